#!/usr/bin/env bash
# Starts the stand-in backend (stubs/server, on 127.0.0.1:3000) and its blob store (Azurite, on
# 127.0.0.1:10000, in memory), runs the given command, then stops both. The server's log, with the
# verification codes it "texts", is stub-server.log.
set -e
here=$(cd "$(dirname "$0")" && pwd)
[ -d "$here/server/node_modules/azurite" ] || (cd "$here/server" && npm ci --silent --no-audit --no-fund)
log="${TMPDIR:-/tmp}/stub-server.log"
node "$here/server/server.js" >"$log" 2>&1 &
server=$!
"$here/server/node_modules/.bin/azurite-blob" --blobHost 127.0.0.1 --blobPort 10000 --inMemoryPersistence \
  --skipApiVersionCheck --disableTelemetry \
  >"${TMPDIR:-/tmp}/azurite.log" 2>&1 &
blobs=$!
trap 'kill $server $blobs 2>/dev/null' EXIT
for port in 3000 10000; do
  for _ in $(seq 100); do
    (echo >/dev/tcp/127.0.0.1/$port) 2>/dev/null && break
    sleep 0.1
  done
done
echo "stand-in server running (log: $log)"
"$@"

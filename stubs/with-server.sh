#!/usr/bin/env bash
# Starts the stand-in backend (stubs/server, on 127.0.0.1:3000), runs the given command, then
# stops the server. The server's log, with the verification codes it "texts", is stub-server.log.
set -e
here=$(cd "$(dirname "$0")" && pwd)
[ -d "$here/server/node_modules" ] || (cd "$here/server" && npm ci --silent --no-audit --no-fund)
log="${TMPDIR:-/tmp}/stub-server.log"
node "$here/server/server.js" >"$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 100); do
  (echo >/dev/tcp/127.0.0.1/3000) 2>/dev/null && break
  sleep 0.1
done
echo "stand-in server running (log: $log)"
"$@"

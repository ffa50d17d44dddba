// Stand-in for the app's backend (which can't be had here) and for the phone-verification sign-in service.
// In-memory accounts, form-encoded POST endpoints answering {errorCode, error, data},
// and socket.io v4 on the same HTTP server. Start: node stubs/server/server.js (env PORT, default 3000).
'use strict';

const http = require('http');
const crypto = require('crypto');
const { Server } = require('socket.io');

const HOST = '127.0.0.1';
const PORT = Number(process.env.PORT) || 3000;

// ---------------------------------------------------------------- store (memory only)

const users = [];                 // accounts, see newUser()
const verifications = new Map();  // verificationId -> { phone, code }
const lastCodes = new Map();      // phone -> last code sent (the "SMS" a person or a test can read)
const authCodes = new Map();      // authorization code from /phoneAuth/verify -> phone

const randomToken = () => crypto.randomBytes(24).toString('hex');
const sameEmail = (a, b) => !!a && !!b && a.toLowerCase() === b.toLowerCase();

function newUser(fields) {
  const user = { name: '', email: '', phone: '', avatar: '', token: randomToken(), password: '', position: '', ...fields };
  users.push(user);
  return user;
}

const findByToken = (token) => (token ? users.find((u) => u.token === token) : undefined);
const findByPhone = (phone) => (phone ? users.find((u) => u.phone === phone) : undefined);
const findByEmail = (email) => users.find((u) => sameEmail(u.email, email));

// The user object the app parses with Gson (its field names must stay as they are).
const userView = ({ name, email, phone, avatar, token, password, position }) =>
  ({ name, email, phone, avatar, token, password, position });

// ---------------------------------------------------------------- envelope helpers

const ok = (data = null) => ({ errorCode: 0, error: '', data });
const fail = (errorCode, error, data = null) => ({ errorCode, error, data });
const UNAUTHORIZED = fail(401, 'Unauthorized');

// "Authorization: bearer <token>", the word "bearer" in any case.
function bearerToken(req) {
  const match = /^bearer\s+(\S+)\s*$/i.exec(req.headers.authorization || '');
  return match ? match[1] : null;
}

// ---------------------------------------------------------------- routes
// Each handler gets (fields, req): the form fields (query fields for GET) and the request.

const routes = {
  'POST /loginViaMXTV1'({ username, password }) {
    const user = username && password && users.find((u) =>
      (u.phone === username || sameEmail(u.email, username) || u.name === username) && u.password === password);
    return user ? ok(userView(user)) : fail(101, 'Wrong user name or password');
  },

  'POST /phoneAuth/sendCode'({ phone }) {
    const code = String(crypto.randomInt(0, 1000000)).padStart(6, '0');
    const verificationId = randomToken();
    verifications.set(verificationId, { phone, code });
    lastCodes.set(phone, code);
    console.log(`verification code for ${phone}: ${code}`);
    return ok({ verificationId });
  },

  'POST /phoneAuth/verify'({ verificationId, code }) {
    const pending = verifications.get(verificationId);
    if (!pending || !code || pending.code !== code) return fail(1, 'Wrong verification code');
    verifications.delete(verificationId);
    const authorizationCode = randomToken();
    authCodes.set(authorizationCode, pending.phone);
    return ok(authorizationCode);
  },

  'GET /phoneAuth/lastCode'({ phone }) {
    return ok(lastCodes.get(phone) ?? null);
  },

  'POST /loginByFirebase'({ code }) {
    const phone = authCodes.get(code);
    if (!phone) return fail(1, 'Invalid authorization code');
    const user = findByPhone(phone);
    return user ? ok(userView(user)) : fail(102, 'Account does not exist', { mobile: phone });
  },

  'POST /signup/mobile'({ mobile }) {
    return ok(userView(findByPhone(mobile) || newUser({ phone: mobile })));
  },

  'POST /signup/email'({ userName, email, password }) {
    if (findByEmail(email)) return fail(103, 'Email already exists');
    return ok(userView(newUser({ name: userName, email, password })));
  },

  // Completes a sign-up, or (forgot password) sets a new password; fields left out stay as they were.
  'POST /signup/complete'(fields, req) {
    const user = findByToken(bearerToken(req));
    if (!user) return UNAUTHORIZED;
    const owner = fields.email && findByEmail(fields.email);
    if (owner && owner !== user) return fail(103, 'Email already exists');
    for (const [field, key] of [['userName', 'name'], ['email', 'email'], ['phone', 'phone'],
      ['password', 'password'], ['position', 'position']]) {
      if (fields[field] !== undefined) user[key] = fields[field];
    }
    return ok(userView(user));
  },

  'POST /user/mobileVerified'({ mobile }, req) {
    const user = findByToken(bearerToken(req));
    if (!user) return UNAUTHORIZED;
    for (const other of users) if (other !== user && other.phone === mobile) other.phone = '';
    user.phone = mobile;
    return ok(null);
  },
};

// ---------------------------------------------------------------- HTTP plumbing

function send(res, status, body) {
  const json = JSON.stringify(body);
  res.writeHead(status, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(json) });
  res.end(json);
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (chunk) => chunks.push(chunk));
    req.on('end', () => resolve(Buffer.concat(chunks).toString('utf8')));
    req.on('error', reject);
  });
}

async function handle(req, res) {
  const url = new URL(req.url, `http://${HOST}`);
  const route = routes[`${req.method} ${url.pathname}`];
  if (!route) return send(res, 404, fail(404, 'Not found'));
  try {
    const params = req.method === 'GET' ? url.searchParams : new URLSearchParams(await readBody(req));
    send(res, 200, await route(Object.fromEntries(params), req));
  } catch (err) {
    console.error(err);
    send(res, 500, fail(500, 'Internal server error'));
  }
}

const server = http.createServer(handle);

// ---------------------------------------------------------------- socket.io (same HTTP server)

const io = new Server(server);

// The app connects with query parameter token=<user token>.
io.use((socket, next) => {
  const user = findByToken(socket.handshake.query.token);
  if (!user) return next(new Error('Unauthorized'));
  socket.data.user = user;
  socket.join(user.token);
  next();
});

io.on('connection', (socket) => {
  console.log(`socket connected: ${socket.data.user.name || socket.data.user.phone || socket.data.user.email}`);
  // Events the app emits go here, e.g.:
  // socket.on('someEvent', (payload, ack) => { ... ack && ack(result); });
  socket.on('disconnect', (reason) => console.log(`socket disconnected (${reason})`));
});

server.listen(PORT, HOST, () => console.log(`stand-in backend listening on http://${HOST}:${PORT}`));

// Stand-in for the app's backend (which can't be had here) and for the phone-verification sign-in service.
// In-memory accounts, form-encoded POST endpoints answering {errorCode, error, data},
// and socket.io v4 on the same HTTP server. Start: node stubs/server/server.js (env PORT, default 3000).
// Blobs (avatars) live in Azurite (npm), started beside it by stubs/with-server.sh (env BLOB_PORT, default 10000).
'use strict';

const http = require('http');
const crypto = require('crypto');
const { Server } = require('socket.io');
const { BlobServiceClient, BlobSASPermissions, StorageSharedKeyCredential, generateBlobSASQueryParameters } =
  require('@azure/storage-blob');

const HOST = '127.0.0.1';
const PORT = Number(process.env.PORT) || 3000;

// ---------------------------------------------------------------- store (memory only)

const users = [];                 // accounts, see newUser()
const verifications = new Map();  // verificationId -> { phone, code }
const lastCodes = new Map();      // phone -> last code sent (the "SMS" a person or a test can read)
const authCodes = new Map();      // authorization code from /phoneAuth/verify -> phone
const supportMembers = new Map();  // supportGroupId -> the account that answers for the support group

const randomToken = () => crypto.randomBytes(24).toString('hex');
// Ids of rooms and logs: 24 hex digits, the creation time (ms) then a counter, so their text order is their age.
let idCount = 0;
const newId = () => Date.now().toString(16).padStart(12, '0') + (++idCount).toString(16).padStart(12, '0');
const sameEmail = (a, b) => !!a && !!b && a.toLowerCase() === b.toLowerCase();

function newUser(fields) {
  const user = { name: '', email: '', phone: '', avatar: '', token: randomToken(), password: '', position: '',
    contacts: [], ...fields };
  // The account in the work system: its own token, a nickname and the plan (1: the free plan).
  Object.assign(user, { _id: users.length + 1, nickName: `user${users.length + 1}`, mxtAccessToken: randomToken(),
    planId: 1, birthday: '', gender: '' });
  users.push(user);
  return user;
}

const findByToken = (token) => (token ? users.find((u) => u.token === token) : undefined);
const findByPhone = (phone) => (phone ? users.find((u) => u.phone === phone) : undefined);
const findByEmail = (email) => users.find((u) => sameEmail(u.email, email));
// A phone number in E.164 form; a national number (leading 0) is taken as Vietnamese, the app's default region.
const e164 = (phone) => {
  const digits = String(phone || '').replace(/[^\d+]/g, '');
  return digits.startsWith('+') ? digits : digits.startsWith('0') ? `+84${digits.slice(1)}` : `+${digits}`;
};

// The user object the app parses with Gson (its field names must stay as they are).
const userView = ({ _id, name, email, phone, avatar, token, password, position, nickName, mxtAccessToken, birthday, gender }) =>
  ({ _id, name, email, phone, avatar, token, password, position, nickName, mxtAccessToken, birthday, gender });

// The work system's answers: {ErrorCode, ErrorMessage, Data}, a user as UserModel (PascalCase).
const okMyXteam = (Data) => ({ ErrorCode: 0, ErrorMessage: '', Data });
const userModel = (user) => ({ Avatar: user.avatar, UserPlan: { UserId: user._id, CurrentPlanId: user.planId } });

// ---------------------------------------------------------------- blob store (Azurite)

const BLOB_ACCOUNT = 'devstoreaccount1';
// Azurite's published development key.
const BLOB_KEY = 'Eby8vdM02xNOcqFlqUwJPLlmEtlCDXJ1OUzFT50uSRZ6IFsuFq2UVErCz4I6tq/K1SZFPTOtr/KBHBeksoGMGw==';
const BLOB_URL = `http://${HOST}:${Number(process.env.BLOB_PORT) || 10000}/${BLOB_ACCOUNT}`;
const blobCredential = new StorageSharedKeyCredential(BLOB_ACCOUNT, BLOB_KEY);
const blobService = new BlobServiceClient(BLOB_URL, blobCredential);
const CONTAINERS = { 3: 'avatar' };  // containerType -> container; its blobs can be read by anyone

// An upload link for one blob: the blob's URL with a SAS allowing to create and write it for an hour.
async function uploadLink(containerName, blobName) {
  await blobService.getContainerClient(containerName).createIfNotExists({ access: 'blob' });
  const sas = generateBlobSASQueryParameters({ containerName, blobName, permissions: BlobSASPermissions.parse('cw'),
    expiresOn: new Date(Date.now() + 3600 * 1000) }, blobCredential);
  return `${BLOB_URL}/${containerName}/${encodeURIComponent(blobName)}?${sas}`;
}

// ---------------------------------------------------------------- envelope helpers

const ok = (data = null) => ({ errorCode: 0, error: '', data });
const fail = (errorCode, error, data = null) => ({ errorCode, error, data });
const UNAUTHORIZED = fail(401, 'Unauthorized');

// "Authorization: bearer <token>", the word "bearer" in any case.
function bearerToken(req) {
  const match = /^bearer\s+(\S+)\s*$/i.exec(req.headers.authorization || '');
  return match ? match[1] : null;
}

// ---------------------------------------------------------------- chat rooms and their logs
// A room: { _id, type ('private' | 'custom' (group) | 'channel'), roomName, userIdOwner, members: [user _id],
//   createDate, pins: Set, viewed: Map userId -> last log date seen, viewChanged: Map userId -> date,
//   lastLog: the newest log }. A log: { _id, roomId, type (0 text), content, userIdAuthor, createDate, views: Set }.
// Dates are milliseconds; a room's lastLogDate is its newest log's date (its creation date before any).

const rooms = [];
const logs = [];
const leftRooms = [];             // { roomId, userId, date }: rooms a user left, for /sync/getDeletedRoom
const PAGE = 15;                  // rooms per list page
let lastDate = 0;
const now = () => (lastDate = Math.max(Date.now(), lastDate + 1)); // strictly increasing, so pages never tie

const findUser = (_id) => users.find((u) => u._id === Number(_id));
const userChat = (u) => u && { _id: u._id, name: u.name, phone: u.phone, email: u.email, avatar: u.avatar, nickName: u.name };
const plain = (text) => String(text || '').normalize('NFD').replace(/\p{M}/gu, '').replace(/đ/g, 'd').replace(/Đ/g, 'D').toLowerCase();
const roomLastLogDate = (room) => (room.lastLog ? room.lastLog.createDate : room.createDate);

function newRoom(owner, type, roomName, memberIds) {
  const room = { _id: newId(), type, roomName: roomName || '', userIdOwner: owner._id,
    members: [...new Set([owner._id, ...memberIds.map(Number)])], createDate: now(), pins: new Set(),
    viewed: new Map(), viewChanged: new Map(), lastLog: null };
  rooms.push(room);
  if (type !== 'private') notifyAddedToRoom(room, owner, room.members);
  return room;
}

function isViewedBy(room, userId) {
  const log = room.lastLog;
  return !log || log.userIdAuthor === userId || (room.viewed.get(userId) || 0) >= log.createDate;
}

function setViewed(room, userId) {
  if (isViewedBy(room, userId)) return;
  room.viewed.set(userId, room.lastLog.createDate);
  room.lastLog.views.add(userId);
  room.viewChanged.set(userId, now());
  for (const id of room.members) {
    const member = findUser(id);
    if (member) io.to(member.token).emit('roomLogViewed', logView(room.lastLog, member));
  }
}

// The room as the given user's lists show it (the app's RoomChat). A private room is named after its other
// member; with none (the chat with oneself), after the user.
function roomView(room, user) {
  const guest = room.type === 'private' ? findUser(room.members.find((id) => id !== user._id) || user._id) : null;
  const log = room.lastLog;
  return {
    _id: room._id, type: room.type, roomName: guest ? guest.name : room.roomName, roomAvatar: guest ? guest.avatar : '',
    userId1: String(room.members[0]), userId2: String(room.members[1] || ''), userIdGuest: guest ? String(guest._id) : '',
    userIdOwner: String(room.userIdOwner), isPrivate: room.type === 'private', isViewed: isViewedBy(room, user._id),
    createDate: room.createDate, lastLogDate: roomLastLogDate(room), lastLogDateLong: roomLastLogDate(room),
    description: room.description || '', joinLink: room.joinLink || '',
    isPin: room.pins.has(user._id), isMember: room.members.includes(user._id), memberCount: room.members.length,
    lastLogAuthor: log ? userChat(findUser(log.userIdAuthor)) : null,
    lastLog: log ? { type: String(log.type), content: log.content, contentString: JSON.stringify(log.content),
      userIdAuthor: log.userIdAuthor, chatLogId: log._id, createDate: log.createDate } : null,
  };
}

// The log as the app's RoomLog, with the receiver's view of its room.
function logView(log, user) {
  const room = rooms.find((r) => r._id === log.roomId);
  const view = roomView(room, user);
  return { _id: log._id, roomId: log.roomId, type: log.type, content: log.content, userIdAuthor: log.userIdAuthor,
    createDate: log.createDate, views: [...log.views].map((userId) => ({ userId, isViewed: true })),
    authorInfo: userChat(findUser(log.userIdAuthor)), roomInfo: view, lastLog: view.lastLog };
}

// Stores a log from author in room and pushes it to every member's sockets (event newRoomLog).
function addLog(room, author, type, content) {
  const log = { _id: newId(), roomId: room._id, type, content, userIdAuthor: author._id,
    createDate: now(), views: new Set([author._id]) };
  logs.push(log);
  room.lastLog = log;
  for (const id of room.members) {
    if (id !== author._id) room.viewChanged.set(id, log.createDate);
    const member = findUser(id);
    if (member) io.to(member.token).emit('newRoomLog', logView(log, member));
  }
  if (type === POLL) notifyPoll(room, author, log);
  return log;
}

const roomsOf = (user) => rooms.filter((r) => r.members.includes(user._id));
const isGroup = (room) => room.type !== 'private' && room.type !== 'channel';
const isChannel = (room) => room.type === 'channel';

// One page of the user's rooms passing filter, newest first, older than lastLogDate when given.
function roomPage(user, { lastLogDate, keyword }, filter) {
  const before = Number(lastLogDate) || 0;
  return roomsOf(user).filter(filter)
    .map((room) => roomView(room, user))
    .filter((r) => (!before || r.lastLogDate < before) && (!keyword || plain(r.roomName).includes(plain(keyword))))
    .sort((a, b) => b.lastLogDate - a.lastLogDate)
    .slice(0, PAGE);
}

// ---------------------------------------------------------------- the chat room screen
// A room with its members (the app's RoomChat.members), pages of its logs and the search in them.
const deletedLogs = [];           // { _id, roomId, date }: logs taken out of a room, for /sync/getDeletedRoomLog

const chatRoomView = (room, user) => ({ ...roomView(room, user),
  members: room.members.map((id) => ({ userId: id, userInfo: { ...userChat(findUser(id)), isMuted: !!(room.muted && room.muted.has(id)) } })) });
const logsOf = (roomId) => logs.filter((l) => l.roomId === roomId);
const newestFirst = (list) => [...list].sort((a, b) => b.createDate - a.createDate);
const dateOf = (logId) => (logs.find((l) => l._id === logId) || {}).createDate;

// count logs of the room older than lastLogId (the newest when it is empty), newest first.
function olderLogs(roomId, lastLogId, count, match = () => true) {
  const before = lastLogId ? dateOf(lastLogId) : Infinity;
  return newestFirst(logsOf(roomId)).filter((l) => l.createDate < before && match(l)).slice(0, count);
}

// The member's room, or undefined.
const roomOfMember = (roomId, user) => rooms.find((r) => r._id === roomId && r.members.includes(user._id));
const textOf = (log) => String((log.content && log.content.text) || '');

// ---------------------------------------------------------------- notifications
// A notification: { _id, userId (who gets it), type (3 added to a room, 4 a contact logged in to chat for the first
//   time, 7 a poll in a room), message, createUserId (who did it), createDate, isView, data: { actionData } }.
// Each is pushed to its user's sockets as newNotification when it is made.
const notifications = [];
const POLL = 17;                  // the log type of a poll (the app's ContentTypeLayout.POLL)
const displayName = (u) => u.name || u.phone || u.email;
const notificationView = ({ userId, ...notification }) => notification;

function notify(userId, type, actor, message, actionData) {
  const notification = { _id: String(notifications.length + 1), userId, type, message, createUserId: actor._id,
    createDate: now(), isView: false, data: { actionData } };
  notifications.push(notification);
  const receiver = findUser(userId);
  if (receiver) io.to(receiver.token).emit('newNotification', notificationView(notification));
}

// The members (user _ids) that actor added to the room, but actor.
function notifyAddedToRoom(room, actor, memberIds) {
  for (const id of memberIds.filter((id) => id !== actor._id)) {
    notify(id, 3, actor, `${displayName(actor)} added you to ${room.roomName}`,
      { roomId: room._id, name: displayName(actor), avatar: actor.avatar || null });
  }
}

// The other members of the room of a poll log, each with the room as they see it.
function notifyPoll(room, author, log) {
  for (const member of room.members.filter((id) => id !== author._id).map(findUser).filter(Boolean)) {
    const view = roomView(room, member);
    notify(member._id, 7, author, `${displayName(author)} created a poll in ${view.roomName}`,
      { roomId: room._id, roomName: view.roomName, roomAvatar: view.roomAvatar || null, chatLogId: log._id });
  }
}

// The user's first socket connection: the users who have them as a contact learn they are on chat.
function notifyLoginToChat(user) {
  if (user.loggedInToChat) return;
  user.loggedInToChat = true;
  for (const other of users.filter((u) => (u.contacts || []).includes(user._id))) {
    notify(other._id, 4, user, `${displayName(user)} is now on chat`, { name: displayName(user), avatar: user.avatar || '' });
  }
}

// ---------------------------------------------------------------- routes
// Each handler gets (fields, req): the form fields (query fields for GET) and the request.

const routes = {
  // 100: the account exists but the password is not (or no longer) its own; 101: no such account.
  'POST /loginViaMXTV1'({ username, password }) {
    const named = username ? users.filter((u) => u.phone === username || sameEmail(u.email, username) || u.name === username) : [];
    const user = password && named.find((u) => u.password === password);
    return user ? ok(userView(user)) : named.length ? fail(100, 'Wrong password') : fail(101, 'Wrong user name or password');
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

  'POST /recentChat/getList'(fields, req) { return withUser(req, (u) => roomPage(u, fields, () => true)); },
  'POST /recentChat/getGroupList'(fields, req) { return withUser(req, (u) => roomPage(u, fields, isGroup)); },
  'POST /recentChat/getChannelList'(fields, req) { return withUser(req, (u) => roomPage(u, fields, isChannel)); },
  'POST /recentChat/getPinList'(fields, req) { return withUser(req, (u) => roomPage(u, fields, (r) => r.pins.has(u._id))); },

  // Sync after a pause: rooms left since lastDate, rooms with newer logs, rooms whose viewed state changed.
  'POST /sync/getDeletedRoom'({ lastDate }, req) {
    return withUser(req, (u) => leftRooms.filter((l) => l.userId === u._id && l.date > Number(lastDate)).map((l) => l.roomId));
  },
  'POST /sync/getNewerRecentChatRoom'({ lastLogDate }, req) {
    return withUser(req, (u) => roomsOf(u).filter((r) => roomLastLogDate(r) > Number(lastLogDate)).map((r) => roomView(r, u)));
  },
  'POST /sync/getRecentChatViewedChange'({ lastLogDate }, req) {
    return withUser(req, (u) => roomsOf(u).filter((r) => (r.viewChanged.get(u._id) || 0) > Number(lastLogDate)).map((r) => roomView(r, u)));
  },

  // Stand-in only (tests act through these as the other users would): a room of the caller with the
  // members (user _ids, comma-separated), and a text log from the caller.
  'POST /stub/createRoom'({ type, roomName, members }, req) {
    return withUser(req, (u) => roomView(newRoom(u, type, roomName, members ? members.split(',') : []), u));
  },
  'POST /stub/postLog'({ roomId, text }, req) {
    const room = rooms.find((r) => r._id === roomId);
    return withUser(req, (u) => (room && room.members.includes(u._id) ? addLog(room, u, 0, { text })._id : fail(404, 'No such room')));
  },
  // The next call to the path fails with an error status and no body, as a failing server answers.
  'POST /stub/failNext'({ path }) {
    failing.add(path);
    return ok(path);
  },
  // Stand-in only (no screen of the app pins a log; tests pin through this): a log pinned in its room by the caller.
  'POST /stub/pinLog'({ roomId, chatLogId }, req) {
    const room = rooms.find((r) => r._id === roomId);
    const log = logs.find((l) => l._id === chatLogId && l.roomId === roomId);
    return withUser(req, (u) => (room && log && room.members.includes(u._id)
      ? (room.pinnedLogs = [...(room.pinnedLogs || []).filter((id) => id !== log._id), log._id]).length : fail(404, 'No such log')));
  },

  // The chat room screen: the room with its members, pages of older logs (newest first), the logs
  // newer than one (oldest first), logs deleted since a date, and who has seen which log (with the content of a
  // changed poll or plan).
  'POST /room/getChatRoom'({ roomId }, req) {
    return withUser(req, (u) => { const room = roomOfMember(roomId, u); return room ? chatRoomView(room, u) : fail(404, 'No such room'); });
  },
  'POST /message/getRoomLogs'({ roomId, lastLogId, itemCount }, req) {
    return withUser(req, (u) => (roomOfMember(roomId, u)
      ? olderLogs(roomId, lastLogId, Number(itemCount) || PAGE).map((l) => logView(l, u)) : fail(404, 'No such room')));
  },
  'POST /sync/getNewerRoomLogs'({ roomId, lastLogId, itemCount }, req) {
    const after = dateOf(lastLogId) || 0;
    return withUser(req, (u) => (roomOfMember(roomId, u)
      ? logsOf(roomId).filter((l) => l.createDate > after).slice(0, Number(itemCount) || PAGE).map((l) => logView(l, u))
      : fail(404, 'No such room')));
  },
  'POST /sync/getDeletedRoomLog'({ roomId, lastDate }, req) {
    return withUser(req, () => deletedLogs.filter((d) => d.roomId === roomId && d.date > Number(lastDate))
      .map(({ _id }) => ({ _id, roomId })));
  },
  'POST /sync/getRoomViewedChange'({ roomId }, req) {
    return withUser(req, (u) => (roomOfMember(roomId, u)
      ? logsOf(roomId).filter((l) => l.views.size > 1 || l.changeDate)
        .map((l) => ({ _id: l._id, views: [...l.views], ...(l.changeDate && { content: l.content }) })) : fail(404, 'No such room')));
  },

  'POST /user/mobileVerified'({ mobile }, req) {
    const user = findByToken(bearerToken(req));
    if (!user) return UNAUTHORIZED;
    for (const other of users) if (other !== user && other.phone === mobile) other.phone = '';
    user.phone = mobile;
    return ok(null);
  },

  // dob comes as the screen shows it, dd/MM/yyyy, and is kept as yyyy-MM-ddTHH:mm:ss.
  'POST /user/updateUserProfile'({ userName, gender, dob, mobile }, req) {
    const user = findByToken(bearerToken(req));
    if (!user) return UNAUTHORIZED;
    const date = /^(\d{2})\/(\d{2})\/(\d{4})$/.exec(dob || '');
    if (userName !== undefined) user.name = userName;
    if (gender !== undefined) user.gender = gender;
    if (date) user.birthday = `${date[3]}-${date[2]}-${date[1]}T00:00:00`;
    if (mobile !== undefined) user.phone = mobile;
    return ok(null);
  },

  'POST /user/changePassword'({ currentPassword, newPassword }, req) {
    const user = findByToken(bearerToken(req));
    if (!user) return UNAUTHORIZED;
    if (currentPassword !== user.password) return fail(104, 'The current password is incorrect');
    user.password = newPassword;
    return ok(null);
  },

  async 'POST /app/GetAzureBlobSAS'({ blobName, containerType }, req) {
    if (!findByToken(bearerToken(req))) return UNAUTHORIZED;
    const container = CONTAINERS[containerType];
    if (!container || !blobName) return fail(1, 'Unknown container or blob');
    return ok(await uploadLink(container, blobName));
  },

  // link is "<container>/<blob>"; the avatar becomes the blob's URL.
  'POST /user/UpdateAvatarLink'({ link }, req) {
    const user = findByToken(bearerToken(req));
    if (!user) return UNAUTHORIZED;
    user.avatar = `${BLOB_URL}/${link}`;
    return ok(userModel(user));
  },

  // The work system's plan API (string API_URL_MYXTEAM), by the user's work-system token.
  'POST /myxteam/user/getUserInfo'(fields, req) {
    const token = bearerToken(req);
    const user = token && users.find((u) => u.mxtAccessToken === token);
    return user ? okMyXteam(userModel(user)) : { ErrorCode: 401, ErrorMessage: 'Unauthorized', Data: null };
  },

  // Stand-in for buying a plan in the work system.
  'POST /myxteam/user/changePlan'({ planId }, req) {
    const token = bearerToken(req);
    const user = token && users.find((u) => u.mxtAccessToken === token);
    if (!user) return { ErrorCode: 401, ErrorMessage: 'Unauthorized', Data: null };
    user.planId = Number(planId);
    return okMyXteam(userModel(user));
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

function withUser(req, answer) {
  const user = findByToken(bearerToken(req));
  if (!user) return UNAUTHORIZED;
  const data = answer(user);
  return data && data.errorCode !== undefined ? data : ok(data);
}

const failing = new Set();

async function handle(req, res) {
  const url = new URL(req.url, `http://${HOST}`);
  const route = routes[`${req.method} ${url.pathname}`];
  if (!route) return send(res, 404, fail(404, 'Not found'));
  if (failing.delete(url.pathname)) return res.writeHead(500).end();
  try {
    const body = req.method === 'GET' ? '' : await readBody(req);
    const fields = req.method === 'GET' ? Object.fromEntries(url.searchParams)
      : /json/.test(req.headers['content-type'] || '') ? JSON.parse(body || '{}') : Object.fromEntries(new URLSearchParams(body));
    send(res, 200, await route(fields, req));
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
  // The user's room with a support group: a private room with the group's member, made on the first ask,
  // the same room afterwards.
  socket.on('getSupportRoom', ({ supportGroupId } = {}, ack) => {
    const user = socket.data.user;
    if (!supportMembers.has(supportGroupId)) supportMembers.set(supportGroupId, newUser({ name: 'Support' }));
    const room = rooms.find((r) => r.supportGroupId === supportGroupId && r.members.includes(user._id))
      || Object.assign(newRoom(user, 'private', '', [supportMembers.get(supportGroupId)._id]), { supportGroupId });
    ack && ack(ok(roomView(room, user)));
  });
  const user = socket.data.user;
  // Each answers through the ack in the envelope; payloads come as JSON objects.
  const on = (event, handler) => socket.on(event, (...args) => {
    const ack = typeof args[args.length - 1] === 'function' ? args.pop() : null;
    const result = handler(args[0] || {});
    if (ack) ack(result && result.errorCode !== undefined ? result : ok(result === undefined ? null : result));
  });
  const memberRoom = (roomId) => rooms.find((r) => r._id === roomId && r.members.includes(user._id));
  const leave = ({ roomId }) => {
    const room = memberRoom(roomId);
    if (!room) return fail(404, 'No such room');
    room.members = room.members.filter((id) => id !== user._id);
    room.pins.delete(user._id);
    leftRooms.push({ roomId, userId: user._id, date: now() });
    return null;
  };
  const pin = (pinned) => ({ roomId }) => {
    const room = memberRoom(roomId);
    if (!room) return fail(404, 'No such room');
    if (pinned) room.pins.add(user._id); else room.pins.delete(user._id);
    return null;
  };

  on('pinRoom', pin(true));
  on('unpinRoom', pin(false));
  on('leaveRoom', leave);
  on('leaveChannel', leave);
  on('setAllLogIsView', () => { roomsOf(user).forEach((room) => setViewed(room, user._id)); return null; });
  on('getUnreadRoomCount', () => roomsOf(user).filter((room) => !isViewedBy(room, user._id)).length);
  on('addContact', ({ contacts }) => {
    for (const id of contacts || []) if (findUser(id) && !user.contacts.includes(Number(id))) user.contacts.push(Number(id));
    return null;
  });
  // The chat room screen: the direct room with a user (created the first time), a message sent to
  // a room (pushed to its members as newRoomLog), the room seen by the user, the search in its logs.
  on('getPrivateRoom', ({ userId }) => {
    const other = findUser(userId);
    if (!other) return fail(404, 'No such user');
    const members = [...new Set([user._id, other._id])].sort();
    const room = rooms.find((r) => r.type === 'private' && [...r.members].sort().join() === members.join())
      || newRoom(user, 'private', '', [other._id]);
    return chatRoomView(room, user);
  });
  on('sendMessage', ({ roomId, type, content }) => {
    const room = roomOfMember(roomId, user);
    if (!room) return fail(404, 'No such room');
    if (!textOf({ content }).trim()) return fail(400, 'Empty message');
    return logView(addLog(room, user, Number(type) || 0, content), user);
  });
  on('setRoomIsView', ({ roomId }) => {
    const room = roomOfMember(roomId, user);
    if (!room) return fail(404, 'No such room');
    setViewed(room, user._id);
    logsOf(roomId).forEach((l) => l.views.add(user._id));
    return null;
  });
  on('searchRoomLogs', ({ roomId, keyword, lastLogId }) => {
    if (!roomOfMember(roomId, user)) return fail(404, 'No such room');
    const key = plain(keyword);
    return olderLogs(roomId, lastLogId, PAGE, (l) => plain(textOf(l)).includes(key)).map((l) => logView(l, user));
  });
  // Polls and plans: each is a log of its room (type POLL or PLAN) whose content keeps the members'
  // answers (result: [{ userId, optionId }], one each) and the comments ([{ userId, message, createDate }]).
  const PLAN = 15;
  const member = (u) => ({ userId: u._id, userInfo: userChat(u) });
  const itemLog = (roomId, chatLogId, types) => roomOfMember(roomId, user)
    && logs.find((l) => l._id === chatLogId && l.roomId === roomId && types.includes(l.type));
  // A changed poll or plan: its change date is kept (the room's sync reports its content), and the room's
  // other members get it as roomLogViewed, the push the chat takes a changed log from; the answer is the log.
  const changed = (log) => {
    log.changeDate = now();
    for (const other of rooms.find((r) => r._id === log.roomId).members.filter((id) => id !== user._id).map(findUser)) {
      if (other) io.to(other.token).emit('roomLogViewed', logView(log, other));
    }
    return logView(log, user);
  };
  const answer = (log, optionId) => {
    log.content.result = log.content.result.filter((r) => r.userId !== user._id).concat({ userId: user._id, optionId });
    return changed(log);
  };
  const sendItem = (type, roomId, content) => {
    const room = roomOfMember(roomId, user);
    if (!room) return fail(404, 'No such room');
    return logView(addLog(room, user, type, { ...content, result: [], comments: [], owner: member(user),
      memberCount: room.members.length }), user);
  };
  on('sendPoll', ({ roomId, title, timeStamp, onlyOwnerSeeResult, options }) => sendItem(POLL, roomId, {
    title, timeStamp: Number(timeStamp), onlyOwnerSeeResult: !!onlyOwnerSeeResult, likes: [],
    options: (options || []).map(({ optionId, text, image }) => ({ optionId, text, image })) }));
  on('submitResponse', ({ roomId, chatLogId, optionId }) => {
    const log = itemLog(roomId, chatLogId, [POLL]);
    if (!log) return fail(404, 'No such poll');
    if (log.content.timeStamp * 1000 < Date.now()) return fail(400, 'The poll is closed');
    if (!log.content.options.some((o) => o.optionId === optionId)) return fail(400, 'No such option');
    return answer(log, optionId);
  });
  on('sendPlan', ({ roomId, title, description, link }) => sendItem(PLAN, roomId, { title, description, link }));
  on('answerPlan', ({ roomId, chatLogId, answer: choice }) => {
    const log = itemLog(roomId, chatLogId, [PLAN]);
    if (!log) return fail(404, 'No such plan');
    return [1, 2, 3].includes(choice) ? answer(log, choice) : fail(400, 'No such answer');
  });
  on('sendComment', ({ roomId, chatLogId, message }) => {
    const log = itemLog(roomId, chatLogId, [POLL, PLAN]);
    if (!log) return fail(404, 'No such poll or plan');
    log.content.comments.push({ userId: user._id, message, createDate: now() });
    return changed(log);
  });
  // Upload links for the images of a poll's options, in the order of the file names: the image and
  // its thumbnail, and the links they are read from.
  socket.on('generatePollImageUploadSAS', async ({ roomId, fileNames } = {}, ack) => {
    if (!roomOfMember(roomId, user)) return ack && ack(fail(404, 'No such room'));
    const links = await Promise.all((fileNames || []).map(async (name) => {
      const blob = `${roomId}_${randomToken().slice(0, 8)}_${name}`, thumb = `thumb_${blob}`;
      return { sasUrl: await uploadLink('poll', blob), sasThumbUrl: await uploadLink('poll', thumb),
        link: `${BLOB_URL}/poll/${encodeURIComponent(blob)}`, thumbLink: `${BLOB_URL}/poll/${encodeURIComponent(thumb)}` };
    }));
    ack && ack(ok(links));
  });
  // The notifications tab: the user's notifications, newest first; those with the ids seen.
  on('getNotifications', () => notifications.filter((n) => n.userId === user._id)
    .sort((a, b) => b.createDate - a.createDate).map(notificationView));
  on('setNotificationViewed', ({ ids }) => {
    notifications.filter((n) => n.userId === user._id && (ids || []).includes(n._id)).forEach((n) => { n.isView = true; });
    return null;
  });
  notifyLoginToChat(user);
  // online: the contact has a socket connected now (each socket joins the room of its user's token).
  const isOnline = (contact) => (io.sockets.adapter.rooms.get(findUser(contact._id).token)?.size || 0) > 0;
  on('getContactList', () => user.contacts.map((id) => userView(findUser(id))).map(({ token, password, ...contact }) => ({ ...contact, inChatContact: true, online: isOnline(contact) })));
  // The users that have the numbers asked for ({contacts: [{phone, name}]}); numbers compare in E.164 form.
  on('checkPhoneNumber', ({ contacts }) => (contacts || [])
    .map(({ phone }) => users.find((u) => u.phone && e164(u.phone) === e164(phone))).filter(Boolean)
    .map((u) => ({ userId: u._id, phone: u.phone, name: u.name, email: u.email, avatar: u.avatar, nickName: u.nickName })));
  // Groups and channels the user creates; a group without a name is named after its members.
  on('createGroup', ({ roomName, members }) => {
    const ids = (members || []).map(Number).filter((id) => id !== user._id && findUser(id));
    if (!ids.length) return fail(400, 'No members');
    const name = roomName || [user, ...ids.map(findUser)].map(displayName).join(', ');
    return roomView(newRoom(user, 'custom', name, ids), user);
  });
  on('createChannel', ({ roomName, description, isPublic, link }) => {
    if (!String(roomName || '').trim() || !String(link || '').trim()) return fail(400, 'Name and link are needed');
    if (rooms.some((r) => isChannel(r) && r.joinLink === link)) return fail(409, 'This link is taken');
    const room = newRoom(user, 'channel', roomName.trim(), []);
    Object.assign(room, { description: description || '', isPublic: Boolean(isPublic), joinLink: link });
    return roomView(room, user);
  });
  // A group's detail, pinned messages, admin detail and media. muted: the members who turned the
  // room's notifications off (their userInfo.isMuted); pinnedLogs: log ids, newest pin last; adminConfigs:
  // Map admin userId -> AdminConfig.
  on('setRoomNotify', ({ roomId, isMuted }) => {
    const room = memberRoom(roomId);
    if (!room) return fail(404, 'No such room');
    room.muted = room.muted || new Set();
    if (isMuted) room.muted.add(user._id); else room.muted.delete(user._id);
    return null;
  });
  on('getPinMessages', ({ roomId }) => {
    const room = memberRoom(roomId);
    if (!room) return fail(404, 'No such room');
    return (room.pinnedLogs || []).slice().reverse().map((id) => logs.find((l) => l._id === id)).filter(Boolean)
      .map((l) => logView(l, user));
  });
  // An admin has every permission until the owner changes them.
  const adminChange = (room, admin) => ({ userId: admin._id, userName: admin.name,
    adminOnlyConfigs: (room.adminConfigs && room.adminConfigs.get(admin._id))
      || { editRoom: true, addMember: true, pinMessage: true, addPlan: true, addPoll: true } });
  const roomAdmin = (roomId, userId) => {
    const room = memberRoom(roomId);
    const admin = room && room.members.includes(Number(userId)) && findUser(userId);
    return admin ? [room, admin] : [];
  };
  on('getAdminConfig', ({ roomId, userId }) => {
    const [room, admin] = roomAdmin(roomId, userId);
    return room ? adminChange(room, admin) : fail(404, 'No such member');
  });
  on('updateAdminConfig', ({ roomId, userId, adminOnlyConfigs }) => {
    const [room, admin] = roomAdmin(roomId, userId);
    if (!room) return fail(404, 'No such member');
    if (room.userIdOwner !== user._id) return fail(403, 'Only the owner changes the admins');
    const flags = ['editRoom', 'addMember', 'pinMessage', 'addPlan', 'addPoll'];
    room.adminConfigs = room.adminConfigs || new Map();
    room.adminConfigs.set(admin._id, Object.fromEntries(flags.map((f) => [f, !!(adminOnlyConfigs || {})[f]])));
    return adminChange(room, admin);
  });
  // The links sent in a room (the first web address of a message's text, or its content's link), newest
  // first; type 4 (a file message) gives the files instead.
  const URL_IN_TEXT = /https?:\/\/\S+/i;
  on('getRoomLinks', ({ roomId, type }) => {
    if (!memberRoom(roomId)) return fail(404, 'No such room');
    return newestFirst(logsOf(roomId)).filter((l) => (Number(type) === 4 ? l.type === 4
      : l.type !== 4 && ((l.content && l.content.link) || URL_IN_TEXT.test(textOf(l)))))
      .map((l) => ({ ...logView(l, user), link: (l.content && l.content.link) || (URL_IN_TEXT.exec(textOf(l)) || [''])[0] }));
  });
  socket.on('disconnect', (reason) => console.log(`socket disconnected (${reason})`));
});

server.listen(PORT, HOST, () => console.log(`stand-in backend listening on http://${HOST}:${PORT}`));

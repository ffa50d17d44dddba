package com.belvilor.core.chat;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.waitUntil;

import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.mbn.models.UserMBN;
import com.google.gson.Gson;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/** Test helpers for chat: accounts signed up the usual way, and their own socket clients. */
public final class ChatAccounts {
    /** A new account with the given name, as the server's login answers it (token, _id...). */
    public static JSONObject account(String name) throws Exception {
        String phone = newPhone();
        String token = createAccount(phone, phone + "@mail.test", "secret1");
        call("signup/complete", token, "userName", name);
        return call("loginViaMXTV1", null, "username", phone, "password", "secret1").getJSONObject("data");
    }

    /** Makes the account the app's user, with its socket connected, as a login does. */
    public static UserMBN logIn(JSONObject account) {
        UserMBN user = new Gson().fromJson(account.toString(), UserMBN.class);
        MyApplication.Companion.setUser(user);
        SocketUtils.Companion.setupSocket(user);
        waitUntil(() -> SocketUtils.Companion.getSocket().connected());
        return user;
    }

    /** A socket client of another user (not the app's), connected. */
    public static Socket socket(JSONObject account) throws Exception {
        Socket socket = IO.socket("http://127.0.0.1:3000", IO.Options.builder().setQuery("token=" + account.getString("token")).build());
        CompletableFuture<Boolean> connected = new CompletableFuture<>();
        socket.on(Socket.EVENT_CONNECT, args -> connected.complete(true));
        socket.connect();
        connected.get(10, TimeUnit.SECONDS);
        return socket;
    }

    /** Emits the event and waits for the server's answer. */
    public static JSONObject ack(Socket socket, String event, JSONObject payload) throws Exception {
        CompletableFuture<JSONObject> answer = new CompletableFuture<>();
        socket.emit(event, payload, (Ack) args -> answer.complete((JSONObject) args[0]));
        return answer.get(10, TimeUnit.SECONDS);
    }

    /** The direct room of the socket's user with the account; returns its id. */
    public static String directRoom(Socket socket, JSONObject with) throws Exception {
        return ack(socket, "getPrivateRoom", new JSONObject().put("userId", with.getLong("_id"))).getJSONObject("data").getString("_id");
    }

    /** Sends a text message to the room; returns the stored log. */
    public static JSONObject send(Socket socket, String roomId, String text) throws Exception {
        JSONObject message = new JSONObject().put("roomId", roomId).put("type", 0).put("content", new JSONObject().put("text", text));
        return ack(socket, "sendMessage", message).getJSONObject("data");
    }
}

package com.belvilor.core.models.room;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * A chat room as the server sends it.
 */
public class RoomChat {
    private String _id;

    public String get_id() {
        return _id;
    }

    /** The room in a socket answer {errorCode, error, data}, or null when it reports an error. */
    public static RoomChat parseRoom(Context context, Object... args) {
        try {
            JSONObject result = new JSONObject(args[0].toString());
            if (result.getInt("errorCode") == 0) {
                return new Gson().fromJson(result.getJSONObject("data").toString(), RoomChat.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

package com.belvilor.core.channel;

import android.content.Context;

import com.belvilor.core.models.room.RoomLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;

import java.util.ArrayList;

/**
 * A phone number the server checked (socket checkPhoneNumber): the registered user who has it.
 */
public class UserCheckInfo {
    private long userId;
    private String phone;
    private String name;
    private String email;
    private String avatar;
    private String nickName;

    /** The users in a socket answer {errorCode, data: [user...]}; null when it failed. */
    public static ArrayList<UserCheckInfo> parse(Context context, Object... args) {
        Object data = RoomLog.answerData(args);
        return data instanceof JSONArray
                ? new Gson().fromJson(data.toString(), new TypeToken<ArrayList<UserCheckInfo>>() {}.getType()) : null;
    }

    public long getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }
}

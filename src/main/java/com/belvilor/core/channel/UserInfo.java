package com.belvilor.core.channel;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A contact of the user, as the server lists it and as it is stored (Realm).
 */
public class UserInfo {
    @PrimaryKey
    private long _id;
    private String name;
    private String phone;
    private String email;
    private String avatar;
    private String nickName;
    private boolean inChatContact;

    /** The users in a socket answer {errorCode, data: [user...]}; null when it failed. */
    public static ArrayList<UserInfo> parse(Context context, Object... args) {
        try {
            JSONObject result = new JSONObject(args[0].toString());
            if (result.getInt("errorCode") != 0) {
                return null;
            }
            return new Gson().fromJson(result.getJSONArray("data").toString(),
                    new TypeToken<ArrayList<UserInfo>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public long get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isInChatContact() {
        return inChatContact;
    }

    public void setInChatContact(boolean inChatContact) {
        this.inChatContact = inChatContact;
    }
}

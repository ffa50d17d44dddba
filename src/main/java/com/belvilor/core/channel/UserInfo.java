package com.belvilor.core.channel;

import android.content.Context;

import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.room.RoomLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;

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
    /** Whether the user is connected now, as the server last said (getContactList). */
    private boolean online;

    /** The stored contact for a user the server found; null for no user. */
    public static UserInfo createUserInfo(UserMBN user) {
        if (user == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info._id = user.get_id();
        info.name = user.getName();
        info.phone = user.getPhone();
        info.email = user.getEmail();
        info.avatar = user.getAvatar();
        info.nickName = user.getNickName();
        return info;
    }

    /** The users in a socket answer {errorCode, data: [user...]}; null when it failed. */
    public static ArrayList<UserInfo> parse(Context context, Object... args) {
        Object data = RoomLog.answerData(args);
        return data instanceof JSONArray
                ? new Gson().fromJson(data.toString(), new TypeToken<ArrayList<UserInfo>>() {}.getType()) : null;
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

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isOnline() {
        return online;
    }

    /** The same as isInChatContact, under the name Kotlin callers use (inChatContact). */
    public boolean getInChatContact() {
        return inChatContact;
    }

    public boolean isInChatContact() {
        return inChatContact;
    }

    public void setInChatContact(boolean inChatContact) {
        this.inChatContact = inChatContact;
    }
}

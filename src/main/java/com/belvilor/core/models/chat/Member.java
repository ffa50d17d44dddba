/*
 * Pairs a user id with that user's display info. Parcelling writes a long, then the info
 * serialized by Gson as one JSON string, and the Parcel constructor reads them back in that order.
 */
package com.belvilor.core.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.belvilor.core.models.room.UserChat;
import com.google.gson.Gson;

/**
 * A member of a room (RoomChat.members) or the owner of a poll: the user's id and how the user is
 * shown.
 */
public class Member implements Parcelable {
    private long userId;
    private UserChat userInfo;

    public Member() {
    }

    protected Member(Parcel in) {
        userId = in.readLong();
        // A null userInfo was written as the JSON text null, which Gson reads back as null.
        userInfo = new Gson().fromJson(in.readString(), UserChat.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(new Gson().toJson(userInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public UserChat getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserChat userInfo) {
        this.userInfo = userInfo;
    }
}

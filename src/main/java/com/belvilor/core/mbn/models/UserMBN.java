/*
 * Holds a signed-in account's fields and moves them between components as a Parcelable: one long
 * followed by twelve strings. A Parcel carries no field names, so the Parcel constructor and
 * writeToParcel must keep exactly the same order, and a new field has to go in at the same
 * position in both. token, nameMBN and mxtAccessToken have getters but no setters. They are filled
 * only by the Parcel constructor or by a deserializer that writes fields directly, such as the
 * Gson inside TinyDB.
 */
package com.belvilor.core.mbn.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in account as the server returns it; kept in TinyDB under USER_MODEL and handed
 * between screens as a Parcelable.
 */
public class UserMBN implements Parcelable {
    private long _id;
    private String name;
    private String email;
    private String phone;
    private String avatar;
    private String token;
    private String password;
    private String position;
    private String nameMBN;
    private String nickName;
    private String mxtAccessToken;
    private String birthday;
    private String gender;

    /** TinyDB keys of the account used at login. */
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_PASSWORD = "USER_PASSWORD";

    /**
     * Used when building an account field by field; every field starts as null or 0.
     */
    public UserMBN() {
    }

    protected UserMBN(Parcel in) {
        // Reads must mirror writeToParcel exactly. Swapping two reads would silently swap those
        // two values, and dropping one would shift every later field.
        _id = in.readLong();
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        avatar = in.readString();
        token = in.readString();
        password = in.readString();
        position = in.readString();
        nameMBN = in.readString();
        nickName = in.readString();
        mxtAccessToken = in.readString();
        birthday = in.readString();
        gender = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when it rebuilds a UserMBN from a Parcel,
     * such as an Intent extra.
     */
    public static final Creator<UserMBN> CREATOR = new Creator<UserMBN>() {
        @Override
        public UserMBN createFromParcel(Parcel in) {
            return new UserMBN(in);
        }

        @Override
        public UserMBN[] newArray(int size) {
            return new UserMBN[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long id is written first because the constructor's readLong expects it first.
        dest.writeLong(_id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(avatar);
        dest.writeString(token);
        dest.writeString(password);
        dest.writeString(position);
        dest.writeString(nameMBN);
        dest.writeString(nickName);
        dest.writeString(mxtAccessToken);
        dest.writeString(birthday);
        dest.writeString(gender);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNameMBN() {
        return nameMBN;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMxtAccessToken() {
        return mxtAccessToken;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}

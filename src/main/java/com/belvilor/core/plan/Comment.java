/*
 * Holds one comment and moves it between screens as a Parcelable, for example as the COMMENT extra
 * of a broadcast; Gson also fills it by field name from a JSON object.
 */
package com.belvilor.core.plan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A comment on a poll or a plan: who wrote it, its text and when (milliseconds).
 */
public class Comment implements Parcelable {
    private long userId;
    private String message;
    private long createDate;

    public Comment() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (userId, message,
     * createDate); changing one order without the other mixes up the values.
     */
    protected Comment(Parcel in) {
        userId = in.readLong();
        message = in.readString();
        createDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(message);
        dest.writeLong(createDate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public long getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public long getCreateDate() {
        return createDate;
    }
}

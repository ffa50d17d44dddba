/*
 * Holds one chat log entry: its type, author id, log id, creation time and a JSON body. The body
 * has two linked forms: setContent stores the object and its string together, while getContent
 * parses the string with Gson on first use and caches the result. Only the string form is written
 * to a Parcel, so the receiving side rebuilds the object when it is first read.
 */
package com.belvilor.core.models.room;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.ColumnInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LastLog implements Parcelable {
    @ColumnInfo(name = "type_log")
    private String type;
    private long userIdAuthor;
    @ColumnInfo(name = "last_log_id")
    private String chatLogId;
    private long createDate;
    // Parsed lazily from contentString; not written to the parcel
    private JsonObject content;
    private String contentString;
    public LastLog() {
    }

    public String getContentString() {
        return contentString;
    }

    public void setContentString(String contentString) {
        this.contentString = contentString;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one order must be
     * made in the other.
     */
    protected LastLog(Parcel in) {
        type = in.readString();
        contentString = in.readString();
        userIdAuthor = in.readLong();
        chatLogId = in.readString();
        createDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(contentString);
        dest.writeLong(userIdAuthor);
        dest.writeString(chatLogId);
        dest.writeLong(createDate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public static final Creator<LastLog> CREATOR = new Creator<LastLog>() {
        @Override
        public LastLog createFromParcel(Parcel in) {
            return new LastLog(in);
        }

        @Override
        public LastLog[] newArray(int size) {
            return new LastLog[size];
        }
    };

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getUserIdAuthor() {
        return userIdAuthor;
    }

    public void setUserIdAuthor(long userIdAuthor) {
        this.userIdAuthor = userIdAuthor;
    }

    public String getChatLogId() {
        return chatLogId;
    }

    public void setChatLogId(String chatLogId) {
        this.chatLogId = chatLogId;
    }

    public JsonObject getContent() {
        // A null parse result is not cached, so an empty or malformed string is parsed again on
        // every call.
        if (content == null)
            content = getContentStringToJson();
        return content;
    }

    public void setContent(JsonObject content) {
        this.content = content;
        // Keeps contentString in step with the object, because only the string survives
        // parcelling.
        setContentStringFromJson(content);
    }

    public JsonObject getContentStringToJson() {
        // A null or empty string returns null without parsing. Malformed JSON prints its stack
        // trace and also yields null.
        if (!TextUtils.isEmpty(contentString)) {
            try {
                return (new Gson()).fromJson(contentString, JsonObject.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setContentStringFromJson(JsonObject content) {
        if (content != null) {
            this.contentString = content.toString();
        }
    }

}

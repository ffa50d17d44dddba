package com.belvilor.core.models.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * One message of a room (table log); type 0 is text, with content {"text": ...}. The server's
 * pushes also carry the receiver's view of the room (roomInfo) and the log in the room's
 * last-log form (lastLog); those are not stored.
 */
@Entity(tableName = "log")
public class RoomLog {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "logId")
    private String _id = "";
    @NonNull
    private String roomId = "";
    private int type;
    private JsonObject content;
    private String contentSearch;
    private long userIdAuthor;
    private long createDate;
    private List<ChatView> views;
    @Embedded(prefix = "author_")
    private UserChat authorInfo;
    @Ignore
    private RoomChat roomInfo;
    @Ignore
    private LastLog lastLog;

    public RoomLog() {
    }

    /** Read by the user: written by them or marked viewed by them. */
    public boolean isViewed(long userId) {
        if (userIdAuthor == userId) {
            return true;
        }
        if (views != null) {
            for (ChatView view : views) {
                if (view.getUserId() == userId && view.isViewed()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fills contentSearch from the text content, for the local search. */
    public void initContentSearch() {
        JsonElement text = content == null ? null : content.get("text");
        contentSearch = text != null && text.isJsonPrimitive() ? text.getAsString() : null;
    }

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    @NonNull
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(@NonNull String roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public JsonObject getContent() {
        return content;
    }

    public void setContent(JsonObject content) {
        this.content = content;
    }

    public String getContentSearch() {
        return contentSearch;
    }

    public void setContentSearch(String contentSearch) {
        this.contentSearch = contentSearch;
    }

    public long getUserIdAuthor() {
        return userIdAuthor;
    }

    public void setUserIdAuthor(long userIdAuthor) {
        this.userIdAuthor = userIdAuthor;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public List<ChatView> getViews() {
        return views;
    }

    public void setViews(List<ChatView> views) {
        this.views = views;
    }

    public UserChat getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(UserChat authorInfo) {
        this.authorInfo = authorInfo;
    }

    public RoomChat getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomChat roomInfo) {
        this.roomInfo = roomInfo;
    }

    public LastLog getLastLog() {
        return lastLog;
    }

    public void setLastLog(LastLog lastLog) {
        this.lastLog = lastLog;
    }
}

package com.belvilor.core.models.room;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belvilor.core.models.room.data_local.RoomChatDao;
import com.belvilor.core.utils.MyUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
        contentSearch = text != null && text.isJsonPrimitive() ? MyUtils.getUnsignedString(text.getAsString()) : null;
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

    /** The data of a socket answer {errorCode, error, data}, or null when it reports an error. */
    public static Object answerData(Object... args) {
        try {
            JSONObject answer = args.length > 0 && args[0] != null ? new JSONObject(args[0].toString()) : null;
            return answer != null && answer.optInt("errorCode", -1) == 0 ? answer.opt("data") : null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** True when the socket answer reports no error. */
    public static boolean isSuccess(Context context, Object... args) {
        try {
            return args.length > 0 && args[0] != null && new JSONObject(args[0].toString()).optInt("errorCode", -1) == 0;
        } catch (JSONException e) {
            return false;
        }
    }

    /** The log a socket answer carries, or null on an error. */
    public static RoomLog parseRoomLog(Context context, Object... args) {
        Object data = answerData(args);
        return data instanceof JSONObject ? new Gson().fromJson(data.toString(), RoomLog.class) : null;
    }

    /** The logs a socket answer carries, or null on an error. */
    public static ArrayList<RoomLog> parseListRoomLog(Context context, Object... args) {
        Object data = answerData(args);
        return data instanceof JSONArray
                ? new Gson().fromJson(data.toString(), new TypeToken<ArrayList<RoomLog>>() {}.getType()) : null;
    }

    /** The stored rooms of the logs, each showing its log as the last message (search results). */
    public static List<RoomChat> parse(List<RoomLog> logs, RoomChatDao roomChatDao) {
        List<RoomChat> rooms = new ArrayList<>();
        for (RoomLog log : logs) {
            RoomChat room = log == null ? null : roomChatDao.getItemFromJava(log.getRoomId());
            if (room == null) continue;
            LastLog last = new LastLog();
            last.setType(String.valueOf(log.getType()));
            last.setContent(log.getContent());
            last.setUserIdAuthor(log.getUserIdAuthor());
            last.setChatLogId(log.get_id());
            last.setCreateDate(log.getCreateDate());
            room.setLastLog(last);
            room.setLastLogAuthor(log.getAuthorInfo());
            room.setLastLogDate(log.getCreateDate());
            rooms.add(room);
        }
        return rooms;
    }
}

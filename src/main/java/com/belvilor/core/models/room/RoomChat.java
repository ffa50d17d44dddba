/*
 * One chat room, stored as a row of a Room database table and passed between components as a
 * Parcelable. Room maps each field to a column, flattening the last log's author and the last log
 * into columns with the prefixes user_chat_ and room_last_log_, and leaves members out of the
 * table. Parcelling sends the whole object through Gson as one JSON string, so members, absent
 * from the table, does travel in a parcel. parseRoom builds an instance from a socket answer
 * through RoomLog.answerData. isChannel and isLastLogAfter derive their answers from type and
 * lastLog.
 */
package com.belvilor.core.models.room;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.belvilor.core.models.chat.Member;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

/**
 * A chat room as the recent-chat lists show it (table RoomChat, read by RoomChatDao_Impl); type is
 * "private", "custom" (group), "channel" or "channelAdmin". Parcelled as its JSON.
 */
@Entity
public class RoomChat implements Parcelable {
    /**
     * Room requires this primary key to be non-null. The empty default covers instances made with
     * the no-argument constructor, and Gson keeps it when the JSON has no _id, because Gson uses
     * that constructor.
     */
    @PrimaryKey
    @NonNull
    private String _id = "";
    private String type;
    private String roomName;
    private String roomAvatar;
    private String userId1;
    private String userId2;
    private String userIdGuest;
    private String userIdOwner;
    private boolean isPrivate;
    private boolean isViewed;
    private long createDate;
    private long lastLogDate;
    private long lastLogDateLong;
    private int messageDeleteMinutes;
    private String description;
    private String joinLink;
    private boolean onlyAdminAddUser;
    private boolean signMessage;
    private boolean enableChatWithAdmin;
    private String channelId;
    private String channelName;
    private String channelAvatar;
    private String projectLink;
    private boolean isPin;
    private boolean isMember;
    private int memberCount;
    /**
     * Each UserChat field becomes a column named user_chat_ plus the field name. When all those
     * columns are null, Room reads the author back as null.
     */
    @Embedded(prefix = "user_chat_")
    private UserChat lastLogAuthor;
    /**
     * The same flattening uses the prefix room_last_log_, so the two embedded types can't clash on
     * column names.
     */
    @Embedded(prefix = "room_last_log_")
    private LastLog lastLog;
    /** The room's members, as the server sends them with the room; not stored. */
    @Ignore
    private List<Member> members;

    /**
     * Room and Gson use this constructor to create instances before filling their fields.
     */
    public RoomChat() {
    }

    public boolean isChannel() {
        // Matches either channel type regardless of case: "ChannelAdmin" gives true, while
        // "custom" or a null type gives false.
        return "channel".equalsIgnoreCase(type) || "channelAdmin".equalsIgnoreCase(type);
    }

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public String getUserId1() {
        return userId1;
    }

    public void setUserId1(String userId1) {
        this.userId1 = userId1;
    }

    public String getUserId2() {
        return userId2;
    }

    public void setUserId2(String userId2) {
        this.userId2 = userId2;
    }

    public String getUserIdGuest() {
        return userIdGuest;
    }

    public void setUserIdGuest(String userIdGuest) {
        this.userIdGuest = userIdGuest;
    }

    public String getUserIdOwner() {
        return userIdOwner;
    }

    public void setUserIdOwner(String userIdOwner) {
        this.userIdOwner = userIdOwner;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getLastLogDate() {
        return lastLogDate;
    }

    public void setLastLogDate(long lastLogDate) {
        this.lastLogDate = lastLogDate;
    }

    public long getLastLogDateLong() {
        return lastLogDateLong;
    }

    public void setLastLogDateLong(long lastLogDateLong) {
        this.lastLogDateLong = lastLogDateLong;
    }

    public int getMessageDeleteMinutes() {
        return messageDeleteMinutes;
    }

    public void setMessageDeleteMinutes(int messageDeleteMinutes) {
        this.messageDeleteMinutes = messageDeleteMinutes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJoinLink() {
        return joinLink;
    }

    public void setJoinLink(String joinLink) {
        this.joinLink = joinLink;
    }

    public boolean isOnlyAdminAddUser() {
        return onlyAdminAddUser;
    }

    public void setOnlyAdminAddUser(boolean onlyAdminAddUser) {
        this.onlyAdminAddUser = onlyAdminAddUser;
    }

    public boolean isSignMessage() {
        return signMessage;
    }

    public void setSignMessage(boolean signMessage) {
        this.signMessage = signMessage;
    }

    public boolean isEnableChatWithAdmin() {
        return enableChatWithAdmin;
    }

    public void setEnableChatWithAdmin(boolean enableChatWithAdmin) {
        this.enableChatWithAdmin = enableChatWithAdmin;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelAvatar() {
        return channelAvatar;
    }

    public void setChannelAvatar(String channelAvatar) {
        this.channelAvatar = channelAvatar;
    }

    public String getProjectLink() {
        return projectLink;
    }

    public void setProjectLink(String projectLink) {
        this.projectLink = projectLink;
    }

    public boolean isPin() {
        return isPin;
    }

    public void setPin(boolean isPin) {
        this.isPin = isPin;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean isMember) {
        this.isMember = isMember;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public UserChat getLastLogAuthor() {
        return lastLogAuthor;
    }

    public void setLastLogAuthor(UserChat lastLogAuthor) {
        this.lastLogAuthor = lastLogAuthor;
    }

    public LastLog getLastLog() {
        return lastLog;
    }

    /** Whether the log is older than this room's last log (a poll or plan that changed), so says nothing of the room. */
    public boolean isLastLogAfter(RoomLog log) {
        // Only a strictly earlier log counts. A log created at 100 against a last log at 200 gives
        // true, equal dates give false, and a room without a last log gives false. log must not be
        // null.
        return lastLog != null && log.getCreateDate() < lastLog.getCreateDate();
    }

    /**
     * RoomLog.parse calls this, together with setLastLogAuthor and setLastLogDate, to show a
     * searched log as the room's latest message.
     */
    public void setLastLog(LastLog lastLog) {
        this.lastLog = lastLog;
    }

    public List<Member> getMembers() {
        return members;
    }

    public void setMembers(List<Member> members) {
        this.members = members;
    }

    /** The room a socket answer {errorCode, error, data} carries, or null on an error. */
    public static RoomChat parseRoom(Context context, Object... args) {
        // answerData returns data only when errorCode is 0, and the data must also be a JSON
        // object. An array or missing data gives null. For example,
        // {"errorCode":0,"data":{"_id":"r1"}} gives a room with id r1, and errorCode 1 gives null.
        Object data = RoomLog.answerData(args);
        return data instanceof JSONObject ? new Gson().fromJson(data.toString(), RoomChat.class) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single JSON string holds every non-transient field, members included. CREATOR reads
        // it back with the same class, so the field names are the only contract between the two
        // sides.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomChat> CREATOR = new Creator<RoomChat>() {
        @Override
        public RoomChat createFromParcel(Parcel in) {
            // Returns a new object built from the JSON, not the instance that was written.
            return new Gson().fromJson(in.readString(), RoomChat.class);
        }

        @Override
        public RoomChat[] newArray(int size) {
            return new RoomChat[size];
        }
    };
}

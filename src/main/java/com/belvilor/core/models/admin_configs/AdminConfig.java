/*
 * Holds five admin permission flags, filled from JSON by parseJson or restored from a Parcel, and
 * written to a Parcel as one byte per flag. A flag whose key is missing from the JSON stays false,
 * the Java default for a boolean field. The Parcel write and read must keep the same field order,
 * or the flags land in the wrong fields.
 */
package com.belvilor.core.models.admin_configs;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminConfig implements Parcelable {
    public static final String ADMIN_CONFIG = "ADMIN_CONFIG";

    private boolean editRoom;
    private boolean addMember;
    private boolean pinMessage;
    private boolean addPlan;
    private boolean addPoll;

    public boolean isEditRoom() {
        return editRoom;
    }

    public void setEditRoom(boolean editRoom) {
        this.editRoom = editRoom;
    }

    public boolean isAddMember() {
        return addMember;
    }

    public void setAddMember(boolean addMember) {
        this.addMember = addMember;
    }

    public boolean isPinMessage() {
        return pinMessage;
    }

    public void setPinMessage(boolean pinMessage) {
        this.pinMessage = pinMessage;
    }

    public boolean isAddPlan() {
        return addPlan;
    }

    public void setAddPlan(boolean addPlan) {
        this.addPlan = addPlan;
    }

    public boolean isAddPoll() {
        return addPoll;
    }

    public void setAddPoll(boolean addPoll) {
        this.addPoll = addPoll;
    }

    public AdminConfig() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 for true and 0 for false, in the order editRoom,
        // addMember, pinMessage, addPlan, addPoll, which the reading constructor must follow.
        dest.writeByte((byte) (this.editRoom ? 1 : 0));
        dest.writeByte((byte) (this.addMember ? 1 : 0));
        dest.writeByte((byte) (this.pinMessage ? 1 : 0));
        dest.writeByte((byte) (this.addPlan ? 1 : 0));
        dest.writeByte((byte) (this.addPoll ? 1 : 0));
    }

    protected AdminConfig(Parcel in) {
        // Reads the bytes back in the order writeToParcel wrote them; any non-zero byte counts as
        // true.
        this.editRoom = in.readByte() != 0;
        this.addMember = in.readByte() != 0;
        this.pinMessage = in.readByte() != 0;
        this.addPlan = in.readByte() != 0;
        this.addPoll = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild an instance from a Parcel through the protected constructor and create
     * typed arrays of a given size.
     */
    public static final Creator<AdminConfig> CREATOR = new Creator<AdminConfig>() {
        @Override
        public AdminConfig createFromParcel(Parcel source) {
            return new AdminConfig(source);
        }

        @Override
        public AdminConfig[] newArray(int size) {
            return new AdminConfig[size];
        }
    };

    /**
     * Returns null for null input; otherwise it returns a new config with a flag set only where
     * its key is present. A key holding a value that is not a boolean, such as the number 5, makes
     * getBoolean throw JSONException. The exception is caught and printed, and the partly filled
     * object is still returned: flags read before the bad key keep their values, and the rest stay
     * false.
     */
    public static AdminConfig parseJson(JSONObject jsonObject) {
        AdminConfig adminConfig = null;
        try {
            if (jsonObject != null) {
                adminConfig = new AdminConfig();

                if (jsonObject.has("editRoom")) {
                    adminConfig.setEditRoom(jsonObject.getBoolean("editRoom"));
                }

                if (jsonObject.has("addMember")) {
                    adminConfig.setAddMember(jsonObject.getBoolean("addMember"));
                }

                if (jsonObject.has("pinMessage")) {
                    adminConfig.setPinMessage(jsonObject.getBoolean("pinMessage"));
                }

                if (jsonObject.has("addPlan")) {
                    adminConfig.setAddPlan(jsonObject.getBoolean("addPlan"));
                }

                if (jsonObject.has("addPoll")) {
                    adminConfig.setAddPoll(jsonObject.getBoolean("addPoll"));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adminConfig;
    }
}

/*
 * Pairs a user id and name with an AdminConfig of admin-only settings, built from JSON by
 * parseJson or moved through a Parcel. The nested config follows the same two paths: parseJson
 * hands the adminOnlyConfigs object to AdminConfig.parseJson, and the Parcel code nests
 * AdminConfig's own Parcelable form.
 */
package com.belvilor.core.models.admin_configs;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminConfigActionChange implements Parcelable{
    private long userId;
    private String userName;
    private AdminConfig adminOnlyConfigs;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public AdminConfig getAdminOnlyConfigs() {
        return adminOnlyConfigs;
    }

    public void setAdminOnlyConfigs(AdminConfig adminOnlyConfigs) {
        this.adminOnlyConfigs = adminOnlyConfigs;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of long, String, then nested Parcelable must match the reading
        // constructor; writeParcelable also stores the class name, and a null config is written as
        // null.
        dest.writeLong(this.userId);
        dest.writeString(this.userName);
        dest.writeParcelable(this.adminOnlyConfigs, flags);
    }

    public AdminConfigActionChange() {
    }

    protected AdminConfigActionChange(Parcel in) {
        this.userId = in.readLong();
        this.userName = in.readString();
        // AdminConfig's class loader is passed so readParcelable can resolve the class name stored
        // for the nested object.
        this.adminOnlyConfigs = in.readParcelable(AdminConfig.class.getClassLoader());
    }

    public static final Creator<AdminConfigActionChange> CREATOR = new Creator<AdminConfigActionChange>() {
        @Override
        public AdminConfigActionChange createFromParcel(Parcel source) {
            return new AdminConfigActionChange(source);
        }

        @Override
        public AdminConfigActionChange[] newArray(int size) {
            return new AdminConfigActionChange[size];
        }
    };

    /**
     * Null input gives null. A missing key leaves userId at 0, or userName or adminOnlyConfigs
     * null. A non-numeric userId such as "abc" makes getLong throw, and a JSON null under
     * adminOnlyConfigs makes getJSONObject throw. Either exception is printed, and the object
     * comes back holding only the fields set before the failure.
     */
    public static AdminConfigActionChange parseJson(JSONObject jsonObject) {
        AdminConfigActionChange adminConfigActionChange = null;
        try {
            if(jsonObject != null) {
                adminConfigActionChange = new AdminConfigActionChange();

                if (jsonObject.has("userId")) {
                    adminConfigActionChange.setUserId(jsonObject.getLong("userId"));
                }

                if (jsonObject.has("userName")) {
                    adminConfigActionChange.setUserName(jsonObject.getString("userName"));
                }

                if (jsonObject.has("adminOnlyConfigs")) {
                    // AdminConfig.parseJson catches its own errors, so a bad flag inside the
                    // nested object does not end this method; it still gets a partly filled
                    // config.
                    adminConfigActionChange.setAdminOnlyConfigs(AdminConfig.parseJson(jsonObject.getJSONObject("adminOnlyConfigs")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return adminConfigActionChange;
    }
}

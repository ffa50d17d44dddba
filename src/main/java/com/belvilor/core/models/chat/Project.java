/*
 * Carries no fields, so it writes nothing to a Parcel and reads nothing back. An instance rebuilt
 * from a Parcel matches one made with the no-argument constructor.
 */
package com.belvilor.core.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project handed to the main screen by a deep link (extra PROJECT_MODEL).
 */
public class Project implements Parcelable {

    public Project() {
    }

    protected Project(Parcel in) {
    }

    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

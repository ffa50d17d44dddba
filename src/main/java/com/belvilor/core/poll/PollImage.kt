/*
 * Holds an image link and a thumbnail link, passed through a Parcel as two strings.
 */
package com.belvilor.core.poll

import android.os.Parcel
import android.os.Parcelable

data class PollImage(
    var link: String = "",
    var thumbLink: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(thumbLink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PollImage> {
            override fun createFromParcel(parcel: Parcel): PollImage {
                // Reads in the order writeToParcel writes; a null string there makes the !! throw.
                return PollImage(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PollImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Represents one user's vote, pairing userId with optionId, parceled as a long followed by an int
 * and read back in that order.
 */
package com.belvilor.core.poll

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields are var, so PollObject.changeMyChoice can reassign optionId on an existing entry.
 */
data class PollResult(
    var userId: Long,
    var optionId: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PollResult> {

            override fun createFromParcel(parcel: Parcel): PollResult {
                var userId= parcel.readLong()
                var optionId= parcel.readInt()

                return PollResult(userId, optionId)
            }

            override fun newArray(size: Int): Array<PollResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.userId)
        parcel.writeInt(this.optionId)
    }
}

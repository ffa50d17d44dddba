/*
 * Represents one poll choice, parceled field by field. The optional image is preceded by an int
 * flag, 0 when absent and 1 when present, so createFromParcel knows whether PollImage data follows
 * before path.
 */
package com.belvilor.core.poll

import android.os.Parcel
import android.os.Parcelable

data class PollOption(
    var optionId: Int = 0,
    var text: String = "",
    var image: PollImage? = null,
    var path: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PollOption> {

            override fun createFromParcel(parcel: Parcel): PollOption {
                var optionId= parcel.readInt()
                var text= parcel.readString()!!
                var image: PollImage? = null
                var imageFlag = parcel.readInt()
                // Any nonzero flag is taken as meaning image data follows.
                if (imageFlag == 0) {
                    image = null
                } else {
                    image = PollImage.CREATOR.createFromParcel(parcel)
                }

                var path = parcel.readString()!!

                return PollOption(optionId, text, image, path)
            }

            override fun newArray(size: Int): Array<PollOption?> {
                return arrayOfNulls(size)
            }
        }

        const val POLL_OPTION_ID = "POLL_OPTION_ID"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.optionId)
        parcel.writeString(this.text)
        // The flag must come before the image data, or the reader cannot tell whether to parse a
        // PollImage.
        if (this.image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.image!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.path)
    }
}

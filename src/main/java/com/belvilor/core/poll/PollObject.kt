/*
 * A poll model passed between Android components as a Parcelable: writeToParcel writes every field
 * in a fixed order and CREATOR.createFromParcel reads them back in that same order, with each list
 * preceded by its size. Votes are kept in result as PollResult entries; getNumber, getUserResult
 * and isMyChoice scan them by option, and changeMyChoice rewrites or appends a user's vote.
 * Options and results are written through their own writeToParcel rather than writeParcelable, so
 * no class name is stored for them and they must be read back through their CREATOR directly.
 */
package com.belvilor.core.poll

import android.os.Parcel
import android.os.Parcelable
import com.belvilor.core.models.chat.Member
import com.belvilor.core.plan.Comment

data class PollObject(
    var title: String = "",
    var timeStamp: Long = 0L,
    var onlyOwnerSeeResult: Boolean = false,
    var status: String = "",
    var options: ArrayList<PollOption> = arrayListOf(),
    var result: ArrayList<PollResult> = arrayListOf(),
    var likes: ArrayList<Int> = arrayListOf(),
    var comments: ArrayList<Comment> = arrayListOf(),
    var owner: Member? = null,
    var memberCount: Int = 0,

    var roomId: String = "",
    var chatLogId: String = ""

): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PollObject> {

            override fun createFromParcel(parcel: Parcel): PollObject {
                // Reads must mirror writeToParcel exactly; swapping any two reads misaligns every
                // field after them. The !! throws if a null string was written.
                var title= parcel.readString()!!
                var timeStamp = parcel.readLong()
                // The boolean travels as an int, 1 or 0; any nonzero value reads as true.
                var onlyOwnerSeeResult = parcel.readInt() != 0
                var status = parcel.readString()!!
                var options = arrayListOf<PollOption>()
                // The size prefix says how many options follow, and each one is read through
                // PollOption.CREATOR to match the header-less write.
                var optionCount = parcel.readInt()

                for (i in 0 until optionCount) {
                    options.add(PollOption.CREATOR.createFromParcel(parcel))
                }

                var result = arrayListOf<PollResult>()
                var resultCount = parcel.readInt()
                for (i in 0 until resultCount) {
                    result.add(PollResult.CREATOR.createFromParcel(parcel))
                }

                var likes = arrayListOf<Int>()
                var likeCount = parcel.readInt()
                for (i in 0 until likeCount) {
                    likes.add(parcel.readInt())
                }

                var comments = arrayListOf<Comment>()
                var commentCount = parcel.readInt()
                for (i in 0 until commentCount) {
                    // Comments are written with writeParcelable, which stores a class name, so
                    // they are read with readParcelable and this class loader; the !! throws on a
                    // null entry.
                    comments.add(parcel.readParcelable<Comment>(PollObject::class.java.classLoader)!!)
                }
                // Owner may be null: writeParcelable(null) writes a null marker that
                // readParcelable returns as null.
                var owner = parcel.readParcelable<Member>(PollObject::class.java.classLoader)

                var memberCount = parcel.readInt()

                var roomId = parcel.readString()!!
                var chatLogId = parcel.readString()!!

                return PollObject(title, timeStamp, onlyOwnerSeeResult, status, options, result,likes, comments, owner, memberCount, roomId, chatLogId)
            }

            override fun newArray(size: Int): Array<PollObject?> {
                return arrayOfNulls(size)
            }
        }

        const val POLL_MODEL = "POLL_MODEL"
    }

    /**
     * Counts the votes cast for one option, e.g. result [(u1,2),(u2,2),(u3,5)] gives getNumber(2)
     * = 2 and getNumber(7) = 0.
     */
    fun getNumber(optionId: Int): Int {
        var count = 0
        for (res in result) {
            if (res.optionId == optionId) count += 1
        }
        return count
    }

    /**
     * Returns a new list that holds the same PollResult objects, so changing an entry also changes
     * this poll.
     */
    fun getUserResult(optionId: Int): ArrayList<PollResult> {
        var res = arrayListOf<PollResult>()
        for (item in result) {
            if (item.optionId == optionId) res.add(item)
        }
        return res
    }

    /**
     * Returns true if any entry pairs this user with this option; the whole list is scanned even
     * after a match.
     */
    fun isMyChoice(optionId: Int, userId: Long): Boolean {
        var flag = false
        for (item in this.result) {
            if (item.optionId == optionId && item.userId == userId) flag = true
        }
        return flag
    }

    /**
     * Moves every entry of userId to optionId and appends a new entry only if the user had none,
     * e.g. [(u1,2)] with changeMyChoice(5, u1) becomes [(u1,5)], and with u4 becomes
     * [(u1,2),(u4,5)].
     */
    fun changeMyChoice(optionId: Int, userId: Long) {
        var flag = false
        for (item in this.result) {
            if (item.userId == userId) {
                item.optionId = optionId
                flag = true
            }
        }
        if (!flag) {
            result.add(PollResult(userId, optionId))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the format that createFromParcel reads; change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeLong(this.timeStamp)
        parcel.writeInt(if (this.onlyOwnerSeeResult) 1 else 0)
        parcel.writeString(this.status)

        parcel.writeInt(this.options.size)
        for (item in this.options) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(this.result.size)
        for (item in this.result) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(this.likes.size)
        for (item in this.likes) {
            parcel.writeInt(item)
        }

        parcel.writeInt(this.comments.size)
        for (item in this.comments) {
            parcel.writeParcelable(item, flags)
        }
        // Owner may be null; a null marker is written in that case.
        parcel.writeParcelable(this.owner, flags)

        parcel.writeInt(this.memberCount)

        parcel.writeString(this.roomId)
        parcel.writeString(this.chatLogId)
    }
}

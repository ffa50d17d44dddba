package com.belvilor.core.plan

import android.os.Parcel
import android.os.Parcelable
import com.belvilor.core.models.chat.Member
import com.belvilor.core.poll.PollResult
import com.google.gson.Gson

/**
 * A plan sent in a room (a log of type PLAN): its title, description and link, and the members'
 * answers, each a PollResult whose optionId is one of the three answers (GOING, MAYBE, NOT_GOING).
 */
data class PlanModel(
    var title: String = "",
    var description: String = "",
    var link: String = "",
    var owner: Member? = null,
    var result: ArrayList<PollResult> = arrayListOf(),
    var comments: ArrayList<Comment> = arrayListOf(),
    var memberCount: Int = 0,
    var roomId: String = "",
    var chatLogId: String = "",
    var createDate: Long = 0L
) : Parcelable {

    /** How many members gave the answer. */
    fun getNumber(answer: Int): Int = result.count { it.optionId == answer }

    /** The share of the room's members who gave the answer, in percent (0 with no members). */
    fun getPercent(answer: Int): Int = if (memberCount > 0) getNumber(answer) * 100 / memberCount else 0

    /** The user's answer, 0 when none yet. */
    fun getMyAnswer(userId: Long): Int = result.firstOrNull { it.userId == userId }?.optionId ?: 0

    /** Records the user's answer, replacing an earlier one. */
    fun changeMyAnswer(answer: Int, userId: Long) {
        result.firstOrNull { it.userId == userId }?.let { it.optionId = answer } ?: result.add(PollResult(userId, answer))
    }

    /** The answers' shares as segments of a bar, in the answers' colours, the unanswered rest last. */
    fun getProgressItems(colors: IntArray, restColor: Int): ArrayList<ProgressItem> {
        val items = arrayListOf<ProgressItem>()
        var answered = 0f
        for (answer in ANSWERS) {
            items.add(ProgressItem().apply { color = colors[answer - 1]; progressItemPercentage = getPercent(answer).toFloat() })
            answered += getPercent(answer)
        }
        items.add(ProgressItem().apply { color = restColor; progressItemPercentage = maxOf(0f, 100f - answered) })
        return items
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object {
        const val GOING = 1
        const val MAYBE = 2
        const val NOT_GOING = 3
        @JvmField
        val ANSWERS = intArrayOf(GOING, MAYBE, NOT_GOING)

        const val PLAN_MODEL = "PLAN_MODEL"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanModel> {
            override fun createFromParcel(source: Parcel): PlanModel = Gson().fromJson(source.readString(), PlanModel::class.java)

            override fun newArray(size: Int): Array<PlanModel?> = arrayOfNulls(size)
        }
    }
}

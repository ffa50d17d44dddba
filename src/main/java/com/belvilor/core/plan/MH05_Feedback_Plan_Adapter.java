/*
 * Shows the members who answered a plan, reusing the poll voter rows and filling each row's second
 * line with the text of the member's answer.
 */
package com.belvilor.core.plan;

import android.content.Context;

import com.belvilor.R;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.poll.MH03_Feedback_Poll_Adapter;
import com.belvilor.core.poll.PollResult;

import java.util.ArrayList;

/**
 * The members who answered a plan, each with the answer given.
 */
public class MH05_Feedback_Plan_Adapter extends MH03_Feedback_Poll_Adapter {
    /**
     * Indexed by optionId - 1, so the order must stay going, maybe, not going to match the answer
     * numbers 1, 2 and 3.
     */
    static final int[] ANSWER_TEXTS = {R.string.plan_going, R.string.plan_maybe, R.string.plan_not_going};

    public MH05_Feedback_Plan_Adapter(ArrayList<PollResult> items, RoomChat roomChat, Context context) {
        super(items, roomChat, context);
    }

    @Override
    protected String answerOf(PollResult item) {
        // For example, optionId 2 reads index 1, R.string.plan_maybe; an optionId outside 1..3
        // throws ArrayIndexOutOfBoundsException.
        return context.getString(ANSWER_TEXTS[item.getOptionId() - 1]);
    }
}

/*
 * Keeps one room's logs in a single list, index 0 holding the newest, and turns each into a row of
 * the chat or search screen. Callers fill the list with setData, page older logs in with append,
 * push live ones with addNewest or addNewer, and refresh one in place with update; each change
 * sends the matching RecyclerView notification. getItemViewType maps a log's type to a layout,
 * onCreateViewHolder builds a RowHolder pointing at that layout's text, author and alignment
 * views, and onBindViewHolder fills them, handing poll and plan rows to bindPoll and bindPlan.
 * Poll rows keep their parsed PollObject in a per-log cache.
 */
package com.belvilor.core.chat.roomchat;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.chat.search.ItemClick;
import com.belvilor.core.models.chat.ContentTypeLayout;
import com.belvilor.core.models.chat.Member;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.models.room.UserChat;
import com.belvilor.core.plan.MH03_Plan_Detail_Activity;
import com.belvilor.core.plan.MH04_Comment_Activity;
import com.belvilor.core.plan.PlanModel;
import com.belvilor.core.poll.MH02_Poll_Detail_Activity;
import com.belvilor.core.poll.PollObject;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.databinding.ActivityChatRow0EmptyBinding;
import com.belvilor.databinding.ActivityChatRow10ItemBinding;
import com.belvilor.databinding.ActivityChatRow11AlbumBinding;
import com.belvilor.databinding.ActivityChatRow12VideoBinding;
import com.belvilor.databinding.ActivityChatRow13VoiceBinding;
import com.belvilor.databinding.ActivityChatRow14ContactBinding;
import com.belvilor.databinding.ActivityChatRow15PlanBinding;
import com.belvilor.databinding.ActivityChatRow16MeetingBinding;
import com.belvilor.databinding.ActivityChatRow17PollBinding;
import com.belvilor.databinding.ActivityChatRow2TextBinding;
import com.belvilor.databinding.ActivityChatRow3ImageBinding;
import com.belvilor.databinding.ActivityChatRow4FileBinding;
import com.belvilor.databinding.ActivityChatRow5LinkBinding;
import com.belvilor.databinding.ActivityChatRow6ActionBinding;
import com.belvilor.databinding.ActivityChatRow7LocationBinding;
import com.belvilor.databinding.ActivityChatRow89PaymentBinding;
import com.belvilor.databinding.ActivityChatRowContactBinding;
import com.belvilor.databinding.ActivityChatRowMeetingBinding;
import com.belvilor.databinding.ActivityChatRowPlanBinding;
import com.belvilor.databinding.ActivityChatRowPollBinding;
import com.garrato.acv.adapters.PollResultAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The messages of one room, newest first (the chat screen lays the list out reversed, so the
 * newest is at the bottom). Each log is drawn with the activity_chat_row_* binding of its layout
 * type: a log's type is its ContentTypeLayout code, 0 being plain text. Every row shows the log's
 * text content, other people's logs also their author.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.RowHolder> {
    private final Activity context;
    /**
     * Compared with each log's author id to tell the user's own logs from everyone else's.
     */
    private final long userId;
    private final boolean isSearch;
    /**
     * The last position holds the oldest log; every log needs a non-null id, since indexOf calls
     * equals on it.
     */
    private final ArrayList<RoomLog> items = new ArrayList<>();
    /**
     * Null until setRoom; it is the fallback source of author names and is passed to the poll and
     * plan screens.
     */
    private RoomChat room;
    private String keySearch = "";
    private ItemClick itemClick;
    /**
     * Parsed polls keyed by log id; an entry lives until update replaces that log or setData
     * replaces all rows.
     */
    private final Map<String, PollObject> polls = new HashMap<>();

    /** isSearch: the rows are search results (tapping one calls the item click). */
    public ChatAdapter(Activity context, long userId, boolean isSearch, Realm realm) {
        this.context = context;
        this.userId = userId;
        this.isSearch = isSearch;
    }

    public void setRoom(RoomChat room) {
        this.room = room;
        // Redraws every row so author names resolved through the room's members pick up the new
        // room.
        notifyDataSetChanged();
    }

    /** The keyword highlighted in the rows' text. */
    public void setKeySearch(String keySearch) {
        // Null becomes an empty keyword, which highlight treats as nothing to highlight.
        this.keySearch = keySearch == null ? "" : keySearch;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /** Adds older logs after the last row; logs already shown are skipped. */
    public void append(List<RoomLog> list) {
        // Passing the last index puts the insert point at the list's end; on an empty list this is
        // -1, which the other append clamps to 0.
        append(list, items.size() - 1);
    }

    /** Inserts the logs after the given row; logs already shown are skipped. */
    public void append(List<RoomLog> list, int afterPosition) {
        // Clamped to 0..size: with 5 rows, afterPosition 2 inserts at 3, afterPosition 9 at 5,
        // afterPosition -4 at 0.
        int at = Math.max(0, Math.min(afterPosition + 1, items.size()));
        ArrayList<RoomLog> added = new ArrayList<>();
        for (RoomLog log : list) {
            // A log whose id is already in a row is dropped; the check runs against the rows held
            // before this call, each lookup scanning them linearly.
            if (indexOf(log.get_id()) < 0) added.add(log);
        }
        items.addAll(at, added);
        // One range notification covers the whole inserted block; with nothing new it covers zero
        // rows.
        notifyItemRangeInserted(at, added.size());
    }

    /** Replaces all rows. */
    public void setData(List<RoomLog> list) {
        items.clear();
        // The poll cache goes too, so the polls of the new rows are parsed afresh from their
        // content.
        polls.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Shows a new log at the newest end, or redraws it when it is already shown. */
    public void addNewest(RoomLog log) {
        // A log already shown keeps its position; only an unseen one becomes row 0.
        if (!update(log)) {
            items.add(0, log);
            notifyItemInserted(0);
        }
    }

    /** Redraws a shown log with its new state; false when it is not shown. */
    public boolean update(RoomLog log) {
        int index = indexOf(log.get_id());
        if (index < 0) return false;
        items.set(index, log);
        // Dropping the cached poll makes bindPoll parse the new content instead of showing the old
        // votes.
        polls.remove(log.get_id());
        notifyItemChanged(index);
        return true;
    }

    /** Adds logs newer than the ones shown, the newest last in the given list order or not. */
    public void addNewer(List<RoomLog> list) {
        // Each log goes to row 0 in turn, so the list's last log ends up as row 0: given [a, b], b
        // becomes row 0 and a row 1.
        for (RoomLog log : list) addNewest(log);
    }

    public void clearData() {
        // Only the rows are dropped; cached polls stay until update or setData removes them.
        items.clear();
        notifyDataSetChanged();
    }

    public ArrayList<RoomLog> getAll() {
        // A new list of the same logs, so callers can reorder or trim it without touching the
        // rows; the log objects themselves are shared.
        return new ArrayList<>(items);
    }

    /** The id of the last row (the oldest log), the cursor for the next older page; "" when empty. */
    public String getLastLogId_Bottom() {
        return items.isEmpty() ? "" : items.get(items.size() - 1).get_id();
    }

    /** The oldest log shown, or null. */
    public RoomLog getOldest() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The id of the newest log shown; "" when empty. */
    public String getNewestLogId() {
        return items.isEmpty() ? "" : items.get(0).get_id();
    }

    /**
     * Linear scan from the newest end; returns -1 when no row has the id.
     */
    private int indexOf(String logId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).get_id().equals(logId)) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = items.get(position).getType();
        if (type == 0) return ContentTypeLayout.TEXT;
        // DATE is a separator, not a message; unknown types get the empty row.
        return type > ContentTypeLayout.DATE && type <= ContentTypeLayout.POLL ? type : 0;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Every branch returns a RowHolder whose content, author and row fields point into its
        // layout; a field is null where the layout has no such view, and onBindViewHolder skips
        // nulls. A view type with no case here falls to the empty row in default.
        switch (viewType) {
            case ContentTypeLayout.TEXT: {
                ActivityChatRow2TextBinding b = ActivityChatRow2TextBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), b.txt2, b.txt33, b.linear1);
            }
            case ContentTypeLayout.IMAGE: {
                ActivityChatRow3ImageBinding b = ActivityChatRow3ImageBinding.inflate(inflater, parent, false);
                // This binding has no text view for the content, so textIn adds one to its
                // container; it is created once per holder and reused on every bind.
                return new RowHolder(b.getRoot(), textIn(b.relativeContainer), b.txt33, b.linear1);
            }
            case ContentTypeLayout.FILE: {
                ActivityChatRow4FileBinding b = ActivityChatRow4FileBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), b.txt2, b.txt33, b.linear1);
            }
            case ContentTypeLayout.LINK: {
                ActivityChatRow5LinkBinding b = ActivityChatRow5LinkBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), textIn(b.relativeContainer), b.txt33, b.linear1);
            }
            case ContentTypeLayout.ACTION: {
                ActivityChatRow6ActionBinding b = ActivityChatRow6ActionBinding.inflate(inflater, parent, false);
                // Action rows have no author label or alignment row, so both stay null and are
                // never touched on bind.
                return new RowHolder(b.getRoot(), b.txt2, null, null);
            }
            case ContentTypeLayout.LOCATION: {
                ActivityChatRow7LocationBinding b = ActivityChatRow7LocationBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), b.txt2, b.txt33, b.linear1);
            }
            case ContentTypeLayout.NEW_PAYMENT:
            // Both payment types share one layout.
            case ContentTypeLayout.PAYMENT_STATUS: {
                ActivityChatRow89PaymentBinding b = ActivityChatRow89PaymentBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), b.txt2, b.txt33, b.linear1);
            }
            case ContentTypeLayout.ITEM: {
                ActivityChatRow10ItemBinding b = ActivityChatRow10ItemBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), textIn(b.relativeContainer), b.txt33, b.linear1);
            }
            case ContentTypeLayout.ALBUM: {
                ActivityChatRow11AlbumBinding b = ActivityChatRow11AlbumBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), textIn(b.relativeContainer), b.txt33, b.linear1);
            }
            case ContentTypeLayout.VIDEO: {
                ActivityChatRow12VideoBinding b = ActivityChatRow12VideoBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), textIn(b.relativeContainer), b.txt33, b.linear1);
            }
            case ContentTypeLayout.VOICE: {
                ActivityChatRow13VoiceBinding b = ActivityChatRow13VoiceBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), textIn(b.relativeContainer), b.txt33, b.linear1);
            }
            case ContentTypeLayout.CONTACT: {
                ActivityChatRow14ContactBinding b = ActivityChatRow14ContactBinding.inflate(inflater, parent, false);
                // The contact card is inflated straight into the row's container, attached, so
                // only its name field needs keeping.
                ActivityChatRowContactBinding content = ActivityChatRowContactBinding.inflate(inflater, b.relativeContainer, true);
                return new RowHolder(b.getRoot(), content.txtContactName, b.txt33, b.linear1);
            }
            case ContentTypeLayout.PLAN: {
                ActivityChatRow15PlanBinding b = ActivityChatRow15PlanBinding.inflate(inflater, parent, false);
                ActivityChatRowPlanBinding content = ActivityChatRowPlanBinding.inflate(inflater, b.relativeContainer, true);
                RowHolder holder = new RowHolder(b.getRoot(), content.txt1Plan, b.txt33, b.linear1);
                // Kept so onBindViewHolder can hand the card to bindPlan; only plan holders carry
                // it.
                holder.plan = content;
                return holder;
            }
            case ContentTypeLayout.MEETING: {
                ActivityChatRow16MeetingBinding b = ActivityChatRow16MeetingBinding.inflate(inflater, parent, false);
                ActivityChatRowMeetingBinding content = ActivityChatRowMeetingBinding.inflate(inflater, b.relativeContainer, true);
                return new RowHolder(b.getRoot(), content.txtMeeting1, b.txt33, b.linear1);
            }
            case ContentTypeLayout.POLL: {
                ActivityChatRow17PollBinding b = ActivityChatRow17PollBinding.inflate(inflater, parent, false);
                ActivityChatRowPollBinding content = ActivityChatRowPollBinding.inflate(inflater, b.relativeContainer, true);
                RowHolder holder = new RowHolder(b.getRoot(), content.txt1Poll, b.txt33, b.linear1);
                // Kept for bindPoll in the same way; only poll holders carry it.
                holder.poll = content;
                return holder;
            }
            default: {
                ActivityChatRow0EmptyBinding b = ActivityChatRow0EmptyBinding.inflate(inflater, parent, false);
                return new RowHolder(b.getRoot(), null, null, null);
            }
        }
    }

    /** A text view for the log's text in a row whose binding has none. */
    private TextView textIn(RelativeLayout container) {
        // The view is appended as the container's last child with no layout rules of its own.
        TextView text = new TextView(context);
        container.addView(text);
        return text;
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        RoomLog log = items.get(position);
        // Decides both whether the author label shows and which side of the row the message sits
        // on.
        boolean mine = log.getUserIdAuthor() == userId;
        if (holder.content != null) holder.content.setText(highlight(textOf(log)));
        if (holder.author != null) {
            holder.author.setVisibility(mine ? View.GONE : View.VISIBLE);
            // The text is cleared for the user's own logs so a recycled holder does not keep the
            // previous author's name.
            holder.author.setText(mine ? "" : authorName(log));
        }
        // The user's own messages stand at the end of the row, the others' at its start.
        if (holder.row != null) holder.row.setGravity(mine ? Gravity.END : Gravity.START);
        // Set on every bind, replacing the listener left from the holder's previous log; outside
        // search, or with no itemClick, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (isSearch && itemClick != null) itemClick.onItemClick();
        });
        // Each binding exists only on holders of its own type, so at most one of these runs.
        if (holder.poll != null) bindPoll(holder.poll, log);
        if (holder.plan != null) bindPlan(holder.plan, log);
    }

    /** The poll row: its end time, its options to vote for, the votes; the arrow opens the poll. */
    private void bindPoll(ActivityChatRowPollBinding row, RoomLog log) {
        // Kept per log, so that a vote given in the row stays shown when the row is drawn again.
        PollObject poll = polls.get(log.get_id());
        // First bind of this log: parse the content and stamp it with the log's room id and log id
        // before caching it.
        if (poll == null) {
            poll = new Gson().fromJson(log.getContent(), PollObject.class);
            poll.setRoomId(log.getRoomId());
            poll.setChatLogId(log.get_id());
            polls.put(log.get_id(), poll);
        }
        // An effectively final copy, which the click lambdas need because poll is reassigned
        // above.
        PollObject shown = poll;
        row.txt2Poll.setText(MyUtils.getTimeDifferent(poll.getTimeStamp(), context));
        // The inner list gets a new layout manager and adapter on every bind, built from the
        // cached poll.
        row.rvPoll.setLayoutManager(new LinearLayoutManager(context));
        row.rvPoll.setAdapter(new PollResultAdapter(context, poll.getOptions(), poll, userId, false, room,
                (position, object) -> { }));
        // The vote count is the number of result entries; 4 entries fill R.string.votes with 4.
        row.txt3Poll.setText(context.getString(R.string.votes, poll.getResult().size()));
        row.btnComment.setText(String.valueOf(poll.getComments().size()));
        // Both buttons carry the cached poll object in its current state, together with the room.
        row.imgRight.setOnClickListener(v -> context.startActivity(new Intent(context, MH02_Poll_Detail_Activity.class)
                .putExtra(PollObject.POLL_MODEL, shown).putExtra("ROOM_CHAT", room)));
        row.btnComment.setOnClickListener(v -> context.startActivity(new Intent(context, MH04_Comment_Activity.class)
                .putExtra(PollObject.POLL_MODEL, shown).putExtra("ROOM_CHAT", room)));
    }

    /** The plan row: its description, the answers' shares on the bar and their counts; the arrow opens the plan. */
    private void bindPlan(ActivityChatRowPlanBinding row, RoomLog log) {
        // Plans are not cached: each bind parses the content again and stamps the room id, log id
        // and the log's creation date.
        PlanModel plan = new Gson().fromJson(log.getContent(), PlanModel.class);
        plan.setRoomId(log.getRoomId());
        plan.setChatLogId(log.get_id());
        plan.setCreateDate(log.getCreateDate());
        row.txt2Plan.setText(plan.getDescription());
        // The colours follow the order of answers below and of PlanModel.ANSWERS, going, maybe,
        // not going, with a separate colour for no answer.
        int[] colors = {ContextCompat.getColor(context, R.color.plan_going), ContextCompat.getColor(context, R.color.plan_maybe),
                ContextCompat.getColor(context, R.color.plan_not_going)};
        row.pbPlan.initData(plan.getProgressItems(colors, ContextCompat.getColor(context, R.color.plan_no_answer)));
        int[] answers = {R.string.plan_going, R.string.plan_maybe, R.string.plan_not_going};
        StringBuilder counts = new StringBuilder();
        // Builds three entries joined by ", ", the i-th pairing the label answers[i] with the
        // count for PlanModel.ANSWERS[i].
        for (int i = 0; i < answers.length; i++) {
            if (i > 0) counts.append(", ");
            counts.append(context.getString(R.string.plan_answer_count, context.getString(answers[i]), plan.getNumber(PlanModel.ANSWERS[i])));
        }
        row.txt3Plan.setText(counts);
        // Pairs the number of results the plan has with its member count, for example 3 and 8.
        row.txt4Plan.setText(context.getString(R.string.plan_feedback, plan.getResult().size(), plan.getMemberCount()));
        row.btnComment.setText(String.valueOf(plan.getComments().size()));
        // The lambdas capture the plan parsed on this bind, so a click sends the state from the
        // row's last bind.
        row.imgRight.setOnClickListener(v -> context.startActivity(new Intent(context, MH03_Plan_Detail_Activity.class)
                .putExtra(PlanModel.PLAN_MODEL, plan).putExtra("ROOM_CHAT", room)));
        row.btnComment.setOnClickListener(v -> context.startActivity(new Intent(context, MH04_Comment_Activity.class)
                .putExtra(PlanModel.PLAN_MODEL, plan).putExtra("ROOM_CHAT", room)));
    }

    /** The log's text content: its text, or the title of a poll or plan. */
    static String textOf(RoomLog log) {
        JsonObject content = log.getContent();
        if (content == null) return "";
        // text wins over title; a key holding an object, array or JSON null is skipped. For
        // {"text": {...}, "title": "Lunch"} the result is Lunch; with neither key usable it is the
        // empty string.
        for (String key : new String[]{"text", "title"}) {
            JsonElement value = content.get(key);
            if (value != null && value.isJsonPrimitive()) return value.getAsString();
        }
        return "";
    }

    private String authorName(RoomLog log) {
        // The name carried in the log comes first; the room's member list is searched only when
        // that name is missing or empty.
        UserChat author = log.getAuthorInfo();
        if (author != null && !TextUtils.isEmpty(author.getName())) return author.getName();
        if (room != null && room.getMembers() != null) {
            for (Member member : room.getMembers()) {
                // The first member with the author's id and user info gives the name; with no
                // room, no member list or no match the result is empty.
                if (member.getUserId() == log.getUserIdAuthor() && member.getUserInfo() != null) {
                    return member.getUserInfo().getName();
                }
            }
        }
        return "";
    }

    private CharSequence highlight(String text) {
        // No keyword: the plain string is returned without spans.
        if (TextUtils.isEmpty(keySearch)) return text;
        SpannableString span = new SpannableString(text);
        // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way under
        // every device locale.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keySearch.toLowerCase(Locale.ROOT);
        int color = ContextCompat.getColor(context, R.color.orange_500);
        // Matches do not overlap, because the next search starts after the current match: for
        // Banana and key ana one span covers positions 1 to 4, and the ana starting at 3 is not
        // marked.
        for (int at = lower.indexOf(key); at >= 0; at = lower.indexOf(key, at + key.length())) {
            span.setSpan(new BackgroundColorSpan(color), at, at + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * One holder type serves every layout; the three view fields are null where the layout lacks
     * that view, and poll or plan is set only on those rows.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView content;
        final TextView author;
        final LinearLayout row;
        ActivityChatRowPollBinding poll;
        ActivityChatRowPlanBinding plan;

        RowHolder(View root, TextView content, TextView author, LinearLayout row) {
            super(root);
            this.content = content;
            this.author = author;
            this.row = row;
        }
    }
}

/*
 * Binds a list of RoomChat rows for a recent-chat tab and keeps it in step with updates from its
 * owner. The owner passes the list at construction, and this adapter changes that same list in
 * place, finding rooms by id through a linear indexOf. Each update method changes one row and
 * notifies only that position, while replacing, clearing or appending redraws everything. Flags
 * set before binding turn on search mode (highlighted message text, duplicate rooms allowed) and
 * decide whether a long press opens the action dialog. The paging and sync cursors are read from
 * the listed rooms' lastLogDate.
 */
package com.belvilor.core.chat.recent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.models.chat.RoomAction;
import com.belvilor.core.models.room.LastLog;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.databinding.Fragment1RecentChatRoomRowBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The rooms of one recent-chat tab: name, last message, time, unread mark and pin. A tap opens
 * the room; a long press offers pin or unpin, and leave for groups and channels, as the
 * ACTION_LONG_CLICK_ROOM broadcast the tab handles.
 */
public class RecentChat_Adapter extends RecyclerView.Adapter<RecentChat_Adapter.ViewHolder> {
    private final Context context;
    /**
     * This is the caller's list, not a copy: changes made here show up for the caller, and changes
     * the caller makes directly need a notify before they are drawn.
     */
    private final ArrayList<RoomChat> items;
    /**
     * The tab identifier, sent back in the CHAT_TYPE extra of the long-press broadcast so a
     * receiver can tell which list the room came from.
     */
    private final int chatType;
    private boolean canLongClick = true;
    private boolean isForward = false;
    private boolean isSharing = false;
    private boolean isFromSearch = false;
    /**
     * Starts empty so highlight never sees null, and setKeySearch keeps it that way by mapping
     * null to empty.
     */
    private String keySearch = "";

    public RecentChat_Adapter(Context context, ArrayList<RoomChat> items, int chatType) {
        this.context = context;
        this.items = items;
        this.chatType = chatType;
    }

    public void setCanLongClick(boolean canLongClick) {
        this.canLongClick = canLongClick;
    }

    public void setIsForward(boolean isForward) {
        this.isForward = isForward;
    }

    public void setSharing(boolean sharing) {
        isSharing = sharing;
    }

    /** The rows are message search results: their message shows the keyword highlighted. */
    public void setFromSearch(boolean fromSearch) {
        isFromSearch = fromSearch;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch == null ? "" : keySearch;
    }

    /** The paging cursor: the last listed room's lastLogDate (0 when empty). */
    public long getLastLogDate() {
        // Reads only the last row, so this is the oldest date only while rows are kept newest
        // first; for example, rows dated 900, 700 and 500 give 500.
        return items.isEmpty() ? 0 : items.get(items.size() - 1).getLastLogDate();
    }

    /** The newest lastLogDate listed, where a sync starts from. */
    public long getLogDateNewest() {
        // Scans every row instead of trusting the first one. It starts at 0, which is also the
        // result for an empty list.
        long newest = 0;
        for (RoomChat room : items) {
            newest = Math.max(newest, room.getLastLogDate());
        }
        return newest;
    }

    /**
     * Counts unread rooms among the loaded rows only.
     */
    public int getUnViewCount() {
        int count = 0;
        for (RoomChat room : items) {
            if (!room.isViewed()) {
                count++;
            }
        }
        return count;
    }

    /**
     * The argument must be a different list from items: clear runs first, so passing items itself
     * leaves the list empty.
     */
    public void replaceListItem(ArrayList<RoomChat> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /** Appends the rooms not listed yet; search results are messages, each its own row. */
    public void addMore(List<RoomChat> list) {
        for (RoomChat room : list) {
            // indexOf scans the whole list for each incoming room, so a page of n rooms added to m
            // rows costs about n times m comparisons.
            if (isFromSearch || indexOf(room.get_id()) < 0) {
                items.add(room);
            }
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** The adapter opens no Realm of its own; nothing to close. */
    public void onDestroyRealm() {
    }

    public void updateRoom(RoomChat room) {
        int index = indexOf(room.get_id());
        if (index >= 0) {
            // Swaps in the new object rather than copying fields, so every field of the row
            // follows the new room. A room that is not listed is ignored.
            items.set(index, room);
            notifyItemChanged(index);
        }
    }

    public void updateRoomViewed(String roomId, boolean isViewed) {
        int index = indexOf(roomId);
        if (index >= 0) {
            // Changes the listed room in place; an unknown id does nothing.
            items.get(index).setViewed(isViewed);
            notifyItemChanged(index);
        }
    }

    /** Whether the log is older than the last log of its room here. */
    public boolean isBeforeLastLog(RoomLog log) {
        int index = indexOf(log.getRoomId());
        // Returns false for a room that is not listed, so a log from an unknown room is never
        // treated as older.
        return index >= 0 && items.get(index).isLastLogAfter(log);
    }

    public void removeRoom(String roomId) {
        int index = indexOf(roomId);
        if (index >= 0) {
            // notifyItemRemoved lets the list animate the removal, and each later position shifts
            // down by one.
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** Shows the message as the room's last one, with the given viewed state. */
    public void updateMessageRoom(RoomLog message, boolean isViewed) {
        int index = indexOf(message.getRoomId());
        if (index >= 0) {
            RoomChat room = items.get(index);
            // Only the last message, its author and the viewed flag change. lastLogDate stays as
            // it was, so neither the row order nor getLastLogDate is affected.
            room.setLastLog(message.getLastLog());
            room.setLastLogAuthor(message.getAuthorInfo());
            room.setViewed(isViewed);
            notifyItemChanged(index);
        }
    }

    /** A log may carry a changed room (renamed, new avatar): the row takes its name and avatar. */
    public void processLastLogIsAction(RoomLog message) {
        RoomChat info = message.getRoomInfo();
        // A log without room info gives -1 and is ignored.
        int index = info == null ? -1 : indexOf(info.get_id());
        if (index >= 0) {
            items.get(index).setRoomName(info.getRoomName());
            items.get(index).setRoomAvatar(info.getRoomAvatar());
            notifyItemChanged(index);
        }
    }

    private int indexOf(String roomId) {
        for (int i = 0; i < items.size(); i++) {
            // A null roomId finds nothing. If an id appears twice, as search mode allows, the
            // first match wins.
            if (items.get(i).get_id().equals(roomId)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(Fragment1RecentChatRoomRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoomChat room = items.get(position);
        Fragment1RecentChatRoomRowBinding b = holder.binding;
        b.textView1.setText(room.getRoomName());
        // Unread rooms are drawn bold and show textView3; read rooms are drawn plain and hide it.
        // Both are set at every bind because holders are recycled.
        b.textView1.setTypeface(null, room.isViewed() ? Typeface.NORMAL : Typeface.BOLD);
        // A lastLogDate of 0 or less shows no time; any other value is shown by DateUtils relative
        // to now, such as 3 minutes ago.
        b.textView2.setText(room.getLastLogDate() > 0
                ? DateUtils.getRelativeTimeSpanString(room.getLastLogDate()) : "");
        b.textView3.setVisibility(room.isViewed() ? View.GONE : View.VISIBLE);
        b.textView4.setText(isFromSearch ? highlight(lastMessage(room.getLastLog())) : lastMessage(room.getLastLog()));
        b.imageView3.setVisibility(room.isPin() ? View.VISIBLE : View.GONE);
        // The click passes only ROOM_ID, so the chat screen loads the room itself rather than
        // receiving this object.
        b.linearRoot.setOnClickListener(v -> {
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("ROOM_ID", room.get_id());
            context.startActivity(intent);
        });
        b.linearRoot.setOnLongClickListener(v -> {
            if (canLongClick) {
                showActions(room);
            }
            // Returning canLongClick marks the press as handled only when the dialog was offered;
            // otherwise the view falls back to its default handling.
            return canLongClick;
        });
    }

    private String lastMessage(LastLog log) {
        JsonObject content = log == null ? null : log.getContent();
        JsonElement text = content == null ? null : content.get("text");
        // Only a primitive text field is shown. A missing log, missing content, or a text field
        // that is an object or array gives an empty string.
        return text != null && text.isJsonPrimitive() ? text.getAsString() : "";
    }

    /** The text with each match of the search keyword (its unaccented form) highlighted. */
    private CharSequence highlight(String text) {
        SpannableString span = new SpannableString(text);
        String plain = MyUtils.getUnsignedString(text).toLowerCase(Locale.ROOT);
        String key = keySearch.toLowerCase(Locale.ROOT);
        // Match offsets come from the normalized, lower-cased copy and are applied to the original
        // text unchanged. The key is only lower-cased. Each search resumes after the previous
        // match, so matches never overlap: key aa in aaaa marks 0 to 2 and 2 to 4. An empty key
        // marks nothing.
        for (int at = key.isEmpty() ? -1 : plain.indexOf(key); at >= 0; at = plain.indexOf(key, at + key.length())) {
            span.setSpan(new BackgroundColorSpan(ContextCompat.getColor(context, R.color.orange_500)), at,
                    at + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    private void showActions(RoomChat room) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> actions = new ArrayList<>();
        labels.add(context.getString(room.isPin() ? R.string.unpin_room : R.string.pin_room));
        actions.add(room.isPin() ? RoomAction.ACTION_UNPIN : RoomAction.ACTION_PIN);
        // Only custom and channel rooms, compared without regard to case, get a leave option;
        // every other type offers only pin or unpin.
        if ("custom".equalsIgnoreCase(room.getType()) || "channel".equalsIgnoreCase(room.getType())) {
            labels.add(context.getString(R.string.leave_group));
            actions.add(RoomAction.ACTION_LEAVE_GROUP);
        }
        new AlertDialog.Builder(context)
                .setTitle(room.getRoomName())
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    // The adapter takes no action itself. It broadcasts the chosen action with the
                    // tab type and the room. The dialog index which maps to the action because
                    // labels and actions were filled in step.
                    Intent intent = new Intent(RecentChat_Fragment.ACTION_LONG_CLICK_ROOM);
                    intent.putExtra("CHAT_TYPE", chatType);
                    intent.putExtra("ROOM_CHAT", room);
                    intent.putExtra(RoomAction.ROOM_ACTION, actions.get(which));
                    context.sendBroadcast(intent);
                })
                .show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final Fragment1RecentChatRoomRowBinding binding;

        ViewHolder(Fragment1RecentChatRoomRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Lists the pinned messages of the room passed in ROOM, fetched once over the socket with
 * getPinMessages. The answer is parsed on the socket thread and appended to pins on the main
 * thread; showList then switches between the list and the empty view. With no room or no socket,
 * the empty view shows at once. Each row shows the pin's author name and its content's text, with
 * the row's close button hidden.
 */
package com.belvilor.core.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvilor.myxteam.R;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.databinding.ActivityItemPinnedBinding;
import com.cipolat.superstateview.SuperStateView;
import com.google.gson.JsonElement;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pinned messages of a room (opened from its detail with the room, ROOM), newest pin first,
 * each with its author; the empty view when there are none.
 */
public class MH06_PinMessageActivity extends BaseActivity {
    Toolbar toolbar;
    TextView title;
    RecyclerView rv;
    SuperStateView emptyView;
    ProgressBar progressBar;

    private Unbinder unbinder;
    /**
     * Filled once from the socket answer and read by the adapter; it is changed only on the main
     * thread.
     */
    private final List<RoomLog> pins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh06_pin_message);
        unbinder = ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads pins directly, so it starts empty and showList refreshes it.
        rv.setAdapter(new PinAdapter());
        RoomChat room = getIntent().getParcelableExtra("ROOM");
        // With no room or no usable socket, the spinner is hidden and the empty view shown at
        // once.
        if (room == null || !isValidSocket()) {
            showList();
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", room.get_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSocket().emit("getPinMessages", data, (Ack) args -> {
            // Parsed on the socket thread before switching to the main thread.
            List<RoomLog> logs = RoomLog.parseListRoomLog(this, args);
            runOnUiThread(() -> {
                // Dropped when the activity is closing or its views are unbound.
                if (isFinishing() || rv == null) return;
                // A null list from a failed answer leaves pins empty, so the empty view shows.
                if (logs != null) pins.addAll(logs);
                showList();
            });
        });
    }

    private void showList() {
        progressBar.setVisibility(View.GONE);
        rv.getAdapter().notifyDataSetChanged();
        // The empty view and the list are always shown one at a time, based on whether pins is
        // empty.
        emptyView.setVisibility(pins.isEmpty() ? View.VISIBLE : View.GONE);
        rv.setVisibility(pins.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private class PinAdapter extends RecyclerView.Adapter<PinAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ActivityItemPinnedBinding row;

            Holder(ActivityItemPinnedBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ActivityItemPinnedBinding row = ActivityItemPinnedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Pins cannot be removed from this screen, so each row's close button is hidden.
            row.imgPinnedClose.setVisibility(View.GONE);
            return new Holder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RoomLog log = pins.get(position);
            // A pin without author info shows an empty name.
            holder.row.txtPinned1.setText(log.getAuthorInfo() != null ? log.getAuthorInfo().getName() : "");
            // Only a primitive text field is shown; missing content, a missing text field, or a
            // text that is an object or array gives an empty line.
            JsonElement text = log.getContent() == null ? null : log.getContent().get("text");
            holder.row.txtPinned2.setText(text != null && text.isJsonPrimitive() ? text.getAsString() : "");
        }

        @Override
        public int getItemCount() {
            return pins.size();
        }
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}

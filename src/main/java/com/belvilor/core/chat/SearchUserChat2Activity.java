/*
 * Lets the user pick contacts for a new group and request that group from the server. Each change
 * to the search text reruns load, which scans every stored UserInfo and hands the matches to the
 * shared ContactAdapter. Tapping a contact row calls toggle, which adds or removes a chip keyed by
 * the contact's id. The letter selector scrolls the list to a letter's first row. The chat icon
 * runs createGroup, which sends the chip ids over the socket and, when the acknowledgement parses
 * to a room, opens that room and closes this screen.
 */
package com.belvilor.core.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.contacts.ContactAdapter;
import com.belvilor.core.contacts.alphabet_recycler.LetterSelector;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.utils.MyUtils;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.realm.Realm;
import io.socket.client.Ack;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create a group (opened from the groups tab): the stored contacts by letter, filtered by the
 * search text; tapping a contact adds it as a chip (again removes it). The chat icon asks the
 * server for a group with the chosen contacts (socket createGroup) and opens its room.
 */
public class SearchUserChat2Activity extends BaseActivity {
    EditText txtSearch;
    ImageView imgBack;
    SmoothProgressBar progress_loading;
    RecyclerView rv;
    ChipsInput chipsInput;
    ImageView imgChat;
    LetterSelector mLetterSelector;
    TextView mTipView;

    private Unbinder unbinder;
    /**
     * Sets click handlers at each bind. Only UserInfo rows get one; other rows get null, so a
     * recycled view keeps no handler from an earlier contact row.
     */
    private final ContactAdapter adapter = new ContactAdapter() {
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            Object row = getItem(position);
            holder.itemView.setOnClickListener(row instanceof UserInfo ? v -> toggle((UserInfo) row) : null);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user_chat2);
        unbinder = ButterKnife.bind(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        imgBack.setOnClickListener(v -> finish());
        imgChat.setOnClickListener(v -> createGroup());
        // Echoes the chosen letter in the tip view. When positionOf finds a row for it (a
        // non-negative index), that row is scrolled to the top; a letter with no row leaves the
        // list where it is.
        mLetterSelector.setOnLetterSelectedListener(letter -> {
            mTipView.setText(letter);
            int position = adapter.positionOf(letter);
            if (position >= 0) {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reloads from the store, so the list always follows the current text.
                // An empty box gives an empty key, which every name contains, so all contacts
                // show.
                load();
            }
        });
        load();
    }

    /** Lists the stored contacts whose name or phone holds the search text. */
    private void load() {
        // The key is trimmed, passed through getUnsignedString and lower-cased with Locale.ROOT so
        // matching does not depend on the device language. Names get the same treatment below, so
        // both sides are compared in the same form.
        String key = MyUtils.getUnsignedString(txtSearch.getText().toString().trim()).toLowerCase(Locale.ROOT);
        List<UserInfo> contacts = new ArrayList<>();
        for (UserInfo user : Realm.getDefaultInstance().where(UserInfo.class).findAll()) {
            String name = MyUtils.getUnsignedString(String.valueOf(user.getName())).toLowerCase(Locale.ROOT);
            // The phone is tested against the same key without any change of its own, so key 0912
            // matches phone 0912345678 whatever the name. String.valueOf turns a null name or
            // phone into the text null instead of throwing.
            if (name.contains(key) || String.valueOf(user.getPhone()).contains(key)) {
                contacts.add(user);
            }
        }
        adapter.setContacts(contacts);
    }

    /**
     * Chips are keyed by contact id. If a chip with this id is selected, it is removed and the
     * method returns; otherwise a chip is added with the name and phone, so a second tap undoes
     * the first.
     */
    private void toggle(UserInfo user) {
        for (ChipInterface chip : chipsInput.getSelectedChipList()) {
            if (chip.getId().equals(user.get_id())) {
                chipsInput.removeChipById(user.get_id());
                return;
            }
        }
        chipsInput.addChip(user.get_id(), null, user.getName(), user.getPhone());
    }

    private void createGroup() {
        JSONArray ids = new JSONArray();
        for (ChipInterface chip : chipsInput.getSelectedChipList()) {
            ids.put(chip.getId());
        }
        Socket socket = getSocket();
        // Nothing is sent when no chip is selected or there is no socket; the screen just stays
        // open.
        if (ids.length() == 0 || socket == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("members", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        progress_loading.setVisibility(View.VISIBLE);
        // The acknowledgement is handled on the UI thread. The spinner is hidden whatever the
        // answer. Only a parsed room opens the chat and finishes this screen, so an answer that
        // does not parse leaves the selection in place for another try.
        socket.emit("createGroup", data, (Ack) args -> runOnUiThread(() -> {
            progress_loading.setVisibility(View.GONE);
            RoomChat room = RoomChat.parseRoom(this, args);
            if (room != null) {
                MyUtils.chatWithRoom(this, room, false);
                finish();
            }
        }));
    }

    @Override
    public void onDestroy() {
        // Releases the ButterKnife bindings before the superclass teardown.
        unbinder.unbind();
        super.onDestroy();
    }
}

/*
 * Shows one room admin's four permission flags and, for the room's owner, lets them be toggled,
 * with each toggle saved at once. onCreate loads the config with getAdminConfig. emit sends either
 * event, stores the answered config in the config field and redraws through show. show detaches
 * the shared save listener while it sets the boxes, so a redraw does not trigger another save.
 * save builds a whole config from the four boxes plus the loaded addPoll.
 */
package com.belvilor.core.channel;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import belvilor.myxteam.R;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.models.admin_configs.AdminConfig;
import com.belvilor.core.models.admin_configs.AdminConfigActionChange;
import com.belvilor.core.models.chat.Member;
import com.belvilor.core.models.room.RoomChat;

import io.socket.client.Ack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An admin of a room (opened from the room's detail with ROOM and the admin, MEMBER): name, role and
 * four permission boxes (edit the room, add members, pin messages, add plans). The room's owner
 * changes them; each change is saved at once (updateAdminConfig) and the boxes show what the server
 * kept. The fifth flag of AdminConfig (addPoll) stays as it was loaded.
 */
public class MH04_AdminDetailActivity extends BaseActivity {
    Toolbar toolbar;
    TextView title;
    AppCompatTextView txt1;
    AppCompatTextView txt2;
    ImageView img1;
    CheckBox cb1;
    CheckBox cb2;
    CheckBox cb3;
    CheckBox cb4;

    private Unbinder unbinder;
    private RoomChat room;
    private Member admin;
    private AdminConfig config;
    /**
     * One listener shared by all four boxes; show removes it and adds it back around each change
     * it makes in code.
     */
    private final CompoundButton.OnCheckedChangeListener save = (button, checked) -> save();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh04_admin_detail);
        unbinder = ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        room = getIntent().getParcelableExtra("ROOM");
        admin = getIntent().getParcelableExtra("MEMBER");
        // Falls back to the numeric user id when the member carries no user info.
        txt1.setText(admin.getUserInfo() != null ? admin.getUserInfo().getName() : String.valueOf(admin.getUserId()));
        // The owner id is compared as text, so the numeric user id is turned into a string first.
        txt2.setText(String.valueOf(admin.getUserId()).equals(room.getUserIdOwner()) ? R.string.owner : R.string.admin);
        // Only a signed-in user who owns the room may edit; this flag is passed through emit to
        // show.
        boolean owner = getUser() != null && String.valueOf(getUser().get_id()).equals(room.getUserIdOwner());
        // The boxes stay disabled until an answer brings a config, so save cannot run while config
        // is still null.
        for (CheckBox box : new CheckBox[]{cb1, cb2, cb3, cb4}) {
            box.setEnabled(false);
        }
        // With a null config only roomId and userId are sent.
        emit("getAdminConfig", null, owner);
    }

    private void save() {
        // Example: with only the addPlan box unticked, this sends editRoom, addMember and
        // pinMessage as true, addPlan as false, and addPoll as last loaded.
        AdminConfig changed = new AdminConfig();
        changed.setEditRoom(cb1.isChecked());
        changed.setAddMember(cb2.isChecked());
        changed.setPinMessage(cb3.isChecked());
        changed.setAddPlan(cb4.isChecked());
        // addPoll has no box here; it is copied from the last answer so that a save leaves it
        // unchanged.
        changed.setAddPoll(config.isAddPoll());
        // Passing true keeps the boxes editable after the answer.
        emit("updateAdminConfig", changed, true);
    }

    /** Asks the server for the admin's config (or saves changed), then shows the config it answers. */
    private void emit(String event, AdminConfig changed, boolean editable) {
        // Without a usable socket nothing is sent and the boxes keep their current state.
        if (!isValidSocket()) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", room.get_id());
            data.put("userId", admin.getUserId());
            if (changed != null) {
                data.put("adminOnlyConfigs", new JSONObject().put("editRoom", changed.isEditRoom())
                        .put("addMember", changed.isAddMember()).put("pinMessage", changed.isPinMessage())
                        .put("addPlan", changed.isAddPlan()).put("addPoll", changed.isAddPoll()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getSocket().emit(event, data, (Ack) args -> runOnUiThread(() -> {
            // The answer can arrive after the activity has closed or its views were unbound; it is
            // then dropped.
            if (isFinishing() || cb1 == null) return;
            JSONObject answer;
            try {
                answer = new JSONObject(String.valueOf(args[0]));
            } catch (JSONException e) {
                // An answer that is not JSON is ignored and the boxes stay as they are.
                return;
            }
            AdminConfigActionChange change = AdminConfigActionChange.parseJson(answer.optJSONObject("data"));
            // On failure the previous config is kept and the boxes are redrawn from it, which
            // undoes a toggle the server refused.
            if (change == null || change.getAdminOnlyConfigs() == null) {
                Toast.makeText(this, answer.optString("error"), Toast.LENGTH_SHORT).show();
            } else {
                config = change.getAdminOnlyConfigs();
            }
            show(editable);
        }));
    }

    private void show(boolean editable) {
        CheckBox[] boxes = {cb1, cb2, cb3, cb4};
        // With no config loaded, all four boxes show unticked and disabled.
        boolean[] flags = config == null ? new boolean[4]
                : new boolean[]{config.isEditRoom(), config.isAddMember(), config.isPinMessage(), config.isAddPlan()};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setOnCheckedChangeListener(null);
            boxes[i].setChecked(flags[i]);
            // Boxes are enabled only for the owner, and only once a config exists.
            boxes[i].setEnabled(editable && config != null);
            boxes[i].setOnCheckedChangeListener(save);
        }
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}

/*
 * Binds its views with ButterKnife, takes the room id from the ROOM_ID extra, and offers two
 * actions. A dialog sets the optional link, and send checks the title and the socket before
 * emitting the plan. The link is kept in a field between the dialog and the send, so the last
 * accepted value is the one sent. After a successful acknowledgement it sends a
 * WHEN_APP_MOVE_TO_FOREGROUND broadcast and closes; otherwise the screen stays open and the input
 * is kept.
 */
package com.belvilor.core.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.widgets.MyEditText;
import com.belvilor.databinding.DialogEdittextBinding;

import io.socket.client.Ack;

import org.json.JSONObject;

/**
 * Composes a plan for the room ROOM_ID: a title, a description and an optional link, sent over
 * the socket (sendPlan); the plan then shows in the chat as a plan row.
 */
public class MH01_Create_Plan extends BaseActivity {
    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(belvilor.myxteam.R.id.txt1)
    MyEditText txt1;
    @BindView(belvilor.myxteam.R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txt4)
    TextView txt4;
    @BindView(R.id.txt5)
    MyEditText txt5;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.btnLink)
    Button btnLink;
    @BindView(R.id.linearLink)
    LinearLayout linearLink;

    private String roomId = "";
    private String link = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh01_create_plan);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_500_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        Bundle b = getIntent().getExtras();
        // Without extras, roomId keeps its empty default.
        if (b != null) roomId = b.getString("ROOM_ID", "");
        btnLink.setOnClickListener(v -> askLink());
        btnSend.setOnClickListener(v -> sendPlan());
    }

    /** Asks for the link in a dialog; it shows under the description, an empty one hides it. */
    private void askLink() {
        DialogEdittextBinding dialog = DialogEdittextBinding.inflate(getLayoutInflater());
        // The dialog opens with the current link, so it can be edited or cleared.
        dialog.editText.setText(link);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_link)
                .setView(dialog.getRoot())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (d, i) -> {
                    // The link is trimmed, so a link of only spaces counts as empty and hides the
                    // row.
                    link = dialog.editText.getText().toString().trim();
                    txt4.setText(link);
                    linearLink.setVisibility(TextUtils.isEmpty(link) ? View.GONE : View.VISIBLE);
                })
                .show();
    }

    private void sendPlan() {
        String planTitle = txt1.getText().toString().trim();
        // The title is the only required field; the description and the link may be empty.
        if (TextUtils.isEmpty(planTitle)) {
            txt1.requestFocus();
            MyUtils.showAlertDialog(this, R.string.please_input_plan_title);
            return;
        }
        // This check comes after the title check, so a missing title is reported even when the
        // socket is down.
        if (!isValidSocket()) {
            MyUtils.showToast(this, R.string.not_found_socket_connection);
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("roomId", roomId);
            jo.put("title", planTitle);
            jo.put("description", txt5.getText().toString().trim());
            jo.put("link", link);
            // A new GUID is made on each tap of send.
            jo.put("itemGUID", MyUtils.getGUID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Ack runs off the main thread, so isSuccess is worked out there and only the
        // broadcast and finish are posted to the UI.
        getSocket().emit("sendPlan", jo, (Ack) args -> {
            boolean isSuccess = RoomLog.isSuccess(this, args);
            runOnUiThread(() -> {
                if (isSuccess) {
                    sendBroadcast(new Intent("WHEN_APP_MOVE_TO_FOREGROUND"));
                    finish();
                }
            });
        });
    }
}

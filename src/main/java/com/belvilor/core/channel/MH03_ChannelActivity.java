/*
 * Builds a channel from the form and asks the chat server to create it. The radio group and the
 * link-name field both call showLink, which rebuilds the shown link from isPublic and linkName, so
 * the link text stays current when copyLink or create reads it. create sends the shown link as it
 * stands and disables the create button until the server answers. It then opens the returned room,
 * or shows the answer's error text.
 */
package com.belvilor.core.channel;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import belvilor.myxteam.R;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.widgets.MyEditText;

import io.socket.client.Ack;
import io.socket.client.Socket;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Create a channel (opened from the channels tab): name, description, public or private. A public
 * channel's link is the server's address and the link name typed; a private one's is an invite
 * code. Tapping the link copies it. Create asks the server (socket createChannel) and opens the
 * new channel's room.
 */
public class MH03_ChannelActivity extends BaseActivity {
    Toolbar toolbar;
    TextView title;
    ImageView img1;
    ImageView img2;
    MyEditText txt1;
    MyEditText txt2;
    MyEditText txt3;
    TextView txtLink;
    TextView txtLinkDes;
    RadioGroup group1;
    TextView radioDes1;
    TextView radioDes2;
    CheckBox cb1;
    CheckBox cb2;
    ImageButton btn1;
    Button btn2;
    Button btn3;
    ScrollView scrollView;
    LinearLayout linearCopyLink;

    private Unbinder unbinder;
    /**
     * Twelve hex characters from a random UUID with its dashes removed. The field is final, so
     * switching from private to public and back shows the same code for as long as this activity
     * instance lives.
     */
    private final String inviteCode = UUID.randomUUID().toString().replace("-", "").substring(0, 12);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh03_channel);
        unbinder = ButterKnife.bind(this);
        btn1.setOnClickListener(v -> finish());
        btn3.setOnClickListener(v -> finish());
        // Switching between public and private rebuilds the link and hides or shows the link-name
        // field.
        group1.setOnCheckedChangeListener((group, checkedId) -> showLink());
        // Only afterTextChanged acts: each edit of the link-name field rebuilds the link.
        txt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showLink();
            }
        });
        linearCopyLink.setOnClickListener(v -> copyLink());
        btn2.setOnClickListener(v -> create());
        // Fills the link once at start, before the user has touched the form.
        showLink();
    }

    private boolean isPublic() {
        // Only radio1 counts as public; any other checked button, or none (-1), means private.
        return group1.getCheckedRadioButtonId() == R.id.radio1;
    }

    private String linkName() {
        // Public gives the trimmed typed name, which may be empty; private gives the invite code,
        // which is never empty.
        return isPublic() ? String.valueOf(txt3.getText()).trim() : inviteCode;
    }

    private void showLink() {
        txt3.setVisibility(isPublic() ? View.VISIBLE : View.GONE);
        // Example: public with "news" typed gives the server address + "c/news"; private gives the
        // server address + "join/" + the invite code.
        txtLink.setText(getString(R.string.URL_CHAT_SERVER) + (isPublic() ? "c/" : "join/") + linkName());
    }

    private void copyLink() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", txtLink.getText()));
        Toast.makeText(this, R.string.link_copied, Toast.LENGTH_SHORT).show();
    }

    private void create() {
        String name = String.valueOf(txt1.getText()).trim();
        Socket socket = getSocket();
        // Nothing is sent without a channel name, a socket and a non-empty link name; the link
        // name can only be empty when the channel is public. No message is shown in these cases.
        if (name.isEmpty() || linkName().isEmpty() || socket == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("roomName", name);
            data.put("description", String.valueOf(txt2.getText()).trim());
            data.put("isPublic", isPublic());
            // The link is read from the shown text, which showLink keeps in step with the form.
            data.put("link", txtLink.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Blocks a second createChannel while one is pending; the button is re-enabled in the
        // answer whatever its result.
        btn2.setEnabled(false);
        // The ack runs off the main thread, so its UI work is posted with runOnUiThread.
        socket.emit("createChannel", data, (Ack) args -> runOnUiThread(() -> {
            RoomChat room = RoomChat.parseRoom(this, args);
            btn2.setEnabled(true);
            // A null room means the answer held no room, so the user stays on the form and can try
            // again.
            if (room == null) {
                Toast.makeText(this, errorOf(args), Toast.LENGTH_SHORT).show();
                return;
            }
            MyUtils.chatWithRoom(this, room, false);
            finish();
        }));
    }

    /** The error text of a socket answer {errorCode, error, data}. */
    private static String errorOf(Object... args) {
        try {
            // Only the first ack argument is read, as JSON text; a missing error field, or text
            // that is not JSON, gives an empty string.
            return new JSONObject(String.valueOf(args[0])).optString("error");
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}

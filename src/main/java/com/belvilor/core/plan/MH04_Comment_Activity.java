/*
 * Takes its target from the extras, a poll first and a plan otherwise, and keeps that target's
 * room, log id and broadcast action in fields for sending. The list starts as a copy of the
 * target's comments, shown by MH04_Comment_Adapter. Sending emits the text over the socket and
 * posts the acknowledged log on the EventBus. The log's last comment is then read back, added to
 * the list and broadcast to the detail screen. With neither extra present, the fields keep their
 * empty defaults and the list starts empty.
 */
package com.belvilor.core.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.event.RoomLogEvent_IsViewed;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.poll.MH02_Poll_Detail_Activity;
import com.belvilor.core.poll.PollObject;
import com.belvilor.core.utils.MyUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import io.socket.client.Ack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The comments of a poll (POLL_MODEL) or a plan (PLAN_MODEL) of the room ROOM_CHAT; a new one is
 * sent over the socket (sendComment) and broadcast to the detail screen (ACTION_ADD_COMMENT_POLL or
 * ACTION_ADD_COMMENT_PLAN, extra COMMENT).
 */
public class MH04_Comment_Activity extends BaseActivity {
    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(belvilor.myxteam.R.id.editText1)
    EditText txt;
    @BindView(R.id.imgSend)
    ImageView imgSend;

    private MH04_Comment_Adapter adapter;
    private String roomId = "";
    private String chatLogId = "";
    private String action = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh04_comment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_500_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText(R.string.comment);

        Bundle b = getIntent().getExtras();
        PollObject poll = b.getParcelable(PollObject.POLL_MODEL);
        PlanModel plan = b.getParcelable(PlanModel.PLAN_MODEL);
        RoomChat roomChat = b.getParcelable("ROOM_CHAT");
        // A separate list, so adding rows here does not change the target's own list; the detail
        // screen learns of each new comment from the broadcast instead.
        ArrayList<Comment> comments = new ArrayList<>();
        if (poll != null) {
            roomId = poll.getRoomId();
            chatLogId = poll.getChatLogId();
            comments.addAll(poll.getComments());
            action = MH02_Poll_Detail_Activity.ACTION_ADD_COMMENT;
        } else if (plan != null) {
            roomId = plan.getRoomId();
            chatLogId = plan.getChatLogId();
            comments.addAll(plan.getComments());
            action = MH03_Plan_Detail_Activity.ACTION_ADD_COMMENT;
        }
        adapter = new MH04_Comment_Adapter(comments, roomChat, this);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
        imgSend.setOnClickListener(v -> sendComment());
    }

    private void sendComment() {
        String message = txt.getText().toString().trim();
        // Blank or spaces-only text is ignored without a message.
        if (TextUtils.isEmpty(message)) return;
        if (!isValidSocket()) {
            MyUtils.showToast(this, R.string.not_found_socket_connection);
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("roomId", roomId);
            jo.put("chatLogId", chatLogId);
            jo.put("message", message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSocket().emit("sendComment", jo, (Ack) args -> {
            // The answer is the poll's or plan's log in its new state, the new comment last: the open
            // chat keeps it as a changed log.
            RoomLog log = RoomLog.parseRoomLog(this, args);
            // Without a parsed log nothing changes and the typed text stays, so it can be sent
            // again.
            if (log != null) {
                EventBus.getDefault().post(new RoomLogEvent_IsViewed(log));
                JsonArray list = log.getContent().getAsJsonArray("comments");
                // The newest comment is the array's last element, so with 3 comments it is the one
                // at index 2; because it is read from the server's answer, it carries the server's
                // userId and createDate.
                Comment comment = new Gson().fromJson(list.get(list.size() - 1), Comment.class);
                runOnUiThread(() -> {
                    // These changes are posted to the main thread because the Ack runs off it.
                    txt.setText("");
                    adapter.addItem(comment);
                    rv.scrollToPosition(adapter.getItemCount() - 1);
                    // action is the poll's or the plan's constant chosen in onCreate, so the
                    // receiver registered for that kind of screen picks up the comment.
                    sendBroadcast(new Intent(action).putExtra("COMMENT", comment));
                });
            }
        });
    }
}

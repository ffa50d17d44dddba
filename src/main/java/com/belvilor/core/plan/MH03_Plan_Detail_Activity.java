/*
 * Reads the plan and the room from the extras, fills the header once (showPlan) and the answer
 * block (showAnswers), and wires the three answer buttons to PlanModel.ANSWERS by index. For this
 * reason ANSWERS, ANSWER_TEXTS, the labels, the bars and the buttons must stay in the same order.
 * An answer is sent over the socket; its acknowledged log is posted on the EventBus, and then the
 * local plan is changed and the answer block redrawn. A receiver registered in onCreate and
 * unregistered in onDestroy adds the comments the comment screen broadcasts, so the count stays
 * current. The feedback and comment screens receive this activity's plan object with these updates
 * applied.
 */
package com.belvilor.core.plan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.event.RoomLogEvent_IsViewed;
import com.belvilor.core.models.chat.Member;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.widgets.CircleTransform;
import com.squareup.picasso.Picasso;

import io.socket.client.Ack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * One plan (PLAN_MODEL of the room ROOM_CHAT): its owner, title, description and link, how many
 * members gave each answer, and the user's own answer, given with the three answer buttons (socket
 * answerPlan). Feedback lists who answered what, comment opens the plan's comments.
 */
public class MH03_Plan_Detail_Activity extends BaseActivity {
    /**
     * MH04_Comment_Activity sends this action, with the new Comment as extra COMMENT, when it was
     * opened for a plan.
     */
    public static final String ACTION_ADD_COMMENT = "ACTION_ADD_COMMENT_PLAN";

    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(belvilor.myxteam.R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(belvilor.myxteam.R.id.txt1)
    TextView txt1;
    @BindView(belvilor.myxteam.R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txt4)
    TextView txt4;
    @BindView(R.id.txt5)
    TextView txt5;
    @BindView(R.id.txt6)
    TextView txt6;
    @BindView(R.id.relativeComment)
    RelativeLayout relativeComment;
    @BindView(R.id.btnComment)
    Button btnComment;
    @BindView(R.id.relativeFeedback)
    RelativeLayout relativeFeedback;
    @BindView(R.id.txt7)
    TextView txt7;
    @BindView(R.id.txt8)
    TextView txt8;
    @BindView(R.id.txt9)
    TextView txt9;
    @BindView(R.id.txt10)
    TextView txt10;
    @BindView(R.id.pb1)
    ProgressBar pb1;
    @BindView(R.id.pb2)
    ProgressBar pb2;
    @BindView(R.id.pb3)
    ProgressBar pb3;
    @BindView(R.id.btnLink)
    Button btnLink;
    @BindView(R.id.linearLink)
    LinearLayout linearLink;
    @BindViews({R.id.btn1, R.id.btn2, R.id.btn3})
    List<Button> btns;

    private PlanModel plan;
    private RoomChat roomChat;
    private long userId;
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh03_plan_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_500_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());
        title.setText(R.string.plan);
        // The signed-in user's id; getMyAnswer and changeMyAnswer use it to find the user's own
        // answer.
        userId = MyApplication.Companion.getUser().get_id();

        Bundle b = getIntent().getExtras();
        plan = b.getParcelable(PlanModel.PLAN_MODEL);
        roomChat = b.getParcelable("ROOM_CHAT");
        // A missing plan ends the screen before any view is filled; roomChat is only passed on to
        // the next screens.
        if (plan == null) {
            finish();
            return;
        }
        showPlan();
        showAnswers();
        for (int i = 0; i < btns.size(); i++) {
            // Java lambdas need an effectively final value, so the answer for index i is copied
            // here before the listener captures it.
            int answer = PlanModel.ANSWERS[i];
            btns.get(i).setText(MH05_Feedback_Plan_Adapter.ANSWER_TEXTS[i]);
            btns.get(i).setOnClickListener(v -> answer(answer));
        }
        relativeFeedback.setOnClickListener(v -> startActivity(new Intent(this, MH05_Feedback_Plan_Activity.class)
                .putExtra(PlanModel.PLAN_MODEL, plan).putExtra("ROOM_CHAT", roomChat)));
        btnComment.setOnClickListener(v -> startActivity(new Intent(this, MH04_Comment_Activity.class)
                .putExtra(PlanModel.PLAN_MODEL, plan).putExtra("ROOM_CHAT", roomChat)));
        // Tapping the comment row does the same as tapping the button.
        relativeComment.setOnClickListener(v -> btnComment.performClick());
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Comment comment = intent.getParcelableExtra("COMMENT");
                if (comment != null) {
                    // The plan's own list grows too, so a comment or feedback screen opened later
                    // from here gets the plan with the new comment.
                    plan.getComments().add(comment);
                    txt10.setText(String.valueOf(plan.getComments().size()));
                }
            }
        };
        registerReceiver(receiver, new IntentFilter(ACTION_ADD_COMMENT));
    }

    private void showPlan() {
        Member owner = plan.getOwner();
        // A missing owner or missing user info gives an empty name and avatar.
        String name = owner != null && owner.getUserInfo() != null ? owner.getUserInfo().getName() : "";
        String avatar = owner != null && owner.getUserInfo() != null ? owner.getUserInfo().getAvatar() : "";
        txt1.setText(name);
        // An avatar URL is loaded resized to the medium avatar size and cropped into a circle;
        // without one, the image is made from the name.
        if (!TextUtils.isEmpty(avatar)) {
            int size = getResources().getDimensionPixelSize(R.dimen.avatar_size_medium_smaller);
            Picasso.get().load(avatar).resize(size, size).centerCrop()
                    .placeholder(R.drawable.ic_user_2).transform(new CircleTransform(this)).into(img1);
        } else {
            MyUtils.setImageByName(name, img1);
        }
        txt2.setText(MyUtils.getDateNotify(plan.getCreateDate()));
        txt3.setText(plan.getTitle());
        txt4.setText(plan.getDescription());
        // The link row is hidden when the plan has no link.
        linearLink.setVisibility(TextUtils.isEmpty(plan.getLink()) ? View.GONE : View.VISIBLE);
        btnLink.setText(plan.getLink());
        btnLink.setOnClickListener(v -> MyUtils.openWebPage(plan.getLink(), this));
        txt9.setText(R.string.comment);
        txt10.setText(String.valueOf(plan.getComments().size()));
    }

    /** The counts and bars of the three answers, and the user's answer as the disabled button. */
    private void showAnswers() {
        TextView[] labels = {txt5, txt6, txt7};
        ProgressBar[] bars = {pb1, pb2, pb3};
        // The user's own answer; its button is disabled so the same answer can't be sent again,
        // and a value that matches no entry of ANSWERS leaves all three buttons enabled.
        int mine = plan.getMyAnswer(userId);
        for (int i = 0; i < labels.length; i++) {
            int answer = PlanModel.ANSWERS[i];
            // plan_answer_count is filled with the answer's text and the number of members who
            // gave it.
            labels[i].setText(getString(R.string.plan_answer_count, getString(MH05_Feedback_Plan_Adapter.ANSWER_TEXTS[i]), plan.getNumber(answer)));
            bars[i].setProgress(plan.getPercent(answer));
            btns.get(i).setEnabled(answer != mine);
        }
        // How many have answered (the size of the result list) out of the room's member count, for
        // example 4 of 10.
        txt8.setText(getString(R.string.plan_feedback, plan.getResult().size(), plan.getMemberCount()));
    }

    private void answer(int answer) {
        if (!isValidSocket()) {
            MyUtils.showToast(this, R.string.not_found_socket_connection);
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("roomId", plan.getRoomId());
            jo.put("chatLogId", plan.getChatLogId());
            jo.put("answer", answer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Ack runs off the main thread; nothing changes locally until the server returns the
        // plan's log, so a failed answer leaves the screen as it was.
        getSocket().emit("answerPlan", jo, (Ack) args -> {
            RoomLog log = RoomLog.parseRoomLog(this, args);
            if (log != null) {
                // The plan's log in its new state: the open chat keeps it as a changed log.
                EventBus.getDefault().post(new RoomLogEvent_IsViewed(log));
                runOnUiThread(() -> {
                    // This runs on the main thread because showAnswers reads the changed plan to
                    // redraw the views.
                    plan.changeMyAnswer(answer, userId);
                    showAnswers();
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is null when onCreate returned before registering it, as when the plan was
        // missing.
        if (receiver != null) unregisterReceiver(receiver);
    }
}

/*
 * Shows one poll passed in through intent extras: the owner's name and avatar, relative and
 * formatted times, the title, a comment count, and the poll's options in a list rendered by
 * PollResultAdapter. onCreate reads the stored language from TinyDB and unpacks the poll and room.
 * If a poll is present it calls init, which fills the header through initInfo and then builds the
 * list; otherwise the activity finishes. Tapping the comment button or its surrounding layout
 * opens MH04_Comment_Activity with the poll and room. A receiver registered in onCreate and
 * released in onDestroy adds comments broadcast under ACTION_ADD_COMMENT_POLL to the poll and
 * refreshes the count.
 */
package com.belvilor.core.poll;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrato.acv.adapters.PollResultAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.adapters.ItemClickListener;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.chat.Member;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.plan.Comment;
import com.belvilor.core.plan.MH04_Comment_Activity;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.widgets.CircleTransform;
import com.belvilor.core.widgets.DividerItemDecoration;

import java.util.ArrayList;

public class MH02_Poll_Detail_Activity extends BaseActivity {

    private static final String TAG = "MH03_Plan_Detail";
    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.belvilor.R.id.title)
    TextView title;
    @BindView(com.belvilor.R.id.rv)
    RecyclerView rv;

    @BindView(belvilor.myxteam.R.id.img1)
    ImageView img1;
    @BindView(belvilor.myxteam.R.id.txt1)
    TextView txt1;
    @BindView(belvilor.myxteam.R.id.txt2)
    TextView txt2;
    @BindView(com.belvilor.R.id.txt3)
    TextView txt3;
    @BindView(com.belvilor.R.id.txt4)
    TextView txt4;
    @BindView(com.belvilor.R.id.relativeComment)
    RelativeLayout relativeComment;
    @BindView(com.belvilor.R.id.btnComment)
    Button btnComment;

    private PollObject poll;
    private RoomChat roomChat;
    private Activity context = this;
    /**
     * Holds the default "vi" until onCreate reads the stored selection; it is then passed to
     * MyUtils.getTimePlan to format the poll time.
     */
    String languageSelected = "vi";
    TinyDB db;
    /**
     * Pixel size for the avatar, replaced in initInfo by the avatar_size_medium_smaller dimension
     * before any image is loaded.
     */
    private int avatarSize = 60;
    private UserMBN user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belvilor.R.layout.mh02_poll_detail);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and the toolbar used on the next lines is one of those bound fields.
        ButterKnife.bind(this);
        user = MyApplication.Companion.getUser();
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.belvilor.R.drawable.ic_arrow_back_green_500_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        db = new TinyDB(this);
        // Falls back to "vi" when no language has been saved.
        languageSelected = db.getString("SELECTED_LANGUAGE", "vi");
        Bundle b = getIntent().getExtras();
        // The poll and room are read under the same keys that this activity later puts on the
        // intent for the comment screen.
        poll = b.getParcelable(PollObject.POLL_MODEL);
        roomChat = b.getParcelable("ROOM_CHAT");
        // Without a poll there is nothing to show, so the activity finishes; the receiver is still
        // registered below and released in onDestroy.
        if (poll != null) {
            init();
        } else {
            finish();
        }
        registerReceiver();
    }

    private void init() {
        // Header views are filled before the list is set up; the adapter receives the current
        // user's id from the application user.
        initInfo();
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rv.setHasFixedSize(true);
        rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter gets the option list, the whole poll, the user id, a true flag and the room;
        // the click callback only tests whether the item is a PollOption.
        PollResultAdapter adapter = new PollResultAdapter(context, poll.getOptions(), poll, user.get_id(), true, roomChat, new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object object) {
                if(object instanceof PollOption){

                }
            }
        });
        rv.setAdapter(adapter);
    }

    private void initInfo() {
        if (poll != null) {
            // Resolved from a dimension resource so the Picasso resize below is in device pixels.
            avatarSize = context.getResources().getDimensionPixelSize(com.belvilor.R.dimen.avatar_size_medium_smaller);
            Member ownerInfo = poll.getOwner();

            /**LOAD avatar*/
            if (ownerInfo != null && ownerInfo.getUserInfo() != null) {
                // The owner's name and avatar take priority; only when the owner or its user info
                // is missing does the else branch show the signed-in user's instead.
                txt1.setText(ownerInfo.getUserInfo().getName());
                String avatarUrl = ownerInfo.getUserInfo().getAvatar();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    // The image is resized to a square, cropped to the centre and made circular,
                    // with a placeholder shown while loading; with no URL, MyUtils.setImageByName
                    // draws an image from the name instead.
                    Picasso.get().load(avatarUrl).resize(avatarSize, avatarSize).centerCrop()
                            .placeholder(com.belvilor.R.drawable.ic_user_2).transform(new CircleTransform(context)).into(img1);
                } else
                    MyUtils.setImageByName(ownerInfo.getUserInfo().getName(), img1);
            } else if (user != null) {
                txt1.setText(user.getName());
                String avatarUrl = user.getAvatar();
                if (!TextUtils.isEmpty(avatarUrl)) {
                    Picasso.get().load(avatarUrl).resize(avatarSize, avatarSize).centerCrop()
                            .placeholder(com.belvilor.R.drawable.ic_user_2).transform(new CircleTransform(context)).into(img1);
                } else
                    MyUtils.setImageByName(user.getName(), img1);
            }
            // One timestamp feeds the relative time, the finished check and the formatted time.
            long timeStamp = poll.getTimeStamp();
            txt2.setText(MyUtils.getTimeDifferent(timeStamp, context));
            // When MyUtils.isFinished reports the time as finished, txt2 gets the disabled
            // background; otherwise the layout's background stays.
            if (MyUtils.isFinished(timeStamp, context)) {
                txt2.setBackgroundResource(com.belvilor.R.drawable.bg_rectangle_blue_corner_disable);
            }
            txt3.setText(poll.getTitle());
            txt4.setText(MyUtils.getTimePlan(timeStamp, languageSelected));
            ArrayList<Comment> comments = poll.getComments();
            // The count is written only when there is at least one comment; with a null or empty
            // list the button keeps its layout text.
            if (comments != null && comments.size() > 0) {
                // Adding "" turns the int into a String so setText treats it as text rather than a
                // resource id; three comments show as "3".
                btnComment.setText(comments.size() + "");
            }

            btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /**Show comment list*/
                    Intent intent = new Intent(context, MH04_Comment_Activity.class);
                    intent.putExtra(PollObject.POLL_MODEL, poll);
                    // Clears the last log on this activity's roomChat before the room is written
                    // into the intent.
                    roomChat.setLastLog(null);
                    intent.putExtra("ROOM_CHAT", roomChat);
                    context.startActivity(intent);
                }
            });
            relativeComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap anywhere in the comment area reuses the button's listener, so both
                    // open the same screen.
                    btnComment.performClick();
                }
            });
        }
    }

    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    private BroadcastReceiver receiver;
    /**
     * Senders must use this action and put the new comment under the "COMMENT" extra.
     */
    public static final String ACTION_ADD_COMMENT = "ACTION_ADD_COMMENT_POLL";

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(ACTION_ADD_COMMENT)) {
                    Bundle bundle = intent.getExtras();
                    Comment item = bundle.getParcelable("COMMENT");
                    if (item != null) {
                        /**Update comment number after add new comment*/
                        poll.getComments().add(item);
                        ArrayList<Comment> comments = poll.getComments();
                        if (comments != null && comments.size() > 0) {
                            btnComment.setText(comments.size() + "");
                        }
                    }
                }
            }
        };
        // Receives only this action for as long as the activity lives; it must be paired with the
        // unregisterReceiver call in onDestroy.
        registerReceiver(receiver, new IntentFilter(ACTION_ADD_COMMENT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}

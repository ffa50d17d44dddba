/*
 * Lists the poll results for one option of a poll. onCreate binds the views and sets up the
 * RecyclerView through initUI before reading the poll, room and option id from the intent. When
 * both the poll and the room are present, it asks poll.getUserResult(optionId) for the entries and
 * shows them through MH03_Feedback_Poll_Adapter, scrolled to the last one, or hides the list when
 * there are none.
 */
package com.belvilor.core.poll;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.models.room.RoomChat;

import java.util.ArrayList;

public class MH03_Feedback_Poll_Activity extends AppCompatActivity{
    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    private Activity context = this;
    private PollObject poll;
    private RoomChat roomChat;
    /**
     * Stays 0 when the intent carries no option id.
     */
    private int optionId;
    private MH03_Feedback_Poll_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh05_feedback);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_500_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Layout manager and decoration are in place before any adapter is attached.
        initUI();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            poll = b.getParcelable(PollObject.POLL_MODEL);
            roomChat = b.getParcelable("ROOM_CHAT");
            optionId = b.getInt(PollOption.POLL_OPTION_ID, 0);
            // If either the poll or the room is missing, no adapter is set and the list stays
            // visible but empty.
            if(poll !=null && roomChat!=null){
                ArrayList<PollResult> items = poll.getUserResult(optionId);
                if(items.size()>0){
                    adapter = new MH03_Feedback_Poll_Adapter(items, roomChat, context);
                    rv.setAdapter(adapter);
                    // With 5 items the list scrolls to index 4; a single item needs no scroll.
                    if (adapter.getItemCount() > 1)
                        rv.scrollToPosition(adapter.getItemCount() - 1);
                }else{
                    rv.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Sets up a vertical list with default item animations and a divider between rows.
     */
    private void initUI() {
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(dividerItemDecoration);
    }
}

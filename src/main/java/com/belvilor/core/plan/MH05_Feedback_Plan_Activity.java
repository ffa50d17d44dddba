/*
 * Shows a plan's feedback in a vertical list with dividers and a back arrow that closes the
 * screen. The plan and room chat are read from the launching intent's extras. An adapter is built
 * from the plan's result list and attached only when both are present; otherwise the list stays
 * empty. When there are at least two rows, the list opens scrolled to the last one.
 */
package com.belvilor.core.plan;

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

public class MH05_Feedback_Plan_Activity extends AppCompatActivity {
  private Activity context = this;
  private PlanModel plan;
  private RoomChat roomChat;
  @BindView(R.id.recyclerView)
  RecyclerView rv;
  @BindView(belvilor.myxteam.R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.title)
  TextView title;

  private MH05_Feedback_Plan_Adapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mh05_feedback);
    // Binding must come after setContentView so the annotated views exist before the toolbar and
    // list are configured below.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_500_24dp);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // The layout manager, animator and divider are set before any adapter is attached.
    initUI();

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      plan = bundle.getParcelable(PlanModel.PLAN_MODEL);
      // Unlike the plan, the room chat is read under a literal key, which must match the one the
      // launching screen uses.
      roomChat = bundle.getParcelable("ROOM_CHAT");
      if (plan != null && roomChat != null) {

        plan.getComments();

        adapter = new MH05_Feedback_Plan_Adapter(plan.getResult(),roomChat, context);
        rv.setAdapter(adapter);
        // Scrolls only when there are two or more rows. For example, with 4 rows it jumps to index
        // 3, the last row.
        if (adapter.getItemCount() > 1) {
          rv.scrollToPosition(adapter.getItemCount() - 1);
        }
      }
    }
  }

  private void initUI(){
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    rv.setItemAnimator(new DefaultItemAnimator());
    rv.setLayoutManager(linearLayoutManager);

    final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    rv.addItemDecoration(dividerItemDecoration);
  }

}

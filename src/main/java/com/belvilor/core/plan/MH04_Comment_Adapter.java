/*
 * Shows comments as RecyclerView rows with the author's avatar, name, message and a formatted
 * date. Author name and avatar come from the room's member list, with the signed-in user as a
 * fallback. That user is read once when the adapter is built. Replace, remove and add-on-top find
 * rows by author id and act on the first comment whose user id matches. Each method that changes
 * the list sends the notify call that fits the change, so the view stays in step with items.
 */
package com.belvilor.core.plan;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.belvilor.R;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.chat.Member;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.UserChat;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.widgets.CircleTransform;

import java.util.ArrayList;

public class MH04_Comment_Adapter extends RecyclerView.Adapter<MH04_Comment_Adapter.MyViewHolder> {

  /**
   * The constructor keeps the caller's list object itself, while setList stores a copy of the list
   * it is given.
   */
  private ArrayList<Comment> items = new ArrayList<>();
  private Context context;
  private UserMBN user;
  /**
   * Edge length of the square avatar in pixels. The constructor replaces the default with the
   * medium avatar dimension.
   */
  private int width = 100;
  private RoomChat roomChat;

  @Override
  public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.mh04_comment_row, parent, false);
    return new MyViewHolder(itemView);
  }

  public MH04_Comment_Adapter(ArrayList<Comment> items, RoomChat roomChat, Context context) {
    this.context = context;
    width = context.getResources().getDimensionPixelOffset(R.dimen.avatar_size_medium);
    // Read only here, so getMember's fallback uses the user that was signed in when the adapter
    // was created.
    user = MyApplication.Companion.getUser();
    this.items = items;
    this.roomChat = roomChat;
  }

  public void setList(ArrayList<Comment> list) {
    items = new ArrayList<>(list);
    notifyDataSetChanged();
  }

  public void addMore(ArrayList<Comment> list) {
    if (list != null && list.size() > 0) {
      // New rows go after the current ones. For example, with 5 rows and 3 new comments, rows 5 to
      // 7 are inserted and only that range is announced.
      int lastIndex = this.items.size();
      this.items.addAll(lastIndex, list);
      notifyItemRangeInserted(lastIndex, list.size());
    }
  }

  public void addItem(Comment comment, int position) {
    try {
      // A position past the end adds the comment as the last row.
      position = Math.min(position, this.items.size());
      this.items.add(position, comment);
      notifyItemInserted(position);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void addItem(Comment comment) {
    this.items.add(comment);
    notifyItemInserted(this.items.size() - 1);
  }

  public void replaceItem(Comment comment) {
    boolean found = false;
    // Matching is by author id, so only the first comment by that user is replaced. With no match
    // the comment is appended. A full refresh covers both outcomes.
    for (int i = 0; i < items.size(); i++) {
      Comment existing = items.get(i);
      if (existing.getUserId() == comment.getUserId()) {
        items.set(i, comment);
        found = true;
        break;
      }
    }
    if (!found) {
      items.add(comment);
    }
    notifyDataSetChanged();
  }

  /**
   * Returns the index of the first comment by userId, or -1 when none matches or the list is
   * empty.
   */
  private int findPosition(long userId) {
    if (items != null && items.size() > 0) {
      for (int i = 0; i < items.size(); i++) {
        Comment comment = items.get(i);
        if (comment.getUserId() == userId) {
          return i;
        }
      }
    }
    return -1;
  }

  public void removeItem(long userId) {
    int pos = findPosition(userId);
    if (pos > -1) {
      this.items.remove(pos);
      notifyItemRemoved(pos);
    }
  }

  public void addItemOnTop(Comment comment) {
    if (comment != null) {
      int pos = findPosition(comment.getUserId());
      // A comment from an author already in the list replaces that author's row in place and keeps
      // its position. Only a comment from a new author is inserted at row 0.
      if (pos > -1) {
        this.items.set(pos, comment);
        notifyItemChanged(pos);
      } else {
        this.items.add(0, comment);
        notifyItemInserted(0);
      }
    }
  }

  public ArrayList<Comment> getItems() {
    return items;
  }

  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {
    Comment item = items.get(position);

    holder.txt2.setText(item.getMessage());
    String name = "";
    String avatar = "";

    Member member = getMember(item.getUserId());

    if (member != null && member.getUserInfo() != null) {
      avatar = member.getUserInfo().getAvatar();
      name = member.getUserInfo().getName();

      holder.txt1.setText(name);
    }

    // A non-empty avatar URL is loaded by Picasso, cropped to width by width and made round. With
    // no URL but a name, an image is made from the name. With neither, the no-image icon is shown.
    if (!TextUtils.isEmpty(avatar)) {
      Picasso.get()
          .load(avatar)
          .centerCrop()
          .resize(width, width)
          .transform(new CircleTransform(context))
          .placeholder(R.drawable.icon_no_image)
          .into(holder.img1);
    } else if (!TextUtils.isEmpty(name)) {
      MyUtils.setImageByName(name, holder.img1);
    } else {
      holder.img1.setImageResource(R.drawable.icon_no_image);
    }

    holder.txt3.setText(MyUtils.getDateNotify(item.getCreateDate()));
  }

  // Falls back to the current user when the room has no matching member
  private Member getMember(long userId) {
    Member member = null;
    if (roomChat != null && roomChat.getMembers() != null && roomChat.getMembers().size() > 0) {
      for (int i = 0; i < roomChat.getMembers().size(); i++) {
        Member candidate = roomChat.getMembers().get(i);
        // The first member whose user id equals the requested id is used.
        if (candidate.getUserId() == userId) {
          member = candidate;
          break;
        }
      }
    }
    // The fallback is built from the signed-in user whatever userId was asked for. The result is
    // null only when no member matches and no user is set.
    if (member == null && user != null) {
      member = new Member();
      member.setUserId(user.get_id());
      UserChat userChat = new UserChat();
      userChat.set_id(user.get_id());
      userChat.setName(user.getName());
      userChat.setAvatar(user.getAvatar());
      member.setUserInfo(userChat);
    }
    return member;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(belvilor.myxteam.R.id.img1)
    ImageView img1;
    @BindView(belvilor.myxteam.R.id.txt1)
    TextView txt1;
    @BindView(belvilor.myxteam.R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;

    public MyViewHolder(View view) {
      super(view);
      // Fills the four annotated view fields from this row's view.
      ButterKnife.bind(this, view);
    }
  }
}

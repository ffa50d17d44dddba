/*
 * Lists the poll results with one row each. Each bound row finds the result's user among the
 * room's members to get a name and an avatar. It loads the avatar as a round, centre-cropped
 * square through Picasso, or draws a letter avatar when there is no avatar link. Subclasses fill
 * the second line by overriding answerOf. Rows use the mh05_feedback_row layout.
 */
package com.belvilor.core.poll;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.models.chat.Member;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.widgets.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The users of a list of poll results, each shown with the room member's avatar and name; answerOf
 * gives the row's second line.
 */
public class MH03_Feedback_Poll_Adapter extends RecyclerView.Adapter<MH03_Feedback_Poll_Adapter.MyViewHolder> {
    private final ArrayList<PollResult> items;
    private final RoomChat roomChat;
    protected final Context context;
    /**
     * The avatar edge in pixels, read once from avatar_size_medium and used for both sides of the
     * Picasso resize.
     */
    private final int width;

    public MH03_Feedback_Poll_Adapter(ArrayList<PollResult> items, RoomChat roomChat, Context context) {
        this.items = items;
        this.roomChat = roomChat;
        this.context = context;
        width = context.getResources().getDimensionPixelOffset(R.dimen.avatar_size_medium);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mh05_feedback_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        PollResult item = items.get(position);
        String name = "";
        String avatar = "";
        // Without a room, a member list or a matching member, the row keeps an empty name and the
        // letter avatar. The loop does not stop at the first match, so if a user appears twice the
        // last member with user info wins.
        if (roomChat != null && roomChat.getMembers() != null) {
            for (Member member : roomChat.getMembers()) {
                if (member.getUserId() == item.getUserId() && member.getUserInfo() != null) {
                    name = member.getUserInfo().getName();
                    avatar = member.getUserInfo().getAvatar();
                }
            }
        }
        holder.txt1.setText(name);
        holder.txt2.setText(answerOf(item));
        // An empty or null avatar link takes the else branch; otherwise the placeholder shows
        // until Picasso finishes loading.
        if (!TextUtils.isEmpty(avatar)) {
            Picasso.get().load(avatar).resize(width, width).centerCrop()
                    .placeholder(R.drawable.icon_no_image).transform(new CircleTransform(context)).into(holder.img1);
        } else {
            MyUtils.setImageByName(name, holder.img1);
        }
    }

    /** The row's second line; the voters of one option need none. */
    protected String answerOf(PollResult item) {
        // Each row's second line stays blank unless a subclass overrides this.
        return "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView img1;
        final TextView txt1;
        final TextView txt2;

        MyViewHolder(View view) {
            super(view);
            // These ids come from belvilor.myxteam.R, not from the com.belvilor.R used for the
            // layout.
            img1 = view.findViewById(belvilor.myxteam.R.id.img1);
            txt1 = view.findViewById(belvilor.myxteam.R.id.txt1);
            txt2 = view.findViewById(belvilor.myxteam.R.id.txt2);
        }
    }
}

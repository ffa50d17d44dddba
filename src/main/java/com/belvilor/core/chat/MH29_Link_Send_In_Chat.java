/*
 * Lists a room's links or files, fetched once over the socket with getRoomLinks for the ROOM_ID
 * and TYPE given to newInstance. The raw JSON items go into links, which the adapter reads; each
 * row shows the item's link, author name and formatted createDate. A tap passes the link to open,
 * which sends PDF addresses to MH26_ViewPdfFile and other web addresses to the browser, and
 * ignores anything else.
 */
package com.belvilor.core.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.models.chat.ContentTypeLayout;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.databinding.Mh29LinkSendInChatRowBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.socket.client.Ack;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tab of a room's media: the links (or, with type FILE, the files) sent in the chat, newest
 * first, with their authors and dates, or the empty text. A tap opens a PDF in MH26_ViewPdfFile
 * and any other link in the browser.
 */
public class MH29_Link_Send_In_Chat extends Fragment {
    SmoothProgressBar loading_progress;
    RecyclerView rv;
    TextView txtEmpty;

    /**
     * Raw items from the answer's data array; filled on the main thread and read by the adapter.
     */
    private final List<JSONObject> links = new ArrayList<>();

    /**
     * The room id and type go into the arguments Bundle, so the fragment can be recreated with
     * them.
     */
    public static MH29_Link_Send_In_Chat newInstance(String roomId, int type) {
        MH29_Link_Send_In_Chat fragment = new MH29_Link_Send_In_Chat();
        Bundle args = new Bundle();
        args.putString("ROOM_ID", roomId);
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mh29_link_send_in_chat, container, false);
        ButterKnife.bind(this, view);
        int type = requireArguments().getInt("TYPE");
        // A TYPE equal to ContentTypeLayout.FILE picks the no-files text; any other type picks the
        // no-links text.
        txtEmpty.setText(type == ContentTypeLayout.FILE ? R.string.no_files : R.string.no_links);
        // Hidden until loading ends, so it does not show while the list is still loading.
        txtEmpty.setVisibility(View.GONE);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(new LinkAdapter());
        load(type);
        return view;
    }

    private void load(int type) {
        Socket socket = SocketUtils.Companion.getSocket();
        // Without a connected socket, the empty text shows at once and no request is made.
        if (socket == null || !socket.connected()) {
            txtEmpty.setVisibility(View.VISIBLE);
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", requireArguments().getString("ROOM_ID"));
            data.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loading_progress.setVisibility(View.VISIBLE);
        socket.emit("getRoomLinks", data, (Ack) args -> {
            JSONArray list = null;
            try {
                // An answer that is not JSON, or has no data array, leaves list null.
                list = new JSONObject(String.valueOf(args[0])).optJSONArray("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the lambda can capture it.
            JSONArray found = list;
            // A detached fragment has no activity, so the answer is dropped.
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                // Dropped when the fragment's views are gone.
                if (rv == null) return;
                // A null list adds nothing, so the empty text shows.
                for (int i = 0; found != null && i < found.length(); i++) {
                    links.add(found.optJSONObject(i));
                }
                loading_progress.setVisibility(View.GONE);
                rv.getAdapter().notifyDataSetChanged();
                txtEmpty.setVisibility(links.isEmpty() ? View.VISIBLE : View.GONE);
            });
        });
    }

    private void open(String link) {
        // The .pdf check ignores case, so a link ending in .PDF also opens in the viewer.
        if (link.toLowerCase(Locale.ROOT).endsWith(".pdf")) {
            startActivity(new Intent(getContext(), MH26_ViewPdfFile.class).putExtra("URL", link));
        } else if (Patterns.WEB_URL.matcher(link).matches()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    private class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final Mh29LinkSendInChatRowBinding row;

            Holder(Mh29LinkSendInChatRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(Mh29LinkSendInChatRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject item = links.get(position);
            // optString gives an empty string when the item has no link.
            String link = item.optString("link");
            JSONObject author = item.optJSONObject("authorInfo");
            holder.row.textView1.setText(link);
            holder.row.textView2.setText(author != null ? author.optString("name") : "");
            // A missing createDate is read as 0 by optLong.
            holder.row.textView3.setText(MyUtils.getDateNotify(item.optLong("createDate")));
            // Each bind sets a new listener that captures this row's link, so a recycled row opens
            // its current item.
            holder.row.linearRoot.setOnClickListener(v -> open(link));
        }

        @Override
        public int getItemCount() {
            return links.size();
        }
    }
}

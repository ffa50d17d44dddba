package com.belvilor.core.contacts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.databinding.ContactFragment3HeaderBinding;
import com.belvilor.databinding.ContactFragment3RowBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The rows of a contact list: the contacts by name, each initial letter with a header row before
 * its contacts (names that don't start with a letter A-Z come last, under "#").
 */
public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0, CONTACT = 1;
    /** A header (its letter) or a contact (UserInfo). */
    private final List<Object> rows = new ArrayList<>();

    /** The initial letter a name is listed under: A-Z without accents, else "#". */
    public static String letterOf(String name) {
        String plain = MyUtils.getUnsignedString(name == null ? "" : name.trim()).toUpperCase(Locale.ROOT);
        char first = plain.isEmpty() ? '#' : plain.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private static String sortKey(UserInfo user) {
        String letter = letterOf(user.getName());
        return (letter.equals("#") ? "~" : letter) + MyUtils.getUnsignedString(String.valueOf(user.getName())).toLowerCase(Locale.ROOT);
    }

    public void setContacts(List<UserInfo> contacts) {
        List<UserInfo> sorted = new ArrayList<>(contacts);
        sorted.sort(Comparator.comparing(ContactAdapter::sortKey));
        rows.clear();
        String letter = null;
        for (UserInfo user : sorted) {
            if (!letterOf(user.getName()).equals(letter)) {
                letter = letterOf(user.getName());
                rows.add(letter);
            }
            rows.add(user);
        }
        notifyDataSetChanged();
    }

    /** The row of the letter's header, or of the next letter's that the list has; -1 when none. */
    public int positionOf(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof String && !row.equals("#") && ((String) row).compareTo(letter) >= 0) {
                return i;
            }
        }
        return -1;
    }

    /** The row's letter (String) or contact (UserInfo). */
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? HEADER : CONTACT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = viewType == HEADER
                ? ContactFragment3HeaderBinding.inflate(inflater, parent, false).getRoot()
                : ContactFragment3RowBinding.inflate(inflater, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            ContactFragment3HeaderBinding.bind(holder.itemView).txtHeader.setText((String) row);
            return;
        }
        UserInfo user = (UserInfo) row;
        ContactFragment3RowBinding binding = ContactFragment3RowBinding.bind(holder.itemView);
        binding.txt1.setText(user.getName());
        binding.txt2.setText(user.getPhone());
        binding.img2.setVisibility(View.GONE);
        binding.img3.setVisibility(View.GONE);
        binding.btnInvite.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}

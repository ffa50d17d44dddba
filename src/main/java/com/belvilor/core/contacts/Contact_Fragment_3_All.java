/*
 * Lists the Realm-stored contacts that shows() accepts and groups them by initial through
 * ContactAdapter. It reloads whenever one of three contact broadcasts arrives. Subclasses narrow
 * the list by overriding shows(), and can react to an action by overriding onContactsChanged()
 * while calling super to keep the reload. The receiver is registered in onCreateView and
 * unregistered in onDestroyView, so each view creation pairs with exactly one destruction.
 */
package com.belvilor.core.contacts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.R;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.contacts.alphabet_recycler.LetterSelector;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * A page of the contacts tab: all stored contacts (Realm), by name under their initial letters;
 * the letter index jumps to a letter. The pages reload when a contact is stored (the contact
 * broadcasts).
 */
public class Contact_Fragment_3_All extends Fragment {
    /**
     * These views are set by ButterKnife.bind in onCreateView and cleared by unbind in
     * onDestroyView.
     */
    RecyclerView rv;
    LinearLayout linear1;
    LinearLayout linear2;
    TextView txtReading;
    ImageView imgDongBo;
    TextView txtEmpty;
    LinearLayout linearHeader;
    ProgressBar progressBar;
    LetterSelector mLetterSelector;
    TextView mTipView;

    private Unbinder unbinder;
    private ContactAdapter adapter;
    /**
     * Every action received is passed on unfiltered to onContactsChanged.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onContactsChanged(intent.getAction());
        }
    };

    /**
     * Of the three arguments, only SHOW_LETTERS is read in this class.
     */
    public static Contact_Fragment_3_All newInstance(boolean isPick, boolean isSharing, boolean showLetters) {
        Contact_Fragment_3_All fragment = new Contact_Fragment_3_All();
        Bundle args = new Bundle();
        args.putBoolean("IS_PICK", isPick);
        args.putBoolean("IS_SHARING", isSharing);
        args.putBoolean("SHOW_LETTERS", showLetters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment_3, container, false);
        unbinder = ButterKnife.bind(this, view);
        linearHeader.setVisibility(View.GONE);
        txtEmpty.setText(R.string.contacts_empty);
        adapter = new ContactAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // Missing arguments or a missing key mean false, so pages built by the subclasses'
        // newInstance, which put only TYPE, hide the index.
        boolean showLetters = getArguments() != null && getArguments().getBoolean("SHOW_LETTERS");
        mLetterSelector.setVisibility(showLetters ? View.VISIBLE : View.GONE);
        // The tip shows the chosen letter even when no header matches. positionOf falls forward to
        // the next letter, so choosing "C" with headers A, D and # scrolls to D; -1 (no later
        // letter) leaves the list where it is.
        mLetterSelector.setOnLetterSelectedListener(letter -> {
            mTipView.setText(letter);
            int position = adapter.positionOf(letter);
            if (position >= 0) {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_LOAD_CONTACT_HAVE_MBN_ACCOUNT");
        filter.addAction("ACTION_LOAD_CONTACT_ONLINE");
        filter.addAction("ACTION_LOAD_CONTACT_IF_ADAPTER_NULL");
        // Registered once per view on the fragment's context; a second registration without
        // onDestroyView would pair wrongly with the single unregister.
        requireContext().registerReceiver(receiver, filter);
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(receiver);
        unbinder.unbind();
        super.onDestroyView();
    }

    /** Whether this page lists the contact. */
    protected boolean shows(UserInfo user) {
        return true;
    }

    protected void onContactsChanged(String action) {
        load();
    }

    /** Lists the stored contacts this page shows. */
    protected void load() {
        // Returns when the views are not bound: before onCreateView, and after unbind has cleared
        // them.
        if (rv == null) {
            return;
        }
        ArrayList<UserInfo> contacts = new ArrayList<>();
        // Reads every stored UserInfo on the calling thread and filters in memory with shows().
        for (UserInfo user : Realm.getDefaultInstance().where(UserInfo.class).findAll()) {
            if (shows(user)) {
                contacts.add(user);
            }
        }
        // setContacts copies and sorts the list, so the Realm order here does not matter.
        adapter.setContacts(contacts);
        // The empty text follows the filtered count; for example, the online page with nobody
        // online shows it.
        txtEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

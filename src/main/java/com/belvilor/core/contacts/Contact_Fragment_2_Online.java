package com.belvilor.core.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvilor.core.accountkit.PhoneUtils;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.utils.MyUtils;

import io.realm.Realm;
import io.socket.client.Ack;
import io.socket.client.Socket;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The contacts tab's second page: the contacts connected now. The online state comes with the
 * contact list (socket getContactList), asked when the page opens and on ACTION_LOAD_CONTACT_ONLINE.
 */
public class Contact_Fragment_2_Online extends Contact_Fragment_3_All {

    public static Contact_Fragment_2_Online newInstance(int type) {
        Contact_Fragment_2_Online fragment = new Contact_Fragment_2_Online();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        loadOnlineState();
        return view;
    }

    @Override
    protected boolean shows(UserInfo user) {
        return user.isOnline();
    }

    @Override
    protected void onContactsChanged(String action) {
        super.onContactsChanged(action);
        if ("ACTION_LOAD_CONTACT_ONLINE".equals(action)) {
            loadOnlineState();
        }
    }

    /** Stores the contacts with their online state as the server lists them, then shows them. */
    private void loadOnlineState() {
        Socket socket = SocketUtils.Companion.getSocket();
        if (socket == null) {
            return;
        }
        socket.emit("getContactList", new JSONObject(), (Ack) args -> {
            ArrayList<UserInfo> list = UserInfo.parse(getContext(), args);
            Context context = getContext();
            if (list == null || context == null) {
                return;
            }
            PhoneUtils.setPhoneForList(list);
            Realm.getDefaultInstance().executeTransaction(realm -> {
                for (UserInfo user : list) {
                    MyUtils.syncOneContact(realm, user);
                }
            });
            // Every page lists the contacts anew.
            context.sendBroadcast(new Intent("ACTION_LOAD_CONTACT_IF_ADAPTER_NULL"));
        });
    }
}

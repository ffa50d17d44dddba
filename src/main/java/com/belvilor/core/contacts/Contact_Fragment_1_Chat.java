package com.belvilor.core.contacts;

import android.os.Bundle;

import com.belvilor.core.channel.UserInfo;

/**
 * The contacts tab's first page: the users the user has added as contacts in the app.
 */
public class Contact_Fragment_1_Chat extends Contact_Fragment_3_All {

    public static Contact_Fragment_1_Chat newInstance(int type) {
        Contact_Fragment_1_Chat fragment = new Contact_Fragment_1_Chat();
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shows(UserInfo user) {
        return user.isInChatContact();
    }
}

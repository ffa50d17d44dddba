package com.belvilor.core.search;

import com.belvilor.core.channel.UserInfo;

import java.util.ArrayList;

/**
 * The stored contacts that match the search screen's query (posted on EventBus).
 */
public class EventContact {
    private final ArrayList<UserInfo> list;

    public EventContact(ArrayList<UserInfo> list) {
        this.list = list;
    }

    public ArrayList<UserInfo> getList() {
        return list;
    }
}

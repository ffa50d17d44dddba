/*
 * Holds a count of recent room chats and the chats to show. When the count exceeds three, only the
 * first three chats are copied into its own list; otherwise the caller's list is kept as is.
 */
package com.belvilor.core.search;

import com.belvilor.core.models.room.RoomChat;

import java.util.ArrayList;

public class EventChatRecent {
    private ArrayList<RoomChat> list = new ArrayList<>();
    private int number;

    public EventChatRecent(ArrayList<RoomChat> list, int number) {
        // When number exceeds three, the passed list must hold at least three items, or subList
        // throws.
        if (number<=3){
            this.list = list;
        }else {
            this.list.clear();
            this.list.addAll(list.subList(0,3));
        }
        this.number = number;
    }

    public ArrayList<RoomChat> getList() {
        return list;
    }

    public void setList(ArrayList<RoomChat> list) {
        this.list = list;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

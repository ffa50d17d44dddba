package com.belvilor.core.chat.roomchat;

import android.os.Bundle;

import com.belvilor.core.activities.BaseActivity;

/**
 * The chat screen comes with the chat-room issue; until then this keeps what the recent tab reads:
 * whether it is open, and for which room (ROOM_ID).
 */
public class ChatActivity extends BaseActivity {
    public static boolean isExists = false;
    public static String roomId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExists = true;
        roomId = getIntent().getStringExtra("ROOM_ID");
    }

    @Override
    public void onDestroy() {
        isExists = false;
        super.onDestroy();
    }
}

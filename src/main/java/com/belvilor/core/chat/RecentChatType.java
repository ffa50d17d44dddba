/*
 * Integer codes for recent-chat kinds: all, group and channel, numbered 0 to 2.
 */
package com.belvilor.core.chat;

public class RecentChatType {
    public static final int ALL = 0;
    public static final int GROUP = 1;
    public static final int CHANNEL = 2;
}

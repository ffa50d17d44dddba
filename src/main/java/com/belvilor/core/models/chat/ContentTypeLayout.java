/*
 * Seventeen int constants, numbered 1 through 17 with no gaps or repeats, name kinds of chat
 * content, so code can tell the kinds apart by one number each. A new kind needs a value not
 * already used here.
 */
package com.belvilor.core.models.chat;

public class ContentTypeLayout {
    public static final int DATE = 1;
    public static final int TEXT = 2;
    public static final int IMAGE = 3;
    public static final int FILE = 4;
    public static final int LINK = 5;
    public static final int ACTION = 6;
    public static final int LOCATION = 7;
    public static final int NEW_PAYMENT = 8;
    public static final int PAYMENT_STATUS = 9;
    public static final int ITEM = 10;
    public static final int ALBUM = 11;
    public static final int VIDEO = 12;
    public static final int VOICE = 13;
    public static final int CONTACT = 14;
    public static final int PLAN = 15;
    public static final int MEETING = 16;
    public static final int POLL = 17;
}

package com.belvilor.core.chathead.theming;

/**
 * Giao diện cho phép đặt chủ đề.
 */
public interface HoverThemer {

    /**
     * Đặt giao diện trên giao diện Chathead.
     *
     * @param theme HoverTheme mới sẽ được đặt làm hiện tại.
     */
    void setTheme(HoverTheme theme);
}

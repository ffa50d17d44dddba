package com.belvilor.core.chathead.events;

/**
 * Sự kiện yêu cầu làm mới danh sách gần đây.
 */
public class RefreshRecentEvent {
}

package com.belvilor.core.chathead.theming;

import org.greenrobot.eventbus.EventBus;

/**
 * Quản lý chủ đề cho giao diện Chathead.
 */
public class HoverThemeManager implements HoverThemer {

    private static HoverThemeManager sInstance;

    private HoverTheme mTheme;

    /**
     * Khởi tạo HoverThemeManager mới. Gọi phương thức này trước {@link #getInstance()}.
     */
    public static synchronized void init(HoverTheme defaultTheme) {
        // Only the first call creates the instance. Later calls ignore their theme, so use
        // setTheme to change it afterwards.
        if(sInstance == null) {
            sInstance = new HoverThemeManager(defaultTheme);
        }
    }

    /**
     * Trả về phiên bản hiện tại của HoverThemeManager.
     *
     * @return HoverThemeManager
     */
    public static synchronized HoverThemeManager getInstance() {
        if(sInstance == null) {
            throw new RuntimeException("Cannot obtain HoverThemeManager before calling init().");
        }

        return sInstance;
    }

    /**
     * Tạo Mới HoverThemeManager. Thông thường không nên gọi phương thức này trực tiếp,
     * mà thường gọi {@link #getInstance()}.
     *
     * @param theme Mẫu chủ đề mặc định để sử dụng.
     */
    public HoverThemeManager(HoverTheme theme) {
        setTheme(theme);
    }

    /**
     * Lấy HoverTheme hiện tại.
     *
     * @return HoverTheme
     */
    public HoverTheme getTheme() {
        return mTheme;
    }

    /**
     * Đặt HoverTheme hiện tại và phát nó dưới dạng sự kiện sticky.
     *
     * @param theme Theme để sử dụng.
     */
    @Override
    public void setTheme(HoverTheme theme) {
        mTheme = theme;
        // Sticky events are kept one per class, so this replaces any earlier HoverTheme and late
        // subscribers receive the latest.
        EventBus.getDefault().postSticky(theme);
    }
}

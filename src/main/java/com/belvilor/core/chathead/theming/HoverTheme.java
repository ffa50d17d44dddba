package com.belvilor.core.chathead.theming;

/**
 * Mô hình chủ đề cho giao diện chathead.
 */
public class HoverTheme {

    /**
     * Both colors are fixed at construction and there are no setters, so changing a color means
     * building a new theme.
     */
    private int mAccentColor;

    private int mBaseColor;

    public HoverTheme(int accentColor, int baseColor) {
        mAccentColor = accentColor;
        mBaseColor = baseColor;
    }

    /**
     * Trả về màu nhấn.
     *
     * @return int color
     */
    public int getAccentColor() {
        return mAccentColor;
    }

    /**
     * Trả về màu cơ sở (background)
     *
     * @return int color
     */
    public int getBaseColor() {
        return mBaseColor;
    }
}

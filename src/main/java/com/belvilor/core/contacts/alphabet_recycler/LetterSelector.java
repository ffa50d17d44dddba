/*
 * Draws A to Z top to bottom, one letter per equal slice of the view's height, and maps a touch's
 * height back to the slice under it. Presses and drags report that letter through the listener.
 * With no listener set, touches are still consumed but nothing is reported.
 */
package com.belvilor.core.contacts.alphabet_recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical strip of the letters A-Z beside a contact list; touching or sliding over it hands the
 * letter under the finger to the listener, which scrolls the list to that letter.
 */
public class LetterSelector extends View {
    public interface OnLetterSelectedListener {
        void onLetterSelected(String letter);
    }

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterSelectedListener listener;

    public LetterSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getHeight() / LETTERS.length();
        for (int i = 0; i < LETTERS.length(); i++) {
            // The baseline sits three quarters of the way down each slice. At a height of 520,
            // each slice is 20 pixels and A is drawn at y 15.
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, cell * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // This uses the same slicing as onDraw: y 270 in a 520-pixel view gives 270*26/520 =
            // 13, the letter N. The divisor stays at least 1 before the view has a height.
            int i = (int) (event.getY() * LETTERS.length() / Math.max(getHeight(), 1));
            // A drag past either end of the view gives an out-of-range index, which is pinned to A
            // or Z.
            i = Math.max(0, Math.min(LETTERS.length() - 1, i));
            if (listener != null) listener.onLetterSelected(LETTERS.substring(i, i + 1));
            // Consuming the down event is what brings the following move events to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }
}

package com.belvilor.core.plan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;

/**
 * Seek bar of a plan row whose track is drawn as coloured segments, one per ProgressItem, each as
 * wide as its percentage of the bar.
 */
public class CustomSeekBar extends AppCompatSeekBar {
    private ArrayList<ProgressItem> progressItemsList = new ArrayList<>();
    private final Paint paint = new Paint();

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initData(ArrayList<ProgressItem> progressItemsList) {
        this.progressItemsList = progressItemsList;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (ProgressItem item : progressItemsList) {
            int right = left + (int) (item.progressItemPercentage * width / 100);
            paint.setColor(item.color);
            canvas.drawRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom(), paint);
            left = right;
        }
        super.onDraw(canvas);
    }
}

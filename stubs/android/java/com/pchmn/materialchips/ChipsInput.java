// Stand-in for com.pchmn.materialchips.ChipsInput (not served by any registry): a row of chips, one
// label per chosen item, keyed by the item's id.
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChipsInput extends LinearLayout {
    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Adds a chip showing label; tapping it removes it. */
    public void addChip(Object id, Drawable icon, String label, String info) {
        TextView chip = new TextView(getContext());
        chip.setText(label);
        chip.setTag(id);
        chip.setPadding(16, 8, 16, 8);
        chip.setOnClickListener(v -> removeView(v));
        addView(chip);
    }

    public void removeChipById(Object id) {
        View chip = findViewWithTag(id);
        if (chip != null) {
            removeView(chip);
        }
    }

    /** The ids of the chips shown, in the order they were added. */
    public List<Object> getSelectedChipList() {
        List<Object> ids = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ids.add(getChildAt(i).getTag());
        }
        return ids;
    }
}

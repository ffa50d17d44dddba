// Stand-in for com.pchmn.materialchips.ChipsInput (not served by any registry): a row of chips, one
// label per chosen item, each holding its chip (ChipInterface).
package com.pchmn.materialchips;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pchmn.materialchips.model.ChipInterface;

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
        chip.setTag((ChipInterface) () -> id);
        chip.setPadding(16, 8, 16, 8);
        chip.setOnClickListener(v -> removeView(v));
        addView(chip);
    }

    public void removeChipById(Object id) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (((ChipInterface) getChildAt(i).getTag()).getId().equals(id)) {
                removeViewAt(i);
            }
        }
    }

    /** The chips shown, in the order they were added. */
    public List<? extends ChipInterface> getSelectedChipList() {
        List<ChipInterface> chips = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            chips.add((ChipInterface) getChildAt(i).getTag());
        }
        return chips;
    }
}

/*
 * Builds radio buttons in horizontal rows of two from a text-array attribute and keeps exactly one
 * checked by hand, since the buttons do not share a RadioGroup. Every click goes through check,
 * which updates all buttons and then notifies the listener; checkAt does the same by index.
 */
package com.belvilor.core.widgets.multi_row_radio_group;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.belvilor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Radio buttons laid out in rows of two, filled from the radioButtons string array attribute;
 * checking one unchecks the others.
 */
public class MultiLineRadioGroup extends LinearLayout {
    private static final int BUTTONS_PER_ROW = 2;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ViewGroup group, RadioButton checkedRadioButton);
    }

    /**
     * Buttons in the order of the attribute's array; checkAt indexes into this list.
     */
    private final List<RadioButton> buttons = new ArrayList<>();
    private OnCheckedChangeListener listener;

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The texts are read before the TypedArray is recycled; with the attribute absent the
        // array is null and the group stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiLineRadioGroup);
        CharSequence[] texts = a.getTextArray(R.styleable.MultiLineRadioGroup_radioButtons);
        a.recycle();
        if (texts != null) {
            for (CharSequence text : texts) {
                addButton(text);
            }
        }
    }

    private void addButton(CharSequence text) {
        // A new row opens at counts 0, 2, 4…; five texts give three rows, the last holding one
        // button.
        if (buttons.size() % BUTTONS_PER_ROW == 0) {
            addView(new LinearLayout(getContext()));
        }
        RadioButton button = new RadioButton(getContext());
        button.setId(generateViewId());
        button.setText(text);
        // RadioButton already checks itself on click, but check also clears every other button,
        // including those in other rows.
        button.setOnClickListener(v -> check(button));
        ((LinearLayout) getChildAt(getChildCount() - 1))
                .addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.add(button);
    }

    private void check(RadioButton checked) {
        // The listener fires on each click, even when the button was already checked.
        for (RadioButton button : buttons) {
            button.setChecked(button == checked);
        }
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public void checkAt(int index) {
        check(buttons.get(index));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}

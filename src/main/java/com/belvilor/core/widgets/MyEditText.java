/*
 * Edit text with a method that asks the input method service to show the soft keyboard for this
 * field.
 */
package com.belvilor.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that can bring up the soft keyboard for itself.
 */
public class MyEditText extends AppCompatEditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showKeyboard(View view) {
        // The request targets this field with the implicit flag rather than a forced show; the
        // field generally needs focus for it to take effect.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
    }
}

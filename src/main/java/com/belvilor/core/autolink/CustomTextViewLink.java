package com.belvilor.core.autolink;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the chat rows whose web addresses, e-mails and phone numbers become tappable links.
 */
public class CustomTextViewLink extends AppCompatTextView {
    public CustomTextViewLink(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        setLinksClickable(true);
    }
}

/*
 * Finds the progress bar, list and empty-state text inside a source view, stores them in the
 * target's fields, and clears those fields again when unbind is called once.
 */
package com.belvilor.core.chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class MH29_Link_Send_In_Chat_ViewBinding implements Unbinder {

    private MH29_Link_Send_In_Chat target;

    public MH29_Link_Send_In_Chat_ViewBinding(MH29_Link_Send_In_Chat target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent or the view has a different type; the quoted text
        // names the field in that error.
        target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", SmoothProgressBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
        target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        MH29_Link_Send_In_Chat target = this.target;
        // A second unbind throws rather than passing silently, since the target reference is
        // already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.loading_progress = null;
        target.rv = null;
        target.txtEmpty = null;
    }
}

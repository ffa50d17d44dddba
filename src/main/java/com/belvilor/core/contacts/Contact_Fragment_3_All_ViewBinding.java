/*
 * Binds the views of a contacts-list fragment's layout to that fragment's fields and clears them
 * again. The constructor looks up each view by resource id under the given root view and stores it
 * in the fragment; unbind releases the fragment and nulls every bound field, and a second unbind
 * call throws.
 */
package com.belvilor.core.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;
import com.belvilor.core.contacts.alphabet_recycler.LetterSelector;

public class Contact_Fragment_3_All_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private Contact_Fragment_3_All target;

  public Contact_Fragment_3_All_ViewBinding(Contact_Fragment_3_All target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.txtReading = Utils.findRequiredViewAsType(source, R.id.txtReading, "field 'txtReading'", TextView.class);
    target.imgDongBo = Utils.findRequiredViewAsType(source, R.id.imgDongBo, "field 'imgDongBo'", ImageView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.linearHeader = Utils.findRequiredViewAsType(source, R.id.linearHeader, "field 'linearHeader'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mLetterSelector = Utils.findRequiredViewAsType(source, R.id.letterSelector, "field 'mLetterSelector'", LetterSelector.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'mTipView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after the field is
    // cleared.
    Contact_Fragment_3_All target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed even while the fragment object lives on.
    target.rv = null;
    target.linear1 = null;
    target.linear2 = null;
    target.txtReading = null;
    target.imgDongBo = null;
    target.txtEmpty = null;
    target.linearHeader = null;
    target.progressBar = null;
    target.mLetterSelector = null;
    target.mTipView = null;
  }
}

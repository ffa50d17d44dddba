/*
 * Binds eight views from a search screen's layout into fields of a SearchUserChat2Activity and
 * later releases them. The constructors look each view up by resource id under a root view and
 * store it in the matching activity field. unbind then nulls all of those fields and can run only
 * once per binding.
 */
package com.belvilor.core.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pchmn.materialchips.ChipsInput;
import com.belvilor.R;
import com.belvilor.core.contacts.alphabet_recycler.LetterSelector;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SearchUserChat2Activity_ViewBinding implements Unbinder {
  private SearchUserChat2Activity target;

  /**
   * Searches the activity's whole window decor view, so the content view must already be set when
   * this runs.
   */
  public SearchUserChat2Activity_ViewBinding(SearchUserChat2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchUserChat2Activity_ViewBinding(SearchUserChat2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field name labels that error.
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.editText, "field 'txtSearch'", EditText.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imgBack'", ImageView.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progress_loading'", SmoothProgressBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rvPartner, "field 'rv'", RecyclerView.class);
    target.chipsInput = Utils.findRequiredViewAsType(source, R.id.chips_input, "field 'chipsInput'", ChipsInput.class);
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.imgChat, "field 'imgChat'", ImageView.class);
    target.mLetterSelector = Utils.findRequiredViewAsType(source, R.id.letterSelector, "field 'mLetterSelector'", LetterSelector.class);
    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tipView, "field 'mTipView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchUserChat2Activity target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the layout is gone.
    target.txtSearch = null;
    target.imgBack = null;
    target.progress_loading = null;
    target.rv = null;
    target.chipsInput = null;
    target.imgChat = null;
    target.mLetterSelector = null;
    target.mTipView = null;
  }
}

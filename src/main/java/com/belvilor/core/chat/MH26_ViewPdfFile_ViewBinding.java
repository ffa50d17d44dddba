/*
 * Finds a MH26_ViewPdfFile's web view and progress bar by resource id, stores them in its fields,
 * and clears them on unbind.
 */
package com.belvilor.core.chat;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class MH26_ViewPdfFile_ViewBinding implements Unbinder {
  private MH26_ViewPdfFile target;

  public MH26_ViewPdfFile_ViewBinding(MH26_ViewPdfFile target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MH26_ViewPdfFile_ViewBinding(MH26_ViewPdfFile target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.wv = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wv'", WebView.class);
    target.loading_process = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_process'", SmoothProgressBar.class);
  }

  @Override
  public void unbind() {
    MH26_ViewPdfFile target = this.target;
    // A second unbind throws, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.loading_process = null;
  }
}

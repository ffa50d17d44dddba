/*
 * Loads the address in the URL extra into a web view with JavaScript on, and hides the progress
 * bar once the page finishes loading.
 */
package com.belvilor.core.chat;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/** A PDF sent in a chat (its address in URL), shown in a web view; the progress bar goes when it has loaded. */
public class MH26_ViewPdfFile extends BaseActivity {
    WebView wv;
    SmoothProgressBar loading_process;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh26_view_pdf_file);
        unbinder = ButterKnife.bind(this);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check covers a page that finishes after the views were unbound.
                if (loading_process != null) loading_process.setVisibility(View.GONE);
            }
        });
        wv.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public void onDestroy() {
        // Releases the bound views before the activity goes.
        unbinder.unbind();
        super.onDestroy();
    }
}

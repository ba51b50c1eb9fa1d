/*
 * Shows page-load progress in a thin horizontal bar laid over the top of the web view, and keeps
 * link navigation inside the view. The chrome client feeds each progress value into the bar and
 * hides it once loading reaches 100. The scroll hook moves the bar by the scroll offset, because a
 * child of a WebView scrolls with the page content.
 */
package com.daltedor.painting.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge while a page loads; links open inside it.
 */
public class XProgressWebView extends WebView {
    private final ProgressBar mProgressBar;

    public XProgressWebView(Context context) {
        this(context, null);
    }

    public XProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Three density-independent pixels converted to whole pixels; at a density of 2.0 the bar
        // is 6 px tall.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        mProgressBar.setVisibility(GONE);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // Any value of 100 or more hides the bar, and the next value below 100 shows it
                // again.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The bar stays at the visible top while the page scrolls.
        LayoutParams lp = (LayoutParams) mProgressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        mProgressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}

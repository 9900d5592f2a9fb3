/*
 * Every chrome client given to setWebChromeClient, even null, is wrapped in a
 * ProgressChromeClient, so each progress report reaches onLoadProgress before the client sees it.
 * onLoadProgress builds the bar on its first call and then shows or hides it by the progress
 * value, read against a maximum of 100. The other overridden callbacks pass straight through to
 * the wrapped client.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;

import com.dorvinia.cylavik.sdk.webview.ConsoleMessage;
import com.dorvinia.cylavik.sdk.webview.LFileChooserParams;
import com.dorvinia.cylavik.sdk.webview.LJsPromptResult;
import com.dorvinia.cylavik.sdk.webview.LJsResult;
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView;

/**
 * A JS-bridge web view with a thin loading bar along its top edge: the bar follows the page's
 * load progress and hides when the page has loaded. Whatever chrome client is set still hears
 * every callback.
 */
public class ProgressWebView extends LJavaScriptWebView {

    /**
     * Null until the first progress report; read only through getProgressBar.
     */
    private ProgressBar progressBar;

    public ProgressWebView(Context context) {
        super(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Made on first use: the base constructor already sets a chrome client. */
    private ProgressBar getProgressBar() {
        if (progressBar == null) {
            progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            progressBar.setVisibility(GONE);
            // Two dp, rounded but never below one pixel: at density 0.75 that is round(1.5) = 2
            // px, and at 0.2 round(0.4) = 0 is raised to 1.
            int height = Math.max(1, Math.round(2 * getResources().getDisplayMetrics().density));
            addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        return progressBar;
    }

    void onLoadProgress(int newProgress) {
        ProgressBar bar = getProgressBar();
        bar.setProgress(newProgress);
        // Visible while loading; a report of 100 hides the bar, and the next report below 100,
        // from a new load, shows it again.
        bar.setVisibility(newProgress >= 100 ? GONE : VISIBLE);
    }

    @Override
    public void setWebChromeClient(LWebChromeClient webChromeClient) {
        // Wraps a null client too, so the bar keeps moving when no client is set.
        super.setWebChromeClient(new ProgressChromeClient(webChromeClient));
    }

    /** Moves the bar, then hands each callback to the client that was set. */
    private class ProgressChromeClient extends LWebChromeClient {
        /**
         * May be null; each forwarding method checks it.
         */
        private final LWebChromeClient delegate;

        ProgressChromeClient(LWebChromeClient delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(LWebView view, int newProgress) {
            // onLoadProgress belongs to the enclosing view; this inner class reaches it through
            // the outer instance.
            onLoadProgress(newProgress);
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean onJsAlert(LWebView view, String url, String message, LJsResult result) {
            // With no client set, each boolean callback returns false.
            return delegate != null && delegate.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(LWebView view, String url, String message, LJsResult result) {
            return delegate != null && delegate.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(LWebView view, String url, String message, String defaultValue, LJsPromptResult result) {
            return delegate != null && delegate.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(LWebView view, ValueCallback<Uri[]> filePathCallback, LFileChooserParams fileChooserParams) {
            return delegate != null && delegate.onShowFileChooser(view, filePathCallback, fileChooserParams);
        }

        @Override
        public void onReceivedTitle(LWebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return delegate != null && delegate.onConsoleMessage(consoleMessage);
        }
    }
}

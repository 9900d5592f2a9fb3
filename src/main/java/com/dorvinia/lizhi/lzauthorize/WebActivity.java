/*
 * Displays one web page whose url and title come from the launching intent, with close and reload
 * handlers for its buttons. onCreate requires a non-empty url, logs it, and then loadPage binds
 * the views, loads the url and sets the title. onDestroy tears down the WebView after the
 * activity's own destroy.
 */
package com.dorvinia.lizhi.lzauthorize;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import app.clickreport.ClickReporter;

public class WebActivity extends Activity {
    public static final String TAG = "WebActivity";

    private WebView webView;
    private TextView titleView;
    private String url;
    private String title;

    private void loadPage() {
        webView = findViewById(R.id.pay_web_view);
        titleView = findViewById(R.id.pay_web_title);
        // The analytics helper is given the same url right after the WebView starts loading it.
        webView.loadUrl(url);
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        titleView.setText(title);
    }

    public void close(View view) {
        finish();
    }

    public void flush(View view) {
        webView.reload();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.component_oauth_activity_web);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // A missing or empty url ends onCreate with a NullPointerException before any view is
        // bound.
        if (TextUtils.isEmpty(url)) {
            throw new NullPointerException("url can't be null !");
        }
        LegacyLog.info(TAG + " uri:" + url);
        loadPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the child views first, then destroys the WebView to release it.
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back press is reported after the default handling has run.
        ClickReporter.reportBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}

// Stand-in for the SensorsData SDK's SensorsDataAutoTrackHelper (not served by Maven Central): the auto-track hooks
// the SDK's build plugin put in click handlers; clicks are recorded as $AppClick, the WebView calls go through.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view);
    }

    public static void trackListView(android.widget.AdapterView<?> parent, View view, int position) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        SensorsDataAPI.sharedInstance().track("$AppClick");
    }

    public static void loadUrl2(View webView, String url) {
        if (webView instanceof WebView) ((WebView) webView).loadUrl(url);
    }

    public static void loadUrl2(View webView, String url, Map<String, String> additionalHttpHeaders) {
        if (webView instanceof WebView) ((WebView) webView).loadUrl(url, additionalHttpHeaders);
    }

    public static void loadData2(View webView, String data, String mimeType, String encoding) {
        if (webView instanceof WebView) ((WebView) webView).loadData(data, mimeType, encoding);
    }

    public static void postUrl2(View webView, String url, byte[] postData) {
        if (webView instanceof WebView) ((WebView) webView).postUrl(url, postData);
    }
}

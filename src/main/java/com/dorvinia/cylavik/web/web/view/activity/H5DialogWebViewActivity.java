/*
 * Hosts the parent web activity's page in a dialog-like box laid over the screen, with the box's
 * size, position and look taken from intent extras. A static factory builds the launch intent and
 * returns null while an instance counts as open. onCreate reads the extras, gives the box
 * full-screen size and a gravity from the alignment, applies the style bits, pads the root
 * container and finally sizes the box from the width and aspect ratios. finish and onDestroy clear
 * the open flag. triggerPayFinishJs forwards a payment result to the page as a "payFinish" event.
 */
package com.dorvinia.cylavik.web.web.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.views.widget.RoundLayout;
import com.dorvinia.cylavik.common.base.views.widget.stateview.StateTextView;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.LWebSettings;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.web.R;

import ui.view.ViewUtils2;
import app.clickreport.ClickReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class H5DialogWebViewActivity extends JSWebViewActivity {
    private RoundLayout webViewContainer;//外部装个一层用来强制覆盖整个WebView控件背景色为TRANSPARENT
    private static final String WIDTH_KEY = "width";
    private static final String ASPECT_KEY = "aspect";
    private static final String ALIGN_KEY = "align";
    private static final String PADDING_IN_LR_KEY = "paddingInLR";


    private static final String STYLE_FLAG_KEY = "styleFlag";
    /**
     * Fraction of screen width the box takes; onCreate reads it from the extras with this same
     * default.
     */
    private double widthRatio = 0.9d;
    /**
     * Width divided by height of the page area: 0.75 means height = width / 0.75, so a 972 px wide
     * box gets a 1296 px page area.
     */
    private double aspectRatio = 0.75d;

    // 宽高比,默认0.75;
    // 不住屏幕居中样式 ， 样式位是0
    // 底部居中样式，样式位是1
    // 顶部居中样式，样式位是2
    private double paddingInLR = 10;
    private int align = 0;
    /**
     * Bit mask read in applyStyleFlags: 1 hides the close button, 2 closes on a tap outside the
     * box, 4 makes the web view transparent; bits combine, so 5 means hidden button plus
     * transparency.
     */
    private int styleFlag = 0;
    /**
     * Static, so it is shared by every instance: intentFor sets it, and finish and onDestroy clear
     * it. While it is true, both intentFor methods return null, so callers must handle a null
     * intent.
     */
    private static boolean isOpen = false;

    private StateTextView closeTextView;
    private RelativeLayout aspectLayout;
    private FrameLayout rootContainer;

    /**
     * Gives the box the full screen size and a gravity from align. resizeAspectLayout later reuses
     * these same params and replaces only width and height, so the gravity set here survives.
     */
    private void applyWindowLayout() {
        BlockTracer2.enter(67892);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = ScreenUtils.getScreenHeight(this);
        // Any align other than 0, 1 or 2 leaves gravity at the default of the new LayoutParams.
        if (align == 1) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER; // 底部中心
        } else if (align == 2) {
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER; // 顶部中心
        } else if (align == 0) {
            layoutParams.gravity = Gravity.CENTER; // 屏幕中心
        }
        aspectLayout.setLayoutParams(layoutParams);
        BlockTracer2.exit(67892);
    }

    /**
     * Tests each bit on its own, so several styles can apply at once; zero or negative flags skip
     * them all. It dereferences the views found in onCreate, so it must run after those lookups.
     */
    private void applyStyleFlags() {
        BlockTracer2.enter(67894);
        if (styleFlag > 0) {
            if ((styleFlag & 1) == 1) {//无关闭按钮
                LegacyLog.debug("setStyleFlag NoCloseButton ");
                closeTextView.setVisibility(View.GONE);
            }
            if ((styleFlag & 2) == 2) {//点击外部关闭
                LegacyLog.debug("setStyleFlag TouchOutSideToClose ");
                // The listener goes on the box's parent, so a tap the parent handles itself,
                // outside the box, finishes the activity.
                if (aspectLayout != null && aspectLayout.getParent() != null) {
                    ReplaceMethodProcessor.onClick((ViewGroup) aspectLayout.getParent(), new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            BlockTracer2.enter(67742);
                            // Times the finish call and reports that duration with the click.
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            finish();
                            ClickReporter.reportClick(v, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                            BlockTracer2.exit(67742);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
            if ((styleFlag & 4) == 4) {
                LegacyLog.debug("setStyleFlag WebViewTransParent ");
                //背景需要透明
                mWebView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                webViewContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                webViewContainer.setRoundLayoutRadius(0);
                // The background drawable's alpha is also set to 0; if there is no drawable, an
                // error is only logged.
                Drawable background = mWebView.getBackground();
                if (background != null) {
                    LegacyLog.debug("setStyleFlag WebViewTransParent background.setAlpha(0);");
                    background.setAlpha(0);
                } else {
                    Logz.tag("WebView").e("setStyleFlag WebViewTransParent background is null");
                }
            }
        }
        BlockTracer2.exit(67894);
    }

    /**
     * Width is screen width times widthRatio, and height is width / aspectRatio plus 50 dp for the
     * close row. Example: a 1080 px screen at 0.9 gives 972 px; at 0.75 that is 1296 px, plus 150
     * px at density 3, giving 1446 px. A null layout or a non-positive ratio leaves the
     * full-screen size from applyWindowLayout.
     */
    private void resizeAspectLayout(double widthRatio, double aspectRatio) {
        BlockTracer2.enter(67897);
        if (aspectLayout != null && widthRatio > 0 && aspectRatio > 0) {
            int width = (int) (ViewUtils2.getScreenWidth(this) * widthRatio);
            int height = (int) (width / aspectRatio) + ViewUtils2.dpToPxWithGlobalDensity(50);
            ViewGroup.LayoutParams lp = aspectLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams;
            // Reusing existing params keeps the gravity, and the cast requires the box's parent to
            // hand out FrameLayout.LayoutParams.
            if (lp == null) {
                layoutParams = new FrameLayout.LayoutParams(width, height);
            } else {
                layoutParams = (FrameLayout.LayoutParams) aspectLayout.getLayoutParams();
            }
            layoutParams.width = width;
            layoutParams.height = height;
            int maxHeight = ScreenUtils.getScreenHeight(this);
            int closeTextViewHeight = closeTextView.getHeight();
            if (closeTextViewHeight == 0 && closeTextView.getVisibility() != View.GONE) {
                // Before the first layout pass the height is still 0, so measure the button here.
                closeTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                closeTextViewHeight = closeTextView.getMeasuredHeight();
            }
            // Example: height 2100, screen 2000 and a 120 px button give a height of 1880. A GONE
            // button is not measured and keeps 0, so no space is reserved for it.
            if (height + closeTextViewHeight > maxHeight) {
                layoutParams.height = maxHeight - closeTextViewHeight;//需要关闭按钮，所以让出关闭按钮的高度
            }
            aspectLayout.setLayoutParams(layoutParams);
        }
        BlockTracer2.exit(67897);
    }

    /**
     * The flag is set here, when the intent is built rather than when the activity starts, and it
     * is cleared only by finish or onDestroy of an instance.
     */
    public static Intent intentFor(Context context, String url, double widthRatio, double aspectRatio, int styleFlag, int align, double paddingInLR) {
        BlockTracer2.enter(67886);
        if (isOpen) {
            BlockTracer2.exit(67886);
            return null;
        }
        isOpen = true;
        IntentBuilder builder = new IntentBuilder(context, H5DialogWebViewActivity.class);
        builder.putString("url", url);
        builder.putDouble(WIDTH_KEY, widthRatio);
        builder.putInt(ALIGN_KEY, align);
        builder.putDouble(PADDING_IN_LR_KEY, paddingInLR);
        builder.putDouble(ASPECT_KEY, aspectRatio);
        builder.putInt(STYLE_FLAG_KEY, styleFlag);
        Intent intent = builder.build();
        BlockTracer2.exit(67886);
        return intent;
    }

    /**
     * Only url and styleFlag are sent, so onCreate falls back to width 0.9, aspect 0.75, align 0
     * and padding 10.
     */
    public static Intent intentFor(Context context, String url, int styleFlag) {
        BlockTracer2.enter(67882);
        if (isOpen) {
            BlockTracer2.exit(67882);
            return null;
        }
        isOpen = true;
        IntentBuilder builder = new IntentBuilder(context, H5DialogWebViewActivity.class);
        builder.putString("url", url);
        builder.putInt(STYLE_FLAG_KEY, styleFlag);
        Intent intent = builder.build();
        BlockTracer2.exit(67882);
        return intent;
    }

    @Override
    protected void configureWebSettings() {
        BlockTracer2.enter(67899);
        // Super runs first so the settings below override whatever it set. A wide viewport with
        // overview mode fits the page's width to the box, and zoom and scroll bars are turned off.
        super.configureWebSettings();
        try {
            LWebSettings webSettings = mWebView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setLayoutAlgorithm(LWebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDisplayZoomControls(false);
            if (mWebView != null) {
                mWebView.setHorizontalScrollBarEnabled(false);
                mWebView.setVerticalScrollBarEnabled(false);
            }
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAllowFileAccess(true);
            // Lets the page start media playback without a user tap.
            webSettings.setRequiresUserGesture(false);
            Logz.tag("WebView").i("H5DialogWebViewActivity WebView load config >> " + webSettings.toString());
        } catch (Exception e) {
            // An exception skips every setting after the one that threw.
            Logz.tag("WebView").e("H5DialogWebViewActivity WebView load config occur exception, e=%s", e.toString());
        }
        BlockTracer2.exit(67899);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(67889);
        // Opening without animation; finish does the same for closing.
        overridePendingTransition(0, 0);
        // The layout is handed over before super.onCreate; the view lookups below come after it.
        setContentLayout(R.layout.activity_live_red_packet_webview);
        super.onCreate(savedInstanceState);
        ActivityUtils.initWindow(this);
        rootContainer = findViewById(R.id.h5_rooter);
        aspectLayout = findViewById(R.id.rl_packet_aspect);
        closeTextView = (StateTextView) findViewById(R.id.close_tv);

        webViewContainer = (RoundLayout)findViewById(R.id.webview_container);

        ReplaceMethodProcessor.onClick(closeTextView, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(67513);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                finish();
                ClickReporter.reportClick(v, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                BlockTracer2.exit(67513);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Read after the views are found, with defaults matching the field initialisers.
        widthRatio = getIntent().getDoubleExtra(WIDTH_KEY, 0.9d);
        aspectRatio = getIntent().getDoubleExtra(ASPECT_KEY, 0.75d);
        styleFlag = getIntent().getIntExtra(STYLE_FLAG_KEY, 0);

        align = getIntent().getIntExtra(ALIGN_KEY, 0);
        paddingInLR = getIntent().getDoubleExtra(PADDING_IN_LR_KEY, 10);
        // Order matters: gravity and full size first, then style bits, then padding, and the
        // resize last, which overwrites width and height but keeps gravity.
        applyWindowLayout();
        applyStyleFlags();

        // Sides get paddingInLR dp and top and bottom a fixed 40 dp, so the default gives 10 dp
        // sides. A negative value skips this and keeps the layout's own padding.
        if (paddingInLR >= 0) {
            rootContainer.setPadding(ViewUtils2.dpToPxWithGlobalDensity((float) paddingInLR), ViewUtils2.dpToPxWithGlobalDensity(40f), ViewUtils2.dpToPxWithGlobalDensity((float) paddingInLR), ViewUtils2.dpToPxWithGlobalDensity(40f));
        }
        resizeAspectLayout(widthRatio, aspectRatio);
        BlockTracer2.exit(67889);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        BlockTracer2.enter(67902);
        super.onNewIntent(intent);
        BlockTracer2.exit(67902);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(67911);
        super.onBackPressed();
        // Reports the back press after super has handled it.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(67911);
    }

    @Override
    public void finish() {
        BlockTracer2.enter(67904);
        super.finish();
        // Clearing the flag lets the next intentFor call return an intent again.
        isOpen = false;
        overridePendingTransition(0, 0);
        BlockTracer2.exit(67904);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(67906);
        super.onDestroy();
        // Also cleared here, for an instance destroyed without going through finish.
        isOpen = false;
        BlockTracer2.exit(67906);
    }


    /**
     * Sends nothing unless orderId is non-zero and udid is non-empty. The payload looks like
     * {"status":"success","orderId":"123","udid":"..."}, with orderId sent as a string. If there
     * is no web view, the event is dropped.
     */
    public void triggerPayFinishJs(boolean status, long orderId, String udid) {
        BlockTracer2.enter(67908);
        if (orderId != 0 && !StringUtils.isNullOrEmpty(udid)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("status", status ? "success" : "failed")
                        .put("orderId", "" + orderId)
                        .put("udid", udid);
                if (mWebView != null) {
                    mWebView.triggerEvent("payFinish", jsonObject.toString());
                }
            } catch (JSONException e) {
                Logz.tag("WebView").e("H5DialogWebViewActivity occur exception, e=%s", e.toString());
            }
        }
        BlockTracer2.exit(67908);
    }

}

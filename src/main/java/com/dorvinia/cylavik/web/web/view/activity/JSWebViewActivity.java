package com.dorvinia.cylavik.web.web.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zentezo.component.tekiapm.webview.WebViewClientHelper;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver;
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.webview.CodedResult;
import com.dorvinia.cylavik.sdk.webview.ConsoleMessage;
import com.dorvinia.cylavik.sdk.webview.LJsPromptResult;
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient;
import com.dorvinia.cylavik.sdk.webview.LWebSettings;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.sdk.webview.SslErrorBase;
import com.dorvinia.cylavik.sdk.webview.SslErrorHandler2;
import com.dorvinia.cylavik.sdk.webview.WebResourceRequestBase;
import com.dorvinia.cylavik.sdk.webview.WebResourceResponse2;
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter;
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsTriggerDetail;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.web.R;
import com.dorvinia.cylavik.web.anim.view.activity.BaseLiveAnimActivity;
import com.dorvinia.cylavik.web.common.utils.WebCommonUtils;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Registers itself as an observer of the "notifiLoginOk" notification in onCreate and unregisters
 * in onDestroy, so the registration lasts exactly as long as the activity.
 */
public class JSWebViewActivity extends BaseLiveAnimActivity implements NotificationObserver {

    /**
     * Intent extra key for a long id, read in onCreate with a default of 0 and written by
     * intentFor.
     */
    public final static String TARGET_ID = "targetId";

    /**
     * Intent extra key for the start URL; when it is absent or empty, onCreate uses the intent's
     * data string instead.
     */
    public final static String URL = "url";

    private final static String URL_SCHEME_PREFIX = "myapp://";

    /**
     * Prefix of one of the wallet-style schemes that shouldOverrideUrlLoading parses as an intent
     * URI and that maps to a hard-coded store package when nothing can handle it.
     */
    public static final String PONG_GO_PAY_START_PREFIX = "gojek://";

    protected PongJsWebView mWebView;

    protected FrameLayout mWebContainer;

    protected View mLoadFailLayout;

    protected TextView mLoadFailImg;

    protected TextView mLoadFailTv;

    /**
     * Set by onReceivedError and cleared by onPageStarted. While true, onProgressChanged keeps the
     * failure layout visible.
     */
    protected boolean mHasLoadError;

    protected boolean mIsInjectJs;

    /**
     * Starts true so the first retry tap works. The retry listener clears it, and it becomes true
     * again when progress reaches 100 or the page commits visibly, which turns repeated taps
     * during a reload into no-ops.
     */
    protected boolean mIsPageReady = true;

    /**
     * The URL last loaded or reported by onPageStarted. The page client updates it after every
     * programmatic load.
     */
    protected String mCurrentUrl;

    /**
     * The start URL taken from the intent. It is not updated on later navigation, so getcurUrl
     * reports the first page, not the current one.
     */
    protected String mUrl;

    protected long mTargetId;

    protected int mType;

    private boolean isSameSite(String url) {
        //判断是否同一个站点
        if (StringUtils.isBlank(mCurrentUrl) || StringUtils.isBlank(url)) {
            return false;
        }

        int startIndex = url.indexOf("://");
        if (startIndex < 1) {
            startIndex = 0;
        } else {
            startIndex = startIndex + 3;
        }
        url = url.substring(startIndex);

        int currentStartIndex = mCurrentUrl.indexOf("://");
        if (currentStartIndex < 1) {
            currentStartIndex = 0;
        } else {
            currentStartIndex = currentStartIndex + 3;
        }
        String currentUrl = mCurrentUrl.substring(currentStartIndex);


        return url.startsWith(currentUrl);
    }

    /**
     * Lifts the web container by the height of the part of the window that the soft keyboard
     * covers.
     */
    private void adjustForKeyboard(View rootView) {
        // 获取根布局的高度
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        // Bottom edge of the root view in screen coordinates, for example top 72 plus height 1848
        // gives 1920.
        int rootHeight = location[1] + rootView.getHeight();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // 计算键盘高度
        int keyboardHeight = rootHeight - rect.bottom;

        // A negative translation moves the container up by the keyboard height, and a height of 0
        // restores it, so the same call handles both showing and hiding.
        mWebContainer.setTranslationY(-keyboardHeight);
    }

    /**
     * Inflates the given layout through the base activity. onCreate calls it only when no WebView
     * with the expected id is already present.
     */
    protected void setContentLayout(int layoutResID) {
        inflateContentLayout(layoutResID, true);
    }

    @SuppressLint("NewApi")
    private void injectPlatformInfo() {
        /*
         * Android平台注入
         */
        if (mWebView != null) {
            mWebView.setPlatform("android");
        }
    }

    /**
     * Applies image loading, viewport, zoom, DOM storage, database, text size, autoplay and
     * mixed-content settings. Any exception is logged and the remaining settings are skipped, so
     * the WebView may run with only some of them applied.
     */
    protected void configureWebSettings() {
        try {
            LWebSettings webSettings = mWebView.getSettings();
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setLayoutAlgorithm(LWebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webSettings.setSupportZoom(true);
            webSettings.setDisplayZoomControls(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            // WebView 中文本的缩放比例
            webSettings.setTextSize(100);
            Logz.tag("WebView").i("JSWebViewActivity WebView load config >>" + webSettings.toString());

            // With false, media may start playing without a user gesture.
            webSettings.setRequiresUserGesture(false);
            //画面混合模式，2：兼容模式，https页面不运行http脚本，http图片与媒体照常加载
            webSettings.setMixedContentMode(2);
        } catch (Exception e) {
            Logz.tag("WebView").e("JSWebViewActivity WebView load config occur exception >> %s", e);
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void setSessionCookie(String url, String sessionKey) {
        CookieSyncManager.createInstance(this);
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.removeSessionCookie();
        manager.setCookie(url, sessionKey);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Returns the WebView's live URL, or an empty string once the WebView has been destroyed and
     * set to null.
     */
    public String getUrl() {
        String url = "";
        if (mWebView != null) {
            url = mWebView.getUrl();
        }
        return url;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, together with the fullscreen window flag, so both are in
        // place before the base activity's own creation runs.
        isShowPlayerView = false;
        //此Activity要全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The observer is added before the file-URL check, so an early finish still passes through
        // onDestroy, which removes it. onDestroy also tolerates the WebView being null in that
        // case.
        NotificationCenter.getInstance().addObserver("notifiLoginOk", this);
        mTargetId = getIntent().getLongExtra(TARGET_ID, 0);
        mUrl = getIntent().getStringExtra(URL);
        if (StringUtils.isEmpty(mUrl)) {
            mUrl = getIntent().getDataString();
        }
        // file: URLs are rejected outright: the activity closes before any view or WebView is set
        // up.
        if (URLUtil.isFileUrl(mUrl)) {
            finish();
            return;
        }
        Logz.tag("WebView").i("JSWebViewActivity onCreate : mTargetId = %s,mUrl = %s", mTargetId, mUrl);

        // opened itself (its own intentFor), not as the base of a screen that set its layout
        if (findViewById(R.id.webview_content) == null) setContentLayout(R.layout.activity_webview);
        mWebView = findViewById(R.id.webview_content);
        mWebContainer = findViewById(R.id.webview_container_layout);

        // Settings are applied before any URL is loaded so the first page already uses them.
        configureWebSettings();

        mLoadFailLayout = findViewById(R.id.load_fail_layout);

        mLoadFailImg = findViewById(R.id.load_fail_img);
        mLoadFailTv = findViewById(R.id.load_fail_tv);
        ReplaceMethodProcessor.onClick(mLoadFailImg, mRetryClickListener);
        ReplaceMethodProcessor.onClick(mLoadFailTv, mRetryClickListener);
        String sessionKey = null;
        // Only a logged-in session gets the cookie, in the form "sessionKey=<key>". For guests,
        // session cookies are left as they are.
        if (SessionStorage.getSession().isLoggedIn()) {
            sessionKey = "sessionKey=" + WebCommonUtils.getSessionKey();
            setSessionCookie(".myapp.example", sessionKey);
            Logz.tag("WebView").i("JSWebViewActivity WebView load config setCookie : url > .myapp.example");
        }

        injectPlatformInfo();

        // Chrome client: console messages are logged only in debug builds, and progress drives the
        // failure layout and the ready flag.
        mWebView.setWebChromeClient(new LWebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                if (AppDebugFlags.isDebug) {
                    Logz.tag("net_name_err").d("JSWebViewActivity onConsoleMessage " + consoleMessage);
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onProgressChanged(LWebView view, int progress) {
                // Hides the failure layout once loading passes 50 percent without an error. The
                // retry tap hides only the text and image, so this is what clears the layout
                // itself after a successful reload.
                if (!mHasLoadError && progress > 50 && mLoadFailLayout.getVisibility() == View.VISIBLE) {
                    mLoadFailLayout.setVisibility(View.GONE);
                }
                if (progress >= 100) {
                    /*页面加载完成*/
                    mIsPageReady = true;
                    Logz.tag("WebView").i("%s is load finish", mUrl);
                }
            }

            @Override
            public void onReceivedTitle(LWebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            @Override
            public boolean onJsPrompt(LWebView webView, String url, String message,
                                      String proxyKey, LJsPromptResult jsPromptResult) {
                return super.onJsPrompt(webView, url, message, proxyKey, jsPromptResult);
            }


        });
        // Page client that decides, for each navigation, whether the app handles the URL itself or
        // lets the WebView load it. It also records load errors and cancels SSL failures.
        WebViewClientHelper.bindClient(mWebView, new WebViewClientAdapter() {
            private void loadConvertedUrl(String url) {
                try {
                    String realUrl = url.replace(URL_SCHEME_PREFIX, "http://");
                    mWebView.loadUrl(realUrl);
                    mCurrentUrl = realUrl;
                } catch (Exception e) {
                    Logz.tag("WebView").e("JSWebViewActivity occur exception >> %s", e);
                }
            }

            private void handleUnsupportedScheme(String url) {
                try {
                    // When a newer app version exists, the user is offered an update dialog whose
                    // confirm button posts "update_version_no_dialog". Only on the newest version
                    // is the URL loaded as http instead.
                    if (SessionStorage.getStorage().hasNewerVersion()) {
                        showPosiNaviDialog(StringUtilsKt.getLocalizedString(R.string.dialog_new_version_title), StringUtilsKt.getLocalizedString(R.string.dialog_new_version_content), StringUtilsKt.getLocalizedString(R.string.dialog_general_cancel), StringUtilsKt.getLocalizedString(R.string.dialog_new_version_ok), new Runnable() {
                            @Override
                            public void run() {
                                NotificationCenter.getInstance().postNotification("update_version_no_dialog");
                            }
                        });
                        Logz.tag("WebView").i("JSWebViewActivity client is not the newest version");
                    } else {
                        String realUrl = url.replace(URL_SCHEME_PREFIX, "http://");
                        mWebView.loadUrl(realUrl);
                        mCurrentUrl = realUrl;
                        Logz.tag("WebView").i("JSWebViewActivity yks notSupportType error and current client is newest version");
                    }
                } catch (Exception e) {
                    Logz.tag("WebView").e("JSWebViewActivity yks handleSpecialParamError exception", e);
                }
            }

            // Committing visible content counts as ready, like progress 100, so the retry button
            // can work again even before the load fully finishes.
            @Override
            public void onPageCommitVisible(LWebView view, String url) {
                //调试才用的日志
                Logz.tag("net_name_err").d("JSWebViewActivity onPageFinished url：" + url);
                /*页面加载完成*/
                mIsPageReady = true;
            }

            @Override
            public void onPageStarted(LWebView webView, String url, Bitmap bitmap) {
                try {
                    mCurrentUrl = url;
                    // Each new page starts without an error. Together with onReceivedError, this
                    // means the flag reflects only the most recent load.
                    mHasLoadError = false;
                    Logz.tag("net_name_err").d("JSWebViewActivity JSBridge onPageStarted mIsInjectJs = %s, url = %s", mIsInjectJs, url);
                    Logz.tag("WebView").i("JSWebViewActivity JSBridge onPageStarted mIsInjectJs = %s, url = %s", mIsInjectJs, url);
                } catch (Exception e) {
                    Logz.tag("WebView").e("JSWebViewActivity occur exception >> %s", e);
                }
            }

            @Override
            public void onReceivedError(LWebView webView, int errorCode, String description, String failingUrl) {
                mHasLoadError = true;
                // The layout, text and image are all shown here, while a retry tap hides only the
                // text and image until onProgressChanged hides the layout.
                mLoadFailLayout.setVisibility(View.VISIBLE);
                mLoadFailTv.setVisibility(View.VISIBLE);
                mLoadFailImg.setVisibility(View.VISIBLE);
                Logz.tag("net_name_err").d("JSWebViewActivity onReceivedError errorCode：" + errorCode + "，description：" + description + "，failingUrl：" + failingUrl);
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedHttpError(LWebView view, WebResourceRequestBase request, WebResourceResponse2 errorResponse) {
                Logz.tag("net_name_err").d("JSWebViewActivity WebView onReceivedHttpError request.url = %s,\n errorResponse = %s", request.getUrlString(), errorResponse.toString());
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(LWebView view, SslErrorHandler2 handler, SslErrorBase error) {
                // The certificate is valid when the current time lies within its not-before and
                // not-after dates, inclusive at both ends. The result is written only to the log.
                boolean isValidity = false;
                if (error != null && error.getCertificate() != null) {
                    Date before = error.getCertificate().getValidNotBeforeDate();
                    Date after = error.getCertificate().getValidNotAfterDate();
                    if (before != null && after != null) {
                        Date now = new Date();
                        Logz.tag("WebView").e("JSWebViewActivity WebView onReceivedSslError before = %s,\n after = %s, \n now = %s", before, after, now);
                        if (now.getTime() >= before.getTime() && now.getTime() <= after.getTime()) {
                            isValidity = true;
                        } else {
                            isValidity = false;
                        }
                        Logz.tag("net_name_err").d("JSWebViewActivity WebView onReceivedSslError before = %s,\n after = %s, \n now = %s，\n handled = %s", before, after, now, isValidity);
                    }
                }
                // 证书校验出错时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(LWebView view, WebResourceRequestBase request) {
                Logz.tag("net_name_err").d("JSWebViewActivity shouldOverrideUrlLoading request.getUrlString：" + request.getUrlString());
                // Requests are unwrapped to their URL string so both overloads share one routing
                // path.
                return shouldOverrideUrlLoading(view, request.getUrlString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(LWebView view, String url) {
                Logz.tag("net_name_err").d("JSWebViewActivity shouldOverrideUrlLoading url = %s, mIsInjectJs = %b", url, mIsInjectJs);
                Logz.tag("WebView").i("JSWebViewActivity shouldOverrideUrlLoading url = %s, mIsInjectJs = %b", url, mIsInjectJs);
                // The hit-test result is only logged, to show what kind of element triggered the
                // navigation.
                CodedResult result = view.getHitTestResult();
                if (result != null) {
                    Logz.tag("WebView").i("JSWebViewActivity JSBridge shouldOverrideUrlLoading hitTestResult:", result.getStatusCode() + ", " + result.getDescription());
                    Logz.tag("net_name_err").d("JSWebViewActivity JSBridge shouldOverrideUrlLoading hitTestResult:", result.getStatusCode() + ", " + result.getDescription());
                }
                try {
                    if (url.startsWith(URL_SCHEME_PREFIX)) {
                        // The result stays 0 when the host module service is absent, so the URL is
                        // still consumed but nothing is dispatched or loaded.
                        int schemeResult = 0;
                        if (ModuleServiceUtil.HostService.hostModuleService != null) {
                            schemeResult = WebCommonUtils.dispatchSchemeUrl(JSWebViewActivity.this, url);
                        }
                        // A parameter error falls back to loading the page over http. An
                        // unsupported type goes through the version check. Any other result counts
                        // as handled by the dispatcher.
                        if (schemeResult == WebCommonUtils.SCHEME_PARAM_ERROR) {
                            loadConvertedUrl(url);
                            Logz.tag("WebView").i("JSWebViewActivity yks handleSpecialParamError: url = %s", url);
                        } else if (schemeResult == WebCommonUtils.SCHEME_UNSUPPORTED_TYPE) {
                            handleUnsupportedScheme(url);
                            Logz.tag("WebView").i("JSWebViewActivity yks handleSpecialUnSupportTypeError : url = %s", url);
                        } else {
                            Logz.tag("WebView").i("JSWebViewActivity yks handleSuccess result = %s", schemeResult);
                        }
                        return true;
                    } else if (checkAppScheme(url)) { //第三方应用跳转
                        // URLs that fully match the configured app-scheme regex are opened in
                        // whatever app handles them. NEW_TASK is required because the application
                        // context, not the activity, starts them.
                        Logz.tag("WebView").i("JSWebViewActivity scheme to third app url=%s", url);

                        try {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppContext.getContext().startActivity(intent);
                        } catch (Exception e) {
                            Logz.tag("WebView").e("JSWebViewActivity occur exception >> %s", e);
                        }
                        return true;
                    } else if (url.startsWith("intent:") || url.contains("open.dolfinwallet") || url.contains("scbeasy") || url.startsWith(PONG_GO_PAY_START_PREFIX) || url.startsWith("sms:")) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                            if (intent != null) {
                                // Clearing the component and selector leaves only action, data and
                                // categories, so resolution cannot be forced to one named
                                // component from the page.
                                intent.setComponent(null);
                                intent.setSelector(null);
                                PackageManager packageManager = getPackageManager();
                                // MATCH_DEFAULT_ONLY matches only activities that accept the
                                // DEFAULT category, which startActivity requires for implicit
                                // intents.
                                ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                if (info != null) {
                                    // Adds the BROWSABLE category so that only activities which
                                    // accept links from a browser are started.
                                    intent.addCategory("android.intent.category.BROWSABLE");
                                    startActivity(intent);
                                    Logz.tag("JSWebViewActivity").e("已安装支付应用，打开对应应用");
                                    return true;
                                } else {
                                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                    if (!TextUtils.isEmpty(fallbackUrl)) {
                                        if (fallbackUrl.startsWith("market://")) {
                                            startAppMarketWithUrl(JSWebViewActivity.this, fallbackUrl, false);
                                        } else {
                                            view.loadUrl(fallbackUrl);
                                        }
                                        return true;
                                    } else if (url.contains("open.dolfinwallet")
                                            || url.contains("package=jp.naver.line.android") || url.contains("scbeasy")|| url.startsWith(PONG_GO_PAY_START_PREFIX)) {
                                        // Without a fallback, known markers map to a store
                                        // package. The default package covers the "package="
                                        // pattern, and the other branches replace it for their
                                        // marker.
                                        String packageName = "jp.naver.line.android";
                                        if (url.contains("open.dolfinwallet")) {
                                            packageName = "com.cjdfintech.wallet";
                                        } else if (url.contains("scbeasy")) {
                                            packageName = "com.scb.phone";
                                        }else if (url.startsWith(PONG_GO_PAY_START_PREFIX)) {
                                            packageName = "com.gojek.app";
                                        }
                                        // Without the store app the branch only logs, and control
                                        // falls through to return false, letting the WebView try
                                        // the URL itself.
                                        if (!DeviceUtils.isGooglePlayInstalled()) {
                                            Logz.tag("JSWebViewActivity").e("没安装 Google Play");
                                        } else {
                                            try {
                                                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                                                startActivity(intent);
                                                return true;
                                            } catch (Exception e) {
                                                LegacyLog.error(e);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Logz.tag("JSWebViewActivity").e("JSWebViewActivity 解析 intent error >> %s", e);
                        }
                    }

                } catch (Exception e) {
                    Logz.tag("WebView").e("JSWebViewActivity occur exception >> %s", e);
                }
                try {
                    if (URLUtil.isFileUrl(url)) {
                        Logz.tag("WebView").i("JSWebViewActivity url isFileUrl >  url=%s", url);
                    }
                } catch (Exception e) {
                    Logz.tag("WebView").e("JSWebViewActivity occur exception >> %s", e);
                    Logz.tag("net_name_err").d("JSWebViewActivity occur exception >> %s", e.getMessage());
                }
                // false hands the navigation back to the WebView, which then loads the URL
                // normally.
                return false;
            }
        });

        // Loads the start URL only after both clients are installed, so the first navigation
        // already goes through the routing above.
        if (mUrl != null) {
            mWebView.loadUrl(mUrl);
            mCurrentUrl = mUrl;
        }
        if (mWebContainer != null) {
            View rootView = findViewById(android.R.id.content);
            // 监听键盘显示和隐藏
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustForKeyboard(rootView));
        }
    }

    /**
     * Returns true only when the whole URL matches the configured regex, because matches() tests
     * the full string. A blank pattern, a null URL or an invalid pattern gives false, and errors
     * are logged.
     */
    public static boolean checkAppScheme(String url) {
        try {
            String appScheme = AppConfig.getInstance().appScheme;
            if (StringUtils.isBlank(appScheme)) {
                return false;
            } else {
                return Pattern.compile(appScheme).matcher(url).matches();
            }
        } catch (Exception e) {
            LegacyLog.error(e);
            return false;
        }
    }

    private View.OnClickListener mRetryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps while a reload is pending are ignored. The flag is cleared before the reload
            // and set again by the load callbacks.
            if (mIsPageReady) {
                mIsPageReady = false;
                mWebView.reload();
                mLoadFailTv.setVisibility(View.GONE);
                mLoadFailImg.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates the WebView's history while it has earlier pages. Otherwise the key goes
        // to the base activity, which normally closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            if (mWebView != null) {
                mWebView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts a VIEW intent for the URL. A null context or an empty URL does nothing, and a failure
     * such as no handling app is only logged.
     */
    public void startUrl(Context context, String url, boolean withFlag) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (withFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Logz.tag("WebView").e("JSWebViewActivity 跳 url，%s", e);
        }
    }

    /**
     * Returns true when any activity that resolves the intent with MATCH_DEFAULT_ONLY belongs to
     * the given package.
     */
    public boolean hasActivity(Context context, Intent intent, String pkgName) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = null;
        list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : list) {
            if (info.activityInfo.packageName.equals(pkgName)) {
                return true;
            }
        }
        return false;
    }

    public void startAppMarketWithUrl(Context context, String url, boolean force) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent is pinned to the store package when force is set or when that package can
            // handle the URL. Otherwise any app able to view the URL may take it.
            if (force || hasActivity(context, intent, "com.android.vending")) {
                intent.setPackage("com.android.vending");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Logz.tag("WebView").e("JSWebViewActivity 跳应用市场");
        } catch (Exception e) {
            // If the store launch throws, the same URL is retried as a plain VIEW intent with
            // NEW_TASK, and any failure there is dropped silently.
            try {
                startUrl(context, url, true);
            } catch (Exception e1) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared of child views, stopped and then destroyed, in that order.
        // Setting the field to null afterwards makes the null-guarded lifecycle calls skip it.
        super.onDestroy();
        if (mWebView != null) {
            try {
                mWebView.removeAllViews();
                mWebView.stopLoading();
                mWebView.destroy();

                mWebView = null;
            } catch (Exception e) {
                Logz.tag("WebView").e("JSWebViewActivity occur exception >> %s", e);
            }
        }
        NotificationCenter.getInstance().removeObserver("notifiLoginOk", this);
    }

    /**
     * The activity itself serves as the observer's context.
     */
    @Override
    public Context getObserverContext() {
        return this;
    }

    @Override
    public void onNotify(String type, Object args) {
        if ("notifiLoginOk".equals(type)) {
        }
    }

    public long getTargetId() {
        return mTargetId;
    }

    /**
     * Returns the start URL from the intent. getUrl returns the page currently shown.
     */
    public String getcurUrl() {
        return mUrl;
    }

    public void setTargetId(long targetId) {
        mTargetId = targetId;
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds a launch intent with target id 0 and no close button.
     */
    public static Intent intentFor(Context context, String targetUrl, String title){
        return intentFor(context, 0, targetUrl, false, title);
    }

    /**
     * Only the target id and URL are stored in the intent. onCreate reads them back under the same
     * keys.
     */
    public static Intent intentFor(Context context, long targetId, String targetUrl, boolean closeBtn, String title) {

        IntentBuilder intentBuilder = new IntentBuilder(context, JSWebViewActivity.class);
        intentBuilder.putLong(TARGET_ID, targetId);
        intentBuilder.putString(URL, targetUrl);
        return intentBuilder.build();
    }

    /**
     * Tells the page that a comment was deleted by firing the "comment:success" JS event. Nothing
     * happens once the WebView is gone.
     */
    public void handleDeleteCommentSuccess(long commentId) {
        if (mWebView == null) {
            return;
        }
        JsTriggerDetail detail = new JsTriggerDetail("comment:success");
        StringBuilder data = new StringBuilder();
        // The payload is built by hand, for example id 42 gives
        // {"action":"delete","comment":{"commentId":"42"}}, with the id sent as a string.
        data.append("{\"action\":\"delete\",");
        data.append("\"comment\":{");
        data.append("\"commentId\":\"").append(commentId).append("\"");
        data.append("}}");
        detail.putParams(data.toString());
        mWebView.triggerJsEvent(detail);
    }
}

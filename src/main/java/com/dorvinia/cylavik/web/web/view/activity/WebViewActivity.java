/*
 * Hosts a web page in one activity whose layout, status bar and toolbar are set by launch extras:
 * the static intentFor overloads write the extras, and onCreate reads them into fields that select
 * full-screen, half-sheet or normal layout, light or dark status bar, the more button and an
 * optional comment bar. onCreate must read the half-mode extras before super.onCreate, because the
 * enter transition depends on them. It then installs a chrome client, click handlers and
 * global-layout listeners that track the soft keyboard. Native results such as upload status,
 * payment, share and page geometry reach the page as JavaScript events or JSON through the web
 * view, and onDestroy undoes the registrations and runs any added lifecycle callbacks.
 */
package com.dorvinia.cylavik.web.web.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.zentezo.component.tekiapm.webview.WebViewClientHelper;
import com.luojilab.router.facade.annotation.RouteNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.router.provider.host.ILizhiHandlePopuService;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.utils.UriUtils;
import com.dorvinia.cylavik.commonbusiness.utils.HttpRedirectUtils;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.emoji.view.EmojiMsgEditor;
import com.dorvinia.cylavik.commonbusiness.event.FlaggedEvent;
import com.dorvinia.cylavik.commonbusiness.mvvm.WebViewViewModel;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.middleware.imagepicker.model.SelectMode;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.CollectionUtils;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.ConsoleMessage;
import com.dorvinia.cylavik.sdk.webview.DownloadListenerAdapter;
import com.dorvinia.cylavik.sdk.webview.LFileChooserParams;
import com.dorvinia.cylavik.sdk.webview.LJsPromptResult;
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import com.dorvinia.cylavik.web.R;
import com.dorvinia.cylavik.web.web.function.GetPageInfoFunction;
import com.dorvinia.cylavik.web.web.view.widget.RoundedOutlineProvider;

import app.process.DisplayUtils;
import app.state.SelectionHolder;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 通用WebViewActivity activity控制器
 */
@RouteNode(path = "/WebViewActivity")
public class WebViewActivity extends JSWebViewActivity implements EmojiMsgEditor.OnSendListener, QuasaFenSceneEnd, GetPageInfoFunction.IPageInfoProvider {

    /**
     * Intent extra keys, written by the intentFor overloads and read in onCreate. HEIGHT_RATIO is
     * the fraction of screen height the half-sheet web view occupies and defaults to 0.40 when
     * absent.
     */
    public static final String HEIGHT_RATIO = "heightRatio";

    /**
     * Half-sheet flag. It selects the slide-up enter and slide-down exit transitions and the
     * layout built in setupHalfMode.
     */
    public static final String IS_HALF = "isHalf";

    public static final String FROM_WHERE = "from_where";

    /**
     * Corner radius of the half sheet in dp, defaulting to 12. It is clipped only when greater
     * than 0.
     */
    public static final String RADIUS = "radius";

    public static final String IS_HIDE_MORE_BTN = "isHideMoreBtn";

    /**
     * The value stored under this key has already been passed through
     * HttpRedirectUtils.redirectUrl by intentFor, and onCreate posts it to the view model.
     */
    public static final String URL = "url";
    public static final String URL_SHAREABLE = "url_shareable";
    public static final String IS_FULL = "isFull";
    public static final String IS_LIGHT = "isLight";
    public static final String NEED_COMMENT = "need_comment";
    public static final String TITLE = "title";
    public static final String FROM_LIVE_STUDIO_SEND_GUIDANCE = "live_studio_send_gift_guidance";
    public static final String IS_HIDE_NAV_BAR = "IS_HIDE_NAV_BAR";
    public static final String BG_COLOR = "view_bg_color";
    /**
     * When true, onCreate adds a layout listener that pads the web view container by the keyboard
     * height.
     */
    public static final String IS_FIT_KEYBOARD = "is_fit_keyboard";

    /**
     * Upload status codes. onNotify sends STATUS_FAILED (3) as the errorCode of upload failure
     * events.
     */
    private static final int STATUS_NONE = 0;
    private static final int STATUS_UPLOADING = 1;
    private static final int STATUS_SUCCESS = 2;
    private static final int STATUS_FAILED = 3;


    private static final int REQUEST_CODE_WEBVIEW = 324;
    /**
     * Extra that turns off the enter transition when false. It defaults to true.
     */
    public static final String ENTER_ANIMATED = "animated";
    protected FrameLayout actionBar;

    protected TextView headerTitle;

    protected View headerMore;

    protected View headerClose;

    /**
     * Adds the open-in-other-browser entry to the more menu and is reported in getPageInfo.
     */
    protected boolean urlShareable;

    protected boolean isFull;
    /***
     * 是否隐藏更多按钮
     */
    protected boolean isHideMoreBtn;

    protected boolean isLight; //状态栏字体颜色是否为亮色
    protected boolean isHalf; //是否半屏
    protected double heightRatio; //半屏页面高度比例
    protected int radius; //半屏页面左上(右上)圆角 dp单位
    /**
     * Status bar height in px. It is the action bar's top padding in full mode and is reported in
     * dp by getPageInfo.
     */
    private int statusBarHeight;
    /**
     * When non-null, it gets the first chance to consume each key event in dispatchKeyEvent.
     */
    private ILizhiHandlePopuService popupService;
    /**
     * The page's pending file chooser callback. It is held from onShowFileChooser until the picked
     * media are delivered, then cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebViewViewModel viewModel;
    /**
     * 跳转页面的来源地址
     */
    private String fromWhere;
    private boolean hideNavBar;
    private boolean fitKeyboard; // 键盘抬起来时,是否调整webView容器的底部留白
    protected FrameLayout rootLayout;
    private TextView inputText;
    private EmojiMsgEditor commentToolBar;
    /**
     * Last keyboard state seen by onKeyboardVisibilityChanged. onCommentClick uses it to hide the
     * keyboard before opening the editor.
     */
    private boolean softKeyboardOpen;
    /**
     * One third of the screen height. A gap between the root view and rootLayout larger than this
     * counts as an open keyboard; on a 2400 px screen the threshold is 800 px.
     */
    private int keyboardThreshold;
    private String title;
    private boolean needComment;

    /**
     * Created on the thread that constructs the activity and used to delay the keyboard bottom
     * padding. onDestroy sets it to null.
     */
    Handler handler = new Handler();
    /**
     * Reported as a string in upload events. A success notification produces a finish event only
     * when this is positive.
     */
    private long uploadId;
    /**
     * Nullable because the layout may lack the animation view. Every use checks for null.
     */
    @Nullable
    private PAGView loadingView;
    private View loadingLayout;

    protected FrameLayout webViewContainer;

    /**
     * A LinkedHashSet keeps insertion order and drops duplicates, so each callback's onDestroy
     * runs once, in the order it was added.
     */
    private LinkedHashSet<LifecycleCallback> lifecycleCallbacks = new LinkedHashSet<>();

    /**
     * LifecycleCallback whose onDestroy does nothing.
     */
    public static class NoOpLifecycleCallback implements LifecycleCallback {

        @Override
        public void onDestroy() {

        }
    }

    /**
     * Notified from onDestroy, before super.onDestroy runs.
     */
    public interface LifecycleCallback {
        void onDestroy();
    }

    /**
     * Called when page progress reaches 100. Stopping the PAGView halts its animation once the
     * overlay is gone.
     */
    private void hideLoadingView() {
        loadingLayout.setVisibility(View.GONE);
        PAGView pagView = loadingView;
        if (pagView != null) {
            pagView.stop();
        }
    }

    /**
     * Background colour of the web view, parsed in onCreate. It is replaced by the BG_COLOR extra
     * when that extra is present.
     */
    private String bgColor = "#FFFFFF";

    /**
     * 如果用户没有登录，则跳转到登录界面，否则不跳转
     *
     * @return 是否跳转到了登录界面
     */
    private boolean redirectIfNotLoggedIn() {
        if (!PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
            intentForLogin();
            return true;
        }
        return false;
    }

    /**
     * Opens the editor only when the user is logged in, the bar exists and needComment is set. It
     * swaps the input entry for the editor and raises the keyboard only if the emoji panel is not
     * already showing.
     */
    private void showCommentEditor() {
        if (!redirectIfNotLoggedIn() && commentToolBar != null && needComment) {
            commentToolBar.setVisibility(View.VISIBLE);
            inputText.setVisibility(View.GONE);
            if (!commentToolBar.getEmojiEditorIsShow()) {
                showSoftKeyboard(commentToolBar.getEditTextView());
            }
        }
    }

    /***
     * 隐藏评论输入框，显示输入入口
     * @param needResetContentImmediate 为 true 时即使表情面板正在显示也隐藏
     */
    private void hideCommentEditor(boolean needResetContentImmediate) {
        EmojiMsgEditor editor = this.commentToolBar;
        // While the emoji panel shows, the editor stays open unless needResetContentImmediate
        // forces it closed. onKeyboardVisibilityChanged passes false, so closing the keyboard
        // while the panel is up leaves the editor in place.
        if (editor != null && (!editor.getEmojiEditorIsShow() || needResetContentImmediate)
        ) {
            if (needComment) {
                commentToolBar.setVisibility(View.GONE);
                inputText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showActionBar() {

        actionBar.setVisibility(View.VISIBLE);
    }


    /**
     * Loads the loading animation from assets and plays it. In PAGView a repeat count of 0 loops
     * indefinitely, until hideLoadingView stops it.
     */
    private void initLoadingView() {
        loadingLayout = findViewById(R.id.layout_loading);
        loadingView = findViewById(R.id.v_loading);
        if (loadingView != null) {
            PAGFile pagFile = PAGFile.Load(getAssets(), "pag/loading.pag");
            loadingView.setComposition(pagFile);
            loadingView.setRepeatCount(0);
            loadingView.play();
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Half-mode fields and the background colour are read before super.onCreate so that
        // applyShowAnimation can choose the transition from isHalf.
        if (getIntent() != null) {
            Intent intent = getIntent();
            isHalf = intent.getBooleanExtra(IS_HALF, false);
            heightRatio = intent.getDoubleExtra(HEIGHT_RATIO, 0.40d);
            radius = intent.getIntExtra(RADIUS, 12);

            boolean animated = intent.getBooleanExtra(ENTER_ANIMATED, true);
            if (intent.hasExtra(BG_COLOR)) {
                bgColor = intent.getStringExtra(BG_COLOR);
            }
            applyShowAnimation(animated);
        }
        ActivityUtils.setStatusBarColor(this, R.color.color_14665F);

        setContentLayout(R.layout.activity_webview);
        super.onCreate(savedInstanceState);


        // With a selection index of -1 the activity finishes at once and returns before any
        // observer, listener or view wiring below.
        if (SelectionHolder.INSTANCE.getIndex() == -1) {
            finish();
            return;
        }

        // These three keys are handled in onNotify and removed again in onDestroy.
        PongCore.companion.getInstance().getNotificationCenter().addObserver("notifiLoginOk", this);
        PongCore.companion.getInstance().getNotificationCenter().addObserver("upload_voice_identify_err", this);
        PongCore.companion.getInstance().getNotificationCenter().addObserver("upload_voice_identify_succ", this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }



        webViewContainer = (FrameLayout) findViewById(R.id.webview_container_layout);
        keyboardThreshold = ScreenUtils.getScreenHeight(this) / 3;

        urlShareable = getIntent().getBooleanExtra(URL_SHAREABLE, false);

        // The view model is scoped to this activity. The URL is posted asynchronously to its live
        // data, and onDestroy resets the value to an empty string.
        viewModel = ViewModelProviders.of(this).get(WebViewViewModel.class);
        if (viewModel != null) {
            viewModel.getWebUrlLiveData().postValue(getIntent().getStringExtra(WebViewActivity.URL));
        }

        isFull = getIntent().getBooleanExtra(IS_FULL, false);
        isHideMoreBtn = getIntent().getBooleanExtra(IS_HIDE_MORE_BTN, false);
        isLight = getIntent().getBooleanExtra(IS_LIGHT, false);
        needComment = getIntent().getBooleanExtra(NEED_COMMENT, false);
        title = getIntent().getStringExtra(TITLE);
        fromWhere = getIntent().getStringExtra(FROM_WHERE);
        hideNavBar = getIntent().getBooleanExtra(IS_HIDE_NAV_BAR, false);
        fitKeyboard = getIntent().getBooleanExtra(IS_FIT_KEYBOARD, false);

        Logz.tag("WebView").i("WebViewActivity onCreate : mTargetId = %s" + ",mUrl = %s", mTargetId, mUrl);

        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        actionBar = (FrameLayout) findViewById(R.id.header);
        headerTitle = (TextView) findViewById(R.id.header_title);
        headerMore = findViewById(R.id.header_more);
        headerClose = findViewById(R.id.header_close);
        inputText = (TextView) findViewById(R.id.txt_input);
        commentToolBar = (EmojiMsgEditor) findViewById(R.id.comment_tool_bar_layout);
        // Sends from the comment bar arrive in onSend.
        commentToolBar.setOnSendListener(this);
        // Passes false so the editor does not reset its content immediately.
        commentToolBar.setClearContentImmediateProperty(false);
        // Runs before the full-mode block below, so in full mode the layout params set there
        // replace the margins chosen here.
        renderCommentView();
        ReplaceMethodProcessor.onClick(inputText, this::onCommentClick);

        // Called on every layout pass. onKeyboardVisibilityChanged turns the height gap into the
        // open or closed keyboard state.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::onKeyboardVisibilityChanged);
        // Only for this one fixed page URL are downloads handed to an ACTION_VIEW intent. A
        // failure such as a missing handler is logged, not thrown.
        if ("https://web.example/static/rule/complaints_guidelines.html".equals(mUrl)) {
            Logz.tag("WebView").i("WebViewActivity onDownloadStart");
            mWebView.setDownloadListener(new DownloadListenerAdapter() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                    Logz.tag("WebView").i("WebViewActivity onDownloadStart url=%s", url);
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception e) {
                        Logz.tag("WebView").e(e);
                    }
                }
            });
        }
        // bgColor must be a string Color.parseColor accepts, such as #RRGGBB, or this call throws
        // IllegalArgumentException.
        mWebView.setBackgroundColor(Color.parseColor(bgColor));


        mWebView.setWebChromeClient(new LWebChromeClient() {
            /**
             * 把选中的文件回传给网页
             */
            private void handleSelectedMedia(List<BaseMedia> resultList) {
                if (CollectionUtils.isEmpty(resultList)) {
                    setLValueCallbackValue(null);
                    WebViewActivity.this.filePathCallback = null;
                    return;
                }

                Uri[] uris = new Uri[resultList.size()];
                for (int i = 0; i < resultList.size(); i++) {
                    uris[i] = UriUtils.fromFile(new File(((BaseMedia) resultList.get(i)).getPath()));
                }
                setLValueCallbackValue(uris);
                WebViewActivity.this.filePathCallback = null;
            }

            @Override
            public boolean onShowFileChooser(LWebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             LFileChooserParams fileChooserParams) {
                // The callback is stored so the asynchronous picker result can be delivered later.
                // Returning true tells the WebView the app handles the chooser.
                WebViewActivity.this.filePathCallback = filePathCallback;
                SelectMode selectMode = SelectMode.SELECT_MODE_SINGLE;
                //多张图片
                if (fileChooserParams.getMode() == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                    selectMode = SelectMode.SELECT_MODE_MULTIPLE;
                }
                FunctionConfig config = new FunctionConfig.Builder().setSelectMode(selectMode).build();
                LizhiImagePicker.getInstance().selectMedia(WebViewActivity.this, config, list -> handleSelectedMedia(list));
                return true;

            }

            @Override
            public void onProgressChanged(LWebView webView, int progress) {
                // Hides the failure layout once the load passes 50% and no load error has been
                // recorded.
                if (!mHasLoadError && progress > 50 && mLoadFailLayout.getVisibility() == View.VISIBLE) {
                    mLoadFailLayout.setVisibility(View.GONE);
                }
                // At 100% the page is marked ready and the loading overlay is removed. This can
                // recur on each new load.
                if (progress >= 100) {
                    mIsPageReady = true;
                    hideLoadingView();
                }
            }

            @Override
            public void onReceivedTitle(LWebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles reported by the page replace the TITLE extra shown at start.
                headerTitle.setText(title);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console messages are logged only in debug builds.
                if (AppDebugFlags.isDebug)
                    Logz.tag("net_name_err").d("HalfWebViewActivity onConsoleMessage " + consoleMessage);
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsPrompt(LWebView view, String url, String message, String defaultValue, LJsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        headerTitle.setText(title);
        ReplaceMethodProcessor.onClick(headerClose, this::onCloseClick);

        statusBarHeight = ActivityUtils.getStatusBarHeight(this);
        // In full mode the web view fills the root with no margins. The action bar then overlays
        // the page with a transparent background, status-bar-high top padding and no title.
        if (isFull) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            mWebView.setLayoutParams(layoutParams);
            actionBar.setPadding(0, statusBarHeight, 0, 0);
            actionBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            headerTitle.setVisibility(View.GONE);
            ActivityUtils.setTranslucentStatusBar(this);
        }
        if (isLight) {
            ActivityUtils.applyLightStatusBar(this);
        } else {
            ActivityUtils.applyDarkStatusBar(this);
        }
        ReplaceMethodProcessor.onClick(headerMore, this::onMoreClick);
        // Receives scene-end callbacks for these two operation codes. end only logs them.
        NetworkHelper.getNetCore().addSceneEndListener(192, this);
        NetworkHelper.getNetCore().addSceneEndListener(149, this);

        // Order matters for the action bar. setupHalfMode hides it in half mode and
        // hideActionBarIfNeeded hides it for hideNavBar. After both, full mode without hideNavBar
        // shows it again.
        setupHalfMode();
        hideActionBarIfNeeded();
        if (!hideNavBar && isFull) {
            showActionBar();
        }
        if (isHideMoreBtn) {
            headerMore.setVisibility(View.GONE);
        } else {
            headerMore.setVisibility(View.VISIBLE);
        }

        initLoadingView();
        // Keyboard padding is applied only when fitKeyboard is set. The listener watches the
        // content view's visible frame.
        if (webViewContainer != null && fitKeyboard) {
            View activityRootView = findViewById(android.R.id.content);
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustForKeyboard2(activityRootView));
        }
    }


    private void setBottomPadding(int bottomPadding) {

        webViewContainer.setPadding(0, 0, 0, bottomPadding);

    }

    /**
     * keypadHeight is the root height minus the visible frame. For example, 2400 - 1500 gives 900
     * px of bottom padding, applied 200 ms later through handler. When the frame fills the root,
     * padding is reset immediately.
     */
    private void adjustForKeyboard2(View activityRootView) {
        Rect r = new Rect();
        int screenHeight = activityRootView.getRootView().getHeight();

        activityRootView.getWindowVisibleDisplayFrame(r);
        int keypadHeight = screenHeight - r.height();

        // Clears any translation on every pass before the padding is chosen.
        webViewContainer.setTranslationY(0);
        if (keypadHeight > 0) {
            // Padding is applied 200 ms later. Each layout pass while the keyboard is up posts
            // another update with the same height.
            handler.postDelayed(() -> setBottomPadding(keypadHeight), 200);
        } else {

            webViewContainer.setPadding(0, 0, 0, keypadHeight);
        }
    }

    /**
     * param is JSON object text spliced directly into the script as the event argument.
     * runOnUiThread lets callers on any thread use this, since a WebView must be touched on the UI
     * thread.
     */
    private void sendRecordStateChange(String param) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadJavaScriptString("javascript:LizhiJSBridge._triggerEventsByNameAndArg('recordStateChange'," + param + ")");
                }
            }
        });
    }

    /**
     * 控制特殊情况下隐藏ActionBar
     */
    private void hideActionBarIfNeeded() {

        if (hideNavBar) {
            actionBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shortcut with every flag false, targetId 0 and white background.
     */
    public static Intent intentFor(Context context, String url, String title) {
        return intentFor(context, url, false, false, false, false, title, false);
    }

    private void logCommentScene(String commentStr) {
        Logz.tag("WebView").i("WebViewActivity sendCommentScene commentStr=%s",commentStr);
    }
    /**
     * 页面关闭动画，半页面时向下退出
     */
    private void applyHideAnimation(boolean needHide) {
        Logz.tag("test_showAnim").d("need hide " + needHide);
        // needHide false removes the exit animation entirely. With true and not half mode, no
        // transition is overridden and the platform default plays.
        if (needHide) {
            if (isHalf) {
                overridePendingTransition(R.anim.no_anim, R.anim.exit_toptobottom);
            }
        } else {
            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
        }
    }

    /**
     * 为半页做的几件事情
     * 1, 获取屏幕高度，按比例给webView高度
     * 2, 为webView应用背景圆角
     * 3, 点击空白处关闭页面
     */
    private void setupHalfMode() {
        Logz.tag("test_showAnim").d("isHalf: %b", isHalf);
        if (isHalf) {
            if (mWebView != null && radius > 0) {
                RoundedOutlineProvider provider = new RoundedOutlineProvider(DisplayUtils.INSTANCE.dpToPx(radius));
                mWebView.setOutlineProvider(provider);
                mWebView.setClipToOutline(true);//设置剪切到Outline
            }

            if (getBaseContext() != null) {
                int height = ScreenUtils.getScreenHeight(getBaseContext());
                Logz.tag("test_showAnim").d("height: %d", height);
                // rate is the part of the screen above the sheet. With a height of 2000 px and a
                // ratio of 0.40, the top margin is 1200 px and the web view keeps 800 px. A ratio
                // of 1 or more gives a rate of 0 or less, so no margin is set.
                final double rate = 1 - heightRatio;
                if (height > 0 && rate > 0) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    //设置部分webview占屏幕高度
                    layoutParams.setMargins(0, (int) (height * rate), 0, 0);
                    mWebView.setLayoutParams(layoutParams);
                }
            }

            // In half mode the header is hidden and the status bar made translucent. The root
            // becomes transparent, and a tap on it (the area above the sheet) finishes the
            // activity.
            actionBar.setVisibility(View.GONE);

            ActivityUtils.setTranslucentStatusBar(this);

            rootLayout.setBackgroundResource(R.color.transparent);
            ReplaceMethodProcessor.onClick(rootLayout, this::onBackClick);
        }
    }

    /**
     * Only an animated half-mode launch slides in from the bottom. Every other case sets no
     * animation.
     */
    private void applyShowAnimation(boolean needShow) {
        Logz.tag("test_showAnim").d("need show " + needShow);
        if (needShow) {
            if (isHalf) {
                overridePendingTransition(R.anim.enter_bottomtotop, R.anim.no_anim);
            } else {
                overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
            }
        } else {
            overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
        }
    }

    /**
     * Target of the 100 ms delayed post in onCommentClick.
     */
    private void showCommentEditorDelayed() {
        this.showCommentEditor();
    }

    private void showMoreMenu() {

        final String[] items;
        // Refresh is always offered. Open in other browser is added only when the URL is
        // shareable.
        if (urlShareable) {
            items = new String[]{StringUtilsKt.getLocalizedString(R.string.dialog_webview_op_refresh), StringUtilsKt.getLocalizedString(R.string.dialog_webview_op_other_browser)};
        } else {
            items = new String[]{StringUtilsKt.getLocalizedString(R.string.dialog_webview_op_refresh)};
        }
        final String[] labels = items;

        DialogController dialogController = new DialogController(WebViewActivity.this, CommonDialog.createChoiceDialog(this, StringUtilsKt.getLocalizedString(R.string.dialog_webview_op_title),
                items, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped item is matched by its label text rather than by index, so
                        // the order of the items array does not change which action runs.
                        if (which < labels.length) {
                            if (StringUtilsKt.getLocalizedString(R.string.dialog_webview_op_refresh).equals(labels[which])) {
                                // Refresh reuses the load-failure retry view's click action.
                                mLoadFailTv.performClick();
                            } else if (StringUtilsKt.getLocalizedString(R.string.dialog_webview_op_other_browser).equals(labels[which])) {
                                CobubEventTracker.trackEventLabel("EVENT_INTERNAL_BROWSER_OPEN", null, false);
                                // Opens the current URL in an external browser. A failure to start
                                // it, such as no handler, is logged.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    Logz.error(e);
                                }
                            }
                        }
                        // Reports the dialog click to the analytics helper after the action has
                        // run.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }));
        dialogController.show();
    }

    /**
     * 通知 js 素材下载状态
     *
     * @param materialId
     * @param type
     */
    private void notifyMaterialStatus(String materialId, int type) {
        // Sends an object holding materialId and status, both as strings, so type 2 becomes "2".
        HashMap<String, String> statusResult = new HashMap<String, String>();
        statusResult.put("materialId", materialId);
        statusResult.put("status", String.valueOf(type));
        LegacyLog.debug("updateStatus result=%s", new Gson().toJson(statusResult));
        if (mWebView != null) {
            mWebView.triggerEvent("downloadMaterial:status", new Gson().toJson(statusResult));
        }
    }

    /**
     * Sends {"status":"failed","uploadId":"<id>","errorCode":n}, with uploadId converted to a
     * string.
     */
    private void notifyUploadFailed(int errCode) {
        LegacyLog.debug("uploadFail errCode=%s", errCode);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "failed");
            jsonObject.put("uploadId", String.valueOf(uploadId));
            jsonObject.put("errorCode", errCode);
            sendRecordStateChange(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知 js，上传结束
     */
    private void notifyUploadFinished(long id) {
        // Same shape as the failure event, with status uploadFinish and errorCode 0.
        LegacyLog.debug("uploadFinish uploadId=%s", id);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "uploadFinish");
            jsonObject.put("uploadId", String.valueOf(id));
            jsonObject.put("errorCode", 0);
            sendRecordStateChange(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adding the same callback twice keeps one entry. Callbacks are held until onDestroy.
     */
    public void addLifecycleCallback(LifecycleCallback callback) {
        lifecycleCallbacks.add(callback);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // When the popup service consumes the event, normal dispatch, including back handling, is
        // skipped.
        if (popupService != null && popupService.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMaterialChangeEvent(FlaggedEvent event) {

    }






    @Override
    public void finish() {
        // The hide animation is set and the decor view's children removed before super.finish. Any
        // exception is logged and finishing still proceeds.
        try {
            applyHideAnimation(true);
            ((ViewGroup)getWindow().getDecorView()).removeAllViews();
        } catch (Exception e) {
            Logz.error(e);
        }
        super.finish();
    }

    /**
     * Does not relayout. renderCommentView reads the flag when it is next called.
     */
    public void setNeedComment(boolean needComment) {
        this.needComment = needComment;
    }

    @Override
    public void onSend(CharSequence content) {
        // Both events are tracked on every send. A logged-out user is sent to login, and nothing
        // further happens here for a logged-in user.
        CobubEventTracker.trackEventLabel("EVENT_TOPIC_COMMENT_SEND", null, false);
        CobubEventTracker.trackEventLabel("EVENT_PROGRAM_COMMENT_LIST_SEND_MESSAGE", null, false);
        if (!PongCore.companion.getInstance().getStorage().getSession().isLoggedIn()) {
            intentForLogin();
            return;
        }
    }

    /**
     * Places the web view under the header with an 88 dp top margin, or 0 in full mode. It adds a
     * 40 dp bottom margin when the comment entry is shown. It does nothing if the web view is
     * absent.
     */
    public void renderCommentView() {
        if (mWebView == null) {
            return;
        }
        if (needComment) {
            inputText.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            layoutParams.bottomMargin = ScreenUtils.dpToPx(this, 40F);

            layoutParams.topMargin = ScreenUtils.dpToPx(this, 88F);
            if (isFull) {
                layoutParams.topMargin = 0;
            }
            mWebView.setLayoutParams(layoutParams);
        } else {
            inputText.setVisibility(View.GONE);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = ScreenUtils.dpToPx(this, 88F);
            if (isFull) {
                layoutParams.topMargin = 0;
            }
            mWebView.setLayoutParams(layoutParams);
        }

    }

    /**
     * 回传选择的文件
     *
     * @param uris
     */
    public void setLValueCallbackValue(Uri[] uris) {
        // Without a pending chooser the picked files are dropped.
        if (filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(uris);
    }


    /**
     * Scene-end callback for the registered operations. It only logs.
     */
    @Override
    public void end(final int errType, final int errCode, final String errMsg,
                    final NetScene scene) {
        Logz.debugFormat("WebViewActivity end errType =%s,errCode = %s,scene=%s", errType, errCode, scene);
        Logz.tag("WebView").i("WebViewActivity end errType =%s,errCode = %s,scene=%s", errType, errCode, scene);
    }


    public void triggerPayFinishJs(boolean isSuc, long orderId, String udid) {
        // Skipped when there is no order id or the udid is blank. Otherwise it sends, for example,
        // {"status":"success","orderId":"42","udid":"..."}, with the order id as a string.
        if (orderId == 0 || StringUtils.isBlank(udid)) {
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("status", isSuc ? "success" : "failed");
            obj.put("orderId", orderId + "");
            obj.put("udid", udid);
            if (mWebView != null) {
                mWebView.triggerEvent("payFinish", obj.toString());
            }
        } catch (JSONException e) {
            Logz.error(e);
        }
    }

    /**
     * Sends {"statusCode":status} to the page as a shareFinish event.
     */
    public void triggerShareFinishJs(int status) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("statusCode", status);
            if (mWebView != null) {
                mWebView.triggerEvent("shareFinish", obj.toString());
            }
        } catch (JSONException e) {
            LegacyLog.error(e);
        }
    }

    public static Intent intentFor(Context context, String url, String title, boolean shareable, boolean isFull, boolean isHideMoreBtn) {
        return intentFor(context, url, shareable, isFull, isHideMoreBtn, false, title, false);
    }

    /**
     * @param context
     * @param url
     * @param shareable
     * @param isFull
     * @param isHideMoreBtn
     * @param isLight
     * @param title
     * @param fitKeyboard
     * @return
     */
    public static Intent intentFor(Context context, String url, boolean shareable, boolean isFull, boolean isHideMoreBtn, boolean isLight, String title, boolean fitKeyboard) {
        // Fills the rest with targetId 0, empty fromWhere, a visible nav bar and a white
        // background.
        return WebViewActivity.intentFor(context, 0, url, shareable, isFull, isHideMoreBtn, isLight, title, "", false, "#FFFFFF", fitKeyboard);
    }

    /**
     * @param context
     * @param targetId
     * @param url         web url
     * @param shareable   是否可以分享
     * @param isFull      是否全屏
     * @param isHideMoreBtn 是否隐藏 more按钮
     * @param isLight
     * @param title
     * @param fromWhere   来源
     * @param hideNavBar  是否隐藏导航栏
     * @param bgColor     webView 背景色
     * @param fitKeyboard 键盘弹出时是否调整布局
     * @return
     */
    public static Intent intentFor(Context context,
                                   long targetId,
                                   String url, boolean shareable, boolean isFull, boolean isHideMoreBtn, boolean isLight, String title, String fromWhere, boolean hideNavBar, String bgColor, boolean fitKeyboard) {
        // The redirect mapping is applied before the URL is stored, so the activity only ever sees
        // the mapped URL.
        url = HttpRedirectUtils.redirectUrl(url);
        IntentBuilder intentBuilder = new IntentBuilder(context, WebViewActivity.class);
        intentBuilder.putLong("targetId", targetId);
        intentBuilder.putString(URL, url);
        intentBuilder.putBoolean(URL_SHAREABLE, shareable);
        intentBuilder.putBoolean(IS_FULL, isFull);
        intentBuilder.putBoolean(IS_HIDE_MORE_BTN, isHideMoreBtn);
        intentBuilder.putBoolean(IS_LIGHT, isLight);
        intentBuilder.putString(FROM_WHERE, fromWhere);
        intentBuilder.putString(BG_COLOR, bgColor);
        intentBuilder.putBoolean(IS_FIT_KEYBOARD, fitKeyboard);
        // With a null title the extra is omitted, and onCreate then shows an empty header title.
        if (title != null) {
            Logz.tag("WebView").i("WebViewActivity intentFor >> title=%s", title);
            intentBuilder.putString(TITLE, title);
        }

        intentBuilder.putBoolean(IS_HIDE_NAV_BAR, hideNavBar);

        Logz.tag("WebView").i("WebViewActivity intentFor >> targetId=%s; url=%s; shareable=%b; isFull=%b; isHideMoreBtn=%b; isLight=%s", targetId, url, shareable, isFull, isHideMoreBtn, isLight);

        return intentBuilder.build();
    }

    /**
     * @param context
     * @param targetId
     * @param url             web url
     * @param shareable       是否可以分享
     * @param isFull          是否全屏
     * @param isHideMoreBtn   是否隐藏 more按钮
     * @param isLight
     * @param title
     * @param fromWhere       来源
     * @param isHalf          是否半页面
     * @param heightRatio     高度比例
     * @param radius          圆角
     * @return
     */
    public static Intent intentFor(Context context,
                                   long targetId,
                                   String url, boolean shareable, boolean isFull, boolean isHideMoreBtn, boolean isLight, String title, String fromWhere, boolean isHalf, double heightRatio, int radius) {
        // Half-sheet variant. It writes no BG_COLOR, hideNavBar or fitKeyboard extras, so onCreate
        // keeps a white background and treats both flags as false.
        url = HttpRedirectUtils.redirectUrl(url);
        IntentBuilder intentBuilder = new IntentBuilder(context, WebViewActivity.class);
        intentBuilder.putLong("targetId", targetId);
        intentBuilder.putString(URL, url);
        intentBuilder.putBoolean(URL_SHAREABLE, shareable);
        intentBuilder.putBoolean(IS_FULL, isFull);
        intentBuilder.putBoolean(IS_HIDE_MORE_BTN, isHideMoreBtn);
        intentBuilder.putBoolean(IS_LIGHT, isLight);
        intentBuilder.putString(FROM_WHERE, fromWhere);
        if (title != null) {
            Logz.tag("WebView").i("WebViewActivity intentFor >> title=%s", title);
            intentBuilder.putString(TITLE, title);
        }

        intentBuilder.putBoolean(IS_HALF, isHalf);
        intentBuilder.putDouble(HEIGHT_RATIO, heightRatio);
        intentBuilder.putInt(RADIUS, radius);

        Logz.tag("WebView").i("WebViewActivity intentFor >> targetId=%s; url=%s; shareable=%b; isFull=%b; isHideMoreBtn=%b; isLight=%s; isHalf=%b, heightRatio=%f, radius=%d", targetId, url, shareable, isFull, isHideMoreBtn, isLight, isHalf, heightRatio, radius);

        return intentBuilder.build();
    }

    /**
     * 判断软键盘是否弹出，收起时隐藏评论输入框
     */
    private void onKeyboardVisibilityChanged() {
        // Compares the whole window height with rootLayout's height. For example, 2400 - 1400 =
        // 1000 exceeds an 800 threshold, so the keyboard counts as open.
        int rootViewHeight = rootLayout.getRootView().getHeight();
        int rootLayoutHeight = rootLayout.getHeight();

        if (rootViewHeight - rootLayoutHeight > keyboardThreshold) {
            if (softKeyboardOpen == false) {
                softKeyboardOpen = true;
                Logz.debug("yks softKeyBoard open ");
            }
        } else {
            if (softKeyboardOpen == true) {
                // On close the editor is hidden 200 ms later. It is hidden only if the emoji panel
                // is not showing at that point.
                AppDebugFlags.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideCommentEditor(false);
                    }
                }, 200);

                Logz.debug("yks softKeyBoard close ");
            }
            // Reset on every pass below the threshold, so a later rise counts as a new open.
            softKeyboardOpen = false;
        }
    }

    /**
     * 评论框点击事件
     * 此处的逻辑是，当软键盘弹出的时候，需要先隐藏键盘，再展示评论输入框
     */
    @SensorsDataInstrumented
    private void onCommentClick(View v) {
        CobubEventTracker.trackEventLabel("EVENT_TOPIC_COMMENT_INPUT", null, false);
        // When the keyboard is up it is hidden first, and the editor opens 100 ms later. Otherwise
        // the editor opens at once.
        if (softKeyboardOpen) {
            hideSoftKeyboard();
            AppDebugFlags.mainHandler.postDelayed(
                    this::showCommentEditorDelayed,
                    100
            );
        } else {
            showCommentEditor();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 关闭按钮点击事件
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * more按钮点击事件
     */
    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        showMoreMenu();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Bound to the transparent root in half mode.
     */
    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void ignoreEvent(int event, String str, int position) {
    }


    @Override
    protected void onDestroy() {
        // Nulled before cleanup. The delayed padding posts already hold their own target.
        handler = null;
        if (!StringUtils.isEmpty(fromWhere)) {
            if (fromWhere.equals(FROM_LIVE_STUDIO_SEND_GUIDANCE)) {
            }
        }
        if (viewModel != null) {
            // setValue clears the URL synchronously, unlike the postValue used in onCreate.
            viewModel.getWebUrlLiveData().setValue("");
        }
        EventBus.getDefault().unregister(this);
        if (commentToolBar != null) {
            commentToolBar.setOnSendListener(null);
        }
        // Detaches the chrome client and web view client before releasing the web view, so no
        // callbacks reach the activity during release.
        if (mWebView != null) {
            mWebView.setWebChromeClient(null);
            WebViewClientHelper.bindClient(mWebView, null);
            mWebView.release();
        }
        PongCore.companion.getInstance().getNotificationCenter().removeObserver("upload_voice_identify_err", this);
        PongCore.companion.getInstance().getNotificationCenter().removeObserver("upload_voice_identify_succ", this);
        PongCore.companion.getInstance().getNotificationCenter().removeObserver("notifiLoginOk", this);
        NetworkHelper.getNetCore().removeSceneEndListener(192, this);
        NetworkHelper.getNetCore().removeSceneEndListener(322, this);
        NetworkHelper.getNetCore().removeSceneEndListener(149, this);

        if (loadingView != null) {
            loadingView.stop();
        }
        // Runs in insertion order, before super.onDestroy.
        for (LifecycleCallback callback : lifecycleCallbacks) {
            callback.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNotify(String key, Object value) {
        super.onNotify(key, value);
        Logz.debugFormat("WebViewActivity key=%s mUploadId=%s", key, uploadId);

        // An error sends a failure event with errorCode 3. A success sends a finish event only
        // when uploadId is positive, and a failure otherwise.
        if ("upload_voice_identify_err".equals(key)) {
            notifyUploadFailed(STATUS_FAILED);
        } else if ("upload_voice_identify_succ".equals(key)) {
            if (uploadId > 0) {
                notifyUploadFinished(uploadId);
            } else {
                notifyUploadFailed(STATUS_FAILED);
            }

        }
    }

    /**
     * Converts sizes from px to dp. The action bar and web view heights are included only when
     * those views exist, and they read 0 before the first layout. The config object repeats the
     * launch flags and always includes wk true.
     */
    @Override
    public String getPageInfo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        jsonObject.put("statusBarHeight", displayUtils.pxToDp(statusBarHeight));
        if (this.actionBar != null) {
            jsonObject.put("actionBarHeight", displayUtils.pxToDp(this.actionBar.getHeight()));
        }

        if (this.mWebView != null) {
            jsonObject.put("webViewHeight", displayUtils.pxToDp(this.mWebView.getHeight()));
        }
        JSONObject jsonObjectSub = new JSONObject();
        jsonObjectSub.put("url", mUrl);
        jsonObjectSub.put("urlShareable", urlShareable);
        jsonObjectSub.put("isFull", isFull);
        jsonObjectSub.put("isLight", isLight);
        jsonObjectSub.put("wk", true);
        jsonObject.put("config", jsonObjectSub);
        return jsonObject.toString();
    }

    /**
     * more category 分享事件点击统计
     */
    protected void shareWebPage() {
        // With a positive target id the label is {"id":n}. Otherwise it is a fixed string.
        if (mTargetId > 0) {
            JSONObject json = new JSONObject();
            try {
                json.put("id", mTargetId);
            } catch (Exception e) {
                Logz.error(e);
            }
            CobubEventTracker.trackEventLabel("EVENT_INTERNAL_BROWSER_SHARE", json.toString(), true);
        } else {
            CobubEventTracker.trackEventLabel("EVENT_INTERNAL_BROWSER_SHARE", "targitId", true);
        }
    }
}

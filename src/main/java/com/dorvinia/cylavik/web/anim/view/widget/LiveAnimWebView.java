/*
 * Plays gift animation effects in a transparent web view. startEffect stores a LiveWebAnimEffect,
 * loads its url with the query appended and marks the view as shown. When the page reports
 * onReady, a 500 ms delay sets the injected flag; the view then either flushes queued treasure hit
 * events or sends the accumulated combo count to the page through triggerJsEvent. While the view
 * is shown, the refresh and add methods merge newer counts into the current effect instead of
 * restarting it. A posted hide task ends single plain gifts after 15 seconds, and
 * setShowState(false) hides the view and empties the page body.
 */
package com.dorvinia.cylavik.web.anim.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;

import com.zentezo.component.tekiapm.webview.WebViewClientHelper;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveAnimEffectRes;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect;
import com.dorvinia.cylavik.common.base.models.bean.rds.GiftRdsUtls;
import com.dorvinia.cylavik.commonbusiness.webview.PongJsWebView;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.CodedResult;
import com.dorvinia.cylavik.sdk.webview.ConsoleMessage;
import com.dorvinia.cylavik.sdk.webview.LJsPromptResult;
import com.dorvinia.cylavik.sdk.webview.LWebChromeClient;
import com.dorvinia.cylavik.sdk.webview.LWebSettings;
import com.dorvinia.cylavik.sdk.webview.LWebView;
import com.dorvinia.cylavik.sdk.webview.SslErrorBase;
import com.dorvinia.cylavik.sdk.webview.SslErrorHandler2;
import com.dorvinia.cylavik.sdk.webview.WebResourceRequestBase;
import com.dorvinia.cylavik.sdk.webview.WebViewClientAdapter;
import com.dorvinia.cylavik.sdk.webview.jswebview.bean.JsTriggerDetail;
import com.dorvinia.cylavik.web.anim.view.listener.IWebAnimEffect;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveAnimWebView extends PongJsWebView {
    /**
     * In onPageStarted, a page whose URI scheme equals this value keeps the injected flag. Any
     * other scheme clears it.
     */
    private static final String SCHEME_LIZHI = "lizhi";

    /**
     * Each constructor calls initWebView after super, so every inflation path gets the same
     * settings, background and clients.
     */
    public LiveAnimWebView(Context context) {
        super(context);
        initWebView();
    }

    public LiveAnimWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public LiveAnimWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    /**
     * The effect now playing. startEffect stores the caller's object here, and the refresh methods
     * change its fields in place.
     */
    private LiveWebAnimEffect effect;
    /**
     * 待执行的命中事件队列
     */
    private ArrayDeque<JsTriggerDetail> pendingHits = new ArrayDeque<>();
    /**
     * Set by startEffect and cleared by onReady. isLoading reports it.
     */
    private boolean loading = false;
    /**
     * True from startEffect's load until setShowState(false) or a start with an empty effect. Most
     * public methods do nothing while it is false.
     */
    private boolean showState;
    /**
     * Set by onJsInjected. Cleared by startEffect and by any page start whose scheme differs from
     * SCHEME_LIZHI.
     */
    private boolean isInjectJs;
    /**
     * Posted by scheduleHide. When it runs, setShowState(false) hides the view, clears the page
     * body and removes any other pending hide.
     */
    private Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            setShowState(false);
            if (effect != null) {
                final long id = effect.id;
            }
        }
    };

    /**
     * removeCallbacks does nothing when no hide is pending, so this can be called freely before
     * posting or on refresh.
     */
    private void cancelHide() {
        removeCallbacks(hideTask);
    }

    /**
     * Drains the queue in FIFO order and sends each event through triggerJsEvent. It recurses once
     * per queued item and returns at once when the queue is empty.
     */
    private void executePendingTreasureHits() {
        if (pendingHits.size() == 0) {
            return;
        }
        JsTriggerDetail pendingHit = pendingHits.pollFirst();
        Logz.tag("WebView").e("LiveAnimWebView [live cgp] gift hit event excuteHitTradeTreasure:%s", pendingHit);
        triggerJsEvent(pendingHit);
        executePendingTreasureHits();
    }

    /**
     * Example: the query "imageId=a%2Cb&x=1" gives ["a","b"]. The first parameter whose text
     * contains imageId and that splits into exactly two parts on "=" is split on the encoded
     * comma. Returns null for an empty query or when no parameter matches.
     */
    private List<String> parseImageIds(String query) {
        if (!StringUtils.isEmpty(query)) {
            String[] params = query.split("&");
            for (String p : params) {
                if (!StringUtils.isEmpty(p) && p.contains("imageId")) {
                    String[] pair = p.split("=");
                    if (pair != null && pair.length == 2) {
                        String imageIdsString = pair[1];
                        if (!StringUtils.isEmpty(imageIdsString)) {
                            return Arrays.asList(imageIdsString.split("%2C"));
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Settings are applied inside try, so a failure there is only logged, and the background,
     * bridge removal and clients below are still set.
     */
    private void initWebView() {
        try {
            LWebSettings settings = getSettings();
            settings.setLoadsImagesAutomatically(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBlockNetworkImage(false);
            settings.setLayoutAlgorithm(LWebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setSupportZoom(false);
            settings.setDisplayZoomControls(false);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            Logz.tag("WebView").e("LiveAnimWebView WebView load config >> " + settings.toString());
            setHorizontalScrollBarEnabled(false);
            setVerticalScrollBarEnabled(false);
        } catch (Exception e) {
            Logz.tag("WebView").e("LiveAnimWebView WebView load config fail : e=%s", e.getMessage());
        }

        // A transparent background means only what the page draws appears over the views behind
        // this one.
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Removes the searchBoxJavaBridge_ interface that older platform WebViews register by
        // default.
        removeJavascriptInterface("searchBoxJavaBridge_");
        setWebChromeClient(new LWebChromeClient() {
            @Override
            public void onProgressChanged(LWebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(LWebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsPrompt(LWebView view, String url, String message, String defaultValue, LJsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        });
        WebViewClientHelper.bindClient(
                this, new WebViewClientAdapter() {
                    @Override
                    public void onPageFinished(LWebView webView, String url) {
                        Logz.tag("WebView").i("LiveAnimWebView WebView finish request url : %s", url);
                        super.onPageFinished(webView, url);
                    }

                    @Override

                    public void onPageStarted(LWebView lWebView, String url, Bitmap bitmap) {
                        try {
                            URI uri = URI.create(url);
                            // An http or https start clears the flag, so treasure hits queue and
                            // combo counts wait until the new page reports ready.
                            if (!SCHEME_LIZHI.equals(uri.getScheme())) {
                                isInjectJs = false;
                            }
                            Logz.tag("WebView").e("LiveAnimWebView JSBridge onPageStarted mIsInjectJs = %s, url = %s",
                                                  isInjectJs, url);
                        } catch (Exception e) {
                            Logz.tag("WebView").e("LiveAnimWebView occur exception : e=%s", e.getMessage());
                        }
                    }


                    @Override
                    public void onReceivedError(LWebView view, int errorCode, String description, String failingUrl) {
                        super.onReceivedError(view, errorCode, description, failingUrl);
                        // Reports the load error against the current effect with code 0009.
                        // onReceivedSslError below uses 0010.
                        GiftRdsUtls.INSTANCE.giftAnimEffect(effect, "0009", true);
                        Logz.tag("WebView").e("LiveAnimWebView onReceivedError errorCode=%d, description=%s, failingUrl=%s", errorCode, description, failingUrl);
                    }

                    @Override
                    public void onReceivedSslError(LWebView view, SslErrorHandler2 handler, SslErrorBase error) {
                        GiftRdsUtls.INSTANCE.giftAnimEffect(effect, "0010", true);
                        // The certificate validity dates and the current time are only logged.
                        // They do not affect the cancel below.
                        if (error != null && error.getCertificate() != null) {
                            Date before = error.getCertificate().getValidNotBeforeDate();
                            Date after = error.getCertificate().getValidNotAfterDate();
                            if (before != null && after != null) {
                                Date now = new Date();
                                Logz.tag("WebView").e("LiveAnimWebView WebView onReceivedSslError before = %s,\n after = %s, \n now = %s", before, after, now);
                            }
                        }

                        // 证书错误一律取消加载，有效期内也不例外
                        handler.cancel();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(LWebView view, WebResourceRequestBase request) {
                        Logz.tag("WebView").e("LiveAnimWebView shouldOverrideUrlLoading 2");
                        // Forwards to the String overload, so both callback forms share one rule.
                        return shouldOverrideUrlLoading(view, request.getUrlString());
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(LWebView view, String url) {
                        Logz.tag("WebView").e("LiveAnimWebView shouldOverrideUrlLoading 1 url=%s", url);
                        CodedResult result = view.getHitTestResult();
                        // The WebView loads file URLs itself.
                        if (URLUtil.isFileUrl(url)) {
                            return false;
                        }
                        // A URL is reloaded in this view, and consumed with true, only when the
                        // hit test status differs from readStatusCode, the URL is valid and it is
                        // not about:blank. Otherwise false lets the WebView handle it.
                        if (result != null && result.getStatusCode() != result.readStatusCode() && URLUtil.isValidUrl(url) && !url.equals("about:blank")) {
                            view.loadUrl(url);
                            Logz.tag("WebView").e("LiveAnimWebView loadUrl url=%s", url);
                            return true;
                        }
                        return false;
                    }

                });
    }

    @Override
    public void release() {
        try {
            stopLoading();
            clearHistory();
            loadUrl("about:blank");
            getSettings().setDisplayZoomControls(true);
            setVisibility(GONE);
            ViewParent parent = getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(this);
            final Runnable stopZoom = new Runnable() {
                @Override
                public void run() {
                    destroy();
                }
            };
            // destroy runs on AppDebugFlags.handler after the zoom controls timeout plus 1000 ms,
            // after the view has been removed from its parent.
            AppDebugFlags.handler.postDelayed(stopZoom, ViewConfiguration.getZoomControlsTimeout() + 1000);
        } catch (Exception e) {
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowState() {
        return showState;
    }


    /**
     * Returning false consumes no touches, so the parent and the views beneath keep handling
     * gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning true stops any child views inside this one from receiving touch events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * 15 * 1000 = 15000 ms of display before hideTask runs.
     */
    private int hideDelayMillis = 15 * 1000;

    /**
     * startEffect calls this before replacing effect, so the new effect is compared with the
     * previous one. Each early return leaves no hide pending, because cancelHide ran first.
     */
    private void scheduleHide(LiveWebAnimEffect liveAnimEffect) {
        cancelHide();
        if (liveAnimEffect == null) {
            return;
        }
        // A transactionId of 0 never counts as a match. Two effects with transaction 7 in a row
        // keep the earlier timer cancelled and post none.
        if (effect != null && liveAnimEffect.transactionId != 0 && effect.transactionId == liveAnimEffect.transactionId) {
            return;
        }
        // Combos with propCount above 1 and special gifts are never hidden by the timer.
        if (liveAnimEffect.propCount > 1) {
            return;
        }
        if (liveAnimEffect.isSpecialGift) {
            return;
        }
        //重新开始隐藏倒计时
        postDelayed(hideTask, hideDelayMillis);
    }

    /**
     * While shown, a gift matching on userType, senderId, receiverId and id copies its step,
     * count, special hit count and query into the current effect. It cancels any pending hide and
     * returns true. Otherwise it returns false and changes nothing.
     */
    public boolean refreshSameGift(LiveWebAnimEffect liveAnimEffect) {
        if (showState && effect != null && effect.userType == liveAnimEffect.userType && effect.senderId == liveAnimEffect.senderId
            && effect.receiverId == liveAnimEffect.receiverId && effect.id == liveAnimEffect.id) {
            effect.propStep = liveAnimEffect.propStep;
            effect.propCount = liveAnimEffect.propCount;
            effect.specialHitCount = liveAnimEffect.specialHitCount;
            effect.query = liveAnimEffect.query;
            cancelHide();
            return true;
        }
        return false;
    }

    /**
     * Adds to the shown effect's count when the transaction matches. For example, 3 plus 2 gives
     * 5. Nothing is sent to the page and the hide timer is untouched; sendHitsTrade delivers the
     * new count later.
     */
    public boolean addPropCountByTransaction(long transactionId, long propCount) {
        if (showState && effect != null && effect.transactionId == transactionId) {
            effect.propCount += propCount;
            return true;
        } else {
            return false;
        }
    }

    /**
     * 相同事务的礼物刷新
     */
    public boolean refreshByTransaction(LiveWebAnimEffect liveAnimEffect) {
        // Matches only on userType and transactionId. It replaces the step and count but keeps the
        // query and special hit count.
        if (showState && effect != null && effect.userType == liveAnimEffect.userType && effect.transactionId == liveAnimEffect.transactionId) {
            effect.propStep = liveAnimEffect.propStep;
            effect.propCount = liveAnimEffect.propCount;
            cancelHide();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Looks up the resource for url in the current effect's map, and only while shown.
     */
    public LiveAnimEffectRes getAnimEffectRes(final String url) {
        if (showState && effect != null) {
            //此处返回的可能会null
            return effect.mLiveAnimEffectResList.get(url);
        } else {
            return null;
        }
    }

    public boolean sendHitsTrade() {
        // Sends only when injected, shown and currCount is below propCount. Example: with
        // currCount 2 and propCount 5 it sends inc=propStep and count=5, then sets currCount to 5,
        // so repeat calls send nothing until the count grows.
        if (isInjectJs && effect != null && showState && effect.currCount < effect.propCount) {
            try {
                // currCount is updated before the JSON is built.
                effect.currCount = effect.propCount;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("inc", effect.propStep);
                jsonObject.put("count", effect.propCount);
                JsTriggerDetail msg = new JsTriggerDetail("hitsTrade");
                msg.putParams(jsonObject.toString());
                triggerJsEvent(msg);
                Logz.tag("WebView").e("LiveAnimWebView" + jsonObject.toString() + "transactionId = " + effect.transactionId);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 触发特产命中，加入待执行的命中事件队列，若现在特效已开始注入了，则立即执行
     */
    public boolean queueTreasureHit() {
        LegacyLog.debug("[live cgp] gift hit event mIsInjectJs is:%b mShowState is:%b，specialHitCount:%d", isInjectJs, showState,
                effect != null ? effect.specialHitCount : 0);
        // Needs a shown effect with specialHitCount above 0. The payload carries inc 1, the count
        // and, when the query has image ids, a result array.
        if (effect != null && showState && effect.specialHitCount > 0) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("inc", 1);
                jsonObject.put("count", effect.specialHitCount);
                List<String> imageIds = parseImageIds(effect.query);
                if (imageIds != null) {
                    jsonObject.put("result", new JSONArray(imageIds));
                }
                Logz.tag("WebView").e("LiveAnimWebView [live cgp] gift hit event is:%s", jsonObject.toString());
                JsTriggerDetail msg = new JsTriggerDetail("hitsTradeTreasure");
                msg.putParams(jsonObject.toString());
                // The event is always queued first. It is flushed here if injection is done;
                // otherwise onJsInjected flushes it, but only for special gifts.
                pendingHits.addLast(msg);

                // 接口回传已经执行完，触发执行
                if (isInjectJs) {
                    executePendingTreasureHits();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    public void startEffect(LiveWebAnimEffect liveAnimEffect) {
        scheduleHide(liveAnimEffect);
        effect = liveAnimEffect;
        // A null effect or a blank url hides the view and, if the context implements
        // IWebAnimEffect, calls closeWebView(false).
        if (effect == null || StringUtils.isBlank(effect.url)) {
            //直接收起
            showState = false;
            setVisibility(GONE);
            if (getContext() instanceof IWebAnimEffect) {
                ((IWebAnimEffect) getContext()).closeWebView(false);
            }
            return;
        }
        String loadUrl = this.effect.url;
        if (!StringUtils.isBlank(effect.query)) {
            // A url U with query Q loads as U?Q. With a blank query, U loads alone.
            loadUrl = this.effect.url + "?" + this.effect.query;
        }
        // This stays false until onReady plus 500 ms. Until then, treasure hits
        // wait in pendingHits and sendHitsTrade sends nothing; propCount keeps accumulating and is
        // sent once on injection.
        isInjectJs = false;
        setVisibility(VISIBLE);
        Logz.tag("WebView").e("LiveAnimWebView [live cgp] gift hit event start:%s", loadUrl);
        // Cleared only by onReady, not by onPageFinished.
        loading = true;
        loadUrl(loadUrl);
        // showState becomes true after the load call, so the refresh and send methods accept
        // updates from here on.
        showState = true;
    }

    @Override
    public void loadJavaScriptString(String js, ValueCallback<String> resultCallback) {
        // Runs the script through evaluateJavascript. The one-argument overload below passes a
        // null callback.
        evaluateJavascript(js, resultCallback);
    }

    @Override
    public void loadJavaScriptString(String js) {
        loadJavaScriptString(js, null);
    }

    @Override
    public void onReady() {
        LegacyLog.debug("LiveAnimWebView onReady");
        if (loading) {
            loading = false;
        }
        // Delays onJsInjected by 500 ms on this view's message queue, after loading has been
        // cleared.
        postDelayed(() -> onJsInjected(), 500);
    }

    private void onJsInjected() {
        isInjectJs = true;
        Logz.tag("WebView").e("LiveAnimWebView [live cgp] gift hit event mIsInjectJs call back ：%s", getUrl());
        // Special gifts flush the queued treasure hits. Other gifts send the combo count that
        // built up during loading.
        if (effect != null && effect.isSpecialGift) {
            executePendingTreasureHits();
        } else {
            sendHitsTrade();
        }
    }

    public void setShowState(boolean showState) {
        // Hiding also empties the page body by script. Both branches cancel any pending hide,
        // including a call with true.
        this.showState = showState;
        if (!showState)
        {
            setVisibility(GONE);
            loadJavaScriptString("document.body.innerHTML=''" + ";console.log('[live cgp] clear innerHTML done');", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    Logz.tag("WebView").e("LiveAnimWebView [live cgp] gift hit event setShowState end");
                }
            });
        }
        cancelHide();
    }

}

/*
 * Web page activity that, when launched with the "live" business, overlays an animation web view
 * and plays effects built from LiveWebPackage events delivered on the main thread by EventBus.
 * intentFor builds the launch intent, and onCreate reads the business back into businessType.
 * onLiveWebPackageEvent filters events by reason and timestamp, then turns the package into a
 * LiveWebAnimEffect. showEffectWhenReady attaches the overlay and schedules playEffect 300 ms
 * later. animWebView and lastEventTime are shared across events, and closeWebView only hides the
 * overlay.
 */
package com.dorvinia.cylavik.web.anim.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebPackage;
import com.dorvinia.cylavik.commonbusiness.utils.HttpRedirectUtils;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.web.anim.view.widget.LiveAnimWebView;
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import events.LiveWebPackageEvent;
import app.clickreport.ClickReporter;

public class LiveWebWithAnimationActivity extends WebViewActivity {
    public static final String BUSINESS = "business";
    /**
     * Null when the intent carried no business; effects are shown only when this equals "live".
     */
    private String businessType;
    private LiveAnimWebView animWebView;
    /**
     * Timestamp of the last accepted event, starting at 0. Only strictly newer events pass, so an
     * event with timestamp 0 or less is always dropped.
     */
    private long lastEventTime;

    /**
     * The url is passed through HttpRedirectUtils.redirectUrl before it is stored. The title is put only
     * when non-null and the business only when non-empty. Without a business, onCreate reads null
     * for businessType.
     */
    public static Intent intentFor(Context context, long targetId, String url, boolean urlShareable, boolean isFull, boolean isLight, String title, String business) {
        BlockTracer2.enter(66030);
        String redirectedUrl = HttpRedirectUtils.redirectUrl(url);
        IntentBuilder intentBuilder = new IntentBuilder(context, LiveWebWithAnimationActivity.class);
        intentBuilder.putLong("targetId", targetId);
        intentBuilder.putString("url", redirectedUrl);
        intentBuilder.putBoolean("url_shareable", urlShareable);
        intentBuilder.putBoolean("isFull", isFull);
        intentBuilder.putBoolean("isLight", isLight);
        if (title != null) {
            intentBuilder.putString("title", title);
        }
        if (!StringUtils.isEmpty(business)) {
            intentBuilder.putString(BUSINESS, business);
        }
        Intent intent = intentBuilder.build();
        BlockTracer2.exit(66030);
        return intent;
    }

    /**
     * The overlay is created lazily and sized to match its parent. The effect
     * starts 300 ms later, and only if the overlay is not already showing. An effect that arrives
     * while one is showing is dropped.
     */
    private void showEffectWhenReady(final LiveWebAnimEffect liveWebAnimEffect) {
        BlockTracer2.enter(66033);
        if (this.animWebView == null) {
            this.animWebView = new LiveAnimWebView(this);
            this.rootLayout.addView(this.animWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        if (!this.animWebView.isShowState()) {
            // isShowState is checked when the effect is scheduled, not when the runnable runs on
            // rootLayout's queue 300 ms later.
            this.rootLayout.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LiveWebWithAnimationActivity.this.playEffect(liveWebAnimEffect);
                }
            }, 300L);
        }
        BlockTracer2.exit(66033);
    }

    @Override
    public boolean closeWebView(boolean closeNext) {
        BlockTracer2.enter(66034);
        // The overlay is hidden but left attached to rootLayout for reuse. The method returns true
        // in every case.
        if (this.animWebView != null && this.animWebView.isShowState()) {
            this.animWebView.setShowState(false);
        }
        BlockTracer2.exit(66034);
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        BlockTracer2.enter(66031);
        super.onCreate(bundle);
        // This runs after super.onCreate, which the log line relies on for mTargetId and mUrl.
        this.businessType = getIntent().getStringExtra(BUSINESS);
        Logz.debug("onCreate : mTargetId = %s,mUrl = %s, business = %s", Long.valueOf(this.mTargetId), this.mUrl, this.businessType);
        BlockTracer2.exit(66031);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveWebPackageEvent(LiveWebPackageEvent event) {
        BlockTracer2.enter(66032);
        Logz.debug("onLiveWebPackageEvent, time %d, event.data %s", Long.valueOf(this.lastEventTime), event != null ? event.data : null);
        // Events are dropped when the data is missing, when the reason is not a treasure level
        // upgrade, or when the timestamp is not newer. For example, after an event with timestamp
        // 100, a second event at 100 is ignored and one at 101 passes.
        if (event == null || event.data == null || ((LiveWebPackage) event.data).reason != LiveWebPackage.REASON_LIVE_TREASURE_LEVEL_UPGRADE || ((LiveWebPackage) event.data).timestamp <= this.lastEventTime) {
            BlockTracer2.exit(66032);
            return;
        }
        if (((LiveWebPackage) event.data).reason != LiveWebPackage.REASON_LIVE_TREASURE_LEVEL_UPGRADE) {
            BlockTracer2.exit(66032);
            return;
        }
        // lastEventTime advances before the show decision below, so an accepted event blocks older
        // ones even if its effect is never shown.
        this.lastEventTime = ((LiveWebPackage) event.data).timestamp;
        final LiveWebAnimEffect liveWebAnimEffect = new LiveWebAnimEffect();
        // An SVGA package uses its svgaPackageId for both the effect id and the config path. Any
        // other package uses packageId and gets no configUrl.
        liveWebAnimEffect.id = ((LiveWebPackage) event.data).isSvga() ? ((LiveWebPackage) event.data).svgaPackageId : ((LiveWebPackage) event.data).packageId;
        liveWebAnimEffect.url = LiveWebAnimEffect.createUrl(liveWebAnimEffect.id, "");
        liveWebAnimEffect.query = ((LiveWebPackage) event.data).query;
        liveWebAnimEffect.reason = ((LiveWebPackage) event.data).reason;
        liveWebAnimEffect.weight = Integer.MAX_VALUE;
        // The resource type is 3 for SVGA packages and 2 otherwise.
        liveWebAnimEffect.giftResourceType = ((LiveWebPackage) event.data).isSvga() ? 3 : 2;
        liveWebAnimEffect.isLocalSend = false;
        if (((LiveWebPackage) event.data).isSvga()) {
            liveWebAnimEffect.configUrl = LiveWebAnimEffect.getConfigPath(((LiveWebPackage) event.data).svgaPackageId);
        }
        if (((LiveWebPackage) event.data).isSvga() && ((LiveWebPackage) event.data).svgaKeyImages != null) {
            try {
                // The key-image text is parsed as an object holding an "svgaKeyImages" array of
                // objects, and the pairs of all those objects are merged into one map. A repeated
                // key keeps the later value: [{"a":"x"},{"a":"y","b":"z"}] gives {a=y, b=z}. A
                // missing or empty array leaves svgaKeyImages null.
                JSONArray keyImageArray = new JSONObject(((LiveWebPackage) event.data).svgaKeyImages).optJSONArray("svgaKeyImages");
                if (keyImageArray != null && keyImageArray.length() > 0) {
                    liveWebAnimEffect.svgaKeyImages = new HashMap<>(4);
                    int length = keyImageArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject keyImageObject = keyImageArray.optJSONObject(i);
                        if (keyImageObject != null) {
                            Iterator<String> keys = keyImageObject.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                String value = keyImageObject.getString(key);
                                liveWebAnimEffect.svgaKeyImages.put(key, value);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A parse error is only logged, and the effect still goes on to the show decision.
                // svgaKeyImages then holds whatever was put before the error, or null.
                Logz.error(e);
            }
        }
        // An event that passed the filters but fails this test hides an existing overlay instead
        // of showing anything.
        if ("live".equals(this.businessType) && liveWebAnimEffect.reason == 1) {
            showEffectWhenReady(liveWebAnimEffect);
        } else if (this.animWebView != null) {
            this.animWebView.setShowState(false);
        }
        BlockTracer2.exit(66032);
    }

    private void playEffect(LiveWebAnimEffect liveWebAnimEffect) {
        BlockTracer2.enter(66035);
        // animWebView is assigned in showEffectWhenReady before the runnable is posted, and this
        // class never clears it, so it is set here.
        this.animWebView.startEffect(liveWebAnimEffect);
        BlockTracer2.exit(66035);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(66036);
        super.onBackPressed();
        // The click report is sent after super.onBackPressed has handled the back press.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(66036);
    }
}

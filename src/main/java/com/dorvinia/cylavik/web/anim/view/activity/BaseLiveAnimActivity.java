/*
 * Base payment activity that shows animation effects in one LiveAnimWebView overlay attached to
 * the window's content view. addWebView creates the overlay on first use and attaches it if it has
 * no parent. closeWebView hides and detaches it, keeping the instance for the next addWebView.
 * getLiveAnimEffectRes answers only while the overlay is attached, and onDestroy releases it so
 * that a later call builds a fresh one.
 */
package com.dorvinia.cylavik.web.anim.view.activity;

import android.view.ViewGroup;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveAnimEffectRes;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect;
import com.dorvinia.cylavik.commonbusiness.base.payment.PongPaymentActivity;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.web.anim.view.listener.IWebAnimEffect;
import com.dorvinia.cylavik.web.anim.view.widget.LiveAnimWebView;

public abstract class BaseLiveAnimActivity extends PongPaymentActivity implements IWebAnimEffect {
    protected LiveAnimWebView webView;

    @Override
    public LiveAnimWebView addWebView(LiveWebAnimEffect liveWebAnimEffect) {
        BlockTracer2.enter(65991);
        // The instance is reused across add and close cycles and is created only when none exists
        // or after onDestroy has cleared it.
        if (this.webView == null) {
            this.webView = new LiveAnimWebView(this);
        }
        // The parent check stops the same view from being added twice, which Android rejects for a
        // view that already has a parent.
        if (this.webView.getParent() == null) {
            ((ViewGroup) findViewById(android.R.id.content)).addView(this.webView);
        }
        // A null effect still creates and attaches the overlay, but it starts nothing.
        if (liveWebAnimEffect != null) {
            this.webView.startEffect(liveWebAnimEffect);
        }
        LiveAnimWebView liveAnimWebView = this.webView;
        BlockTracer2.exit(65991);
        return liveAnimWebView;
    }

    @Override
    public boolean closeWebView(boolean closeNext) {
        BlockTracer2.enter(65993);
        LiveAnimWebView liveAnimWebView = this.webView;
        // Returns false both when the overlay was never created and when it has already been
        // detached.
        if (liveAnimWebView == null || liveAnimWebView.getParent() == null) {
            BlockTracer2.exit(65993);
            return false;
        }
        // The show state is cleared before the view is removed, so the overlay reads as not
        // showing while detached.
        this.webView.setShowState(false);
        ((ViewGroup) this.webView.getParent()).removeView(this.webView);
        BlockTracer2.exit(65993);
        return true;
    }

    @Override
    public LiveAnimEffectRes getLiveAnimEffectRes(String url) {
        BlockTracer2.enter(65994);
        LiveAnimWebView liveAnimWebView = this.webView;
        // A detached overlay is treated the same as no overlay, and null is returned without
        // querying it.
        if (liveAnimWebView == null || liveAnimWebView.getParent() == null) {
            BlockTracer2.exit(65994);
            return null;
        }
        LiveAnimEffectRes animEffectRes = this.webView.getAnimEffectRes(url);
        BlockTracer2.exit(65994);
        return animEffectRes;
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(65995);
        super.onDestroy();
        LiveAnimWebView liveAnimWebView = this.webView;
        if (liveAnimWebView != null) {
            // After release the field is nulled, so later calls see no overlay and addWebView
            // would build a new one.
            liveAnimWebView.release();
            this.webView = null;
        }
        BlockTracer2.exit(65995);
    }

    @Override
    protected void protectApp() {
        BlockTracer2.enter(65992);
        Logz.tag("BaseActivity").e("Terminate Android, protectApp，className" + getClass().getName());
        // finish is posted to the handler rather than called here, so it runs on a later turn of
        // that handler's queue after protectApp returns.
        AppDebugFlags.handler.post(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(65961);
                BaseLiveAnimActivity.this.finish();
                BlockTracer2.exit(65961);
            }
        });
        BlockTracer2.exit(65992);
    }
}

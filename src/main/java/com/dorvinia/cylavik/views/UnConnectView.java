/*
 * Shows a network-status banner and reacts to taps on it. Callers pick the state with setNetState,
 * which shows or hides the view and sets the tip text for that state. A tap on the banner does one
 * of two things. In STATE_UNCONNECTED it opens the connection-failure screen. In any other state
 * it checks connectivity again and hides the banner if the device is back online.
 */
package com.dorvinia.cylavik.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.checker.NetConnToServerFailActivity;
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

public class UnConnectView extends RelativeLayout {

    private TextView tipsView;

    public static final int STATE_UNAVAILABLE = 0;//无网络
    public static final int STATE_UNCONNECTED = 1;//不通
    public static final int STATE_HIDDEN = -1;//隐藏
    /**
     * Starts at 0, which is STATE_UNAVAILABLE, until setNetState is first called. onTipsClick
     * reads it to choose what a tap does.
     */
    private int netState;

    public UnConnectView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public UnConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        MethodTracer.enter(2100);
        // The layout is inflated into this view itself, so tv_tips can be looked up on this. The
        // inflate must run before findViewById.
        inflate(context, R.layout.view_net_unconnect, this);
        tipsView = findViewById(R.id.tv_tips);
        // The click listener is on the whole banner, not only on the text.
        ReplaceMethodProcessor.onClick(this, v -> onTipsClick(v));
        MethodTracer.exit(2100);
    }

    @SensorsDataInstrumented
    private void onTipsClick(View v) {
        MethodTracer.enter(2112);
        Logz.d(" onClick current netWork state = %s", netState);
        // Each exit path calls MethodTracer.exit and trackViewOnClick before returning, so every
        // enter has a matching exit.
        if (netState == STATE_UNCONNECTED) {
            getContext().startActivity(NetConnToServerFailActivity.intentFor(getContext()));
            MethodTracer.exit(2112);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        boolean networkConnected = NetworkChecker.isNetworkConnected(getContext());
        // If the device is still offline, the banner stays visible and netState is left unchanged.
        if (networkConnected) {
            setNetUnconnectedStatusVisibility(false);
        }
        MethodTracer.exit(2112);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setNetState(int netState) {
        MethodTracer.enter(2101);
        // This logs the previous state, because the new value is assigned only on the next line.
        Logz.d(" setNetState current netWork state = %s", this.netState);
        this.netState = netState;
        // An unrecognised value is still stored, but the visibility and the text stay as they
        // were.
        switch (netState) {
            case STATE_HIDDEN:
                setNetUnconnectedStatusVisibility(false);
                break;
            case STATE_UNAVAILABLE:
                setNetUnconnectedStatusVisibility(true);
                setHeaderTips(StringUtilsKt.getLocalizedString(R.string.app_network_unavailable));
                break;
            case STATE_UNCONNECTED:
                setNetUnconnectedStatusVisibility(true);
                setHeaderTips(StringUtilsKt.getLocalizedString(R.string.network_diagnosis_of_network_to_help_us));
                break;
            default:
                break;
        }
        MethodTracer.exit(2101);
    }

    private void setHeaderTips(String tips) {
        MethodTracer.enter(2110);
        Logz.d(" setHeaderTips tips = %s，isVisible=%s", tips, getVisibility());
        // A null or empty string keeps the text already shown.
        if (!StringUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }
        MethodTracer.exit(2110);
    }

    private void setNetUnconnectedStatusVisibility(boolean isVisible) {
        MethodTracer.enter(2107);
        Logz.d(" setNetUnconnectedStatusVisibility isVisible = %s", isVisible);
        // GONE is used rather than INVISIBLE, so the hidden banner takes no space in the layout.
        setVisibility(isVisible ? VISIBLE : GONE);
        MethodTracer.exit(2107);
    }
}

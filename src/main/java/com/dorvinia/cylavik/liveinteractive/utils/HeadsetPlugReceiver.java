/*
 * Tracks whether a wired headset is plugged in and reports each check to a listener.
 * updateHeadsetState reads the current state from AudioManager, stores it and notifies the
 * listener. onReceive calls it when a broadcast's state extra says plugged, or says unplugged
 * while the stored state is plugged.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HeadsetPlugReceiver extends BroadcastReceiver {
    private final IHeadsetListen listener;
    /**
     * Holds the last value read from AudioManager; it is false until the first updateHeadsetState.
     */
    private boolean plugged;

    public interface IHeadsetListen {
        void onHeadsetStatusChanged(boolean isPlugged);
    }

    public HeadsetPlugReceiver(IHeadsetListen listener) {
        this.listener = listener;
    }

    public void updateHeadsetState(Context context) {
        MethodTracer.enter(21113);
        if (null == context) {
            MethodTracer.exit(21113);
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            plugged = audioManager.isWiredHeadsetOn();
            if (null != listener) {
                listener.onHeadsetStatusChanged(plugged);
            }
        }
        MethodTracer.exit(21113);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        MethodTracer.enter(21112);
        if (intent.hasExtra("state")){
            // An unplug (state 0) is acted on only when the stored state is plugged, so repeated
            // unplug broadcasts are ignored. In every case, the reported value comes from
            // AudioManager, not from the extra.
            if (intent.getIntExtra("state", 0) == 0 && plugged){
                //拔
                updateHeadsetState(context);
            } else if (intent.getIntExtra("state", 0) == 1){
                //插
                updateHeadsetState(context);
            }
        }
        MethodTracer.exit(21112);
    }
}

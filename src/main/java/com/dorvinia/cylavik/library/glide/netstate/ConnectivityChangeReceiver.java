/*
 * Recomputes the shared connection flag in NetworkStateMonitor from the active network info
 * whenever it receives a broadcast, then re-sends the result as the same in-process
 * NET_STATE_CHANGE event that the network callbacks use. Listeners such as ImageRetryManager
 * therefore see one kind of event whatever reported the change.
 */
package com.dorvinia.cylavik.library.glide.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

final class ConnectivityChangeReceiver extends BroadcastReceiver {
    final ConnectivityManager connectivityManager;

    ConnectivityChangeReceiver(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        BlockTracer2.enter(65664);
        // The flag is true only when an active network exists and reports itself connected; a null
        // active network counts as disconnected.
        NetworkStateMonitor.connected = connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
        NetworkStateMonitor.sendNetStateBroadcast(context, NetworkStateMonitor.isConnected());
        BlockTracer2.exit(65664);
    }
}

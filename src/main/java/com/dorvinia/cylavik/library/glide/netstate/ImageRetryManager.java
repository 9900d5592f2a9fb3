/*
 * Queues image loads that could not run for lack of a connection and replays them when a local
 * broadcast reports the network is back. addPendingRetry stores a soft reference to the view with
 * its URL and options. registerNetStateReceiver must have run for the receiver to hear
 * NetworkStateMonitor's NET_STATE_CHANGE broadcasts. On a connected broadcast the receiver walks
 * the queue, drops entries whose view was reclaimed, and calls displayImage again. An entry leaves
 * the queue on success, or on failure while still connected, so a load that fails because the
 * network dropped again stays queued for the next reconnect.
 */
package com.dorvinia.cylavik.library.glide.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.ImageLogger;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener;
import com.dorvinia.cylavik.library.glide.rds.RdsImageLoadReporter;
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker;

import java.lang.ref.SoftReference;

public class ImageRetryManager {
    /**
     * Keyed by View.getId(), so views that share an id, including views with no id set, overwrite
     * each other and only the latest request per id is kept.
     */
    private static SparseArray<PendingImageRequest> pendingRetries = new SparseArray<>();

    public static void registerNetStateReceiver(Context context) {
        BlockTracer2.enter(65613);
        // LocalBroadcastManager delivers only broadcasts sent inside this process; each call adds
        // another receiver instance, and each instance handles every broadcast.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context)
                .registerReceiver(new NetStateReceiver(), new IntentFilter(NetworkStateMonitor.NET_STATE_CHANGE));
        BlockTracer2.exit(65613);
    }

    public static void addPendingRetry(ImageView iv, String url, @Nullable ImageLoaderOptions options) {
        BlockTracer2.enter(65614);
        if (iv != null) {
            ImageLogger.debugArgs("no connection, wait for retry, url: %s", url);
            // The SoftReference lets the view be collected while it waits; a later call for the
            // same id replaces the earlier URL and options.
            pendingRetries.put(iv.getId(), new PendingImageRequest(new SoftReference<>(iv), url, options));
        }
        BlockTracer2.exit(65614);
    }

    public static void removePendingRetry(int viewId) {
        BlockTracer2.enter(65615);
        // Removing an id that is not queued does nothing.
        pendingRetries.remove(viewId);
        BlockTracer2.exit(65615);
    }


    private static class NetStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            BlockTracer2.enter(65606);
            // A broadcast without the extra reads as false and is treated as offline.
            final boolean netState = intent.getBooleanExtra("netState", false);
            ImageLogger.infoArgs("网络状态变化：%s", netState);
            // Offline passes -1, which the reporter maps to the "No Connection" label.
            RdsImageLoadReporter.updateNetworkType(netState ? NetworkChecker.getNetworkType() : -1);
            if (netState) {
                // Iterates from the end because entries are removed inside the loop; removing
                // index i shifts only later indexes, so the indexes still to visit stay valid.
                for (int i = pendingRetries.size() - 1; i >= 0; i--) {
                    final int viewId = pendingRetries.keyAt(i);
                    PendingImageRequest pendingRequest = pendingRetries.get(viewId);
                    if (pendingRequest != null) {
                        // The soft reference was cleared, so there is no view to reload into and
                        // the entry is dropped.
                        if (pendingRequest.viewRef.get() == null) {
                            ImageLogger.debugArgs("网络恢复，容器被回收，url %s", pendingRequest.url);
                            pendingRetries.remove(viewId);
                            continue;
                        }
                        ImageLogger.debugArgs("网络恢复，reload url %s on %s.", pendingRequest.url,
                                pendingRequest.viewRef.get());
                        // The listener captures viewId so that its callbacks remove the entry for
                        // this view, not whatever index it had in the loop.
                        LZImageLoader.getInstance().displayImage(pendingRequest.url,
                                pendingRequest.viewRef.get(), pendingRequest.options, new ImageLoadingListener() {
                                    @Override
                                    public void onException(String url, View view, Exception e) {
                                        BlockTracer2.enter(65589);
                                        // Removes the entry only while still connected; if the
                                        // failure came from losing the network again, the entry
                                        // stays for the next reconnect broadcast.
                                        if (NetworkStateMonitor.isNetConnected())
                                            pendingRetries.remove(viewId);
                                        BlockTracer2.exit(65589);
                                    }

                                    @Override
                                    public void onResourceReady(String url, View view, Bitmap bitmap) {
                                        BlockTracer2.enter(65590);
                                        pendingRetries.remove(viewId);
                                        BlockTracer2.exit(65590);
                                    }
                                });
                    }
                }
            }
            BlockTracer2.exit(65606);
        }
    }

    /**
     * Holds everything needed to repeat one displayImage call; options may be null.
     */
    private static class PendingImageRequest {
        SoftReference<ImageView> viewRef;
        String url;
        @Nullable
        ImageLoaderOptions options;

        PendingImageRequest(SoftReference<ImageView> viewRef, String url, @Nullable ImageLoaderOptions options) {
            this.viewRef = viewRef;
            this.url = url;
            this.options = options;
        }
    }

}

/*
 * Tracks connectivity through a ConnectivityManager.NetworkCallback and reports changes as a local
 * broadcast with action NET_STATE_CHANGE and boolean extra "netState", which ImageRetryManager's
 * receiver consumes. startMonitoring registers the callback, which follows the default network
 * from API 26 and all matching networks below that. The callback keeps the static connected flag
 * that isConnected and isNetConnected return. When the device is already online at registration,
 * the first callback only clears a flag, so registering does not itself broadcast a change.
 */
package com.dorvinia.cylavik.library.glide.netstate;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class NetworkStateMonitor {
    /**
     * Starts false and changes only from callbacks; it stays false for good if startMonitoring
     * found no connectivity service.
     */
    static boolean connected;
    public static final String NET_STATE_CHANGE = "com.dorvinia.glide.NET_STATE_CHANGE";

    static void sendNetStateBroadcast(Context context, boolean state) {
        BlockTracer2.enter(65672);
        final Intent intent = new Intent();
        intent.setAction(NET_STATE_CHANGE);
        // The extra key "netState" must match the key ImageRetryManager's receiver reads, or every
        // broadcast would read as offline.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent.putExtra("netState", state));
        BlockTracer2.exit(65672);
    }

    public static void startMonitoring(final Context context) {
        BlockTracer2.enter(65671);
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the service nothing is registered, so no broadcast is ever sent.
        if (connectivityManager == null) {
            BlockTracer2.exit(65671);
            return;
        }
        final int sdkVersion = Build.VERSION.SDK_INT;
        // Snapshot taken once, used only to seed initialCallback.
        final NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            // when online at registration, the first availability/loss callback is not broadcast
            private boolean initialCallback = activeInfo != null && activeInfo.isConnected();
            // Needed below API 26, where callbacks arrive for every matching network: it lets
            // onLost tell whether another network is still up.
            private final Set<Network> availableNetworks = new HashSet<>();

            @Override
            public void onAvailable(@NonNull Network network) {
                BlockTracer2.enter(65627);
                availableNetworks.add(network);
                connected = true;
                // Example: online at start, so initialCallback is true; the first onAvailable
                // clears it and sends nothing, and a later reconnect broadcasts true.
                if (initialCallback) {
                    initialCallback = false;
                } else {
                    sendNetStateBroadcast(context, true);
                }
                BlockTracer2.exit(65627);
            }

            @Override
            public void onUnavailable() {
                // Any first callback clears the flag, so every later event is reported.
                if (initialCallback) {
                    initialCallback = false;
                }
            }

            @Override
            public void onCapabilitiesChanged(@NonNull Network network,
                                              @NonNull NetworkCapabilities networkCapabilities) {
                if (initialCallback) {
                    initialCallback = false;
                }
            }

            @Override
            public void onLinkPropertiesChanged(@NonNull Network network,
                                                @NonNull LinkProperties linkProperties) {
                if (initialCallback) {
                    initialCallback = false;
                }
            }

            @Override
            public void onLosing(@NonNull Network network, int maxMsToLive) {
                BlockTracer2.enter(65629);
                // Reports offline at once, without the availableNetworks check that onLost makes
                // below API 26.
                connected = false;
                if (initialCallback) {
                    initialCallback = false;
                }
                sendNetStateBroadcast(context, false);
                BlockTracer2.exit(65629);
            }

            @Override
            public void onLost(@NonNull Network network) {
                BlockTracer2.enter(65628);
                availableNetworks.remove(network);
                // Below API 26, with Wi-Fi and cellular both up, losing Wi-Fi leaves cellular in
                // the set, so the method returns with no change; from API 26 on, each loss of the
                // default network is reported.
                if (sdkVersion < Build.VERSION_CODES.O && !availableNetworks.isEmpty()) {
                    BlockTracer2.exit(65628);
                    return;
                }
                connected = false;
                if (initialCallback) {
                    initialCallback = false;
                } else {
                    sendNetStateBroadcast(context, false);
                }
                BlockTracer2.exit(65628);
            }
        };
        // The older branch registers a request built with default settings, so callbacks cover
        // each matching network rather than only the default one.
        if (sdkVersion >= Build.VERSION_CODES.O) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        } else {
            NetworkRequest request = new NetworkRequest.Builder().build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
        }
        BlockTracer2.exit(65671);
    }

    static boolean isConnected() {
        return connected;
    }

    /**
     * Public accessor for the same flag that isConnected returns.
     */
    public static boolean isNetConnected() {
        return connected;
    }

}

/*
 * Listens for connectivity broadcasts, keeps the connection state in the static isConnected flag
 * and records a network change event with EventTracker. A connection is reported only on a change
 * from disconnected or unknown, while every disconnect broadcast is reported. Every broadcast that
 * finds a connection also calls releaseIdl on the engine.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dorvinia.cylavik.liveinteractive.LiveInteractiveEngine;
import com.dorvinia.cylavik.liveutilities.EventTracker;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkStateReceive extends BroadcastReceiver {

    private static final String TAG = "NetworkStateReceive";
    /**
     * Static and null until the first broadcast, so the first connected broadcast counts as a
     * change.
     */
    public static Boolean isConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == ConnectivityManager.CONNECTIVITY_ACTION) {
            if (NetworkUtils.isNetworkConnected(context)) {
                if (isConnected == null || !isConnected){
                    isConnected = true;

                    Logz.tag(TAG).i("网络已连接");
                    reportNetworkChange(true);
                }

                LiveInteractiveEngine.getInstance().releaseIdl();

            } else {
                reportNetworkChange(false);
                Logz.tag(TAG).i("网络已断开");
                isConnected = false;
            }
        }
    }

    /**
     * The flag goes into the info text as true for connected and false for disconnected.
     */
    private void reportNetworkChange(boolean isChanged) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("info", "network changed: "+isChanged);
            EventTracker.getInstance().recordEvent("EVENT_AUDIO_INTERACTIVE_SERVER", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

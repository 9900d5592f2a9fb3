/*
 * One process-wide instance counts its callers. The first startSampling starts a background
 * HandlerThread that reruns the sample Runnable each second, and the last stopSampling removes the
 * Runnable and quits the looper. Each run diffs the total received bytes against the previous
 * reading.
 */
package com.zentezo.component.networkbandwidth.logic;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

/**
 * While sampling, reads the bytes the device has received once a second and hands each second's
 * amount to ConnectionClassManager. Starts and stops are counted, so nested users share one run.
 */
public class BandwidthSampler {
    private static final long INTERVAL_MS = 1000;
    private static final BandwidthSampler instance = new BandwidthSampler();

    private int users;
    private Handler handler;
    private long lastBytes = -1;
    private long lastTime;

    public static BandwidthSampler getInstance() {
        return instance;
    }

    private final Runnable sample = new Runnable() {
        @Override
        public void run() {
            long bytes = TrafficStats.getTotalRxBytes();
            long now = SystemClock.elapsedRealtime();
            // The first run after a start only records a baseline, since lastBytes was reset to
            // -1. UNSUPPORTED readings are never passed on.
            if (bytes != TrafficStats.UNSUPPORTED && lastBytes >= 0) {
                ConnectionClassManager.getInstance().addBandwidth(bytes - lastBytes, now - lastTime);
            }
            lastBytes = bytes;
            lastTime = now;
            // Reposting checks users and handler under the lock, so a run that is already
            // executing when the last stop happens does not repost.
            synchronized (BandwidthSampler.this) {
                if (users > 0 && handler != null) {
                    handler.postDelayed(this, INTERVAL_MS);
                }
            }
        }
    };

    public synchronized void startSampling() {
        if (users++ == 0) {
            HandlerThread thread = new HandlerThread("BandwidthSampler");
            thread.start();
            handler = new Handler(thread.getLooper());
            lastBytes = -1;
            handler.post(sample);
        }
    }

    public synchronized void stopSampling() {
        if (users > 0 && --users == 0 && handler != null) {
            handler.removeCallbacks(sample);
            // quitSafely lets messages that are already due finish before the thread ends.
            handler.getLooper().quitSafely();
            handler = null;
        }
    }

    public synchronized boolean isSampling() {
        return users > 0;
    }
}

package com.zentezo.component.networkbandwidth.logic;

/**
 * Keeps the download bandwidth as a moving average of the samples that BandwidthSampler takes,
 * and its connection class.
 */
public class ConnectionClassManager {
    /** The weight of a new sample in the average. */
    private static final double DECAY = 0.25;
    /** Samples under this many bytes say nothing about the bandwidth and are dropped. */
    static final long MIN_BYTES = 20 * 1024;

    private static final ConnectionClassManager instance = new ConnectionClassManager();

    private double downloadKbps = -1;

    public static ConnectionClassManager getInstance() {
        return instance;
    }

    /** Adds a sample: bytes received over timeMillis. */
    public synchronized void addBandwidth(long bytes, long timeMillis) {
        if (timeMillis <= 0 || bytes < MIN_BYTES) {
            return;
        }
        double kbps = bytes * 8.0 / timeMillis;
        downloadKbps = downloadKbps < 0 ? kbps : downloadKbps + DECAY * (kbps - downloadKbps);
    }

    /** The average download bandwidth in kilobits per second, -1 before any sample. */
    public synchronized double getDownloadSpeed() {
        return downloadKbps;
    }

    public synchronized ConnectionQuality getConnectionQuality() {
        return ConnectionQuality.of(downloadKbps);
    }

    public synchronized void reset() {
        downloadKbps = -1;
    }
}

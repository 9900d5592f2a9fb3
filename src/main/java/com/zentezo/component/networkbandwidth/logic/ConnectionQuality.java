package com.zentezo.component.networkbandwidth.logic;

/**
 * The download bandwidth's class, in kilobits per second: POOR under 150, MODERATE under 550,
 * GOOD under 2000, EXCELLENT above; UNKNOWN before any sample.
 */
public enum ConnectionQuality {
    POOR, MODERATE, GOOD, EXCELLENT, UNKNOWN;

    static ConnectionQuality of(double kbps) {
        if (kbps <= 0) {
            return UNKNOWN;
        } else if (kbps < 150) {
            return POOR;
        } else if (kbps < 550) {
            return MODERATE;
        } else if (kbps < 2000) {
            return GOOD;
        }
        return EXCELLENT;
    }
}

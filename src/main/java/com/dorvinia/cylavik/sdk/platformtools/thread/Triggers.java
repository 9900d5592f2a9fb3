package com.dorvinia.cylavik.sdk.platformtools.thread;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;

/**
 * Runs a TriggerExecutor once; what it throws is logged, not passed on.
 */
final class Triggers {
    private Triggers() {
    }

    static void runOnce(TriggerExecutor task) {
        try {
            task.execute();
        } catch (Exception e) {
            Logz.error(e);
        }
    }
}

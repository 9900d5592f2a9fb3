package com.zentezo.component.quasafen.probe.module;

/** A probe task that NetCheckThread runs one after another; stop() ends a running probe early. */
public interface CheckTaskPerformer {
    void run();

    void stop();
}

package com.dorvinia.cylavik.quasafen.network;

/**
 * The work that a {@link DelayedTrigger} runs on each tick; returning false stops a repeating
 * trigger.
 */
public interface TriggerExecutor {
    boolean execute();
}

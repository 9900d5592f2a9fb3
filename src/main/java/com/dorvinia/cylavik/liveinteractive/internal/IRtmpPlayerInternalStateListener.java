package com.dorvinia.cylavik.liveinteractive.internal;

/** Hears a stream player's internal state; the players take one, nothing in the engine reads it yet. */
public interface IRtmpPlayerInternalStateListener {
}

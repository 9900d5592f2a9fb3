package com.dorvinia.cylavik.liveinteractive;

/** What the engine hands its work to when a host app takes it over; the engine keeps none yet. */
public interface InteractiveEngineDelegate {
}

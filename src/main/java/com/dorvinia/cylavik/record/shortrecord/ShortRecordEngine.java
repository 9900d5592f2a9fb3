package com.dorvinia.cylavik.record.shortrecord;

/** The short recorder, which records through SystemRecordThread. */
public class ShortRecordEngine {

    /** What the short recorder reports while it records. */
    public interface ShortRecordEngineListener {
        /** The microphone could not be opened or read: no permission to record. */
        void onRecordPermissionProhibited();

        /** The loop recording reached its longest time; the last seconds were saved. */
        void onShortRecordEngineDidRecordtoMaxTime();

        /** The recording stopped and was saved. */
        void onShortRecordEngineDidRecordStopped();
    }
}

package com.dorvinia.cylavik.record.audiomixerclient;

/** What the recorder's channels and filters report to the screen that records. */
public interface AudioRecordListener {
    /** The voice processor's volume for the current route (speaker or headset). */
    void onVolumeChanged(float volume, float other);

    /** The accompaniment file to play is not there. */
    void onMusicFileNonExist();

    /** The accompaniment played to its end. */
    void onMusicPlayFinished();

    /** The whiff detector heard a breath or blow on the microphone. */
    void onRecordChannelWhiffMic();
}

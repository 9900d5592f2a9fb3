package com.dorvinia.cylavik.video;

/** Hears the playback of a recorded audio segment while it is cut or replayed. */
public interface AudioSegmentCutListener {
    /** The time (ms) played so far. */
    void onAudioSegmentCutPlayPosition(long position);

    /** The replay reached the end of the recording. */
    void onAudioSegmentCutDidReplayFinish();

    /** The decoder that plays and shows the segment reached its end. */
    void onAudioPlayAndDisplayDidPlayFinish();
}

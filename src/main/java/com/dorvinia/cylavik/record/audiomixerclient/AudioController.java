package com.dorvinia.cylavik.record.audiomixerclient;

/** The parts the audio mixer joins: channels that render samples and filters that change them. */
public final class AudioController {
    private AudioController() {
    }

    /** A source of samples that the mixer pulls while the channel plays. */
    public interface ChannelAction {
        /** Fills data with len samples; false when the channel had none to give. */
        boolean renderChannelData(int len, short[] data);

        boolean getChannelPlaying();

        void setChannelPlaying(boolean playing);
    }

    /** A step that changes len samples of data in place. */
    public interface FilterAction {
        void renderFilterData(int len, short[] data);
    }
}

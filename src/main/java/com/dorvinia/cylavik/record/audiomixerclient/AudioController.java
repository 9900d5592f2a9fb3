package com.dorvinia.cylavik.record.audiomixerclient;

import android.content.Context;
import android.media.AudioManager;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * The audio mixer: the state its channels and filters read (sample rate, route, listener,
 * processing mode), and the parts it joins: channels that render samples and filters that change
 * them.
 */
public final class AudioController {

    /** Where the recorded voice is heard back: through the speaker or an earpiece. */
    public enum RecordMode {
        SPEAKERMODE,
        HEADSETMODE
    }

    /** How a filter's samples come in and go out. */
    public enum FilterIODataType {
        MONO2MONO,
        MONO2STEREO
    }

    public int sampleRate = 44100;
    public RecordMode recordMode = RecordMode.SPEAKERMODE;
    public AudioRecordListener recordListener;
    /** The processing mode handed to the voice processor. */
    public int processMode;

    /** Whether a wired or Bluetooth headset is connected now. */
    public boolean isHeadsetConnected() {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn());
    }

    /** A source of samples that the mixer pulls while the channel plays. */
    public interface ChannelAction {
        /** Fills data with len samples; false when the channel had none to give. */
        boolean renderChannelData(int len, short[] data);

        boolean getChannelPlaying();

        void setChannelPlaying(boolean playing);
    }

    /** A step that changes len samples of data in place, or from one buffer into another. */
    public interface FilterAction {
        void renderFilterData(int len, short[] data);

        /** The two-buffer form, which the mixer uses for filters that do not work in place. */
        default void renderFilterData(int len, short[] input, short[] output) {
        }

        default FilterIODataType getFilterIOdataType() {
            return FilterIODataType.MONO2MONO;
        }
    }
}

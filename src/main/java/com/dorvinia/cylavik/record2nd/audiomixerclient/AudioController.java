package com.dorvinia.cylavik.record2nd.audiomixerclient;

import android.content.Context;
import android.media.AudioManager;

import com.dorvinia.cylavik.record.audiomixerclient.AudioRecordListener;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * The second recorder's mixer: the state its channels, filters and receivers read (sample rate,
 * route, listeners, processing flags), and the parts it joins.
 */
public class AudioController {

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

    /** What a receiver does with the mixed frames. */
    public enum ReceiverMode {
        VoiceAIMode
    }

    /** A source of samples that the mixer pulls while the channel plays. */
    public interface ChannelAction {
        /** Fills data with len frames; false when the channel had none to give. */
        boolean renderChannelData(int len, short[] data);

        /** 1 for mono, 2 for interleaved stereo. */
        int getChannelMode();

        boolean getChannelPlaying();

        void setChannelPlaying(boolean playing);
    }

    /** A step that changes the samples: in place, or from one buffer into another. */
    public interface FilterAction {
        void renderFilterData(int len, short[] data);

        void renderFilterData(int len, short[] input, short[] output);

        FilterIODataType getFilterIOdataType();
    }

    /** A consumer of the mixed frames, set up and torn down with a scene. */
    public interface ReceiverAction {
        void setupWithAudioController(int sceneId);

        void receiveData(int frames, short[] data, int recordSpeedMode);

        void tearDown(int sceneId);

        ReceiverMode getReceiverMode();
    }

    /** Hears the sound effect channel finish its file. */
    public interface AudioControllerListener {
        void onEffectPlayFinished();
    }

    public int sampleRate = 44100;
    public RecordMode recordMode = RecordMode.SPEAKERMODE;
    public AudioRecordListener recordListener;
    public AudioControllerListener listener;
    /** The processing mode handed to the voice processor. */
    public int processingFlag;
    /** Halves the music in speaker mode, so the microphone picks less of it up. */
    public boolean reduceSpeakerMusic;
    public boolean voiceProcessingBypassed;

    /** Whether a wired or Bluetooth headset is connected now. */
    public boolean isHeadsetOn() {
        Context context = AppContext.getContext();
        if (context == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn());
    }

    public boolean isVoiceProcessingBypassed() {
        return voiceProcessingBypassed;
    }
}

/*
 * Builds 16-bit PCM AudioTracks from settings collected on a builder. createBuilder returns a
 * builder with defaults of 44100 Hz, stereo, the music stream and streaming mode. The setters
 * change those settings and return the builder for chaining. create builds the track, tries once
 * more if the first attempt fails, and returns null if both attempts fail, so callers must check
 * for null.
 */
package com.dorvinia.cylavik.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class AudioTrackFactory {

    public static class AudioTrackBuilder {
        /**
         * Passed to both getMinBufferSize and the AudioTrack constructor, so the buffer size is
         * computed for the same rate the track plays at.
         */
        private int sampleRate = 44100;
        /**
         * Stereo by default. setChannels(1) switches it to CHANNEL_OUT_MONO.
         */
        private int channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
        /**
         * Passed as the first AudioTrack constructor argument, the stream type.
         */
        private int streamType = AudioManager.STREAM_MUSIC;
        /**
         * Used as the last AudioTrack constructor argument. The default is MODE_STREAM.
         */
        private int bufferMode = AudioTrack.MODE_STREAM;

        // Doubles the size until it reaches at least 20000.
        private static int adjustBufferSize(int bufferSize) {
            BlockTracer2.enter(59551);
            // For example, a minimum of 3528 becomes 7056, then 14112, then 28224, which is
            // returned. Only positive sizes reach this method because buildTrack checks
            // minBufferSize > 0 first, so the recursion always ends.
            int adjustBufferSize = bufferSize < 20000 ? adjustBufferSize(bufferSize * 2) : bufferSize;
            BlockTracer2.exit(59551);
            return adjustBufferSize;
        }

        private AudioTrack buildTrack() {
            BlockTracer2.enter(59550);
            // getMinBufferSize returns a negative error code for unsupported settings, and in that
            // case no track is built.
            int minBufferSize = AudioTrack.getMinBufferSize(this.sampleRate, this.channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            if (minBufferSize > 0) {
                AudioTrack audioTrack = new AudioTrack(this.streamType, this.sampleRate, this.channelConfig, AudioFormat.ENCODING_PCM_16BIT, adjustBufferSize(minBufferSize), this.bufferMode);
                // Any state other than STATE_INITIALIZED releases the native track before returning
                // null.
                if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                    BlockTracer2.exit(59550);
                    return audioTrack;
                }
                audioTrack.release();
            }
            BlockTracer2.exit(59550);
            return null;
        }

        public AudioTrack create() {
            BlockTracer2.enter(59549);
            // The retry uses exactly the same settings, because nothing changes between the two
            // calls.
            AudioTrack buildTrack = buildTrack();
            if (buildTrack == null) {
                Log.e("AudioTrackFactory", "createAudioTrack fail and try again");
                buildTrack = buildTrack();
            }
            if (buildTrack == null) {
                Log.e("AudioTrackFactory", "createAudioTrack fail finally");
            }
            BlockTracer2.exit(59549);
            return buildTrack;
        }

        /**
         * The constructor is private, so builders come only from createBuilder.
         */
        private AudioTrackBuilder() {
        }

        public AudioTrackBuilder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public AudioTrackBuilder setBufferMode(int bufferMode) {
            this.bufferMode = bufferMode;
            return this;
        }

        public AudioTrackBuilder setChannels(int channels) {
            BlockTracer2.enter(59548);
            // Any other channel count only logs an error and keeps the previous channelConfig.
            if (channels == 1) {
                this.channelConfig = AudioFormat.CHANNEL_OUT_MONO;
            } else if (channels == 2) {
                this.channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
            } else {
                Log.e("AudioTrackFactory", "only support mono and stereo");
            }
            BlockTracer2.exit(59548);
            return this;
        }

        public AudioTrackBuilder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }
    }

    public static AudioTrackBuilder createBuilder() {
        BlockTracer2.enter(59571);
        AudioTrackBuilder audioTrackBuilder = new AudioTrackBuilder();
        BlockTracer2.exit(59571);
        return audioTrackBuilder;
    }
}

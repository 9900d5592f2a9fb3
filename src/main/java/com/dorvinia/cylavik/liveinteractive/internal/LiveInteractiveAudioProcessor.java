/*
 * Mixes a music channel and a sound-effect channel on a dedicated thread, plays the stereo mix
 * through an AudioTrack, and also hands the mix to the microphone path so captured voice can carry
 * the music. The mixing loop in run writes each 1024-frame stereo mix into voiceBuffer.
 * processCapture, called once per capture block, runs the voice filters, reads one mix frame back,
 * takes its left samples and adds them to the voice. The two threads share voiceBuffer, the
 * channel list, the mute and mode flags, and a lock whose waitCount lets capture pace the mixer
 * while the mic is active. Callers take the single instance from getInstance and then call init or
 * createAudioProcessor; most setters and getters return early until then, and
 * releaseAudioProcessor ends the loop and drops the instance.
 */
package com.dorvinia.cylavik.liveinteractive.internal;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import com.dorvinia.cylavik.liveinteractive.LiveInteractiveConstant;
import com.dorvinia.cylavik.liveutilities.JNIChannelVocoder;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.record.audiomix.AudioBuffer;
import com.dorvinia.cylavik.record.audiomixerclient.AudioController;
import com.dorvinia.cylavik.record.audiomixerclient.modules.EqualizerFilter;
import com.dorvinia.cylavik.record.audiomixerclient.modules.MusicChannel;
import com.dorvinia.cylavik.record.audiomixerclient.modules.PitchFilter;
import com.dorvinia.cylavik.record.audiomixerclient.modules.ShortArrayUtils;
import com.dorvinia.cylavik.record.audiomixerclient.modules.SoundConsoleFilter;
import com.dorvinia.cylavik.record.audiomixerclient.modules.VocoderFilter;
import com.dorvinia.cylavik.soundconsole.LZSoundConsole;

/**
 * Extends Thread so that run is the mixing loop; init calls start, and a Thread object can be
 * started only once.
 */
public class LiveInteractiveAudioProcessor extends Thread {

    private static final String TAG = "LiveInteractiveAudioProcessor";
    /**
     * Returned by getInstance; releaseAudioProcessor sets it back to null, so the next getInstance
     * builds a new processor with a new thread.
     */
    private static LiveInteractiveAudioProcessor instance;
    private IInteractiveRtcListener listener;

    /**
     * Chooses usage, content type and legacy stream in createAudioTrack; it is static, so a mode
     * set here still applies to a processor created after a release.
     */
    public static int audioMode = AudioManager.MODE_IN_COMMUNICATION;
    /**
     * Set by setTrackMode and cleared by processCapture, which then releases the monitor track so
     * it is rebuilt in the new mode; musicTrackDirty is checked at the top of each mixing pass
     * instead.
     */
    public static boolean voiceTrackDirty = false;
    public static boolean musicTrackDirty = false;
    private boolean muteLocalVoice = false;
    private boolean muteRemoteVoice = false;

    private final int sampleRate = 44100;
    private final int channelCount = 2;
    /**
     * Each mixing pass renders 1024 stereo frames (2048 shorts), and each capture step filters
     * 1024 mono samples, which is about 23.2 ms at 44100 Hz.
     */
    private final int frameSize = 1024;
    private final int maxChannels = 4;
    /**
     * Capacity given to voiceBuffer, 200 × 1024 = 204800.
     */
    private final int bufferSize = 200 * 1024;
    private LZSoundConsole.LZSoundConsoleType soundConsoleType = LZSoundConsole.LZSoundConsoleType.Sweet;
    private boolean effectEnabled = false;
    /**
     * Size of each channel's filter array; addMusicFilters also compares it with the channel
     * count.
     */
    private final int maxFilters = 4;

    /**
     * Per-channel render target of 4096 shorts, of which a pass renders, filters and mixes the
     * first 2048.
     */
    short[] channelBuffer = new short[frameSize * 2 * channelCount];
    private short[] voiceOutBuffer = new short[frameSize];
    private short[] mixBuffer = new short[frameSize * channelCount];
    private short[] monoBuffer = new short[frameSize];
    /**
     * Never written in this class, so it stays zero; it is the source used to reset voiceOutBuffer
     * before each capture frame.
     */
    private short[] referenceBuffer = new short[frameSize];
    /**
     * Never written, so it stays zero; it resets mixBuffer and processBuffer, and its length,
     * 2048, is the sample count of one stereo pass.
     */
    private short[] scratchBuffer = new short[frameSize * channelCount];
    /**
     * Never written, so it stays zero; it resets channelBuffer before each channel renders.
     */
    private short[] renderBuffer = new short[frameSize * 2 * channelCount];
    /**
     * Holds one stereo mix frame read back from voiceBuffer on the capture side.
     */
    short[] processBuffer = new short[frameSize * channelCount];
    /**
     * 是否滤镜音效可用
     */
    private volatile boolean initialized = false;


    /**
     * 变声监听
     */
    private boolean voiceMonitor = false;
    /**
     * 是否设备外放
     */
    private boolean peripheral = false;

    /**
     * One source in the mix: its action renders samples, its filters run on them in array order,
     * and gain × volume weights it in the mix. The voice channel has a null action and is used
     * only for its filters and volume; the effect and voice channels keep a null tag.
     */
    private class Channel2 {
        public String tag;
        private AudioController.ChannelAction channelAction;
        private float gain = 1.0f;
        private float volume = 1.0f;
        private boolean muted = false;
        private AudioController.FilterAction[] filters = new AudioController.FilterAction[maxFilters];
        private int filterCount;


        public Channel2(AudioController.ChannelAction action) {
            channelAction = action;
        }
    }

    /**
     * Fixed array of up to maxChannels channels; count is the number filled, and only slots below
     * count are read.
     */
    private class ChannelList {
        private Channel2[] channels = new Channel2[maxChannels];
        private int count;
    }

    private MusicChannel musicChannel;
    private MusicChannel effectChannel;
    private Channel2 voiceChannel;
    /**
     * Pitch filter of the music channel; setMusicPitch changes it and resetMusicDecoder replaces
     * it in the channel's first slot.
     */
    private PitchFilter pitchFilter;
    private SoundConsoleFilter soundConsoleFilter;
    private EqualizerFilter equalizerFilter;
    private VocoderFilter vocoderFilter;

    private String musicFilterTag = "music";
    private ChannelList channels;
    /**
     * Carries the stereo mix from the mixing thread to processCapture; created in the constructor,
     * cleared when mic processing starts and released when the loop ends.
     */
    private AudioBuffer voiceBuffer;
    /**
     * Raw capture samples waiting to form a full frame; outputBuffer holds processed samples
     * waiting to be returned. Both are created on the first processCapture call.
     */
    private AudioBuffer inputBuffer;
    private AudioBuffer outputBuffer;


    private AudioTrack musicTrack;
    private AudioTrack voiceTrack;
    /**
     * Rearmed by updateLockStatus whenever a channel plays with the mic off; the next capture
     * frame with the mic active clears voiceBuffer and resets this.
     */
    private volatile boolean voiceProcessStart = true;
    private volatile boolean micActive = false;
    private volatile boolean channelsPlaying = false;
    /**
     * -1 lets the mixer run freely, paced by its track writes; 0 parks it on lock after a pass; 1
     * or 2 is the number of passes granted before it waits again. Each capture frame adds one
     * while the mic is active, capped at 2, and each mic-paced pass takes one away.
     */
    private int waitCount = -1;
    /**
     * Object the mixing thread waits on; updateLockStatus notifies it only while some channel is
     * playing.
     */
    private Object lock = new Object();
    private boolean highQuality = false;

    /**
     * Forwards music end and state changes to the outer listener; position updates are dropped.
     */
    MusicChannel.MusicListener musicListener = new MusicChannel.MusicListener() {
        @Override
        public void onMusicUpdataPosition(long position) {

        }

        @Override
        public void onMusicPlayFinished() {
            if (listener != null) {
                listener.onMusicPlayFinished();
            }
        }

        @Override
        public void onMusicPlayStateChanged(int status) {
            if (listener != null) {
                listener.onMusicPlayStateChanged(status);
            }
        }

    };
    /**
     * Same as musicListener but routed to the listener's audio-effect callbacks.
     */
    MusicChannel.MusicListener effectListener = new MusicChannel.MusicListener() {
        @Override
        public void onMusicUpdataPosition(long position) {

        }

        @Override
        public void onMusicPlayFinished() {
            if (listener != null) {
                listener.onAudioEffectPlayFinished();
            }
        }

        @Override
        public void onMusicPlayStateChanged(int status) {
            if (listener != null) {
                listener.onAudioEffectPlayStateChanged(status);
            }
        }

    };

    /**
     * Builds both music channels with their listeners, the voice channel and voiceBuffer; adding
     * channels and filters and starting the thread are left to init.
     */
    public LiveInteractiveAudioProcessor() {
        channels = new ChannelList();

        //Music Channel 初始化
        musicChannel = new MusicChannel();
        musicChannel.setListener(musicListener);

        effectChannel = new MusicChannel();
        effectChannel.setListener(effectListener);

        // Voice Channel 初始化
        voiceChannel = new Channel2(null);

        voiceBuffer = new AudioBuffer(bufferSize);
    }

    /**
     * Called from setMic, setMusicStatus, setEffectStatus and once per processed capture frame.
     * With a channel playing and the mic off, the mixer runs free (waitCount -1) and
     * voiceProcessStart is rearmed. With the mic on, each call grants one more pass: -1 or 0
     * becomes 1, 1 becomes 2, and 2 stays 2. With nothing playing, waitCount becomes 0 without a
     * notify, so the mixer parks on lock after its current pass until something plays.
     */
    private void updateLockStatus(boolean log) {
        if (log) {
            Logz.tag(TAG).i("[ap] updateLockStatus isPlaying:" + channelsPlaying + "; isBroadcast:" + micActive);
        }

        if (channelsPlaying) {
            if (!micActive) {
                voiceProcessStart = true;
                waitCount = -1;
            } else {
                if (waitCount < 0) waitCount = 0;
                waitCount++;
                if (waitCount > 2) waitCount = 2;
            }
            // Wakes the mixer if it is parked in run waiting for waitCount to leave 0.
            synchronized (lock) {
                lock.notifyAll();
            }
        } else {
            waitCount = 0;
        }
    }

    /**
     * Adds two channels per call: music (gain 1, music tag, pitch filter) and then effect (gain
     * 0.5). init calls it once, so music sits at index 0 and effect at index 1. A call made with
     * four channels already listed adds nothing.
     */
    private void addChannel() {
        if (channels.count == maxChannels) {
            Logz.tag(TAG).e("addChannel already up to max %d", maxChannels);
            return;
        }
        Channel2 c = new Channel2(musicChannel);
        addMusicFilters(c, channels);
        c.gain = 1.0f;
        c.tag = musicFilterTag;
        channels.channels[channels.count++] = c;

        Channel2 ec = new Channel2(effectChannel);
        ec.gain = 0.5f;
        channels.channels[channels.count++] = ec;
    }

    /**
     * Creates a pitch filter at pitch 0, keeps it in pitchFilter for setMusicPitch and appends it
     * to ch. The limit is checked against channelList.count, the number of channels already
     * listed, not against ch.filterCount.
     */
    private void addMusicFilters(Channel2 ch, ChannelList channelList) {
        Logz.tag(TAG).i("addMusicFilters");

        if (channelList.count >= maxFilters) {
            Logz.tag(TAG).e("filters added already up to max %d", maxFilters);
            return;
        }
        pitchFilter = new PitchFilter(sampleRate, 1);
        pitchFilter.setPitch(0);
        ch.filters[ch.filterCount++] = pitchFilter;
    }

    /**
     * Fills the voice channel with equalizer, vocoder and sound console in that order;
     * processCapture runs them in array order, so the console stage works on vocoder output.
     */
    private void addVoiceFilters() {
        Logz.tag(TAG).i("addVoiceFilters");

        if (voiceChannel.filterCount == maxFilters) {
            Logz.tag(TAG).e("filters added already up to max %d", maxFilters);
            return;
        }
        equalizerFilter = new EqualizerFilter(sampleRate);
        voiceChannel.filters[voiceChannel.filterCount++] = equalizerFilter;
        vocoderFilter = new VocoderFilter(sampleRate);
        voiceChannel.filters[voiceChannel.filterCount++] = vocoderFilter;
        soundConsoleFilter = new SoundConsoleFilter(sampleRate,
                channelCount, frameSize);
        soundConsoleFilter.setSoundConsoleType(soundConsoleType);
        voiceChannel.filters[voiceChannel.filterCount++] = soundConsoleFilter;
    }

    /**
     * Sets channelsPlaying when at least one listed channel reports playing; each play-state
     * setter calls it before updateLockStatus, which reads the flag.
     */
    private void refreshPlayingState() {
        channelsPlaying = false;
        for (int i = 0; i < channels.count; ++i) {
            if (channels.channels[i].channelAction.getChannelPlaying()) {
                channelsPlaying = true;
                break;
            }
        }
    }

    /**
     * Builds a 16-bit streaming track at the minimum buffer size, using the attributes-based
     * constructor that needs API 21. Communication mode gives voice-communication usage and speech
     * content; any other mode gives media usage and music content. The legacy stream is the
     * voice-call stream for every mode except MODE_NORMAL, so MODE_IN_CALL gives media usage on
     * the voice-call stream. Any exception is logged and null returned, and both callers check for
     * null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private AudioTrack createAudioTrack(int sampleRateInHz, int channelConfig) {
        Logz.tag(TAG).i("[ap] createAudioTrack sampleRateInHz=" + sampleRateInHz + " channelConfig=" + channelConfig + " audioMode=" + audioMode);
        try {
            int minBufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            return new AudioTrack(new AudioAttributes.Builder()
                    .setUsage(audioMode == AudioManager.MODE_IN_COMMUNICATION ?
                            AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA)
                    .setContentType(audioMode != AudioManager.MODE_IN_COMMUNICATION ?
                            AudioAttributes.CONTENT_TYPE_MUSIC : AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setLegacyStreamType(audioMode != AudioManager.MODE_NORMAL ?
                            AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC)
                    .build(),
                    new AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRateInHz)
                            .setChannelMask(channelConfig)
                            .build(),
                    minBufferSize,
                    AudioTrack.MODE_STREAM,
                    AudioManager.AUDIO_SESSION_ID_GENERATE);
        } catch (Exception e) {
            Logz.tag(TAG).e("[ap] createAudioTrack fail, msg=" + e.toString());
            return null;
        }
    }

    /**
     * Lazily creates the shared processor; synchronized so concurrent first calls share one
     * object.
     */
    public static synchronized LiveInteractiveAudioProcessor getInstance() {
        if (instance == null) {
            instance = new LiveInteractiveAudioProcessor();
        }
        return instance;
    }

    /**
     * Does nothing when no track exists; called on a mode change and when the mixing loop ends.
     */
    private void releaseMusicTrack() {
        Logz.tag(TAG).i("[ap] releaseMusicTrack");
        try {
            if (musicTrack != null) {
                musicTrack.stop();
                musicTrack.release();
                musicTrack = null;
            }
        } catch (IllegalStateException e) {
            Logz.tag(TAG).e("[ap] releaseMusicTrack fail, msg=" + e.toString());
        }
    }

    /**
     * Called from the capture thread on a mode change and from the mixing thread as it ends.
     */
    private void releaseVoiceTrack() {
        Logz.tag(TAG).i("[ap] releaseVoiceTrack");
        try {
            if (voiceTrack != null) {
                voiceTrack.stop();
                voiceTrack.release();
                voiceTrack = null;
            }
        } catch (IllegalStateException e) {
            Logz.tag(TAG).e("[ap] releaseVoiceTrack fail, msg=" + e.toString());
        }
    }

    /**
     * Switches whether processCapture runs the voice filters; volume scaling and music mixing
     * happen either way.
     */
    public void setEnableEffect(boolean enable) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setEnableEffect return");
            return;
        }
        effectEnabled = enable;
    }

    /**
     * When true and the output is not peripheral, processCapture leaves the music mix out of the
     * captured voice.
     */
    public void setEnableHighQuality(boolean quality) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setEnableHighQuality return");
            return;
        }
        Logz.tag(TAG).i("[ap] setEnableHighQuality " + quality);
        this.highQuality = quality;
    }

    /**
     * The only setter that initializes on demand instead of returning early.
     */
    public void setMusicPath(String musicPath) {
        if (!initialized) {
            init();
        }
        Logz.tag(TAG).i("musicPath musicPath = %s", musicPath);
        if (null != musicChannel) {
            musicChannel.setMusic(musicPath, null);
        }
    }

    public void setMusicPitch(int pitch) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setMusicPitch return");
            return;
        }
        Logz.tag(TAG).d("setMusicPitch pitch = " + pitch);
        if (null != pitchFilter) {
            pitchFilter.setPitch(pitch);
        }
    }

    /**
     * Positions under 500 reopen the decoder on the current path, so playback restarts from the
     * start; 300 reopens it, while 1200 calls skipSamples(1200).
     */
    public void setMusicPosition(long position) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setMusicPosition return");
            return;
        }
        Logz.tag(TAG).i("setMusicPosition position = %d", position);
        if (null != musicChannel) {
            if (position < 500) {
                musicChannel.setMusicDecoder(musicChannel.getPath(), null, false);
            } else {
                musicChannel.skipSamples(position);
            }
        }
    }

    /**
     * The new play state goes through refreshPlayingState and updateLockStatus, so a parked mixer
     * wakes when music starts.
     */
    public void setMusicStatus(boolean isMusicOn) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setMusicStatus return");
            return;
        }
        Logz.tag(TAG).i("setMusicStatus isMusicOn = " + isMusicOn);
        if (null != musicChannel) {
            musicChannel.updatePlaying(isMusicOn);
            refreshPlayingState();
            updateLockStatus(true);
        }
    }

    /**
     * Applies to every listed channel, effect included; the mix weight is gain × volume, so 0.8
     * gives music 0.8 and effect 0.5 × 0.8 = 0.4.
     */
    public void setMusicVolume(float volume) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setMusicVolume return");
            return;
        }
        Logz.tag(TAG).i("setMusicVolume volume = %f", volume);
        for (int i = 0; i < channels.count; ++i) {
            channels.channels[i].volume = volume;
        }
    }

    public void setPeripheral(boolean isPeripheral) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setPeripheral return");
            return;
        }
        Logz.tag(TAG).i("[ap] setPeripheral isPeripheral=" + isPeripheral);
        peripheral = isPeripheral;
    }

    /**
     * Also writes fixed equalizer gains and console parameters before setting the type, replacing
     * any earlier values; the gains match those written by setVocoderStyle.
     */
    public void setSoundConsole(LZSoundConsole.LZSoundConsoleType lzSoundConsoleType) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setSoundConsole return");
            return;
        }
        Logz.tag(TAG).i("setSoundConsole type = %s", lzSoundConsoleType);

        if (null != equalizerFilter) {
            equalizerFilter.setEqualizerGains(new float[]{-12f, 0f, 0f, 1f, 2f, 2f, 1f, -2f, -9f, -12f});
        }
        if (null != soundConsoleFilter) {
            soundConsoleFilter.setConsoleParams(new float[]{0f, 0.5f, 1f, 0.5f, 0, 0.2f, 1f, 0.1f, 0.5f});
        }
        if (null != soundConsoleFilter) {
            soundConsoleFilter.setSoundConsoleType(lzSoundConsoleType);
        }
    }


    /**
     * Maps an API console type to a console preset, a vocoder style and the effect switch, acting
     * on the shared instance. Returns -1 only when no instance exists, else 0, even when the inner
     * setters return early before init. SOUND_CONSOLE_NONE only turns effects off and keeps the
     * console and vocoder settings; only the warm female and deep male types pick a vocoder style
     * other than Defalt.
     */
    public int setSoundConsoleType(LiveInteractiveConstant.SoundConsoleType soundConsoleType) {
        Logz.tag(TAG).i("[ap] setSoundConsoleTypeInternal type=" + soundConsoleType);
        if (instance != null) {
            switch (soundConsoleType) {
                case SOUND_CONSOLE_NONE:
                    instance.setEnableEffect(false);
                    break;
                case SOUND_CONSOLE_DEFAULT:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.Default);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.Defalt, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_KTV:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.KTV);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.Defalt, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_CONCERT:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.Concert);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.Defalt, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_MINION:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.Minion);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.Defalt, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_FAT:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.fat);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.Defalt, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_WARM_FEMALE_VOICE:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.women);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.women, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_DEEP_MALE_VOICE:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.man);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.man, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_DAMON:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.damon);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.Defalt, null);
                    instance.setEnableEffect(true);
                    break;
                case SOUND_CONSOLE_DARK:
                    instance.setSoundConsole(LZSoundConsole.LZSoundConsoleType.dark);
                    instance.setVocoderStyle(JNIChannelVocoder.VocoderType.Defalt, null);
                    instance.setEnableEffect(true);
                    break;
            }
        } else {
            Logz.tag(TAG).i("[ap] setSoundConsoleTypeInternal ret cos ap null");
            return -1;
        }
        return 0;
    }

    public void setStrength(float strength) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setStrength return");
            return;
        }
        Logz.tag(TAG).i("setStrength strength = %f", strength);
        if (null != vocoderFilter) {
            vocoderFilter.setStrength(strength);
        }
    }

    /**
     * Only records the mode and marks both tracks dirty. The mixing thread rebuilds the music
     * track at the start of its next pass, and processCapture rebuilds the monitor track on its
     * next monitored frame. Repeating the current mode changes nothing.
     */
    public void setTrackMode(int mode) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setTrackMode return");
            return;
        }
        if (audioMode == mode) {
            return;
        }

        Logz.tag(TAG).i("[ap] setTrackMode mode=" + mode);
        audioMode = mode;
        musicTrackDirty = true;
        voiceTrackDirty = true;
    }

    /**
     * Rewrites the same equalizer gains as setSoundConsole before changing the vocoder style.
     */
    public void setVocoderStyle(JNIChannelVocoder.VocoderType vocoderType, String preset) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setVocoderStyle return");
            return;
        }
        Logz.tag(TAG).i("setStyle style = %s", vocoderType);
        if (null != equalizerFilter) {
            equalizerFilter.setEqualizerGains(new float[]{-12f, 0f, 0f, 1f, 2f, 2f, 1f, -2f, -9f, -12f});
        }
        if (null != vocoderFilter) {
            vocoderFilter.setVocoderStyle(vocoderType, preset);
        }
    }

    public void setVoiceMonitor(boolean isVoiceMonitor) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setVoiceMonitor return");
            return;
        }
        Logz.tag(TAG).i("setVoiceMonitor isMonitor = %b", isVoiceMonitor);
        voiceMonitor = isVoiceMonitor;
    }

    /**
     * Scales each processed capture frame after the filters, before monitoring and music mixing.
     */
    public void setVoiceVolume(float volume) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setVoiceVolume return");
            return;
        }
        Logz.tag(TAG).i("setVoiceVolume volume = %f", volume);
        if (null != voiceChannel) {
            voiceChannel.volume = volume;
        }
    }

    /**
     * init has to run first because the three setters below return early until initialized is
     * true. jniDirectRecording goes straight to muteLocalVoice, so true zeroes microphone samples
     * before processing; failures are logged, not thrown.
     */
    public void createAudioProcessor(boolean highQualitySound, boolean jniDirectRecording, IInteractiveRtcListener iInteractiveRtcListener) {
        Logz.tag(TAG).i("[ap] createAudioProcessor");
        try {
            if (!initialized) {
                Logz.tag(TAG).w("[ap] createAudioProcessor return");
                init();
            }
            setEnableHighQuality(highQualitySound);
            setListener(iInteractiveRtcListener);
            muteLocalVoice(jniDirectRecording);
            Logz.tag(TAG).i("[ap] createAudioProcessor done. mute="
                    + jniDirectRecording + " quality=" + highQualitySound);
        } catch (Exception e) {
            Logz.tag(TAG).e("[ap] createAudioProcessor fail " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the volume of the first channel, which init makes the music channel.
     */
    public float getCurrentVolume() {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] getCurrentVolume return");
            return 0;
        }
        if (null != channels) {
            return channels.channels[0].volume;
        }
        return 0;
    }

    public long getMusicLength() {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] getMusicLength return");
            return 0;
        }
        if (null != musicChannel) {
            return musicChannel.getLength();
        }
        return 0;
    }

    public long getMusicPosition() {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] getMusicPosition return");
            return 0;
        }
        if (null != musicChannel) {
            return musicChannel.getPosition();
        }
        return 0;
    }

    /**
     * Channels and filters are built before start() so the loop reads them on its first pass;
     * because start() works once per Thread object, setMusicPath and createAudioProcessor call
     * this only while initialized is false.
     */
    public void init() {
        Logz.tag(TAG).i("[ap] init");
        //初始化 Music Channel 和 Voice Channel 的Filter
        addChannel();
        addVoiceFilters();

        start();
        initialized = true;
    }

    public boolean isEffectPlaying() {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] isEffectPlaying return");
            return false;
        }
        return null != effectChannel && effectChannel.isPlaying();
    }

    /**
     * While true, each processed capture frame grants the mixer one pass, keeping mix output in
     * step with capture.
     */
    public void setMic(boolean isMic) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] isMic return");
            return;
        }

        Logz.tag(TAG).i("[ap] isMic " + isMic);
        micActive = isMic;
        refreshPlayingState();
        updateLockStatus(true);
    }

    public boolean isMusicPlaying() {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] isMusicPlaying return");
            return false;
        }
        if (null != musicChannel) {
            return musicChannel.isPlaying();
        }
        return false;
    }

    /**
     * Read by processPlayback, which then zeroes each playback block.
     */
    public void muteAllRemoteVoice(boolean isMute) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] muteAllRemoteVoice return");
            return;
        }
        Logz.tag(TAG).i("muteAllRemoteVoice isMuted = %b", isMute);
        muteRemoteVoice = isMute;
    }

    /**
     * The capture block is zeroed before it enters inputBuffer, so filters still run and the
     * output carries only the mixed-in music when that mixing is on.
     */
    public void muteLocalVoice(boolean isMute) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] muteLocalVoice return");
            return;
        }
        Logz.tag(TAG).i("muteLocalVoice isMuted = %b", isMute);
        muteLocalVoice = isMute;
    }

    //音乐混音播放线程
    @Override
    public void run() {
        // Thread.run does nothing here because the thread was created without a Runnable.
        super.run();
        Logz.tag(TAG).i("[ap] thread run");

        // If the track cannot be created or started, musicTrack stays null and the loop still
        // renders, so voiceBuffer keeps receiving the mix.
        musicTrack = createAudioTrack(sampleRate, AudioFormat.CHANNEL_OUT_STEREO);

        if (musicTrack != null) {
            try {
                musicTrack.play();
            } catch (IllegalStateException e) {
                if (musicTrack != null) {
                    musicTrack.release();
                    musicTrack = null;
                }
            }
        }

        try {
            // Runs until releaseAudioProcessor clears initialized or the thread is interrupted; an
            // interrupt during lock.wait throws and leaves the loop through the catch.
            while (initialized && !Thread.currentThread().isInterrupted()) {
                // Mode changes from setTrackMode are applied here, between passes, so the track is
                // not replaced in the middle of a write.
                if (musicTrackDirty) {
                    Logz.tag(TAG).w("[ap] music track mode change");
                    musicTrackDirty = false;
                    releaseMusicTrack();
                    musicTrack = createAudioTrack(sampleRate, AudioFormat.CHANNEL_OUT_STEREO);

                    if (musicTrack != null) {
                        try {
                            musicTrack.play();
                        } catch (IllegalStateException e) {
                            if (musicTrack != null) {
                                musicTrack.release();
                                musicTrack = null;
                            }
                            Logz.tag(TAG).e("[ap] music track play err:" + e.getCause());
                        }
                    }
                }

                //重置send Buff
                ShortArrayUtils.copy(scratchBuffer, mixBuffer);

                // Not reset per channel: once any channel has rendered in this pass, each later
                // playing channel in the same pass is mixed too.
                boolean wrote = false;

                //发送数据
                for (int index = 0; index < channels.count; index++) {
                    Channel2 channel = channels.channels[index];

                    if (!channel.channelAction.getChannelPlaying()) continue;

                    //填充Render Buffer
                    ShortArrayUtils.copy(renderBuffer, channelBuffer);

                    // Asks for 2048 samples, 1024 stereo frames; the channel's filters run only
                    // when the render reports data.
                    if (channel.channelAction.renderChannelData(scratchBuffer.length, channelBuffer)) {
                        for (int index2 = 0; index2 < channel.filterCount; ++index2) {
                            channel.filters[index2].renderFilterData(scratchBuffer.length, channelBuffer);
                        }
                        wrote = true;
                    }
                    if (wrote) {
                        // Adds this channel into mixBuffer weighted by gain × volume.
                        ShortArrayUtils.mix(mixBuffer, channelBuffer, channel.gain * channel.volume, scratchBuffer.length);
                    }
                }

                // Nothing is written in a pass where no channel rendered.
                if (wrote) {
                    //混音数据存入 voiceBuffer
                    if (voiceBuffer != null) {
                        // Hands the mix to processCapture, which reads one 2048-sample frame per
                        // processed capture frame.
                        voiceBuffer.write(mixBuffer, scratchBuffer.length);
                    }
                    if (musicTrack != null) {
                        // The 2048 shorts go to the track in two writes of 1024.
                        musicTrack.write(mixBuffer, 0, scratchBuffer.length / 2);
                    }
                    if (musicTrack != null) {
                        musicTrack.write(mixBuffer, scratchBuffer.length / 2, scratchBuffer.length / 2);
                    }
                }
                // A count of 0 parks the thread until updateLockStatus notifies; with -1 or a
                // positive count the loop continues at once.
                if (waitCount == 0) {
                    synchronized (lock) {
                        lock.wait();
                    }
                }

                // Only mic-paced passes use up a grant: a count of 1 becomes 0 here, so the next
                // pass renders and then waits for the next capture frame.
                if (micActive) {
                    waitCount--;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logz.tag(TAG).e("[ap] music track write fail, msg=", e.getCause());
        } finally {
            // Both tracks and voiceBuffer are released however the loop ends; the monitor track is
            // released here too, although processCapture created it.
            releaseMusicTrack();
            releaseVoiceTrack();

            if (null != voiceBuffer) {
                voiceBuffer.release();
                voiceBuffer = null;
            }
        }
        Logz.tag(TAG).i("thread finish");
    }

    /**
     * Runs on the capture thread for each block of numSamples samples. It applies voice effects
     * and volume, optionally monitors locally, mixes in the left channel of the music mix, and
     * writes the result back into data one frame late. Null or empty input, and calls before
     * init, are returned untouched.
     */
    public void processCapture(short[] data, int numSamples) {
        if (null == data || numSamples <= 0) {
            return;
        }

        if (!initialized) return;

        // Runs on the first frame after the mic goes live or after updateLockStatus rearms the
        // flag; clearing voiceBuffer drops mix rendered while no capture was reading it.
        if (micActive && voiceProcessStart) {
            Logz.tag(TAG).w("[ap] process voice start");
            voiceProcessStart = false;
            voiceBuffer.clear();
        }
        // 静音本地采集
        if (muteLocalVoice) {
            ShortArrayUtils.clear(data);
        }

        // Created on the first capture call. The 1024 zero samples written in front delay the
        // output by one frame, 1024 samples or about 23.2 ms at 44100 Hz. At most one frame is
        // processed per call, so this preroll keeps at least numSamples processed samples in
        // outputBuffer whenever numSamples is at most frameSize. For example, with numSamples = 441
        // the first call holds 1465 samples, processes 1024 and returns 441, leaving 583.
        if (null == inputBuffer) {
            inputBuffer = new AudioBuffer(frameSize * channelCount);
            outputBuffer = new AudioBuffer(frameSize * channelCount);
            //PrerollVoice做前奏
            short[] sArr2 = new short[frameSize];
            inputBuffer.write(sArr2, sArr2.length);
        }
        //把麦克风的声音拼接到 inputBuffer后面
        inputBuffer.write(data, numSamples);
        //当前声音缓存大小和单位大小
        if (inputBuffer.available() >= frameSize) {

            ShortArrayUtils.copy(referenceBuffer, voiceOutBuffer);

            inputBuffer.read(voiceOutBuffer, frameSize);

            // The voice filters run only when effects are enabled, in the order addVoiceFilters
            // set.
            if (effectEnabled) {
                for (int filterIndex = 0; filterIndex < voiceChannel.filterCount; filterIndex++) {
                    voiceChannel.filters[filterIndex].renderFilterData(voiceOutBuffer.length, voiceOutBuffer);
                }
            }

            ShortArrayUtils.scale(voiceOutBuffer, voiceChannel.volume, frameSize);

            // Local monitoring needs both voiceMonitor and peripheral.
            if (voiceMonitor && peripheral) {
                try {
                    // A mode change from setTrackMode drops the old monitor track so it is rebuilt
                    // below in the new mode.
                    if (voiceTrackDirty) {
                        voiceTrackDirty = false;
                        releaseVoiceTrack();
                    }
                    if (voiceTrack == null) {
                        voiceTrack = createAudioTrack(sampleRate, AudioFormat.CHANNEL_OUT_MONO);
                        if (voiceTrack != null) {
                            try {
                                voiceTrack.play();
                            } catch (IllegalStateException e) {
                                if (voiceTrack != null) {
                                    voiceTrack.release();
                                    voiceTrack = null;
                                }
                            }
                        }
                    }

                    if (voiceTrack != null) {
                        // Writes one 1024-sample mono frame to the monitor track.
                        voiceTrack.write(voiceOutBuffer, 0, voiceOutBuffer.length);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            // One mix frame is 2048 interleaved stereo shorts; reading one per capture frame keeps
            // voiceBuffer in step with capture.
            ShortArrayUtils.copy(scratchBuffer, processBuffer);

            voiceBuffer.read(processBuffer, frameSize * channelCount);

            // 这里用于唤醒音乐混音线程
            updateLockStatus(false);

            // Even indices are the left samples, so i2 = 3 reads processBuffer[6].
            for (int i2 = 0; i2 < frameSize; ++i2) {
                //输出单通道数据
                monoBuffer[i2] = processBuffer[i2 * channelCount];
            }

            // 外放或非高音质时需要合成混音
            if (peripheral || !highQuality) {
                // Adds the music at unit weight after the voice filters, so the filters never
                // process the music.
                ShortArrayUtils.mix(voiceOutBuffer, monoBuffer, 1.0f, frameSize);
            }
            outputBuffer.write(voiceOutBuffer, frameSize);
        }
        //把处理后的数据写回 data
        outputBuffer.read(data, numSamples);
    }

    // rtc播放混音数据
    public void processPlayback(short[] data, int numSamples) {
        if (null == data || numSamples <= 0) {
            return;
        }
        if (!initialized) return;

        // Playback data is left untouched unless remote voice is muted, in which case the block is
        // zeroed.
        if (muteRemoteVoice) {
            ShortArrayUtils.clear(data);
            return;
        }
    }


    /**
     * Clearing initialized first makes the mixing loop exit at its next check and turns later
     * setters and both callbacks into no-ops. Filters and channels are released and nulled, and
     * instance is cleared so getInstance makes a new processor. The mixing thread releases the
     * tracks and voiceBuffer itself as it leaves run.
     */
    public synchronized void releaseAudioProcessor() {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] releaseAudioProcessor return");
            return;
        }
        Logz.tag(TAG).i("[ap] releaseAudioProcessor");
        initialized = false;
        try {
            if (null != pitchFilter) {
                pitchFilter.release();
                pitchFilter = null;
            }
            if (null != soundConsoleFilter) {
                soundConsoleFilter.release();
                soundConsoleFilter = null;
            }
            if (null != vocoderFilter) {
                vocoderFilter.release();
                vocoderFilter = null;
            }
            if (null != equalizerFilter) {
                equalizerFilter.release();
                equalizerFilter = null;
            }
            if (null != musicChannel) {
                musicChannel.release();
                musicChannel = null;
            }
            if (null != effectChannel) {
                effectChannel.release();
                effectChannel = null;
            }
        } catch (Exception e) {
            Logz.tag(TAG).e("[ap] releaseAudioProcessor fail " + e.getMessage());
            e.printStackTrace();
        }

        listener = null;
        inputBuffer = null;
        outputBuffer = null;
        lock = null;
        instance = null;
    }

    /**
     * Unlike the other setters, the uninitialized check here only logs and carries on.
     */
    public void resetMusicDecoder() {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] resetMusicDecoder return");
        }
        Logz.tag(TAG).i("resetMusicDecoder");

        if (null != musicChannel) {
            musicChannel.reset();
        }

        // addChannel put the music channel at index 0, so the loop breaks there before it reaches
        // the effect channel, whose tag is null.
        for (int i = 0; i < channels.count; ++i) {
            if (channels.channels[i].tag.equals(musicFilterTag)) {
                Channel2 channel = channels.channels[i];
                if (null != pitchFilter) {
                    pitchFilter.release();
                    pitchFilter = null;
                }
                pitchFilter = new PitchFilter(sampleRate, 1);
                pitchFilter.setPitch(0);
                // addMusicFilters put the pitch filter in the music channel's first slot.
                channel.filters[0] = pitchFilter;
                break;
            }
        }

    }

    public void setEffectDecoder(String effectPath) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setEffectDecoder return");
            return;
        }
        Logz.tag(TAG).i("setEffectDecoder effectPath = %s", effectPath);
        if (null != effectChannel) {
            effectChannel.setMusic(effectPath, null);
        }
    }

    /**
     * Feeds refreshPlayingState and updateLockStatus like setMusicStatus, so starting an effect
     * also wakes a parked mixer.
     */
    public void setEffectStatus(boolean isOn) {
        if (!initialized) {
            Logz.tag(TAG).w("[ap] setEffectStatus return");
            return;
        }
        Logz.tag(TAG).i("setEffectStatus isOn = %b", isOn);
        if (null != effectChannel) {
            effectChannel.updatePlaying(isOn);
            refreshPlayingState();
            updateLockStatus(true);
        }
    }

    /**
     * Has no initialized check; createAudioProcessor calls it after init, and
     * releaseAudioProcessor sets the listener back to null.
     */
    public void setListener(IInteractiveRtcListener listener) {
        this.listener = listener;
    }

    public boolean isInitialized() {
        return initialized;
    }

}

/*
 * Connects Java code to a native audio library and relays its audio frames to listeners. Static
 * native methods control an accompaniment player: decoder path, play state, position, volume,
 * pitch and effects, plus voice mute and voice-change strength. Instance wrappers add tracing and
 * logging around many of these native calls. The frame methods (localSpeakerData,
 * remoteSpeakerData, singMixData, singMusicData) forward each buffer to a static engine listener.
 * remoteSpeakerData also fires a one-time notice the first time a remote frame holds a non-zero
 * sample.
 */
package com.dorvinia.cylavik.rtcagora;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.audio.IRtcEngineListener;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.LibraryLoader;

public class AgoraRTCData extends Thread {
    private static final String TAG = "AgoraRTCData";

    public interface IDataStatusListener {
        void onFirstNonZeroData();
    }

    /**
     * Static, so one listener is shared by every instance. It is cleared after its first notice,
     * so it must be set again to get another one.
     */
    private static IDataStatusListener dataStatusListener;

    /**
     * Static and shared by all instances. While it is null, every frame callback drops its data
     * silently.
     */
    private static IRtcEngineListener engineListener;

    public AgoraRTCData() {
    }

    public void setEngineListener(IRtcEngineListener l) {
        BlockTracer2.enter(16877);
        Logz.tag(TAG).e((Object) ("setEngineListener listener = " + l));
        // Assigns the static field through the instance, so the listener set here replaces the one
        // for every instance.
        this.engineListener = l;
        BlockTracer2.exit(16877);
    }

    public void setDataStatusListener(IDataStatusListener l) {
        BlockTracer2.enter(16878);
        Logz.tag(TAG).e((Object) ("setDataStatusListener listener = " + l));
        // Arms the one-time non-zero-data notice. Passing null disarms it.
        this.dataStatusListener = l;
        BlockTracer2.exit(16878);
    }

    /**
     * The pointer is a raw native address passed straight through to the library.
     */
    public static native void agoraRegisterObserver(long audioDataObserverPtr);

    public static native void initLZSoundConsole();

    public static native void releaseLZSoundConsole();

    public static native void setLZSoundConsoleType(int type, String effectPath);

    public static native void agoraUploadMusic4Visitor(short[] audioData, int size);

    public static native void agoraUploadMusicRelease();

    public static native void muteAgoraLocalVoice(boolean mute);

    public static native void setLZVocoderStrength(float value);

    private static native void setSingDecoder(String decoderPath, int pathLength);

    //伴奏播放是否开启
    private static native void setSingMusicOn(boolean on);

    //设置伴奏播放位置
    private static native void setSingMusicPosition(long position);

    //设置伴奏音量
    private static native void setSingMusicVolume(float volume);

    private static native void setSingVoiceVolume(float volume);

    private static native long getSingMusicDuration();

    private static native boolean getSingMusicOn();

    private static native void setMusicPitchSemiTonesOpen(boolean open);

    private static native void setMusicPitchSemiTones(int semiTones);

    public static native void setSingEffectDecoder(String decoderPath, int pathLength);

    public static native void setSingEffectOn(boolean isOn);

    private static native float getSingMusicVolume();

    static {

        // Runs when the class is initialised, so the library is loaded before any native method
        // here can be called. An Exception is only logged, and class loading still continues.
        try {
            LibraryLoader.loadLibrary("apm-agora");
        } catch (Exception e) {
            Logz.tag(TAG).e((Object) e.getMessage());
        }
    }

    /**
     * 静音关闭静音
     */
    public void muteLocalVoice(boolean mute) {
        BlockTracer2.enter(16884);
        muteAgoraLocalVoice(mute);
        BlockTracer2.exit(16884);
    }

    /**
     * 设置变声强度
     */
    public void setVocoderStrength(float vocoderStrength) {
        BlockTracer2.enter(16885);
        setLZVocoderStrength(vocoderStrength);
        BlockTracer2.exit(16885);
    }

    /**
     * 设置伴奏路径
     */
    public void setMusicDecoder(String musicPath) {
        BlockTracer2.enter(16886);
        Logz.tag(TAG).e((Object) ("setMusicDecoder musicPath = " + musicPath));
        // A null path throws here before the native call. The length passed is the Java UTF-16
        // char count of the path.
        setSingDecoder(musicPath, musicPath.length());
        BlockTracer2.exit(16886);
    }

    /**
     * 仅记录伴唱的延迟片数
     */
    public void setMusicDelaySlices(int delaySlices) {
        BlockTracer2.enter(16887);
        // Only logs the value. Nothing is passed to the native side.
        Logz.tag(TAG).e((Object) ("setMusicDelaySlices delaySlices = " + delaySlices));
        BlockTracer2.exit(16887);
    }


    /**
     * 设置伴唱的音量
     */
    public void setMusicVolume(float volume) {
        BlockTracer2.enter(16888);
        Logz.tag(TAG).e((Object) ("setMusicVolume volume = " + volume));
        setSingMusicVolume(volume);
        BlockTracer2.exit(16888);
    }

    /**
     * 设置人声音量
     */
    public void setVoiceVolume(float volume) {
        BlockTracer2.enter(16889);
        Logz.tag(TAG).e((Object) ("setVoiceVolume volume = " + volume));
        setSingVoiceVolume(volume);
        BlockTracer2.exit(16889);
    }

    /**
     * 设置伴奏播放状态
     */
    public void setMusicOn(boolean isMusicStatus) {
        BlockTracer2.enter(16890);
        Logz.tag(TAG).e((Object) ("setMusicStatus isMusicStatus = " + isMusicStatus));
        setSingMusicOn(isMusicStatus);
        BlockTracer2.exit(16890);
    }

    /**
     * 获取伴奏时长
     */
    public long getMusicDuration() {
        BlockTracer2.enter(16891);
        // The units are whatever the native player reports. seekSingMusic passes its position
        // straight through, so callers should use the same units for both.
        long duration = getSingMusicDuration();
        BlockTracer2.exit(16891);
        return duration;
    }

    /**
     * 设置伴奏播放位置
     */
    public void seekSingMusic(long seekTo) {
        BlockTracer2.enter(16892);
        setSingMusicPosition(seekTo);
        BlockTracer2.exit(16892);
    }

    /**
     * 获取伴奏播放状态
     */
    public boolean isMusicOn() {
        BlockTracer2.enter(16893);
        boolean status = getSingMusicOn();
        BlockTracer2.exit(16893);
        return status;
    }

    /**
     * 获取伴奏音量
     */
    public float getMusicVolume() {
        BlockTracer2.enter(16894);
        float volume = getSingMusicVolume();
        BlockTracer2.exit(16894);
        return volume;
    }

    public void setMusicPitchEnabled(boolean open) {
        BlockTracer2.enter(16895);
        setMusicPitchSemiTonesOpen(open);
        BlockTracer2.exit(16895);
    }

    /**
     * 设置音调
     */
    public void setMusicPitch(int value) {
        BlockTracer2.enter(16896);
        setMusicPitchSemiTones(value);
        BlockTracer2.exit(16896);
    }

    public void localSpeakerData(short[] data, int size) {
        BlockTracer2.enter(16879);
        // Any exception from the listener is caught and printed, so one failing frame does not
        // stop the audio callbacks.
        try {
            if (engineListener != null) {
                engineListener.localSpeakerData(data, size);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(16879);
    }

    public void remoteSpeakerData(short[] data, int size) {
        BlockTracer2.enter(16880);
        try {
            if (engineListener != null) {
                engineListener.remoteSpeakerData(data, size);
            }
            // The zero check runs only while a status listener is set. This avoids scanning every
            // frame once the notice has already fired.
            if (dataStatusListener != null && hasNonZeroData(data)) {
                dataStatusListener.onFirstNonZeroData();
                // Clearing the listener right after notifying it makes the notice fire at most
                // once. For example, frames {0,0} then {0,3} notify on the second frame only.
                dataStatusListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(16880);
    }

    private boolean hasNonZeroData(short[] data) {
        // Scans the whole array, not just the first size samples. An empty array returns false. A
        // null array throws, and remoteSpeakerData catches and prints that exception.
        for (short value : data) {
            if (value != 0) {
                return true;
            }
        }
        return false;
    }

    public void singMixData(short[] data, int size) {
        BlockTracer2.enter(16881);
        // Unlike the speaker callbacks, there is no try/catch here, so a listener exception
        // reaches the caller.
        if (engineListener != null) {
            engineListener.singMixData(data, size);
        }
        BlockTracer2.exit(16881);
    }

    public void singMusicData(short[] data, int size) {
        BlockTracer2.enter(16882);
        if (engineListener != null) {
            engineListener.singMusicData(data, size);
        }
        BlockTracer2.exit(16882);
    }

    public void singEffectFinished() {
        BlockTracer2.enter(16883);
        // Logs at error level even though this is a normal completion event, as the other log
        // lines in this class also do.
        Logz.tag(TAG).e((Object) "singEffectFinished !");
        if (engineListener != null) {
            engineListener.singEffectFinished();
        }
        BlockTracer2.exit(16883);
    }
}

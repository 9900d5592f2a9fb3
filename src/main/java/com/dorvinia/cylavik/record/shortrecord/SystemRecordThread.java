/*
 * Captures 16-bit mono microphone audio at 44100 Hz on its own thread, runs each 2048-sample frame
 * through the native voice processor, and hands the collected samples to a SaveCallback.
 * initRecord must come first: it sets up the processor and the AudioRecord, then starts the
 * thread. startLoopRecord and stopLoopRecord only flip volatile flags that the run loop reads, to
 * begin collecting frames into the caller's buffer and to end with a short tail. A recording is
 * saved once, when the buffer reaches the maximum duration or after stopLoopRecord, with the first
 * extraBufferSize samples cut in both cases. destroyRecord sets a cancel flag, and the thread's
 * finally block frees the recorder and processor.
 */
package com.dorvinia.cylavik.record.shortrecord;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.dorvinia.cylavik.record.recordutilities.JNIAudioProcess;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utilities.AudioConfig;

public class SystemRecordThread extends Thread {
    /**
     * Static, so every instance shares it; it counts the samples now held in audioBuffer and is
     * reset by initRecord and startLoopRecord.
     */
    public static int sampleCount = 0;
    /**
     * Static; holds what the last SaveCallback.save call returned, starts at -1000 and is not
     * reset by initRecord.
     */
    public static int saveResult = -1000;
    private ShortRecordEngine.ShortRecordEngineListener engineListener;
    private int sampleRate = 44100;                  // 输入音频采样率
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO; // 音频通道配置
    private AudioRecord audioRecord = null;          // native录音对象
    private short[] audioBuffer = null;              // 录制的音频输出buffer
    public volatile boolean isStopped = true;                       // 标示录制线程是否已停止
    private volatile boolean isCancelled = false;             // 标示是否被取消录制
    /**
     * Capacity target in samples, maxTimeMs / 1000 * sampleRate, so 10000 ms gives 441000.
     */
    private int targetSamples = 0;                   // 标示录制样本点数
    private int maxDurationMs = 0;                   // 最大录制时间（单位ms）
    /**
     * In run this is the number of frames still appended after looping stops, before the save; six
     * frames of 2048 are 12288 samples.
     */
    private int startDelayCount = 6;                 // 录制初始化延时帧数
    private JNIAudioProcess audioProcessor;                    // 音频处理器
    private long processHandle;                      // 音频处理器句柄
    private int frameSize = 2048;                    // 每次声音回调buffer大小
    /**
     * 12288 samples, about 279 ms at 44100 Hz; both save paths cut this many from the front of
     * audioBuffer, and the looping check lets the buffer grow this far past targetSamples.
     */
    private int extraBufferSize = 6 * frameSize;     // 额外缓存buffer大小
    private volatile boolean isLooping = false;               // 标示是否循环录制
    private boolean isWiredHeadset = false;          // 是否是耳机模式
    private SaveCallback saveCallbackI = null;       // 录音保存回调
    private boolean isSaved = false;                 // 标示录音是否已保存
    /**
     * Counts tail frames; only stopLoopRecord resets it to 0, startLoopRecord does not.
     */
    private int mDelayCount = 0;                     // 已延时的帧数


    /**
     * Creates the microphone AudioRecord or returns null. The minimum buffer size is doubled to at
     * least 24000 bytes; if that size fails to initialize, each retry halves it down to the
     * minimum, so a minimum of 3584 gives tries at 28672, 14336, 7168 and 3584. Each failed
     * AudioRecord is released before the next try or before null is returned.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private AudioRecord createAudioRecord() {
        LegacyLog.error("SystemRecord creatAudioRecord !");
        int mRecSize = 0;
        AudioRecord audioRecord = null;
        int mRecMinBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for unsupported parameters, and
        // scaleBufferSize must not see such a value.
        if (mRecMinBufSize <= 0) {
            return null;
        }
        int bufferSize = scaleBufferSize(mRecMinBufSize);
        // mRecSize is only logged.
        mRecSize = bufferSize / 4 / 2;

        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                bufferSize);
        LegacyLog.error("SystemRecord creatAudioRecord mRecMinBufSize = " + mRecMinBufSize);
        LegacyLog.error("SystemRecord creatAudioRecord mRecSize = " + mRecSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            LegacyLog.error("SystemRecord creatAudioRecord recorder.getState() != AudioRecord.STATE_INITIALIZED");
            // Because bufferSize was reached by doubling the minimum, halving lands exactly on
            // mRecMinBufSize, the last size tried.
            do {
                bufferSize = bufferSize / 2;
                audioRecord.release();
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                        bufferSize);
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    return audioRecord;
                }
            } while (bufferSize > mRecMinBufSize);
        }
        LegacyLog.error("SystemRecord creatAudioRecord setPreferredDevice finished!");
        // Reached after a first-try success or after every retry failed; in the second case the
        // last recorder is released below.
        if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            LegacyLog.error("SystemRecord creatAudioRecord recorder.getState() == AudioRecord.STATE_INITIALIZED");
            return audioRecord;
        }
        audioRecord.release();
        return null;
    }

    /**
     * Recursively doubles the size until it is at least 24000, so 3584 becomes 28672. A zero or
     * negative input never reaches 24000, so the check in createAudioRecord must stay before the
     * call.
     */
    private int scaleBufferSize(int bufferSize) {

        if (bufferSize < 24000) {
            return scaleBufferSize(bufferSize * 2);
        }
        return bufferSize;
    }

    /**
     * Converts the shared sampleCount to milliseconds and caps it at maxDurationMs; 88200 samples
     * at 44100 Hz give 2000 ms. The buffer can hold up to extraBufferSize samples past the target,
     * so the raw value can exceed the maximum.
     */
    public long getRecordedDuration() {
        long recordDuration = (long) ((sampleCount * 1000f) / sampleRate);
        if (recordDuration > maxDurationMs) {
            recordDuration = maxDurationMs;
        }
        return recordDuration;
    }

    /**
     * Must run before the loop calls and only once per instance, because Thread.start throws
     * IllegalThreadStateException on a second start. When no AudioRecord can be created it calls
     * onRecordPermissionProhibited, destroys the processor handle and returns false without
     * starting the thread.
     */
    public boolean initRecord(short[] saveBuffer, int maxTimeMs, SaveCallback saveCallback) {
        LegacyLog.debug("SystemRecord initRecord ! ");
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }

        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        isWiredHeadset = audioManager.isWiredHeadsetOn();
        audioProcessor = new JNIAudioProcess();
        processHandle = audioProcessor.init(sampleRate, 2, frameSize * 2, 1.f, AudioConfig.processorOption, AudioConfig.processorMode, isWiredHeadset, false);
        saveCallbackI = saveCallback;
        // Same formula as setMaxDurationMs, but without its 20000 ms limit.
        targetSamples = (int) ((maxTimeMs * 1f / 1000) * sampleRate);
        maxDurationMs = maxTimeMs;
        // Only the reference is kept; saveBuffer must hold at least targetSamples +
        // extraBufferSize + startDelayCount * frameSize samples, the most run can write.
        audioBuffer = saveBuffer;
        audioRecord = createAudioRecord();
        if (audioRecord == null) {
            if (engineListener != null) {
                LegacyLog.debug("SystemRecord initRecord onRecordPermissionProhibited !");
                engineListener.onRecordPermissionProhibited();
            }
            if (processHandle != 0) {
                audioProcessor.destroy(processHandle, (isWiredHeadset ? 1 : 0));
                processHandle = 0;
            }
            LegacyLog.debug("SystemRecord initRecord error !");
            return false;
        }
        isLooping = false;
        sampleCount = 0;
        isSaved = false;
        // Started here, so run normally finds audioRecord set and skips its own createAudioRecord
        // call.
        audioRecord.startRecording();
        start();
        return true;
    }

    /**
     * While the thread runs this only sets the cancel flag; run then returns and its finally block
     * frees the recorder and processor. When the thread is not running, the recorder is stopped
     * and released here.
     */
    public void destroyRecord() {
        LegacyLog.error("SystemRecord recordDestory !");
        isCancelled = true;
        if (isStopped) {
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
        }
    }

    public void setEngineListener(ShortRecordEngine.ShortRecordEngineListener engineListener) {
        LegacyLog.debug("SystemRecord setRecordListener listener = " + engineListener);
        this.engineListener = engineListener;
    }

    /**
     * Values above 20000 ms are ignored and keep the previous limit; otherwise targetSamples is
     * recomputed for the looping capacity check.
     */
    public void setMaxDurationMs(int maxDurationMs) {
        if (maxDurationMs > 20000) {
            return;
        }
        this.maxDurationMs = maxDurationMs;
        targetSamples = (int) ((maxDurationMs * 1f / 1000) * sampleRate);
    }

    //! 开始循环录制
    public void startLoopRecord() {
        // Clearing sampleCount and isSaved before isLooping is set makes run write from index 0
        // and allows one new save.
        sampleCount = 0;
        isSaved = false;
        isLooping = true;
    }

    //! 停止循环录制
    public void stopLoopRecord() {
        // Resetting the tail counter lets run append up to startDelayCount more frames before
        // saving.
        mDelayCount = 0;
        isLooping = false;
    }

    /**
     * Reads 2048-sample frames until cancelled or until one read error repeats for over two
     * seconds. While looping, frames are processed and appended; once looping ends with samples
     * held, a short tail is appended and the recording is saved once. With nothing held and
     * looping off, frames are read and dropped. An exception ends the loop, and the finally block
     * frees the recorder and processor and marks the thread stopped.
     */
    @Override
    @TargetApi(23)
    public void run() {
        int mRead = 0;
        short[] readData = new short[frameSize];
        isStopped = false;
        if (audioRecord == null) {
            audioRecord = createAudioRecord();
            if (audioRecord == null) {
                if (engineListener != null) {
                    engineListener.onRecordPermissionProhibited();
                    LegacyLog.error("SystemRecord run init record onRecordChannelHasBeenForbidden !");
                }
                return;
            }
        }
        // Sleep interval: 2048 * 1000 / 44100 = 46.4 ms truncates to 46, and a third of that
        // truncates to 15 ms.
        long deltaTime = (long) ((long) ((frameSize * 1.0 * 1000) / sampleRate) * 1.0 / 3);
        long firstErrorTime = 0;
        int lastError = 0;
        int errorNum = 0;
        LegacyLog.debug("SystemRecord run start !");

        try {
            while (true) {
                if (isCancelled) {
                    return;
                }

                if (audioRecord == null) {
                    Thread.sleep(deltaTime);
                    continue;
                }
                mRead = audioRecord.read(readData, 0, frameSize);

                // errorNum only marks an open error window. The first error opens it and records
                // the time; a different code closes it so the next error opens a new one; the same
                // code past 2000 ms reports the permission problem and ends the thread. Without a
                // listener the loop does not break there and goes on to the sleep below.
                if (mRead == AudioRecord.ERROR_INVALID_OPERATION
                        || mRead == AudioRecord.ERROR_BAD_VALUE) {
                    if (errorNum == 0) {
                        firstErrorTime = System.currentTimeMillis();
                        errorNum++;
                        lastError = mRead;
                        continue;
                    } else if (mRead != lastError) {// reset
                        errorNum = 0;
                        continue;
                    }

                    if (mRead == lastError) {// check
                        if ((System.currentTimeMillis() - firstErrorTime) > 2000) {// 超过两秒
                            LegacyLog.error("SystemRecord onRecordChannelHasBeenForbidden ERROR_INVALID_OPERATION error");
                            if (engineListener != null) {
                                engineListener.onRecordPermissionProhibited();
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                }
                // A successful read closes any open error window; zero and other negative results
                // go to the sleep at the end.
                if (mRead > 0) {
                    errorNum = 0;
                    if (isLooping) {
                        // The frame would end past targetSamples + extraBufferSize. With 10000 ms
                        // the limit is 441000 + 12288 = 453288, so writing stops after 221 frames,
                        // 452608 samples; cutting the first 12288 leaves 440320 samples, about
                        // 9985 ms, to save.
                        if ((sampleCount + frameSize) > (targetSamples + extraBufferSize)) {
                            System.arraycopy(audioBuffer, extraBufferSize, audioBuffer, 0,
                                    sampleCount - extraBufferSize);
                            sampleCount -= extraBufferSize;
                            // isSaved allows one save per recording, whichever path gets there
                            // first.
                            if (saveCallbackI != null && !isSaved) {
                                // Saves the recorded samples held in audioBuffer.
                                saveResult = saveCallbackI.save(audioBuffer, sampleCount);
                                isSaved = true;
                            }
                            if (engineListener != null) {
                                engineListener.onShortRecordEngineDidRecordtoMaxTime();
                            }
                            // Looping ends by itself here; later reads take the tail branch, which
                            // appends frames but does not save again because isSaved is true.
                            isLooping = false;
                            continue;
                        }

                        // Processing works in place on readData before the copy; with a zero
                        // handle the raw samples are stored.
                        if (processHandle != 0) {
                            audioProcessor.doVoiceProcessing(processHandle, readData,
                                    readData.length, isWiredHeadset, JNIAudioProcess.LZRecordVoiceType.Default.ordinal());
                        }

                        System.arraycopy(readData, 0, audioBuffer, sampleCount, frameSize);
                        sampleCount += frameSize;

                    } else {
                        // A nonzero sampleCount after looping ends means a recording is waiting
                        // for its tail and save; at zero the frame is dropped.
                        if ((sampleCount > 0)) {
                            // The post-increment compares the old count, so exactly
                            // startDelayCount frames are appended before the save branch runs.
                            if (mDelayCount++ < startDelayCount) {
                                LegacyLog.debug("SystemRecord run mDelayCount = " + mDelayCount);
                                if (processHandle != 0) {
                                    audioProcessor.doVoiceProcessing(processHandle, readData,
                                            readData.length, isWiredHeadset,  JNIAudioProcess.LZRecordVoiceType.Default.ordinal());
                                }

                                System.arraycopy(readData, 0, audioBuffer, sampleCount, frameSize);
                                sampleCount += frameSize;
                            } else {
                                if ((saveCallbackI != null)
                                        && (!isSaved)) {

                                    // After at least one looped frame and the six tail frames,
                                    // 14336 samples are held, so cutting 12288 leaves a positive
                                    // length.
                                    System.arraycopy(audioBuffer, extraBufferSize, audioBuffer, 0,
                                            sampleCount - extraBufferSize);
                                    sampleCount -= extraBufferSize;
                                    saveResult = saveCallbackI.save(audioBuffer, sampleCount);
                                    if (engineListener != null) {
                                        engineListener.onShortRecordEngineDidRecordStopped();
                                    }
                                    isSaved = true;
                                }
                            }
                        } else {
                            continue;
                        }
                    }
                } else {
                    // Waits about 15 ms after a read that gave no samples before trying again.
                    Thread.sleep(deltaTime);
                    continue;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LegacyLog.error("SystemRecord run finished Exception e = " + e);
        } finally {
            LegacyLog.error("SystemRecord run finished !");
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
            if (processHandle != 0) {
                audioProcessor.destroy(processHandle, (isWiredHeadset ? 1 : 0));
                processHandle = 0;
            }
            // Set after cleanup; from then on destroyRecord takes its direct-release path and
            // finds audioRecord already null.
            isStopped = true;
        }

    }
}

/*
 * Captures 16 kHz mono 16-bit PCM from the microphone on its own thread and copies every
 * successful read into a shared AudioBuffer for a consumer thread to drain. initRecord builds the
 * AudioRecord, starts it and then starts this thread. run then reads in a loop until destroyRecord
 * raises the volatile destroyed flag, after which it stops the recorder, drains what it still
 * holds into the buffer and releases it. When no recorder can be built, or reads keep failing with
 * one error code for over two seconds, the listener's onRecordPermissionProhibited is called.
 */
package com.dorvinia.cylavik.record.simplerecord;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import com.dorvinia.cylavik.livebroadcast.AudioBuffer;
import com.dorvinia.cylavik.lzlogan.Logz;

/**
 * 接收麦克风的录音并放入录音缓冲区
 */
public class SimpleAudioRecordThread extends Thread {
    private static final String LOG_TAG = "vadRecord";

    // 私有参数
    private VadRecordEngine.VadRecordEngineListener listener;
    /**
     * Used both to build the recorder and, in run, to turn the read size into a sleep interval.
     */
    private int sampleRate = 16000; // Hertz
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO; // 单声道
    private AudioRecord audioRecord = null;
    private AudioBuffer voiceBuffer = null; // 等待编码的流列表
    public boolean recording = false;

    // 私有参数
    private volatile boolean destroyed = false;
    /**
     * Read size in shorts, not bytes: 2048 samples at 16 kHz is 128 ms of audio per read.
     */
    private int bufferSize = 1024 * 2;
    private int audioSource = MediaRecorder.AudioSource.MIC;

    public static int invalidReadCode = -1000;


    /**
     * Doubles the value recursively until it reaches at least 24000 and returns larger inputs
     * unchanged. Example: 1280 becomes 2560, 5120, 10240, 20480 and then 40960. A value of zero or
     * below would never grow, so it is only called with a positive minimum.
     */
    private int computeBufferSize(int bufferSize) {
        return bufferSize < 24000 ? computeBufferSize(bufferSize * 2) : bufferSize;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private AudioRecord createAudioRecord() {
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        Logz.tag(LOG_TAG).e("creatAudioRecord !");
        AudioRecord recorder = null;
        // getMinBufferSize gives a negative error code for an unsupported configuration, so only a
        // positive result goes on to build a recorder.
        int recordMinBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        if (recordMinBufSize > 0) {
            int recordBufferSize = computeBufferSize(recordMinBufSize);
            // Only logged: 40960 gives 5120.
            int recordSize = recordBufferSize / 4 / 2;
            recorder = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat,
                    recordBufferSize);
            Logz.tag(LOG_TAG).e("creatAudioRecord mRecMinBufSize = " + recordMinBufSize);
            Logz.tag(LOG_TAG).e("creatAudioRecord mRecSize = " + recordSize);

            // If the enlarged buffer is refused, the size is halved repeatedly, down to and
            // including the platform minimum, and the first recorder that initializes is returned.
            // Example with a minimum of 1280 and a start of 40960: it tries 20480, 10240, 5120,
            // 2560 and 1280, then gives up.
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                Logz.tag(LOG_TAG).e("creatAudioRecord recorder.getState() != AudioRecord.STATE_INITIALIZED");
                recorder.release();
                int bufSize = recordBufferSize;
                do {
                    bufSize /= 2;
                    recorder = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufSize);
                    if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                        return recorder;
                    }
                    recorder.release();
                } while (bufSize > recordMinBufSize);//说明状态都不正确，需要我们从手机上查看问题
            }
            Logz.tag(LOG_TAG).e("creatAudioRecord setPreferredDevice finished!");
            // Only an initialized recorder is handed out; otherwise the method returns null.
            if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                Logz.tag(LOG_TAG).e("creatAudioRecord recorder.getState() == AudioRecord.STATE_INITIALIZED");
                return recorder;
            }
        }

        return null;
    }

    /**
     * Call at most once per instance, since Thread.start throws IllegalThreadStateException on a
     * second call. Set the listener beforehand, or the failure notice is not sent.
     */
    public boolean initRecord(AudioBuffer buffer) {
        Logz.tag(LOG_TAG).d("initRecord ! ");

        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        // Must be set before the thread starts, because run writes every read into it.
        voiceBuffer = buffer;

        audioRecord = createAudioRecord();
        if (audioRecord == null) {
            if (listener != null) {
                Logz.tag(LOG_TAG).d("initRecord onRecordPermissionProhibited !");
                listener.onRecordPermissionProhibited();
            }
            Logz.tag(LOG_TAG).d("initRecord error !");
            return false;
        } else {
            audioRecord.startRecording();
            recording = true;
            this.start(); // 启动录音线程
            return true;
        }
    }

    /**
     * Only raises flags. run sees destroyed at its next loop check, so the thread ends after the
     * read in progress returns and then releases the recorder itself.
     */
    public void destroyRecord() {
        Logz.tag(LOG_TAG).e("recordDestory !");
        destroyed = true;
        recording = false;
    }

    public void setRecordListener(VadRecordEngine.VadRecordEngineListener l) {
        Logz.tag(LOG_TAG).d("setRecordListener listener = " + l);
        listener = l;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void run() {
        short[] recordBuffer = new short[bufferSize];
        // Builds the recorder here when run is started without initRecord.
        if (audioRecord == null) {
            if ((audioRecord = createAudioRecord()) == null) {
                if (listener != null) {
                    listener.onRecordPermissionProhibited();
                    Logz.tag(LOG_TAG).e("run init record onRecordChannelHasBeenForbidden !");
                }
                return;
            }
        }

        // Idle wait: 2048 samples at 16000 Hz is 128 ms, and a third of that truncates to 42 ms.
        double ms = (double) bufferSize * 1.0 * 1000 / sampleRate;
        long time = (long) ((long) ms * 1.0 / 3);

        Logz.tag(LOG_TAG).d("run start !");
        int cachedErrorCode = 0;
        long conputeStartTime = 0;

        try {
            // Retries startRecording every 10 ms until the recorder leaves the stopped state or
            // the thread is destroyed.
            while (!destroyed && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                Logz.tag(LOG_TAG).e("Record state = stopped！");
                Thread.sleep(10);
                audioRecord.startRecording();
            }
            Logz.tag(LOG_TAG).d("Record state = recording");

            while (!destroyed) {
                if (audioRecord == null) {
                    Thread.sleep(time);
                    continue;
                }

                // 读操作
                int bufferReadResult = audioRecord.read(recordBuffer, 0, bufferSize);
                // 非法操作停止
                if (bufferReadResult == AudioRecord.ERROR_INVALID_OPERATION
                        || bufferReadResult == AudioRecord.ERROR_BAD_VALUE) {
                    // Error debounce: the first failing read stores its code and start time, and a
                    // different code resets the tracking. The same code repeated for more than
                    // 2000 ms calls onRecordPermissionProhibited and leaves the loop. With no
                    // listener set, that case falls through to the sleep below and reading goes
                    // on.
                    if (cachedErrorCode == 0) {
                        conputeStartTime = System.currentTimeMillis();
                        cachedErrorCode = bufferReadResult;
                        continue;
                    } else if (bufferReadResult != cachedErrorCode) {
                        cachedErrorCode = 0;
                        continue;
                    } else if (bufferReadResult == cachedErrorCode) {
                        if (System.currentTimeMillis() - conputeStartTime > 2000) {
                            Logz.tag(LOG_TAG).e("onRecordChannelHasBeenForbidden ERROR_INVALID_OPERATION error");
                            if (listener != null) {
                                listener.onRecordPermissionProhibited();
                                break;
                            }
                        } else {
                            continue;
                        }
                    }
                }
                // A successful read clears the error tracking, so only an unbroken run of one
                // error leads to the callback.
                if (bufferReadResult > 0) {
                    cachedErrorCode = 0;
                    // 写入录音缓冲区
                    voiceBuffer.write(recordBuffer, bufferReadResult);
                } else {
                    // Zero or another negative result waits about a third of a read period before
                    // the next try.
                    Thread.sleep(time);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logz.tag(LOG_TAG).e("run finished Exception e = " + e);
        } finally {
            Logz.tag(LOG_TAG).e("run finished !");
            if (audioRecord != null) {
                audioRecord.stop();
                // Clean AudioRecord buffer.
                int ret = audioRecord.read(recordBuffer, 0, bufferSize);
                while (ret > 0) {
                    Logz.tag(LOG_TAG).i("clean recordBuffer");
                    voiceBuffer.write(recordBuffer, ret);
                    ret = audioRecord.read(recordBuffer, 0, bufferSize);
                }
                audioRecord.release();
                audioRecord = null;
            }

        }
    }

}

/*
 * Tracks speech within one segment for SimpleRecordProcess, which reads and writes its public
 * fields directly. processFrame classifies each 20 ms frame, through the native VAD when enabled
 * or as speech otherwise. The first speech frame opens a new timestamp-named AAC file in the cache
 * directory and notifies the listener, and later frames report their state and count silence.
 * updateSpeechPosition then moves the speech end mark, extending it for a few hangover blocks
 * after speech stops, and recomputes segmentDuration. release frees the native handle and closes
 * the file, so each instance serves one segment.
 */
package com.dorvinia.cylavik.record.simplerecord;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.record.recordutilities.JNIAudioVAD;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Vad处理类
 */
public class SimpleVadProcessor {
    private static final String LOG_TAG = "SimpleVadPro";
    // 私有参数
    public boolean speechStarted = false;
    private boolean vadEnabled = false;
    public int totalSamples = 0;
    public int segmentDuration;
    public boolean recording = false;
    VadRecordEngine.VadRecordEngineListener listener;
    public int speechEndSample = 0;
    /**
     * Number of blocks after speech ends that still extend the end mark; 64 ms is one 1024-sample
     * block at 16 kHz.
     */
    public int hangoverFrames = 8; // 存储多少小包补齐帧数 * 64 = 补齐时间
    public int remainingHangover = hangoverFrames;
    public int vadState = 0; // 1 表示有效语音
    public int sampleRate = 16000;
    public int frameSize = 320;  // 20ms of data
    public int silenceMs = 0;
    public RandomAccessFile aacFile = null;
    public String aacFilePath;
    private JNIAudioVAD vadJni = new JNIAudioVAD();
    private long vadHandle;
    int[] vadResult = new int[3];
    private String cacheDir;

    public SimpleVadProcessor(int speech_smooth, int voice_valid, String cachePath, boolean enableVad) {

        vadEnabled = enableVad;
        cacheDir = cachePath;

        vadHandle = vadJni.init(sampleRate, frameSize, 0, 3, speech_smooth, 5, 0.3f, voice_valid);

        Logz.tag(LOG_TAG).d("vad speech_smooth = " + speech_smooth);
        Logz.tag(LOG_TAG).d("vad Voice_valid = " + voice_valid);

    }

    public void createAacFile() {
        Logz.tag(LOG_TAG).d("SimpleVadPro createAACFile ");
        try {
            // Any exception here is only printed and leaves aacFile null, so callers test it for
            // null before writing.
            aacFilePath = cacheDir + "/" + String.valueOf(System.currentTimeMillis()) + ".aac";

            File folder = new File(cacheDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            aacFile = new RandomAccessFile(aacFilePath, "rw");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteAacFile() {
        Logz.tag(LOG_TAG).d("SimpleVadPro deleteAACFile ");
        // Closes the file and drops the reference before deleting it; needs aacFilePath to have
        // been set by createAacFile.
        if (aacFile != null) {
            try {
                aacFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            aacFile = null;
        }
        try {
            File saveFile = new File(aacFilePath);
            if (saveFile.exists() && saveFile.isFile()) {
                if (saveFile.delete())
                    Logz.tag(LOG_TAG).d("deleteAACFile success");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void release() {
        Logz.tag(LOG_TAG).d("vadPro release ");
        vadJni.free(vadHandle);
        if (aacFile != null) {
            try {
                aacFile.close();
                Logz.tag(LOG_TAG).d("close mOut!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setProcessListener(VadRecordEngine.VadRecordEngineListener l) {
        Logz.tag(LOG_TAG).d("SimpleVadPro setProcessListener listener = " + l);
        listener = l;
    }

    /**
     * Does nothing until speech starts. Example: writtenSamples 32000 gives 2000 ms; with
     * silenceMs 300 and remainingHangover 5, segmentDuration is 2000 − 300 + 3 × 64 = 1892 ms.
     */
    public int updateSpeechPosition(long writtenSamples, int _frameSize) {

        if (!speechStarted) {
            return 0;
        }

        totalSamples += _frameSize;
        // 只要最后语音帧还有效，尾部就应该刷新
        if (vadState == 1) {
            speechEndSample = totalSamples;
            remainingHangover = hangoverFrames;
        } else if (remainingHangover > 0) {
            speechEndSample = totalSamples;
            remainingHangover--;
        }
        segmentDuration = (int) (writtenSamples * 1000.0f / sampleRate) - silenceMs + (hangoverFrames - remainingHangover) * 64;
        return 0;
    }

    /**
     * Returns 1 for speech.
     */
    public int processFrame(short[] frame) {
        if (frame == null) return 0;

        if (vadEnabled) {
            vadResult = vadJni.proc(vadHandle, frame);
            // The second entry of the native result is taken as the speech flag.
            vadState = vadResult[1];
        } else {
            vadState = 1;
        }

        // 如果没有开始则需要vad来检测，并通知上层
        if (!speechStarted && vadState == 1) {
            speechStarted = true;
            recording = true;
            createAacFile();
            if (listener != null)
                listener.onRecordOneVadStarted();
        }

        // vad起点之后，每帧都向上报当前状态
        if (speechStarted && listener != null) {
            listener.onRecordCurrentVadState(vadState);
        }

        // 如果当前非有效语音，计算静音时间
        if (vadState == 1)
            silenceMs = 0;
        else if (speechStarted) {
            // A 320-sample frame adds 20 ms of silence; any speech frame resets the count to 0.
            int frameMs = (int) (frame.length * 1000.0f / sampleRate);
            silenceMs += frameMs;
        }
        return vadState;
    }
}

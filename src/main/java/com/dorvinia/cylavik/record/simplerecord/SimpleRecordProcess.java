/*
 * Consumes microphone PCM from an input AudioBuffer on its own thread and turns it into AAC
 * segment files. Each 320-sample frame is reported as a volume level and fed to a
 * SimpleVadProcessor. Frames are then regrouped into 1024-sample blocks, run through a native
 * voice processor and the native AAC encoder, and written to the processor's file once speech has
 * started, with the last few blocks before that kept as lead-in. A segment ends on too much
 * silence or too long a duration: in VAD mode the file is trimmed and reported and a fresh
 * processor starts, otherwise the controller is asked to stop. The per-frame work runs under the
 * object lock that resetProcess also takes.
 */
package com.dorvinia.cylavik.record.simplerecord;

import android.content.Context;
import android.media.AudioManager;

import com.dorvinia.cylavik.livebroadcast.AudioBuffer;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.record.recordutilities.JNIAACEncode;
import com.dorvinia.cylavik.record.recordutilities.JNIAudioProcess;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.utilities.AudioConfig;

import java.io.RandomAccessFile;
import java.util.LinkedList;

/**
 * 录音处理线程：VAD 检测、语音处理、AAC 编码并写入文件
 */
public class SimpleRecordProcess extends Thread {
    private static final String LOG_TAG = "vadProcess";
    // 私有参数
    private boolean vadEnabled = false;
    private SimpleVadProcessor vadProcessor = null;
    private JNIAACEncode aacEncoder = null;

    private VadRecordEngine.VadRecordEngineListener listener;
    private VadRecordController callback;
    private int channelCount = 1;
    private int sampleRate = 16000;
    private int bitRate = 16000;
    /**
     * 1024 samples is 64 ms at 16 kHz.
     */
    private int frameSize = 1024; // 1024 for AAC

    /**
     * 320 samples is 20 ms, the frame size SimpleVadProcessor works on.
     */
    private int vadFrameSize = 320;
    public boolean running = false; // 标识当前计算线程是否工作
    private volatile boolean stopRequested = false;  // 标识是否请求销毁线程

    private AudioBuffer inputBuffer; // 待处理的录音输入流buffer
    private long aacEncodeHandle;
    private int aacFrameLen = 0;
    private String cacheDir = null;
    private long audioProcessHandle;
    private JNIAudioProcess audioProcess;
    private AudioBuffer processBuffer;
    private short[] frameBuffer;
    private short[] aacFrameBuffer;
    private int maxSilenceMs = 2000;
    private int minSilenceMs = 512;
    private int maxSegmentDuration = 60000;
    private int speechSmooth = 10;
    private int voiceValid = 10;
    /**
     * Static, so it holds the length of whichever file any instance measured last.
     */
    public static long recordDurationSeconds;
    private long writtenSamples;
    /**
     * Up to five encoded blocks (5 × 64 = 320 ms) are held before speech starts, so the segment
     * does not begin clipped.
     */
    private int maxPendingFrames = 5;
    private LinkedList<byte[]> aacFrameQueue;
    private boolean wiredHeadset = false;

    /**
     * Mean absolute amplitude, scaled so that a mean of a fifth of full scale (about 6553) or more
     * maps to 1. Example: a mean of 3276.7 gives 0.1 × 5 = 0.5. A null buffer gives 0. An empty
     * one yields NaN, which fails the final < 1 test and so returns 1.
     */
    public float computeVolume(short[] buffer) {
        if (buffer == null) return 0;
        float sum = 0;
        int len = buffer.length;
        for (short b : buffer) {
            sum += Math.abs(b);
        }
        float volume = sum / (float) len;
        volume = volume > 0x7FFF ? 0x7FFF : volume;
        volume = (volume / (float) (0x7FFF)) * 5.0f;
        volume = (volume < 1) ? volume : 1;
        return volume;
    }

    /**
     * Thread.start limits this to one call per instance. The listener, VAD flag, cache dir and VAD
     * parameters must be set before it, since run reads them when it builds its objects.
     */
    public void initProcess(AudioBuffer inBuffer, VadRecordController callback) {

        Logz.tag(LOG_TAG).d("SimpleRecordProcess initProcess");
        inputBuffer = inBuffer;

        this.callback = callback;

        processBuffer = new AudioBuffer(1024 * 16);

        running = true;
        this.start();

    }

    /**
     * The loop tests stopRequested at the end of each pass, then closes the file and frees the
     * native resources itself.
     */
    public void stopProcess() {
        stopRequested = true;
        running = false;
    }

    // 重置计算线程的相关状态
    public synchronized void resetProcess() {

        // Takes the same lock as the per-frame block in run, so a reset never lands halfway
        // through a frame. It needs run to have created the queue and the processor first. It
        // drops buffered input, pending blocks and the sample count, and replaces the processor
        // after release closes its file.
        frameBuffer = new short[vadFrameSize];
        aacFrameBuffer = new short[frameSize];

        inputBuffer.clear();
        processBuffer.clear();
        aacFrameQueue.clear();
        writtenSamples = 0;
        vadProcessor.release();
        vadProcessor = new SimpleVadProcessor(speechSmooth, voiceValid, cacheDir, vadEnabled);
        vadProcessor.setProcessListener(listener);
    }

    // 手动结束当前语音段
    public void finishSegment(boolean ifWrite) {
        // Acts only in non-VAD mode while a file is open and recording; clearing recording stops
        // run from appending blocks. With ifWrite the file is reported with an end type chosen
        // against maxSegmentDuration, and a listener is needed. Otherwise the file is closed and
        // deleted.
        if (!vadEnabled
                && vadProcessor.aacFile != null
                && vadProcessor.recording) {
            vadProcessor.recording = false;
            if (ifWrite) {

                if (vadProcessor.segmentDuration > maxSegmentDuration) {
                    listener.onRecordOneVadSegment(vadProcessor.segmentDuration, vadProcessor.aacFilePath, VadRecordEngine.VadEndType.Vad_End_OverMaxDuration);
                } else {
                    listener.onRecordOneVadSegment(vadProcessor.segmentDuration, vadProcessor.aacFilePath, VadRecordEngine.VadEndType.Vad_End_Normal);
                }
            } else {
                vadProcessor.deleteAacFile();
            }
        }
    }

    public void setMaxSilence(int maxSilence) {
        // Enforces a floor of minSilenceMs: 300 becomes 512, while 3000 stays 3000.
        if (maxSilence < minSilenceMs) {
            maxSilenceMs = minSilenceMs;
        } else {
            maxSilenceMs = maxSilence;
        }
    }

    public void setProcessListener(VadRecordEngine.VadRecordEngineListener l) {
        Logz.tag(LOG_TAG).d("SimpleRecordProcess setProcessListener listener = " + l);
        listener = l;
    }

    public void setVadParams(int _speechSmooth, int _voiceValid) {
        // These take effect only when the next SimpleVadProcessor is built: at thread start, on a
        // reset or after a VAD segment ends.
        speechSmooth = _speechSmooth;
        voiceValid = _voiceValid;
    }

    @Override
    public void run() {
        double ms;
        Logz.tag(LOG_TAG).d("SimpleRecordProcess running");
        AudioManager audioManager = (AudioManager) AppContext.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Headset state is sampled once per run and passed to every processing call and to
        // destroy.
        wiredHeadset = audioManager.isWiredHeadsetOn();
        audioProcess = new JNIAudioProcess();
        audioProcessHandle = audioProcess.init(sampleRate, 2, frameSize * 2, 1.0f, AudioConfig.processorConfig, AudioConfig.processorOption, wiredHeadset, false);

        aacEncoder = new JNIAACEncode();
        int[] outParam = new int[1];
        // The encoder reports its frame length through the one-element out array.
        aacEncodeHandle = aacEncoder.init(channelCount, sampleRate, bitRate, outParam);
        aacFrameLen = outParam[0];
        Logz.tag(LOG_TAG).i("SimpleRecordProcess running aacFrameLen = " + aacFrameLen);
        frameBuffer = new short[vadFrameSize];
        aacFrameBuffer = new short[frameSize];

        vadProcessor = new SimpleVadProcessor(speechSmooth, voiceValid, cacheDir, vadEnabled);
        vadProcessor.setProcessListener(listener);
        aacFrameQueue = new LinkedList<>();

        try {
            do {
                if (inputBuffer.available() >= vadFrameSize) {
                    synchronized (this) {
                    //0、取一帧数据并获取音量用以返回
                    inputBuffer.read(frameBuffer, frameBuffer.length);
                    listener.onRecordCurrentVolume(computeVolume(frameBuffer));
                    //1、vad计算是否静音
                    if (vadProcessor != null) {
                        vadProcessor.processFrame(frameBuffer);
                        //2、缓存小帧
                        processBuffer.write(frameBuffer, frameBuffer.length);
                        //3、判断帧数足够待处理
                        if (processBuffer.available() >= frameSize) {

                            //4、语音处理
                            processBuffer.read(aacFrameBuffer, aacFrameBuffer.length);
                            if (audioProcessHandle != 0) {
                                audioProcess.doVoiceProcessing(
                                        audioProcessHandle,
                                        aacFrameBuffer,
                                        aacFrameBuffer.length,
                                        wiredHeadset,
                                        JNIAudioProcess.LZRecordVoiceType.Default.ordinal()
                                );
                            }

                            //5、AAC编码
                            byte[] audioAAC = aacEncoder.encode(aacEncodeHandle, aacFrameBuffer, frameSize);
                            //6、写文件
                            if (!vadProcessor.speechStarted) {

                                if (aacFrameQueue.size() == maxPendingFrames) {
                                    aacFrameQueue.removeFirst();
                                    aacFrameQueue.addLast(audioAAC);
                                } else {
                                    aacFrameQueue.addLast(audioAAC);
                                }

                            } else if (audioAAC.length != 0 && vadProcessor.aacFile != null) {
                                // Once speech has started, the queued lead-in is written first, in
                                // order, then the current block if still recording. Only current
                                // blocks add 1024 each to writtenSamples, which drives
                                // segmentDuration. Empty encoder output writes nothing and leaves
                                // the queue as it is.
                                while (!aacFrameQueue.isEmpty()) {
                                    // 判断队列是否有数据未读
                                    Logz.tag(LOG_TAG).i("SimpleRecordProcess unReadAAC = " + aacFrameQueue.size());
                                    vadProcessor.aacFile.write(aacFrameQueue.getFirst(), 0, aacFrameQueue.getFirst().length);
                                    aacFrameQueue.removeFirst();
                                }
                                if (vadProcessor.recording) {
                                    vadProcessor.aacFile.write(audioAAC, 0, audioAAC.length);
                                    writtenSamples += aacFrameBuffer.length;    // 累计已写入的采样数
                                }
                            }

                            // 7、更新语音段位置与时长
                            vadProcessor.updateSpeechPosition(writtenSamples, audioAAC.length);
                            // 8、判断是否结束
                            if (vadProcessor.silenceMs > maxSilenceMs
                                    || vadProcessor.segmentDuration > maxSegmentDuration) {
                                // Without VAD, the controller ends the whole recording. With VAD,
                                // the file is cut at the speech end mark, closed and reported,
                                // writtenSamples is reset, and a new processor waits for the next
                                // speech onset.
                                if (!vadEnabled) {
                                    callback.stopRecordDelayed();
                                } else {
                                    // 截断
                                    vadProcessor.aacFile.setLength(vadProcessor.speechEndSample);
                                    vadProcessor.release();
                                    if (listener != null) {
                                        if (vadProcessor.segmentDuration > maxSegmentDuration) {
                                            listener.onRecordOneVadSegment(vadProcessor.segmentDuration, vadProcessor.aacFilePath, VadRecordEngine.VadEndType.Vad_End_OverMaxDuration);
                                        } else {
                                            listener.onRecordOneVadSegment(vadProcessor.segmentDuration, vadProcessor.aacFilePath, VadRecordEngine.VadEndType.Vad_End_Normal);
                                        }
                                    }
                                    writtenSamples = 0;
                                    vadProcessor = new SimpleVadProcessor(speechSmooth, voiceValid, cacheDir, vadEnabled);
                                    vadProcessor.setProcessListener(listener);
                                }
                            }
                        }
                    }
                    // 每帧计算语音时长
                    try {
                        // Converts the file size to seconds at the nominal bit rate: 4000 bytes ×
                        // 8 / 16000 = 2 s. A failure here leaves the loop and goes to cleanup.
                        RandomAccessFile aacFile = vadProcessor.aacFile;
                        if (aacFile != null) {
                            ms = aacFile.length(); //Bytes
                            ms = ms * 1.0 * 8.0 / bitRate;
                            recordDurationSeconds = (long) ms;
                        }
                    } catch (Exception e) {
                        Logz.tag(LOG_TAG).e(e, "SimpleRecordProcess write error");
                        break;
                    }
                    }
                } else {
                    Thread.sleep(1);
                }
            } while (!stopRequested);

            // If an exception escapes the loop, the catch block closes the file and releases the
            // processor instead. The finally block still frees the native handles.
            if (processBuffer != null) {
                Logz.tag(LOG_TAG).d("SimpleRecordProcess mProcessBuffer.release");
                processBuffer.clear();
                processBuffer.release();
            }
            if (vadProcessor.aacFile != null) {
                Logz.tag(LOG_TAG).d("SimpleRecordProcess vadPro.mOut.close");
                vadProcessor.aacFile.close();
                vadProcessor.aacFile = null;
            }
            vadProcessor.release();
            Logz.tag(LOG_TAG).d("SimpleRecordProcess vadPro.release");

        } catch (Exception e) {
            e.printStackTrace();
            Logz.tag(LOG_TAG).d("SimpleRecordProcess aac encode thread write error");
            vadProcessor.release();
        } finally {
            Logz.tag(LOG_TAG).e("SimpleRecordProcess run finished !");

            // Handles are zeroed after destroy so that neither is freed twice.
            if (aacEncodeHandle != 0) {
                aacEncoder.destroy(aacEncodeHandle);
                aacEncodeHandle = 0;
            }

            if (audioProcessHandle != 0) {
                audioProcess.destroy(audioProcessHandle, wiredHeadset ? 1 : 0);
                audioProcessHandle = 0;
            }

        }
    }

    public void setEnableVad(boolean enable) {
        vadEnabled = enable;
    }

    public void setMaxSegmentDuration(int duration) {
        maxSegmentDuration = duration;
    }

    public void setCacheDir(String cache) {
        cacheDir = cache;
    }
}

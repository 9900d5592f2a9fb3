/*
 * Owns one SimpleAudioRecordThread, one SimpleRecordProcess and one AudioBuffer of capacity 94208,
 * and gives the same buffer to both when recording starts. Methods that replace or stop the
 * recorder hold lock, and both stop paths destroy the recorder and drop it, so the next
 * startRecord builds a new one. Stopping also finishes the processor's current segment if it is
 * running, at once from stopRecord or after 300 ms on a background thread from stopRecordDelayed.
 */
package com.dorvinia.cylavik.record.simplerecord;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.livebroadcast.AudioBuffer;

public class VadRecordController { 
    private static final String TAG = "vadRecordController";
	private volatile SimpleAudioRecordThread recorder = null;
	private volatile SimpleRecordProcess processor = null;
	private AudioBuffer buffer = null;
	private VadRecordEngine.VadRecordEngineListener listener;
    /**
     * Guards recorder and processor between the caller's thread and the delayed-stop thread.
     */
    private Object lock = new Object();
	
    public VadRecordController(){
        Logz.tag(TAG).i((Object) "SimpleRecordController SimpleRecordController !"); 
        synchronized(lock) {
            recorder = new SimpleAudioRecordThread();
            processor = new SimpleRecordProcess();
            buffer = new AudioBuffer(94208);
        }
        // The listener field is still null here, so this sets a null listener on both objects
        // until setListener is called again.
        setListener(listener);
    }
    
	/**
	 * 前录制时外部停止录制操作
	 */
	public void stopRecord() {
	    synchronized(lock) {
	        if (recorder != null) {
	            recorder.destroyRecord();
	            recorder = null;
	        }
        
	        // Passes false to finishSegment, where stopRecordDelayed passes true.
	        if (processor.running) {
	            processor.finishSegment(false);
	        }
	    }
		
	}
	
	/**
	 * 初始化录制控制器属性
	 * @param storePath
	 * @param enableVad 是否需要使能Vad
	 */
	public void startRecord(int sampleRate, int channels, int StartVadThreshold, int StartVadCount, String storePath, boolean enableVad) {
	    synchronized(lock) {
	        Logz.tag(TAG).i((Object) ("SimpleRecordController init storePath = " + storePath)); 
	        // 初始化录制处理控制对象
	        if (processor != null) {
	            // Values are routed by these setters: channels goes to the processor's max
	            // silence, sampleRate to its max segment duration, and the two VAD arguments to
	            // setVadParams.
	            setChannels(channels);
	            setSampleRate(sampleRate);
	            setVadThresholds(StartVadThreshold, StartVadCount);
	            setStorePath(storePath);
	            setVadEnabled(enableVad);
	            // A running processor is reset rather than initialized again with the buffer.
	            if (!processor.running) {
	                processor.initProcess(buffer, this);
	            } else {
	                processor.resetProcess();
	            }
	        }
	        
	        // 初始化录制对象
	        if (recorder != null) {
	            if (!recorder.recording) {
	                recorder.initRecord(buffer);
	            }
	        } else {
	            // After a stop dropped the recorder, a new one is built here; setListener reaches
	            // only a recorder that exists when it is called.
	            recorder = new SimpleAudioRecordThread();
	            recorder.initRecord(buffer);
	        }
	    }
		
	}
	
	/**
	 * Frees recorder, processor and buffer but leaves the fields set, so the controller is not
	 * prepared for another start; VadRecordEngine drops it after this call.
	 */
	public void release() {
	    synchronized(lock) {
	        // 释放录制线程
	        if (recorder != null) {
	            Logz.tag(TAG).i((Object) "SimpleRecordController record.recordDestroy"); 
	            recorder.destroyRecord();
	        }
	        
	        // 释放处理线程
	        if (processor != null) {
	            Logz.tag(TAG).i((Object) "SimpleRecordController process.release"); 
	            processor.stopProcess();
	        }
	        
	        // 释放音频buffer
	        if (buffer != null) {
	            Logz.tag(TAG).i((Object) "SimpleRecordController mBuffer.cleanBuffer"); 
	            buffer.cleanBuffer();
	            buffer.release();
	        }
	    }
	}
	
	/**
	 * 设置vad静音时间
	 * @param channels
	 */
	public void setChannels(int channels) {
		if (processor != null) {
			// The value is passed to the processor's setMaxSilence.
			processor.setMaxSilence(channels);
		}
	}
	
	/**
	 * 是否使能vad 
	 * @param enabled
	 */
	public void setVadEnabled(boolean enabled) {
		processor.setEnableVad(enabled);
	}
	
	/**
	 * 设置单次录音最大时长
	 * @param sampleRate
	 */
	public void setSampleRate(int sampleRate) {
		if (processor != null) {
			// The value is passed to the processor's setMaxSegmentDuration.
			processor.setMaxSegmentDuration(sampleRate);
		}
	}
	
	public void setListener(VadRecordEngine.VadRecordEngineListener listener) {
	    synchronized(lock) {
	        this.listener = listener;
	        if (recorder != null) {
	            recorder.setRecordListener(listener);
	        }

	        if (processor != null) {
	            processor.setProcessListener(listener);
	        }
	    }
	}
	  
	/**
	 * 设置录音的开始发送录音的阈值等参数
	 * @param StartVadThreshold
	 * @param StartVadCount
	 */
	public void setVadThresholds(int StartVadThreshold, int StartVadCount) {
		if (processor != null) {
			processor.setVadParams(StartVadThreshold, StartVadCount);
		}
	}
	
	/**
	 * 设置处理录音文件的存储路径
	 * @param cacheDir
	 */
	public void setStorePath(String cacheDir) {
		if (processor != null) {
			processor.setCacheDir(cacheDir);
		}
	}
	
	/**
	 * 延时300ms后在后台线程结束录制
	 */
	public void stopRecordDelayed() {
		// Returns at once; a new thread waits 300 ms, then does what stopRecord does under the
		// same lock but passes true to finishSegment. If the sleep is interrupted, nothing is
		// stopped.
		new Thread(){
			public void run() {
				super.run();
				try {
					Thread.sleep(300);
					synchronized(lock) {
                        if (recorder != null) {
                            recorder.destroyRecord();
                            recorder = null;
                        }
                    
                        if (processor.running) {
                            processor.finishSegment(true);
                        }
                    }
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}.start();
		
	}

}

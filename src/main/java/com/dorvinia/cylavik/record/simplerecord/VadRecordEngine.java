/*
 * Front end for VAD recording that builds one VadRecordController and forwards calls to it. The
 * listener and the enableVad flag are only stored here and reach the controller at the next
 * startRecord or startRecordWithDefaults, so they must be set before starting. stopRecord uses the
 * controller's 300 ms delayed stop, while cancelRecord stops at once. After releaseRecord the
 * controller is gone, and start, stop and cancel no longer reach it.
 */
package com.dorvinia.cylavik.record.simplerecord;

import com.dorvinia.cylavik.lzlogan.Logz;

public class VadRecordEngine {

    public static enum VadEndType {
        Vad_End_Normal,
        Vad_End_OverMaxDuration;//超过最大录制时间。
    }

    private static final String TAG = "VadRecordEngine";
    /**
     * Defaults to true, which makes cancelRecord return false without stopping anything.
     */
    private boolean   enableVad     = true;
	
	private VadRecordEngineListener listener;

	/**
	 * 录音结果回调接口
	 */
	public interface VadRecordEngineListener {
		public void onRecordCurrentVolume(float volume);          // 录音的音量大小

        public void onRecordCurrentVadState(int currentVadState); // 返回当前的vad状态
		public void onRecordOneVadSegment(int index, String path, VadEndType vadEndType);        // 一段录音结束的API
		public void onRecordOneVadStarted();                      // 开始一段录音的api
        public void onRecordPermissionProhibited();               // 录音权限被禁止
	}

	private VadRecordController vadController;
	
	// 构造函数
	public VadRecordEngine() {
		Logz.tag(TAG).i((Object) "SimpleRecordEngine VadRecordEngine !"); 
		vadController = new VadRecordController();
	}	
				
	/**
	 * 用于取消vad前的录制
	 */
	public boolean cancelRecord() {
		Logz.tag(TAG).i((Object) "SimpleRecordEngine cancelRecord"); 
		// Cancelling is refused while VAD is on; with it off the recording stops at once and true
		// is returned, even when the controller was already released.
		if (enableVad) {
			return false;
		}
		
		if (vadController != null) {
			vadController.stopRecord();
		}
		return true;
	}

    public void setEnableVad(boolean enableVad) {
        Logz.tag(TAG).i((Object) ("setEnableVad = " + enableVad));
        this.enableVad = enableVad;
    }
	
	/**
	 * 用于释放recordController
	 */
	public void releaseRecord() {
		Logz.tag(TAG).i((Object) "SimpleRecordEngine stopRecord ");
		
		// 释放recordController
		if (vadController != null) {
			vadController.release();
			// Each later start, stop and cancel checks the controller for null and skips it, so
			// recording again needs a new engine.
			vadController = null;
		}
		
	}

	public void setListener(VadRecordEngineListener listener) {
		Logz.tag(TAG).i((Object) ("SimpleRecordEngine setSleepRecordEngineListener listener = " + listener));
		// Stored only; it reaches the controller, its recorder and its processor at the next
		// start.
		this.listener = listener;

	}
	
	/**
	 * 用于开始开录音
	 * @param sampleRate  录制的目标采样率
	 * @param channels    录制的声道数目，单声道或者双声道
	 * @param vadMaxSilenceTime  vad静音时间
	 * @param maxSegmentTime     一段录音的最大时间
	 * @param storePath    录制音频文件存储的路径
	 * 
	 */
	public void startRecord(int sampleRate, int channels, int vadMaxSilenceTime, int maxSegmentTime, String storePath) {
		Logz.tag(TAG).i((Object) ("SimpleRecordEngine startRecord 1 storePath = " + storePath));
		
		if (vadController != null) {
			Logz.tag(TAG).i((Object) "start Record");
			vadController.setListener(listener);
			// Arguments go by position into the controller's startRecord: vadMaxSilenceTime lands
			// in StartVadThreshold and maxSegmentTime in StartVadCount.
			vadController.startRecord(sampleRate, channels, vadMaxSilenceTime, maxSegmentTime, storePath, enableVad);
		}
	}
	
	/**
	 * 用于开始开录音
	 * @param sampleRate  录制的目标采样率
	 * @param channels    录制的声道数目，单声道或者双声道
	 * @param storePath    录制音频文件存储的路径
	 * 
	 */
	public void startRecordWithDefaults(int sampleRate, int channels, String storePath) {
		Logz.tag(TAG).i((Object) ("SimpleRecordEngine startRecord 2 storePath = " + storePath));
		if (vadController != null) {
			Logz.tag(TAG).i((Object) "start Record");
			vadController.setListener(listener);
			// Passes 10 for both VAD threshold arguments.
			vadController.startRecord(sampleRate, channels, 10, 10, storePath, enableVad);
		}
	}

	/**
	 * 用于结束录音
	 */
	public void stopRecord() {
		Logz.tag(TAG).i((Object) "SimpleRecordEngine stopRecord"); 
		
		// 结束录制
		if (vadController != null) {
			vadController.stopRecordDelayed();
		}
	}	
	
}

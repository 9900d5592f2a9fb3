package com.zentezo.component.tekiapm.core.frame

/** Told of each frame that the main thread drew. */
interface OnFrameCallback {
    /**
     * @param uiDuration the frame's time on the main thread, ns
     * @param dropFrames how many frame intervals it overran
     * @param frameIntervalNs the display's frame interval, ns
     */
    fun onFrame(uiDuration: Long, dropFrames: Int, frameIntervalNs: Long)
}

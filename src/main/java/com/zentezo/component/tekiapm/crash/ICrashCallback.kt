package com.zentezo.component.tekiapm.crash

/** Told of a crash once its tombstone is written. */
interface ICrashCallback {
    /**
     * @param filePath the tombstone file, null when none could be written
     * @param throwable the crash's stack text
     * @param apmInfos the APM fields kept with it
     */
    fun onCrash(filePath: String?, throwable: String?, apmInfos: Map<String?, String?>?)
}

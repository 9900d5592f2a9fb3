/*
 * Turns clicks into one callback per 200 ms window that says whether more than one click arrived,
 * and reports every click to the analytics helpers.
 */
package com.dorvinia.cylavik.views

import android.os.SystemClock
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.clickreport.ClickReporter

class NavItemDoubleClickImpl(val action: (view: View, isDoubleClick: Boolean) -> Unit) : View.OnClickListener {
    /**
     * MainScope runs the delayed action on the main thread.
     */
    private val scope = MainScope()
    private var clickCount = 0
    private var job: Job? = null

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val start = SystemClock.elapsedRealtime()
        clickCount++
        if (job == null || job?.isActive == false) {
            // Collect clicks for 200 ms, then report a single or double click
            job = scope.launch {
                delay(200)
                if (clickCount > 1) {
                    // Example: taps at 0 and 150 ms leave clickCount at 2 when the delay ends, so
                    // action gets true with the first tap's view.
                    action(v, true)
                } else {
                    action(v, false)
                }
                clickCount = 0
            }
        }
        // This span covers only onClick itself, as launch does not wait.
        val end = SystemClock.elapsedRealtime()
        ClickReporter.reportObjectClick(v, end - start, 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Drives the fragment's countdown label once per second and, when the time is up, asks the
 * fragment for fresh data.
 */
package com.dorvinia.cylavik.rank.view.fragment

import android.os.CountDownTimer
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.rank.R

class CountdownTextTimer(private val fragment: RankWithHeadFragment, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        fragment.requestData(true, 0)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Returns early once the fragment reports it is destroyed, so the view lookup below is not
        // attempted then.
        if (fragment.destroyed) {
            return
        }
        fragment.requireView().findViewById<StrokeStyleTextView>(R.id.tv_count_down).text =
            DateTimeUtils.formatCountdown(millisUntilFinished)
    }
}

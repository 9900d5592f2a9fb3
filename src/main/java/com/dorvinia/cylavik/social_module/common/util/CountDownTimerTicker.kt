/*
 * Counts down and, at every interval, posts the milliseconds left to the shared
 * WorldCupTimerViewModel countdown with postValue; finishing only writes a log line.
 */
package com.dorvinia.cylavik.social_module.common.util

import android.os.CountDownTimer

import com.dorvinia.cylavik.lzlogan.Logz

import app.worldcup.WorldCupTimerViewModel

class CountDownTimerTicker(
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        Logz.tag("CountDownTimerUtil").i("==倒计时结束")
    }

    override fun onTick(millisUntilFinished: Long) {
        WorldCupTimerViewModel.instance.countdown.postValue(millisUntilFinished)
    }
}

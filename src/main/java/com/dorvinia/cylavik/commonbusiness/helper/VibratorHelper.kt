/*
 * Runs one vibration of a given length, 500 ms by default, through the system vibrator service.
 * vibrate chooses the path by API level. From Android O it builds a one-shot VibrationEffect at
 * default amplitude. Below that it calls the older vibrate overload that takes only a duration.
 */
package com.dorvinia.cylavik.commonbusiness.helper

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.annotation.RequiresApi

import com.dorvinia.cylavik.sdk.platformtools.AppContext

class VibratorHelper {
    companion object {
        @JvmStatic
        fun vibrate(milliseconds: Long = 500){
            // VibrationEffect exists only from API 26, so this check must guard the @RequiresApi
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrateForO(milliseconds)
            }else{
                vibrateForODown(milliseconds)
            }
        }

        @JvmStatic
        private fun vibrateForODown(milliseconds: Long) {
            var vibrator =
                AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(milliseconds)
        }

        @JvmStatic
        @RequiresApi(Build.VERSION_CODES.O)
        private fun vibrateForO(milliseconds: Long) {
            var vibrator =
                AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            var effect = VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect)
        }
    }
}

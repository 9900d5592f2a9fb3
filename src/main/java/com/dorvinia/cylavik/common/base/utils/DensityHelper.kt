/*
 * Overrides the density, scaledDensity and densityDpi of both the application and a given
 * activity, so that all of them match. The first call caches the system values in the companion
 * object. Later calls reuse that cache, so every activity receives the same numbers.
 */
package com.dorvinia.cylavik.common.base.utils

import android.app.Activity
import android.app.Application
import android.util.DisplayMetrics
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz

class DensityHelper {

    companion object{


        // 系统原始density
        private var noncompatDensity: Float = 0f
        // 系统原始scaledDensity
        private var noncompatScaledDensity: Float = 0f

        fun setCustomDensity(activity: Activity, application: Application) {
            BlockTracer2.begin(11004)
            val appDisplayMetrics: DisplayMetrics = application.getResources().getDisplayMetrics() //获取Density等值
            // Zero marks the cache as unfilled, so the system values are captured only on the
            // first call.
            if (0.0f == noncompatDensity)  {
                noncompatDensity =  appDisplayMetrics.density    // 获取当前density
                noncompatScaledDensity = appDisplayMetrics.scaledDensity    // 获取当前font density
            }

            Logz.tag("DensityHelper").d("sNoncompatDensity: $noncompatDensity, sNoncompatScaledDensity:$noncompatScaledDensity")
            // Example: density 3.0 and scaledDensity 3.3 both become 2.5, giving a densityDpi of
            // 400. The two cached values are then equal, so later calls skip this branch.
            if (noncompatDensity != noncompatScaledDensity) { // density与scaledDensity不一致时，统一二者
                noncompatDensity -= 0.5f
                noncompatScaledDensity = noncompatDensity
            }
            // 160 is the Android baseline dpi at density 1.0.
            val targetDensityDpi = (160 * noncompatDensity).toInt() //dpi 实时计算

            appDisplayMetrics.density = noncompatDensity
            appDisplayMetrics.scaledDensity = noncompatScaledDensity
            appDisplayMetrics.densityDpi = targetDensityDpi

            val activityDisplayMetrics = activity.getResources().getDisplayMetrics()    //activity 与 application 这两项要一致
            activityDisplayMetrics.density = noncompatDensity
            activityDisplayMetrics.scaledDensity = noncompatScaledDensity
            activityDisplayMetrics.densityDpi = targetDensityDpi

            Logz.tag("Test_Scale_Density").d("density: ${activityDisplayMetrics.density} scaledDensity: ${activityDisplayMetrics.scaledDensity} densityDpi: ${activityDisplayMetrics.densityDpi}")
            BlockTracer2.end(11004)
        }
    }

}

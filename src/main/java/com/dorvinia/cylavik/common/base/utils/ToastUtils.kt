/*
 * Shows toasts from a string resource or plain text at a given, long or short duration. Every
 * public method funnels into the private showToast, which cancels the previous toast, builds a new
 * one on the application context, records it in lastToast and shows it near the bottom. Each
 * method is wrapped in its own BlockTracer2 begin and end pair with a distinct id.
 */
package com.dorvinia.cylavik.common.base.utils

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.AppContext

object ToastUtils {

    /**
     * Shared across all calls; only the most recent toast is tracked, so only that one can be
     * cancelled.
     */
    private var lastToast: Toast? = null

    /**
     * The resource is resolved to text before display; duration passes through unchanged.
     */
    fun showToastResource(@StringRes resId: Int, duration: Int) {
        BlockTracer2.begin(11062)
        showToast(resId.getLocalizedString(), duration)
        BlockTracer2.end(11062)
    }

    fun showToastText(text: String, duration: Int) {
        BlockTracer2.begin(11063)
        showToast(text, duration)
        BlockTracer2.end(11063)
    }

    fun showLongToastResource(@StringRes resId: Int) {
        BlockTracer2.begin(11066)
        showToast(resId.getLocalizedString(), Toast.LENGTH_LONG)
        BlockTracer2.end(11066)
    }

    fun showLongToastText(text: String) {
        BlockTracer2.begin(11067)
        showToast(text, Toast.LENGTH_LONG)
        BlockTracer2.end(11067)
    }

    fun showShortToastResource(@StringRes resId: Int) {
        BlockTracer2.begin(11064)
        showToast(resId.getLocalizedString(), Toast.LENGTH_SHORT)
        BlockTracer2.end(11064)
    }

    fun showShortToastText(text: String) {
        BlockTracer2.begin(11065)
        showToast(text, Toast.LENGTH_SHORT)
        BlockTracer2.end(11065)
    }

    private fun showToast(text: String, duration: Int) {
        BlockTracer2.begin(11068)
        // Cancels the previous toast so the new text replaces it instead of queueing behind it.
        // The latest toast is held strongly until the next one replaces it.
        lastToast?.cancel()
        val toast = ToastUtils2.makeToast(
            AppContext.getContext(),
            text,
            duration
        )
        lastToast = toast
        val heightPixels =  AppContext.getContext().resources.displayMetrics.heightPixels
        //设置 toast 弹出位置
        toast.setGravity(Gravity.BOTTOM,0,(heightPixels * 0.2).toInt())
        toast.show()
        BlockTracer2.end(11068)
    }
}

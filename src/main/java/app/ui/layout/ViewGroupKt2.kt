/*
 * Adds a ViewGroup extension that inflates a layout resource with the group's context, bracketed
 * by tracer enter and exit calls.
 */
package app.ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * 对[android.view.LayoutInflater]的组件封装，用于根据layoutId获取[android.view.View]
 */
fun ViewGroup.inflate(@LayoutRes layoutResId: Int): View {
    BlockTracer2.enter(51011)
    // Passing this with attachToRoot false applies the group's layout params, but the caller must
    // still add the returned view itself.
    val view = LayoutInflater.from(context).inflate(layoutResId, this, false)
    BlockTracer2.exit(51011)
    return view
}

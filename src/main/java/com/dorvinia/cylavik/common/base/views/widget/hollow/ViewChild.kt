/*
 * Hands back the view unchanged, leaving its existing layout params and gravity to the caller;
 * returns null once the soft reference is cleared.
 */
package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.view.View
import com.dorvinia.cylavik.common.base.views.widget.HollowMaskLayout
import java.lang.ref.SoftReference

/**
 *
 * 不需要对子view的位置处理,如需要在构造里设置gravity等属性
 *
 *
 * @fileName_CN ViewChild.kt
 */
class ViewChild(v: View) : IHMChild {
    private val viewRef = SoftReference(v)
    override fun getView(parent: HollowMaskLayout): View? {
        return viewRef.get()
    }
}

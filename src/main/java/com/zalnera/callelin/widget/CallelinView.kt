/*
 * Serves as the root FrameLayout for animation views: it inflates layout_callelin_root_layout into
 * itself on construction and implements ICallelinView with a stored listener, a fixed scale of 1
 * and the FIT_CENTER_WIDTH scale type. findViewCached and clearCache keep a per-view map of id
 * lookups that subclasses may override.
 */
package com.zalnera.callelin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalnera.callelin.R
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.widget.ICallelinView
import com.zalnera.callelin.common.widget.CallelinScaleType

/**
 * 动效根布局，加载 layout_callelin_root_layout
 */
open class CallelinView : FrameLayout, ICallelinView {


    private var listenter: CallelinAnimListenter? = null
    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context?) : this(context, null)

    /**
     * Both shorter constructors lead to the three-argument one, so the root layout is inflated on
     * every path; this path passes -1 as the style argument.
     */
    constructor(context: Context?, attributeSet: AttributeSet?) : this(context, attributeSet, -1)

    constructor(context: Context?, attributeSet: AttributeSet?, styleId: Int) : super(
        context,
        attributeSet,
        styleId
    ) {
        inflate(context, R.layout.layout_callelin_root_layout, this)
    }

    override fun getListenter(): CallelinAnimListenter? {
        return listenter
    }

    override fun setListenter(listenter: CallelinAnimListenter) {
        this.listenter = listenter
    }

    override fun getScale(): Float {
        return 1f
    }

    override fun getScaleType(): Int {
        return CallelinScaleType.FIT_CENTER_WIDTH.nativeInt
    }

    open fun clearCache() {
        viewCache?.clear()
    }

    /**
     * A lookup that returns null is stored as null and searched again on the next call, because a
     * null entry counts as missing.
     */
    open fun findViewCached(res: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![res]
        if (view == null) {
            view = findViewById(res)
            viewCache!![res] = view
        }
        return view
    }
}

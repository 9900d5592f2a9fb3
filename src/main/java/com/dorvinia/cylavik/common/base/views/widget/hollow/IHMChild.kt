/*
 * Contract for supplying a child view, with its layout params, to a HollowMaskLayout.
 */
package com.dorvinia.cylavik.common.base.views.widget.hollow

import android.view.View
import com.dorvinia.cylavik.common.base.views.widget.HollowMaskLayout

interface IHMChild {
    /**
     * 获取[View]和在父[HollowMaskLayout][parent]上的布局参数
     */
    fun getView(parent: HollowMaskLayout): View?
}

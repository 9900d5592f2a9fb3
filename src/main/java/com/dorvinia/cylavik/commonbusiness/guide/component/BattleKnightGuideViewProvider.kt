/*
 * Lets a component supply the view for the battle knight guide, or null if there is none.
 */
package com.dorvinia.cylavik.commonbusiness.guide.component

import android.view.View

interface BattleKnightGuideViewProvider {
    /** 骑士引导对应的视图，可能为空 */
    fun getBattleKnightView(): View?
}

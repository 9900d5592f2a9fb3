/*
 * When invoked, sets the fragment's isRefreshing flag, then calls
 * AppGuideDataController.updateNode2 for the RankList guide type with the value 1.
 */
package com.dorvinia.cylavik.rank.view.fragment

import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide

internal class RankNoobGuideAction(
    private val fragment: RankWithHeadFragment
) : () -> Unit {
    override fun invoke() {
        showGuide()
    }

    private fun showGuide() {
        fragment.isRefreshing = true
        AppGuideDataController.updateNode2(AppUserGuide.Type.RankList, 1)
    }
}

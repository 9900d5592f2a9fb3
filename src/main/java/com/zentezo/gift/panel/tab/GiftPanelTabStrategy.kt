/*
 * Declares a callback that configures one TabLayout tab from the page group it stands for.
 */
package com.zentezo.gift.panel.tab

import com.google.android.material.tabs.TabLayout
import com.zentezo.gift.panel.GiftPageGroup

interface GiftPanelTabStrategy {
    fun onConfigureTab(tab: TabLayout.Tab, data: GiftPageGroup)
}

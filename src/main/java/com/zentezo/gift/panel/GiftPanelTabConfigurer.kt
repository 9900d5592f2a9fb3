package com.zentezo.gift.panel

import com.google.android.material.tabs.TabLayout
import com.zentezo.gift.panel.tab.GiftPanelTabStrategy
import com.zentezo.gift.view.helper.GroupTabLayoutMediator

class GiftPanelTabConfigurer(
    private val tabStrategy: GiftPanelTabStrategy,
    private val giftPanel: GiftPanel
) : GroupTabLayoutMediator.TabConfigurationStrategy {
    /**
     * The position is used directly as a group index, so it must be below the group count.
     * getGroups() copies the list on every tab.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tabStrategy.onConfigureTab(
            tab,
            giftPanel.getGroups()[position]
        )
    }

}

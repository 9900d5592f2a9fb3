package com.dorvinia.cylavik.home

import android.content.Intent
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen opens the tab that its start intent names, else the default tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTabRouterTest {

    @Test
    fun theIntentsTabWinsAndWithoutOneTheDefaultOpens() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val opened = mutableListOf<Int>()
        val router = HomeTabRouter { opened.add(it) }

        val game = HomeTabRouterData(HomeTab.Game)
        router.dealWithIntent(Intent().putExtra(HomeTab.INTENT_KEY, game))
        assertEquals(game, router.getRouterData())

        router.dealWithIntent(Intent())
        // No install campaign names "ludo", so the default is the chat rooms tab.
        assertEquals(listOf(HomeTab.Game.tabIndex, HomeTab.LiveRoom.tabIndex), opened)
        assertEquals(null, router.getRouterData())
    }
}

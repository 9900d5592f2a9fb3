package com.dorvinia.cylavik.store

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.store.gift.activity.MallGiftActivity
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testsupport.StandInServers

/**
 * The store's screens opened as the program opens them (through the store service), each showing
 * what it holds and sending its action to the server's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// the screens' clicks play the click sound, which asks the live room's service
@Config(instrumentedPackages = ["sandbox.screens"])
class StoreScreensTest {

    private val service get() = ModuleServiceUtil.StoreModuleService.storeModuleService

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        SelectionHolder.setIndex(1)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogTexts(dialog: Dialog) = texts(dialog.window!!.decorView)

    private fun opener(): BaseActivity = Robolectric.buildActivity(BaseActivity::class.java).create().start().resume().get()

    @Test
    fun howToObtainOpensFromTheServiceAndItsGiftButtonAsksTheServer() {
        val opener = opener()
        service.startHowToObtain(opener)
        val intent = shadowOf(opener).nextStartedActivity
        val screen = Robolectric.buildActivity(HowToObtainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.findViewById<View>(R.id.recycler) is RecyclerView)

        // the stand-in answers without piece stats: today's gifts count as all given
        screen.findViewById<View>(R.id.system_return).performClick()
        val dialog = StandInServers.awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialogTexts(dialog).contains(RuntimeEnvironment.getApplication().getString(R.string.store_give_all_piece_normal_content)))

        // the friends' gift button opens the gift screen on its received page
        screen.findViewById<View>(R.id.friend_gift).performClick()
        assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra(MallGiftActivity.ENTER_TYPE, -1))
    }
}

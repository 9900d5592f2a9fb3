package com.dorvinia.cylavik.network.checker

import android.app.Activity
import android.widget.TextView
import app.state.SelectionHolder
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.views.UnConnectView
import com.zentezo.component.quasafen.diagnosis.userdiagnosis.ui.UserDiagnosisActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The "cannot reach the server" screen, as the network banner opens it: its one action hands the
 * user over to the network diagnosis and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class NetConnToServerFailActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    @Test
    fun bannerOpensTheScreenAndStartCheckOpensDiagnosis() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = UnConnectView(host)
        banner.setNetState(UnConnectView.STATE_UNCONNECTED)
        // a click plays its sound only where the live room's service (registered at the start)
        // allows it; the tag asks for none, as the program tags its silent views
        banner.setTag(R.id.tag_view_music, "A0")
        banner.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(NetConnToServerFailActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(NetConnToServerFailActivity::class.java, opened).setup().get()
        val startCheck = screen.findViewById<TextView>(R.id.tv_start_check)
        startCheck.setTag(R.id.tag_view_music, "A0")
        startCheck.performClick()
        assertEquals(UserDiagnosisActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
        // ButterKnife's click guard opens again on the next main-loop pass; later tests click too
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}

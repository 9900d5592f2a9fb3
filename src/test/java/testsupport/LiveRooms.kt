package testsupport

import android.app.Activity
import android.os.Looper
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.live.view.fragment.FBPartyLiveFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInUsers
import java.time.Duration

/**
 * The live room as the program opens it over the IDL stand-in's rooms (`StandInServers.idl.rooms()`):
 * a room action (type 16) through the host's action service, the room screen laid out, and the
 * waits for what it shows.
 */
class LiveRooms {
    val rooms get() = StandInServers.idl.rooms()
    private val opened = mutableListOf<ActivityController<*>>()

    /** Signs [userId], one of the users the stand-in holds from the start, in through the login screen with its number. */
    fun signIn(userId: Long) {
        SignIn.byPhone("555$userId")
    }

    /** A user new to the stand-in (its own coins), signed in through the login screen. */
    fun signInNew(): StandInUsers.User = StandInServers.idl.users().get(SignIn.byPhone())

    /** The room screen that a room action for [liveId] opens, laid out. */
    fun open(liveId: Long): ActivityController<LiveActivity> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.HostService.actionService.action("""{"type":16,"id":"$liveId"}""", host)
        return Robolectric.buildActivity(LiveActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { opened.add(it) }
    }

    /** Opens the room and waits for the party room it enters. */
    fun enter(liveId: Long): Pair<LiveActivity, FBPartyLiveFragment> {
        val screen = open(liveId).get()
        return screen to await {
            (screen.supportFragmentManager.findFragmentById(R.id.live_fragment) as? FBPartyLiveFragment)?.takeIf { it.view != null }
        }
    }

    /**
     * Waits for what the room shows, its clock going on meanwhile (the room polls and posts with
     * delays; the program's calls at times stall under load); a wait that runs out names the last calls.
     */
    fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came; last calls: ${StandInServers.idl.asked().takeLast(30)}")
    }

    /** Lets the room's clock go on a little. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Closes the rooms: rooms left open would keep the next tests' sounds waiting; a left room's
     * screen goes as the system ends it, and its requests with it.
     */
    fun close() {
        ActivityStack.getInstance().getActivitiesByClass(LiveActivity::class.java).forEach { it.finish() }
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        PCLiveCenter.getCenter()?.clearCenter()
    }
}

package testsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Signs a user in as a phone's user does, against the IDL stand-in (`StandInServers.idl`): the
 * launcher that the manifest names, the login screen it leads to, that screen's own taps, and the
 * login's result handed back to the launcher. Returns the signed-in user's id; the home screen's
 * intent that the launcher started then is [home] (taken from the started screens, not opened). The
 * launcher also starts the program's push connection for its app id (0), which stays for the sandbox,
 * as it does for the process on a phone.
 */
object SignIn {

    private val numbers = AtomicInteger(5557000)

    /** The intent of the screen that the launcher opened after the last sign-in. */
    var home: Intent? = null
        private set

    /** A phone number that no sign-in of this helper used before. */
    fun newNumber(): String = numbers.incrementAndGet().toString()

    /** Phone entrance, [number] (a new one unless given; a given one signs in to its user again), send, the code. */
    fun byPhone(number: String = newNumber()): Long = throughLauncher { login ->
        tap(login, R.id.primary_phone)
        login.findViewById<EditText>(R.id.edit_login_input_phone).setText(number)
        tap(login, R.id.tv_send_verify_code)
        val code = login.findViewById<View>(R.id.view_login_verify_code)
        StandInServers.awaitOnMain { code.isShown.takeIf { it } }
        // the code page logs in once its last box is filled
        edits(login.findViewById(R.id.edit_login_verify_code)).forEachIndexed { i, box -> box.setText("${(i + 1) % 10}") }
    }

    /** The guest entrance: this device's guest (signed up at its first guest sign-in). */
    fun asGuest(): Long = throughLauncher { login -> tap(login, R.id.primary_guest) }

    /** The launcher as the manifest names it, with the login screen it led to (no one signed in) and that screen's intent. */
    class Start(val entry: ActivityController<out Activity>, val toLogin: Intent, val login: ActivityController<out Activity>)

    /** Opens the launcher, no one signed in, and the login screen it leads to, against the IDL stand-in. */
    fun start(): Start {
        StandInServers.pointIdlAtStandIn()
        if (SessionStorage.getSession().isLoggedIn) SessionStorage.getSession().logout()
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val entry = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        val toLogin = StandInServers.awaitOnMain { shadowOf(app).nextStartedActivity }
        return Start(entry, toLogin, Robolectric.buildActivity(Class.forName(toLogin.component!!.className).asSubclass(Activity::class.java), toLogin).setup())
    }

    private fun throughLauncher(taps: (Activity) -> Unit): Long {
        val start = start()
        val login = start.login
        taps(login.get())
        StandInServers.awaitOnMain(30) { login.get().isFinishing.takeIf { it } }
        handBack(start.entry, start.toLogin, login.get())
        home = StandInServers.awaitOnMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        login.pause().stop().destroy()
        start.entry.pause().stop().destroy()
        return SessionStorage.getSession().currentUid
    }

    /** The login screen's result reaches the launcher as on a phone: while it is paused, before it resumes. */
    private fun handBack(entry: ActivityController<out Activity>, toLogin: Intent, login: Activity) {
        entry.pause()
        shadowOf(entry.get()).receiveResult(toLogin, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        entry.resume()
    }

    private fun tap(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        StandInServers.awaitOnMain { view.isShown.takeIf { it } }
        view.performClick()
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }
}

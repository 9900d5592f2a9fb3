package com.dorvinia.cylavik.startup

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvinia.cylavik.AppApplicationLike
import com.dorvinia.cylavik.lzlogan.upload.LogUrlBuilder
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import com.zentezo.component.cloudconfig.CloudConfig
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.tekiapm.TekiApm
import com.zentezo.im5.sdk.appdns.AppDnsService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ImStandInServer
import testsupport.StandInServers
import testsupport.StandInShell
import testsupport.StandIns

/**
 * The README's start command (`mvn -q test -Dtest=StartProgram`), not part of the test suite: starts
 * the program from its manifest as a phone would. The application that the manifest names (AppShell,
 * which hands its start to AppApplicationLike), then the activity that answers MAIN/LAUNCHER,
 * printing which screen shows and what it holds, then the screen that it leads on to. Its servers are
 * the stand-ins of stubs/server, started first and named in the settings that the README gives: the
 * application is AppShell on a device whose settings name them ([StandInShell]). A declared
 * screen whose class is not built yet is named as such, and a screen that stops while it opens is
 * shown with what stopped it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInShell::class, instrumentedPackages = ["com.dorvinia.cylavik.startup"])
class StartProgram {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("== application: ${app.javaClass.name}")
        println("   started: ${AppApplicationLike.initHandler != null}")
        showStandIns()

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = show(launch, "launcher") ?: return
        val next = awaitNextScreen()
        if (next == null) {
            println("== ${launcher.javaClass.simpleName} started no other screen")
            return
        }
        show(next, "next screen")
    }

    /**
     * Prints the server stand-ins that the device's settings (written by [StandInShell] before and as the
     * program started) name, each with its setting, and points the IM client at its stand-in (README, stand-in table).
     */
    private fun showStandIns() {
        val app = RuntimeEnvironment.getApplication()
        val bases = StandIns.bases
        println("== server stand-ins (stubs/server)")
        println("   IDL and op server: ${StandInServers.idlUrl}  (URL center setting: policy tower's dURLCenter.defaultReqResps)")
        println("   URL server: ${bases[0]}  (URL center setting: policy tower's dURLCenter.resources)")
        println("   push server: ${bases[5]}  (the URL server's push endpoint)")
        println("   log server: ${setting(LogUrlBuilder.PREFS, LogUrlBuilder.KEY_HOST)}  (SharedPreferences ${LogUrlBuilder.PREFS}/${LogUrlBuilder.KEY_HOST})")
        println("   cloud config server: ${setting(CloudConfig.PREFS, CloudConfig.KEY_HOST)}  (SharedPreferences ${CloudConfig.PREFS}/${CloudConfig.KEY_HOST})")
        println("   CDN server: ${bases[6]}  (the cloud config's cdn module)")
        println("   APM config server: ${setting(TekiApm.PREFS, TekiApm.KEY_HOST)}  (SharedPreferences ${TekiApm.PREFS}/${TekiApm.KEY_HOST})")
        println("   upload server: ${setting(UploadConfig2.PREFS, UploadConfig2.KEY_HOSTS)}  (SharedPreferences ${UploadConfig2.PREFS}/${UploadConfig2.KEY_HOSTS})")
        println("   RDS server: ${setting(RDSEnvConfig.PREFS, RDSEnvConfig.KEY_HOST)}  (SharedPreferences ${RDSEnvConfig.PREFS}/${RDSEnvConfig.KEY_HOST})")
        println("   RTC dispatch server: ${StandInServers.rtcUrl}  (the SuperAudioEngine env config's lirtServerHost, generated for tests: SUPERAUDIOENGINE_Config)")
        val im = ImStandInServer(0).start()
        app.getSharedPreferences(AppDnsService.PREFS, 0).edit().putString(AppDnsService.KEY_LONG_LINK, im).commit()
        println("   IM server: $im  (SharedPreferences ${AppDnsService.PREFS}/${AppDnsService.KEY_LONG_LINK})")
    }

    private fun setting(prefs: String, key: String) = RuntimeEnvironment.getApplication().getSharedPreferences(prefs, 0).getString(key, null)

    /** Starts the activity that [intent] names and prints it, or says why it can't. */
    private fun show(intent: Intent, what: String): Activity? {
        val name = intent.component?.className
            ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        println("== $what: $name")
        if (name == null) {
            println("   the manifest declares no such activity")
            return null
        }
        val type = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("   declared in the manifest, but its class is not built yet (left-out.txt)")
            return null
        }
        val activity = try {
            Robolectric.buildActivity(type, intent).setup().get()
        } catch (e: Exception) {
            val cause = generateSequence<Throwable>(e) { it.cause }.last()
            println("   stops while it opens: $cause")
            cause.stackTrace.firstOrNull { it.className.startsWith("com.dorvinia") }?.let { println("     at $it") }
            return null
        }
        println("   title: ${activity.title}  finishing: ${activity.isFinishing}")
        activity.window?.decorView?.findViewById<View>(android.R.id.content)?.let { print(it, 1) }
        return activity
    }

    private fun awaitNextScreen(): Intent? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun print(view: View, depth: Int) {
        if (depth > 12) return
        val id = if (view.id != View.NO_ID) {
            try {
                "#" + view.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                ""
            }
        } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("   " + "  ".repeat(depth) + view.javaClass.simpleName + id + text + shown)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
        }
    }
}

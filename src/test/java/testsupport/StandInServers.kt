package testsupport

import android.os.Looper
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.policytower.PolicyTower
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.base.policyBridgeOf
import com.zentezo.component.quasafen.transport.base.TaskHttpClient
import host.ShadowConfigNative
import com.dorvinia.cylavik.quasafen.remote.TaskHandler
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import server.RtcDispatchStandInServer

/**
 * Points the program's IDL clients (app id `AppConstants.buildCode`) at a started IDL server
 * stand-in through the URL center setting, as README's setting row says, and waits on the main
 * looper for what a screen shows once the answer is in.
 */
object StandInServers {

    /** One stand-in for all tests of a sandbox, so URL records kept from an earlier test stay valid. */
    val idl = IdlStandInServer(0)
    /** The base URL of [idl], started on first use. */
    val idlUrl: String by lazy { idl.start() }
    /** The RTC engine's dispatch over [idl]'s rooms, started on first use (named by `SUPERAUDIOENGINE_Config`). */
    val rtc = RtcDispatchStandInServer(0, idl.rooms())
    val rtcUrl: String by lazy { rtc.start() }

    fun pointIdlAtStandIn() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        pointUrlCenterAt(idlUrl)
    }

    /** Writes the policy that names [url] as the program's server and has the URL center re-read it. */
    fun pointUrlCenterAt(url: String) {
        val app = RuntimeEnvironment.getApplication()
        // Every stand-in listens on 127.0.0.1, so OkHttp's per-host limit (5 calls at once), which on a
        // phone applies to each server, here holds the calls to all of them together, and a room's polls
        // left from an earlier test kept a test's calls waiting; the host's limit here is the client's whole one.
        TaskHttpClient.client.dispatcher().maxRequestsPerHost = TaskHttpClient.client.dispatcher().maxRequests
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.10.7"
        File(applicationContext.filesDir, "mmkv/policytower-${AppConstants.buildCode}.json")
            .apply { parentFile!!.mkdirs() }
            .writeText("""{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":["$url"]}}}""")
        rereadPolicy(AppConstants.buildCode.toString(), url)
    }

    /**
     * The program's start made the QuasaFen of the app ids it calls with, whose policy tower read
     * its store (the setting file) then; a setting written afterwards counts once the tower reads
     * its store again, as its recheck timer has it do. This has the store read now, hands the
     * setting to the tower's listeners as it does after a fetch, and checks that the URL center
     * names [url].
     */
    fun rereadPolicy(appId: String, url: String) {
        val policy = File(applicationContext.filesDir, "mmkv/policytower-$appId.json").readText()
        pointed = appId to policy
        handAgainOnEnvChange()
        // a switch under way runs only the listeners it had when it began, which now stand down, so
        // its clearing would come after the setting is handed and stay: it ends first
        val end = System.currentTimeMillis() + 10_000
        while (envSwitchRunsElsewhere() && System.currentTimeMillis() < end) Thread.sleep(10)
        ShadowConfigNative.recheck(appId)
        var hosts: Any?
        do {
            PolicyTower.dispatchConfigChanged(appId, policy)
            hosts = QuasaFen.get(appId).policyBridgeOf()?.getConfig("dURLCenter", "defaultReqResps")
            if ((hosts as? List<*>)?.contains(url) == true) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        throw AssertionError("the URL center of $appId reads $hosts")
    }

    @Volatile
    private var pointed: Pair<String, String>? = null

    /**
     * The start's network task (QuasaFenProxyTask, which the start's task graph runs again on a
     * background thread) sets the server environment, and an environment change drops the settings
     * that the QuasaFen policy bridge holds: the URL center then names the environment file's host
     * (https://op.example), which never answers here. That change may come after a test pointed the
     * URL center (more so under load), so the setting is handed to the tower's listeners again then.
     * Env listeners run in the order they were added, and each start's policy bridges add theirs, so
     * the latest pointing adds its own (the earlier ones stand down) to run after them. A switch
     * that is under way when it is added runs the listeners it began with, so [rereadPolicy] lets
     * such a switch end before it hands the setting.
     */
    private fun handAgainOnEnvChange() {
        val mine = Any().also { handing = it }
        Environments.addEnvChangeCallback {
            if (handing === mine) pointed?.let { (appId, policy) -> PolicyTower.dispatchConfigChanged(appId, policy) }
        }
    }

    @Volatile
    private var handing: Any? = null

    /** Whether another thread is in an env switch (the start's network task, run on a background thread). */
    private fun envSwitchRunsElsewhere() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread !== Thread.currentThread() &&
            stack.any { it.className == Environments::class.java.name && it.methodName.endsWith("changeEnv") }
    }

    private val taskAppIds = AtomicInteger()

    /**
     * Has TaskHandler send for an app id of its own whose URL center names [host] (its default request
     * hosts): the centre keeps the first host it is given for an app id. TaskHandler is one for the
     * sandbox: a test's end has it send for the program's own app id again ([sceneAppId]).
     */
    fun pointTaskHandlerAt(host: String) {
        QuasaFen.DeviceInfo.deviceID = "dev-1"
        shadowOf(applicationContext.packageManager).getInternalMutablePackageInfo(applicationContext.packageName).versionName = "2.10.7"
        val appId = "op-" + taskAppIds.incrementAndGet()
        File(applicationContext.filesDir, "mmkv/policytower-$appId.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"dURLCenter":{"configs":{"defaultReqResps":["$host"]}}}""")
        TaskHandler.init(appId)
    }

    /** The program's own app id for its scenes and TaskHandler: that of the shipped quasafen config. */
    fun sceneAppId(): String =
        Environments.readComponentConfigSync(applicationContext, "quasafen")!!.extra!!["appid"].toString()

    /** Idles the main looper until [read] gives a value: the stand-ins answer on their own threads, slower on a loaded machine. */
    fun <T> awaitOnMain(seconds: Int = 30, read: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing within $seconds s")
    }
}

package testsupport

import android.content.Context
import com.dorvinia.cylavik.AppShell
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.lzlogan.upload.LogUrlBuilder
import com.dorvinia.cylavik.rds.config.RDSEnvConfig
import com.zentezo.component.cloudconfig.CloudConfig
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.tekiapm.TekiApm
import java.io.File
import java.security.MessageDigest
import server.ApmConfigStandInServer
import server.CdnStandInServer
import server.CloudConfigStandInServer
import server.LogStandInServer
import server.PushStandInServer
import server.RdsStandInServer
import server.UploadStandInServer
import server.UrlStandInServer

/**
 * The program's application (AppShell) on a device whose settings name the server stand-ins of
 * stubs/server before the program starts, as a phone keeps the settings of an earlier run: tests of
 * what the start sets going (the push connection, the uploader, the log upload, the RDS reports, the cloud
 * and APM configs) take `@Config(application = StandInShell::class, instrumentedPackages = ["sandbox.standins"])`,
 * a sandbox of their own, so that the parts the program starts once per process start with these
 * settings (the README's settings rows). The URL center's setting is the policy tower's, which the
 * tower hands on after the start, as its recheck does.
 */
class StandInShell : AppShell() {
    override fun onCreate() {
        StandIns.point(this)
        super.onCreate()
        StandIns.pointUrlCenter(this)
    }
}

/** The stand-ins of the sandbox, started on first use (the IDL server is [StandInServers.idl]). */
object StandIns {
    val url = UrlStandInServer(0)
    val push = PushStandInServer(0)
    val log = LogStandInServer(0)
    val cloudConfig = CloudConfigStandInServer(0)
    val apm = ApmConfigStandInServer(0)
    val upload = UploadStandInServer(0)
    val cdn = CdnStandInServer(0)
    val rds = RdsStandInServer(0)

    /** The URL, log, cloud config, APM, upload, push, CDN and RDS servers' base URLs. */
    val bases by lazy {
        val pushBase = push.start()
        url.endpoint("req-resp", StandInServers.idlUrl)
        url.endpoint("push", pushBase)
        // what the servers hold: the image CDN (with the file its detection probes) in the cloud
        // config's "cdn" module, and the APM's sample config for the program's app id
        val probe = "probe".toByteArray()
        val cdnBase = cdn.start().also { cdn.file("/probe.png", probe) }
        val md5 = MessageDigest.getInstance("MD5").digest(probe).joinToString("") { "%02X".format(it) }
        cloudConfig.module("cdn", """{"cdn":[{"type":2,"testUrl":"$cdnBase/probe.png","testMd5":"$md5","testCdn":["$cdnBase"]}]}""")
        apm.sampleConfig(AppConstants.buildCode.toString(), """{"tracer":{"block":{"enable":true}}}""")
        listOf(url.start(), log.start(), cloudConfig.start(), apm.start(), upload.start(), pushBase, cdnBase, rds.start())
    }

    /** Writes the settings read at the start that point [context]'s program at the stand-ins. */
    fun point(context: Context) {
        val (_, logServer, configServer, apmServer, uploadServer) = bases
        host(context, LogUrlBuilder.PREFS, LogUrlBuilder.KEY_HOST, logServer)
        host(context, CloudConfig.PREFS, CloudConfig.KEY_HOST, configServer)
        host(context, TekiApm.PREFS, TekiApm.KEY_HOST, apmServer)
        host(context, UploadConfig2.PREFS, UploadConfig2.KEY_HOSTS, uploadServer)
        host(context, RDSEnvConfig.PREFS, RDSEnvConfig.KEY_HOST, bases[7])
    }

    /** The URL center's setting: the IDL stand-in for requests, the URL stand-in for every module's endpoints. */
    fun pointUrlCenter(context: Context) {
        File(context.filesDir, "mmkv/policytower-${AppConstants.buildCode}.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"dURLCenter":{"version":1,"code":0,"configs":{"defaultReqResps":["${StandInServers.idlUrl}"],"resources":["${bases[0]}"]}}}""")
        StandInServers.rereadPolicy(AppConstants.buildCode.toString(), StandInServers.idlUrl)
    }

    private fun host(context: Context, prefs: String, key: String, url: String) {
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().putString(key, url).commit()
    }
}

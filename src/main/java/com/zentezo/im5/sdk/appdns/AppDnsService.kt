package com.zentezo.im5.sdk.appdns

import android.content.Context
import com.zentezo.im5.mlog.Logs
import com.zentezo.im5.sdk.base.ShortLinkHost
import com.zentezo.im5.sdk.core.IM5Configure
import com.zentezo.im5.sdk.db.storage.common.AppDnsStorage
import com.zentezo.im5.sdk.dns.bean.LinkInfo
import com.zentezo.im5.sdk.utils.AppUtils
import com.zentezo.im5.gson.Gson
import java.net.InetAddress

/**
 * The IM server's addresses. They come from the setting in SharedPreferences "im5_appdns"
 * (keys "longLink" and "shortLink", each {"host":[...],"port":[...]}, and "backupIps"), else the
 * built-in defaults; host names resolve through the system DNS. No HTTP DNS service is reached.
 */
class AppDnsService {

    fun init(configure: IM5Configure?) {
        val prefs = AppUtils.context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val storage = AppDnsStorage.getInstance()
        storage.put(KEY_LONG_LINK, prefs?.getString(KEY_LONG_LINK, null) ?: DEFAULT_LONG_LINK)
        storage.put(KEY_SHORT_LINK, prefs?.getString(KEY_SHORT_LINK, null) ?: DEFAULT_SHORT_LINK)
        storage.put(KEY_BACKUP_IPS, prefs?.getString(KEY_BACKUP_IPS, null))
        val shortLink = Gson().fromJson(getShortLink(), LinkInfo::class.java)
        if (shortLink != null && shortLink.host.isNotEmpty()) {
            val port = shortLink.port.firstOrNull()
            ShortLinkHost.setHost(if (port == null) shortLink.host[0] else shortLink.host[0] + ":" + port)
        }
        Logs.i(TAG, "init() env=${configure?.getServerEnv()} longLink=${getLongLink()}")
    }

    fun getLongLink(): String? = AppDnsStorage.getInstance().get(KEY_LONG_LINK)

    fun getShortLink(): String? = AppDnsStorage.getInstance().get(KEY_SHORT_LINK)

    fun getBackupIps(): String? = AppDnsStorage.getInstance().get(KEY_BACKUP_IPS)

    /** The host's addresses from the system resolver; empty when it does not resolve. */
    fun getNewDnsIps(host: String, force: Boolean): Array<String> = try {
        InetAddress.getAllByName(host).mapNotNull { it.hostAddress }.toTypedArray()
    } catch (e: Exception) {
        Logs.w(TAG, "getNewDnsIps() $host: $e")
        arrayOf()
    }

    /** HTTP DNS is not reached here; the link falls back to the system resolver and backups. */
    fun getHttpDnsIps(host: String): Array<String> = arrayOf()

    companion object {
        private const val TAG = "im5.AppDnsService"
        const val PREFS = "im5_appdns"
        const val KEY_LONG_LINK = "longLink"
        const val KEY_SHORT_LINK = "shortLink"
        const val KEY_BACKUP_IPS = "backupIps"
        private const val DEFAULT_LONG_LINK = "{\"host\":[\"im5.example\"],\"port\":[\"443\"]}"
        private const val DEFAULT_SHORT_LINK = "{\"host\":[\"im5.example\"],\"port\":[\"443\"]}"
    }
}

/*
 * Holds process-wide storage, paths, configuration and network listeners behind a lazily created
 * singleton reached through getInstance. init must run first. It loads the paths, builds and opens
 * the DatabaseManager on the cache path, and restores the account with reloadAccount. It then
 * assigns sessionDb and the listener set, and forwards connectivity changes to those listeners on
 * the main thread. setAppConfig stores a configuration and rebuilds the image loader from it; the
 * loader's CDN host validator rewrites matching image URLs.
 */
package com.dorvinia.cylavik.commonbusiness

import android.os.Handler
import android.os.Looper
import com.dorvinia.cylavik.quasafen.network.NetworkEvent
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.base.services.coreservices.IOnNetworkChange
import com.dorvinia.cylavik.common.base.models.file.AppFileManager
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.db.database.DatabaseManager
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter
import com.dorvinia.cylavik.library.ImageLoaderConfig
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.UrlHostReplacer
import session.SessionCallback
import app.settings.SettingsStore
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import java.util.regex.Pattern
import kotlin.jvm.JvmField

class PongCore {
    var externalDownloadPath: String? = null
    var cachePath: String? = null
    /**
     * Assigned only in init; reading it, or calling getDatabaseManager, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storage: DatabaseManager

    fun getDatabaseManager(): DatabaseManager = storage

    var sessionDb: SessionDBHelper? = null

    @JvmField
    var networkListeners: CopyOnWriteArraySet<IOnNetworkChange?>? = null

    lateinit var notificationCenter: NotificationCenter

    var config: AppConfig? = null

    /**
     * Falls back to AppConfig.getInstance() when no configuration was set and caches that result;
     * unlike setAppConfig, this does not configure the image loader.
     */
    fun getAppConfig(): AppConfig? {
        BlockTracer2.enter(17736)
        if (config == null) {
            config = AppConfig.getInstance()
        }
        val appConfig = config
        BlockTracer2.exit(17736)
        return appConfig
    }

    fun setAppConfig(config: AppConfig) {
        BlockTracer2.enter(17737)
        this.config = config
        initImageLoader(config)
        BlockTracer2.exit(17737)
    }

    /**
     * Only a non-empty download directory that contains DOWNLOAD_DIR is checked, and an unwritable
     * one is only logged; no path is changed.
     */
    private fun checkDownloadPath(accountStorage: DatabaseManager?) {
        BlockTracer2.enter(17728)
        if (accountStorage != null) {
            val curPath = accountStorage.getDownloadDir()
            Logz.d("dev checkDownloadPath curPath  = %s ", curPath)
            if (!StringUtils.isEmpty(curPath)) {
                //默认路径做一次写入检查
                if (curPath.contains(DOWNLOAD_DIR)) {
                    val file = File(curPath)
                    if (!file.canWrite()) {
                        Logz.d("dev checkDownloadPath curPath Cannot write  = %s  setExternalDownloadPath null ", curPath)
                    }
                }
            }
        }
        BlockTracer2.exit(17728)
    }


    private fun loadPaths() {
        externalDownloadPath = AppFileManager.externalDownloadPath
        cachePath = AppFileManager.cachePath
    }

    fun addNetworkListener(listener: IOnNetworkChange?) {
        BlockTracer2.enter(17734)
        networkListeners?.add(listener)
        BlockTracer2.exit(17734)
    }

    /**
     * Writes 0 under key 16 of the singleton's session store, so reloadAccount then falls back to
     * getUidWithValue1, and empties the stored user type.
     */
    fun clearSession() {
        BlockTracer2.enter(17730)
        val m = getInstance().sessionDb

        m?.putValue(16, 0L)
        SettingsStore.setPongUserType("")
        BlockTracer2.exit(17730)
    }

    fun init() {
        BlockTracer2.enter(17727)
        loadPaths()
        SessionStorage.setSessionCallback(SessionCallback())
        // A RuntimeException while creating or opening the database is caught, so init still goes
        // on to reloadAccount and the network setup.
        try {
            storage = DatabaseManager(cachePath)
            storage.initDb()
            checkDownloadPath(storage)

            val sessionDBHelper = storage.getSessionDbHelper()

            if (sessionDBHelper != null) {
                sessionDBHelper.setOnSessionUserChangedListener(ModuleServiceUtil.ChatService.chatModuleService.getOnSessionUserChangedListenerImpl())
            }

        } catch (e: RuntimeException) {
            e.stackTrace
        }
        // Runs before sessionDb is assigned below; reloadAccount returns at once while the
        // singleton's sessionDb is null.
        reloadAccount()

        notificationCenter = NotificationCenter.getInstance()
        sessionDb = com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage.getHelper()
        networkListeners = CopyOnWriteArraySet()
        // The device's connectivity changes reach the network listeners on the main thread: a lost
        // network as STATE_IDLE, a network back as STATE_SENT.
        NetStateWatcher.addListener { available ->
            Handler(Looper.getMainLooper()).post {
                val state = if (available) NetworkEvent.STATE_SENT else NetworkEvent.STATE_IDLE
                networkListeners?.forEach { it?.fireState(state) }
            }
        }

        BlockTracer2.exit(17727)
    }


    /**
     * Restores an account only when the session helper reports no login. The uid comes from key
     * 16, or from getUidWithValue1 when that is 0. A non-zero uid whose value under key 2 is empty
     * is logged out and cleared; otherwise it becomes the helper's uid.
     */
    fun reloadAccount() {
        BlockTracer2.enter(17729)
        val instance = getInstance()
        if (instance.sessionDb == null) {
            BlockTracer2.exit(17729)
            return
        }
        val accountStorage = instance.storage
        val isExit = accountStorage.getSessionDbHelper()?.isLoggedIn() ?: false
        if (!isExit) {
            Logz.d("reloadAccountUid %s", Thread.currentThread().name)

            var uid = getInstance().sessionDb?.getValue(
                    16, 0L
            ) ?: 0L

            // Example: if key 16 holds 0 and getUidWithValue1 also returns 0, nothing is restored.
            if (uid == 0L) {
                uid = accountStorage.getSessionDbHelper().getUidWithValue1()
            }

            if (uid != 0L) {
                Logz.d("auto set up account storage,uid:%d", uid)

                val u = accountStorage.getSessionDbHelper().getValueByUid(uid, 2) as? String
                if (StringUtils.isEmpty(u)) {
                    Logz.d("name of acc stg not set: uid=%d", uid)
                    accountStorage.getSessionDbHelper().logout()
                    clearSession()

                } else {
                    accountStorage.getSessionDbHelper().setUid(uid)
                }
            }
        }
        BlockTracer2.exit(17729)
    }

    fun removeNetworkListener(listener: IOnNetworkChange?) {
        BlockTracer2.enter(17735)
        networkListeners?.remove(listener)
        BlockTracer2.exit(17735)
    }

    /**
     * Maps the config's size fields onto the builder, with a fixed maximum size and height of 960,
     * and applies the result to the shared LZImageLoader.
     */
    fun initImageLoader(config: AppConfig) {
        BlockTracer2.enter(17738)
        val builder = ImageLoaderConfig.Builder()
                .setDefaultSize(config.imageSizeSection)
                .setMaxSize(960)
                .setMaxHeight(960)
                .setCdnEnabled(config.isFlag2048)
                .setSmallSize(config.minWidth2G)
                .setWidth(config.minWidth3G)
                .setHeight(config.minWidth4G)
                .setMaxWidth(config.minWidthWifi)
                .setValidCdnHostListener(CdnHostValidator())
        LZImageLoader.getInstance().applyConfig(builder.build())
        BlockTracer2.exit(17738)
    }

    fun getRootDir(): String? {
        BlockTracer2.enter(17732)
        val rootDir = AppFileManager.getInstance().getRootDir()
        BlockTracer2.exit(17732)
        return rootDir
    }

    fun getExternalDir(): String? {
        BlockTracer2.enter(17731)
        val slientDownLoadFolder = AppFileManager.getInstance().getSilentDownloadFolder()
        BlockTracer2.exit(17731)
        return slientDownLoadFolder
    }

    fun getDownloadCache(): String? {
        BlockTracer2.enter(17733)
        val cacheDirectory = AppFileManager.getInstance().getCacheDirectory()
        BlockTracer2.exit(17733)
        return cacheDirectory
    }

    class CdnHostValidator internal constructor() : ImageLoaderConfig.ValidCdnHostListener {
        override fun useValidCdnHost(url: String, cdn: String?): String {
            BlockTracer2.enter(17612)
            var result = url
            // Matches a scheme, then a single host label containing cdn directly before one of
            // four listed domains, then optionally a rest starting with /, ?, # or &.
            val cdnPatternString = "^\\w+://\\w*cdn\\w*\\.(media\\.example|media-mirror\\.example|media-backup\\.example|assets\\.example)([/\\?#&].+)?$"
            val cdnPattern = Pattern.compile(cdnPatternString)
            val matcher = cdnPattern.matcher(url)
            /**
             * 配置后台返回的cdn节点存在，并且是符合正则表达式Cdn域名规则
             */
            if (matcher.find() && cdn != null && cdn.isNotEmpty()) {
                result = UrlHostReplacer.replaceBaseUrl(result, cdn)
            }
            BlockTracer2.exit(17612)
            return result
        }

        override fun recheckCdns() {
        }
    }

    companion object {

        const val DOWNLOAD_DIR = "/Android/data/com.dorvinia.cylavik/files/Download/"

        private var instance: PongCore? = null

        /** The name Java callers reach the companion by. */
        @JvmField
        val companion = this

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        fun getInstance(): PongCore {
            BlockTracer2.enter(17303)
            var core = instance
            if (core != null) {
                BlockTracer2.exit(17303)
                return core
            }
            core = PongCore()
            instance = core
            BlockTracer2.exit(17303)
            return core
        }
    }
}

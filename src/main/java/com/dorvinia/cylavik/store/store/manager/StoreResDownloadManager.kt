/*
 * Downloads store item resources one at a time and tells a single listener the local paths of the
 * audio, image and animation files it gets. The queue is fed from two places: downloadGoods puts
 * one item at the front and marks it current, and replaceDownloadList swaps in a whole batch.
 * startNextDownload takes the head only while isDownloading is false, and each task's completion
 * or failure clears that flag and calls it again, so the queue drains one task after another. The
 * listener is called only for the item whose propId equals currentPropId, and
 * notifyDownloadSuccess clears that id.
 */
package com.dorvinia.cylavik.store.store.manager

import android.net.Uri

import com.dorvinia.cylavik.common.base.models.file.AppFileManager
import com.dorvinia.cylavik.commonbusiness.download.CommonDownloadSPUtil
import com.dorvinia.cylavik.download.DownloadConfiguration
import com.dorvinia.cylavik.download.DownloadException
import com.dorvinia.cylavik.download.DownloadListener
import com.dorvinia.cylavik.download.DownloadManager
import com.dorvinia.cylavik.download.DownloadRequest
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

import java.io.File

/**
 * 道具资源下载 mp3，（pag，svag文件会解压到同一个文件夹中）
 */
object StoreResDownloadManager {
    /** The same object, for callers that reach it through instance. */
    val instance: StoreResDownloadManager
        get() = this


    private val TAG = "StoreResDownloadManager"

    /**
     * Archives are saved under baseDir/ZIP/ and unpacked under baseDir/UNZIP/; other files go
     * straight into the app root path.
     */
    private val baseDir = AppFileManager.getInstance().rootPath + "/zipRes/"
    private val unzipDir = baseDir + "UNZIP/"
    private val zipDir = baseDir + "ZIP/"
    /**
     * Front of the list is downloaded next. Items come from downloadGoods (inserted at index 0) or
     * replaceDownloadList (appended in order).
     */
    val pendingGoods = mutableListOf<GoodsInfoItem>()
    /**
     * Guards startNextDownload so only one task from this queue runs at a time. It is set just
     * before startDownload and reset on every exit path of that task.
     */
    var isDownloading = false
    /**
     * The item whose result should reach downloadListener. Other finished items are only cached on
     * disk.
     */
    var currentPropId: String? = null
    var downloadListener: DownloadDispatchListener? = null

    /**
     * Runs once, on first use of the object. The manager may run 3 tasks at once, but this queue
     * only ever has one of its own in flight.
     */
    init {  // 初始化下载service
        DownloadManager.getInstance().init(
            AppContext.getContext(),
            DownloadConfiguration.Builder().setMaxSegmentNum(1).setMaxConcurrentNum(3).build()
        )
    }

    /**
     * 判断本地是否已下载
     */
    private fun checkDownloaded(type: Int, url: String, goods: GoodsInfoItem): Boolean {
        // Returns true when a usable local copy exists, so callers skip the network. It also
        // reports success right away if the item is the current one.
        when (type) {
            0 -> {  // 解压类型，取UNZIP 下文件夹的文件
                val file = getLocalFile(type, url, true)
                // Type 0 checks only that the UNZIP folder exists, because getLocalFile with
                // checkLength true already returned it.
                if (file != null && file.exists()) {
                    Logz.tag(TAG).d("checkHasDownloaded ${goods.name}")
                    if (currentPropId == goods.propId) {
                        notifyDownloadSuccess(type, file, goods)
                    }
                    // True is returned even for items that are not current, so queued items
                    // already on disk are dropped without a download.
                    return true
                }
            }

            1 -> { // 缓存类型，
                val file = getLocalFile(type, url, true)
                // For types 1 and 2, a non-null file means getLocalFile found it with the recorded
                // length, so no exists check is repeated.
                file?.let {
                    if (currentPropId == goods.propId) {
                        Logz.tag(TAG).d("checkHasDownloaded ${goods.name}")
                        notifyDownloadSuccess(type, it, goods)
                    }
                    return true
                }
            }

            2 -> { // 图片等其他类型
                val file = getLocalFile(type, url, true)
                file?.let {
                    if (currentPropId == goods.propId) {
                        Logz.tag(TAG).d("checkHasDownloaded ${goods.name}")
                        notifyDownloadSuccess(type, it, goods)
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * 开始下载
     */
    private fun startDownload(goods: GoodsInfoItem) {
        // Called only from startNextDownload with isDownloading already true. Every early return
        // must reset the flag and move on, or the queue stalls.
        val url = getGoodsUrl(goods)

        if (url.isNullOrEmpty()) {
            isDownloading = false
            startNextDownload()
            return
        }

        val type = getResourceType(url)

        if (checkDownloaded(type, url, goods)) {
            isDownloading = false
            Logz.tag(TAG).d("downloadGoods: 本地已存在该文件  ${goods.name}")
            startNextDownload()
            return
        }

        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val filenamewithoutext = fileName.replace(".zip", "")
        val dir = unzipDir + filenamewithoutext
        val filename = "${filenamewithoutext}.zip"

        // For "x/abc.zip", the archive is saved as abc.zip under ZIP/ and unzipped into UNZIP/abc.
        // The second setDestination call is the one that takes effect.
        val downloadRequest = if (type == 0) {
            DownloadRequest.Builder().setUrl(url).setDestination(File(dir)).apply {
                // Resume is turned off, so an interrupted file is fetched again from the start.
                setAllowResume(false)
                setUnzip(true)
                setFileName(filename).setDestination(File(zipDir)).setUnzipPath(dir)
            }.build()
        } else {
            // Same name getLocalFile builds, so the finished file is found at rootPath/<cache
            // name>.
            val name = getCacheFileName(url)
            DownloadRequest.Builder().apply {
                setAllowResume(false)
                setFileName(name)
                setUrl(url).setDestination(File(AppFileManager.getInstance().rootPath))
            }.build()
        }

        // The task tag falls back to the current time in milliseconds when the item has no propId.
        DownloadManager.getInstance()
            .addTask(downloadRequest, goods.propId ?: System.currentTimeMillis().toString(),
                object : DownloadListener {
                    override fun onStarted(tag: String?) {
                    }

                    override fun onConnecting(tag: String?) {
                    }

                    override fun onConnected(tag: String?, total: Long, isRangeSupport: Boolean) {
                    }

                    override fun onProgress(
                        tag: String?,
                        finished: Long,
                        total: Long,
                        progress: Int
                    ) {
                    }

                    override fun onCompleted(tag: String?) {
                        Logz.tag(TAG).d("onCompleted: ${goods.name}")
                        // checkLength is false because the file's length is not recorded yet. The
                        // next line stores it, so later checks with checkLength true can match.
                        val file = getLocalFile(type, url, false)
                        if (file != null && file.exists() && file.length() > 0) {
                            CommonDownloadSPUtil.setDownloadFileLength(
                                getCacheFileName(url),
                                file.length()
                            )
                            if (currentPropId == goods.propId) {
                                notifyDownloadSuccess(type, file, goods)
                            }
                        } else {
                            if (file == null) {
                                Logz.tag(TAG).d("onCompleted: ${goods.name}, file is null")
                            }
                            if (currentPropId == goods.propId) {
                                downloadListener?.onDownloadFail(goods)
                            }
                        }
                        // The queue moves on even when the file is missing or empty. In that case
                        // the listener of the current item is told of the failure.
                        isDownloading = false
                        StoreResDownloadManager.startNextDownload()
                    }

                    // Same flow as a failed completion: tell the current item's listener, then
                    // free the queue and start the next item.
                    override fun onFailed(tag: String?, e: DownloadException?) {
                        Logz.tag(TAG).d("onFailed: ${goods.name}, e:${e?.message}")
                        if (currentPropId == goods.propId) {
                            downloadListener?.onDownloadFail(goods)
                        }
                        isDownloading = false
                        StoreResDownloadManager.startNextDownload()
                    }

                    override fun onDownloadPaused(tag: String?) {
                    }

                    override fun onDownloadCanceled(tag: String?) {
                    }

                })
    }

    /**
     * 获取道具资源下载地址
     */
    private fun getGoodsUrl(goods: GoodsInfoItem) =
        when (goods.propType) {
            // Items of propType 11 take their URL only from the nested effect goods. All others
            // try resourceUrl, then animateUrl, then largeImage.
            11 -> {
                goods.enterLiveEffectGoods?.animoteIcon
            }

            else -> {
                if (!goods.resourceUrl.isNullOrEmpty()) {
                    goods.resourceUrl
                } else if (!goods.animateUrl.isNullOrEmpty()) {
                    goods.animateUrl
                } else {
                    goods.largeImage
                }
            }
        }

    /**
     * 开启下一个下载
     */
    private fun startNextDownload() {
        // Does nothing while a task is running. The running task's callback calls it again when it
        // ends.
        if (pendingGoods.isNotEmpty() && !isDownloading) {
            isDownloading = true
            startDownload(pendingGoods.removeAt(0))
        }
    }

    /**
     * 清空
     */
    fun clearPendingGoods() {
        // Only drops items that have not started. A running task still finishes and still reports
        // if it is current.
        pendingGoods.clear()
    }

    /**
     * 增加单个下载
     */
    fun downloadGoods(goods: GoodsInfoItem, listener: DownloadDispatchListener) {
        val url = getGoodsUrl(goods)
        // The listener is replaced even when the URL is empty, so the success below goes to the
        // new listener.
        downloadListener = listener
        if (url.isNullOrEmpty()) {
            //如果 下载地址为空，返回成功， 下载失败的特别处理
            Logz.tag(TAG).d("downloadGoods goods url is null : ${goods.name}")
            // Type 3 matches no branch in notifyDownloadSuccess, so the listener gets success with
            // all three paths null.
            notifyDownloadSuccess(3, null, goods)
            return
        }
        val type = getResourceType(url)

        Logz.tag(TAG).d("downloadGoods downloadGoods: ${goods.name}  ${url}")
        // Set before checkDownloaded so a local hit is reported at once.
        currentPropId = goods.propId
        if (checkDownloaded(type, url, goods)) return

        // At the front so it runs as soon as the current task, if any, ends. If it was also queued
        // by replaceDownloadList, the later copy is skipped by checkDownloaded.
        pendingGoods.add(0, goods)
        startNextDownload()
    }

    /**
     * 加入下载队列
     */
    fun replaceDownloadList(goodsList: List<GoodsInfoItem>) {
        // Replaces waiting items only; currentPropId and any running task are left alone.
        pendingGoods.clear()
        goodsList.forEach { goods ->
            val url = getGoodsUrl(goods)
            if (url.isNullOrEmpty()) {
                //如果 下载地址为空，下载失败的特别处理
                return@forEach
            }
            Logz.tag(TAG).d("addGoodsToDownloadList: ${goods.name} ${url}")
            pendingGoods.add(goods)
        }
        startNextDownload()
    }

    /**
     * Returns null for a missing file, a null file or a non-directory, so callers can treat all
     * three the same.
     */
    fun listDirFiles(file: File?): Array<out File>? {
        if (file != null && file.isDirectory) return file.listFiles()
        return null
    }

    /**
     * 判断资源类型
     * @return 0 压缩包，1 pag/svga，2 其余各类型
     */
    fun getResourceType(url: String): Int {
        // The type is picked from the URL suffix only: .zip gives 0, .pag or .svga give 1, and
        // anything else gives 2.
        return if (url.endsWith(".zip")) {
            0
        } else if (url.endsWith(".pag")) {
            1
        } else if (url.endsWith(".svga")) {
            1
        } else if (url.endsWith(".jpg") or url.endsWith(".png")) {
            2
        } else
        //其他图片格式
            2
    }

    /**
     * 获取缓存文件名
     */
    fun getCacheFileName(url: String): String? {
        val path = Uri.parse(url)?.path
        return path?.replace('/', '-')?.takeLast(60)
    }

    /**
     * 获取本地文件，checkLength 校验
     */
    fun getLocalFile(type: Int, url: String, checkLength: Boolean = true): File? {
        // For archives the folder name is the last URL segment with ".zip" removed, matching the
        // unzip path used in startDownload.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        val filenamewithoutext = fileName.replace(".zip", "")
        val file: File?
        val cacheFileName = getCacheFileName(url)

        try {
            // With no cache name there is no length key, so null is returned for every type.
            file = cacheFileName?.let {
                if (type == 0) {
                    File(unzipDir + "/" + filenamewithoutext)
                } else {
                    File(
                        AppFileManager.getInstance().rootPath,
                        cacheFileName
                    )
                }
            }

            file?.let {

                // The length recorded in onCompleted, looked up by cache name. Archives and single
                // files use the same key scheme.
                val downloadFileLength =
                    CommonDownloadSPUtil.getDownloadFileLength(cacheFileName)

                // With checkLength false the file is returned even if it does not exist.
                // onCompleted checks exists and length itself.
                if (!checkLength) return file

                // A file is trusted only if a positive length was recorded and the size on disk
                // matches it exactly. An unrecorded or partial file counts as not downloaded.
                if (downloadFileLength > 0 && file.exists() && file.length() == downloadFileLength) {
                    return file
                }
            }
        } catch (e: Throwable) {
        }

        return null
    }

    /**
     * 通知下载成功
     */
    fun notifyDownloadSuccess(type: Int, file: File?, goodsInfoItem: GoodsInfoItem) {
        // Cleared first, so any later callback for the same item does not report a second time.
        currentPropId = null
        var mp3Path: String? = null
        var artPath: String? = null
        var imgPath: String? = null
        when (type) {
            0 -> {
                val listDirFiles = listDirFiles(file)
                listDirFiles?.forEach {
                    // Only direct children of the unzipped folder are read. If several share a
                    // kind, the one listed last wins.
                    when (it.extension) {
                        "mp3" -> mp3Path = it.absolutePath
                        "png", "jpg" -> imgPath = it.absolutePath
                        "pag", "svga" -> artPath = it.absolutePath
                    }
                }
            }

            1 -> {
                artPath = file?.absolutePath
            }

            2 -> {
                imgPath = file?.absolutePath
            }
        }

        // Paths not found stay null, so the listener must handle any mix of nulls.
        downloadListener?.onDownloadSuccess(mp3Path, imgPath, artPath, goodsInfoItem)
    }
}

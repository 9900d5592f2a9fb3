package com.zentezo.component.quasafen.upload

import com.dorvinia.cylavik.commonbusiness.network.QuasaFenManager
import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.model.UploadAccessControl
import com.zentezo.component.quasafen.upload.model.UploadStatus
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.StandInServers.awaitOnMain
import testsupport.StandInShell
import testsupport.StandIns

/**
 * The uploader that the program's start builds (QuasaFenManager.upload), which the upload hosts
 * setting points at the upload stand-in: a file goes up in one piece, a larger one in parts that the
 * server joins in order, as the live room's picture comment sends them; a multipart upload
 * canceled on its way is dropped on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInShell::class, instrumentedPackages = ["sandbox.standins"])
class UploadJobTest {

    // The client is driven from a worker thread, so the main thread's method trace, which other
    // tests read, stays as they left it.
    private fun upload(bytes: ByteArray): Pair<UploadStatus, String?> =
        java.util.concurrent.Executors.newSingleThreadExecutor().let { worker ->
            try {
                worker.submit<Pair<UploadStatus, String?>> { uploadOnThisThread(bytes) }.get()
            } finally {
                worker.shutdown()
            }
        }

    private fun uploadOnThisThread(bytes: ByteArray): Pair<UploadStatus, String?> {
        val client = QuasaFenManager.upload!!
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip-${bytes.size}.bin").apply { writeBytes(bytes) }
        val finals = ConcurrentHashMap<String, UploadStatus>()
        val done = CountDownLatch(1)
        client.addStatusObserver { taskId, status ->
            if (status == UploadStatus.SUCCESS || status == UploadStatus.FAIL) {
                finals[taskId] = status
                done.countDown()
            }
        }
        val task = client.uploadFile(file.path, null, "images/", UploadAccessControl.PUBLIC)
        done.await(20, TimeUnit.SECONDS)
        return (finals[task.taskId] ?: task.status) to task.uploadPath
    }

    @Test
    fun fileUploadsToTheServerAndReportsSuccess() {
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val (status, path) = upload(bytes)
        assertEquals(UploadStatus.SUCCESS, status)
        assertArrayEquals(bytes, StandIns.upload.`object`(path!!.removePrefix("/")))
    }

    @Test
    fun fileAboveTheSinglePutLimitGoesInPartsAndIsJoinedInOrder() {
        // romefs sends files above 512 KiB as a multipart upload
        val bytes = ByteArray(700 * 1024) { (it / 1000 % 256).toByte() }
        val (status, path) = upload(bytes)
        assertEquals(UploadStatus.SUCCESS, status)
        assertArrayEquals(bytes, StandIns.upload.`object`(path!!.removePrefix("/")))
    }

    @Test
    fun multipartUploadCanceledOnItsWayIsDroppedNotJoined() {
        val client = QuasaFenManager.upload!!
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip-canceled.bin").apply { writeBytes(ByteArray(5 shl 20)) }
        val sending = CountDownLatch(1)
        client.addProgressListener { _, _, _ -> sending.countDown() }
        lateinit var task: UploadTask2
        lateinit var uploadId: String
        thread {
            task = client.uploadFile(file.path, null, "images/", UploadAccessControl.PUBLIC)
            sending.await(20, TimeUnit.SECONDS)
            uploadId = task.uploadId!!
            client.cancelTask(task.taskId)
        }.join()
        // the server holds the upload open until the cancel's abort reaches it
        awaitOnMain(20) { (uploadId !in StandIns.upload.openUploads()).takeIf { it } }
        assertNull(StandIns.upload.`object`(task.uploadPath!!.removePrefix("/")))
    }
}

/*
 * Each test starts an UploadStandInServer and writes its base URL into the upload hosts
 * preference. It then uploads a byte array via upload, which runs uploadOnThisThread on a single
 * worker thread. That method builds a client for app id "1001", writes the bytes to a cache file,
 * and waits on a latch for a SUCCESS or FAIL status. It returns the task's final status together
 * with every final status seen. The tests then compare the objects the server stored byte for
 * byte.
 */
package com.zentezo.component.quasafen.upload

import android.content.Context
import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.applicationContext
import com.zentezo.component.quasafen.upload.common.UploadConfig2
import com.zentezo.component.quasafen.upload.model.UploadConfig
import com.zentezo.component.quasafen.upload.model.UploadStatus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.UploadStandInServer
import upload.createUploadClient
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The uploader, pointed by its hosts setting at the loopback upload server. */
@RunWith(RobolectricTestRunner::class)
class UploadJobTest {
    private lateinit var server: UploadStandInServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        server = UploadStandInServer(0)
        // start returns the server's base URL, which becomes the stored hosts setting.
        val base = server.start()
        // the setting, in the application that the component holds
        applicationContext.getSharedPreferences(UploadConfig2.PREFS, Context.MODE_PRIVATE).edit()
            .putString(UploadConfig2.KEY_HOSTS, base).commit()
        QuasaFen.DeviceInfo.deviceID = "device-1"
        // the manifest does not declare BuildConfig's version yet; the policy tower reads it
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "2.10.7"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    // The client is driven from a worker thread, so the main thread's method trace, which other
    // tests read, stays as they left it.
    private fun upload(bytes: ByteArray): Pair<UploadStatus, Map<String, UploadStatus>> =
        java.util.concurrent.Executors.newSingleThreadExecutor().let { worker ->
            try {
                // get blocks until the upload finishes and rethrows anything it threw, wrapped in
                // an ExecutionException.
                worker.submit<Pair<UploadStatus, Map<String, UploadStatus>>> { uploadOnThisThread(bytes) }.get()
            } finally {
                // In finally, so the worker thread ends even if the upload fails.
                worker.shutdown()
            }
        }

    private fun uploadOnThisThread(bytes: ByteArray): Pair<UploadStatus, Map<String, UploadStatus>> {
        // The hosts preference written in setUp is what routes the upload to the loopback server,
        // as server.objects() later confirms.
        val client = createUploadClient(
            QuasaFen.get("1001"),
            UploadConfig.Builder().defaultHosts(mutableListOf("https://upload.example")).build()
        )
        // The size in the name keeps the two tests' files apart: clip-3000.bin and
        // clip-716800.bin.
        val file = File(context.cacheDir, "clip-${bytes.size}.bin").apply { writeBytes(bytes) }
        val finals = ConcurrentHashMap<String, UploadStatus>()
        val done = CountDownLatch(1)
        // Added before uploadFile, so a fast SUCCESS or FAIL is not missed. Only those two
        // statuses are recorded, and later countDowns on the spent latch do nothing.
        client.addStatusObserver { taskId, status ->
            if (status == UploadStatus.SUCCESS || status == UploadStatus.FAIL) {
                finals[taskId] = status
                done.countDown()
            }
        }
        val task = client.uploadFile(file.absolutePath, "application/octet-stream")
        // The timed-out result is ignored, so after 20 seconds without a final status the task's
        // own status is returned instead.
        done.await(20, TimeUnit.SECONDS)
        return (finals[task.taskId] ?: task.status) to finals
    }

    @Test
    fun fileUploadsToTheServerAndReportsSuccess() {
        // A pattern repeating every 251 bytes, so bytes stored at the wrong offset show up in the
        // array comparison.
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val (status, _) = upload(bytes)
        assertEquals(UploadStatus.SUCCESS, status)
        // Exactly one object is stored for the single file.
        assertEquals(1, server.objects().size)
        assertArrayEquals(bytes, server.objects().values.single())
    }

    @Test
    fun fileAboveTheSinglePutLimitGoesInPartsAndIsJoinedInOrder() {
        // romefs sends files above 512 KiB as a multipart upload
        val bytes = ByteArray(700 * 1024) { (it / 1000 % 256).toByte() }
        // 700 × 1024 = 716800 bytes, above 512 KiB (524288), and the value changes every 1000
        // bytes. Parts joined out of order would therefore fail the comparison.
        val (status, _) = upload(bytes)
        assertEquals(UploadStatus.SUCCESS, status)
        assertArrayEquals(bytes, server.objects().values.single())
    }
}

/*
 * Robolectric tests that skip the camera's preview loop: they build a QR frame in memory and pass
 * it straight to the reader view's onPreviewFrame, together with a camera whose preview size
 * matches the frame. The setup grants the camera permission and registers a back-facing camera 0,
 * which cameraWithPreview then opens. readerOf finds the reader as the first child of the screen's
 * camera layout.
 */
package com.dorvinia.cylavik.web.qrcode

import android.Manifest
import android.graphics.PointF
import android.hardware.Camera
import android.view.ViewGroup
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.web.R
import com.dorvinia.cylavik.web.qrcode.view.activity.QRCodeActivity
import com.dorvinia.cylavik.web.qrcode.view.widget.QRCodeReaderView
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

/**
 * The scan screen with a camera: a preview frame that holds a QR code is read, its link opens,
 * and the code's corners reach the listener mapped from the preview onto the view.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class QRCodeScanTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        PongCore.getInstance().init()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Camera.open(0) in cameraWithPreview depends on this camera info being registered first.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    /** An NV21 frame of the given size showing the text as a QR code. */
    private fun frame(text: String, width: Int, height: Int): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        // NV21 holds a full Y plane and a half-size interleaved chroma plane, so 240x240 needs
        // 57600 + 28800 = 86400 bytes; the chroma bytes stay 0x80, which is neutral gray.
        val data = ByteArray(width * height * 3 / 2) { 0x80.toByte() }
        for (y in 0 until height) for (x in 0 until width) {
            // Only the Y plane is written, row by row: a dark module becomes luminance 0 and a
            // light one 0xff.
            data[y * width + x] = if (matrix[x, y]) 0 else 0xff.toByte()
        }
        return data
    }

    private fun cameraWithPreview(width: Int, height: Int): Camera = Camera.open(0).apply {
        parameters = parameters.apply { setPreviewSize(width, height) }
    }

    private fun readerOf(screen: QRCodeActivity) =
        screen.findViewById<ViewGroup>(R.id.qr_camera_layout).getChildAt(0) as QRCodeReaderView

    @Test
    fun aScannedFrameOpensTheCodesPage() {
        val screen = Robolectric.buildActivity(QRCodeActivity::class.java, QRCodeActivity.intentFor(app)).setup().get()

        readerOf(screen).onPreviewFrame(frame("https://h5.example/invite?code=7", 240, 240), cameraWithPreview(240, 240))

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, next.component!!.className)
        assertEquals("https://h5.example/invite?code=7", next.getStringExtra(WebViewActivity.URL))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCornersAreMappedFromThePreviewOntoThePortraitView() {
        val screen = Robolectric.buildActivity(QRCodeActivity::class.java, QRCodeActivity.intentFor(app)).setup().get()
        val reader = readerOf(screen)
        // Gives the reader a 480x960 size to map onto; before layout its width and height are
        // zero.
        reader.layout(0, 0, 480, 960)
        var corners: Array<PointF>? = null
        reader.setOnQRCodeReadListener(object : QRCodeReaderView.OnQRCodeReadListener {
            override fun onQRCodeRead(text: String, points: Array<PointF>) { corners = points }
            override fun onCameraOpenFailed() {}
        })

        // a 320x240 landscape preview shown on a 480x960 portrait view: rotated and scaled
        reader.onPreviewFrame(frame("code", 320, 240), cameraWithPreview(320, 240))

        // The non-null check only holds because the listener is called before onPreviewFrame
        // returns.
        val mapped = corners!!
        // A QR code yields its three finder patterns, plus an alignment pattern when its version
        // has one.
        assertTrue(mapped.size >= 3)
        for (p in mapped) {
            assertTrue("x ${p.x}", p.x in 0f..480f)
            assertTrue("y ${p.y}", p.y in 0f..960f)
        }
        // the preview's x runs down the portrait view, its y right to left across it
        val top = mapped.minBy { it.y }
        val bottom = mapped.maxBy { it.y }
        // If the preview's 320 px run along the view's 960 px, each preview pixel spans 3 view
        // pixels, so 200 needs a vertical spread of just over 67 preview pixels.
        assertTrue(bottom.y - top.y > 200f)
    }
}

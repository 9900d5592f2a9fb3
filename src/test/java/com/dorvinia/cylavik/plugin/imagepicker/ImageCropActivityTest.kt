/*
 * Walks the crop flow once. A small PNG is written into the app's files folder, and startCrop is
 * called from a plain host activity. The for-result intent recorded on the host's shadow is then
 * used to build the crop screen. That screen must show its crop view with done and rotate
 * controls, and back must finish it with RESULT_CANCELED.
 */
package com.dorvinia.cylavik.plugin.imagepicker

import android.app.Activity
import android.graphics.Bitmap
import android.widget.TextView
import com.dorvinia.cylavik.plugin.imagepicker.view.ImageCropActivity
import com.dorvinia.cylavik.plugin.imagepicker.widget.PongCropImageView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageCropActivityTest {

    @Test
    fun startCropOpensTheCropScreenForThePathAndBackCancels() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        AppContext.setApplication(app)
        // An image in the app's own storage (its files folder, under /data/user/0/<package>) loads as a file.
        val picked = File(app.filesDir, "picked.png")
        picked.outputStream().use {
            // A 40 by 30 ARGB bitmap compressed as PNG at quality 100 gives a real, decodable file
            // for the crop screen to load.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImageCropActivity.startCrop(host, picked.path)
        // startCrop launches for a result, so the intent is read from the for-result record, whose
        // code must be REQUEST_CROP.
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImageCropActivity.REQUEST_CROP, started.requestCode)
        assertEquals(picked.path, started.intent.getStringExtra(ImageCropActivity.EXTRA_PATH))

        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, started.intent).setup().get()
        val cropView = crop.findViewById<PongCropImageView>(R.id.cropImageView)
        assertNotNull(crop.findViewById<TextView>(R.id.iftv_done))
        assertNotNull(crop.findViewById<TextView>(R.id.iftv_rotate))
        assertTrue(cropView is com.isseiaoki.simplecropview.CropImageView)

        crop.onBackPressed()
        assertTrue(crop.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).resultCode)
    }
}

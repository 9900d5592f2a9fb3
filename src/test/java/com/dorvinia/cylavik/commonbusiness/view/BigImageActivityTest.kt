package com.dorvinia.cylavik.commonbusiness.view

import android.app.Activity
import android.os.Looper
import android.view.View
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import imagesource.FileImageSource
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
import java.io.File

/**
 * The full-screen viewer as the chat's picture message opens it (startBigImageActivity with the
 * picture's address): remote pictures may be saved, local ones not, and a picture file that does
 * not decode falls back to the placeholder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class BigImageActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        AppContext.setApplication(app)
    }

    private fun open(url: String): BigImageActivity {
        val chat = Robolectric.buildActivity(Activity::class.java).setup().get()
        BigImageActivity.startBigImageActivity(chat, url)
        val intent = shadowOf(chat).nextStartedActivity
        assertEquals(BigImageActivity::class.java.name, intent.component?.className)
        // Created and started: BaseActivity's resume asks the social module, which is not built yet.
        return Robolectric.buildActivity(BigImageActivity::class.java, intent)
            .create().start().postCreate(null).get()
    }

    @Test
    fun remotePictureOpensWithSaveAndBackCloses() {
        val activity = open("https://img.example/chat/a_200x200.jpg")
        assertTrue(activity.findViewById<View>(R.id.large_image_view) is LargeImageView)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.download_tv).visibility)

        activity.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun localPictureHidesSaveAndUndecodableFileShowsThePlaceholder() {
        val notAPicture = File(app.cacheDir, "broken.jpg").apply { writeText("not a picture") }
        val activity = open(notAPicture.path)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.download_tv).visibility)

        val view = activity.findViewById<LargeImageView>(R.id.large_image_view)
        view.setImage(FileImageSource(notAPicture))
        awaitLoaded(view)
        // The viewer's fail listener put the placeholder drawable in.
        assertTrue(view.hasLoad())
        assertEquals(1f, view.scale, 0f)
    }

    private fun awaitLoaded(view: LargeImageView) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.hasLoad()) return
            Thread.sleep(10)
        }
    }

}

package com.dorvinia.cylavik.library.glide.netstate

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * An image that could not load while offline waits in ImageRetryManager; when the system's
 * default network comes back, the image loader's network monitor announces it and the image is
 * loaded again into its view.
 */
@RunWith(RobolectricTestRunner::class)
class ImageRetryTest {

    @Test
    fun aPendingImageLoadsAgainWhenTheNetworkReturns() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ImageView(screen).apply { id = 4242 }
        screen.setContentView(view)
        val image = File(app.cacheDir, "retry.png").apply { writeBytes(ByteArray(16)) }
        val glideTag = com.bumptech.glide.R.id.glide_custom_view_target_tag

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        // the first callback after registration only sets the state; the loss is then announced
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        assertNull(view.getTag(glideTag))
        ImageRetryManager.addPendingRetry(view, "file://" + image.path, null)

        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        ShadowLooper.idleMainLooper()
        assertNotNull(view.getTag(glideTag))
    }
}

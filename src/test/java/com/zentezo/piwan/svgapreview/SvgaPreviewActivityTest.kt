/*
 * Checks that intentFor builds an intent for SvgaPreviewActivity, and that a preview started with
 * a null url stays open until back is pressed. A plain host activity supplies the context for the
 * intent.
 */
package com.zentezo.piwan.svgapreview

import android.app.Activity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SVGA preview opens for a url; without one nothing plays and back closes it. */
@RunWith(RobolectricTestRunner::class)
class SvgaPreviewActivityTest {

    @Test
    fun previewWithoutUrlStaysUntilBack() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = SvgaPreviewActivity.intentFor(host, null)
        assertEquals(SvgaPreviewActivity::class.java.name, intent.component!!.className)

        val preview = Robolectric.buildActivity(SvgaPreviewActivity::class.java, intent).setup().get()
        // setup() runs create, start and resume, so a preview that closed itself during start-up
        // would already be finishing here.
        assertFalse(preview.isFinishing)
        preview.onBackPressed()
        assertTrue(preview.isFinishing)
    }
}

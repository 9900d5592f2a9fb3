/*
 * Each screen is opened the way the program opens it. A LizhiImagePicker call runs on a plain host
 * activity, and the intent recorded on the host's shadow is then built into the picker activity.
 * Choices come back through ImagePickerSelectListener into chosen, one list per callback, so the
 * tests check both the contents and the number of callbacks. Permissions are granted, or left
 * missing, on the application's shadow before the screen is built. The main looper is idled
 * wherever the screen posts its updates.
 */
package com.dorvinia.cylavik.plugin.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker
import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerPreviewStateListener
import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerSelectListener
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig
import com.dorvinia.cylavik.middleware.imagepicker.model.PreviewMode
import com.dorvinia.cylavik.plugin.imagepicker.adapter.ImageListAdapter
import com.dorvinia.cylavik.plugin.imagepicker.view.ImagePreviewActivity
import com.dorvinia.cylavik.plugin.imagepicker.view.ImageSelectorActivity
import com.dorvinia.cylavik.plugin.imagepicker.widget.PreviewViewPager
import com.dorvinia.cylavik.sdk.platformtools.AppContext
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
import org.robolectric.shadows.ShadowToast

/**
 * The picker's screens as the program opens them through LizhiImagePicker: the grid once the
 * gallery permission is held (and its closing with an empty choice when it is refused), and the
 * preview of chosen pictures, which pages through them and, in remove mode, drops the shown one; in
 * camera mode, the capture app gets a URI of the picker's own file provider for the new picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class ImagePickerScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each listener call appends one list, so listOf(emptyList()) means exactly one callback with
     * nothing chosen.
     */
    private val chosen = mutableListOf<List<BaseMedia>>()
    private lateinit var host: Activity

    @Before
    fun setUp() {
        AppContext.init(app)
        AppContext.setApplication(app)
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * setup() brings the selector to resumed, so whatever it does on opening, including asking for
     * the gallery permission, has happened before the test inspects it.
     */
    private fun openSelector(): ImageSelectorActivity {
        LizhiImagePicker.getInstance().selectImage(host, FunctionConfig.Builder().setMaxSelectNum(3).build(),
            ImagePickerSelectListener { chosen += it })
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ImageSelectorActivity::class.java, intent).setup().get()
    }

    @Test
    fun selectorShowsTheGridWithThePermissionAndBackGivesAnEmptyChoice() {
        // The permission must be held before the selector is built so the grid is set up on open;
        // idling then runs the work it posts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val selector = openSelector()
        shadowOf(Looper.getMainLooper()).idle()

        val grid = selector.findViewById<RecyclerView>(R.id.rv)
        assertTrue(grid.adapter is ImageListAdapter)
        selector.findViewById<View>(R.id.ic_back).performClick()
        assertTrue(selector.isFinishing)
        assertEquals(listOf(emptyList<BaseMedia>()), chosen)
    }

    @Test
    fun refusedGalleryPermissionClosesTheSelector() {
        val selector = openSelector()
        // Without the permission, the grid view is not in the layout.
        assertEquals(null, selector.findViewById<View>(R.id.rv))

        // A single denied result closes the selector with the rationale toast and one empty
        // choice.
        selector.onRequestPermissionsResult(7, arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(selector.isFinishing)
        assertEquals(app.getString(R.string.image_picker_rationale_external), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(emptyList<BaseMedia>()), chosen)
    }

    @Test
    fun cameraModeHandsTheCaptureAppAUriOfThePickersFileProvider() {
        // CAMERA is granted, and a capture activity with an ACTION_IMAGE_CAPTURE filter and the
        // default category is registered, so the capture intent resolves to an app.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val captureApp = ComponentName("camera.example", "camera.example.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(captureApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(captureApp,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // openCamera with a null config still goes through ImageSelectorActivity, which then
        // starts the capture app for a result.
        LizhiImagePicker.getInstance().openCamera(host, null, ImagePickerSelectListener { chosen += it })
        val selector = Robolectric.buildActivity(ImageSelectorActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        val capture = shadowOf(selector).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The output URI's authority is the picker's own provider, its path lies under
        // imagepicker/CameraImage, and the request code asserted below is 67.
        assertEquals("com.dorvinia.cylavik.lzimagepicker", output.authority)
        assertTrue(output.path!!.contains("/imagepicker/CameraImage/"))
        assertEquals(67, capture.requestCode)
    }

    /**
     * Wraps each path in a BaseMedia with only originPath set.
     */
    private fun media(vararg paths: String) = ArrayList(paths.map { BaseMedia().apply { originPath = it } })

    private fun openPreview(mode: PreviewMode, position: Int): ImagePreviewActivity {
        // The preview reports through the static imageSelectedListener, not a call parameter, so
        // it is set before each preview opens.
        LizhiImagePicker.imageSelectedListener = ImagePickerSelectListener { chosen += it }
        // The position is zero-based while the title counts from one: position 1 shows 2/3.
        val config = FunctionConfig.Builder().setPreviewMode(mode).setCurrentPosition(position).build()
        LizhiImagePicker.getInstance().previewImage(host,
            config, media("https://img.example/a.jpg", "https://img.example/b.jpg", "https://img.example/c.jpg"))
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun previewPagesThroughThePictures() {
        val preview = openPreview(PreviewMode.PREVIEW_MODE_NORMAL, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val title = preview.findViewById<TextView>(R.id.title_text)
        val pager = preview.findViewById<PreviewViewPager>(R.id.preview_pager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", title.text.toString())

        // Moving the pager to index 2 shows the last picture, and the title reads 3/3 once the
        // looper has run.
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", title.text.toString())
    }

    @Test
    fun removePreviewDropsTheShownPictureAndTheLastOneClosesWithNone() {
        val preview = openPreview(PreviewMode.PREVIEW_MODE_DELETE, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val title = preview.findViewById<TextView>(R.id.title_text)
        assertEquals("1/3", title.text.toString())

        // Deleting at position 0 drops a.jpg, leaving two pictures and the title at 1/2.
        preview.findViewById<View>(R.id.delete_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1/2", title.text.toString())

        // Back reports the remaining list once, b then c in order.
        preview.findViewById<View>(R.id.ic_back).performClick()
        assertEquals(listOf("https://img.example/b.jpg", "https://img.example/c.jpg"),
            chosen.single().map { it.originPath })

        // Two more deletes remove the rest; removing the final picture finishes the screen and
        // appends an empty list as the last choice.
        preview.findViewById<View>(R.id.delete_text).performClick()
        preview.findViewById<View>(R.id.delete_text).performClick()
        assertTrue(preview.isFinishing)
        assertEquals(emptyList<BaseMedia>(), chosen.last())
    }

    @Test
    fun selectPreviewLeavesThePositionToTheSelectModel() {
        val positions = mutableListOf<Int>()
        // The state listener is static, so it is cleared in finally to keep it out of later tests.
        LizhiImagePicker.previewStateListener = object : ImagePickerPreviewStateListener {
            override fun onImageSelectedPosition(position: Int) { positions += position }
            override fun onLookOriginButtonClick() {}
            override fun onCancelDownloadOriginButtonClick() {}
            override fun onSaveImageButtonClick() {}
        }
        try {
            val preview = openPreview(PreviewMode.PREVIEW_MODE_SELECT, 1)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("2/3", preview.findViewById<TextView>(R.id.title_text).text.toString())
            // In select mode no position reaches the listener on open, even though page 2 is
            // shown.
            assertEquals(emptyList<Int>(), positions)
        } finally {
            LizhiImagePicker.previewStateListener = null
        }
    }
}

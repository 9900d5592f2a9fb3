package com.dorvinia.cylavik.user.user.view.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.plugin.imagepicker.view.ImageCropActivity
import com.dorvinia.cylavik.plugin.imagepicker.view.ImagePreviewActivity
import com.dorvinia.cylavik.plugin.imagepicker.view.ImageSelectorActivity
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.plugin.imagepicker.R as IR
import com.dorvinia.cylavik.commonbusiness.R as CR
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
import org.robolectric.shadows.ShadowDialog
import server.StandInUsers
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The profile editor, opened from the edit button of the signed-in user's own profile home: it
 * shows the profile the server holds, and a new name from the text editor is sent to the server,
 * which keeps it, so the editor opened again shows it. A picture taken from the avatar sheet's
 * "Change photo" is cropped and sent; the server keeps it in its object store as the new portrait,
 * which the editor then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class ChangeUserInfoActivityTest {

    private lateinit var me: StandInUsers.User

    @Before
    fun setUp() {
        me = StandInServers.idl.users().get(SignIn.byPhone())
    }

    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun openEditor(): ChangeUserInfoActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(host, me.id, "events_head")
        val home = Robolectric.buildActivity(UserPlusHomeActivity::class.java, started()).setup().get()
        home.findViewById<View>(R.id.user_others_opr_layout).performClick()
        return Robolectric.buildActivity(ChangeUserInfoActivity::class.java, started()).setup().get()
    }

    private fun name(editor: Activity) = editor.findViewById<View>(R.id.psiNickname).findViewById<TextView>(R.id.tvContent)

    @Test
    fun theOwnHomesEditButtonOpensTheEditorThatSavesANewName() {
        val editor = openEditor()
        awaitOnMain { name(editor).text.toString().takeIf { it == me.name } }

        editor.findViewById<View>(R.id.psiNickname).performClick()
        val edit = shadowOf(editor).nextStartedActivityForResult
        assertEquals(EditContentActivity::class.java.name, edit.intent.component!!.className)
        shadowOf(editor).receiveResult(edit.intent, Activity.RESULT_OK, Intent().putExtra("content", "Mia"))
        awaitOnMain { me.name.takeIf { it == "Mia" } }
        awaitOnMain { SessionStorage.getSession().getValue<String?>(2)?.takeIf { it == "Mia" } }

        val again = openEditor()
        awaitOnMain { name(again).text.toString().takeIf { it == "Mia" } }
    }

    @Test
    fun aPictureTakenInTheAvatarSheetIsCroppedAndBecomesThePortrait() {
        val app = RuntimeEnvironment.getApplication()
        val editor = openEditor()
        editor.findViewById<View>(R.id.psiAvatar).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.change_profile).performClick()
        // the user lets the picker see the pictures and use the camera; the phone has a camera app
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val camera = ComponentName("camera.example", "camera.example.Capture")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val selector = Robolectric.buildActivity(ImageSelectorActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val grid = selector.findViewById<RecyclerView>(IR.id.rv)
        awaitOnMain { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        // the camera app writes the picture it takes to the URI it is handed
        val capture = shadowOf(selector).nextStartedActivityForResult
        val output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(selector).receiveResult(capture.intent, Activity.RESULT_OK, null)
        val toCrop = shadowOf(selector).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(ImageCropActivity::class.java, toCrop.intent).setup().get()
        val done = crop.findViewById<View>(IR.id.iftv_done)
        awaitOnMain { done.hasOnClickListeners().takeIf { it } }
        done.performClick()
        awaitOnMain { crop.isFinishing.takeIf { it } }
        shadowOf(selector).receiveResult(toCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        // the server keeps the cropped picture in its object store, and the editor's avatar shows it
        // (until then: the default cover)
        val portrait = awaitOnMain { me.portrait.takeIf { it.isNotEmpty() } }
        val kept = StandInServers.idl.uploads().`object`(Uri.parse(portrait).path!!.substring(1))
        assertTrue(BitmapFactory.decodeByteArray(kept, 0, kept.size) != null)
        val cover = BitmapFactory.decodeResource(app.resources, CR.drawable.default_user_cover)
        val shown = editor.findViewById<View>(R.id.psiAvatar).findViewById<ViewGroup>(R.id.ivCover).getChildAt(0) as ImageView
        awaitOnMain { (shown.drawable as? BitmapDrawable)?.bitmap?.takeIf { !it.sameAs(cover) } }

        // the sheet's "View large image" shows that portrait in the preview's large image view
        editor.findViewById<View>(R.id.psiAvatar).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.large_image).performClick()
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val large = preview.findViewById<LargeImageView>(IR.id.preview_image) // its only page
        val picture = BitmapFactory.decodeByteArray(kept, 0, kept.size)
        awaitOnMain { large.takeIf { it.hasLoad() && it.imageWidth == picture.width && it.imageHeight == picture.height } }
    }

    @Test
    fun withoutASignedInUserTheEditorClosesAtOnce() {
        SessionStorage.getSession().logout()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = ModuleServiceUtil.UserService.userModuleService.getChangeUserInfoActivity(host)
        assertTrue(Robolectric.buildActivity(ChangeUserInfoActivity::class.java, intent).setup().get().isFinishing)
    }
}

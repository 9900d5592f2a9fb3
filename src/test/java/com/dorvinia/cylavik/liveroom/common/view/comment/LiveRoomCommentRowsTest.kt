package com.dorvinia.cylavik.liveroom.common.view.comment

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.live.EmoticonCache
import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.assets_module.controller.impl.AssetsBubbleController
import com.dorvinia.cylavik.commonbusiness.R as CommonR
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.binder.LiveBigEmoticonView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.tortevan.protocol.user.bean.UserAssets
import com.tortevan.protocol.user.bean.UserAssetsBubble
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.CdnStandInServer
import testsupport.StandInServers.awaitOnMain

/**
 * The room's comment list (LiveRoomCommentRecyclerView) and the rows it makes for comments: a big
 * emoticon whose animation is already on the phone, and a text comment from a user with a bubble.
 */
@RunWith(RobolectricTestRunner::class)
// the list on its own, with an effect server of its own (no start, so no CDN host replaces its URLs)
@Config(application = Application::class, instrumentedPackages = ["sandbox.unstarted"])
class LiveRoomCommentRowsTest {
    private lateinit var list: LiveRoomCommentRecyclerView
    private val cdn = CdnStandInServer(0)

    @Before
    fun openList() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        list = LiveRoomCommentRecyclerView(activity)
        activity.setContentView(list)
    }

    @After
    fun stop() = cdn.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list shows [comments] and lays them out, as the room's comment list does. */
    private fun show(vararg comments: LiveComment) {
        list.data = comments.toList()
        list.adapter!!.notifyDataSetChanged()
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        idle()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** An SVGA 2.x file: a deflated MovieEntity with only its params (100x50, 20 fps, 40 frames). */
    private fun movieFile(): ByteArray {
        val params = ByteArrayOutputStream().also {
            val out = CodedOutputStream.newInstance(it)
            out.writeFloat(1, 100f)
            out.writeFloat(2, 50f)
            out.writeInt32(3, 20)
            out.writeInt32(4, 40)
            out.flush()
        }.toByteArray()
        val movie = ByteArrayOutputStream().also {
            val out = CodedOutputStream.newInstance(it)
            out.writeString(1, "2.0")
            out.writeBytes(2, ByteString.copyFrom(params))
            out.flush()
        }.toByteArray()
        return ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(movie) } }.toByteArray()
    }

    @Test
    fun aBigEmoticonWhoseAnimationIsOnThePhoneStartsPlaying() {
        // the emoticon's animation was fetched before (an earlier comment's), so it is on the phone
        cdn.file("/wave.svga", movieFile())
        val base = cdn.start()
        PCEffectResMgr.downloadByUrl("9101", "$base/wave.svga", false)
        awaitOnMain(10) { PCEffectResMgr.findByEffectId("9101")?.takeIf { it.state == EffectResState.Finish } }
        EmoticonCache.cacheEmoticon(LiveEmoticon("91", null, "wave", null, null, "9101"))

        show(LiveComment().apply {
            id = 1
            type = 82
            user = LiveUser(5).apply { name = "sender" }
            emotionMsg = LiveEmotionMsg().apply { emotionId = 91 }
        })
        val emoticon = find(list.getChildAt(0), LiveBigEmoticonView::class.java)!!
        assertEquals(View.VISIBLE, emoticon.visibility)
        // playing puts the animation's view into the emoticon, shown (the file's loading goes no
        // further here: this phone's storage path is not one the animation loader can open)
        val animation = emoticon.findViewById<View>(CommonR.id.effect_svga)
        assertNotNull(animation)
        assertEquals(View.VISIBLE, animation.visibility)
    }

    @Test
    fun aTextCommentFromAUserWithABubbleShowsTheBubblesTextColor() {
        // the user's bubble, with its own text colour, kept as the user assets answer keeps it
        val bubble = UserAssetsBubble(3, "#FF8800", null, null)
        (UserAssetsManager.getBubbleController() as AssetsBubbleController).updateAsset(7,
            UserAssets(null, bubble, null, null, 7, null, null, null, null, null))

        show(LiveComment().apply {
            id = 2
            user = LiveUser(7).apply { name = "bubbler" }
            content = "hello"
        })
        val text = list.getChildAt(0).findViewById<TextView>(R.id.comment_content_tv)
        assertEquals("hello", text.text.toString())
        assertEquals(Color.parseColor("#FF8800"), text.currentTextColor)
    }
}

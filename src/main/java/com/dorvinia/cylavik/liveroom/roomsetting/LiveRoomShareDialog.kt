/*
 * A full-screen dialog shows the current live room's name, band id and cover, takes an optional
 * message, and sends a live-room invitation to the selected users. On creation, setupViews reads
 * room data from the live center's INFO controller, fills the views and wires the close, send and
 * character-counter handlers. Send asks the social center's INVITE controller to invite
 * selectedUsersId, then reports the result, may show a toast, closes the dialog and notifies
 * onSendListener. When the context unwraps to an AppCompatActivity, onStart attaches a
 * KeyboardHeightProvider. That provider drives onKeyboardHeightChanged, and onDetachedFromWindow
 * detaches it.
 */
package com.dorvinia.cylavik.liveroom.roomsetting

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.tortevan.protocol.social.bean.InvitationLiveInfo
import com.dorvinia.cylavik.common.utils.KeyboardHeightProvider
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.roomsetting.activity.LiveRoomShareActivity
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialInviteController
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.math.roundToInt

/**
 * selectedUsersId are the invite recipients, friendsUserId is used only for its count in the
 * title, and source is reported as a string with each share result.
 */
class LiveRoomShareDialog(
    context: Context,
    private val selectedUsersId: List<String>,
    private val friendsUserId: List<String>,
    val source:Int
) :
    Dialog(context, R.style.ApplyOnSeatDialogFullScreen),
    KeyboardHeightProvider.KeyboardHeightObserver {

    /**
     * Called once per send, after the invite callback has finished the host activity and dismissed
     * the dialog, whether the invite succeeded or failed.
     */
    interface OnSendListener {
        fun onSend(dialog: Dialog)
    }

    companion object {
        const val TAG = "LiveRoomShareDialog"
    }

    var onSendListener: OnSendListener? = null
    /**
     * Stays null unless onStart found an AppCompatActivity behind the context, so every use is
     * null-safe.
     */
    private var keyboardHeightProvider: KeyboardHeightProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The window fills the screen, extends into short-edge cutouts on Android P and later, and
        // hides both system bars; a swipe reveals them only transiently.
        window?.let { win ->
            val params = win.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT // 全屏
            params.height = WindowManager.LayoutParams.MATCH_PARENT // 全屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            win.attributes = params
            val windowInsetsController = WindowCompat.getInsetsController(win, win.decorView)
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        }

        setContentView(R.layout.live_room_dialog_share)

        // Runs after setContentView because every step looks views up with findViewById.
        setupViews()
    }


    /**
     * Releases the provider created in onStart once the window goes away; the next onStart builds
     * a fresh one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        keyboardHeightProvider?.detach()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val imageOptions = ImageOptions.ImageOptionsBuilder()
            .radius((10f.dpToPx()).roundToInt())
            .build()
        // If the live center or INFO controller is missing, roomInfo is null, so the name shows
        // nothing and the id is formatted with an empty string.
        val controller =
            PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as LiveInfoController?
        val roomInfo = controller?.roomInfo
        // The title's argument is the friend count, so three friends pass "3" into the format
        // string.
        findViewById<StrokeStyleTextView>(R.id.v_shareDialog_title).text = String.format(
            getFormattedString(
                R.string.live_room_share_message_title, friendsUserId.size.toString()
            )
        )
        findViewById<TextView>(R.id.tv_shareDialog_username).text =
            roomInfo?.simpleLive?.name
        findViewById<TextView>(R.id.tv_shareDialog_id).text =
            getFormattedString(
                R.string.profile_user_id, roomInfo?.simpleLive?.roomBand.orEmpty()
            )
        val dynamicImageUrl = roomInfo?.simpleLive?.dynamicImageUrl
        // The dynamic image is preferred whenever it is non-empty; otherwise the static imageUrl
        // is shown, and both get 10dp rounded corners.
        if (dynamicImageUrl.isNullOrEmpty()) {
            findViewById<FbGifImageView>(R.id.iv_shareDialog_head)
                .display(roomInfo?.simpleLive?.imageUrl,imageOptions)
        } else {
            findViewById<FbGifImageView>(R.id.iv_shareDialog_head)
                .display(dynamicImageUrl,imageOptions)
        }
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.btn_shareDialog_close)) {
            Logz.tag(TAG).d("分享对话框关闭")
            dismiss()
        }

        ReplaceMethodProcessor.onClick(findViewById<StrokeStyleTextView>(R.id.btn_shareDialog_send)) {
            // Room info is read again at click time instead of reusing the values from setupViews,
            // so the invite uses whatever room data the controller holds when Send is pressed.
            val controller =
                PCLiveCenter.getCenter()?.getController(ControllerType.INFO) as LiveInfoController?
            val roomInfo = controller?.roomInfo
            (PCSocialCenter.getCenter()?.getController(
                com.dorvinia.cylavik.social_center.controller.def.ControllerType.INVITE
            ) as ISocialInviteController?)?.requestInviteUserToLive(
                selectedUsersId,
                InvitationLiveInfo(
                    roomInfo?.simpleLive?.liveId,
                    roomInfo?.simpleLive?.type,
                    roomInfo?.simpleLive?.model,
                    roomInfo?.simpleLive?.imageUrl,
                    roomInfo?.simpleLive?.roomBand
                ),
                findViewById<EditText>(R.id.et_shareDialog_input).text.toString(),
                CoroutineScope(Dispatchers.Main)
            ) {
                // The comparison with true also treats a null result as a failure.
                if (it == true) {
                    Logz.tag(TAG).d("邀请成功： ")
                    // When the center or its liveId is null, "0" is reported as the live id.
                    LiveReportHelper.reportChatShare(PCLiveCenter.getCenter()?.liveId ?: "0",true,source.toString())
                    // A toast appears only when more than one user was invited; a single recipient
                    // gets no toast on success or failure.
                    if (selectedUsersId.size > 1) {
                        Toast.makeText(
                            context,
                            R.string.room_home_dialog_share_success,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else {
                    Logz.tag(TAG).d("邀请失败")
                    LiveReportHelper.reportChatShare(PCLiveCenter.getCenter()?.liveId ?: "0",false,source.toString())
                    if (selectedUsersId.size > 1) {
                        Toast.makeText(
                            context,
                            R.string.dialog_share_fail,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Only the share screen is finished; opened from inside the room, the room stays.
                // Dismiss runs after that, and the listener fires last.
                ((context as? ContextWrapper)?.baseContext as? LiveRoomShareActivity)?.finish()
                dismiss()
                onSendListener?.onSend(this@LiveRoomShareDialog)
            }

        }

        // The counter shows the current length against 100, so typing "hello" shows 5/100; this
        // watcher shows the count but does not cut the text.
        val input = findViewById<EditText>(R.id.et_shareDialog_input)
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tv_shareDialog_limit).text =
                    "${s.toString().length}/100"
            }
        })
    }

    /**
     * at is the gap between the bottom of the wrapper and the bottom of the content. A keyboard
     * taller than that gap lifts the content by the difference: with a 200px gap and an 800px
     * keyboard, translationY becomes -600. Otherwise translationY is reset to 0, and orientation
     * is not used.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        val root = findViewById<ConstraintLayout>(R.id.layout_wrapper)
        val targetView = findViewById<ConstraintLayout>(R.id.layout_content)
        var at = root.getBottom() - targetView.getBottom()
        if (height > at) {
            targetView.translationY = -(height - at).toFloat()
        } else {
            targetView.translationY = 0f
        }
    }

    override fun onStart() {
        super.onStart()
        // Only one ContextWrapper layer is unwrapped; if the activity sits deeper, or the context
        // is not an AppCompatActivity, no keyboard tracking is set up.
        val activity = context.let {
            var context = it
            if (context is ContextWrapper) {
                context = context.baseContext
            }
            if (context is AppCompatActivity) {
                context
            } else {
                null
            }
        }
        activity?.let {
            keyboardHeightProvider = KeyboardHeightProvider(it).apply {
                setObserver(this@LiveRoomShareDialog)
            }

            // post defers showing the popup to a later message-queue turn, after onStart has
            // returned, and it runs only if layout_content exists.
            findViewById<ConstraintLayout>(R.id.layout_content)?.post {
                keyboardHeightProvider?.showPopup()
            }
        }
    }
}

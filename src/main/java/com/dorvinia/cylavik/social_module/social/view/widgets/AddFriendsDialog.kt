/*
 * Builds and shows a one-off dialog for sending a friend request by player ID. showDialog inflates
 * the layout and styles the background and the add button. It also ties the button's enabled state
 * to the typed length, so the button turns on from three characters. Tapping the button asks the
 * friendship controller from PCSocialCenter to add the typed ID, and the callback reports the
 * result code and the ID to SocialStatsReporter. The close view, the back button and a tap outside
 * also dismiss it.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlinx.coroutines.CoroutineScope
import social.friends.SocialStatsReporter

class AddFriendsDialog {

    companion object {
        const val DEFAULT_MASK = 0x0000_0003
    }

    /**
     * Builds a background with three states, all sharing the given corner radius and shadow
     * height. Disable has its own shadow and fill colors, while Enable and Pressed use identical
     * values, so pressing an enabled button looks the same as not pressing it.
     */
    private fun addFriendsButtonStyle(
        radii: Float,
        shadowHeight: Float,
    ): AppStyleBackground {
        val curBg = AppStyleBackground.Builder()
            .withState(AppStyleBackground.State.Disable) {
                setCornerRadius(radii)
                setShadowColor(
                    AppStyleColor(
                        0xFFF8F8F8.toInt(), 0xFFEAEAEA.toInt(), 0xFFB2B2B2.toInt()
                    )
                )
                setFillColor(AppStyleColor(0xFF777777.toInt()))
                setShadowHeight(shadowHeight)
            }
            .withState(AppStyleBackground.State.Enable) {
                setCornerRadius(radii)
                setShadowColor(
                    AppStyleColor(0xFFFFFA99.toInt(), 0xFFFAEE32.toInt(), 0xFFFFB710.toInt())
                )
                setFillColor(AppStyleColor(0xFFF08117.toInt()))
                setShadowHeight(shadowHeight)
            }
            .withState(AppStyleBackground.State.Pressed) {
                setCornerRadius(radii)
                setShadowColor(
                    AppStyleColor(0xFFFFFA99.toInt(), 0xFFFAEE32.toInt(), 0xFFFFB710.toInt())
                )
                setFillColor(AppStyleColor(0xFFF08117.toInt()))
                setShadowHeight(shadowHeight)
            }
            .build()
        return curBg
    }

    fun showDialog(context: Context, viewModelScope: CoroutineScope) {
        val dialog = Dialog(context, R.style.CommonDialogNoTitle)
        dialog.setContentView(R.layout.social_dialog_add_friends)
        val dialogBg = dialog.findViewById<ConstraintLayout>(R.id.dialog_bg)
        val btnAdd = dialog.findViewById<TextView>(R.id.add_friends)
        val enterPlayerIdEt = dialog.findViewById<EditText>(R.id.enter_player_id_et)
        val closeView = dialog.findViewById<View>(R.id.dialog_close_tv)

        dialogBg.background =
            AppStyleBackground.Factory.ludoDialogStyle()

        btnAdd.background =
            addFriendsButtonStyle(100f, 4f)

        // 监听输入框内容变化
        enterPlayerIdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // This runs on every edit, deletions included. Until the first edit, the button keeps
            // whatever enabled state the layout gives it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 根据输入框字符串长度是否大于等于3来设置"添加"按钮的可用状态
                btnAdd.isEnabled = enterPlayerIdEt.text.length >= 3
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // In the callback, rCode 0 is reported as an empty string and any other code as its
        // decimal text, so 5 becomes "5". Either way it is sent together with the text still in
        // the input field.
        ReplaceMethodProcessor.onClick(btnAdd) {
            // The cast is to a nullable type, so a missing center or controller skips the request
            // silently, and the dialog is still dismissed below.
            val friendshipController =
                PCSocialCenter.getCenter()
                    ?.getController(ControllerType.FRIENDSHIP) as ISocialFriendshipController?
            friendshipController?.addFriends(
                enterPlayerIdEt.text.toString(),
                2,
                viewModelScope
            ) { rCode, rCause ->
                SocialStatsReporter.reportSendAddFriendAlt(
                    if (rCode == 0) {
                        ""
                    } else {
                        rCode.toString()
                    },
                    enterPlayerIdEt.text.toString()
                )
            }
            // This runs as soon as addFriends returns, not inside its callback, so the dialog
            // closes whatever the outcome of the request.
            dialog.dismiss()
        }

        ReplaceMethodProcessor.onClick(closeView) {
            dialog.dismiss()
        }

        // With these settings, back and outside taps close the dialog without sending any request.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

}

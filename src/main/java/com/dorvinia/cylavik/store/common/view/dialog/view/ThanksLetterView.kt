/*
 * Provides a thank-you letter editor that shows the sender's avatar (with an avatar widget when
 * the view model has a user id), a name and a text field capped visually at 100 characters.
 * Listeners on the field share the isEdited and isFirstClick flags. The touch listener recolors
 * the text once. The text watcher updates the counter, switches between the two send buttons and
 * marks the text as edited. The key listener uses isEdited to decide whether a backspace wipes the
 * untouched preset text.
 */
package com.dorvinia.cylavik.store.common.view.dialog.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import kotlinx.android.synthetic.main.store_thanksletter_view.*

@SuppressLint("ClickableViewAccessibility")
class ThanksLetterView constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    avatarUrl: String?,
    animAvatarUrl: String?,
    name: String?,
    vm: MallGiftViewModel?
) : FrameLayout(context, attr, defStyleAttr) {

    var isEdited = false
    var isFirstClick = true
    // Holds the single user id, passed as an array to the batch avatar-widget loader.
    val idArray = LongArray(1)

    init {
        inflate(context, R.layout.store_thanksletter_view, this)
        avatar.setAvatar(avatarUrl, animAvatarUrl)
        vm?.run {
            giveRecord?.user?.userId?.toLong()?.let {
                idArray[0] = it
                // The callback looks up the widget for this user's id in the returned map and
                // plays it on the avatar.
                UserAssetsManager.getAvatarWidgetController()?.loadBunchAvatarWidget(idArray, { map ->
                    avatar._avatarWidget.playWidget(map?.get(it), 1003)
                })
            }
        }
        userName.text = name
        // Shows the count for any preset text already in the layout, since the text watcher is
        // only attached afterwards.
        textCount.text = "${editText.text.length}/100"

        editText.setOnTouchListener { view, motionEvent ->
            if (isFirstClick) {
                editText.setTextColor(Color.parseColor("#345A5C"))
                isFirstClick = false
            }
            // Returning false leaves the touch to the EditText, so cursor placement and keyboard
            // behave normally.
            false
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(sable: Editable?) {
                // Fires on every change, including the clear done by the key listener. After one
                // clear or edit, backspace deletes normally.
                isEdited = true
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Empty text shows the unselected send button. Any text shows the selected one.
                if (s.isEmpty()) {
                    send_selected.visibility = GONE
                    send_unselected.visibility = VISIBLE
                } else {
                    send_selected.visibility = VISIBLE
                    send_unselected.visibility = GONE
                }
                var length = s.length
                textCount.text = "${length}/100"
            }
        })
        // Backspace at the end of the untouched preset text clears it all at once
        editText.setOnKeyListener { view, keyCode, event ->
            var result = false
            // Only a key-down delete counts, only before any edit, and only with the selection
            // ending at the text's end. For example, with the cursor mid-text, the backspace falls
            // through to normal deletion.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && !isEdited &&
                editText.selectionEnd == editText.text.length
            ) {
                editText.setText("")
                // Consuming the key stops the usual single-character delete from also running.
                result = true
            }
            result
        }
    }
}

/*
 * Builds a styled Android Dialog from optional title, icon, content, description, a single confirm
 * button and an optional close control. Setters only store values and return the builder for
 * chaining. build() reads every stored field at call time and wires them into a fresh dialog
 * inflated from dialog_custom_layout, so settings made after build() do not affect a dialog
 * already returned. Views whose value is missing or empty are hidden rather than left blank.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone

class DialogBuilder(private val context: Context) {
    private var title: String? = null
    private var iconRes: Int? = null
    private var content: String? = null
    private var spannableContent: SpannableStringBuilder? = null
    private var rightButtonText: String? = null
    private var descText: String? = null
    private var cancelAction: (() -> Unit)? = null
    private var confirmAction: (() -> Unit)? = null
    /**
     * Read by onBackKey on every key event; when false, no key ever dismisses the dialog.
     */
    private var canBack = true
    private var showClose = true
    private var cancelable = true
    /**
     * Only takes effect when showClose is false; build() forces outside-touch cancellation off
     * whenever the close control is shown.
     */
    private var canceledOnTouchOutside = true

    companion object {
        private fun onBackKey(builder: DialogBuilder, dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Returning true here swallows the event, so the system never sees Back and never
            // cancels the dialog.
            if (!builder.canBack) return true
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
            }
            // Every key event is consumed. Back closes through dismiss(), not cancel(), so
            // cancelAction does not run on Back.
            return true
        }
    }

    fun build(): Dialog {
        val dialog = Dialog(context, R.style.CommonDialogNoTitle)
        dialog.setContentView(R.layout.dialog_custom_layout)
        dialog.findViewById<ConstraintLayout>(R.id.ludo_dialog_bg).background = AppStyleBackground.Factory.ludoDialogStyle()
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            onBackKey(this, dialogInterface, keyCode, event)
        }
        dialog.findViewById<TextView>(R.id.dialog_title_tv)?.apply {
            text = title
            setVisibleOrGone(title.isNullOrEmpty().not())
        }
        dialog.findViewById<ImageView>(R.id.ic_iv)?.apply {
            iconRes?.let { setImageResource(it) }
            setVisibleOrGone(iconRes != null)
        }
        dialog.findViewById<TextView>(R.id.dialog_content_tv)?.apply {
            // spannableContent takes priority; plain content is used only when it is null.
            spannableContent?.let {
                text = spannableContent
            } ?: kotlin.run {
                text = content
            }
            // With an icon present, the content loses its top padding and gets an 8dp bottom gap,
            // while the description keeps its top padding.
            iconRes?.let {
                setPadding(paddingLeft, 0, paddingRight, 8f.dpToPx().roundPx())
            }

            setVisibleOrGone(content.isNullOrEmpty().not() || spannableContent != null)
        }
        dialog.findViewById<TextView>(R.id.dialog_desc_tv)?.apply {
            descText?.let { text = it }
            iconRes?.let {
                setPadding(paddingLeft, paddingTop, paddingRight, 8f.dpToPx().roundPx())
            }
            setVisibleOrGone(descText.isNullOrEmpty().not())
        }
        // The close control dismisses without cancelling, so cancelAction is not run here either.
        dialog.findViewById<View>(R.id.dialog_close_tv).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.dialog_close_tv).setVisibleOrGone(showClose)

        dialog.findViewById<TextView>(R.id.dialog_right_tv).apply {
            // Null text leaves the button unstyled with no listener. Empty text still attaches the
            // listener, but the next line hides the button.
            if (rightButtonText != null) {
                background = AppStyleBackground.Factory.primaryStyle()
                text = rightButtonText
                setOnClickListener {
                    // Runs before dismiss(), so the action executes while the dialog is still
                    // showing. The dismissal does not trigger cancelAction.
                    confirmAction?.invoke()
                    dialog.dismiss()
                }
            }
            setVisibleOrGone(rightButtonText.isNullOrEmpty().not())
        }
        dialog.setCancelable(cancelable)
        // Fires only on a real cancel, such as an outside touch when allowed or an explicit
        // cancel() call. Back, close and confirm all use dismiss() and skip it.
        dialog.setOnCancelListener {
            cancelAction?.invoke()
        }
        // For example, showClose = true with canceledOnTouchOutside = true still yields a dialog
        // that ignores outside touches.
        if (showClose) {
            dialog.setCanceledOnTouchOutside(false)
        } else {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
        return dialog
    }

    fun setTitle(title: String): DialogBuilder {
        this.title = title
        return this
    }

    fun setIconRes(res: Int): DialogBuilder {
        this.iconRes = res
        return this
    }

    fun setContent(content: String): DialogBuilder {
        this.content = content
        return this
    }

    fun setDesc(descText: String): DialogBuilder {
        this.descText = descText
        return this
    }

    fun setRightButtonText(rightButtonText: String): DialogBuilder {
        this.rightButtonText = rightButtonText
        return this
    }

    fun setCancelAction(action: (() -> Unit)?): DialogBuilder {
        this.cancelAction = action
        return this
    }

    fun setConfirmAction(action: (() -> Unit)?): DialogBuilder {
        this.confirmAction = action
        return this
    }

    fun getContext() = context

    fun setCanBack(canBack: Boolean): DialogBuilder {
        this.canBack = canBack
        return this
    }

    fun setCancelable(cancelable: Boolean): DialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): DialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun setShowClose(showClose: Boolean): DialogBuilder {
        this.showClose = showClose
        return this
    }
}

/*
 * Builds a modal dialog with an optional title, body text, up to two buttons and a close control.
 * Chained setters each store one field and return the builder. create() inflates a fixed layout
 * and applies the stored fields to its views. It wires taps and the back key to private handlers,
 * which run the matching stored action and then dismiss. Texts and flags are read only inside
 * create(), but actions are read at tap time, so later setter calls on the same builder change
 * what an existing dialog's buttons run.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class CommonDialogBuilder(val context: Context) {

    private var title: String? = null
    private var content: String? = null
    /**
     * Takes priority over content when both are set.
     */
    private var contentSpannable: SpannableStringBuilder? = null
    private var rightText: String? = null
    /**
     * Shown only when rightText is non-null; rightText still decides whether the button is visible
     * and clickable.
     */
    private var rightSpannable: SpannableStringBuilder? = null
    private var leftText: String? = null
    private var leftAction: (() -> Unit)? = null
    private var rightAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null
    /**
     * When false, the back key is swallowed and the dialog stays open.
     */
    private var canBack: Boolean = true
    private var showClose: Boolean = true
    private var cancelable: Boolean = true
    /**
     * Has no effect while showClose is true.
     */
    private var canceledOnTouchOutside: Boolean = true


    fun setTitle(title: String): CommonDialogBuilder {
        this.title = title
        return this
    }

    fun setContentSpannable(sp: SpannableStringBuilder): CommonDialogBuilder {
        contentSpannable = sp
        return this
    }

    fun setContent(content: String): CommonDialogBuilder {
        this.content = content
        return this
    }

    fun setRightSpannable(sp: SpannableStringBuilder): CommonDialogBuilder {
        rightSpannable = sp
        return this
    }

    fun setRightText(rightText: String): CommonDialogBuilder {
        this.rightText = rightText
        return this
    }

    fun setRightAction(action: (() -> Unit)?): CommonDialogBuilder {
        this.rightAction = action
        return this
    }

    fun setCloseAction(action: (() -> Unit)?): CommonDialogBuilder {
        this.closeAction = action
        return this
    }

    fun setLeftText(leftText: String): CommonDialogBuilder {
        this.leftText = leftText
        return this
    }

    fun setLeftAction(action: (() -> Unit)?): CommonDialogBuilder {
        this.leftAction = action
        return this
    }

    fun setShowClose(showClose: Boolean): CommonDialogBuilder {
        this.showClose = showClose
        return this
    }

    fun setCanBack(canBack: Boolean): CommonDialogBuilder {
        this.canBack = canBack
        return this
    }

    fun setCancelable(cancelable: Boolean) : CommonDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) : CommonDialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }


    fun create(): Dialog {
        val dialog = Dialog(context, R.style.CommonDialogNoTitle)
        dialog.setContentView(R.layout.dialog_ticket_inadequate_layout)
        dialog.findViewById<ConstraintLayout>(R.id.ludo_dialog_bg).background = AppStyleBackground.Factory.ludoDialogStyle()
        // Every key event goes to onKeyDown, so back-key behavior is decided only by canBack, not
        // by cancelable.
        dialog.setOnKeyListener { di, i, _ -> onKeyDown(di, i) }
        dialog.findViewById<TextView>(R.id.dialog_title_tv)?.apply {
            text = title
            setVisibleOrGone(!(title.isNullOrEmpty()))

        }
        dialog.findViewById<TextView>(R.id.dialog_content_tv)?.apply {
            // For example, with content "a" and a spannable both set, the spannable is shown;
            // visibility below accepts either source.
            contentSpannable?.let { text = it } ?: run { text = content }
            setVisibleOrGone(content.isNullOrEmpty().not() || contentSpannable != null)
        }
        dialog.findViewById<View>(R.id.dialog_close_tv).apply {
            ReplaceMethodProcessor.onClick(this) { onCloseClick(dialog, it) }
            setVisibleOrGone(showClose)
        }
        dialog.findViewById<TextView>(R.id.dialog_right_tv).apply {
            // An empty rightText still gets styled and clickable here but is hidden by the next
            // visibility check.
            if (rightText != null) {
                background = AppStyleBackground.Factory.primaryStyle()
                // A spannable replaces the plain text only on this button; the left button has no
                // spannable variant.
                text = rightSpannable ?: rightText
                ReplaceMethodProcessor.onClick(this) { onRightClick(dialog, it) }
            }
            setVisibleOrGone(rightText.isNullOrEmpty().not())
        }
        dialog.findViewById<TextView>(R.id.dialog_left_tv).apply {
            // As with the right button, "" configures the view but leaves it hidden.
            if (leftText != null) {
                background = AppStyleBackground.Factory.secondaryStyle()
                text = leftText
                ReplaceMethodProcessor.onClick(this) { onLeftClick(dialog, it) }
            }
            setVisibleOrGone(leftText.isNullOrEmpty().not())
        }
        dialog.setCancelable(cancelable)
        // While the close control is visible, outside touches never cancel, whatever
        // canceledOnTouchOutside holds.
        if (showClose){
            dialog.setCanceledOnTouchOutside(false)
        }else{
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        }

        return dialog
    }

    private fun onKeyDown(dialog: DialogInterface, keyCode: Int): Boolean {
        if (canBack && keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
        }
        // Returning true consumes all keys, including non-back keys, so none reach the dialog's
        // default handling.
        return true
    }

    /**
     * The action runs before dismiss, so it sees the dialog still showing; the same order holds
     * for both buttons.
     */
    private fun onCloseClick(dialog: Dialog, view: View) {
        closeAction?.invoke()
        dialog.dismiss()
    }

    private fun onRightClick(dialog: Dialog, view: View) {
        rightAction?.invoke()
        dialog.dismiss()
    }

    private fun onLeftClick(dialog: Dialog, view: View) {
        leftAction?.invoke()
        dialog.dismiss()
    }

}

/*
 * Collects what the dialog shows through chained setters that each return this, then create()
 * builds a new Dialog from those values each time it is called. The dialog is a white vertical
 * LinearLayout holding an optional icon, up to three centred text lines and one confirm button.
 * The icon, texts, button label and cancelability are read when create() runs. The confirm action
 * is read only when the button is clicked, so setting it after create() still takes effect.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvinia.cylavik.commonbusiness.R

/**
 * The dialog that explains a permission the user turned down: an icon, a title, what the
 * permission is for, a hint on where to allow it, and a confirm button that closes the dialog
 * after running its action.
 */
class PermissionTipsDialog(val context: Context) {

    private var title: String? = null
    /**
     * 0 is the default and means no icon; create() adds an ImageView only for a non-zero resource.
     */
    private var iconRes: Int = 0
    private var content: String? = null
    private var tips: String? = null
    private var confirmText: String? = null
    private var cancelable: Boolean = true
    /**
     * Optional; with none set, the confirm button only closes the dialog.
     */
    private var onConfirmClick: (() -> Unit)? = null

    fun setTitle(title: String): PermissionTipsDialog = apply { this.title = title }

    fun setIcon(iconRes: Int): PermissionTipsDialog = apply { this.iconRes = iconRes }

    fun setContent(content: String): PermissionTipsDialog = apply { this.content = content }

    fun setTips(tips: String): PermissionTipsDialog = apply { this.tips = tips }

    fun setConfirmText(text: String): PermissionTipsDialog = apply { this.confirmText = text }

    fun setCancelable(cancelable: Boolean): PermissionTipsDialog = apply { this.cancelable = cancelable }

    fun setOnConfirmClick(action: () -> Unit): PermissionTipsDialog = apply { this.onConfirmClick = action }

    fun create(): Dialog {
        val dialog = Dialog(context, R.style.CommonDialogNoTitle)
        // Converts a 20dp padding to pixels: at density 2.0 it is 40px, and at 2.625 it is 52.5,
        // which toInt truncates to 52.
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            background = ColorDrawable(Color.WHITE)
        }
        if (iconRes != 0) {
            root.addView(ImageView(context).apply { setImageResource(iconRes) })
        }
        // Title, content and tips appear in that order, and any that is null or empty is skipped;
        // with only title and tips set, two lines are shown.
        listOf(title, content, tips).filterNot { it.isNullOrEmpty() }.forEach { line ->
            root.addView(TextView(context).apply {
                text = line
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
            })
        }
        root.addView(Button(context).apply {
            // Without setConfirmText, the label is the platform's own OK string.
            text = confirmText ?: context.getString(android.R.string.ok)
            // The action runs before the dialog is dismissed, and the listener closes the dialog
            // built by this same create() call.
            setOnClickListener {
                onConfirmClick?.invoke()
                dialog.dismiss()
            }
        })
        dialog.setContentView(root)
        // With false, the back key and outside taps do not close the dialog, so only the confirm
        // button does.
        dialog.setCancelable(cancelable)
        return dialog
    }
}

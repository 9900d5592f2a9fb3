package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The dialog that explains why a permission is needed after the user refused it: an icon, a title,
 * the reason, a hint and one confirm button (which usually leads to the app's settings).
 */
class PermissionTipsDialog(private val context: Context) {
    private var title: String? = null
    @DrawableRes private var icon: Int = 0
    private var content: String? = null
    private var tips: String? = null
    private var confirmText: String? = null
    private var cancelable = true
    private var onConfirmClick: (() -> Unit)? = null

    fun setTitle(title: String) = apply { this.title = title }
    fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }
    fun setContent(content: String) = apply { this.content = content }
    fun setTips(tips: String) = apply { this.tips = tips }
    fun setConfirmText(text: String) = apply { confirmText = text }
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setOnConfirmClick(action: () -> Unit) = apply { onConfirmClick = action }

    /** The confirm button runs the confirm action (if any) and closes the dialog. */
    fun create(): Dialog {
        val dialog = Dialog(context)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
        }
        if (icon != 0) root.addView(ImageView(context).apply { setImageResource(icon) })
        listOf(title, content, tips).forEach { text ->
            if (!text.isNullOrEmpty()) root.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
            })
        }
        root.addView(Button(context).apply {
            text = confirmText
            setOnClickListener {
                onConfirmClick?.invoke()
                dialog.dismiss()
            }
        })
        dialog.setContentView(root)
        dialog.setCancelable(cancelable)
        return dialog
    }
}

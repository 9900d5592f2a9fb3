/*
 * Builds a NormalDialogView inside a PartyDialogBuilder dialog and ties the dialog's lifetime to
 * this block. buildDialog must run first: it fills in the content and buttons, stores the built
 * dialog and returns this so show() can be chained. Each button runs the caller's listener and
 * then dismisses the dialog. Dismissal destroys the block and then calls onDismiss.
 */
package com.dorvinia.cylavik.commonbusiness.ban

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * 封禁提示弹窗
 *
 * 封装了 PartyDialogBuilder + NormalDialogView 的通用弹窗
 *
 * 使用示例：
 * BanTipsDialog(activity)
 *     .buildDialog(title = title, content = content)
 *     .show()
 */
class BanTipsDialog(private val activity: FragmentActivity) : BaseBlock(activity) {

    /**
     * Set only by buildDialog; while it is null, show and dismissIfShowing have nothing to act on.
     */
    private var currentDialog: Dialog? = null

    /**
     * 构建弹窗
     *
     * @param title 标题
     * @param content 内容
     * @param negativeText 否定按钮文案
     * @param positiveText 肯定按钮文案
     * @param positiveButtonClickListener 肯定按钮点击回调
     * @param negativeButtonClickListener 否定按钮点击回调
     * @param onShow 弹窗显示时的回调
     * @param onDismiss 弹窗消失时的回调
     */
    fun buildDialog(
        title: String?,
        content: String,
        negativeText: String? = null,
        positiveText: String? = null,
        positiveButtonClickListener: View.OnClickListener? = null,
        negativeButtonClickListener: View.OnClickListener? = null,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
    ): BanTipsDialog {
        val dialogView = NormalDialogView(activity).apply {
            mainContentSpannable = SpannableStringBuilder(content)
            // Lifts the line limit so long ban messages are shown in full.
            contentMaxLines = Int.MAX_VALUE
            // Uses absolute RIGHT or LEFT, chosen from the layout direction, so text lines up with
            // the reading side either way.
            contentGravity = if (LayoutDirectionUtils.isRtl()) Gravity.RIGHT else Gravity.LEFT

            // A button is configured only when its text is non-empty; with both texts null or
            // empty, no button is set here.
            if (!negativeText.isNullOrEmpty()) {
                this.negativeText = negativeText
                // The caller's listener runs first, then the dialog closes, which fires the
                // dismiss listener attached below.
                this.negativeButtonClickListener = View.OnClickListener { v ->
                    negativeButtonClickListener?.onClick(v)
                    currentDialog?.dismiss()
                }
            }

            if (!positiveText.isNullOrEmpty()) {
                this.positiveText = positiveText
                this.positiveButtonClickListener = View.OnClickListener { v ->
                    positiveButtonClickListener?.onClick(v)
                    currentDialog?.dismiss()
                }
            }
        }

        val dialogBuilder = PartyDialogBuilder(activity).apply {
            setTitle(title)
            setContentView(dialogView)
            setShowClose(false)
            // With this and the next line the dialog is non-cancelable and ignores outside
            // touches, leaving the buttons or dismissIfShowing to close it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        // If build() yields null, no listeners are attached, currentDialog stays null and show()
        // does nothing.
        currentDialog = dialogBuilder.build().also { dialog ->
            dialog?.setOnShowListener {
                onShow?.invoke()
            }

            dialog?.setOnDismissListener {
                // The block is torn down before the caller's onDismiss runs.
                onDestroy()
                onDismiss?.invoke()
            }
        }
        return this
    }

    /**
     * 显示弹窗
     */
    fun show() {
        // When the activity is finishing or destroyed the dialog is not shown, so onShow never
        // fires.
        if (activity.isFinishing || activity.isDestroyed) return
        currentDialog?.show()
    }

    /**
     * 关闭弹窗
     */
    fun dismissIfShowing() {
        // Only a currently showing dialog is dismissed, so repeated calls do nothing extra.
        if (!activity.isDestroyed) {
            currentDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    override fun onDestroy() {
        dismissIfShowing()
        super.onDestroy()
    }
}

/*
 * Shows a system AlertDialog with a cancel and a confirm button; each button dismisses the dialog
 * before running its own optional task.
 */
package com.zentezo.component.share.lzsharesdk.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

object ShareDialogUtil {
    /** A two-button question; nothing shows without a live activity to hold it. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        title: String?,
        msg: String?,
        cancel: String?,
        cancelTask: Runnable?,
        confirm: String?,
        confirmTask: (() -> Unit)?
    ) {
        // An application context, null or a finishing activity returns at once: no dialog, and
        // neither task runs.
        if (context !is Activity || context.isFinishing) return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(cancel) { dialog, _ ->
                dialog.dismiss()
                cancelTask?.run()
            }
            .setPositiveButton(confirm) { dialog, _ ->
                dialog.dismiss()
                confirmTask?.invoke()
            }
            .show()
    }
}

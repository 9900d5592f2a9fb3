/*
 * Builds, but does not show, a notice dialog with a title, a scrollable body and a close button,
 * filled from a PaymentNotifyData. The caller must call show() on the returned Dialog.
 */
package com.dorvinia.cylavik.wallet.iap.activity.view

import android.app.Dialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.activity.bean.PaymentNotifyData

class PaymentNotifyDialog {

    companion object {
        fun create(context: Context, notifyData: PaymentNotifyData): Dialog {
            val dialog = Dialog(context, R.style.CommonDialogNoTitle)
            dialog.setContentView(R.layout.wallet_dialog_notify)
            // The background is built in code and replaces whatever the layout sets on that
            // container.
            dialog.findViewById<ConstraintLayout>(R.id.ludo_dialog_bg)
                .background = AppStyleBackground.Factory.ludoDialogStyle()
            dialog.findViewById<TextView>(R.id.dialog_title_tv)
                .text = notifyData.title
            dialog.findViewById<TextView>(R.id.dialog_content_tv).apply {
                text = notifyData.content
                // Lets long content scroll inside the text view's own bounds instead of being cut
                // off.
                movementMethod = ScrollingMovementMethod()
            }
            dialog.findViewById<View>(R.id.dialog_close_tv).setOnClickListener {
                // The listener holds the dialog it was built for, so closing always dismisses that
                // same dialog.
                dialog.dismiss()
            }
            return dialog
        }
    }
}

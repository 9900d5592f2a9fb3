/*
 * Builds and shows a one-off dialog with the title and content of a chat ban notice and a
 * localized close button. It skips the dialog when the host activity is already finishing or
 * destroyed.
 */
package com.dorvinia.cylavik.liveroom.common.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.tortevan.protocol.live.bean.LiveInterceptBanInfo
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class ChatProtectionDialogHelper {
    companion object {
        fun showChatProtectionDialog(context: Context, data: LiveInterceptBanInfo?) {
            BlockTracer2.enter(51291)
            // A context that is not a BaseActivity skips the lifecycle check below, and the dialog
            // is shown regardless.
            val baseActivity = context as? BaseActivity

            if (baseActivity != null && (baseActivity.isFinishing || baseActivity.isDestroyed)) {
                BlockTracer2.exit(51291)
                return
            }

            val dialog = Dialog(context, R.style.CommonDialogNoTitle2)
            // A transparent window background lets the layout's own background and shape show
            // through.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.setContentView(R.layout.chat_protection_dialog)

            // With null data both title and content are set to null, leaving the text views empty.
            dialog.findViewById<TextView>(R.id.tv_content).text = data?.content

            dialog.findViewById<TextView>(R.id.tv_title).text = data?.title
            dialog.findViewById<TextView>(R.id.dialog_close).apply {
                this.text = getLocalizedString(R.string.user_levelup_alert_ok)
                ReplaceMethodProcessor.onClick(this, View.OnClickListener { view ->
                    BlockTracer2.enter(51292)
                    // Dismiss runs before the click is reported to the analytics tracker.
                    dialog.dismiss()
                    BlockTracer2.exit(51292)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                })
            }

            dialog.show()
            BlockTracer2.exit(51291)
        }
    }

}

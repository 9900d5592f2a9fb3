/*
 * Builds a non-cancelable prompt asking the user to open notifications, with a "no longer remind"
 * tick. Tapping the tick flips the builder's checked flag and swaps its icon. Tapping the close
 * icon or the open button saves that flag through SettingsStore, dismisses the dialog, and tracks
 * 1 if ticked or 0 if not. Only the open button runs openAction, and it runs it before dismissing.
 */
package app.activities.notify

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.event3.trackBoxPopupClose
import app.event3.trackBoxPopupOpen
import app.settings.SettingsStore
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class OpenNotificationDialog {
    class Builder(private val context: AppCompatActivity, private val openAction: () -> Unit) {

        /**
         * Belongs to the builder, not the dialog, so it starts false once per Builder and carries
         * over if createDialog is called again.
         */
        private var checked = false

        init {
            context.checkBaseActivity()
        }

        fun createDialog(): DialogController {
            val dialog = Dialog(context, R.style.CommonDialogNoTitle)
            // Back presses and outside touches do not dismiss it.
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_open_notification_layout)

            dialog.findViewById<TextView>(R.id.dialog_open_btn).background = AppStyleBackground.Factory.primaryStyle(24f)
            dialog.findViewById<ConstraintLayout>(R.id.open_notification_dialog_bg).background = AppStyleBackground.Factory.ludoDialogStyle()

            ReplaceMethodProcessor.onClick(dialog.findViewById<ImageView>(R.id.dialog_close_tv)) {
                SettingsStore.setNoLongerRemind(checked)
                dialog.dismiss()
                trackBoxPopupClose(if (checked) 1 else 0)
            }

            ReplaceMethodProcessor.onClick(dialog.findViewById<TextView>(R.id.dialog_open_btn)) {
                SettingsStore.setNoLongerRemind(checked)
                openAction()
                dialog.dismiss()
                trackBoxPopupOpen(if (checked) 1 else 0)
            }
            val tickView = dialog.findViewById<ImageView>(R.id.dialog_tick_iv)
            ReplaceMethodProcessor.onClick(tickView) {
                // Flipped on each tap; for example, two taps bring it back to false and the normal
                // icon.
                checked = !checked
                if (checked) {
                    tickView.setImageResource(R.drawable.activities_no_remind_tick_icon_select)
                } else tickView.setImageResource(R.drawable.activities_no_remind_tick_icon_normal)
            }

            return DialogController(context, dialog)
        }


    }
}

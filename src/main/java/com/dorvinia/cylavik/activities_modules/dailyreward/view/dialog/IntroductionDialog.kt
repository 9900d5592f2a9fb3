/*
 * Shows the introduction dialog by wrapping a DialogView, filled from the given JSON, in a titled
 * PartyDialogBuilder dialog that ignores outside touches.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.dialog

import android.app.Activity
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

class IntroductionDialog {

    companion object {

        fun show(activity : Activity, jsonStr: String) {

            // Skips a finishing or destroyed activity, where attaching a dialog window would fail.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val dialogView = DialogView(activity)
            dialogView.jsonStr = jsonStr
            val builder = PartyDialogBuilder(activity)
            builder.setTitle(getLocalizedString(R.string.activity_daily_task_task_introduction))
            builder.setContentView(dialogView)
            builder.setCanceledOnTouchOutside(false)

            builder.build().show()
        }

    }

}

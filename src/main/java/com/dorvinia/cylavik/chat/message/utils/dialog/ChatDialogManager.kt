/*
 * Shows a titled PartyDialogBuilder dialog whose content is an ExpiredDialogView, from a companion
 * function that needs no instance.
 */
package com.dorvinia.cylavik.chat.message.utils.dialog

import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

class ChatDialogManager {

    companion object {

        fun showPieceExpiredDialog(
            context: BaseActivity,
        ) {
            // Returns before building anything when the activity is finishing or destroyed, so no
            // dialog is shown for it.
            if (context.isFinishing || context.isDestroyed) return
            val view = ExpiredDialogView(context)
            PartyDialogBuilder(context).apply {
                setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
                setContentView(view)
            }.build().show()

        }

    }

}

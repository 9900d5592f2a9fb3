/*
 * Builds and shows a titled dialog whose body is a CommonTextPicDialogView filled from an optional
 * JSON string. showCrownAboutDialog just forwards to showDialog.
 */
package com.dorvinia.cylavik.wallet.wealth_level.dialog

import android.app.Activity
import com.dorvinia.cylavik.commonbusiness.widget.dialog.CommonTextPicDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.sound_effect.PcAudioManager

class CrownLevelDialogHelper {

    companion object {

        const val TAG = "CrownLevelDialogHelper"

        // 皇冠专属规则说明弹框
        fun showCrownAboutDialog(context: Activity, titleName: String?, jsonStr: String?) {
            showDialog(context, titleName, jsonStr)
        }

        fun showDialog(context: Activity, titleName: String?, jsonStr: String? = null) {
            // Returns early so that no dialog is attached to an activity window that is closing or
            // already gone.
            if (context.isFinishing || context.isDestroyed) { return }

            val view = CommonTextPicDialogView(context, jsonStr = jsonStr)

            val builder = PartyDialogBuilder(context).apply {
                setTitle(titleName)
                setContentView(view)
                setOnCloseAction {
                    PcAudioManager.playSoundEffect("A1")
                }
            }
            // No reference to the dialog is kept or returned, so callers have no handle to dismiss
            // it later.
            val dialog = builder.build()
            dialog.show()
        }
    }
}

/*
 * Shows an error dialog over the sign-in activity. Its refresh button re-runs the activity's
 * initView and its positive button finishes the activity. Touching outside the dialog does not
 * dismiss it.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.dialog

import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyOldDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

class GlitchDialog {
    fun show(activity: CommonSignActivity) {
        // Returns early while the activity is finishing or destroyed, so no dialog is built on a
        // window that is going away.
        if (activity.isFinishing || activity.isDestroyed) return
        val content = com.dorvinia.cylavik.activities_modules.commonsign.view.dialog.GlitchDialogView(activity)
        PartyOldDialogBuilder(activity).apply {
            // 标题
            setTitle(getLocalizedString(R.string.store_tips))

            // 内容视图
            setContentView(content)

            setNegativeText(getLocalizedString(R.string.common_refresh))
            setCanceledOnTouchOutside(false)
            setNegativeAction { activity.initView() }
            setPositiveAction { activity.finish() }
        }.build().show()

    }
}

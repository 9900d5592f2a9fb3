/*
 * Asks the account service for the user's bind info and, when needed, builds and shows a prompt
 * whose bind button opens the account manager. The dialog field stays null until buildDialog runs,
 * so showDialog and dismissDialog do nothing before that. Dismissing the dialog triggers
 * onDestroy, which calls dismissDialog and then the base cleanup.
 */
package com.dorvinia.cylavik.views

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * <p>弹窗</p>
 */
class AccountBindDialog(private val activity: FragmentActivity) : BaseBlock(activity) {

    private var dialog: Dialog? = null

    fun checkBindState() {
        ModuleServiceUtil.LoginService.accountModuleService.getBindInfo(activity.lifecycleScope) { userAccountBindInfo ->
            var shouldShowDialog = true
            // A null info or list leaves the default of true; otherwise the prompt shows only if
            // every entry has type 20, and an empty list also shows it because all() is true on no
            // elements.
            userAccountBindInfo?.platformInfos?.let { infos ->
                val isAllValid = infos.all { it.type == 20 }
                shouldShowDialog = isAllValid
            }

            if (shouldShowDialog) {
                buildDialog().dialog?.show()
            }
        }

    }

    fun dismissDialog() {
        if (!activity.isDestroyed()) {
            if (this.dialog?.isShowing == true) {
                this.dialog?.dismiss()
            }
        }
    }

    /**
     * Returns this so calls can chain, as checkBindState does with buildDialog().dialog; each call
     * builds a new dialog and overwrites the field.
     */
    fun buildDialog(): AccountBindDialog {
        val dialogView = NormalDialogView(activity)
        dialogView.setMainContentSpannable(
            SpannableStringBuilder(
                getLocalizedString(
                    R.string.account_bind_content
                )
            )
        )
        dialogView.setContentMaxLines(Int.MAX_VALUE)
        // Aligns the text to the reading start side: right in RTL layouts, left otherwise.
        if (LayoutDirectionUtils.isRtl()) {
            dialogView.setContentGravity(Gravity.RIGHT)
        } else {
            dialogView.setContentGravity(Gravity.LEFT)
        }
        dialogView.setNegativeText(getLocalizedString(R.string.account_bind_bind))
        dialogView.setNegativeButtonClickListener {
            ModuleServiceUtil.LoginService.accountModuleService.startAccountManagerActivity(
                activity
            )
            this.dialog?.dismiss()
        }
        dialogView.setPositiveText(null)
        val builder = PartyDialogBuilder(activity)
        builder.setTitle(getLocalizedString(R.string.account_bind_title))
        builder.setContentView(dialogView)
        builder.setShowClose(true)
        builder.setCancelable(true)
        builder.setCanceledOnTouchOutside(true)
        this.dialog = builder.build()
        // Any dismissal, including a cancel by back press or outside tap, runs this block's
        // onDestroy.
        this.dialog?.setOnDismissListener { onDestroy() }
        return this
    }

    fun showDialog() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            this.dialog?.show()
        }
    }


    override fun onDestroy() {
       dismissDialog()
        super.onDestroy()
    }

}

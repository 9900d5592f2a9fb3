/*
 * Shows a dialog listing the first one or two phone numbers, and does nothing for an empty list.
 * Tapping a number row dismisses the dialog, passes that number to onClickAction and reports the
 * click. The "no match" text only dismisses and reports, with no callback. The exposure is
 * reported just before the dialog is shown.
 */
package com.dorvinia.cylavik.login.login.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.report.LoginReporter
import com.dorvinia.cylavik.login.common.report.postPhoneToastExposure
import com.dorvinia.cylavik.login.common.report.postPhoneToastNoneClick
import com.dorvinia.cylavik.login.common.report.postPhoneToastPhoneClick

object PhoneLoginGuideDialog {
    fun showPhoneLoginGuide(context: Context, phoneNums: List<String>, onClickAction: (String) -> Unit) {
        // This early return is why phoneNums[0] can be read below without a bounds check.
        if(phoneNums.isEmpty()) {
           return
        }
        val loginPhoneDialog = Dialog(context, R.style.PhoneNumDialogNoTitle)
        loginPhoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loginPhoneDialog.setContentView(R.layout.login_dialog_phone_login_guide)
        val layoutHelpTextView =
            loginPhoneDialog.findViewById<View>(R.id.ll_login_phone_no_match_tv) as TextView
        layoutHelpTextView.setOnClickListener {
            loginPhoneDialog.dismiss()
            LoginReporter.reportPhoneConfirmClick()
            postPhoneToastNoneClick()
        }
        if (phoneNums.size > 0) {
            (loginPhoneDialog.findViewById(R.id.ll_login_phone_tv1) as TextView).text = phoneNums.get(0)
        }
        // Entries past the second are ignored; with three numbers, only the first two rows are
        // filled.
        if (phoneNums.size > 1) {
            (loginPhoneDialog.findViewById(R.id.ll_login_phone_tv2) as TextView).text = phoneNums.get(1)
            loginPhoneDialog.findViewById<RelativeLayout>(R.id.ll_login_phone_num2).visibility =
                View.VISIBLE
        } else {
            loginPhoneDialog.findViewById<RelativeLayout>(R.id.ll_login_phone_num2).visibility =
                View.GONE
        }
        loginPhoneDialog.findViewById<RelativeLayout>(R.id.ll_login_phone_num1)
            .setOnClickListener {
                loginPhoneDialog.dismiss()
                onClickAction(phoneNums.get(0))
                postPhoneToastPhoneClick()
            }
        // The listener is set even for a single number, but that row is then GONE, so phoneNums[1]
        // is only read when it exists.
        loginPhoneDialog.findViewById<RelativeLayout>(R.id.ll_login_phone_num2).setOnClickListener {
            loginPhoneDialog.dismiss()
            onClickAction(phoneNums.get(1))
            postPhoneToastPhoneClick()
        }
        LoginReporter.reportPhoneConfirmExposure()
        postPhoneToastExposure()
        loginPhoneDialog.show()
    }
}

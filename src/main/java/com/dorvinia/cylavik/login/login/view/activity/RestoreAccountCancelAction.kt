/*
 * When invoked, asks the activity's cancellation view model to cancel the pending account deletion
 * for the stored token, then hands the result to RestoreAccountLoginObserver, which repeats the
 * login.
 */
package com.dorvinia.cylavik.login.login.view.activity

import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder

class RestoreAccountCancelAction(
    private val activity: PongLoginActivity,
    private val cancelDeleteToken: String,
    private val builder: CommonDialogBuilder
) : Function0<Unit> {
    override fun invoke() {
        with(activity) {
            mAccountCancellationViewModel.requestCancelApply(cancelDeleteToken)
                .observe(activity, RestoreAccountLoginObserver(activity, builder))
        }
    }
}

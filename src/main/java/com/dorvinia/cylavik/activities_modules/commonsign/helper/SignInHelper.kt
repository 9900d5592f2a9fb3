/*
 * Shares three process-wide Boolean LiveData flags, each starting false, for loading,
 * continuous-prize and sign-activity closing signals.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.helper

import androidx.lifecycle.MutableLiveData

class SignInHelper {
    companion object {
        @JvmField var closeLoading = MutableLiveData(false)
        @JvmField var canShowContinuousPrize = MutableLiveData(false)
        @JvmField var closeSignActivity = MutableLiveData(false)

        fun getCloseLoading() = closeLoading
        /**
         * Swaps in a whole new LiveData, so observers on the old instance stop getting updates and
         * must re-observe.
         */
        fun setCloseLoading(closeLoading: MutableLiveData<Boolean>) {
            SignInHelper.closeLoading = closeLoading
        }

        fun getCanShowContinuousPrize() = canShowContinuousPrize
        fun setCanShowContinuousPrize(canShowContinuousPrize: MutableLiveData<Boolean>) {
            SignInHelper.canShowContinuousPrize = canShowContinuousPrize
        }

        fun getCloseSignActivity() = closeSignActivity
        fun setCloseSignActivity(closeSignActivity: MutableLiveData<Boolean>) {
            SignInHelper.closeSignActivity = closeSignActivity
        }
    }
}

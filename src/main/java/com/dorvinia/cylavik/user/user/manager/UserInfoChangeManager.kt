/*
 * Works out how many gender changes the current user has left, and shows the gender change dialog
 * with that count only when at least one remains. getGenderChangeTime asks the user controller for
 * the edit counts of the GENDER attribute, passing that enum's ordinal, and passes the difference
 * to a callback. showGenderChangeDialog then acts on that number.
 */
package com.dorvinia.cylavik.user.user.manager

import android.content.Context
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.view.widget.UserGenderChangeDialog
import kotlinx.coroutines.CoroutineScope

/**
 * 用户信息更改管理类
 */
class UserInfoChangeManager {
    companion object {
        private fun getGenderChangeTime(scope: CoroutineScope, callback: (changeTimes: Int) -> Unit) {
            // The remaining count is maxEditTimes minus editedTimes, so 3 allowed and 1 used gives
            // 2. A missing result or field reports 0, and when there is no user controller the
            // trailing elvis also reports 0.
            AccountCenter.getUserController()?.userEditTimes(UserAttribute.GENDER.ordinal, scope) resault@{ result ->
                val maxEditTimes = result?.maxEditTimes
                val editedTimes = result?.editedTimes
                if (maxEditTimes == null || editedTimes == null) {
                    callback.invoke(0)
                    return@resault
                }
                callback.invoke(maxEditTimes - editedTimes)
            }
                ?: callback.invoke(0)
        }

        /**
         * 显示性别更改弹窗
         * @param context Context
         * @param gender 当前性别
         * @param callback (boolean, gender) 是否成功更改，被更改的性别
         */
        fun showGenderChangeDialog(scope: CoroutineScope, context: Context, gender: Gender, callback: (boolean: Boolean, gender: Gender?) -> Unit) {
            getGenderChangeTime(scope) {
                // With zero or fewer changes left, only a localized message is logged, and the
                // caller's callback is never invoked.
                if (it < 1) {
                    logMessage(getLocalizedString(R.string.user_gender_change_time_exhausted))
                } else {
                    UserGenderChangeDialog().show(
                        context = context,
                        scope = scope,
                        time = it,
                        gender = gender,
                        showGender = gender,
                        callback = callback
                    )
                }
            }

        }
    }
}

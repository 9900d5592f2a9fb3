/*
 * Describes one entry in a list of user operations. It carries an option code, a display name, an
 * enabled flag and an icon drawable resource. create maps a known option code to a localized label
 * and an icon.
 */
package com.dorvinia.cylavik.chat.message.operation

import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.common.base.views.dialogs.PongCommonDialog
import com.dorvinia.cylavik.ext.getLocalizedString

class GeneralOperationItem(
        val option: Int,
        name: String,
        enable: Boolean = true,
        val iconFont: Int = 0
) : PongCommonDialog.ListItem(name, enable) {
    companion object{
        const val OPTION_PROFILE = 1
        const val OPTION_REPORT = 2

        /**
         * Unknown codes map to 0, which the popup adapter reads as "no icon" because it checks
         * iconFont > 0.
         */
        private fun getIconFontRes(option: Int): Int {
            return when(option) {
                OPTION_PROFILE -> R.drawable.ic_user_profile
                OPTION_REPORT -> R.drawable.ic_user_report
                else -> 0
            }
        }

        /**
         * An unknown option falls back to the profile label but keeps its own option code and gets
         * no icon.
         */
        fun create(option: Int, enable: Boolean = true) = GeneralOperationItem(
                option,
                when(option) {
                    OPTION_PROFILE -> R.string.chat_header_profile.getLocalizedString()
                    OPTION_REPORT -> R.string.dialog_user_op_report.getLocalizedString()
                    else -> R.string.chat_header_profile.getLocalizedString()
                },
                enable,
                getIconFontRes(option)
        )
    }
}

/*
 * Holds invitation constants: two invite types, a source code, a reward count and a share cap.
 */
package com.dorvinia.cylavik.commonbusiness.constant

class InvitationConstant {

    companion object {
        const val INVITE_TYPE_SHARE = 2
        const val INVITE_TYPE_DIRECT = 1

        const val INVITE_SOURCE_CODE = 1001

        const val INVITE_REWARD_COUNT = 11

        const val INVITE_MAX_SHARES = 6
    }
}

package com.zentezo.im5.sdk.user

/**
 * Whether a user is on this account's blacklist; the server answers the code.
 */
enum class BlacklistStatus(val value: Int) {
    NOT_IN_BLACKLIST(0),
    IN_BLACKLIST(1);

    companion object {
        @JvmStatic
        fun valueOf(value: Int): BlacklistStatus = if (value == 1) IN_BLACKLIST else NOT_IN_BLACKLIST
    }
}

/*
 * Turns the two passport login responses, normal and guest old-account, into one flat read-only
 * struct. Each factory returns null when the response has no rcode set, so callers must treat null
 * as an unusable response. Otherwise every field is copied from the response, with guest login
 * filling the fields it lacks with empty strings.
 */
package com.dorvinia.cylavik.login.login.bean

import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf

/**
 * The constructor is private, so instances come only from the from factories below, which apply
 * the rcode check.
 */
class LoginResponseStruct private constructor(
    val rcode: Int,
    val sessionKey: String,
    val lizhiId: Long,
    val prompt: LZModelsPtlbuf.Prompt,
    val userName: String,
    val shouldDeepLink: Boolean,
    val cancelDeleteToken: String,
    val cancelDeleteTips: String
) {
    companion object {
        /**
         * Normal login fills all eight fields, including user name, deep-link flag and
         * cancel-delete token and tips.
         */
        fun from(resp: PongPongLKitPassport.ResponseLKitLogin): LoginResponseStruct? =
            if (resp.hasRcode()) {
                LoginResponseStruct(
                    resp.rcode,
                    resp.sessionKey,
                    resp.lizhiId,
                    resp.prompt,
                    resp.userName,
                    resp.shouldGotoDeepLink,
                    resp.cancelDeleteToken,
                    resp.cancelDeleteTips
                )
            } else null

        /**
         * Kotlin picks this overload from the response's static type, and it applies the same null
         * rule as the one above.
         */
        fun from(resp: PongPongLKitPassport.ResponseLKitGuestLoginOldAccount): LoginResponseStruct? =
            if (resp.hasRcode()) {
                // Guest login carries no user name or cancel-delete data
                LoginResponseStruct(
                    resp.rcode,
                    resp.sessionKey,
                    resp.lizhiId,
                    resp.prompt,
                    "",
                    resp.shouldGotoDeepLink,
                    "",
                    ""
                )
            } else null
    }
}

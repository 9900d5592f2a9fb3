package com.zentezo.component.push.lzpushbase.constant

/** Fixed values that the push SDK sends to its token service. */
enum class PushConstants(private val value: String) {
    /** The client's system, as the token upload names it. */
    MOBILE_TYPE("android");

    fun value(): String = value
}

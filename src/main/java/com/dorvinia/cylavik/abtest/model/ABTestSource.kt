/*
 * Pairs each A/B test source with a numeric string code.
 */
package com.dorvinia.cylavik.abtest.model

enum class ABTestSource(val value: String) {
    AFTER_APP_LAUNCH("1"),
    AFTER_LOGIN("2"),
    ROMA_PUSH("3"),
}

package com.dorvinia.cylavik.sdk.webview.jswebview.bean

/**
 * The status a bridge call reports back to the page, under the "status" key of its params.
 */
enum class JsbStatus(private val value: String) {
    SUCCESS("success"),
    FAILED("failed"),
    NO_PERMISSION("noPermission");

    fun getValue(): String = value
}

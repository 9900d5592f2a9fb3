/*
 * Checks how JsPermissionChecker judges a page URL against the shared WebViewConfig2.whiteList
 * before that page may use the JS bridge.
 */
package com.dorvinia.cylavik.sdk.webview.jswebview.jsbridge.sign

import com.dorvinia.cylavik.sdk.webview.jswebview.WebViewConfig2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsPermissionCheckerTest {

    @After
    fun clearWhiteList() {
        // The list is shared static state; resetting it keeps a set list from leaking into later
        // tests.
        WebViewConfig2.whiteList = emptyList()
    }

    @Test
    fun onlyWhiteListedHostsAndTheirSubdomainsMayCallTheBridgeOnceAListIsSet() {
        val checker = JsPermissionChecker()
        // No list: every page may call.
        assertTrue(checker.hasPermission("https://any.example/page"))

        WebViewConfig2.whiteList = listOf("cylavik.example")
        assertTrue(checker.hasPermission("https://cylavik.example/a"))
        assertTrue(checker.hasPermission("https://h5.cylavik.example/a?x=1"))
        // This host ends with the listed name but has no dot before it, so a match takes the whole
        // host or a dot-separated suffix, not a plain suffix.
        assertFalse(checker.hasPermission("https://evilcylavik.example/a"))
        assertFalse(checker.hasPermission("https://other.example/a"))
        assertFalse(checker.hasPermission(null))
    }
}

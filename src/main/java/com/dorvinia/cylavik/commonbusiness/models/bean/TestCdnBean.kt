/*
 * Immutable pair of two non-null strings, testMd5 and testUrl.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

class TestCdnBean (
        val testMd5: String,
        val testUrl: String
)

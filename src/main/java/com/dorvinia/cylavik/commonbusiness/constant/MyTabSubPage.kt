/*
 * Maps sub-page strings to sub-pages; because FOLLOWING is the only entry, every lookup returns
 * it.
 */
package com.dorvinia.cylavik.commonbusiness.constant

enum class MyTabSubPage(val subPage: String) {
    FOLLOWING("following");

    companion object {
        fun fromIdentifier(subPage: String): MyTabSubPage {
            return values().find { it.subPage == subPage } ?: FOLLOWING
        }
    }
}

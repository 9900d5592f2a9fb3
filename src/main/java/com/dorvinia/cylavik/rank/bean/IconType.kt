/*
 * Icon kind names, declared as plain vals rather than const.
 */
package com.dorvinia.cylavik.rank.bean

class IconType {

    companion object {

        val COIN = "COIN"

        val DIAMOND = "DIAMOND"

        val PACKAGE = "PACKAGE"
    }
}

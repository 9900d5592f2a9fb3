/*
 * Integer asset-type codes held as compile-time constants in a companion object. Each constant's
 * name ends with its own value.
 */
package com.dorvinia.cylavik.assets_module.model

class UserAssetsType {
    companion object {
        const val ASSETS_TYPE_2 = 2
        const val ASSETS_TYPE_3 = 3
        const val ASSETS_TYPE_9 = 9
        const val ASSETS_TYPE_10 = 10
        const val ASSETS_TYPE_30003 = 30003

        const val ASSETS_TYPE_30011 = 30011

        const val ASSETS_TYPE_30012 = 30012

        const val ASSETS_TYPE_30002 = 30002

        const val ASSETS_TYPE_30004 = 30004
    }
}

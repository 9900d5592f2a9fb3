/*
 * Integer prize-type codes shared as compile-time constants.
 */
package com.dorvinia.cylavik.reward.data

class PrizeType {
    companion object {
        const val prizeTypeSmall = 20001
        const val prizeTypeLarge = 20003
    }
}

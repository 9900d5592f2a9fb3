/*
 * Holds the operation code that ScreenAdPresenter sets on its request task.
 */
package com.dorvinia.cylavik.screen_ad.common.constant

class ScreenAdOPConstant {
    companion object {
        const val opCode = 24616
    }
}

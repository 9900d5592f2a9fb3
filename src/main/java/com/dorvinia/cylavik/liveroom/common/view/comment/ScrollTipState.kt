/*
 * Declares the three states HIDE, BOTTOM and MESSAGE, with no behaviour attached to them.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

enum class ScrollTipState {
    HIDE,
    BOTTOM,
    MESSAGE,
}

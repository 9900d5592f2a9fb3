/*
 * Animation callbacks where only onAnimationEnd must be implemented; the others are no-ops by
 * default.
 */
package com.zalnera.callelin.common

interface CallelinAnimListenter {
    fun onError(code: Int, message: String?) {}
    fun onAnimationStart() {}
    fun onAnimationEnd()
    fun onAnimationCancel() {}
}

/*
 * Single-method callback for reacting to a click on an avatar.
 */
package com.dorvinia.cylavik.commonbusiness.view

interface OnAvatarClickListener {
    fun onAvatarClick()
}

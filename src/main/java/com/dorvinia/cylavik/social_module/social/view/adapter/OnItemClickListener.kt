/*
 * Callback for list taps that gives an optional id and the ClickType that was tapped.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

interface OnItemClickListener {
    fun onClick(id: String?, type: ClickType)
}

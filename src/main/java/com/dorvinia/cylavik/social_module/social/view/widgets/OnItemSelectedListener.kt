/*
 * Receives the type of a tapped friend-request item that was not already selected.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType

interface OnItemSelectedListener {
    fun onItemClick(type: FriendRequestsType)
}

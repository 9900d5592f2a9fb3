package com.dorvinia.cylavik.social_module.social.bean

import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType

/**
 * One tab of the friend-request page: the request type it lists and its label.
 */
data class FriendRequestsTypeData(val type: FriendRequestsType, val text: String)

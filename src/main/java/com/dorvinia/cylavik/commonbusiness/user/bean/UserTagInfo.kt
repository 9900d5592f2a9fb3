package com.dorvinia.cylavik.commonbusiness.user.bean

import me.drakeet.multitype.Item

/**
 * 用户tag标签信息
 */
data class UserTagInfo(val tagId: Long, val tagName: String) : Item

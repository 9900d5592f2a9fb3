/*
 * Holds a subscription plan's id, name, pay methods and actions, plus a mutable goods list that
 * starts null and can be attached after construction.
 */
package com.dorvinia.cylavik.vip.common.bean

import com.tortevan.protocol.business.bean.SubscibePayMethod

class SubscribePlanWrapper(
    val planId: String?,
    val planName: String?,
    val payMethod: List<SubscibePayMethod>?,
    val subHelpAction: String?,
    val permissionDetailAction: String?,
    var goods: List<SubscribeGoodsWrapper>? = null
)

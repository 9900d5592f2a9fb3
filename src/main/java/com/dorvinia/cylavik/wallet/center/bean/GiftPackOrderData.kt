/*
 * Wraps one GiftPackData for an order; goodData is a var, so it can be replaced later.
 */
package com.dorvinia.cylavik.wallet.center.bean

import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData

data class GiftPackOrderData(var goodData: GiftPackData)

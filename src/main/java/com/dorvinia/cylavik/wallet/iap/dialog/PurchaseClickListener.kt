/*
 * A purchase callback that receives the looked-up user profile, which may be null.
 */
package com.dorvinia.cylavik.wallet.iap.dialog

import com.tortevan.protocol.user.response.ResponseGetUserProfile

fun interface PurchaseClickListener {

    /**
     * @param user 如果user为null，不能关弹窗
     */
    fun onClickPurchase(user: ResponseGetUserProfile?)

}

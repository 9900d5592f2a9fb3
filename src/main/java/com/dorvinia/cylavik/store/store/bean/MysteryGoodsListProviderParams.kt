/*
 * Mutable wallet and refresh-animation state for a goods list.
 */
package com.dorvinia.cylavik.store.store.bean

import com.tortevan.protocol.business.bean.WalletInfo

data class MysteryGoodsListProviderParams(
    //用户钱包信息
    var walletInfo: WalletInfo? = null,
    //刷新动画是否展示
    var isShowRefreshAnim: Boolean = false,
    //刷新动画次数
    var refreshAnimCount: Int = 9,
    //卡片是否展示动画文案
    val isShowAnimList: ArrayList<Boolean> = ArrayList(9)
)

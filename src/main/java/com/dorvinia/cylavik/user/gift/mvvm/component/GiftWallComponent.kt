/*
 * Declares the presenter contract that fetches one page of a user's wall gifts as an Observable
 * protobuf response.
 */
package com.dorvinia.cylavik.user.gift.mvvm.component

import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter
import io.reactivex.Observable

/**
 * 礼物墙MVP接口定义
 */
interface GiftWallComponent : IBasePresenter {

    fun requestLZPPGetWallGiftList(uid: Long, pageNum: Int): Observable<ZalneRaBusiness.ResponseLZPPGetWallGiftList>
}

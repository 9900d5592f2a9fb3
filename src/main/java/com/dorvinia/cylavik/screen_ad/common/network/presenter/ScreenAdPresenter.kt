/*
 * Builds an open-screen ad request that carries the common request head. It wraps the request in a
 * PBRxTask with the screen-ad op code and priority 0. The result is an Observable that subscribes
 * on the IO scheduler and maps each response builder to a built ResponseOpenScreenAd.
 */
package com.dorvinia.cylavik.screen_ad.common.network.presenter

import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.screen_ad.common.constant.ScreenAdOPConstant
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ScreenAdPresenter {
    fun getScreenAd(): Observable<PongpongBasic.ResponseOpenScreenAd> {
        val builder = PongpongBasic.RequestOpenScreenAd.newBuilder()
        val head = RequestHead.buildHead()
        builder.head = head
        val pbRxTask = PBRxTask(builder, PongpongBasic.ResponseOpenScreenAd.newBuilder())
        pbRxTask.setOP(ScreenAdOPConstant.opCode)
        pbRxTask.setPriority(0)
        return pbRxTask.observe().subscribeOn(Schedulers.io()).map(PongpongBasic.ResponseOpenScreenAd.Builder::build)
    }
}

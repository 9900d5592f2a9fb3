/*
 * Fetches one page of a user's wall gifts: the presenter pairs protobuf request and response
 * builders in a PBRxTask, fills the request, and returns an Observable of the built response.
 */
package com.dorvinia.cylavik.user.gift.mvvm.presenter

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.user.gift.mvvm.component.GiftWallComponent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class GiftWallPresenter : BasePresenter(), GiftWallComponent {

    override fun requestLZPPGetWallGiftList(uid: Long, pageNum: Int): Observable<ZalneRaBusiness.ResponseLZPPGetWallGiftList> {
        BlockTracer2.enter(22576)
        val requestBuilder = ZalneRaBusiness.RequestLZPPGetWallGiftList.newBuilder()
        val responseBuilder = ZalneRaBusiness.ResponseLZPPGetWallGiftList.newBuilder()

        val pbRxTask = PBRxTask(requestBuilder, responseBuilder)

        pbRxTask.setOP(12593)
        pbRxTask.setPriority(0)
        // The fields are set after the task is built, so the task must hold these same builders
        // for the values to be sent.
        requestBuilder.setHead2(RequestHead.buildHead())
        requestBuilder.setTargetUserId(uid)
        requestBuilder.setPageNum(pageNum)
        requestBuilder.setCount(0)

        // The map step builds the filled response builder into a finished message, and subscribeOn
        // moves the work onto the IO scheduler.
        val observable = pbRxTask.observe().subscribeOn(Schedulers.io()).map { it.build() }
        BlockTracer2.exit(22576)
        return observable
    }
}

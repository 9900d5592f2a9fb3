/*
 * Asks whether one or more target users can be subscribed to, sending their ids in a protobuf
 * request through a PBRxTask with operation code and priority set, and returns the built response
 * as an Observable.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository.model

import android.annotation.SuppressLint
import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class PongSubscribeModel {

    companion object {
        /**
         * 检测目标用户是否可以被订阅
         */
        @SuppressLint("CheckResult")
        fun requestCheckSubscribable(vararg targetUserId: Long): Observable<PongPongBusiness.ResponseCheckUserSubscribable> {

            val req = PongPongBusiness.RequestCheckUserSubscribable.newBuilder().apply {
                head = RequestHead.buildHead()
                // The vararg arrives as a LongArray, and toList turns it into a List that
                // addAllUserIds accepts; calling with no ids sends an empty id list.
                addAllUserIds(targetUserId.toList())
            }

            val task = PBRxTask(req, PongPongBusiness.ResponseCheckUserSubscribable.newBuilder()).apply {
                setOP(24896)
                setPriority(0)
            }

            // subscribeOn places the subscription work on the IO scheduler.
            return task.observe().subscribeOn(Schedulers.io()).map {
                it.build()
            }
        }
    }
}

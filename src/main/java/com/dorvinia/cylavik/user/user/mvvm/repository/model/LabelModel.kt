/*
 * Builds two protobuf requests, one fetching the full user tag list and one saving the caller's
 * chosen tag ids, and returns each as an RxJava Observable of the built response. Each method
 * pairs a request builder carrying a RequestHead header with a response builder in a PBRxTask,
 * sets the task's operation code, then calls observe.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository.model

import android.annotation.SuppressLint
import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.cylavik.common.base.mvp.BaseModel
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.user.user.mvvm.component.LabelComponent
import io.reactivex.Observable

class LabelModel : BaseModel(), LabelComponent.IModel {

    @SuppressLint("CheckResult")
    override fun requestAllUserTagList(): Observable<PongpongBasic.ResponseAllUserTagList> {

        val requestAllUserTagList = PongpongBasic.RequestAllUserTagList.newBuilder()
        val resquestBuilder = PongpongBasic.ResponseAllUserTagList.newBuilder()
        requestAllUserTagList.head = RequestHead.buildHead()

        val rxTask = PBRxTask(requestAllUserTagList, resquestBuilder)
        rxTask.setOP(24613)
        // map calls build() on each emitted builder so subscribers receive the finished response
        // message instead of the builder.
        return rxTask.observe().map {
            it.build()
        }

    }

    @SuppressLint("CheckResult")
    override fun requestSetMyTags(tagIdList: java.util.ArrayList<Long>): Observable<PongpongBasic.ResponseSetMyTags> {
        val requestSetMyTags = PongpongBasic.RequestSetMyTags.newBuilder()
        val resquestBuilder = PongpongBasic.ResponseSetMyTags.newBuilder()
        requestSetMyTags.head = RequestHead.buildHead()

        val rxTask = PBRxTask(requestSetMyTags, resquestBuilder)

        // An empty tagIdList adds no ids, so the request then carries only the head.
        requestSetMyTags.addAllTagIds(tagIdList)

        rxTask.setOP(24614)
        return rxTask.observe().map {
            it.build()
        }

    }
}

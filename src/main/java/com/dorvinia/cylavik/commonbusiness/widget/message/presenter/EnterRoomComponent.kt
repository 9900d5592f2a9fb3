/*
 * Declares the contract for a presenter that fetches live-room data, with each call returning an
 * RxJava Observable of a PongPongBusiness response, plus the operation codes the implementing
 * presenter hands to PBRxTask.setOP.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.presenter

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter
import io.reactivex.Observable

interface EnterRoomComponent {

    companion object {
        const val OP_REQUEST_EMOTION_GROUP = 24967

        const val op_requestBatchUserOnLiveInfo = 24921
        const val op_requestShareLivePrivateChat = 24928
    }

    interface IPresenter : IBasePresenter {
        fun requestBatchUserOnLiveInfo(userIds: MutableList<Long>): Observable<PongPongBusiness.ResponseBatchUserOnLiveInfo>

        fun requestShareLivePrivateChat(uid: Long): Observable<PongPongBusiness.ResponseShareLivePrivateChat>

        fun getLiveEmotionGroup(): Observable<PongPongBusiness.ResponseLiveEmotionGroups>
    }
}

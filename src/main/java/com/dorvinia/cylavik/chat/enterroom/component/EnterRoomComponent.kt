/*
 * Declares the presenter contract for entering rooms. It covers three requests: shared
 * private-chat info, batch live status for a list of users, and live-room emotion groups. Each
 * returns an Observable of its protobuf response.
 */
package com.dorvinia.cylavik.chat.enterroom.component

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter
import io.reactivex.Observable

interface EnterRoomComponent {

    /**
     * Implementations must also satisfy IBasePresenter; results arrive only through the returned
     * Observables.
     */
    interface IPresenter : IBasePresenter {
        /**
         * 请求分享私聊信息
         */
        fun requestShareLivePrivateChat(uid: Long): Observable<PongPongBusiness.ResponseShareLivePrivateChat>

        /**
         * 批量请求用户正在直播悬浮信息
         */
        fun requestBatchUserOnLiveInfo(userIds: List<Long>): Observable<PongPongBusiness.ResponseBatchUserOnLiveInfo>

        /**
         * 获取直播间表情组
         */
        fun getLiveEmotionGroup(): Observable<PongPongBusiness.ResponseLiveEmotionGroups>
    }

    companion object {

        /** 分享私聊信息请求 */
        const val op_requestShareLivePrivateChat: Int = 24928

        /** 批量用户在直播状态 */
        const val op_requestBatchUserOnLiveInfo: Int = 24921

        /** 获取直播间表情组 */
        const val OP_REQUEST_EMOTION_GROUP: Int = 24967

    }


}

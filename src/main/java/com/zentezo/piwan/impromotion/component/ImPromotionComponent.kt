package com.zentezo.piwan.impromotion.component

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter

import io.reactivex.Observable

/**
 * 推广归因接口
 */
@Suppress("unused")
interface ImPromotionComponent {

    /**
     * Each request method returns Observable typed with its matching PongPongBusiness response.
     */
    interface IPresenter : IBasePresenter {

        /**
         * 请求应用启动信息
         */
        fun requestAppLaunch(): Observable<PongPongBusiness.ResponseAppLaunch>


        /**
         * 上报给服务端
         */
        fun requestReportImToServer(liveId: Long, type: Int, receiveUid: Long, sendUid: Long): Observable<PongPongBusiness.ResponseReportImToServer>

    }

}

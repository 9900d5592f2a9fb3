package com.zentezo.piwan.impromotion.component

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter

import io.reactivex.e_2

/**
 * 推广归因接口
 */
@Suppress("unused")
interface ImPromotionComponent {

    /**
     * Each request method returns e_2 typed with its matching PongPongBusiness response.
     */
    interface IPresenter : IBasePresenter {

        /**
         * 请求应用启动信息
         */
        fun requestAppLaunch(): e_2<PongPongBusiness.ResponseAppLaunch>


        /**
         * 上报给服务端
         */
        fun requestReportImToServer(liveId: Long, type: Int, receiveUid: Long, sendUid: Long): e_2<PongPongBusiness.ResponseReportImToServer>

    }

}

/*
 * Declares the IM promotion presenter contract: one request reports app launch, and another
 * reports an IM event for a live id, type, receiver and sender.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter

import io.reactivex.Observable

interface ImPromotionComponent {

    interface IPresenter : IBasePresenter {

        fun requestAppLaunch(): Observable<PongPongBusiness.ResponseAppLaunch>

        fun requestReportImToServer(
            liveId: Long,
            type: Int,
            receiveUid: Long,
            sendUid: Long
        ): Observable<PongPongBusiness.ResponseReportImToServer>
    }
}

/*
 * Declares the play order presenter contract: one call fetches order user roles for a list of
 * uids, and another uploads a chat-jump source for a target user, each returning an Observable.
 */
package com.dorvinia.cylavik.chat.playorder.component

import com.zentezo.pongpong.PongPongBusiness
import com.zentezo.pongpong.PongpongIM
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter
import io.reactivex.Observable

interface PlayerOrderComponent {
    interface IPresenter : IBasePresenter {
        fun requestOrderUserRoles(uids: List<Long>): Observable<PongPongBusiness.ResponseOrderUserRole?>

        fun requestUploadJumpChatSource(
            targetUserId: Long,
            source: Int
        ): Observable<PongpongIM.ResponseUploadJumpChatSource?>
    }
}

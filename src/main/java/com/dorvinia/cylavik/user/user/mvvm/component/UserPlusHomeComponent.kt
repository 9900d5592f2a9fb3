/*
 * MVP contract for a user home page built on AbstractComponent, where every presenter request
 * takes a user id. The model's profile, gift wall and related-user calls deliver their results
 * through a nullable BaseObserver instead of returning them, while the live-status call returns a
 * nullable Observable. Subscription checks, friend state, friend requests and friend deletion
 * appear only on the presenter and take an optional CoroutineScope. Their outcomes reach the view
 * through sendFriendRequestSuccess and deleteFriendSuccess.
 */
package com.dorvinia.cylavik.user.user.mvvm.component

import com.zentezo.pongpong.PongPongBusiness
import com.zentezo.zalnera.ZalneRaBusiness
import com.dorvinia.cylavik.common.base.mvp.BaseObserver
import com.dorvinia.cylavik.commonbusiness.view.absactivity.AbstractComponent
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope

interface UserPlusHomeComponent {

    interface IView : AbstractComponent.IView {
        fun sendFriendRequestSuccess()

        fun deleteFriendSuccess()
    }

    interface IPresenter : AbstractComponent.IPresenter {
        fun requestTargetInfo(userId: Long)

        fun requestUserPlusInfo(userId: Long)

        fun requestCheckSubscribe(userId: Long)

        fun requestLiveGiftWallScene(userId: Long)

        fun requestRelatedUserScene(userId: Long)

        fun requestUserFriendState(mUserId: Long, scope: CoroutineScope?)

        fun requestUserLiveStatus(targetUserId: Long)

        fun sendFriendRequest(mUserId: Long, scope: CoroutineScope?)

        fun deleteFriend(mUserId: Long, scope: CoroutineScope?)

    }

    interface IModel : AbstractComponent.IModel {
        fun requestTargetInfo(observer: BaseObserver<ZalneRaBusiness.ResponsePPUserTargetInfo>?, userId: Long)

        fun requestUserPlusInfo(observer: BaseObserver<ZalneRaBusiness.ResponsePPUserPlusInfo>?, userId: Long)

        fun requestLiveGiftWallScene(observer: BaseObserver<ZalneRaBusiness.ResponseLZPPGetWallGiftList>?, userId: Long)

        fun requestRelatedUserScene(observer: BaseObserver<ZalneRaBusiness.ResponsePPRelatedUserList>?, userId: Long)

        fun requestUserLiveStatus(targetUserId: Long): Observable<PongPongBusiness.ResponseUserLiveStatus>?
    }
}

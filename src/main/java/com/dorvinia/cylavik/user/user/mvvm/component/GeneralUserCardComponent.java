/*
 * Defines the contracts for a general user card: the presenter fetches user widgets for a room as
 * an Rx stream and sends a friend request in a coroutine scope, and the view receives the success
 * or failure callback.
 */
package com.dorvinia.cylavik.user.user.mvvm.component;

import com.dorvinia.cylavik.common.base.mvp.IBasePresenter;
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;

import io.reactivex.Observable;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public interface GeneralUserCardComponent {
    interface IView {
        void sendFriendRequestSuccess();
        void sendFriendRequestFailed(String msg);
    }

    interface IPresenter extends IBasePresenter {
        /**
         * @param roomId        房间 ID
         * @param targetUserIds 目标 User ID 列表
         */
        Observable<LZGamePtlbuf.ResponseGetUsersWidget> getUsersWidget(long roomId, List<Long> targetUserIds);

        void sendFriendRequest(CoroutineScope scope, boolean cardFlag);
    }
}

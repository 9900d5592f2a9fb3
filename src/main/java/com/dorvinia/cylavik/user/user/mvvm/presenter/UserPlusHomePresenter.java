/*
 * Drives a user's profile home page: most requests go to a UserPlusHomeModel through
 * LogicObservers, while friend add, delete and state lookups go to the social center's friendship
 * controller in a caller-supplied coroutine scope. Responses that carry a prompt show it through
 * PromptUtil, and a user-plus-info response with rcode 0 is stored in a static cache keyed by user
 * id, shared by all instances of this presenter. The friendship callbacks land in private handlers
 * returning Unit for Kotlin. onDestroy releases the model and clears the view, and the
 * friend-request and delete handlers check the view for null before using it.
 */
package com.dorvinia.cylavik.user.user.mvvm.presenter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.report2.ProfileReport;

import com.tortevan.protocol.social.bean.UserFriendStateInfo;
import com.tortevan.protocol.social.response.ResponseAddFriends;
import com.tortevan.protocol.social.response.ResponseDeleteFriends;
import com.tortevan.protocol.social.response.ResponseUserFriendState;
import com.zentezo.pongpong.PongPongBusiness;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.mvp.BasePresenter;
import com.dorvinia.cylavik.common.base.mvp.LogicObserver;
import com.dorvinia.cylavik.common.base.mvp.OnLogicFailedException;
import com.dorvinia.cylavik.common.base.utils.LongSparseArray2;
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil;
import com.dorvinia.cylavik.social_center.PCSocialCenter;
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController;
import com.dorvinia.cylavik.social_center.controller.def.ControllerType;
import com.dorvinia.cylavik.user.user.mvvm.component.UserPlusHomeComponent;
import com.dorvinia.cylavik.user.user.mvvm.repository.model.PongSubscribeModel;
import com.dorvinia.cylavik.user.user.mvvm.repository.model.UserPlusHomeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public class UserPlusHomePresenter extends BasePresenter implements UserPlusHomeComponent.IPresenter {

    private UserPlusHomeComponent.IView view;
    /**
     * Created in the constructor and released in onDestroy.
     */
    private final UserPlusHomeComponent.IModel model;
    /**
     * 个人页用户信息缓存
     */
    private static final LongSparseArray2<ZalneRaBusiness.ResponsePPUserPlusInfo> userPlusInfoCache = new LongSparseArray2<>();

    public UserPlusHomePresenter(UserPlusHomeComponent.IView view) {
        this.view = view;
        model = new UserPlusHomeModel();
    }

    @Override
    public void onStartLogic() {
        super.onStartLogic();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the model is released, then the view reference is
        // dropped.
        super.onDestroy();
        model.onDestroy();
        view = null;
    }

    @Override
    public void requestUserPlusInfo(long userId) {
        final LogicObserver<ZalneRaBusiness.ResponsePPUserPlusInfo> observer = new LogicObserver<ZalneRaBusiness.ResponsePPUserPlusInfo>(this) {
            @Override
            public void onSuccess(ZalneRaBusiness.ResponsePPUserPlusInfo responsePPUserPlusInfo) {
                // The prompt is shown whatever the rcode is.
                if (responsePPUserPlusInfo.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(responsePPUserPlusInfo.getPrompt());
                }
                if (responsePPUserPlusInfo.hasRcode()) {
                    UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
                    // Only a response that carries an rcode equal to 0 is cached; one without an
                    // rcode is never stored.
                    if (responsePPUserPlusInfo.getRcode() == 0) {
                        // Keyed by the requested userId captured from the method parameter, not by
                        // any id in the response.
                        userPlusInfoCache.insert(userId, responsePPUserPlusInfo);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Base error handling runs before the check for a logic failure.
                super.onError(e);
                if (e instanceof OnLogicFailedException) {
                    UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
                }
            }
        };
        model.requestUserPlusInfo(observer, userId);
    }

    @Override
    public void requestTargetInfo(long userId) {
        final LogicObserver<ZalneRaBusiness.ResponsePPUserTargetInfo> observer = new LogicObserver<ZalneRaBusiness.ResponsePPUserTargetInfo>(this) {
            @Override
            public void onSuccess(ZalneRaBusiness.ResponsePPUserTargetInfo responsePPUserTargetInfo) {
                UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
            }
        };
        model.requestTargetInfo(observer, userId);
    }

    @Override
    public void requestRelatedUserScene(long userId) {
        final LogicObserver<ZalneRaBusiness.ResponsePPRelatedUserList> observer = new LogicObserver<ZalneRaBusiness.ResponsePPRelatedUserList>(this) {
            @Override
            public void onSuccess(ZalneRaBusiness.ResponsePPRelatedUserList pbResp) {
                // As in the user info request, a prompt is shown before the rcode is looked at.
                if (pbResp.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(pbResp.getPrompt());
                }
                if (pbResp.hasRcode()) {
                    UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (e instanceof OnLogicFailedException) {
                    UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
                }
            }
        };
        model.requestRelatedUserScene(observer, userId);
    }

    @Override
    public void requestLiveGiftWallScene(long userId) {
        final LogicObserver<ZalneRaBusiness.ResponseLZPPGetWallGiftList> observer = new LogicObserver<ZalneRaBusiness.ResponseLZPPGetWallGiftList>(this) {
            @Override
            public void onSuccess(ZalneRaBusiness.ResponseLZPPGetWallGiftList responseLZPPGetWallGiftList) {
                if (responseLZPPGetWallGiftList.hasPrompt()) {
                    PromptUtil.getInstance().showPromptWithDefaultContext(responseLZPPGetWallGiftList.getPrompt());
                }
                // Both conditions must hold: an absent rcode counts the same as a non-zero one.
                if (responseLZPPGetWallGiftList.hasRcode() && responseLZPPGetWallGiftList.getRcode() == 0) {
                    UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
            }
        };
        model.requestLiveGiftWallScene(observer, userId);
    }

    @Override
    public void requestCheckSubscribe(long targetUserId) {
        // Results are moved to the Android main thread before the LogicObserver sees them.
        PongSubscribeModel.Companion.requestCheckSubscribable(targetUserId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogicObserver<PongPongBusiness.ResponseCheckUserSubscribable>(this) {
                    @Override
                    public void onSuccess(PongPongBusiness.ResponseCheckUserSubscribable data) {
                        // All five checks must pass, e.g. rcode 0 with a url but zero response
                        // states does not qualify.
                        if (data != null && data.hasRcode() && data.getRcode() == 0
                                && data.hasUrl() && data.getResponseStateCount() > 0) {
                            UserPlusHomeComponent.IView view = UserPlusHomePresenter.this.view;
                        }
                    }
                });
    }

    @Override
    public void sendFriendRequest(long targetUserId, CoroutineScope scope) {
        // The homepage report is made before the controller lookup, so it is recorded even if no
        // request is sent.
        ProfileReport.INSTANCE.reportFriendHomepage(targetUserId + "");
        SocialFriendshipController friendshipController = (SocialFriendshipController) PCSocialCenter.Companion.getCenter()
                .getController(ControllerType.FRIENDSHIP);
        if (friendshipController != null) {
            // The handler receives the targetUserId argument of this call.
            friendshipController.addFriends(targetUserId+"", 1, scope,
                    (rCode, res) -> onSendFriendRequestResult(targetUserId, rCode, res));
        }
    }

    /**
     * Reports use source value 3; on failure only the report is made and the view is not told,
     * e.g. rCode 7 gives reportAddFriendResult(false, "7", 3, targetUserId).
     */
    private Unit onSendFriendRequestResult(long targetUserId,Integer rCode, ResponseAddFriends res) {
        if (rCode == 0) {
            // The view may already have been cleared by onDestroy when the callback arrives.
            if (view != null) {
                view.sendFriendRequestSuccess();
            }
            ProfileReport.INSTANCE.reportAddFriendResult(true, "", 3, targetUserId);
        } else {
            ProfileReport.INSTANCE.reportAddFriendResult(false,
                    rCode + "",
                    3,
                    targetUserId);
        }
        return null;
    }

    private void handleUserLiveStatus(PongPongBusiness.ResponseUserLiveStatus rsp){
        if (rsp.getRcode() != 0) {
            return;
        }

    }

    private static void onUserLiveStatusError(Throwable throwable) throws Exception {
    }

    private static void onUserLiveStatusComplete() throws Exception {
    }

    /**
     * The Disposable returned by subscribe is not kept; the annotation silences the lint check for
     * an ignored result.
     */
    @SuppressLint("CheckResult")
    @Override
    public void requestUserLiveStatus(long userId) {
        // Emissions are observed on the main thread and routed to separate next, error and
        // complete handlers by method reference.
        model.requestUserLiveStatus(userId)
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleUserLiveStatus, UserPlusHomePresenter::onUserLiveStatusError, UserPlusHomePresenter::onUserLiveStatusComplete);
    }

    @Override
    public void requestUserFriendState(long userId, CoroutineScope scope) {
        PCSocialCenter center = PCSocialCenter.Companion.getCenter();
        // Both the center and its friendship controller are checked; if either is missing, no
        // lookup is made.
        if (center != null) {
            SocialFriendshipController friendshipController = (SocialFriendshipController) center.getController(ControllerType.FRIENDSHIP);
            if (friendshipController != null) {
                // The controller takes a list of string ids, so the single user id is wrapped as
                // its decimal string.
                List<String> userIds = new ArrayList<>();
                userIds.add(userId + "");
                friendshipController.getUserFriendState(userIds, scope,
                        responseUserFriendState ->
                                onUserFriendStateResult(userId, responseUserFriendState));
            }
        }
    }

    private Unit onUserFriendStateResult(long userId, ResponseUserFriendState responseUserFriendState) {
        // A null response or a null state list skips the loop.
        if (responseUserFriendState != null && responseUserFriendState.userFriendStateList != null) {
            for (UserFriendStateInfo stateInfo : responseUserFriendState.userFriendStateList) {
                // Matches on the decimal string of userId; calling equals on that string means a
                // null stateInfo.userId simply fails to match.
                if (String.valueOf(userId).equals(stateInfo.userId)) {
                    Integer friendState = stateInfo.state;
                    if (friendState != null) {
                        friendState.intValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 处理删除好友结果
     */
    private Unit onDeleteFriendResult(ResponseDeleteFriends dRsp) {
        // The view may have been cleared by onDestroy before this callback arrives.
        if (view != null) {
            view.deleteFriendSuccess();
        }
        return null;
    }

    @Override
    public void deleteFriend(long userId, @Nullable CoroutineScope scope) {
        SocialFriendshipController friendshipController = (SocialFriendshipController) PCSocialCenter.Companion.getCenter()
                .getController(ControllerType.FRIENDSHIP);
        if (friendshipController != null) {
            // The scope may be null, as the parameter annotation allows, and is passed through
            // unchanged.
            friendshipController.deleteFriends(userId + "", scope,
                    (dRsp) -> onDeleteFriendResult(dRsp));
        }
    }
}

/*
 * Implements the user card presenter for a single target user fixed at construction.
 * getUsersWidget fills a protobuf request for a room and a list of users, hands it to a PBRxTask
 * and exposes the built response as an Observable. sendFriendRequest reports the attempt, then
 * asks the social center's friendship controller to add the target, whose callback tells the view
 * the outcome. When the request came from the card, the callback also records a second report
 * carrying the result code.
 */
package com.dorvinia.cylavik.user.user.mvvm.presenter;

import app.report2.ProfileReport;

import com.tortevan.protocol.social.response.ResponseAddFriends;
import com.dorvinia.cylavik.common.base.models.bean.UserRole;
import com.dorvinia.cylavik.common.base.mvp.BasePresenter;
import com.dorvinia.cylavik.game.helper.GameHelper;
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;
import com.dorvinia.cylavik.quasafen.remote.PBRxTask;
import com.dorvinia.cylavik.livebusiness.common.base.bean.UserStatus;
import com.dorvinia.cylavik.network.RequestHead;
import com.dorvinia.cylavik.social_center.PCSocialCenter;
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController;
import com.dorvinia.cylavik.social_center.controller.def.ControllerType;
import com.dorvinia.cylavik.user.user.mvvm.component.GeneralUserCardComponent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public class GeneralUserCardPresenter extends BasePresenter implements GeneralUserCardComponent.IPresenter {

    private GeneralUserCardComponent.IView view;
    private UserStatus userStatus;
    private UserRole userRole;
    private long currentUserId;
    private long targetUserId;

    /**
     * The target id comes before the current user id in the parameter list, so callers must pass
     * them in this order.
     */
    public GeneralUserCardPresenter(GeneralUserCardComponent.IView view, long targetUserId, long currentUserId) {
        this.view = view;
        this.currentUserId = currentUserId;
        this.targetUserId = targetUserId;
    }

    @Override
    public Observable<LZGamePtlbuf.ResponseGetUsersWidget> getUsersWidget(long roomId, List<Long> userIds) {
        LZGamePtlbuf.RequestGetUsersWidget.Builder builder = LZGamePtlbuf.RequestGetUsersWidget
                .newBuilder();
        LZGamePtlbuf.ResponseGetUsersWidget.Builder responseBuilder = LZGamePtlbuf.ResponseGetUsersWidget
                .newBuilder();
        // The task gets both builders; observe() emits a response builder, which the map below
        // turns into the finished message.
        PBRxTask request = new PBRxTask<>(builder, responseBuilder);
        request.setOP(4864);

        // The same builder instance was already handed to the task, and these fields are set
        // before observe() is called below.
        builder.setHead(RequestHead.buildHead());
        builder.setRoomId(roomId);
        builder.addAllUserIds(userIds);

        // Builds each emitted response builder into an immutable ResponseGetUsersWidget, so
        // subscribers never see a builder.
        return request.observe().map(new Function<LZGamePtlbuf.ResponseGetUsersWidget.Builder,
                LZGamePtlbuf.ResponseGetUsersWidget>() {
            @Override
            public LZGamePtlbuf.ResponseGetUsersWidget apply(LZGamePtlbuf.ResponseGetUsersWidget.Builder it) throws Exception {
                return it.build();
            }
        });
    }

    @Override
    public void sendFriendRequest(CoroutineScope scope, boolean cardFlag) {
        GameHelper gameHelper = GameHelper.INSTANCE;
        // The subtype is reported as its string form only when both the game info and its subtype
        // are non-null; otherwise null is passed to the report.
        String gameSubTypeStr = gameHelper.getGameInfo() != null && gameHelper.getGameInfo().gameSubType != null
                ? String.valueOf(gameHelper.getGameInfo().gameSubType) : null;
        // The report is made before the controller lookup, so it is recorded even when no
        // controller exists and no request is sent.
        ProfileReport.INSTANCE.reportFriendCardAsync(targetUserId + "", cardFlag, gameSubTypeStr);
        SocialFriendshipController friendshipController = (SocialFriendshipController) PCSocialCenter.Companion.getCenter()
                .getController(ControllerType.FRIENDSHIP);
        // Without a friendship controller no request is made and the view gets neither callback.
        if (friendshipController != null) {
            // The target id is sent as its decimal string, and cardFlag is carried into the result
            // handler as fromCard.
            friendshipController.addFriends(targetUserId+"", 1, scope,
                    (rCode, res) -> onSendFriendRequestResult(cardFlag, rCode,res));
        }
    }

    /**
     * Returns null in place of Unit because it backs a Kotlin function-typed callback.
     */
    private Unit onSendFriendRequestResult(boolean fromCard, Integer rCode, ResponseAddFriends res) {
        // Zero means success; any other code is a failure, e.g. rCode 5 gives the view "5" and,
        // when fromCard is true, a failure report with code "5".
        if (rCode == 0) {
            view.sendFriendRequestSuccess();
            if (fromCard) {
                ProfileReport.INSTANCE.reportAddFriend(true, "", 1, targetUserId, "");
            }
        } else {
            view.sendFriendRequestFailed(rCode + "");
            if (fromCard) {
                ProfileReport.INSTANCE.reportAddFriend(false,
                        rCode + "",
                        1,
                        targetUserId, "");
            }
        }
        return null;
    }
}

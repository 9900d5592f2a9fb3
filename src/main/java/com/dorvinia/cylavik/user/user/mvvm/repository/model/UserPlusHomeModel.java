/*
 * Fetches the data behind a user's home page. Target info, extra user info, followed users and the
 * gift wall go out as network scenes, and live status goes through a PBRxTask. Each scene method
 * wraps its work in Observable.create and passes it to the base class's subscribe with the
 * caller's observer. Its helper cancels the previous scene of the same kind, stores a new one and
 * calls sendScene with a static extractor that pulls the payload from the finished scene. Live
 * status is returned as an Observable for the caller to subscribe to.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository.model;

import com.zentezo.pongpong.PongPongBusiness;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.mvp.BaseModel;
import com.dorvinia.cylavik.common.base.mvp.BaseObserver;
import com.dorvinia.cylavik.commonbusiness.network.scene.user.UserTargetInfoScene;
import com.dorvinia.cylavik.commonbusiness.user.net.info.UserPlusInfoRequest;
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest;
import com.dorvinia.cylavik.quasafen.remote.PBRxTask;
import com.dorvinia.cylavik.network.RequestHead;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.user.user.mvvm.component.UserPlusHomeComponent;
import com.dorvinia.cylavik.user.user.mvvm.repository.scene.gift.GiftWallScene;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

public class UserPlusHomeModel extends BaseModel implements UserPlusHomeComponent.IModel {

    /**
     * Each field holds the latest scene of its kind so the next request of that kind can cancel it
     * first.
     */
    private UserTargetInfoScene targetInfoScene;
    private RelatedUserListRequest relatedUserScene;
    private GiftWallScene giftWallScene;
    private UserPlusInfoRequest userPlusInfoScene;


    public UserPlusHomeModel() {

    }

    @Override
    public void requestTargetInfo(BaseObserver<ZalneRaBusiness.ResponsePPUserTargetInfo> callback, long targetId) {
        // Observable.create runs requestTarget only on subscription, so nothing is sent until
        // subscribe attaches the callback.
        subscribe(Observable.create(emitter -> requestTarget(targetId, emitter)), callback);
    }

    @Override
    public void requestUserPlusInfo(BaseObserver<ZalneRaBusiness.ResponsePPUserPlusInfo> callback, long targetId) {
        subscribe(Observable.create(emitter -> requestUserPlus(targetId, emitter)), callback);
    }

    @Override
    public void requestRelatedUserScene(BaseObserver<ZalneRaBusiness.ResponsePPRelatedUserList> callback, long targetId) {
        subscribe(Observable.create(emitter -> requestRelatedUsers(targetId, emitter)), callback);
    }

    @Override
    public void requestLiveGiftWallScene(BaseObserver<ZalneRaBusiness.ResponseLZPPGetWallGiftList> callback, long targetId) {
        subscribe(Observable.create(emitter -> requestGiftWall(targetId, emitter)), callback);
    }

    @Override
    public Observable<PongPongBusiness.ResponseUserLiveStatus> requestUserLiveStatus(long targetId) {
        PongPongBusiness.RequestUserLiveStatus.Builder reqBuilder = PongPongBusiness.RequestUserLiveStatus.newBuilder();
        PongPongBusiness.ResponseUserLiveStatus.Builder rspBuilder = PongPongBusiness.ResponseUserLiveStatus.newBuilder();
        reqBuilder.setHead(RequestHead.buildHead());
        reqBuilder.setUserId(targetId);
        PBRxTask<PongPongBusiness.RequestUserLiveStatus.Builder, PongPongBusiness.ResponseUserLiveStatus.Builder> task = new PBRxTask<>(reqBuilder, rspBuilder);
        task.setOP(24906);
        return task.observe().map(response -> buildUserLiveStatus(response));
    }

    /**
     * The stored scene is read before the field is replaced so the older request gets cancelled;
     * on the first call the field is still null and that null is what cancelScene receives.
     */
    private void requestTarget(long targetId, ObservableEmitter emitter) throws Exception {
        NetScene target = targetInfoScene;
        cancelScene(target);
        targetInfoScene = new UserTargetInfoScene(targetId);
        sendScene(emitter, targetInfoScene, this, UserPlusHomeModel::extractTargetInfo);
    }

    private void requestUserPlus(long targetId, ObservableEmitter emitter) throws Exception {
        NetScene target = userPlusInfoScene;
        cancelScene(target);
        userPlusInfoScene = new UserPlusInfoRequest(targetId);
        sendScene(emitter, userPlusInfoScene, this, UserPlusHomeModel::extractUserPlusInfo);
    }

    private void requestRelatedUsers(long targetId, ObservableEmitter emitter) throws Exception {
        NetScene target = relatedUserScene;
        cancelScene(target);
        // Asks for the follow type with the fixed arguments 10 and an empty string.
        relatedUserScene = new RelatedUserListRequest(targetId, RelatedUserListRequest.TYPE_FOLLOW, 10,
                "");
        sendScene(emitter, relatedUserScene, this, UserPlusHomeModel::extractRelatedUsers);
    }


    private void requestGiftWall(long targetId, ObservableEmitter emitter) throws Exception {
        NetScene target = giftWallScene;
        cancelScene(target);
        // The second argument 0 reaches GiftWallRequest as sceneType and is sent as page number 0.
        giftWallScene = new GiftWallScene(targetId, 0);
        sendScene(emitter, giftWallScene, this, UserPlusHomeModel::extractGiftWall);
    }


    private static PongPongBusiness.ResponseUserLiveStatus buildUserLiveStatus(PongPongBusiness.ResponseUserLiveStatus.Builder builder) throws Exception {
        return builder.build();
    }

    /**
     * Returns the gift-wall message held by the packet's response, or null when the scene, its
     * packet or the response is missing; the cast relies on sendScene passing back the
     * GiftWallScene it was given.
     */
    private static Object extractGiftWall(NetScene netScene) {
        if (null != netScene) {
            GiftWallScene scene = (GiftWallScene) netScene;
            if (null != scene.packet && null != scene.packet.getWallResponse()) {
                return scene.packet.getWallResponse().giftWallList;
            }
        }
        return null;
    }

    /**
     * Same unwrapping for the related-user reply: null at any missing step, otherwise the parsed
     * response object.
     */
    private static Object extractRelatedUsers(NetScene netScene) {
        if (null != netScene) {
            RelatedUserListRequest scene = (RelatedUserListRequest) netScene;
            if (null != scene.request && null != scene.request.getRelatedUserListResponse()) {
                return scene.request.getRelatedUserListResponse().response;
            }
        }
        return null;
    }


    private static Object extractUserPlusInfo(NetScene netScene) {
        if (null != netScene) {
            UserPlusInfoRequest scene = (UserPlusInfoRequest) netScene;
            if (null != scene.request && null != scene.request.getUserPlusInfoResponse()) {
                return scene.request.getUserPlusInfoResponse().response;
            }
        }
        return null;
    }


    /**
     * Unwraps the target-info reply the same way, returning null if the scene, its inner scene or
     * the response is absent.
     */
    private static Object extractTargetInfo(NetScene netScene) {
        if (null != netScene) {
            UserTargetInfoScene scene = (UserTargetInfoScene) netScene;
            if (null != scene.scene && null != scene.scene.getUserTargetInfoResponse()) {
                return scene.scene.getUserTargetInfoResponse().targetInfo;
            }
        }
        return null;
    }

}

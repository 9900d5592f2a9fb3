/*
 * Sends four share-related protobuf requests and returns each reply as an RxJava Observable. Every
 * method takes the same steps. It fills a request builder with the common header from
 * RequestHead.buildHead plus its own fields, wraps it with an empty response builder in a PBRxTask
 * and sets an operation code. It then maps the builder the task emits into the built response
 * message, so subscribers receive messages, not builders.
 */
package com.dorvinia.cylavik.model.share;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.pongpong.PongpongBasic;
import com.dorvinia.cylavik.common.base.views.share.IShareModel;
import com.dorvinia.cylavik.quasafen.remote.PBRxTask;
import com.dorvinia.cylavik.network.RequestHead;

import io.reactivex.Observable;

/**
 * 邀请分享相关接口处理
 */

public class InvitationShareModel implements IShareModel {


    /**
     * 请求获取邀请分享流程
     */
    @Override
    public Observable<PongpongBasic.ResponseInvitationShare> requestInvitationShare() {
        BlockTracer2.enter(1022);
        PongpongBasic.RequestInvitationShare.Builder request = PongpongBasic.RequestInvitationShare.newBuilder();
        // The empty response builder goes to the task with the request. The task emits a builder
        // of this type, which the map below casts and builds.
        PongpongBasic.ResponseInvitationShare.Builder response = PongpongBasic.ResponseInvitationShare.newBuilder();
        // Each call builds a fresh header, so the message id and sign differ between requests.
        // buildHead also refreshes RequestHead's static user, locale and country fields.
        request.setHead(RequestHead.buildHead());
        PBRxTask task = new PBRxTask<>(request, response);
        // Each of the four methods passes its own distinct operation code to the task.
        task.setOP(24582);
        Observable dogObservable = task.observe()
                .map(builder -> {
                    BlockTracer2.enter(1035);
                    PongpongBasic.ResponseInvitationShare responseInvitationShare =
                            ((PongpongBasic.ResponseInvitationShare.Builder) builder).build();
                    BlockTracer2.exit(1035);
                    return  responseInvitationShare;
                });
        // This exit closes the trace block around assembling the pipeline. The map lambda has its
        // own enter and exit pair, which runs for each emitted builder.
        BlockTracer2.exit(1022);
        return dogObservable;
    }

    @Override
    public Observable<PongpongBasic.ResponseGetShareInfo> requestShareInfo(int type, long liveId) {
        BlockTracer2.enter(1026);
        PongpongBasic.RequestGetShareInfo.Builder request = PongpongBasic.RequestGetShareInfo.newBuilder();
        PongpongBasic.ResponseGetShareInfo.Builder response = PongpongBasic.ResponseGetShareInfo.newBuilder();
        request.setHead(RequestHead.buildHead());
        request.setType(type);
        // The live id is set only when positive. For 0 or a negative value the field stays unset
        // instead of being sent as that number.
        if (liveId > 0) {
            request.setLiveId(liveId);
        }
        PBRxTask task = new PBRxTask<>(request, response);
        task.setOP(24584);
        Observable dogObservable = task.observe()
                .map(builder -> {
                    BlockTracer2.enter(1031);
                    PongpongBasic.ResponseGetShareInfo responseGetShareInfo =
                            ((PongpongBasic.ResponseGetShareInfo.Builder) builder).build();
                    BlockTracer2.exit(1031);
                    return responseGetShareInfo;
                });
        BlockTracer2.exit(1026);
        return dogObservable;
    }



    /**
     * 获取首页引导配置
     */
    @Override
    public Observable<PongpongBasic.ResponseHomeTipsConfig> requestHomeTips(String returnLink,  int type) {
        BlockTracer2.enter(1024);
        PongpongBasic.RequestHomeTipsConfig.Builder request = PongpongBasic.RequestHomeTipsConfig.newBuilder();
        PongpongBasic.ResponseHomeTipsConfig.Builder response = PongpongBasic.ResponseHomeTipsConfig.newBuilder();
        request.setHead(RequestHead.buildHead());
        // The returnLink argument is written to the request's PerformenceId field.
        request.setPerformenceId(returnLink);
        request.setType(type);
        PBRxTask task = new PBRxTask<>(request, response);
        task.setOP(24583);
        Observable dogObservable = task.observe()
                .map(builder -> {
                    BlockTracer2.enter(1034);
                    PongpongBasic.ResponseHomeTipsConfig responseHomeTipsConfig =
                            ((PongpongBasic.ResponseHomeTipsConfig.Builder) builder).build();
                    BlockTracer2.exit(1034);
                    return  responseHomeTipsConfig;
                });
        BlockTracer2.exit(1024);
        return dogObservable;
    }

    /**
     * 请求分享活动授权信息
     */
    @Override
    public Observable<PongpongBasic.ResponseShareActivityAuth> requestShareActivityAuth(int type) {
        BlockTracer2.enter(1028);
        PongpongBasic.RequestShareActivityAuth.Builder request = PongpongBasic.RequestShareActivityAuth.newBuilder();
        PongpongBasic.ResponseShareActivityAuth.Builder response = PongpongBasic.ResponseShareActivityAuth.newBuilder();
        request.setHead(RequestHead.buildHead());
        // Only the header and type are sent; the reply is mapped as in the other methods.
        request.setType(type);
        PBRxTask task = new PBRxTask<>(request, response);
        task.setOP(24610);
        Observable dogObservable = task.observe()
                .map(builder -> {
                    BlockTracer2.enter(1029);
                    PongpongBasic.ResponseShareActivityAuth responseShareActivitySpeek =
                            ((PongpongBasic.ResponseShareActivityAuth.Builder) builder).build();
                    BlockTracer2.exit(1029);
                    return  responseShareActivitySpeek;
                });
        BlockTracer2.exit(1028);
        return dogObservable;
    }
}

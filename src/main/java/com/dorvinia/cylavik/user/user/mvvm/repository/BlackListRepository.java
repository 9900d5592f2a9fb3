/*
 * Sends two requests as reactive network tasks through a shared instance: fetching the user's
 * black list for a performance ID, and a pull-black action on a target user. Each private request
 * method fills a request builder, hands it with a response builder to a PBRxTask tagged with an op
 * code, and maps the emitted builder to a built message. The public fetch methods subscribe and
 * pass results to a BaseObserver.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository;

import android.annotation.SuppressLint;

import app.lifecycle.LifecycleBase;
import app.rxobserver.BaseObserver;

import com.zentezo.pongpong.PongpongBasic;
import com.dorvinia.cylavik.quasafen.remote.PBRxTask;
import com.dorvinia.cylavik.network.RequestHead;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class BlackListRepository extends LifecycleBase {
    /**
     * Created lazily by getInstance on its first call and reused afterwards.
     */
    private static BlackListRepository instance;

    private Observable<PongpongBasic.ResponseMyBlackList> requestMyBlackList(String performanceId) {
        PongpongBasic.RequestMyBlackList.Builder reqBuilder = PongpongBasic.RequestMyBlackList.newBuilder();
        PongpongBasic.ResponseMyBlackList.Builder rspBuilder = PongpongBasic.ResponseMyBlackList.newBuilder();
        reqBuilder.setHead(RequestHead.buildHead());
        reqBuilder.setPerformanceId(performanceId);
        PBRxTask<PongpongBasic.RequestMyBlackList.Builder, PongpongBasic.ResponseMyBlackList.Builder> task = new PBRxTask<>(reqBuilder, rspBuilder);
        // This op code separates this request from the pull-black request, which sets a different
        // value.
        task.setOP(24620);
        // Calling build turns the emitted response builder into an immutable message for
        // subscribers.
        return task.observe().map(response -> buildMyBlackList(response));
    }

    public static BlackListRepository getInstance() {
        if (null == instance) {
            instance = new BlackListRepository();
        }
        return instance;
    }

    /**
     * The subscription result is dropped, hence the lint suppression. Results go to onNext and
     * failures to onError of the observer.
     */
    @SuppressLint("CheckResult")
    public void fetchMyBlackList(String performanceId,BaseObserver<PongpongBasic.ResponseMyBlackList> observer) {
        // Because of observeOn, the observer's callbacks run on an RxJava io thread, so UI work
        // inside them needs its own switch to the main thread.
        requestMyBlackList(performanceId)
                .observeOn(Schedulers.io())
                .subscribe(observer::onNext, observer::onError);
    }

    @SuppressLint("CheckResult")
    public void fetchPullBlack(long targetUserId, int action,BaseObserver<PongpongBasic.ResponsePullBlack> observer) {
        // Follows the same pattern as fetchMyBlackList, except that results go through
        // dispatchPullBlack.
        requestPullBlack(targetUserId, action)
                .observeOn(Schedulers.io())
                .subscribe(pullBlack -> dispatchPullBlack(observer,pullBlack), observer::onError);
    }

    /**
     * Declared to throw Exception so it fits the subscribe success callback; it only forwards the
     * response.
     */
    private static void dispatchPullBlack(BaseObserver<PongpongBasic.ResponsePullBlack> observer, PongpongBasic.ResponsePullBlack pullBlack) throws Exception {
        observer.onNext(pullBlack);
    }

    private Observable<PongpongBasic.ResponsePullBlack> requestPullBlack(long targetUserId, int action) {
        PongpongBasic.RequestPullBlack.Builder reqBuilder = PongpongBasic.RequestPullBlack.newBuilder();
        PongpongBasic.ResponsePullBlack.Builder rspBuilder = PongpongBasic.ResponsePullBlack.newBuilder();

        // A fresh head is built on each call, and targetUserId and action are passed through
        // unchecked.
        reqBuilder.setHead(RequestHead.buildHead()).setTargetUid(targetUserId).setAction(action);

        PBRxTask<PongpongBasic.RequestPullBlack.Builder, PongpongBasic.ResponsePullBlack.Builder> task = new PBRxTask<>(reqBuilder, rspBuilder);
        task.setOP(24618);
        return task.observe().map(response -> buildPullBlack(response));
    }


    private static PongpongBasic.ResponsePullBlack buildPullBlack(PongpongBasic.ResponsePullBlack.Builder builder) throws Exception {
        return builder.build();
    }

    private static PongpongBasic.ResponseMyBlackList buildMyBlackList(PongpongBasic.ResponseMyBlackList.Builder builder) throws Exception {
        return builder.build();
    }

}

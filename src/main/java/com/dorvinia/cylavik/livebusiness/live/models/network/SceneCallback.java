package com.dorvinia.cylavik.livebusiness.live.models.network;

import com.dorvinia.cylavik.network.basecore.NetScene;

import io.reactivex.ObservableEmitter;

/**
 * 网络层场景化回调
 *
 * @param <T>        NetScene 实例
 * @param <Response> onNext发射的数据类型
 */
public interface SceneCallback<T extends NetScene, Response> {

    /**
     * 判断是否返回数据成功
     *
     * @param type  errType
     * @param code  errorCode
     * @param msg   errMsg
     * @param scene 对应的Scene
     * @return true 成功
     */
    boolean isSceneSuccess(int type, int code, String msg, T scene);

    /**
     * scene开始
     */
    void onBegin(ObservableEmitter<Response> emitter, T scene);

    /**
     * 请求响应成功回调
     *
     * @param scene 对应的Scene
     */
    void onSuccess(ObservableEmitter<Response> emitter, T scene);

    /**
     * 请求响应结束回调
     *
     * @param type  errType
     * @param code  errorCode
     * @param msg   errMsg
     * @param scene 对应的Scene
     */
    void onEnd(ObservableEmitter<Response> emitter, int type, int code, String msg, T scene);

    /**
     * Gets the same type, code, message and scene as isSceneSuccess and onEnd. The emitter is
     * passed so the implementation decides how the failure reaches subscribers.
     */
    void onFail(ObservableEmitter<Response> emitter, int type, int code, String msg, T scene);
}

/*
 * Default SceneCallback behaviour, so that subclasses override only what they need. onBegin and
 * onEnd do nothing, success is decided from the error type and code plus the scene, and a failure
 * is forwarded to the RxJava emitter as a SceneFailError. isSuccessCode is the shared static code
 * check.
 */
package scene.callback;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.SceneFailError;
import com.dorvinia.cylavik.livebusiness.live.models.network.SceneCallback;
import com.dorvinia.cylavik.livebusiness.live.models.network.scenes.BaseLiveScene;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import io.reactivex.ObservableEmitter;

/**
 * 默认实现SceneCallback,方便子类只需要关注自己的实现子类
 */
public abstract class SceneCallbackAdapter<T extends NetScene, ResponseData> implements SceneCallback<T, ResponseData> {
    @Override
    public void onBegin(ObservableEmitter<ResponseData> emitter, T scene) {

    }

    @Override
    public boolean isSceneSuccess(int errType, int errCode, String errMsg, T scene) {
        BlockTracer2.begin(78370);
        // A null scene always fails. A BaseLiveScene must also carry non-null response data; for
        // example, codes (4, 0) with null response data give false, but the same codes on a plain
        // NetScene give true.
        boolean isSuccess = scene != null && isSuccessCode(errType, errCode);
        if (scene instanceof BaseLiveScene) {
            BaseLiveScene baseLiveScene = (BaseLiveScene) scene;
            if (baseLiveScene.getResponseData() == null || !isSuccess) {
                BlockTracer2.end(78370);
                return false;
            } else {
                BlockTracer2.end(78370);
                return true;
            }
        } else {
            BlockTracer2.end(78370);
            return isSuccess;
        }

    }

    @Override
    public void onEnd(ObservableEmitter<ResponseData> emitter, int errType, int errCode, String errMsg, T scene) {

    }

    @Override
    public void onFail(ObservableEmitter<ResponseData> emitter, int errType, int errCode, String errMsg, T scene) {
        BlockTracer2.begin(78369);
        try {
            // Any exception thrown while emitting the error is logged rather than passed on to
            // whoever called onFail.
            emitter.onError(new SceneFailError(errType, errCode, errMsg, scene));
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.end(78369);
    }

    /**
     * 公共判断正确逻辑,消息,类型
     */
    public static boolean isSuccessCode(int errType, int errCode) {
        // Example: (0, 245) passes, (4, 246) fails and (1, 0) fails; a negative errCode passes
        // whenever the type matches.
        return (errType == 0 || errType == 4) && errCode < 246;
    }

}

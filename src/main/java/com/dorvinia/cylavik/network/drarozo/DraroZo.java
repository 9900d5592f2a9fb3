/*
 * Turns one NetScene into an RxJava Observable that emits a single SceneResult on success or fails
 * with a SceneException. doScene builds the chain: a network check, then an Observable whose
 * subscription runs the scene on the io scheduler through SceneSubscribe. SceneEndCallback feeds
 * the scene's end report back into onSceneEnd. Disposal cancels the scene, any termination stops
 * it, and a timeout swaps in SceneTimeoutSource's error. An optional activity or fragment
 * lifecycle, set beforehand with bindActivity or bindFragment, ends the stream at the chosen
 * event.
 */
package com.dorvinia.cylavik.network.drarozo;

import com.google.protobuf.GeneratedMessageLite;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dorvinia.cylavik.quasafen.remote.AbstractTaskWrapper;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.NetworkUtils;
import com.dorvinia.cylavik.sdk.platformtools.model.ILifecycleListener;

import drarozo.SceneResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class DraroZo<T extends GeneratedMessageLite> {

    final static Logger log = LoggerFactory.getLogger(DraroZo.class);

    private final ObservableTransformer transformer = (ObservableTransformer<SceneResult<T>, SceneResult<T>>) observable -> {
        BlockTracer2.start(57766);
        Observable<SceneResult<T>> scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BlockTracer2.end(57766);
        return scheduled;
    };

    private NetScene<T> scene;

    private LifecycleProvider<ActivityEvent> activityLifecycle;

    private ActivityEvent activityEvent;

    private LifecycleProvider<FragmentEvent> fragmentLifecycle;

    private FragmentEvent fragmentEvent;

    public DraroZo(@NonNull NetScene<T> scene) {
        this.scene = scene;
    }

    /**
     * The scene runs via F5 on Schedulers.io(), and the given scheduler goes to X3. Lifecycle
     * binding is applied last, so it wraps the whole chain.
     */
    public Observable<SceneResult<T>> doSceneOn(Scheduler scheduler) {
        BlockTracer2.start(57831);
        Observable<SceneResult<T>> observable = bindLifecycle(buildObservable(scene)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler));
        BlockTracer2.end(57831);
        return observable;
    }


    /**
     * Returns this for chaining. It takes effect only if set before doSceneOn, which reads the
     * binding when it builds the chain.
     */
    public DraroZo<T> bindActivity(@NonNull ILifecycleListener<ActivityEvent> lifecycle, ActivityEvent event) {
        this.activityLifecycle = lifecycle;
        this.activityEvent = event;
        return this;
    }

    public DraroZo<T> bindFragment(@NonNull ILifecycleListener<FragmentEvent> lifecycle, FragmentEvent event) {
        this.fragmentLifecycle = lifecycle;
        this.fragmentEvent = event;
        return this;
    }

    private Observable<SceneResult<T>> bindLifecycle(Observable<SceneResult<T>> upstream) {
        BlockTracer2.start(57833);
        Observable<SceneResult<T>> downstream = upstream;
        // Activity binding wins when both are set. The provider is cleared after use, so calling
        // doSceneOn again on this instance does not bind to that activity again.
        if (activityEvent != null && activityLifecycle != null) {
            downstream = upstream.compose(activityLifecycle.bindUntilEvent(activityEvent));
            activityLifecycle = null;
        } else if (fragmentEvent != null && fragmentLifecycle != null) {
            downstream = upstream.compose(fragmentLifecycle.bindUntilEvent(fragmentEvent));
            fragmentLifecycle = null;
        }
        BlockTracer2.end(57833);
        return downstream;
    }

    static void onSceneEnd(ObservableEmitter emitter, NetScene scene, int errType, int errCode, String errMsg,
            NetScene endScene) {
        BlockTracer2.start(57840);
        // a scene reports its result only once
        if (emitter.isDisposed() || scene.finished) {
            BlockTracer2.end(57840);
            return;
        }

        // Marked before emitting, so the check above drops a second end report for this scene.
        scene.finished = true;
        SceneResult sceneResult = new SceneResult<>(errType, errCode, errMsg, scene);

        // Success emits exactly one item and completes. Any other code becomes an onError carrying
        // the original type, code, message and scene.
        if (sceneResult.isSuccessCode()) {
            log.info("SceneSucceed={}", scene);
            emitter.onNext(sceneResult);
            emitter.onComplete();
        } else {
            log.info("SceneError={}", scene);
            emitter.onError(new BaseSceneWrapper.SceneException(errType, errCode, errMsg, scene));
        }
        BlockTracer2.end(57840);
    }

    static void subscribeScene(NetScene scene, ObservableEmitter emitter) throws Exception {
        BlockTracer2.start(57837);
        // Starts the scene with a null first argument; the callback carries the scene's end report
        // back to this subscriber's emitter.
        scene.doScene(null, SceneEndCallback.create(emitter, scene));
        BlockTracer2.end(57837);
    }

    public DraroZo<T> setRetryEnabled(boolean isRetryEnabled) {
        return this;
    }

    Observable<SceneResult<T>> buildObservable(NetScene<T> scene) {
        BlockTracer2.start(57826);
        // Checked when the Observable is built, not when it is subscribed. An Observable made
        // while offline stays an error, and one made while online does not check again.
        final boolean isNetConnected = NetworkUtils.isNetworkConnected(AppContext.getContext());

        if (!isNetConnected) {
            log.error("doScene failed, the network is unavailable.");
            Observable<SceneResult<T>> failed = Observable.error(new BaseSceneWrapper.SceneException(
                    3, 4,
                    "doScene failed, network is unavailable", scene));
            BlockTracer2.end(57826);
            return failed;
        }

        // doOnDispose and doFinally sit before timeout so they also run when timeout disposes the
        // upstream. For example, if getSafeTimeout returns 15000 and no result arrives within
        // 16000 ms, the scene is cancelled and stopped and the subscriber gets the timeout error
        // instead.
        Observable<SceneResult<T>> observable = Observable.create(SceneSubscribe.create(scene))
                .doOnDispose(SceneCancelAction.create(scene))
                .doFinally(SceneReleaseAction.create(scene))
                .timeout(AbstractTaskWrapper.getSafeTimeout(scene.getTimeout()) + 1000L, TimeUnit.MILLISECONDS, SceneTimeoutSource.create(scene));
        BlockTracer2.end(57826);
        return observable;
    }

    private ObservableTransformer<SceneResult<T>, SceneResult<T>> getTransformer() {
        return transformer;
    }

    static void emitTimeout(NetScene scene, Observer observer) {
        BlockTracer2.start(57835);
        // Uses code -1 with type 3, the same type as the offline error, so callers can tell a
        // timeout from no network only by errCode.
        observer.onError(new BaseSceneWrapper.SceneException(3, -1, "doScene failed TimeOut", scene));
        BlockTracer2.end(57835);
    }

    public Observable<SceneResult<T>> doScene() {
        BlockTracer2.start(57829);
        Observable<SceneResult<T>> observable = doSceneOn(AndroidSchedulers.mainThread());
        BlockTracer2.end(57829);
        return observable;
    }
}

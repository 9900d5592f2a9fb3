/*
 * An RxJava observer that casts each emitted item to the scene result type and hands it to the
 * subclass's onResponse, then passes that result's scene to onSceneResult. Errors are reduced to
 * one SceneException: the first scene exception or socket timeout in the cause chain is used, and
 * anything else becomes a new exception with a fixed code. onSceneError then passes that
 * exception's scene to onSceneResult and may toast its message. The Disposable received in
 * onSubscribe is kept so that dispose() can cancel the subscription.
 */
package drarozo;

import android.widget.Toast;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.drarozo.BaseSceneWrapper;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.SocketTimeoutException;

@Deprecated
public abstract class SceneObserver<T extends SceneResult> implements Observer {

    /**
     * Set only through the constructor; while false, showToastMessage never shows anything.
     */
    private boolean showToast = false;
    private Disposable disposable;

    public SceneObserver() {
    }

    public SceneObserver(boolean showToast) {
        this.showToast = showToast;
    }

    private void showToastMessage(String message) {
        BlockTracer2.begin(57937);
        // A toast appears only when toasts are enabled and the message is non-empty.
        if (showToast && !StringUtils.isEmpty(message)) {
            Toast.makeText(AppContext.getContext(), message, Toast.LENGTH_SHORT).show();
        }
        BlockTracer2.end(57937);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(@NonNull Object object) {
        BlockTracer2.begin(57939);
        // Observer is implemented raw, so this cast is only checked against SceneResult; an item
        // of any other type fails here with ClassCastException.
        handleResponse((T) object);
        BlockTracer2.end(57939);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        BlockTracer2.begin(57931);
        // keeps the first scene error or socket timeout found in the chain, else e itself
        Throwable throwable = e;
        Throwable cause = e;
        // Every throwable in the chain is inspected, from e down to its root cause.
        while (cause != null) {
            if (cause instanceof BaseSceneWrapper.SceneException
                    || cause instanceof SocketTimeoutException) {
                throwable = cause;
                break;
            }
            cause = cause.getCause();
        }
        // Example: an IOException whose cause is a SocketTimeoutException maps to -300
        // "net_timeout", while a plain IllegalStateException is logged and maps to -100
        // "net_error".
        BaseSceneWrapper.SceneException sceneException;
        if (throwable instanceof BaseSceneWrapper.SceneException) {
            sceneException = (BaseSceneWrapper.SceneException) throwable;
        } else if (throwable instanceof SocketTimeoutException) {
            sceneException = new BaseSceneWrapper.SceneException(-300, "net_timeout");
        } else {
            LegacyLog.debug(throwable.toString());
            sceneException = new BaseSceneWrapper.SceneException(-100, "net_error");
        }
        onSceneError(sceneException);
        BlockTracer2.end(57931);
    }

    @Override
    public void onComplete() {
        //nothing to do
    }

    public void onSceneResult(NetScene scene) {

    }

    /**
     * A subclass that overrides this without calling super loses both the onSceneResult call and
     * the toast.
     */
    public void onSceneError(BaseSceneWrapper.SceneException sceneException) {
        BlockTracer2.begin(57935);
        onSceneResult(sceneException.scene);
        showToastMessage(sceneException.getMessage());
        BlockTracer2.end(57935);
    }

    public abstract void onResponse(T t);

    public void handleResponse(@NonNull T result) {
        BlockTracer2.begin(57929);
        // onResponse runs before onSceneResult, so the subclass sees the data before the scene
        // callback fires.
        onResponse(result);
        onSceneResult(result.scene);
        BlockTracer2.end(57929);
    }

    /**
     * 结束
     */
    public void dispose() {
        BlockTracer2.begin(57933);
        // Guards against dispose() being called before onSubscribe has delivered a Disposable.
        if (disposable != null) {
            disposable.dispose();
        }
        BlockTracer2.end(57933);
    }
}

/*
 * Turns LiveData into a one-shot event channel. setValue raises a shared pending flag, and observe
 * wraps each observer so that it forwards a value only after it atomically clears that flag.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 这是一个加强版的 {@linkplain MutableLiveData}，每次设置的值只会派发一次。
 * <p>
 * 它介绍了一个 {@link #pending} 标志，它显示了事件的变化。<br />
 * 除此之外，事件只会在观察者处于活动状态时发送。
 *
 * @param <T> 数据的类。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * 决定是否发送事件的标志。
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        BlockTracer2.begin(32717);
        // A second observer is still registered. Whichever wrapper clears the flag first gets the
        // value, and the others receive nothing.
        if (hasActiveObservers()) {
            Logz.warn(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        // Observe the internal MutableLiveData
        super.observe(owner, (t) -> dispatchIfPending(observer, t));
        BlockTracer2.end(32717);
    }

    @MainThread
    @Override
    public void setValue(@Nullable final T t) {
        BlockTracer2.begin(32718);
        // 决定发送事件
        pending.set(true);
        super.setValue(t);
        BlockTracer2.end(32718);
    }

    /**
     * 和此方法一样 {@linkplain SingleLiveEvent#setValue(Object)}，但是它会调用 {@link #setValue(Object)}
     * 使用 `null`
     */
    @MainThread
    public void clear() {
        BlockTracer2.begin(32719);
        setValue(null);
        BlockTracer2.end(32719);
    }

    /**
     * 处理事件。<br />
     * 如果 {@link #pending} 为 true，对事件进行派发，否则不进行派发。
     *
     * @param observer 观察器。
     * @param value    要派发的值。
     */
    private void dispatchIfPending(final Observer observer, final Object value) {
        BlockTracer2.begin(32720);
        // With setValue(5) and two observers, the first wrapper flips the flag and calls
        // onChanged(5), and the second finds it false and skips.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
        BlockTracer2.end(32720);
    }

}

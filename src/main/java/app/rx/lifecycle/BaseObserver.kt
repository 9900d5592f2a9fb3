/*
 * Gives RxJava observers a base where only onItem must be written: onNext forwards each item to
 * it, while the other callbacks only trace, so errors are dropped unless a subclass overrides
 * onError.
 */
package app.rx.lifecycle

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T> : Observer<T> {

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {
        BlockTracer2.enter(47622)
        BlockTracer2.exit(47622)
    }

    override fun onNext(t: T & Any) {
        BlockTracer2.enter(47623)
        onItem(t)
        BlockTracer2.exit(47623)
    }

    abstract fun onItem(t: T)

    override fun onError(e: Throwable) {
        BlockTracer2.enter(47624)
        BlockTracer2.exit(47624)
    }
}

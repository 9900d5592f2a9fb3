/*
 * Binds an RxJava observer's subscription to a lifecycle delegate that is held only weakly. On
 * subscribe it registers itself with the delegate and keeps the Disposable. Completion, error, or
 * the delegate's destroy callback all run the same teardown: dispose, unregister, then drop the
 * reference.
 */
package app.rx.lifecycle

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.mvvm.life.base.ILifeCycle
import com.dorvinia.cylavik.commonbusiness.mvvm.life.base.ILifeCycleDelgate

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

abstract class LifeCycleObserver<T>(iLifeCycleDelgate: ILifeCycleDelgate) : BaseObserver<T>(),
    ILifeCycle {

    /**
     * Weak, so the delegate is not kept alive by this observer; it is set to null once teardown
     * runs.
     */
    private var delegateRef: WeakReference<ILifeCycleDelgate>? = WeakReference(iLifeCycleDelgate)

    private var disposable: Disposable? = null

    override fun onComplete() {
        BlockTracer2.enter(47712)
        super.onComplete()
        onLifeDestoryCycle()
        BlockTracer2.exit(47712)
    }

    override fun onError(e: Throwable) {
        BlockTracer2.enter(47710)
        super.onError(e)
        onLifeDestoryCycle()
        BlockTracer2.exit(47710)
    }

    override fun onSubscribe(d: Disposable) {
        BlockTracer2.enter(47713)
        super.onSubscribe(d)
        if (delegateRef?.get() != null) {
            delegateRef!!.get()!!.addILifeCycle(this)
        }
        disposable = d
        BlockTracer2.exit(47713)
    }

    override fun onNext(t: T & Any) {
        BlockTracer2.enter(47711)
        val ref = delegateRef
        // A delegate that has been garbage-collected turns the value into an error, and that error
        // path also runs teardown.
        if (ref != null && ref.get() == null) {
            onError(Exception("Rpository is null or destroyed"))
        } else if (ref != null) {
            super.onNext(t)
        }
        BlockTracer2.exit(47711)
    }

    override fun onLifeDestoryCycle() {
        BlockTracer2.enter(47709)
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
            disposable = null
        }
        if (delegateRef?.get() != null) {
            delegateRef!!.get()!!.removeLifeCycle(this)
        }
        delegateRef = null
        BlockTracer2.exit(47709)
    }

}

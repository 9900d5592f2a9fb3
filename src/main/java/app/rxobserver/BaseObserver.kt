/*
 * Observer base: subclasses implement onNext, while onSubscribe does nothing and onError only
 * logs.
 */
package app.rxobserver

import com.dorvinia.cylavik.lzlogan.Logz
import io.reactivex.disposables.Disposable

abstract class BaseObserver<T> {
    open fun onSubscribe(d: Disposable) {
    }

    abstract fun onNext(data: T)
    open fun onError(e: Throwable) {
        Logz.e(e)
    }
}

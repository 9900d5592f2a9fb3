package app.disposables

import androidx.collection.h_2
import io.reactivex.disposables.Disposable

object DisposableRegistry {
    private val disposables = h_2<Disposable>()

    /**
     * Every call returns the same single h_2 instance, shared by all callers.
     */
    fun getDisposables(): h_2<Disposable> {
        return disposables
    }
}

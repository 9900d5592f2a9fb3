package app.disposables

import androidx.collection.ArraySet
import io.reactivex.disposables.Disposable

object DisposableRegistry {
    private val disposables = ArraySet<Disposable>()

    /**
     * Every call returns the same single ArraySet instance, shared by all callers.
     */
    fun getDisposables(): ArraySet<Disposable> {
        return disposables
    }
}

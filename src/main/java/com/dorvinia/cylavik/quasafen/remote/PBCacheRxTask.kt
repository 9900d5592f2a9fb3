/*
 * Wraps a protobuf RxJava task so that each response it emits is paired with a Boolean flag saying
 * whether it came from the cache. Callers chain setCacheKey to store key parameters, then
 * subscribe to observeCache. That method zips a stream of flags with the task's response stream.
 * Every buffer handed to buf2Resp pushes false into the flag stream before it is parsed.
 */
package com.dorvinia.cylavik.quasafen.remote

import android.os.RemoteException
import android.util.Pair
import androidx.annotation.Keep
import com.google.protobuf.MessageLite
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject

@Keep
class PBCacheRxTask<T : MessageLite.Builder, R : MessageLite.Builder> : PBRxTask<T, R> {

    protected var mCacheKey: String? = null
    /**
     * Replays up to the last three flags, so a subscriber that arrives after buf2Resp has run
     * still receives them in order.
     */
    protected var mIsCache: ReplaySubject<Boolean> = ReplaySubject.createWithSize<Boolean>(3)
    
    constructor(request: T, resp: R) : super(request, resp)

    @Throws(Exception::class)
    private fun onSubScribe(d: Disposable) {
        // Runs when the flag stream is subscribed, and only if setCacheKey stored parameters.
        if (mParams != null) {
            onPostEncode(null)
        }
    }

    public override fun onPostEncode(data: ByteArray?) {
    }

    @Throws(RemoteException::class)
    override fun buf2Resp(taskId: Int, buf: ByteArray?, offset: Int, length: Int): Int {
        // Pushed before parsing, so the flag is waiting when the parsed response reaches zip.
        mIsCache.onNext(false)
        return super.buf2Resp(taskId, buf, offset, length)
    }
    
    fun setCacheKey(vararg params: Any): PBCacheRxTask<T, R> {
        mParams = arrayOf(*params)
        return this
    }

    fun observeCache(): Observable<Pair<Boolean, R>> {
        val task = this
        // zip pairs the nth flag with the nth response, so a response is emitted only once a flag
        // exists for it.
        return Observable.zip(
            mIsCache.doOnSubscribe { d -> task.onSubScribe(d) } ,
            observe0(),
                fun(
                    isCache: Boolean,
                    obj: R
                ): Pair<Boolean, R> {
                    return Pair.create(isCache, obj)
                }).subscribeOn(TaskHandler.scheduler)
    }

    companion object {
        private const val TAG = "PBCacheRxTask"
    }
}

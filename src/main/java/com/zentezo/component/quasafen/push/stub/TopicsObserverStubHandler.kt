/*
 * Receives topic subscription results through the ITopicsObserver binder stub and forwards each
 * one to the TopicsObserver list of this instance. Registration refuses duplicates under the
 * instance lock, and delivery walks a copy taken under that lock.
 */
package com.zentezo.component.quasafen.push.stub

import android.os.Bundle
import com.zentezo.component.quasafen.push.aidl.ITopicsObserver
import com.zentezo.component.quasafen.push.model.SubscribeResult
import com.zentezo.component.quasafen.push.observer.TopicsObserver

class TopicsObserverStubHandler : ITopicsObserver.Stub() {
    private val topicObservers by lazy {
        mutableListOf<TopicsObserver>()
    }

    var started = false

    @Synchronized
    fun addTopicsObserver(topicsObserver: TopicsObserver): Boolean {
        return if (!topicObservers.contains(topicsObserver)) {
            topicObservers.add(topicsObserver)
        } else {
            false
        }
    }

    @Synchronized
    fun removeTopicsObserver(topicsObserver: TopicsObserver): Boolean {
        return topicObservers.remove(topicsObserver)
    }

    override fun onSubscribe(appId: String?, topic: String?, subscribeResult: Bundle?) {
        subscribeResult?.classLoader = TopicsObserverStubHandler::class.java.classLoader
        // A null result Bundle notifies nobody. Null appId or topic values are passed on as empty
        // strings, and bundleToBean runs once for each observer.
        subscribeResult?.let { bdl ->
            for (topicsListener in synchronized(this) { topicObservers.toList() }) {
                topicsListener.onSubscribe(
                    appId ?: "", topic ?: "",
                    SubscribeResult.bundleToBean(bdl)
                )
            }
        }
    }
}

/*
 * Binds a helper object's lifetime to a LifecycleOwner. The constructor attaches the object as a
 * lifecycle observer. The annotated hooks only log or do nothing and are open for subclasses to
 * override. The destroy hook detaches the observer and drops any EventBus registration.
 * isDestroyed and isResumed read the owner's current state directly.
 */
package com.dorvinia.cylavik.base.baseblock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.dorvinia.cylavik.lzlogan.Logz
import org.greenrobot.eventbus.EventBus

abstract class BaseBlock(
    val mLifeCycleOwner: LifecycleOwner
) : LifecycleObserver {

    init {
        // Removing before adding leaves a single registration even if this object was already
        // observing the owner.
        mLifeCycleOwner.lifecycle.removeObserver(this)
        mLifeCycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() = Logz.d("OnLifecycleEven %s",this.toString()  + " onCreate")

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(source: LifecycleOwner) = Logz.d("OnLifecycleEvent %s",this.toString()+" onResume")

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() = Logz.d("OnLifecycleEvent %s",this.toString()+" onPause")

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        Logz.d("OnLifecycleEvent %s",this.toString()+" onDestroy")
        mLifeCycleOwner.lifecycle.removeObserver(this)
        // Only subclasses that subscribed to EventBus are unregistered, so blocks that never
        // subscribe pass through untouched.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() = Unit

    open fun onRelease(){}

    fun isDestroyed(): Boolean = mLifeCycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED

    fun isResumed(): Boolean = mLifeCycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED

}

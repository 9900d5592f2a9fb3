/*
 * Offers the same lifecycle hooks, destroy cleanup and state checks as BaseBlock, but construction
 * attaches nothing. The caller decides when to start observing by calling registerObserver. Until
 * then no hook runs, and isDestroyed and isResumed still report the owner's state.
 */
package com.dorvinia.cylavik.base.baseblock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.dorvinia.cylavik.lzlogan.Logz
import org.greenrobot.eventbus.EventBus

abstract class LateBaseBlock(
    val mLifeCycleOwner: LifecycleOwner
) : LifecycleObserver {

    /**
     * Attaching late makes the lifecycle replay the missed events up to the owner's current state,
     * so onCreate, onStart and onResume can fire inside this call.
     */
    fun registerObserver() {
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
        // Detaching here means a later registerObserver on a destroyed owner is the only way hooks
        // could run again.
        mLifeCycleOwner.lifecycle.removeObserver(this)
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

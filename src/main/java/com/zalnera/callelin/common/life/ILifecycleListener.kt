package com.zalnera.callelin.common.life

/**
 * Hears the lifecycle of the page an animation is bound to; LifecycleListenerManager dispatches
 * each event to every listener it holds.
 */
interface ILifecycleListener {
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onDetach() {}
}

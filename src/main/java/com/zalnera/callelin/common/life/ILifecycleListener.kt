package com.zalnera.callelin.common.life

/**
 * The host's lifecycle as the callelin pipeline hears it: the helper fragment that
 * LifecycleFragmentManager adds to a screen dispatches each of its callbacks to these listeners.
 */
interface ILifecycleListener {
    fun onResume()
    fun onPause()
    fun onStart()
    fun onStop()
    fun onDestroy()
    fun onDetach()
}

/*
 * Headless Fragment that relays its own lifecycle callbacks to a LifecycleListenerManager, so code
 * registered through getListenerManager follows the start, resume, pause, stop, destroy and detach
 * of whatever host it is added to. Each override calls super first and only then dispatches. On
 * detach the listeners are told and then all are dropped, so no registration outlives the
 * fragment. LifecycleFragmentManager creates and attaches these fragments, and its own destroy
 * listener arrives through dispatchDestroy.
 */
package com.zalnera.callelin.bridge.lifecycle

import app.ui.visibility.BaseVisibilityFragment

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * 功能:生命周期监听工具Fragment
 */
class LifecycleFragment : BaseVisibilityFragment() {

    /**
     * Created on first getListenerManager call, and any lifecycle callback also forces its
     * creation, so dispatch never runs against a missing manager.
     */
    private val listenerManager: Lazy<LifecycleListenerManager> = lazy {
        LifecycleListenerManager()
    }

    override fun onDestroy() {
        BlockTracer2.begin(25469)
        super.onDestroy()
        getListenerManager().dispatchDestroy()
        BlockTracer2.end(25469)
    }

    override fun onDetach() {
        BlockTracer2.begin(25470)
        super.onDetach()
        getListenerManager().dispatchDetach()
        // Cleared only after dispatchDetach, so every listener still receives onDetach before it
        // is removed.
        getListenerManager().removeAllListener()
        BlockTracer2.end(25470)
    }

    override fun onPause() {
        BlockTracer2.begin(25467)
        super.onPause()
        getListenerManager().dispatchPause()
        BlockTracer2.end(25467)
    }

    override fun onResume() {
        BlockTracer2.begin(25466)
        super.onResume()
        getListenerManager().dispatchResume()
        BlockTracer2.end(25466)
    }

    override fun onStart() {
        BlockTracer2.begin(25465)
        super.onStart()
        getListenerManager().dispatchStart()
        BlockTracer2.end(25465)
    }

    override fun onStop() {
        BlockTracer2.begin(25468)
        super.onStop()
        getListenerManager().dispatchStop()
        BlockTracer2.end(25468)
    }


    /**
     * 获取分发类，
     * 可以进行生命周期事件分发监听
     */
    fun getListenerManager(): LifecycleListenerManager {
        BlockTracer2.begin(25464)
        return listenerManager.value.apply {
            BlockTracer2.end(25464)
        }
    }

    override fun onDestroyView() {
        BlockTracer2.begin(25473)
        super.onDestroyView()
        BlockTracer2.end(25473)
    }

}

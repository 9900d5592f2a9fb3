/*
 * Fragment base that calls loadData once per view lifetime, and only once the view exists and the
 * fragment is marked visible to the user. Both onActivityCreated and setUserVisibleHint call
 * tryLoadData, so whichever of them arrives last triggers the load. onDestroyView clears both
 * flags, so a recreated view loads again.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

import android.os.Bundle

abstract class LazyLoadFragment<T : BaseViewModel<*>> : MvvmFragment<T>() {
    private var hasLoaded = false
    private var isViewReady = false

    open fun loadData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewReady = true
        tryLoadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hasLoaded = false
        isViewReady = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLoadData()
    }

    // 页面可见且视图已创建时只加载一次数据
    protected open fun tryLoadData() {
        // Example: if a visible hint of true arrives before the view is ready, the load is
        // skipped. Then onActivityCreated finds all three conditions true and loads.
        if (userVisibleHint && isViewReady && !hasLoaded) {
            loadData()
            // The flag is set only after loadData returns, so an exception leaves it false and a
            // later call tries again.
            hasLoaded = true
        }
    }


    protected fun isDataLoaded(): Boolean {
        return hasLoaded
    }

    protected fun isViewReady(): Boolean {
        return isViewReady
    }

    protected fun setDataLoaded(hasLoaded: Boolean) {
        this.hasLoaded = hasLoaded
    }

    protected fun setViewReady(isViewReady: Boolean) {
        this.isViewReady = isViewReady
    }
}

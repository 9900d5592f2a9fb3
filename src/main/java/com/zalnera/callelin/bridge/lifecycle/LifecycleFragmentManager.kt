/*
 * Attaches at most one headless LifecycleFragment per FragmentManager, either an activity's
 * supportFragmentManager or a fragment's childFragmentManager, and hands out its
 * LifecycleListenerManager so callers can observe that host's lifecycle. getOrCreateFragment looks
 * the delegate up by a class-derived tag, then in fragmentsByManager, and creates and adds a new
 * one only when both miss. The map covers the gap before the asynchronous add transaction has run,
 * when findFragmentByTag cannot yet see the new fragment. Each created delegate registers a
 * destroy listener that later removes its record from the map on the main thread.
 */
package com.zalnera.callelin.bridge.lifecycle

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.common.life.ILifecycleListener

/**
 * 功能:
 * 1  使用Fragment作为代理,对Activity,或者是Fragment内的生命周期进行管理
 * 2  获取Activity管理对象的方法 [getListenerManagerForContext]
 */
object LifecycleFragmentManager {
    private const val MSG_CLEAN_UP = 1

    private fun createFragment(): LifecycleFragment {
        BlockTracer2.begin(26106)
        return LifecycleFragment().apply {
            BlockTracer2.end(26106)
        }
    }

    /**
     * Uses the fragment's childFragmentManager, so events follow that fragment rather than its
     * activity; unlike the context path, no thread check is made and the result is never null
     * here.
     */
    fun getListenerManagerForFragment(fragment: Fragment): LifecycleListenerManager? {
        BlockTracer2.begin(26101)
        return getChildLifecycleFragment(fragment).getListenerManager().apply {
            BlockTracer2.end(26101)
        }
    }

    /**
     * Returns null when context is null, is not a FragmentActivity, or the call is off the main
     * thread; only the activity-and-main-thread case reaches a delegate fragment.
     */
    fun getListenerManagerForContext(context: Context?): LifecycleListenerManager? {
        BlockTracer2.begin(26100)
        //是否是主线程
        val isMainThread = Looper.myLooper() === Looper.getMainLooper()
        //入参上下文是否是可以使用Fragment的上下文(只限Activity)
        val isActivity = context is FragmentActivity
        val listenerManager = if (isActivity && isMainThread) {
            // isActivity being true means context is a non-null FragmentActivity, so the cast and
            // the later !! in getActivityLifecycleFragment do not throw.
            getActivityLifecycleFragment(context as FragmentActivity?).getListenerManager()
        } else null
        BlockTracer2.end(26100)
        return listenerManager
    }

    private fun getChildLifecycleFragment(fragment: Fragment): LifecycleFragment {
        BlockTracer2.begin(26103)
        val fm = fragment.childFragmentManager
        return getOrCreateFragment(fm, LifecycleFragment::class.java).apply {
            BlockTracer2.end(26103)
        }
    }

    private fun getActivityLifecycleFragment(activity: FragmentActivity?): LifecycleFragment {
        BlockTracer2.begin(26102)
        val fm = activity!!.supportFragmentManager
        return getOrCreateFragment(fm, LifecycleFragment::class.java).apply {
            BlockTracer2.end(26102)
        }
    }

    /**
     * 获取指定类Destory后自动删除的delegate Fragment对象
     *
     * @param fm            管理器
     * @param delegateClass delegate Fragment对象class
     * @return 包装后的delegate Fragment对象
     */
    private fun getOrCreateFragment(
        fm: FragmentManager, delegateClass: Class<LifecycleFragment>
    ): LifecycleFragment {
        BlockTracer2.begin(26104)
        // Every delegate shares one tag built from LifecycleFragment's class name, so each
        // FragmentManager holds at most one delegate, found again on every call.
        val tag = buildDelegateTag(delegateClass)
        var fragment: Fragment? = null

        // 在当前管理器查找此类对象是否存在,通过tag
        fragment = fm.findFragmentByTag(tag)

        // 在表中查找此类对象是否存在,通过tag
        if (fragment == null) {
            // Example: two calls on the same activity before its add transaction executes; the
            // first creates fragment F and records it, the second misses in findFragmentByTag but
            // finds F here, so no second delegate is added.
            var entryList = fragmentsByManager[fm]
            if (entryList != null) {
                for (entry in entryList) {
                    if (tag == entry.tag) {
                        fragment = entry.fragment
                        break
                    }
                }
            }

            //如果是新创建的对象
            if (fragment == null) {
                // Reached only when neither the FragmentManager nor the record list knows the tag.
                fragment = createFragment()
                if (entryList == null) {
                    entryList = ArrayList()
                }
                entryList.add(DelegateRecord(tag, fragment))
                // The record is stored before the transaction is committed, so a lookup made while
                // the commit is still pending finds this fragment.
                fragmentsByManager.put(fm, entryList)
                // commitAllowingStateLoss lets the add go through even after the host's state has
                // been saved, where a plain commit would throw; such an add may be lost if that
                // state is later restored.
                fm.beginTransaction()
                    .add(fragment, tag)
                    .commitAllowingStateLoss()

                val destoryFragment = fragment as LifecycleFragment
                // The delegate watches its own destruction so its map record can be dropped; the
                // other callbacks are deliberately empty.
                destoryFragment.getListenerManager().addLifecycleListener(
                    object : ILifecycleListener {
                        override fun onResume() {}
                        override fun onPause() {}
                        override fun onStart() {}
                        override fun onStop() {}
                        override fun onDestroy() {
                            BlockTracer2.begin(25539)
                            // Removal is posted to the main looper, so it runs after the current
                            // destroy dispatch returns; until then the destroyed fragment's record
                            // stays in fragmentsByManager.
                            getMainHandler().post {
                                BlockTracer2.begin(25513)
                                val entraList = fragmentsByManager[fm]
                                var removeEntry: DelegateRecord? = null
                                if (entraList != null) {
                                    for (entry in entraList) {
                                        // Matched by identity with the captured fragment, not by
                                        // tag, so only this delegate's record is removed even if a
                                        // newer one shares the tag.
                                        if (entry.fragment === fragment) {
                                            removeEntry = entry
                                        }
                                    }
                                    if (removeEntry != null) {
                                        entraList.remove(removeEntry)
                                    }
                                    // Dropping the empty list removes the FragmentManager key, so
                                    // the map keeps no reference to a manager with no live
                                    // delegates.
                                    if (entraList.size == 0) {
                                        fragmentsByManager.remove(fm)
                                    }
                                }
                                BlockTracer2.end(25513)
                            }
                            getMainHandler().obtainMessage(MSG_CLEAN_UP, fm).sendToTarget()
                            BlockTracer2.end(25539)
                        }

                        override fun onDetach() {}
                    }
                )
            }
        }
        // The cast holds as long as the tag is used only for LifecycleFragment; a different
        // Fragment added under the same tag would throw ClassCastException here.
        return (fragment as LifecycleFragment).apply {
            BlockTracer2.end(26104)
        }
    }

    /**
     * 通过类名创建删除标识,用作TAG
     *
     * @param fragmentClazz target Fragment类
     * @return delegate Fragment标识
     */
    private fun buildDelegateTag(fragmentClazz: Class<*>): String {
        BlockTracer2.begin(26099)
        // The class name is appended with no separator, e.g. "tag_delegate_fragment" +
        // "com.zalnera.callelin.bridge.lifecycle.LifecycleFragment".
        return (delegateTag + fragmentClazz.name).apply {
            BlockTracer2.end(26099)
        }
    }

    /**
     * Prefix of every delegate tag; changing it stops existing delegates from being found by
     * findFragmentByTag.
     */
    private val delegateTag = "tag_delegate_fragment"

    /**
     * Bound to the main looper, so posted cleanup always touches fragmentsByManager on the main
     * thread.
     */
    private val handlerLazy: Lazy<Handler> = lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * 获取回调在主线程的Handler
     */
    private fun getMainHandler(): Handler {
        BlockTracer2.begin(26098)
        return handlerLazy.value.apply {
            BlockTracer2.end(26098)
        }
    }

    // 维护代理Fragment实例
    private val fragmentsByManager =
        ArrayMap<FragmentManager, ArrayList<DelegateRecord>>()

    /**
     * 包装类，保存Fragment对象，和Fragment对象对应的tag
     */
    private class DelegateRecord constructor(
        tag: String,
        fragment: LifecycleFragment
    ) {
        // Lookup compares tag, while cleanup compares this fragment by identity.
        val fragment: LifecycleFragment = fragment
        val tag: String = tag

    }
}

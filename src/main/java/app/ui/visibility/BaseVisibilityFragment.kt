/*
 * Tracks whether a fragment is really visible to the user by folding resume, pause, hide, show and
 * user-visible-hint callbacks into one flag. Each callback goes to determineFragmentVisible or
 * determineFragmentInvisible. These act only on a real change of the flag, call onVisible or
 * onInvisible, then push the same decision down to child fragments of this type. Listeners hear of
 * each change to visible, with a flag for whether it is the first. Each lifecycle override reports
 * to FragmentTrackHelper after updating visibility.
 */
package app.ui.visibility

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import cc.taylorzhang.fragmentvisibility.IFragmentVisibility
import com.zentezo.component.tekiapm.tracer.page.fragment.OnFragmentVisibleListener
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import java.util.concurrent.CopyOnWriteArrayList

open class BaseVisibilityFragment : Fragment, IFragmentVisibility {
    constructor() : super()
    constructor(@LayoutRes id: Int) : super(id)

    /**
     * Guards both determine methods, so each real change of visibility fires its callbacks only
     * once.
     */
    private var mIsFragmentVisible = false
    /**
     * Copy-on-write lets a listener add or remove listeners while a notification loop runs over
     * the current snapshot.
     */
    private val listeners = CopyOnWriteArrayList<OnFragmentVisibleListener>()

    /**
     * Cleared on the first change to visible and never set again, so onVisibleFirst fires at most
     * once per instance.
     */
    private var mIsFragmentVisibleFirst = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 可见状态发生变化
     * @param listener
     */
    fun addOnVisibilityChangedListener(listener: OnFragmentVisibleListener?) {
        // Null is ignored; adding the same listener twice means it is notified twice.
        if (listener != null) {
            listeners.add(listener)
        }
    }

    /**
     * 取消可见状态发生变化
     * @param listener
     */
    fun removeOnVisibilityChangedListener(listener: OnFragmentVisibleListener?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    /**
     * 返回Fragment可见/不可见状态
     */
    override fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    /**
     * 第一次可见
     */
    override fun onVisibleFirst() {
        // Reached only from determineFragmentVisible, after onVisible; true marks the first change
        // to visible.
        listeners.forEach {
            it.onFragmentVisible(this, true)
        }
    }

    /**
     * 除了第一次可见之外
     */
    override fun onVisibleExceptFirst() {
        listeners.forEach {
            it.onFragmentVisible(this, false)
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    override fun onInvisible() {
        super.onInvisible()
    }

    /**
     * 确定子 Fragment 不可见
     */
    private fun determineChildFragmentInvisible() {
        // Only direct children of this type are visited; each one recurses into its own children.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BaseVisibilityFragment) {
                (fragment as BaseVisibilityFragment).determineFragmentInvisible()
            }
        }
    }

    /**
     * 确定子 Fragment 可见
     */
    private fun determineChildFragmentVisible() {
        for (fragment in childFragmentManager.fragments) {
            if (fragment is BaseVisibilityFragment) {
                (fragment as BaseVisibilityFragment).determineFragmentVisible()
            }
        }
    }

    /**
     * 确定 Fragment 不可见
     */
    private fun determineFragmentInvisible() {
        // Returns early when already invisible, so repeated pause or hide signals do not notify
        // children again.
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false
            onInvisible()
            determineChildFragmentInvisible()
        }
    }

    /**
     * 确定 Fragment 可见
     */
    private fun determineFragmentVisible() {
        // A child stays invisible while its parent of this type is invisible; the parent later
        // pushes visibility down.
        parentFragment?.let {
            if (it is BaseVisibilityFragment && !it.isVisibleToUser()) return
        }
        // All three must hold. For example, a resumed but hidden fragment stays invisible until
        // onHiddenChanged(false) checks again.
        if (isResumed && !isHidden && userVisibleHint) {
            if (!mIsFragmentVisible) {
                mIsFragmentVisible = true
                onVisible()
                if (mIsFragmentVisibleFirst) {
                    mIsFragmentVisibleFirst = false
                    onVisibleFirst()
                } else {
                    onVisibleExceptFirst()
                }
                // Runs after the flag is set, so each child's parent check at the top passes.
                determineChildFragmentVisible()
            }
        }
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        determineFragmentVisible()

        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        determineFragmentInvisible()

        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding forces invisible, but showing only re-checks, because the fragment may still be
        // paused or have a false hint.
        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}

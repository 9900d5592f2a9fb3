/*
 * Registers itself as a visibility listener on each BaseVisibilityFragment when it pre-attaches,
 * and removes itself when the fragment is destroyed, so it only gets visibility callbacks between
 * those two points. Each visibility change becomes a page-load event with the APM session, the
 * fragment's canonical class name and a direction flag, sent through ApmReporter.
 */
package com.zentezo.component.tekiapm.tracer.page.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zentezo.component.tekiapm.TekiApm
import logging2.TekiLogger
import report2.ApmReporter
import app.ui.visibility.BaseVisibilityFragment

class FragmentLifecycleListener : FragmentManager.FragmentLifecycleCallbacks(), OnFragmentVisibleListener {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (f is BaseVisibilityFragment) {
            f.removeOnVisibilityChangedListener(this)
        }
    }

    /**
     * Pre-attach is the earliest fragment callback, so registration happens before the fragment's
     * other lifecycle events.
     */
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is BaseVisibilityFragment) {
            f.addOnVisibilityChangedListener(this)
        }
    }

    override fun onFragmentVisible(fragment: Fragment, firstVisible: Boolean) {
        TekiLogger.debug(TAG, "onFragmentVisible: ${describeFragment(fragment)} $firstVisible")
        // Any exception while building or sending the event is logged as a warning and swallowed,
        // so a reporting failure never reaches the visibility dispatch.
        try {
            // direction is 0 the first time the fragment becomes visible and 1 on each later time.
            val data: HashMap<String, Any?> = hashMapOf(
                "apm_session" to TekiApm.sessionId,
                "current_page_name" to fragment.javaClass.canonicalName,
                "direction" to if (firstVisible) 0 else 1,
                "fragment" to true
            )
            ApmReporter.reportByMode("ActivityCounter", "EVENT_INFRA_TEKI_APM_PAGE_LOAD", data)
        } catch (e: Exception) {
            TekiLogger.warnWithThrowable("ActivityCounter", "failed to report page start event", e)
        }
    }

    private fun describeFragment(fragment: Fragment): String {
        // The identity hash code tells apart two instances of the same class in the debug log.
        return fragment.javaClass.simpleName + System.identityHashCode(fragment)
    }

    companion object {
        private const val TAG = "FragmentLifecycleListener"
    }
}

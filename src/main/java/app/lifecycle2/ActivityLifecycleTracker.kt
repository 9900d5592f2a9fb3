/*
 * Once registered on the Application, receives lifecycle callbacks for every activity. It forwards
 * creation, resume and destruction to an ActivityDirectionTracker, which getPageId later queries.
 * Each created FragmentActivity also gets a FragmentLifecycleListener, so its fragment events are
 * observed too. The remaining callbacks do nothing.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.activity.ActivityDirectionTracker
import com.zentezo.component.tekiapm.tracer.page.fragment.FragmentLifecycleListener
import logging2.TekiLogger

object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private val TAG = "ActivityLifecycleListener"

    const val INVALID = -1
    const val ZERO = 0
    const val ONE = 1

    const val PAGE_LOAD_EVENT = "EVENT_INFRA_TEKI_APM_PAGE_LOAD"

    private val pageTracker = ActivityDirectionTracker()

    /**
     * Only an Application context can register the callbacks. Any other context logs a warning and
     * leaves tracking off, so the page tracker then receives no forwarded events.
     */
    fun register(context: Context) {
        if (context !is Application) {
            TekiLogger.warn(TAG,"init failed, context is not Application")
            return
        }

        context.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        pageTracker.onActivityCreated(activity, savedInstanceState)
        if (activity is FragmentActivity) {
            // A new listener is made for each activity. Passing true also covers fragments nested
            // inside other fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentLifecycleListener(), true)
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        pageTracker.onActivityResumed(activity)
    }

    fun getPageId(activity: Activity): Int {
        return pageTracker.getActivityDirection(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        pageTracker.onActivityDestroyed(activity)
    }
}

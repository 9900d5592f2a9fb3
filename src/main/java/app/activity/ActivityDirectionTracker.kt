/*
 * Keeps a small integer state per activity instance in a SparseIntArray keyed by identity hash.
 * Creation stores 0, or 2 when a saved state bundle exists. Each resume adds 1, and destruction
 * removes the entry. getActivityDirection turns that state into 1 when it is at least 2, into 0
 * below that, and into -1 when the activity has no entry.
 */
package app.activity

import android.app.Activity
import android.os.Bundle
import android.util.SparseIntArray
import logging2.TekiLogger

class ActivityDirectionTracker {
    private val tag = "ActivityDirectionWatcher"
    private val activityStates = SparseIntArray()
    fun getActivityDirection(activity: Activity): Int {
        val state = activityStates.get(System.identityHashCode(activity), -1);
        if (state == -1) {
            TekiLogger.warn(tag, "getActivityDirection failed, activity is not created or resumed");
            return -1;
        }
        // A fresh activity holds 1 after its first resume, which gives 0; after a second resume it
        // holds 2, which gives 1.
        val direction = if (state >= 2) {
            1
        } else {
            0
        }
        TekiLogger.debug(tag, "getActivityDirection, activity: ${activity::class.java.simpleName}, direction: $direction");
        return direction;
    }

    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TekiLogger.debug(
                tag,
                "onActivityCreated, activity: ${activity::class.java.simpleName}, savedInstanceState: $savedInstanceState"
        );

        activityStates.put(
                System.identityHashCode(activity),
                if (savedInstanceState == null) {
                    0
                } else {
                    2
                }
        )
    }

    fun onActivityResumed(activity: Activity) {
        val state = activityStates.get(System.identityHashCode(activity))
        activityStates.put(System.identityHashCode(activity), state + 1)
    }

    fun onActivityDestroyed(activity: Activity) {
        activityStates.delete(System.identityHashCode(activity))
    }
}

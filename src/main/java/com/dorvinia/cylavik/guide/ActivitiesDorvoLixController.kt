/*
 * Decides whether the task-reward guide may continue, based on a fresh load of the activities
 * list. checkNode either uses the node it is given or asks AppGuideDataController for the started
 * TaskReward node. internalCheckNode acts only on an unfinished TaskReward node: it loads the list
 * and attaches the observer, tied to the activity's lifecycle. The observer ignores cached
 * emissions. When a task with activitiesId 4 and status 1 appears, it detaches itself and runs the
 * supplied runnable. The activity is held softly, so checks do nothing once it is cleared.
 */
package com.dorvinia.cylavik.guide

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesListItemDataStruct
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesTask
import com.dorvinia.cylavik.activities_modules.activities.viewmodel.ActivitiesViewModel
import com.dorvinia.cylavik.commonbusiness.event.OnEventNoGuideNode
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.ext.toJsonString
import java.lang.ref.SoftReference

class ActivitiesDorvoLixController(baseActivity: AppCompatActivity, val showGuideFlowRunnable: Runnable?) {
    private val activityRef = SoftReference(baseActivity)
    private val viewModel = ViewModelProvider(baseActivity).get(ActivitiesViewModel::class.java)
    private val taskItemObserver = TaskItemDataObserver()
    /**
     * Never reset, so across all emissions only the first fresh list without a match stays silent.
     */
    private var hasShownNoGuide = false

    inner class TaskItemDataObserver : Observer<ActivitiesListItemDataStruct> {
        override fun onChanged(t: ActivitiesListItemDataStruct) {
            Log.d("AppUserGuide", "TaskItemDataObserver.onChange: data is From cache ${t.isFromCache}")
            // Cached lists neither trigger the guide nor count toward hasShownNoGuide, so the
            // decision rests on data from the load started in internalCheckNode.
            if (t.isFromCache) return
            val find = t.data.any { item ->
                item is ActivitiesTask
                    && item.raw.activitiesId == 4
                    && item.raw.status == 1
            }
            Log.d("AppUserGuide", "TaskItemDataObserver.onChange: find activity task with reward $find")
            if (find) {
                // Detaching before running the runnable keeps later emissions from starting the
                // guide flow a second time.
                viewModel.activitiesList.removeObserver(this@TaskItemDataObserver)
                showGuideFlowRunnable?.run()
            } else {
                // the no-guide event is only posted from the second update without a reward on
                if (hasShownNoGuide) {
                    OnEventNoGuideNode.post()
                }
                hasShownNoGuide = true
            }
        }
    }

    private fun internalCheckNode(activity: AppCompatActivity, node: AppUserGuide.Guide?) {
        Log.d("AppUserGuide", "internalCheckNode call with node ${node?.toJsonString() ?: "empty"}")
        if (node != null && node.type == AppUserGuide.Type.TaskReward && !node.isFinished()) {
            viewModel.loadActivitiesTabList()
            // The load is requested before observing, so the observer's first non-cached emission
            // should reflect the fresh list.
            viewModel.activitiesList.observe(activity, taskItemObserver)
        }
    }

    fun checkNode(nodeParam: AppUserGuide.Guide? = null) {
        Log.d("AppUserGuide", "ActivitiesDorvoLixController check is called.")
        // Once the soft reference is cleared, nothing is loaded or observed.
        val activity = activityRef.get()
        if (activity != null) {
            if (nodeParam != null) {
                internalCheckNode(activity, nodeParam)
            } else {
                // The callback may deliver null, which internalCheckNode treats as no node and
                // ignores.
                AppGuideDataController.checkStartedNodeFromType(
                    AppUserGuide.Type.TaskReward,
                ) {
                    internalCheckNode(activity, it)
                }
            }
        }
    }

    fun check() {
        checkNode()
    }
}

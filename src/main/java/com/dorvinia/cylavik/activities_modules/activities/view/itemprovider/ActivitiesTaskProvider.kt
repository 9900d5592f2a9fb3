/*
 * Maps ActivitiesTask entries of a multitype list to rows. Creation inflates
 * activities_item_task_provider into an ActivitiesTaskHolder. Each bind hands the holder the task
 * together with the provider's click callback. The provider keeps no other state, so one callback
 * serves every task row.
 */
package com.dorvinia.cylavik.activities_modules.activities.view.itemprovider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesTask
import me.drakeet.multitype.ItemViewBinder

/**
 * The callback takes no arguments, so it cannot tell which task was tapped.
 */
class ActivitiesTaskProvider(val onItemClickListener: () -> Unit) :
        ItemViewBinder<ActivitiesTask, ActivitiesTaskHolder>() {

    override fun onCreateViewHolder(
            inflater: LayoutInflater,
            group: ViewGroup
    ): ActivitiesTaskHolder {
        return createTaskHolder(inflater, group)
    }

    protected open fun createTaskHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ActivitiesTaskHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.activities_item_task_provider, parent, false)
        return ActivitiesTaskHolder(view)
    }

    override fun onBindViewHolder(holder: ActivitiesTaskHolder, item: ActivitiesTask) {
        bindTask(holder, item)
    }

    protected open fun bindTask(holder: ActivitiesTaskHolder, task: ActivitiesTask) {
        // Passed on every bind, so a recycled holder gets the callback again along with its new
        // task.
        holder.setData(task, onItemClickListener)
    }

}

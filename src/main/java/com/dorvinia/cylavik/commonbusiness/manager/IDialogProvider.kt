/*
 * Describes what DialogManager queues: a priority, a per-activity show check, and show.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import android.app.Activity

interface IDialogProvider {
    fun getPriority(): Int
    fun canShow(activity: Activity): Boolean
    fun show()
}

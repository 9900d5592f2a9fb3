/*
 * Sends one event, with an optional label, to both UmsAgent and TrackerDelegate, using
 * TrackerDelegate's immediate call when realTime is true and its normal call otherwise.
 */
@file:JvmName("BaseEventReporterKt")

package com.dorvinia.cylavik.common.base.views.activitys

import app.analytics.TrackerDelegate
import com.wbtech.ums.UmsAgent
import com.dorvinia.cylavik.ext.toJsonObject
import com.dorvinia.cylavik.sdk.platformtools.AppContext

fun reportEvent(
    eventName: String?,
    label: String? = null,
    realTime: Boolean = false
) {
    if (realTime) {
        UmsAgent.onEvent(
            AppContext.getContext(),
            eventName,
            label,
            1,
            1
        )
        // UmsAgent receives the event even when eventName is null, but TrackerDelegate is skipped
        // for a null name.
        eventName?.run {
            // When the label does not convert to a JSON object, for example when it is null, the
            // event is tracked without properties.
            label.toJsonObject()?.let {
                TrackerDelegate.trackImmediate(eventName, it)
            } ?: TrackerDelegate.trackImmediate(eventName)
        }
    } else {
        UmsAgent.onEvent(
            AppContext.getContext(),
            eventName,
            label
        )
        eventName?.run {
            label.toJsonObject()?.let {
                TrackerDelegate.track(eventName, it)
            } ?: TrackerDelegate.track(eventName)
        }
    }
}

/*
 * Wraps a whole list of AppDispatch values as one multitype Item, so they sit in a list as one
 * entry.
 */
package com.dorvinia.cylavik.activities_modules.activities.model.bean

import com.tortevan.protocol.common.AppDispatch
import me.drakeet.multitype.Item

class ActivitiesBanner(val raw: List<AppDispatch>) : Item {
}

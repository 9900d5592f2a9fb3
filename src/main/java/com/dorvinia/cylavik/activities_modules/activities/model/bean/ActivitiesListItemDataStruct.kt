/*
 * Holds a list of multitype Items plus a flag, false by default, marking data that came from
 * cache.
 */
package com.dorvinia.cylavik.activities_modules.activities.model.bean

import me.drakeet.multitype.Item

data class ActivitiesListItemDataStruct(
    val data: List<Item>,
    val isFromCache: Boolean = false
)

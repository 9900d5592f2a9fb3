/*
 * Wraps an ActivitiesModel as a multitype Item, with a mutable showGuide flag that stays false
 * unless the caller sets it.
 */
package com.dorvinia.cylavik.activities_modules.activities.model.bean

import com.tortevan.protocol.activities.bean.ActivitiesModel
import me.drakeet.multitype.Item

class ActivitiesTask constructor(
    val raw: ActivitiesModel,
    var showGuide: Boolean = false
) : Item {
}

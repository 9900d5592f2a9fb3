/*
 * Wraps a single AppDispatch as a multitype Item, the one-entry counterpart of ActivitiesBanner.
 */
package com.dorvinia.cylavik.activities_modules.activities.model.bean

import com.tortevan.protocol.common.AppDispatch
import me.drakeet.multitype.Item

class ActivitiesBannerItem(val raw: AppDispatch) : Item {
}

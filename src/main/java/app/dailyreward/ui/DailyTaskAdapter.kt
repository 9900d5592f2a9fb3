/*
 * Passes a list of DailyTaskInfoItem entries straight to ProviderAdapter and adds no behaviour of
 * its own.
 */
package app.dailyreward.ui

import com.dorvinia.cylavik.activities_modules.dailyreward.bean.DailyTaskInfoItem
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter

class DailyTaskAdapter(list: List<DailyTaskInfoItem>) : ProviderAdapter(list)

/*
 * Callable whose invoke returns at once after launching a coroutine in the data source's default
 * scope. That coroutine sets the fallback user ID when one is given, then refreshes the purchases
 * selected by isSubs on the IO dispatcher.
 */
package com.zentezo.component.elsavio.google.billing

import com.zentezo.component.elsavio.util.ElsaVioLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class RefreshPurchasesAction(
    private val dataSource: BillingDataSource,
    private val userId: Long?,
    private val isSubs: Boolean
) : () -> Unit {
    override fun invoke() {
        dataSource.defaultScope.launch {
            userId?.let {
                dataSource.setFallbackUserId(it)
            }
            ElsaVioLog.debug("GooglePay_Billing", "Refreshing purchases (isSubs:$isSubs).")
            withContext(Dispatchers.IO) {
                dataSource.refreshPurchases(isSubs)
            }
        }
    }
}

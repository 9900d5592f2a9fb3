/*
 * Runs the title bar of the store detail page: coin and gem counters that follow the wallet and
 * open recharge, plus a close button that finishes the host activity. The wallet observer is
 * registered with observeForever in init and removed only in onDestroy, so the block must be
 * destroyed to stop updates to its views. Counter taps go through openRecharge, which sends
 * logged-out users to the login entrance instead.
 */
package com.dorvinia.cylavik.store.store.view.block.detail

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.tortevan.protocol.business.bean.WalletInfo
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.extensions.LayoutContainer

class GoodsDetailTitleBlock(
        private val activity: BaseFragment,
        override val containerView: View) : BaseBlock(activity), LayoutContainer {

    // Declared before init so it is assigned before being registered
    private val walletObserver: Observer<WalletInfo?> = object : Observer<WalletInfo?> {
        // When wallet info is null, both counters stay as they are; a missing gameCoin or gemstone
        // field shows as 0.
        override fun onChanged(walletInfo: WalletInfo?) {
            Log.d("PaymentWallet", "onChanged() called with: walletInfo = ${walletInfo?.toJsonString()}")
            if (walletInfo != null) {
                containerView.findViewById<HeaderResView>(R.id.coins).value = walletInfo.gameCoin?.toLong() ?: 0L
                containerView.findViewById<HeaderResView>(R.id.diamonds).value = walletInfo.gemstone?.toLong() ?: 0L
            }
        }
    }

    init {
        bindClickListeners()
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().observeForever(walletObserver)
    }

    private fun bindClickListeners() {
        ReplaceMethodProcessor.onClick(containerView.findViewById<HeaderResView>(R.id.coins)) {
            openRecharge(activity.baseActivity, CurrencyType.Coin)
        }
        ReplaceMethodProcessor.onClick(containerView.findViewById<HeaderResView>(R.id.diamonds)) {
            openRecharge(activity.baseActivity, CurrencyType.Gem)
        }
        containerView.findViewById<HeaderResView>(R.id.coins).addIconVisibility = true
        containerView.findViewById<HeaderResView>(R.id.diamonds).addIconVisibility = true
        ReplaceMethodProcessor.onClick(containerView.findViewById<ImageView>(R.id.store_detail_close)) {
            activity.baseActivity.finish()
        }
    }

    /**
     * Coin maps to HOME_HEADER_COINS; every other value, null included, maps to HOME_HEADER_GEM. A
     * null currency is also passed to the recharge intent as Gem.
     */
    private fun openRecharge(context: Context, currencyType: CurrencyType?) {
        if (SessionStorage.getInstance().isLoggedIn) {
            val extra = if (currencyType == CurrencyType.Coin)
                PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_COINS)
            else PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_GEM)
            val intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(context, currencyType ?: CurrencyType.Gem, extra.toBundle())
            // If the wallet service returns a null intent, no activity is started and the tap has
            // no effect.
            intent?.let {
                context.startActivity(intent)
            }
        } else {
            ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(context)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the observeForever call in init; without it, the observer would go on
        // updating this block's views after it is destroyed.
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().removeObserver(walletObserver)
    }
}

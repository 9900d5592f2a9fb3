/*
 * Runs the store home title bar: coin and gem counters that follow the wallet, a close button, and
 * a rule button that opens a dialog. The wallet LiveData is observed with observeForever, which is
 * not tied to any lifecycle, so the observer added in init must be removed in onDestroy. Tapping
 * either counter calls openRecharge. It sends logged-in users to the recharge screen for that
 * currency and sends everyone else to login.
 */
package com.dorvinia.cylavik.store.store.view.block.home

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.tortevan.protocol.business.bean.WalletInfo
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.CommonDialog
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.extensions.LayoutContainer

/**
 * 碎片首页title
 */
class StoreHomeTitleBlock(
	private val activity: BaseActivity, override val containerView: View
) : BaseBlock(activity), LayoutContainer {

	/**
	 * Kept in a field so the same instance can be passed to removeObserver in onDestroy.
	 */
	private val walletObserver = WalletObserver()

	init {
		setupClickListeners()
		ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().observeForever(walletObserver)
		containerView.findViewById<ImageView>(R.id.store_home_rule).mirrorForRtl()
	}

	private fun setupClickListeners() {
		ReplaceMethodProcessor.onClick(containerView.findViewById<HeaderResView>(R.id.coins)) {
			openRecharge(activity, CurrencyType.Coin)
		}
		ReplaceMethodProcessor.onClick(containerView.findViewById<HeaderResView>(R.id.diamonds)) {
			openRecharge(activity, CurrencyType.Gem)
		}
		containerView.findViewById<HeaderResView>(R.id.coins).addIconVisibility = true
		containerView.findViewById<HeaderResView>(R.id.diamonds).addIconVisibility = true
		ReplaceMethodProcessor.onClick(containerView.findViewById<ImageView>(R.id.store_home_close)) {
			PcAudioManager.playSoundEffect("A1")
			activity.finish()
		}

		ReplaceMethodProcessor.onClick(containerView.findViewById<ImageView>(R.id.store_home_rule)) {
			// Ignore repeated taps within one second
			if (CommonSystemUtils.isWithinInterval(1000)) return@onClick
			PcAudioManager.playSoundEffect("A1")
			val dialog = CommonDialog(2)
			dialog.show(activity)
		}
	}

	fun openRecharge(
		context: Context,
		currencyType: CurrencyType,
	) {
		if (SessionStorage.getInstance().isLoggedIn()) {
			// Only Coin maps to the coins entry; Gem and any other currency get the gem entry.
			val extras = if (currencyType == CurrencyType.Coin) {
				PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_COINS)
			} else {
				PaymentEntryExtra(PaymentEntryEnum.HOME_HEADER_GEM)
			}
			// The wallet service may return no intent, and then nothing is started.
			ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
				context, currencyType, extras.toBundle()
			)?.let {
				context.startActivity(it)
			}
		} else {
			// Logged-out users go to the login entrance instead of recharge.
			ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(context)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Without this the wallet LiveData keeps the observer, and through it this block and its
		// views, alive after destruction.
		ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().removeObserver(walletObserver)
	}

	private inner class WalletObserver : Observer<WalletInfo> {
		/**
		 * onWalletChanged takes a nullable WalletInfo and skips null, which leaves both counters
		 * as they were.
		 */
		override fun onChanged(walletInfo: WalletInfo) {
			onWalletChanged(walletInfo)
		}

		fun onWalletChanged(walletInfo: WalletInfo?) {
			Log.d("PaymentWallet", "onChanged() called with: walletInfo = ${walletInfo?.toJsonString()}")
			walletInfo?.let {
				// A missing amount shows as 0. For example, a null gameCoinLong sets coins to 0L,
				// while a gemstoneLong of 1200 sets diamonds to 1200.
				containerView.findViewById<HeaderResView>(R.id.coins).value = it.gameCoinLong ?: 0L
				containerView.findViewById<HeaderResView>(R.id.diamonds).value =
					it.gemstoneLong ?: 0L
			}
		}
	}
}

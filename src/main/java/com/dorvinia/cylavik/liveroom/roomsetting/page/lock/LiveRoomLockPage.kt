/*
 * Builds a full-screen popup where the host manages the room lock: locking, unlocking, changing
 * the password and buying a lock option. State comes from a LiveRoomLockInfoViewModel scoped to
 * the host activity, and requests are sent back to it. initViews wires the click handlers first,
 * then subscribes the inner observers to the view model's LiveData and to the wallet LiveData, and
 * each observer rewrites only the views it owns. Password entry goes through EnterPasswordPage,
 * whose PasswordCallback turns the entered text into a Lock or ChangePassword request on the same
 * view model.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.lock

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.live.bean.LivePasswordInfo
import com.tortevan.protocol.live.bean.SimpleLive
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.base.views.fragment.BasePopupFullPage
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.common.view.comment.RechargeDialog
import com.dorvinia.cylavik.liveroom.common.view.lock.LiveRoomLockSKUContainer
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.LiveRoomLockInfoViewModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import java.util.regex.Pattern

class LiveRoomLockPage : BasePopupFullPage() {

    companion object {
        const val TAG = "LiveRoomLockDialog"
        /**
         * Creates a new page on each call and shows it under TAG; this method does not check for
         * an instance already showing.
         */
        fun show(fm: FragmentManager) {
            LiveRoomLockPage().show(fm, TAG)
        }
    }

    /**
     * Lazy because the activity exists only once the fragment is attached. Because the provider is
     * keyed on the activity, every caller asking that activity for this ViewModel class gets the
     * same instance. The cast throws if the host is not a BaseActivity.
     */
    private val modelLazy = lazy {
        (activity as BaseActivity).run {
            ViewModelProvider(this)[LiveRoomLockInfoViewModel::class.java]
        }
    }

    /**
     * The first read resolves the lazy value, so this must not be read before the page is
     * attached.
     */
    private val viewModel: LiveRoomLockInfoViewModel get() = modelLazy.value

    override fun getLayoutId(): Int = R.layout.view_party_room_lock_info

    /**
     * withLock true means the entered password should lock the room at once, because the room has
     * no password yet. withLock false means the entered text replaces the current password.
     */
    private fun showEnterPasswordPage(withLock: Boolean) {
        val fragmentManager = parentFragmentManager
        // Does nothing if a fragment tagged EnterPasswordPage already exists in the parent
        // manager, so repeated taps cannot stack pages.
        if (fragmentManager.findFragmentByTag("EnterPasswordPage") == null) {
            val info: SimpleLive? = PCLiveCenter.center?.let { it ->
                val controller = it.getController<ILiveInfoController>(ControllerType.INFO)
                controller?.roomInfo?.simpleLive
            }
            // Prefers the dynamic image URL and falls back to the static imageUrl. isDynamicUrl
            // records which of the two was chosen, so the password page knows what kind of cover
            // it received.
            var url = info?.dynamicImageUrl ?: ""
            val isDynamicUrl = url.isNotEmpty()
            if (!isDynamicUrl) {
                url = info?.imageUrl ?: ""
            }
            // show returns a nullable page, so the callback is attached only when a page comes
            // back; the callback keeps a reference to this page.
            EnterPasswordPage.show(
                fragmentManager,
                coverUrl = url,
                isDynamicUrl,
                tips = R.string.liveroom_lock_set_password.getLocalizedString(),
                true
            )?.callback = (
                PasswordCallback(withLock, this)
            )
        }
    }

    override fun initViews(view: View) {
        // Adds the status bar height to the existing top padding so the header sits below the
        // status bar.
        val headView = requireView().findViewById<FrameLayout>(R.id.v_head)
        headView.setPadding(
            headView.paddingLeft,
            headView.paddingTop + getStatusBarHeight(),
            headView.paddingEnd,
            headView.paddingBottom
        )
        requireView().findViewById<ImageView>(R.id.ic_change_passwrod).mirrorForRtl()
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_close)) {
            dismiss()
        }
        val redView = requireView().findViewById<HeaderResView>(R.id.v_res)
        redView.addIconVisibility = true
        // Opens the gem recharge activity, using the context of the header view and a
        // PaymentEntryExtra built from the code in the next line.
        ReplaceMethodProcessor.onClick(requireView().findViewById<HeaderResView>(R.id.v_res)) {
            val extra = PaymentEntryExtra(4)
            ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                redView.context,
                CurrencyType.Gem,
                extra.toBundle()
            ).apply {
                redView.context.startActivity(this)
            }
        }

        // Does nothing on a double click or when no SKU is selected. A null goodsId is sent as an
        // empty string and a null price as 0.
        ReplaceMethodProcessor.onClick(requireView().findViewById<StrokeStyleTextView>(R.id.btn_purchase)) {
            if (CommonSystemUtils.isDoubleClick()) return@onClick
            requireView().findViewById<LiveRoomLockSKUContainer>(R.id.layout_purchase_item).getSelectedData()?.run {
                viewModel.requestPurchaseLock(goodsId = goodsId.orEmpty(), price = price ?: 0) { code ->
                    // 返回码为 5 时弹出充值弹窗
                    if (code == 5) {
                        // context is null once the page is detached, and then no dialog is shown.
                        // If there is no live center, an empty live id is passed.
                        context?.let {
                            RechargeDialog(
                                it,
                                PCLiveCenter.center?.liveId ?: "",
                                "0",
                                null
                            ).show()
                        }
                    }
                }
            }
        }

        // Works from the current lockInfo and does nothing while it is null. A locked room is
        // unlocked. An unlocked room without a password opens the password page with withLock
        // true, so entering a password also locks the room. An unlocked room with a password is
        // locked directly. A null lockState does nothing.
        ReplaceMethodProcessor.onClick(requireView().findViewById<LinearLayout>(R.id.btn_lock)) {
            if (CommonSystemUtils.isDoubleClick()) return@onClick
            viewModel.lockInfo.value?.run {
                when (this.lockState) {
                    true -> {
                        viewModel.modifyLockInfo(LiveRoomLockInfoViewModel.LockOperation.Unlock)
                    }

                    false -> {
                        if (this.password.isNullOrEmpty()) {
                            showEnterPasswordPage(true)
                        } else {
                            viewModel.modifyLockInfo(LiveRoomLockInfoViewModel.LockOperation.Lock)
                        }
                    }

                    else -> {}
                }
            }
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<TextView>(R.id.tv_change_password)) {
            // The report is sent before the double-click check, so a rapid second tap is still
            // reported even though the page does not open.
            LiveReportHelper.reportChangePassword()
            if (CommonSystemUtils.isDoubleClick()) return@onClick
            showEnterPasswordPage(false)
        }

        // All observers are tied to this page's lifecycle, so they stop receiving updates when it
        // is destroyed.
        viewModel.pageType.observe(this, PageTypeObserver())
        // The SKU container is itself the Observer of purchaseData and renders the purchase
        // options on its own.
        viewModel.purchaseData.observe(
            this, requireView().findViewById<LiveRoomLockSKUContainer>(R.id.layout_purchase_item)
        )
        viewModel.lockInfo.observe(this, PasswordInfoObserver())
        viewModel.validTimeData.observe(this, CountdownObserver())
        // Inside run, this is the wallet service, so the lifecycle owner has to be named
        // explicitly.
        ModuleServiceUtil.WalletService.walletModuleService.run {
            getWalletLiveData().observe(this@LiveRoomLockPage, WalletObserver())
        }
    }

    private inner class WalletObserver : Observer<WalletInfo> {

        override fun onChanged(value: WalletInfo) {
            updateGemstone(value)
        }

        private fun updateGemstone(walletInfo: WalletInfo?) {
            walletInfo?.run {
                // A null gemstoneLong is shown as 0.
                requireView().findViewById<HeaderResView>(R.id.v_res).value = gemstoneLong ?: 0L
            }
        }
    }

    private inner class CountdownObserver : Observer<Long?> {

        override fun onChanged(value: Long?) {
            updateValidCountdown(value)
        }

        /**
         * value is the remaining lock validity in milliseconds; null hides the subtitle. Otherwise
         * the formatted text is placed in the localized template and every digit run is coloured.
         */
        private fun updateValidCountdown(value: Long?) {
            if (value == null) {
                requireView().findViewById<TextView>(R.id.tv_banner_subtitle).text = ""
                requireView().findViewById<TextView>(R.id.tv_banner_subtitle).visibility = View.GONE
            } else {
                val source = R.string.liveroom_lock_valid.getFormattedString(formatCountdown(value))
                // Digits are collected from the final localized string, so any digits in the
                // template itself are coloured too.
                val matcher = Pattern.compile("\\d+").matcher(source)
                val timeList = arrayListOf<String>()
                while (matcher.find()) {
                    val time = matcher.group()
                    timeList.add(time)
                }
                val spanText = SpannableString(source)
                // offset moves each search past the previous match, so repeated numbers land on
                // the right spans. For "1 day 1 hour", the first "1" is at 0 and offset becomes 1,
                // so the next indexOf finds the hour's "1" instead of the day's again.
                var offset = 0
                timeList.forEach {
                    val start = source.indexOf(it, offset)
                    spanText.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFEC40")),
                        start,
                        start + it.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    offset = start + it.length
                }
                requireView().findViewById<TextView>(R.id.tv_banner_subtitle).text = spanText
                requireView().findViewById<TextView>(R.id.tv_banner_subtitle).visibility = View.VISIBLE
            }
        }

        /**
         * Shows at most the two largest units and drops the second when it is zero. Example:
         * 90061000 ms gives second 90061, day 1, hour (90061-86400)/3600 = 1, minute 3661%3600/60
         * = 1 and sec 1. The result is "1 <day> 1 <hour>"; the minute and second are not shown.
         */
        private fun formatCountdown(value: Long): String {
            val second = value / 1000
            val day = second / (3600 * 24)
            val hour = (second - day * 3600 * 24) / 3600
            val minute = (second - day * 3600 * 24) % 3600 / 60
            // second % 60 equals the leftover seconds because a day and an hour are both whole
            // multiples of 60.
            val sec = second % 60

            return when {
                day > 0 -> {
                    buildString {
                        // Counts above 1 take the plural string and a count of exactly 1 takes the
                        // singular string; the hour and minute branches below follow the same
                        // rule.
                        if (day > 1) {
                            append("$day ")
                            append(R.string.store_goods_time_down_new_days.getLocalizedString())
                        } else {
                            append("$day ")
                            append(R.string.store_goods_time_down_new_day.getLocalizedString())
                        }
                        if (hour != 0L) {
                            append(" ")
                            if (hour > 1) {
                                append("$hour ")
                                append(R.string.store_goods_time_down_new_hours.getLocalizedString())
                            } else {
                                append("$hour ")
                                append(R.string.store_goods_time_down_new_hour.getLocalizedString())
                            }
                        }
                    }
                }
                hour > 0 -> {
                    buildString {
                        if (hour > 1) {
                            append("$hour ")
                            append(R.string.store_goods_time_down_new_hours.getLocalizedString())
                        } else {
                            append("$hour ")
                            append(R.string.store_goods_time_down_new_hour.getLocalizedString())
                        }
                        if (minute != 0L) {
                            append(" ")
                            if (minute > 1) {
                                append("$minute ")
                                append(R.string.store_goods_time_down_mins.getLocalizedString())
                            } else {
                                append("$minute ")
                                append(R.string.store_goods_time_down_min.getLocalizedString())
                            }
                        }
                    }
                }
                minute > 0 -> {
                    buildString {
                        if (minute > 1) {
                            append("$minute ")
                            append(R.string.store_goods_time_down_mins.getLocalizedString())
                        } else {
                            append("$minute ")
                            append(R.string.store_goods_time_down_min.getLocalizedString())
                        }
                        // Seconds use a single string key whatever the count, unlike days, hours
                        // and minutes.
                        if (sec != 0L) {
                            append(" $sec ")
                            append(R.string.store_goods_time_down_second.getLocalizedString())
                        }
                    }

                }
                else -> {
                    // Reached when less than a minute remains, so zero or negative seconds are
                    // shown as they are.
                    buildString {
                        append("$sec ")
                        append(R.string.store_goods_time_down_second.getLocalizedString())
                    }
                }
            }
        }
    }

    private inner class PasswordInfoObserver : Observer<LivePasswordInfo?> {

        override fun onChanged(value: LivePasswordInfo?) {
            updatePasswordInfo(value)
        }

        /**
         * The password row is hidden when the info is null or has no password. Otherwise it shows
         * the current password inside the localized template.
         */
        private fun updatePasswordInfo(value: LivePasswordInfo?) {
            value?.run {
                if (password.isNullOrEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.layout_password_info).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layout_password_info).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_password).text =
                        R.string.liveroom_lock_current_password.getFormattedString(value.password ?: "None")
                }
            } ?: run {
                requireView().findViewById<LinearLayout>(R.id.layout_password_info).visibility = View.GONE
            }
        }
    }

    private inner class PageTypeObserver : Observer<LiveRoomLockInfoViewModel.PageType> {

        override fun onChanged(value: LiveRoomLockInfoViewModel.PageType) {
            updatePageState(value)
        }

        /**
         * Loading shows the loading dialog, and every other handled state first dismisses the
         * current dialog. The lock button's label and icon name the action a tap will take: "lock"
         * while the room is unlocked and "unlock" while it is locked.
         */
        private fun updatePageState(pageType: LiveRoomLockInfoViewModel.PageType) {
            when (pageType) {
                LiveRoomLockInfoViewModel.PageType.Loading -> {
                    showLoadingDialog(null, false, null)
                }

                LiveRoomLockInfoViewModel.PageType.Unlock -> {
                    dismissCurrentDialog()
                    requireView().findViewById<LinearLayout>(R.id.btn_lock).visibility = View.VISIBLE
                    // Unlock and Locked force the password row visible even when there is no
                    // password. The row ends up in whatever state was written last, so a later
                    // lockInfo update hides it again.
                    requireView().findViewById<LinearLayout>(R.id.layout_password_info).visibility = View.VISIBLE
                    requireView().findViewById<LiveRoomLockSKUContainer>(R.id.layout_purchase_item).visibility =
                        View.GONE
                    requireView().findViewById<StrokeStyleTextView>(R.id.btn_purchase).visibility = View.GONE
                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_lock).text = R.string.liveroom_lock_lock.getLocalizedString()
                    requireView().findViewById<ImageView>(R.id.iv_label_lock).setImageResource(R.drawable.ic_btn_label_room_lock)
                }

                LiveRoomLockInfoViewModel.PageType.Locked -> {
                    dismissCurrentDialog()
                    requireView().findViewById<LinearLayout>(R.id.btn_lock).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.layout_password_info).visibility = View.VISIBLE
                    requireView().findViewById<LiveRoomLockSKUContainer>(R.id.layout_purchase_item).visibility =
                        View.GONE
                    requireView().findViewById<StrokeStyleTextView>(R.id.btn_purchase).visibility = View.GONE
                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_lock).text = R.string.liveroom_lock_unlock.getLocalizedString()
                    requireView().findViewById<ImageView>(R.id.iv_label_lock).setImageResource(R.drawable.ic_btn_label_room_unlock)
                }

                // Purchase shows the SKU list and the buy button and hides the lock controls and
                // the password row.
                LiveRoomLockInfoViewModel.PageType.Purchase -> {
                    dismissCurrentDialog()
                    requireView().findViewById<LiveRoomLockSKUContainer>(R.id.layout_purchase_item).visibility =
                        View.VISIBLE
                    requireView().findViewById<StrokeStyleTextView>(R.id.btn_purchase).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.btn_lock).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layout_password_info).visibility = View.GONE
                }

                // Error hides the lock button, the password row, the SKU list and the buy button,
                // leaving only the header and the static layout.
                LiveRoomLockInfoViewModel.PageType.Error -> {
                    dismissCurrentDialog()
                    requireView().findViewById<LinearLayout>(R.id.btn_lock).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layout_password_info).visibility = View.GONE
                    requireView().findViewById<LiveRoomLockSKUContainer>(R.id.layout_purchase_item).visibility =
                        View.GONE
                    requireView().findViewById<StrokeStyleTextView>(R.id.btn_purchase).visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    /**
     * A plain nested class that holds the page directly and reaches its view model through that
     * reference.
     */
    private class PasswordCallback(private val withLock: Boolean, private val page: LiveRoomLockPage) :
        EnterPasswordPage.Callback {

        override fun onComplete(dialog: EnterPasswordPage, content: String?) {
            // A null content does nothing and leaves the password page open. Otherwise the text is
            // sent as the password, and then the page is dismissed.
            content?.run {
                val operation = if (withLock) {
                    LiveRoomLockInfoViewModel.LockOperation.Lock
                } else {
                    LiveRoomLockInfoViewModel.LockOperation.ChangePassword
                }
                page.viewModel.modifyLockInfo(operation, this)
                dialog.dismiss()
            }
        }

        /**
         * Closing sends no request and only dismisses the password page.
         */
        override fun onClose(dialog: EnterPasswordPage) {
            dialog.dismiss()
        }
    }
}

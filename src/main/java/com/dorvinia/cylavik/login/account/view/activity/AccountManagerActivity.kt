/*
 * Shows whether the Google and Facebook platforms are bound to the account and lets the user bind
 * or unbind each one, or go on to account cancellation. Each onResume calls
 * viewModel.getAccountData, which fills the platformInfos LiveData map. The observer repaints both
 * items from that map. The click handlers read the same map's current value to choose between bind
 * and unbind, and after each controller callback they refetch, so the screen repaints through the
 * observer. A successful Facebook bind also publishes the token, shows the reward page and reports
 * the result.
 */
package com.dorvinia.cylavik.login.account.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.AccountViewModel
import com.dorvinia.cylavik.login.account.view.widget.AccountManagerItem
import com.dorvinia.cylavik.login.common.report.BindFacebookReport
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social.common.bean.SocialCollectRewardItem
import com.dorvinia.cylavik.social.common.widget.CollectRewardsDialog
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.clickreport.ClickReporter
import app.worldcup.WorldCupTimerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 设置页面 -- 账号及绑定管理
 */
class AccountManagerActivity : BaseActivity() {

    /**
     * The lazy delegate defers creating the ViewModel until its first use in initObserver, once
     * onCreate has started; the provider scopes it to this activity, so it survives configuration
     * changes.
     */
    private val viewModelLazy =
        lazy { ViewModelProvider(this).get(AccountViewModel::class.java) }

    val viewModel: AccountViewModel by viewModelLazy

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val FB_BIND_SCENCE = 1

        fun startAccountManager(context: Context) {
            context.startActivity(Intent(context, AccountManagerActivity::class.java))
        }
    }

    private fun initObserver() {
        // 44: google, 45: facebook
        viewModel.platformInfos.observe(this@AccountManagerActivity) {
            // A missing key yields an empty description, and the same null test picks the disabled
            // logo below, so text and icon always agree.
            findViewById<AccountManagerItem>(R.id.account_google)
                .setContent(
                    it[44]?.description ?: ""
                )
            findViewById<AccountManagerItem>(R.id.account_facebook)
                .setContent(
                    it[45]?.description ?: ""
                )
            findViewById<AccountManagerItem>(R.id.account_google).setLogo(
                if (it[44] == null)
                    R.drawable.login_icon_google_disable else R.drawable.login_icon_google_enable
            )
            findViewById<AccountManagerItem>(R.id.account_facebook).setLogo(
                if (it[45] == null)
                    R.drawable.login_icon_facebook_disable else R.drawable.login_icon_facebook_enable
            )
        }
    }

    private fun initView() {
        // fb绑定、google绑定
        ReplaceMethodProcessor.onClick(findViewById<AccountManagerItem>(R.id.account_facebook)) {
            // Until the first getAccountData result arrives, platformInfos has no value and clicks
            // on this item do nothing.
            viewModel.platformInfos.value?.let { map ->
                if (map[45] != null) {
                    // Unbinding only proceeds after the user confirms this dialog; the bind branch
                    // starts with no confirmation.
                    showPosiNaviDialog(getLocalizedString(R.string.setting_unbind_alert_msg), "")
                    {
                        // unbind fb
                        AccountCenter.getAccountManagerController()?.unBindPlatform(
                            lifecycleScope,
                            45
                        ) {
                            // 更新ui
                            WorldCupTimerViewModel.instance.finished.postValue(true)
                            // Only the Facebook unbind also posts finished=true to the shared
                            // WorldCupTimerViewModel; the Google unbind callback below just
                            // refetches.
                            viewModel.getAccountData()
                        }
                    }
                } else {
                    // bind fb
                    AccountCenter.getAccountManagerController()?.bindPlatform(
                        this.lifecycleScope,
                        this,
                        this,
                        45
                    ) {
                        //更新ui
                        val currentRewardState = viewModel.rewardState.value ?: false
                        // The callback receives a result code. For example, null is reported as
                        // failure with code "-2", and 5 is reported as failure with code "5"; only
                        // 0 counts as success.
                        if (it==null||it!=0){
                            if(it==null) {
                                // On any failure the Facebook SDK session is logged out, so the
                                // next attempt starts from a fresh Facebook login.
                                LoginManager.getInstance().logOut()
                                BindFacebookReport.reportBindFacebookResult(currentRewardState,false,"-2",
                                    "7")
                            }else{
                                LoginManager.getInstance().logOut()
                                BindFacebookReport.reportBindFacebookResult(currentRewardState,false,it.toString(),
                                    "7")
                            }
                        }else{
                            // On success the list is refetched so the item switches to its bound
                            // state, and then the reward page is requested.
                            viewModel.getAccountData()
                            ModuleServiceUtil.LoginService.accountModuleService.pubFacebookToken()
                            showCollectFacebookRewardsDialog()
                            BindFacebookReport.reportBindFacebookResult(currentRewardState,true,"",
                                "7")
                        }
                    }
                    // The entry is reported for every bind attempt, whatever result the callback
                    // later delivers.
                    BindFacebookReport.reportBindFacebookEntry()
                }
            }
        }
        ReplaceMethodProcessor.onClick(findViewById<AccountManagerItem>(R.id.account_google)) {
            viewModel.platformInfos.value?.let { map ->
                if (map[44] != null) {
                    showPosiNaviDialog(getLocalizedString(R.string.setting_unbind_alert_msg), "")
                    {
                        // unbind google
                        AccountCenter.getAccountManagerController()?.unBindPlatform(
                            lifecycleScope,
                            44
                        ) {
                            // 更新ui
                            viewModel.getAccountData()
                        }
                    }
                } else {
                    // bind google
                    AccountCenter.getAccountManagerController()?.bindPlatform(
                        this.lifecycleScope,
                        this,
                        this,
                        44
                    ) {
                        //更新ui
                        viewModel.getAccountData()
                    }
                }
            }
        }
        // 标题栏
        findViewById<PersonalTitleBarView>(R.id.header).setLeftIconFontClickListener {
            // The title bar's left icon closes the screen without reporting anything, unlike the
            // hardware back key.
            finish()
        }
        // 注销账号
        findViewById<AccountManagerItem>(R.id.account_cancellation).hideLogo()
        // The cancellation item has no bound state, so its logo is hidden and a click always opens
        // the reason screen.
        ReplaceMethodProcessor.onClick(findViewById<AccountManagerItem>(R.id.account_cancellation)) {
            AccountCancellationReasonActivity.startCancellationReasonActivity(
                this@AccountManagerActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so it can act on the activity before the base class
        // initialises it.
        ActivityUtils.prepareActivity(this@AccountManagerActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_manager)
        // Both steps need the views from setContentView. The observer is attached first, so it is
        // in place before the first fetch in onResume.
        initObserver()
        initView()
    }

    /**
     * Refetching on every resume also refreshes the bindings after the user returns from the
     * cancellation flow or another screen.
     */
    override fun onResume() {
        super.onResume()
        // 获取数据
        viewModel.getAccountData()
    }

    /**
     * 调用奖励页面
     */
    private fun showCollectFacebookRewardsDialog() {
        // The prize list is requested with the ViewModel's scope, so the request is not tied to
        // this activity's lifecycle scope.
        Logz.tag("AccountManagerActivity").d("getCommonPrizeList")
        ModuleServiceUtil.LoginService.accountModuleService.getCommonPrizeList(viewModel.viewModelScope ,1) {
            // A null prize list shows no reward page.
            it?.let {
                ModuleServiceUtil.RewardModuleService.rewardModuleService
                    .showRewardPage(
                        this,
                        "",
                        it,
                        null,
                        0,
                        null
                        , null,
                        null
                    )
            }
        }
    }

    /**
     * 显示奖励弹框
     * 依次弹出 每个奖励弹出展示完成时会延迟500毫秒开始下个奖励
     */
    private fun showCollectFacebookRewardsDialog(type: Int, beans: List<SocialCollectRewardItem>?) {
        // Shows the rewards one by one, with type as a 1-based index. For example, with three
        // items, type 1 shows bean[0]. After it is dismissed, 3 > 1 holds, so type 2 starts after
        // 500 ms, and then type 3. Dismissing the third item stops the chain, because 3 > 3 is
        // false.
        beans?.let { bean ->
            viewModel.viewModelScope.launch {
                if (bean.size > type - 1) {
                    CollectRewardsDialog()
                        .setRewardItem(bean[type - 1])
                        .setDismissAction {
                            if (bean.size > type) {
                                viewModel.viewModelScope.launch {
                                    delay(500)
                                    showCollectFacebookRewardsDialog(type + 1, bean)
                                }
                            }
                        }
                        .show(this@AccountManagerActivity)
                }
            }

        }
    }

    /**
     * 点击物理按钮回退
     */
    override fun onBackPressed() {
        // Back is reported after the default handling, which finishes the activity.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}

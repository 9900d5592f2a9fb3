/*
 * Lets the user choose how to verify an account cancellation, then starts that verification.
 * onCreate keeps the optional reason and registers two observers before asking AccountViewModel
 * for the account data. The first observer turns each platformInfos entry into a VerifyModeBean
 * and rebuilds the list. The second observer opens VerifyCodeActivity once BindPhoneViewModel
 * reports that a code was sent. Tapping a row stores selectedVerifyMode and enables the next
 * button, which branches on its typeCode: 45 and 44 fetch an other-platform token and open
 * AccountCancellationRuleActivity, while 20 splits the summary into areaCode and phoneNumber and
 * requests a code.
 */
package com.dorvinia.cylavik.login.account.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.bean.VerifyModeBean
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.AccountViewModel
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.BindPhoneViewModel
import com.dorvinia.cylavik.login.account.view.adapter.CancellationVerifyModeProvider
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.clickreport.ClickReporter
import com.dorvinia.cylavik.ext.isNotNull

/**
 * 注销账号-选择验证方式
 */
class AccountCancellationVerifyModeActivity : BaseActivity(),
    CancellationVerifyModeProvider.OnItemClickListener {
    companion object {
        /**
         * The reason may be null and is passed under the "reason" key, which onCreate reads back.
         */
        fun startVerifyModeActivity(context: Context, reason: String?) {
            val intent = Intent(context, AccountCancellationVerifyModeActivity::class.java)
            intent.putExtra("reason", reason)
            context.startActivity(intent)
        }
    }

    private var adapter: ProviderAdapter? = null
    private val verifyModes = arrayListOf<VerifyModeBean>()

    /**
     * Stays null until a row is tapped; with null, or with any typeCode other than 45, 20 or 44,
     * the next button does nothing.
     */
    private var selectedVerifyMode: VerifyModeBean? = null

    /**
     * onCreate overwrites this with the intent extra, which is null when the caller passed none.
     */
    private var reason: String? = ""

    val viewModel: BindPhoneViewModel by lazy {
        ViewModelProvider(this).get(BindPhoneViewModel::class.java)
    }

    /**
     * areaCode and phoneNumber are filled only in the typeCode 20 branch, before the code is
     * requested, so the codeSent observer reads the values from the latest split.
     */
    private var areaCode: String = ""
    private var phoneNumber: String = ""

    private var accountViewModel: AccountViewModel? = null

    /**
     * Sends nothing when the number is null; note that getVerifyOldPhoneCode takes the area code
     * first and the number second.
     */
    private fun requestVerifyCode(oldPhoneNumber: String?, oldPhoneCode: String) {
        oldPhoneNumber?.let {
            viewModel.getVerifyOldPhoneCode(oldPhoneCode, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cancellation_verify_mode_layout)

        reason = intent?.getStringExtra("reason")

        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)

        // An empty map is ignored and the previous list stays; otherwise each key becomes typeCode
        // and each value's description becomes summary, which is null when the value is null.
        accountViewModel?.platformInfos?.observe(this) { platformInfos ->
            if (platformInfos.isNotEmpty()) {
                verifyModes.clear()
                platformInfos.entries.forEach { entry ->
                    verifyModes.add(VerifyModeBean(typeCode = entry.key, summary = entry.value?.description))
                }
                // Each non-empty emission builds a new provider and adapter over the same
                // verifyModes list.
                initAdapter()
            }
        }

        // 监听手机验证码发送成功
        viewModel.codeSent.observe(this) {
            // Only a true emission navigates, and the data it sends is built from areaCode and
            // phoneNumber as the last typeCode 20 tap set them.
            if (it) {
                val bindPhoneData = BindPhoneData(true, areaCode, phoneNumber, null)
                VerifyCodeActivity.startVerifyCode(this, bindPhoneData, reason, true)
            }
        }

        // 获取用户的已经绑定的验证方式
        accountViewModel?.getAccountData()

        initListeners()
    }

    private fun initListeners() {
        val headerView = findViewById<PersonalTitleBarView>(R.id.header)
        headerView.setLeftIconFontClickListener {
            finish()
        }

        val nextButton = findViewById<TorteVanTextView>(R.id.next_action)
        ReplaceMethodProcessor.onClick(nextButton) {
            when (selectedVerifyMode?.typeCode) {
                45 -> {
                    // The rule screen opens only when the callback delivers non-null user info; it
                    // receives idToken, the info's unionId and openId.
                    AccountCenter.getAccountManagerController()
                        ?.getOtherPlatformToken(
                            this,
                            this,
                            45
                        ) { idToken, openId, otherPlatformUserInfo ->
                            otherPlatformUserInfo?.let {
                                AccountCancellationRuleActivity.startRuleActivity(
                                    this,
                                    reason,
                                    selectedVerifyMode?.typeCode,
                                    idToken,
                                    otherPlatformUserInfo.unionId,
                                    openId
                                )
                            }
                        }
                }

                20 -> {

                    selectedVerifyMode?.summary?.let {
                        // A null summary does nothing, and an empty one only logs a localized tip
                        // with no request sent.
                        if (it.isEmpty()) {
                            logMessage(getLocalizedString(R.string.login_phone_empty_phone_tips))
                        } else {
                            selectedVerifyMode?.summary?.let {
                                // The summary is read as "<area> <number>": for "+60 123456789",
                                // areaCode is "+60" and phoneNumber starts one character past its
                                // length, giving "123456789".
                                areaCode = it.substring(
                                    0,
                                    it.indexOf(" ")
                                )
                                phoneNumber = it.substring(areaCode.length + 1)
                                requestVerifyCode(phoneNumber, areaCode)
                            }
                        }
                    }
                }

                // This branch is the same as the 45 branch but passes 44 as the platform code.
                44 -> {
                    AccountCenter.getAccountManagerController()
                        ?.getOtherPlatformToken(
                            this,
                            this,
                            44
                        ) { idToken, openId, otherPlatformUserInfo ->
                            otherPlatformUserInfo?.let {
                                AccountCancellationRuleActivity.startRuleActivity(
                                    this,
                                    reason,
                                    selectedVerifyMode?.typeCode,
                                    idToken,
                                    otherPlatformUserInfo.unionId,
                                    openId
                                )
                            }
                        }
                }
            }
        }
    }

    private fun initAdapter() {
        // Initialize the adapter and attach it to the RecyclerView
        val provider = CancellationVerifyModeProvider(verifyModes)
        provider.setOnItemClickListener(this@AccountCancellationVerifyModeActivity)
        // The provider and the adapter share verifyModes, so the list the observer clears and
        // refills is what the RecyclerView shows.
        val providerAdapter = ProviderAdapter(verifyModes)
        providerAdapter.register(VerifyModeBean::class.java, provider)
        adapter = providerAdapter
        val recyclerView = findViewById<RecyclerView>(R.id.verify_mode_list_view)
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

        adapter?.notifyItemRangeChanged(0, verifyModes.size - 1)
    }

    /**
     * A null verifyMode clears the selection and disables the next button; notifyDataSetChanged
     * then redraws every row.
     */
    override fun onItemClick(view: View?, position: Int, verifyMode: VerifyModeBean?) {
        // 记录用户选择的验证模式
        this.selectedVerifyMode = verifyMode
        // 判断用户是否选择了验证模式
        val isModeSelected = verifyMode.isNotNull()
        setNextEnabled(isModeSelected)
        adapter?.notifyDataSetChanged()
    }

    // 根据是否选择了验证模式设置下一步按钮是否可用
    private fun setNextEnabled(enable: Boolean) {
        val nextButton = findViewById<TorteVanTextView>(R.id.next_action)
        nextButton.isEnabled = enable
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the back press after the default handling has run.
        ClickReporter.reportBackPressed()
    }
}

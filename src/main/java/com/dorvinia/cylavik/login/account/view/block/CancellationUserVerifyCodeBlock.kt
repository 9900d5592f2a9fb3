/*
 * Drives the verification-code step of account cancellation by showing the bound phone number in a
 * LoginVerifyCodeView and wiring its next and back actions. On creation it binds the view,
 * subscribes to the verify token, then starts a 60-second resend countdown. Resend requests go
 * through bindPhoneViewModel, while code submission goes through accountCancellationViewModel. A
 * non-null token opens the cancellation rule screen and closes this activity.
 */
package com.dorvinia.cylavik.login.account.view.block

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.AccountCancellationViewModel
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.BindPhoneViewModel
import com.dorvinia.cylavik.login.account.view.activity.AccountCancellationRuleActivity
import com.dorvinia.cylavik.login.login.view.widget.LoginVerifyCodeView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 注销用户验证码校验界面
 */
class CancellationUserVerifyCodeBlock (
    private val reason: String?,
    private val bindPhoneData: BindPhoneData,
    private val activity: BaseActivity,
    override val containerView : View
): BaseBlock(activity), LayoutContainer {

    /**
     * Both view models are scoped to the host activity, so they are shared with anything else in
     * that activity that asks for the same class.
     */
    private val accountCancellationViewModel by lazy {
        ViewModelProvider(activity).get(AccountCancellationViewModel::class.java)
    }
    val bindPhoneViewModel by lazy {
        ViewModelProvider(activity).get(BindPhoneViewModel::class.java)
    }
    /**
     * Written by the countdown coroutine and read by onNext. A resend is allowed only after this
     * value reaches zero.
     */
    private var countdown = 60 //重新获取验证码的倒计时

    init {
        initView()
        observeViewModel()
        // The countdown starts immediately, so a resend is blocked for the first 60 seconds.
        startCountDown()
    }

    /**
     * 请求验证码
     */
    private fun requestVerifyCode() {
        // Resetting the countdown before the request makes further resend taps do nothing until
        // the countdown ends again.
        startCountDown()
        bindPhoneViewModel.getVerifyOldPhoneCode(
            areaCode = bindPhoneData.areaCode,
            phoneStr = bindPhoneData.phoneNumber
        )
    }

    /**
     * 观察ViewModel变化
     */
    private fun observeViewModel() {
        // Null tokens are ignored. A token leads to the rule screen with authType 20 and empty
        // unionId and openId.
        accountCancellationViewModel.getVerifyToken().observe(activity) {
            if (it != null) {
                AccountCancellationRuleActivity.startRuleActivity(
                    context = activity,
                    reason = reason,
                    authType = 20,
                    token = it,
                    unionId = "",
                    openId = ""
                )
                //将本界面关闭
                activity.finish()
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
            .setPhoneNum(bindPhoneData.phoneNumber ?: "")
        containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
            .onNextAction = {
                onNext(it)
            }
        containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
            .onBackAction = {
                activity.finish()
            }
    }

    /**
     * Chooses the action from the id of the tapped view. Other ids do nothing.
     */
    private fun onNext(view: View) {
        when (view.id) {
            R.id.tv_get_verification_code -> {
                //重新获取验证码
                if (countdown <= 0) {
                    requestVerifyCode()
                }
            }
            R.id.tv_verify_next -> {
                submitVerifyCode()
            }
        }
    }

    /**
     * 开始读秒倒计时
     */
    private fun startCountDown() {
        countdown = 60
        // Runs in the view model's scope. The label shows 60, 59 and so on down to 1, one second
        // apart, and then shows the resend text once countdown reaches 0.
        bindPhoneViewModel.viewModelScope.launch {
            do {
                containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
                    .onCountdownTextUpdate(countdown.toString())
                delay(1000)
                countdown--
            } while (countdown > 0)

            containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
                .onCountdownTextUpdate(getLocalizedString(R.string.login_verify_code_resend))
        }
    }

    private fun submitVerifyCode() {
        // Nothing is submitted when there is no phone number.
        bindPhoneData.phoneNumber?.let {
            val phone = PhoneNumberValidator.formatPhone(
                bindPhoneData.areaCode,
                bindPhoneData.phoneNumber
            )
            // The result arrives through getVerifyToken, which is observed in observeViewModel.
            accountCancellationViewModel.verifyPhoneCode(
                phone = phone,
                code = containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code).getVerifyCode()
            )
        }
    }
}

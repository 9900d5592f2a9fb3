/*
 * Drives the verification-code step of phone binding inside a screen's layout. Construction wires
 * the code view, subscribes to the activity's view model and starts a 60-second countdown, in that
 * order. Taps on the code view go to onNext, which either asks for a new code once the countdown
 * has run out or submits the typed code. The isOldPhone flag picks between verifying the current
 * number and binding a new one. The view model's results decide whether the screen closes or moves
 * on.
 */
package com.dorvinia.cylavik.login.account.view.block

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.BindPhoneViewModel
import com.dorvinia.cylavik.login.account.view.activity.BindPhoneActivity
import com.dorvinia.cylavik.login.login.view.widget.LoginVerifyCodeView
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyCodeBlock(
    private val bindPhoneData: BindPhoneData,
    private val activity: BaseActivity,
    override val containerView: View
) : BaseBlock(activity), LayoutContainer {

    /**
     * Scoped to the activity, so this block shares the view model instance with anything else that
     * gets it from the same activity.
     */
    val viewModel: BindPhoneViewModel by lazy {
        ViewModelProvider(activity).get(BindPhoneViewModel::class.java)
    }

    /**
     * Also gates resending: a new code can be asked for only once this reaches zero.
     */
    var countdownSeconds = 60

    init {
        initView()
        initObservers()
        startCountdown()
    }

    /**
     * 重新请求验证码
     */
    private fun requestVerifyCode() {
        // 开始倒计时
        startCountdown()
        // 请求验证码
        if (bindPhoneData.isOldPhone) {
            viewModel.getVerifyOldPhoneCode(bindPhoneData.areaCode, bindPhoneData.phoneNumber)
        } else {
            // The new-phone request sends the number joined to its area code, as the first request did.
            viewModel.getVerifyPhoneCode(PhoneNumberValidator.formatPhone(bindPhoneData.areaCode, bindPhoneData.phoneNumber))
        }
    }

    /**
     * 初始化监听方法
     */
    private fun initObservers() {
        // A non-null token means the old number was verified. In the old-phone flow this opens a
        // new-phone binding screen that carries the token but no number, and the current screen
        // closes in both flows.
        viewModel.verifyToken.observe(activity) {
            if (it != null) {
                if (bindPhoneData.isOldPhone) {
                    BindPhoneActivity.startBindPhone(
                        BindPhoneData(false, bindPhoneData.areaCode, null, it),
                        activity
                    )
                }
                activity.finish()
            }
        }
        // Only a true result closes the screen; false leaves it open for another attempt.
        viewModel.bindResult.observe(activity) {
            if (it) {
                activity.finish()
            }
        }
    }

    /**
     * 点击事件
     */
    private fun onNext(view: View) {
        when (view.id) {
            R.id.tv_get_verification_code -> {
                if (countdownSeconds <= 0) {
                    requestVerifyCode()
                }
            }
            R.id.tv_verify_next -> {
                submitVerifyCode()
            }
        }
    }

    /**
     * 初始化UI
     */
    private fun initView() {
        // 设置手机号码显示
        containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
            .setPhoneNum(bindPhoneData.phoneNumber ?: "")
        // 设置点击事件
        containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code).onNextAction = ::onNext
        // 返回事件
        containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code).onBackAction = {
            activity.finish()
        }
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        countdownSeconds = 60
        // The loop runs in the view model's scope, so its lifetime follows the view model rather
        // than this block.
        viewModel.viewModelScope.launch {
            // The do-while shows 60 first and counts down to 1, one step per second. After the
            // tick from 1 the value is 0, the loop ends and the resend text replaces the number.
            do {
                containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
                    .onCountdownTextUpdate(countdownSeconds.toString())
                delay(1000)
                countdownSeconds--
            } while (countdownSeconds > 0)
            // 倒计时结束更新UI，显示重发提示
            containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code)
                .onCountdownTextUpdate(getLocalizedString(R.string.login_verify_code_resend))
        }
    }

    /**
     * 校验验证码
     */
    private fun submitVerifyCode() {
        // The old-phone path checks the code against the current number. Otherwise the code is
        // sent with the stored token to bind the number.
        if (bindPhoneData.isOldPhone) {
            viewModel.verifyOldPhoneCode(
                bindPhoneData.areaCode,
                bindPhoneData.phoneNumber,
                containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code).getVerifyCode()
            )
        } else {
            viewModel.bindPhone(
                bindPhoneData.areaCode,
                bindPhoneData.phoneNumber,
                bindPhoneData.token,
                containerView.findViewById<LoginVerifyCodeView>(R.id.view_verify_code).getVerifyCode()
            )
        }
    }

}

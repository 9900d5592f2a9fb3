package com.dorvinia.cylavik.login.login.mvvm.component.login

import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.dorvinia.cylavik.common.base.mvp.IBasePresenter

/**
 * 统一管理登录模块的界面契约接口。
 *
 * 注意：本文件只负责定义契约，不参与任何页面逻辑。
 */
interface LoginComponent {

    /**
     * 公共进度条视图，需要展示加载状态的 View 都继承它。
     */
    interface IProgressView {
        /** 显示加载中的占位视图。 */
        fun showInProgress()

        /** 隐藏加载状态，供成功或失败流程统一调用。 */
        fun hideProgress(resetVerifyCode: Boolean = false)
    }

    /**
     * 验证码相关 View，涵盖验证码倒计时与发送按钮状态展示。
     */
    interface IVerifyCodeView : IProgressView {
        /**
         * 更新倒计时或按钮文案。
         *
         * @param text UI 上直接展示的文案。
         */
        fun onCountdownTextUpdate(text: String)

        /**
         * 控制“发送验证码”按钮是否可点击。
         *
         * @param enable true 表示可点击。
         */
        fun onSendCodeAvailabilityUpdate(enable: Boolean)

        /**
         * 更新短信验证码。
         *
         * @param code 验证码。
         */
        fun updateSMSCode(code: String)
    }

    /**
     * 手机号是否已存在的校验 View。
     */
    interface ICheckAccountView : IProgressView {
        /**
         * 查询手机号是否已注册的回调。
         *
         * @param isSuccess true 表示请求成功，即便手机号已存在。
         * @param checkState isSuccess=true 时取值见 [CHECK_ACCOUNT_NOT_EXIST] 等常量，否则为错误码。
         */
        fun onCheckAccountExistResult(isSuccess: Boolean, checkState: Int)

        /**
         * When isSuccess is false, checkState holds an error code instead of one of these
         * constants. An error code such as 2 would read as CHECK_ACCOUNT_FAIL if compared
         * directly, so check isSuccess before matching these values. The shown presenter reports
         * NOT_EXIST, EXIST and FAIL with isSuccess true. For a response whose rcode is neither 0
         * nor 1, it reports FAIL.
         */
        companion object {
            /** 手机号未被注册。 */
            const val CHECK_ACCOUNT_NOT_EXIST: Int = 0

            /** 手机号已经注册。 */
            const val CHECK_ACCOUNT_EXIST: Int = 1

            /** 校验失败。 */
            const val CHECK_ACCOUNT_FAIL: Int = 2

            /** 网络错误。 */
            const val CHECK_ACCOUNT_CONNECT_ERROR: Int = 3
        }
    }

    /**
     * 手机号是否已存在的校验 Presenter。
     */
    interface ICheckAccountPresenter : IBasePresenter {
        /**
         * 查询手机号是否已注册，结果通过 [ICheckAccountView.onCheckAccountExistResult] 回调。
         *
         * @param phone 手机号。
         * @param areaCode 国家区号。
         * @param lang 可选国际化语言码，默认空。
         */
        fun checkAccountIsExist(phone: String, areaCode: String, lang: String = "")
    }

    /**
     * 验证码 Presenter：发送与校验短信验证码。
     */
    interface IVerifyCodePresenter : IBasePresenter {
        /**
         * 请求后端发送短信验证码。
         *
         * @param phone 手机号，必填。
         * @param areaCode 国家区号。
         * @param lang 可选的国际化语言码；若无需指定可直接忽略。
         * @param resultAction 返回成功标记以及错误码。
         */
        fun sendVerifyCode(
            phone: String,
            areaCode: String,
            lang: String = "",
            resultAction: (success: Boolean?, errorCode: Int?) -> Unit
        )

        /**
         * 校验用户输入的验证码是否合法。
         *
         * @param phone 手机号，必填。
         * @param areaCode 国家区号。
         * @param code 用户输入的验证码。
         * @param lang 可选国际化语言码，默认空字符串。
         * @param resultAction 返回是否通过以及错误码。
         */
        fun verifyCode(
            phone: String,
            areaCode: String,
            code: String,
            lang: String = "",
            resultAction: (success: Boolean?, errorCode: Int?) -> Unit
        )
    }

    /**
     * 注册 View：承载用户昵称、头像等注册信息。
     */
    interface IRegisterView : IProgressView {
        /**
         * 注册成功后的回调，携带 [userInfo]。
         */
        fun onRegisterResult(userInfo: SessionUserInfo, isFromVisitor: Boolean = false)

        /**
         * 获取用户修改后的昵称。
         */
        val nickname: String

        /**
         * 获取用户修改后的性别值。
         */
        val gender: Int

        /**
         * 获取头像本地路径。
         */
        val portraitPath: String

        /**
         * 获取是否修改了头像。
         */
        val hasChangeHeader: Boolean

        /**
         * 获取随机昵称。
         */
        var randomNickname: String


        /**
         * 进行游戏预加载。
         */
        fun preloadGame(block: ((Boolean) -> Unit)?)
    }

    /**
     * 注册 Presenter：负责发起注册请求。
     */
    interface IRegisterPresenter : IBasePresenter {

        /** 使用游客账号信息注册。 */
        fun guestRegister(responseCreateOrLoginVisitorAccount: ResponseCreateOrLoginVisitorAccount)

        /**
         * 手机号 + 验证码注册。
         */
        fun phoneRegister(phone: String, areaCode: String, code: String)

        /** 手机号注册，使用随机信息。 */
        fun phoneRegisterByRandomInfo(phone: String, areaCode: String, code: String)

        /**
         * 三方账号注册。
         *
         * @param network 平台码。
         * @param authUserInfoBean 三方登录返回的用户信息载体。
         * @param lang 可选国际化语言码。
         */
        fun otherPlatformRegister(network: Int, authUserInfoBean: AuthUserInfoBean, lang: String = "")

        /**
         * 三方登录后绑定手机号并完成注册。
         *
         * @param phone 需要绑定的手机号码。
         * @param areaCode 国家区号。
         * @param code 验证码。
         * @param lang 可选国际化语言码。
         * @param network 平台码。
         * @param authUserInfoBean 三方登录用户信息。
         */
        fun otherPlatformBindPhoneRegister(
            phone: String,
            areaCode: String,
            code: String,
            lang: String = "",
            network: Int,
            authUserInfoBean: AuthUserInfoBean
        )

        /**
         * 游客注册
         *
         */
        fun visitorRegister(lang: String = "", entranceType: Int)
    }

    /**
     * 登录 View：输出登录结果以及跳转指令。
     */
    interface ILoginView : IProgressView {
        /**
         * 登录成功后回调。
         *
         * @param userInfo 登录用户信息。
         */
        fun onLoginSuccess(
            userInfo: SessionUserInfo,
            shouldDeepLink: Boolean
        )

        /**
         * 三方登录需要先去绑定手机号时调用。
         *
         * @param network 目标平台值。
         * @param authUserInfoBean 三方登录返回的用户信息，供绑定流程使用。
         */
        fun toOtherPlatformBindPhone(
            network: Int,
            authUserInfoBean: AuthUserInfoBean,
            lang: String
        )

        /**
         * 三方登录且用户未注册时引导到注册流程。
         *
         * @param network 平台码。
         * @param authUserInfoBean 三方返回的用户信息。
         */
        fun toOtherPlatformRegister(
            network: Int,
            authUserInfoBean: AuthUserInfoBean,
            lang: String
        )

        /**
         * 跳转手机号注册。
         */
        fun toPhoneRegister()
        /**
         * 进行游戏预加载。
         */
        fun preloadGame(block: ((Boolean) -> Unit)?)
        /**
         * The view receives both values as plain strings: the tip text to show and the token tied
         * to it. Neither one is parsed here.
         */
        fun showRestoreAccountDialog(cancelDeleteTips: String, cancelDeleteToken: String)
        /**
         * The view receives the nickname of the account that already exists and a callback.
         * Invoking toExistsAccount is left to the view, so nothing switches accounts unless the
         * view calls it.
         */
        fun onVisitorLoginConflict(existsAccountNickName: String, toExistsAccount: () -> Unit)
    }

    /**
     * 登录 Presenter：包含手机号登录、三方登录以及游客登录。
     */
    interface ILoginPresenter : IBasePresenter {

        /**
         * 手机号登录。
         *
         * @param phone 手机号。
         * @param areaCode 国家区号。
         * @param code 验证码。
         * @param lang 可选国际化语言码。
         */
        fun phoneLogin(
            phone: String,
            areaCode: String,
            code: String,
            lang: String = ""
        )

        /**
         * 第三方登录。
         *
         * @param network 平台码。
         * @param authUserInfoBean 三方 SDK 返回的用户信息。
         * @param lang 可选国际化语言码，默认空。
         */
        fun otherPlatformLogin(
            network: Int,
            authUserInfoBean: AuthUserInfoBean,
            lang: String = ""
        )

        /**
         * 游客登录
         *
         * @param callback 游客信息回调
         */
        fun guestLogin(
            isAuto: Boolean,
            isRegister: Boolean = false,
            portraitStream: ByteArray? = null,
            gender: Int? = null,
            name: String? = null,
            callback: ((Int, ResponseCreateOrLoginVisitorAccount?) -> Unit)? = null
        )

        /**
         * 获取游客设备绑定信息
         *
         * @param callback 设备绑定信息回调
         */
        fun guestLoginDeviceInfo(
            callback: ((ResponseDeviceBindInfo?) -> Unit)?
        )
    }

}

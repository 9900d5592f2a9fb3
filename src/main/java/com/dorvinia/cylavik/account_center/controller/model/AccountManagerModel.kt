/*
 * Wraps the account-center server calls: binding a third-party account or a phone, unbinding,
 * sending and checking phone verification codes, and querying user privileges. Each public method
 * launches a coroutine in the caller's scope and sends one request through a client taken from
 * UserProfileHolder. It posts any prompt the server returns and then reports the outcome through
 * the caller's callback. Sending a code takes a different path: a protobuf request through
 * PBRxTask carries extra and sign strings built from the device id, a random number and a
 * timestamp. That request runs on the io scheduler, and its result is observed on the main thread.
 */
package com.dorvinia.cylavik.account_center.controller.model

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.Privilege
import com.tortevan.protocol.user.bean.ThirdPart
import com.tortevan.protocol.user.request.RequestBindPlatform
import com.tortevan.protocol.user.request.RequestQueryPrivileges
import com.tortevan.protocol.user.request.RequestUnBindPlatform
import com.tortevan.protocol.user.request.RequestVerifyNewPhone
import com.tortevan.protocol.user.request.RequestVerifyOldPhoneCode
import com.tortevan.protocol.user.response.ResponseBindPlatform
import com.tortevan.protocol.user.response.ResponseQueryPrivileges
import com.tortevan.protocol.user.response.ResponseUnBindPlatform
import com.tortevan.protocol.user.response.ResponseVerifyNewPhone
import com.tortevan.protocol.user.response.ResponseVerifyOldPhoneCode
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator
import com.dorvinia.cylavik.account_center.R
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountManagerModel {
    /**
     * All members live in the companion, so callers use them without an instance; the only state
     * they share is the constant log tag.
     */
    companion object {
        private const val tag = "AccountManagerModel"

        /**
         * 获取验证码
         * @param phone 手机号
         * @param extra 头信息
         * @param sign 签名
         */
        private fun requestSendVerifyCode(
            phone: String, extra: String, sign: String
        ): Observable<PongPongLKitPassport.ResponseLKitPhoneCodeSend> {
            // A fresh head is built for every call, and phone, extra and sign are copied as given.
            // The caller must pass extra and sign made from the same random number and timestamp,
            // or the pair will not match.
            val req = PongPongLKitPassport.RequestLKitPhoneCodeSend.newBuilder().apply {
                head = RequestHead.buildHead()
                lang = ""
                this.phone = phone // 手机号
                this.extra = extra // 头信息
                this.sign = sign // 签名
            }

            // The task is set up with its operation number and priority before observe() starts
            // it. The stream emits response builders, which the map step turns into built
            // messages.
            return PBRxTask(req, PongPongLKitPassport.ResponseLKitPhoneCodeSend.newBuilder()).apply {
                setOP(8706)
                setPriority(0)
            }.observe().subscribeOn(Schedulers.io())
                .map(PongPongLKitPassport.ResponseLKitPhoneCodeSend.Builder::build)
                .doOnNext {
                    // The server prompt is shown here, before any subscriber sees the item.
                    // getVerifyOldPhoneCode therefore adds its own code message only when
                    // hasPrompt() is false, so the user never gets both.
                    if (it.hasPrompt()) {
                        PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
                    }
                }
        }

        /**
         * Turns a send-code result code into a localized message. For example, 3 gives the
         * per-phone limit text and 6 the hourly limit text. Code 1 and any code outside 0 to 6,
         * negative ones included, fall back to the default account error.
         */
        private fun getMsgByCode(code: Int): String {
            return when (code) {
                0 -> {
                    getLocalizedString(R.string.login_verify_code_sent)
                }
                1 -> {
                    getLocalizedString(R.string.login_verify_account_error_default)
                }
                2 -> {
                    getLocalizedString(R.string.login_phone_phone_invalid)
                }
                3 -> {
                    getLocalizedString(R.string.login_verify_code_phone_request_limited)
                }
                4 -> {
                    getLocalizedString(R.string.login_verify_code_device_request_limited)
                }
                5 -> {
                    getLocalizedString(R.string.login_verify_code_phone_request_limited_today)
                }
                6 -> {
                    getLocalizedString(R.string.login_verify_code_phone_request_limited_hour)
                }
                else -> {
                    getLocalizedString(R.string.login_verify_account_error_default)
                }
            }
        }

        /**
         * Joins the four values with "+" in the order phone, device id, timestamp, rand. For
         * example, rand 456 and timestamp T give "<phone>+<deviceId>+T+456".
         */
        private fun getExtra(phone: String, rand: Int, timestamp: Long): String {
            return String.format("%s+%s+%d+%d", phone, DeviceUtils.getDeviceId(), timestamp, rand)
        }

        /**
         * Uses a different order from getExtra: device id, rand, timestamp, the fixed literal,
         * then phone. The joined string is hashed with Md5Utils, so only the digest is sent.
         */
        private fun getSign(phone: String, rand: Int, timestamp: Long): String {
            val sign = String.format(
                "%s+%d+%d+%s+%s", DeviceUtils.getDeviceId(), rand, timestamp, "SIGN_SALT", phone
            )
            return Md5Utils.getMD5String(sign)
        }

        /**
         * Unlike the other bind methods, this one passes the raw result code to the callback
         * rather than a Boolean. The callback gets the server code on success, null when the
         * response is null, and -1 when the call fails.
         */
        fun bindThirdPlatform(
            openId: String?,
            token: String?,
            thirdPart: ThirdPart?,
            type: Int,
            scope: CoroutineScope,
            callback: (Int?) -> Unit
        ) {
            Logz.tag(tag).d("Bind Third Platform")
            scope.launch {
                val bindAccountServiceClient = UserProfileHolder.bindAccountServiceClient
                // Phone and code are left null because this request identifies the account by
                // token, openId and the third-party info. The unionId is taken from thirdPart when
                // present.
                val requestBindPlatform = RequestBindPlatform(
                    platform = type,
                    phone = null,
                    code = null,
                    token = token,
                    openId = openId,
                    thirdPartInfo = thirdPart,
                    unionId = thirdPart?.unionId
                )
                bindAccountServiceClient.bindAccount(requestBindPlatform, object : MethodCallback<ITResponse<ResponseBindPlatform>> {
                    override fun onSuccess(response: ITResponse<ResponseBindPlatform>?) {
                        Logz.tag(tag).d("Bind Third Platform Success, code: ${response?.code}")
                        // A server prompt is posted even when the code reports failure, so the
                        // user sees the server's reason.
                        response?.data?.prompt?.let {
                            PromptUtil.getInstance().postPrompt(it)
                        }
                        callback(response?.code)
                    }

                    override fun onError(error: Exception?) {
                        Logz.tag(tag).w("Bind Third Platform Error, error: ${error?.message}")
                        callback(-1)
                    }
                })
            }
        }

        fun bindPhone(
            scope: CoroutineScope,
            areaCode: String,
            phoneStr: String,
            token: String?,
            verifyCode: String,
            callback: (Boolean) -> Unit
        ) {
            // The coroutine only starts the callback-based request; the result comes later through
            // the MethodCallback, not through the coroutine.
            scope.launch {
                val bindAccountServiceClient = UserProfileHolder.bindAccountServiceClient
                // The area code and number are joined into one formatted phone before being sent.
                // The raw phoneStr is not sent on its own.
                val phone = PhoneNumberValidator.formatPhone(areaCode, phoneStr)
                bindAccountServiceClient.bindAccount(
                    RequestBindPlatform(
                        platform = if (token == null) {
                            20
                        } else {
                            10
                        }, token = token, phone = phone, code = verifyCode,
                        unionId = null, thirdPartInfo = null, openId = null
                    ),
                    object : MethodCallback<ITResponse<ResponseBindPlatform>> {
                        override fun onSuccess(response: ITResponse<ResponseBindPlatform>?) {
                            Logz.tag(tag).d("Bind Third Platform Success, code: ${response?.code}")
                            response?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            // Success needs both a non-null response and code 0. Any other code,
                            // or a null response, reports false.
                            callback(response != null && response.code == 0)
                        }

                        override fun onError(error: Exception?) {
                            Logz.tag(tag).w("Bind Third Platform Error, error: ${error?.message}")
                            callback(false)
                        }
                    })
            }
        }

        /**
         * 解绑第三方账号
         */
        fun unBindThirdPlatform(type: Int, scope: CoroutineScope, callback: (Boolean) -> Unit) {
            scope.launch {
                Logz.tag(tag).d("UnBind Platform")
                // The request carries only the platform type, so the server picks which binding to
                // remove from that value.
                UserProfileHolder.bindAccountServiceClient.unBindPlatform(
                    RequestUnBindPlatform(platform = type),
                    object : MethodCallback<ITResponse<ResponseUnBindPlatform>> {
                        override fun onSuccess(response: ITResponse<ResponseUnBindPlatform>?) {
                            Logz.tag(tag).d("UnBind Platform Success, code: ${response?.code}")
                            response?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            callback(response != null && response.code == 0)
                        }

                        override fun onError(error: Exception?) {
                            Logz.tag(tag).w("UnBind Platform Error, error: ${error?.message}")
                            callback(false)
                        }
                    })
            }
        }

        fun getVerifyPhoneCode(
            scope: CoroutineScope,
            phone: String,
            callback: (Boolean) -> Unit
        ) {
            // Asks the server to check or send a code for a new phone. The phone string is sent
            // exactly as given, without formatPhone.
            scope.launch {

                val bindAccountServiceClient = UserProfileHolder.bindAccountServiceClient
                bindAccountServiceClient.verifyNewPhone(
                    RequestVerifyNewPhone(phone),
                    object : MethodCallback<ITResponse<ResponseVerifyNewPhone>> {
                        override fun onSuccess(response: ITResponse<ResponseVerifyNewPhone>?) {
                            Logz.tag(tag).d("Verify Code Success, code: ${response?.code}")
                            response?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            callback(response != null && response.code == 0)
                        }

                        // Failures report false without a log entry, unlike the bind and unbind
                        // paths.
                        override fun onError(error: Exception?) {
                            callback(false)
                        }
                    })
            }
        }

        /**
         * The callback receives the whole response payload rather than a Boolean. The caller must
         * check its fields; null means either that the call failed or that the response had no
         * data.
         */
        fun verifyOldPhoneCode(scope: CoroutineScope, areaCode: String, phoneStr: String, verifyCode: String, callback: (ResponseVerifyOldPhoneCode?) -> Unit) {
            scope.launch {
                val bindAccountServiceClient = UserProfileHolder.bindAccountServiceClient
                val formatPhone = PhoneNumberValidator.formatPhone(areaCode, phoneStr)
                bindAccountServiceClient.verifyOldPhoneCode(
                    RequestVerifyOldPhoneCode(formatPhone, verifyCode),
                    object : MethodCallback<ITResponse<ResponseVerifyOldPhoneCode>> {
                        override fun onSuccess(response: ITResponse<ResponseVerifyOldPhoneCode>?) {
                            Logz.tag(tag).d("Verify Code Success, code: ${response?.code}")
                            response?.data?.prompt?.let {
                                PromptUtil.getInstance().postPrompt(it)
                            }
                            callback(response?.data)
                        }

                        override fun onError(error: Exception?) {
                            callback(null)
                        }
                    })
            }
        }

        fun getVerifyOldPhoneCode(
            viewModelScope: CoroutineScope,
            areaCode: String,
            phone: String,
            callback: (Boolean) -> Unit
        ) {
            viewModelScope.launch {
                // The random number is in 0 to 999, because Math.random() is below 1 and toInt()
                // drops the fraction. For example, 0.4567 gives 456.
                val extraRand = (1000 * Math.random()).toInt()
                val timeStamp = System.currentTimeMillis()
                val modPhone = PhoneNumberValidator.formatPhone(areaCode, phone)
                // extra and sign share extraRand and timeStamp, so both describe the same request.
                val extra = getExtra(phone, extraRand, timeStamp)
                val sign = getSign(phone, extraRand, timeStamp)
                // requestSendVerifyCode already moves the work to the io scheduler. Observing on
                // the main thread means the callbacks below run on the UI thread.
                requestSendVerifyCode(modPhone, extra, sign).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({ data ->
                    if (!data.hasPrompt()) {
                        logMessage(getMsgByCode(data.rcode))
                    }
                    Logz.tag(tag).d("sendVerifyCode rCode=${data.rcode}")
                    // Only rcode 0 counts as sent. Every other code reports false, even after its
                    // message has been shown.
                    callback(data.rcode == 0)
                }, {
                    // A stream error, such as a failed request, shows the default account error
                    // and reports false.
                    logMessage(getLocalizedString(R.string.login_verify_account_error_default))
                    callback(false)
                })
            }
        }

        /**
         * The client call returns the response directly inside the coroutine, unlike the
         * callback-based methods above.
         */
        fun queryUserPrivileges(scope: CoroutineScope, callback: (Privilege?) -> Unit) {
            scope.launch {
                val userPrivilegeServiceClient = UserProfileHolder.userPrivilegeServiceClient
                val response = userPrivilegeServiceClient.queryUserPrivileges(RequestQueryPrivileges())
                Logz.tag(tag).d("queryUserPrivileges code: ${response.code} user Punish list: ${response.data?.toJsonString()}")
                // Privileges are passed on only when the code is 0. Any other code gives null even
                // if data is present, and a missing payload also gives null.
                val privleges = if (response.code == 0) {
                    response.data?.privileges
                } else {
                    null
                }
                // The callback fires before the prompt is looked up and shown, so the caller sees
                // the privileges first.
                callback(privleges)
                // the last property named "prompt" wins; it is read only when data is present
                var prompt: Prompt? = null
                for (property in ResponseQueryPrivileges::class.memberProperties) {
                    if (property.name == "prompt") {
                        val promptProperty = property as KMutableProperty1<ResponseQueryPrivileges, Prompt?>
                        response.data?.let { prompt = promptProperty.get(it) }
                    }
                }
                // The prompt is shown whatever the response code was; prompt stays null when data
                // is absent.
                showPrompt(prompt)
            }
        }

    }
}

/*
 * Wraps the phone-login passport calls as RxJava Observables built from protobuf messages. Each
 * companion method fills a request builder with a common head from RequestHead.buildHead() plus
 * its own arguments, and hands it to PBRxTask along with an empty response builder. It then sets
 * an op number (and a priority of 0 in every method but requestLoginType), subscribes on the io
 * scheduler and maps the emitted builder to a built response. Login and register also copy
 * AppsFlyerManager attribution fields into the request. Send-code, login and register show any
 * server prompt through PromptUtil before the caller sees the response.
 */
package com.dorvinia.cylavik.login.login.mvvm.repository

import com.google.protobuf.ByteString
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.lizhi.lzauthorize.LZAuthorize
import com.dorvinia.cylavik.commonbusiness.sdk.appsflyer.AppsFlyerManager
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.ext.isNumeric
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The class holds no instance state, and every request lives in the companion object, so callers
 * invoke PongLKitLoginModel.requestX() without constructing anything.
 */
class PongLKitLoginModel {
    companion object {
        /**
         * requestLogin and requestLoginWithExistAccount write this into the platform field, while
         * requestRegister takes platform from its caller instead.
         */
        const val ZERO_VALUE = 0
        const val DEFAULT_PLATFORM = 4
        /**
         * Used as the default network argument of both login methods; requestRegister has no
         * default and needs an explicit value.
         */
        const val DEFAULT_NETWORK = 20
        const val DEFAULT_SOURCE = 22
        const val DEFAULT_CHANNEL = 23

        // 登录返回此码时不弹出提示
        const val RCODE_SILENT = 16

        /**
         * 获取登录方式
         */
        fun requestLoginType(): Observable<PongpongBasic.ResponseLoginType> {
            // Unlike the other requests, this one never calls setPriority, so PBRxTask keeps
            // whatever priority it starts with.
            val requestBuilder = PongpongBasic.RequestLoginType.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    // The apply block runs as soon as this method is called, not at subscription,
                    // so the head is fixed on the builder at call time.
                    head = RequestHead.buildHead()
                },
                PongpongBasic.ResponseLoginType.newBuilder()
            )
            channelOp.setOP(24611)
            // subscribeOn moves the subscription onto RxJava's io scheduler. There is no observeOn
            // here, so map and any doOnNext run on whichever thread PBRxTask emits from, and UI
            // code must add its own observeOn.
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongpongBasic.ResponseLoginType.Builder ->
                    response.build()
                }
            return observable
        }

        /**
         * 国家码
         */
        fun requestCountryCode(lang: String = ""): Observable<PongPongLKitPassport.ResponseLKitPhoneCountryCode> {
            val requestBuilder = PongPongLKitPassport.RequestLKitPhoneCountryCode.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    // lang defaults to an empty string, which is written into the request
                    // unchanged.
                    this.lang = lang
                },
                PongPongLKitPassport.ResponseLKitPhoneCountryCode.newBuilder()
            )
            channelOp.setOP(8705)
            // Every method after requestLoginType sets priority 0 right after its op number.
            channelOp.setPriority(0)
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitPhoneCountryCode.Builder ->
                    response.build()
                }
            return observable
        }

        /**
         * 发送验证码
         */
        fun requestSendVerifyCode(
            lang: String = "",
            phone: String, extra: String, sign: String
        ): Observable<PongPongLKitPassport.ResponseLKitPhoneCodeSend> {
            val requestBuilder = PongPongLKitPassport.RequestLKitPhoneCodeSend.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    this.lang = lang
                    this.phone = phone
                    this.extra = extra
                    // extra and sign are passed through untouched; this method neither builds nor
                    // checks them.
                    this.sign = sign
                },
                PongPongLKitPassport.ResponseLKitPhoneCodeSend.newBuilder()
            )
            channelOp.setOP(8706)
            channelOp.setPriority(0)
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitPhoneCodeSend.Builder ->
                    response.build()
                }
                .doOnNext {
                    // doOnNext runs before the subscriber's onNext, so the prompt appears first.
                    // It appears whenever the response carries one, whatever the outcome, and a
                    // response without a prompt shows nothing.
                    if (it.hasPrompt()) {
                        PromptUtil.getInstance()
                            .showPromptWithDefaultContext(it.prompt)
                    }
                }
            return observable
        }

        /**
         * 验证码验证接口
         */
        fun requestVerifyPhoneCode(
            lang: String,
            phone: String,
            code: String
        ): Observable<PongPongLKitPassport.ResponseLKitVerifyPhoneCode> {
            val requestBuilder = PongPongLKitPassport.RequestLKitVerifyPhoneCode.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    this.lang = lang
                    this.phone = phone
                    this.code = code
                },
                PongPongLKitPassport.ResponseLKitVerifyPhoneCode.newBuilder()
            )
            channelOp.setOP(8712)
            channelOp.setPriority(0)
            // No prompt handling here, so the caller must read the verify result and any prompt
            // itself.
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitVerifyPhoneCode.Builder ->
                    response.build()
                }
            return observable
        }

        /**
         * 登录
         */
        fun requestLogin(
            lang: String,
            phone: String,
            code: String,
            network: Int = DEFAULT_NETWORK,
            struckBindPlatform: PongPongLKitPassport.StructLKitBindPlatform? = null
        ): Observable<PongPongLKitPassport.ResponseLKitLogin> {
            val requestBuilder = PongPongLKitPassport.RequestLKitLogin.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    this.lang = lang
                    this.phone = phone
                    this.code = code
                    // smId is read from LZAuthorize.getAppSource() at call time.
                    smId = LZAuthorize.getAppSource()
                    // The platform is always ZERO_VALUE for this request, whatever the caller
                    // does.
                    platform = ZERO_VALUE
                    this.network = network
                    // The attribution string is sent only when non-empty; an empty adAttribute
                    // leaves af_ad_set unset and skips the INVITE log. Because it is read inside
                    // apply, a value that arrives later does not reach an already-built request.
                    if (AppsFlyerManager.adAttribute.isNotEmpty()) {
                        af_ad_set = AppsFlyerManager.adAttribute
                        Logz.tag("INVITE")
                            .i("广告参数：" + AppsFlyerManager.adAttribute)
                    }
                    // A null bindPlatform leaves the message field absent rather than sending an
                    // empty struct.
                    if (struckBindPlatform != null) {
                        bindPlatform = struckBindPlatform
                    }
                },
                PongPongLKitPassport.ResponseLKitLogin.newBuilder()
            )
            channelOp.setOP(8707)
            channelOp.setPriority(0)
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitLogin.Builder ->
                    response.build()
                }
                .doOnNext {
                    // Both conditions must hold. A prompt with rcode RCODE_SILENT is swallowed
                    // here, but the response still flows on to the subscriber.
                    if (it.hasPrompt() && it.rcode != RCODE_SILENT) {
                        PromptUtil.getInstance()
                            .showPromptWithDefaultContext(it.prompt)
                    }
                }
            return observable
        }

        /**
         * 已注册帐号登录
         */
        fun requestLoginWithExistAccount(
            lang: String,
            phone: String,
            code: String,
            network: Int = DEFAULT_NETWORK,
            struckBindPlatform: PongPongLKitPassport.StructLKitBindPlatform? = null
        ): Observable<PongPongLKitPassport.ResponseLKitGuestLoginOldAccount> {
            // Fills exactly the same fields as requestLogin, including smId, platform ZERO_VALUE
            // and af_ad_set. It differs in its message types and op number, and its response goes
            // through no prompt step.
            val requestBuilder = PongPongLKitPassport.RequestLKitGuestLoginOldAccount.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    this.lang = lang
                    this.phone = phone
                    this.code = code
                    smId = LZAuthorize.getAppSource()
                    platform = ZERO_VALUE
                    this.network = network
                    if (AppsFlyerManager.adAttribute.isNotEmpty()) {
                        af_ad_set = AppsFlyerManager.adAttribute
                        Logz.tag("INVITE")
                            .i("广告参数：" + AppsFlyerManager.adAttribute)
                    }
                    if (struckBindPlatform != null) {
                        bindPlatform = struckBindPlatform
                    }
                },
                PongPongLKitPassport.ResponseLKitGuestLoginOldAccount.newBuilder()
            )
            // Op 8723, not 8707 as in requestLogin, with a different response type.
            channelOp.setOP(8723)
            channelOp.setPriority(0)
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitGuestLoginOldAccount.Builder ->
                    response.build()
                }
            return observable
        }

        /**
         * 查询手机是否已绑定账号
         */
        fun requestCheckAccountExist(
            lang: String,
            phone: String
        ): Observable<PongPongLKitPassport.ResponseLKitCheckAccountExist> {
            val requestBuilder = PongPongLKitPassport.RequestLKitCheckAccountExist.newBuilder()
            // Sends only lang and phone; the caller reads the existence result from the built
            // response.
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    this.lang = lang
                    this.phone = phone
                },
                PongPongLKitPassport.ResponseLKitCheckAccountExist.newBuilder()
            )
            channelOp.setOP(8711)
            channelOp.setPriority(0)
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitCheckAccountExist.Builder ->
                    response.build()
                }
            return observable
        }

        /**
         * 获取手机号登录的方式
         */
        fun requestGetPhoneNumWay(): Observable<PongPongLKitPassport.ResponseGetPhoneNumWay?> {
            // The request carries nothing but the common head.
            val requestBuilder = PongPongLKitPassport.RequestGetPhoneNumWay.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                },
                PongPongLKitPassport.ResponseGetPhoneNumWay.newBuilder()
            )
            channelOp.setOP(8722)
            channelOp.setPriority(0)
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseGetPhoneNumWay.Builder ->
                    response.build()
                }
            return observable
        }

        /**
         * 注册
         */
        fun requestRegister(
            lang: String,
            phone: String,
            code: String,
            name: String,
            country: String,
            province: String,
            city: String,
            gender: Int,
            birthDay: Long,
            portrait: ByteString?,
            platform: Int,
            network: Int,
            struckBindPlatform: PongPongLKitPassport.StructLKitBindPlatform?
        ): Observable<PongPongLKitPassport.ResponseLKitRegister> {
            // Unlike the login methods, every parameter here is required, including platform and
            // network, and no defaults apply.
            val requestBuilder = PongPongLKitPassport.RequestLKitRegister.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    this.lang = lang
                    this.phone = phone
                    this.code = code
                    this.name = name
                    this.country = country
                    // The builder field is named provice and receives the province argument.
                    provice = province
                    this.city = city
                    this.gender = gender
                    this.birthday = birthDay
                    // A null portrait leaves the bytes field at its protobuf default, so no image
                    // is sent.
                    if (portrait != null) {
                        this.portrait = portrait
                    }
                    smId = LZAuthorize.getAppSource()
                    // The caller's platform value is used, instead of the ZERO_VALUE that login
                    // sends.
                    this.platform = platform
                    this.network = network

                    // A non-empty inviteId is parsed with toLong and sent as invaterId; an empty
                    // one leaves the field unset.
                    if (AppsFlyerManager.inviteId.isNotEmpty()) {
                        invaterId = AppsFlyerManager.inviteId.toLong()
                        Logz.tag("INVITE")
                            .i("邀请者ID：" + AppsFlyerManager.inviteId)
                    }
                    // inviteSource is converted only when it is non-empty and passes isNumeric.
                    // For example, "7" becomes 7, while "" or a string that fails isNumeric leaves
                    // invateSource unset.
                    if (AppsFlyerManager.inviteSource.isNotEmpty() && AppsFlyerManager.inviteSource.isNumeric()) {
                        invateSource = AppsFlyerManager.inviteSource.toInt()
                    }
                    // inviteIdentify is copied as a string without any conversion.
                    if (AppsFlyerManager.inviteIdentify.isNotEmpty()) {
                        invateIdentify = AppsFlyerManager.inviteIdentify
                        Logz.tag("INVITE").i("inviteIdentify=：" + invateIdentify)
                    }
                    // This debug line runs on every register call, even when adAttribute is empty.
                    Logz.tag("AppsFlyerAttributeParser")
                        .d("requestRegister AF_AD_SET = " + AppsFlyerManager.adAttribute)
                    if (AppsFlyerManager.adAttribute.isNotEmpty()) {
                        // The register request stores adAttribute in af_ad_tag, whereas both login
                        // requests store it in af_ad_set.
                        af_ad_tag = AppsFlyerManager.adAttribute
                        Logz.tag("INVITE")
                            .i("广告参数：" + AppsFlyerManager.adAttribute)
                    }
                    if (struckBindPlatform != null) {
                        bindPlatform = struckBindPlatform
                    }
                },
                PongPongLKitPassport.ResponseLKitRegister.newBuilder()
            )
            channelOp.setOP(8708)
            channelOp.setPriority(0)
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitRegister.Builder ->
                    response.build()
                }
                .doOnNext {
                    // Any prompt is shown, with no rcode filter like the one requestLogin applies.
                    if (it.hasPrompt()) {
                        PromptUtil.getInstance()
                            .showPromptWithDefaultContext(it.prompt)
                    }
                }
            return observable
        }

        /**
         * 查询用户资料
         */
        fun requestUserInfo(
            lizhiId: Long
        ): Observable<PongPongLKitPassport.ResponseLKitAccessUserInfo> {
            val requestBuilder = PongPongLKitPassport.RequestLKitAccessUserInfo.newBuilder()
            val channelOp = PBRxTask(
                requestBuilder.apply {
                    head = RequestHead.buildHead()
                    // The lookup is keyed only by lizhiId, and no lang is sent with it.
                    this.lizhiId = lizhiId
                },
                PongPongLKitPassport.ResponseLKitAccessUserInfo.newBuilder()
            )
            channelOp.setOP(8709)
            channelOp.setPriority(0)
            // The response goes through no prompt step, so callers handle rcode and any prompt
            // themselves.
            val observable = channelOp.observe().subscribeOn(Schedulers.io())
                .map { response: PongPongLKitPassport.ResponseLKitAccessUserInfo.Builder ->
                    response.build()
                }
            return observable
        }
    }
}

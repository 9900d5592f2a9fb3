/*
 * Declares the launch-screen ad contract: fetch an ad when none is held, report whether a request
 * is in flight, and build an Intent to show one.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import android.content.Intent
import com.dorvinia.cylavik.common.base.router.provider.IBaseService

interface IScreenAdModuleService :IBaseService{

    /**
     * 没有广告则获取一次
     */
    fun getScreenAd(context: Context, onGetScreenAdFail: () -> Unit)


    fun intentFor(context: Context, imgUrl: String, displayTime: Int, action: String) : Intent

    fun isRequestingAd(): Boolean
}

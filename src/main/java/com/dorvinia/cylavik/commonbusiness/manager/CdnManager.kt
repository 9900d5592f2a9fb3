/*
 * Sets up image CDN detection and passes its results to the image loader. init must run first: it
 * starts the detection module, registers a callback and sets the initialized flag. Before that,
 * startDetect does nothing. startDetect registers the CDN list and test file under business id 2
 * and starts detection. When id 2 reports results, the callback gives LZImageLoader the first CDN
 * as the main one, plus the full list.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import com.zentezo.component.cdn.CdnDetectManager
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils

//CDN 入口管理类
object CdnManager {
    const val TAG = "CdnManager"
    private const val TEST_MD5 = "AE179DB7E549D0FFC2FCB6732F5428A4"
    private const val TEST_URL = "https://cdnimg.testcdn.example/user/2020/12/30/2847705755596327938_320x320.png"

    private val DEFAULT_CDN_LIST = listOf(
        "https://cdnimg.chatapp.example",
        "https://cdn.chatapp.example"
    )

    private var initialized = false


    private fun startCdnDetect() {
        var cdnList = DEFAULT_CDN_LIST
        var testMd5 = TEST_MD5
        var testUrl = TEST_URL
        GlobalConfigManager.getInstance().globalConfig?.let {
            // Config replaces the defaults only when imageCdns is non-empty. When testCdns is
            // present, it replaces the MD5 and the URL together.
            if (it.imageCdns?.isNotEmpty() == true) {
                cdnList = it.imageCdns
                Logz.tag(TAG).d("cdnList: $cdnList")
            }
            it.testCdns?.let { bean ->
                testMd5 = bean.testMd5
                testUrl = bean.testUrl
                Logz.tag(TAG).d("testMd5: $testMd5, testUrl: $testUrl")
            }
        }
        // business id 2 is the image CDN
        CdnDetectManager.registerCdnList(2, cdnList, testMd5, testUrl)
    }

    fun init() {
        //初始化CDN探测模块
        Logz.tag(TAG).d("cdn manager init")
        val context = AppContext.getContext()
        CdnDetectManager.init(context, AppConstants.buildCode.toString(), DeviceUtils.getDeviceId(), null)
        CdnDetectManager.addCallback { bizId, cdnResults, httpDns ->
            Logz.tag(TAG).d("cdn detect success")
            // An empty result list makes no setCdn call, so the loader keeps its current CDNs.
            if (bizId == 2 && cdnResults.isNotEmpty()) {
                //设置图片域名
                LZImageLoader.instance()
                    .setCdn(cdnResults[0].cdn, cdnResults.map { it.cdn })
            }
        }
        initialized = true
    }

    fun startDetect() {
        if (initialized) {
            Logz.tag(TAG).d("cdn detect start")
            startCdnDetect()
            CdnDetectManager.start(2)
        }
    }

}

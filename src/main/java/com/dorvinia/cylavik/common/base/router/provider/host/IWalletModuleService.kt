package com.dorvinia.cylavik.common.base.router.provider.host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.tortevan.protocol.business.bean.PayGoodsStruct
import com.tortevan.protocol.business.bean.WalletInfo
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import com.dorvinia.cylavik.common.js.ActivityJsFunction
import java.util.HashMap

/**
 * 描述：钱包服务接口
 */
interface IWalletModuleService : IBaseService{

    /**
     * 页面Class
     */
    fun getAppPrivilegeActivityClass(): Class<*>

    /**
     * 获取钱包信息
     */
    fun getWalletLiveData(): LiveData<WalletInfo>

    /**
     * 更新钱包信息
     */
    fun updateWallet()

    /**
     * 查询商品信息（实时补单用）
     */
    fun startProductsLoop()

    /**
     * 停止查询商品信息
     */
    fun stopProductsLoop()

    /**
     * 订阅sku信息绑定在UI上。
     */
    fun updateProducts()

    /**
     * 补偿订单
     */
    fun startReplenish(activity: Activity)

    /**
     * 停止补偿订单
     */
    fun pauseReplenish()

    /**
     * 购买礼包
     */
    fun purchaseGiftPack(activity:Activity,presentBoxInfo: String)

    /**
     * 刷新token
     */
    fun refreshToken()

    /**
     * 是否首次充值
     */
    fun isFirstRecharge():Boolean

    /**
     * 清除 Token
     */
    fun clearToken()

    /**
     * 初始化支付下单网址
     */
    fun doOnPaymentInit()

    /**
     * 初始化js接口
     */
    fun initFunction(functions: HashMap<String, Class<out ActivityJsFunction>>)

    /**
     * 支付地区
     */
    fun inAvailableRechargeScene(): Boolean

    /**
     * 默认的下单地址
     * @return 默认的下单地址
     */
    fun getDefaultOrderUrl(): String

    /**
     * 刷新来源
     */
    fun refreshH5RechargeSource()

    /**
     * 获取苏丹会员
     */
    fun getSultanVIPActivityIntent(
        context: Context,
        extra: Bundle?,
    ): Intent?

    /**
     * 获取充值页面Intent
     */
    fun getRechargeActivityIntent(
        context: Context,
        currencyType: CurrencyType,
        extra: Bundle?,
    ): Intent?

    fun getPayGood(callback: (PayGoodsStruct) -> Unit)

}

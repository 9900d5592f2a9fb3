/*
 * Builds recharge-page analytics events and hands them to CobubEventTracker, either as a
 * JSONObject sent with trackEventJson or through the tracker's positional helpers for clicks,
 * exposures, view screens and results. Most builders put fixed page fields first. They then add
 * optional fields only when an argument is non-empty or non-null, so missing data leaves the key
 * out instead of sending a blank. Each function turns CurrencyType into page_business_type with
 * its own mapping. Only the recharge result is built off the calling thread, because
 * trackRechargeResultAsync queues reportRechargeResult on ThreadExecutor.COMPUTATION, and no state
 * is shared between the functions.
 */
package app.payment.reporting

import com.zentezo.component.elsavio.constants.PayChannel
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import org.json.JSONException
import org.json.JSONObject

/**
 * 充值相关的埋点追踪工具
 * 统一管理充值页面、充值入口、充值结果等相关的埋点
 */

/**
 * 埋点：充值页面展示
 */
fun trackViewScreen(title: String,currencyType: CurrencyType = CurrencyType.Undefine) {
    BlockTracer2.enter(26330)
    val json = JSONObject().apply {
        put("\$title", title)
        put("page_type", "recharge")
        // Undefine, the default, leaves page_business_type out; Coin gives "gold" and every other
        // defined type, Subscribe included, gives "coin".
        if (currencyType != CurrencyType.Undefine) {
            put("page_business_type", if (CurrencyType.Coin == currencyType) "gold" else "coin")
        }
    }
    CobubEventTracker.trackEventJson("ViewScreen", json)
    BlockTracer2.exit(26330)
}

/**
 * 埋点：充值入口/点击事件
 * 字符串参数为空时不上报对应字段
 */
fun trackAppClick(
    elementName: String,
    currencyType: CurrencyType = CurrencyType.Undefine,// 页面业务类型
    price: String = "",
    amount: String = "",
    payChannelName: String = "",//支付渠道
    businessId: String = "",
    source: String = "",//跳转来源
    pageBusinessId: String = "",
    pageType: String = "",
    businessType: String = "",
    goodsId: String = "",
) {
    BlockTracer2.enter(26327)
    val json = JSONObject().apply {
        put("\$element_name",elementName)
        put("\$title", "充值页")//充值页面
        put("page_type", "recharge")//充值页
        put("exclusive_id","AC2023032926")
        // Here Subscribe maps to "subscription", Coin to "gold" and every other defined type to
        // "coin"; Undefine again omits the key.
        if (currencyType != CurrencyType.Undefine) {
            put("page_business_type", if (currencyType == CurrencyType.Subscribe) "subscription" else (if (CurrencyType.Coin == currencyType) "gold" else "coin"))
        }
        if (pageBusinessId.isNotEmpty()) {
            put("page_business_id",pageBusinessId)
        }
        if (price.isNotEmpty()) {
            put("menu", price)
        }
        if (amount.isNotEmpty()) {
            put("element_business_content", amount)
        }
        if (payChannelName.isNotEmpty()) {
            put("element_business_type", payChannelName)
        }
        if (businessId.isNotEmpty()) {
            put("element_business_id", businessId)
        }
        if (source.isNotEmpty()) {
            put("source", source)
        }
        if (businessType.isNotEmpty()) {
            put("business_type", businessType)
        }
        if (goodsId.isNotEmpty()) {
            put("goods_id", goodsId)
        }
        // JSONObject.put replaces an existing key, so a non-empty pageType overrides the
        // "recharge" page_type set above, while an empty one keeps it.
        if (pageType.isNotEmpty()) {
            put("page_type", pageType)
        }
    }
    CobubEventTracker.trackEventJson("\$AppClick", json)
    BlockTracer2.exit(26327)
}

/**
 * 埋点：banner展示
 *
 * @param bannerId
 */
fun trackBannerClick(bannerId: String){
    BlockTracer2.enter(26326)
    // Reports an element exposure, not a JSON event, passing bannerId through the tracker's
    // positional argument list with the unused slots set to null.
    CobubEventTracker.trackElementExposure("banner","充值页","recharge",null,
        null,null,bannerId)
    BlockTracer2.exit(26326)
}


/**
 * 礼包Tab点击
 */
fun trackGiftTabClick(){
    BlockTracer2.enter(26338)
    // Uses the tracker's click helper with positional arguments; only the element name, the page
    // title and the final id string are set.
    CobubEventTracker.trackAppClick("礼包tab",
        "充值页", null,
        null, null,null,
        null,null, null,null, "AC2023083101")
    BlockTracer2.exit(26338)
}

/**
 * 礼包Tab礼包-商品信息展示
 */
fun trackGiftGoodsClick(goodsName : String?,canBuy: Boolean?,goodsId: String?){
    BlockTracer2.enter(26344)
    // canBuy has three states, but only true gives "1"; false and null both give "0".
    CobubEventTracker.trackElementExposure("礼包商品","充值页",
        null,if (canBuy == true)"1" else "0",null,
        null,goodsId,null,null,
        null,"EE2023083101")
    BlockTracer2.exit(26344)
}

/**
 * 礼包Tab礼包商品Tab点击
 */
fun trackGoodsTabClick(){
    BlockTracer2.enter(26339)
    CobubEventTracker.trackAppClick("礼包商品",
        "充值页", null,
        null, null,null,
        null,null, null,null, "AC2023083102",null)
    BlockTracer2.exit(26339)
}

/**
 * 礼包购买结果
 * @param goodsId 礼包id
 * @param currency 礼包币种类型，1 上报 "0"，2 上报 "1"，其他上报空
 * @param errorCode 状态码
 * @param price 价格
 * @param isSuccess 是否成功
 */
fun trackPackResult(goodsId : String?,currency: Int?,errorCode: String? = null,price: String?,isSuccess: Boolean?){
    BlockTracer2.enter(26340)

    // Example: currency 1 gives "0" and 2 gives "1", while null or any other value gives an empty
    // string that is still passed on rather than dropped.
    val currencyCode = when (currency) {
        1 -> {
            "0"
        }
        2 -> {
            "1"
        }
        else -> ""
    }

    CobubEventTracker.trackResultBackRealTime("PackResult",
        isSuccess,null,goodsId,
        currencyCode,errorCode, price,false,null,null,null,null,"RB2023083101")
    BlockTracer2.exit(26340)
}


/**
 * 埋点：充值页展示（AppViewScreen）带source参数
 * @param currencyType 充值页类型
 * @param source 跳转来源
 * @param pageContent source为26或29时上报的page_content
 * @param menu source为26或29时上报的menu
 *
 */
@Throws(JSONException::class)
fun trackViewScreenWithSource(currencyType: CurrencyType, source: Int, pageContent: String?, menu: String?) {
    BlockTracer2.enter(26325)
    // @Throws makes Java callers handle JSONException from the put calls in this builder.
    val json = JSONObject().apply {
        put("\$title", "充值页")
        put("page_type", "recharge")
        put("exclusive_id","AVS2023032901")
        // GIFT maps to "pack" here, and any other type, Undefine included, still sends
        // page_business_type, as an empty string rather than omitting it.
        val pageBusinessType = when (currencyType) {
            CurrencyType.Coin -> "gold"
            CurrencyType.Gem -> "coin"
            CurrencyType.GIFT -> "pack"
            else -> ""
        }
        put("page_business_type", pageBusinessType)
        // page_content and menu go out only for source 26 or 29 and only when non-null; for
        // example, source 26 with menu null sends page_content alone.
        if (source == 26 || source == 29) {
            pageContent?.let { put("page_content", it) }
            menu?.let { put("menu",it) }
        }
        // source is always sent, converted to its decimal text.
        put("source", source.toString())
    }
    CobubEventTracker.trackEventJson("\$AppViewScreen", json)
    BlockTracer2.exit(26325)
}

/**
 * 埋点：结果回传（ResultBack）
 * 参数为 null 时不上报对应字段
 */

fun trackResultBack(
    resultType: String,
    pageBusinessType : String? = null ,
    pageBusinessId : String? = null ,
    businessType : String? = null ,
    elementBusinessType : String ?= null ,
    elementBusinessId : String ?= null,
    isSuccess : String ?= null ,
    elementBusinessContent: String ?= null,
    source: String ?= null,
    exclusiveId: String ?= null) {

    BlockTracer2.enter(26333)

    val json = JSONObject().apply {
        // result_type is the only required field; each null argument leaves its key out, and
        // isSuccess is sent as whatever string the caller passes.
        put("result_type", resultType)
        pageBusinessType?.let { put("page_business_type", it) }
        pageBusinessId?.let { put("page_business_id", it) }
        businessType?.let { put("business_type", it) }
        elementBusinessType?.let { put("element_business_type", it) }
        elementBusinessId?.let { put("element_business_id", it) }
        isSuccess?.let { put("is_success", it) }
        elementBusinessContent?.let { put("element_business_content", it) }
        source?.let { put("source", it) }
        exclusiveId?.let { put("exclusive_id", it) }
    }
    CobubEventTracker.trackEventJson("ResultBack", json)

    BlockTracer2.exit(26333)
}


/**
 * 特权打点
 * @param currencyType 特权类型
 */
fun trackPrivilegeViewScreen(currencyType: CurrencyType){
    BlockTracer2.enter(26337)
    // Subscribe and CROWN are the only types with a label; every other type is passed as an empty
    // string.
    val pageBusinessType = when (currencyType) {
        CurrencyType.Subscribe -> {
            "vip"
        }
        CurrencyType.CROWN -> {
            "crown"
        }
        else -> {
            ""
        }
    }

    CobubEventTracker.trackAppViewScreen("特权页", null, null, pageBusinessType,null, null, "AVS2023082301")
    BlockTracer2.exit(26337)
}

/**
 * 充值结果打点 异步统一
 */

fun trackRechargeResultAsync(pageBusinessType : String?,
                             isFirst : Boolean?,
                             isSuccess : Boolean?,
                             currency : String = "USD",
                             coin : String?,
                             money : String?,
                             isExtraBonus : Boolean?,
                             source: String?){
    BlockTracer2.enter(26346)
    // Only the report moves onto the COMPUTATION executor. This function returns and records its
    // tracer exit before the event is built, and reportRechargeResult records its own enter/exit
    // on the executor thread.
    ThreadExecutor.COMPUTATION.execute {
        reportRechargeResult(pageBusinessType,isFirst,isSuccess,currency,coin,money,isExtraBonus,source)
    }
    BlockTracer2.exit(26346)
}

 /**
  * Builds the RechargeResult JSON; being file-private, it is reached only from
  * trackRechargeResultAsync, so it runs on the executor thread.
  */
 private fun reportRechargeResult(pageBusinessType : String?,
                          isFirst : Boolean?,
                          isSuccess : Boolean?,
                          currency : String,
                          coin : String?,
                          money : String?,
                          isExtraBonus : Boolean?,
                          source: String?){
     BlockTracer2.enter(26348)

     val json = JSONObject().apply {
         pageBusinessType?.let { put("page_business_type", it) }
         // pay_method is always the GOOGLE channel value, whatever the other arguments are.
         put("pay_method", PayChannel.GOOGLE.channel)
         // is_first is always present, with null and false both giving "0", whereas is_success is
         // omitted when isSuccess is null and otherwise becomes "success" or "fail".
         put("is_first", if (isFirst == true) "1" else "0")
         isSuccess?.let { put("is_success", if (it) "success" else "fail") }
         put("currency", currency)
         coin?.let {
             put("coin", it)
         }
         money?.let {
             put("money", it)
         }
         // is_extra_bonus follows the same rule: null omits the key, true gives "1" and false
         // gives "0".
         isExtraBonus?.let {
             put("is_extra_bonus", if (it) "1" else "0")
         }
         source?.let {
             put("source", it)
         }
     }
     CobubEventTracker.trackEventJson("RechargeResult", json)
     BlockTracer2.exit(26348)
}

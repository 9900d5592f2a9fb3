/*
 * Builds a first-recharge reward record from JSON. The caller's currency type is stored as given,
 * and each "awardCurrencys" entry that has a "currencyCode" is mapped through
 * CurrencyType.fromH5CurrencyType. Its "currencyQuantity" becomes the coin or gem amount. Activity
 * id, record id, name and finish time are not read here and keep their defaults.
 */
package com.dorvinia.cylavik.wallet.iap.bean

import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import org.json.JSONException
import org.json.JSONObject

class PaymentFirstRechargeInfo {


    // 活动ID
    var activityId:String = ""

    //活动记录ID
    var activityRecordId:String = ""

    //活动名称
    var activityName:String = ""

    //货币类型
    var currencyType:CurrencyType = CurrencyType.Undefine

    // 活动结束时间
    var activityFinishTime:Int = 0

    var coinsAmount = 0
    var gemAmount = 0

    companion object{

        @Throws(JSONException::class)
        fun fromJsonObject(json:JSONObject,currencyType:CurrencyType = CurrencyType.Undefine):PaymentFirstRechargeInfo{
            return PaymentFirstRechargeInfo().apply {
                this.currencyType = currencyType
                // A missing or non-array "awardCurrencys" leaves both amounts at 0.
                json.optJSONArray("awardCurrencys")?.let {
                    val length = it.length()
                    for (i in 0 until length){
                        // getJSONObject throws JSONException for an entry that is not an object,
                        // which is why the factory declares @Throws.
                        val item = it.getJSONObject(i)
                        if (item.has("currencyCode")){
                            val type = CurrencyType.fromH5CurrencyType(item.optString("currencyCode",""))
                            val count = item.optInt("currencyQuantity",0)
                            // A later entry of the same type overwrites an earlier one, and
                            // entries of other types are ignored.
                            if (type == CurrencyType.Coin){
                                coinsAmount = count
                            } else if (type == CurrencyType.Gem){
                                gemAmount = count
                            }
                        }
                    }
                }
            }
        }
    }
}

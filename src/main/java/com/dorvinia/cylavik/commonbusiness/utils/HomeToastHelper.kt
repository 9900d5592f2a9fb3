/*
 * Helpers for coin and countdown displays. They check a price against the session's stored coin
 * balance and launch a parsed action with from, coin and time parameters appended to its URL. They
 * also group thousands and pull single digits out of numbers; openAction compares its source with
 * SEND_GUIDE.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.app.Activity
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.json.JSONException
import org.json.JSONObject
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object HomeToastHelper {
    const val HOME_TOAST = "hometoast"
    const val SEND_GUIDE = "sendguide"
    const val LIVE_HOME_TOAST = "livehometoast"

    /**
     * count > 0 gives the balance minus count * price, which can be negative (balance 500, count
     * 3, price 120 gives 140). count 0 gives -1 when the balance is under one price, else 0; other
     * counts and exceptions give 0.
     */
    fun calculateRemainingCoins(count: Int, productPrice: Int): Int {
        try {
            var measurePrice = 0
            var huobi = SessionStorage.getInstance().getCoinBalance()
            if (count > 0) {
                //计算新结余的货币
                measurePrice = huobi - (count * productPrice)
            } else if (count == 0) {
                if (huobi < productPrice) {
                    return -1
                }
            }
            return measurePrice
        } catch (e: java.lang.Exception) {
            Logz.e(e)
        }
        return 0
    }

    @Throws(JSONException::class)
    fun openAction(activity: Activity, actionStr: String?, source: String, coin: String?) {
        var action = Action.parseJson(JSONObject(actionStr), "")
        var builder = StringBuilder()
        builder.append("?")
        builder.append("from=${source}")
        // A null or empty coin is appended as is, so null prints "null". Otherwise toInt, which
        // throws on non-numbers, is clamped to 64..100: 30 becomes 64 and 250 becomes 100.
        if (coin == null || coin.isEmpty()) {
            builder.append("&coin=${coin}")
        } else {
            var mcoin = coin.toInt()
            if (mcoin > 100) {
                mcoin = 100
            } else if (mcoin < 64) {
                mcoin = 64
            }
            builder.append("&coin=${mcoin}")
        }
        builder.append("&time=${System.currentTimeMillis()}")
        // The query, starting with "?", is appended directly to the existing URL.
        action.url = action.url + builder
        if (source == SEND_GUIDE) {
            action.fromWhere = "live_studio_send_gift_guidance"
        }
        ModuleServiceUtil.HostService.actionService?.action(action, activity)
    }

    fun formatCoin(coin: Long): String {
        val pattern = "#,###"
        val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        val formatter = DecimalFormat(pattern, symbols)
        // 1234567 becomes 1,234,567.
        return formatter.format(coin)
    }

    fun getHundredsDigit(globalNum: Int): Int {
        // The result is not bounded to one digit: 1234 gives 12.
        return globalNum / 100
    }

    fun getTensDigit(globalNum: Int): Int {
        return globalNum % 100 / 10
    }

    fun getOnesDigit(currentTime: Int): Int {
        return currentTime % 10
    }

    //分钟的十位
    fun getMinuteTensDigit(currentTime: Int): Int {
        // currentTime is in seconds: 754 s is 12 minutes, so the tens digit is 1 and the ones
        // digit is 2.
        return (currentTime / 60) / 10
    }

    //分钟的数字
    fun getMinuteOnesDigit(currentTime: Int): Int {
        return (currentTime / 60) % 10
    }

    //秒的十位
    fun getSecondTensDigit(currentTime: Int): Int {
        val remain = currentTime % 60
        var tensDigit = 0
        // 754 s leaves 34 seconds, giving 3.
        if (remain != 0 && remain >= 9) {
            tensDigit = remain / 10
        }
        return tensDigit
    }
}

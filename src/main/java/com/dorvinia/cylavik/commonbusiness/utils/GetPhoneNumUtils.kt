/*
 * Reads the device's phone number and strips the local dialling prefix from it. The prefix comes
 * from the country code given by IpLocationManager, looked up through PhoneAreaCodeLookup, with
 * "+60" used when the lookup finds nothing. The returned list holds at most one number and is
 * empty if reading fails.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.process.PhoneAreaCodeLookup
import com.dorvinia.cylavik.commonbusiness.manager.IpLocationManager
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.Locale

class GetPhoneNumUtils {
    companion object {

        @SuppressLint("MissingPermission")
        fun getPhoneNumList(
            context: Activity,
            requestCode: Int
        ): List<String>? {
            val phoneNumList = ArrayList<String>()
            val countryCode = IpLocationManager.getInstance().getCountryCode(context)
            // The country code is upper-cased before lookup, and "+60" is the fallback for an
            // unknown country.
            val areaCode: String? =
                PhoneAreaCodeLookup.getAreaCode(countryCode.uppercase(Locale.getDefault()))
                    ?: "+60"
            // Below API 23 the number is read from the SIM line. Otherwise null is returned rather
            // than an empty list, so callers can tell "unsupported" from "no number".
            if (Build.VERSION.SDK_INT < 23) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                try {
                    // If line1Number is null, assigning it to a non-null String throws, and the
                    // catch below leaves the list empty.
                    var number: String = tm.line1Number
                    // Only the first occurrence of the prefix is removed, wherever it appears:
                    // with prefix "+60", "+60123" becomes "123".
                    number = number.replaceFirst(areaCode.toString(), "")
                    if (number.isNotEmpty()) {
                        phoneNumList.add(number)
                    }

                } catch (e: Exception) {
                    Logz.tag("ThirdPl").d("6.0以下获取当前手机号异常:" + e.message)
                }

            } else {
                Logz.tag("ThirdPl").d("安卓6.0以上系统，无读取手机状态权限,无法获取手机号")
                return null
            }
            return phoneNumList
        }
    }
}

/*
 * Receives the SMS Retriever broadcast and, on success, takes the first run of four to six digits
 * from the message and posts it as a one-time code event. On timeout it only logs. The broadcast
 * comes only after startSMSRetriever has started a retrieval task.
 */
package com.dorvinia.cylavik.login.login.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.dorvinia.cylavik.login.common.event.OneTimeCodeEvent
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.regex.Pattern

class SMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            extras?.let {
                //获取短信检索任务的状态
                val status = it.get(SmsRetriever.EXTRA_STATUS) as Status
                // Status codes other than SUCCESS and TIMEOUT are ignored.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        //成功接收到短信，短信内容在Bundle中获取
                        val sms = it.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        // The greedy {4,6} match takes the first digit run. "Code 4821" yields
                        // "4821", and an eight-digit run "12345678" yields "123456".
                        val pattern = Pattern.compile("[0-9]{4,6}")
                        val matcher = pattern.matcher(sms)
                        if (matcher.find()) {
                            OneTimeCodeEvent.post(matcher.group())
                            Logz.tag("ThirdPlat").i("已匹配到验证码")
                        } else {
                            Logz.tag("ThirdPlat").i("没匹配上验证码")
                        }
                    }
                    CommonStatusCodes.TIMEOUT -> {
                        Logz.tag("ThirdPlat").i("读取验证码超时")
                    }
                }
            }
        }
    }

}

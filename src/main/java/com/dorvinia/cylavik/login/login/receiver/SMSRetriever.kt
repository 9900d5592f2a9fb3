/*
 * Starts a Play services SMS Retriever task for the activity and only logs whether the start
 * succeeded. The matching SMS is delivered later through the broadcast that SMSBroadcastReceiver
 * handles.
 */
package com.dorvinia.cylavik.login.login.receiver

import android.app.Activity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dorvinia.cylavik.lzlogan.Logz

class SMSRetriever {

    //开启短信验证服务
    fun startSMSRetriever(activity: Activity) {
        val client = SmsRetriever.getClient(activity)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { _: Void? ->
            Logz.tag("ThirdPlat").i("调起监听短信任务成功")
        }
        task.addOnFailureListener { e ->
            Logz.tag("ThirdPlat").i("调起监听短信任务异常：${e}")
        }
    }
}

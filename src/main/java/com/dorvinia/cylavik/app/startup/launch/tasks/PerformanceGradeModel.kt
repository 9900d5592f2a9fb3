/*
 * Asks the passport service for a device performance grade by model and memory string and passes
 * an Int grade to the callback. On success the callback gets the server's thresholds value; on
 * error it gets 4. Either way the caller has a grade and needs no error path.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import com.tortevan.protocol.user.request.RequestGetDeviceConfigs
import com.tortevan.protocol.user.response.ResponseGetDeviceConfigs
import com.tortevan.protocol.user.service.PassportServiceClient
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.lzlogan.Logz

class PerformanceGradeModel {

    companion object {

        private const val TAG = "PerformanceGradeModel"

        /**
         * 请求
         */
        fun requestDeceivePerformanceGrade(model: String?, memory: String?, callback: (Int) -> Unit) {
            val request = RequestGetDeviceConfigs(model, memory)
            PassportServiceClient().applyDefaultConfig().getDeviceConfigs(request, object : MethodCallback<ITResponse<ResponseGetDeviceConfigs>> {
                override fun onSuccess(response: ITResponse<ResponseGetDeviceConfigs>?) {
                    Logz.tag(TAG).d("Get device performance grade success, grade: ${response?.data?.userInfo?.thresholds}")
                    // Any null along response, data, userInfo or thresholds falls back to 4; for
                    // example, a success with no userInfo still yields 4.
                    val grade = response?.data?.userInfo?.thresholds ?: 4
                    callback.invoke(grade)
                }

                override fun onError(e: java.lang.Exception?) {
                    Logz.tag(TAG).e("Get device performance grade Error, Throwable: ${e?.message}")
                    callback.invoke(4)
                }
            })
        }
    }
}

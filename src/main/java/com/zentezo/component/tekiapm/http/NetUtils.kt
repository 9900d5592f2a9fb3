/*
 * Returns the network type from a cache that is filled on first use and then refreshed by a
 * NetStateWatcher listener on each network change.
 */
package com.zentezo.component.tekiapm.http

import android.content.Context
import com.zentezo.component.basetool.common.NetStateWatcher
import com.zentezo.component.basetool.network.ConnectivityUtils
import logging2.TekiLogger

class NetUtils {
    companion object {
        private const val UNKNOWN_NET_TYPE = "未知"
        private var cachedNetworkType: String = UNKNOWN_NET_TYPE

        fun getNetworkType(context: Context?): String {
            if (context == null) {
                TekiLogger.i("apm.NetUtils", "未执行初始化方法，无法获取网络类型")
                return UNKNOWN_NET_TYPE
            }
            // While the cached value is still the unknown placeholder, each call queries the type
            // again and registers another refresh listener.
            if (cachedNetworkType == UNKNOWN_NET_TYPE) {
                TekiLogger.i("apm.NetUtils", "unknown net type")
                cachedNetworkType = ConnectivityUtils.getNetworkType(context);

                NetStateWatcher.addListener {
                    cachedNetworkType = ConnectivityUtils.getNetworkType(context);
                }
            }
            return cachedNetworkType;
        }
    }
}

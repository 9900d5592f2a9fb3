package com.zentezo.component.quasafen.push.utils

import app.push.PushDispatch
import quasafen.report.QuasafenLogger

/**
 * Computes the server clock offset from one NTP-style round trip.
 */
class DelayUtils {
    companion object {
        private val tag: String = PushDispatch.moduleName + ".DelayUtils"

        /**
         * 同步：服务器授时，需要保证跟服务端时钟同步。采用NTP授时方案，得到服务端时间戳。
         * NTP协议是基于UDP协议报文进行时间同步的。
         * 授时过程中考虑了数据包往返传输途中的延迟时间，假设网络延迟一致，这样可以得到本地真实时间。
         *
         * 首先考虑网络延迟，假设一轮往返t0往、t0返一致，同理t1，得出t0=t1的结论；
         * 设服务器与客户端的时间差为offset,所以：（ct0+offset）=（st0-offset）,
         * 同理（ct1+offset）=（st1+offset），得出结论offset=[(ct0-st0)+(ct1-st1)]/2
         *
         * @param ct0 客户端发包时刻
         * @param ct1 客户端收包时刻
         * @param st0 服务端收包时刻
         * @param st1 服务端发包时刻
         */
        @JvmStatic
        fun calculateOffsetTime(ct0:Long, ct1:Long, st0:Long, st1:Long):Long {
            // 服务器与本地时间差
            val offsetTime = ((ct0 - st0) + (ct1 - st1)) / 2
            // Example: ct0=1000, st0=900, st1=910, ct1=1020 gives (100+110)/2=105. A positive
            // value means the local clock is ahead. The division truncates toward zero.
            QuasafenLogger.logInfo(tag, "offsetTime=$offsetTime，ct0=$ct0, st0=$st0")

            return offsetTime
        }

    }
}

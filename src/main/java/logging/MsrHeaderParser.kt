package logging

import model.MsrBean
import okhttp3.Response
import java.util.Locale

object MsrHeaderParser {

    /**
     * 解析Msr相关的HTTP响应头
     *
     * @param response HTTP响应对象
     * @return MsrBean 解析后的Msr头部信息，如果response为null则返回null
     */
    fun parseMsrHeaders(response: Response?): MsrBean? {
        if (response == null) return null

        val headers = response.headers()
        val headerCount = headers.size()
        val msrHeaders = MsrBean()

        // 遍历所有响应头，找到包含"msr"字符串（不区分大小写）的key
        for (i in 0 until headerCount) {
            val key = headers.name(i)
            // Keys are lowercased with the device locale. For example, "X-Msr-Id" is stored as
            // "x-msr-id". Headers whose names differ only in case share one entry, and the later
            // value overwrites the earlier.
            val lowercaseKey = key.lowercase(Locale.getDefault())
            if (lowercaseKey.contains("msr", true)) {
                msrHeaders.headers[lowercaseKey] = headers.value(i)
            }
        }

        // This returns an empty MsrBean, not null, when no header matches.
        return msrHeaders
    }

    /**
     * 获取Msr相关的HTTP响应头值
     *
     * @param response HTTP响应对象
     * @return String 获取到的Msr头部值，如果没有找到则返回null
     */
    fun getMsrHeaderValue(response: Response?): String? {
        // 解析响应头获取MsrHeaders对象
        val msrHeaders = parseMsrHeaders(response)
        // 尝试获取第一个值
        var value = msrHeaders?.firstValue()
        // 如果第一个值为空，则尝试获取最后一个值
        if (msrHeaders == null || value == null) {
            value = msrHeaders?.lastValue()
        }
        return value
    }
}

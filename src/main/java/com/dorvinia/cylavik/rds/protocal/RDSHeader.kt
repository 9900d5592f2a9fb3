/*
 * Holds one process-wide set of app and device identifiers and renders them as an ampersand-joined
 * key=value string for upload requests. init must run once before instance is read, and later init
 * calls are ignored, so the first values stick. Device model and OS version are captured at init.
 * The time zone and the NTP round-trip delay and offset are read again on every toString call.
 * serialize hands the object to the header serializer from the agent configuration instead of
 * using toString directly.
 */
package com.dorvinia.cylavik.rds.protocal

import com.zentezo.component.basetool.common.BaseToolUtils
import com.zentezo.component.basetool.ntp.NtpTime
import com.dorvinia.cylavik.rds.delegate.RDSAgentDelegate
import com.dorvinia.cylavik.rds.util.e
import com.dorvinia.cylavik.rds.util.getOSVersion
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RDSHeader private constructor(
        private val mDeviceid: String?,
        private val mPackage: String?,
        private val mAppkey: String?,
        private val mVercode: String?,
        private val mChannelid: String?,
        private val mAppid: String?,
        private val mProcessname: String?,
        private val mAppSTime: Long?,
        private val mSession: String?,
        private val mBizInfo: String?,
        private val mDevModel: String?,
        private val mVerName: String?,
        private val mOSVersion: String?
) : RDSData() {

    /**
     * 格式化成功时区, 如中国默认的是GMT+8
     *
     * @return 格式化后的字符串或空
     */
    private fun formatTimeZone(): String {
        // Any failure while building the zone text, such as an offset string shorter than
        // expected, is logged and yields an empty string, so the header then carries "timezone="
        // with no value.
        return try {
            val rfc822Time = SimpleDateFormat("Z", Locale.getDefault()).format(Date())
            // "Z" gives e.g. "+0800"; the sign is kept and the hours "08" parse to 8, giving
            // "GMT+8". Minutes other than "00" follow a colon, so "+0530" becomes "GMT+5:30".
            val parseInt: Int = rfc822Time.substring(1, 3).toInt()
            val builder = StringBuilder()
            builder.append("GMT").append(rfc822Time[0]).append(parseInt)
            if (rfc822Time.substring(3, 5) != "00") {
                builder.append(":").append(rfc822Time.substring(3, 5))
            }
            builder.toString()
        } catch (e: Exception) {
            e(e)
            ""
        }
    }

    override fun type(): Int {
        return 0
    }

    override fun toString(): String {
        // A null start time becomes the text "null"; string concatenation below does the same for
        // every other null field.
        val appSTimeStr = mAppSTime.toString()
        //格式化时区
        val timeZoneString = formatTimeZone()
        // ntp时间校正
        val ntp = NtpTime
        // Values are concatenated as they are, with no encoding. rtDelay and timeOffset come from
        // NtpTime at the moment of the call, so two calls can differ.
        return "deviceid=" + mDeviceid + "&" +
                "package=" + mPackage + "&" +
                "appkey=" + mAppkey + "&" +
                "vercode=" + mVercode + "&" +
                "channelid=" + mChannelid + "&" +
                "appid=" + mAppid + "&" +
                "processname=" + mProcessname + "&" +
                "appSTime=" + appSTimeStr + "&" +
                "session=" + mSession + "&" +
                "timezone=" + timeZoneString + "&" +
                "bizInfo=" + mBizInfo + "&" +
                "devModel=" + mDevModel + "&" +
                "verName=" + mVerName + "&" +
                "OSVersion=" + mOSVersion + "&" +
                "rtDelay=" + ntp.getRoundTripDelay() + "&" +
                "timeOffset=" + ntp.getTimeOffset();
    }

    /**
     * The wire format depends on the configured headerSerializer; RDSSender.send uses toString
     * instead of this method.
     */
    override fun serialize(): String? {
        return RDSAgentDelegate.instance.rdsConfig.headerSerializer.serialize(this);
    }

    companion object {
        private var singleton: RDSHeader? = null

        /**
         * 初始化 RDSHeader
         */
        @JvmStatic
        fun init(
                mDeviceid: String?,
                mPackage: String?,
                mAppkey: String?,
                mVercode: String?,
                mChannelid: String?,
                mAppid: String?,
                mProcessname: String?,
                mAppSTime: Long?,
                mVerName: String?,
                mSession: String?,
                mBizInfo: String?
        ) {
            // First call wins: a later init with different values is silently ignored, and device
            // model and OS version are sampled only here.
            if (singleton != null) {
                return
            }
            singleton = RDSHeader(
                    mDeviceid, mPackage, mAppkey, mVercode, mChannelid, mAppid, mProcessname, mAppSTime, mSession,
                    mBizInfo, BaseToolUtils.getDeviceModel(), mVerName, getOSVersion()
            )
        }

        val instance: RDSHeader
            get() {
                // Reading this before init throws. RDSSender.send catches that and returns false.
                return singleton ?: throw RuntimeException("没有调用 RDSHeader 的 init 方法！")
            }
    }
}

/*
 * Builds the protobuf head attached to requests from static fields shared across the process plus
 * login state read at build time. Setters change the values that later buildHead calls use.
 * buildHead fills in the session and device ids the first time they are empty and keeps them. It
 * resets and re-reads the user id on every call and signs the head with an MD5 of the sign key,
 * session id, user id and current time. getTimeZone supplies the head's GMT offset string.
 */
package com.dorvinia.cylavik.network;

import androidx.annotation.Nullable;

import com.ishumei.smantifraud.SmAntiFraud;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.AppConstants;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.IdGenerator;
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.utils.CountryCodeProvider;
import com.dorvinia.cylavik.utils.LanguageManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RequestHead {

    private static int appId = AppInfo.appId;

    private static String channelId = AppInfo.channelId;

    private static String signKey = AppInfo.signKey;

    private static int clientVersion = AppConstants.buildCode;

    private static int sourceType = 0;

    private static String extra = "";

    /**
     * Stays -1 only until the first buildHead, which sets it to 0 and then to the logged-in uid.
     */
    private static long userId = -1;

    /**
     * Overwritten with the request language on every buildHead, so a value from setDeviceInfo
     * lasts only until the next build.
     */
    private static String deviceInfo = null;

    private static String country = "MY";

    private static String countryOverride;

    /**
     * Set to the device id the first time buildHead finds it empty, then kept.
     */
    private static String sessionId = "";

    private static String deviceId = "";

    private static String gatewayAddress = "";

    @Nullable
    public static String getTimeZone() {
        BlockTracer2.enter(61968);
        String result;
        try {
            // Pattern Z gives a sign plus four digits, such as +0530. The substrings split this
            // into hours and minutes, so +0530 becomes GMT+5:30 and -0800 becomes GMT-8, with
            // parseInt dropping the leading zero.
            SimpleDateFormat format = new SimpleDateFormat("Z", Locale.getDefault());
            result = format.format(new Date());
            char sign = result.charAt(0);
            int offset = Integer.parseInt(result.substring(1, 3));
            int minutes = Integer.parseInt(result.substring(3, 5));
            result = "GMT" + sign + offset;
            if (minutes != 0) {
                result = result + ":" + String.format(Locale.US, "%02d", minutes);
            }
        } catch (Exception e) {
            // Any format or parse failure is logged and yields null, which buildHead treats as no
            // time zone.
            Logz.error(e);
            BlockTracer2.exit(61968);
            return null;
        }
        BlockTracer2.exit(61968);
        return result;
    }

    public static LZModelsPtlbuf.head buildHead() {
        BlockTracer2.enter(61967);
        LZModelsPtlbuf.head.Builder HeadBuilder = LZModelsPtlbuf.head.newBuilder();
        long msgId = IdGenerator.nextId();
        // 0 marks Wi-Fi and 1 marks any other connection.
        int netType = 0;
        if (!DeviceUtils.isWifi(AppContext.getContext())) {
            netType = 1;
        }
        if (StringUtils.isNullOrEmpty(sessionId)) {
            sessionId = DeviceUtils.getDeviceId();
        }
        // Cleared on every build, so without a login the signature uses 0 and not the uid of an
        // earlier session.
        userId = 0;
        SessionDBHelper sessionDBHelper = SessionStorage.getSessionDBHelper();
        Long uid = null;
        String token = null;

        // If the helper is missing or nobody is logged in, uid and token stay null and the head
        // omits both.
        if (sessionDBHelper != null && sessionDBHelper.isLoggedIn()) {
            uid = sessionDBHelper.getCurrentUid();
            userId = uid;
            token = sessionDBHelper.getValue2(14, "");
        }

        // The current time in milliseconds makes the MD5 sign differ between calls, even within
        // the same session.
        String rdk = signKey
                + sessionId
                + userId
                + System.currentTimeMillis();
        HeadBuilder.setMsgId(msgId);
        HeadBuilder.setNetType(netType);
        HeadBuilder.setSessionId(sessionId);
        if (uid != null) {
            HeadBuilder.setUserId(uid);
        }
        if (!StringUtils.isNullOrEmpty(token)) {
            HeadBuilder.setToken(token);
        }
        HeadBuilder.setSign(Md5Utils.md5(rdk));
        HeadBuilder.setClientVersion(clientVersion);
        HeadBuilder.setSourceType(sourceType);
        HeadBuilder.setAppId(appId);
        final String locale = LanguageManager.INSTANCE.getRequestLanguageParam();
        deviceInfo = locale;

        // A non-empty override takes precedence; setting it to null or empty falls back to
        // CountryCodeProvider on the next build.
        if (countryOverride != null && countryOverride.length() > 0) {
            country = countryOverride;
        } else {
            country = CountryCodeProvider.getInstance(AppContext.getContext()).getCountryCode();
        }
        
        // Fetched only while still empty, so the first non-empty id is reused for the rest of the
        // process.
        if (StringUtils.isNullOrEmpty(deviceId)){
            deviceId = SmAntiFraud.getDeviceId();
        }
        String timeZone = getTimeZone();
        if (!StringUtils.isNullOrEmpty(timeZone)) {
            HeadBuilder.setTimeZone(timeZone);
        }
        // deviceId and country are always set, unlike the fields below, which are skipped when
        // null or empty.
        HeadBuilder.setDeviceId(deviceId);
        HeadBuilder.setCountry(country);
        if (!StringUtils.isNullOrEmpty(channelId)) {
            HeadBuilder.setChannelId(channelId);
        }
        if (!StringUtils.isNullOrEmpty(signKey)) {
            HeadBuilder.setSignKey(signKey);
        }
        if (!StringUtils.isNullOrEmpty(extra)) {
            HeadBuilder.setExtra(extra);
        }
        if (!StringUtils.isNullOrEmpty(deviceInfo)) {
            HeadBuilder.setDeviceInfo(deviceInfo);
        }
        LZModelsPtlbuf.head result = HeadBuilder.build();
        BlockTracer2.exit(61967);
        return result;
    }

    public static void clearSession(String session) {
    }

    public static void setClientVersion(int clientVersion) {
        RequestHead.clientVersion = clientVersion;
    }

    public static void setSignKey(String signKey) {
        RequestHead.signKey = signKey;
    }

    public static void setAppId(int appId) {
        RequestHead.appId = appId;
    }

    public static void setCountryOverride(String country) {
        RequestHead.countryOverride = country;
    }

    public static void setChannelId(String channelId) {
        RequestHead.channelId = channelId;
    }

    public static String getGatewayAddress() {
        return gatewayAddress;
    }

    public static void setGatewayAddress(String gatewayAddress) {
        RequestHead.gatewayAddress = gatewayAddress;
    }

    /**
     * Returns the value from the most recent buildHead, not a live session lookup.
     */
    public static long getUserId() {
        return userId;
    }

    public static void setDeviceInfo(String deviceInfo) {
        RequestHead.deviceInfo = deviceInfo;
    }

    public static int getSourceType() {
        return sourceType;
    }

    public static void setSourceType(int sourceType) {
        RequestHead.sourceType = sourceType;
    }

    /**
     * Sent in the head only when non-empty; the default empty string leaves it unset.
     */
    public static void setExtra(String extra) {
        RequestHead.extra = extra;
    }
}

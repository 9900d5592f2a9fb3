/*
 * Resolves a country code for the device by trying, in order, the country from an IP-based
 * location lookup, the SIM country and the system locale. The lookup result lives in the location
 * field, which the private constructor seeds from the response cached in PlatformFlags. When
 * getCountry finds no country, it schedules requestNetIp on a background pool. That request reads
 * the reply in readIpResponse, parses it with parseLocation, replaces location and caches the raw
 * text. On a first run without a cache, the early calls therefore fall through to the SIM or
 * locale while the lookup runs.
 */
package com.dorvinia.cylavik.commonbusiness.manager;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.component.quasafen.myip.data.LocationBean;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StreamUtils;
import com.dorvinia.cylavik.sdk.platformtools.PlatformFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadDispatcher;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadPools;

import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class IpLocationManager {
    /**
     * Created on the first getInstance call and reused after that, with no locking around the
     * check.
     */
    private static IpLocationManager instance;
    /**
     * This field is never null after construction, because the constructor substitutes an empty
     * bean. A background lookup replaces it as a whole.
     */
    private LocationBean location;

    public static IpLocationManager getInstance() {
        BlockTracer2.enter(74537);
        if (instance == null) {
            instance = new IpLocationManager();
        }
        IpLocationManager ipLocationManager = instance;
        BlockTracer2.exit(74537);
        return ipLocationManager;
    }

    /**
     * Each source is used only if the one before it gave an empty string. The result can still be
     * "" when the locale has no country.
     */
    public String getCountryCode(Context context) {
        BlockTracer2.enter(74538);
        String country = getCountry();
        if (TextUtils.isEmpty(country)) {
            country = getSimCountry(context);
        }
        if (TextUtils.isEmpty(country)) {
            country = getLocaleCountry();
        }
        BlockTracer2.exit(74538);
        return country;
    }

    private String getSimCountry(Context context) {
        BlockTracer2.enter(74539);
        // The SIM ISO code is upper-cased, so "us" becomes "US". An empty value, for example with
        // no SIM, lets getCountryCode fall back to the locale.
        String upperCase = ((TelephonyManager) context.getSystemService("phone")).getSimCountryIso().toUpperCase();
        BlockTracer2.exit(74539);
        return upperCase;
    }

    private String getLocaleCountry() {
        BlockTracer2.enter(74540);
        // Resources.getSystem() reads the device-wide configuration, so this is the first system
        // locale, not any app-level override.
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        if (locale != null) {
            String country = locale.getCountry();
            if (!TextUtils.isEmpty(country)) {
                String upperCase = country.toUpperCase();
                BlockTracer2.exit(74540);
                return upperCase;
            }
        }
        BlockTracer2.exit(74540);
        return "";
    }

    // Returns the known country; when none is known yet, starts a background lookup of the public IP.
    public String getCountry() {
        BlockTracer2.enter(74541);
        if (!TextUtils.isEmpty(this.location.getCountry())) {
            String country = this.location.getCountry();
            BlockTracer2.exit(74541);
            return country;
        }
        // Every call made while the country is empty schedules another lookup. The value read
        // right after scheduling is usually still empty, so a result only appears on later calls.
        ThreadDispatcher.execute(() -> requestNetIp(), ThreadPools.background());
        String country2 = this.location.getCountry();
        BlockTracer2.exit(74541);
        return country2;
    }

    private IpLocationManager() {
        // parseLocation returns null only for an empty cache, which is why the empty-bean fallback
        // below is needed.
        this.location = parseLocation(PlatformFlags.getNetIpCache());
        if (this.location == null) {
            this.location = new LocationBean();
        }
    }

    /**
     * Returns null only for empty input. Malformed JSON, a code other than 0 or a missing "data"
     * object each return a bean with no fields set. The input first passes through
     * PlatformHttpUtils.decodeResponse.
     */
    public static LocationBean parseLocation(String json) {
        String country;
        BlockTracer2.enter(74542);
        if (StringUtils.isEmpty(json)) {
            BlockTracer2.exit(74542);
            return null;
        }
        LocationBean locationBean = new LocationBean();
        try {
            JSONObject root = new JSONObject(PlatformHttpUtils.decodeResponse(json));
            if (root.has("code") && root.getInt("code") == 0 && root.has("data")) {
                JSONObject data = root.getJSONObject("data");
                // ip and city are read in separate try blocks so that a bad value in one does not
                // lose the other. country uses optString, which does not throw.
                try {
                    if (data.has("ip")) {
                        locationBean.setIp(data.getString("ip"));
                    }
                } catch (Exception e) {
                    Logz.error(e);
                }
                try {
                    if (data.has("city")) {
                        locationBean.setCity(data.getString("city"));
                    }
                } catch (Exception e) {
                    Logz.error(e);
                }
                if (data.has("country")) {
                    String optString = data.optString("country");
                    if (!TextUtils.isEmpty(optString)) {
                        country = decodeUnicodeEscapes(optString);
                        Logz.debug("getNetIp countryName =%s", country);
                    } else {
                        // An empty country string is stored as it is, which getCountry treats as
                        // unknown.
                        country = optString;
                    }
                    locationBean.setCountry(country);
                }
            }
        } catch (JSONException e) {
            Logz.error(e);
        }
        BlockTracer2.exit(74542);
        return locationBean;
    }

    private void readIpResponse(HttpURLConnection httpURLConnection) throws Exception {
        BlockTracer2.enter(74545);
        try {
            Logz.debug("getNetIp onUrlConnectionOpen");
            // Only an HTTP 200 reply is read. The raw text is cached even when it parses to an
            // empty bean, so the constructor reloads that same state on the next launch.
            if (httpURLConnection.getResponseCode() == 200) {
                String result = StreamUtils.readString(httpURLConnection.getInputStream());
                Logz.debug("getNetIp onUrlConnectionOpen result=%s", result);
                LocationBean parseLocation = parseLocation(result);
                if (parseLocation != null) {
                    this.location = parseLocation;
                }
                PlatformFlags.saveNetIpCache(result);
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(74545);
    }

    private boolean requestNetIp() {
        BlockTracer2.enter(74544);
        try {
            PlatformHttpUtils.openUrlConnection("https://myip.service.example/myip", "", null, 10000, 10000,
                    connection -> readIpResponse(connection));
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(74544);
        return false;
    }

    public static String decodeUnicodeEscapes(String str) {
        BlockTracer2.enter(74543);
        Matcher matcher = Pattern.compile("(\\\\u(\\p{XDigit}{4}))").matcher(str);
        while (matcher.find()) {
            str = str.replace(matcher.group(1), ((char) Integer.parseInt(matcher.group(2), 16)) + "");
        }
        BlockTracer2.exit(74543);
        return str;
    }
}

/*
 * Resolves an upper-case country code through one lazily created shared instance. getCountryCode
 * prefers a value stored with setCountryCode, then the SIM's ISO country, then the first system
 * locale's country, and finally "MY". getCountryCodeOrEmpty skips the stored value and the
 * default, so it returns "" when neither device source gives a code.
 */
package com.dorvinia.cylavik.utils;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.Locale;

/**
 * 国家代码提供器
 */
public class CountryCodeProvider {
    private String countryCode;

    private static CountryCodeProvider instance;
    private TelephonyManager telephonyManager;
    private String defaultCountry = "MY"; //默认MY

    private CountryCodeProvider(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static CountryCodeProvider getInstance(Context context) {
        BlockTracer2.enter(62081);
        if (instance == null) {
            // Only the application context is passed on, and any context given after the first
            // call is ignored.
            instance = new CountryCodeProvider(context.getApplicationContext());
        }
        CountryCodeProvider provider = instance;
        BlockTracer2.exit(62081);
        return provider;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 获取国家代码, 如果没有则返默认值
     */

    public String getCountryCode() {
        // Every return path calls exit with the same id given to enter, so a new early return must
        // do the same.
        BlockTracer2.enter(62083);
        // An empty stored value counts as unset, so setCountryCode("") falls through to the device
        // lookups.
        if (countryCode != null && countryCode.length() > 0) {
            String code = countryCode;
            BlockTracer2.exit(62083);
            return code;
        }
        String country = getSimCountry();
        if (TextUtils.isEmpty(country)) {
            country = getLocaleCountry();
        }
        if (TextUtils.isEmpty(country)) {
            country = defaultCountry;
        }
        BlockTracer2.exit(62083);
        return country;
    }

    /**
     * 获取国家代码, 如果没有则返回空
     */
    public String getCountryCodeOrEmpty() {
        BlockTracer2.enter(62085);
        String country = getSimCountry();
        if (TextUtils.isEmpty(country)) {
            country = getLocaleCountry();
        }
        String countryOrEmpty = TextUtils.isEmpty(country) ? "" : country;
        BlockTracer2.exit(62085);
        return countryOrEmpty;
    }

    /**
     * 获取SIM卡国家代码
     */
    private String getSimCountry() {
        BlockTracer2.enter(62086);
        if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
            // The SIM value is normalised, for example "my" becomes "MY", so it matches the
            // default's form.
            String simCountry = telephonyManager.getSimCountryIso().toUpperCase();
            BlockTracer2.exit(62086);
            return simCountry;
        }
        BlockTracer2.exit(62086);
        return "";
    }

    /**
     * 获取系统语言设置中的国家代码
     */
    private String getLocaleCountry() {
        BlockTracer2.enter(62088);
        // The locale comes from the system configuration rather than the app's resources, and
        // index 0 is the user's top preference.
        Locale locale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);
        if (locale != null) {
            String country = locale.getCountry();
            if (!TextUtils.isEmpty(country)) {
                country = country.toUpperCase();
                BlockTracer2.exit(62088);
                return country;
            }
        }
        BlockTracer2.exit(62088);
        return "";
    }
}

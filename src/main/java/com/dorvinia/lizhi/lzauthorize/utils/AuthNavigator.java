/*
 * Starts the authorization screens with explicit intents and packs each screen's inputs into
 * string-keyed extras. Every method except startWebPage uses startActivityForResult, so the
 * calling activity gets the outcome in its own onActivityResult under the requestCode it passed
 * in. startWebPage starts its screen without expecting a result.
 */
package com.dorvinia.lizhi.lzauthorize.utils;

import android.app.Activity;
import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.lizhi.lzauthorize.CountryCodeSelectActivity;
import com.dorvinia.lizhi.lzauthorize.PhoneIdentificationActivity;
import com.dorvinia.lizhi.lzauthorize.RegisterUserActivity;
import com.dorvinia.lizhi.lzauthorize.WebActivity;
import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;

public final class AuthNavigator {

    public static final int REQUEST_CODE = 0xB7;

    private AuthNavigator() {
    }

    public static void startCountryCodeSelect(Activity context, int requestCode) {
        BlockTracer2.enter(63270);
        Intent intent = new Intent(context, CountryCodeSelectActivity.class);
        context.startActivityForResult(intent, requestCode);
        BlockTracer2.exit(63270);
    }

    public static void startPhoneIdentification(Activity context, int requestCode) {
        BlockTracer2.enter(63265);
        Intent intent = new Intent(context, PhoneIdentificationActivity.class);
        context.startActivityForResult(intent, requestCode);
        BlockTracer2.exit(63265);
    }

    /**
     * This is the bind variant of startPhoneIdentification. It opens the same screen and adds
     * language, network and platform info under the keys "lang", "network" and "bindPlatformInfo".
     */
    public static void startPhoneIdentificationWithBind(
            String lang,
            int network,
            BindPlatformInfo bindPlatformInfo,
            Activity context,
            int requestCode) {
        BlockTracer2.enter(63266);
        Intent intent = new Intent(context, PhoneIdentificationActivity.class);
        intent.putExtra("lang", lang);
        intent.putExtra("network", network);
        // This putExtra overload only accepts BindPlatformInfo because that type is Parcelable or
        // Serializable. The receiving screen must read it back under this same key.
        intent.putExtra("bindPlatformInfo", bindPlatformInfo);
        context.startActivityForResult(intent, requestCode);
        BlockTracer2.exit(63266);
    }

    /**
     * The phone and code values travel under "phone" and "code". A null value is stored as is and
     * comes back as null on the receiving side.
     */
    public static void startRegisterUser(Activity context, String phone, String code, int requestCode) {
        BlockTracer2.enter(63267);
        Intent intent = new Intent(context, RegisterUserActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivityForResult(intent, requestCode);
        BlockTracer2.exit(63267);
    }

    /**
     * Carries the same extras as startRegisterUser plus the three bind keys. Keep the key names in
     * step with startPhoneIdentificationWithBind, because the receivers look them up by these
     * literal strings.
     */
    public static void startRegisterUserWithBind(
            Activity context,
            String phone,
            String code,
            String lang,
            int network,
            BindPlatformInfo bindPlatformInfo,
            int requestCode) {
        BlockTracer2.enter(63268);
        Intent intent = new Intent(context, RegisterUserActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        intent.putExtra("lang", lang);
        intent.putExtra("network", network);
        intent.putExtra("bindPlatformInfo", bindPlatformInfo);
        context.startActivityForResult(intent, requestCode);
        BlockTracer2.exit(63268);
    }

    /**
     * Uses startActivity, so no result comes back to the caller and no request code is involved.
     */
    public static void startWebPage(Activity context, String title, String url) {
        BlockTracer2.enter(63269);
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
        BlockTracer2.exit(63269);
    }
}

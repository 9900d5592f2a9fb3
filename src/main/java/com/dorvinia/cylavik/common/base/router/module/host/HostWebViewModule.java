/*
 * Opens WebViewActivity under the web path with a URL and display options. The short constructor
 * sends only the url and title. The two longer constructors also send a target id and three flags.
 * The longest adds a nav-bar flag under KEY_HIDE_NAV_BAR. Which constructor is used therefore
 * decides which keys exist, so keys such as KEY_IS_FULL are absent after the short constructor.
 */
package com.dorvinia.cylavik.common.base.router.module.host;

import android.content.Context;

import com.dorvinia.cylavik.common.base.router.module.BaseRouterModule;
import com.dorvinia.cylavik.commonbusiness.utils.HttpRedirectUtils;

/**
 * Description ：WebView跳转类
 */
public class HostWebViewModule extends BaseRouterModule {

    private static final String SCHEME_PREFIX = "cylavik://";
    private static final String APP_NAME = "lizhi";


    public final static String KEY_TARGET_ID = "targetId";
    public final static String KEY_URL = "url";
    public final static String KEY_TITLE = "title";
    public final static String KEY_URL_SHAREABLE = "url_shareable";
    public final static String KEY_IS_FULL = "isFull";
    public final static String KEY_IS_LIGHT = "isLight";
    /**
     * Unlike the other keys, this one is upper case, and the receiving screen must read exactly
     * this string.
     */
    public static final String KEY_HIDE_NAV_BAR = "IS_HIDE_NAV_BAR";


    public HostWebViewModule(Context context, String url, String title) {
        super(context);
        // This constructor stores the URL without redirectUrl and puts the title unchecked. The
        // longer constructors redirect the URL and skip a null title.
        bundleBuilder.putString(KEY_URL, url).putString(KEY_TITLE, title);
    }

    /**
     * @param url            URL
     * @param isUrlShareable 是否可以分享
     * @param title          URL标题
     */
    public HostWebViewModule(Context context, long targetId, String url, boolean isUrlShareable, boolean isFull, boolean isLight,String title) {
        super(context);
        // The bundle holds the redirectUrl result, not the raw argument.
        String tmpUrl = HttpRedirectUtils.redirectUrl(url);
        // The target id is stored unchecked, including 0 or negative values.
        bundleBuilder.putLong(KEY_TARGET_ID, targetId);
        bundleBuilder.putString(KEY_URL, tmpUrl);
        bundleBuilder.putBoolean(KEY_URL_SHAREABLE, isUrlShareable);
        bundleBuilder.putBoolean(KEY_IS_FULL, isFull);
        bundleBuilder.putBoolean(KEY_IS_LIGHT, isLight);
        // Only a null title is skipped; an empty string is still put under KEY_TITLE.
        if (title != null) {
            bundleBuilder.putString(KEY_TITLE, title);
        }
    }

    /**
     * Repeats the constructor above step for step, with an extra KEY_HIDE_NAV_BAR put, so any
     * change to the shared puts has to be made in both.
     */
    public HostWebViewModule(Context context, long targetId, String url, boolean isUrlShareable, boolean isFull, boolean isLight, String title,boolean isHideNavBar) {
        super(context);
        String tmpUrl = HttpRedirectUtils.redirectUrl(url);
        bundleBuilder.putLong(KEY_TARGET_ID, targetId);
        bundleBuilder.putString(KEY_URL, tmpUrl);
        bundleBuilder.putBoolean(KEY_URL_SHAREABLE, isUrlShareable);
        bundleBuilder.putBoolean(KEY_IS_FULL, isFull);
        bundleBuilder.putBoolean(KEY_IS_LIGHT, isLight);
        // Only this constructor writes this key.
        bundleBuilder.putBoolean(KEY_HIDE_NAV_BAR, isHideNavBar);
        if (title != null) {
            bundleBuilder.putString(KEY_TITLE, title);
        }
    }


    @Override
    protected String getModuleName() {
        return WEB_PATH;
    }

    @Override
    protected String getActivityName() {
        return "WebViewActivity";
    }

    @Override
    public int getRequestCode() {
        // Preset request code sent by navigateForResult.
        return 0;
    }
}

/*
 * Resolves resource references written as strings, either "@type/name" or "@" followed by a
 * numeric ID, into colors, drawables or strings, and returns the caller's default when nothing
 * resolves. It also maps visibility keywords and builds android.resource URIs from resource IDs.
 * getResourceId is the shared lookup that the three getters call first, and they treat any
 * positive ID as found.
 */
package com.dorvinia.cylavik.common.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

public class ResourceUtils {

    /**
     * 获取资源id或者解析字符串提取normal 资源或 颜色
     */
    public static int getColorOrDefault(Context context, String resourceName, int defaultResource) {
        // When no ID resolves, a non-empty name is parsed as a color literal, and a missing '#' is
        // added, so "ffff" becomes "#ffff".
        int resourceID = getResourceId(context, resourceName);
        if (resourceID > 0) {
            return context.getResources().getColor(resourceID);
        } else if (!StringUtils.isNullOrEmpty(resourceName)) {
            // 如果首字符不是#，则可能是 ffff 这样省略了#的颜色值。
            return StringUtilsKt.parseColorOrDefaultOf(
                    resourceName.charAt(0) == '#' ? resourceName : "#" + resourceName, defaultResource);
        }
        return defaultResource;
    }

    /**
     * 获取资源id或者解析字符串提取Drawable 资源或其他
     */
    public static Drawable getDrawableOrDefault(Context context, String resourceName, Drawable defaultResource) {
        int resourceID = getResourceId(context, resourceName);
        if (resourceID > 0) {
            return context.getResources().getDrawable(resourceID);
        }
        return defaultResource;
    }

    /**
     * 获取资源id或者解析字符串提取string资源或其他
     */
    public static String getStringOrDefault(Context context, String resourceName, String defaultResource) {
        int resourceID = getResourceId(context, resourceName);
        if (resourceID > 0) {
            return StringUtilsKt.getLocalizedString(resourceID);
        }
        return defaultResource;
    }

    /**
     * 获取资源定位id
     *
     * @return 找到的resID 或者是0
     */
    public static int getResourceId(Context context, String idStringValue) {
        if (!StringUtils.isNullOrEmpty(idStringValue)) {
            // Only strings that start with '@' are looked up, so location1 below is always 0; any
            // exception in the lookup is logged and 0 is returned.
            if (idStringValue.charAt(0) == '@') {
                try {
                    Resources resources = context.getResources();
                    int location1 = idStringValue.indexOf('@');
                    int location2 = idStringValue.indexOf('/');
                    if (location1 >= 0 && location2 >= 0) {
                        // The split is at the first slash: "@drawable/icon" gives type "drawable"
                        // and name "icon". getIdentifier returns 0 when no such resource exists.
                        String resourceType = idStringValue.substring(location1 + 1, location2);
                        String resourceName = idStringValue.substring(location2 + 1);
                        return resources.getIdentifier(resourceName, resourceType, context.getPackageName());
                    } else if (location1 >= 0) {
                        // Without a slash, the rest must be a decimal ID such as "@2131230720";
                        // non-numeric text throws NumberFormatException, which the catch below
                        // handles.
                        String res = idStringValue.substring(location1 + 1);
                        return Integer.valueOf(res);
                    }
                } catch (Exception e) {
                    LegacyLog.error(e);
                }
            }
        }
        return 0;
    }

    /**
     * 解析Visibility 的字段
     */
    public static int parseVisibility(String attribute) {
        if (!StringUtils.isNullOrEmpty(attribute)) {
            // Matching is exact and case-sensitive; null, empty or any other value, such as
            // "Visible", falls through to GONE.
            if (attribute.equals("gone")) {
                return View.GONE;
            } else if (attribute.equals("visible")) {
                return View.VISIBLE;
            } else if (attribute.equals("invisible")) {
                return View.INVISIBLE;
            }
        }
        return View.GONE;
    }

    /**
     * 获取资源uri字符串
     */
    public static String buildResourceUriString(@DrawableRes int mResId) {
        Resources resources = AppContext.getContext().getResources();
        return ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + resources.getResourcePackageName(mResId)
                + '/' + resources.getResourceTypeName(mResId)
                + '/' + resources.getResourceEntryName(mResId);
    }

    /**
     * 获取资源uri
     */
    public static Uri getResourceUri(@DrawableRes int mResId) {
        String uriString = buildResourceUriString(mResId);
        return Uri.parse(uriString);
    }
}

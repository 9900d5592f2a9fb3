/*
 * Asks the launcher to add a home-screen shortcut by broadcasting the legacy INSTALL_SHORTCUT
 * intent with the app name, icon and a MAIN/LAUNCHER intent for the given activity.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.content.Context;
import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class ShortcutUtils{

    /**
     * 创建一个桌面快捷方式
     */
    public static void createShortcut(Context context, String activityName) {
        BlockTracer2.begin(76927);
        // Logged at error level on every call, not only on failure.
        Logz.error("createShortcut");
        //快捷方式的启动intent
        Intent shortcutIntent = new Intent("android.intent.action.MAIN");

        //指定当前的Activity为快捷方式，启动的对象
        shortcutIntent.setClassName(context, activityName);
        // The launch intent targets activityName, which must be a fully qualified class name,
        // inside the passed context's package.
        shortcutIntent.addCategory("android.intent.category.LAUNCHER");

        // 快捷方式的标题
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        String shortCutName = StringUtilsKt.getString(R.string.app_name);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortCutName);
        // 快捷方式的图标
        Intent.ShortcutIconResource shortcutIconResource = Intent.ShortcutIconResource.fromContext(context, R.drawable.icon);
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortcutIconResource);
        //不允许重复创建
        intent.putExtra("duplicate", false);
        //指定快捷方式的启动对象
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        // The broadcast goes out from the application context and returns nothing, so the caller
        // cannot tell whether a launcher added the shortcut.
        AppContext.getContext().sendBroadcast(intent);
        BlockTracer2.end(76927);
    }

}

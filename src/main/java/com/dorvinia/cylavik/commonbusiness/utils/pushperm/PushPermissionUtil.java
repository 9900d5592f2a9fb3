package com.dorvinia.cylavik.commonbusiness.utils.pushperm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm.PermissionStatus;
import com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm.PermissionType;
import com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm.PushPermissionChecker;

/**
 * Checks a push permission and opens the system screen where the user turns it on.
 */
public final class PushPermissionUtil {
    private PushPermissionUtil() {
    }

    public static PermissionStatus getPermissionStatus(Context context, PermissionType type) {
        return PushPermissionChecker.getPermissionStatus(context, type);
    }

    /**
     * The app's notification settings for PERM_NOTIFICATION, its details page otherwise; throws
     * when no activity handles the intent.
     */
    public static void openPermissionSetting(Context context, PermissionType type) {
        Intent intent;
        if (type == PermissionType.PERM_NOTIFICATION) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + context.getPackageName()));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

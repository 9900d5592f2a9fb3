/*
 * Reports whether a push-related permission is opened, closed or not checkable, depending on the
 * PermissionType asked for. Auto-start goes through getAutoStartStatus, which picks a checker by
 * the device's manufacturer string and returns its integer. getPermissionStatus then maps 0 to
 * OPENED, 1 to CLOSED and anything else to NO_SUPPORT, including the -1 for a device with no
 * checker. Notification state comes from NotificationManagerCompat and is only ever OPENED or
 * CLOSED; PERM_NO_CLEAN and every other type always give NO_SUPPORT.
 */
package com.dorvinia.cylavik.commonbusiness.utils.pushperm.perm;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;

/**
 * des 权限检测类
 */

public class PushPermissionChecker {
    private static final String opPostNotificationName = "OP_POST_NOTIFICATION";
    private static final String checkOpMethodName = "checkOpNoThrow";

    /**
     * 获取推送权限的打开情况，目前支持自启动权限和通知权限
     *
     * @param context        上下文
     * @param permissionType 权限类型
     * @return 返回权限的打开情况
     */
    public static PermissionStatus getPermissionStatus(Context context, PermissionType permissionType) {
        MethodTracer.enter(77415);
        if (permissionType == PermissionType.PERM_AUTO_START) {
            //自启动权限检测
            int status = getAutoStartStatus(context);
            // NO_SUPPORT is the default, so any status other than 0 or 1 falls through unchanged;
            // for example, -1 from a device without a checker gives NO_SUPPORT.
            PermissionStatus permissionStatus = PermissionStatus.NO_SUPPORT;
            if (status == 0) {
                permissionStatus = PermissionStatus.OPENED;
            } else if (status == 1) {
                permissionStatus = PermissionStatus.CLOSED;
            }
            MethodTracer.exit(77415);
            return permissionStatus;
        } else if (permissionType == PermissionType.PERM_NOTIFICATION) {
            //通知权限检测
            PermissionStatus permissionStatus;
            // This branch has only two outcomes: the compat helper's boolean decides between
            // OPENED and CLOSED, with no NO_SUPPORT case.
            if (isNotificationEnabled(context)) {
                permissionStatus = PermissionStatus.OPENED;
            } else {
                permissionStatus = PermissionStatus.CLOSED;
            }
            MethodTracer.exit(77415);
            return permissionStatus;
        } else if (permissionType == PermissionType.PERM_NO_CLEAN) {
            // This type is not checked at all and always reports NO_SUPPORT, the same as the final
            // else branch.
            PermissionStatus permissionStatus = PermissionStatus.NO_SUPPORT;
            MethodTracer.exit(77415);
            return permissionStatus;
        } else {
            PermissionStatus permissionStatus = PermissionStatus.NO_SUPPORT;
            MethodTracer.exit(77415);
            return permissionStatus;
        }
    }

    /**
     * 获取自启动权限状态
     *
     * @param context 上下文
     * @return 返回自启动权限打开的状态
     */
    private static int getAutoStartStatus(Context context) {
        MethodTracer.enter(77416);
        // A new checker object is made on each call; none is cached between calls.
        IModelCheckPermmission autoStartChecker = getPermissionChecker();
        // A null checker means the manufacturer is not matched, and -1 is returned so the caller
        // turns it into NO_SUPPORT.
        if (autoStartChecker == null) {
            MethodTracer.exit(77416);
            return -1;
        }
        int status = autoStartChecker.checkAutoStartPermission(context);
        MethodTracer.exit(77416);
        return status;
    }

    /**
     * 判断通知权限是否开启
     *
     * @param context 上下文
     * @return 返回是否有通知权限
     */
    private static boolean isNotificationEnabled(Context context) {
        MethodTracer.enter(77418);
        // NotificationManagerCompat answers for the app as a whole, not for a single notification
        // channel.
        boolean isEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        MethodTracer.exit(77418);
        return isEnabled;
    }

    /**
     * 根据当前机器的厂商获取对应的权限检测类
     *
     * @return 返回厂商对应的权限检测类，不支持的厂商返回null
     */
    private static IModelCheckPermmission getPermissionChecker() {
        MethodTracer.enter(77417);
        IModelCheckPermmission permmission = null;
        // Only the one manufacturer name in the string is matched, ignoring case; every other
        // device gets null and so no auto-start check.
        if (Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")) {
            permmission = new MiuiAutoStartChecker();
        }
        MethodTracer.exit(77417);
        return permmission;
    }
}

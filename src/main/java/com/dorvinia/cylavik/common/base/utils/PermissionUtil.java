/*
 * Checks and requests Android runtime permissions named by PermissionEnum, for an Activity or a
 * Fragment. Each request method returns true when every given permission is already granted, or
 * when the device runs below API 23, where permissions are granted at install time. Otherwise it
 * launches the system request and returns false. The user's answer arrives later in the caller's
 * onRequestPermissionsResult with the same requestCode. The fixed-count variants ask for all their
 * permissions together as soon as any one is missing, while the varargs requestPermissions asks
 * only for the missing ones.
 */
package com.dorvinia.cylavik.common.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dorvinia.cylavik.lzlogan.Logz;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */
public class PermissionUtil {

    /**
     * Maps each supported permission to its Android manifest permission string. getPermission
     * supplies that string to both the check calls and the request calls.
     */
    public enum PermissionEnum {
        RECORD("android.permission.RECORD_AUDIO"),
        WRITE_EXTERNAL_STORAGE("android.permission.WRITE_EXTERNAL_STORAGE"),
        CAMERA("android.permission.CAMERA"),
        READ_EXTERNAL_STORAGE("android.permission.READ_EXTERNAL_STORAGE"),
        ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION"),
        ACCESS_COARSE_LOCATION("android.permission.ACCESS_COARSE_LOCATION"),

        BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT");

        private final String permission;

        PermissionEnum(String permission) {
            this.permission = permission;
        }
        public String getPermission() {
            return permission;
        }
    }

    /**
     * Only checks and never prompts. A null context gives false, the same answer as a permission
     * that is not granted.
     */
    public static boolean hasPermission(Context context, PermissionEnum permissionEnum) {
        if (context == null) {
            return false;
        }
        // Below API 23 (Marshmallow) there is no runtime check, so the permission counts as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(context, permissionEnum.getPermission());
        if (result != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

    /**
     * Returns true if the permission is already granted. It returns false in two cases: when a
     * request was just launched, and when anything threw, the exception being swallowed without
     * logging.
     */
    public static boolean requestPermission(Activity activity, int requestCode, PermissionEnum permissionEnum) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            int result = ContextCompat.checkSelfPermission(activity, permissionEnum.getPermission());
            if (result != PackageManager.PERMISSION_GRANTED) {
                // The answer comes back asynchronously to the activity's
                // onRequestPermissionsResult under requestCode. So false here means "not granted
                // yet", not "denied".
                ActivityCompat.requestPermissions(activity, new String[]{permissionEnum.getPermission()}, requestCode);
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * If either permission is missing, both are requested, including one already granted. For
     * example, CAMERA granted and RECORD missing still sends both strings in one request.
     */
    public static boolean requestTwoPermissions(Activity activity, int requestCode, PermissionEnum permissionEnum, PermissionEnum permissionEnum2) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(activity, permissionEnum.getPermission());
        int result1 = ContextCompat.checkSelfPermission(activity, permissionEnum2.getPermission());
        if (result != PackageManager.PERMISSION_GRANTED || result1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permissionEnum.getPermission(), permissionEnum2.getPermission()}, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Same all-or-nothing rule over three permissions: one missing entry triggers a request for
     * all three.
     */
    public static boolean requestThreePermissions(Activity activity, int requestCode, PermissionEnum permissionEnum, PermissionEnum permissionEnum2, PermissionEnum permissionEnum3) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(activity, permissionEnum.getPermission());
        int result1 = ContextCompat.checkSelfPermission(activity, permissionEnum2.getPermission());
        int result2 = ContextCompat.checkSelfPermission(activity, permissionEnum3.getPermission());
        if (result != PackageManager.PERMISSION_GRANTED || result1 != PackageManager.PERMISSION_GRANTED || result2 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permissionEnum.getPermission(), permissionEnum2.getPermission(), permissionEnum3.getPermission()}, requestCode);
            return false;
        }
        return true;
    }


    /**
     * Varargs form: null entries are skipped, and only permissions not yet granted are requested.
     * An empty or fully granted list returns true. For example, CAMERA granted and RECORD missing
     * with requestCode 7 requests only RECORD_AUDIO under code 7 and returns false.
     */
    public static boolean requestPermissions(Activity activity, int requestCode, PermissionEnum... permissions) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true;
            }
            List<String> permissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                PermissionEnum permission = permissions[i];
                if (permission != null) {
                    int result = ContextCompat.checkSelfPermission(activity, permission.getPermission());
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(permission.getPermission());
                    }
                }
            }
            if (permissionList.size() > 0) {
                // Copies the missing permissions into the array that requestPermissions takes,
                // keeping the order of the arguments.
                String[] _permissions = new String[permissionList.size()];
                for (int i = 0; i < permissionList.size(); i++) {
                    _permissions[i] = permissionList.get(i);
                }
                ActivityCompat.requestPermissions(activity, _permissions, requestCode);
                return false;
            }
        } catch (Exception e) {
            // Exceptions are logged and reported as false, the same result a caller sees for a
            // pending request.
            Logz.error(e);
            return false;
        }
        return true;
    }

    /**
     * The context check comes before the SDK check, so a fragment without a context returns false
     * on every API level.
     */
    public static boolean requestPermissionFragment(Fragment fragment, int requestCode, PermissionEnum permissionEnum) {
        if (fragment.getContext() == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum.getPermission());
        if (result != PackageManager.PERMISSION_GRANTED) {
            // Fragment.requestPermissions delivers the result to this fragment's own
            // onRequestPermissionsResult rather than to the host activity's.
            fragment.requestPermissions(new String[]{permissionEnum.getPermission()}, requestCode);
            return false;
        }
        return true;
    }


    /**
     * Two-permission fragment form. As in the activity version, any missing permission causes both
     * to be requested together.
     */
    public static boolean requestTwoPermissionsFragment(Fragment fragment, int requestCode, PermissionEnum permissionEnum, PermissionEnum permissionEnum2) {
        if (fragment.getContext() == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum.getPermission());
        int result1 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum2.getPermission());
        if (result != PackageManager.PERMISSION_GRANTED || result1 != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{permissionEnum.getPermission(), permissionEnum2.getPermission()}, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Three-permission fragment form, with the same rule: one missing permission sends all three
     * in a single request.
     */
    public static boolean requestThreePermissionsFragment(Fragment fragment, int requestCode, PermissionEnum permissionEnum, PermissionEnum permissionEnum2, PermissionEnum permissionEnum3) {
        if (fragment.getContext() == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum.getPermission());
        int result1 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum2.getPermission());
        int result2 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum3.getPermission());
        if (result != PackageManager.PERMISSION_GRANTED
                || result1 != PackageManager.PERMISSION_GRANTED
                || result2 != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{permissionEnum.getPermission(), permissionEnum2.getPermission(), permissionEnum3.getPermission()}, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Checks six permissions one by one. If any is missing, all six go out in one request in
     * parameter order, and the method returns false until the callback reports the outcome.
     */
    public static boolean requestSixPermissionsFragment(Fragment fragment, int requestCode, PermissionEnum permissionEnum, PermissionEnum permissionEnum2, PermissionEnum permissionEnum3, PermissionEnum permissionEnum4,
                                                        PermissionEnum permissionEnum5, PermissionEnum permissionEnum6) {
        if (fragment.getContext() == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        int result1 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum.getPermission());
        int result2 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum2.getPermission());
        int result3 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum3.getPermission());
        int result4 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum4.getPermission());
        int result5 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum5.getPermission());
        int result6 = ContextCompat.checkSelfPermission(fragment.getContext(), permissionEnum6.getPermission());
        if (result1 != PackageManager.PERMISSION_GRANTED
                || result2 != PackageManager.PERMISSION_GRANTED
                || result3 != PackageManager.PERMISSION_GRANTED
                || result4 != PackageManager.PERMISSION_GRANTED
                || result5 != PackageManager.PERMISSION_GRANTED
                || result6 != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(new String[]{permissionEnum.getPermission(), permissionEnum2.getPermission(), permissionEnum3.getPermission(),
                    permissionEnum4.getPermission(), permissionEnum5.getPermission(), permissionEnum6.getPermission()}, requestCode);
            return false;
        }
        return true;
    }

}

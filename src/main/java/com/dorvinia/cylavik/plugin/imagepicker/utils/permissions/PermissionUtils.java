/*
 * Finds which runtime permissions an activity still lacks, and asks whether a rationale should be
 * shown for a permission. Both work on an activity or either kind of fragment. getActivity
 * resolves the same three host kinds to their activity, and returns null for anything else. Each
 * traced method calls BlockTracer2.exit with its entry id on every return path.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils.permissions;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Returns a new list, in input order, of the permissions whose check result is not
     * PERMISSION_GRANTED (0). Passing no permissions gives an empty list, and a null array fails
     * when its length is read. Example: for CAMERA granted and READ_EXTERNAL_STORAGE not granted,
     * the result is [READ_EXTERNAL_STORAGE].
     */
    @TargetApi(23)
    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        BlockTracer2.enter(15332);
        ArrayList deniedPermissions = new ArrayList();
        String[] array = permissions;
        int length = permissions.length;

        for(int index = 0; index < length; ++index) {
            String permission = array[index];
            if(activity.checkSelfPermission(permission) != 0) {
                deniedPermissions.add(permission);
            }
        }

        BlockTracer2.exit(15332);
        return deniedPermissions;
    }

    @TargetApi(11)
    public static Activity getActivity(Object object) {
        BlockTracer2.enter(15334);
        if(object instanceof Activity) {
            Activity activity = (Activity)object;
            BlockTracer2.exit(15334);
            return activity;
        } else if(object instanceof Fragment) {
            // A fragment that is not attached yields a null activity here, so callers must handle
            // null even for a fragment input.
            FragmentActivity fragmentActivity = ((Fragment)object).getActivity();
            BlockTracer2.exit(15334);
            return fragmentActivity;
        } else if(object instanceof android.app.Fragment) {
            Activity frameworkActivity = ((android.app.Fragment)object).getActivity();
            BlockTracer2.exit(15334);
            return frameworkActivity;
        } else {
            BlockTracer2.exit(15334);
            return null;
        }
    }

    /**
     * Sends the question to the host's own API so that the answer matches the host that requests
     * the permission; an unsupported object type gives false.
     */
    @TargetApi(23)
    public static boolean shouldShowRequestPermissionRationale(Object object, String permission) {
        BlockTracer2.enter(15333);
        if(object instanceof Activity) {
            boolean activityResult = ActivityCompat.shouldShowRequestPermissionRationale((Activity)object, permission);
            BlockTracer2.exit(15333);
            return activityResult;
        } else if(object instanceof Fragment) {
            boolean fragmentResult = ((Fragment)object).shouldShowRequestPermissionRationale(permission);
            BlockTracer2.exit(15333);
            return fragmentResult;
        } else if(object instanceof android.app.Fragment) {
            boolean frameworkFragmentResult = ((android.app.Fragment)object).shouldShowRequestPermissionRationale(permission);
            BlockTracer2.exit(15333);
            return frameworkFragmentResult;
        } else {
            BlockTracer2.exit(15333);
            return false;
        }
    }

    private PermissionUtils() {
    }

    /**
     * Treats null the same as an empty list, so callers need no separate null check.
     */
    public static boolean isEmpty(List<?> list) {
        BlockTracer2.enter(15335);
        boolean empty;
        if(list != null && !list.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        BlockTracer2.exit(15335);
        return empty;
    }

    public static boolean isOverMarshmallow() {
        // API level 23 is the first level with runtime permissions, so the checks above only apply
        // when this returns true.
        return Build.VERSION.SDK_INT >= 23;
    }
}

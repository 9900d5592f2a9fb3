/*
 * A fluent builder collects the host, rationale text, request code and permission names, and
 * request() works out which of those are still missing before it asks for anything. The host
 * object's runtime type is checked at each step: it picks which requestPermissions call is used
 * and, only when it implements PermissionCallback, receives the outcome. The static
 * onRequestPermissionsResult keeps no state, so the host passes itself back in together with the
 * system's arrays. The rationale dialog, when shown, ends either in the system prompt or in an
 * immediate denied report.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for runtime permissions for the picker's screens:
 * {@code EasyPermission.with(host).rationale(text).requestCode(code).permissions(...).request()}.
 * Permissions already held are reported granted at once; otherwise the system asks (after the
 * rationale, when the system says one should be shown), and the host's
 * {@code onRequestPermissionsResult} hands the answer to {@link #onRequestPermissionsResult}, which
 * tells the host's {@link PermissionCallback}.
 */
public class EasyPermission {

    /** What the host hears: the permissions granted, or those denied, for one request code. */
    public interface PermissionCallback {
        void onPermissionGranted(int requestCode, List<String> perms);

        void onPermissionDenied(int requestCode, List<String> perms);
    }

    /**
     * The object the request is made for; its runtime type decides both how permissions are asked
     * and whether any result is delivered.
     */
    private final Object host;
    private String rationale;
    private int requestCode;
    /**
     * Starts empty; permissions() replaces it with the caller's varargs array itself, not a copy.
     */
    private String[] permissions = new String[0];

    private EasyPermission(Object host) {
        this.host = host;
    }

    /** host: an Activity, an AndroidX Fragment or a framework Fragment. */
    public static EasyPermission with(Object host) {
        return new EasyPermission(host);
    }

    public EasyPermission rationale(String rationale) {
        this.rationale = rationale;
        return this;
    }

    public EasyPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        // Without an activity there is nothing to ask on, so the request is dropped and no
        // callback fires.
        Activity activity = PermissionUtils.getActivity(host);
        if (activity == null) {
            return;
        }
        // Only permissions not yet held are asked for; when isOverMarshmallow() is false nothing
        // is checked, the list stays empty and every listed permission counts as granted.
        List<String> denied = PermissionUtils.isOverMarshmallow()
                ? PermissionUtils.getDeniedPermissions(activity, permissions)
                : new ArrayList<String>();
        if (denied.isEmpty()) {
            // Reports the whole requested list, not only the ones that were checked.
            tellGranted(host, requestCode, Arrays.asList(permissions));
            return;
        }
        final String[] toAsk = denied.toArray(new String[0]);
        // The rationale is wanted if the system asks for it on at least one of the missing
        // permissions.
        boolean explain = false;
        for (String permission : toAsk) {
            explain |= PermissionUtils.shouldShowRequestPermissionRationale(host, permission);
        }
        // A null or empty rationale skips the dialog even when the system wants one shown.
        if (explain && rationale != null && !rationale.isEmpty()) {
            // The dialog cannot be dismissed by back or an outside touch, so the user must pick
            // OK, which goes on to ask, or Cancel, which reports every missing permission denied
            // without asking the system.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask(toAsk))
                    .setNegativeButton(android.R.string.cancel,
                            (dialog, which) -> tellDenied(host, requestCode, Arrays.asList(toAsk)))
                    .setCancelable(false)
                    .show();
        } else {
            ask(toAsk);
        }
    }

    private void ask(String[] toAsk) {
        // Fragments get the answer in their own onRequestPermissionsResult; any other host is cast
        // to Activity.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(toAsk, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(toAsk, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, toAsk, requestCode);
        }
    }

    /** Sorts the system's answer into granted and denied and tells the host. */
    public static void onRequestPermissionsResult(Object host, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Walks by the permissions array; an entry with no matching grant result, as when the
        // arrays differ in length, counts as denied.
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // One callback per answer: granted with the full list only when nothing was denied,
        // otherwise only the denied names. Two empty arrays report granted with an empty list.
        if (denied.isEmpty()) {
            tellGranted(host, requestCode, granted);
        } else {
            tellDenied(host, requestCode, denied);
        }
    }

    private static void tellGranted(Object host, int requestCode, List<String> perms) {
        // Hosts that do not implement PermissionCallback get no notice at all, for grants and
        // denials alike.
        if (host instanceof PermissionCallback) {
            ((PermissionCallback) host).onPermissionGranted(requestCode, perms);
        }
    }

    private static void tellDenied(Object host, int requestCode, List<String> perms) {
        if (host instanceof PermissionCallback) {
            ((PermissionCallback) host).onPermissionDenied(requestCode, perms);
        }
    }
}

/*
 * Builds an explicit Intent that opens the alert dialog activity. It packs an event type, a
 * Serializable event payload, a title, a message and button labels as extras under the public key
 * constants, so the receiving side can read them back with the same keys. Callers may pass any
 * Context, and the launch flags are adjusted to suit it.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 生成 ShowAlertDialogActivity 使用的 intent
 * 
 *
 */
public class AlertDialogIntent {
    /**
     * Key under which the int event type is stored; the EVENT_TYPE constants below are the values
     * defined here for it.
     */
    public static final String EXTRA_EVENT_TYPE    = "event_type";
    public static final int EVENT_TYPE_1    = 1;
    public static final int EVENT_TYPE_2    = 2;
    public static final int EVENT_TYPE_3    = 3;
    public static final int EVENT_TYPE_4    = 4;
    public static final int EVENT_TYPE_5    = 5;
    public static final int EVENT_TYPE_7    = 7;
    public static final int EVENT_TYPE_8    = 8;
    public static final String EXTRA_EVENT_PARAMS  = "event_params";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_BTN_OK_TEXT = "btn_ok_text";
    public static final String EXTRA_BTN_CANCEL_TEXT = "btn_cancel_text";

    public static Intent createAlertDialogIntent(
            Context context,
            int eventType,
            Serializable event,
            String title,
            String message,
            String okButtonText,
            String cancelButtonText
    ) {
        Intent alertIntent = new Intent();
        // setClassName pairs this string with the package of the given context, so the named
        // activity must be declared in that package.
        alertIntent.setClassName(context, "com.dorvinia.cylavik.dialogs.ShowAlertDialogActivity");
        alertIntent.putExtra(EXTRA_EVENT_TYPE, eventType);
        alertIntent.putExtra(EXTRA_EVENT_PARAMS, event);
        alertIntent.putExtra(EXTRA_TITLE, title);
        alertIntent.putExtra(EXTRA_MESSAGE, message);
        alertIntent.putExtra(EXTRA_BTN_OK_TEXT, okButtonText);
        // A null or empty cancel label leaves this extra out entirely, so readers find no key
        // rather than an empty string.
        if (!TextUtils.isEmpty(cancelButtonText)) {
            alertIntent.putExtra(EXTRA_BTN_CANCEL_TEXT, cancelButtonText);
        }
        //不是在 Activity 中启动的话，需要加上 FLAG_ACTIVITY_NEW_TASK
        if (!(context instanceof Activity)) {
            alertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        alertIntent.addCategory(Intent.CATEGORY_DEFAULT);
        return alertIntent;
    }

}

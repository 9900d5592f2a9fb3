/*
 * Shows and dismisses a Dialog for an activity and registers it with the hosting BaseActivity
 * through addDialog and removeDialog. The static factories build a confirm dialog through
 * CommonDialog and show it at once. show() and dismiss() do nothing once the activity is finishing
 * or destroyed.
 */
package com.dorvinia.cylavik.common.base.views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.views.activitys.ActivityWindowUtilsKt;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;

public class DialogController {

    private Dialog dialog;
    private Activity activity;

    public DialogController(AppCompatActivity activity, Dialog dialog) {
        super();
        this.dialog = dialog;
        this.activity = activity;
        ActivityWindowUtilsKt.checkBaseActivity(activity);
    }

    /**
     * The controller is returned after show() has run, so callers keep it to query or dismiss the
     * dialog later.
     */
    public static DialogController createWithCallback(AppCompatActivity activity, String title, String content,
                                                      String toastMessage, Runnable callback) {
        Dialog dialog = CommonDialog.createConfirmDialog(activity, title, content, toastMessage, callback);
        DialogController controller = new DialogController(activity, dialog);
        controller.show();
        return controller;
    }

    public void show() {
        try {
            if (this.activity == null || this.activity.isFinishing() || this.activity.isDestroyed()){
                return;
            }
            if (this.dialog != null) {
                if (this.activity instanceof BaseActivity) {
                    ((BaseActivity) this.activity).addDialog(this.dialog);
                } else {
                    // This exception is caught by the catch below, so with any other activity type
                    // show() returns without showing the dialog.
                    throw new IllegalStateException("You can not dismiss dialog at " +
                            "activity that is not BaseActivity or BaseCocosActivity");
                }
                // Registration comes before showing, so the activity already tracks the dialog
                // when it appears.
                this.dialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlike show(), dismiss() lets the exception for a non-BaseActivity reach the caller, and
     * removeDialog runs even when the dialog is not showing.
     */
    public void dismiss() {
        if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            if (this.activity instanceof BaseActivity) {
                ((BaseActivity) this.activity).removeDialog(this.dialog);
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } else {
                throw new IllegalStateException("You can not dismiss dialog at activity that " +
                        "is not BaseActivity or BaseCocosActivity");
            }
        }
    }

    public static DialogController createSimple(AppCompatActivity activity, String title, String content) {
        // Passes no toast message and no callback to createWithCallback.
        return createWithCallback(activity, title, content, null, null);
    }

    public boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public void setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
    }

    public void setProgressText(String text) {
        if (this.dialog == null) {
            return;
        }
        // Only takes effect when the dialog's content has a TextView with id progress_text;
        // otherwise nothing changes.
        View view = this.dialog.findViewById(R.id.progress_text);
        if (view != null && view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text);
        }
    }

}

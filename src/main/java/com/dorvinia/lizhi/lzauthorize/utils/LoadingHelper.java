/*
 * Shows and dismisses one shared progress dialog, shows long toasts for non-empty text, and checks
 * whether a result code is acceptable for a load type. A static holder keeps the current dialog
 * and a weak reference to its activity. Showing dismisses any earlier dialog before opening a new
 * one, and dismissLoading closes it through the same holder.
 */
package com.dorvinia.lizhi.lzauthorize.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import java.lang.ref.WeakReference;

public final class LoadingHelper {

    private LoadingHelper() {
    }

    /**
     * One holder serves all callers, so only the most recently shown dialog is tracked.
     */
    private static LoadingDialogHolder dialogHolder = new LoadingDialogHolder();

    private static class LoadingDialogHolder {

        private ProgressDialog dialog;
        private WeakReference<Activity> activityRef;

        public void dismiss() {
            BlockTracer2.enter(63434);
            // dialog stays null until show sets both fields. Dismissal is skipped once the
            // activity is gone or finishing, and any exception from dismiss is swallowed.
            if (dialog != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
                if (dialog.isShowing()) {
                    try {
                        this.dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }
            BlockTracer2.exit(63434);
        }

        public void show(Activity activity) {
            BlockTracer2.enter(63433);
            // The reference is replaced before dismiss runs, so closing the earlier dialog is
            // gated on the new activity's state, not the old one's.
            this.activityRef = new WeakReference<>(activity);
            dismiss();
            dialog = ProgressDialog.show(activity, "", "");
            dialog.setCancelable(true);
            // The back key can cancel the dialog, but touching outside it cannot.
            dialog.setCanceledOnTouchOutside(false);
            BlockTracer2.exit(63433);
        }
    }

    public static void dismissLoading() {
        BlockTracer2.enter(63445);
        dialogHolder.dismiss();
        BlockTracer2.exit(63445);
    }

    public static void showLoading(Activity activity) {
        BlockTracer2.enter(63444);
        dialogHolder.show(activity);
        BlockTracer2.exit(63444);
    }

    public static void showToast(String s) {
        BlockTracer2.enter(63446);
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(s)) {
            Toast.makeText(AppContext.getContext(), s, Toast.LENGTH_LONG).show();
        }
        BlockTracer2.exit(63446);
    }

    private static final int CODE_NONE = 0;
    private static final int CODE_LIMIT = 245;

    public static boolean isCodeAcceptable(int loadType, int code) {
        // Code 0 passes for any load type. For load type 4, code 100 passes but 245 fails, and so
        // does anything higher. Any other load type with code 100 fails.
        return code == CODE_NONE || (loadType == 4 && code < CODE_LIMIT);
    }
}

/*
 * Turns network request failures into localized toasts and builds the app's styled toast.
 * showNetErrorToast picks a message from the error class and code and appends a hex code built
 * from the request's command id. For business errors it records each NetScene in a static set so
 * it is reported once. The show methods skip API level 25 (N_MR1) and swallow exceptions, and most
 * also ignore null or empty text. The styled ones go through makeToast, which may return null.
 */
package com.dorvinia.cylavik.common.base.utils;

import static com.dorvinia.cylavik.ext.ScreenKt.dpToPx;
import static com.dorvinia.cylavik.ext.StringUtilsKt.getLocalizedString;
import static com.dorvinia.cylavik.ext.ViewExtensionsKt.getColorRes;
import static com.dorvinia.cylavik.ext.ViewExtensionsKt.getDrawableRes;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.network.basecore.NetScene;

import java.util.HashSet;

public class ToastUtils2 {

    /**
     * Business error codes matched in class 4 of showNetErrorToast. Codes 253 to 255 share the
     * busy message.
     */
    public static final int ERROR_SECURITY = 246;
    public static final int ERROR_REVIEW = 247;
    public static final int ERROR_RULE_BREACHED = 248;
    public static final int ERROR_PARAMETER = 249;
    public static final int ERROR_INVALID_PERMISSIONS = 250;
    public static final int ERROR_INVALID_AUTH = 251;
    public static final int ERROR_SESSION_TIMEOUT = 252;
    public static final int ERROR_BUSY_MIN = 253;
    public static final int ERROR_BUSY_MID = 254;
    public static final int ERROR_BUSY_MAX = 255;
    /**
     * Equal to ERROR_SECURITY, so the two cannot be told apart and could not both be case labels
     * in one switch.
     */
    public static final int ERROR_SECURITY_ALIAS = 246;

    /**
     * Hash codes of NetScene objects already reported with a class-4 error. Entries are only added
     * in this class, never removed, so any later scene with an equal hash code is also silenced.
     */
    public static HashSet<Integer> shownErrorHashes = new HashSet<Integer>();

    /**
     * Always allows business-error toasts; the rest is left to showNetErrorToast.
     */
    public static void showNetError(Context context, int cls, int errorCode, String errorMsg, NetScene netScene) {
        BlockTracer2.enter(47831);
        showNetErrorToast(context, true, cls, errorCode, errorMsg, netScene);
        BlockTracer2.exit(47831);
    }

    /**
     * Does nothing without a context or NetScene. showErrorToast gates only class 4; classes 1 and
     * 3 toast regardless.
     */
    public static void showNetErrorToast(Context context, boolean showErrorToast, int cls, int errorCode,
                                          String errorMsg, NetScene netScene) {
        BlockTracer2.enter(47833);
        if (context == null || netScene == null) {
            BlockTracer2.exit(47833);
            return;
        }
        // 错误码格式: (0x + 命令号 + 错误类别 + 错误码)
        StringBuilder errorCodeSb = new StringBuilder()
                .append("(0x")
                .append(Integer.toHexString(netScene.getCmdId()))
                .append(String.format("%02x", cls))
                .append(String.format("%02x)", errorCode < 0 ? errorCode + 256 : errorCode));
        // The suffix is the command id in hex, then class and code as two hex digits each, with a
        // negative code first raised by 256. Command id 418, class 3 and code -1 give (0x1a203ff).
        // Classes other than 1, 3 and 4 show nothing.
        switch (cls) {
            case 1:
                showShortToast(context, getLocalizedString(R.string.network_fail) + errorCodeSb.toString());
                break;
            case 3:
                switch (errorCode) {
                    case -1:
                    case 2:
                        showShortToast(context, getLocalizedString(R.string.network_time_out)
                                + errorCodeSb.toString());
                        break;
                    // Code 4 shows the network failure text without the code suffix.
                    case 4:
                        showShortToast(context, getLocalizedString(R.string.network_fail));
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                // 同一请求的业务错误只提示一次
                if (showErrorToast && !shownErrorHashes.contains(netScene.hashCode())) {
                    // The hash is recorded before the code is matched, so even an unmatched code
                    // silences later class-4 toasts for this scene.
                    shownErrorHashes.add(netScene.hashCode());
                    switch (errorCode) {
                        case ERROR_SECURITY:
                            showShortToast(context, getLocalizedString(R.string.network_error_security)
                                    + errorCodeSb.toString());
                            break;
                        case ERROR_REVIEW:
                            showShortToast(context, getLocalizedString(R.string.network_error_review)
                                    + errorCodeSb.toString());
                            break;
                        case ERROR_RULE_BREACHED:
                            showShortToast(context, getLocalizedString(R.string.network_error_rule_breaked)
                                    + errorCodeSb.toString());
                            break;
                        case ERROR_PARAMETER:
                            showShortToast(context, getLocalizedString(R.string.network_error_parameter)
                                    + errorCodeSb.toString());
                            break;
                        case ERROR_INVALID_PERMISSIONS:
                            showShortToast(context, getLocalizedString(R.string.network_invaild_permissions)
                                    + errorCodeSb.toString());
                            break;
                        case ERROR_INVALID_AUTH:
                            showShortToast(context, getLocalizedString(R.string.network_invaild_auth)
                                    + errorCodeSb.toString());
                            break;
                        case ERROR_SESSION_TIMEOUT:
                            showShortToast(context, getLocalizedString(R.string.network_session_timeout)
                                    + errorCodeSb.toString());
                            break;
                        case ERROR_BUSY_MIN:
                        case ERROR_BUSY_MID:
                        case ERROR_BUSY_MAX:
                            showShortToast(context, getLocalizedString(R.string.network_busy)
                                    + errorCodeSb.toString());
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
        BlockTracer2.exit(47833);
    }

    /**
     * Unlike showShortToastRes, the resource id is not checked before lookup. Any exception from
     * the lookup or the toast is swallowed.
     */
    public static void showLongToastRes(Context context, @StringRes int res) {
        BlockTracer2.enter(47824);
        try {
            // No toast is shown on API level 25 (N_MR1).
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                final Toast toast = makeToast(context, getLocalizedString(res), Toast.LENGTH_LONG);
                if (toast != null) {
                    toast.show();
                }
            }
        } catch (Exception e) {
        }
        BlockTracer2.exit(47824);
    }

    public static void showLongToast(Context context, String text) {
        BlockTracer2.enter(47825);
        if (text != null && text.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                    Toast toast = makeToast(context, text, Toast.LENGTH_LONG);
                    if (toast != null) {
                        toast.show();
                    }
                }
            } catch (Exception e) {
            }
        }
        BlockTracer2.exit(47825);
    }

    /** A short toast in the platform's default layout. */
    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Uses the platform's Toast.makeText layout with the given duration instead of the styled
     * makeToast view.
     */
    public static void showToast(Context context, String text, int duration) {
        BlockTracer2.enter(47826);
        if (text != null && text.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                    Toast.makeText(context, text, duration)
                            .show();
                }
            } catch (Exception e) {
            }
        }
        BlockTracer2.exit(47826);
    }

    public static void showShortToastRes(Context context, @StringRes int res) {
        BlockTracer2.enter(47827);
        // Ids of zero or below are treated as no message.
        if (res > 0) {
            showShortToast(context, getLocalizedString(res));
        }
        BlockTracer2.exit(47827);
    }

    /**
     * Builds, but does not show, a toast whose view is a LinearLayout with a background drawable
     * and padding around 14sp white text. Any exception while building yields null, so callers
     * check before calling show().
     */
    public static Toast makeToast(Context context, String text, int duration) {
        BlockTracer2.enter(47829);
        try {
            Toast toast = new Toast(context);
            // Anchored to the bottom and lifted by a fifth of the screen height in pixels, for
            // example 480px on a 2400px-tall display.
            toast.setGravity(Gravity.BOTTOM, 0, (int) ((float) context.getResources().getDisplayMetrics().heightPixels * 0.2));
            LinearLayout linearLayout = new LinearLayout(context);
            TextView textView = new TextView(context);
            textView.setTextColor(getColorRes(R.color.white));
            textView.setText(text);
            textView.setTextSize(14f);
            // Converts 16dp side padding and 10dp top and bottom padding to pixels.
            linearLayout.setPadding((int) dpToPx(16f), (int) dpToPx(10f), (int) dpToPx(16f), (int) dpToPx(10f));
            linearLayout.setBackground(getDrawableRes(R.drawable.bg_toast_text));
            linearLayout.addView(textView);
            toast.setView(linearLayout);

            toast.setDuration(duration);
            return toast;
        } catch (Exception e) {
            return null;
        } finally {
            // The finally block closes the trace on both the returned-toast and the null path.
            BlockTracer2.exit(47829);
        }
    }

    /**
     * The common path for the other short-toast helpers, including every network error message.
     * Null or empty text shows nothing.
     */
    public static void showShortToast(Context context, String text) {
        BlockTracer2.enter(47828);
        if (text != null && text.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
                    Toast toast = makeToast(context, text, Toast.LENGTH_SHORT);
                    if (toast != null) {
                        toast.show();
                    }
                }
            } catch (Exception e) {
            }
        }
        BlockTracer2.exit(47828);
    }

    /**
     * The private constructor keeps this static helper class from being instantiated.
     */
    private ToastUtils2() {}
}

/*
 * Static helpers that hide, show or toggle the soft keyboard through the InputMethodManager
 * obtained from the application context, and adjust the focus of the target view. Each method does
 * nothing when its Activity, View or EditText argument is null.
 */
package com.dorvinia.cylavik.common.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import ui.view.ViewUtils2;

public class SoftKeyboardUtils {

    /**
     * Hides the keyboard for whichever view currently holds focus in the activity. With no focused
     * view there is no window token to use, so nothing happens. Focus is cleared only after the
     * hide request, and only when clearFocus is set.
     */
    public static void hideSoftKeyboard(Activity activity, boolean clearFocus) {
        BlockTracer2.enter(47907);
        if (activity != null) {
            View focusView = activity.getCurrentFocus();
            if (focusView != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) AppContext.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                    if (clearFocus) {
                        focusView.clearFocus();
                    }
                }
            }
        }
        BlockTracer2.exit(47907);
    }

    /** 隐藏键盘 */
    public static void hideEditTextKeyboard(EditText editText, boolean clearFocus) {
        BlockTracer2.enter(47906);
        LegacyLog.debug("SoftKeyboardUtil dismissSoftKeyboard");
        if (editText == null) {
            BlockTracer2.exit(47906);
            return;
        }
        InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager)AppContext
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (clearFocus) {
            editText.clearFocus();
        }
        BlockTracer2.exit(47906);
    }

    /**
     * 显示键盘
     */
    public static void showSoftKeyboard(View view) {
        BlockTracer2.enter(47910);
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.requestFocus();
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
        BlockTracer2.exit(47910);
    }

    /** 点击位置小于屏幕高度三分之一时,切换软键盘 */
    public static void showKeyboardIfHidden(final EditText editText, final int posYOfSet) {
        BlockTracer2.enter(47909);
        LegacyLog.debug("SoftKeyboardUtil showSoftKeyboardWhenNoShow");
        if (editText == null) {
            BlockTracer2.exit(47909);
            return;
        }
        if (posYOfSet < ViewUtils2.getScreenHeight(editText.getContext()) / 3) {
            InputMethodManager inputMethodManager = (android.view.inputmethod.InputMethodManager)AppContext.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // isActive() is only logged; the toggle below runs whatever its result.
            LegacyLog.debug("SoftKeyboardUtil showSoftKeyboardWhenNoShow isActive = %s", inputMethodManager.isActive());
            inputMethodManager.toggleSoftInput(2, 0);
            editText.requestFocus();
        }
        BlockTracer2.exit(47909);
    }

    /**
     * 显示键盘/隐藏键盘
     */
    public static void toggleSoftKeyboard(EditText editText) {
        BlockTracer2.enter(47908);
        LegacyLog.debug("SoftKeyboardUtil toggleKeyboard");
        if (editText != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.toggleSoftInput(2, 0);
            }
            editText.requestFocus();
        }
        BlockTracer2.exit(47908);
    }


}

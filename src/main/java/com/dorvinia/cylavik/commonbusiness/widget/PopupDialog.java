/*
 * A dialog whose content, window gravity, size, animation and outside-touch cancelling are set
 * through a Builder. build() picks one of two private constructors depending on whether a window
 * animation was given, and both copy the same Builder fields. onCreate installs the content view
 * and writes gravity and size into the window attributes, replacing unset zeros with defaults. On
 * a press outside the window the soft keyboard is hidden before Dialog's own touch handling runs.
 */
package com.dorvinia.cylavik.commonbusiness.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

public class PopupDialog extends Dialog {

    private final int gravity;
    private final int windowAnimations;
    private final boolean cancelOnTouchOutside;
    private int width;
    private int height;

    private final View contentView;

    /**
     * Used by build() when an animation resource was set; that same value is also passed to Dialog
     * as the theme resource id.
     */
    private PopupDialog(Builder builder, int themeResId) {
        super(builder.context, themeResId);
        height = builder.height;
        gravity = builder.gravity;
        width = builder.width;
        windowAnimations = builder.windowAnimations;
        cancelOnTouchOutside = builder.cancelOnTouchOutside;
        contentView = builder.contentView;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Used by build() when no animation was set, so Dialog applies its default theme for the
     * context.
     */
    private PopupDialog(Builder builder) {
        super(builder.context);
        height = builder.height;
        width = builder.width;
        gravity = builder.gravity;
        windowAnimations = builder.windowAnimations;
        cancelOnTouchOutside = builder.cancelOnTouchOutside;
        contentView = builder.contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTracer.begin(78099);
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = gravity;
        // A Builder gravity of 0 means it was never set, and the dialog is centred.
        if (lp.gravity == 0) {
            lp.gravity = Gravity.CENTER;
        }
        // Zero means unset: width falls back to MATCH_PARENT (-1) and height to WRAP_CONTENT (-2).
        // The fields keep these values afterwards. A dimension resource that resolves to 0 px is
        // also treated as unset.
        if (width == 0) {
            width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        if (height == 0) {
            height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        lp.height = height;
        lp.width = width;
        dialogWindow.setWindowAnimations(windowAnimations);
        dialogWindow.setAttributes(lp);
        MethodTracer.end(78099);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        MethodTracer.begin(78100);
        // The keyboard is hidden first, while the focused view still exists. super.onTouchEvent
        // then runs Dialog's default handling, which cancels the dialog when
        // cancel-on-touch-outside is enabled.
        if (isShowing() && shouldDismissOnTouch(getContext(), event)) {
            hideKeyboard();
        }
        boolean handled = super.onTouchEvent(event);
        MethodTracer.end(78100);
        return handled;
    }

    public void hideKeyboard() {
        MethodTracer.begin(78101);
        // Without a focused view there is no window token to close the keyboard for, so nothing
        // happens. HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        MethodTracer.end(78101);
    }

    public boolean shouldDismissOnTouch(Context context, MotionEvent event) {
        MethodTracer.begin(78102);
        // True only for an initial press, not for moves or releases, that lands outside the window
        // while the window's decor view exists.
        boolean dismiss = (event.getAction() == MotionEvent.ACTION_DOWN
                && isTouchOutside(context, event)
                && getWindow().peekDecorView() != null);
        MethodTracer.end(78102);
        return dismiss;
    }

    private boolean isTouchOutside(Context context, MotionEvent event) {
        MethodTracer.begin(78103);
        // Coordinates are relative to the dialog window, and the bounds are widened by the window
        // touch slop. With slop 16 and a decor 300 px wide, x = -10 or 316 still counts as inside,
        // while x = -17 or 317 counts as outside.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        boolean outside = (x < 0 - slop) || (y < 0 - slop)
                || (x > decorView.getWidth() + slop)
                || (y > decorView.getHeight() + slop);
        MethodTracer.end(78103);
        return outside;
    }


    /**
     * Unset ints stay 0 and are given defaults in onCreate, except windowAnimations, where -1
     * means none.
     */
    public static final class Builder {
        private final Context context;
        private View contentView;
        private int gravity;
        private int width;
        private int windowAnimations = -1;
        private int height;

        private boolean cancelOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }


        public Builder setContentView(int resView) {
            MethodTracer.begin(78091);
            // Inflated without a parent, so the root's layout_ attributes are ignored. This must
            // run before setViewClickListener.
            this.contentView = LayoutInflater.from(context).inflate(resView, null);
            MethodTracer.end(78091);
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setWidth(int width) {
            MethodTracer.begin(78094);
            // Takes a dimension resource id, not pixels; getDimensionPixelOffset converts it to
            // whole pixels by truncating.
            this.width = context.getResources().getDimensionPixelOffset(width);
            MethodTracer.end(78094);
            return this;
        }

        public Builder setHeight(int height) {
            MethodTracer.begin(78093);
            this.height = context.getResources().getDimensionPixelOffset(height);
            MethodTracer.end(78093);
            return this;
        }

        public Builder setWidthDp(int width) {
            MethodTracer.begin(78092);
            // Takes a dp value and stores the result of ScreenUtils.dipToPx. There is no dp
            // variant for height.
            this.width = ScreenUtils.dipToPx(context, width);
            MethodTracer.end(78092);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWindowAnimations(int windowAnimations) {
            this.windowAnimations = windowAnimations;
            return this;
        }

        public Builder setViewClickListener(int id, View.OnClickListener listener) {
            MethodTracer.begin(78095);
            // Looks up the id in the content view already set, so setContentView must be called
            // first.
            ReplaceMethodProcessor.onClick(contentView.findViewById(id), listener);
            MethodTracer.end(78095);
            return this;
        }

        public PopupDialog build() {
            MethodTracer.begin(78096);
            // Any value other than the -1 sentinel selects the constructor that also uses it as
            // the theme.
            if (windowAnimations != -1) {
                PopupDialog dialog = new PopupDialog(this, windowAnimations);
                MethodTracer.end(78096);
                return dialog;
            }
            PopupDialog dialog = new PopupDialog(this);
            MethodTracer.end(78096);
            return dialog;
        }
    }

}

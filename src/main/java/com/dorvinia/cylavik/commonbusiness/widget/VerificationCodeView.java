package com.dorvinia.cylavik.commonbusiness.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for a verification code or room password. Typing moves to the next box,
 * backspace in an empty box goes back one; the listener hears every change and, once all boxes are
 * filled, the whole code. The number of boxes is the view's android:maxLength (6 if not given).
 */
public class VerificationCodeView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private final EditText[] boxes;
    private OnCodeFinishListener onCodeFinishListener;
    /** Set while setCode/setEmpty rewrite the boxes, so the watchers do not move focus meanwhile. */
    private boolean filling;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int length = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        boxes = new EditText[Math.max(1, length)];
        for (int i = 0; i < boxes.length; i++) {
            boxes[i] = createBox(i);
            addView(boxes[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private EditText createBox(final int index) {
        EditText box = new EditText(getContext());
        box.setGravity(Gravity.CENTER);
        box.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        box.setSingleLine(true);
        box.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (filling) {
                    return;
                }
                if (s.length() > 0 && index + 1 < boxes.length) {
                    boxes[index + 1].requestFocus();
                }
                notifyChanged();
            }
        });
        box.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && boxes[index].length() == 0 && index > 0) {
                boxes[index - 1].requestFocus();
                boxes[index - 1].setText("");
                return true;
            }
            return false;
        });
        return box;
    }

    private void notifyChanged() {
        String content = getResult();
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onTextChange(this, content);
            if (content.length() == boxes.length) {
                onCodeFinishListener.onComplete(this, content);
            }
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** The digits entered so far, in box order. */
    public String getResult() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }

    /** Fills the boxes from the start with the code's characters (extra ones are dropped). */
    public void setCode(String code) {
        filling = true;
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(code != null && i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        filling = false;
        focusFirstEmpty();
        notifyChanged();
    }

    /** Clears every box and goes back to the first. */
    public void setEmpty() {
        filling = true;
        for (EditText box : boxes) {
            box.setText("");
        }
        filling = false;
        boxes[0].requestFocus();
        notifyChanged();
    }

    /** Focuses the first empty box (the last one when all are filled). */
    public void requestInputFocus() {
        focusFirstEmpty();
        showSoftInput();
    }

    public void showSoftInput() {
        View focused = findFocus();
        if (focused == null) {
            focused = focusFirstEmpty();
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private View focusFirstEmpty() {
        for (EditText box : boxes) {
            if (box.length() == 0) {
                box.requestFocus();
                return box;
            }
        }
        EditText last = boxes[boxes.length - 1];
        last.requestFocus();
        return last;
    }
}

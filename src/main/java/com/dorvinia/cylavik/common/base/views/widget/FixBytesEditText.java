/*
 * Text field that budgets its input in bytes and draws the number of remaining characters,
 * counting three bytes per character, in its bottom-right corner. A TextWatcher recomputes the
 * count on each edit and turns the counter red once it is negative. onDraw paints the counter
 * inside a right padding that is reserved for it.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ui.view.ViewUtils2;

public class FixBytesEditText extends AppCompatEditText {

    // 汉字占几个字节
    private static final int BYTES_PER_CHAR = 3;
    /**
     * Byte budget of the field, settable from the maxBytes XML attribute or from setMaxBytes.
     */
    private int maxBytes = 300;
    /**
     * Remaining characters, which turns negative once the text goes over the budget; it is
     * recomputed from the text length in bytes.
     */
    private int leftWords = maxBytes / BYTES_PER_CHAR;
    /**
     * Extra bytes added on top of maxBytes when computing the remaining count.
     */
    private int extraBytes = 0;

    private Paint paint = new Paint();
    private int rightMargin;
    private int bottomOffset;

    private boolean showLeftWords = true;
    private boolean showLeftWordsWhenLessThanZero = false;

    public FixBytesEditText(Context context) {
        this(context, null);
    }

    public FixBytesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setTextSize(ViewUtils2.dpToPx(context, 12.0f));
        paint.setColor(Color.rgb(0xaa, 0xaa, 0xaa));
        rightMargin = ViewUtils2.dpToPx(context, 16.0f);
        bottomOffset = ViewUtils2.dpToPx(context, 15.0f);
        // Reserves right padding as wide as the text "100" plus the margin, so typed text does not
        // run under the counter.
        setPadding(getPaddingLeft(), getPaddingTop(),
                rightMargin + (int) paint.measureText("100"), getPaddingBottom());

        if (attrs != null) {
            // The attribute is read without a namespace, with 300 as the default.
            maxBytes = attrs.getAttributeIntValue(null, "maxBytes", 300);
            leftWords = maxBytes / BYTES_PER_CHAR;
        }
        setTextDirection(TEXT_DIRECTION_ANY_RTL);
        setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text is measured in bytes of the platform default charset; the BYTES_PER_CHAR
                // comment counts a Chinese character as three bytes.
                int left = maxBytes - s.toString().getBytes().length + extraBytes;
                // Rounds negative counts down instead of toward zero: with left -4, -4 % 3 is -1,
                // so left becomes -7 and the count is -2 rather than -1.
                if (left < 0 && left % BYTES_PER_CHAR != 0) {
                    left -= BYTES_PER_CHAR;
                }
                leftWords = left / BYTES_PER_CHAR;
                if (leftWords >= 0)
                    paint.setColor(Color.rgb(0xaa, 0xaa, 0xaa));
                else {
                    paint.setColor(Color.RED);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When showLeftWordsWhenLessThanZero is set, the counter is drawn only while leftWords is
        // zero or negative.
        if (showLeftWords && !(showLeftWordsWhenLessThanZero && leftWords > 0)) {
            String text = String.valueOf(leftWords);
            float w = paint.measureText(text);
            // Adding the scroll offsets keeps the counter fixed at the bottom-right of the visible
            // area while the text scrolls.
            canvas.drawText(text, canvas.getWidth() + getScrollX() - rightMargin - w, canvas.getHeight() + getScrollY() - bottomOffset, paint);
        }
    }

    /**
     * 设置右侧剩余字节文本的边距
     */
    public void setMarginRight(int right) {
        rightMargin = right;
        setPadding(getPaddingLeft(), getPaddingTop(),
                rightMargin + (int) paint.measureText("100"), getPaddingBottom());
        invalidate();
    }

    /**
     * Resets the count as if the field were empty, without measuring the text already in it.
     */
    public void setMaxBytes(int maxBytes) {
        this.maxBytes = maxBytes;
        leftWords = maxBytes / BYTES_PER_CHAR;
    }

    public void setRightMargin(int right) {
        rightMargin = right;
        setPadding(getPaddingLeft(), getPaddingTop(),
                rightMargin + (int) paint.measureText("100"), getPaddingBottom());
    }

    /**
     * Computes the count directly from the given text, so the count is right even before the
     * watcher is attached in onAttachedToWindow.
     */
    public void setTextAndLeftWords(CharSequence text) {
        if (text == null)
            return;
        setText(text);
        int bytes = maxBytes - text.toString().getBytes().length + extraBytes;
        if (bytes < 0 && bytes % BYTES_PER_CHAR != 0) {
            bytes -= BYTES_PER_CHAR;
        }
        leftWords = bytes / BYTES_PER_CHAR;
    }

    public int getLeftWordsCount() {
        return leftWords;
    }

    public int getMaxBytes() {
        return maxBytes;
    }

    public void setExtraBytes(int extraBytes) {
        this.extraBytes = extraBytes;
    }

    public void setShowLeftWords(boolean showLeftWords) {
        this.showLeftWords = showLeftWords;
    }

    /**
     * Limits the counter to the over-budget state; see the condition in onDraw.
     */
    public void setShowLeftWordsWhenLessThanZero(boolean showLeftWordsWhenLessThanZero) {
        this.showLeftWordsWhenLessThanZero = showLeftWordsWhenLessThanZero;
    }
}

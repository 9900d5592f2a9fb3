package com.dorvinia.lizhi.lzauthorize.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dorvinia.lizhi.lzauthorize.utils.IconTypefaceLoader;

/**
 * A text view that draws its text (icon code points) in the login kit's icon font.
 */
public class IconFontTextView extends TextView {

    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setTypeface(IconTypefaceLoader.getTypeface());
        }
    }
}

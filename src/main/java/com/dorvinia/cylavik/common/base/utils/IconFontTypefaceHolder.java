package com.dorvinia.cylavik.common.base.utils;

import android.graphics.Typeface;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * Holds the icon font typefaces of IconFontTextView's five font types (if_font_type 0 to 4), each
 * loaded once from assets/iconfont/iconfont&lt;type&gt;.ttf; a type whose font is not bundled uses the
 * default typeface.
 */
public final class IconFontTypefaceHolder {

    private static final Typeface[] TYPEFACES = new Typeface[5];

    private IconFontTypefaceHolder() {
    }

    public static Typeface getTypefaceType0() {
        return typeface(0);
    }

    public static Typeface getTypefaceType1() {
        return typeface(1);
    }

    public static Typeface getTypefaceType2() {
        return typeface(2);
    }

    public static Typeface getTypefaceType3() {
        return typeface(3);
    }

    public static Typeface getTypefaceType4() {
        return typeface(4);
    }

    private static synchronized Typeface typeface(int type) {
        if (TYPEFACES[type] == null) {
            Typeface loaded;
            try {
                loaded = Typeface.createFromAsset(AppContext.getContext().getAssets(), "iconfont/iconfont" + type + ".ttf");
            } catch (RuntimeException e) {
                loaded = Typeface.DEFAULT;
            }
            TYPEFACES[type] = loaded;
        }
        return TYPEFACES[type];
    }
}

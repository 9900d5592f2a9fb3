/*
 * Static display helpers: HTML to Spanned conversion chosen by API level, the theme's primary
 * colour looked up through an attribute resolved by name at runtime, and Drawable copy and tint.
 * fromHtml passes flags 0 to fromHtmlWithFlags, and getPrimaryColor relies on
 * resolveThemeColorResId for the colour resource id.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class DisplayUtils {
    public static Spanned fromHtmlWithFlags(String content, int flags) {
        BlockTracer2.begin(77092);
        // A null input yields an empty SpannableString rather than reaching Html.
        if (content == null) {
            SpannableString spannable = new SpannableString("");
            BlockTracer2.end(77092);
            return spannable;
        }

        // The flags only take effect on Android N and later; older versions ignore them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Spanned spanned = Html.fromHtml(content, flags);
            BlockTracer2.end(77092);
            return spanned;
        } else {
            Spanned spanned = Html.fromHtml(content);
            BlockTracer2.end(77092);
            return spanned;
        }
    }

    public static int getPrimaryColor(Context context) {
        BlockTracer2.begin(77089);
        int primaryAttrId = context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName());
        // A 0 id means no colorPrimary attribute exists in this package, so a fixed fallback
        // colour is returned.
        if (primaryAttrId == 0) {
            BlockTracer2.end(77089);
            return 0xff009688;
        } else {
            int primaryColorId = resolveThemeColorResId(context, primaryAttrId);
            int primaryColor = ContextCompat.getColor(context, primaryColorId);
            BlockTracer2.end(77089);
            return primaryColor;
        }
    }

    private static int resolveThemeColorResId(Context context, int attr) {
        BlockTracer2.begin(77090);
        TypedValue outValue = new TypedValue();
        // resourceId is a usable colour id only when the attribute resolves to a resource, not to
        // a literal colour.
        context.getTheme().resolveAttribute(attr, outValue, true);
        int primaryColor = outValue.resourceId;
        BlockTracer2.end(77090);
        return primaryColor;
    }

    public static Drawable copyDrawable(Drawable drawable) {
        BlockTracer2.begin(77088);
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            // When there is no constant state the same instance is returned, so the caller gets no
            // separate copy.
            Drawable newDrawable = constantState.newDrawable();
            BlockTracer2.end(77088);
            return newDrawable;
        }
        BlockTracer2.end(77088);
        return drawable;
    }

    public static Drawable tintDrawable(Drawable drawable, int tintColor) {
        BlockTracer2.begin(77087);
        Drawable drawableRet = DrawableCompat.wrap(drawable);
        // mutate keeps the tint from spreading to other drawables that share the same loaded
        // state.
        drawableRet.mutate();
        DrawableCompat.setTint(drawableRet, tintColor);
        BlockTracer2.end(77087);
        return drawableRet;
    }

    public static Spanned fromHtml(String content) {
        BlockTracer2.begin(77091);
        Spanned spanned = fromHtmlWithFlags(content, 0);
        BlockTracer2.end(77091);
        return spanned;
    }
}

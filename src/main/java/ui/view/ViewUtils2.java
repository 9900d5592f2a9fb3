/*
 * Static helpers for Android views: dp, sp and pixel conversions that share roundToPx, display
 * metrics with cached screen size, drawable-to-bitmap rendering and scaling, text width
 * measurement that honors bold runs, screen-position and visibility checks, and applying numeric
 * XML attributes to a view's size, padding and margins. There are no instances. Shared state lives
 * in static fields: a Paint reused by text measurement, screen dimensions cached on first use, and
 * a density read from the application context when the class loads.
 */
package ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.Spanned;
import android.text.util.Linkify;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.R;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ViewUtils2 {

    /**
     * Reused by every measureTextWidth call, which sets text size and typeface before each part,
     * so no setting carries over between calls.
     */
    private static final Paint textPaint = new Paint();
    /**
     * Zero until the first getScreenHeight call, then holds the first positive height. Later calls
     * return it without re-reading the metrics, so a rotation or resize is not picked up.
     */
    private static int screenHeight;
    private static int screenWidth;
    /**
     * Starts at 72 and is replaced by initDefaultTextSize with 72 dp in pixels, e.g. 144 at
     * density 2.0.
     */
    public static int defaultTextSize = 72;

    /**
     * Evaluated once when the class loads, so AppContext must already hold a context by then, and
     * later density changes are not reflected.
     */
    public static float density = AppContext.getContext().getResources()
            .getDisplayMetrics().density;

    public static final float VISIBLE_RATIO = 0.8f;

    /**
     * Divides by scaledDensity, which includes the user's font scale, and adds 0.5 before
     * truncating; e.g. 31 px at scaledDensity 2.0 gives 15.5 + 0.5 = 16.
     */
    public static int pxToSp(Context context, float pxValue) {
        BlockTracer2.enter(18802);
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        int result = (int) (pxValue / scale + 0.5f);
        BlockTracer2.exit(18802);
        return result;
    }

    /**
     * Inverse of pxToSp with the same rounding: 14 sp at scaledDensity 2.5 gives 35.0 + 0.5,
     * stored as 35.
     */
    public static int spToPx(Context context, float spValue) {
        BlockTracer2.enter(18804);
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        int result = (int) (spValue * scale + 0.5f);
        BlockTracer2.exit(18804);
        return result;
    }

    public static void initDefaultTextSize(Context context) {
        BlockTracer2.enter(18805);
        float d = context.getResources().getDisplayMetrics().density * 72;
        defaultTextSize = roundToPx(d);
        BlockTracer2.exit(18805);
    }

    /**
     * A null context gives 0 instead of an exception.
     */
    public static int getLeftMargin(Context context) {
        int result = 0;
        BlockTracer2.enter(18806);
        if (context != null) {
            result = context.getResources().getDimensionPixelSize(
                    R.dimen.general_margin_left);
        }
        BlockTracer2.exit(18806);
        return result;
    }

    /**
     * True only when densityDpi is above 240, so a 240 dpi screen returns false.
     */
    public static boolean isXxxhdpi(Context context) {
        BlockTracer2.enter(18817);
        boolean result = context.getResources().getDisplayMetrics().densityDpi > 240;
        BlockTracer2.exit(18817);
        return result;
    }

    /**
     * True only for densityDpi above 160, so a 160 dpi screen returns false.
     */
    public static boolean isHighDensity(Context context) {
        BlockTracer2.enter(18818);
        boolean result = context.getResources().getDisplayMetrics().densityDpi > 160;
        BlockTracer2.exit(18818);
        return result;
    }

    /**
     * Uses the application context rather than a caller's, so no Activity is needed; e.g. 16 dp at
     * density 3.0 gives 48.
     */
    public static int dpToPxWithGlobalDensity(float dp) {
        BlockTracer2.enter(18800);
        int result = roundToPx(dp * AppContext.getContext().getResources().getDisplayMetrics().density);
        BlockTracer2.exit(18800);
        return result;
    }

    /**
     * A null context gives 0; otherwise dp is multiplied by display density and rounded through
     * roundToPx.
     */
    public static int dpToPx(Context context, float dp) {
        BlockTracer2.enter(18799);
        if (context != null) {
            float d = dp * context.getResources().getDisplayMetrics().density;
            int result = roundToPx(d);
            BlockTracer2.exit(18799);
            return result;
        } else {
            BlockTracer2.exit(18799);
            return 0;
        }
    }

    public static Bitmap drawableResToBitmap(Resources resources, int resId) {
        BlockTracer2.enter(18830);
        Bitmap bitmap = drawableToBitmap(resources.getDrawable(resId));
        BlockTracer2.exit(18830);
        return bitmap;
    }

    public static Bitmap createBitmapFromResource(Resources res, int id, int width,
                                                  int height) {
        BlockTracer2.enter(18829);
        Drawable drawable = res.getDrawable(id);
        // Opaque drawables get RGB_565, which uses half the memory of ARGB_8888 and has no alpha.
        // Anything that may be translucent keeps ARGB_8888 so transparency survives.
        Config config = (drawable.getOpacity() != PixelFormat.OPAQUE) ? Config.ARGB_8888
                : Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        // The drawable is stretched to the requested size rather than drawn at its intrinsic size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        BlockTracer2.exit(18829);
        return bitmap;
    }

    /**
     * Drawables without an intrinsic size report -1, and Bitmap.createBitmap rejects non-positive
     * sizes with IllegalArgumentException, so the drawable must have a real intrinsic size.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        BlockTracer2.enter(18826);
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Config config = (drawable.getOpacity() != PixelFormat.OPAQUE) ? Config.ARGB_8888
                : Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, which start empty, so without this call
        // nothing is drawn.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        BlockTracer2.exit(18826);
        return bitmap;
    }

    public static int getScreenHeight(Context context) {
        BlockTracer2.enter(18808);
        if (screenHeight <= 0) {
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        BlockTracer2.exit(18808);
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        BlockTracer2.enter(18809);
        // Same caching as getScreenHeight: the first positive width is kept.
        if (screenWidth <= 0) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        BlockTracer2.exit(18809);
        return screenWidth;
    }

    public static View getContentView(Activity activity) {
        BlockTracer2.enter(18807);
        ViewGroup activityContentView = (ViewGroup) activity
                .findViewById(android.R.id.content);
        // The first child of the android.R.id.content frame is the root of the layout set with
        // setContentView.
        View parent = activityContentView.getChildAt(0);
        BlockTracer2.exit(18807);
        return parent;
    }

    public static float getDensity(Context context) {
        BlockTracer2.enter(18811);
        float density = context.getResources().getDisplayMetrics().density;
        BlockTracer2.exit(18811);
        return density;
    }

    public static int getStatusBarHeight(Context context) {
        BlockTracer2.enter(18812);
        int height = 0;
        try {
            // 通过反射读取系统内部的状态栏高度资源
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object dimenInstance = dimenClass.newInstance();
            int resId = Integer.parseInt(dimenClass.getField("status_bar_height")
                    .get(dimenInstance).toString());
            height = context.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(18812);
        return height;
    }

    public static int measureTextWidth(TextView textView) {
        BlockTracer2.enter(18814);
        CharSequence text = textView.getText();
        // Spanned text is turned into HTML so bold spans become <b> tags, while plain text is used
        // as it is.
        String s = text instanceof Spanned ? Html
                .toHtml((Spanned) text).trim() : (String) text;
        // 去掉除 <b> 以外的标签，再按粗体段落拆分
        s = s.replaceAll("<(?!\\/?b(?=>|\\s.*>))\\/?.*?>", "");
        // Splitting on both tags makes plain and bold runs alternate, starting with plain. Text
        // that opens with <b> yields an empty first part, so the bold run still lands at an odd
        // index.
        String[] parts = s.split("(<b>)|(</b>)");

        int i = 0;
        int len = 0;
        while (i < parts.length) {
            textPaint.setTextSize(textView.getTextSize());
            if (i % 2 == 0) {
                textPaint.setTypeface(Typeface.DEFAULT);
            } else {
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            String temp = parts[i];
            // getTextBounds measures only inked pixels, so leading and trailing spaces add
            // nothing. Wrapping the part in x characters, once with and once without its outer
            // whitespace, makes the difference of the two widths equal that whitespace, which is
            // then added to the part's own ink width.
            String base1 = "x" + temp + "x";
            String base2 = "x" + temp.trim() + "x";
            Rect rect1 = new Rect();
            Rect rect2 = new Rect();
            Rect rect3 = new Rect();
            textPaint.getTextBounds(temp, 0, temp.length(), rect1);
            textPaint.getTextBounds(base1, 0, base1.length(), rect2);
            textPaint.getTextBounds(base2, 0, base2.length(), rect3);
            int width = rect1.width() + (rect2.width() - rect3.width());
            len += width;
            i++;
        }
        BlockTracer2.exit(18814);
        return len;
    }

    /**
     * 获取在屏幕的位置
     */
    public static int[] getAdjustedLocation(View view, Activity activity) {
        BlockTracer2.enter(18815);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int displayHeight = getScreenHeight(view.getContext());
        int editTextViewHeight = getContentView(activity).getMeasuredHeight();
        // Subtracts the screen height the content view does not occupy; e.g. screen 1920, content
        // measured 1800 and view at y 500 gives 380.
        location[1] -= (displayHeight - editTextViewHeight);
        BlockTracer2.exit(18815);
        return location;
    }

    public static void linkifyText(final TextView messageTextView) {
        BlockTracer2.enter(18816);
        Linkify.addLinks(messageTextView, Linkify.WEB_URLS);
        BlockTracer2.exit(18816);
    }

    /**
     * x and y must be screen coordinates, since the view's box comes from getLocationOnScreen.
     * Edges count as inside because every comparison is inclusive.
     */
    public static boolean isPointInView(View view, int x, int y) {
        BlockTracer2.enter(18820);
        if (view == null) {
            BlockTracer2.exit(18820);
            return false;
        }

        int[] location = new int[2];
        int left, top, right, bottom;
        view.getLocationOnScreen(location);
        left = location[0];
        top = location[1];
        right = left + view.getWidth();
        bottom = top + view.getHeight();
        if (x >= left && x <= right && y >= top && y <= bottom) {
            BlockTracer2.exit(18820);
            return true;
        } else {
            BlockTracer2.exit(18820);
            return false;
        }
    }

    public static GradientDrawable createRoundedBackground(@ColorInt int color, int radius) {
        BlockTracer2.enter(18835);
        GradientDrawable drawable = new GradientDrawable();
        // The radius is applied as given, in pixels.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        BlockTracer2.exit(18835);
        return drawable;
    }

    /**
     * Lengths become pixels as value × density × display density, rounded; e.g. "10" with density
     * 1.5 on a 2.0 screen gives 30 px. Each value is parsed as a float before its name is checked,
     * so a non-numeric value throws NumberFormatException even for unknown names.
     */
    public static void applyXmlAttributes(View view, NamedNodeMap attributes, float density) {
        BlockTracer2.enter(18822);
        // Width, height and margin attributes need the view to have layout parameters already, and
        // margin names also need them to be MarginLayoutParams, or the cast fails.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        Context context = view.getContext();

        int mapSize;
        // A null or empty attribute map returns before anything changes.
        if (attributes == null || (mapSize = attributes.getLength()) <= 0) {
            BlockTracer2.exit(18822);
            return;
        }

        // Attributes apply in map order, so later ones override earlier ones; e.g. padding
        // followed by padding_left keeps the general padding on every side but the left.
        for (int i = 0; i < mapSize; i++) {
            Node item = attributes.item(i);
            String property = item.getNodeName();
            String nodeValue = item.getNodeValue();

            float pxValue = dpToPx(context, Float.parseFloat(nodeValue) * density);
            if ("width".equals(property)) {
                params.width = (int) pxValue;
            } else if ("height".equals(property)) {
                params.height = (int) pxValue;
            } else if ("padding".equals(property)) {
                int padding = (int) pxValue;
                view.setPadding(padding, padding, padding, padding);
            } else if ("padding_left".equals(property)) {
                view.setPadding((int) pxValue,
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        view.getPaddingBottom());
            } else if ("padding_right".equals(property)) {
                view.setPadding(view.getPaddingLeft(),
                        view.getPaddingTop(),
                        (int) pxValue,
                        view.getPaddingBottom());
            } else if ("margin_top".equals(property)) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = (int) pxValue;
            } else if ("margin_right".equals(property)) {
                ((ViewGroup.MarginLayoutParams) params).rightMargin = (int) pxValue;
            } else if ("margin_left".equals(property)) {
                ((ViewGroup.MarginLayoutParams) params).leftMargin = (int) pxValue;
            } else if ("margin_bottom".equals(property)) {
                ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) pxValue;
            } else if ("text_size".equals(property)) {
                // text_size skips the pixel conversion: value × density goes to setTextSize, which
                // reads it as sp. Views that are not TextViews ignore it.
                if (view instanceof TextView) {
                    ((TextView) view).setTextSize(Float.parseFloat(nodeValue) * density);
                }
            }
        }

        BlockTracer2.exit(18822);
    }

    public static Bitmap createScaledBitmap(Resources res, int id, int width, int height) {
        BlockTracer2.enter(18828);
        Bitmap bitmap = null;
        try {
            // decodeResource returns null for a resource it cannot decode. That null fails at
            // getWidth, is caught and logged, and the method returns null.
            Bitmap originBitmap = BitmapFactory.decodeResource(res, id);
            // 得到图片的宽，高
            float srcW = originBitmap.getWidth();
            float srcH = originBitmap.getHeight();

            Matrix matrix = new Matrix();

            // 缩放的比例
            float scalew = width / srcW;
            float scaleh = height / srcH;

            // 缩放比例
            matrix.postScale(scalew, scaleh);

            Bitmap newbmp = Bitmap.createBitmap(originBitmap, 0, 0, (int) srcW,
                    (int) srcH, matrix, true);

            // createBitmap can hand back the source itself when nothing changes, so the original
            // is recycled only when a new bitmap was made.
            if (newbmp != originBitmap && !originBitmap.isRecycled()) {
                originBitmap.recycle();
            }
            bitmap = newbmp;
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(18828);
        return bitmap;
    }


    public static Drawable resizeDrawable(Context context, Drawable pDrawable, int pWidth,
                                          int pHeight) {
        BlockTracer2.enter(18827);
        try {
            // Returns null for a null drawable, for any type other than BitmapDrawable, and when
            // scaling throws. The source bitmap is left as it is.
            if (pDrawable != null) {
                if (pDrawable instanceof BitmapDrawable) {
                    Bitmap bm = ((BitmapDrawable) pDrawable).getBitmap();
                    Bitmap scaleBitmap = Bitmap.createScaledBitmap(bm, pWidth, pHeight, true);
                    BitmapDrawable newDrawable = new BitmapDrawable(context.getResources(),
                            scaleBitmap);
                    BlockTracer2.exit(18827);
                    return newDrawable;
                }
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(18827);
        return null;
    }

    /**
     * Renders through drawableToBitmap, so the same intrinsic-size rule applies. The factors are
     * the new size over the intrinsic size; e.g. 48×48 to 24×36 gives 0.5 and 0.75.
     */
    public static Drawable scaleDrawable(Drawable pDrawable, int newWidth, int newHeight) {
        BlockTracer2.enter(18825);
        int width = pDrawable.getIntrinsicWidth();
        int height = pDrawable.getIntrinsicHeight();
        Bitmap oldbm = drawableToBitmap(pDrawable);

        Matrix matrix = new Matrix();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap resizedBitmap = Bitmap.createBitmap(oldbm, 0, 0, width, height, matrix, true);
        BitmapDrawable newbmd = new BitmapDrawable(null, resizedBitmap);
        BlockTracer2.exit(18825);
        return newbmd;
    }


    /**
     * Determines if at least VISIBLE_RATIO of the view's height is visible on screen. If the view
     * is not visible at all it returns false.
     *
     * @param view the view to test
     * @return true if at least 80% of the view's height is visible
     */
    public static boolean isMostlyVisibleVertically(View view) {
        BlockTracer2.enter(18832);
        boolean result = isVisibleVertically(view, VISIBLE_RATIO);
        BlockTracer2.exit(18832);
        return result;
    }

    /**
     * <p> Returns if the view is at least {@code ratio} share visible vertically. See {@link #isMostlyVisibleVertically(View)}
     * for details on visible view definition.</p>
     *
     * @param view  the view to test
     * @param ratio the share of the view's height that must be visible
     * @return true if the {@code ratio} of the view's height is shown
     */
    public static boolean isVisibleVertically(View view, float ratio) {
        BlockTracer2.enter(18831);
        final Rect rect = new Rect();
        if (null != view && view.getVisibility() == View.VISIBLE) {
            if (view.getGlobalVisibleRect(rect)) {
                // A ratio of zero or less accepts any visible part. Otherwise visible height over
                // full height must reach the ratio; e.g. 85 of 100 px is 0.85 and passes 0.8. A
                // false getGlobalVisibleRect fails the view even at ratio 0.
                if (ratio <= 0f || rect.height() * 1f / view.getHeight() >= ratio) {
                    BlockTracer2.exit(18831);
                    return true;
                }
            }
        }

        BlockTracer2.exit(18831);
        return false;
    }

    public static boolean isMostlyVisibleHorizontally(View view) {
        BlockTracer2.enter(18834);
        boolean result = isVisibleHorizontally(view, VISIBLE_RATIO);
        BlockTracer2.exit(18834);
        return result;
    }

    /**
     * <p> Returns if the view is at least {@code ratio} share visible horizontally</p>
     *
     * @param view  the view to test
     * @param ratio the share of the view's width that must be visible
     * @return true if the {@code ratio} of the view's width is shown
     */
    public static boolean isVisibleHorizontally(View view, float ratio) {
        BlockTracer2.enter(18833);
        final Rect rect = new Rect();
        if (null != view && view.getVisibility() == View.VISIBLE) {
            if (view.getGlobalVisibleRect(rect)) {
                // Same test on widths: 60 of 100 px visible gives 0.6, which fails the default
                // 0.8.
                if (ratio <= 0f || rect.width() * 1f / view.getWidth() >= ratio) {
                    BlockTracer2.exit(18833);
                    return true;
                }
            }
        }

        BlockTracer2.exit(18833);
        return false;
    }

    /**
     * Adds 0.5 and truncates toward zero. That rounds half up for non-negative values (2.5 to 3,
     * 2.4 to 2) but not for negatives: -1.7 gives -1.
     */
    public static int roundToPx(float value) {
        return (int) (value + 0.5F);
    }
}

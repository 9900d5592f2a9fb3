/*
 * Kotlin extension helpers for Android views: they start PAG animations, toggle visibility, show
 * and hide the soft keyboard, and shift padding or margins by status-bar or navigation-bar
 * heights. Several helpers rebuild a TextView's text as a SpannableStringBuilder to add
 * strikethrough or clickable spans, and they copy the existing ClickableSpans across first. The
 * RecyclerView helper compares each attached holder's position with the layout manager's visible
 * range. Top-level functions with @JvmName mirror the receiver-style extensions, so callers can
 * pass the view or value as an argument. Shared application state comes only from
 * AppContext.getContext(), which supplies the system services, colors and drawables.
 */
@file:JvmName("ViewExtensionsKt")

package com.dorvinia.cylavik.ext

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.common.base.utils.ResourceUtils
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import java.io.File
import java.lang.ref.SoftReference
import kotlin.math.roundToInt
import org.libpag.PAGFile
import org.libpag.PAGImageView
import org.libpag.PAGView
import org.libpag.PAGView.PAGViewListener

/**
 * PAGImageView 组件系列
 */
fun PAGImageView.loadImageFromPath(
    des: String,
    playCount: Int = -1,
    listener: PAGImageView.PAGImageViewListener? = null
) {
    // The path is passed to PAGImageView unchanged, and full-frame caching is turned off. A
    // non-null listener is added on every call, and listeners from earlier calls are not removed
    // here.
    setPath(des)
    setRepeatCount(playCount)
    setCacheAllFramesInMemory(false)
    visibility = View.VISIBLE
    listener?.let { addListener(it) }
    // post queues play() on the view's message queue, so playback starts after the path, repeat
    // count and visibility set above are in place.
    post { playImageView(this) }
}

private fun PAGImageView.playImageView(view: PAGImageView) = view.play()

/**
 * PAGView 组件系列
 */
fun PAGView.loadAssetAnimation(des: String, playCount: Int = -1) {
    composition = PAGFile.Load(context.assets, des.replace("assets://", ""))
    setRepeatCount(playCount)
    visibility = View.VISIBLE
    post { playAssetView(this) }
}

/**
 * Same as loadAssetAnimation, except that the listener is added before playback, so it is
 * registered before play() runs.
 */
fun PAGView.loadAssetAnimationWithListener(des: String, playCount: Int = -1, listener: PAGViewListener) {
    composition = PAGFile.Load(context.assets, des.replace("assets://", ""))
    addListener(listener)
    setRepeatCount(playCount)
    visibility = View.VISIBLE
    post { playAssetViewWithListener(this) }
}

private fun PAGView.playAssetView(view: PAGView) = view.play()

private fun PAGView.playAssetViewWithListener(view: PAGView) = view.play()

fun PAGView.loadFileAnimation(sourceFile: File, playCount: Int = -1, listener: PAGViewListener) {
    // A missing file makes the whole call a no-op: the composition, listener, repeat count and
    // visibility all stay as they were.
    if (sourceFile.exists()) {
        composition = PAGFile.Load(sourceFile.absolutePath)
        addListener(listener)
        setRepeatCount(playCount)
        visibility = View.VISIBLE
        post { playFileAnimation(this) }
    }
}

fun PAGView.loadFilePathAnimation(des: String, playCount: Int = -1) {
    val sourceFile = File(des)
    // The existence check uses the raw path, so a path that does not exist on disk leaves the view
    // untouched.
    if (sourceFile.exists()) {
        composition = PAGFile.Load(des)
        setRepeatCount(playCount)
        visibility = View.VISIBLE
        post { playFilePathAnimation(this) }
    }
}

fun PAGView.loadFilePathAnimationWithListener(des: String, playCount: Int = -1, listener: PAGViewListener) {
    val sourceFile = File(des)
    if (sourceFile.exists()) {
        composition = PAGFile.Load(des)
        addListener(listener)
        setRepeatCount(playCount)
        visibility = View.VISIBLE
        post { playFilePathAnimationWithListener(this) }
    }
}

private fun PAGView.playFileAnimation(view: PAGView) = view.play()

private fun PAGView.playFilePathAnimation(view: PAGView) = view.play()

private fun PAGView.playFilePathAnimationWithListener(view: PAGView) = view.play()

/**
 * 加上该属性，view 会镜像翻转
 */
fun View.mirrorForRtl() {
    // A scaleX of -1 flips the view horizontally around its pivot, so mirrored drawables face the
    // right way in RTL layouts. In LTR the scale is reset to 1.
    scaleX = if (LayoutDirectionUtils.isRtl()) -1F else 1F
}

/** The screen location; when both coordinates are 0 the top-left of the global visible rect is used instead. */
fun View.locationOnScreenOrVisible(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // (0, 0) is read as "no usable screen position", so the top-left of the global visible rect is
    // used instead.
    if (location[0] == 0 && location[1] == 0) {
        val rect = Rect()
        getGlobalVisibleRect(rect)
        location[0] = rect.left
        location[1] = rect.top
    }
    return location
}

fun View.setVisibleOrGone(visible: Boolean = true) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/** The same, for callers that pass the value: setVisibleOrGone(view, visible). */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, visible: Boolean = true) = view.setVisibleOrGone(visible)

fun View.showKeyboard() {
    // The InputMethodManager comes from the application context, not this view's context.
    val inputMethodManager = AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view is made focusable in both modes before requestFocus, because focus requests on a
    // non-focusable view fail and showSoftInput needs the focused view.
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    inputMethodManager.showSoftInput(this, 0)
}

/** The same, for callers that pass the value: showKeyboard(view), hideKeyboard(view). */
@JvmName("showKeyboardOf")
fun showKeyboard(view: View) = view.showKeyboard()

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun View.hideKeyboard() {
    var view: View? = this
    // Inside an Activity the currently focused view is used instead of this one, because its
    // window token is what the keyboard is attached to. If nothing has focus, view becomes null
    // and nothing happens.
    if (context is Activity) {
        view = (context as Activity).currentFocus
    }

    view?.let {
        val inputMethodManager = AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        it.clearFocus()
    }
}

fun View.isAnimatorEnabled(): Boolean {
    // Reads the system animator duration scale, which defaults to 1 when unset. A scale of 0 means
    // animators are off, so the result is false only then.
    return Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1F) > 0
}

/**
 * 根据应用的布局方向判断是否为 RTL
 */
fun View.isRtlLayout(): Boolean {
    // The direction comes from the application configuration, not this view's resolved layout
    // direction. A missing configuration compares as not RTL.
    return context.applicationContext?.resources?.configuration?.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

fun View.addStatusBarTopPadding() {
    // The status bar height is added to the current top padding, so each extra call adds it again.
    // The end padding is written into the right slot.
    this.setPadding(this.paddingLeft, this.paddingTop + getStatusBarHeight(), this.paddingEnd, this.paddingBottom)
}

fun View.addStatusBarTopMargin() {
    (this.layoutParams as? MarginLayoutParams)?.also {
        it.topMargin += getStatusBarHeight()
    }
}

fun View.addNavBarBottomPadding() {
    this.setPadding(
        this.paddingLeft,
        this.paddingTop,
        this.paddingEnd,
        this.paddingBottom + getNavigationBarHeight(context)
    )
}

fun View.addNavBarBottomMargin() {
    (this.layoutParams as? MarginLayoutParams)?.also {
        it.bottomMargin += getNavigationBarHeight(context)
    }
}

/**
 * The span is added to a copy of the text, which is then set back on the TextView, so other spans
 * on the original text are kept only if they are ClickableSpans.
 */
fun TextView.strikethroughRange(startIndex: Int, endIndex: Int) {
    val spannableString = SpannableStringBuilder().append(this.text)
    // 检查范围是否合法
    if (text.length - 1 < startIndex || text.length < endIndex) {
        return
    }
    text.let { text ->
        // text 为 SpannableString 时保留原有的 ClickableSpan，否则会丢失点击事件
        if (text is SpannableString) {
            val clickableSpanList =
                text.getSpans(0, text.length, ClickableSpan::class.java)
            clickableSpanList.forEach {
                spannableString.setSpan(
                    it,
                    text.getSpanStart(it),
                    text.getSpanEnd(it),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // INCLUSIVE_INCLUSIVE makes the strike grow over text that is later inserted at either
        // edge of the range.
        spannableString.setSpan(
            StrikethroughSpan(),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        this.text = spannableString
    }
}

/**
 * 设置协议连接，
 * protocolClickAction点击事件直接回调函数
 * @param protocolStr 需要处理点击的子文本字符串
 * @param protocolClickAction 子文本点击回调函数
 * */
fun TextView.setProtocolLink(
    protocolStr: String,
    underline: Boolean = true,
    protocolClickAction: (() -> Unit)? = null
) {
    val spannableString = SpannableStringBuilder().append(this.text)
    // The click handler reaches the callback only through this SoftReference, so it runs only
    // while the reference still holds it.
    val protocolClickAction = SoftReference(protocolClickAction)
    try {
        // Only the first occurrence is linked. For example, "Read Terms" with protocolStr "Terms"
        // gives start 5 and end 10.
        val start = text.indexOf(protocolStr)
        if (start < 0) {
            return
        }
        val end = start + protocolStr.length
        text.let { text ->
            // text 为 SpannableString 时保留原有的 ClickableSpan，否则会丢失点击事件
            if (text is SpannableString) {
                val clickableSpanList =
                    text.getSpans(0, text.length, ClickableSpan::class.java)
                clickableSpanList.forEach {
                    spannableString.setSpan(
                        it,
                        text.getSpanStart(it),
                        text.getSpanEnd(it),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            spannableString.setSpan(
                object : ClickableSpan() {
                    // 修改协议连接文本颜色
                    override fun updateDrawState(ds: TextPaint) {
                        // The color resource is read from the application context each time the
                        // span is drawn, replacing the default link color.
                        ds.color = ContextCompat.getColor(AppContext.getContext(), R.color.color_35FFAC)
                        ds.isUnderlineText = underline
                    }

                    override fun onClick(widget: View) {
                        protocolClickAction.get()?.invoke()
                    }
                },
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod routes touches to ClickableSpans; without it onClick would never
            // fire.
            movementMethod = LinkMovementMethod.getInstance()
            this.text = spannableString
        }
    } catch (e: Exception) {
        // Any exception while building or setting the spans is logged, and the text stays as it
        // was.
        Logz.e(e)
    }
}

/**
 * 支持多个点击事件的情况
 *
 * @param clickCallback 点击事件
 * @param total 子串匹配
 * @param part  子串
 * @param keepDefaultStyle 是否保持原有样式
 */
fun SpannableString.setPartialClickSpan(
    @ColorInt foregroundColor: Int,
    clickCallback: ((View?) -> Unit)?,
    total: String,
    part: String,
    keepDefaultStyle: Boolean = false,
    needBold: Boolean = false
) {
    val callbackRef = SoftReference(clickCallback)
    // Offsets are found in total but applied to this string, so total must match this string's
    // text for the span to land on part.
    val start = total.indexOf(part)

    if (start < 0) {
        return
    }

    val end = start + part.length
    this.setSpan(
        ForegroundColorSpan(foregroundColor),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    if (needBold) {
        this.setSpan(
            StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // The color and bold spans are applied even when clickCallback is null; only the ClickableSpan
    // depends on it.
    if (clickCallback != null) {
        this.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // With keepDefaultStyle false, nothing is drawn from the span's default style, so
                // the link color and underline are skipped and only the ForegroundColorSpan color
                // shows.
                if (keepDefaultStyle) {
                    super.updateDrawState(ds)
                }
            }

            override fun onClick(widget: View) {
                callbackRef.get()?.invoke(widget)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * ImageView 加载图片
 */
fun ImageView.displayImage2(url: String?, option: ImageLoaderOptions? = null) {
    // option is passed through as given, and null means none is supplied to the loader.
    LZImageLoader.getInstance().displayImage(url, this, option)
}

fun View.setTopMarginDp(top: Float) {
    (this.layoutParams as? MarginLayoutParams)?.also {
        // Example: 8.4 dp at density 2.5 gives 21 px exactly; roundToInt rounds any fraction to
        // the nearest pixel.
        it.topMargin = dpToPx(top).roundToInt()
    }
}

fun View.setBottomMarginDp(bottom: Float) {
    (this.layoutParams as? MarginLayoutParams)?.also {
        it.bottomMargin = dpToPx(bottom).roundToInt()
    }
}

fun View.setTopMargin(top: Int) {
    (this.layoutParams as? MarginLayoutParams)?.also {
        it.topMargin = top
    }
}

fun View.setBottomMargin(bottom: Int) {
    (this.layoutParams as? MarginLayoutParams)?.also {
        it.bottomMargin = bottom
    }
}

/**
 * 通过资源 id 得出颜色值
 */
fun Int.getColorRes(): Int = ContextCompat.getColor(AppContext.getContext(), this)

/** The same, for callers that pass the value: getColorRes(R.color.x). */
@JvmName("getColorResOf")
fun getColorRes(resId: Int): Int = resId.getColorRes()

/**
 * 通过颜色名称得出颜色值
 */
fun String.getColorByName(): Int =
    ResourceUtils.getColorOrDefault(AppContext.getContext(), this, com.dorvinia.cylavik.common.R.color.white.getColorRes())

/**
 * 通过资源 id vector 获得图片
 */
fun Int.getDrawableRes(): Drawable? =
    ContextCompat.getDrawable(AppContext.getContext(), this)

/** The same, for callers that pass the value: getDrawableRes(R.drawable.x). */
@JvmName("getDrawableResOf")
fun getDrawableRes(resId: Int): Drawable? = resId.getDrawableRes()

/**
 * 将 dp 转化为 px
 */
fun Context.dpToPxFromContext(dp: Int): Int {
    // Example: 10 dp at density 2.75 is 27.5, which roundToInt makes 28 px.
    val density: Float = this.resources.displayMetrics.density
    return (dp * density).roundToInt()
}

/**
 * 将 dp 转化为 px
 */
fun View.dpToPxFromView(dp: Int): Int {
    val density: Float = this.resources.displayMetrics.density
    return (dp * density).roundToInt()
}

/**
 * 获取 view 的绝对坐标
 */
fun View.getAbsoluteLeft(): Int {
    // Parents' left offsets are summed recursively until the parent is the root view. For example,
    // left 10 inside a parent at left 20 whose parent is the root gives 30.
    return if (this.parent == this.rootView) {
        this.left
    } else {
        this.left + (this.parent as View).getAbsoluteLeft()
    }
}

fun Boolean.toVisibleOrInvisible(): Int {
    return if (this) View.VISIBLE else View.INVISIBLE
}

fun Boolean.toVisibleOrGone(): Int {
    return if (this) View.VISIBLE else View.GONE
}

/**
 * 根据可见范围通知 ViewHolder 可见或不可见
 */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.notifyVisibleHolders(layoutManager: LinearLayoutManager) {
    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

    // Only attached children are checked, so holders that are detached or recycled get no
    // callback.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        val holder = getChildViewHolder(child)
        if (holder is IViewHolderReport) {
            (holder as IViewHolderReport).run {
                // Both ends are inclusive. With visible positions 3..7, a holder at 7 becomes
                // visible and one at 8 becomes invisible.
                if (firstVisibleItem <= holderPosition && holderPosition <= lastVisibleItem) {
                    onViewVisible()
                } else {
                    onViewInVisible()
                }
            }
        }
    }
}

/** Shows the view, or with false makes it GONE. */
fun View.setVisible(visible: Boolean = true) = setVisibleOrGone(visible)

/**
 * Both loadImage and loadImageUrl load with no options.
 */
fun ImageView.loadImage(url: String?) = displayImage2(url)

fun ImageView.loadImageUrl(url: String?) = displayImage2(url)

fun PAGView.playPag(des: String, playCount: Int = -1) = loadAssetAnimation(des, playCount)

/** The same for a PAGImageView: the asset path as given ("assets://..."), repeated playCount times. */
fun PAGImageView.playPag(des: String, playCount: Int = -1) {
    // Unlike the PAGView version, the path is set unchanged and play() runs right away instead of
    // being posted.
    setPath(des)
    setRepeatCount(playCount)
    visibility = View.VISIBLE
    play()
}

/**
 * Resolves through getDrawableRes, so it uses the application context.
 */
fun Int.asDrawable(): Drawable? = getDrawableRes()

/** setPartialClickSpan under the name the chat binders use. */
fun SpannableString.applyClickableSpan(
    @ColorInt foregroundColor: Int,
    clickCallback: ((View) -> Unit)?,
    total: String,
    part: String,
    keepDefaultStyle: Boolean = false,
    isBold: Boolean = false
) = setPartialClickSpan(
    foregroundColor,
    clickCallback?.let { callback -> { view: View? -> view?.let(callback) } },
    total, part, keepDefaultStyle, isBold
)

// The same helper for callers that pass the value: getColorByName(name).
@JvmName("colorByNameOf")
fun getColorByName(name: String): Int = name.getColorByName()

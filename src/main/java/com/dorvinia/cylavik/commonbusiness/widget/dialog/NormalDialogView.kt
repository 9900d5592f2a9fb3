/*
 * Builds a general dialog body with a title, two content areas, up to two buttons and a check
 * toggle, all inflated into this view. Property setters write to the views as soon as they are
 * assigned. The flags fromStrangersDialog and maxSendLimit are read only inside the content
 * setters, so they must be set before the matching content. Each property's JVM setter is renamed
 * so that the explicit setX functions at the end can exist beside it.
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.adjustTextLayout
import com.dorvinia.cylavik.ext.setVisibleOrGone
import kotlinx.android.synthetic.main.layout_normal_dialog.view.*
import kotlin.jvm.JvmOverloads

class NormalDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.layout_normal_dialog, this)
        dialog_positive_tv.setOnClickListener {
            positiveButtonClickListener?.onClick(it)
        }
        dialog_negative_tv.setOnClickListener {
            negativeButtonClickListener?.onClick(it)
        }
        // Each tap flips isChecked and swaps the check image to match; assigning isChecked
        // directly changes the flag but not the image.
        check_button.setOnClickListener {
            if (!isChecked) {
                img_check.setImageResource(R.drawable.ic_strangers_selected)
                isChecked = true
            } else {
                img_check.setImageResource(R.drawable.ic_strangers_unselected)
                isChecked = false
            }
        }
    }

    var fromStrangersDialog = false
    /**
     * When this is true before contentSpannable is set, the content gravity becomes START; setting
     * it false later does not restore the earlier gravity.
     */
    var maxSendLimit = false
    /**
     * Renaming the generated setter keeps it from sharing the JVM signature of
     * setCheckButtonVisible below.
     */
    @set:JvmName("assignCheckButtonVisible")
    var checkButtonVisible = false
        set(value) {
            field = value
            check_button.setVisibleOrGone(value)
        }
    var isChecked = false

    @set:JvmName("assignPositiveButtonClickListener")
    var positiveButtonClickListener: OnClickListener? = null

    @set:JvmName("assignNegativeButtonClickListener")
    var negativeButtonClickListener: OnClickListener? = null

    @set:JvmName("assignTitleSpannable")
    var titleSpannable: SpannableStringBuilder? = null
        set(value) {
            field = value
            // Reads the backing field that was just assigned, so the view shows the new value.
            dialog_title_tv.text = titleSpannable
            dialog_title_tv.adjustTextLayout()
        }

    /**
     * 提示的内容
     */
    @set:JvmName("assignContentSpannable")
    var contentSpannable: SpannableStringBuilder? = null
        set(value) {
            field = value
            if (maxSendLimit) {
                dialog_content_tv.gravity = Gravity.START
            }
            dialog_content_tv.text = contentSpannable
            dialog_content_tv.adjustTextLayout()
        }

    @set:JvmName("assignContentMaxLines")
    var contentMaxLines: Int? = null
        set(value) {
            field = value
            // A null value falls back to 3 lines on the main content view.
            dialog_main_content_tv.maxLines = field ?: 3
        }

    @set:JvmName("assignContentGravity")
    var contentGravity: Int? = null
        set(value) {
            field = value
            // A null value falls back to Gravity.CENTER, again on the main content view.
            dialog_main_content_tv.gravity = field ?: Gravity.CENTER
        }

    @set:JvmName("assignPositiveText")
    var positiveText: String? = null
        set(value) {
            field = value
            dialog_positive_tv.text = field
            // A null or empty text passes false to setVisibleOrGone for both the positive
            // container and btn_ph; for example, positiveText = "" gives false and "OK" gives
            // true.
            fl_positive.setVisibleOrGone(!field.isNullOrEmpty())
            btn_ph.setVisibleOrGone(!field.isNullOrEmpty())
        }

    @set:JvmName("assignNegativeText")
    var negativeText: String? = null
        set(value) {
            field = value
            dialog_negative_tv.text = field
            // The same rule applies here, but only to the negative container.
            fl_negative.setVisibleOrGone(!field.isNullOrEmpty())
        }

    /**
     * 提示内容
     */
    @set:JvmName("assignMainContentSpannable")
    var mainContentSpannable: SpannableStringBuilder? = null
        set(value) {
            field = value
            // The fixed text colour is applied only if fromStrangersDialog was already true, and
            // it is never reset for later texts.
            if (fromStrangersDialog){
                dialog_main_content_tv.setTextColor(Color.parseColor("#345A5C"));
            }
            dialog_main_content_tv.text = value
            dialog_main_content_tv.adjustTextLayout()
        }

    // Kotlin and Java callers alike set these through setX(...) calls.
    fun setCheckButtonVisible(value: Boolean) { checkButtonVisible = value }
    fun setPositiveButtonClickListener(value: OnClickListener?) { positiveButtonClickListener = value }
    fun setNegativeButtonClickListener(value: OnClickListener?) { negativeButtonClickListener = value }
    fun setTitleSpannable(value: SpannableStringBuilder?) { titleSpannable = value }
    fun setContentSpannable(value: SpannableStringBuilder?) { contentSpannable = value }
    fun setContentMaxLines(value: Int?) { contentMaxLines = value }
    fun setContentGravity(value: Int?) { contentGravity = value }
    fun setPositiveText(value: String?) { positiveText = value }
    fun setNegativeText(value: String?) { negativeText = value }
    fun setMainContentSpannable(value: SpannableStringBuilder?) { mainContentSpannable = value }
}

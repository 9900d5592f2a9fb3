/*
 * Compound view that inflates layout_gender_view, reads the gender attribute once at construction
 * and paints a gender icon and label, plus a selected mark. setSelect stores genderSelected, shows
 * or hides that mark, then repaints the icon and label from the stored gender. Every child lookup
 * goes through getCachedView, which memoizes findViewById results in viewCache. clearCache empties
 * that map, so later lookups search the view tree again.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.manager.Gender

class GenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View?>()
    private var gender: Gender = Gender.MALE
    var genderSelected = false
        private set

    init {
        inflate(context, R.layout.layout_gender_view, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GenderView)
        // An absent gender attribute passes 0 to Gender.fromValue, and the typed array is recycled
        // only after refreshGenderViews has used the result.
        gender = Gender.fromValue(typedArray.getInt(R.styleable.GenderView_gender, 0))
        refreshGenderViews()
        typedArray.recycle()
    }

    private fun refreshGenderViews() {
        // Any Gender other than MALE or FEMALE falls back to the male icon and label; every branch
        // uses the same text colour.
        when (gender) {
            Gender.MALE -> {
                (getCachedView(R.id.gender_logo) as ImageView).setImageDrawable(getDrawableRes(R.drawable.gender_male_normal))
                (getCachedView(R.id.gender_text) as TextView).text = getLocalizedString(R.string.profile_male)
                (getCachedView(R.id.gender_text) as TextView).setTextColor(getColorRes(R.color.color_365959))
            }

            Gender.FEMALE -> {
                (getCachedView(R.id.gender_logo) as ImageView).setImageDrawable(getDrawableRes(R.drawable.gender_female_normal))
                (getCachedView(R.id.gender_text) as TextView).text = getLocalizedString(R.string.profile_female)
                (getCachedView(R.id.gender_text) as TextView).setTextColor(getColorRes(R.color.color_365959))
            }

            else -> {
                (getCachedView(R.id.gender_logo) as ImageView).setImageDrawable(getDrawableRes(R.drawable.gender_male_normal))
                (getCachedView(R.id.gender_text) as TextView).text = getLocalizedString(R.string.profile_male)
                (getCachedView(R.id.gender_text) as TextView).setTextColor(getColorRes(R.color.color_365959))
            }
        }
    }

    private fun refreshSelection() {
        (getCachedView(R.id.gender_view_selected) as ImageView).setVisibleOrGone(genderSelected)
        refreshGenderViews()
    }

    fun setSelect(select: Boolean) {
        genderSelected = select
        refreshSelection()
    }

    fun clearCache() {
        viewCache.clear()
    }

    /**
     * Only non-null results are stored, so an id that is not found is searched again on every
     * call; callers cast the result to a non-null type, so a missing id throws at the cast.
     */
    private fun getCachedView(id: Int): View? {
        val view = viewCache[id] ?: findViewById<View?>(id)?.also {
            viewCache[id] = it
        }
        return view
    }
}

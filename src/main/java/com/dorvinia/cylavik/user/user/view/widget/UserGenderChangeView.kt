/*
 * A form view for the gender dialog: tapping the male or female child sets gender, and its setter
 * marks exactly one of the two as selected, or neither for UNKNOWN. The continue tap is forwarded
 * to continueButtonClickListener, which the owner sets after construction. UNKNOWN can only be set
 * from code, not by a tap.
 */
package com.dorvinia.cylavik.user.user.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.view.FBStrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.manager.Gender

class UserGenderChangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The initial UNKNOWN value does not run the setter, so the children keep their layout
     * selection state until gender is first assigned.
     */
    var gender: Gender = Gender.UNKNOWN
        set(value) {
            field = value
            setGenderSelected(value)
        }
    var continueButtonClickListener: OnClickListener? = null
    init {
        View.inflate(context, R.layout.layout_user_gender_change_dialog, this)
        findViewById<FBStrokeStyleTextView>(R.id.gender_continue_btn).setOnClickListener {
            // The listener is read at tap time, so it may be set or replaced after init; while it
            // is null, the tap does nothing.
            continueButtonClickListener?.onClick(it)
        }
        findViewById<GenderView>(R.id.gender_male_view).setOnClickListener {
            gender = Gender.MALE
        }
        findViewById<GenderView>(R.id.gender_female_view).setOnClickListener {
            gender = Gender.FEMALE
        }
    }

    private fun setGenderSelected(gender: Gender) {
        when (gender) {
            Gender.MALE -> {
                findViewById<GenderView>(R.id.gender_male_view).setSelect(true)
                findViewById<GenderView>(R.id.gender_female_view).setSelect(false)
            }
            Gender.FEMALE -> {
                findViewById<GenderView>(R.id.gender_male_view).setSelect(false)
                findViewById<GenderView>(R.id.gender_female_view).setSelect(true)
            }
            Gender.UNKNOWN -> {
                findViewById<GenderView>(R.id.gender_male_view).setSelect(false)
                findViewById<GenderView>(R.id.gender_female_view).setSelect(false)
            }
        }
    }

    fun setChangeTime(time: Int) {
        // time is formatted as a plain decimal string and passed as the tip's format argument.
        findViewById<TextView>(R.id.gender_tips).text = getFormattedString(R.string.user_gender_change_tips, time.toString())
    }
}

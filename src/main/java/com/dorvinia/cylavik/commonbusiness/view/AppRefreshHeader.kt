/*
 * Builds a classic pull-down header with an arrow, a progress view, a title and a last-update
 * line, and drives them from the refresh layout's callbacks. The constructor inflates the layout,
 * hands the arrow, progress and title views to ClassicsAbstract, and reads the last success time
 * from MMKV storage. onStateChanged swaps texts and rotates or hides the arrow as the drag goes
 * on. onFinish sets the result text and, only on success, records a new time through
 * updateLastUpdateTime, which both formats the label and stores the value.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.classics.ArrowDrawable
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getLocalizedString
import com.zentezo.component.quasafen.base.MmkvFactory
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppRefreshHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ClassicsAbstract<AppRefreshHeader>(context, attrs, defStyleAttr), RefreshHeader {
    companion object {
        /**
         * Key under which the time of the last successful refresh is stored, in milliseconds since
         * the epoch.
         */
        const val LAST_UPDATE_TIME_KEY = "LAST_UPDATE_TIME"
    }

    val mTextPulling = getLocalizedString(R.string.app_mj_refresh_header_idle_text)
    val mTextRefreshing = getLocalizedString(R.string.app_refresh_in_process)
    val mTextLoading = getLocalizedString(R.string.app_refresh_in_process)
    val mTextRelease = getLocalizedString(R.string.app_mj_refresh_header_pulling_text)
    val mTextFinish = getLocalizedString(R.string.app_refresh_done)
    val mTextFailed = getLocalizedString(R.string.app_request_fail)
    val mTextUpdate = getLocalizedString(R.string.app_refresh_last_update)

    val mLastUpdateText: TextView by lazy { findViewById<TextView>(R.id.header_update) }
    val mSharedPreferences: MMKV =
        MmkvFactory.getSharedPreferences("AppRefreshHeader", Context.MODE_PRIVATE)
    /**
     * The localized string itself is the SimpleDateFormat pattern, so both the label's wording and
     * its date layout come from resources.
     */
    val mLastUpdateFormat: DateFormat = SimpleDateFormat(mTextUpdate, Locale.getDefault())

    var mLastUpdateTime: Date = Date()

    init {
        inflate(context, R.layout.tortevan_home_header, this)
        mArrowView = findViewById(R.id.header_arrow)
        mArrowDrawable = ArrowDrawable().also { mArrowView.setImageDrawable(it) }
        mProgressView = findViewById(R.id.header_progress)
        mProgressDrawable = ProgressDrawable().also { mProgressView.setImageDrawable(it) }
        mTitleText = findViewById(R.id.header_title)
        // When nothing is stored yet, the current time is used and written back. After this call
        // the field is reset to the construction time, while the label keeps showing the stored
        // one.
        updateLastUpdateTime(Date(mSharedPreferences.getLong(LAST_UPDATE_TIME_KEY, System.currentTimeMillis())))
        mLastUpdateTime = Date()
    }

    fun updateLastUpdateTime(time: Date): AppRefreshHeader {
        mLastUpdateTime = time
        mLastUpdateText.text = mLastUpdateFormat.format(time)
        if (mSharedPreferences != null && !isInEditMode) {
            // Skipped in the layout editor preview, so nothing is stored there.
            mSharedPreferences.edit().putLong(LAST_UPDATE_TIME_KEY, time.time).apply()
        }
        return this
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success) {
            mTitleText.text = mTextFinish
            updateLastUpdateTime(Date())
        } else {
            mTitleText.text = mTextFailed
        }
        // The delay before the header closes comes from ClassicsAbstract; the result text is set
        // first so it is visible during that delay.
        return super.onFinish(refreshLayout, success)
    }

    override fun onStateChanged(
            refreshLayout: RefreshLayout,
            oldState: RefreshState,
            newState: RefreshState,
    ) {
        when (newState) {
            RefreshState.None -> {
                mLastUpdateText.visibility = View.VISIBLE
                mTitleText.text = mTextPulling
                mArrowView.visibility = View.VISIBLE
                // Rotation 0 returns the arrow to its resting direction, and ReleaseToRefresh
                // turns it to 180 degrees; each animation starts from the current angle.
                mArrowView.animate().rotation(0f)
            }
            RefreshState.PullDownToRefresh -> {
                mTitleText.text = mTextPulling
                mArrowView.visibility = View.VISIBLE
                mArrowView.animate().rotation(0f)
            }
            RefreshState.ReleaseToRefresh -> {
                mTitleText.text = mTextRelease
                mArrowView.animate().rotation(180f)
            }
            RefreshState.Refreshing,
            RefreshState.RefreshReleased, -> {
                mTitleText.text = mTextRefreshing
                mArrowView.visibility = View.GONE
            }
            RefreshState.Loading -> {
                mArrowView.visibility = View.GONE
                // Loading hides the update line with INVISIBLE rather than GONE, so it keeps its
                // space; only the None state makes it visible again.
                mLastUpdateText.visibility = View.INVISIBLE
                mTitleText.text = mTextLoading
            }
            else -> {}
        }
    }

    fun setHeaderAccentColor(@ColorInt accentColor: Int): AppRefreshHeader {
        // last update text uses the accent color at 0xcc alpha
        mLastUpdateText.setTextColor(0xcc000000.toInt() or (accentColor and 0x00ffffff))
        // Calls the parent's setAccentColor directly, so the override below, which forwards here,
        // does not loop.
        return super.setAccentColor(accentColor) as AppRefreshHeader
    }

    override fun setAccentColor(@ColorInt accentColor: Int): AppRefreshHeader {
        return setHeaderAccentColor(accentColor)
    }
}

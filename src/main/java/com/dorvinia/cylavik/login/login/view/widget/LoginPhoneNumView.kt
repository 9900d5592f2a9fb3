/*
 * Shows a login page where the user types a phone number after a country area code, and hands
 * back, next and area-code taps to callbacks set by the owner. On construction it inflates its
 * layout, picks a default area code from the device country (falling back to +60), wires listeners
 * and disables sending until the input has text. A text watcher keeps the clear icon, bold
 * typeface and send button in step with the input. It also reports the first non-empty entry once
 * per showing. The typeReported flag set there is cleared in onHide, so every later show can
 * report again.
 */
package com.dorvinia.cylavik.login.login.view.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.process.PhoneAreaCodeLookup
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.showKeyboard
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.report.postEnterPhoneClick
import com.dorvinia.cylavik.login.common.report.postRegisterExposure
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginPageView
import com.dorvinia.cylavik.utils.CountryCodeProvider
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils2
import textwatcher.SimpleTextWatcher
import java.util.Locale

class LoginPhoneNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILoginPageView {

    override var onBackAction: (() -> Unit)? = null
    override var onNextAction: ((View) -> Unit)? = null
    override var onLoginAction: ((LoginType, Int, Boolean) -> Unit)? = null
    override var otherPlatformLogin: OtherPlatformLogin? = null
    private var phoneAreaCode: String = PREFIX_MY
    var phoneAreaIconFlagPath: String? = null
        set(value) {
            field = value
            // The flag is hidden for +886, +852 and +853 even when a path is given. The check
            // reads the displayed area code, so set the area code before the path. For example,
            // with "+852" shown and a path set, the icon is GONE.
            if (!value.isNullOrEmpty() && getPhoneAreaCode() != PREFIX_TW && getPhoneAreaCode() != PREFIX_HK && getPhoneAreaCode() != PREFIX_MO) {
                findViewById<ImageView>(R.id.iv_label_country).visibility = View.VISIBLE
                // The flag image is drawn with 3dp rounded corners, cached, and loaded as a GIF.
                val options: ImageLoaderOptions = ImageLoaderOptions.Builder()
                    .roundedCorners(ScreenUtils.dpToPx(3f))
                    .enableCache()
                    .asGif()
                    .build()
                LZImageLoader.getInstance().displayImage(
                    value,
                    findViewById<ImageView>(R.id.iv_label_country),
                    options
                )
            } else {
                findViewById<ImageView>(R.id.iv_label_country).visibility = View.GONE
            }
        }
    var onAreaCode: (() -> Unit)? = null
    /**
     * Limits postEnterPhoneClick to one call per showing; onHide resets it.
     */
    private var typeReported = false
    override fun getActualView(): View = this

    init {
        inflate(context, R.layout.login_view_login_phone, this)
        // Pushes the content below the status bar by the bar's measured height.
        findViewById<Guideline>(R.id.gl_status).setGuidelineBegin(
            StatusBarUtils2.getStatusBarHeight(context)
        )
        val currentCountryCode = CountryCodeProvider.getInstance(context).countryCode
        val countryCodeUpperCase = currentCountryCode.uppercase(Locale.getDefault())
        val defaultAreaCode = PhoneAreaCodeLookup.getAreaCodeByCountry(countryCodeUpperCase)
        // A device country "my" becomes "MY" for the lookup. If the lookup returns null, "+60" is
        // used.
        setPhoneAreaCode(defaultAreaCode ?: PREFIX_MY)
        initListeners()
        // Runs after the listeners are attached. A freshly inflated input is normally empty, so
        // sending starts disabled.
        setSendEnabled(phoneStr.isNotEmpty())
    }

    private fun initListeners() {
        findViewById<EditText>(R.id.edit_login_input_phone).addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // The clear icon becomes INVISIBLE rather than GONE when empty, so it keeps
                    // its space.
                    if (!s.isNullOrEmpty()) {
                        findViewById<ImageView>(R.id.iv_login_input_clear).visibility =
                            View.VISIBLE
                        if (!typeReported) {
                            postEnterPhoneClick(registerType)
                            typeReported = true
                        }
                    } else {
                        findViewById<ImageView>(R.id.iv_login_input_clear).visibility =
                            View.INVISIBLE
                    }
                    findViewById<EditText>(R.id.edit_login_input_phone).typeface =
                        if (s != null && s.isNotEmpty()) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                            Typeface.NORMAL
                        )
                    // This uses the untrimmed text, so whitespace-only input enables the button.
                    // The click handler still refuses it because phoneStr trims.
                    setSendEnabled(s.toString().isNotEmpty())
                }
            }
        )

        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.iv_login_input_clear)) {
            // Setting empty text fires the watcher, which hides the icon, restores the normal
            // typeface and disables sending.
            findViewById<EditText>(R.id.edit_login_input_phone).setText("")
        }

        ReplaceMethodProcessor.onClick(findViewById<TorteVanTextView>(R.id.tv_send_verify_code)) {
            // Empty after trimming shows a localized tip instead of moving on to the next step.
            if (phoneStr.isEmpty()) {
                logMessage(getLocalizedString(R.string.login_phone_empty_phone_tips))
            } else {
                onNextAction?.invoke(it)
            }
        }

        findViewById<IconFontTextView>(R.id.itv_back).apply {
            // Flips the back arrow for right-to-left layouts before its click is wired.
            LayoutDirectionUtils.mirrorIfRtl(this)
            ReplaceMethodProcessor.onClick(this) {
                onBackAction?.invoke()
            }
        }
        ReplaceMethodProcessor.onClick(findViewById<LinearLayout>(R.id.layout_area_code)) {
            onAreaCode?.invoke()
        }
    }

    private fun setSendEnabled(enable: Boolean) {
        findViewById<TorteVanTextView>(R.id.tv_send_verify_code).isEnabled = enable
    }

    fun setPhoneAreaCode(value: String) {
        phoneAreaCode = value
        findViewById<TextView>(R.id.tv_login_area_num).text = value
    }

    fun setPhoneNumText(phone: String) {
        findViewById<EditText>(R.id.edit_login_input_phone).setText(phone)
    }

    fun setTitleText(title: String) {
        findViewById<TextView>(R.id.tv_login_title).text = title
    }

    /**
     * Call this after setPhoneNumText. Setting non-empty text runs the watcher, which would make
     * the clear icon visible again.
     */
    fun setUnChangeEnable() {
        findViewById<EditText>(R.id.edit_login_input_phone).isEnabled = false
        findViewById<ImageView>(R.id.iv_login_input_clear).visibility = View.GONE
    }

    /**
     * This value comes from the shown label, trimmed, so it reflects the last setPhoneAreaCode
     * call.
     */
    fun getPhoneAreaCode(): String {
        return findViewById<TextView>(R.id.tv_login_area_num).text.toString()
            .trim()
    }

    val phoneStr: String
        get() = findViewById<EditText>(R.id.edit_login_input_phone).text.toString()
            .trim()

    /**
     * Each show reports an exposure and opens the keyboard on the phone input.
     */
    override fun onShow() {
        super.onShow()
        postRegisterExposure()
        findViewById<EditText>(R.id.edit_login_input_phone).showKeyboard()
    }

    override fun onHide() {
        super.onHide()
        // Clearing the flag lets the next show report the first typed entry again.
        typeReported = false
    }

    companion object {
        /**
         * The fallback code used when the device country has no known area code.
         */
        const val PREFIX_MY: String = "+60"
        const val PREFIX_TW = "+886"
        const val PREFIX_HK = "+852"
        const val PREFIX_MO = "+853"
    }
}

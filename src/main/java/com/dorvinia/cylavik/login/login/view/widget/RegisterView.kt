/*
 * Shows a registration profile form with a nickname field, male and female selector tiles and an
 * avatar image, and passes the complete click to onNextAction when the trimmed nickname is at most
 * nicknameMaxLength characters. Assigning gender goes through a setter that restyles both tiles
 * and refreshes the complete button, whose enabled state depends only on gender being
 * non-negative. The nickname hint comes from randomNickname, which is set at construction and
 * replaced on every onShow for guest logins. The avatar comes either from the image picker or from
 * loadAuthInfo, which also fills gender and nickname from the platform auth cache, and
 * portraitPath carries the chosen picture out. Analytics reports are posted on show, on clicks and
 * on the first typed nickname.
 */
package com.dorvinia.cylavik.login.login.view.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.makeramen.roundedimageview.RoundedImageView
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.common.utils.RandomStringUtils
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.report.postGenderOptionClick
import com.dorvinia.cylavik.login.common.report.postRegisterProfileBackClick
import com.dorvinia.cylavik.login.common.report.postRegisterSuccessClick
import com.dorvinia.cylavik.login.common.report.reportAvatarClick
import com.dorvinia.cylavik.login.common.report.reportNicknameInputClick
import com.dorvinia.cylavik.login.common.report.reportRegisterProfileScreen
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginPageView
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig
import com.dorvinia.cylavik.middleware.imagepicker.model.SelectMode
import com.dorvinia.cylavik.ext.StringUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.StatusBarUtils2

/**
 * Register form view for the login flow: nickname, gender and avatar.
 */
class RegisterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILoginPageView,
    LoginComponent.IRegisterView {
    /**
     * nicknameMaxLength drives the counter text, the truncation in loadAuthInfo and the toast
     * limit; female is written as the literal 1 next to genderMale.
     */
    companion object {
        const val nicknameMaxLength = 18
        const val genderMale = 0
    }

    override var onNextAction: ((View) -> Unit)? = null
    override var onBackAction: (() -> Unit)? = null
    override var onLoginAction: ((LoginType, Int, Boolean) -> Unit)? = null
    override fun getActualView(): View = this

    /**
     * The -1 initializer assigns the backing field without running the setter; the init block then
     * sets 0, which does run it and styles the tiles.
     */
    override var gender = -1
        set(value) {
            field = value
            applyGender(value)
        }

    override var hasChangeHeader: Boolean = false

    /**
     * Set once typed non-empty text has been reported and cleared again in onHide, so the nickname
     * input report fires at most once per showing.
     */
    private var hiding = false
    /**
     * True while loadAuthInfo writes the nickname, so that programmatic setText is not reported as
     * user input.
     */
    private var autoFillingNickname = false

    override var portraitPath: String = ""

    /**
     * Seven-digit suffix from an inclusive range, for example "User4821937"; used only as the
     * field's hint.
     */
    override var randomNickname: String = "User" + (1000000..9999999).random()
        set(value) {
            field = value
        }

    init {
        // Inflation must come first, since every findViewById below and the gender setter depend
        // on the inflated children.
        View.inflate(context, R.layout.login_view_login_register, this)
        // Offsets the top guideline by the status bar height so content starts below it.
        findViewById<Guideline>(R.id.gl_status).setGuidelineBegin(StatusBarUtils2.getStatusBarHeight(context))
        findViewById<TextView>(R.id.edit_register_nickname_count).text = "0/$nicknameMaxLength"
        gender = 0
        hasChangeHeader = false
        initNicknameHint()
        bindListeners()
    }

    /**
     * Styles one tile: selected uses the factory background, a white icon and a bold label;
     * unselected uses a shared drawable, a gender-specific icon colour and the default typeface.
     */
    private fun updateGenderStyle(selected: Boolean, male: Boolean = true) {
        val genderContainer = findViewById<ConstraintLayout>(
            if (male) R.id.cl_gender_male else R.id.cl_gender_female
        )
        val genderLabel = findViewById<TextView>(
            if (male) R.id.tv_gender_male else R.id.tv_gender_female
        )
        val genderIcon = findViewById<IconFontTextView>(
            if (male) R.id.if_gender_male else R.id.if_gender_female
        )
        val selectedBackground = if (male) {
            AppStyleBackground.Factory.genderTagMaleStyle()
        } else {
            AppStyleBackground.Factory.genderTagFemaleStyle()
        }
        genderContainer.setBackgroundDrawable(
            if (selected) {
                selectedBackground
            } else {
                getDrawableRes(R.drawable.login_bg_lunselect_male)
            }
        )
        genderIcon.setTextColor(
            getColorRes(
                if (selected) {
                    R.color.color_ffffff
                } else {
                    if (male) R.color.color_4dc5ff else R.color.color_ff8ad7
                }
            )
        )
        genderLabel.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * Called after every gender, text and portrait change; only nextStepEnable decides the result.
     */
    private fun refreshCompleteButton() {
        findViewById<TorteVanTextView>(R.id.tv_complete).isEnabled = nextStepEnable
    }

    override val registerType: String
        get() = super.registerType

    /**
     * Nickname and portrait play no part; any gender of 0 or above enables the button.
     */
    private val nextStepEnable: Boolean
        get() = gender >= 0

    private fun setMaleSelected(selected: Boolean) {
        updateGenderStyle(selected)
    }

    private fun setFemaleSelected(selected: Boolean) {
        updateGenderStyle(selected, male = false)
    }

    private fun bindListeners() {
        findViewById<EditText>(R.id.edit_register_nickname).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Empty edits, repeat edits in the same showing and autofill writes are skipped
                // for the report.
                if (!s.isNullOrEmpty() && !hiding && !autoFillingNickname) {
                    reportNicknameInputClick()
                    hiding = true
                }

                // The counter counts trimmed text, so "  ab " shows "2/18".
                val text = s?.toString()?.trim()
                refreshCompleteButton()

                // Bold only when trimmed text exists, so the hint and whitespace-only input stay
                // in normal weight.
                findViewById<EditText>(R.id.edit_register_nickname).typeface = Typeface.defaultFromStyle(
                    if (!text.isNullOrEmpty()) Typeface.BOLD else Typeface.NORMAL
                )
                text?.let {
                    findViewById<TextView>(R.id.edit_register_nickname_count).text = "${it.length}/$nicknameMaxLength"
                }
            }
        })

        findViewById<TorteVanTextView>(R.id.tv_complete).setOnClickListener {
            // A 19-character nickname shows the toast and does not advance; an empty nickname goes
            // straight to onNextAction.
            if (nickname.isNotEmpty() && nickname.length > nicknameMaxLength) {
                Toast.makeText(context, getFormattedString(R.string.register_nickname_exceed_limit, nicknameMaxLength.toString()), Toast.LENGTH_SHORT).show()
            } else {
                onNextAction?.invoke(it)
            }
            // Posted on every click, whichever branch ran, with the current button state.
            postRegisterSuccessClick(registerType, nextStepEnable)
        }

        findViewById<RoundedImageView>(R.id.img_avatar).setOnClickListener {
            // The picker is opened before the click is reported.
            pickAvatar()
            reportAvatarClick()
        }
        // Both tiles share one handler that branches on the clicked view's id.
        findViewById<ConstraintLayout>(R.id.cl_gender_male).setOnClickListener(::onGenderClick)
        findViewById<ConstraintLayout>(R.id.cl_gender_female).setOnClickListener(::onGenderClick)
        findViewById<IconFontTextView>(R.id.itv_register_back).apply {
            // Mirrors the back icon for right-to-left layouts.
            LayoutDirectionUtils.mirrorIfRtl(this)
            setOnClickListener {
                onBackAction?.invoke()
                postRegisterProfileBackClick(registerType)
            }
        }
    }

    private fun onGenderClick(v: View) {
        // Assigning through the setter restyles both tiles; male gives 0, female gives 1, any
        // other id falls back to the male value.
        gender = when (v.id) {
            R.id.cl_gender_male -> {
                postGenderOptionClick("male", registerType)
                genderMale
            }
            R.id.cl_gender_female -> {
                postGenderOptionClick("female", registerType)
                1
            }
            else -> genderMale
        }
    }

    private fun pickAvatar() {
        // Single selection with crop and camera enabled.
        val functionConfig = FunctionConfig.Builder()
            .setSelectMode(SelectMode.SELECT_MODE_SINGLE)
            .setCropEnabled(true)
            .setCameraEnabled(true)
            .build()
        LizhiImagePicker.getInstance().selectImage(context, functionConfig) { medias: MutableList<out BaseMedia>? ->
            if (medias != null && medias.size > 0) {
                val baseMedia = medias[0]
                if (baseMedia != null) {
                    val path = baseMedia.originPath
                    if (!StringUtils.isEmpty(path)) {
                        val options = ImageLoaderOptions.Builder()
                            .enableCache()
                            .centerCrop()
                            .asGif()
                            .build()
                        // The picked file is shown at once and its path stored; hasChangeHeader
                        // marks the avatar as user-chosen.
                        LZImageLoader.getInstance().displayImage(
                            path,
                            findViewById<RoundedImageView>(R.id.img_avatar),
                            options
                        )
                        portraitPath = path
                        hasChangeHeader = true
                        refreshCompleteButton()
                    }
                }
            }
        }
    }

    override fun onShow() {
        super.onShow()
        // Reports the screen, then sets the hint, so a guest gets a fresh name on each showing.
        reportRegisterProfileScreen()
        refreshGuestNickname()
    }

    private fun refreshGuestNickname() {
        // Only guest logins get a new "Guest" plus seven-digit name; other login types keep the
        // current randomNickname, but the hint is reassigned either way.
        if (otherPlatformLogin?.curLoginType == LoginType.Guest) {
            randomNickname = "Guest" + (1000000..9999999).random()
        }
        findViewById<EditText>(R.id.edit_register_nickname).hint = randomNickname
    }

    override fun onRegisterResult(userInfo: SessionUserInfo, isFromVisitor: Boolean) {}

    private fun initNicknameHint() {
        findViewById<EditText>(R.id.edit_register_nickname).hint = randomNickname
    }

    override fun onHide() {
        super.onHide()
        // Lets the next showing report nickname input again.
        hiding = false
    }

    private fun applyGender(gender: Int) {
        // Both tiles are updated on every change, so 0 or 1 leaves exactly one selected and any
        // other value leaves neither selected.
        setMaleSelected(gender == genderMale)
        setFemaleSelected(gender == 1)
        refreshCompleteButton()
    }

    override var otherPlatformLogin: OtherPlatformLogin? = null

    /**
     * Read from the field on each access and trimmed; the hint is not included, so an untouched
     * field yields "".
     */
    override val nickname: String
        get() = findViewById<EditText>(R.id.edit_register_nickname).text.toString().trim()

    override fun addListener(animator: Animator) {
        super.addListener(animator)
    }

    override fun getAnimatorIn(): ValueAnimator {
        return super.getAnimatorIn()
    }

    override fun getAnimatorOut(): ValueAnimator {
        return super.getAnimatorOut()
    }

    override fun getNeedHide(): Boolean {
        return super.getNeedHide()
    }

    fun loadAuthInfo(needLoadPortrait: Boolean = true) {
        // The flag covers the whole call so the setText below does not trigger the nickname
        // report.
        autoFillingNickname = true
        // Does nothing beyond the flag when otherPlatformLogin or its authInfoCache is null.
        otherPlatformLogin?.also { platformLogin ->
            platformLogin.authInfoCache?.let { cache ->
                val headimgurl = cache.headimgurl
                // The remote avatar is displayed only when requested and the url is non-empty;
                // portraitPath is set later by PortraitLoadListener, not here.
                if (headimgurl != null && needLoadPortrait && headimgurl.isNotEmpty()) {
                    val options = ImageLoaderOptions.Builder()
                        .enableCache()
                        .centerCrop()
                        .asGif()
                        .build()
                    LZImageLoader.getInstance().displayImage(
                        headimgurl,
                        findViewById<RoundedImageView>(R.id.img_avatar),
                        options,
                        PortraitLoadListener(headimgurl, this)
                    )
                }
                // Negative cache genders leave the current selection untouched.
                if (cache.gender >= 0) {
                    gender = cache.gender
                }
                // Falls back to "pong" plus six characters from RandomStringUtils when the cached
                // nickname is null or empty.
                val name = if (cache.nickname.isNullOrEmpty()) {
                    "pong" + RandomStringUtils.getRandomString(6)
                } else {
                    cache.nickname!!
                }
                // Cuts to the limit, so a 25-character name keeps its first 18 characters and the
                // complete click will not show the toast for it.
                val finalName = if (name.length > nicknameMaxLength) {
                    name.substring(0, nicknameMaxLength)
                } else {
                    name
                }
                // setText runs the TextWatcher, which updates the counter and weight but skips the
                // report because the flag is still set.
                findViewById<EditText>(R.id.edit_register_nickname).setText(finalName)
                autoFillingNickname = false
                refreshCompleteButton()
            }
        }
        // Also clears the flag on the paths where the login or cache was null.
        autoFillingNickname = false
    }

    override fun removeListener(animator: Animator) {
        super.removeListener(animator)
    }

    override fun showInProgress() {
    }

    override fun hideProgress(resetVerifyCode: Boolean) {
    }

    override fun prepareToShow() {
        super.prepareToShow()
    }

    override fun onAnimationStart(animator: Animator) {
        // The qualified super call selects the ILoginPageView implementation for this callback.
        super<ILoginPageView>.onAnimationStart(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        super<ILoginPageView>.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animator: Animator) {
        super.onAnimationCancel(animator)
    }

    override fun onAnimationRepeat(animator: Animator) {
        super.onAnimationRepeat(animator)
    }

    override fun onAnimationUpdate(animator: android.animation.ValueAnimator) {
        super.onAnimationUpdate(animator)
    }

    override fun onPrepareToShow() {
        super.onPrepareToShow()
    }

    override fun onViewOut() {
        super.onViewOut()
    }

    override fun onViewBackIn() {
        super.onViewBackIn()
    }

    override fun onViewBackOut() {
        super.onViewBackOut()
    }

    override fun onViewIn() {
        super.onViewIn()
    }

    override fun onRemove() {
        super.onRemove()
    }

    override fun preloadGame(block: ((Boolean) -> Unit)?) {
    }

    // Stores the disk-cached portrait file once the remote avatar has loaded.
    class PortraitLoadListener(private val url: String, private val registerView: RegisterView) : ImageLoadingListener {
        /**
         * Runs after the remote portrait loads and looks up its disk-cache file by url; when
         * found, that local path becomes portraitPath, while hasChangeHeader stays unchanged.
         */
        override fun onResourceReady(model: String?, view: View?, bitmap: Bitmap?) {
            LZImageLoader.getInstance().getDiskCacheFile(url)?.let {
                registerView.portraitPath = it.path
                registerView.refreshCompleteButton()
            }
        }

        /**
         * A failed load leaves portraitPath as it was.
         */
        override fun onException(model: String?, view: View?, e: Exception?) {}
    }
}

/*
 * Shows the user's crown wealth level: a pager with one privilege page per configured level, plus
 * a header with the level badge, exp progress and a guarantee warning line. requestData starts two
 * independent loads. The level config comes from a copy cached in SettingsStore, refreshed through
 * WealthLevelModel.queryCrownConfig, and goes to applyMainConfig. The user's WealthLevel comes
 * from the crown controller and goes to setWealthLevel. Either load may finish first, so
 * showCurrentLevelPage and updateCrownInfo both move the pager to the user's level. Shared state
 * is the companion levelCount, which sets page count and level bounds, and
 * WealthLevelModel.curWealthLevelConfig, which tracks the selected page and is cleared in
 * onDestroy.
 */
package com.dorvinia.cylavik.wallet.wealth_level.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import assets.controller.UserAssetsManager
import com.tortevan.protocol.business.bean.WealthLevel
import com.booking.rtlviewpager.RtlViewPager
import com.cocos.lib.dip2px
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.BaseFragmentPagerAdapter
import com.dorvinia.cylavik.commonbusiness.event.CrownUpInfoEvent
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.crown.bean.WealthLevelMainConfig
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setTopMargin
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.wealth_level.dialog.CrownLevelDialogHelper
import com.dorvinia.cylavik.wallet.wealth_level.mvvm.model.WealthLevelModel
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.settings.SettingsStore
import com.dorvinia.cylavik.wallet.wealth_level.center.CrownWebConfig

/**
 * Subscribes to EventBus for the fragment's whole lifetime (onCreate to onDestroy), so crown-up
 * pushes can refresh the data whenever a view exists.
 */
class AppCrownFragment : BaseFragment() {
    /**
     * Null until a config load calls applyMainConfig. The adapter's getItem, the about dialog and
     * the exp click all read it and must cope with null.
     */
    private var mainConfig: WealthLevelMainConfig? = null
    /**
     * Set only by setWealthLevel. While it is null, updateCrownInfo and showCurrentLevelPage skip
     * their level-dependent work.
     */
    private var wealthLevel: WealthLevel? = null
    /**
     * Zero-based pager index, written by both onPageScrolled and onPageSelected. The arrow buttons
     * step from it.
     */
    private var currentPage = 0

    companion object {
        const val TAG = "AppCrownFragment"
        /**
         * Levels are one-based and pages are zero-based: level n maps to page n - 1, and levels 0
         * and 1 both map to page 0.
         */
        private const val LEVEL_ZERO = 0
        private const val LEVEL_SINGLE = 1
        private const val LEVEL_ONE = 1
        private const val LEVEL_TWO = 2
        // Shared by all instances; updated from the size of the loaded level configs
        private var levelCount = 10
        fun newInstance(): AppCrownFragment {
            return AppCrownFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cleared so the next instance's applyMainConfig, which writes only when this is null,
        // starts again from the first level's config.
        WealthLevelModel.curWealthLevelConfig = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserCrownUpPush(event: CrownUpInfoEvent) {
        // A push can arrive while the fragment has no view. requestData needs requireView and
        // viewLifecycleOwner, and both throw when there is no view.
        if (view == null) return
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top padding is the status bar height plus 44dp, so the page content starts below
        // both.
        requireView().findViewById<ConstraintLayout>(R.id.vip_crown_page)
            .setPadding(0, ActivityUtils.getStatusBarHeight(context) + dip2px(44f), 0, 0)
        refreshData()
        bindListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wallet_fragment_vip_crown, container, false)
    }

    /**
     * Shared entry point for view creation and crown-up pushes. It reloads both the config and the
     * user level.
     */
    private fun refreshData() {
        requestData()
    }

    private fun bindListeners() {
        val pagerLeftIv = requireView().findViewById<ImageView>(R.id.iv_crown_pager_left)
        // Both arrows are mirrored in RTL layouts so they point in the direction the pager moves.
        pagerLeftIv.mirrorForRtl()
        val pagerRightIv = requireView().findViewById<ImageView>(R.id.iv_crown_pager_right)
        pagerRightIv.mirrorForRtl()

        // In RTL the two wind images swap drawables, so each side still shows the image that faces
        // outward.
        if (LayoutDirectionUtils.isRtl()) {
            requireView().findViewById<ImageView>(R.id.iv_crown_left_wind)
                .setImageDrawable(getDrawableRes(R.drawable.ic_crown_level_right))
            requireView().findViewById<ImageView>(R.id.iv_crown_right_wind)
                .setImageDrawable(getDrawableRes(R.drawable.ic_crown_level_left))
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<LinearLayout>(R.id.fl_new_crown_tips)) {
            try {
                val uri = Uri.parse("market://details?id=${requireActivity().packageName}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                Logz.tag(TAG).e("跳转 Google Play 异常：${e.message}")
            }
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_crown_pager_left)) {
            // Already on the first page, so there is nothing to the left.
            if (currentPage == 0) {
                return@onClick
            }
            requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                .setCurrentItem(currentPage - 1)
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_crown_pager_right)) {
            // Uses the shared levelCount as the last index: with 10 levels, page 9 is the end.
            if (currentPage == levelCount - 1) {
                return@onClick
            }
            requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                .setCurrentItem(currentPage + 1)
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_crown_about)) {
            Logz.tag(TAG).d("clicked crown about")
            // subHelpAction is passed as is and may be null while no config has loaded.
            CrownLevelDialogHelper.showCrownAboutDialog(
                requireActivity(),
                getLocalizedString(R.string.crown_desc_tip_title),
                mainConfig?.subHelpAction
            )
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<TextView>(R.id.tv_crown_my_exp)) {
            Logz.tag(TAG).d("clicked my exp")

            // myExpAction is a JSON object string, and its "url" field is used. A missing field
            // gives "", which falls back to the exp history page of CrownWebConfig.
            val expUrl = if (mainConfig?.myExpAction.isNullOrEmpty()) {
                ""
            } else {
                // The !! is backed by the isNullOrEmpty check just above.
                JSONObject(mainConfig?.myExpAction!!).optString("url")
            }
            val url = if (expUrl.isEmpty()) CrownWebConfig().getExpHistoryUrl() else expUrl
            // Opens whichever URL was resolved: the config's own url, or the default exp history
            // page.
            val intentFor = WebViewActivity.intentFor(context, url, "exp Record")
            startActivity(intentFor)
        }
        requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Called repeatedly during a drag, with the left-hand visible page. Example:
                    // position 0 hides the left arrow and titles the page with level 1; position
                    // levelCount - 1 hides the right arrow.
                    currentPage = position
                    requireView().findViewById<ImageView>(R.id.iv_crown_pager_right)
                        .setVisibleOrGone(position != levelCount - 1)
                    requireView().findViewById<ImageView>(R.id.iv_crown_pager_left)
                        .setVisibleOrGone(position != 0)

                    requireView().findViewById<StrokeStyleTextView>(R.id.tv_crown_level_title)
                        .setText(getFormattedString(R.string.crown_level_privilege, position + 1))
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    currentPage = position
                    // Publishes the selected page's config to the shared model. getOrNull yields
                    // null when no config is loaded or the list is shorter than the page count.
                    WealthLevelModel.curWealthLevelConfig =
                        mainConfig?.wealthLevelConfigs?.getOrNull(position)
                }

            })
    }

    /**
     * 展示当前等级皇冠权益
     */
    private fun showCurrentLevelPage() {
        // 设置适配器
        if (requireView().findViewById<RtlViewPager>(R.id.rv_content_pager).adapter == null) {
            // The adapter is set once. Later config loads reuse the same lazy instance, whose
            // page count applyMainConfig updates.
            requireView().findViewById<RtlViewPager>(R.id.rv_content_pager).adapter =
                getPagerAdapter()
        }
        // Maps the level to a page. With levelCount 10: level 5 goes to page 4, level 12 to page
        // 9, and level 0 or 1 to page 0. A negative level matches no branch and leaves the pager
        // where it is.
        wealthLevel?.let { it ->
            val level = it.level ?: LEVEL_ZERO
            if (level in LEVEL_TWO until levelCount) {
                requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                    ?.setCurrentItem(level - 1, true)
            } else if (level >= levelCount) {
                requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                    ?.setCurrentItem(levelCount - 1, true)
            } else if (level == LEVEL_SINGLE || level == LEVEL_ZERO) {
                requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                    ?.setCurrentItem(0, true)
            }
        }
    }

    /**
     * Inner, so it reads the fragment's current mainConfig each time a page is created.
     */
    private inner class CrownPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment =
            mainConfig?.wealthLevelConfigs?.getOrNull(position)?.let {
                AppCrownPrivilegeFragment.newInstance(it)
            } ?: Fragment()

        // Copied from levelCount when this instance applies a config, followed by notifyDataSetChanged.
        var pageCount = levelCount

        override fun getCount(): Int {
            // pageCount is this adapter's own copy of levelCount, updated in applyMainConfig.
            return pageCount
        }
    }

    /**
     * Renders everything that depends on the user's level. It needs the view and uses levelCount,
     * so the result depends on whether a config has been applied yet.
     */
    private fun updateCrownInfo() {
        wealthLevel?.let { it ->
            val maxLevel = (it.maxLevel ?: LEVEL_ZERO.toLong()) > levelCount
            requireView().findViewById<LinearLayout>(R.id.fl_new_crown_tips)
                .setVisibleOrGone(maxLevel)//展示跳转商店条
            // Only when the user sits exactly at levelCount is the warning title hidden while that
            // flag is true.
            if ((it.level ?: LEVEL_ZERO) == levelCount) {
                requireView().findViewById<TextView>(R.id.tv_warn_title)
                    .setVisibleOrGone(!maxLevel)
            }
            // Tightens the top spacing of the about icon and exp label when the tips bar takes
            // space.
            val margin = if (maxLevel) {
                dip2px(3f)
            } else {
                dip2px(10f)
            }
            requireView().findViewById<ImageView>(R.id.iv_crown_about).setTopMargin(margin)
            requireView().findViewById<TextView>(R.id.tv_crown_my_exp).setTopMargin(margin)

            requireView().findViewById<TextView>(R.id.tv_new_crown_tip).text = it.upgradeTipMsg

            // guaranteeState 2 shows the expired label and image. The image is mirrored only in
            // RTL.
            val isExpired = it.guaranteeState == 2
            requireView().findViewById<StrokeStyleTextView>(R.id.tv_crown_expired)
                .setVisibleOrGone(isExpired)
            requireView().findViewById<View>(R.id.img_crown_expired).setVisibleOrGone(isExpired)
            if (isExpired) {
                if (LayoutDirectionUtils.isRtl()) {
                    LayoutDirectionUtils.mirrorIfRtl(requireView().findViewById(R.id.img_crown_expired))
                }
            }

            // Both values default to 0 when absent.
            requireView().findViewById<StrokeStyleTextView>(R.id.tv_crown_exp).text =
                getFormattedString(R.string.crown_or, it.totalExp ?: 0, it.nextLevelExp ?: 0)

            val currentLevel = it.level ?: LEVEL_ZERO
            // Below levelCount, the labels show the current and next level, for example 4 and 5.
            // At or above levelCount both are hidden.
            val isHighLevel = currentLevel < levelCount
            requireView().findViewById<TextView>(R.id.tv_crown_level_left)
                .setVisibleOrGone(isHighLevel)
            requireView().findViewById<TextView>(R.id.tv_crown_level_right)
                .setVisibleOrGone(isHighLevel)
            requireView().findViewById<TextView>(R.id.tv_crown_level_left).text =
                getFormattedString(R.string.crown_level, currentLevel)
            requireView().findViewById<TextView>(R.id.tv_crown_level_right).text =
                getFormattedString(R.string.crown_level, currentLevel + 1)

            // Same level-to-page mapping as showCurrentLevelPage, so the pager follows the level
            // whichever load finishes last.
            currentLevel.let {
                if (it in LEVEL_TWO until levelCount) {
                    requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                        ?.setCurrentItem(it - 1, true)
                } else if (it >= levelCount) {
                    requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                        ?.setCurrentItem(levelCount - 1, true)
                } else if (it == LEVEL_SINGLE || it == LEVEL_ZERO) {
                    requireView().findViewById<RtlViewPager>(R.id.rv_content_pager)
                        ?.setCurrentItem(0, true)
                }
            }
            //  进度条
            requireView().findViewById<ProgressBar>(R.id.crown_progress)
                .setProgress(((it.totalExp?.toFloat() ?: 0f) / (it.nextLevelExp?.toFloat() ?: 100f) * 100).toInt())

            // Stays empty when guaranteeEndTime is absent or formatting returns null. It fills the
            // #time# placeholder below, formatted as yyyy.M.dd.
            var endTimeStr = ""
            it.guaranteeEndTime?.let { endTime ->
                endTimeStr = with(DateTimeUtils) { endTime.toLong().formatTimestamp("yyyy.M.dd") } ?: ""
            }
            //线条保级提醒
            requireView().findViewById<LinearLayout>(R.id.fl_warn_exp)
                .setVisibleOrGone(it.level != LEVEL_ZERO)

            // The animation file is picked by level band. Example: level 5 uses the 456 file.
            // Levels above 9 and a null level (mapped to -1) fall back to the 123 file.
            requireView().findViewById<EffectPlayerView>(R.id.iv_logo_effect_background).apply {
                val path = when (it.level ?: -1) {
                    in 0..3 -> {
                        "pag/background_badge_level_123.pag"
                    }
                    in 4..6 -> {
                        "pag/background_badge_level_456.pag"
                    }
                    in 7..9 -> {
                        "pag/background_badge_level_789.pag"
                    }
                    else -> {
                        "pag/background_badge_level_123.pag"
                    }
                }
                loadFile(path)
                setRepeatCount(0)
                play()
            }
            // Same banding as the background effect, applied to the badge animation.
            requireView().findViewById<EffectPlayerView>(R.id.iv_logo_effect).apply {
                val path = when (it.level ?: -1) {
                    in 0..3 -> {
                        "pag/badge_level_123.pag"
                    }
                    in 4..6 -> {
                        "pag/badge_level_456.pag"
                    }
                    in 7..9 -> {
                        "pag/badge_level_789.pag"
                    }
                    else -> {
                        "pag/badge_level_123.pag"
                    }
                }
                loadFile(path)
                setRepeatCount(0)
                play()
            }
            requireView().findViewById<ImageView>(R.id.iv_crown_level).apply {
                setImageDrawable(getDrawableRes(R.drawable.ic_crown_text))
            }
            requireView().findViewById<ImageView>(R.id.iv_crown_level_number)
                .apply {
                    // Picks the number drawable. Levels 0 and 1 share the level 1 image, and
                    // anything outside 0..9, or null, also falls back to it.
                    val path = when (it.level ?: -1) {
                        0, 1 -> {
                            R.drawable.ic_crown_level_1
                        }

                        2 -> {
                            R.drawable.ic_crown_level_2
                        }

                        3 -> {
                            R.drawable.ic_crown_level_3
                        }

                        4 -> {
                            R.drawable.ic_crown_level_4
                        }

                        5 -> {
                            R.drawable.ic_crown_level_5
                        }

                        6 -> {
                            R.drawable.ic_crown_level_6
                        }

                        7 -> {
                            R.drawable.ic_crown_level_7
                        }

                        8 -> {
                            R.drawable.ic_crown_level_8
                        }

                        9 -> {
                            R.drawable.ic_crown_level_9
                        }

                        else -> {
                            R.drawable.ic_crown_level_1
                        }
                    }
                    setImageDrawable(getDrawableRes(path))
                }
            // When levelFrozenState is 0 the template is shown as is. Otherwise guaranteeState
            // chooses how it is filled, and any state other than 1 or 2 leaves the title
            // unchanged.
            if (it.levelFrozenState == 0) {
                requireView().findViewById<TextView>(R.id.tv_warn_title).text =
                    it.stateNoteTemplate
            } else {
                if (it.guaranteeState == 1) {
                    //保级中
                    requireView().findViewById<ImageView>(R.id.iv_warn_exp)
                        .setVisibleOrGone(false)
                    // Fills each placeholder in turn. #guaranteeLevelExp# takes its value from
                    // guaranteeLeveExp. A null template makes the whole result null.
                    val contentStr =
                        it.stateNoteTemplate?.replace(
                            "#levelName#",
                            getFormattedString(R.string.crown_level, it.level ?: 0)
                        )
                            ?.replace("#time#", endTimeStr)
                            ?.replace("#guaranteeExp#", "${it.guaranteeExp}")
                            ?.replace(
                                "#guaranteeLevelExp#",
                                "${it.guaranteeLeveExp}"
                            )

                    val content = SpannableStringBuilder(contentStr)
                    contentStr?.let { str ->
                        if (str.lastIndexOf("(${it.guaranteeExp}/") > 0 && str.lastIndexOf("${it.guaranteeLeveExp})") != -1) {
                            // Colors the "(exp/levelExp)" part. Example: "Keep (30/100)" with 30
                            // and 100. "(30/" is at 5, so start is 4. "100)" is at 9, so end is 9
                            // + 3 + 1 = 13, just past ")". The > 0 check keeps start from going
                            // negative.
                            content.applyForegroundColor(
                                str.lastIndexOf("(${it.guaranteeExp}/") - 1,
                                str.lastIndexOf("${it.guaranteeLeveExp})") + "${it.guaranteeLeveExp}".length + 1,
                            )
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tv_warn_title).text =
                        content
                } else if (it.guaranteeState == 2) {
                    //保级已过期
                    requireView().findViewById<ImageView>(R.id.iv_warn_exp).setVisibleOrGone(true)
                    // The same substitution without #time#, because the expired text has no end
                    // date.
                    val expiredStr =
                        it.stateNoteTemplate?.replace(
                            "#levelName#",
                            getFormattedString(R.string.crown_level, it.level ?: 0)
                        )
                            ?.replace("#guaranteeExp#", "${it.guaranteeExp}")
                            ?.replace(
                                "#guaranteeLevelExp#",
                                "${it.guaranteeLeveExp}"
                            )

                    val content = SpannableStringBuilder(expiredStr)
                    // The whole expired message is colored.
                    content.applyForegroundColor(0, content.length)
                    requireView().findViewById<TextView>(R.id.tv_warn_title).text =
                        content
                }
            }
        }
    }

    /**
     * With an empty cache, it queries with an empty id and caches the result. With a cache, it
     * parses it, sends its performanceId, and falls back to the cached config when the query
     * returns null.
     */
    private fun requestData() {
        var configStr = SettingsStore.getKeyCrownLevelConfig()
        if (TextUtils.isEmpty(configStr)) {
            WealthLevelModel.queryCrownConfig(viewLifecycleOwner.lifecycleScope, "") {
                if (it != null) {
                    applyMainConfig(it)
                    SettingsStore.setCrownLevelConfig(it.toJsonString())
                }
            }
            // Saves a config that an earlier apply already stored in mainConfig. The fresh result
            // is saved in the callback above.
            if (mainConfig != null) {
                SettingsStore.setCrownLevelConfig(mainConfig.toJsonString())
            }
        } else {
            // A TypeToken carries the nullable generic type that Gson uses to parse the cached
            // JSON.
            val type = object : TypeToken<WealthLevelMainConfig?>() {}.type
            val gson = Gson()
            var backupConfig: WealthLevelMainConfig? = gson.fromJson(
                configStr,
                type
            )
            WealthLevelModel.queryCrownConfig(
                viewLifecycleOwner.lifecycleScope,
                backupConfig?.performanceId ?: ""
            ) {
                if (it != null) {
                    applyMainConfig(it)
                    SettingsStore.setCrownLevelConfig(it.toJsonString())
                } else {
                    // Keeps the pager populated from the cache when the fresh query yields
                    // nothing.
                    applyMainConfig(backupConfig)
                }
            }
        }

        // Fetched apart from the config. With no controller, or a null result, the previous
        // wealthLevel stays.
        UserAssetsManager.getCrownController()?.getUserWealthLevel(
            viewLifecycleOwner.lifecycleScope
        ) { it ->
            it?.let {
                setWealthLevel(it)
            }
        }
    }

    private fun applyMainConfig(value: WealthLevelMainConfig?) {
        mainConfig = value
        // Keeps the old count when the value or its list is null. Example: 8 configs set
        // levelCount to 8 for every instance, since it lives in the companion.
        levelCount = value?.wealthLevelConfigs?.size ?: levelCount
        // Checks isInitialized so the adapter is not created here. An adapter created later in
        // showCurrentLevelPage copies levelCount when it is constructed.
        if (pagerAdapterLazy.isInitialized()) {
            getPagerAdapter().pageCount = levelCount
            getPagerAdapter().notifyDataSetChanged()
        }
        // Only filled when empty, so a page the user already selected survives later reloads.
        if (WealthLevelModel.curWealthLevelConfig == null) {
            WealthLevelModel.curWealthLevelConfig = value?.wealthLevelConfigs?.getOrNull(0)
        }
        // Runs after levelCount is updated, so the page mapping uses the new count.
        showCurrentLevelPage()
    }

    /**
     * The adapter is lazy so childFragmentManager is read only after attach; before attach it
     * throws.
     */
    private val pagerAdapterLazy = lazy {
        CrownPagerAdapter(childFragmentManager)
    }

    /**
     * Store first: updateCrownInfo reads the field, not a parameter.
     */
    private fun setWealthLevel(value: WealthLevel) {
        wealthLevel = value
        updateCrownInfo()
    }

    /**
     * The first call creates the adapter, using childFragmentManager.
     */
    private fun getPagerAdapter() = pagerAdapterLazy.value

    private fun SpannableStringBuilder.applyForegroundColor(
        start: Int,
        end: Int,
        color: String = "#FFFA78"
    ) {
        // Callers must pass start and end within the text. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the colored range.
        setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

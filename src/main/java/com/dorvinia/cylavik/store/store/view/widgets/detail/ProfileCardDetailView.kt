/*
 * Renders a store profile-card item with the current user's name, ID and avatar over a downloaded
 * background and animation. The init block picks preview or full mode by hiding or showing the
 * user views. setGoodsDetail fetches the user profile and starts the resource download in
 * parallel, keeping the card hidden behind the loading view until the download succeeds.
 * setDownloadListener hooks the animation player so a caller learns whether the animation file
 * loaded, and on success the avatar is revealed. setViewSizeOnUnLock applies an alternate
 * fixed-size layout to the same views.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setTopMarginDp
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager

/**
 * 个人卡片
 */
class ProfileCardDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    isPreview: Boolean = false
) :
    GoodsDetailBaseView(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view itself, so every later findViewById searches this
     * card's own hierarchy.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.widget_profile_card_detail, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Preview mode also hides the avatar, but a later successful animation load through
        // setDownloadListener makes it visible again.
        if (isPreview) {
            findViewById<TextView>(R.id.user_name_text).visibility = View.GONE
            findViewById<TextView>(R.id.user_band_text).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_profile_card_content_bg).setVisibleOrGone(false)
            findViewById<FbUserAvatarView>(R.id.header_view).setVisibleOrGone(false)
        } else {
            findViewById<FbUserAvatarView>(R.id.header_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.user_name_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.user_band_text).visibility = View.VISIBLE
        }
    }

    /**
     * A null listener is allowed, and success still reveals the avatar. Both callbacks remove the
     * player's file listener after running, so each registration reports one result.
     */
    fun setDownloadListener(listener: ((isSuccess: Boolean) -> Unit)? = null) {
        BlockTracer2.enter(76057)
        findViewById<EffectPlayerView>(R.id.profile_card_anim)
            ?.setFileListener(object : EffectFileListener {
                override fun onError(errorMsg: String, player: IEffectPlayer) {
                    BlockTracer2.enter(76017)
                    listener?.invoke(false)
                    findViewById<EffectPlayerView>(R.id.profile_card_anim)?.removeFileListener()
                    BlockTracer2.exit(76017)
                }

                override fun onSuccess(url: String, player: IEffectPlayer) {
                    BlockTracer2.enter(76016)
                    findViewById<FbUserAvatarView>(R.id.header_view).setVisibleOrGone(true)
                    listener?.invoke(true)
                    findViewById<EffectPlayerView>(R.id.profile_card_anim)?.removeFileListener()
                    BlockTracer2.exit(76016)
                }

            })
        BlockTracer2.exit(76057)
    }

    /**
     * A null item returns at once and leaves every view as it was. The profile request needs a
     * FragmentActivity context for its lifecycleScope; any other context skips it, so the name, ID
     * and avatar keep their layout defaults.
     */
    override fun setGoodsDetail(goodsInfo: GoodsInfoItem?) {
        BlockTracer2.enter(76055)
        if (goodsInfo == null) {
            BlockTracer2.exit(76055)
            return
        }
        (context as? FragmentActivity)?.lifecycleScope?.let {
            // With no session helper, the nullable uid becomes the text "null" through Kotlin's
            // nullable toString.
            ModuleServiceUtil.UserService.userModuleService.getUserProfile(
                it,
                SessionStorage.getSessionHelper()?.currentUid.toString(),
                callback = {
                    BlockTracer2.enter(76024)
                    it?.userInfo?.name?.let {
                        // Inside these lets, it is the field value, not the profile; a missing
                        // name or band leaves the old text in place.
                        findViewById<TextView>(R.id.user_name_text).text = it
                    }
                    it?.userInfo?.band?.let {
                        // A band of 12345 is shown as "ID:12345".
                        findViewById<TextView>(R.id.user_band_text).text = "ID:${it}"
                    }
                    findViewById<FbUserAvatarView>(R.id.header_view).setAvatar(
                        portraitUrl = it?.userInfo?.portrait,
                        animPortraitUrl = it?.userInfo?.animateAvatar,
                        options = ImageLoaderOptions.Builder()
                            .setFallbackResId(R.drawable.default_user_cover)
                            .centerCrop()
                            .build()
                    )
                    BlockTracer2.exit(76024)
                }
            )
        }
        // The loading view is shown while the card layout below is hidden, and they swap back only
        // in onDownloadSuccess.
        loadingView?.setVisibleOrGone()
        //把内容背景和动画隐藏掉,等资源都下载开做颜色和动画渲染
        findViewById<ConstraintLayout>(R.id.profile_card_layout)?.setVisibleOrGone(false)
        //下载资源
        StoreResDownloadManager
            .downloadGoods(goodsInfo, object : DownloadDispatchListener {
                // The success path reveals the content first, then paints the background and
                // starts the animation with the downloaded file paths.
                override fun onDownloadSuccess(
                    mp3FilePath: String?,
                    imageFilePath: String?,
                    animFilePath: String?,
                    goodsInfoItem: GoodsInfoItem
                ) {
                    BlockTracer2.enter(76032)

                    findViewById<ConstraintLayout>(R.id.profile_card_layout)?.setVisibleOrGone()
                    loadingView?.setVisibleOrGone(false)

                    //背景设置
                    findViewById<ImageView>(R.id.iv_profile_card_content_bg)?.let { ivCardBg ->
                        (ivCardBg.background as GradientDrawable).apply {
                            // bgColors is a comma-separated list of colour strings, each parsed by
                            // Color.parseColor, and the results become the gradient's stops. For
                            // example "#FF0000,#0000FF" gives a red-to-blue gradient. With no
                            // colours, the grey colourless background is shown and the coloured
                            // one is hidden.
                            goodsInfo.bgColors?.let { bgcolor ->
                                findViewById<ImageView>(R.id.iv_profile_card_content_colorless_bg)
                                    .setVisibleOrGone(false)
                                ivCardBg.setVisibleOrGone()
                                setColors(
                                    bgcolor
                                        .split(",")
                                        .toTypedArray()
                                        .map { Color.parseColor(it) }
                                        .toIntArray()
                                )
                                // The existing drawable from the layout is recoloured in place and
                                // then assigned back as the background.
                                ivCardBg.background = this
                            } ?: run {
                                //为空的话则是无彩出现灰色背景
                                findViewById<ImageView>(R.id.iv_profile_card_content_colorless_bg)
                                    .setVisibleOrGone()
                                ivCardBg.setVisibleOrGone(false)
                            }
                        }
                    }
                    //渲染动画
                    animFilePath?.let { anim ->
                        findViewById<EffectPlayerView>(R.id.profile_card_anim)?.apply {
                            setVisibleOrGone()
                            loadFile("file://${anim}")
                            // Music is attached only when a mp3 path was downloaded, and this
                            // happens before play() so it starts together with the animation.
                            mp3FilePath?.let {
                                playBackgroundMusic(it, true)
                            }
                            play()
                        }
                    } ?: findViewById<EffectPlayerView>(R.id.profile_card_anim)?.clear()
                    BlockTracer2.exit(76032)
                }

                // A failed download does nothing here, so the loading view stays visible and the
                // card stays hidden.
                override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
                    BlockTracer2.enter(76033)

                    BlockTracer2.exit(76033)
                }
            })
        BlockTracer2.exit(76055)
    }


    /**
     * Each size is given in dp and converted to pixels: the animation becomes 274×75 dp and the
     * avatar 64×64 dp. The negative top margin of -20 dp pulls the background up, and the avatar
     * moves 18 dp down.
     */
    fun setViewSizeOnUnLock() {
        BlockTracer2.enter(76056)

        findViewById<ImageView>(R.id.iv_profile_card_content_bg).setTopMarginDp(-20f)
        findViewById<EffectPlayerView>(R.id.profile_card_anim).layoutParams.width =
            274f.dpToPx().roundPx()
        findViewById<EffectPlayerView>(R.id.profile_card_anim).layoutParams.height =
            75f.dpToPx().roundPx()
        findViewById<FbUserAvatarView>(R.id.header_view).layoutParams.width =
            64f.dpToPx().roundPx()
        findViewById<FbUserAvatarView>(R.id.header_view).layoutParams.height =
            64f.dpToPx().roundPx()

        findViewById<FbUserAvatarView>(R.id.header_view).setTopMarginDp(18f)
        (findViewById<ConstraintLayout>(R.id.profile_card_layout).layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // In ConstraintLayout 0 is the parent id, so pinning both top and bottom to the parent
            // centres the card vertically.
            bottomToBottom = 0
            topToTop = 0
        }

        BlockTracer2.exit(76056)

    }


}

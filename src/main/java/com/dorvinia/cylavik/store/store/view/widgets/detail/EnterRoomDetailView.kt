/*
 * Previews an enter-room store item, either as a static banner (background image plus greeting
 * text) or as an animation with optional music played over a background. setGoodsDetail resets
 * state, then starts a background image load and a resource download in parallel. Playback needs
 * both results: the image callback sets animReady and the download sets animFilePath, and
 * whichever arrives second makes refreshEnterAnimation play. bgImgUrl holds the latest requested
 * URL, so callbacks from an earlier item are ignored. The greeting is filled in from the current
 * user's profile name.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrInvisible
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlinx.android.synthetic.main.widget_enter_room_detail.view.*

class EnterRoomDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "EnterRoomDetailView"
    }

    // Greeting shown until the profile lookup answers; loadUserName replaces it, and both image
    // branches read it when they fill their text views.
    private var enterRoomDesc: String = String.format(
        getLocalizedString(R.string.store_user_enter_room),
        "User"
    )

    // Becomes true only for animated goods, once the background image has loaded or failed;
    // refreshEnterAnimation needs this and a non-null animFilePath.
    private var animReady = false
    private var animFilePath: String? = null
    private var mp3FilePath: String? = null

    // URL of the most recent background request; the image and download callbacks compare against
    // it to drop results for an item that is no longer shown.
    private var bgImgUrl: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_enter_room_detail, this)
        loadUserName()
    }

    // Runs only when the context is a FragmentActivity, because the profile request needs its
    // lifecycleScope; otherwise the "User" greeting stays. A null, missing or empty name also
    // falls back to "User".
    private fun loadUserName() {
        //get enter room desc text
        (context as? FragmentActivity)?.lifecycleScope?.let {
            ModuleServiceUtil.UserService.userModuleService.getUserProfile(
                it,
                SessionStorage.getSessionDBHelper()?.currentUid.toString()
            ) { response ->
                val userName = (if (response != null && response.userInfo != null &&
                    response.userInfo?.name != null && response.userInfo?.name?.isNotEmpty() == true
                ) {
                    response.userInfo?.name
                } else {
                    "User"
                })
                // Both the static and the animated text views get the new greeting, because this
                // may answer after either branch has already set its text.
                enterRoomDesc = String.format(getLocalizedString(R.string.store_user_enter_room), userName)
                default_tv_enter_room_desc.text = enterRoomDesc
                tv_enter_room_desc.text = enterRoomDesc
            }
        }
    }

    /**
     * 刷新进场动画
     */
    private fun refreshEnterAnimation() {
        // The image and the download finish in either order, and each calls this method. Example:
        // if the image arrives first, animFilePath is still null and nothing plays; the download
        // callback then finds both set and starts playback.
        if (animReady && animFilePath != null) {
            loadingView?.setVisibleOrGone(false)
            enter_room_detail.setVisibleOrInvisible()
            enter_room_anim?.apply {
                loadFile("file://$animFilePath")
                mp3FilePath?.let {
                    playBackgroundMusic(it, false)
                }
                play()
            }
        }
    }


    /**
     * 获取图片下载地址
     */
    private fun getGoodsBgImgUrl(): String? {
        // Goods without an animation icon are static, so their large image is the banner; animated
        // goods use the effect's own background image.
        return if (goods?.enterLiveEffectGoods?.animoteIcon.isNullOrEmpty()) {
            goods?.largeImage
        } else {
            goods?.enterLiveEffectGoods?.bgImage
        }
    }

    override fun setGoodsDetail(goodsDetail: GoodsInfoItem?) {
        if (goodsDetail == null) {
            return
        }

        // Refreshes the greeting for each new item, since the current user may have changed since
        // the view was created.
        loadUserName()

        // Hides both layouts and clears the paths and flag, so files or readiness from the
        // previous item cannot start playback for this one.
        default_enter_room_detail.setVisibleOrGone(false)
        enter_room_detail.setVisibleOrGone(false)
        animFilePath = null
        mp3FilePath = null
        animReady = false

        loadingView?.setVisibleOrInvisible()

        // An empty animation icon marks static goods; both image callbacks branch on it.
        val animIcon = goodsDetail.enterLiveEffectGoods?.animoteIcon.orEmpty()
        bgImgUrl = getGoodsBgImgUrl()
        // Captured because the download listener declares its own animFilePath and mp3FilePath
        // parameters and needs this request's URL to compare with the latest bgImgUrl.
        val requestedBgImgUrl = bgImgUrl
        LZImageLoader.instance().loadImage(
            bgImgUrl,
            null as ImageLoaderOptions?,
            object : ImageLoadListener<String, Bitmap> {
                override fun onResourceReady(url: String?, view: View?, loadedBitmap: Bitmap?) {
                    // Drops a load that belongs to an earlier item, since bgImgUrl has moved on.
                    if (url != bgImgUrl) return
                    if (animIcon.isEmpty()) {
                        loadingView?.setVisibleOrGone(false)
                        loadedBitmap?.let {
                            default_bg_enter_room_desc.setImageBitmap(it)
                        }
                        if (LayoutDirectionUtils.isRtl()) {
                            LayoutDirectionUtils.mirrorIfRtl(default_bg_enter_room_desc)
                            default_tv_enter_room_desc.textDirection =
                                View.TEXT_DIRECTION_RTL
                        } else {
                            default_tv_enter_room_desc.textDirection =
                                View.TEXT_DIRECTION_LTR
                        }

                        default_tv_enter_room_desc.text = enterRoomDesc
                        default_enter_room_detail.setVisibleOrInvisible()
                    } else {
                        // Marks the background as done for animated goods; the animation still
                        // waits for the download's file path.
                        animReady = true
                        loadedBitmap?.let {
                            bg_enter_room_desc.setImageBitmap(it)
                        }
                        if (LayoutDirectionUtils.isRtl()) {
                            LayoutDirectionUtils.mirrorIfRtl(bg_enter_room_desc)
                            tv_enter_room_desc.textDirection =
                                View.TEXT_DIRECTION_RTL
                        } else {
                            tv_enter_room_desc.textDirection =
                                View.TEXT_DIRECTION_LTR
                        }
                        tv_enter_room_desc.text = enterRoomDesc
                        refreshEnterAnimation()
                    }
                }

                override fun onException(url: String?, view: View?, exceptioin: Exception?) {
                    Logz.tag(TAG).d("displayImage " + exceptioin?.message)
                    // For animated goods, a failed background still counts as ready, so the
                    // animation can play without it.
                    if (url != bgImgUrl || animIcon.isEmpty()) return
                    animReady = true
                    refreshEnterAnimation()
                }
            }
        )

        StoreResDownloadManager.downloadGoods(goodsDetail, object : DownloadDispatchListener {
            override fun onDownloadSuccess(
                mp3FilePath: String?,
                imageFilePath: String?,
                animFilePath: String?,
                goodsInfoItem: GoodsInfoItem
            ) {
                // Ignores a download that finishes after another item has replaced this one.
                if (requestedBgImgUrl != bgImgUrl) return
                this@EnterRoomDetailView.animFilePath = animFilePath
                this@EnterRoomDetailView.mp3FilePath = mp3FilePath
                refreshEnterAnimation()
            }

            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
            }
        })
    }
}

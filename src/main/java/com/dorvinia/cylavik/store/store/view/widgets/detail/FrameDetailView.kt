/*
 * Shows the detail page for a frame item: it fills in the current user's name and avatar from
 * their profile, then hides the frame until the item's resources are downloaded. While the
 * download runs, a loading view is shown in the frame's place. When the download succeeds, the
 * loading view is swapped for the frame and its animation and music are played.
 */
package com.dorvinia.cylavik.store.store.view.widgets.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.DownloadDispatchListener
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager

class FrameDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GoodsDetailBaseView(context, attrs, defStyleAttr) {

    init {
        // Inflates the layout into this view itself, so the later findViewById calls look up views
        // in that layout.
        LayoutInflater.from(context).inflate(R.layout.widget_frame_detail, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setGoodsDetail(goods: GoodsInfoItem?) {
        if (goods == null) return

        (context as? FragmentActivity)?.lifecycleScope?.let {
            ModuleServiceUtil.UserService.userModuleService.getUserProfile(it, SessionStorage.getDbHelper()?.currentUid.toString()) {
                // The name text is only replaced when the profile has a name, so a missing name
                // keeps whatever text was there.
                it?.userInfo?.name?.let { name ->
                    findViewById<TextView>(R.id.user_name_text).text = name
                }
                findViewById<FbUserAvatarView>(R.id.header_view).setAvatar(
                    it?.userInfo.takeIf { _ -> it != null }?.portrait,
                    it?.userInfo?.animateAvatar,
                    ImageLoaderOptions.Builder()
                        .setFallbackResId(R.drawable.default_user_cover)
                        .centerCrop()
                        .build()
                )
            }
        }

        // Keep the frame hidden and show the loading view until the resources are downloaded
        findViewById<ConstraintLayout>(R.id.frame_layout)?.visibleOrGone = false
        loadingView?.visible()
        StoreResDownloadManager.downloadGoods(goods, object :
            DownloadDispatchListener {
            override fun onDownloadSuccess(
                mp3FilePath: String?,
                imageFilePath: String?,
                animFilePath: String?,
                goodsInfoItem: GoodsInfoItem,
            ) {
                // Compares by identity, so a callback for an item other than the one this view now
                // holds changes nothing.
                if (this@FrameDetailView.goods !== goods) return
                findViewById<ConstraintLayout>(R.id.frame_layout)?.visible()
                loadingView?.visibleOrGone = false
                // When there is no animation path or no frame_anim view, effectPlayerView stays
                // null.
                val effectPlayerView: EffectPlayerView? = animFilePath?.let {
                    findViewById<EffectPlayerView>(R.id.frame_anim)?.apply {
                        visible()
                        // The downloaded local path is turned into a file URI before loading.
                        loadFile("file://$it")
                        mp3FilePath?.let { mp3FilePath ->
                            playBackgroundMusic(mp3FilePath, true)
                        }
                        play()
                    }
                }
                effectPlayerView ?: run {
                    // This resolves to the FrameDetailView itself, so the whole detail view is
                    // hidden but keeps its layout space.
                    visibility = View.INVISIBLE
                }
            }

            // On failure nothing changes, so the loading view stays visible and the frame stays
            // hidden.
            override fun onDownloadFail(goodsInfoItem: GoodsInfoItem) {
            }
        })
    }
}

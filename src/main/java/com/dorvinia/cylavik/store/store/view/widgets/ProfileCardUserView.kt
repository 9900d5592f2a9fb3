/*
 * A ConstraintLayout widget that shows a profile card for a goods item. Assigning goodsInfo runs
 * refreshCard. It fetches the current user's portrait when the context is a FragmentActivity. It
 * then either shows a default placeholder when the item has no real image, or loads that image
 * and, once it is ready, paints a gradient background from the item's colors. loadingView is
 * supplied from outside and is hidden when loading finishes or fails.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrInvisible
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadListener
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem

class ProfileCardUserView@JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int =0):ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * Optional spinner owned by the caller. Set it before goodsInfo so refreshCard can show and
     * hide it. While it is null, every step that touches it is skipped.
     */
    var loadingView: View? = null

    /**
     * Every assignment, including null or the same item again, runs a full refresh. Null takes the
     * placeholder branch because its realImage counts as empty.
     */
    var goodsInfo: GoodsInfoItem? = null
        set(value) {
            field = value
            refreshCard()
        }

    init {
        // The layout is inflated with this view as its parent, so the findViewById lookups below
        // resolve to its children.
        LayoutInflater.from(context).inflate(R.layout.view_profile_card_user,this)
    }

    private fun refreshCard() {
        val activity=if (context is FragmentActivity) context as FragmentActivity else null
        // The portrait request runs only when the context is a FragmentActivity. In any other
        // context the avatar image is left as it was.
        activity?.lifecycleScope?.let { lifecycleScope->
            ModuleServiceUtil.UserService.userModuleService.getUserProfile(
                lifecycleScope,
                SessionStorage.getInstance()?.currentUid.toString()
            ) { data ->
                data ?: return@getUserProfile
                // A null response or a missing portrait leaves the avatar unchanged.
                data.userInfo?.portrait?.let {
                    findViewById<ImageView>(R.id.user_profile).displayImage2(
                        it,
                        ImageLoaderOptions.Builder()
                            .setFallbackResId(com.dorvinia.cylavik.commonbusiness.R.drawable.default_user_cover)
                            .centerCrop().build()
                    )
                }
            }
        }
        // Placeholder branch: it hides the real image, the spinner and the gradient, shows the
        // default image, calls setVisibleOrInvisible on the card itself and returns without
        // loading anything.
        if (goodsInfo?.realImage.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.profile_card_image).setVisibleOrGone(false)
            loadingView?.setVisibleOrGone(false)
            findViewById<ImageView>(R.id.profile_card_image_bg).setVisibleOrGone(false)
            findViewById<ImageView>(R.id.profile_card_image_default).setVisibleOrGone(true)
            setVisibleOrInvisible()
            return
        }
        findViewById<ImageView>(R.id.profile_card_image).setVisibleOrInvisible()
        loadingView?.setVisibleOrInvisible()
        // The avatar stays hidden while the image loads. Both callbacks below reveal it again, so
        // it appears only after loading ends.
        findViewById<ImageView>(R.id.user_profile).setVisibleOrGone(false)
        goodsInfo?.realImage?.let { url ->
            LZImageLoader.getInstance()
                .displayImage(url, findViewById<ImageView>(R.id.profile_card_image), null, object : ImageLoadListener<String, Bitmap> {
                    // On success it hides the spinner and reveals the avatar and the cover
                    // overlay. Whether bgColors is non-null then decides between the gradient and
                    // the default image.
                    override fun onResourceReady(url: String?, view: View?, resource: Bitmap?) {
                        loadingView?.setVisibleOrGone(false)
                        findViewById<ImageView>(R.id.user_profile).setVisibleOrInvisible()
                        findViewById<ImageView>(R.id.profile_card_image_bg_cover).setVisibleOrInvisible()
                        goodsInfo?.bgColors?.let {
                            findViewById<ImageView>(R.id.profile_card_image_bg).setVisibleOrGone(true)
                            findViewById<ImageView>(R.id.profile_card_image_default).setVisibleOrGone(false)
                            val drawable=GradientDrawable()
                            // bgColors holds the gradient colors, separated by commas
                            val colorArr=it.split(",")
                            // For example, "#FF0000,#0000FF" splits into two entries, which become
                            // two color ints. That gives a two-stop gradient with 5dp corners.
                            val colorIntArr=IntArray(colorArr.size)
                            colorArr.forEachIndexed { index, s ->
                                colorIntArr[index]= Color.parseColor(s)
                            }
                            drawable.colors=colorIntArr
                            drawable.cornerRadius = dpToPx(5f)
                            findViewById<ImageView>(R.id.profile_card_image_bg).setImageDrawable(drawable)
                        } ?: kotlin.run {
                            findViewById<ImageView>(R.id.profile_card_image_bg).setVisibleOrGone(false)
                            findViewById<ImageView>(R.id.profile_card_image_default).setVisibleOrGone(true)
                        }
                    }

                    // Failure changes only the spinner and the avatar. The gradient and default
                    // image keep whatever state they already had.
                    override fun onException(url: String?, target: View?, e: Exception?) {
                        loadingView?.setVisibleOrGone(false)
                        findViewById<ImageView>(R.id.user_profile).setVisibleOrInvisible()
                    }

                })
        }
    }
}

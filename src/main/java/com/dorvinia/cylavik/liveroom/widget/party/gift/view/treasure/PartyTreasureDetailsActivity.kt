/*
 * Shows a treasure-box gift's details as a subpage that stays hidden until its contents have
 * loaded. The static show entry packs the cover URL, the current live ID, the product ID and a
 * minimum height into the Intent. onViewInit reads them back, loads the cover, wires the dismiss
 * clicks and starts requestData. requestData lays out the returned gifts in rows and reveals the
 * page, or finishes the activity if no gift list comes back.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.business.bean.LiveGiftProduct
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.activitys.SubpageDelegate
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getNavigationBarHeight
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.model.LiveGiftModel
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import app.clickreport.ClickReporter
import kotlin.math.roundToInt

/**
 * Desc: 宝箱礼物详情页
 */
class PartyTreasureDetailsActivity : BaseActivity() {
    private val scope: CoroutineScope = MainScope()
    /**
     * Auto-show is off, so the page stays hidden until requestData calls showContent after the
     * gifts arrive. A background color of 0 is fully transparent. onViewInit is registered here
     * through setCloseAction.
     */
    private val subpageDelegate = SubpageDelegate.Builder(this)
        .setTopRatio(1f)
        .setFade(true)
        .setLayoutRes(R.layout.live_room_activity_treasure_gift_details)
        .setBackgroundColor(0)
        .setCloseAction(this::onViewInit)
        .setAutoShow(false)
        .build()

    companion object {
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_LIVE_ID = "live_id"
        private const val KEY_COVER_URL = "cover_url"
        private const val KEY_MIN_HEIGHT = "min_height"

        // If there is no live center, the live ID is null, and a null product ID becomes an empty
        // string. Either case makes onViewInit finish the activity instead of requesting data.
        fun show(context: Context, data: LiveGiftProduct, minHeight: Int) {
            BlockTracer.enter(75744)
            val intent = Intent(context, PartyTreasureDetailsActivity::class.java).apply {
                putExtra(KEY_COVER_URL, data.cover)
                putExtra(KEY_LIVE_ID, PCLiveCenter.center?.liveId)
                putExtra(KEY_PRODUCT_ID, data.productId ?: "")
                putExtra(KEY_MIN_HEIGHT, minHeight)
            }
            context.startActivity(intent)
            BlockTracer.exit(75744)
        }
    }


    private fun requestData(liveId: String, productId: String) {
        BlockTracer.enter(75784)
        // The scope passed here is the activity's MainScope, which onDestroy cancels.
        LiveGiftModel.getBoxGiftById(liveId, productId, scope) { response ->
            BlockTracer.enter(75763)
            val gifts = response?.gifts
            if (gifts != null) {
                // Three gifts per row
                val containers = gifts.chunked(3)
                containers.forEach {
                    val itemContainer = findViewById<LinearLayout>(R.id.layout_item)
                    val container = PartyTreasureDetailsContainer(this).apply {
                        setData(it)
                    }
                    itemContainer.addView(container)
                }
                dismissProgressDialog()
                subpageDelegate.showContent()
            } else {
                dismissProgressDialog()
                finish()
            }
            BlockTracer.exit(75763)
        }
        BlockTracer.exit(75784)
    }

    private fun onViewInit() {
        BlockTracer.enter(75783)
        val navigationBarHeight = getNavigationBarHeight(this)
        val content = findViewById<ConstraintLayout>(R.id.v_content).apply {
            // Adds the navigation bar height to the existing bottom padding so the content is not
            // drawn under the bar.
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + navigationBarHeight)
        }
        ReplaceMethodProcessor.onClick(findViewById<FrameLayout>(R.id.v_layout)) {
            BlockTracer.enter(75787)
            subpageDelegate.dismiss()
            BlockTracer.exit(75787)
        }
        val bundle = intent
        if (bundle != null) {
            val coverUrl = intent?.extras?.getString(KEY_COVER_URL)
            findViewById<ImageView>(R.id.iv_cover).loadImage(coverUrl)
            val liveId = intent?.extras?.getString(KEY_LIVE_ID)
            val productId = intent?.extras?.getString(KEY_PRODUCT_ID)
            // The progress dialog is shown only on this path; the response callback then dismisses
            // it in both of its branches.
            if (!liveId.isNullOrEmpty() && !productId.isNullOrEmpty()) {
                showProgressDialog(null, false, null)
                requestData(liveId, productId)
            } else {
                finish()
            }
            // getInt returns 0 when the key is absent, so the 200dp fallback applies only when
            // extras is null. This height is still set even after finish() has been called above.
            val minHeight = intent?.extras?.getInt(KEY_MIN_HEIGHT) ?: 200f.dpToPx().roundToInt()
            // 设置最小高度
            content.minHeight = minHeight

        }

        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.v_close)) {
            BlockTracer.enter(75788)
            subpageDelegate.dismiss()
            BlockTracer.exit(75788)
        }
        BlockTracer.exit(75783)
    }

    override fun onDestroy() {
        // The scope is cancelled before the base class tears down.
        scope.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Reports the back press and then leaves closing to subpageDelegate.dismiss, without
        // calling the base implementation.
        BlockTracer.enter(75782)
        ClickReporter.reportBackPressed()
        subpageDelegate.dismiss()
        BlockTracer.exit(75782)
    }
}

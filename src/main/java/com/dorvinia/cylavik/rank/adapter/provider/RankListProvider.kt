/*
 * Renders one ranking row per RankItem for a multitype RecyclerView adapter, inflating
 * item_rank_list and filling in the medal or position number, VIP and crown animations, avatar,
 * flag, styled name and score. The binder holds the rank type, the viewer's rank and the avatar
 * click listener from construction, and every bind hands them to the holder. Each bind calls
 * setData and then setClickListeners on the holder. The holder keeps a coroutine scope per bind so
 * that an avatar widget fetched later is applied only through the scope of the bind that started
 * it.
 */
package com.dorvinia.cylavik.rank.adapter.provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.assets_module.controller.component.ICrownController
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheImageView
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrInvisible
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.adapter.RankListAdapter
import com.dorvinia.cylavik.rank.bean.RankItem
import com.dorvinia.cylavik.rank.viewmodel.model.RankModel
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import me.drakeet.multitype.ItemViewBinder

import numberformat.formatCompact

/**
 * rankType picks the avatar style and the score icon, and userRank decides whether recharge scores
 * are shown; both are the same for every row this binder draws.
 */
class RankListProvider(
    private val rankType: String?,
    private val userRank: Int,
    private val avatarClickListener: RankListAdapter.OnAvatarClickListener
) : ItemViewBinder<RankItem, RankListProvider.RankListHolder>() {
    inner class RankListHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Read once when the holder is created; when it is null, no crown is ever shown on this
         * row.
         */
        private val crownController: ICrownController? = UserAssetsManager.getCrownController()

        /**
         * Holds the scope of the latest bind, so the next setData can close it before making a new
         * one.
         */
        private var bindScope: ClosableCoroutineScope? = null

        fun setData(
            data: RankItem,
            currentRankType: String?,
            userRank: Int
        ) {
            // A new scope is made on each bind and the previous bind's scope is cancelled.
            // SupervisorJob keeps one failed widget request from cancelling others in the scope,
            // and Main.immediate runs work inline when the caller is already on the main thread.
            bindScope?.close()
            val scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            bindScope = scope
            Logz.tag("TESTST").d(" a   ${data.toJsonString()} $userRank")
            if (LayoutDirectionUtils.isRtl()) {
                itemView.findViewById<ImageView>(R.id.bg_rank_num)?.scaleX =
                    -1f // 整个 View 水平镜像（左变右，右变左）
            }
            // 排名
            when (data.index) {
                // Indexes 1 to 3 show a medal and leave rank_num unwritten. Any other index,
                // including 0 or a negative one, removes the medal from layout and writes the
                // number, so index 4 shows "4".
                1 -> {
                    itemView.findViewById<ImageView>(R.id.iv_medal)?.setVisibleOrInvisible()
                    itemView.findViewById<ImageView>(R.id.iv_medal)?.setImageResource(R.drawable.medal_gold)
                }

                2 -> {
                    itemView.findViewById<ImageView>(R.id.iv_medal)?.setVisibleOrInvisible()
                    itemView.findViewById<ImageView>(R.id.iv_medal)?.setImageResource(R.drawable.medal_silver)
                }

                3 -> {
                    itemView.findViewById<ImageView>(R.id.iv_medal)?.setVisibleOrInvisible()
                    itemView.findViewById<ImageView>(R.id.iv_medal)
                        ?.setImageResource(R.drawable.medal_bronze)
                }

                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_medal)?.setVisibleOrGone(false)
                    itemView.findViewById<TextView>(R.id.rank_num)?.text = data.index.toString()
                }
            }
            // vip

            data.vipUrl?.let {
                // A non-null vipUrl shows and loads the VIP animation; a null one removes the view
                // from layout.
                itemView.findViewById<SVGACacheImageView>(R.id.svg_vip)?.setVisibleOrInvisible()
                itemView.findViewById<SVGACacheImageView>(R.id.svg_vip)?.loadUrl(it)
            } ?: run {
                itemView.findViewById<SVGACacheImageView>(R.id.svg_vip)?.setVisibleOrGone(false)
            }
            // crown
            itemView.findViewById<SVGACacheImageView>(R.id.svg_crown)?.setVisibleOrGone(false)
            crownController?.let { controller ->
                data.memberInfo?.memberId?.let { controller.getCrown(it.toLong()) }
            }?.let {
                it.crownUrl?.let { url ->
                    if (url.isNotEmpty()) {
                        itemView.findViewById<SVGACacheImageView>(R.id.svg_crown)
                            ?.setVisibleOrInvisible()
                        itemView.findViewById<SVGACacheImageView>(R.id.svg_crown)?.loadUrl(url)
                    }
                }
            }

            //头像相框
            when (currentRankType) {
                "ROOM_GIFT_MONTH",
                "ROOM_GIFT_WEEK" -> {
                    // Room gift rank types hide the portrait with INVISIBLE, which keeps its
                    // layout space, and show the plain image view instead. They do not apply
                    // avatar widget data.
                    itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                        ?.visibility = View.INVISIBLE
                    itemView.findViewById<FbGifImageView>(R.id.iv_rec_avatar)
                        ?.setVisibleOrInvisible()
                    val layoutParams =
                        itemView.findViewById<FbGifImageView>(R.id.iv_rec_avatar)?.layoutParams
                    itemView.findViewById<FbGifImageView>(R.id.iv_rec_avatar)?.apply {
                        // The dynamic icon is preferred over the static one. The request size
                        // comes from the view's layout params, or 0 when there are none. The
                        // corner radius is 4dp rounded to pixels, for example 12 at a density of
                        // 3.
                        display(
                            data.memberInfo?.dynamicMemberIcon ?: data.memberInfo?.memberIcon,
                            ImageOptions.ImageOptionsBuilder().size(
                                layoutParams?.width ?: 0,
                                layoutParams?.height ?: 0
                            )
                                .radius(4f.dpToPx().roundToInt()).build()
                        )
                    }
                }

                else -> {
                    // All other rank types show the portrait view, which gets both icons, and then
                    // apply the member's avatar widget.
                    itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                        ?.setVisibleOrInvisible()
                    itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view)?.setAvatar(
                        data.memberInfo?.memberIcon,
                        data.memberInfo?.dynamicMemberIcon
                    )

                    UserAssetsManager.getAvatarWidgetController()?.let {
                        // A missing memberId becomes 0L, so the lookup still runs, with id 0.
                        val parseLong: Long = (data.memberInfo?.memberId?.toLong() ?: 0L)

                        itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                            ?.widgetData =
                                it.getAvatarWidget(parseLong)
                        // On a cache miss the widget is requested with this bind's scope, and the
                        // result is set on the main thread through that same scope, which the next
                        // setData closes.
                        if (itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view).widgetData==null) {
                            //如果获取不到需要进行请求
                           RankModel.requestWidgetData(scope, data.memberInfo?.memberId?.toLong() ?: 0L){
                               scope.launch(Dispatchers.Main) {
                                   itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view)?.widgetData = it
                               }
                           }

                        }
                    }
                }
            }
            // 国旗
            LZImageLoader.getInstance().displayImage(
                data.memberInfo?.nationalFlagUrl,
                itemView.findViewById<ImageView>(R.id.iv_country)
            )

            // Compact score text by default; the rechargeRank branch below overwrites it.
            itemView.findViewById<StrokeStyleTextView>(R.id.tv_wealth)?.text =
                data.score?.formatCompact()
            if (data.memberInfo?.memberNameColor != null) {
                itemView.findViewById<FbNameView>(R.id.tv_name)
            }

            // Looked up for every row, but it is used only when the item carries neither name
            // colour.
            val nicknameEffect = data.memberInfo?.memberId?.let {
                UserAssetsManager.getNicknameEffectController()?.getNicknameEffect(it.toLong())
            }

            // Colours sent with the item take priority over the nickname effect. Calling toString
            // on a missing name gives the text "null".
            if (data.memberInfo?.memberNameColor != null || data.memberInfo?.memberNameScanColor != null) {
                itemView.findViewById<FbNameView>(R.id.tv_name)?.setUserName(
                    data.memberInfo?.memberName.toString(),
                    data.memberInfo?.memberNameColor,
                    data.memberInfo?.memberNameScanColor
                )
            } else {
                itemView.findViewById<FbNameView>(R.id.tv_name)?.setUserName(
                    data.memberInfo?.memberName.toString(),
                    nicknameEffect?.fontColor,
                    nicknameEffect?.effectColor,
                )
            }
            // 分数(财富)
            when (currentRankType) {
                "globalRank" -> {
                    // globalRank keeps the compact score and shows a coin icon.
                    itemView.findViewById<ImageView>(R.id.iv_wealth)
                        ?.setImageResource(R.drawable.img_coin)
                }

                "rechargeRank" -> {
                    itemView.findViewById<ImageView>(R.id.iv_wealth)
                        ?.setImageResource(R.drawable.icon_package)
                    // This checks the viewer's own rank from the constructor, not this row's
                    // index. With userRank 12, every row shows its full, uncompacted score; with 0
                    // or 51, every row shows "****".
                    if (userRank in 1..50) {
                        itemView.findViewById<StrokeStyleTextView>(R.id.tv_wealth)?.text =
                            data.score.toString()
                    } else {
                        itemView.findViewById<StrokeStyleTextView>(R.id.tv_wealth)?.text = "****"
                    }
                }

                else -> {
                    // Any other rank type, null included, uses the diamond icon.
                    itemView.findViewById<ImageView>(R.id.iv_wealth)
                        ?.setImageResource(R.drawable.icon_diamond)
                }
            }
        }

        /**
         * Runs on every bind, so each listener captures the current item's memberId, passed as a
         * Long or null.
         */
        fun setClickListeners(
            onAvatarClickListener: RankListAdapter.OnAvatarClickListener,
            data: RankItem
        ) {
            ReplaceMethodProcessor.onClick(itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view)) {
                // Visibility is checked at tap time, so only the avatar view that setData made
                // visible for this rank type reports clicks.
                if (itemView.findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                        ?.visibility == View.VISIBLE
                ) {
                    onAvatarClickListener.onclick(data.memberInfo?.memberId?.toLong())
                }
            }
            ReplaceMethodProcessor.onClick(itemView.findViewById<FbGifImageView>(R.id.iv_rec_avatar)) {
                if (itemView.findViewById<FbGifImageView>(R.id.iv_rec_avatar)?.visibility == View.VISIBLE) {
                    onAvatarClickListener.onclick(data.memberInfo?.memberId?.toLong())
                }
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        adapter: ViewGroup
    ): RankListHolder {
        return createHolder(inflater, adapter)
    }

    /**
     * Inflates with an inflater taken from parent's context rather than the one passed in.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    protected fun createHolder(inflater: LayoutInflater, parent: ViewGroup): RankListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_rank_list, parent, false)
        return RankListHolder(view)
    }

    override fun onBindViewHolder(
        holder: RankListHolder,
        item: RankItem
    ) {
        bindHolder(holder, item)
    }

    /**
     * Fills in the content first and then wires the clicks that read the same item.
     */
    protected fun bindHolder(holder: RankListHolder, data: RankItem) {
        holder.setData(data, rankType, userRank)
        holder.setClickListeners(avatarClickListener, data)
    }
}

/*
 * Shows one ranking entry in one of two modes: a person, with a portrait and that person's asset
 * decorations, or a member, with a cover image and name styling taken from the member data.
 * Assigning user or member rebinds the whole view; setEmptyUser and setEmptyMember draw a
 * placeholder entry instead. Each bind first hides the flag and both medals, reads the current
 * crown, VIP badge and other assets for the id from UserAssetsManager, and then keeps or replaces
 * one listener per asset kind through renewListener. Later asset events for that id reach the same
 * apply methods, so a push and an initial lookup draw the same way. On detach every held listener
 * is handed to dispatchAssetsUpdate.
 */
package com.dorvinia.cylavik.rank.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import assets.controller.UserAssetsManager
import com.tortevan.protocol.activities.bean.RankMemberBaseInfo
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.VipMedal
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserCrownUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserVipBadgeUpdateEvent
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorByName
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.makeVisible
import com.dorvinia.cylavik.ext.parseColorOrDefault
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.bean.RankUserInfo
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlin.math.roundToInt

class RankUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each keeps the id it was built with. A bind carrying another id replaces it.
     */
    private var avatarWidgetListener: AvatarWidgetListener? = null
    /**
     * Set by both bindUser and bindMember, because both modes look up nickname effects for their
     * id.
     */
    private var nicknameEffectListener: NicknameEffectListener? = null
    private var crownListener: CrownListener? = null
    private var vipBadgeListener: VipBadgeListener? = null

    /**
     * The listener classes are inner so they can call this view's apply methods, and each holds a
     * reference to the view. An event is acted on only when its id matches the stored one: a
     * listener built for 42 ignores an update for 43.
     */
    inner class AvatarWidgetListener(private val userId: Long) : PCUserAssetsAvatarWidgetEvent {
        override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
            if (this.userId == userId) {
                applyAvatarWidget(widgetData)
            }
        }

        /**
         * renewListener reads this to decide whether a listener can be kept for the next bind.
         */
        fun getUserId(): Long = userId
    }

    inner class NicknameEffectListener(private val userId: Long) :
        PCUserAssetsNicknameEffectUpdateEvent {
        override fun onUserAssetsNicknameEffectUpdate(
            userId: Long,
            userAssetNicknameEffect: UserAssetNickNameEffect?
        ) {
            if (this.userId == userId) {
                applyNicknameEffect(userAssetNicknameEffect)
            }
        }

        fun getUserId(): Long = userId
    }

    inner class CrownListener(private val userId: Long) : PCUserCrownUpdateEvent {
        override fun onUserCrownUpdate(userId: Long, userAssetCrown: UserAssetCrown?) {
            if (this.userId == userId) {
                applyCrown(userAssetCrown)
            }
        }

        fun getUserId(): Long = userId
    }

    inner class VipBadgeListener(private val userId: Long) : PCUserVipBadgeUpdateEvent {
        override fun onUserVipBadgeUpdate(userId: Long, vipInfo: VipMedal?) {
            if (this.userId == userId) {
                applyVipMedal(vipInfo)
            }
        }

        fun getUserId(): Long = userId
    }

    init {
        // Inflating into this view makes every findViewById call below work from construction on.
        LayoutInflater.from(context).inflate(R.layout.rank_user_view, this)
    }

    /**
     * The initializer does not run the setter. Any later assignment, including null, runs
     * bindUser. With null, bindUser only resets the views it always resets and looks nothing up.
     */
    var user: RankUserInfo? = null
        set(value) {
            field = value
            bindUser()
        }

    /**
     * Assigning null still runs bindMember, which hides the medals and flag and draws the cover
     * with a null URL.
     */
    var member: RankMemberBaseInfo? = null
        set(value) {
            field = value
            bindMember()
        }

    /**
     * Unlike bindUser, this never fetches an avatar widget or a nickname effect up front and never
     * renews the avatar widget listener. Only the crown, VIP and nickname listeners follow the
     * member id.
     */
    private fun bindMember() {
        findViewById<FunBoxUserPortraitView>(R.id.user_portrait).visibility = View.INVISIBLE
        findViewById<FbGifImageView>(R.id.live_cover).visibility = View.VISIBLE
        findViewById<EffectPlayerView>(R.id.vip_medal).setVisibleOrGone(false)
        findViewById<EffectPlayerView>(R.id.crown_medal).setVisibleOrGone(false)

        // A null flag URL hides the flag view.
        findViewById<ImageView>(R.id.country).setVisibleOrGone(false)
        member?.nationalFlagUrl?.let {
            findViewById<ImageView>(R.id.country).setVisibleOrGone(true)
            LZImageLoader.getInstance().displayImage(
                it,
                findViewById(R.id.country)
            )
        }

        // The image request uses the cover's layout width and height exactly as they are set on
        // the view.
        val params = findViewById<FbGifImageView>(R.id.live_cover).layoutParams
        // The dynamic icon wins when present. With both icons null, display receives a null URL.
        val url = member?.dynamicMemberIcon ?: member?.memberIcon

        findViewById<FbGifImageView>(R.id.live_cover).display(
            url,
            ImageOptions.ImageOptionsBuilder().size(
                params.width,
                params.height
            ).radius(4f.dpToPx().roundToInt()).build()
        )

        member?.memberName?.let {
            findViewById<StrokeStyleTextView>(R.id.name).text = it
        }
        // The let block ends in an assignment and so yields Unit, which is not null. The else
        // branch therefore runs only when the scan colour is missing, and it turns off shimmer a
        // previous bind may have left on.
        member?.memberNameScanColor?.let {
            val color = it.parseColorOrDefault()
            findViewById<StrokeStyleTextView>(R.id.name).run {
                withShimmer = true
                shimmerColor = color
            }
        } ?: run { findViewById<StrokeStyleTextView>(R.id.name).withShimmer = false }

        // Missing name, text colour or border colour leaves whatever the previous bind set on the
        // name view.
        member?.memberNameColor?.let {
            val color = it.parseColorOrDefault()
            findViewById<StrokeStyleTextView>(R.id.name).setTextColor(color)
        }

        member?.memberNameBorderColor?.let {
            val color = it.parseColorOrDefault()
            findViewById<StrokeStyleTextView>(R.id.name).strokeColor = AppStyleColor(color)
        }

        // A member id that does not parse as a Long skips every lookup and leaves the held
        // listeners untouched.
        member?.memberId?.toLongOrNull()?.let { userId ->
            val userAssetsManager = UserAssetsManager
            userAssetsManager.getCrownController()?.getCrown(userId)?.let {
                applyCrown(it)
            }
            userAssetsManager.getVipBadgeController()?.getVipBadge(userId)?.let {
                applyVipMedal(it)
            }

            nicknameEffectListener = renewListener(
                nicknameEffectListener, nicknameEffectListener?.getUserId(), userId
            ) { NicknameEffectListener(it) }
            crownListener = renewListener(
                crownListener, crownListener?.getUserId(), userId
            ) { CrownListener(it) }
            vipBadgeListener = renewListener(
                vipBadgeListener, vipBadgeListener?.getUserId(), userId
            ) { VipBadgeListener(it) }
        }
    }

    private fun bindUser() {
        // This mode is the reverse of bindMember: the portrait is visible, and the cover stays in
        // place but is invisible.
        findViewById<FunBoxUserPortraitView>(R.id.user_portrait).visibility = View.VISIBLE
        findViewById<FbGifImageView>(R.id.live_cover).visibility = View.INVISIBLE
        findViewById<EffectPlayerView>(R.id.vip_medal).setVisibleOrGone(false)
        findViewById<EffectPlayerView>(R.id.crown_medal).setVisibleOrGone(false)

        findViewById<ImageView>(R.id.country).setVisibleOrGone(false)
        user?.nationalFlagUrl?.let {
            findViewById<ImageView>(R.id.country).setVisibleOrGone(true)
            LZImageLoader.getInstance().displayImage(
                it,
                findViewById(R.id.country)
            )
        }

        // The portrait is set only when an avatar exists; dynamicMemberIcon is passed alongside it
        // and may be null.
        user?.avatar?.let {
            findViewById<FunBoxUserPortraitView>(R.id.user_portrait).setAvatar(
                it,
                user?.dynamicMemberIcon
            )
        }

        user?.name?.let {
            findViewById<StrokeStyleTextView>(R.id.name).text = it
        }

        // Each lookup is applied only when its controller exists and returns a value, so a missing
        // asset leaves the view as reset above.
        user?.userId?.toLong()?.let { userId ->
            val userAssetsManager = UserAssetsManager
            userAssetsManager.getNicknameEffectController()?.getNicknameEffect(userId)?.let {
                applyNicknameEffect(it)
            }

            userAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)?.let {
                applyAvatarWidget(it)
            }

            userAssetsManager.getCrownController()?.getCrown(userId)?.let {
                applyCrown(it)
            }

            userAssetsManager.getVipBadgeController()?.getVipBadge(userId)?.let {
                applyVipMedal(it)
            }

            // A listener built for another id is handed back and replaced by one for this id.
            avatarWidgetListener = renewListener(
                avatarWidgetListener, avatarWidgetListener?.getUserId(), userId
            ) { AvatarWidgetListener(it) }
            nicknameEffectListener = renewListener(
                nicknameEffectListener, nicknameEffectListener?.getUserId(), userId
            ) { NicknameEffectListener(it) }
            crownListener = renewListener(
                crownListener, crownListener?.getUserId(), userId
            ) { CrownListener(it) }
            vipBadgeListener = renewListener(
                vipBadgeListener, vipBadgeListener?.getUserId(), userId
            ) { VipBadgeListener(it) }
        }
    }

    // The spacer between the medals is only shown when both medals are visible.
    private fun updateVipMedalMargin() {
        // The medal views must already carry their final visibility for this turn, which is why
        // both apply methods call this last.
        val shouldHide = findViewById<EffectPlayerView>(R.id.vip_medal).visibility == View.VISIBLE &&
                findViewById<EffectPlayerView>(R.id.crown_medal).visibility == View.VISIBLE
        findViewById<View>(R.id.vip_medal_margin).setVisibleOrGone(shouldHide)
    }

    private fun applyAvatarWidget(widgetData: ChatRoomUserWidget?) {
        // A null widget keeps the portrait's current widget.
        widgetData?.let {
            findViewById<FunBoxUserPortraitView>(R.id.user_portrait).widgetData = it
        }
    }

    private fun applyNicknameEffect(effect: UserAssetNickNameEffect?) {
        // The nickname text colour and shimmer colour are resolved by getColorByName, not parsed
        // like the member colours.
        effect?.fontColor?.let {
            val color = getColorByName(it)
            findViewById<StrokeStyleTextView>(R.id.name).setTextColor(color)
        }

        // apply returns the view, so the else branch runs only when the effect or its effectColor
        // is null. An event carrying a null effect turns shimmer off but keeps the text colour.
        effect?.effectColor?.let {
            val color = getColorByName(it)
            findViewById<StrokeStyleTextView>(R.id.name).apply {
                shimmerColor = color
                withShimmer = true
            }
        } ?: run { findViewById<StrokeStyleTextView>(R.id.name).withShimmer = false }
    }

    private fun applyCrown(userAssetCrown: UserAssetCrown?) {
        // A null or empty crown URL leaves the crown view as it was. Since each bind hides it
        // first, it then stays hidden.
        userAssetCrown?.crownUrl?.takeIf { it.isNotEmpty() }?.let {
            findViewById<EffectPlayerView>(R.id.crown_medal).makeVisible()
            findViewById<EffectPlayerView>(R.id.crown_medal).loadFile(it)
            findViewById<EffectPlayerView>(R.id.crown_medal).play()
        }
        // This runs even when nothing was shown, so the spacer tracks a crown that was just hidden
        // by a rebind.
        updateVipMedalMargin()
    }

    private fun applyVipMedal(vipMedal: VipMedal?) {
        // The badge is shown and played only for a non-empty svgaUrl. Otherwise its visibility is
        // left unchanged.
        vipMedal?.svgaUrl?.takeIf { it.isNotEmpty() }?.let {
            findViewById<EffectPlayerView>(R.id.vip_medal).makeVisible()
            findViewById<EffectPlayerView>(R.id.vip_medal).loadFile(it)
            findViewById<EffectPlayerView>(R.id.vip_medal).play()
        }
        updateVipMedalMargin()
    }

    /**
     * Keeps [current] while it was built for [userId]. Otherwise [current] is handed to
     * dispatchAssetsUpdate and a listener made by [create] for [userId] is dispatched and returned.
     */
    private inline fun <T : PCUserAssetsEvent> renewListener(
        current: T?,
        currentUserId: Long?,
        userId: Long,
        create: (Long) -> T
    ): T {
        // Being inline, create is called only when a new listener is needed. Example: with the
        // current listener built for 7, a bind for 7 returns it unchanged; a bind for 9 hands it
        // to dispatchAssetsUpdate and dispatches a new one for 9. On the first bind current is
        // null, so only dispatchAssetsEvent runs.
        if (current != null && currentUserId == userId) return current
        current?.let { UserAssetsManager.dispatchAssetsUpdate(it) }
        val listener = create(userId)
        UserAssetsManager.dispatchAssetsEvent(listener)
        return listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The fields keep their listeners after detach, and the next bind compares against them. A
        // rebind with the same id therefore returns them without calling dispatchAssetsEvent
        // again.
        avatarWidgetListener?.let { UserAssetsManager.dispatchAssetsUpdate(it) }
        nicknameEffectListener?.let { UserAssetsManager.dispatchAssetsUpdate(it) }
        crownListener?.let { UserAssetsManager.dispatchAssetsUpdate(it) }
        vipBadgeListener?.let { UserAssetsManager.dispatchAssetsUpdate(it) }
    }

    /**
     * Only the views listed here change. Listeners, the avatar widget and the name colour and
     * shimmer keep their earlier state.
     */
    fun setEmptyUser() {
        findViewById<ImageView>(R.id.country).setVisibleOrGone(false)
        findViewById<EffectPlayerView>(R.id.vip_medal).setVisibleOrGone(false)
        findViewById<EffectPlayerView>(R.id.crown_medal).setVisibleOrGone(false)
        findViewById<FunBoxUserPortraitView>(R.id.user_portrait).visibility = View.VISIBLE
        findViewById<FbGifImageView>(R.id.live_cover).visibility = View.INVISIBLE

        // The empty-avatar image is set only if the drawable resolves.
        getDrawableRes(R.drawable.header_rank_list_empty)?.let {
            findViewById<FunBoxUserPortraitView>(R.id.user_portrait).setEmptyAvatar(it)
        }

        findViewById<StrokeStyleTextView>(R.id.name).text =
            com.dorvinia.cylavik.ext.getLocalizedString(R.string.activity_rank_list_empty)
    }

    fun setEmptyMember() {
        findViewById<ImageView>(R.id.country).setVisibleOrGone(false)
        findViewById<EffectPlayerView>(R.id.vip_medal).setVisibleOrGone(false)
        findViewById<EffectPlayerView>(R.id.crown_medal).setVisibleOrGone(false)
        findViewById<FunBoxUserPortraitView>(R.id.user_portrait).visibility = View.INVISIBLE
        findViewById<FbGifImageView>(R.id.live_cover).visibility = View.VISIBLE

        val params = findViewById<FbGifImageView>(R.id.live_cover).layoutParams
        // A null URL with a placeholder makes the cover show the empty-ranking drawable, rounded
        // like a normal cover.
        findViewById<FbGifImageView>(R.id.live_cover).display(
            null,
            ImageOptions.ImageOptionsBuilder().size(
                params.width,
                params.height
            ).radius(4f.dpToPx().roundToInt())
                .placeholderDrawable(getDrawableRes(R.drawable.header_rank_list_empty))
                .build()
        )
        // Both empty states use the same localized label as the name.
        findViewById<StrokeStyleTextView>(R.id.name).text =
            com.dorvinia.cylavik.ext.getLocalizedString(R.string.activity_rank_list_empty)
    }
}

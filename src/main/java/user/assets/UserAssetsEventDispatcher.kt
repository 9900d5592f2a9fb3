/*
 * Fans out user asset update callbacks to a set of registered observers. The class implements each
 * of the nine update interfaces, so it can be registered as a single listener. Every callback
 * walks the observer set and forwards the same userId and payload only to observers that implement
 * the matching interface. For example, an observer implementing both the bubble and crown
 * interfaces receives onBubbleUpdate and onUserCrownUpdate, but never onUserMedalUpdate.
 */
package user.assets

import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserAssetSoundWave
import com.tortevan.protocol.user.bean.UserAssetsBubble
import com.tortevan.protocol.user.bean.UserCardBackGround
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsBubbleEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsDressUpEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsMicRippleUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsNicknameEffectUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserCrownUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserInfoUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserMedalUpdateEvent
import com.dorvinia.cylavik.assets_module.events.PCUserVipBadgeUpdateEvent
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget

/**
 * 用户资源事件分发
 *
 */
class UserAssetsEventDispatcher : PCUserAssetsAvatarWidgetEvent, PCUserAssetsBubbleEvent, PCUserAssetsDressUpEvent,PCUserInfoUpdateEvent,
    PCUserVipBadgeUpdateEvent,PCUserMedalUpdateEvent,PCUserCrownUpdateEvent,PCUserAssetsNicknameEffectUpdateEvent,PCUserAssetsMicRippleUpdateEvent {

    /**
     * Observers are held as the base event type. Because this is a HashSet, delivery order follows
     * hashing rather than registration order, and observers are told apart by equals and hashCode.
     */
    private val observers = HashSet<PCUserAssetsEvent>()

    /**
     * Adding an observer that is already in the set leaves a single entry, so it still receives
     * each event only once.
     */
    fun addObserver(event: PCUserAssetsEvent) {
        if (observers.contains(event)) {
            return
        }
        observers.add(event)
    }

    /**
     * Removing an observer that was never added does nothing.
     */
    fun removeObserver(event: PCUserAssetsEvent) {
        if (observers.contains(event)) {
            observers.remove(event)
        }
    }

    /**
     * A null widgetData is forwarded as is, so receivers must handle null.
     */
    override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
        // Adding or removing observers from inside a callback changes the set during this
        // iteration, which the HashSet iterator rejects with ConcurrentModificationException.
        observers.forEach {
            if (it is PCUserAssetsAvatarWidgetEvent) {
                it.onAvatarWidgetUpdate(userId, widgetData)
            }
        }
    }

    override fun onBubbleUpdate(userId: Long, bubbleData: UserAssetsBubble?) {
        observers.forEach {
            if (it is PCUserAssetsBubbleEvent) {
                it.onBubbleUpdate(userId, bubbleData)
            }
        }
    }

    override fun onCardBackgroundUpdate(userId: Long, background: UserCardBackGround?) {
        observers.forEach {
            // Card background updates go to implementers of PCUserAssetsDressUpEvent, not to an
            // interface named after backgrounds.
            if (it is PCUserAssetsDressUpEvent) {
                it.onCardBackgroundUpdate(userId, background)
            }
        }

    }

    override fun onUserLevelUpdate(userId: Long, userAssectsLevel: UserAssectsLevel?) {
        observers.forEach {
            // Level updates are routed through the PCUserInfoUpdateEvent interface.
            if (it is PCUserInfoUpdateEvent) {
                it.onUserLevelUpdate(userId, userAssectsLevel)
            }
        }
    }

    override fun onUserVipBadgeUpdate(userId: Long, vipInfo: VipMedal?) {
        observers.forEach {
            if (it is PCUserVipBadgeUpdateEvent) {
                it.onUserVipBadgeUpdate(userId, vipInfo)
            }
        }
    }

    /**
     * The medal list is passed on as the same reference, so each receiver sees either null or the
     * caller's list unchanged.
     */
    override fun onUserMedalUpdate(userId: Long, medalInfo: List<UserMedal>?) {
        observers.forEach {
            if (it is PCUserMedalUpdateEvent) {
                it.onUserMedalUpdate(userId, medalInfo)
            }
        }
    }

    override fun onUserCrownUpdate(userId: Long, userAssetCrown: UserAssetCrown?) {
        observers.forEach {
            if (it is PCUserCrownUpdateEvent) {
                it.onUserCrownUpdate(userId, userAssetCrown)
            }
        }
    }

    override fun onUserAssetsNicknameEffectUpdate(userId: Long, userAssetNicknameEffect: UserAssetNickNameEffect?) {
        observers.forEach {
            if (it is PCUserAssetsNicknameEffectUpdateEvent) {
                it.onUserAssetsNicknameEffectUpdate(userId, userAssetNicknameEffect)
            }
        }
    }

    override fun onUserAssetsMicRippleUpdate(userId: Long, userAssetSoundWave: UserAssetSoundWave?) {
        observers.forEach {
            // Mic ripple updates reach only implementers of PCUserAssetsMicRippleUpdateEvent and
            // carry the sound wave payload.
            if (it is PCUserAssetsMicRippleUpdateEvent) {
                it.onUserAssetsMicRippleUpdate(userId, userAssetSoundWave)
            }
        }
    }
}

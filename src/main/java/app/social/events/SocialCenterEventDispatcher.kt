/*
 * Fans friendship events out to a set of registered listeners. The dispatcher itself implements
 * the friendship and invite event interfaces, and each friendship callback loops over the set. It
 * forwards the call only to listeners that also implement ISocialFriendshipCenterEvent. Because
 * listeners sit in a HashSet, each is registered at most once and the delivery order is not
 * defined. Add, remove and clear change the set directly, and nothing here synchronizes access to
 * it.
 */
package app.social.events

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialCenterEvent
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialInviteCenterEvent

class SocialCenterEventDispatcher : ISocialFriendshipCenterEvent, ISocialInviteCenterEvent {
    private val listeners: HashSet<ISocialCenterEvent> = HashSet()
    fun addListener(event: ISocialCenterEvent) {
        BlockTracer2.enter(48574)
        // The early return still calls BlockTracer2.exit, so every enter stays paired; a listener
        // that is already present is left unchanged.
        if (listeners.contains(event)) {
            BlockTracer2.exit(48574)
            return
        }
        listeners.add(event)
        BlockTracer2.exit(48574)
    }

    fun clearListeners() {
        BlockTracer2.enter(48575)
        listeners.clear()
        BlockTracer2.exit(48575)
    }

    fun removeListener(event: ISocialCenterEvent) {
        BlockTracer2.enter(48579)
        if (!listeners.contains(event)) {
            BlockTracer2.exit(48579)
            return
        }
        listeners.remove(event)
        BlockTracer2.exit(48579)
    }

    override fun onSocialEventAddFriendRequest() {
        BlockTracer2.enter(48576)
        // 只分发给好友相关的监听者
        for (event in listeners) {
            // Listeners that implement only ISocialCenterEvent or the invite interface are skipped
            // for this event.
            if (event is ISocialFriendshipCenterEvent) {
                event.onSocialEventAddFriendRequest()
            }
        }
        BlockTracer2.exit(48576)
    }

    override fun onSocialEventAddFriends(data: String?) {
        BlockTracer2.enter(48577)
        for (event in listeners) {
            if (event is ISocialFriendshipCenterEvent) {
                // data is forwarded unchanged, null included, to each matching listener.
                event.onSocialEventAddFriends(data)
            }
        }
        BlockTracer2.exit(48577)
    }

    override fun onSocialEventRemoveFriends(data: String?) {
        BlockTracer2.enter(48578)
        for (event in listeners) {
            if (event is ISocialFriendshipCenterEvent) {
                event.onSocialEventRemoveFriends(data)
            }
        }
        BlockTracer2.exit(48578)
    }
}

package com.dorvinia.cylavik.social_module.social.view.block

import android.view.View
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.event.FriendRequestUnreadEvent
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The social page's unread state: the friend requests count as the last FriendRequestUnreadEvent
 * gave it, the chat counts 1 while the chat store holds a session with new messages.
 */
class SocialUnreadBlock(fragment: BaseFragment, override val containerView: View) :
    BaseBlock(fragment), LayoutContainer {

    var friendRequestCount = 0
        private set

    val imUnreadCount: Int
        get() = if (ModuleServiceUtil.ChatService.chatModuleService?.isHasStoragerNewMessage == true) 1 else 0

    /** BaseBlock.onDestroy unregisters it. */
    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFriendRequestUnreadEvent(event: FriendRequestUnreadEvent) {
        friendRequestCount = event.unread
    }
}

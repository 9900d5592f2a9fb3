package com.dorvinia.cylavik.chat.message.base.listeners;

import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.message.IMessage;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.message.base.utils.ConversationBuilder;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.commonbusiness.event.ConversationListUpdateEvent;
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Brings the conversation row of one message (received, sent or inserted locally) up to date in
 * the conversation cache: a message older than the row's last one leaves the row as it is; a
 * newer one gives it its content, time, direction and send state, keeping the name, portrait and
 * top state the row already has. The unread count is the IM store's count for that conversation
 * (read after the row is written); then the list and the unread badges hear of the change.
 */
public class ConversationUpdateTask implements Runnable {

    private final IMessage message;

    public ConversationUpdateTask(IMessage message) {
        this.message = message;
    }

    @Override
    public void run() {
        Conversation built = ConversationBuilder.toConversation(message);
        if (built == null) {
            return;
        }
        Conversation cached = ConversationDataManager.INSTANCE.getConversation(built.id);
        if (cached != null) {
            if (built.time < cached.time) {
                return;
            }
            if (StringUtils.isEmpty(built.title)) {
                built.title = cached.title;
            }
            if (StringUtils.isEmpty(built.portrait)) {
                built.portrait = cached.portrait;
            }
            if (StringUtils.isEmpty(built.animateAvatar)) {
                built.animateAvatar = cached.animateAvatar;
            }
            built.unreadCount = cached.unreadCount;
            built.isTopped = cached.isTopped;
            built.isService = cached.isService;
            built.isMessageFree = cached.isMessageFree;
            built.userOnLiveInfo = cached.userOnLiveInfo;
            built.vipMedal = cached.vipMedal;
        }
        ConversationDataManager.INSTANCE.putConversation(built);
        final long id = built.id;
        IM5Client.getInstance().getUnreadCount(new String[]{String.valueOf(id)}, new IM5Observer<Integer>() {
            @Override
            public void onEvent(Integer unread) {
                Conversation current = ConversationDataManager.INSTANCE.getConversation(id);
                if (current != null && unread != null) {
                    current.unreadCount = unread;
                }
                postUpdate();
            }

            @Override
            public void onError(int errType, int errCode, String errMsg) {
                postUpdate();
            }
        });
    }

    private static void postUpdate() {
        EventBus.getDefault().post(new PrivateChatEvent(ConversationDataManager.INSTANCE.getTotalUnreadCount()));
        EventBus.getDefault().post(new ConversationListUpdateEvent());
    }
}

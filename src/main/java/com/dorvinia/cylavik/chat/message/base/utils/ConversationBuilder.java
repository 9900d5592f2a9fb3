/*
 * Turns one IM message into a Conversation row for the list. The other party's id comes from the
 * message's direction and type. The title and portrait come from the locally stored user profile,
 * and for received messages the message's own sender info fills in whatever the profile left
 * empty. toConversation gives null when there is no positive numeric id, and it leaves the unread
 * count, top, service and message-free state unset. hasUnreadSession reads the in-memory
 * conversation cache, not the message.
 */
package com.dorvinia.cylavik.chat.message.base.utils;

import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MsgDirection;
import com.zentezo.im5.sdk.profile.UserInfo;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.observer.ConversationListLoader;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

/**
 * Builds the conversation row that one IM message gives, as the conversation list shows it: the
 * other party's id, name and portrait, the message's digest, time, direction and send state.
 */
public class ConversationBuilder {

    /**
     * Only static methods, so no instances are made.
     */
    private ConversationBuilder() {
    }

    /** The id of the other party of a message: the sender of a received one, else its target. */
    public static long conversationIdOf(IMessage message) {
        // Only a received private message is keyed by its sender. Sent messages and received group
        // messages use the target id.
        String id = message.getMessageDirection() == MsgDirection.RECEIVE
                && message.getConversationType() == IM5ConversationType.PRIVATE
                ? message.getFromId() : message.getTargetId();
        // A null or non-numeric id makes Long.parseLong throw NumberFormatException, so it maps to
        // 0. For example "abc" gives 0.
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Null for no message or one whose other party has no numeric id. Its unread count is 0. */
    public static Conversation toConversation(IMessage message) {
        if (message == null) {
            return null;
        }
        long id = conversationIdOf(message);
        // Rejects 0 from a failed parse as well as negative ids.
        if (id <= 0) {
            return null;
        }
        Conversation conv = new Conversation();
        conv.id = id;
        // userId is the session user who owns the row, not the partner.
        conv.userId = SessionStorage.getInstance().getUserId();
        // Every conversation type other than GROUP, private ones included, starts as the stranger
        // type.
        conv.messageType = message.getConversationType() == IM5ConversationType.GROUP
                ? Conversation.MESSAGE_TYPE_FOR_QUN_MESSAGE : Conversation.MESSAGE_TYPE_FOR_PERSONAL_MESSAGE_STRANGER;
        // Milliseconds become whole seconds, truncated and narrowed to int. For example 5,250 ms
        // gives 5.
        conv.time = (int) (message.getCreateTime() / 1000);
        conv.direction = message.getMessageDirection() == MsgDirection.RECEIVE
                ? Conversation.DIRECTION_RECEIVE : Conversation.DIRECTION_SEND;
        // A null status leaves sendState at its default. Any status other than SENDING or FAILED
        // counts as success.
        if (message.getStatus() != null) {
            switch (message.getStatus()) {
                case SENDING:
                    conv.sendState = Conversation.SEND_STATE_SENDING;
                    break;
                case FAILED:
                    conv.sendState = Conversation.SEND_STATE_FAIL;
                    break;
                default:
                    conv.sendState = Conversation.SEND_STATE_SUCCESS;
                    break;
            }
        }
        User user = UserStorage.getInstance().getUserById(id);
        if (user != null) {
            conv.title = user.name;
            Photo photo = user.portrait;
            if (photo != null) {
                // Uses the thumbnail's file. A null thumb leaves portrait null, so a received
                // message's portrait URL can fill it below.
                conv.portrait = photo.thumb != null ? photo.thumb.file : null;
                conv.animateAvatar = photo.animateAvatar;
            }
        }
        UserInfo info = message.getUserInfo();
        // Sender info only fills a title or portrait that the stored profile left empty.
        if (message.getMessageDirection() == MsgDirection.RECEIVE && info != null) {
            if (StringUtils.isEmpty(conv.title)) {
                conv.title = info.getNickName();
            }
            if (StringUtils.isEmpty(conv.portrait)) {
                conv.portrait = info.getPortraitURL();
            }
        }
        if (message.getContent() != null) {
            conv.content = message.getContent().getDigest();
            // An empty digest is replaced by the list loader's own text for this message.
            if (StringUtils.isEmpty(conv.content)) {
                ConversationListLoader.getInstance().setLastMessageContent(conv, message);
            }
        }
        return conv;
    }

    /** Whether any conversation held for the session user has unread messages. */
    public static boolean hasUnreadSession() {
        // Returns at the first row with unread messages; an empty cache gives false.
        for (Conversation conversation : ConversationDataManager.INSTANCE.getConversationList()) {
            if (conversation.unreadCount > 0) {
                return true;
            }
        }
        return false;
    }
}

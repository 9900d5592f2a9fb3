/*
 * Defines how a chat message list item is built and how user actions on it reach a host. An
 * implementation's getView turns one LZMessage, together with its position, a recycled view, the
 * parent, the item total, an admin flag and a level, into the adapter's list item. The host
 * receives the item's clicks, long clicks, failed-view clicks, party-member option clicks and
 * follow results through the callback returned by getMessageOptionsCallback.
 */
package com.dorvinia.cylavik.chat.message.views.adapters.view_getters;

import android.view.View;
import android.view.ViewGroup;

import com.zentezo.im5.sdk.message.IMessage;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;
import com.dorvinia.cylavik.chat.message.models.bean.UserBadge;
import com.dorvinia.cylavik.chat.message.views.adapters.RongYunMessageListAdapter;

import java.util.List;

public interface MessageViewGetter {

    public static interface MessageOptionsCallback {
        public static final int OPTION_ZERO = 0;
        public static final int OPTION_ONE = 1;

        public void requestUser(long userId);

        public void onMessageContentClick(IMessage message);

        public void onMessageUserPortraitClick(IMessage message);

        /**
         * This is the only handler that returns a value, so the implementer decides the long
         * click's result.
         */
        public boolean onMessageContentLongClick(IMessage message);

        public void onMessageFailedViewClick(IMessage message);

        /**
         * The outcome comes back through callback.onResult rather than as a return value, so the
         * answer can arrive after asynchronous work.
         */
        public void onPartyMemberMessageClick(
                IMessage message, int option, ClickCallback<Boolean> callback);

        public void onFollowSuccess(LZMessage lzMessage);
    }

    public static interface ClickCallback<R> {
        void onResult(R r);
    }

    public static interface UserBadgesGetter {
        List<? extends UserBadge> getUserBadges(long userId);
    }

    public RongYunMessageListAdapter.IMessageListItem getView(
            int position,
            View convertView,
            ViewGroup parent,
            LZMessage lzMessage,
            int total,
            boolean isImAdmin,
            int nLevel);

    public MessageOptionsCallback getMessageOptionsCallback();
}

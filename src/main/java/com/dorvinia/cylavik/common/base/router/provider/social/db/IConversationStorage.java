/*
 * Storage contract for Conversation records keyed by a jockey id. Listeners registered with
 * addListener are told about column changes. Writes are replace-style upserts that return a long
 * result, except the async variant.
 */
package com.dorvinia.cylavik.common.base.router.provider.social.db;

import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.sdk.platformtools.db.StorageColumnListener;

public interface IConversationStorage {

    void addListener(StorageColumnListener listener);

    void removeListener(StorageColumnListener listener);

    Conversation getConversation(long jockeyId);

    long replaceConversation(Conversation conv);

    /**
     * The notify flag lets a caller store a conversation without triggering listener callbacks.
     */
    long replaceConversation(Conversation conv, boolean notify);

    long replaceConversationNoFireAll(Conversation conv);

    /**
     * Returns void, unlike the other replace variants, so no row result is available to the
     * caller.
     */
    void replaceConversationAsyn(Conversation conv);

    /**
     * The id is an int here, while getConversation and updateMessageType take a long.
     */
    void delete(int jockeyId);

    void updateMessageType(long jockeyId, int messageType);

    int getUnreadCount();
}

package com.dorvinia.cylavik.common.base.router.provider.social.db;

/**
 * The chat-order message table as other modules see it.
 */
public interface IChatOrderMessage {

    /**
     * Drops the orders whose send time is more than a day old.
     */
    void delete();
}

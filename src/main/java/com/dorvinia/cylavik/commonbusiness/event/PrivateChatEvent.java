/*
 * Event holding a PushLivePrivateChat payload and a type set at construction; handled starts false
 * and is public for receivers to set.
 */
package com.dorvinia.cylavik.commonbusiness.event;

import com.dorvinia.cylavik.commonbusiness.models.bean.PushLivePrivateChat;

public class PrivateChatEvent {
    public PushLivePrivateChat privateChat;
    public boolean handled = false;
    public int type;

    public PrivateChatEvent(int type) {
        this.type = type;
    }
}

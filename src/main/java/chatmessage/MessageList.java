/*
 * Holds a list of SDK messages, storing the reference passed in rather than a copy.
 */
package chatmessage;

import com.zentezo.im5.sdk.message.IMessage;

import java.util.List;

public class MessageList {
    public List<IMessage> messages;

    public MessageList(List<IMessage> messages) {
        this.messages = messages;
    }
}

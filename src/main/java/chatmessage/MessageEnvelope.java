/*
 * Wraps an SDK message as an LZMessage built with the given type, together with its position in
 * the message list and an optional sub-kind.
 */
package chatmessage;

import com.zentezo.im5.sdk.message.IMessage;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;

public class MessageEnvelope {

	public LZMessage message;

	/**
	 * 消息位于消息列表的位置
	 */
	public int position;

	public static final int KIND_FIRST = 0;
	public static final int KIND_SECOND = 1;
	public static final int KIND_THIRD = 2;
	/**
	 * Holds one of the KIND_ constants; the three-argument constructor leaves it at 0, which
	 * equals KIND_FIRST.
	 */
	public int subType;

	public MessageEnvelope(IMessage imsgMessage, int position, LZMessage.LZMessageType type) {
		this.message = new LZMessage(imsgMessage, type);
		this.position = position;
	}

	public MessageEnvelope(IMessage imsgMessage, int position, LZMessage.LZMessageType type, int subType) {
		this.message = new LZMessage(imsgMessage, type);
		this.position = position;
		this.subType = subType;
	}
}

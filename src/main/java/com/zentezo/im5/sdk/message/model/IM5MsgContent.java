package com.zentezo.im5.sdk.message.model;

/**
 * The content of a message. Each type encodes itself to the text that goes on the wire and
 * decodes itself from it; its @MessageTag gives its type number.
 */
public abstract class IM5MsgContent {

    /** MessageTag flag bit: the message is stored locally. */
    public static final int FLAG_STORE = 1;
    /** MessageTag flag bit: the message counts as unread. */
    public static final int FLAG_COUNT = 2;

    private String extra;

    public IM5MsgContent() {
    }

    public abstract String encode();

    public abstract boolean decode(String content);

    public String getDigest() {
        return "";
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The type number from this class's @MessageTag, 0 without one. */
    public int getMsgType() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag == null ? 0 : tag.type();
    }

    /** The flag from this class's @MessageTag; an untagged content is stored and counted. */
    public int getFlag() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag == null ? FLAG_STORE | FLAG_COUNT : tag.flag();
    }
}

package com.zentezo.im5.sdk.conversation;

/**
 * The kind of conversation a message belongs to; value is the code sent to the server.
 */
public enum IM5ConversationType {
    PRIVATE(1),
    GROUP(2),
    CHATROOM(3);

    private final int value;

    IM5ConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static IM5ConversationType setValue(int value) {
        for (IM5ConversationType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PRIVATE;
    }
}

package com.zentezo.im5.sdk.message;

/**
 * Whether this client sent the message (1) or received it (2).
 */
public enum MsgDirection {
    SEND(1),
    RECEIVE(2);

    private final int value;

    MsgDirection(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

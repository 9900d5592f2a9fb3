package com.zentezo.im5.sdk.message;

/**
 * The typing state sent to the other side of a conversation.
 */
public enum InputStatus {
    TYPING(1),
    RECORDING(2),
    STOP(0);

    private final int value;

    InputStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

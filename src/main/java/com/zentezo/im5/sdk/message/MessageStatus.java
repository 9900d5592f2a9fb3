package com.zentezo.im5.sdk.message;

/**
 * Where a message is in its life: being sent, sent, failed, received, or cancelled before it
 * went out.
 */
public enum MessageStatus {
    SENDING(1),
    SUCCESS(2),
    FAILED(3),
    RECEIVED(4),
    CANCEL(5);

    private final int value;

    MessageStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.zentezo.im5.sdk.conversation;

/**
 * Whether a conversation's new messages notify the user.
 */
public enum ConvNotifyStatus {
    NOTIFY(0),
    DO_NOT_DISTURB(1);

    private final int value;

    ConvNotifyStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

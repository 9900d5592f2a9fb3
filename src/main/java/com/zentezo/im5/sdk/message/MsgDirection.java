package com.zentezo.im5.sdk.message;

/**
 * Whether this client sent the message or received it.
 */
public enum MsgDirection {
    SEND,
    RECEIVE
}

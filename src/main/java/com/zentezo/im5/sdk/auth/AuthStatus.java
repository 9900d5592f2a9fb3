package com.zentezo.im5.sdk.auth;

/**
 * The IM login state that observers receive in an AuthResult; value is the state's code in
 * AuthManager.
 */
public enum AuthStatus {
    UNLOGIN(0),
    LOGINING(1),
    LOGINED(2),
    LOGOUTED(3),
    LOGIN_ERROR(4),
    KICKOUT(5),
    TOKEN_INVALID(6),
    SESSION_INVALID(7),
    LOGOUT_ERROR(8),
    MAINTENANCING(9),
    FROZEN(10);

    private final int value;

    AuthStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.zentezo.im5.netadapter.base;

/**
 * The IM server environment the client talks to; the app picks it by number.
 */
public enum ServerEnv {
    TEST(1),
    PRE(2),
    DOCKER(3),
    PRODUCT(4);

    private final int value;

    ServerEnv(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The environment of that number; an unknown number is PRODUCT. */
    public static ServerEnv setValue(int value) {
        for (ServerEnv env : values()) {
            if (env.value == value) {
                return env;
            }
        }
        return PRODUCT;
    }
}

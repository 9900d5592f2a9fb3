// Stand-in for Firebase (com.google.firebase, not served by Maven Central). Push and analytics are not rebuilt: argument checks.
package com.google.firebase.components;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) throw new IllegalArgumentException(errorMessage);
    }
}

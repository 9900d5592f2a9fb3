/*
 * Holds one public mutable int counter, and the private constructor stops any code outside this
 * class from creating an instance.
 */
package com.dorvinia.cylavik.protocol;

public final class ProtocolHolder {
    public int count;

    private ProtocolHolder() {
    }
}

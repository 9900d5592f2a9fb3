package com.dorvinia.cylavik.common.base.mvp;

/**
 * A request that reached the server but whose answer says it failed.
 */
public class OnLogicFailedException extends Exception {

    public OnLogicFailedException(String message) {
        super(message);
    }
}

package com.dorvinia.cylavik.common.base.models.bean;

/**
 * Thrown where the code reaches a state it rules out, such as an enum value that no branch
 * handles.
 */
public class Bug extends RuntimeException {
    public Bug() {
        super("unreachable state reached");
    }
}

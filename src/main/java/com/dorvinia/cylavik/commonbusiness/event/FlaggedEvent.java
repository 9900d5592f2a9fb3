/*
 * Mutable event with an enabled switch fixed by its constructor, plus a public flag and message.
 */
package com.dorvinia.cylavik.commonbusiness.event;

public class FlaggedEvent {
    public boolean enabled;
    public boolean flag;
    public String message;

    public FlaggedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}

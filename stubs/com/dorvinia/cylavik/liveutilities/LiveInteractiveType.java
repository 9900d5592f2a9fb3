// Stand-in for the RTC SDK's (liveutilities) LiveInteractiveType: the kind of interactive session.
package com.dorvinia.cylavik.liveutilities;

public enum LiveInteractiveType {
    NORMAL, VIDEO
}

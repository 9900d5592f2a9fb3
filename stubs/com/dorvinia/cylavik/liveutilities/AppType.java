// Stand-in for the RTC SDK's (liveutilities) AppType: the kind of app the room belongs to.
package com.dorvinia.cylavik.liveutilities;

public enum AppType {
    NORMAL, INTER_AUDIO_ROOM
}

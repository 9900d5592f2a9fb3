// Stand-in for the RTC SDK's (liveutilities) RtcType: the RTC vendor behind a channel.
package com.dorvinia.cylavik.liveutilities;

public enum RtcType {
    AGORA, DORE
}

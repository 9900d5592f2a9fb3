// Stand-in for the RTC SDK's (liveutilities) ClientType: the client role the vendor reports.
package com.dorvinia.cylavik.liveutilities;

public enum ClientType {
    NONE, BROADCASTER, AUDIENCE
}

// Stand-in for the RTC SDK's (liveutilities) interactive SDK types: the transport the dispatch server names in "sdkType".
package com.dorvinia.cylavik.liveutilities;

public final class InteractiveSdkType {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    private InteractiveSdkType() {
    }
}

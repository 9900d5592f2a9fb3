// Stand-in for the mushroom native SDK's payload description (see MushRoomSOAPI): the "msr-*"
// header values of one signed or encrypted payload.
package com.zentezo.component.mushroomso;

public class IncreaseInfo {
    public int version;
    public String keyIndex;
    public String hypha;
    public String cap;
    public long timestamp;
}

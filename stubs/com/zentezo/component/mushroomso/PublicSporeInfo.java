// Stand-in for the mushroom native SDK's public key entry (see MushRoomSOAPI): key index and key.
package com.zentezo.component.mushroomso;

public class PublicSporeInfo {
    public String index;
    public String spore;
}

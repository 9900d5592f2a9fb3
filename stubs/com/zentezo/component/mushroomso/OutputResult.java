// Stand-in for the mushroom native SDK's output holder (see MushRoomSOAPI).
package com.zentezo.component.mushroomso;

public class OutputResult {
    public byte[] data = new byte[0];
}

// Stand-in for the mushroom native SDK's decryption result codes (see MushRoomSOAPI); OK is 0.
package com.zentezo.component.mushroomso;

public enum ReduceResult {
    OK,
    NOT_READY,
    KEY_INVALID,
    DATA_INVALID
}

// Stand-in for the mushroom native SDK's Java face (com.zentezo.component.mushroomso, libmushroom.so):
// the request signing and payload encryption library is native and is not rebuilt, so loadSo()
// answers false and every other call reports failure, as the SDK does when its library is missing.
// Requests that ask for signing or encryption then fail; plain ones go out.
package com.zentezo.component.mushroomso;

import android.content.Context;

public class MushRoomSOAPI {

    public static boolean loadSo(Context context) {
        return false;
    }

    /** 0 when the signature is accepted, -1 when it is not, -2 when the library is missing. */
    public int setupMushroomSO(Context context, String sign) {
        return -2;
    }

    public boolean increasePayload(byte[] data, int type, IncreaseInfo info, OutputResult result) {
        return false;
    }

    public int reduceData(byte[] data, IncreaseInfo info, OutputResult result) {
        return ReduceResult.NOT_READY.ordinal();
    }

    public boolean setPublicSpores(PublicSporeInfo[] spores, OutputResult result) {
        return false;
    }

    public boolean setIncreasedPublicSpores(byte[] spores) {
        return false;
    }

    public boolean invalidatePublicSpore(String index, OutputResult result) {
        return false;
    }

    public boolean hasValidatePublicSpore() {
        return false;
    }

    public void dispose() {
    }
}

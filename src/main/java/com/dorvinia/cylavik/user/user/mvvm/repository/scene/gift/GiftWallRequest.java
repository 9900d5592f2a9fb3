/*
 * Encodes the gift-wall request as protobuf bytes from userId, sceneType and the inherited head.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository.scene.gift;

import com.zentezo.zalnera.ZalneRaBusiness;

import request.RequestPacket;

public class GiftWallRequest extends RequestPacket {

    public long userId;
    public int sceneType = 0;

    @Override
    public byte[] encode() {
        ZalneRaBusiness.RequestLZPPGetWallGiftList.Builder builder  = ZalneRaBusiness.RequestLZPPGetWallGiftList.newBuilder();
        builder.setHead2(getHead());
        builder.setTargetUserId(userId);
        // sceneType is sent in the page-number field, and the count is always 0.
        builder.setPageNum(sceneType);
        builder.setCount(0);
        return builder.build().toByteArray();
    }
}

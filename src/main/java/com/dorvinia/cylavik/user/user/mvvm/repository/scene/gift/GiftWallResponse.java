/*
 * Parses gift-wall reply bytes into giftWallList and reports the reply's rcode.
 */
package com.dorvinia.cylavik.user.user.mvvm.repository.scene.gift;

import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.lzlogan.Logz;

import net.ixvevel.ProtobufPacket;

public class GiftWallResponse extends ProtobufPacket {

    public ZalneRaBusiness.ResponseLZPPGetWallGiftList giftWallList;

    @Override
    public int parse(byte[] data) {
        // Stays -1 when parsing throws; the exception is only logged, and giftWallList keeps its
        // earlier value, which is null on a fresh object.
        int result = -1;
        try {
            giftWallList = ZalneRaBusiness.ResponseLZPPGetWallGiftList.parseFrom(data);
            result = giftWallList.getRcode();
        } catch (Exception e) {
            Logz.debug(e);
        }
        return result;
    }

}

/*
 * Decodes the logout reply into a protobuf ResponseLogout and returns its result code; any decode
 * error returns -1 and leaves parsed unchanged.
 */
package com.dorvinia.cylavik.login.login.mvvm.repository.scene.logout;

import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import net.ixvevel.ProtobufPacket;

public class LogoutResponse extends ProtobufPacket {

    LZUserCommonPtlbuf.ResponseLogout parsed;

    @Override
    public int parse(byte[] bytes) {
        try {
            parsed = LZUserCommonPtlbuf.ResponseLogout.parseFrom(bytes);
            return parsed.getRcode();
        } catch (Exception ex) {
            return -1;
        }
    }

}

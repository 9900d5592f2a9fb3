/*
 * Encodes and decodes the PushGoodBye body with the protobuf coded streams. parseFrom walks the
 * tags, keeps field 1 as a Common.Result and skips every other field. toByteArray writes field 1
 * back only when it is set. getRet never returns null, so an absent field reads as the default
 * Result.
 */
package com.zentezo.im5.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The auth pushes of the IM protocol that travel as protobuf. PushGoodBye ends the session from
 * the server side: field 1, a Common.Result whose rcode tells why (1 maintenance, 3 frozen, 4 no
 * action, other codes a kickout).
 */
public final class AuthReqResp {
    private AuthReqResp() {
    }

    public static final class PushGoodBye {
        private final Common.Result ret;

        private PushGoodBye(Common.Result ret) {
            this.ret = ret;
        }

        public static PushGoodBye of(Common.Result ret) {
            return new PushGoodBye(ret);
        }

        public Common.Result getRet() {
            return ret == null ? Common.Result.getDefaultInstance() : ret;
        }

        public static PushGoodBye parseFrom(byte[] data) throws InvalidProtocolBufferException {
            CodedInputStream input = CodedInputStream.newInstance(data);
            Common.Result ret = null;
            try {
                for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); if the field comes twice,
                    // the later value replaces the earlier one.
                    if (tag == 10) {
                        ret = Common.Result.parseFrom(input.readBytes());
                    } else if (!input.skipField(tag)) {
                        break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                // Other I/O errors come out as InvalidProtocolBufferException, the one checked
                // type that callers handle.
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return new PushGoodBye(ret);
        }

        public byte[] toByteArray() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                CodedOutputStream output = CodedOutputStream.newInstance(bytes);
                if (ret != null) {
                    output.writeBytes(1, ret.toByteString());
                }
                output.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }
}

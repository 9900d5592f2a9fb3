package verify;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import request.RequestPacket;

/**
 * The H5 sign check request (op 0x0303): the common head, then the page's partner id, signature,
 * timestamp and nonce as protobuf fields 1 to 5. No generated message of the program holds it,
 * so the fields are written directly; an unset value is left out.
 */
public class H5VerifySignRequest extends RequestPacket {
    public String partnerId;
    public String signature;
    public String timestamp;
    public String nonce;

    @Override
    public byte[] encode() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        try {
            output.writeMessage(1, getHead());
            writeString(output, 2, partnerId);
            writeString(output, 3, signature);
            writeString(output, 4, timestamp);
            writeString(output, 5, nonce);
            output.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void writeString(CodedOutputStream output, int field, String value) throws IOException {
        if (value != null) {
            output.writeString(field, value);
        }
    }
}

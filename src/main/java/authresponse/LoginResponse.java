package authresponse;

import com.cylavik.lkit.protocol.LKitPassport;
import net.ixvevel.ProtobufPacket;

/**
 * The login kit's ResponseLKitPhoneCodeSend: parse keeps the message and gives its rcode, -1 when the body is no such message.
 */
public class LoginResponse extends ProtobufPacket {

    public LKitPassport.ResponseLKitPhoneCodeSend response;

    @Override
    public int parse(byte[] body) {
        try {
            response = LKitPassport.ResponseLKitPhoneCodeSend.parseFrom(body == null ? new byte[0] : body);
            return response.getRcode();
        } catch (Exception e) {
            return -1;
        }
    }
}

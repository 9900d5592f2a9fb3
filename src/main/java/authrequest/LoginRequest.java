package authrequest;

import request.RequestPacket;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;

/**
 * The phone code send (op 8706): clientSecret is the full phone, openId the identity token, accessToken its sign.
 */
public class LoginRequest extends RequestPacket {

    public String clientId;
    public String clientSecret;
    public String openId;
    public String accessToken;

    @Override
    public byte[] encode() {
        PongPongLKitPassport.RequestLKitPhoneCodeSend.Builder builder = PongPongLKitPassport.RequestLKitPhoneCodeSend.newBuilder();
        builder.setHead(getHead());
        if (clientSecret != null) builder.setPhone(clientSecret);
        if (openId != null) builder.setExtra(openId);
        if (accessToken != null) builder.setSign(accessToken);
        return builder.build().toByteArray();
    }
}

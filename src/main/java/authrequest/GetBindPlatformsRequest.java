package authrequest;

import request.RequestPacket;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;

/**
 * The phone code check (op 8712): clientId is the phone, accessToken the code that came by SMS.
 */
public class GetBindPlatformsRequest extends RequestPacket {

    public String clientId;
    public String openId;
    public String accessToken;

    @Override
    public byte[] encode() {
        PongPongLKitPassport.RequestLKitVerifyPhoneCode.Builder builder = PongPongLKitPassport.RequestLKitVerifyPhoneCode.newBuilder();
        builder.setHead(getHead());
        if (clientId != null) builder.setPhone(clientId);
        if (accessToken != null) builder.setCode(accessToken);
        return builder.build().toByteArray();
    }
}

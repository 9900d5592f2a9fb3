package authrequest;

import com.cylavik.lkit.protocol.LKitPassport;
import request.RequestPacket;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;

/**
 * The phone login (op 8707): clientSecret is the full phone, openId the code, accessToken the device's source id, platformType the platform, bindType the network type, platform the third-party account to bind.
 */
public class BindPlatformRequestData extends RequestPacket {

    public String clientId;
    public String clientSecret;
    public String openId;
    public String accessToken;
    public int platformType;
    public int bindType;
    public LKitPassport.StructLKitBindPlatform platform;

    @Override
    public byte[] encode() {
        PongPongLKitPassport.RequestLKitLogin.Builder builder = PongPongLKitPassport.RequestLKitLogin.newBuilder();
        builder.setHead(getHead());
        if (clientSecret != null) builder.setPhone(clientSecret);
        if (openId != null) builder.setCode(openId);
        if (accessToken != null) builder.setSmId(accessToken);
        builder.setPlatform(platformType);
        builder.setNetwork(bindType);
        if (platform != null) builder.setBindPlatform(toPassport(platform));
        return builder.build().toByteArray();
    }

    /** The login kit's bound-platform struct, read again as the passport's (the same fields). */
    static PongPongLKitPassport.StructLKitBindPlatform toPassport(LKitPassport.StructLKitBindPlatform platform) {
        try {
            return PongPongLKitPassport.StructLKitBindPlatform.parseFrom(platform.toByteString());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return PongPongLKitPassport.StructLKitBindPlatform.getDefaultInstance();
        }
    }
}

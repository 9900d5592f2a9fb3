/*
 * encode fills one register message from the public fields and returns its serialized bytes. Text
 * fields and extraData are copied only when non-null, so a null leaves that field unset; the four
 * number fields are copied every time, so a gender or birthday of 0 is still passed to the
 * builder.
 */
package authrequest;

import com.google.protobuf.ByteString;
import com.cylavik.lkit.protocol.LKitPassport;
import request.RequestPacket;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;

/**
 * The register (op 8708): clientSecret is the full phone, openId the code, then name, country, province, city, gender, birthday, portrait, the app source (email), platform (ageType), network type (sourceType) and the account to bind.
 */
public class FullBindPlatformRequestData extends RequestPacket {

    public String clientId;
    public String clientSecret;
    public String openId;
    public String accessToken;
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public int gender;
    public long expireTime;
    public ByteString extraData;
    public String email;
    public int ageType;
    public int sourceType;
    public LKitPassport.StructLKitBindPlatform platform;

    @Override
    public byte[] encode() {
        PongPongLKitPassport.RequestLKitRegister.Builder builder = PongPongLKitPassport.RequestLKitRegister.newBuilder();
        builder.setHead(getHead());
        if (clientSecret != null) builder.setPhone(clientSecret);
        if (openId != null) builder.setCode(openId);
        if (accessToken != null) builder.setName(accessToken);
        if (unionId != null) builder.setCountry(unionId);
        if (nickname != null) builder.setProvice(nickname);
        if (avatarUrl != null) builder.setCity(avatarUrl);
        builder.setGender(gender);
        builder.setBirthday(expireTime);
        // extraData goes in as raw bytes, with no text conversion on the way.
        if (extraData != null) builder.setPortrait(extraData);
        if (email != null) builder.setSmId(email);
        builder.setPlatform(ageType);
        builder.setNetwork(sourceType);
        // The bound account passes through BindPlatformRequestData.toPassport, so a struct whose
        // bytes the passport type rejects is sent as that type's default.
        if (platform != null) builder.setBindPlatform(BindPlatformRequestData.toPassport(platform));
        return builder.build().toByteArray();
    }
}

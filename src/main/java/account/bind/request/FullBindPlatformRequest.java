/*
 * Sends a request built from fourteen values: client id and secret, open id, access token, union
 * id, nickname, avatar URL, gender, an expiry time, a protobuf ByteString of extra data, email,
 * age and source type codes, and a platform struct. The constructor stores them as given, with no
 * checks, so null strings or an empty ByteString pass straight into the request. onDoScene copies
 * each value onto the data object the packet builds and dispatches the packet with this instance
 * as the handler. onResponse then forwards the reported scene type, error code and message to the
 * inherited callback.
 */
package account.bind.request;

import authrequest.FullBindPlatformRequestData;
import com.google.protobuf.ByteString;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.network.reqresp.RefreshTokenPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class FullBindPlatformRequest extends NetScene implements ResponseHandle {
    public RefreshTokenPacket request = new RefreshTokenPacket();
    private String clientId;
    private String clientSecret;
    private String openId;
    private String accessToken;
    private String unionId;
    private String nickname;
    private String avatarUrl;
    private int gender;
    private long expireTime;
    private ByteString extraData;
    private String email;
    private int ageType;
    private int sourceType;
    private LKitPassport.StructLKitBindPlatform platform;

    public FullBindPlatformRequest(String clientId, String clientSecret, String openId,
                                   String accessToken, String unionId, String nickname,
                                   String avatarUrl, int gender, long expireTime,
                                   ByteString extraData, String email, int ageType,
                                   int sourceType, LKitPassport.StructLKitBindPlatform platform) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.openId = openId;
        this.accessToken = accessToken;
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.gender = gender;
        this.expireTime = expireTime;
        this.extraData = extraData;
        this.email = email;
        this.ageType = ageType;
        this.sourceType = sourceType;
        this.platform = platform;
    }

    @Override
    public int onDoScene() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62287);
        // The cast assumes that buildRequest on this packet returns a FullBindPlatformRequestData.
        // Any other type would throw a ClassCastException here, before anything is dispatched.
        FullBindPlatformRequestData req = (FullBindPlatformRequestData) request.buildRequest();
        req.clientId = clientId;
        req.clientSecret = clientSecret;
        req.openId = openId;
        req.accessToken = accessToken;
        req.unionId = unionId;
        req.nickname = nickname;
        req.avatarUrl = avatarUrl;
        req.gender = gender;
        // expireTime is a long and is copied unchanged. Its unit and epoch are whatever the caller
        // supplied.
        req.expireTime = expireTime;
        req.extraData = extraData;
        req.email = email;
        req.ageType = ageType;
        req.sourceType = sourceType;
        req.platform = platform;
        // The int from dispatch is returned unchanged from onDoScene, after the tracer exit.
        int res = dispatch(request, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62287);
        return res;
    }

    @Override
    public void onResponse(int version, int sceneType, int errCode, String message, ITReqResp reqResp) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62288);
        // Only sceneType, errCode and message are forwarded, with this scene passed as the last
        // argument.
        callback.end(sceneType, errCode,  message, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62288);
    }

    @Override
    public int getCmdId() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62289);
        int id = request.getOP();
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62289);
        return id;
    }

    @Override
    public long getTimeout() {
        // The value is a fixed 120000, whatever the fields hold.
        return 120000;
    }
}

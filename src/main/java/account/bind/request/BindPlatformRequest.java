/*
 * Sends a network request that carries a client id and secret, an open id, an access token, two
 * int type codes and a platform struct. The constructor only stores these values. onDoScene asks
 * the packet field for its request data object, copies each stored value onto it, and passes the
 * packet and this object to dispatch. Because this class is the ResponseHandle given to dispatch,
 * the reply comes back through onResponse, which reports it to the inherited callback.
 */
package account.bind.request;

import authrequest.BindPlatformRequestData;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.network.reqresp.UnbindPlatformPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class BindPlatformRequest extends NetScene implements ResponseHandle {
    /**
     * Each instance creates its own packet. onDoScene fills that packet's data and getCmdId reads
     * the command id from it, so both methods work on the same packet.
     */
    public UnbindPlatformPacket request = new UnbindPlatformPacket();
    private String clientId;
    private String clientSecret;
    private String openId;
    private String accessToken;
    private int platformType;
    private int bindType;
    private LKitPassport.StructLKitBindPlatform platform;

    public BindPlatformRequest(String clientId, String clientSecret,
                               String openId, String accessToken,
                               int platformType, int bindType,
                               LKitPassport.StructLKitBindPlatform platform) {
        // The constructor stores the values as given and does no checks, so null strings and any
        // int codes reach the request unchanged.
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.openId = openId;
        this.accessToken = accessToken;
        this.platformType = platformType;
        this.bindType = bindType;
        this.platform = platform;
    }

    @Override
    public int onDoScene() {
        // The tracer enter and exit calls bracket the body. The result is held in res so that exit
        // runs before the method returns.
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62244);
        BindPlatformRequestData req = (BindPlatformRequestData) request.buildRequest();
        req.clientId = clientId;
        req.clientSecret = clientSecret;
        req.openId = openId;
        req.accessToken = accessToken;
        req.platformType = platformType;
        req.bindType = bindType;
        req.platform = platform;
        // Every field is copied onto req before this call, so the data object is already filled
        // when the packet is handed over.
        int res = dispatch(request, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62244);
        return res;
    }

    @Override
    public void onResponse(int version, int sceneType, int errCode, String message, ITReqResp reqResp) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62245);
        callback.end(sceneType, errCode,  message, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62245);
    }

    @Override
    public int getCmdId() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62246);
        int id = request.getOP();
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62246);
        return id;
    }

    @Override
    public long getTimeout() {
        return 120000;
    }
}

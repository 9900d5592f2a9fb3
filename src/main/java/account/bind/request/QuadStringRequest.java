/*
 * Sends a request made of four strings: client id, client secret, open id and access token. The
 * constructor only stores them. onDoScene casts the packet's built request to LoginRequest, copies
 * the four strings onto it, and dispatches the packet with this instance as the handler. The reply
 * reaches onResponse, which hands the scene type, error code and message to the inherited
 * callback.
 */
package account.bind.request;

import authrequest.LoginRequest;
import com.dorvinia.lizhi.lzauthorize.network.reqresp.LoginPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class QuadStringRequest extends NetScene implements ResponseHandle {
    public LoginPacket request = new LoginPacket();
    private String clientId;
    private String clientSecret;
    private String openId;
    private String accessToken;

    public QuadStringRequest(String clientId, String clientSecret, String openId,
                             String accessToken) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    @Override
    public int onDoScene() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62359);
        // If buildRequest returns a type other than LoginRequest, this cast throws and nothing is
        // dispatched.
        LoginRequest req = (LoginRequest) request.buildRequest();
        req.clientId = clientId;
        req.clientSecret = clientSecret;
        req.openId = openId;
        req.accessToken = accessToken;
        int res = dispatch(request, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62359);
        return res;
    }

    @Override
    public void onResponse(int version, int sceneType, int errCode, String message, ITReqResp reqResp) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62360);
        // This line is the only path from the reply back to the caller, through the callback field
        // set up outside this class.
        callback.end(sceneType, errCode,  message, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62360);
    }

    @Override
    public int getCmdId() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62361);
        // getCmdId defers to the packet, so this scene's command id changes only if the packet
        // type changes.
        int id = request.getOP();
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62361);
        return id;
    }

    @Override
    public long getTimeout() {
        // A constant 120000, the same for every instance.
        return 120000;
    }
}

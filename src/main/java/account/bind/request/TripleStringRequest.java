/*
 * Sends a request made of three strings: client id, open id and access token, with no client
 * secret, unlike the four-string request. The constructor stores them. onDoScene copies them onto
 * the GetBindPlatformsRequest that the packet builds and dispatches the packet with this instance
 * as the handler. The reply comes back through onResponse to the inherited callback.
 */
package account.bind.request;

import authrequest.GetBindPlatformsRequest;
import com.dorvinia.lizhi.lzauthorize.network.reqresp.GetBindPlatformsPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class TripleStringRequest extends NetScene implements ResponseHandle {
    public GetBindPlatformsPacket request = new GetBindPlatformsPacket();
    private String clientId;
    private String openId;
    private String accessToken;

    public TripleStringRequest(String clientId, String openId, String accessToken) {
        this.clientId = clientId;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    @Override
    public int onDoScene() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62383);
        // The cast ties this scene to the data type the packet builds. A mismatch throws here,
        // before dispatch.
        GetBindPlatformsRequest req = (GetBindPlatformsRequest) request.buildRequest();
        req.clientId = clientId;
        req.openId = openId;
        req.accessToken = accessToken;
        // The three strings are all set before this call, and the int it returns is what onDoScene
        // hands back after the tracer exit.
        int res = dispatch(request, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62383);
        return res;
    }

    @Override
    public void onResponse(int version, int sceneType, int errCode, String message, ITReqResp reqResp) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62384);
        // Only the scene type, error code and message from the reply are passed on, together with
        // this scene.
        callback.end(sceneType, errCode,  message, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62384);
    }

    @Override
    public int getCmdId() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62385);
        // The command id comes from the packet's getOP, bracketed by the tracer calls like the
        // other methods.
        int id = request.getOP();
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62385);
        return id;
    }

    @Override
    public long getTimeout() {
        return 120000;
    }
}

/*
 * Sends a request that holds one token string. onDoScene writes the token onto the LogoutRequest
 * that the packet builds and dispatches the packet with this instance as the ResponseHandle.
 * onResponse passes the reply's scene type, error code and message on to the inherited callback.
 */
package account.bind.request;

import authrequest.LogoutRequest;
import com.dorvinia.lizhi.lzauthorize.network.reqresp.LogoutPacket;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class TokenRequest extends NetScene implements ResponseHandle {
    public LogoutPacket request = new LogoutPacket();
    private String token;

    public TokenRequest(String token) {
        this.token = token;
    }

    @Override
    public int onDoScene() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62373);
        LogoutRequest req = (LogoutRequest) request.buildRequest();
        // The token is copied as given. A null or empty string goes into the request unchanged.
        req.token = token;
        int res = dispatch(request, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62373);
        return res;
    }

    @Override
    public void onResponse(int version, int sceneType, int errCode, String message, ITReqResp reqResp) {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62374);
        // The scene reports itself to the callback as the last argument.
        callback.end(sceneType, errCode,  message, this);
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62374);
    }

    @Override
    public int getCmdId() {
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.enter(62375);
        int id = request.getOP();
        com.zentezo.component.tekiapm.tracer.block.MethodTracer.exit(62375);
        return id;
    }

    @Override
    public long getTimeout() {
        // A fixed 120000, independent of the token.
        return 120000;
    }
}

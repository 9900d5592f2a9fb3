/*
 * Runs one H5 signature-verification round trip through a ReqRespScene. The constructor stores
 * partner id, signature, timestamp and nonce. onDoScene copies them onto the scene's request and
 * dispatches it with this object as response handler, and onResponse hands the outcome to the
 * inherited callback. getCmdId reports the scene's operation code.
 */
package net.dalvetec;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.reqresp.ReqRespScene;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import verify.H5VerifySignRequest;

public class H5VerifySignScene extends NetScene implements ResponseHandle {

    public ReqRespScene scene;
    private String signature;
    private String partnerId;
    private String timestamp;
    private String nonce;

    public H5VerifySignScene(String pPartnerId, String pSignature, String pTimestamp, String pNonce) {
        scene = new ReqRespScene();
        partnerId = pPartnerId;
        signature = pSignature;
        timestamp = pTimestamp;
        nonce = pNonce;
    }

    @Override
    public int onDoScene() {
        BlockTracer2.enter(184);
        // The cast requires the scene to hold an H5VerifySignRequest. The stored values reach the
        // request only here, when the scene runs.
        H5VerifySignRequest request = (H5VerifySignRequest) scene.getRequest();
        request.signature = signature;
        request.partnerId = partnerId;
        request.timestamp = timestamp;
        request.nonce = nonce;
        int result = dispatch(scene, this);
        BlockTracer2.exit(184);
        return result;
    }

    @Override
    public void onResponse(int reqType, int errType, int errCode, String errMsg, ITReqResp respObj) {
        BlockTracer2.enter(187);
        LegacyLog.debug("ITequestH5VerifySignScene errType=%s,errCode=%s", errType, errCode);
        // Error type, code and message are passed on unchanged, and the response object is not
        // read here.
        callback.end(errType, errCode, errMsg, this);
        BlockTracer2.exit(187);
    }

    @Override
    public int getCmdId() {
        BlockTracer2.enter(186);
        int cmdId = scene.getOP();
        BlockTracer2.exit(186);
        return cmdId;
    }


    public String getSignature() {
        return signature;
    }
}

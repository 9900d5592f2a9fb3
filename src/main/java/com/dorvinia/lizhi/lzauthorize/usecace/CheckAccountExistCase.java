/*
 * Sends an account-existence request for an identity code and phone, and turns the network result
 * for scene type 8711 into one of four listener callbacks. register must run before
 * checkAccountExist so that end gets called, and unregister removes both the network listener and
 * the stored listener. Only one listener is kept, so a second check replaces the first caller's
 * listener, and the next result goes to the latest one.
 */
package com.dorvinia.lizhi.lzauthorize.usecace;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.R;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import account.bind.request.PairRequest;

public class CheckAccountExistCase implements QuasaFenSceneEnd {

    /**
     * Set with each request and cleared by unregister; end ignores results while it is null.
     */
    private CheckAccountExistListener listener;

    /**
     * Turns a server rcode into a localized message: codes 2 and 3 have their own strings, and any
     * other code falls back to the time-out message.
     */
    private String getErrorMessage(int rcode) {
        BlockTracer2.enter(62753);
        String errorMsg;
        switch (rcode) {
            case 2:
                errorMsg = AppContext.getContext().getString(R.string.component_oauth_err_msg_account_format_error);
                break;
            case 3:
                errorMsg = AppContext.getContext().getString(R.string.component_oauth_err_msg_account_appeal);
                break;
            default:
                errorMsg = AppContext.getContext().getString(R.string.component_oauth_err_msg_time_out);
                break;
        }
        BlockTracer2.exit(62753);
        return errorMsg;
    }

    public void register() {
        BlockTracer2.enter(62750);
        // unregister must use the same scene type number, or this object stays attached to the
        // network core.
        NetworkHelper.getNetCore().addNetSceneEndListener(8711, this);
        BlockTracer2.exit(62750);
    }

    public void checkAccountExist(String identityCode, String phone, CheckAccountExistListener listener){
        BlockTracer2.enter(62749);
        // Stored before the request is sent, so end finds it when the result comes back.
        this.listener = listener;
        PairRequest request = new PairRequest(identityCode, phone);
        NetworkHelper.getNetCore().send(request);
        BlockTracer2.exit(62749);
    }

    public void unregister() {
        BlockTracer2.enter(62751);
        NetworkHelper.getNetCore().removeNetSceneEndListener(8711, this);
        listener = null;
        BlockTracer2.exit(62751);
    }

    @Override
    public void end(int sceneType, int errType, String errorMsg, NetScene netScene) {
        BlockTracer2.enter(62752);
        LegacyLog.debug("LZAuthorize CheckAccountExistListener errCode=%d, errMsg=%s", errType, errorMsg);

        if(listener == null){
            BlockTracer2.exit(62752);
            return;
        }

        // LoadingHelper decides whether the network call succeeded; on failure the network layer's
        // own message goes to onConnectionError.
        if (LoadingHelper.isCodeAcceptable(sceneType, errType)) {
            PairRequest cmd = (PairRequest) netScene;
            LKitPassport.ResponseLKitCheckAccountExist response = cmd.request.getResponse().pbResponse;
            // rcode 0 means no account and 1 means an account exists; 2 and 3 are failures. A
            // missing response, a missing rcode or any other value triggers no callback.
            if (null != response && response.hasRcode()){
                switch (response.getRcode()){
                    case 0:
                        listener.onCheckAccountNotExist();
                        break;
                    case 1:
                        listener.onCheckAccountExist();
                        break;
                    case 2:
                    case 3:
                        // The rcode is passed on together with its message; for example, rcode 2
                        // gives the account-format error string.
                        listener.onCheckAccountExistFail(response.getRcode(), getErrorMessage(response.getRcode()));
                    default:
                        break;
                }
            }
        } else {
            listener.onConnectionError(sceneType, errType, errorMsg);
        }
        BlockTracer2.exit(62752);
    }

    /**
     * Callbacks for one check; end calls at most one of them per result.
     */
    public interface CheckAccountExistListener{

        void onCheckAccountExist();
        void onCheckAccountExistFail(int errorCode, String errorMsg);
        void onCheckAccountNotExist();
        void onConnectionError(int sceneType, int errType, String errorMsg);
    }
}

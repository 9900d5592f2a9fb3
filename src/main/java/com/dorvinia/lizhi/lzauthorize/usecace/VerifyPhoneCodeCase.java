/*
 * Sends a phone, identity code and verification code to the server and reports whether the code
 * was accepted. verifyCode stores the caller's listener and end reads it; end handles scene type
 * 8712 only after register, and unregister detaches the case and clears the listener.
 * getErrorMessage turns server rejection codes into localized messages, while network failures
 * pass on the network layer's own message.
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

import account.bind.request.TripleStringRequest;

public class VerifyPhoneCodeCase implements QuasaFenSceneEnd {
    private VerifyPhoneCodeListener listener;

    /**
     * Turns rcode 1, 2 and 3 into their own verify-code message resources; for example, 2 gives
     * the expire string. Any other code falls back to the time-out message.
     */
    private String getErrorMessage(int rcode) {
        BlockTracer2.enter(63233);
        String errorMsg;
        switch (rcode) {
            case 1:
                errorMsg = AppContext.getContext().getString(R.string.component_verify_code_err_msg_error);
                break;
            case 2:
                errorMsg = AppContext.getContext().getString(R.string.component_verify_code_err_msg_expire);
                break;
            case 3:
                errorMsg = AppContext.getContext().getString(R.string.component_verify_code_err_msg_busy);
                break;
            default:
                errorMsg = AppContext.getContext().getString(R.string.component_oauth_err_msg_time_out);
                break;
        }
        BlockTracer2.exit(63233);
        return errorMsg;
    }

    public void register() {
        BlockTracer2.enter(63229);
        NetworkHelper.getNetCore().addNetSceneEndListener(8712, this);
        BlockTracer2.exit(63229);
    }

    public void verifyCode(String phone, String identityCode, String verifyCode, VerifyPhoneCodeListener listener){
        BlockTracer2.enter(63228);
        // Only the latest listener is kept; a second verification sent before the first result
        // arrives replaces the first listener.
        this.listener = listener;
        TripleStringRequest request = new TripleStringRequest(phone, identityCode, verifyCode);
        NetworkHelper.getNetCore().send(request);
        BlockTracer2.exit(63228);
    }

    public void unregister() {
        BlockTracer2.enter(63230);
        NetworkHelper.getNetCore().removeNetSceneEndListener(8712, this);
        listener = null;
        BlockTracer2.exit(63230);
    }

    @Override
    public void end(int sceneType, int errType, String errorMsg, NetScene netScene) {
        BlockTracer2.enter(63231);
        LegacyLog.debug("LZAuthorize CheckAccountExistListener errCode=%d, errMsg=%s", errType, errorMsg);

        // Results that arrive before any verifyCode call, or after unregister, are ignored.
        if(listener == null){
            BlockTracer2.exit(63231);
            return;
        }

        if (LoadingHelper.isCodeAcceptable(sceneType, errType)) {
            TripleStringRequest cmd = (TripleStringRequest) netScene;
            LKitPassport.ResponseLKitVerifyPhoneCode response = cmd.request.getResponse().pbResponse;
            if (null != response && response.hasRcode()){
                // rcode 0 is success and every other rcode is a failure with its mapped message; a
                // missing response or missing rcode triggers no callback.
                if (response.getRcode() == 0){
                    listener.onVerifyCodeSuccess();
                } else {
                    // The first argument carries the network errType rather than the server rcode;
                    // the presenter reads only the message.
                    listener.onVerifyCodeFail(errType, getErrorMessage(response.getRcode()));
                }
            }
        } else {
            // On a network failure, the network layer's message is passed on unchanged.
            listener.onVerifyCodeFail(errType, errorMsg);
        }
        BlockTracer2.exit(63231);
    }

    public interface VerifyPhoneCodeListener{

        void onVerifyCodeFail(int errorCode, String errorMsg);
        void onVerifyCodeSuccess();
    }
}

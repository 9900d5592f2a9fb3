/*
 * Fetches a user profile by uid and copies the response fields into a UserInfo bean for the
 * listener. register attaches end to scene type 8709, requestUserInfo sends the request, and end
 * reports either success with the bean or a failure with no detail. The listener comes from
 * setListener and is cleared by unregister, after which results are dropped.
 */
package com.dorvinia.lizhi.lzauthorize.usecace;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.bean.UserInfo;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import account.bind.request.SingleIdRequest;

public class QueryUserInfoCase implements QuasaFenSceneEnd {

    private QueryUserInfoListener listener;

    public void register() {
        BlockTracer2.enter(62918);
        NetworkHelper.getNetCore().addNetSceneEndListener(8709, this);
        BlockTracer2.exit(62918);
    }

    public void requestUserInfo(long uid) {
        BlockTracer2.enter(62917);
        SingleIdRequest request = new SingleIdRequest(uid);
        NetworkHelper.getNetCore().send(request);
        BlockTracer2.exit(62917);
    }

    public void unregister() {
        BlockTracer2.enter(62919);
        NetworkHelper.getNetCore().removeNetSceneEndListener(8709, this);
        listener = null;
        BlockTracer2.exit(62919);
    }

    @Override
    public void end(int sceneType, int errType, String errorMsg, NetScene netScene) {
        BlockTracer2.enter(62920);
        LegacyLog.debug("LZAuthorize QueryUserInfoListener errCode=%d, errMsg=%s", errType, errorMsg);

        // Checked first, so nothing is parsed when no one is listening.
        if (null == listener) {
            BlockTracer2.exit(62920);
            return;
        }

        // The flag makes every handled result produce exactly one callback: a network error, a
        // missing response or rcode, or a nonzero rcode all fall through to onQueryUserInfoFail.
        boolean success = false;
        if (LoadingHelper.isCodeAcceptable(sceneType, errType)) {
            SingleIdRequest cmd = (SingleIdRequest) netScene;
            LKitPassport.ResponseLKitAccessUserInfo response = cmd.request.getResponse().pbResponse;
            // Only rcode 0 counts as success.
            if (response != null && response.hasRcode() && response.getRcode() == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUid(response.getUid());
                userInfo.setCity(response.getCity());
                userInfo.setChannel(response.getChannel());
                userInfo.setBirthday(response.getBirthday());
                userInfo.setName(response.getName());
                userInfo.setCountry(response.getCountry());
                userInfo.setGender(response.getGender());
                // Only the file part of the portrait structure is stored.
                userInfo.setPortrait(response.getPortrait().getFile());
                userInfo.setProvice(response.getProvice());
                listener.onQueryUserInfoSuccess(userInfo);
                success = true;
            }
        }

        if (!success) {
            listener.onQueryUserInfoFail();
        }
        BlockTracer2.exit(62920);
    }

    /**
     * Replaces any earlier listener; only the one set when the response arrives is called.
     */
    public void setListener(QueryUserInfoListener listener) {
        this.listener = listener;
    }

    public interface QueryUserInfoListener {
        void onQueryUserInfoFail();

        void onQueryUserInfoSuccess(UserInfo userInfo);
    }
}

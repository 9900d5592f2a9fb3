/*
 * Requests the list of country calling codes and flattens the grouped response into CountryCode
 * items for a listener. Unlike the other cases, the listener is set through setListener rather
 * than passed with each request. Results arrive in end for scene type 8705 once register has run.
 * Both a failure and an empty result are reported as an empty list, so the listener gets the same
 * callback either way.
 */
package com.dorvinia.lizhi.lzauthorize.usecace;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.bean.CountryCode;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import account.bind.request.TokenRequest;

public class QueryCountryCodeCase implements QuasaFenSceneEnd {

    private QueryListener listener;

    public void register() {
        BlockTracer2.enter(62847);
        NetworkHelper.getNetCore().addNetSceneEndListener(8705, this);
        BlockTracer2.exit(62847);
    }

    public void requestCountryCodes() {
        BlockTracer2.enter(62846);
        TokenRequest request = new TokenRequest("");
        NetworkHelper.getNetCore().send(request);
        BlockTracer2.exit(62846);
    }

    public void unregister() {
        BlockTracer2.enter(62848);
        NetworkHelper.getNetCore().removeNetSceneEndListener(8705, this);
        listener = null;
        BlockTracer2.exit(62848);
    }

    @Override
    public void end(int sceneType, int errType, String errorMsg, NetScene netScene) {
        BlockTracer2.enter(62849);
        LegacyLog.debug("LZAuthorize QueryCountryCodeCase errCode=%d, errMsg=%s", errType, errorMsg);

        if (LoadingHelper.isCodeAcceptable(sceneType, errType)) {
            TokenRequest cmd = (TokenRequest) netScene;
            LKitPassport.ResponseLKitQueryCountryCode response = cmd.request.getResponse().pbResponse;

            // The response mixes group headers with entries: an item whose code is "0" is a
            // header, and its title becomes the group label for the items that follow; the header
            // itself is not added.
            List<LKitPassport.StructLKitCountryCode> dataList = response.getCountryCodesList();
            if (dataList != null && !dataList.isEmpty()) {
                List<CountryCode> countryCodeList = new ArrayList<>(dataList.size());

                //大列表中类别，就是接口中的出入的title
                String sortLetter = "";
                // Example: items [title A code "0", X code "1", title B code "0", Y code "2"] give
                // two CountryCodes, X with sortLetters A and Y with sortLetters B; entries that
                // come before any header keep the starting label.
                for (LKitPassport.StructLKitCountryCode countryCode : dataList) {
                    if ("0".equals(countryCode.getCode())) {
                        sortLetter = countryCode.getTitle();
                    } else {
                        CountryCode cc = new CountryCode(countryCode.getTitle(), countryCode.getCode());
                        cc.sortLetters = sortLetter;
                        countryCodeList.add(cc);
                    }
                }

                // The listener is checked only after the list is built, so if unregister has
                // cleared it, the parsed result is thrown away.
                if (listener != null) {
                    listener.onQueryCountryCode(countryCodeList);
                }
            } else if (listener != null) {
                listener.onQueryCountryCode(Collections.emptyList());
            }
        } else if (listener != null) {
            listener.onQueryCountryCode(Collections.emptyList());
        }
        BlockTracer2.exit(62849);
    }

    /**
     * Must be set before the response arrives; unregister clears it again.
     */
    public void setListener(QueryListener listener) {
        this.listener = listener;
    }

    public interface QueryListener {
        void onQueryCountryCode(List<CountryCode> countryCodeList);
    }
}

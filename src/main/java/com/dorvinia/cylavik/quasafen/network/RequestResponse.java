package com.dorvinia.cylavik.quasafen.network;

import com.dorvinia.cylavik.base.services.coreservices.IReqResp;

/**
 * Callback that receives the response of a request.
 */
public interface RequestResponse {

    int CODE_SUCCESS = 0;
    int CODE_FAILURE = 1;
    int CODE_TIMEOUT = 3;
    int CODE_CANCELLED = 4;
    int CODE_NETWORK_ERROR = 5;

    /**
     * Invoked to notify about the result of the issued request.
     */
    void onResponse(int errorType, int op, int reqId, String data, IReqResp request, byte[] exception);

    int CODE_UNKNOWN = -1;
    int CODE_RETRY = 2;
    /**
     * Shares 3 with CODE_TIMEOUT, as CODE_SERVER_ERROR shares 4 with CODE_CANCELLED and
     * CODE_DEFAULT 0 with CODE_SUCCESS, so a received code alone cannot tell these apart.
     */
    int CODE_DISCONNECTED = 3;
    int CODE_SERVER_ERROR = 4;
    int CODE_DEFAULT = 0;
    int CODE_AUTH_EXPIRED = 254;
    int CODE_ABORTED = 252;
    int CODE_RATE_LIMITED = 251;
}

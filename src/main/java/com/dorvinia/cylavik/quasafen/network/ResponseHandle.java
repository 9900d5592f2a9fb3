package com.dorvinia.cylavik.quasafen.network;

/**
 * Told how a request sent over the long link ended: the command, the error type and code (0 and 0
 * on success), the server's message, and the request-response pair that carries the answer.
 */
public interface ResponseHandle {
    void onResponse(int cmd, int errType, int errCode, String errMsg, ITReqResp reqResp);
}

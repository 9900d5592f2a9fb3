// Stand-in for the RTC SDK's IDL (lthrift websocket) interact client: the result of an interact request.
package com.dorvinia.cylavik.liveinteractive.idl;

public interface IDLResultCallback {
    void onResultFailure(int code, String message, String joinParams);

    void onResultSuccess(String joinParams);
}

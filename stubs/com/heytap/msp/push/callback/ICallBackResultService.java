// Stand-in for the OPPO/HeyTap push SDK's register callback (com.heytap.msp.push, not served by Maven Central):
// told the result code (0 on success) and the registration id.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);
}

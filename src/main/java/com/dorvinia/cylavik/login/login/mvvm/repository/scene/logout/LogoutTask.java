/*
 * Pairs the logout request and response packets under operation code 9; createRequest and
 * createResponse return the same two instances on every call, and getUri returns null.
 */
package com.dorvinia.cylavik.login.login.mvvm.repository.scene.logout;

import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class LogoutTask extends BaseReqResp {

    private LogoutRequest request = new LogoutRequest();
    private LogoutResponse response = new LogoutResponse();

    @Override
    protected RequestPacket createRequest() {
        return request;
    }

    @Override
    protected ProtobufPacket createResponse() {
        return response;
    }

    @Override
    public int getOP() {
        return 9;
    }

    @Override
    public String getUri() {
        return null;
    }
}

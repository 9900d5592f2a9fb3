/*
 * Server response handshake: HandshakeData headers and body plus an HTTP status code and message.
 * These read as 0 and null until set and are stored without any checks.
 */
package net.zenvifen;

import org.java_websocket.handshake.ServerHandshakeBuilder;

public class ServerHandshake extends HandshakeData implements ServerHandshakeBuilder {

    private short httpstatus;
    private String httpstatusmessage;

    @Override
    public short getHttpStatus() {
        return httpstatus;
    }

    @Override
    public String getHttpStatusMessage() {
        return httpstatusmessage;
    }

    @Override
    public void setHttpStatus(short status) {
        this.httpstatus = status;
    }

    @Override
    public void setHttpStatusMessage(String message) {
        this.httpstatusmessage = message;

    }

}

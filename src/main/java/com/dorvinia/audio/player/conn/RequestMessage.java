/*
 * Carries one request's URL, method, headers and payload, either xml text or raw bytes, together
 * with type, index, size, extras and task id. ConnectTask.sendRequest reads these fields to build
 * the HTTP request. The method defaults to POST, and sendRequest switches it to GET when neither
 * payload is set.
 */
package com.dorvinia.audio.player.conn;

import android.os.Bundle;

import java.util.HashMap;

public class RequestMessage {
    private String xml;
    private String type;
    private int size;
    private int index;
    private String method = "POST";
    private String url;

    private Bundle extras;

    private byte[] body;

    /**
     * Returns the text between the first <cid> and the first </cid>, or null if either tag is
     * missing or they are out of order. The offset of 5 skips the opening tag. Example:
     * "<a><cid>42</cid></a>" gives "42", and "<cid></cid>" gives an empty string.
     */
    public String getCid() {
        String cid = null;
        if (xml != null) {
            int start = xml.indexOf("<cid>");
            int end = xml.indexOf("</cid>");
            if (end > start && start >= 0) {
                cid = xml.substring(start + 5, end);
            }
        }
        return cid;

    }

    /**
     * Creates the map on first use; until then getHeaders returns null.
     */
    public void putHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
    }

    private HashMap<String, String> headers;

    private int taskId;


    /**
     * Builds a message with no xml, so a GET is sent unless a body is set.
     */
    public RequestMessage(String url, String type, int index, int size) {
        this(url, type, index, null, size);
    }

    public RequestMessage(String url, String type, int index, String xml, int size) {
        this.url = url;
        this.type = type;

        this.index = index;
        this.xml = xml;
        this.size = size;
    }

    public Bundle getExtras() {
        return extras;
    }

    public byte[] getBody() {
        return body;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getSize() {
        return size;
    }

    public String getUrl() {
        return url;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getXml() {
        return xml;
    }
}

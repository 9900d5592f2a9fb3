/*
 * Holds one web resource response for the webview layer: a body stream, mime type, encoding, HTTP
 * status code, reason phrase and header map. The short constructor sets only the mime type,
 * encoding and stream. The long constructor chains to the short one and then calls setStatus and
 * setResponseHeaders, so both paths go through the same stream and status checks. Every field
 * except the stream and status can still be changed through its own setter after construction.
 */
package com.dorvinia.cylavik.sdk.webview;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog;

import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.util.Map;

public class WebResourceResponse2 {
    /**
     * 输入流
     */
    private InputStream inputStream;
    /**
     * 编码格式
     */
    private String encoding;
    /**
     * mimeType
     */
    private String mimeType;
    /**
     * http status原因短语
     */
    private String reasonPhrase;
    /**
     * 响应Headers
     */
    private Map<String, String> responseHeaders;
    /**
     * Http status码
     */
    private int statusCode;

    /**
     * Leaves statusCode at 0 and reasonPhrase and responseHeaders at null, so toString then shows
     * "StatusCode:0" and "ReasonPhrase:null".
     */
    public WebResourceResponse2(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        setInputStream(data);
    }

    /**
     * A null stream is accepted. The class test uses isAssignableFrom, so subclasses of
     * StringBufferInputStream are rejected as well.
     */
    public void setInputStream(InputStream data) {
        BlockTracer2.enter(31960);
        if (data != null && StringBufferInputStream.class.isAssignableFrom(data.getClass())) {
            // Closes the tracer block before throwing, so every enter is paired with an exit even
            // on this path.
            BlockTracer2.exit(31960);
            throw new IllegalArgumentException("StringBufferInputStream is deprecated and must not be passed to a " +
                    "WebResourceResponse");
        }
        inputStream = data;
        BlockTracer2.exit(31960);
    }

    /**
     * Codes outside 100 to 599 are only logged, not refused; for example 600 writes an error line
     * and is still stored along with its reason.
     */
    public void setStatus(int statusCode, @NonNull String reasonPhrase){
        BlockTracer2.enter(31956);
        if (statusCode < 100 || statusCode > 599) {
            WebViewLog.errorFormat( "Http Error: statusCode=%d, reason=%s", statusCode, reasonPhrase);
        }
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        BlockTracer2.exit(31956);
    }

    @Override
    public String toString() {
        BlockTracer2.enter(31964);
        String result = "WebResourceResponse , " +
                "Encoding: " + getEncoding() + ", " +
                "MimeType:" + getMimeType() + ", " +
                "ReasonPhrase:" + getReasonPhrase() + ", " +
                "StatusCode:" + getStatusCode();
        BlockTracer2.exit(31964);
        return result;
    }

    public WebResourceResponse2(String mimetype, String encoding, int statusCode, @NonNull String reasonPhrase,
                                Map<String, String> responseHeaders, InputStream data) {
        // The stream check runs first, so a rejected stream throws before any status or header is
        // stored.
        this(mimetype, encoding, data);
        setStatus(statusCode, reasonPhrase);
        setResponseHeaders(responseHeaders);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Keeps the caller's map by reference, so later changes to that map show through
     * getResponseHeaders.
     */
    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}

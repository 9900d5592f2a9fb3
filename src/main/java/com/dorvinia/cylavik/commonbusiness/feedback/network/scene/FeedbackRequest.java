package com.dorvinia.cylavik.commonbusiness.feedback.network.scene;

import com.google.protobuf.ByteString;
import com.dorvinia.cylavik.commonbusiness.feedback.network.reqresp.FeedbackReqResp;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;

/**
 * The feedback submission (op 8): contact, comments (the JSON the feedback screen builds) and an
 * optional picture go out through FeedbackReqResp; the screen reads the ResponseFeedBack from
 * reqResp when the scene ends, or sends toBytes() over HTTP when the scene fails.
 */
public class FeedbackRequest extends NetScene implements ResponseHandle {

    public final FeedbackReqResp reqResp = new FeedbackReqResp();
    /** Milliseconds the request may take. */
    public long timeout = 30 * 1000;

    public FeedbackRequest(String contact, String comments, ByteString picture) {
        feedback.FeedbackRequest request = (feedback.FeedbackRequest) reqResp.getRequest();
        request.contact = contact;
        request.comments = comments;
        request.picture = picture;
        setReqResp(reqResp);
    }

    /** The encoded request packet. */
    public byte[] toBytes() {
        return ((feedback.FeedbackRequest) reqResp.getRequest()).encode();
    }

    @Override
    public int onDoScene() {
        return dispatch(reqResp, this);
    }

    @Override
    public void onResponse(int reqType, int errType, int errCode, String errMsg, ITReqResp respObj) {
        callback.end(errType, errCode, errMsg, this);
    }

    @Override
    public int getCmdId() {
        return reqResp.getOP();
    }

    @Override
    public long getTimeout() {
        return timeout;
    }
}

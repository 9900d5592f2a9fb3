/*
 * Pairs one FeedbackRequest with one FeedbackResponse for the BaseReqResp network layer; each
 * create method returns the same field instance on every call, alongside a fixed flag of 1,
 * operation 8 and no URI.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.network.reqresp;

import com.dorvinia.cylavik.network.basecore.BaseReqResp;

import feedback.FeedbackRequest;
import feedback.FeedbackResponse;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

/**
 * 描述：反馈请求
 */
public class FeedbackReqResp extends BaseReqResp {
  private FeedbackRequest request = new FeedbackRequest();
  private FeedbackResponse response = new FeedbackResponse();

  @Override
  protected RequestPacket createRequest() {
    return this.request;
  }

  @Override
  protected ProtobufPacket createResponse() {
    return this.response;
  }

  @Override
  public int reqRespFlag() {
    return 1;
  }

  @Override
  public int getOP() {
    return 8;
  }

  @Override
  public String getUri() {
    return null;
  }
}

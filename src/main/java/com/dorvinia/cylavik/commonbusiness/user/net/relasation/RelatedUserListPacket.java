/*
 * Ties one reusable related-user-list request body and response holder to a single operation code
 * and passes them to the BaseReqResp base via createRequest and createResponse.
 * RelatedUserListRequest fills the body before dispatch, reads the parsed reply through
 * getRelatedUserListResponse, and reports getOP as its command id. The overridden getResponse and
 * buildResponse both delegate to that typed getter, so each returns the same
 * RelatedUserListResponse object.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.relasation;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITBaseServerPacket;
import com.dorvinia.cylavik.network.basecore.BaseReqResp;
import request.RequestPacket;
import net.ixvevel.ProtobufPacket;

public class RelatedUserListPacket extends BaseReqResp {
    private RelatedUserListRequestBody request = new RelatedUserListRequestBody();
    private RelatedUserListResponse response = new RelatedUserListResponse();
    @Override
    public int getOP() {
        return 12339;
    }

    @Override
    public String getUri() {
        return null;
    }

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
    public ITBaseServerPacket getResponse() {
        BlockTracer2.enter(76501);
        RelatedUserListResponse relatedUserListResponse = getRelatedUserListResponse();
        BlockTracer2.exit(76501);
        return relatedUserListResponse;
    }

    public RelatedUserListResponse getRelatedUserListResponse() {
        BlockTracer2.enter(76499);
        // The explicit super call is needed because this class's buildResponse delegates back
        // here; calling it without super would recurse forever.
        RelatedUserListResponse relatedUserListResponse = (RelatedUserListResponse) super.buildResponse();
        BlockTracer2.exit(76499);
        return relatedUserListResponse;
    }

    @Override
    public ProtobufPacket buildResponse() {
        BlockTracer2.enter(76500);
        RelatedUserListResponse relatedUserListResponse = getRelatedUserListResponse();
        BlockTracer2.exit(76500);
        return relatedUserListResponse;
    }
}

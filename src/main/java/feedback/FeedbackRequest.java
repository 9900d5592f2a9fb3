/*
 * Builds the protobuf feedback request from four optional fields plus the common head from
 * ProtoRequest, and returns it serialized to bytes.
 */
package feedback;

import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import request.ProtoRequest;

/**
 * 提交反馈
 */
public class FeedbackRequest extends ProtoRequest {

    public String contact;
    public String comments;
    public ByteString picture;
    public String extra;


    /**
     * 获取打包好的数据
     */
    @Override
    public byte[] encode() {
        BlockTracer2.begin(73125);
        LZUserCommonPtlbuf.RequestFeedBack.Builder builder = LZUserCommonPtlbuf.RequestFeedBack.newBuilder();
        // Each null field is left unset because protobuf builder setters reject null; unset fields
        // are simply absent from the encoded message.
        if (contact != null) {
            builder.setContact(contact);
        }

        if (comments != null) {
            builder.setComments(comments);
        }

        if (picture != null) {
            builder.setPicture(picture);
        }

        if (extra != null) {
            builder.setExtra(extra);
        }

        // The head is set on every call, even when all four fields are null.
        builder.setHead(getHead());
        byte[] array = builder.build().toByteArray();
        BlockTracer2.end(73125);
        return array;
    }
}

/*
 * Sends a set of profile edits as a network scene. Builder gathers the values, and build creates
 * the request with its own EditUserInfoScene. onDoScene copies the values into the scene's
 * ChangeUserInfoRequest and then dispatches the scene. When the reply arrives, onResponse passes
 * the error type, code and message to endCallback together with this request. The command id given
 * to the network layer comes from the scene.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.edit;

import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.quasafen.network.ITReqResp;
import com.dorvinia.cylavik.quasafen.network.ResponseHandle;
import com.dorvinia.cylavik.network.basecore.NetScene;

/**
 * 修改用户资料的请求，各字段通过 {@link Builder} 设置
 */
public class EditUserInfoRequest extends NetScene implements ResponseHandle {

    /**
     * Created in the constructor, one per request; it supplies the request packet, the response
     * packet and the command id.
     */
    public EditUserInfoScene scene;
    /**
     * -1 means no gender change, which matches ChangeUserInfoRequest's rule that negative values
     * are not sent.
     */
    private int gender = -1;
    private String name;
    private ByteString portrait;
    private long birthday;
    private String province;
    private String city;
    private String signature;
    private String bio;


    @Override
    public int onDoScene() {
        BlockTracer2.enter(76393);
        // The cast relies on EditUserInfoScene creating a ChangeUserInfoRequest. The fields must
        // be copied before dispatch, because encode reads them from that packet.
        ChangeUserInfoRequest changeUserInfoRequest = (ChangeUserInfoRequest) scene.buildRequest();
        changeUserInfoRequest.name = name;
        changeUserInfoRequest.bio = bio;
        changeUserInfoRequest.birthday = birthday;
        changeUserInfoRequest.portrait = portrait;
        changeUserInfoRequest.gender = gender;
        changeUserInfoRequest.signature = signature;
        changeUserInfoRequest.city = city;
        changeUserInfoRequest.province = province;
        // Passes this object as the response handler and returns dispatch's result unchanged.
        int result = dispatch(scene, this);
        BlockTracer2.exit(76393);
        return result;
    }

    @Override
    public void onResponse(int netId, int errType, int errCode, String errMsg, ITReqResp  reqResp) {
        BlockTracer2.enter(76394);
        // Forwards the outcome as received, whatever errType is, without reading the parsed reply
        // here.
        endCallback.end(errType, errCode, errMsg, this);
        BlockTracer2.exit(76394);
    }

    @Override
    public int getCmdId() {
        BlockTracer2.enter(76395);
        int op = scene.getOP();
        BlockTracer2.exit(76395);
        return op;
    }

    /**
     * Private, so Builder.build is the only way to create a request.
     */
    private EditUserInfoRequest(int gender, String name, ByteString portrait, long birthday, String province, String city, String signature, String bio) {
        this.scene = new EditUserInfoScene();

        this.gender = gender;
        this.name = name;
        this.portrait = portrait;
        this.birthday = birthday;
        this.province = province;
        this.city = city;
        this.signature = signature;
        this.bio = bio;
    }

    /**
     * Defaults match the request: gender -1 and null fields mean unchanged, and birthday starts at
     * 0. Each setter returns the builder, so calls chain, as in new
     * Builder().setName(n).setGender(1).build().
     */
    public static class Builder{
        private int gender = -1;
        private String name;
        private ByteString portrait;
        private long birthday;
        private String province;
        private String city;
        private String signature;
        private String bio;

        /**
         * Each call makes a new request with a new scene, so one builder can produce several
         * requests.
         */
        public EditUserInfoRequest build() {
            BlockTracer2.enter(76391);
            EditUserInfoRequest request = new EditUserInfoRequest(gender, name, portrait, birthday, province, city, signature, bio);
            BlockTracer2.exit(76391);
            return request;
        }

        /**
         * Unlike the other fields, birthday is always sent, so leaving it unset sends 0.
         */
        public Builder setBirthday(long birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        /**
         * 设置性别
         */
        public Builder setGender(int gender) {
            // A negative value leaves gender out of the encoded message.
            this.gender = gender;
            return this;
        }

        /**
         * 设置姓名
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * 设置头像数据
         */
        public Builder setPortrait(ByteString portrait) {
            this.portrait = portrait;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setBio(String bio) {
            this.bio = bio;
            return this;
        }
    }
}

/*
 * Serializes a profile edit into a protobuf change-user-info message, sending only the fields the
 * caller filled in. Callers set the public fields and then call encode, which adds the inherited
 * request head, copies the fields across and returns the serialized bytes between matching tracer
 * calls.
 */
package com.dorvinia.cylavik.commonbusiness.user.net.edit;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import request.ProtoRequest;

public class ChangeUserInfoRequest extends ProtoRequest {

    // 小于 0 时不设置性别
    public int gender = -1;
    public String name;
    public ByteString portrait;
    public long birthday;
    public String province;
    public String city;
    public String signature;
    public String bio;

    @Override
    public byte[] encode() {
        BlockTracer2.enter(76415);
        ZalneRaBusiness.RequestPPChangeUserInfo.Builder builder = ZalneRaBusiness.RequestPPChangeUserInfo.newBuilder();
        builder.setHead(getHead());
        if (gender >= 0) {
            builder.setGender(gender);
        }
        // Empty strings are skipped like null, so this request cannot set a text field to an empty
        // value.
        if (!TextUtils.isEmpty(name)) {
            builder.setName(name);
        }
        // Only null is checked, so an empty ByteString is still sent.
        if (portrait != null) {
            builder.setPortrait(portrait);
        }
        // Birthday is always set, so an untouched request sends its default of 0.
        builder.setBirthday(birthday);
        if (!TextUtils.isEmpty(province)) {
            builder.setProvince(province);
        }
        if (!TextUtils.isEmpty(city)) {
            builder.setCity(city);
        }
        if (!TextUtils.isEmpty(signature)) {
            builder.setSignature(signature);
        }
        // The message has no bio field: a bio goes out as the signature, in place of one set above.
        if (!TextUtils.isEmpty(bio)) {
            builder.setSignature(bio);
        }
        byte[] bytes = builder.build().toByteArray();
        // Uses the same id as the enter call.
        BlockTracer2.exit(76415);
        return bytes;
    }
}

/*
 * Carries a product id, a count and raw data, with Gson names matching the field names, and
 * converts itself to a protocol productIdCount message.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.google.gson.annotations.SerializedName;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

/**
 * 产品id和个数
 *
 */
public class ProductIdCount {
    @SerializedName("productId")
    public long productId;
    @SerializedName("count")
    public int count;
    @SerializedName("rawData")
    public String rawData;

    public LZModelsPtlbuf.productIdCount parseToProtocalProductIdCount() {
        LZModelsPtlbuf.productIdCount.Builder builder = LZModelsPtlbuf.productIdCount.newBuilder();
        builder.setCount(count);
        builder.setProductId(productId);
        // A null rawData is replaced with an empty string and stored back on this object, since
        // protobuf builder setters reject null.
        if (rawData == null) {
            rawData = "";
        }
        builder.setRawData(rawData);
        return builder.build();
    }
}

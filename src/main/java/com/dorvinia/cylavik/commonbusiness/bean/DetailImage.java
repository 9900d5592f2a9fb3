/*
 * Serializable image record, filled from a protobuf detailImage or by Gson. Its pixel height and
 * width are derived lazily from originSize and aspect, then cached in the height and width fields.
 * toBaseMedia converts it to the image picker's BaseMedia and marks STATE_DELETED images as
 * deleted.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import com.google.gson.annotations.SerializedName;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.io.Serializable;

public class DetailImage implements Serializable {

    @SerializedName("url")
    public String url;

    @SerializedName("aspect")
    public float aspect;

    @SerializedName("originSize")
    public int originSize;

    @SerializedName("imageId")
    public long imageId;

    @SerializedName("state")
    public int state;

    public int height;
    public int width;

    public DetailImage() {
    }

    /**
     * Only fields reported as present are copied; the rest keep their Java defaults.
     */
    public DetailImage(LZModelsPtlbuf.detailImage detailImage) {
        if (detailImage.hasUrl()) {
            url = detailImage.getUrl();
        }

        if (detailImage.hasAspect()) {
            aspect = detailImage.getAspect();
        }

        if (detailImage.hasOriginSize()) {
            originSize = detailImage.getOriginSize();
        }

        if (detailImage.hasImageId()) {
            imageId = detailImage.getImageId();
        }
        if (detailImage.hasState()) {
            state = detailImage.getState();
        }
    }

    public int getHeight() {
        BlockTracer2.enter(72034);
        if (this.height <= 0) {
            // Height squared equals originSize times aspect, which makes originSize the pixel
            // area. For example, originSize 20000 and aspect 2 give sqrt(40000) = 200.
            this.height = (int) Math.sqrt(this.originSize * aspect);
        }
        int i = this.height;
        BlockTracer2.exit(72034);
        return i;
    }

    public int getWidth() {
        BlockTracer2.enter(72032);
        if (this.width <= 0) {
            // Width is height divided by aspect, so the values above give 200 / 2 = 100. A
            // non-positive aspect gives 0, and a cached 0 is recomputed on every call.
            this.width = aspect > 0 ? (int) (getHeight() * 1.0F / aspect) : 0;
        }
        int i = this.width;
        BlockTracer2.exit(72032);
        return i;
    }

    /**
     * 转成基类的 BaseMedia
     */
    public BaseMedia toBaseMedia() {
        BlockTracer2.enter(72037);
        BaseMedia baseMedia = new BaseMedia();
        baseMedia.originPath = url;
        baseMedia.thumbPath = url;
        baseMedia.isDelete = state == DetailImageState.STATE_DELETED;
        baseMedia.size = originSize;
        baseMedia.aspect = aspect;
        baseMedia.height = getHeight();
        baseMedia.width = getWidth();
        BlockTracer2.exit(72037);
        return baseMedia;
    }
}

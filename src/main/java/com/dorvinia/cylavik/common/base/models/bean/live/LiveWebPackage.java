/*
 * Model of a package event, built from its protobuf message by the static from method. isSvga and
 * isVap tell whether an SVGA or VAP package id is present. from guards most fields with presence
 * checks but reads the SVGA and attribute fields directly, so those take the message defaults when
 * unset.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

public class LiveWebPackage {
    public static final int REASON_OTHER = 0; //其它原因
    public static final int REASON_LIVE_TREASURE_LEVEL_UPGRADE = 1; //直播间宝箱等级升级

    public long liveId;
    public long timestamp;// 礼物发起的服务器时间戳 （单位毫秒）

    public String query;

    /**
     * 撞包成功后 撞到的包id
     */
    public long packageId;

    /**
     * Holds one of the REASON_ constants; an unset reason stays 0, which is REASON_OTHER.
     */
    public int reason;

    //SVGA
    public long svgaPackageId;
    public String svgaKeyImages;

    public int giftType;


    public String attributeTexts;
    public String attributeTextsStyle;


    //vap
    public long vapPackageId;

    @Nullable
    public static LiveWebPackage from(LZModelsPtlbuf.liveWebPackage liveWebPackage) {
        BlockTracer2.enter(35618);
        // Requires a non-null message, since its has-checks are called on it directly.
        LiveWebPackage livePackage = new LiveWebPackage();
        if (liveWebPackage.hasLiveId()) {
            livePackage.liveId = liveWebPackage.getLiveId();
        }
        if (liveWebPackage.hasPackageId()) {
            livePackage.packageId = liveWebPackage.getPackageId();
        }
        if (liveWebPackage.hasTimestamp()) {
            livePackage.timestamp = liveWebPackage.getTimestamp();
        }
        if (liveWebPackage.hasQuery()) {
            livePackage.query = liveWebPackage.getQuery();
        }
        if (liveWebPackage.hasReason()) {
            livePackage.reason = liveWebPackage.getReason();
        }
        if (liveWebPackage.hasGiftType()) {
            livePackage.giftType = liveWebPackage.getGiftType();
        }
        if (liveWebPackage.hasVapPackageId()) {
            livePackage.vapPackageId = liveWebPackage.getVapPackageId();
        }
        livePackage.svgaPackageId = liveWebPackage.getSvgaPackageId();
        livePackage.svgaKeyImages = liveWebPackage.getSvgaKeyImages();
        livePackage.attributeTexts = liveWebPackage.getAttributeTexts();
        livePackage.attributeTextsStyle = liveWebPackage.getAttributeTextsStyle();
        BlockTracer2.exit(35618);
        return livePackage;
    }

    public boolean isSvga() {
        // True only for a positive id, so 0 or a negative id means no SVGA; isSvga and isVap are
        // independent, so both can be true.
        return svgaPackageId > 0;
    }

    public boolean isVap() {
        return vapPackageId > 0;
    }

    /**
     * The VAP id and the attribute texts are not part of this text.
     */
    @Override
    public String toString() {
        BlockTracer2.enter(35619);
        String string = "LiveWebPackage{" +
                "liveId=" + liveId +
                ", timestamp=" + timestamp +
                ", query='" + query + '\'' +
                ", packageId=" + packageId +
                ", reason=" + reason +
                ", svgaPackageId=" + svgaPackageId +
                ", svgaKeyImages='" + svgaKeyImages + '\'' +
                ", giftType='" + giftType +
                '}';
        BlockTracer2.exit(35619);
        return string;
    }
}

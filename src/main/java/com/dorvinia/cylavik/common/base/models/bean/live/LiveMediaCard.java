/*
 * Multi-type list item that holds either a live card or a banner set, depending on type and on
 * which parts the protobuf card carries. setData copies the type, builds a LiveCard with avatars
 * and seat info, Base64-encodes the report bytes and converts banners. isBanner, isLiveCard and
 * isLiveCardV1 then classify the item from those fields.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import android.util.Base64;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Item;

public class LiveMediaCard implements Item {
    public static final int TYPE_BANNER = 2;

    public int type;

    public String badgeText;

    public String reportData;

    public LiveCard live;

    public List<String> avatarList;

    public String anchorAvatar;

    public String anotherBadgeText;

    public List<LiveOnSeatInfo> onSeatInfos;

    public boolean isPayLive = false;

    public List<LiveMeidaBannerData> bannerDatas;

    public int pos;//位置信息

    public boolean isHoldPosition;//是否要一直放在第一位

    public long liveId;

    public LiveMediaCard(ZalneRaBusiness.structLZPPliveMediaCard card) {
        setData(card);
    }

    private void setData(ZalneRaBusiness.structLZPPliveMediaCard card) {
        BlockTracer2.enter(35479);
        if (card.hasType()) {
            this.type = card.getType();
        }

        if (card.hasLive()) {
            this.live = new LiveCard(card.getLive());
            // liveId mirrors the nested message's id, and it stays 0 when the card has no live
            // part.
            this.liveId = card.getLive().getId();
            List<String> onlineUserAvatarsList = card.getLive().getOnlineUserAvatarsList();
            // The avatars are copied into a new ArrayList, so later changes to avatarList do not
            // touch the message's list.
            List<String> avatarList = new ArrayList<>();
            for (String onlineUserAvatarsL : onlineUserAvatarsList) {
                avatarList.add(onlineUserAvatarsL);
            }
            this.avatarList = avatarList;
            anchorAvatar = card.getLive().getAnchorAvatar();
            this.onSeatInfos = LiveOnSeatInfo.Companion.copyFrom(card.getLive().getOnSeatInfosList());
        }
        if (card.hasBadgeText()) {
            this.badgeText = card.getBadgeText();
        }
        if (card.hasReportData()) {
            // Base64.DEFAULT wraps the encoded text in lines that end with newlines.
            this.reportData = new String(Base64.encode(card.getReportData().toByteArray(), Base64.DEFAULT));
        }
        // Banners stay null rather than empty when the message has none, which the null check in
        // isBanner accounts for.
        if (card.getBannersCount() > 0) {
            List<LiveMeidaBannerData> bannerDatas = new ArrayList<>();
            for (ZalneRaBusiness.StructPPMediaBannerData bannersList : card.getBannersList()) {
                LiveMeidaBannerData liveMeidaBannerData = new LiveMeidaBannerData();
                liveMeidaBannerData.setId(bannersList.getId());
                liveMeidaBannerData.setAction(bannersList.getAction());
                liveMeidaBannerData.setImage(bannersList.getImage());
                bannerDatas.add(liveMeidaBannerData);
            }
            this.bannerDatas = bannerDatas;
        }
        BlockTracer2.exit(35479);
    }

    public boolean isBanner() {
        BlockTracer2.enter(35477);
        boolean isBanner = false;
        // A card counts as a banner only with type 2 and at least one banner; type 2 with no
        // banners gives false.
        if (type == TYPE_BANNER && bannerDatas != null && bannerDatas.size() > 0) {
            isBanner = true;
        }
        BlockTracer2.exit(35477);
        return isBanner;
    }

    public boolean isLiveCard() {
        return live != null;
    }

    /**
     * Needs type 0 and a live card; a live card with any other type still passes isLiveCard.
     */
    public boolean isLiveCardV1() {
        return type == 0 && live != null;
    }

}

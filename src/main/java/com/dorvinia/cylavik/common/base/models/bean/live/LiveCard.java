/*
 * Live-room card model filled from one of three protobuf card messages, or copied from another
 * card. Each constructor copies a field only when its presence check passes, so unset fields keep
 * Java defaults of 0 or null. The plain liveCard reads only the core fields plus tags. The
 * structLZPP card adds activity, rank, theme, game and display fields, and the search card skips
 * tags but adds cover, price, person count and waveband. All three derive lowUrl the same way.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.models.bean.ProgramTag;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.ArrayList;
import java.util.List;

public class LiveCard {
    public long id;
    public long radioId;
    public long startTime;
    public long endTime;
    public long totalPersonListeners;
    public String name;
    public String image;
    public String jockey;
    public String lowUrl;
    public String highUrl;
    public String jockeyCover;
    public String topTagImage;
    public String activityTag;
    public String exId;
    public String cardTheme;
    /**
     * Null rather than empty when the source message has no tags; the search-card constructor
     * never sets it.
     */
    public List<ProgramTag> tags;
    public LiveCardGameInfo gameInfo;
    public String titleImage;//一起播封面标题
    public String bgColor;          // 卡片背景颜色
    public int state;
    public int totalListeners;
    public int inRoomCount;
    public int price;
    public String priceText;
    public String waveband;   // 频段名
    /**
     * Holds the message's own list object rather than a copy, and stays null when the message has
     * no rank tags.
     */
    public List<ZalneRaBusiness.StructPPRankTag> rankTags;

    /**
     * Requires a non-null card; every read except activityTag is guarded by a has-check or a
     * count.
     */
    public LiveCard(ZalneRaBusiness.structLZPPliveCard card) {
        if (card.hasId()) {
            this.id = card.getId();
        }

        if (card.hasRadioId()) {
            this.radioId = card.getRadioId();
        }

        if (card.hasName()) {
            this.name = card.getName();
        }

        if (card.hasImage()) {
            this.image = card.getImage();
        }

        if (card.hasJockey()) {
            this.jockey = card.getJockey();
        }

        if (card.hasStartTime()) {
            this.startTime = card.getStartTime();
        }

        if (card.hasEndTime()) {
            this.endTime = card.getEndTime();
        }

        if (card.hasState()) {
            this.state = card.getState();
        }

        if (card.hasHighUrl()) {
            this.highUrl = card.getHighUrl();
        }
        // lowUrl first falls back to highUrl and is then replaced if the message has its own
        // value; e.g. highUrl "h" with no lowUrl gives lowUrl "h", and neither field gives null.
        // This must come after the highUrl step, because it reads the value set just above.
        lowUrl = highUrl;
        if (card.hasLowUrl()) {
            this.lowUrl = card.getLowUrl();
        }

        if (card.hasTotalListeners()) {
            this.totalListeners = card.getTotalListeners();
        }

        // Each proto tag becomes a fresh ProgramTag through copyWithProtoBuf; the list is created
        // only when the count is positive.
        if (card.getTagsCount() > 0) {
            tags = new ArrayList<>();
            for (LZModelsPtlbuf.programTag tag : card.getTagsList()) {
                ProgramTag programTag = new ProgramTag();
                programTag.copyWithProtoBuf(tag);
                tags.add(programTag);
            }
        }

        // Read without a presence check, so an unset field yields the message's default value
        // instead of leaving the field null.
        this.activityTag = card.getActivityTag();
        if (card.hasExId()) {
            this.exId = card.getExId();
        }

        if (card.getRankTagsCount() > 0) {
            rankTags = card.getRankTagsList();
        }
        if (card.hasCardTheme()) {
            this.cardTheme = card.getCardTheme();
        }
        if (card.hasGameInfo()) {
            this.gameInfo = LiveCardGameInfo.convertFromPB(card.getGameInfo());
        }
        if (card.hasTopTagImage()) {
            this.topTagImage = card.getTopTagImage();
        }
        if (card.hasInRoomCount()) {
            this.inRoomCount = card.getInRoomCount();
        }
        if (card.hasTitleImage()) {
            this.titleImage = card.getTitleImage();
        }
        if (card.hasBgColor()) {
            this.bgColor = card.getBgColor();
        }
    }

    /**
     * Overwrites this card with fields from another card, and ignores a null source. Only the
     * fields listed move, so exId, jockeyCover, rankTags, gameInfo, waveband and the display
     * fields keep their current values. tags is shared by reference, so a change to one card's
     * list also shows in the other.
     */
    public void copyFromLive(LiveCard card) {
        if (card == null) {
            return;
        }
        this.id = card.id;
        this.radioId = card.radioId;
        this.name = card.name;
        this.image = card.image;
        this.jockey = card.jockey;
        this.startTime = card.startTime;
        this.endTime = card.endTime;
        this.state = card.state;
        this.lowUrl = card.lowUrl;
        this.highUrl = card.highUrl;
        this.totalListeners = card.totalListeners;
        this.tags = card.tags;
        this.price = card.price;
        this.priceText = card.priceText;
    }

    /**
     * Empty card with every field at its Java default, for callers that fill it directly or
     * through copyFromLive.
     */
    public LiveCard() {

    }

    /**
     * Reads the same core fields and tags as the richer constructor, with the same lowUrl
     * fallback, but none of that constructor's extra fields.
     */
    public LiveCard(LZModelsPtlbuf.liveCard card) {
        if (card.hasId()) {
            this.id = card.getId();
        }

        if (card.hasRadioId()) {
            this.radioId = card.getRadioId();
        }

        if (card.hasName()) {
            this.name = card.getName();
        }

        if (card.hasImage()) {
            this.image = card.getImage();
        }

        if (card.hasJockey()) {
            this.jockey = card.getJockey();
        }

        if (card.hasStartTime()) {
            this.startTime = card.getStartTime();
        }

        if (card.hasEndTime()) {
            this.endTime = card.getEndTime();
        }

        if (card.hasState()) {
            this.state = card.getState();
        }

        if (card.hasHighUrl()) {
            this.highUrl = card.getHighUrl();
        }
        lowUrl = highUrl;
        if (card.hasLowUrl()) {
            this.lowUrl = card.getLowUrl();
        }

        if (card.hasTotalListeners()) {
            this.totalListeners = card.getTotalListeners();
        }

        if (card.getTagsCount() > 0) {
            tags = new ArrayList<>();
            for (LZModelsPtlbuf.programTag tag : card.getTagsList()) {
                ProgramTag programTag = new ProgramTag();
                programTag.copyWithProtoBuf(tag);
                tags.add(programTag);
            }
        }
    }

    /**
     * Search messages give no tags here, so tags stays null; of the three constructors only this
     * one fills jockeyCover, price, priceText, totalPersonListeners and waveband.
     */
    public LiveCard(LZModelsPtlbuf.searchLiveCard card) {
        if (card.hasId()) {
            this.id = card.getId();
        }

        if (card.hasRadioId()) {
            this.radioId = card.getRadioId();
        }

        if (card.hasName()) {
            this.name = card.getName();
        }

        if (card.hasImage()) {
            this.image = card.getImage();
        }

        if (card.hasJockey()) {
            this.jockey = card.getJockey();
        }

        if (card.hasStartTime()) {
            this.startTime = card.getStartTime();
        }

        if (card.hasEndTime()) {
            this.endTime = card.getEndTime();
        }

        if (card.hasJockeyCover()) {
            this.jockeyCover = card.getJockeyCover();
        }

        if (card.hasState()) {
            this.state = card.getState();
        }

        if (card.hasHighUrl()) {
            this.highUrl = card.getHighUrl();
        }
        lowUrl = highUrl;
        if (card.hasLowUrl()) {
            this.lowUrl = card.getLowUrl();
        }

        if (card.hasTotalListeners()) {
            this.totalListeners = card.getTotalListeners();
        }

        if (card.hasPrice()) {
            this.price = card.getPrice();
        }

        if (card.hasPriceText()) {
            this.priceText = card.getPriceText();
        }

        if (card.hasTotalPersonListeners()) {
            this.totalPersonListeners = card.getTotalPersonListeners();
        }

        if (card.hasWaveband()) {
            this.waveband = card.getWaveband();
        }
    }

    /**
     * 收听人数更新的key
     */
    public static String notificationKey(long liveId) {
        BlockTracer2.enter(35002);
        // Formats the id in decimal, so liveId 42 gives "updateLiveCardKey=42" and equal ids
        // always give equal keys.
        String string = String.format("updateLiveCardKey=%d", liveId);
        BlockTracer2.exit(35002);
        return string;
    }

    /**
     * Prints only the core and search fields; the activity, rank, theme, game and display fields
     * are left out of the text.
     */
    @Override
    public String toString() {
        BlockTracer2.enter(35003);
        String string = "LiveCard{" +
                "id=" + id +
                ", radioId=" + radioId +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", jockey='" + jockey + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", state=" + state +
                ", lowUrl='" + lowUrl + '\'' +
                ", highUrl='" + highUrl + '\'' +
                ", jockeyCover='" + jockeyCover + '\'' +
                ", totalListeners=" + totalListeners +
                ", tags=" + tags +
                ", price=" + price +
                ", priceText='" + priceText + '\'' +
                ", totalPersonListeners=" + totalPersonListeners +
                ", waveband='" + waveband + '\'' +
                '}';
        BlockTracer2.exit(35003);
        return string;
    }
}

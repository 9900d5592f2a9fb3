/*
 * Plain model of a live-room emotion, filled from the protobuf liveEmotion by from(). The long
 * constants are values compared against emotionId, and TYPE_TOOL and TYPE_GAME are values for the
 * type field. from() copies each optional field only when the message reports it present, so
 * absent fields keep Java defaults. It also sets isNew whenever a last-update timestamp is
 * present.
 */
package com.dorvinia.cylavik.chat.message.models.bean;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.ArrayList;
import java.util.List;

public class LiveEmotion {

    public static final long EMOTION_SEND_DICE = 1;             // 筛子

    public static final long EMOTION_SEND_IMAGE = 2;

    public static final long EMOTION_CHANGE_ROOM_INFO = 3;       // 修改房间信息

    public static final long EMOTION_PLAY_MUSIC = 4;

    public static final long EMOTION_CHANGE_FUN_MODE = 5;       //change FUN MODE

    public static final long EMOTION_CALL_FRIEND = 6;

    public static final long EMOTION_LIVE_GIFT_HISTORY = 7; // 直播礼物回溯

    public static final long EMOTION_CHANGE_UGC_FLAG = 8; //修改ugc标记

    public static final long EMOTION_CONTROL_CENTER_FLAG = 9;//控制中心开关

    public static final long EMOTION_CONTROL_PK = 10;

    public static final long EMOTION_EXPECTED_CHARM = 12;

    /**
     * Values for the type field, not for emotionId.
     */
    public static final int TYPE_TOOL = 1;    // 互动工具

    public static final int TYPE_GAME = 2;    // 游戏

    public long emotionId;

    public String image;

    public String name;

    public float aspect;

    public float factor;

    public long svgaPackageId;

    public int repeatCount;

    /**
     * Stays null, not empty, when the protobuf carries no stop images.
     */
    public List<String> repeatStopImages;

    public int type;

    public String action;

    public String moreIcon;

    public int lastUpdateTimestamp;

    /**
     * Set to true only by from(), and only when the protobuf includes lastUpdateTimestamp; it is
     * never reset here.
     */
    public boolean isNew;  //是否是新的

    public boolean isUse;

    public LiveEmotion() {
    }

    /**
     * Returns null only for a null protobuf; any non-null input yields an object, even if every
     * field is absent.
     */
    @Nullable
    public static LiveEmotion from(LZModelsPtlbuf.liveEmotion pbEmoticon, long activityId) {
        BlockTracer2.onMethodEnter(82219);
        if (pbEmoticon != null) {
            LiveEmotion emoticon = new LiveEmotion();

            // Without these presence checks, protobuf getters would return their defaults, which
            // here are indistinguishable from the field defaults anyway. The checks keep image,
            // name, action and moreIcon null rather than empty strings.
            if (pbEmoticon.hasEmotionId()) {
                emoticon.emotionId = pbEmoticon.getEmotionId();
            }

            if (pbEmoticon.hasImage()) {
                emoticon.image = pbEmoticon.getImage();
            }

            if (pbEmoticon.hasName()) {
                emoticon.name = pbEmoticon.getName();
            }

            if (pbEmoticon.hasAspect()) {
                emoticon.aspect = pbEmoticon.getAspect();
            }

            if (pbEmoticon.hasFactor()) {
                emoticon.factor = pbEmoticon.getFactor();
            }

            if (pbEmoticon.hasSvgaPackageId()) {
                emoticon.svgaPackageId = pbEmoticon.getSvgaPackageId();
            }

            if (pbEmoticon.hasRepeatCount()) {
                emoticon.repeatCount = pbEmoticon.getRepeatCount();
            }

            // Repeated fields have no presence check, so emptiness is tested through the count,
            // and the elements are copied into a new ArrayList.
            if (pbEmoticon.getRepeatStopImagesCount() > 0) {
                List<String> repeatStopImages = new ArrayList<>();
                for (String repeatStopImage : pbEmoticon.getRepeatStopImagesList()) {
                    repeatStopImages.add(repeatStopImage);
                }
                emoticon.repeatStopImages = repeatStopImages;
            }

            if (pbEmoticon.hasType()) {
                emoticon.type = pbEmoticon.getType();
            }

            if (pbEmoticon.hasAction()) {
                emoticon.action = pbEmoticon.getAction();
            }

            if (pbEmoticon.hasMoreIcon()) {
                emoticon.moreIcon = pbEmoticon.getMoreIcon();
            }

            if (pbEmoticon.hasLastUpdateTimestamp()) {
                emoticon.lastUpdateTimestamp = pbEmoticon.getLastUpdateTimestamp();
                emoticon.isNew = true;
            }
            BlockTracer2.onMethodExit(82219);
            return emoticon;
        }
        BlockTracer2.onMethodExit(82219);
        return null;
    }
}

/*
 * Data holder for one emotion item, filled from the protobuf liveEmotion message by fromProto,
 * plus id constants for magic emotion keys and emotion types. fromProto copies a field only when
 * the message reports it present. Absent fields keep Java defaults: 0, 0.0f, false or null. Values
 * are copied as given without checks, so ranges such as aspect, factor or repeatCount are whatever
 * the message holds.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.ArrayList;
import java.util.List;

public class Emotion {
    /**
     * Stays 0 when the message has no emotion id, so 0 cannot be told apart from a missing id.
     */
    public long emotionId;
    public long pagPackageId;
    public long svgaPackageId;
    public int type;
    public int flagId;
    public String name;
    public float factor;//缩放系数
    public String image;
    public boolean hidden;
    public float aspect;//宽高比
    public String action;
    public String moreIcon;
    public int repeatCount;
    /**
     * Null rather than an empty list when the message carries no repeat stop images.
     */
    public List<String> repeatStopImages;
    public int lastUpdateTimestamp;
    /**
     * Set together with lastUpdateTimestamp, so a real timestamp of 0 can be told apart from an
     * absent one.
     */
    public boolean hasLastUpdateTimestamp;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * 若type=3，key描述（默认新闻）
     * 若type=4，key描述（默认自定义）
     */
    public static final long MAGIC_KEY_NEWS = 1;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * 若type=3，key描述（默认球王）
     * 若type=4，key描述（默认自定义）
     */
    public static final long MAGIC_KEY_BALL_KING = 2;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * key描述（飞出的爱心）
     */
    public static final long MAGIC_KEY_FLYING_HEART = 3;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * key描述（飞出的玫瑰）
     */
    public static final long MAGIC_KEY_FLYING_ROSE = 4;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * key描述（飞出的冰）
     */
    public static final long MAGIC_KEY_FLYING_ICE = 5;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * key描述（飞出的钻）
     */
    public static final long MAGIC_KEY_FLYING_DIAMOND = 6;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * key描述（飞出的月亮）
     */
    public static final long MAGIC_KEY_FLYING_MOON = 7;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * key描述（娃娃机)
     */
    public static final long MAGIC_KEY_CLAW_MACHINE = 8;


    /**
     * MagicEmotion中MagicEmotionKey的id
     * key描述（娃娃机抓到了夹子）
     */
    public static final long MAGIC_KEY_CLAW_MACHINE_CAUGHT = 9;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * 若type=3，key描述（默认火星)
     */
    public static final long MAGIC_KEY_MARS = 10;

    /**
     * MagicEmotion中MagicEmotionKey的id
     * 若type=3，key描述（默认直播间)
     */
    public static final long MAGIC_KEY_LIVE_ROOM = 12;

    /**
     * LiveEmotion中LiveEmotionType的id
     * 聊天表情
     */
    public static final int TYPE_CHAT_EMOTION = 1;

    /**
     * LiveEmotion中LiveEmotionType的id
     * 魔法表情
     */
    public static final int TYPE_MAGIC_EMOTION = 2;


    /**
     * Returns null only for a null message. Otherwise it returns a new Emotion, even if the
     * message has no fields present.
     */
    @Nullable
    public static Emotion fromProto(LZModelsPtlbuf.liveEmotion emotion, long lastUpdateTimestamp) {
        MethodTracer.begin(78297);
        if (emotion == null) {
            MethodTracer.end(78297);
            return null;
        }
        Emotion emotionView = new Emotion();
        if (emotion.hasEmotionId()) {
            emotionView.emotionId = emotion.getEmotionId();
        }
        if (emotion.hasImage()) {
            emotionView.image = emotion.getImage();
        }
        if (emotion.hasName()) {
            emotionView.name = emotion.getName();
        }
        if (emotion.hasAspect()) {
            emotionView.aspect = emotion.getAspect();
        }
        if (emotion.hasFactor()) {
            emotionView.factor = emotion.getFactor();
        }
        if (emotion.hasSvgaPackageId()) {
            emotionView.svgaPackageId = emotion.getSvgaPackageId();
        }
        if (emotion.hasPagPackageId()) {
            emotionView.pagPackageId = emotion.getPagPackageId();
        }

        if (emotion.hasFlagId()) {
            emotionView.flagId = emotion.getFlagId();
        }
        if (emotion.hasRepeatCount()) {
            emotionView.repeatCount = emotion.getRepeatCount();
        }
        // The names are copied into a new ArrayList owned by this object, so the list can be
        // changed without affecting the message.
        if (emotion.getRepeatStopImagesCount() > 0) {
            List<String> repeatStopImages = new ArrayList<>();
            for (String image : emotion.getRepeatStopImagesList()) {
                repeatStopImages.add(image);
            }
            emotionView.repeatStopImages = repeatStopImages;
        }
        if (emotion.hasType()) {
            emotionView.type = emotion.getType();
        }
        if (emotion.hasAction()) {
            emotionView.action = emotion.getAction();
        }
        if (emotion.hasMoreIcon()) {
            emotionView.moreIcon = emotion.getMoreIcon();
        }
        // The flag is set only here, so it is true exactly when the message contained a timestamp.
        if (emotion.hasLastUpdateTimestamp()) {
            emotionView.lastUpdateTimestamp = emotion.getLastUpdateTimestamp();
            emotionView.hasLastUpdateTimestamp = true;
        }

        MethodTracer.end(78297);
        return emotionView;
    }
}

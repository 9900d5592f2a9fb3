/*
 * Represents one user level entry, made from a protobuf simpleUserLevel, from a full userLevel, or
 * through the Builder. isSimpleType records which path made it: the simple form fills type, level,
 * cover, weight and aspect, and the full form also fills action, describe, amount and progress.
 * The list factories filter messages by a minimum level and convert each entry that passes. Only
 * the Builder sets mUserId; the protobuf factories leave it 0.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.ArrayList;
import java.util.List;

public class UserLevel {
    
    public static final int WEALTH_LEVEL = 1;

    public long mUserId;
    public int mType;
    public int mWeight;
    public int mLevel;
    public int mProgress;
    public long mAmount;
    public String mDescribe;
    public String mCover;
    public float mAspect;
    public String mAction;
    public boolean isSimpleType;

    /**
     * Private, so outside code has to use the static factories or the Builder.
     */
    private UserLevel() {

    }

    private UserLevel(Builder builder) {
        mUserId = builder.mUserId;
        mType = builder.mType;
        mWeight = builder.mWeight;
        mLevel = builder.mLevel;
        mProgress = builder.mProgress;
        mAmount = builder.mAmount;
        mDescribe = builder.mDescribe;
        mCover = builder.mCover;
        mAspect = builder.mAspect;
        mAction = builder.mAction;
        isSimpleType = builder.isSimpleType;
    }

    /**
     * Returns null, not an empty list, when the message is null or has no levels. If levels exist
     * but none pass the filter, an empty list comes back. Entries at or above the threshold are
     * kept, so levels 1, 3 and 5 with level 3 give two entries, for 3 and 5.
     */
    public static List<UserLevel> createUserLevelList(LZModelsPtlbuf.simpleUserLevels simpleUserLevels, int level) {
        BlockTracer2.start(75969);
        List<UserLevel> list = null;
        if (simpleUserLevels != null && simpleUserLevels.getLevelsCount() > 0) {
            list = new ArrayList<>();
            for (LZModelsPtlbuf.simpleUserLevel item : simpleUserLevels.getLevelsList()) {
                // Entries without a level are dropped whatever the threshold, because hasLevel
                // must be true.
                if (item != null && item.hasLevel() && item.getLevel() >= level) {
                    list.add(createUserLevel(item));
                }
            }
        }
        BlockTracer2.end(75969);
        return list;
    }

    /**
     * Uses the same filtering and the same null-versus-empty rule as the simpleUserLevels
     * overload, but builds each entry with the full userLevel converter.
     */
    public static List<UserLevel> createUserLevelList(LZModelsPtlbuf.userLevels levels, int level) {
        BlockTracer2.start(75968);
        List<UserLevel> list = null;
        if (levels != null && levels.getLevelsCount() > 0) {
            list = new ArrayList<>();
            for (LZModelsPtlbuf.userLevel item : levels.getLevelsList()) {
                if (item != null && item.hasLevel() && item.getLevel() >= level) {
                    list.add(createUserLevel(item));
                }
            }
        }
        BlockTracer2.end(75968);
        return list;
    }

    /**
     * Fields missing from the message stay at their defaults, such as 0 for level and null for
     * cover.
     */
    public static UserLevel createUserLevel(LZModelsPtlbuf.simpleUserLevel simpleUserLevel) {
        BlockTracer2.start(75970);
        UserLevel userLevel = new UserLevel();
        userLevel.isSimpleType = true;
        if (simpleUserLevel.hasType()) {
            userLevel.mType = simpleUserLevel.getType();
        }
        if (simpleUserLevel.hasLevel()) {
            userLevel.mLevel = simpleUserLevel.getLevel();
        }
        if (simpleUserLevel.hasCover()) {
            userLevel.mCover = simpleUserLevel.getCover();
        }
        if (simpleUserLevel.hasWeight()) {
            userLevel.mWeight = simpleUserLevel.getWeight();
        }
        if (simpleUserLevel.hasAspect()) {
            userLevel.mAspect = simpleUserLevel.getAspect();
        }
        BlockTracer2.end(75970);
        return userLevel;
    }

    /**
     * Sets isSimpleType to false and copies each of the nine optional fields the full message can
     * carry, each one only when present.
     */
    public static UserLevel createUserLevel(LZModelsPtlbuf.userLevel level) {
        BlockTracer2.start(75971);
        UserLevel userLevel = new UserLevel();
        userLevel.isSimpleType = false;
        if (level.hasType()) {
            userLevel.mType = level.getType();
        }
        if (level.hasLevel()) {
            userLevel.mLevel = level.getLevel();
        }
        if (level.hasCover()) {
            userLevel.mCover = level.getCover();
        }
        if (level.hasWeight()) {
            userLevel.mWeight = level.getWeight();
        }
        if (level.hasAspect()) {
            userLevel.mAspect = level.getAspect();
        }
        if (level.hasAction()) {
            userLevel.mAction = level.getAction();
        }
        if (level.hasDescribe()) {
            userLevel.mDescribe = level.getDescribe();
        }
        if (level.hasAmount()) {
            userLevel.mAmount = level.getAmount();
        }
        if (level.hasProgress()) {
            userLevel.mProgress = level.getProgress();
        }
        BlockTracer2.end(75971);
        return userLevel;
    }

    public static Builder newBuilder() {
        BlockTracer2.start(75972);
        Builder builder = new Builder();
        BlockTracer2.end(75972);
        return builder;
    }


    /**
     * Collects values through chained setters named after the target fields, and build() hands
     * them to the private UserLevel constructor. Any field that was never set keeps its default.
     */
    public static final class Builder {
        private long mUserId;
        private int mType;
        private int mWeight;
        private int mLevel;
        private int mProgress;
        private long mAmount;
        private String mDescribe;
        private String mCover;
        private float mAspect;
        private String mAction;
        private boolean isSimpleType;

        private Builder() {
        }

        public Builder mUserId(long mUserId) {
            this.mUserId = mUserId;
            return this;
        }

        public Builder mType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder mWeight(int mWeight) {
            this.mWeight = mWeight;
            return this;
        }

        public Builder mLevel(int mLevel) {
            this.mLevel = mLevel;
            return this;
        }

        public Builder mProgress(int mProgress) {
            this.mProgress = mProgress;
            return this;
        }

        public Builder mAmount(long mAmount) {
            this.mAmount = mAmount;
            return this;
        }

        public Builder mDescribe(String mDescribe) {
            this.mDescribe = mDescribe;
            return this;
        }

        public Builder mCover(String mCover) {
            this.mCover = mCover;
            return this;
        }

        public Builder mAspect(float mAspect) {
            this.mAspect = mAspect;
            return this;
        }

        public Builder mAction(String mAction) {
            this.mAction = mAction;
            return this;
        }

        public Builder isSimpleType(boolean isSimpleType) {
            this.isSimpleType = isSimpleType;
            return this;
        }

        /**
         * Each call makes a new UserLevel, so one Builder can produce several instances, with
         * later ones reflecting any setters called in between.
         */
        public UserLevel build() {
            BlockTracer2.start(75945);
            UserLevel level = new UserLevel(this);
            BlockTracer2.end(75945);
            return level;
        }
    }
}

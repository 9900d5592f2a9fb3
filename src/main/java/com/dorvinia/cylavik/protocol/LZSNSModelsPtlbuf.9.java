package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LZSNSModelsPtlbuf {

  public interface userInfoForQunOrBuilder extends MessageLiteOrBuilder {

    boolean hasUserId();

    long getUserId();

    boolean hasQunId();

    long getQunId();

    boolean hasLevel();

    int getLevel();

    boolean hasLevelUrl();

    String getLevelUrl();

    ByteString getLevelUrlBytes();

    boolean hasLevelPageUrl();

    String getLevelPageUrl();

    ByteString getLevelPageUrlBytes();

    boolean hasRole();

    int getRole();

    boolean hasUser();

    LZModelsPtlbuf.user getUser();

    List<userBadgeForQun> getBadgesList();

    userBadgeForQun getBadges(int index);

    int getBadgesCount();
  }

  public static final class userInfoForQun extends GeneratedMessageLite implements userInfoForQunOrBuilder {

    public static Parser<userInfoForQun> PARSER =
        new AbstractParser<userInfoForQun>() {
      @Override
      public userInfoForQun parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Reads without checking initialization. The parse-and-merge steps above rely on this.
        return new userInfoForQun(input, extensionRegistry);
      }
    };

    private List<userBadgeForQun> badges_;
    private LZModelsPtlbuf.user user_;
    private int bitField0_;
    private int role_;
    private Object levelPageUrl_;
    private Object levelUrl_;
    private int level_;
    private long qunId_;
    private long userId_;
    private final ByteString unknownFields;

    public static final class userInfoForQunBuilder extends
        GeneratedMessageLite.Builder<userInfoForQun, userInfoForQun.userInfoForQunBuilder> implements
        userInfoForQunOrBuilder {
      /**
       * Has-bits: 0x01 userId, 0x02 qunId, 0x04 level, 0x08 levelUrl, 0x10 levelPageUrl, 0x20
       * role, 0x40 user. Bit 0x80 is not a presence bit; it only records that badges is this
       * builder's own list.
       */
      private int bitField;
      private long userId;
      private long qunId;
      private int level;
      private Object levelUrl;
      private Object levelPageUrl;
      private int role;
      private LZModelsPtlbuf.user user;
      private List<userBadgeForQun> badges;

      /**
       * Starts every field at its default with no has-bits set. badges begins as the immutable
       * empty list and is not owned.
       */
      private userInfoForQunBuilder() {
        levelUrl = "";
        levelPageUrl = "";
        user = LZModelsPtlbuf.user.getDefaultInstance();
        badges = Collections.emptyList();
        initFields();
      }

      // Bit 0x80 of bitField marks the badge list as this builder's own mutable copy.
      private void ensureBadgesMutable() {
        if ((bitField & 0x80) != 0x80) {
          badges = new ArrayList<userBadgeForQun>(badges);
          bitField |= 0x80;
        }
      }

      @Override
      public userInfoForQun getDefaultInstanceForType() {
        return userInfoForQun.getDefaultInstance();
      }

      /**
       * Goes through buildPartial, which also freezes this builder's badge list. The original
       * builder then copies the list on its next badge edit.
       */
      @Override
      public userInfoForQun.userInfoForQunBuilder clone() {
        return userInfoForQunBuilder.create().mergeFrom(buildPartial());
      }

      @Override
      public userInfoForQun.userInfoForQunBuilder clear() {
        // Each value goes back to its default together with its bit. Clearing 0x80 means a cleared
        // builder never writes into a list that a built message may share.
        super.clear();
        userId = 0L;
        bitField = (bitField & ~0x00000001);
        qunId = 0L;
        bitField = (bitField & ~0x00000002);
        level = 0;
        bitField = (bitField & ~0x00000004);
        levelUrl = "";
        bitField = (bitField & ~0x00000008);
        levelPageUrl = "";
        bitField = (bitField & ~0x00000010);
        role = 0;
        bitField = (bitField & ~0x00000020);
        user = LZModelsPtlbuf.user.getDefaultInstance();
        bitField = (bitField & ~0x00000040);
        badges = Collections.emptyList();
        // Dropping 0x80 with the reset list keeps the rule that ownership is claimed only after a
        // private copy is made.
        bitField = (bitField & ~0x00000080);
        return this;
      }

      @Override
      public userInfoForQun build() {
        userInfoForQun result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public userInfoForQun buildPartial() {
        userInfoForQun result = new userInfoForQun(this);
        // Only bits 0x01 to 0x40 carry over. For example, bitField 0x85 gives the result
        // bitField0_ 0x05 (userId and level present). Field values are copied whether or not their
        // bit is set.
        int from_bitField0_ = bitField;
        int to_bitField0_ = 0x00000000;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
          to_bitField0_ |= 0x00000002;
        }
        result.qunId_ = qunId;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
          to_bitField0_ |= 0x00000004;
        }
        result.level_ = level;
        if ((from_bitField0_ & 0x00000008) == 0x00000008) {
          to_bitField0_ |= 0x00000008;
        }
        result.levelUrl_ = levelUrl;
        if ((from_bitField0_ & 0x00000010) == 0x00000010) {
          to_bitField0_ |= 0x00000010;
        }
        result.levelPageUrl_ = levelPageUrl;
        if ((from_bitField0_ & 0x00000020) == 0x00000020) {
          to_bitField0_ |= 0x00000020;
        }
        result.role_ = role;
        if ((from_bitField0_ & 0x00000040) == 0x00000040) {
          to_bitField0_ |= 0x00000040;
        }
        result.user_ = user;
        // Freeze the list and drop ownership, so the built message and this builder share one
        // unmodifiable list. The next badge edit on this builder copies it again. Without this,
        // later edits would change the built message's contents.
        if ((bitField & 0x80) == 0x80) {
          badges = Collections.unmodifiableList(badges);
          bitField = (bitField & ~0x80);
        }
        result.badges_ = badges;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public userInfoForQunBuilder mergeFrom(userInfoForQun other) {
        // Merging the shared default instance adds nothing, so return at once.
        if (other == userInfoForQun.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasQunId()) {
          setQunId(other.getQunId());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        // Copies the stored String or ByteString as is, without decoding, and sets the has-bit
        // directly instead of going through setLevelUrl.
        if (other.hasLevelUrl()) {
          bitField |= 0x00000008;
          levelUrl = other.levelUrl_;
        }
        if (other.hasLevelPageUrl()) {
          bitField |= 0x00000010;
          levelPageUrl = other.levelPageUrl_;
        }
        if (other.hasRole()) {
          setRole(other.getRole());
        }
        if (other.hasUser()) {
          mergeUser(other.getUser());
        }
        // An empty incoming list is ignored. If this builder has no badges yet, it adopts the
        // other message's list without copying and clears 0x80, so the first edit copies it.
        // Otherwise the badges are appended after the existing ones.
        if (!other.badges_.isEmpty()) {
          if (badges.isEmpty()) {
            badges = other.badges_;
            bitField = (bitField & ~0x80);
          } else {
            ensureBadgesMutable();
            badges.addAll(other.badges_);
          }
        }
        // Unknown fields from both sides are kept, with this builder's first, so they survive
        // re-serialization.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public userInfoForQunBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        userInfoForQun parsedMessage = null;
        try {
          // On a parse error, whatever was read before the failure is still merged in the finally
          // block, and then the exception is rethrown. The builder therefore holds the partial
          // data.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (userInfoForQun) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private static userInfoForQunBuilder create() {
        return new userInfoForQunBuilder();
      }

      @Override
      public boolean hasUserId() {
        return ((bitField & 0x00000001) == 0x00000001);
      }

      @Override
      public long getUserId() {
        return userId;
      }

      public userInfoForQun.userInfoForQunBuilder setUserId(long value) {
        bitField |= 0x00000001;
        userId = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearUserId() {
        bitField = (bitField & ~0x00000001);
        userId = 0L;
        return this;
      }

      @Override
      public boolean hasQunId() {
        return ((bitField & 0x00000002) == 0x00000002);
      }

      @Override
      public long getQunId() {
        return qunId;
      }

      public userInfoForQun.userInfoForQunBuilder setQunId(long value) {
        bitField |= 0x00000002;
        qunId = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearQunId() {
        bitField = (bitField & ~0x00000002);
        qunId = 0L;
        return this;
      }

      @Override
      public boolean hasLevel() {
        return ((bitField & 0x00000004) == 0x00000004);
      }

      @Override
      public int getLevel() {
        return level;
      }

      public userInfoForQun.userInfoForQunBuilder setLevel(int value) {
        bitField |= 0x00000004;
        level = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearLevel() {
        bitField = (bitField & ~0x00000004);
        level = 0;
        return this;
      }

      @Override
      public boolean hasLevelUrl() {
        return ((bitField & 0x00000008) == 0x00000008);
      }

      /**
       * levelUrl holds either a String or the raw ByteString. A decoded String replaces the bytes
       * only when they are valid UTF-8. Invalid bytes are decoded again on every call, and the
       * original bytes stay available through getLevelUrlBytes.
       */
      @Override
      public String getLevelUrl() {
        Object ref = levelUrl;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            levelUrl = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Encodes once and keeps the ByteString in place of the String, so repeated calls reuse it.
       */
      @Override
      public ByteString getLevelUrlBytes() {
        Object ref = levelUrl;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          levelUrl = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public userInfoForQun.userInfoForQunBuilder setLevelUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000008;
        levelUrl = value;
        return this;
      }

      /**
       * Resets to the default instance's value and clears the has-bit, so hasLevelUrl reports
       * false.
       */
      public userInfoForQun.userInfoForQunBuilder clearLevelUrl() {
        bitField = (bitField & ~0x00000008);
        levelUrl = getDefaultInstance().getLevelUrl();
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder setLevelUrlBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000008;
        levelUrl = value;
        return this;
      }

      @Override
      public boolean hasLevelPageUrl() {
        return ((bitField & 0x00000010) == 0x00000010);
      }

      /**
       * Same lazy String/ByteString handling as getLevelUrl.
       */
      @Override
      public String getLevelPageUrl() {
        Object ref = levelPageUrl;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            levelPageUrl = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Same caching as getLevelUrlBytes.
       */
      @Override
      public ByteString getLevelPageUrlBytes() {
        Object ref = levelPageUrl;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          levelPageUrl = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public userInfoForQun.userInfoForQunBuilder setLevelPageUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000010;
        levelPageUrl = value;
        return this;
      }

      /**
       * Same reset as clearLevelUrl, for levelPageUrl.
       */
      public userInfoForQun.userInfoForQunBuilder clearLevelPageUrl() {
        bitField = (bitField & ~0x00000010);
        levelPageUrl = getDefaultInstance().getLevelPageUrl();
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder setLevelPageUrlBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000010;
        levelPageUrl = value;
        return this;
      }

      @Override
      public boolean hasRole() {
        return ((bitField & 0x00000020) == 0x00000020);
      }

      @Override
      public int getRole() {
        return role;
      }

      public userInfoForQun.userInfoForQunBuilder setRole(int value) {
        bitField |= 0x00000020;
        role = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearRole() {
        bitField = (bitField & ~0x00000020);
        role = 0;
        return this;
      }

      @Override
      public boolean hasUser() {
        return ((bitField & 0x00000040) == 0x00000040);
      }

      @Override
      public LZModelsPtlbuf.user getUser() {
        return user;
      }

      public userInfoForQun.userInfoForQunBuilder setUser(LZModelsPtlbuf.user value) {
        if (value == null) {
          throw new NullPointerException();
        }
        user = value;
        bitField |= 0x00000040;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder setUser(
          LZModelsPtlbuf.user.userBuilder builderForValue) {
        user = builderForValue.build();
        bitField |= 0x00000040;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder mergeUser(LZModelsPtlbuf.user value) {
        // When a non-default user is already present, the incoming fields are merged over it.
        // Otherwise the incoming value simply replaces it.
        if (((bitField & 0x00000040) == 0x00000040) &&
            user != LZModelsPtlbuf.user.getDefaultInstance()) {
          user =
              LZModelsPtlbuf.user.newBuilder(user).mergeFrom(value).buildPartial();
        } else {
          user = value;
        }
        bitField |= 0x00000040;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearUser() {
        user = LZModelsPtlbuf.user.getDefaultInstance();
        bitField = (bitField & ~0x00000040);
        return this;
      }

      @Override
      public List<userBadgeForQun> getBadgesList() {
        // A read-only view of the current list, not a snapshot. After the next copy-on-write it no
        // longer follows the builder.
        return Collections.unmodifiableList(badges);
      }

      @Override
      public int getBadgesCount() {
        return badges.size();
      }

      @Override
      public userBadgeForQun getBadges(int index) {
        return badges.get(index);
      }

      public userInfoForQun.userInfoForQunBuilder setBadges(
          int index, userBadgeForQun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBadgesMutable();
        badges.set(index, value);
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder setBadges(
          int index, userBadgeForQun.Builder builderForValue) {
        ensureBadgesMutable();
        badges.set(index, builderForValue.build());
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder addBadges(userBadgeForQun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBadgesMutable();
        badges.add(value);
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder addBadges(
          int index, userBadgeForQun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBadgesMutable();
        badges.add(index, value);
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder addBadges(
          userBadgeForQun.Builder builderForValue) {
        ensureBadgesMutable();
        badges.add(builderForValue.build());
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder addBadges(
          int index, userBadgeForQun.Builder builderForValue) {
        ensureBadgesMutable();
        badges.add(index, builderForValue.build());
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder addAllBadges(
          Iterable<? extends userBadgeForQun> values) {
        ensureBadgesMutable();
        AbstractMessageLite.Builder.addAll(
            values, badges);
        return this;
      }

      /**
       * Swaps in the shared empty list instead of clearing in place, so a list shared with a built
       * message is left untouched.
       */
      public userInfoForQun.userInfoForQunBuilder clearBadges() {
        badges = Collections.emptyList();
        bitField = (bitField & ~0x00000080);
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder removeBadges(int index) {
        ensureBadgesMutable();
        badges.remove(index);
        return this;
      }

      private void initFields() {
      }
    }
  }
}

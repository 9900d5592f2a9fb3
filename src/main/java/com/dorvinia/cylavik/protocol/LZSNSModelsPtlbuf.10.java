package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the lite message classes `qun` and `qunWithRole`. Each keeps one presence bit per field in
 * `bitField0_`, and serialization reads those bits.
 */
public final class LZSNSModelsPtlbuf {

  /**
   * Message with sixteen optional fields. The presence bit for field number n is `1 << (n - 1)`.
   * For example, `upgradeExperience` (field 16) uses 0x00008000 and `id` (field 1) uses
   * 0x00000001.
   */
  public static final class qun extends
      GeneratedMessageLite implements
      qunOrBuilder {
    // Use qun.newBuilder() to construct.
    public static Parser<qun> PARSER = new AbstractParser<qun>() {
      @Override
      public qun parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new qun(input, extensionRegistry);
      }
    };

    private static final qun defaultInstance;

    static {
      // The no-init constructor leaves the fields unset. `initFields` must run right after it so
      // that the shared default has empty strings, zero numbers and the default cover.
      defaultInstance = new qun(true);
      defaultInstance.initFields();
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet. Once stored, the value is reused and never
     * recomputed.
     */
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private int upgradeExperience_;
    private int experience_;
    private int level_;
    /**
     * Each text field holds either a String or a ByteString. The getter and the bytes getter
     * switch the stored form on demand.
     */
    private Object creatorImg_;
    private Object managerImg_;
    private Object label_;
    private int memberCapacity_;
    private Object announcement_;
    private int createTime_;
    private LZModelsPtlbuf.photo cover_;
    private int members_;
    private long creator_;
    private long id_;
    private final ByteString unknownFields;

    private void initFields() {
      id_ = 0L;
      title_ = "";
      creator_ = 0L;
      members_ = 0;
      cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
      createTime_ = 0;
      announcement_ = "";
      memberCapacity_ = 0;
      label_ = "";
      vest_ = "";
      vestImg_ = "";
      managerImg_ = "";
      creatorImg_ = "";
      level_ = 0;
      experience_ = 0;
      upgradeExperience_ = 0;
    }

    public static final int ANNOUNCEMENT_FIELD_NUMBER = 7;

    public static final int COVER_FIELD_NUMBER = 5;

    public static final int CREATETIME_FIELD_NUMBER = 6;

    public static final int CREATORIMG_FIELD_NUMBER = 13;

    public static final int CREATOR_FIELD_NUMBER = 3;

    public static final int EXPERIENCE_FIELD_NUMBER = 15;

    public static final int ID_FIELD_NUMBER = 1;

    public static final int LABEL_FIELD_NUMBER = 9;

    public static final int LEVEL_FIELD_NUMBER = 14;

    public static final int MANAGERIMG_FIELD_NUMBER = 12;

    public static final int MEMBERCAPACITY_FIELD_NUMBER = 8;

    public static final int MEMBERS_FIELD_NUMBER = 4;

    public static final int TITLE_FIELD_NUMBER = 2;

    public static final int UPGRADEEXPERIENCE_FIELD_NUMBER = 16;

    private Object vestImg_;

    public static final int VESTIMG_FIELD_NUMBER = 11;

    private Object vest_;

    public static final int VEST_FIELD_NUMBER = 10;

    private static final long serialVersionUID = 0L;

    /**
     * Returns the stored String directly. If a ByteString is stored, the getter converts it and
     * keeps the String only when the check on `bs` passes. Otherwise later calls convert it again.
     */
    @Override
    public String getAnnouncement() {
      Object ref = announcement_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.M();
          if (bs.t()) {
            announcement_ = s;
          }
        return s;
      }
    }

    /**
     * Converts a stored String once and stores the resulting ByteString, so repeated calls and
     * serialization reuse the same instance.
     */
    @Override
    public ByteString
        getAnnouncementBytes() {
      Object ref = announcement_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.l((String) ref);
        announcement_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static Builder newBuilder() { return Builder.create(); }

    public static qun parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static qun parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public String getCreatorImg() {
      Object ref = creatorImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.M();
          if (bs.t()) {
            creatorImg_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getCreatorImgBytes() {
      Object ref = creatorImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.l((String) ref);
        creatorImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getLabel() {
      Object ref = label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.M();
          if (bs.t()) {
            label_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getLabelBytes() {
      Object ref = label_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.l((String) ref);
        label_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getManagerImg() {
      Object ref = managerImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.M();
          if (bs.t()) {
            managerImg_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getManagerImgBytes() {
      Object ref = managerImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.l((String) ref);
        managerImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Counts only fields whose presence bit is set, then adds the retained unknown-field bytes as
     * they are. The result is cached in `memoizedSerializedSize`, so the fields must not change
     * after the first call.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Bit 0x00000001 marks `id` (field 1). Each later test moves one bit up in field-number
      // order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .x(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .h(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .x(3, creator_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .v(4, members_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .D(5, cover_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .v(6, createTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .h(7, getAnnouncementBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .v(8, memberCapacity_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .h(9, getLabelBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .h(10, getVestBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .h(11, getVestImgBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .h(12, getManagerImgBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .h(13, getCreatorImgBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .v(14, level_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .v(15, experience_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .v(16, upgradeExperience_);
      }
      // Unknown fields read during parsing are counted so that they are written back out
      // unchanged.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.M();
          if (bs.t()) {
            title_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.l((String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object title_;

    @Override
    public String getVest() {
      Object ref = vest_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.M();
          if (bs.t()) {
            vest_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getVestBytes() {
      Object ref = vest_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.l((String) ref);
        vest_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
  }

  public interface qunWithRoleOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasQun();

    qun getQun();

    boolean hasRole();

    int getRole();
  }

  /**
   * Wraps one `qun` (field 1) and an int `role` (field 2). Presence bit 0x1 marks the `qun` and
   * 0x2 marks the role.
   */
  public static final class qunWithRole extends
      GeneratedMessageLite implements
      qunWithRoleOrBuilder {
    // Use qunWithRole.newBuilder() to construct.
    public static Parser<qunWithRole> PARSER = new AbstractParser<qunWithRole>() {
      @Override
      public qunWithRole parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new qunWithRole(input, extensionRegistry);
      }
    };

    private static final qunWithRole defaultInstance;

    static {
      defaultInstance = new qunWithRole(true);
      defaultInstance.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;

    private void initFields() {
      qun_ = qun.getDefaultInstance();
      role_ = 0;
    }

    /**
     * Parsing constructor. It reads tags until tag 0 or until `parseUnknownField` returns false.
     * Unrecognised tags are copied into a separate buffer so they survive a round trip.
     */
    private qunWithRole(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.y();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.e0(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          // A tag is the field number shifted left by 3, combined with the wire type. 10 = (1 <<
          // 3) | 2 is the length-delimited field 1, and 16 = (2 << 3) | 0 is the varint field 2.
          int tag = input.X();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If field 1 appears more than once, each later occurrence is merged into the earlier
            // value instead of replacing it.
            case 10: {
              qun.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = qun_.toBuilder();
              }
              qun_ = input.F(qun.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(qun_);
                qun_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              role_ = input.D();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so that callers such as
        // `Builder.mergeFrom` can still use what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // `unknownFields` is final, so it has to be assigned even when parsing fails. That is why
        // this runs in `finally` and ignores a failure while flushing.
        try {
          unknownFieldsCodedOutput.c0();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.f();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Built messages take their unknown fields from the builder.
     */
    private qunWithRole(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.r();
    }

    public static final int ROLE_FIELD_NUMBER = 2;
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return Builder.create(); }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static Builder newBuilder(qunWithRole prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public static qunWithRole parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static qunWithRole parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static qunWithRole parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qunWithRole parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qunWithRole parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qunWithRole parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qunWithRole parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qunWithRole parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static qunWithRole parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qunWithRole parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static qunWithRole getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public qunWithRole getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<qunWithRole> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
    private int bitField0_;

    public static final int QUN_FIELD_NUMBER = 1;
    private qun qun_;
    private int role_;

    /**
     * Used only to create `defaultInstance`. It sets no field values itself.
     */
    private qunWithRole(boolean noInit) {
      this.unknownFields = ByteString.d;
    }

    @Override
    public boolean hasQun() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasRole() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getRole() {
      return role_;
    }

    /**
     * This message has no required fields, so the cached result only ever becomes 1 and the method
     * always returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calls `getSerializedSize` first so the size cache is filled before any bytes are written.
     * Fields are then written in ascending field-number order, with unknown fields last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.M0(1, qun_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.I0(2, role_);
      }
      output.R0(unknownFields);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .D(1, qun_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .v(2, role_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization is handed to the superclass replacement object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public qun getQun() {
      return qun_;
    }

    /**
     * Mutable builder using the same presence-bit layout as the message: 0x1 for the `qun` and 0x2
     * for the role. The `qun` value is held in `group`.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        qunWithRoleOrBuilder {
      private int bitField0_;
      private int role_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      public Builder clearRole() {
        bitField0_ = (bitField0_ & ~0x00000002);
        role_ = 0;
        return this;
      }

      @Override
      public Builder clone() {
        // The copy goes through `buildPartial`, so it carries the current values and presence
        // bits.
        return create().mergeFrom(buildPartial());
      }

      /**
       * If parsing fails, whatever was read before the error is still merged into this builder in
       * `finally`. The exception is then rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        qunWithRole parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (qunWithRole) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private static Builder create() {
        return new Builder();
      }

      private void maybeForceBuilderInitialization() {
      }

      @Override
      public Builder mergeFrom(qunWithRole other) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == qunWithRole.getDefaultInstance()) return this;
        // Only fields marked present on `other` are merged. Unset fields on `other` never
        // overwrite values in this builder.
        if (other.hasQun()) {
          mergeGroup(other.getQun());
        }
        if (other.hasRole()) {
          setRole(other.getRole());
        }
        this.u(this.r().e(other.unknownFields));
        return this;
      }

      /**
       * Resets both values and both presence bits.
       */
      @Override
      public Builder clear() {
        super.clear();
        group = qun.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        role_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clearGroup() {
        group = qun.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public qunWithRole getDefaultInstanceForType() {
        return qunWithRole.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges field by field only when a non-default `qun` is already present. Otherwise `value`
       * is stored as it is. In both cases the field is then marked present.
       */
      public Builder mergeGroup(qun value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            group != qun.getDefaultInstance()) {
          group =
            qun.newBuilder(group).mergeFrom(value).buildPartial();
        } else {
          group = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      private qun group = qun.getDefaultInstance();

      public Builder setGroup(
          qun.Builder value) {
        group = value.build();
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Null is rejected here, so `group` never holds null.
       */
      public Builder setGroup(qun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        group = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Since `isInitialized` always returns true for this message, the check here never throws.
       */
      @Override
      public qunWithRole build() {
        qunWithRole result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.n(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bits are set, so absent fields keep their default
       * values in the result. Only the presence bits decide what `has*` reports and what gets
       * serialized.
       */
      @Override
      public qunWithRole buildPartial() {
        qunWithRole result = new qunWithRole(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.qun_ = group;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.role_ = role_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Marks the role as present even when `value` is 0. It is then serialized explicitly.
       */
      public Builder setRole(int value) {
        bitField0_ |= 0x00000002;
        role_ = value;

        return this;
      }

      @Override
      public qun getQun() {
        return group;
      }

      @Override
      public int getRole() {
        return role_;
      }

      @Override
      public boolean hasQun() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public boolean hasRole() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
    }
  }
}

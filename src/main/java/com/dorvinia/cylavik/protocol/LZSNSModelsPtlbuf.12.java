package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message types and their builders for this protocol file. Every field of qun is optional and
 * tracked by a has-bit.
 */
public final class LZSNSModelsPtlbuf {
  /**
   * Read-only view shared by qun and qun.Builder. Code that only reads fields can accept either
   * one.
   */
  public interface qunOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasId();
    long getId();
    
    boolean hasTitle();
    String getTitle();
    ByteString getTitleBytes();
    
    boolean hasCreator();
    long getCreator();
    
    boolean hasMembers();
    int getMembers();
    
    boolean hasCover();
    LZModelsPtlbuf.photo getCover();
    
    boolean hasCreateTime();
    int getCreateTime();
    
    boolean hasAnnouncement();
    String getAnnouncement();
    ByteString getAnnouncementBytes();
    
    boolean hasMemberCapacity();
    int getMemberCapacity();
    
    boolean hasLabel();
    String getLabel();
    ByteString getLabelBytes();
    
    boolean hasVest();
    String getVest();
    ByteString getVestBytes();
    
    boolean hasVestImg();
    String getVestImg();
    ByteString getVestImgBytes();
    
    boolean hasManagerImg();
    String getManagerImg();
    ByteString getManagerImgBytes();
    
    boolean hasCreatorImg();
    String getCreatorImg();
    ByteString getCreatorImgBytes();
    
    boolean hasLevel();
    int getLevel();
    
    boolean hasExperience();
    int getExperience();
    
    boolean hasUpgradeExperience();
    int getUpgradeExperience();
  }
  /**
   * Immutable once built. Create one with Builder or PARSER, and check hasX() before treating a
   * returned default as real data.
   */
  public static final class qun extends
      GeneratedMessageLite implements
      qunOrBuilder {
    /**
     * Every parse creates a new qun from the stream. parsePartialFrom does not check
     * initialization, which makes no difference here because there are no required fields.
     */
    public static Parser<qun> PARSER = new AbstractParser<qun>() {
      @Override
      public qun parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new qun(stream, extensionRegistry);
      }
    };
    
    /**
     * One bit per optional field, with the same layout as the builder's bitField0_. It separates a
     * field that was never set from one set to its default value.
     */
    private int bitField0_;
    private int upgradeExperience_;
    private int experience_;
    private int level_;
    private Object creatorImg_;
    private Object managerImg_;
    private Object vestImg_;
    private Object vest_;
    private Object label_;
    private int memberCapacity_;
    private Object announcement_;
    private int createTime_;
    private LZModelsPtlbuf.photo cover_;
    private int members_;
    private long creator_;
    private Object title_;
    private long id_;
    /**
     * Bytes of fields this message does not declare are kept so they can be passed on through
     * mergeFrom.
     */
    private final ByteString unknownFields;
    
    /**
     * Mutable builder for qun and not synchronized. String getters may change the stored
     * representation, so even read-only use modifies the builder.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          qun, Builder> implements
        qunOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every value and clears its has-bit. The masks run from 0x00000001 (id) to
       * 0x00008000 (upgradeExperience), 16 fields in one int. A new field would need bit
       * 0x00010000 here, in buildPartial and in its accessors.
       */
      @Override
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        creator_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        members_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        createTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        announcement_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        memberCapacity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        vest_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        vestImg_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        managerImg_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        creatorImg_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        experience_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        upgradeExperience_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      
      @Override
      public Builder clone() {
        // The copy goes through an immutable snapshot, so the clone and this builder share string
        // and cover objects but no mutable state.
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public qun getDefaultInstanceForType() {
        return qun.getDefaultInstance();
      }
      
      /**
       * Same as buildPartial() here, since isInitialized() is always true.
       */
      @Override
      public qun build() {
        qun result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Values are copied whether or not their bit is set, and each bit keeps the same position in
       * the message. An unset field therefore carries the builder's default, and hasX() in the
       * result matches hasX() here. String and cover objects are shared with the result, not
       * copied, and the builder stays usable afterwards.
       */
      @Override
      public qun buildPartial() {
        qun result = new qun(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.creator_ = creator_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.members_ = members_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cover_ = cover_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.createTime_ = createTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.announcement_ = announcement_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.memberCapacity_ = memberCapacity_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.label_ = label_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.vest_ = vest_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.vestImg_ = vestImg_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.managerImg_ = managerImg_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.creatorImg_ = creatorImg_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.experience_ = experience_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.upgradeExperience_ = upgradeExperience_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      @Override
      public Builder mergeFrom(qun other) {
        // Merging the shared default instance is a no-op. Any other message is merged field by
        // field, and only fields whose has-bit is set overwrite this builder.
        if (other == qun.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        // The raw String-or-ByteString object is copied directly, so merging does not force a
        // UTF-8 conversion.
        if (other.hasTitle()) {
          bitField0_ |= 0x00000002;
          title_ = other.title_;
        }
        if (other.hasCreator()) {
          setCreator(other.getCreator());
        }
        if (other.hasMembers()) {
          setMembers(other.getMembers());
        }
        if (other.hasCover()) {
          mergeCover(other.getCover());
        }
        if (other.hasCreateTime()) {
          setCreateTime(other.getCreateTime());
        }
        if (other.hasAnnouncement()) {
          bitField0_ |= 0x00000040;
          announcement_ = other.announcement_;
        }
        if (other.hasMemberCapacity()) {
          setMemberCapacity(other.getMemberCapacity());
        }
        if (other.hasLabel()) {
          bitField0_ |= 0x00000100;
          label_ = other.label_;
        }
        if (other.hasVest()) {
          bitField0_ |= 0x00000200;
          vest_ = other.vest_;
        }
        if (other.hasVestImg()) {
          bitField0_ |= 0x00000400;
          vestImg_ = other.vestImg_;
        }
        if (other.hasManagerImg()) {
          bitField0_ |= 0x00000800;
          managerImg_ = other.managerImg_;
        }
        if (other.hasCreatorImg()) {
          bitField0_ |= 0x00001000;
          creatorImg_ = other.creatorImg_;
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasExperience()) {
          setExperience(other.getExperience());
        }
        if (other.hasUpgradeExperience()) {
          setUpgradeExperience(other.getUpgradeExperience());
        }
        // Unknown fields from both messages are kept, with this builder's bytes first and the
        // other's appended.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      /**
       * The message has no required fields, so this is always true and build() never throws the
       * uninitialized-message exception.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }
      
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        qun parsedMessage = null;
        try {
          // Parsing goes into a separate message and is then merged field by field, so a repeated
          // field number in the stream overwrites scalars and merges cover, as in mergeFrom(qun).
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was read before the failure
          parsedMessage = (qun) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Reached on success and on InvalidProtocolBufferException, so the fields read before a
          // parse error are merged into this builder even though the exception still reaches the
          // caller. parsedMessage stays null when the failure carries no unfinished message, and
          // nothing is merged then.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      /**
       * Has-bits for the builder: bit n is set by setX/mergeX and cleared by clearX and clear().
       */
      private int bitField0_;
      
      private long id_ ;
      /**
       * A getter returns 0 when the field is unset. Use hasId() to tell absent from an explicit 0.
       */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getId() {
        return id_;
      }
      /**
       * No range check: any long is accepted, including negative values and 0. After this call
       * hasId() is true even for 0.
       */
      public Builder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        return this;
      }
      
      private Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * The field holds either a String or a ByteString. Bytes are decoded on every call, but the
       * decoded String replaces them only when they are valid UTF-8. Invalid bytes stay as they
       * are, so getTitleBytes still returns the exact bytes received, while this getter returns
       * the lossy decoded text.
       */
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes the String once and stores the ByteString in its place, so later byte reads are
       * cheap. A later getTitle call decodes it again.
       */
      public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          title_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Null is rejected before the has-bit is touched, so a failed call leaves the builder
       * unchanged.
       */
      public Builder setTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        title_ = value;
        
        return this;
      }
      /**
       * The bytes are stored without a UTF-8 check. Invalid content shows up only when getTitle
       * decodes it.
       */
      public Builder setTitleBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        title_ = value;
        
        return this;
      }
      /**
       * Resets to the default instance's value instead of a literal, so the cleared state matches
       * a message that never had the field.
       */
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = getDefaultInstance().getTitle();
        return this;
      }
      
      private long creator_ ;
      public boolean hasCreator() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getCreator() {
        return creator_;
      }
      public Builder setCreator(long value) {
        bitField0_ |= 0x00000004;
        creator_ = value;
        
        return this;
      }
      public Builder clearCreator() {
        bitField0_ = (bitField0_ & ~0x00000004);
        creator_ = 0L;
        return this;
      }
      
      private int members_ ;
      public boolean hasMembers() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMembers() {
        return members_;
      }
      /**
       * Members and memberCapacity are independent fields, and nothing here checks one against the
       * other or rejects negative values.
       */
      public Builder setMembers(int value) {
        bitField0_ |= 0x00000008;
        members_ = value;
        
        return this;
      }
      public Builder clearMembers() {
        bitField0_ = (bitField0_ & ~0x00000008);
        members_ = 0;
        return this;
      }
      
      private LZModelsPtlbuf.photo cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
      public boolean hasCover() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public LZModelsPtlbuf.photo getCover() {
        return cover_;
      }
      /**
       * Null is rejected before anything is assigned. The photo is stored by reference, not
       * copied.
       */
      public Builder setCover(LZModelsPtlbuf.photo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  cover_ = value;
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * build() on the given builder runs first, so if it throws, cover and its bit are left
       * unchanged.
       */
      public Builder setCover(
          LZModelsPtlbuf.photo.Builder builderForValue) {
        cover_ = builderForValue.build();
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges field by field only when cover is already set to something other than the default
       * instance. Otherwise the given value replaces it outright. Either way the bit is set, so
       * merging a default photo still makes hasCover() true.
       */
      public Builder mergeCover(LZModelsPtlbuf.photo value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            cover_ != LZModelsPtlbuf.photo.getDefaultInstance()) {
          cover_ =
            LZModelsPtlbuf.photo.newBuilder(cover_).mergeFrom(value).buildPartial();
        } else {
          cover_ = value;
        }
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Goes back to the shared default photo, which mergeCover treats the same as unset.
       */
      public Builder clearCover() {
        cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      private int createTime_ ;
      public boolean hasCreateTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCreateTime() {
        return createTime_;
      }
      public Builder setCreateTime(int value) {
        bitField0_ |= 0x00000020;
        createTime_ = value;
        
        return this;
      }
      public Builder clearCreateTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        createTime_ = 0;
        return this;
      }
      
      private Object announcement_ = "";
      public boolean hasAnnouncement() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getAnnouncement() {
        Object ref = announcement_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            announcement_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getAnnouncementBytes() {
        Object ref = announcement_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          announcement_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      public Builder setAnnouncement(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        announcement_ = value;
        
        return this;
      }
      public Builder setAnnouncementBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        announcement_ = value;
        
        return this;
      }
      public Builder clearAnnouncement() {
        bitField0_ = (bitField0_ & ~0x00000040);
        announcement_ = getDefaultInstance().getAnnouncement();
        return this;
      }
      
      private int memberCapacity_ ;
      public boolean hasMemberCapacity() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getMemberCapacity() {
        return memberCapacity_;
      }
      public Builder setMemberCapacity(int value) {
        bitField0_ |= 0x00000080;
        memberCapacity_ = value;
        
        return this;
      }
      public Builder clearMemberCapacity() {
        bitField0_ = (bitField0_ & ~0x00000080);
        memberCapacity_ = 0;
        return this;
      }
      
      private Object label_ = "";
      public boolean hasLabel() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getLabel() {
        Object ref = label_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            label_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          label_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      public Builder setLabel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        label_ = value;
        
        return this;
      }
      public Builder setLabelBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        label_ = value;
        
        return this;
      }
      public Builder clearLabel() {
        bitField0_ = (bitField0_ & ~0x00000100);
        label_ = getDefaultInstance().getLabel();
        return this;
      }
      
      private Object vest_ = "";
      public boolean hasVest() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getVest() {
        Object ref = vest_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            vest_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getVestBytes() {
        Object ref = vest_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          vest_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      public Builder setVest(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        vest_ = value;
        
        return this;
      }
      public Builder setVestBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        vest_ = value;
        
        return this;
      }
      public Builder clearVest() {
        bitField0_ = (bitField0_ & ~0x00000200);
        vest_ = getDefaultInstance().getVest();
        return this;
      }
      
      private Object vestImg_ = "";
      public boolean hasVestImg() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getVestImg() {
        Object ref = vestImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            vestImg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getVestImgBytes() {
        Object ref = vestImg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          vestImg_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      public Builder setVestImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        vestImg_ = value;
        
        return this;
      }
      public Builder setVestImgBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        vestImg_ = value;
        
        return this;
      }
      public Builder clearVestImg() {
        bitField0_ = (bitField0_ & ~0x00000400);
        vestImg_ = getDefaultInstance().getVestImg();
        return this;
      }
      
      private Object managerImg_ = "";
      public boolean hasManagerImg() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getManagerImg() {
        Object ref = managerImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            managerImg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getManagerImgBytes() {
        Object ref = managerImg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          managerImg_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      public Builder setManagerImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        managerImg_ = value;
        
        return this;
      }
      public Builder setManagerImgBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        managerImg_ = value;
        
        return this;
      }
      public Builder clearManagerImg() {
        bitField0_ = (bitField0_ & ~0x00000800);
        managerImg_ = getDefaultInstance().getManagerImg();
        return this;
      }
      
      private Object creatorImg_ = "";
      public boolean hasCreatorImg() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getCreatorImg() {
        Object ref = creatorImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            creatorImg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getCreatorImgBytes() {
        Object ref = creatorImg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          creatorImg_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      public Builder setCreatorImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        creatorImg_ = value;
        
        return this;
      }
      public Builder setCreatorImgBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        creatorImg_ = value;
        
        return this;
      }
      public Builder clearCreatorImg() {
        bitField0_ = (bitField0_ & ~0x00001000);
        creatorImg_ = getDefaultInstance().getCreatorImg();
        return this;
      }
      
      private int level_ ;
      public boolean hasLevel() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public int getLevel() {
        return level_;
      }
      public Builder setLevel(int value) {
        bitField0_ |= 0x00002000;
        level_ = value;
        
        return this;
      }
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00002000);
        level_ = 0;
        return this;
      }
      
      private int experience_ ;
      public boolean hasExperience() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getExperience() {
        return experience_;
      }
      public Builder setExperience(int value) {
        bitField0_ |= 0x00004000;
        experience_ = value;
        
        return this;
      }
      public Builder clearExperience() {
        bitField0_ = (bitField0_ & ~0x00004000);
        experience_ = 0;
        return this;
      }
      
      private int upgradeExperience_ ;
      public boolean hasUpgradeExperience() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public int getUpgradeExperience() {
        return upgradeExperience_;
      }
      /**
       * Experience, level and upgradeExperience are stored as given. No relation between them is
       * computed or enforced in this class.
       */
      public Builder setUpgradeExperience(int value) {
        bitField0_ |= 0x00008000;
        upgradeExperience_ = value;
        
        return this;
      }
      public Builder clearUpgradeExperience() {
        bitField0_ = (bitField0_ & ~0x00008000);
        upgradeExperience_ = 0;
        return this;
      }
    }
  }
}

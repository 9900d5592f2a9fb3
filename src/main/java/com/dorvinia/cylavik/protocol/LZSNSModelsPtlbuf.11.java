package com.dorvinia.cylavik.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Message type for a group chat. Every field is optional, and presence is tracked in bitField0_
 * rather than by comparing against default values.
 */
public final class LZSNSModelsPtlbuf {
  public static final class qun extends
      GeneratedMessageLite implements
      qunOrBuilder {
    // Use qun.newBuilder() to construct.
    private qun(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It sets unknownFields to empty and parses nothing.
     */
    private qun(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    
    private static final qun defaultInstance;
    public static qun getDefaultInstance() {
      return defaultInstance;
    }
    
    @Override
    public qun getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    /**
     * Parses one message from the stream. Each tag is (field number << 3) | wire type. For
     * example, 8 = 1<<3|0 is id, 18 = 2<<3|2 is title, and 128 = 16<<3|0 is upgradeExperience.
     */
    private qun(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fields start from their defaults, so any tag that never appears leaves its default value
      // and a clear presence bit.
      initFields();
      // Tags this class does not recognise are copied into this buffer, so writeTo can emit them
      // again unchanged.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
              done = true;
              break;
            // Where this label sits in the switch does not affect matching. parseUnknownField
            // returns false on an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.E();
              break;
            }
            case 18: {
              // String fields keep the raw bytes here. UTF-8 decoding is deferred until a String
              // getter asks for it.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              title_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              creator_ = input.E();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              members_ = input.D();
              break;
            }
            case 42: {
              LZModelsPtlbuf.photo.Builder subBuilder = null;
              // If cover already appeared earlier in the same input, the new occurrence is merged
              // into the old one rather than replacing it. This is the protobuf rule for repeated
              // embedded messages; scalar fields simply take the last value.
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = cover_.toBuilder();
              }
              cover_ = input.readMessage(LZModelsPtlbuf.photo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(cover_);
                cover_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after a successful read, so a failed nested read
              // leaves hasCover() as it was.
              bitField0_ |= 0x00000010;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              createTime_ = input.D();
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              announcement_ = bs;
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              memberCapacity_ = input.D();
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              label_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              vest_ = bs;
              break;
            }
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              vestImg_ = bs;
              break;
            }
            case 98: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              managerImg_ = bs;
              break;
            }
            case 106: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              creatorImg_ = bs;
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              level_ = input.D();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              experience_ = input.D();
              break;
            }
            case 128: {
              bitField0_ |= 0x00008000;
              upgradeExperience_ = input.D();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly parsed message so callers can inspect the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rethrown as a protocol error with the same partial message
        // attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // A flush failure is ignored, so whatever bytes were captured still become
          // unknownFields.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Assigned even when parsing throws, so the unfinished message carries the unknown
          // fields seen so far.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<qun> PARSER =
        new com.google.protobuf.AbstractParser<qun>() {
      @Override
      public qun parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new qun(input, extensionRegistry);
      }
    };
    
    @Override
    public Parser<qun> getParserForType() {
      return PARSER;
    }
    
    /**
     * Bit n-1 marks field n as present. For example, 0x00000001 is id, 0x00000010 is cover, and
     * 0x00008000 is upgradeExperience (field 16).
     */
    private int bitField0_;
    // optional int64 id = 1;
    private long id_;
    /**
     * 可选 int64 id = 1;
     *
     * <pre>
     *群聊id
     * </pre>
     */
    @Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 可选 int64 id = 1;
     *
     * <pre>
     *群聊id
     * </pre>
     */
    @Override
    public long getId() {
      return id_;
    }
    
    // optional string title = 2;
    private Object title_;
    /**
     * 可选 string title = 2;
     *
     * <pre>
     *群聊名称
     * </pre>
     */
    @Override
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    // optional int64 creator = 3;
    private long creator_;
    /**
     * 可选 int64 creator = 3;
     *
     * <pre>
     *创建者
     * </pre>
     */
    @Override
    public boolean hasCreator() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * 可选 int64 creator = 3;
     *
     * <pre>
     *创建者
     * </pre>
     */
    @Override
    public long getCreator() {
      return creator_;
    }
    
    // optional int32 members = 4;
    private int members_;
    /**
     * 可选 int32 members = 4;
     *
     * <pre>
     *成员数
     * </pre>
     */
    @Override
    public boolean hasMembers() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * 可选 int32 members = 4;
     *
     * <pre>
     *成员数
     * </pre>
     */
    @Override
    public int getMembers() {
      return members_;
    }
    
    // optional .photo cover = 5;
    private LZModelsPtlbuf.photo cover_;
    /**
     * 可选 .photo cover = 5;
     *
     * <pre>
     *群聊封面
     * </pre>
     */
    @Override
    public boolean hasCover() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * 可选 .photo cover = 5;
     *
     * <pre>
     *群聊封面
     * </pre>
     */
    @Override
    public LZModelsPtlbuf.photo getCover() {
      return cover_;
    }
    
    // optional int32 createTime = 6;
    private int createTime_;
    /**
     * 可选 int32 createTime = 6;
     *
     * <pre>
     *创建时间
     * </pre>
     */
    @Override
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * 可选 int32 createTime = 6;
     *
     * <pre>
     *创建时间
     * </pre>
     */
    @Override
    public int getCreateTime() {
      return createTime_;
    }
    
    // optional string announcement = 7;
    private Object announcement_;
    /**
     * 可选 string announcement = 7;
     *
     * <pre>
     *群公告
     * </pre>
     */
    @Override
    public boolean hasAnnouncement() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    // optional int32 memberCapacity = 8;
    private int memberCapacity_;
    /**
     * 可选 int32 memberCapacity = 8;
     *
     * <pre>
     *成员人数上限
     * </pre>
     */
    @Override
    public boolean hasMemberCapacity() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * 可选 int32 memberCapacity = 8;
     *
     * <pre>
     *成员人数上限
     * </pre>
     */
    @Override
    public int getMemberCapacity() {
      return memberCapacity_;
    }
    
    // optional string label = 9;
    private Object label_;
    /**
     * 可选 string label = 9;
     */
    @Override
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    
    // optional string vest = 10;
    private Object vest_;
    /**
     * 可选 string vest = 10;
     */
    @Override
    public boolean hasVest() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    
    // optional string vestImg = 11;
    private Object vestImg_;
    /**
     * 可选 string vestImg = 11;
     */
    @Override
    public boolean hasVestImg() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * 可选 string vestImg = 11;
     */
    @Override
    public String getVestImg() {
      // Holds either a String or a ByteString. The decoded String is cached only when the bytes
      // are valid UTF-8, so invalid input is decoded again on each call and its original bytes are
      // kept for serialization.
      Object ref = vestImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          vestImg_ = s;
        }
        return s;
      }
    }
    /**
     * 可选 string vestImg = 11;
     */
    @Override
    public ByteString
        getVestImgBytes() {
      Object ref = vestImg_;
      if (ref instanceof String) {
        // The encoded form replaces the cached String, so later writes reuse these bytes instead
        // of re-encoding.
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        vestImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string managerImg = 12;
    private Object managerImg_;
    /**
     * 可选 string managerImg = 12;
     */
    @Override
    public boolean hasManagerImg() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    
    // optional string creatorImg = 13;
    private Object creatorImg_;
    /**
     * 可选 string creatorImg = 13;
     */
    @Override
    public boolean hasCreatorImg() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    
    // optional int32 level = 14;
    private int level_;
    /**
     * 可选 int32 level = 14;
     *
     * <pre>
     *群等级
     * </pre>
     */
    @Override
    public boolean hasLevel() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * 可选 int32 level = 14;
     *
     * <pre>
     *群等级
     * </pre>
     */
    @Override
    public int getLevel() {
      return level_;
    }
    
    // optional int32 experience = 15;
    private int experience_;
    /**
     * 可选 int32 experience = 15;
     *
     * <pre>
     *群经验值
     * </pre>
     */
    @Override
    public boolean hasExperience() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * 可选 int32 experience = 15;
     *
     * <pre>
     *群经验值
     * </pre>
     */
    @Override
    public int getExperience() {
      return experience_;
    }
    
    // optional int32 upgradeExperience = 16;
    private int upgradeExperience_;
    /**
     * 可选 int32 upgradeExperience = 16;
     *
     * <pre>
     *下一级群等级所需要的经验值
     * </pre>
     */
    @Override
    public boolean hasUpgradeExperience() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * 可选 int32 upgradeExperience = 16;
     *
     * <pre>
     *下一级群等级所需要的经验值
     * </pre>
     */
    @Override
    public int getUpgradeExperience() {
      return upgradeExperience_;
    }
    
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // The memo is only ever set to 1 because no field here is required. Any message, including
      // an empty one, is initialized.
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Sizes are computed before anything is written, because cover is written with a length
      // prefix.
      getSerializedSize();
      // Fields are written in ascending field-number order, and only when their presence bit is
      // set. An unset field writes nothing, even if its value is nonzero.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.K0(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.K0(3, creator_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.I0(4, members_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, cover_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.I0(6, createTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getAnnouncementBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.I0(8, memberCapacity_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getLabelBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getVestBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getVestImgBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getManagerImgBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getCreatorImgBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.I0(14, level_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.I0(15, experience_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.I0(16, upgradeExperience_);
      }
      // Unknown fields are written last and verbatim, so data from newer senders round-trips
      // through this class.
      output.writeRawBytes(unknownFields);
    }
    
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * All parseFrom variants delegate to PARSER. Malformed input raises
     * InvalidProtocolBufferException rather than returning null.
     */
    public static qun parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qun parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qun parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qun parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qun parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static qun parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Reads a length prefix first, then exactly that many bytes as one message.
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static qun parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qun parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static com.dorvinia.cylavik.protocol.Builder newBuilder(qun prototype) {
      // The new builder starts as a copy of the prototype's set fields.
      return qun.newBuilder().mergeFrom(prototype);
    }
    @Override
    public com.dorvinia.cylavik.protocol.Builder newBuilderForType() { return newBuilder(); }
    @Override
    public com.dorvinia.cylavik.protocol.Builder toBuilder() { return newBuilder(this); }
    
    static {
      // Built with the no-parse constructor. No presence bits are set and unknownFields is empty.
      defaultInstance = new qun(true);
    }
  }
  
}

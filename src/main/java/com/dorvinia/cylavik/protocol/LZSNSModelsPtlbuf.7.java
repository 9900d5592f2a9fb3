package com.dorvinia.cylavik.protocol;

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

public final class LZSNSModelsPtlbuf {
  /**
   * Immutable message with three optional fields; each getter returns a default when its has-bit
   * is clear.
   */
  public static final class userBadgeForQun extends
      GeneratedMessageLite implements
      userBadgeForQunOrBuilder {
    // Use userBadgeForQun.newBuilder() to construct.
    private userBadgeForQun(GeneratedMessageLite.Builder builder) {
      super(builder);
      // The built message takes the builder's unknown fields so they are written out again with
      // the known ones.
      this.unknownFields = builder.getUnknownFields();
    }
    private userBadgeForQun(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    
    private static final userBadgeForQun defaultInstance;
    public static userBadgeForQun getDefaultInstance() {
      return defaultInstance;
    }
    
    public userBadgeForQun getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    private userBadgeForQun(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set before reading so that fields absent from the input read as "" and 0.
      initFields();
      ByteString.Output unknownFieldsCodedOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput2 =
          CodedOutputStream.newInstance(
              unknownFieldsCodedOutput);
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as (field << 3) | type, so 10 = 1<<3|2
          // is badgeUrl as length-delimited bytes, 21 = 2<<3|5 is aspect as a fixed 32-bit float,
          // and 26 = 3<<3|2 is text as bytes.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is exhausted, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Java matches case labels by value, so placing default before the numbered cases does
            // not change which branch runs.
            default: {
              // Unrecognised fields are copied verbatim into the unknown-field buffer so they
              // survive a re-serialize; a false return means an end-group tag was read and parsing
              // of this message stops.
              if (!parseUnknownField(input, unknownFieldsCodedOutput2,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              // A field repeated on the wire simply overwrites the earlier value, so the last
              // occurrence wins.
              bitField0_ |= 0x00000001;
              badgeUrl_ = bs;
              break;
            }
            case 21: {
              bitField0_ |= 0x00000002;
              aspect_ = input.readFloat();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              text_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so a caller can still merge
        // whatever fields were read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure, so unknownFields is always assigned and a partial
        // message stays usable.
        try {
          unknownFieldsCodedOutput2.flush();
        } catch (IOException e) {
          // Should not happen
        } finally {
          this.unknownFields = unknownFieldsCodedOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<userBadgeForQun> PARSER =
        new AbstractParser<userBadgeForQun>() {
    @Override
    public userBadgeForQun parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new userBadgeForQun(input, extensionRegistry);
    }
  };
    
    @Override public Parser<userBadgeForQun> getParserForType() {
      return PARSER;
    }
    
    /**
     * Has-bits use bit 0 for badgeUrl, bit 1 for aspect and bit 2 for text; a field whose bit is
     * clear reads as its default and is skipped when writing.
     */
    private int bitField0_;
    public static final int BADGEURL_FIELD_NUMBER = 1;
    private Object badgeUrl_;
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    public boolean hasBadgeUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    public String getBadgeUrl() {
      Object ref = badgeUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8; otherwise the raw
        // bytes are kept so serializing again reproduces the input exactly instead of replacement
        // characters.
        if (bs.isValidUtf8()) {
          badgeUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    public ByteString
        getBadgeUrlBytes() {
      Object ref = badgeUrl_;
      if (ref instanceof String) {
        // The encoded bytes replace the String in the field, so later size and write calls reuse
        // them instead of encoding again.
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        badgeUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int ASPECT_FIELD_NUMBER = 2;
    private float aspect_;
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    public boolean hasAspect() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    public float getAspect() {
      return aspect_;
    }
    
    public static final int TEXT_FIELD_NUMBER = 3;
    private Object text_;
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    public boolean hasText() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    public String getText() {
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          text_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    public ByteString
        getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    private void initFields() {
      badgeUrl_ = "";
      aspect_ = 0F;
      text_ = "";
    }
    /**
     * The cached validity uses -1 for unknown, 1 for valid and 0 for invalid.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      // This message has no required fields, so it is always valid once checked.
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first fills the memoized value before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getBadgeUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, aspect_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTextBytes());
      }
      // Unknown fields are written last, after the known ones, in the order they were read.
      output.writeRawBytes(unknownFields);
    }
    
    /**
     * The size is cached once, which relies on the message never changing after it is built; -1
     * means not yet computed. For example, a badgeUrl of "ab" alone costs 1 tag byte, 1 length
     * byte and 2 data bytes, 4 in total, and a set aspect adds 5 more.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getBadgeUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFloatSize(2, aspect_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTextBytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The builder starts as a copy of this message, and changing it leaves this instance
     * untouched.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    public static final class Builder extends
        GeneratedMessageLite.Builder<com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun, Builder> implements
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQunOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
    
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
    
      @Override
      public Builder clear() {
        super.clear();
        badgeUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        aspect_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    
      @Override
      public Builder clone() {
        // The copy goes through buildPartial, so it carries the current has-bits and unknown
        // fields without a validity check.
        return create().mergeFrom(buildPartial());
      }
    
      public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun getDefaultInstanceForType() {
        return com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun.getDefaultInstance();
      }
    
      public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun build() {
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(
              result);
        }
        return result;
      }
    
      public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun buildPartial() {
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun result = new com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun(this);
        // Only the has-bits that are set in the builder are carried over, which keeps an
        // explicitly set 0 or "" distinct from an unset field.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; an unset field still holds its
        // default, so nothing stale leaks into the result.
        result.badgeUrl_ = badgeUrl_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.aspect_ = aspect_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.text_ = text_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
    
    
      public Builder mergeFrom(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun other) {
        // Merging the shared default instance cannot change anything, so it returns at once.
        if (other == com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun.getDefaultInstance()) return this;
        if (other.hasBadgeUrl()) {
          bitField0_ |= 0x00000001;
          // The raw field is copied as it stands, String or ByteString, so no conversion happens
          // during a merge.
          badgeUrl_ = other.badgeUrl_;
          
        }
        if (other.hasAspect()) {
          // setAspect also sets the has-bit, so an explicit 0 from the other message is kept as
          // set.
          setAspect(other.getAspect());
        }
        if (other.hasText()) {
          bitField0_ |= 0x00000004;
          text_ = other.text_;
          
        }
        // Unknown fields from both sides are kept, the other message's appended after this
        // builder's.
        this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
    
      public final boolean isInitialized() {
        return true;
      }
    
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the fields read so far are still merged in the finally block before
          // the exception propagates.
          parsedMessage = (com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private Object badgeUrl_ = "";
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public boolean hasBadgeUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public String getBadgeUrl() {
        Object ref = badgeUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            badgeUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public ByteString
          getBadgeUrlBytes() {
        Object ref = badgeUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          badgeUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setBadgeUrl(String value) {
        // Fields cannot hold null, so null is rejected here rather than failing later during
        // serialization.
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
        badgeUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public Builder clearBadgeUrl() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clearing restores the default instance's value and drops the has-bit, so hasBadgeUrl
        // returns false afterwards.
        badgeUrl_ = getDefaultInstance().getBadgeUrl();
        
        return this;
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public Builder setBadgeUrl(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
        badgeUrl_ = value;
        
        return this;
      }
      
      private float aspect_ ;
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public boolean hasAspect() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public float getAspect() {
        return aspect_;
      }
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public Builder setAspect(float value) {
        bitField0_ |= 0x00000002;
        aspect_ = value;
        
        return this;
      }
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public Builder clearAspect() {
        bitField0_ = (bitField0_ & ~0x00000002);
        aspect_ = 0F;
        
        return this;
      }
      
      private Object text_ = "";
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public boolean hasText() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            text_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public ByteString
          getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          text_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      public Builder setText(String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
        text_ = value;
        
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public Builder clearText() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Clearing restores the default instance's value and drops the has-bit, so hasText returns
        // false afterwards.
        text_ = getDefaultInstance().getText();
        
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public Builder setText(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
        text_ = value;
        
        return this;
      }
    }
    
    static {
      // The default instance skips parsing, starts with no has-bits and empty unknown fields, and
      // gets its "" and 0 defaults from initFields.
      defaultInstance = new userBadgeForQun(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read accessors shared by the message and its Builder, so callers can read either one the same
   * way.
   */
  public interface userBadgeForQunOrBuilder extends
      MessageLiteOrBuilder {
    
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    boolean hasBadgeUrl();
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    String getBadgeUrl();
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    ByteString
        getBadgeUrlBytes();
    
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    boolean hasAspect();
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    float getAspect();
    
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    boolean hasText();
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    String getText();
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    ByteString
        getTextBytes();
  }
  
}

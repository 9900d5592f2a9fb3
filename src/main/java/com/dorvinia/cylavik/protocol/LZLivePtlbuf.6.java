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
import java.io.ObjectStreamException;

/**
 * Holds the generated protobuf-lite message types of this file.
 */
public final class LZLivePtlbuf {

  /**
   * Request message with three optional fields: head, operation and pkType. Instances are built
   * through RequestUserSwitchPKBuilder or parsed with PARSER.
   */
  public static final class RequestUserSwitchPK extends
      com.google.protobuf.GeneratedMessageLite
      implements RequestUserSwitchPKOrBuilder {
    // Use RequestUserSwitchPK.newBuilder() to construct.
    private RequestUserSwitchPK(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, which gets empty unknown fields and has its defaults
     * filled in by the static initializer.
     */
    private RequestUserSwitchPK(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final RequestUserSwitchPK defaultInstance;
    public static RequestUserSwitchPK getDefaultInstance() {
      return defaultInstance;
    }

    public RequestUserSwitchPK getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    private RequestUserSwitchPK(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; any other tag is the field number shifted left by
          // 3, OR'd with the wire type.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised fields are kept in unknownFields so that re-serializing preserves
              // them. A false return means an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: field 1 (head), length-delimited. Tag 16 and tag 24 below
            // are fields 2 and 3 as varints: (2 << 3) | 0 and (3 << 3) | 0.
            case 10: {
              LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
              // If head occurs more than once in the input, the later copy is merged into the
              // earlier one rather than replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              operation_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              pkType_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly parsed message is attached so callers such as the builder's mergeFrom can
        // keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so unknownFields is always assigned. A flush error
        // is ignored so that assignment still happens.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<RequestUserSwitchPK> PARSER =
        new AbstractParser<RequestUserSwitchPK>() {
      public RequestUserSwitchPK parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestUserSwitchPK(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestUserSwitchPK> getParserForType() {
      return PARSER;
    }

    /**
     * Has-bits: 0x1 head, 0x2 operation, 0x4 pkType. The getters return 0 or the default head when
     * unset, so only these bits tell an explicit 0 from an absent field.
     */
    private int bitField0_;
    // optional .head head = 1;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }
    
    // optional int32 operation = 2;
    public static final int OPERATION_FIELD_NUMBER = 2;
    private int operation_;
    /**
     * <code>optional int32 operation = 2;</code>
     */
    public boolean hasOperation() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public int getOperation() {
      return operation_;
    }

    // optional int32 pkType = 3;
    public static final int PKTYPE_FIELD_NUMBER = 3;
    private int pkType_;
    /**
     * <code>optional int32 pkType = 3;</code>
     *
     * <pre>
     * PK类型
     * </pre>
     */
    public boolean hasPkType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public int getPkType() {
      return pkType_;
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      operation_ = 0;
      pkType_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field here is required, so once checked this always reports true. -1 means not yet
      // checked, 1 true, 0 false.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, operation_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, pkType_);
      }
      // Unknown fields go out verbatim after the known ones, which are written in field-number
      // order.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The cached size stays valid only because fields do not change
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, operation_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A negative int32 is sign-extended to a 10-byte varint. pkType = 1 costs 2 bytes (tag
        // plus value), while pkType = -1 costs 11.
        size += CodedOutputStream
          .computeInt32Size(3, pkType_);
      }
      // Counted because writeTo appends the unknown bytes raw.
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

    public static RequestUserSwitchPK parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUserSwitchPK parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUserSwitchPK parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUserSwitchPK parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUserSwitchPK parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUserSwitchPK parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can follow one another on one
     * stream.
     */
    public static RequestUserSwitchPK parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static RequestUserSwitchPK parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestUserSwitchPK parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUserSwitchPK parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RequestUserSwitchPKBuilder newBuilder() {
      return RequestUserSwitchPKBuilder.create();
    }
    public RequestUserSwitchPKBuilder newBuilderForType() { return newBuilder(); }
    public static RequestUserSwitchPKBuilder newBuilder(RequestUserSwitchPK prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public RequestUserSwitchPKBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder. It tracks its own has-bits, and build() and buildPartial() copy them into a
     * new message.
     */
    public static final class RequestUserSwitchPKBuilder extends
        GeneratedMessageLite.Builder<RequestUserSwitchPK, RequestUserSwitchPKBuilder>
        implements RequestUserSwitchPKOrBuilder {
      // Construct using RequestUserSwitchPK.newBuilder()
      private RequestUserSwitchPKBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static RequestUserSwitchPKBuilder create() {
        return new RequestUserSwitchPKBuilder();
      }

      public RequestUserSwitchPK build() {
        RequestUserSwitchPK result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public RequestUserSwitchPK buildPartial() {
        RequestUserSwitchPK result = new RequestUserSwitchPK(this);
        // Values are copied whether or not they are set. Only the has-bits decide which fields get
        // serialized.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.operation_ = operation_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.pkType_ = pkType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public RequestUserSwitchPKBuilder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        operation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        pkType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public RequestUserSwitchPKBuilder clone() {
        // Copies through a built message, so the clone carries over only fields whose has-bit is
        // set.
        return create().mergeFrom(buildPartial());
      }

      public RequestUserSwitchPK getDefaultInstanceForType() {
        return RequestUserSwitchPK.getDefaultInstance();
      }

      public RequestUserSwitchPKBuilder mergeFrom(RequestUserSwitchPK other) {
        // Merging the shared default instance changes nothing, so it returns early.
        if (other == defaultInstance) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasOperation()) {
          setOperation(other.getOperation());
        }
        if (other.hasPkType()) {
          setPkType(other.getPkType());
        }
        // The other message's unknown bytes are appended after this builder's own.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public RequestUserSwitchPKBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestUserSwitchPK parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partial message is merged in the finally block before the
          // exception propagates. The builder therefore keeps every field read up to the failure.
          parsedMessage = (RequestUserSwitchPK) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional .head head = 1;
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      /**
       * <code>optional .head head = 1;</code>
       */
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .head head = 1;</code>
       */
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * <code>optional .head head = 1;</code>
       */
      public RequestUserSwitchPKBuilder setHead(LZModelsPtlbuf.head value) {
        // Null is rejected; use clearHead to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .head head = 1;</code>
       */
      public RequestUserSwitchPKBuilder setHead(
          LZModelsPtlbuf.head.HeadBuilder builderForValue) {
        // The builder is built at once, so later changes to builderForValue do not reach this
        // field.
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .head head = 1;</code>
       */
      public RequestUserSwitchPKBuilder mergeHead(LZModelsPtlbuf.head value) {
        // An explicitly set, non-default head is merged field by field. Otherwise the incoming
        // value simply replaces it. The comparison is by identity with the default instance.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .head head = 1;</code>
       */
      public RequestUserSwitchPKBuilder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional int32 operation = 2;
      private int operation_ ;
      /**
       * <code>optional int32 operation = 2;</code>
       */
      public boolean hasOperation() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 operation = 2;</code>
       */
      public int getOperation() {
        return operation_;
      }
      /**
       * <code>optional int32 operation = 2;</code>
       */
      public RequestUserSwitchPKBuilder setOperation(int value) {
        bitField0_ |= 0x00000002;
        operation_ = value;

        return this;
      }
      /**
       * <code>optional int32 operation = 2;</code>
       */
      public RequestUserSwitchPKBuilder clearOperation() {
        bitField0_ = (bitField0_ & ~0x00000002);
        operation_ = 0;

        return this;
      }

      // optional int32 pkType = 3;
      private int pkType_ ;
      /**
       * <code>optional int32 pkType = 3;</code>
       *
       * <pre>
       * PK类型
       * </pre>
       */
      public boolean hasPkType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 pkType = 3;</code>
       *
       * <pre>
       * PK类型
       * </pre>
       */
      public int getPkType() {
        return pkType_;
      }
      /**
       * <code>optional int32 pkType = 3;</code>
       *
       * <pre>
       * PK类型
       * </pre>
       */
      public RequestUserSwitchPKBuilder setPkType(int value) {
        bitField0_ |= 0x00000004;
        pkType_ = value;

        return this;
      }
      /**
       * <code>optional int32 pkType = 3;</code>
       *
       * <pre>
       * PK类型
       * </pre>
       */
      public RequestUserSwitchPKBuilder clearPkType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        pkType_ = 0;

        return this;
      }
    }

    static {
      // The shared default instance has no has-bits set. It is also what the getters and mergeHead
      // compare against.
      defaultInstance = new RequestUserSwitchPK(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read accessors shared by the message and its builder.
   */
  public interface RequestUserSwitchPKOrBuilder extends
      MessageLiteOrBuilder {
    
    // optional .head head = 1;
    /**
     * <code>optional .head head = 1;</code>
     */
    boolean hasHead();
    /**
     * <code>optional .head head = 1;</code>
     */
    LZModelsPtlbuf.head getHead();

    // optional int32 operation = 2;
    /**
     * <code>optional int32 operation = 2;</code>
     */
    boolean hasOperation();
    /**
     * <code>optional int32 operation = 2;</code>
     */
    int getOperation();

    // optional int32 pkType = 3;
    /**
     * <code>optional int32 pkType = 3;</code>
     *
     * <pre>
     * PK类型
     * </pre>
     */
    boolean hasPkType();
    /**
     * <code>optional int32 pkType = 3;</code>
     *
     * <pre>
     * PK类型
     * </pre>
     */
    int getPkType();
  }
}

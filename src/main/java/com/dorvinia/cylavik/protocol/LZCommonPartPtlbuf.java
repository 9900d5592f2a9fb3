/*
 * Holds the single-field response message ResponseH5VerifySign inside a holder class that cannot
 * be instantiated. The message is read with PARSER, whose constructor reads tags until the input
 * ends, keeping field 1 as rcode and keeping the bytes of any other tag. writeTo emits rcode only
 * when its presence bit is set, followed by the kept bytes. A Builder collects values, and build
 * or buildPartial copies them into a new immutable message.
 */
package com.dorvinia.cylavik.protocol;

/**
 * Common part messages: H5 signature verification.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class LZCommonPartPtlbuf {
  /**
   * Private, so the holder is never instantiated; it only groups the message classes.
   */
  private LZCommonPartPtlbuf() {}
  /**
   * There are no extensions to register, so the body is empty.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface ResponseH5VerifySignOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  public static final class ResponseH5VerifySign extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseH5VerifySignOrBuilder {
    // Use ResponseH5VerifySign.newBuilder() to construct.
    private ResponseH5VerifySign(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Builder path: buildPartial copies the field values and presence bits in after this runs.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, which has no unknown bytes.
     */
    private ResponseH5VerifySign(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseH5VerifySign defaultInstance;
    public static ResponseH5VerifySign getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseH5VerifySign getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseH5VerifySign(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode starts at 0 with its bit clear, so input without field 1 parses as rcode 0 with
      // hasRcode false.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the input is used up; any other tag carries the field number above
          // three wire-type bits.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Despite where it sits, this label handles only tags other than 0 and 8. Their bytes
            // are copied to the unknown stream, and a false return, which comes for an end-group
            // tag, stops reading.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = field 1 with wire type 0, a varint (1 << 3 | 0). A later copy of the field
            // overwrites an earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the partial message so Builder.mergeFrom can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Runs in the finally block, so a failed parse still keeps the unknown bytes read up to
          // that point.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom overload below goes through this parser.
     */
    public static com.google.protobuf.Parser<ResponseH5VerifySign> PARSER =
        new com.google.protobuf.AbstractParser<ResponseH5VerifySign>() {
      public ResponseH5VerifySign parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseH5VerifySign(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseH5VerifySign> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks rcode as set; a set rcode of 0 is still written.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    private void initFields() {
      rcode_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * With no required field, the first call caches 1 and every call answers true, so build()
     * never rejects this message.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing anything, then writes rcode if set, then the kept
      // unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Computed once and kept, since a built message does not change. Example: rcode 200 takes 3
     * bytes (one tag byte and a two-byte varint); rcode -1 takes 11, because a negative int32 is
     * written as a ten-byte varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is handed to the library's writeReplace.
      return super.writeReplace();
    }

    public static ResponseH5VerifySign parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseH5VerifySign parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseH5VerifySign parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseH5VerifySign parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseH5VerifySign parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseH5VerifySign parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseH5VerifySign parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseH5VerifySign parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then one message of exactly that many bytes, so several
     * messages can follow each other on one stream.
     */
    public static ResponseH5VerifySign parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseH5VerifySign parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Creates a Builder and merges the prototype into it, so only the prototype's set fields
     * become set.
     */
    public static Builder newBuilder(ResponseH5VerifySign prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseH5VerifySign, Builder>
        implements
        ResponseH5VerifySignOrBuilder {
      // Construct using ResponseH5VerifySign.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets rcode to 0 and clears its bit, leaving a Builder that builds a message equal to the
       * default.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        // Copies through a partial build merged into a fresh Builder.
        return create().mergeFrom(buildPartial());
      }

      public ResponseH5VerifySign getDefaultInstanceForType() {
        return ResponseH5VerifySign.getDefaultInstance();
      }

      public ResponseH5VerifySign build() {
        ResponseH5VerifySign result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode always, and its presence bit only when it is set.
       */
      public ResponseH5VerifySign buildPartial() {
        ResponseH5VerifySign result = new ResponseH5VerifySign(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ResponseH5VerifySign other) {
        // The shared default instance is skipped by identity; otherwise a set rcode overwrites
        // this one and other's unknown bytes are appended after this Builder's.
        if (other == ResponseH5VerifySign.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A parse error still merges the partly read message in the finally block before the error
        // propagates.
        ResponseH5VerifySign parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseH5VerifySign) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int rcode_ = 0;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      /**
       * Any int is accepted; setting 0 still marks the field present.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseH5VerifySign)
    }

    static {
      // Made once when the class loads: the no-input constructor, then field defaults, with no
      // presence bits set.
      defaultInstance = new ResponseH5VerifySign(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseH5VerifySign)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

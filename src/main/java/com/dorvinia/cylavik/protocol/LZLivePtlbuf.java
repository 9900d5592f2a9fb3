package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/**
 * Holder for the live-stream protocol messages in this file. No extensions are declared here, so
 * registering them adds nothing to the registry.
 */
public final class LZLivePtlbuf {
  private LZLivePtlbuf() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface ResponsePKOperationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    boolean hasPrompt();
    LZModelsPtlbuf.Prompt getPrompt();
    boolean hasRcode();
    int getRcode();
    boolean hasPkInfo();
    LZModelsPtlbuf.pkInfo getPkInfo();
  }
  /**
   * Immutable response to a PK operation, with three optional fields: prompt (1), rcode (2) and
   * pkInfo (3). Bits 0x1, 0x2 and 0x4 of bitField0_ record which fields were present. They, not
   * the field values, decide what hasX() reports and what is written.
   */
  public static final class ResponsePKOperation extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponsePKOperationOrBuilder {
    // Use ResponsePKOperation.newBuilder() to construct.
    private ResponsePKOperation(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.r();
    }
    private ResponsePKOperation(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.d;}

    private static final ResponsePKOperation defaultInstance;
    public static ResponsePKOperation getDefaultInstance() {
      return defaultInstance;
    }

    public ResponsePKOperation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponsePKOperation(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in first, so a field that is absent from the input still reads as its default
      // instance or 0 instead of null.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.y();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.e0(
              unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          // A tag combines the field number and the wire type as (field << 3) | type. For example,
          // 10 = 1<<3|2 is field 1 as a length-delimited message, 16 = 2<<3|0 is field 2 as a
          // varint, and 26 = 3<<3|2 is field 3. Tag 0 marks the end of input.
          int tag = input.X();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags not handled below are kept as unknown bytes so they survive a re-serialize. A
              // false return ends the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              LZModelsPtlbuf.Prompt.PromptBuilder subBuilder = null;
              // If field 1 occurs more than once, the later copy is merged into the earlier one,
              // as protobuf requires for embedded messages, instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.F(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              rcode_ = input.D();
              break;
            }
            case 26: {
              LZModelsPtlbuf.pkInfo.PkInfoBuilder subBuilder = null;
              // Same merge-on-repeat rule as for field 1.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = pkInfo_.toBuilder();
              }
              pkInfo_ = input.F(LZModelsPtlbuf.pkInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(pkInfo_);
                pkInfo_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so a builder can still merge
        // whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure alike, so the unknown fields read so far are always
        // stored before the message escapes.
        try {
          unknownFieldsCodedOutput.c0();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.f();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponsePKOperation> PARSER =
        new com.google.protobuf.AbstractParser<ResponsePKOperation>() {
      public ResponsePKOperation parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponsePKOperation(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ResponsePKOperation> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    public static final int RCODE_FIELD_NUMBER = 2;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int PKINFO_FIELD_NUMBER = 3;
    private LZModelsPtlbuf.pkInfo pkInfo_;
    public boolean hasPkInfo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public LZModelsPtlbuf.pkInfo getPkInfo() {
      return pkInfo_;
    }

    private void initFields() {
      prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      rcode_ = 0;
      pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
    }
    /**
     * Cache for isInitialized(): -1 means not yet computed, 1 means true, 0 means false. No field
     * is required, so the answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The size is computed and cached before any bytes are written, so sizes needed during the
      // write are already known.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.M0(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Presence is decided by the has-bit alone. An rcode explicitly set to 0 is still written.
        output.I0(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.M0(3, pkInfo_);
      }
      output.R0(unknownFields);
    }

    /**
     * -1 means not yet computed. The message is immutable after construction, so the first result
     * stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .D(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .v(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .D(3, pkInfo_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    public static ResponsePKOperation parseFrom(
        com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponsePKOperation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponsePKOperation parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponsePKOperation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponsePKOperation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponsePKOperation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponsePKOperation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponsePKOperation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponsePKOperation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponsePKOperation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponsePKOperation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    protected Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    static {
      defaultInstance = new ResponsePKOperation(true);
      defaultInstance.initFields();
    }

    /**
     * Mutable builder for ResponsePKOperation. It keeps its own presence bits in bitField0, which
     * buildPartial() copies into the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder  implements
        ResponsePKOperationOrBuilder {

      public Builder clearRcode() {
        int bitField0 = this.bitField0;
        bitField0 = (bitField0 & ~2);
        this.bitField0 = bitField0;
        rcode_ = 0;
        return this;
      }

      @Override
      public Builder clear_2() {
        super.o_3();
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        int bitField0 = this.bitField0;
        bitField0 = (bitField0 & ~1);
        rcode_ = 0;
        bitField0 = (bitField0 & ~2);
        pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
        bitField0 = (bitField0 & ~4);
        this.bitField0 = bitField0;
        return this;
      }

      public Builder mergeFrom(ResponsePKOperation other) {
        // The shared default instance has no fields set, so merging it would change nothing.
        if (other == ResponsePKOperation.getDefaultInstance()) return this;
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        if (other.hasRcode()) {
          // rcode is a scalar, so the value from other overwrites this one instead of being
          // combined with it.
          setRcode(other.getRcode());
        }
        if (other.hasPkInfo()) {
          mergePkInfo(other.getPkInfo());
        }
        // Unknown fields from other are appended to the ones already held.
        u(r().e(other.unknownFields));
        return this;
      }

      private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      private int rcode_ ;
      private LZModelsPtlbuf.pkInfo pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      private int bitField0;
      @Override
      public Builder g_5(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponsePKOperation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponsePKOperation) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public boolean hasPrompt() {
        return ((bitField0 & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
        bitField0 |= 0x00000001;
        return this;
      }
      public Builder setPrompt(
          LZModelsPtlbuf.Prompt.PromptBuilder builderForValue) {
        prompt_ = builderForValue.build();
        bitField0 |= 0x00000001;
        return this;
      }
      public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
        // Fields are combined only when a non-default prompt is already set. Otherwise value
        // simply replaces it. The default check is by identity.
        if (((bitField0 & 0x00000001) == 0x00000001) &&
            prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }

        bitField0 |= 0x00000001;
        return this;
      }
      public Builder clearPrompt() {
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        int bitField0 = this.bitField0;
        bitField0 = (bitField0 & ~1);
        this.bitField0 = bitField0;
        return this;
      }
      public boolean hasRcode() {
        return ((bitField0 & 0x00000002) == 0x00000002);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        bitField0 |= 0x00000002;
        rcode_ = value;
        return this;
      }
      public boolean hasPkInfo() {
        return ((bitField0 & 0x00000004) == 0x00000004);
      }
      public LZModelsPtlbuf.pkInfo getPkInfo() {
        return pkInfo_;
      }
      public Builder setPkInfo(LZModelsPtlbuf.pkInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        pkInfo_ = value;
        bitField0 |= 0x00000004;
        return this;
      }
      public Builder setPkInfo(
          LZModelsPtlbuf.pkInfo.PkInfoBuilder builderForValue) {
        pkInfo_ = builderForValue.build();
        bitField0 |= 0x00000004;
        return this;
      }
      public Builder mergePkInfo(LZModelsPtlbuf.pkInfo value) {
        // Same rule as mergePrompt: combine with an existing non-default pkInfo, otherwise replace
        // it.
        if (((bitField0 & 0x00000004) == 0x00000004) &&
            pkInfo_ != LZModelsPtlbuf.pkInfo.getDefaultInstance()) {
          pkInfo_ =
            LZModelsPtlbuf.pkInfo.newBuilder(pkInfo_).mergeFrom(value).buildPartial();
        } else {
          pkInfo_ = value;
        }
        bitField0 |= 0x00000004;
        return this;
      }
      public Builder clearPkInfo() {
        pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
        int bitField0 = this.bitField0;
        bitField0 = (bitField0 & ~4);
        this.bitField0 = bitField0;
        return this;
      }
      public final boolean isInitialized() {
        return true;
      }

      public ResponsePKOperation build() {
        // isInitialized() is always true for this type, so this throw is never reached.
        ResponsePKOperation result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.n(result);
        }
        return result;
      }

      public ResponsePKOperation buildPartial() {
        // Field values are copied unconditionally, but a has-bit is copied only if it was set. An
        // unset field therefore reads as its default while hasX() stays false.
        ResponsePKOperation result = new ResponsePKOperation(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.prompt_ = prompt_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.pkInfo_ = pkInfo_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public ResponsePKOperation getDefaultInstanceForType() {
        return ResponsePKOperation.getDefaultInstance();
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      @Override
      public Builder clone_3() {
        // Copies through a built message into a fresh builder, so later changes to the clone do
        // not affect this builder's presence bits or fields.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public AbstractMessageLite.Builder c_5() {
        return clone_3();
      }

      @Override
      public MessageLite.Builder mergeFrom_2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return g_5(input, extensionRegistry);
      }

      @Override
      public GeneratedMessageLite.Builder o_3() {
        return clear_2();
      }

      @Override
      public GeneratedMessageLite.Builder p_4() {
        return clone_3();
      }

      @Override
      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      @Override
      public GeneratedMessageLite.Builder
          s(GeneratedMessageLite other) {
        return mergeFrom((ResponsePKOperation) other);
      }

    }

  }

}

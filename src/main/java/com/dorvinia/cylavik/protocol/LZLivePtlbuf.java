package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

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
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponsePKOperation(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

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
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          // A tag combines the field number and the wire type as (field << 3) | type. For example,
          // 10 = 1<<3|2 is field 1 as a length-delimited message, 16 = 2<<3|0 is field 2 as a
          // varint, and 26 = 3<<3|2 is field 3. Tag 0 marks the end of input.
          int tag = input.readTag();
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
              LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              // If field 1 occurs more than once, the later copy is merged into the earlier one,
              // as protobuf requires for embedded messages, instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              rcode_ = input.readInt32();
              break;
            }
            case 26: {
              LZModelsPtlbuf.pkInfo.Builder subBuilder = null;
              // Same merge-on-repeat rule as for field 1.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = pkInfo_.toBuilder();
              }
              pkInfo_ = input.readMessage(LZModelsPtlbuf.pkInfo.PARSER, extensionRegistry);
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
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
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
        output.writeMessage(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Presence is decided by the has-bit alone. An rcode explicitly set to 0 is still written.
        output.writeInt32(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, pkInfo_);
      }
      output.writeRawBytes(unknownFields);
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
          .computeMessageSize(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, pkInfo_);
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
      public Builder clear() {
        super.clear();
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
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
      public Builder mergeFrom(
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
          LZModelsPtlbuf.Prompt.Builder builderForValue) {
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
          LZModelsPtlbuf.pkInfo.Builder builderForValue) {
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
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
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
      public Builder clone() {
        // Copies through a built message into a fresh builder, so later changes to the clone do
        // not affect this builder's presence bits or fields.
        return create().mergeFrom(buildPartial());
      }

      public AbstractMessageLite.Builder c_5() {
        return clone();
      }

      public MessageLite.Builder mergeFrom_2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }

      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      @Override
      public GeneratedMessageLite.Builder
          mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ResponsePKOperation) other);
      }

    }

  }
  /*
   * Outer holder class; the only message type it defines here is RequestPKOperation.
   */
    /**
     * Read view shared by the message and its Builder. Each has*() reports whether the field was
     * set. The matching getter returns 0, or the default head, when it was not.
     */
    public interface RequestPKOperationOrBuilder extends MessageLiteOrBuilder {

        LZModelsPtlbuf.head getHead();

        int getOperation();

        long getPkId();

        int getPkType();

        boolean hasHead();

        boolean hasOperation();

        boolean hasPkId();

        boolean hasPkType();

    }

    /**
     * Immutable message with four optional fields. Presence is tracked in bitField0_: 1 = head, 2
     * = pkType, 4 = pkId, 8 = operation. These bits do not follow the field numbers (operation is
     * field 4 but uses bit 8).
     */
    public static final class RequestPKOperation extends
            GeneratedMessageLite implements RequestPKOperationOrBuilder {
        private static final RequestPKOperation defaultInstance;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int OPERATION_FIELD_NUMBER = 4;
        /**
         * Every static parseFrom/parseDelimitedFrom below goes through this parser.
         */
        public static Parser<RequestPKOperation> PARSER = new AbstractParser<RequestPKOperation>() {

            @Override
            public RequestPKOperation parsePartialFrom(CodedInputStream coded, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new RequestPKOperation(coded, registry);
            }

        };
        public static final int PKID_FIELD_NUMBER = 3;
        public static final int PKTYPE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private int operation_;
        private long pkId_;
        private int pkType_;
        private final ByteString unknownFields;
        /**
         * -1 means not yet computed. Caching is sound because the message never changes after
         * construction.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default instance has no presence bits set, so every has*() is false and every
            // getter returns its zero value.
            defaultInstance = new RequestPKOperation(true);
            defaultInstance.initFields();
        }

        private RequestPKOperation(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Reads tags until end of input. Fields not listed in the switch are kept byte-for-byte in
         * unknownFields, so they survive a re-serialize.
         */
        private RequestPKOperation(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream
                    .newInstance(unknownFieldsOutput);
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            done = true;
                            break;

                        // Tag 10 is field 1, length-delimited: (1 << 3) | 2. If head appears more
                        // than once, the later copy is merged into the earlier one rather than
                        // replacing it.
                        case 10:
                            LZModelsPtlbuf.head.Builder builder = null;
                            if ((bitField0_ & 1) == 1) {
                                builder = head_.toBuilder();
                            }
                            head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (builder != null) {
                                builder.mergeFrom(head_);
                                head_ = builder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;

                        // Tags 16, 24 and 32 are fields 2, 3 and 4 with varint wire type, e.g. (3
                        // << 3) | 0 = 24.
                        case 16:
                            bitField0_ |= 2;
                            pkType_ = input.readInt32();
                            break;

                        case 24:
                            bitField0_ |= 4;
                            pkId_ = input.readInt64();
                            break;

                        case 32:
                            bitField0_ |= 8;
                            operation_ = input.readInt32();
                            break;
                        default:
                            // A false return stops the loop without treating it as an error.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries this half-built message, so a caller can recover the
                // fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // the unknown fields are buffered in memory
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only for the default instance; the flag value is ignored.
         */
        private RequestPKOperation(boolean noInit) {
            unknownFields = ByteString.EMPTY;
        }

        public static RequestPKOperation getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RequestPKOperation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static RequestPKOperation parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestPKOperation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestPKOperation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPKOperation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPKOperation parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPKOperation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPKOperation parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPKOperation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPKOperation parseFrom(byte bytes[]) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static RequestPKOperation parseFrom(byte bytes[], ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        /**
         * Must run before parsing so that absent fields read as zero or the default head, not
         * null.
         */
        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            pkType_ = 0;
            pkId_ = 0L;
            operation_ = 0;
        }

        @Override
        public RequestPKOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        @Override
        public int getOperation() {
            return operation_;
        }

        @Override
        public Parser<RequestPKOperation> getParserForType() {
            return PARSER;
        }

        @Override
        public long getPkId() {
            return pkId_;
        }

        @Override
        public int getPkType() {
            return pkType_;
        }

        /**
         * Only present fields are counted, plus the raw unknown bytes. The result is cached
         * because writeTo asks for it first.
         */
        @Override
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeMessageSize(1, head_);
            }
            int j = i;
            if ((bitField0_ & 2) == 2) {
                j = i + CodedOutputStream.computeInt32Size(2, pkType_);
            }
            i = j;
            if ((bitField0_ & 4) == 4) {
                i = j + CodedOutputStream.computeInt64Size(3, pkId_);
            }
            j = i;
            if ((bitField0_ & 8) == 8) {
                j = i + CodedOutputStream.computeInt32Size(4, operation_);
            }
            // Unknown fields are written back raw, so their stored byte length adds directly.
            i = j + unknownFields.size();
            memoizedSerializedSize = i;
            return i;
        }

        @Override
        public boolean hasHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasOperation() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasPkId() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasPkType() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * No field is required, so this always ends up true. The byte cache only skips repeat
         * checks.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = memoizedIsInitialized;
            if (memoized != 1) {
                if (memoized == 0) {
                    return false;
                }
            } else {
                return true;
            }

            memoizedIsInitialized = 1;
            return true;

        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();

        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();

        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);

        }

        /**
         * Sizes are computed and cached before writing. Fields go out in field-number order, and
         * only when their presence bit is set.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeMessage(1, head_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt32(2, pkType_);

            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt64(3, pkId_);


            }
            if ((bitField0_ & 8) == 8) {
                output.writeInt32(4, operation_);

            }
            output.writeRawBytes(unknownFields);
        }

        /**
         * Mutable builder. Its bitField0_ uses the same bit layout as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestPKOperation, Builder>
                implements RequestPKOperationOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.head head_;
            private int operation_;
            private long pkId_;
            private int pkType_;

            private static Builder create() {
                return new Builder();
            }

            /**
             * Values are copied whether set or not. Presence comes only from the bits, so an unset
             * field keeps its default but reports has*() false.
             */
            @Override
            public RequestPKOperation buildPartial() {
                RequestPKOperation result = new RequestPKOperation(this);
                int i = bitField0_;
                int j = 0;
                if ((i & 1) == 1) {
                    j = 0 | 1;
                }
                result.head_ = head_;
                if ((i & 2) == 2) {
                    j |= 2;
                }
                result.pkType_ = pkType_;

                if ((i & 4) == 4) {
                    j |= 4;
                }
                result.pkId_ = pkId_;

                if ((i & 8) == 8) {
                    j |= 8;
                }
                result.operation_ = operation_;

                result.bitField0_ = j;
                return result;
            }

            public Builder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ &= ~1;
                return this;
            }

            public Builder clearOperation() {
                operation_ = 0;
                // -9 is ~8, clearing the operation bit. Likewise, -5 clears pkId and -3 clears
                // pkType.
                bitField0_ &= -9;
                return this;
            }

            public Builder clearPkId() {
                pkId_ = 0L;

                bitField0_ &= -5;
                return this;
            }

            public Builder clearPkType() {
                pkType_ = 0;

                bitField0_ &= -3;
                return this;
            }

            @Override
            public RequestPKOperation getDefaultInstanceForType() {
                return RequestPKOperation.getDefaultInstance();
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }

            @Override
            public int getOperation() {
                return operation_;
            }

            @Override
            public long getPkId() {
                return pkId_;
            }

            @Override
            public int getPkType() {
                return pkType_;
            }

            @Override
            public boolean hasHead() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasOperation() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasPkId() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasPkType() {
                return (bitField0_ & 2) == 2;
            }

            /**
             * With no required fields, build() never throws on this message's own account.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Whatever was parsed before a failure is still merged into this builder, and then the
             * exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RequestPKOperation parsedMessage = null;
                try {
                    parsedMessage = RequestPKOperation.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (RequestPKOperation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(RequestPKOperation other) {
                // Identity check: merging the default instance would change nothing.
                if (other == getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the source overwrite this builder. head is merged field
                // by field; the scalars are replaced. Unknown fields are appended, not replaced.
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasPkType()) {
                    setPkType(other.getPkType());
                }
                if (other.hasPkId()) {
                    setPkId(other.getPkId());
                }
                if (other.hasOperation()) {
                    setOperation(other.getOperation());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public Builder mergeHead(LZModelsPtlbuf.head value) {
                // Merges only when a non-default head is already set. Otherwise the argument is
                // taken as is.
                if ((bitField0_ & 1) == 1 && head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    head_ = LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
                } else {
                    head_ = value;
                }
                bitField0_ |= 1;
                return this;
            }

            public Builder setHead(LZModelsPtlbuf.head value) {
                // null is rejected here. Use clearHead() to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    head_ = value;
                    bitField0_ |= 1;
                    return this;
                }
            }

            public Builder setHeadBuilder(LZModelsPtlbuf.head.Builder builder) {
                head_ = builder.build();
                bitField0_ |= 1;
                return this;
            }
            public Builder setOperation(int value) {
                bitField0_ |= 8;
                operation_ = value;

                return this;
            }

            public Builder setPkId(long value) {
                bitField0_ |= 4;
                pkId_ = value;

                return this;
            }

            public Builder setPkType(int value) {
                bitField0_ |= 2;
                pkType_ = value;

                return this;
            }


            /**
             * Starts with the default head so getHead() never returns null.
             */
            private Builder() {

                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ &= ~1;
                pkType_ = 0;
                bitField0_ &= ~2;
                pkId_ = 0L;
                bitField0_ &= ~4;
                operation_ = 0;
                bitField0_ &= ~8;
                return this;
            }

            private void maybeForceBuilderInitialization() {

            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestPKOperation build() {
                RequestPKOperation result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

        }
    }
    public static final class ResponsePKInvite extends GeneratedMessageLite
            implements ResponsePKInviteOrBuilder {
        // Use ResponsePKInvite.newBuilder() to construct.
        private ResponsePKInvite(GeneratedMessageLite.Builder builder) {
            super(builder);
            // The built message takes the builder's unknown fields, so they are kept across
            // toBuilder and buildPartial.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * This is used only for the shared default instance. Its sub-message fields stay null
         * until initFields runs in the static block.
         */
        private ResponsePKInvite(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        private static final ResponsePKInvite defaultInstance;
        public static ResponsePKInvite getDefaultInstance() {
            return defaultInstance;
        }

        public ResponsePKInvite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        private ResponsePKInvite(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so fields absent from the input read as default
            // instances or 0 rather than null.
            initFields();
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags are (field number << 3) | wire type. 10 is field 1 length-delimited, 16
                    // is field 2 varint and 26 is field 3 length-delimited. The default label
                    // sitting before them does not change dispatch.
                    switch (tag) {
                        // A tag of 0 means the input is exhausted, so parsing ends normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message. Other unrecognised tags are copied into unknownFields so
                            // they survive re-serialization.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            LZModelsPtlbuf.Prompt.Builder subBuilder = null;
                            // If field 1 appears more than once in the stream, the later
                            // occurrence is merged into the earlier one rather than replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = prompt_.toBuilder();
                            }
                            prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(prompt_);
                                prompt_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            rcode_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            LZModelsPtlbuf.pkInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = pkInfo_.toBuilder();
                            }
                            pkInfo_ = input.readMessage(LZModelsPtlbuf.pkInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pkInfo_);
                                pkInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly parsed message lets Builder.mergeFrom keep whatever fields
                // were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as a protocol error, so callers only need to
                // handle one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // This runs even when parsing fails, so a partial message still carries the
                    // unknown fields collected up to that point.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        public static Parser<ResponsePKInvite> PARSER =
                new AbstractParser<ResponsePKInvite>() {
                    public ResponsePKInvite parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponsePKInvite(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ResponsePKInvite> getParserForType() {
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
        /**
         * This distinguishes an rcode of 0 that was sent from one that is absent, since getRcode
         * returns 0 in both cases.
         */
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
         * -1 means unknown, 1 means initialized and 0 means not initialized. This message has no
         * required fields, so the check always ends in true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills memoizedSerializedSize before anything is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, prompt_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, rcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, pkInfo_);
            }
            // Unknown fields are written last, after the known fields 1 to 3. Bytes this class
            // could not interpret are passed through unchanged.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The message is not modified after construction, so the
            // cached value stays valid.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, prompt_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt32Size(2, rcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, pkInfo_);
            }
            // Unknown fields count at their raw byte length. They were stored already encoded, so
            // no per-field overhead is added.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Java serialization is delegated to the superclass.
            return super.writeReplace();
        }

        public static ResponsePKInvite parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponsePKInvite parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponsePKInvite parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponsePKInvite parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponsePKInvite parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponsePKInvite parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static ResponsePKInvite parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ResponsePKInvite parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ResponsePKInvite parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponsePKInvite parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ResponsePKInvite prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code ResponsePKInvite}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ResponsePKInvite, Builder>
                implements ResponsePKInviteOrBuilder {
            // Construct using LZLivePtlbuf.ResponsePKInvite.newBuilder()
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
                // Each field is reset together with its has-bit so that has* and get* stay
                // consistent.
                super.clear();
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                rcode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Builder clone() {
                // The clone goes through buildPartial, so it succeeds whatever state the builder
                // is in. The copy keeps the same sub-message references.
                return create().mergeFrom(buildPartial());
            }

            public ResponsePKInvite getDefaultInstanceForType() {
                return ResponsePKInvite.getDefaultInstance();
            }

            public ResponsePKInvite build() {
                ResponsePKInvite result = buildPartial();
                // With no required fields, isInitialized always returns true, so this exception is
                // never thrown here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public ResponsePKInvite buildPartial() {
                ResponsePKInvite result = new ResponsePKInvite(this);
                // Only the has-bits are carried over. Field values are copied unconditionally, and
                // an unset field still holds its default, so getters never return null.
                int from_bitField0_ = bitField0_;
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

            public Builder mergeFrom(ResponsePKInvite other) {
                // The shared default instance carries no fields, so the identity check skips a
                // merge that would change nothing. An equal but distinct empty instance still goes
                // through the merge.
                if (other == ResponsePKInvite.getDefaultInstance()) return this;
                if (other.hasPrompt()) {
                    mergePrompt(other.getPrompt());
                }
                // Scalars overwrite when present, while the two sub-messages merge recursively.
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasPkInfo()) {
                    mergePkInfo(other.getPkInfo());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponsePKInvite parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is taken from the exception so the finally block can
                    // merge it before the error propagates. The builder then holds every field
                    // read before the failure.
                    parsedMessage = (ResponsePKInvite) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            public boolean hasPrompt() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public LZModelsPtlbuf.Prompt getPrompt() {
                return prompt_;
            }
            public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
                // A null value is rejected here, before the has-bit is set, so the builder never
                // records a field as present while it holds null.
                Objects.requireNonNull(value);
                prompt_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setPrompt(
                    LZModelsPtlbuf.Prompt.Builder builderForValue) {
                prompt_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // Merging happens only when a non-default value is already set. Otherwise the
                // incoming value is stored as is, which skips rebuilding from the empty default.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt_ =
                            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
                } else {
                    prompt_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearPrompt() {
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private int rcode_ ;
            public boolean hasRcode() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getRcode() {
                return rcode_;
            }
            public Builder setRcode(int value) {
                // The has-bit is set even when the value is 0, so an explicit 0 is still written
                // to the wire.
                bitField0_ |= 0x00000002;
                rcode_ = value;

                return this;
            }
            public Builder clearRcode() {
                // Clearing drops the has-bit, so rcode is omitted from output rather than written
                // as 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                rcode_ = 0;

                return this;
            }

            private LZModelsPtlbuf.pkInfo pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
            public boolean hasPkInfo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public LZModelsPtlbuf.pkInfo getPkInfo() {
                return pkInfo_;
            }
            public Builder setPkInfo(LZModelsPtlbuf.pkInfo value) {
                Objects.requireNonNull(value);
                pkInfo_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder setPkInfo(
                    LZModelsPtlbuf.pkInfo.Builder builderForValue) {
                pkInfo_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder mergePkInfo(LZModelsPtlbuf.pkInfo value) {
                // Same rule as mergePrompt. A set, non-default pkInfo is merged field by field,
                // and anything else is replaced.
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        pkInfo_ != LZModelsPtlbuf.pkInfo.getDefaultInstance()) {
                    pkInfo_ =
                            LZModelsPtlbuf.pkInfo.newBuilder(pkInfo_).mergeFrom(value).buildPartial();
                } else {
                    pkInfo_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearPkInfo() {
                pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
        }

        static {
            // The default instance is created before initFields because the noInit constructor
            // leaves the fields unset. Every getDefaultInstance caller shares this one object,
            // which the identity checks in mergeFrom rely on.
            defaultInstance = new ResponsePKInvite(true);
            defaultInstance.initFields();
        }
    }

    public interface ResponsePKInviteOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasPrompt();
        LZModelsPtlbuf.Prompt getPrompt();

        boolean hasRcode();
        int getRcode();

        boolean hasPkInfo();
        LZModelsPtlbuf.pkInfo getPkInfo();
    }

  /**
   * Holds the generated protocol buffer message classes for live-room requests.
   */

    /**
     * 请求PK邀请的包体
     */
    public static final class RequestPKInvite extends
            GeneratedMessageLite implements RequestPKInviteOrBuilder {
        // Use RequestPKInvite.newBuilder() to construct.
        private RequestPKInvite(GeneratedMessageLite.Builder builder) {
            super(builder);
            // Unknown fields come from the builder, so fields merged from other messages are kept.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the shared default instance.
         */
        private RequestPKInvite(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

        private static final RequestPKInvite defaultInstance;
        public static RequestPKInvite getDefaultInstance() {
            return defaultInstance;
        }

        public RequestPKInvite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        /**
         * Parses one message from the stream. A presence bit is set for each field as it is read.
         */
        private RequestPKInvite(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 ends the loop. Field numbers start at 1, so no real field can
                        // produce tag 0.
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tags not listed below are copied into unknownFields, so writeTo sends
                        // them back unchanged. A false result from parseUnknownField also ends the
                        // loop. The default label's position in the switch does not matter.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2: (1 << 3) | 2. If head appears more
                        // than once in the input, the later copy is merged into the earlier one
                        // instead of replacing it.
                        case 10: {
                            head.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = head_.toBuilder();
                            }
                            head_ = input.readMessage(head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(head_);
                                head_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0: (2 << 3) | 0. For the scalar fields,
                        // a repeated tag overwrites the earlier value.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            pkType_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            flag_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is field 4. userId is the only 64-bit field here, so it is read
                        // into a long.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            userId_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            duration_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built message lets a caller recover the fields parsed before
                // the error. The builder's mergeFrom does this.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This finally block runs on success and on failure. That means the partial
                // message attached to a thrown exception still carries the unknown fields read so
                // far.
                try {
                    // An IOException from this call is caught and ignored, so the assignment below
                    // still runs.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * All parseFrom and parseDelimitedFrom overloads go through this parser.
         */
        public static Parser<RequestPKInvite> PARSER =
                new com.google.protobuf.AbstractParser<RequestPKInvite>() {
                    public RequestPKInvite parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new RequestPKInvite(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestPKInvite> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 head, 0x02 pkType, 0x04 flag, 0x08 userId, 0x10 duration. A field
         * whose bit is set counts as present even when its value equals the default 0.
         */
        private int bitField0_;
        public static final int HEAD_FIELD_NUMBER = 1;
        private head head_;
        public boolean hasHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * When head was never set on a parsed message, this returns the default head from
         * initFields rather than null.
         */
        public head getHead() {
            return head_;
        }

        public static final int PKTYPE_FIELD_NUMBER = 2;
        private int pkType_;
        public boolean hasPkType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getPkType() {
            return pkType_;
        }

        public static final int FLAG_FIELD_NUMBER = 3;
        private int flag_;
        public boolean hasFlag() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getFlag() {
            return flag_;
        }

        public static final int USERID_FIELD_NUMBER = 4;
        private long userId_;
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getUserId() {
            return userId_;
        }

        public static final int DURATION_FIELD_NUMBER = 5;
        private int duration_;
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getDuration() {
            return duration_;
        }

        private void initFields() {
            head_ = head.getDefaultInstance();
            pkType_ = 0;
            flag_ = 0;
            userId_ = 0L;
            duration_ = 0;
        }
        /**
         * -1 means not yet checked, 1 means true, 0 means false. No field is required, so the
         * answer is always true.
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
            // Computing the size first fills the memoized sizes before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, pkType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, flag_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, userId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, duration_);
            }
            // Unknown fields are written after all known fields, so data from tags this class does
            // not know survives a parse and write round trip.
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 means the size has not been computed yet. The message has no setters, so once
         * computed the cached size stays valid. Example: pkType = 5 alone takes 2 bytes, tag 16
         * followed by the value 5.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, pkType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, flag_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(4, userId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(5, duration_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestPKInvite parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestPKInvite parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestPKInvite parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestPKInvite parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestPKInvite parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestPKInvite parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. Returns null
         * if the stream is already at its end.
         */
        public static RequestPKInvite parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RequestPKInvite parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RequestPKInvite parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestPKInvite parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPKInviteBuilder newBuilder() { return RequestPKInviteBuilder.create(); }
        public RequestPKInviteBuilder newBuilderForType() { return newBuilder(); }
        public static RequestPKInviteBuilder newBuilder(RequestPKInvite prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public RequestPKInviteBuilder toBuilder() { return newBuilder(this); }

        /**
         * Builder for {@link RequestPKInvite}
         */
        public static final class RequestPKInviteBuilder extends
                GeneratedMessageLite.Builder<RequestPKInvite, RequestPKInviteBuilder>
                implements RequestPKInviteOrBuilder {
            private int bitField0;

            private RequestPKInviteBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static RequestPKInviteBuilder create() {
                return new RequestPKInviteBuilder();
            }

            private head head_ = head.getDefaultInstance();
            @Override
            public boolean hasHead() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            @Override
            public head getHead() {
                return head_;
            }
            /**
             * null is rejected here. Use clearHead to unset the field.
             */
            public RequestPKInviteBuilder setHead(head value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                head_ = value;

                bitField0 |= 0x00000001;
                return this;
            }
            public RequestPKInviteBuilder setHead(
                    head.Builder builderForValue) {
                head_ = builderForValue.build();

                bitField0 |= 0x00000001;
                return this;
            }
            /**
             * The existing head is merged with value only if it was set and is not the shared
             * default instance. Otherwise value replaces it.
             */
            public RequestPKInviteBuilder mergeHead(head value) {
                if (((bitField0 & 0x00000001) == 0x00000001) &&
                        head_ != head.getDefaultInstance()) {
                    head_ =
                            head.newBuilder(head_).mergeFrom(value).buildPartial();
                } else {
                    head_ = value;
                }

                bitField0 |= 0x00000001;
                return this;
            }
            public RequestPKInviteBuilder clearHead() {
                head_ = head.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            private int pkType_ ;
            @Override
            public boolean hasPkType() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            @Override
            public int getPkType() {
                return pkType_;
            }
            public RequestPKInviteBuilder setPkType(int value) {
                bitField0 |= 0x00000002;
                pkType_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearPkType() {
                bitField0 = (bitField0 & ~0x00000002);
                pkType_ = 0;
                return this;
            }

            private int flag_ ;
            @Override
            public boolean hasFlag() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }
            @Override
            public int getFlag() {
                return flag_;
            }
            public RequestPKInviteBuilder setFlag(int value) {
                bitField0 |= 0x00000004;
                flag_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearFlag() {
                bitField0 = (bitField0 & ~0x00000004);
                flag_ = 0;
                return this;
            }

            private long userId_ ;
            @Override
            public boolean hasUserId() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }
            @Override
            public long getUserId() {
                return userId_;
            }
            public RequestPKInviteBuilder setUserId(long value) {
                bitField0 |= 0x00000008;
                userId_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearUserId() {
                bitField0 = (bitField0 & ~0x00000008);
                userId_ = 0L;
                return this;
            }

            private int duration_ ;
            @Override
            public boolean hasDuration() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }
            @Override
            public int getDuration() {
                return duration_;
            }
            public RequestPKInviteBuilder setDuration(int value) {
                bitField0 |= 0x00000010;
                duration_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearDuration() {
                bitField0 = (bitField0 & ~0x00000010);
                duration_ = 0;
                return this;
            }

            /**
             * Resets every field to its default and clears all five presence bits.
             */
            @Override
            public RequestPKInviteBuilder clear() {
                super.clear();
                head_ = head.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000001);
                pkType_ = 0;
                flag_ = 0;
                userId_ = 0L;
                duration_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                bitField0 = (bitField0 & ~0x00000004);
                bitField0 = (bitField0 & ~0x00000008);
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            /**
             * Goes through buildPartial, so unset fields stay unset in the copy.
             */
            @Override
            public RequestPKInviteBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestPKInvite getDefaultInstanceForType() {
                return RequestPKInvite.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this message, so the check below never throws.
             */
            @Override
            public RequestPKInvite build() {
                RequestPKInvite result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestPKInvite buildPartial() {
                // Values are copied whether or not they were set. Unset fields still hold their
                // defaults, and only the presence bits of set fields carry over.
                RequestPKInvite result = new RequestPKInvite(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.head_ = head_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.pkType_ = pkType_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.flag_ = flag_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.duration_ = duration_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields present in other are applied. head is merged, scalars are replaced, and
             * other's unknown fields are appended. The default instance is recognised by identity
             * and changes nothing.
             */
            @Override
            public RequestPKInviteBuilder mergeFrom(RequestPKInvite other) {
                if (other == RequestPKInvite.getDefaultInstance()) return this;
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasPkType()) {
                    setPkType(other.getPkType());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, whatever was read before the error is still merged into this
             * builder before the exception is rethrown.
             */
            @Override
            public RequestPKInviteBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RequestPKInvite parsedMessage = null;
                try {
                    parsedMessage = RequestPKInvite.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestPKInvite) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // The shared default instance is built without a builder and gets its field defaults
            // here. Its bitField0_ stays 0, so every has* method returns false on it.
            defaultInstance = new RequestPKInvite(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors shared by the message and its builder.
     */
    public interface RequestPKInviteOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHead();
        head getHead();

        boolean hasPkType();
        int getPkType();

        boolean hasFlag();
        int getFlag();

        boolean hasUserId();
        long getUserId();

        boolean hasDuration();
        int getDuration();
    }
  /*
   * Outer holder class; the message type and its builder below are nested inside it.
   */
  public interface ResponseUserSwitchPKOrBuilder extends MessageLiteOrBuilder {
    // optional .Prompt prompt = 1;
    /**
     * <code>optional .Prompt prompt = 1;</code>
     */
    boolean hasPrompt();
    /**
     * <code>optional .Prompt prompt = 1;</code>
     */
    LZModelsPtlbuf.Prompt getPrompt();

    // optional int32 rcode = 2;
    /**
     * <code>optional int32 rcode = 2;</code>
     */
    boolean hasRcode();
    /**
     * <code>optional int32 rcode = 2;</code>
     */
    int getRcode();

    // optional int32 state = 3;
    /**
     * <code>optional int32 state = 3;</code>
     */
    boolean hasState();
    /**
     * <code>optional int32 state = 3;</code>
     */
    int getState();
  }
  /**
   * Protobuf type {@code ResponseUserSwitchPK}
   */
  public static final class ResponseUserSwitchPK extends
      GeneratedMessageLite
      implements ResponseUserSwitchPKOrBuilder {
    // Use ResponseUserSwitchPK.newBuilder() to construct.
    private ResponseUserSwitchPK(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Fields are filled by initFields() in the static block,
     * and unknown fields start empty.
     */
    private ResponseUserSwitchPK(boolean noInit) { this.unknownFields = ByteString.EMPTY;}
    
    private static final ResponseUserSwitchPK defaultInstance;
    public static ResponseUserSwitchPK getDefaultInstance() {
      return defaultInstance;
    }
    
    public ResponseUserSwitchPK getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    private ResponseUserSwitchPK(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first so that any field absent from the input reads as its default rather
      // than null.
      initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Tags are (field number << 3) | wire type. Tag 0 ends the message.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in unknownFields so they survive a re-serialise. A
              // false result also stops the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 as length-delimited: (1 << 3) | 2 = 10.
            case 10: {
              LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              // If the prompt occurs more than once in the input, later copies are merged into the
              // earlier one instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 as a varint: (2 << 3) | 0. For a repeated occurrence the last
            // value wins.
            case 16: {
              bitField0_ |= 0x00000002;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 24 is field 3 as a varint: (3 << 3) | 0 = 24.
            case 24: {
              bitField0_ |= 0x00000004;
              state_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so the builder-side parse can keep
        // the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Assigned on every path, including failure, so an unfinished message still holds the
          // unknown bytes read so far.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ResponseUserSwitchPK> PARSER =
        new AbstractParser<ResponseUserSwitchPK>() {
      public ResponseUserSwitchPK parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseUserSwitchPK(input, extensionRegistry);
      }
    };
    
    public Parser<ResponseUserSwitchPK> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits: 0x1 prompt, 0x2 rcode, 0x4 state. Only fields whose bit is set are written or
     * counted in the size.
     */
    private int bitField0_;
    // optional .Prompt prompt = 1;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.Prompt prompt_;
    /**
     * <code>optional .Prompt prompt = 1;</code>
     */
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .Prompt prompt = 1;</code>
     */
    public LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }
    
    // optional int32 rcode = 2;
    public static final int RCODE_FIELD_NUMBER = 2;
    private int rcode_;
    /**
     * <code>optional int32 rcode = 2;</code>
     */
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 rcode = 2;</code>
     */
    public int getRcode() {
      return rcode_;
    }
    
    // optional int32 state = 3;
    public static final int STATE_FIELD_NUMBER = 3;
    private int state_;
    /**
     * <code>optional int32 state = 3;</code>
     */
    public boolean hasState() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 state = 3;</code>
     */
    public int getState() {
      return state_;
    }
    
    private void initFields() {
      prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      rcode_ = 0;
      state_ = 0;
    }
    /**
     * -1 means not yet computed. With no required fields, this always ends up 1, so the check
     * always returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
    
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes the size before any bytes are written.
      getSerializedSize();
      // Fields are written in field-number order, and unknown fields are appended after them
      // unchanged.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, state_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    /**
     * -1 marks the size as not yet computed. The message never changes after construction, so the
     * cached value cannot go stale.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, state_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static ResponseUserSwitchPK parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUserSwitchPK parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUserSwitchPK parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUserSwitchPK parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUserSwitchPK parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUserSwitchPK parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseUserSwitchPK parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseUserSwitchPK parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseUserSwitchPK parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUserSwitchPK parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * A new builder starts with every field cleared and every presence bit off.
     */
    public static ResponseUserSwitchPKBuilder newBuilder() { return ResponseUserSwitchPKBuilder.create(); }
    @Override
    public ResponseUserSwitchPKBuilder newBuilderForType() { return newBuilder(); }
    public static ResponseUserSwitchPKBuilder newBuilder(ResponseUserSwitchPK prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public ResponseUserSwitchPKBuilder toBuilder() { return newBuilder(this); }
    
    /**
     * Protobuf type {@code ResponseUserSwitchPK}
     */
    public static final class ResponseUserSwitchPKBuilder extends
        GeneratedMessageLite.Builder
        implements ResponseUserSwitchPKOrBuilder {
      // Construct using ResponseUserSwitchPK.newBuilder()
      private ResponseUserSwitchPKBuilder() {
        maybeForceBuilderInitialization();
      }
    
      private void maybeForceBuilderInitialization() {
      }
      private static ResponseUserSwitchPKBuilder create() {
        return new ResponseUserSwitchPKBuilder();
      }
    
      @Override
      public ResponseUserSwitchPKBuilder clear() {
        // Clears the prompt, rcode and state values along with their presence bits.
        super.clear();
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    
    
      @Override
      public ResponseUserSwitchPKBuilder clone() {
        // Copies through an immutable snapshot, so the clone and this builder share no mutable
        // state.
        return create().mergeFrom(buildPartial());
      }
    
      @Override
      public ResponseUserSwitchPK getDefaultInstanceForType() {
        return ResponseUserSwitchPK.getDefaultInstance();
      }
    
      public ResponseUserSwitchPK build() {
        ResponseUserSwitchPK result = buildPartial();
        // Never throws for this type, because isInitialized() always returns true.
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(
              result);
        }
        return result;
      }
    
      public ResponseUserSwitchPK buildPartial() {
        ResponseUserSwitchPK result = new ResponseUserSwitchPK(this);
        // Values are copied whether or not their bit is set. A cleared field holds its default, so
        // an unset field still reads as default on the result.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The prompt reference is shared with the built message rather than deep-copied.
        result.prompt_ = prompt_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.state_ = state_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
    
      public ResponseUserSwitchPKBuilder mergeFrom(ResponseUserSwitchPK other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == ResponseUserSwitchPK.getDefaultInstance()) return this;
        // Only fields present in other are taken. The prompt is merged field by field, while rcode
        // and state overwrite.
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasState()) {
          setState(other.getState());
        }
        this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
    
      public final boolean isInitialized() {
        return true;
      }
    
      @Override
      public ResponseUserSwitchPKBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseUserSwitchPK parsedMessage = null;
        try {
          // On a failed parse the finally block still merges whatever was read before the
          // exception is rethrown.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseUserSwitchPK) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
    
      // optional .Prompt prompt = 1;
      private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      /**
       * <code>optional .Prompt prompt = 1;</code>
       */
      public boolean hasPrompt() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .Prompt prompt = 1;</code>
       */
      public LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      /**
       * <code>optional .Prompt prompt = 1;</code>
       */
      public ResponseUserSwitchPKBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
        // Null is rejected here. Use clearPrompt() to unset the prompt.
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .Prompt prompt = 1;</code>
       */
      public ResponseUserSwitchPKBuilder setPrompt(
          LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .Prompt prompt = 1;</code>
       */
      public ResponseUserSwitchPKBuilder mergePrompt(LZModelsPtlbuf.Prompt value) {
        // With no prompt set yet, or only the default, the incoming value is taken as is.
        // Otherwise the incoming fields are merged on top of the current ones.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>optional .Prompt prompt = 1;</code>
       */
      public ResponseUserSwitchPKBuilder clearPrompt() {
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    
      // optional int32 rcode = 2;
      private int rcode_ ;
      /**
       * <code>optional int32 rcode = 2;</code>
       */
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 rcode = 2;</code>
       */
      public int getRcode() {
        return rcode_;
      }
      /**
       * <code>optional int32 rcode = 2;</code>
       */
      public ResponseUserSwitchPKBuilder setRcode(int value) {
        bitField0_ |= 0x00000002;
        rcode_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 rcode = 2;</code>
       */
      public ResponseUserSwitchPKBuilder clearRcode() {
        // Clears the presence bit as well as the value, so hasRcode() becomes false and the field
        // is no longer written.
        bitField0_ = (bitField0_ & ~0x00000002);
        rcode_ = 0;
        
        return this;
      }
    
      // optional int32 state = 3;
      private int state_ ;
      /**
       * <code>optional int32 state = 3;</code>
       */
      public boolean hasState() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 state = 3;</code>
       */
      public int getState() {
        return state_;
      }
      /**
       * <code>optional int32 state = 3;</code>
       */
      public ResponseUserSwitchPKBuilder setState(int value) {
        bitField0_ |= 0x00000004;
        state_ = value;
        
        return this;
      }
      /**
       * <code>optional int32 state = 3;</code>
       */
      public ResponseUserSwitchPKBuilder clearState() {
        // Like clearRcode(), this drops both the value and the presence bit.
        bitField0_ = (bitField0_ & ~0x00000004);
        state_ = 0;
        
        return this;
      }
    
      // Library-facing overloads that delegate to the typed methods above.
      public AbstractMessageLite.Builder c_5() {
        return clone();
      }
    
      public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }
    
      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }
    
      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }
    
      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }
    
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
        return mergeFrom((ResponseUserSwitchPK) message);
      }
    }
    
    static {
      // Built through the no-init constructor and then given field defaults. bitField0_ stays 0,
      // so every has*() on the default instance is false.
      defaultInstance = new ResponseUserSwitchPK(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Holds the generated protobuf-lite message types of this file.
   */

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
              LZModelsPtlbuf.head.Builder subBuilder = null;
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
          LZModelsPtlbuf.head.Builder builderForValue) {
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
	/**
	 * Immutable message with prompt as field 1, rcode as field 2 and repeated pkUsers as field 3.
	 * Bit 0x1 of bitField0_ records that prompt was set and bit 0x2 that rcode was set. The list
	 * has no presence bit, so an empty list is simply not written.
	 */
	public static final class ResponsePKUsers extends GeneratedMessageLite
			implements ResponsePKUsersOrBuilder {
		private static final ResponsePKUsers defaultInstance;
		public static final int PKUSERS_FIELD_NUMBER = 3;
		public static final int PROMPT_FIELD_NUMBER = 1;
		public static Parser<ResponsePKUsers> PARSER = new AbstractParser<ResponsePKUsers>() {
			@Override
			public ResponsePKUsers parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ResponsePKUsers(input, extensionRegistry);
			}
		};
		public static final int RCODE_FIELD_NUMBER = 2;
		private static final long serialVersionUID = 0L;
		private int bitField0_;
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private List<LZModelsPtlbuf.pkUser> pkUsers_;
		private LZModelsPtlbuf.Prompt prompt_;
		private int rcode_;
        private final ByteString unknownFields;

		public static ResponsePKUsers.Builder newBuilder() {
			return ResponsePKUsers.Builder.create();
		}

		public static ResponsePKUsers.Builder newBuilder(
				ResponsePKUsers prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public static ResponsePKUsers parseDelimitedFrom(
				InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ResponsePKUsers parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input,
					extensionRegistry);
		}

		public static ResponsePKUsers parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ResponsePKUsers parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data,
					extensionRegistry);
		}

		public static ResponsePKUsers parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ResponsePKUsers parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data,
					extensionRegistry);
		}

		public static ResponsePKUsers parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ResponsePKUsers parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input,
					extensionRegistry);
		}

		public static ResponsePKUsers parseFrom(
				CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ResponsePKUsers parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input,
					extensionRegistry);
		}

		static {
			// The default instance is built by the flag constructor and has its fields filled
			// right after it is published to defaultInstance.
			ResponsePKUsers instance = new ResponsePKUsers(true);
			defaultInstance = instance;
			instance.initFields();
		}

		private ResponsePKUsers(
				GeneratedMessageLite.Builder builder) {
			super(builder);
            this.unknownFields = builder.getUnknownFields();
		}

		private ResponsePKUsers(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
		}

		private ResponsePKUsers(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			// bit 4 marks pkUsers_ as a list of our own that may still be added to
			int mutableBits = 0;
			boolean done = false;
			ByteString.Output unknownFieldsOutput = ByteString.newOutput();
			CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream
					.newInstance(unknownFieldsOutput);
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					// A zero tag means the end of the input.
					case 0:
						done = true;
						break;
					// Tag 10 is (1 << 3) | 2, field 1 length-delimited. Tag 16 is (2 << 3) | 0,
					// field 2 varint. Tag 26 is (3 << 3) | 2, field 3 length-delimited.
					case 10:
						LZModelsPtlbuf.Prompt.Builder subBuilder = null;
						// A second field-1 occurrence merges into the prompt already read instead
						// of replacing it, as protobuf does for singular message fields.
						if ((0x1 & this.bitField0_) == 1)
							subBuilder = this.prompt_.toBuilder();
						this.prompt_ = input
								.readMessage(LZModelsPtlbuf.Prompt.PARSER,
										extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(this.prompt_);
							this.prompt_ = subBuilder.buildPartial();
						}
						this.bitField0_ = (0x1 | this.bitField0_);
						break;
					case 16:
						this.bitField0_ = (0x2 | this.bitField0_);
						this.rcode_ = input.readInt32();
						break;
					case 26:
						// The first field-3 tag swaps the shared empty list from initFields for a
						// fresh ArrayList. Later field-3 tags append to it, so repeated entries
						// add up in wire order.
						if ((mutableBits & 0x4) != 4) {
							this.pkUsers_ = new ArrayList();
							mutableBits |= 4;
						}
						this.pkUsers_.add(input.readMessage(
								LZModelsPtlbuf.pkUser.PARSER,
								extensionRegistry));
						break;
					default:
						// Unrecognised tags are copied into unknownFieldsCodedOutput. A false
						// return, for an end-group tag, stops the loop.
						if (!parseUnknownField(input,
								unknownFieldsCodedOutput, extensionRegistry,
								tag))
							done = true;
						break;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e
						.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O failures are rewrapped so callers only ever see
				// InvalidProtocolBufferException carrying the partly read message.
				throw new InvalidProtocolBufferException(
						e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// This runs even when parsing throws, so the unfinished message attached to the
				// exception also holds a read-only list.
				if ((mutableBits & 0x4) == 4)
					this.pkUsers_ = Collections
							.unmodifiableList(this.pkUsers_);
				try {
					unknownFieldsCodedOutput.flush();
				} catch (IOException e) {
				} finally {
					// Unknown bytes gathered up to the failure point are kept, and writeTo emits
					// them again unchanged.
					this.unknownFields = unknownFieldsOutput
							.toByteString();
				}
				makeExtensionsImmutable();
			}
		}

		private void initFields() {
			this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
			this.rcode_ = 0;
			this.pkUsers_ = Collections.emptyList();
		}

		public static ResponsePKUsers getDefaultInstance() {
			return defaultInstance;
		}

		public ResponsePKUsers getDefaultInstanceForType() {
			return defaultInstance;
		}

		public Parser<ResponsePKUsers> getParserForType() {
			return PARSER;
		}

		public LZModelsPtlbuf.pkUser getPkUsers(int index) {
			return this.pkUsers_.get(index);
		}

		public int getPkUsersCount() {
			return this.pkUsers_.size();
		}

		public List<LZModelsPtlbuf.pkUser> getPkUsersList() {
			return this.pkUsers_;
		}

		public LZModelsPtlbuf.pkUserOrBuilder getPkUsersOrBuilder(int index) {
			return this.pkUsers_.get(index);
		}

		public List<? extends LZModelsPtlbuf.pkUserOrBuilder> getPkUsersOrBuilderList() {
			return this.pkUsers_;
		}

		public LZModelsPtlbuf.Prompt getPrompt() {
			return this.prompt_;
		}

		public int getRcode() {
			return this.rcode_;
		}

		public int getSerializedSize() {
			// -1 means not yet computed. Caching is possible because the message cannot change
			// after it is built.
			int size = this.memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			// Only fields whose presence bit is set count. An rcode explicitly set to 0 is still
			// sized and written.
			if ((0x1 & this.bitField0_) == 1)
				size = 0 + CodedOutputStream.computeMessageSize(1,
						this.prompt_);
			if ((0x2 & this.bitField0_) == 2)
				size += CodedOutputStream.computeInt32Size(2, this.rcode_);
			for (int i = 0; i < this.pkUsers_.size(); i++) {
				size += CodedOutputStream.computeMessageSize(3,
						this.pkUsers_.get(i));
			}
			size += this.unknownFields.size();
			this.memoizedSerializedSize = size;
			return size;
		}

		public boolean hasPrompt() {
			return (0x1 & this.bitField0_) == 1;
		}

		public boolean hasRcode() {
			return (0x2 & this.bitField0_) == 2;
		}

		/**
		 * There are no required fields, so the first call stores 1 and every call returns true.
		 */
		public final boolean isInitialized() {
			byte b = this.memoizedIsInitialized;
			if (b == 1) {
				return true;
			}
			if (b == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
			return true;
		}

		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public ResponsePKUsers.Builder newBuilderForType() {
			return newBuilder();
		}

		public ResponsePKUsers.Builder toBuilder() {
			return newBuilder(this);
		}

		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Computing the size first caches the nested sizes that writeMessage needs for length
			// prefixes.
			getSerializedSize();
			if ((0x1 & this.bitField0_) == 1)
				output.writeMessage(1, this.prompt_);
			if ((0x2 & this.bitField0_) == 2)
				output.writeInt32(2, this.rcode_);
			// Fields are written in the order 1, 2, 3, and the raw unknown bytes go last, matching
			// the sum in getSerializedSize.
			for (int i = 0;; i++) {
				if (i >= this.pkUsers_.size()) {
					output.writeRawBytes(this.unknownFields);
					return;
				}
				output.writeMessage(3,
						this.pkUsers_.get(i));
			}
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<ResponsePKUsers, ResponsePKUsers.Builder>
				implements ResponsePKUsersOrBuilder {
			private int bitField0_;
			private List<LZModelsPtlbuf.pkUser> pkUsers_;
			private LZModelsPtlbuf.Prompt prompt_;
			private int rcode_;

			private Builder() {
				this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
				this.pkUsers_ = Collections.emptyList();
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			/**
			 * This is copy-on-write. The list may be the shared empty list or one already handed
			 * to a built message. Bit 0x4 means the builder owns a private ArrayList.
			 */
			private void ensurePkUsersIsMutable() {
				if ((0x4 & this.bitField0_) != 4) {
					this.pkUsers_ = new ArrayList(this.pkUsers_);
					this.bitField0_ = (0x4 | this.bitField0_);
				}
			}

			private static ResponsePKUsers.Builder create() {
				return new ResponsePKUsers.Builder();
			}

			public ResponsePKUsers.Builder addAllPkUsers(
					Iterable<? extends LZModelsPtlbuf.pkUser> values) {
				ensurePkUsersIsMutable();
				addAll(values, this.pkUsers_);
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(int index,
					LZModelsPtlbuf.pkUser.Builder builderForValue) {
				ensurePkUsersIsMutable();
				this.pkUsers_.add(index, builderForValue.build());
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(int index,
					LZModelsPtlbuf.pkUser value) {
				// Null elements are refused before the list is touched, so a failed call leaves
				// the builder unchanged.
				if (value == null)
					throw new NullPointerException();
				ensurePkUsersIsMutable();
				this.pkUsers_.add(index, value);
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(
					LZModelsPtlbuf.pkUser.Builder builderForValue) {
				ensurePkUsersIsMutable();
				this.pkUsers_.add(builderForValue.build());
				return this;
			}

			public ResponsePKUsers.Builder addPkUsers(
					LZModelsPtlbuf.pkUser value) {
				if (value == null)
					throw new NullPointerException();
				ensurePkUsersIsMutable();
				this.pkUsers_.add(value);
				return this;
			}

			public ResponsePKUsers build() {
				ResponsePKUsers result = buildPartial();
				if (!result.isInitialized())
					throw newUninitializedMessageException(result);
				return result;
			}

			public ResponsePKUsers buildPartial() {
				ResponsePKUsers result = new ResponsePKUsers(
						this);
				// Only bits 0x1 and 0x2 carry over to the message. Builder bit 0x4 is list
				// ownership, not presence.
				int i = this.bitField0_;
				int j = 0;
				if ((i & 0x1) == 1)
					j = 0x0 | 0x1;
				result.prompt_ = this.prompt_;
				if ((i & 0x2) == 2)
					j |= 2;
				result.rcode_ = this.rcode_;
				// The list is frozen and bit 0x4 is cleared (-5 is ~4). The built message and the
				// builder then share it, and the builder's next edit copies it first.
				if ((0x4 & this.bitField0_) == 4) {
					this.pkUsers_ = Collections.unmodifiableList(this.pkUsers_);
					this.bitField0_ &= -5;
				}
				result.pkUsers_ = this.pkUsers_;
				result.bitField0_ = j;
				return result;
			}

			public ResponsePKUsers.Builder clear() {
				super.clear();
				this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
				// 0xFFFFFFFE clears bit 0x1, 0xFFFFFFFD clears 0x2, and 0xFFFFFFFB clears 0x4.
				this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
				this.rcode_ = 0;
				this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
				this.pkUsers_ = Collections.emptyList();
				this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder clearPkUsers() {
				this.pkUsers_ = Collections.emptyList();
				this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder clearPrompt() {
				this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
				this.bitField0_ = (0xFFFFFFFE & this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder clearRcode() {
				this.bitField0_ = (0xFFFFFFFD & this.bitField0_);
				this.rcode_ = 0;
				return this;
			}

			public ResponsePKUsers.Builder clone() {
				// buildPartial freezes the list, so the clone and this builder share it until
				// either one edits it.
				return create().mergeFrom(buildPartial());
			}

			public ResponsePKUsers getDefaultInstanceForType() {
				return ResponsePKUsers.getDefaultInstance();
			}

			public LZModelsPtlbuf.pkUser getPkUsers(int index) {
				return this.pkUsers_.get(index);
			}

			public int getPkUsersCount() {
				return this.pkUsers_.size();
			}

			public List<LZModelsPtlbuf.pkUser> getPkUsersList() {
				return Collections.unmodifiableList(this.pkUsers_);
			}

			public LZModelsPtlbuf.Prompt getPrompt() {
				return this.prompt_;
			}

			public int getRcode() {
				return this.rcode_;
			}

			public boolean hasPrompt() {
				return (0x1 & this.bitField0_) == 1;
			}

			public boolean hasRcode() {
				return (0x2 & this.bitField0_) == 2;
			}

			public final boolean isInitialized() {
				return true;
			}

			public ResponsePKUsers.Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				ResponsePKUsers parsedMessage = null;
				try {
					parsedMessage = ResponsePKUsers.PARSER
							.parsePartialFrom(input,
									extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// If parsing fails, the partial message is still merged into this builder by
					// the finally block before the exception is rethrown.
					parsedMessage = (ResponsePKUsers) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null)
						mergeFrom(parsedMessage);
				}
				return this;
			}

			public ResponsePKUsers.Builder mergeFrom(
					ResponsePKUsers other) {
				// Merging the default instance changes nothing, so it returns early.
				if (other == ResponsePKUsers
						.getDefaultInstance())
					return this;
				if (other.hasPrompt())
					mergePrompt(other.getPrompt());
				if (other.hasRcode())
					setRcode(other.getRcode());
				if (!other.pkUsers_.isEmpty()) {
					// An empty builder list adopts the other message's read-only list without
					// copying. Clearing 0x4 forces a copy before any later edit.
					if (this.pkUsers_.isEmpty()) {
						this.pkUsers_ = other.pkUsers_;
						this.bitField0_ = (0xFFFFFFFB & this.bitField0_);
					} else {
						ensurePkUsersIsMutable();
						this.pkUsers_.addAll(other.pkUsers_);
					}
				}
				// Unknown bytes are concatenated rather than replaced, so both sources' unknown
				// fields survive.
				setUnknownFields(getUnknownFields().concat(other.unknownFields));
				return this;
			}

			public ResponsePKUsers.Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
				// A field-wise merge happens only when a non-default prompt is already present.
				// Otherwise the incoming prompt is taken as is.
				if (((0x1 & this.bitField0_) == 1)
						&& (this.prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance())) {
					this.prompt_ = LZModelsPtlbuf.Prompt.newBuilder(this.prompt_)
							.mergeFrom(value).buildPartial();
				} else {
					this.prompt_ = value;
				}
				this.bitField0_ = (0x1 | this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder removePkUsers(int index) {
				ensurePkUsersIsMutable();
				this.pkUsers_.remove(index);
				return this;
			}

			public ResponsePKUsers.Builder setPkUsers(int index,
					LZModelsPtlbuf.pkUser.Builder builderForValue) {
				ensurePkUsersIsMutable();
				this.pkUsers_.set(index, builderForValue.build());
				return this;
			}

			public ResponsePKUsers.Builder setPkUsers(int index,
					LZModelsPtlbuf.pkUser value) {
				if (value == null)
					throw new NullPointerException();
				ensurePkUsersIsMutable();
				this.pkUsers_.set(index, value);
				return this;
			}

			public ResponsePKUsers.Builder setPrompt(
					LZModelsPtlbuf.Prompt.Builder builderForValue) {
				this.prompt_ = builderForValue.build();
				this.bitField0_ = (0x1 | this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder setPrompt(LZModelsPtlbuf.Prompt value) {
				if (value == null)
					throw new NullPointerException();
				this.prompt_ = value;
				this.bitField0_ = (0x1 | this.bitField0_);
				return this;
			}

			public ResponsePKUsers.Builder setRcode(int value) {
				this.bitField0_ = (0x2 | this.bitField0_);
				this.rcode_ = value;
				return this;
			}
		}
	}

	public static abstract interface ResponsePKUsersOrBuilder extends
			MessageLiteOrBuilder {
		public abstract LZModelsPtlbuf.pkUser getPkUsers(int index);

		public abstract int getPkUsersCount();

		public abstract List<LZModelsPtlbuf.pkUser> getPkUsersList();

		public abstract LZModelsPtlbuf.Prompt getPrompt();

		public abstract int getRcode();

		public abstract boolean hasPrompt();

		public abstract boolean hasRcode();
	}

    /**
     * Immutable request with four optional fields: head (1), pkType (2), flag (3), waveband (4).
     * The field numbers are part of the encoded form and must stay as they are.
     */
    public static final class RequestPKUsers extends GeneratedMessageLite implements RequestPKUsersOrBuilder {
        public static final int FLAG_FIELD_NUMBER = 3;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int PKTYPE_FIELD_NUMBER = 2;
        /**
         * Builds possibly incomplete messages; every parseFrom below goes through it.
         */
        public static Parser<RequestPKUsers> PARSER = new AbstractParser<RequestPKUsers>() {
            public RequestPKUsers parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestPKUsers(input, extensionRegistry);
            }
        };
        public static final int WAVEBAND_FIELD_NUMBER = 4;
        /**
         * Created without parsing; the static block below fills its defaults. It is shared through
         * getDefaultInstance and compared by identity in mergeFrom and mergeHead, so it must never
         * be changed.
         */
        private static final RequestPKUsers defaultInstance = new RequestPKUsers(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int flag_;
        private LZModelsPtlbuf.head head_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int pkType_;
        /**
         * Bytes of fields not recognized while parsing, kept so they can be written back out.
         */
        private final ByteString unknownFields;
        private Object waveband_;

        static {
            defaultInstance.initFields();
        }

        public static final class RequestPKUsersBuilder extends GeneratedMessageLite.Builder<RequestPKUsers, RequestPKUsersBuilder> implements RequestPKUsersOrBuilder {
            /**
             * Has-bits: 1 head, 2 pkType, 4 flag, 8 waveband. The message's bitField0_ uses the
             * same layout.
             */
            private int bitField;
            private int flag;
            private LZModelsPtlbuf.head head = LZModelsPtlbuf.head.getDefaultInstance();
            private int pkType;
            private Object waveband = "";

            private RequestPKUsersBuilder() {
                init();
            }

            public RequestPKUsers getDefaultInstanceForType() {
                return RequestPKUsers.getDefaultInstance();
            }

            public boolean hasHead() {
                return (this.bitField & 1) == 1;
            }

            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            // Nothing needs to be set up eagerly; the field defaults are already in place.
            private void init() {
            }

            /**
             * Throws only if the result is not initialized; with no required fields here, it
             * always returns.
             */
            public RequestPKUsers build() {
                RequestPKUsers result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            private static RequestPKUsersBuilder create() {
                return new RequestPKUsersBuilder();
            }

            public RequestPKUsersBuilder clear() {
                super.clear();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // Each negative mask clears one has-bit: -2 is ~1 (head), -3 is ~2 (pkType), -5 is
                // ~4 (flag), -9 is ~8 (waveband).
                this.bitField &= -2;
                this.pkType = 0;
                this.bitField &= -3;
                this.flag = 0;
                this.bitField &= -5;
                this.waveband = "";
                this.bitField &= -9;
                return this;
            }

            public RequestPKUsersBuilder clone() {
                // Goes through a built message, so the new builder starts with this one's fields,
                // has-bits and unknown fields.
                return create().mergeFrom(buildPartial());
            }

            public boolean hasPkType() {
                return (this.bitField & 2) == 2;
            }

            public int getPkType() {
                return this.pkType;
            }

            public RequestPKUsersBuilder setHead(LZModelsPtlbuf.head value) {
                // Null is rejected; clearHead is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.head = value;
                this.bitField |= 1;
                return this;
            }

            public RequestPKUsers buildPartial() {
                RequestPKUsers result = new RequestPKUsers(this);
                // Values are copied even when unset, since unset fields hold their defaults; only
                // the has-bits decide what is reported and serialized.
                int from_bitField0_ = this.bitField;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.head_ = this.head;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.pkType_ = this.pkType;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.flag_ = this.flag;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.waveband_ = this.waveband;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public RequestPKUsersBuilder mergeFrom(RequestPKUsers other) {
                // Merging the shared default instance would change nothing, so it is skipped.
                if (other == RequestPKUsers.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasPkType()) {
                    setPkType(other.getPkType());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasWaveband()) {
                    // Copies the stored form directly, String or ByteString, without forcing a
                    // UTF-8 conversion.
                    this.bitField |= 8;
                    this.waveband = other.waveband_;
                }
                // Unknown fields from both sides are kept, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from input and merges it over the fields already in this
             * builder.
             */
            public RequestPKUsersBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestPKUsers parsedMessage = null;
                RequestPKUsers result;
                try {
                    try {
                        result = RequestPKUsers.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (RequestPKUsers) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            public int getFlag() {
                return this.flag;
            }

            public RequestPKUsersBuilder clearHead() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField &= -2;
                return this;
            }

            /**
             * The head is built at this call, so later changes to builderForValue are not seen.
             */
            public RequestPKUsersBuilder setHeadBuilder(LZModelsPtlbuf.head.Builder builderForValue) {
                this.head = builderForValue.build();
                this.bitField |= 1;
                return this;
            }

            public RequestPKUsersBuilder setPkType(int value) {
                this.bitField |= 2;
                this.pkType = value;
                return this;
            }

            public boolean hasFlag() {
                return (this.bitField & 4) == 4;
            }

            public RequestPKUsersBuilder clearPkType() {
                this.bitField &= -3;
                this.pkType = 0;
                return this;
            }

            public RequestPKUsersBuilder setFlag(int value) {
                this.bitField |= 4;
                this.flag = value;
                return this;
            }

            public RequestPKUsersBuilder mergeHead(LZModelsPtlbuf.head value) {
                // An unset or default head is simply replaced; otherwise the fields set in value
                // are merged over the existing head.
                if ((this.bitField & 1) != 1 || this.head == LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = value;
                } else {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(value).buildPartial();
                }
                this.bitField |= 1;
                return this;
            }

            public RequestPKUsersBuilder clearFlag() {
                this.bitField &= -5;
                this.flag = 0;
                return this;
            }

            public boolean hasWaveband() {
                return (this.bitField & 8) == 8;
            }

            public String getWaveband() {
                Object ref = this.waveband;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.waveband = s;
                }
                return s;
            }

            public ByteString getWavebandBytes() {
                Object ref = this.waveband;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.waveband = b;
                return b;
            }

            public RequestPKUsersBuilder clearWaveband() {
                this.bitField &= -9;
                // Resets to the default instance's value, which initFields sets to "".
                this.waveband = RequestPKUsers.getDefaultInstance().getWaveband();
                return this;
            }

            public RequestPKUsersBuilder setWaveband(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.waveband = value;
                return this;
            }

            public RequestPKUsersBuilder setWavebandBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.waveband = value;
                return this;
            }
        }

        /**
         * The message takes the builder's unknown fields; both caches start at -1, meaning not yet
         * computed.
         */
        private RequestPKUsers(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; fields stay null until initFields runs.
         */
        private RequestPKUsers(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestPKUsers getDefaultInstance() {
            return defaultInstance;
        }

        public RequestPKUsers getDefaultInstanceForType() {
            return defaultInstance;
        }

        private RequestPKUsers(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first, so fields absent from the input read as 0, "" or the default
            // head.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type; 0
                    // means the input has ended.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        LZModelsPtlbuf.head.Builder subBuilder = null;
                        // If head already appeared earlier in the same input, the new occurrence
                        // is merged into the earlier one rather than replacing it.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.head_.toBuilder();
                        }
                        this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.head_);
                            this.head_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.pkType_ = input.readInt32();
                    } else if (tag == 24) {
                        this.bitField0_ |= 4;
                        this.flag_ = input.readInt32();
                    } else if (tag == 34) {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 8;
                        this.waveband_ = bs;
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached so a builder's mergeFrom can keep what was
                // parsed.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers see one exception type, still
                // carrying the partly filled message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are kept whether parsing finished or failed.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public Parser<RequestPKUsers> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.pkType_ = 0;
            this.flag_ = 0;
            this.waveband_ = "";
        }

        public final boolean isInitialized() {
            // -1 means unchecked, 0 false, 1 true. Nothing here ever sets 0, so after the first
            // call this always returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public int getSerializedSize() {
            // -1 means not yet computed. Caching holds because the message does not change after
            // construction. Example: pkType 5 costs 2 bytes (tag, value) and waveband "FM" costs 4
            // (tag, length, two bytes); a negative pkType or flag costs 11, since it is
            // sign-extended to a 10-byte varint.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.pkType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.flag_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getWavebandBytes());
            }
            // Unknown fields are written back verbatim, so their raw length counts as is.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static RequestPKUsers parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPKUsers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPKUsers parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPKUsers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPKUsers parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPKUsers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can follow one another in a
         * single stream.
         */
        public static RequestPKUsers parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestPKUsers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestPKUsers parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPKUsers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPKUsersBuilder newBuilder() {
            return RequestPKUsersBuilder.create();
        }

        public RequestPKUsersBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestPKUsersBuilder newBuilder(RequestPKUsers prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RequestPKUsersBuilder toBuilder() {
            return newBuilder(this);
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        public boolean hasPkType() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getPkType() {
            return this.pkType_;
        }

        public boolean hasFlag() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getFlag() {
            return this.flag_;
        }

        public boolean hasWaveband() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * waveband_ holds either a String or a ByteString. The decoded String is cached only when
         * the bytes are valid UTF-8; otherwise the original bytes stay, so serializing writes them
         * back unchanged instead of replacement characters.
         */
        public String getWaveband() {
            Object ref = this.waveband_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.waveband_ = s;
            }
            return s;
        }

        /**
         * The encoded form is cached too, so the stored type depends on which getter ran last.
         */
        public ByteString getWavebandBytes() {
            Object ref = this.waveband_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.waveband_ = b;
            return b;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it fills the size caches, including the nested head's,
            // before writing.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.pkType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.flag_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getWavebandBytes());
            }
            // Fields this class does not recognize are re-emitted after the known ones, so a parse
            // and write round trip keeps them.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Java serialization goes through the protobuf base class's replacement form rather than
         * these fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Read access shared by the message and its builder.
     */
    public interface RequestPKUsersOrBuilder extends MessageLiteOrBuilder {
        int getFlag();

        LZModelsPtlbuf.head getHead();

        int getPkType();

        String getWaveband();

        ByteString getWavebandBytes();

        boolean hasFlag();

        boolean hasHead();

        boolean hasPkType();

        boolean hasWaveband();
    }

  public  static final class ResponseLiveOperationActivities extends
      GeneratedMessageLite implements
      ResponseLiveOperationActivitiesOrBuilder {
    // Use ResponseLiveOperationActivities.newBuilder() to construct.
    private ResponseLiveOperationActivities(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the unknown fields gathered by the builder so they are written back out.
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveOperationActivities(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseLiveOperationActivities defaultInstance;
    public static ResponseLiveOperationActivities getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveOperationActivities getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private ResponseLiveOperationActivities(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so fields absent from the input read as 0, the default opLayer, an
      // empty list and "".
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream output = CodedOutputStream.newInstance(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left 3 plus the wire type: 8 is field 1 as a varint,
          // and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited data. A tag of 0 marks the
          // end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are copied into unknownFields so a re-serialised message keeps
              // them. A false return stops parsing.
              if (!parseUnknownField(input, output,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            case 18: {
              LZModelsPtlbuf.operationActivity.Builder subBuilder = null;
              // A repeated occurrence of field 2 is merged into the value read earlier instead of
              // replacing it, so two partial copies on the wire combine field by field.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = opLayer_.toBuilder();
              }
              opLayer_ = input.readMessage(LZModelsPtlbuf.operationActivity.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(opLayer_);
                opLayer_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // mutable_bitField0_ only records whether this constructor has swapped the shared
              // empty list for its own ArrayList. It is never stored in the message.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                functionItems_ = new ArrayList<LZModelsPtlbuf.liveFunctionItem>();
                mutable_bitField0_ |= 0x00000004;
              }
              functionItems_.add(input.readMessage(LZModelsPtlbuf.liveFunctionItem.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              widgetUrl_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on failure as well, so the unfinished message attached to the thrown exception
        // holds a read-only list and the unknown fields captured so far.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          functionItems_ = Collections.unmodifiableList(functionItems_);
        }
        // A flush failure is dropped so the captured unknown fields are still stored.
        try {
          output.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ResponseLiveOperationActivities> PARSER =
        new AbstractParser<ResponseLiveOperationActivities>() {
      public ResponseLiveOperationActivities parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseLiveOperationActivities(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseLiveOperationActivities> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int OPLAYER_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.operationActivity opLayer_;
    public boolean hasOpLayer() {
      return((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LZModelsPtlbuf.operationActivity getOpLayer() {
      return opLayer_;
    }

    public static final int FUNCTIONITEMS_FIELD_NUMBER = 3;
    private List<LZModelsPtlbuf.liveFunctionItem> functionItems_;
    public List<LZModelsPtlbuf.liveFunctionItem> getFunctionItemsList() {
      return functionItems_;
    }
    public List<? extends LZModelsPtlbuf.liveFunctionItemOrBuilder> 
        getFunctionItemsOrBuilderList() {
      return functionItems_;
    }
    public int getFunctionItemsCount() {
      return functionItems_.size();
    }
    public LZModelsPtlbuf.liveFunctionItem getFunctionItems(int index) {
      return functionItems_.get(index);
    }
    public LZModelsPtlbuf.liveFunctionItemOrBuilder getFunctionItemsOrBuilder(
        int index) {
      return functionItems_.get(index);
    }

    public static final int WIDGETURL_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString. The getters below convert between them and keep the
     * last form used.
     */
    private Object widgetUrl_;
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    public boolean hasWidgetUrl() {
      return((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    public String getWidgetUrl() {
      Object ref = widgetUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise each call
        // decodes again, and getWidgetUrlBytes still returns the original bytes unchanged.
        if (bs.isValidUtf8()) {
          widgetUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    public ByteString
        getWidgetUrlBytes() {
      Object ref = widgetUrl_;
      // The UTF-8 encoding replaces the cached String, so later size and write calls do not encode
      // it again.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        widgetUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      rcode_ = 0;
      opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
      // Starts as the shared immutable empty list. Parsing or building replaces it with a list of
      // its own.
      functionItems_ = Collections.emptyList();
      widgetUrl_ = "";
    }
    /**
     * -1 means unknown, 0 false and 1 true. This message has no required fields, so the check
     * always ends in true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // This is called for its side effect of filling memoizedSerializedSize before any field is
      // written.
      getSerializedSize();
      // Fields are written in field-number order, with one entry per list item and unknown fields
      // last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, opLayer_);
      }
      for (int i = 0; i < functionItems_.size(); i++) {
        output.writeMessage(3, functionItems_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getWidgetUrlBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // -1 means the size is not yet computed. Caching is valid because the message has no
      // setters.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, opLayer_);
      }
      for (int i = 0; i < functionItems_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, functionItems_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(4, getWidgetUrlBytes());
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

    public static ResponseLiveOperationActivities parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveOperationActivities parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveOperationActivities parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveOperationActivities parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveOperationActivities parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveOperationActivities parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseLiveOperationActivitiesBuilder newBuilder() { return ResponseLiveOperationActivitiesBuilder.create(); }
    public ResponseLiveOperationActivitiesBuilder newBuilderForType() { return newBuilder(); }
    public static ResponseLiveOperationActivitiesBuilder newBuilder(ResponseLiveOperationActivities prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The new builder merges this message, so it begins sharing the item list until its first
     * edit.
     */
    public ResponseLiveOperationActivitiesBuilder toBuilder() { return newBuilder(this); }

    public static final class ResponseLiveOperationActivitiesBuilder extends
        GeneratedMessageLite.Builder<ResponseLiveOperationActivities, ResponseLiveOperationActivitiesBuilder> implements
        ResponseLiveOperationActivitiesOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveOperationActivities.newBuilder()
      private ResponseLiveOperationActivitiesBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static ResponseLiveOperationActivitiesBuilder create() {
        return new ResponseLiveOperationActivitiesBuilder();
      }

      private int bitField0_;

      @Override
      public ResponseLiveOperationActivitiesBuilder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        functionItems_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        widgetUrl_ = "";
        // In the builder, widgetUrl presence uses bit 0x8, because 0x4 is the list ownership bit.
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public ResponseLiveOperationActivitiesBuilder clone() {
        // Builds a partial message and merges it into a fresh builder, so the clone shares no
        // mutable list with this one.
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveOperationActivities getDefaultInstanceForType() {
        return ResponseLiveOperationActivities.getDefaultInstance();
      }

      public ResponseLiveOperationActivities build() {
        ResponseLiveOperationActivities result = buildPartial();
        // With no required fields, isInitialized is always true here, so build behaves like
        // buildPartial.
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      public ResponseLiveOperationActivities buildPartial() {
        ResponseLiveOperationActivities result = new ResponseLiveOperationActivities(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when unset; the rebuilt mask alone reports presence.
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.opLayer_ = opLayer_;
        // Bit 0x4 of the builder mask means this builder owns a mutable function item list, not
        // that a field is present. Freezing the list and clearing the bit lets the message share
        // it, and the next builder edit copies it first through ensureFunctionItemsMutable.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          functionItems_ = Collections.unmodifiableList(functionItems_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.functionItems_ = functionItems_;
        // widgetUrl is bit 8 here but bit 4 in the message
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.widgetUrl_ = widgetUrl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public ResponseLiveOperationActivitiesBuilder mergeFrom(ResponseLiveOperationActivities other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == ResponseLiveOperationActivities.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasOpLayer()) {
          mergeOpLayer(other.getOpLayer());
        }
        // When this builder holds no items, the other message's read-only list is adopted without
        // copying. Clearing the ownership bit makes any later add, set or remove copy it rather
        // than change the other message.
        if (!other.functionItems_.isEmpty()) {
          if (functionItems_.isEmpty()) {
            functionItems_ = other.functionItems_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureFunctionItemsMutable();
            functionItems_.addAll(other.functionItems_);
          }
        }
        if (other.hasWidgetUrl()) {
          bitField0_ |= 0x00000008;
          widgetUrl_ = other.widgetUrl_;
        }
        // Unknown fields from both sides are kept, with this builder's first.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public ResponseLiveOperationActivitiesBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseLiveOperationActivities parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read message is still merged in the finally block before
          // the exception propagates. Fields read before the error therefore stay in this builder.
          parsedMessage = (ResponseLiveOperationActivities) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int rcode_;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public ResponseLiveOperationActivitiesBuilder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        
        return this;
      }

      private LZModelsPtlbuf.operationActivity opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
      public boolean hasOpLayer() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.operationActivity getOpLayer() {
        return opLayer_;
      }
      /**
       * A null value is rejected here. The builder overload below stores the result of build()
       * instead.
       */
      public ResponseLiveOperationActivitiesBuilder setOpLayer(LZModelsPtlbuf.operationActivity value) {
        Objects.requireNonNull(value);
        opLayer_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder setOpLayer(
          LZModelsPtlbuf.operationActivity.Builder builderForValue) {
        opLayer_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder mergeOpLayer(LZModelsPtlbuf.operationActivity value) {
        // Merges into the current value only when one was set and it is not the shared default.
        // Otherwise the argument replaces it.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
             opLayer_ != LZModelsPtlbuf.operationActivity.getDefaultInstance()) {
          opLayer_ =
            LZModelsPtlbuf.operationActivity.newBuilder(opLayer_).mergeFrom(value).buildPartial();
        } else {
          opLayer_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder clearOpLayer() {
        opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Returns a read-only view; edits must go through the add, set and remove methods.
       */
      public List<LZModelsPtlbuf.liveFunctionItem> getFunctionItemsList() {
        return Collections.unmodifiableList(functionItems_);
      }
      public int getFunctionItemsCount() {
        return functionItems_.size();
      }
      public LZModelsPtlbuf.liveFunctionItem getFunctionItems(int index) {
        return functionItems_.get(index);
      }
      public ResponseLiveOperationActivitiesBuilder setFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem value) {
        Objects.requireNonNull(value);
        ensureFunctionItemsMutable();
        functionItems_.set(index, value);
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder setFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem.Builder builderForValue) {
        ensureFunctionItemsMutable();
        functionItems_.set(index, builderForValue.build());
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(LZModelsPtlbuf.liveFunctionItem value) {
        Objects.requireNonNull(value);
        ensureFunctionItemsMutable();
        functionItems_.add(value);
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem value) {
        Objects.requireNonNull(value);
        ensureFunctionItemsMutable();
        functionItems_.add(index, value);
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(
          LZModelsPtlbuf.liveFunctionItem.Builder builderForValue) {
        ensureFunctionItemsMutable();
        functionItems_.add(builderForValue.build());
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem.Builder builderForValue) {
        ensureFunctionItemsMutable();
        functionItems_.add(index, builderForValue.build());
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addAllFunctionItems(
          Iterable<? extends LZModelsPtlbuf.liveFunctionItem> values) {
        ensureFunctionItemsMutable();
        AbstractMessageLite.Builder.addAll(
                values, functionItems_);
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder clearFunctionItems() {
        functionItems_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder removeFunctionItems(int index) {
        ensureFunctionItemsMutable();
        functionItems_.remove(index);
        
        return this;
      }

      private List<LZModelsPtlbuf.liveFunctionItem> functionItems_ = Collections.emptyList();
      /**
       * Copies the current list into a fresh ArrayList once, so a list shared with a built message
       * is never altered.
       */
      private void ensureFunctionItemsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          functionItems_ = new ArrayList<LZModelsPtlbuf.liveFunctionItem>(functionItems_);
          bitField0_ |= 0x00000004;
        }
      }

      private Object widgetUrl_ = "";
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public boolean hasWidgetUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public String getWidgetUrl() {
        Object ref = widgetUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            widgetUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ByteString
          getWidgetUrlBytes() {
        Object ref = widgetUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          widgetUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ResponseLiveOperationActivitiesBuilder setWidgetUrl(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        widgetUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ResponseLiveOperationActivitiesBuilder clearWidgetUrl() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default instance's value, which initFields sets to "".
        widgetUrl_ = getDefaultInstance().getWidgetUrl();
        
        return this;
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ResponseLiveOperationActivitiesBuilder setWidgetUrlBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        widgetUrl_ = value;
        
        return this;
      }
    }

    static {
      // The no-init constructor skips field setup, so initFields must run here before the default
      // instance is handed out.
      defaultInstance = new ResponseLiveOperationActivities(true);
      defaultInstance.initFields();
    }
  }

  public interface ResponseLiveOperationActivitiesOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasOpLayer();
    LZModelsPtlbuf.operationActivity getOpLayer();

    List<LZModelsPtlbuf.liveFunctionItem> getFunctionItemsList();
    LZModelsPtlbuf.liveFunctionItem getFunctionItems(int index);
    int getFunctionItemsCount();

    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    boolean hasWidgetUrl();
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    String getWidgetUrl();
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    ByteString
        getWidgetUrlBytes();
  }

    public interface RequestLiveOperationActivitiesOrBuilder extends MessageLiteOrBuilder {
        int getClientType();

        LZModelsPtlbuf.head getHead();

        long getLiveId();

        boolean hasClientType();

        boolean hasHead();

        boolean hasLiveId();
    }
    
    /**
     * Request message with three optional fields: head (field 1), liveId (field 2) and clientType
     * (field 3). Each field's presence is tracked separately from its value, so a field set to 0
     * or to the default head still counts as present.
     */
    public static final class RequestLiveOperationActivities extends GeneratedMessageLite implements RequestLiveOperationActivitiesOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        private LZModelsPtlbuf.head head_;
        public static final int LIVEID_FIELD_NUMBER = 2;
        private long liveId_;
        public static final int CLIENTTYPE_FIELD_NUMBER = 3;
        private int clientType_;

        /**
         * Presence bits: 0x1 = head, 0x2 = liveId, 0x4 = clientType. The has* methods, writeTo and
         * getSerializedSize read only these bits, never the values.
         */
        private int bitField0_;

        /**
         * Holds bytes of fields this class does not recognise. They are written back out after the
         * known fields, so such fields survive a parse and re-serialize round trip.
         */
        private final ByteString unknownFields;

        public static Parser<RequestLiveOperationActivities> PARSER = new AbstractParser<RequestLiveOperationActivities>() {
            @Override
            public RequestLiveOperationActivities parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestLiveOperationActivities(input, extensionRegistry);
            }
        };
        private static final RequestLiveOperationActivities defaultInstance;

        /**
         * -1 means the size has not been computed yet. Any other value is the cached result of
         * getSerializedSize.
         */
        private int memoizedSerializedSize;
        /**
         * -1 = not yet checked, 0 = false, 1 = true.
         */
        private byte memoizedIsInitialized;

        private static final long serialVersionUID = 0L;

        /**
         * Used only to build the default instance. The fields are filled afterwards by initFields
         * in the static block, and no presence bit is set, so every has* method returns false on
         * it.
         */
        private RequestLiveOperationActivities(final boolean noInit) {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        private RequestLiveOperationActivities(final GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestLiveOperationActivities(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            // Fields absent from the input keep these defaults, while their presence bits stay
            // clear.
            this.initFields();
            boolean done = false;
            final ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            final CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                while (!done) {
                    // next field tag; 0 marks the end of the message
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag = (field number << 3) | wire type. Here (1 << 3) | 2 = 10, a
                        // length-delimited head.
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            // If head already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier one instead of replacing it.
                            // This is the protobuf rule for a singular message field that is
                            // repeated on the wire.
                            if ((this.bitField0_ & 0x1) == 0x1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // (2 << 3) | 0 = 16, a varint for liveId. For this and clientType, a later
                        // occurrence overwrites an earlier one.
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.liveId_ = input.readInt64();
                            continue;
                        }
                        // (3 << 3) | 0 = 24, a varint for clientType.
                        case 24: {
                            this.bitField0_ |= 0x4;
                            this.clientType_ = input.readInt32();
                            continue;
                        }
                        default: {
                            // Unrecognised tags are copied into unknownFieldsOutput. A false
                            // result ends the loop as if the message had ended.
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message to the exception, so callers such as mergeFrom can
                // still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so unknownFields is always assigned,
                // including on the unfinished message carried by an exception. An IOException from
                // flush is ignored; whatever was already buffered is still kept.
                try {
                    unknownFieldsCodedOutput.flush();
                }
                catch (IOException ex) {}
                finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.liveId_ = 0L;
            this.clientType_ = 0;
        }

        public static RequestLiveOperationActivities getDefaultInstance() {
            return RequestLiveOperationActivities.defaultInstance;
        }

        @Override
        public RequestLiveOperationActivities getDefaultInstanceForType() {
            return RequestLiveOperationActivities.defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // No field is required, so this check never fails. The result is cached as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Computes and caches the serialized size before any bytes are written, as generated
            // protobuf code does before writing nested messages.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.writeMessage(1, this.head_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.writeInt64(2, this.liveId_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.writeInt32(3, this.clientType_);
            }
            // Unknown fields go last, after all known fields.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            // The cached size stays valid because fields are not changed once the message has been
            // returned by a builder or the parser.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size2 += CodedOutputStream.computeMessageSize(1, this.head_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size2 += CodedOutputStream.computeInt64Size(2, this.liveId_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size2 += CodedOutputStream.computeInt32Size(3, this.clientType_);
            }
            // Unknown fields count at their raw byte length, because they are written back
            // verbatim.
            size2 += this.unknownFields.size();
            return this.memoizedSerializedSize = size2;
        }

        public static RequestLiveOperationActivities parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data);
        }

        public static RequestLiveOperationActivities parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data);
        }

        public static RequestLiveOperationActivities parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseFrom(final InputStream input) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input);
        }

        public static RequestLiveOperationActivities parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseDelimitedFrom(final InputStream input) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseDelimitedFrom(input);
        }

        public static RequestLiveOperationActivities parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseFrom(final CodedInputStream input) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input);
        }

        public static RequestLiveOperationActivities parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveOperationActivitiesBuilder newBuilder() {
            return RequestLiveOperationActivitiesBuilder.create();
        }

        @Override
        public RequestLiveOperationActivitiesBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestLiveOperationActivitiesBuilder newBuilder(final RequestLiveOperationActivities prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RequestLiveOperationActivitiesBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasLiveId() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        @Override
        public long getLiveId() {
            return this.liveId_;
        }

        @Override
        public boolean hasClientType() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        @Override
        public int getClientType() {
            return this.clientType_;
        }

        @Override
        public Parser<RequestLiveOperationActivities> getParserForType() {
            return RequestLiveOperationActivities.PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Shared default instance. mergeFrom treats it specially by identity.
            defaultInstance = new RequestLiveOperationActivities(true);
            RequestLiveOperationActivities.defaultInstance.initFields();
        }

        public static final class RequestLiveOperationActivitiesBuilder extends GeneratedMessageLite.Builder implements RequestLiveOperationActivitiesOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.head head_;
            private long liveId_;
            private int clientType_;

            private RequestLiveOperationActivitiesBuilder() {
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.initBuilder();
            }

            private static RequestLiveOperationActivitiesBuilder create() {
                return new RequestLiveOperationActivitiesBuilder();
            }

            @Override
            public RequestLiveOperationActivitiesBuilder clear() {
                super.clear();
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                // Each mask clears one presence bit. For example, 0xFFFFFFFE clears 0x1 (head),
                // 0xFFFFFFFD clears 0x2 and 0xFFFFFFFB clears 0x4.
                this.bitField0_ &= 0xFFFFFFFE;
                this.liveId_ = 0L;
                this.bitField0_ &= 0xFFFFFFFD;
                this.clientType_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            @Override
            public RequestLiveOperationActivitiesBuilder clone() {
                // The clone is built from buildPartial, so it holds the same head instance as this
                // builder.
                return create().mergeFrom(this.buildPartial());
            }

            public AbstractMessageLite.Builder c_5() {
                return this.clone();
            }


            @Override
            public RequestLiveOperationActivities getDefaultInstanceForType() {
                return RequestLiveOperationActivities.getDefaultInstance();
            }

            public GeneratedMessageLite q_3() {
                return this.getDefaultInstanceForType();
            }

            private void initBuilder() {
            }

            @Override
            public RequestLiveOperationActivities build() {
                final RequestLiveOperationActivities result = this.buildPartial();
                // isInitialized always returns true for this message, so build never throws here
                // and behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestLiveOperationActivities buildPartial() {
                final RequestLiveOperationActivities result = new RequestLiveOperationActivities(this);
                // Values are copied whether or not their bit is set. Only the copied bits decide
                // what the result reports as present and what it serializes.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.head_ = this.head_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.liveId_ = this.liveId_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.clientType_ = this.clientType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public RequestLiveOperationActivitiesBuilder mergeFrom(final RequestLiveOperationActivities other) {
                // Merging the default instance changes nothing, so it returns early by identity.
                // Any other message that has no bits set and no unknown fields also leaves the
                // builder unchanged.
                if (other == RequestLiveOperationActivities.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    // head is merged field by field, while liveId and clientType are overwritten.
                    // This matches the protobuf merge rules for message and scalar fields.
                    this.mergeHead(other.getHead());
                }
                if (other.hasLiveId()) {
                    this.setLiveId(other.getLiveId());
                }
                if (other.hasClientType()) {
                    this.setClientType(other.getClientType());
                }
                // The other message's unknown bytes are appended after this builder's own unknown
                // bytes.
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RequestLiveOperationActivitiesBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestLiveOperationActivities parsedMessage = null;
                try {
                    parsedMessage = RequestLiveOperationActivities.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message is still merged in the finally block
                    // before the exception propagates. The builder therefore keeps the fields read
                    // before the failure.
                    parsedMessage = (RequestLiveOperationActivities)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head_;
            }

            public RequestLiveOperationActivitiesBuilder setHead(final LZModelsPtlbuf.head value) {
                // A null head is rejected. To unset head, use clearHead.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.head_ = value;
                this.bitField0_ |= 0x1;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder setHeadBuilder(final LZModelsPtlbuf.head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 0x1;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder mergeHead(final LZModelsPtlbuf.head value) {
                // A merge happens only when head is already present and is not the default
                // instance. Otherwise the incoming value replaces head outright.
                if ((this.bitField0_ & 0x1) == 0x1 && this.head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head_ = LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                }
                else {
                    this.head_ = value;
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder clearHead() {
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            @Override
            public boolean hasLiveId() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            @Override
            public long getLiveId() {
                return this.liveId_;
            }

            public RequestLiveOperationActivitiesBuilder setLiveId(final long value) {
                // Setting the presence bit means an explicit 0 is still serialized. Only
                // clearLiveId removes the field from the output.
                this.bitField0_ |= 0x2;
                this.liveId_ = value;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder clearLiveId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.liveId_ = 0L;
                return this;
            }

            @Override
            public boolean hasClientType() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            @Override
            public int getClientType() {
                return this.clientType_;
            }

            public RequestLiveOperationActivitiesBuilder setClientType(final int value) {
                // As with liveId, an explicitly set 0 counts as present and is written.
                this.bitField0_ |= 0x4;
                this.clientType_ = value;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder clearClientType() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.clientType_ = 0;
                return this;
            }


            @Override
            public GeneratedMessageLite.Builder mergeFrom(final GeneratedMessageLite other) {
                // Throws ClassCastException if other is not a RequestLiveOperationActivities.
                return this.mergeFrom((RequestLiveOperationActivities)other);
            }

            public GeneratedMessageLite.Builder p_4() {
                return this.clone();
            }

            public GeneratedMessageLite.Builder o_3() {
                return this.clear();
            }
        }
    }

    public static final class ResponseOpenLiveRoom extends GeneratedMessageLite implements ResponseOpenLiveRoomOrBuilder {
        public static final int RCODE_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 3;
        /**
         * Created with the no-init constructor; its fields are filled by the static block below,
         * after PARSER exists.
         */
        private static final ResponseOpenLiveRoom defaultInstance = new ResponseOpenLiveRoom(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 = rcode, 2 = state, 4 = text. A field written from a parse or a setter
         * is serialised even when its value is 0 or "".
         */
        private int bitField0_;
        private int rcode_;
        private int state_;
        private Object text_;
        private final ByteString unknownFields;
        public static Parser<ResponseOpenLiveRoom> PARSER = new AbstractParser<ResponseOpenLiveRoom>() {
            @Override
            public ResponseOpenLiveRoom parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseOpenLiveRoom(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private void initFields() {
            this.rcode_ = 0;
            this.state_ = 0;
            this.text_ = "";
        }

        public static ResponseOpenLiveRoomBuilder newBuilder() {
            return ResponseOpenLiveRoomBuilder.create();
        }

        public static ResponseOpenLiveRoom parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseOpenLiveRoom parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static final class ResponseOpenLiveRoomBuilder extends GeneratedMessageLite.Builder<ResponseOpenLiveRoom, ResponseOpenLiveRoomBuilder> implements ResponseOpenLiveRoomOrBuilder {
            private int bitField0;
            private int rcode;
            private int state;
            private Object text = "";

            private ResponseOpenLiveRoomBuilder() {
                initBuilder();
            }

            private static ResponseOpenLiveRoomBuilder create() {
                return new ResponseOpenLiveRoomBuilder();
            }

            private void initBuilder() {
            }

            @Override
            public ResponseOpenLiveRoomBuilder clear() {
                super.clear();
                this.rcode = 0;
                // -2, -3 and -5 are ~1, ~2 and ~4; each clears one presence bit and leaves the
                // others.
                this.bitField0 &= -2;
                this.state = 0;
                this.text = "";
                this.bitField0 &= -3;
                this.bitField0 &= -5;
                return this;
            }

            @Override
            public ResponseOpenLiveRoomBuilder clone() {
                // Cloning goes through buildPartial and mergeFrom, so only fields whose presence
                // bit is set carry over, together with the unknown fields.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseOpenLiveRoom getDefaultInstanceForType() {
                return ResponseOpenLiveRoom.getDefaultInstance();
            }

            @Override
            public ResponseOpenLiveRoom build() {
                ResponseOpenLiveRoom result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseOpenLiveRoom buildPartial() {
                ResponseOpenLiveRoom result = new ResponseOpenLiveRoom(this);
                int i = this.bitField0;
                // Copies the builder's presence bits into the message one field at a time; values
                // are copied whatever the bits say, and unset ones hold their defaults.
                int from_bitField0_ = 0 | (i & 1);
                result.rcode_ = this.rcode;
                if ((i & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.state_ = this.state;
                if ((i & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.text_ = this.text;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public ResponseOpenLiveRoomBuilder mergeFrom(ResponseOpenLiveRoom other) {
                // Merging the shared default instance changes nothing, so it returns early.
                // Otherwise only fields whose presence bit is set in other overwrite this builder.
                if (other == ResponseOpenLiveRoom.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasText()) {
                    this.bitField0 |= 4;
                    // The stored form is copied as it is (String or ByteString) and is not
                    // converted to UTF-8.
                    this.text = other.text_;
                }
                // Unknown fields accumulate: each merge appends other's bytes to the ones already
                // held.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public ResponseOpenLiveRoomBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseOpenLiveRoom parsedMessage = null;
                try {
                    parsedMessage = ResponseOpenLiveRoom.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (ResponseOpenLiveRoom) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // The partial result from a failed parse is merged in before the exception
                    // propagates, so this builder keeps every field decoded before the error.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasRcode() {
                return (this.bitField0 & 1) == 1;
            }

            public int getRcode() {
                return this.rcode;
            }

            public ResponseOpenLiveRoomBuilder setRcode(int value) {
                this.bitField0 |= 1;
                this.rcode = value;
                return this;
            }

            public ResponseOpenLiveRoomBuilder clearRcode() {
                this.bitField0 &= -2;
                this.rcode = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0 & 2) == 2;
            }

            public int getState() {
                return this.state;
            }

            public ResponseOpenLiveRoomBuilder setState(int value) {
                this.bitField0 |= 2;
                this.state = value;
                return this;
            }

            public ResponseOpenLiveRoomBuilder clearState() {
                this.bitField0 &= -3;
                this.state = 0;
                return this;
            }

            public boolean hasText() {
                return (this.bitField0 & 4) == 4;
            }

            public String getText() {
                Object ref = this.text;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // bytes stay as they are, so getTextBytes still returns them unchanged and each
                // getText call decodes again.
                if (bs.isValidUtf8()) {
                    this.text = s;
                }
                return s;
            }

            public ByteString getTextBytes() {
                Object ref = this.text;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.text = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public ResponseOpenLiveRoomBuilder setText(String value) {
                // Null is rejected here, so text is never null and getText's casts cannot fail on
                // null.
                Objects.requireNonNull(value);
                this.bitField0 |= 4;
                this.text = value;
                return this;
            }

            public ResponseOpenLiveRoomBuilder clearText() {
                this.bitField0 &= -5;
                // Resets to the default instance's text, which initFields sets to "".
                this.text = ResponseOpenLiveRoom.getDefaultInstance().getText();
                return this;
            }

            public ResponseOpenLiveRoomBuilder setTextBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 4;
                this.text = value;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so any combination of set and unset fields builds.
                return true;
            }
        }

        public static ResponseOpenLiveRoom getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseOpenLiveRoom getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used only for the default instance; it has no unknown fields, and initFields runs later
         * in the static block.
         */
        private ResponseOpenLiveRoom(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private ResponseOpenLiveRoom(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseOpenLiveRoom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output byteStringOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutputStream = CodedOutputStream.newInstance(byteStringOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 0 means the input is exhausted.
                    if (tag != 0) {
                        // Tags are (field number << 3) | wire type: 8 is field 1 as a varint, 16
                        // is field 2 as a varint, and 26 is field 3 length-delimited ((3 << 3) |
                        // 2). The same field number with any other wire type is kept as an unknown
                        // field.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.rcode_ = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.state_ = input.readInt32();
                        } else if (tag != 26) {
                            // parseUnknownField copies unrecognised fields into the unknown-field
                            // buffer and returns false on an end-group tag, which ends this
                            // message like end of input does.
                            if (!parseUnknownField(input, unknownFieldsCodedOutputStream, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.text_ = bs;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers can still see what was decoded
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException so the parser
                // deals with a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutputStream.flush();
                } catch (IOException e) {
                    // writes go to memory; a flush failure is ignored
                } finally {
                    // Runs even when parsing throws, so the unfinished message handed out with the
                    // exception still carries the unknown fields read so far.
                    this.unknownFields = byteStringOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ResponseOpenLiveRoom> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        @Override
        public boolean hasState() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getText() {
            Object ref = this.text_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                // Same caching rule as the builder: only a valid UTF-8 payload is swapped for its
                // String, so re-serialising never alters bytes that arrived invalid.
                this.text_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTextBytes() {
            Object ref = this.text_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.text_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getSerializedSize() {
            // The size is cached on first call. This is valid because a built message's presence
            // bits and field values do not change; text_ may switch between String and ByteString,
            // but the encoded bytes stay the same.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A negative int32 is sign-extended to a 10-byte varint: rcode = 0 takes 2 bytes
                // with its tag, rcode = -1 takes 11. Text "ok" takes 4 (tag, length 2, two bytes).
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getTextBytes());
            }
            this.memoizedSerializedSize = this.unknownFields.size() + size2;
            return this.memoizedSerializedSize;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // With no required fields the check always succeeds; the result is cached as 1.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size cache; the return value is not needed
            // here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getTextBytes());
            }
            // Unknown fields are written back after the known ones, so fields this class does not
            // recognise survive a parse and re-serialise round trip.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public ResponseOpenLiveRoomBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ResponseOpenLiveRoomBuilder newBuilder(ResponseOpenLiveRoom prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ResponseOpenLiveRoomBuilder toBuilder() {
            return newBuilder(this);
        }

        public static ResponseOpenLiveRoom parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseOpenLiveRoom parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLiveRoom parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLiveRoom parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    public interface ResponseOpenLiveRoomOrBuilder extends MessageLiteOrBuilder {
        int getRcode();

        int getState();

        String getText();

        ByteString getTextBytes();

        boolean hasRcode();

        boolean hasState();

        boolean hasText();
    }

    /**
     * This is a lite protobuf message with one optional message field, head (field 1). Presence is
     * tracked in bit 0 of bitField0_.
     */
    public static final class RequestOpenLiveRoom extends GeneratedMessageLite implements RequestOpenLiveRoomOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<RequestOpenLiveRoom> PARSER = new com.google.protobuf.AbstractParser<RequestOpenLiveRoom>() {
            @Override
            public RequestOpenLiveRoom parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RequestOpenLiveRoom(stream, extensionRegistry);
            }
        };
        /**
         * This is the shared empty message. The static block below gives it a non-null default
         * head, because the noInit constructor skips initFields.
         */
        private static final RequestOpenLiveRoom defaultInstance = new RequestOpenLiveRoom(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private LZModelsPtlbuf.head head_;
        private int bitField0_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static RequestOpenLiveRoom.Builder newBuilder() {
            return RequestOpenLiveRoom.Builder.create();
        }

        public static RequestOpenLiveRoom parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static RequestOpenLiveRoom parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            // The size is cached because messages are immutable. -1 means not yet computed. It is
            // the encoded head, counted only when presence bit 0 is set, plus the raw length of
            // the preserved unknown bytes.
            return this.memoizedSerializedSize = ((bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, head_) : 0)
                    + unknownFields.size();
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // The message has no required fields, so this always returns true and build() never
            // throws for it.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // This call fills the size cache before any bytes are written.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                stream.writeMessage(1, head_);
            }
            stream.writeRawBytes(unknownFields);
        }

        public static RequestOpenLiveRoom.Builder newBuilder(RequestOpenLiveRoom room) {
            return newBuilder().mergeFrom(room);
        }

        public static RequestOpenLiveRoom parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(stream, extensionRegistry);
        }

        public static RequestOpenLiveRoom parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, extensionRegistry);
        }

        @Override
        public RequestOpenLiveRoom getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public RequestOpenLiveRoom.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RequestOpenLiveRoom.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Only unknown fields come from the builder here. buildPartial assigns head_ and the
         * presence bits afterwards.
         */
        private RequestOpenLiveRoom(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        public static RequestOpenLiveRoom parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        public static RequestOpenLiveRoom parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, extensionRegistry);
        }

        public static RequestOpenLiveRoom parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static RequestOpenLiveRoom parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(stream, extensionRegistry);
        }

        /**
         * This constructor is used only for the default instance and does not set head_.
         */
        private RequestOpenLiveRoom(boolean noInit) {
            unknownFields = ByteString.EMPTY;
        }

        public static RequestOpenLiveRoom parseFrom(CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static RequestOpenLiveRoom parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(stream, extensionRegistry);
        }

        /**
         * Parsing starts from default field values and reads tags until end of input or an
         * end-group tag.
         */
        private RequestOpenLiveRoom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = stream.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. Any other nonzero tag goes to the unknown-field path.
                            if (tag == 10) {
                                LZModelsPtlbuf.head.Builder headBuilder = null;
                                // If head appears more than once in the input, later occurrences
                                // merge into the earlier one instead of replacing it, following
                                // protobuf's rule for singular message fields.
                                if ((bitField0_ & 1) == 1) {
                                    headBuilder = head_.toBuilder();
                                }
                                LZModelsPtlbuf.head parsedHead = head_ = stream.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                                if (headBuilder != null) {
                                    headBuilder.mergeFrom(parsedHead);
                                    head_ = headBuilder.buildPartial();
                                }
                                bitField0_ |= 1;
                                continue;
                            }
                            // Unrecognised fields are copied into codedOutput so they survive a
                            // parse and re-serialise round trip. A false return ends the loop,
                            // just like tag 0 at end of input.
                            if (parseUnknownField(stream, codedOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    try {
                        codedOutput.flush();
                    } catch (IOException e1) {} finally {
                        unknownFields = output.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            try {
                codedOutput.flush();
            } catch (IOException e) {} finally {
                unknownFields = output.toByteString();
            }
            makeExtensionsImmutable();
        }

        public static RequestOpenLiveRoom getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        @Override
        public Parser<RequestOpenLiveRoom> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements RequestOpenLiveRoomOrBuilder {
            private int bitField;
            private LZModelsPtlbuf.head head = LZModelsPtlbuf.head.getDefaultInstance();

            private Builder() {
                initBuilder();
            }

            @Override
            public RequestOpenLiveRoom.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestOpenLiveRoom room = null;
                RequestOpenLiveRoom parsedRoom;
                try {
                    try {
                        parsedRoom = RequestOpenLiveRoom.PARSER.parsePartialFrom(stream, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Whatever parsed before the error is merged into this builder before the
                        // exception is rethrown. A failed merge can therefore leave the builder
                        // partly updated.
                        room = (RequestOpenLiveRoom) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    if (room != null) {
                        mergeFrom(room);
                    }
                    throw e;
                }
                if (parsedRoom != null) {
                    mergeFrom(parsedRoom);
                }
                return this;
            }

            public RequestOpenLiveRoom.Builder mergeFrom(RequestOpenLiveRoom room) {
                // Merging the shared default instance changes nothing, so an identity check is
                // enough to skip it.
                if (room == RequestOpenLiveRoom.getDefaultInstance()) {
                    return this;
                }
                if (room.hasHead()) {
                    mergeHead(room.getHead());
                }
                // Unknown bytes build up in merge order and are never deduplicated.
                setUnknownFields(getUnknownFields().concat(room.unknownFields));
                return this;
            }

            public RequestOpenLiveRoom.Builder mergeHead(LZModelsPtlbuf.head head) {
                // A real field merge happens only when head is already set and is not the default.
                // Otherwise the incoming message is stored by reference.
                if ((bitField & 1) == 1 && this.head != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(head).buildPartial();
                } else {
                    this.head = head;
                }
                bitField |= 1;
                return this;
            }

            public RequestOpenLiveRoom.Builder setHead(LZModelsPtlbuf.head.Builder builder) {
                head = builder.build();
                bitField |= 1;
                return this;
            }

            public RequestOpenLiveRoom.Builder setNonNullHead(LZModelsPtlbuf.head value) {
                // A null head is rejected with NullPointerException before any state changes.
                Objects.requireNonNull(value);
                this.head = value;
                bitField |= 1;
                return this;
            }

            @Override
            public RequestOpenLiveRoom build() {
                RequestOpenLiveRoom room = buildPartial();
                if (!room.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(room);
                }
                return room;
            }

            @Override
            public RequestOpenLiveRoom buildPartial() {
                RequestOpenLiveRoom room = new RequestOpenLiveRoom(this);
                // Only the presence bit is copied. The built message's head is the default
                // instance when the field was never set.
                int bits = (bitField & 1) != 1 ? 0 : 1;
                room.head_ = head;
                room.bitField0_ = bits;
                return room;
            }

            @Override
            public RequestOpenLiveRoom.Builder clear() {
                super.clear();
                head = LZModelsPtlbuf.head.getDefaultInstance();
                // Clearing the bit is what makes hasHead false. Resetting head alone would still
                // report it as present.
                bitField &= ~1;
                return this;
            }

            public RequestOpenLiveRoom.Builder clearHead() {
                head = LZModelsPtlbuf.head.getDefaultInstance();
                bitField &= ~1;
                return this;
            }

            private static RequestOpenLiveRoom.Builder create() {
                return new RequestOpenLiveRoom.Builder();
            }

            private void initBuilder() {}

            @Override
            public RequestOpenLiveRoom.Builder clone() {
                // The copy goes through buildPartial, so the clone holds the same head message
                // reference as this builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestOpenLiveRoom getDefaultInstanceForType() {
                return RequestOpenLiveRoom.getDefaultInstance();
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return head;
            }

            @Override
            public boolean hasHead() {
                return (bitField & 1) == 1;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeFrom((RequestOpenLiveRoom) lite);
            }
        }
    }

    public interface RequestOpenLiveRoomOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.head getHead();

        boolean hasHead();
    }
  /*
   * Holder class for the live-protocol message types; the only message in it is
   * ResponseLiveMediaCards.
   */
  /**
   * Read accessors shared by the immutable message and its Builder, so callers can read either one
   * the same way.
   */
  public interface ResponseLiveMediaCardsOrBuilder
      extends MessageLiteOrBuilder {
    
    boolean hasRcode();
    int getRcode();
    
    java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> 
        getLiveCardsList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard getLiveCards(int index);
    int getLiveCardsCount();
    
    java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> 
        getAdSlotsList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot getAdSlots(int index);
    int getAdSlotsCount();
    
    boolean hasTimeStamp();
    int getTimeStamp();
    
    boolean hasIsLastPage();
    int getIsLastPage();
  }
  /**
   * Immutable message with rcode (1), liveCards (2), adSlots (3), timeStamp (4) and isLastPage
   * (5). Fields are assigned only during construction or buildPartial, which is what lets
   * getSerializedSize cache its result.
   */
  public static final class ResponseLiveMediaCards extends
      GeneratedMessageLite implements
      ResponseLiveMediaCardsOrBuilder {
    // Use ResponseLiveMediaCards.newBuilder() to construct.
    private ResponseLiveMediaCards(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Fields stay at Java defaults until the static block
     * calls initFields, so the lists are empty rather than null.
     */
    private ResponseLiveMediaCards(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    
    private static final ResponseLiveMediaCards defaultInstance;
    public static ResponseLiveMediaCards getDefaultInstance() {
      return defaultInstance;
    }
    
    public ResponseLiveMediaCards getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    /**
     * Parsing constructor, reached through PARSER. Fields missing from the input keep their
     * initFields defaults and their presence bits stay clear.
     */
    private ResponseLiveMediaCards(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop so repeated fields that never appear read as empty lists, not
      // null; getLiveCardsCount and writeTo depend on this.
      initFields();
      // These bits mean "this list has been allocated during this parse", not presence. Scalar
      // presence goes into bitField0_ instead.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Case values are protobuf tags, (field number << 3) | wire type. For example, 8 = (1 <<
          // 3) | 0 is varint field 1, 18 = (2 << 3) | 2 is length-delimited field 2, and 40 is
          // varint field 5.
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in the unknown-field buffer so they are written back
              // out by writeTo. A false result also ends the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If a scalar appears more than once, the last occurrence wins; the presence bit is
            // set either way.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            case 18: {
              // A list is allocated on the first element only, replacing the shared empty list
              // from initFields. Every later element is appended, so repeated occurrences
              // accumulate.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                liveCards_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard>();
                mutable_bitField0_ |= 0x00000002;
              }
              liveCards_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                adSlots_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot>();
                mutable_bitField0_ |= 0x00000004;
              }
              adSlots_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.PARSER, extensionRegistry));
              break;
            }
            case 32: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000004;
              isLastPage_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets Builder.mergeFrom keep the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on failure too, so the unfinished message carried by the exception also holds
        // unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          liveCards_ = java.util.Collections.unmodifiableList(liveCards_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          adSlots_ = java.util.Collections.unmodifiableList(adSlots_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Assigned in a nested finally so the final field gets a value even when the step above
          // throws.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload below goes through this parser.
     */
    public static com.google.protobuf.Parser<ResponseLiveMediaCards> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveMediaCards>() {
      public ResponseLiveMediaCards parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseLiveMediaCards(input, extensionRegistry);
      }
    };
    
    public static ResponseLiveMediaCards parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static ResponseLiveMediaCards parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    
    public Parser<ResponseLiveMediaCards> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    /**
     * Message presence bits: 0x1 rcode, 0x2 timeStamp, 0x4 isLastPage. These differ from the
     * Builder's layout.
     */
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }
    
    public static final int LIVECARDS_FIELD_NUMBER = 2;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> liveCards_;
    public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> getLiveCardsList() {
      return liveCards_;
    }
    /**
     * Returns the same unmodifiable list as getLiveCardsList, typed as the read-only view.
     */
    public java.util.List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCardOrBuilder> getLiveCardsOrBuilderList() {
      return liveCards_;
    }
    public int getLiveCardsCount() {
      return liveCards_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard getLiveCards(int index) {
      return liveCards_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCardOrBuilder getLiveCardsOrBuilder(
        int index) {
      return liveCards_.get(index);
    }
    
    public static final int ADSLOTS_FIELD_NUMBER = 3;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> adSlots_;
    public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> getAdSlotsList() {
      return adSlots_;
    }
    public java.util.List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlotOrBuilder> getAdSlotsOrBuilderList() {
      return adSlots_;
    }
    public int getAdSlotsCount() {
      return adSlots_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot getAdSlots(int index) {
      return adSlots_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlotOrBuilder getAdSlotsOrBuilder(
        int index) {
      return adSlots_.get(index);
    }
    
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }
    
    public static final int ISLASTPAGE_FIELD_NUMBER = 5;
    private int isLastPage_;
    public boolean hasIsLastPage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getIsLastPage() {
      return isLastPage_;
    }
    
    /**
     * Proto defaults: zero for scalars, and shared immutable empty lists for repeated fields.
     */
    private void initFields() {
      rcode_ = 0;
      liveCards_ = java.util.Collections.emptyList();
      adSlots_ = java.util.Collections.emptyList();
      timeStamp_ = 0;
      isLastPage_ = 0;
    }
    /**
     * -1 means not yet computed and 1 means initialized. With no required fields, the check always
     * ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before any bytes are written.
      getSerializedSize();
      // Only scalars with their presence bit set are written, so an explicitly set 0 is sent while
      // an unset field is not. Fields go out in ascending field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      for (int i = 0; i < liveCards_.size(); i++) {
        output.writeMessage(2, liveCards_.get(i));
      }
      for (int i = 0; i < adSlots_.size(); i++) {
        output.writeMessage(3, adSlots_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(4, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(5, isLastPage_);
      }
      // Preserved unknown fields follow the known ones.
      output.writeRawBytes(unknownFields);
    }
    
    /**
     * -1 is the "not computed" sentinel; a real size is never negative.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      for (int i = 0; i < liveCards_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, liveCards_.get(i));
      }
      for (int i = 0; i < adSlots_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, adSlots_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(4, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(5, isLastPage_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static ResponseLiveMediaCards parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveMediaCards parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveMediaCards parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveMediaCards parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveMediaCards parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveMediaCards parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveMediaCards parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveMediaCards prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public static ResponseLiveMediaCards parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder. Its bitField0_ layout differs from the message's; buildPartial remaps it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveMediaCards, Builder>
        implements
        ResponseLiveMediaCardsOrBuilder {
      // Construct using ResponseLiveMediaCards.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Clears all five builder bits: three presence bits and the two list-ownership bits.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        liveCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        adSlots_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        isLastPage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * After buildPartial, this builder and the clone share frozen lists; each one copies a list
       * before its next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public ResponseLiveMediaCards getDefaultInstanceForType() {
        return ResponseLiveMediaCards.getDefaultInstance();
      }
      
      public ResponseLiveMediaCards build() {
        ResponseLiveMediaCards result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      
      public ResponseLiveMediaCards buildPartial() {
        ResponseLiveMediaCards result = new ResponseLiveMediaCards(this);
        // Remaps builder bits to message bits: 0x01 to 0x1, 0x08 to 0x2, 0x10 to 0x4. The list
        // bits 0x02 and 0x04 are not carried over.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        // Freezes the list and hands that same list to the result. Clearing the ownership bit
        // makes the builder's next edit copy it first, so later builder changes never reach a
        // built message.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          liveCards_ = java.util.Collections.unmodifiableList(liveCards_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.liveCards_ = liveCards_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          adSlots_ = java.util.Collections.unmodifiableList(adSlots_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.adSlots_ = adSlots_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isLastPage_ = isLastPage_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(ResponseLiveMediaCards other) {
        // Identity check; the default instance has nothing to merge.
        if (other == ResponseLiveMediaCards.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (!other.liveCards_.isEmpty()) {
          // An empty builder list adopts the other message's list by reference, with ownership
          // cleared. For example, mergeFrom followed by addLiveCards copies the adopted list
          // before adding to it.
          if (liveCards_.isEmpty()) {
            liveCards_ = other.liveCards_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureLiveCardsIsMutable();
            liveCards_.addAll(other.liveCards_);
          }
          
        }
        if (!other.adSlots_.isEmpty()) {
          if (adSlots_.isEmpty()) {
            adSlots_ = other.adSlots_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureAdSlotsIsMutable();
            adSlots_.addAll(other.adSlots_);
          }
          
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (other.hasIsLastPage()) {
          setIsLastPage(other.getIsLastPage());
        }
        // Unknown fields accumulate: this builder's bytes come first, then the other message's.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }
      
      /**
       * No required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseLiveMediaCards parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the part already read is still merged in the finally block, and then
          // the exception is rethrown.
          parsedMessage = (ResponseLiveMediaCards) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x01 rcode, 0x02 liveCards owned and mutable, 0x04 adSlots owned and
       * mutable, 0x08 timeStamp, 0x10 isLastPage.
       */
      private int bitField0_;
      
      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;
        
        return this;
      }
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        
        return this;
      }
      
      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> liveCards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the list may be shared with a built message, another message or the
       * empty-list singleton, so it is copied into a private ArrayList before the first write.
       */
      private void ensureLiveCardsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          liveCards_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard>(liveCards_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Read-only view; changes must go through the builder methods so ownership is tracked.
       */
      public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> getLiveCardsList() {
        return java.util.Collections.unmodifiableList(liveCards_);
      }
      public int getLiveCardsCount() {
        return liveCards_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard getLiveCards(int index) {
        return liveCards_.get(index);
      }
      public Builder setLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard value) {
        Objects.requireNonNull(value);
        ensureLiveCardsIsMutable();
        liveCards_.set(index, value);
        
        return this;
      }
      public Builder setLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.Builder builderForValue) {
        ensureLiveCardsIsMutable();
        liveCards_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addLiveCards(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard value) {
        Objects.requireNonNull(value);
        ensureLiveCardsIsMutable();
        liveCards_.add(value);
        
        return this;
      }
      public Builder addLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard value) {
        Objects.requireNonNull(value);
        ensureLiveCardsIsMutable();
        liveCards_.add(index, value);
        
        return this;
      }
      public Builder addLiveCards(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.Builder builderForValue) {
        ensureLiveCardsIsMutable();
        liveCards_.add(builderForValue.build());
        
        return this;
      }
      public Builder addLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.Builder builderForValue) {
        ensureLiveCardsIsMutable();
        liveCards_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllLiveCards(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> values) {
        ensureLiveCardsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, liveCards_);
        
        return this;
      }
      /**
       * Goes back to the shared empty list. The cleared bit makes the next add allocate a fresh
       * list.
       */
      public Builder clearLiveCards() {
        liveCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        
        return this;
      }
      public Builder removeLiveCards(int index) {
        ensureLiveCardsIsMutable();
        liveCards_.remove(index);
        
        return this;
      }
      
      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> adSlots_ =
        java.util.Collections.emptyList();
      private void ensureAdSlotsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          adSlots_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot>(adSlots_);
          bitField0_ |= 0x00000004;
         }
      }
      
      public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> getAdSlotsList() {
        return java.util.Collections.unmodifiableList(adSlots_);
      }
      public int getAdSlotsCount() {
        return adSlots_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot getAdSlots(int index) {
        return adSlots_.get(index);
      }
      public Builder setAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot value) {
        Objects.requireNonNull(value);
        ensureAdSlotsIsMutable();
        adSlots_.set(index, value);
        
        return this;
      }
      public Builder setAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.Builder builderForValue) {
        ensureAdSlotsIsMutable();
        adSlots_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addAdSlots(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot value) {
        Objects.requireNonNull(value);
        ensureAdSlotsIsMutable();
        adSlots_.add(value);
        
        return this;
      }
      public Builder addAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot value) {
        Objects.requireNonNull(value);
        ensureAdSlotsIsMutable();
        adSlots_.add(index, value);
        
        return this;
      }
      public Builder addAdSlots(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.Builder builderForValue) {
        ensureAdSlotsIsMutable();
        adSlots_.add(builderForValue.build());
        
        return this;
      }
      public Builder addAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.Builder builderForValue) {
        ensureAdSlotsIsMutable();
        adSlots_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllAdSlots(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> values) {
        ensureAdSlotsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, adSlots_);
        
        return this;
      }
      public Builder clearAdSlots() {
        adSlots_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        
        return this;
      }
      public Builder removeAdSlots(int index) {
        ensureAdSlotsIsMutable();
        adSlots_.remove(index);
        
        return this;
      }
      
      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000008;
        timeStamp_ = value;
        
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        timeStamp_ = 0;
        
        return this;
      }
      
      private int isLastPage_ ;
      public boolean hasIsLastPage() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getIsLastPage() {
        return isLastPage_;
      }
      public Builder setIsLastPage(int value) {
        bitField0_ |= 0x00000010;
        isLastPage_ = value;
        
        return this;
      }
      public Builder clearIsLastPage() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isLastPage_ = 0;
        
        return this;
      }
    }
    
    static {
      // Built once at class load. getDefaultInstance, and mergeFrom's identity check, rely on this
      // single instance.
      defaultInstance = new ResponseLiveMediaCards(true);
      defaultInstance.initFields();
    }
  }
  public interface RequestLiveMediaCardsOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasExId();
    String getExId();
    ByteString
        getExIdBytes();

    boolean hasIndex();
    int getIndex();

    boolean hasCount();
    int getCount();

    boolean hasTimeStamp();
    int getTimeStamp();

    boolean hasRFlag();
    int getRFlag();
  }
  public  static final class RequestLiveMediaCards extends
      GeneratedMessageLite implements
      RequestLiveMediaCardsOrBuilder {
    // Use RequestLiveMediaCards.newBuilder() to construct.
    private RequestLiveMediaCards(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLiveMediaCards(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final RequestLiveMediaCards defaultInstance;
    public static RequestLiveMediaCards getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RequestLiveMediaCards getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Fields start at their defaults before reading, so a field absent from the input reads as ""
     * or 0 and its presence bit stays 0.
     */
    private RequestLiveMediaCards(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type; tag 0 marks the end of input.
        while (!done) {
          int tag = input.readTag();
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
            // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2). If head appears more than once,
            // the later copy is merged into the earlier one instead of replacing it.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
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
            // Tag 18 is field 2 with wire type 2. The bytes are stored as they are; getExId turns
            // them into a String only when first asked.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              exId_ = bs;
              break;
            }
            // Tag 24 is field 3 with wire type 0 ((3 << 3) | 0). Tags 32, 40 and 48 are fields 4,
            // 5 and 6 the same way. A repeated scalar field keeps its last value.
            case 24: {
              bitField0_ |= 0x00000004;
              index_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              count_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              timeStamp_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              rFlag_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so a caller such as mergeFrom can keep the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped so callers only ever see
        // InvalidProtocolBufferException, with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          // This runs even when parsing throws, so the partial message handed to callers still
          // carries the unknown fields read so far.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<RequestLiveMediaCards> PARSER =
        new AbstractParser<RequestLiveMediaCards>() {
      @Override
      public RequestLiveMediaCards parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestLiveMediaCards(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestLiveMediaCards> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 head, 0x02 exId, 0x04 index, 0x08 count, 0x10 timeStamp, 0x20 rFlag. For
     * example, a message with only head and count set has 0x09. A field with its bit clear is not
     * written, even if its value is nonzero.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    @Override
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int EXID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. Each getter converts to the form it returns and may
     * store that form back, so both forms must stay equivalent.
     */
    private Object exId_;
    @Override
    public boolean hasExId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public String getExId() {
      Object ref = exId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when this check on bs passes. Otherwise the
        // bytes are kept and each call decodes them again.
        if (bs.isValidUtf8()) {
          exId_ = s;
        }
        return s;
      }
    }
    @Override
    public ByteString
        getExIdBytes() {
      Object ref = exId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        exId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int INDEX_FIELD_NUMBER = 3;
    private int index_;
    @Override
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public int getIndex() {
      return index_;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    private int count_;
    @Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @Override
    public int getCount() {
      return count_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private int timeStamp_;
    @Override
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @Override
    public int getTimeStamp() {
      return timeStamp_;
    }

    public static final int RFLAG_FIELD_NUMBER = 6;
    private int rFlag_;
    @Override
    public boolean hasRFlag() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @Override
    public int getRFlag() {
      return rFlag_;
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      exId_ = "";
      index_ = 0;
      count_ = 0;
      timeStamp_ = 0;
      rFlag_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the result is always 1 and build never throws for a
      // missing field.
      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches this message's size before writing. Length-prefixed fields need their
      // sizes known before their bytes are written.
      getSerializedSize();
      // Fields are written in ascending field number, then any unknown fields are appended
      // unchanged, so a message read and then written again keeps them.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, index_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, timeStamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, rFlag_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. Caching is sound because the message's field values do not change
     * after it is built or parsed.
     */
    private int memoizedSerializedSize = -1;
    @Override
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
          .computeBytesSize(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, index_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, timeStamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, rFlag_);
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

    public static RequestLiveMediaCards parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveMediaCards parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveMediaCards parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveMediaCards parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveMediaCards parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveMediaCards parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveMediaCards parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveMediaCards parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestLiveMediaCards parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveMediaCards parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static RequestLiveMediaCardsBuilder newBuilder() { return RequestLiveMediaCardsBuilder.create(); }
    @Override
    public RequestLiveMediaCardsBuilder newBuilderForType() { return newBuilder(); }
    public static RequestLiveMediaCardsBuilder newBuilder(RequestLiveMediaCards prototype) {
      return newBuilder().mergeFromCards(prototype);
    }
    @Override
    public RequestLiveMediaCardsBuilder toBuilder() { return newBuilder(this); }

    public static final class RequestLiveMediaCardsBuilder extends
        GeneratedMessageLite.Builder
        implements
        RequestLiveMediaCardsOrBuilder {
      private int bitField;

      private LZModelsPtlbuf.head head = LZModelsPtlbuf.head.getDefaultInstance();
      @Override
      public boolean hasHead() {
        return ((bitField & 0x00000001) == 0x00000001);
      }
      @Override
      public LZModelsPtlbuf.head getHead() {
        return head;
      }
      public RequestLiveMediaCardsBuilder setHead(LZModelsPtlbuf.head value) {
        Objects.requireNonNull(value);
        head = value;

        bitField |= 0x00000001;
        return this;
      }
      public RequestLiveMediaCardsBuilder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head = builderForValue.build();

        bitField |= 0x00000001;
        return this;
      }
      /**
       * Merges into the current head only when head is present and is not the shared default
       * instance (an identity check). Otherwise value simply replaces it.
       */
      public RequestLiveMediaCardsBuilder mergeHead(LZModelsPtlbuf.head value) {
        if (((bitField & 0x00000001) == 0x00000001) &&
            head != LZModelsPtlbuf.head.getDefaultInstance()) {
          head =
            LZModelsPtlbuf.head.newBuilder(head).mergeFrom(value).buildPartial();
        } else {
          head = value;
        }

        bitField |= 0x00000001;
        return this;
      }
      public RequestLiveMediaCardsBuilder clearHead() {
        head = LZModelsPtlbuf.head.getDefaultInstance();

        bitField = (bitField & ~0x00000001);
        return this;
      }

      private Object exId = "";
      @Override
      public boolean hasExId() {
        return ((bitField & 0x00000002) == 0x00000002);
      }
      @Override
      public String getExId() {
        Object ref = exId;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exId = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public ByteString
          getExIdBytes() {
        Object ref = exId;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          exId = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public RequestLiveMediaCardsBuilder setExId(
          String value) {
        Objects.requireNonNull(value);
        bitField |= 0x00000002;
        exId = value;

        return this;
      }
      public RequestLiveMediaCardsBuilder setExIdBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        bitField |= 0x00000002;
        exId = value;

        return this;
      }
      public RequestLiveMediaCardsBuilder clearExId() {
        bitField = (bitField & ~0x00000002);
        // Resets to the default instance's value, which its initFields sets to "".
        exId = getDefaultInstance().getExId();

        return this;
      }

      private int index;
      @Override
      public boolean hasIndex() {
        return ((bitField & 0x00000004) == 0x00000004);
      }
      @Override
      public int getIndex() {
        return index;
      }
      public RequestLiveMediaCardsBuilder setIndex(int value) {
        bitField |= 0x00000004;
        index = value;

        return this;
      }
      public RequestLiveMediaCardsBuilder clearIndex() {
        bitField = (bitField & ~0x00000004);
        index = 0;

        return this;
      }

      private int count;
      @Override
      public boolean hasCount() {
        return ((bitField & 0x00000008) == 0x00000008);
      }
      @Override
      public int getCount() {
        return count;
      }
      public RequestLiveMediaCardsBuilder setCount(int value) {
        bitField |= 0x00000008;
        count = value;

        return this;
      }
      public RequestLiveMediaCardsBuilder clearCount() {
        bitField = (bitField & ~0x00000008);
        count = 0;

        return this;
      }

      private int timeStamp;
      @Override
      public boolean hasTimeStamp() {
        return ((bitField & 0x00000010) == 0x00000010);
      }
      @Override
      public int getTimeStamp() {
        return timeStamp;
      }
      public RequestLiveMediaCardsBuilder setTimeStamp(int value) {
        bitField |= 0x00000010;
        timeStamp = value;

        return this;
      }
      public RequestLiveMediaCardsBuilder clearTimeStamp() {
        bitField = (bitField & ~0x00000010);
        timeStamp = 0;

        return this;
      }

      private int rFlag;
      @Override
      public boolean hasRFlag() {
        return ((bitField & 0x00000020) == 0x00000020);
      }
      @Override
      public int getRFlag() {
        return rFlag;
      }
      public RequestLiveMediaCardsBuilder setRFlag(int value) {
        bitField |= 0x00000020;
        rFlag = value;

        return this;
      }
      public RequestLiveMediaCardsBuilder clearRFlag() {
        bitField = (bitField & ~0x00000020);
        rFlag = 0;

        return this;
      }
      // Construct using newBuilder()
      private RequestLiveMediaCardsBuilder() {

        initFields();
      }
      private void initFields() {
      }
      private static RequestLiveMediaCardsBuilder create() {
        return new RequestLiveMediaCardsBuilder();
      }

      @Override
      public RequestLiveMediaCardsBuilder clear() {
        super.clear();
        head = LZModelsPtlbuf.head.getDefaultInstance();
        bitField = (bitField & ~0x00000001);
        exId = "";
        index = 0;
        count = 0;
        timeStamp = 0;
        rFlag = 0;
        // All presence bits are cleared together with the values, so every has* method returns
        // false after clear.
        bitField = (bitField & ~0x00000002 & ~0x00000004 & ~0x00000008 & ~0x00000010 & ~0x00000020);
        return this;
      }

      @Override
      public RequestLiveMediaCardsBuilder clone() {
        // A copy is made by building a snapshot and merging it into a fresh builder, so later
        // changes to either builder do not affect the other's fields.
        return RequestLiveMediaCardsBuilder.create().mergeFromCards(buildPartial());
      }

      @Override
      public RequestLiveMediaCards getDefaultInstanceForType() {
        return RequestLiveMediaCards.getDefaultInstance();
      }

      @Override
      public RequestLiveMediaCards build() {
        RequestLiveMediaCards result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public RequestLiveMediaCards buildPartial() {
        RequestLiveMediaCards result = new RequestLiveMediaCards(this);
        // Values are copied whether or not they are set. Presence travels only through the bits,
        // so an unset field shows its default value with has* false.
        int from_bitField0_ = bitField;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.exId_ = exId;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.index_ = index;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.count_ = count;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.timeStamp_ = timeStamp;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.rFlag_ = rFlag;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merging the default instance changes nothing. Otherwise only fields present in other
       * overwrite this builder, and head is merged rather than replaced.
       */
      public RequestLiveMediaCardsBuilder mergeFromCards(RequestLiveMediaCards other) {
        if (other == RequestLiveMediaCards.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasExId()) {
          bitField |= 0x00000002;
          // The raw object is copied as is, String or ByteString, with no conversion.
          exId = other.exId_;

        }
        if (other.hasIndex()) {
          setIndex(other.getIndex());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (other.hasRFlag()) {
          setRFlag(other.getRFlag());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public RequestLiveMediaCardsBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // If parsing fails partway, the fields read before the error are still merged into this
        // builder before the exception is rethrown.
        RequestLiveMediaCards parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveMediaCards) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFromCards(parsedMessage);
          }
        }
        return this;
      }

      // Overrides of the base builder's methods, forwarding to the typed versions above.
      public AbstractMessageLite.Builder c_5() {
        return clone();
      }

      public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }

      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
        return mergeFromCards((RequestLiveMediaCards) message);
      }
    }
    static {
      // The default instance skips parsing. Because its bitField0_ stays 0, every has* method
      // returns false on it.
      defaultInstance = new RequestLiveMediaCards(true);
      defaultInstance.initFields();
    }
  }
    public interface ResponseLiveTradeRecordsOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();
        int getRcode();
        java.util.List<LZModelsPtlbuf.tradeRecord> getRecordsList();
        LZModelsPtlbuf.tradeRecord getRecords(int index);
        int getRecordsCount();
        boolean hasPerformanceId();
        String getPerformanceId();
        ByteString getPerformanceIdBytes();
        boolean hasIsLastPage();
        int getIsLastPage();
    }

    public static final class ResponseLiveTradeRecords extends GeneratedMessageLite implements ResponseLiveTradeRecordsOrBuilder {

        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;
        public boolean hasRcode() { return ((bitField0_ & 1) == 1); }
        public int getRcode() { return rcode_; }

        public static final int RECORDS_FIELD_NUMBER = 2;
        private List<LZModelsPtlbuf.tradeRecord> records_;
        /**
         * The list is either the shared empty list or one already wrapped as read-only, so callers
         * cannot change it.
         */
        public List<LZModelsPtlbuf.tradeRecord> getRecordsList() { return records_; }

        public List<? extends LZModelsPtlbuf.tradeRecordOrBuilder>
                                    getRecordsOrBuilderList() { return records_; }
        public int getRecordsCount() { return records_.size(); }
        public LZModelsPtlbuf.tradeRecord getRecords(int index) { return records_.get(index); }
        public LZModelsPtlbuf.tradeRecordOrBuilder getRecordsOrBuilder(int index) { return records_.get(index); }

        public static final int PERFORMANCEID_FIELD_NUMBER = 3;
        private Object performanceId_;
        public boolean hasPerformanceId() { return ((bitField0_ & 2) == 2); }
        public String getPerformanceId() {
            Object ref=performanceId_;
            // The field holds either a String or the raw ByteString read from the wire. The
            // decoded form is cached only for valid UTF-8, so invalid bytes stay as they are and
            // are decoded again on each call.
            if (ref instanceof String) return (String)ref;
            ByteString bs=(ByteString)ref;
            String s=bs.toStringUtf8();
            if (bs.isValidUtf8()) performanceId_=s;
            return s;
        }

        public ByteString getPerformanceIdBytes() {
            Object ref=performanceId_;
            if (ref instanceof String) {
                // The encoded bytes replace the cached String, so a later write does not encode
                // again.
                ByteString b= ByteString.copyFromUtf8((String)ref);
                performanceId_=b;
                return b;
            } else return (ByteString)ref;
        }

        public static final int ISLASTPAGE_FIELD_NUMBER = 4;
        private int isLastPage_;
        public boolean hasIsLastPage() { return ((bitField0_ & 4) == 4); }
        public int getIsLastPage() { return isLastPage_; }

        private void initFields() {
            rcode_=0;
            records_= Collections.emptyList();
            performanceId_="";
            isLastPage_=0;
        }

        private byte memoizedIsInitialized = -1;
        /**
         * This message has no required fields, so the check always ends as true. The byte is -1
         * before the first call and 1 after it.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size caches before writing, so the nested record sizes used for length
            // prefixes are computed once.
            getSerializedSize();
            // Fields are written in field-number order and only when their presence bit is set.
            // Records have no bit, and each one is written as its own field 2 entry.
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, rcode_);
            }
            for (int i=0; i<records_.size(); i++) {
                output.writeMessage(2, records_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(3, getPerformanceIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt32(4, isLastPage_);
            }
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 means not yet computed. The message never changes after it is built, so the cached
         * value stays valid.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size=0;
            if (((bitField0_ & 1) == 1)) {
                size +=CodedOutputStream.computeInt32Size(1, rcode_);
            }
            for (int i=0; i<records_.size(); i++) {
                size +=CodedOutputStream.computeMessageSize(2, records_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                size +=CodedOutputStream.computeBytesSize(3, getPerformanceIdBytes());
            }
            if (((bitField0_ & 4) == 4)) {
                size +=CodedOutputStream.computeInt32Size(4, isLastPage_);
            }
            // Bytes of unknown fields count toward the size, to match the raw write at the end of
            // writeTo.
            size +=unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ResponseLiveTradeRecords parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseLiveTradeRecords parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseLiveTradeRecords parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveTradeRecords parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseLiveTradeRecords parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input,extensionRegistry);
        }

        public static ResponseLiveTradeRecords parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveTradeRecords parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input,extensionRegistry);
        }

        public static Parser<ResponseLiveTradeRecords> PARSER = new AbstractParser<ResponseLiveTradeRecords>() {
            public ResponseLiveTradeRecords parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseLiveTradeRecords(input, extensionRegistry);
            }
        };

        public Parser<ResponseLiveTradeRecords> getParserForType() { return PARSER; }

        private int bitField0_;

        private ResponseLiveTradeRecords(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput= CodedOutputStream.newInstance(unknownFieldsOutput);

            boolean done=false;
            try {
                // Reads tags until the end of input or a tag that cannot be kept as an unknown field.
                while(!done) {
                    int tag=input.readTag();
                    // Each tag is the field number shifted left by three, plus the wire type. 8 is
                    // field 1 and 32 is field 4, both varints. 18 is field 2 and 26 is field 3,
                    // both length-delimited. Tag 0 means the input has ended.
                    switch (tag) {
                        case 0:
                            done=true;
                            break;
                        default: {
                            // Tags not listed here are kept as raw bytes in unknownFields, so
                            // writeTo sends them back out unchanged.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,extensionRegistry,tag)) {
                                done=true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |=1;
                            rcode_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // The list is created only when the first record arrives, so a message
                            // with no records keeps the shared empty list.
                            if ((mutable_bitField0_ & 2) != 2) {
                                records_ = new ArrayList<LZModelsPtlbuf.tradeRecord>();
                                mutable_bitField0_ |=2;
                            }
                            records_.add(input.readMessage(LZModelsPtlbuf.tradeRecord.PARSER, extensionRegistry));
                            break;
                        }
                        case 26: {
                            ByteString bs=input.readBytes();
                            bitField0_ |=2;
                            performanceId_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |=4;
                            isLastPage_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the fields read so far, and the builder's stream merge
                // relies on that.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the partial message attached to the exception
                // also holds a read-only list.
                if ((mutable_bitField0_ & 2) == 2) records_= Collections.unmodifiableList(records_);
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // The final field must get a value on every path, including a failed flush,
                    // whose error is dropped here.
                    unknownFields=unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ResponseLiveTradeRecords prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() { return newBuilder(this); }

        private ResponseLiveTradeRecords(GeneratedMessageLite.Builder builder) {
            super(builder);
            // The builder's unknown bytes move to the message because that final field is not set
            // anywhere else on this path.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. Its fields are set by initFields in the static
         * block.
         */
        private ResponseLiveTradeRecords(boolean noInit) {
            this.unknownFields=ByteString.EMPTY;
        }

        private static final ResponseLiveTradeRecords defaultInstance;
        public static ResponseLiveTradeRecords getDefaultInstance() { return defaultInstance; }
        public ResponseLiveTradeRecords getDefaultInstanceForType() { return defaultInstance; }

        static {
            // The no-init constructor skips parsing. initFields then gives the shared default
            // instance its empty values.
            defaultInstance = new ResponseLiveTradeRecords(true);
            defaultInstance.initFields();
        }

        private final ByteString unknownFields;
        private static final long serialVersionUID = 0L;
        public static final class Builder extends GeneratedMessageLite.Builder<ResponseLiveTradeRecords, Builder> implements ResponseLiveTradeRecordsOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                rcode_=0;
                bitField0_ &= -2;
                records_= Collections.emptyList();
                bitField0_ &= -3;
                performanceId_ = "";
                bitField0_ &= -5;
                isLastPage_=0;
                // -9 clears bit 8, the isLastPage bit. The masks -2, -3 and -5 clear bits 1, 2 and
                // 4 in the same way.
                bitField0_ &=-9;
                return this;
            }

            public Builder clone() {
                // The copy is built through buildPartial, so it has the same fields and none of
                // the list ownership.
                return create().mergeFrom(buildPartial());
            }

            public ResponseLiveTradeRecords getDefaultInstanceForType() {
                return ResponseLiveTradeRecords.getDefaultInstance();
            }

            public ResponseLiveTradeRecords build() {
                ResponseLiveTradeRecords result=buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }


            public ResponseLiveTradeRecords buildPartial() {
                ResponseLiveTradeRecords result=new ResponseLiveTradeRecords(this);
                // The builder numbers its presence bits differently from the message: 1 is rcode,
                // 2 marks the records list as owned and mutable, 4 is performanceId and 8 is
                // isLastPage. The message drops the list bit, so builder 4 becomes message 2 and
                // builder 8 becomes message 4.
                int from_bitField0_=bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) to_bitField0_ |= 1;

                result.rcode_ = rcode_;
                // Hands the list to the result as read-only and drops the ownership bit, so a
                // later edit on this builder copies first and never changes a built message.
                if (((bitField0_ & 2) == 2)) {
                    records_ = Collections.unmodifiableList(records_);
                    bitField0_ &= -3;
                }
                result.records_ = records_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 2;
                }
                result.performanceId_ = performanceId_;
                if (((from_bitField0_ & 8) == 8)) {
                    to_bitField0_ |= 4;
                }
                result.isLastPage_=isLastPage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(ResponseLiveTradeRecords other) {
                // Merging the default instance would change nothing, so it returns at once.
                if (other== ResponseLiveTradeRecords.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (!other.records_.isEmpty()) {
                    // When this builder holds no records it shares the other message's list
                    // instead of copying it. Clearing the ownership bit makes the next edit copy
                    // before writing.
                    if (records_.isEmpty()) {
                        records_=other.records_;
                        bitField0_ &= -3;
                    } else {
                        ensureRecordsMutable();
                        records_.addAll(other.records_);
                    }
                }
                if (other.hasPerformanceId()) {
                    bitField0_ |=4;
                    // The stored object is copied as is, whether String or ByteString, without
                    // decoding it.
                    performanceId_ = other.performanceId_;
                }
                if (other.hasIsLastPage()) {
                    setIsLastPage(other.getIsLastPage());
                }
                // Unknown fields of both messages are kept by appending the other message's bytes
                // after this one's.
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            private int bitField0_;

            private int rcode_;
            public boolean hasRcode() { return ((bitField0_ & 1) == 1); }
            public int getRcode() { return rcode_; }
            public Builder setRcode(int value) {
                bitField0_ |=1;
                rcode_=value;
                return this;
            }

            public Builder clearRcode() {
                bitField0_ &= -2;
                rcode_=0;
                return this;
            }

            private List<LZModelsPtlbuf.tradeRecord> records_ = Collections.emptyList();
            /**
             * Copy on write: the list may be the shared empty list or another message's list, so
             * it is copied once before the first change and marked as owned.
             */
            private void ensureRecordsMutable() {
                if ((bitField0_ & 2) != 2) {
                    records_ = new ArrayList<LZModelsPtlbuf.tradeRecord>(records_);
                    bitField0_ |=2;
                }
            }

            public List<LZModelsPtlbuf.tradeRecord> getRecordsList() {
                // This is a read-only view over the list object held right now. If copy on write
                // later swaps in a new list, the view no longer shows the changes.
                return Collections.unmodifiableList(records_);
            }
            public int getRecordsCount() { return records_.size(); }
            public LZModelsPtlbuf.tradeRecord getRecords(int index) { return records_.get(index); }
            public Builder setRecords(int index, LZModelsPtlbuf.tradeRecord value) {
                // Null is refused here so the list never holds a null record, because writeTo and
                // the size count would fail on one.
                if (value==null) throw new NullPointerException();
                ensureRecordsMutable();
                records_.set(index, value);
                return this;
            }

            public Builder setRecords(int index, LZModelsPtlbuf.tradeRecord.Builder builderForValue) {
                ensureRecordsMutable();
                records_.set(index, builderForValue.build());
                return this;
            }

            public Builder addRecords(LZModelsPtlbuf.tradeRecord value) {
                if (value==null) throw new NullPointerException();
                ensureRecordsMutable();
                records_.add(value);
                return this;
            }

            public Builder addRecords(int index, LZModelsPtlbuf.tradeRecord value) {
                if (value==null) throw new NullPointerException();
                ensureRecordsMutable();
                records_.add(index, value);
                return this;
            }

            public Builder addRecords(LZModelsPtlbuf.tradeRecord.Builder builderForValue) {
                ensureRecordsMutable();
                records_.add(builderForValue.build());
                return this;
            }

            public Builder addRecords(int index, LZModelsPtlbuf.tradeRecord.Builder builderForValue) {
                ensureRecordsMutable();
                records_.add(index, builderForValue.build());
                return this;
            }

            public Builder addAllRecords(Iterable<? extends LZModelsPtlbuf.tradeRecord> values) {
                ensureRecordsMutable();
                addAll(values, records_);
                return this;
            }

            public Builder clearRecords() {
                records_= Collections.emptyList();
                bitField0_ &= -3;
                return this;
            }

            public Builder removeRecords(int index) {
                ensureRecordsMutable();
                records_.remove(index);
                return this;
            }

            private Object performanceId_="";
            public boolean hasPerformanceId() { return ((bitField0_ & 4) == 4); }
            public String getPerformanceId() {
                Object ref=performanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs=(ByteString)ref;
                    String s=bs.toStringUtf8();
                    if (bs.isValidUtf8()) performanceId_ = s;
                    return s;
                } else return (String)ref;
            }

            public ByteString getPerformanceIdBytes() {
                Object ref=performanceId_;
                if (ref instanceof String) {
                    ByteString b= ByteString.copyFromUtf8((String)ref);
                    performanceId_=b;
                    return b;
                } else return (ByteString)ref;
            }

            public Builder setPerformanceId(String value) {
                if (value==null) throw new NullPointerException();
                bitField0_ |=4;
                performanceId_ = value;
                return this;
            }

            public Builder setPerformanceIdBytes(ByteString value) {
                if (value==null) throw new NullPointerException();
                bitField0_ |=4;
                performanceId_=value;
                return this;
            }

            public Builder clearPerformanceId() {
                bitField0_ &= -5;
                // Resets to the default instance's value, which initFields sets to the empty
                // string.
                performanceId_ = ResponseLiveTradeRecords.getDefaultInstance().getPerformanceId();
                return this;
            }

            private int isLastPage_;
            public boolean hasIsLastPage() { return ((bitField0_ & 8) == 8); }
            public int getIsLastPage() { return isLastPage_; }
            public Builder setIsLastPage(int value) {
                bitField0_ |=8;
                isLastPage_=value;
                return this;
            }

            public Builder clearIsLastPage() {
                bitField0_ &= -9;
                isLastPage_=0;
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseLiveTradeRecords parsedMessage=null;
                try {
                    // If parsing fails, the fields read before the error are still merged into
                    // this builder, and then the error is raised again.
                    parsedMessage=ResponseLiveTradeRecords.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage=(ResponseLiveTradeRecords)e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage!=null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void maybeForceBuilderInitialization() {
            }
        }
    }

  /**
   * Holder for live-related protobuf lite messages. Each message tracks field presence in
   * bitField0_, so a field set to its default value and an absent field differ only in what has*()
   * returns.
   */

	public interface ResponseCloseLiveOrBuilder extends
	    MessageLiteOrBuilder {

		long getOpenLiveTimes();

		LZModelsPtlbuf.Prompt getPrompt();

		int getRcode();

		int getScore();

		String getShareUrl();

		ByteString
		    getShareUrlBytes();

		int getTotalComments();

		int getTotalListeners();

		int getTotalLitchs();

		int getTotalTicketIncome();

		boolean hasOpenLiveTimes();

		boolean hasPrompt();

		boolean hasRcode();

		boolean hasScore();

		boolean hasShareUrl();

		boolean hasTotalComments();

		boolean hasTotalListeners();

		boolean hasTotalLitchs();

		boolean hasTotalTicketIncome();
	}

	/**
	 * Response message with nine optional fields, numbered 1 to 9 as in the *_FIELD_NUMBER
	 * constants. Scalars default to zero, shareUrl_ to "" and prompt_ to the Prompt default
	 * instance.
	 */
	public static final class ResponseCloseLive extends
	    GeneratedMessageLite implements
	    ResponseCloseLiveOrBuilder {
		private static final long serialVersionUID = 0L;

        /**
         * This is the shared empty instance, and mergeFrom compares against it by reference.
         */
        private static final ResponseCloseLive defaultInstance;

		private final ByteString unknownFields;
		public static Parser<ResponseCloseLive> PARSER =
	      new AbstractParser<ResponseCloseLive>() {
		    public ResponseCloseLive parsePartialFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
		      return new ResponseCloseLive(input, extensionRegistry);
		    }
		  };

		private int bitField0_;
		public static final int RCODE_FIELD_NUMBER = 1;
		private int rcode_;

		public static final int TOTALLISTENERS_FIELD_NUMBER = 2;
		private int totalListeners_;

		public static final int TOTALCOMMENTS_FIELD_NUMBER = 3;
		private int totalComments_;

		public static final int TOTALLITCHS_FIELD_NUMBER = 4;
		private int totalLitchs_;

		public static final int SCORE_FIELD_NUMBER = 5;
		private int score_;

		public static final int SHAREURL_FIELD_NUMBER = 6;
		private Object shareUrl_;

		public static final int TOTALTICKETINCOME_FIELD_NUMBER = 7;
		private int totalTicketIncome_;

		public static final int PROMPT_FIELD_NUMBER = 8;
		private LZModelsPtlbuf.Prompt prompt_;

		public static final int OPENLIVETIMES_FIELD_NUMBER = 9;
		private long openLiveTimes_;

		private void initFields() {
			rcode_ = 0;
			totalListeners_ = 0;
			totalComments_ = 0;
			totalLitchs_ = 0;
			score_ = 0;
			shareUrl_ = "";
			totalTicketIncome_ = 0;
			prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
			openLiveTimes_ = 0L;
		}
		/**
		 * -1 means not yet computed, for this memo and the size memo below.
		 */
		private byte memoizedIsInitialized = -1;

		private int memoizedSerializedSize = -1;

		public static ResponseCloseLive parseFrom(
		    ByteString data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static ResponseCloseLive parseDelimitedFrom(InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static Builder newBuilder() { return Builder.create(); }

		static {
			// The default instance is built without initFields and initialized here. Its
			// bitField0_ stays 0, so every has*() on it returns false.
			defaultInstance = new ResponseCloseLive(true);
			defaultInstance.initFields();
		}

        private ResponseCloseLive(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseCloseLive(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private ResponseCloseLive(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Each tag is the field number shifted left three bits, ORed with the wire
                    // type. 8 is field 1 as a varint, 50 is 6<<3|2 for the length-delimited share
                    // URL, 66 is 8<<3|2 for the nested prompt and 72 is 9<<3|0.
                    switch (tag) {
                        // A zero tag marks the end of the input, so the loop stops without error.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.rcode_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.totalListeners_ = input.readInt32();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.totalComments_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.totalLitchs_ = input.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.score_ = input.readInt32();
                            break;
                        case 50: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 32;
                            // The raw bytes are stored unchanged and are only turned into a String
                            // when getShareUrl first asks for one.
                            this.shareUrl_ = bs;
                            break;
                        }
                        case 56:
                            this.bitField0_ |= 64;
                            this.totalTicketIncome_ = input.readInt32();
                            break;
                        case 66: {
                            // A prompt that appears more than once on the wire is merged into the
                            // earlier one rather than replacing it. The builder must therefore be
                            // taken from the old value before the field is overwritten on the next
                            // line.
                            LZModelsPtlbuf.Prompt.Builder subBuilder = null;
                            if ((this.bitField0_ & 128) == 128) {
                                subBuilder = this.prompt_.toBuilder();
                            }
                            LZModelsPtlbuf.Prompt prompt = this.prompt_ =
                                    input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(prompt);
                                this.prompt_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 128;
                            break;
                        }
                        case 72:
                            this.bitField0_ |= 256;
                            this.openLiveTimes_ = input.readInt64();
                            break;
                        default:
                            // Tags not listed above are kept in unknownFields, so they are written
                            // back out unchanged. A false return ends the loop.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a caller recover the fields read before
                // the failure, as the builder's parse method does.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read error is reported as the same exception type and also carries the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // a failed flush leaves whatever unknown fields were buffered so far
                } finally {
                    // This is assigned in finally so the final field always gets a value, even
                    // when parsing throws.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static ResponseCloseLive getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseCloseLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ResponseCloseLive> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // The size is computed once, and every later call returns the cached value.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeInt32Size(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.totalListeners_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.totalComments_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.totalLitchs_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.score_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeBytesSize(6, getShareUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt32Size(7, this.totalTicketIncome_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeMessageSize(8, this.prompt_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeInt64Size(9, this.openLiveTimes_);
            }
            // Unknown fields kept from parsing count toward the size, and they are written after
            // the known ones.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // This message has no required fields, so the check always passes. Nothing here ever
            // stores 0.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This is called first so the cached sizes are in place before any bytes are written.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in ascending field-number order,
            // matching the parse order.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.totalListeners_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.totalComments_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.totalLitchs_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.score_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getShareUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt32(7, this.totalTicketIncome_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeMessage(8, this.prompt_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeInt64(9, this.openLiveTimes_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        public static Builder newBuilder(ResponseCloseLive prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A length prefix is read first, so several messages can be read one after another from
         * one stream.
         */
        public static ResponseCloseLive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseCloseLive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseCloseLive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseCloseLive parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public String getShareUrl() {
            // The decoded text replaces the stored bytes only when the check on the bytes holds.
            // Otherwise the bytes stay, and each call decodes them again.
            Object ref = this.shareUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.shareUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getShareUrlBytes() {
            // A String is encoded to UTF-8 once and the bytes replace it, so later size and write
            // calls reuse them.
            Object ref = this.shareUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.shareUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public long getOpenLiveTimes() {
            return this.openLiveTimes_;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return this.prompt_;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        @Override
        public int getScore() {
            return this.score_;
        }

        @Override
        public int getTotalComments() {
            return this.totalComments_;
        }

        @Override
        public int getTotalListeners() {
            return this.totalListeners_;
        }

        @Override
        public int getTotalLitchs() {
            return this.totalLitchs_;
        }

        @Override
        public int getTotalTicketIncome() {
            return this.totalTicketIncome_;
        }

        @Override
        public boolean hasOpenLiveTimes() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasPrompt() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasScore() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasShareUrl() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasTotalComments() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasTotalListeners() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasTotalLitchs() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasTotalTicketIncome() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * This is the mutable builder for ResponseCloseLive. Its presence bits use the same values
         * as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements ResponseCloseLiveOrBuilder {
            private int bitField0_;
            private int rcode_;
            private int score_;
            private Object shareUrl_;
            private int totalComments_;
            private int totalListeners_;
            private int totalLitchs_;
            private int totalTicketIncome_;
            private long openLiveTimes_;
            private LZModelsPtlbuf.Prompt prompt_;

            /**
             * Unset string and message fields start as the empty string and the default prompt, so
             * their getters never return null.
             */
            private Builder() {
                this.shareUrl_ = "";
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                initialize();
            }

            private static Builder create() {
                return new Builder();
            }

            private void initialize() {
            }

            public Builder clearOpenLiveTimes() {
                // -257 is ~256, so this clears only the openLiveTimes bit. The other clear methods
                // use ~1, ~2, ~4 and so on in the same way.
                this.bitField0_ &= -257;
                this.openLiveTimes_ = 0;
                return this;
            }

            @Override
            public long getOpenLiveTimes() {
                return this.openLiveTimes_;
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return this.prompt_;
            }

            @Override
            public boolean hasOpenLiveTimes() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public boolean hasPrompt() {
                return (this.bitField0_ & 128) == 128;
            }

            /**
             * Null is rejected; use clearPrompt to unset the field.
             */
            public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
                if (value != null) {
                    this.prompt_ = value;
                    this.bitField0_ |= 128;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setPrompt(LZModelsPtlbuf.Prompt.Builder builderForValue) {
                this.prompt_ = builderForValue.build();
                this.bitField0_ |= 128;
                return this;
            }

            public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // When no prompt is set, or the stored one is the shared default instance, the new
                // value is taken as is. Otherwise its set fields are merged over the existing
                // prompt.
                if ((this.bitField0_ & 128) != 128 || this.prompt_ == LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    this.prompt_ = value;
                } else {
                    this.prompt_ = LZModelsPtlbuf.Prompt.newBuilder(this.prompt_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder clearPrompt() {
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -129;
                return this;
            }

            public Builder setOpenLiveTimes(long value) {
                this.bitField0_ |= 256;
                this.openLiveTimes_ = value;
                return this;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.rcode_ = 0;
                this.bitField0_ &= -2;
                this.totalListeners_ = 0;
                this.totalComments_ = 0;
                this.totalLitchs_ = 0;
                this.score_ = 0;
                this.shareUrl_ = "";
                this.totalTicketIncome_ = 0;
                // This clears bits 2 and 4 together. By the end of this method all nine presence
                // bits are zero.
                this.bitField0_ = (this.bitField0_ & -3) & -5;
                this.bitField0_ &= -9;
                this.bitField0_ &= -17;
                this.bitField0_ &= -33;
                this.bitField0_ &= -65;
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -129;
                this.openLiveTimes_ = 0;
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public Builder clone() {
                // The copy is made through a built message, so the nested prompt and share URL
                // objects are shared rather than duplicated.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseCloseLive getDefaultInstanceForType() {
                return ResponseCloseLive.getDefaultInstance();
            }

            @Override
            public ResponseCloseLive build() {
                // Because isInitialized always returns true for this message, build never throws
                // here.
                ResponseCloseLive result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseCloseLive buildPartial() {
                ResponseCloseLive result = new ResponseCloseLive(this);
                int i = this.bitField0_;
                // Values are copied for every field, but a presence bit is set on the result only
                // where the builder had it set.
                int bitField0_ = 0;
                if ((i & 1) == 1) {
                    bitField0_ = 0 | 1;
                }
                result.rcode_ = this.rcode_;
                if ((i & 2) == 2) {
                    bitField0_ |= 2;
                }
                result.totalListeners_ = this.totalListeners_;
                if ((i & 4) == 4) {
                    bitField0_ |= 4;
                }
                result.totalComments_ = this.totalComments_;
                if ((i & 8) == 8) {
                    bitField0_ |= 8;
                }
                result.totalLitchs_ = this.totalLitchs_;
                if ((i & 16) == 16) {
                    bitField0_ |= 16;
                }
                result.score_ = this.score_;
                if ((i & 32) == 32) {
                    bitField0_ |= 32;
                }
                // The stored object is passed as is, so the message and the builder hold the same
                // String or ByteString until either one converts it.
                result.shareUrl_ = this.shareUrl_;
                if ((i & 64) == 64) {
                    bitField0_ |= 64;
                }
                result.totalTicketIncome_ = this.totalTicketIncome_;
                if ((i & 128) == 128) {
                    bitField0_ |= 128;
                }
                result.prompt_ = this.prompt_;
                if ((i & 256) == 256) {
                    bitField0_ |= 256;
                }
                result.openLiveTimes_ = this.openLiveTimes_;
                result.bitField0_ = bitField0_;
                return result;
            }

            public Builder mergeFrom(ResponseCloseLive other) {
                // Merging the default instance adds nothing, so the method returns at once.
                if (other == ResponseCloseLive.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasTotalListeners()) {
                    setTotalListeners(other.getTotalListeners());
                }
                if (other.hasTotalComments()) {
                    setTotalComments(other.getTotalComments());
                }
                if (other.hasTotalLitchs()) {
                    setTotalLitchs(other.getTotalLitchs());
                }
                if (other.hasScore()) {
                    setScore(other.getScore());
                }
                if (other.hasShareUrl()) {
                    // The stored object is copied directly, so no UTF-8 conversion happens during
                    // the merge.
                    this.bitField0_ |= 32;
                    this.shareUrl_ = other.shareUrl_;
                }
                if (other.hasTotalTicketIncome()) {
                    setTotalTicketIncome(other.getTotalTicketIncome());
                }
                if (other.hasPrompt()) {
                    // A set prompt is merged field by field instead of replacing the current one.
                    mergePrompt(other.getPrompt());
                }
                if (other.hasOpenLiveTimes()) {
                    setOpenLiveTimes(other.getOpenLiveTimes());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so any builder state can be built.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseCloseLive parsedMessage = null;
                try {
                    parsedMessage = LZLivePtlbuf.ResponseCloseLive.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (ResponseCloseLive) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // This runs in finally, so fields read before a parse error are merged
                        // into this builder before the exception propagates.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode_ = value;
                return this;
            }

            public Builder clearRcode() {
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                return this;
            }

            @Override
            public int getRcode() {
                return this.rcode_;
            }

            @Override
            public boolean hasRcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder setTotalListeners(int value) {
                this.bitField0_ |= 2;
                this.totalListeners_ = value;
                return this;
            }

            public Builder clearTotalListeners() {
                this.bitField0_ &= -3;
                this.totalListeners_ = 0;
                return this;
            }

            @Override
            public int getTotalListeners() {
                return this.totalListeners_;
            }

            @Override
            public boolean hasTotalListeners() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder setTotalComments(int value) {
                this.bitField0_ |= 4;
                this.totalComments_ = value;
                return this;
            }

            public Builder clearTotalComments() {
                this.bitField0_ &= -5;
                this.totalComments_ = 0;
                return this;
            }

            @Override
            public int getTotalComments() {
                return this.totalComments_;
            }

            @Override
            public boolean hasTotalComments() {
                return (this.bitField0_ & 4) == 4;
            }

            public Builder setTotalLitchs(int value) {
                this.bitField0_ |= 8;
                this.totalLitchs_ = value;
                return this;
            }

            public Builder clearTotalLitchs() {
                this.bitField0_ &= -9;
                this.totalLitchs_ = 0;
                return this;
            }

            @Override
            public int getTotalLitchs() {
                return this.totalLitchs_;
            }

            @Override
            public boolean hasTotalLitchs() {
                return (this.bitField0_ & 8) == 8;
            }

            public Builder setScore(int value) {
                this.bitField0_ |= 16;
                this.score_ = value;
                return this;
            }

            public Builder clearScore() {
                this.bitField0_ &= -17;
                this.score_ = 0;
                return this;
            }

            @Override
            public int getScore() {
                return this.score_;
            }

            @Override
            public boolean hasScore() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Null is rejected; use clearShareUrl to unset the field.
             */
            public Builder setShareUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.shareUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearShareUrl() {
                this.bitField0_ &= -33;
                this.shareUrl_ = ResponseCloseLive.getDefaultInstance().getShareUrl();
                return this;
            }

            @Override
            public String getShareUrl() {
                Object ref = this.shareUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                // The same caching rule as in the message applies: the decoded text is kept only
                // when the check on the bytes holds.
                String s = ((ByteString) ref).toStringUtf8();
                if (((ByteString) ref).isValidUtf8()) {
                    this.shareUrl_ = s;
                }
                return s;
            }

            public Builder setShareUrl(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.shareUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public ByteString getShareUrlBytes() {
                Object ref = this.shareUrl_;
                // A String is encoded to UTF-8 once and the bytes replace it in the builder.
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.shareUrl_ = b;
                return b;
            }

            @Override
            public boolean hasShareUrl() {
                return (this.bitField0_ & 32) == 32;
            }

            public Builder setTotalTicketIncome(int value) {
                this.bitField0_ |= 64;
                this.totalTicketIncome_ = value;
                return this;
            }

            public Builder clearTotalTicketIncome() {
                this.bitField0_ &= -65;
                this.totalTicketIncome_ = 0;
                return this;
            }

            @Override
            public int getTotalTicketIncome() {
                return this.totalTicketIncome_;
            }

            @Override
            public boolean hasTotalTicketIncome() {
                return (this.bitField0_ & 64) == 64;
            }

            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((ResponseCloseLive) message);
            }
        }

	}
	public interface RequestLiveTradeRecordsOrBuilder extends
	    MessageLiteOrBuilder {

		boolean hasHead();

		LZModelsPtlbuf.head getHead();

		boolean hasLiveId();

		long getLiveId();

		boolean hasPerformanceId();

		String getPerformanceId();

		ByteString
		    getPerformanceIdBytes();

		boolean hasFreshType();

		int getFreshType();

		boolean hasType();

		int getType();
	}

	/**
	 * Request message with fields head(1), liveId(2), performanceId(3), freshType(4) and type(5).
	 * Presence bits are 0x01 head, 0x02 liveId, 0x04 performanceId, 0x08 freshType and 0x10 type.
	 */
	public static final class RequestLiveTradeRecords extends
	    GeneratedMessageLite implements
	    RequestLiveTradeRecordsOrBuilder {
		private static final long serialVersionUID = 0L;

		// Use RequestLiveTradeRecords.newBuilder() to construct.
		private RequestLiveTradeRecords(GeneratedMessageLite.Builder builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Used only for the default instance. Field values are filled in by initFields in the
		 * static block.
		 */
		private RequestLiveTradeRecords(boolean noInit) {
			this.unknownFields = ByteString.EMPTY;
		}

		private static final RequestLiveTradeRecords defaultInstance;
		public static RequestLiveTradeRecords getDefaultInstance() {
			return defaultInstance;
		}

		public RequestLiveTradeRecords getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final ByteString unknownFields;
		// Reads fields until the end of input or a tag that cannot be kept as an unknown field.
		private RequestLiveTradeRecords(CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			// Defaults go in first, so fields missing from the input read as zero, "" or the head
			// default instance.
			initFields();
			ByteString.Output unknownFieldsOutput =
			    ByteString.newOutput();
			CodedOutputStream unknownFieldsCodedOutput =
			    CodedOutputStream.newInstance(unknownFieldsOutput);
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					// A tag is the field number times 8 plus the wire type. 10 is field 1
					// length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited, and
					// 32 and 40 are fields 4 and 5 varint. Case order in a Java switch does not
					// affect matching, so default placed first still catches only unlisted tags.
					switch (tag) {
						// Tag 0 marks the end of input.
						case 0:
							done = true;
							break;
						default: {
							// Unlisted tags go to unknownFieldsCodedOutput so they survive
							// re-serialization. Parsing stops when this returns false.
							if (!parseUnknownField(input, unknownFieldsCodedOutput,
							    extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							LZModelsPtlbuf.head.Builder subBuilder = null;
							// A repeated head field is merged into the earlier value rather than
							// replacing it, as protobuf does for embedded messages.
							if (((bitField0_ & 0x00000001) == 0x00000001)) {
								subBuilder = head_.toBuilder();
							}
							head_ = input.readMessage(LZModelsPtlbuf.head.PARSER,
							    extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(head_);
								head_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000001;
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							liveId_ = input.readInt64();
							break;
						}
						case 26: {
							// Kept as raw bytes here; getPerformanceId converts them to a String
							// lazily.
							ByteString bs = input.readBytes();
							bitField0_ |= 0x00000004;
							performanceId_ = bs;
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							freshType_ = input.readInt32();
							break;
						}
						case 40: {
							bitField0_ |= 0x00000010;
							type_ = input.readInt32();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly parsed message so the builder's mergeFrom can keep what was
				// read.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O errors are rethrown as InvalidProtocolBufferException, so callers
				// handle one exception type.
				throw new InvalidProtocolBufferException(
				    e.getMessage()).setUnfinishedMessage(this);
			} finally {
				try {
					unknownFieldsCodedOutput.flush();
				} catch (IOException e) {
					// a failed flush is ignored
				} finally {
					// Assigned in an inner finally so the final field is set on every path,
					// including a parse error and a failed flush.
					unknownFields = unknownFieldsOutput.toByteString();
				}
				// Runs in finally, so it also happens when parsing fails.
				makeExtensionsImmutable();
			}
		}
		public static Parser<RequestLiveTradeRecords> PARSER =
	      new AbstractParser<RequestLiveTradeRecords>() {
		    public RequestLiveTradeRecords parsePartialFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
		      return new RequestLiveTradeRecords(input, extensionRegistry);
		    }
		  };

		public Parser<RequestLiveTradeRecords> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		public static final int HEAD_FIELD_NUMBER = 1;
		private LZModelsPtlbuf.head head_;
		public boolean hasHead() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public LZModelsPtlbuf.head getHead() {
			return head_;
		}

		public static final int LIVEID_FIELD_NUMBER = 2;
		private long liveId_;
		public boolean hasLiveId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public long getLiveId() {
			return liveId_;
		}

		public static final int PERFORMANCEID_FIELD_NUMBER = 3;
		private Object performanceId_;
		public boolean hasPerformanceId() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		/**
		 * Returns the cached String or decodes the stored bytes. The decoded String replaces the
		 * bytes only when bs.isValidUtf8() is true; otherwise every call decodes again.
		 */
		public String getPerformanceId() {
			Object ref = performanceId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					performanceId_ = s;
				}
				return s;
			}
		}
		/**
		 * A String is converted once and the bytes replace it. The field holds one form at a time.
		 */
		public ByteString getPerformanceIdBytes() {
			Object ref = performanceId_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				performanceId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int FRESHTYPE_FIELD_NUMBER = 4;
		private int freshType_;
		public boolean hasFreshType() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		public int getFreshType() {
			return freshType_;
		}

		public static final int TYPE_FIELD_NUMBER = 5;
		private int type_;
		public boolean hasType() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		public int getType() {
			return type_;
		}

		private void initFields() {
			head_ = LZModelsPtlbuf.head.getDefaultInstance();
			liveId_ = 0L;
			performanceId_ = "";
			freshType_ = 0;
			type_ = 0;
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * There are no required fields, so the memo is always set to 1 and the result is always
		 * true.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;

			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output)
		                    throws IOException {
			// Computes and memoizes sizes first, including the nested head's, which the length
			// prefix of field 1 depends on.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, head_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt64(2, liveId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getPerformanceIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeInt32(4, freshType_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeInt32(5, type_);
			}
			// Unknown fields from parsing are written last, after the known fields in field-number
			// order.
			output.writeRawBytes(unknownFields);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Cached after the first call. This is valid because the message does not change after
		 * construction.
		 */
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
				  .computeInt64Size(2, liveId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream
				  .computeBytesSize(3, getPerformanceIdBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream
				  .computeInt32Size(4, freshType_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream
				  .computeInt32Size(5, type_);
			}
			size += unknownFields.size();
			memoizedSerializedSize = size;
			return size;
		}

		public static RequestLiveTradeRecords parseFrom(
		    ByteString data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static RequestLiveTradeRecords parseFrom(
		    ByteString data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseFrom(byte[] data)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static RequestLiveTradeRecords parseFrom(
		    byte[] data,
		    ExtensionRegistryLite extensionRegistry)
		    throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseFrom(InputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static RequestLiveTradeRecords parseFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseDelimitedFrom(InputStream input)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static RequestLiveTradeRecords parseDelimitedFrom(
		    InputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static RequestLiveTradeRecords parseFrom(CodedInputStream input)
		    throws IOException {
			return PARSER.parseFrom(input);
		}
		public static RequestLiveTradeRecords parseFrom(
		    CodedInputStream input,
		    ExtensionRegistryLite extensionRegistry)
		    throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static RequestLiveTradeRecordsBuilder newBuilder() { return RequestLiveTradeRecordsBuilder.createBuilder(); }
		public RequestLiveTradeRecordsBuilder newBuilderForType() { return newBuilder(); }
		public static RequestLiveTradeRecordsBuilder newBuilder(RequestLiveTradeRecords prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public RequestLiveTradeRecordsBuilder toBuilder() { return newBuilder(this); }

		@Override
		protected Object writeReplace()
		                        throws ObjectStreamException {
			return super.writeReplace();
		}

		public static final class RequestLiveTradeRecordsBuilder extends
		    GeneratedMessageLite.Builder
		    implements RequestLiveTradeRecordsOrBuilder {
			private RequestLiveTradeRecordsBuilder() {
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
			}

			private static RequestLiveTradeRecordsBuilder createBuilder() {
				return new RequestLiveTradeRecordsBuilder();
			}

			@Override
			public RequestLiveTradeRecordsBuilder clear() {
				super.clear();
				head_ = LZModelsPtlbuf.head.getDefaultInstance();
				bitField0_ = (bitField0_ & ~0x00000001);
				liveId_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				performanceId_ = "";
				bitField0_ = (bitField0_ & ~0x00000004);
				freshType_ = 0;
				bitField0_ = (bitField0_ & ~0x00000008);
				type_ = 0;
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			@Override
			public RequestLiveTradeRecordsBuilder clone() {
				// Goes through buildPartial, so cloning never fails on uninitialized fields.
				return createBuilder().mergeFrom(buildPartial());
			}

			@Override
			public RequestLiveTradeRecords getDefaultInstanceForType() {
				return RequestLiveTradeRecords.getDefaultInstance();
			}

			@Override
			public RequestLiveTradeRecords build() {
				RequestLiveTradeRecords result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public RequestLiveTradeRecords buildPartial() {
				// Values are copied whether or not their bit is set. Only the bits carried into
				// to_bitField0_ decide what has*() reports on the result.
				RequestLiveTradeRecords result = new RequestLiveTradeRecords(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.head_ = head_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.liveId_ = liveId_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.performanceId_ = performanceId_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.freshType_ = freshType_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.type_ = type_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			@Override
			public RequestLiveTradeRecordsBuilder mergeFrom(GeneratedMessageLite other) {
				// other must be a RequestLiveTradeRecords; any other message type fails the cast.
				return mergeFrom((RequestLiveTradeRecords) other);
			}

			public RequestLiveTradeRecordsBuilder mergeFrom(RequestLiveTradeRecords other) {
				// Merging the default instance is a no-op, since none of its bits are set.
				if (other == RequestLiveTradeRecords.getDefaultInstance())
					return this;
				if (other.hasHead()) {
					mergeHead(other.getHead());
				}
				if (other.hasLiveId()) {
					setLiveId(other.getLiveId());
				}
				if (other.hasPerformanceId()) {
					// The stored form, String or ByteString, is copied as is, with no conversion.
					bitField0_ |= 0x00000004;
					performanceId_ = other.performanceId_;
				}
				if (other.hasFreshType()) {
					setFreshType(other.getFreshType());
				}
				if (other.hasType()) {
					setType(other.getType());
				}
				this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public RequestLiveTradeRecordsBuilder mergeFrom(
			    CodedInputStream input,
			    ExtensionRegistryLite extensionRegistry)
			    throws IOException {
				RequestLiveTradeRecords parsedMessage = null;
				try {
					parsedMessage = RequestLiveTradeRecords.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					// keep what was read before the failure
					parsedMessage = (RequestLiveTradeRecords) e.getUnfinishedMessage();
					throw e;
				} finally {
					// Runs on both success and failure, so fields read before an error are merged
					// before the exception propagates.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;

			private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
			public boolean hasHead() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public LZModelsPtlbuf.head getHead() {
				return head_;
			}
			public RequestLiveTradeRecordsBuilder setHead(LZModelsPtlbuf.head value) {
				Objects.requireNonNull(value);
				head_ = value;

				bitField0_ |= 0x00000001;
				return this;
			}
			public RequestLiveTradeRecordsBuilder setHead(
			    LZModelsPtlbuf.head.Builder builderForValue) {
				head_ = builderForValue.build();

				bitField0_ |= 0x00000001;
				return this;
			}
			public RequestLiveTradeRecordsBuilder mergeHead(LZModelsPtlbuf.head value) {
				// Merges into the current head only when one is set and it is not the shared
				// default instance. Otherwise value replaces it.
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
			public RequestLiveTradeRecordsBuilder clearHead() {
				head_ = LZModelsPtlbuf.head.getDefaultInstance();

				bitField0_ = (bitField0_ & ~0x00000001);
				return this;
			}

			private long liveId_;
			public boolean hasLiveId() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public long getLiveId() {
				return liveId_;
			}
			public RequestLiveTradeRecordsBuilder setLiveId(long value) {
				bitField0_ |= 0x00000002;
				liveId_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearLiveId() {
				bitField0_ = (bitField0_ & ~0x00000002);
				liveId_ = 0L;

				return this;
			}

			private Object performanceId_ = "";
			public boolean hasPerformanceId() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public String getPerformanceId() {
				Object ref = performanceId_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						performanceId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getPerformanceIdBytes() {
				Object ref = performanceId_;
				if (ref instanceof String) {
					ByteString b =
					    ByteString.copyFromUtf8(
					        (String) ref);
					performanceId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			public RequestLiveTradeRecordsBuilder setPerformanceId(
			    String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000004;
				performanceId_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearPerformanceId() {
				bitField0_ = (bitField0_ & ~0x00000004);
				// Resets to the default instance's value, which initFields sets to "".
				performanceId_ = getDefaultInstance().getPerformanceId();

				return this;
			}
			public RequestLiveTradeRecordsBuilder setPerformanceIdBytes(
			    ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000004;
				performanceId_ = value;

				return this;
			}

			private int freshType_;
			public boolean hasFreshType() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public int getFreshType() {
				return freshType_;
			}
			public RequestLiveTradeRecordsBuilder setFreshType(int value) {
				bitField0_ |= 0x00000008;
				freshType_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearFreshType() {
				bitField0_ = (bitField0_ & ~0x00000008);
				freshType_ = 0;

				return this;
			}

			private int type_;
			public boolean hasType() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public int getType() {
				return type_;
			}
			public RequestLiveTradeRecordsBuilder setType(int value) {
				bitField0_ |= 0x00000010;
				type_ = value;

				return this;
			}
			public RequestLiveTradeRecordsBuilder clearType() {
				bitField0_ = (bitField0_ & ~0x00000010);
				type_ = 0;

				return this;
			}
		}

		static {
			// initFields runs here rather than in the noInit constructor.
			defaultInstance = new RequestLiveTradeRecords(true);
			defaultInstance.initFields();
		}

	}
  /**
   * Request with an optional head and an optional live id. Bit 0 of bitField0_ marks head as
   * present and bit 1 marks liveId.
   */
  public static final class RequestCloseLive extends
      GeneratedMessageLite
      implements RequestCloseLiveOrBuilder {
    // Use RequestCloseLive.newBuilder() to construct.
    private RequestCloseLive(GeneratedMessageLite.Builder builder) {
      super(builder);

      this.unknownFields = builder.getUnknownFields();
    }
    private RequestCloseLive(boolean noInit) {
      this.unknownFields =
          ByteString.EMPTY;
    }

    private static final RequestCloseLive defaultInstance;
    public static RequestCloseLive getDefaultInstance() {
      return defaultInstance;
    }

    public RequestCloseLive getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private RequestCloseLive(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsByteStringOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutputStream =
          CodedOutputStream.newInstance(unknownFieldsByteStringOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input has ended.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutputStream,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with length-delimited wire type: (1 << 3) | 2.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder subBuilder = null;
              // If field 1 appears more than once in the input, the later copy is merged into the
              // earlier one rather than replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 with varint wire type: (2 << 3) | 0.
            case 16: {
              bitField0_ |= 0x00000002;
              liveId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly built message lets Builder.mergeFrom keep every field read before
        // the failure, then rethrow.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutputStream.flush();
        } catch (IOException e) {
        } finally {
          // This runs in finally so that even a partly parsed message keeps the unknown bytes read
          // so far. writeTo emits them again unchanged.
          unknownFields = unknownFieldsByteStringOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<RequestCloseLive> PARSER =
        new AbstractParser<RequestCloseLive>() {
      public RequestCloseLive parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestCloseLive(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestCloseLive> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;    
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }    
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }
    
    public static final int LIVEID_FIELD_NUMBER = 2;
    private long liveId_;    
    /**
     * This tells an explicit liveId of 0 apart from an unset one, since both read as 0.
     */
    public boolean hasLiveId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }    
    public long getLiveId() {
      return liveId_;
    }
    
    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      liveId_ = 0L;
    }    
    /**
     * Neither field is required, so this is always true and build() never throws for this type.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Sizes are computed and cached before writing, because writeMessage writes head's length
      // prefix first.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A varint: liveId 300 takes 1 tag byte plus 2 value bytes, 3 in all. Any negative id
        // always takes 10 value bytes.
        output.writeInt64(2, liveId_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The cache holds only because the fields no longer change once
     * buildPartial has returned.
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
          .computeInt64Size(2, liveId_);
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

    public static RequestCloseLive parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestCloseLive parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestCloseLive parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestCloseLive parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestCloseLive parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestCloseLive parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestCloseLive parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestCloseLive parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestCloseLive parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestCloseLive parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestCloseLive prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<RequestCloseLive, Builder>
        implements RequestCloseLiveOrBuilder {
      // Construct using RequestCloseLive.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        // The cleared mask is built in a local and stored once at the end.
        int bitField0 = (bitField0_ & ~0x00000001);
        liveId_ = 0L;
        bitField0 = (bitField0 & ~0x00000002);
        bitField0_ = bitField0;
        return this;
      }

      public Builder clone() {
        // The copy goes through buildPartial, so later liveId changes on either builder do not
        // affect the other.
        return create().mergeFrom(buildPartial());
      }

      public RequestCloseLive getDefaultInstanceForType() {
        return RequestCloseLive.getDefaultInstance();
      }

      public RequestCloseLive build() {
        RequestCloseLive result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public RequestCloseLive buildPartial() {
        RequestCloseLive result = new RequestCloseLive(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Both values are always copied. Only the has-bits decide whether a field counts as
        // present and is serialized.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The same head instance is shared with the builder, not copied.
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.liveId_ = liveId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(RequestCloseLive other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == RequestCloseLive.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        // Unknown bytes from other are appended after this builder's own, keeping their order.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestCloseLive parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message is merged in the finally block below before the exception
          // propagates, so the builder holds whatever was read.
          parsedMessage = (RequestCloseLive) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();      
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }      
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
        return head_;
      }      
      public Builder setHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        // A null head is rejected here, so head_ is never null.
        Objects.requireNonNull(value);
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }      
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      
      public Builder mergeHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        // A real merge happens only when a non-default head is already set. Otherwise value simply
        // takes its place.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&          head_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }      
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();

        // Clearing the bit makes hasHead false, and head is no longer written.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long liveId_ ;      
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }      
      public long getLiveId() {
        return liveId_;
      }      
      public Builder setLiveId(long value) {
        bitField0_ |= 0x00000002;
        liveId_ = value;

        return this;
      }      
      public Builder clearLiveId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        liveId_ = 0L;

        return this;
      }
    }

    static {
      // The noInit constructor skips parsing. initFields then sets head to its default and liveId
      // to 0, with both has-bits clear.
      defaultInstance = new RequestCloseLive(true);
      defaultInstance.initFields();
    }
  }

  public interface RequestCloseLiveOrBuilder
         extends MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasLiveId();
    long getLiveId();
  }

    public interface ResponseOpenLiveOrBuilder extends MessageLiteOrBuilder {

        // field 1: rcode
        boolean hasRcode();

        int getRcode();

        // field 2: myLive
        boolean hasMyLive();

        LZModelsPtlbuf.myLive getMyLive();

        // field 3: text
        boolean hasText();

        String getText();

        ByteString getTextBytes();

        // field 4: prompt
        boolean hasPrompt();

        LZModelsPtlbuf.Prompt getPrompt();
    }

    /**
     * This is a read-only response message with four optional fields: rcode, myLive, text and
     * prompt. Instances come from PARSER or a Builder. Absent fields read as defaults, and the has
     * methods report presence.
     */
    public static final class ResponseOpenLive extends
            GeneratedMessageLite implements ResponseOpenLiveOrBuilder {
        // Use ResponseOpenLive.newBuilder() to construct.
        private ResponseOpenLive(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseOpenLive(boolean noInit) {
            // This constructor is used only for the default instance, which has no unknown fields
            // and all presence bits clear.
            this.unknownFields = ByteString.EMPTY;
        }

        private static final ResponseOpenLive defaultInstance;

        public static ResponseOpenLive getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseOpenLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private ResponseOpenLive(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as 0, "", or the
            // sub-message default instances.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            // Reads fields by tag until the end of input; unrecognized fields are kept in unknownFields.
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag packs the field number and wire type as (number << 3) | type. So 8
                    // is field 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 with
                    // length-delimited payloads.
                    switch (tag) {
                        // A tag of 0 ends the loop because the input has no more fields.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are copied into unknownFields so they survive
                            // re-serialization. A false return ends the loop without an error.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            rcode_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // A second occurrence of field 2 is merged into the first rather than
                            // replacing it, so sub-fields set only in the earlier copy are kept.
                            LZModelsPtlbuf.myLive.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = myLive_.toBuilder();
                            }
                            myLive_ =
                                    input.readMessage(LZModelsPtlbuf.myLive.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(myLive_);
                                myLive_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // The raw bytes are stored undecoded, and getText converts them to a
                            // String on first use.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            text_ = bs;
                            break;
                        }
                        case 34: {
                            // This follows the same rule as field 2: repeated prompt entries
                            // combine field by field.
                            LZModelsPtlbuf.Prompt.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = prompt_.toBuilder();
                            }
                            prompt_ =
                                    input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(prompt_);
                                prompt_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped so callers see one exception type, still carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // This runs on success and failure alike, so even a partial message keeps the
                    // unknown fields read so far. A flush error is swallowed so it cannot replace
                    // the exception already in flight.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates here, so the field-reading
         * constructor is the single decoding path.
         */
        public static Parser<ResponseOpenLive> PARSER =
                new AbstractParser<ResponseOpenLive>() {
                    @Override
                    public ResponseOpenLive parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponseOpenLive(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ResponseOpenLive> getParserForType() {
            return PARSER;
        }

        /**
         * The presence bits are 0x1 for rcode, 0x2 for myLive, 0x4 for text and 0x8 for prompt.
         * Getters still return the default value when a bit is clear.
         */
        private int bitField0_;
        // field 1: rcode
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;

        @Override
        public boolean hasRcode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getRcode() {
            return rcode_;
        }

        // field 2: myLive
        public static final int MYLIVE_FIELD_NUMBER = 2;
        private LZModelsPtlbuf.myLive myLive_;

        @Override
        public boolean hasMyLive() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public LZModelsPtlbuf.myLive getMyLive() {
            return myLive_;
        }

        // field 3: text, held as String or ByteString
        public static final int TEXT_FIELD_NUMBER = 3;
        /**
         * text_ holds either a String or a ByteString and switches form as getText and
         * getTextBytes are called. Both forms must carry the same UTF-8 text.
         */
        private Object text_;

        @Override
        public boolean hasText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when bs.isValidUtf8() holds. Otherwise every
                // call decodes again and text_ stays a ByteString.
                if (bs.isValidUtf8()) {
                    text_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                // The String is encoded once and the bytes are kept, so repeated serialization
                // does not encode it again.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // field 4: prompt
        public static final int PROMPT_FIELD_NUMBER = 4;
        private LZModelsPtlbuf.Prompt prompt_;

        @Override
        public boolean hasPrompt() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return prompt_;
        }

        private void initFields() {
            rcode_ = 0;
            myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();
            text_ = "";
            prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field of this message is required, so the check always succeeds.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The size is computed and memoized before any field is written. Fields are then
            // emitted in ascending field number, followed by unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, rcode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, myLive_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, prompt_);
            }
            // Unrecognized fields kept during parsing are written back unchanged, so they
            // round-trip.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // Fields are not reassigned after construction, so the size is computed once; -1 marks
            // it as not yet known.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt32Size(1, rcode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeMessageSize(2, myLive_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeMessageSize(4, prompt_);
            }
            // Unknown fields add their raw byte length, because they are stored already encoded.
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

        public static ResponseOpenLive parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseOpenLive parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLive parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseOpenLive parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLive parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLive parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseOpenLive parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseOpenLive parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseOpenLive parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLive parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ResponseOpenLive prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * This is the mutable builder. build and buildPartial produce a ResponseOpenLive holding
         * the current field values. build throws only if isInitialized fails, which this message's
         * isInitialized never does.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ResponseOpenLive, Builder>
                implements com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseOpenLiveOrBuilder {
            // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseOpenLive.newBuilder()
            private Builder() {
                initBuilderFields();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial, so later setter calls on either builder do
                // not affect the other.
                return create().mergeFrom(buildPartial());
            }

            /**
             * This uses the same bit layout as bitField0_ in the message: 0x1 rcode, 0x2 myLive,
             * 0x4 text, 0x8 prompt.
             */
            private int bitField;

            // field 1: rcode
            private int rcode;

            @Override
            public boolean hasRcode() {
                return ((bitField & 0x00000001) == 0x00000001);
            }

            @Override
            public int getRcode() {
                return rcode;
            }

            public Builder setRcode(int value) {
                bitField |= 0x00000001;
                rcode = value;

                return this;
            }

            public Builder clearRcode() {
                bitField = (bitField & ~0x00000001);
                rcode = 0;

                return this;
            }

            // field 2: myLive
            private LZModelsPtlbuf.myLive myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();

            @Override
            public boolean hasMyLive() {
                return ((bitField & 0x00000002) == 0x00000002);
            }

            @Override
            public LZModelsPtlbuf.myLive getMyLive() {
                return myLive_;
            }

            public Builder setMyLive(LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                myLive_ = value;

                bitField |= 0x00000002;
                return this;
            }

            public Builder setMyLive(
                    LZModelsPtlbuf.myLive.Builder builderForValue) {
                myLive_ = builderForValue.build();

                bitField |= 0x00000002;
                return this;
            }

            public Builder mergeMyLive(LZModelsPtlbuf.myLive value) {
                // The values are merged field by field only when a non-default value is already
                // present; otherwise the incoming value is taken as is. The default check compares
                // by identity with the default instance.
                if (((bitField & 0x00000002) == 0x00000002) &&
                        myLive_ != LZModelsPtlbuf.myLive.getDefaultInstance()) {
                    myLive_ =
                            LZModelsPtlbuf.myLive.newBuilder(myLive_).mergeFrom(value).buildPartial();
                } else {
                    myLive_ = value;
                }

                bitField |= 0x00000002;
                return this;
            }

            public Builder clearMyLive() {
                myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();

                bitField = (bitField & ~0x00000002);
                return this;
            }

            // field 3: text, held as String or ByteString
            private Object text_ = "";

            @Override
            public boolean hasText() {
                return ((bitField & 0x00000004) == 0x00000004);
            }

            @Override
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

            @Override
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

            public Builder setText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000004;
                text_ = value;

                return this;
            }

            public Builder clearText() {
                bitField = (bitField & ~0x00000004);
                // This resets to the default instance's text, which initFields sets to the empty
                // string.
                text_ = getDefaultInstance().getText();

                return this;
            }

            public Builder setTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000004;
                text_ = value;

                return this;
            }

            // field 4: prompt
            private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();

            @Override
            public boolean hasPrompt() {
                return ((bitField & 0x00000008) == 0x00000008);
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return prompt_;
            }

            public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                prompt_ = value;

                bitField |= 0x00000008;
                return this;
            }

            public Builder setPrompt(
                    LZModelsPtlbuf.Prompt.Builder builderForValue) {
                prompt_ = builderForValue.build();

                bitField |= 0x00000008;
                return this;
            }

            public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // This follows the same merge rule as mergeMyLive, applied to prompt.
                if (((bitField & 0x00000008) == 0x00000008) &&
                        prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt_ =
                            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
                } else {
                    prompt_ = value;
                }

                bitField |= 0x00000008;
                return this;
            }

            public Builder clearPrompt() {
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();

                bitField = (bitField & ~0x00000008);
                return this;
            }

            private void initBuilderFields() {
            }

            @Override
            public Builder clear() {
                super.clear();
                rcode = 0;
                bitField = (bitField & ~0x00000001);
                myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();
                bitField = (bitField & ~0x00000002);
                text_ = "";
                bitField = (bitField & ~0x00000004);
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField = (bitField & ~0x00000008);
                return this;
            }

            @Override
            public ResponseOpenLive getDefaultInstanceForType() {
                return ResponseOpenLive.getDefaultInstance();
            }

            @Override
            public ResponseOpenLive build() {
                ResponseOpenLive result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ResponseOpenLive buildPartial() {
                // The new message takes this builder's unknown fields in its constructor.
                ResponseOpenLive result = new ResponseOpenLive(this);
                // Values are copied whether or not their bit is set. Only the bits decide what the
                // has methods report and what writeTo and getSerializedSize include.
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rcode_ = rcode;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.myLive_ = myLive_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.text_ = text_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.prompt_ = prompt_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ResponseOpenLive other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == ResponseOpenLive.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasMyLive()) {
                    mergeMyLive(other.getMyLive());
                }
                if (other.hasText()) {
                    // text_ is copied in whichever form it holds, String or ByteString, without
                    // decoding.
                    bitField |= 0x00000004;
                    text_ = other.text_;

                }
                if (other.hasPrompt()) {
                    mergePrompt(other.getPrompt());
                }
                // Unknown fields accumulate, with the other message's appended after this
                // builder's.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponseOpenLive parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the finally block still merges the partly parsed message before
                    // the exception propagates. The builder therefore keeps every field read up to
                    // the error.
                    parsedMessage = (ResponseOpenLive) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // The default instance is built through the noInit constructor and then filled by
            // initFields. This static block runs during class initialization, before any
            // getDefaultInstance call can return it.
            defaultInstance = new ResponseOpenLive(true);
            defaultInstance.initFields();
        }
    }

	/**
	 * Message with four optional fields numbered 1 to 4. Presence of each is tracked by one bit in
	 * bitField0_, so a field set to its default value can still be told apart from an unset one.
	 */
	public static final class RequestOpenLive extends GeneratedMessageLite implements RequestOpenLiveOrBuilder {
	  private static final long serialVersionUID = 0L;

	  // Use RequestOpenLive.newBuilder() to construct.
	  private RequestOpenLive(GeneratedMessageLite.Builder builder) {
	    super(builder);
	    this.unknownFields = builder.getUnknownFields();
	  }
	  /**
	   * Used only by the static block to create the shared default instance. Fields stay
	   * unassigned until initFields runs there.
	   */
	  private RequestOpenLive(boolean noInit) {
	    this.unknownFields = ByteString.EMPTY;
	  }

	  public static RequestOpenLive getDefaultInstance() {
	    return defaultInstance;
	  }

	  @Override
	  public RequestOpenLive getDefaultInstanceForType() {
	    return defaultInstance;
	  }

	  private final ByteString unknownFields;

	  private RequestOpenLive(
	      CodedInputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    // Runs first, so fields absent from the input read as defaults instead of null or
	    // zero-filled.
	    initFields();
	    ByteString.Output unknownFieldsOutput =
	        ByteString.newOutput();
	    CodedOutputStream unknownFieldsCodedOutput =
	        CodedOutputStream.newInstance(unknownFieldsOutput);
	    try {
	      boolean done = false;
	      while (!done) {
	        // tag = (field number << 3) | wire type; 0 marks the end of input
	        int tag = input.readTag();
	        // The default label comes first, but Java matches case labels regardless of their
	        // order, so it still catches only tags 0, 10, 16, 24 and 32 fall outside of.
	        switch (tag) {
	          case 0:
	            done = true;
	            break;
	          default: {
	            // Unrecognized fields are copied into unknownFields and written back out by
	            // writeTo. A false return ends the loop.
	            if (!parseUnknownField(input, unknownFieldsCodedOutput,
	                                   extensionRegistry, tag)) {
	              done = true;
	            }
	            break;
	          }
	          // Tag 10 = (1 << 3) | 2, field 1 with the length-delimited wire type.
	          case 10: {
	            head.Builder subBuilder = null;
	            // A second occurrence of field 1 is merged into the head already read, not
	            // substituted for it.
	            if (((bitField0_ & 0x00000001) == 0x00000001)) {
	              subBuilder = head_.toBuilder();
	            }
	            head_ = input.readMessage(head.PARSER, extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeFrom(head_);
	              head_ = subBuilder.buildPartial();
	            }
	            bitField0_ |= 0x00000001;
	            break;
	          }
	          // Tag 16 = (2 << 3) | 0. For scalar fields a later occurrence overwrites an earlier
	          // one.
	          case 16: {
	            bitField0_ |= 0x00000002;
	            liveId_ = input.readInt64();
	            break;
	          }
	          // Tag 24 = (3 << 3) | 0.
	          case 24: {
	            bitField0_ |= 0x00000004;
	            notify_ = input.readBool();
	            break;
	          }
	          // Tag 32 = (4 << 3) | 0.
	          case 32: {
	            bitField0_ |= 0x00000008;
	            supportedPKType_ = input.readInt32();
	            break;
	          }
	        }
	      }
	    } catch (InvalidProtocolBufferException e) {
	      // Attaches the partly filled message, so the builder's merge path can keep the fields
	      // read before the error.
	      throw e.setUnfinishedMessage(this);
	    } catch (IOException e) {
	      // Any other I/O failure is rethrown as InvalidProtocolBufferException, so callers handle
	      // a single exception type.
	      throw new InvalidProtocolBufferException(
	          e.getMessage()).setUnfinishedMessage(this);
	    } finally {
	      // unknownFields is assigned here even when parsing fails, so the unfinished message
	      // passed to the caller has it set.
	      try {
	        unknownFieldsCodedOutput.flush();
	      } catch (IOException e) {
	        // Ignored: the target is an in-memory buffer.
	      } finally {
	        unknownFields = unknownFieldsOutput.toByteString();
	      }
	      makeExtensionsImmutable();
	    }
	  }

	  public static Parser<RequestOpenLive> PARSER =
	      new AbstractParser<RequestOpenLive>() {
	        @Override
	        public RequestOpenLive parsePartialFrom(CodedInputStream input,
	                                             ExtensionRegistryLite extensionRegistry)
	            throws InvalidProtocolBufferException {
	          return new RequestOpenLive(input, extensionRegistry);
	        }
	      };

	  private static final RequestOpenLive defaultInstance;

	  static {
	    // getDefaultInstance always returns this one object. mergeLive relies on that identity.
	    defaultInstance = new RequestOpenLive(true);
	    defaultInstance.initFields();
	  }

	  @Override
	  public Parser<RequestOpenLive> getParserForType() {
	    return PARSER;
	  }

	  /**
	   * Bits: 0x1 head, 0x2 liveId, 0x4 notify, 0x8 supportedPKType. has* methods read these bits.
	   * Getters return the default when a bit is clear.
	   */
	  private int bitField0_;
	  public static final int HEAD_FIELD_NUMBER = 1;
	  private head head_;
	  @Override
	  public boolean hasHead() {
	    return ((bitField0_ & 0x00000001) == 0x00000001);
	  }
	  public head getHead() {
	    return head_;
	  }

	  public static final int LIVEID_FIELD_NUMBER = 2;
	  private long liveId_;
	  @Override
	  public boolean hasLiveId() {
	    return ((bitField0_ & 0x00000002) == 0x00000002);
	  }
	  public long getLiveId() {
	    return liveId_;
	  }

	  public static final int NOTIFY_FIELD_NUMBER = 3;
	  private boolean notify_;
	  @Override
	  public boolean hasNotify() {
	    return ((bitField0_ & 0x00000004) == 0x00000004);
	  }
	  public boolean getNotify() {
	    return notify_;
	  }

	  public static final int SUPPORTEDPKTYPE_FIELD_NUMBER = 4;
	  private int supportedPKType_;
	  @Override
	  public boolean hasSupportedPKType() {
	    return ((bitField0_ & 0x00000008) == 0x00000008);
	  }
	  @Override
	  public int getSupportedPKType() {
	    return supportedPKType_;
	  }

	  private void initFields() {
	    head_ = LZModelsPtlbuf.head.getDefaultInstance();
	    liveId_ = 0L;
	    notify_ = false;
	    supportedPKType_ = 0;
	  }
	  /**
	   * -1 means not yet checked, 1 means initialized, 0 means not initialized. With no required
	   * fields, only 1 is ever stored.
	   */
	  private byte memoizedIsInitialized = -1;
	  @Override
	  public final boolean isInitialized() {
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized == 1) return true;
	    if (isInitialized == 0) return false;

	    memoizedIsInitialized = 1;
	    return true;
	  }

	  @Override
	  public void writeTo(CodedOutputStream output)
	                      throws IOException {
	    // Fills the size cache before any field is written.
	    getSerializedSize();
	    // Only fields whose bit is set are written, in field-number order. Unknown bytes go last.
	    if (((bitField0_ & 0x00000001) == 0x00000001)) {
	      output.writeMessage(1, head_);
	    }
	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
	      output.writeInt64(2, liveId_);
	    }
	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
	      output.writeBool(3, notify_);
	    }
	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
	      output.writeInt32(4, supportedPKType_);
	    }
	    output.writeRawBytes(unknownFields);
	  }

	  /**
	   * -1 means not yet computed. Fields never change after construction, so the cached size
	   * stays valid.
	   */
	  private int memoizedSerializedSize = -1;
	  @Override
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
	        .computeInt64Size(2, liveId_);
	    }
	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
	      size += CodedOutputStream
	        .computeBoolSize(3, notify_);
	    }
	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
	      size += CodedOutputStream
	        .computeInt32Size(4, supportedPKType_);
	    }
	    // Unknown fields count as their raw byte length.
	    size += unknownFields.size();
	    memoizedSerializedSize = size;
	    return size;
	  }

	  public static RequestOpenLive parseFrom(
	      ByteString data)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data);
	  }
	  public static RequestOpenLive parseFrom(
	      ByteString data,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data, extensionRegistry);
	  }
	  public static RequestOpenLive parseFrom(byte[] data)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data);
	  }
	  public static RequestOpenLive parseFrom(
	      byte[] data,
	      ExtensionRegistryLite extensionRegistry)
	      throws InvalidProtocolBufferException {
	    return PARSER.parseFrom(data, extensionRegistry);
	  }
	  public static RequestOpenLive parseFrom(InputStream input)
	      throws IOException {
	    return PARSER.parseFrom(input);
	  }
	  public static RequestOpenLive parseFrom(
	      InputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws IOException {
	    return PARSER.parseFrom(input, extensionRegistry);
	  }
	  public static RequestOpenLive parseDelimitedFrom(InputStream input)
	      throws IOException {
	    return PARSER.parseDelimitedFrom(input);
	  }
	  public static RequestOpenLive parseDelimitedFrom(
	      InputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws IOException {
	    return PARSER.parseDelimitedFrom(input, extensionRegistry);
	  }
	  public static RequestOpenLive parseFrom(CodedInputStream input)
	      throws IOException {
	    return PARSER.parseFrom(input);
	  }
	  public static RequestOpenLive parseFrom(
	      CodedInputStream input,
	      ExtensionRegistryLite extensionRegistry)
	      throws IOException {
	    return PARSER.parseFrom(input, extensionRegistry);
	  }

	  public static Builder newBuilder() { return Builder.create(); }
	  @Override
	  public Builder newBuilderForType() { return newBuilder(); }
	  public static Builder newBuilder(RequestOpenLive prototype) {
	    // Copies only the fields the prototype marks present, plus its unknown fields.
	    return newBuilder().mergeLive(prototype);
	  }
	  @Override
	  public Builder toBuilder() { return newBuilder(this); }

	  @Override
	  protected Object writeReplace() throws ObjectStreamException {
	    return super.writeReplace();
	  }

	  public static final class Builder extends
	      GeneratedMessageLite.Builder
	      implements RequestOpenLiveOrBuilder {
	    private int bitField0_;

	    // Construct using RequestOpenLive.newBuilder()
	    private Builder() {
	      init();
	    }

	    private static Builder create() {
	      return new Builder();
	    }

	    @Override
	    public Builder clear() {
	      // Resets every field and clears all four presence bits.
	      super.clear();
	      head_ = head.getDefaultInstance();
	      bitField0_ = (bitField0_ & ~0x00000001);
	      liveId_ = 0L;
	      bitField0_ = (bitField0_ & ~0x00000002);
	      notify_ = false;
	      bitField0_ = (bitField0_ & ~0x00000004);
	      supportedPKType_ = 0;
	      bitField0_ = (bitField0_ & ~0x00000008);
	      return this;
	    }

	    public GeneratedMessageLite.Builder o_3() {
	      return clear();
	    }

	    @Override
	    public Builder clone() {
	      // Round-trips through buildPartial and mergeLive, so presence bits and unknown fields
	      // carry over to the copy.
	      return create().mergeLive(buildPartial());
	    }

	    public AbstractMessageLite.Builder c_5() {
	      return clone();
	    }

	    public GeneratedMessageLite.Builder p_4() {
	      return clone();
	    }

	    @Override
	    public RequestOpenLive getDefaultInstanceForType() {
	      return RequestOpenLive.getDefaultInstance();
	    }

	    public GeneratedMessageLite q_3() {
	      return getDefaultInstanceForType();
	    }

	    @Override
	    public RequestOpenLive build() {
	      RequestOpenLive result = buildPartial();
	      // isInitialized always returns true for this message, so this branch never throws.
	      if (!result.isInitialized()) {
	        throw newUninitializedMessageException(result);
	      }
	      return result;
	    }

	    @Override
	    public RequestOpenLive buildPartial() {
	      // Values are copied unconditionally. Only the set bits are transferred, and the built
	      // message shares the head reference.
	      RequestOpenLive result = new RequestOpenLive(this);
	      int from_bitField0_ = bitField0_;
	      int to_bitField0_ = 0;
	      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
	        to_bitField0_ |= 0x00000001;
	      }
	      result.head_ = head_;
	      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
	        to_bitField0_ |= 0x00000002;
	      }
	      result.liveId_ = liveId_;
	      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
	        to_bitField0_ |= 0x00000004;
	      }
	      result.notify_ = notify_;
	      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
	        to_bitField0_ |= 0x00000008;
	      }
	      result.supportedPKType_ = supportedPKType_;
	      result.bitField0_ = to_bitField0_;
	      return result;
	    }

	    public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
	      return mergeLive((RequestOpenLive) other);
	    }

	    public Builder mergeLive(RequestOpenLive other) {
	      // This is an identity check. An empty message that is not the shared default instance
	      // still goes through the field checks.
	      if (other == RequestOpenLive.getDefaultInstance()) return this;
	      if (other.hasHead()) {
	        setHead(other.getHead());
	      }
	      if (other.hasLiveId()) {
	        setLiveId(other.getLiveId());
	      }
	      if (other.hasNotify()) {
	        setNotify(other.getNotify());
	      }
	      if (other.hasSupportedPKType()) {
	        setSupportedPKType(other.getSupportedPKType());
	      }
	      // Unknown fields are appended, never replaced.
	      setUnknownFields(
	          getUnknownFields().concat(other.unknownFields));
	      return this;
	    }

	    @Override
	    public final boolean isInitialized() {
	      return true;
	    }

	    @Override
	    public Builder mergeFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      RequestOpenLive parsedMessage = null;
	      try {
	        parsedMessage = RequestOpenLive.PARSER.parsePartialFrom(input, extensionRegistry);
	      } catch (InvalidProtocolBufferException e) {
	        // Rethrown only after the finally block merges the partial message, so the builder
	        // keeps whatever was parsed before the error.
	        parsedMessage = (RequestOpenLive) e.getUnfinishedMessage();
	        throw e;
	      } finally {
	        if (parsedMessage != null) {
	          mergeLive(parsedMessage);
	        }
	      }
	      return this;
	    }


	    private head head_ = LZModelsPtlbuf.head.getDefaultInstance();
	    public boolean hasHead() {
	      return ((bitField0_ & 0x00000001) == 0x00000001);
	    }
	    public head getHead() {
	      return head_;
	    }
	    /**
	     * Merges {@code value} into the current head when one is already set.
	     */
	    public Builder setHead(head value) {
	      // With no head set, or only the default head, value is stored as is. Otherwise its
	      // fields are merged over the existing head.
	      if ((((bitField0_ & 0x00000001) == 0x00000001)) && (head_ !=
	          LZModelsPtlbuf.head.getDefaultInstance())) {
	        head_ =
	          LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
	      } else {
	        head_ = value;
	      }

	      bitField0_ |= 0x00000001;
	      return this;
	    }
	    public Builder setHeadBuilder(
	        head.Builder builderForValue) {
	      // Replaces any existing head without merging.
	      head_ = builderForValue.build();
	      bitField0_ |= 0x00000001;
	      return this;
	    }
	    /**
	     * Rejects null and always replaces, never merges.
	     */
	    public Builder setHeadChecked(
	        head value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      head_ = value;

	      bitField0_ |= 0x00000001;
	      return this;
	    }
	    public Builder clearHead() {
	      head_ = LZModelsPtlbuf.head.getDefaultInstance();
	      bitField0_ = (bitField0_ & ~0x00000001);
	      return this;
	    }

	    private long liveId_ ;
	    public boolean hasLiveId() {
	      return ((bitField0_ & 0x00000002) == 0x00000002);
	    }
	    public long getLiveId() {
	      return liveId_;
	    }
	    public Builder setLiveId(long value) {
	      // Sets the bit even for 0, so an explicit zero is still written to the wire.
	      bitField0_ |= 0x00000002;
	      liveId_ = value;

	      return this;
	    }
	    public Builder clearLiveId() {
	      bitField0_ = (bitField0_ & ~0x00000002);
	      liveId_ = 0L;
	      return this;
	    }

	    private boolean notify_ ;
	    public boolean hasNotify() {
	      return ((bitField0_ & 0x00000004) == 0x00000004);
	    }
	    public boolean getNotify() {
	      return notify_;
	    }
	    public Builder setNotify(boolean value) {
	      // Sets the bit even for false, so an explicit false is still written to the wire.
	      bitField0_ |= 0x00000004;
	      notify_ = value;

	      return this;
	    }
	    public Builder clearNotify() {
	      bitField0_ = (bitField0_ & ~0x00000004);
	      notify_ = false;
	      return this;
	    }

	    private int supportedPKType_ ;
	    public boolean hasSupportedPKType() {
	      return ((bitField0_ & 0x00000008) == 0x00000008);
	    }
	    public int getSupportedPKType() {
	      return supportedPKType_;
	    }
	    public Builder setSupportedPKType(int value) {
	      // Sets the bit even for 0, so an explicit zero is still written to the wire.
	      bitField0_ |= 0x00000008;
	      supportedPKType_ = value;

	      return this;
	    }
	    public Builder clearSupportedPKType() {
	      bitField0_ = (bitField0_ & ~0x00000008);
	      supportedPKType_ = 0;
	      return this;
	    }

	    private void init() {

	    }
	  }
	}
	
	/**
	 * Implemented by both the message and its Builder, so read-only code can accept either one.
	 */
	public interface RequestOpenLiveOrBuilder extends
      MessageLiteOrBuilder {

   boolean hasHead();
   head getHead();

   boolean hasLiveId();
   long getLiveId();

   boolean hasNotify();
   boolean getNotify();

   boolean hasSupportedPKType();
   int getSupportedPKType();
 }
    public static final class ResponsePubLive extends GeneratedMessageLite implements ResponsePubLiveOrBuilder {
        /**
         * These are the wire field numbers; changing one breaks compatibility with data already
         * encoded.
         */
        public static final int LIVE_FIELD_NUMBER = 2;
        public static final int PROMPT_FIELD_NUMBER = 4;
        public static final int RCODE_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        public static Parser<ResponsePubLive> PARSER = new AbstractParser<ResponsePubLive>() {
            @Override
            public ResponsePubLive parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ResponsePubLive(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * The shared default instance has no presence bits set, so every has method returns false
         * on it. Its fields stay null until the static block below calls initFields.
         */
        private static final ResponsePubLive defaultInstance = new ResponsePubLive(true);
        private int bitField0_;
        private LZModelsPtlbuf.live live_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private LZModelsPtlbuf.Prompt prompt_;
        private int rcode_;
        private Object text_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * This constructor is used only for the default instance, which starts with no unknown
         * fields.
         */
        private ResponsePubLive(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Used by buildPartial, which assigns the fields and presence bits after construction.
         */
        private ResponsePubLive(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            this.rcode_ = 0;
            this.live_ = LZModelsPtlbuf.live.getDefaultInstance();
            this.text_ = "";
            this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        }

        public static ResponsePubLiveBuilder newBuilder() {
            return ResponsePubLiveBuilder.create();
        }

        public static ResponsePubLiveBuilder newBuilder(ResponsePubLive responsePubLive) {
            return newBuilder().mergeFrom(responsePubLive);
        }

        public static ResponsePubLive parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ResponsePubLive parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ResponsePubLive parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ResponsePubLive parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ResponsePubLive parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ResponsePubLive parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public ResponsePubLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public LZModelsPtlbuf.live getLive() {
            return this.live_;
        }

        @Override
        public Parser<ResponsePubLive> getParserForType() {
            return PARSER;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return this.prompt_;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. After the first call the size is cached, which holds
            // because fields are only assigned while the message is built or parsed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // Bits 1, 2, 4 and 8 mark fields 1 to 4 as present. Only present fields are counted
            // and written, so a field whose bit is set is sent even when it holds the default
            // value.
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.computeInt32Size(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.computeMessageSize(2, this.live_);
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeBytesSize(3, getTextBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.computeMessageSize(4, this.prompt_);
            }
            // Unknown fields kept from parsing are counted and written back unchanged, so they
            // survive a parse-and-reserialize round trip.
            int size = i2 + this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getText() {
            // text_ holds either a String or its UTF-8 ByteString, and each accessor converts on
            // demand.
            Object obj = this.text_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String str = byteString.toStringUtf8();
            // The decoded String replaces the stored bytes only when byteString.isValidUtf8() holds;
            // otherwise every call decodes again.
            if (byteString.isValidUtf8()) {
                this.text_ = str;
            }
            return str;
        }

        @Override
        public ByteString getTextBytes() {
            Object obj = this.text_;
            if (obj instanceof String) {
                // The encoded bytes are kept, so later size and write calls reuse them instead of
                // encoding again.
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.text_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public boolean hasLive() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasPrompt() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means unchecked, 1 true and 0 false. This message has no required fields, so the
            // answer is always true and 0 is never stored.
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ResponsePubLiveBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ResponsePubLiveBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The result is discarded; the call fills the size memo before any bytes are written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeMessage(2, this.live_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getTextBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeMessage(4, this.prompt_);
            }
            codedOutputStream.writeRawBytes(this.unknownFields);
        }

        public static ResponsePubLive getDefaultInstance() {
            return defaultInstance;
        }

        private ResponsePubLive(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as 0, empty text and
            // the nested default instances.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type. So 8
                    // is field 1 as a varint, and 18 = (2 << 3) | 2 is field 2 length-delimited.
                    // 26 is field 3 and 34 is field 4. A tag of 0 ends the loop at end of input.
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.rcode_ = codedInputStream.readInt32();
                    } else if (tag == 18) {
                        LZModelsPtlbuf.live.Builder liveBuilder = null;
                        // If field 2 appears again in the same input, it is merged into the
                        // earlier value rather than replacing it. So the bit must be tested before
                        // it is set below.
                        if ((this.bitField0_ & 2) == 2) {
                            liveBuilder = this.live_.toBuilder();
                        }
                        LZModelsPtlbuf.live liveVar = codedInputStream.readMessage(LZModelsPtlbuf.live.PARSER, extensionRegistryLite);
                        this.live_ = liveVar;
                        if (liveBuilder != null) {
                            liveBuilder.mergeFrom(liveVar);
                            this.live_ = liveBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (tag == 26) {
                        ByteString textBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 4;
                        this.text_ = textBytes;
                    } else if (tag == 34) {
                        LZModelsPtlbuf.Prompt.Builder promptBuilder = null;
                        // The same rule as field 2 applies: a repeated prompt is merged into the
                        // earlier one.
                        if ((this.bitField0_ & 8) == 8) {
                            promptBuilder = this.prompt_.toBuilder();
                        }
                        LZModelsPtlbuf.Prompt prompt = codedInputStream.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistryLite);
                        this.prompt_ = prompt;
                        if (promptBuilder != null) {
                            promptBuilder.mergeFrom(prompt);
                            this.prompt_ = promptBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so callers such as mergeFrom can
                // keep what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as the protobuf exception type, also carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    // This sits in a nested finally so the final field is assigned on success and
                    // on failure, even when the call above throws an IOException that is ignored.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static final class ResponsePubLiveBuilder extends GeneratedMessageLite.Builder implements ResponsePubLiveOrBuilder {
            private int bitField;
            private int rcode;
            private LZModelsPtlbuf.live live = LZModelsPtlbuf.live.getDefaultInstance();
            private Object text = "";
            private LZModelsPtlbuf.Prompt prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();

            private ResponsePubLiveBuilder() {
                init();
            }

            private static ResponsePubLiveBuilder create() {
                return new ResponsePubLiveBuilder();
            }

            private void init() {
            }

            public ResponsePubLiveBuilder clearLive() {
                this.live = LZModelsPtlbuf.live.getDefaultInstance();
                // -3 is ~2 and clears only the live bit. Likewise -9, -2 and -5 clear bits 8, 1
                // and 4.
                this.bitField &= -3;
                return this;
            }

            public ResponsePubLiveBuilder clearPrompt() {
                this.prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField &= -9;
                return this;
            }

            public ResponsePubLiveBuilder clearRcode() {
                this.bitField &= -2;
                this.rcode = 0;
                return this;
            }

            public ResponsePubLiveBuilder clearText() {
                this.bitField &= -5;
                // This resets to the default instance's text, which is "".
                this.text = ResponsePubLive.getDefaultInstance().getText();
                return this;
            }

            @Override
            public ResponsePubLiveBuilder clear() {
                super.clear();
                this.rcode = 0;
                this.bitField &= -2;
                this.live = LZModelsPtlbuf.live.getDefaultInstance();
                this.bitField &= -3;
                this.text = "";
                this.bitField &= -5;
                this.prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField &= -9;
                return this;
            }

            @Override
            public ResponsePubLiveBuilder clone() {
                // The copy is made by building a partial message and merging it into a fresh
                // builder, so the clone shares the nested live and prompt objects.
                return create().mergeFrom(buildPartial());
            }

            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            @Override
            public ResponsePubLive getDefaultInstanceForType() {
                return ResponsePubLive.getDefaultInstance();
            }

            @Override
            public LZModelsPtlbuf.live getLive() {
                return this.live;
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return this.prompt;
            }

            @Override
            public int getRcode() {
                return this.rcode;
            }

            @Override
            public String getText() {
                Object obj = this.text;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.text = str;
                    }
                    return str;
                }
                return (String) obj;
            }

            @Override
            public ByteString getTextBytes() {
                Object obj = this.text;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.text = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public boolean hasLive() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public boolean hasPrompt() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public boolean hasRcode() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public boolean hasText() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public ResponsePubLiveBuilder setLive(LZModelsPtlbuf.live value) {
                Objects.requireNonNull(value);
                this.live = value;
                this.bitField |= 2;
                return this;
            }

            public ResponsePubLiveBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
                Objects.requireNonNull(value);
                this.prompt = value;
                this.bitField |= 8;
                return this;
            }

            public ResponsePubLiveBuilder setRcode(int value) {
                this.bitField |= 1;
                this.rcode = value;
                return this;
            }

            public ResponsePubLiveBuilder setText(String value) {
                Objects.requireNonNull(value);
                this.bitField |= 4;
                this.text = value;
                return this;
            }

            public ResponsePubLiveBuilder setTextBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField |= 4;
                this.text = byteString;
                return this;
            }

            /**
             * Unlike the overload taking a live, there is no explicit null check; a null builder
             * throws NullPointerException on the call.
             */
            public ResponsePubLiveBuilder setLive(LZModelsPtlbuf.live.Builder liveBuilder) {
                this.live = liveBuilder.build();
                this.bitField |= 2;
                return this;
            }

            public ResponsePubLiveBuilder setPrompt(LZModelsPtlbuf.Prompt.Builder promptBuilder) {
                this.prompt = promptBuilder.build();
                this.bitField |= 8;
                return this;
            }

            public ResponsePubLiveBuilder mergeFrom(ResponsePubLive responsePubLive) {
                // Merging the shared default instance changes nothing, since it has no fields set
                // and no unknown fields.
                if (responsePubLive == ResponsePubLive.getDefaultInstance()) {
                    return this;
                }
                if (responsePubLive.hasRcode()) {
                    setRcode(responsePubLive.getRcode());
                }
                if (responsePubLive.hasLive()) {
                    mergeLive(responsePubLive.getLive());
                }
                if (responsePubLive.hasText()) {
                    // The text is taken as stored, String or ByteString, without decoding.
                    this.bitField |= 4;
                    this.text = responsePubLive.text_;
                }
                if (responsePubLive.hasPrompt()) {
                    mergePrompt(responsePubLive.getPrompt());
                }
                // Unknown fields accumulate: those of the merged message are appended after any
                // already held.
                setUnknownFields(getUnknownFields().concat(responsePubLive.unknownFields));
                return this;
            }

            @Override
            public ResponsePubLiveBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ResponsePubLive unfinished = null;
                try {
                    ResponsePubLive parsePartialFrom = ResponsePubLive.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ResponsePubLive) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                }
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return mergeFrom(codedInputStream, extensionRegistryLite);
            }

            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeFrom((ResponsePubLive) lite);
            }

            public ResponsePubLiveBuilder mergeLive(LZModelsPtlbuf.live value) {
                // A live that is already present and not the default instance is merged field by
                // field with the new one. Otherwise the new value simply replaces it.
                if ((this.bitField & 2) == 2 && this.live != LZModelsPtlbuf.live.getDefaultInstance()) {
                    this.live = LZModelsPtlbuf.live.newBuilder(this.live).mergeFrom(value).buildPartial();
                } else {
                    this.live = value;
                }
                this.bitField |= 2;
                return this;
            }

            public ResponsePubLiveBuilder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // The same rule as mergeLive applies to the prompt.
                if ((this.bitField & 8) == 8 && this.prompt != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    this.prompt = LZModelsPtlbuf.Prompt.newBuilder(this.prompt).mergeFrom(value).buildPartial();
                } else {
                    this.prompt = value;
                }
                this.bitField |= 8;
                return this;
            }

            @Override
            public ResponsePubLive build() {
                ResponsePubLive buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                // This is never reached for this type, because isInitialized always returns true.
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public ResponsePubLive buildPartial() {
                ResponsePubLive responsePubLive = new ResponsePubLive(this);
                int i = this.bitField;
                // Presence bits are copied one by one, but every value is copied regardless. An
                // unset field carries whatever the builder holds, normally the default.
                int i2 = (i & 1) != 1 ? 0 : 1;
                responsePubLive.rcode_ = this.rcode;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                responsePubLive.live_ = this.live;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                responsePubLive.text_ = this.text;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                responsePubLive.prompt_ = this.prompt;
                responsePubLive.bitField0_ = i2;
                return responsePubLive;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * These read methods are shared by the message and its builder, so code can read from either.
     */
    public interface ResponsePubLiveOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.live getLive();

        LZModelsPtlbuf.Prompt getPrompt();

        int getRcode();

        String getText();

        ByteString getTextBytes();

        boolean hasLive();

        boolean hasPrompt();

        boolean hasRcode();

        boolean hasText();
    }
    /**
     * Immutable request message with five optional fields. Fields 1 and 3 are nested messages from
     * LZModelsPtlbuf, field 4 is an int64 and fields 2 and 5 are int32. Build one with
     * newBuilder().
     */
    public static final class RequestPubLive
            extends GeneratedMessageLite
            implements RequestPubLiveOrBuilder {
        // Use RequestPubLive.newBuilder() to construct.
        private RequestPubLive(GeneratedMessageLite.Builder builder) {
            // Takes the unknown fields accumulated by the builder so they are kept in the built
            // message.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestPubLive(boolean noInit) {
            // Used only to create the shared default instance, which has no unknown fields.
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Set once in the static block. Every getDefaultInstance call returns this same object,
         * which makes the identity checks in the merge methods work.
         */
        private static final RequestPubLive defaultInstance;

        public static RequestPubLive getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestPubLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private RequestPubLive(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set before parsing so that fields absent from the input read as their
            // defaults.
            initFields();
            ByteString.Output
                    unknownFieldsCodedOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutputStream =
                    CodedOutputStream.newInstance(unknownFieldsCodedOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag packs the field number and wire type as (field << 3) | type. For
                    // example, 10 = 1 << 3 | 2 is field 1 length-delimited, 16 = 2 << 3 | 0 is
                    // field 2 varint, 26 is field 3 length-delimited, 32 is field 4 varint and 40
                    // is field 5 varint. A known field number arriving with another wire type
                    // falls to default and is kept as unknown.
                    switch (tag) {
                        // readTag returns 0 at the end of input, so this ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized fields are copied byte for byte into the unknown-fields
                            // stream so they survive a round trip. A false return means an
                            // end-group tag was read, which also ends this message.
                            if (!parseUnknownField(input, unknownFieldsCodedOutputStream,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            // If field 1 appears more than once, the new value is merged into the
                            // earlier one rather than replacing it. This follows protobuf's rule
                            // for repeated occurrences of a singular message field.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = head_.toBuilder();
                            }
                            // readMessage reads a varint length and then parses exactly that many
                            // bytes as the nested message.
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
                            // For a repeated scalar field the last occurrence wins, because each
                            // read simply overwrites.
                            operation_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            LZModelsPtlbuf.pubLive.Builder subBuilder = null;
                            // Same merge rule as field 1: a second occurrence of field 3 merges
                            // into the first.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = pubLive_.toBuilder();
                            }
                            pubLive_ = input.readMessage(LZModelsPtlbuf.pubLive.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pubLive_);
                                pubLive_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            liveId_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            appointUserType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception so a caller can recover the
                // fields read before the failure. Builder.mergeFrom relies on this.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so callers only have to handle
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknown fields read so far are always
                // captured. A flush error is ignored so that it cannot hide the original
                // exception.
                try {
                    unknownFieldsCodedOutputStream.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsCodedOutput.toByteString();
                }
                // Makes any extensions read during parsing unmodifiable before the message is
                // handed out.
                makeExtensionsImmutable();
            }
        }

        /**
         * One stateless parser shared by all parseFrom overloads. Each call builds a new message.
         */
        public static Parser<RequestPubLive> PARSER =
                new AbstractParser<RequestPubLive>() {
                    @Override
                    public RequestPubLive parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RequestPubLive(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestPubLive> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits, one per field: 0x01 head, 0x02 operation, 0x04 pubLive, 0x08 liveId, 0x10
         * appointUserType. A getter returns the default when its bit is clear, so use the
         * has-method to tell an unset field from an explicit 0.
         */
        private int bitField0_;
        // optional head head = 1;
        public static final int HEAD_FIELD_NUMBER = 1;
        private LZModelsPtlbuf.head head_;

        /**
         * <code>optional head head = 1;</code>
         */
        @Override
        public boolean hasHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional head head = 1;</code>
         */
        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        // optional int32 operation = 2;
        /**
         * <code>optional int32 operation = 2;</code>
         */
        public static final int OPERATION_FIELD_NUMBER = 2;
        private int operation_;

        /**
         * <code>optional int32 operation = 2;</code>
         */
        @Override
        public boolean hasOperation() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 operation = 2;</code>
         */
        @Override
        public int getOperation() {
            return operation_;
        }

        // optional pubLive pubLive = 3;
        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        public static final int PUBLIVE_FIELD_NUMBER = 3;
        private LZModelsPtlbuf.pubLive pubLive_;

        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        @Override
        public boolean hasPubLive() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        @Override
        public LZModelsPtlbuf.pubLive getPubLive() {
            return pubLive_;
        }

        // optional int64 liveId = 4;
        /**
         * <code>optional int64 liveId = 4;</code>
         */
        public static final int LIVEID_FIELD_NUMBER = 4;
        private long liveId_;

        /**
         * <code>optional int64 liveId = 4;</code>
         */
        @Override
        public boolean hasLiveId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int64 liveId = 4;</code>
         */
        @Override
        public long getLiveId() {
            return liveId_;
        }

        // optional int32 appointUserType = 5;
        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        public static final int APPOINTUSERTYPE_FIELD_NUMBER = 5;
        private int appointUserType_;

        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        @Override
        public boolean hasAppointUserType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        @Override
        public int getAppointUserType() {
            return appointUserType_;
        }

        /**
         * Defaults: empty nested default instances, 0 and 0L. Presence bits are left untouched.
         */
        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            operation_ = 0;
            pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();
            liveId_ = 0L;
            appointUserType_ = 0;
        }

        /**
         * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // With no required fields the check always succeeds, so the first call stores 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the memoized size before writing. Since the message never changes after
            // construction, the cached value stays valid.
            getSerializedSize();
            // Only fields whose presence bit is set are written. An explicitly set 0 is still
            // written, while an unset field is omitted.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, operation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, pubLive_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, liveId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, appointUserType_);
            }
            // Unknown fields are written after all known fields. Re-serialized bytes can therefore
            // order fields differently from the input they were parsed from.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Otherwise the cached total is returned.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Each field costs its tag plus its value. For example, operation = 1 is 1 tag
                // byte + 1 varint byte = 2 bytes, and liveId = 300 is 1 + 2 = 3. A negative int32
                // is sign-extended and takes 10 value bytes.
                size += CodedOutputStream
                        .computeInt32Size(2, operation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, pubLive_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, liveId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, appointUserType_);
            }
            // Unknown bytes are counted as-is, since they are emitted raw in writeTo.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization is delegated to the replacement object supplied by the
            // superclass.
            return super.writeReplace();
        }

        public static RequestPubLive parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPubLive parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPubLive parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPubLive parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so the stream must contain exactly one message.
         */
        public static RequestPubLive parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPubLive parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes. Use this for streams holding
         * several messages.
         */
        public static RequestPubLive parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestPubLive parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestPubLive parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPubLive parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPubLive.RequestPubLiveBuilder newBuilder() {
            return RequestPubLive.RequestPubLiveBuilder.create();
        }

        @Override
        public RequestPubLive.RequestPubLiveBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestPubLive.RequestPubLiveBuilder newBuilder(RequestPubLive prototype) {
            return newBuilder()
                    .mergeFrom(prototype);
        }

        @Override
        public RequestPubLive.RequestPubLiveBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder that mirrors the message fields and keeps its own presence bits.
         */
        public static final class RequestPubLiveBuilder
                extends GeneratedMessageLite.Builder<RequestPubLive, RequestPubLiveBuilder>
                implements RequestPubLiveOrBuilder {
            private RequestPubLiveBuilder() {
                initBuilder();
            }

            private static RequestPubLiveBuilder create() {
                return new RequestPubLiveBuilder();
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder clear() {
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                operation_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                liveId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                appointUserType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder clone() {
                // Copies via a partial build and a merge into a fresh builder, so the clone keeps
                // the same presence bits and unknown fields.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RequestPubLive parsedMessage = null;
                try {
                    parsedMessage = RequestPubLive.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is taken from the exception and merged in the finally
                    // block before the rethrow. The builder therefore keeps every field read
                    // before the error.
                    parsedMessage = (RequestPubLive) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // optional head head = 1;
            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();

            /**
             * <code>optional head head = 1;</code>
             */
            @Override
            public boolean hasHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional head head = 1;</code>
             */
            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }

            /**
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setHead(LZModelsPtlbuf.head value) {
                // A null value throws NullPointerException before any state changes, leaving the
                // presence bit untouched.
                Objects.requireNonNull(value);
                this.head_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setHead(
                    LZModelsPtlbuf.head.Builder builderForValue) {
                // Builds the nested message immediately, so later changes to builderForValue do
                // not affect this field.
                this.head_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder mergeHead(LZModelsPtlbuf.head value) {
                // Merges only when a non-default value is already set. An unset field, or one
                // still holding the shared default instance, is replaced by value outright. The
                // comparison is by identity.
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
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // optional int32 operation = 2;
            private int operation_;

            /**
             * <code>optional int32 operation = 2;</code>
             */
            @Override
            public boolean hasOperation() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 operation = 2;</code>
             */
            @Override
            public int getOperation() {
                return operation_;
            }

            /**
             * <code>optional int32 operation = 2;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setOperation(int value) {
                bitField0_ |= 0x00000002;
                operation_ = value;
                return this;
            }

            /**
             * <code>optional int32 operation = 2;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearOperation() {
                bitField0_ = (bitField0_ & ~0x00000002);
                operation_ = 0;
                return this;
            }

            // optional pubLive pubLive = 3;
            private LZModelsPtlbuf.pubLive pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            @Override
            public boolean hasPubLive() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            @Override
            public LZModelsPtlbuf.pubLive getPubLive() {
                return pubLive_;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setPubLive(LZModelsPtlbuf.pubLive value) {
                // A null value throws NullPointerException before any state changes.
                Objects.requireNonNull(value);
                this.pubLive_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setPubLive(
                    LZModelsPtlbuf.pubLive.Builder builderForValue) {
                this.pubLive_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder mergePubLive(LZModelsPtlbuf.pubLive value) {
                // Same rule as mergeHead: merge into an existing non-default value, otherwise
                // replace.
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        pubLive_ != LZModelsPtlbuf.pubLive.getDefaultInstance()) {
                    pubLive_ =
                            LZModelsPtlbuf.pubLive.newBuilder(pubLive_).mergeFrom(value).buildPartial();
                } else {
                    pubLive_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearPubLive() {
                pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            // optional int64 liveId = 4;
            private long liveId_;

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            @Override
            public boolean hasLiveId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            @Override
            public long getLiveId() {
                return liveId_;
            }

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setLiveId(long value) {
                bitField0_ |= 0x00000008;
                liveId_ = value;
                return this;
            }

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearLiveId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                liveId_ = 0L;
                return this;
            }

            // optional int32 appointUserType = 5;
            private int appointUserType_;

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            @Override
            public boolean hasAppointUserType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            @Override
            public int getAppointUserType() {
                return appointUserType_;
            }

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setAppointUserType(int value) {
                bitField0_ |= 0x00000010;
                appointUserType_ = value;
                return this;
            }

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearAppointUserType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                appointUserType_ = 0;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public RequestPubLive getDefaultInstanceForType() {
                return RequestPubLive.getDefaultInstance();
            }

            @Override
            public RequestPubLive build() {
                RequestPubLive result = buildPartial();
                // isInitialized is always true for this message, so build never throws here and
                // behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestPubLive buildPartial() {
                RequestPubLive result = new RequestPubLive(this);
                // Field values are copied regardless of presence. Only the presence bits decide
                // which of them count as set and get serialized.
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
                result.pubLive_ = pubLive_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.liveId_ = liveId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.appointUserType_ = appointUserType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder mergeFrom(RequestPubLive other) {
                // Identity check against the shared default instance. Any other empty instance
                // also merges nothing, but still goes through the steps below.
                if (other == RequestPubLive.getDefaultInstance()) return this;
                // Message fields merge into the current value, while scalar fields overwrite. Only
                // fields present in other are touched.
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasOperation()) {
                    setOperation(other.getOperation());
                }
                if (other.hasPubLive()) {
                    mergePubLive(other.getPubLive());
                }
                if (other.hasLiveId()) {
                    setLiveId(other.getLiveId());
                }
                if (other.hasAppointUserType()) {
                    setAppointUserType(other.getAppointUserType());
                }
                // Unknown bytes from both sides are concatenated, so nothing is dropped, and a
                // field present in both appears twice.
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Created without running initFields in the constructor, so its defaults are filled in
            // by the next call.
            defaultInstance = new RequestPubLive(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code can accept either one.
     */
    public interface RequestPubLiveOrBuilder
            extends MessageLiteOrBuilder {

        // optional head head = 1;
        /**
         * <code>optional head head = 1;</code>
         */
        boolean hasHead();

        /**
         * <code>optional head head = 1;</code>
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

        // optional pubLive pubLive = 3;
        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        boolean hasPubLive();

        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        LZModelsPtlbuf.pubLive getPubLive();

        // optional int64 liveId = 4;
        /**
         * <code>optional int64 liveId = 4;</code>
         */
        boolean hasLiveId();

        /**
         * <code>optional int64 liveId = 4;</code>
         */
        long getLiveId();

        // optional int32 appointUserType = 5;
        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        boolean hasAppointUserType();

        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        int getAppointUserType();
    }
  /*
   * Outer holder for the live-stream protocol messages; it has no state of its own.
   */

    /**
     * Read access shared by the message and its builder. For any field whose has* method returns
     * false, the getter returns the default: 0, an empty list, the type's default instance, false
     * or "".
     */
    public interface ResponseMyLivesOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();
        int getRcode();

        List<LZModelsPtlbuf.myLive> getMyLivesList();
        LZModelsPtlbuf.myLive getMyLives(int index);
        int getMyLivesCount();

        boolean hasConfig();
        LZModelsPtlbuf.openLiveConfig getConfig();

        boolean hasPrompt();
        LZModelsPtlbuf.Prompt getPrompt();

        boolean hasAuthState();
        boolean getAuthState();

        boolean hasAction();
        String getAction();
        ByteString getActionBytes();
    }

    /**
     * <pre>
     * 拉取mylive列表响应
     * </pre>
     */
    public static final class ResponseMyLives extends GeneratedMessageLite implements ResponseMyLivesOrBuilder {
        /**
         * Instances are only produced by the parsing constructor, by buildPartial or as the
         * default instance, and are not changed through any public method once handed out.
         */
        private static final long serialVersionUID = 0L;
        private static final ResponseMyLives defaultInstance;

        public static Parser<ResponseMyLives> PARSER = new AbstractParser<ResponseMyLives>() {
            @Override
            public ResponseMyLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseMyLives(input, extensionRegistry);
            }
        };

        private final ByteString unknownFields;

        /**
         * Presence bits on the message: 1 rcode, 2 config, 4 prompt, 8 authState, 16 action.
         * myLives has no presence bit; an empty list means absent.
         */
        private int bitField0_;
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;
        public static final int MYLIVES_FIELD_NUMBER = 2;
        private List<LZModelsPtlbuf.myLive> myLives_;
        public static final int CONFIG_FIELD_NUMBER = 3;
        private LZModelsPtlbuf.openLiveConfig config_;
        public static final int PROMPT_FIELD_NUMBER = 4;
        private LZModelsPtlbuf.Prompt prompt_;
        public static final int AUTHSTATE_FIELD_NUMBER = 5;
        private boolean authState_;
        public static final int ACTION_FIELD_NUMBER = 6;
        private Object action_;
        /**
         * -1 means "not computed yet" for both memo fields, so an empty message's real size of 0
         * can still be cached.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private ResponseMyLives(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        private ResponseMyLives(boolean noInit) {
            unknownFields = ByteString.EMPTY;
        }

        static {
            // The default instance has every presence bit clear, and other code compares against
            // it by identity. mergeFromLives, for one, skips all work when it is handed this exact
            // object.
            defaultInstance = new ResponseMyLives(true);
            defaultInstance.initFields();
        }

        /**
         * Reads fields until the input ends. A field number seen twice follows protobuf rules:
         * scalars keep the last value, myLives appends, and config and prompt merge into the
         * earlier value.
         */
        private ResponseMyLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Bit 2 here means myLives_ has been replaced by a fresh ArrayList. It is local so the
            // parsed message's own bitField0_ never carries it.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 stops the loop; field number 0 is not valid in the protobuf
                        // wire format.
                        case 0:
                            done = true;
                            break;
                        // Java picks default only when no case matches, so its place before the
                        // numbered cases changes nothing. Unrecognised fields are kept in
                        // unknownFields so writeTo emits them again. A false return from
                        // parseUnknownField ends the loop.
                        default:
                            if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                        // Tags are field number shifted left by 3, ORed with the wire type: 1<<3|0
                        // = 8, 2<<3|2 = 18, 3<<3|2 = 26, 4<<3|2 = 34, 5<<3|0 = 40, 6<<3|2 = 50.
                        case 8:
                            bitField0_ |= 1;
                            rcode_ = input.readInt32();
                            break;
                        case 18:
                            // The first element replaces the shared empty list from initFields
                            // with a private ArrayList; later elements reuse it.
                            if ((mutable_bitField0_ & 2) != 2) {
                                myLives_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }

                            myLives_.add(input.readMessage(LZModelsPtlbuf.myLive.PARSER, extensionRegistry));
                            break;
                        case 26:
                            LZModelsPtlbuf.openLiveConfig.Builder subBuilder = null;
                            // A second occurrence of field 3 is merged into the config already
                            // read, not put in its place.
                            if ((bitField0_ & 2) == 2) {
                                subBuilder = config_.toBuilder();
                            }

                            config_ = input.readMessage(LZModelsPtlbuf.openLiveConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(config_);
                                config_ = subBuilder.buildPartial();
                            }

                            bitField0_ |= 2;
                            break;
                        case 34:
                            LZModelsPtlbuf.Prompt.Builder subBuilder1 = null;
                            // Same merge rule as config, for a repeated field 4.
                            if ((bitField0_ & 4) == 4) {
                                subBuilder1 = prompt_.toBuilder();
                            }

                            prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(prompt_);
                                prompt_ = subBuilder1.buildPartial();
                            }

                            bitField0_ |= 4;
                            break;
                        case 40:
                            bitField0_ |= 8;
                            authState_ = input.readBool();
                            break;
                        case 50:
                            // The raw bytes are stored unconverted; getAction turns them into a
                            // String on first use.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 16;
                            action_ = bs;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so a builder merging from it
                // keeps every field read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the message attached to the exception also exposes an
                // unmodifiable list.
                if ((mutable_bitField0_ & 2) == 2) {
                    myLives_ = Collections.unmodifiableList(myLives_);
                }

                // unknownFields is final and must be assigned on every path. A failure from flush()
                // is therefore swallowed and the assignment sits in the inner finally.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    ;
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }

                makeExtensionsImmutable();
            }

        }

        private void initFields() {
            rcode_ = 0;
            myLives_ = Collections.emptyList();
            config_ = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
            prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            authState_ = false;
            action_ = "";
        }

        public static ResponseMyLives getDefaultInstance() {
            return defaultInstance;
        }

        public ResponseMyLives getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ResponseMyLives> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasRcode() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getRcode() {
            return rcode_;
        }

        @Override
        public List<LZModelsPtlbuf.myLive> getMyLivesList() {
            return myLives_;
        }

        public List<? extends LZModelsPtlbuf.myLiveOrBuilder> getMyLivesOrBuilderList() {
            return myLives_;
        }

        @Override
        public int getMyLivesCount() {
            return myLives_.size();
        }

        @Override
        public LZModelsPtlbuf.myLive getMyLives(int index) {
            return myLives_.get(index);
        }

        public LZModelsPtlbuf.myLiveOrBuilder getMyLivesOrBuilder(int index) {
            return myLives_.get(index);
        }

        @Override
        public boolean hasConfig() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public LZModelsPtlbuf.openLiveConfig getConfig() {
            return config_;
        }

        @Override
        public boolean hasPrompt() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return prompt_;
        }

        @Override
        public boolean hasAuthState() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean getAuthState() {
            return authState_;
        }

        @Override
        public boolean hasAction() {
            return (bitField0_ & 16) == 16;
        }

        /**
         * action_ holds either a String or a ByteString. The decoded String replaces the bytes
         * only when bs.isValidUtf8() holds; otherwise every call decodes again.
         */
        @Override
        public String getAction() {
            Object ref = action_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    action_ = s;
                }

                return s;
            }
        }

        /**
         * Caches the encoded form back into action_. After this call getAction has to decode
         * again, but the result is the same.
         */
        @Override
        public ByteString getActionBytes() {
            Object ref = action_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                action_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field of this message is required. memoizedIsInitialized is only ever set to 1, so
         * this always returns true and build() never fails on it.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the memoized sizes first, including those of nested messages, before any
            // length-prefixed field is written.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.writeInt32(1, rcode_);
            }

            // Each element is written as its own field-2 entry, matching how the parser appends
            // one element per tag 18.
            for (int i = 0; i < myLives_.size(); ++i) {
                output.writeMessage(2, myLives_.get(i));
            }

            if ((bitField0_ & 2) == 2) {
                output.writeMessage(3, config_);
            }

            if ((bitField0_ & 4) == 4) {
                output.writeMessage(4, prompt_);
            }

            if ((bitField0_ & 8) == 8) {
                output.writeBool(5, authState_);
            }

            if ((bitField0_ & 16) == 16) {
                output.writeBytes(6, getActionBytes());
            }

            // Unknown fields kept from parsing go last, so a parse-then-write round trip keeps
            // fields this class does not know.
            output.writeRawBytes(unknownFields);
        }

        /**
         * The result is cached after the first call. This relies on the message not changing once
         * built; buildPartial sets every field before a size could be asked for.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, rcode_);
                }

                for (int i = 0; i < myLives_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, myLives_.get(i));
                }

                if ((bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(3, config_);
                }

                if ((bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(4, prompt_);
                }

                if ((bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBoolSize(5, authState_);
                }

                if ((bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeBytesSize(6, getActionBytes());
                }

                size += unknownFields.size();
                memoizedSerializedSize = size;
                return size;
            }
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static LZLivePtlbuf.ResponseMyLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilder() {
            return LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder.newBuilderInstance();
        }

        public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilderForType() {
            return newBuilder();
        }

        public static LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilder(LZLivePtlbuf.ResponseMyLives prototype) {
            return newBuilder().mergeFromLives(prototype);
        }

        public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of ResponseMyLives. It is not safe to share across threads, since
         * every setter writes plain fields.
         */
        public static final class ResponseMyLivesBuilder extends GeneratedMessageLite.Builder implements LZLivePtlbuf.ResponseMyLivesOrBuilder {
            /**
             * Builder bit layout differs from the message: 1 rcode, 2 "myLives is a private
             * mutable copy", 4 config, 8 prompt, 16 authState, 32 action.
             */
            private int bitField0;
            private int rcode;
            private List<LZModelsPtlbuf.myLive> myLives;
            private LZModelsPtlbuf.openLiveConfig config;
            private LZModelsPtlbuf.Prompt prompt;
            private boolean authState;
            private Object action;

            private ResponseMyLivesBuilder() {
                myLives = Collections.emptyList();
                config = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
                prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                action = "";
                initBuilder();
            }

            private static LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilderInstance() {
                return new LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder();
            }

            private void initBuilder() {
            }

            @Override
            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clear() {
                super.clear();
                rcode = 0;
                // Each mask is the complement of one bit: -2 = ~1, -3 = ~2, -5 = ~4, -9 = ~8, -17
                // = ~16, -33 = ~32.
                bitField0 &= -2;
                myLives = Collections.emptyList();
                bitField0 &= -3;
                config = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
                bitField0 &= -5;
                prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField0 &= -9;
                authState = false;
                bitField0 &= -17;
                action = "";
                bitField0 &= -33;
                return this;
            }

            @Override
            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clone() {
                return newBuilderInstance().mergeFromLives(buildPartial());
            }

            public LZLivePtlbuf.ResponseMyLives getDefaultInstanceForType() {
                return LZLivePtlbuf.ResponseMyLives.getDefaultInstance();
            }

            public LZLivePtlbuf.ResponseMyLives build() {
                LZLivePtlbuf.ResponseMyLives result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Shifts the builder's bits down to the message layout and drops bit 2. Example:
             * builder bits 1|4|32 = 37 (rcode, config, action) become message bits 1|2|16 = 19.
             */
            public LZLivePtlbuf.ResponseMyLives buildPartial() {
                LZLivePtlbuf.ResponseMyLives result = new LZLivePtlbuf.ResponseMyLives(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.rcode_ = rcode;
                // Freezes the list and hands the same object to the message. Clearing bit 2 makes
                // the next builder edit copy the list first, so the built message never sees later
                // changes.
                if ((bitField0 & 2) == 2) {
                    myLives = Collections.unmodifiableList(myLives);
                    bitField0 &= -3;
                }

                result.myLives_ = myLives;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                result.config_ = config;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                result.prompt_ = prompt;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }

                result.authState_ = authState;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }

                result.action_ = action;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder mergeFromLives(LZLivePtlbuf.ResponseMyLives other) {
                // Merging the default instance is a no-op because it has nothing set. The check is
                // by identity, so an equal but distinct empty message goes the long way with the
                // same result.
                if (other == LZLivePtlbuf.ResponseMyLives.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRcode()) {
                        setRcode(other.getRcode());
                    }

                    // An empty list in other adds nothing. When this builder's list is empty,
                    // other's list is shared, not copied; clearing bit 2 forces a copy before any
                    // edit.
                    if (!other.myLives_.isEmpty()) {
                        if (myLives.isEmpty()) {
                            myLives = other.myLives_;
                            bitField0 &= -3;
                        } else {
                            ensureMyLivesIsMutable();
                            myLives.addAll(other.myLives_);
                        }
                    }

                    if (other.hasConfig()) {
                        mergeConfig(other.getConfig());
                    }

                    if (other.hasPrompt()) {
                        mergePrompt(other.getPrompt());
                    }

                    if (other.hasAuthState()) {
                        setAuthState(other.getAuthState());
                    }

                    // The value is copied as stored, String or ByteString, without decoding.
                    if (other.hasAction()) {
                        bitField0 |= 32;
                        action = other.action_;
                    }

                    // Unknown fields from other are appended after this builder's own.
                    setUnknownFields(getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            public boolean isInitialized() {
                return true;
            }

            @Override
            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LZLivePtlbuf.ResponseMyLives parsedMessage = null;

                try {
                    parsedMessage = LZLivePtlbuf.ResponseMyLives.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LZLivePtlbuf.ResponseMyLives) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromLives(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasRcode() {
                return (bitField0 & 1) == 1;
            }

            public int getRcode() {
                return rcode;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setRcode(int value) {
                bitField0 |= 1;
                rcode = value;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearRcode() {
                bitField0 &= -2;
                rcode = 0;
                return this;
            }

            /**
             * Copy-on-write: the list may be the shared empty list, a message's frozen list or
             * another builder's list. It is copied once, and bit 2 marks that the copy is now
             * private.
             */
            private void ensureMyLivesIsMutable() {
                if ((bitField0 & 2) != 2) {
                    myLives = new ArrayList(myLives);
                    bitField0 |= 2;
                }

            }

            public List<LZModelsPtlbuf.myLive> getMyLivesList() {
                // An unmodifiable view, so callers cannot bypass the mutable copy and the bit 2
                // bookkeeping.
                return Collections.unmodifiableList(myLives);
            }

            public int getMyLivesCount() {
                return myLives.size();
            }

            public LZModelsPtlbuf.myLive getMyLives(int index) {
                return myLives.get(index);
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setMyLives(int index, LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureMyLivesIsMutable();
                    myLives.set(index, value);
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setMyLives(int index, LZModelsPtlbuf.myLive.Builder builderForValue) {
                ensureMyLivesIsMutable();
                myLives.set(index, builderForValue.build());
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureMyLivesIsMutable();
                    myLives.add(value);
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(int index, LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureMyLivesIsMutable();
                    myLives.add(index, value);
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(LZModelsPtlbuf.myLive.Builder builderForValue) {
                ensureMyLivesIsMutable();
                myLives.add(builderForValue.build());
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(int index, LZModelsPtlbuf.myLive.Builder builderForValue) {
                ensureMyLivesIsMutable();
                myLives.add(index, builderForValue.build());
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addAllMyLives(Iterable<? extends LZModelsPtlbuf.myLive> values) {
                ensureMyLivesIsMutable();
                AbstractMessageLite.Builder.addAll(values, myLives);
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearMyLives() {
                myLives = Collections.emptyList();
                bitField0 &= -3;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder removeMyLives(int index) {
                ensureMyLivesIsMutable();
                myLives.remove(index);
                return this;
            }

            public boolean hasConfig() {
                return (bitField0 & 4) == 4;
            }

            public LZModelsPtlbuf.openLiveConfig getConfig() {
                return config;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setConfig(LZModelsPtlbuf.openLiveConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    config = value;
                    bitField0 |= 4;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setConfig(LZModelsPtlbuf.openLiveConfig.Builder builderForValue) {
                config = builderForValue.build();
                bitField0 |= 4;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder mergeConfig(LZModelsPtlbuf.openLiveConfig value) {
                // Merges field by field only when config is already set and is not the default
                // instance; otherwise the incoming value replaces it. The presence bit is set in
                // both cases.
                if ((bitField0 & 4) == 4 && config != LZModelsPtlbuf.openLiveConfig.getDefaultInstance()) {
                    config = LZModelsPtlbuf.openLiveConfig.newBuilder(config).mergeFrom(value).buildPartial();
                } else {
                    config = value;
                }

                bitField0 |= 4;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearConfig() {
                config = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
                bitField0 &= -5;
                return this;
            }

            public boolean hasPrompt() {
                return (bitField0 & 8) == 8;
            }

            public LZModelsPtlbuf.Prompt getPrompt() {
                return prompt;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    prompt = value;
                    bitField0 |= 8;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setPrompt(LZModelsPtlbuf.Prompt.Builder builderForValue) {
                prompt = builderForValue.build();
                bitField0 |= 8;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // Same merge-or-replace rule as mergeConfig, for prompt.
                if ((bitField0 & 8) == 8 && prompt != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt = LZModelsPtlbuf.Prompt.newBuilder(prompt).mergeFrom(value).buildPartial();
                } else {
                    prompt = value;
                }

                bitField0 |= 8;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearPrompt() {
                prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField0 &= -9;
                return this;
            }

            public boolean hasAuthState() {
                return (bitField0 & 16) == 16;
            }

            public boolean getAuthState() {
                return authState;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setAuthState(boolean value) {
                bitField0 |= 16;
                authState = value;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearAuthState() {
                bitField0 &= -17;
                authState = false;
                return this;
            }

            public boolean hasAction() {
                return (bitField0 & 32) == 32;
            }

            public String getAction() {
                Object ref = action;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        action = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getActionBytes() {
                Object ref = action;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    action = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setAction(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 32;
                    action = value;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setActionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 32;
                    action = value;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearAction() {
                bitField0 &= -33;
                // Resets to the default instance's value, which initFields sets to "".
                action = LZLivePtlbuf.ResponseMyLives.getDefaultInstance().getAction();
                return this;
            }

            /**
             * Returns a builder holding the same field values as this one. The list is frozen by
             * buildPartial and shared, and each builder copies it before its own next edit.
             */

            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFromLives((LZLivePtlbuf.ResponseMyLives) message);
            }
        }
    }

    public static final class RequestMyLives extends GeneratedMessageLite implements RequestMyLivesOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static Parser<RequestMyLives> PARSER = new AbstractParser<RequestMyLives>() {
            @Override
            public RequestMyLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestMyLives(input, extensionRegistry);
            }
        };
        public static final int STATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * The no-init constructor leaves head_ unset. The static block below must run initFields
         * so that the default instance returns the default head and not null.
         */
        private static final RequestMyLives defaultInstance = new RequestMyLives(true);
        /**
         * Presence bits: bit 0 (mask 1) means head_ was present, bit 1 (mask 2) means state_ was
         * present.
         */
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private int state_;
        private final ByteString unknownFields;
        private int memoizedSerializedSize = -1;
        private byte memoizedIsInitialized = -1;

        static {
            defaultInstance.initFields();
        }

        public static RequestMyLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMyLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMyLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMyLives parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMyLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestMyLives parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestMyLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestMyLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMyLives parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMyLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestMyLivesBuilder newBuilder() {
            return RequestMyLivesBuilder.create();
        }

        @Override
        public RequestMyLivesBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestMyLivesBuilder newBuilder(RequestMyLives prototype) {
            return newBuilder().mergeFromLives(prototype);
        }

        @Override
        public RequestMyLivesBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for RequestMyLives. bit 0 of bitField0 means head was set and bit 1
         * means state was set.
         */
        public static final class RequestMyLivesBuilder extends GeneratedMessageLite.Builder implements RequestMyLivesOrBuilder {
            private int bitField0;
            private int state;
            private LZModelsPtlbuf.head head = LZModelsPtlbuf.head.getDefaultInstance();

            private RequestMyLivesBuilder() {
                initBuilderFields();
            }

            // Nothing needs eager initialization.
            private void initBuilderFields() {
            }

            private static RequestMyLivesBuilder create() {
                return new RequestMyLivesBuilder();
            }

            @Override
            public RequestMyLivesBuilder clear() {
                super.clear();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // -2 is ~1, which clears the head presence bit. -3 is ~2 on the next line, which
                // clears the state bit.
                this.bitField0 &= -2;
                this.state = 0;
                this.bitField0 &= -3;
                return this;
            }

            @Override
            public RequestMyLivesBuilder clone() {
                // This goes through buildPartial, so a builder whose message would not pass
                // build() can still be cloned.
                return create().mergeFromLives(buildPartial());
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            public RequestMyLivesBuilder setHead(LZModelsPtlbuf.head value) {
                // A null head is rejected here. setting "no head" is done with clearHead instead.
                Objects.requireNonNull(value);
                this.head = value;
                this.bitField0 |= 1;
                return this;
            }

            public RequestMyLivesBuilder setHead(LZModelsPtlbuf.head.Builder builderForValue) {
                this.head = builderForValue.build();
                this.bitField0 |= 1;
                return this;
            }

            public RequestMyLivesBuilder mergeHead(LZModelsPtlbuf.head value) {
                // If no head is set yet, or head is still the shared default, value is taken as
                // is. Otherwise its set fields are merged over the current head.
                if ((this.bitField0 & 1) != 1 || this.head == LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = value;
                } else {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 1;
                return this;
            }

            public RequestMyLivesBuilder clearHead() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0 &= -2;
                return this;
            }

            @Override
            public boolean hasState() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public int getState() {
                return this.state;
            }

            public RequestMyLivesBuilder setState(int value) {
                // Any int, including 0, marks state as present. Only clearState makes hasState
                // false again.
                this.bitField0 |= 2;
                this.state = value;
                return this;
            }

            public RequestMyLivesBuilder clearState() {
                this.bitField0 &= -3;
                this.state = 0;
                return this;
            }

            @Override
            public RequestMyLives getDefaultInstanceForType() {
                return RequestMyLives.getDefaultInstance();
            }

            @Override
            public RequestMyLives build() {
                // Fails with an uninitialized-message exception if the result does not pass
                // isInitialized. Since isInitialized always returns true here, build never fails
                // on that check.
                RequestMyLives result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RequestMyLives buildPartial() {
                RequestMyLives result = new RequestMyLives(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                // Presence bits are copied only for fields that were set. head and state are
                // copied either way, so unset fields keep their defaults (default head, 0) and
                // report has...() as false.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.head_ = this.head;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.state_ = this.state;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public RequestMyLivesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestMyLives parsedMessage = null;
                try {
                    try {
                        parsedMessage = RequestMyLives.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // A failed parse still yields the fields decoded before the error. The
                        // finally block merges them into this builder before the exception
                        // propagates, so the builder can end up partly filled.
                        parsedMessage = (RequestMyLives) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFromLives(parsedMessage);
                    }
                }
            }

            public RequestMyLivesBuilder mergeFromLives(RequestMyLives other) {
                // Merging the shared default instance changes nothing, so it returns early.
                if (other == RequestMyLives.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                // Scalar state from other overwrites this builder's value, while head is merged
                // field by field.
                if (other.hasState()) {
                    setState(other.getState());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFrom(input, extensionRegistry);
            }

            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * The cast throws ClassCastException if given a message of another type.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFromLives((RequestMyLives) message);
            }
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasState() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.state_ = 0;
        }

        private RequestMyLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2),
                        // and tag 16 is field 2 as a varint ((2 << 3) | 0). These must stay in
                        // step with HEAD_FIELD_NUMBER and STATE_FIELD_NUMBER.
                        if (tag != 10) {
                            if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.state_ = input.readInt32();
                            } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            // If head occurs more than once in the input, the later copy is merged
                            // into the earlier one rather than replacing it, as the protobuf wire
                            // format requires for embedded messages.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message travels with the exception so that a caller such as
                // mergeFrom can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // This runs even when parsing fails, so the unfinished message attached to the
                    // exception still holds the unknown fields read so far.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestMyLives getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestMyLives getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<RequestMyLives> getParserForType() {
            return PARSER;
        }

        /**
         * The message has no required fields, so this is always true. The cached byte is 1 after
         * the first call and is never set to 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. The message cannot change after construction, so
            // the first result is cached and reused.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.state_);
            }
            // Unknown fields read during parsing count toward the size and are written back out,
            // so they survive a parse/serialize round trip.
            int size3 = size + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the size cache before anything is written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.state_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Takes the builder's unknown fields. Field values and presence bits are filled in
         * afterwards by buildPartial.
         */
        private RequestMyLives(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestMyLives(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }
    }

    public interface RequestMyLivesOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.head getHead();

        int getState();

        boolean hasHead();

        boolean hasState();
    }
  /*
   * Holder for the protobuf-lite message types of this protocol file; it only nests types and is
   * never instantiated itself.
   */

    /**
     * Immutable response message with rcode (field 1), a repeated liveMedia list (field 2),
     * timeStamp (field 3) and isLastPage (field 4). Instances come only from a builder, the parser
     * or the default instance.
     */
    public static final class ResponseLiveMedias extends GeneratedMessageLite implements ResponseLiveMediasOrBuilder {

        /**
         * Defaults for absent fields. The list starts as the shared immutable empty list, so a
         * message with no entries holds no list of its own.
         */
        private void initFields() {
            rcode_ = 0;
            liveMedias_ = Collections.emptyList();
            timeStamp_ = 0;
            isLastPage_ = 0;
        }

        /**
         * Mutable builder. Its presence bits differ from the message's: 0x1 rcode, 0x2
         * "liveMedias_ is a private ArrayList owned by this builder", 0x4 timeStamp, 0x8
         * isLastPage.
         */
        public static final class ResponseLiveMediasBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<ResponseLiveMedias, ResponseLiveMediasBuilder>
                implements ResponseLiveMediasOrBuilder {
            // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.newBuilder()
            private ResponseLiveMediasBuilder() {
                initBuilderFields();
            }

            private static ResponseLiveMediasBuilder create() {
                return new ResponseLiveMediasBuilder();
            }

            /**
             * Bit 0x2 must be cleared together with the list reset. Otherwise a later add would
             * write into the shared immutable empty list and throw.
             */
            @Override
            public ResponseLiveMediasBuilder clear() {
                super.clear();
                rcode_ = 0;
                bitField &= ~0x00000001;
                liveMedias_ = Collections.emptyList();
                bitField &= ~0x00000002;
                timeStamp_ = 0;
                bitField &= ~0x00000004;
                isLastPage_ = 0;
                bitField &= ~0x00000008;
                return this;
            }

            @Override
            public ResponseLiveMediasBuilder clone() {
                // buildPartial clears this builder's list-ownership bit, so after a clone both
                // builders copy the list before their next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias getDefaultInstanceForType() {
                return com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.getDefaultInstance();
            }

            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias build() {
                com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps builder bits to message bits (0x4 becomes 0x2, 0x8 becomes 0x4) because the
             * message keeps no presence bit for the repeated field. Values are copied even when
             * unset, so they carry their defaults.
             */
            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias buildPartial() {
                com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias result = new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias(this);
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rcode_ = rcode_;
                // The list is handed over read-only and ownership is dropped. Any later edit on
                // this builder makes a fresh copy and cannot change the built message.
                if (((bitField & 0x00000002) == 0x00000002)) {
                    liveMedias_ = Collections.unmodifiableList(liveMedias_);
                    bitField = (bitField & ~0x00000002);
                }
                result.liveMedias_ = liveMedias_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timeStamp_ = timeStamp_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.isLastPage_ = isLastPage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public ResponseLiveMediasBuilder mergeFrom(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias other) {
                // Identity check against the default instance: merging it would change nothing.
                if (other == com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                // Repeated entries are appended, never replaced. Scalars are overwritten only when
                // set in other.
                if (!other.liveMedias_.isEmpty()) {
                    // When this list is empty, other's immutable list is shared instead of copied.
                    // The cleared bit forces a copy before any later edit.
                    if (liveMedias_.isEmpty()) {
                        liveMedias_ = other.liveMedias_;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        ensureLiveMediasIsMutable();
                        liveMedias_.addAll(other.liveMedias_);
                    }

                }
                if (other.hasTimeStamp()) {
                    setTimeStamp(other.getTimeStamp());
                }
                if (other.hasIsLastPage()) {
                    setIsLastPage(other.getIsLastPage());
                }
                // Other's unknown fields go after this builder's, so both sets survive a later
                // write.
                setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public ResponseLiveMediasBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A merge from a stream is not all-or-nothing.
                com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parsedMessage = null;
                try {
                    parsedMessage = com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the failure is still merged in
                    // the finally block, and then the exception is rethrown.
                    parsedMessage = (com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No field is required, so any builder state can be built.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            private int bitField;

            private int rcode_;

            @Override
            public boolean hasRcode() {
                return ((bitField & 0x00000001) == 0x00000001);
            }

            @Override
            public int getRcode() {
                return rcode_;
            }

            public ResponseLiveMediasBuilder setRcode(int value) {
                bitField |= 0x00000001;
                rcode_ = value;

                return this;
            }

            public ResponseLiveMediasBuilder clearRcode() {
                bitField = (bitField & ~0x00000001);
                rcode_ = 0;

                return this;
            }

            /**
             * Holds either an immutable list (the shared empty list or one taken from a message)
             * or, while bit 0x2 is set, an ArrayList owned by this builder.
             */
            private List<LZModelsPtlbuf.liveMedia> liveMedias_ = Collections.emptyList();

            /**
             * Copy-on-write: every mutator calls this first, so an immutable or shared list is
             * replaced by a private copy before it is changed.
             */
            private void ensureLiveMediasIsMutable() {
                if (!((bitField & 0x00000002) == 0x00000002)) {
                    liveMedias_ = new ArrayList<LZModelsPtlbuf.liveMedia>(liveMedias_);
                    bitField |= 0x00000002;
                }
            }

            @Override
            public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMedia> getLiveMediasList() {
                // Callers cannot modify the builder's list through this view, but the view may
                // reflect later edits on this builder.
                return Collections.unmodifiableList(liveMedias_);
            }

            @Override
            public int getLiveMediasCount() {
                return liveMedias_.size();
            }

            @Override
            public LZModelsPtlbuf.liveMedia getLiveMedias(int index) {
                return liveMedias_.get(index);
            }

            public ResponseLiveMediasBuilder setLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia value) {
                // Null is rejected before the list is touched, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiveMediasIsMutable();
                liveMedias_.set(index, value);

                return this;
            }

            public ResponseLiveMediasBuilder setLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia.Builder builderForValue) {
                // The value is built first. If the builder's build() throws, nothing has been
                // copied or changed yet.
                ensureLiveMediasIsMutable();
                liveMedias_.set(index, builderForValue.build());

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(LZModelsPtlbuf.liveMedia value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiveMediasIsMutable();
                liveMedias_.add(value);

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiveMediasIsMutable();
                liveMedias_.add(index, value);

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(
                    LZModelsPtlbuf.liveMedia.Builder builderForValue) {
                ensureLiveMediasIsMutable();
                liveMedias_.add(builderForValue.build());

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia.Builder builderForValue) {
                ensureLiveMediasIsMutable();
                liveMedias_.add(index, builderForValue.build());

                return this;
            }

            public ResponseLiveMediasBuilder addAllLiveMedias(
                    Iterable<? extends LZModelsPtlbuf.liveMedia> values) {
                ensureLiveMediasIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, liveMedias_);
                return this;
            }

            public ResponseLiveMediasBuilder clearLiveMedias() {
                // Drops the owned list and goes back to the shared empty list.
                liveMedias_ = Collections.emptyList();
                bitField = (bitField & ~0x00000002);

                return this;
            }

            public ResponseLiveMediasBuilder removeLiveMedias(int index) {
                ensureLiveMediasIsMutable();
                liveMedias_.remove(index);

                return this;
            }

            private int timeStamp_;

            @Override
            public boolean hasTimeStamp() {
                return ((bitField & 0x00000004) == 0x00000004);
            }

            @Override
            public int getTimeStamp() {
                return timeStamp_;
            }

            public ResponseLiveMediasBuilder setTimeStamp(int value) {
                bitField |= 0x00000004;
                timeStamp_ = value;

                return this;
            }

            public ResponseLiveMediasBuilder clearTimeStamp() {
                bitField = (bitField & ~0x00000004);
                timeStamp_ = 0;

                return this;
            }

            private int isLastPage_;

            @Override
            public boolean hasIsLastPage() {
                return ((bitField & 0x00000008) == 0x00000008);
            }

            @Override
            public int getIsLastPage() {
                return isLastPage_;
            }

            public ResponseLiveMediasBuilder setIsLastPage(int value) {
                bitField |= 0x00000008;
                isLastPage_ = value;

                return this;
            }

            public ResponseLiveMediasBuilder clearIsLastPage() {
                bitField = (bitField & ~0x00000008);
                isLastPage_ = 0;

                return this;
            }

            private void initBuilderFields() {
            }
        }

        public static ResponseLiveMediasBuilder newBuilder() {
            return ResponseLiveMediasBuilder.create();
        }

        @Override
        public ResponseLiveMediasBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ResponseLiveMediasBuilder toBuilder() {
            return newBuilder(this);
        }

        public static ResponseLiveMediasBuilder newBuilder(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        private final com.google.protobuf.ByteString unknownFields;

        private ResponseLiveMedias(boolean noInit) {
            this.unknownFields = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Shared empty message returned for absent values. It skips normal construction and only
         * runs initFields.
         */
        private static final com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias defaultInstance;

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias getDefaultInstance() {
            return defaultInstance;
        }

        static {
            defaultInstance = new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias(true);
            defaultInstance.initFields();
        }

        /**
         * Memo states: -1 not yet computed, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;
        private ResponseLiveMedias(
                GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        @Override
        public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int memoizedSerializedSize = -1;

        /**
         * Memoized, which is only sound because the message never changes after construction. The
         * field order and conditions here must match writeTo exactly.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(1, rcode_);
            }
            // Every list entry is counted, because the repeated field has no presence bit.
            for (int i = 0; i < liveMedias_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, liveMedias_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, timeStamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, isLastPage_);
            }
            // Unknown fields kept from parsing are counted and written back out unchanged.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ResponseLiveMedias> getParserForType() {
            return PARSER;
        }

        /**
         * Parser used by every parseFrom and parseDelimitedFrom overload and by mergeFrom on the
         * builder.
         */
        public static Parser<com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias> PARSER = new com.google.protobuf.AbstractParser<com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias>() {
            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parsePartialFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias(input, extensionRegistry);
            }
        };

        private ResponseLiveMedias(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields missing from the input keep them.
            initFields();
            // Records whether this constructor has already allocated its own list for field 2.
            int mutable_bitField0_ = 0;
            // Tags this message does not recognize are copied here instead of being dropped.
            com.google.protobuf.ByteString.Output unknownFieldsOutput =
                    com.google.protobuf.ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags combine the field number and wire type as (number << 3) | type. For
                    // example, 8 = (1 << 3) | 0, 18 = (2 << 3) | 2, 24 = 3 << 3 and 32 = 4 << 3. A
                    // tag of 0 ends the loop. Placing default before the cases does not change
                    // which branch a tag takes.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false result stops reading.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // When a scalar tag repeats, the last value read wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            rcode_ = input.readInt32();
                            break;
                        }
                        // The list is allocated lazily on the first entry. Every later occurrence
                        // of tag 18 appends in input order.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                liveMedias_ = new ArrayList<LZModelsPtlbuf.liveMedia>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            liveMedias_.add(input.readMessage(LZModelsPtlbuf.liveMedia.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000002;
                            timeStamp_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            isLastPage_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so the builder's mergeFrom can still merge
                // them.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the partial message passed along with the exception
                // also holds a read-only list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    liveMedias_ = Collections.unmodifiableList(liveMedias_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    // Assigned in the finally block so unknown fields are kept even when parsing
                    // fails.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }


        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Message presence bits: 0x1 rcode, 0x2 timeStamp, 0x4 isLastPage.
         */
        private int bitField0_;
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;

        @Override
        public boolean hasRcode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getRcode() {
            return rcode_;
        }

        private List<LZModelsPtlbuf.liveMedia> liveMedias_;
        public static final int LIVEMEDIAS_FIELD_NUMBER = 2;
        @Override
        public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMedia> getLiveMediasList() {
            // Returned directly: in every construction path shown, this list is already
            // unmodifiable.
            return liveMedias_;
        }

        public List<? extends LZModelsPtlbuf.liveMediaOrBuilder>
        getLiveMediasOrBuilderList() {
            return liveMedias_;
        }

        @Override
        public int getLiveMediasCount() {
            return liveMedias_.size();
        }

        @Override
        public LZModelsPtlbuf.liveMedia getLiveMedias(int index) {
            return liveMedias_.get(index);
        }

        public LZModelsPtlbuf.liveMediaOrBuilder getLiveMediasOrBuilder(
                int index) {
            return liveMedias_.get(index);
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private int timeStamp_;

        @Override
        public boolean hasTimeStamp() {
            // Bit 0x2 here means timeStamp, whereas in the builder 0x2 means list ownership.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getTimeStamp() {
            return timeStamp_;
        }

        public static final int ISLASTPAGE_FIELD_NUMBER = 4;
        private int isLastPage_;

        @Override
        public boolean hasIsLastPage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getIsLastPage() {
            return isLastPage_;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its effect of filling memoizedSerializedSize before any bytes are
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, rcode_);
            }
            for (int i = 0; i < liveMedias_.size(); i++) {
                output.writeMessage(2, liveMedias_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(3, timeStamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(4, isLastPage_);
            }
            // Unknown fields are written last, after all known fields in field-number order,
            // matching the size count above.
            output.writeRawBytes(unknownFields);
        }
    }

    public interface ResponseLiveMediasOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasRcode();

        int getRcode();

        List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMedia> getLiveMediasList();

        LZModelsPtlbuf.liveMedia getLiveMedias(int index);

        int getLiveMediasCount();

        boolean hasTimeStamp();

        int getTimeStamp();

        boolean hasIsLastPage();

        int getIsLastPage();
    }
    public static final class RequestLiveMedias extends GeneratedMessageLite implements RequestLiveMediasOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int EXID_FIELD_NUMBER = 2;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int INDEX_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        /**
         * PARSER is declared before defaultInstance, and the static block runs after both, so
         * defaultInstance is fully initialised before class loading completes.
         */
        public static Parser<RequestLiveMedias> PARSER = new AbstractParser<RequestLiveMedias>() {
            @Override
            public RequestLiveMedias parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RequestLiveMedias(input, extensionRegistry);
            }
        };
        /**
         * The single default instance, compared by identity in mergeFrom and mergeHead. Its fields
         * are set only by initFields in the static block below.
         */
        private static final RequestLiveMedias defaultInstance = new RequestLiveMedias(true);
        private int bitField0_;
        private int count_;
        private Object exId_;
        private LZModelsPtlbuf.head head_;
        private int index_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int timeStamp_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static final class RequestLiveMediasBuilder extends GeneratedMessageLite.Builder implements RequestLiveMediasOrBuilder {
            private int bitField;
            private int count;
            private Object exId;
            private LZModelsPtlbuf.head head;
            private int index;
            private int timeStamp;

            private RequestLiveMediasBuilder() {
                // A new builder starts with the same values as initFields and with every presence
                // bit clear.
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.exId = "";
                init();
            }

            private static RequestLiveMediasBuilder create() {
                return new RequestLiveMediasBuilder();
            }

            private void init() {
            }

            @Override
            public RequestLiveMediasBuilder clear() {
                super.clear();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // Each mask clears one presence bit: -2 clears 1 (head), -3 clears 2 (exId), -5
                // clears 4 (index), -9 clears 8 (count), and -17 clears 16 (timeStamp).
                int i = this.bitField & -2;
                this.bitField = i;
                this.exId = "";
                int i2 = i & -3;
                this.bitField = i2;
                this.index = 0;
                int i3 = i2 & -5;
                this.bitField = i3;
                this.count = 0;
                int i4 = i3 & -9;
                this.bitField = i4;
                this.timeStamp = 0;
                this.bitField = i4 & -17;
                return this;
            }

            @Override
            public RequestLiveMediasBuilder clone() {
                // The clone shares no builder state with this one, but it reuses the same
                // immutable head instance.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestLiveMedias getDefaultInstanceForType() {
                return RequestLiveMedias.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RequestLiveMedias build() {
                RequestLiveMedias result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public RequestLiveMedias buildPartial() {
                // Values are copied whether or not their bit is set, but only set bits reach
                // bitField0_. An unset field therefore still carries its default value, and only
                // the has* methods tell it apart from an explicit one.
                RequestLiveMedias result = new RequestLiveMedias(this);
                int from_bitField0_ = this.bitField;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.head_ = this.head;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.exId_ = this.exId;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.index_ = this.index;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.count_ = this.count;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.timeStamp_ = this.timeStamp;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public RequestLiveMediasBuilder mergeFrom(RequestLiveMedias other) {
                // The default instance has no fields set and no unknown fields, so skipping it is
                // the same as merging it.
                if (other == RequestLiveMedias.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasExId()) {
                    this.bitField |= 2;
                    this.exId = other.exId_;
                }
                if (other.hasIndex()) {
                    setIndex(other.getIndex());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTimeStamp()) {
                    setTimeStamp(other.getTimeStamp());
                }
                // Unknown fields from both messages are concatenated, not deduplicated, so merging
                // the same message twice writes its unknown fields twice.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Passing any other message type fails with a ClassCastException.
                return mergeFrom((RequestLiveMedias) other);
            }

            @Override
            public RequestLiveMediasBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestLiveMedias parsedMessage = null;
                RequestLiveMedias parsedMessage2;
                try {
                    try {
                        parsedMessage2 = RequestLiveMedias.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The fields read before the error are kept in the unfinished message and
                        // merged into this builder before the exception is rethrown. After a
                        // failed parse the builder therefore holds partial data.
                        parsedMessage = (RequestLiveMedias) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            @Override
            public int getCount() {
                return this.count;
            }

            @Override
            public String getExId() {
                // exId holds either a String or a ByteString. Whichever form is asked for is
                // converted lazily and cached, except that bytes which are not valid UTF-8 are
                // never replaced by their decoded String.
                Object ref = this.exId;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.exId = s;
                }
                return s;
            }

            @Override
            public ByteString getExIdBytes() {
                ByteString b;
                Object ref = this.exId;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.exId = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            @Override
            public int getIndex() {
                return this.index;
            }

            @Override
            public int getTimeStamp() {
                return this.timeStamp;
            }

            @Override
            public boolean hasCount() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public boolean hasExId() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public boolean hasIndex() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public boolean hasTimeStamp() {
                return (this.bitField & 16) == 16;
            }

            public RequestLiveMediasBuilder setHead(LZModelsPtlbuf.head value) {
                if (value != null) {
                    this.head = value;
                    this.bitField |= 1;
                    return this;
                }
                // throw null raises a NullPointerException. A null value is rejected and the
                // builder is left unchanged.
                throw null;
            }

            public RequestLiveMediasBuilder setHead(LZModelsPtlbuf.head.Builder builderForValue) {
                // The nested builder is built with build(), not buildPartial(), so any check that
                // build() applies happens here.
                this.head = builderForValue.build();
                this.bitField |= 1;
                return this;
            }

            public RequestLiveMediasBuilder setExId(String value) {
                if (value != null) {
                    this.bitField |= 2;
                    this.exId = value;
                    return this;
                }
                throw null;
            }

            public RequestLiveMediasBuilder setExIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField |= 2;
                    this.exId = value;
                    return this;
                }
                throw null;
            }

            public RequestLiveMediasBuilder setIndex(int value) {
                this.bitField |= 4;
                this.index = value;
                return this;
            }

            public RequestLiveMediasBuilder setCount(int value) {
                this.bitField |= 8;
                this.count = value;
                return this;
            }

            public RequestLiveMediasBuilder setTimeStamp(int value) {
                this.bitField |= 16;
                this.timeStamp = value;
                return this;
            }

            public RequestLiveMediasBuilder clearCount() {
                this.bitField &= -9;
                this.count = 0;
                return this;
            }

            public RequestLiveMediasBuilder clearExId() {
                this.bitField &= -3;
                // Resets to the default instance's value, which initFields sets to the empty
                // string.
                this.exId = RequestLiveMedias.getDefaultInstance().getExId();
                return this;
            }

            public RequestLiveMediasBuilder clearHead() {
                // The head is reset to the shared default instance. This lets a later mergeHead
                // replace it instead of merging into it.
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField &= -2;
                return this;
            }

            public RequestLiveMediasBuilder clearIndex() {
                this.bitField &= -5;
                this.index = 0;
                return this;
            }

            public RequestLiveMediasBuilder clearTimeStamp() {
                this.bitField &= -17;
                this.timeStamp = 0;
                return this;
            }

            public RequestLiveMediasBuilder mergeHead(LZModelsPtlbuf.head value) {
                // A head that is unset, or still the shared default instance, is replaced
                // outright. Only a head already set is merged field by field with the new value.
                if ((this.bitField & 1) != 1 || this.head == LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = value;
                } else {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(value).buildPartial();
                }
                this.bitField |= 1;
                return this;
            }
        }

        private RequestLiveMedias(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestLiveMedias(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestLiveMedias getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestLiveMedias getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the memo is always set to 1 and the method
            // always returns true. A value of -1 means not yet checked.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The message does not change
            // after construction, so the first result holds for good. For example, index = 300
            // alone gives 1 tag byte + 2 varint bytes = 3. Any negative int32 takes a 10-byte
            // varint.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Only fields whose presence bit is set count toward the size. An unset field adds
            // nothing, even if its stored value is not the default.
            size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.head_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getExIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.index_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.count_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.timeStamp_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size memo before any bytes are written.
            // The value is not used here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // getExIdBytes may swap the cached String for a ByteString. This changes no bytes,
                // so the memoised size stays valid.
                output.writeBytes(2, getExIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.index_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.count_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.timeStamp_);
            }
            // Unknown fields go after the known ones, whatever position they had in the input.
            output.writeRawBytes(this.unknownFields);
        }

        private RequestLiveMedias(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            // bitField0_ starts at 0. Only the fields actually present in the input get their
            // presence bit, even though initFields gives every field its default value.
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tags are (field number << 3) | wire type: 10 = field 1 length-delimited, 18
                    // = field 2 length-delimited, and 24, 32 and 40 are fields 3, 4 and 5 as
                    // varints. Changing a field number or type means changing both the case label
                    // here and the number passed to the writer.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            // When field 1 occurs more than once in the stream, the later copy is
                            // merged into the earlier one field by field instead of replacing it.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        case 18:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.exId_ = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.index_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.count_ = input.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.timeStamp_ = input.readInt32();
                            break;
                        default:
                            // parseUnknownField copies unrecognised fields into unknownFields so
                            // they are written back out unchanged. A false return ends the loop,
                            // like tag 0 at end of input.
                            if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception so that callers such as the
                // builder's mergeFrom can keep what was decoded.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so that callers see only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields read so far are kept, also when parsing fails
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.exId_ = "";
            this.index_ = 0;
            this.count_ = 0;
            this.timeStamp_ = 0;
        }

        @Override
        public Parser<RequestLiveMedias> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestLiveMedias parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestLiveMedias parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveMedias parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestLiveMedias parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveMedias parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestLiveMedias parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveMedias parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first, then only that many bytes. It returns null if
            // the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestLiveMedias parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestLiveMedias parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestLiveMedias parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveMediasBuilder newBuilder() {
            return RequestLiveMediasBuilder.create();
        }

        @Override
        public RequestLiveMediasBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestLiveMediasBuilder newBuilder(RequestLiveMedias prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RequestLiveMediasBuilder toBuilder() {
            // A builder made from this message starts with the same presence bits and values, so
            // it can be edited without affecting this immutable message.
            return newBuilder(this);
        }

        @Override
        public boolean hasTimeStamp() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getTimeStamp() {
            return this.timeStamp_;
        }

        @Override
        public boolean hasCount() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasExId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getExId() {
            Object ref = this.exId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Invalid UTF-8 is decoded for the caller but not cached, so the original bytes stay
            // in exId_ and are serialised unchanged.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.exId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getExIdBytes() {
            Object ref = this.exId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.exId_ = b;
            return b;
        }

        @Override
        public boolean hasIndex() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getIndex() {
            return this.index_;
        }
    }

    public interface RequestLiveMediasOrBuilder extends MessageLiteOrBuilder {
        int getCount();

        String getExId();

        ByteString getExIdBytes();

        LZModelsPtlbuf.head getHead();

        int getIndex();

        int getTimeStamp();

        boolean hasCount();

        boolean hasExId();

        boolean hasHead();

        boolean hasIndex();

        boolean hasTimeStamp();
    }

  /**
   * Read access shared by ResponseLives and its Builder. Each hasX reports whether that scalar was
   * set, while getX returns 0 when it was not.
   */
  public interface ResponseLivesOrBuilder extends MessageLiteOrBuilder {
    boolean hasRcode();

    int getRcode();

    List<LZModelsPtlbuf.live> getLivesList();

    LZModelsPtlbuf.live getLives(int index);

    int getLivesCount();

    boolean hasTimeStamp();

    int getTimeStamp();

    boolean hasIsLastPage();

    int getIsLastPage();

    boolean hasTotalCount();

    int getTotalCount();
  }

  /**
   * Immutable message with an rcode, a repeated lives list and three more int fields. Every value
   * is fixed once parsing or buildPartial returns.
   */
  public static final class ResponseLives extends GeneratedMessageLite implements ResponseLivesOrBuilder {
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public static final int LIVES_FIELD_NUMBER = 2;
    private List<LZModelsPtlbuf.live> lives_;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int timeStamp_;
    public static final int ISLASTPAGE_FIELD_NUMBER = 4;
    private int isLastPage_;
    public static final int TOTALCOUNT_FIELD_NUMBER = 5;
    private int totalCount_;
    public static Parser<ResponseLives> PARSER = new AbstractParser<ResponseLives>() {
       @Override
       public ResponseLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new ResponseLives(input, extensionRegistry);
       }
    };
    private int memoizedSerializedSize = -1;
    private static final ResponseLives defaultInstance = new ResponseLives(true);
    private byte memoizedIsInitialized = -1;
    private final ByteString unknownFields;
    private static final long serialVersionUID = 0L;

    /**
     * Reads fields 1 to 5 until tag 0 or until parseUnknownField signals the end. A repeated
     * scalar tag keeps the last value, and each lives entry appends.
     */
    private ResponseLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       this.initFields();
       int mutable_bitField0_ = 0;
       ByteString.Output unknownFieldsOutput = ByteString.newOutput();
       CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

       try {
          boolean done = false;

          while(true) {
             while(!done) {
                int tag;
                try {
                   tag = input.readTag();
                   // A tag is field number times 8 plus wire type. 8 is field 1 as a varint, 18 is
                   // field 2 length-delimited (2*8+2), and 24, 32 and 40 are fields 3 to 5 as
                   // varints. Tag 0 ends the input.
                   switch(tag) {
                   case 0:
                      done = true;
                      continue;
                   case 8:
                      // Message presence bits are 1 for rcode, 2 for timeStamp, 4 for isLastPage
                      // and 8 for totalCount. lives has no bit, because an empty list means
                      // absent.
                      this.bitField0_ |= 1;
                      this.rcode_ = input.readInt32();
                      continue;
                   case 18:
                      // The list is allocated only when the first element arrives, and
                      // mutable_bitField0_ bit 2 records that. A message with no lives keeps the
                      // shared empty list from initFields.
                      if ((mutable_bitField0_ & 2) != 2) {
                         this.lives_ = new ArrayList<>();
                         mutable_bitField0_ |= 2;
                      }

                      this.lives_.add(input.readMessage(LZModelsPtlbuf.live.PARSER, extensionRegistry));
                      continue;
                   case 24:
                      this.bitField0_ |= 2;
                      this.timeStamp_ = input.readInt32();
                      continue;
                   case 32:
                      this.bitField0_ |= 4;
                      this.isLastPage_ = input.readInt32();
                      continue;
                   case 40:
                      this.bitField0_ |= 8;
                      this.totalCount_ = input.readInt32();
                      continue;
                   }

                   // Tags not handled above are kept in unknownFields so writeTo emits them again.
                   // A false return ends parsing.
                   if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                      done = true;
                   }
                } catch (InvalidProtocolBufferException e) {
                   // Attaching this half-filled message lets callers such as Builder.mergeFrom
                   // keep whatever was read before the error.
                   throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                   throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
             }
             return;
          }
       } finally {
          // Runs on both normal end and failure, so the message attached to a thrown exception
          // still has an unmodifiable list and its unknown fields set.
          if ((mutable_bitField0_ & 2) == 2) {
             this.lives_ = Collections.unmodifiableList(this.lives_);
          }

          try {
             unknownFieldsCodedOutput.flush();
          } catch (IOException ignored) {
          } finally {
             this.unknownFields = unknownFieldsOutput.toByteString();
          }

          this.makeExtensionsImmutable();
       }
    }

    /**
     * Only unknown fields are taken here; buildPartial fills the other fields afterwards.
     */
    private ResponseLives(GeneratedMessageLite.Builder builder) {
       super(builder);
       this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance, whose fields the static block fills.
     */
    private ResponseLives(boolean noInit) {
       this.unknownFields = ByteString.EMPTY;
    }

    private void initFields() {
       this.rcode_ = 0;
       this.lives_ = Collections.emptyList();
       this.timeStamp_ = 0;
       this.isLastPage_ = 0;
       this.totalCount_ = 0;
    }

    public static ResponseLives getDefaultInstance() {
       return defaultInstance;
    }

    @Override
    public ResponseLives getDefaultInstanceForType() {
       return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
       // There are no required fields, so this always ends true; 0 is never stored here.
       byte isInitialized = this.memoizedIsInitialized;
       if (isInitialized == 1) {
          return true;
       } else if (isInitialized == 0) {
          return false;
       } else {
          this.memoizedIsInitialized = 1;
          return true;
       }
    }

    @Override
    public boolean hasRcode() {
       return (this.bitField0_ & 1) == 1;
    }

    @Override
    public int getRcode() {
       return this.rcode_;
    }

    @Override
    public List<LZModelsPtlbuf.live> getLivesList() {
       return this.lives_;
    }

    public List<? extends LZModelsPtlbuf.liveOrBuilder> getLivesOrBuilderList() {
       return this.lives_;
    }

    @Override
    public int getLivesCount() {
       return this.lives_.size();
    }

    @Override
    public LZModelsPtlbuf.live getLives(int index) {
       // Throws IndexOutOfBoundsException for an index outside 0 to getLivesCount() - 1.
       return this.lives_.get(index);
    }

    public LZModelsPtlbuf.liveOrBuilder getLivesOrBuilder(int index) {
       return this.lives_.get(index);
    }

    @Override
    public boolean hasTimeStamp() {
       return (this.bitField0_ & 2) == 2;
    }

    @Override
    public int getTimeStamp() {
       return this.timeStamp_;
    }

    @Override
    public boolean hasIsLastPage() {
       return (this.bitField0_ & 4) == 4;
    }

    @Override
    public int getIsLastPage() {
       return this.isLastPage_;
    }

    @Override
    public boolean hasTotalCount() {
       return (this.bitField0_ & 8) == 8;
    }

    @Override
    public int getTotalCount() {
       return this.totalCount_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
       // Computes and caches sizes first, because each nested live is written with a length prefix
       // that must be known before its bytes.
       this.getSerializedSize();
       if ((this.bitField0_ & 1) == 1) {
          output.writeInt32(1, this.rcode_);
       }

       // Every element of lives is written as its own length-delimited entry in list order. Scalar
       // fields are written only when their bit is set.
       for(int i = 0; i < this.lives_.size(); ++i) {
          output.writeMessage(2, this.lives_.get(i));
       }

       if ((this.bitField0_ & 2) == 2) {
          output.writeInt32(3, this.timeStamp_);
       }

       if ((this.bitField0_ & 4) == 4) {
          output.writeInt32(4, this.isLastPage_);
       }

       if ((this.bitField0_ & 8) == 8) {
          output.writeInt32(5, this.totalCount_);
       }

       output.writeRawBytes(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
       // -1 means not yet computed. Fields are only assigned during construction, so a cached size
       // stays valid.
       int size = this.memoizedSerializedSize;
       if (size != -1) {
          return size;
       } else {
          size = 0;
          if ((this.bitField0_ & 1) == 1) {
             size += CodedOutputStream.computeInt32Size(1, this.rcode_);
          }

          for(int i = 0; i < this.lives_.size(); ++i) {
             size += CodedOutputStream.computeMessageSize(2, this.lives_.get(i));
          }

          if ((this.bitField0_ & 2) == 2) {
             size += CodedOutputStream.computeInt32Size(3, this.timeStamp_);
          }

          if ((this.bitField0_ & 4) == 4) {
             size += CodedOutputStream.computeInt32Size(4, this.isLastPage_);
          }

          if ((this.bitField0_ & 8) == 8) {
             size += CodedOutputStream.computeInt32Size(5, this.totalCount_);
          }

          // Unknown fields are counted too, so the total matches what writeTo emits.
          this.memoizedSerializedSize = size += this.unknownFields.size();
          return size;
       }
    }

    @Override
    public Parser<ResponseLives> getParserForType() {
       return PARSER;
    }

    public static ResponseLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }

    public static ResponseLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResponseLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }

    public static ResponseLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResponseLives parseFrom(InputStream input) throws IOException {
       return PARSER.parseFrom(input);
    }

    public static ResponseLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseLives parseFrom(CodedInputStream input) throws IOException {
       return PARSER.parseFrom(input);
    }

    public static ResponseLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseLives parseDelimitedFrom(InputStream input) throws IOException {
       return PARSER.parseDelimitedFrom(input);
    }

    public static ResponseLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
       return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
       return newBuilder();
    }

    public static Builder newBuilder(ResponseLives prototype) {
       return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
       return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
       return super.writeReplace();
    }

    static {
       // Runs after defaultInstance is built by the no-init constructor, which leaves lives_ null.
       // Without this, getLivesCount on the default instance would throw NullPointerException.
       defaultInstance.initFields();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ResponseLivesOrBuilder {
       /**
        * Builder bits differ from the message's: 1 is rcode, 2 means the lives list is owned and
        * mutable, 4 is timeStamp, 8 is isLastPage and 16 is totalCount.
        */
       private int bitField0;
       private int rcode;
       private List<LZModelsPtlbuf.live> lives = Collections.emptyList();
       private int timeStamp;
       private int isLastPage;
       private int totalCount;

       private Builder() {
          this.maybeForceBuilderInitialization();
       }

       private void maybeForceBuilderInitialization() {
       }

       private static Builder create() {
          return new Builder();
       }

       @Override
       public Builder clear() {
          super.clear();
          this.rcode = 0;
          // Each mask clears one bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8 and -17 is ~16.
          this.bitField0 &= -2;
          this.lives = Collections.emptyList();
          this.bitField0 &= -3;
          this.timeStamp = 0;
          this.isLastPage = 0;
          this.totalCount = 0;
          this.bitField0 &= -5;
          this.bitField0 &= -9;
          this.bitField0 &= -17;
          return this;
       }

       @Override
       public Builder clone() {
          // The copy shares the frozen list with this builder; whichever side edits first makes
          // its own copy.
          return create().mergeFrom(this.buildPartial());
       }

       @Override
       public ResponseLives getDefaultInstanceForType() {
          return ResponseLives.getDefaultInstance();
       }

       @Override
       public ResponseLives build() {
          ResponseLives result = this.buildPartial();
          // Never throws, since ResponseLives.isInitialized always returns true.
          if (!result.isInitialized()) {
             throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
          } else {
             return result;
          }
       }

       @Override
       public ResponseLives buildPartial() {
          ResponseLives result = new ResponseLives(this);
          // Builder bit 2 only tracks list mutability, so the presence bits shift down by one.
          int from_bitField0_ = this.bitField0;
          int to_bitField0_ = 0;
          if ((from_bitField0_ & 1) == 1) {
             to_bitField0_ |= 1;
          }

          result.rcode_ = this.rcode;
          // Freezes the list and drops the mutable bit, so the result and this builder share one
          // unmodifiable list. The next edit here copies it first instead of changing the built
          // message.
          if ((this.bitField0 & 2) == 2) {
             this.lives = Collections.unmodifiableList(this.lives);
             this.bitField0 &= -3;
          }

          result.lives_ = this.lives;
          if ((from_bitField0_ & 4) == 4) {
             to_bitField0_ |= 2;
          }

          result.timeStamp_ = this.timeStamp;
          if ((from_bitField0_ & 8) == 8) {
             to_bitField0_ |= 4;
          }

          result.isLastPage_ = this.isLastPage;
          if ((from_bitField0_ & 16) == 16) {
             to_bitField0_ |= 8;
          }

          result.totalCount_ = this.totalCount;
          result.bitField0_ = to_bitField0_;
          return result;
       }

       @Override
       public Builder mergeFrom(GeneratedMessageLite other) {
          // Throws ClassCastException when other is a different message type.
          return this.mergeFrom((ResponseLives)other);
       }

       public Builder mergeFrom(ResponseLives other) {
          // Merging the default instance changes nothing. Below, scalars overwrite only when set
          // in other, while lives are appended.
          if (other == ResponseLives.getDefaultInstance()) {
             return this;
          } else {
             if (other.hasRcode()) {
                this.setRcode(other.getRcode());
             }

             if (!other.lives_.isEmpty()) {
                // An empty builder list adopts the other message's list without copying. Clearing
                // bit 2 marks it as shared, so ensureLivesIsMutable copies it before any later
                // add.
                if (this.lives.isEmpty()) {
                   this.lives = other.lives_;
                   this.bitField0 &= -3;
                } else {
                   this.ensureLivesIsMutable();
                   this.lives.addAll(other.lives_);
                }
             }

             if (other.hasTimeStamp()) {
                this.setTimeStamp(other.getTimeStamp());
             }

             if (other.hasIsLastPage()) {
                this.setIsLastPage(other.getIsLastPage());
             }

             if (other.hasTotalCount()) {
                this.setTotalCount(other.getTotalCount());
             }

             this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
             return this;
          }
       }

       @Override
       public final boolean isInitialized() {
          return true;
       }

       @Override
       public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          ResponseLives parsedMessage = null;

          try {
             parsedMessage = ResponseLives.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
             // The partially parsed message is merged before the exception propagates, so fields
             // read ahead of the error stay in this builder.
             parsedMessage = (ResponseLives)e.getUnfinishedMessage();
             throw e;
          } finally {
             if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
             }

          }

          return this;
       }

       @Override
       public boolean hasRcode() {
          return (this.bitField0 & 1) == 1;
       }

       @Override
       public int getRcode() {
          return this.rcode;
       }

       public Builder setRcode(int value) {
          this.bitField0 |= 1;
          this.rcode = value;
          return this;
       }

       /**
        * Copy-on-write: the current list may be shared with a built or merged message, so it is
        * copied once before the first change.
        */
       private void ensureLivesIsMutable() {
          if ((this.bitField0 & 2) != 2) {
             this.lives = new ArrayList<>(this.lives);
             this.bitField0 |= 2;
          }

       }

       @Override
       public List<LZModelsPtlbuf.live> getLivesList() {
          // Read-only view over the builder's list; it reflects later edits made through this
          // builder.
          return Collections.unmodifiableList(this.lives);
       }

       @Override
       public int getLivesCount() {
          return this.lives.size();
       }

       @Override
       public LZModelsPtlbuf.live getLives(int index) {
          return this.lives.get(index);
       }

       public Builder setLives(int index, LZModelsPtlbuf.live value) {
          // Null elements are rejected. The builder overloads call build() on the element first.
          if (value == null) {
             throw new NullPointerException();
          } else {
             this.ensureLivesIsMutable();
             this.lives.set(index, value);
             return this;
          }
       }

       public Builder setLives(int index, LZModelsPtlbuf.live.Builder builderForValue) {
          this.ensureLivesIsMutable();
          this.lives.set(index, builderForValue.build());
          return this;
       }

       public Builder addLives(LZModelsPtlbuf.live value) {
          if (value == null) {
             throw new NullPointerException();
          } else {
             this.ensureLivesIsMutable();
             this.lives.add(value);
             return this;
          }
       }

       public Builder addLives(int index, LZModelsPtlbuf.live value) {
          if (value == null) {
             throw new NullPointerException();
          } else {
             this.ensureLivesIsMutable();
             this.lives.add(index, value);
             return this;
          }
       }

       public Builder addLives(LZModelsPtlbuf.live.Builder builderForValue) {
          this.ensureLivesIsMutable();
          this.lives.add(builderForValue.build());
          return this;
       }

       public Builder addLives(int index, LZModelsPtlbuf.live.Builder builderForValue) {
          this.ensureLivesIsMutable();
          this.lives.add(index, builderForValue.build());
          return this;
       }

       public Builder addAllLives(Iterable<? extends LZModelsPtlbuf.live> values) {
          this.ensureLivesIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.lives);
          return this;
       }

       public Builder removeLives(int index) {
          this.ensureLivesIsMutable();
          this.lives.remove(index);
          return this;
       }

       @Override
       public boolean hasTimeStamp() {
          return (this.bitField0 & 4) == 4;
       }

       @Override
       public int getTimeStamp() {
          return this.timeStamp;
       }

       public Builder setTimeStamp(int value) {
          this.bitField0 |= 4;
          this.timeStamp = value;
          return this;
       }

       @Override
       public boolean hasIsLastPage() {
          return (this.bitField0 & 8) == 8;
       }

       @Override
       public int getIsLastPage() {
          return this.isLastPage;
       }

       public Builder setIsLastPage(int value) {
          this.bitField0 |= 8;
          this.isLastPage = value;
          return this;
       }

       @Override
       public boolean hasTotalCount() {
          return (this.bitField0 & 16) == 16;
       }

       @Override
       public int getTotalCount() {
          return this.totalCount;
       }

       public Builder setTotalCount(int value) {
          this.bitField0 |= 16;
          this.totalCount = value;
          return this;
       }

       public Builder clearRcode() {
          this.bitField0 &= -2;
          this.rcode = 0;
          return this;
       }

       /**
        * Returns to the shared empty list, so the next add allocates a fresh ArrayList.
        */
       public Builder clearLives() {
          this.lives = Collections.emptyList();
          this.bitField0 &= -3;
          return this;
       }

       public Builder clearTimeStamp() {
          this.bitField0 &= -5;
          this.timeStamp = 0;
          return this;
       }

       public Builder clearIsLastPage() {
          this.bitField0 &= -9;
          this.isLastPage = 0;
          return this;
       }

       public Builder clearTotalCount() {
          this.bitField0 &= -17;
          this.totalCount = 0;
          return this;
       }
    }
  }
  /**
   * Request message with five optional fields: head, index, count, timeStamp and exId. Once built,
   * the message is read-only apart from exId's String or ByteString caching.
   */
  public static final class RequestLives extends GeneratedMessageLite
    implements LZLivePtlbuf.RequestLivesOrBuilder
  {
    public static final int HEAD_FIELD_NUMBER = 1;
    public static final int INDEX_FIELD_NUMBER = 2;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int EXID_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    private static final RequestLives defaultInstance;
    
    private void initFields()
    {
      this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
      this.index_ = 0;
      this.count_ = 0;
      this.timeStamp_ = 0;
      this.exId_ = "";
    }
    
    /**
     * Reads tags until tag 0, an end-group tag or an error. Any IOException is rethrown as
     * InvalidProtocolBufferException carrying this partial message.
     */
    private RequestLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;
      try
      {
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // Tag is field number shifted left by 3, OR'd with the wire type. 10 = (1 << 3) | 2 is
          // field 1, length-delimited. 16, 24 and 32 are fields 2 to 4 as varints, and 42 = (5 <<
          // 3) | 2 is field 5.
          case 10: 
            LZModelsPtlbuf.head.Builder subBuilder = null;
            // When head appears more than once in the input, the later copy is merged onto the
            // earlier one instead of replacing it.
            if ((this.bitField0_ & 0x1) == 1) {
              subBuilder = this.head_.toBuilder();
            }
            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.head_);
              this.head_ = subBuilder.buildPartial();
            }
            this.bitField0_ |= 1;
            break;
          case 16: 
            this.bitField0_ |= 2;
            this.index_ = input.readInt32();
            break;
          case 24: 
            this.bitField0_ |= 4;
            this.count_ = input.readInt32();
            break;
          case 32: 
            this.bitField0_ |= 8;
            this.timeStamp_ = input.readInt32();
            break;
          case 42: 
            ByteString bs = input.readBytes();
            this.bitField0_ |= 16;
            this.exId_ = bs;
            break;
          default: 
            // Unrecognized fields are kept in unknownFields
            if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
              break;
            }
            // parseUnknownField returns false on an end-group tag, which ends this message just
            // like tag 0 does.
            done = true;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // Attaches the fields read so far, so Builder.mergeFrom can still merge them before
        // rethrowing.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        try
        {
          unknownFieldsCodedOutput.flush();
        }
        catch (IOException e) {}finally
        {
          // Runs even when parsing fails, so a partial message still carries the unknown fields
          // seen up to that point.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    
    public Parser<RequestLives> getParserForType()
    {
      return PARSER;
    }
    
    public static RequestLives getDefaultInstance()
    {
      return defaultInstance;
    }
    
    public RequestLives getDefaultInstanceForType()
    {
      return defaultInstance;
    }
    
    private RequestLives(GeneratedMessageLite.Builder builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    private RequestLives(boolean noInit)
    {
      this.unknownFields = ByteString.EMPTY;
    }
    
    static
    {
      // Built with the no-init constructor and then filled by initFields. It is shared by
      // getDefaultInstance and compared by identity in mergeFrom.
      defaultInstance = new RequestLives(true);
      defaultInstance.initFields();
    }
    
    public static Parser<RequestLives> PARSER = new AbstractParser<RequestLives>() {
	      public LZLivePtlbuf.RequestLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
	      {
	        return new LZLivePtlbuf.RequestLives(input, extensionRegistryLite);
	      }
    };

    /**
     * One presence bit per field: 0x1 head, 0x2 index, 0x4 count, 0x8 timeStamp, 0x10 exId. Only
     * fields whose bit is set are sized and written.
     */
    private int bitField0_;
    private LZModelsPtlbuf.head head_;
    private int index_;
    private int count_;
    private int timeStamp_;
    /**
     * Either a String or a ByteString, see getExId.
     */
    private Object exId_;
    private byte memoizedIsInitialized = -1;
    private final ByteString unknownFields;
    
    public boolean hasHead()
    {
      return (this.bitField0_ & 0x1) == 1;
    }
    
    public LZModelsPtlbuf.head getHead()
    {
      return this.head_;
    }
    
    public boolean hasIndex()
    {
      return (this.bitField0_ & 0x2) == 2;
    }
    
    public int getIndex()
    {
      return this.index_;
    }
    
    public boolean hasCount()
    {
      return (this.bitField0_ & 0x4) == 4;
    }
    
    public int getCount()
    {
      return this.count_;
    }
    
    public boolean hasTimeStamp()
    {
      return (this.bitField0_ & 0x8) == 8;
    }
    
    public int getTimeStamp()
    {
      return this.timeStamp_;
    }
    
    public boolean hasExId()
    {
      return (this.bitField0_ & 0x10) == 16;
    }
    
    /**
     * Holds either a String or the raw ByteString read off the wire. It decodes on demand and
     * caches the String only when the bytes are valid UTF-8. Invalid bytes stay as they are, so
     * they are decoded again on each call and written back out unchanged.
     */
    public String getExId()
    {
      Object ref = this.exId_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.exId_ = s;
      }
      return s;
    }
    
    /**
     * Turns a cached String into UTF-8 bytes and keeps the bytes in its place. Later calls and
     * writeTo then reuse them instead of encoding again.
     */
    public ByteString getExIdBytes()
    {
      Object ref = this.exId_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.exId_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }
    
    /**
     * This message has no required fields, so the check always ends up true. The cached byte is -1
     * until the first call and 1 after; nothing here sets it to 0.
     */
    public final boolean isInitialized()
    {
      byte b = this.memoizedIsInitialized;
      if (b == 1) {
        return true;
      }
      if (b == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Called first so this message's size, and through computeMessageSize the head's size, are
      // worked out and memoized before any bytes are written.
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeMessage(1, this.head_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeInt32(2, this.index_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        output.writeInt32(3, this.count_);
      }
      if ((this.bitField0_ & 0x8) == 8) {
        output.writeInt32(4, this.timeStamp_);
      }
      if ((this.bitField0_ & 0x10) == 16) {
        output.writeBytes(5, getExIdBytes());
      }
      // Unknown fields go out last, as the raw bytes that were kept, so fields this class does not
      // know survive a parse and write round trip.
      output.writeRawBytes(this.unknownFields);
    }
    
    /**
     * -1 means not computed yet. The cached value stays right only while the fields keep their
     * current values.
     */
    private int memoizedSerializedSize = -1;
    
    public int getSerializedSize()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i += CodedOutputStream.computeMessageSize(1, this.head_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        i += CodedOutputStream.computeInt32Size(2, this.index_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        i += CodedOutputStream.computeInt32Size(3, this.count_);
      }
      if ((this.bitField0_ & 0x8) == 8) {
        i += CodedOutputStream.computeInt32Size(4, this.timeStamp_);
      }
      if ((this.bitField0_ & 0x10) == 16) {
        i += CodedOutputStream.computeBytesSize(5, getExIdBytes());
      }
      i += this.unknownFields.size();
      this.memoizedSerializedSize = i;
      return i;
    }
    
    public static RequestLives parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static RequestLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static RequestLives parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static RequestLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static RequestLives parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static RequestLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static RequestLives parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }
    
    public static RequestLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static RequestLives parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static RequestLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }
    
    public static Builder newBuilder()
    {
      return Builder.create();
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder(RequestLives prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return newBuilder(this);
    }
    
    /**
     * Mutable builder. Each setter sets the field's presence bit and each clear method resets the
     * value and drops the bit.
     */
    public static final class Builder
      extends GeneratedMessageLite.Builder<RequestLives, Builder>
      implements LZLivePtlbuf.RequestLivesOrBuilder
    {
      private int bitField0_;
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
      private int index_;
      private int count_;
      private int timeStamp_;
      private Object exId_ = "";
      
      private static Builder create()
      {
        return new Builder();
      }
      
      public Builder clear()
      {
        super.clear();
        this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
        // 0xFFFFFFFE clears bit 0x1 (head). The masks below clear 0x2, 0x4, 0x8 and 0x10 the same
        // way.
        this.bitField0_ &= 0xFFFFFFFE;
        this.index_ = 0;
        this.count_ = 0;
        this.timeStamp_ = 0;
        this.exId_ = "";
        this.bitField0_ &= 0xFFFFFFFD;
        this.bitField0_ &= 0xFFFFFFFB;
        this.bitField0_ &= 0xFFFFFFF7;
        this.bitField0_ &= 0xFFFFFFEF;
        return this;
      }
      
      /**
       * Goes through buildPartial, so the clone shares head_ and exId_ references with this
       * builder.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }
      
      public LZLivePtlbuf.RequestLives getDefaultInstanceForType()
      {
        return LZLivePtlbuf.RequestLives.getDefaultInstance();
      }
      
      public LZLivePtlbuf.RequestLives build()
      {
        LZLivePtlbuf.RequestLives result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      
      public LZLivePtlbuf.RequestLives buildPartial()
      {
        // Copies the presence bits one by one, but copies every value whatever its bit. head_ and
        // exId_ are shared by reference with the builder, not copied.
        LZLivePtlbuf.RequestLives result = new LZLivePtlbuf.RequestLives(this);
        int fromBits = this.bitField0_;
        int toBits = 0;
        if ((fromBits & 0x1) == 1) {
          toBits |= 1;
        }
        result.head_ = this.head_;
        if ((fromBits & 0x2) == 2) {
          toBits |= 2;
        }
        result.index_ = this.index_;
        if ((fromBits & 0x4) == 4) {
          toBits |= 4;
        }
        result.count_ = this.count_;
        if ((fromBits & 0x8) == 8) {
          toBits |= 8;
        }
        result.timeStamp_ = this.timeStamp_;
        if ((fromBits & 0x10) == 16) {
          toBits |= 16;
        }
        result.exId_ = this.exId_;
        result.bitField0_ = toBits;
        return result;
      }
      
      public Builder mergeFrom(LZLivePtlbuf.RequestLives other)
      {
        // Identity check: merging the shared default instance cannot change anything, so it
        // returns early.
        if (other == LZLivePtlbuf.RequestLives.getDefaultInstance()) {
          return this;
        }
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasIndex()) {
          setIndex(other.getIndex());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        // Copies exId_ as it is stored, String or ByteString, so no UTF-8 decoding or encoding
        // happens during the merge.
        if (other.hasExId())
        {
          this.bitField0_ |= 16;
          this.exId_ = other.exId_;
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        LZLivePtlbuf.RequestLives parsedMessage = null;
        try
        {
          parsedMessage = LZLivePtlbuf.RequestLives.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          // The partial message is merged in the finally block, so a failed parse still leaves the
          // fields read before the error in this builder.
          parsedMessage = (LZLivePtlbuf.RequestLives)e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      public boolean hasHead()
      {
        return (this.bitField0_ & 0x1) == 1;
      }
      
      public LZModelsPtlbuf.head getHead()
      {
        return this.head_;
      }
      
      public Builder setHead(LZModelsPtlbuf.head value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.head_ = value;
        this.bitField0_ |= 1;
        return this;
      }
      
      /**
       * A null builderForValue throws NullPointerException when build() is called on it.
       */
      public Builder setHead(LZModelsPtlbuf.head.Builder builderForValue)
      {
        this.head_ = builderForValue.build();
        this.bitField0_ |= 1;
        return this;
      }
      
      public Builder mergeHead(LZModelsPtlbuf.head value)
      {
        // Merges field by field only when a non-default head is already set. Otherwise the
        // incoming head simply replaces it, which skips building a copy.
        if (((this.bitField0_ & 0x1) == 1) && (this.head_ != LZModelsPtlbuf.head.getDefaultInstance())) {
          this.head_ = LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
        } else {
          this.head_ = value;
        }
        this.bitField0_ |= 1;
        return this;
      }
      
      public Builder clearHead()
      {
        this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
      }
      
      public boolean hasIndex()
      {
        return (this.bitField0_ & 0x2) == 2;
      }
      
      public int getIndex()
      {
        return this.index_;
      }
      
      public Builder setIndex(int value)
      {
        this.bitField0_ |= 2;
        this.index_ = value;
        return this;
      }
      
      public Builder clearIndex()
      {
        this.bitField0_ &= 0xFFFFFFFD;
        this.index_ = 0;
        return this;
      }
      
      public boolean hasCount()
      {
        return (this.bitField0_ & 0x4) == 4;
      }
      
      public int getCount()
      {
        return this.count_;
      }
      
      public Builder setCount(int value)
      {
        this.bitField0_ |= 4;
        this.count_ = value;
        return this;
      }
      
      public Builder clearCount()
      {
        this.bitField0_ &= 0xFFFFFFFB;
        this.count_ = 0;
        return this;
      }
      
      public boolean hasTimeStamp()
      {
        return (this.bitField0_ & 0x8) == 8;
      }
      
      public int getTimeStamp()
      {
        return this.timeStamp_;
      }
      
      public Builder setTimeStamp(int value)
      {
        this.bitField0_ |= 8;
        this.timeStamp_ = value;
        return this;
      }
      
      public Builder clearTimeStamp()
      {
        this.bitField0_ &= 0xFFFFFFF7;
        this.timeStamp_ = 0;
        return this;
      }
      
      public boolean hasExId()
      {
        return (this.bitField0_ & 0x10) == 16;
      }
      
      public String getExId()
      {
        Object ref = this.exId_;
        String s;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.exId_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getExIdBytes()
      {
        Object ref = this.exId_;
        if ((ref instanceof String))
        {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.exId_ = bs;
          return bs;
        }
        return (ByteString)ref;
      }
      
      public Builder setExId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.exId_ = value;
        return this;
      }
      
      public Builder clearExId()
      {
        this.bitField0_ &= 0xFFFFFFEF;
        // Resets to the default instance's value, which initFields sets to the empty string.
        this.exId_ = LZLivePtlbuf.RequestLives.getDefaultInstance().getExId();
        return this;
      }
      
      public Builder setExIdBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.exId_ = value;
        return this;
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {}
    }
  }
  
  public static abstract interface RequestLivesOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract boolean hasHead();
    
    public abstract LZModelsPtlbuf.head getHead();
    
    public abstract boolean hasIndex();
    
    public abstract int getIndex();
    
    public abstract boolean hasCount();
    
    public abstract int getCount();
    
    public abstract boolean hasTimeStamp();
    
    public abstract int getTimeStamp();
    
    public abstract boolean hasExId();
    
    public abstract String getExId();
    
    public abstract ByteString getExIdBytes();
  }
  public interface ResponseSyncLivesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> 
        getPropertiesList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty getProperties(int index);
    int getPropertiesCount();
  }
  /**
   * Protobuf type {@code ResponseSyncLives}
   */
  public static final class ResponseSyncLives extends
      com.google.protobuf.GeneratedMessageLite 
      implements ResponseSyncLivesOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use ResponseSyncLives.newBuilder() to construct.
    private ResponseSyncLives(com.google.protobuf.GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseSyncLives(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseSyncLives defaultInstance;
    public static ResponseSyncLives getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseSyncLives getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    // Reads fields until the end tag; fields this message does not know are kept in unknownFields.
    private ResponseSyncLives(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // initFields must run before parsing so that absent fields keep their defaults: rcode 0 and
      // an empty list.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFields = com.google.protobuf.ByteString.newOutput();
      CodedOutputStream unknownOut = CodedOutputStream.newInstance(unknownFields);
      try {
        boolean done = false;
        while (!done) {
          // Tags combine field number and wire type as (field << 3) | type. 8 is field 1 as a
          // varint (1 << 3 | 0) and 18 is field 2 length-delimited (2 << 3 | 2). A tag of 0 means
          // the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags this message does not declare are copied into unknownOut so they survive
              // re-serialization. A false return stops the loop without reading further.
              if (!parseUnknownField(input, unknownOut, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            case 18: {
              // The list is allocated only when the first field-2 record arrives. A message with
              // no properties keeps the shared empty list from initFields.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                properties_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty>();
                mutable_bitField0_ |= 0x00000002;
              }
              properties_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly built message goes with the exception, so callers such as Builder.mergeFrom
        // can keep what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even an unfinished message handed out through
        // the exception exposes only a read-only list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          properties_ = java.util.Collections.unmodifiableList(properties_);
        }
        try {
          unknownOut.flush();
        } catch (java.io.IOException e) {
        } finally {
          // The unknown-field bytes are captured here even if the step above throws. The final
          // field is then always assigned before the constructor exits.
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseSyncLives> PARSER =
        new com.google.protobuf.AbstractParser<ResponseSyncLives>() {
      public ResponseSyncLives parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseSyncLives(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseSyncLives> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int PROPERTIES_FIELD_NUMBER = 2;
    private java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> properties_;
    public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> getPropertiesList() {
      return properties_;
    }
    public java.util.List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.livePropertyOrBuilder> 
        getPropertiesOrBuilderList() {
      return properties_;
    }
    public int getPropertiesCount() {
      return properties_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty getProperties(int index) {
      return properties_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.livePropertyOrBuilder getPropertiesOrBuilder(
        int index) {
      return properties_.get(index);
    }

    private void initFields() {
      rcode_ = 0;
      properties_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The flag is -1 while unknown, 1 if valid and 0 if invalid. With no required fields in this
      // message, the first call always settles it to 1.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // This is called only for its side effect of caching sizes. The message is immutable, so the
      // cached value stays valid.
      getSerializedSize();
      // Presence comes from the bit, not the value, so an rcode explicitly set to 0 is still
      // written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      // Each element is written as its own field-2 record, matching how the parser appends one
      // element per tag 18.
      for (int i = 0; i < properties_.size(); i++) {
        output.writeMessage(2, properties_.get(i));
      }
      // Unknown fields kept during parsing are written back unchanged, after the known fields.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A value of -1 means not yet computed. Any other value is reused because the message cannot
      // change after construction.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      for (int i = 0; i < properties_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, properties_.get(i));
      }
      // Unknown-field bytes are counted so the size matches what writeTo emits.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code ResponseSyncLives}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives, Builder>
        implements
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLivesOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }


      private static Builder create() {
        return new Builder();
      }

      @java.lang.Override
      public Builder clone() {
        // buildPartial freezes this builder's list. Both builders then share it under the
        // copy-on-write rule, so neither can change the other.
        return create().mergeFrom(buildPartial());
      }

      private void maybeForceBuilderInitialization() {
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        properties_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @java.lang.Override
      public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives getDefaultInstanceForType() {
        return com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives.getDefaultInstance();
      }

      @java.lang.Override
      public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives build() {
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives buildPartial() {
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives result = new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives(this);
        // Only bit 0x1, the rcode presence bit, is copied to the message. Bit 0x2 in the builder
        // marks its own list as privately mutable and has no meaning on the message.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // rcode_ is copied even when unset. hasRcode on the result still reports absence through
        // the bit.
        result.rcode_ = rcode_;
        // The list is frozen and shared with the result instead of copied. Clearing the bit makes
        // the next builder edit copy the list first, so the built message never changes.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          properties_ = java.util.Collections.unmodifiableList(properties_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.properties_ = properties_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives other) {
        // This compares by identity with the shared default instance. Merging it would add
        // nothing.
        if (other == com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (!other.properties_.isEmpty()) {
          // An empty builder list adopts the other message's list without copying. The cleared bit
          // forces a copy before any later edit, so the other message stays untouched.
          if (properties_.isEmpty()) {
            properties_ = other.properties_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePropertiesIsMutable();
            properties_.addAll(other.properties_);
          }
        }
        // Unknown fields accumulate across merges, with this builder's bytes first.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Even on failure, fields parsed before the error are merged in the finally block, and
          // then the exception is rethrown.
          parsedMessage = (com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;
        return this;
      }
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        return this;
      }

      private java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> properties_ =
        java.util.Collections.emptyList();
      /**
       * This is the copy-on-write step. Any list not owned by this builder (the shared empty list,
       * another message's list, or one frozen by buildPartial) is copied before the first change.
       */
      private void ensurePropertiesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          properties_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty>(properties_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> getPropertiesList() {
        // Callers get a read-only view. Edits must go through the builder methods so the
        // mutability bit stays correct.
        return java.util.Collections.unmodifiableList(properties_);
      }
      public int getPropertiesCount() {
        return properties_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty getProperties(int index) {
        return properties_.get(index);
      }
      public Builder setProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty value) {
        // Null elements are rejected here because serialization and size computation would
        // dereference each element.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertiesIsMutable();
        properties_.set(index, value);

        return this;
      }
      public Builder setProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.Builder builderForValue) {
        ensurePropertiesIsMutable();
        properties_.set(index, builderForValue.build());

        return this;
      }
      public Builder addProperties(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertiesIsMutable();
        properties_.add(value);

        return this;
      }
      public Builder addProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertiesIsMutable();
        properties_.add(index, value);

        return this;
      }
      public Builder addProperties(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.Builder builderForValue) {
        ensurePropertiesIsMutable();
        properties_.add(builderForValue.build());

        return this;
      }
      public Builder addProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.Builder builderForValue) {
        ensurePropertiesIsMutable();
        properties_.add(index, builderForValue.build());

        return this;
      }

      public Builder addAllProperties(
          java.lang.Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> values) {
        ensurePropertiesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, properties_);

        return this;
      }

      public Builder clearProperties() {
        // Instead of clearing in place, this swaps back to the shared empty list, since the
        // current list may be shared with a built message.
        properties_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder removeProperties(int index) {
        ensurePropertiesIsMutable();
        properties_.remove(index);

        return this;
      }
    }

    static {
      // The default instance skips parsing. initFields is called after construction so rcode is 0
      // and the list is empty, and mergeFrom relies on this single shared instance for its
      // identity check.
      defaultInstance = new ResponseSyncLives(true);
      defaultInstance.initFields();
    }
  }

    public interface RequestSyncLivesOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        LZModelsPtlbuf.head getHead();

        List<Long> getLivesList();

        int getLivesCount();

        long getLives(int index);

        boolean hasType();

        int getType();
    }

    public static final class RequestSyncLives extends GeneratedMessageLite implements RequestSyncLivesOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int LIVES_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static Parser<RequestSyncLives> PARSER = new AbstractParser<RequestSyncLives>() {
            @Override
            public RequestSyncLives parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new RequestSyncLives(codedInputStream, extensionRegistryLite);
            }
        };
        private static final RequestSyncLives defaultInstance = new RequestSyncLives(true);
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private List<Long> lives_;
        private int type_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final ByteString unknownFields;

        // Reads fields until the end of input; fields it does not know are kept as unknown fields.
        private RequestSyncLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    int wireType;
                    if (tag != 0) {
                        // Tags are (field number << 3) | wire type: 10 is field 1
                        // length-delimited, 16 is field 2 varint, 18 is field 2 packed, and 24 is
                        // field 3 varint.
                        if (tag == 10) {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            // If head appears more than once in the input, the later copy is
                            // merged into the earlier one instead of replacing it.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            // lives_ starts as the immutable empty list, so the first value read
                            // must swap in an ArrayList; the local bit makes sure this happens
                            // once per parse.
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.lives_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            this.lives_.add(input.readInt64());
                        } else if (tag == 18) {
                            // packed encoding
                            wireType = input.pushLimit(input.readRawVarint32());
                            // A zero-length packed run leaves lives_ as the shared empty list; a
                            // new list is made only when at least one value follows.
                            if ((mutable_bitField0_ & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                this.lives_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            while (input.getBytesUntilLimit() > 0) {
                                this.lives_.add(input.readInt64());
                            }

                            input.popLimit(wireType);
                        } else if (tag == 24) {
                            this.bitField0_ |= 2;
                            this.type_ = input.readInt32();
                        } else if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this instance lets a caller keep the fields read before the error, as
                // Builder.mergeFrom does.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as a protocol exception carrying the partial
                // message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so a partial message handed out through
                // setUnfinishedMessage also holds an unmodifiable list.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.lives_ = Collections.unmodifiableList(this.lives_);
                }

                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // The unknown bytes gathered so far become unknownFields whether or not
                    // parsing finished.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        private RequestSyncLives(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestSyncLives(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestSyncLives getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestSyncLives getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked; no field is required, so the check always ends true and
            // caches 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Sizes are worked out and cached before writing, so nested message lengths are ready
            // when writeMessage writes them.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            // Lives are written unpacked, one tag per value, even if they were read in packed
            // form.
            for (int i = 0; i < this.lives_.size(); ++i) {
                output.writeInt64(2, this.lives_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(3, this.type_);
            }

            // Unknown fields go out last, as raw bytes, so fields this class does not know survive
            // a parse and re-serialize.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // The cached size stays valid because a built message is not changed afterwards.
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                int dataSize = 0;

                for (int i = 0; i < this.lives_.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt64SizeNoTag(this.lives_.get(i));
                }

                // Each unpacked element adds one tag byte, since tag 16 fits in a single byte. For
                // lives [1, 300], that is 1 + 2 data bytes plus 2 tag bytes, giving 5.
                size = size + dataSize + this.getLivesList().size() * 1;
                if ((this.bitField0_ & 2) == 2) {
                    // A negative int32 is sign-extended to 10 bytes, so type -1 costs 11 bytes
                    // including its tag.
                    size += CodedOutputStream.computeInt32Size(3, this.type_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return LZLivePtlbuf.RequestSyncLives.Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RequestSyncLives prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static RequestSyncLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestSyncLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestSyncLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestSyncLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestSyncLives parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestSyncLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestSyncLives parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestSyncLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestSyncLives parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestSyncLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public List<Long> getLivesList() {
            return this.lives_;
        }

        @Override
        public int getLivesCount() {
            return this.lives_.size();
        }

        @Override
        public long getLives(int index) {
            return this.lives_.get(index);
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.lives_ = Collections.emptyList();
            this.type_ = 0;
        }

        @Override
        public Parser<RequestSyncLives> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // The default instance is built without fields, and they are filled here. mergeFrom
            // compares against it by identity to skip no-op merges.
            defaultInstance.initFields();
        }

        /**
         * Builder bits differ from message bits: 1 is head set, 2 is that lives is a private
         * mutable copy, and 4 is type set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestSyncLives, Builder> implements RequestSyncLivesOrBuilder {
            private int builderBits;
            private LZModelsPtlbuf.head head;
            private List<Long> lives;
            private int type;

            private Builder() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.lives = Collections.emptyList();
                this.init();
            }

            private static Builder create() {
                return new Builder();
            }

            private void init() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // -2, -3 and -5 are ~1, ~2 and ~4, so each clears just one builder bit.
                this.builderBits &= -2;
                this.lives = Collections.emptyList();
                this.builderBits &= -3;
                this.type = 0;
                this.builderBits &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial, which freezes lives. The clone and this
                // builder then share the list, and each copies it before its next edit.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public RequestSyncLives getDefaultInstanceForType() {
                return LZLivePtlbuf.RequestSyncLives.getDefaultInstance();
            }

            @Override
            public RequestSyncLives build() {
                RequestSyncLives result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public RequestSyncLives buildPartial() {
                RequestSyncLives result = new RequestSyncLives(this);
                int from_bitField0_ = this.builderBits;
                int to_bitField0_ = 0;
                // Builder bit 1 (head) keeps the same position in the message.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }

                result.head_ = this.head;
                // The list is frozen and the mutable bit dropped so the message and builder can
                // share it. Any later builder edit copies the list first.
                if ((this.builderBits & 2) == 2) {
                    this.lives = Collections.unmodifiableList(this.lives);
                    this.builderBits &= -3;
                }

                result.lives_ = this.lives;
                // Builder bit 4 (type) becomes message bit 2.
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                result.type_ = this.type;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public boolean hasHead() {
                return (this.builderBits & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            public Builder setHead(LZModelsPtlbuf.head value) {
                // A null head is refused. The builder overload at the next method does not check
                // for null.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.head = value;
                    this.builderBits |= 1;
                    return this;
                }
            }

            public Builder setHead(LZModelsPtlbuf.head.Builder builderForValue) {
                this.head = builderForValue.build();
                this.builderBits |= 1;
                return this;
            }

            public Builder mergeHead(LZModelsPtlbuf.head value) {
                // A real merge happens only when head is already set to something other than the
                // default instance. Otherwise the value replaces it.
                if ((this.builderBits & 1) == 1 && this.head != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(value).buildPartial();
                } else {
                    this.head = value;
                }

                this.builderBits |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.builderBits &= -2;
                return this;
            }

            private void ensureLivesMutable() {
                // The list may be the shared empty list or one shared with a built message or
                // merge source, so it is copied once before the first change.
                if ((this.builderBits & 2) != 2) {
                    this.lives = new ArrayList<>(this.lives);
                    this.builderBits |= 2;
                }

            }

            @Override
            public List<Long> getLivesList() {
                // Callers get a read-only view, so they cannot bypass ensureLivesMutable.
                return Collections.unmodifiableList(this.lives);
            }

            @Override
            public int getLivesCount() {
                return this.lives.size();
            }

            @Override
            public long getLives(int index) {
                return this.lives.get(index);
            }

            public Builder setLives(int index, long value) {
                this.ensureLivesMutable();
                // An index outside 0..count-1 throws from the list itself.
                this.lives.set(index, Long.valueOf(value));
                return this;
            }

            public Builder addLives(long value) {
                this.ensureLivesMutable();
                this.lives.add(value);
                return this;
            }

            public Builder addAllLives(Iterable<? extends Long> values) {
                this.ensureLivesMutable();
                addAll(values, this.lives);
                return this;
            }

            public Builder clearLives() {
                this.lives = Collections.emptyList();
                this.builderBits &= -3;
                return this;
            }

            @Override
            public boolean hasType() {
                return (this.builderBits & 4) == 4;
            }

            @Override
            public int getType() {
                return this.type;
            }

            public Builder setType(int value) {
                this.builderBits |= 4;
                this.type = value;
                return this;
            }

            public Builder clearType() {
                this.builderBits &= -5;
                this.type = 0;
                return this;
            }

            @Override
            public Builder mergeFrom(RequestSyncLives other) {
                // Merging the default instance changes nothing, including unknown fields, so it
                // returns early.
                if (other == LZLivePtlbuf.RequestSyncLives.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (!other.lives_.isEmpty()) {
                        // When this builder has no values, it shares the other's immutable list
                        // and clears the mutable bit, so the next edit copies it.
                        if (this.lives.isEmpty()) {
                            this.lives = other.lives_;
                            this.builderBits &= -3;
                        } else {
                            this.ensureLivesMutable();
                            // Values are appended, not replaced, so repeated merges add up.
                            // Merging [1] into [2] gives [2, 1].
                            this.lives.addAll(other.lives_);
                        }
                    }

                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    // Unknown fields from both sides are kept, in order: this builder's first,
                    // then the other's.
                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestSyncLives parsedMessage = null;
                try {
                    parsedMessage = LZLivePtlbuf.RequestSyncLives.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep what was read before the failure
                    parsedMessage = (RequestSyncLives) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // This finally runs on the error path too, so fields read before a failure are
                    // merged before the exception leaves.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }

    /**
     * Presence bit n-1 marks field n. For example, field 20 (banMode) is bit 524288, which is 1 <<
     * 19.
     */
    public static final class ResponseLiveData extends GeneratedMessageLite implements ResponseLiveDataOrBuilder {
        public static final int RCODE_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int LIVE_FIELD_NUMBER = 3;
        public static final int STATE_FIELD_NUMBER = 4;
        public static final int TIME_FIELD_NUMBER = 5;
        public static final int LISTENERS_FIELD_NUMBER = 6;
        public static final int TOTALLISTENERS_FIELD_NUMBER = 7;
        public static final int DELAY_FIELD_NUMBER = 8;
        public static final int LITCHIRANKINTRO_FIELD_NUMBER = 9;
        public static final int MYLIVE_FIELD_NUMBER = 10;
        public static final int JOCKEY_FIELD_NUMBER = 11;
        public static final int USERROLE_FIELD_NUMBER = 12;
        public static final int CALLENABLE_FIELD_NUMBER = 13;
        public static final int PREVIEWTIME_FIELD_NUMBER = 14;
        public static final int USERSTATUS_FIELD_NUMBER = 15;
        public static final int JOCKEYLEVELS_FIELD_NUMBER = 16;
        public static final int INTIMACYRANKINTRO_FIELD_NUMBER = 17;
        public static final int USERPLUS_FIELD_NUMBER = 18;
        public static final int PROMPT_FIELD_NUMBER = 19;
        public static final int BANMODE_FIELD_NUMBER = 20;
        private static final long serialVersionUID = 0L;
        public static Parser<ResponseLiveData> PARSER = new AbstractParser<ResponseLiveData>() {
            @Override
            public ResponseLiveData parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ResponseLiveData(codedInputStream, extensionRegistryLite);
            }
        };
        private static final ResponseLiveData defaultInstance = new ResponseLiveData(true);
        private int bitField0_;
        private int rcode_;
        private long timestamp_;
        private LZModelsPtlbuf.live live_;
        private int state_;
        private long time_;
        private int listeners_;
        private int totalListeners_;
        private int delay_;
        private LZModelsPtlbuf.propRankIntro litchiRankIntro_;
        private LZModelsPtlbuf.myLive myLive_;
        private LZModelsPtlbuf.simpleUser jockey_;
        private LZModelsPtlbuf.userRole userRole_;
        private int callEnable_;
        private long previewTime_;
        private LZModelsPtlbuf.userStatus userStatus_;
        private LZModelsPtlbuf.simpleUserLevels jockeyLevels_;
        private LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro_;
        private LZModelsPtlbuf.userPlus userPlus_;
        private LZModelsPtlbuf.Prompt prompt_;
        private boolean banMode_;
        /**
         * Both caches start at -1, meaning not computed.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;

        static {
            // This fills the default instance's fields after it is created, as in
            // RequestSyncLives.
            defaultInstance.initFields();
        }

        private void initFields() {
            this.rcode_ = 0;
            this.timestamp_ = 0L;
            this.live_ = LZModelsPtlbuf.live.getDefaultInstance();
            this.state_ = 0;
            this.time_ = 0L;
            this.listeners_ = 0;
            this.totalListeners_ = 0;
            this.delay_ = 0;
            this.litchiRankIntro_ = LZModelsPtlbuf.propRankIntro.getDefaultInstance();
            this.myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();
            this.jockey_ = LZModelsPtlbuf.simpleUser.getDefaultInstance();
            this.userRole_ = LZModelsPtlbuf.userRole.getDefaultInstance();
            this.callEnable_ = 0;
            this.previewTime_ = 0L;
            this.userStatus_ = LZModelsPtlbuf.userStatus.getDefaultInstance();
            this.jockeyLevels_ = LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();
            this.intimacyRankIntro_ = LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();
            this.userPlus_ = LZModelsPtlbuf.userPlus.getDefaultInstance();
            this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            this.banMode_ = false;
        }

        public static Builder newBuilder() {
            return ResponseLiveData.Builder.create();
        }

        public static ResponseLiveData parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseLiveData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Only fields whose presence bit is set count toward the size, and the result is cached
         * after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.rcode_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, this.timestamp_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.live_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    // A negative state costs 10 data bytes, the same as any negative int32.
                    size += CodedOutputStream.computeInt32Size(4, this.state_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt64Size(5, this.time_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeInt32Size(6, this.listeners_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeInt32Size(7, this.totalListeners_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeInt32Size(8, this.delay_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeMessageSize(9, this.litchiRankIntro_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeMessageSize(10, this.myLive_);
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeMessageSize(11, this.jockey_);
                }

                if ((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream.computeMessageSize(12, this.userRole_);
                }

                if ((this.bitField0_ & 4096) == 4096) {
                    size += CodedOutputStream.computeInt32Size(13, this.callEnable_);
                }

                if ((this.bitField0_ & 8192) == 8192) {
                    size += CodedOutputStream.computeInt64Size(14, this.previewTime_);
                }

                if ((this.bitField0_ & 16384) == 16384) {
                    size += CodedOutputStream.computeMessageSize(15, this.userStatus_);
                }

                if ((this.bitField0_ & 32768) == 32768) {
                    size += CodedOutputStream.computeMessageSize(16, this.jockeyLevels_);
                }

                if ((this.bitField0_ & 65536) == 65536) {
                    size += CodedOutputStream.computeMessageSize(17, this.intimacyRankIntro_);
                }

                if ((this.bitField0_ & 131072) == 131072) {
                    size += CodedOutputStream.computeMessageSize(18, this.userPlus_);
                }

                if ((this.bitField0_ & 262144) == 262144) {
                    size += CodedOutputStream.computeMessageSize(19, this.prompt_);
                }

                if ((this.bitField0_ & 524288) == 524288) {
                    // A bool always takes one data byte, so banMode adds 2 bytes when set,
                    // counting its tag.
                    size += CodedOutputStream.computeBoolSize(20, this.banMode_);
                }

                // Unknown fields are counted at their raw length since they are written back
                // as-is.
                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Unknown fields are taken from the builder so that bytes this class does not model carry
         * over into the built message.
         */
        private ResponseLiveData(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag only selects this overload; its value is never read.
         */
        private ResponseLiveData(boolean defaults) {
            unknownFields = ByteString.EMPTY;
        }

        public static ResponseLiveData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseLiveData getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked here, so the first call records 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // Sizes are computed and cached before writing. Length prefixes of nested messages are
            // taken from those cached sizes.
            getSerializedSize();
            // Fields are written in ascending field number, each only when its presence bit is
            // set. A cleared field costs no bytes whatever value it holds.
            if ((bitField0_ & 1) == 1) {
                stream.writeInt32(1, rcode_);
            }
            if ((bitField0_ & 2) == 2) {
                stream.writeInt64(2, timestamp_);
            }
            if ((bitField0_ & 4) == 4) {
                stream.writeMessage(3, live_);
            }
            if ((bitField0_ & 8) == 8) {
                stream.writeInt32(4, state_);
            }
            if ((bitField0_ & 16) == 16) {
                stream.writeInt64(5, time_);
            }
            if ((bitField0_ & 32) == 32) {
                stream.writeInt32(6, listeners_);
            }
            if ((bitField0_ & 64) == 64) {
                stream.writeInt32(7, totalListeners_);
            }
            if ((bitField0_ & 128) == 128) {
                stream.writeInt32(8, delay_);
            }
            if ((bitField0_ & 256) == 256) {
                stream.writeMessage(9, litchiRankIntro_);
            }
            if ((bitField0_ & 512) == 512) {
                stream.writeMessage(10, myLive_);
            }
            if ((bitField0_ & 1024) == 1024) {
                stream.writeMessage(11, jockey_);
            }
            if ((bitField0_ & 2048) == 2048) {
                stream.writeMessage(12, userRole_);
            }
            if ((bitField0_ & 4096) == 4096) {
                stream.writeInt32(13, callEnable_);
            }
            if ((bitField0_ & 8192) == 8192) {
                stream.writeInt64(14, previewTime_);
            }
            if ((bitField0_ & 16384) == 16384) {
                stream.writeMessage(15, userStatus_);
            }
            if ((bitField0_ & 32768) == 32768) {
                stream.writeMessage(16, jockeyLevels_);
            }
            if ((bitField0_ & 65536) == 65536) {
                stream.writeMessage(17, intimacyRankIntro_);
            }
            if ((bitField0_ & 131072) == 131072) {
                stream.writeMessage(18, userPlus_);
            }
            if ((bitField0_ & 262144) == 262144) {
                stream.writeMessage(19, prompt_);
            }
            if ((bitField0_ & 524288) == 524288) {
                stream.writeBool(20, banMode_);
            }
            // Unknown fields captured at parse time are written last, so fields this class does
            // not know survive a parse-and-write round trip.
            stream.writeRawBytes(unknownFields);
        }

        /**
         * Copies only the fields set in prototype into a fresh builder. Building it unchanged
         * gives an equal message.
         */
        public static Builder newBuilder(ResponseLiveData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Reads a varint length prefix and then that many bytes. Returns null if the stream is
         * already at its end.
         */
        public static ResponseLiveData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseLiveData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Throws InvalidProtocolBufferException on malformed bytes, or when the initialization
         * check fails.
         */
        public static ResponseLiveData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseLiveData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseLiveData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseLiveData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        // Reads fields until the end tag or an unparseable tag; unknown fields are kept as raw bytes.
        private ResponseLiveData(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            // Bytes of unrecognised fields are collected here while parsing and become
            // unknownFields in the finally block.
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
            try {
                while (!done) {
                    // These are reset on every pass, so each one is non-null only when the same
                    // message field was already seen earlier in this stream.
                    LZModelsPtlbuf.live.Builder liveBuilder = null;
                    LZModelsPtlbuf.propRankIntro.Builder litchiRankIntroBuilder = null;
                    LZModelsPtlbuf.myLive.Builder myLiveBuilder = null;
                    LZModelsPtlbuf.simpleUser.Builder jockeyBuilder = null;
                    LZModelsPtlbuf.userRole.Builder userRoleBuilder = null;
                    LZModelsPtlbuf.userStatus.Builder userStatusBuilder = null;
                    LZModelsPtlbuf.simpleUserLevels.Builder jockeyLevelsBuilder = null;
                    LZModelsPtlbuf.intimacyRankIntro.Builder intimacyRankIntroBuilder = null;
                    LZModelsPtlbuf.userPlus.Builder userPlusBuilder = null;
                    LZModelsPtlbuf.Prompt.Builder promptBuilder = null;
                    // A tag is (field number << 3) | wire type. For example, 26 = 3 << 3 | 2 is
                    // live as a length-delimited message, and 160 = 20 << 3 | 0 is banMode as a
                    // varint.
                    int tag = stream.readTag();
                    switch (tag) {
                        // Protobuf never uses field number 0, so a 0 tag ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Scalar fields that appear more than once keep the last value read.
                        case 8: {
                            bitField0_ |= 1;
                            rcode_ = stream.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            timestamp_ = stream.readInt64();
                            break;
                        }
                        case 26: {
                            // A repeated message field is merged into the earlier value rather
                            // than replacing it, as protobuf requires. The same pattern follows
                            // for every message field.
                            if ((bitField0_ & 4) == 4) {
                                liveBuilder = live_.toBuilder();
                            }
                            live_ = stream.readMessage(LZModelsPtlbuf.live.PARSER, extensionRegistry);
                            if (liveBuilder != null) {
                                liveBuilder.mergeFrom(live_);
                                live_ = liveBuilder.buildPartial();
                            }
                            bitField0_ |= 4;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            state_ = stream.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            time_ = stream.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 32;
                            listeners_ = stream.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 64;
                            totalListeners_ = stream.readInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 128;
                            delay_ = stream.readInt32();
                            break;
                        }
                        case 74: {
                            if ((bitField0_ & 256) == 256) {
                                litchiRankIntroBuilder = litchiRankIntro_.toBuilder();
                            }
                            litchiRankIntro_ = stream.readMessage(LZModelsPtlbuf.propRankIntro.PARSER, extensionRegistry);
                            if (litchiRankIntroBuilder != null) {
                                litchiRankIntroBuilder.mergeFrom(litchiRankIntro_);
                                litchiRankIntro_ = litchiRankIntroBuilder.buildPartial();
                            }
                            bitField0_ |= 256;
                            break;
                        }
                        case 82: {
                            if ((bitField0_ & 512) == 512) {
                                myLiveBuilder = myLive_.toBuilder();
                            }
                            myLive_ = stream.readMessage(LZModelsPtlbuf.myLive.PARSER, extensionRegistry);
                            if (myLiveBuilder != null) {
                                myLiveBuilder.mergeFrom(myLive_);
                                myLive_ = myLiveBuilder.buildPartial();
                            }
                            bitField0_ |= 512;
                            break;
                        }
                        case 90: {
                            if ((bitField0_ & 1024) == 1024) {
                                jockeyBuilder = jockey_.toBuilder();
                            }
                            jockey_ = stream.readMessage(LZModelsPtlbuf.simpleUser.PARSER, extensionRegistry);
                            if (jockeyBuilder != null) {
                                jockeyBuilder.mergeFrom(jockey_);
                                jockey_ = jockeyBuilder.buildPartial();
                            }
                            bitField0_ |= 1024;
                            break;
                        }
                        case 98: {
                            if ((bitField0_ & 2048) == 2048) {
                                userRoleBuilder = userRole_.toBuilder();
                            }
                            userRole_ = stream.readMessage(LZModelsPtlbuf.userRole.PARSER, extensionRegistry);
                            if (userRoleBuilder != null) {
                                userRoleBuilder.mergeFrom(userRole_);
                                userRole_ = userRoleBuilder.buildPartial();
                            }
                            bitField0_ |= 2048;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 4096;
                            callEnable_ = stream.readInt32();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 8192;
                            previewTime_ = stream.readInt64();
                            break;
                        }
                        case 122: {
                            if ((bitField0_ & 16384) == 16384) {
                                userStatusBuilder = userStatus_.toBuilder();
                            }
                            userStatus_ = stream.readMessage(LZModelsPtlbuf.userStatus.PARSER, extensionRegistry);
                            if (userStatusBuilder != null) {
                                userStatusBuilder.mergeFrom(userStatus_);
                                userStatus_ = userStatusBuilder.buildPartial();
                            }
                            bitField0_ |= 16384;
                            break;
                        }
                        case 130: {
                            if ((bitField0_ & 32768) == 32768) {
                                jockeyLevelsBuilder = jockeyLevels_.toBuilder();
                            }
                            jockeyLevels_ = stream.readMessage(LZModelsPtlbuf.simpleUserLevels.PARSER, extensionRegistry);
                            if (jockeyLevelsBuilder != null) {
                                jockeyLevelsBuilder.mergeFrom(jockeyLevels_);
                                jockeyLevels_ = jockeyLevelsBuilder.buildPartial();
                            }
                            bitField0_ |= 32768;
                            break;
                        }
                        case 138: {
                            if ((bitField0_ & 65536) == 65536) {
                                intimacyRankIntroBuilder = intimacyRankIntro_.toBuilder();
                            }
                            intimacyRankIntro_ = stream.readMessage(LZModelsPtlbuf.intimacyRankIntro.PARSER, extensionRegistry);
                            if (intimacyRankIntroBuilder != null) {
                                intimacyRankIntroBuilder.mergeFrom(intimacyRankIntro_);
                                intimacyRankIntro_ = intimacyRankIntroBuilder.buildPartial();
                            }
                            bitField0_ |= 65536;
                            break;
                        }
                        case 146: {
                            if ((bitField0_ & 131072) == 131072) {
                                userPlusBuilder = userPlus_.toBuilder();
                            }
                            userPlus_ = stream.readMessage(LZModelsPtlbuf.userPlus.PARSER, extensionRegistry);
                            if (userPlusBuilder != null) {
                                userPlusBuilder.mergeFrom(userPlus_);
                                userPlus_ = userPlusBuilder.buildPartial();
                            }
                            bitField0_ |= 131072;
                            break;
                        }
                        case 154: {
                            if ((bitField0_ & 262144) == 262144) {
                                promptBuilder = prompt_.toBuilder();
                            }
                            prompt_ = stream.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (promptBuilder != null) {
                                promptBuilder.mergeFrom(prompt_);
                                prompt_ = promptBuilder.buildPartial();
                            }
                            bitField0_ |= 262144;
                            break;
                        }
                        case 160: {
                            bitField0_ |= 524288;
                            banMode_ = stream.readBool();
                            break;
                        }
                        // Tags this class does not know are copied into codedOutput. A false
                        // return from parseUnknownField ends parsing of this message.
                        default:
                            if (!parseUnknownField(stream, codedOutput, extensionRegistry, tag))
                                done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can see what was read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain IOException is wrapped with its message text, so callers only ever see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike. A failed flush is ignored so that
                // unknownFields is still assigned from whatever was collected.
                try {
                    codedOutput.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = output.toByteString();
                }
                // Done last, after all fields are read, so the message is frozen even when parsing
                // threw.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ResponseLiveData> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasRcode() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getRcode() {
            return rcode_;
        }

        @Override
        public boolean hasTimestamp() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public boolean hasLive() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public LZModelsPtlbuf.live getLive() {
            return live_;
        }

        @Override
        public boolean hasState() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public int getState() {
            return state_;
        }

        @Override
        public boolean hasTime() {
            return (bitField0_ & 16) == 16;
        }

        @Override
        public long getTime() {
            return time_;
        }

        @Override
        public boolean hasListeners() {
            return (bitField0_ & 32) == 32;
        }

        @Override
        public int getListeners() {
            return listeners_;
        }

        @Override
        public boolean hasTotalListeners() {
            return (bitField0_ & 64) == 64;
        }

        @Override
        public int getTotalListeners() {
            return totalListeners_;
        }

        @Override
        public boolean hasDelay() {
            return (bitField0_ & 128) == 128;
        }

        @Override
        public int getDelay() {
            return delay_;
        }

        @Override
        public boolean hasLitchiRankIntro() {
            return (bitField0_ & 256) == 256;
        }

        @Override
        public LZModelsPtlbuf.propRankIntro getLitchiRankIntro() {
            return litchiRankIntro_;
        }

        @Override
        public boolean hasMyLive() {
            return (bitField0_ & 512) == 512;
        }

        @Override
        public LZModelsPtlbuf.myLive getMyLive() {
            return myLive_;
        }

        @Override
        public boolean hasJockey() {
            return (bitField0_ & 1024) == 1024;
        }

        @Override
        public LZModelsPtlbuf.simpleUser getJockey() {
            return jockey_;
        }

        @Override
        public boolean hasUserRole() {
            return (bitField0_ & 2048) == 2048;
        }

        @Override
        public LZModelsPtlbuf.userRole getUserRole() {
            return userRole_;
        }

        @Override
        public boolean hasCallEnable() {
            return (bitField0_ & 4096) == 4096;
        }

        @Override
        public int getCallEnable() {
            return callEnable_;
        }

        @Override
        public boolean hasPreviewTime() {
            return (bitField0_ & 8192) == 8192;
        }

        @Override
        public long getPreviewTime() {
            return previewTime_;
        }

        @Override
        public boolean hasUserStatus() {
            return (bitField0_ & 16384) == 16384;
        }

        @Override
        public LZModelsPtlbuf.userStatus getUserStatus() {
            return userStatus_;
        }

        @Override
        public boolean hasJockeyLevels() {
            return (bitField0_ & 32768) == 32768;
        }

        @Override
        public LZModelsPtlbuf.simpleUserLevels getJockeyLevels() {
            return jockeyLevels_;
        }

        @Override
        public boolean hasIntimacyRankIntro() {
            return (bitField0_ & 65536) == 65536;
        }

        @Override
        public LZModelsPtlbuf.intimacyRankIntro getIntimacyRankIntro() {
            return intimacyRankIntro_;
        }

        @Override
        public boolean hasUserPlus() {
            return (bitField0_ & 131072) == 131072;
        }

        @Override
        public LZModelsPtlbuf.userPlus getUserPlus() {
            return userPlus_;
        }

        @Override
        public boolean hasPrompt() {
            return (bitField0_ & 262144) == 262144;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return prompt_;
        }

        @Override
        public boolean hasBanMode() {
            return (bitField0_ & 524288) == 524288;
        }

        /**
         * Returns false both when absent and when sent as false; hasBanMode separates the two
         * cases.
         */
        @Override
        public boolean getBanMode() {
            return banMode_;
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ResponseLiveData, Builder>
                implements ResponseLiveDataOrBuilder {

            private static Builder create() {
                return new Builder();
            }

            // Lite builders have no nested field builders to set up.
            private void initBuilders() {
            }

            /**
             * Goes through buildPartial, so a builder that build() would reject can still be
             * cloned. Message-typed fields end up pointing at the same instances in both builders.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ResponseLiveData getDefaultInstanceForType() {
                return ResponseLiveData.getDefaultInstance();
            }

            /**
             * Bit 0x00080000 is the highest presence bit, and it belongs to banMode.
             */
            @Override
            public boolean hasBanMode() {
                return ((bitField & 0x00080000) == 0x00080000);
            }

            /**
             * Rejects a result that isInitialized() reports as incomplete. Use buildPartial when a
             * partial message is acceptable.
             */
            public ResponseLiveData build() {
                ResponseLiveData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro getIntimacyRankIntro() {
                return intimacyRankIntro;
            }

            /**
             * Builds without the required-field check that build() makes. Values are copied by
             * plain assignment, so message-typed fields are shared by reference between this
             * builder and the result.
             */
            public ResponseLiveData buildPartial() {
                ResponseLiveData result = new ResponseLiveData(this);
                // Only the twenty presence bits below are carried over. For example, a builder
                // with bitField 0x00080020 (listeners and banMode set) yields bitField0_
                // 0x00080020, and any other bit in bitField is dropped.
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The value is copied whether or not its bit is set. An unset field therefore
                // carries its initial or last-cleared value, and presence is known only from
                // bitField0_.
                result.rcode_ = rcode;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timestamp_ = timestamp;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.live_ = live;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.state_ = state;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.time_ = time;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.listeners_ = listeners;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.totalListeners_ = totalListeners;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.delay_ = delay;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.litchiRankIntro_ = litchiRankIntro;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.myLive_ = myLive;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.jockey_ = jockey;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.userRole_ = userRole;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.callEnable_ = callEnable;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.previewTime_ = previewTime;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.userStatus_ = userStatus;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.jockeyLevels_ = jockeyLevels;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.intimacyRankIntro_ = intimacyRankIntro;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.userPlus_ = userPlus;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.prompt_ = prompt;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.banMode_ = banMode;
                // The presence mask is written last, after every value has been copied into the
                // result.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Returns every field to its initial value and clears its bit. Message fields go back
             * to their type's default instance, not null, so getters still return an object
             * afterwards.
             */
            @Override
            public Builder clear() {
                // The superclass state is reset first, before the per-field values and bits below.
                super.clear();
                rcode = 0;
                bitField = (bitField & ~0x00000001);
                timestamp = 0L;
                bitField = (bitField & ~0x00000002);
                live = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.getDefaultInstance();
                bitField = (bitField & ~0x00000004);
                state = 0;
                bitField = (bitField & ~0x00000008);
                time = 0L;
                bitField = (bitField & ~0x00000010);
                listeners = 0;
                bitField = (bitField & ~0x00000020);
                totalListeners = 0;
                bitField = (bitField & ~0x00000040);
                delay = 0;
                bitField = (bitField & ~0x00000080);
                litchiRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.getDefaultInstance();
                bitField = (bitField & ~0x00000100);
                myLive = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.getDefaultInstance();
                bitField = (bitField & ~0x00000200);
                jockey = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.getDefaultInstance();
                bitField = (bitField & ~0x00000400);
                userRole = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance();
                bitField = (bitField & ~0x00000800);
                callEnable = 0;
                bitField = (bitField & ~0x00001000);
                previewTime = 0L;
                bitField = (bitField & ~0x00002000);
                userStatus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance();
                bitField = (bitField & ~0x00004000);
                jockeyLevels = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();
                bitField = (bitField & ~0x00008000);
                intimacyRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();
                bitField = (bitField & ~0x00010000);
                userPlus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance();
                bitField = (bitField & ~0x00020000);
                prompt = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField = (bitField & ~0x00040000);
                banMode = false;
                bitField = (bitField & ~0x00080000);
                return this;
            }

            /**
             * Copies every field that other marks as present into this builder. Fields absent in
             * other keep their current value and bit.
             */
            public Builder mergeFrom(ResponseLiveData other) {
                // This is a reference comparison with the shared default instance. An empty
                // message that is a different object still walks every check below, with no
                // effect.
                if (other == ResponseLiveData.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasLive()) {
                    // Message-typed fields are combined with mergeX, which merges into any value
                    // already present. Scalar fields use setX, where the value from other simply
                    // wins.
                    mergeLive(other.getLive());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasListeners()) {
                    setListeners(other.getListeners());
                }
                if (other.hasTotalListeners()) {
                    setTotalListeners(other.getTotalListeners());
                }
                if (other.hasDelay()) {
                    setDelay(other.getDelay());
                }
                if (other.hasLitchiRankIntro()) {
                    mergeLitchiRankIntro(other.getLitchiRankIntro());
                }
                if (other.hasMyLive()) {
                    mergeMyLive(other.getMyLive());
                }
                if (other.hasJockey()) {
                    mergeJockey(other.getJockey());
                }
                if (other.hasUserRole()) {
                    mergeUserRole(other.getUserRole());
                }
                if (other.hasCallEnable()) {
                    setCallEnable(other.getCallEnable());
                }
                if (other.hasPreviewTime()) {
                    setPreviewTime(other.getPreviewTime());
                }
                if (other.hasUserStatus()) {
                    mergeUserStatus(other.getUserStatus());
                }
                if (other.hasJockeyLevels()) {
                    mergeJockeyLevels(other.getJockeyLevels());
                }
                if (other.hasIntimacyRankIntro()) {
                    mergeIntimacyRankIntro(other.getIntimacyRankIntro());
                }
                if (other.hasUserPlus()) {
                    mergeUserPlus(other.getUserPlus());
                }
                if (other.hasPrompt()) {
                    mergePrompt(other.getPrompt());
                }
                if (other.hasBanMode()) {
                    setBanMode(other.getBanMode());
                }

                // Unknown fields from other are appended after this builder's own, so their order
                // is kept and the bytes of both survive a re-serialization.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Reads one message from the stream and merges it into this builder. Reading stops at
             * whatever end condition the parser applies.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponseLiveData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The try block only assigns the parsed message. When parsing fails partway,
                    // the exception still carries the fields read so far, and the finally block
                    // below merges them.
                    parsedMessage = (ResponseLiveData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // This runs on both success and failure, so after an
                        // InvalidProtocolBufferException the builder already holds every field
                        // decoded before the error. The exception is then rethrown, so callers
                        // must not treat a failed builder as untouched.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence mask for this builder. Each setX or mergeX ORs in the field's bit, and each
             * clearX and clear() masks it out. For example, 0x00000003 & ~0x00000001 leaves
             * 0x00000002, which keeps timestamp and drops rcode.
             */
            private int bitField;

            private int rcode;

            public int getRcode() {
                return rcode;
            }
            public Builder clearRcode() {
                bitField = (bitField & ~0x00000001);
                rcode = 0;

                return this;
            }

            private long timestamp;

            public long getTimestamp() {
                return timestamp;
            }
            public Builder clearTimestamp() {
                bitField = (bitField & ~0x00000002);
                timestamp = 0L;

                return this;
            }

            /**
             * This starts as the default instance, so getLive() returns a non-null object even
             * before any set or merge.
             */
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live live = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.getDefaultInstance();

            public boolean hasLive() {
                return ((bitField & 0x00000004) == 0x00000004);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live getLive() {
                return live;
            }
            /**
             * A null value is refused before any state changes, so the field and its bit stay as
             * they were.
             */
            public Builder setLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                live = value;

                bitField |= 0x00000004;
                return this;
            }
            /**
             * Calls build() on the given builder right away, so later changes to that builder do
             * not reach this field. A null builder raises NullPointerException here and leaves the
             * bit unchanged.
             */
            public Builder setLive(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.Builder builderForValue) {
                live = builderForValue.build();

                bitField |= 0x00000004;
                return this;
            }
            public Builder mergeLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live value) {
                // A deep merge happens only when the field is marked present and is not the shared
                // default instance. Both conditions compare by reference, not by content.
                if (((bitField & 0x00000004) == 0x00000004) &&
                        live != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.getDefaultInstance()) {
                    live =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.live.newBuilder(live).mergeFrom(value).buildPartial();
                } else {
                    // The field was unset or still the default, so value is stored as is, by
                    // reference, rather than copied.
                    live = value;
                }

                // The bit is set in both branches, so a merge always leaves the field marked
                // present, even when value is the default instance.
                bitField |= 0x00000004;
                return this;
            }
            private int state;

            public int getState() {
                return state;
            }
            public Builder clearState() {
                bitField = (bitField & ~0x00000008);
                state = 0;

                return this;
            }

            private long time;

            public long getTime() {
                return time;
            }
            public Builder clearTime() {
                bitField = (bitField & ~0x00000010);
                time = 0L;

                return this;
            }

            private int listeners;

            public boolean hasListeners() {
                return ((bitField & 0x00000020) == 0x00000020);
            }
            public int getListeners() {
                return listeners;
            }
            public Builder setListeners(int value) {
                // The bit is set before the value. With a single thread the order has no visible
                // effect, because nothing reads in between.
                bitField |= 0x00000020;
                listeners = value;

                return this;
            }

            private int totalListeners;

            public int getTotalListeners() {
                return totalListeners;
            }
            public Builder clearTotalListeners() {
                bitField = (bitField & ~0x00000040);
                totalListeners = 0;

                return this;
            }

            private int delay;

            public boolean hasDelay() {
                return ((bitField & 0x00000080) == 0x00000080);
            }
            public int getDelay() {
                return delay;
            }
            public Builder setDelay(int value) {
                bitField |= 0x00000080;
                delay = value;

                return this;
            }

            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro litchiRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.getDefaultInstance();

            public boolean hasLitchiRankIntro() {
                return ((bitField & 0x00000100) == 0x00000100);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro getLitchiRankIntro() {
                return litchiRankIntro;
            }
            public Builder setLitchiRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                litchiRankIntro = value;

                bitField |= 0x00000100;
                return this;
            }
            public Builder setLitchiRankIntro(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.Builder builderForValue) {
                litchiRankIntro = builderForValue.build();

                bitField |= 0x00000100;
                return this;
            }
            public Builder mergeLitchiRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro value) {
                if (((bitField & 0x00000100) == 0x00000100) &&
                        litchiRankIntro != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.getDefaultInstance()) {
                    litchiRankIntro =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.propRankIntro.newBuilder(litchiRankIntro).mergeFrom(value).buildPartial();
                } else {
                    litchiRankIntro = value;
                }

                bitField |= 0x00000100;
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive myLive = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.getDefaultInstance();

            public boolean hasMyLive() {
                return ((bitField & 0x00000200) == 0x00000200);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive getMyLive() {
                return myLive;
            }
            public Builder setMyLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                myLive = value;

                bitField |= 0x00000200;
                return this;
            }
            public Builder setMyLive(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.Builder builderForValue) {
                myLive = builderForValue.build();

                bitField |= 0x00000200;
                return this;
            }
            public Builder mergeMyLive(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive value) {
                if (((bitField & 0x00000200) == 0x00000200) &&
                        myLive != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.getDefaultInstance()) {
                    myLive =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.myLive.newBuilder(myLive).mergeFrom(value).buildPartial();
                } else {
                    myLive = value;
                }

                bitField |= 0x00000200;
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser jockey = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.getDefaultInstance();

            public boolean hasJockey() {
                return ((bitField & 0x00000400) == 0x00000400);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser getJockey() {
                return jockey;
            }
            public Builder setJockey(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                jockey = value;

                bitField |= 0x00000400;
                return this;
            }
            public Builder setJockey(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.Builder builderForValue) {
                jockey = builderForValue.build();

                bitField |= 0x00000400;
                return this;
            }
            public Builder mergeJockey(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser value) {
                if (((bitField & 0x00000400) == 0x00000400) &&
                        jockey != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.getDefaultInstance()) {
                    jockey =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser.newBuilder(jockey).mergeFrom(value).buildPartial();
                } else {
                    jockey = value;
                }

                bitField |= 0x00000400;
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole userRole = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance();

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole getUserRole() {
                return userRole;
            }
            public Builder setUserRole(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userRole = value;

                bitField |= 0x00000800;
                return this;
            }
            public Builder setUserRole(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.Builder builderForValue) {
                userRole = builderForValue.build();

                bitField |= 0x00000800;
                return this;
            }
            public Builder mergeUserRole(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole value) {
                if (((bitField & 0x00000800) == 0x00000800) &&
                        userRole != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance()) {
                    userRole =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.newBuilder(userRole).mergeFrom(value).buildPartial();
                } else {
                    userRole = value;
                }

                bitField |= 0x00000800;
                return this;
            }
            /**
             * Resets to the default instance rather than null, so getUserRole() stays non-null
             * after a clear.
             */
            public Builder clearUserRole() {
                userRole = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userRole.getDefaultInstance();

                bitField = (bitField & ~0x00000800);
                return this;
            }
            private int callEnable;

            public boolean hasCallEnable() {
                return ((bitField & 0x00001000) == 0x00001000);
            }
            public int getCallEnable() {
                return callEnable;
            }
            public Builder setCallEnable(int value) {
                bitField |= 0x00001000;
                callEnable = value;

                return this;
            }

            private long previewTime;

            public boolean hasPreviewTime() {
                return ((bitField & 0x00002000) == 0x00002000);
            }
            public long getPreviewTime() {
                return previewTime;
            }
            public Builder setPreviewTime(long value) {
                bitField |= 0x00002000;
                previewTime = value;

                return this;
            }
            public Builder clearPreviewTime() {
                bitField = (bitField & ~0x00002000);
                previewTime = 0L;

                return this;
            }

            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus userStatus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance();

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus getUserStatus() {
                return userStatus;
            }
            public Builder setUserStatus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userStatus = value;

                bitField |= 0x00004000;
                return this;
            }
            public Builder setUserStatus(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.Builder builderForValue) {
                userStatus = builderForValue.build();

                bitField |= 0x00004000;
                return this;
            }
            public Builder mergeUserStatus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus value) {
                if (((bitField & 0x00004000) == 0x00004000) &&
                        userStatus != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance()) {
                    userStatus =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.newBuilder(userStatus).mergeFrom(value).buildPartial();
                } else {
                    userStatus = value;
                }

                bitField |= 0x00004000;
                return this;
            }
            public Builder clearUserStatus() {
                userStatus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userStatus.getDefaultInstance();

                bitField = (bitField & ~0x00004000);
                return this;
            }
            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels jockeyLevels = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();

            public boolean hasJockeyLevels() {
                return ((bitField & 0x00008000) == 0x00008000);
            }
            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels getJockeyLevels() {
                return jockeyLevels;
            }
            public Builder setJockeyLevels(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                jockeyLevels = value;

                bitField |= 0x00008000;
                return this;
            }
            public Builder setJockeyLevels(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.Builder builderForValue) {
                jockeyLevels = builderForValue.build();

                bitField |= 0x00008000;
                return this;
            }
            public Builder mergeJockeyLevels(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels value) {
                if (((bitField & 0x00008000) == 0x00008000) &&
                        jockeyLevels != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.getDefaultInstance()) {
                    jockeyLevels =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUserLevels.newBuilder(jockeyLevels).mergeFrom(value).buildPartial();
                } else {
                    jockeyLevels = value;
                }

                bitField |= 0x00008000;
                return this;
            }


            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();

            public boolean hasIntimacyRankIntro() {
                return ((bitField & 0x00010000) == 0x00010000);
            }

            public Builder setIntimacyRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                intimacyRankIntro = value;

                bitField |= 0x00010000;
                return this;
            }

            public Builder setIntimacyRankIntro(
                    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.Builder builderForValue) {
                intimacyRankIntro = builderForValue.build();

                bitField |= 0x00010000;
                return this;
            }

            public Builder mergeIntimacyRankIntro(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro value) {
                if (((bitField & 0x00010000) == 0x00010000) &&
                        intimacyRankIntro != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance()) {
                    intimacyRankIntro =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.intimacyRankIntro.newBuilder(intimacyRankIntro).mergeFrom(value).buildPartial();
                } else {
                    intimacyRankIntro = value;
                }

                bitField |= 0x00010000;
                return this;
            }


            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus userPlus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance();

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus getUserPlus() {
                return userPlus;
            }
            public Builder setUserPlus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                userPlus = value;

                bitField |= 0x00020000;
                return this;
            }
            public Builder mergeUserPlus(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus value) {
                if (((bitField & 0x00020000) == 0x00020000) &&
                        userPlus != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance()) {
                    userPlus =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.newBuilder(userPlus).mergeFrom(value).buildPartial();
                } else {
                    userPlus = value;
                }

                bitField |= 0x00020000;
                return this;
            }
            public Builder clearUserPlus() {
                userPlus = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.userPlus.getDefaultInstance();

                bitField = (bitField & ~0x00020000);
                return this;
            }


            private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

            public boolean hasPrompt() {
                return ((bitField & 0x00040000) == 0x00040000);
            }

            public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
                return prompt;
            }

            public Builder mergePrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
                if (((bitField & 0x00040000) == 0x00040000) &&
                        prompt != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt =
                            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.newBuilder(prompt).mergeFrom(value).buildPartial();
                } else {
                    prompt = value;
                }

                bitField |= 0x00040000;
                return this;
            }

            public Builder clearPrompt() {
                prompt = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

                bitField = (bitField & ~0x00040000);
                return this;
            }

            /**
             * Defaults to false. Without hasBanMode() a false value cannot be told apart from an
             * unsent one.
             */
            private boolean banMode;

            public boolean getBanMode() {
                return banMode;
            }

            public Builder setBanMode(boolean value) {
                bitField |= 0x00080000;
                banMode = value;

                return this;
            }
            public Builder clearBanMode() {
                bitField = (bitField & ~0x00080000);
                banMode = false;

                return this;
            }
            /**
             * This starts at the default instance, not null, so reading it before it is set
             * returns an empty message.
             */
            private LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro$ = LZModelsPtlbuf.intimacyRankIntro
                    .getDefaultInstance();

            @Override
            public boolean hasRcode() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public boolean hasState() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public boolean hasTime() {
                return (this.bitField & 16) == 16;
            }

            @Override
            public boolean hasTimestamp() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public boolean hasTotalListeners() {
                return (this.bitField & 64) == 64;
            }

            @Override
            public boolean hasUserPlus() {
                return (this.bitField & 131072) == 131072;
            }

            @Override
            public boolean hasUserRole() {
                return (this.bitField & 2048) == 2048;
            }

            @Override
            public boolean hasUserStatus() {
                return (this.bitField & 16384) == 16384;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        

            /**
             * Clears both the bit and the value, so a built message reports hasCallEnable() as
             * false and writes nothing for field 13.
             */
            public Builder clearCallEnable() {
                bitField &= ~0x1000;
                callEnable = 0;
                return this;
            }

            /**
             * Stores a message built from builderForValue at this moment. Later changes to that
             * builder do not reach this one.
             */
            public Builder setPrompt(LZModelsPtlbuf.Prompt.Builder builderForValue) {
                prompt = builderForValue.build();
                bitField |= 0x40000;
                return this;
            }

            public Builder clearDelay() {
                bitField &= ~0x80;
                delay = 0;
                return this;
            }

            /**
             * A null value throws NullPointerException before any builder state changes.
             */
            public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
                Objects.requireNonNull(value);
                prompt = value;
                bitField |= 0x40000;
                return this;
            }

            /**
             * Reset to the default instance rather than null, so getIntimacyRankIntro() keeps
             * returning a usable object after the clear.
             */
            public Builder clearIntimacyRankIntro() {
                intimacyRankIntro = LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();
                bitField &= ~0x10000;
                return this;
            }

            /**
             * Any value, 0 included, marks rcode as present. Use a clear method to make a field
             * absent again.
             */
            public Builder setRcode(int value) {
                bitField |= 0x1;
                rcode = value;
                return this;
            }

            public Builder clearJockey() {
                jockey = LZModelsPtlbuf.simpleUser.getDefaultInstance();
                bitField &= ~0x400;
                return this;
            }

            public Builder setState(int value) {
                bitField |= 0x8;
                state = value;
                return this;
            }

            public Builder clearJockeyLevels() {
                jockeyLevels = LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();
                bitField &= ~0x8000;
                return this;
            }

            public Builder setTime(long value) {
                bitField |= 0x10;
                time = value;
                return this;
            }

            public Builder clearListeners() {
                bitField &= ~0x20;
                listeners = 0;
                return this;
            }

            public Builder setTimestamp(long value) {
                bitField |= 0x2;
                timestamp = value;
                return this;
            }

            public Builder clearLitchiRankIntro() {
                litchiRankIntro = LZModelsPtlbuf.propRankIntro.getDefaultInstance();
                bitField &= ~0x100;
                return this;
            }

            public Builder setTotalListeners(int value) {
                bitField |= 0x40;
                totalListeners = value;
                return this;
            }

            /**
             * Both the value and the presence bit are reset, so a message built afterwards omits
             * field 3 entirely.
             */
            public Builder clearLive() {
                live = LZModelsPtlbuf.live.getDefaultInstance();
                bitField &= ~0x4;
                return this;
            }

            public Builder setUserPlus(LZModelsPtlbuf.userPlus.Builder builderForValue) {
                userPlus = builderForValue.build();
                bitField |= 0x20000;
                return this;
            }

            public Builder clearMyLive() {
                myLive = LZModelsPtlbuf.myLive.getDefaultInstance();
                bitField &= ~0x200;
                return this;
            }
        }
    }

    /**
     * Each getter is paired with a has-method, so a caller can tell an absent field from one that
     * carries a zero or empty value.
     */
    public interface ResponseLiveDataOrBuilder extends MessageLiteOrBuilder {
        int getCallEnable();

        boolean getBanMode();

        int getDelay();

        LZModelsPtlbuf.intimacyRankIntro getIntimacyRankIntro();

        LZModelsPtlbuf.simpleUser getJockey();

        LZModelsPtlbuf.simpleUserLevels getJockeyLevels();

        int getListeners();

        LZModelsPtlbuf.propRankIntro getLitchiRankIntro();

        LZModelsPtlbuf.live getLive();

        LZModelsPtlbuf.myLive getMyLive();

        long getPreviewTime();

        LZModelsPtlbuf.Prompt getPrompt();

        int getRcode();

        int getState();

        long getTime();

        long getTimestamp();

        int getTotalListeners();

        LZModelsPtlbuf.userPlus getUserPlus();

        LZModelsPtlbuf.userRole getUserRole();

        LZModelsPtlbuf.userStatus getUserStatus();

        boolean hasBanMode();

        boolean hasCallEnable();

        boolean hasDelay();

        boolean hasIntimacyRankIntro();

        boolean hasJockey();

        boolean hasJockeyLevels();

        boolean hasListeners();

        boolean hasLitchiRankIntro();

        boolean hasLive();

        boolean hasMyLive();

        boolean hasPreviewTime();

        boolean hasPrompt();

        boolean hasRcode();

        boolean hasState();

        boolean hasTime();

        boolean hasTimestamp();

        boolean hasTotalListeners();

        boolean hasUserPlus();

        boolean hasUserRole();

        boolean hasUserStatus();
    }

    /**
     * This is the request message, with seven optional fields: head, id, timestamp, flag, type,
     * rFlag and entryTime. Each has a has-method that tells an unset field apart from one
     * explicitly set to zero.
     */
    public static final class RequestLiveData extends GeneratedMessageLite implements RequestLiveDataOrBuilder {

        private static final RequestLiveData defaultInstance;
        /**
         * Each tag in the parsing switch is the field number shifted left by 3 and combined with
         * the wire type. For example, HEAD_FIELD_NUMBER 1 gives 10, and FLAG_FIELD_NUMBER 4 gives
         * 32.
         */
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int FLAG_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        public static final int RFLAG_FIELD_NUMBER = 6;
        public static final int ENTRYTIME_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;

        /**
         * Bit i marks field number i + 1 as present: head is 1, id is 2, timestamp is 4, flag is
         * 8, type is 16, rFlag is 32 and entryTime is 64.
         */
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private long id_;
        private long timestamp_;
        private int flag_;
        private int type_;
        private int rFlag_;
        private long entryTime_;
        private final ByteString unknownFields;

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        @Override
        public boolean hasHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        @Override
        public boolean hasId() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public boolean hasTimestamp() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public boolean hasFlag() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public int getFlag() {
            return flag_;
        }


        @Override
        public boolean hasType() {
            return (bitField0_ & 16) == 16;
        }

        @Override
        public int getType() {
            return type_;
        }

        @Override
        public boolean hasRFlag() {
            return (bitField0_ & 32) == 32;
        }

        @Override
        public int getRFlag() {
            return rFlag_;
        }

        @Override
        public boolean hasEntryTime() {
            return (bitField0_ & 64) == 64;
        }

        @Override
        public long getEntryTime() {
            return entryTime_;
        }

        /**
         * Unset fields hold zero, and head holds its default instance rather than null, so getHead
         * never returns null for an absent head.
         */
        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            id_ = 0;
            timestamp_ = 0;
            flag_ = 0;
            type_ = 0;
            rFlag_ = 0;
            entryTime_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 1 means initialized and 0 means not. No field is checked
            // here, so the first call records 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }

            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This fills memoizedSerializedSize, including the nested head size, before any bytes
            // are written.
            getSerializedSize();
            // The fields are written in field-number order. The has-bit tests must match
            // getSerializedSize exactly, or the computed size will disagree with the bytes
            // written.
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, head_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt64(2, id_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.writeInt64(3, timestamp_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.writeInt32(4, flag_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.writeInt32(5, type_);
            }
            if (((bitField0_ & 32) == 32)) {
                output.writeInt32(6, rFlag_);
            }
            if (((bitField0_ & 64) == 64)) {
                output.writeInt64(7, entryTime_);
            }
            // Unknown fields are appended last, so bytes this class did not understand are sent on
            // unchanged.
            output.writeRawBytes(unknownFields);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value stays valid because
            // the fields are only assigned in the constructors and buildPartial.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.computeMessageSize(1, head_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.computeInt64Size(2, id_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.computeInt64Size(3, timestamp_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.computeInt32Size(4, flag_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.computeInt32Size(5, type_);
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.computeInt32Size(6, rFlag_);
            }
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream.computeInt64Size(7, entryTime_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestLiveData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestLiveData parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestLiveData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestLiveData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestLiveData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestLiveData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static RequestLiveData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RequestLiveData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RequestLiveData parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestLiveData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder(RequestLiveData prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * This is the mutable builder. build and buildPartial produce a separate RequestLiveData,
         * and later edits to the builder do not affect it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<RequestLiveData, Builder>
                implements RequestLiveDataOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            private int bitField0_;
            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();

            @Override
            public boolean hasHead() {
                return ((bitField0_ & 1) == 1);
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }

            /**
             * The builder is built at call time, so later changes to builderForValue do not reach
             * this message.
             */
            public Builder setHeadBuilder(
                    LZModelsPtlbuf.head.Builder builderForValue) {
                head_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeHead(LZModelsPtlbuf.head value) {
                // This merges field by field only when a non-default head is already present.
                // Otherwise the incoming value simply replaces it.
                if (((bitField0_ & 1) == 1) &&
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
             * Null is rejected with NullPointerException. Unlike mergeHead, this replaces any
             * existing head outright.
             */
            public Builder setHeadNonNull(LZModelsPtlbuf.head value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                head_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * This resets head to the default instance and drops its bit, so hasHead becomes false
             * and head is left out of the output.
             */
            public Builder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private long id_;

            @Override
            public boolean hasId() {
                return ((bitField0_ & 2) == 2);
            }

            @Override
            public long getId() {
                return id_;
            }

            /**
             * Setting 0 still marks id as present, so it is serialized. Use clearId to leave it
             * out.
             */
            public Builder setId(long value) {
                bitField0_ |= 0x00000002;
                id_ = value;

                return this;
            }

            /**
             * After this, hasId is false, getId returns 0 and id is no longer written.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                id_ = 0L;

                return this;
            }

            private long timestamp_;

            @Override
            public boolean hasTimestamp() {
                return ((bitField0_ & 4) == 4);
            }

            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000004;
                timestamp_ = value;

                return this;
            }

            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timestamp_ = 0L;

                return this;
            }

            private int flag_;

            @Override
            public boolean hasFlag() {
                return ((bitField0_ & 8) == 8);
            }

            @Override
            public int getFlag() {
                return flag_;
            }

            public Builder setFlag(int value) {
                bitField0_ |= 0x00000008;
                flag_ = value;

                return this;
            }

            public Builder clearFlag() {
                bitField0_ = (bitField0_ & ~0x00000008);
                flag_ = 0;

                return this;
            }

            private int type_;

            @Override
            public boolean hasType() {
                return ((bitField0_ & 16) == 16);
            }

            @Override
            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 0x00000010;
                type_ = value;

                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                type_ = 0;

                return this;
            }

            private int rFlag_;

            @Override
            public boolean hasRFlag() {
                return ((bitField0_ & 32) == 32);
            }

            @Override
            public int getRFlag() {
                return rFlag_;
            }

            public Builder setRFlag(int value) {
                bitField0_ |= 0x00000020;
                rFlag_ = value;

                return this;
            }

            public Builder clearRFlag() {
                bitField0_ = (bitField0_ & ~0x00000020);
                rFlag_ = 0;

                return this;
            }

            private long entryTime_;

            @Override
            public boolean hasEntryTime() {
                return ((bitField0_ & 64) == 64);
            }

            @Override
            public long getEntryTime() {
                return entryTime_;
            }

            public Builder setEntryTime(long value) {
                bitField0_ |= 0x00000040;
                entryTime_ = value;

                return this;
            }

            public Builder clearEntryTime() {
                bitField0_ = (bitField0_ & ~0x00000040);
                entryTime_ = 0L;

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse error, the unfinished message is taken from the exception. The
                // finally block merges it before the exception propagates, so the builder keeps
                // every field read up to the failure.
                RequestLiveData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestLiveData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(RequestLiveData other) {
                // Merging the shared default instance is a no-op, because it has no fields set.
                // This identity check relies on getDefaultInstance always returning the same
                // object.
                if (other == RequestLiveData.getDefaultInstance()) return this;
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasRFlag()) {
                    setRFlag(other.getRFlag());
                }
                if (other.hasEntryTime()) {
                    setEntryTime(other.getEntryTime());
                }

                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * The result's isInitialized has no field checks, so this throw is not reached and
             * build returns the same result as buildPartial.
             */
            @Override
            public RequestLiveData build() {
                RequestLiveData result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestLiveData buildPartial() {
                RequestLiveData result = new RequestLiveData(this);
                // Values are copied whether or not their bit is set, and only bits 0 to 6 are
                // carried over. Unset fields still read as zero or default because the setters and
                // clear methods keep the values consistent with the bits.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.head_ = head_;

                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.id_ = id_;

                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp_ = timestamp_;

                if (((from_bitField0_ & 8) == 8)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.flag_ = flag_;

                if (((from_bitField0_ & 16) == 16)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.type_ = type_;

                if (((from_bitField0_ & 32) == 32)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.rFlag_ = rFlag_;

                if (((from_bitField0_ & 64) == 64)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.entryTime_ = entryTime_;

                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                // Each value is reset together with its bit so that has-methods and getters stay
                // in agreement.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                flag_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                rFlag_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                entryTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Builder clone() {
                // Going through buildPartial carries both the values and their presence bits into
                // the copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestLiveData getDefaultInstanceForType() {
                return RequestLiveData.getDefaultInstance();
            }
        }

        private RequestLiveData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first so fields missing from the input keep their zero or default
            // values.
            initFields();
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
            try {
                boolean notDone = false;
                while (!notDone) {
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 marks the end of the input and ends the loop.
                        case 0: {
                            notDone = true;
                            break;
                        }
                        // A tag this message does not know is copied into codedOutput so it
                        // survives in unknownFields. If parseUnknownField returns false, parsing
                        // stops there.
                        default: {
                            if (!parseUnknownField(input, codedOutput,
                                                   extensionRegistry, tag)) {
                                notDone = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 (head) with wire type 2, computed as (1 << 3) | 2. If
                        // head already appeared earlier in the stream, the new value is merged
                        // into the old one rather than replacing it, so repeated occurrences
                        // combine.
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = head_.toBuilder();
                            }
                            head_ = input.readMessage(LZModelsPtlbuf.head.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(head_);
                                head_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tags for the scalar fields follow (number << 3) | 0. For example, id is
                        // field 2, so its tag is 16; entryTime is field 7, so its tag is 56.
                        // Changing a *_FIELD_NUMBER constant without changing these cases breaks
                        // parsing.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            id_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            flag_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            type_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            rFlag_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            entryTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that Builder.mergeFrom
                // can still keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // unknownFields is final, so it is assigned in the inner finally. That way it is
                // set on every path, including a failed parse or a failed flush.
                try {
                    codedOutput.flush();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = output.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser. Each parse
         * constructs a new message from the stream.
         */
        public static Parser<RequestLiveData> PARSER =
                new AbstractParser<RequestLiveData>() {
                    @Override
                    public RequestLiveData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RequestLiveData(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestLiveData> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // The shared default instance skips the parsing path. initFields then gives it zero
            // values and a default head.
            defaultInstance = new RequestLiveData(true);
            defaultInstance.initFields();
        }

        public static RequestLiveData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestLiveData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The field values and presence bits are filled in by buildPartial after this constructor
         * runs.
         */
        private RequestLiveData(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only the static initializer uses this constructor, to build the default instance with no
         * unknown fields.
         */
        private RequestLiveData(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }
    }

    public interface RequestLiveDataOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.head getHead();

        boolean hasHead();

        boolean hasId();

        long getId();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasFlag();

        int getFlag();

        boolean hasType();

        int getType();

        boolean hasRFlag();

        int getRFlag();

        boolean hasEntryTime();

        long getEntryTime();
    }

}

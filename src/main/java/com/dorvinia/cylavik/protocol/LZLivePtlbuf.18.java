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
import java.util.Objects;

public final class LZLivePtlbuf {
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
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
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
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.HeadBuilder builderForValue) {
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
}

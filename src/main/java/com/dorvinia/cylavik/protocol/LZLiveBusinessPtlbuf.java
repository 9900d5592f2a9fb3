/*
 * Defines the wire messages for live-room business calls: request messages that carry a head plus
 * live, user, seat, operation or polling values, and response messages that carry an rcode, a
 * Prompt or an effects value. Each message is immutable and is read through its OrBuilder
 * interface; a Builder gathers values, and buildPartial copies them with their presence bits into
 * a new message. PARSER runs each message's reading constructor, which loops over tags until the
 * input ends, stores known fields, merges repeated nested messages and keeps unknown tags as raw
 * bytes. writeTo and getSerializedSize emit only fields whose bit in bitField0_ is set, then the
 * kept bytes.
 */
package com.dorvinia.cylavik.protocol;

/**
 * Live-room business requests and responses: managers, fun-mode seats and guests, gift polling.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class LZLiveBusinessPtlbuf {
  /**
   * Private constructor: the class only groups the message types.
   */
  private LZLiveBusinessPtlbuf() {}
  /**
   * No extensions exist here, so registration does nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by RequestLiveCommentBubbleEffects and its Builder: head is field 1 and
   * performanceId is field 2. Each has method reports whether the field was set, not whether its
   * value differs from the default.
   */
  public interface RequestLiveCommentBubbleEffectsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasPerformanceId();
    java.lang.String getPerformanceId();
    com.google.protobuf.ByteString
        getPerformanceIdBytes();
  }
  /**
   * Immutable request carrying a head message and a performanceId string. Instances come from the
   * Builder, from PARSER, or from the shared default instance, and each keeps the bytes of tags it
   * does not know so they are written back unchanged.
   */
  public static final class RequestLiveCommentBubbleEffects extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLiveCommentBubbleEffectsOrBuilder {
    // Use RequestLiveCommentBubbleEffects.newBuilder() to construct.
    private RequestLiveCommentBubbleEffects(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Used by buildPartial: the Builder then copies field values and presence bits straight into
      // the new object, and the unknown bytes the Builder gathered become this message's own.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the shared default instance without reading any input; its unknown bytes are empty,
     * and the static block then gives its fields their defaults.
     */
    private RequestLiveCommentBubbleEffects(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestLiveCommentBubbleEffects defaultInstance;
    public static RequestLiveCommentBubbleEffects getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLiveCommentBubbleEffects getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestLiveCommentBubbleEffects(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Fields start at their defaults, so a tag that never appears leaves head as the default
      // head and performanceId as the empty string, with its presence bit clear.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag gives 0 once the input is used up, which ends the loop; any other value is a
          // field number shifted left three bits with the wire type in the low bits.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java matches switch labels by value, not by their order, so this default takes only
            // tags other than 0, 10 and 18. Those are copied to the unknown-field stream, and a
            // false result (an end-group tag) stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed head. If a head
            // was already read, the new one is merged into it instead of replacing it, so two head
            // entries combine field by field.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder subBuilder = null;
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
            // Tag 18 is field 2, length-delimited (2 << 3 | 2). The raw bytes are stored as they
            // are and are turned into a String only when getPerformanceId is first called.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              performanceId_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message travels on the exception so Builder.mergeFrom can still merge
        // whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as the protocol exception the parser declares,
        // carrying the same partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Runs whether parsing ended normally or threw, so even a partial message keeps the
          // unknown bytes read so far.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload below goes through this parser, whose only
     * step is the reading constructor above.
     */
    public static com.google.protobuf.Parser<RequestLiveCommentBubbleEffects> PARSER =
        new com.google.protobuf.AbstractParser<RequestLiveCommentBubbleEffects>() {
      public RequestLiveCommentBubbleEffects parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLiveCommentBubbleEffects(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLiveCommentBubbleEffects> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for head and 0x2 for performanceId. On a message, only buildPartial and
     * the reading loop set them.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int PERFORMANCEID_FIELD_NUMBER = 2;
    public boolean hasPerformanceId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Holds either a String or a ByteString; the two getters below switch between the forms and
     * keep the last one they made.
     */
    private java.lang.Object performanceId_;
    /**
     * When the field holds bytes, decodes them as UTF-8; the String replaces the bytes only if
     * they are valid UTF-8, so invalid input keeps its raw bytes and is written back unchanged.
     * Example: bytes 0x61 0x62 give "ab", which is then cached as a String.
     */
    public java.lang.String getPerformanceId() {
      java.lang.Object ref = performanceId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          performanceId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value to UTF-8 once and keeps the ByteString, so writeTo and
     * getSerializedSize, which both call this, do not encode twice.
     */
    public com.google.protobuf.ByteString
        getPerformanceIdBytes() {
      java.lang.Object ref = performanceId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        performanceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults: the shared default head and the empty string; these are what the getters return
     * while the presence bits are clear.
     */
    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      performanceId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field here is required, so the first call stores 1 and every call returns true; build()
     * therefore never rejects this message.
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
      // Calls getSerializedSize first so the size is cached before any bytes go out; fields are
      // then written in field-number order, only those whose presence bit is set, followed by the
      // unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPerformanceIdBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Computed once and cached, which holds because the message cannot change once built. Example:
     * a set but empty performanceId adds 2 bytes, one tag byte and one zero length byte.
     */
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
          .computeBytesSize(2, getPerformanceIdBytes());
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
    /**
     * Each parseFrom overload reads its whole input through PARSER; the forms that take an
     * ExtensionRegistryLite pass it on to nested messages.
     */
    public static RequestLiveCommentBubbleEffects parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveCommentBubbleEffects parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveCommentBubbleEffects parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveCommentBubbleEffects parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveCommentBubbleEffects parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveCommentBubbleEffects parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveCommentBubbleEffects parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveCommentBubbleEffects parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes as one message, so several
     * messages can follow each other on one stream.
     */
    public static RequestLiveCommentBubbleEffects parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveCommentBubbleEffects parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) and toBuilder start a fresh Builder and merge the given message into
     * it, so only fields set on that message become set on the Builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLiveCommentBubbleEffects prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLiveCommentBubbleEffects, Builder>
        implements
        RequestLiveCommentBubbleEffectsOrBuilder {
      // Construct using RequestLiveCommentBubbleEffects.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears both presence bits; super.clear() handles the
       * base builder's own state.
       */
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        performanceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new Builder, so the clone
       * shares the immutable head object but none of this Builder's state.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLiveCommentBubbleEffects getDefaultInstanceForType() {
        return RequestLiveCommentBubbleEffects.getDefaultInstance();
      }

      /**
       * build() adds only the isInitialized check to buildPartial; with no required fields it
       * never throws here.
       */
      public RequestLiveCommentBubbleEffects build() {
        RequestLiveCommentBubbleEffects result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the values unconditionally but the presence bits only where set, so an unset field
       * arrives as its default with its bit clear.
       */
      public RequestLiveCommentBubbleEffects buildPartial() {
        RequestLiveCommentBubbleEffects result = new RequestLiveCommentBubbleEffects(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.performanceId_ = performanceId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Returns at once when given the shared default instance itself, compared by identity.
       * Otherwise each set field of other overwrites or merges into this Builder, and other's
       * unknown bytes are appended after this Builder's.
       */
      public Builder mergeFrom(RequestLiveCommentBubbleEffects other) {
        if (other == RequestLiveCommentBubbleEffects.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        // performanceId_ is copied in whichever form other holds, String or bytes, without
        // converting it.
        if (other.hasPerformanceId()) {
          bitField0_ |= 0x00000002;
          performanceId_ = other.performanceId_;
          
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it in. On a parse error, the partial message from the
       * exception is still merged in the finally block before the error propagates, so the Builder
       * keeps what was read.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLiveCommentBubbleEffects parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveCommentBubbleEffects) e.getUnfinishedMessage();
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
      /**
       * Rejects null with NullPointerException; otherwise stores head and marks it present.
       */
      public Builder setHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Finishes the nested builder with build(), which throws if that head reports itself
       * uninitialized, then stores the result and sets bit 0x1.
       */
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * When a non-default head is already set, merges value into a copy of it field by field;
       * otherwise value simply replaces it. Either way head becomes present.
       */
      public Builder mergeHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            head_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Puts back the default head and clears bit 0x1.
       */
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Starts as the empty String; setPerformanceIdBytes stores a ByteString instead, and the
       * Builder's getters convert lazily just as the message's do.
       */
      private java.lang.Object performanceId_ = "";
      public boolean hasPerformanceId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getPerformanceId() {
        java.lang.Object ref = performanceId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            performanceId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getPerformanceIdBytes() {
        java.lang.Object ref = performanceId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          performanceId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; the String is stored unencoded and is only turned into bytes when the
       * built message is written or sized.
       */
      public Builder setPerformanceId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        performanceId_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x2 and takes the default instance's value, which initFields set to the empty
       * string.
       */
      public Builder clearPerformanceId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        performanceId_ = getDefaultInstance().getPerformanceId();
        
        return this;
      }
      /**
       * Stores the bytes as given, with no UTF-8 check; null is refused.
       */
      public Builder setPerformanceIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        performanceId_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLiveCommentBubbleEffects)
    }

    static {
      // The default instance is made once when the class loads: built with the no-input
      // constructor, then given defaults by initFields, with no presence bits set.
      defaultInstance = new RequestLiveCommentBubbleEffects(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLiveCommentBubbleEffects)
  }

  /**
   * Read view over head (field 1), liveId (2), type (3) and userId (4); the message and its
   * Builder both answer these has and get calls.
   */
  public interface RequestLiveFunHandleRoomHostOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasLiveId();
    long getLiveId();

    boolean hasType();
    int getType();

    boolean hasUserId();
    long getUserId();
  }
  /**
   * Immutable request with a nested head and three numbers. A field's presence comes only from its
   * bit in bitField0_, so a value of 0 that was explicitly set is still sent.
   */
  public static final class RequestLiveFunHandleRoomHost extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLiveFunHandleRoomHostOrBuilder {
    // Use RequestLiveFunHandleRoomHost.newBuilder() to construct.
    private RequestLiveFunHandleRoomHost(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLiveFunHandleRoomHost(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestLiveFunHandleRoomHost defaultInstance;
    public static RequestLiveFunHandleRoomHost getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLiveFunHandleRoomHost getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestLiveFunHandleRoomHost(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in first, so fields absent from the input read as the default head, 0L, 0 and
      // 0L.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags other than 0, 10, 16, 24 and 32 fall here, wherever this label sits in the
            // switch; their bytes are kept for writing back, and a false return ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 with wire type 2 gives tag 10. A second head entry is merged into the first,
            // following the protobuf rule for repeated nested messages.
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
            // Tag 16 = field 2 as a varint (2 << 3 | 0). A repeated liveId simply overwrites the
            // earlier value, so the last one wins.
            case 16: {
              bitField0_ |= 0x00000002;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 24 = field 3 as a varint, read as a signed 32-bit value into type_.
            case 24: {
              bitField0_ |= 0x00000004;
              type_ = input.readInt32();
              break;
            }
            // Tag 32 = field 4 as a varint, read as a 64-bit userId.
            case 32: {
              bitField0_ |= 0x00000008;
              userId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches whatever was parsed so far to the exception before it leaves.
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
          // Sealed here on every path, so a message that failed part way still has the unknown
          // bytes read before the failure.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<RequestLiveFunHandleRoomHost> PARSER =
        new com.google.protobuf.AbstractParser<RequestLiveFunHandleRoomHost>() {
      public RequestLiveFunHandleRoomHost parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLiveFunHandleRoomHost(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLiveFunHandleRoomHost> getParserForType() {
      return PARSER;
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark head, liveId, type and userId as present, in field-number
     * order.
     */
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

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getType() {
      return type_;
    }

    public static final int USERID_FIELD_NUMBER = 4;
    private long userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getUserId() {
      return userId_;
    }

    /**
     * Defaults returned by the getters for fields that were never set or read.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      liveId_ = 0L;
      type_ = 0;
      userId_ = 0L;
    }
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
      // Fields go out in number order 1 to 4, each only if its bit is set, then the unknown bytes
      // kept from parsing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, userId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Sums tag-plus-value sizes for the set fields. Example: liveId 300 costs 3 bytes (tag 16 in
      // one byte, 300 as a two-byte varint); type -1 costs 11, because a negative int32 is
      // sign-extended to a ten-byte varint.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, userId_);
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

    public static RequestLiveFunHandleRoomHost parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunHandleRoomHost parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunHandleRoomHost parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunHandleRoomHost parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunHandleRoomHost parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunHandleRoomHost parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveFunHandleRoomHost parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunHandleRoomHost parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveFunHandleRoomHost parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Expects a varint length before the message body, the framing used when messages are
      // written back to back.
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveFunHandleRoomHost parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLiveFunHandleRoomHost prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLiveFunHandleRoomHost, Builder>
        implements
        RequestLiveFunHandleRoomHostOrBuilder {
      // Construct using RequestLiveFunHandleRoomHost.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears each field and its bit in turn; a message built afterwards has no field present.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLiveFunHandleRoomHost getDefaultInstanceForType() {
        return RequestLiveFunHandleRoomHost.getDefaultInstance();
      }

      public RequestLiveFunHandleRoomHost build() {
        RequestLiveFunHandleRoomHost result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all four values, carrying each presence bit only if it was set on the Builder.
       */
      public RequestLiveFunHandleRoomHost buildPartial() {
        RequestLiveFunHandleRoomHost result = new RequestLiveFunHandleRoomHost(this);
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
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.userId_ = userId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges field by field: head through mergeHead, the three numbers by overwriting, and only
       * for fields that other has set. Example: an other with only liveId 7 set leaves this
       * Builder's type and userId untouched.
       */
      public Builder mergeFrom(RequestLiveFunHandleRoomHost other) {
        if (other == RequestLiveFunHandleRoomHost.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partly parsed message before rethrowing a parse error, so the Builder keeps
       * every field read before the failure.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLiveFunHandleRoomHost parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveFunHandleRoomHost) e.getUnfinishedMessage();
          throw e;
        } finally {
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
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Calls build() on the nested builder, which throws if that head is not initialized, then
       * marks head present.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into an existing non-default head, otherwise takes value as it is; head is present
       * afterwards in both cases.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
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
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLiveId() {
        return liveId_;
      }
      /**
       * Any long is accepted, 0 included; setting 0 still sets bit 0x2, so the field is written.
       */
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        type_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Returns type to 0 with bit 0x4 cleared, so writeTo leaves the field out.
       */
      public Builder clearType() {
        type_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private long userId_ = 0L;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getUserId() {
        return userId_;
      }
      public Builder setUserId(long value) {
        userId_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearUserId() {
        userId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLiveFunHandleRoomHost)
    }

    static {
      // The default instance, made once when the class loads, with every presence bit clear.
      defaultInstance = new RequestLiveFunHandleRoomHost(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLiveFunHandleRoomHost)
  }

  /**
   * Shared read view of head (1), liveId (2), operation (3) and targetSeatId (4), implemented by
   * both the message and its Builder.
   */
  public interface RequestLiveFunModeGuestOperationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasLiveId();
    long getLiveId();

    boolean hasOperation();
    int getOperation();

    boolean hasTargetSeatId();
    int getTargetSeatId();
  }
  /**
   * Immutable request whose two int32 values, operation and targetSeatId, travel as varints next
   * to a head and a 64-bit liveId; each field carries its own presence bit.
   */
  public static final class RequestLiveFunModeGuestOperation extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLiveFunModeGuestOperationOrBuilder {
    // Use RequestLiveFunModeGuestOperation.newBuilder() to construct.
    private RequestLiveFunModeGuestOperation(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLiveFunModeGuestOperation(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestLiveFunModeGuestOperation defaultInstance;
    public static RequestLiveFunModeGuestOperation getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLiveFunModeGuestOperation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestLiveFunModeGuestOperation(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // With the defaults set first, a message read from empty input has every getter return its
      // default and every has method return false.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Catches tags other than the five handled cases; unknown fields are copied verbatim,
            // and parsing stops when parseUnknownField returns false.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 (field 1, length-delimited): if a head came earlier, the new bytes are merged
            // onto it through a sub-builder; otherwise the parsed head is stored directly.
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
            // Tag 16 (field 2, varint) reads a 64-bit liveId; a repeat overwrites the earlier one.
            case 16: {
              bitField0_ |= 0x00000002;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 24 (field 3, varint): operation as an int32.
            case 24: {
              bitField0_ |= 0x00000004;
              operation_ = input.readInt32();
              break;
            }
            // Tag 32 (field 4, varint): targetSeatId as an int32. Example: a value of 3 arrives as
            // the two bytes 32 and 3.
            case 32: {
              bitField0_ |= 0x00000008;
              targetSeatId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Parse errors carry the unfinished message out with them.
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
          // Unknown bytes are sealed here whether or not parsing succeeded.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<RequestLiveFunModeGuestOperation> PARSER =
        new com.google.protobuf.AbstractParser<RequestLiveFunModeGuestOperation>() {
      public RequestLiveFunModeGuestOperation parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLiveFunModeGuestOperation(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLiveFunModeGuestOperation> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x8 belongs to targetSeatId; bits 0x1 to 0x4 belong to head, liveId and operation.
     */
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

    public static final int OPERATION_FIELD_NUMBER = 3;
    private int operation_;
    public boolean hasOperation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getOperation() {
      return operation_;
    }

    public static final int TARGETSEATID_FIELD_NUMBER = 4;
    private int targetSeatId_;
    public boolean hasTargetSeatId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTargetSeatId() {
      return targetSeatId_;
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      liveId_ = 0L;
      operation_ = 0;
      targetSeatId_ = 0;
    }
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
      // Fills the size cache first, then writes fields 1 to 4 where set, with the unknown bytes
      // last.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, operation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, targetSeatId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: only liveId 300 and targetSeatId 3 set gives 3 + 2 = 5 bytes, plus any unknown
     * bytes.
     */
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
          .computeInt64Size(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, operation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, targetSeatId_);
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

    public static RequestLiveFunModeGuestOperation parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunModeGuestOperation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunModeGuestOperation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunModeGuestOperation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunModeGuestOperation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunModeGuestOperation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveFunModeGuestOperation parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunModeGuestOperation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message from the stream rather than the stream's whole remainder.
     */
    public static RequestLiveFunModeGuestOperation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveFunModeGuestOperation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLiveFunModeGuestOperation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLiveFunModeGuestOperation, Builder>
        implements
        RequestLiveFunModeGuestOperationOrBuilder {
      // Construct using RequestLiveFunModeGuestOperation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Every field returns to its default and every bit is cleared.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        operation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        targetSeatId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLiveFunModeGuestOperation getDefaultInstanceForType() {
        return RequestLiveFunModeGuestOperation.getDefaultInstance();
      }

      public RequestLiveFunModeGuestOperation build() {
        RequestLiveFunModeGuestOperation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Presence bits are rebuilt from scratch in to_bitField0_, copying only those set on this
       * Builder.
       */
      public RequestLiveFunModeGuestOperation buildPartial() {
        RequestLiveFunModeGuestOperation result = new RequestLiveFunModeGuestOperation(this);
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
        result.operation_ = operation_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.targetSeatId_ = targetSeatId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Only fields set on other are taken; head is merged and the three numbers overwrite.
       * Other's unknown bytes are joined after this Builder's.
       */
      public Builder mergeFrom(RequestLiveFunModeGuestOperation other) {
        if (other == RequestLiveFunModeGuestOperation.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        if (other.hasOperation()) {
          setOperation(other.getOperation());
        }
        if (other.hasTargetSeatId()) {
          setTargetSeatId(other.getTargetSeatId());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Even when the input is cut short, fields read before the break are merged in before the
       * exception escapes.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLiveFunModeGuestOperation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveFunModeGuestOperation) e.getUnfinishedMessage();
          throw e;
        } finally {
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
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The nested Builder is finished with build(), which can throw if that head is incomplete.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * A non-default head already here is combined with value; otherwise value replaces it.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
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
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLiveId() {
        return liveId_;
      }
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private int operation_ = 0;
      public boolean hasOperation() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getOperation() {
        return operation_;
      }
      public Builder setOperation(int value) {
        operation_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearOperation() {
        operation_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private int targetSeatId_ = 0;
      public boolean hasTargetSeatId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTargetSeatId() {
        return targetSeatId_;
      }
      /**
       * Stores the seat id and sets bit 0x8; a negative value is accepted but takes ten bytes as a
       * varint.
       */
      public Builder setTargetSeatId(int value) {
        targetSeatId_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearTargetSeatId() {
        targetSeatId_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLiveFunModeGuestOperation)
    }

    static {
      // Built once when the class loads and returned by getDefaultInstance to every caller.
      defaultInstance = new RequestLiveFunModeGuestOperation(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLiveFunModeGuestOperation)
  }

  /**
   * Read view over head (field 1), liveId (2), operation (3) and seat (4).
   */
  public interface RequestLiveFunModeLockSeatOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasLiveId();
    long getLiveId();

    boolean hasOperation();
    int getOperation();

    boolean hasSeat();
    int getSeat();
  }
  /**
   * Immutable request with a head, a 64-bit liveId and two int32 values, operation and seat, each
   * tracked by its own presence bit.
   */
  public static final class RequestLiveFunModeLockSeat extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLiveFunModeLockSeatOrBuilder {
    // Use RequestLiveFunModeLockSeat.newBuilder() to construct.
    private RequestLiveFunModeLockSeat(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLiveFunModeLockSeat(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestLiveFunModeLockSeat defaultInstance;
    public static RequestLiveFunModeLockSeat getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLiveFunModeLockSeat getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestLiveFunModeLockSeat(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults before reading: the default head, 0L, 0 and 0.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags besides 0, 10, 16, 24 and 32 come here even though this label is written before
            // those cases; they are kept for writing back.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10: head, merged into the earlier head if the field occurs twice in the input.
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
            // Tag 16: liveId, where the last value read wins.
            case 16: {
              bitField0_ |= 0x00000002;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 24: operation, a signed 32-bit varint.
            case 24: {
              bitField0_ |= 0x00000004;
              operation_ = input.readInt32();
              break;
            }
            // Tag 32: seat, read as a signed 32-bit varint.
            case 32: {
              bitField0_ |= 0x00000008;
              seat_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read message travels with the exception.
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
          // Taken in every outcome, so bytes of unknown tags read before a failure are not lost.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<RequestLiveFunModeLockSeat> PARSER =
        new com.google.protobuf.AbstractParser<RequestLiveFunModeLockSeat>() {
      public RequestLiveFunModeLockSeat parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLiveFunModeLockSeat(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLiveFunModeLockSeat> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 head, 0x2 liveId, 0x4 operation, 0x8 seat.
     */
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

    public static final int OPERATION_FIELD_NUMBER = 3;
    private int operation_;
    public boolean hasOperation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getOperation() {
      return operation_;
    }

    public static final int SEAT_FIELD_NUMBER = 4;
    private int seat_;
    public boolean hasSeat() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSeat() {
      return seat_;
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      liveId_ = 0L;
      operation_ = 0;
      seat_ = 0;
    }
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
      // Size first, then fields 1 to 4 in order when set, then the unknown bytes; a set value of 0
      // is still written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, operation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, seat_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: a 20-byte head costs 22 bytes (tag, one length byte, body), and seat 5 adds 2
      // more.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, operation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, seat_);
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

    public static RequestLiveFunModeLockSeat parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunModeLockSeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunModeLockSeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunModeLockSeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunModeLockSeat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunModeLockSeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveFunModeLockSeat parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunModeLockSeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed form: a varint size, then the message body.
     */
    public static RequestLiveFunModeLockSeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveFunModeLockSeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLiveFunModeLockSeat prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLiveFunModeLockSeat, Builder>
        implements
        RequestLiveFunModeLockSeatOrBuilder {
      // Construct using RequestLiveFunModeLockSeat.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears all four fields and bits, returning the Builder to its starting state.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        operation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        seat_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLiveFunModeLockSeat getDefaultInstanceForType() {
        return RequestLiveFunModeLockSeat.getDefaultInstance();
      }

      public RequestLiveFunModeLockSeat build() {
        RequestLiveFunModeLockSeat result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands over the values with their presence bits; fields never set reach the message as
       * defaults with bits clear.
       */
      public RequestLiveFunModeLockSeat buildPartial() {
        RequestLiveFunModeLockSeat result = new RequestLiveFunModeLockSeat(this);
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
        result.operation_ = operation_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.seat_ = seat_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Skips the default instance; otherwise merges head and overwrites liveId, operation and
       * seat only where other has them set.
       */
      public Builder mergeFrom(RequestLiveFunModeLockSeat other) {
        if (other == RequestLiveFunModeLockSeat.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        if (other.hasOperation()) {
          setOperation(other.getOperation());
        }
        if (other.hasSeat()) {
          setSeat(other.getSeat());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses, then merges in the finally block, so a failed read still leaves the parsed fields
       * in this Builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLiveFunModeLockSeat parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveFunModeLockSeat) e.getUnfinishedMessage();
          throw e;
        } finally {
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
      /**
       * Null is refused; otherwise head is stored and marked present.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when a non-default head is already present, and replaces it otherwise.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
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
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLiveId() {
        return liveId_;
      }
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private int operation_ = 0;
      public boolean hasOperation() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getOperation() {
        return operation_;
      }
      public Builder setOperation(int value) {
        operation_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearOperation() {
        operation_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private int seat_ = 0;
      public boolean hasSeat() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSeat() {
        return seat_;
      }
      /**
       * Stores the seat and sets bit 0x8, even for 0.
       */
      public Builder setSeat(int value) {
        seat_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearSeat() {
        seat_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLiveFunModeLockSeat)
    }

    static {
      // One default instance for the class, with all fields at their defaults.
      defaultInstance = new RequestLiveFunModeLockSeat(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLiveFunModeLockSeat)
  }

  /**
   * Read view over head (1), liveId (2), operation (3) and targetUserId (4); both ids are 64-bit.
   */
  public interface RequestLiveFunModeManageGuestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasLiveId();
    long getLiveId();

    boolean hasOperation();
    int getOperation();

    boolean hasTargetUserId();
    long getTargetUserId();
  }
  /**
   * Immutable request carrying a head, a liveId, an int32 operation and a 64-bit targetUserId.
   */
  public static final class RequestLiveFunModeManageGuest extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLiveFunModeManageGuestOrBuilder {
    // Use RequestLiveFunModeManageGuest.newBuilder() to construct.
    private RequestLiveFunModeManageGuest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLiveFunModeManageGuest(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestLiveFunModeManageGuest defaultInstance;
    public static RequestLiveFunModeManageGuest getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLiveFunModeManageGuest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestLiveFunModeManageGuest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults are in place before the first tag, so a field the input lacks keeps its default
      // with its bit clear.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Fallback for unrecognised tags; their bytes are copied so writeTo can emit them
            // again, and a false result stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10: head. A second head in the same input merges into the first rather than
            // replacing it.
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
            // Tag 16: liveId, overwritten by any later occurrence.
            case 16: {
              bitField0_ |= 0x00000002;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 24: operation as an int32.
            case 24: {
              bitField0_ |= 0x00000004;
              operation_ = input.readInt32();
              break;
            }
            // Tag 32: field 4 as a varint, read here as a 64-bit targetUserId.
            case 32: {
              bitField0_ |= 0x00000008;
              targetUserId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the partly read message.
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
          // Set in the finally block, so the unknown bytes survive a failed parse too.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<RequestLiveFunModeManageGuest> PARSER =
        new com.google.protobuf.AbstractParser<RequestLiveFunModeManageGuest>() {
      public RequestLiveFunModeManageGuest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLiveFunModeManageGuest(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLiveFunModeManageGuest> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits 0x1 to 0x8 follow field numbers 1 to 4.
     */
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

    public static final int OPERATION_FIELD_NUMBER = 3;
    private int operation_;
    public boolean hasOperation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getOperation() {
      return operation_;
    }

    public static final int TARGETUSERID_FIELD_NUMBER = 4;
    private long targetUserId_;
    public boolean hasTargetUserId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getTargetUserId() {
      return targetUserId_;
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      liveId_ = 0L;
      operation_ = 0;
      targetUserId_ = 0L;
    }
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
      // Sizes are cached first; fields 1 to 4 are then written where set, with the unknown bytes
      // last.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, operation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, targetUserId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: targetUserId 2^40 needs a six-byte varint (41 bits in 7-bit groups), so the field
      // costs 7 bytes with its tag.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, operation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, targetUserId_);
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

    public static RequestLiveFunModeManageGuest parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunModeManageGuest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunModeManageGuest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveFunModeManageGuest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveFunModeManageGuest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunModeManageGuest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveFunModeManageGuest parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveFunModeManageGuest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length, then exactly that many bytes as one message.
     */
    public static RequestLiveFunModeManageGuest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveFunModeManageGuest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLiveFunModeManageGuest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLiveFunModeManageGuest, Builder>
        implements
        RequestLiveFunModeManageGuestOrBuilder {
      // Construct using RequestLiveFunModeManageGuest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears all four fields and their bits.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        operation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        targetUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLiveFunModeManageGuest getDefaultInstanceForType() {
        return RequestLiveFunModeManageGuest.getDefaultInstance();
      }

      public RequestLiveFunModeManageGuest build() {
        RequestLiveFunModeManageGuest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied as they are; the presence bits go across only where set here.
       */
      public RequestLiveFunModeManageGuest buildPartial() {
        RequestLiveFunModeManageGuest result = new RequestLiveFunModeManageGuest(this);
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
        result.operation_ = operation_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.targetUserId_ = targetUserId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Takes only other's set fields: head merged, the numbers overwritten. Example: other with
       * operation 2 set and nothing else changes only operation and its bit.
       */
      public Builder mergeFrom(RequestLiveFunModeManageGuest other) {
        if (other == RequestLiveFunModeManageGuest.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        if (other.hasOperation()) {
          setOperation(other.getOperation());
        }
        if (other.hasTargetUserId()) {
          setTargetUserId(other.getTargetUserId());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On failure the partial message is merged in before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLiveFunModeManageGuest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveFunModeManageGuest) e.getUnfinishedMessage();
          throw e;
        } finally {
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
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Uses the nested builder's build(), so an incomplete head throws here rather than later.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Existing non-default head plus value are merged; otherwise value is taken whole.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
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
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLiveId() {
        return liveId_;
      }
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private int operation_ = 0;
      public boolean hasOperation() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getOperation() {
        return operation_;
      }
      public Builder setOperation(int value) {
        operation_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearOperation() {
        operation_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private long targetUserId_ = 0L;
      public boolean hasTargetUserId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getTargetUserId() {
        return targetUserId_;
      }
      /**
       * Stores the id and sets bit 0x8; 0 counts as set.
       */
      public Builder setTargetUserId(long value) {
        targetUserId_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearTargetUserId() {
        targetUserId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLiveFunModeManageGuest)
    }

    static {
      // Made once at class load and shared by every caller of getDefaultInstance.
      defaultInstance = new RequestLiveFunModeManageGuest(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLiveFunModeManageGuest)
  }

  /**
   * Read view over head (1), liveId (2), performanceId (3, a string with a bytes form) and
   * timestamp (4).
   */
  public interface RequestLiveGiftPollingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasLiveId();
    long getLiveId();

    boolean hasPerformanceId();
    java.lang.String getPerformanceId();
    com.google.protobuf.ByteString
        getPerformanceIdBytes();

    boolean hasTimestamp();
    long getTimestamp();
  }
  /**
   * Immutable request with a head, a liveId, a performanceId string and a 64-bit timestamp; the
   * string may be held either as a String or as UTF-8 bytes.
   */
  public static final class RequestLiveGiftPolling extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLiveGiftPollingOrBuilder {
    // Use RequestLiveGiftPolling.newBuilder() to construct.
    private RequestLiveGiftPolling(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLiveGiftPolling(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestLiveGiftPolling defaultInstance;
    public static RequestLiveGiftPolling getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLiveGiftPolling getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestLiveGiftPolling(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // With defaults first, a missing performanceId reads as the empty string and a missing
      // timestamp as 0.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not handled by the four cases are kept verbatim; parseUnknownField returning
            // false ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10: head; merged with an earlier head if the field repeats.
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
            // Tag 16: liveId; a later value replaces an earlier one.
            case 16: {
              bitField0_ |= 0x00000002;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 26 = field 3, length-delimited (3 << 3 | 2); the bytes are stored raw and
            // decoded on the first getPerformanceId call.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              performanceId_ = bs;
              break;
            }
            // Tag 32 = field 4 as a varint: a 64-bit timestamp, whose unit is not fixed here.
            case 32: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception takes the partially filled message with it.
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
          // Unknown bytes are kept even when parsing fails part way.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<RequestLiveGiftPolling> PARSER =
        new com.google.protobuf.AbstractParser<RequestLiveGiftPolling>() {
      public RequestLiveGiftPolling parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLiveGiftPolling(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLiveGiftPolling> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 head, 0x2 liveId, 0x4 performanceId, 0x8 timestamp.
     */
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
    /**
     * Either a String or a ByteString, whichever form was last produced or stored.
     */
    private java.lang.Object performanceId_;
    public boolean hasPerformanceId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes bytes as UTF-8 and caches the String only for valid UTF-8, so bytes that do not
     * decode cleanly stay raw and are re-sent exactly as received.
     */
    public java.lang.String getPerformanceId() {
      java.lang.Object ref = performanceId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          performanceId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String once and caches the ByteString, which writeTo and getSerializedSize then
     * reuse.
     */
    public com.google.protobuf.ByteString
        getPerformanceIdBytes() {
      java.lang.Object ref = performanceId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        performanceId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    /**
     * Defaults, including the empty string for performanceId.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      liveId_ = 0L;
      performanceId_ = "";
      timestamp_ = 0L;
    }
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
      // Writes performanceId through its bytes form, fields in order 1 to 4 where set, unknown
      // bytes last.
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
        output.writeInt64(4, timestamp_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: performanceId "abc" adds 5 bytes (tag 26, length 3, three bytes); timestamp 1
      // adds 2.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, liveId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPerformanceIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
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

    public static RequestLiveGiftPolling parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveGiftPolling parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveGiftPolling parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveGiftPolling parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveGiftPolling parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveGiftPolling parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveGiftPolling parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveGiftPolling parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint size and then one message of that size.
     */
    public static RequestLiveGiftPolling parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveGiftPolling parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLiveGiftPolling prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLiveGiftPolling, Builder>
        implements
        RequestLiveGiftPollingOrBuilder {
      // Construct using RequestLiveGiftPolling.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field, the string to "", and clears all four bits.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        performanceId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLiveGiftPolling getDefaultInstanceForType() {
        return RequestLiveGiftPolling.getDefaultInstance();
      }

      public RequestLiveGiftPolling build() {
        RequestLiveGiftPolling result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * performanceId_ goes across in whatever form the Builder holds, String or bytes.
       */
      public RequestLiveGiftPolling buildPartial() {
        RequestLiveGiftPolling result = new RequestLiveGiftPolling(this);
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
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only the fields other has set; performanceId is taken in other's stored form with
       * no conversion.
       */
      public Builder mergeFrom(RequestLiveGiftPolling other) {
        if (other == RequestLiveGiftPolling.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        if (other.hasPerformanceId()) {
          bitField0_ |= 0x00000004;
          performanceId_ = other.performanceId_;
          
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * A failed parse still merges what was read before the error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLiveGiftPolling parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveGiftPolling) e.getUnfinishedMessage();
          throw e;
        } finally {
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
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeHead(LZModelsPtlbuf.head value) {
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
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLiveId() {
        return liveId_;
      }
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Builder field starting as the empty String.
       */
      private java.lang.Object performanceId_ = "";
      public boolean hasPerformanceId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes a bytes value and caches the String when the bytes are valid UTF-8, as the
       * message's getter does.
       */
      public java.lang.String getPerformanceId() {
        java.lang.Object ref = performanceId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            performanceId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * Encodes a String value once and keeps the bytes in its place.
       */
      public com.google.protobuf.ByteString
          getPerformanceIdBytes() {
        java.lang.Object ref = performanceId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          performanceId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; the String is stored unencoded and bit 0x4 set.
       */
      public Builder setPerformanceId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        performanceId_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Clears bit 0x4 and restores the default instance's value, the empty string.
       */
      public Builder clearPerformanceId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        performanceId_ = getDefaultInstance().getPerformanceId();
        return this;
      }
      /**
       * Stores the bytes as given, with no UTF-8 check; null is refused.
       */
      public Builder setPerformanceIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        performanceId_ = value;
        
        return this;
      }

      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Any long is taken; bit 0x8 is set even for 0.
       */
      public Builder setTimestamp(long value) {
        timestamp_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearTimestamp() {
        timestamp_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLiveGiftPolling)
    }

    static {
      // Made once when the class loads, all bits clear.
      defaultInstance = new RequestLiveGiftPolling(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLiveGiftPolling)
  }

  /**
   * Read view listing operation (field 2), targetUserId (3) and head (1); the presence bits follow
   * this listing order, not the field numbers.
   */
  public interface RequestLiveSetManagerOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasOperation();
    int getOperation();

    boolean hasTargetUserId();
    long getTargetUserId();

    boolean hasHead();
    LZModelsPtlbuf.head getHead();
  }
  /**
   * Immutable request whose bits are 0x1 operation, 0x2 targetUserId and 0x4 head, while their
   * field numbers are 2, 3 and 1.
   */
  public static final class RequestLiveSetManager extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLiveSetManagerOrBuilder {
    // Use RequestLiveSetManager.newBuilder() to construct.
    private RequestLiveSetManager(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLiveSetManager(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestLiveSetManager defaultInstance;
    public static RequestLiveSetManager getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLiveSetManager getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestLiveSetManager(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first: operation 0, targetUserId 0L and the default head.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below ends up here, whatever the label order, and is kept raw.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 16 = field 2 as a varint: operation, marked with bit 0x1.
            case 16: {
              bitField0_ |= 0x00000001;
              operation_ = input.readInt32();
              break;
            }
            // Tag 24 = field 3 as a varint: a 64-bit targetUserId, marked with bit 0x2.
            case 24: {
              bitField0_ |= 0x00000002;
              targetUserId_ = input.readInt64();
              break;
            }
            // Tag 10 = field 1, length-delimited: head, marked with bit 0x4. Tags may come in any
            // order, and a repeated head is merged.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the partial message out.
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
          // Unknown bytes are kept on every path.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<RequestLiveSetManager> PARSER =
        new com.google.protobuf.AbstractParser<RequestLiveSetManager>() {
      public RequestLiveSetManager parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLiveSetManager(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLiveSetManager> getParserForType() {
      return PARSER;
    }

    /**
     * Bit order here is operation, targetUserId, head, which is also the write order below.
     */
    private int bitField0_;
    public static final int OPERATION_FIELD_NUMBER = 2;
    private int operation_;
    public boolean hasOperation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getOperation() {
      return operation_;
    }

    public static final int TARGETUSERID_FIELD_NUMBER = 3;
    private long targetUserId_;
    public boolean hasTargetUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTargetUserId() {
      return targetUserId_;
    }

    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    private void initFields() {
      operation_ = 0;
      targetUserId_ = 0L;
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
    }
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
      // Writes field 2, then 3, then 1, following the bit order; this class's own reading loop
      // accepts the fields in any order.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, operation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, targetUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(1, head_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: operation 1 and targetUserId 300 set, no head: 2 + 3 = 5 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, operation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, targetUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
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

    public static RequestLiveSetManager parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveSetManager parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveSetManager parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLiveSetManager parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLiveSetManager parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveSetManager parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLiveSetManager parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLiveSetManager parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then one message.
     */
    public static RequestLiveSetManager parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLiveSetManager parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLiveSetManager prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLiveSetManager, Builder>
        implements
        RequestLiveSetManagerOrBuilder {
      // Construct using RequestLiveSetManager.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears operation, targetUserId and head with their bits.
       */
      public Builder clear() {
        super.clear();
        operation_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        targetUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLiveSetManager getDefaultInstanceForType() {
        return RequestLiveSetManager.getDefaultInstance();
      }

      public RequestLiveSetManager build() {
        RequestLiveSetManager result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Carries each bit across only if set; head's bit is 0x4.
       */
      public RequestLiveSetManager buildPartial() {
        RequestLiveSetManager result = new RequestLiveSetManager(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.operation_ = operation_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.targetUserId_ = targetUserId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.head_ = head_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites operation and targetUserId and merges head, each only if set on other.
       */
      public Builder mergeFrom(RequestLiveSetManager other) {
        if (other == RequestLiveSetManager.getDefaultInstance()) return this;
        if (other.hasOperation()) {
          setOperation(other.getOperation());
        }
        if (other.hasTargetUserId()) {
          setTargetUserId(other.getTargetUserId());
        }
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * The partial message from a failed parse is merged before the error propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLiveSetManager parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLiveSetManager) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int operation_ = 0;
      public boolean hasOperation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getOperation() {
        return operation_;
      }
      /**
       * Sets operation and bit 0x1.
       */
      public Builder setOperation(int value) {
        operation_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearOperation() {
        operation_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long targetUserId_ = 0L;
      public boolean hasTargetUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTargetUserId() {
        return targetUserId_;
      }
      /**
       * Sets targetUserId and bit 0x2.
       */
      public Builder setTargetUserId(long value) {
        targetUserId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearTargetUserId() {
        targetUserId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Null is refused; stores head and sets bit 0x4.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into an existing non-default head, replaces otherwise, and sets bit 0x4.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLiveSetManager)
    }

    static {
      // Created once at class load.
      defaultInstance = new RequestLiveSetManager(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLiveSetManager)
  }

  /**
   * Read view over rcode (field 1) and effects (field 2, a nested liveGeneralData message).
   */
  public interface ResponseLiveCommentBubbleEffectsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasEffects();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData getEffects();
  }
  /**
   * Immutable response with an int32 rcode and a nested effects message, each with its own
   * presence bit.
   */
  public static final class ResponseLiveCommentBubbleEffects extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLiveCommentBubbleEffectsOrBuilder {
    // Use ResponseLiveCommentBubbleEffects.newBuilder() to construct.
    private ResponseLiveCommentBubbleEffects(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveCommentBubbleEffects(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseLiveCommentBubbleEffects defaultInstance;
    public static ResponseLiveCommentBubbleEffects getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveCommentBubbleEffects getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLiveCommentBubbleEffects(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode is 0 and effects is the default until the input says otherwise.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unmatched tags are copied verbatim; a false return stops reading.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = field 1 as a varint: rcode, last value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 18 = field 2, length-delimited: effects, merged into an earlier effects if the
            // field appears twice.
            case 18: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = effects_.toBuilder();
              }
              effects_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(effects_);
                effects_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the partly read response.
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
          // Unknown bytes are kept even after a failure.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLiveCommentBubbleEffects> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveCommentBubbleEffects>() {
      public ResponseLiveCommentBubbleEffects parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLiveCommentBubbleEffects(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLiveCommentBubbleEffects> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 rcode, 0x2 effects.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    private int rcode_;
    public int getRcode() {
      return rcode_;
    }

    public static final int EFFECTS_FIELD_NUMBER = 2;
    public boolean hasEffects() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData effects_;
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData getEffects() {
      return effects_;
    }

    private void initFields() {
      rcode_ = 0;
      effects_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.getDefaultInstance();
    }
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
      // rcode then effects, each only when set, then unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, effects_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: rcode 0 set and a 10-byte effects give 2 + 12 = 14 bytes (tag, length byte, body
      // for effects).
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, effects_);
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
    public static ResponseLiveCommentBubbleEffects parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveCommentBubbleEffects parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveCommentBubbleEffects parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveCommentBubbleEffects parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveCommentBubbleEffects parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveCommentBubbleEffects parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveCommentBubbleEffects parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveCommentBubbleEffects parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read: a varint size, then the body.
     */
    public static ResponseLiveCommentBubbleEffects parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveCommentBubbleEffects parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveCommentBubbleEffects prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveCommentBubbleEffects, Builder>
        implements
        ResponseLiveCommentBubbleEffectsOrBuilder {
      // Construct using ResponseLiveCommentBubbleEffects.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets rcode and effects and clears both bits.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        effects_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveCommentBubbleEffects getDefaultInstanceForType() {
        return ResponseLiveCommentBubbleEffects.getDefaultInstance();
      }

      public ResponseLiveCommentBubbleEffects build() {
        ResponseLiveCommentBubbleEffects result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values, and each bit only where set.
       */
      public ResponseLiveCommentBubbleEffects buildPartial() {
        ResponseLiveCommentBubbleEffects result = new ResponseLiveCommentBubbleEffects(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.effects_ = effects_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A set rcode on other overwrites; a set effects is merged through mergeEffects.
       */
      public Builder mergeFrom(ResponseLiveCommentBubbleEffects other) {
        if (other == ResponseLiveCommentBubbleEffects.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasEffects()) {
          mergeEffects(other.getEffects());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed before rethrowing a parse error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLiveCommentBubbleEffects parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLiveCommentBubbleEffects) e.getUnfinishedMessage();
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
      /**
       * Sets bit 0x1 and stores the value.
       */
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x1 and zeroes the value.
       */
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        
        return this;
      }

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData effects_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.getDefaultInstance();
      public boolean hasEffects() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData getEffects() {
        return effects_;
      }
      public Builder setEffects(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        effects_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Uses the nested builder's build(), which throws on an uninitialized effects.
       */
      public Builder setEffects(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.Builder builderForValue) {
        effects_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into an existing non-default effects; otherwise value replaces it.
       */
      public Builder mergeEffects(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            effects_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.getDefaultInstance()) {
          effects_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.newBuilder(effects_).mergeFrom(value).buildPartial();
        } else {
          effects_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default effects and clears bit 0x2.
       */
      public Builder clearEffects() {
        effects_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveGeneralData.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLiveCommentBubbleEffects)
    }

    static {
      // Made once when the class loads.
      defaultInstance = new ResponseLiveCommentBubbleEffects(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLiveCommentBubbleEffects)
  }

  /**
   * Read view over rcode (field 1) and prompt (field 2, a nested Prompt message).
   */
  public interface ResponseLiveFunHandleRoomHostOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasPrompt();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();
  }
  /**
   * Immutable response with an int32 rcode and a Prompt, each tracked by a presence bit.
   */
  public static final class ResponseLiveFunHandleRoomHost extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLiveFunHandleRoomHostOrBuilder {
    // Use ResponseLiveFunHandleRoomHost.newBuilder() to construct.
    private ResponseLiveFunHandleRoomHost(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveFunHandleRoomHost(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseLiveFunHandleRoomHost defaultInstance;
    public static ResponseLiveFunHandleRoomHost getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveFunHandleRoomHost getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLiveFunHandleRoomHost(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first: rcode 0 and the default Prompt.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 18 = field 2, length-delimited: prompt. A second prompt in the input is merged
            // into the first.
            case 18: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Listed between the cases, but Java switches by value, so it still handles only tags
            // other than 0, 18 and 8.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = field 1 as a varint: rcode; its place among the labels does not affect
            // matching.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Partial response rides out on the exception.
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
          // Unknown bytes are kept whether parsing succeeded or not.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLiveFunHandleRoomHost> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveFunHandleRoomHost>() {
      public ResponseLiveFunHandleRoomHost parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLiveFunHandleRoomHost(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLiveFunHandleRoomHost> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 rcode, 0x2 prompt.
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

    public static final int PROMPT_FIELD_NUMBER = 2;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    private void initFields() {
      rcode_ = 0;
      prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
    }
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
      // rcode first, then prompt, by field number, each only if set.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, prompt_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: rcode 1 and a 6-byte prompt give 2 + 8 = 10 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, prompt_);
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

    public static ResponseLiveFunHandleRoomHost parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunHandleRoomHost parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunHandleRoomHost parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunHandleRoomHost parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunHandleRoomHost parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunHandleRoomHost parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveFunHandleRoomHost parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunHandleRoomHost parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint size, then one response of that size.
     */
    public static ResponseLiveFunHandleRoomHost parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveFunHandleRoomHost parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveFunHandleRoomHost prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveFunHandleRoomHost, Builder>
        implements
        ResponseLiveFunHandleRoomHostOrBuilder {
      // Construct using ResponseLiveFunHandleRoomHost.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both fields and clears both bits.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveFunHandleRoomHost getDefaultInstanceForType() {
        return ResponseLiveFunHandleRoomHost.getDefaultInstance();
      }

      public ResponseLiveFunHandleRoomHost build() {
        ResponseLiveFunHandleRoomHost result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits are copied only where set; values always.
       */
      public ResponseLiveFunHandleRoomHost buildPartial() {
        ResponseLiveFunHandleRoomHost result = new ResponseLiveFunHandleRoomHost(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.prompt_ = prompt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A set rcode overwrites; a set prompt merges.
       */
      public Builder mergeFrom(ResponseLiveFunHandleRoomHost other) {
        if (other == ResponseLiveFunHandleRoomHost.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * A failed read still merges its partial result.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLiveFunHandleRoomHost parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLiveFunHandleRoomHost) e.getUnfinishedMessage();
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
       * Stores rcode and marks it present, even for 0.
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

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      public boolean hasPrompt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      public Builder setPrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * build() on the nested builder throws if that Prompt is incomplete.
       */
      public Builder setPrompt(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into a non-default prompt already here, replaces otherwise.
       */
      public Builder mergePrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            prompt_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Puts back the default Prompt and clears bit 0x2.
       */
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLiveFunHandleRoomHost)
    }

    static {
      // The shared default, created once.
      defaultInstance = new ResponseLiveFunHandleRoomHost(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLiveFunHandleRoomHost)
  }

  /**
   * Read view over a single field, prompt (field 1).
   */
  public interface ResponseLiveFunModeGuestOperationOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrompt();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();
  }
  /**
   * Immutable response holding only a Prompt and its presence bit.
   */
  public static final class ResponseLiveFunModeGuestOperation extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLiveFunModeGuestOperationOrBuilder {
    // Use ResponseLiveFunModeGuestOperation.newBuilder() to construct.
    private ResponseLiveFunModeGuestOperation(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveFunModeGuestOperation(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseLiveFunModeGuestOperation defaultInstance;
    public static ResponseLiveFunModeGuestOperation getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveFunModeGuestOperation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLiveFunModeGuestOperation(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The default Prompt stays in place if the input has no field 1.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = field 1, length-delimited: prompt, merged with any earlier prompt.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Every other non-zero tag is kept raw; a false return stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the partial response.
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
          // Unknown bytes are kept on every path.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLiveFunModeGuestOperation> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveFunModeGuestOperation>() {
      public ResponseLiveFunModeGuestOperation parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLiveFunModeGuestOperation(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLiveFunModeGuestOperation> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 is prompt's only presence bit.
     */
    private int bitField0_;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    private void initFields() {
      prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
    }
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
      // Writes prompt only if set, then the unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, prompt_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: a 6-byte prompt costs 8 bytes (tag, one length byte, body); an unset prompt costs
      // nothing.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, prompt_);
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

    public static ResponseLiveFunModeGuestOperation parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunModeGuestOperation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunModeGuestOperation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunModeGuestOperation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunModeGuestOperation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunModeGuestOperation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveFunModeGuestOperation parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunModeGuestOperation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read from a stream.
     */
    public static ResponseLiveFunModeGuestOperation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveFunModeGuestOperation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveFunModeGuestOperation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveFunModeGuestOperation, Builder>
        implements
        ResponseLiveFunModeGuestOperationOrBuilder {
      // Construct using ResponseLiveFunModeGuestOperation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores the default Prompt and clears its bit.
       */
      public Builder clear() {
        super.clear();
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveFunModeGuestOperation getDefaultInstanceForType() {
        return ResponseLiveFunModeGuestOperation.getDefaultInstance();
      }

      public ResponseLiveFunModeGuestOperation build() {
        ResponseLiveFunModeGuestOperation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Carries prompt and its bit, if set.
       */
      public ResponseLiveFunModeGuestOperation buildPartial() {
        ResponseLiveFunModeGuestOperation result = new ResponseLiveFunModeGuestOperation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.prompt_ = prompt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges other's prompt when set and appends its unknown bytes.
       */
      public Builder mergeFrom(ResponseLiveFunModeGuestOperation other) {
        if (other == ResponseLiveFunModeGuestOperation.getDefaultInstance()) return this;
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * The partial result of a failed parse is merged before the error leaves.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLiveFunModeGuestOperation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLiveFunModeGuestOperation) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      public boolean hasPrompt() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      /**
       * Null is refused; otherwise stores prompt and marks it present.
       */
      public Builder setPrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Finishes the nested builder with build(), which can throw.
       */
      public Builder setPrompt(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Existing non-default prompt is merged with value; otherwise replaced.
       */
      public Builder mergePrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            prompt_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to the default Prompt, bit cleared.
       */
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLiveFunModeGuestOperation)
    }

    static {
      // Created once when the class loads.
      defaultInstance = new ResponseLiveFunModeGuestOperation(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLiveFunModeGuestOperation)
  }

  /**
   * Read view over prompt, field 1.
   */
  public interface ResponseLiveFunModeLockSeatOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrompt();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();
  }
  /**
   * Immutable response with one field, a Prompt.
   */
  public static final class ResponseLiveFunModeLockSeat extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLiveFunModeLockSeatOrBuilder {
    // Use ResponseLiveFunModeLockSeat.newBuilder() to construct.
    private ResponseLiveFunModeLockSeat(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveFunModeLockSeat(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseLiveFunModeLockSeat defaultInstance;
    public static ResponseLiveFunModeLockSeat getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveFunModeLockSeat getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLiveFunModeLockSeat(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // With the default Prompt in place, a response with no field 1 reports hasPrompt false.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10: prompt; a repeat merges into the prompt already read.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Handles every tag other than 0 and 10 by keeping its bytes; a false return ends
            // parsing.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read response goes out with the exception.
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
          // Sealed in the finally block so unknown bytes survive failures.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLiveFunModeLockSeat> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveFunModeLockSeat>() {
      public ResponseLiveFunModeLockSeat parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLiveFunModeLockSeat(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLiveFunModeLockSeat> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 marks prompt present.
     */
    private int bitField0_;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    private void initFields() {
      prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
    }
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
      // Size cached first, then prompt if set, then unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, prompt_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: a 20-byte prompt costs 22 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, prompt_);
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

    public static ResponseLiveFunModeLockSeat parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunModeLockSeat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunModeLockSeat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunModeLockSeat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunModeLockSeat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunModeLockSeat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveFunModeLockSeat parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunModeLockSeat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint size first, then the body.
     */
    public static ResponseLiveFunModeLockSeat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveFunModeLockSeat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveFunModeLockSeat prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveFunModeLockSeat, Builder>
        implements
        ResponseLiveFunModeLockSeatOrBuilder {
      // Construct using ResponseLiveFunModeLockSeat.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears prompt and its bit.
       */
      public Builder clear() {
        super.clear();
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveFunModeLockSeat getDefaultInstanceForType() {
        return ResponseLiveFunModeLockSeat.getDefaultInstance();
      }

      public ResponseLiveFunModeLockSeat build() {
        ResponseLiveFunModeLockSeat result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies prompt with its bit when set.
       */
      public ResponseLiveFunModeLockSeat buildPartial() {
        ResponseLiveFunModeLockSeat result = new ResponseLiveFunModeLockSeat(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.prompt_ = prompt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Default instance skipped by identity; otherwise merges prompt and appends unknown bytes.
       */
      public Builder mergeFrom(ResponseLiveFunModeLockSeat other) {
        if (other == ResponseLiveFunModeLockSeat.getDefaultInstance()) return this;
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partial parses are merged before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLiveFunModeLockSeat parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLiveFunModeLockSeat) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      public boolean hasPrompt() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      /**
       * Stores a non-null prompt and sets bit 0x1.
       */
      public Builder setPrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds the nested builder, which throws if incomplete.
       */
      public Builder setPrompt(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges with a non-default existing prompt, or replaces it.
       */
      public Builder mergePrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            prompt_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets prompt to its default, bit cleared.
       */
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLiveFunModeLockSeat)
    }

    static {
      // Made once at class load.
      defaultInstance = new ResponseLiveFunModeLockSeat(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLiveFunModeLockSeat)
  }

  /**
   * Read view over prompt, field 1.
   */
  public interface ResponseLiveFunModeManageGuestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrompt();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();
  }
  /**
   * Immutable response carrying only a Prompt.
   */
  public static final class ResponseLiveFunModeManageGuest extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLiveFunModeManageGuestOrBuilder {
    // Use ResponseLiveFunModeManageGuest.newBuilder() to construct.
    private ResponseLiveFunModeManageGuest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveFunModeManageGuest(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseLiveFunModeManageGuest defaultInstance;
    public static ResponseLiveFunModeManageGuest getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveFunModeManageGuest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLiveFunModeManageGuest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Default Prompt until field 1 is read.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10: prompt, combined with an earlier prompt if one was read.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Non-zero tags other than 10 are kept as raw bytes.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the partial response.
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
          // Unknown bytes are kept even on failure.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLiveFunModeManageGuest> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveFunModeManageGuest>() {
      public ResponseLiveFunModeManageGuest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLiveFunModeManageGuest(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLiveFunModeManageGuest> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1: prompt present.
     */
    private int bitField0_;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    private void initFields() {
      prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
    }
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
      // prompt if set, then unknown bytes, after the size is cached.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, prompt_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: a 4-byte prompt costs 6 bytes; with no prompt and no unknown bytes the size is 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, prompt_);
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

    public static ResponseLiveFunModeManageGuest parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunModeManageGuest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunModeManageGuest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveFunModeManageGuest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveFunModeManageGuest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunModeManageGuest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveFunModeManageGuest parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveFunModeManageGuest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Varint length, then one message.
     */
    public static ResponseLiveFunModeManageGuest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveFunModeManageGuest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveFunModeManageGuest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveFunModeManageGuest, Builder>
        implements
        ResponseLiveFunModeManageGuestOrBuilder {
      // Construct using ResponseLiveFunModeManageGuest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets prompt and clears its bit.
       */
      public Builder clear() {
        super.clear();
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveFunModeManageGuest getDefaultInstanceForType() {
        return ResponseLiveFunModeManageGuest.getDefaultInstance();
      }

      public ResponseLiveFunModeManageGuest build() {
        ResponseLiveFunModeManageGuest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bit carried only if set.
       */
      public ResponseLiveFunModeManageGuest buildPartial() {
        ResponseLiveFunModeManageGuest result = new ResponseLiveFunModeManageGuest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.prompt_ = prompt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges a set prompt from other and appends other's unknown bytes.
       */
      public Builder mergeFrom(ResponseLiveFunModeManageGuest other) {
        if (other == ResponseLiveFunModeManageGuest.getDefaultInstance()) return this;
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial message before a parse error propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLiveFunModeManageGuest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLiveFunModeManageGuest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      public boolean hasPrompt() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      /**
       * Null refused; prompt stored and marked present.
       */
      public Builder setPrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Uses build(), so an incomplete Prompt throws here.
       */
      public Builder setPrompt(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into a non-default prompt, replaces otherwise.
       */
      public Builder mergePrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            prompt_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Default Prompt restored, bit cleared.
       */
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLiveFunModeManageGuest)
    }

    static {
      // Created once when the class loads.
      defaultInstance = new ResponseLiveFunModeManageGuest(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLiveFunModeManageGuest)
  }

  /**
   * Read view over a single int32, rcode (field 1).
   */
  public interface ResponseLiveGiftPollingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * Immutable response with only an rcode and its presence bit.
   */
  public static final class ResponseLiveGiftPolling extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLiveGiftPollingOrBuilder {
    // Use ResponseLiveGiftPolling.newBuilder() to construct.
    private ResponseLiveGiftPolling(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveGiftPolling(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseLiveGiftPolling defaultInstance;
    public static ResponseLiveGiftPolling getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveGiftPolling getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLiveGiftPolling(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode starts at 0 with its bit clear.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // All tags but 0 and 8 are copied verbatim; a false return stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = field 1 as a varint: rcode; the last one read wins.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial response travels with the exception.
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
          // Unknown bytes are kept on every path.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLiveGiftPolling> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveGiftPolling>() {
      public ResponseLiveGiftPolling parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLiveGiftPolling(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLiveGiftPolling> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks rcode present.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    private int rcode_;
    public int getRcode() {
      return rcode_;
    }

    private void initFields() {
      rcode_ = 0;
    }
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
      // Writes rcode if set, then the unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: rcode 0 set costs 2 bytes; rcode -1 costs 11.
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
      return super.writeReplace();
    }
    public static ResponseLiveGiftPolling parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveGiftPolling parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveGiftPolling parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveGiftPolling parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveGiftPolling parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveGiftPolling parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveGiftPolling parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveGiftPolling parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint size and one response.
     */
    public static ResponseLiveGiftPolling parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveGiftPolling parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveGiftPolling prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveGiftPolling, Builder>
        implements
        ResponseLiveGiftPollingOrBuilder {
      // Construct using ResponseLiveGiftPolling.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Zeroes rcode and clears its bit.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveGiftPolling getDefaultInstanceForType() {
        return ResponseLiveGiftPolling.getDefaultInstance();
      }

      public ResponseLiveGiftPolling build() {
        ResponseLiveGiftPolling result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode, with its bit only if set.
       */
      public ResponseLiveGiftPolling buildPartial() {
        ResponseLiveGiftPolling result = new ResponseLiveGiftPolling(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A set rcode on other overwrites this one; unknown bytes are appended.
       */
      public Builder mergeFrom(ResponseLiveGiftPolling other) {
        if (other == ResponseLiveGiftPolling.getDefaultInstance()) return this;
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

      /**
       * Partial data from a failed parse is merged in first.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLiveGiftPolling parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLiveGiftPolling) e.getUnfinishedMessage();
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
      /**
       * Sets bit 0x1 and stores the value.
       */
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x1 and zeroes the value.
       */
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLiveGiftPolling)
    }

    static {
      // Made once when the class loads.
      defaultInstance = new ResponseLiveGiftPolling(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLiveGiftPolling)
  }

  /**
   * Read view over rcode, field 1.
   */
  public interface ResponseLiveSetManagerOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * Immutable response holding one int32, rcode.
   */
  public static final class ResponseLiveSetManager extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLiveSetManagerOrBuilder {
    // Use ResponseLiveSetManager.newBuilder() to construct.
    private ResponseLiveSetManager(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveSetManager(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseLiveSetManager defaultInstance;
    public static ResponseLiveSetManager getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveSetManager getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLiveSetManager(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode defaults to 0 with hasRcode false.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags other than 0 and 8 are kept as unknown bytes.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8: rcode as a varint, overwritten by any repeat.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial response is attached to the exception.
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
          // Unknown bytes survive a failed parse.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLiveSetManager> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveSetManager>() {
      public ResponseLiveSetManager parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLiveSetManager(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLiveSetManager> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1: rcode present.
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
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches the size, then writes rcode if set and the unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: rcode 200 costs 3 bytes (tag plus a two-byte varint).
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
      return super.writeReplace();
    }

    public static ResponseLiveSetManager parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveSetManager parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveSetManager parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveSetManager parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveSetManager parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveSetManager parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveSetManager parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveSetManager parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Varint length prefix, then the message.
     */
    public static ResponseLiveSetManager parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveSetManager parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveSetManager prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveSetManager, Builder>
        implements
        ResponseLiveSetManagerOrBuilder {
      // Construct using ResponseLiveSetManager.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets rcode and clears its bit.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveSetManager getDefaultInstanceForType() {
        return ResponseLiveSetManager.getDefaultInstance();
      }

      public ResponseLiveSetManager build() {
        ResponseLiveSetManager result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * rcode copied, its bit only if set.
       */
      public ResponseLiveSetManager buildPartial() {
        ResponseLiveSetManager result = new ResponseLiveSetManager(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites rcode when other has it set; appends unknown bytes.
       */
      public Builder mergeFrom(ResponseLiveSetManager other) {
        if (other == ResponseLiveSetManager.getDefaultInstance()) return this;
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

      /**
       * Merges what was read before a parse error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLiveSetManager parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLiveSetManager) e.getUnfinishedMessage();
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
       * Stores rcode and sets bit 0x1, 0 included.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Zeroes rcode and clears bit 0x1.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLiveSetManager)
    }

    static {
      // The shared default instance, made once at class load.
      defaultInstance = new ResponseLiveSetManager(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLiveSetManager)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

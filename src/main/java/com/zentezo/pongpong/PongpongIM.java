/*
 * Defines six protocol-buffer lite messages with their builders, set up as request and response
 * pairs: a message-option pick, a jump-chat-source upload and a token fetch. Each message is read
 * by a private constructor that loops over wire tags, records which fields arrived in a bitField0_
 * has-mask, and keeps unrecognised fields as raw bytes. writeTo writes the set fields back in
 * field-number order, followed by those bytes. Builders keep their own values and has-mask, and
 * buildPartial passes both to a new message. Every static parseFrom goes through the class's
 * PARSER, which calls that constructor, and each class keeps one shared default instance, made in
 * a static block and compared by identity in mergeFrom.
 */
package com.zentezo.pongpong;

/**
 * IM helper messages: IM token, message options, chat-source upload.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class PongpongIM {
  /**
   * Private, so the outer class is never instantiated; it only holds the nested message types and
   * one static method.
   */
  private PongpongIM() {}
  /**
   * Adds nothing to the registry because none of the messages here declares extension fields, so
   * parsing reads the same fields whichever registry is passed.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-side view shared by the message and its Builder, so code can read fields from either.
   * Each hasX reports whether field X was set or parsed, separately from getX, which returns the
   * type's default when it was not.
   */
  public interface RequestPickIMMessageOptionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasReceiverUserId();
    long getReceiverUserId();

    boolean hasSenderUserId();
    long getSenderUserId();

    boolean hasOptionType();
    int getOptionType();

    boolean hasOptionKey();
    java.lang.String getOptionKey();
    com.google.protobuf.ByteString
        getOptionKeyBytes();

    boolean hasTransferData();
    java.lang.String getTransferData();
    com.google.protobuf.ByteString
        getTransferDataBytes();
  }
  /**
   * Request with a head sub-message, receiver and sender ids, an option type and two strings.
   * Field numbers run 1 to 6 in declaration order, and the has-bits run 0x01 through 0x20 in the
   * same order.
   */
  public static final class RequestPickIMMessageOption extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestPickIMMessageOptionOrBuilder {
    // Use RequestPickIMMessageOption.newBuilder() to construct.
    private RequestPickIMMessageOption(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which assigns the field values and has-mask afterwards;
      // here only the unknown fields the builder gathered are taken over.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the shared default instance without reading any input: unknown fields are empty, and
     * the field values are filled afterwards by initFields in the static block.
     */
    private RequestPickIMMessageOption(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Single empty message returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by reference so that merging it is an immediate no-op.
     */
    private static final RequestPickIMMessageOption defaultInstance;
    public static RequestPickIMMessageOption getDefaultInstance() {
      return defaultInstance;
    }

    public RequestPickIMMessageOption getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Encoded bytes of every field the parser did not recognise, kept in arrival order so writeTo
     * can emit them again and unknown data survives a read-then-write round trip.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one message from input. Fields read before an error stay on the half-built object,
     * which is attached to the thrown exception so Builder.mergeFrom can still merge them.
     */
    private RequestPickIMMessageOption(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults must be in place before the loop: a field that never appears on the wire keeps
      // this value, and its has-bit stays clear.
      initFields();
      int mutable_bitField0_ = 0;
      // Unrecognised fields are copied into this in-memory buffer as they are met, and turned into
      // an immutable ByteString in the finally block.
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Each tag is (field number << 3) | wire type, so a case matches a field number and its
          // expected encoding together. A known field number arriving with another wire type falls
          // to default and is kept as unknown.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, or at the end of the current
            // length-limited sub-message, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Skips a field that has no case here and stores its bytes. The call returns false
              // on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2: field 1, length-delimited, holding the head sub-message.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder subBuilder = null;
              // If head already appeared earlier in the same input, the new occurrence is merged
              // into the earlier one field by field instead of replacing it, as protobuf requires
              // for repeated occurrences of an embedded message.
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
            // Tag 16 = (2 << 3) | 0: the receiver id as a varint. A later duplicate simply
            // overwrites the earlier value.
            case 16: {
              bitField0_ |= 0x00000002;
              receiverUserId_ = input.readInt64();
              break;
            }
            // Tag 24 = (3 << 3) | 0: the sender id as a varint; like the receiver id, the last
            // occurrence wins.
            case 24: {
              bitField0_ |= 0x00000004;
              senderUserId_ = input.readInt64();
              break;
            }
            // Tag 32 = (4 << 3) | 0. readInt32 keeps the low 32 bits of the varint, so a negative
            // option type written as a ten-byte varint reads back unchanged.
            case 32: {
              bitField0_ |= 0x00000008;
              optionType_ = input.readInt32();
              break;
            }
            // Tag 42 = (5 << 3) | 2. The option key is stored as raw bytes and only decoded to a
            // String when getOptionKey is first called, so invalid UTF-8 does not fail the parse.
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              optionKey_ = bs;
              break;
            }
            // Tag 50 = (6 << 3) | 2: transfer data, kept as undecoded bytes like the option key.
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              transferData_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets a caller recover the fields read before the
        // malformed byte.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure from the stream is rethrown as a protocol-buffer exception
        // carrying the same partial message, so callers handle one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Runs even when parsing fails, so the partial message attached to the exception also
          // has its unknown fields set.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every static parseFrom and for Builder.mergeFrom. parsePartialFrom calls the
     * parsing constructor, and the library's parseFrom variants add the isInitialized check, which
     * always passes for this type.
     */
    public static com.google.protobuf.Parser<RequestPickIMMessageOption> PARSER =
        new com.google.protobuf.AbstractParser<RequestPickIMMessageOption>() {
      public RequestPickIMMessageOption parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestPickIMMessageOption(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestPickIMMessageOption> getParserForType() {
      return PARSER;
    }

    /**
     * Has-mask: 0x01 head, 0x02 receiver id, 0x04 sender id, 0x08 option type, 0x10 option key,
     * 0x20 transfer data. For example, 0x12 means only the receiver id and option key were set.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    /**
     * Tests the has-bit rather than comparing head_ with the default, so an explicitly set empty
     * head still reports true and is still written.
     */
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;
    /**
     * Never null: when the field is absent it returns the default instance of the head type, set
     * in initFields.
     */
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int RECEIVER_USER_ID_FIELD_NUMBER = 2;
    public boolean hasReceiverUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    private long receiverUserId_;
    /**
     * Returns 0 when the field is absent; use hasReceiverUserId to tell a sent 0 from a missing
     * id.
     */
    public long getReceiverUserId() {
      return receiverUserId_;
    }

    public static final int SENDER_USER_ID_FIELD_NUMBER = 3;
    public boolean hasSenderUserId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    private long senderUserId_;
    public long getSenderUserId() {
      return senderUserId_;
    }

    public static final int OPTION_TYPE_FIELD_NUMBER = 4;
    public boolean hasOptionType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    private int optionType_;
    public int getOptionType() {
      return optionType_;
    }

    public static final int OPTION_KEY_FIELD_NUMBER = 5;
    public boolean hasOptionKey() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Holds either a String or a ByteString. The two getters below switch it between forms and
     * cache the form most recently asked for.
     */
    private java.lang.Object optionKey_;
    /**
     * Decodes the bytes as UTF-8 on first use. The decoded String replaces the bytes only if they
     * were valid UTF-8, so for malformed input every call decodes again.
     */
    public java.lang.String getOptionKey() {
      java.lang.Object ref = optionKey_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Caching only valid text keeps the received bytes for the writer; if a lossy decode were
        // cached, writeTo would re-encode replacement characters instead of the bytes that
        // arrived.
        if (bs.isValidUtf8()) {
          optionKey_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value once and keeps the resulting ByteString, so repeated
     * getSerializedSize and writeTo calls reuse the same bytes. Example: a key of "ab" becomes the
     * two bytes 0x61 0x62.
     */
    public com.google.protobuf.ByteString
        getOptionKeyBytes() {
      java.lang.Object ref = optionKey_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        optionKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TRANSFER_DATA_FIELD_NUMBER = 6;
    public boolean hasTransferData() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    private java.lang.Object transferData_;
    /**
     * Same lazy String/ByteString switch as the option key. The unset default from initFields is
     * the String "", so an absent field returns "" without any decoding.
     */
    public java.lang.String getTransferData() {
      java.lang.Object ref = transferData_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          transferData_ = s;
        }
        return s;
      }
    }
    /**
     * Its result is what both writeTo and getSerializedSize use for field 6, so the length that is
     * counted and the bytes that are written always match.
     */
    public com.google.protobuf.ByteString
        getTransferDataBytes() {
      java.lang.Object ref = transferData_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        transferData_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets every field to its protobuf zero value. Called by the parsing constructor and once for
     * the default instance, but not on the builder path, where buildPartial assigns the result's
     * fields directly.
     */
    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      receiverUserId_ = 0L;
      senderUserId_ = 0L;
      optionType_ = 0;
      optionKey_ = "";
      transferData_ = "";
    }
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not; with no required fields, the
     * check always ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes set fields in field-number order, each only when its has-bit is on, then the unknown
     * bytes as received. A field set to its default value, such as receiver id 0, is still
     * written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before writing; the returned value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, receiverUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, senderUserId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, optionType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // getOptionKeyBytes also caches the encoded bytes in optionKey_, so this write does not
        // re-encode a String that getSerializedSize has already converted.
        output.writeBytes(5, getOptionKeyBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getTransferDataBytes());
      }
      // Unknown fields are appended last, so their position relative to known fields may differ
      // from the input, but their own bytes are unchanged.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 marks the size as not yet computed. The message's field values do not change after
     * construction, so the first total computed stays valid.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Each term counts tag bytes plus payload. Example: with only receiver id 300 and option key
     * "abc" set, field 2 costs 1 tag byte + 2 varint bytes = 3, and field 5 costs 1 tag + 1 length
     * + 3 bytes = 5, giving 8 plus any unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag and a varint length prefix in front of the head's own
        // encoded size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, receiverUserId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, senderUserId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A negative option type costs 11 bytes here (1 tag + 10 varint bytes), because int32
        // values are sign-extended to 64 bits on the wire.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, optionType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getOptionKeyBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getTransferDataBytes());
      }
      // Unknown fields are counted at their stored byte length, because writeTo copies them raw.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's writeReplace, which substitutes its own
     * replacement object for this one.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses the whole buffer as one message; malformed or truncated data throws
     * InvalidProtocolBufferException.
     */
    public static RequestPickIMMessageOption parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed down to the head sub-message parser along with the data.
     */
    public static RequestPickIMMessageOption parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestPickIMMessageOption parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestPickIMMessageOption parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold exactly one message; use
     * parseDelimitedFrom to read several messages from one stream.
     */
    public static RequestPickIMMessageOption parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestPickIMMessageOption parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestPickIMMessageOption parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestPickIMMessageOption parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message. It returns null
     * when the stream is already at its end before the prefix.
     */
    public static RequestPickIMMessageOption parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestPickIMMessageOption parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder. newBuilder(prototype) and toBuilder copy a message into a
     * builder through mergeFrom, so only fields whose has-bits are on, plus unknown bytes, are
     * carried over.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestPickIMMessageOption prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart that holds its own field values and a has-mask with the same bit layout
     * as the message; each build or buildPartial produces a new message from the current values.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestPickIMMessageOption, Builder>
        implements
        RequestPickIMMessageOptionOrBuilder {
      // Construct using RequestPickIMMessageOption.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Does nothing here; the builder keeps sub-messages as built values, not as nested builders.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and drops its has-bit. super.clear also discards unknown
       * fields gathered from earlier merges.
       */
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        receiverUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        senderUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        optionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        optionKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        transferData_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a new builder, so later setter
       * calls on either builder do not affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestPickIMMessageOption getDefaultInstanceForType() {
        return RequestPickIMMessageOption.getDefaultInstance();
      }

      /**
       * Never throws for this type, because isInitialized always returns true.
       */
      public RequestPickIMMessageOption build() {
        RequestPickIMMessageOption result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into the new message but sets only the has-bits that are on in the
       * builder, so an unset field carries its default with has false. Example: builder mask 0x0A
       * yields message mask 0x0A, and hasSenderUserId stays false.
       */
      public RequestPickIMMessageOption buildPartial() {
        RequestPickIMMessageOption result = new RequestPickIMMessageOption(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.receiverUserId_ = receiverUserId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.senderUserId_ = senderUserId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.optionType_ = optionType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        // The String or ByteString object is passed over as is, so the message does any UTF-8
        // conversion lazily on its own reference.
        result.optionKey_ = optionKey_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.transferData_ = transferData_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Lays other's set fields over this builder: scalars and strings replace current values,
       * head is merged field by field, and unknown bytes are appended. Passing the default
       * instance returns at once because nothing is set in it.
       */
      public Builder mergeFrom(RequestPickIMMessageOption other) {
        if (other == RequestPickIMMessageOption.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasReceiverUserId()) {
          setReceiverUserId(other.getReceiverUserId());
        }
        if (other.hasSenderUserId()) {
          setSenderUserId(other.getSenderUserId());
        }
        if (other.hasOptionType()) {
          setOptionType(other.getOptionType());
        }
        if (other.hasOptionKey()) {
          bitField0_ |= 0x00000010;
          // Copies the raw reference (String or ByteString) instead of calling getOptionKey, which
          // avoids decoding bytes and keeps invalid UTF-8 intact.
          optionKey_ = other.optionKey_;
          
        }
        if (other.hasTransferData()) {
          bitField0_ |= 0x00000020;
          transferData_ = other.transferData_;
          
        }
        // Unknown bytes accumulate: if both messages carry an unknown field, both end up in the
        // result, with this builder's bytes first.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * No required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result. If parsing fails, the fields read before the
       * error are merged in the finally block before the exception reaches the caller, so the
       * builder is left partly updated.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestPickIMMessageOption parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestPickIMMessageOption) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder's own has-mask, separate from the message's; buildPartial copies its bits into the
       * result.
       */
      private int bitField0_;

      /**
       * Starts as the head default instance, so getHead on a new builder never returns null.
       */
      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright; null is rejected, so getHead never returns null.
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
       * Calls build on the given builder at once, so later changes to that builder do not reach
       * this field.
       */
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when a head was already set and is not the shared default object; otherwise
       * the value is stored as is. Example: after setHead(a), mergeHead(b) yields a with b's set
       * fields laid over it, while on a fresh builder it just stores b.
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
       * Restores the default instance and clears bit 0x01, so the next mergeHead stores its
       * argument unchanged.
       */
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long receiverUserId_ ;
      public boolean hasReceiverUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getReceiverUserId() {
        return receiverUserId_;
      }
      /**
       * Any long is accepted, including 0 and negatives. The has-bit is set either way, so 0 is
       * still written on the wire.
       */
      public Builder setReceiverUserId(long value) {
        bitField0_ |= 0x00000002;
        receiverUserId_ = value;

        return this;
      }
      public Builder clearReceiverUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        receiverUserId_ = 0L;

        return this;
      }

      private long senderUserId_ ;
      public boolean hasSenderUserId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getSenderUserId() {
        return senderUserId_;
      }
      public Builder setSenderUserId(long value) {
        bitField0_ |= 0x00000004;
        senderUserId_ = value;

        return this;
      }
      public Builder clearSenderUserId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        senderUserId_ = 0L;

        return this;
      }

      private int optionType_ ;
      public boolean hasOptionType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getOptionType() {
        return optionType_;
      }
      public Builder setOptionType(int value) {
        bitField0_ |= 0x00000008;
        optionType_ = value;

        return this;
      }
      public Builder clearOptionType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        optionType_ = 0;

        return this;
      }

      /**
       * Starts as the empty String; setOptionKeyBytes can switch it to a ByteString.
       */
      private java.lang.Object optionKey_ = "";
      public boolean hasOptionKey() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Same lazy decode as in the message, but on the builder's own reference; buildPartial later
       * passes on whichever form is cached here.
       */
      public java.lang.String getOptionKey() {
        java.lang.Object ref = optionKey_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            optionKey_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getOptionKeyBytes() {
        java.lang.Object ref = optionKey_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          optionKey_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Stores the String without encoding it; it is encoded when first needed, by
       * getOptionKeyBytes or by the built message's writer.
       */
      public Builder setOptionKey(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        optionKey_ = value;

        return this;
      }
      /**
       * Takes the default instance's value, which initFields set to the empty String.
       */
      public Builder clearOptionKey() {
        bitField0_ = (bitField0_ & ~0x00000010);
        optionKey_ = getDefaultInstance().getOptionKey();

        return this;
      }
      /**
       * Stores the bytes without checking UTF-8, so a key that is not valid text can be sent;
       * getOptionKey would then decode it with replacement characters on every call.
       */
      public Builder setOptionKeyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        optionKey_ = value;

        return this;
      }

      private java.lang.Object transferData_ = "";
      public boolean hasTransferData() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public java.lang.String getTransferData() {
        java.lang.Object ref = transferData_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            transferData_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTransferDataBytes() {
        java.lang.Object ref = transferData_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          transferData_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * null is rejected with NullPointerException; to remove the field, use clearTransferData,
       * which also clears bit 0x20.
       */
      public Builder setTransferData(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        transferData_ = value;

        return this;
      }
      public Builder clearTransferData() {
        bitField0_ = (bitField0_ & ~0x00000020);
        transferData_ = getDefaultInstance().getTransferData();

        return this;
      }
      /**
       * The ByteString is kept by reference; ByteString is immutable, so the caller cannot change
       * the stored bytes afterwards.
       */
      public Builder setTransferDataBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        transferData_ = value;

        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestPickIMMessageOption)
    }

    static {
      // The default instance is built with the no-input constructor and then filled by initFields.
      // It has no has-bits set, so every hasX returns false on it.
      defaultInstance = new RequestPickIMMessageOption(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestPickIMMessageOption)
  }

  /**
   * Read interface for the three-field upload request: head (field 1), a source code (field 2,
   * int32) and a target user id (field 3, int64).
   */
  public interface RequestUploadJumpChatSourceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasSource();
    int getSource();

    boolean hasTargetUserId();
    long getTargetUserId();
  }
  /**
   * Has-bits: 0x01 head, 0x02 source, 0x04 target user id. All three are numeric or message
   * fields, so there is no lazy String handling in this type.
   */
  public static final class RequestUploadJumpChatSource extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestUploadJumpChatSourceOrBuilder {
    // Use RequestUploadJumpChatSource.newBuilder() to construct.
    private RequestUploadJumpChatSource(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestUploadJumpChatSource(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestUploadJumpChatSource defaultInstance;
    public static RequestUploadJumpChatSource getDefaultInstance() {
      return defaultInstance;
    }

    public RequestUploadJumpChatSource getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestUploadJumpChatSource(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Recognised tags are 10 (field 1, length-delimited head), 16 (field 2 varint source)
          // and 24 (field 3 varint target id). Anything else, including these field numbers with
          // another wire type, goes to unknownFields.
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
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A second head in the same input is merged into the first, so head fields may be
                // spread over several occurrences.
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
            case 16: {
              bitField0_ |= 0x00000002;
              // readInt32 truncates the varint to 32 bits; a source of -1 arrives as ten bytes and
              // reads back as -1.
              source_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              targetUserId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared by all parse entry points of this type; each parse builds a new message through the
     * constructor above.
     */
    public static com.google.protobuf.Parser<RequestUploadJumpChatSource> PARSER =
        new com.google.protobuf.AbstractParser<RequestUploadJumpChatSource>() {
      public RequestUploadJumpChatSource parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestUploadJumpChatSource(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestUploadJumpChatSource> getParserForType() {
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

    public static final int SOURCE_FIELD_NUMBER = 2;
    private int source_;
    public boolean hasSource() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getSource() {
      return source_;
    }

    public static final int TARGETUSERID_FIELD_NUMBER = 3;
    private long targetUserId_;
    public boolean hasTargetUserId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTargetUserId() {
      return targetUserId_;
    }

    /**
     * Defaults are the head default instance, source 0 and target id 0. An absent target id
     * therefore reads as 0, with hasTargetUserId false.
     */
    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      source_ = 0;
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

    /**
     * Output order is head, source, target id, then the raw unknown bytes. Example: source 3 and
     * target 7 alone write 10 03 18 07 in hex.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, source_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, targetUserId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Continuing the writeTo example, source 3 and target 7 give 2 + 2 = 4 bytes. A target id of
     * 2^35 needs 6 varint bytes, which makes its term 7.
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
          .computeInt32Size(2, source_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, targetUserId_);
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

    /**
     * Each overload only adapts its input for PARSER; none keeps state between calls.
     */
    public static RequestUploadJumpChatSource parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUploadJumpChatSource parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUploadJumpChatSource parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUploadJumpChatSource parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUploadJumpChatSource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUploadJumpChatSource parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestUploadJumpChatSource parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUploadJumpChatSource parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Pairs with a writer that puts a varint length before each message, such as writeDelimitedTo,
     * so several upload requests can be read one after another from the same stream.
     */
    public static RequestUploadJumpChatSource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestUploadJumpChatSource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestUploadJumpChatSource prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the upload request; its has-mask uses the same three bits as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestUploadJumpChatSource, Builder>
        implements
        RequestUploadJumpChatSourceOrBuilder {
      // Construct using RequestUploadJumpChatSource.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Also drops unknown fields through super.clear, so a cleared builder builds a message with
       * no fields set and no unknown bytes.
       */
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        source_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        targetUserId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestUploadJumpChatSource getDefaultInstanceForType() {
        return RequestUploadJumpChatSource.getDefaultInstance();
      }

      public RequestUploadJumpChatSource build() {
        RequestUploadJumpChatSource result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Example: after setTargetUserId(9) alone, the builder mask is 0x04, so the message reports
       * hasSource false and getSource 0, while getTargetUserId is 9.
       */
      public RequestUploadJumpChatSource buildPartial() {
        RequestUploadJumpChatSource result = new RequestUploadJumpChatSource(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.source_ = source_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.targetUserId_ = targetUserId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields set in other overwrite this builder's values; fields unset in other leave the
       * builder's values and has-bits as they were.
       */
      public Builder mergeFrom(RequestUploadJumpChatSource other) {
        if (other == RequestUploadJumpChatSource.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasSource()) {
          setSource(other.getSource());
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
       * Throws only after merging whatever was read before the error; a caller that retries with
       * the same builder keeps those partial fields unless it clears the builder first.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestUploadJumpChatSource parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestUploadJumpChatSource) e.getUnfinishedMessage();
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
        if (value == null) {
          throw new NullPointerException();
        }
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
      /**
       * Because the check is by identity with the default instance, a builder whose head was set
       * to that exact default object takes the incoming head whole instead of merging into it.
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
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int source_ = 0;
      public boolean hasSource() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getSource() {
        return source_;
      }
      /**
       * Any int is accepted; the value is not checked against a set of known source codes here.
       */
      public Builder setSource(int value) {
        source_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearSource() {
        source_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private long targetUserId_ = 0L;
      public boolean hasTargetUserId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getTargetUserId() {
        return targetUserId_;
      }
      /**
       * Setting 0 still marks the field present, so writeTo emits 18 00 for it.
       */
      public Builder setTargetUserId(long value) {
        targetUserId_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearTargetUserId() {
        targetUserId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestUploadJumpChatSource)
    }

    static {
      // Default upload request: no has-bits, the head default, source 0 and target 0.
      defaultInstance = new RequestUploadJumpChatSource(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestUploadJumpChatSource)
  }

  /**
   * Read interface for the token request: head plus an optional boolean flag whose presence is
   * tracked separately from its value.
   */
  public interface RequestGetIMTokenOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasRefresh();
    boolean getRefresh();
  }
  /**
   * Has-bits: 0x01 head, 0x02 refresh. getRefresh returns false both when the flag is absent and
   * when false was sent, so hasRefresh is needed to tell the two apart.
   */
  public static final class RequestGetIMToken extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestGetIMTokenOrBuilder {
    // Use RequestGetIMToken.newBuilder() to construct.
    private RequestGetIMToken(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestGetIMToken(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestGetIMToken defaultInstance;
    public static RequestGetIMToken getDefaultInstance() {
      return defaultInstance;
    }

    public RequestGetIMToken getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private RequestGetIMToken(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Only tags 10 (head) and 16 (field 2 varint, the refresh flag) are handled; everything
          // else is kept as unknown.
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
            case 16: {
              bitField0_ |= 0x00000002;
              // readBool treats any nonzero varint as true, so a value of 2 still reads as true.
              refresh_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<RequestGetIMToken> PARSER =
        new com.google.protobuf.AbstractParser<RequestGetIMToken>() {
      public RequestGetIMToken parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestGetIMToken(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestGetIMToken> getParserForType() {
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

    public static final int REFRESH_FIELD_NUMBER = 2;
    private boolean refresh_;
    public boolean hasRefresh() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getRefresh() {
      return refresh_;
    }


    /**
     * refresh starts false, so getRefresh gives the same result for a request without the field as
     * for one that sent false.
     */
    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      refresh_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * With refresh set to true and no head, the output is the two bytes 10 01 in hex. With refresh
     * set to false it is 10 00, because the has-bit, not the value, decides whether the field is
     * written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, refresh_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * A bool field always costs 2 bytes (tag plus one varint byte), so when both fields are set
     * the size is 2 plus the head's framed size plus any unknown bytes.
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
          .computeBoolSize(2, refresh_);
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

    /**
     * Parsing an empty buffer succeeds and yields a message with no has-bits set, equal in content
     * to the default instance.
     */
    public static RequestGetIMToken parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestGetIMToken parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestGetIMToken parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestGetIMToken parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestGetIMToken parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestGetIMToken parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestGetIMToken parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestGetIMToken parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * A zero length prefix yields an empty token request, not null; null is returned only at end
     * of stream.
     */
    public static RequestGetIMToken parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestGetIMToken parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestGetIMToken prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestGetIMToken, Builder>
        implements
        RequestGetIMTokenOrBuilder {
      // Construct using RequestGetIMToken.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * After clear, build yields a request with hasHead and hasRefresh both false.
       */
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        refresh_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestGetIMToken getDefaultInstanceForType() {
        return RequestGetIMToken.getDefaultInstance();
      }

      public RequestGetIMToken build() {
        RequestGetIMToken result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Example: setRefresh(false) gives mask 0x02, so the built request still writes the false
       * flag.
       */
      public RequestGetIMToken buildPartial() {
        RequestGetIMToken result = new RequestGetIMToken(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.refresh_ = refresh_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A refresh flag present in other replaces this builder's flag even when it is false,
       * because presence is judged by hasRefresh, not by the value.
       */
      public Builder mergeFrom(RequestGetIMToken other) {
        if (other == RequestGetIMToken.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasRefresh()) {
          setRefresh(other.getRefresh());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a malformed stream, the head or flag read before the fault is merged, and then the
       * exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestGetIMToken parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestGetIMToken) e.getUnfinishedMessage();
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
        if (value == null) {
          throw new NullPointerException();
        }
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
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private boolean refresh_ = false;
      public boolean hasRefresh() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getRefresh() {
        return refresh_;
      }
      /**
       * Both true and false mark the field present.
       */
      public Builder setRefresh(boolean value) {
        refresh_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Returns the flag to false and removes the field from the next build's output.
       */
      public Builder clearRefresh() {
        refresh_ = false;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }


      // @@protoc_insertion_point(builder_scope:RequestGetIMToken)
    }

    static {
      defaultInstance = new RequestGetIMToken(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestGetIMToken)
  }

  /**
   * Read interface for the token response: an int32 result code (field 1) and the token string
   * (field 2).
   */
  public interface ResponseGetIMTokenOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasToken();
    java.lang.String getToken();
    com.google.protobuf.ByteString
        getTokenBytes();
  }
  /**
   * Has-bits: 0x01 rcode, 0x02 token; there is no head field. Like the option request's strings,
   * the token is stored as bytes until it is read as text.
   */
  public static final class ResponseGetIMToken extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseGetIMTokenOrBuilder {
    // Use ResponseGetIMToken.newBuilder() to construct.
    private ResponseGetIMToken(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseGetIMToken(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseGetIMToken defaultInstance;
    public static ResponseGetIMToken getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseGetIMToken getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseGetIMToken(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Tag 8 = (1 << 3) | 0 carries rcode as a varint; tag 18 = (2 << 3) | 2 carries the
          // token as length-prefixed bytes.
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
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              // Stored undecoded, so a token holding invalid UTF-8 still parses, and getTokenBytes
              // returns it byte for byte.
              token_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseGetIMToken> PARSER =
        new com.google.protobuf.AbstractParser<ResponseGetIMToken>() {
      public ResponseGetIMToken parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseGetIMToken(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseGetIMToken> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 both when the field is absent and when zero was sent; hasRcode separates the two.
     */
    public int getRcode() {
      return rcode_;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private java.lang.Object token_;
    public boolean hasToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Caches the decoded text only for valid UTF-8. Otherwise it returns a fresh decode with
     * replacement characters on each call, while token_ keeps the raw bytes.
     */
    public java.lang.String getToken() {
      java.lang.Object ref = token_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          token_ = s;
        }
        return s;
      }
    }
    /**
     * Switches token_ to its encoded form; once a String-valued token has been written, later
     * writes reuse these bytes.
     */
    public com.google.protobuf.ByteString
        getTokenBytes() {
      java.lang.Object ref = token_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        token_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * The token default is the empty String, so getToken on an absent token returns "" without
     * decoding.
     */
    private void initFields() {
      rcode_ = 0;
      token_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Example: rcode 0 and token "ok", both set, write 08 00 12 02 6F 6B in hex.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTokenBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * The writeTo example totals 2 + 4 = 6 bytes. A 200-byte token needs a 2-byte length, giving 1
     * + 2 + 200 = 203 bytes for field 2.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTokenBytes());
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

    /**
     * A response that carries only unknown fields still parses; hasRcode and hasToken are then
     * both false.
     */
    public static ResponseGetIMToken parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseGetIMToken parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseGetIMToken parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseGetIMToken parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseGetIMToken parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseGetIMToken parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseGetIMToken parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseGetIMToken parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseGetIMToken parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseGetIMToken parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a response into a new builder, keeping the token in whichever form, String or bytes,
     * the response currently holds.
     */
    public static Builder newBuilder(ResponseGetIMToken prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseGetIMToken, Builder>
        implements
        ResponseGetIMTokenOrBuilder {
      // Construct using ResponseGetIMToken.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets rcode to 0 and the token to "", and drops both has-bits and any unknown bytes.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseGetIMToken getDefaultInstanceForType() {
        return ResponseGetIMToken.getDefaultInstance();
      }

      public ResponseGetIMToken build() {
        ResponseGetIMToken result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Example: after setRcode(5) alone, the result has mask 0x01, writes 08 05, and returns ""
       * from getToken.
       */
      public ResponseGetIMToken buildPartial() {
        ResponseGetIMToken result = new ResponseGetIMToken(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.token_ = token_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A token in other overwrites this builder's token with other's stored object; rcode is
       * overwritten only if other has it.
       */
      public Builder mergeFrom(ResponseGetIMToken other) {
        if (other == ResponseGetIMToken.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasToken()) {
          bitField0_ |= 0x00000002;
          token_ = other.token_;
          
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
        ResponseGetIMToken parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseGetIMToken) e.getUnfinishedMessage();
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
       * Accepts any int; negative codes are sign-extended and take 10 varint bytes on the wire.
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

      private java.lang.Object token_ = "";
      public boolean hasToken() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getToken() {
        java.lang.Object ref = token_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            token_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTokenBytes() {
        java.lang.Object ref = token_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          token_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Stores the String as given; it is encoded to UTF-8 only when its bytes are first needed.
       */
      public Builder setToken(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        token_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Reads the empty default from the default instance, so the reset value matches initFields.
       */
      public Builder clearToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        token_ = getDefaultInstance().getToken();
        return this;
      }
      /**
       * Accepts bytes that need not be valid UTF-8; they are written out exactly as given.
       */
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        token_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseGetIMToken)
    }

    static {
      defaultInstance = new ResponseGetIMToken(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseGetIMToken)
  }

  /**
   * Read interface for the option response, whose only field is a Prompt sub-message.
   */
  public interface ResponsePickIMMessageOptionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrompt();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();
  }
  /**
   * Single-field message: has-bit 0x01 marks the Prompt (field 1, tag 10), and all other input is
   * kept as unknown bytes.
   */
  public static final class ResponsePickIMMessageOption extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponsePickIMMessageOptionOrBuilder {
    // Use ResponsePickIMMessageOption.newBuilder() to construct.
    private ResponsePickIMMessageOption(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponsePickIMMessageOption(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponsePickIMMessageOption defaultInstance;
    public static ResponsePickIMMessageOption getDefaultInstance() {
      return defaultInstance;
    }

    public ResponsePickIMMessageOption getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponsePickIMMessageOption(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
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
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Repeated occurrences of the Prompt field in one input are combined into a single
              // Prompt through Prompt's own mergeFrom.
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
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponsePickIMMessageOption> PARSER =
        new com.google.protobuf.AbstractParser<ResponsePickIMMessageOption>() {
      public ResponsePickIMMessageOption parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponsePickIMMessageOption(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponsePickIMMessageOption> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the Prompt default instance, not null, when no Prompt was received.
     */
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

    /**
     * Writes the Prompt with a length prefix under tag 10, then the unknown bytes; an explicitly
     * set Prompt with nothing in it is written as 0A 00.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, prompt_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Counts 1 tag byte, the varint length of the Prompt's encoding and the encoding itself; a
     * 130-byte Prompt therefore counts 1 + 2 + 130 = 133.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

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

    public static ResponsePickIMMessageOption parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponsePickIMMessageOption parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponsePickIMMessageOption parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponsePickIMMessageOption parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponsePickIMMessageOption parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponsePickIMMessageOption parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponsePickIMMessageOption parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponsePickIMMessageOption parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponsePickIMMessageOption parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponsePickIMMessageOption parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponsePickIMMessageOption prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponsePickIMMessageOption, Builder>
        implements
        ResponsePickIMMessageOptionOrBuilder {
      // Construct using ResponsePickIMMessageOption.newBuilder()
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
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponsePickIMMessageOption getDefaultInstanceForType() {
        return ResponsePickIMMessageOption.getDefaultInstance();
      }

      public ResponsePickIMMessageOption build() {
        ResponsePickIMMessageOption result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Passes on the Prompt reference, and sets bit 0x01 only if the builder had it set.
       */
      public ResponsePickIMMessageOption buildPartial() {
        ResponsePickIMMessageOption result = new ResponsePickIMMessageOption(this);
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
       * Goes through mergePrompt, so a Prompt already in the builder is combined with other's
       * rather than replaced.
       */
      public Builder mergeFrom(ResponsePickIMMessageOption other) {
        if (other == ResponsePickIMMessageOption.getDefaultInstance()) return this;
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponsePickIMMessageOption parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponsePickIMMessageOption) e.getUnfinishedMessage();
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
       * Rejects null; use clearPrompt to remove the field.
       */
      public Builder setPrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setPrompt(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the current Prompt only if one was set and it is not the shared default
       * object; otherwise it stores value directly.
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
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponsePickIMMessageOption)
    }

    static {
      defaultInstance = new ResponsePickIMMessageOption(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponsePickIMMessageOption)
  }

  /**
   * Declares no fields; the upload response has nothing beyond the common lite-message methods.
   */
  public interface ResponseUploadJumpChatSourceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields: every byte that arrives is kept as an unknown field and written back
   * unchanged, so its encoded size equals the length of those bytes.
   */
  public static final class ResponseUploadJumpChatSource extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseUploadJumpChatSourceOrBuilder {
    // Use ResponseUploadJumpChatSource.newBuilder() to construct.
    private ResponseUploadJumpChatSource(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseUploadJumpChatSource(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseUploadJumpChatSource defaultInstance;
    public static ResponseUploadJumpChatSource getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseUploadJumpChatSource getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseUploadJumpChatSource(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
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
          // With no known tags, every field goes through default; only a 0 tag or an end-group tag
          // stops the loop.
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
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseUploadJumpChatSource> PARSER =
        new com.google.protobuf.AbstractParser<ResponseUploadJumpChatSource>() {
      public ResponseUploadJumpChatSource parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseUploadJumpChatSource(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseUploadJumpChatSource> getParserForType() {
      return PARSER;
    }

    /**
     * Does nothing, though the static block and the parsing constructor still call it.
     */
    private void initFields() {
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
      // Example: a response parsed from 08 01 writes exactly 08 01 again, because field 1 is
      // unknown here.
      getSerializedSize();
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Equal to unknownFields.size(), which is 0 for a freshly built or default response.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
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

    public static ResponseUploadJumpChatSource parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUploadJumpChatSource parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUploadJumpChatSource parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUploadJumpChatSource parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUploadJumpChatSource parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUploadJumpChatSource parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseUploadJumpChatSource parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUploadJumpChatSource parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseUploadJumpChatSource parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseUploadJumpChatSource parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseUploadJumpChatSource prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseUploadJumpChatSource, Builder>
        implements
        ResponseUploadJumpChatSourceOrBuilder {
      // Construct using ResponseUploadJumpChatSource.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Only the unknown bytes, dropped through super.clear, are reset; there are no fields.
       */
      public Builder clear() {
        super.clear();
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseUploadJumpChatSource getDefaultInstanceForType() {
        return ResponseUploadJumpChatSource.getDefaultInstance();
      }

      public ResponseUploadJumpChatSource build() {
        ResponseUploadJumpChatSource result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The result takes only the builder's unknown bytes, through its constructor.
       */
      public ResponseUploadJumpChatSource buildPartial() {
        ResponseUploadJumpChatSource result = new ResponseUploadJumpChatSource(this);
        int from_bitField0_ = bitField0_;
        return result;
      }

      /**
       * Appends other's unknown bytes after this builder's, so merging the same response twice
       * doubles them.
       */
      public Builder mergeFrom(ResponseUploadJumpChatSource other) {
        if (other == ResponseUploadJumpChatSource.getDefaultInstance()) return this;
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
        ResponseUploadJumpChatSource parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseUploadJumpChatSource) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // @@protoc_insertion_point(builder_scope:ResponseUploadJumpChatSource)
    }

    static {
      // Default response: no unknown bytes, so its serialized size is 0.
      defaultInstance = new ResponseUploadJumpChatSource(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseUploadJumpChatSource)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

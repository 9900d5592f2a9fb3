/*
 * Holds fourteen immutable protocol-buffer lite messages, each with a read-only OrBuilder
 * interface and a mutable Builder, and converts them to and from the protobuf wire format. Input
 * bytes reach a type's static PARSER, whose private stream constructor reads tags in a loop,
 * records each recognised field with a presence bit in bitField0_, and keeps every other field as
 * raw unknown bytes. Output goes through writeTo, which emits only fields whose bit is set, in
 * field-number order, then those unknown bytes. Builders keep their own fields and bits and copy
 * them into a new message in buildPartial; four messages nest user messages from other protocol
 * classes.
 */
package com.zentezo.pongpong.protocol;

/**
 * Shared models of the app: online users, live states, private-chat pushes, guide info, config items.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class PongPongModelsPtlbuf {
  /**
   * Everything useful here is static or nested, so the private constructor only stops the holder
   * class itself from being created.
   */
  private PongPongModelsPtlbuf() {}
  /**
   * Left empty because none of the fourteen messages below declares extensions; the registry
   * passed in is not touched, and callers may pass any registry, including an empty one.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read side of FollowUserLiveState, implemented by both the message and its Builder so code can
   * inspect either one. Every getter answers even when its field is absent, returning 0, the empty
   * string or the nested user type's default instance. The matching has method is therefore the
   * only way to tell an explicit zero or empty value from a field that was never sent or set.
   */
  public interface FollowUserLiveStateOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLiveId();
    long getLiveId();

    /**
     * The nobleUrl field can be read two ways: as a decoded String or as the raw UTF-8 bytes. The
     * bytes form lets a caller copy or re-send the value without a decode, and it returns exactly
     * what arrived even when those bytes are not valid UTF-8.
     */
    boolean hasNobleUrl();
    java.lang.String getNobleUrl();
    com.google.protobuf.ByteString
        getNobleUrlBytes();

    boolean hasOriginTabId();
    long getOriginTabId();

    boolean hasState();
    int getState();

    boolean hasStateDescribe();
    java.lang.String getStateDescribe();

    /**
     * The user accessor returns a message even when hasUser is false; in that case it is the
     * nested type's default instance, so chained getters on it do not meet a null.
     */
    boolean hasUser();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user getUser();
  }
  /**
   * Immutable snapshot of one live state with six optional fields, numbered 1 to 6 on the wire and
   * tracked by presence bits 0x01 to 0x20 in declaration order. Instances come from the stream
   * constructor, from Builder.buildPartial, or as the shared default instance. Apart from the
   * String and ByteString caches that the nobleUrl getters swap in place, no field changes after
   * construction, which is what lets the size and initialization answers be cached.
   */
  public static final class FollowUserLiveState extends
      com.google.protobuf.GeneratedMessageLite implements
      FollowUserLiveStateOrBuilder {
    // Use FollowUserLiveState.newBuilder() to construct.
    private FollowUserLiveState(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Used only by Builder.buildPartial, which assigns every field and then the presence bits
      // right after this constructor returns.
      super(builder);
      // Taking the builder's unknown bytes lets unrecognised fields survive a parse, toBuilder,
      // build round trip and be written out again unchanged.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Constructor for the default instance only: it does no parsing, gives unknownFields the empty
     * value, and leaves the fields to the initFields call in the static block at the end of the
     * class.
     */
    private FollowUserLiveState(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * One shared instance with no field present. It is assigned once in the static block, returned
     * by both default-instance getters, and compared by identity in Builder.mergeFrom to skip
     * work.
     */
    private static final FollowUserLiveState defaultInstance;
    public static FollowUserLiveState getDefaultInstance() {
      return defaultInstance;
    }

    public FollowUserLiveState getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of every field the parser did not recognise, each with its own tag, kept in arrival
     * order. writeTo appends them unchanged after the known fields, and getSerializedSize adds
     * their length as it is.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one message from the stream until tag 0 or an end-group tag. A scalar or string field
     * that appears more than once keeps its last value, while repeated user occurrences are
     * merged. On error, the partly filled object is attached to the exception rather than thrown
     * away.
     */
    private FollowUserLiveState(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in first so any field missing from the input reads as 0, the empty string or
      // the default user instead of null.
      initFields();
      // Unknown fields are re-encoded into this in-memory buffer as they are met, and the finally
      // block turns the buffer into the immutable unknownFields value.
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input or the current length limit is used up, which the
          // case 0 branch turns into the end of the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below lands here, including a known field number sent with a
            // different wire type. parseUnknownField copies the whole field into the buffer and
            // returns false only for an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A tag is the field number shifted left three bits, ORed with the wire type: field 1
            // as a varint is 1<<3|0 = 8. The same field arriving length-delimited would carry tag
            // 10, miss this case, and be kept among the unknown bytes.
            case 8: {
              bitField0_ |= 0x00000001;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2<<3|2). The bytes are stored undecoded;
            // getNobleUrl turns them into a String only when first asked, so a message that is
            // only forwarded never decodes them.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              nobleUrl_ = bs;
              break;
            }
            // Tag 24 is field 3 as a varint (3<<3|0), read as a 64-bit value.
            case 24: {
              bitField0_ |= 0x00000004;
              originTabId_ = input.readInt64();
              break;
            }
            // Tag 32 is field 4 as a varint (4<<3|0), read as a 32-bit int.
            case 32: {
              bitField0_ |= 0x00000008;
              state_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5, length-delimited. Unlike nobleUrl, stateDescribe is decoded to a
            // String at once, so byte sequences that are not valid UTF-8 are replaced during
            // decoding and the original bytes are not kept for writing back.
            case 42: {
              bitField0_ |= 0x00000010;
              stateDescribe_ = input.readBytes().toStringUtf8();
              break;
            }
            // Tag 50 is field 6, an embedded user message (6<<3|2).
            case 50: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.Builder subBuilder = null;
              // If field 6 was already read, the earlier user becomes a builder so the new
              // occurrence is merged into it instead of replacing it. For example, a first
              // occurrence setting one nested field and a second setting another yields a user
              // carrying both.
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = user_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes with the
              // nested type's parser and the same extension registry.
              user_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(user_);
                user_ = subBuilder.buildPartial();
              }
              // The bit is set only after the nested read returns, so a failure inside the user
              // bytes leaves hasUser as it was before this occurrence.
              bitField0_ |= 0x00000020;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read message rides on the exception, so Builder.mergeFrom can still merge in
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same text,
        // the only checked exception this constructor declares, and also carry the partial
        // message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // The coded stream buffers writes; without this flush the last unknown bytes would never
          // reach unknownFieldsOutput.
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Done in a finally so unknownFields is assigned on every path, including a failed parse
          // whose partial message is handed out through the exception.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point for every parseFrom and parseDelimitedFrom below. parsePartialFrom just runs the
     * stream constructor; any initialization check is left to the calling parse method, and this
     * message would pass it anyway.
     */
    public static com.google.protobuf.Parser<FollowUserLiveState> PARSER =
        new com.google.protobuf.AbstractParser<FollowUserLiveState>() {
      public FollowUserLiveState parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FollowUserLiveState(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<FollowUserLiveState> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 liveId, 0x02 nobleUrl, 0x04 originTabId, 0x08 state, 0x10 stateDescribe,
     * 0x20 user. A message holding only liveId and user has the value 0x21.
     */
    private int bitField0_;
    /**
     * Field numbers are the wire identities of the fields; the parser's case labels and the
     * writeTo calls use the same numbers, so changing one here alone would split reading from
     * writing.
     */
    public static final int LIVEID_FIELD_NUMBER = 1;
    private long liveId_;
    /**
     * True only if field 1 was parsed or set. getLiveId returns 0 either way when absent, so this
     * is the way to tell an explicit 0 from no value.
     */
    public boolean hasLiveId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getLiveId() {
      return liveId_;
    }

    public static final int NOBLEURL_FIELD_NUMBER = 2;
    /**
     * Holds either a String or the ByteString read from the wire, whichever form was last needed;
     * the two accessors below swap it to their own form and keep it.
     */
    private java.lang.Object nobleUrl_;
    public boolean hasNobleUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes on demand. The String is cached back only when the bytes are valid UTF-8; otherwise
     * the field keeps the raw bytes so writeTo still emits exactly what was received, and each
     * call decodes afresh.
     */
    public java.lang.String getNobleUrl() {
      java.lang.Object ref = nobleUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nobleUrl_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and keeps the bytes in its place, so repeated
     * getSerializedSize and writeTo calls reuse them instead of encoding again.
     */
    public com.google.protobuf.ByteString
        getNobleUrlBytes() {
      java.lang.Object ref = nobleUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        nobleUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ORIGINTABID_FIELD_NUMBER = 3;
    private long originTabId_;
    public boolean hasOriginTabId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getOriginTabId() {
      return originTabId_;
    }

    public static final int STATE_FIELD_NUMBER = 4;
    private int state_;
    public boolean hasState() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getState() {
      return state_;
    }

    public static final int STATEDESCRIBE_FIELD_NUMBER = 5;
    /**
     * Always a decoded String with no bytes form, so writeTo and getSerializedSize each encode it
     * to UTF-8 again.
     */
    private java.lang.String stateDescribe_;
    public boolean hasStateDescribe() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getStateDescribe() {
      return stateDescribe_;
    }

    public static final int USER_FIELD_NUMBER = 6;
    /**
     * Set to the nested default instance by initFields before parsing; the parser only ever
     * replaces it with a parsed or merged user.
     */
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user user_;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user getUser() {
      return user_;
    }

    /**
     * Sets every field to its default. Called by the stream constructor before parsing and by the
     * static block for the default instance; it does not touch the presence bits, which start at
     * 0.
     */
    private void initFields() {
      liveId_ = 0L;
      nobleUrl_ = "";
      originTabId_ = 0L;
      state_ = 0;
      stateDescribe_ = "";
      user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
    }
    /**
     * Cached answer for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * None of the six fields is required, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the set fields in field-number order, then the unknown bytes. An unset field writes
     * nothing, not even its default value.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computed first so every size is cached, including the nested user's; writeMessage needs
      // that size for the length prefix it writes before the user bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, liveId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNobleUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, originTabId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, state_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Example: a stateDescribe of 4 UTF-8 bytes emits tag 42, a length byte of 4 and the 4
        // bytes, 6 bytes in all.
        output.writeBytes(5, com.google.protobuf.ByteString.copyFromUtf8(stateDescribe_));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, user_);
      }
      // Unknown bytes already contain their own tags, so they are written raw and land after all
      // known fields whatever their position in the original input.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached byte count, -1 until first computed; it can be kept because the fields do not change
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds tag plus payload for each set field. Example: liveId 5 and state 1 give
     * computeInt64Size(1, 5) = 2 and computeInt32Size(4, 1) = 2, so 4 bytes. A negative state is
     * sign-extended to a 10-byte varint, making that field 11 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, liveId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNobleUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, originTabId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, state_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, com.google.protobuf.ByteString.copyFromUtf8(stateDescribe_));
      }
      // computeMessageSize counts the tag, the length varint and the user's own serialized size; a
      // user of 20 bytes costs 1 + 1 + 20 = 22.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, user_);
      }
      // The unknown bytes count at their raw length because their tags are already inside them.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's replacement object rather than writing
     * these fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads all delegate to PARSER and differ only in input kind and whether an
     * extension registry is given; the byte forms throw InvalidProtocolBufferException on
     * malformed data, the stream forms any IOException.
     */
    public static FollowUserLiveState parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FollowUserLiveState parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FollowUserLiveState parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static FollowUserLiveState parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FollowUserLiveState parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FollowUserLiveState parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static FollowUserLiveState parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static FollowUserLiveState parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and then exactly that many bytes, so several messages can share one
     * stream; returns null when the stream is already at its end before the length.
     */
    public static FollowUserLiveState parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static FollowUserLiveState parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with every field unset and holding its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Loads only the prototype's present fields, its nested user and its unknown bytes into a
     * fresh builder; fields absent from the prototype stay unset.
     */
    public static Builder newBuilder(FollowUserLiveState prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Round trip: toBuilder().build() yields a message with the same present fields and the same
     * unknown bytes.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of FollowUserLiveState. Its bitField0_ uses the same bit per field as
     * the message, so buildPartial can copy bits across directly. Field values are immutable
     * objects or primitives, so handing them to the built message lets neither the builder nor the
     * message change the other.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          FollowUserLiveState, Builder>
        implements
        FollowUserLiveStateOrBuilder {
      // Construct using FollowUserLiveState.newBuilder()
      private Builder() {
        // The hook has nothing to set up in this builder; the fields already start at their
        // declared defaults.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field returns to its default and its presence bit is cleared, after super.clear()
       * resets the state kept by the base builder.
       */
      public Builder clear() {
        super.clear();
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        nobleUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        originTabId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        stateDescribe_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Copies through a snapshot: buildPartial captures the current values and mergeFrom loads
       * them into a new builder, so the two builders change independently afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public FollowUserLiveState getDefaultInstanceForType() {
        return FollowUserLiveState.getDefaultInstance();
      }

      /**
       * The initialization check cannot fail for this message because no field is required, so
       * build and buildPartial return the same result.
       */
      public FollowUserLiveState build() {
        FollowUserLiveState result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all six values but sets in the result only the bits that were set here; an unset
       * field carries its default with a clear bit. The builder stays usable, and later edits to
       * it do not reach the built message.
       */
      public FollowUserLiveState buildPartial() {
        FollowUserLiveState result = new FollowUserLiveState(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.liveId_ = liveId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nobleUrl_ = nobleUrl_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.originTabId_ = originTabId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.state_ = state_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.stateDescribe_ = stateDescribe_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.user_ = user_;
        // The bits are assigned after every value is in place.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overlays other on this builder: each field present in other overwrites the local value,
       * user is merged field by field, absent fields are left alone, and other's unknown bytes
       * follow the local ones.
       */
      public Builder mergeFrom(FollowUserLiveState other) {
        // The shared default instance has nothing present, so merging it is skipped by an identity
        // check.
        if (other == FollowUserLiveState.getDefaultInstance()) return this;
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        // Copies the stored object itself, String or ByteString, so no decode or encode happens
        // during the merge.
        if (other.hasNobleUrl()) {
          bitField0_ |= 0x00000002;
          nobleUrl_ = other.nobleUrl_;
          
        }
        if (other.hasOriginTabId()) {
          setOriginTabId(other.getOriginTabId());
        }
        if (other.hasState()) {
          setState(other.getState());
        }
        if (other.hasStateDescribe()) {
          setStateDescribe(other.getStateDescribe());
        }
        if (other.hasUser()) {
          // Merged rather than replaced, so fields already set on the builder's user survive
          // unless other's user sets them too.
          mergeUser(other.getUser());
        }
        // Concatenation keeps both sets of unknown bytes, this builder's first, so nothing from
        // either side is dropped.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it in. If parsing fails midway, the
       * fields read so far are still merged in the finally block before the exception goes on to
       * the caller.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        FollowUserLiveState parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // getUnfinishedMessage returns the object the stream constructor attached before
          // throwing.
          parsedMessage = (FollowUserLiveState) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getLiveId() {
        return liveId_;
      }
      /**
       * Setters store the value and mark the field present even when it equals the default, so an
       * explicit 0 is still written to the wire.
       */
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Clearing restores 0 and drops the bit, so the field is left out of the output.
       */
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Builder copy of nobleUrl, held as String or ByteString just like the message's field.
       */
      private java.lang.Object nobleUrl_ = "";
      public boolean hasNobleUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same lazy decode as the message getter: the String replaces the stored bytes only when
       * they are valid UTF-8.
       */
      public java.lang.String getNobleUrl() {
        java.lang.Object ref = nobleUrl_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nobleUrl_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNobleUrlBytes() {
        java.lang.Object ref = nobleUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          nobleUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected up front; the String is stored as is and encoded only when bytes are
       * needed.
       */
      public Builder setNobleUrl(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        nobleUrl_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default instance's value, the empty string, and clears bit 0x02.
       */
      public Builder clearNobleUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nobleUrl_ = getDefaultInstance().getNobleUrl();
        return this;
      }
      /**
       * Stores the bytes without checking UTF-8; getNobleUrl decodes them later and writeTo emits
       * them exactly.
       */
      public Builder setNobleUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        nobleUrl_ = value;
        
        return this;
      }

      private long originTabId_ = 0L;
      public boolean hasOriginTabId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getOriginTabId() {
        return originTabId_;
      }
      public Builder setOriginTabId(long value) {
        originTabId_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearOriginTabId() {
        originTabId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private int state_ = 0;
      public boolean hasState() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getState() {
        return state_;
      }
      public Builder setState(int value) {
        state_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearState() {
        state_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private java.lang.String stateDescribe_ = "";
      public boolean hasStateDescribe() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getStateDescribe() {
        return stateDescribe_;
      }
      public Builder setStateDescribe(java.lang.String value) {
        stateDescribe_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearStateDescribe() {
        stateDescribe_ = "";
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Starts as the nested type's default instance, matching a message with no user.
       */
      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
      public boolean hasUser() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user getUser() {
        return user_;
      }
      public Builder setUser(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user value) {
        if (value == null) {
          throw new NullPointerException();
        }
        user_ = value;
      
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Builds the given builder now; later changes to builderForValue do not reach this field.
       */
      public Builder setUser(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.Builder builderForValue) {
        user_ = builderForValue.build();
      
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into the current user only when one was set and it is not the shared default;
       * otherwise value becomes the user. Example: if the builder's user has one field set and
       * value sets another, the result carries both, and value wins where both set the same field.
       */
      public Builder mergeUser(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            user_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance()) {
          user_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
          user_ = value;
        }
      
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Returns user to the nested default instance and clears bit 0x20.
       */
      public Builder clearUser() {
        user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:FollowUserLiveState)
    }

    static {
      // Runs once at class load: the no-parse constructor followed by initFields gives the default
      // instance every field's default and no presence bits.
      defaultInstance = new FollowUserLiveState(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:FollowUserLiveState)
  }

  /**
   * Read side of GuidePushMessage, shared by the message and its Builder. Its four text fields
   * each have a String getter and a bytes getter; the two numeric fields return 0 when absent, so
   * only the has methods reveal whether a 0 was actually sent.
   */
  public interface GuidePushMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAction();
    java.lang.String getAction();
    com.google.protobuf.ByteString
        getActionBytes();

    boolean hasBtntext();
    java.lang.String getBtntext();
    com.google.protobuf.ByteString
        getBtntextBytes();

    boolean hasContent();
    java.lang.String getContent();
    com.google.protobuf.ByteString
        getContentBytes();

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasPortrait();
    int getPortrait();

    boolean hasUserId();
    long getUserId();
  }
  /**
   * Immutable message of four text fields, action, btntext, content and name at numbers 1 to 4,
   * and two numbers, portrait as int32 at 5 and userId as int64 at 6. Presence bits run 0x01 to
   * 0x20 in that order, and unrecognised input is carried along as unknown bytes.
   */
  public static final class GuidePushMessage extends
      com.google.protobuf.GeneratedMessageLite implements
      GuidePushMessageOrBuilder {
    // Use GuidePushMessage.newBuilder() to construct.
    private GuidePushMessage(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the builder's unknown bytes, so a message rebuilt from a parsed one writes them
      // again.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block, which then runs initFields on the result.
     */
    private GuidePushMessage(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final GuidePushMessage defaultInstance;
    public static GuidePushMessage getDefaultInstance() {
      return defaultInstance;
    }

    public GuidePushMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads fields until the input ends. The four text fields are kept as undecoded bytes, so
     * parsing does no UTF-8 work; a field that appears twice keeps the value read last.
     */
    private GuidePushMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every field starts at its default, so an input carrying only some tags still leaves no
      // field null.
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
            // Tags not matched below, such as a field number above 6 or field 5 sent with the
            // wrong wire type, are copied to the unknown buffer; a false return marks an end-group
            // tag and stops reading.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2: (n<<3)|2 gives 10, 18, 26
            // and 34.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              action_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              btntext_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              content_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              name_ = bs;
              break;
            }
            // Tag 40 is field 5 as a varint (5<<3|0).
            case 40: {
              bitField0_ |= 0x00000010;
              portrait_ = input.readInt32();
              break;
            }
            // Tag 48 is field 6 as a varint (6<<3|0), read as a 64-bit value.
            case 48: {
              bitField0_ |= 0x00000020;
              userId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached so a builder merging from this stream keeps what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushed before the buffer is read, or buffered unknown bytes would be lost.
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
     * Shared parser behind all static parse methods of this type.
     */
    public static com.google.protobuf.Parser<GuidePushMessage> PARSER =
        new com.google.protobuf.AbstractParser<GuidePushMessage>() {
      public GuidePushMessage parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GuidePushMessage(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<GuidePushMessage> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 action, 0x02 btntext, 0x04 content, 0x08 name, 0x10 portrait, 0x20 userId.
     */
    private int bitField0_;
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * String or ByteString, switched in place by the two accessors that follow.
     */
    private java.lang.Object action_;
    public boolean hasAction() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the stored bytes are valid UTF-8, the decoded String replaces them so later calls skip
     * decoding; invalid bytes are left in place and decoded afresh on each call.
     */
    public java.lang.String getAction() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          action_ = s;
        }
        return s;
      }
    }
    /**
     * Returns bytes, converting and caching once when a String is stored; writeTo and
     * getSerializedSize both call this, so a value set as a String is encoded only once.
     */
    public com.google.protobuf.ByteString
        getActionBytes() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        action_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int BTNTEXT_FIELD_NUMBER = 2;
    /**
     * Stored and accessed exactly like action, under field 2 and bit 0x02.
     */
    private java.lang.Object btntext_;
    public boolean hasBtntext() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getBtntext() {
      java.lang.Object ref = btntext_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          btntext_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getBtntextBytes() {
      java.lang.Object ref = btntext_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        btntext_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CONTENT_FIELD_NUMBER = 3;
    private java.lang.Object content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getContent() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getContentBytes() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        content_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PORTRAIT_FIELD_NUMBER = 5;
    /**
     * portrait is an int32; a negative value is sign-extended and costs 10 payload bytes on the
     * wire.
     */
    private int portrait_;
    public boolean hasPortrait() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getPortrait() {
      return portrait_;
    }

    public static final int USERID_FIELD_NUMBER = 6;
    private long userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getUserId() {
      return userId_;
    }

    /**
     * Defaults for all six fields; the text fields start as the String form of the empty value
     * rather than bytes.
     */
    private void initFields() {
      action_ = "";
      btntext_ = "";
      content_ = "";
      name_ = "";
      portrait_ = 0;
      userId_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true after the first call caches 1, since no field of this message is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits present fields in number order, the text fields through their cached bytes, and
     * finishes with the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache up front; with no nested message here, nothing else in writeTo
      // depends on it.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getActionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getBtntextBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getContentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, portrait_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, userId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Worked example: action of 4 bytes and userId 300 give 1 + 1 + 4 = 6 bytes for field 1 and 1
     * + 2 = 3 for field 6, since 300 needs two varint bytes, so 9 in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getActionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getBtntextBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getContentBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, portrait_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, userId_);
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
     * Convenience parsers; each defers to PARSER with the given input.
     */
    public static GuidePushMessage parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GuidePushMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GuidePushMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GuidePushMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GuidePushMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GuidePushMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GuidePushMessage parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static GuidePushMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read for streams that carry several messages back to back; null at end of
     * stream.
     */
    public static GuidePushMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GuidePushMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder preloaded with the prototype's present fields and unknown bytes.
     */
    public static Builder newBuilder(GuidePushMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder for GuidePushMessage; its presence bits and field storage mirror the
     * message's, so buildPartial is a direct copy.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GuidePushMessage, Builder>
        implements
        GuidePushMessageOrBuilder {
      // Construct using GuidePushMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all six fields to their defaults and clears their bits.
       */
      public Builder clear() {
        super.clear();
        action_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        btntext_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        portrait_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Independent copy made by building a snapshot and merging it into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public GuidePushMessage getDefaultInstanceForType() {
        return GuidePushMessage.getDefaultInstance();
      }

      /**
       * Never throws for this type because nothing is required.
       */
      public GuidePushMessage build() {
        GuidePushMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values move over unchanged, text fields in whichever form they are stored; only set bits
       * are carried into the result.
       */
      public GuidePushMessage buildPartial() {
        GuidePushMessage result = new GuidePushMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.btntext_ = btntext_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.portrait_ = portrait_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.userId_ = userId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields present in other overwrite local ones; text fields copy the stored object directly,
       * numbers go through their setters, and each copy sets the matching bit here.
       */
      public Builder mergeFrom(GuidePushMessage other) {
        // Identity check against the shared empty default avoids work that could change nothing.
        if (other == GuidePushMessage.getDefaultInstance()) return this;
        if (other.hasAction()) {
          bitField0_ |= 0x00000001;
          action_ = other.action_;
          
        }
        if (other.hasBtntext()) {
          bitField0_ |= 0x00000002;
          btntext_ = other.btntext_;
          
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000004;
          content_ = other.content_;
          
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000008;
          name_ = other.name_;
          
        }
        if (other.hasPortrait()) {
          setPortrait(other.getPortrait());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        // Other's unknown bytes are appended after this builder's.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge; on a parse error the partial result is still merged before the exception is
       * rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        GuidePushMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (GuidePushMessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object action_ = "";
      public boolean hasAction() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getAction() {
        java.lang.Object ref = action_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            action_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getActionBytes() {
        java.lang.Object ref = action_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          action_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null; an empty string is accepted and counts as present, so tag 10 with length 0
       * is written.
       */
      public Builder setAction(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the empty default and clears bit 0x01.
       */
      public Builder clearAction() {
        bitField0_ = (bitField0_ & ~0x00000001);
        action_ = getDefaultInstance().getAction();
        return this;
      }
      /**
       * Accepts raw bytes as they are; any UTF-8 decoding waits until getAction is called.
       */
      public Builder setActionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        action_ = value;
        
        return this;
      }

      private java.lang.Object btntext_ = "";
      public boolean hasBtntext() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getBtntext() {
        java.lang.Object ref = btntext_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            btntext_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getBtntextBytes() {
        java.lang.Object ref = btntext_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          btntext_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setBtntext(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        btntext_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearBtntext() {
        bitField0_ = (bitField0_ & ~0x00000002);
        btntext_ = getDefaultInstance().getBtntext();
        return this;
      }
      public Builder setBtntextBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        btntext_ = value;
        
        return this;
      }

      private java.lang.Object content_ = "";
      public boolean hasContent() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getContent() {
        java.lang.Object ref = content_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getContentBytes() {
        java.lang.Object ref = content_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          content_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setContent(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        content_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000004);
        content_ = getDefaultInstance().getContent();
        return this;
      }
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        content_ = value;
        
        return this;
      }

      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setName(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        name_ = getDefaultInstance().getName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        name_ = value;
        
        return this;
      }

      private int portrait_ = 0;
      public boolean hasPortrait() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getPortrait() {
        return portrait_;
      }
      /**
       * Marks portrait present even for 0.
       */
      public Builder setPortrait(int value) {
        portrait_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearPortrait() {
        portrait_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private long userId_ = 0L;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getUserId() {
        return userId_;
      }
      public Builder setUserId(long value) {
        userId_ = value;
      
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearUserId() {
        userId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GuidePushMessage)
    }

    static {
      // Default instance built once at class load, with empty strings, zeros and no bits set.
      defaultInstance = new GuidePushMessage(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:GuidePushMessage)
  }

  /**
   * Read side of LivePrivateChatTip: a single optional text field readable as a String or as
   * bytes.
   */
  public interface LivePrivateChatTipOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasContent();
    java.lang.String getContent();
    com.google.protobuf.ByteString
        getContentBytes();
  }
  /**
   * Immutable single-field message: content at field 1, wire type 2, presence bit 0x01. Everything
   * else in the input is carried along as unknown bytes and written back out after content.
   */
  public static final class LivePrivateChatTip extends
      com.google.protobuf.GeneratedMessageLite implements
      LivePrivateChatTipOrBuilder {
    // Use LivePrivateChatTip.newBuilder() to construct.
    private LivePrivateChatTip(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LivePrivateChatTip(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final LivePrivateChatTip defaultInstance;
    public static LivePrivateChatTip getDefaultInstance() {
      return defaultInstance;
    }

    public LivePrivateChatTip getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Only tag 10, field 1 length-delimited, is understood; any other field, including field 1
     * sent as a varint with tag 8, goes to the unknown buffer.
     */
    private LivePrivateChatTip(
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
            // The bytes are kept raw and decoded only if getContent is called.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              content_ = bs;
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
          // Assigned on every path, a failed parse included.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<LivePrivateChatTip> PARSER =
        new com.google.protobuf.AbstractParser<LivePrivateChatTip>() {
      public LivePrivateChatTip parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new LivePrivateChatTip(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<LivePrivateChatTip> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int CONTENT_FIELD_NUMBER = 1;
    private java.lang.Object content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes on demand and caches the String only when the bytes are valid UTF-8, so invalid
     * input is still written back byte for byte.
     */
    public java.lang.String getContent() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes on demand and keeps the bytes for the size and write passes.
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        content_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      content_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Trivially true; the single field is optional.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 if present, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getContentBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: content of 3 bytes gives 1 tag byte + 1 length byte + 3 = 5; with content unset
     * only the unknown bytes count, so an empty message is 0 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getContentBytes());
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

    public static LivePrivateChatTip parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LivePrivateChatTip parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LivePrivateChatTip parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LivePrivateChatTip parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LivePrivateChatTip parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static LivePrivateChatTip parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LivePrivateChatTip parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static LivePrivateChatTip parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LivePrivateChatTip parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LivePrivateChatTip parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LivePrivateChatTip prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder with one String-or-bytes field and one presence bit.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          LivePrivateChatTip, Builder>
        implements
        LivePrivateChatTipOrBuilder {
      // Construct using LivePrivateChatTip.newBuilder()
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
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public LivePrivateChatTip getDefaultInstanceForType() {
        return LivePrivateChatTip.getDefaultInstance();
      }

      public LivePrivateChatTip build() {
        LivePrivateChatTip result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies content and, when it was set, bit 0x01.
       */
      public LivePrivateChatTip buildPartial() {
        LivePrivateChatTip result = new LivePrivateChatTip(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.content_ = content_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites content only if other has it; unknown bytes are concatenated, local ones first.
       */
      public Builder mergeFrom(LivePrivateChatTip other) {
        if (other == LivePrivateChatTip.getDefaultInstance()) return this;
        if (other.hasContent()) {
          bitField0_ |= 0x00000001;
          content_ = other.content_;
          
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
        LivePrivateChatTip parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (LivePrivateChatTip) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object content_ = "";
      public boolean hasContent() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getContent() {
        java.lang.Object ref = content_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getContentBytes() {
        java.lang.Object ref = content_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          content_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null rejected; the String is stored unencoded until bytes are needed.
       */
      public Builder setContent(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        content_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to the empty default with the bit cleared, so nothing is written for field 1.
       */
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = getDefaultInstance().getContent();
        return this;
      }
      /**
       * Stores raw bytes with no UTF-8 check.
       */
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        content_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:LivePrivateChatTip)
    }

    static {
      // Default instance: empty content and no bit set.
      defaultInstance = new LivePrivateChatTip(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:LivePrivateChatTip)
  }

  /**
   * Read side of OnlineUser: a state number and a nested user message of another protocol class's
   * type.
   */
  public interface OnlineUserOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasState();
    int getState();

    boolean hasUser();
    com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus getUser();
  }
  /**
   * Immutable pair of state, an int32 at field 1 with bit 0x01, and user at field 2 with bit 0x02.
   * When user is absent it holds the nested type's default instance rather than null.
   */
  public static final class OnlineUser extends
      com.google.protobuf.GeneratedMessageLite implements
      OnlineUserOrBuilder {
    // Use OnlineUser.newBuilder() to construct.
    private OnlineUser(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private OnlineUser(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final OnlineUser defaultInstance;
    public static OnlineUser getDefaultInstance() {
      return defaultInstance;
    }

    public OnlineUser getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses state and user; a second user occurrence is merged into the first rather than
     * replacing it, while a second state simply overwrites.
     */
    private OnlineUser(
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
            // Tag 8 is field 1 as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              state_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 as an embedded message (2<<3|2).
            case 18: {
              com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.Builder subBuilder = null;
              // Merge path for a repeated occurrence: the earlier user becomes a builder, the new
              // bytes are parsed on their own and merged over it, and buildPartial turns the
              // result back into a message.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = user_.toBuilder();
              }
              // Parses the length-prefixed nested message with its own parser and the same
              // extension registry.
              user_ = input.readMessage(com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(user_);
                user_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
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
    public static com.google.protobuf.Parser<OnlineUser> PARSER =
        new com.google.protobuf.AbstractParser<OnlineUser>() {
      public OnlineUser parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new OnlineUser(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<OnlineUser> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 state, 0x02 user.
     */
    private int bitField0_;
    public static final int STATE_FIELD_NUMBER = 1;
    private int state_;
    public boolean hasState() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getState() {
      return state_;
    }

    public static final int USER_FIELD_NUMBER = 2;
    private com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus user_;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus getUser() {
      return user_;
    }

    /**
     * state starts at 0 and user at the nested default instance, with no bits set.
     */
    private void initFields() {
      state_ = 0;
      user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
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
     * Writes state then user, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing sizes first caches the nested user's length, which writeMessage uses for the
      // prefix before the user bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, state_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, user_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: state 2 and a user whose own size is 10 give 1 + 1 = 2 for field 1 and 1 + 1 + 10 =
     * 12 for field 2, so 14 in all.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, state_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, user_);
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

    public static OnlineUser parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OnlineUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OnlineUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static OnlineUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static OnlineUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static OnlineUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static OnlineUser parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static OnlineUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static OnlineUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static OnlineUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(OnlineUser prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for OnlineUser with the same bit layout as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          OnlineUser, Builder>
        implements
        OnlineUserOrBuilder {
      // Construct using OnlineUser.newBuilder()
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
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public OnlineUser getDefaultInstanceForType() {
        return OnlineUser.getDefaultInstance();
      }

      public OnlineUser build() {
        OnlineUser result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies state and the user reference; bits carried over only where set.
       */
      public OnlineUser buildPartial() {
        OnlineUser result = new OnlineUser(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.state_ = state_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.user_ = user_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * state is overwritten if other has it; user is merged through mergeUser.
       */
      public Builder mergeFrom(OnlineUser other) {
        if (other == OnlineUser.getDefaultInstance()) return this;
        if (other.hasState()) {
          setState(other.getState());
        }
        if (other.hasUser()) {
          mergeUser(other.getUser());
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
        OnlineUser parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (OnlineUser) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int state_ = 0;
      public boolean hasState() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getState() {
        return state_;
      }
      public Builder setState(int value) {
        state_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearState() {
        state_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
      public boolean hasUser() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus getUser() {
        return user_;
      }
      /**
       * Rejects null and replaces any current user outright.
       */
      public Builder setUser(com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        user_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the nested builder at once; the field keeps that snapshot.
       */
      public Builder setUser(
          com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.Builder builderForValue) {
        user_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * When this builder already holds a set, non-default user, value's present fields are merged
       * over it through a nested builder; otherwise value is taken as it is.
       */
      public Builder mergeUser(com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            user_ != com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance()) {
          user_ =
            com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
          user_ = value;
        }
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Resets to the nested default and clears bit 0x02.
       */
      public Builder clearUser() {
        user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:OnlineUser)
    }

    static {
      // Default instance with state 0 and the nested default user.
      defaultInstance = new OnlineUser(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:OnlineUser)
  }

  /**
   * Read side of PCVoiceAnswerInfo: three int32 codes, one int64 id and a nested user.
   */
  public interface PCVoiceAnswerInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasBusinessType();
    int getBusinessType();

    boolean hasCallAnswerType();
    int getCallAnswerType();

    boolean hasChatRoomId();
    long getChatRoomId();

    boolean hasMyUserType();
    int getMyUserType();

    boolean hasUser();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user getUser();
  }
  /**
   * Immutable message of businessType (1), callAnswerType (2), chatRoomId (3, int64), myUserType
   * (4) and user (5), with bits 0x01 to 0x10 in that order. The numbers are kept as plain ints;
   * this class gives them no meaning.
   */
  public static final class PCVoiceAnswerInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      PCVoiceAnswerInfoOrBuilder {
    // Use PCVoiceAnswerInfo.newBuilder() to construct.
    private PCVoiceAnswerInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PCVoiceAnswerInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final PCVoiceAnswerInfo defaultInstance;
    public static PCVoiceAnswerInfo getDefaultInstance() {
      return defaultInstance;
    }

    public PCVoiceAnswerInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads varints for fields 1 to 4 and an embedded message for field 5; repeated user
     * occurrences merge, repeated numbers keep the last value.
     */
    private PCVoiceAnswerInfo(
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
            // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints: n<<3 with wire type 0.
            case 8: {
              bitField0_ |= 0x00000001;
              businessType_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              callAnswerType_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              chatRoomId_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              myUserType_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5, length-delimited (5<<3|2).
            case 42: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.Builder subBuilder = null;
              // Already seen: the existing user becomes a builder so the new occurrence merges
              // into it.
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = user_.toBuilder();
              }
              user_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(user_);
                user_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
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
    public static com.google.protobuf.Parser<PCVoiceAnswerInfo> PARSER =
        new com.google.protobuf.AbstractParser<PCVoiceAnswerInfo>() {
      public PCVoiceAnswerInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PCVoiceAnswerInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PCVoiceAnswerInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 businessType, 0x02 callAnswerType, 0x04 chatRoomId, 0x08 myUserType, 0x10 user.
     */
    private int bitField0_;
    public static final int BUSINESSTYPE_FIELD_NUMBER = 1;
    private int businessType_;
    public boolean hasBusinessType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getBusinessType() {
      return businessType_;
    }

    public static final int CALLANSWERTYPE_FIELD_NUMBER = 2;
    private int callAnswerType_;
    public boolean hasCallAnswerType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getCallAnswerType() {
      return callAnswerType_;
    }

    public static final int CHATROOMID_FIELD_NUMBER = 3;
    private long chatRoomId_;
    public boolean hasChatRoomId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getChatRoomId() {
      return chatRoomId_;
    }

    public static final int MYUSERTYPE_FIELD_NUMBER = 4;
    private int myUserType_;
    public boolean hasMyUserType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMyUserType() {
      return myUserType_;
    }

    public static final int USER_FIELD_NUMBER = 5;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user user_;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user getUser() {
      return user_;
    }

    /**
     * All numbers 0 and user the nested default; the presence bits stay clear.
     */
    private void initFields() {
      businessType_ = 0;
      callAnswerType_ = 0;
      chatRoomId_ = 0L;
      myUserType_ = 0;
      user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits fields 1 to 5 in order when present, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches sizes first so writeMessage for user has its length ready.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, businessType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, callAnswerType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, chatRoomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, myUserType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, user_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: businessType 1, callAnswerType 2 and chatRoomId 100000 give 2 + 2 + 4 = 8 bytes,
     * since 100000 needs three varint bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, businessType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, callAnswerType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, chatRoomId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, myUserType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, user_);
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

    public static PCVoiceAnswerInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PCVoiceAnswerInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PCVoiceAnswerInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PCVoiceAnswerInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PCVoiceAnswerInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PCVoiceAnswerInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PCVoiceAnswerInfo parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PCVoiceAnswerInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PCVoiceAnswerInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PCVoiceAnswerInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PCVoiceAnswerInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for PCVoiceAnswerInfo with the same five bits as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PCVoiceAnswerInfo, Builder>
        implements
        PCVoiceAnswerInfoOrBuilder {
      // Construct using PCVoiceAnswerInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all five fields and their bits.
       */
      public Builder clear() {
        super.clear();
        businessType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        callAnswerType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        chatRoomId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        myUserType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public PCVoiceAnswerInfo getDefaultInstanceForType() {
        return PCVoiceAnswerInfo.getDefaultInstance();
      }

      public PCVoiceAnswerInfo build() {
        PCVoiceAnswerInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds a message sharing this builder's current values; bits copied only where set.
       */
      public PCVoiceAnswerInfo buildPartial() {
        PCVoiceAnswerInfo result = new PCVoiceAnswerInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.businessType_ = businessType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.callAnswerType_ = callAnswerType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.chatRoomId_ = chatRoomId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.myUserType_ = myUserType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.user_ = user_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Numbers overwrite when present in other; user merges through mergeUser.
       */
      public Builder mergeFrom(PCVoiceAnswerInfo other) {
        if (other == PCVoiceAnswerInfo.getDefaultInstance()) return this;
        if (other.hasBusinessType()) {
          setBusinessType(other.getBusinessType());
        }
        if (other.hasCallAnswerType()) {
          setCallAnswerType(other.getCallAnswerType());
        }
        if (other.hasChatRoomId()) {
          setChatRoomId(other.getChatRoomId());
        }
        if (other.hasMyUserType()) {
          setMyUserType(other.getMyUserType());
        }
        if (other.hasUser()) {
          mergeUser(other.getUser());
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
        PCVoiceAnswerInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PCVoiceAnswerInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int businessType_ = 0;
      public boolean hasBusinessType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getBusinessType() {
        return businessType_;
      }
      /**
       * Setting a value, even 0, marks the field present, so it is written.
       */
      public Builder setBusinessType(int value) {
        businessType_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearBusinessType() {
        businessType_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int callAnswerType_ = 0;
      public boolean hasCallAnswerType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getCallAnswerType() {
        return callAnswerType_;
      }
      public Builder setCallAnswerType(int value) {
        callAnswerType_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearCallAnswerType() {
        callAnswerType_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private long chatRoomId_ = 0L;
      public boolean hasChatRoomId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getChatRoomId() {
        return chatRoomId_;
      }
      public Builder setChatRoomId(long value) {
        chatRoomId_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearChatRoomId() {
        chatRoomId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private int myUserType_ = 0;
      public boolean hasMyUserType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMyUserType() {
        return myUserType_;
      }
      public Builder setMyUserType(int value) {
        myUserType_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearMyUserType() {
        myUserType_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
      public boolean hasUser() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user getUser() {
        return user_;
      }
      public Builder setUser(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user value) {
        if (value == null) {
          throw new NullPointerException();
        }
        user_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setUser(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.Builder builderForValue) {
        user_ = builderForValue.build();
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges only when a real user is already present; with an unset or default user, value
       * replaces it.
       */
      public Builder mergeUser(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            user_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance()) {
          user_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
          user_ = value;
        }
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearUser() {
        user_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.user.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PCVoiceAnswerInfo)
    }

    static {
      defaultInstance = new PCVoiceAnswerInfo(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PCVoiceAnswerInfo)
  }

  /**
   * Read side of PushFakePrivateChatMsg: four text fields and three numbers.
   */
  public interface PushFakePrivateChatMsgOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAvatar();
    java.lang.String getAvatar();
    com.google.protobuf.ByteString
        getAvatarBytes();

    boolean hasContent();
    java.lang.String getContent();
    com.google.protobuf.ByteString
        getContentBytes();

    boolean hasExtra();
    java.lang.String getExtra();
    com.google.protobuf.ByteString
        getExtraBytes();

    boolean hasNickname();
    java.lang.String getNickname();
    com.google.protobuf.ByteString
        getNicknameBytes();

    boolean hasType();
    int getType();

    boolean hasUserId();
    long getUserId();

    boolean hasSource();
    int getSource();
  }
  /**
   * Immutable message of avatar, content, extra and nickname (fields 1 to 4, text), type (5,
   * int32), userId (6, int64) and source (7, int32), with presence bits 0x01 through 0x40.
   */
  public static final class PushFakePrivateChatMsg extends
      com.google.protobuf.GeneratedMessageLite implements
      PushFakePrivateChatMsgOrBuilder {
    // Use PushFakePrivateChatMsg.newBuilder() to construct.
    private PushFakePrivateChatMsg(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PushFakePrivateChatMsg(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final PushFakePrivateChatMsg defaultInstance;
    public static PushFakePrivateChatMsg getDefaultInstance() {
      return defaultInstance;
    }

    public PushFakePrivateChatMsg getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads tags 10, 18, 26 and 34 as raw text bytes and 40, 48 and 56 as varints; anything else
     * is kept as unknown bytes.
     */
    private PushFakePrivateChatMsg(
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
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              avatar_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              content_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              extra_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              nickname_ = bs;
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              type_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              userId_ = input.readInt64();
              break;
            }
            // Tag 56 is field 7 as a varint (7<<3|0); it is the one field using bit 0x40.
            case 56: {
              bitField0_ |= 0x00000040;
              source_ = input.readInt32();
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
    public static com.google.protobuf.Parser<PushFakePrivateChatMsg> PARSER =
        new com.google.protobuf.AbstractParser<PushFakePrivateChatMsg>() {
      public PushFakePrivateChatMsg parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PushFakePrivateChatMsg(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PushFakePrivateChatMsg> getParserForType() {
      return PARSER;
    }

    /**
     * Seven presence bits, 0x01 avatar up to 0x40 source.
     */
    private int bitField0_;
    public static final int AVATAR_FIELD_NUMBER = 1;
    private java.lang.Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getAvatar() {
      java.lang.Object ref = avatar_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      java.lang.Object ref = avatar_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        avatar_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private java.lang.Object content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getContent() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getContentBytes() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        content_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int EXTRA_FIELD_NUMBER = 3;
    private java.lang.Object extra_;
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns a decoded String; for bytes that are not valid UTF-8 the decode repeats on every
     * call and the stored bytes stay as they arrived.
     */
    public java.lang.String getExtra() {
      java.lang.Object ref = extra_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extra_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getExtraBytes() {
      java.lang.Object ref = extra_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        extra_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int NICKNAME_FIELD_NUMBER = 4;
    private java.lang.Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getNickname() {
      java.lang.Object ref = nickname_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      java.lang.Object ref = nickname_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        nickname_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 5;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getType() {
      return type_;
    }

    public static final int USERID_FIELD_NUMBER = 6;
    private long userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getUserId() {
      return userId_;
    }

    public static final int SOURCE_FIELD_NUMBER = 7;
    private int source_;
    public boolean hasSource() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getSource() {
      return source_;
    }

    /**
     * Text fields start as empty Strings and numbers at 0.
     */
    private void initFields() {
      avatar_ = "";
      content_ = "";
      extra_ = "";
      nickname_ = "";
      type_ = 0;
      userId_ = 0L;
      source_ = 0;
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
     * Writes up to seven fields in number order, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getExtraBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, type_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, userId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, source_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: nickname of 6 bytes and source 1 give 1 + 1 + 6 = 8 and 1 + 1 = 2, so 10 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getExtraBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, type_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, userId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, source_);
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

    public static PushFakePrivateChatMsg parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushFakePrivateChatMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushFakePrivateChatMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushFakePrivateChatMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushFakePrivateChatMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushFakePrivateChatMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushFakePrivateChatMsg parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushFakePrivateChatMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushFakePrivateChatMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PushFakePrivateChatMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PushFakePrivateChatMsg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for PushFakePrivateChatMsg.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushFakePrivateChatMsg, Builder>
        implements
        PushFakePrivateChatMsgOrBuilder {
      // Construct using PushFakePrivateChatMsg.newBuilder()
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
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        extra_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        source_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public PushFakePrivateChatMsg getDefaultInstanceForType() {
        return PushFakePrivateChatMsg.getDefaultInstance();
      }

      public PushFakePrivateChatMsg build() {
        PushFakePrivateChatMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies seven values and the set bits into a fresh message.
       */
      public PushFakePrivateChatMsg buildPartial() {
        PushFakePrivateChatMsg result = new PushFakePrivateChatMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.extra_ = extra_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.source_ = source_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Text fields copy the stored object and number fields go through their setters, so every
       * field present in other sets the matching bit here.
       */
      public Builder mergeFrom(PushFakePrivateChatMsg other) {
        if (other == PushFakePrivateChatMsg.getDefaultInstance()) return this;
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000001;
          avatar_ = other.avatar_;
          
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000002;
          content_ = other.content_;
          
        }
        if (other.hasExtra()) {
          bitField0_ |= 0x00000004;
          extra_ = other.extra_;
          
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000008;
          nickname_ = other.nickname_;
          
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasSource()) {
          setSource(other.getSource());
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
        PushFakePrivateChatMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PushFakePrivateChatMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getAvatar() {
        java.lang.Object ref = avatar_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getAvatarBytes() {
        java.lang.Object ref = avatar_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          avatar_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null rejected; the String is stored unencoded.
       */
      public Builder setAvatar(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        avatar_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Empty default restored and bit 0x01 cleared.
       */
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000001);
        avatar_ = getDefaultInstance().getAvatar();
        return this;
      }
      /**
       * Raw bytes accepted without UTF-8 validation.
       */
      public Builder setAvatarBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        avatar_ = value;
        
        return this;
      }

      private java.lang.Object content_ = "";
      public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getContent() {
        java.lang.Object ref = content_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getContentBytes() {
        java.lang.Object ref = content_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          content_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setContent(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        content_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = getDefaultInstance().getContent();
        return this;
      }
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        content_ = value;
        
        return this;
      }

      private java.lang.Object extra_ = "";
      public boolean hasExtra() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getExtra() {
        java.lang.Object ref = extra_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            extra_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExtraBytes() {
        java.lang.Object ref = extra_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          extra_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setExtra(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        extra_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000004);
        extra_ = getDefaultInstance().getExtra();
        return this;
      }
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        extra_ = value;
        
        return this;
      }

      private java.lang.Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getNickname() {
        java.lang.Object ref = nickname_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNicknameBytes() {
        java.lang.Object ref = nickname_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          nickname_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setNickname(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        nickname_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000008);
        nickname_ = getDefaultInstance().getNickname();
        return this;
      }
      public Builder setNicknameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        nickname_ = value;
        
        return this;
      }

      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        type_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearType() {
        type_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private long userId_ = 0L;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getUserId() {
        return userId_;
      }
      public Builder setUserId(long value) {
        userId_ = value;
      
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearUserId() {
        userId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Declared without an initializer, so it starts at Java's default 0, the same starting value
       * as the other number fields.
       */
      private int source_ ;
      public boolean hasSource() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getSource() {
        return source_;
      }
      /**
       * The bit is set before the value here, the reverse of the other setters; nothing runs
       * between the two, so the result is the same.
       */
      public Builder setSource(int value) {
        bitField0_ |= 0x00000040;
        source_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x40 and resets source to 0.
       */
      public Builder clearSource() {
        bitField0_ = (bitField0_ & ~0x00000040);
        source_ = 0;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushFakePrivateChatMsg)
    }

    static {
      defaultInstance = new PushFakePrivateChatMsg(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PushFakePrivateChatMsg)
  }

  /**
   * Read side of PushHomeGuideInfo: five text fields and one 64-bit id.
   */
  public interface PushHomeGuideInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAction();
    java.lang.String getAction();
    com.google.protobuf.ByteString
        getActionBytes();

    boolean hasAvatar();
    java.lang.String getAvatar();
    com.google.protobuf.ByteString
        getAvatarBytes();

    boolean hasBtnText();
    java.lang.String getBtnText();
    com.google.protobuf.ByteString
        getBtnTextBytes();

    boolean hasDesc();
    java.lang.String getDesc();
    com.google.protobuf.ByteString
        getDescBytes();

    boolean hasLiveId();
    long getLiveId();

    boolean hasTitle();
    java.lang.String getTitle();
    com.google.protobuf.ByteString
        getTitleBytes();
  }
  /**
   * Immutable message of action (1), avatar (2), btnText (3), desc (4), liveId (5, int64) and
   * title (6), presence bits 0x01 to 0x20 in that order. The single number sits between text
   * fields, so its tag is 40 while title's is 50.
   */
  public static final class PushHomeGuideInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      PushHomeGuideInfoOrBuilder {
    // Use PushHomeGuideInfo.newBuilder() to construct.
    private PushHomeGuideInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PushHomeGuideInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final PushHomeGuideInfo defaultInstance;
    public static PushHomeGuideInfo getDefaultInstance() {
      return defaultInstance;
    }

    public PushHomeGuideInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses text fields as raw bytes and liveId as a varint, keeping the last value of any field
     * that repeats.
     */
    private PushHomeGuideInfo(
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
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              action_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              avatar_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              btnText_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              desc_ = bs;
              break;
            }
            // Tag 40 is field 5 as a varint; the same field sent length-delimited, tag 42, would
            // not match and would be kept unknown.
            case 40: {
              bitField0_ |= 0x00000010;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 50 is field 6, length-delimited (6<<3|2).
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              title_ = bs;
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
    public static com.google.protobuf.Parser<PushHomeGuideInfo> PARSER =
        new com.google.protobuf.AbstractParser<PushHomeGuideInfo>() {
      public PushHomeGuideInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PushHomeGuideInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PushHomeGuideInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 action, 0x02 avatar, 0x04 btnText, 0x08 desc, 0x10 liveId, 0x20 title.
     */
    private int bitField0_;
    public static final int ACTION_FIELD_NUMBER = 1;
    private java.lang.Object action_;
    public boolean hasAction() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getAction() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          action_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getActionBytes() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        action_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int AVATAR_FIELD_NUMBER = 2;
    private java.lang.Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getAvatar() {
      java.lang.Object ref = avatar_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      java.lang.Object ref = avatar_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        avatar_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int BTNTEXT_FIELD_NUMBER = 3;
    private java.lang.Object btnText_;
    public boolean hasBtnText() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Lazy decode of btnText; valid UTF-8 lets the String replace the stored bytes.
     */
    public java.lang.String getBtnText() {
      java.lang.Object ref = btnText_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          btnText_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getBtnTextBytes() {
      java.lang.Object ref = btnText_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        btnText_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int DESC_FIELD_NUMBER = 4;
    private java.lang.Object desc_;
    public boolean hasDesc() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getDesc() {
      java.lang.Object ref = desc_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          desc_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getDescBytes() {
      java.lang.Object ref = desc_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        desc_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LIVEID_FIELD_NUMBER = 5;
    private long liveId_;
    public boolean hasLiveId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getLiveId() {
      return liveId_;
    }

    public static final int TITLE_FIELD_NUMBER = 6;
    private java.lang.Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public java.lang.String getTitle() {
      java.lang.Object ref = title_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getTitleBytes() {
      java.lang.Object ref = title_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        title_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults: empty text and liveId 0.
     */
    private void initFields() {
      action_ = "";
      avatar_ = "";
      btnText_ = "";
      desc_ = "";
      liveId_ = 0L;
      title_ = "";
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
     * Writes present fields 1 to 6, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getActionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getBtnTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDescBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, liveId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getTitleBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: title of 10 bytes and liveId 1000000000 give 1 + 1 + 10 = 12 and 1 + 5 = 6, since
     * one billion needs five varint bytes, so 18.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getActionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getBtnTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getDescBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, liveId_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getTitleBytes());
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

    public static PushHomeGuideInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushHomeGuideInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushHomeGuideInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushHomeGuideInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushHomeGuideInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushHomeGuideInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushHomeGuideInfo parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushHomeGuideInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushHomeGuideInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PushHomeGuideInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PushHomeGuideInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for PushHomeGuideInfo.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushHomeGuideInfo, Builder>
        implements
        PushHomeGuideInfoOrBuilder {
      // Construct using PushHomeGuideInfo.newBuilder()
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
        action_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        btnText_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        desc_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public PushHomeGuideInfo getDefaultInstanceForType() {
        return PushHomeGuideInfo.getDefaultInstance();
      }

      public PushHomeGuideInfo build() {
        PushHomeGuideInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values and set bits move to a new message; the builder can keep being edited afterwards.
       */
      public PushHomeGuideInfo buildPartial() {
        PushHomeGuideInfo result = new PushHomeGuideInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.btnText_ = btnText_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.desc_ = desc_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.liveId_ = liveId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.title_ = title_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each present text field in other is copied as its stored object; liveId goes through
       * setLiveId.
       */
      public Builder mergeFrom(PushHomeGuideInfo other) {
        if (other == PushHomeGuideInfo.getDefaultInstance()) return this;
        if (other.hasAction()) {
          bitField0_ |= 0x00000001;
          action_ = other.action_;
          
        }
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000002;
          avatar_ = other.avatar_;
          
        }
        if (other.hasBtnText()) {
          bitField0_ |= 0x00000004;
          btnText_ = other.btnText_;
          
        }
        if (other.hasDesc()) {
          bitField0_ |= 0x00000008;
          desc_ = other.desc_;
          
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000020;
          title_ = other.title_;
          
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
        PushHomeGuideInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PushHomeGuideInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object action_ = "";
      public boolean hasAction() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getAction() {
        java.lang.Object ref = action_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            action_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getActionBytes() {
        java.lang.Object ref = action_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          action_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null rejected; an empty string is stored and marked present.
       */
      public Builder setAction(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearAction() {
        bitField0_ = (bitField0_ & ~0x00000001);
        action_ = getDefaultInstance().getAction();
        return this;
      }
      public Builder setActionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        action_ = value;
        
        return this;
      }

      private java.lang.Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getAvatar() {
        java.lang.Object ref = avatar_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getAvatarBytes() {
        java.lang.Object ref = avatar_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          avatar_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAvatar(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        avatar_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000002);
        avatar_ = getDefaultInstance().getAvatar();
        return this;
      }
      public Builder setAvatarBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        avatar_ = value;
        
        return this;
      }

      private java.lang.Object btnText_ = "";
      public boolean hasBtnText() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getBtnText() {
        java.lang.Object ref = btnText_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            btnText_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getBtnTextBytes() {
        java.lang.Object ref = btnText_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          btnText_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setBtnText(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        btnText_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearBtnText() {
        bitField0_ = (bitField0_ & ~0x00000004);
        btnText_ = getDefaultInstance().getBtnText();
        return this;
      }
      public Builder setBtnTextBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        btnText_ = value;
        
        return this;
      }

      private java.lang.Object desc_ = "";
      public boolean hasDesc() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getDesc() {
        java.lang.Object ref = desc_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            desc_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getDescBytes() {
        java.lang.Object ref = desc_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          desc_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setDesc(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        desc_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearDesc() {
        bitField0_ = (bitField0_ & ~0x00000008);
        desc_ = getDefaultInstance().getDesc();
        return this;
      }
      public Builder setDescBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        desc_ = value;
        
        return this;
      }

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getLiveId() {
        return liveId_;
      }
      /**
       * Marks liveId present even when it is 0.
       */
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private java.lang.Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public java.lang.String getTitle() {
        java.lang.Object ref = title_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTitleBytes() {
        java.lang.Object ref = title_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          title_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null check first, then the String is stored and bit 0x20 set.
       */
      public Builder setTitle(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
      
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000020);
        title_ = getDefaultInstance().getTitle();
        return this;
      }
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        title_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushHomeGuideInfo)
    }

    static {
      defaultInstance = new PushHomeGuideInfo(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PushHomeGuideInfo)
  }

  /**
   * Read side of PushLivePrivateChat: four text fields and three numbers, two of them 64-bit.
   */
  public interface PushLivePrivateChatOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAvatar();
    java.lang.String getAvatar();
    com.google.protobuf.ByteString
        getAvatarBytes();

    boolean hasContent();
    java.lang.String getContent();
    com.google.protobuf.ByteString
        getContentBytes();

    boolean hasExtra();
    java.lang.String getExtra();
    com.google.protobuf.ByteString
        getExtraBytes();

    boolean hasLiveId();
    long getLiveId();

    boolean hasNickname();
    java.lang.String getNickname();
    com.google.protobuf.ByteString
        getNicknameBytes();

    boolean hasType();
    int getType();

    boolean hasUserId();
    long getUserId();
  }
  /**
   * Immutable message of avatar (1), content (2), extra (3), liveId (4, int64), nickname (5), type
   * (6, int32) and userId (7, int64), bits 0x01 to 0x40. Next to PushFakePrivateChatMsg it adds
   * liveId and has no source, so fields of the same name sit at different numbers in the two.
   */
  public static final class PushLivePrivateChat extends
      com.google.protobuf.GeneratedMessageLite implements
      PushLivePrivateChatOrBuilder {
    // Use PushLivePrivateChat.newBuilder() to construct.
    private PushLivePrivateChat(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private PushLivePrivateChat(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final PushLivePrivateChat defaultInstance;
    public static PushLivePrivateChat getDefaultInstance() {
      return defaultInstance;
    }

    public PushLivePrivateChat getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Tags 10, 18, 26 and 42 carry text; 32, 48 and 56 carry varints.
     */
    private PushLivePrivateChat(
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
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              avatar_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              content_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              extra_ = bs;
              break;
            }
            // Tag 32 is field 4 as a varint: liveId.
            case 32: {
              bitField0_ |= 0x00000008;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 42 is field 5, length-delimited: nickname.
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              nickname_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              type_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              userId_ = input.readInt64();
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
    public static com.google.protobuf.Parser<PushLivePrivateChat> PARSER =
        new com.google.protobuf.AbstractParser<PushLivePrivateChat>() {
      public PushLivePrivateChat parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PushLivePrivateChat(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PushLivePrivateChat> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 avatar, 0x02 content, 0x04 extra, 0x08 liveId, 0x10 nickname, 0x20 type, 0x40
     * userId.
     */
    private int bitField0_;
    public static final int AVATAR_FIELD_NUMBER = 1;
    private java.lang.Object avatar_;
    public boolean hasAvatar() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getAvatar() {
      java.lang.Object ref = avatar_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          avatar_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      java.lang.Object ref = avatar_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        avatar_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private java.lang.Object content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getContent() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          content_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getContentBytes() {
      java.lang.Object ref = content_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        content_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int EXTRA_FIELD_NUMBER = 3;
    private java.lang.Object extra_;
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getExtra() {
      java.lang.Object ref = extra_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extra_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getExtraBytes() {
      java.lang.Object ref = extra_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        extra_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LIVEID_FIELD_NUMBER = 4;
    private long liveId_;
    public boolean hasLiveId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getLiveId() {
      return liveId_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 5;
    private java.lang.Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getNickname() {
      java.lang.Object ref = nickname_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getNicknameBytes() {
      java.lang.Object ref = nickname_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        nickname_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getType() {
      return type_;
    }

    public static final int USERID_FIELD_NUMBER = 7;
    private long userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public long getUserId() {
      return userId_;
    }

    /**
     * Empty text and zero numbers.
     */
    private void initFields() {
      avatar_ = "";
      content_ = "";
      extra_ = "";
      liveId_ = 0L;
      nickname_ = "";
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

    /**
     * Present fields in number order, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getExtraBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, liveId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, type_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, userId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: content of 20 bytes, type 3 and userId 123456 give 1 + 1 + 20 = 22, 1 + 1 = 2 and 1
     * + 3 = 4, so 28 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getAvatarBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getContentBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getExtraBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, liveId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, type_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, userId_);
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

    public static PushLivePrivateChat parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushLivePrivateChat parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushLivePrivateChat parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushLivePrivateChat parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushLivePrivateChat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushLivePrivateChat parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushLivePrivateChat parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushLivePrivateChat parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushLivePrivateChat parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PushLivePrivateChat parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(PushLivePrivateChat prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for PushLivePrivateChat.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushLivePrivateChat, Builder>
        implements
        PushLivePrivateChatOrBuilder {
      // Construct using PushLivePrivateChat.newBuilder()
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
        avatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        extra_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public PushLivePrivateChat getDefaultInstanceForType() {
        return PushLivePrivateChat.getDefaultInstance();
      }

      public PushLivePrivateChat build() {
        PushLivePrivateChat result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds with the current values; bits follow only the fields set here.
       */
      public PushLivePrivateChat buildPartial() {
        PushLivePrivateChat result = new PushLivePrivateChat(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.avatar_ = avatar_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.extra_ = extra_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.liveId_ = liveId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.userId_ = userId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overlay of other's present fields; unknown bytes appended after the local ones.
       */
      public Builder mergeFrom(PushLivePrivateChat other) {
        if (other == PushLivePrivateChat.getDefaultInstance()) return this;
        if (other.hasAvatar()) {
          bitField0_ |= 0x00000001;
          avatar_ = other.avatar_;
          
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000002;
          content_ = other.content_;
          
        }
        if (other.hasExtra()) {
          bitField0_ |= 0x00000004;
          extra_ = other.extra_;
          
        }
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000010;
          nickname_ = other.nickname_;
          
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PushLivePrivateChat parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PushLivePrivateChat) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object avatar_ = "";
      public boolean hasAvatar() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getAvatar() {
        java.lang.Object ref = avatar_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            avatar_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getAvatarBytes() {
        java.lang.Object ref = avatar_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          avatar_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAvatar(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        avatar_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearAvatar() {
        bitField0_ = (bitField0_ & ~0x00000001);
        avatar_ = getDefaultInstance().getAvatar();
        return this;
      }
      public Builder setAvatarBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        avatar_ = value;
        
        return this;
      }

      private java.lang.Object content_ = "";
      public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getContent() {
        java.lang.Object ref = content_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            content_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getContentBytes() {
        java.lang.Object ref = content_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          content_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setContent(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        content_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = getDefaultInstance().getContent();
        return this;
      }
      public Builder setContentBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        content_ = value;
        
        return this;
      }

      private java.lang.Object extra_ = "";
      public boolean hasExtra() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getExtra() {
        java.lang.Object ref = extra_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            extra_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExtraBytes() {
        java.lang.Object ref = extra_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          extra_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setExtra(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        extra_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000004);
        extra_ = getDefaultInstance().getExtra();
        return this;
      }
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        extra_ = value;
        
        return this;
      }

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getLiveId() {
        return liveId_;
      }
      /**
       * Marks liveId present whatever its value.
       */
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private java.lang.Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getNickname() {
        java.lang.Object ref = nickname_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNicknameBytes() {
        java.lang.Object ref = nickname_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          nickname_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setNickname(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        nickname_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000010);
        nickname_ = getDefaultInstance().getNickname();
        return this;
      }
      public Builder setNicknameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        nickname_ = value;
        
        return this;
      }

      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        type_ = value;
      
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearType() {
        type_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      private long userId_ = 0L;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getUserId() {
        return userId_;
      }
      public Builder setUserId(long value) {
        userId_ = value;
      
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearUserId() {
        userId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushLivePrivateChat)
    }

    static {
      defaultInstance = new PushLivePrivateChat(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PushLivePrivateChat)
  }

  /**
   * Read side of StructFunGeneralData: an int32 format and an opaque byte payload.
   */
  public interface StructFunGeneralDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFormat();
    int getFormat();

    boolean hasData();
    com.google.protobuf.ByteString getData();
  }
  /**
   * Immutable two-field container: format at field 2 (bit 0x01) and data at field 3 (bit 0x02).
   * Field number 1 is not used, so a field 1 in the input is kept among the unknown bytes and
   * written back out. data is raw bytes, never decoded as text.
   */
  public static final class StructFunGeneralData extends
      com.google.protobuf.GeneratedMessageLite implements
      StructFunGeneralDataOrBuilder {
    // Use StructFunGeneralData.newBuilder() to construct.
    private StructFunGeneralData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StructFunGeneralData(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final StructFunGeneralData defaultInstance;
    public static StructFunGeneralData getDefaultInstance() {
      return defaultInstance;
    }

    public StructFunGeneralData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads format (tag 16) and data (tag 26).
     */
    private StructFunGeneralData(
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
            // Tag 16 is field 2 as a varint (2<<3|0).
            case 16: {
              bitField0_ |= 0x00000001;
              format_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited; the bytes are stored as given, with no UTF-8
            // handling.
            case 26: {
              bitField0_ |= 0x00000002;
              data_ = input.readBytes();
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
    public static com.google.protobuf.Parser<StructFunGeneralData> PARSER =
        new com.google.protobuf.AbstractParser<StructFunGeneralData>() {
      public StructFunGeneralData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StructFunGeneralData(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<StructFunGeneralData> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 format, 0x02 data; bit order follows declaration order, not field numbers.
     */
    private int bitField0_;
    public static final int FORMAT_FIELD_NUMBER = 2;
    private int format_;
    public boolean hasFormat() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getFormat() {
      return format_;
    }

    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * Plain ByteString, unlike the text fields elsewhere: no String form and no lazy conversion.
     */
    private com.google.protobuf.ByteString data_;
    public boolean hasData() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString getData() {
      return data_;
    }

    /**
     * format 0 and data empty.
     */
    private void initFields() {
      format_ = 0;
      data_ = com.google.protobuf.ByteString.EMPTY;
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
     * Writes format then data, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, format_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, data_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: format 1 and a data payload of 200 bytes give 1 + 1 = 2 and 1 + 2 + 200 = 203,
     * since the length 200 needs two varint bytes, so 205.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, format_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, data_);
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

    public static StructFunGeneralData parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructFunGeneralData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructFunGeneralData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructFunGeneralData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructFunGeneralData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructFunGeneralData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructFunGeneralData parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructFunGeneralData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructFunGeneralData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructFunGeneralData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(StructFunGeneralData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for StructFunGeneralData.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StructFunGeneralData, Builder>
        implements
        StructFunGeneralDataOrBuilder {
      // Construct using StructFunGeneralData.newBuilder()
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
        format_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        data_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructFunGeneralData getDefaultInstanceForType() {
        return StructFunGeneralData.getDefaultInstance();
      }

      public StructFunGeneralData build() {
        StructFunGeneralData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies format and the data reference into a new message.
       */
      public StructFunGeneralData buildPartial() {
        StructFunGeneralData result = new StructFunGeneralData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.format_ = format_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.data_ = data_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite; data is replaced wholesale, not appended.
       */
      public Builder mergeFrom(StructFunGeneralData other) {
        if (other == StructFunGeneralData.getDefaultInstance()) return this;
        if (other.hasFormat()) {
          setFormat(other.getFormat());
        }
        if (other.hasData()) {
          setData(other.getData());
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
        StructFunGeneralData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (StructFunGeneralData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int format_ = 0;
      public boolean hasFormat() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getFormat() {
        return format_;
      }
      public Builder setFormat(int value) {
        format_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearFormat() {
        format_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.protobuf.ByteString getData() {
        return data_;
      }
      /**
       * Null rejected; an empty ByteString counts as present and is written with length 0.
       */
      public Builder setData(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        data_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Resets data to empty and clears bit 0x02.
       */
      public Builder clearData() {
        data_ = com.google.protobuf.ByteString.EMPTY;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:StructFunGeneralData)
    }

    static {
      defaultInstance = new StructFunGeneralData(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:StructFunGeneralData)
  }

  /**
   * Read side with no accessors: the message declares no fields.
   */
  public interface StructPCLiveActivityDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no declared fields. Everything in its input is kept as unknown bytes, so parsing
   * it and writing it out again reproduces the original fields unchanged.
   */
  public static final class StructPCLiveActivityData extends
      com.google.protobuf.GeneratedMessageLite implements
      StructPCLiveActivityDataOrBuilder {
    // Use StructPCLiveActivityData.newBuilder() to construct.
    private StructPCLiveActivityData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StructPCLiveActivityData(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final StructPCLiveActivityData defaultInstance;
    public static StructPCLiveActivityData getDefaultInstance() {
      return defaultInstance;
    }

    public StructPCLiveActivityData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Every tag except 0 goes through parseUnknownField, so this constructor only collects raw
     * bytes.
     */
    private StructPCLiveActivityData(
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
    public static com.google.protobuf.Parser<StructPCLiveActivityData> PARSER =
        new com.google.protobuf.AbstractParser<StructPCLiveActivityData>() {
      public StructPCLiveActivityData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StructPCLiveActivityData(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<StructPCLiveActivityData> getParserForType() {
      return PARSER;
    }

    /**
     * Nothing to reset; the type has no fields.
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

    /**
     * Only the unknown bytes are written.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * The size is exactly the length of the unknown bytes; an empty message is 0 bytes.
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

    public static StructPCLiveActivityData parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructPCLiveActivityData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructPCLiveActivityData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructPCLiveActivityData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructPCLiveActivityData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructPCLiveActivityData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructPCLiveActivityData parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructPCLiveActivityData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructPCLiveActivityData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructPCLiveActivityData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(StructPCLiveActivityData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder whose only content is the unknown bytes kept by the base builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StructPCLiveActivityData, Builder>
        implements
        StructPCLiveActivityDataOrBuilder {
      // Construct using StructPCLiveActivityData.newBuilder()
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
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructPCLiveActivityData getDefaultInstanceForType() {
        return StructPCLiveActivityData.getDefaultInstance();
      }

      public StructPCLiveActivityData build() {
        StructPCLiveActivityData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * No fields to copy; the built message takes the builder's unknown bytes through its
       * constructor.
       */
      public StructPCLiveActivityData buildPartial() {
        StructPCLiveActivityData result = new StructPCLiveActivityData(this);
        int from_bitField0_ = bitField0_;
        return result;
      }

      /**
       * Only unknown bytes can differ, so merging appends other's to this builder's.
       */
      public Builder mergeFrom(StructPCLiveActivityData other) {
        if (other == StructPCLiveActivityData.getDefaultInstance()) return this;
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
        StructPCLiveActivityData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (StructPCLiveActivityData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // @@protoc_insertion_point(builder_scope:StructPCLiveActivityData)
    }

    static {
      defaultInstance = new StructPCLiveActivityData(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:StructPCLiveActivityData)
  }

  /**
   * Empty read side: no fields declared.
   */
  public interface StructPCLiveRankEntryConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Field-less message: all content is kept as unknown bytes in arrival order and emitted again
   * unchanged by writeTo.
   */
  public static final class StructPCLiveRankEntryConfig extends
      com.google.protobuf.GeneratedMessageLite implements
      StructPCLiveRankEntryConfigOrBuilder {
    // Use StructPCLiveRankEntryConfig.newBuilder() to construct.
    private StructPCLiveRankEntryConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StructPCLiveRankEntryConfig(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final StructPCLiveRankEntryConfig defaultInstance;
    public static StructPCLiveRankEntryConfig getDefaultInstance() {
      return defaultInstance;
    }

    public StructPCLiveRankEntryConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * With no cases besides end of input, every field read goes to the unknown buffer.
     */
    private StructPCLiveRankEntryConfig(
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
    public static com.google.protobuf.Parser<StructPCLiveRankEntryConfig> PARSER =
        new com.google.protobuf.AbstractParser<StructPCLiveRankEntryConfig>() {
      public StructPCLiveRankEntryConfig parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StructPCLiveRankEntryConfig(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<StructPCLiveRankEntryConfig> getParserForType() {
      return PARSER;
    }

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

    /**
     * Writes the stored unknown bytes and nothing else.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Equal to unknownFields.size(); for example a stored field of one tag byte plus 3 payload
     * bytes counts as 4.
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

    public static StructPCLiveRankEntryConfig parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructPCLiveRankEntryConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructPCLiveRankEntryConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructPCLiveRankEntryConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructPCLiveRankEntryConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructPCLiveRankEntryConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructPCLiveRankEntryConfig parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructPCLiveRankEntryConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructPCLiveRankEntryConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructPCLiveRankEntryConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(StructPCLiveRankEntryConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the field-less config message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StructPCLiveRankEntryConfig, Builder>
        implements
        StructPCLiveRankEntryConfigOrBuilder {
      // Construct using StructPCLiveRankEntryConfig.newBuilder()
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
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructPCLiveRankEntryConfig getDefaultInstanceForType() {
        return StructPCLiveRankEntryConfig.getDefaultInstance();
      }

      public StructPCLiveRankEntryConfig build() {
        StructPCLiveRankEntryConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public StructPCLiveRankEntryConfig buildPartial() {
        StructPCLiveRankEntryConfig result = new StructPCLiveRankEntryConfig(this);
        int from_bitField0_ = bitField0_;
        return result;
      }

      /**
       * Appends other's unknown bytes unless other is the default instance.
       */
      public Builder mergeFrom(StructPCLiveRankEntryConfig other) {
        if (other == StructPCLiveRankEntryConfig.getDefaultInstance()) return this;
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
        StructPCLiveRankEntryConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (StructPCLiveRankEntryConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // @@protoc_insertion_point(builder_scope:StructPCLiveRankEntryConfig)
    }

    static {
      defaultInstance = new StructPCLiveRankEntryConfig(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:StructPCLiveRankEntryConfig)
  }

  /**
   * Read side of UserOnLiveInfo: two 64-bit ids.
   */
  public interface UserOnLiveInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLiveId();
    long getLiveId();

    boolean hasUserId();
    long getUserId();
  }
  /**
   * Immutable pair of liveId (field 1, bit 0x01) and userId (field 2, bit 0x02), both int64.
   */
  public static final class UserOnLiveInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      UserOnLiveInfoOrBuilder {
    // Use UserOnLiveInfo.newBuilder() to construct.
    private UserOnLiveInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private UserOnLiveInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final UserOnLiveInfo defaultInstance;
    public static UserOnLiveInfo getDefaultInstance() {
      return defaultInstance;
    }

    public UserOnLiveInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads tag 8 for liveId and tag 16 for userId; a later occurrence of either overwrites the
     * earlier one.
     */
    private UserOnLiveInfo(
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
            // Tag 8: field 1, varint.
            case 8: {
              bitField0_ |= 0x00000001;
              liveId_ = input.readInt64();
              break;
            }
            // Tag 16: field 2, varint (2<<3|0).
            case 16: {
              bitField0_ |= 0x00000002;
              userId_ = input.readInt64();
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
    public static com.google.protobuf.Parser<UserOnLiveInfo> PARSER =
        new com.google.protobuf.AbstractParser<UserOnLiveInfo>() {
      public UserOnLiveInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new UserOnLiveInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<UserOnLiveInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 liveId, 0x02 userId.
     */
    private int bitField0_;
    public static final int LIVEID_FIELD_NUMBER = 1;
    private long liveId_;
    public boolean hasLiveId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getLiveId() {
      return liveId_;
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private long userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUserId() {
      return userId_;
    }

    private void initFields() {
      liveId_ = 0L;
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

    /**
     * Writes liveId then userId when present, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, liveId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, userId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: liveId 1 and userId 70000 give 1 + 1 = 2 and 1 + 3 = 4, so 6 bytes; a negative id
     * would take 10 varint bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, liveId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, userId_);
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

    public static UserOnLiveInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserOnLiveInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserOnLiveInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserOnLiveInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserOnLiveInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserOnLiveInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static UserOnLiveInfo parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static UserOnLiveInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static UserOnLiveInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static UserOnLiveInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(UserOnLiveInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for UserOnLiveInfo.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          UserOnLiveInfo, Builder>
        implements
        UserOnLiveInfoOrBuilder {
      // Construct using UserOnLiveInfo.newBuilder()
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
        liveId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public UserOnLiveInfo getDefaultInstanceForType() {
        return UserOnLiveInfo.getDefaultInstance();
      }

      public UserOnLiveInfo build() {
        UserOnLiveInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both ids and the bits set here.
       */
      public UserOnLiveInfo buildPartial() {
        UserOnLiveInfo result = new UserOnLiveInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.liveId_ = liveId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.userId_ = userId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each id present in other overwrites the local one.
       */
      public Builder mergeFrom(UserOnLiveInfo other) {
        if (other == UserOnLiveInfo.getDefaultInstance()) return this;
        if (other.hasLiveId()) {
          setLiveId(other.getLiveId());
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

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        UserOnLiveInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (UserOnLiveInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long liveId_ = 0L;
      public boolean hasLiveId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getLiveId() {
        return liveId_;
      }
      /**
       * Marks liveId present, 0 included.
       */
      public Builder setLiveId(long value) {
        liveId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearLiveId() {
        liveId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long userId_ = 0L;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUserId() {
        return userId_;
      }
      public Builder setUserId(long value) {
        userId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearUserId() {
        userId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:UserOnLiveInfo)
    }

    static {
      defaultInstance = new UserOnLiveInfo(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:UserOnLiveInfo)
  }

  /**
   * Read side of liveSearchInfo, including the one repeated field among these messages, tagColors,
   * exposed as a list, a count and indexed String or bytes access.
   */
  public interface liveSearchInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUser();
    com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus getUser();

    boolean hasOnLineCount();
    int getOnLineCount();

    boolean hasTag();
    java.lang.String getTag();
    com.google.protobuf.ByteString
        getTagBytes();

    com.google.protobuf.ProtocolStringList
        getTagColorsList();
    int getTagColorsCount();
    java.lang.String getTagColors(int index);
    com.google.protobuf.ByteString
        getTagColorsBytes(int index);
  }
  /**
   * Immutable search entry: user (field 1, bit 0x01), onLineCount (2, bit 0x02), tag (3, bit 0x04)
   * and tagColors (4), a repeated string with no presence bit, where an empty list means absent.
   * The list is fixed to a read-only view once parsing or building ends.
   */
  public static final class liveSearchInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      liveSearchInfoOrBuilder {
    // Use liveSearchInfo.newBuilder() to construct.
    private liveSearchInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private liveSearchInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final liveSearchInfo defaultInstance;
    public static liveSearchInfo getDefaultInstance() {
      return defaultInstance;
    }

    public liveSearchInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses all four fields; tagColors entries are appended in arrival order, duplicates kept,
     * while repeated user occurrences merge.
     */
    private liveSearchInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local bit 0x08 records whether this parse has already replaced the shared empty list with
      // its own; it is separate from the presence bits in bitField0_.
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
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, the embedded user; a repeated occurrence is merged into the
            // earlier one.
            case 10: {
              com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = user_.toBuilder();
              }
              user_ = input.readMessage(com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(user_);
                user_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              onLineCount_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited text kept as raw bytes.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              tag_ = bs;
              break;
            }
            // Tag 34 is field 4 (4<<3|2); each occurrence adds one entry.
            case 34: {
              // The first entry swaps the shared EMPTY list, used by every instance, for a fresh
              // list owned by this message.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                tagColors_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000008;
              }
              com.google.protobuf.ByteString bs = input.readBytes();
              // Entries are stored as bytes; the list decodes one when it is read as a String.
              tagColors_.add(bs);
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
        // In the finally block, so even a partial message exposes tagColors only through a
        // read-only view.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          tagColors_ = tagColors_.getUnmodifiableView();
        }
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
    public static com.google.protobuf.Parser<liveSearchInfo> PARSER =
        new com.google.protobuf.AbstractParser<liveSearchInfo>() {
      public liveSearchInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new liveSearchInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<liveSearchInfo> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 user, 0x02 onLineCount, 0x04 tag; tagColors uses none.
     */
    private int bitField0_;
    public static final int USER_FIELD_NUMBER = 1;
    private com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus user_;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus getUser() {
      return user_;
    }

    public static final int ONLINECOUNT_FIELD_NUMBER = 2;
    private int onLineCount_;
    public boolean hasOnLineCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getOnLineCount() {
      return onLineCount_;
    }

    public static final int TAG_FIELD_NUMBER = 3;
    private java.lang.Object tag_;
    public boolean hasTag() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getTag() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tag_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getTagBytes() {
      java.lang.Object ref = tag_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TAGCOLORS_FIELD_NUMBER = 4;
    /**
     * Either the shared empty list or a read-only view fixed at the end of parsing or building.
     */
    private com.google.protobuf.LazyStringList tagColors_;
    public com.google.protobuf.ProtocolStringList
        getTagColorsList() {
      return tagColors_;
    }
    public int getTagColorsCount() {
      return tagColors_.size();
    }
    /**
     * An index outside 0 to count minus 1 throws, as list access does.
     */
    public java.lang.String getTagColors(int index) {
      return tagColors_.get(index);
    }
    /**
     * Raw UTF-8 bytes of one entry, for writing without a decode.
     */
    public com.google.protobuf.ByteString
        getTagColorsBytes(int index) {
      return tagColors_.getByteString(index);
    }

    /**
     * user defaults to the nested default instance, tagColors to the shared empty list.
     */
    private void initFields() {
      user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
      onLineCount_ = 0;
      tag_ = "";
      tagColors_ = com.google.protobuf.LazyStringArrayList.EMPTY;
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
     * Writes fields 1 to 3 when present, then every tagColors entry with its own tag 34, then the
     * unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, user_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, onLineCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTagBytes());
      }
      // Each entry is written as its own field occurrence, one tag per entry.
      for (int i = 0; i < tagColors_.size(); i++) {
        output.writeBytes(4, tagColors_.getByteString(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Single fields cost tag plus payload as elsewhere; the list block adds each entry's
     * length-prefixed bytes plus one tag byte per entry.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, user_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, onLineCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTagBytes());
      }
      {
        // Example: colors of 7 and 4 bytes give 1 + 7 = 8 and 1 + 4 = 5, so dataSize 13.
        int dataSize = 0;
        for (int i = 0; i < tagColors_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(tagColors_.getByteString(i));
        }
        size += dataSize;
        // Tag 34 fits in one varint byte, so each entry adds exactly 1 more: 13 + 2 = 15 for the
        // example above.
        size += 1 * getTagColorsList().size();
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

    public static liveSearchInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static liveSearchInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static liveSearchInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static liveSearchInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static liveSearchInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static liveSearchInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static liveSearchInfo parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static liveSearchInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static liveSearchInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static liveSearchInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(liveSearchInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for liveSearchInfo. Bit 0x08 here does not mean presence: it says the builder owns a
     * private mutable copy of tagColors, which it makes before its first change.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          liveSearchInfo, Builder>
        implements
        liveSearchInfoOrBuilder {
      // Construct using liveSearchInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * tagColors goes back to the shared empty list and bit 0x08 is cleared, so the next addition
       * makes a new private copy.
       */
      public Builder clear() {
        super.clear();
        user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        onLineCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        tag_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        tagColors_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public liveSearchInfo getDefaultInstanceForType() {
        return liveSearchInfo.getDefaultInstance();
      }

      public liveSearchInfo build() {
        liveSearchInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies user, onLineCount and tag with their bits; for tagColors the builder's own list is
       * frozen into a read-only view and handed to the message.
       */
      public liveSearchInfo buildPartial() {
        liveSearchInfo result = new liveSearchInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.user_ = user_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.onLineCount_ = onLineCount_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.tag_ = tag_;
        // After freezing, bit 0x08 is cleared so the builder no longer writes into the list now
        // held by the message; its next change copies first.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          tagColors_ = tagColors_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.tagColors_ = tagColors_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overlays other: user merges, onLineCount and tag overwrite when present, tagColors entries
       * are appended after the local ones, and unknown bytes concatenate.
       */
      public Builder mergeFrom(liveSearchInfo other) {
        if (other == liveSearchInfo.getDefaultInstance()) return this;
        if (other.hasUser()) {
          mergeUser(other.getUser());
        }
        if (other.hasOnLineCount()) {
          setOnLineCount(other.getOnLineCount());
        }
        if (other.hasTag()) {
          bitField0_ |= 0x00000004;
          tag_ = other.tag_;
          
        }
        // An empty list in other changes nothing; an empty local list simply adopts other's
        // read-only list and clears bit 0x08 so a later edit copies it.
        if (!other.tagColors_.isEmpty()) {
          if (tagColors_.isEmpty()) {
            tagColors_ = other.tagColors_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            // Otherwise a private copy is ensured and other's entries follow the local ones: a
            // local list of red merged with blue and green gives red, blue, green.
            ensureTagColorsIsMutable();
            tagColors_.addAll(other.tagColors_);
          }
          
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
        liveSearchInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (liveSearchInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
      public boolean hasUser() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus getUser() {
        return user_;
      }
      public Builder setUser(com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        user_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setUser(
          com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.Builder builderForValue) {
        user_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only into a real user already set; otherwise value is taken.
       */
      public Builder mergeUser(com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            user_ != com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance()) {
          user_ =
            com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.newBuilder(user_).mergeFrom(value).buildPartial();
        } else {
          user_ = value;
        }
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearUser() {
        user_ = com.zentezo.zalnera.ZalneRaBusiness.ppUserPlus.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int onLineCount_ = 0;
      public boolean hasOnLineCount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getOnLineCount() {
        return onLineCount_;
      }
      /**
       * Marks onLineCount present, 0 included.
       */
      public Builder setOnLineCount(int value) {
        onLineCount_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearOnLineCount() {
        onLineCount_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private java.lang.Object tag_ = "";
      public boolean hasTag() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getTag() {
        java.lang.Object ref = tag_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            tag_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTagBytes() {
        java.lang.Object ref = tag_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tag_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null rejected; stored as a String until bytes are needed.
       */
      public Builder setTag(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        tag_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearTag() {
        bitField0_ = (bitField0_ & ~0x00000004);
        tag_ = getDefaultInstance().getTag();
        return this;
      }
      public Builder setTagBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        tag_ = value;
        
        return this;
      }

      /**
       * Starts as the shared empty list; ensureTagColorsIsMutable replaces it before any write.
       */
      private com.google.protobuf.LazyStringList tagColors_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write guard: when bit 0x08 is clear the current list may be shared, so it is
       * copied into a new list owned by this builder and the bit is set.
       */
      private void ensureTagColorsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          tagColors_ = new com.google.protobuf.LazyStringArrayList(tagColors_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * Returns a read-only view, so callers cannot change the builder's list without going
       * through the bit.
       */
      public com.google.protobuf.ProtocolStringList
          getTagColorsList() {
        return tagColors_.getUnmodifiableView();
      }
      public int getTagColorsCount() {
        return tagColors_.size();
      }
      public java.lang.String getTagColors(int index) {
        return tagColors_.get(index);
      }
      public com.google.protobuf.ByteString
          getTagColorsBytes(int index) {
        return tagColors_.getByteString(index);
      }
      /**
       * Replaces the entry at index after making the list private; an index outside the list
       * throws as list set does.
       */
      public Builder setTagColors(
          int index, java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTagColorsIsMutable();
        tagColors_.set(index, value);
        
        return this;
      }
      /**
       * Appends one entry; null rejected.
       */
      public Builder addTagColors(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTagColorsIsMutable();
        tagColors_.add(value);
        
        return this;
      }
      /**
       * Appends every element of values in order after the private copy is ensured; the library
       * helper does the adding.
       */
      public Builder addAllTagColors(
          java.lang.Iterable<? extends java.lang.String> values) {
        ensureTagColorsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, tagColors_);
        
        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x08, with no copy made.
       */
      public Builder clearTagColors() {
        tagColors_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        
        return this;
      }
      /**
       * Appends raw bytes without a UTF-8 check.
       */
      public Builder addTagColorsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTagColorsIsMutable();
        tagColors_.add(value);
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:liveSearchInfo)
    }

    static {
      defaultInstance = new liveSearchInfo(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:liveSearchInfo)
  }

  /**
   * Read side of operateConfigItem: three text fields and two int32 numbers.
   */
  public interface operateConfigItemOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAction();
    java.lang.String getAction();
    com.google.protobuf.ByteString
        getActionBytes();

    boolean hasIcon();
    java.lang.String getIcon();
    com.google.protobuf.ByteString
        getIconBytes();

    boolean hasPriority();
    int getPriority();

    boolean hasTitle();
    java.lang.String getTitle();
    com.google.protobuf.ByteString
        getTitleBytes();

    boolean hasType();
    int getType();
  }
  /**
   * Immutable config item of action (1), icon (2), priority (3, int32), title (4) and type (5,
   * int32), bits 0x01 to 0x10 in that order.
   */
  public static final class operateConfigItem extends
      com.google.protobuf.GeneratedMessageLite implements
      operateConfigItemOrBuilder {
    // Use operateConfigItem.newBuilder() to construct.
    private operateConfigItem(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private operateConfigItem(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final operateConfigItem defaultInstance;
    public static operateConfigItem getDefaultInstance() {
      return defaultInstance;
    }

    public operateConfigItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads text at tags 10, 18 and 34, numbers at 24 and 40.
     */
    private operateConfigItem(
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
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              action_ = bs;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              icon_ = bs;
              break;
            }
            // Tag 24 is field 3, priority, as a varint.
            case 24: {
              bitField0_ |= 0x00000004;
              priority_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4, title, length-delimited.
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              title_ = bs;
              break;
            }
            // Tag 40 is field 5, type, as a varint.
            case 40: {
              bitField0_ |= 0x00000010;
              type_ = input.readInt32();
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
    public static com.google.protobuf.Parser<operateConfigItem> PARSER =
        new com.google.protobuf.AbstractParser<operateConfigItem>() {
      public operateConfigItem parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new operateConfigItem(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<operateConfigItem> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x01 action, 0x02 icon, 0x04 priority, 0x08 title, 0x10 type.
     */
    private int bitField0_;
    public static final int ACTION_FIELD_NUMBER = 1;
    private java.lang.Object action_;
    public boolean hasAction() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public java.lang.String getAction() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          action_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getActionBytes() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        action_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ICON_FIELD_NUMBER = 2;
    private java.lang.Object icon_;
    public boolean hasIcon() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes icon lazily and caches the String for valid UTF-8.
     */
    public java.lang.String getIcon() {
      java.lang.Object ref = icon_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          icon_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getIconBytes() {
      java.lang.Object ref = icon_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        icon_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PRIORITY_FIELD_NUMBER = 3;
    private int priority_;
    public boolean hasPriority() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getPriority() {
      return priority_;
    }

    public static final int TITLE_FIELD_NUMBER = 4;
    private java.lang.Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getTitle() {
      java.lang.Object ref = title_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getTitleBytes() {
      java.lang.Object ref = title_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        title_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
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
      action_ = "";
      icon_ = "";
      priority_ = 0;
      title_ = "";
      type_ = 0;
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
     * Present fields 1 to 5 in order, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getActionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getIconBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, priority_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, type_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: icon of 30 bytes and priority 5 give 1 + 1 + 30 = 32 and 1 + 1 = 2, so 34; priority
     * -1 would instead take 11 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getActionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getIconBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, priority_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, type_);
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

    public static operateConfigItem parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static operateConfigItem parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static operateConfigItem parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static operateConfigItem parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static operateConfigItem parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static operateConfigItem parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static operateConfigItem parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static operateConfigItem parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static operateConfigItem parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static operateConfigItem parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(operateConfigItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for operateConfigItem.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          operateConfigItem, Builder>
        implements
        operateConfigItemOrBuilder {
      // Construct using operateConfigItem.newBuilder()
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
        action_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        icon_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        priority_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public operateConfigItem getDefaultInstanceForType() {
        return operateConfigItem.getDefaultInstance();
      }

      public operateConfigItem build() {
        operateConfigItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values and set bits into a new message.
       */
      public operateConfigItem buildPartial() {
        operateConfigItem result = new operateConfigItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.icon_ = icon_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.priority_ = priority_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite local ones; text copied as stored, numbers through
       * setters.
       */
      public Builder mergeFrom(operateConfigItem other) {
        if (other == operateConfigItem.getDefaultInstance()) return this;
        if (other.hasAction()) {
          bitField0_ |= 0x00000001;
          action_ = other.action_;
          
        }
        if (other.hasIcon()) {
          bitField0_ |= 0x00000002;
          icon_ = other.icon_;
          
        }
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000008;
          title_ = other.title_;
          
        }
        if (other.hasType()) {
          setType(other.getType());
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
        operateConfigItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (operateConfigItem) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object action_ = "";
      public boolean hasAction() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getAction() {
        java.lang.Object ref = action_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            action_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getActionBytes() {
        java.lang.Object ref = action_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          action_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAction(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearAction() {
        bitField0_ = (bitField0_ & ~0x00000001);
        action_ = getDefaultInstance().getAction();
        return this;
      }
      public Builder setActionBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        action_ = value;
        
        return this;
      }

      private java.lang.Object icon_ = "";
      public boolean hasIcon() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getIcon() {
        java.lang.Object ref = icon_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            icon_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getIconBytes() {
        java.lang.Object ref = icon_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          icon_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setIcon(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        icon_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearIcon() {
        bitField0_ = (bitField0_ & ~0x00000002);
        icon_ = getDefaultInstance().getIcon();
        return this;
      }
      public Builder setIconBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        icon_ = value;
        
        return this;
      }

      private int priority_ = 0;
      public boolean hasPriority() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getPriority() {
        return priority_;
      }
      /**
       * Marks priority present even when 0, so it is written out.
       */
      public Builder setPriority(int value) {
        priority_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearPriority() {
        priority_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private java.lang.Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getTitle() {
        java.lang.Object ref = title_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getTitleBytes() {
        java.lang.Object ref = title_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          title_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTitle(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000008);
        title_ = getDefaultInstance().getTitle();
        return this;
      }
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        title_ = value;
        
        return this;
      }

      private int type_ = 0;
      public boolean hasType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        type_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearType() {
        type_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:operateConfigItem)
    }

    static {
      defaultInstance = new operateConfigItem(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:operateConfigItem)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

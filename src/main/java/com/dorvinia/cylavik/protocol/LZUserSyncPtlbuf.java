/*
 * Declares lite protocol buffer message types for a sync request and its responses and for several
 * push messages; each type has an OrBuilder read interface, an immutable message class and a
 * mutable Builder. Bytes come in through a static PARSER whose parsing constructor reads tags in a
 * loop, records each field that arrived in a presence bit mask, and keeps unrecognised fields as
 * raw bytes. Bytes go out through writeTo, which writes only fields whose bit is set, in
 * field-number order, and then the raw unknown bytes. Builders collect values under their own bit
 * mask, and buildPartial copies values and translates bits into a new message, so later builder
 * calls do not change a message already built. Nested fields and the repeated list use types from
 * LZModelsPtlbuf, and each message keeps a shared default instance that mergeFrom treats as a
 * no-op.
 */
package com.dorvinia.cylavik.protocol;

/**
 * Sync pushes for the signed-in user (profile, litchi, programs, sign-in) and the sync scene.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class LZUserSyncPtlbuf {
  /**
   * Private and empty, so the outer class only groups the nested types and is never instantiated
   * from outside.
   */
  private LZUserSyncPtlbuf() {}
  /**
   * The body is empty, so calling this leaves the registry unchanged; none of the nested messages
   * declare extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read side shared by the PushNetSceneSelector message and its Builder, so code that only reads
   * the selector can accept either one without building first.
   */
  public interface PushNetSceneSelectorOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Needed because getSelector returns 0 both when the field never arrived and when 0 was sent;
     * only the presence bit tells those two cases apart.
     */
    boolean hasSelector();
    int getSelector();
  }
  /**
   * Immutable message with one optional int32 selector. Instances come from PARSER, from
   * Builder.build or buildPartial, or from the shared default instance, and no method changes a
   * field after the instance is handed out.
   */
  public static final class PushNetSceneSelector extends
      com.google.protobuf.GeneratedMessageLite implements
      PushNetSceneSelectorOrBuilder {
    // Use PushNetSceneSelector.newBuilder() to construct.
    private PushNetSceneSelector(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes over the unknown bytes gathered by the builder, so fields this class cannot read
      // still go back out through writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to create the default instance. The flag is ignored, the
     * unknown bytes are set to empty, and the presence mask stays 0, so hasSelector is false on
     * it.
     */
    private PushNetSceneSelector(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty message, created once in the static block; Builder.mergeFrom compares against
     * it by reference and returns early.
     */
    private static final PushNetSceneSelector defaultInstance;
    public static PushNetSceneSelector getDefaultInstance() {
      return defaultInstance;
    }

    public PushNetSceneSelector getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of every field the parsing constructor could not match, in the order they arrived;
     * writeTo appends them after the known field and getSerializedSize counts them.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one message from the stream. It loops over tags until readTag returns 0 or the
     * unknown-field reader says to stop, filling selector_ and its bit as tags arrive. Callers
     * reach it only through PARSER.
     */
    private PushNetSceneSelector(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets the defaults before reading, so a field absent from the input reads back as 0 rather
      // than as an unset Java field.
      initFields();
      // Buffer that collects unmatched fields; the finally block below turns it into the final
      // unknownFields value.
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Returns 0 when no input is left, and the case 0 branch turns that into the end of the
          // loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not listed below ends up here, including field 1 sent with a wrong wire
            // type. Its bytes are copied into the buffer, and a false return from the library
            // stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 shifted left three bits with wire type 0 (varint). If field 1
            // appears several times, each read overwrites the last, so the final value wins.
            case 8: {
              bitField0_ |= 0x00000001;
              selector_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Hands the partly filled message to the exception so Builder.mergeFrom can still keep the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped with the same text, so callers of PARSER see only
        // InvalidProtocolBufferException for a bad parse.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message thrown above has its
        // unknown bytes recorded.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Placed in a finally so the final field is assigned even if flush throws.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Single parser that every static parseFrom and parseDelimitedFrom overload delegates to.
     * parsePartialFrom only runs the parsing constructor; the library's parseFrom methods then
     * check isInitialized, which passes for this message.
     */
    public static com.google.protobuf.Parser<PushNetSceneSelector> PARSER =
        new com.google.protobuf.AbstractParser<PushNetSceneSelector>() {
      public PushNetSceneSelector parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PushNetSceneSelector(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PushNetSceneSelector> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask for the message: bit 0x1 is set only when selector arrived on the wire or was
     * set on the builder before buildPartial.
     */
    private int bitField0_;
    /**
     * Field 1 with the varint wire type gives the tag 8 matched in the parsing constructor.
     */
    public static final int SELECTOR_FIELD_NUMBER = 1;
    private int selector_;
    public boolean hasSelector() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSelector() {
      return selector_;
    }

    /**
     * Gives selector_ its default; called by the parsing constructor and by the static block for
     * the default instance.
     */
    private void initFields() {
      selector_ = 0;
    }
    /**
     * Cache for isInitialized: -1 means not checked yet, 1 means initialized and 0 means not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field checks sit between the cache reads and the store, so the first call stores 1 and
     * every call returns true; there are no required fields to miss.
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
      // Computes and caches the size before any byte is written; this fills memoizedSerializedSize
      // ahead of the write.
      getSerializedSize();
      // Writes the field only when its bit is set, so an explicit 0 is sent while an unset field
      // is left out. Example: selector 5 gives the two bytes 0x08 0x05.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, selector_);
      }
      // Unknown bytes go last, so a message that is parsed and written again keeps the fields this
      // class could not read.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Holds the byte count once it is computed; -1 marks it as not yet known. Caching works
     * because no method of the message changes its fields once it is returned.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Only a set field counts. Example: selector 5 costs 1 tag byte plus 1 value byte, 2 in all;
      // selector -1 costs 1 plus 10, because a negative int32 is encoded as a 10-byte varint.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, selector_);
      }
      // Adds the stored unknown bytes as they are, matching the raw write in writeTo.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object instead of the fields of
     * this class.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * The byte-array and ByteString overloads throw InvalidProtocolBufferException on malformed
     * input; the stream overloads may also throw IOException from the stream itself.
     */
    public static PushNetSceneSelector parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushNetSceneSelector parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushNetSceneSelector parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushNetSceneSelector parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushNetSceneSelector parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushNetSceneSelector parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushNetSceneSelector parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushNetSceneSelector parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream. Returns null if the stream is already at its end.
     */
    public static PushNetSceneSelector parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PushNetSceneSelector parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Each call gives a new, empty builder with every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype into it, so only the fields the
     * prototype has are marked present in the builder.
     */
    public static Builder newBuilder(PushNetSceneSelector prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder prefilled from this message; changes made through it never reach this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder with its own copy of selector_ and its own presence mask. buildPartial
     * copies both into a new message, so one builder can build many messages.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushNetSceneSelector, Builder>
        implements
        PushNetSceneSelectorOrBuilder {
      // Construct using PushNetSceneSelector.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Runs the base reset first, then sets the value back to 0 and drops its bit, so the next
       * build has no selector.
       */
      public Builder clear() {
        super.clear();
        selector_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder. The copy has its
       * own mask, so later changes to either builder stay separate.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public PushNetSceneSelector getDefaultInstanceForType() {
        return PushNetSceneSelector.getDefaultInstance();
      }

      /**
       * Throws when isInitialized fails; that check always passes for this message, so build and
       * buildPartial give the same result.
       */
      public PushNetSceneSelector build() {
        PushNetSceneSelector result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The value is copied even when unset (it is then 0), and the bit is copied separately, so
       * hasSelector on the result matches the builder.
       */
      public PushNetSceneSelector buildPartial() {
        PushNetSceneSelector result = new PushNetSceneSelector(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.selector_ = selector_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields set in other overwrite this builder's, unset ones leave it alone, and unknown bytes
       * are appended. Example: builder selector 3 merged with other selector 7 gives 7; if other
       * has no selector, it stays 3.
       */
      public Builder mergeFrom(PushNetSceneSelector other) {
        if (other == PushNetSceneSelector.getDefaultInstance()) return this;
        if (other.hasSelector()) {
          setSelector(other.getSelector());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Always true, since this message has no required fields for the builder to check.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result. If parsing fails, the finally block still
       * merges the fields read before the error, and the exception then goes on to the caller.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PushNetSceneSelector parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PushNetSceneSelector) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask; 0x1 marks selector as set.
       */
      private int bitField0_;

      private int selector_ = 0;
      public boolean hasSelector() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSelector() {
        return selector_;
      }
      /**
       * Any int is accepted, 0 and negative values included, and the bit is set so the value is
       * written even when it equals the default.
       */
      public Builder setSelector(int value) {
        selector_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets the value to 0 and clears the bit, so writeTo leaves the field out.
       */
      public Builder clearSelector() {
        selector_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushNetSceneSelector)
    }

    static {
      // Builds the shared default instance once, when the class loads, with the flag constructor
      // and then initFields.
      defaultInstance = new PushNetSceneSelector(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PushNetSceneSelector)
  }

  /**
   * Read side shared by RequestNetSceneSync and its Builder, covering the three single fields and
   * the repeated syncWrap list.
   */
  public interface RequestNetSceneSyncOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasSessionKey();
    com.google.protobuf.ByteString getSessionKey();

    boolean hasSyncId();
    long getSyncId();

    java.util.List<LZModelsPtlbuf.syncWrap> getSyncWrapList();
    int getSyncWrapCount();
    LZModelsPtlbuf.syncWrap getSyncWrap(int index);
  }
  /**
   * Immutable request message with a nested head, a byte-string session key, an int64 sync id and
   * a repeated list of syncWrap messages. Bits track whether each single field is present; the
   * list counts as present when it is not empty.
   */
  public static final class RequestNetSceneSync extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestNetSceneSyncOrBuilder {
    // Use RequestNetSceneSync.newBuilder() to construct.
    private RequestNetSceneSync(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Copies the builder's unknown bytes in; buildPartial sets the remaining fields right after
      // this constructor returns.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance only; its unknown bytes are empty and no bit is set.
     */
    private RequestNetSceneSync(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final RequestNetSceneSync defaultInstance;
    public static RequestNetSceneSync getDefaultInstance() {
      return defaultInstance;
    }

    public RequestNetSceneSync getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one request. Each tag sets its field and bit, a repeated head is merged, and every
     * syncWrap occurrence adds one element to a list that is frozen in the finally block.
     */
    private RequestNetSceneSync(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local flag kept apart from bitField0_. Its 0x4 bit records that syncWrap_ was replaced by
      // a fresh ArrayList during this parse, while 0x4 in bitField0_ means head is present.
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
            // Tag 10 is field 1 with wire type 2 (length-delimited), the nested head message.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              // A second head on the wire is merged into the first through a builder instead of
              // replacing it, so fields seen only in the first copy survive.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              // Set only after the read succeeds, so a failed nested read leaves head marked
              // absent.
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 18 is field 2, length-delimited; the session key is kept as raw bytes with no
            // text decoding.
            case 18: {
              bitField0_ |= 0x00000001;
              sessionKey_ = input.readBytes();
              break;
            }
            // Tag 24 is field 3 as a varint; readInt64 gives the full 64-bit value, negative
            // values included.
            case 24: {
              bitField0_ |= 0x00000002;
              syncId_ = input.readInt64();
              break;
            }
            // Tag 34 is field 4, length-delimited; each occurrence adds one syncWrap, in the order
            // they arrive.
            case 34: {
              // Creates the list on the first element only, replacing the shared empty list from
              // initFields, which cannot be added to.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                syncWrap_ = new java.util.ArrayList<LZModelsPtlbuf.syncWrap>();
                mutable_bitField0_ |= 0x00000004;
              }
              syncWrap_.add(input.readMessage(LZModelsPtlbuf.syncWrap.PARSER, extensionRegistry));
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
        // Freezes the list only if one was created during the parse; otherwise syncWrap_ stays the
        // empty list, which is already read-only.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          syncWrap_ = java.util.Collections.unmodifiableList(syncWrap_);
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
    public static com.google.protobuf.Parser<RequestNetSceneSync> PARSER =
        new com.google.protobuf.AbstractParser<RequestNetSceneSync>() {
      public RequestNetSceneSync parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestNetSceneSync(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestNetSceneSync> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence mask: 0x1 is sessionKey, 0x2 is syncId and 0x4 is head. The bits do not
     * follow field numbers, and the repeated list has no bit.
     */
    private int bitField0_;
    /**
     * Field 1; with wire type 2 it gives tag 10.
     */
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    /**
     * Field 2; with wire type 2 it gives tag 18.
     */
    public static final int SESSIONKEY_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString sessionKey_;
    public boolean hasSessionKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.protobuf.ByteString getSessionKey() {
      return sessionKey_;
    }

    /**
     * Field 3; with the varint wire type it gives tag 24.
     */
    public static final int SYNCID_FIELD_NUMBER = 3;
    private long syncId_;
    public boolean hasSyncId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getSyncId() {
      return syncId_;
    }

    /**
     * Field 4; with wire type 2 it gives tag 34.
     */
    public static final int SYNCWRAP_FIELD_NUMBER = 4;
    private java.util.List<LZModelsPtlbuf.syncWrap> syncWrap_;
    /**
     * Returns the stored list without copying. After parsing or buildPartial it is either the
     * empty list or an unmodifiable one, so add or set through it throws
     * UnsupportedOperationException.
     */
    public java.util.List<LZModelsPtlbuf.syncWrap> getSyncWrapList() {
      return syncWrap_;
    }
    public java.util.List<? extends LZModelsPtlbuf.syncWrapOrBuilder> 
        getSyncWrapOrBuilderList() {
      return syncWrap_;
    }
    public int getSyncWrapCount() {
      return syncWrap_.size();
    }
    /**
     * The index must be in 0 to getSyncWrapCount() - 1; otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public LZModelsPtlbuf.syncWrap getSyncWrap(int index) {
      return syncWrap_.get(index);
    }
    public LZModelsPtlbuf.syncWrapOrBuilder getSyncWrapOrBuilder(
        int index) {
      return syncWrap_.get(index);
    }

    /**
     * Defaults: head is the shared head default instance, the key is the empty byte string, syncId
     * is 0 and the list is empty.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      sessionKey_ = com.google.protobuf.ByteString.EMPTY;
      syncId_ = 0L;
      syncWrap_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 means unknown, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No checks run before the cache is set to 1, so this returns true for every instance,
     * whatever head or the list holds.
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
      // Fills the size caches of this message, and through computeMessageSize those of head and
      // each syncWrap, before any length prefix is written.
      getSerializedSize();
      // Head is written first as field 1 even though its presence bit is 0x4; output follows field
      // numbers, not bit order.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, sessionKey_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, syncId_);
      }
      // Each element goes out as its own field-4 record, with tag 34 and a length, in list order;
      // an empty list writes nothing.
      for (int i = 0; i < syncWrap_.size(); i++) {
        output.writeMessage(4, syncWrap_.get(i));
      }
      // Unknown bytes are written last, after every known field.
      output.writeRawBytes(unknownFields);
    }

    /**
     * Size cache; it holds -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: a 16-byte key costs 1 tag byte, 1 length byte and 16 data bytes, 18 in all; a
        // key that is set but empty still costs 2.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, sessionKey_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Example: syncId 1 costs 2 bytes and 300 costs 3, because 300 needs a two-byte varint;
        // negative values take 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, syncId_);
      }
      // Each element adds 1 tag byte, its length prefix and its own serialized size.
      for (int i = 0; i < syncWrap_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, syncWrap_.get(i));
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
     * Throws InvalidProtocolBufferException when the bytes are malformed or cut short.
     */
    public static RequestNetSceneSync parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestNetSceneSync parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestNetSceneSync parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestNetSceneSync parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestNetSceneSync parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestNetSceneSync parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestNetSceneSync parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestNetSceneSync parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message, so it pairs with a delimited writer on the other
     * side; it returns null at the end of the stream.
     */
    public static RequestNetSceneSync parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestNetSceneSync parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into a fresh builder; head is merged, and the list is shared by
     * reference until the builder next changes it.
     */
    public static Builder newBuilder(RequestNetSceneSync prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder copy of this message; the list is shared but is copied before the builder adds to
     * it.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder whose mask uses 0x1 for sessionKey, 0x2 for syncId, 0x8 for head and 0x4 for
     * list ownership; 0x4 set means syncWrap_ is a private ArrayList this builder may change in
     * place.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestNetSceneSync, Builder>
        implements
        RequestNetSceneSyncOrBuilder {
      // Construct using RequestNetSceneSync.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears head and its 0x8 bit, the key, syncId and the list. Dropping 0x4 together with the
       * empty list means the next add starts a new ArrayList.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        sessionKey_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        syncId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        syncWrap_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Builds a partial message and merges it into a new builder; the two builders then share the
       * frozen list until one of them adds, which makes it copy first.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestNetSceneSync getDefaultInstanceForType() {
        return RequestNetSceneSync.getDefaultInstance();
      }

      /**
       * Throws only if isInitialized fails, which it never does for this message.
       */
      public RequestNetSceneSync build() {
        RequestNetSceneSync result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates builder bits into message bits: 0x1 and 0x2 pass straight across, builder 0x8
       * (head) becomes message 0x4, and builder 0x4 is not carried over because it only records
       * list ownership.
       */
      public RequestNetSceneSync buildPartial() {
        RequestNetSceneSync result = new RequestNetSceneSync(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.sessionKey_ = sessionKey_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.syncId_ = syncId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.head_ = head_;
        // Freezes the list and gives up ownership, so the built message and this builder share one
        // unmodifiable list; a later change on the builder first copies it through
        // ensureSyncWrapIsMutable.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          syncWrap_ = java.util.Collections.unmodifiableList(syncWrap_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.syncWrap_ = syncWrap_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Single fields set in other replace this builder's, head is merged rather than replaced,
       * list elements are appended, and unknown bytes are concatenated.
       */
      public Builder mergeFrom(RequestNetSceneSync other) {
        if (other == RequestNetSceneSync.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasSessionKey()) {
          setSessionKey(other.getSessionKey());
        }
        if (other.hasSyncId()) {
          setSyncId(other.getSyncId());
        }
        // If the builder's list is empty, it takes other's list by reference with the ownership
        // bit clear, so no copy is made until the next change; otherwise other's elements follow
        // the existing ones. Example: builder [a] merged with other [b, c] gives [a, b, c].
        if (!other.syncWrap_.isEmpty()) {
          if (syncWrap_.isEmpty()) {
            syncWrap_ = other.syncWrap_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureSyncWrapIsMutable();
            syncWrap_.addAll(other.syncWrap_);
          }
          
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges. On failure, the elements and fields read before the error are still
       * merged, and then the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestNetSceneSync parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestNetSceneSync) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 is sessionKey, 0x2 is syncId, 0x4 means the list is owned and 0x8 is
       * head.
       */
      private int bitField0_;

      private com.google.protobuf.ByteString sessionKey_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasSessionKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.protobuf.ByteString getSessionKey() {
        return sessionKey_;
      }
      /**
       * Rejects null with NullPointerException; an empty ByteString is accepted and marks the key
       * present.
       */
      public Builder setSessionKey(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        sessionKey_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets the key to the empty byte string and clears bit 0x1, so writeTo leaves field 2 out.
       */
      public Builder clearSessionKey() {
        sessionKey_ = com.google.protobuf.ByteString.EMPTY;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long syncId_ = 0L;
      public boolean hasSyncId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getSyncId() {
        return syncId_;
      }
      /**
       * Any long is accepted; setting 0 still marks syncId present, so it is written.
       */
      public Builder setSyncId(long value) {
        syncId_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearSyncId() {
        syncId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private java.util.List<LZModelsPtlbuf.syncWrap> syncWrap_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write step: if this builder does not yet own the list, it replaces it with a new
       * ArrayList holding the same elements and sets 0x4, so a shared list is never changed in
       * place.
       */
      private void ensureSyncWrapIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          syncWrap_ = new java.util.ArrayList<LZModelsPtlbuf.syncWrap>(syncWrap_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * Read-only wrapper around the builder's current list, so callers cannot change it without
       * going through the ownership bit.
       */
      public java.util.List<LZModelsPtlbuf.syncWrap> getSyncWrapList() {
        return java.util.Collections.unmodifiableList(syncWrap_);
      }
      public int getSyncWrapCount() {
        return syncWrap_.size();
      }
      public LZModelsPtlbuf.syncWrap getSyncWrap(int index) {
        return syncWrap_.get(index);
      }
      /**
       * Replaces the element at index. Null is rejected, and an index outside 0 to size - 1 throws
       * IndexOutOfBoundsException.
       */
      public Builder setSyncWrap(
          int index, LZModelsPtlbuf.syncWrap value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSyncWrapIsMutable();
        syncWrap_.set(index, value);
        
        return this;
      }
      /**
       * Builds the given builder and stores the result at index; a null builder throws
       * NullPointerException when build is called on it.
       */
      public Builder setSyncWrap(
          int index, LZModelsPtlbuf.syncWrap.Builder builderForValue) {
        ensureSyncWrapIsMutable();
        syncWrap_.set(index, builderForValue.build());
      
        return this;
      }
      /**
       * Appends one element after making the list private to this builder; null throws
       * NullPointerException.
       */
      public Builder addSyncWrap(LZModelsPtlbuf.syncWrap value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSyncWrapIsMutable();
        syncWrap_.add(value);
        
        return this;
      }
      /**
       * Inserts at index and shifts later elements right. The index may equal the size to append;
       * beyond that the list throws IndexOutOfBoundsException.
       */
      public Builder addSyncWrap(
          int index, LZModelsPtlbuf.syncWrap value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSyncWrapIsMutable();
        syncWrap_.add(index, value);
      
        return this;
      }
      /**
       * Builds the given builder and appends the result.
       */
      public Builder addSyncWrap(
          LZModelsPtlbuf.syncWrap.Builder builderForValue) {
        ensureSyncWrapIsMutable();
        syncWrap_.add(builderForValue.build());
      
        return this;
      }
      /**
       * Takes ownership of the list, then lets the library helper append every element of values
       * in iteration order.
       */
      public Builder addAllSyncWrap(
          java.lang.Iterable<? extends LZModelsPtlbuf.syncWrap> values) {
        ensureSyncWrapIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, syncWrap_);
        
        return this;
      }
      /**
       * Points the builder back at the shared empty list rather than clearing the current one, so
       * a message built earlier keeps its elements.
       */
      public Builder clearSyncWrap() {
        syncWrap_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        
        return this;
      }


      /**
       * Builder copy of head; it starts as the head default instance, and its presence uses bit
       * 0x8 here, not 0x4 as in the message.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright and marks it present; null throws NullPointerException.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds the given head builder, stores the result and marks head present.
       */
      public Builder setHead(LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * When head is already present and is not the default instance, the two heads are merged
       * field by field through a new head builder; otherwise value replaces it. Either way, bit
       * 0x8 ends up set.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ = LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Goes back to the head default instance with bit 0x8 cleared, so field 1 is not written.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      // @@protoc_insertion_point(builder_scope:RequestNetSceneSync)
    }

    static {
      // Creates the shared default request once, at class load, with every bit clear and an empty
      // list.
      defaultInstance = new RequestNetSceneSync(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestNetSceneSync)
  }

  /**
   * Read side shared by ResponseChangeProgramName and its Builder; the name can be read as a
   * String or as its UTF-8 bytes.
   */
  public interface ResponseChangeProgramNameOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasProgramId();
    long getProgramId();

    boolean hasRcode();
    int getRcode();

    boolean hasProgramName();
    java.lang.String getProgramName();
    com.google.protobuf.ByteString
        getProgramNameBytes();
  }
  /**
   * Immutable response with an int64 programId as field 1, an int32 rcode as field 3 and a UTF-8
   * programName as field 4. The name is held as either a String or a ByteString and is converted
   * lazily when the other form is first asked for.
   */
  public static final class ResponseChangeProgramName extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseChangeProgramNameOrBuilder {
    // Use ResponseChangeProgramName.newBuilder() to construct.
    private ResponseChangeProgramName(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance only, with empty unknown bytes and no bit set.
     */
    private ResponseChangeProgramName(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseChangeProgramName defaultInstance;
    public static ResponseChangeProgramName getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseChangeProgramName getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one response; the name's bytes are stored unchecked and decoded only when
     * getProgramName is first called.
     */
    private ResponseChangeProgramName(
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
            // Tag 8: field 1 as a varint, read as a signed 64-bit value.
            case 8: {
              bitField0_ |= 0x00000001;
              programId_ = input.readInt64();
              break;
            }
            // Tag 24: field 3 as a varint. No case handles field 2, so a field-2 value goes to the
            // unknown bytes and is written back out unchanged.
            case 24: {
              bitField0_ |= 0x00000002;
              rcode_ = input.readInt32();
              break;
            }
            case 34: {
              // Reads the raw bytes without a UTF-8 check; invalid text only shows up when the
              // name is turned into a String.
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              programName_ = bs;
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
    public static com.google.protobuf.Parser<ResponseChangeProgramName> PARSER =
        new com.google.protobuf.AbstractParser<ResponseChangeProgramName>() {
      public ResponseChangeProgramName parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseChangeProgramName(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseChangeProgramName> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 is programId, 0x2 is rcode and 0x4 is programName.
     */
    private int bitField0_;
    public static final int PROGRAMID_FIELD_NUMBER = 1;
    private long programId_;
    public boolean hasProgramId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getProgramId() {
      return programId_;
    }

    /**
     * Field number 3, so the tag is 24.
     */
    public static final int RCODE_FIELD_NUMBER = 3;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getRcode() {
      return rcode_;
    }

    /**
     * Field number 4; with wire type 2 the tag is 34.
     */
    public static final int PROGRAMNAME_FIELD_NUMBER = 4;
    /**
     * Holds a String or a ByteString, whichever form was last produced or cached; the getters
     * below convert between them.
     */
    private java.lang.Object programName_;
    public boolean hasProgramName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns a stored String directly. For stored bytes it decodes UTF-8 and caches the String
     * only when the bytes are valid, so invalid input is decoded again on each call and its
     * original bytes stay available through getProgramNameBytes.
     */
    public java.lang.String getProgramName() {
      java.lang.Object ref = programName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Caching invalid input would lose the original bytes, because decoding replaces bad
        // sequences and encoding the result back gives different bytes.
        if (bs.isValidUtf8()) {
          programName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and caches the bytes in its place; stored bytes are
     * returned as they are.
     */
    public com.google.protobuf.ByteString
        getProgramNameBytes() {
      java.lang.Object ref = programName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        programName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults: programId and rcode are 0, and the name is the empty String.
     */
    private void initFields() {
      programId_ = 0L;
      rcode_ = 0;
      programName_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true after the first call, because nothing is checked before the cache is set to 1.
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
      // Runs first so the cached size is ready; it also calls getProgramNameBytes, which may swap
      // a cached String for bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, programId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(3, rcode_);
      }
      // Written through getProgramNameBytes, so a String name is UTF-8 encoded here. Example:
      // "abc" becomes tag 34, length 3 and the three bytes, 5 in all.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getProgramNameBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: programId 1000 costs 1 tag byte and 2 value bytes, 3 in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, programId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, rcode_);
      }
      // Uses the same encoded bytes as writeTo, so the counted length and the written length
      // agree.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getProgramNameBytes());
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
     * Malformed or truncated input throws InvalidProtocolBufferException.
     */
    public static ResponseChangeProgramName parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseChangeProgramName parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseChangeProgramName parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseChangeProgramName parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseChangeProgramName parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseChangeProgramName parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseChangeProgramName parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseChangeProgramName parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes; returns null if the stream is already at its
     * end.
     */
    public static ResponseChangeProgramName parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseChangeProgramName parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into a new builder; the name is passed over in whatever form the
     * prototype holds it.
     */
    public static Builder newBuilder(ResponseChangeProgramName prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder whose mask uses the same bits as the message: 0x1 for programId, 0x2 for
     * rcode and 0x4 for programName.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseChangeProgramName, Builder>
        implements
        ResponseChangeProgramNameOrBuilder {
      // Construct using ResponseChangeProgramName.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all three fields to their defaults and clears their bits.
       */
      public Builder clear() {
        super.clear();
        programId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        programName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies through buildPartial and mergeFrom, so the copy gets the same values and bits but a
       * mask of its own.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseChangeProgramName getDefaultInstanceForType() {
        return ResponseChangeProgramName.getDefaultInstance();
      }

      public ResponseChangeProgramName build() {
        ResponseChangeProgramName result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits map one to one; the name object is handed over as is, String or ByteString, with no
       * conversion.
       */
      public ResponseChangeProgramName buildPartial() {
        ResponseChangeProgramName result = new ResponseChangeProgramName(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.programId_ = programId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.programName_ = programName_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Set fields of other replace this builder's. The name is copied in its stored form rather
       * than through getProgramName, so no decoding happens here.
       */
      public Builder mergeFrom(ResponseChangeProgramName other) {
        if (other == ResponseChangeProgramName.getDefaultInstance()) return this;
        if (other.hasProgramId()) {
          setProgramId(other.getProgramId());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasProgramName()) {
          bitField0_ |= 0x00000004;
          programName_ = other.programName_;
          
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges; fields read before a parse error are still merged before the exception
       * leaves.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseChangeProgramName parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseChangeProgramName) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Builder copy of field 1, defaulting to 0.
       */
      private long programId_ = 0L;
      public boolean hasProgramId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getProgramId() {
        return programId_;
      }
      /**
       * Any long is accepted; the bit makes even 0 count as set.
       */
      public Builder setProgramId(long value) {
        programId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearProgramId() {
        programId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int rcode_ = 0;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getRcode() {
        return rcode_;
      }
      /**
       * Any int is accepted and marked present; this class gives no meaning to particular codes.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Like the message field, holds either a String or a ByteString.
       */
      private java.lang.Object programName_ = "";
      public boolean hasProgramName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Same lazy decode as the message getter: valid UTF-8 bytes are replaced by their String,
       * and invalid ones are decoded anew on each call.
       */
      public java.lang.String getProgramName() {
        java.lang.Object ref = programName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            programName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * Encodes a stored String once and keeps the bytes in its place.
       */
      public com.google.protobuf.ByteString
          getProgramNameBytes() {
        java.lang.Object ref = programName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          programName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null; any other String, including the empty one, marks the name present.
       */
      public Builder setProgramName(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        programName_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Clears the bit and puts back the default instance's name, which is the empty String.
       */
      public Builder clearProgramName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        programName_ = getDefaultInstance().getProgramName();
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check; they are written as given, and getProgramName
       * decodes them when asked.
       */
      public Builder setProgramNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        programName_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseChangeProgramName)
    }

    static {
      // Shared default instance, built once with the flag constructor and initFields.
      defaultInstance = new ResponseChangeProgramName(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseChangeProgramName)
  }

  /**
   * Read side of ResponseNetSceneSync, shared with its Builder: one int32 rcode.
   */
  public interface ResponseNetSceneSyncOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * Immutable response holding one optional int32 rcode as field 1; apart from that it only
   * carries unknown fields through parsing and writing.
   */
  public static final class ResponseNetSceneSync extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseNetSceneSyncOrBuilder {
    // Use ResponseNetSceneSync.newBuilder() to construct.
    private ResponseNetSceneSync(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor: the unknown bytes are empty and rcode is unset.
     */
    private ResponseNetSceneSync(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseNetSceneSync defaultInstance;
    public static ResponseNetSceneSync getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseNetSceneSync getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses a response: tag 8 sets rcode, tag 0 or a stop from the unknown-field reader ends the
     * loop, and every other tag is kept as raw bytes.
     */
    private ResponseNetSceneSync(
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
            // Tag 8: field 1 as a varint; if field 1 repeats, the last value is kept.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The unfinished message travels with the exception so Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Flushing here pushes any buffered unknown bytes into unknownFieldsOutput before it is
        // turned into a ByteString.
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
    public static com.google.protobuf.Parser<ResponseNetSceneSync> PARSER =
        new com.google.protobuf.AbstractParser<ResponseNetSceneSync>() {
      public ResponseNetSceneSync parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseNetSceneSync(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseNetSceneSync> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask; bit 0x1 is rcode.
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

    /**
     * rcode defaults to 0 when it is absent from the input.
     */
    private void initFields() {
      rcode_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call; the first call stores 1 in the cache.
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
      getSerializedSize();
      // Example: rcode set to 0 gives the bytes 0x08 0x00, while an unset rcode writes nothing.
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
      // Example: rcode 200 costs 1 tag byte and 2 value bytes, because 200 is above 127 and needs
      // two varint bytes.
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

    /**
     * Throws InvalidProtocolBufferException for bytes that are not a valid encoding.
     */
    public static ResponseNetSceneSync parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseNetSceneSync parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseNetSceneSync parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseNetSceneSync parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseNetSceneSync parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseNetSceneSync parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseNetSceneSync parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseNetSceneSync parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null if the stream has nothing left.
     */
    public static ResponseNetSceneSync parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseNetSceneSync parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's rcode, if set, and its unknown bytes into a new builder.
     */
    public static Builder newBuilder(ResponseNetSceneSync prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder; bit 0x1 of its mask marks rcode as set.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseNetSceneSync, Builder>
        implements
        ResponseNetSceneSyncOrBuilder {
      // Construct using ResponseNetSceneSync.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets rcode to 0 and clears its bit after the base reset.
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

      public ResponseNetSceneSync getDefaultInstanceForType() {
        return ResponseNetSceneSync.getDefaultInstance();
      }

      /**
       * Same as buildPartial here, because the initialization check cannot fail.
       */
      public ResponseNetSceneSync build() {
        ResponseNetSceneSync result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode and its bit into a new message; the builder stays usable afterwards.
       */
      public ResponseNetSceneSync buildPartial() {
        ResponseNetSceneSync result = new ResponseNetSceneSync(this);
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
       * A set rcode in other replaces this one; the default instance is skipped by reference.
       */
      public Builder mergeFrom(ResponseNetSceneSync other) {
        if (other == ResponseNetSceneSync.getDefaultInstance()) return this;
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
       * Merges what was parsed even when parsing fails partway, then rethrows.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseNetSceneSync parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseNetSceneSync) e.getUnfinishedMessage();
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
       * Marks rcode set for any value, 0 included.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Clears both the value and its bit.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseNetSceneSync)
    }

    static {
      // One shared default response, built at class load.
      defaultInstance = new ResponseNetSceneSync(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseNetSceneSync)
  }

  /**
   * Read side of ResponseRemoveMyProgram and its Builder, giving rcode and whether it was set.
   */
  public interface ResponseRemoveMyProgramOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * Immutable response with one optional int32 rcode as field 1. It is parsed, sized and written
   * the same way as ResponseNetSceneSync, but the two are separate classes.
   */
  public static final class ResponseRemoveMyProgram extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseRemoveMyProgramOrBuilder {
    // Use ResponseRemoveMyProgram.newBuilder() to construct.
    private ResponseRemoveMyProgram(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the shared default only; nothing is marked present.
     */
    private ResponseRemoveMyProgram(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseRemoveMyProgram defaultInstance;
    public static ResponseRemoveMyProgram getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseRemoveMyProgram getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads tags until the input ends; field 1 as a varint fills rcode, and anything else is kept
     * as raw unknown bytes.
     */
    private ResponseRemoveMyProgram(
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
            // Tag 8 is field 1 as a varint; readInt32 keeps only the low 32 bits of a wider
            // varint.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Turns a plain IOException into the protobuf parse exception and keeps the partial
        // message on it.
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
    public static com.google.protobuf.Parser<ResponseRemoveMyProgram> PARSER =
        new com.google.protobuf.AbstractParser<ResponseRemoveMyProgram>() {
      public ResponseRemoveMyProgram parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseRemoveMyProgram(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseRemoveMyProgram> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 is rcode.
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
     * Never returns false, because nothing is checked.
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
      // Fills the size cache before writing.
      getSerializedSize();
      // Example: rcode -1, when set, gives tag 0x08 followed by a 10-byte varint, 11 bytes in all.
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
      // Matches writeTo: rcode is counted only when its bit is set.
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

    /**
     * Malformed input throws InvalidProtocolBufferException.
     */
    public static ResponseRemoveMyProgram parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseRemoveMyProgram parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseRemoveMyProgram parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseRemoveMyProgram parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseRemoveMyProgram parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseRemoveMyProgram parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseRemoveMyProgram parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseRemoveMyProgram parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length first; returns null at the end of the stream.
     */
    public static ResponseRemoveMyProgram parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseRemoveMyProgram parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * New builder holding the prototype's rcode, if set.
     */
    public static Builder newBuilder(ResponseRemoveMyProgram prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder with its own rcode and mask bit 0x1.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseRemoveMyProgram, Builder>
        implements
        ResponseRemoveMyProgramOrBuilder {
      // Construct using ResponseRemoveMyProgram.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Runs the base reset, then sets rcode back to 0 and unset.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copy made through a partial build and a merge.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseRemoveMyProgram getDefaultInstanceForType() {
        return ResponseRemoveMyProgram.getDefaultInstance();
      }

      public ResponseRemoveMyProgram build() {
        ResponseRemoveMyProgram result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the value and its bit; calling this again later builds another independent message.
       */
      public ResponseRemoveMyProgram buildPartial() {
        ResponseRemoveMyProgram result = new ResponseRemoveMyProgram(this);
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
       * Takes other's rcode only when other has one; unknown bytes are appended to this builder's.
       */
      public Builder mergeFrom(ResponseRemoveMyProgram other) {
        if (other == ResponseRemoveMyProgram.getDefaultInstance()) return this;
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
       * Keeps any fields read before a parse failure by merging them in the finally block.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseRemoveMyProgram parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseRemoveMyProgram) e.getUnfinishedMessage();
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
       * Any int, 0 included, marks rcode present.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Unsets rcode and sets it to 0.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseRemoveMyProgram)
    }

    static {
      // Shared default instance, created once.
      defaultInstance = new ResponseRemoveMyProgram(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseRemoveMyProgram)
  }

  /**
   * Read side of SyncMyLitchi and its Builder: an action string, readable as text or as bytes, and
   * a nested litchiAccount message.
   */
  public interface SyncMyLitchiOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasAction();
    java.lang.String getAction();
    com.google.protobuf.ByteString
        getActionBytes();

    boolean hasLitchiAccount();
    LZModelsPtlbuf.litchiAccount getLitchiAccount();
  }
  /**
   * Immutable message with a UTF-8 action as field 1 and a nested LZModelsPtlbuf.litchiAccount as
   * field 2. The action is held as a String or a ByteString and converted on demand, and a
   * repeated account on the wire is merged.
   */
  public static final class SyncMyLitchi extends
      com.google.protobuf.GeneratedMessageLite implements
      SyncMyLitchiOrBuilder {
    // Use SyncMyLitchi.newBuilder() to construct.
    private SyncMyLitchi(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; no field is marked present.
     */
    private SyncMyLitchi(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final SyncMyLitchi defaultInstance;
    public static SyncMyLitchi getDefaultInstance() {
      return defaultInstance;
    }

    public SyncMyLitchi getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one message: tag 10 stores the action bytes unchecked, tag 18 reads or merges the
     * nested account, and other tags are kept as unknown bytes.
     */
    private SyncMyLitchi(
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
            // Tag 10: field 1, length-delimited; the bytes are kept as they are and decoded later.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              action_ = bs;
              break;
            }
            // Tag 18: field 2, length-delimited, holding a litchiAccount.
            case 18: {
              LZModelsPtlbuf.litchiAccount.Builder subBuilder = null;
              // When an account has already been read, the new one is merged into it through the
              // earlier one's builder, so fields that appear only in the first copy are kept.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = litchiAccount_.toBuilder();
              }
              litchiAccount_ = input.readMessage(LZModelsPtlbuf.litchiAccount.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(litchiAccount_);
                litchiAccount_ = subBuilder.buildPartial();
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
    public static com.google.protobuf.Parser<SyncMyLitchi> PARSER =
        new com.google.protobuf.AbstractParser<SyncMyLitchi>() {
      public SyncMyLitchi parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SyncMyLitchi(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<SyncMyLitchi> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 is action and 0x2 is litchiAccount.
     */
    private int bitField0_;
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; getAction and getActionBytes swap in whichever form they
     * compute.
     */
    private java.lang.Object action_;
    public boolean hasAction() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid, so bad
     * input is never replaced by its lossy decoding.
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
     * Encodes a String once and caches the bytes; stored bytes are returned as they are.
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

    public static final int LITCHIACCOUNT_FIELD_NUMBER = 2;
    /**
     * Reference to an immutable nested message; it starts as the litchiAccount default instance.
     */
    private LZModelsPtlbuf.litchiAccount litchiAccount_;
    public boolean hasLitchiAccount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LZModelsPtlbuf.litchiAccount getLitchiAccount() {
      return litchiAccount_;
    }

    /**
     * Defaults: the action is the empty String and the account is its default instance.
     */
    private void initFields() {
      action_ = "";
      litchiAccount_ = LZModelsPtlbuf.litchiAccount.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true, because no field is checked before 1 is cached.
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
      // Computes sizes first, which also caches the nested account's size before its length prefix
      // is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: action "xyz" costs tag 10, length 3 and three bytes, 5 in all.
        output.writeBytes(1, getActionBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The account is written with its length first, so the reader can stop at its end.
        output.writeMessage(2, litchiAccount_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getActionBytes());
      }
      // Adds the tag, the length prefix and the nested size for a set account.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, litchiAccount_);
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
     * Bad input throws InvalidProtocolBufferException.
     */
    public static SyncMyLitchi parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyLitchi parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyLitchi parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyLitchi parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyLitchi parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyLitchi parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SyncMyLitchi parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyLitchi parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Read with a varint length prefix; returns null if nothing remains.
     */
    public static SyncMyLitchi parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SyncMyLitchi parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * New builder with the prototype's action and a merged copy of its account.
     */
    public static Builder newBuilder(SyncMyLitchi prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder whose mask bits match the message: 0x1 for action and 0x2 for litchiAccount.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SyncMyLitchi, Builder>
        implements
        SyncMyLitchiOrBuilder {
      // Construct using SyncMyLitchi.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the action to the empty String and the account to its default, clearing both bits.
       */
      public Builder clear() {
        super.clear();
        action_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        litchiAccount_ = LZModelsPtlbuf.litchiAccount.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copy made by a partial build plus a merge.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SyncMyLitchi getDefaultInstanceForType() {
        return SyncMyLitchi.getDefaultInstance();
      }

      public SyncMyLitchi build() {
        SyncMyLitchi result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bits and references pass straight across; the action keeps whatever form it has.
       */
      public SyncMyLitchi buildPartial() {
        SyncMyLitchi result = new SyncMyLitchi(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.litchiAccount_ = litchiAccount_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A set action in other replaces this one in its stored form; a set account is merged
       * through mergeLitchiAccount.
       */
      public Builder mergeFrom(SyncMyLitchi other) {
        if (other == SyncMyLitchi.getDefaultInstance()) return this;
        if (other.hasAction()) {
          bitField0_ |= 0x00000001;
          action_ = other.action_;
          
        }
        if (other.hasLitchiAccount()) {
          mergeLitchiAccount(other.getLitchiAccount());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error, the fields read so far are merged before the exception goes on.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SyncMyLitchi parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (SyncMyLitchi) e.getUnfinishedMessage();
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
      /**
       * Same lazy decode as the message: the String replaces the bytes only when they are valid
       * UTF-8.
       */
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
      /**
       * Encodes a String as bytes on the first call and caches them.
       */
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
       * Null is rejected; any String, the empty one included, marks the action present.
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
       * Unsets the action and restores the default instance's empty String.
       */
      public Builder clearAction() {
        bitField0_ = (bitField0_ & ~0x00000001);
        action_ = getDefaultInstance().getAction();
        return this;
      }
      /**
       * The bytes are stored unchecked and written as given.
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

      private LZModelsPtlbuf.litchiAccount litchiAccount_ = LZModelsPtlbuf.litchiAccount.getDefaultInstance();
      public boolean hasLitchiAccount() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.litchiAccount getLitchiAccount() {
        return litchiAccount_;
      }
      /**
       * Replaces the account and marks it present; null throws NullPointerException.
       */
      public Builder setLitchiAccount(LZModelsPtlbuf.litchiAccount value) {
        if (value == null) {
          throw new NullPointerException();
        }
        litchiAccount_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given account builder and stores the result.
       */
      public Builder setLitchiAccount(
          LZModelsPtlbuf.litchiAccount.Builder builderForValue) {
        litchiAccount_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into an existing, non-default account through a fresh account builder; otherwise
       * value replaces it. Bit 0x2 is set in both cases.
       */
      public Builder mergeLitchiAccount(LZModelsPtlbuf.litchiAccount value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            litchiAccount_ != LZModelsPtlbuf.litchiAccount.getDefaultInstance()) {
          litchiAccount_ =
            LZModelsPtlbuf.litchiAccount.newBuilder(litchiAccount_).mergeFrom(value).buildPartial();
        } else {
          litchiAccount_ = value;
        }
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Goes back to the default account with bit 0x2 cleared, so field 2 is not written.
       */
      public Builder clearLitchiAccount() {
        litchiAccount_ = LZModelsPtlbuf.litchiAccount.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SyncMyLitchi)
    }

    static {
      // Default instance, built once at class load.
      defaultInstance = new SyncMyLitchi(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:SyncMyLitchi)
  }

  /**
   * Read side of SyncMyLiveRoom and its Builder: one int32 state with a presence flag.
   */
  public interface SyncMyLiveRoomOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasState();
    int getState();
  }
  /**
   * Immutable message with one optional int32 state as field 1; parsing, sizing and writing follow
   * the same bit-gated pattern as the other one-field messages here.
   */
  public static final class SyncMyLiveRoom extends
      com.google.protobuf.GeneratedMessageLite implements
      SyncMyLiveRoomOrBuilder {
    // Use SyncMyLiveRoom.newBuilder() to construct.
    private SyncMyLiveRoom(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; state is unset.
     */
    private SyncMyLiveRoom(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final SyncMyLiveRoom defaultInstance;
    public static SyncMyLiveRoom getDefaultInstance() {
      return defaultInstance;
    }

    public SyncMyLiveRoom getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Loops over tags: tag 8 fills state, tag 0 ends the input, and other tags go to the unknown
     * bytes.
     */
    private SyncMyLiveRoom(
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
            // Tag 8: field 1 as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              state_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Passes the partly filled message along with the error.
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
    public static com.google.protobuf.Parser<SyncMyLiveRoom> PARSER =
        new com.google.protobuf.AbstractParser<SyncMyLiveRoom>() {
      public SyncMyLiveRoom parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SyncMyLiveRoom(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<SyncMyLiveRoom> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 is state.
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

    /**
     * state defaults to 0.
     */
    private void initFields() {
      state_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Caches 1 on the first call and returns true every time.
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
      getSerializedSize();
      // Example: state 2, when set, gives two bytes, 0x08 then 0x02.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, state_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: state 2 costs 2 bytes; state 128 costs 3, because 128 needs two varint bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, state_);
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
     * Throws InvalidProtocolBufferException for a malformed encoding.
     */
    public static SyncMyLiveRoom parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyLiveRoom parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyLiveRoom parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyLiveRoom parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyLiveRoom parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyLiveRoom parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SyncMyLiveRoom parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyLiveRoom parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited read; returns null at the end of the stream.
     */
    public static SyncMyLiveRoom parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SyncMyLiveRoom parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder starting from the prototype's state and unknown bytes.
     */
    public static Builder newBuilder(SyncMyLiveRoom prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder with state and presence bit 0x1.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SyncMyLiveRoom, Builder>
        implements
        SyncMyLiveRoomOrBuilder {
      // Construct using SyncMyLiveRoom.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears state and its bit after the base reset.
       */
      public Builder clear() {
        super.clear();
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SyncMyLiveRoom getDefaultInstanceForType() {
        return SyncMyLiveRoom.getDefaultInstance();
      }

      public SyncMyLiveRoom build() {
        SyncMyLiveRoom result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies state and its bit into a new message.
       */
      public SyncMyLiveRoom buildPartial() {
        SyncMyLiveRoom result = new SyncMyLiveRoom(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.state_ = state_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Takes other's state only when it is set.
       */
      public Builder mergeFrom(SyncMyLiveRoom other) {
        if (other == SyncMyLiveRoom.getDefaultInstance()) return this;
        if (other.hasState()) {
          setState(other.getState());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed before an error, then rethrows.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SyncMyLiveRoom parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (SyncMyLiveRoom) e.getUnfinishedMessage();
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
      /**
       * Marks state present for any int, 0 included.
       */
      public Builder setState(int value) {
        state_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Sets state to 0 and unsets it.
       */
      public Builder clearState() {
        state_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SyncMyLiveRoom)
    }

    static {
      // Shared default instance.
      defaultInstance = new SyncMyLiveRoom(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:SyncMyLiveRoom)
  }

  /**
   * Read side of SyncMyProfile and its Builder: one nested profile message.
   */
  public interface SyncMyProfileOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasProfile();
    LZModelsPtlbuf.profile getProfile();
  }
  /**
   * Immutable message with one nested LZModelsPtlbuf.profile as field 1; a repeated profile on the
   * wire is merged, and writeTo sends the profile with a length prefix.
   */
  public static final class SyncMyProfile extends
      com.google.protobuf.GeneratedMessageLite implements
      SyncMyProfileOrBuilder {
    // Use SyncMyProfile.newBuilder() to construct.
    private SyncMyProfile(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor with no field marked present.
     */
    private SyncMyProfile(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final SyncMyProfile defaultInstance;
    public static SyncMyProfile getDefaultInstance() {
      return defaultInstance;
    }

    public SyncMyProfile getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses the message; tag 10 reads the nested profile and merges a second copy into the first.
     */
    private SyncMyProfile(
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
            // Tag 10 is field 1 with wire type 2.
            case 10: {
              LZModelsPtlbuf.profile.Builder subBuilder = null;
              // A profile already read is turned into a builder so the next one merges into it
              // instead of replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = profile_.toBuilder();
              }
              profile_ = input.readMessage(LZModelsPtlbuf.profile.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(profile_);
                profile_ = subBuilder.buildPartial();
              }
              // Marked present only once the nested read succeeds.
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
    public static com.google.protobuf.Parser<SyncMyProfile> PARSER =
        new com.google.protobuf.AbstractParser<SyncMyProfile>() {
      public SyncMyProfile parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SyncMyProfile(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<SyncMyProfile> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 is profile.
     */
    private int bitField0_;
    public static final int PROFILE_FIELD_NUMBER = 1;
    /**
     * Starts as the profile default instance.
     */
    private LZModelsPtlbuf.profile profile_;
    public boolean hasProfile() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LZModelsPtlbuf.profile getProfile() {
      return profile_;
    }

    private void initFields() {
      profile_ = LZModelsPtlbuf.profile.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * True for every instance; the nested profile is not checked.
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
      // Precomputes sizes so the nested profile's length is cached before it is written.
      getSerializedSize();
      // Example: a profile whose encoding takes 40 bytes goes out as tag 10, length 40 and the 40
      // bytes, 42 in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, profile_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Adds the tag, the length prefix and the profile's own size.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, profile_);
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
     * Bad bytes throw InvalidProtocolBufferException.
     */
    public static SyncMyProfile parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyProfile parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyProfile parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyProfile parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyProfile parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyProfile parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SyncMyProfile parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyProfile parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length, then the message; returns null at the end of the stream.
     */
    public static SyncMyProfile parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SyncMyProfile parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * New builder with the prototype's profile merged in.
     */
    public static Builder newBuilder(SyncMyProfile prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder with a profile reference and presence bit 0x1.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SyncMyProfile, Builder>
        implements
        SyncMyProfileOrBuilder {
      // Construct using SyncMyProfile.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the profile to the default instance and clears the bit.
       */
      public Builder clear() {
        super.clear();
        profile_ = LZModelsPtlbuf.profile.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SyncMyProfile getDefaultInstanceForType() {
        return SyncMyProfile.getDefaultInstance();
      }

      public SyncMyProfile build() {
        SyncMyProfile result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Passes the profile reference and its bit to a new message.
       */
      public SyncMyProfile buildPartial() {
        SyncMyProfile result = new SyncMyProfile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.profile_ = profile_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A set profile in other is merged rather than replaced, through mergeProfile.
       */
      public Builder mergeFrom(SyncMyProfile other) {
        if (other == SyncMyProfile.getDefaultInstance()) return this;
        if (other.hasProfile()) {
          mergeProfile(other.getProfile());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the fields parsed before any error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SyncMyProfile parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (SyncMyProfile) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private LZModelsPtlbuf.profile profile_ = LZModelsPtlbuf.profile.getDefaultInstance();
      public boolean hasProfile() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.profile getProfile() {
        return profile_;
      }
      /**
       * Replaces the profile; null is refused.
       */
      public Builder setProfile(LZModelsPtlbuf.profile value) {
        if (value == null) {
          throw new NullPointerException();
        }
        profile_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Stores the built result of the given profile builder.
       */
      public Builder setProfile(
          LZModelsPtlbuf.profile.Builder builderForValue) {
        profile_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into a present, non-default profile field by field; otherwise it takes value as is.
       * Bit 0x1 ends up set either way.
       */
      public Builder mergeProfile(LZModelsPtlbuf.profile value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            profile_ != LZModelsPtlbuf.profile.getDefaultInstance()) {
          profile_ =
            LZModelsPtlbuf.profile.newBuilder(profile_).mergeFrom(value).buildPartial();
        } else {
          profile_ = value;
        }
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Goes back to the default profile, unset.
       */
      public Builder clearProfile() {
        profile_ = LZModelsPtlbuf.profile.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SyncMyProfile)
    }

    static {
      // Builds the shared default once.
      defaultInstance = new SyncMyProfile(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:SyncMyProfile)
  }

  /**
   * Read side of SyncMyPrograms and its Builder: one int32 programsCount.
   */
  public interface SyncMyProgramsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasProgramsCount();
    int getProgramsCount();
  }
  /**
   * Immutable message with one optional int32 programsCount as field 1, written only when set.
   */
  public static final class SyncMyPrograms extends
      com.google.protobuf.GeneratedMessageLite implements
      SyncMyProgramsOrBuilder {
    // Use SyncMyPrograms.newBuilder() to construct.
    private SyncMyPrograms(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance only.
     */
    private SyncMyPrograms(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final SyncMyPrograms defaultInstance;
    public static SyncMyPrograms getDefaultInstance() {
      return defaultInstance;
    }

    public SyncMyPrograms getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads tags until the end; tag 8 fills programsCount, and other tags become unknown bytes.
     */
    private SyncMyPrograms(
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
            // Tag 8: field 1 as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              programsCount_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // An IOException becomes an InvalidProtocolBufferException carrying the partial message.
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
    public static com.google.protobuf.Parser<SyncMyPrograms> PARSER =
        new com.google.protobuf.AbstractParser<SyncMyPrograms>() {
      public SyncMyPrograms parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SyncMyPrograms(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<SyncMyPrograms> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 is programsCount.
     */
    private int bitField0_;
    public static final int PROGRAMSCOUNT_FIELD_NUMBER = 1;
    private int programsCount_;
    public boolean hasProgramsCount() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getProgramsCount() {
      return programsCount_;
    }

    /**
     * programsCount defaults to 0.
     */
    private void initFields() {
      programsCount_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Never false; 1 is cached after the first call.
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
      getSerializedSize();
      // Example: programsCount 12, when set, gives 0x08 then 0x0C.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, programsCount_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: 12 costs 2 bytes and 1000 costs 3.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, programsCount_);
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
     * Malformed input throws InvalidProtocolBufferException.
     */
    public static SyncMyPrograms parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyPrograms parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyPrograms parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMyPrograms parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMyPrograms parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyPrograms parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SyncMyPrograms parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMyPrograms parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null when the stream is empty.
     */
    public static SyncMyPrograms parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SyncMyPrograms parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder holding the prototype's count, if set.
     */
    public static Builder newBuilder(SyncMyPrograms prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder; bit 0x1 marks the count present.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SyncMyPrograms, Builder>
        implements
        SyncMyProgramsOrBuilder {
      // Construct using SyncMyPrograms.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Sets the count to 0 and unsets it after the base reset.
       */
      public Builder clear() {
        super.clear();
        programsCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SyncMyPrograms getDefaultInstanceForType() {
        return SyncMyPrograms.getDefaultInstance();
      }

      public SyncMyPrograms build() {
        SyncMyPrograms result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the count and its bit; the builder stays usable.
       */
      public SyncMyPrograms buildPartial() {
        SyncMyPrograms result = new SyncMyPrograms(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.programsCount_ = programsCount_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Takes other's count only when it is present.
       */
      public Builder mergeFrom(SyncMyPrograms other) {
        if (other == SyncMyPrograms.getDefaultInstance()) return this;
        if (other.hasProgramsCount()) {
          setProgramsCount(other.getProgramsCount());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partial results are merged before a parse error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SyncMyPrograms parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (SyncMyPrograms) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int programsCount_ = 0;
      public boolean hasProgramsCount() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getProgramsCount() {
        return programsCount_;
      }
      /**
       * Any int, negative or 0 included, marks the count present; nothing checks its range.
       */
      public Builder setProgramsCount(int value) {
        programsCount_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Sets the count to 0 and unsets it.
       */
      public Builder clearProgramsCount() {
        programsCount_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SyncMyPrograms)
    }

    static {
      // Shared default instance.
      defaultInstance = new SyncMyPrograms(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:SyncMyPrograms)
  }

  /**
   * Read side of SyncMySign and its Builder: three int32 fields and one int64, each with a
   * presence flag.
   */
  public interface SyncMySignOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasContinueDays();
    int getContinueDays();

    boolean hasLastTime();
    long getLastTime();

    boolean hasTodayState();
    int getTodayState();

    boolean hasTotalDays();
    int getTotalDays();
  }
  /**
   * Immutable message with int32 continueDays (field 1), int64 lastTime (field 2), int32
   * todayState (field 3) and int32 totalDays (field 4). Each has its own presence bit, in
   * field-number order, and the fields are not checked against each other.
   */
  public static final class SyncMySign extends
      com.google.protobuf.GeneratedMessageLite implements
      SyncMySignOrBuilder {
    // Use SyncMySign.newBuilder() to construct.
    private SyncMySign(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; all four bits are clear.
     */
    private SyncMySign(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final SyncMySign defaultInstance;
    public static SyncMySign getDefaultInstance() {
      return defaultInstance;
    }

    public SyncMySign getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses the four varint fields by tag; unknown tags are kept as raw bytes.
     */
    private SyncMySign(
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
            // Tag 8: field 1 as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              continueDays_ = input.readInt32();
              break;
            }
            // Tag 16: field 2 as a varint, read as a signed 64-bit value.
            case 16: {
              bitField0_ |= 0x00000002;
              lastTime_ = input.readInt64();
              break;
            }
            // Tag 24: field 3 as a varint.
            case 24: {
              bitField0_ |= 0x00000004;
              todayState_ = input.readInt32();
              break;
            }
            // Tag 32: field 4 as a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              totalDays_ = input.readInt32();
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
    public static com.google.protobuf.Parser<SyncMySign> PARSER =
        new com.google.protobuf.AbstractParser<SyncMySign>() {
      public SyncMySign parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SyncMySign(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<SyncMySign> getParserForType() {
      return PARSER;
    }

    /**
     * Mask: 0x1 is continueDays, 0x2 is lastTime, 0x4 is todayState and 0x8 is totalDays.
     */
    private int bitField0_;
    public static final int CONTINUEDAYS_FIELD_NUMBER = 1;
    private int continueDays_;
    public boolean hasContinueDays() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getContinueDays() {
      return continueDays_;
    }

    public static final int LASTTIME_FIELD_NUMBER = 2;
    private long lastTime_;
    public boolean hasLastTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getLastTime() {
      return lastTime_;
    }

    public static final int TODAYSTATE_FIELD_NUMBER = 3;
    private int todayState_;
    public boolean hasTodayState() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTodayState() {
      return todayState_;
    }

    public static final int TOTALDAYS_FIELD_NUMBER = 4;
    private int totalDays_;
    public boolean hasTotalDays() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTotalDays() {
      return totalDays_;
    }

    /**
     * All four fields default to 0.
     */
    private void initFields() {
      continueDays_ = 0;
      lastTime_ = 0L;
      todayState_ = 0;
      totalDays_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true; the cache is set to 1 on the first call.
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
      // Caches the size before writing.
      getSerializedSize();
      // Fields go out in number order, each only when its bit is set; unset fields cost nothing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, continueDays_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, lastTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, todayState_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, totalDays_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, continueDays_);
      }
      // Example: lastTime 1000000 needs a three-byte varint, so with its tag it costs 4 bytes.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, lastTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, todayState_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, totalDays_);
      }
      // Unknown bytes are counted after the four known fields.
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
     * Throws InvalidProtocolBufferException for malformed bytes.
     */
    public static SyncMySign parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMySign parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMySign parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SyncMySign parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SyncMySign parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMySign parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SyncMySign parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static SyncMySign parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited read; returns null at the end of the stream.
     */
    public static SyncMySign parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static SyncMySign parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder holding whichever of the prototype's four fields are set.
     */
    public static Builder newBuilder(SyncMySign prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder with the same four bits as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SyncMySign, Builder>
        implements
        SyncMySignOrBuilder {
      // Construct using SyncMySign.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Sets all four fields to 0 and clears all four bits.
       */
      public Builder clear() {
        super.clear();
        continueDays_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        lastTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        todayState_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        totalDays_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public SyncMySign getDefaultInstanceForType() {
        return SyncMySign.getDefaultInstance();
      }

      public SyncMySign build() {
        SyncMySign result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each value is copied, and each bit only if it is set, so unset fields read 0 and report
       * absent.
       */
      public SyncMySign buildPartial() {
        SyncMySign result = new SyncMySign(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.continueDays_ = continueDays_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lastTime_ = lastTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.todayState_ = todayState_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.totalDays_ = totalDays_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each field set in other replaces this builder's, and the rest are left alone. Example:
       * builder continueDays 3, totalDays 10 merged with other totalDays 11 gives continueDays 3,
       * totalDays 11.
       */
      public Builder mergeFrom(SyncMySign other) {
        if (other == SyncMySign.getDefaultInstance()) return this;
        if (other.hasContinueDays()) {
          setContinueDays(other.getContinueDays());
        }
        if (other.hasLastTime()) {
          setLastTime(other.getLastTime());
        }
        if (other.hasTodayState()) {
          setTodayState(other.getTodayState());
        }
        if (other.hasTotalDays()) {
          setTotalDays(other.getTotalDays());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Fields parsed before an error are merged, and then the error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        SyncMySign parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (SyncMySign) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int continueDays_ = 0;
      public boolean hasContinueDays() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getContinueDays() {
        return continueDays_;
      }
      /**
       * Any int marks continueDays present, 0 included.
       */
      public Builder setContinueDays(int value) {
        continueDays_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearContinueDays() {
        continueDays_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long lastTime_ = 0L;
      public boolean hasLastTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getLastTime() {
        return lastTime_;
      }
      /**
       * Any long, negative values included, marks lastTime present.
       */
      public Builder setLastTime(long value) {
        lastTime_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearLastTime() {
        lastTime_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private int todayState_ = 0;
      public boolean hasTodayState() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTodayState() {
        return todayState_;
      }
      /**
       * Any int marks todayState present.
       */
      public Builder setTodayState(int value) {
        todayState_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearTodayState() {
        todayState_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private int totalDays_ = 0;
      public boolean hasTotalDays() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTotalDays() {
        return totalDays_;
      }
      /**
       * Any int marks totalDays present; it is not compared with continueDays.
       */
      public Builder setTotalDays(int value) {
        totalDays_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Sets totalDays to 0 and unsets it.
       */
      public Builder clearTotalDays() {
        totalDays_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SyncMySign)
    }

    static {
      // Shared default instance, built once.
      defaultInstance = new SyncMySign(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:SyncMySign)
  }

  /**
   * Read side of pushPrompt and its Builder: one nested Prompt message.
   */
  public interface pushPromptOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrompt();
    LZModelsPtlbuf.Prompt getPrompt();
  }
  /**
   * Immutable message with one nested LZModelsPtlbuf.Prompt as field 1; a repeated prompt on the
   * wire is merged, and the prompt is written with a length prefix.
   */
  public static final class pushPrompt extends
      com.google.protobuf.GeneratedMessageLite implements
      pushPromptOrBuilder {
    // Use pushPrompt.newBuilder() to construct.
    private pushPrompt(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance only.
     */
    private pushPrompt(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final pushPrompt defaultInstance;
    public static pushPrompt getDefaultInstance() {
      return defaultInstance;
    }

    public pushPrompt getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one message: tag 10 reads the nested prompt and merges repeats, and other tags are
     * kept as unknown bytes.
     */
    private pushPrompt(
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
            // Tag 10: field 1, length-delimited.
            case 10: {
              LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              // A prompt already read is extended by the next one through a builder instead of
              // being replaced.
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
    public static com.google.protobuf.Parser<pushPrompt> PARSER =
        new com.google.protobuf.AbstractParser<pushPrompt>() {
      public pushPrompt parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new pushPrompt(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<pushPrompt> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 is prompt.
     */
    private int bitField0_;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    /**
     * The prompt starts as the Prompt default instance.
     */
    private void initFields() {
      prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true; the nested prompt is not checked.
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
      // Sizes are cached first so the prompt's length prefix can be written.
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
      // Adds the tag, the length and the prompt's own size when the prompt is set.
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

    /**
     * Malformed input throws InvalidProtocolBufferException.
     */
    public static pushPrompt parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static pushPrompt parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static pushPrompt parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static pushPrompt parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static pushPrompt parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static pushPrompt parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static pushPrompt parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static pushPrompt parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first; returns null if the stream has ended.
     */
    public static pushPrompt parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static pushPrompt parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * New builder with the prototype's prompt merged in.
     */
    public static Builder newBuilder(pushPrompt prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder holding a prompt reference and bit 0x1.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          pushPrompt, Builder>
        implements
        pushPromptOrBuilder {
      // Construct using pushPrompt.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the prompt to its default and clears the bit.
       */
      public Builder clear() {
        super.clear();
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public pushPrompt getDefaultInstanceForType() {
        return pushPrompt.getDefaultInstance();
      }

      public pushPrompt build() {
        pushPrompt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the prompt reference and its bit to a new message.
       */
      public pushPrompt buildPartial() {
        pushPrompt result = new pushPrompt(this);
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
       * A set prompt in other is merged through mergePrompt.
       */
      public Builder mergeFrom(pushPrompt other) {
        if (other == pushPrompt.getDefaultInstance()) return this;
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
       * Merges what was parsed before any failure.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        pushPrompt parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (pushPrompt) e.getUnfinishedMessage();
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
      /**
       * Replaces the prompt; null throws NullPointerException.
       */
      public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Stores the built result of the given Prompt builder.
       */
      public Builder setPrompt(
          LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into a present, non-default prompt through a fresh Prompt builder; otherwise value
       * is stored as it is. The bit is set either way.
       */
      public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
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
       * Goes back to the default prompt, unset.
       */
      public Builder clearPrompt() {
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:pushPrompt)
    }

    static {
      // Builds the shared default instance.
      defaultInstance = new pushPrompt(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:pushPrompt)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

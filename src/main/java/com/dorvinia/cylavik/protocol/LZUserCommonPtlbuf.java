/*
 * Thirteen protocol-buffer lite message types, each with a read-only OrBuilder interface and a
 * mutable Builder. Bytes come in through a type's PARSER, which runs its private decoding
 * constructor: defaults are applied first, then each known tag sets one field and its presence
 * bit, and every other tag is kept as unknown bytes. Going out, a Builder's setters mark fields
 * present and buildPartial copies values and bits into a new immutable message, whose writeTo
 * sends only the fields whose bits are set, followed by the unknown bytes. Each type keeps one
 * shared default instance, used as the empty value for embedded fields and compared by identity in
 * merges. getSerializedSize caches its result per message, which relies on values no longer
 * changing after build.
 */
package com.dorvinia.cylavik.protocol;

/**
 * Account-wide requests and responses: logout, version check, feedback, server config, H5 params.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class LZUserCommonPtlbuf {
  /**
   * Only a holder for the nested types; it is never instantiated.
   */
  private LZUserCommonPtlbuf() {}
  /**
   * No extensions are declared here, so there is nothing to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by PushGoodBye and its Builder, so code that only reads can take either;
   * each has-method reports whether the field was set, and each getter returns the default when it
   * was not.
   */
  public interface PushGoodByeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasErrorMsg();
    java.lang.String getErrorMsg();
    com.google.protobuf.ByteString
        getErrorMsgBytes();

    boolean hasPrompt();
    LZModelsPtlbuf.Prompt getPrompt();

    boolean hasRcode();
    int getRcode();
  }
  /**
   * Immutable once built: fields are filled by the decoding constructor or by
   * Builder.buildPartial, and afterwards only the lazy string form and the size cache change.
   */
  public static final class PushGoodBye extends
      com.google.protobuf.GeneratedMessageLite implements
      PushGoodByeOrBuilder {
    // Use PushGoodBye.newBuilder() to construct.
    private PushGoodBye(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Takes the builder's unknown fields; buildPartial assigns the field values and presence
      // bits right after this returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves fields unset for the default instance; the static block calls initFields on it
     * afterwards.
     */
    private PushGoodBye(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * One shared instance with no field set; builders and parsers use it as the empty value, and
     * several checks compare against it by identity.
     */
    private static final PushGoodBye defaultInstance;
    public static PushGoodBye getDefaultInstance() {
      return defaultInstance;
    }

    public PushGoodBye getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of fields this class does not recognise, kept in the order read so writeTo can send
     * them back unchanged.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads one message from the stream: starts from defaults, then sets each recognised field and
     * its presence bit as its tag arrives, collecting everything else as unknown bytes.
     */
    private PushGoodBye(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first, so fields absent from the input read as the empty string, the default
      // Prompt and 0.
      initFields();
      // parseUnknownField re-encodes unknown fields into this buffer, which becomes unknownFields
      // in the finally block.
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Fields may arrive in any order and may repeat; the loop runs until the end of input or a
        // group-closing tag.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // Any tag not matched below, including a known field number with an unexpected wire
              // type, is kept as unknown; a false return means a group-closing tag, which also
              // ends the message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2, field 1 as length-delimited bytes; they are stored raw and
            // only decoded as UTF-8 when getErrorMsg is first called. A repeated field 1 replaces
            // the earlier value.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              errorMsg_ = bs;
              break;
            }
            // Tag 18 is field 2, length-delimited. If a prompt was already read, the new one is
            // merged into it rather than replacing it, as the wire format does for embedded
            // messages.
            case 18: {
              LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              // The bit is set only after the merge test, so the first occurrence takes the plain
              // read path.
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 is (3 << 3) | 0, a varint; the last occurrence wins.
            case 24: {
              bitField0_ |= 0x00000004;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so a caller can still recover the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other read failures are wrapped in the same exception type, again with the partial
        // message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // The coded stream buffers internally; flushing moves any remaining unknown bytes into
          // the output before they are captured.
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Runs even when parsing fails, so the partial message carries the unknown bytes read up
          // to that point.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        // No extensions are declared for these messages, so there is nothing for this call to
        // freeze.
        makeExtensionsImmutable();
      }
    }
    /**
     * Entry point behind every parseFrom and parseDelimitedFrom below; each call builds a new
     * message through the decoding constructor.
     */
    public static com.google.protobuf.Parser<PushGoodBye> PARSER =
        new com.google.protobuf.AbstractParser<PushGoodBye>() {
      public PushGoodBye parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PushGoodBye(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<PushGoodBye> getParserForType() {
      return PARSER;
    }

    /**
     * One bit per field marks presence: 0x1 errorMsg, 0x2 prompt, 0x4 rcode. writeTo and
     * getSerializedSize look only at these bits, so a field holding its default but marked set is
     * still written.
     */
    private int bitField0_;
    public static final int ERRORMSG_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the ByteString read from the wire; each getter swaps in the form it
     * returns.
     */
    private java.lang.Object errorMsg_;
    public boolean hasErrorMsg() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the cached String or decodes the bytes. The decoded String is kept only when the
     * bytes are valid UTF-8; otherwise the bytes stay, so writeTo still sends exactly what
     * arrived, and each call decodes again with replacement characters.
     */
    public java.lang.String getErrorMsg() {
      java.lang.Object ref = errorMsg_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          errorMsg_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value once and keeps the ByteString, so later writes and size checks do not
     * encode again.
     */
    public com.google.protobuf.ByteString
        getErrorMsgBytes() {
      java.lang.Object ref = errorMsg_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        errorMsg_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PROMPT_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * An unset prompt reads as the default Prompt instance; hasPrompt tells it apart from a prompt
     * that was sent.
     */
    public LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    public static final int RCODE_FIELD_NUMBER = 3;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getRcode() {
      return rcode_;
    }

    /**
     * The values every unset field reads as; presence bits are not touched.
     */
    private void initFields() {
      errorMsg_ = "";
      prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      rcode_ = 0;
    }
    /**
     * -1 until first asked; the only value ever stored is 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is checked, so every call returns true and Builder.build never throws for a missing
     * field of this message.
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
      // Fills memoizedSerializedSize before writing; the returned value itself is not used here.
      getSerializedSize();
      // Fields go out in field-number order, each only when its presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getErrorMsgBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, prompt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, rcode_);
      }
      // Unknown fields follow the known ones, byte for byte as they were read or merged.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed; the cached value is kept for the object's life, which holds
     * because field values do not change after building.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each term counts tag, length and payload: an errorMsg of 3 UTF-8 bytes costs 1 tag byte
        // + 1 length byte + 3 = 5. These branches must match writeTo one for one, or a containing
        // message would frame this one with the wrong length.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getErrorMsgBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, prompt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // rcode 1 costs 2 bytes; a negative rcode is sign-extended and costs 11, one tag byte plus
        // ten varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, rcode_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which also runs isInitialized; that always
     * passes here, so only malformed input makes them throw.
     */
    public static PushGoodBye parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushGoodBye parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushGoodBye parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushGoodBye parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushGoodBye parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushGoodBye parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static PushGoodBye parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PushGoodBye parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then that many bytes as one message, so several messages can
     * share a stream; returns null when the stream is already at its end.
     */
    public static PushGoodBye parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PushGoodBye parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with every field at its default and no presence bit set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set fields and unknown bytes into a fresh builder; fields the
     * prototype left unset stay unset.
     */
    public static Builder newBuilder(PushGoodBye prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * A builder seeded with this message's contents; changing it leaves this message as it is.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart: setters change values and bits in place, and build or buildPartial
     * copies them into a new PushGoodBye.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PushGoodBye, Builder>
        implements
        PushGoodByeOrBuilder {
      // Construct using PushGoodBye.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Called from the constructor but does nothing for this message.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Every field goes back to its default with its bit cleared, so none of them is written
       * afterwards.
       */
      public Builder clear() {
        super.clear();
        errorMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies by building a snapshot and merging it into a new builder; edits to either builder
       * do not show in the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public PushGoodBye getDefaultInstanceForType() {
        return PushGoodBye.getDefaultInstance();
      }

      /**
       * The isInitialized check on the result always passes here, so build gives the same result
       * as buildPartial.
       */
      public PushGoodBye build() {
        PushGoodBye result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, set or not, then rebuilds the presence bits one at a time; unset
       * fields carry their defaults, so the result reads the same either way.
       */
      public PushGoodBye buildPartial() {
        PushGoodBye result = new PushGoodBye(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.errorMsg_ = errorMsg_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.prompt_ = prompt_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rcode_ = rcode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields set in other overwrite this builder's, except prompt, which is merged; fields other
       * leaves unset keep their current values here.
       */
      public Builder mergeFrom(PushGoodBye other) {
        // The default instance has nothing set, so merging it would change nothing.
        if (other == PushGoodBye.getDefaultInstance()) return this;
        // Copies whichever form other holds, String or ByteString, without converting it.
        if (other.hasErrorMsg()) {
          bitField0_ |= 0x00000001;
          errorMsg_ = other.errorMsg_;
          
        }
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        // Other's unknown bytes are appended after this builder's, so both sets are written.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result; on a parse error the fields read before the
       * failure are merged too, then the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PushGoodBye parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PushGoodBye) e.getUnfinishedMessage();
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
       * Starts as the empty string, matching the message's default.
       */
      private java.lang.Object errorMsg_ = "";
      public boolean hasErrorMsg() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Same lazy decoding as the message getter, applied to the builder's own copy.
       */
      public java.lang.String getErrorMsg() {
        java.lang.Object ref = errorMsg_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            errorMsg_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getErrorMsgBytes() {
        java.lang.Object ref = errorMsg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          errorMsg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Refuses null with a NullPointerException; an empty string is accepted and, with the bit
       * set, still written.
       */
      public Builder setErrorMsg(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        errorMsg_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Clears the bit and restores the default empty string taken from the default instance.
       */
      public Builder clearErrorMsg() {
        bitField0_ = (bitField0_ & ~0x00000001);
        errorMsg_ = getDefaultInstance().getErrorMsg();
        return this;
      }
      /**
       * Stores the bytes as given, with no UTF-8 check; getErrorMsg decodes them when asked.
       */
      public Builder setErrorMsgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        errorMsg_ = value;
        
        return this;
      }

      /**
       * Starts as the default Prompt, so getPrompt has a value before anything is set.
       */
      private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      public boolean hasPrompt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      /**
       * Replaces any earlier prompt outright; mergePrompt is the way to combine two.
       */
      public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder at call time; later changes to that builder do not reach this
       * field.
       */
      public Builder setPrompt(
          LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into the current prompt when one is set and is not the shared default; otherwise
       * takes value as is. Either way the bit ends set.
       */
      public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Back to the default instance with the bit cleared, so writeTo skips field 2.
       */
      public Builder clearPrompt() {
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private int rcode_ = 0;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getRcode() {
        return rcode_;
      }
      /**
       * Any int is accepted, 0 included; the bit, not the value, decides whether field 3 is
       * written.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Back to 0 with the bit cleared, so field 3 drops out of the output.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PushGoodBye)
    }

    static {
      // Built once when the class loads: no bits set, every field at its default, no unknown
      // bytes.
      defaultInstance = new PushGoodBye(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:PushGoodBye)
  }

  /**
   * Read side of RequestACData, shared with its Builder; RequestServerConfig declares the same
   * four fields with the same numbers and types, so bytes of either message parse as the other
   * with the same values.
   */
  public interface RequestACDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasConfigId();
    long getConfigId();

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasPackageName();
    java.lang.String getPackageName();
    com.google.protobuf.ByteString
        getPackageNameBytes();

    boolean hasTimeStamp();
    int getTimeStamp();
  }
  /**
   * Carries configId as int64, head as an embedded message, packageName as text and timeStamp as
   * int32; each has its own presence bit and is sent only when that bit is set.
   */
  public static final class RequestACData extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestACDataOrBuilder {
    // Use RequestACData.newBuilder() to construct.
    private RequestACData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Only unknown fields come from here; buildPartial fills the four values and their bits
      // after this returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the shared default instance only; its fields are given defaults by initFields in the
     * static block.
     */
    private RequestACData(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Empty message with no bit set; Builder.mergeFrom returns early when given it, and
     * mergeHead-style checks rely on each type having exactly one such object.
     */
    private static final RequestACData defaultInstance;
    public static RequestACData getDefaultInstance() {
      return defaultInstance;
    }

    public RequestACData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, kept so a message passed through this class loses nothing when it is
     * encoded again.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes one RequestACData, dispatching on each tag until the input ends; fields not seen
     * keep the defaults from initFields.
     */
    private RequestACData(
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
        // Fields are taken in whatever order they arrive; a scalar or text field seen twice keeps
        // its last value.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags not listed below go to the unknown-field buffer; tag 10, field 1 with wire
              // type 2, does not match configId's varint tag 8 and is kept there unchanged.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: configId as a varint read into a long.
            case 8: {
              bitField0_ |= 0x00000001;
              configId_ = input.readInt64();
              break;
            }
            // Tag 18 is field 2, length-delimited; a second head on the wire is merged into the
            // first instead of replacing it.
            case 18: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is (3 << 3) | 2; the bytes stay undecoded until getPackageName is called.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              packageName_ = bs;
              break;
            }
            // Tag 32 is (4 << 3) | 0; readInt32 keeps only the low 32 bits of the varint.
            case 32: {
              bitField0_ |= 0x00000008;
              timeStamp_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries the fields read so far for callers that want the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other IOException is reported as an InvalidProtocolBufferException, so callers
        // handle one type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Captured in the finally block, so even a failed parse keeps the unknown bytes seen
          // before the failure.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom below routes through this parser and so through the
     * decoding constructor.
     */
    public static com.google.protobuf.Parser<RequestACData> PARSER =
        new com.google.protobuf.AbstractParser<RequestACData>() {
      public RequestACData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestACData(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestACData> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 configId, 0x2 head, 0x4 packageName, 0x8 timeStamp.
     */
    private int bitField0_;
    public static final int CONFIGID_FIELD_NUMBER = 1;
    private long configId_;
    public boolean hasConfigId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 0 when unset; only hasConfigId tells an unset value from a 0 that was sent.
     */
    public long getConfigId() {
      return configId_;
    }

    public static final int HEAD_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int PACKAGENAME_FIELD_NUMBER = 3;
    /**
     * String or wire ByteString, whichever form was last needed; both getters convert and cache.
     */
    private java.lang.Object packageName_;
    public boolean hasPackageName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * The decoded String replaces the bytes only when they are valid UTF-8, which keeps invalid
     * input byte-exact for writeTo.
     */
    public java.lang.String getPackageName() {
      java.lang.Object ref = packageName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          packageName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once and caches the ByteString; getSerializedSize and writeTo both call this, so the
     * second call reuses the first result.
     */
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      java.lang.Object ref = packageName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        packageName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    /**
     * Defaults used before parsing and for the shared instance: 0, the default head, the empty
     * string and 0.
     */
    private void initFields() {
      configId_ = 0L;
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      packageName_ = "";
      timeStamp_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing is required, so the first call stores 1 and every call answers true.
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
      // Computes and caches the size first; the value itself is not used by this method.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 1 first; the four fields are written in number order, then unknown bytes.
        output.writeInt64(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, head_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPackageNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, timeStamp_);
      }
      // Unknown fields trail the four known ones.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached size stays valid for the object's life because values are fixed once built.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // configId 300 encodes as tag 8 plus the varint bytes 0xAC 0x02, so this adds 3; a
        // negative configId takes ten varint bytes and adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An embedded head costs a tag byte, a varint length, then the head's own size; a 20-byte
        // head adds 22.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, head_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A packageName of n UTF-8 bytes, with n under 128, adds n + 2.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPackageNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // timeStamp 0 with its bit set still adds 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, timeStamp_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the superclass's replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete buffer; the initialization check that follows always passes for this
     * message, so only malformed bytes throw.
     */
    public static RequestACData parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestACData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestACData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestACData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestACData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestACData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestACData parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestACData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed form for several messages on one stream; null when the stream has already
     * ended.
     */
    public static RequestACData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestACData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder carrying the prototype's set fields; its head starts unset, so mergeHead
     * simply takes the prototype's head.
     */
    public static Builder newBuilder(RequestACData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder: setters mark fields present, and buildPartial copies the values and bits into a new
     * RequestACData.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestACData, Builder>
        implements
        RequestACDataOrBuilder {
      // Construct using RequestACData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Every field back to its default with its bit cleared.
       */
      public Builder clear() {
        super.clear();
        configId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        packageName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Snapshot via buildPartial merged into a new builder; edits to one do not show in the
       * other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestACData getDefaultInstanceForType() {
        return RequestACData.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so this never throws the uninitialized-message
       * exception.
       */
      public RequestACData build() {
        RequestACData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bits are set; to_bitField0_ takes only the bits
       * that are.
       */
      public RequestACData buildPartial() {
        RequestACData result = new RequestACData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.configId_ = configId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.packageName_ = packageName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timeStamp_ = timeStamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Scalars and packageName from other overwrite this builder's; head is merged; fields other
       * leaves unset are not touched here.
       */
      public Builder mergeFrom(RequestACData other) {
        if (other == RequestACData.getDefaultInstance()) return this;
        if (other.hasConfigId()) {
          setConfigId(other.getConfigId());
        }
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasPackageName()) {
          // Copies the stored form directly, so a ByteString from the wire is not decoded on the
          // way.
          bitField0_ |= 0x00000004;
          packageName_ = other.packageName_;
          
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        // Unknown bytes accumulate, this builder's first and then other's.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, even when parsing fails part way, then rethrows the error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestACData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestACData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long configId_ = 0L;
      public boolean hasConfigId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getConfigId() {
        return configId_;
      }
      /**
       * Sets value and bit; a later setConfigId, or a merge from a message with configId set,
       * overwrites it.
       */
      public Builder setConfigId(long value) {
        configId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0 with the bit cleared, so field 1 is not written.
       */
      public Builder clearConfigId() {
        configId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Starts as the default head rather than null.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright; null is refused.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds builderForValue now; its later changes do not reach this field.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Combines with an existing non-default head, otherwise takes value; the bit ends set either
       * way.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Default head and a cleared bit: field 2 drops out of the output.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private java.lang.Object packageName_ = "";
      public boolean hasPackageName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getPackageName() {
        java.lang.Object ref = packageName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            packageName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        java.lang.Object ref = packageName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          packageName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused with a NullPointerException; an empty string is allowed and, with the bit
       * set, is still written.
       */
      public Builder setPackageName(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        packageName_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the empty string from the default instance and clears the bit.
       */
      public Builder clearPackageName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        packageName_ = getDefaultInstance().getPackageName();
        return this;
      }
      /**
       * Bytes are stored as given, with no UTF-8 check; getPackageName decodes them when asked.
       */
      public Builder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        packageName_ = value;
        
        return this;
      }

      /**
       * Starts at 0 through Java's field default.
       */
      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      /**
       * Bit first, then value; the order makes no difference to the result.
       */
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000008;
        timeStamp_ = value;
        
        return this;
      }
      /**
       * Bit cleared and value back to 0, so field 4 is not written.
       */
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        timeStamp_ = 0;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestACData)
    }

    static {
      // Created once at class load with every bit clear.
      defaultInstance = new RequestACData(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestACData)
  }

  /**
   * Exposes only mode; head is read through the message's own hasHead and getHead, and the Builder
   * offers no getter for it.
   */
  public interface RequestCheckVersionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMode();
    int getMode();
  }
  /**
   * Two fields: mode as int32 under field 1 and head as an embedded message under field 2.
   */
  public static final class RequestCheckVersion extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestCheckVersionOrBuilder {
    // Use RequestCheckVersion.newBuilder() to construct.
    private RequestCheckVersion(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields come from the builder; buildPartial then sets mode, head and the bits.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Skips defaults so the static block can apply them once to the shared instance.
     */
    private RequestCheckVersion(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance; Builder.mergeFrom returns at once when handed it.
     */
    private static final RequestCheckVersion defaultInstance;
    public static RequestCheckVersion getDefaultInstance() {
      return defaultInstance;
    }

    public RequestCheckVersion getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Wire bytes this class does not recognise, sent back verbatim by writeTo after the known
     * fields.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Reads tags until the input ends: mode from tag 8, head from tag 18, anything else into
     * unknownFields.
     */
    private RequestCheckVersion(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // mode starts at 0 and head at its default, covering fields absent from the input.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // A repeated mode keeps the last value; a repeated head is merged into the earlier one.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unmatched tags are kept; a group-closing tag returns false and stops the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0, a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              mode_ = input.readInt32();
              break;
            }
            // Tag 18 is (2 << 3) | 2. With the head bit already set, the earlier head is turned
            // into a builder and the new one merged over it.
            case 18: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message rides along on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Stream errors become InvalidProtocolBufferException, so callers handle one exception
        // type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Assigned on every exit path, success or failure.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Used by all the parse methods; each call yields a new message.
     */
    public static com.google.protobuf.Parser<RequestCheckVersion> PARSER =
        new com.google.protobuf.AbstractParser<RequestCheckVersion>() {
      public RequestCheckVersion parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestCheckVersion(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestCheckVersion> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 marks mode, 0x2 marks head.
     */
    private int bitField0_;
    public static final int MODE_FIELD_NUMBER = 1;
    private int mode_;
    public boolean hasMode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 0 when unset; hasMode separates a sent 0 from no value.
     */
    public int getMode() {
      return mode_;
    }

    public static final int HEAD_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The default head when unset; hasHead tells the two apart.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    /**
     * Defaults for a fresh parse and for the shared instance.
     */
    private void initFields() {
      mode_ = 0;
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Returns true on every call; no field here is required.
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
      // Only fills the size cache; writing does not need the value.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written only when the bit is set, so mode 0 with the bit set still costs 2 bytes.
        output.writeInt32(1, mode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // writeMessage puts the head's length before its bytes, taking it from the head's own
        // size.
        output.writeMessage(2, head_);
      }
      // Unknown bytes go last.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 is the not-yet-computed marker; any other value is returned as is.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // mode 5 adds 2 bytes; a negative mode adds 11, since int32 varints are sign-extended to
        // ten bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, mode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Tag, length varint and the head's size; must stay in step with writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, head_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Serialization is delegated to the superclass's replacement object.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a whole ByteString; malformed input throws InvalidProtocolBufferException.
     */
    public static RequestCheckVersion parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestCheckVersion parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestCheckVersion parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestCheckVersion parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestCheckVersion parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestCheckVersion parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestCheckVersion parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestCheckVersion parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length prefix first; at end of stream the result is null.
     */
    public static RequestCheckVersion parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestCheckVersion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A new builder with the prototype's set fields merged in.
     */
    public static Builder newBuilder(RequestCheckVersion prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder with mode accessors and a head setter; its mergeFrom combines heads itself instead
     * of calling a merge method.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestCheckVersion, Builder>
        implements
        RequestCheckVersionOrBuilder {
      // Construct using RequestCheckVersion.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Both fields reset to defaults and both bits cleared.
       */
      public Builder clear() {
        super.clear();
        mode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copy made through a built snapshot; the two builders are independent afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestCheckVersion getDefaultInstanceForType() {
        return RequestCheckVersion.getDefaultInstance();
      }

      /**
       * Never throws for a missing field, because isInitialized is always true.
       */
      public RequestCheckVersion build() {
        RequestCheckVersion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values, then only the bits that are set.
       */
      public RequestCheckVersion buildPartial() {
        RequestCheckVersion result = new RequestCheckVersion(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.mode_ = mode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.head_ = head_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * mode is overwritten when other has it; head is combined as below.
       */
      public Builder mergeFrom(RequestCheckVersion other) {
        if (other == RequestCheckVersion.getDefaultInstance()) return this;
        if (other.hasMode()) {
          setMode(other.getMode());
        }
        if (other.hasHead()) {
          // With a non-default head already set, the two are merged through a head builder;
          // otherwise other's head is taken whole. setHead also sets the bit.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
            setHead(LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(other.getHead()).buildPartial());
          } else {
            setHead(other.getHead());
          }
        }
        // Unknown bytes of both sides are kept, this builder's first.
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
        RequestCheckVersion parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestCheckVersion) e.getUnfinishedMessage();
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
       * Defaults to 0, like the message field.
       */
      private int mode_ = 0;
      public boolean hasMode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getMode() {
        return mode_;
      }
      /**
       * Any int, 0 included; the bit makes it count as present.
       */
      public Builder setMode(int value) {
        mode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0 with the bit cleared, so field 1 is left out.
       */
      public Builder clearMode() {
        mode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Starts at the default head rather than null, so buildPartial on an untouched builder
       * copies the default.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      /**
       * Replaces head outright; null is refused.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestCheckVersion)
    }

    static {
      // Shared instance built at class load with both bits clear.
      defaultInstance = new RequestCheckVersion(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestCheckVersion)
  }

  /**
   * Read side of RequestFeedBack and its Builder: three text fields, raw picture bytes and head.
   */
  public interface RequestFeedBackOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasComments();
    java.lang.String getComments();
    com.google.protobuf.ByteString
        getCommentsBytes();

    boolean hasContact();
    java.lang.String getContact();
    com.google.protobuf.ByteString
        getContactBytes();

    boolean hasExtra();
    java.lang.String getExtra();
    com.google.protobuf.ByteString
        getExtraBytes();

    boolean hasPicture();
    com.google.protobuf.ByteString getPicture();

    boolean hasHead();
    LZModelsPtlbuf.head getHead();
  }
  /**
   * Five optional fields numbered 1 to 5; the text fields decode lazily, while picture stays raw
   * bytes throughout.
   */
  public static final class RequestFeedBack extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestFeedBackOrBuilder {
    // Use RequestFeedBack.newBuilder() to construct.
    private RequestFeedBack(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Only unknown fields are taken here; buildPartial fills the five values and bits.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Constructor for the default instance; initFields runs on it in the static block.
     */
    private RequestFeedBack(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Empty instance returned by getDefaultInstance; identity with it short-cuts
     * Builder.mergeFrom.
     */
    private static final RequestFeedBack defaultInstance;
    public static RequestFeedBack getDefaultInstance() {
      return defaultInstance;
    }

    public RequestFeedBack getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised fields, sent again after the known ones.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes tags 10, 18, 26, 34 and 42 into the five fields and routes everything else to
     * unknownFields.
     */
    private RequestFeedBack(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from empty strings, an empty picture and the default head.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Ends on tag 0 or on a group-closing tag.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A field number sent with another wire type matches no case and is kept as unknown.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2; comments are kept as bytes until read.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              comments_ = bs;
              break;
            }
            // Tag 18 is (2 << 3) | 2; contact, also left undecoded for now.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              contact_ = bs;
              break;
            }
            // Tag 26 is (3 << 3) | 2; extra, the same way.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              extra_ = bs;
              break;
            }
            // Tag 34 is (4 << 3) | 2; picture is stored as a ByteString with no text decoding at
            // any point.
            case 34: {
              bitField0_ |= 0x00000008;
              picture_ = input.readBytes();
              break;
            }
            // Tag 42 is (5 << 3) | 2; a second head is merged into the first.
            case 42: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached for recovery.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are turned into the protobuf exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes are captured even when parsing fails.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser behind every static parse method.
     */
    public static com.google.protobuf.Parser<RequestFeedBack> PARSER =
        new com.google.protobuf.AbstractParser<RequestFeedBack>() {
      public RequestFeedBack parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestFeedBack(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestFeedBack> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 comments, 0x2 contact, 0x4 extra, 0x8 picture, 0x10 head.
     */
    private int bitField0_;
    public static final int COMMENTS_FIELD_NUMBER = 1;
    private java.lang.Object comments_;
    public boolean hasComments() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes once; the String is cached only for valid UTF-8, so invalid bytes stay intact for
     * output.
     */
    public java.lang.String getComments() {
      java.lang.Object ref = comments_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          comments_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value once and keeps the bytes for later writes.
     */
    public com.google.protobuf.ByteString
        getCommentsBytes() {
      java.lang.Object ref = comments_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        comments_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int CONTACT_FIELD_NUMBER = 2;
    private java.lang.Object contact_;
    public boolean hasContact() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding as getComments, applied to contact_.
     */
    public java.lang.String getContact() {
      java.lang.Object ref = contact_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          contact_ = s;
        }
        return s;
      }
    }
    /**
     * Cached UTF-8 form of contact.
     */
    public com.google.protobuf.ByteString
        getContactBytes() {
      java.lang.Object ref = contact_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        contact_ = b;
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
     * Same lazy decoding, applied to extra_.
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
    /**
     * Bytes form of extra, cached after the first encoding.
     */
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

    public static final int PICTURE_FIELD_NUMBER = 4;
    private com.google.protobuf.ByteString picture_;
    public boolean hasPicture() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * The empty ByteString when unset; hasPicture separates that from an empty picture that was
     * sent.
     */
    public com.google.protobuf.ByteString getPicture() {
      return picture_;
    }

    public static final int HEAD_FIELD_NUMBER = 5;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * The default head when unset.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    /**
     * Defaults for the start of a parse and for the shared instance.
     */
    private void initFields() {
      comments_ = "";
      contact_ = "";
      extra_ = "";
      picture_ = com.google.protobuf.ByteString.EMPTY;
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true; no field is required.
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
      // Fills the size cache before writing; the result is unused.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCommentsBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getContactBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getExtraBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Raw bytes are written as they are, with no encoding step.
        output.writeBytes(4, picture_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, head_);
      }
      // Unknown fields are appended last.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The cached size is reused for the object's life.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each text field adds tag, length varint and its UTF-8 byte count; comments of 3 bytes
        // adds 5.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCommentsBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getContactBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getExtraBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A 1000-byte picture adds 1 tag byte, 2 length bytes since 1000 needs two varint bytes,
        // and the 1000 bytes: 1003 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, picture_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // head adds tag, length and its own size; these branches mirror writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, head_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a full ByteString; bad input throws.
     */
    public static RequestFeedBack parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestFeedBack parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestFeedBack parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestFeedBack parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestFeedBack parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestFeedBack parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestFeedBack parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestFeedBack parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read; null at end of stream.
     */
    public static RequestFeedBack parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestFeedBack parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder pre-filled from the prototype's set fields.
     */
    public static Builder newBuilder(RequestFeedBack prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder: each setter sets its bit; build copies all five values and the bits into a new
     * message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestFeedBack, Builder>
        implements
        RequestFeedBackOrBuilder {
      // Construct using RequestFeedBack.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears all five fields and their bits.
       */
      public Builder clear() {
        super.clear();
        comments_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        contact_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        extra_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        picture_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * An independent copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestFeedBack getDefaultInstanceForType() {
        return RequestFeedBack.getDefaultInstance();
      }

      /**
       * Never throws for missing fields, as isInitialized is always true.
       */
      public RequestFeedBack build() {
        RequestFeedBack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each value regardless of its bit, then the bits that are set.
       */
      public RequestFeedBack buildPartial() {
        RequestFeedBack result = new RequestFeedBack(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.comments_ = comments_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.contact_ = contact_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.extra_ = extra_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.picture_ = picture_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.head_ = head_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Other's set fields overwrite this builder's; head merges; fields other leaves unset stay
       * as they are here.
       */
      public Builder mergeFrom(RequestFeedBack other) {
        if (other == RequestFeedBack.getDefaultInstance()) return this;
        if (other.hasComments()) {
          // Text forms are copied without conversion, String or ByteString alike.
          bitField0_ |= 0x00000001;
          comments_ = other.comments_;
          
        }
        if (other.hasContact()) {
          bitField0_ |= 0x00000002;
          contact_ = other.contact_;
          
        }
        if (other.hasExtra()) {
          bitField0_ |= 0x00000004;
          extra_ = other.extra_;
          
        }
        if (other.hasPicture()) {
          // The picture is replaced, not appended to.
          setPicture(other.getPicture());
        }
        if (other.hasHead()) {
          // head is merged into any non-default head already held.
          mergeHead(other.getHead());
        }
        // Both sets of unknown bytes are kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial parse result before rethrowing a parse error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestFeedBack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestFeedBack) e.getUnfinishedMessage();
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
       * Empty-string default, the same as the message.
       */
      private java.lang.Object comments_ = "";
      public boolean hasComments() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Lazy decoding on the builder's own copy.
       */
      public java.lang.String getComments() {
        java.lang.Object ref = comments_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            comments_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getCommentsBytes() {
        java.lang.Object ref = comments_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          comments_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; an empty string is allowed and still written when set.
       */
      public Builder setComments(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        comments_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Empty string from the default instance, with the bit cleared.
       */
      public Builder clearComments() {
        bitField0_ = (bitField0_ & ~0x00000001);
        comments_ = getDefaultInstance().getComments();
        return this;
      }
      /**
       * Bytes are stored unchecked and decoded when read as a String.
       */
      public Builder setCommentsBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        comments_ = value;
        
        return this;
      }

      private java.lang.Object contact_ = "";
      public boolean hasContact() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getContact() {
        java.lang.Object ref = contact_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            contact_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getContactBytes() {
        java.lang.Object ref = contact_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          contact_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; sets contact and bit 0x2.
       */
      public Builder setContact(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contact_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Back to empty with the bit cleared.
       */
      public Builder clearContact() {
        bitField0_ = (bitField0_ & ~0x00000002);
        contact_ = getDefaultInstance().getContact();
        return this;
      }
      /**
       * Raw bytes, no UTF-8 check here.
       */
      public Builder setContactBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        contact_ = value;
        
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
      /**
       * Null is refused; sets extra and bit 0x4.
       */
      public Builder setExtra(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        extra_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Back to empty with the bit cleared.
       */
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000004);
        extra_ = getDefaultInstance().getExtra();
        return this;
      }
      /**
       * Raw bytes stored as given.
       */
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        extra_ = value;
        
        return this;
      }

      /**
       * Empty bytes until set.
       */
      private com.google.protobuf.ByteString picture_ = com.google.protobuf.ByteString.EMPTY;
      public boolean hasPicture() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.protobuf.ByteString getPicture() {
        return picture_;
      }
      /**
       * Replaces the picture; null is refused, an empty ByteString is allowed.
       */
      public Builder setPicture(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        picture_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Back to empty bytes with the bit cleared, so field 4 is not written.
       */
      public Builder clearPicture() {
        picture_ = com.google.protobuf.ByteString.EMPTY;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright; null is refused.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Builds now; later changes to that builder do not apply here.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Merges with a non-default head already set, else takes value; the bit is set either way.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Default head, bit cleared, field 5 left out.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestFeedBack)
    }

    static {
      // Shared instance made once at class load.
      defaultInstance = new RequestFeedBack(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestFeedBack)
  }

  /**
   * Read side of RequestH5Params and its Builder: url as text and head as an embedded message.
   */
  public interface RequestH5ParamsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUrl();
    java.lang.String getUrl();
    com.google.protobuf.ByteString
        getUrlBytes();

    boolean hasHead();
    LZModelsPtlbuf.head getHead();
  }
  /**
   * Two fields: url under field 1 and head under field 2, each sent only when its bit is set.
   */
  public static final class RequestH5Params extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestH5ParamsOrBuilder {
    // Use RequestH5Params.newBuilder() to construct.
    private RequestH5Params(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields come from the builder; buildPartial then sets url, head and the bits.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; defaults are applied later in the static block.
     */
    private RequestH5Params(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance, returned by both getDefaultInstance methods.
     */
    private static final RequestH5Params defaultInstance;
    public static RequestH5Params getDefaultInstance() {
      return defaultInstance;
    }

    public RequestH5Params getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised wire data, written back after url and head.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes url from tag 10 and head from tag 18; every other tag goes to the unknown fields.
     */
    private RequestH5Params(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // url empty and head at its default until the input says otherwise.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Runs until tag 0 or a group end; fields may come in any order.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unmatched tags are kept as unknown, so nothing read is lost.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2; url stays as bytes until read, and a repeated url replaces
            // the earlier one.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              url_ = bs;
              break;
            }
            // Tag 18 is (2 << 3) | 2; repeated heads merge instead of replacing.
            case 18: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached to the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped in the protobuf exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes are kept on every exit path.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * The parser used by every parse method.
     */
    public static com.google.protobuf.Parser<RequestH5Params> PARSER =
        new com.google.protobuf.AbstractParser<RequestH5Params>() {
      public RequestH5Params parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestH5Params(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestH5Params> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 marks url, 0x2 marks head.
     */
    private int bitField0_;
    public static final int URL_FIELD_NUMBER = 1;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The String is cached only when the bytes are valid UTF-8, so invalid bytes go out unchanged.
     */
    public java.lang.String getUrl() {
      java.lang.Object ref = url_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes are cached once encoded.
     */
    public com.google.protobuf.ByteString
        getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int HEAD_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The default head when unset.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    /**
     * Defaults used at the start of a parse and for the shared instance.
     */
    private void initFields() {
      url_ = "";
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true; nothing here is required.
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
      // Size is cached ahead of writing; the value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A url of 10 UTF-8 bytes costs 12 on the wire: tag, length and the bytes.
        output.writeBytes(1, getUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, head_);
      }
      // Unknown fields follow the two known ones.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Reuses the cached size when one is present.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag, length varint and the UTF-8 bytes of url.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Tag, length and head's own size; mirrors writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, head_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse through PARSER.
     */
    public static RequestH5Params parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestH5Params parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestH5Params parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestH5Params parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestH5Params parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestH5Params parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestH5Params parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestH5Params parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static RequestH5Params parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestH5Params parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's set fields.
     */
    public static Builder newBuilder(RequestH5Params prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder with url setters plus head set and merge.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestH5Params, Builder>
        implements
        RequestH5ParamsOrBuilder {
      // Construct using RequestH5Params.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Both fields back to defaults, both bits cleared.
       */
      public Builder clear() {
        super.clear();
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * A copy made through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestH5Params getDefaultInstanceForType() {
        return RequestH5Params.getDefaultInstance();
      }

      /**
       * Cannot fail the initialization check, which is always true.
       */
      public RequestH5Params build() {
        RequestH5Params result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied, then only the set bits.
       */
      public RequestH5Params buildPartial() {
        RequestH5Params result = new RequestH5Params(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.head_ = head_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * url is overwritten when other has it; head is merged.
       */
      public Builder mergeFrom(RequestH5Params other) {
        if (other == RequestH5Params.getDefaultInstance()) return this;
        if (other.hasUrl()) {
          bitField0_ |= 0x00000001;
          // The stored form is copied as it is, without decoding.
          url_ = other.url_;
          
        }
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        // Unknown bytes of both are kept, this builder's first.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing a parse error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestH5Params parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestH5Params) e.getUnfinishedMessage();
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
       * Empty by default.
       */
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Lazy decoding on the builder's copy.
       */
      public java.lang.String getUrl() {
        java.lang.Object ref = url_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            url_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getUrlBytes() {
        java.lang.Object ref = url_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          url_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; an empty url is allowed and still written when set.
       */
      public Builder setUrl(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        url_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to empty with the bit cleared.
       */
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = getDefaultInstance().getUrl();
        return this;
      }
      /**
       * Bytes are stored unchecked and decoded when read.
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        url_ = value;
        
        return this;
      }

      /**
       * Default head to start with.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright; null is refused.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into a non-default head if one is set, otherwise takes value; the bit is set either
       * way.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ = LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestH5Params)
    }

    static {
      // Created once at class load.
      defaultInstance = new RequestH5Params(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestH5Params)
  }

  /**
   * Read side with a single field, head.
   */
  public interface RequestLogoutOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();
  }
  /**
   * Its only field is head, numbered 1 here rather than 2 or 5 as in the other requests, so its
   * bytes are not laid out like theirs.
   */
  public static final class RequestLogout extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLogoutOrBuilder {
    // Use RequestLogout.newBuilder() to construct.
    private RequestLogout(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial sets head and its bit.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance only; initFields runs on it in the static block.
     */
    private RequestLogout(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance; merging it into a builder changes nothing.
     */
    private static final RequestLogout defaultInstance;
    public static RequestLogout getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLogout getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, written back after head.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes head from tag 10 and keeps all other tags as unknown bytes.
     */
    private RequestLogout(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // head starts at its default.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Runs until the input ends or a group closes.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag other than 10 is kept as unknown.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is (1 << 3) | 2: head, length-delimited; a second head on the wire is merged
            // into the first.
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
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message goes with the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped in the protobuf exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes are kept on success and failure alike.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * The parser behind every parse method.
     */
    public static com.google.protobuf.Parser<RequestLogout> PARSER =
        new com.google.protobuf.AbstractParser<RequestLogout>() {
      public RequestLogout parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestLogout(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestLogout> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 is used, for head.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The default head when unset; hasHead tells the two apart.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    /**
     * The single default, for parsing and for the shared instance.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true.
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // With the bit clear nothing is written here, so an empty RequestLogout encodes to no
        // bytes beyond its unknown fields.
        output.writeMessage(1, head_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // Returns the cached size when present.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A 20-byte head adds 22: tag, one length byte and its bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; bad input throws.
     */
    public static RequestLogout parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLogout parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLogout parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLogout parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLogout parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLogout parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLogout parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLogout parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static RequestLogout parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLogout parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's head when it has one.
     */
    public static Builder newBuilder(RequestLogout prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the single head field.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestLogout, Builder>
        implements
        RequestLogoutOrBuilder {
      // Construct using RequestLogout.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * head back to its default with the bit cleared.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * A copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLogout getDefaultInstanceForType() {
        return RequestLogout.getDefaultInstance();
      }

      /**
       * Cannot fail the initialization check.
       */
      public RequestLogout build() {
        RequestLogout result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies head and, if set, its bit.
       */
      public RequestLogout buildPartial() {
        RequestLogout result = new RequestLogout(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * head from other is merged, not replaced.
       */
      public Builder mergeFrom(RequestLogout other) {
        if (other == RequestLogout.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        // Unknown bytes of both are kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing a parse error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestLogout parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLogout) e.getUnfinishedMessage();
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
       * Starts at the default head.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright; null is refused.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds the given builder now; later changes to it do not apply.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into a non-default head if set, otherwise takes value; the bit ends set.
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
      /**
       * Default head, bit cleared, so nothing is written.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestLogout)
    }

    static {
      // Created once at class load.
      defaultInstance = new RequestLogout(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestLogout)
  }

  /**
   * Read side of RequestServerConfig and its Builder; the same four fields and numbers as
   * RequestACData, so the two messages share one wire layout.
   */
  public interface RequestServerConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasConfigId();
    long getConfigId();

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasPackageName();
    java.lang.String getPackageName();
    com.google.protobuf.ByteString
        getPackageNameBytes();

    boolean hasTimeStamp();
    int getTimeStamp();
  }
  /**
   * configId as int64, head as an embedded message, packageName as text, timeStamp as int32; each
   * is written only when its bit is set.
   */
  public static final class RequestServerConfig extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestServerConfigOrBuilder {
    // Use RequestServerConfig.newBuilder() to construct.
    private RequestServerConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial fills the four values and bits.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; defaults come from initFields in the static block.
     */
    private RequestServerConfig(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance, compared by identity in Builder.mergeFrom.
     */
    private static final RequestServerConfig defaultInstance;
    public static RequestServerConfig getDefaultInstance() {
      return defaultInstance;
    }

    public RequestServerConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, sent back after the known fields.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes tags 8, 18, 26 and 32 into the four fields; everything else is kept as unknown
     * bytes.
     */
    private RequestServerConfig(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first: 0, the default head, the empty string and 0.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Fields come in any order; scalars and text keep their last value, heads merge.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A known field number with the wrong wire type is kept as unknown rather than
              // rejected.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: configId as a varint into a long.
            case 8: {
              bitField0_ |= 0x00000001;
              configId_ = input.readInt64();
              break;
            }
            // Tag 18 is (2 << 3) | 2: head; a repeat is merged into the earlier head.
            case 18: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is (3 << 3) | 2: packageName bytes, decoded only when read.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              packageName_ = bs;
              break;
            }
            // Tag 32 is (4 << 3) | 0: timeStamp, low 32 bits of the varint.
            case 32: {
              bitField0_ |= 0x00000008;
              timeStamp_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped in the protobuf exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes are captured on every exit.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parse method goes through this parser.
     */
    public static com.google.protobuf.Parser<RequestServerConfig> PARSER =
        new com.google.protobuf.AbstractParser<RequestServerConfig>() {
      public RequestServerConfig parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestServerConfig(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestServerConfig> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 configId, 0x2 head, 0x4 packageName, 0x8 timeStamp.
     */
    private int bitField0_;
    public static final int CONFIGID_FIELD_NUMBER = 1;
    private long configId_;
    public boolean hasConfigId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 0 when unset; hasConfigId is the only way to tell that from a sent 0.
     */
    public long getConfigId() {
      return configId_;
    }

    public static final int HEAD_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int PACKAGENAME_FIELD_NUMBER = 3;
    /**
     * String or ByteString, whichever form was last needed.
     */
    private java.lang.Object packageName_;
    public boolean hasPackageName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Caches the decoded String only for valid UTF-8 input, keeping invalid bytes exact for
     * output.
     */
    public java.lang.String getPackageName() {
      java.lang.Object ref = packageName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          packageName_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once and keeps the bytes for the size and write passes.
     */
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      java.lang.Object ref = packageName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        packageName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    /**
     * Defaults for parsing and for the shared instance.
     */
    private void initFields() {
      configId_ = 0L;
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      packageName_ = "";
      timeStamp_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true; no field is required.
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
      // Fills the size cache; the value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, head_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPackageNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, timeStamp_);
      }
      // Unknown fields go after the four known ones.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size reused for the object's life.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // configId 300 adds 3 bytes; a negative configId adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // head adds tag, length varint and its own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, head_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A packageName of n bytes, n under 128, adds n + 2.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPackageNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // These four branches must match writeTo for framing to stay correct.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, timeStamp_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; only malformed bytes throw.
     */
    public static RequestServerConfig parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestServerConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestServerConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestServerConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestServerConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestServerConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestServerConfig parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestServerConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null when the stream has ended.
     */
    public static RequestServerConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestServerConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's set fields.
     */
    public static Builder newBuilder(RequestServerConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder: setters mark fields present; buildPartial copies them into a new
     * RequestServerConfig.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestServerConfig, Builder>
        implements
        RequestServerConfigOrBuilder {
      // Construct using RequestServerConfig.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * All four fields back to defaults and all bits cleared.
       */
      public Builder clear() {
        super.clear();
        configId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        packageName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * A copy through a built snapshot; the builders are independent afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestServerConfig getDefaultInstanceForType() {
        return RequestServerConfig.getDefaultInstance();
      }

      /**
       * Never throws for missing fields here.
       */
      public RequestServerConfig build() {
        RequestServerConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, then only the set bits.
       */
      public RequestServerConfig buildPartial() {
        RequestServerConfig result = new RequestServerConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.configId_ = configId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.packageName_ = packageName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timeStamp_ = timeStamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Scalars and packageName overwrite; head merges; unset fields in other are left alone.
       */
      public Builder mergeFrom(RequestServerConfig other) {
        if (other == RequestServerConfig.getDefaultInstance()) return this;
        if (other.hasConfigId()) {
          setConfigId(other.getConfigId());
        }
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasPackageName()) {
          // Copies packageName in its stored form, without decoding.
          bitField0_ |= 0x00000004;
          packageName_ = other.packageName_;
          
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        // Unknown bytes from both sides are kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever parsed before rethrowing an error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestServerConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestServerConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long configId_ = 0L;
      public boolean hasConfigId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getConfigId() {
        return configId_;
      }
      /**
       * Sets configId and its bit; a later set or merge overwrites it.
       */
      public Builder setConfigId(long value) {
        configId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0 with the bit cleared.
       */
      public Builder clearConfigId() {
        configId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Starts at the default head rather than null.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head; null is refused.
       */
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds now; later builder changes do not reach this field.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges with a non-default head already set, else takes value; the bit ends set.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Default head, bit cleared.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private java.lang.Object packageName_ = "";
      public boolean hasPackageName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getPackageName() {
        java.lang.Object ref = packageName_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            packageName_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        java.lang.Object ref = packageName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          packageName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; an empty name is allowed and still written when set.
       */
      public Builder setPackageName(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        packageName_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Back to the empty string from the default instance, bit cleared.
       */
      public Builder clearPackageName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        packageName_ = getDefaultInstance().getPackageName();
        return this;
      }
      /**
       * Bytes stored without a UTF-8 check.
       */
      public Builder setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        packageName_ = value;
        
        return this;
      }

      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      /**
       * Sets timeStamp and its bit; any int is accepted.
       */
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000008;
        timeStamp_ = value;
        
        return this;
      }
      /**
       * Bit cleared and value back to 0.
       */
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        timeStamp_ = 0;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestServerConfig)
    }

    static {
      // Created once at class load.
      defaultInstance = new RequestServerConfig(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestServerConfig)
  }

  /**
   * Read side of ResponseACData and its Builder; ResponseServerConfig uses the same four numbers
   * and types, with rcode where this has flag, so a field-3 value reads as flag here and as rcode
   * there.
   */
  public interface ResponseACDataOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasConfigId();
    long getConfigId();

    boolean hasExtend();
    java.lang.String getExtend();
    com.google.protobuf.ByteString
        getExtendBytes();

    boolean hasFlag();
    int getFlag();

    boolean hasTimeStamp();
    int getTimeStamp();
  }
  /**
   * configId as int64, extend as text, flag and timeStamp as int32; no embedded messages.
   */
  public static final class ResponseACData extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseACDataOrBuilder {
    // Use ResponseACData.newBuilder() to construct.
    private ResponseACData(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial fills the rest.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; initFields runs on it in the static block.
     */
    private ResponseACData(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance; Builder.mergeFrom returns early on it.
     */
    private static final ResponseACData defaultInstance;
    public static ResponseACData getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseACData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, sent again after the known fields.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes tags 8, 18, 24 and 32; everything else goes to unknownFields.
     */
    private ResponseACData(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first: 0, the empty string, 0 and 0.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // A field seen twice keeps its last value; there is no embedded message to merge.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unmatched tags are kept as unknown; a group end stops the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: configId as a varint into a long.
            case 8: {
              bitField0_ |= 0x00000001;
              configId_ = input.readInt64();
              break;
            }
            // Tag 18 is (2 << 3) | 2: extend bytes, decoded only when read.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              extend_ = bs;
              break;
            }
            // Tag 24 is (3 << 3) | 0: flag.
            case 24: {
              bitField0_ |= 0x00000004;
              flag_ = input.readInt32();
              break;
            }
            // Tag 32 is (4 << 3) | 0: timeStamp.
            case 32: {
              bitField0_ |= 0x00000008;
              timeStamp_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached to the exception.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped in the protobuf exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes are kept on every exit.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser behind all parse methods.
     */
    public static com.google.protobuf.Parser<ResponseACData> PARSER =
        new com.google.protobuf.AbstractParser<ResponseACData>() {
      public ResponseACData parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseACData(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseACData> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 configId, 0x2 extend, 0x4 flag, 0x8 timeStamp.
     */
    private int bitField0_;
    public static final int CONFIGID_FIELD_NUMBER = 1;
    private long configId_;
    public boolean hasConfigId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 0 when unset; hasConfigId separates that from a sent 0.
     */
    public long getConfigId() {
      return configId_;
    }

    public static final int EXTEND_FIELD_NUMBER = 2;
    private java.lang.Object extend_;
    public boolean hasExtend() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Caches the decoded String only when the bytes are valid UTF-8.
     */
    public java.lang.String getExtend() {
      java.lang.Object ref = extend_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extend_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once and keeps the bytes.
     */
    public com.google.protobuf.ByteString
        getExtendBytes() {
      java.lang.Object ref = extend_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        extend_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int FLAG_FIELD_NUMBER = 3;
    private int flag_;
    public boolean hasFlag() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * 0 when unset; check hasFlag to tell a sent 0 apart.
     */
    public int getFlag() {
      return flag_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    /**
     * Defaults for parsing and for the shared instance.
     */
    private void initFields() {
      configId_ = 0L;
      extend_ = "";
      flag_ = 0;
      timeStamp_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true.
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getExtendBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, flag_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, timeStamp_);
      }
      // Unknown fields come last.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size returned when present.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // configId 300 adds 3 bytes; a negative one adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An extend of n bytes, n under 128, adds n + 2.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getExtendBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // flag 1 adds 2; a negative flag adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, flag_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Mirrors writeTo branch for branch.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, timeStamp_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; malformed bytes throw.
     */
    public static ResponseACData parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseACData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseACData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseACData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseACData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseACData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseACData parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseACData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static ResponseACData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseACData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's set fields.
     */
    public static Builder newBuilder(ResponseACData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder: setters mark fields present; buildPartial copies them into a new ResponseACData.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseACData, Builder>
        implements
        ResponseACDataOrBuilder {
      // Construct using ResponseACData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * All four fields reset and bits cleared.
       */
      public Builder clear() {
        super.clear();
        configId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        extend_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        flag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseACData getDefaultInstanceForType() {
        return ResponseACData.getDefaultInstance();
      }

      /**
       * Never throws for missing fields.
       */
      public ResponseACData build() {
        ResponseACData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values copied whatever their bits; only set bits are carried over.
       */
      public ResponseACData buildPartial() {
        ResponseACData result = new ResponseACData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.configId_ = configId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.extend_ = extend_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.flag_ = flag_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timeStamp_ = timeStamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Every field other has set overwrites this builder's; with no embedded messages nothing is
       * merged field by field.
       */
      public Builder mergeFrom(ResponseACData other) {
        if (other == ResponseACData.getDefaultInstance()) return this;
        if (other.hasConfigId()) {
          setConfigId(other.getConfigId());
        }
        if (other.hasExtend()) {
          // extend is copied in its stored form.
          bitField0_ |= 0x00000002;
          extend_ = other.extend_;
          
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        // Unknown bytes of both are kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseACData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseACData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long configId_ = 0L;
      public boolean hasConfigId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getConfigId() {
        return configId_;
      }
      /**
       * Sets configId and its bit.
       */
      public Builder setConfigId(long value) {
        configId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearConfigId() {
        configId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private java.lang.Object extend_ = "";
      public boolean hasExtend() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getExtend() {
        java.lang.Object ref = extend_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            extend_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExtendBytes() {
        java.lang.Object ref = extend_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          extend_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; an empty extend is allowed.
       */
      public Builder setExtend(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        extend_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Back to the empty string, bit cleared.
       */
      public Builder clearExtend() {
        bitField0_ = (bitField0_ & ~0x00000002);
        extend_ = getDefaultInstance().getExtend();
        return this;
      }
      /**
       * Bytes stored without a UTF-8 check.
       */
      public Builder setExtendBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        extend_ = value;
        
        return this;
      }

      private int flag_ = 0;
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getFlag() {
        return flag_;
      }
      /**
       * Any int is accepted; the bit decides whether field 3 is written.
       */
      public Builder setFlag(int value) {
        flag_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearFlag() {
        flag_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private int timeStamp_ = 0;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      /**
       * Sets timeStamp and its bit.
       */
      public Builder setTimeStamp(int value) {
        timeStamp_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearTimeStamp() {
        timeStamp_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseACData)
    }

    static {
      // Created once at class load.
      defaultInstance = new ResponseACData(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseACData)
  }

  /**
   * Read side of ResponseCheckVersion and its Builder: dialog and rcode as int32, update as an
   * embedded message.
   */
  public interface ResponseCheckVersionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDialog();
    int getDialog();

    boolean hasRcode();
    int getRcode();

    boolean hasUpdate();
    LZModelsPtlbuf.update getUpdate();
  }
  /**
   * dialog under field 1, rcode under field 2 and update under field 3; each written only when its
   * bit is set.
   */
  public static final class ResponseCheckVersion extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseCheckVersionOrBuilder {
    // Use ResponseCheckVersion.newBuilder() to construct.
    private ResponseCheckVersion(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial sets the rest.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; defaults come in the static block.
     */
    private ResponseCheckVersion(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance, compared by identity in Builder.mergeFrom.
     */
    private static final ResponseCheckVersion defaultInstance;
    public static ResponseCheckVersion getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseCheckVersion getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, sent back after the known fields.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes tags 8, 16 and 26; anything else is kept as unknown.
     */
    private ResponseCheckVersion(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // dialog and rcode start at 0, update at its default.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Scalars keep their last value; a repeated update is merged into the earlier one.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A known field number with another wire type lands here as unknown.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: dialog.
            case 8: {
              bitField0_ |= 0x00000001;
              dialog_ = input.readInt32();
              break;
            }
            // Tag 16 is (2 << 3) | 0: rcode.
            case 16: {
              bitField0_ |= 0x00000002;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 26 is (3 << 3) | 2. With an update already read, the new one is merged over it
            // through a builder.
            case 26: {
              LZModelsPtlbuf.update.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = update_.toBuilder();
              }
              update_ = input.readMessage(LZModelsPtlbuf.update.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(update_);
                update_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped in the protobuf exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes captured on every exit.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser behind all parse methods.
     */
    public static com.google.protobuf.Parser<ResponseCheckVersion> PARSER =
        new com.google.protobuf.AbstractParser<ResponseCheckVersion>() {
      public ResponseCheckVersion parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseCheckVersion(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseCheckVersion> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 dialog, 0x2 rcode, 0x4 update.
     */
    private int bitField0_;
    public static final int DIALOG_FIELD_NUMBER = 1;
    private int dialog_;
    public boolean hasDialog() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getDialog() {
      // 0 when unset; hasDialog separates a sent 0.
      return dialog_;
    }

    public static final int RCODE_FIELD_NUMBER = 2;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getRcode() {
      // 0 when unset; hasRcode separates a sent 0.
      return rcode_;
    }

    public static final int UPDATE_FIELD_NUMBER = 3;
    private LZModelsPtlbuf.update update_;
    public boolean hasUpdate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public LZModelsPtlbuf.update getUpdate() {
      // The default update when unset; hasUpdate tells the two apart.
      return update_;
    }

    /**
     * Defaults for parsing and for the shared instance.
     */
    private void initFields() {
      dialog_ = 0;
      rcode_ = 0;
      update_ = LZModelsPtlbuf.update.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true; no field is required.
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, dialog_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // The update's length is written before its bytes.
        output.writeMessage(3, update_);
      }
      // Unknown fields come last.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size returned when present.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // dialog 1 adds 2 bytes; a negative value adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, dialog_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Same cost rule for rcode.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Tag, length and update's own size; mirrors writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, update_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; bad input throws.
     */
    public static ResponseCheckVersion parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseCheckVersion parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseCheckVersion parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseCheckVersion parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseCheckVersion parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseCheckVersion parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseCheckVersion parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseCheckVersion parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static ResponseCheckVersion parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseCheckVersion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's set fields.
     */
    public static Builder newBuilder(ResponseCheckVersion prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder: scalar setters plus set and merge for update.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseCheckVersion, Builder>
        implements
        ResponseCheckVersionOrBuilder {
      // Construct using ResponseCheckVersion.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * All three fields reset, bits cleared.
       */
      public Builder clear() {
        super.clear();
        dialog_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        update_ = LZModelsPtlbuf.update.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseCheckVersion getDefaultInstanceForType() {
        return ResponseCheckVersion.getDefaultInstance();
      }

      /**
       * Never throws for missing fields.
       */
      public ResponseCheckVersion build() {
        ResponseCheckVersion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, then the set bits.
       */
      public ResponseCheckVersion buildPartial() {
        ResponseCheckVersion result = new ResponseCheckVersion(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.dialog_ = dialog_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.update_ = update_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * dialog and rcode overwrite; update is merged; unset fields in other leave this builder
       * alone.
       */
      public Builder mergeFrom(ResponseCheckVersion other) {
        if (other == ResponseCheckVersion.getDefaultInstance()) return this;
        if (other.hasDialog()) {
          setDialog(other.getDialog());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasUpdate()) {
          mergeUpdate(other.getUpdate());
        }
        // Unknown bytes from both sides are kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges what parsed before rethrowing.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseCheckVersion parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseCheckVersion) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int dialog_ = 0;
      public boolean hasDialog() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getDialog() {
        return dialog_;
      }
      /**
       * Any int is accepted; the bit marks it present.
       */
      public Builder setDialog(int value) {
        dialog_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearDialog() {
        dialog_ = 0;
      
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
       * Any int is accepted; the bit marks it present.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Starts at the default update rather than null.
       */
      private LZModelsPtlbuf.update update_ = LZModelsPtlbuf.update.getDefaultInstance();
      public boolean hasUpdate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public LZModelsPtlbuf.update getUpdate() {
        return update_;
      }
      /**
       * Replaces update outright; null is refused.
       */
      public Builder setUpdate(LZModelsPtlbuf.update value) {
        if (value == null) {
          throw new NullPointerException();
        }
        update_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Builds now; later changes to that builder do not reach this field.
       */
      public Builder setUpdate(
          LZModelsPtlbuf.update.Builder builderForValue) {
        update_ = builderForValue.build();
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Merges into a non-default update already set, else takes value; the bit ends set.
       */
      public Builder mergeUpdate(LZModelsPtlbuf.update value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            update_ != LZModelsPtlbuf.update.getDefaultInstance()) {
          update_ =
            LZModelsPtlbuf.update.newBuilder(update_).mergeFrom(value).buildPartial();
        } else {
          update_ = value;
        }
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Default update, bit cleared, field 3 not written.
       */
      public Builder clearUpdate() {
        update_ = LZModelsPtlbuf.update.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseCheckVersion)
    }

    static {
      // Created once at class load.
      defaultInstance = new ResponseCheckVersion(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseCheckVersion)
  }

  /**
   * Read side of ResponseFeedBack with one int32 field, rcode; ResponseLogout has the same single
   * field and number, so their bytes are interchangeable.
   */
  public interface ResponseFeedBackOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * One field, rcode under number 1.
   */
  public static final class ResponseFeedBack extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseFeedBackOrBuilder {
    // Use ResponseFeedBack.newBuilder() to construct.
    private ResponseFeedBack(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial sets rcode and its bit.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; initFields runs in the static block.
     */
    private ResponseFeedBack(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance.
     */
    private static final ResponseFeedBack defaultInstance;
    public static ResponseFeedBack getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseFeedBack getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, sent back after rcode.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes rcode from tag 8 and keeps every other tag as unknown bytes.
     */
    private ResponseFeedBack(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode starts at 0.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // A repeated rcode keeps the last value.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag other than 8 is kept as unknown.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: rcode as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes captured on every exit.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser behind all parse methods.
     */
    public static com.google.protobuf.Parser<ResponseFeedBack> PARSER =
        new com.google.protobuf.AbstractParser<ResponseFeedBack>() {
      public ResponseFeedBack parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseFeedBack(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseFeedBack> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 is used, for rcode.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      // 0 when unset; hasRcode separates a sent 0.
      return rcode_;
    }

    /**
     * The single default, for parsing and for the shared instance.
     */
    private void initFields() {
      rcode_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true.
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written only with the bit set; an unset rcode adds nothing.
        output.writeInt32(1, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size returned when present.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // rcode 0 with its bit set adds 2; a negative rcode adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; bad input throws.
     */
    public static ResponseFeedBack parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseFeedBack parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseFeedBack parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseFeedBack parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseFeedBack parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseFeedBack parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseFeedBack parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseFeedBack parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static ResponseFeedBack parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseFeedBack parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's rcode when set.
     */
    public static Builder newBuilder(ResponseFeedBack prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the single rcode field.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseFeedBack, Builder>
        implements
        ResponseFeedBackOrBuilder {
      // Construct using ResponseFeedBack.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * rcode back to 0, bit cleared.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseFeedBack getDefaultInstanceForType() {
        return ResponseFeedBack.getDefaultInstance();
      }

      /**
       * Never throws for missing fields.
       */
      public ResponseFeedBack build() {
        ResponseFeedBack result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode and, if set, its bit.
       */
      public ResponseFeedBack buildPartial() {
        ResponseFeedBack result = new ResponseFeedBack(this);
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
       * rcode overwritten when other has it.
       */
      public Builder mergeFrom(ResponseFeedBack other) {
        if (other == ResponseFeedBack.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        // Unknown bytes of both kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseFeedBack parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseFeedBack) e.getUnfinishedMessage();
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
       * Any int is accepted; the bit marks it present.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseFeedBack)
    }

    static {
      // Created once at class load.
      defaultInstance = new ResponseFeedBack(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseFeedBack)
  }

  /**
   * Read side of ResponseH5Params and its Builder: rcode as int32 and token as text.
   */
  public interface ResponseH5ParamsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasToken();
    java.lang.String getToken();
    com.google.protobuf.ByteString
        getTokenBytes();
  }
  /**
   * rcode under field 1, token under field 2.
   */
  public static final class ResponseH5Params extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseH5ParamsOrBuilder {
    // Use ResponseH5Params.newBuilder() to construct.
    private ResponseH5Params(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial sets the two values and bits.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; defaults applied in the static block.
     */
    private ResponseH5Params(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance.
     */
    private static final ResponseH5Params defaultInstance;
    public static ResponseH5Params getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseH5Params getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, sent back after the known fields.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes rcode from tag 8 and token from tag 18; other tags are kept as unknown.
     */
    private ResponseH5Params(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode 0 and token empty until the input says otherwise.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Fields may come in any order; a repeat keeps the last value.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unmatched tags are kept as unknown.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: rcode.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 18 is (2 << 3) | 2: token bytes, decoded only when read.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              token_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes captured on every exit.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser behind all parse methods.
     */
    public static com.google.protobuf.Parser<ResponseH5Params> PARSER =
        new com.google.protobuf.AbstractParser<ResponseH5Params>() {
      public ResponseH5Params parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseH5Params(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseH5Params> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 rcode, 0x2 token.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      // 0 when unset; hasRcode separates a sent 0.
      return rcode_;
    }

    public static final int TOKEN_FIELD_NUMBER = 2;
    private java.lang.Object token_;
    public boolean hasToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Caches the decoded String only for valid UTF-8 input.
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
     * Encodes once and keeps the bytes.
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
     * Defaults for parsing and the shared instance.
     */
    private void initFields() {
      rcode_ = 0;
      token_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true.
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An empty token with its bit set is still written, costing 2 bytes.
        output.writeBytes(2, getTokenBytes());
      }
      // Unknown fields come last.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size returned when present.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // rcode 1 adds 2 bytes; a negative rcode adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A token of n bytes, n under 128, adds n + 2; mirrors writeTo.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTokenBytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; bad input throws.
     */
    public static ResponseH5Params parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseH5Params parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseH5Params parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseH5Params parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseH5Params parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseH5Params parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseH5Params parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseH5Params parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static ResponseH5Params parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseH5Params parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's set fields.
     */
    public static Builder newBuilder(ResponseH5Params prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for rcode and token.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseH5Params, Builder>
        implements
        ResponseH5ParamsOrBuilder {
      // Construct using ResponseH5Params.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Both fields reset, bits cleared.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseH5Params getDefaultInstanceForType() {
        return ResponseH5Params.getDefaultInstance();
      }

      /**
       * Never throws for missing fields.
       */
      public ResponseH5Params build() {
        ResponseH5Params result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values, then the set bits.
       */
      public ResponseH5Params buildPartial() {
        ResponseH5Params result = new ResponseH5Params(this);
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
       * Each field other has set overwrites this builder's.
       */
      public Builder mergeFrom(ResponseH5Params other) {
        if (other == ResponseH5Params.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasToken()) {
          // token copied in its stored form, without decoding.
          bitField0_ |= 0x00000002;
          token_ = other.token_;
          
        }
        // Unknown bytes of both are kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseH5Params parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseH5Params) e.getUnfinishedMessage();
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
       * Any int is accepted; the bit marks it present.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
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
       * Null is refused; an empty token is allowed.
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
       * Back to the empty string, bit cleared.
       */
      public Builder clearToken() {
        bitField0_ = (bitField0_ & ~0x00000002);
        token_ = getDefaultInstance().getToken();
        return this;
      }
      /**
       * Bytes stored without a UTF-8 check.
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

      // @@protoc_insertion_point(builder_scope:ResponseH5Params)
    }

    static {
      // Created once at class load.
      defaultInstance = new ResponseH5Params(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseH5Params)
  }

  /**
   * Read side of ResponseLogout with one int32 field, rcode, laid out as in ResponseFeedBack.
   */
  public interface ResponseLogoutOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * One field, rcode under number 1.
   */
  public static final class ResponseLogout extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLogoutOrBuilder {
    // Use ResponseLogout.newBuilder() to construct.
    private ResponseLogout(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial sets rcode.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance only.
     */
    private ResponseLogout(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance.
     */
    private static final ResponseLogout defaultInstance;
    public static ResponseLogout getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLogout getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, sent back after rcode.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes rcode from tag 8; everything else is kept as unknown.
     */
    private ResponseLogout(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode starts at 0.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // The last rcode on the wire wins.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Any tag other than 8 is kept as unknown.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes captured on every exit.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser behind all parse methods.
     */
    public static com.google.protobuf.Parser<ResponseLogout> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLogout>() {
      public ResponseLogout parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLogout(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLogout> getParserForType() {
      return PARSER;
    }

    /**
     * Only bit 0x1 is used.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      // 0 when unset; hasRcode separates a sent 0.
      return rcode_;
    }

    /**
     * The single default.
     */
    private void initFields() {
      rcode_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true.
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Skipped when the bit is clear, so an unset message writes only unknown bytes.
        output.writeInt32(1, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size returned when present.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // rcode 0 with the bit set adds 2; a negative rcode adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; bad input throws.
     */
    public static ResponseLogout parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLogout parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLogout parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLogout parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLogout parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLogout parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLogout parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLogout parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static ResponseLogout parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLogout parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's rcode when set.
     */
    public static Builder newBuilder(ResponseLogout prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for the single rcode field.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLogout, Builder>
        implements
        ResponseLogoutOrBuilder {
      // Construct using ResponseLogout.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * rcode back to 0, bit cleared.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLogout getDefaultInstanceForType() {
        return ResponseLogout.getDefaultInstance();
      }

      /**
       * Never throws for missing fields.
       */
      public ResponseLogout build() {
        ResponseLogout result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode and, if set, its bit.
       */
      public ResponseLogout buildPartial() {
        ResponseLogout result = new ResponseLogout(this);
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
       * rcode overwritten when other has it.
       */
      public Builder mergeFrom(ResponseLogout other) {
        if (other == ResponseLogout.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        // Unknown bytes of both kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLogout parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLogout) e.getUnfinishedMessage();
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
       * Any int is accepted; the bit marks it present.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLogout)
    }

    static {
      // Created once at class load.
      defaultInstance = new ResponseLogout(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLogout)
  }

  /**
   * Read side of ResponseServerConfig and its Builder; the layout matches ResponseACData, with
   * rcode in place of flag under number 3.
   */
  public interface ResponseServerConfigOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasConfigId();
    long getConfigId();

    boolean hasExtend();
    java.lang.String getExtend();
    com.google.protobuf.ByteString
        getExtendBytes();

    boolean hasRcode();
    int getRcode();

    boolean hasTimeStamp();
    int getTimeStamp();
  }
  /**
   * configId as int64, extend as text, rcode and timeStamp as int32.
   */
  public static final class ResponseServerConfig extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseServerConfigOrBuilder {
    // Use ResponseServerConfig.newBuilder() to construct.
    private ResponseServerConfig(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Unknown fields from the builder; buildPartial fills the rest.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; initFields runs in the static block.
     */
    private ResponseServerConfig(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared empty instance, compared by identity in Builder.mergeFrom.
     */
    private static final ResponseServerConfig defaultInstance;
    public static ResponseServerConfig getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseServerConfig getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised bytes, sent back after the known fields.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Decodes tags 8, 18, 24 and 32; everything else goes to unknownFields.
     */
    private ResponseServerConfig(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first: 0, the empty string, 0 and 0.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // A field seen twice keeps its last value.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // A known number with the wrong wire type is kept as unknown.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is (1 << 3) | 0: configId into a long.
            case 8: {
              bitField0_ |= 0x00000001;
              configId_ = input.readInt64();
              break;
            }
            // Tag 18 is (2 << 3) | 2: extend bytes, decoded only when read.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              extend_ = bs;
              break;
            }
            // Tag 24 is (3 << 3) | 0: rcode.
            case 24: {
              bitField0_ |= 0x00000004;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 32 is (4 << 3) | 0: timeStamp.
            case 32: {
              bitField0_ |= 0x00000008;
              timeStamp_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message is attached.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other IO errors are wrapped.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          // Unknown bytes captured on every exit.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser behind all parse methods.
     */
    public static com.google.protobuf.Parser<ResponseServerConfig> PARSER =
        new com.google.protobuf.AbstractParser<ResponseServerConfig>() {
      public ResponseServerConfig parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseServerConfig(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseServerConfig> getParserForType() {
      return PARSER;
    }

    /**
     * 0x1 configId, 0x2 extend, 0x4 rcode, 0x8 timeStamp.
     */
    private int bitField0_;
    public static final int CONFIGID_FIELD_NUMBER = 1;
    private long configId_;
    public boolean hasConfigId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getConfigId() {
      // 0 when unset; hasConfigId separates a sent 0.
      return configId_;
    }

    public static final int EXTEND_FIELD_NUMBER = 2;
    private java.lang.Object extend_;
    public boolean hasExtend() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Caches the decoded String only for valid UTF-8 input.
     */
    public java.lang.String getExtend() {
      java.lang.Object ref = extend_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extend_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once and keeps the bytes.
     */
    public com.google.protobuf.ByteString
        getExtendBytes() {
      java.lang.Object ref = extend_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        extend_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int RCODE_FIELD_NUMBER = 3;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getRcode() {
      // 0 when unset; hasRcode separates a sent 0.
      return rcode_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    /**
     * Defaults for parsing and the shared instance.
     */
    private void initFields() {
      configId_ = 0L;
      extend_ = "";
      rcode_ = 0;
      timeStamp_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always true.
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
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getExtendBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, rcode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, timeStamp_);
      }
      // Unknown fields come last.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Cached size returned when present.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // configId 300 adds 3 bytes; a negative one adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, configId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // An extend of n bytes, n under 128, adds n + 2.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getExtendBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // rcode 1 adds 2; a negative rcode adds 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, rcode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Mirrors writeTo branch for branch.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, timeStamp_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization handed to the superclass.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Full-buffer parse; bad input throws.
     */
    public static ResponseServerConfig parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseServerConfig parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseServerConfig parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseServerConfig parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseServerConfig parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseServerConfig parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseServerConfig parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseServerConfig parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed parse; null at end of stream.
     */
    public static ResponseServerConfig parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseServerConfig parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder seeded with the prototype's set fields.
     */
    public static Builder newBuilder(ResponseServerConfig prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder: setters mark fields present; buildPartial copies them into a new
     * ResponseServerConfig.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseServerConfig, Builder>
        implements
        ResponseServerConfigOrBuilder {
      // Construct using ResponseServerConfig.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * All four fields reset, bits cleared.
       */
      public Builder clear() {
        super.clear();
        configId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        extend_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copy through a built snapshot.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseServerConfig getDefaultInstanceForType() {
        return ResponseServerConfig.getDefaultInstance();
      }

      /**
       * Never throws for missing fields.
       */
      public ResponseServerConfig build() {
        ResponseServerConfig result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, then the set bits.
       */
      public ResponseServerConfig buildPartial() {
        ResponseServerConfig result = new ResponseServerConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.configId_ = configId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.extend_ = extend_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timeStamp_ = timeStamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Every field other has set overwrites this builder's; nothing is merged field by field.
       */
      public Builder mergeFrom(ResponseServerConfig other) {
        if (other == ResponseServerConfig.getDefaultInstance()) return this;
        if (other.hasConfigId()) {
          setConfigId(other.getConfigId());
        }
        if (other.hasExtend()) {
          // extend copied in its stored form.
          bitField0_ |= 0x00000002;
          extend_ = other.extend_;
          
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        // Unknown bytes of both are kept.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseServerConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseServerConfig) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long configId_ = 0L;
      public boolean hasConfigId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getConfigId() {
        return configId_;
      }
      /**
       * Sets configId and its bit.
       */
      public Builder setConfigId(long value) {
        configId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearConfigId() {
        configId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private java.lang.Object extend_ = "";
      public boolean hasExtend() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getExtend() {
        java.lang.Object ref = extend_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            extend_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExtendBytes() {
        java.lang.Object ref = extend_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          extend_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is refused; an empty extend is allowed.
       */
      public Builder setExtend(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        extend_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Back to the empty string, bit cleared.
       */
      public Builder clearExtend() {
        bitField0_ = (bitField0_ & ~0x00000002);
        extend_ = getDefaultInstance().getExtend();
        return this;
      }
      /**
       * Bytes stored without a UTF-8 check.
       */
      public Builder setExtendBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        extend_ = value;
        
        return this;
      }

      private int rcode_ = 0;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getRcode() {
        return rcode_;
      }
      /**
       * Any int is accepted; the bit marks it present.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private int timeStamp_ = 0;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      /**
       * Sets timeStamp and its bit.
       */
      public Builder setTimeStamp(int value) {
        timeStamp_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Back to 0, bit cleared.
       */
      public Builder clearTimeStamp() {
        timeStamp_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseServerConfig)
    }

    static {
      // Created once at class load, with no bit set.
      defaultInstance = new ResponseServerConfig(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseServerConfig)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

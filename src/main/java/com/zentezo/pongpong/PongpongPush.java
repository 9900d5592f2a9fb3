/*
 * Defines a protobuf-lite message holding an int32 in field 1 and two embedded messages in fields
 * 2 and 3, plus the Builder used to assemble it. The static parseFrom overloads delegate to
 * PARSER, which runs the private streaming constructor. That constructor sets a bit in bitField0_
 * for each field it reads and keeps tags it does not handle as raw bytes. The same bits decide
 * what hasX, writeTo and getSerializedSize report or emit, and the computed size is cached. The
 * Builder tracks its own values and bits, and buildPartial copies them into a new message.
 */
package com.zentezo.pongpong;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class only: the private constructor below blocks instances, so the message type nested
 * inside is the only thing it provides.
 */
public final class PongpongPush {

  private PongpongPush() {
  }
  /**
   * Does nothing, as no extensions are declared in this class.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read either one through a
   * single type.
   */
  public interface pushPongPongGeneralDataOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasType();
    int getType();

    boolean hasLiveGeneralData();
    LZModelsPtlbuf.liveGeneralData getLiveGeneralData();

    boolean hasPrompt();
    LZModelsPtlbuf.Prompt getPrompt();
  }
  /**
   * Parsed and built instances are only changed inside this class, by the constructors and by
   * Builder.buildPartial; callers get values through the getters.
   */
  public static final class pushPongPongGeneralData extends
      GeneratedMessageLite implements
      pushPongPongGeneralDataOrBuilder {
    // Use pushPongPongGeneralData.newBuilder() to construct.
    private pushPongPongGeneralData(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Carries over the unknown bytes the builder collected, so merged unknown data is written
      // back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    private pushPongPongGeneralData(boolean noInit) {
      // Used only to make the default instance; its fields are set later by initFields in the
      // static block.
      this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Assigned once in the static block at the end of the class; mergeFrom compares against it by
     * identity to skip empty merges.
     */
    private static final pushPongPongGeneralData defaultInstance;
    public static pushPongPongGeneralData getDefaultInstance() {
      return defaultInstance;
    }

    public pushPongPongGeneralData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Tags that no case in the parsing constructor handles, kept in wire form and appended after
     * the known fields on output.
     */
    private final ByteString unknownFields;
    private pushPongPongGeneralData(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Gives the sub-message fields their default instances first, so a field missing from the
      // input still reads as a default rather than null.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type, so field 1 as a
          // varint is 8, and fields 2 and 3 as length-delimited data are 18 and 26; a tag of 0
          // marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Switch cases are matched by value, not by order, so this default placed before the
            // numbered cases only catches other tags; when parseUnknownField returns false,
            // parsing stops.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              // If field 1 appears more than once, the last value read wins.
              type_ = input.readInt32();
              break;
            }
            case 18: {
              LZModelsPtlbuf.liveGeneralData.Builder subBuilder = null;
              // When field 2 was already read earlier in the same stream, the old and new values
              // are merged rather than the new one replacing the old.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = liveGeneralData_.toBuilder();
              }
              liveGeneralData_ = input.readMessage(LZModelsPtlbuf.liveGeneralData.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(liveGeneralData_);
                liveGeneralData_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so Builder.mergeFrom can still keep the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are rethrown as the protobuf exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs even when parsing fails, so the bytes collected so far are
        // flushed and kept as unknownFields.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload below goes through this parser, so a change
     * to parsing only needs to be made in the constructor.
     */
    public static Parser<pushPongPongGeneralData> PARSER =
        new AbstractParser<pushPongPongGeneralData>() {
      public pushPongPongGeneralData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new pushPongPongGeneralData(input, extensionRegistry);
      }
    };

    @Override
    public Parser<pushPongPongGeneralData> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for type, 0x2 for liveGeneralData, 0x4 for prompt; a getter still returns
     * a default value when its bit is clear.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getType() {
      return type_;
    }

    public static final int LIVEGENERALDATA_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.liveGeneralData liveGeneralData_;
    public boolean hasLiveGeneralData() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LZModelsPtlbuf.liveGeneralData getLiveGeneralData() {
      return liveGeneralData_;
    }

    public static final int PROMPT_FIELD_NUMBER = 3;
    private LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    /**
     * Called both by the parsing constructor and by the static block that prepares the default
     * instance.
     */
    private void initFields() {
      type_ = 0;
      liveGeneralData_ = LZModelsPtlbuf.liveGeneralData.getDefaultInstance();
      prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
    }
    /**
     * -1 means not yet computed, 1 means initialized; no field here needs checking, so the first
     * call records 1 and every call returns true.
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
      // Computes and caches the sizes first, so they are known before any field is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A negative int32 is encoded as a 10-byte varint, so a type of -1 takes 11 bytes with its
        // tag.
        output.writeInt32(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, liveGeneralData_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, prompt_);
      }
      // Unknown fields come last, in the form in which they were read.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means the size has not been computed; because the fields do not change after
     * construction, the first result is reused.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag byte plus varint, for example 1 + 2 = 3 bytes when type_ is 150.
        size += CodedOutputStream
          .computeInt32Size(1, type_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, liveGeneralData_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, prompt_);
      }
      // Unknown bytes are counted by their raw length, since they are written without any extra
      // framing.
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

    public static pushPongPongGeneralData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static pushPongPongGeneralData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static pushPongPongGeneralData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static pushPongPongGeneralData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static pushPongPongGeneralData parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static pushPongPongGeneralData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static pushPongPongGeneralData parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static pushPongPongGeneralData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static pushPongPongGeneralData parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static pushPongPongGeneralData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(pushPongPongGeneralData prototype) {
      // Starts from an empty builder and merges the prototype in, so only fields whose bits are
      // set are copied.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder
        implements
        pushPongPongGeneralDataOrBuilder {
      // Construct using com.zentezo.pongpong.PongpongPush.pushPongPongGeneralData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        super.clear();
        type_ = 0;
        // Clearing the bit as well as the value makes hasType false, so the field is left out of
        // the next build.
        bitField0_ = (bitField0_ & ~0x00000001);
        liveGeneralData_ = LZModelsPtlbuf.liveGeneralData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        // Copies through a built snapshot, so the clone keeps the values, the presence bits and
        // the unknown fields.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public pushPongPongGeneralData getDefaultInstanceForType() {
        return pushPongPongGeneralData.getDefaultInstance();
      }

      // Overrides of the base builder methods, which carry shrunk names.
      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }

      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      public AbstractMessageLite.Builder c_5() {
        return clone();
      }

      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      @Override
      public pushPongPongGeneralData build() {
        // isInitialized always returns true for this message, so build never throws here and
        // behaves like buildPartial.
        pushPongPongGeneralData result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public pushPongPongGeneralData buildPartial() {
        // This constructor takes the builder's unknown fields; the known fields are copied in by
        // the steps below.
        pushPongPongGeneralData result = new pushPongPongGeneralData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bits are set, while only set bits reach
        // result.bitField0_, so an unset field keeps its default value but reports hasX as false.
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.liveGeneralData_ = liveGeneralData_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.prompt_ = prompt_;
        // The sub-message objects are assigned by reference, not copied.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((pushPongPongGeneralData) other);
      }

      public Builder mergeFrom(pushPongPongGeneralData other) {
        // Identity check: merging the shared default instance adds nothing, so it returns at once.
        if (other == pushPongPongGeneralData.getDefaultInstance()) return this;
        if (other.hasType()) {
          // A scalar from other replaces this one, while the two sub-message fields are merged
          // field by field below.
          setType(other.getType());
        }
        if (other.hasLiveGeneralData()) {
          mergeLiveGeneralData(other.getLiveGeneralData());
        }
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        // Unknown bytes are appended rather than replaced, so merging twice keeps both sets.
        this.setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
        pushPongPongGeneralData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keeps the partial message from the exception, so the finally block merges whatever was
          // read before the error is rethrown.
          parsedMessage = (pushPongPongGeneralData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getType() {
        return type_;
      }
      /**
       * Any int is accepted, including 0, and setting it marks the field present even when the
       * value equals the default.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;

        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;

        return this;
      }

      private LZModelsPtlbuf.liveGeneralData liveGeneralData_ = LZModelsPtlbuf.liveGeneralData.getDefaultInstance();
      public boolean hasLiveGeneralData() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.liveGeneralData getLiveGeneralData() {
        return liveGeneralData_;
      }
      /**
       * Null is rejected here; an unset field is made with clearLiveGeneralData instead.
       */
      public Builder setLiveGeneralData(LZModelsPtlbuf.liveGeneralData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        liveGeneralData_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setLiveGeneralData(
          LZModelsPtlbuf.liveGeneralData.Builder builderForValue) {
        // Builds the given builder right away, so later changes to that builder do not reach this
        // field.
        liveGeneralData_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeLiveGeneralData(LZModelsPtlbuf.liveGeneralData value) {
        // Merges only when a real value is already present; otherwise the new value is stored as
        // is. For example, with no value set, merging X just stores X.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            liveGeneralData_ != LZModelsPtlbuf.liveGeneralData.getDefaultInstance()) {
          liveGeneralData_ =
            LZModelsPtlbuf.liveGeneralData.newBuilder(liveGeneralData_).mergeFrom(value).buildPartial();
        } else {
          liveGeneralData_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x2, so the field is left out of the next
       * build.
       */
      public Builder clearLiveGeneralData() {
        liveGeneralData_ = LZModelsPtlbuf.liveGeneralData.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
      public boolean hasPrompt() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public LZModelsPtlbuf.Prompt getPrompt() {
        return prompt_;
      }
      public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setPrompt(
          LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();

        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
        // Same rule as mergeLiveGeneralData: merge into an existing non-default prompt, otherwise
        // replace it.
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          prompt_ =
            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }

        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the default instance and clears bit 0x4, so the field is left out of the next
       * build.
       */
      public Builder clearPrompt() {
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private void maybeForceBuilderInitialization() {
      }
    }

    static {
      // Built with the constructor that skips parsing, then filled by initFields, so its
      // sub-message fields hold default instances rather than null.
      defaultInstance = new pushPongPongGeneralData(true);
      defaultInstance.initFields();
    }

  }

}

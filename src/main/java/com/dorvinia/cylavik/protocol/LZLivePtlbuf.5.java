package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class; the message type and its builder below are nested inside it.
 */
public final class LZLivePtlbuf {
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
      this.unknownFields = builder.r();
    }
    /**
     * Used only for the default instance. Fields are filled by initFields() in the static block,
     * and unknown fields start empty.
     */
    private ResponseUserSwitchPK(boolean noInit) { this.unknownFields = ByteString.d;}
    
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
      ByteString.Output unknownFieldsOutput = ByteString.y();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.e0(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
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
              LZModelsPtlbuf.Prompt.PromptBuilder subBuilder = null;
              // If the prompt occurs more than once in the input, later copies are merged into the
              // earlier one instead of replacing it.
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
            // Tag 16 is field 2 as a varint: (2 << 3) | 0. For a repeated occurrence the last
            // value wins.
            case 16: {
              bitField0_ |= 0x00000002;
              rcode_ = input.D();
              break;
            }
            // Tag 24 is field 3 as a varint: (3 << 3) | 0 = 24.
            case 24: {
              bitField0_ |= 0x00000004;
              state_ = input.D();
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
          unknownFieldsCodedOutput.c0();
        } catch (IOException e) {
        } finally {
          // Assigned on every path, including failure, so an unfinished message still holds the
          // unknown bytes read so far.
          this.unknownFields = unknownFieldsOutput.f();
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
        output.M0(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.I0(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.I0(3, state_);
      }
      output.R0(unknownFields);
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
          .D(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .v(2, rcode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .v(3, state_);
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
      public ResponseUserSwitchPKBuilder clear_2() {
        // Clears the prompt, rcode and state values along with their presence bits.
        super.o_3();
        prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        state_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    
      @Override
      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }
    
      @Override
      public ResponseUserSwitchPKBuilder clone_3() {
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
          throw AbstractMessageLite.Builder.n(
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
        this.u(this.r().e(other.unknownFields));
        return this;
      }
    
      public final boolean isInitialized() {
        return true;
      }
    
      @Override
      public ResponseUserSwitchPKBuilder g_5(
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
          LZModelsPtlbuf.Prompt.PromptBuilder builderForValue) {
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
      @Override
      public AbstractMessageLite.Builder c_5() {
        return clone_3();
      }
    
      @Override
      public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
      public GeneratedMessageLite.Builder s(GeneratedMessageLite message) {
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
}

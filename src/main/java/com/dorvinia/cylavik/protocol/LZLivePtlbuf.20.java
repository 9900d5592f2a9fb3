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
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class LZLivePtlbuf {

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
	        int tag = input.X();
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
	            head.HeadBuilder subBuilder = null;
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
	            liveId_ = input.E();
	            break;
	          }
	          // Tag 24 = (3 << 3) | 0.
	          case 24: {
	            bitField0_ |= 0x00000004;
	            notify_ = input.s();
	            break;
	          }
	          // Tag 32 = (4 << 3) | 0.
	          case 32: {
	            bitField0_ |= 0x00000008;
	            supportedPKType_ = input.D();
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
	        unknownFieldsCodedOutput.c0();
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
	      output.M0(1, head_);
	    }
	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
	      output.K0(2, liveId_);
	    }
	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
	      output.writeBool(3, notify_);
	    }
	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
	      output.I0(4, supportedPKType_);
	    }
	    output.R0(unknownFields);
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
	        .D(1, head_);
	    }
	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
	      size += CodedOutputStream
	        .x(2, liveId_);
	    }
	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
	      size += CodedOutputStream
	        .computeBoolSize(3, notify_);
	    }
	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
	      size += CodedOutputStream
	        .v(4, supportedPKType_);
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
	      super.o_3();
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

	    @Override
	    public GeneratedMessageLite.Builder o_3() {
	      return clear();
	    }

	    @Override
	    public Builder clone() {
	      // Round-trips through buildPartial and mergeLive, so presence bits and unknown fields
	      // carry over to the copy.
	      return create().mergeLive(buildPartial());
	    }

	    @Override
	    public AbstractMessageLite.Builder c_5() {
	      return clone();
	    }

	    @Override
	    public GeneratedMessageLite.Builder p_4() {
	      return clone();
	    }

	    @Override
	    public RequestOpenLive getDefaultInstanceForType() {
	      return RequestOpenLive.getDefaultInstance();
	    }

	    @Override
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

	    @Override
	    public GeneratedMessageLite.Builder s(GeneratedMessageLite other) {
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
	    public Builder g_5(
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

	    @Override
	    public MessageLite.Builder mergeFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return g_5(input, extensionRegistry);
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
	        head.HeadBuilder builderForValue) {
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
	
	
	
}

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
import java.util.Objects;

public final class LZLivePtlbuf {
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
      this.unknownFields = builder.r();
    }
    private RequestLiveMediaCards(boolean noInit) { this.unknownFields = ByteString.d; }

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
          ByteString.y();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.e0(
              unknownFieldsOutput);
      try {
        boolean done = false;
        // Each tag is (field number << 3) | wire type; tag 0 marks the end of input.
        while (!done) {
          int tag = input.X();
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
              LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.F(LZModelsPtlbuf.head.PARSER, extensionRegistry);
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
              ByteString bs = input.v();
              bitField0_ |= 0x00000002;
              exId_ = bs;
              break;
            }
            // Tag 24 is field 3 with wire type 0 ((3 << 3) | 0). Tags 32, 40 and 48 are fields 4,
            // 5 and 6 the same way. A repeated scalar field keeps its last value.
            case 24: {
              bitField0_ |= 0x00000004;
              index_ = input.D();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              count_ = input.D();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              timeStamp_ = input.D();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              rFlag_ = input.D();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so a caller such as g_5 can keep the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped so callers only ever see
        // InvalidProtocolBufferException, with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.c0();
        } catch (java.io.IOException e) {
        } finally {
          // This runs even when parsing throws, so the partial message handed to callers still
          // carries the unknown fields read so far.
          unknownFields = unknownFieldsOutput.f();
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
        String s = bs.M();
        // The decoded String replaces the bytes only when this check on bs passes. Otherwise the
        // bytes are kept and each call decodes them again.
        if (bs.t()) {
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
            ByteString.l((String) ref);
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
        output.M0(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.u0(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.I0(3, index_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.I0(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.I0(5, timeStamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.I0(6, rFlag_);
      }
      output.R0(unknownFields);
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
          .D(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .h(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .v(3, index_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .v(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .v(5, timeStamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .v(6, rFlag_);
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
          LZModelsPtlbuf.head.HeadBuilder builderForValue) {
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
          String s = bs.M();
          if (bs.t()) {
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
              ByteString.l((String) ref);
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
      public RequestLiveMediaCardsBuilder clear_2() {
        super.o_3();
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
      public RequestLiveMediaCardsBuilder clone_3() {
        // A copy is made by building a snapshot and merging it into a fresh builder, so later
        // changes to either builder do not affect the other's fields.
        return RequestLiveMediaCardsBuilder.create().mergeFromCards(buildPartial());
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return clone_3();
      }

      @Override
      public RequestLiveMediaCards getDefaultInstanceForType() {
        return RequestLiveMediaCards.getDefaultInstance();
      }

      @Override
      public RequestLiveMediaCards build() {
        RequestLiveMediaCards result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.n(result);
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
        u(r().e(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public RequestLiveMediaCardsBuilder g_5(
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
}

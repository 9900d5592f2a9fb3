package com.dorvinia.cylavik.protocol;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class LZSNSModelsPtlbuf {

  public interface socialEntranceOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasId();
    long getId();

    boolean hasImageUrl();
    String getImageUrl();
    ByteString
        getImageUrlBytes();

    boolean hasAspect();
    float getAspect();

    boolean hasText();
    String getText();
    ByteString
        getTextBytes();

    boolean hasAnimationUrl();
    String getAnimationUrl();
    ByteString
        getAnimationUrlBytes();

    boolean hasIsRepeated();
    boolean getIsRepeated();

    boolean hasAction();
    String getAction();
    ByteString
        getActionBytes();

    boolean hasFlag();
    int getFlag();

    boolean hasSvgaAnimUrl();
    String getSvgaAnimUrl();
    ByteString
        getSvgaAnimUrlBytes();

    boolean hasType();
    int getType();

    boolean hasTitle();
    String getTitle();
    ByteString
        getTitleBytes();
  }

  public  static final class socialEntrance extends
      GeneratedMessageLite implements
      socialEntranceOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGEURL_FIELD_NUMBER = 2;
    public static final int ASPECT_FIELD_NUMBER = 3;
    public static final int TEXT_FIELD_NUMBER = 4;
    public static final int ANIMATIONURL_FIELD_NUMBER = 5;
    public static final int ISREPEATED_FIELD_NUMBER = 6;
    public static final int ACTION_FIELD_NUMBER = 7;
    public static final int FLAG_FIELD_NUMBER = 8;
    public static final int SVGAANIMURL_FIELD_NUMBER = 9;
    public static final int TYPE_FIELD_NUMBER = 10;
    public static final int TITLE_FIELD_NUMBER = 11;
    private static final long serialVersionUID = 0L;

    /**
     * Parses one socialEntrance from a stream. Field numbers run from 1 to 11 as the constants
     * above show.
     */
    public static Parser<socialEntrance> PARSER =
        new AbstractParser<socialEntrance>() {
      public socialEntrance parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new socialEntrance(input, extensionRegistry);
      }
    };

    private static final socialEntrance defaultInstance = new socialEntrance(true);

    /**
     * Same caches as in userMedal: -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private Object title_;
    private int type_;
    private Object svgaAnimUrl_;
    private int flag_;
    private Object action_;
    private boolean isRepeated_;
  }

  public interface userMedalOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUserId();
    long getUserId();

    boolean hasUrl();
    String getUrl();
    ByteString
        getUrlBytes();

    boolean hasTitle();
    String getTitle();
    ByteString
        getTitleBytes();

    boolean hasDetail();
    String getDetail();
    ByteString
        getDetailBytes();

    boolean hasHasObtained();
    boolean getHasObtained();
  }

  public  static final class userMedal extends
      GeneratedMessageLite implements
      userMedalOrBuilder {
    // Use userMedal.newBuilder() to construct.
    private userMedal(GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It has no unknown fields, and the static block sets its
     * values.
     */
    private userMedal(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final userMedal defaultInstance;
    public static userMedal getDefaultInstance() {
      return defaultInstance;
    }

    public userMedal getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses one message from the wire. Every tag is (field number << 3) | wire type, so 8 is
     * field 1 as a varint, 18, 26 and 34 are fields 2, 3 and 4 as length-delimited bytes, and 40
     * is field 5 as a varint.
     */
    private userMedal(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input has ended, which finishes the message.
            case 0:
              done = true;
              break;
            default: {
              // Tags this class does not know are copied into unknownFields so that writeTo can
              // emit them again unchanged. A false result ends the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              userId_ = input.E();
              break;
            }
            // String fields keep the raw bytes here. Decoding to UTF-8 waits until a getter asks,
            // so an invalid string does not fail the parse.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              url_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              title_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              detail_ = bs;
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              hasObtained_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so the builder's mergeFrom can still merge them before
        // the exception propagates.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so unknown fields read before the error are kept on the
        // partial message.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
          // the output only writes to memory
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    public static com.google.protobuf.Parser<userMedal> PARSER =
        new AbstractParser<userMedal>() {
      public userMedal parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new userMedal(input, extensionRegistry);
      }
    };

    public Parser<userMedal> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int USERID_FIELD_NUMBER = 1;
    private long userId_;
    public boolean hasUserId() {
      // Bits of bitField0_: 0x01 userId, 0x02 url, 0x04 title, 0x08 detail, 0x10 hasObtained. A
      // set bit means the field was present. A field holding its default value with the bit clear
      // is not written.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUserId() {
      return userId_;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The field holds either a String or a ByteString. The decoded String is cached only when the
     * bytes are valid UTF-8. Otherwise every call decodes again, and the original bytes stay in
     * place for serialization exactly as received.
     */
    public String getUrl() {
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the UTF-8 encoding in place of the String, so repeated serialization does not encode
     * again.
     */
    public ByteString
        getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DETAIL_FIELD_NUMBER = 4;
    private Object detail_;
    public boolean hasDetail() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getDetail() {
      Object ref = detail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          detail_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDetailBytes() {
      Object ref = detail_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        detail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HASOBTAINED_FIELD_NUMBER = 5;
    private boolean hasObtained_;
    public boolean hasHasObtained() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getHasObtained() {
      return hasObtained_;
    }

    /**
     * Defaults for a fresh message. The string fields start as "" and never as null, so the
     * getters' casts always succeed.
     */
    private void initFields() {
      userId_ = 0L;
      url_ = "";
      title_ = "";
      detail_ = "";
      hasObtained_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so this is always true. The byte caches the answer: -1
     * unknown, 0 false, 1 true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes the size first so it is memoized before any bytes are written. Writers of nested
      // or length-prefixed messages read that cached value.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.K0(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDetailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, hasObtained_);
      }
      // Unknown fields come last, after all known fields, in the order they were read.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * -1 means not yet computed. The message does not change after it is built, so the cached size
     * stays valid.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .x(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // For example, a url of "abc" costs 5 bytes: 1 for tag 18, 1 for the length 3, and 3 for
        // the bytes.
        size += CodedOutputStream
          .computeBytesSize(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getDetailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A bool always costs 2 bytes here: 1 tag byte and 1 value byte.
        size += CodedOutputStream
          .computeBoolSize(5, hasObtained_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static userMedal parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userMedal parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userMedal parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userMedal parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userMedal parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static userMedal parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. Returns null when the stream
     * is already at its end.
     */
    public static userMedal parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static userMedal parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static userMedal parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static userMedal parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static UserMedalBuilder newBuilder() { return UserMedalBuilder.create(); }
    public UserMedalBuilder newBuilderForType() { return newBuilder(); }
    public static UserMedalBuilder newBuilder(userMedal prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public UserMedalBuilder toBuilder() { return newBuilder(this); }

    public static final class UserMedalBuilder extends
        GeneratedMessageLite.Builder<userMedal, UserMedalBuilder> implements
        userMedalOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userMedal.newBuilder()
      private UserMedalBuilder() {
        init();
      }

      private void init() {
      }
      private static UserMedalBuilder create() {
        return new UserMedalBuilder();
      }

      /**
       * Resets every value to its default and clears its presence bit, so hasX() is false again.
       */
      public UserMedalBuilder clear() {
        super.clear();
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        detail_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        hasObtained_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Goes through buildPartial, so cloning skips the isInitialized check that build performs.
       */
      public UserMedalBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public userMedal getDefaultInstanceForType() {
        return userMedal.getDefaultInstance();
      }

      /**
       * For this message the check never throws, because isInitialized is always true.
       */
      public userMedal build() {
        userMedal result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whatever their bits say. Only the bits decide what the message reports
       * as present and what it writes. The builder's bits map one-to-one onto the message's bits.
       */
      public userMedal buildPartial() {
        userMedal result = new userMedal(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.detail_ = detail_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.hasObtained_ = hasObtained_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public UserMedalBuilder mergeFrom(userMedal other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == userMedal.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        // Copies the stored object as it is, String or ByteString, so no UTF-8 decoding or
        // encoding happens during a merge.
        if (other.hasUrl()) {
          bitField0_ |= 0x00000002;
          url_ = other.url_;
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000004;
          title_ = other.title_;
        }
        if (other.hasDetail()) {
          bitField0_ |= 0x00000008;
          detail_ = other.detail_;
        }
        if (other.hasHasObtained()) {
          setHasObtained(other.getHasObtained());
        }
        // Unknown fields are appended, not replaced, so the bytes from both sides survive.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails, the partial message attached to the exception is still merged in the
       * finally block, and then the exception is rethrown. The builder keeps every field read
       * before the error.
       */
      public UserMedalBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        userMedal parsedMessage = null;
        try {
          parsedMessage = userMedal.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (userMedal) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUserId() {
        return userId_;
      }
      public UserMedalBuilder setUserId(long value) {
        bitField0_ |= 0x00000001;
        userId_ = value;

        return this;
      }
      public UserMedalBuilder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;

        return this;
      }

      /**
       * Starts as "" to match the message default, so the getter never sees null.
       */
      private Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getUrl() {
        Object ref = url_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            url_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          url_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public UserMedalBuilder setUrl(
          String value) {
        // A null value is refused, because a string field always holds a value. Use clearUrl to
        // remove it.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;

        return this;
      }
      public UserMedalBuilder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores the default instance's value, which initFields set to "".
        url_ = getDefaultInstance().getUrl();

        return this;
      }
      /**
       * Stores the bytes without checking UTF-8. getUrl decodes them later and caches the result
       * only when the bytes are valid.
       */
      public UserMedalBuilder setUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;

        return this;
      }

      private Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          title_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public UserMedalBuilder setTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;

        return this;
      }
      public UserMedalBuilder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = getDefaultInstance().getTitle();

        return this;
      }
      public UserMedalBuilder setTitleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;

        return this;
      }

      private Object detail_ = "";
      public boolean hasDetail() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getDetail() {
        Object ref = detail_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            detail_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDetailBytes() {
        Object ref = detail_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          detail_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public UserMedalBuilder setDetail(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        detail_ = value;

        return this;
      }
      public UserMedalBuilder clearDetail() {
        bitField0_ = (bitField0_ & ~0x00000008);
        detail_ = getDefaultInstance().getDetail();

        return this;
      }
      public UserMedalBuilder setDetailBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        detail_ = value;

        return this;
      }

      private boolean hasObtained_ ;
      public boolean hasHasObtained() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getHasObtained() {
        return hasObtained_;
      }
      public UserMedalBuilder setHasObtained(boolean value) {
        bitField0_ |= 0x00000010;
        hasObtained_ = value;

        return this;
      }
      public UserMedalBuilder clearHasObtained() {
        bitField0_ = (bitField0_ & ~0x00000010);
        hasObtained_ = false;

        return this;
      }
    }

    static {
      // The noInit constructor leaves the fields unset. initFields must run before
      // getDefaultInstance is first used, or the string getters would fail their casts on null.
      defaultInstance = new userMedal(true);
      defaultInstance.initFields();
    }
  }
}

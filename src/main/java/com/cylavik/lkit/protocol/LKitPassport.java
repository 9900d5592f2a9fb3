/*
 * Holds the login kit's passport messages as immutable lite protobuf types, each with a read-only
 * OrBuilder view, a shared PARSER and a mutable Builder. Bytes come in through a static parseFrom,
 * which runs PARSER, whose parsePartialFrom calls the private stream constructor. That constructor
 * reads tags until the end of the input, sets one presence bit per field it reads and keeps
 * unrecognised fields as raw bytes. A Builder is filled by setters or mergeFrom and becomes a
 * message through buildPartial. writeTo and getSerializedSize then write back only the fields
 * whose bits are on, followed by the kept unknown bytes.
 */
package com.cylavik.lkit.protocol;

/**
 * Passport messages of the login kit: login, register, phone codes, country codes, bound platforms.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class LKitPassport {
  /**
   * No instance is ever made: the class only groups the nested message types and their static
   * members.
   */
  private LKitPassport() {}
  /**
   * No message here declares extensions, so this adds nothing to the registry, and parsing behaves
   * the same whether or not it was called.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * A read-only view that the message and its Builder both implement, so code that only reads
   * fields can accept either. For every optional field, hasX says whether it was set or read from
   * the bytes. getX returns the stored value, or the default (0, "" or the nested default
   * instance) when it was not.
   */
  public interface ResponseLKitAccessUserInfoOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasBirthday();
    int getBirthday();

    /**
     * channel and provice are held as String and have no Bytes accessor, unlike city, country and
     * name, which keep their raw bytes until first read as text.
     */
    boolean hasChannel();
    java.lang.String getChannel();

    boolean hasCity();
    java.lang.String getCity();
    com.google.protobuf.ByteString
        getCityBytes();

    boolean hasCountry();
    java.lang.String getCountry();
    com.google.protobuf.ByteString
        getCountryBytes();

    boolean hasGender();
    int getGender();

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasPortrait();
    /**
     * portrait here is a nested image message, read with that type's own parser, whereas the
     * bound-platform struct's portrait is a plain string.
     */
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image getPortrait();

    boolean hasProvice();
    java.lang.String getProvice();

    boolean hasRcode();
    int getRcode();

    boolean hasUid();
    /**
     * uid is the only 64-bit field of this message; every other number in it is a 32-bit int.
     */
    long getUid();
  }
  /**
   * Fixed once built or parsed, except that each text field may switch between its String and byte
   * form as it is read. For valid UTF-8 that switch never changes what a getter or writeTo gives.
   */
  public static final class ResponseLKitAccessUserInfo extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLKitAccessUserInfoOrBuilder {
    // Use ResponseLKitAccessUserInfo.newBuilder() to construct.
    private ResponseLKitAccessUserInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Field values are not taken here: buildPartial assigns them after this constructor returns,
      // so only the builder's unknown fields are copied in.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used once, to make the default instance. The flag parameter only tells this overload apart,
     * no unknown fields are kept, and the static block fills in the defaults with initFields
     * afterwards.
     */
    private ResponseLKitAccessUserInfo(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * A shared default with every presence bit clear. Builder.mergeFrom compares against it by
     * identity and returns at once, since merging it would change nothing.
     */
    private static final ResponseLKitAccessUserInfo defaultInstance;
    public static ResponseLKitAccessUserInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Lets code that holds only an instance reach its type's default without naming the class.
     */
    public ResponseLKitAccessUserInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of every field whose tag the parsing switch has no case for, kept in arrival order
     * so that writeTo can emit them again.
     */
    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parses one message from the stream. initFields runs first, so a field missing from the bytes
     * reads as its default with its presence bit clear. A scalar field sent twice keeps the last
     * value read.
     */
    private ResponseLKitAccessUserInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Unknown fields are re-encoded into this in-memory buffer as they are skipped over, and the
      // finally block below turns the buffer into unknownFields.
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        // done is set by a tag of 0, which readTag returns at the end of the input or of a nested
        // message's limit, or when parseUnknownField reports an end-group tag.
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java's switch picks a branch by value, not by position, so this default placed first
            // still runs only for tags that have no case below.
            default: {
              // Copies the unknown field, tag included, into the unknown buffer and returns true;
              // false means an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with wire type 0, since (1 << 3) | 0 = 8. A field 1 sent with
            // another wire type gives a different tag value and so is kept as unknown instead.
            case 8: {
              bitField0_ |= 0x00000001;
              birthday_ = input.readInt32();
              break;
            }
            // Tag 18 = (2 << 3) | 2, a length-delimited field. readString decodes the UTF-8 at
            // once, so channel_ never holds a ByteString.
            case 18: {
              bitField0_ |= 0x00000002;
              channel_ = input.readString();
              break;
            }
            // Tag 26 = (3 << 3) | 2. city keeps the raw ByteString, and decoding waits until
            // getCity, so a city that is never read is never decoded.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              city_ = bs;
              break;
            }
            // Tag 34 = (4 << 3) | 2, read like city and stored as bytes.
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              country_ = bs;
              break;
            }
            // Tag 40 = (5 << 3) | 0, a varint; readInt32 keeps the low 32 bits of the value read.
            case 40: {
              bitField0_ |= 0x00000010;
              gender_ = input.readInt32();
              break;
            }
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              name_ = bs;
              break;
            }
            // Tag 58 = (7 << 3) | 2. readMessage reads the length prefix and parses only that many
            // bytes with the image type's PARSER.
            case 58: {
              bitField0_ |= 0x00000040;
              portrait_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image.PARSER, extensionRegistry);
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              provice_ = input.readString();
              break;
            }
            // Tag 72 = (9 << 3) | 0. A negative rcode arrives as a 10-byte varint, and readInt32
            // still yields the signed value.
            case 72: {
              bitField0_ |= 0x00000100;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 80 = (10 << 3) | 0. readInt64 keeps all 64 bits, so uid is read without
            // truncation.
            case 80: {
              bitField0_ |= 0x00000200;
              uid_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // A malformed input keeps what was read before the error: the partly filled message rides
        // on the exception, where Builder.mergeFrom picks it up with getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped, so callers of the parser only ever catch
        // InvalidProtocolBufferException, again with the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Runs on success and failure alike, so the final unknownFields field is assigned on
          // every path and holds whatever unknown data was read before an error.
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
     * The parser behind every parseFrom method. parsePartialFrom does no initialization check;
     * AbstractParser's parseFrom adds one, which always passes here because isInitialized is
     * always true.
     */
    public static com.google.protobuf.Parser<ResponseLKitAccessUserInfo> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLKitAccessUserInfo>() {
      public ResponseLKitAccessUserInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLKitAccessUserInfo(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLKitAccessUserInfo> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per optional field in field order, from 0x1 for birthday to 0x200 for uid.
     * A has-method tests its bit, so a field set to 0 or "" still reports present.
     */
    private int bitField0_;
    /**
     * Field numbers as written on the wire. The case labels in the stream constructor are these
     * numbers shifted left by three, plus the wire type.
     */
    public static final int BIRTHDAY_FIELD_NUMBER = 1;
    private int birthday_;
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 both when birthday is absent and when it was sent as 0; hasBirthday tells the two
     * apart.
     */
    public int getBirthday() {
      return birthday_;
    }

    public static final int CHANNEL_FIELD_NUMBER = 2;
    private java.lang.String channel_;
    public boolean hasChannel() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getChannel() {
      return channel_;
    }

    public static final int CITY_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. Parsing stores bytes, getCity swaps in the decoded
     * String and getCityBytes swaps back, so each getter converts at most once until the other one
     * is called.
     */
    private java.lang.Object city_;
    public boolean hasCity() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getCity() {
      java.lang.Object ref = city_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The String is cached only for valid UTF-8. Invalid bytes are decoded again, with
        // replacement characters, on every call, and the original bytes stay in place for
        // getCityBytes and writeTo.
        if (bs.isValidUtf8()) {
          city_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String back to UTF-8 and keeps the bytes, so writeTo and getSerializedSize,
     * which both call this, do not encode it twice.
     */
    public com.google.protobuf.ByteString
        getCityBytes() {
      java.lang.Object ref = city_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        city_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * country, field 4 under bit 0x8, uses the same String-or-bytes holder as city, so invalid
     * UTF-8 in a country survives a parse and write unchanged.
     */
    public static final int COUNTRY_FIELD_NUMBER = 4;
    private java.lang.Object country_;
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getCountry() {
      java.lang.Object ref = country_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          country_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getCountryBytes() {
      java.lang.Object ref = country_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        country_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int GENDER_FIELD_NUMBER = 5;
    private int gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getGender() {
      return gender_;
    }

    public static final int NAME_FIELD_NUMBER = 6;
    /**
     * name_, under bit 0x20, is the third String-or-bytes holder; its two getters follow the same
     * caching rule as city and country.
     */
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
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

    public static final int PORTRAIT_FIELD_NUMBER = 7;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image portrait_;
    public boolean hasPortrait() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Never null on a parsed or default message: initFields puts in the image default instance, so
     * an absent portrait reads as an empty image, and hasPortrait is the only way to tell.
     */
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image getPortrait() {
      return portrait_;
    }

    public static final int PROVICE_FIELD_NUMBER = 8;
    /**
     * Unlike city, provice is decoded as it is parsed, so it has no byte form to fall back on.
     */
    private java.lang.String provice_;
    public boolean hasProvice() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public java.lang.String getProvice() {
      return provice_;
    }

    public static final int RCODE_FIELD_NUMBER = 9;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * 0 when the reply carries no rcode, so GetUserInfoResponse.parse, which returns this, treats
     * a missing rcode as 0; hasRcode separates that from an explicit 0.
     */
    public int getRcode() {
      return rcode_;
    }

    public static final int UID_FIELD_NUMBER = 10;
    private long uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public long getUid() {
      return uid_;
    }

    /**
     * Defaults for a fresh parse and for the default instance: 0 for numbers, "" for text and the
     * image default for portrait. Presence bits are left alone, so every field starts absent.
     */
    private void initFields() {
      birthday_ = 0;
      channel_ = "";
      city_ = "";
      country_ = "";
      gender_ = 0;
      name_ = "";
      portrait_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image.getDefaultInstance();
      provice_ = "";
      rcode_ = 0;
      uid_ = 0L;
    }
    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means checked and true. No field is
     * required, so the check always settles on 1 and the 0 branch is never reached.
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
     * Computes and caches the size first, then writes each present field in field-number order;
     * absent fields cost no bytes at all.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // birthday goes out as a varint; a negative value is sign-extended to 64 bits and takes 10
        // bytes after its 1-byte tag.
        output.writeInt32(1, birthday_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, channel_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Written from the byte form, so text that was read as invalid UTF-8 goes back out byte
        // for byte.
        output.writeBytes(3, getCityBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getCountryBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, gender_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // writeMessage writes the tag, the image's size as a varint and then the image itself; the
        // size comes from the image's own cached getSerializedSize.
        output.writeMessage(7, portrait_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeString(8, provice_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, rcode_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt64(10, uid_);
      }
      // Unknown fields always go last, even if they came between known fields in the input, so a
      // rewritten message can differ in byte order but not in content.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 until computed. The fields don't change after construction, so the first result stays
     * right and later calls return it at once.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // e.g. birthday 20 present adds computeInt32Size(1, 20) = 1 tag byte + 1 value byte = 2;
        // birthday -1 adds 1 + 10 = 11.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, birthday_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, channel_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Sized from the byte form, which also swaps a cached String back to bytes, the same bytes
        // writeTo will write.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getCityBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getCountryBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, gender_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, portrait_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, provice_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // rcode 0 present still costs 2 bytes: tag 72 fits in one byte and the value 0 in another.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, rcode_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        // An int64 varint holds 7 bits per byte, so a uid of 300, which needs 9 bits, takes 2
        // value bytes plus tag 80: 3 bytes in all.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, uid_);
      }
      // Unknown bytes count by their raw length, exactly as writeTo appends them.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization of the message is left to the superclass's writeReplace; serialVersionUID
     * is 0 for every message class here.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands off to PARSER; the byte[] form is the one GetUserInfoResponse
     * calls.
     */
    public static ResponseLKitAccessUserInfo parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitAccessUserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * An empty array is a valid message with every field absent, so it parses without error. The
     * response wrappers turn a null body into an empty array and so get rcode 0 rather than a
     * failure.
     */
    public static ResponseLKitAccessUserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitAccessUserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads until the stream ends and treats everything read as one message; it does not stop at a
     * message boundary.
     */
    public static ResponseLKitAccessUserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitAccessUserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitAccessUserInfo parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitAccessUserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then only that many bytes, so several messages can follow
     * one another in one stream; at the very end of the stream it returns null instead of
     * throwing.
     */
    public static ResponseLKitAccessUserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLKitAccessUserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Each call makes a new, empty builder; nothing is shared between builders.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the prototype through mergeFrom, so only the prototype's present fields and its
     * unknown fields carry over; toBuilder relies on this.
     */
    public static Builder newBuilder(ResponseLKitAccessUserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The mutable form of the message, with its own fields and presence bits. Building does not
     * reset it, so one builder can be changed and built again, while messages built earlier keep
     * the values they were built with.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLKitAccessUserInfo, Builder>
        implements
        ResponseLKitAccessUserInfoOrBuilder {
      // Construct using ResponseLKitAccessUserInfo.newBuilder()
      private Builder() {
        // maybeForceBuilderInitialization is empty: no field here uses a nested builder, so there
        // is nothing to create up front.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns every field to its default and clears each presence bit after super.clear resets
       * the base builder's state, so a reused builder starts with nothing present.
       */
      public Builder clear() {
        super.clear();
        birthday_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        channel_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        city_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        country_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        portrait_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        provice_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        uid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Copies through buildPartial and mergeFrom. buildPartial always makes a new object, so
       * mergeFrom's identity check against the default never skips it, and absent fields stay
       * absent in the clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLKitAccessUserInfo getDefaultInstanceForType() {
        return ResponseLKitAccessUserInfo.getDefaultInstance();
      }

      /**
       * isInitialized always returns true, so build gives the same message as buildPartial and
       * never throws newUninitializedMessageException.
       */
      public ResponseLKitAccessUserInfo build() {
        ResponseLKitAccessUserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value but only the presence bits set in the builder. e.g. a builder where
       * only setRcode(0) and setUid(5) ran gives a message with bits 0x100 | 0x200 = 0x300 and all
       * other fields absent.
       */
      public ResponseLKitAccessUserInfo buildPartial() {
        ResponseLKitAccessUserInfo result = new ResponseLKitAccessUserInfo(this);
        // Read once, so all of the bit tests below see the same flags.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.birthday_ = birthday_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.channel_ = channel_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.city_ = city_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.portrait_ = portrait_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.provice_ = provice_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.uid_ = uid_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Takes from other only the fields it has present; a field absent in other leaves this
       * builder's value alone. Unknown fields are appended to this builder's rather than replacing
       * them.
       */
      public Builder mergeFrom(ResponseLKitAccessUserInfo other) {
        // The shared default has nothing present, so merging it would change nothing.
        if (other == ResponseLKitAccessUserInfo.getDefaultInstance()) return this;
        if (other.hasBirthday()) {
          setBirthday(other.getBirthday());
        }
        if (other.hasChannel()) {
          setChannel(other.getChannel());
        }
        // Text fields copy other's raw holder, String or bytes, straight across, without decoding
        // it or running the setter's null check; the bit is set by hand since no setter runs.
        if (other.hasCity()) {
          bitField0_ |= 0x00000004;
          city_ = other.city_;
          
        }
        if (other.hasCountry()) {
          bitField0_ |= 0x00000008;
          country_ = other.country_;
          
        }
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000020;
          name_ = other.name_;
          
        }
        if (other.hasPortrait()) {
          setPortrait(other.getPortrait());
        }
        if (other.hasProvice()) {
          setProvice(other.getProvice());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        // concat joins the two byte runs, so merging the same other twice repeats its unknown
        // fields in the output.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Nothing is required, so a builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses the stream into a separate message first and merges it in the finally block. On a
       * parse error, the part read before the error is still merged before the exception goes on,
       * so the builder may end up partly updated.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLKitAccessUserInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLKitAccessUserInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * The same bit layout as the message's bitField0_; buildPartial copies bits from here.
       */
      private int bitField0_;

      private int birthday_ = 0;
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getBirthday() {
        return birthday_;
      }
      /**
       * Setters return the builder for chaining and turn the presence bit on, so setBirthday(0)
       * makes birthday present and it will be written.
       */
      public Builder setBirthday(int value) {
        birthday_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Clears the value and the bit together, so writeTo then leaves birthday out.
       */
      public Builder clearBirthday() {
        birthday_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private java.lang.String channel_ = "";
      public boolean hasChannel() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public java.lang.String getChannel() {
        return channel_;
      }
      public Builder setChannel(java.lang.String value) {
        channel_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearChannel() {
        channel_ = "";
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private java.lang.Object city_ = "";
      public boolean hasCity() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * The builder's getter follows the message's caching rule: valid UTF-8 is swapped for the
       * String, while invalid bytes are decoded again on each call.
       */
      public java.lang.String getCity() {
        java.lang.Object ref = city_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            city_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getCityBytes() {
        java.lang.Object ref = city_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          city_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * A null argument throws NullPointerException before the field or its bit changes;
       * setCityBytes checks for null the same way.
       */
      public Builder setCity(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        city_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Clears the bit first, then takes "" from the default instance's city.
       */
      public Builder clearCity() {
        bitField0_ = (bitField0_ & ~0x00000004);
        city_ = getDefaultInstance().getCity();
        return this;
      }
      /**
       * Stores the bytes without checking them as UTF-8. getCity decodes them with replacement
       * characters if they are not valid, while writeTo sends them as given.
       */
      public Builder setCityBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        city_ = value;
        
        return this;
      }

      private java.lang.Object country_ = "";
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getCountry() {
        java.lang.Object ref = country_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            country_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getCountryBytes() {
        java.lang.Object ref = country_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          country_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Like setCity: rejects null, stores the String as given and turns on bit 0x8.
       */
      public Builder setCountry(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        country_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearCountry() {
        bitField0_ = (bitField0_ & ~0x00000008);
        country_ = getDefaultInstance().getCountry();
        return this;
      }
      public Builder setCountryBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        country_ = value;
        
        return this;
      }

      private int gender_ = 0;
      public boolean hasGender() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getGender() {
        return gender_;
      }
      public Builder setGender(int value) {
        gender_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearGender() {
        gender_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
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
      
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000020);
        name_ = getDefaultInstance().getName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        name_ = value;
        
        return this;
      }

      /**
       * The builder's portrait starts at the image default, as the message's initFields does, so
       * getPortrait on a fresh builder gives an empty image, not null.
       */
      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image portrait_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image.getDefaultInstance();
      public boolean hasPortrait() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image getPortrait() {
        return portrait_;
      }
      public Builder setPortrait(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image value) {
        portrait_ = value;
      
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearPortrait() {
        portrait_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.image.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      private java.lang.String provice_ = "";
      public boolean hasProvice() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public java.lang.String getProvice() {
        return provice_;
      }
      public Builder setProvice(java.lang.String value) {
        provice_ = value;
      
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearProvice() {
        provice_ = "";
      
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      private int rcode_ = 0;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      private long uid_ = 0L;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public long getUid() {
        return uid_;
      }
      /**
       * Any long is stored as given, negatives included, and is written as a 64-bit varint.
       */
      public Builder setUid(long value) {
        uid_ = value;
      
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder clearUid() {
        uid_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLKitAccessUserInfo)
    }

    static {
      // Builds the shared default with the no-init constructor and then gives it default values,
      // so its getters return 0, "" and the empty image rather than null, and it has no unknown
      // fields.
      defaultInstance = new ResponseLKitAccessUserInfo(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLKitAccessUserInfo)
  }

  /**
   * Read view of the account check reply, which has the single field rcode; the message and its
   * Builder both implement it.
   */
  public interface ResponseLKitCheckAccountExistOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * Reply to the account check. BindPlatformResponse.parse returns getRcode from it, so the
   * request's outcome is read from this one number, which is 0 when the field is missing.
   */
  public static final class ResponseLKitCheckAccountExist extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLKitCheckAccountExistOrBuilder {
    // Use ResponseLKitCheckAccountExist.newBuilder() to construct.
    private ResponseLKitCheckAccountExist(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Only unknown fields come from the builder here; buildPartial sets rcode_ and bitField0_ on
      // the result right after.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLKitCheckAccountExist(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * A shared default whose rcode is 0 and absent, with no unknown fields.
     */
    private static final ResponseLKitCheckAccountExist defaultInstance;
    public static ResponseLKitCheckAccountExist getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLKitCheckAccountExist getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Keeps the bytes of every field other than rcode as one run, for writeTo to send again.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLKitCheckAccountExist(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets rcode to 0 before reading, so an input without field 1 parses to rcode 0 with
      // hasRcode false.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Each pass reads one tag, and 0 means the end of the input. e.g. the bytes 08 05 give
          // tag 8 and then rcode 5, and the next readTag returns 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag but 8, such as 16 for a field 2 varint, is copied into the unknown buffer
            // here and not read further.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = (1 << 3) | 0. If rcode appears twice in the bytes, the last value read wins.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // A cut-off varint or a bad tag throws with the partial message attached, so a builder
        // merge still gets any rcode read before the error.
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
          // Whatever was copied before an error still becomes unknownFields, since this is reached
          // on every path.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * The parser shared by the parseFrom methods; it calls the stream constructor and adds no
     * check beyond what AbstractParser does.
     */
    public static com.google.protobuf.Parser<ResponseLKitCheckAccountExist> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLKitCheckAccountExist>() {
      public ResponseLKitCheckAccountExist parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLKitCheckAccountExist(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLKitCheckAccountExist> getParserForType() {
      return PARSER;
    }

    /**
     * Holds one bit, 0x1, for rcode.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 0 when absent; hasRcode is the only way to see that no rcode came.
     */
    public int getRcode() {
      return rcode_;
    }

    /**
     * rcode's default is 0, matching what a missing field reads as.
     */
    private void initFields() {
      rcode_ = 0;
    }
    /**
     * Nothing is required, so this settles on 1 after the first call.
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
     * Writes rcode only when present, then the unknown bytes, so a message parsed from 08 05
     * writes 08 05 back.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached after the first call, since the message does not change afterwards.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // rcode 5 adds 2 bytes; rcode -1 adds 11, since a negative int32 is written as a 10-byte
      // varint.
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

    public static ResponseLKitCheckAccountExist parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitCheckAccountExist parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * An empty array parses to rcode 0 with hasRcode false rather than failing.
     */
    public static ResponseLKitCheckAccountExist parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitCheckAccountExist parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLKitCheckAccountExist parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitCheckAccountExist parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitCheckAccountExist parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitCheckAccountExist parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * A length-prefixed read: e.g. 02 08 05 gives one message with rcode 5 and leaves the stream
     * just after those three bytes.
     */
    public static ResponseLKitCheckAccountExist parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLKitCheckAccountExist parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with rcode absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLKitCheckAccountExist prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLKitCheckAccountExist, Builder>
        implements
        ResponseLKitCheckAccountExistOrBuilder {
      // Construct using ResponseLKitCheckAccountExist.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets rcode to 0 and clears its bit after the base builder resets its own state.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * The clone keeps rcode's presence: buildPartial copies the bit and mergeFrom sets rcode
       * only when it is present.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLKitCheckAccountExist getDefaultInstanceForType() {
        return ResponseLKitCheckAccountExist.getDefaultInstance();
      }

      /**
       * isInitialized is always true, so this never throws and returns what buildPartial returns.
       */
      public ResponseLKitCheckAccountExist build() {
        ResponseLKitCheckAccountExist result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode every time but its bit only when set, so a builder that never saw setRcode
       * builds a message where hasRcode is false and getRcode is 0.
       */
      public ResponseLKitCheckAccountExist buildPartial() {
        ResponseLKitCheckAccountExist result = new ResponseLKitCheckAccountExist(this);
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
       * A present rcode in other overwrites this builder's and an absent one leaves it; other's
       * unknown bytes are appended.
       */
      public Builder mergeFrom(ResponseLKitCheckAccountExist other) {
        if (other == ResponseLKitCheckAccountExist.getDefaultInstance()) return this;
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
       * Merges a stream into the builder; after a parse error, the rcode read before the failure
       * is still merged before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLKitCheckAccountExist parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLKitCheckAccountExist) e.getUnfinishedMessage();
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
       * Sets the value and the bit together, so setRcode(0) still writes 08 00.
       */
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Value back to 0 and bit cleared, so the field is left out when written.
       */
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLKitCheckAccountExist)
    }

    static {
      // Builds the shared default with no unknown fields and rcode 0.
      defaultInstance = new ResponseLKitCheckAccountExist(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLKitCheckAccountExist)
  }

  /**
   * Read view of the login reply: lizhiId, prompt, rcode and sessionKey as fields 1 to 4;
   * UnbindPlatformResponse returns the parsed message's rcode.
   */
  public interface ResponseLKitLoginOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLizhiId();
    long getLizhiId();

    boolean hasPrompt();
    /**
     * prompt is a nested message from another protocol class, and the getter never returns null:
     * it gives the Prompt default instance when the field is absent.
     */
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();

    boolean hasRcode();
    int getRcode();

    boolean hasSessionKey();
    java.lang.String getSessionKey();
    com.google.protobuf.ByteString
        getSessionKeyBytes();
  }
  /**
   * The login reply. rcode is field 3 here but field 2 in the phone-code-send reply, so one
   * reply's bytes read with the other's parser would lose rcode to the unknown fields.
   */
  public static final class ResponseLKitLogin extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLKitLoginOrBuilder {
    // Use ResponseLKitLogin.newBuilder() to construct.
    private ResponseLKitLogin(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLKitLogin(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared default: lizhiId 0, prompt the Prompt default, rcode 0, sessionKey "", with all four
     * absent.
     */
    private static final ResponseLKitLogin defaultInstance;
    public static ResponseLKitLogin getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLKitLogin getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of fields outside 1 to 4 or with unexpected wire types, kept for writeTo.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLKitLogin(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All four fields take defaults first, so a reply carrying only rcode leaves lizhiId 0 and
      // sessionKey "".
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // One tag per pass, until readTag gives 0 at the end of the input.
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
            // Tag 8 = (1 << 3) | 0, read as a 64-bit varint into lizhiId_.
            case 8: {
              bitField0_ |= 0x00000001;
              lizhiId_ = input.readInt64();
              break;
            }
            // Tag 18 = (2 << 3) | 2. When prompt was already read from these bytes, the earlier
            // value is turned into a builder so that the new one merges into it.
            case 18: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = prompt_.toBuilder();
              }
              // readMessage reads the length prefix and parses just that many bytes as a Prompt.
              prompt_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // Fields present in the later prompt overwrite the earlier ones, and fields found
                // only in the earlier prompt stay, so two partial prompts combine into one.
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              // The bit is set after the read, so the check above sees only an earlier prompt,
              // never the one being read.
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 = (3 << 3) | 0; the last rcode in the bytes is the one kept.
            case 24: {
              bitField0_ |= 0x00000004;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 34 = (4 << 3) | 2. sessionKey stays as bytes until getSessionKey decodes it.
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              sessionKey_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // A parse error carries the partly filled reply, and Builder.mergeFrom merges it before
        // passing the error on.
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
          // Set in every case, so unknownFields is never left unassigned.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLKitLogin> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLKitLogin>() {
      public ResponseLKitLogin parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLKitLogin(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLKitLogin> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 lizhiId, 0x2 prompt, 0x4 rcode, 0x8 sessionKey.
     */
    private int bitField0_;
    public static final int LIZHIID_FIELD_NUMBER = 1;
    private long lizhiId_;
    public boolean hasLizhiId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 0 when the reply has no lizhiId.
     */
    public long getLizhiId() {
      return lizhiId_;
    }

    public static final int PROMPT_FIELD_NUMBER = 2;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Never null: an absent prompt reads as the shared Prompt default, so check hasPrompt before
     * treating one as sent.
     */
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    public static final int RCODE_FIELD_NUMBER = 3;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * What UnbindPlatformResponse.parse returns; also 0 when the field is missing.
     */
    public int getRcode() {
      return rcode_;
    }

    public static final int SESSIONKEY_FIELD_NUMBER = 4;
    /**
     * A String or a ByteString: it holds bytes after a parse and becomes a String once
     * getSessionKey reads valid UTF-8.
     */
    private java.lang.Object sessionKey_;
    public boolean hasSessionKey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getSessionKey() {
      java.lang.Object ref = sessionKey_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Invalid UTF-8 is not cached, so the key is decoded again on every call, and
        // getSessionKeyBytes keeps giving the bytes as received.
        if (bs.isValidUtf8()) {
          sessionKey_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getSessionKeyBytes() {
      // Gives back bytes, encoding a cached String once and keeping the result for writeTo.
      java.lang.Object ref = sessionKey_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sessionKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults before parsing; no bit is touched, so all four fields start absent.
     */
    private void initFields() {
      lizhiId_ = 0L;
      prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      rcode_ = 0;
      sessionKey_ = "";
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
     * Caches the total size before writing; fields go out in order 1 to 4, and only those that are
     * present.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, lizhiId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Written as tag 18, then the Prompt's size as a varint, then its bytes.
        output.writeMessage(2, prompt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, rcode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Written from the byte form, so the key goes out exactly as it came in.
        output.writeBytes(4, getSessionKeyBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // e.g. lizhiId 1000, which needs 10 bits, adds 1 tag byte and 2 varint bytes: 3 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, lizhiId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The message size covers the tag, the length varint and the Prompt's own size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, prompt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, rcode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // e.g. a 32-byte key adds 1 tag byte, 1 length byte and 32 bytes of data: 34 in all.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getSessionKeyBytes());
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

    public static ResponseLKitLogin parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitLogin parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Turns the bytes of a login reply into a message; UnbindPlatformResponse wraps this call and
     * maps any failure to -1.
     */
    public static ResponseLKitLogin parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitLogin parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLKitLogin parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitLogin parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitLogin parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitLogin parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited form: a varint length, then the reply; returns null if the stream is already at
     * its end.
     */
    public static ResponseLKitLogin parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLKitLogin parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A copy of the prototype's present fields. The builder has no prompt yet, so mergePrompt
     * simply takes the prototype's own prompt object.
     */
    public static Builder newBuilder(ResponseLKitLogin prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder for the login reply; its prompt setters and mergePrompt let a caller replace or
     * combine the nested Prompt.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLKitLogin, Builder>
        implements
        ResponseLKitLoginOrBuilder {
      // Construct using ResponseLKitLogin.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the four fields to their defaults and clears every bit.
       */
      public Builder clear() {
        super.clear();
        lizhiId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        sessionKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Clones through a built copy, so an absent prompt stays absent in the clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLKitLogin getDefaultInstanceForType() {
        return ResponseLKitLogin.getDefaultInstance();
      }

      public ResponseLKitLogin build() {
        ResponseLKitLogin result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all four values; the result has a bit only where the builder had one, e.g.
       * setRcode(3) alone gives bits 0x4.
       */
      public ResponseLKitLogin buildPartial() {
        ResponseLKitLogin result = new ResponseLKitLogin(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lizhiId_ = lizhiId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.prompt_ = prompt_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.sessionKey_ = sessionKey_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields present in other overwrite this builder's, except prompt, which is merged.
       */
      public Builder mergeFrom(ResponseLKitLogin other) {
        if (other == ResponseLKitLogin.getDefaultInstance()) return this;
        if (other.hasLizhiId()) {
          setLizhiId(other.getLizhiId());
        }
        if (other.hasPrompt()) {
          // mergePrompt combines other's prompt with one already set here rather than replacing
          // it.
          mergePrompt(other.getPrompt());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        // sessionKey's raw holder is copied as it is, String or bytes, with the bit set by hand.
        if (other.hasSessionKey()) {
          bitField0_ |= 0x00000008;
          sessionKey_ = other.sessionKey_;
          
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges a stream; a reply cut off after its rcode still merges that rcode before the error
       * is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLKitLogin parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLKitLogin) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long lizhiId_ = 0L;
      public boolean hasLizhiId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getLizhiId() {
        return lizhiId_;
      }
      public Builder setLizhiId(long value) {
        lizhiId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearLizhiId() {
        lizhiId_ = 0L;
      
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
      /**
       * Rejects null before prompt or its bit changes.
       */
      public Builder setPrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder right away, so later changes to that builder don't reach this
       * one.
       */
      public Builder setPrompt(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges only into a prompt that is present and is not the shared default object; otherwise
       * value becomes the prompt as given. Either way the bit ends up set.
       */
      public Builder mergePrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            prompt_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance()) {
          // The merge makes a new Prompt, so a Prompt taken earlier from this builder keeps its
          // old fields.
          prompt_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
        } else {
          prompt_ = value;
        }
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Back to the shared default with the bit clear, so a later mergePrompt replaces the prompt
       * instead of merging into it.
       */
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      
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
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private java.lang.Object sessionKey_ = "";
      public boolean hasSessionKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getSessionKey() {
        java.lang.Object ref = sessionKey_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sessionKey_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getSessionKeyBytes() {
        java.lang.Object ref = sessionKey_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          sessionKey_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null; the String is encoded only when its bytes are needed.
       */
      public Builder setSessionKey(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        sessionKey_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearSessionKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        sessionKey_ = getDefaultInstance().getSessionKey();
        return this;
      }
      /**
       * Takes the bytes unchecked; invalid UTF-8 is decoded with replacement characters when read
       * as text.
       */
      public Builder setSessionKeyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        sessionKey_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLKitLogin)
    }

    static {
      // The default login reply, with every field absent and prompt the shared default.
      defaultInstance = new ResponseLKitLogin(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLKitLogin)
  }

  /**
   * Read view of the phone-code-send reply, prompt as field 1 and rcode as field 2; LoginResponse
   * returns the parsed rcode.
   */
  public interface ResponseLKitPhoneCodeSendOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPrompt();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();

    boolean hasRcode();
    int getRcode();
  }
  /**
   * The reply to a phone code send. prompt is field 1 here but field 2 in the login and register
   * replies, so its tag is 10 rather than 18.
   */
  public static final class ResponseLKitPhoneCodeSend extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLKitPhoneCodeSendOrBuilder {
    // Use ResponseLKitPhoneCodeSend.newBuilder() to construct.
    private ResponseLKitPhoneCodeSend(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLKitPhoneCodeSend(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared default: the Prompt default and rcode 0, both absent.
     */
    private static final ResponseLKitPhoneCodeSend defaultInstance;
    public static ResponseLKitPhoneCodeSend getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLKitPhoneCodeSend getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLKitPhoneCodeSend(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first, so a reply holding only rcode still gives a non-null prompt.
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
            // Tag 10 = (1 << 3) | 2. A second prompt in the same bytes is merged into the first
            // through its builder, not swapped for it.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // toBuilder starts from the prompt read earlier, and the merge below builds a new
                // object, so that earlier Prompt is not changed.
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                prompt_ = subBuilder.buildPartial();
              }
              // The bit is set only after the read, so the check above looks at an earlier prompt
              // alone.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 = (2 << 3) | 0; the last rcode read is the one kept.
            case 16: {
              bitField0_ |= 0x00000002;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read reply rides on the exception: LoginResponse's catch turns it into -1,
        // while a builder merge still gets the fields read so far.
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
          // Assigned on every path, so the final field is always set.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseLKitPhoneCodeSend> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLKitPhoneCodeSend>() {
      public ResponseLKitPhoneCodeSend parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLKitPhoneCodeSend(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLKitPhoneCodeSend> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x1 prompt, 0x2 rcode.
     */
    private int bitField0_;
    public static final int PROMPT_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Never null; an absent prompt reads as the Prompt default.
     */
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    public static final int RCODE_FIELD_NUMBER = 2;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * LoginResponse.parse returns this, 0 when the reply has no rcode.
     */
    public int getRcode() {
      return rcode_;
    }

    /**
     * The Prompt default and 0, set before any bit.
     */
    private void initFields() {
      prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      rcode_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so this is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Caches the size, then writes prompt (tag 10) and rcode (tag 16) when present, then the
     * unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // e.g. rcode 2 alone writes the bytes 10 02.
        output.writeInt32(2, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts tag 10, the Prompt's length varint and the Prompt's size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, prompt_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // e.g. rcode 2 adds 2 bytes, so a reply with only that field is 2 bytes long.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, rcode_);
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

    public static ResponseLKitPhoneCodeSend parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitPhoneCodeSend parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a send reply from bytes; LoginResponse passes an empty array for a null body, which
     * parses to rcode 0.
     */
    public static ResponseLKitPhoneCodeSend parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitPhoneCodeSend parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLKitPhoneCodeSend parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitPhoneCodeSend parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitPhoneCodeSend parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitPhoneCodeSend parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Delimited: a length varint first, and null at the end of the stream.
     */
    public static ResponseLKitPhoneCodeSend parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLKitPhoneCodeSend parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A builder preloaded with the prototype's present prompt and rcode.
     */
    public static Builder newBuilder(ResponseLKitPhoneCodeSend prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLKitPhoneCodeSend, Builder>
        implements
        ResponseLKitPhoneCodeSendOrBuilder {
      // Construct using ResponseLKitPhoneCodeSend.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears prompt to the shared default and rcode to 0, with both bits.
       */
      public Builder clear() {
        super.clear();
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLKitPhoneCodeSend getDefaultInstanceForType() {
        return ResponseLKitPhoneCodeSend.getDefaultInstance();
      }

      public ResponseLKitPhoneCodeSend build() {
        ResponseLKitPhoneCodeSend result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and only the bits that were set.
       */
      public ResponseLKitPhoneCodeSend buildPartial() {
        ResponseLKitPhoneCodeSend result = new ResponseLKitPhoneCodeSend(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.prompt_ = prompt_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rcode_ = rcode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * rcode is copied, while prompt is merged with any prompt already here.
       */
      public Builder mergeFrom(ResponseLKitPhoneCodeSend other) {
        if (other == ResponseLKitPhoneCodeSend.getDefaultInstance()) return this;
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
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
       * Stream merge; the part read before an error is merged before the error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLKitPhoneCodeSend parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLKitPhoneCodeSend) e.getUnfinishedMessage();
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
       * Null is rejected before anything changes.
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
       * Merges into an existing, non-default prompt, else takes value as it is; the bit is set
       * either way.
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
       * The shared default with the bit clear, so the next mergePrompt simply takes its argument.
       */
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      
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
       * Value and bit together, so setRcode(0) is still written.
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

      // @@protoc_insertion_point(builder_scope:ResponseLKitPhoneCodeSend)
    }

    static {
      // The default send reply, with both fields absent.
      defaultInstance = new ResponseLKitPhoneCodeSend(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLKitPhoneCodeSend)
  }

  /**
   * Read view of the country code list; it has no has-method, since a repeated field is only ever
   * empty or not.
   */
  public interface ResponseLKitQueryCountryCodeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * On a message the list can't be changed; on a builder it is a read-only view of the current
     * list.
     */
    java.util.List<StructLKitCountryCode> getCountryCodesList();
    int getCountryCodesCount();
    StructLKitCountryCode getCountryCodes(int index);
  }
  /**
   * Reply to the country code query: one repeated field of country entries, field 1, and no status
   * number. LogoutResponse keeps the parsed message and returns 0 for it.
   */
  public static final class ResponseLKitQueryCountryCode extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLKitQueryCountryCodeOrBuilder {
    // Use ResponseLKitQueryCountryCode.newBuilder() to construct.
    private ResponseLKitQueryCountryCode(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLKitQueryCountryCode(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * A shared default with an empty, immutable list.
     */
    private static final ResponseLKitQueryCountryCode defaultInstance;
    public static ResponseLKitQueryCountryCode getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLKitQueryCountryCode getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLKitQueryCountryCode(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The list starts as the shared empty list and is swapped for an ArrayList only when the
      // first entry arrives.
      initFields();
      // A local flag, not a field: 0x1 records that countryCodes_ has been replaced by a list this
      // constructor owns and may add to.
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
            // Tag 10 = (1 << 3) | 2. Each occurrence adds one entry, in input order, and the
            // entries need not be contiguous.
            case 10: {
              // The first entry replaces the shared empty list with a new ArrayList, since adding
              // to the empty list itself would throw.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                countryCodes_ = new java.util.ArrayList<StructLKitCountryCode>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each entry is parsed within its own length limit, so its fields can't read into
              // the next entry.
              countryCodes_.add(input.readMessage(StructLKitCountryCode.PARSER, extensionRegistry));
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
        // Wrapped read-only even when parsing failed, so the partial message on the exception
        // can't have its list changed.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          countryCodes_ = java.util.Collections.unmodifiableList(countryCodes_);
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
    public static com.google.protobuf.Parser<ResponseLKitQueryCountryCode> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLKitQueryCountryCode>() {
      public ResponseLKitQueryCountryCode parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLKitQueryCountryCode(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLKitQueryCountryCode> getParserForType() {
      return PARSER;
    }

    /**
     * Field 1; there is no presence bit, as repeated fields carry no presence flag.
     */
    public static final int COUNTRYCODES_FIELD_NUMBER = 1;
    private java.util.List<StructLKitCountryCode> countryCodes_;
    /**
     * Read-only after parsing; the default and an empty reply give an empty list, never null.
     */
    public java.util.List<StructLKitCountryCode> getCountryCodesList() {
      return countryCodes_;
    }
    /**
     * The same list, typed as the read view of each entry.
     */
    public java.util.List<? extends StructLKitCountryCodeOrBuilder> 
        getCountryCodesOrBuilderList() {
      return countryCodes_;
    }
    /**
     * Number of entries, 0 for an empty reply.
     */
    public int getCountryCodesCount() {
      return countryCodes_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
     */
    public StructLKitCountryCode getCountryCodes(int index) {
      return countryCodes_.get(index);
    }
    public StructLKitCountryCodeOrBuilder getCountryCodesOrBuilder(
        int index) {
      return countryCodes_.get(index);
    }

    /**
     * An empty immutable list; the constructor replaces it only when an entry is read.
     */
    private void initFields() {
      countryCodes_ = java.util.Collections.emptyList();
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
     * Writes each entry in list order, each with its own tag 10 and length prefix; an empty list
     * writes nothing but the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < countryCodes_.size(); i++) {
        output.writeMessage(1, countryCodes_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // e.g. two entries whose own sizes are 5 and 7 add (1 + 1 + 5) + (1 + 1 + 7) = 16 bytes.
      for (int i = 0; i < countryCodes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, countryCodes_.get(i));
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

    public static ResponseLKitQueryCountryCode parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitQueryCountryCode parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * LogoutResponse parses with this; an empty array gives an empty list.
     */
    public static ResponseLKitQueryCountryCode parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitQueryCountryCode parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLKitQueryCountryCode parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitQueryCountryCode parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitQueryCountryCode parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitQueryCountryCode parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitQueryCountryCode parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLKitQueryCountryCode parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLKitQueryCountryCode prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * A builder with a copy-on-write list. Bit 0x1 of bitField0_ means the list is a private
     * ArrayList; without it, the list may be shared with a built message or with another reply.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLKitQueryCountryCode, Builder>
        implements
        ResponseLKitQueryCountryCodeOrBuilder {
      // Construct using ResponseLKitQueryCountryCode.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Back to the shared empty list with the private-list bit clear.
       */
      public Builder clear() {
        super.clear();
        countryCodes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLKitQueryCountryCode getDefaultInstanceForType() {
        return ResponseLKitQueryCountryCode.getDefaultInstance();
      }

      public ResponseLKitQueryCountryCode build() {
        ResponseLKitQueryCountryCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Wraps the builder's list read-only and clears its private bit before giving it to the
       * result, so the builder's next change copies the list first and the built message's list
       * stays as built.
       */
      public ResponseLKitQueryCountryCode buildPartial() {
        ResponseLKitQueryCountryCode result = new ResponseLKitQueryCountryCode(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          countryCodes_ = java.util.Collections.unmodifiableList(countryCodes_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.countryCodes_ = countryCodes_;
        return result;
      }

      /**
       * If this builder has no entries, it takes other's list object as it is, with the private
       * bit clear, so the first later change copies it; otherwise other's entries are appended to
       * this builder's own list.
       */
      public Builder mergeFrom(ResponseLKitQueryCountryCode other) {
        if (other == ResponseLKitQueryCountryCode.getDefaultInstance()) return this;
        // An empty list in other adds nothing, so only its unknown fields are appended.
        if (!other.countryCodes_.isEmpty()) {
          if (countryCodes_.isEmpty()) {
            countryCodes_ = other.countryCodes_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCountryCodesIsMutable();
            countryCodes_.addAll(other.countryCodes_);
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
        ResponseLKitQueryCountryCode parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLKitQueryCountryCode) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<StructLKitCountryCode> countryCodes_ =
        java.util.Collections.emptyList();
      /**
       * Copies the list into a new ArrayList once and marks it private, so later changes go to
       * that copy and never to a shared list.
       */
      private void ensureCountryCodesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          countryCodes_ = new java.util.ArrayList<StructLKitCountryCode>(countryCodes_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * A read-only view, so callers can't add entries through it.
       */
      public java.util.List<StructLKitCountryCode> getCountryCodesList() {
        return java.util.Collections.unmodifiableList(countryCodes_);
      }
      public int getCountryCodesCount() {
        return countryCodes_.size();
      }
      public StructLKitCountryCode getCountryCodes(int index) {
        return countryCodes_.get(index);
      }
      /**
       * Replaces the entry at index. A null is rejected before the list is touched; an index out
       * of range then throws from the list.
       */
      public Builder setCountryCodes(
          int index, StructLKitCountryCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCountryCodesIsMutable();
        countryCodes_.set(index, value);
        
        return this;
      }
      /**
       * Builds the given builder at once and stores the result at index.
       */
      public Builder setCountryCodes(
          int index, StructLKitCountryCode.Builder builderForValue) {
        ensureCountryCodesIsMutable();
        countryCodes_.set(index, builderForValue.build());
      
        return this;
      }
      /**
       * Appends one entry at the end, after the copy-on-write step.
       */
      public Builder addCountryCodes(StructLKitCountryCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCountryCodesIsMutable();
        countryCodes_.add(value);
        
        return this;
      }
      /**
       * Inserts at index and moves later entries up by one; an index equal to the count appends.
       */
      public Builder addCountryCodes(
          int index, StructLKitCountryCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCountryCodesIsMutable();
        countryCodes_.add(index, value);
      
        return this;
      }
      /**
       * Builds the given builder now, so later changes to that builder don't reach the list.
       */
      public Builder addCountryCodes(
          StructLKitCountryCode.Builder builderForValue) {
        ensureCountryCodesIsMutable();
        countryCodes_.add(builderForValue.build());
      
        return this;
      }
      /**
       * Makes the list private, then appends values in iteration order through the protobuf
       * helper.
       */
      public Builder addAllCountryCodes(
          java.lang.Iterable<? extends StructLKitCountryCode> values) {
        ensureCountryCodesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, countryCodes_);
        
        return this;
      }
      /**
       * Drops all entries by going back to the shared empty list; the old list is left as it was
       * for any message built from it.
       */
      public Builder clearCountryCodes() {
        countryCodes_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLKitQueryCountryCode)
    }

    static {
      // The default reply, with an empty list.
      defaultInstance = new ResponseLKitQueryCountryCode(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLKitQueryCountryCode)
  }

  /**
   * Read view of the register reply, laid out field for field like the login reply: lizhiId 1,
   * prompt 2, rcode 3, sessionKey 4.
   */
  public interface ResponseLKitRegisterOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLizhiId();
    long getLizhiId();

    boolean hasPrompt();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt();

    boolean hasRcode();
    int getRcode();

    boolean hasSessionKey();
    java.lang.String getSessionKey();
    com.google.protobuf.ByteString
        getSessionKeyBytes();
  }
  /**
   * The register reply; RefreshTokenResponse.parse returns its rcode. Its field numbers and types
   * match the login reply's, so bytes of either parse with the other's parser to the same values.
   */
  public static final class ResponseLKitRegister extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLKitRegisterOrBuilder {
    // Use ResponseLKitRegister.newBuilder() to construct.
    private ResponseLKitRegister(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLKitRegister(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * A shared default with no field present and prompt the Prompt default.
     */
    private static final ResponseLKitRegister defaultInstance;
    public static ResponseLKitRegister getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLKitRegister getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Keeps fields outside 1 to 4 byte for byte.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLKitRegister(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults first, so a reply with only lizhiId reads rcode 0 and an empty sessionKey.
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
            // Tag 8, lizhiId, a 64-bit varint; e.g. the bytes 08 96 01 give 150.
            case 8: {
              bitField0_ |= 0x00000001;
              lizhiId_ = input.readInt64();
              break;
            }
            // Tag 18, prompt. A repeated prompt merges into the one already read rather than
            // replacing it.
            case 18: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = prompt_.toBuilder();
              }
              prompt_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(prompt_);
                // buildPartial, not build, so the merged prompt is taken without an initialization
                // check.
                prompt_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24, rcode; the last value in the bytes wins.
            case 24: {
              bitField0_ |= 0x00000004;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 34, sessionKey, kept as bytes until read as text.
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              sessionKey_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial reply travels with the error; RefreshTokenResponse catches it and returns
        // -1.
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
    public static com.google.protobuf.Parser<ResponseLKitRegister> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLKitRegister>() {
      public ResponseLKitRegister parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLKitRegister(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLKitRegister> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x1 lizhiId, 0x2 prompt, 0x4 rcode, 0x8 sessionKey, as in the login reply.
     */
    private int bitField0_;
    public static final int LIZHIID_FIELD_NUMBER = 1;
    private long lizhiId_;
    public boolean hasLizhiId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getLizhiId() {
      return lizhiId_;
    }

    public static final int PROMPT_FIELD_NUMBER = 2;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt prompt_;
    public boolean hasPrompt() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Never null; the Prompt default when absent.
     */
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt getPrompt() {
      return prompt_;
    }

    public static final int RCODE_FIELD_NUMBER = 3;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * RefreshTokenResponse.parse returns this value, 0 when absent.
     */
    public int getRcode() {
      return rcode_;
    }

    public static final int SESSIONKEY_FIELD_NUMBER = 4;
    private java.lang.Object sessionKey_;
    public boolean hasSessionKey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Decodes on the first read and caches the String only for valid UTF-8.
     */
    public java.lang.String getSessionKey() {
      java.lang.Object ref = sessionKey_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionKey_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getSessionKeyBytes() {
      java.lang.Object ref = sessionKey_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sessionKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults before parsing and for the shared default.
     */
    private void initFields() {
      lizhiId_ = 0L;
      prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      rcode_ = 0;
      sessionKey_ = "";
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
     * Writes the size first, then the present fields 1 to 4 in order, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, lizhiId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, prompt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, rcode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // e.g. the key "abc" writes 22 03 61 62 63: tag 34 (0x22), length 3, then its three bytes.
        output.writeBytes(4, getSessionKeyBytes());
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
          .computeInt64Size(1, lizhiId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, prompt_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, rcode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // e.g. "abc" adds 1 + 1 + 3 = 5 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getSessionKeyBytes());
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

    public static ResponseLKitRegister parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitRegister parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * RefreshTokenResponse parses with this, passing an empty array for a null body.
     */
    public static ResponseLKitRegister parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitRegister parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLKitRegister parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitRegister parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitRegister parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitRegister parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * A length varint, then the reply; null at the end of the stream.
     */
    public static ResponseLKitRegister parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLKitRegister parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLKitRegister prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder for the register reply, with the same setters and prompt merge as the login
     * builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLKitRegister, Builder>
        implements
        ResponseLKitRegisterOrBuilder {
      // Construct using ResponseLKitRegister.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Every field back to its default and every bit clear.
       */
      public Builder clear() {
        super.clear();
        lizhiId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        sessionKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLKitRegister getDefaultInstanceForType() {
        return ResponseLKitRegister.getDefaultInstance();
      }

      public ResponseLKitRegister build() {
        ResponseLKitRegister result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all four values, with bits only where they were set in the builder.
       */
      public ResponseLKitRegister buildPartial() {
        ResponseLKitRegister result = new ResponseLKitRegister(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lizhiId_ = lizhiId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.prompt_ = prompt_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.sessionKey_ = sessionKey_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other win, except prompt, which merges; unknown bytes are appended.
       */
      public Builder mergeFrom(ResponseLKitRegister other) {
        if (other == ResponseLKitRegister.getDefaultInstance()) return this;
        if (other.hasLizhiId()) {
          setLizhiId(other.getLizhiId());
        }
        if (other.hasPrompt()) {
          mergePrompt(other.getPrompt());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasSessionKey()) {
          bitField0_ |= 0x00000008;
          sessionKey_ = other.sessionKey_;
          
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Stream merge; fields read before a failure are merged before it is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLKitRegister parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLKitRegister) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long lizhiId_ = 0L;
      public boolean hasLizhiId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getLizhiId() {
        return lizhiId_;
      }
      /**
       * Any long is accepted, and the bit turns on with it.
       */
      public Builder setLizhiId(long value) {
        lizhiId_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearLizhiId() {
        lizhiId_ = 0L;
      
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
      /**
       * A null prompt is rejected before any change.
       */
      public Builder setPrompt(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        prompt_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setPrompt(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.Builder builderForValue) {
        prompt_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into an existing non-default prompt, else adopts value; the bit is set either way.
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
      public Builder clearPrompt() {
        prompt_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.Prompt.getDefaultInstance();
      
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
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private java.lang.Object sessionKey_ = "";
      public boolean hasSessionKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getSessionKey() {
        java.lang.Object ref = sessionKey_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sessionKey_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getSessionKeyBytes() {
        java.lang.Object ref = sessionKey_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          sessionKey_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected; the String is encoded only when its bytes are first needed.
       */
      public Builder setSessionKey(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        sessionKey_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearSessionKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        sessionKey_ = getDefaultInstance().getSessionKey();
        return this;
      }
      /**
       * Bytes are stored without a UTF-8 check.
       */
      public Builder setSessionKeyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        sessionKey_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseLKitRegister)
    }

    static {
      // Shared default: nothing present, prompt the Prompt default.
      defaultInstance = new ResponseLKitRegister(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLKitRegister)
  }

  /**
   * Read view of the phone code check reply, which holds only rcode, field 1.
   */
  public interface ResponseLKitVerifyPhoneCodeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();
  }
  /**
   * The reply to the phone code check; GetBindPlatformsResponse returns its rcode. Its bytes match
   * the account check reply's exactly, so either parser reads the other's rcode.
   */
  public static final class ResponseLKitVerifyPhoneCode extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLKitVerifyPhoneCodeOrBuilder {
    // Use ResponseLKitVerifyPhoneCode.newBuilder() to construct.
    private ResponseLKitVerifyPhoneCode(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLKitVerifyPhoneCode(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Shared default, with rcode 0 and absent.
     */
    private static final ResponseLKitVerifyPhoneCode defaultInstance;
    public static ResponseLKitVerifyPhoneCode getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLKitVerifyPhoneCode getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private ResponseLKitVerifyPhoneCode(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // rcode starts at 0, so an input without it reads as 0 with hasRcode false.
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
              // Every tag other than 8 is copied to the unknown buffer.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = field 1 varint; e.g. 08 00 sets rcode 0 and marks it present.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message goes with the error; GetBindPlatformsResponse turns the failure into
        // -1.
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
    public static com.google.protobuf.Parser<ResponseLKitVerifyPhoneCode> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLKitVerifyPhoneCode>() {
      public ResponseLKitVerifyPhoneCode parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseLKitVerifyPhoneCode(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseLKitVerifyPhoneCode> getParserForType() {
      return PARSER;
    }

    /**
     * A single presence bit, 0x1, for rcode.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * GetBindPlatformsResponse.parse returns this, 0 when absent.
     */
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

    /**
     * Writes rcode only when present, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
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
      // A present rcode costs 2 bytes for 0 to 127, more for larger values and 11 for any
      // negative.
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

    public static ResponseLKitVerifyPhoneCode parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitVerifyPhoneCode parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * GetBindPlatformsResponse parses with this; empty input gives rcode 0.
     */
    public static ResponseLKitVerifyPhoneCode parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLKitVerifyPhoneCode parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLKitVerifyPhoneCode parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitVerifyPhoneCode parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLKitVerifyPhoneCode parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLKitVerifyPhoneCode parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * A delimited read; null at the end of the stream.
     */
    public static ResponseLKitVerifyPhoneCode parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLKitVerifyPhoneCode parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLKitVerifyPhoneCode prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLKitVerifyPhoneCode, Builder>
        implements
        ResponseLKitVerifyPhoneCodeOrBuilder {
      // Construct using ResponseLKitVerifyPhoneCode.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * rcode back to 0 and its bit cleared.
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

      public ResponseLKitVerifyPhoneCode getDefaultInstanceForType() {
        return ResponseLKitVerifyPhoneCode.getDefaultInstance();
      }

      public ResponseLKitVerifyPhoneCode build() {
        ResponseLKitVerifyPhoneCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode, and its bit only if set.
       */
      public ResponseLKitVerifyPhoneCode buildPartial() {
        ResponseLKitVerifyPhoneCode result = new ResponseLKitVerifyPhoneCode(this);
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
       * Takes other's rcode only when present; unknown bytes are appended.
       */
      public Builder mergeFrom(ResponseLKitVerifyPhoneCode other) {
        if (other == ResponseLKitVerifyPhoneCode.getDefaultInstance()) return this;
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
       * Stream merge; any rcode read before an error is merged before it is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseLKitVerifyPhoneCode parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLKitVerifyPhoneCode) e.getUnfinishedMessage();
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
       * setRcode(0) still marks rcode present, so it is written.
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

      // @@protoc_insertion_point(builder_scope:ResponseLKitVerifyPhoneCode)
    }

    static {
      // The default check reply, with rcode absent.
      defaultInstance = new ResponseLKitVerifyPhoneCode(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseLKitVerifyPhoneCode)
  }

  /**
   * Read view of a bound third-party account with nine optional fields; every text field has a
   * Bytes accessor as well as a String one.
   */
  public interface StructLKitBindPlatformOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasGender();
    int getGender();

    boolean hasNickname();
    java.lang.String getNickname();
    com.google.protobuf.ByteString
        getNicknameBytes();

    boolean hasOpenId();
    java.lang.String getOpenId();
    com.google.protobuf.ByteString
        getOpenIdBytes();

    boolean hasPlatform();
    int getPlatform();

    boolean hasPortrait();
    java.lang.String getPortrait();
    com.google.protobuf.ByteString
        getPortraitBytes();

    boolean hasToken();
    java.lang.String getToken();
    com.google.protobuf.ByteString
        getTokenBytes();

    boolean hasUnionId();
    java.lang.String getUnionId();
    com.google.protobuf.ByteString
        getUnionIdBytes();

    /**
     * expiresTime is a 32-bit int, while bindTime is a 64-bit long.
     */
    boolean hasExpiresTime();
    int getExpiresTime();

    boolean hasBindTime();
    long getBindTime();
  }
  /**
   * The bound-account struct that the request classes send. BindPlatformRequestData.toPassport
   * writes it with toByteString and parses those bytes as the passport's struct, so only fields
   * whose bit is set cross over.
   */
  public static final class StructLKitBindPlatform extends
      com.google.protobuf.GeneratedMessageLite implements
      StructLKitBindPlatformOrBuilder {
    // Use StructLKitBindPlatform.newBuilder() to construct.
    private StructLKitBindPlatform(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StructLKitBindPlatform(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * A shared default with all nine fields absent; writing it gives no bytes at all.
     */
    private static final StructLKitBindPlatform defaultInstance;
    public static StructLKitBindPlatform getDefaultInstance() {
      return defaultInstance;
    }

    public StructLKitBindPlatform getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields outside 1 to 9 are kept here and written out again by toByteString, so toPassport
     * hands them on to the passport struct too.
     */
    private final com.google.protobuf.ByteString unknownFields;
    private StructLKitBindPlatform(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Numbers to 0 and text to "", so a struct with only platform set still gives "" for
      // nickname.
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
            // Tag 8 = (1 << 3) | 0, gender.
            case 8: {
              bitField0_ |= 0x00000001;
              gender_ = input.readInt32();
              break;
            }
            // Tag 18 = (2 << 3) | 2, nickname, kept as bytes.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              nickname_ = bs;
              break;
            }
            // Tag 26 = (3 << 3) | 2, openId.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              openId_ = bs;
              break;
            }
            // Tag 32 = (4 << 3) | 0, platform; e.g. the bytes 20 03 set platform 3.
            case 32: {
              bitField0_ |= 0x00000008;
              platform_ = input.readInt32();
              break;
            }
            // Tag 42 = (5 << 3) | 2, portrait, which is a string here.
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              portrait_ = bs;
              break;
            }
            // Tag 50 = (6 << 3) | 2, token.
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              token_ = bs;
              break;
            }
            // Tag 58 = (7 << 3) | 2, unionId.
            case 58: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              unionId_ = bs;
              break;
            }
            // Tag 64 = (8 << 3) | 0, expiresTime as a 32-bit int.
            case 64: {
              bitField0_ |= 0x00000080;
              expiresTime_ = input.readInt32();
              break;
            }
            // Tag 72 = (9 << 3) | 0, bindTime; readInt64 keeps the full 64 bits.
            case 72: {
              bitField0_ |= 0x00000100;
              bindTime_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly read struct travels with the error, for Builder.mergeFrom to pick up.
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
    public static com.google.protobuf.Parser<StructLKitBindPlatform> PARSER =
        new com.google.protobuf.AbstractParser<StructLKitBindPlatform>() {
      public StructLKitBindPlatform parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StructLKitBindPlatform(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<StructLKitBindPlatform> getParserForType() {
      return PARSER;
    }

    /**
     * Nine presence bits, from 0x1 for gender up to 0x100 for bindTime.
     */
    private int bitField0_;
    public static final int GENDER_FIELD_NUMBER = 1;
    private int gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getGender() {
      return gender_;
    }

    public static final int NICKNAME_FIELD_NUMBER = 2;
    /**
     * Each text field here is a String-or-bytes holder: bytes after parsing, and a String once
     * read as valid UTF-8.
     */
    private java.lang.Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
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
          // Invalid UTF-8 is not cached: the nickname is decoded again each time, and its raw
          // bytes are kept for writing.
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

    public static final int OPENID_FIELD_NUMBER = 3;
    private java.lang.Object openId_;
    public boolean hasOpenId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getOpenId() {
      java.lang.Object ref = openId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          openId_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getOpenIdBytes() {
      java.lang.Object ref = openId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        openId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int PLATFORM_FIELD_NUMBER = 4;
    private int platform_;
    public boolean hasPlatform() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * 0 when absent or when sent as 0; hasPlatform tells the two apart.
     */
    public int getPlatform() {
      return platform_;
    }

    public static final int PORTRAIT_FIELD_NUMBER = 5;
    private java.lang.Object portrait_;
    public boolean hasPortrait() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * The portrait as text, unlike the user-info reply, where portrait is an image message.
     */
    public java.lang.String getPortrait() {
      java.lang.Object ref = portrait_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          portrait_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getPortraitBytes() {
      java.lang.Object ref = portrait_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        portrait_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TOKEN_FIELD_NUMBER = 6;
    private java.lang.Object token_;
    public boolean hasToken() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * The token text, decoded lazily like the other text fields.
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

    public static final int UNIONID_FIELD_NUMBER = 7;
    private java.lang.Object unionId_;
    public boolean hasUnionId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public java.lang.String getUnionId() {
      java.lang.Object ref = unionId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          unionId_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getUnionIdBytes() {
      java.lang.Object ref = unionId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        unionId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int EXPIRESTIME_FIELD_NUMBER = 8;
    private int expiresTime_;
    public boolean hasExpiresTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getExpiresTime() {
      return expiresTime_;
    }

    public static final int BINDTIME_FIELD_NUMBER = 9;
    private long bindTime_;
    public boolean hasBindTime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * Any 64-bit value read, or 0 when absent.
     */
    public long getBindTime() {
      return bindTime_;
    }

    /**
     * Defaults for a parse and for the shared default; no bit changes.
     */
    private void initFields() {
      gender_ = 0;
      nickname_ = "";
      openId_ = "";
      platform_ = 0;
      portrait_ = "";
      token_ = "";
      unionId_ = "";
      expiresTime_ = 0;
      bindTime_ = 0L;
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
     * toByteString reaches this: the present fields of 1 to 9 in order, then the unknown bytes.
     * e.g. with only platform 3 and bindTime 5 present it writes 20 03 48 05.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, gender_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Text goes out from the byte form, so a nickname read as bytes is sent back unchanged.
        output.writeBytes(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getOpenIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, platform_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPortraitBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getTokenBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getUnionIdBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, expiresTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // bindTime as a 64-bit varint after tag 72.
        output.writeInt64(9, bindTime_);
      }
      output.writeRawBytes(unknownFields);
    }

    /**
     * Cached on the first call; writeTo and toByteString both use it.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // e.g. gender 1 adds 2 bytes, and a nickname of 6 bytes adds 1 + 1 + 6 = 8.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, gender_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getOpenIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, platform_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getPortraitBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getTokenBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getUnionIdBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, expiresTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // bindTime as int64: values below 128 cost 1 byte after the tag, larger ones more.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, bindTime_);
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
     * Parses a struct from a ByteString, the same kind of input toPassport gives the passport
     * type.
     */
    public static StructLKitBindPlatform parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLKitBindPlatform parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a struct from bytes; an empty array gives a struct with nothing present.
     */
    public static StructLKitBindPlatform parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLKitBindPlatform parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLKitBindPlatform parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLKitBindPlatform parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructLKitBindPlatform parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLKitBindPlatform parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructLKitBindPlatform parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructLKitBindPlatform parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder with all nine fields absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(StructLKitBindPlatform prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder for the bound-account struct: every text field has a String setter and a Bytes
     * setter, and every setter turns on its field's bit.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StructLKitBindPlatform, Builder>
        implements
        StructLKitBindPlatformOrBuilder {
      // Construct using StructLKitBindPlatform.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * All nine fields to their defaults and every bit clear.
       */
      public Builder clear() {
        super.clear();
        gender_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        openId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        platform_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        portrait_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        unionId_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        expiresTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        bindTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructLKitBindPlatform getDefaultInstanceForType() {
        return StructLKitBindPlatform.getDefaultInstance();
      }

      public StructLKitBindPlatform build() {
        StructLKitBindPlatform result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies nine values and only the bits set here; e.g. after setPlatform(3) alone the result
       * has bit 0x8 only and writes just 20 03.
       */
      public StructLKitBindPlatform buildPartial() {
        StructLKitBindPlatform result = new StructLKitBindPlatform(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.openId_ = openId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.platform_ = platform_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.portrait_ = portrait_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.token_ = token_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.unionId_ = unionId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.expiresTime_ = expiresTime_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.bindTime_ = bindTime_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each field present in other replaces this builder's; text holders are copied raw, numbers
       * through their setters.
       */
      public Builder mergeFrom(StructLKitBindPlatform other) {
        if (other == StructLKitBindPlatform.getDefaultInstance()) return this;
        if (other.hasGender()) {
          setGender(other.getGender());
        }
        if (other.hasNickname()) {
          // A raw copy, String or bytes, with the bit set by hand.
          bitField0_ |= 0x00000002;
          nickname_ = other.nickname_;
          
        }
        if (other.hasOpenId()) {
          bitField0_ |= 0x00000004;
          openId_ = other.openId_;
          
        }
        if (other.hasPlatform()) {
          setPlatform(other.getPlatform());
        }
        if (other.hasPortrait()) {
          bitField0_ |= 0x00000010;
          portrait_ = other.portrait_;
          
        }
        if (other.hasToken()) {
          bitField0_ |= 0x00000020;
          token_ = other.token_;
          
        }
        if (other.hasUnionId()) {
          bitField0_ |= 0x00000040;
          unionId_ = other.unionId_;
          
        }
        if (other.hasExpiresTime()) {
          setExpiresTime(other.getExpiresTime());
        }
        if (other.hasBindTime()) {
          setBindTime(other.getBindTime());
        }
        // other's unknown bytes go after this builder's.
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
        StructLKitBindPlatform parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (StructLKitBindPlatform) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int gender_ = 0;
      public boolean hasGender() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getGender() {
        return gender_;
      }
      public Builder setGender(int value) {
        gender_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearGender() {
        gender_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private java.lang.Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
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
      /**
       * Null is rejected before the field or its bit changes.
       */
      public Builder setNickname(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        nickname_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Bit cleared, then "" taken from the default instance.
       */
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = getDefaultInstance().getNickname();
        return this;
      }
      /**
       * Bytes are stored as given; invalid UTF-8 is decoded with replacement characters when read
       * as text.
       */
      public Builder setNicknameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        nickname_ = value;
        
        return this;
      }

      private java.lang.Object openId_ = "";
      public boolean hasOpenId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getOpenId() {
        java.lang.Object ref = openId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            openId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getOpenIdBytes() {
        java.lang.Object ref = openId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          openId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setOpenId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        openId_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearOpenId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        openId_ = getDefaultInstance().getOpenId();
        return this;
      }
      public Builder setOpenIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        openId_ = value;
        
        return this;
      }

      private int platform_ = 0;
      public boolean hasPlatform() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getPlatform() {
        return platform_;
      }
      /**
       * Stores platform and sets bit 0x8, so setPlatform(0) still sends 20 00.
       */
      public Builder setPlatform(int value) {
        platform_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearPlatform() {
        platform_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private java.lang.Object portrait_ = "";
      public boolean hasPortrait() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getPortrait() {
        java.lang.Object ref = portrait_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            portrait_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getPortraitBytes() {
        java.lang.Object ref = portrait_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          portrait_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected; the portrait text is encoded only when its bytes are needed.
       */
      public Builder setPortrait(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        portrait_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearPortrait() {
        bitField0_ = (bitField0_ & ~0x00000010);
        portrait_ = getDefaultInstance().getPortrait();
        return this;
      }
      public Builder setPortraitBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        portrait_ = value;
        
        return this;
      }

      private java.lang.Object token_ = "";
      public boolean hasToken() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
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
       * Null is rejected, as by every text setter here.
       */
      public Builder setToken(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        token_ = value;
      
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearToken() {
        bitField0_ = (bitField0_ & ~0x00000020);
        token_ = getDefaultInstance().getToken();
        return this;
      }
      public Builder setTokenBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        token_ = value;
        
        return this;
      }

      private java.lang.Object unionId_ = "";
      public boolean hasUnionId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public java.lang.String getUnionId() {
        java.lang.Object ref = unionId_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            unionId_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getUnionIdBytes() {
        java.lang.Object ref = unionId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          unionId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * The same null check; unionId is stored as the String given.
       */
      public Builder setUnionId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        unionId_ = value;
      
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearUnionId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        unionId_ = getDefaultInstance().getUnionId();
        return this;
      }
      public Builder setUnionIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        unionId_ = value;
        
        return this;
      }

      private int expiresTime_ = 0;
      public boolean hasExpiresTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getExpiresTime() {
        return expiresTime_;
      }
      /**
       * Any int, negatives included, which then take 10 bytes as a varint.
       */
      public Builder setExpiresTime(int value) {
        expiresTime_ = value;
      
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearExpiresTime() {
        expiresTime_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      private long bindTime_ = 0L;
      public boolean hasBindTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public long getBindTime() {
        return bindTime_;
      }
      /**
       * bindTime, under bit 0x100.
       */
      public Builder setBindTime(long value) {
        bindTime_ = value;
      
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder clearBindTime() {
        bindTime_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:StructLKitBindPlatform)
    }

    static {
      // The default struct: nothing present, so its toByteString is empty.
      defaultInstance = new StructLKitBindPlatform(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:StructLKitBindPlatform)
  }

  /**
   * Read view of one country entry: code as field 1 and title as field 2, both text.
   */
  public interface StructLKitCountryCodeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCode();
    java.lang.String getCode();
    com.google.protobuf.ByteString
        getCodeBytes();

    boolean hasTitle();
    java.lang.String getTitle();
    com.google.protobuf.ByteString
        getTitleBytes();
  }
  /**
   * One entry of the country code reply's repeated list; each entry is parsed within its own
   * length limit.
   */
  public static final class StructLKitCountryCode extends
      com.google.protobuf.GeneratedMessageLite implements
      StructLKitCountryCodeOrBuilder {
    // Use StructLKitCountryCode.newBuilder() to construct.
    private StructLKitCountryCode(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private StructLKitCountryCode(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * The default entry: code and title "" and absent.
     */
    private static final StructLKitCountryCode defaultInstance;
    public static StructLKitCountryCode getDefaultInstance() {
      return defaultInstance;
    }

    public StructLKitCountryCode getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    private StructLKitCountryCode(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Both fields start as "", so an entry with only a code has an empty title.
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
              // Other tags are kept as unknown bytes of this entry, not of the reply around it.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2, code, kept as bytes.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              code_ = bs;
              break;
            }
            // Tag 18 = (2 << 3) | 2, title, kept as bytes.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              title_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial entry goes with the error; when the entry sits inside a reply, the reply's
        // constructor then attaches the reply in its place.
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
    public static com.google.protobuf.Parser<StructLKitCountryCode> PARSER =
        new com.google.protobuf.AbstractParser<StructLKitCountryCode>() {
      public StructLKitCountryCode parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StructLKitCountryCode(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<StructLKitCountryCode> getParserForType() {
      return PARSER;
    }

    /**
     * Bits: 0x1 code, 0x2 title.
     */
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private java.lang.Object code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes on the first read; valid UTF-8 is cached as a String.
     */
    public java.lang.String getCode() {
      java.lang.Object ref = code_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          code_ = s;
        }
        return s;
      }
    }
    /**
     * Returns the bytes, encoding a cached String once.
     */
    public com.google.protobuf.ByteString
        getCodeBytes() {
      java.lang.Object ref = code_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        code_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private java.lang.Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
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

    private void initFields() {
      code_ = "";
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
     * e.g. the code "86" present alone writes 0a 02 38 36.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTitleBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A code of n bytes, n below 128, adds n + 2.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTitleBytes());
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

    public static StructLKitCountryCode parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLKitCountryCode parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses a single entry; the reply parses its entries through PARSER directly.
     */
    public static StructLKitCountryCode parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLKitCountryCode parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLKitCountryCode parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLKitCountryCode parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructLKitCountryCode parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLKitCountryCode parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StructLKitCountryCode parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructLKitCountryCode parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(StructLKitCountryCode prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StructLKitCountryCode, Builder>
        implements
        StructLKitCountryCodeOrBuilder {
      // Construct using StructLKitCountryCode.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Both fields and their bits back to the defaults.
       */
      public Builder clear() {
        super.clear();
        code_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructLKitCountryCode getDefaultInstanceForType() {
        return StructLKitCountryCode.getDefaultInstance();
      }

      public StructLKitCountryCode build() {
        StructLKitCountryCode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and only the bits set here.
       */
      public StructLKitCountryCode buildPartial() {
        StructLKitCountryCode result = new StructLKitCountryCode(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.title_ = title_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other replace this builder's, copied as their raw holders.
       */
      public Builder mergeFrom(StructLKitCountryCode other) {
        if (other == StructLKitCountryCode.getDefaultInstance()) return this;
        if (other.hasCode()) {
          bitField0_ |= 0x00000001;
          code_ = other.code_;
          
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000002;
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
        StructLKitCountryCode parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (StructLKitCountryCode) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object code_ = "";
      public boolean hasCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public java.lang.String getCode() {
        java.lang.Object ref = code_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            code_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getCodeBytes() {
        java.lang.Object ref = code_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          code_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null is rejected before any change.
       */
      public Builder setCode(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        code_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = getDefaultInstance().getCode();
        return this;
      }
      /**
       * Bytes are stored without a UTF-8 check.
       */
      public Builder setCodeBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        code_ = value;
        
        return this;
      }

      private java.lang.Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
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
       * The same null check as setCode.
       */
      public Builder setTitle(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = getDefaultInstance().getTitle();
        return this;
      }
      /**
       * Bytes are stored as given; getTitle decodes them when read.
       */
      public Builder setTitleBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        title_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:StructLKitCountryCode)
    }

    static {
      // The default entry, with code and title absent.
      defaultInstance = new StructLKitCountryCode(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:StructLKitCountryCode)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

/*
 * Defines seven protocol buffer message types for the lite runtime. Each type has an immutable
 * message class, a mutable Builder, and a read-only OrBuilder interface that both implement.
 * Reading starts at the static parseFrom and parseDelimitedFrom methods and goes through the
 * type's PARSER into a private stream constructor. That constructor fills the fields, sets one
 * presence bit per field in bitField0_, and keeps unrecognised fields as raw bytes. Writing goes
 * the other way: callers set fields on a Builder, build or buildPartial copies the values and
 * presence bits into a new message, and writeTo emits only the present fields in field-number
 * order, then the kept unknown bytes. StructLauUploadWrap nests a StructLauThirdUploadWrap as
 * field 4, and the two request types nest an LZModelsPtlbuf.head as field 1, each parsed with the
 * nested type's PARSER.
 */
package com.cylavik.lkit.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the nested message types. The private constructor means it is never instantiated, so
 * all use goes through the static nested classes.
 */
public final class LauUpload {
  private LauUpload() {}
  /**
   * Adds nothing to the registry, since none of the types here declare extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read access shared by StructLauThirdUploadWrap and its Builder, so code that only reads
   * platform, key and token can accept either. Each string field has a has-method for presence
   * plus a String getter and a ByteString getter over the same stored value.
   */
  public interface StructLauThirdUploadWrapOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasPlatform();
    String getPlatform();
    ByteString
        getPlatformBytes();

    boolean hasKey();
    String getKey();
    ByteString
        getKeyBytes();

    boolean hasToken();
    String getToken();
    ByteString
        getTokenBytes();
  }
  /**
   * Message with three optional string fields, numbers 1 to 3, each held lazily as either a String
   * or a ByteString. Instances come from the Builder, from PARSER, or as the shared default
   * instance. Field contents do not change after construction, and the memoized size relies on
   * that.
   */
  public static final class StructLauThirdUploadWrap extends
      com.google.protobuf.GeneratedMessageLite implements
      StructLauThirdUploadWrapOrBuilder {
    // Use StructLauThirdUploadWrap.newBuilder() to construct.
    private StructLauThirdUploadWrap(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes the builder's accumulated unknown bytes, including any gathered from merges, so
      // writeTo can emit them again. This constructor is reached only from Builder.buildPartial,
      // which assigns every field and bitField0_ right after it returns.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to build the default instance. The string fields stay
     * null until initFields runs right after.
     */
    private StructLauThirdUploadWrap(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance, compared by identity in Builder.mergeFrom to skip work. Every
     * has-method on it returns false.
     */
    private static final StructLauThirdUploadWrap defaultInstance;
    public static StructLauThirdUploadWrap getDefaultInstance() {
      return defaultInstance;
    }

    public StructLauThirdUploadWrap getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw tag-and-value bytes of fields this type does not recognise. writeTo writes them back
     * verbatim after the known fields, and getSerializedSize counts them.
     */
    private final ByteString unknownFields;
    // Reads tagged fields until the end of input; unrecognized tags are kept in unknownFields.
    private StructLauThirdUploadWrap(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults go in first, so a field absent from the input reads as the empty string rather
      // than null.
      initFields();
      // Unknown fields are re-encoded into this in-memory buffer. The CodedOutputStream wrapper
      // lets parseUnknownField copy each field's tag and value in wire form.
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag yields 0 at the end of the input or of the current length limit. That is how a
          // nested copy of this message, read through readMessage, stops at its own boundary.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField copies the field into the unknown buffer. It returns false only
              // for a group-end tag, which also ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The bytes are stored undecoded, and
            // UTF-8 decoding waits until getPlatform. A repeated field 1 overwrites: input with
            // platform "a" then "b" ends with "b".
            case 10: {
              ByteString bs = input.readBytes();
              // The presence bit is set even for a zero-length value, so hasPlatform tells an
              // explicitly empty platform apart from an absent one.
              bitField0_ |= 0x00000001;
              platform_ = bs;
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2). The key bytes stay undecoded until
            // getKey.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              key_ = bs;
              break;
            }
            // Tag 26 is field 3, length-delimited (3 << 3 | 2). The token bytes stay undecoded
            // until getToken.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              token_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this half-filled object lets Builder.mergeFrom keep what was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped, so the constructor, and therefore parsePartialFrom,
        // only throws InvalidProtocolBufferException, still carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushing pushes any buffered unknown bytes into unknownFieldsOutput before they are
          // captured.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Assigned in finally so the final field is set on every exit, including the failure
          // paths whose partial message is handed to callers.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        // Base-class hook, run on both success and failure after reading stops.
        makeExtensionsImmutable();
      }
    }

    /**
     * Single parser for this type. Every static parseFrom overload uses it, as do
     * Builder.mergeFrom and StructLauUploadWrap when it reads its nested field 4.
     */
    public static Parser<StructLauThirdUploadWrap> PARSER =
        new AbstractParser<StructLauThirdUploadWrap>() {
      // Returns the message without an initialization check. AbstractParser's parseFrom wrappers
      // add that check, which always passes here because isInitialized always returns true.
      public StructLauThirdUploadWrap parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StructLauThirdUploadWrap(input, extensionRegistry);
      }
    };

    @Override
    public Parser<StructLauThirdUploadWrap> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 platform, 0x2 key, 0x4 token. A set bit means the field was read or set,
     * whatever its value.
     */
    private int bitField0_;
    public static final int PLATFORM_FIELD_NUMBER = 1;
    /**
     * Holds a String after initFields or a successful decode, and a ByteString after parsing or a
     * call to getPlatformBytes.
     */
    private Object platform_;
    public boolean hasPlatform() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes stored bytes on demand. Bytes 0x61 0x62 give "ab", which is valid UTF-8, so the
     * String replaces the bytes and later calls skip decoding. Invalid bytes decode with
     * replacement characters, but the bytes stay stored, so writeTo still sends the original input
     * unchanged.
     */
    public String getPlatform() {
      Object ref = platform_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          platform_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String as UTF-8 and keeps the result. writeTo and getSerializedSize both
     * call this, so they share a single encoding. A later getPlatform decodes again and swaps the
     * String back in.
     */
    public ByteString
        getPlatformBytes() {
      Object ref = platform_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        platform_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 2, stored and converted the same way as platform_, with presence bit 0x2.
     */
    public static final int KEY_FIELD_NUMBER = 2;
    private Object key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decode as getPlatform: valid UTF-8 bytes are replaced by the decoded String, and
     * invalid ones are kept.
     */
    public String getKey() {
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          key_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the UTF-8 encoding in key_, replacing the String form.
     */
    public ByteString
        getKeyBytes() {
      Object ref = key_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        key_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 3, stored like platform_, with presence bit 0x4.
     */
    public static final int TOKEN_FIELD_NUMBER = 3;
    private Object token_;
    public boolean hasToken() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes the token bytes; only a valid UTF-8 result replaces the stored bytes.
     */
    public String getToken() {
      Object ref = token_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          token_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String token to bytes once and caches them for writing.
     */
    public ByteString
        getTokenBytes() {
      Object ref = token_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        token_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for every field. The parsing constructor and the static initializer call this;
     * Builder-made messages get their values from buildPartial instead.
     */
    private void initFields() {
      platform_ = "";
      key_ = "";
      token_ = "";
    }
    /**
     * -1 means not yet checked, 1 means initialized, 0 means not. With no required fields, the
     * first call always stores 1.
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
     * Writes each present field as tag, length and bytes, in field-number order.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing; the return value itself is not needed here.
      getSerializedSize();
      // Only fields with their presence bit set are written. An explicitly set empty string still
      // costs two bytes: tag 10 and length 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPlatformBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getKeyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTokenBytes());
      }
        // Unknown bytes follow the known fields. A parsed message rewritten this way keeps them,
        // but they now come after fields 1 to 3.
        output.writeRawBytes(unknownFields);
    }

    /**
     * -1 marks the size as not computed. Because field contents never change after construction,
     * the cached value stays correct.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded sizes of the present fields plus the unknown bytes, then caches the total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: platform "abc" costs computeBytesSize(1, 3 bytes) = 1 tag byte + 1 length byte
        // + 3 data bytes = 5.
        size += CodedOutputStream
          .computeBytesSize(1, getPlatformBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getKeyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTokenBytes());
      }
      // Unknown bytes are counted exactly as writeTo emits them, with no extra framing.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed version number for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the base class's replacement object rather than these
      // private fields.
      return super.writeReplace();
    }

    /**
     * Convenience entry points that each hand the input to PARSER. The ByteString and byte[] forms
     * throw only InvalidProtocolBufferException; the stream forms can throw any IOException.
     */
    public static StructLauThirdUploadWrap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLauThirdUploadWrap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLauThirdUploadWrap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLauThirdUploadWrap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLauThirdUploadWrap parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLauThirdUploadWrap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as the message, so several
     * messages can follow each other on one stream. At a clean end of stream it returns null
     * instead of throwing.
     */
    public static StructLauThirdUploadWrap parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructLauThirdUploadWrap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until readTag returns 0, so the caller must limit
     * the stream if other data follows.
     */
    public static StructLauThirdUploadWrap parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLauThirdUploadWrap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder with all bits clear and every string empty.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields whose presence bit is set in prototype, plus its unknown bytes.
     */
    public static Builder newBuilder(StructLauThirdUploadWrap prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Gives an editable copy; later edits to the builder leave this message unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of StructLauThirdUploadWrap, with its own bitField0_ and field copies.
     * build and buildPartial each snapshot it into a new message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          StructLauThirdUploadWrap, Builder>
        implements
        StructLauThirdUploadWrapOrBuilder {
      // Construct using LauUpload.StructLauThirdUploadWrap.newBuilder()
      private Builder() {
        // The hook is empty; the string fields already start as empty Strings from their
        // initializers.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its bit, so hasPlatform, hasKey and hasToken
       * all return false afterwards.
       */
      public Builder clear() {
        super.clear();
        platform_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        token_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Snapshots the current state into a message and merges that into a fresh builder. Only
       * fields with bits set are copied, which for a builder means exactly the fields a caller
       * set.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructLauThirdUploadWrap getDefaultInstanceForType() {
        return StructLauThirdUploadWrap.getDefaultInstance();
      }

      /**
       * The initialization check cannot fail because isInitialized always returns true, so this
       * behaves like buildPartial.
       */
      public StructLauThirdUploadWrap build() {
        StructLauThirdUploadWrap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values and presence bits into a new message. The builder stays usable afterwards,
       * and later changes to it do not reach the returned message.
       */
      public StructLauThirdUploadWrap buildPartial() {
        StructLauThirdUploadWrap result = new StructLauThirdUploadWrap(this);
        // Bits are carried over one by one. Example: with platform and token set, from_bitField0_
        // is 0x5 and to_bitField0_ also ends as 0x5, so hasKey on the result is false.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not the bit is set. An unset field carries the builder's
        // default, the empty string.
        result.platform_ = platform_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.token_ = token_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overlays the fields present in other onto this builder and leaves the rest alone. An
       * identity match with the default instance, which has nothing set, returns early.
       */
      public Builder mergeFrom(StructLauThirdUploadWrap other) {
        if (other == StructLauThirdUploadWrap.getDefaultInstance()) return this;
        if (other.hasPlatform()) {
          bitField0_ |= 0x00000001;
          // Copies the stored form as is, String or ByteString, so no decoding or encoding happens
          // here.
          platform_ = other.platform_;
        }
        if (other.hasKey()) {
          bitField0_ |= 0x00000002;
          key_ = other.key_;
        }
        if (other.hasToken()) {
          bitField0_ |= 0x00000004;
          token_ = other.token_;
        }
        // Appends other's unknown bytes after this builder's own, so merging the same message
        // twice keeps both copies.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }

      /**
       * No required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged.
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stays null if an exception other than InvalidProtocolBufferException leaves
        // parsePartialFrom, in which case nothing is merged.
        StructLauThirdUploadWrap parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The parsing constructor attached itself to the exception, so this recovers the fields
          // read before the error.
          parsedMessage = (StructLauThirdUploadWrap) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Runs in finally, before the rethrown exception leaves. When the caller sees the
            // failure, the builder already holds its earlier values plus the partial input.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits with the same layout as the message: 0x1 platform, 0x2 key, 0x4 token.
       */
      private int bitField0_;

      /**
       * Holds a String from setPlatform or a ByteString from setPlatformBytes or a merge; starts
       * as the empty String.
       */
      private Object platform_ = "";
      public boolean hasPlatform() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Same decode-and-cache rule as the message's getPlatform: only valid UTF-8 replaces the
       * stored bytes.
       */
      public String getPlatform() {
        Object ref = platform_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            platform_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String value once and keeps the bytes for repeated reads.
       */
      public ByteString
          getPlatformBytes() {
        Object ref = platform_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          platform_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null. Any other String, including the empty one, marks platform present; no
       * encoding happens until bytes are needed.
       */
      public Builder setPlatform(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        platform_ = value;

        return this;
      }
      /**
       * Restores the default instance's value, the empty String, and clears bit 0x1.
       */
      public Builder clearPlatform() {
        bitField0_ = (bitField0_ & ~0x00000001);
        platform_ = getDefaultInstance().getPlatform();
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check. Invalid sequences are written out unchanged; only
       * getPlatform shows them, decoded with replacement characters.
       */
      public Builder setPlatformBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        platform_ = value;

        return this;
      }

      /**
       * Field 2 in the builder, following the same rules as platform_ with bit 0x2.
       */
      private Object key_ = "";
      public boolean hasKey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes key bytes and caches the String only when the bytes are valid UTF-8.
       */
      public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            key_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String key once and keeps the ByteString.
       */
      public ByteString
          getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          key_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws NullPointerException; otherwise sets key and bit 0x2.
       */
      public Builder setKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        key_ = value;

        return this;
      }
      /**
       * Returns key to the empty default and clears bit 0x2.
       */
      public Builder clearKey() {
        bitField0_ = (bitField0_ & ~0x00000002);
        key_ = getDefaultInstance().getKey();
        return this;
      }
      /**
       * Raw bytes for key, accepted without UTF-8 validation.
       */
      public Builder setKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        key_ = value;

        return this;
      }

      /**
       * Field 3 in the builder, with bit 0x4.
       */
      private Object token_ = "";
      public boolean hasToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes token bytes and caches the String only when they are valid UTF-8.
       */
      public String getToken() {
        Object ref = token_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            token_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String token once and keeps the bytes.
       */
      public ByteString
          getTokenBytes() {
        Object ref = token_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          token_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected; otherwise sets token and bit 0x4.
       */
      public Builder setToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        token_ = value;

        return this;
      }
      /**
       * Clears token to the empty default and drops bit 0x4.
       */
      public Builder clearToken() {
        bitField0_ = (bitField0_ & ~0x00000004);
        token_ = getDefaultInstance().getToken();
        return this;
      }
      /**
       * Raw token bytes, with no UTF-8 validation.
       */
      public Builder setTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        token_ = value;

        return this;
      }
    }

    static {
      // Built through the no-init constructor and then initFields. The shared default therefore
      // has empty strings, no bits set and no unknown bytes.
      defaultInstance = new StructLauThirdUploadWrap(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read access for ResponseLauAsyncUpload and its Builder: five int32 fields and one bytes field,
   * each with a presence check.
   */
  public interface ResponseLauAsyncUploadOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasOffset();
    int getOffset();

    boolean hasLength();
    int getLength();

    boolean hasFlag();
    int getFlag();

    boolean hasCost();
    int getCost();

    boolean hasExtra();
    ByteString getExtra();
  }
  /**
   * Message with int32 fields rcode, offset, length, flag and cost (numbers 1 to 5) and a bytes
   * field extra (6). Unlike the string types, every field is stored in its final form, so the
   * getters do no conversion.
   */
  public static final class ResponseLauAsyncUpload extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLauAsyncUploadOrBuilder {
    // Use ResponseLauAsyncUpload.newBuilder() to construct.
    private ResponseLauAsyncUpload(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Carries the builder's unknown bytes into the message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; initFields in the static initializer fills the fields
     * afterwards.
     */
    private ResponseLauAsyncUpload(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance, returned by getDefaultInstance and skipped by identity in
     * Builder.mergeFrom.
     */
    private static final ResponseLauAsyncUpload defaultInstance;
    public static ResponseLauAsyncUpload getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLauAsyncUpload getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised field bytes kept from parsing or merging, which writeTo emits again.
     */
    private final ByteString unknownFields;
    // Reads tagged fields until the end of input; unrecognized tags are kept in unknownFields.
    private ResponseLauAsyncUpload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zero and empty defaults go in first, so absent fields read as 0 or an empty ByteString.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A 0 tag ends the loop at the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are copied into unknownFieldsCodedOutput; false comes back only for a
              // group-end tag.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with varint wire type 0 (1 << 3 | 0). readInt32 keeps the low 32
            // bits of the varint, so a negative rcode round-trips. If field 1 repeats, the last
            // value is kept.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 16: field 2, offset, as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              offset_ = input.readInt32();
              break;
            }
            // Tag 24: field 3, length, as a varint.
            case 24: {
              bitField0_ |= 0x00000004;
              length_ = input.readInt32();
              break;
            }
            // Tag 32: field 4, flag, as a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              flag_ = input.readInt32();
              break;
            }
            // Tag 40: field 5, cost, as a varint.
            case 40: {
              bitField0_ |= 0x00000010;
              cost_ = input.readInt32();
              break;
            }
            // Tag 50 is field 6, length-delimited (6 << 3 | 2). The bytes are kept as read, with
            // no decoding.
            case 50: {
              bitField0_ |= 0x00000020;
              extra_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception to Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps plain I/O errors in the parser's exception type, with the partial message
        // attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Captured in finally so unknownFields is set on the failure paths as well.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * The parser behind every parseFrom and parseDelimitedFrom overload of this type.
     */
    public static Parser<ResponseLauAsyncUpload> PARSER =
        new AbstractParser<ResponseLauAsyncUpload>() {
      public ResponseLauAsyncUpload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseLauAsyncUpload(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseLauAsyncUpload> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 rcode, 0x2 offset, 0x4 length, 0x8 flag, 0x10 cost, 0x20 extra.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    /**
     * Tells an rcode of 0 that was sent apart from one that was absent; getRcode returns 0 in both
     * cases.
     */
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int OFFSET_FIELD_NUMBER = 2;
    private int offset_;
    /**
     * Needed for the same reason: getOffset alone cannot tell a sent 0 from a missing field.
     */
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getOffset() {
      return offset_;
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    private int length_;
    public boolean hasLength() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLength() {
      return length_;
    }

    public static final int FLAG_FIELD_NUMBER = 4;
    private int flag_;
    public boolean hasFlag() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getFlag() {
      return flag_;
    }

    public static final int COST_FIELD_NUMBER = 5;
    private int cost_;
    public boolean hasCost() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getCost() {
      return cost_;
    }

    public static final int EXTRA_FIELD_NUMBER = 6;
    private ByteString extra_;
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Returns the stored ByteString itself. ByteString is immutable, so callers cannot alter the
     * message through it.
     */
    public ByteString getExtra() {
      return extra_;
    }

    /**
     * Defaults used by parsing and by the default instance.
     */
    private void initFields() {
      rcode_ = 0;
      offset_ = 0;
      length_ = 0;
      flag_ = 0;
      cost_ = 0;
      extra_ = ByteString.EMPTY;
    }
    /**
     * Always settles at 1, since none of the six fields is required.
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
     * Writes the present fields in number order: varints for fields 1 to 5 and a length-prefixed
     * block for field 6.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the cached size before any field is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeInt32 sign-extends negatives to 64 bits, so a negative rcode takes ten varint bytes
        // after its tag.
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, offset_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, length_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, flag_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, cost_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Writes tag 50, the length as a varint, then the bytes of extra.
        output.writeBytes(6, extra_);
      }
        // Unknown bytes go last.
        output.writeRawBytes(unknownFields);
    }

    /**
     * Cached total, -1 until the first getSerializedSize call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: rcode 300 lies between 128 and 16383, so it needs two varint bytes and
        // computeInt32Size(1, 300) is 1 + 2 = 3. An rcode of -1 costs 1 + 10 = 11.
        size += CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, offset_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, length_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, flag_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, cost_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Example: an extra of 200 bytes costs 1 tag byte, 2 length bytes (200 exceeds 127) and
        // 200 data bytes, 203 in total.
        size += CodedOutputStream
          .computeBytesSize(6, extra_);
      }
      // Unknown bytes are counted as written, with no framing of their own.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the base class's replacement object.
      return super.writeReplace();
    }

    /**
     * Delegates to PARSER; the byte-based forms fail only with InvalidProtocolBufferException.
     */
    public static ResponseLauAsyncUpload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLauAsyncUpload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLauAsyncUpload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLauAsyncUpload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLauAsyncUpload parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLauAsyncUpload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null at a clean end of stream.
     */
    public static ResponseLauAsyncUpload parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLauAsyncUpload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseLauAsyncUpload parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLauAsyncUpload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder, with every field 0 or empty and absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder preloaded with prototype's present fields and its unknown bytes.
     */
    public static Builder newBuilder(ResponseLauAsyncUpload prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for ResponseLauAsyncUpload, holding its own copy of each field and presence bit.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ResponseLauAsyncUpload, Builder>
        implements
        ResponseLauAsyncUploadOrBuilder {
      // Construct using LauUpload.ResponseLauAsyncUpload.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Zeroes every int field, empties extra and clears all six bits.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        offset_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        length_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        flag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        cost_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        extra_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Copies the current state through a built message into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLauAsyncUpload getDefaultInstanceForType() {
        return ResponseLauAsyncUpload.getDefaultInstance();
      }

      /**
       * Never throws here, as isInitialized always returns true.
       */
      public ResponseLauAsyncUpload build() {
        ResponseLauAsyncUpload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Snapshots values and presence bits into a new message; the builder can keep being changed
       * afterwards.
       */
      public ResponseLauAsyncUpload buildPartial() {
        ResponseLauAsyncUpload result = new ResponseLauAsyncUpload(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Example: after only setRcode(0) and setCost(7), the bits are 0x11, so the result reports
        // hasRcode and hasCost and nothing else.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when unset, in which case it is the builder's 0.
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.offset_ = offset_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.length_ = length_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.flag_ = flag_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cost_ = cost_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.extra_ = extra_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Routes each present field of other through its setter, which also sets the matching bit
       * here.
       */
      public Builder mergeFrom(ResponseLauAsyncUpload other) {
        if (other == ResponseLauAsyncUpload.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasOffset()) {
          setOffset(other.getOffset());
        }
        if (other.hasLength()) {
          setLength(other.getLength());
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasCost()) {
          setCost(other.getCost());
        }
        // getExtra on a message never returns null: initFields, parsing and buildPartial all store
        // a ByteString. setExtra's null check therefore does not trip here.
        if (other.hasExtra()) {
          setExtra(other.getExtra());
        }
        // Unknown bytes are appended, not replaced.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged.
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Null unless parsing returned or attached a partial message.
        ResponseLauAsyncUpload parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the error, recovered from the exception.
          parsedMessage = (ResponseLauAsyncUpload) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Merges even on failure, before the exception reaches the caller.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 through 0x20 for fields 1 to 6.
       */
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      /**
       * Sets rcode and marks it present. Any int is accepted, including 0 and negatives.
       */
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;

        return this;
      }
      /**
       * Clears the bit and restores 0, so hasRcode turns false.
       */
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        return this;
      }

      private int offset_ ;
      public boolean hasOffset() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getOffset() {
        return offset_;
      }
      /**
       * Sets offset and bit 0x2.
       */
      public Builder setOffset(int value) {
        bitField0_ |= 0x00000002;
        offset_ = value;

        return this;
      }
      /**
       * Puts offset back to 0 and clears bit 0x2.
       */
      public Builder clearOffset() {
        bitField0_ = (bitField0_ & ~0x00000002);
        offset_ = 0;
        return this;
      }

      private int length_ ;
      public boolean hasLength() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getLength() {
        return length_;
      }
      /**
       * Sets length and bit 0x4.
       */
      public Builder setLength(int value) {
        bitField0_ |= 0x00000004;
        length_ = value;

        return this;
      }
      /**
       * Puts length back to 0 and clears bit 0x4.
       */
      public Builder clearLength() {
        bitField0_ = (bitField0_ & ~0x00000004);
        length_ = 0;
        return this;
      }

      private int flag_ ;
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getFlag() {
        return flag_;
      }
      /**
       * Sets flag and bit 0x8.
       */
      public Builder setFlag(int value) {
        bitField0_ |= 0x00000008;
        flag_ = value;

        return this;
      }
      /**
       * Puts flag back to 0 and clears bit 0x8.
       */
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000008);
        flag_ = 0;
        return this;
      }

      private int cost_ ;
      public boolean hasCost() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getCost() {
        return cost_;
      }
      /**
       * Sets cost and bit 0x10.
       */
      public Builder setCost(int value) {
        bitField0_ |= 0x00000010;
        cost_ = value;

        return this;
      }
      /**
       * Puts cost back to 0 and clears bit 0x10.
       */
      public Builder clearCost() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cost_ = 0;
        return this;
      }

      private ByteString extra_ = ByteString.EMPTY;
      public boolean hasExtra() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public ByteString getExtra() {
        return extra_;
      }
      /**
       * Rejects null. An empty ByteString is accepted and still marks extra present.
       */
      public Builder setExtra(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        extra_ = value;

        return this;
      }
      /**
       * Restores the default's empty ByteString and clears bit 0x20.
       */
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000020);
        extra_ = getDefaultInstance().getExtra();
        return this;
      }
    }

    static {
      // Default instance: all zeros, an empty extra and no bits set.
      defaultInstance = new ResponseLauAsyncUpload(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view shared by RequestLauAsyncUpload and its Builder: a nested head, an int64 upload id,
   * int32 offset, length and flag, a string md5 and a bytes buffer.
   */
  public interface RequestLauAsyncUploadOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasUploadId();
    long getUploadId();

    boolean hasOffset();
    int getOffset();

    boolean hasLength();
    int getLength();

    boolean hasMd5();
    String getMd5();
    ByteString
        getMd5Bytes();

    boolean hasBuffer();
    ByteString getBuffer();

    boolean hasFlag();
    int getFlag();
  }
  /**
   * Message carrying a nested LZModelsPtlbuf.head (1), uploadId (2, int64), offset (3), length
   * (4), md5 (5, string), buffer (6, bytes) and flag (7). head is parsed and sized by the nested
   * type itself, so this class adds only its tag and length prefix.
   */
  public static final class RequestLauAsyncUpload extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLauAsyncUploadOrBuilder {
    // Use RequestLauAsyncUpload.newBuilder() to construct.
    private RequestLauAsyncUpload(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes the builder's unknown bytes.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance only; initFields fills the fields afterwards.
     */
    private RequestLauAsyncUpload(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance; its head is the nested type's default instance.
     */
    private static final RequestLauAsyncUpload defaultInstance;
    public static RequestLauAsyncUpload getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLauAsyncUpload getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Kept raw bytes of unrecognised fields, emitted last by writeTo.
     */
    private final ByteString unknownFields;
    // Reads tagged fields until the end of input; unrecognized tags are kept in unknownFields.
    private RequestLauAsyncUpload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // head_ starts as the nested default instance, so getHead returns a non-null value even when
      // hasHead is false.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A 0 tag marks the end of this message's input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are copied into the unknown buffer; false comes back only for a
              // group-end tag.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. If head already appeared earlier in the same
            // input, the new occurrence is merged onto it instead of replacing it.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              // Only a second or later occurrence finds the bit set; the first one just stores
              // what readMessage returns.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              // readMessage reads a length prefix, then parses exactly that many bytes with the
              // nested parser.
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // The later head is merged onto a builder holding the earlier one, so the result
                // follows the nested type's mergeFrom rules instead of discarding the earlier
                // head.
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              // The bit is set only after a successful read. If readMessage throws, presence
              // reflects only earlier occurrences.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16: field 2 as a varint; readInt64 takes the full 64 bits.
            case 16: {
              bitField0_ |= 0x00000002;
              uploadId_ = input.readInt64();
              break;
            }
            // Tag 24: field 3, offset, as an int32 varint.
            case 24: {
              bitField0_ |= 0x00000004;
              offset_ = input.readInt32();
              break;
            }
            // Tag 32: field 4, length, as an int32 varint.
            case 32: {
              bitField0_ |= 0x00000008;
              length_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5, length-delimited (5 << 3 | 2). The md5 bytes stay undecoded until
            // getMd5.
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              md5_ = bs;
              break;
            }
            // Tag 50: field 6, the raw buffer, kept as a ByteString with no conversion.
            case 50: {
              bitField0_ |= 0x00000020;
              buffer_ = input.readBytes();
              break;
            }
            // Tag 56 is field 7 with varint wire type (7 << 3 | 0).
            case 56: {
              bitField0_ |= 0x00000040;
              flag_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Hands the partially filled request to Builder.mergeFrom through the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Rewraps plain I/O errors, keeping the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Set in finally so unknownFields is assigned even when parsing throws.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Parser for this type, behind all static parse methods and Builder.mergeFrom.
     */
    public static Parser<RequestLauAsyncUpload> PARSER =
        new AbstractParser<RequestLauAsyncUpload>() {
      public RequestLauAsyncUpload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestLauAsyncUpload(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestLauAsyncUpload> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 head, 0x2 uploadId, 0x4 offset, 0x8 length, 0x10 md5, 0x20 buffer, 0x40
     * flag.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default head when none was sent, never null; use hasHead to tell the two cases
     * apart.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int UPLOADID_FIELD_NUMBER = 2;
    private long uploadId_;
    /**
     * Separates a sent uploadId of 0 from an absent one.
     */
    public boolean hasUploadId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUploadId() {
      return uploadId_;
    }

    public static final int OFFSET_FIELD_NUMBER = 3;
    private int offset_;
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getOffset() {
      return offset_;
    }

    public static final int LENGTH_FIELD_NUMBER = 4;
    private int length_;
    public boolean hasLength() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getLength() {
      return length_;
    }

    public static final int MD5_FIELD_NUMBER = 5;
    /**
     * String or ByteString, converted lazily like the string fields of StructLauThirdUploadWrap.
     */
    private Object md5_;
    public boolean hasMd5() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Valid UTF-8 bytes are decoded and cached as a String. Invalid bytes are decoded with
     * replacement characters and left stored, so writeTo still sends them unchanged.
     */
    public String getMd5() {
      Object ref = md5_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          md5_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String md5 once and caches the bytes for writing and sizing.
     */
    public ByteString
        getMd5Bytes() {
      Object ref = md5_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        md5_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int BUFFER_FIELD_NUMBER = 6;
    private ByteString buffer_;
    public boolean hasBuffer() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Returns the stored buffer without copying.
     */
    public ByteString getBuffer() {
      return buffer_;
    }

    public static final int FLAG_FIELD_NUMBER = 7;
    private int flag_;
    public boolean hasFlag() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getFlag() {
      return flag_;
    }

    /**
     * Defaults used by parsing and by the default instance.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      uploadId_ = 0L;
      offset_ = 0;
      length_ = 0;
      md5_ = "";
      buffer_ = ByteString.EMPTY;
      flag_ = 0;
    }
    /**
     * Always ends at 1, since the type has no required fields.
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
     * Emits the present fields in number order. head is written as its tag, its own serialized
     * size, then its bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches this message's size up front. writeMessage also asks head for its size
      // to write the length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // int64 varint: values 0 to 127 take one byte, and a negative id takes ten.
        output.writeInt64(2, uploadId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, offset_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, length_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // getMd5Bytes encodes a String md5 here if it has not been encoded yet.
        output.writeBytes(5, getMd5Bytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // The buffer bytes are written unchanged after tag 50 and a varint length.
        output.writeBytes(6, buffer_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, flag_);
      }
        // Unknown bytes are written last.
        output.writeRawBytes(unknownFields);
    }

    /**
     * Cached message size, -1 until computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // head costs 1 tag byte, a varint length and its own serialized size.
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, uploadId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, offset_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, length_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getMd5Bytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Example: a 1000-byte buffer adds 1 tag byte, 2 length bytes (1000 lies between 128 and
        // 16383) and 1000 data bytes, 1003 in all.
        size += CodedOutputStream
          .computeBytesSize(6, buffer_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, flag_);
      }
      // Adds the kept unknown bytes as they are.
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

    /**
     * Parses one whole message; byte[] and ByteString inputs fail only with
     * InvalidProtocolBufferException.
     */
    public static RequestLauAsyncUpload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLauAsyncUpload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLauAsyncUpload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLauAsyncUpload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLauAsyncUpload parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLauAsyncUpload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read, so several requests can be streamed back to back; returns null at a
     * clean end of stream.
     */
    public static RequestLauAsyncUpload parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLauAsyncUpload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestLauAsyncUpload parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLauAsyncUpload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder: default head, zeros, empty md5 and buffer, and no bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder seeded with prototype's present fields; its head enters through mergeHead.
     */
    public static Builder newBuilder(RequestLauAsyncUpload prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for RequestLauAsyncUpload. head is held as a built message and is replaced or merged
     * as a whole.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RequestLauAsyncUpload, Builder>
        implements
        RequestLauAsyncUploadOrBuilder {
      // Construct using LauUpload.RequestLauAsyncUpload.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all seven fields, puts head back to its default instance and clears every bit.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        uploadId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        offset_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        length_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        md5_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        buffer_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        flag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Copies the current state into a new builder; both builders then refer to the same head
       * message object.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLauAsyncUpload getDefaultInstanceForType() {
        return RequestLauAsyncUpload.getDefaultInstance();
      }

      /**
       * Its check cannot fail, because isInitialized always returns true.
       */
      public RequestLauAsyncUpload build() {
        RequestLauAsyncUpload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies field values and bits into a new message; head is passed by reference, not copied.
       */
      public RequestLauAsyncUpload buildPartial() {
        RequestLauAsyncUpload result = new RequestLauAsyncUpload(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uploadId_ = uploadId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.offset_ = offset_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.length_ = length_;
        // Example: after only setMd5("x") and setBuffer(b), the bits are 0x30, so the result has
        // hasMd5 and hasBuffer true and the rest false.
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.md5_ = md5_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.buffer_ = buffer_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.flag_ = flag_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges the present fields of other: head via mergeHead, md5 by copying its stored form,
       * and the rest via setters.
       */
      public Builder mergeFrom(RequestLauAsyncUpload other) {
        if (other == RequestLauAsyncUpload.getDefaultInstance()) return this;
        if (other.hasHead()) {
          // mergeHead combines with an existing head instead of overwriting it.
          mergeHead(other.getHead());
        }
        if (other.hasUploadId()) {
          setUploadId(other.getUploadId());
        }
        if (other.hasOffset()) {
          setOffset(other.getOffset());
        }
        if (other.hasLength()) {
          setLength(other.getLength());
        }
        if (other.hasMd5()) {
          // Copying directly avoids decoding or encoding md5.
          bitField0_ |= 0x00000010;
          md5_ = other.md5_;
        }
        if (other.hasBuffer()) {
          // getBuffer on a message is never null, so setBuffer's null check passes.
          setBuffer(other.getBuffer());
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        // Keeps the unknown bytes of both, this builder's first.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged.
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Null unless a message, whole or partial, comes back from parsing.
        RequestLauAsyncUpload parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the fields read before the error.
          parsedMessage = (RequestLauAsyncUpload) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Merged before the exception propagates, so the builder reflects the partial input.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bits as the message: 0x1 for head through 0x40 for flag.
       */
      private int bitField0_;

      /**
       * Starts as the nested default instance, not null.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head entirely; null throws NullPointerException.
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
       * Calls build() on the given head builder, so that builder's own checks apply, then stores
       * the result.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default head is already present, builds a new head from it with value merged on
       * top; otherwise stores value as is. Example: an empty builder given h keeps h itself, while
       * one already holding h1 gets a new head made from h1 merged with h2.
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
       * Restores the default head and clears bit 0x1.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long uploadId_ ;
      public boolean hasUploadId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUploadId() {
        return uploadId_;
      }
      /**
       * Sets uploadId and bit 0x2; any long is accepted.
       */
      public Builder setUploadId(long value) {
        bitField0_ |= 0x00000002;
        uploadId_ = value;

        return this;
      }
      /**
       * Puts uploadId back to 0 and clears bit 0x2.
       */
      public Builder clearUploadId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uploadId_ = 0L;
        return this;
      }

      private int offset_ ;
      public boolean hasOffset() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getOffset() {
        return offset_;
      }
      /**
       * Sets offset and bit 0x4.
       */
      public Builder setOffset(int value) {
        bitField0_ |= 0x00000004;
        offset_ = value;

        return this;
      }
      /**
       * Puts offset back to 0 and clears bit 0x4.
       */
      public Builder clearOffset() {
        bitField0_ = (bitField0_ & ~0x00000004);
        offset_ = 0;
        return this;
      }

      private int length_ ;
      public boolean hasLength() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getLength() {
        return length_;
      }
      /**
       * Sets length and bit 0x8.
       */
      public Builder setLength(int value) {
        bitField0_ |= 0x00000008;
        length_ = value;

        return this;
      }
      /**
       * Puts length back to 0 and clears bit 0x8.
       */
      public Builder clearLength() {
        bitField0_ = (bitField0_ & ~0x00000008);
        length_ = 0;
        return this;
      }

      /**
       * Builder md5: a String from setMd5, or a ByteString from setMd5Bytes or a merge.
       */
      private Object md5_ = "";
      public boolean hasMd5() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Decodes bytes to a String and caches it only for valid UTF-8.
       */
      public String getMd5() {
        Object ref = md5_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            md5_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String md5 once and keeps the ByteString.
       */
      public ByteString
          getMd5Bytes() {
        Object ref = md5_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          md5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws; otherwise stores md5 as a String and sets bit 0x10.
       */
      public Builder setMd5(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        md5_ = value;

        return this;
      }
      /**
       * Back to the empty string, with bit 0x10 cleared.
       */
      public Builder clearMd5() {
        bitField0_ = (bitField0_ & ~0x00000010);
        md5_ = getDefaultInstance().getMd5();
        return this;
      }
      /**
       * Stores md5 bytes without UTF-8 validation.
       */
      public Builder setMd5Bytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        md5_ = value;

        return this;
      }

      private ByteString buffer_ = ByteString.EMPTY;
      public boolean hasBuffer() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public ByteString getBuffer() {
        return buffer_;
      }
      /**
       * Null throws; an empty buffer still marks presence.
       */
      public Builder setBuffer(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        buffer_ = value;

        return this;
      }
      /**
       * Empty buffer, with bit 0x20 cleared.
       */
      public Builder clearBuffer() {
        bitField0_ = (bitField0_ & ~0x00000020);
        buffer_ = getDefaultInstance().getBuffer();
        return this;
      }

      private int flag_ ;
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getFlag() {
        return flag_;
      }
      /**
       * Sets flag and bit 0x40.
       */
      public Builder setFlag(int value) {
        bitField0_ |= 0x00000040;
        flag_ = value;

        return this;
      }
      /**
       * Puts flag back to 0 and clears bit 0x40.
       */
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000040);
        flag_ = 0;
        return this;
      }
    }

    static {
      // Default instance: default head, zeros, empty md5 and buffer, no bits.
      defaultInstance = new RequestLauAsyncUpload(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view for ResponseLauQueryThirdUploadResult and its Builder: int32 rcode, delay and cost
   * plus a bytes extra.
   */
  public interface ResponseLauQueryThirdUploadResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasDelay();
    int getDelay();

    boolean hasCost();
    int getCost();

    boolean hasExtra();
    ByteString getExtra();
  }
  /**
   * Message with int32 rcode (1), delay (2) and cost (3) and bytes extra (4). It is laid out like
   * ResponseLauAsyncUpload but numbered differently, so extra arrives here under tag 34, not 50.
   */
  public static final class ResponseLauQueryThirdUploadResult extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseLauQueryThirdUploadResultOrBuilder {
    // Use ResponseLauQueryThirdUploadResult.newBuilder() to construct.
    private ResponseLauQueryThirdUploadResult(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes the builder's unknown bytes into the message.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Default-instance constructor; the static initializer calls initFields afterwards.
     */
    private ResponseLauQueryThirdUploadResult(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance, skipped by identity in Builder.mergeFrom.
     */
    private static final ResponseLauQueryThirdUploadResult defaultInstance;
    public static ResponseLauQueryThirdUploadResult getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLauQueryThirdUploadResult getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Kept bytes of unrecognised fields, emitted again by writeTo.
     */
    private final ByteString unknownFields;
    // Reads tagged fields until the end of input; unrecognized tags are kept in unknownFields.
    private ResponseLauQueryThirdUploadResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults: zeros and an empty extra.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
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
              // Unknown tags are copied into the unknown buffer; only a group-end tag stops the
              // loop here.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8: field 1, rcode, as a varint; the last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 16: field 2, delay, as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              delay_ = input.readInt32();
              break;
            }
            // Tag 24: field 3, cost, as a varint.
            case 24: {
              bitField0_ |= 0x00000004;
              cost_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4, length-delimited (4 << 3 | 2).
            case 34: {
              bitField0_ |= 0x00000008;
              extra_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message for Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Rewraps plain I/O errors with the partial message attached.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Assigned in finally so it is set on every exit path.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Parser used by every static parse method of this type and by Builder.mergeFrom.
     */
    public static Parser<ResponseLauQueryThirdUploadResult> PARSER =
        new AbstractParser<ResponseLauQueryThirdUploadResult>() {
      public ResponseLauQueryThirdUploadResult parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseLauQueryThirdUploadResult(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseLauQueryThirdUploadResult> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 rcode, 0x2 delay, 0x4 cost, 0x8 extra.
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

    public static final int DELAY_FIELD_NUMBER = 2;
    private int delay_;
    /**
     * True only if delay was sent or set, even when its value is 0.
     */
    public boolean hasDelay() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getDelay() {
      return delay_;
    }

    public static final int COST_FIELD_NUMBER = 3;
    private int cost_;
    public boolean hasCost() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getCost() {
      return cost_;
    }

    public static final int EXTRA_FIELD_NUMBER = 4;
    private ByteString extra_;
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns the stored bytes directly; never null.
     */
    public ByteString getExtra() {
      return extra_;
    }

    /**
     * Defaults for parsing and the default instance.
     */
    private void initFields() {
      rcode_ = 0;
      delay_ = 0;
      cost_ = 0;
      extra_ = ByteString.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always ends at 1, since no field is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in order 1 to 4, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches the size before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, delay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, cost_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, extra_);
      }
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the present fields and the unknown bytes, caching the total after the first call.
     * Example: rcode 0 and delay 5, both set, give 2 + 2 = 4 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, delay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, cost_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Example: an empty extra that is present still costs 2 bytes, tag 34 and length 0.
        size += CodedOutputStream
          .computeBytesSize(4, extra_);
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

    /**
     * Delegates to PARSER; fails only with InvalidProtocolBufferException.
     */
    public static ResponseLauQueryThirdUploadResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLauQueryThirdUploadResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLauQueryThirdUploadResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLauQueryThirdUploadResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLauQueryThirdUploadResult parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLauQueryThirdUploadResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null at a clean end of stream.
     */
    public static ResponseLauQueryThirdUploadResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLauQueryThirdUploadResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseLauQueryThirdUploadResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLauQueryThirdUploadResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder, with every field zero or empty and absent.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder seeded with prototype's present fields.
     */
    public static Builder newBuilder(ResponseLauQueryThirdUploadResult prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for ResponseLauQueryThirdUploadResult, with its own field copies and bits.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ResponseLauQueryThirdUploadResult, Builder>
        implements
        ResponseLauQueryThirdUploadResultOrBuilder {
      // Construct using LauUpload.ResponseLauQueryThirdUploadResult.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Zeroes all fields, empties extra and clears all four bits.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        delay_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        cost_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        extra_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies the current state through a built message into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLauQueryThirdUploadResult getDefaultInstanceForType() {
        return ResponseLauQueryThirdUploadResult.getDefaultInstance();
      }

      /**
       * Cannot fail its check, because isInitialized is always true.
       */
      public ResponseLauQueryThirdUploadResult build() {
        ResponseLauQueryThirdUploadResult result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Snapshots values and bits into a new message; later builder changes do not reach it.
       */
      public ResponseLauQueryThirdUploadResult buildPartial() {
        ResponseLauQueryThirdUploadResult result = new ResponseLauQueryThirdUploadResult(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.delay_ = delay_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.cost_ = cost_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.extra_ = extra_;
        // The result's bits equal the builder's four bits; for example, only setDelay gives 0x2.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies each present field of other through its setter, which also sets the bit here.
       */
      public Builder mergeFrom(ResponseLauQueryThirdUploadResult other) {
        if (other == ResponseLauQueryThirdUploadResult.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasDelay()) {
          setDelay(other.getDelay());
        }
        if (other.hasCost()) {
          setCost(other.getCost());
        }
        if (other.hasExtra()) {
          // extra on a message is never null, so setExtra's check passes.
          setExtra(other.getExtra());
        }
        // Unknown bytes are concatenated, this builder's first.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged.
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Null unless parsing yields a whole or partial message.
        ResponseLauQueryThirdUploadResult parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the failure, taken from the exception.
          parsedMessage = (ResponseLauQueryThirdUploadResult) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Merged in finally, before the exception continues to the caller.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x1 rcode, 0x2 delay, 0x4 cost, 0x8 extra.
       */
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      /**
       * Sets rcode and bit 0x1; any int is accepted.
       */
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;

        return this;
      }
      /**
       * Clears bit 0x1 and restores 0.
       */
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        return this;
      }

      private int delay_ ;
      public boolean hasDelay() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getDelay() {
        return delay_;
      }
      /**
       * Sets delay and bit 0x2.
       */
      public Builder setDelay(int value) {
        bitField0_ |= 0x00000002;
        delay_ = value;

        return this;
      }
      /**
       * Clears bit 0x2 and restores 0.
       */
      public Builder clearDelay() {
        bitField0_ = (bitField0_ & ~0x00000002);
        delay_ = 0;
        return this;
      }

      private int cost_ ;
      public boolean hasCost() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getCost() {
        return cost_;
      }
      /**
       * Sets cost and bit 0x4.
       */
      public Builder setCost(int value) {
        bitField0_ |= 0x00000004;
        cost_ = value;

        return this;
      }
      /**
       * Clears bit 0x4 and restores 0.
       */
      public Builder clearCost() {
        bitField0_ = (bitField0_ & ~0x00000004);
        cost_ = 0;
        return this;
      }

      private ByteString extra_ = ByteString.EMPTY;
      public boolean hasExtra() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public ByteString getExtra() {
        return extra_;
      }
      /**
       * Null throws; an empty ByteString still marks extra present.
       */
      public Builder setExtra(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        extra_ = value;

        return this;
      }
      /**
       * Restores the empty default and clears bit 0x8.
       */
      public Builder clearExtra() {
        bitField0_ = (bitField0_ & ~0x00000008);
        extra_ = getDefaultInstance().getExtra();
        return this;
      }
    }

    static {
      // Default instance with zeros, an empty extra and no bits.
      defaultInstance = new ResponseLauQueryThirdUploadResult(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view for RequestLauQueryThirdUploadResult and its Builder: a nested head, an int64
   * uploadId, an int64 platform and a string hash.
   */
  public interface RequestLauQueryThirdUploadResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasUploadId();
    long getUploadId();

    boolean hasPlatform();
    long getPlatform();

    boolean hasHash();
    String getHash();
    ByteString
        getHashBytes();
  }
  /**
   * Message with head (1), uploadId (2, int64), platform (3, int64) and hash (4, string). Here
   * platform is a number, whereas in StructLauThirdUploadWrap it is a string; the two fields share
   * only a name.
   */
  public static final class RequestLauQueryThirdUploadResult extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestLauQueryThirdUploadResultOrBuilder {
    // Use RequestLauQueryThirdUploadResult.newBuilder() to construct.
    private RequestLauQueryThirdUploadResult(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes the builder's unknown bytes.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance only; initFields runs afterwards.
     */
    private RequestLauQueryThirdUploadResult(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance whose head is the nested default.
     */
    private static final RequestLauQueryThirdUploadResult defaultInstance;
    public static RequestLauQueryThirdUploadResult getDefaultInstance() {
      return defaultInstance;
    }

    public RequestLauQueryThirdUploadResult getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Kept bytes of unrecognised fields.
     */
    private final ByteString unknownFields;
    // Reads tagged fields until the end of input; unrecognized tags are kept in unknownFields.
    private RequestLauQueryThirdUploadResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults: the nested default head, zero numbers and an empty hash.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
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
              // Unknown tags are stashed; false only for a group-end tag.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1. A repeated head is merged onto the earlier one through the nested
            // builder.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              // readMessage limits the nested parse to the prefixed length, so it stops at its own
              // end.
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              // The bit is set only after the nested read succeeds.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16: uploadId as a 64-bit varint.
            case 16: {
              bitField0_ |= 0x00000002;
              uploadId_ = input.readInt64();
              break;
            }
            // Tag 24: platform as a 64-bit varint; a value that fits in 7 bits takes one byte.
            case 24: {
              bitField0_ |= 0x00000004;
              platform_ = input.readInt64();
              break;
            }
            // Tag 34 is field 4, length-delimited; hash stays as bytes until getHash.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              hash_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message attached for Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Rewraps plain I/O errors, keeping the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Set in finally so unknownFields is assigned on every exit.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Parser used by every static parse method here and by Builder.mergeFrom.
     */
    public static Parser<RequestLauQueryThirdUploadResult> PARSER =
        new AbstractParser<RequestLauQueryThirdUploadResult>() {
      public RequestLauQueryThirdUploadResult parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestLauQueryThirdUploadResult(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestLauQueryThirdUploadResult> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 head, 0x2 uploadId, 0x4 platform, 0x8 hash.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Never null; returns the nested default when head is absent.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int UPLOADID_FIELD_NUMBER = 2;
    private long uploadId_;
    public boolean hasUploadId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUploadId() {
      return uploadId_;
    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private long platform_;
    public boolean hasPlatform() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns 0 when platform is absent; check hasPlatform to tell that apart from a sent 0.
     */
    public long getPlatform() {
      return platform_;
    }

    public static final int HASH_FIELD_NUMBER = 4;
    /**
     * String or ByteString, converted lazily on access.
     */
    private Object hash_;
    public boolean hasHash() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Caches the decoded String only if the bytes are valid UTF-8; otherwise the bytes stay stored
     * for re-sending.
     */
    public String getHash() {
      Object ref = hash_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          hash_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String hash once and caches the bytes.
     */
    public ByteString
        getHashBytes() {
      Object ref = hash_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        hash_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for parsing and for the default instance.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      uploadId_ = 0L;
      platform_ = 0L;
      hash_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always settles at 1; nothing is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields 1 to 4 in order, head as a length-prefixed nested message.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches this message's size before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, uploadId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, platform_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // getHashBytes may encode and cache the String form here.
        output.writeBytes(4, getHashBytes());
      }
        // Unknown bytes are written last.
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // head costs 1 tag byte, a varint of its size, and its size itself.
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, uploadId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Example: platform 1 costs 2 bytes, and platform -1 costs 11.
        size += CodedOutputStream
          .computeInt64Size(3, platform_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getHashBytes());
      }
      // Unknown bytes are counted as they are.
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

    /**
     * Delegates to PARSER; byte inputs fail only with InvalidProtocolBufferException.
     */
    public static RequestLauQueryThirdUploadResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLauQueryThirdUploadResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLauQueryThirdUploadResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLauQueryThirdUploadResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLauQueryThirdUploadResult parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLauQueryThirdUploadResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read, returning null at a clean end of stream.
     */
    public static RequestLauQueryThirdUploadResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLauQueryThirdUploadResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestLauQueryThirdUploadResult parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLauQueryThirdUploadResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder with all bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder seeded from prototype; head goes through mergeHead.
     */
    public static Builder newBuilder(RequestLauQueryThirdUploadResult prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for RequestLauQueryThirdUploadResult; head is held as a built message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          RequestLauQueryThirdUploadResult, Builder>
        implements
        RequestLauQueryThirdUploadResultOrBuilder {
      // Construct using LauUpload.RequestLauQueryThirdUploadResult.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets head to the nested default, zeroes the numbers, empties hash and clears all bits.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        uploadId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        platform_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        hash_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies the state into a new builder, sharing the head object.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLauQueryThirdUploadResult getDefaultInstanceForType() {
        return RequestLauQueryThirdUploadResult.getDefaultInstance();
      }

      /**
       * Never throws, as isInitialized is always true.
       */
      public RequestLauQueryThirdUploadResult build() {
        RequestLauQueryThirdUploadResult result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values and bits into a new message; head is shared, not copied.
       */
      public RequestLauQueryThirdUploadResult buildPartial() {
        RequestLauQueryThirdUploadResult result = new RequestLauQueryThirdUploadResult(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uploadId_ = uploadId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.platform_ = platform_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.hash_ = hash_;
        // Example: only setUploadId and setHash called gives bits 0xA on the result.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges the present fields of other: head via mergeHead, hash by copying its stored form,
       * and the numbers via setters.
       */
      public Builder mergeFrom(RequestLauQueryThirdUploadResult other) {
        if (other == RequestLauQueryThirdUploadResult.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasUploadId()) {
          setUploadId(other.getUploadId());
        }
        if (other.hasPlatform()) {
          setPlatform(other.getPlatform());
        }
        if (other.hasHash()) {
          bitField0_ |= 0x00000008;
          // Direct copy, so no UTF-8 conversion happens during a merge.
          hash_ = other.hash_;
        }
        // This builder's unknown bytes come first, then other's.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged.
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Null unless parsing yields a whole or partial message.
        RequestLauQueryThirdUploadResult parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the failure.
          parsedMessage = (RequestLauQueryThirdUploadResult) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Merged before the exception propagates.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x1 head, 0x2 uploadId, 0x4 platform, 0x8 hash.
       */
      private int bitField0_;

      /**
       * Starts as the nested default instance.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head; null throws NullPointerException.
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
       * Builds the given head builder with build() and stores the result.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges onto a present, non-default head; otherwise stores value itself. Example: with no
       * head yet, mergeHead(h) leaves head_ identical to h.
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
       * Back to the default head, with bit 0x1 cleared.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long uploadId_ ;
      public boolean hasUploadId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUploadId() {
        return uploadId_;
      }
      /**
       * Sets uploadId and bit 0x2.
       */
      public Builder setUploadId(long value) {
        bitField0_ |= 0x00000002;
        uploadId_ = value;

        return this;
      }
      /**
       * Puts uploadId back to 0 and clears bit 0x2.
       */
      public Builder clearUploadId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uploadId_ = 0L;
        return this;
      }

      private long platform_ ;
      public boolean hasPlatform() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getPlatform() {
        return platform_;
      }
      /**
       * Sets the numeric platform and bit 0x4; negative values are accepted and cost ten bytes on
       * the wire.
       */
      public Builder setPlatform(long value) {
        bitField0_ |= 0x00000004;
        platform_ = value;

        return this;
      }
      /**
       * Puts platform back to 0 and clears bit 0x4.
       */
      public Builder clearPlatform() {
        bitField0_ = (bitField0_ & ~0x00000004);
        platform_ = 0L;
        return this;
      }

      /**
       * Builder hash: a String from setHash, or a ByteString from setHashBytes or a merge.
       */
      private Object hash_ = "";
      public boolean hasHash() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Decodes bytes and caches the String only for valid UTF-8.
       */
      public String getHash() {
        Object ref = hash_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            hash_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String hash once and keeps the bytes.
       */
      public ByteString
          getHashBytes() {
        Object ref = hash_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          hash_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws; otherwise stores hash and sets bit 0x8.
       */
      public Builder setHash(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hash_ = value;

        return this;
      }
      /**
       * Empty default hash, with bit 0x8 cleared.
       */
      public Builder clearHash() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hash_ = getDefaultInstance().getHash();
        return this;
      }
      /**
       * Stores hash bytes with no UTF-8 validation.
       */
      public Builder setHashBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hash_ = value;

        return this;
      }
    }

    static {
      // Default instance: nested default head, zero numbers, empty hash, no bits.
      defaultInstance = new RequestLauQueryThirdUploadResult(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view for StructLauUploadWrap and its Builder: int64 id, int32 type and timeout, and a
   * nested StructLauThirdUploadWrap.
   */
  public interface StructLauUploadWrapOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();
    long getId();

    boolean hasType();
    int getType();

    boolean hasTimeout();
    int getTimeout();

    boolean hasThirdWrap();
    StructLauThirdUploadWrap getThirdWrap();
  }
  /**
   * Envelope with int64 id (1), int32 type (2), int32 timeout (3) and a nested
   * StructLauThirdUploadWrap (4). The nested message is parsed by StructLauThirdUploadWrap.PARSER
   * and merged with any earlier occurrence, so its string fields keep their lazy String-or-bytes
   * storage.
   */
  public static final class StructLauUploadWrap extends
      com.google.protobuf.GeneratedMessageLite implements
      StructLauUploadWrapOrBuilder {
    // Use StructLauUploadWrap.newBuilder() to construct.
    private StructLauUploadWrap(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes the builder's unknown bytes.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; initFields follows in the static initializer.
     */
    private StructLauUploadWrap(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance whose thirdWrap is the nested default.
     */
    private static final StructLauUploadWrap defaultInstance;
    public static StructLauUploadWrap getDefaultInstance() {
      return defaultInstance;
    }

    public StructLauUploadWrap getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Kept bytes of unrecognised fields.
     */
    private final ByteString unknownFields;
    // Reads tagged fields until the end of input; unrecognized tags are kept in unknownFields.
    private StructLauUploadWrap(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults: zeros and the nested default thirdWrap.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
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
              // Unknown tags are stashed; only a group-end tag stops the loop here.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8: id, field 1, as a 64-bit varint.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            // Tag 16: type, field 2, as an int32 varint.
            case 16: {
              bitField0_ |= 0x00000002;
              type_ = input.readInt32();
              break;
            }
            // Tag 24: timeout, field 3, as an int32 varint.
            case 24: {
              bitField0_ |= 0x00000004;
              timeout_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4, length-delimited (4 << 3 | 2), holding the nested message.
            case 34: {
              StructLauThirdUploadWrap.Builder subBuilder = null;
              // On a second occurrence, the earlier nested message seeds a builder and the new
              // one's set fields overwrite. Example: a first thirdWrap with platform "a" and a
              // second with key "k" merge to platform "a", key "k"; if the second also had
              // platform "b", platform ends as "b".
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = thirdWrap_.toBuilder();
              }
              thirdWrap_ = input.readMessage(StructLauThirdUploadWrap.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(thirdWrap_);
                thirdWrap_ = subBuilder.buildPartial();
              }
              // The bit is set only after the nested read succeeds.
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message attached for Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Rewraps plain I/O errors with the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Set in finally, so it is assigned on every exit.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Parser used by the static parse methods and Builder.mergeFrom.
     */
    public static Parser<StructLauUploadWrap> PARSER =
        new AbstractParser<StructLauUploadWrap>() {
      public StructLauUploadWrap parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StructLauUploadWrap(input, extensionRegistry);
      }
    };

    @Override
    public Parser<StructLauUploadWrap> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 id, 0x2 type, 0x4 timeout, 0x8 thirdWrap.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getId() {
      return id_;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getType() {
      return type_;
    }

    public static final int TIMEOUT_FIELD_NUMBER = 3;
    private int timeout_;
    public boolean hasTimeout() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTimeout() {
      return timeout_;
    }

    public static final int THIRDWRAP_FIELD_NUMBER = 4;
    private StructLauThirdUploadWrap thirdWrap_;
    public boolean hasThirdWrap() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns the nested default when thirdWrap is absent, never null.
     */
    public StructLauThirdUploadWrap getThirdWrap() {
      return thirdWrap_;
    }

    /**
     * Defaults used by parsing and the default instance.
     */
    private void initFields() {
      id_ = 0L;
      type_ = 0;
      timeout_ = 0;
      thirdWrap_ = StructLauThirdUploadWrap.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always ends at 1, since no field is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields 1 to 4 in order, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches this message's size before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, timeout_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The nested message is written as tag 34, its serialized size, then its bytes; that size
        // comes from its own memoized getSerializedSize.
        output.writeMessage(4, thirdWrap_);
      }
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Total of the present fields plus unknown bytes, cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, timeout_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Example: a nested wrap with only platform "abc" is 5 bytes, so field 4 costs 1 tag + 1
        // length + 5 = 7.
        size += CodedOutputStream
          .computeMessageSize(4, thirdWrap_);
      }
      // Unknown bytes are counted as they are.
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

    /**
     * Delegates to PARSER; byte inputs fail only with InvalidProtocolBufferException.
     */
    public static StructLauUploadWrap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLauUploadWrap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLauUploadWrap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLauUploadWrap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLauUploadWrap parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLauUploadWrap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read, returning null at a clean end of stream.
     */
    public static StructLauUploadWrap parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructLauUploadWrap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StructLauUploadWrap parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLauUploadWrap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder with all bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder seeded from prototype; thirdWrap goes through mergeThirdWrap.
     */
    public static Builder newBuilder(StructLauUploadWrap prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for StructLauUploadWrap, holding thirdWrap as a built message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          StructLauUploadWrap, Builder>
        implements
        StructLauUploadWrapOrBuilder {
      // Construct using LauUpload.StructLauUploadWrap.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Zeroes the numbers, resets thirdWrap to its default and clears all four bits.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        timeout_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        thirdWrap_ = StructLauThirdUploadWrap.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies the state into a new builder that shares the nested thirdWrap object.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructLauUploadWrap getDefaultInstanceForType() {
        return StructLauUploadWrap.getDefaultInstance();
      }

      /**
       * Never throws, because isInitialized is always true.
       */
      public StructLauUploadWrap build() {
        StructLauUploadWrap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values and bits into a new message; thirdWrap is shared by reference.
       */
      public StructLauUploadWrap buildPartial() {
        StructLauUploadWrap result = new StructLauUploadWrap(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timeout_ = timeout_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.thirdWrap_ = thirdWrap_;
        // Example: only setId and setThirdWrap give bits 0x9 on the result.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Sets scalars via setters and merges thirdWrap through mergeThirdWrap, so nested fields
       * combine rather than replace.
       */
      public Builder mergeFrom(StructLauUploadWrap other) {
        if (other == StructLauUploadWrap.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasTimeout()) {
          setTimeout(other.getTimeout());
        }
        if (other.hasThirdWrap()) {
          mergeThirdWrap(other.getThirdWrap());
        }
        // Unknown bytes are appended after this builder's own.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged.
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Null unless parsing yields a whole or partial message.
        StructLauUploadWrap parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the failure, from the exception.
          parsedMessage = (StructLauUploadWrap) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Merged before the exception leaves.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x1 id, 0x2 type, 0x4 timeout, 0x8 thirdWrap.
       */
      private int bitField0_;

      private long id_ ;
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getId() {
        return id_;
      }
      /**
       * Sets id and bit 0x1; any long is accepted.
       */
      public Builder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }
      /**
       * Puts id back to 0 and clears bit 0x1.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        return this;
      }

      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getType() {
        return type_;
      }
      /**
       * Sets type and bit 0x2.
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;

        return this;
      }
      /**
       * Puts type back to 0 and clears bit 0x2.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        return this;
      }

      private int timeout_ ;
      public boolean hasTimeout() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTimeout() {
        return timeout_;
      }
      /**
       * Sets timeout and bit 0x4.
       */
      public Builder setTimeout(int value) {
        bitField0_ |= 0x00000004;
        timeout_ = value;

        return this;
      }
      /**
       * Puts timeout back to 0 and clears bit 0x4.
       */
      public Builder clearTimeout() {
        bitField0_ = (bitField0_ & ~0x00000004);
        timeout_ = 0;
        return this;
      }

      /**
       * Starts as the nested default instance, not null.
       */
      private StructLauThirdUploadWrap thirdWrap_ = StructLauThirdUploadWrap.getDefaultInstance();
      public boolean hasThirdWrap() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public StructLauThirdUploadWrap getThirdWrap() {
        return thirdWrap_;
      }
      /**
       * Replaces thirdWrap entirely; null throws NullPointerException.
       */
      public Builder setThirdWrap(StructLauThirdUploadWrap value) {
        if (value == null) {
    throw new NullPointerException();
  }
  thirdWrap_ = value;

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds the given nested builder, which always passes its check, and stores the result.
       */
      public Builder setThirdWrap(
          StructLauThirdUploadWrap.Builder builderForValue) {
        thirdWrap_ = builderForValue.build();

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * If a non-default thirdWrap is present, builds a new one from it with value's present
       * fields laid over it; otherwise stores value itself. Example: holding key "k" and merging
       * platform "a" yields both fields set.
       */
      public Builder mergeThirdWrap(StructLauThirdUploadWrap value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            thirdWrap_ != StructLauThirdUploadWrap.getDefaultInstance()) {
          thirdWrap_ =
      StructLauThirdUploadWrap.newBuilder(thirdWrap_).mergeFrom(value).buildPartial();
        } else {
          thirdWrap_ = value;
        }

        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Back to the nested default, with bit 0x8 cleared.
       */
      public Builder clearThirdWrap() {
        thirdWrap_ = StructLauThirdUploadWrap.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
    }

    static {
      // Default instance: zeros, the nested default thirdWrap, and no bits.
      defaultInstance = new StructLauUploadWrap(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view for StructLauPhotoReqUpload and its Builder: int32 size, width, height and flag,
   * string format and url, and int64 supportPlatforms.
   */
  public interface StructLauPhotoReqUploadOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSize();
    int getSize();

    boolean hasWidth();
    int getWidth();

    boolean hasHeight();
    int getHeight();

    boolean hasFormat();
    String getFormat();
    ByteString
        getFormatBytes();

    boolean hasUrl();
    String getUrl();
    ByteString
        getUrlBytes();

    boolean hasFlag();
    int getFlag();

    boolean hasSupportPlatforms();
    long getSupportPlatforms();
  }
  /**
   * Message with int32 size (1), width (2) and height (3), strings format (4) and url (5), int32
   * flag (6) and int64 supportPlatforms (7). The strings use lazy String-or-bytes storage; the
   * numbers are stored as read.
   */
  public static final class StructLauPhotoReqUpload extends
      com.google.protobuf.GeneratedMessageLite implements
      StructLauPhotoReqUploadOrBuilder {
    // Use StructLauPhotoReqUpload.newBuilder() to construct.
    private StructLauPhotoReqUpload(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes the builder's unknown bytes.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * For the default instance; initFields runs afterwards.
     */
    private StructLauPhotoReqUpload(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty instance, skipped by identity in Builder.mergeFrom.
     */
    private static final StructLauPhotoReqUpload defaultInstance;
    public static StructLauPhotoReqUpload getDefaultInstance() {
      return defaultInstance;
    }

    public StructLauPhotoReqUpload getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Kept bytes of unrecognised fields.
     */
    private final ByteString unknownFields;
    // Reads tagged fields until the end of input; unrecognized tags are kept in unknownFields.
    private StructLauPhotoReqUpload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults: zeros and empty strings.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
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
              // Unknown tags are copied to the unknown buffer; only a group-end tag stops here.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8: field 1, stored in size_. This is a different thing from the local running
            // total called size in getSerializedSize.
            case 8: {
              bitField0_ |= 0x00000001;
              size_ = input.readInt32();
              break;
            }
            // Tag 16: width, field 2.
            case 16: {
              bitField0_ |= 0x00000002;
              width_ = input.readInt32();
              break;
            }
            // Tag 24: height, field 3.
            case 24: {
              bitField0_ |= 0x00000004;
              height_ = input.readInt32();
              break;
            }
            // Tag 34 is field 4, length-delimited; format stays as bytes until read as a String.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              format_ = bs;
              break;
            }
            // Tag 42 is field 5 (5 << 3 | 2); url stays as bytes until read.
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              url_ = bs;
              break;
            }
            // Tag 48 is field 6 with varint wire type (6 << 3 | 0).
            case 48: {
              bitField0_ |= 0x00000020;
              flag_ = input.readInt32();
              break;
            }
            // Tag 56: field 7, read as a full 64-bit varint.
            case 56: {
              bitField0_ |= 0x00000040;
              supportPlatforms_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Partial message attached for Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Rewraps plain I/O errors with the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Set in finally so every exit assigns it.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Parser used by the static parse methods and Builder.mergeFrom.
     */
    public static Parser<StructLauPhotoReqUpload> PARSER =
        new AbstractParser<StructLauPhotoReqUpload>() {
      public StructLauPhotoReqUpload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StructLauPhotoReqUpload(input, extensionRegistry);
      }
    };

    @Override
    public Parser<StructLauPhotoReqUpload> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 size, 0x2 width, 0x4 height, 0x8 format, 0x10 url, 0x20 flag, 0x40
     * supportPlatforms.
     */
    private int bitField0_;
    public static final int SIZE_FIELD_NUMBER = 1;
    private int size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getSize() {
      return size_;
    }

    public static final int WIDTH_FIELD_NUMBER = 2;
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getWidth() {
      return width_;
    }

    public static final int HEIGHT_FIELD_NUMBER = 3;
    private int height_;
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHeight() {
      return height_;
    }

    public static final int FORMAT_FIELD_NUMBER = 4;
    /**
     * String or ByteString, converted lazily.
     */
    private Object format_;
    public boolean hasFormat() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Caches the decoded String only for valid UTF-8; invalid bytes are kept for re-sending.
     */
    public String getFormat() {
      Object ref = format_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          format_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String format once and keeps the bytes.
     */
    public ByteString
        getFormatBytes() {
      Object ref = format_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        format_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int URL_FIELD_NUMBER = 5;
    /**
     * String or ByteString, converted lazily like format_.
     */
    private Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Decodes url bytes; only valid UTF-8 replaces them.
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
     * Encodes a String url once and caches the bytes.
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

    public static final int FLAG_FIELD_NUMBER = 6;
    private int flag_;
    public boolean hasFlag() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getFlag() {
      return flag_;
    }

    public static final int SUPPORTPLATFORMS_FIELD_NUMBER = 7;
    private long supportPlatforms_;
    public boolean hasSupportPlatforms() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Returns 0 when absent; use hasSupportPlatforms to tell that apart from a sent 0.
     */
    public long getSupportPlatforms() {
      return supportPlatforms_;
    }

    /**
     * Defaults for parsing and for the default instance.
     */
    private void initFields() {
      size_ = 0;
      width_ = 0;
      height_ = 0;
      format_ = "";
      url_ = "";
      flag_ = 0;
      supportPlatforms_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always ends at 1, since no field is required.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields 1 to 7 in order, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Caches the size before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, size_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, height_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // getFormatBytes may encode and cache the String form here.
        output.writeBytes(4, getFormatBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, flag_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, supportPlatforms_);
      }
        // Unknown bytes are written last.
        output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * size is the running total and size_ is field 1. Example: size_ 1024, width 640 and height
     * 480 each take 2 varint bytes plus a tag, giving 3 + 3 + 3 = 9 bytes before the strings.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, size_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, height_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Example: format "png" costs 1 + 1 + 3 = 5 bytes.
        size += CodedOutputStream
          .computeBytesSize(4, getFormatBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, flag_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        // supportPlatforms is an int64 varint, so a value with bit 63 set takes ten bytes.
        size += CodedOutputStream
          .computeInt64Size(7, supportPlatforms_);
      }
      // Unknown bytes are counted as they are.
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

    /**
     * Delegates to PARSER; byte inputs fail only with InvalidProtocolBufferException.
     */
    public static StructLauPhotoReqUpload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLauPhotoReqUpload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLauPhotoReqUpload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StructLauPhotoReqUpload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StructLauPhotoReqUpload parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLauPhotoReqUpload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Length-prefixed read, returning null at a clean end of stream.
     */
    public static StructLauPhotoReqUpload parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StructLauPhotoReqUpload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StructLauPhotoReqUpload parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StructLauPhotoReqUpload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Empty builder with all bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builder seeded with prototype's present fields.
     */
    public static Builder newBuilder(StructLauPhotoReqUpload prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for StructLauPhotoReqUpload, with its own field copies and bits.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          StructLauPhotoReqUpload, Builder>
        implements
        StructLauPhotoReqUploadOrBuilder {
      // Construct using LauUpload.StructLauPhotoReqUpload.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all seven fields to their defaults and clears every bit.
       */
      public Builder clear() {
        super.clear();
        size_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        height_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        format_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        flag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        supportPlatforms_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Copies the current state into a new builder through a built message.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public StructLauPhotoReqUpload getDefaultInstanceForType() {
        return StructLauPhotoReqUpload.getDefaultInstance();
      }

      /**
       * Never throws, as isInitialized is always true.
       */
      public StructLauPhotoReqUpload build() {
        StructLauPhotoReqUpload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies values and bits into a new message; later builder changes do not reach it.
       */
      public StructLauPhotoReqUpload buildPartial() {
        StructLauPhotoReqUpload result = new StructLauPhotoReqUpload(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.size_ = size_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.width_ = width_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.height_ = height_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.format_ = format_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.flag_ = flag_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.supportPlatforms_ = supportPlatforms_;
        // Example: only setWidth, setHeight and setUrl give bits 0x16 on the result.
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies the present fields of other: strings by their stored form, numbers via setters.
       */
      public Builder mergeFrom(StructLauPhotoReqUpload other) {
        if (other == StructLauPhotoReqUpload.getDefaultInstance()) return this;
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeight()) {
          setHeight(other.getHeight());
        }
        if (other.hasFormat()) {
          // Copies format as stored, String or ByteString, with no conversion.
          bitField0_ |= 0x00000008;
          format_ = other.format_;
        }
        if (other.hasUrl()) {
          // Copies url as stored, with no conversion.
          bitField0_ |= 0x00000010;
          url_ = other.url_;
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        if (other.hasSupportPlatforms()) {
          setSupportPlatforms(other.getSupportPlatforms());
        }
        // This builder's unknown bytes come first, then other's.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      // Whatever was parsed before a failure is still merged.
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Null unless parsing yields a whole or partial message.
        StructLauPhotoReqUpload parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Fields read before the error, from the exception.
          parsedMessage = (StructLauPhotoReqUpload) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            // Merged in finally, before the exception reaches the caller.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x1 size through 0x40 supportPlatforms, as in the message.
       */
      private int bitField0_;

      private int size_ ;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getSize() {
        return size_;
      }
      /**
       * Sets size and bit 0x1; any int is accepted.
       */
      public Builder setSize(int value) {
        bitField0_ |= 0x00000001;
        size_ = value;

        return this;
      }
      /**
       * Puts size back to 0 and clears bit 0x1.
       */
      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000001);
        size_ = 0;
        return this;
      }

      private int width_ ;
      public boolean hasWidth() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getWidth() {
        return width_;
      }
      /**
       * Sets width and bit 0x2.
       */
      public Builder setWidth(int value) {
        bitField0_ |= 0x00000002;
        width_ = value;

        return this;
      }
      public Builder clearWidth() {
        bitField0_ = (bitField0_ & ~0x00000002);
        width_ = 0;
        return this;
      }

      private int height_ ;
      public boolean hasHeight() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getHeight() {
        return height_;
      }
      /**
       * Sets height and bit 0x4.
       */
      public Builder setHeight(int value) {
        bitField0_ |= 0x00000004;
        height_ = value;

        return this;
      }
      public Builder clearHeight() {
        bitField0_ = (bitField0_ & ~0x00000004);
        height_ = 0;
        return this;
      }

      /**
       * Builder format: a String from setFormat, or a ByteString from setFormatBytes or a merge.
       */
      private Object format_ = "";
      public boolean hasFormat() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Decodes bytes and caches the String only for valid UTF-8.
       */
      public String getFormat() {
        Object ref = format_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            format_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a String format once and keeps the bytes.
       */
      public ByteString
          getFormatBytes() {
        Object ref = format_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          format_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws; otherwise stores format and sets bit 0x8.
       */
      public Builder setFormat(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        format_ = value;

        return this;
      }
      /**
       * Empty default format, with bit 0x8 cleared.
       */
      public Builder clearFormat() {
        bitField0_ = (bitField0_ & ~0x00000008);
        format_ = getDefaultInstance().getFormat();
        return this;
      }
      /**
       * Stores format bytes without UTF-8 validation.
       */
      public Builder setFormatBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        format_ = value;

        return this;
      }

      /**
       * Builder url, stored like format_ with bit 0x10.
       */
      private Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Decodes url bytes, caching only valid UTF-8.
       */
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
      /**
       * Encodes a String url once and keeps the bytes.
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
      /**
       * Null throws; otherwise stores url and sets bit 0x10.
       */
      public Builder setUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        url_ = value;

        return this;
      }
      /**
       * Empty default url, with bit 0x10 cleared.
       */
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000010);
        url_ = getDefaultInstance().getUrl();
        return this;
      }
      /**
       * Stores url bytes without UTF-8 validation.
       */
      public Builder setUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        url_ = value;

        return this;
      }

      private int flag_ ;
      public boolean hasFlag() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getFlag() {
        return flag_;
      }
      /**
       * Sets flag and bit 0x20.
       */
      public Builder setFlag(int value) {
        bitField0_ |= 0x00000020;
        flag_ = value;

        return this;
      }
      /**
       * Puts flag back to 0 and clears bit 0x20.
       */
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000020);
        flag_ = 0;
        return this;
      }

      private long supportPlatforms_ ;
      public boolean hasSupportPlatforms() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getSupportPlatforms() {
        return supportPlatforms_;
      }
      /**
       * Sets supportPlatforms and bit 0x40; any long is accepted.
       */
      public Builder setSupportPlatforms(long value) {
        bitField0_ |= 0x00000040;
        supportPlatforms_ = value;

        return this;
      }
      /**
       * Puts supportPlatforms back to 0 and clears bit 0x40.
       */
      public Builder clearSupportPlatforms() {
        bitField0_ = (bitField0_ & ~0x00000040);
        supportPlatforms_ = 0L;
        return this;
      }
    }

    static {
      // Default instance: zeros, empty strings and no bits set.
      defaultInstance = new StructLauPhotoReqUpload(true);
      defaultInstance.initFields();
    }
  }
}

/*
 * Holds eight immutable protocol-buffer-lite message classes that describe upload requests and
 * responses. Each class comes with a mutable Builder and an OrBuilder interface that both
 * implement, so code that only reads fields works on either one. Incoming bytes go through each
 * class's PARSER into a private stream constructor. That constructor reads tags in a loop, stores
 * known fields, sets one presence bit per field in bitField0_, and keeps unrecognised fields as
 * raw bytes. Output goes through writeTo, which emits only fields whose bit is set, in
 * field-number order, and then the kept raw bytes. Each class also creates one shared default
 * instance in its static block, and builders fall back to it when a field is cleared.
 */
package com.dorvinia.cylavik.protocol;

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

/**
 * Serves only as a namespace for the nested message types. The private constructor prevents
 * instances.
 */
public final class LZAsyncUploadPtlbuf {
  private LZAsyncUploadPtlbuf() { }
  /**
   * Registers nothing, because no message here declares extensions. Passing any registry, or none,
   * to the parse methods therefore has no effect on which fields are recognised.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by RequestAsyncUpload and its Builder. Each hasX reports whether field X
   * was explicitly set or parsed. Each getX returns the stored value, which is the type's default
   * when hasX is false, so callers must check hasX to tell an absent field from one set to zero or
   * empty.
   */
  public interface RequestAsyncUploadOrBuilder extends
      MessageLiteOrBuilder {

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
    com.google.protobuf.ByteString
        getMd5Bytes();

    boolean hasBuffer();
    com.google.protobuf.ByteString getBuffer();

    boolean hasFlag();
    int getFlag();
  }
  /**
   * Immutable upload-chunk request with seven optional fields numbered 1 to 7. Instances come only
   * from the Builder, from PARSER or from the static default instance. After construction no shown
   * code changes a field's content, which lets getSerializedSize cache its result. Only md5_ is
   * reassigned later, and only between its String and ByteString forms of the same value.
   */
  public  static final class RequestAsyncUpload extends
      GeneratedMessageLite implements
      RequestAsyncUploadOrBuilder {
    // Use RequestAsyncUpload.newBuilder() to construct.
    private RequestAsyncUpload(GeneratedMessageLite.Builder builder) {
      // Used by Builder.buildPartial, which assigns every field and bitField0_ right after this
      // constructor returns. This constructor itself only captures the builder's unknown fields.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. The flag argument is ignored, and field values are
     * filled in afterward by initFields in the static block.
     */
    private RequestAsyncUpload(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty message, assigned in the static block at the end of the class. Builders compare
     * against it by identity to skip merges, and clearMd5 and clearBuffer read their reset values
     * from it.
     */
    private static final RequestAsyncUpload defaultInstance;
    public static RequestAsyncUpload getDefaultInstance() {
      return defaultInstance;
    }

    public RequestAsyncUpload getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw encoded bytes of every field this class does not recognise, or whose wire type did not
     * match. writeTo appends them unchanged, so a parse-then-write round trip keeps data from a
     * newer peer.
     */
    private final ByteString unknownFields;
    /**
     * Parsing constructor behind PARSER. It loops over tags until end of input or an end-group
     * tag. Each known tag stores its value and sets the matching presence bit, and every other tag
     * is copied into unknownFieldsOutput. Whether parsing succeeds or fails, the finally block
     * fixes unknownFields, so the message attached to a thrown exception is still consistent.
     */
    private RequestAsyncUpload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop so that fields absent from the input hold the type's defaults
      // instead of Java's null and zero. Without it, getHead, getMd5 and getBuffer on a message
      // lacking those fields would return null.
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | type. readTag returns 0
          // at end of input, and case 0 uses that to stop the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // The position of the default label inside the switch does not affect dispatch: every
            // listed tag still reaches its own case. Anything else, including a known field number
            // sent with an unexpected wire type, is kept as an unknown field. parseUnknownField
            // returns false on an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2, a length-delimited nested message. If field 1
            // appears twice, the presence bit is already set on the second pass, so the new value
            // is merged into the earlier one instead of replacing it.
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
            // Tag 16 is field 2 as a varint. For this and the other scalar fields, a repeated
            // occurrence overwrites the earlier value. For example, if field 3 arrives first as 5
            // and then as 9, offset_ ends as 9.
            case 16: {
              bitField0_ |= 0x00000002;
              uploadId_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              offset_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              length_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5, length-delimited. The bytes are stored without UTF-8 checking,
            // and getMd5 decodes them only when first asked.
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              md5_ = bs;
              break;
            }
            // Tag 50 is field 6, length-delimited. The bytes are kept as one ByteString and never
            // decoded.
            case 50: {
              bitField0_ |= 0x00000020;
              buffer_ = input.readBytes();
              break;
            }
            // Tag 56 is field 7, a varint read as a signed 32-bit int.
            case 56: {
              bitField0_ |= 0x00000040;
              flag_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception.
        // Builder.mergeFrom(CodedInputStream) retrieves it and still merges whatever fields were
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures from the stream are rethrown as InvalidProtocolBufferException, so
        // callers of parsePartialFrom see one checked exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // Runs on both success and failure, so unknownFields is never left unassigned, even on
          // the partial message carried by the exception.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Single parser instance for this type. Every static parseFrom and parseDelimitedFrom
     * overload, plus Builder.mergeFrom(CodedInputStream), goes through parsePartialFrom here,
     * which simply runs the parsing constructor.
     */
    public static Parser<RequestAsyncUpload> PARSER =
        new AbstractParser<RequestAsyncUpload>() {
      public RequestAsyncUpload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestAsyncUpload(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestAsyncUpload> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits, one per field in field-number order: 0x01 head, 0x02 uploadId, 0x04 offset,
     * 0x08 length, 0x10 md5, 0x20 buffer, 0x40 flag. writeTo and getSerializedSize emit a field
     * only when its bit is set, so a field explicitly set to 0 is still written.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    /**
     * Returns true only when field 1 was parsed or set. getHead never returns null, because
     * initFields installs head's default instance.
     */
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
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
     * Holds either a String or a ByteString. Parsing stores bytes, setMd5 stores a String and
     * setMd5Bytes stores bytes. getMd5 and getMd5Bytes convert on demand and cache the converted
     * form here.
     */
    private Object md5_;
    public boolean hasMd5() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getMd5() {
      Object ref = md5_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the stored bytes only when bs.isValidUtf8() holds. Otherwise the bytes
        // stay and every call decodes them again.
        if (bs.isValidUtf8()) {
          md5_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String as UTF-8 and stores the resulting ByteString back in md5_. writeTo
     * and getSerializedSize both use this method, so after the first call the bytes are reused. A
     * later getMd5 call may switch the field back to a String.
     */
    public com.google.protobuf.ByteString
        getMd5Bytes() {
      Object ref = md5_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        md5_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int BUFFER_FIELD_NUMBER = 6;
    private ByteString buffer_;
    public boolean hasBuffer() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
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
     * Puts every field at its type default: head's default instance, zeros, an empty String for
     * md5_ and ByteString.EMPTY for buffer_. It leaves bitField0_ untouched.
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
     * Caches the outcome of isInitialized: -1 means not yet checked and 1 means initialized. No
     * field in this type is required, so the check always ends by storing and returning true.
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
     * Serialises the set fields in ascending field number, followed by the raw unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computed first so that the sizes of this message and of the nested head value are cached
      // before writing. writeMessage needs the nested message's length as its prefix, and reuses
      // that cached size instead of recomputing it.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, uploadId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, offset_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, length_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Writes through getMd5Bytes rather than md5_ directly, because md5_ may currently hold a
        // String that has to be UTF-8 encoded first.
        output.writeBytes(5, getMd5Bytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, buffer_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, flag_);
      }
      // Unknown fields always go last, regardless of where they appeared in the input. A round
      // trip therefore keeps their content but can change their position relative to the known
      // fields.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 means not yet computed. The value is computed once from the present fields and returned
     * on every later call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: with only offset set to 300, the tag 24 takes 1 byte and the varint 300
      // needs 9 bits, so 2 bytes, giving a total of 3. With buffer set to 4096 bytes, you get 1
      // tag byte, 2 length bytes and 4096 data bytes, so 4099.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, uploadId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Negative int32 values are sign-extended to 64 bits on the wire. An offset of -1
        // therefore costs 1 tag byte plus 10 varint bytes, 11 in total.
        size += CodedOutputStream
          .computeInt32Size(3, offset_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, length_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Counts the UTF-8 length of md5 plus its length prefix and tag. For example, 32 ASCII
        // characters cost 1 + 1 + 32 = 34 bytes.
        size += CodedOutputStream
          .computeBytesSize(5, getMd5Bytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, buffer_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, flag_);
      }
      // The unknown bytes are counted at their stored length, because writeTo copies them raw with
      // no extra tag or prefix.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialisation hook that hands the object to the superclass's replacement logic. This
     * class adds nothing of its own.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All static parse helpers delegate to PARSER. They throw InvalidProtocolBufferException on
     * malformed input. The InputStream forms may also throw IOException.
     */
    public static RequestAsyncUpload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestAsyncUpload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestAsyncUpload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestAsyncUpload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestAsyncUpload parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestAsyncUpload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes. This lets several
     * messages share one stream, provided each was written with its length in front.
     */
    public static RequestAsyncUpload parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestAsyncUpload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestAsyncUpload parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestAsyncUpload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with no presence bits set and every field at its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies into a new builder only the fields the prototype has set, plus its unknown fields,
     * because it goes through mergeFrom.
     */
    public static Builder newBuilder(RequestAsyncUpload prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of RequestAsyncUpload. It keeps its own copy of every field and of the
     * presence bits. Setters mark a field present, clearers unmark it and restore the default, and
     * buildPartial snapshots everything into a new immutable message. The builder stays usable
     * after building, and later changes do not affect messages already built.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
        RequestAsyncUpload, Builder> implements
        RequestAsyncUploadOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.RequestAsyncUpload.newBuilder()
      private Builder() {
        // The called method is empty, so construction only runs the field initialisers below.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Calls super.clear first for the superclass's own state. It then restores each field's
       * default and removes its presence bit, leaving the builder equivalent to a fresh
       * newBuilder().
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
       * Makes a snapshot with buildPartial and merges it into a fresh builder. Fields that were
       * never set stay unset in the clone, and fields set to default values stay set.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestAsyncUpload getDefaultInstanceForType() {
        return RequestAsyncUpload.getDefaultInstance();
      }

      /**
       * Throws only when isInitialized is false. With no required fields that never happens here,
       * so build and buildPartial give the same result.
       */
      public RequestAsyncUpload build() {
        RequestAsyncUpload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field value unconditionally, but rebuilds the presence bits one by one from
       * the builder's bits. An unset field therefore carries its default value with its bit
       * cleared. Object fields such as head_, md5_ and buffer_ are shared by reference, not
       * copied.
       */
      public RequestAsyncUpload buildPartial() {
        RequestAsyncUpload result = new RequestAsyncUpload(this);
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
       * Overlays the other message onto this builder field by field, but only for fields set in
       * other. For example, a builder with offset 10 and length 20, merged with a message setting
       * only offset 30, ends with offset 30 and length 20. head is merged recursively instead of
       * replaced. Passing the default instance returns immediately, since it has no set fields.
       */
      public Builder mergeFrom(RequestAsyncUpload other) {
        if (other == RequestAsyncUpload.getDefaultInstance()) return this;
        if (other.hasHead()) {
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
        // Copies the raw object, which may be a String or a ByteString, instead of calling getMd5.
        // This avoids a UTF-8 decode and keeps invalid byte sequences intact.
        if (other.hasMd5()) {
          bitField0_ |= 0x00000010;
          md5_ = other.md5_;
        }
        if (other.hasBuffer()) {
          setBuffer(other.getBuffer());
        }
        if (other.hasFlag()) {
          setFlag(other.getFlag());
        }
        // The builder's existing unknown bytes come first, then other's, so repeated merges
        // accumulate unknown fields in merge order.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it in. If parsing fails partway, the
       * finally block still merges the fields read so far before the exception reaches the caller,
       * so the builder can be left partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestAsyncUpload parsedMessage = null;
        try {
          parsedMessage = RequestAsyncUpload.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestAsyncUpload) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, with the same layout as the message's bitField0_, so
       * buildPartial can copy them one for one.
       */
      private int bitField0_;

      /**
       * Starts at head's default instance rather than null, so getHead on a fresh builder never
       * returns null.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Rejects null so that getHead never returns null and writeTo never writes a null nested
       * message.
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
       * Stores whatever builderForValue.build() returns at this moment, so later changes to that
       * builder do not reach this field. A null argument fails with NullPointerException at the
       * build() call.
       */
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * If a non-default head is already present, the incoming value is merged into it field by
       * field. Otherwise the incoming value simply replaces it. In both cases the field becomes
       * present.
       */
      public Builder mergeHead(LZModelsPtlbuf.head value) {
        // The identity test against the default instance skips a pointless merge into an empty
        // value. The bit test makes sure that a head left over after clearHead is never merged
        // into.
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
       * Restores the default instance and clears bit 0x01, so hasHead becomes false and writeTo
       * omits field 1.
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
       * Sets the value and its presence bit together. A value of 0 is still marked present and
       * will be written, unlike the unset default.
       */
      public Builder setUploadId(long value) {
        bitField0_ |= 0x00000002;
        uploadId_ = value;

        return this;
      }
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
      public Builder setOffset(int value) {
        bitField0_ |= 0x00000004;
        offset_ = value;

        return this;
      }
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
      public Builder setLength(int value) {
        bitField0_ |= 0x00000008;
        length_ = value;

        return this;
      }
      public Builder clearLength() {
        bitField0_ = (bitField0_ & ~0x00000008);
        length_ = 0;

        return this;
      }

      /**
       * Like the message's md5_, this holds either a String or a ByteString. It starts as a
       * String, so a builder that never touches md5 needs no decoding.
       */
      private Object md5_ = "";
      public boolean hasMd5() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getMd5() {
        Object ref = md5_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String is cached only when bs.isValidUtf8() holds. Otherwise each call decodes the
          // bytes again.
          if (bs.isValidUtf8()) {
            md5_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMd5Bytes() {
        Object ref = md5_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          md5_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null. A non-null String is stored as is and only encoded when getMd5Bytes, writeTo
       * or getSerializedSize needs the bytes.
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
       * Stores the bytes without UTF-8 validation. If they are not valid UTF-8, getMd5 returns a
       * decoded String without caching it, while writeTo still writes the original bytes
       * unchanged.
       */
      public Builder setMd5Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        md5_ = value;

        return this;
      }
      /**
       * Clears the presence bit and copies md5's value from the default instance. initFields set
       * that value, so this matches what a fresh builder holds.
       */
      public Builder clearMd5() {
        bitField0_ = (bitField0_ & ~0x00000010);
        md5_ = getDefaultInstance().getMd5();

        return this;
      }

      /**
       * Starts as the empty ByteString rather than null, so getBuffer on a fresh builder never
       * returns null.
       */
      private ByteString buffer_ = ByteString.EMPTY;
      public boolean hasBuffer() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public ByteString getBuffer() {
        return buffer_;
      }
      /**
       * Rejects null. The ByteString is stored by reference and written unchanged by writeTo.
       */
      public Builder setBuffer(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        buffer_ = value;

        return this;
      }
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
      public Builder setFlag(int value) {
        bitField0_ |= 0x00000040;
        flag_ = value;

        return this;
      }
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000040);
        flag_ = 0;

        return this;
      }
    }

    static {
      // Builds the shared default instance once during class initialisation. The flag constructor
      // skips parsing, and initFields then sets every field default. No presence bit is set, so
      // the instance serialises to zero bytes.
      defaultInstance = new RequestAsyncUpload(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by ResponseAsyncUpload and its Builder. The four int fields report
   * presence through hasX, and each getX returns 0 when its field is absent.
   */
  public interface ResponseAsyncUploadOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasOffset();
    int getOffset();

    boolean hasLength();
    int getLength();

    boolean hasFlag();
    int getFlag();
  }
  /**
   * Immutable reply to the chunk request, made of four optional int32 fields numbered 1 to 4. Its
   * field numbers differ from the request's: offset, length and flag are 2, 3 and 4 here but 3, 4
   * and 7 in RequestAsyncUpload, so the two messages must not be parsed with each other's class.
   */
  public  static final class ResponseAsyncUpload extends
      GeneratedMessageLite implements
      ResponseAsyncUploadOrBuilder {
    // Use ResponseAsyncUpload.newBuilder() to construct.
    private ResponseAsyncUpload(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseAsyncUpload(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseAsyncUpload defaultInstance;
    public static ResponseAsyncUpload getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseAsyncUpload getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same parsing loop as the request, with four varint cases. Any other tag, including a
     * request's fields 5 to 7, is kept in unknownFields rather than rejected.
     */
    private ResponseAsyncUpload(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint, read as a signed 32-bit int. A second occurrence
            // overwrites the first.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 16 is field 2 here. In RequestAsyncUpload the same tag carries uploadId, not
            // offset.
            case 16: {
              bitField0_ |= 0x00000002;
              offset_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              length_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              flag_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ResponseAsyncUpload> PARSER =
        new AbstractParser<ResponseAsyncUpload>() {
      public ResponseAsyncUpload parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseAsyncUpload(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseAsyncUpload> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rcode, 0x02 offset, 0x04 length, 0x08 flag.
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

    public static final int OFFSET_FIELD_NUMBER = 2;
    private int offset_;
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

    private void initFields() {
      rcode_ = 0;
      offset_ = 0;
      length_ = 0;
      flag_ = 0;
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
     * Writes each present field in field-number order, followed by the unknown bytes. With no
     * nested messages, the leading getSerializedSize call only primes the cached size.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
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
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: rcode explicitly set to 0 still costs 2 bytes (tag 8 plus a one-byte
      // varint 0), whereas an unset rcode costs nothing. Adding length 1024 gives 1 tag byte and 2
      // varint bytes (11 bits), for a total of 5.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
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

    public static ResponseAsyncUpload parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseAsyncUpload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseAsyncUpload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseAsyncUpload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseAsyncUpload parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseAsyncUpload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseAsyncUpload parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseAsyncUpload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseAsyncUpload parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseAsyncUpload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseAsyncUpload prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
        ResponseAsyncUpload, Builder> implements
        ResponseAsyncUploadOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.ResponseAsyncUpload.newBuilder()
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
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        offset_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        length_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        flag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseAsyncUpload getDefaultInstanceForType() {
        return ResponseAsyncUpload.getDefaultInstance();
      }

      public ResponseAsyncUpload build() {
        ResponseAsyncUpload result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all four values and rebuilds the presence bits from the builder's bits, so fields
       * never set arrive as 0 with hasX false.
       */
      public ResponseAsyncUpload buildPartial() {
        ResponseAsyncUpload result = new ResponseAsyncUpload(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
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
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only the fields that other has set, overwriting this builder's values, then appends
       * other's unknown bytes after its own. Merging the default instance is a no-op.
       */
      public Builder mergeFrom(ResponseAsyncUpload other) {
        if (other == ResponseAsyncUpload.getDefaultInstance()) return this;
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
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result. On a parse failure, the partial message is
       * merged first and the exception is then rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseAsyncUpload parsedMessage = null;
        try {
          parsedMessage = ResponseAsyncUpload.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseAsyncUpload) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      /**
       * Sets both the value and bit 0x01. Setting rcode to 0 differs from clearRcode, which also
       * yields 0 but removes the field from the output.
       */
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;

        return this;
      }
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
      public Builder setOffset(int value) {
        bitField0_ |= 0x00000002;
        offset_ = value;

        return this;
      }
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
      public Builder setLength(int value) {
        bitField0_ |= 0x00000004;
        length_ = value;

        return this;
      }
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
      public Builder setFlag(int value) {
        bitField0_ |= 0x00000008;
        flag_ = value;

        return this;
      }
      public Builder clearFlag() {
        bitField0_ = (bitField0_ & ~0x00000008);
        flag_ = 0;

        return this;
      }
    }

    static {
      // Shared empty reply created at class initialisation. All four fields are 0 and no bits are
      // set, so it encodes to zero bytes.
      defaultInstance = new ResponseAsyncUpload(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by RequestUploadSpeech and its Builder. It offers a nested head value, a
   * text field readable as a String or as bytes, and an int size.
   */
  public interface RequestUploadSpeechOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasExId();
    String getExId();
    com.google.protobuf.ByteString
        getExIdBytes();

    boolean hasSize();
    int getSize();
  }
  /**
   * Immutable request with three optional fields: a nested head message as field 1, a UTF-8 text
   * field as field 2 and an int32 as field 3. As in RequestAsyncUpload, the text field is stored
   * as bytes after parsing and decoded only on demand.
   */
  public  static final class RequestUploadSpeech extends
      GeneratedMessageLite implements
      RequestUploadSpeechOrBuilder {
    // Use RequestUploadSpeech.newBuilder() to construct.
    private RequestUploadSpeech(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestUploadSpeech(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final RequestUploadSpeech defaultInstance;
    public static RequestUploadSpeech getDefaultInstance() {
      return defaultInstance;
    }

    public RequestUploadSpeech getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses fields 1 to 3 in whatever order they arrive. Everything else goes into unknownFields,
     * and the finally block fixes those bytes even when parsing fails.
     */
    private RequestUploadSpeech(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10, field 1. A repeated head is merged into the earlier one through a builder
            // copy, so fields set in either occurrence survive. For fields present in both, the
            // later occurrence wins, provided head's merge follows the usual overwrite rule.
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
            // Tag 18 is field 2, length-delimited. The raw bytes are kept, and no UTF-8 check
            // happens until getExId is called.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              exId_ = bs;
              break;
            }
            // Tag 24 is field 3 as a varint. Repeated occurrences keep the last value.
            case 24: {
              bitField0_ |= 0x00000004;
              size_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<RequestUploadSpeech> PARSER =
        new AbstractParser<RequestUploadSpeech>() {
      public RequestUploadSpeech parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestUploadSpeech(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestUploadSpeech> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 head, 0x02 exId, 0x04 size.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int EXID_FIELD_NUMBER = 2;
    /**
     * Holds a ByteString after parsing or a String after a builder's setExId. The two getters
     * convert between the forms and cache the result.
     */
    private Object exId_;
    public boolean hasExId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getExId() {
      Object ref = exId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Only when bs.isValidUtf8() holds does the decoded String replace the bytes. Otherwise later calls
        // decode again.
        if (bs.isValidUtf8()) {
          exId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String value as UTF-8 and caches the bytes. This keeps repeated getSerializedSize
     * and writeTo calls from encoding again.
     */
    public com.google.protobuf.ByteString
        getExIdBytes() {
      Object ref = exId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        exId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SIZE_FIELD_NUMBER = 3;
    private int size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getSize() {
      return size_;
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      exId_ = "";
      size_ = 0;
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
     * Emits head, exId and size in that order, each only when present, then the unknown bytes. The
     * leading size call caches head's nested size, which writeMessage needs for its length prefix.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, size_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: exId of 10 ASCII characters costs 1 tag byte, 1 length byte and 10 bytes
      // of text, so 12. size 200 needs 8 bits, so 2 varint bytes plus the tag gives 3, and the
      // whole message is 15 when head is absent.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, size_);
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

    public static RequestUploadSpeech parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUploadSpeech parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUploadSpeech parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUploadSpeech parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUploadSpeech parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUploadSpeech parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestUploadSpeech parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestUploadSpeech parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestUploadSpeech parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUploadSpeech parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestUploadSpeech prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
        RequestUploadSpeech, Builder> implements
        RequestUploadSpeechOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.RequestUploadSpeech.newBuilder()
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
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        exId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        size_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestUploadSpeech getDefaultInstanceForType() {
        return RequestUploadSpeech.getDefaultInstance();
      }

      public RequestUploadSpeech build() {
        RequestUploadSpeech result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Carries all three values across, but sets presence bits only for fields set on the
       * builder. exId_ is passed in its current form, String or ByteString.
       */
      public RequestUploadSpeech buildPartial() {
        RequestUploadSpeech result = new RequestUploadSpeech(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.exId_ = exId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.size_ = size_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overlays the fields set in other. head is merged recursively, and exId and size are
       * replaced.
       */
      public Builder mergeFrom(RequestUploadSpeech other) {
        if (other == RequestUploadSpeech.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasExId()) {
          // Copies the stored object directly, skipping decode and validation, so bytes that are
          // not valid UTF-8 pass through unchanged.
          bitField0_ |= 0x00000002;
          exId_ = other.exId_;
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestUploadSpeech parsedMessage = null;
        try {
          parsedMessage = RequestUploadSpeech.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestUploadSpeech) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into an existing non-default head. Otherwise, including after clearHead, the
       * incoming value is installed as is. The field is marked present either way.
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
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private Object exId_ = "";
      public boolean hasExId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Same lazy decode as on the message: bytes are turned into a String here, and the String
       * replaces the bytes only if they were valid UTF-8, so invalid input keeps being decoded
       * afresh.
       */
      public String getExId() {
        Object ref = exId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExIdBytes() {
        Object ref = exId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          exId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null and marks field 2 present. The String is only encoded to bytes when the
       * builder or a built message needs them.
       */
      public Builder setExId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        exId_ = value;

        return this;
      }
      /**
       * Accepts arbitrary bytes for a text field without validation. writeTo will send them as is.
       */
      public Builder setExIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        exId_ = value;

        return this;
      }
      /**
       * Resets the value from the default instance and clears bit 0x02, so the field is left out
       * of the output.
       */
      public Builder clearExId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        exId_ = getDefaultInstance().getExId();

        return this;
      }

      private int size_ ;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getSize() {
        return size_;
      }
      public Builder setSize(int value) {
        bitField0_ |= 0x00000004;
        size_ = value;

        return this;
      }
      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000004);
        size_ = 0;

        return this;
      }
    }

    static {
      // Creates the shared empty instance, holding head's default instance, an empty text value
      // and size 0, with no presence bits set.
      defaultInstance = new RequestUploadSpeech(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by ResponseUploadSpeech and its Builder. It offers an int rcode and a
   * nested LZModelsPtlbuf.uploadWrap value.
   */
  public interface ResponseUploadSpeechOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasSpeechUpload();
    LZModelsPtlbuf.uploadWrap getSpeechUpload();
  }
  /**
   * Immutable reply with an int32 as field 1 and a nested LZModelsPtlbuf.uploadWrap message as
   * field 2. Both are optional, and the nested value defaults to uploadWrap's default instance
   * rather than null.
   */
  public  static final class ResponseUploadSpeech extends
      GeneratedMessageLite implements
      ResponseUploadSpeechOrBuilder {
    // Use ResponseUploadSpeech.newBuilder() to construct.
    private ResponseUploadSpeech(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseUploadSpeech(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseUploadSpeech defaultInstance;
    public static ResponseUploadSpeech getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseUploadSpeech getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads field 1 as a varint and field 2 as a length-prefixed nested message. A repeated field
     * 2 is merged into the earlier value, not replaced.
     */
    private ResponseUploadSpeech(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2 with wire type 2. If a field 2 was already read, its builder copy
            // absorbs the new value, so partial updates spread over several occurrences add up.
            case 18: {
              LZModelsPtlbuf.uploadWrap.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = speechUpload_.toBuilder();
              }
              speechUpload_ = input.readMessage(LZModelsPtlbuf.uploadWrap.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(speechUpload_);
                speechUpload_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ResponseUploadSpeech> PARSER =
        new AbstractParser<ResponseUploadSpeech>() {
      public ResponseUploadSpeech parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseUploadSpeech(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseUploadSpeech> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rcode, 0x02 speechUpload.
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

    public static final int SPEECHUPLOAD_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.uploadWrap speechUpload_;
    public boolean hasSpeechUpload() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LZModelsPtlbuf.uploadWrap getSpeechUpload() {
      return speechUpload_;
    }

    private void initFields() {
      rcode_ = 0;
      speechUpload_ = LZModelsPtlbuf.uploadWrap.getDefaultInstance();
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
     * The leading getSerializedSize call caches the nested uploadWrap size before writeMessage
     * emits its length prefix. Without it the nested size would be computed while writing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, speechUpload_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: rcode 1 costs 2 bytes. A nested value whose own size is 5 costs 1 tag
      // byte, 1 length byte and 5 bytes, so 7, for a total of 9 plus any unknown bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, speechUpload_);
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

    public static ResponseUploadSpeech parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUploadSpeech parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUploadSpeech parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUploadSpeech parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUploadSpeech parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUploadSpeech parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseUploadSpeech parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseUploadSpeech parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseUploadSpeech parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUploadSpeech parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseUploadSpeech prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
        ResponseUploadSpeech, Builder> implements
        ResponseUploadSpeechOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.ResponseUploadSpeech.newBuilder()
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
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        speechUpload_ = LZModelsPtlbuf.uploadWrap.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseUploadSpeech getDefaultInstanceForType() {
        return ResponseUploadSpeech.getDefaultInstance();
      }

      public ResponseUploadSpeech build() {
        ResponseUploadSpeech result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The nested speechUpload_ is shared by reference with the builder. That is enough because
       * built messages are never changed afterward.
       */
      public ResponseUploadSpeech buildPartial() {
        ResponseUploadSpeech result = new ResponseUploadSpeech(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.speechUpload_ = speechUpload_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Replaces rcode when other has it, merges speechUpload recursively when present, then
       * appends other's unknown bytes.
       */
      public Builder mergeFrom(ResponseUploadSpeech other) {
        if (other == ResponseUploadSpeech.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasSpeechUpload()) {
          mergeSpeechUpload(other.getSpeechUpload());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseUploadSpeech parsedMessage = null;
        try {
          parsedMessage = ResponseUploadSpeech.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseUploadSpeech) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;

        return this;
      }
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;

        return this;
      }

      private LZModelsPtlbuf.uploadWrap speechUpload_ = LZModelsPtlbuf.uploadWrap.getDefaultInstance();
      public boolean hasSpeechUpload() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.uploadWrap getSpeechUpload() {
        return speechUpload_;
      }
      public Builder setSpeechUpload(LZModelsPtlbuf.uploadWrap value) {
        if (value == null) {
          throw new NullPointerException();
        }
        speechUpload_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Snapshots the given builder through build(), so later edits to that builder do not reach
       * this field. A null builder throws NullPointerException at the call.
       */
      public Builder setSpeechUpload(
          LZModelsPtlbuf.uploadWrap.Builder builderForValue) {
        speechUpload_ = builderForValue.build();

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * If a non-default speechUpload is already present, the two values are combined through
       * uploadWrap's builder. Otherwise the incoming value replaces the current one outright.
       */
      public Builder mergeSpeechUpload(LZModelsPtlbuf.uploadWrap value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            speechUpload_ != LZModelsPtlbuf.uploadWrap.getDefaultInstance()) {
          speechUpload_ =
            LZModelsPtlbuf.uploadWrap.newBuilder(speechUpload_).mergeFrom(value).buildPartial();
        } else {
          speechUpload_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores uploadWrap's default instance and clears bit 0x02, so hasSpeechUpload becomes
       * false and field 2 is omitted when writing.
       */
      public Builder clearSpeechUpload() {
        speechUpload_ = LZModelsPtlbuf.uploadWrap.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    }

    static {
      // Shared empty reply: rcode 0, uploadWrap's default instance and no presence bits, so it
      // serialises to zero bytes.
      defaultInstance = new ResponseUploadSpeech(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by RequestUploadActivityVoice and its Builder. It offers a nested head
   * plus three int fields.
   */
  public interface RequestUploadActivityVoiceOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasActivityType();
    int getActivityType();

    boolean hasDuration();
    int getDuration();

    boolean hasSize();
    int getSize();
  }
  /**
   * Immutable request with a nested head message as field 1 and three int32 fields numbered 2 to
   * 4. It has no text or byte fields, so unlike RequestAsyncUpload there is no lazy String
   * conversion here.
   */
  public  static final class RequestUploadActivityVoice extends
      GeneratedMessageLite implements
      RequestUploadActivityVoiceOrBuilder {
    // Use RequestUploadActivityVoice.newBuilder() to construct.
    private RequestUploadActivityVoice(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestUploadActivityVoice(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final RequestUploadActivityVoice defaultInstance;
    public static RequestUploadActivityVoice getDefaultInstance() {
      return defaultInstance;
    }

    public RequestUploadActivityVoice getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same parse loop: tag 10 for the nested head, tags 16, 24 and 32 for the varints, and
     * everything else into unknownFields.
     */
    private RequestUploadActivityVoice(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A second head occurrence merges with the first through head's builder, instead of
            // discarding it.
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
            // Tag 16 is field 2. Each varint case sets its bit before reading, so a read that
            // fails partway leaves the bit set on the unfinished message attached to the
            // exception.
            case 16: {
              bitField0_ |= 0x00000002;
              activityType_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              duration_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              size_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<RequestUploadActivityVoice> PARSER =
        new AbstractParser<RequestUploadActivityVoice>() {
      public RequestUploadActivityVoice parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestUploadActivityVoice(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestUploadActivityVoice> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 head, 0x02 activityType, 0x04 duration, 0x08 size.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int ACTIVITYTYPE_FIELD_NUMBER = 2;
    private int activityType_;
    public boolean hasActivityType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getActivityType() {
      return activityType_;
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    private int duration_;
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getDuration() {
      return duration_;
    }

    public static final int SIZE_FIELD_NUMBER = 4;
    private int size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSize() {
      return size_;
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      activityType_ = 0;
      duration_ = 0;
      size_ = 0;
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
     * Writes the present fields in number order, then the unknown bytes. The size call first
     * caches head's nested length.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, activityType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, duration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, size_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: duration 60 fits in one varint byte, so 2 bytes with its tag. size 128
      // needs 8 bits, so 2 varint bytes and 3 in total. A negative activityType would cost 11
      // bytes because of sign extension.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, activityType_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, duration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, size_);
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

    public static RequestUploadActivityVoice parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUploadActivityVoice parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUploadActivityVoice parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestUploadActivityVoice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestUploadActivityVoice parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUploadActivityVoice parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestUploadActivityVoice parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestUploadActivityVoice parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestUploadActivityVoice parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestUploadActivityVoice parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestUploadActivityVoice prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
        RequestUploadActivityVoice, Builder> implements
        RequestUploadActivityVoiceOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.RequestUploadActivityVoice.newBuilder()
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
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        activityType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        duration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        size_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestUploadActivityVoice getDefaultInstanceForType() {
        return RequestUploadActivityVoice.getDefaultInstance();
      }

      public RequestUploadActivityVoice build() {
        RequestUploadActivityVoice result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all three int values and the head reference, and sets a result bit only where the
       * builder has the matching bit.
       */
      public RequestUploadActivityVoice buildPartial() {
        RequestUploadActivityVoice result = new RequestUploadActivityVoice(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.activityType_ = activityType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.size_ = size_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overlays the fields set in other: head is merged, and the three ints are replaced. The
       * default instance is skipped by an identity test.
       */
      public Builder mergeFrom(RequestUploadActivityVoice other) {
        if (other == RequestUploadActivityVoice.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasActivityType()) {
          setActivityType(other.getActivityType());
        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestUploadActivityVoice parsedMessage = null;
        try {
          parsedMessage = RequestUploadActivityVoice.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestUploadActivityVoice) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into an existing non-default head, and otherwise assigns the incoming value. In
       * both cases bit 0x01 ends up set.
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
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int activityType_ ;
      public boolean hasActivityType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getActivityType() {
        return activityType_;
      }
      /**
       * Marks activityType present even for 0, so the value is sent explicitly rather than left
       * out.
       */
      public Builder setActivityType(int value) {
        bitField0_ |= 0x00000002;
        activityType_ = value;

        return this;
      }
      public Builder clearActivityType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        activityType_ = 0;

        return this;
      }

      private int duration_ ;
      public boolean hasDuration() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getDuration() {
        return duration_;
      }
      public Builder setDuration(int value) {
        bitField0_ |= 0x00000004;
        duration_ = value;

        return this;
      }
      public Builder clearDuration() {
        bitField0_ = (bitField0_ & ~0x00000004);
        duration_ = 0;

        return this;
      }

      private int size_ ;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSize() {
        return size_;
      }
      public Builder setSize(int value) {
        bitField0_ |= 0x00000008;
        size_ = value;

        return this;
      }
      public Builder clearSize() {
        bitField0_ = (bitField0_ & ~0x00000008);
        size_ = 0;

        return this;
      }
    }

    static {
      // Shared empty request with head's default instance and zeros, and no bits set.
      defaultInstance = new RequestUploadActivityVoice(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by ResponseUploadActivityVoice and its Builder. It offers an int rcode
   * and a long uploadId.
   */
  public interface ResponseUploadActivityVoiceOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasUploadId();
    long getUploadId();
  }
  /**
   * Immutable reply with an int32 as field 1 and an int64 as field 2. Its uploadId field number
   * and wire type match field 2 of RequestAsyncUpload, so the value can be copied across without
   * conversion.
   */
  public  static final class ResponseUploadActivityVoice extends
      GeneratedMessageLite implements
      ResponseUploadActivityVoiceOrBuilder {
    // Use ResponseUploadActivityVoice.newBuilder() to construct.
    private ResponseUploadActivityVoice(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseUploadActivityVoice(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseUploadActivityVoice defaultInstance;
    public static ResponseUploadActivityVoice getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseUploadActivityVoice getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads tag 8 as int32 and tag 16 as int64. Any other tag becomes an unknown field.
     */
    private ResponseUploadActivityVoice(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Reads a full 64-bit signed varint, so ids beyond the int range are kept exactly.
            case 16: {
              bitField0_ |= 0x00000002;
              uploadId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ResponseUploadActivityVoice> PARSER =
        new AbstractParser<ResponseUploadActivityVoice>() {
      public ResponseUploadActivityVoice parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseUploadActivityVoice(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseUploadActivityVoice> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rcode, 0x02 uploadId.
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

    public static final int UPLOADID_FIELD_NUMBER = 2;
    private long uploadId_;
    public boolean hasUploadId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUploadId() {
      return uploadId_;
    }

    private void initFields() {
      rcode_ = 0;
      uploadId_ = 0L;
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
     * Writes rcode and then uploadId when present, followed by the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, uploadId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: uploadId 2^35 needs 36 bits, so 6 varint bytes plus 1 tag byte gives 7.
      // Any negative uploadId takes the maximum of 10 varint bytes, so 11.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, uploadId_);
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

    public static ResponseUploadActivityVoice parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUploadActivityVoice parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUploadActivityVoice parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseUploadActivityVoice parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseUploadActivityVoice parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUploadActivityVoice parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseUploadActivityVoice parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseUploadActivityVoice parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseUploadActivityVoice parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseUploadActivityVoice parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseUploadActivityVoice prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
        ResponseUploadActivityVoice, Builder> implements
        ResponseUploadActivityVoiceOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.ResponseUploadActivityVoice.newBuilder()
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
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        uploadId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseUploadActivityVoice getDefaultInstanceForType() {
        return ResponseUploadActivityVoice.getDefaultInstance();
      }

      public ResponseUploadActivityVoice build() {
        ResponseUploadActivityVoice result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and rebuilds the two presence bits from the builder's bits.
       */
      public ResponseUploadActivityVoice buildPartial() {
        ResponseUploadActivityVoice result = new ResponseUploadActivityVoice(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uploadId_ = uploadId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Replaces rcode and uploadId with other's values where other has them set, then appends
       * other's unknown bytes.
       */
      public Builder mergeFrom(ResponseUploadActivityVoice other) {
        if (other == ResponseUploadActivityVoice.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasUploadId()) {
          setUploadId(other.getUploadId());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseUploadActivityVoice parsedMessage = null;
        try {
          parsedMessage = ResponseUploadActivityVoice.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseUploadActivityVoice) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;

        return this;
      }
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;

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
       * Sets bit 0x02 and the value. Use clearUploadId, not setUploadId(0), to leave the field out
       * of the output.
       */
      public Builder setUploadId(long value) {
        bitField0_ |= 0x00000002;
        uploadId_ = value;

        return this;
      }
      public Builder clearUploadId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uploadId_ = 0L;

        return this;
      }
    }

    static {
      // Shared empty reply with both fields 0 and no bits set.
      defaultInstance = new ResponseUploadActivityVoice(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by RequestQueryThirdUploadResult and its Builder. It offers a nested
   * head, two long fields and a text field readable as a String or as bytes.
   */
  public interface RequestQueryThirdUploadResultOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHead();
    LZModelsPtlbuf.head getHead();

    boolean hasUploadId();
    long getUploadId();

    boolean hasPlatform();
    long getPlatform();

    boolean hasHash();
    String getHash();
    com.google.protobuf.ByteString
        getHashBytes();
  }
  /**
   * Immutable query request: a nested head message as field 1, int64 values as fields 2 and 3, and
   * a UTF-8 text field as field 4, which is kept as bytes until decoded.
   */
  public  static final class RequestQueryThirdUploadResult extends
      GeneratedMessageLite implements
      RequestQueryThirdUploadResultOrBuilder {
    // Use RequestQueryThirdUploadResult.newBuilder() to construct.
    private RequestQueryThirdUploadResult(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestQueryThirdUploadResult(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final RequestQueryThirdUploadResult defaultInstance;
    public static RequestQueryThirdUploadResult getDefaultInstance() {
      return defaultInstance;
    }

    public RequestQueryThirdUploadResult getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parses the four known tags and keeps the rest. Field 4's bytes are stored raw, with UTF-8
     * decoding deferred to getHash.
     */
    private RequestQueryThirdUploadResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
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
            case 16: {
              bitField0_ |= 0x00000002;
              uploadId_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3 as a 64-bit varint. It is read as a long here, unlike the int32
            // fields elsewhere in this file.
            case 24: {
              bitField0_ |= 0x00000004;
              platform_ = input.readInt64();
              break;
            }
            // Tag 34 is field 4 with wire type 2. The raw bytes are stored without validation.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              hash_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<RequestQueryThirdUploadResult> PARSER =
        new AbstractParser<RequestQueryThirdUploadResult>() {
      public RequestQueryThirdUploadResult parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestQueryThirdUploadResult(input, extensionRegistry);
      }
    };

    @Override
    public Parser<RequestQueryThirdUploadResult> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 head, 0x02 uploadId, 0x04 platform, 0x08 hash.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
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
    public long getPlatform() {
      return platform_;
    }

    public static final int HASH_FIELD_NUMBER = 4;
    /**
     * Holds a ByteString after parsing or a String after setHash. getHash and getHashBytes convert
     * between the forms and cache the converted value.
     */
    private Object hash_;
    public boolean hasHash() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getHash() {
      Object ref = hash_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when bs.isValidUtf8() holds. Otherwise each call decodes again.
        if (bs.isValidUtf8()) {
          hash_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String as UTF-8 once and keeps the bytes for later size and write calls.
     */
    public com.google.protobuf.ByteString
        getHashBytes() {
      Object ref = hash_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        hash_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      uploadId_ = 0L;
      platform_ = 0L;
      hash_ = "";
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
     * Writes head, uploadId, platform and hash in that order when present, then the unknown bytes.
     * The hash is written through getHashBytes so that a String value is encoded first.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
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
        output.writeBytes(4, getHashBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: platform 1 costs 2 bytes. A hash of 40 ASCII characters costs 1 tag byte,
      // 1 length byte and 40 bytes, so 42. With uploadId 1000 (2 varint bytes plus the tag, so 3)
      // the total is 47, assuming head is absent.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, uploadId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, platform_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getHashBytes());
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

    public static RequestQueryThirdUploadResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestQueryThirdUploadResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestQueryThirdUploadResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestQueryThirdUploadResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestQueryThirdUploadResult parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestQueryThirdUploadResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestQueryThirdUploadResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestQueryThirdUploadResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestQueryThirdUploadResult parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestQueryThirdUploadResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestQueryThirdUploadResult prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
        RequestQueryThirdUploadResult, Builder> implements
        RequestQueryThirdUploadResultOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.RequestQueryThirdUploadResult.newBuilder()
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

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestQueryThirdUploadResult getDefaultInstanceForType() {
        return RequestQueryThirdUploadResult.getDefaultInstance();
      }

      public RequestQueryThirdUploadResult build() {
        RequestQueryThirdUploadResult result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Transfers all four values and sets presence bits only for set fields. hash_ goes across in
       * whichever form it currently holds.
       */
      public RequestQueryThirdUploadResult buildPartial() {
        RequestQueryThirdUploadResult result = new RequestQueryThirdUploadResult(this);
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
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overlays other's set fields: head is merged, the longs are replaced, and hash is copied as
       * a raw object.
       */
      public Builder mergeFrom(RequestQueryThirdUploadResult other) {
        if (other == RequestQueryThirdUploadResult.getDefaultInstance()) return this;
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
          // Takes other's stored object directly, so no decode is needed and bytes that are not
          // valid UTF-8 pass through unchanged.
          bitField0_ |= 0x00000008;
          hash_ = other.hash_;
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestQueryThirdUploadResult parsedMessage = null;
        try {
          parsedMessage = RequestQueryThirdUploadResult.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestQueryThirdUploadResult) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      public Builder setHead(LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines an already present non-default head with the incoming one. Otherwise it replaces
       * head outright. Bit 0x01 is set afterward in both cases.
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
      public Builder setUploadId(long value) {
        bitField0_ |= 0x00000002;
        uploadId_ = value;

        return this;
      }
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
      public Builder setPlatform(long value) {
        bitField0_ |= 0x00000004;
        platform_ = value;

        return this;
      }
      public Builder clearPlatform() {
        bitField0_ = (bitField0_ & ~0x00000004);
        platform_ = 0L;

        return this;
      }

      private Object hash_ = "";
      public boolean hasHash() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Decodes a stored ByteString to a String. The String replaces the stored bytes only if they
       * were valid UTF-8, so after setHashBytes with invalid bytes, each call decodes again.
       */
      public String getHash() {
        Object ref = hash_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            hash_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getHashBytes() {
        Object ref = hash_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          hash_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null. The String is kept until the bytes are needed.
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
       * Stores the bytes unchecked. getHash will still return a decoded String, but it will not
       * cache it if the bytes are invalid UTF-8.
       */
      public Builder setHashBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        hash_ = value;

        return this;
      }
      /**
       * Clears bit 0x08 and takes the default instance's hash value.
       */
      public Builder clearHash() {
        bitField0_ = (bitField0_ & ~0x00000008);
        hash_ = getDefaultInstance().getHash();

        return this;
      }
    }

    static {
      // Shared empty query request with head's default instance, two zero longs, an empty text
      // value and no bits set.
      defaultInstance = new RequestQueryThirdUploadResult(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view shared by ResponseQueryThirdUploadResult and its Builder. It offers two int
   * fields.
   */
  public interface ResponseQueryThirdUploadResultOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasDelay();
    int getDelay();
  }
  /**
   * Immutable reply with two optional int32 fields, numbered 1 and 2, and no nested or text
   * fields.
   */
  public  static final class ResponseQueryThirdUploadResult extends
      GeneratedMessageLite implements
      ResponseQueryThirdUploadResultOrBuilder {
    // Use ResponseQueryThirdUploadResult.newBuilder() to construct.
    private ResponseQueryThirdUploadResult(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseQueryThirdUploadResult(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseQueryThirdUploadResult defaultInstance;
    public static ResponseQueryThirdUploadResult getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseQueryThirdUploadResult getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads tag 8 and tag 16 as int32 varints. Other tags are kept as unknown fields, and a
     * repeated field keeps its last value.
     */
    private ResponseQueryThirdUploadResult(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              delay_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ResponseQueryThirdUploadResult> PARSER =
        new AbstractParser<ResponseQueryThirdUploadResult>() {
      public ResponseQueryThirdUploadResult parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseQueryThirdUploadResult(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseQueryThirdUploadResult> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rcode, 0x02 delay.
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
    public boolean hasDelay() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getDelay() {
      return delay_;
    }

    private void initFields() {
      rcode_ = 0;
      delay_ = 0;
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
     * Writes rcode and delay when present, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, delay_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: delay 3000 needs 12 bits, so 2 varint bytes plus 1 tag byte gives 3. With
      // rcode 0 set explicitly (2 bytes) the total is 5.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, delay_);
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

    public static ResponseQueryThirdUploadResult parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseQueryThirdUploadResult parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseQueryThirdUploadResult parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseQueryThirdUploadResult parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseQueryThirdUploadResult parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseQueryThirdUploadResult parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseQueryThirdUploadResult parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseQueryThirdUploadResult parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseQueryThirdUploadResult parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseQueryThirdUploadResult parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseQueryThirdUploadResult prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
        ResponseQueryThirdUploadResult, Builder> implements
        ResponseQueryThirdUploadResultOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZAsyncUploadPtlbuf.ResponseQueryThirdUploadResult.newBuilder()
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
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        delay_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseQueryThirdUploadResult getDefaultInstanceForType() {
        return ResponseQueryThirdUploadResult.getDefaultInstance();
      }

      public ResponseQueryThirdUploadResult build() {
        ResponseQueryThirdUploadResult result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values and rebuilds the presence bits from the builder's bits.
       */
      public ResponseQueryThirdUploadResult buildPartial() {
        ResponseQueryThirdUploadResult result = new ResponseQueryThirdUploadResult(this);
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
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Replaces only the fields set in other, then appends other's unknown bytes after the
       * builder's own.
       */
      public Builder mergeFrom(ResponseQueryThirdUploadResult other) {
        if (other == ResponseQueryThirdUploadResult.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasDelay()) {
          setDelay(other.getDelay());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseQueryThirdUploadResult parsedMessage = null;
        try {
          parsedMessage = ResponseQueryThirdUploadResult.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseQueryThirdUploadResult) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;

        return this;
      }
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
       * Sets bit 0x02 with the value. A delay of 0 set this way is still written, unlike an unset
       * delay.
       */
      public Builder setDelay(int value) {
        bitField0_ |= 0x00000002;
        delay_ = value;

        return this;
      }
      public Builder clearDelay() {
        bitField0_ = (bitField0_ & ~0x00000002);
        delay_ = 0;

        return this;
      }
    }

    static {
      // Shared empty reply with both fields 0, no presence bits and an empty encoding.
      defaultInstance = new ResponseQueryThirdUploadResult(true);
      defaultInstance.initFields();
    }
  }

}

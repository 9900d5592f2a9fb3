/*
 * Defines three lite protocol-buffer message types, each with a nested Builder and a static
 * PARSER. The first holds a head sub-message and a byte-string sync key. The second holds a
 * repeated list of notify entries, a sync key and an int32 code. The third wraps one notify entry.
 * Values are set on a Builder, and buildPartial copies them with their has-bits into an immutable
 * message. Decoding runs PARSER into a private stream constructor that fills fields tag by tag and
 * keeps unrecognised fields as raw bytes, which writeTo emits again after the known fields.
 */
package com.dorvinia.cylavik.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Only a namespace for the nested message types; the private constructor keeps it from being
 * instantiated.
 */
public final class LZNotificationPtlbuf {
  private LZNotificationPtlbuf() {}

  /**
   * No extensions are declared here, so this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the message and its Builder, so callers can read either one through
   * the same type.
   */
  public interface RequestSysNotifyOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasHead();
     LZModelsPtlbuf.head getHead();

    boolean hasSyncKey();
     ByteString getSyncKey();
  }

  /**
   * Message with an optional head (field 1) and an optional sync key (field 2), both
   * length-delimited on the wire.
   */
  public  static final class RequestSysNotify extends
      GeneratedMessageLite implements
      RequestSysNotifyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RequestSysNotify.newBuilder() to construct.
    private RequestSysNotify(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the unknown bytes the builder gathered; buildPartial then assigns the field values
      // and has-bits directly on the new instance.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; fields stay null until the static block calls
     * initFields on it.
     */
    private RequestSysNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty message; mergeFrom compares against it by identity to skip work.
     */
    private static final RequestSysNotify defaultInstance;
    public static RequestSysNotify getDefaultInstance() {
      return defaultInstance;
    }

    public RequestSysNotify getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of fields this type does not recognise, kept so re-serialising does not drop them.
     */
    private final ByteString unknownFields;
    
    // Reads fields until the end tag; unrecognised fields are kept in unknownFields.
    private RequestSysNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so a field absent from the input reads as the default instance or
      // empty bytes, never null.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (field << 3) | type; 0 means the input is
          // exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised fields are copied into unknownFieldsCodedOutput; a false return means
              // an end-group tag was reached, which also ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              // If head already appeared earlier in the same input, the new occurrence is merged
              // into the old one field by field rather than replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              // The has-bit is set only after readMessage returns, so a failed read leaves hasHead
              // false.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, length-delimited; a repeated occurrence simply overwrites, so the
            // last sync key in the input wins.
            case 18: {
              bitField0_ |= 0x00000002;
              syncKey_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets Builder.mergeFrom keep every field read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped so callers see one exception type, still carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Runs in finally so the unknown bytes gathered so far are captured on both success and
          // failure.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          // The final field is assigned in an inner finally, so it is set even when flush throws.
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    

    /**
     * -1 means not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so the first call records 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first fills the memoized value before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, syncKey_);
      }
      // Unknown bytes go last, after head and sync key, in the order they were read.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: a head that serialises to 3 bytes costs 1 tag + 1 length + 3 = 5, and a 4-byte sync
     * key costs 1 + 1 + 4 = 6, so the total is 11 plus the unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, syncKey_);
      }
      size += unknownFields.size();
      // Caching holds because a built message's fields are never reassigned after buildPartial
      // returns it.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * parsePartialFrom skips the isInitialized check; the parseFrom methods inherited from
     * AbstractParser apply it.
     */
    public  static Parser<RequestSysNotify> PARSER =
          new com.google.protobuf.AbstractParser<RequestSysNotify>() {
      public RequestSysNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestSysNotify(input, extensionRegistry);
      }
    };

    public Parser<RequestSysNotify> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks head as present, bit 0x2 marks sync key as present.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    /**
     * Separates an absent head from one that was explicitly set, even to the default value.
     */
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default head, not null, when the field is absent.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int SYNCKEY_FIELD_NUMBER = 2;
    private ByteString syncKey_;
    public boolean hasSyncKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getSyncKey() {
      return syncKey_;
    }

    /**
     * Fills the defaults that getters return for absent fields.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      syncKey_ = ByteString.EMPTY;
    }

    /**
     * Java serialisation hook; it defers to the base class's replacement object.
     */
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each parseFrom overload hands off to PARSER and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static RequestSysNotify parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestSysNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestSysNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestSysNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestSysNotify parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestSysNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes; returns null if the stream is
     * already at its end.
     */
    public static RequestSysNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestSysNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestSysNotify parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestSysNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A fresh builder starts with every field at its default and every has-bit clear.
     */
    public static Builder newBuilder() { return Builder.createBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Goes through mergeFrom, so only fields set on the prototype, plus its unknown bytes, are
     * copied.
     */
    public static Builder newBuilder(RequestSysNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of the message; it keeps its own has-bits and field values until
     * buildPartial copies them out.
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder
        implements RequestSysNotifyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder createBuilder() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its has-bit, so hasX returns false again
       * afterwards.
       */
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        syncKey_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Snapshots the current state with buildPartial and merges it into a new builder; later
       * changes to either builder do not affect the other.
       */
      public Builder clone() {
        return createBuilder().mergeFrom(buildPartial());
      }

      public RequestSysNotify getDefaultInstanceForType() {
        return RequestSysNotify.getDefaultInstance();
      }

      /**
       * Since isInitialized always returns true here, this never throws and behaves like
       * buildPartial.
       */
      public RequestSysNotify build() {
        RequestSysNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied even when their bit is clear, so an unset field carries its default;
       * only the has-bits decide what gets serialised.
       */
      public RequestSysNotify buildPartial() {
        RequestSysNotify result = new RequestSysNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.syncKey_ = syncKey_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(
          RequestSysNotify other) {
        // Merging the default instance would change nothing, so it returns early.
        if (other == RequestSysNotify.getDefaultInstance()) return this;
        if (other.hasHead()) {
          // Merges rather than replaces, so sub-fields already set on this builder's head survive
          // unless the other head overrides them.
          mergeHead(other.getHead());
        }
        if (other.hasSyncKey()) {
          // Bytes fields are replaced outright, not concatenated.
          setSyncKey(other.getSyncKey());
        }
        // Unknown bytes from both sides are kept, this builder's first.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Casts to this type; passing another message type throws ClassCastException.
        return mergeFrom((RequestSysNotify) other);
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestSysNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The partial message is fetched before rethrowing so the finally block still merges
          // whatever was read.
          parsedMessage = (RequestSysNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Delegates to clear(), returning this builder under the base builder type.
       */
      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }

      /**
       * Delegates to clone().
       */
      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      /**
       * Delegates to getDefaultInstanceForType().
       */
      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      /**
       * Delegates to clone(), typed as the base builder.
       */
      public com.google.protobuf.AbstractMessageLite.Builder c_5() {
        return clone();
      }

      /**
       * Bit 0x1 marks head as present and 0x2 marks sync key, matching the message's bits.
       */
      private int bitField0_;

      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      public Builder setHead(LZModelsPtlbuf.head value) {
        // Null is rejected here, so getHead never returns null.
        Objects.requireNonNull(value);
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          LZModelsPtlbuf.head.Builder builderForValue) {
        // Stores a built snapshot; later changes to builderForValue do not reach this builder.
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Example: if this builder holds a head with field A set and value sets only field B, the
       * result has both A and B; if no head was set or it is the default instance, value is stored
       * as is.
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
       * Restores the default head and clears the bit, so the field is left out of serialisation.
       */
      public Builder clearHead() {
        head_ = LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private ByteString syncKey_ = ByteString.EMPTY;
      public boolean hasSyncKey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ByteString getSyncKey() {
        return syncKey_;
      }
      public Builder setSyncKey(ByteString value) {
        // Null is rejected; an empty ByteString is allowed and still marks the field present.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        syncKey_ = value;

        return this;
      }
      public Builder clearSyncKey() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Takes the default instance's sync key, which initFields sets to ByteString.EMPTY.
        syncKey_ = getDefaultInstance().getSyncKey();
        return this;
      }
    }

    static {
      // The default instance is built once at class load and shared by every getDefaultInstance
      // call.
      defaultInstance = new RequestSysNotify(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read access shared by the message and its Builder: the notify list, sync key and result code.
   */
  public interface ResponseSysNotifyOrBuilder extends
      MessageLiteOrBuilder {

    List<LZModelsPtlbuf.notify> getNotifiesList();
     LZModelsPtlbuf.notify getNotifies(int index);
    int getNotifiesCount();

    boolean hasSyncKey();
     ByteString getSyncKey();

    boolean hasRcode();
    int getRcode();
  }

  /**
   * Message with a repeated notify list (field 1), an optional sync key (field 2) and an optional
   * int32 code (field 3).
   */
  public  static final class ResponseSysNotify extends
      GeneratedMessageLite implements
      ResponseSysNotifyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use ResponseSysNotify.newBuilder() to construct.
    private ResponseSysNotify(GeneratedMessageLite.Builder builder) {
        super(builder);
      // Takes the builder's unknown bytes; buildPartial then assigns the list, scalars and
      // has-bits directly.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; fields stay null until the static block calls
     * initFields.
     */
    private ResponseSysNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseSysNotify defaultInstance;
    public static ResponseSysNotify getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseSysNotify getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    // Reads fields until the end tag; unrecognised fields are kept in unknownFields.
    private ResponseSysNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so an input with no field-1 records leaves the shared empty list in place.
      initFields();
      // Local flag (bit 0x4) recording whether notifies_ has been swapped for a fresh ArrayList
      // during this parse.
      int mutableBitField0 = 0;
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Tag 10 is field 1, length-delimited; each occurrence is one notify entry.
            case 10: {
              if (!((mutableBitField0 & 0x00000004) == 0x00000004)) {
                // The default list from initFields is immutable, so the first entry needs a new
                // ArrayList before anything can be added.
                notifies_ = new ArrayList<LZModelsPtlbuf.notify>();
                mutableBitField0 |= 0x00000004;
              }
              // Entries are appended in input order, and duplicates are kept.
              notifies_.add(input.readMessage(LZModelsPtlbuf.notify.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              // Tag 18 is field 2; the last occurrence wins.
              bitField0_ |= 0x00000002;
              syncKey_ = input.readBytes();
              break;
            }
            // Tag 24 is field 3 with wire type 0 (varint): (3 << 3) | 0.
            case 24: {
              bitField0_ |= 0x00000001;
              // Note the code uses has-bit 0x1 while the sync key uses 0x2, although the code has
              // the higher field number.
              rcode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message goes with the exception so a Builder can merge what was read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutableBitField0 & 0x00000004) == 0x00000004)) {
          // Wrapping in finally makes the list read-only even for a partial message handed back
          // through an exception.
          notifies_ = Collections.unmodifiableList(notifies_);
        }
        try {
          // Flushed in finally so unknown bytes read before a failure are still kept.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    

    private byte memoizedIsInitialized = -1;
    /**
     * Cache byte: -1 unknown, 1 true, 0 false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so the result is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the memoized size before writing.
      getSerializedSize();
      // Each entry is written as its own field-1 record, so list order is preserved on the wire.
      for (int i = 0; i < notifies_.size(); i++) {
        output.writeMessage(1, notifies_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, syncKey_);
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written only when the has-bit is set, so an explicitly set 0 is still sent.
        output.writeInt32(3, rcode_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: two entries of 2 and 0 bytes cost (1+1+2) + (1+1+0) = 6; a code of 5 adds 2 more,
     * while a code of -1 adds 11, because negative int32 values are sign-extended to a 10-byte
     * varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < notifies_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, notifies_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, syncKey_);
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(3, rcode_);
      }
      size += unknownFields.size();
      // The cache holds because fields are not reassigned after the message is built.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Creates each message through the stream constructor; no initialisation check is made in
     * parsePartialFrom.
     */
    public  static Parser<ResponseSysNotify> PARSER =
          new com.google.protobuf.AbstractParser<ResponseSysNotify>() {
      public ResponseSysNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseSysNotify(input, extensionRegistry);
      }
    };

    public Parser<ResponseSysNotify> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks the code present and 0x2 the sync key; the list has no has-bit, since
     * emptiness stands for absence.
     */
    private int bitField0_;
    public static final int NOTIFIES_FIELD_NUMBER = 1;
    private List<LZModelsPtlbuf.notify> notifies_;
    /**
     * Returns the stored read-only list: the shared empty list, a wrapped parsed list, or the list
     * handed over by the builder.
     */
    public List<LZModelsPtlbuf.notify> getNotifiesList() {
      return notifies_;
    }
    /**
     * Same element as getNotifies, typed as the read interface.
     */
    public LZModelsPtlbuf.notifyOrBuilder 
        getNotifiesOrBuilder(int index) {
      return notifies_.get(index);
    }
    /**
     * Zero when the field never appeared in the input.
     */
    public int getNotifiesCount() {
      return notifies_.size();
    }
    /**
     * Throws IndexOutOfBoundsException outside 0 to count - 1.
     */
    public LZModelsPtlbuf.notify getNotifies(int index) {
      return notifies_.get(index);
    }
    public List<? extends LZModelsPtlbuf.notifyOrBuilder> 
        getNotifiesOrBuilderList() {
      return notifies_;
    }

    public static final int SYNCKEY_FIELD_NUMBER = 2;
    private ByteString syncKey_;
    public boolean hasSyncKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getSyncKey() {
      return syncKey_;
    }

    public static final int RCODE_FIELD_NUMBER = 3;
    private int rcode_;
    /**
     * Separates a code explicitly set to 0 from an absent one.
     */
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    /**
     * Defaults: immutable empty list, empty bytes, code 0.
     */
    private void initFields() {
      notifies_ = Collections.emptyList();
      syncKey_ = ByteString.EMPTY;
      rcode_ = 0;
    }

    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ResponseSysNotify parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseSysNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseSysNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseSysNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseSysNotify parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseSysNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseSysNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseSysNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseSysNotify parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseSysNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.createBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseSysNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart; its list is copy-on-write, tracked by bit 0x4 of bitField0_.
     */
    public  static final class Builder extends
        GeneratedMessageLite.Builder
        implements ResponseSysNotifyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder createBuilder() {
        return new Builder();
      }

      /**
       * Puts back the shared empty list and clears all three bits, so the next add makes a fresh
       * copy.
       */
      public Builder clear() {
        super.clear();
        notifies_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        syncKey_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Snapshots through buildPartial; since that wraps the list and clears bit 0x4, both
       * builders copy before their next list change.
       */
      public Builder clone() {
        return createBuilder().mergeFrom(buildPartial());
      }

      public ResponseSysNotify getDefaultInstanceForType() {
        return ResponseSysNotify.getDefaultInstance();
      }

      /**
       * Never throws here because isInitialized always returns true.
       */
      public ResponseSysNotify build() {
        ResponseSysNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Has-bits are translated field by field; the list's mutable bit is builder-only and is
       * never copied to the result.
       */
      public ResponseSysNotify buildPartial() {
        ResponseSysNotify result = new ResponseSysNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Wrapping and clearing the bit hands the list to the result read-only, and makes this
        // builder copy it before any later change, so the built message cannot change under its
        // caller.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          notifies_ = Collections.unmodifiableList(notifies_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.notifies_ = notifies_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.syncKey_ = syncKey_;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(
          ResponseSysNotify other) {
        // Identity check against the default instance; merging it would be a no-op.
        if (other == ResponseSysNotify.getDefaultInstance()) return this;
        // Example: this builder holds [a] and other holds [b, c], so the result is [a, b, c]; if
        // this builder was empty, it just takes other's list.
        if (!other.notifies_.isEmpty()) {
          if (notifies_.isEmpty()) {
            // Shares other's read-only list without copying; clearing bit 0x4 makes the next
            // mutation copy it first.
            notifies_ = other.notifies_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureNotifiesIsMutable();
            notifies_.addAll(other.notifies_);
          }
          
        }
        if (other.hasSyncKey()) {
          // Scalar and bytes fields are replaced, not combined.
          setSyncKey(other.getSyncKey());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        // Unknown bytes are appended after this builder's own.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Casts to this type; another message type causes ClassCastException.
        return mergeFrom((ResponseSysNotify) other);
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseSysNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Partial result fetched before rethrowing so the finally block still merges it.
          parsedMessage = (ResponseSysNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Delegates to clear(), returning this builder under the base builder type.
       */
      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }

      /**
       * Delegates to clone().
       */
      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      /**
       * Delegates to getDefaultInstanceForType().
       */
      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      /**
       * Delegates to clone(), typed as the base builder.
       */
      public com.google.protobuf.AbstractMessageLite.Builder c_5() {
        return clone();
      }

      // Bit 1: rcode set, bit 2: syncKey set, bit 4: notifies_ is a private mutable copy.
      private int bitField0_;

      private List<LZModelsPtlbuf.notify> notifies_ = Collections.emptyList();
      /**
       * Copy-on-write: the first change after a share, clear or build copies the current entries
       * into a new ArrayList and sets bit 0x4; later changes reuse that copy.
       */
      private void ensureNotifiesIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          notifies_ = new ArrayList<LZModelsPtlbuf.notify>(notifies_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Read-only view of the current list; callers must use the builder's methods to change it.
       */
      public List<LZModelsPtlbuf.notify> getNotifiesList() {
        return Collections.unmodifiableList(notifies_);
      }
      public int getNotifiesCount() {
        return notifies_.size();
      }
      public LZModelsPtlbuf.notify getNotifies(int index) {
        return notifies_.get(index);
      }
      public Builder setNotifies(
          int index, LZModelsPtlbuf.notify value) {
        // Null entries are rejected; an index outside 0 to count - 1 throws
        // IndexOutOfBoundsException from the list.
        Objects.requireNonNull(value);
        ensureNotifiesIsMutable();
        notifies_.set(index, value);

        return this;
      }
      public Builder setNotifies(
          int index, LZModelsPtlbuf.notify.Builder builderForValue) {
        ensureNotifiesIsMutable();
        // Stores a built snapshot of the nested builder at that position.
        notifies_.set(index, builderForValue.build());

        return this;
      }
      public Builder addNotifies(LZModelsPtlbuf.notify value) {
        // Rejects null before copying, so a rejected add leaves the list unchanged.
        Objects.requireNonNull(value);
        ensureNotifiesIsMutable();
        notifies_.add(value);

        return this;
      }
      public Builder addNotifies(
          int index, LZModelsPtlbuf.notify value) {
        // Inserts before the element now at index; index may equal the count to append.
        Objects.requireNonNull(value);
        ensureNotifiesIsMutable();
        notifies_.add(index, value);

        return this;
      }
      public Builder addNotifies(
          LZModelsPtlbuf.notify.Builder builderForValue) {
        ensureNotifiesIsMutable();
        // Appends a built snapshot of the nested builder.
        notifies_.add(builderForValue.build());

        return this;
      }
      public Builder addNotifies(
          int index, LZModelsPtlbuf.notify.Builder builderForValue) {
        ensureNotifiesIsMutable();
        // Inserts a built snapshot at index, shifting later entries right.
        notifies_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllNotifies(
          Iterable<? extends LZModelsPtlbuf.notify> values) {
        // Appends the values in iteration order onto the mutable copy.
        ensureNotifiesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, notifies_);

        return this;
      }
      /**
       * Drops every entry by reverting to the shared empty list rather than clearing a list that
       * may be shared.
       */
      public Builder clearNotifies() {
        notifies_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      public Builder removeNotifies(int index) {
        // Copies first if shared, then removes, shifting later entries left.
        ensureNotifiesIsMutable();
        notifies_.remove(index);

        return this;
      }

      private ByteString syncKey_ = ByteString.EMPTY;
      public boolean hasSyncKey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public ByteString getSyncKey() {
        return syncKey_;
      }
      public Builder setSyncKey(ByteString value) {
        // Null is rejected; empty bytes still mark the field present.
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000002;
        syncKey_ = value;

        return this;
      }
      public Builder clearSyncKey() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Takes the default instance's value, which is ByteString.EMPTY.
        syncKey_ = getDefaultInstance().getSyncKey();
        return this;
      }

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        // Any value, 0 included, sets the has-bit, so it will be serialised.
        bitField0_ |= 0x00000001;
        rcode_ = value;

        return this;
      }
      public Builder clearRcode() {
        // Resets to 0 and clears the bit, so the code is left out of serialisation.
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        return this;
      }
    }

    static {
      // Built once at class load and shared by getDefaultInstance.
      defaultInstance = new ResponseSysNotify(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read access shared by the message and its Builder for the single notify entry.
   */
  public interface PushSysNotifyOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasNotify();
     LZModelsPtlbuf.notify getNotify();
  }

  /**
   * Message wrapping one optional notify entry as field 1.
   */
  public  static final class PushSysNotify extends
      GeneratedMessageLite implements
      PushSysNotifyOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use PushSysNotify.newBuilder() to construct.
    private PushSysNotify(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes the builder's unknown bytes; buildPartial sets the notify and its has-bit
      // afterwards.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance, which the static block then fills through initFields.
     */
    private PushSysNotify(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final PushSysNotify defaultInstance;
    public static PushSysNotify getDefaultInstance() {
      return defaultInstance;
    }

    public PushSysNotify getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    
    // Reads fields until the end tag; unrecognised fields are kept in unknownFields.
    private PushSysNotify(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults first, so a missing notify reads as the default instance, not null.
      initFields();
      ByteString.Output unknownFields =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFields);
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
            // Tag 10 is field 1, length-delimited.
            case 10: {
              LZModelsPtlbuf.notify.Builder subBuilder = null;
              // A second notify record in the same input is merged into the first, so sub-fields
              // from both occurrences survive.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = notify_.toBuilder();
              }
              notify_ = input.readMessage(LZModelsPtlbuf.notify.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(notify_);
                notify_ = subBuilder.buildPartial();
              }
              // Set only after a successful read, so a failed read leaves hasNotify false.
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches what was parsed so far for Builder.mergeFrom to keep.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushed in finally so unknown bytes read before a failure are still kept.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields, so the result is always true.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the memoized size before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, notify_);
      }
      // Unknown bytes follow the notify record.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // Example: a notify that serialises to 7 bytes costs 1 tag + 1 length + 7 = 9 bytes before
      // unknown bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, notify_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    public  static Parser<PushSysNotify> PARSER =
          new com.google.protobuf.AbstractParser<PushSysNotify>() {
      public PushSysNotify parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse builds a new instance through the stream constructor.
        return new PushSysNotify(input, extensionRegistry);
      }
    };

    public Parser<PushSysNotify> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0x1 marks notify as present.
     */
    private int bitField0_;
    public static final int NOTIFY_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.notify notify_;
    public boolean hasNotify() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default notify when absent, never null.
     */
    public LZModelsPtlbuf.notify getNotify() {
      return notify_;
    }

    /**
     * The only default is the shared empty notify.
     */
    private void initFields() {
      notify_ = LZModelsPtlbuf.notify.getDefaultInstance();
    }

    /**
     * Java serialisation hook, handed to the base class.
     */
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * These overloads all pass through PARSER; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static PushSysNotify parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushSysNotify parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushSysNotify parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PushSysNotify parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PushSysNotify parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PushSysNotify parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the body; returns null at end of stream.
     */
    public static PushSysNotify parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PushSysNotify parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PushSysNotify parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static PushSysNotify parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.createBuilder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies through mergeFrom, so an unset notify is not marked present.
     */
    public static Builder newBuilder(PushSysNotify prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public  static final class Builder extends
        GeneratedMessageLite.Builder
        implements PushSysNotifyOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder createBuilder() {
        return new Builder();
      }

      /**
       * Resets notify and clears its bit.
       */
      public Builder clear() {
        super.clear();
        notify_ = LZModelsPtlbuf.notify.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Snapshot through buildPartial merged into a new builder.
       */
      public Builder clone() {
        return createBuilder().mergeFrom(buildPartial());
      }

      public PushSysNotify getDefaultInstanceForType() {
        return PushSysNotify.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so no exception is thrown.
       */
      public PushSysNotify build() {
        PushSysNotify result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      public PushSysNotify buildPartial() {
        PushSysNotify result = new PushSysNotify(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when unset, so the result holds the default notify in that case.
        result.notify_ = notify_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(
          PushSysNotify other) {
        // Merging the default instance would change nothing.
        if (other == PushSysNotify.getDefaultInstance()) return this;
        if (other.hasNotify()) {
          // Merges into any notify already set instead of overwriting it.
          mergeNotify(other.getNotify());
        }
        // Unknown bytes are appended after this builder's own.
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Casts to this type; another message type causes ClassCastException.
        return mergeFrom((PushSysNotify) other);
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PushSysNotify parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Partial message kept so the finally block merges it before the exception propagates.
          parsedMessage = (PushSysNotify) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Delegates to clear(), typed as the base builder.
       */
      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }

      /**
       * Delegates to clone().
       */
      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      /**
       * Delegates to getDefaultInstanceForType().
       */
      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      /**
       * Delegates to clone(), typed as the base builder.
       */
      public com.google.protobuf.AbstractMessageLite.Builder c_5() {
        return clone();
      }

      private int bitField0_;

      private LZModelsPtlbuf.notify notify_ = LZModelsPtlbuf.notify.getDefaultInstance();
      public boolean hasNotify() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public LZModelsPtlbuf.notify getNotify() {
        return notify_;
      }
      public Builder setNotify(LZModelsPtlbuf.notify value) {
        // Null is rejected, so getNotify never returns null.
        Objects.requireNonNull(value);
        notify_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setNotify(
          LZModelsPtlbuf.notify.Builder builderForValue) {
        // Stores a built snapshot of the nested builder.
        notify_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges field by field only when a non-default notify is already set; otherwise value is
       * stored as is.
       */
      public Builder mergeNotify(LZModelsPtlbuf.notify value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            notify_ != LZModelsPtlbuf.notify.getDefaultInstance()) {
          notify_ =
            LZModelsPtlbuf.notify.newBuilder(notify_).mergeFrom(value).buildPartial();
        } else {
          notify_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to the default notify, with the has-bit cleared.
       */
      public Builder clearNotify() {
        notify_ = LZModelsPtlbuf.notify.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    }

    static {
      // Shared default instance, created once at class load.
      defaultInstance = new PushSysNotify(true);
      defaultInstance.initFields();
    }
  }

}

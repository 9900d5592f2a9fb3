/*
 * Defines four immutable protobuf lite message types, each with a read-only OrBuilder interface, a
 * mutable Builder and a shared PARSER. Data enters a message in one of two ways: a Builder's
 * buildPartial copies fields and presence bits into a new instance, or the parsing constructor
 * reads tagged fields from a CodedInputStream and keeps any unrecognized ones as raw bytes. Each
 * class tracks which fields are present in bitField0_, and only present fields are sized, written
 * and merged. String-valued fields are held as either String or ByteString and converted lazily in
 * each direction. writeTo calls getSerializedSize first, so sizes are cached before any bytes are
 * written.
 */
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
 * Container for the four message types and their interfaces; it has no state of its own and cannot
 * be instantiated.
 */
public final class LZJsonDataPtlbuf {
  private LZJsonDataPtlbuf() {}
  /**
   * Leaves the registry unchanged, because none of the message types in this container declare
   * extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads fields
   * can accept either one. Each has method reports the field's presence bit. When that bit is
   * clear, the matching getter returns the field's default rather than failing.
   */
  public interface RequestGroupJsonDataOrBuilder
      extends MessageLiteOrBuilder {

    
    boolean hasHead();
    
    LZModelsPtlbuf.head getHead();

    
    boolean hasGroupId();
    
    long getGroupId();

    
    boolean hasIndex();
    
    int getIndex();

    
    boolean hasCount();
    
    int getCount();

    
    boolean hasTimeStamp();
    
    int getTimeStamp();

    
    boolean hasGroupExId();
    
    String getGroupExId();
    
    ByteString getGroupExIdBytes();

    
    boolean hasGroupType();
    
    int getGroupType();
  }

  /**
   * Immutable request with seven optional fields. Instances come from Builder.buildPartial, from
   * PARSER, or as the shared default instance. After construction the only internal changes are
   * the swap between String and ByteString forms of groupExId_ and the memoized size and
   * initialization values.
   */
  public static final class RequestGroupJsonData extends
      GeneratedMessageLite implements
      RequestGroupJsonDataOrBuilder {
    // Use RequestGroupJsonData.newBuilder() to construct.
    private RequestGroupJsonData(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Takes over the unknown bytes the builder accumulated. Field values and presence bits are
      // not set here; buildPartial writes them straight into the new instance's private fields
      // after this constructor returns.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used by the static initializer to make the default instance. It skips initFields, so the
     * static block at the end of the class calls initFields itself.
     */
    private RequestGroupJsonData(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    /**
     * Shared empty message: every presence bit is clear and every field holds its initFields
     * default. Builder.mergeFrom compares against this exact reference to return early.
     */
    private static final RequestGroupJsonData defaultInstance;
    public static RequestGroupJsonData getDefaultInstance() {
      return defaultInstance;
    }

    public RequestGroupJsonData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of every field this class does not recognize, kept in the order they were read so
     * writeTo can emit them again after the known fields. The field is final, so each constructor
     * must assign it exactly once.
     */
    private final ByteString unknownFields;
    /**
     * Reads tags until the input ends or an end-group tag appears. Each known field is stored and
     * its presence bit set; every other tag is copied into unknownFields. initFields runs first so
     * that fields missing from the input keep their defaults.
     */
    private RequestGroupJsonData(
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
          // readTag returns 0 when the input is exhausted, and the case 0 branch turns that into
          // the end of the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java takes this branch only when no case label matches, wherever it sits in the
            // switch. parseUnknownField copies the field into unknownFieldsCodedOutput and returns
            // false on an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag is the field number shifted left by three, ORed with the wire type. Here 10
            // is (1 << 3) | 2, meaning field 1 as a length-delimited message.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              // A second head in the same input is merged into the first rather than replacing it.
              // The earlier value becomes a builder, the new value is merged on top, and the
              // combined result is stored.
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
            // 16 is (2 << 3) | 0: field 2 as a varint, read as a signed 64-bit value.
            case 16: {
              bitField0_ |= 0x00000002;
              groupId_ = input.readInt64();
              break;
            }
            // 24 is (3 << 3) | 0: field 3 as a varint.
            case 24: {
              bitField0_ |= 0x00000004;
              index_ = input.readInt32();
              break;
            }
            // 32 is (4 << 3) | 0: field 4 as a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              count_ = input.readInt32();
              break;
            }
            // 40 is (5 << 3) | 0: field 5 as a varint.
            case 40: {
              bitField0_ |= 0x00000010;
              timeStamp_ = input.readInt32();
              break;
            }
            // 50 is (6 << 3) | 2. groupExId arrives as length-prefixed raw bytes and is stored as
            // a ByteString without any UTF-8 check; decoding waits until getGroupExId is called.
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              groupExId_ = bs;
              break;
            }
            // 56 is (7 << 3) | 0: field 7 as a varint.
            case 56: {
              bitField0_ |= 0x00000040;
              groupType_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so Builder.mergeFrom can still merge
        // whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped, so callers see one exception type that also carries
        // the partly filled message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This block runs on success and on failure alike, so the final unknownFields is assigned
        // even on a partial message. An IOException from flush() is swallowed here so it cannot
        // replace the exception already propagating.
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
     * Used by every static parseFrom overload and by Builder.mergeFrom. parsePartialFrom builds a
     * new message through the parsing constructor. The AbstractParser parseFrom variants add an
     * isInitialized check, which always passes for this type.
     */
    public static Parser<RequestGroupJsonData> PARSER =
        new AbstractParser<RequestGroupJsonData>() {
      public RequestGroupJsonData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestGroupJsonData(input, extensionRegistry);
      }
    };

    @Override

    public Parser<RequestGroupJsonData > getParserForType() {
      // Lets generic code obtain the same shared PARSER from any instance.
      return PARSER;
    }

    /**
     * Presence bits in declaration order: 0x01 head, 0x02 groupId, 0x04 index, 0x08 count, 0x10
     * timeStamp, 0x20 groupExId, 0x40 groupType. A field is sized, written and merged only when
     * its bit is set, so a field set to 0 on purpose differs from one never set.
     */
    private int bitField0_;
    /**
     * Field numbers must match the tags in the parsing constructor and the numbers passed in
     * writeTo. Changing one makes already encoded data read into the wrong field.
     */
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * When hasHead() is false, this returns the default head instance assigned by initFields or
     * the builder, not null.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int GROUPID_FIELD_NUMBER = 2;
    private long groupId_;
    
    public boolean hasGroupId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public long getGroupId() {
      return groupId_;
    }

    public static final int INDEX_FIELD_NUMBER = 3;
    private int index_;
    
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getIndex() {
      return index_;
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    private int count_;
    
    public boolean hasCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public int getCount() {
      return count_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private int timeStamp_;
    
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    
    public int getTimeStamp() {
      return timeStamp_;
    }

    public static final int GROUPEXID_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString. Parsing stores raw bytes, and the two getters below
     * swap in whichever form they last produced, so code here must never assume one type.
     */
    private Object groupExId_;
    
    public boolean hasGroupExId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    
    /**
     * Returns the String form. The stored bytes are replaced by that String only when bs.isValidUtf8()
     * returns true. Otherwise the bytes stay in place and every call converts them again.
     */
    public String getGroupExId() {
      Object ref = groupExId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          groupExId_ = s;
        }
        return s;
      }
    }
    
    /**
     * A String value is encoded as UTF-8 once and the ByteString is kept. getSerializedSize and
     * writeTo both call this method and then reuse the same bytes. For example, a stored "é"
     * becomes the two bytes 0xC3 0xA9.
     */
    public ByteString getGroupExIdBytes() {
      Object ref = groupExId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        groupExId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int GROUPTYPE_FIELD_NUMBER = 7;
    private int groupType_;
    
    public boolean hasGroupType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    
    public int getGroupType() {
      return groupType_;
    }

    /**
     * Sets the defaults for every field. The parsing constructor calls it before reading, and the
     * static block calls it for the default instance. Presence bits are left untouched, so all has
     * methods still return false.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      groupId_ = 0L;
      index_ = 0;
      count_ = 0;
      timeStamp_ = 0;
      groupExId_ = "";
      groupType_ = 0;
    }
    /**
     * -1 means not yet checked and 1 means checked and valid.
     */
    private byte memoizedIsInitialized = -1;
    
    /**
     * The message has no required fields, so the check caches 1 and always returns true. build()
     * and the parser therefore never reject this type for missing fields.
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
      // Computing the size first caches it in this message and, through computeMessageSize, in
      // head_. writeMessage needs head_'s size for its length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, groupId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, index_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, timeStamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Writes groupExId as bytes. A String value is converted and cached by getGroupExIdBytes
        // on the way.
        output.writeBytes(6, getGroupExIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, groupType_);
      }
      // Unknown fields are written last, after all known fields, wherever they appeared in the
      // original input.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 marks the size as not yet computed. The cached value stays correct because neither the
     * fields nor their encoded bytes change after construction.
     */
    private int memoizedSerializedSize = -1;
    
    /**
     * Adds the tag, length and value bytes of each present field. Example: with only groupId = 5
     * and index = -1 set, groupId costs 1 tag byte plus 1 varint byte. index costs 1 tag byte plus
     * 10, because a negative int32 is sign-extended to a 64-bit varint. That gives 13 plus any
     * unknown bytes.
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
          .computeInt64Size(2, groupId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, index_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, timeStamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getGroupExIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, groupType_);
      }
      // Unknown fields are counted at their raw length, because writeTo copies them back byte for
      // byte.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Leaves Java serialization's replacement step to the superclass unchanged.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER. On malformed input they throw
     * InvalidProtocolBufferException rather than return a partial message.
     */
    public static RequestGroupJsonData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestGroupJsonData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestGroupJsonData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestGroupJsonData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestGroupJsonData parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestGroupJsonData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream. Returns null when the stream is already at its
     * end.
     */
    public static RequestGroupJsonData parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestGroupJsonData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Reads from the stream's current position until it ends or hits an end-group tag; no length
     * prefix is expected.
     */
    public static RequestGroupJsonData parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestGroupJsonData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The new builder starts with every presence bit clear and every field at its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    
    /**
     * Only the fields present in prototype, plus its unknown bytes, are carried over through
     * mergeFrom.
     */
    public static Builder newBuilder(RequestGroupJsonData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    
    /**
     * Mutable counterpart that collects field values and presence bits; buildPartial then copies
     * them into a new message. Setters reassign fields rather than change shared objects, so a
     * builder can keep being used after a build without affecting messages already built.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements RequestGroupJsonDataOrBuilder {
      // Construct using LZJsonDataPtlbuf.RequestGroupJsonData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to the same default initFields uses and clears its bit. super.clear()
       * drops the unknown bytes held by the base builder.
       */
      @Override
      public Builder clear() {
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        groupId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        index_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        groupExId_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        groupType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * Takes a snapshot with buildPartial and merges it into a new builder. The snapshot is a new
       * instance, never the default one, so the merge always runs and carries over only the set
       * fields.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public RequestGroupJsonData getDefaultInstanceForType() {
        return RequestGroupJsonData.getDefaultInstance();
      }

      /**
       * Fails only when isInitialized is false, which cannot happen for this message, so build and
       * buildPartial return equal results.
       */
      public RequestGroupJsonData build() {
        RequestGroupJsonData result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value whether or not it is set, but copies only the set bits. An unset field
       * in the result still reads as its default, because clear, every clear method and the
       * initial state all keep defaults in unset fields.
       */
      public RequestGroupJsonData buildPartial() {
        RequestGroupJsonData result = new RequestGroupJsonData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.groupId_ = groupId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.index_ = index_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.timeStamp_ = timeStamp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        // groupExId is passed on in whichever form the builder holds, String or ByteString.
        result.groupExId_ = groupExId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.groupType_ = groupType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each field present in other overwrites the value here. head is the exception: it is
       * combined field by field through mergeHead. Unknown bytes from other are appended after
       * this builder's own.
       */
      public Builder mergeFrom(RequestGroupJsonData other) {
        // Merging the default instance would change nothing, so this reference check returns
        // early.
        if (other == RequestGroupJsonData.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasGroupId()) {
          setGroupId(other.getGroupId());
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
        // Copies the stored form directly instead of calling getGroupExId, which avoids a UTF-8
        // conversion. A ByteString holding invalid UTF-8 therefore arrives unchanged.
        if (other.hasGroupExId()) {
          bitField0_ |= 0x00000020;
          groupExId_ = other.groupExId_;
          
        }
        if (other.hasGroupType()) {
          setGroupType(other.getGroupType());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * The message has no required fields, so the builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it in. On malformed input, the finally
       * block still merges the fields read before the failure, and then the exception propagates.
       * The builder is left partly updated in that case.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestGroupJsonData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestGroupJsonData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // Base builder methods, routed to the typed versions above.
      public AbstractMessageLite.Builder c_5() {
        // Returns a new builder holding a copy of this one's set fields.
        return clone();
      }

      public MessageLite.Builder mergeFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Goes through the typed mergeFrom, so partial input is handled the same way.
        return mergeFrom(input, extensionRegistry);
      }

      public GeneratedMessageLite.Builder o_3() {
        // Resets this builder and returns the same builder, not a new one.
        return clear();
      }

      public GeneratedMessageLite.Builder p_4() {
        // Same result as c_5: a new builder from clone().
        return clone();
      }

      public GeneratedMessageLite q_3() {
        // Returns the shared default RequestGroupJsonData.
        return getDefaultInstanceForType();
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Casts without a check, so a message of another type throws ClassCastException here.
        return mergeFrom((RequestGroupJsonData) other);
      }
      /**
       * Uses the same bit layout as the message's bitField0_; buildPartial copies it bit for bit.
       */
      private int bitField0_;

      /**
       * Starts as the default head so getHead never returns null before a value is set.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      
      /**
       * Rejects null with NullPointerException before anything is assigned, so a failed call
       * leaves the builder unchanged.
       */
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
        // Calls build() on the nested builder and stores the built message, so later changes to
        // builderForValue do not reach this builder.
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Merges field by field only when a non-default head is already set; otherwise the incoming
       * value is stored as it is. Example: with head unset, mergeHead(h) stores h itself. A
       * following mergeHead(h2) builds a new head from h with h2 merged over it.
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
        // Restores the default head so getHead keeps returning a non-null value.
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private long groupId_;
      
      public boolean hasGroupId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public long getGroupId() {
        return groupId_;
      }
      
      /**
       * Any long is accepted; the bit is set even when value is 0, so the field is still written.
       */
      public Builder setGroupId(long value) {
        bitField0_ |= 0x00000002;
        groupId_ = value;

        return this;
      }
      
      public Builder clearGroupId() {
        // Clearing both the bit and the value keeps the rule buildPartial relies on: unset fields
        // hold defaults.
        bitField0_ = (bitField0_ & ~0x00000002);
        groupId_ = 0L;
        return this;
      }

      private int index_;
      
      public boolean hasIndex() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public int getIndex() {
        return index_;
      }
      
      public Builder setIndex(int value) {
        bitField0_ |= 0x00000004;
        index_ = value;

        return this;
      }
      
      public Builder clearIndex() {
        bitField0_ = (bitField0_ & ~0x00000004);
        index_ = 0;
        return this;
      }

      private int count_;
      
      public boolean hasCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public int getCount() {
        return count_;
      }
      
      public Builder setCount(int value) {
        bitField0_ |= 0x00000008;
        count_ = value;

        return this;
      }
      
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        count_ = 0;
        return this;
      }

      private int timeStamp_;
      
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      
      public int getTimeStamp() {
        return timeStamp_;
      }
      
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000010;
        timeStamp_ = value;

        return this;
      }
      
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000010);
        timeStamp_ = 0;
        return this;
      }

      
      /**
       * Starts as the empty String. setGroupExIdBytes and mergeFrom can put a ByteString here, so
       * both getters handle either form.
       */
      private Object groupExId_ = "";
      
      public boolean hasGroupExId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      
      /**
       * Same conversion as the message's getGroupExId, with the branches tested in the opposite
       * order.
       */
      public String getGroupExId() {
        Object ref = groupExId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            groupExId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      /**
       * Caches the encoded bytes in place of the String, which the next getGroupExId call may turn
       * back into a String.
       */
      public ByteString getGroupExIdBytes() {
        Object ref = groupExId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          groupExId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Stores the String without encoding it; UTF-8 encoding happens when the bytes are first
       * needed for sizing or writing.
       */
      public Builder setGroupExId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        groupExId_ = value;

        return this;
      }
      
      public Builder clearGroupExId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Restores the default instance's value, the empty String set by initFields.
        groupExId_ = getDefaultInstance().getGroupExId();
        return this;
      }
      
      /**
       * Stores the bytes without validating them as UTF-8. getGroupExId later decodes them and
       * caches the String only when they are valid.
       */
      public Builder setGroupExIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        groupExId_ = value;

        return this;
      }

      private int groupType_ ;
      
      public boolean hasGroupType() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      
      public int getGroupType() {
        return groupType_;
      }
      
      public Builder setGroupType(int value) {
        bitField0_ |= 0x00000040;
        groupType_ = value;

        return this;
      }
      
      public Builder clearGroupType() {
        bitField0_ = (bitField0_ & ~0x00000040);
        groupType_ = 0;
        return this;
      }
    }
    static {
      // Runs once when the class loads. It builds the shared default instance through the noInit
      // constructor and then fills in defaults with initFields; the presence bits stay zero.
      defaultInstance = new RequestGroupJsonData(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of the response shared by the message and its Builder; each getter returns a
   * default while its has method is false.
   */
  public interface ResponseGroupJsonDataOrBuilder
      extends MessageLiteOrBuilder {

    
    boolean hasRcode();
    
    int getRcode();

    
    boolean hasTimeStamp();
    
    int getTimeStamp();

    
    boolean hasDatas();
    
    String getDatas();
    
    ByteString getDatasBytes();

    
    boolean hasIsLastPage();
    
    int getIsLastPage();
  }

  /**
   * Immutable response with four optional fields, built and parsed the same way as
   * RequestGroupJsonData. Its datas field is a string, held as String or ByteString like groupExId
   * there.
   */
  public static final class ResponseGroupJsonData extends
      GeneratedMessageLite implements
      ResponseGroupJsonDataOrBuilder {
    // Use ResponseGroupJsonData.newBuilder() to construct.
    private ResponseGroupJsonData(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the builder's unknown bytes; buildPartial fills in the known fields right after.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block, which calls initFields afterwards.
     */
    private ResponseGroupJsonData(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseGroupJsonData defaultInstance;
    public static ResponseGroupJsonData getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseGroupJsonData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same read loop as RequestGroupJsonData's parsing constructor, with four known tags. The
     * partial message is attached to any exception, and unknownFields is assigned on every exit
     * path.
     */
    private ResponseGroupJsonData(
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
            // 8 is (1 << 3) | 0: field 1, rcode, as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // 16 is (2 << 3) | 0: field 2, timeStamp, as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt32();
              break;
            }
            // 26 is (3 << 3) | 2. datas is read as length-prefixed bytes and kept undecoded until
            // getDatas runs.
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              datas_ = bs;
              break;
            }
            // 32 is (4 << 3) | 0: field 4, isLastPage, as a varint read as any int32.
            case 32: {
              bitField0_ |= 0x00000008;
              isLastPage_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this instance lets Builder.mergeFrom keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // A flush failure is ignored so that it cannot hide an exception already thrown from the
          // read loop.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser that every static parseFrom and parseDelimitedFrom overload below delegates
     * to.
     */
    public static Parser<ResponseGroupJsonData> PARSER =
        new AbstractParser<ResponseGroupJsonData>() {
      public ResponseGroupJsonData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseGroupJsonData(input, extensionRegistry);
      }
    };

    @Override

    public Parser<ResponseGroupJsonData > getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rcode, 0x02 timeStamp, 0x04 datas, 0x08 isLastPage.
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

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int timeStamp_;
    
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getTimeStamp() {
      return timeStamp_;
    }

    public static final int DATAS_FIELD_NUMBER = 3;
    /**
     * String or ByteString, depending on whether datas was last read as text or as bytes.
     */
    private Object datas_;
    
    public boolean hasDatas() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    /**
     * Decodes the bytes as UTF-8. A valid result replaces the stored bytes, so later calls return
     * the cached String. Invalid bytes are decoded again on every call, and Java's decoder puts
     * replacement characters where the bad sequences were.
     */
    public String getDatas() {
      Object ref = datas_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          datas_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a String to UTF-8 once and keeps the bytes, so sizing and writing reuse them.
     */
    public ByteString getDatasBytes() {
      Object ref = datas_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        datas_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ISLASTPAGE_FIELD_NUMBER = 4;
    private int isLastPage_;
    
    public boolean hasIsLastPage() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    
    public int getIsLastPage() {
      return isLastPage_;
    }

    /**
     * Defaults applied before parsing and to the default instance; all four presence bits remain
     * clear.
     */
    private void initFields() {
      rcode_ = 0;
      timeStamp_ = 0;
      datas_ = "";
      isLastPage_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    
    /**
     * No field is required, so this always caches 1 and returns true.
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
      // Caches the size first, matching the order used by every message type here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // datas is written through getDatasBytes, which converts and caches a String value.
        output.writeBytes(3, getDatasBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, isLastPage_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    
    /**
     * Example: rcode set to 0 still costs 2 bytes, tag 8 then varint 0, while an unset rcode costs
     * nothing. datas "ok" adds 1 tag byte, 1 length byte and 2 data bytes, for 4.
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
          .computeInt32Size(2, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getDatasBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, isLastPage_);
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
     * Parses a complete message; malformed input throws InvalidProtocolBufferException.
     */
    public static ResponseGroupJsonData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseGroupJsonData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseGroupJsonData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseGroupJsonData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseGroupJsonData parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseGroupJsonData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message and returns null at end of stream.
     */
    public static ResponseGroupJsonData parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseGroupJsonData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseGroupJsonData parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseGroupJsonData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts empty, with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    
    /**
     * Carries over only the fields set in prototype, together with its unknown bytes.
     */
    public static Builder newBuilder(ResponseGroupJsonData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    
    /**
     * Mutable builder for ResponseGroupJsonData. Setters replace values instead of changing them
     * in place, so messages already built keep their contents.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements ResponseGroupJsonDataOrBuilder {
      // Construct using LZJsonDataPtlbuf.ResponseGroupJsonData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // super.clear() drops the base builder's unknown bytes; the lines after it reset each
        // field together with its bit.
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        datas_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        isLastPage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Builder clone() {
        // Builds a snapshot and merges it into a fresh builder; only set fields carry over.
        return create().mergeFrom(buildPartial());
      }
      public ResponseGroupJsonData getDefaultInstanceForType() {
        return ResponseGroupJsonData.getDefaultInstance();
      }

      /**
       * Never throws for missing fields, because isInitialized is always true for this type.
       */
      public ResponseGroupJsonData build() {
        ResponseGroupJsonData result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, but only the set presence bits. An unset field keeps reading as its
       * default, because the builder stores defaults in unset fields.
       */
      public ResponseGroupJsonData buildPartial() {
        ResponseGroupJsonData result = new ResponseGroupJsonData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.datas_ = datas_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isLastPage_ = isLastPage_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each field present in other overwrites the one here, and other's unknown bytes are
       * appended after this builder's own.
       */
      public Builder mergeFrom(ResponseGroupJsonData other) {
        if (other == ResponseGroupJsonData.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (other.hasDatas()) {
          // Copies the stored String or ByteString as it is, without decoding it.
          bitField0_ |= 0x00000004;
          datas_ = other.datas_;
          
        }
        if (other.hasIsLastPage()) {
          setIsLastPage(other.getIsLastPage());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * On malformed input, whatever was read before the failure is merged here first, and then
       * the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseGroupJsonData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseGroupJsonData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // Base builder methods, routed to the typed versions above.
      public AbstractMessageLite.Builder c_5() {
        // Returns clone(): a new builder with this one's set fields.
        return clone();
      }

      public MessageLite.Builder mergeFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      public GeneratedMessageLite.Builder o_3() {
        // Clears this builder and returns it.
        return clear();
      }

      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      public GeneratedMessageLite q_3() {
        // Returns the shared default ResponseGroupJsonData.
        return getDefaultInstanceForType();
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Casts the argument unchecked; another message type throws ClassCastException.
        return mergeFrom((ResponseGroupJsonData) other);
      }
      /**
       * Same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      private int rcode_;
      
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public int getRcode() {
        return rcode_;
      }
      
      /**
       * Marks rcode present even for 0, so the value is still written.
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

      private int timeStamp_;
      
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getTimeStamp() {
        return timeStamp_;
      }
      
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000002;
        timeStamp_ = value;

        return this;
      }
      
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timeStamp_ = 0;
        return this;
      }

      
      /**
       * Starts as the empty String; setDatasBytes or mergeFrom may leave a ByteString here
       * instead.
       */
      private Object datas_ = "";
      
      public boolean hasDatas() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      /**
       * Decodes a ByteString and caches the String only when the bytes are valid UTF-8.
       */
      public String getDatas() {
        Object ref = datas_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            datas_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString getDatasBytes() {
        Object ref = datas_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          datas_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Null is rejected before the bit is set, so a failed call changes nothing.
       */
      public Builder setDatas(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        datas_ = value;

        return this;
      }
      
      public Builder clearDatas() {
        bitField0_ = (bitField0_ & ~0x00000004);
        // Resets to the default instance's datas, which initFields set to the empty String.
        datas_ = getDefaultInstance().getDatas();
        return this;
      }
      
      /**
       * Accepts any bytes, including invalid UTF-8; they are written back exactly as given.
       */
      public Builder setDatasBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        datas_ = value;

        return this;
      }

      private int isLastPage_;
      
      public boolean hasIsLastPage() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      
      public int getIsLastPage() {
        return isLastPage_;
      }
      
      /**
       * Stores any int; nothing here limits the value to 0 or 1.
       */
      public Builder setIsLastPage(int value) {
        bitField0_ |= 0x00000008;
        isLastPage_ = value;

        return this;
      }
      
      public Builder clearIsLastPage() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isLastPage_ = 0;
        return this;
      }
    }
    static {
      // Creates the shared default instance once, at class load, with every bit clear.
      defaultInstance = new ResponseGroupJsonData(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of a request carrying head, index and count, shared by the message and its
   * Builder.
   */
  public interface RequestRecommendRadiosOrBuilder
      extends MessageLiteOrBuilder {

    
    boolean hasHead();
    
    LZModelsPtlbuf.head getHead();

    
    boolean hasIndex();
    
    int getIndex();

    
    boolean hasCount();
    
    int getCount();
  }

  /**
   * Immutable request with a nested head message and two int fields. It follows the same build,
   * parse and write flow as RequestGroupJsonData.
   */
  public static final class RequestRecommendRadios extends
      GeneratedMessageLite implements
      RequestRecommendRadiosOrBuilder {
    
    private RequestRecommendRadios(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the builder's unknown bytes; buildPartial sets the three known fields afterwards.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block, which then calls initFields.
     */
    private RequestRecommendRadios(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final RequestRecommendRadios defaultInstance;
    public static RequestRecommendRadios getDefaultInstance() {
      return defaultInstance;
    }

    public RequestRecommendRadios getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Reads tags until end of input or an end-group tag. head, index and count are stored with
     * their bits, and every other tag is kept in unknownFields.
     */
    private RequestRecommendRadios(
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
            // 10 is (1 << 3) | 2: head as a length-delimited nested message.
            case 10: {
              LZModelsPtlbuf.head.Builder subBuilder = null;
              // A repeated head in the input is merged into the one already read instead of
              // replacing it.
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
            // 16 is (2 << 3) | 0, so here tag 16 means index, while in RequestGroupJsonData the
            // same tag means groupId. The two messages cannot be parsed as each other.
            case 16: {
              bitField0_ |= 0x00000002;
              index_ = input.readInt32();
              break;
            }
            // 24 is (3 << 3) | 0: count as a varint.
            case 24: {
              bitField0_ |= 0x00000004;
              count_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message goes with the exception so Builder.mergeFrom can merge it.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flush errors are ignored so that they cannot replace an exception from the loop.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser behind every static parse method of this class.
     */
    public static Parser<RequestRecommendRadios> PARSER =
        new AbstractParser<RequestRecommendRadios>() {
      public RequestRecommendRadios parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RequestRecommendRadios(input, extensionRegistry);
      }
    };

    @Override

    public Parser<RequestRecommendRadios > getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 head, 0x02 index, 0x04 count.
     */
    private int bitField0_;
    /**
     * Field numbers here must stay in step with the tags in the parsing constructor and writeTo.
     */
    public static final int HEAD_FIELD_NUMBER = 1;
    private LZModelsPtlbuf.head head_;
    
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    /**
     * Returns the default head rather than null while hasHead() is false.
     */
    public LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int INDEX_FIELD_NUMBER = 2;
    private int index_;
    
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public int getIndex() {
      return index_;
    }

    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    
    public boolean hasCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public int getCount() {
      return count_;
    }

    /**
     * Defaults used before parsing and for the default instance; bits are left clear.
     */
    private void initFields() {
      head_ = LZModelsPtlbuf.head.getDefaultInstance();
      index_ = 0;
      count_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    
    /**
     * No required fields, so this always returns true and caches 1.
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
      // Caches sizes for this message and head_ before head_ is written with its length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, index_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, count_);
      }
      // Unknown bytes follow the three known fields.
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    
    /**
     * Example: index = 0 and count = 20 both set cost 2 bytes each, tag then one varint byte; with
     * head unset the total is 4 plus unknown bytes.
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
          .computeInt32Size(2, index_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, count_);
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
     * Delegates to PARSER; malformed input throws instead of returning a partial message.
     */
    public static RequestRecommendRadios parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestRecommendRadios parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestRecommendRadios parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestRecommendRadios parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestRecommendRadios parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestRecommendRadios parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, or returns null if the stream has already ended.
     */
    public static RequestRecommendRadios parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestRecommendRadios parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestRecommendRadios parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestRecommendRadios parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts with all three presence bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    
    /**
     * Copies the set fields of prototype through mergeFrom; head is merged rather than replaced.
     */
    public static Builder newBuilder(RequestRecommendRadios prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    
    /**
     * Mutable builder for RequestRecommendRadios. Messages it has already built are not affected
     * by later setter calls.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements RequestRecommendRadiosOrBuilder {
      // Construct using LZJsonDataPtlbuf.RequestRecommendRadios.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Resets head to its default instance and both ints to 0, clearing each bit.
        super.clear();
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        index_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      @Override
      public Builder clone() {
        // Merges a buildPartial snapshot into a new builder, so only set fields are copied.
        return create().mergeFrom(buildPartial());
      }
      public RequestRecommendRadios getDefaultInstanceForType() {
        return RequestRecommendRadios.getDefaultInstance();
      }

      /**
       * Never throws for missing fields, because nothing in this message is required.
       */
      public RequestRecommendRadios build() {
        RequestRecommendRadios result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all three values but only the set bits, so unset fields keep reading as defaults.
       */
      public RequestRecommendRadios buildPartial() {
        RequestRecommendRadios result = new RequestRecommendRadios(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.index_ = index_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.count_ = count_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite index and count and are merged into head. Unknown bytes
       * from other are appended.
       */
      public Builder mergeFrom(RequestRecommendRadios other) {
        if (other == RequestRecommendRadios.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasIndex()) {
          setIndex(other.getIndex());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, even when parsing fails part way, before the exception
       * propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestRecommendRadios parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (RequestRecommendRadios) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // Base builder methods, routed to the typed versions above.
      public AbstractMessageLite.Builder c_5() {
        // Returns a new builder from clone().
        return clone();
      }

      public MessageLite.Builder mergeFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      public GeneratedMessageLite.Builder o_3() {
        // Clears and returns this same builder.
        return clear();
      }

      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Unchecked cast; a different message type throws ClassCastException.
        return mergeFrom((RequestRecommendRadios) other);
      }
      private int bitField0_;

      /**
       * Default head, so getHead is non-null before any set.
       */
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      
      public LZModelsPtlbuf.head getHead() {
        return head_;
      }
      
      /**
       * Throws on null before touching any state.
       */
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
        // Stores the built nested message, not the nested builder.
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      
      /**
       * Merges field by field only into a non-default head that is already set; otherwise the
       * given value is stored directly.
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
        // Puts back the default head and clears its bit.
        head_ = LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int index_;
      
      public boolean hasIndex() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getIndex() {
        return index_;
      }
      
      /**
       * Any int is stored, and its bit marks it for writing even when it is 0.
       */
      public Builder setIndex(int value) {
        bitField0_ |= 0x00000002;
        index_ = value;

        return this;
      }
      
      public Builder clearIndex() {
        bitField0_ = (bitField0_ & ~0x00000002);
        index_ = 0;
        return this;
      }

      private int count_;
      
      public boolean hasCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public int getCount() {
        return count_;
      }
      
      /**
       * Any int is stored; nothing here checks its range.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000004;
        count_ = value;

        return this;
      }
      
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        count_ = 0;
        return this;
      }
    }
    static {
      // Builds the shared default instance at class load and gives it initFields defaults.
      defaultInstance = new RequestRecommendRadios(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of a response carrying rcode and the radios string.
   */
  public interface ResponseRecommendRadiosOrBuilder
      extends MessageLiteOrBuilder {

    
    boolean hasRcode();
    
    int getRcode();

    
    boolean hasRadios();
    
    String getRadios();
    
    ByteString getRadiosBytes();
  }

  /**
   * Immutable response with an int code and a string field, held as String or ByteString like the
   * other string fields here.
   */
  public static final class ResponseRecommendRadios extends
      GeneratedMessageLite implements
      ResponseRecommendRadiosOrBuilder {
    // Use ResponseRecommendRadios.newBuilder() to construct.
    private ResponseRecommendRadios(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the builder's unknown bytes; buildPartial supplies rcode and radios.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block, which runs initFields after it.
     */
    private ResponseRecommendRadios(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseRecommendRadios defaultInstance;
    public static ResponseRecommendRadios getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseRecommendRadios getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Same read loop as the other messages, with two known tags; every other tag goes into
     * unknownFields.
     */
    private ResponseRecommendRadios(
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
            // 8 is (1 << 3) | 0: rcode as a varint.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // 18 is (2 << 3) | 2. radios arrives as length-prefixed bytes and is decoded only when
            // getRadios runs.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              radios_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // A flush error is ignored so it cannot mask an exception from the loop.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser for every static parse method of this class.
     */
    public static Parser<ResponseRecommendRadios> PARSER =
        new AbstractParser<ResponseRecommendRadios>() {
      public ResponseRecommendRadios parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseRecommendRadios(input, extensionRegistry);
      }
    };

    @Override

    public Parser<ResponseRecommendRadios > getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x01 rcode, 0x02 radios.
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

    public static final int RADIOS_FIELD_NUMBER = 2;
    /**
     * String or ByteString, depending on which getter last ran or how the value arrived.
     */
    private Object radios_;
    
    public boolean hasRadios() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    /**
     * Caches the decoded String only when the bytes are valid UTF-8; otherwise every call decodes
     * again.
     */
    public String getRadios() {
      Object ref = radios_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          radios_ = s;
        }
        return s;
      }
    }
    
    /**
     * Encodes a String value once and keeps the bytes for later size and write calls.
     */
    public ByteString getRadiosBytes() {
      Object ref = radios_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        radios_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Defaults for both fields; presence bits stay clear.
     */
    private void initFields() {
      rcode_ = 0;
      radios_ = "";
    }
    private byte memoizedIsInitialized = -1;
    
    /**
     * Always true, because neither field is required.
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
      // Caches the size before writing, as the other messages do.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getRadiosBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    
    /**
     * Example: rcode = 1 and radios of 300 bytes. rcode costs 2 bytes; radios costs 1 tag byte, 2
     * length bytes (300 needs two varint bytes) and 300 data bytes, for 305. The total is 305 + 2
     * = 307, plus unknown bytes.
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
          .computeBytesSize(2, getRadiosBytes());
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

    public static ResponseRecommendRadios parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseRecommendRadios parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseRecommendRadios parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseRecommendRadios parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseRecommendRadios parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseRecommendRadios parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, or returns null at the end of the stream.
     */
    public static ResponseRecommendRadios parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseRecommendRadios parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseRecommendRadios parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseRecommendRadios parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts with both bits clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    
    public static Builder newBuilder(ResponseRecommendRadios prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder newBuilderForType() { return newBuilder(); }
    public Builder toBuilder() { return newBuilder(this); }

    
    /**
     * Mutable builder for ResponseRecommendRadios. Setters replace values, so messages already
     * built stay unchanged.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements ResponseRecommendRadiosOrBuilder {
      // Construct using LZJsonDataPtlbuf.ResponseRecommendRadios.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Clears the base builder's unknown bytes, then each field and its bit.
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        radios_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        // Snapshot merged into a fresh builder; only set fields carry over.
        return create().mergeFrom(buildPartial());
      }
      public ResponseRecommendRadios getDefaultInstanceForType() {
        return ResponseRecommendRadios.getDefaultInstance();
      }

      /**
       * isInitialized is always true here, so this returns the buildPartial result.
       */
      public ResponseRecommendRadios build() {
        ResponseRecommendRadios result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both values but only the set bits, so unset fields read as defaults.
       */
      public ResponseRecommendRadios buildPartial() {
        ResponseRecommendRadios result = new ResponseRecommendRadios(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.radios_ = radios_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * rcode and radios from other overwrite the values here when present, and unknown bytes are
       * appended.
       */
      public Builder mergeFrom(ResponseRecommendRadios other) {
        if (other == ResponseRecommendRadios.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasRadios()) {
          // Copies the stored form as it is, without decoding it.
          bitField0_ |= 0x00000002;
          radios_ = other.radios_;
          
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges the partial result before rethrowing, so the builder may be partly updated after a
       * failure.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseRecommendRadios parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ResponseRecommendRadios) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      // Base builder methods, routed to the typed versions above.
      public AbstractMessageLite.Builder c_5() {
        // Returns a new builder from clone().
        return clone();
      }

      public MessageLite.Builder mergeFrom_2(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom(input, extensionRegistry);
      }

      public GeneratedMessageLite.Builder o_3() {
        return clear();
      }

      public GeneratedMessageLite.Builder p_4() {
        return clone();
      }

      public GeneratedMessageLite q_3() {
        return getDefaultInstanceForType();
      }

      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
        // Unchecked cast; another message type throws ClassCastException.
        return mergeFrom((ResponseRecommendRadios) other);
      }
      private int bitField0_;

      private int rcode_;
      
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

      
      /**
       * Empty String until set; a ByteString may be stored here by setRadiosBytes or mergeFrom.
       */
      private Object radios_ = "";
      
      public boolean hasRadios() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public String getRadios() {
        Object ref = radios_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            radios_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      
      public ByteString getRadiosBytes() {
        Object ref = radios_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          radios_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Null is rejected before the bit or the value changes.
       */
      public Builder setRadios(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        radios_ = value;

        return this;
      }
      
      public Builder clearRadios() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's radios, the empty String from initFields.
        radios_ = getDefaultInstance().getRadios();
        return this;
      }
      
      /**
       * Stores the bytes without a UTF-8 check; they are written back unchanged.
       */
      public Builder setRadiosBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        radios_ = value;

        return this;
      }
    }
    static {
      // Creates the shared default instance once, at class load, with both bits clear.
      defaultInstance = new ResponseRecommendRadios(true);
      defaultInstance.initFields();
    }
  }
}

/*
 * Encodes and decodes five flat protocol-buffer lite messages that carry upload parameters:
 * SLMultiPartInfo, AWSS3UploadPipe, AliOSSUploadPipe, SLMultiPartUploadPipe and UploadFileInfo.
 * None of them holds another message. Each type is assembled through its Builder, whose setters
 * store a value and raise a has-bit, and buildPartial copies those values and bits into a new
 * message. Bytes come in through a private parsing constructor reached from PARSER, which reads
 * tags until the input ends, keeps the last value seen for each known field and saves everything
 * else as unknown bytes. writeTo emits only fields whose has-bit is set, in ascending field
 * number, then appends those unknown bytes, while string fields sit as String or ByteString and
 * are converted lazily by their getters.
 */
package com.zentezo.im5.proto;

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
import java.util.Objects;

/**
 * Holder for the message types and their read-only interfaces; the private constructor keeps it
 * from being instantiated.
 */
public final class FileUpload {
    private FileUpload() {}

    /**
     * No extensions are declared here, so the body is empty and a call leaves the registry
     * unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with five optional fields: uploadId (1, string), rangeStart (2, int64), rangeOffset
     * (3, int64), partNum (4, int32) and md5 (5, string). Presence is tracked per field in
     * bitField0_, so an explicit zero or empty string is told apart from an absent field, and it
     * is still written to the wire when set.
     */
    public static final class SLMultiPartInfo extends GeneratedMessageLite implements SLMultiPartInfoOrBuilder {
        /**
         * Wire field numbers. A tag is the field number shifted left three bits plus the wire
         * type, so md5 (5) with length-delimited type 2 becomes 5 × 8 + 2 = 42, which is the value
         * the parsing constructor's switch matches.
         */
        public static final int MD5_FIELD_NUMBER = 5;
        public static final int PARTNUM_FIELD_NUMBER = 4;
        public static final int RANGEOFFSET_FIELD_NUMBER = 3;
        public static final int RANGESTART_FIELD_NUMBER = 2;
        public static final int UPLOADID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance built with the no-init constructor. Its fields stay null until the
         * static block at the end of the class calls initFields, so that block must keep running
         * after this declaration.
         */
        private static final SLMultiPartInfo defaultInstance = new SLMultiPartInfo(true);
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized. The check
         * for 0 exists, but no code in this class stores 0.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached result of getSerializedSize, where -1 means not yet computed; the first call
         * fills it and later calls reuse it.
         */
        private int memoizedSerializedSize;
        /**
         * Has-bits, one per field in field-number order: 1 uploadId, 2 rangeStart, 4 rangeOffset,
         * 8 partNum, 16 md5. For example, a message with only uploadId and partNum set holds 1 | 8
         * = 9.
         */
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The parser stores raw bytes and the getters swap
         * in the other form on demand, so code that reads this field directly must handle both
         * types.
         */
        private Object md5_;
        private int partNum_;
        private long rangeOffset_;
        private long rangeStart_;
        private Object uploadId_;
        /**
         * Encoded bytes of fields this class does not recognise, kept verbatim so that parsing and
         * then serialising again does not drop them.
         */
        private final ByteString unknownFields;

        /**
         * Used by buildPartial. Field values and has-bits are assigned by the builder right after
         * this returns, and the unknown bytes are taken from the builder as they stand.
         */
        private SLMultiPartInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. It leaves every field null and relies on the static
         * initFields call for the defaults.
         */
        private SLMultiPartInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parses one message from the stream. Each known tag selects a field, whose has-bit is
         * raised and value stored, and any other tag is copied into the unknown-bytes buffer.
         * Reading stops at tag 0, which readTag returns at end of input or at the current length
         * limit, or when parseUnknownField reports an end-group tag.
         */
        private SLMultiPartInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set first so fields absent from the input read as empty string or zero
            // rather than null.
            initFields();
            // Unrecognised fields are re-encoded into this in-memory buffer, which becomes
            // unknownFields once parsing ends.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // A field that appears more than once is read each time, and the later value
                    // overwrites the earlier one; for example two uploadId entries "a" then "b"
                    // leave "b".
                    int tag = input.readTag();
                    switch (tag) {
                        // Zero is not a valid tag, so readTag uses it to signal that the input is
                        // exhausted.
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited). The bytes are
                        // stored without conversion; UTF-8 decoding waits until getUploadId is
                        // called.
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.uploadId_ = bs;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (varint), read as a signed 64-bit
                        // value. The has-bit is raised before the read, so if the read fails, the
                        // unfinished message reports rangeStart as present with its default value
                        // 0.
                        case 16:
                            this.bitField0_ |= 2;
                            this.rangeStart_ = input.readInt64();
                            break;
                        // Tag 24 is field 3 as a varint; as with rangeStart, the bit goes up
                        // before the value is read.
                        case 24:
                            this.bitField0_ |= 4;
                            this.rangeOffset_ = input.readInt64();
                            break;
                        // Tag 32 is field 4 as a varint, read as a 32-bit int.
                        case 32:
                            this.bitField0_ |= 8;
                            this.partNum_ = input.readInt32();
                            break;
                        // Tag 42 is field 5, length-delimited, stored as raw bytes just like
                        // uploadId.
                        case 42: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 16;
                            this.md5_ = bs;
                            break;
                        }
                        // Any other tag goes to parseUnknownField, including a known field number
                        // sent with a different wire type, such as tag 8 (field 1 as a varint).
                        // That call copies the field into the unknown buffer; a false result means
                        // an end-group tag was read, and parsing of this message stops there.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-filled message to the exception so a caller such as
                // Builder.mergeFrom can keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped as InvalidProtocolBufferException, keeping only
                // the message text, so callers handle a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // Assigned in a finally so that unknownFields is set on success and on
                    // failure, even if the flush throws; the partial message attached to an
                    // exception therefore carries the unknown bytes read so far.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                // Lets the base class freeze extension state; this message declares no extensions.
                makeExtensionsImmutable();
            }
        }

        /**
         * Defaults are empty strings for the string fields and zero for the numeric ones. Has-bits
         * are not touched, so these defaults are not reported as present.
         */
        private void initFields() {
            this.uploadId_ = "";
            this.rangeStart_ = 0L;
            this.rangeOffset_ = 0L;
            this.partNum_ = 0;
            this.md5_ = "";
        }

        /**
         * Returns the shared empty instance. Its bitField0_ stays 0, so each has method on it
         * returns false.
         */
        public static SLMultiPartInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance form of getDefaultInstance, used by code that holds a message but not its
         * class.
         */
        public SLMultiPartInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Delegates Java serialization to the replacement object provided by the base class.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * No field of this message is required, so the first call stores 1 and returns true, and
         * later calls return true from the cache. As a result build has no path on which it
         * throws.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Emits each present field in ascending field-number order, then the unknown bytes
         * unchanged. Unknown fields therefore end up after all known ones, even if they came first
         * in the input.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size first. As a side effect, each present string field is
            // converted to its ByteString form, which the writes below then reuse.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.rangeStart_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(3, this.rangeOffset_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.partNum_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, getMd5Bytes());
            }
            // Written as raw bytes because unknownFields already holds complete tag and value
            // pairs.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the encoded size of each present field plus the unknown bytes, then caches the
         * total. Each field costs one tag byte, since all field numbers are below 16, plus its
         * value; a string value is a varint length followed by the UTF-8 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // The cached size stays valid: fields are not reassigned after buildPartial returns,
            // and the String/ByteString swaps done by getters keep the encoded bytes the same.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Example: uploadId "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                // Example: rangeStart 300 encodes as a two-byte varint, giving 1 + 2 = 3 bytes,
                // while any negative value needs the full ten varint bytes, giving 11.
                size2 += CodedOutputStream.computeInt64Size(2, this.rangeStart_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeInt64Size(3, this.rangeOffset_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // int32 uses the same varint form; a negative partNum is sign-extended and also
                // takes ten bytes plus the tag.
                size2 += CodedOutputStream.computeInt32Size(4, this.partNum_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, getMd5Bytes());
            }
            // Unknown bytes count at their stored length because they are written verbatim.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Parser shared by every static parseFrom overload. parsePartialFrom builds the message
         * straight from the stream through the parsing constructor.
         */
        public static Parser<SLMultiPartInfo> PARSER = new AbstractParser<SLMultiPartInfo>() {
            @Override
            public SLMultiPartInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SLMultiPartInfo(input, extensionRegistry);
            }
        };

        /**
         * Lets generic protobuf code obtain the parser from an instance.
         */
        public Parser<SLMultiPartInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Parses a whole ByteString as one message; the overloads below differ only in the input
         * type and in whether a registry is passed through.
         */
        public static SLMultiPartInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SLMultiPartInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Byte-array form of the same parse; the whole array is treated as one message.
         */
        public static SLMultiPartInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SLMultiPartInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as a single message; use parseDelimitedFrom when several
         * messages share one stream.
         */
        public static SLMultiPartInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SLMultiPartInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then parses only that many bytes, so several
         * messages can be read back to back from one stream. It returns null when the stream is
         * already at its end.
         */
        public static SLMultiPartInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SLMultiPartInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the coded stream's current position until a terminating tag or the end of
         * input.
         */
        public static SLMultiPartInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SLMultiPartInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * True only when the field was set or parsed, even if its value is the empty string.
         */
        public boolean hasUploadId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the cached String if there is one; otherwise decodes the stored bytes as UTF-8.
         */
        public String getUploadId() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String only when the bytes are valid UTF-8. Invalid bytes stay
            // stored as bytes, so getUploadIdBytes still returns them unchanged, while the String
            // handed back holds replacement characters.
            if (bs.isValidUtf8()) {
                this.uploadId_ = s;
            }
            return s;
        }

        /**
         * Inverse of getUploadId: encodes a cached String to UTF-8 once and keeps the ByteString,
         * so writeTo and getSerializedSize do not encode it again.
         */
        public ByteString getUploadIdBytes() {
            Object ref = this.uploadId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uploadId_ = b;
            return b;
        }

        public boolean hasRangeStart() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns 0 when the field is absent; use hasRangeStart to tell absence from an explicit
         * zero.
         */
        public long getRangeStart() {
            return this.rangeStart_;
        }

        public boolean hasRangeOffset() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Same rule as getRangeStart: 0 both when absent and when set to zero.
         */
        public long getRangeOffset() {
            return this.rangeOffset_;
        }

        public boolean hasPartNum() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Returns 0 when partNum is absent, so presence has to come from hasPartNum.
         */
        public int getPartNum() {
            return this.partNum_;
        }

        public boolean hasMd5() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Same lazy UTF-8 decoding as getUploadId, applied to md5_.
         */
        public String getMd5() {
            Object ref = this.md5_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.md5_ = s;
            }
            return s;
        }

        /**
         * Same caching as getUploadIdBytes; getSerializedSize and writeTo both read md5 through
         * this method.
         */
        public ByteString getMd5Bytes() {
            Object ref = this.md5_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.md5_ = b;
            return b;
        }

        /**
         * Mutable counterpart of SLMultiPartInfo. Setters and merges raise has-bits, and build or
         * buildPartial copies the current state into a new message; later edits to the builder
         * reassign its own fields and leave that message as it was.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SLMultiPartInfo, Builder> implements SLMultiPartInfoOrBuilder {
            /**
             * Has-bits with the same masks as the message: 1 uploadId, 2 rangeStart, 4
             * rangeOffset, 8 partNum, 16 md5.
             */
            private int bitField0_;
            private long rangeStart_;
            /**
             * Starts as the empty string so getters do not meet null before a value is set.
             */
            private Object uploadId_ = "";
            private long rangeOffset_;
            private int partNum_;
            private Object md5_ = "";

            /**
             * Private; builders come from newBuilder, newBuilderForType or toBuilder.
             * maybeForceBuilderInitialization has an empty body.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every field to its default and lowers each has-bit, with super.clear handling
             * the base builder's own state. Each mask is the complement of one bit: -2 is ~1, -3
             * is ~2, -5 is ~4, -9 is ~8 and -17 is ~16.
             */
            public Builder clear() {
                super.clear();
                this.uploadId_ = "";
                this.bitField0_ &= -2;
                this.rangeStart_ = 0;
                this.bitField0_ &= -3;
                this.rangeOffset_ = 0;
                this.bitField0_ &= -5;
                this.partNum_ = 0;
                this.bitField0_ &= -9;
                this.md5_ = "";
                // The final mask clears the md5 bit, so after all five steps bitField0_ is 0
                // whatever it held before.
                int i = this.bitField0_ & -17;
                this.bitField0_ = i;
                return this;
            }

            /**
             * Copies through an intermediate message: buildPartial snapshots the state, and a
             * fresh builder merges it. Present fields and unknown bytes carry over, and the two
             * builders share only immutable values.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SLMultiPartInfo getDefaultInstanceForType() {
                return SLMultiPartInfo.getDefaultInstance();
            }

            /**
             * Builds and then checks initialization. isInitialized has no failing case for this
             * type, so the exception branch is not reached.
             */
            public SLMultiPartInfo build() {
                SLMultiPartInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Builds a message without any check. Every field value is copied, but a has-bit is
             * copied only if set, so an unset field reaches the message with its default value and
             * reports as absent.
             */
            public SLMultiPartInfo buildPartial() {
                SLMultiPartInfo result = new SLMultiPartInfo(this);
                int builderBits = this.bitField0_;
                int from_bitField0_ = 0;
                // from_bitField0_ collects the message's bits one field at a time; it ends equal
                // to the builder's bits restricted to the five known fields.
                if ((builderBits & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                // The Object is copied as is, String or ByteString, so no UTF-8 conversion happens
                // while building.
                result.uploadId_ = this.uploadId_;
                if ((builderBits & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.rangeStart_ = this.rangeStart_;
                if ((builderBits & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.rangeOffset_ = this.rangeOffset_;
                if ((builderBits & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                result.partNum_ = this.partNum_;
                if ((builderBits & 16) == 16) {
                    from_bitField0_ |= 16;
                }
                result.md5_ = this.md5_;
                // The bits are stored only after every value has been copied.
                result.bitField0_ = from_bitField0_;
                return result;
            }

            /**
             * Overlays fields present in other onto this builder. Fields absent in other leave
             * current values alone, and other's unknown bytes are appended after the builder's
             * own.
             */
            public Builder mergeFrom(SLMultiPartInfo other) {
                // This is an identity check: only the shared default instance is skipped outright.
                // A different empty message has no has-bits, so merging it appends only its
                // unknown bytes, if any.
                if (other == SLMultiPartInfo.getDefaultInstance()) {
                    return this;
                }
                // String fields are copied as the raw Object rather than through getUploadId,
                // which keeps whatever form other holds and avoids a decode.
                if (other.hasUploadId()) {
                    this.bitField0_ |= 1;
                    this.uploadId_ = other.uploadId_;
                }
                // Numeric fields go through the public setter, which raises the same has-bit as a
                // direct assignment.
                if (other.hasRangeStart()) {
                    setRangeStart(other.getRangeStart());
                }
                if (other.hasRangeOffset()) {
                    setRangeOffset(other.getRangeOffset());
                }
                if (other.hasPartNum()) {
                    setPartNum(other.getPartNum());
                }
                if (other.hasMd5()) {
                    this.bitField0_ |= 16;
                    this.md5_ = other.md5_;
                }
                // Concatenation keeps both sets of unknown bytes, so merging the same message
                // twice duplicates its unknown fields.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Returns true without any check because no field is required.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder. On a parse error,
             * the half-read message carried by the exception is merged before the exception is
             * rethrown, so the builder keeps every field read before the failure.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SLMultiPartInfo parsedMessage = null;
                try {
                    SLMultiPartInfo parsed;
                    try {
                        parsed = SLMultiPartInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message was attached by the catch blocks of the parsing
                        // constructor.
                        parsedMessage = (SLMultiPartInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    // parsedMessage is set only when parsing itself failed; an exception thrown
                    // while merging a fully parsed message is rethrown without a second merge.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            public boolean hasUploadId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Builder-side copy of the message's lazy decoding. The builder's field may hold a
             * ByteString after setUploadIdBytes, a merge or getUploadIdBytes.
             */
            public String getUploadId() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uploadId_ = s;
                }
                return s;
            }

            /**
             * Encodes and caches as the message does; a later setUploadId replaces the cached
             * bytes with the new String.
             */
            public ByteString getUploadIdBytes() {
                Object ref = this.uploadId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uploadId_ = b;
                return b;
            }

            /**
             * A null value makes requireNonNull throw before any state changes, so a failed call
             * leaves the builder as it was.
             */
            public Builder setUploadId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            public boolean hasRangeStart() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getRangeStart() {
                return this.rangeStart_;
            }

            /**
             * Any long is accepted, including negatives, each of which costs ten varint bytes on
             * the wire.
             */
            public Builder setRangeStart(long value) {
                this.bitField0_ |= 2;
                this.rangeStart_ = value;
                return this;
            }

            public boolean hasRangeOffset() {
                return (this.bitField0_ & 4) == 4;
            }

            public long getRangeOffset() {
                return this.rangeOffset_;
            }

            /**
             * Same pattern as setRangeStart, using bit 4.
             */
            public Builder setRangeOffset(long value) {
                this.bitField0_ |= 4;
                this.rangeOffset_ = value;
                return this;
            }

            public boolean hasPartNum() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getPartNum() {
                return this.partNum_;
            }

            /**
             * Sets partNum and bit 8; a negative value is still written, sign-extended to ten
             * bytes.
             */
            public Builder setPartNum(int value) {
                this.bitField0_ |= 8;
                this.partNum_ = value;
                return this;
            }

            public boolean hasMd5() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Same logic as getUploadId with the branches in the other order: stored bytes are
             * decoded and cached as a String only if they are valid UTF-8.
             */
            public String getMd5() {
                Object ref = this.md5_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.md5_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMd5Bytes() {
                Object ref = this.md5_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.md5_ = b;
                return b;
            }

            /**
             * Null is rejected first, as in setUploadId, so a failed call does not raise bit 16.
             */
            public Builder setMd5(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.md5_ = value;
                return this;
            }

            /**
             * Lowers the bit and takes the value from the default instance, which holds the empty
             * string once its initFields has run.
             */
            public Builder clearUploadId() {
                this.bitField0_ &= -2;
                this.uploadId_ = SLMultiPartInfo.getDefaultInstance().getUploadId();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation. getUploadId later decodes them and caches
             * the String only if they are valid.
             */
            public Builder setUploadIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            /**
             * Resets the value to 0 and marks the field absent, so it is left out of the
             * serialized output.
             */
            public Builder clearRangeStart() {
                this.bitField0_ &= -3;
                this.rangeStart_ = 0;
                return this;
            }

            /**
             * Same as clearRangeStart for rangeOffset, clearing bit 4.
             */
            public Builder clearRangeOffset() {
                this.bitField0_ &= -5;
                this.rangeOffset_ = 0;
                return this;
            }

            /**
             * Clears bit 8 and restores partNum to 0.
             */
            public Builder clearPartNum() {
                this.bitField0_ &= -9;
                this.partNum_ = 0;
                return this;
            }

            /**
             * Same as clearUploadId for md5, lowering bit 16 and restoring the empty string.
             */
            public Builder clearMd5() {
                this.bitField0_ &= -17;
                this.md5_ = SLMultiPartInfo.getDefaultInstance().getMd5();
                return this;
            }

            /**
             * Bytes form of setMd5: raises bit 16 and stores the value without validation.
             */
            public Builder setMd5Bytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.md5_ = value;
                return this;
            }
        }

        /**
         * Starts from an empty builder with all has-bits clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a builder preloaded with the prototype's present fields and unknown bytes;
         * passing the default instance gives an empty builder, because mergeFrom skips it.
         */
        public static Builder newBuilder(SLMultiPartInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Leaves this message as it is; changes go only to the returned builder.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Runs after the default instance and PARSER are created and gives the shared instance
            // its empty-string and zero defaults.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by SLMultiPartInfo and its Builder, so callers can read either one
     * without knowing which they hold.
     */
    public interface SLMultiPartInfoOrBuilder extends MessageLiteOrBuilder {
        /**
         * The String getters decode UTF-8 lazily, and the Bytes variants return the encoded form
         * of the same field.
         */
        String getMd5();

        ByteString getMd5Bytes();

        int getPartNum();

        long getRangeOffset();

        long getRangeStart();

        String getUploadId();

        ByteString getUploadIdBytes();

        /**
         * The has methods report presence, which the getters cannot, since an absent field returns
         * its default.
         */
        boolean hasMd5();

        boolean hasPartNum();

        boolean hasRangeOffset();

        boolean hasRangeStart();

        boolean hasUploadId();
    }

    /**
     * Message with nine optional fields: uploadId (1), timeout (2, int32) and seven strings:
     * accessKeyId (3), accessKeySecret (4), token (5), bucketName (6), objectName (7), endpoint
     * (8) and region (9). Parsing, serialization and building follow the same scheme as
     * SLMultiPartInfo, with has-bits from 1 up to 256.
     */
    public static final class AWSS3UploadPipe extends GeneratedMessageLite implements AWSS3UploadPipeOrBuilder {
        /**
         * Each string field's tag is its field number × 8 + 2; for example, bucketName 6 gives 50
         * and region 9 gives 74. timeout uses wire type 0, so its tag is 16.
         */
        public static final int ACCESSKEYID_FIELD_NUMBER = 3;
        public static final int ACCESSKEYSECRET_FIELD_NUMBER = 4;
        public static final int BUCKETNAME_FIELD_NUMBER = 6;
        public static final int ENDPOINT_FIELD_NUMBER = 8;
        public static final int OBJECTNAME_FIELD_NUMBER = 7;
        public static final int REGION_FIELD_NUMBER = 9;
        public static final int TIMEOUT_FIELD_NUMBER = 2;
        public static final int TOKEN_FIELD_NUMBER = 5;
        public static final int UPLOADID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance; its fields are filled by initFields in the static block at the
         * end of the class.
         */
        private static final AWSS3UploadPipe defaultInstance = new AWSS3UploadPipe(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Has-bits: 1 uploadId, 2 timeout, 4 accessKeyId, 8 accessKeySecret, 16 token, 32
         * bucketName, 64 objectName, 128 endpoint, 256 region. A message carrying only bucketName
         * and objectName holds 32 | 64 = 96.
         */
        private int bitField0_;
        /**
         * Each Object field holds a String or a ByteString and is converted by its getters, as in
         * SLMultiPartInfo.
         */
        private Object region_;
        private Object endpoint_;
        private Object objectName_;
        private Object bucketName_;
        private Object token_;
        private Object accessKeySecret_;
        private Object accessKeyId_;
        private int timeout_;
        private Object uploadId_;
        /**
         * Unrecognised fields, for example a field number 10, are kept here verbatim and written
         * back after the known fields.
         */
        private final ByteString unknownFields;

        /**
         * Used by buildPartial, which assigns the values and has-bits right after construction.
         */
        private AWSS3UploadPipe(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance, whose fields stay null until initFields runs in the
         * static block.
         */
        private AWSS3UploadPipe(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads tags until end of input or an end-group tag. Eight of the nine fields are
         * length-delimited and kept as raw bytes, timeout is a varint read as int32, and anything
         * else is saved as unknown bytes.
         */
        private AWSS3UploadPipe(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults first, so fields missing from the input read as "" or 0.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // Repeated occurrences of one field overwrite each other, so the last value
                    // read wins.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10: field 1, length-delimited, stored as raw bytes.
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.uploadId_ = bs;
                            break;
                        }
                        // Tag 16: field 2 as a varint. The bit is raised before the read, so a
                        // failed read leaves timeout marked present with 0.
                        case 16:
                            this.bitField0_ |= 2;
                            this.timeout_ = input.readInt32();
                            break;
                        // Tag 26: field 3, 3 × 8 + 2.
                        case 26: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.accessKeyId_ = bs;
                            break;
                        }
                        // Tag 34: field 4.
                        case 34: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.accessKeySecret_ = bs;
                            break;
                        }
                        // Tag 42: field 5.
                        case 42: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 16;
                            this.token_ = bs;
                            break;
                        }
                        // Tag 50: field 6.
                        case 50: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 32;
                            this.bucketName_ = bs;
                            break;
                        }
                        // Tag 58: field 7.
                        case 58: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 64;
                            this.objectName_ = bs;
                            break;
                        }
                        // Tag 66: field 8, endpoint in this message.
                        case 66: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 128;
                            this.endpoint_ = bs;
                            break;
                        }
                        // Tag 74: field 9, the highest field here; tags above it go to the default
                        // branch.
                        case 74: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 256;
                            this.region_ = bs;
                            break;
                        }
                        // Unknown tags, and known field numbers with an unexpected wire type, are
                        // copied to the unknown buffer; a false result ends the loop at an
                        // end-group tag.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the half-filled message to the exception for Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures so that callers see only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // Set in a finally so unknownFields holds the bytes collected so far on every
                    // exit path.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Empty strings for the eight string fields and 0 for timeout; no has-bit is raised.
         */
        private void initFields() {
            this.uploadId_ = "";
            this.timeout_ = 0;
            this.accessKeyId_ = "";
            this.accessKeySecret_ = "";
            this.token_ = "";
            this.bucketName_ = "";
            this.objectName_ = "";
            this.endpoint_ = "";
            this.region_ = "";
        }

        /**
         * Returns the shared empty instance, on which every has method returns false.
         */
        public static AWSS3UploadPipe getDefaultInstance() {
            return defaultInstance;
        }

        public AWSS3UploadPipe getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Java serialization is delegated to the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Nothing in this message is required; the first call caches 1, and the method returns
         * true on every call.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes present fields in field-number order 1 to 9, then the unknown bytes, so the
         * output layout depends only on which bits are set.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size and, through the Bytes getters, converts each present string to a
            // ByteString before the writes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.timeout_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getAccessKeyIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getAccessKeySecretBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, getTokenBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getBucketNameBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, getObjectNameBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, getEndpointBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, getRegionBytes());
            }
            // The stored unknown bytes are already encoded tag and value pairs, so they are copied
            // raw.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Adds the size of each present field to the unknown bytes and caches the total. Example:
         * timeout 30 costs 1 + 1 = 2 bytes and a bucketName of 10 ASCII characters costs 1 + 1 +
         * 10 = 12, giving 14 if nothing else is set.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // After the first call the cached total is returned without recounting.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                // A negative timeout sign-extends to a ten-byte varint, making the field 11 bytes.
                size2 += CodedOutputStream.computeInt32Size(2, this.timeout_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getAccessKeyIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getAccessKeySecretBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, getTokenBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeBytesSize(6, getBucketNameBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeBytesSize(7, getObjectNameBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeBytesSize(8, getEndpointBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeBytesSize(9, getRegionBytes());
            }
            // Unknown bytes are counted at their stored length.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Parser used by every static parse method; it runs the parsing constructor directly.
         */
        public static Parser<AWSS3UploadPipe> PARSER = new AbstractParser<AWSS3UploadPipe>() {
            @Override
            public AWSS3UploadPipe parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AWSS3UploadPipe(input, extensionRegistry);
            }
        };

        /**
         * Lets generic protobuf code reach the parser through an instance.
         */
        public Parser<AWSS3UploadPipe> getParserForType() {
            return PARSER;
        }

        /**
         * Parses a complete ByteString; the following overloads change only the input type and
         * whether a registry is passed along.
         */
        public static AWSS3UploadPipe parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AWSS3UploadPipe parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AWSS3UploadPipe parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AWSS3UploadPipe parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the whole stream as a single message.
         */
        public static AWSS3UploadPipe parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AWSS3UploadPipe parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix, then exactly that many bytes; returns null at end of stream,
         * which allows a loop over consecutive messages.
         */
        public static AWSS3UploadPipe parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AWSS3UploadPipe parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AWSS3UploadPipe parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AWSS3UploadPipe parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reports whether uploadId was set or parsed, independent of its value.
         */
        public boolean hasUploadId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Lazily decodes raw bytes to a String and caches it only when the bytes are valid UTF-8,
         * so invalid input bytes survive a round trip through getUploadIdBytes.
         */
        public String getUploadId() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.uploadId_ = s;
            }
            return s;
        }

        /**
         * Encodes a String to UTF-8 once and keeps the bytes for later size computation and
         * writing.
         */
        public ByteString getUploadIdBytes() {
            Object ref = this.uploadId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uploadId_ = b;
            return b;
        }

        public boolean hasTimeout() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns 0 when absent; hasTimeout distinguishes a missing timeout from an explicit 0.
         */
        public int getTimeout() {
            return this.timeout_;
        }

        public boolean hasAccessKeyId() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Same lazy decoding as getUploadId for accessKeyId_.
         */
        public String getAccessKeyId() {
            Object ref = this.accessKeyId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.accessKeyId_ = s;
            }
            return s;
        }

        /**
         * Same one-time encoding as getUploadIdBytes for accessKeyId_.
         */
        public ByteString getAccessKeyIdBytes() {
            Object ref = this.accessKeyId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessKeyId_ = b;
            return b;
        }

        public boolean hasAccessKeySecret() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Decodes accessKeySecret_ on first read and caches it only if the bytes are valid UTF-8.
         */
        public String getAccessKeySecret() {
            Object ref = this.accessKeySecret_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.accessKeySecret_ = s;
            }
            return s;
        }

        /**
         * Encoded form of accessKeySecret_, cached after the first conversion.
         */
        public ByteString getAccessKeySecretBytes() {
            Object ref = this.accessKeySecret_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessKeySecret_ = b;
            return b;
        }

        public boolean hasToken() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Decodes token_ the same way, keeping raw bytes when they are not valid UTF-8.
         */
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.token_ = s;
            }
            return s;
        }

        /**
         * Encoded form of token_, used by getSerializedSize and writeTo.
         */
        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token_ = b;
            return b;
        }

        public boolean hasBucketName() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Decodes bucketName_ lazily, with the same UTF-8 rule.
         */
        public String getBucketName() {
            Object ref = this.bucketName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.bucketName_ = s;
            }
            return s;
        }

        /**
         * Encoded bucketName_, cached after the first call.
         */
        public ByteString getBucketNameBytes() {
            Object ref = this.bucketName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.bucketName_ = b;
            return b;
        }

        public boolean hasObjectName() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Decodes objectName_ lazily, with the same UTF-8 rule.
         */
        public String getObjectName() {
            Object ref = this.objectName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.objectName_ = s;
            }
            return s;
        }

        /**
         * Encoded objectName_, cached after the first call.
         */
        public ByteString getObjectNameBytes() {
            Object ref = this.objectName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.objectName_ = b;
            return b;
        }

        public boolean hasEndpoint() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Decodes endpoint_, which is field 8 in this message.
         */
        public String getEndpoint() {
            Object ref = this.endpoint_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.endpoint_ = s;
            }
            return s;
        }

        /**
         * Encoded endpoint_, cached after the first call.
         */
        public ByteString getEndpointBytes() {
            Object ref = this.endpoint_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.endpoint_ = b;
            return b;
        }

        public boolean hasRegion() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Decodes region_ lazily; region exists only in this message type.
         */
        public String getRegion() {
            Object ref = this.region_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.region_ = s;
            }
            return s;
        }

        /**
         * Encoded region_, cached after the first call.
         */
        public ByteString getRegionBytes() {
            Object ref = this.region_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.region_ = b;
            return b;
        }

        /**
         * Mutable counterpart of AWSS3UploadPipe. Each setter raises one has-bit, each clear
         * method lowers it and restores the default, and buildPartial copies values and bits into
         * a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AWSS3UploadPipe, Builder> implements AWSS3UploadPipeOrBuilder {
            /**
             * Same bit layout as the message, 1 for uploadId up to 256 for region.
             */
            private int bitField0_;
            /**
             * String fields start as "" so getters never meet null.
             */
            private Object region_ = "";
            private Object objectName_ = "";
            private Object endpoint_ = "";
            private Object accessKeySecret_ = "";
            private int timeout_;
            private Object uploadId_ = "";
            private Object bucketName_ = "";
            private Object accessKeyId_ = "";
            private Object token_ = "";

            /**
             * Private; use newBuilder, newBuilderForType or toBuilder to obtain one.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores every field and lowers all nine bits. The masks are complements of single
             * bits: -33 is ~32, -65 is ~64, -129 is ~128 and -257 is ~256.
             */
            public Builder clear() {
                super.clear();
                this.uploadId_ = "";
                this.bitField0_ &= -2;
                this.timeout_ = 0;
                this.bitField0_ &= -3;
                this.accessKeyId_ = "";
                this.bitField0_ &= -5;
                this.accessKeySecret_ = "";
                this.bitField0_ &= -9;
                this.token_ = "";
                this.bitField0_ &= -17;
                this.bucketName_ = "";
                this.bitField0_ &= -33;
                this.objectName_ = "";
                this.bitField0_ &= -65;
                this.endpoint_ = "";
                this.bitField0_ &= -129;
                this.region_ = "";
                // The last mask clears bit 256 for region, after which bitField0_ is 0.
                int i = this.bitField0_ & -257;
                this.bitField0_ = i;
                return this;
            }

            /**
             * Snapshots the state with buildPartial and merges it into a fresh builder, copying
             * present fields and unknown bytes.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AWSS3UploadPipe getDefaultInstanceForType() {
                return AWSS3UploadPipe.getDefaultInstance();
            }

            /**
             * isInitialized returns true for this type, so build returns the partial result and
             * the exception branch is not reached.
             */
            public AWSS3UploadPipe build() {
                AWSS3UploadPipe result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies all nine values, but only the has-bits that are set, so unset fields arrive
             * as defaults marked absent.
             */
            public AWSS3UploadPipe buildPartial() {
                AWSS3UploadPipe result = new AWSS3UploadPipe(this);
                int builderBits = this.bitField0_;
                int from_bitField0_ = 0;
                if ((builderBits & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                // The raw Object is copied, keeping the builder's String or ByteString form
                // without conversion.
                result.uploadId_ = this.uploadId_;
                if ((builderBits & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.timeout_ = this.timeout_;
                if ((builderBits & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.accessKeyId_ = this.accessKeyId_;
                if ((builderBits & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                result.accessKeySecret_ = this.accessKeySecret_;
                if ((builderBits & 16) == 16) {
                    from_bitField0_ |= 16;
                }
                result.token_ = this.token_;
                if ((builderBits & 32) == 32) {
                    from_bitField0_ |= 32;
                }
                result.bucketName_ = this.bucketName_;
                if ((builderBits & 64) == 64) {
                    from_bitField0_ |= 64;
                }
                result.objectName_ = this.objectName_;
                if ((builderBits & 128) == 128) {
                    from_bitField0_ |= 128;
                }
                result.endpoint_ = this.endpoint_;
                if ((builderBits & 256) == 256) {
                    from_bitField0_ |= 256;
                }
                result.region_ = this.region_;
                // Bits are assigned once, after every value has been copied.
                result.bitField0_ = from_bitField0_;
                return result;
            }

            /**
             * Overlays other's present fields and appends its unknown bytes. Example: a builder
             * with bucketName "a" merged with a message holding only objectName "b" ends with both
             * set, and bucketName stays "a".
             */
            public Builder mergeFrom(AWSS3UploadPipe other) {
                // Identity check against the shared default instance, skipping a merge that could
                // change nothing.
                if (other == AWSS3UploadPipe.getDefaultInstance()) {
                    return this;
                }
                // String fields copy the raw Object and raise the bit directly, avoiding a UTF-8
                // decode.
                if (other.hasUploadId()) {
                    this.bitField0_ |= 1;
                    this.uploadId_ = other.uploadId_;
                }
                // timeout is the only numeric field and goes through setTimeout.
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasAccessKeyId()) {
                    this.bitField0_ |= 4;
                    this.accessKeyId_ = other.accessKeyId_;
                }
                if (other.hasAccessKeySecret()) {
                    this.bitField0_ |= 8;
                    this.accessKeySecret_ = other.accessKeySecret_;
                }
                if (other.hasToken()) {
                    this.bitField0_ |= 16;
                    this.token_ = other.token_;
                }
                if (other.hasBucketName()) {
                    this.bitField0_ |= 32;
                    this.bucketName_ = other.bucketName_;
                }
                if (other.hasObjectName()) {
                    this.bitField0_ |= 64;
                    this.objectName_ = other.objectName_;
                }
                if (other.hasEndpoint()) {
                    this.bitField0_ |= 128;
                    this.endpoint_ = other.endpoint_;
                }
                if (other.hasRegion()) {
                    this.bitField0_ |= 256;
                    this.region_ = other.region_;
                }
                // Unknown bytes from both sides are kept, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Returns true without checks; the type has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from the stream and merges the result. If parsing fails, the fields already
             * read are still merged before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AWSS3UploadPipe parsedMessage = null;
                try {
                    AWSS3UploadPipe parsed;
                    try {
                        parsed = AWSS3UploadPipe.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the half-built message that the parsing constructor attached to
                        // the exception.
                        parsedMessage = (AWSS3UploadPipe) e.getUnfinishedMessage();
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    // Only a failed parse sets parsedMessage, so a fully parsed message is never
                    // merged twice.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            public boolean hasUploadId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes the builder's uploadId_ if it holds bytes, caching the String only for valid
             * UTF-8.
             */
            public String getUploadId() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uploadId_ = s;
                }
                return s;
            }

            /**
             * Encodes and caches; a later setUploadId replaces the cached bytes.
             */
            public ByteString getUploadIdBytes() {
                Object ref = this.uploadId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uploadId_ = b;
                return b;
            }

            /**
             * Null is rejected before the bit is raised, so a failed call leaves no trace.
             */
            public Builder setUploadId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            public boolean hasTimeout() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getTimeout() {
                return this.timeout_;
            }

            /**
             * Any int is accepted; negative values still serialize, taking ten varint bytes.
             */
            public Builder setTimeout(int value) {
                this.bitField0_ |= 2;
                this.timeout_ = value;
                return this;
            }

            public boolean hasAccessKeyId() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Same decoding as getUploadId with the branches reversed: bytes are decoded, and
             * cached as String only when valid.
             */
            public String getAccessKeyId() {
                Object ref = this.accessKeyId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.accessKeyId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encoded form of accessKeyId_, cached in the builder.
             */
            public ByteString getAccessKeyIdBytes() {
                Object ref = this.accessKeyId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessKeyId_ = b;
                return b;
            }

            /**
             * Stores accessKeyId and raises bit 4 after rejecting null.
             */
            public Builder setAccessKeyId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.accessKeyId_ = value;
                return this;
            }

            public boolean hasAccessKeySecret() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * Decodes accessKeySecret_ if it holds bytes.
             */
            public String getAccessKeySecret() {
                Object ref = this.accessKeySecret_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.accessKeySecret_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encoded form of accessKeySecret_.
             */
            public ByteString getAccessKeySecretBytes() {
                Object ref = this.accessKeySecret_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessKeySecret_ = b;
                return b;
            }

            /**
             * Stores accessKeySecret and raises bit 8 after rejecting null.
             */
            public Builder setAccessKeySecret(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.accessKeySecret_ = value;
                return this;
            }

            public boolean hasToken() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Decodes token_ if it holds bytes.
             */
            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.token_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encoded form of token_.
             */
            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.token_ = b;
                return b;
            }

            /**
             * Stores token and raises bit 16 after rejecting null.
             */
            public Builder setToken(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.token_ = value;
                return this;
            }

            public boolean hasBucketName() {
                return (this.bitField0_ & 32) == 32;
            }

            /**
             * Decodes bucketName_ if it holds bytes.
             */
            public String getBucketName() {
                Object ref = this.bucketName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.bucketName_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encoded form of bucketName_.
             */
            public ByteString getBucketNameBytes() {
                Object ref = this.bucketName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.bucketName_ = b;
                return b;
            }

            /**
             * Stores bucketName and raises bit 32 after rejecting null.
             */
            public Builder setBucketName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.bucketName_ = value;
                return this;
            }

            public boolean hasObjectName() {
                return (this.bitField0_ & 64) == 64;
            }

            /**
             * Decodes objectName_ if it holds bytes.
             */
            public String getObjectName() {
                Object ref = this.objectName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.objectName_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encoded form of objectName_.
             */
            public ByteString getObjectNameBytes() {
                Object ref = this.objectName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.objectName_ = b;
                return b;
            }

            /**
             * Stores objectName and raises bit 64 after rejecting null.
             */
            public Builder setObjectName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 64;
                this.objectName_ = value;
                return this;
            }

            public boolean hasEndpoint() {
                return (this.bitField0_ & 128) == 128;
            }

            /**
             * Decodes endpoint_ if it holds bytes.
             */
            public String getEndpoint() {
                Object ref = this.endpoint_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.endpoint_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encoded form of endpoint_.
             */
            public ByteString getEndpointBytes() {
                Object ref = this.endpoint_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.endpoint_ = b;
                return b;
            }

            /**
             * Stores endpoint and raises bit 128 after rejecting null.
             */
            public Builder setEndpoint(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 128;
                this.endpoint_ = value;
                return this;
            }

            public boolean hasRegion() {
                return (this.bitField0_ & 256) == 256;
            }

            /**
             * Decodes region_ if it holds bytes.
             */
            public String getRegion() {
                Object ref = this.region_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.region_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            /**
             * Encoded form of region_.
             */
            public ByteString getRegionBytes() {
                Object ref = this.region_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.region_ = b;
                return b;
            }

            /**
             * Stores region and raises bit 256 after rejecting null.
             */
            public Builder setRegion(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 256;
                this.region_ = value;
                return this;
            }

            /**
             * Lowers bit 1 and restores "" from the default instance, so the field is omitted when
             * serialized.
             */
            public Builder clearUploadId() {
                this.bitField0_ &= -2;
                this.uploadId_ = AWSS3UploadPipe.getDefaultInstance().getUploadId();
                return this;
            }

            /**
             * Stores raw bytes without UTF-8 validation; decoding waits for the next getUploadId.
             */
            public Builder setUploadIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            /**
             * Lowers bit 2 and restores 0.
             */
            public Builder clearTimeout() {
                this.bitField0_ &= -3;
                this.timeout_ = 0;
                return this;
            }

            /**
             * Lowers bit 4 and restores the default empty accessKeyId.
             */
            public Builder clearAccessKeyId() {
                this.bitField0_ &= -5;
                this.accessKeyId_ = AWSS3UploadPipe.getDefaultInstance().getAccessKeyId();
                return this;
            }

            /**
             * Raw-bytes form of setAccessKeyId, with no validation.
             */
            public Builder setAccessKeyIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.accessKeyId_ = value;
                return this;
            }

            /**
             * Lowers bit 8 and restores the default accessKeySecret.
             */
            public Builder clearAccessKeySecret() {
                this.bitField0_ &= -9;
                this.accessKeySecret_ = AWSS3UploadPipe.getDefaultInstance().getAccessKeySecret();
                return this;
            }

            /**
             * Raw-bytes form of setAccessKeySecret.
             */
            public Builder setAccessKeySecretBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.accessKeySecret_ = value;
                return this;
            }

            /**
             * Lowers bit 16 and restores the default token.
             */
            public Builder clearToken() {
                this.bitField0_ &= -17;
                this.token_ = AWSS3UploadPipe.getDefaultInstance().getToken();
                return this;
            }

            /**
             * Raw-bytes form of setToken.
             */
            public Builder setTokenBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.token_ = value;
                return this;
            }

            /**
             * Lowers bit 32 and restores the default bucketName.
             */
            public Builder clearBucketName() {
                this.bitField0_ &= -33;
                this.bucketName_ = AWSS3UploadPipe.getDefaultInstance().getBucketName();
                return this;
            }

            /**
             * Raw-bytes form of setBucketName.
             */
            public Builder setBucketNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.bucketName_ = value;
                return this;
            }

            /**
             * Lowers bit 64 and restores the default objectName.
             */
            public Builder clearObjectName() {
                this.bitField0_ &= -65;
                this.objectName_ = AWSS3UploadPipe.getDefaultInstance().getObjectName();
                return this;
            }

            /**
             * Raw-bytes form of setObjectName.
             */
            public Builder setObjectNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 64;
                this.objectName_ = value;
                return this;
            }

            /**
             * Lowers bit 128 and restores the default endpoint.
             */
            public Builder clearEndpoint() {
                this.bitField0_ &= -129;
                this.endpoint_ = AWSS3UploadPipe.getDefaultInstance().getEndpoint();
                return this;
            }

            /**
             * Raw-bytes form of setEndpoint.
             */
            public Builder setEndpointBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 128;
                this.endpoint_ = value;
                return this;
            }

            /**
             * Mask -257 is ~256, which lowers the region bit.
             */
            public Builder clearRegion() {
                this.bitField0_ &= -257;
                this.region_ = AWSS3UploadPipe.getDefaultInstance().getRegion();
                return this;
            }

            /**
             * Raw-bytes form of setRegion, raising bit 256.
             */
            public Builder setRegionBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 256;
                this.region_ = value;
                return this;
            }
        }

        /**
         * Empty builder with no has-bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder seeded from the prototype's present fields; the default instance yields an empty
         * builder.
         */
        public static Builder newBuilder(AWSS3UploadPipe prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message into a new builder and leaves the message itself unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Gives the shared default instance its "" and 0 values once the class is loaded.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by both AWSS3UploadPipe and its Builder.
     */
    public interface AWSS3UploadPipeOrBuilder extends MessageLiteOrBuilder {
        String getAccessKeyId();

        ByteString getAccessKeyIdBytes();

        String getAccessKeySecret();

        ByteString getAccessKeySecretBytes();

        String getBucketName();

        ByteString getBucketNameBytes();

        String getEndpoint();

        ByteString getEndpointBytes();

        String getObjectName();

        ByteString getObjectNameBytes();

        String getRegion();

        ByteString getRegionBytes();

        int getTimeout();

        String getToken();

        ByteString getTokenBytes();

        String getUploadId();

        ByteString getUploadIdBytes();

        /**
         * Presence checks, needed because absent string fields read as "" and absent timeout reads
         * as 0.
         */
        boolean hasAccessKeyId();

        boolean hasAccessKeySecret();

        boolean hasBucketName();

        boolean hasEndpoint();

        boolean hasObjectName();

        boolean hasRegion();

        boolean hasTimeout();

        boolean hasToken();

        boolean hasUploadId();
    }

    /**
     * Message with ten optional fields: uploadId (1), timeout (2, int32), accessKeyId (3),
     * accessKeySecret (4), token (5), bucketName (6), objectName (7), callbackParam (8),
     * callbackVars (9) and endpoint (10). Fields 1 to 7 match AWSS3UploadPipe, but number 8 here
     * is callbackParam, so endpoint bytes written by AWSS3UploadPipe would be read back here as
     * callbackParam.
     */
    public static final class AliOSSUploadPipe extends GeneratedMessageLite implements AliOSSUploadPipeOrBuilder {
        /**
         * Tags follow field number × 8 + wire type: endpoint 10 gives 82, and timeout 2 with
         * varint type 0 gives 16.
         */
        public static final int ACCESSKEYID_FIELD_NUMBER = 3;
        public static final int ACCESSKEYSECRET_FIELD_NUMBER = 4;
        public static final int BUCKETNAME_FIELD_NUMBER = 6;
        public static final int CALLBACKPARAM_FIELD_NUMBER = 8;
        public static final int CALLBACKVARS_FIELD_NUMBER = 9;
        public static final int ENDPOINT_FIELD_NUMBER = 10;
        public static final int OBJECTNAME_FIELD_NUMBER = 7;
        public static final int TIMEOUT_FIELD_NUMBER = 2;
        public static final int TOKEN_FIELD_NUMBER = 5;
        public static final int UPLOADID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance, filled by the static initFields call at the end of the class.
         */
        private static final AliOSSUploadPipe defaultInstance = new AliOSSUploadPipe(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Has-bits from 1 (uploadId) through 512 (endpoint), one per field in number order: 128
         * callbackParam, 256 callbackVars, 512 endpoint.
         */
        private int bitField0_;
        /**
         * String fields hold a String or ByteString, converted lazily by the getters.
         */
        private Object endpoint_;
        private Object callbackVars_;
        private Object callbackParam_;
        private Object objectName_;
        private Object bucketName_;
        private Object token_;
        private Object accessKeySecret_;
        private Object accessKeyId_;
        private int timeout_;
        private Object uploadId_;
        /**
         * Unrecognised fields kept verbatim and written after the known ones.
         */
        private final ByteString unknownFields;

        /**
         * Used by buildPartial; values and bits are assigned right after construction.
         */
        private AliOSSUploadPipe(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Only for the default instance; fields stay null until initFields.
         */
        private AliOSSUploadPipe(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads tags until the end of input or an end-group tag. Nine fields are length-delimited
         * bytes and timeout is an int32 varint; anything else is kept as unknown bytes.
         */
        private AliOSSUploadPipe(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults first, so absent fields read as "" or 0.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // A repeated field overwrites its earlier value, so the last occurrence wins.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10: field 1, raw bytes.
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.uploadId_ = bs;
                            break;
                        }
                        // Tag 16: field 2 as a varint, with its bit raised before the read.
                        case 16:
                            this.bitField0_ |= 2;
                            this.timeout_ = input.readInt32();
                            break;
                        // Tag 26: field 3.
                        case 26: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.accessKeyId_ = bs;
                            break;
                        }
                        // Tag 34: field 4.
                        case 34: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 8;
                            this.accessKeySecret_ = bs;
                            break;
                        }
                        // Tag 42: field 5.
                        case 42: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 16;
                            this.token_ = bs;
                            break;
                        }
                        // Tag 50: field 6.
                        case 50: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 32;
                            this.bucketName_ = bs;
                            break;
                        }
                        // Tag 58: field 7.
                        case 58: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 64;
                            this.objectName_ = bs;
                            break;
                        }
                        // Tag 66: field 8, callbackParam in this message.
                        case 66: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 128;
                            this.callbackParam_ = bs;
                            break;
                        }
                        // Tag 74: field 9, callbackVars.
                        case 74: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 256;
                            this.callbackVars_ = bs;
                            break;
                        }
                        // Tag 82: field 10, endpoint, the highest-numbered field here.
                        case 82: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 512;
                            this.endpoint_ = bs;
                            break;
                        }
                        // Other tags are copied to the unknown buffer, and an end-group tag stops
                        // the loop.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so the builder can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts plain I/O errors into InvalidProtocolBufferException with the same
                // message text.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // The finally makes sure unknownFields is assigned on every exit path.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Nine empty strings and timeout 0, with no bits raised.
         */
        private void initFields() {
            this.uploadId_ = "";
            this.timeout_ = 0;
            this.accessKeyId_ = "";
            this.accessKeySecret_ = "";
            this.token_ = "";
            this.bucketName_ = "";
            this.objectName_ = "";
            this.callbackParam_ = "";
            this.callbackVars_ = "";
            this.endpoint_ = "";
        }

        /**
         * Shared empty instance; every has method on it returns false.
         */
        public static AliOSSUploadPipe getDefaultInstance() {
            return defaultInstance;
        }

        public AliOSSUploadPipe getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * No required fields: the result is cached as 1 on the first call and is true on every
         * call.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes present fields 1 to 10 in order, then the unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size and converts present strings to bytes ahead of the writes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.timeout_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getAccessKeyIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getAccessKeySecretBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(5, getTokenBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getBucketNameBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeBytes(7, getObjectNameBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, getCallbackParamBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                output.writeBytes(9, getCallbackVarsBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                output.writeBytes(10, getEndpointBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Totals the present fields plus the unknown bytes and caches the sum. Example: endpoint
         * "x.y" (3 bytes) costs 1 + 1 + 3 = 5 and timeout 60 costs 2, so a message with only these
         * two measures 7.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.timeout_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getAccessKeyIdBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getAccessKeySecretBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(5, getTokenBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeBytesSize(6, getBucketNameBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeBytesSize(7, getObjectNameBytes());
            }
            if ((this.bitField0_ & 128) == 128) {
                size2 += CodedOutputStream.computeBytesSize(8, getCallbackParamBytes());
            }
            if ((this.bitField0_ & 256) == 256) {
                size2 += CodedOutputStream.computeBytesSize(9, getCallbackVarsBytes());
            }
            if ((this.bitField0_ & 512) == 512) {
                size2 += CodedOutputStream.computeBytesSize(10, getEndpointBytes());
            }
            // Unknown bytes count at their stored length.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Shared parser that runs the parsing constructor for every static parse method.
         */
        public static Parser<AliOSSUploadPipe> PARSER = new AbstractParser<AliOSSUploadPipe>() {
            @Override
            public AliOSSUploadPipe parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AliOSSUploadPipe(input, extensionRegistry);
            }
        };

        /**
         * Gives generic code access to the parser through an instance.
         */
        public Parser<AliOSSUploadPipe> getParserForType() {
            return PARSER;
        }

        /**
         * Parses one whole ByteString; the overloads that follow differ only in the kind of input
         * and the optional registry.
         */
        public static AliOSSUploadPipe parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AliOSSUploadPipe parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AliOSSUploadPipe parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AliOSSUploadPipe parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Treats the rest of the stream as one message.
         */
        public static AliOSSUploadPipe parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AliOSSUploadPipe parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read; returns null at end of stream, so consecutive messages can be read
         * in a loop.
         */
        public static AliOSSUploadPipe parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AliOSSUploadPipe parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AliOSSUploadPipe parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static AliOSSUploadPipe parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public boolean hasUploadId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Decodes uploadId_ lazily, caching the String only for valid UTF-8.
         */
        public String getUploadId() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.uploadId_ = s;
            }
            return s;
        }

        /**
         * Encodes uploadId_ once and reuses the bytes afterwards.
         */
        public ByteString getUploadIdBytes() {
            Object ref = this.uploadId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uploadId_ = b;
            return b;
        }

        public boolean hasTimeout() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 0 when absent; check hasTimeout for presence.
         */
        public int getTimeout() {
            return this.timeout_;
        }

        public boolean hasAccessKeyId() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Lazy decode of accessKeyId_.
         */
        public String getAccessKeyId() {
            Object ref = this.accessKeyId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.accessKeyId_ = s;
            }
            return s;
        }

        public ByteString getAccessKeyIdBytes() {
            Object ref = this.accessKeyId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessKeyId_ = b;
            return b;
        }

        public boolean hasAccessKeySecret() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Lazy decode of accessKeySecret_.
         */
        public String getAccessKeySecret() {
            Object ref = this.accessKeySecret_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.accessKeySecret_ = s;
            }
            return s;
        }

        public ByteString getAccessKeySecretBytes() {
            Object ref = this.accessKeySecret_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessKeySecret_ = b;
            return b;
        }

        public boolean hasToken() {
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * Lazy decode of token_.
         */
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.token_ = s;
            }
            return s;
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token_ = b;
            return b;
        }

        public boolean hasBucketName() {
            return (this.bitField0_ & 32) == 32;
        }

        /**
         * Lazy decode of bucketName_.
         */
        public String getBucketName() {
            Object ref = this.bucketName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.bucketName_ = s;
            }
            return s;
        }

        public ByteString getBucketNameBytes() {
            Object ref = this.bucketName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.bucketName_ = b;
            return b;
        }

        public boolean hasObjectName() {
            return (this.bitField0_ & 64) == 64;
        }

        /**
         * Lazy decode of objectName_.
         */
        public String getObjectName() {
            Object ref = this.objectName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.objectName_ = s;
            }
            return s;
        }

        public ByteString getObjectNameBytes() {
            Object ref = this.objectName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.objectName_ = b;
            return b;
        }

        /**
         * True when callbackParam (field 8) was set or parsed.
         */
        public boolean hasCallbackParam() {
            return (this.bitField0_ & 128) == 128;
        }

        /**
         * Lazy decode of callbackParam_, with invalid UTF-8 left as bytes.
         */
        public String getCallbackParam() {
            Object ref = this.callbackParam_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.callbackParam_ = s;
            }
            return s;
        }

        /**
         * Encoded callbackParam_, cached after the first call.
         */
        public ByteString getCallbackParamBytes() {
            Object ref = this.callbackParam_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.callbackParam_ = b;
            return b;
        }

        /**
         * True when callbackVars (field 9) was set or parsed.
         */
        public boolean hasCallbackVars() {
            return (this.bitField0_ & 256) == 256;
        }

        /**
         * Lazy decode of callbackVars_.
         */
        public String getCallbackVars() {
            Object ref = this.callbackVars_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.callbackVars_ = s;
            }
            return s;
        }

        /**
         * Encoded callbackVars_, cached after the first call.
         */
        public ByteString getCallbackVarsBytes() {
            Object ref = this.callbackVars_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.callbackVars_ = b;
            return b;
        }

        /**
         * Presence bit 512 marks endpoint, field 10.
         */
        public boolean hasEndpoint() {
            return (this.bitField0_ & 512) == 512;
        }

        /**
         * Lazy decode of endpoint_.
         */
        public String getEndpoint() {
            Object ref = this.endpoint_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.endpoint_ = s;
            }
            return s;
        }

        /**
         * Encoded endpoint_, cached after the first call.
         */
        public ByteString getEndpointBytes() {
            Object ref = this.endpoint_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.endpoint_ = b;
            return b;
        }

        /**
         * Mutable counterpart of AliOSSUploadPipe with one setter, one clear method and one
         * has-bit per field, ten in all.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AliOSSUploadPipe, Builder> implements AliOSSUploadPipeOrBuilder {
            /**
             * Same bit layout as the message, 1 through 512.
             */
            private int bitField0_;
            private Object callbackParam_ = "";
            private Object objectName_ = "";
            private Object endpoint_ = "";
            private Object accessKeySecret_ = "";
            private int timeout_;
            private Object uploadId_ = "";
            private Object callbackVars_ = "";
            private Object bucketName_ = "";
            private Object accessKeyId_ = "";
            private Object token_ = "";

            /**
             * Private; obtained through newBuilder, newBuilderForType or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all ten fields and bits; the last masks are -129 (~128), -257 (~256) and -513
             * (~512).
             */
            public Builder clear() {
                super.clear();
                this.uploadId_ = "";
                this.bitField0_ &= -2;
                this.timeout_ = 0;
                this.bitField0_ &= -3;
                this.accessKeyId_ = "";
                this.bitField0_ &= -5;
                this.accessKeySecret_ = "";
                this.bitField0_ &= -9;
                this.token_ = "";
                this.bitField0_ &= -17;
                this.bucketName_ = "";
                this.bitField0_ &= -33;
                this.objectName_ = "";
                this.bitField0_ &= -65;
                this.callbackParam_ = "";
                this.bitField0_ &= -129;
                this.callbackVars_ = "";
                this.bitField0_ &= -257;
                this.endpoint_ = "";
                // Clears the endpoint bit, leaving bitField0_ at 0.
                int i = this.bitField0_ & -513;
                this.bitField0_ = i;
                return this;
            }

            /**
             * Builds a snapshot and merges it into a new builder, so the copy shares only
             * immutable values.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AliOSSUploadPipe getDefaultInstanceForType() {
                return AliOSSUploadPipe.getDefaultInstance();
            }

            /**
             * Never rejects, since isInitialized is true for this type.
             */
            public AliOSSUploadPipe build() {
                AliOSSUploadPipe result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies all ten values and only the set bits, so unset fields arrive as defaults
             * marked absent.
             */
            public AliOSSUploadPipe buildPartial() {
                AliOSSUploadPipe result = new AliOSSUploadPipe(this);
                int builderBits = this.bitField0_;
                int from_bitField0_ = 0;
                if ((builderBits & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.uploadId_ = this.uploadId_;
                if ((builderBits & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.timeout_ = this.timeout_;
                if ((builderBits & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.accessKeyId_ = this.accessKeyId_;
                if ((builderBits & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                result.accessKeySecret_ = this.accessKeySecret_;
                if ((builderBits & 16) == 16) {
                    from_bitField0_ |= 16;
                }
                result.token_ = this.token_;
                if ((builderBits & 32) == 32) {
                    from_bitField0_ |= 32;
                }
                result.bucketName_ = this.bucketName_;
                if ((builderBits & 64) == 64) {
                    from_bitField0_ |= 64;
                }
                result.objectName_ = this.objectName_;
                if ((builderBits & 128) == 128) {
                    from_bitField0_ |= 128;
                }
                result.callbackParam_ = this.callbackParam_;
                if ((builderBits & 256) == 256) {
                    from_bitField0_ |= 256;
                }
                result.callbackVars_ = this.callbackVars_;
                if ((builderBits & 512) == 512) {
                    from_bitField0_ |= 512;
                }
                result.endpoint_ = this.endpoint_;
                // Bits are assigned after every value has been copied.
                result.bitField0_ = from_bitField0_;
                return result;
            }

            /**
             * Overlays other's present fields and appends its unknown bytes; fields absent in
             * other keep the builder's values.
             */
            public Builder mergeFrom(AliOSSUploadPipe other) {
                // Skips only the shared default instance itself, compared by identity.
                if (other == AliOSSUploadPipe.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUploadId()) {
                    this.bitField0_ |= 1;
                    this.uploadId_ = other.uploadId_;
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasAccessKeyId()) {
                    this.bitField0_ |= 4;
                    this.accessKeyId_ = other.accessKeyId_;
                }
                if (other.hasAccessKeySecret()) {
                    this.bitField0_ |= 8;
                    this.accessKeySecret_ = other.accessKeySecret_;
                }
                if (other.hasToken()) {
                    this.bitField0_ |= 16;
                    this.token_ = other.token_;
                }
                if (other.hasBucketName()) {
                    this.bitField0_ |= 32;
                    this.bucketName_ = other.bucketName_;
                }
                if (other.hasObjectName()) {
                    this.bitField0_ |= 64;
                    this.objectName_ = other.objectName_;
                }
                // The callback fields merge like the other strings, by raw Object copy.
                if (other.hasCallbackParam()) {
                    this.bitField0_ |= 128;
                    this.callbackParam_ = other.callbackParam_;
                }
                if (other.hasCallbackVars()) {
                    this.bitField0_ |= 256;
                    this.callbackVars_ = other.callbackVars_;
                }
                if (other.hasEndpoint()) {
                    this.bitField0_ |= 512;
                    this.endpoint_ = other.endpoint_;
                }
                // Both sides' unknown bytes are kept, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Returns true without checks.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parse then merge; on a parse error, the partial message is merged before the
             * exception is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AliOSSUploadPipe parsedMessage = null;
                try {
                    AliOSSUploadPipe parsed;
                    try {
                        parsed = AliOSSUploadPipe.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Half-built message attached by the parsing constructor.
                        parsedMessage = (AliOSSUploadPipe) e.getUnfinishedMessage();
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    // Merges the partial result only when parsing failed.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            public boolean hasUploadId() {
                return (this.bitField0_ & 1) == 1;
            }

            public String getUploadId() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uploadId_ = s;
                }
                return s;
            }

            public ByteString getUploadIdBytes() {
                Object ref = this.uploadId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uploadId_ = b;
                return b;
            }

            /**
             * Rejects null before touching bit 1.
             */
            public Builder setUploadId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            public boolean hasTimeout() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getTimeout() {
                return this.timeout_;
            }

            /**
             * Any int is accepted; a negative value costs ten varint bytes.
             */
            public Builder setTimeout(int value) {
                this.bitField0_ |= 2;
                this.timeout_ = value;
                return this;
            }

            public boolean hasAccessKeyId() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Decodes accessKeyId_ if it holds bytes, caching only valid UTF-8.
             */
            public String getAccessKeyId() {
                Object ref = this.accessKeyId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.accessKeyId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAccessKeyIdBytes() {
                Object ref = this.accessKeyId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessKeyId_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 4 is raised.
             */
            public Builder setAccessKeyId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.accessKeyId_ = value;
                return this;
            }

            public boolean hasAccessKeySecret() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getAccessKeySecret() {
                Object ref = this.accessKeySecret_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.accessKeySecret_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getAccessKeySecretBytes() {
                Object ref = this.accessKeySecret_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessKeySecret_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 8 is raised.
             */
            public Builder setAccessKeySecret(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.accessKeySecret_ = value;
                return this;
            }

            public boolean hasToken() {
                return (this.bitField0_ & 16) == 16;
            }

            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.token_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.token_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 16 is raised.
             */
            public Builder setToken(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.token_ = value;
                return this;
            }

            public boolean hasBucketName() {
                return (this.bitField0_ & 32) == 32;
            }

            public String getBucketName() {
                Object ref = this.bucketName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.bucketName_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getBucketNameBytes() {
                Object ref = this.bucketName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.bucketName_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 32 is raised.
             */
            public Builder setBucketName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.bucketName_ = value;
                return this;
            }

            public boolean hasObjectName() {
                return (this.bitField0_ & 64) == 64;
            }

            public String getObjectName() {
                Object ref = this.objectName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.objectName_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getObjectNameBytes() {
                Object ref = this.objectName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.objectName_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 64 is raised.
             */
            public Builder setObjectName(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 64;
                this.objectName_ = value;
                return this;
            }

            public boolean hasCallbackParam() {
                return (this.bitField0_ & 128) == 128;
            }

            /**
             * Decodes callbackParam_ if it holds bytes.
             */
            public String getCallbackParam() {
                Object ref = this.callbackParam_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.callbackParam_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCallbackParamBytes() {
                Object ref = this.callbackParam_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.callbackParam_ = b;
                return b;
            }

            /**
             * Stores callbackParam and raises bit 128 after the null check.
             */
            public Builder setCallbackParam(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 128;
                this.callbackParam_ = value;
                return this;
            }

            public boolean hasCallbackVars() {
                return (this.bitField0_ & 256) == 256;
            }

            /**
             * Decodes callbackVars_ if it holds bytes.
             */
            public String getCallbackVars() {
                Object ref = this.callbackVars_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.callbackVars_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCallbackVarsBytes() {
                Object ref = this.callbackVars_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.callbackVars_ = b;
                return b;
            }

            /**
             * Stores callbackVars and raises bit 256 after the null check.
             */
            public Builder setCallbackVars(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 256;
                this.callbackVars_ = value;
                return this;
            }

            public boolean hasEndpoint() {
                return (this.bitField0_ & 512) == 512;
            }

            public String getEndpoint() {
                Object ref = this.endpoint_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.endpoint_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getEndpointBytes() {
                Object ref = this.endpoint_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.endpoint_ = b;
                return b;
            }

            /**
             * Stores endpoint and raises bit 512 after the null check.
             */
            public Builder setEndpoint(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 512;
                this.endpoint_ = value;
                return this;
            }

            /**
             * Lowers bit 1 and restores the default "" from the default instance.
             */
            public Builder clearUploadId() {
                this.bitField0_ &= -2;
                this.uploadId_ = AliOSSUploadPipe.getDefaultInstance().getUploadId();
                return this;
            }

            /**
             * Stores raw bytes without validation.
             */
            public Builder setUploadIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            /**
             * Lowers bit 2 and resets timeout to 0.
             */
            public Builder clearTimeout() {
                this.bitField0_ &= -3;
                this.timeout_ = 0;
                return this;
            }

            public Builder clearAccessKeyId() {
                this.bitField0_ &= -5;
                this.accessKeyId_ = AliOSSUploadPipe.getDefaultInstance().getAccessKeyId();
                return this;
            }

            public Builder setAccessKeyIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.accessKeyId_ = value;
                return this;
            }

            public Builder clearAccessKeySecret() {
                this.bitField0_ &= -9;
                this.accessKeySecret_ = AliOSSUploadPipe.getDefaultInstance().getAccessKeySecret();
                return this;
            }

            public Builder setAccessKeySecretBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 8;
                this.accessKeySecret_ = value;
                return this;
            }

            public Builder clearToken() {
                this.bitField0_ &= -17;
                this.token_ = AliOSSUploadPipe.getDefaultInstance().getToken();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 16;
                this.token_ = value;
                return this;
            }

            public Builder clearBucketName() {
                this.bitField0_ &= -33;
                this.bucketName_ = AliOSSUploadPipe.getDefaultInstance().getBucketName();
                return this;
            }

            public Builder setBucketNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 32;
                this.bucketName_ = value;
                return this;
            }

            public Builder clearObjectName() {
                this.bitField0_ &= -65;
                this.objectName_ = AliOSSUploadPipe.getDefaultInstance().getObjectName();
                return this;
            }

            public Builder setObjectNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 64;
                this.objectName_ = value;
                return this;
            }

            /**
             * Lowers bit 128 and restores the default callbackParam.
             */
            public Builder clearCallbackParam() {
                this.bitField0_ &= -129;
                this.callbackParam_ = AliOSSUploadPipe.getDefaultInstance().getCallbackParam();
                return this;
            }

            /**
             * Raw-bytes form of setCallbackParam.
             */
            public Builder setCallbackParamBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 128;
                this.callbackParam_ = value;
                return this;
            }

            /**
             * Lowers bit 256 and restores the default callbackVars.
             */
            public Builder clearCallbackVars() {
                this.bitField0_ &= -257;
                this.callbackVars_ = AliOSSUploadPipe.getDefaultInstance().getCallbackVars();
                return this;
            }

            /**
             * Raw-bytes form of setCallbackVars.
             */
            public Builder setCallbackVarsBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 256;
                this.callbackVars_ = value;
                return this;
            }

            /**
             * Mask -513 is ~512, which lowers the endpoint bit.
             */
            public Builder clearEndpoint() {
                this.bitField0_ &= -513;
                this.endpoint_ = AliOSSUploadPipe.getDefaultInstance().getEndpoint();
                return this;
            }

            /**
             * Raw-bytes form of setEndpoint, raising bit 512.
             */
            public Builder setEndpointBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 512;
                this.endpoint_ = value;
                return this;
            }
        }

        /**
         * Empty builder with no bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder seeded from the prototype; the default instance yields an empty one.
         */
        public static Builder newBuilder(AliOSSUploadPipe prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message into a new builder, leaving the message as it is.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Assigns the default instance its "" and 0 values at class load.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by AliOSSUploadPipe and its Builder.
     */
    public interface AliOSSUploadPipeOrBuilder extends MessageLiteOrBuilder {
        String getAccessKeyId();

        ByteString getAccessKeyIdBytes();

        String getAccessKeySecret();

        ByteString getAccessKeySecretBytes();

        String getBucketName();

        ByteString getBucketNameBytes();

        String getCallbackParam();

        ByteString getCallbackParamBytes();

        String getCallbackVars();

        ByteString getCallbackVarsBytes();

        String getEndpoint();

        ByteString getEndpointBytes();

        String getObjectName();

        ByteString getObjectNameBytes();

        int getTimeout();

        String getToken();

        ByteString getTokenBytes();

        String getUploadId();

        ByteString getUploadIdBytes();

        boolean hasAccessKeyId();

        boolean hasAccessKeySecret();

        boolean hasBucketName();

        boolean hasCallbackParam();

        boolean hasCallbackVars();

        boolean hasEndpoint();

        boolean hasObjectName();

        boolean hasTimeout();

        boolean hasToken();

        boolean hasUploadId();
    }

    /**
     * Message with four optional fields: uploadId (1, string), timeout (2, int32), partSize (3,
     * int64) and concurrent (4, int32). Only uploadId is length-delimited; the other three are
     * varints with tags 16, 24 and 32.
     */
    public static final class SLMultiPartUploadPipe extends GeneratedMessageLite implements SLMultiPartUploadPipeOrBuilder {
        /**
         * Field numbers used to build tags; for example, concurrent 4 with varint type 0 gives tag
         * 32.
         */
        public static final int CONCURRENT_FIELD_NUMBER = 4;
        public static final int PARTSIZE_FIELD_NUMBER = 3;
        public static final int TIMEOUT_FIELD_NUMBER = 2;
        public static final int UPLOADID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance, filled by initFields in the static block at the end of the class.
         */
        private static final SLMultiPartUploadPipe defaultInstance = new SLMultiPartUploadPipe(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Has-bits: 1 uploadId, 2 timeout, 4 partSize, 8 concurrent. Setting only partSize and
         * concurrent gives 4 | 8 = 12.
         */
        private int bitField0_;
        private int concurrent_;
        private long partSize_;
        private int timeout_;
        /**
         * Holds a String or ByteString, converted lazily by its getters.
         */
        private Object uploadId_;
        /**
         * Unknown fields kept verbatim for writing back.
         */
        private final ByteString unknownFields;

        /**
         * Used by buildPartial, which fills in values and bits right after construction.
         */
        private SLMultiPartUploadPipe(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; fields stay unset until initFields.
         */
        private SLMultiPartUploadPipe(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads tags until end of input or an end-group tag: uploadId as raw bytes, the three
         * numeric fields as varints, anything else into the unknown buffer.
         */
        private SLMultiPartUploadPipe(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set first so absent fields read as "" or 0.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // Repeated occurrences overwrite, so the last value read wins.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10: field 1, raw bytes.
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.uploadId_ = bs;
                            break;
                        }
                        // Tag 16: field 2, read as int32; the bit is raised before the read.
                        case 16:
                            this.bitField0_ |= 2;
                            this.timeout_ = input.readInt32();
                            break;
                        // Tag 24: field 3, read as int64.
                        case 24:
                            this.bitField0_ |= 4;
                            this.partSize_ = input.readInt64();
                            break;
                        // Tag 32: field 4, read as int32.
                        case 32:
                            this.bitField0_ |= 8;
                            this.concurrent_ = input.readInt32();
                            break;
                        // Other tags are kept as unknown bytes, and an end-group tag stops the
                        // loop.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message for recovery by the builder.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts plain I/O errors into InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // Assigned in a finally so every exit path sets unknownFields.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Defaults: "" for uploadId and 0 for the three numbers, with no bits raised.
         */
        private void initFields() {
            this.uploadId_ = "";
            this.timeout_ = 0;
            this.partSize_ = 0L;
            this.concurrent_ = 0;
        }

        /**
         * Shared empty instance; every has method on it returns false.
         */
        public static SLMultiPartUploadPipe getDefaultInstance() {
            return defaultInstance;
        }

        public SLMultiPartUploadPipe getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * No required fields, so the method caches 1 and returns true.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes the present fields 1 to 4 in order, then the unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size and converts uploadId to bytes ahead of the writes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.timeout_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(3, this.partSize_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.concurrent_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the present fields and the unknown bytes. Example: partSize 5242880 is a four-byte
         * varint, so 1 + 4 = 5 bytes, and concurrent 3 costs 1 + 1 = 2.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getUploadIdBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.timeout_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Negative partSize values take ten varint bytes plus the tag.
                size2 += CodedOutputStream.computeInt64Size(3, this.partSize_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeInt32Size(4, this.concurrent_);
            }
            // Unknown bytes count at their stored length.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Parser behind every static parse method, running the parsing constructor.
         */
        public static Parser<SLMultiPartUploadPipe> PARSER = new AbstractParser<SLMultiPartUploadPipe>() {
            @Override
            public SLMultiPartUploadPipe parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SLMultiPartUploadPipe(input, extensionRegistry);
            }
        };

        public Parser<SLMultiPartUploadPipe> getParserForType() {
            return PARSER;
        }

        /**
         * Parses one whole ByteString; the overloads that follow vary only the input type and the
         * registry.
         */
        public static SLMultiPartUploadPipe parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SLMultiPartUploadPipe parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SLMultiPartUploadPipe parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SLMultiPartUploadPipe parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the rest of the stream as one message.
         */
        public static SLMultiPartUploadPipe parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SLMultiPartUploadPipe parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read that returns null at end of stream.
         */
        public static SLMultiPartUploadPipe parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static SLMultiPartUploadPipe parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static SLMultiPartUploadPipe parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static SLMultiPartUploadPipe parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public boolean hasUploadId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Lazy UTF-8 decoding, caching the String only when the bytes are valid.
         */
        public String getUploadId() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.uploadId_ = s;
            }
            return s;
        }

        /**
         * Encodes once and keeps the bytes for sizing and writing.
         */
        public ByteString getUploadIdBytes() {
            Object ref = this.uploadId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.uploadId_ = b;
            return b;
        }

        public boolean hasTimeout() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 0 when absent; check hasTimeout.
         */
        public int getTimeout() {
            return this.timeout_;
        }

        public boolean hasPartSize() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * 0 when absent; hasPartSize tells absence from an explicit 0.
         */
        public long getPartSize() {
            return this.partSize_;
        }

        public boolean hasConcurrent() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * 0 when absent; hasConcurrent tells absence from an explicit 0.
         */
        public int getConcurrent() {
            return this.concurrent_;
        }

        /**
         * Mutable counterpart of SLMultiPartUploadPipe; setters raise bits and buildPartial copies
         * the state into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SLMultiPartUploadPipe, Builder> implements SLMultiPartUploadPipeOrBuilder {
            /**
             * Same bit layout: 1 uploadId, 2 timeout, 4 partSize, 8 concurrent.
             */
            private int bitField0_;
            private int concurrent_;
            private long partSize_;
            private int timeout_;
            private Object uploadId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all four fields; the masks -2, -3, -5 and -9 each clear one bit.
             */
            public Builder clear() {
                super.clear();
                this.uploadId_ = "";
                this.bitField0_ &= -2;
                this.timeout_ = 0;
                this.bitField0_ &= -3;
                this.partSize_ = 0;
                this.bitField0_ &= -5;
                this.concurrent_ = 0;
                // Clears the concurrent bit, leaving bitField0_ at 0.
                int i = this.bitField0_ & -9;
                this.bitField0_ = i;
                return this;
            }

            /**
             * Snapshot and merge into a new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SLMultiPartUploadPipe getDefaultInstanceForType() {
                return SLMultiPartUploadPipe.getDefaultInstance();
            }

            /**
             * isInitialized is true for this type, so the build passes its check.
             */
            public SLMultiPartUploadPipe build() {
                SLMultiPartUploadPipe result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies every value but only the set bits, so unset fields arrive as defaults marked
             * absent.
             */
            public SLMultiPartUploadPipe buildPartial() {
                SLMultiPartUploadPipe result = new SLMultiPartUploadPipe(this);
                int builderBits = this.bitField0_;
                int from_bitField0_ = 0;
                if ((builderBits & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.uploadId_ = this.uploadId_;
                if ((builderBits & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.timeout_ = this.timeout_;
                if ((builderBits & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.partSize_ = this.partSize_;
                if ((builderBits & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                result.concurrent_ = this.concurrent_;
                // Bits are assigned after all values have been copied.
                result.bitField0_ = from_bitField0_;
                return result;
            }

            /**
             * Overlays other's present fields and appends its unknown bytes.
             */
            public Builder mergeFrom(SLMultiPartUploadPipe other) {
                // Identity check that skips only the shared default instance.
                if (other == SLMultiPartUploadPipe.getDefaultInstance()) {
                    return this;
                }
                // uploadId copies the raw Object; the numeric fields below use their setters.
                if (other.hasUploadId()) {
                    this.bitField0_ |= 1;
                    this.uploadId_ = other.uploadId_;
                }
                if (other.hasTimeout()) {
                    setTimeout(other.getTimeout());
                }
                if (other.hasPartSize()) {
                    setPartSize(other.getPartSize());
                }
                if (other.hasConcurrent()) {
                    setConcurrent(other.getConcurrent());
                }
                // Keeps both sets of unknown bytes, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Returns true without checks.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parse then merge; a failed parse still merges the fields read before the error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SLMultiPartUploadPipe parsedMessage = null;
                try {
                    SLMultiPartUploadPipe parsed;
                    try {
                        parsed = SLMultiPartUploadPipe.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message taken from the exception.
                        parsedMessage = (SLMultiPartUploadPipe) e.getUnfinishedMessage();
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    // Merges only when parsing failed, so nothing is merged twice.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            public boolean hasUploadId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes uploadId_ if it holds bytes, caching only valid UTF-8.
             */
            public String getUploadId() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.uploadId_ = s;
                }
                return s;
            }

            public ByteString getUploadIdBytes() {
                Object ref = this.uploadId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.uploadId_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 1 is raised.
             */
            public Builder setUploadId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            public boolean hasTimeout() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getTimeout() {
                return this.timeout_;
            }

            /**
             * Accepts any int and raises bit 2.
             */
            public Builder setTimeout(int value) {
                this.bitField0_ |= 2;
                this.timeout_ = value;
                return this;
            }

            public boolean hasPartSize() {
                return (this.bitField0_ & 4) == 4;
            }

            public long getPartSize() {
                return this.partSize_;
            }

            /**
             * Accepts any long and raises bit 4; negative values cost ten bytes on the wire.
             */
            public Builder setPartSize(long value) {
                this.bitField0_ |= 4;
                this.partSize_ = value;
                return this;
            }

            public boolean hasConcurrent() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getConcurrent() {
                return this.concurrent_;
            }

            /**
             * Accepts any int and raises bit 8.
             */
            public Builder setConcurrent(int value) {
                this.bitField0_ |= 8;
                this.concurrent_ = value;
                return this;
            }

            /**
             * Lowers bit 1 and restores "" from the default instance.
             */
            public Builder clearUploadId() {
                this.bitField0_ &= -2;
                this.uploadId_ = SLMultiPartUploadPipe.getDefaultInstance().getUploadId();
                return this;
            }

            /**
             * Stores raw bytes without validation.
             */
            public Builder setUploadIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.uploadId_ = value;
                return this;
            }

            /**
             * Lowers bit 2 and resets timeout to 0.
             */
            public Builder clearTimeout() {
                this.bitField0_ &= -3;
                this.timeout_ = 0;
                return this;
            }

            /**
             * Lowers bit 4 and resets partSize to 0.
             */
            public Builder clearPartSize() {
                this.bitField0_ &= -5;
                this.partSize_ = 0;
                return this;
            }

            /**
             * Lowers bit 8 and resets concurrent to 0.
             */
            public Builder clearConcurrent() {
                this.bitField0_ &= -9;
                this.concurrent_ = 0;
                return this;
            }
        }

        /**
         * Empty builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder seeded from the prototype's present fields and unknown bytes.
         */
        public static Builder newBuilder(SLMultiPartUploadPipe prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * New builder holding a copy of this message's state.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Gives the default instance its "" and 0 values at class load.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by SLMultiPartUploadPipe and its Builder.
     */
    public interface SLMultiPartUploadPipeOrBuilder extends MessageLiteOrBuilder {
        int getConcurrent();

        long getPartSize();

        int getTimeout();

        String getUploadId();

        ByteString getUploadIdBytes();

        boolean hasConcurrent();

        boolean hasPartSize();

        boolean hasTimeout();

        boolean hasUploadId();
    }

    /**
     * Message with three optional fields: contentType (1, string), size (2, int64) and md5 (3,
     * string). md5 is field 3 here but field 5 in SLMultiPartInfo, so the two types are not
     * interchangeable on the wire.
     */
    public static final class UploadFileInfo extends GeneratedMessageLite implements UploadFileInfoOrBuilder {
        /**
         * Tags: contentType 1 gives 10, size 2 gives 16 and md5 3 gives 3 × 8 + 2 = 26.
         */
        public static final int CONTENTTYPE_FIELD_NUMBER = 1;
        public static final int MD5_FIELD_NUMBER = 3;
        public static final int SIZE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance, filled by the static initFields call at the end of the class.
         */
        private static final UploadFileInfo defaultInstance = new UploadFileInfo(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Has-bits: 1 contentType, 2 size, 4 md5.
         */
        private int bitField0_;
        /**
         * md5_ and contentType_ hold a String or ByteString, converted lazily.
         */
        private Object md5_;
        private long size_;
        private Object contentType_;
        /**
         * Unknown fields kept verbatim for writing back.
         */
        private final ByteString unknownFields;

        /**
         * Used by buildPartial, which fills in values and bits right after construction.
         */
        private UploadFileInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Default-instance constructor; fields stay unset until initFields.
         */
        private UploadFileInfo(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads contentType and md5 as raw bytes and size as an int64 varint until end of input or
         * an end-group tag; other tags go to the unknown buffer.
         */
        private UploadFileInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults first, so absent fields read as "" or 0.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // A repeated field keeps its last value.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10: field 1, contentType, stored as raw bytes.
                        case 10: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.contentType_ = bs;
                            break;
                        }
                        // Tag 16: field 2 as a varint; the bit is raised before the read.
                        case 16:
                            this.bitField0_ |= 2;
                            this.size_ = input.readInt64();
                            break;
                        // Tag 26: field 3, md5, stored as raw bytes.
                        case 26: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.md5_ = bs;
                            break;
                        }
                        // Other tags are kept as unknown bytes, and an end-group tag stops the
                        // loop.
                        default:
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message for the builder to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Converts plain I/O errors into InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // Assigned in a finally so every exit path sets unknownFields.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Defaults: "" for the two strings and 0 for size, with no bits raised.
         */
        private void initFields() {
            this.contentType_ = "";
            this.size_ = 0L;
            this.md5_ = "";
        }

        /**
         * Shared empty instance; every has method on it returns false.
         */
        public static UploadFileInfo getDefaultInstance() {
            return defaultInstance;
        }

        public UploadFileInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Java serialization goes through the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * No required fields; caches 1 and returns true.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes contentType, size and md5 if present, then the unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size and converts present strings to bytes before writing.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeBytes(1, getContentTypeBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.size_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getMd5Bytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the present fields and the unknown bytes. Example: contentType "image/png" (9
         * bytes) costs 1 + 1 + 9 = 11, and size 1000 costs 1 + 2 = 3.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getContentTypeBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                // A negative size would take ten varint bytes plus the tag.
                size2 += CodedOutputStream.computeInt64Size(2, this.size_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getMd5Bytes());
            }
            // Unknown bytes count at their stored length.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Parser behind every static parse method.
         */
        public static Parser<UploadFileInfo> PARSER = new AbstractParser<UploadFileInfo>() {
            @Override
            public UploadFileInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UploadFileInfo(input, extensionRegistry);
            }
        };

        public Parser<UploadFileInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Parses one whole ByteString; the overloads that follow differ only in input type and
         * registry.
         */
        public static UploadFileInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UploadFileInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UploadFileInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UploadFileInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the rest of the stream as one message.
         */
        public static UploadFileInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UploadFileInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Length-prefixed read that returns null at end of stream.
         */
        public static UploadFileInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static UploadFileInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static UploadFileInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static UploadFileInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public boolean hasContentType() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Lazy UTF-8 decode of contentType_, caching only valid text.
         */
        public String getContentType() {
            Object ref = this.contentType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.contentType_ = s;
            }
            return s;
        }

        /**
         * Encodes contentType_ once and reuses the bytes.
         */
        public ByteString getContentTypeBytes() {
            Object ref = this.contentType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.contentType_ = b;
            return b;
        }

        public boolean hasSize() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 0 when absent; check hasSize for presence.
         */
        public long getSize() {
            return this.size_;
        }

        public boolean hasMd5() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Lazy UTF-8 decode of md5_, caching only valid text.
         */
        public String getMd5() {
            Object ref = this.md5_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.md5_ = s;
            }
            return s;
        }

        /**
         * Encodes md5_ once and reuses the bytes.
         */
        public ByteString getMd5Bytes() {
            Object ref = this.md5_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.md5_ = b;
            return b;
        }

        /**
         * Mutable counterpart of UploadFileInfo; setters raise bits and buildPartial copies the
         * state into a new message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<UploadFileInfo, Builder> implements UploadFileInfoOrBuilder {
            /**
             * Same bit layout: 1 contentType, 2 size, 4 md5.
             */
            private int bitField0_;
            private Object contentType_ = "";
            private Object md5_ = "";
            private long size_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all three fields; masks -2, -3 and -5 clear bits 1, 2 and 4, leaving
             * bitField0_ at 0.
             */
            public Builder clear() {
                super.clear();
                this.contentType_ = "";
                this.bitField0_ &= -2;
                this.size_ = 0;
                this.bitField0_ &= -3;
                this.md5_ = "";
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Snapshot and merge into a new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public UploadFileInfo getDefaultInstanceForType() {
                return UploadFileInfo.getDefaultInstance();
            }

            /**
             * isInitialized is true for this type, so the build passes its check.
             */
            public UploadFileInfo build() {
                UploadFileInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            /**
             * Copies all three values but only the set bits, so unset fields arrive as defaults
             * marked absent.
             */
            public UploadFileInfo buildPartial() {
                UploadFileInfo result = new UploadFileInfo(this);
                int builderBits = this.bitField0_;
                int from_bitField0_ = 0;
                if ((builderBits & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.contentType_ = this.contentType_;
                if ((builderBits & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.size_ = this.size_;
                if ((builderBits & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.md5_ = this.md5_;
                // Bits are assigned after the values have been copied.
                result.bitField0_ = from_bitField0_;
                return result;
            }

            /**
             * Overlays other's present fields and appends its unknown bytes.
             */
            public Builder mergeFrom(UploadFileInfo other) {
                // Identity check that skips only the shared default instance.
                if (other == UploadFileInfo.getDefaultInstance()) {
                    return this;
                }
                // String fields copy the raw Object; size goes through setSize.
                if (other.hasContentType()) {
                    this.bitField0_ |= 1;
                    this.contentType_ = other.contentType_;
                }
                if (other.hasSize()) {
                    setSize(other.getSize());
                }
                if (other.hasMd5()) {
                    this.bitField0_ |= 4;
                    this.md5_ = other.md5_;
                }
                // Keeps both sets of unknown bytes, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Returns true without checks.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parse then merge; on failure, the fields read so far are merged before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UploadFileInfo parsedMessage = null;
                try {
                    UploadFileInfo parsed;
                    try {
                        parsed = UploadFileInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message taken from the exception.
                        parsedMessage = (UploadFileInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (Throwable th) {
                    // Merges only when parsing failed.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
            }

            public boolean hasContentType() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Decodes contentType_ if it holds bytes, caching only valid UTF-8.
             */
            public String getContentType() {
                Object ref = this.contentType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.contentType_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getContentTypeBytes() {
                Object ref = this.contentType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.contentType_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 1 is raised.
             */
            public Builder setContentType(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.contentType_ = value;
                return this;
            }

            public boolean hasSize() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getSize() {
                return this.size_;
            }

            /**
             * Accepts any long and raises bit 2.
             */
            public Builder setSize(long value) {
                this.bitField0_ |= 2;
                this.size_ = value;
                return this;
            }

            public boolean hasMd5() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Decodes md5_ if it holds bytes, caching only valid UTF-8.
             */
            public String getMd5() {
                Object ref = this.md5_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.md5_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getMd5Bytes() {
                Object ref = this.md5_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.md5_ = b;
                return b;
            }

            /**
             * Null is rejected before bit 4 is raised.
             */
            public Builder setMd5(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.md5_ = value;
                return this;
            }

            /**
             * Lowers bit 1 and restores "" from the default instance.
             */
            public Builder clearContentType() {
                this.bitField0_ &= -2;
                this.contentType_ = UploadFileInfo.getDefaultInstance().getContentType();
                return this;
            }

            /**
             * Stores raw bytes without validation.
             */
            public Builder setContentTypeBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 1;
                this.contentType_ = value;
                return this;
            }

            /**
             * Lowers bit 2 and resets size to 0.
             */
            public Builder clearSize() {
                this.bitField0_ &= -3;
                this.size_ = 0;
                return this;
            }

            /**
             * Lowers bit 4 and restores the default md5.
             */
            public Builder clearMd5() {
                this.bitField0_ &= -5;
                this.md5_ = UploadFileInfo.getDefaultInstance().getMd5();
                return this;
            }

            /**
             * Raw-bytes form of setMd5, raising bit 4.
             */
            public Builder setMd5Bytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.md5_ = value;
                return this;
            }
        }

        /**
         * Empty builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder seeded from the prototype's present fields and unknown bytes.
         */
        public static Builder newBuilder(UploadFileInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * New builder holding a copy of this message's state.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        static {
            // Gives the default instance its "" and 0 values at class load.
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view implemented by UploadFileInfo and its Builder; the has methods report
     * presence, which the getters cannot show.
     */
    public interface UploadFileInfoOrBuilder extends MessageLiteOrBuilder {
        String getContentType();

        ByteString getContentTypeBytes();

        String getMd5();

        ByteString getMd5Bytes();

        long getSize();

        boolean hasContentType();

        boolean hasMd5();

        boolean hasSize();
    }
}

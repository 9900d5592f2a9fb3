/*
 * Defines eight protocol-buffer lite message types, each with a builder and a read-only interface
 * that both implement, carrying request, response and push payloads built from nested
 * LZModelsPtlbuf messages. Bytes become a message through each type's static PARSER, whose parsing
 * constructor reads tags in a loop, sets a presence bit for each known field and keeps
 * unrecognized fields as raw bytes. getSerializedSize and writeTo turn a message back into bytes,
 * emitting only fields whose bit is set and then those raw bytes. Messages are assembled in the
 * builder through setters, merges and list edits, then frozen by buildPartial or build, which copy
 * the builder's values and translate its bit mask. The two response types with a repeated list use
 * an extra builder bit to track list ownership, so their builder and message bit layouts differ.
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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the message, builder and interface types below; its private constructor keeps it from
 * being instantiated, and everything is reached through the static nested types.
 */
public final class LZBasicBusinessPtlbuf {
    private LZBasicBusinessPtlbuf() {
    }

    /**
     * Adds nothing to the registry, since no message here declares extensions; calling it with any
     * registry has no effect on how these types parse.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with a nested head at field 1, an app key string at 2, an int32 version at 3 and an
     * int64 timestamp at 4, all optional. Presence lives in bitField0_, not in the values, so a
     * field explicitly set to 0 or an empty string is still written, while one never set is left
     * off the wire and reads back as its default.
     */
    public static final class RequestWeexBundles extends GeneratedMessageLite implements RequestWeexBundlesOrBuilder {
        /**
         * Shared parser behind every static parseFrom overload and the builder's stream merge.
         * parsePartialFrom just runs the parsing constructor, so a failure part way through
         * arrives as InvalidProtocolBufferException holding the partly filled message.
         */
        public static Parser<RequestWeexBundles> PARSER = new AbstractParser<RequestWeexBundles>() {
            @Override
            public RequestWeexBundles parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestWeexBundles(input, extensionRegistry);
            }
        };
        /**
         * Wire field numbers. Each tag in the parsing constructor is fieldNumber << 3 | wireType,
         * so head at 1 with wire type 2 (length-delimited) gives tag 10, appKey at 2 gives 18,
         * version at 3 with wire type 0 (varint) gives 24 and timeStamp at 4 gives 32.
         */
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int APPKEY_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        /**
         * Shared instance with nothing set. It is built through the constructor that does no
         * parsing and only gets its field defaults from the static block below; builders compare
         * against it by identity to skip merging it.
         */
        private static final RequestWeexBundles defaultInstance = new RequestWeexBundles(true);
        private final ByteString unknownFields;
        /**
         * Presence mask: 1 head, 2 appKey, 4 version, 8 timeStamp. The has* methods read it, and
         * getSerializedSize and writeTo skip any field whose bit is clear.
         */
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        /**
         * Holds either a String or a ByteString; getAppKey and getAppKeyBytes swap between the two
         * forms and cache the result here, so the stored object can change during a read.
         */
        private Object appKey_;
        private int version_;
        private long timeStamp_;
        /**
         * -1 means the check has not run yet; isInitialized stores 1 on its first call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means the size has not been computed; getSerializedSize stores the byte count here on
         * its first call and returns that stored value afterwards.
         */
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            // Must run after defaultInstance is constructed, because the no-parse constructor
            // leaves head_ and appKey_ null; without it getHead would return null on the default
            // instance and getAppKey would fail when it casts and decodes the null.
            defaultInstance.initFields();
        }

        /**
         * Used by buildPartial, which fills every field and the mask right after construction; the
         * builder's unknown bytes are taken over as they are.
         */
        private RequestWeexBundles(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for defaultInstance; fields keep their Java defaults until the static block
         * calls initFields, and the unknown bytes start empty so nothing extra is ever written for
         * it.
         */
        private RequestWeexBundles(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads tags until readTag returns 0 at end of input or parseUnknownField reports an
         * end-group tag, filling one field per recognized tag and setting its presence bit.
         * Starting from initFields means fields absent from the input read back as defaults, and
         * each unrecognized field is re-encoded into unknownFieldsOutput so writeTo can emit it
         * again.
         */
        private RequestWeexBundles(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Collects the raw bytes of unrecognized fields; the finally block turns them into the
            // final unknownFields value on every exit path, including failures.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            // A second field 1 in the same input is merged into the head read
                            // earlier instead of replacing it, following protobuf's merge rule for
                            // singular message fields; bit 1 tells whether an earlier head exists.
                            // Example: two head entries, the first setting one field and the
                            // second another, yield a head with both fields set.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // The key is kept as raw bytes with no UTF-8 check; decoding is deferred
                        // to getAppKey, so invalid bytes do not stop the parse.
                        case 18: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.appKey_ = bs;
                            break;
                        }
                        // Scalars overwrite, so when version appears twice the later value wins. A
                        // negative int32 arrives as a 10-byte varint and readInt32 truncates it
                        // back to the same int.
                        case 24:
                            this.bitField0_ |= 4;
                            this.version_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.timeStamp_ = input.readInt64();
                            break;
                        // Every other tag lands here, including a known field number sent with an
                        // unexpected wire type, such as 26 for field 3 as length-delimited; it is
                        // skipped over and kept as an unknown field instead of being rejected.
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-built message so a builder's stream merge can still keep the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers only ever see
                // InvalidProtocolBufferException from this constructor, again carrying the partial
                // message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so the final unknownFields is always
                // assigned. Errors from flush() are ignored, and the bytes already collected in
                // unknownFieldsOutput are kept.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // keep whatever unknown fields were collected
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        public static RequestWeexBundles getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestWeexBundles getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<RequestWeexBundles> getParserForType() {
            return PARSER;
        }

        /**
         * No field here is required, so there is nothing to inspect: the first call stores 1 in
         * the memo and the method returns true. build relies on this result, so for this type it
         * returns the built message instead of throwing.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Sets what getters return for fields absent from the input: the shared default head, an
         * empty key and zeros. It leaves bitField0_ alone, so the has* methods still report false
         * for all of them.
         */
        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.appKey_ = "";
            this.version_ = 0;
            this.timeStamp_ = 0L;
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasAppKey() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * appKey_ holds either a String or the raw ByteString from parsing. The decoded String is
         * stored back only when bs.isValidUtf8() holds; otherwise the bytes stay and are decoded again on
         * each call.
         */
        @Override
        public String getAppKey() {
            Object ref = this.appKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.appKey_ = s;
                }

                return s;
            }
        }

        /**
         * Encodes a String once and stores the ByteString back into appKey_, so serialization
         * reuses the same bytes. Example: a key set with setAppKey("abc") becomes a 3-byte
         * ByteString on the first call, and the next call returns that object without encoding
         * again. A later getAppKey decodes it and, since it is valid UTF-8, swaps the String back
         * in.
         */
        @Override
        public ByteString getAppKeyBytes() {
            Object ref = this.appKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getVersion() {
            return this.version_;
        }

        @Override
        public boolean hasTimeStamp() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getTimeStamp() {
            return this.timeStamp_;
        }

        /**
         * Sums the encoded size of each present field plus the stored unknown bytes and caches the
         * total. Example: with only version 300 and timeStamp 1 set, computeInt32Size(3, 300) is 1
         * tag byte plus 2 varint bytes, so 3, and computeInt64Size(4, 1) is 2, for 5 in all. A
         * negative version costs 11 bytes, because int32 values are sign-extended to a 10-byte
         * varint.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    // Goes through getAppKeyBytes, which may switch appKey_ from String to
                    // ByteString as a side effect; writeTo then finds the bytes ready.
                    size += CodedOutputStream.computeBytesSize(2, this.getAppKeyBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.version_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt64Size(4, this.timeStamp_);
                }

                // Unknown bytes count as they are, with no framing added, because they were copied
                // together with their own tags and lengths.
                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Writes present fields in field-number order and then the unknown bytes, so unrecognized
         * fields from parsed input are emitted after every known field, wherever they sat in the
         * original input. The byte count written matches getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The return value is ignored; the call fills memoizedSerializedSize before any bytes
            // are written.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getAppKeyBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.version_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt64(4, this.timeStamp_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Every static parse entry point delegates to PARSER and so to the parsing constructor;
         * the byte-array and ByteString forms report bad input as InvalidProtocolBufferException,
         * while the stream forms declare IOException.
         */
        public static RequestWeexBundles parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestWeexBundles parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestWeexBundles parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestWeexBundles parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestWeexBundles parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestWeexBundles parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message and reads only that many bytes,
         * matching what writeDelimitedTo produces; the library returns null when the stream is
         * already at its end.
         */
        public static RequestWeexBundles parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestWeexBundles parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestWeexBundles parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestWeexBundles parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh builder with every field unset and at its default.
         */
        public static RequestWeexBundles.RequestWeexBundlesBuilder newBuilder() {
            return RequestWeexBundles.RequestWeexBundlesBuilder.create();
        }

        @Override
        public RequestWeexBundles.RequestWeexBundlesBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype, so only fields with their
         * presence bits set are copied; toBuilder uses this path, and builder setters replace the
         * builder's own references, leaving the prototype's fields as they were.
         */
        public static RequestWeexBundles.RequestWeexBundlesBuilder newBuilder(RequestWeexBundles prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RequestWeexBundles.RequestWeexBundlesBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of the message with the same fields and the same bit layout;
         * buildPartial copies its values into a new message. Unlike the message, head_ and appKey_
         * start at their defaults through field initializers, so no initFields step is needed.
         */
        public static final class RequestWeexBundlesBuilder extends GeneratedMessageLite.Builder implements RequestWeexBundlesOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
            private Object appKey_ = "";
            private int version_;
            private long timeStamp_;

            private RequestWeexBundlesBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private static RequestWeexBundles.RequestWeexBundlesBuilder create() {
                return new RequestWeexBundles.RequestWeexBundlesBuilder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets each field and clears its bit. The masks -2, -3, -5 and -9 are ~1, ~2, ~4 and
             * ~8 in two's complement, so each AND clears exactly one presence bit and leaves the
             * rest; super.clear() runs first for the library's own builder state.
             */
            @Override
            public RequestWeexBundles.RequestWeexBundlesBuilder clear() {
                super.clear();
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.appKey_ = "";
                this.version_ = 0;
                this.timeStamp_ = 0L;
                this.bitField0_ &= -3;
                this.bitField0_ &= -5;
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Copies by building a partial message and merging it into a fresh builder, so only
             * set fields carry over and the clone gets its own mask; nested messages are shared by
             * reference.
             */
            @Override
            public RequestWeexBundles.RequestWeexBundlesBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public RequestWeexBundles getDefaultInstanceForType() {
                return RequestWeexBundles.getDefaultInstance();
            }

            /**
             * Throws only when the built message reports itself uninitialized; this type has no
             * required fields and its isInitialized returns true, so build yields the same message
             * buildPartial would.
             */
            @Override
            public RequestWeexBundles build() {
                RequestWeexBundles result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Copies every value but only the presence bits that are set, so a default left with
             * its bit clear stays absent in the result. Example: a builder where only
             * setVersion(0) was called has mask 4, and its message writes version 0 as two bytes,
             * tag 24 and a zero varint; on a fresh builder the same 0 is not written at all. The
             * builder stays usable afterwards.
             */
            @Override
            public RequestWeexBundles buildPartial() {
                RequestWeexBundles result = new RequestWeexBundles(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.head_ = this.head_;
                if ((bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.appKey_ = this.appKey_;
                if ((bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.version_ = this.version_;
                if ((bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.timeStamp_ = this.timeStamp_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overlays only the fields set in other: scalars and the key are overwritten, head is
             * merged field by field through mergeHead, and other's unknown bytes are appended
             * after this builder's. The identity check makes merging the default instance a no-op.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder mergeFrom(RequestWeexBundles other) {
                if (other == RequestWeexBundles.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasAppKey()) {
                        this.bitField0_ |= 2;
                        // Copies the stored object itself, whether String or ByteString, so the
                        // merge does no UTF-8 encoding or decoding.
                        this.appKey_ = other.appKey_;
                    }

                    if (other.hasVersion()) {
                        this.setVersion(other.getVersion());
                    }

                    if (other.hasTimeStamp()) {
                        this.setTimeStamp(other.getTimeStamp());
                    }

                    // Unknown bytes accumulate: merging two messages that each hold 5 unknown
                    // bytes leaves 10 here, and writeTo later emits both sets in merge order.
                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Casts without a check, so passing a message of another type fails with
             * ClassCastException.
             */
            @Override
            public RequestWeexBundles.RequestWeexBundlesBuilder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((RequestWeexBundles) other);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message first and merges it into this builder in the finally block.
             * On a parse error the partial message carried by the exception is merged before the
             * exception leaves, so fields read before the bad byte stay in the builder even though
             * the caller sees a failure.
             */
            @Override
            public RequestWeexBundles.RequestWeexBundlesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestWeexBundles parsedMessage = null;

                try {
                    parsedMessage = RequestWeexBundles.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message is the one the parsing constructor attached with
                    // setUnfinishedMessage(this), so the cast matches this type.
                    parsedMessage = (RequestWeexBundles) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head_;
            }

            /**
             * Rejects null before changing anything, then replaces any head already stored without
             * merging into it.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder setHead(LZModelsPtlbuf.head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Stores the message built from the given builder at call time; later changes to that
             * builder are not seen here.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder setHead(LZModelsPtlbuf.head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces head_ outright when no head is set yet or the current one is the shared
             * default instance; otherwise merges value into a copy of the current head, with
             * value's set fields winning. Example: after setHead(a) then mergeHead(b), fields set
             * in b override those in a, and fields set only in a survive.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder mergeHead(LZModelsPtlbuf.head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head_ = LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Restores the shared default head and clears bit 1, so field 1 is left off the wire
             * again.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder clearHead() {
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasAppKey() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Same caching as the message's getter. Bytes that are not valid UTF-8 are decoded
             * with replacement characters on every call and left in place, so the original bytes,
             * not the altered text, are what buildPartial passes on.
             */
            @Override
            public String getAppKey() {
                Object ref = this.appKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.appKey_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes once and keeps the ByteString, so a later buildPartial hands the message
             * bytes rather than a String.
             */
            @Override
            public ByteString getAppKeyBytes() {
                Object ref = this.appKey_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException before touching the mask, so a failed call
             * leaves the builder as it was. An empty string still sets bit 2 and is written as a
             * zero-length field: two bytes, tag 18 and length 0.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder setAppKey(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.appKey_ = value;
                return this;
            }

            /**
             * Takes the empty default from the shared default instance, whose appKey_ is a String,
             * so no decoding is involved.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder clearAppKey() {
                this.bitField0_ &= -3;
                this.appKey_ = RequestWeexBundles.getDefaultInstance().getAppKey();
                return this;
            }

            /**
             * Stores bytes without a UTF-8 check; they are written exactly as given and only
             * getAppKey decodes them.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder setAppKeyBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.appKey_ = value;
                return this;
            }

            @Override
            public boolean hasVersion() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public int getVersion() {
                return this.version_;
            }

            /**
             * Any int is accepted; 0 still sets bit 4 and is then written as tag 24 followed by a
             * one-byte zero.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder setVersion(int value) {
                this.bitField0_ |= 4;
                this.version_ = value;
                return this;
            }

            /**
             * Clears bit 4 with ~4 and restores 0, so version is no longer written.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder clearVersion() {
                this.bitField0_ &= -5;
                this.version_ = 0;
                return this;
            }

            @Override
            public boolean hasTimeStamp() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public long getTimeStamp() {
                return this.timeStamp_;
            }

            /**
             * Accepts any long; -1 encodes as a 10-byte varint, 11 bytes with its tag, while 1
             * takes 2 bytes in all.
             */
            public RequestWeexBundles.RequestWeexBundlesBuilder setTimeStamp(long value) {
                this.bitField0_ |= 8;
                this.timeStamp_ = value;
                return this;
            }

            public RequestWeexBundles.RequestWeexBundlesBuilder clearTimeStamp() {
                this.bitField0_ &= -9;
                this.timeStamp_ = 0L;
                return this;
            }
        }
    }

    /**
     * Read-only view that RequestWeexBundles and its builder both implement, so code that only
     * reads head, key, version and timestamp can accept either one.
     */
    public interface RequestWeexBundlesOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        LZModelsPtlbuf.head getHead();

        boolean hasAppKey();

        String getAppKey();

        ByteString getAppKeyBytes();

        boolean hasVersion();

        int getVersion();

        boolean hasTimeStamp();

        long getTimeStamp();
    }

    /**
     * Response with a nested Prompt at field 1, an int32 rcode at 2, a repeated list of weexBundle
     * messages at 3 and an int64 timestamp at 4. Only the singular fields have presence bits; the
     * list is written element by element, so an empty list writes nothing and reads back as empty.
     */
    public static final class ResponseWeexBundles extends GeneratedMessageLite implements ResponseWeexBundlesOrBuilder {
        public static Parser<ResponseWeexBundles> PARSER = new AbstractParser<ResponseWeexBundles>() {
            @Override
            public ResponseWeexBundles parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseWeexBundles(input, extensionRegistry);
            }
        };
        public static final int PROMPT_FIELD_NUMBER = 1;
        public static final int RCODE_FIELD_NUMBER = 2;
        /**
         * Tag 26 in the parsing constructor is field 3 with wire type 2; one such tag appears on
         * the wire for each list element.
         */
        public static final int BUNDLELIST_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static final ResponseWeexBundles defaultInstance = new ResponseWeexBundles(true);
        private final ByteString unknownFields;
        /**
         * Message presence mask: 1 prompt, 2 rcode, 4 timeStamp. The builder keeps timeStamp at
         * bit 8 instead, and buildPartial maps it across.
         */
        private int bitField0_;
        private LZModelsPtlbuf.Prompt prompt_;
        private int rcode_;
        /**
         * Never null: the empty default from initFields, an unmodifiable wrapper after parsing, or
         * a list the builder has handed over read-only in buildPartial or adopted from another
         * message.
         */
        private List<LZModelsPtlbuf.weexBundle> bundleList_;
        private long timeStamp_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            // Gives the default instance its prompt and its empty list; the no-parse constructor
            // leaves both null.
            defaultInstance.initFields();
        }

        private ResponseWeexBundles(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseWeexBundles(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Same loop as the request types, plus list handling: list elements are gathered into an
         * ArrayList and frozen in the finally block, so even a partial message carried by an
         * exception exposes a read-only list.
         */
        private ResponseWeexBundles(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            // Local ownership flag, not a presence bit: its 4 marks that bundleList_ has been
            // replaced by a fresh ArrayList during this parse. It is unrelated to bit 4 of
            // bitField0_, which marks timeStamp.
            int mutableBitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            LZModelsPtlbuf.Prompt.Builder subBuilder = null;
                            // As with head in the request types, repeated prompt entries in one
                            // input merge rather than replace.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.prompt_.toBuilder();
                            }
                            this.prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.prompt_);
                                this.prompt_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16:
                            this.bitField0_ |= 2;
                            this.rcode_ = input.readInt32();
                            break;
                        // Each tag 26 appends one weexBundle, so three occurrences give a list of
                        // three in input order even with other fields between them. The first one
                        // allocates the ArrayList, because the default from initFields is an
                        // immutable empty list that would reject add.
                        case 26:
                            if ((mutableBitField0_ & 4) != 4) {
                                this.bundleList_ = new ArrayList<>();
                                mutableBitField0_ |= 4;
                            }
                            this.bundleList_.add(input.readMessage(LZModelsPtlbuf.weexBundle.PARSER, extensionRegistry));
                            break;
                        case 32:
                            this.bitField0_ |= 4;
                            this.timeStamp_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on success and on failure alike; when no bundle was read the
                // flag is clear and the immutable empty default stays.
                if ((mutableBitField0_ & 4) == 4) {
                    this.bundleList_ = Collections.unmodifiableList(this.bundleList_);
                }
                // Collected unknown bytes are kept even if flush() throws, and unknownFields is
                // assigned on every path.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // keep whatever unknown fields were collected
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        public static ResponseWeexBundles getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseWeexBundles getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ResponseWeexBundles> getParserForType() {
            return PARSER;
        }

        /**
         * Returns true for this type as well; the nested Prompt and weexBundle messages are not
         * inspected.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Defaults for absent fields. bundleList_ starts as Collections.emptyList(), shared and
         * immutable, which is why the parser allocates its own list before the first add.
         */
        private void initFields() {
            this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            this.rcode_ = 0;
            this.bundleList_ = Collections.emptyList();
            this.timeStamp_ = 0L;
        }

        @Override
        public boolean hasPrompt() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return this.prompt_;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        /**
         * Returns the stored list itself, without copying; callers cannot add to it, because every
         * path that assigns it leaves it unmodifiable or empty.
         */
        @Override
        public List<LZModelsPtlbuf.weexBundle> getBundleListList() {
            return this.bundleList_;
        }

        /**
         * The same list typed through weexBundleOrBuilder; this accessor and
         * getBundleListOrBuilder are not part of ResponseWeexBundlesOrBuilder.
         */
        public List<? extends LZModelsPtlbuf.weexBundleOrBuilder> getBundleListOrBuilderList() {
            return this.bundleList_;
        }

        @Override
        public int getBundleListCount() {
            return this.bundleList_.size();
        }

        /**
         * The index must be from 0 to getBundleListCount() - 1, otherwise the list throws
         * IndexOutOfBoundsException.
         */
        @Override
        public LZModelsPtlbuf.weexBundle getBundleList(int index) {
            return this.bundleList_.get(index);
        }

        public LZModelsPtlbuf.weexBundleOrBuilder getBundleListOrBuilder(int index) {
            return this.bundleList_.get(index);
        }

        @Override
        public boolean hasTimeStamp() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public long getTimeStamp() {
            return this.timeStamp_;
        }

        /**
         * List elements have no presence bit, so each one is counted whenever the list is
         * non-empty. Each costs its own tag and length: computeMessageSize(3, b) is 1 tag byte,
         * the varint of b's size and b's size itself, so a 20-byte bundle adds 22 and three of
         * them add 66.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.prompt_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.rcode_);
                }

                for (int i = 0; i < this.bundleList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.bundleList_.get(i));
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt64Size(4, this.timeStamp_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Emits fields in number order, with each list element as its own field 3 entry in list
         * order, then the unknown bytes; the parser rebuilds the list in that same order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.prompt_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.rcode_);
            }

            for (int i = 0; i < this.bundleList_.size(); ++i) {
                output.writeMessage(3, this.bundleList_.get(i));
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(4, this.timeStamp_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        public static ResponseWeexBundles parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseWeexBundles parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseWeexBundles parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseWeexBundles parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseWeexBundles parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseWeexBundles parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseWeexBundles parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseWeexBundles parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseWeexBundles parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseWeexBundles parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseWeexBundles.ResponseWeexBundlesBuilder newBuilder() {
            return ResponseWeexBundles.ResponseWeexBundlesBuilder.create();
        }

        @Override
        public ResponseWeexBundles.ResponseWeexBundlesBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies set fields through mergeFrom; the prototype's list is adopted rather than copied
         * until the builder first edits it.
         */
        public static ResponseWeexBundles.ResponseWeexBundlesBuilder newBuilder(ResponseWeexBundles prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ResponseWeexBundles.ResponseWeexBundlesBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder whose mask has one bit more than the message: 1 prompt, 2 rcode, 4 for
         * "bundleList_ is a private ArrayList this builder may edit", and 8 timeStamp.
         * buildPartial drops bit 4 and moves bit 8 to the message's bit 4.
         */
        public static final class ResponseWeexBundlesBuilder extends GeneratedMessageLite.Builder implements ResponseWeexBundlesOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            private int rcode_;
            /**
             * May be shared with a message while bit 4 is clear, so every edit must go through
             * ensureBundleListIsMutable first.
             */
            private List<LZModelsPtlbuf.weexBundle> bundleList_;
            private long timeStamp_;

            private ResponseWeexBundlesBuilder() {
                this.bundleList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private static ResponseWeexBundles.ResponseWeexBundlesBuilder create() {
                return new ResponseWeexBundles.ResponseWeexBundlesBuilder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Clearing bit 4 along with assigning emptyList makes the next add copy into a new
             * ArrayList instead of writing into a list a built message may still hold; -9 then
             * clears the timestamp bit 8.
             */
            @Override
            public ResponseWeexBundles.ResponseWeexBundlesBuilder clear() {
                super.clear();
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                this.bitField0_ &= -3;
                this.bundleList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.timeStamp_ = 0L;
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * The clone adopts the built message's read-only list and copies it on its first edit,
             * so later edits to either builder stay separate.
             */
            @Override
            public ResponseWeexBundles.ResponseWeexBundlesBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public ResponseWeexBundles getDefaultInstanceForType() {
                return ResponseWeexBundles.getDefaultInstance();
            }

            @Override
            public ResponseWeexBundles build() {
                ResponseWeexBundles result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Translates the mask: builder bits 1 and 2 copy across, bit 8 becomes message bit 4
             * and the ownership bit 4 is dropped. Example: builder mask 15, with prompt, rcode, an
             * owned list and a timestamp, yields message mask 7.
             */
            @Override
            public ResponseWeexBundles buildPartial() {
                ResponseWeexBundles result = new ResponseWeexBundles(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.prompt_ = this.prompt_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.rcode_ = this.rcode_;
                // Hands the list over read-only and clears bit 4, so the builder's next edit
                // copies it first; without this, later addBundleList calls would change the list
                // inside the message just built. The live mask is read here, but it still equals
                // from_bitField0_ at this point.
                if ((this.bitField0_ & 4) == 4) {
                    this.bundleList_ = Collections.unmodifiableList(this.bundleList_);
                    this.bitField0_ &= -5;
                }

                result.bundleList_ = this.bundleList_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                result.timeStamp_ = this.timeStamp_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Singular fields overwrite or merge as in the request builders. List elements from
             * other are appended after this builder's; when this builder's list is empty it adopts
             * other's list as is, putting off a copy until the next edit. Example: a builder
             * holding [a] merged with a message holding [b, c] ends with [a, b, c].
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder mergeFrom(ResponseWeexBundles other) {
                if (other == ResponseWeexBundles.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasPrompt()) {
                        this.mergePrompt(other.getPrompt());
                    }

                    if (other.hasRcode()) {
                        this.setRcode(other.getRcode());
                    }

                    if (!other.bundleList_.isEmpty()) {
                        if (this.bundleList_.isEmpty()) {
                            this.bundleList_ = other.bundleList_;
                            // Bit 4 must be clear here, since the adopted list belongs to other
                            // and is read-only.
                            this.bitField0_ &= -5;
                        } else {
                            // Copies the current list first if it is still shared, so other's
                            // elements never land in a list a message holds.
                            this.ensureBundleListIsMutable();
                            this.bundleList_.addAll(other.bundleList_);
                        }
                    }

                    if (other.hasTimeStamp()) {
                        this.setTimeStamp(other.getTimeStamp());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public ResponseWeexBundles.ResponseWeexBundlesBuilder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((ResponseWeexBundles) other);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge behaviour as the request builders; bundles parsed before an error
             * are appended to this builder's list before the exception propagates.
             */
            @Override
            public ResponseWeexBundles.ResponseWeexBundlesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseWeexBundles parsedMessage = null;

                try {
                    parsedMessage = ResponseWeexBundles.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseWeexBundles) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            @Override
            public boolean hasPrompt() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return this.prompt_;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
                Objects.requireNonNull(value);
                this.prompt_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder setPrompt(LZModelsPtlbuf.Prompt.Builder builderForValue) {
                this.prompt_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merges into the current prompt unless none is set or it is the shared default, in
             * which case value simply replaces it.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder mergePrompt(LZModelsPtlbuf.Prompt value) {
                if ((this.bitField0_ & 1) == 1 && this.prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    this.prompt_ = LZModelsPtlbuf.Prompt.newBuilder(this.prompt_).mergeFrom(value).buildPartial();
                } else {
                    this.prompt_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder clearPrompt() {
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasRcode() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getRcode() {
                return this.rcode_;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder setRcode(int value) {
                this.bitField0_ |= 2;
                this.rcode_ = value;
                return this;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder clearRcode() {
                this.bitField0_ &= -3;
                this.rcode_ = 0;
                return this;
            }

            /**
             * Copy-on-write guard: while bit 4 is clear the list may be the empty default or a
             * message's read-only list, so it is copied into a new ArrayList and the bit is set;
             * later calls find the bit set and reuse that copy. Each mutating list method below
             * calls it before writing.
             */
            private void ensureBundleListIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.bundleList_ = new ArrayList<>(this.bundleList_);
                    this.bitField0_ |= 4;
                }

            }

            /**
             * Returns a read-only view rather than a copy, so once bit 4 is set, elements added
             * later show up in a view taken earlier.
             */
            @Override
            public List<LZModelsPtlbuf.weexBundle> getBundleListList() {
                return Collections.unmodifiableList(this.bundleList_);
            }

            @Override
            public int getBundleListCount() {
                return this.bundleList_.size();
            }

            @Override
            public LZModelsPtlbuf.weexBundle getBundleList(int index) {
                return this.bundleList_.get(index);
            }

            /**
             * Replaces one element; the copy-on-write happens before the index is checked, so an
             * out-of-range index throws IndexOutOfBoundsException after the list has already been
             * copied.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder setBundleList(int index, LZModelsPtlbuf.weexBundle value) {
                Objects.requireNonNull(value);
                this.ensureBundleListIsMutable();
                this.bundleList_.set(index, value);
                return this;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder setBundleList(int index, LZModelsPtlbuf.weexBundle.Builder builderForValue) {
                this.ensureBundleListIsMutable();
                this.bundleList_.set(index, builderForValue.build());
                return this;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder addBundleList(LZModelsPtlbuf.weexBundle value) {
                Objects.requireNonNull(value);
                this.ensureBundleListIsMutable();
                this.bundleList_.add(value);
                return this;
            }

            /**
             * Inserts before the element at index and shifts the rest up; index may equal the
             * current size, which appends.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder addBundleList(int index, LZModelsPtlbuf.weexBundle value) {
                Objects.requireNonNull(value);
                this.ensureBundleListIsMutable();
                this.bundleList_.add(index, value);
                return this;
            }

            /**
             * Stores the message built from the builder at call time; later changes to that
             * builder do not reach the list.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder addBundleList(LZModelsPtlbuf.weexBundle.Builder builderForValue) {
                this.ensureBundleListIsMutable();
                this.bundleList_.add(builderForValue.build());
                return this;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder addBundleList(int index, LZModelsPtlbuf.weexBundle.Builder builderForValue) {
                this.ensureBundleListIsMutable();
                this.bundleList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Copies the list first if shared, then the library's addAll helper appends the values
             * in iteration order.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder addAllBundleList(Iterable<? extends LZModelsPtlbuf.weexBundle> values) {
                this.ensureBundleListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.bundleList_);
                return this;
            }

            /**
             * Replaces the list reference instead of emptying it in place, because the current
             * list may belong to a built message; clearing bit 4 makes the next edit allocate a
             * fresh list.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder clearBundleList() {
                this.bundleList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Removes the element and shifts later ones down by one; the list is copied first if
             * it is still shared.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder removeBundleList(int index) {
                this.ensureBundleListIsMutable();
                this.bundleList_.remove(index);
                return this;
            }

            @Override
            public boolean hasTimeStamp() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public long getTimeStamp() {
                return this.timeStamp_;
            }

            /**
             * Uses bit 8, not 4, because bit 4 tracks list ownership in this builder.
             */
            public ResponseWeexBundles.ResponseWeexBundlesBuilder setTimeStamp(long value) {
                this.bitField0_ |= 8;
                this.timeStamp_ = value;
                return this;
            }

            public ResponseWeexBundles.ResponseWeexBundlesBuilder clearTimeStamp() {
                this.bitField0_ &= -9;
                this.timeStamp_ = 0L;
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ResponseWeexBundles and its builder; on the builder
     * getBundleListList returns a read-only view of the live list, on the message the stored list
     * itself.
     */
    public interface ResponseWeexBundlesOrBuilder extends MessageLiteOrBuilder {
        boolean hasPrompt();

        LZModelsPtlbuf.Prompt getPrompt();

        boolean hasRcode();

        int getRcode();

        List<LZModelsPtlbuf.weexBundle> getBundleListList();

        LZModelsPtlbuf.weexBundle getBundleList(int index);

        int getBundleListCount();

        boolean hasTimeStamp();

        long getTimeStamp();
    }

    /**
     * Message with the same four fields, numbers, wire types and presence bits as
     * RequestWeexBundles: head at 1, app key at 2, version at 3, timestamp at 4. Bytes written by
     * one of the two types therefore parse as the other with the same values, since the wire
     * format carries only field numbers and types.
     */
    public static final class RequestPlugins extends GeneratedMessageLite implements RequestPluginsOrBuilder {
        public static Parser<RequestPlugins> PARSER = new AbstractParser<RequestPlugins>() {
            @Override
            public RequestPlugins parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestPlugins(input, extensionRegistry);
            }
        };
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int APPKEY_FIELD_NUMBER = 2;
        public static final int VERSION_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        /**
         * Shared empty instance; the builder's mergeFrom returns early when handed this exact
         * object.
         */
        private static final RequestPlugins defaultInstance = new RequestPlugins(true);
        private final ByteString unknownFields;
        /**
         * Bit 1 head, 2 appKey, 4 version, 8 timeStamp, matching the builder's layout, so
         * buildPartial copies the bits one to one.
         */
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        /**
         * A String after construction or setAppKey, a ByteString after parsing or after
         * getAppKeyBytes has run.
         */
        private Object appKey_;
        private int version_;
        private long timeStamp_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private RequestPlugins(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestPlugins(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Fills fields from the stream tag by tag. Example: the bytes 18, 2, 'h', 'i', 24, 7 set
         * bit 2 with a two-byte key and bit 4 with version 7, leaving mask 6, while head and
         * timestamp keep their defaults.
         */
        private RequestPlugins(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            // An earlier head in the same input is merged with this one through
                            // its builder rather than discarded.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Length-delimited key bytes are stored raw; bit 2 is set even when the
                        // length is 0.
                        case 18: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.appKey_ = bs;
                            break;
                        }
                        case 24:
                            this.bitField0_ |= 4;
                            this.version_ = input.readInt32();
                            break;
                        // timeStamp is read as a signed int64 varint; a repeated entry overwrites
                        // the earlier one.
                        case 32:
                            this.bitField0_ |= 8;
                            this.timeStamp_ = input.readInt64();
                            break;
                        // Unknown tags are copied out together with their payload;
                        // parseUnknownField returns false only for an end-group tag, which ends
                        // the loop.
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message travels with the exception so the builder's stream merge can
                // keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown bytes read so far are kept even if flush() throws.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // keep whatever unknown fields were collected
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        public static RequestPlugins getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestPlugins getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<RequestPlugins> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized check with nothing to test; every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Defaults shared with the default instance; the empty key is stored as a String, so no
         * decoding runs for it.
         */
        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.appKey_ = "";
            this.version_ = 0;
            this.timeStamp_ = 0L;
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasAppKey() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * The decoded String is cached back into appKey_ only when bs.isValidUtf8() holds.
         */
        @Override
        public String getAppKey() {
            Object ref = this.appKey_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.appKey_ = s;
                }

                return s;
            }
        }

        /**
         * Converts a String key to bytes once; for the ASCII key "hi" the cached ByteString is 2
         * bytes, written with tag 18 and length 2 for 4 bytes in all.
         */
        @Override
        public ByteString getAppKeyBytes() {
            Object ref = this.appKey_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appKey_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getVersion() {
            return this.version_;
        }

        @Override
        public boolean hasTimeStamp() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getTimeStamp() {
            return this.timeStamp_;
        }

        /**
         * Example: head absent, key "hi", version 7 and timestamp absent give 4 + 2 = 6 bytes,
         * matching the parse example above; the total is cached after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getAppKeyBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.version_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt64Size(4, this.timeStamp_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Writes exactly the bytes getSerializedSize counted: present fields in number order, then
         * the unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getAppKeyBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.version_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt64(4, this.timeStamp_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        public static RequestPlugins parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPlugins parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPlugins parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPlugins parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPlugins parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPlugins parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, so several can be read back to back from the same
         * stream.
         */
        public static RequestPlugins parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestPlugins parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestPlugins parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPlugins parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPlugins.RequestPluginsBuilder newBuilder() {
            return RequestPlugins.RequestPluginsBuilder.create();
        }

        @Override
        public RequestPlugins.RequestPluginsBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from the prototype's set fields only.
         */
        public static RequestPlugins.RequestPluginsBuilder newBuilder(RequestPlugins prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RequestPlugins.RequestPluginsBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder with the same bit layout as the message: setters set bits, clear methods unset
         * them, and buildPartial copies both values and bits.
         */
        public static final class RequestPluginsBuilder extends GeneratedMessageLite.Builder implements RequestPluginsOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
            private Object appKey_ = "";
            private int version_;
            private long timeStamp_;

            private RequestPluginsBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private static RequestPlugins.RequestPluginsBuilder create() {
                return new RequestPlugins.RequestPluginsBuilder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Values are reset first and their bits cleared afterwards; the order does not matter
             * since nothing reads them in between.
             */
            @Override
            public RequestPlugins.RequestPluginsBuilder clear() {
                super.clear();
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.appKey_ = "";
                this.version_ = 0;
                this.timeStamp_ = 0L;
                this.bitField0_ &= -3;
                this.bitField0_ &= -5;
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * The clone sees only fields whose bits are set; a value that differs from its default
             * but has a clear bit is not carried over.
             */
            @Override
            public RequestPlugins.RequestPluginsBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public RequestPlugins getDefaultInstanceForType() {
                return RequestPlugins.getDefaultInstance();
            }

            @Override
            public RequestPlugins build() {
                RequestPlugins result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Bits map one to one here: a builder with key and version set has mask 6, and so does
             * its message.
             */
            @Override
            public RequestPlugins buildPartial() {
                RequestPlugins result = new RequestPlugins(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.head_ = this.head_;
                if ((bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.appKey_ = this.appKey_;
                if ((bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.version_ = this.version_;
                if ((bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.timeStamp_ = this.timeStamp_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Example: a builder with version 1 and timestamp 5 merged with a message that has
             * only version 2 ends with version 2 and timestamp 5, mask 12.
             */
            public RequestPlugins.RequestPluginsBuilder mergeFrom(RequestPlugins other) {
                if (other == RequestPlugins.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasAppKey()) {
                        this.bitField0_ |= 2;
                        // The stored form, String or ByteString, carries over unchanged.
                        this.appKey_ = other.appKey_;
                    }

                    if (other.hasVersion()) {
                        this.setVersion(other.getVersion());
                    }

                    if (other.hasTimeStamp()) {
                        this.setTimeStamp(other.getTimeStamp());
                    }

                    // Appends other's unknown bytes after this builder's own.
                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public RequestPlugins.RequestPluginsBuilder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((RequestPlugins) other);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Example: if the input ends in the middle of the key, fields read before it still
             * merge into this builder before InvalidProtocolBufferException reaches the caller.
             */
            @Override
            public RequestPlugins.RequestPluginsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestPlugins parsedMessage = null;

                try {
                    parsedMessage = RequestPlugins.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestPlugins) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head_;
            }

            public RequestPlugins.RequestPluginsBuilder setHead(LZModelsPtlbuf.head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public RequestPlugins.RequestPluginsBuilder setHead(LZModelsPtlbuf.head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merges into the current head only when one is set and it is not the shared default;
             * otherwise value is stored as is.
             */
            public RequestPlugins.RequestPluginsBuilder mergeHead(LZModelsPtlbuf.head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head_ = LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public RequestPlugins.RequestPluginsBuilder clearHead() {
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasAppKey() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Caches the decoded text only when the bytes are valid UTF-8; invalid bytes are
             * decoded again on each call.
             */
            @Override
            public String getAppKey() {
                Object ref = this.appKey_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.appKey_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAppKeyBytes() {
                Object ref = this.appKey_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.appKey_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Null is rejected; any other String, including an empty one, sets bit 2 and will be
             * written.
             */
            public RequestPlugins.RequestPluginsBuilder setAppKey(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.appKey_ = value;
                return this;
            }

            /**
             * Restores the empty default taken from the default instance and clears bit 2 with ~2.
             */
            public RequestPlugins.RequestPluginsBuilder clearAppKey() {
                this.bitField0_ &= -3;
                this.appKey_ = RequestPlugins.getDefaultInstance().getAppKey();
                return this;
            }

            /**
             * Keeps the given bytes unchecked; whether they decode cleanly only matters to
             * getAppKey.
             */
            public RequestPlugins.RequestPluginsBuilder setAppKeyBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.appKey_ = value;
                return this;
            }

            @Override
            public boolean hasVersion() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public int getVersion() {
                return this.version_;
            }

            /**
             * Version 7 costs two bytes on the wire: tag 24 and varint 7.
             */
            public RequestPlugins.RequestPluginsBuilder setVersion(int value) {
                this.bitField0_ |= 4;
                this.version_ = value;
                return this;
            }

            public RequestPlugins.RequestPluginsBuilder clearVersion() {
                this.bitField0_ &= -5;
                this.version_ = 0;
                return this;
            }

            @Override
            public boolean hasTimeStamp() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public long getTimeStamp() {
                return this.timeStamp_;
            }

            /**
             * A value of 300 costs 3 bytes: tag 32 and a 2-byte varint.
             */
            public RequestPlugins.RequestPluginsBuilder setTimeStamp(long value) {
                this.bitField0_ |= 8;
                this.timeStamp_ = value;
                return this;
            }

            public RequestPlugins.RequestPluginsBuilder clearTimeStamp() {
                this.bitField0_ &= -9;
                this.timeStamp_ = 0L;
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by RequestPlugins and its builder alike.
     */
    public interface RequestPluginsOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        LZModelsPtlbuf.head getHead();

        boolean hasAppKey();

        String getAppKey();

        ByteString getAppKeyBytes();

        boolean hasVersion();

        int getVersion();

        boolean hasTimeStamp();

        long getTimeStamp();
    }

    /**
     * Response laid out like ResponseWeexBundles but with a repeated list of plugin messages:
     * prompt at 1, rcode at 2, list at 3, timestamp at 4. Its message mask uses 1, 2 and 4 for the
     * singular fields, while its builder adds an ownership bit 4 and moves timestamp to 8.
     */
    public static final class ResponsePlugins extends GeneratedMessageLite implements ResponsePluginsOrBuilder {
        public static Parser<ResponsePlugins> PARSER = new AbstractParser<ResponsePlugins>() {
            @Override
            public ResponsePlugins parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponsePlugins(input, extensionRegistry);
            }
        };
        public static final int PROMPT_FIELD_NUMBER = 1;
        public static final int RCODE_FIELD_NUMBER = 2;
        public static final int PLUGINLIST_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static final ResponsePlugins defaultInstance = new ResponsePlugins(true);
        private final ByteString unknownFields;
        private int bitField0_;
        private LZModelsPtlbuf.Prompt prompt_;
        private int rcode_;
        /**
         * Never null: the empty default, a read-only list after parsing, or a list handed over
         * read-only by the builder.
         */
        private List<LZModelsPtlbuf.plugin> pluginList_;
        private long timeStamp_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private ResponsePlugins(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponsePlugins(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        private ResponsePlugins(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            // Tracks only whether pluginList_ has its own ArrayList during this parse; presence
            // bits stay in bitField0_.
            int mutableBitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            LZModelsPtlbuf.Prompt.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.prompt_.toBuilder();
                            }
                            this.prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.prompt_);
                                this.prompt_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16:
                            this.bitField0_ |= 2;
                            this.rcode_ = input.readInt32();
                            break;
                        // Each plugin entry is read with the nested parser and appended. Example:
                        // entries p1, then rcode, then p2 yield the list [p1, p2] with rcode set.
                        case 26:
                            if ((mutableBitField0_ & 4) != 4) {
                                this.pluginList_ = new ArrayList<>();
                                mutableBitField0_ |= 4;
                            }
                            this.pluginList_.add(input.readMessage(LZModelsPtlbuf.plugin.PARSER, extensionRegistry));
                            break;
                        case 32:
                            this.bitField0_ |= 4;
                            this.timeStamp_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps only when a list was allocated, leaving the shared empty default untouched
                // otherwise.
                if ((mutableBitField0_ & 4) == 4) {
                    this.pluginList_ = Collections.unmodifiableList(this.pluginList_);
                }
                // unknownFields is assigned on every path, including after errors from flush().
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // keep whatever unknown fields were collected
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        public static ResponsePlugins getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponsePlugins getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ResponsePlugins> getParserForType() {
            return PARSER;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Defaults for absent fields; the list default is immutable, so the parser allocates
         * before adding.
         */
        private void initFields() {
            this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            this.rcode_ = 0;
            this.pluginList_ = Collections.emptyList();
            this.timeStamp_ = 0L;
        }

        @Override
        public boolean hasPrompt() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return this.prompt_;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        /**
         * Stored list without copying; any attempt to modify it throws
         * UnsupportedOperationException.
         */
        @Override
        public List<LZModelsPtlbuf.plugin> getPluginListList() {
            return this.pluginList_;
        }

        /**
         * Same list viewed through pluginOrBuilder; not declared in ResponsePluginsOrBuilder.
         */
        public List<? extends LZModelsPtlbuf.pluginOrBuilder> getPluginListOrBuilderList() {
            return this.pluginList_;
        }

        @Override
        public int getPluginListCount() {
            return this.pluginList_.size();
        }

        @Override
        public LZModelsPtlbuf.plugin getPluginList(int index) {
            return this.pluginList_.get(index);
        }

        public LZModelsPtlbuf.pluginOrBuilder getPluginListOrBuilder(int index) {
            return this.pluginList_.get(index);
        }

        @Override
        public boolean hasTimeStamp() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public long getTimeStamp() {
            return this.timeStamp_;
        }

        /**
         * Example: prompt absent, rcode 0 set, two 10-byte plugins and no timestamp give 2 + 12 +
         * 12 = 26 bytes; each plugin costs a tag byte, a length byte and its 10 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.prompt_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.rcode_);
                }

                for (int i = 0; i < this.pluginList_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.pluginList_.get(i));
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt64Size(4, this.timeStamp_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Same order as the size calculation: singular fields by number, each plugin as its own
         * field 3 entry, then unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.prompt_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.rcode_);
            }

            for (int i = 0; i < this.pluginList_.size(); ++i) {
                output.writeMessage(3, this.pluginList_.get(i));
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(4, this.timeStamp_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        public static ResponsePlugins parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponsePlugins parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponsePlugins parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponsePlugins parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponsePlugins parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponsePlugins parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponsePlugins parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponsePlugins parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponsePlugins parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponsePlugins parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponsePlugins.ResponsePluginsBuilder newBuilder() {
            return ResponsePlugins.ResponsePluginsBuilder.create();
        }

        @Override
        public ResponsePlugins.ResponsePluginsBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ResponsePlugins.ResponsePluginsBuilder newBuilder(ResponsePlugins prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ResponsePlugins.ResponsePluginsBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder mask: 1 prompt, 2 rcode, 4 list ownership, 8 timeStamp; buildPartial translates
         * it to the message layout.
         */
        public static final class ResponsePluginsBuilder extends GeneratedMessageLite.Builder implements ResponsePluginsOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            private int rcode_;
            /**
             * Shared with a built message or adopted from one while bit 4 is clear; edit only
             * after ensurePluginListIsMutable.
             */
            private List<LZModelsPtlbuf.plugin> pluginList_;
            private long timeStamp_;

            private ResponsePluginsBuilder() {
                this.pluginList_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private static ResponsePlugins.ResponsePluginsBuilder create() {
                return new ResponsePlugins.ResponsePluginsBuilder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Dropping ownership bit 4 together with the list reference keeps the next add from
             * writing into a list a message holds; -9 clears timestamp.
             */
            @Override
            public ResponsePlugins.ResponsePluginsBuilder clear() {
                super.clear();
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                this.bitField0_ &= -3;
                this.pluginList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.timeStamp_ = 0L;
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public ResponsePlugins.ResponsePluginsBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public ResponsePlugins getDefaultInstanceForType() {
                return ResponsePlugins.getDefaultInstance();
            }

            @Override
            public ResponsePlugins build() {
                ResponsePlugins result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Example: a builder that called setRcode and addPluginList has mask 6, rcode plus
             * ownership; the message gets mask 2 and a read-only list, and the builder's own mask
             * drops to 2.
             */
            @Override
            public ResponsePlugins buildPartial() {
                ResponsePlugins result = new ResponsePlugins(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.prompt_ = this.prompt_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.rcode_ = this.rcode_;
                // Freezes the builder's list for the message and gives up ownership, so the next
                // addPluginList works on a new copy.
                if ((this.bitField0_ & 4) == 4) {
                    this.pluginList_ = Collections.unmodifiableList(this.pluginList_);
                    this.bitField0_ &= -5;
                }

                result.pluginList_ = this.pluginList_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                result.timeStamp_ = this.timeStamp_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Plugins from other are appended; if this builder has none yet it shares other's
             * read-only list until its next edit.
             */
            public ResponsePlugins.ResponsePluginsBuilder mergeFrom(ResponsePlugins other) {
                if (other == ResponsePlugins.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasPrompt()) {
                        this.mergePrompt(other.getPrompt());
                    }

                    if (other.hasRcode()) {
                        this.setRcode(other.getRcode());
                    }

                    // An empty list in other adds nothing and leaves this builder's list and bit 4
                    // as they were.
                    if (!other.pluginList_.isEmpty()) {
                        if (this.pluginList_.isEmpty()) {
                            this.pluginList_ = other.pluginList_;
                            this.bitField0_ &= -5;
                        } else {
                            this.ensurePluginListIsMutable();
                            this.pluginList_.addAll(other.pluginList_);
                        }
                    }

                    if (other.hasTimeStamp()) {
                        this.setTimeStamp(other.getTimeStamp());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public ResponsePlugins.ResponsePluginsBuilder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((ResponsePlugins) other);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses then merges; on failure the plugins read so far are still appended before the
             * exception propagates.
             */
            @Override
            public ResponsePlugins.ResponsePluginsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponsePlugins parsedMessage = null;

                try {
                    parsedMessage = ResponsePlugins.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponsePlugins) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            @Override
            public boolean hasPrompt() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return this.prompt_;
            }

            public ResponsePlugins.ResponsePluginsBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
                Objects.requireNonNull(value);
                this.prompt_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder setPrompt(LZModelsPtlbuf.Prompt.Builder builderForValue) {
                this.prompt_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder mergePrompt(LZModelsPtlbuf.Prompt value) {
                if ((this.bitField0_ & 1) == 1 && this.prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    this.prompt_ = LZModelsPtlbuf.Prompt.newBuilder(this.prompt_).mergeFrom(value).buildPartial();
                } else {
                    this.prompt_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder clearPrompt() {
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasRcode() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getRcode() {
                return this.rcode_;
            }

            public ResponsePlugins.ResponsePluginsBuilder setRcode(int value) {
                this.bitField0_ |= 2;
                this.rcode_ = value;
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder clearRcode() {
                this.bitField0_ &= -3;
                this.rcode_ = 0;
                return this;
            }

            /**
             * Example: after buildPartial handed two plugins to a message, addPluginList copies
             * them into a new ArrayList and appends the third there, leaving the message's list at
             * two.
             */
            private void ensurePluginListIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.pluginList_ = new ArrayList<>(this.pluginList_);
                    this.bitField0_ |= 4;
                }

            }

            /**
             * Live read-only view of the builder's list, not a snapshot.
             */
            @Override
            public List<LZModelsPtlbuf.plugin> getPluginListList() {
                return Collections.unmodifiableList(this.pluginList_);
            }

            @Override
            public int getPluginListCount() {
                return this.pluginList_.size();
            }

            @Override
            public LZModelsPtlbuf.plugin getPluginList(int index) {
                return this.pluginList_.get(index);
            }

            /**
             * Replaces the element at index after ensuring ownership; an index outside 0 to size -
             * 1 throws.
             */
            public ResponsePlugins.ResponsePluginsBuilder setPluginList(int index, LZModelsPtlbuf.plugin value) {
                Objects.requireNonNull(value);
                this.ensurePluginListIsMutable();
                this.pluginList_.set(index, value);
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder setPluginList(int index, LZModelsPtlbuf.plugin.Builder builderForValue) {
                this.ensurePluginListIsMutable();
                this.pluginList_.set(index, builderForValue.build());
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder addPluginList(LZModelsPtlbuf.plugin value) {
                Objects.requireNonNull(value);
                this.ensurePluginListIsMutable();
                this.pluginList_.add(value);
                return this;
            }

            /**
             * Inserts before index and shifts later plugins up; index equal to the size appends.
             */
            public ResponsePlugins.ResponsePluginsBuilder addPluginList(int index, LZModelsPtlbuf.plugin value) {
                Objects.requireNonNull(value);
                this.ensurePluginListIsMutable();
                this.pluginList_.add(index, value);
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder addPluginList(LZModelsPtlbuf.plugin.Builder builderForValue) {
                this.ensurePluginListIsMutable();
                this.pluginList_.add(builderForValue.build());
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder addPluginList(int index, LZModelsPtlbuf.plugin.Builder builderForValue) {
                this.ensurePluginListIsMutable();
                this.pluginList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Takes ownership first, then appends each value in iteration order through the
             * library helper.
             */
            public ResponsePlugins.ResponsePluginsBuilder addAllPluginList(Iterable<? extends LZModelsPtlbuf.plugin> values) {
                this.ensurePluginListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.pluginList_);
                return this;
            }

            /**
             * Swaps in the empty default rather than clearing in place, since the list may be
             * shared with a message.
             */
            public ResponsePlugins.ResponsePluginsBuilder clearPluginList() {
                this.pluginList_ = Collections.emptyList();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Removes one plugin after ensuring ownership; later indices shift down by one.
             */
            public ResponsePlugins.ResponsePluginsBuilder removePluginList(int index) {
                this.ensurePluginListIsMutable();
                this.pluginList_.remove(index);
                return this;
            }

            @Override
            public boolean hasTimeStamp() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public long getTimeStamp() {
                return this.timeStamp_;
            }

            /**
             * Bit 8 marks timestamp here because bit 4 is the list ownership flag.
             */
            public ResponsePlugins.ResponsePluginsBuilder setTimeStamp(long value) {
                this.bitField0_ |= 8;
                this.timeStamp_ = value;
                return this;
            }

            public ResponsePlugins.ResponsePluginsBuilder clearTimeStamp() {
                this.bitField0_ &= -9;
                this.timeStamp_ = 0L;
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by ResponsePlugins and its builder.
     */
    public interface ResponsePluginsOrBuilder extends MessageLiteOrBuilder {
        boolean hasPrompt();

        LZModelsPtlbuf.Prompt getPrompt();

        boolean hasRcode();

        int getRcode();

        List<LZModelsPtlbuf.plugin> getPluginListList();

        LZModelsPtlbuf.plugin getPluginList(int index);

        int getPluginListCount();

        boolean hasTimeStamp();

        long getTimeStamp();
    }

    /**
     * Message with a nested head at 1, a nested messengerAcks at 2 and three int32 values, count,
     * compressType and rFlag, at 3, 4 and 5. Presence bits are 1, 2, 4, 8 and 16 in both message
     * and builder, and the builder's clear masks go down to -17, which is ~16.
     */
    public static final class RequestMessengers extends GeneratedMessageLite implements RequestMessengersOrBuilder {
        public static Parser<RequestMessengers> PARSER = new AbstractParser<RequestMessengers>() {
            @Override
            public RequestMessengers parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestMessengers(input, extensionRegistry);
            }
        };
        /**
         * Tags: 10 and 18 for the two nested messages (wire type 2), 24, 32 and 40 for the three
         * int32 fields (wire type 0); 40 is 5 << 3.
         */
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int ACK_FIELD_NUMBER = 2;
        public static final int COUNT_FIELD_NUMBER = 3;
        public static final int COMPRESSTYPE_FIELD_NUMBER = 4;
        public static final int RFLAG_FIELD_NUMBER = 5;
        private static final RequestMessengers defaultInstance = new RequestMessengers(true);
        private final ByteString unknownFields;
        /**
         * Presence mask: 1 head, 2 ack, 4 count, 8 compressType, 16 rFlag.
         */
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private LZModelsPtlbuf.messengerAcks ack_;
        private int count_;
        private int compressType_;
        private int rFlag_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private RequestMessengers(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestMessengers(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Same tag loop as the other requests, with two nested message fields; each of them, if
         * repeated in the input, is merged into the earlier value.
         */
        private RequestMessengers(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Here tag 18 is a nested messengerAcks rather than a string as in the
                        // app-key requests; a tag only identifies field 2 with length-delimited
                        // encoding, so its meaning depends on the message type.
                        case 18: {
                            LZModelsPtlbuf.messengerAcks.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.ack_.toBuilder();
                            }
                            this.ack_ = input.readMessage(LZModelsPtlbuf.messengerAcks.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.ack_);
                                this.ack_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        // count, compressType and rFlag are plain int32 varints, stored as read
                        // with no range check.
                        case 24:
                            this.bitField0_ |= 4;
                            this.count_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.compressType_ = input.readInt32();
                            break;
                        // Field 5, wire type 0: 5 << 3 | 0 = 40, and bit 16 records its presence.
                        case 40:
                            this.bitField0_ |= 16;
                            this.rFlag_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // As in the other parsers, unknownFields is assigned on every exit path, even if
                // flush() throws.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // keep whatever unknown fields were collected
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        public static RequestMessengers getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestMessengers getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<RequestMessengers> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized check with nothing required; returns true, and the nested head and ack are not
         * inspected.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Nested fields default to their shared default instances and the three ints to 0, with no
         * presence bits set.
         */
        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.ack_ = LZModelsPtlbuf.messengerAcks.getDefaultInstance();
            this.count_ = 0;
            this.compressType_ = 0;
            this.rFlag_ = 0;
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasAck() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public LZModelsPtlbuf.messengerAcks getAck() {
            return this.ack_;
        }

        @Override
        public boolean hasCount() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getCount() {
            return this.count_;
        }

        @Override
        public boolean hasCompressType() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getCompressType() {
            return this.compressType_;
        }

        @Override
        public boolean hasRFlag() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getRFlag() {
            return this.rFlag_;
        }

        /**
         * Example: count 3, compressType 1 and rFlag 0 all set, nested messages absent, give 2 + 2
         * + 2 = 6 bytes; any negative value among them costs 11 instead of 2.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.ack_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(3, this.count_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.compressType_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt32Size(5, this.rFlag_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Writes present fields in number order, nested messages first because they have the lower
         * numbers, then the unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.ack_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.count_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.compressType_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.rFlag_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        public static RequestMessengers parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMessengers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMessengers parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMessengers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMessengers parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMessengers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed RequestMessengers, or returns null if the stream is already at
         * its end.
         */
        public static RequestMessengers parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestMessengers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestMessengers parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMessengers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestMessengers.RequestMessengersBuilder newBuilder() {
            return RequestMessengers.RequestMessengersBuilder.create();
        }

        @Override
        public RequestMessengers.RequestMessengersBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestMessengers.RequestMessengersBuilder newBuilder(RequestMessengers prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RequestMessengers.RequestMessengersBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder with the message's bit layout; every setter sets exactly one bit and every clear
         * method unsets it.
         */
        public static final class RequestMessengersBuilder extends GeneratedMessageLite.Builder implements RequestMessengersOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
            private LZModelsPtlbuf.messengerAcks ack_ = LZModelsPtlbuf.messengerAcks.getDefaultInstance();
            private int count_;
            private int compressType_;
            private int rFlag_;

            private RequestMessengersBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private static RequestMessengers.RequestMessengersBuilder create() {
                return new RequestMessengers.RequestMessengersBuilder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Clears the five bits with ~1, ~2, ~4, ~8 and ~16 (-2, -3, -5, -9, -17) and restores
             * each default.
             */
            @Override
            public RequestMessengers.RequestMessengersBuilder clear() {
                super.clear();
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.ack_ = LZModelsPtlbuf.messengerAcks.getDefaultInstance();
                this.bitField0_ &= -3;
                this.count_ = 0;
                this.bitField0_ &= -5;
                this.compressType_ = 0;
                this.bitField0_ &= -9;
                this.rFlag_ = 0;
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public RequestMessengers.RequestMessengersBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public RequestMessengers getDefaultInstanceForType() {
                return RequestMessengers.getDefaultInstance();
            }

            @Override
            public RequestMessengers build() {
                RequestMessengers result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Mask copies one to one: setCount and setRFlag alone give 4 | 16 = 20 in both builder
             * and message.
             */
            @Override
            public RequestMessengers buildPartial() {
                RequestMessengers result = new RequestMessengers(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.head_ = this.head_;
                if ((bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.ack_ = this.ack_;
                if ((bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.count_ = this.count_;
                if ((bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.compressType_ = this.compressType_;
                if ((bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.rFlag_ = this.rFlag_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * head and ack merge field by field; count, compressType and rFlag overwrite only when
             * set in other.
             */
            public RequestMessengers.RequestMessengersBuilder mergeFrom(RequestMessengers other) {
                if (other == RequestMessengers.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasAck()) {
                        this.mergeAck(other.getAck());
                    }

                    if (other.hasCount()) {
                        this.setCount(other.getCount());
                    }

                    if (other.hasCompressType()) {
                        this.setCompressType(other.getCompressType());
                    }

                    if (other.hasRFlag()) {
                        this.setRFlag(other.getRFlag());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public RequestMessengers.RequestMessengersBuilder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((RequestMessengers) other);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses then merges; on failure the fields parsed before the error still reach this
             * builder.
             */
            @Override
            public RequestMessengers.RequestMessengersBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestMessengers parsedMessage = null;

                try {
                    parsedMessage = RequestMessengers.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestMessengers) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head_;
            }

            public RequestMessengers.RequestMessengersBuilder setHead(LZModelsPtlbuf.head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public RequestMessengers.RequestMessengersBuilder setHead(LZModelsPtlbuf.head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Stores value when no head is set or the current one is the shared default; otherwise
             * merges value's set fields over it.
             */
            public RequestMessengers.RequestMessengersBuilder mergeHead(LZModelsPtlbuf.head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head_ = LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public RequestMessengers.RequestMessengersBuilder clearHead() {
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasAck() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public LZModelsPtlbuf.messengerAcks getAck() {
                return this.ack_;
            }

            /**
             * Replaces any ack already held; mergeAck combines instead.
             */
            public RequestMessengers.RequestMessengersBuilder setAck(LZModelsPtlbuf.messengerAcks value) {
                Objects.requireNonNull(value);
                this.ack_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Stores the messengerAcks built at call time from the given builder.
             */
            public RequestMessengers.RequestMessengersBuilder setAck(LZModelsPtlbuf.messengerAcks.Builder builderForValue) {
                this.ack_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Example: when ack is unset or the shared default, mergeAck(x) stores x itself; after
             * setAck(a), mergeAck(b) builds a new messengerAcks from a with b's set fields laid
             * over it.
             */
            public RequestMessengers.RequestMessengersBuilder mergeAck(LZModelsPtlbuf.messengerAcks value) {
                if ((this.bitField0_ & 2) == 2 && this.ack_ != LZModelsPtlbuf.messengerAcks.getDefaultInstance()) {
                    this.ack_ = LZModelsPtlbuf.messengerAcks.newBuilder(this.ack_).mergeFrom(value).buildPartial();
                } else {
                    this.ack_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the default ack and clears bit 2, so field 2 is left off the wire.
             */
            public RequestMessengers.RequestMessengersBuilder clearAck() {
                this.ack_ = LZModelsPtlbuf.messengerAcks.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public boolean hasCount() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public int getCount() {
                return this.count_;
            }

            /**
             * Any int is accepted; 0 still sets bit 4 and is written.
             */
            public RequestMessengers.RequestMessengersBuilder setCount(int value) {
                this.bitField0_ |= 4;
                this.count_ = value;
                return this;
            }

            public RequestMessengers.RequestMessengersBuilder clearCount() {
                this.bitField0_ &= -5;
                this.count_ = 0;
                return this;
            }

            @Override
            public boolean hasCompressType() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public int getCompressType() {
                return this.compressType_;
            }

            /**
             * The value is stored and written as given; this class attaches no meaning to it.
             */
            public RequestMessengers.RequestMessengersBuilder setCompressType(int value) {
                this.bitField0_ |= 8;
                this.compressType_ = value;
                return this;
            }

            public RequestMessengers.RequestMessengersBuilder clearCompressType() {
                this.bitField0_ &= -9;
                this.compressType_ = 0;
                return this;
            }

            @Override
            public boolean hasRFlag() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public int getRFlag() {
                return this.rFlag_;
            }

            /**
             * Uses bit 16, the fifth presence bit, and tag 40 on the wire.
             */
            public RequestMessengers.RequestMessengersBuilder setRFlag(int value) {
                this.bitField0_ |= 16;
                this.rFlag_ = value;
                return this;
            }

            /**
             * -17 is ~16, clearing only the rFlag bit.
             */
            public RequestMessengers.RequestMessengersBuilder clearRFlag() {
                this.bitField0_ &= -17;
                this.rFlag_ = 0;
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by RequestMessengers and its builder.
     */
    public interface RequestMessengersOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        LZModelsPtlbuf.head getHead();

        boolean hasAck();

        LZModelsPtlbuf.messengerAcks getAck();

        boolean hasCount();

        int getCount();

        boolean hasCompressType();

        int getCompressType();

        boolean hasRFlag();

        int getRFlag();
    }

    /**
     * Response with a Prompt at 1, an int32 rcode at 2, a nested compressWrapper at 3, an int64
     * ackStart at 4 and a nested messengerTask at 5. Unlike the other responses it has no repeated
     * field, so builder and message share the bit layout 1, 2, 4, 8, 16 and buildPartial copies
     * the mask one to one.
     */
    public static final class ResponseMessengers extends GeneratedMessageLite implements ResponseMessengersOrBuilder {
        public static Parser<ResponseMessengers> PARSER = new AbstractParser<ResponseMessengers>() {
            @Override
            public ResponseMessengers parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseMessengers(input, extensionRegistry);
            }
        };
        /**
         * Tags 10, 16, 26, 32 and 42; 42 is field 5 with wire type 2, since nextTask is a message.
         */
        public static final int PROMPT_FIELD_NUMBER = 1;
        public static final int RCODE_FIELD_NUMBER = 2;
        public static final int COMPWRAPPER_FIELD_NUMBER = 3;
        public static final int ACKSTART_FIELD_NUMBER = 4;
        public static final int NEXTTASK_FIELD_NUMBER = 5;
        private static final ResponseMessengers defaultInstance = new ResponseMessengers(true);
        private final ByteString unknownFields;
        private int bitField0_;
        private LZModelsPtlbuf.Prompt prompt_;
        private int rcode_;
        private LZModelsPtlbuf.compressWrapper compWrapper_;
        private long ackStart_;
        private LZModelsPtlbuf.messengerTask nextTask_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private ResponseMessengers(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseMessengers(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Three of the five fields are nested messages parsed by their own PARSER inside this
         * loop; an error inside one of them propagates out of readMessage and is attached here
         * with this outer message as the partial result.
         */
        private ResponseMessengers(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            LZModelsPtlbuf.Prompt.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.prompt_.toBuilder();
                            }
                            this.prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.prompt_);
                                this.prompt_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        case 16:
                            this.bitField0_ |= 2;
                            this.rcode_ = input.readInt32();
                            break;
                        // compWrapper, when repeated in the input, is merged into the earlier
                        // value through its builder.
                        case 26: {
                            LZModelsPtlbuf.compressWrapper.Builder subBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder = this.compWrapper_.toBuilder();
                            }
                            this.compWrapper_ = input.readMessage(LZModelsPtlbuf.compressWrapper.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.compWrapper_);
                                this.compWrapper_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                            break;
                        }
                        // ackStart is a signed int64 varint; the last one read wins.
                        case 32:
                            this.bitField0_ |= 8;
                            this.ackStart_ = input.readInt64();
                            break;
                        // nextTask, when repeated, is merged the same way; bit 16 marks it
                        // present.
                        case 42: {
                            LZModelsPtlbuf.messengerTask.Builder subBuilder = null;
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder = this.nextTask_.toBuilder();
                            }
                            this.nextTask_ = input.readMessage(LZModelsPtlbuf.messengerTask.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.nextTask_);
                                this.nextTask_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 16;
                            break;
                        }
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // unknownFields is assigned even when flush() throws.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // keep whatever unknown fields were collected
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        public static ResponseMessengers getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseMessengers getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ResponseMessengers> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized check with nothing required; returns true without looking at the nested
         * messages.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Nested fields default to their shared default instances, rcode and ackStart to 0.
         */
        private void initFields() {
            this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            this.rcode_ = 0;
            this.compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
            this.ackStart_ = 0L;
            this.nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();
        }

        @Override
        public boolean hasPrompt() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return this.prompt_;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        @Override
        public boolean hasCompWrapper() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public LZModelsPtlbuf.compressWrapper getCompWrapper() {
            return this.compWrapper_;
        }

        @Override
        public boolean hasAckStart() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getAckStart() {
            return this.ackStart_;
        }

        @Override
        public boolean hasNextTask() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public LZModelsPtlbuf.messengerTask getNextTask() {
            return this.nextTask_;
        }

        /**
         * Example: rcode 0 and ackStart 128 set, nothing else, give 2 for rcode plus 3 for
         * ackStart, a tag byte and a 2-byte varint, so 5 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.prompt_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt32Size(2, this.rcode_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.compWrapper_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt64Size(4, this.ackStart_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeMessageSize(5, this.nextTask_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Present fields in number order, then unknown bytes; the byte count matches
         * getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.prompt_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.rcode_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.compWrapper_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt64(4, this.ackStart_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeMessage(5, this.nextTask_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        public static ResponseMessengers parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseMessengers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseMessengers parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseMessengers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseMessengers parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseMessengers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseMessengers parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseMessengers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseMessengers parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseMessengers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseMessengers.ResponseMessengersBuilder newBuilder() {
            return ResponseMessengers.ResponseMessengersBuilder.create();
        }

        @Override
        public ResponseMessengers.ResponseMessengersBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ResponseMessengers.ResponseMessengersBuilder newBuilder(ResponseMessengers prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ResponseMessengers.ResponseMessengersBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder sharing the message's bit layout, so setters and clear methods touch the same
         * bits the message reports.
         */
        public static final class ResponseMessengersBuilder extends GeneratedMessageLite.Builder implements ResponseMessengersOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            private int rcode_;
            private LZModelsPtlbuf.compressWrapper compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
            private long ackStart_;
            private LZModelsPtlbuf.messengerTask nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();

            private ResponseMessengersBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private static ResponseMessengers.ResponseMessengersBuilder create() {
                return new ResponseMessengers.ResponseMessengersBuilder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets all five fields and clears their bits from 1 up to 16.
             */
            @Override
            public ResponseMessengers.ResponseMessengersBuilder clear() {
                super.clear();
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                this.bitField0_ &= -3;
                this.compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
                this.bitField0_ &= -5;
                this.ackStart_ = 0L;
                this.bitField0_ &= -9;
                this.nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public ResponseMessengers.ResponseMessengersBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public ResponseMessengers getDefaultInstanceForType() {
                return ResponseMessengers.getDefaultInstance();
            }

            @Override
            public ResponseMessengers build() {
                ResponseMessengers result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Example: setRcode and setNextTask give mask 2 | 16 = 18, copied unchanged to the
             * message.
             */
            @Override
            public ResponseMessengers buildPartial() {
                ResponseMessengers result = new ResponseMessengers(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.prompt_ = this.prompt_;
                if ((bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.rcode_ = this.rcode_;
                if ((bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.compWrapper_ = this.compWrapper_;
                if ((bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.ackStart_ = this.ackStart_;
                if ((bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.nextTask_ = this.nextTask_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Nested prompt, compWrapper and nextTask merge field by field; rcode and ackStart
             * overwrite when set in other.
             */
            public ResponseMessengers.ResponseMessengersBuilder mergeFrom(ResponseMessengers other) {
                if (other == ResponseMessengers.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasPrompt()) {
                        this.mergePrompt(other.getPrompt());
                    }

                    if (other.hasRcode()) {
                        this.setRcode(other.getRcode());
                    }

                    if (other.hasCompWrapper()) {
                        this.mergeCompWrapper(other.getCompWrapper());
                    }

                    if (other.hasAckStart()) {
                        this.setAckStart(other.getAckStart());
                    }

                    if (other.hasNextTask()) {
                        this.mergeNextTask(other.getNextTask());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public ResponseMessengers.ResponseMessengersBuilder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((ResponseMessengers) other);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses then merges, keeping partially read fields on failure before rethrowing.
             */
            @Override
            public ResponseMessengers.ResponseMessengersBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseMessengers parsedMessage = null;

                try {
                    parsedMessage = ResponseMessengers.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseMessengers) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            @Override
            public boolean hasPrompt() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return this.prompt_;
            }

            public ResponseMessengers.ResponseMessengersBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
                Objects.requireNonNull(value);
                this.prompt_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder setPrompt(LZModelsPtlbuf.Prompt.Builder builderForValue) {
                this.prompt_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder mergePrompt(LZModelsPtlbuf.Prompt value) {
                if ((this.bitField0_ & 1) == 1 && this.prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    this.prompt_ = LZModelsPtlbuf.Prompt.newBuilder(this.prompt_).mergeFrom(value).buildPartial();
                } else {
                    this.prompt_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder clearPrompt() {
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasRcode() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getRcode() {
                return this.rcode_;
            }

            public ResponseMessengers.ResponseMessengersBuilder setRcode(int value) {
                this.bitField0_ |= 2;
                this.rcode_ = value;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder clearRcode() {
                this.bitField0_ &= -3;
                this.rcode_ = 0;
                return this;
            }

            @Override
            public boolean hasCompWrapper() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public LZModelsPtlbuf.compressWrapper getCompWrapper() {
                return this.compWrapper_;
            }

            public ResponseMessengers.ResponseMessengersBuilder setCompWrapper(LZModelsPtlbuf.compressWrapper value) {
                Objects.requireNonNull(value);
                this.compWrapper_ = value;
                this.bitField0_ |= 4;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder setCompWrapper(LZModelsPtlbuf.compressWrapper.Builder builderForValue) {
                this.compWrapper_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Stores value when none is set or the current one is the shared default; otherwise
             * value's set fields are laid over the current compWrapper.
             */
            public ResponseMessengers.ResponseMessengersBuilder mergeCompWrapper(LZModelsPtlbuf.compressWrapper value) {
                if ((this.bitField0_ & 4) == 4 && this.compWrapper_ != LZModelsPtlbuf.compressWrapper.getDefaultInstance()) {
                    this.compWrapper_ = LZModelsPtlbuf.compressWrapper.newBuilder(this.compWrapper_).mergeFrom(value).buildPartial();
                } else {
                    this.compWrapper_ = value;
                }

                this.bitField0_ |= 4;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder clearCompWrapper() {
                this.compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public boolean hasAckStart() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public long getAckStart() {
                return this.ackStart_;
            }

            /**
             * Any long is accepted; 128 costs 3 bytes with its tag, -1 costs 11.
             */
            public ResponseMessengers.ResponseMessengersBuilder setAckStart(long value) {
                this.bitField0_ |= 8;
                this.ackStart_ = value;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder clearAckStart() {
                this.bitField0_ &= -9;
                this.ackStart_ = 0L;
                return this;
            }

            @Override
            public boolean hasNextTask() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public LZModelsPtlbuf.messengerTask getNextTask() {
                return this.nextTask_;
            }

            public ResponseMessengers.ResponseMessengersBuilder setNextTask(LZModelsPtlbuf.messengerTask value) {
                Objects.requireNonNull(value);
                this.nextTask_ = value;
                this.bitField0_ |= 16;
                return this;
            }

            public ResponseMessengers.ResponseMessengersBuilder setNextTask(LZModelsPtlbuf.messengerTask.Builder builderForValue) {
                this.nextTask_ = builderForValue.build();
                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Same merge rule as mergeCompWrapper, applied to nextTask and bit 16.
             */
            public ResponseMessengers.ResponseMessengersBuilder mergeNextTask(LZModelsPtlbuf.messengerTask value) {
                if ((this.bitField0_ & 16) == 16 && this.nextTask_ != LZModelsPtlbuf.messengerTask.getDefaultInstance()) {
                    this.nextTask_ = LZModelsPtlbuf.messengerTask.newBuilder(this.nextTask_).mergeFrom(value).buildPartial();
                } else {
                    this.nextTask_ = value;
                }

                this.bitField0_ |= 16;
                return this;
            }

            /**
             * Restores the default task and clears bit 16 with -17.
             */
            public ResponseMessengers.ResponseMessengersBuilder clearNextTask() {
                this.nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();
                this.bitField0_ &= -17;
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by ResponseMessengers and its builder.
     */
    public interface ResponseMessengersOrBuilder extends MessageLiteOrBuilder {
        boolean hasPrompt();

        LZModelsPtlbuf.Prompt getPrompt();

        boolean hasRcode();

        int getRcode();

        boolean hasCompWrapper();

        LZModelsPtlbuf.compressWrapper getCompWrapper();

        boolean hasAckStart();

        long getAckStart();

        boolean hasNextTask();

        LZModelsPtlbuf.messengerTask getNextTask();
    }

    /**
     * Message with only two nested fields, a compressWrapper at 1 and a messengerTask at 2, both
     * length-delimited, marked by bits 1 and 2 in message and builder. An instance with neither
     * set serializes to nothing but any unknown bytes it carries.
     */
    public static final class PushMessengers extends GeneratedMessageLite implements PushMessengersOrBuilder {
        public static Parser<PushMessengers> PARSER = new AbstractParser<PushMessengers>() {
            @Override
            public PushMessengers parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PushMessengers(input, extensionRegistry);
            }
        };
        /**
         * Tags 10 and 18; ResponseMessengers carries the same nested types at fields 3 and 5, so
         * the same nested value is encoded under a different tag in the two types.
         */
        public static final int COMPWRAPPER_FIELD_NUMBER = 1;
        public static final int NEXTTASK_FIELD_NUMBER = 2;
        private static final PushMessengers defaultInstance = new PushMessengers(true);
        private final ByteString unknownFields;
        private int bitField0_;
        private LZModelsPtlbuf.compressWrapper compWrapper_;
        private LZModelsPtlbuf.messengerTask nextTask_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private PushMessengers(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private PushMessengers(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * The loop reads at most these two nested fields; anything else, such as a
         * ResponseMessengers rcode at tag 16, is kept as unknown bytes.
         */
        private PushMessengers(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A repeated compWrapper entry is merged into the earlier one; bit 1 tells
                        // whether one exists.
                        case 10: {
                            LZModelsPtlbuf.compressWrapper.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.compWrapper_.toBuilder();
                            }
                            this.compWrapper_ = input.readMessage(LZModelsPtlbuf.compressWrapper.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.compWrapper_);
                                this.compWrapper_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Same merge rule for nextTask, with bit 2.
                        case 18: {
                            LZModelsPtlbuf.messengerTask.Builder subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.nextTask_.toBuilder();
                            }
                            this.nextTask_ = input.readMessage(LZModelsPtlbuf.messengerTask.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.nextTask_);
                                this.nextTask_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                            break;
                        }
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // unknownFields is assigned on every exit path, whether or not flush() throws.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // keep whatever unknown fields were collected
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        public static PushMessengers getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public PushMessengers getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<PushMessengers> getParserForType() {
            return PARSER;
        }

        /**
         * Memoized check with nothing required; returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Both fields default to the shared default instances of their nested types, so getters on
         * a parsed message with neither field present return those defaults.
         */
        private void initFields() {
            this.compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
            this.nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();
        }

        @Override
        public boolean hasCompWrapper() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.compressWrapper getCompWrapper() {
            return this.compWrapper_;
        }

        @Override
        public boolean hasNextTask() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public LZModelsPtlbuf.messengerTask getNextTask() {
            return this.nextTask_;
        }

        /**
         * Example: a 100-byte compressWrapper alone costs 1 tag byte, 1 length byte and the 100
         * bytes, 102; at 128 bytes the length needs 2 bytes, giving 131.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.compWrapper_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.nextTask_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Writes compWrapper, then nextTask, then the unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.compWrapper_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.nextTask_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        public static PushMessengers parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushMessengers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushMessengers parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushMessengers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static PushMessengers parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PushMessengers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PushMessengers parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static PushMessengers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static PushMessengers parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static PushMessengers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static PushMessengers.PushMessengersBuilder newBuilder() {
            return PushMessengers.PushMessengersBuilder.create();
        }

        @Override
        public PushMessengers.PushMessengersBuilder newBuilderForType() {
            return newBuilder();
        }

        public static PushMessengers.PushMessengersBuilder newBuilder(PushMessengers prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public PushMessengers.PushMessengersBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Field defaults are set in the constructor instead of initializers; the result is the
         * same as in the other builders.
         */
        public static final class PushMessengersBuilder extends GeneratedMessageLite.Builder implements PushMessengersOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.compressWrapper compWrapper_;
            private LZModelsPtlbuf.messengerTask nextTask_;

            private PushMessengersBuilder() {
                this.compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
                this.nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();
                this.maybeForceBuilderInitialization();
            }

            private static PushMessengers.PushMessengersBuilder create() {
                return new PushMessengers.PushMessengersBuilder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Restores both defaults and clears bits 1 and 2.
             */
            @Override
            public PushMessengers.PushMessengersBuilder clear() {
                super.clear();
                this.compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
                this.bitField0_ &= -2;
                this.nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public PushMessengers.PushMessengersBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public PushMessengers getDefaultInstanceForType() {
                return PushMessengers.getDefaultInstance();
            }

            @Override
            public PushMessengers build() {
                PushMessengers result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Mask copies one to one: only setNextTask gives 2.
             */
            @Override
            public PushMessengers buildPartial() {
                PushMessengers result = new PushMessengers(this);
                int bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.compWrapper_ = this.compWrapper_;
                if ((bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.nextTask_ = this.nextTask_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Both fields go through their merge methods, so nothing is overwritten outright
             * unless this builder holds no value or the default.
             */
            public PushMessengers.PushMessengersBuilder mergeFrom(PushMessengers other) {
                if (other == PushMessengers.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCompWrapper()) {
                        this.mergeCompWrapper(other.getCompWrapper());
                    }

                    if (other.hasNextTask()) {
                        this.mergeNextTask(other.getNextTask());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public PushMessengers.PushMessengersBuilder mergeFrom(GeneratedMessageLite other) {
                return this.mergeFrom((PushMessengers) other);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses then merges; on failure the fields read so far still reach this builder
             * before the exception propagates.
             */
            @Override
            public PushMessengers.PushMessengersBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                PushMessengers parsedMessage = null;

                try {
                    parsedMessage = PushMessengers.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PushMessengers) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
            }

            @Override
            public boolean hasCompWrapper() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.compressWrapper getCompWrapper() {
                return this.compWrapper_;
            }

            /**
             * Rejects null, then replaces any compWrapper already held.
             */
            public PushMessengers.PushMessengersBuilder setCompWrapper(LZModelsPtlbuf.compressWrapper value) {
                Objects.requireNonNull(value);
                this.compWrapper_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public PushMessengers.PushMessengersBuilder setCompWrapper(LZModelsPtlbuf.compressWrapper.Builder builderForValue) {
                this.compWrapper_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Stores value when none is set or the current one is the shared default; otherwise
             * value's set fields are laid over a copy of the current one.
             */
            public PushMessengers.PushMessengersBuilder mergeCompWrapper(LZModelsPtlbuf.compressWrapper value) {
                if ((this.bitField0_ & 1) == 1 && this.compWrapper_ != LZModelsPtlbuf.compressWrapper.getDefaultInstance()) {
                    this.compWrapper_ = LZModelsPtlbuf.compressWrapper.newBuilder(this.compWrapper_).mergeFrom(value).buildPartial();
                } else {
                    this.compWrapper_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public PushMessengers.PushMessengersBuilder clearCompWrapper() {
                this.compWrapper_ = LZModelsPtlbuf.compressWrapper.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasNextTask() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public LZModelsPtlbuf.messengerTask getNextTask() {
                return this.nextTask_;
            }

            public PushMessengers.PushMessengersBuilder setNextTask(LZModelsPtlbuf.messengerTask value) {
                Objects.requireNonNull(value);
                this.nextTask_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            public PushMessengers.PushMessengersBuilder setNextTask(LZModelsPtlbuf.messengerTask.Builder builderForValue) {
                this.nextTask_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Same merge rule for nextTask and bit 2.
             */
            public PushMessengers.PushMessengersBuilder mergeNextTask(LZModelsPtlbuf.messengerTask value) {
                if ((this.bitField0_ & 2) == 2 && this.nextTask_ != LZModelsPtlbuf.messengerTask.getDefaultInstance()) {
                    this.nextTask_ = LZModelsPtlbuf.messengerTask.newBuilder(this.nextTask_).mergeFrom(value).buildPartial();
                } else {
                    this.nextTask_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores the default task and clears bit 2 with -3.
             */
            public PushMessengers.PushMessengersBuilder clearNextTask() {
                this.nextTask_ = LZModelsPtlbuf.messengerTask.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }
        }
    }

    /**
     * Read-only view implemented by PushMessengers and its builder.
     */
    public interface PushMessengersOrBuilder extends MessageLiteOrBuilder {
        boolean hasCompWrapper();

        LZModelsPtlbuf.compressWrapper getCompWrapper();

        boolean hasNextTask();

        LZModelsPtlbuf.messengerTask getNextTask();
    }
}

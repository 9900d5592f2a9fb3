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
import java.util.Objects;

public final class LZLivePtlbuf {
    /**
     * Immutable request message with five optional fields. Fields 1 and 3 are nested messages from
     * LZModelsPtlbuf, field 4 is an int64 and fields 2 and 5 are int32. Build one with
     * newBuilder().
     */
    public static final class RequestPubLive
            extends GeneratedMessageLite
            implements RequestPubLiveOrBuilder {
        // Use RequestPubLive.newBuilder() to construct.
        private RequestPubLive(GeneratedMessageLite.Builder builder) {
            // Takes the unknown fields accumulated by the builder so they are kept in the built
            // message.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestPubLive(boolean noInit) {
            // Used only to create the shared default instance, which has no unknown fields.
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Set once in the static block. Every getDefaultInstance call returns this same object,
         * which makes the identity checks in the merge methods work.
         */
        private static final RequestPubLive defaultInstance;

        public static RequestPubLive getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestPubLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private RequestPubLive(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set before parsing so that fields absent from the input read as their
            // defaults.
            initFields();
            ByteString.Output
                    unknownFieldsCodedOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutputStream =
                    CodedOutputStream.newInstance(unknownFieldsCodedOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Each tag packs the field number and wire type as (field << 3) | type. For
                    // example, 10 = 1 << 3 | 2 is field 1 length-delimited, 16 = 2 << 3 | 0 is
                    // field 2 varint, 26 is field 3 length-delimited, 32 is field 4 varint and 40
                    // is field 5 varint. A known field number arriving with another wire type
                    // falls to default and is kept as unknown.
                    switch (tag) {
                        // readTag returns 0 at the end of input, so this ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized fields are copied byte for byte into the unknown-fields
                            // stream so they survive a round trip. A false return means an
                            // end-group tag was read, which also ends this message.
                            if (!parseUnknownField(input, unknownFieldsCodedOutputStream,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
                            // If field 1 appears more than once, the new value is merged into the
                            // earlier one rather than replacing it. This follows protobuf's rule
                            // for repeated occurrences of a singular message field.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = head_.toBuilder();
                            }
                            // readMessage reads a varint length and then parses exactly that many
                            // bytes as the nested message.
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
                            // For a repeated scalar field the last occurrence wins, because each
                            // read simply overwrites.
                            operation_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            LZModelsPtlbuf.pubLive.PubLiveBuilder subBuilder = null;
                            // Same merge rule as field 1: a second occurrence of field 3 merges
                            // into the first.
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = pubLive_.toBuilder();
                            }
                            pubLive_ = input.readMessage(LZModelsPtlbuf.pubLive.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pubLive_);
                                pubLive_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            liveId_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            appointUserType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception so a caller can recover the
                // fields read before the failure. Builder.mergeFrom relies on this.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so callers only have to handle
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknown fields read so far are always
                // captured. A flush error is ignored so that it cannot hide the original
                // exception.
                try {
                    unknownFieldsCodedOutputStream.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsCodedOutput.toByteString();
                }
                // Makes any extensions read during parsing unmodifiable before the message is
                // handed out.
                makeExtensionsImmutable();
            }
        }

        /**
         * One stateless parser shared by all parseFrom overloads. Each call builds a new message.
         */
        public static Parser<RequestPubLive> PARSER =
                new AbstractParser<RequestPubLive>() {
                    @Override
                    public RequestPubLive parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RequestPubLive(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestPubLive> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits, one per field: 0x01 head, 0x02 operation, 0x04 pubLive, 0x08 liveId, 0x10
         * appointUserType. A getter returns the default when its bit is clear, so use the
         * has-method to tell an unset field from an explicit 0.
         */
        private int bitField0_;
        // optional head head = 1;
        public static final int HEAD_FIELD_NUMBER = 1;
        private LZModelsPtlbuf.head head_;

        /**
         * <code>optional head head = 1;</code>
         */
        @Override
        public boolean hasHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional head head = 1;</code>
         */
        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        // optional int32 operation = 2;
        /**
         * <code>optional int32 operation = 2;</code>
         */
        public static final int OPERATION_FIELD_NUMBER = 2;
        private int operation_;

        /**
         * <code>optional int32 operation = 2;</code>
         */
        @Override
        public boolean hasOperation() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int32 operation = 2;</code>
         */
        @Override
        public int getOperation() {
            return operation_;
        }

        // optional pubLive pubLive = 3;
        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        public static final int PUBLIVE_FIELD_NUMBER = 3;
        private LZModelsPtlbuf.pubLive pubLive_;

        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        @Override
        public boolean hasPubLive() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        @Override
        public LZModelsPtlbuf.pubLive getPubLive() {
            return pubLive_;
        }

        // optional int64 liveId = 4;
        /**
         * <code>optional int64 liveId = 4;</code>
         */
        public static final int LIVEID_FIELD_NUMBER = 4;
        private long liveId_;

        /**
         * <code>optional int64 liveId = 4;</code>
         */
        @Override
        public boolean hasLiveId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional int64 liveId = 4;</code>
         */
        @Override
        public long getLiveId() {
            return liveId_;
        }

        // optional int32 appointUserType = 5;
        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        public static final int APPOINTUSERTYPE_FIELD_NUMBER = 5;
        private int appointUserType_;

        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        @Override
        public boolean hasAppointUserType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        @Override
        public int getAppointUserType() {
            return appointUserType_;
        }

        /**
         * Defaults: empty nested default instances, 0 and 0L. Presence bits are left untouched.
         */
        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            operation_ = 0;
            pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();
            liveId_ = 0L;
            appointUserType_ = 0;
        }

        /**
         * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // With no required fields the check always succeeds, so the first call stores 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fills the memoized size before writing. Since the message never changes after
            // construction, the cached value stays valid.
            getSerializedSize();
            // Only fields whose presence bit is set are written. An explicitly set 0 is still
            // written, while an unset field is omitted.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, operation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, pubLive_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, liveId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, appointUserType_);
            }
            // Unknown fields are written after all known fields. Re-serialized bytes can therefore
            // order fields differently from the input they were parsed from.
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Otherwise the cached total is returned.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Each field costs its tag plus its value. For example, operation = 1 is 1 tag
                // byte + 1 varint byte = 2 bytes, and liveId = 300 is 1 + 2 = 3. A negative int32
                // is sign-extended and takes 10 value bytes.
                size += CodedOutputStream
                        .computeInt32Size(2, operation_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, pubLive_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeInt64Size(4, liveId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(5, appointUserType_);
            }
            // Unknown bytes are counted as-is, since they are emitted raw in writeTo.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization is delegated to the replacement object supplied by the
            // superclass.
            return super.writeReplace();
        }

        public static RequestPubLive parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPubLive parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPubLive parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPubLive parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so the stream must contain exactly one message.
         */
        public static RequestPubLive parseFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPubLive parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix before the message bytes. Use this for streams holding
         * several messages.
         */
        public static RequestPubLive parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestPubLive parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestPubLive parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPubLive parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPubLive.RequestPubLiveBuilder newBuilder() {
            return RequestPubLive.RequestPubLiveBuilder.create();
        }

        @Override
        public RequestPubLive.RequestPubLiveBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestPubLive.RequestPubLiveBuilder newBuilder(RequestPubLive prototype) {
            return newBuilder()
                    .mergeFrom(prototype);
        }

        @Override
        public RequestPubLive.RequestPubLiveBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder that mirrors the message fields and keeps its own presence bits.
         */
        public static final class RequestPubLiveBuilder
                extends GeneratedMessageLite.Builder<RequestPubLive, RequestPubLiveBuilder>
                implements RequestPubLiveOrBuilder {
            private RequestPubLiveBuilder() {
                initBuilder();
            }

            private static RequestPubLiveBuilder create() {
                return new RequestPubLiveBuilder();
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder clear() {
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                operation_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                liveId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                appointUserType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder clone() {
                // Copies via a partial build and a merge into a fresh builder, so the clone keeps
                // the same presence bits and unknown fields.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RequestPubLive parsedMessage = null;
                try {
                    parsedMessage = RequestPubLive.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is taken from the exception and merged in the finally
                    // block before the rethrow. The builder therefore keeps every field read
                    // before the error.
                    parsedMessage = (RequestPubLive) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // optional head head = 1;
            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();

            /**
             * <code>optional head head = 1;</code>
             */
            @Override
            public boolean hasHead() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>optional head head = 1;</code>
             */
            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }

            /**
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setHead(LZModelsPtlbuf.head value) {
                // A null value throws NullPointerException before any state changes, leaving the
                // presence bit untouched.
                Objects.requireNonNull(value);
                this.head_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setHead(
                    LZModelsPtlbuf.head.HeadBuilder builderForValue) {
                // Builds the nested message immediately, so later changes to builderForValue do
                // not affect this field.
                this.head_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder mergeHead(LZModelsPtlbuf.head value) {
                // Merges only when a non-default value is already set. An unset field, or one
                // still holding the shared default instance, is replaced by value outright. The
                // comparison is by identity.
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
             * <code>optional head head = 1;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            // optional int32 operation = 2;
            private int operation_;

            /**
             * <code>optional int32 operation = 2;</code>
             */
            @Override
            public boolean hasOperation() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int32 operation = 2;</code>
             */
            @Override
            public int getOperation() {
                return operation_;
            }

            /**
             * <code>optional int32 operation = 2;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setOperation(int value) {
                bitField0_ |= 0x00000002;
                operation_ = value;
                return this;
            }

            /**
             * <code>optional int32 operation = 2;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearOperation() {
                bitField0_ = (bitField0_ & ~0x00000002);
                operation_ = 0;
                return this;
            }

            // optional pubLive pubLive = 3;
            private LZModelsPtlbuf.pubLive pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            @Override
            public boolean hasPubLive() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            @Override
            public LZModelsPtlbuf.pubLive getPubLive() {
                return pubLive_;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setPubLive(LZModelsPtlbuf.pubLive value) {
                // A null value throws NullPointerException before any state changes.
                Objects.requireNonNull(value);
                this.pubLive_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setPubLive(
                    LZModelsPtlbuf.pubLive.PubLiveBuilder builderForValue) {
                this.pubLive_ = builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder mergePubLive(LZModelsPtlbuf.pubLive value) {
                // Same rule as mergeHead: merge into an existing non-default value, otherwise
                // replace.
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        pubLive_ != LZModelsPtlbuf.pubLive.getDefaultInstance()) {
                    pubLive_ =
                            LZModelsPtlbuf.pubLive.newBuilder(pubLive_).mergeFrom(value).buildPartial();
                } else {
                    pubLive_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <code>optional pubLive pubLive = 3;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearPubLive() {
                pubLive_ = LZModelsPtlbuf.pubLive.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            // optional int64 liveId = 4;
            private long liveId_;

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            @Override
            public boolean hasLiveId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            @Override
            public long getLiveId() {
                return liveId_;
            }

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setLiveId(long value) {
                bitField0_ |= 0x00000008;
                liveId_ = value;
                return this;
            }

            /**
             * <code>optional int64 liveId = 4;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearLiveId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                liveId_ = 0L;
                return this;
            }

            // optional int32 appointUserType = 5;
            private int appointUserType_;

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            @Override
            public boolean hasAppointUserType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            @Override
            public int getAppointUserType() {
                return appointUserType_;
            }

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder setAppointUserType(int value) {
                bitField0_ |= 0x00000010;
                appointUserType_ = value;
                return this;
            }

            /**
             * <code>optional int32 appointUserType = 5;</code>
             */
            public RequestPubLive.RequestPubLiveBuilder clearAppointUserType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                appointUserType_ = 0;
                return this;
            }

            private void initBuilder() {
            }

            @Override
            public RequestPubLive getDefaultInstanceForType() {
                return RequestPubLive.getDefaultInstance();
            }

            @Override
            public RequestPubLive build() {
                RequestPubLive result = buildPartial();
                // isInitialized is always true for this message, so build never throws here and
                // behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestPubLive buildPartial() {
                RequestPubLive result = new RequestPubLive(this);
                // Field values are copied regardless of presence. Only the presence bits decide
                // which of them count as set and get serialized.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.head_ = head_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.operation_ = operation_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.pubLive_ = pubLive_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.liveId_ = liveId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.appointUserType_ = appointUserType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public RequestPubLive.RequestPubLiveBuilder mergeFrom(RequestPubLive other) {
                // Identity check against the shared default instance. Any other empty instance
                // also merges nothing, but still goes through the steps below.
                if (other == RequestPubLive.getDefaultInstance()) return this;
                // Message fields merge into the current value, while scalar fields overwrite. Only
                // fields present in other are touched.
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasOperation()) {
                    setOperation(other.getOperation());
                }
                if (other.hasPubLive()) {
                    mergePubLive(other.getPubLive());
                }
                if (other.hasLiveId()) {
                    setLiveId(other.getLiveId());
                }
                if (other.hasAppointUserType()) {
                    setAppointUserType(other.getAppointUserType());
                }
                // Unknown bytes from both sides are concatenated, so nothing is dropped, and a
                // field present in both appears twice.
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        static {
            // Created without running initFields in the constructor, so its defaults are filled in
            // by the next call.
            defaultInstance = new RequestPubLive(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the message and its builder, so code can accept either one.
     */
    public interface RequestPubLiveOrBuilder
            extends MessageLiteOrBuilder {

        // optional head head = 1;
        /**
         * <code>optional head head = 1;</code>
         */
        boolean hasHead();

        /**
         * <code>optional head head = 1;</code>
         */
        LZModelsPtlbuf.head getHead();

        // optional int32 operation = 2;
        /**
         * <code>optional int32 operation = 2;</code>
         */
        boolean hasOperation();

        /**
         * <code>optional int32 operation = 2;</code>
         */
        int getOperation();

        // optional pubLive pubLive = 3;
        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        boolean hasPubLive();

        /**
         * <code>optional pubLive pubLive = 3;</code>
         */
        LZModelsPtlbuf.pubLive getPubLive();

        // optional int64 liveId = 4;
        /**
         * <code>optional int64 liveId = 4;</code>
         */
        boolean hasLiveId();

        /**
         * <code>optional int64 liveId = 4;</code>
         */
        long getLiveId();

        // optional int32 appointUserType = 5;
        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        boolean hasAppointUserType();

        /**
         * <code>optional int32 appointUserType = 5;</code>
         */
        int getAppointUserType();
    }

}

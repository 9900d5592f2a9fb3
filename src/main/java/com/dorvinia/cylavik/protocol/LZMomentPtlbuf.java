/*
 * Defines protocol-buffer lite message types for moment operations: fetching one moment by id,
 * removing a moment, removing a comment on a moment, and paging through moments, each as a request
 * type and a response type. Each message class is immutable once made: its private stream
 * constructor parses it field by field, or its builder's buildPartial copies fields and presence
 * bits into a new instance. Each optional field has one presence bit in bitField0_, and writeTo,
 * getSerializedSize and the builders' mergeFrom write or copy a field only when its bit is set.
 * Requests carry a head message, and responses carry an int rcode.
 */
package com.dorvinia.cylavik.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ExtensionRegistryLite;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf.moment;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf.momentOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds the message types below. The private constructor stops instances from being made, so the
 * class serves only as a namespace for its nested types.
 */
public final class LZMomentPtlbuf {
    private LZMomentPtlbuf() {
    }

    /**
     * The body is empty, so the given registry is left unchanged. It is accepted only so this
     * class can be called the same way as other protocol holders.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Request with an optional embedded head (field 1, presence bit 1) and an optional int64
     * momentId (field 2, presence bit 2). An instance does not change after the parse constructor
     * or buildPartial fills it, apart from the lazily filled size and initialization caches.
     */
    public static final class RequestMoment extends GeneratedMessageLite implements RequestMomentOrBuilder {
        /**
         * Field numbers on the wire. A tag is (field << 3) | wire type, so head, which is field 1
         * and length-delimited (type 2), appears as tag 10 in the parse loop.
         */
        public static final int HEAD_FIELD_NUMBER = 1;
        /**
         * momentId is field 2 encoded as a varint (type 0), which gives the tag 16 matched in the
         * parse loop.
         */
        public static final int MOMENTID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty instance built with the no-init constructor. Its fields are filled by the
         * static block at the end of this class. Builders compare against it by identity, so
         * merging it is a no-op.
         */
        private static final RequestMoment defaultInstance = new RequestMoment(true);
        /**
         * Parser that every parseFrom overload uses. parsePartialFrom hands the stream to the
         * private parse constructor, so the parse loop lives in one place.
         */
        public static Parser<RequestMoment> PARSER = new AbstractParser<RequestMoment>() {
            @Override
            public RequestMoment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestMoment(input, extensionRegistry);
            }
        };
        /**
         * isInitialized cache: -1 means not computed yet and 1 means initialized. The first call
         * to isInitialized stores the result here.
         */
        private byte memoizedIsInitialized;
        /**
         * getSerializedSize cache, -1 until first computed. Keeping the value is correct because
         * no field of this message is reassigned after construction.
         */
        private int memoizedSerializedSize;
        /**
         * Presence bits: 1 marks head as set and 2 marks momentId as set. A field whose bit is
         * clear is skipped by writeTo, getSerializedSize and the builder's mergeFrom, whatever
         * value it holds.
         */
        private int bitField0_;
        private long momentId_;
        private head head_;
        /**
         * Raw bytes of every field whose tag the parse loop did not recognize. writeTo appends
         * them after the known fields, so data from newer senders is passed on.
         */
        private final ByteString unknownFields;

        /**
         * Used by buildPartial. This constructor takes only the builder's unknown fields, and
         * buildPartial then assigns the known fields and the presence bits directly.
         */
        private RequestMoment(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. The field values stay null or zero until the class's
         * static block runs initFields, and unknownFields is empty.
         */
        private RequestMoment(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports
         * an end-group tag. Each known tag sets its value and presence bit, and any other tag is
         * copied into unknownFields. On a parse error, this partly filled message is attached to
         * the exception before it propagates.
         */
        private RequestMoment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set before the loop, so fields that are missing from the input read as
            // head's default instance and 0, not null.
            this.initFields();
            // Unknown-field bytes collect in this sink. The finally block freezes them into
            // unknownFields, so that final field is assigned on every exit path.
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    // readTag returns 0 when the input is exhausted, and case 0 then ends the
                    // loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, a length-prefixed embedded head
                        // message.
                        case 10:
                            head.Builder subBuilder = null;
                            // If head already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier one instead of replacing it.
                            // This follows the protobuf rule that duplicate singular message
                            // fields combine.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        // Tag 16 is field 2 as a varint. If momentId appears twice, the later
                        // value overwrites the earlier one.
                        case 16:
                            this.bitField0_ |= 2;
                            this.momentId_ = input.readInt64();
                            break;
                        default:
                            // parseUnknownField copies the field into unknownFieldsCodedOutput. It
                            // returns false for an end-group tag, which stops parsing at that
                            // point.
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partial message lets a caller recover the fields read before the
                // failure through getUnfinishedMessage. The builder's stream mergeFrom relies on
                // this.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other IOException is wrapped, so this constructor throws only
                // InvalidProtocolBufferException, and the wrapped exception still carries the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // The coded stream may buffer bytes, so it is flushed before the sink is read.
                    // A flush failure is ignored, and the inner finally still assigns
                    // unknownFields.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                // Runs after a successful parse and after a failed one alike, because it sits in
                // the outer finally block.
                this.makeExtensionsImmutable();
            }
        }

        public static RequestMoment getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Each parseFrom overload hands its input to PARSER. That parser builds the message
         * through the stream constructor and throws InvalidProtocolBufferException on malformed
         * input.
         */
        public static RequestMoment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMoment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMoment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMoment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMoment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMoment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestMoment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMoment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so several
         * messages can follow each other in one stream. Returns null if the stream is already at
         * its end.
         */
        public static RequestMoment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestMoment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Returns a fresh builder with every presence bit clear and every field at its default.
         */
        public static RequestMoment.RequestMomentBuilder newBuilder() {
            return RequestMoment.RequestMomentBuilder.create();
        }

        /**
         * Returns a builder pre-filled by merging prototype into it. Passing the default instance
         * gives an empty builder, because mergeFrom skips that instance by identity.
         */
        public static RequestMoment.RequestMomentBuilder newBuilder(RequestMoment prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RequestMoment.RequestMomentBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies this message's set fields into a new builder. Edits to that builder later produce
         * a new message and leave this one unchanged.
         */
        public RequestMoment.RequestMomentBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Assigns the default values, head's shared default instance and 0L. The presence bits are
         * not touched, so these defaults do not count as set.
         */
        private void initFields() {
            this.head_ = head.getDefaultInstance();
            this.momentId_ = 0L;
        }

        public RequestMoment getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<RequestMoment> getParserForType() {
            return PARSER;
        }

        /**
         * True only when bit 1 is set. This separates an explicitly sent head from the default
         * that getHead returns when the field is absent.
         */
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public head getHead() {
            return this.head_;
        }

        /**
         * getMomentId returns 0 both when the id was sent as 0 and when it is absent. Only this
         * bit separates the two cases.
         */
        public boolean hasMomentId() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getMomentId() {
            return this.momentId_;
        }

        /**
         * No field of this message is required, so the check succeeds: the first call stores 1 in
         * the cache and later calls return the cached 1.
         */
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
         * Calls getSerializedSize first so the size cache is filled, and its result is discarded.
         * Set fields are then written in field-number order, followed by the unknown-field bytes
         * exactly as received.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.momentId_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the encoded size of each set field plus the unknown bytes, then caches the total.
         * Example: with only momentId 300 set, tag 16 takes 1 byte and 300 needs two 7-bit varint
         * groups, so the size is 3 plus the unknown bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    // computeMessageSize counts the tag byte, the varint length prefix and head's
                    // own serialized size.
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    // int64 values use plain varints, not zigzag encoding, so a negative id takes
                    // the full 10 bytes. For example, momentId -1 costs 1 + 10 = 11.
                    size += CodedOutputStream.computeInt64Size(2, this.momentId_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Hands Java serialization to the base class's writeReplace, so the object written out is
         * whatever that method returns.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Static blocks run in source order after the field initializers above, so
            // defaultInstance already exists here. This fills it so its getters return head's
            // default instance and 0 instead of null.
            defaultInstance.initFields();
        }

        /**
         * Mutable builder that holds its own copy of the fields and presence bits (1 for head, 2
         * for momentId). It turns them into immutable RequestMoment instances through buildPartial
         * or build. No locking is used.
         */
        public static final class RequestMomentBuilder extends GeneratedMessageLite.Builder implements RequestMomentOrBuilder {
            private int bitField0_;
            /**
             * Starts as head's default instance, so getHead on an untouched builder returns that
             * default and not null.
             */
            private head head_ = head.getDefaultInstance();
            private long momentId_;

            /**
             * maybeForceBuilderInitialization has an empty body, so constructing a builder only
             * runs the field initializers.
             */
            private RequestMomentBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static RequestMoment.RequestMomentBuilder create() {
                return new RequestMoment.RequestMomentBuilder();
            }

            /**
             * Resets each field to its default and clears its bit: & -2 clears bit 1, because -2
             * is ~1, and & -3 clears bit 2. super.clear resets the base builder's state, including
             * its unknown fields.
             */
            @Override
            public RequestMoment.RequestMomentBuilder clear() {
                super.clear();
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.momentId_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Builds a partial message from this builder and merges it into a fresh builder.
             * Presence bits carry over, and editing one builder afterwards does not affect the
             * other.
             */
            @Override
            public RequestMoment.RequestMomentBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            /**
             * c_5, o_3, p_4 and q_3 forward to clone, clear, clone and getDefaultInstanceForType,
             * with the return type widened to the base library types.
             */
            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public RequestMoment getDefaultInstanceForType() {
                return RequestMoment.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the isInitialized check. That check cannot fail for this
             * message, so build and buildPartial give equal results here.
             */
            public RequestMoment build() {
                RequestMoment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Creates the message, copies each field value whether or not it is set, and copies
             * each presence bit only when it is set. A value whose bit is clear is therefore
             * carried along but never written or reported by the has methods.
             */
            public RequestMoment buildPartial() {
                RequestMoment result = new RequestMoment(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // Plain assignment instead of |= is enough because to_bitField0_ is still 0 at
                    // this point.
                    to_bitField0_ = 1;
                }

                result.head_ = this.head_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.momentId_ = this.momentId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public head getHead() {
                return this.head_;
            }

            /**
             * A null value throws NullPointerException before any state changes, so a failed call
             * leaves the builder as it was.
             */
            public RequestMoment.RequestMomentBuilder setHead(head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds the given head builder right away and stores the result, so later edits to
             * that head builder do not reach this field.
             */
            public RequestMoment.RequestMomentBuilder setHead(head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * If a head other than the default instance is already set, value's set fields are
             * merged into it through a new head builder. Otherwise value replaces the field. Bit 1
             * ends up set either way, even when value is head's default instance.
             */
            public RequestMoment.RequestMomentBuilder mergeHead(head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != head.getDefaultInstance()) {
                    this.head_ = head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Puts back head's default instance and clears bit 1 with & -2, so the field is
             * neither written nor merged afterwards.
             */
            public RequestMoment.RequestMomentBuilder clearHead() {
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasMomentId() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getMomentId() {
                return this.momentId_;
            }

            /**
             * Accepts any long, including 0 and negative values. Setting 0 still sets bit 2, so
             * the field is written on the wire.
             */
            public RequestMoment.RequestMomentBuilder setMomentId(long value) {
                this.bitField0_ |= 2;
                this.momentId_ = value;
                return this;
            }

            /**
             * & -3 clears bit 2 (-3 is ~2), and the value returns to 0.
             */
            public RequestMoment.RequestMomentBuilder clearMomentId() {
                this.bitField0_ &= -3;
                this.momentId_ = 0L;
                return this;
            }

            /**
             * Nothing in this message is required, so a builder always counts as complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges only the fields that are set in other. head is merged field by field,
             * momentId is overwritten, and other's unknown bytes are appended after this builder's
             * own. Only the shared default instance is skipped by identity; a separate empty
             * message goes through the merge with no effect.
             */
            public RequestMoment.RequestMomentBuilder mergeFrom(RequestMoment other) {
                if (other == RequestMoment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasMomentId()) {
                        this.setMomentId(other.getMomentId());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses one whole message from input and merges it in. If parsing fails, the finally
             * block still merges the fields read before the error, and then the exception
             * propagates, so the builder may keep a partial update.
             */
            @Override
            public RequestMoment.RequestMomentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestMoment parsedMessage = null;

                try {
                    parsedMessage = RequestMoment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestMoment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * mergeFrom_2 forwards to the stream mergeFrom above and returns the same builder,
             * typed as the library's MessageLite.Builder.
             */
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Casts to RequestMoment, so passing any other message type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((RequestMoment) message);
            }
        }
    }

    /**
     * Read-only view that both RequestMoment and its builder implement, so callers can read fields
     * without building a message first.
     */
    public interface RequestMomentOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        head getHead();

        boolean hasMomentId();

        long getMomentId();
    }

    /**
     * Response with an optional int32 rcode (field 1, presence bit 1) and an optional embedded
     * moment (field 2, presence bit 2). Its structure and life cycle match RequestMoment's, with a
     * different field layout.
     */
    public static final class ResponseMoment extends GeneratedMessageLite implements ResponseMomentOrBuilder {
        /**
         * rcode is field 1 as a varint, giving tag 8. moment is field 2, length-delimited, giving
         * tag (2 << 3) | 2 = 18.
         */
        public static final int RCODE_FIELD_NUMBER = 1;
        public static final int MOMENT_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Empty shared instance. The static block at the end of the class sets its rcode to 0 and
         * its moment to moment's default instance.
         */
        private static final ResponseMoment defaultInstance = new ResponseMoment(true);
        public static Parser<ResponseMoment> PARSER = new AbstractParser<ResponseMoment>() {
            @Override
            public ResponseMoment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseMoment(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Bit 1 marks rcode as set and bit 2 marks moment as set. Unset fields still hold defaults
         * but are left out of the encoding.
         */
        private int bitField0_;
        private int rcode_;
        private moment moment_;
        private final ByteString unknownFields;

        private ResponseMoment(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseMoment(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Same loop shape as RequestMoment's parser: tag 8 fills rcode, tag 18 fills moment, and
         * any other tag goes to unknownFields. If an error occurs, the fields read so far ride
         * along on the exception.
         */
        private ResponseMoment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // readInt32 reads a varint and keeps the low 32 bits, so a negative rcode
                        // arrives as a 10-byte varint and is read back correctly.
                        case 8:
                            this.bitField0_ |= 1;
                            this.rcode_ = input.readInt32();
                            break;
                        case 18:
                            moment.Builder subBuilder = null;
                            // A second field-2 record is merged into the moment already read
                            // instead of replacing it, through moment's builder.
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.moment_.toBuilder();
                            }

                            this.moment_ = input.readMessage(moment.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.moment_);
                                this.moment_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 2;
                            break;
                        default:
                            // Unrecognized tags, including a field 3 sent by a newer peer, are
                            // kept byte for byte. An end-group tag ends the loop here.
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries this half-built response, so the builder's stream
                // mergeFrom can still apply the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes buffered unknown bytes into the sink. The inner finally assigns
                    // unknownFields even if the flush throws.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        public static ResponseMoment getDefaultInstance() {
            return defaultInstance;
        }

        public static ResponseMoment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseMoment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseMoment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseMoment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseMoment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseMoment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseMoment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseMoment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one varint-length-prefixed ResponseMoment from the stream, or returns null when
         * the stream has no more bytes.
         */
        public static ResponseMoment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseMoment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseMoment.ResponseMomentBuilder newBuilder() {
            return ResponseMoment.ResponseMomentBuilder.create();
        }

        /**
         * Merges prototype into a fresh builder. For the shared default instance the result is an
         * empty builder.
         */
        public static ResponseMoment.ResponseMomentBuilder newBuilder(ResponseMoment prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ResponseMoment.ResponseMomentBuilder newBuilderForType() {
            return newBuilder();
        }

        public ResponseMoment.ResponseMomentBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Defaults for a response parsed from input that lacks a field: rcode 0 and moment's
         * default instance. The presence bits stay clear.
         */
        private void initFields() {
            this.rcode_ = 0;
            this.moment_ = moment.getDefaultInstance();
        }

        public ResponseMoment getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ResponseMoment> getParserForType() {
            return PARSER;
        }

        /**
         * Separates an rcode explicitly sent as 0 from a missing one, since getRcode returns 0 in
         * both cases.
         */
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getRcode() {
            return this.rcode_;
        }

        /**
         * True only if field 2 was parsed, or was set or merged in a builder. getMoment returns a
         * default moment when this is false.
         */
        public boolean hasMoment() {
            return (this.bitField0_ & 2) == 2;
        }

        public moment getMoment() {
            return this.moment_;
        }

        /**
         * Nothing here is required, so the first call caches 1 and returns true, and later calls
         * return the cached value.
         */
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
         * Writes rcode, then moment, then the raw unknown bytes. This is the same order in which
         * getSerializedSize counts them.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.rcode_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.moment_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Computes and caches the encoded length. Example: with only rcode 0 set, tag 8 takes 1
         * byte and the value 0 takes 1 byte, giving 2. With rcode -1 it is 1 + 10 = 11, because
         * int32 negatives are sign-extended to 64 bits on the wire.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.rcode_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    // Adds the tag byte, the length prefix and the moment's own size for the
                    // embedded message.
                    size += CodedOutputStream.computeMessageSize(2, this.moment_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Fills the default instance once the static fields above are assigned, so the getters
            // on the default return 0 and a default moment.
            defaultInstance.initFields();
        }

        /**
         * Builder for ResponseMoment, with bit 1 for rcode and bit 2 for moment. build and
         * buildPartial each produce a new immutable ResponseMoment.
         */
        public static final class ResponseMomentBuilder extends GeneratedMessageLite.Builder implements ResponseMomentOrBuilder {
            private int bitField0_;
            private int rcode_;
            /**
             * Starts at moment's default instance, so getMoment on a fresh builder returns that
             * default.
             */
            private moment moment_ = moment.getDefaultInstance();

            private ResponseMomentBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static ResponseMoment.ResponseMomentBuilder create() {
                return new ResponseMoment.ResponseMomentBuilder();
            }

            /**
             * Clears both fields and both bits: & -2 removes bit 1 and & -3 removes bit 2. The
             * base class resets its own state first.
             */
            @Override
            public ResponseMoment.ResponseMomentBuilder clear() {
                super.clear();
                this.rcode_ = 0;
                this.bitField0_ &= -2;
                this.moment_ = moment.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public ResponseMoment.ResponseMomentBuilder clone() {
                // Round-trips through buildPartial into a new builder, which gives the copy the
                // same values and presence bits without sharing mutable state.
                return create().mergeFrom(this.buildPartial());
            }

            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public ResponseMoment getDefaultInstanceForType() {
                return ResponseMoment.getDefaultInstance();
            }

            /**
             * Throws only when isInitialized fails, which never happens for this type, so the
             * result matches buildPartial.
             */
            public ResponseMoment build() {
                ResponseMoment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Makes a new ResponseMoment, copies rcode and moment whether set or not, and copies
             * bits 1 and 2 only when they are set in this builder.
             */
            public ResponseMoment buildPartial() {
                ResponseMoment result = new ResponseMoment(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }

                result.rcode_ = this.rcode_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.moment_ = this.moment_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasRcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getRcode() {
                return this.rcode_;
            }

            /**
             * Sets bit 1 even for 0, so an explicit zero rcode is written out and hasRcode reports
             * it.
             */
            public ResponseMoment.ResponseMomentBuilder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode_ = value;
                return this;
            }

            public ResponseMoment.ResponseMomentBuilder clearRcode() {
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                return this;
            }

            public boolean hasMoment() {
                return (this.bitField0_ & 2) == 2;
            }

            public moment getMoment() {
                return this.moment_;
            }

            /**
             * Rejects null with NullPointerException before changing anything, then stores the
             * moment and sets bit 2.
             */
            public ResponseMoment.ResponseMomentBuilder setMoment(moment value) {
                Objects.requireNonNull(value);
                this.moment_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Calls build on the given moment builder immediately. The stored moment does not
             * follow later edits to that builder.
             */
            public ResponseMoment.ResponseMomentBuilder setMoment(moment.Builder builderForValue) {
                this.moment_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Merges value into an already-set, non-default moment. Otherwise value replaces the
             * field. Bit 2 is set afterwards in both cases.
             */
            public ResponseMoment.ResponseMomentBuilder mergeMoment(moment value) {
                if ((this.bitField0_ & 2) == 2 && this.moment_ != moment.getDefaultInstance()) {
                    this.moment_ = moment.newBuilder(this.moment_).mergeFrom(value).buildPartial();
                } else {
                    this.moment_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Restores moment's default instance and clears bit 2, so the moment is dropped from
             * the next build.
             */
            public ResponseMoment.ResponseMomentBuilder clearMoment() {
                this.moment_ = moment.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies rcode when other has it, merges other's moment field by field, and appends
             * other's unknown bytes after this builder's own. The shared default instance is
             * returned from early.
             */
            public ResponseMoment.ResponseMomentBuilder mergeFrom(ResponseMoment other) {
                if (other == ResponseMoment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRcode()) {
                        this.setRcode(other.getRcode());
                    }

                    if (other.hasMoment()) {
                        this.mergeMoment(other.getMoment());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses a ResponseMoment and merges it in. On a parse error, the partial message
             * taken from the exception is merged before the exception is rethrown.
             */
            @Override
            public ResponseMoment.ResponseMomentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseMoment parsedMessage = null;

                try {
                    parsedMessage = ResponseMoment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseMoment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Forwards to the stream mergeFrom, with the library's MessageLite.Builder return
             * type.
             */
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Casts the argument to ResponseMoment, so any other message type throws
             * ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((ResponseMoment) message);
            }
        }
    }

    /**
     * Read-only view that ResponseMoment and its builder share, with presence checks and getters
     * for rcode and moment.
     */
    public interface ResponseMomentOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();

        int getRcode();

        boolean hasMoment();

        moment getMoment();
    }

    /**
     * Request with the same wire layout as RequestMoment: head at field 1 and int64 momentId at
     * field 2. Bytes written by one therefore parse as the other, and only the Java type tells the
     * two requests apart.
     */
    public static final class RequestRemoveMoment extends GeneratedMessageLite implements RequestRemoveMomentOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int MOMENTID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Empty shared instance, filled by the static block at the end of this class. mergeFrom
         * compares against it by identity.
         */
        private static final RequestRemoveMoment defaultInstance = new RequestRemoveMoment(true);
        public static Parser<RequestRemoveMoment> PARSER = new AbstractParser<RequestRemoveMoment>() {
            @Override
            public RequestRemoveMoment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestRemoveMoment(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Bit 1 marks head as set and bit 2 marks momentId as set. Only fields whose bit is set
         * are encoded.
         */
        private int bitField0_;
        private long momentId_;
        private head head_;
        private final ByteString unknownFields;

        private RequestRemoveMoment(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestRemoveMoment(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parses tag 10 into head, merging any repeat into the earlier one, and tag 16 into
         * momentId, where the last value wins. All other tags are kept in unknownFields, and a
         * failure surfaces with the partial message attached.
         */
        private RequestRemoveMoment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10: field 1, wire type 2, an embedded head.
                        case 10:
                            head.Builder subBuilder = null;
                            // A head seen earlier in this input becomes the base of a merge, so
                            // two field-1 records combine instead of the second replacing the
                            // first.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        // Tag 16: field 2 as a varint. Reading it sets bit 2 even when the value
                        // is 0.
                        case 16:
                            this.bitField0_ |= 2;
                            this.momentId_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Adds this partly parsed request to the exception so the fields read so far can
                // still be merged.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes pending unknown bytes. A flush error is swallowed, and unknownFields
                    // is still assigned in the inner finally.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        public static RequestRemoveMoment getDefaultInstance() {
            return defaultInstance;
        }

        public static RequestRemoveMoment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestRemoveMoment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestRemoveMoment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestRemoveMoment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestRemoveMoment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestRemoveMoment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestRemoveMoment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestRemoveMoment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length-prefixed RequestRemoveMoment, returning null at a clean end of stream.
         */
        public static RequestRemoveMoment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestRemoveMoment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestRemoveMoment.RequestRemoveMomentBuilder newBuilder() {
            return RequestRemoveMoment.RequestRemoveMomentBuilder.create();
        }

        public static RequestRemoveMoment.RequestRemoveMomentBuilder newBuilder(RequestRemoveMoment prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RequestRemoveMoment.RequestRemoveMomentBuilder newBuilderForType() {
            return newBuilder();
        }

        public RequestRemoveMoment.RequestRemoveMomentBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The defaults are head's default instance and 0L. The bits stay clear, so hasHead and
         * hasMomentId are false after a parse that saw neither field.
         */
        private void initFields() {
            this.head_ = head.getDefaultInstance();
            this.momentId_ = 0L;
        }

        public RequestRemoveMoment getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<RequestRemoveMoment> getParserForType() {
            return PARSER;
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public head getHead() {
            return this.head_;
        }

        /**
         * getMomentId alone cannot tell an absent id from an explicit 0. This check reads bit 2 to
         * do so.
         */
        public boolean hasMomentId() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getMomentId() {
            return this.momentId_;
        }

        /**
         * No field is required, so the check passes: the cache moves from -1 to 1 on the first
         * call.
         */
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
         * Fills the size cache, then writes head, then momentId, then the unknown bytes. Set
         * fields are written in ascending field-number order.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.momentId_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: head unset and momentId 1 gives 1 byte of tag plus 1 byte of varint, a size of
         * 2 before the unknown bytes are added. The total is cached after the first call.
         */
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
                    size += CodedOutputStream.computeInt64Size(2, this.momentId_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Runs once the static fields are in place and gives the default instance its field
            // defaults.
            defaultInstance.initFields();
        }

        /**
         * Builder for RequestRemoveMoment, with bit 1 for head and bit 2 for momentId.
         */
        public static final class RequestRemoveMomentBuilder extends GeneratedMessageLite.Builder implements RequestRemoveMomentOrBuilder {
            private int bitField0_;
            private head head_ = head.getDefaultInstance();
            private long momentId_;

            private RequestRemoveMomentBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static RequestRemoveMoment.RequestRemoveMomentBuilder create() {
                return new RequestRemoveMoment.RequestRemoveMomentBuilder();
            }

            /**
             * Returns every field to its default: & -2 drops bit 1 and & -3 drops bit 2.
             * super.clear handles the base builder's state.
             */
            @Override
            public RequestRemoveMoment.RequestRemoveMomentBuilder clear() {
                super.clear();
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.momentId_ = 0L;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public RequestRemoveMoment.RequestRemoveMomentBuilder clone() {
                // Copies by building a partial message and merging it into a new builder, so
                // presence bits carry over to the copy.
                return create().mergeFrom(this.buildPartial());
            }

            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public RequestRemoveMoment getDefaultInstanceForType() {
                return RequestRemoveMoment.getDefaultInstance();
            }

            public RequestRemoveMoment build() {
                RequestRemoveMoment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies both values into a new message, and copies each bit only when it is set here,
             * so unset fields stay unreported in the result.
             */
            public RequestRemoveMoment buildPartial() {
                RequestRemoveMoment result = new RequestRemoveMoment(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }

                result.head_ = this.head_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.momentId_ = this.momentId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public head getHead() {
                return this.head_;
            }

            /**
             * Null input throws NullPointerException before any assignment. A valid head is stored
             * and bit 1 is set.
             */
            public RequestRemoveMoment.RequestRemoveMomentBuilder setHead(head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * The head builder is built at this point, so its later changes are not seen here.
             */
            public RequestRemoveMoment.RequestRemoveMomentBuilder setHead(head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Combines value with a previously set non-default head, or takes value as is when no
             * such head is present. Bit 1 is set afterwards.
             */
            public RequestRemoveMoment.RequestRemoveMomentBuilder mergeHead(head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != head.getDefaultInstance()) {
                    this.head_ = head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets head to its default instance and clears bit 1 (& -2).
             */
            public RequestRemoveMoment.RequestRemoveMomentBuilder clearHead() {
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasMomentId() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getMomentId() {
                return this.momentId_;
            }

            /**
             * Marks momentId present for any value, including 0 and negatives. Each of these is
             * then written on build.
             */
            public RequestRemoveMoment.RequestRemoveMomentBuilder setMomentId(long value) {
                this.bitField0_ |= 2;
                this.momentId_ = value;
                return this;
            }

            /**
             * Clears bit 2 with & -3 and resets the id to 0.
             */
            public RequestRemoveMoment.RequestRemoveMomentBuilder clearMomentId() {
                this.bitField0_ &= -3;
                this.momentId_ = 0L;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Only fields set in other are applied: head is merged and momentId replaced. Unknown
             * bytes from other are appended after this builder's own.
             */
            public RequestRemoveMoment.RequestRemoveMomentBuilder mergeFrom(RequestRemoveMoment other) {
                if (other == RequestRemoveMoment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasMomentId()) {
                        this.setMomentId(other.getMomentId());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses one RequestRemoveMoment from input and merges it. On failure, the partially
             * parsed fields are merged first and the exception is then rethrown.
             */
            @Override
            public RequestRemoveMoment.RequestRemoveMomentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestRemoveMoment parsedMessage = null;

                try {
                    parsedMessage = RequestRemoveMoment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestRemoveMoment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Casts the message to RequestRemoveMoment, so another type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((RequestRemoveMoment) message);
            }
        }
    }

    /**
     * Read-only interface that both RequestRemoveMoment and its builder expose.
     */
    public interface RequestRemoveMomentOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        head getHead();

        boolean hasMomentId();

        long getMomentId();
    }

    /**
     * Response holding only an optional int32 rcode (field 1, bit 1). If bytes of a ResponseMoment
     * are parsed as this type, its field-2 moment is kept as unknown bytes and written back
     * unchanged.
     */
    public static final class ResponseRemoveMoment extends GeneratedMessageLite implements ResponseRemoveMomentOrBuilder {
        /**
         * The only field number. It is a varint, so its tag is (1 << 3) | 0 = 8.
         */
        public static final int RCODE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final ResponseRemoveMoment defaultInstance = new ResponseRemoveMoment(true);
        public static Parser<ResponseRemoveMoment> PARSER = new AbstractParser<ResponseRemoveMoment>() {
            @Override
            public ResponseRemoveMoment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseRemoveMoment(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Only bit 1 is used, marking rcode as set.
         */
        private int bitField0_;
        private int rcode_;
        private final ByteString unknownFields;

        private ResponseRemoveMoment(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseRemoveMoment(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parses tag 8 into rcode and keeps every other tag as unknown bytes. readTag returning 0
         * marks the end of the input.
         */
        private ResponseRemoveMoment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8: field 1 as a varint, read as int32. A later duplicate overwrites
                        // an earlier one.
                        case 8:
                            this.bitField0_ |= 1;
                            this.rcode_ = input.readInt32();
                            break;
                        default:
                            // Any other field number is stored in unknownFields so it survives a
                            // re-encode. An end-group tag stops the loop.
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial response travels with the exception so the builder's stream
                // mergeFrom can still apply it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes buffered unknown bytes. An I/O error here is ignored, and the inner
                    // finally still sets unknownFields.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        public static ResponseRemoveMoment getDefaultInstance() {
            return defaultInstance;
        }

        public static ResponseRemoveMoment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseRemoveMoment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseRemoveMoment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseRemoveMoment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseRemoveMoment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseRemoveMoment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseRemoveMoment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseRemoveMoment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then that many bytes as one ResponseRemoveMoment. Returns null
         * at end of stream.
         */
        public static ResponseRemoveMoment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseRemoveMoment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseRemoveMoment.ResponseRemoveMomentBuilder newBuilder() {
            return ResponseRemoveMoment.ResponseRemoveMomentBuilder.create();
        }

        public static ResponseRemoveMoment.ResponseRemoveMomentBuilder newBuilder(ResponseRemoveMoment prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ResponseRemoveMoment.ResponseRemoveMomentBuilder newBuilderForType() {
            return newBuilder();
        }

        public ResponseRemoveMoment.ResponseRemoveMomentBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The only default is rcode 0. Bit 1 stays clear, so a message parsed without field 1
         * reports hasRcode false.
         */
        private void initFields() {
            this.rcode_ = 0;
        }

        public ResponseRemoveMoment getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ResponseRemoveMoment> getParserForType() {
            return PARSER;
        }

        /**
         * Distinguishes an rcode sent as 0 from an absent one, because the getter returns 0 in
         * both cases.
         */
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getRcode() {
            return this.rcode_;
        }

        /**
         * With no required fields, the first call stores 1 and returns true, and later calls read
         * the cache.
         */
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
         * Caches the size, writes rcode if bit 1 is set, and then writes all unknown bytes exactly
         * as received.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.rcode_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: rcode 5 set gives 1 tag byte and 1 value byte, so 2 plus the unknown bytes. A
         * negative rcode costs 1 + 10 bytes because of sign extension.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.rcode_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Gives the shared default instance its rcode of 0 once the class has loaded.
            defaultInstance.initFields();
        }

        /**
         * Builder for ResponseRemoveMoment with a single presence bit, bit 1, for rcode.
         */
        public static final class ResponseRemoveMomentBuilder extends GeneratedMessageLite.Builder implements ResponseRemoveMomentOrBuilder {
            private int bitField0_;
            private int rcode_;

            private ResponseRemoveMomentBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static ResponseRemoveMoment.ResponseRemoveMomentBuilder create() {
                return new ResponseRemoveMoment.ResponseRemoveMomentBuilder();
            }

            /**
             * Resets rcode to 0 and clears bit 1 (& -2, since -2 is ~1), after super.clear resets
             * the base state.
             */
            @Override
            public ResponseRemoveMoment.ResponseRemoveMomentBuilder clear() {
                super.clear();
                this.rcode_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public ResponseRemoveMoment.ResponseRemoveMomentBuilder clone() {
                // Builds a partial message and merges it into a fresh builder, which yields an
                // independent copy with the same bit.
                return create().mergeFrom(this.buildPartial());
            }

            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public ResponseRemoveMoment getDefaultInstanceForType() {
                return ResponseRemoveMoment.getDefaultInstance();
            }

            public ResponseRemoveMoment build() {
                ResponseRemoveMoment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Creates the message, copies rcode, and carries bit 1 over only if it is set in this
             * builder.
             */
            public ResponseRemoveMoment buildPartial() {
                ResponseRemoveMoment result = new ResponseRemoveMoment(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }

                result.rcode_ = this.rcode_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasRcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getRcode() {
                return this.rcode_;
            }

            /**
             * Any int is accepted and bit 1 is set, so even rcode 0 is written on the wire.
             */
            public ResponseRemoveMoment.ResponseRemoveMomentBuilder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode_ = value;
                return this;
            }

            /**
             * Removes the presence bit and zeroes the value, so the next build omits field 1.
             */
            public ResponseRemoveMoment.ResponseRemoveMomentBuilder clearRcode() {
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies rcode only when other sets it, and appends other's unknown bytes. The shared
             * default instance changes nothing and is skipped by identity.
             */
            public ResponseRemoveMoment.ResponseRemoveMomentBuilder mergeFrom(ResponseRemoveMoment other) {
                if (other == ResponseRemoveMoment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRcode()) {
                        this.setRcode(other.getRcode());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses and merges one message. If parsing fails, the fields already read are merged
             * before the exception propagates.
             */
            @Override
            public ResponseRemoveMoment.ResponseRemoveMomentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseRemoveMoment parsedMessage = null;

                try {
                    parsedMessage = ResponseRemoveMoment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseRemoveMoment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Narrowing cast to ResponseRemoveMoment. A different message type throws
             * ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((ResponseRemoveMoment) message);
            }
        }
    }

    /**
     * Read-only view of rcode, shared by ResponseRemoveMoment and its builder.
     */
    public interface ResponseRemoveMomentOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();

        int getRcode();
    }

    /**
     * Request with an optional head (field 1, bit 1), an int64 momentId (field 2, bit 2) and an
     * int64 commentId (field 3, bit 4). It extends RequestRemoveMoment's layout by one field, so a
     * RequestRemoveMoment parsed from these bytes keeps commentId as unknown bytes.
     */
    public static final class RequestRemoveMomentComment extends GeneratedMessageLite implements RequestRemoveMomentCommentOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int MOMENTID_FIELD_NUMBER = 2;
        /**
         * Field 3 is a varint, so its tag is (3 << 3) | 0 = 24.
         */
        public static final int COMMENTID_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final RequestRemoveMomentComment defaultInstance = new RequestRemoveMomentComment(true);
        public static Parser<RequestRemoveMomentComment> PARSER = new AbstractParser<RequestRemoveMomentComment>() {
            @Override
            public RequestRemoveMomentComment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestRemoveMomentComment(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Bit 1 marks head, bit 2 marks momentId and bit 4 marks commentId as set. Each bit gates
         * whether its field is encoded.
         */
        private int bitField0_;
        private long momentId_;
        private head head_;
        private long commentId_;
        private final ByteString unknownFields;

        private RequestRemoveMomentComment(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestRemoveMomentComment(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Handles tag 10 as head (merged on repeat), tag 16 as momentId and tag 24 as commentId,
         * with the last value winning for both ids. Everything else goes to unknownFields. A
         * failure attaches this partial request to the exception.
         */
        private RequestRemoveMomentComment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            head.Builder subBuilder = null;
                            // A repeated head record is merged into the earlier head, not
                            // substituted for it.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.momentId_ = input.readInt64();
                            break;
                        // Tag 24: field 3 as a varint, read as a signed 64-bit comment id.
                        case 24:
                            this.bitField0_ |= 4;
                            this.commentId_ = input.readInt64();
                            break;
                        default:
                            // Tags other than 0, 10, 16 and 24 are kept as unknown bytes. An
                            // end-group tag ends parsing.
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the fields read so far, for example momentId without
                // commentId if the input broke off between them.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Pending unknown bytes are flushed into the sink. The inner finally sets
                    // unknownFields even when the flush fails.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        public static RequestRemoveMomentComment getDefaultInstance() {
            return defaultInstance;
        }

        public static RequestRemoveMomentComment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestRemoveMomentComment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestRemoveMomentComment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestRemoveMomentComment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestRemoveMomentComment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestRemoveMomentComment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestRemoveMomentComment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestRemoveMomentComment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed RequestRemoveMomentComment, or returns null if the stream is
         * already exhausted.
         */
        public static RequestRemoveMomentComment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestRemoveMomentComment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder newBuilder() {
            return RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder.create();
        }

        public static RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder newBuilder(RequestRemoveMomentComment prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder newBuilderForType() {
            return newBuilder();
        }

        public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Defaults are head's default instance and two zero ids. No presence bit is set by this
         * method.
         */
        private void initFields() {
            this.head_ = head.getDefaultInstance();
            this.momentId_ = 0L;
            this.commentId_ = 0L;
        }

        public RequestRemoveMomentComment getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<RequestRemoveMomentComment> getParserForType() {
            return PARSER;
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public head getHead() {
            return this.head_;
        }

        public boolean hasMomentId() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getMomentId() {
            return this.momentId_;
        }

        /**
         * Bit 4, not 3, marks commentId, because each field takes the next power of two: 1, 2, 4.
         */
        public boolean hasCommentId() {
            return (this.bitField0_ & 4) == 4;
        }

        public long getCommentId() {
            return this.commentId_;
        }

        /**
         * Nothing is required, so the result is cached as 1 and is true on every call.
         */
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
         * Writes head, momentId and commentId in that order when their bits are set, then the raw
         * unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.momentId_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt64(3, this.commentId_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: momentId 5 and commentId 7 set, with no head, gives (1 + 1) + (1 + 1) = 4 bytes
         * plus the unknown bytes. The first result is cached.
         */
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
                    size += CodedOutputStream.computeInt64Size(2, this.momentId_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt64Size(3, this.commentId_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Fills the default instance's fields once the class is loaded.
            defaultInstance.initFields();
        }

        /**
         * Builder with bit 1 for head, bit 2 for momentId and bit 4 for commentId. It produces
         * RequestRemoveMomentComment through buildPartial.
         */
        public static final class RequestRemoveMomentCommentBuilder extends GeneratedMessageLite.Builder implements RequestRemoveMomentCommentOrBuilder {
            private int bitField0_;
            private head head_ = head.getDefaultInstance();
            private long momentId_;
            private long commentId_;

            private RequestRemoveMomentCommentBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder create() {
                return new RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder();
            }

            /**
             * Clears all three fields and bits: & -2, & -3 and & -5 are ~1, ~2 and ~4.
             */
            @Override
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder clear() {
                super.clear();
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.momentId_ = 0L;
                this.bitField0_ &= -3;
                this.commentId_ = 0L;
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder clone() {
                // Returns an independent builder with the same values and bits, made by merging a
                // partial build into a fresh builder.
                return create().mergeFrom(this.buildPartial());
            }

            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public RequestRemoveMomentComment getDefaultInstanceForType() {
                return RequestRemoveMomentComment.getDefaultInstance();
            }

            public RequestRemoveMomentComment build() {
                RequestRemoveMomentComment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies head, momentId and commentId, and copies each presence bit (1, 2, 4) only
             * when it is set, so the message reports exactly what the builder marked.
             */
            public RequestRemoveMomentComment buildPartial() {
                RequestRemoveMomentComment result = new RequestRemoveMomentComment(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }

                result.head_ = this.head_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.momentId_ = this.momentId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.commentId_ = this.commentId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public head getHead() {
                return this.head_;
            }

            /**
             * Rejects null with NullPointerException, otherwise stores the head and sets bit 1.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder setHead(head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds the given head builder right away, so later changes to that builder are not
             * picked up.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder setHead(head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merges into a set, non-default head, or otherwise replaces it with value. Bit 1 is
             * set after either path.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder mergeHead(head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != head.getDefaultInstance()) {
                    this.head_ = head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets head to its default instance and drops bit 1 via & -2.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder clearHead() {
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasMomentId() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getMomentId() {
                return this.momentId_;
            }

            /**
             * Stores any long and sets bit 2, so 0 is also sent as an explicit value.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder setMomentId(long value) {
                this.bitField0_ |= 2;
                this.momentId_ = value;
                return this;
            }

            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder clearMomentId() {
                this.bitField0_ &= -3;
                this.momentId_ = 0L;
                return this;
            }

            public boolean hasCommentId() {
                return (this.bitField0_ & 4) == 4;
            }

            public long getCommentId() {
                return this.commentId_;
            }

            /**
             * Sets bit 4 and stores the id. Any long is accepted, including 0 and negatives.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder setCommentId(long value) {
                this.bitField0_ |= 4;
                this.commentId_ = value;
                return this;
            }

            /**
             * & -5 clears bit 4 (-5 is ~4), and commentId returns to 0.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder clearCommentId() {
                this.bitField0_ &= -5;
                this.commentId_ = 0L;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Applies other's set fields: head is merged, and momentId and commentId are
             * overwritten. Other's unknown bytes are appended. Merging the default instance
             * returns at once.
             */
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder mergeFrom(RequestRemoveMomentComment other) {
                if (other == RequestRemoveMomentComment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasMomentId()) {
                        this.setMomentId(other.getMomentId());
                    }

                    if (other.hasCommentId()) {
                        this.setCommentId(other.getCommentId());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses one request from input and merges it. On error, the partial request is merged
             * and the exception is rethrown.
             */
            @Override
            public RequestRemoveMomentComment.RequestRemoveMomentCommentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestRemoveMomentComment parsedMessage = null;

                try {
                    parsedMessage = RequestRemoveMomentComment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestRemoveMomentComment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Casts to RequestRemoveMomentComment, so other message types throw
             * ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((RequestRemoveMomentComment) message);
            }
        }
    }

    /**
     * Read-only view of head, momentId and commentId, shared by the message and its builder.
     */
    public interface RequestRemoveMomentCommentOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        head getHead();

        boolean hasMomentId();

        long getMomentId();

        boolean hasCommentId();

        long getCommentId();
    }

    /**
     * Response with only an optional int32 rcode at field 1 (bit 1). Its wire layout matches
     * ResponseRemoveMoment's, so either type can parse the other's bytes.
     */
    public static final class ResponseRemoveMomentComment extends GeneratedMessageLite implements ResponseRemoveMomentCommentOrBuilder {
        public static final int RCODE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Empty shared instance whose rcode is set to 0 by the static block. Builders use it as
         * the identity to skip in mergeFrom.
         */
        private static final ResponseRemoveMomentComment defaultInstance = new ResponseRemoveMomentComment(true);
        public static Parser<ResponseRemoveMomentComment> PARSER = new AbstractParser<ResponseRemoveMomentComment>() {
            @Override
            public ResponseRemoveMomentComment parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseRemoveMomentComment(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        private int rcode_;
        private final ByteString unknownFields;

        private ResponseRemoveMomentComment(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseRemoveMomentComment(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Reads tag 8 into rcode and keeps all other tags as unknown bytes, until readTag returns
         * 0 or an end-group tag is met.
         */
        private ResponseRemoveMomentComment(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. A second occurrence replaces the first.
                        case 8:
                            this.bitField0_ |= 1;
                            this.rcode_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially parsed response is attached so callers can still read the fields
                // decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes buffered unknown bytes. The inner finally guarantees unknownFields
                    // is assigned.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        public static ResponseRemoveMomentComment getDefaultInstance() {
            return defaultInstance;
        }

        public static ResponseRemoveMomentComment parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseRemoveMomentComment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseRemoveMomentComment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseRemoveMomentComment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseRemoveMomentComment parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseRemoveMomentComment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseRemoveMomentComment parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseRemoveMomentComment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseRemoveMomentComment parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseRemoveMomentComment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder newBuilder() {
            return ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder.create();
        }

        public static ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder newBuilder(ResponseRemoveMomentComment prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder newBuilderForType() {
            return newBuilder();
        }

        public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The default rcode is 0, and bit 1 is left clear.
         */
        private void initFields() {
            this.rcode_ = 0;
        }

        public ResponseRemoveMomentComment getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ResponseRemoveMomentComment> getParserForType() {
            return PARSER;
        }

        /**
         * Lets callers tell a missing rcode from an explicit 0.
         */
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getRcode() {
            return this.rcode_;
        }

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
         * Writes rcode when bit 1 is set, then the unknown bytes exactly as received.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.rcode_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Example: rcode 200 needs a two-byte varint, so the size is 1 + 2 = 3 plus the unknown
         * bytes, cached after the first call.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.rcode_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            defaultInstance.initFields();
        }

        /**
         * Builder with bit 1 for rcode. Its build result is a new ResponseRemoveMomentComment each
         * time.
         */
        public static final class ResponseRemoveMomentCommentBuilder extends GeneratedMessageLite.Builder implements ResponseRemoveMomentCommentOrBuilder {
            private int bitField0_;
            private int rcode_;

            private ResponseRemoveMomentCommentBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder create() {
                return new ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder();
            }

            /**
             * Zeroes rcode and clears bit 1 (& -2) after the base class resets its state.
             */
            @Override
            public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder clear() {
                super.clear();
                this.rcode_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public ResponseRemoveMomentComment getDefaultInstanceForType() {
                return ResponseRemoveMomentComment.getDefaultInstance();
            }

            public ResponseRemoveMomentComment build() {
                ResponseRemoveMomentComment result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies rcode and, only if it is set, bit 1 into a new message.
             */
            public ResponseRemoveMomentComment buildPartial() {
                ResponseRemoveMomentComment result = new ResponseRemoveMomentComment(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }

                result.rcode_ = this.rcode_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasRcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getRcode() {
                return this.rcode_;
            }

            /**
             * Sets bit 1 for any value, so 0 is encoded explicitly.
             */
            public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode_ = value;
                return this;
            }

            public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder clearRcode() {
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Copies rcode when other has it and appends other's unknown bytes. The default
             * instance is skipped.
             */
            public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder mergeFrom(ResponseRemoveMomentComment other) {
                if (other == ResponseRemoveMomentComment.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRcode()) {
                        this.setRcode(other.getRcode());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Merges a parsed ResponseRemoveMomentComment. A parse failure still merges the
             * partial result before rethrowing.
             */
            @Override
            public ResponseRemoveMomentComment.ResponseRemoveMomentCommentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseRemoveMomentComment parsedMessage = null;

                try {
                    parsedMessage = ResponseRemoveMomentComment.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseRemoveMomentComment) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Casts to ResponseRemoveMomentComment, so another type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((ResponseRemoveMomentComment) message);
            }
        }
    }

    /**
     * Read-only view of rcode for ResponseRemoveMomentComment and its builder.
     */
    public interface ResponseRemoveMomentCommentOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();

        int getRcode();
    }

    /**
     * Paging request with head (field 1, bit 1), int64 userId (field 2, bit 2), string
     * performanceId (field 3, bit 4) and int32 refreshType (field 4, bit 8). The string field is
     * stored lazily as either raw bytes or a decoded String.
     */
    public static final class RequestMoments extends GeneratedMessageLite implements RequestMomentsOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int USERID_FIELD_NUMBER = 2;
        /**
         * Field 3 is length-delimited, giving tag 26. Field 4 is a varint, giving tag 32.
         */
        public static final int PERFORMANCEID_FIELD_NUMBER = 3;
        public static final int REFRESHTYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private static final RequestMoments defaultInstance = new RequestMoments(true);
        public static Parser<RequestMoments> PARSER = new AbstractParser<RequestMoments>() {
            @Override
            public RequestMoments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestMoments(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int bitField0_;
        /**
         * Holds a String or a ByteString. Parsing stores bytes, and the two getters convert
         * between forms on demand and cache the result in this field.
         */
        private Object performanceId_;
        private long userId_;
        private head head_;
        private int refreshType_;
        private final ByteString unknownFields;

        private RequestMoments(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestMoments(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parses tags 10, 16, 26 and 32 into head, userId, performanceId and refreshType, merging
         * repeated heads. Other tags go to unknownFields, and a failure carries the partial
         * request on the exception.
         */
        private RequestMoments(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // A head read earlier in the same input is merged with the new one
                            // instead of discarded.
                            head.Builder subBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            break;
                        // Tag 16: field 2 as a varint, read as a signed 64-bit user id.
                        case 16:
                            this.bitField0_ |= 2;
                            this.userId_ = input.readInt64();
                            break;
                        // The string arrives as raw bytes and is not checked for UTF-8 here.
                        // Decoding is deferred to getPerformanceId.
                        case 26:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.performanceId_ = bs;
                            break;
                        // Tag 32: field 4 as a varint read as int32. Any value is accepted.
                        case 32:
                            this.bitField0_ |= 8;
                            this.refreshType_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The exception carries the fields parsed so far, so the builder's stream
                // mergeFrom can apply them.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes pending unknown bytes. The inner finally still assigns unknownFields
                    // if the flush throws.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        public static RequestMoments getDefaultInstance() {
            return defaultInstance;
        }

        public static RequestMoments parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMoments parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMoments parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMoments parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMoments parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMoments parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestMoments parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMoments parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then one RequestMoments from the stream, returning null at end
         * of stream.
         */
        public static RequestMoments parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestMoments parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestMoments.RequestMomentsBuilder newBuilder() {
            return RequestMoments.RequestMomentsBuilder.create();
        }

        public static RequestMoments.RequestMomentsBuilder newBuilder(RequestMoments prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RequestMoments.RequestMomentsBuilder newBuilderForType() {
            return newBuilder();
        }

        public RequestMoments.RequestMomentsBuilder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
            this.head_ = head.getDefaultInstance();
            this.userId_ = 0L;
            // The empty string is stored as a String, so getPerformanceId on an unset field
            // returns "" with no decoding.
            this.performanceId_ = "";
            this.refreshType_ = 0;
        }

        public RequestMoments getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<RequestMoments> getParserForType() {
            return PARSER;
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public head getHead() {
            return this.head_;
        }

        public boolean hasUserId() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getUserId() {
            return this.userId_;
        }

        /**
         * Separates an explicitly sent empty performanceId from an absent one, since both read
         * back as "".
         */
        public boolean hasPerformanceId() {
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * Returns the String form. If the field still holds bytes, they are decoded as UTF-8, and
         * the String is cached only when the bytes are valid UTF-8. Invalid bytes are decoded
         * again on each call, with replacement characters, and stay intact for re-encoding.
         */
        public String getPerformanceId() {
            Object ref = this.performanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.performanceId_ = s;
                }

                return s;
            }
        }

        /**
         * Returns the bytes form. A cached String is encoded to UTF-8 and the ByteString replaces
         * it, so writeTo and getSerializedSize do not encode twice.
         */
        public ByteString getPerformanceIdBytes() {
            Object ref = this.performanceId_;
            if (ref instanceof String) {
                String s = (String) ref;
                this.performanceId_ = ByteString.copyFromUtf8(s);
                return (ByteString) this.performanceId_;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Bit 8 shows whether refreshType was sent. getRefreshType returns 0 either way.
         */
        public boolean hasRefreshType() {
            return (this.bitField0_ & 8) == 8;
        }

        public int getRefreshType() {
            return this.refreshType_;
        }

        /**
         * None of the four fields is required, so the cached answer becomes 1 on the first call.
         */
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
         * Writes head, userId, performanceId and refreshType in field order when their bits are
         * set, then the unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.userId_);
            }

            if ((this.bitField0_ & 4) == 4) {
                // The string goes out as length-delimited bytes through getPerformanceIdBytes,
                // which also caches the encoding.
                output.writeBytes(3, this.getPerformanceIdBytes());
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.refreshType_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Adds up each set field's encoding and caches the total. Example: only performanceId
         * "abc" set gives 1 tag byte + 1 length byte + 3 data bytes = 5.
         */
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
                    size += CodedOutputStream.computeInt64Size(2, this.userId_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    // Counts the UTF-8 byte length, not the character count, so a non-ASCII string
                    // costs more than its length in chars.
                    size += CodedOutputStream.computeBytesSize(3, this.getPerformanceIdBytes());
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeInt32Size(4, this.refreshType_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Gives the shared default instance its field defaults once the class has loaded.
            defaultInstance.initFields();
        }

        /**
         * Builder with bit 1 for head, 2 for userId, 4 for performanceId and 8 for refreshType.
         * Its performanceId uses the same String-or-bytes storage as the message.
         */
        public static final class RequestMomentsBuilder extends GeneratedMessageLite.Builder implements RequestMomentsOrBuilder {
            private int bitField0_;
            private head head_ = head.getDefaultInstance();
            private long userId_;
            /**
             * Starts as the empty String, matching the message default, so getPerformanceId on a
             * fresh builder returns "" without decoding.
             */
            private Object performanceId_ = "";
            private int refreshType_;

            private RequestMomentsBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static RequestMoments.RequestMomentsBuilder create() {
                return new RequestMoments.RequestMomentsBuilder();
            }

            /**
             * Resets all four fields to their defaults and clears bits 1, 2, 4 and 8 with the
             * masks -2, -3, -5 and -9.
             */
            @Override
            public RequestMoments.RequestMomentsBuilder clear() {
                super.clear();
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.userId_ = 0L;
                this.bitField0_ &= -3;
                this.performanceId_ = "";
                this.bitField0_ &= -5;
                this.refreshType_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public RequestMoments.RequestMomentsBuilder clone() {
                // Copies values, bits and the stored string form into an independent builder
                // through a partial build and merge.
                return create().mergeFrom(this.buildPartial());
            }

            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public RequestMoments getDefaultInstanceForType() {
                return RequestMoments.getDefaultInstance();
            }

            public RequestMoments build() {
                RequestMoments result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Copies all four values into a new message, copying bits 1, 2, 4 and 8 only where
             * set. performanceId is handed over in whichever form, String or bytes, it currently
             * holds.
             */
            public RequestMoments buildPartial() {
                RequestMoments result = new RequestMoments(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }

                result.head_ = this.head_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.userId_ = this.userId_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.performanceId_ = this.performanceId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.refreshType_ = this.refreshType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public head getHead() {
                return this.head_;
            }

            /**
             * A null head throws NullPointerException before any change. Otherwise the head is
             * stored and bit 1 set.
             */
            public RequestMoments.RequestMomentsBuilder setHead(head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * The head builder is built immediately, so its later edits are not seen by this
             * field.
             */
            public RequestMoments.RequestMomentsBuilder setHead(head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merges value into a non-default head already set here, or otherwise stores value as
             * is. Bit 1 is set afterwards.
             */
            public RequestMoments.RequestMomentsBuilder mergeHead(head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != head.getDefaultInstance()) {
                    this.head_ = head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public RequestMoments.RequestMomentsBuilder clearHead() {
                this.head_ = head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getUserId() {
                return this.userId_;
            }

            /**
             * Any long, 0 included, is stored as present through bit 2.
             */
            public RequestMoments.RequestMomentsBuilder setUserId(long value) {
                this.bitField0_ |= 2;
                this.userId_ = value;
                return this;
            }

            public RequestMoments.RequestMomentsBuilder clearUserId() {
                this.bitField0_ &= -3;
                this.userId_ = 0L;
                return this;
            }

            public boolean hasPerformanceId() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Same lazy decoding as the message getter: bytes become a String and are cached only
             * when valid UTF-8.
             */
            public String getPerformanceId() {
                Object ref = this.performanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.performanceId_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String form to UTF-8 and caches the bytes in its place. A bytes form is
             * returned as it is.
             */
            public ByteString getPerformanceIdBytes() {
                Object ref = this.performanceId_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    this.performanceId_ = ByteString.copyFromUtf8(s);
                    return (ByteString) this.performanceId_;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null value throws NullPointerException. Otherwise the String is kept as is and bit
             * 4 set, and encoding waits until the bytes are requested.
             */
            public RequestMoments.RequestMomentsBuilder setPerformanceId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.performanceId_ = value;
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check. Invalid sequences show up only later, as
             * replacement characters from getPerformanceId.
             */
            public RequestMoments.RequestMomentsBuilder setPerformanceIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.performanceId_ = value;
                return this;
            }

            /**
             * Clears bit 4 and restores the default instance's value, which is the empty String
             * set by initFields.
             */
            public RequestMoments.RequestMomentsBuilder clearPerformanceId() {
                this.bitField0_ &= -5;
                this.performanceId_ = RequestMoments.getDefaultInstance().getPerformanceId();
                return this;
            }

            public boolean hasRefreshType() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getRefreshType() {
                return this.refreshType_;
            }

            /**
             * Sets bit 8 and stores the value. No range is enforced here.
             */
            public RequestMoments.RequestMomentsBuilder setRefreshType(int value) {
                this.bitField0_ |= 8;
                this.refreshType_ = value;
                return this;
            }

            /**
             * & -9 clears bit 8 (-9 is ~8), and refreshType returns to 0.
             */
            public RequestMoments.RequestMomentsBuilder clearRefreshType() {
                this.bitField0_ &= -9;
                this.refreshType_ = 0;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Applies other's set fields: head is merged, userId and refreshType overwritten, and
             * performanceId copied in its stored form. Other's unknown bytes are appended. The
             * default instance is skipped by identity.
             */
            public RequestMoments.RequestMomentsBuilder mergeFrom(RequestMoments other) {
                if (other == RequestMoments.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasUserId()) {
                        this.setUserId(other.getUserId());
                    }

                    // Copies other's raw field, String or ByteString, instead of calling
                    // getPerformanceId, so no conversion takes place during the merge.
                    if (other.hasPerformanceId()) {
                        this.bitField0_ |= 4;
                        this.performanceId_ = other.performanceId_;
                    }

                    if (other.hasRefreshType()) {
                        this.setRefreshType(other.getRefreshType());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses a RequestMoments and merges it. If parsing fails, the fields read so far are
             * merged first and the exception is then rethrown.
             */
            @Override
            public RequestMoments.RequestMomentsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestMoments parsedMessage = null;

                try {
                    parsedMessage = RequestMoments.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestMoments) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Casts to RequestMoments, so another message type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((RequestMoments) message);
            }
        }
    }

    /**
     * Read view of the four request fields, with the performanceId string offered as both text and
     * bytes.
     */
    public interface RequestMomentsOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        head getHead();

        boolean hasUserId();

        long getUserId();

        boolean hasPerformanceId();

        String getPerformanceId();

        ByteString getPerformanceIdBytes();

        boolean hasRefreshType();

        int getRefreshType();
    }

    /**
     * Paging response with an int32 rcode (field 1), a repeated moment list (field 2), a string
     * performanceId (field 3) and an int32 isLastPage (field 4). In the message, the presence bits
     * are 1 for rcode, 2 for performanceId and 4 for isLastPage. The list has no bit, and its
     * fields are present when it is non-empty.
     */
    public static final class ResponseMoments extends GeneratedMessageLite implements ResponseMomentsOrBuilder {
        public static final int RCODE_FIELD_NUMBER = 1;
        /**
         * Field 2 is length-delimited and repeated, so tag 18 appears once per moment on the wire.
         */
        public static final int MOMENTS_FIELD_NUMBER = 2;
        public static final int PERFORMANCEID_FIELD_NUMBER = 3;
        public static final int ISLASTPAGE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0;
        private static final ResponseMoments defaultInstance = new ResponseMoments(true);
        public static Parser<ResponseMoments> PARSER = new AbstractParser<ResponseMoments>() {
            @Override
            public ResponseMoments parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseMoments(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Bit 1 marks rcode, bit 2 marks performanceId and bit 4 marks isLastPage. This numbering
         * differs from the builder's, where bit 2 tracks the list.
         */
        private int bitField0_;
        private int rcode_;
        /**
         * The list is unmodifiable in the built message: it starts as the shared empty list and is
         * either wrapped after parsing or frozen by the builder's buildPartial.
         */
        private List<moment> moments_;
        private Object performanceId_;
        private int isLastPage_;
        private final ByteString unknownFields;

        private ResponseMoments(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseMoments(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parses rcode, appends one moment per tag 18, and reads performanceId as raw bytes and
         * isLastPage as int32. Other tags become unknown bytes. The finally block freezes the list
         * even on error.
         */
        private ResponseMoments(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            // Local flag whose bit 2 records that moments_ was replaced by a fresh ArrayList
            // during this parse. It is separate from bitField0_, where bit 2 means performanceId.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsBuilder = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder);

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.rcode_ = input.readInt32();
                            break;
                        case 18:
                            // The first tag 18 swaps the shared empty default for a new ArrayList.
                            // Each record then adds one moment, so the list keeps wire order.
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.moments_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            this.moments_.add(input.readMessage(moment.PARSER, extensionRegistry));
                            break;
                        // Tag 26: the string bytes are stored without a UTF-8 check, and presence
                        // uses message bit 2.
                        case 26:
                            ByteString bs = input.readBytes();
                            // Bit 2 here is performanceId because the repeated field takes no
                            // presence bit in the message.
                            this.bitField0_ |= 2;
                            this.performanceId_ = bs;
                            break;
                        // Tag 32: field 4 as a varint. It sets message bit 4 and is read as int32.
                        case 32:
                            this.bitField0_ |= 4;
                            this.isLastPage_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial response attached here has a read-only list, because the finally
                // block wraps it before the exception leaves.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only if this parse created it. Otherwise moments_ is still the
                // immutable empty list from initFields.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.moments_ = Collections.unmodifiableList(this.moments_);
                }

                try {
                    // Flushes pending unknown bytes. A failure is ignored, and unknownFields is
                    // set in the inner finally.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException ignored) {

                } finally {
                    this.unknownFields = unknownFieldsBuilder.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        public static ResponseMoments getDefaultInstance() {
            return defaultInstance;
        }

        public static ResponseMoments parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseMoments parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseMoments parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseMoments parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseMoments parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseMoments parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseMoments parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseMoments parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length prefix and then one ResponseMoments, returning null at the end of the
         * stream.
         */
        public static ResponseMoments parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseMoments parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseMoments.ResponseMomentsBuilder newBuilder() {
            return ResponseMoments.ResponseMomentsBuilder.create();
        }

        public static ResponseMoments.ResponseMomentsBuilder newBuilder(ResponseMoments prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ResponseMoments.ResponseMomentsBuilder newBuilderForType() {
            return newBuilder();
        }

        public ResponseMoments.ResponseMomentsBuilder toBuilder() {
            return newBuilder(this);
        }

        private void initFields() {
            this.rcode_ = 0;
            // A shared immutable empty list. The parse loop replaces it only when a moment is
            // present.
            this.moments_ = Collections.emptyList();
            this.performanceId_ = "";
            this.isLastPage_ = 0;
        }

        public ResponseMoments getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Parser<ResponseMoments> getParserForType() {
            return PARSER;
        }

        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getRcode() {
            return this.rcode_;
        }

        /**
         * Returns the internal list, which is unmodifiable here, so callers cannot change the
         * message through it.
         */
        public List<moment> getMomentsList() {
            return this.moments_;
        }

        /**
         * Same list, typed with the wider momentOrBuilder element type.
         */
        public List<? extends momentOrBuilder> getMomentsOrBuilderList() {
            return this.moments_;
        }

        public int getMomentsCount() {
            return this.moments_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getMomentsCount() - 1.
         */
        public moment getMoments(int index) {
            return this.moments_.get(index);
        }

        public momentOrBuilder getMomentsOrBuilder(int index) {
            return this.moments_.get(index);
        }

        public boolean hasPerformanceId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes stored bytes as UTF-8 on first use and caches the String only when the bytes are
         * valid, leaving invalid bytes stored for exact re-encoding.
         */
        public String getPerformanceId() {
            Object ref = this.performanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.performanceId_ = s;
                }

                return s;
            }
        }

        /**
         * Turns a cached String back into UTF-8 bytes and keeps them in its place. Stored bytes
         * are returned directly.
         */
        public ByteString getPerformanceIdBytes() {
            Object ref = this.performanceId_;
            if (ref instanceof String) {
                String s = (String) ref;
                this.performanceId_ = ByteString.copyFromUtf8(s);
                return (ByteString) this.performanceId_;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Distinguishes an absent isLastPage from one sent as 0.
         */
        public boolean hasIsLastPage() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getIsLastPage() {
            return this.isLastPage_;
        }

        /**
         * No field is required, so the cached result becomes 1 and the check passes.
         */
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
         * Writes rcode, then every moment in list order, then performanceId, then isLastPage, then
         * the raw unknown bytes. An empty list writes nothing for field 2.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.rcode_);
            }

            // Each element gets its own tag 18 and length prefix, which is the standard non-packed
            // form for repeated messages.
            for (int i = 0; i < this.moments_.size(); ++i) {
                output.writeMessage(2, this.moments_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(3, this.getPerformanceIdBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(4, this.isLastPage_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Adds the size of each set field, every list element and the unknown bytes, then caches
         * the total.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.rcode_);
                }

                // Each element adds its own tag, length prefix and body. For example, two moments
                // of 10 bytes each add (1 + 1 + 10) * 2 = 24.
                for (int i = 0; i < this.moments_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.moments_.get(i));
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(3, this.getPerformanceIdBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeInt32Size(4, this.isLastPage_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Fills the default instance with rcode 0, the empty list, "" and 0 after the static
            // fields are set.
            defaultInstance.initFields();
        }

        /**
         * Builder whose bits differ from the message's: 1 for rcode, 2 meaning moments_ is a
         * private mutable ArrayList, 4 for performanceId and 8 for isLastPage. buildPartial maps
         * builder bits 4 and 8 to message bits 2 and 4.
         */
        public static final class ResponseMomentsBuilder extends GeneratedMessageLite.Builder implements ResponseMomentsOrBuilder {
            private int bitField0_;
            private int rcode_;
            /**
             * Starts as the shared immutable empty list with bit 2 clear, so the first edit
             * replaces it with a copy.
             */
            private List<moment> moments_ = Collections.emptyList();
            private Object performanceId_ = "";
            private int isLastPage_;

            private ResponseMomentsBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static ResponseMoments.ResponseMomentsBuilder create() {
                return new ResponseMoments.ResponseMomentsBuilder();
            }

            /**
             * Clears each field and its bit with the masks -2, -3, -5 and -9. Resetting the list
             * drops bit 2, so the next edit copies again.
             */
            @Override
            public ResponseMoments.ResponseMomentsBuilder clear() {
                super.clear();
                this.rcode_ = 0;
                this.bitField0_ &= -2;
                this.moments_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.performanceId_ = "";
                this.bitField0_ &= -5;
                this.isLastPage_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            @Override
            public ResponseMoments.ResponseMomentsBuilder clone() {
                // Partial build plus merge. The list is handed to the clone frozen, and either
                // builder copies it before changing it.
                return create().mergeFrom(this.buildPartial());
            }

            public com.google.protobuf.AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public ResponseMoments getDefaultInstanceForType() {
                return ResponseMoments.getDefaultInstance();
            }

            public ResponseMoments build() {
                ResponseMoments result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Creates the message and copies each field, mapping builder bits 1, 4 and 8 to
             * message bits 1, 2 and 4. The list is frozen before being handed over.
             */
            public ResponseMoments buildPartial() {
                ResponseMoments result = new ResponseMoments(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 1;
                }

                result.rcode_ = this.rcode_;
                // The mutable list is wrapped unmodifiable and shared with the message. Clearing
                // bit 2 forces the next builder edit to copy it, so the built message does not see
                // later changes.
                if ((this.bitField0_ & 2) == 2) {
                    this.moments_ = Collections.unmodifiableList(this.moments_);
                    this.bitField0_ &= -3;
                }

                result.moments_ = this.moments_;
                if ((from_bitField0_ & 4) == 4) {
                    // Builder bit 4 becomes message bit 2. For example, builder bits 0b1101
                    // (rcode, performanceId, isLastPage) give message bits 0b111.
                    to_bitField0_ |= 2;
                }

                result.performanceId_ = this.performanceId_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                result.isLastPage_ = this.isLastPage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public boolean hasRcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getRcode() {
                return this.rcode_;
            }

            /**
             * Sets bit 1 for any value, so rcode 0 is still written.
             */
            public ResponseMoments.ResponseMomentsBuilder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode_ = value;
                return this;
            }

            public ResponseMoments.ResponseMomentsBuilder clearRcode() {
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                return this;
            }

            /**
             * Copy-on-write. While bit 2 is clear, the list may be the shared empty list, another
             * message's list or one already handed to a built message, so it is copied into a new
             * ArrayList before any change.
             */
            private void ensureMomentsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.moments_ = new ArrayList<>(this.moments_);
                    this.bitField0_ |= 2;
                }

            }

            /**
             * Returns an unmodifiable view of the current list. The view shows later edits only
             * until a copy-on-write replaces the underlying list.
             */
            public List<moment> getMomentsList() {
                return Collections.unmodifiableList(this.moments_);
            }

            public int getMomentsCount() {
                return this.moments_.size();
            }

            public moment getMoments(int index) {
                return this.moments_.get(index);
            }

            /**
             * Null throws NullPointerException. The index must lie within the current size, or
             * ArrayList.set throws.
             */
            public ResponseMoments.ResponseMomentsBuilder setMoments(int index, moment value) {
                Objects.requireNonNull(value);
                this.ensureMomentsIsMutable();
                this.moments_.set(index, value);
                return this;
            }

            /**
             * Builds the given moment builder immediately and replaces the element at index.
             */
            public ResponseMoments.ResponseMomentsBuilder setMoments(int index, moment.Builder builderForValue) {
                this.ensureMomentsIsMutable();
                this.moments_.set(index, builderForValue.build());
                return this;
            }

            /**
             * Null throws NullPointerException. The moment is appended after making the list
             * private to this builder.
             */
            public ResponseMoments.ResponseMomentsBuilder addMoments(moment value) {
                Objects.requireNonNull(value);
                this.ensureMomentsIsMutable();
                this.moments_.add(value);
                return this;
            }

            /**
             * The index may equal the current size, which appends. Larger indices throw
             * IndexOutOfBoundsException.
             */
            public ResponseMoments.ResponseMomentsBuilder addMoments(int index, moment value) {
                Objects.requireNonNull(value);
                this.ensureMomentsIsMutable();
                this.moments_.add(index, value);
                return this;
            }

            public ResponseMoments.ResponseMomentsBuilder addMoments(moment.Builder builderForValue) {
                this.ensureMomentsIsMutable();
                this.moments_.add(builderForValue.build());
                return this;
            }

            public ResponseMoments.ResponseMomentsBuilder addMoments(int index, moment.Builder builderForValue) {
                this.ensureMomentsIsMutable();
                this.moments_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Makes the list mutable, then appends every value in iteration order through the
             * library's addAll helper.
             */
            public ResponseMoments.ResponseMomentsBuilder addAllMoments(Iterable<? extends moment> values) {
                this.ensureMomentsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.moments_);
                return this;
            }

            /**
             * Swaps in the shared empty list instead of clearing in place, so a list already
             * shared with a built message stays intact.
             */
            public ResponseMoments.ResponseMomentsBuilder clearMoments() {
                this.moments_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * Copies the list first if needed, then removes the element at index, shifting later
             * elements left.
             */
            public ResponseMoments.ResponseMomentsBuilder removeMoments(int index) {
                this.ensureMomentsIsMutable();
                this.moments_.remove(index);
                return this;
            }

            /**
             * Builder bit 4 marks performanceId. The message uses bit 2 for the same field.
             */
            public boolean hasPerformanceId() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * Decodes a bytes form as UTF-8 and caches the String only if the bytes are valid.
             * Otherwise the bytes are kept and decoded again on each call.
             */
            public String getPerformanceId() {
                Object ref = this.performanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.performanceId_ = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String form to UTF-8 and caches the bytes. A bytes form is returned
             * unchanged.
             */
            public ByteString getPerformanceIdBytes() {
                Object ref = this.performanceId_;
                if (ref instanceof String) {
                    String s = (String) ref;
                    this.performanceId_ = ByteString.copyFromUtf8(s);
                    return (ByteString) this.performanceId_;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * A null value throws NullPointerException. Otherwise the String is stored and builder
             * bit 4 set.
             */
            public ResponseMoments.ResponseMomentsBuilder setPerformanceId(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.performanceId_ = value;
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check and sets builder bit 4.
             */
            public ResponseMoments.ResponseMomentsBuilder setPerformanceIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 4;
                this.performanceId_ = value;
                return this;
            }

            /**
             * Clears bit 4 and restores the default instance's empty String.
             */
            public ResponseMoments.ResponseMomentsBuilder clearPerformanceId() {
                this.bitField0_ &= -5;
                this.performanceId_ = ResponseMoments.getDefaultInstance().getPerformanceId();
                return this;
            }

            /**
             * Builder bit 8 marks isLastPage, which becomes message bit 4 on build.
             */
            public boolean hasIsLastPage() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getIsLastPage() {
                return this.isLastPage_;
            }

            /**
             * Any int is stored. Nothing here limits it to 0 or 1.
             */
            public ResponseMoments.ResponseMomentsBuilder setIsLastPage(int value) {
                this.bitField0_ |= 8;
                this.isLastPage_ = value;
                return this;
            }

            /**
             * & -9 clears bit 8, and the value returns to 0.
             */
            public ResponseMoments.ResponseMomentsBuilder clearIsLastPage() {
                this.bitField0_ &= -9;
                this.isLastPage_ = 0;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Applies other's set fields: rcode and isLastPage overwritten, moments appended, and
             * performanceId copied in its stored form. Other's unknown bytes are appended after
             * this builder's own.
             */
            public ResponseMoments.ResponseMomentsBuilder mergeFrom(ResponseMoments other) {
                if (other == ResponseMoments.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRcode()) {
                        this.setRcode(other.getRcode());
                    }

                    // If this builder has no moments, other's unmodifiable list is shared as is,
                    // with bit 2 cleared so a later edit copies it. Otherwise other's elements
                    // follow the existing ones, so merging [c] into [a, b] gives [a, b, c].
                    if (!other.moments_.isEmpty()) {
                        if (this.moments_.isEmpty()) {
                            this.moments_ = other.moments_;
                            this.bitField0_ &= -3;
                        } else {
                            this.ensureMomentsIsMutable();
                            this.moments_.addAll(other.moments_);
                        }
                    }

                    // Copies the raw String-or-bytes value without conversion and sets builder bit
                    // 4.
                    if (other.hasPerformanceId()) {
                        this.bitField0_ |= 4;
                        this.performanceId_ = other.performanceId_;
                    }

                    if (other.hasIsLastPage()) {
                        this.setIsLastPage(other.getIsLastPage());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses one ResponseMoments and merges it. On a parse error, the partial message,
             * with its frozen list, is merged before the exception is rethrown.
             */
            @Override
            public ResponseMoments.ResponseMomentsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseMoments parsedMessage = null;

                try {
                    parsedMessage = ResponseMoments.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseMoments) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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

            /**
             * Casts to ResponseMoments, so a different message type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
                return mergeFrom((ResponseMoments) message);
            }
        }
    }

    /**
     * Read view shared by ResponseMoments and its builder: rcode, the moment list with count and
     * index access, performanceId as text or bytes, and isLastPage.
     */
    public interface ResponseMomentsOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();

        int getRcode();

        List<moment> getMomentsList();

        moment getMoments(int index);

        int getMomentsCount();

        boolean hasPerformanceId();

        String getPerformanceId();

        ByteString getPerformanceIdBytes();

        boolean hasIsLastPage();

        int getIsLastPage();
    }
}

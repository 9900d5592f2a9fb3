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

public final class LZLivePtlbuf {

    public interface RequestLiveOperationActivitiesOrBuilder extends MessageLiteOrBuilder {
        int getClientType();

        LZModelsPtlbuf.head getHead();

        long getLiveId();

        boolean hasClientType();

        boolean hasHead();

        boolean hasLiveId();
    }
    
    /**
     * Request message with three optional fields: head (field 1), liveId (field 2) and clientType
     * (field 3). Each field's presence is tracked separately from its value, so a field set to 0
     * or to the default head still counts as present.
     */
    public static final class RequestLiveOperationActivities extends GeneratedMessageLite implements RequestLiveOperationActivitiesOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        private LZModelsPtlbuf.head head_;
        public static final int LIVEID_FIELD_NUMBER = 2;
        private long liveId_;
        public static final int CLIENTTYPE_FIELD_NUMBER = 3;
        private int clientType_;

        /**
         * Presence bits: 0x1 = head, 0x2 = liveId, 0x4 = clientType. The has* methods, writeTo and
         * getSerializedSize read only these bits, never the values.
         */
        private int bitField0_;

        /**
         * Holds bytes of fields this class does not recognise. They are written back out after the
         * known fields, so such fields survive a parse and re-serialize round trip.
         */
        private final ByteString unknownFields;

        public static Parser<RequestLiveOperationActivities> PARSER = new AbstractParser<RequestLiveOperationActivities>() {
            @Override
            public RequestLiveOperationActivities parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestLiveOperationActivities(input, extensionRegistry);
            }
        };
        private static final RequestLiveOperationActivities defaultInstance;

        /**
         * -1 means the size has not been computed yet. Any other value is the cached result of
         * getSerializedSize.
         */
        private int memoizedSerializedSize;
        /**
         * -1 = not yet checked, 0 = false, 1 = true.
         */
        private byte memoizedIsInitialized;

        private static final long serialVersionUID = 0L;

        /**
         * Used only to build the default instance. The fields are filled afterwards by initFields
         * in the static block, and no presence bit is set, so every has* method returns false on
         * it.
         */
        private RequestLiveOperationActivities(final boolean noInit) {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        private RequestLiveOperationActivities(final GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestLiveOperationActivities(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            // Fields absent from the input keep these defaults, while their presence bits stay
            // clear.
            this.initFields();
            boolean done = false;
            final ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            final CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                while (!done) {
                    // next field tag; 0 marks the end of the message
                    final int tag = input.X();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag = (field number << 3) | wire type. Here (1 << 3) | 2 = 10, a
                        // length-delimited head.
                        case 10: {
                            LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
                            // If head already appeared earlier in the same input, the new
                            // occurrence is merged into the earlier one instead of replacing it.
                            // This is the protobuf rule for a singular message field that is
                            // repeated on the wire.
                            if ((this.bitField0_ & 0x1) == 0x1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        // (2 << 3) | 0 = 16, a varint for liveId. For this and clientType, a later
                        // occurrence overwrites an earlier one.
                        case 16: {
                            this.bitField0_ |= 0x2;
                            this.liveId_ = input.E();
                            continue;
                        }
                        // (3 << 3) | 0 = 24, a varint for clientType.
                        case 24: {
                            this.bitField0_ |= 0x4;
                            this.clientType_ = input.D();
                            continue;
                        }
                        default: {
                            // Unrecognised tags are copied into unknownFieldsOutput. A false
                            // result ends the loop as if the message had ended.
                            if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                                continue;
                            }
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message to the exception, so callers such as g_5 can
                // still merge whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so unknownFields is always assigned,
                // including on the unfinished message carried by an exception. An IOException from
                // flush is ignored; whatever was already buffered is still kept.
                try {
                    unknownFieldsCodedOutput.flush();
                }
                catch (IOException ex) {}
                finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                this.makeExtensionsImmutable();
            }
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.liveId_ = 0L;
            this.clientType_ = 0;
        }

        public static RequestLiveOperationActivities getDefaultInstance() {
            return RequestLiveOperationActivities.defaultInstance;
        }

        @Override
        public RequestLiveOperationActivities getDefaultInstanceForType() {
            return RequestLiveOperationActivities.defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // No field is required, so this check never fails. The result is cached as 1.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Computes and caches the serialized size before any bytes are written, as generated
            // protobuf code does before writing nested messages.
            this.getSerializedSize();
            if ((this.bitField0_ & 0x1) == 0x1) {
                output.M0(1, this.head_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                output.K0(2, this.liveId_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                output.I0(3, this.clientType_);
            }
            // Unknown fields go last, after all known fields.
            output.R0(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            final int size = this.memoizedSerializedSize;
            // The cached size stays valid because fields are not changed once the message has been
            // returned by a builder or the parser.
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                size2 += CodedOutputStream.D(1, this.head_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                size2 += CodedOutputStream.x(2, this.liveId_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                size2 += CodedOutputStream.v(3, this.clientType_);
            }
            // Unknown fields count at their raw byte length, because they are written back
            // verbatim.
            size2 += this.unknownFields.size();
            return this.memoizedSerializedSize = size2;
        }

        public static RequestLiveOperationActivities parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data);
        }

        public static RequestLiveOperationActivities parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data);
        }

        public static RequestLiveOperationActivities parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return RequestLiveOperationActivities.PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseFrom(final InputStream input) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input);
        }

        public static RequestLiveOperationActivities parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseDelimitedFrom(final InputStream input) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseDelimitedFrom(input);
        }

        public static RequestLiveOperationActivities parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestLiveOperationActivities parseFrom(final CodedInputStream input) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input);
        }

        public static RequestLiveOperationActivities parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return RequestLiveOperationActivities.PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveOperationActivitiesBuilder newBuilder() {
            return RequestLiveOperationActivitiesBuilder.create();
        }

        @Override
        public RequestLiveOperationActivitiesBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestLiveOperationActivitiesBuilder newBuilder(final RequestLiveOperationActivities prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RequestLiveOperationActivitiesBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 0x1) == 0x1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasLiveId() {
            return (this.bitField0_ & 0x2) == 0x2;
        }

        @Override
        public long getLiveId() {
            return this.liveId_;
        }

        @Override
        public boolean hasClientType() {
            return (this.bitField0_ & 0x4) == 0x4;
        }

        @Override
        public int getClientType() {
            return this.clientType_;
        }

        @Override
        public Parser<RequestLiveOperationActivities> getParserForType() {
            return RequestLiveOperationActivities.PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // Shared default instance. mergeFrom treats it specially by identity.
            defaultInstance = new RequestLiveOperationActivities(true);
            RequestLiveOperationActivities.defaultInstance.initFields();
        }

        public static final class RequestLiveOperationActivitiesBuilder extends GeneratedMessageLite.Builder implements RequestLiveOperationActivitiesOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.head head_;
            private long liveId_;
            private int clientType_;

            private RequestLiveOperationActivitiesBuilder() {
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.initBuilder();
            }

            private static RequestLiveOperationActivitiesBuilder create() {
                return new RequestLiveOperationActivitiesBuilder();
            }

            @Override
            public RequestLiveOperationActivitiesBuilder clear() {
                super.o_3();
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                // Each mask clears one presence bit. For example, 0xFFFFFFFE clears 0x1 (head),
                // 0xFFFFFFFD clears 0x2 and 0xFFFFFFFB clears 0x4.
                this.bitField0_ &= 0xFFFFFFFE;
                this.liveId_ = 0L;
                this.bitField0_ &= 0xFFFFFFFD;
                this.clientType_ = 0;
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            @Override
            public RequestLiveOperationActivitiesBuilder clone_3() {
                // The clone is built from buildPartial, so it holds the same head instance as this
                // builder.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public AbstractMessageLite.Builder c_5() {
                return this.clone_3();
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return this.clone_3();
            }

            @Override
            public RequestLiveOperationActivities getDefaultInstanceForType() {
                return RequestLiveOperationActivities.getDefaultInstance();
            }

            @Override
            public GeneratedMessageLite q_3() {
                return this.getDefaultInstanceForType();
            }

            private void initBuilder() {
            }

            @Override
            public RequestLiveOperationActivities build() {
                final RequestLiveOperationActivities result = this.buildPartial();
                // isInitialized always returns true for this message, so build never throws here
                // and behaves like buildPartial.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestLiveOperationActivities buildPartial() {
                final RequestLiveOperationActivities result = new RequestLiveOperationActivities(this);
                // Values are copied whether or not their bit is set. Only the copied bits decide
                // what the result reports as present and what it serializes.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 0x1) {
                    to_bitField0_ |= 0x1;
                }
                result.head_ = this.head_;
                if ((from_bitField0_ & 0x2) == 0x2) {
                    to_bitField0_ |= 0x2;
                }
                result.liveId_ = this.liveId_;
                if ((from_bitField0_ & 0x4) == 0x4) {
                    to_bitField0_ |= 0x4;
                }
                result.clientType_ = this.clientType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public RequestLiveOperationActivitiesBuilder mergeFrom(final RequestLiveOperationActivities other) {
                // Merging the default instance changes nothing, so it returns early by identity.
                // Any other message that has no bits set and no unknown fields also leaves the
                // builder unchanged.
                if (other == RequestLiveOperationActivities.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    // head is merged field by field, while liveId and clientType are overwritten.
                    // This matches the protobuf merge rules for message and scalar fields.
                    this.mergeHead(other.getHead());
                }
                if (other.hasLiveId()) {
                    this.setLiveId(other.getLiveId());
                }
                if (other.hasClientType()) {
                    this.setClientType(other.getClientType());
                }
                // The other message's unknown bytes are appended after this builder's own unknown
                // bytes.
                this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RequestLiveOperationActivitiesBuilder g_5(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestLiveOperationActivities parsedMessage = null;
                try {
                    parsedMessage = RequestLiveOperationActivities.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // On a parse error, the partial message is still merged in the finally block
                    // before the exception propagates. The builder therefore keeps the fields read
                    // before the failure.
                    parsedMessage = (RequestLiveOperationActivities)e.getUnfinishedMessage();
                    throw e;
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 0x1) == 0x1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head_;
            }

            public RequestLiveOperationActivitiesBuilder setHead(final LZModelsPtlbuf.head value) {
                // A null head is rejected. To unset head, use clearHead.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.head_ = value;
                this.bitField0_ |= 0x1;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder setHeadBuilder(final LZModelsPtlbuf.head.HeadBuilder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 0x1;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder mergeHead(final LZModelsPtlbuf.head value) {
                // A merge happens only when head is already present and is not the default
                // instance. Otherwise the incoming value replaces head outright.
                if ((this.bitField0_ & 0x1) == 0x1 && this.head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head_ = LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                }
                else {
                    this.head_ = value;
                }
                this.bitField0_ |= 0x1;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder clearHead() {
                this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            @Override
            public boolean hasLiveId() {
                return (this.bitField0_ & 0x2) == 0x2;
            }

            @Override
            public long getLiveId() {
                return this.liveId_;
            }

            public RequestLiveOperationActivitiesBuilder setLiveId(final long value) {
                // Setting the presence bit means an explicit 0 is still serialized. Only
                // clearLiveId removes the field from the output.
                this.bitField0_ |= 0x2;
                this.liveId_ = value;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder clearLiveId() {
                this.bitField0_ &= 0xFFFFFFFD;
                this.liveId_ = 0L;
                return this;
            }

            @Override
            public boolean hasClientType() {
                return (this.bitField0_ & 0x4) == 0x4;
            }

            @Override
            public int getClientType() {
                return this.clientType_;
            }

            public RequestLiveOperationActivitiesBuilder setClientType(final int value) {
                // As with liveId, an explicitly set 0 counts as present and is written.
                this.bitField0_ |= 0x4;
                this.clientType_ = value;
                return this;
            }

            public RequestLiveOperationActivitiesBuilder clearClientType() {
                this.bitField0_ &= 0xFFFFFFFB;
                this.clientType_ = 0;
                return this;
            }

            @Override
            public MessageLite.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return this.g_5(input, extensionRegistry);
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(final GeneratedMessageLite other) {
                // Throws ClassCastException if other is not a RequestLiveOperationActivities.
                return this.mergeFrom((RequestLiveOperationActivities)other);
            }

            @Override
            public GeneratedMessageLite.Builder p_4() {
                return this.clone_3();
            }

            @Override
            public GeneratedMessageLite.Builder o_3() {
                return this.clear();
            }
        }
    }

}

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
import java.util.List;
import java.util.Objects;

public final class LZLivePtlbuf {

    public interface ResponseMyLivesOrBuilder extends MessageLiteOrBuilder {
        String getAction();

        ByteString getActionBytes();

        boolean getAuthState();

        LZModelsPtlbuf.openLiveConfig getConfig();

        LZModelsPtlbuf.myLive getMyLives(int i);

        int getMyLivesCount();

        List<LZModelsPtlbuf.myLive> getMyLivesList();

        LZModelsPtlbuf.Prompt getPrompt();

        int getRcode();

        boolean hasAction();

        boolean hasAuthState();

        boolean hasConfig();

        boolean hasPrompt();

        boolean hasRcode();
    }

    public static final class RequestMyLives extends GeneratedMessageLite implements RequestMyLivesOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static Parser<RequestMyLives> PARSER = new AbstractParser<RequestMyLives>() {
            @Override
            public RequestMyLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestMyLives(input, extensionRegistry);
            }
        };
        public static final int STATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * The no-init constructor leaves head_ unset. The static block below must run initFields
         * so that the default instance returns the default head and not null.
         */
        private static final RequestMyLives defaultInstance = new RequestMyLives(true);
        /**
         * Presence bits: bit 0 (mask 1) means head_ was present, bit 1 (mask 2) means state_ was
         * present.
         */
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private int state_;
        private final ByteString unknownFields;
        private int memoizedSerializedSize = -1;
        private byte memoizedIsInitialized = -1;

        static {
            defaultInstance.initFields();
        }

        public static RequestMyLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMyLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestMyLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMyLives parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMyLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestMyLives parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestMyLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestMyLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestMyLives parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestMyLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestMyLivesBuilder newBuilder() {
            return RequestMyLivesBuilder.create();
        }

        @Override
        public RequestMyLivesBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestMyLivesBuilder newBuilder(RequestMyLives prototype) {
            return newBuilder().mergeFromLives(prototype);
        }

        @Override
        public RequestMyLivesBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for RequestMyLives. bit 0 of bitField0 means head was set and bit 1
         * means state was set.
         */
        public static final class RequestMyLivesBuilder extends GeneratedMessageLite.Builder implements RequestMyLivesOrBuilder {
            private int bitField0;
            private int state;
            private LZModelsPtlbuf.head head = LZModelsPtlbuf.head.getDefaultInstance();

            private RequestMyLivesBuilder() {
                initBuilderFields();
            }

            // Nothing needs eager initialization.
            private void initBuilderFields() {
            }

            private static RequestMyLivesBuilder create() {
                return new RequestMyLivesBuilder();
            }

            @Override
            public RequestMyLivesBuilder clear_2() {
                super.o_3();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // -2 is ~1, which clears the head presence bit. -3 is ~2 on the next line, which
                // clears the state bit.
                this.bitField0 &= -2;
                this.state = 0;
                this.bitField0 &= -3;
                return this;
            }

            @Override
            public RequestMyLivesBuilder clone_3() {
                // This goes through buildPartial, so a builder whose message would not pass
                // build() can still be cloned.
                return create().mergeFromLives(buildPartial());
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return clone_3();
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0 & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            public RequestMyLivesBuilder setHead(LZModelsPtlbuf.head value) {
                // A null head is rejected here. setting "no head" is done with clearHead instead.
                Objects.requireNonNull(value);
                this.head = value;
                this.bitField0 |= 1;
                return this;
            }

            public RequestMyLivesBuilder setHead(LZModelsPtlbuf.head.HeadBuilder builderForValue) {
                this.head = builderForValue.build();
                this.bitField0 |= 1;
                return this;
            }

            public RequestMyLivesBuilder mergeHead(LZModelsPtlbuf.head value) {
                // If no head is set yet, or head is still the shared default, value is taken as
                // is. Otherwise its set fields are merged over the current head.
                if ((this.bitField0 & 1) != 1 || this.head == LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = value;
                } else {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFromHead(value).buildPartial();
                }
                this.bitField0 |= 1;
                return this;
            }

            public RequestMyLivesBuilder clearHead() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField0 &= -2;
                return this;
            }

            @Override
            public boolean hasState() {
                return (this.bitField0 & 2) == 2;
            }

            @Override
            public int getState() {
                return this.state;
            }

            public RequestMyLivesBuilder setState(int value) {
                // Any int, including 0, marks state as present. Only clearState makes hasState
                // false again.
                this.bitField0 |= 2;
                this.state = value;
                return this;
            }

            public RequestMyLivesBuilder clearState() {
                this.bitField0 &= -3;
                this.state = 0;
                return this;
            }

            @Override
            public RequestMyLives getDefaultInstanceForType() {
                return RequestMyLives.getDefaultInstance();
            }

            @Override
            public RequestMyLives build() {
                // Fails with an uninitialized-message exception if the result does not pass
                // isInitialized. Since isInitialized always returns true here, build never fails
                // on that check.
                RequestMyLives result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RequestMyLives buildPartial() {
                RequestMyLives result = new RequestMyLives(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                // Presence bits are copied only for fields that were set. head and state are
                // copied either way, so unset fields keep their defaults (default head, 0) and
                // report has...() as false.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.head_ = this.head;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.state_ = this.state;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public RequestMyLivesBuilder g_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestMyLives parsedMessage = null;
                try {
                    try {
                        parsedMessage = RequestMyLives.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // A failed parse still yields the fields decoded before the error. The
                        // finally block merges them into this builder before the exception
                        // propagates, so the builder can end up partly filled.
                        parsedMessage = (RequestMyLives) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFromLives(parsedMessage);
                    }
                }
            }

            public RequestMyLivesBuilder mergeFromLives(RequestMyLives other) {
                // Merging the shared default instance changes nothing, so it returns early.
                if (other == RequestMyLives.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                // Scalar state from other overwrites this builder's value, while head is merged
                // field by field.
                if (other.hasState()) {
                    setState(other.getState());
                }
                u(r().e(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public AbstractMessageLite.Builder c_5() {
                return clone_3();
            }

            @Override
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return g_5(input, extensionRegistry);
            }

            @Override
            public GeneratedMessageLite.Builder o_3() {
                return clear_2();
            }

            @Override
            public GeneratedMessageLite.Builder p_4() {
                return clone_3();
            }

            @Override
            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * The cast throws ClassCastException if given a message of another type.
             */
            @Override
            public GeneratedMessageLite.Builder s(GeneratedMessageLite message) {
                return mergeFromLives((RequestMyLives) message);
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

        @Override
        public boolean hasState() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.state_ = 0;
        }

        private RequestMyLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.y();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.e0(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.X();
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2),
                        // and tag 16 is field 2 as a varint ((2 << 3) | 0). These must stay in
                        // step with HEAD_FIELD_NUMBER and STATE_FIELD_NUMBER.
                        if (tag != 10) {
                            if (tag == 16) {
                                this.bitField0_ |= 2;
                                this.state_ = input.D();
                            } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
                            // If head occurs more than once in the input, the later copy is merged
                            // into the earlier one rather than replacing it, as the protobuf wire
                            // format requires for embedded messages.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.F(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromHead(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message travels with the exception so that a caller such as
                // g_5 can still merge what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.c0();
                } catch (IOException e3) {
                } finally {
                    // This runs even when parsing fails, so the unfinished message attached to the
                    // exception still holds the unknown fields read so far.
                    this.unknownFields = unknownFieldsOutput.f();
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestMyLives getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestMyLives getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<RequestMyLives> getParserForType() {
            return PARSER;
        }

        /**
         * The message has no required fields, so this is always true. The cached byte is 1 after
         * the first call and is never set to 0.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. The message cannot change after construction, so
            // the first result is cached and reused.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.D(1, this.head_);
            }
            int size2 = this.bitField0_;
            if ((size2 & 2) == 2) {
                size += CodedOutputStream.v(2, this.state_);
            }
            // Unknown fields read during parsing count toward the size and are written back out,
            // so they survive a parse/serialize round trip.
            int size3 = size + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computing the size first fills the size cache before anything is written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.M0(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.I0(2, this.state_);
            }
            output.R0(this.unknownFields);
        }

        /**
         * Takes the builder's unknown fields. Field values and presence bits are filled in
         * afterwards by buildPartial.
         */
        private RequestMyLives(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.r();
        }

        private RequestMyLives(boolean noInit) {
            this.unknownFields = ByteString.d;
        }
    }

    public interface RequestMyLivesOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.head getHead();

        int getState();

        boolean hasHead();

        boolean hasState();
    }
}

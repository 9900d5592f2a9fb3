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

public final class LZLivePtlbuf {

    public static final class ResponseLiveData extends GeneratedMessageLite implements ResponseLiveDataOrBuilder {

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseLiveData, Builder>
                implements ResponseLiveDataOrBuilder {

            /**
             * Presence bits here do not follow declaration order. rcode is 1, timestamp is 2,
             * state is 8, time is 16, totalListeners is 64, userRole is 2048, userStatus is 16384
             * and userPlus is 131072. Check the has-methods before reusing a bit.
             */
            private int bitField;
            /**
             * This starts at the default instance, not null, so reading it before it is set
             * returns an empty message.
             */
            private LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro$ = LZModelsPtlbuf.intimacyRankIntro
                    .getDefaultInstance();

            @Override
            public boolean hasRcode() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public boolean hasState() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public boolean hasTime() {
                return (this.bitField & 16) == 16;
            }

            @Override
            public boolean hasTimestamp() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public boolean hasTotalListeners() {
                return (this.bitField & 64) == 64;
            }

            @Override
            public boolean hasUserPlus() {
                return (this.bitField & 131072) == 131072;
            }

            @Override
            public boolean hasUserRole() {
                return (this.bitField & 2048) == 2048;
            }

            @Override
            public boolean hasUserStatus() {
                return (this.bitField & 16384) == 16384;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

        }
    }

    /**
     * Each getter is paired with a has-method, so a caller can tell an absent field from one that
     * carries a zero or empty value.
     */
    public interface ResponseLiveDataOrBuilder extends MessageLiteOrBuilder {
        int getCallEnable();

        boolean getBanMode();

        int getDelay();

        LZModelsPtlbuf.intimacyRankIntro getIntimacyRankIntro();

        LZModelsPtlbuf.simpleUser getJockey();

        LZModelsPtlbuf.simpleUserLevels getJockeyLevels();

        int getListeners();

        LZModelsPtlbuf.propRankIntro getLitchiRankIntro();

        LZModelsPtlbuf.live getLive();

        LZModelsPtlbuf.myLive getMyLive();

        long getPreviewTime();

        LZModelsPtlbuf.Prompt getPrompt();

        int getRcode();

        int getState();

        long getTime();

        long getTimestamp();

        int getTotalListeners();

        LZModelsPtlbuf.userPlus getUserPlus();

        LZModelsPtlbuf.userRole getUserRole();

        LZModelsPtlbuf.userStatus getUserStatus();

        boolean hasBanMode();

        boolean hasCallEnable();

        boolean hasDelay();

        boolean hasIntimacyRankIntro();

        boolean hasJockey();

        boolean hasJockeyLevels();

        boolean hasListeners();

        boolean hasLitchiRankIntro();

        boolean hasLive();

        boolean hasMyLive();

        boolean hasPreviewTime();

        boolean hasPrompt();

        boolean hasRcode();

        boolean hasState();

        boolean hasTime();

        boolean hasTimestamp();

        boolean hasTotalListeners();

        boolean hasUserPlus();

        boolean hasUserRole();

        boolean hasUserStatus();
    }

    /**
     * This is the request message, with seven optional fields: head, id, timestamp, flag, type,
     * rFlag and entryTime. Each has a has-method that tells an unset field apart from one
     * explicitly set to zero.
     */
    public static final class RequestLiveData extends GeneratedMessageLite implements RequestLiveDataOrBuilder {

        private static final RequestLiveData defaultInstance;
        /**
         * Each tag in the parsing switch is the field number shifted left by 3 and combined with
         * the wire type. For example, HEAD_FIELD_NUMBER 1 gives 10, and FLAG_FIELD_NUMBER 4 gives
         * 32.
         */
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int ID_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int FLAG_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 5;
        public static final int RFLAG_FIELD_NUMBER = 6;
        public static final int ENTRYTIME_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;

        /**
         * Bit i marks field number i + 1 as present: head is 1, id is 2, timestamp is 4, flag is
         * 8, type is 16, rFlag is 32 and entryTime is 64.
         */
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private long id_;
        private long timestamp_;
        private int flag_;
        private int type_;
        private int rFlag_;
        private long entryTime_;
        private final ByteString unknownFields;

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        @Override
        public boolean hasHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        @Override
        public boolean hasId() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public long getId() {
            return id_;
        }

        @Override
        public boolean hasTimestamp() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public boolean hasFlag() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public int getFlag() {
            return flag_;
        }


        @Override
        public boolean hasType() {
            return (bitField0_ & 16) == 16;
        }

        @Override
        public int getType() {
            return type_;
        }

        @Override
        public boolean hasRFlag() {
            return (bitField0_ & 32) == 32;
        }

        @Override
        public int getRFlag() {
            return rFlag_;
        }

        @Override
        public boolean hasEntryTime() {
            return (bitField0_ & 64) == 64;
        }

        @Override
        public long getEntryTime() {
            return entryTime_;
        }

        /**
         * Unset fields hold zero, and head holds its default instance rather than null, so getHead
         * never returns null for an absent head.
         */
        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            id_ = 0;
            timestamp_ = 0;
            flag_ = 0;
            type_ = 0;
            rFlag_ = 0;
            entryTime_ = 0;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked, 1 means initialized and 0 means not. No field is checked
            // here, so the first call records 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }

            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This fills memoizedSerializedSize, including the nested head size, before any bytes
            // are written.
            getSerializedSize();
            // The fields are written in field-number order. The has-bit tests must match
            // getSerializedSize exactly, or the computed size will disagree with the bytes
            // written.
            if (((bitField0_ & 1) == 1)) {
                output.M0(1, head_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.K0(2, id_);
            }
            if (((bitField0_ & 4) == 4)) {
                output.K0(3, timestamp_);
            }
            if (((bitField0_ & 8) == 8)) {
                output.I0(4, flag_);
            }
            if (((bitField0_ & 16) == 16)) {
                output.I0(5, type_);
            }
            if (((bitField0_ & 32) == 32)) {
                output.I0(6, rFlag_);
            }
            if (((bitField0_ & 64) == 64)) {
                output.K0(7, entryTime_);
            }
            // Unknown fields are appended last, so bytes this class did not understand are sent on
            // unchanged.
            output.R0(unknownFields);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value stays valid because
            // the fields are only assigned in the constructors and buildPartial.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream.D(1, head_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream.x(2, id_);
            }
            if (((bitField0_ & 4) == 4)) {
                size += CodedOutputStream.x(3, timestamp_);
            }
            if (((bitField0_ & 8) == 8)) {
                size += CodedOutputStream.v(4, flag_);
            }
            if (((bitField0_ & 16) == 16)) {
                size += CodedOutputStream.v(5, type_);
            }
            if (((bitField0_ & 32) == 32)) {
                size += CodedOutputStream.v(6, rFlag_);
            }
            if (((bitField0_ & 64) == 64)) {
                size += CodedOutputStream.x(7, entryTime_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        public static RequestLiveData parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestLiveData parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestLiveData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestLiveData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestLiveData parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestLiveData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static RequestLiveData parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RequestLiveData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RequestLiveData parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestLiveData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder(RequestLiveData prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * This is the mutable builder. build and buildPartial produce a separate RequestLiveData,
         * and later edits to the builder do not affect it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<RequestLiveData, Builder>
                implements RequestLiveDataOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            private int bitField0_;
            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();

            @Override
            public boolean hasHead() {
                return ((bitField0_ & 1) == 1);
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }

            /**
             * The builder is built at call time, so later changes to builderForValue do not reach
             * this message.
             */
            public Builder setHeadBuilder(
                    LZModelsPtlbuf.head.HeadBuilder builderForValue) {
                head_ = builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }

            public Builder mergeHead(LZModelsPtlbuf.head value) {
                // This merges field by field only when a non-default head is already present.
                // Otherwise the incoming value simply replaces it.
                if (((bitField0_ & 1) == 1) &&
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
             * Null is rejected with NullPointerException. Unlike mergeHead, this replaces any
             * existing head outright.
             */
            public Builder setHeadNonNull(LZModelsPtlbuf.head value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                head_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * This resets head to the default instance and drops its bit, so hasHead becomes false
             * and head is left out of the output.
             */
            public Builder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private long id_;

            @Override
            public boolean hasId() {
                return ((bitField0_ & 2) == 2);
            }

            @Override
            public long getId() {
                return id_;
            }

            /**
             * Setting 0 still marks id as present, so it is serialized. Use clearId to leave it
             * out.
             */
            public Builder setId(long value) {
                bitField0_ |= 0x00000002;
                id_ = value;

                return this;
            }

            /**
             * After this, hasId is false, getId returns 0 and id is no longer written.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                id_ = 0L;

                return this;
            }

            private long timestamp_;

            @Override
            public boolean hasTimestamp() {
                return ((bitField0_ & 4) == 4);
            }

            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            public Builder setTimestamp(long value) {
                bitField0_ |= 0x00000004;
                timestamp_ = value;

                return this;
            }

            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timestamp_ = 0L;

                return this;
            }

            private int flag_;

            @Override
            public boolean hasFlag() {
                return ((bitField0_ & 8) == 8);
            }

            @Override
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

            private int type_;

            @Override
            public boolean hasType() {
                return ((bitField0_ & 16) == 16);
            }

            @Override
            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                bitField0_ |= 0x00000010;
                type_ = value;

                return this;
            }

            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                type_ = 0;

                return this;
            }

            private int rFlag_;

            @Override
            public boolean hasRFlag() {
                return ((bitField0_ & 32) == 32);
            }

            @Override
            public int getRFlag() {
                return rFlag_;
            }

            public Builder setRFlag(int value) {
                bitField0_ |= 0x00000020;
                rFlag_ = value;

                return this;
            }

            public Builder clearRFlag() {
                bitField0_ = (bitField0_ & ~0x00000020);
                rFlag_ = 0;

                return this;
            }

            private long entryTime_;

            @Override
            public boolean hasEntryTime() {
                return ((bitField0_ & 64) == 64);
            }

            @Override
            public long getEntryTime() {
                return entryTime_;
            }

            public Builder setEntryTime(long value) {
                bitField0_ |= 0x00000040;
                entryTime_ = value;

                return this;
            }

            public Builder clearEntryTime() {
                bitField0_ = (bitField0_ & ~0x00000040);
                entryTime_ = 0L;

                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse error, the unfinished message is taken from the exception. The
                // finally block merges it before the exception propagates, so the builder keeps
                // every field read up to the failure.
                RequestLiveData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestLiveData) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(RequestLiveData other) {
                // Merging the shared default instance is a no-op, because it has no fields set.
                // This identity check relies on getDefaultInstance always returning the same
                // object.
                if (other == RequestLiveData.getDefaultInstance()) return this;
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasRFlag()) {
                    setRFlag(other.getRFlag());
                }
                if (other.hasEntryTime()) {
                    setEntryTime(other.getEntryTime());
                }

                u(r().e(other.unknownFields));
                return this;
            }

            /**
             * The result's isInitialized has no field checks, so this throw is not reached and
             * build returns the same result as buildPartial.
             */
            @Override
            public RequestLiveData build() {
                RequestLiveData result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.n(result);
                }
                return result;
            }

            @Override
            public RequestLiveData buildPartial() {
                RequestLiveData result = new RequestLiveData(this);
                // Values are copied whether or not their bit is set, and only bits 0 to 6 are
                // carried over. Unset fields still read as zero or default because the setters and
                // clear methods keep the values consistent with the bits.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.head_ = head_;

                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.id_ = id_;

                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp_ = timestamp_;

                if (((from_bitField0_ & 8) == 8)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.flag_ = flag_;

                if (((from_bitField0_ & 16) == 16)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.type_ = type_;

                if (((from_bitField0_ & 32) == 32)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.rFlag_ = rFlag_;

                if (((from_bitField0_ & 64) == 64)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.entryTime_ = entryTime_;

                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                // Each value is reset together with its bit so that has-methods and getters stay
                // in agreement.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                flag_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                rFlag_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                entryTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Builder clone() {
                // Going through buildPartial carries both the values and their presence bits into
                // the copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestLiveData getDefaultInstanceForType() {
                return RequestLiveData.getDefaultInstance();
            }
        }

        private RequestLiveData(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults are set first so fields missing from the input keep their zero or default
            // values.
            initFields();
            ByteString.Output output = ByteString.y();
            CodedOutputStream codedOutput = CodedOutputStream.e0(output);
            try {
                boolean notDone = false;
                while (!notDone) {
                    int tag = input.X();
                    switch (tag) {
                        // A tag of 0 marks the end of the input and ends the loop.
                        case 0: {
                            notDone = true;
                            break;
                        }
                        // A tag this message does not know is copied into codedOutput so it
                        // survives in unknownFields. If parseUnknownField returns false, parsing
                        // stops there.
                        default: {
                            if (!parseUnknownField(input, codedOutput,
                                                   extensionRegistry, tag)) {
                                notDone = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 (head) with wire type 2, computed as (1 << 3) | 2. If
                        // head already appeared earlier in the stream, the new value is merged
                        // into the old one rather than replacing it, so repeated occurrences
                        // combine.
                        case 10: {
                            LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = head_.toBuilder();
                            }
                            head_ = input.F(LZModelsPtlbuf.head.PARSER,
                                            extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(head_);
                                head_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tags for the scalar fields follow (number << 3) | 0. For example, id is
                        // field 2, so its tag is 16; entryTime is field 7, so its tag is 56.
                        // Changing a *_FIELD_NUMBER constant without changing these cases breaks
                        // parsing.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            id_ = input.E();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timestamp_ = input.E();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            flag_ = input.D();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            type_ = input.D();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            rFlag_ = input.D();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            entryTime_ = input.E();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that Builder.mergeFrom
                // can still keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage())
                        .setUnfinishedMessage(this);
            } finally {
                // unknownFields is final, so it is assigned in the inner finally. That way it is
                // set on every path, including a failed parse or a failed flush.
                try {
                    codedOutput.c0();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = output.f();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser. Each parse
         * constructs a new message from the stream.
         */
        public static Parser<RequestLiveData> PARSER =
                new AbstractParser<RequestLiveData>() {
                    @Override
                    public RequestLiveData parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RequestLiveData(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestLiveData> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // The shared default instance skips the parsing path. initFields then gives it zero
            // values and a default head.
            defaultInstance = new RequestLiveData(true);
            defaultInstance.initFields();
        }

        public static RequestLiveData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestLiveData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The field values and presence bits are filled in by buildPartial after this constructor
         * runs.
         */
        private RequestLiveData(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.r();
        }

        /**
         * Only the static initializer uses this constructor, to build the default instance with no
         * unknown fields.
         */
        private RequestLiveData(boolean noInit) {
            this.unknownFields = ByteString.d;
        }
    }

    public interface RequestLiveDataOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.head getHead();

        boolean hasHead();

        boolean hasId();

        long getId();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasFlag();

        int getFlag();

        boolean hasType();

        int getType();

        boolean hasRFlag();

        int getRFlag();

        boolean hasEntryTime();

        long getEntryTime();
    }
}

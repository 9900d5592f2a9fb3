package com.dorvinia.cylavik.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds the generated protocol buffer message classes for live-room requests.
 */
public final class LZLivePtlbuf {

    /**
     * 请求PK邀请的包体
     */
    public static final class RequestPKInvite extends
            GeneratedMessageLite implements RequestPKInviteOrBuilder {
        // Use RequestPKInvite.newBuilder() to construct.
        private RequestPKInvite(GeneratedMessageLite.Builder builder) {
            super(builder);
            // Unknown fields come from the builder, so fields merged from other messages are kept.
            this.unknownFields = builder.r();
        }
        /**
         * Used only for the shared default instance.
         */
        private RequestPKInvite(boolean noInit) { this.unknownFields = ByteString.d;}

        private static final RequestPKInvite defaultInstance;
        public static RequestPKInvite getDefaultInstance() {
            return defaultInstance;
        }

        public RequestPKInvite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        /**
         * Parses one message from the stream. A presence bit is set for each field as it is read.
         */
        private RequestPKInvite(
                com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.y();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.e0(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        // A tag of 0 ends the loop. Field numbers start at 1, so no real field can
                        // produce tag 0.
                        case 0: {
                            done = true;
                            break;
                        }
                        // Tags not listed below are copied into unknownFields, so writeTo sends
                        // them back unchanged. A false result from parseUnknownField also ends the
                        // loop. The default label's position in the switch does not matter.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2: (1 << 3) | 2. If head appears more
                        // than once in the input, the later copy is merged into the earlier one
                        // instead of replacing it.
                        case 10: {
                            head.HeadBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = head_.toBuilder();
                            }
                            head_ = input.F(head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(head_);
                                head_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0: (2 << 3) | 0. For the scalar fields,
                        // a repeated tag overwrites the earlier value.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            pkType_ = input.D();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            flag_ = input.D();
                            break;
                        }
                        // Tag 32 is field 4. userId is the only 64-bit field here, so it is read
                        // into a long.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            userId_ = input.E();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            duration_ = input.D();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this half-built message lets a caller recover the fields parsed before
                // the error. The builder's mergeFrom does this.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This finally block runs on success and on failure. That means the partial
                // message attached to a thrown exception still carries the unknown fields read so
                // far.
                try {
                    // An IOException from this call is caught and ignored, so the assignment below
                    // still runs.
                    unknownFieldsCodedOutput.c0();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsOutput.f();
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * All parseFrom and parseDelimitedFrom overloads go through this parser.
         */
        public static Parser<RequestPKInvite> PARSER =
                new com.google.protobuf.AbstractParser<RequestPKInvite>() {
                    public RequestPKInvite parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new RequestPKInvite(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestPKInvite> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x01 head, 0x02 pkType, 0x04 flag, 0x08 userId, 0x10 duration. A field
         * whose bit is set counts as present even when its value equals the default 0.
         */
        private int bitField0_;
        public static final int HEAD_FIELD_NUMBER = 1;
        private head head_;
        public boolean hasHead() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * When head was never set on a parsed message, this returns the default head from
         * initFields rather than null.
         */
        public head getHead() {
            return head_;
        }

        public static final int PKTYPE_FIELD_NUMBER = 2;
        private int pkType_;
        public boolean hasPkType() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getPkType() {
            return pkType_;
        }

        public static final int FLAG_FIELD_NUMBER = 3;
        private int flag_;
        public boolean hasFlag() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getFlag() {
            return flag_;
        }

        public static final int USERID_FIELD_NUMBER = 4;
        private long userId_;
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getUserId() {
            return userId_;
        }

        public static final int DURATION_FIELD_NUMBER = 5;
        private int duration_;
        public boolean hasDuration() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getDuration() {
            return duration_;
        }

        private void initFields() {
            head_ = head.getDefaultInstance();
            pkType_ = 0;
            flag_ = 0;
            userId_ = 0L;
            duration_ = 0;
        }
        /**
         * -1 means not yet checked, 1 means true, 0 means false. No field is required, so the
         * answer is always true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first fills the memoized sizes before any bytes are written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.M0(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.I0(2, pkType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.I0(3, flag_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.K0(4, userId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.I0(5, duration_);
            }
            // Unknown fields are written after all known fields, so data from tags this class does
            // not know survives a parse and write round trip.
            output.R0(unknownFields);
        }

        /**
         * -1 means the size has not been computed yet. The message has no setters, so once
         * computed the cached size stays valid. Example: pkType = 5 alone takes 2 bytes, tag 16
         * followed by the value 5.
         */
        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .D(1, head_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .v(2, pkType_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .v(3, flag_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .x(4, userId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .v(5, duration_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestPKInvite parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestPKInvite parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestPKInvite parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestPKInvite parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestPKInvite parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestPKInvite parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. Returns null
         * if the stream is already at its end.
         */
        public static RequestPKInvite parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RequestPKInvite parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RequestPKInvite parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestPKInvite parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPKInviteBuilder newBuilder() { return RequestPKInviteBuilder.create(); }
        public RequestPKInviteBuilder newBuilderForType() { return newBuilder(); }
        public static RequestPKInviteBuilder newBuilder(RequestPKInvite prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public RequestPKInviteBuilder toBuilder() { return newBuilder(this); }

        /**
         * Builder for {@link RequestPKInvite}
         */
        public static final class RequestPKInviteBuilder extends
                GeneratedMessageLite.Builder<RequestPKInvite, RequestPKInviteBuilder>
                implements RequestPKInviteOrBuilder {
            private int bitField0;

            private RequestPKInviteBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static RequestPKInviteBuilder create() {
                return new RequestPKInviteBuilder();
            }

            private head head_ = head.getDefaultInstance();
            @Override
            public boolean hasHead() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            @Override
            public head getHead() {
                return head_;
            }
            /**
             * null is rejected here. Use clearHead to unset the field.
             */
            public RequestPKInviteBuilder setHead(head value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                head_ = value;

                bitField0 |= 0x00000001;
                return this;
            }
            public RequestPKInviteBuilder setHead(
                    head.HeadBuilder builderForValue) {
                head_ = builderForValue.build();

                bitField0 |= 0x00000001;
                return this;
            }
            /**
             * The existing head is merged with value only if it was set and is not the shared
             * default instance. Otherwise value replaces it.
             */
            public RequestPKInviteBuilder mergeHead(head value) {
                if (((bitField0 & 0x00000001) == 0x00000001) &&
                        head_ != head.getDefaultInstance()) {
                    head_ =
                            head.newBuilder(head_).mergeFrom(value).buildPartial();
                } else {
                    head_ = value;
                }

                bitField0 |= 0x00000001;
                return this;
            }
            public RequestPKInviteBuilder clearHead() {
                head_ = head.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            private int pkType_ ;
            @Override
            public boolean hasPkType() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            @Override
            public int getPkType() {
                return pkType_;
            }
            public RequestPKInviteBuilder setPkType(int value) {
                bitField0 |= 0x00000002;
                pkType_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearPkType() {
                bitField0 = (bitField0 & ~0x00000002);
                pkType_ = 0;
                return this;
            }

            private int flag_ ;
            @Override
            public boolean hasFlag() {
                return ((bitField0 & 0x00000004) == 0x00000004);
            }
            @Override
            public int getFlag() {
                return flag_;
            }
            public RequestPKInviteBuilder setFlag(int value) {
                bitField0 |= 0x00000004;
                flag_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearFlag() {
                bitField0 = (bitField0 & ~0x00000004);
                flag_ = 0;
                return this;
            }

            private long userId_ ;
            @Override
            public boolean hasUserId() {
                return ((bitField0 & 0x00000008) == 0x00000008);
            }
            @Override
            public long getUserId() {
                return userId_;
            }
            public RequestPKInviteBuilder setUserId(long value) {
                bitField0 |= 0x00000008;
                userId_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearUserId() {
                bitField0 = (bitField0 & ~0x00000008);
                userId_ = 0L;
                return this;
            }

            private int duration_ ;
            @Override
            public boolean hasDuration() {
                return ((bitField0 & 0x00000010) == 0x00000010);
            }
            @Override
            public int getDuration() {
                return duration_;
            }
            public RequestPKInviteBuilder setDuration(int value) {
                bitField0 |= 0x00000010;
                duration_ = value;
                return this;
            }
            public RequestPKInviteBuilder clearDuration() {
                bitField0 = (bitField0 & ~0x00000010);
                duration_ = 0;
                return this;
            }

            /**
             * Resets every field to its default and clears all five presence bits.
             */
            @Override
            public RequestPKInviteBuilder clear() {
                super.o_3();
                head_ = head.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000001);
                pkType_ = 0;
                flag_ = 0;
                userId_ = 0L;
                duration_ = 0;
                bitField0 = (bitField0 & ~0x00000002);
                bitField0 = (bitField0 & ~0x00000004);
                bitField0 = (bitField0 & ~0x00000008);
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            /**
             * Goes through buildPartial, so unset fields stay unset in the copy.
             */
            @Override
            public RequestPKInviteBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestPKInvite getDefaultInstanceForType() {
                return RequestPKInvite.getDefaultInstance();
            }

            /**
             * isInitialized always returns true for this message, so the check below never throws.
             */
            @Override
            public RequestPKInvite build() {
                RequestPKInvite result = buildPartial();
                if (!result.isInitialized()) {
                    throw n(result);
                }
                return result;
            }

            @Override
            public RequestPKInvite buildPartial() {
                // Values are copied whether or not they were set. Unset fields still hold their
                // defaults, and only the presence bits of set fields carry over.
                RequestPKInvite result = new RequestPKInvite(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.head_ = head_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.pkType_ = pkType_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.flag_ = flag_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.duration_ = duration_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields present in other are applied. head is merged, scalars are replaced, and
             * other's unknown fields are appended. The default instance is recognised by identity
             * and changes nothing.
             */
            @Override
            public RequestPKInviteBuilder mergeFrom(RequestPKInvite other) {
                if (other == RequestPKInvite.getDefaultInstance()) return this;
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasPkType()) {
                    setPkType(other.getPkType());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasDuration()) {
                    setDuration(other.getDuration());
                }
                u(r().e(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, whatever was read before the error is still merged into this
             * builder before the exception is rethrown.
             */
            @Override
            public RequestPKInviteBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RequestPKInvite parsedMessage = null;
                try {
                    parsedMessage = RequestPKInvite.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestPKInvite) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        static {
            // The shared default instance is built without a builder and gets its field defaults
            // here. Its bitField0_ stays 0, so every has* method returns false on it.
            defaultInstance = new RequestPKInvite(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only accessors shared by the message and its builder.
     */
    public interface RequestPKInviteOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasHead();
        head getHead();

        boolean hasPkType();
        int getPkType();

        boolean hasFlag();
        int getFlag();

        boolean hasUserId();
        long getUserId();

        boolean hasDuration();
        int getDuration();
    }

}

package com.dorvinia.cylavik.protocol;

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

public final class LZLivePtlbuf {

    /**
     * This is a lite protobuf message with one optional message field, head (field 1). Presence is
     * tracked in bit 0 of bitField0_.
     */
    public static final class RequestOpenLiveRoom extends GeneratedMessageLite implements RequestOpenLiveRoomOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static Parser<RequestOpenLiveRoom> PARSER = new com.google.protobuf.AbstractParser<RequestOpenLiveRoom>() {
            @Override
            public RequestOpenLiveRoom parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RequestOpenLiveRoom(stream, extensionRegistry);
            }
        };
        /**
         * This is the shared empty message. The static block below gives it a non-null default
         * head, because the noInit constructor skips initFields.
         */
        private static final RequestOpenLiveRoom defaultInstance = new RequestOpenLiveRoom(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private LZModelsPtlbuf.head head_;
        private int bitField0_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static RequestOpenLiveRoom.Builder newBuilder() {
            return RequestOpenLiveRoom.Builder.create();
        }

        public static RequestOpenLiveRoom parseDelimitedFrom(InputStream stream) throws IOException {
            return PARSER.parseDelimitedFrom(stream);
        }

        public static RequestOpenLiveRoom parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string);
        }

        @Override
        public int getSerializedSize() {
            int memoizedSerializedSize = this.memoizedSerializedSize;
            if (memoizedSerializedSize != -1) {
                return memoizedSerializedSize;
            }
            // The size is cached because messages are immutable. -1 means not yet computed. It is
            // the encoded head, counted only when presence bit 0 is set, plus the raw length of
            // the preserved unknown bytes.
            return this.memoizedSerializedSize = ((bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, head_) : 0)
                    + unknownFields.size();
        }

        @Override
        public final boolean isInitialized() {
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // The message has no required fields, so this always returns true and build() never
            // throws for it.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // This call fills the size cache before any bytes are written.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                stream.writeMessage(1, head_);
            }
            stream.writeRawBytes(unknownFields);
        }

        public static RequestOpenLiveRoom.Builder newBuilder(RequestOpenLiveRoom room) {
            return newBuilder().mergeFrom(room);
        }

        public static RequestOpenLiveRoom parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(stream, extensionRegistry);
        }

        public static RequestOpenLiveRoom parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(string, extensionRegistry);
        }

        @Override
        public RequestOpenLiveRoom getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public RequestOpenLiveRoom.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RequestOpenLiveRoom.Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Only unknown fields come from the builder here. buildPartial assigns head_ and the
         * presence bits afterwards.
         */
        private RequestOpenLiveRoom(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        public static RequestOpenLiveRoom parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs);
        }

        public static RequestOpenLiveRoom parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bs, extensionRegistry);
        }

        public static RequestOpenLiveRoom parseFrom(InputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static RequestOpenLiveRoom parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(stream, extensionRegistry);
        }

        /**
         * This constructor is used only for the default instance and does not set head_.
         */
        private RequestOpenLiveRoom(boolean noInit) {
            unknownFields = ByteString.EMPTY;
        }

        public static RequestOpenLiveRoom parseFrom(CodedInputStream stream) throws IOException {
            return PARSER.parseFrom(stream);
        }

        public static RequestOpenLiveRoom parseFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(stream, extensionRegistry);
        }

        /**
         * Parsing starts from default field values and reads tags until end of input or an
         * end-group tag.
         */
        private RequestOpenLiveRoom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = stream.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2
                            // = 10. Any other nonzero tag goes to the unknown-field path.
                            if (tag == 10) {
                                LZModelsPtlbuf.head.HeadBuilder headBuilder = null;
                                // If head appears more than once in the input, later occurrences
                                // merge into the earlier one instead of replacing it, following
                                // protobuf's rule for singular message fields.
                                if ((bitField0_ & 1) == 1) {
                                    headBuilder = head_.toBuilder();
                                }
                                LZModelsPtlbuf.head parsedHead = head_ = stream.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                                if (headBuilder != null) {
                                    headBuilder.mergeFrom(parsedHead);
                                    head_ = headBuilder.buildPartial();
                                }
                                bitField0_ |= 1;
                                continue;
                            }
                            // Unrecognised fields are copied into codedOutput so they survive a
                            // parse and re-serialise round trip. A false return ends the loop,
                            // just like tag 0 at end of input.
                            if (parseUnknownField(stream, codedOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    try {
                        codedOutput.flush();
                    } catch (IOException e1) {} finally {
                        unknownFields = output.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            try {
                codedOutput.flush();
            } catch (IOException e) {} finally {
                unknownFields = output.toByteString();
            }
            makeExtensionsImmutable();
        }

        public static RequestOpenLiveRoom getDefaultInstance() {
            return defaultInstance;
        }

        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        @Override
        public Parser<RequestOpenLiveRoom> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements RequestOpenLiveRoomOrBuilder {
            private int bitField;
            private LZModelsPtlbuf.head head = LZModelsPtlbuf.head.getDefaultInstance();

            private Builder() {
                initBuilder();
            }

            @Override
            public RequestOpenLiveRoom.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestOpenLiveRoom room = null;
                RequestOpenLiveRoom parsedRoom;
                try {
                    try {
                        parsedRoom = RequestOpenLiveRoom.PARSER.parsePartialFrom(stream, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Whatever parsed before the error is merged into this builder before the
                        // exception is rethrown. A failed merge can therefore leave the builder
                        // partly updated.
                        room = (RequestOpenLiveRoom) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable e) {
                    if (room != null) {
                        mergeFrom(room);
                    }
                    throw e;
                }
                if (parsedRoom != null) {
                    mergeFrom(parsedRoom);
                }
                return this;
            }

            public RequestOpenLiveRoom.Builder mergeFrom(RequestOpenLiveRoom room) {
                // Merging the shared default instance changes nothing, so an identity check is
                // enough to skip it.
                if (room == RequestOpenLiveRoom.getDefaultInstance()) {
                    return this;
                }
                if (room.hasHead()) {
                    mergeHead(room.getHead());
                }
                // Unknown bytes build up in merge order and are never deduplicated.
                setUnknownFields(getUnknownFields().concat(room.unknownFields));
                return this;
            }

            public RequestOpenLiveRoom.Builder mergeHead(LZModelsPtlbuf.head head) {
                // A real field merge happens only when head is already set and is not the default.
                // Otherwise the incoming message is stored by reference.
                if ((bitField & 1) == 1 && this.head != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(head).buildPartial();
                } else {
                    this.head = head;
                }
                bitField |= 1;
                return this;
            }

            public RequestOpenLiveRoom.Builder setHead(LZModelsPtlbuf.head.HeadBuilder builder) {
                head = builder.build();
                bitField |= 1;
                return this;
            }

            public RequestOpenLiveRoom.Builder setNonNullHead(LZModelsPtlbuf.head value) {
                // A null head is rejected with NullPointerException before any state changes.
                Objects.requireNonNull(value);
                this.head = value;
                bitField |= 1;
                return this;
            }

            @Override
            public RequestOpenLiveRoom build() {
                RequestOpenLiveRoom room = buildPartial();
                if (!room.isInitialized()) {
                    throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(room);
                }
                return room;
            }

            @Override
            public RequestOpenLiveRoom buildPartial() {
                RequestOpenLiveRoom room = new RequestOpenLiveRoom(this);
                // Only the presence bit is copied. The built message's head is the default
                // instance when the field was never set.
                int bits = (bitField & 1) != 1 ? 0 : 1;
                room.head_ = head;
                room.bitField0_ = bits;
                return room;
            }

            @Override
            public RequestOpenLiveRoom.Builder clear() {
                super.clear();
                head = LZModelsPtlbuf.head.getDefaultInstance();
                // Clearing the bit is what makes hasHead false. Resetting head alone would still
                // report it as present.
                bitField &= ~1;
                return this;
            }

            public RequestOpenLiveRoom.Builder clearHead() {
                head = LZModelsPtlbuf.head.getDefaultInstance();
                bitField &= ~1;
                return this;
            }

            private static RequestOpenLiveRoom.Builder create() {
                return new RequestOpenLiveRoom.Builder();
            }

            private void initBuilder() {}

            @Override
            public RequestOpenLiveRoom.Builder clone() {
                // The copy goes through buildPartial, so the clone holds the same head message
                // reference as this builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestOpenLiveRoom getDefaultInstanceForType() {
                return RequestOpenLiveRoom.getDefaultInstance();
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return head;
            }

            @Override
            public boolean hasHead() {
                return (bitField & 1) == 1;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite lite) {
                return mergeFrom((RequestOpenLiveRoom) lite);
            }
        }
    }

    public interface RequestOpenLiveRoomOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.head getHead();

        boolean hasHead();
    }
}

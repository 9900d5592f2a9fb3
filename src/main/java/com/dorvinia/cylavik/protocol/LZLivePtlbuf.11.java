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
import java.util.Objects;

public final class LZLivePtlbuf {

    public static final class ResponseOpenLiveRoom extends GeneratedMessageLite implements ResponseOpenLiveRoomOrBuilder {
        public static final int RCODE_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        public static final int TEXT_FIELD_NUMBER = 3;
        /**
         * Created with the no-init constructor; its fields are filled by the static block below,
         * after PARSER exists.
         */
        private static final ResponseOpenLiveRoom defaultInstance = new ResponseOpenLiveRoom(true);
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 = rcode, 2 = state, 4 = text. A field written from a parse or a setter
         * is serialised even when its value is 0 or "".
         */
        private int bitField0_;
        private int rcode_;
        private int state_;
        private Object text_;
        private final ByteString unknownFields;
        public static Parser<ResponseOpenLiveRoom> PARSER = new AbstractParser<ResponseOpenLiveRoom>() {
            @Override
            public ResponseOpenLiveRoom parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseOpenLiveRoom(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            defaultInstance.initFields();
        }

        private void initFields() {
            this.rcode_ = 0;
            this.state_ = 0;
            this.text_ = "";
        }

        public static ResponseOpenLiveRoomBuilder newBuilder() {
            return ResponseOpenLiveRoomBuilder.create();
        }

        public static ResponseOpenLiveRoom parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseOpenLiveRoom parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static final class ResponseOpenLiveRoomBuilder extends GeneratedMessageLite.Builder<ResponseOpenLiveRoom, ResponseOpenLiveRoomBuilder> implements ResponseOpenLiveRoomOrBuilder {
            private int bitField0;
            private int rcode;
            private int state;
            private Object text = "";

            private ResponseOpenLiveRoomBuilder() {
                initBuilder();
            }

            private static ResponseOpenLiveRoomBuilder create() {
                return new ResponseOpenLiveRoomBuilder();
            }

            private void initBuilder() {
            }

            @Override
            public ResponseOpenLiveRoomBuilder clear() {
                super.clear();
                this.rcode = 0;
                // -2, -3 and -5 are ~1, ~2 and ~4; each clears one presence bit and leaves the
                // others.
                this.bitField0 &= -2;
                this.state = 0;
                this.text = "";
                this.bitField0 &= -3;
                this.bitField0 &= -5;
                return this;
            }

            @Override
            public ResponseOpenLiveRoomBuilder clone() {
                // Cloning goes through buildPartial and mergeFrom, so only fields whose presence
                // bit is set carry over, together with the unknown fields.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseOpenLiveRoom getDefaultInstanceForType() {
                return ResponseOpenLiveRoom.getDefaultInstance();
            }

            @Override
            public ResponseOpenLiveRoom build() {
                ResponseOpenLiveRoom result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseOpenLiveRoom buildPartial() {
                ResponseOpenLiveRoom result = new ResponseOpenLiveRoom(this);
                int i = this.bitField0;
                // Copies the builder's presence bits into the message one field at a time; values
                // are copied whatever the bits say, and unset ones hold their defaults.
                int from_bitField0_ = 0 | (i & 1);
                result.rcode_ = this.rcode;
                if ((i & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.state_ = this.state;
                if ((i & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.text_ = this.text;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public ResponseOpenLiveRoomBuilder mergeFrom(ResponseOpenLiveRoom other) {
                // Merging the shared default instance changes nothing, so it returns early.
                // Otherwise only fields whose presence bit is set in other overwrite this builder.
                if (other == ResponseOpenLiveRoom.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasText()) {
                    this.bitField0 |= 4;
                    // The stored form is copied as it is (String or ByteString) and is not
                    // converted to UTF-8.
                    this.text = other.text_;
                }
                // Unknown fields accumulate: each merge appends other's bytes to the ones already
                // held.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public ResponseOpenLiveRoomBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseOpenLiveRoom parsedMessage = null;
                try {
                    parsedMessage = ResponseOpenLiveRoom.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (ResponseOpenLiveRoom) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // The partial result from a failed parse is merged in before the exception
                    // propagates, so this builder keeps every field decoded before the error.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasRcode() {
                return (this.bitField0 & 1) == 1;
            }

            public int getRcode() {
                return this.rcode;
            }

            public ResponseOpenLiveRoomBuilder setRcode(int value) {
                this.bitField0 |= 1;
                this.rcode = value;
                return this;
            }

            public ResponseOpenLiveRoomBuilder clearRcode() {
                this.bitField0 &= -2;
                this.rcode = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0 & 2) == 2;
            }

            public int getState() {
                return this.state;
            }

            public ResponseOpenLiveRoomBuilder setState(int value) {
                this.bitField0 |= 2;
                this.state = value;
                return this;
            }

            public ResponseOpenLiveRoomBuilder clearState() {
                this.bitField0 &= -3;
                this.state = 0;
                return this;
            }

            public boolean hasText() {
                return (this.bitField0 & 4) == 4;
            }

            public String getText() {
                Object ref = this.text;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // bytes stay as they are, so getTextBytes still returns them unchanged and each
                // getText call decodes again.
                if (bs.isValidUtf8()) {
                    this.text = s;
                }
                return s;
            }

            public ByteString getTextBytes() {
                Object ref = this.text;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.text = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public ResponseOpenLiveRoomBuilder setText(String value) {
                // Null is rejected here, so text is never null and getText's casts cannot fail on
                // null.
                Objects.requireNonNull(value);
                this.bitField0 |= 4;
                this.text = value;
                return this;
            }

            public ResponseOpenLiveRoomBuilder clearText() {
                this.bitField0 &= -5;
                // Resets to the default instance's text, which initFields sets to "".
                this.text = ResponseOpenLiveRoom.getDefaultInstance().getText();
                return this;
            }

            public ResponseOpenLiveRoomBuilder setTextBytes(ByteString value) {
                Objects.requireNonNull(value);
                this.bitField0 |= 4;
                this.text = value;
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so any combination of set and unset fields builds.
                return true;
            }
        }

        public static ResponseOpenLiveRoom getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseOpenLiveRoom getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used only for the default instance; it has no unknown fields, and initFields runs later
         * in the static block.
         */
        private ResponseOpenLiveRoom(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private ResponseOpenLiveRoom(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseOpenLiveRoom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output byteStringOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutputStream = CodedOutputStream.newInstance(byteStringOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 0 means the input is exhausted.
                    if (tag != 0) {
                        // Tags are (field number << 3) | wire type: 8 is field 1 as a varint, 16
                        // is field 2 as a varint, and 26 is field 3 length-delimited ((3 << 3) |
                        // 2). The same field number with any other wire type is kept as an unknown
                        // field.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.rcode_ = input.readInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.state_ = input.readInt32();
                        } else if (tag != 26) {
                            // parseUnknownField copies unrecognised fields into the unknown-field
                            // buffer and returns false on an end-group tag, which ends this
                            // message like end of input does.
                            if (!parseUnknownField(input, unknownFieldsCodedOutputStream, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 4;
                            this.text_ = bs;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers can still see what was decoded
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException so the parser
                // deals with a single exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutputStream.flush();
                } catch (IOException e) {
                    // writes go to memory; a flush failure is ignored
                } finally {
                    // Runs even when parsing throws, so the unfinished message handed out with the
                    // exception still carries the unknown fields read so far.
                    this.unknownFields = byteStringOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ResponseOpenLiveRoom> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        @Override
        public boolean hasState() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getText() {
            Object ref = this.text_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                // Same caching rule as the builder: only a valid UTF-8 payload is swapped for its
                // String, so re-serialising never alters bytes that arrived invalid.
                this.text_ = s;
            }
            return s;
        }

        @Override
        public ByteString getTextBytes() {
            Object ref = this.text_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.text_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getSerializedSize() {
            // The size is cached on first call. This is valid because a built message's presence
            // bits and field values do not change; text_ may switch between String and ByteString,
            // but the encoded bytes stay the same.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A negative int32 is sign-extended to a 10-byte varint: rcode = 0 takes 2 bytes
                // with its tag, rcode = -1 takes 11. Text "ok" takes 4 (tag, length 2, two bytes).
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt32Size(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getTextBytes());
            }
            this.memoizedSerializedSize = this.unknownFields.size() + size2;
            return this.memoizedSerializedSize;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // With no required fields the check always succeeds; the result is cached as 1.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size cache; the return value is not needed
            // here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getTextBytes());
            }
            // Unknown fields are written back after the known ones, so fields this class does not
            // recognise survive a parse and re-serialise round trip.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public ResponseOpenLiveRoomBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ResponseOpenLiveRoomBuilder newBuilder(ResponseOpenLiveRoom prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ResponseOpenLiveRoomBuilder toBuilder() {
            return newBuilder(this);
        }

        public static ResponseOpenLiveRoom parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseOpenLiveRoom parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLiveRoom parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseOpenLiveRoom parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLiveRoom parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    public interface ResponseOpenLiveRoomOrBuilder extends MessageLiteOrBuilder {
        int getRcode();

        int getState();

        String getText();

        ByteString getTextBytes();

        boolean hasRcode();

        boolean hasState();

        boolean hasText();
    }
}

package com.dorvinia.cylavik.protocol;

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

    /**
     * Immutable request with four optional fields: head (1), pkType (2), flag (3), waveband (4).
     * The field numbers are part of the encoded form and must stay as they are.
     */
    public static final class RequestPKUsers extends GeneratedMessageLite implements RequestPKUsersOrBuilder {
        public static final int FLAG_FIELD_NUMBER = 3;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int PKTYPE_FIELD_NUMBER = 2;
        /**
         * Builds possibly incomplete messages; every parseFrom below goes through it.
         */
        public static Parser<RequestPKUsers> PARSER = new AbstractParser<RequestPKUsers>() {
            public RequestPKUsers parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestPKUsers(input, extensionRegistry);
            }
        };
        public static final int WAVEBAND_FIELD_NUMBER = 4;
        /**
         * Created without parsing; the static block below fills its defaults. It is shared through
         * getDefaultInstance and compared by identity in mergeFrom and mergeHead, so it must never
         * be changed.
         */
        private static final RequestPKUsers defaultInstance = new RequestPKUsers(true);
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int flag_;
        private LZModelsPtlbuf.head head_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int pkType_;
        /**
         * Bytes of fields not recognized while parsing, kept so they can be written back out.
         */
        private final ByteString unknownFields;
        private Object waveband_;

        static {
            defaultInstance.initFields();
        }

        public static final class RequestPKUsersBuilder extends GeneratedMessageLite.Builder<RequestPKUsers, RequestPKUsersBuilder> implements RequestPKUsersOrBuilder {
            /**
             * Has-bits: 1 head, 2 pkType, 4 flag, 8 waveband. The message's bitField0_ uses the
             * same layout.
             */
            private int bitField;
            private int flag;
            private LZModelsPtlbuf.head head = LZModelsPtlbuf.head.getDefaultInstance();
            private int pkType;
            private Object waveband = "";

            private RequestPKUsersBuilder() {
                init();
            }

            public RequestPKUsers getDefaultInstanceForType() {
                return RequestPKUsers.getDefaultInstance();
            }

            public boolean hasHead() {
                return (this.bitField & 1) == 1;
            }

            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            // Nothing needs to be set up eagerly; the field defaults are already in place.
            private void init() {
            }

            /**
             * Throws only if the result is not initialized; with no required fields here, it
             * always returns.
             */
            public RequestPKUsers build() {
                RequestPKUsers result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            private static RequestPKUsersBuilder create() {
                return new RequestPKUsersBuilder();
            }

            public RequestPKUsersBuilder clear() {
                super.clear();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // Each negative mask clears one has-bit: -2 is ~1 (head), -3 is ~2 (pkType), -5 is
                // ~4 (flag), -9 is ~8 (waveband).
                this.bitField &= -2;
                this.pkType = 0;
                this.bitField &= -3;
                this.flag = 0;
                this.bitField &= -5;
                this.waveband = "";
                this.bitField &= -9;
                return this;
            }

            public RequestPKUsersBuilder clone() {
                // Goes through a built message, so the new builder starts with this one's fields,
                // has-bits and unknown fields.
                return create().mergeFrom(buildPartial());
            }

            public boolean hasPkType() {
                return (this.bitField & 2) == 2;
            }

            public int getPkType() {
                return this.pkType;
            }

            public RequestPKUsersBuilder setHead(LZModelsPtlbuf.head value) {
                // Null is rejected; clearHead is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.head = value;
                this.bitField |= 1;
                return this;
            }

            public RequestPKUsers buildPartial() {
                RequestPKUsers result = new RequestPKUsers(this);
                // Values are copied even when unset, since unset fields hold their defaults; only
                // the has-bits decide what is reported and serialized.
                int from_bitField0_ = this.bitField;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.head_ = this.head;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.pkType_ = this.pkType;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.flag_ = this.flag;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.waveband_ = this.waveband;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public RequestPKUsersBuilder mergeFrom(RequestPKUsers other) {
                // Merging the shared default instance would change nothing, so it is skipped.
                if (other == RequestPKUsers.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasPkType()) {
                    setPkType(other.getPkType());
                }
                if (other.hasFlag()) {
                    setFlag(other.getFlag());
                }
                if (other.hasWaveband()) {
                    // Copies the stored form directly, String or ByteString, without forcing a
                    // UTF-8 conversion.
                    this.bitField |= 8;
                    this.waveband = other.waveband_;
                }
                // Unknown fields from both sides are kept, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message from input and merges it over the fields already in this
             * builder.
             */
            public RequestPKUsersBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestPKUsers parsedMessage = null;
                RequestPKUsers result;
                try {
                    try {
                        result = RequestPKUsers.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (RequestPKUsers) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (result != null) {
                    mergeFrom(result);
                }
                return this;
            }

            public int getFlag() {
                return this.flag;
            }

            public RequestPKUsersBuilder clearHead() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField &= -2;
                return this;
            }

            /**
             * The head is built at this call, so later changes to builderForValue are not seen.
             */
            public RequestPKUsersBuilder setHeadBuilder(LZModelsPtlbuf.head.HeadBuilder builderForValue) {
                this.head = builderForValue.build();
                this.bitField |= 1;
                return this;
            }

            public RequestPKUsersBuilder setPkType(int value) {
                this.bitField |= 2;
                this.pkType = value;
                return this;
            }

            public boolean hasFlag() {
                return (this.bitField & 4) == 4;
            }

            public RequestPKUsersBuilder clearPkType() {
                this.bitField &= -3;
                this.pkType = 0;
                return this;
            }

            public RequestPKUsersBuilder setFlag(int value) {
                this.bitField |= 4;
                this.flag = value;
                return this;
            }

            public RequestPKUsersBuilder mergeHead(LZModelsPtlbuf.head value) {
                // An unset or default head is simply replaced; otherwise the fields set in value
                // are merged over the existing head.
                if ((this.bitField & 1) != 1 || this.head == LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = value;
                } else {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(value).buildPartial();
                }
                this.bitField |= 1;
                return this;
            }

            public RequestPKUsersBuilder clearFlag() {
                this.bitField &= -5;
                this.flag = 0;
                return this;
            }

            public boolean hasWaveband() {
                return (this.bitField & 8) == 8;
            }

            public String getWaveband() {
                Object ref = this.waveband;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.waveband = s;
                }
                return s;
            }

            public ByteString getWavebandBytes() {
                Object ref = this.waveband;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.waveband = b;
                return b;
            }

            public RequestPKUsersBuilder clearWaveband() {
                this.bitField &= -9;
                // Resets to the default instance's value, which initFields sets to "".
                this.waveband = RequestPKUsers.getDefaultInstance().getWaveband();
                return this;
            }

            public RequestPKUsersBuilder setWaveband(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.waveband = value;
                return this;
            }

            public RequestPKUsersBuilder setWavebandBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 8;
                this.waveband = value;
                return this;
            }
        }

        /**
         * The message takes the builder's unknown fields; both caches start at -1, meaning not yet
         * computed.
         */
        private RequestPKUsers(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance; fields stay null until initFields runs.
         */
        private RequestPKUsers(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestPKUsers getDefaultInstance() {
            return defaultInstance;
        }

        public RequestPKUsers getDefaultInstanceForType() {
            return defaultInstance;
        }

        private RequestPKUsers(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults go in first, so fields absent from the input read as 0, "" or the default
            // head.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left three bits plus the wire type; 0
                    // means the input has ended.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
                        // If head already appeared earlier in the same input, the new occurrence
                        // is merged into the earlier one rather than replacing it.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.head_.toBuilder();
                        }
                        this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.head_);
                            this.head_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.pkType_ = input.readInt32();
                    } else if (tag == 24) {
                        this.bitField0_ |= 4;
                        this.flag_ = input.readInt32();
                    } else if (tag == 34) {
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 8;
                        this.waveband_ = bs;
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached so a builder's mergeFrom can keep what was
                // parsed.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Other I/O failures are rewrapped so callers see one exception type, still
                // carrying the partly filled message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are kept whether parsing finished or failed.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public Parser<RequestPKUsers> getParserForType() {
            return PARSER;
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.pkType_ = 0;
            this.flag_ = 0;
            this.waveband_ = "";
        }

        public final boolean isInitialized() {
            // -1 means unchecked, 0 false, 1 true. Nothing here ever sets 0, so after the first
            // call this always returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public int getSerializedSize() {
            // -1 means not yet computed. Caching holds because the message does not change after
            // construction. Example: pkType 5 costs 2 bytes (tag, value) and waveband "FM" costs 4
            // (tag, length, two bytes); a negative pkType or flag costs 11, since it is
            // sign-extended to a 10-byte varint.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt32Size(2, this.pkType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.flag_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeBytesSize(4, getWavebandBytes());
            }
            // Unknown fields are written back verbatim, so their raw length counts as is.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        public static RequestPKUsers parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPKUsers parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPKUsers parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestPKUsers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestPKUsers parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPKUsers parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, so several messages can follow one another in a
         * single stream.
         */
        public static RequestPKUsers parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestPKUsers parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestPKUsers parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestPKUsers parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestPKUsersBuilder newBuilder() {
            return RequestPKUsersBuilder.create();
        }

        public RequestPKUsersBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestPKUsersBuilder newBuilder(RequestPKUsers prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public RequestPKUsersBuilder toBuilder() {
            return newBuilder(this);
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        public boolean hasPkType() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getPkType() {
            return this.pkType_;
        }

        public boolean hasFlag() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getFlag() {
            return this.flag_;
        }

        public boolean hasWaveband() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * waveband_ holds either a String or a ByteString. The decoded String is cached only when
         * the bytes are valid UTF-8; otherwise the original bytes stay, so serializing writes them
         * back unchanged instead of replacement characters.
         */
        public String getWaveband() {
            Object ref = this.waveband_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.waveband_ = s;
            }
            return s;
        }

        /**
         * The encoded form is cached too, so the stored type depends on which getter ran last.
         */
        public ByteString getWavebandBytes() {
            Object ref = this.waveband_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.waveband_ = b;
            return b;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it fills the size caches, including the nested head's,
            // before writing.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(2, this.pkType_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.flag_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getWavebandBytes());
            }
            // Fields this class does not recognize are re-emitted after the known ones, so a parse
            // and write round trip keeps them.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * Java serialization goes through the protobuf base class's replacement form rather than
         * these fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Read access shared by the message and its builder.
     */
    public interface RequestPKUsersOrBuilder extends MessageLiteOrBuilder {
        int getFlag();

        LZModelsPtlbuf.head getHead();

        int getPkType();

        String getWaveband();

        ByteString getWavebandBytes();

        boolean hasFlag();

        boolean hasHead();

        boolean hasPkType();

        boolean hasWaveband();
    }
}

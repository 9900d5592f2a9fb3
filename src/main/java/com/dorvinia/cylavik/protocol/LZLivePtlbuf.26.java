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
    public static final class RequestLiveMedias extends GeneratedMessageLite implements RequestLiveMediasOrBuilder {
        public static final int COUNT_FIELD_NUMBER = 4;
        public static final int EXID_FIELD_NUMBER = 2;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int INDEX_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        /**
         * PARSER is declared before defaultInstance, and the static block runs after both, so
         * defaultInstance is fully initialised before class loading completes.
         */
        public static Parser<RequestLiveMedias> PARSER = new AbstractParser<RequestLiveMedias>() {
            @Override
            public RequestLiveMedias parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RequestLiveMedias(input, extensionRegistry);
            }
        };
        /**
         * The single default instance, compared by identity in mergeFrom and mergeHead. Its fields
         * are set only by initFields in the static block below.
         */
        private static final RequestLiveMedias defaultInstance = new RequestLiveMedias(true);
        private int bitField0_;
        private int count_;
        private Object exId_;
        private LZModelsPtlbuf.head head_;
        private int index_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private int timeStamp_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        public static final class RequestLiveMediasBuilder extends GeneratedMessageLite.Builder implements RequestLiveMediasOrBuilder {
            private int bitField;
            private int count;
            private Object exId;
            private LZModelsPtlbuf.head head;
            private int index;
            private int timeStamp;

            private RequestLiveMediasBuilder() {
                // A new builder starts with the same values as initFields and with every presence
                // bit clear.
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.exId = "";
                init();
            }

            private static RequestLiveMediasBuilder create() {
                return new RequestLiveMediasBuilder();
            }

            private void init() {
            }

            @Override
            public RequestLiveMediasBuilder clear() {
                super.clear();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // Each mask clears one presence bit: -2 clears 1 (head), -3 clears 2 (exId), -5
                // clears 4 (index), -9 clears 8 (count), and -17 clears 16 (timeStamp).
                int i = this.bitField & -2;
                this.bitField = i;
                this.exId = "";
                int i2 = i & -3;
                this.bitField = i2;
                this.index = 0;
                int i3 = i2 & -5;
                this.bitField = i3;
                this.count = 0;
                int i4 = i3 & -9;
                this.bitField = i4;
                this.timeStamp = 0;
                this.bitField = i4 & -17;
                return this;
            }

            @Override
            public RequestLiveMediasBuilder clone() {
                // The clone shares no builder state with this one, but it reuses the same
                // immutable head instance.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestLiveMedias getDefaultInstanceForType() {
                return RequestLiveMedias.getDefaultInstance();
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public RequestLiveMedias build() {
                RequestLiveMedias result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public RequestLiveMedias buildPartial() {
                // Values are copied whether or not their bit is set, but only set bits reach
                // bitField0_. An unset field therefore still carries its default value, and only
                // the has* methods tell it apart from an explicit one.
                RequestLiveMedias result = new RequestLiveMedias(this);
                int from_bitField0_ = this.bitField;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.head_ = this.head;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.exId_ = this.exId;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.index_ = this.index;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.count_ = this.count;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.timeStamp_ = this.timeStamp;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public RequestLiveMediasBuilder mergeFrom(RequestLiveMedias other) {
                // The default instance has no fields set and no unknown fields, so skipping it is
                // the same as merging it.
                if (other == RequestLiveMedias.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasExId()) {
                    this.bitField |= 2;
                    this.exId = other.exId_;
                }
                if (other.hasIndex()) {
                    setIndex(other.getIndex());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTimeStamp()) {
                    setTimeStamp(other.getTimeStamp());
                }
                // Unknown fields from both messages are concatenated, not deduplicated, so merging
                // the same message twice writes its unknown fields twice.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                // Passing any other message type fails with a ClassCastException.
                return mergeFrom((RequestLiveMedias) other);
            }

            @Override
            public RequestLiveMediasBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestLiveMedias parsedMessage = null;
                RequestLiveMedias parsedMessage2;
                try {
                    try {
                        parsedMessage2 = RequestLiveMedias.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The fields read before the error are kept in the unfinished message and
                        // merged into this builder before the exception is rethrown. After a
                        // failed parse the builder therefore holds partial data.
                        parsedMessage = (RequestLiveMedias) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            @Override
            public int getCount() {
                return this.count;
            }

            @Override
            public String getExId() {
                // exId holds either a String or a ByteString. Whichever form is asked for is
                // converted lazily and cached, except that bytes which are not valid UTF-8 are
                // never replaced by their decoded String.
                Object ref = this.exId;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.exId = s;
                }
                return s;
            }

            @Override
            public ByteString getExIdBytes() {
                ByteString b;
                Object ref = this.exId;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.exId = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            @Override
            public int getIndex() {
                return this.index;
            }

            @Override
            public int getTimeStamp() {
                return this.timeStamp;
            }

            @Override
            public boolean hasCount() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public boolean hasExId() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public boolean hasIndex() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public boolean hasTimeStamp() {
                return (this.bitField & 16) == 16;
            }

            public RequestLiveMediasBuilder setHead(LZModelsPtlbuf.head value) {
                if (value != null) {
                    this.head = value;
                    this.bitField |= 1;
                    return this;
                }
                // throw null raises a NullPointerException. A null value is rejected and the
                // builder is left unchanged.
                throw null;
            }

            public RequestLiveMediasBuilder setHead(LZModelsPtlbuf.head.HeadBuilder builderForValue) {
                // The nested builder is built with build(), not buildPartial(), so any check that
                // build() applies happens here.
                this.head = builderForValue.build();
                this.bitField |= 1;
                return this;
            }

            public RequestLiveMediasBuilder setExId(String value) {
                if (value != null) {
                    this.bitField |= 2;
                    this.exId = value;
                    return this;
                }
                throw null;
            }

            public RequestLiveMediasBuilder setExIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField |= 2;
                    this.exId = value;
                    return this;
                }
                throw null;
            }

            public RequestLiveMediasBuilder setIndex(int value) {
                this.bitField |= 4;
                this.index = value;
                return this;
            }

            public RequestLiveMediasBuilder setCount(int value) {
                this.bitField |= 8;
                this.count = value;
                return this;
            }

            public RequestLiveMediasBuilder setTimeStamp(int value) {
                this.bitField |= 16;
                this.timeStamp = value;
                return this;
            }

            public RequestLiveMediasBuilder clearCount() {
                this.bitField &= -9;
                this.count = 0;
                return this;
            }

            public RequestLiveMediasBuilder clearExId() {
                this.bitField &= -3;
                // Resets to the default instance's value, which initFields sets to the empty
                // string.
                this.exId = RequestLiveMedias.getDefaultInstance().getExId();
                return this;
            }

            public RequestLiveMediasBuilder clearHead() {
                // The head is reset to the shared default instance. This lets a later mergeHead
                // replace it instead of merging into it.
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.bitField &= -2;
                return this;
            }

            public RequestLiveMediasBuilder clearIndex() {
                this.bitField &= -5;
                this.index = 0;
                return this;
            }

            public RequestLiveMediasBuilder clearTimeStamp() {
                this.bitField &= -17;
                this.timeStamp = 0;
                return this;
            }

            public RequestLiveMediasBuilder mergeHead(LZModelsPtlbuf.head value) {
                // A head that is unset, or still the shared default instance, is replaced
                // outright. Only a head already set is merged field by field with the new value.
                if ((this.bitField & 1) != 1 || this.head == LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = value;
                } else {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(value).buildPartial();
                }
                this.bitField |= 1;
                return this;
            }
        }

        private RequestLiveMedias(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestLiveMedias(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestLiveMedias getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestLiveMedias getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the memo is always set to 1 and the method
            // always returns true. A value of -1 means not yet checked.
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

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The message does not change
            // after construction, so the first result holds for good. For example, index = 300
            // alone gives 1 tag byte + 2 varint bytes = 3. Any negative int32 takes a 10-byte
            // varint.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Only fields whose presence bit is set count toward the size. An unset field adds
            // nothing, even if its stored value is not the default.
            size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.head_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeBytesSize(2, getExIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeInt32Size(3, this.index_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeInt32Size(4, this.count_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeInt32Size(5, this.timeStamp_);
            }
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect of filling the size memo before any bytes are written.
            // The value is not used here.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // getExIdBytes may swap the cached String for a ByteString. This changes no bytes,
                // so the memoised size stays valid.
                output.writeBytes(2, getExIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeInt32(3, this.index_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeInt32(4, this.count_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeInt32(5, this.timeStamp_);
            }
            // Unknown fields go after the known ones, whatever position they had in the input.
            output.writeRawBytes(this.unknownFields);
        }

        private RequestLiveMedias(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            // bitField0_ starts at 0. Only the fields actually present in the input get their
            // presence bit, even though initFields gives every field its default value.
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tags are (field number << 3) | wire type: 10 = field 1 length-delimited, 18
                    // = field 2 length-delimited, and 24, 32 and 40 are fields 3, 4 and 5 as
                    // varints. Changing a field number or type means changing both the case label
                    // here and the number passed to the writer.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
                            // When field 1 occurs more than once in the stream, the later copy is
                            // merged into the earlier one field by field instead of replacing it.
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
                        case 18:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.exId_ = bs;
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.index_ = input.readInt32();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.count_ = input.readInt32();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.timeStamp_ = input.readInt32();
                            break;
                        default:
                            // parseUnknownField copies unrecognised fields into unknownFields so
                            // they are written back out unchanged. A false return ends the loop,
                            // like tag 0 at end of input.
                            if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is attached to the exception so that callers such as the
                // builder's mergeFrom can keep what was decoded.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Plain I/O errors are wrapped so that callers see only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Unknown fields read so far are kept, also when parsing fails
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.exId_ = "";
            this.index_ = 0;
            this.count_ = 0;
            this.timeStamp_ = 0;
        }

        @Override
        public Parser<RequestLiveMedias> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestLiveMedias parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestLiveMedias parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveMedias parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestLiveMedias parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestLiveMedias parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestLiveMedias parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveMedias parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first, then only that many bytes. It returns null if
            // the stream is already at its end.
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestLiveMedias parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestLiveMedias parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestLiveMedias parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestLiveMediasBuilder newBuilder() {
            return RequestLiveMediasBuilder.create();
        }

        @Override
        public RequestLiveMediasBuilder newBuilderForType() {
            return newBuilder();
        }

        public static RequestLiveMediasBuilder newBuilder(RequestLiveMedias prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public RequestLiveMediasBuilder toBuilder() {
            // A builder made from this message starts with the same presence bits and values, so
            // it can be edited without affecting this immutable message.
            return newBuilder(this);
        }

        @Override
        public boolean hasTimeStamp() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public int getTimeStamp() {
            return this.timeStamp_;
        }

        @Override
        public boolean hasCount() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getCount() {
            return this.count_;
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
        public boolean hasExId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getExId() {
            Object ref = this.exId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Invalid UTF-8 is decoded for the caller but not cached, so the original bytes stay
            // in exId_ and are serialised unchanged.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.exId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getExIdBytes() {
            Object ref = this.exId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.exId_ = b;
            return b;
        }

        @Override
        public boolean hasIndex() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getIndex() {
            return this.index_;
        }
    }

    public interface RequestLiveMediasOrBuilder extends MessageLiteOrBuilder {
        int getCount();

        String getExId();

        ByteString getExIdBytes();

        LZModelsPtlbuf.head getHead();

        int getIndex();

        int getTimeStamp();

        boolean hasCount();

        boolean hasExId();

        boolean hasHead();

        boolean hasIndex();

        boolean hasTimeStamp();
    }
}

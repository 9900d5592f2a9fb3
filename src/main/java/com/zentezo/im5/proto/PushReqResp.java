/*
 * Defines two protocol-buffer lite messages and their builders: a token-update request with four
 * optional fields (a nested head message as field 1, a token string as 2, an app version as 3 and
 * a channel type as 4) and a response with one optional nested result message as field 1. Each
 * message is read either by a stream-parsing constructor reached through its PARSER or by its
 * Builder's buildPartial. After construction its values are not reassigned apart from lazy token
 * conversion. A bitmask records which fields were set, and fields the parser does not recognize
 * are kept as raw bytes so that writeTo emits them again. Builders gather values, merge nested
 * messages field by field and overwrite scalar fields, and the shared OrBuilder interfaces let
 * callers read a message and a builder alike.
 */
package com.zentezo.im5.proto;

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

public final class PushReqResp {
    /**
     * The private constructor keeps the holder class from being instantiated; it only groups the
     * nested message types.
     */
    private PushReqResp() {
    }

    /**
     * The body is empty, so calling this leaves the given registry exactly as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * The immutable request message. Its values come from the parsing constructor, from a Builder,
     * or from the default instance. A set bit in bitField0_ is what separates a field that was
     * sent from one that merely holds its default value.
     */
    public static final class RequestUpdateToken extends GeneratedMessageLite implements RequestUpdateTokenOrBuilder {
        /**
         * These wire field numbers are written by writeTo. The parser matches tags computed as
         * (number << 3) | wire type, so field 3 as a varint becomes 24 and field 2 as
         * length-delimited becomes 18.
         */
        public static final int APPVER_FIELD_NUMBER = 3;
        public static final int CHANNELTYPE_FIELD_NUMBER = 4;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int TOKEN_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom entry point goes through this parser. The
         * parser delegates to the stream constructor, which fills fields as it reads tags.
         */
        public static Parser<RequestUpdateToken> PARSER = new AbstractParser<RequestUpdateToken>() {
            @Override
            public RequestUpdateToken parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new RequestUpdateToken(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Built with the no-init constructor and given its field defaults in the static block
         * below. Builder.mergeFrom compares against it by identity to skip merging an empty
         * message.
         */
        private static final RequestUpdateToken defaultInstance = new RequestUpdateToken(true);
        /**
         * Holds -1 while not yet computed and 1 once isInitialized has run. A 0 would mean false,
         * but nothing shown ever stores it.
         */
        private byte memoizedIsInitialized;
        /**
         * Holds -1 until getSerializedSize runs. Caching is valid because a message's field values
         * do not change after construction.
         */
        private int memoizedSerializedSize;
        /**
         * Presence bits: 1 for head, 2 for token, 4 for appVer and 8 for channelType. writeTo and
         * getSerializedSize include a field only when its bit is set.
         */
        private int bitField0_;
        private int channelType_;
        private int appVer_;
        /**
         * Holds either a String or a ByteString. The parser stores bytes, and getToken and
         * getTokenBytes swap the held form on demand.
         */
        private Object token_;
        private Common.Head head_;
        /**
         * Raw bytes of every field the parser did not recognize. They are appended unchanged after
         * the known fields when writing and counted in the serialized size.
         */
        private final ByteString unknownFields;

        static {
            // Runs after the default instance is assigned, giving it a default head, an empty
            // token and zero integers while all presence bits stay clear.
            defaultInstance.initFields();
        }

        /**
         * Leaves the message fields unassigned. In the code shown it is called only for the
         * default instance, whose static block then runs initFields.
         */
        private RequestUpdateToken(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestUpdateToken getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Fills the defaults first, so any field absent from the input keeps its default value.
         * Tags are then read one by one, and each known field number sets its presence bit.
         */
        private RequestUpdateToken(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Unknown fields are copied through this output stream into a byte buffer and become
            // the unknownFields value once reading stops.
            ByteString.Output newOutput = ByteString.newOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput);
            boolean done = false;
            // Read tags until end of input or an unparseable unknown field
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited nested
                            // message. A field 1 sent with any other wire type falls through to
                            // the unknown-field branch.
                            if (readTag == 10) {
                                Common.Head.Builder builder = null;
                                // If field 1 appears more than once, the later copy is merged into
                                // the earlier one through a builder rather than replacing it,
                                // following protocol-buffer rules for repeated embedded messages.
                                if ((this.bitField0_ & 1) == 1) {
                                    builder = this.head_.toBuilder();
                                }
                                Common.Head head = codedInputStream.readMessage(Common.Head.PARSER, extensionRegistryLite);
                                this.head_ = head;
                                if (builder != null) {
                                    builder.mergeFrom(head);
                                    this.head_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (readTag == 18) {
                                // Tag 18 is field 2, length-delimited. The bytes are kept
                                // undecoded, and UTF-8 decoding waits until getToken is called.
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.token_ = readBytes;
                            } else if (readTag == 24) {
                                // Tag 24 is field 3 as a varint. A repeated occurrence simply
                                // overwrites the earlier value.
                                this.bitField0_ |= 4;
                                this.appVer_ = codedInputStream.readInt32();
                            } else if (readTag != 32) {
                                // parseUnknownField returns false when the tag ends a group. This
                                // stops the loop without consuming further input.
                                if (!parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 8;
                                this.channelType_ = codedInputStream.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this half-filled message lets Builder.mergeFrom recover the
                        // fields decoded before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioException) {
                        // Any other I/O error is converted to InvalidProtocolBufferException so
                        // callers see a single exception type that also carries the unfinished
                        // message.
                        throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    try {
                        newInstance.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Placing this in finally assigns the final field even when flush throws,
                        // which the swallowed IOException above would otherwise skip.
                        this.unknownFields = newOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            try {
                // This is the normal exit path. The buffered unknown fields are flushed and stored
                // exactly as in the failure path.
                newInstance.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Used by Builder.buildPartial, which assigns the field values and presence bits directly
         * after this constructor returns. Only the unknown fields are taken here.
         */
        private RequestUpdateToken(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Delegates Java serialization to the superclass replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * With these defaults, a message without field 2 still returns "" from getToken while
         * hasToken returns false.
         */
        private void initFields() {
            this.head_ = Common.Head.getDefaultInstance();
            this.token_ = "";
            this.appVer_ = 0;
            this.channelType_ = 0;
        }

        @Override
        public Parser<RequestUpdateToken> getParserForType() {
            return PARSER;
        }

        @Override
        public RequestUpdateToken getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Presence comes from the bit rather than from the value, so a head equal to the default
         * instance but actually sent still reports true.
         */
        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasToken() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid
         * UTF-8. Invalid bytes therefore stay as the original ByteString, and writeTo emits them
         * unchanged.
         */
        @Override
        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.token_ = stringUtf8;
            }
            return stringUtf8;
        }

        /**
         * Encodes a cached String back to UTF-8 and keeps the bytes in its place. After that, a
         * later getToken decodes again.
         */
        @Override
        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.token_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasAppVer() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getAppVer() {
            return this.appVer_;
        }

        @Override
        public boolean hasChannelType() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getChannelType() {
            return this.channelType_;
        }

        /**
         * There are no required fields to check, so the first call stores 1 and returns true, and
         * later calls return the cached 1.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * getSerializedSize is called first so the sizes used for length prefixes are already
         * memoized. Fields are then written in field-number order with only set bits included,
         * followed by the raw unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getTokenBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeInt32(3, this.appVer_);
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.channelType_);
            }
            codedOutputStream.writeRawBytes(this.unknownFields);
        }

        /**
         * Sums the tagged size of each set field plus the unknown bytes and caches the total. For
         * example, token "abc" alone is 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
         * appVer 5 adds 2 more, for 7. A negative appVer takes a 10-byte varint plus its tag, 11
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeMessageSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeMessageSize(1, this.head_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                computeMessageSize += CodedOutputStream.computeBytesSize(2, getTokenBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                computeMessageSize += CodedOutputStream.computeInt32Size(3, this.appVer_);
            }
            if ((this.bitField0_ & 8) == 8) {
                computeMessageSize += CodedOutputStream.computeInt32Size(4, this.channelType_);
            }
            int size = computeMessageSize + this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload passes its input to PARSER. AbstractParser's parseFrom then
         * checks isInitialized, which always holds for this message.
         */
        public static RequestUpdateToken parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static RequestUpdateToken parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static RequestUpdateToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestUpdateToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static RequestUpdateToken parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static RequestUpdateToken parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        /**
         * The delimited variants first read a varint length and then parse only that many bytes,
         * so several messages can follow one another on one stream.
         */
        public static RequestUpdateToken parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static RequestUpdateToken parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static RequestUpdateToken parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static RequestUpdateToken parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        /**
         * Returns an empty builder whose fields hold defaults and whose presence bits are all
         * clear.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype marks as present. Its unknown fields are appended
         * too.
         */
        public static Builder newBuilder(RequestUpdateToken requestUpdateToken) {
            return newBuilder().mergeFrom(requestUpdateToken);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A mutable builder that keeps the same presence bits as the message. buildPartial copies
         * its state into a new message, so the builder can be reused afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestUpdateToken, Builder> implements RequestUpdateTokenOrBuilder {
            private int appVer_;
            private int bitField0_;
            private int channelType_;
            private Common.Head head_ = Common.Head.getDefaultInstance();
            /**
             * Like the message field, this holds either a String or a ByteString, depending on
             * which setter or getter touched it last.
             */
            private Object token_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * This hook is empty and the constructor calls it without effect.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                this.head_ = Common.Head.getDefaultInstance();
                int i = this.bitField0_ & (-2);
                this.token_ = "";
                this.appVer_ = 0;
                this.channelType_ = 0;
                this.bitField0_ = i & (-3) & (-5) & (-9);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestUpdateToken getDefaultInstanceForType() {
                return RequestUpdateToken.getDefaultInstance();
            }

            @Override
            public RequestUpdateToken build() {
                RequestUpdateToken partial = buildPartial();
                if (partial.isInitialized()) {
                    return partial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(partial);
            }

            @Override
            public RequestUpdateToken buildPartial() {
                RequestUpdateToken requestUpdateToken = new RequestUpdateToken(this);
                int i = this.bitField0_;
                // Moves bit 1 across. For example, a builder with bits 0b1010 (token and
                // channelType) yields resultBits 0b1010.
                int resultBits = (i & 1) != 1 ? 0 : 1;
                requestUpdateToken.head_ = this.head_;
                if ((i & 2) == 2) {
                    resultBits |= 2;
                }
                requestUpdateToken.token_ = this.token_;
                if ((i & 4) == 4) {
                    resultBits |= 4;
                }
                requestUpdateToken.appVer_ = this.appVer_;
                if ((i & 8) == 8) {
                    resultBits |= 8;
                }
                requestUpdateToken.channelType_ = this.channelType_;
                requestUpdateToken.bitField0_ = resultBits;
                return requestUpdateToken;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                RequestUpdateToken requestUpdateToken = null;
                try {
                    try {
                        RequestUpdateToken parsePartialFrom = RequestUpdateToken.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        requestUpdateToken = (RequestUpdateToken) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable throwable) {
                    if (requestUpdateToken != null) {
                        mergeFrom(requestUpdateToken);
                    }
                    throw throwable;
                }
            }

            /**
             * Identity with the default instance short-circuits the merge. Otherwise each present
             * field overwrites its scalar here, the head is merged, and fields absent from the
             * argument keep this builder's values. For example, appVer 1 merged with appVer 2
             * gives 2.
             */
            @Override
            public Builder mergeFrom(RequestUpdateToken requestUpdateToken) {
                if (requestUpdateToken == RequestUpdateToken.getDefaultInstance()) {
                    return this;
                }
                if (requestUpdateToken.hasHead()) {
                    mergeHead(requestUpdateToken.getHead());
                }
                if (requestUpdateToken.hasToken()) {
                    this.bitField0_ |= 2;
                    // Copies the raw held representation, String or ByteString, without converting
                    // it.
                    this.token_ = requestUpdateToken.token_;
                }
                if (requestUpdateToken.hasAppVer()) {
                    setAppVer(requestUpdateToken.getAppVer());
                }
                if (requestUpdateToken.hasChannelType()) {
                    setChannelType(requestUpdateToken.getChannelType());
                }
                // Appends the other message's unknown bytes after those already held, so repeated
                // merges accumulate them in order.
                setUnknownFields(getUnknownFields().concat(requestUpdateToken.unknownFields));
                return this;
            }

            /**
             * The builder has no required fields to check, so this always returns true.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Head getHead() {
                return this.head_;
            }

            /**
             * Rejects null with NullPointerException before touching state, so a failed call
             * leaves the builder unchanged.
             */
            public Builder setHead(Common.Head head) {
                Objects.requireNonNull(head);
                this.head_ = head;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Calls build() on the given nested builder, so any exception it throws propagates
             * before head_ or its bit changes.
             */
            public Builder setHead(Common.Head.Builder builder) {
                this.head_ = builder.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * When no head is set or the current head is the default instance, the argument
             * replaces it. Otherwise the two are merged through a Head builder, with buildPartial
             * skipping any initialization check.
             */
            public Builder mergeHead(Common.Head head) {
                if ((this.bitField0_ & 1) != 1 || this.head_ == Common.Head.getDefaultInstance()) {
                    this.head_ = head;
                } else {
                    this.head_ = Common.Head.newBuilder(this.head_).mergeFrom(head).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets the head to its default and clears bit 1, so a built message reports hasHead
             * false.
             */
            public Builder clearHead() {
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasToken() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Uses the same decode-and-cache rule as the message getter. A String is kept only for
             * valid UTF-8 bytes.
             */
            @Override
            public String getToken() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString byteString = (ByteString) ref;
                String stringUtf8 = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    this.token_ = stringUtf8;
                }
                return stringUtf8;
            }

            /**
             * Stores the String as given and sets bit 2. An empty string still counts as present.
             */
            public Builder setToken(String value) {
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.token_ = value;
                return this;
            }

            /**
             * Stores the bytes without any UTF-8 check. Invalid bytes are written out unchanged,
             * and getToken does not cache a String for them.
             */
            public Builder setTokenBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField0_ |= 2;
                this.token_ = byteString;
                return this;
            }

            /**
             * Takes the default instance's token, which initFields set to "", and clears bit 2.
             */
            public Builder clearToken() {
                this.bitField0_ &= -3;
                this.token_ = RequestUpdateToken.getDefaultInstance().getToken();
                return this;
            }

            @Override
            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.token_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Any int, including 0, sets bit 4. A value equal to the default is therefore still
             * written on the wire.
             */
            public Builder setAppVer(int value) {
                this.bitField0_ |= 4;
                this.appVer_ = value;
                return this;
            }

            @Override
            public boolean hasAppVer() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public int getAppVer() {
                return this.appVer_;
            }

            /**
             * The mask -5 is ~4, so only the appVer presence bit is cleared.
             */
            public Builder clearAppVer() {
                this.bitField0_ &= -5;
                this.appVer_ = 0;
                return this;
            }

            public Builder setChannelType(int value) {
                this.bitField0_ |= 8;
                this.channelType_ = value;
                return this;
            }

            @Override
            public boolean hasChannelType() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public int getChannelType() {
                return this.channelType_;
            }

            /**
             * The mask -9 is ~8, so only the channelType presence bit is cleared.
             */
            public Builder clearChannelType() {
                this.bitField0_ &= -9;
                this.channelType_ = 0;
                return this;
            }
        }
    }

    /**
     * The read-only view implemented by both the request message and its Builder, so code can
     * inspect either one without knowing which it holds.
     */
    public interface RequestUpdateTokenOrBuilder extends MessageLiteOrBuilder {
        int getAppVer();

        int getChannelType();

        Common.Head getHead();

        String getToken();

        ByteString getTokenBytes();

        boolean hasAppVer();

        boolean hasChannelType();

        boolean hasHead();

        boolean hasToken();
    }

    /**
     * The immutable response message with a single optional nested result as field 1. It follows
     * the same presence-bit, unknown-field and memoization rules as the request.
     */
    public static final class ResponseUpdateToken extends GeneratedMessageLite implements ResponseUpdateTokenOrBuilder {
        public static final int RET_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<ResponseUpdateToken> PARSER = new AbstractParser<ResponseUpdateToken>() {
            @Override
            public ResponseUpdateToken parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ResponseUpdateToken(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Built without field values, then given a default result in the static block below.
         * Builder.mergeFrom compares against it by identity.
         */
        private static final ResponseUpdateToken defaultInstance = new ResponseUpdateToken(true);
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Bit 1 records whether ret was set.
         */
        private int bitField0_;
        /**
         * Holds the result's default instance when field 1 is absent, as assigned by initFields.
         */
        private Common.Result ret_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        private ResponseUpdateToken(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static ResponseUpdateToken getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Fills the default first, then reads tags. Field 1 is the only known tag, and every other
         * field is preserved in the unknown-field bytes.
         */
        private ResponseUpdateToken(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output newOutput = ByteString.newOutput();
            CodedOutputStream newInstance = CodedOutputStream.newInstance(newOutput);
            boolean done = false;
            // Read tags until end of input or an unparseable unknown field
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10 is field 1, length-delimited. A repeated occurrence is merged
                            // into the earlier result through a builder instead of replacing it.
                            if (readTag == 10) {
                                Common.Result.Builder builder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    builder = this.ret_.toBuilder();
                                }
                                Common.Result result = codedInputStream.readMessage(Common.Result.PARSER, extensionRegistryLite);
                                this.ret_ = result;
                                if (builder != null) {
                                    builder.mergeFrom(result);
                                    this.ret_ = builder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (!parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The half-read response travels with the exception so Builder.mergeFrom
                        // can keep what was decoded.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException ioException) {
                        throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    try {
                        newInstance.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = newOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            // This is the normal exit path. It stores the collected unknown bytes the same way as
            // the failure path.
            try {
                newInstance.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Used by Builder.buildPartial, which fills ret_ and the presence bit after this
         * constructor returns.
         */
        private ResponseUpdateToken(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * A response without field 1 still returns the result's default instance from getRet,
         * while hasRet reports false.
         */
        private void initFields() {
            this.ret_ = Common.Result.getDefaultInstance();
        }

        @Override
        public Parser<ResponseUpdateToken> getParserForType() {
            return PARSER;
        }

        @Override
        public ResponseUpdateToken getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Result getRet() {
            return this.ret_;
        }

        /**
         * There are no required fields, so the first call caches 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * The size is computed first for its memoized values, then field 1 is written only when
         * its bit is set, followed by the unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeMessage(1, this.ret_);
            }
            codedOutputStream.writeRawBytes(this.unknownFields);
        }

        /**
         * The total is the tagged size of ret when set plus the unknown bytes. With nothing set
         * and no unknown fields, the size is 0 and the serialized form is empty.
         */
        @Override
        public int getSerializedSize() {
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int computeMessageSize = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.ret_) : 0;
            int size = computeMessageSize + this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * These overloads pass their input straight to PARSER, the same way the request's
         * overloads do.
         */
        public static ResponseUpdateToken parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ResponseUpdateToken parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ResponseUpdateToken parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseUpdateToken parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static ResponseUpdateToken parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ResponseUpdateToken parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ResponseUpdateToken parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ResponseUpdateToken parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ResponseUpdateToken parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ResponseUpdateToken parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies ret only if the prototype has it, and appends its unknown fields.
         */
        public static Builder newBuilder(ResponseUpdateToken responseUpdateToken) {
            return newBuilder().mergeFrom(responseUpdateToken);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A mutable builder for the response that tracks ret presence in bit 1.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ResponseUpdateToken, Builder> implements ResponseUpdateTokenOrBuilder {
            private int bitField0_;
            private Common.Result ret_ = Common.Result.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores the default result and clears bit 1 through the mask -2, which is ~1.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Copies through buildPartial, so the clone refers to the same result object.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseUpdateToken getDefaultInstanceForType() {
                return ResponseUpdateToken.getDefaultInstance();
            }

            /**
             * The response's isInitialized returns true, so the partially built message is
             * returned and the exception is not reached.
             */
            @Override
            public ResponseUpdateToken build() {
                ResponseUpdateToken partial = buildPartial();
                if (partial.isInitialized()) {
                    return partial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(partial);
            }

            /**
             * ret_ is copied even when unset, but only a set bit 1 moves to the message, so hasRet
             * on the message matches the builder.
             */
            @Override
            public ResponseUpdateToken buildPartial() {
                ResponseUpdateToken responseUpdateToken = new ResponseUpdateToken(this);
                int i = this.bitField0_;
                int resultBits = (i & 1) != 1 ? 0 : 1;
                responseUpdateToken.ret_ = this.ret_;
                responseUpdateToken.bitField0_ = resultBits;
                return responseUpdateToken;
            }

            /**
             * Merges a fully parsed response, or on failure the unfinished one attached to the
             * exception, and then rethrows.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ResponseUpdateToken responseUpdateToken = null;
                try {
                    try {
                        ResponseUpdateToken parsePartialFrom = ResponseUpdateToken.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        responseUpdateToken = (ResponseUpdateToken) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable throwable) {
                    if (responseUpdateToken != null) {
                        mergeFrom(responseUpdateToken);
                    }
                    throw throwable;
                }
            }

            /**
             * Skips the shared default instance. Otherwise it merges ret when present and appends
             * the unknown bytes.
             */
            @Override
            public Builder mergeFrom(ResponseUpdateToken responseUpdateToken) {
                if (responseUpdateToken == ResponseUpdateToken.getDefaultInstance()) {
                    return this;
                }
                if (responseUpdateToken.hasRet()) {
                    mergeRet(responseUpdateToken.getRet());
                }
                setUnknownFields(getUnknownFields().concat(responseUpdateToken.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Result getRet() {
                return this.ret_;
            }

            /**
             * Rejects null before any change and marks ret as present.
             */
            public Builder setRet(Common.Result result) {
                Objects.requireNonNull(result);
                this.ret_ = result;
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Builds the nested builder at once, so an exception from its build() propagates
             * before ret_ changes.
             */
            public Builder setRet(Common.Result.Builder builder) {
                this.ret_ = builder.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Replaces ret when none is set or the current one is the default instance. Otherwise
             * it merges the two field by field through a Result builder.
             */
            public Builder mergeRet(Common.Result result) {
                if ((this.bitField0_ & 1) != 1 || this.ret_ == Common.Result.getDefaultInstance()) {
                    this.ret_ = result;
                } else {
                    this.ret_ = Common.Result.newBuilder(this.ret_).mergeFrom(result).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets ret to its default instance and clears bit 1.
             */
            public Builder clearRet() {
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
        }
    }

    /**
     * The read-only view shared by the response message and its Builder.
     */
    public interface ResponseUpdateTokenOrBuilder extends MessageLiteOrBuilder {
        Common.Result getRet();

        boolean hasRet();
    }
}

package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder class; the only message type in it is chatExtendedFunction.
 */
public final class LZSNSModelsPtlbuf {

    /**
     * Read-side view shared by the message and its builder. Each hasX reports whether that field
     * was explicitly set or parsed, independent of whether its value equals the default.
     */
    public interface chatExtendedFunctionOrBuilder extends MessageLiteOrBuilder {

        public abstract java.lang.String getAction();

        public abstract com.google.protobuf.ByteString getActionBytes();

        public abstract java.lang.String getIconUrl();

        public abstract com.google.protobuf.ByteString getIconUrlBytes();

        public abstract long getId();

        public abstract int getOrder();

        public abstract java.lang.String getTimestamp();

        public abstract com.google.protobuf.ByteString getTimestampBytes();

        public abstract java.lang.String getTitle();

        public abstract com.google.protobuf.ByteString getTitleBytes();

        public abstract int getType();

        public abstract boolean hasAction();

        public abstract boolean hasIconUrl();

        public abstract boolean hasId();

        public abstract boolean hasOrder();

        public abstract boolean hasTimestamp();

        public abstract boolean hasTitle();

        public abstract boolean hasType();
    }

    /**
     * Immutable message with seven optional fields. Presence is kept in bitField0_ as bit 1 <<
     * (fieldNumber - 1): id (1) is 1, iconUrl (2) is 2, title (3) is 4, type (4) is 8, timestamp
     * (5) is 16, order (6) is 32, action (7) is 64.
     */
    public static final class chatExtendedFunction extends GeneratedMessageLite
            implements chatExtendedFunctionOrBuilder {

        public static com.google.protobuf.Parser<chatExtendedFunction> PARSER = new com.google.protobuf.AbstractParser<chatExtendedFunction>() {
            public chatExtendedFunction parsePartialFrom(com.google.protobuf.CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
                return new chatExtendedFunction(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Built with the no-init constructor, so its fields stay null/zero until the static block
         * below runs initFields. Code that reads it during class initialization, before that
         * block, would see null strings.
         */
        private static final chatExtendedFunction defaultInstance = new chatExtendedFunction(true);
        public static final int ACTION_FIELD_NUMBER = 7;
        public static final int ICONURL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ORDER_FIELD_NUMBER = 6;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits, laid out as described on the class. A field whose bit is clear is neither
         * sized nor written, even if its value is non-default.
         */
        private int bitField0_;
        /**
         * String-typed fields hold either a String or a ByteString. Parsing stores the raw bytes,
         * and the getters swap the representation lazily. Null is never stored here, because the
         * builder setters reject it and initFields uses "".
         */
        private java.lang.Object action_;
        /**
         * -1 means not computed yet. isInitialized only ever stores 1 here.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not computed yet. The cache is safe because no shown code changes fields or
         * presence bits after construction.
         */
        private int memoizedSerializedSize;
        private java.lang.Object iconUrl_;
        private long id_;
        private int order_;
        private java.lang.Object timestamp_;
        private int type_;
        private final com.google.protobuf.ByteString unknownFields;
        private java.lang.Object title_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Parsing constructor. Every field starts at its default, and each tag seen overwrites the
         * field and sets its bit. If a field number repeats, the last occurrence wins.
         */
        private chatExtendedFunction(com.google.protobuf.CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Tags that are not recognized are re-encoded into this buffer. This lets them survive
            // into unknownFields and be written back out by writeTo.
            ByteString.Output output = ByteString.newOutput();
            com.google.protobuf.CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        com.google.protobuf.ByteString bytes;
                        // A tag packs (fieldNumber << 3) | wireType, and a tag of 0 marks the end
                        // of input. For example, 8 = (1 << 3) | 0 and 58 = (7 << 3) | 2.
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.id_ = codedInputStream.E();
                                break;
                            case 18:
                                // Text fields keep the raw bytes. UTF-8 decoding is left to the
                                // getters, so invalid UTF-8 does not fail the parse.
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.iconUrl_ = bytes;
                                break;
                            case 26:
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 4;
                                this.title_ = bytes;
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.type_ = codedInputStream.D();
                                break;
                            case 42:
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 16;
                                this.timestamp_ = bytes;
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                this.order_ = codedInputStream.D();
                                break;
                            case 58:
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 64;
                                this.action_ = bytes;
                                break;
                            default:
                                // A false return ends the loop on a tag that closes the enclosing
                                // group. Any other unrecognized tag is kept in the unknown-field
                                // buffer.
                                if (!parseUnknownField(codedInputStream, codedOutputStream, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly filled message lets a builder merge whatever was
                        // read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // I/O errors other than protocol errors are rethrown as
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // CodedOutputStream buffers internally, so it must be flushed before the
                        // ByteString output is snapshotted. Otherwise the last unknown fields
                        // would be lost.
                        codedOutputStream.flush();
                    } catch (IOException ignored) {

                    } finally {
                        this.unknownFields = output.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                codedOutputStream.flush();
            } catch (IOException ignored) {

            } finally {
                this.unknownFields = output.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Used by buildPartial. Field values and presence bits are filled in by the builder after
         * this constructor returns.
         */
        private chatExtendedFunction(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is never read. It only selects this overload, which skips initFields so the
         * static block can run it once instead.
         */
        private chatExtendedFunction(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Defaults for absent fields. Strings start as "" and numbers as 0, so getters never
         * return null.
         */
        private void initFields() {
            this.id_ = 0;
            this.iconUrl_ = "";
            this.title_ = "";
            this.type_ = 0;
            this.timestamp_ = "";
            this.order_ = 0;
            this.action_ = "";
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder newBuilder() {
            return ChatExtendedFunctionBuilder.create();
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (chatExtendedFunction) PARSER.parseDelimitedFrom(inputStream);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(byteString);
        }

        /**
         * Returns the decoded text. The decoded String replaces the stored bytes only when they
         * are valid UTF-8. Invalid bytes are decoded again on every call, and getActionBytes still
         * returns them unchanged.
         */
        public java.lang.String getAction() {
            java.lang.Object obj = this.action_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.action_ = str;
            }
            return str;
        }

        /**
         * Converts a stored String to UTF-8 bytes once and keeps them. Sizing and writing then
         * reuse the bytes instead of encoding again. A later getAction call swaps back to a
         * String.
         */
        public com.google.protobuf.ByteString getActionBytes() {
            java.lang.Object obj = this.action_;
            if (obj instanceof java.lang.String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                this.action_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) obj;
        }

        public java.lang.String getIconUrl() {
            java.lang.Object obj = this.iconUrl_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.iconUrl_ = str;
            }
            return str;
        }

        public com.google.protobuf.ByteString getIconUrlBytes() {
            java.lang.Object obj = this.iconUrl_;
            if (obj instanceof java.lang.String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                this.iconUrl_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) obj;
        }

        public long getId() {
            return this.id_;
        }

        public int getOrder() {
            return this.order_;
        }

        public com.google.protobuf.Parser<com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction> getParserForType() {
            return PARSER;
        }

        /**
         * The result is memoized after the first call. It counts only fields whose presence bit is
         * set, plus the already-encoded unknown-field bytes.
         */
        public int getSerializedSize() {
            int h;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.x(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeBytesSize(2, getIconUrlBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeBytesSize(3, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.v(4, this.type_);
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.computeBytesSize(5, getTimestampBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                i += CodedOutputStream.v(6, this.order_);
            }
            if ((this.bitField0_ & 64) == 64) {
                h = CodedOutputStream.computeBytesSize(7, getActionBytes());
                i += h;
            }
            // Unknown fields are stored already encoded with their tags, so their raw length is
            // added unchanged.
            h = this.unknownFields.size() + i;
            this.memoizedSerializedSize = h;
            return h;
        }

        public int getType() {
            return this.type_;
        }

        public java.lang.String getTimestamp() {
            java.lang.Object obj = this.timestamp_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.timestamp_ = str;
            }
            return str;
        }

        public com.google.protobuf.ByteString getTimestampBytes() {
            java.lang.Object obj = this.timestamp_;
            if (obj instanceof java.lang.String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                this.timestamp_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) obj;
        }

        public java.lang.String getTitle() {
            java.lang.Object obj = this.title_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            ByteString byteString = (ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = str;
            }
            return str;
        }

        public ByteString getTitleBytes() {
            java.lang.Object obj = this.title_;
            if (obj instanceof java.lang.String) {
                ByteString bytes = ByteString.copyFromUtf8((java.lang.String) obj);
                this.title_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        public boolean hasAction() {
            return (this.bitField0_ & 64) == 64;
        }

        public boolean hasIconUrl() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasOrder() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasType() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * There are no required fields, so the answer is always true. The i == 0 branch is never
         * taken because nothing in this class stores 0.
         */
        public final boolean isInitialized() {
            int i = this.memoizedIsInitialized;
            if (i == 1) {
                return true;
            }
            if (i == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in ascending field-number order, with unknown fields last.
         * Re-serializing a parsed message therefore moves any unknown fields after the known ones.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Called first so the size is memoized. This also converts String fields to cached
            // ByteStrings, which the writes below then reuse.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.K0(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getIconUrlBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.I0(4, this.type_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, getTimestampBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.I0(6, this.order_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBytes(7, getActionBytes());
            }
            // Passed through as raw bytes, so the unrecognized fields round-trip unchanged.
            codedOutputStream.writeRawBytes(this.unknownFields);
        }

        /**
         * Copies only the fields that are present in the given message, plus its unknown fields.
         */
        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder newBuilder(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction chatextendedfunction) {
            return newBuilder().mergeFrom(chatextendedfunction);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (chatExtendedFunction) PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(bytes);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(codedInputStream);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(InputStream inputStream) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(inputStream);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction getDefaultInstanceForType() {
            return defaultInstance;
        }

        public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder newBuilderForType() {
            return newBuilder();
        }

        public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Java serialization goes through the superclass replacement rather than the fields of
         * this class.
         */
        protected java.lang.Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable builder. Its presence bits use the same layout as the message's bitField0_, and
         * buildPartial copies them across unchanged.
         */
        public static final class ChatExtendedFunctionBuilder extends GeneratedMessageLite.Builder
                implements chatExtendedFunctionOrBuilder {

            private int bitField0;
            /**
             * Initialized to "" so the String/ByteString getters never see null. The setters keep
             * this true by rejecting null.
             */
            private java.lang.Object action = "";
            private java.lang.Object iconUrl = "";
            private long id;
            private int order;
            private java.lang.Object timestamp = "";
            private java.lang.Object title = "";
            private int type;

            private ChatExtendedFunctionBuilder() {
                init();
            }


            private static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder create() {
                return new ChatExtendedFunctionBuilder();
            }

            private void init() {
            }


            public java.lang.String getAction() {
                java.lang.Object obj = this.action;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.action = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getActionBytes() {
                java.lang.Object obj = this.action;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.action = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public java.lang.String getIconUrl() {
                java.lang.Object obj = this.iconUrl;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.iconUrl = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getIconUrlBytes() {
                java.lang.Object obj = this.iconUrl;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.iconUrl = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public long getId() {
                return this.id;
            }

            public int getOrder() {
                return this.order;
            }

            public int getType() {
                return this.type;
            }

            public java.lang.String getTimestamp() {
                java.lang.Object obj = this.timestamp;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.timestamp = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getTimestampBytes() {
                java.lang.Object obj = this.timestamp;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.timestamp = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public java.lang.String getTitle() {
                java.lang.Object obj = this.title;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.title = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getTitleBytes() {
                java.lang.Object obj = this.title;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.title = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public boolean hasAction() {
                return (this.bitField0 & 64) == 64;
            }

            public boolean hasIconUrl() {
                return (this.bitField0 & 2) == 2;
            }

            public boolean hasId() {
                return (this.bitField0 & 1) == 1;
            }

            public boolean hasOrder() {
                return (this.bitField0 & 32) == 32;
            }

            public boolean hasTimestamp() {
                return (this.bitField0 & 16) == 16;
            }

            public boolean hasTitle() {
                return (this.bitField0 & 4) == 4;
            }

            public boolean hasType() {
                return (this.bitField0 & 8) == 8;
            }

            /**
             * There are no required fields, so any state can be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The exception is never thrown with this message type, because its isInitialized
             * always returns true.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction build() {
                com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * Every value is copied, whether or not it is set. Unset builder fields hold their
             * defaults, and only the rebuilt presence bits decide what gets sized and written.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction buildPartial() {
                int i;
                chatExtendedFunction chatextendedfunction = new chatExtendedFunction(this);
                int i2 = this.bitField0;
                if ((i2 & 1) != 1) {
                    i = 0;
                } else {
                    i = 1;
                }
                // Values are copied even when the bit is clear. Clear methods reset the value, so
                // an unset field here always holds its default.
                chatextendedfunction.id_ = this.id;
                if ((i2 & 2) == 2) {
                    i |= 2;
                }
                chatextendedfunction.iconUrl_ = this.iconUrl;
                if ((i2 & 4) == 4) {
                    i |= 4;
                }
                chatextendedfunction.title_ = this.title;
                if ((i2 & 8) == 8) {
                    i |= 8;
                }
                chatextendedfunction.type_ = this.type;
                if ((i2 & 16) == 16) {
                    i |= 16;
                }
                chatextendedfunction.timestamp_ = this.timestamp;
                if ((i2 & 32) == 32) {
                    i |= 32;
                }
                chatextendedfunction.order_ = this.order;
                if ((i2 & 64) == 64) {
                    i |= 64;
                }
                // String fields share the same String or ByteString object as the builder. This is
                // fine because both types are immutable.
                chatextendedfunction.action_ = this.action;
                chatextendedfunction.bitField0_ = i;
                return chatextendedfunction;
            }

            /**
             * Resets every field to its default and clears its bit. Each mask is the complement of
             * that field's bit, for example -2 == ~1 and -65 == ~64.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder clear_2() {
                super.o_3();
                this.id = 0;
                this.bitField0 &= -2;
                this.iconUrl = "";
                this.bitField0 &= -3;
                this.title = "";
                this.bitField0 &= -5;
                this.type = 0;
                this.bitField0 &= -9;
                this.timestamp = "";
                this.bitField0 &= -17;
                this.order = 0;
                this.bitField0 &= -33;
                this.action = "";
                this.bitField0 &= -65;
                return this;
            }

            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder clearAction() {
                this.bitField0 &= -65;
                // Restores "" from the default instance. That value depends on the static block
                // having run initFields.
                this.action = chatExtendedFunction.getDefaultInstance().getAction();
                return this;
            }

            public ChatExtendedFunctionBuilder clearIconUrl() {
                this.bitField0 &= -3;
                this.iconUrl = chatExtendedFunction.getDefaultInstance().getIconUrl();
                return this;
            }

            public ChatExtendedFunctionBuilder clearId() {
                this.bitField0 &= -2;
                this.id = 0L;
                return this;
            }

            public ChatExtendedFunctionBuilder clearOrder() {
                this.bitField0 &= -33;
                this.order = 0;
                return this;
            }

            public ChatExtendedFunctionBuilder clearTimestamp() {
                this.bitField0 &= -17;
                this.timestamp = chatExtendedFunction.getDefaultInstance().getTimestamp();
                return this;
            }

            public ChatExtendedFunctionBuilder clearTitle() {
                this.bitField0 &= -5;
                this.title = chatExtendedFunction.getDefaultInstance().getTitle();
                return this;
            }

            public ChatExtendedFunctionBuilder clearType() {
                this.bitField0 &= -9;
                this.type = 0;
                return this;
            }

            public java.lang.Object clone() throws CloneNotSupportedException {
                return clone_3();
            }

            /**
             * Round-trips through buildPartial and mergeFrom. Only set fields and unknown fields
             * are carried over, which gives the same state because unset fields already hold
             * defaults.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder clone_3() {
                return create().mergeFrom(buildPartial());
            }

            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction getDefaultInstanceForType() {
                return chatExtendedFunction.getDefaultInstance();
            }

            /**
             * Parses from the stream and merges the result into this builder. Fields that are
             * present overwrite the current values, and fields that are absent leave them
             * untouched.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder g_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction chatextendedfunction = null;
                try {
                    try {
                        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parsePartialFrom = chatExtendedFunction.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // The unfinished message is the one attached by the parsing constructor.
                        // It holds the fields read before the error.
                        chatextendedfunction = (com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (chatextendedfunction != null) {
                        mergeFrom(chatextendedfunction);
                    }
                    throw th;
                }
            }

            /**
             * Fields set in the source overwrite this builder's values, and unset fields leave
             * them as they are. Unknown fields are appended rather than replaced, so merging the
             * same message twice doubles them.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder mergeFrom(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction chatextendedfunction) {
                // The shared default instance has no bits set and empty unknown fields, so merging
                // it would change nothing.
                if (chatextendedfunction == chatExtendedFunction.getDefaultInstance()) {
                    return this;
                }
                if (chatextendedfunction.hasId()) {
                    setId(chatextendedfunction.getId());
                }
                if (chatextendedfunction.hasIconUrl()) {
                    // The raw stored object is copied, whether it is a String or a ByteString.
                    // This avoids decoding or encoding during the merge.
                    this.bitField0 |= 2;
                    this.iconUrl = chatextendedfunction.iconUrl_;
                }
                if (chatextendedfunction.hasTitle()) {
                    this.bitField0 |= 4;
                    this.title = chatextendedfunction.title_;
                }
                if (chatextendedfunction.hasType()) {
                    setType(chatextendedfunction.getType());
                }
                if (chatextendedfunction.hasTimestamp()) {
                    this.bitField0 |= 16;
                    this.timestamp = chatextendedfunction.timestamp_;
                }
                if (chatextendedfunction.hasOrder()) {
                    setOrder(chatextendedfunction.getOrder());
                }
                if (chatextendedfunction.hasAction()) {
                    this.bitField0 |= 64;
                    this.action = chatextendedfunction.action_;
                }
                // Concatenated, so unknown fields from every merged source are kept in merge
                // order.
                setUnknownFields(getUnknownFields().concat(chatextendedfunction.unknownFields));
                return this;
            }

            public ChatExtendedFunctionBuilder setAction(java.lang.String str) {
                // Null is rejected. throw null raises a NullPointerException, and the field keeps
                // its previous value and presence bit.
                if (str != null) {
                    this.bitField0 |= 64;
                    this.action = str;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setAction(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 64;
                    this.action = byteString;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setIconUrl(java.lang.String str) {
                if (str != null) {
                    this.bitField0 |= 2;
                    this.iconUrl = str;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setIconUrl(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 2;
                    this.iconUrl = byteString;
                    return this;
                }
                throw null;
            }

            /**
             * Numeric setters accept any value, including 0. The bit is still set, so an explicit
             * 0 is written on the wire.
             */
            public ChatExtendedFunctionBuilder setId(long j) {
                this.bitField0 |= 1;
                this.id = j;
                return this;
            }

            public ChatExtendedFunctionBuilder setOrder(int i) {
                this.bitField0 |= 32;
                this.order = i;
                return this;
            }

            public ChatExtendedFunctionBuilder setTimestamp(java.lang.String str) {
                if (str != null) {
                    this.bitField0 |= 16;
                    this.timestamp = str;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setTimestamp(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 16;
                    this.timestamp = byteString;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setTitle(java.lang.String str) {
                if (str != null) {
                    this.bitField0 |= 4;
                    this.title = str;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setTitle(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 4;
                    this.title = byteString;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setType(int i) {
                this.bitField0 |= 8;
                this.type = i;
                return this;
            }

            @Override
            public AbstractMessageLite.Builder c_5() {
                return clone_3();
            }

            @Override
            public MessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return g_5(codedInputStream, extensionRegistryLite);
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

            @Override
            public GeneratedMessageLite.Builder s(GeneratedMessageLite generatedMessageLite) {
                return mergeFrom((chatExtendedFunction) generatedMessageLite);
            }
        }
    }
}

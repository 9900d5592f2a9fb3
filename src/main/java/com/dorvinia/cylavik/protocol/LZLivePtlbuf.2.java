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

/**
 * Outer holder class; the only message type it defines here is RequestPKOperation.
 */
public final class LZLivePtlbuf {
    /**
     * Read view shared by the message and its Builder. Each has*() reports whether the field was
     * set. The matching getter returns 0, or the default head, when it was not.
     */
    public interface RequestPKOperationOrBuilder extends MessageLiteOrBuilder {

        LZModelsPtlbuf.head getHead();

        int getOperation();

        long getPkId();

        int getPkType();

        boolean hasHead();

        boolean hasOperation();

        boolean hasPkId();

        boolean hasPkType();

    }

    /**
     * Immutable message with four optional fields. Presence is tracked in bitField0_: 1 = head, 2
     * = pkType, 4 = pkId, 8 = operation. These bits do not follow the field numbers (operation is
     * field 4 but uses bit 8).
     */
    public static final class RequestPKOperation extends
            GeneratedMessageLite implements RequestPKOperationOrBuilder {
        private static final RequestPKOperation defaultInstance;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int OPERATION_FIELD_NUMBER = 4;
        /**
         * Every static parseFrom/parseDelimitedFrom below goes through this parser.
         */
        public static Parser<RequestPKOperation> PARSER = new AbstractParser<RequestPKOperation>() {

            @Override
            public RequestPKOperation parsePartialFrom(CodedInputStream coded, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return new RequestPKOperation(coded, registry);
            }

        };
        public static final int PKID_FIELD_NUMBER = 3;
        public static final int PKTYPE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private int operation_;
        private long pkId_;
        private int pkType_;
        private final ByteString unknownFields;
        /**
         * -1 means not yet computed. Caching is sound because the message never changes after
         * construction.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        static {
            // The default instance has no presence bits set, so every has*() is false and every
            // getter returns its zero value.
            defaultInstance = new RequestPKOperation(true);
            defaultInstance.initFields();
        }

        private RequestPKOperation(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Reads tags until end of input. Fields not listed in the switch are kept byte-for-byte in
         * unknownFields, so they survive a re-serialize.
         */
        private RequestPKOperation(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            initFields();
            boolean flag = false;
            ByteString.Output o = ByteString.newOutput();
            CodedOutputStream codedoutputstream = CodedOutputStream
                    .newInstance(o);
            try {
                while (!flag) {
                    int i = codedinputstream.readTag();
                    switch (i) {
                        // Tag 0 marks the end of the input.
                        case 0:
                            flag = true;
                            break;

                        // Tag 10 is field 1, length-delimited: (1 << 3) | 2. If head appears more
                        // than once, the later copy is merged into the earlier one rather than
                        // replacing it.
                        case 10:
                            LZModelsPtlbuf.head.Builder builder = null;
                            if ((bitField0_ & 1) == 1) {
                                builder = head_.toBuilder();
                            }
                            head_ = codedinputstream.readMessage(LZModelsPtlbuf.head.PARSER, extensionregistrylite);
                            if (builder != null) {
                                builder.mergeFrom(head_);
                                head_ = builder.buildPartial();
                            }
                            bitField0_ |= 1;
                            break;

                        // Tags 16, 24 and 32 are fields 2, 3 and 4 with varint wire type, e.g. (3
                        // << 3) | 0 = 24.
                        case 16:
                            bitField0_ |= 2;
                            pkType_ = codedinputstream.D();
                            break;

                        case 24:
                            bitField0_ |= 4;
                            pkId_ = codedinputstream.E();
                            break;

                        case 32:
                            bitField0_ |= 8;
                            operation_ = codedinputstream.D();
                            break;
                        default:
                            // A false return stops the loop without treating it as an error.
                            if (!parseUnknownField(codedinputstream, codedoutputstream, extensionregistrylite, i)) {
                                flag = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                // The exception carries this half-built message, so a caller can recover the
                // fields read before the failure.
                throw invalidprotocolbufferexception.setUnfinishedMessage(this);
            } catch (IOException ioexception) {
                throw (new InvalidProtocolBufferException(ioexception.getMessage())).setUnfinishedMessage(this);
            } finally {
                try {
                    codedoutputstream.flush();
                } catch (IOException ioexception1) {
                    // the unknown fields are buffered in memory
                } finally {
                    unknownFields = o.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only for the default instance; the flag value is ignored.
         */
        private RequestPKOperation(boolean flag) {
            unknownFields = ByteString.EMPTY;
        }

        public static RequestPKOperation getDefaultInstance() {
            return defaultInstance;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(RequestPKOperation requestpkoperation) {
            return newBuilder().mergeFrom(requestpkoperation);
        }

        public static RequestPKOperation parseDelimitedFrom(InputStream inputstream) throws IOException {
            return PARSER.parseDelimitedFrom(inputstream);
        }

        public static RequestPKOperation parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
                throws IOException {
            return PARSER.parseDelimitedFrom(inputstream, extensionregistrylite);
        }

        public static RequestPKOperation parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring);
        }

        public static RequestPKOperation parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytestring, extensionregistrylite);
        }

        public static RequestPKOperation parseFrom(CodedInputStream codedinputstream) throws IOException {
            return PARSER.parseFrom(codedinputstream);
        }

        public static RequestPKOperation parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
                throws IOException {
            return PARSER.parseFrom(codedinputstream, extensionregistrylite);
        }

        public static RequestPKOperation parseFrom(InputStream inputstream) throws IOException {
            return PARSER.parseFrom(inputstream);
        }

        public static RequestPKOperation parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite)
                throws IOException {
            return PARSER.parseFrom(inputstream, extensionregistrylite);
        }

        public static RequestPKOperation parseFrom(byte bytes[]) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static RequestPKOperation parseFrom(byte bytes[], ExtensionRegistryLite extensionregistrylite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionregistrylite);
        }

        /**
         * Must run before parsing so that absent fields read as zero or the default head, not
         * null.
         */
        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            pkType_ = 0;
            pkId_ = 0L;
            operation_ = 0;
        }

        @Override
        public RequestPKOperation getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        @Override
        public int getOperation() {
            return operation_;
        }

        @Override
        public Parser<RequestPKOperation> getParserForType() {
            return PARSER;
        }

        @Override
        public long getPkId() {
            return pkId_;
        }

        @Override
        public int getPkType() {
            return pkType_;
        }

        /**
         * Only present fields are counted, plus the raw unknown bytes. The result is cached
         * because writeTo asks for it first.
         */
        @Override
        public int getSerializedSize() {
            int i = memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeMessageSize(1, head_);
            }
            int j = i;
            if ((bitField0_ & 2) == 2) {
                j = i + CodedOutputStream.v(2, pkType_);
            }
            i = j;
            if ((bitField0_ & 4) == 4) {
                i = j + CodedOutputStream.x(3, pkId_);
            }
            j = i;
            if ((bitField0_ & 8) == 8) {
                j = i + CodedOutputStream.v(4, operation_);
            }
            // Unknown fields are written back raw, so their stored byte length adds directly.
            i = j + unknownFields.size();
            memoizedSerializedSize = i;
            return i;
        }

        @Override
        public boolean hasHead() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasOperation() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasPkId() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasPkType() {
            return (bitField0_ & 2) == 2;
        }

        /**
         * No field is required, so this always ends up true. The byte cache only skips repeat
         * checks.
         */
        @Override
        public final boolean isInitialized() {
            byte memoized = memoizedIsInitialized;
            if (memoized != 1) {
                if (memoized == 0) {
                    return false;
                }
            } else {
                return true;
            }

            memoizedIsInitialized = 1;
            return true;

        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();

        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();

        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);

        }

        /**
         * Sizes are computed and cached before writing. Fields go out in field-number order, and
         * only when their presence bit is set.
         */
        @Override
        public void writeTo(CodedOutputStream codedoutputstream) throws IOException {
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                codedoutputstream.writeMessage(1, head_);
            }
            if ((bitField0_ & 2) == 2) {
                codedoutputstream.I0(2, pkType_);

            }
            if ((bitField0_ & 4) == 4) {
                codedoutputstream.K0(3, pkId_);


            }
            if ((bitField0_ & 8) == 8) {
                codedoutputstream.I0(4, operation_);

            }
            codedoutputstream.writeRawBytes(unknownFields);
        }

        /**
         * Mutable builder. Its bitField0_ uses the same bit layout as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestPKOperation, Builder>
                implements RequestPKOperationOrBuilder {
            private int bitField0_;
            private LZModelsPtlbuf.head head_;
            private int operation_;
            private long pkId_;
            private int pkType_;

            private static Builder create() {
                return new Builder();
            }

            /**
             * Values are copied whether set or not. Presence comes only from the bits, so an unset
             * field keeps its default but reports has*() false.
             */
            @Override
            public RequestPKOperation buildPartial() {
                RequestPKOperation requestpkoperation = new RequestPKOperation(this);
                int i = bitField0_;
                int j = 0;
                if ((i & 1) == 1) {
                    j = 0 | 1;
                }
                requestpkoperation.head_ = head_;
                if ((i & 2) == 2) {
                    j |= 2;
                }
                requestpkoperation.pkType_ = pkType_;

                if ((i & 4) == 4) {
                    j |= 4;
                }
                requestpkoperation.pkId_ = pkId_;

                if ((i & 8) == 8) {
                    j |= 8;
                }
                requestpkoperation.operation_ = operation_;

                requestpkoperation.bitField0_ = j;
                return requestpkoperation;
            }

            public Builder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ &= ~1;
                return this;
            }

            public Builder clearOperation() {
                operation_ = 0;
                // -9 is ~8, clearing the operation bit. Likewise, -5 clears pkId and -3 clears
                // pkType.
                bitField0_ &= -9;
                return this;
            }

            public Builder clearPkId() {
                pkId_ = 0L;

                bitField0_ &= -5;
                return this;
            }

            public Builder clearPkType() {
                pkType_ = 0;

                bitField0_ &= -3;
                return this;
            }

            @Override
            public RequestPKOperation getDefaultInstanceForType() {
                return RequestPKOperation.getDefaultInstance();
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }

            @Override
            public int getOperation() {
                return operation_;
            }

            @Override
            public long getPkId() {
                return pkId_;
            }

            @Override
            public int getPkType() {
                return pkType_;
            }

            @Override
            public boolean hasHead() {
                return (bitField0_ & 1) == 1;
            }

            @Override
            public boolean hasOperation() {
                return (bitField0_ & 8) == 8;
            }

            @Override
            public boolean hasPkId() {
                return (bitField0_ & 4) == 4;
            }

            @Override
            public boolean hasPkType() {
                return (bitField0_ & 2) == 2;
            }

            /**
             * With no required fields, build() never throws on this message's own account.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Whatever was parsed before a failure is still merged into this builder, and then the
             * exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
                    throws IOException {
                RequestPKOperation requestpkoperation = null;
                try {
                    requestpkoperation = RequestPKOperation.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    // keep whatever was parsed before the failure
                    requestpkoperation = (RequestPKOperation) invalidprotocolbufferexception.getUnfinishedMessage();
                    throw invalidprotocolbufferexception;
                } finally {
                    if (requestpkoperation != null) {
                        mergeFrom(requestpkoperation);
                    }
                }
                return this;
            }

            public Builder mergeFrom(RequestPKOperation requestpkoperation) {
                // Identity check: merging the default instance would change nothing.
                if (requestpkoperation == getDefaultInstance()) {
                    return this;
                }
                // Only fields present in the source overwrite this builder. head is merged field
                // by field; the scalars are replaced. Unknown fields are appended, not replaced.
                if (requestpkoperation.hasHead()) {
                    mergeHead(requestpkoperation.getHead());
                }
                if (requestpkoperation.hasPkType()) {
                    setPkType(requestpkoperation.getPkType());
                }
                if (requestpkoperation.hasPkId()) {
                    setPkId(requestpkoperation.getPkId());
                }
                if (requestpkoperation.hasOperation()) {
                    setOperation(requestpkoperation.getOperation());
                }
                setUnknownFields(getUnknownFields().concat(requestpkoperation.unknownFields));
                return this;
            }

            public Builder mergeHead(LZModelsPtlbuf.head head1) {
                // Merges only when a non-default head is already set. Otherwise the argument is
                // taken as is.
                if ((bitField0_ & 1) == 1 && head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    head_ = LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(head1).buildPartial();
                } else {
                    head_ = head1;
                }
                bitField0_ |= 1;
                return this;
            }

            public Builder setHead(LZModelsPtlbuf.head head1) {
                // null is rejected here. Use clearHead() to unset the field.
                if (head1 == null) {
                    NullPointerException nullpointerexception = new NullPointerException();
                    throw nullpointerexception;
                } else {
                    head_ = head1;
                    bitField0_ |= 1;
                    return this;
                }
            }

            public Builder setHeadBuilder(LZModelsPtlbuf.head.Builder builder) {
                head_ = builder.build();
                bitField0_ |= 1;
                return this;
            }
            public Builder setOperation(int i) {
                bitField0_ |= 8;
                operation_ = i;

                return this;
            }

            public Builder setPkId(long l) {
                bitField0_ |= 4;
                pkId_ = l;

                return this;
            }

            public Builder setPkType(int i) {
                bitField0_ |= 2;
                pkType_ = i;

                return this;
            }


            /**
             * Starts with the default head so getHead() never returns null.
             */
            private Builder() {

                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ &= ~1;
                pkType_ = 0;
                bitField0_ &= ~2;
                pkId_ = 0L;
                bitField0_ &= ~4;
                operation_ = 0;
                bitField0_ &= ~8;
                return this;
            }

            private void maybeForceBuilderInitialization() {

            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestPKOperation build() {
                RequestPKOperation requestpkoperation = buildPartial();
                if (!requestpkoperation.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(requestpkoperation);
                }
                return requestpkoperation;
            }

        }
    }

}

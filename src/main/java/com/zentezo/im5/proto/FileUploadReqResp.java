/*
 * Declares six immutable protobuf-lite message types, in three request/response pairs that all
 * carry a Head or a Result and exchange file metadata, part bytes, a numeric pipe count or pipe
 * value, and a textual upload id. Each message is built in one of two ways: its static PARSER runs
 * a private constructor that reads tags off a CodedInputStream, or its nested Builder copies its
 * own fields into a new instance in buildPartial. Field presence is kept in the per-object
 * bitField0_ mask, one bit per field in field-number order, and both writeTo and getSerializedSize
 * emit only fields whose bit is set. Tags that a type does not recognise are stored as raw bytes
 * and written back unchanged after the known fields. Each type has a default instance, and
 * builders compare against it by identity to skip no-op merges.
 */
package com.zentezo.im5.proto;

import com.zentezo.im5.proto.Common.Head;
import com.zentezo.im5.proto.Common.Result;
import com.zentezo.im5.proto.FileUpload.SLMultiPartInfo;
import com.zentezo.im5.proto.FileUpload.UploadFileInfo;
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
 * Only a namespace for the nested message types; the private constructor stops anyone from
 * creating an instance of the holder itself.
 */
public final class FileUploadReqResp {
    private FileUploadReqResp() {
    }

    /**
     * Empty because none of the message types here declares extensions; callers can still call it
     * the same way as for other message holders without affecting anything.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only inspects ret can
     * accept either without forcing a build.
     */
    public interface ResponseUploadFileMultiPartOrBuilder extends MessageLiteOrBuilder {
        boolean hasRet();

        Result getRet();
    }

    /**
     * Message with a single optional nested Result in field 1; everything else it reads is kept as
     * unknown bytes and re-emitted on write.
     */
    public static final class ResponseUploadFileMultiPart extends GeneratedMessageLite implements ResponseUploadFileMultiPartOrBuilder {
        /**
         * Shared empty instance built through the noInit constructor; its fields are only filled
         * by the static block below, which runs after this initializer because static initializers
         * execute in source order.
         */
        private static final ResponseUploadFileMultiPart defaultInstance = new ResponseUploadFileMultiPart(true);
        public static final int RET_FIELD_NUMBER = 1;
        /**
         * Each parse builds a fresh message through the streaming constructor; AbstractParser
         * supplies the byte-array, ByteString, stream and delimited overloads on top of this
         * single method.
         */
        public static Parser<ResponseUploadFileMultiPart> PARSER = new AbstractParser<ResponseUploadFileMultiPart>() {
            public ResponseUploadFileMultiPart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseUploadFileMultiPart(input, extensionRegistry);
            }
        };
        /**
         * Bit 1 set means ret was present on the wire or set through the builder; without it
         * hasRet is false even though getRet still returns a non-null default.
         */
        private int bitField0_;
        private Result ret_;
        /**
         * Raw encoded bytes of every field this type does not recognise, kept so that
         * re-serialising a message from a newer peer does not drop those fields.
         */
        private final ByteString unknownFields;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true; the constructors reset
         * it to -1.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize, with -1 meaning not yet computed; the message is not
         * mutated after construction, so one computation stays valid apart from the cached id
         * representations in other types that do not change the encoded bytes.
         */
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            // Fills the default instance with default field values; the noInit constructor skips
            // this so the instance can be created before the static block runs.
            defaultInstance.initFields();
        }

        /**
         * Reads tags until end of input or an end-group tag, filling fields and setting presence
         * bits; on any failure it still finalises unknownFields and attaches itself as the
         * unfinished message so callers can recover what was read.
         */
        private ResponseUploadFileMultiPart(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults come first so a field that never appears in the input reads as Result's
            // default instance instead of null.
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;

            try {
                while (!done) {
                    // A tag is the field number shifted left three bits, OR'd with the wire type;
                    // readTag returns 0 at end of input, which drops to done below.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Only 10, meaning field 1 with wire type 2 (length-delimited), is read as
                        // ret; a field 1 sent with another wire type, such as tag 8, is not equal
                        // to 10 and is therefore stored as an unknown field, leaving hasRet false.
                        if (tag != 10) {
                            // Copies the unrecognised field into unknownFieldsCodedOutput; a false
                            // return, such as for an end-group tag, ends the loop.
                            if (this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        } else {
                            Result.Builder retBuilder = null;
                            // If field 1 appears twice, the second occurrence is merged onto the
                            // first instead of replacing it, which is the protobuf rule for a
                            // repeated singular message field.
                            if ((this.bitField0_ & 1) == 1) {
                                retBuilder = this.ret_.toBuilder();
                            }

                            this.ret_ = input.readMessage(Result.PARSER, extensionRegistry);
                            if (retBuilder != null) {
                                retBuilder.mergeFrom(this.ret_);
                                this.ret_ = retBuilder.buildPartial();
                            }

                            // The bit is set only after the nested read succeeds, so an exception
                            // inside readMessage leaves hasRet false on the unfinished message
                            // unless an earlier occurrence had set it.
                            this.bitField0_ |= 1;
                            continue;
                        }
                    }

                    // Reached for tag 0 and for a false return from parseUnknownField; the loop
                    // continues only via the continue statements above.
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partially filled object lets Builder.mergeFrom(CodedInputStream)
                // merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so every caller sees only
                // InvalidProtocolBufferException, also with the partial message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Done in finally so the unknown fields collected before a failure still end
                    // up in the unfinished message; a flush failure is swallowed so that it cannot
                    // hide the original exception.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // The assignment sits in an inner finally because unknownFields is final and
                    // has to be assigned on every path out of the constructor, including the one
                    // where flush throws.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                // Lets the superclass freeze any extension state once parsing ends; it runs
                // whether parsing succeeded or not.
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial, which assigns ret_ and bitField0_ right after this
         * call; unknown fields come from the builder.
         */
        private ResponseUploadFileMultiPart(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Produces the default instance with empty unknown fields; ret_ stays null until the
         * static block calls initFields.
         */
        private ResponseUploadFileMultiPart(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static ResponseUploadFileMultiPart getDefaultInstance() {
            return defaultInstance;
        }

        public ResponseUploadFileMultiPart getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.ret_ = Result.getDefaultInstance();
        }

        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        public Result getRet() {
            return this.ret_;
        }

        /**
         * There are no required fields, so the only outcome written is 1 and every instance
         * reports true; the memo merely skips the branch on later calls, and because of this build
         * never throws the uninitialized exception.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes the set fields in ascending field-number order, then the unknown bytes, so a
         * parsed and re-written message keeps unknown data after the known fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Called for its side effect: it fills the size caches here and in the nested message,
            // which writeMessage needs in order to write a length prefix before the nested bytes.
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.ret_);
            }

            // Unknown bytes are already encoded with their own tags, so they are copied raw
            // instead of being re-encoded.
            output.writeRawBytes(this.unknownFields);
        }

        /**
         * For example, with ret set to a Result that encodes to 5 bytes and no unknown fields, the
         * size is 1 tag byte + 1 length byte + 5 = 7; the value is cached, so later calls return 7
         * without recomputing.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.ret_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype in, so the new builder holds the
         * prototype's set fields and unknown bytes.
         */
        public static Builder newBuilder(ResponseUploadFileMultiPart prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Every parseFrom overload delegates to PARSER, which throws if the input is malformed; no
         * partially read message is returned from these methods.
         */
        public static ResponseUploadFileMultiPart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseUploadFileMultiPart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseUploadFileMultiPart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseUploadFileMultiPart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseUploadFileMultiPart parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseUploadFileMultiPart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another on one stream.
         */
        public static ResponseUploadFileMultiPart parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseUploadFileMultiPart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseUploadFileMultiPart parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseUploadFileMultiPart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<ResponseUploadFileMultiPart> getParserForType() {
            return PARSER;
        }

        /**
         * Delegates to the superclass so Java serialization goes through its replacement object
         * and not through these fields.
         */
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable builder; it owns its own field references and presence bits, and a built message
         * only receives copies of those references, so later setter calls on the builder do not
         * change messages already built.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ResponseUploadFileMultiPart, Builder> implements ResponseUploadFileMultiPartOrBuilder {
            private int bitField0_;
            /**
             * Starts as Result's default instance so getRet on a new builder never returns null.
             */
            private Result ret_ = Result.getDefaultInstance();

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * -2 is every bit except bit 1, so for example a mask of 1 becomes 0 and hasRet turns
             * false.
             */
            public Builder clear() {
                super.clear();
                this.ret_ = Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Goes through buildPartial so the copy carries the same field references, presence
             * bits and unknown bytes without needing a separate copy path.
             */
            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public ResponseUploadFileMultiPart getDefaultInstanceForType() {
                return ResponseUploadFileMultiPart.getDefaultInstance();
            }

            /**
             * buildPartial followed by the initialization check; since isInitialized always
             * returns true here, the exception branch is never reached.
             */
            public ResponseUploadFileMultiPart build() {
                ResponseUploadFileMultiPart result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Copies ret_ even when its bit is clear, in which case it is the default instance, so
             * the message's getter never returns null; only the presence bit decides whether it is
             * written.
             */
            public ResponseUploadFileMultiPart buildPartial() {
                ResponseUploadFileMultiPart result = new ResponseUploadFileMultiPart(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.ret_ = this.ret_;
                result.bitField0_ = toBitField0;
                return result;
            }

            /**
             * Skips the work when other is the shared default instance, compared by identity,
             * since that instance has nothing set; a separately built empty message still goes
             * through the full path.
             */
            public Builder mergeFrom(ResponseUploadFileMultiPart other) {
                if (other == ResponseUploadFileMultiPart.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRet()) {
                        this.mergeRet(other.getRet());
                    }

                    // Unknown bytes are appended, not replaced, so merging two messages keeps the
                    // unknown fields of both in order.
                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            /**
             * Parses a whole new message, then merges it in; if parsing fails, the fields read
             * before the error are merged in the finally block before the exception propagates, so
             * the builder keeps partial data.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseUploadFileMultiPart unfinished = null;

                ResponseUploadFileMultiPart parsed;
                try {
                    parsed = ResponseUploadFileMultiPart.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ResponseUploadFileMultiPart) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            public Result getRet() {
                return this.ret_;
            }

            /**
             * Replaces ret outright, unlike mergeRet, and rejects null with a
             * NullPointerException.
             */
            public Builder setRet(Result value) {
                if (value != null) {
                    this.ret_ = value;
                    this.bitField0_ |= 1;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Stores the built value of the given builder; a null builder fails with a
             * NullPointerException when build is called.
             */
            public Builder setRet(com.zentezo.im5.proto.Common.Result.Builder builderForValue) {
                this.ret_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merges field by field only when ret is already set and is not the default instance;
             * otherwise value simply replaces it, for example on a new builder the first merge is
             * a plain assignment.
             */
            public Builder mergeRet(Result value) {
                if ((this.bitField0_ & 1) == 1 && this.ret_ != Result.getDefaultInstance()) {
                    this.ret_ = Result.newBuilder(this.ret_).mergeFrom(value).buildPartial();
                } else {
                    this.ret_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Resets to the default instance instead of null so getRet stays non-null after
             * clearing.
             */
            public Builder clearRet() {
                this.ret_ = Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Always true because this message has no required fields, including nested ones that
             * are checked.
             */
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read-only view of the multipart request's three optional fields, shared by the message and
     * its Builder.
     */
    public interface RequestUploadFileMultiPartOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        Head getHead();

        boolean hasPartInfo();

        SLMultiPartInfo getPartInfo();

        boolean hasPartData();

        ByteString getPartData();
    }

    /**
     * Request message with a Head in field 1, an SLMultiPartInfo in field 2 and a raw byte payload
     * in field 3; the presence bits are 1, 2 and 4 in that order.
     */
    public static final class RequestUploadFileMultiPart extends GeneratedMessageLite implements RequestUploadFileMultiPartOrBuilder {
        private static final RequestUploadFileMultiPart defaultInstance = new RequestUploadFileMultiPart(true);
        public static final int HEAD_FIELD_NUMBER = 1;
        private Head head_;
        public static final int PARTINFO_FIELD_NUMBER = 2;
        private SLMultiPartInfo partInfo_;
        public static final int PARTDATA_FIELD_NUMBER = 3;
        /**
         * Holds the payload bytes as read or set, with no length limit beyond what
         * CodedInputStream enforces while parsing.
         */
        private ByteString partData_;
        public static Parser<RequestUploadFileMultiPart> PARSER = new AbstractParser<RequestUploadFileMultiPart>() {
            public RequestUploadFileMultiPart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestUploadFileMultiPart(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private RequestUploadFileMultiPart(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2; as for the other nested fields, a
                        // repeated occurrence is merged onto the earlier one through a Head
                        // builder.
                        if (tag == 10) {
                            Head.Builder headBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                headBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(Head.PARSER, extensionRegistry);
                            if (headBuilder != null) {
                                headBuilder.mergeFrom(this.head_);
                                this.head_ = headBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            continue;
                        }

                        // Tag 18 is field 2 with wire type 2; bit 2 marks partInfo present, and a
                        // second occurrence merges into the first.
                        if (tag == 18) {
                            SLMultiPartInfo.Builder partInfoBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                partInfoBuilder = this.partInfo_.toBuilder();
                            }

                            this.partInfo_ = input.readMessage(SLMultiPartInfo.PARSER, extensionRegistry);
                            if (partInfoBuilder != null) {
                                partInfoBuilder.mergeFrom(this.partInfo_);
                                this.partInfo_ = partInfoBuilder.buildPartial();
                            }

                            this.bitField0_ |= 2;
                            continue;
                        }

                        // Tag 26 is field 3 with wire type 2; unlike the nested messages, a
                        // repeated payload simply replaces the earlier bytes, so the last
                        // occurrence wins.
                        if (tag == 26) {
                            this.bitField0_ |= 4;
                            this.partData_ = input.readBytes();
                            continue;
                        }

                        if (this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        private RequestUploadFileMultiPart(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestUploadFileMultiPart(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestUploadFileMultiPart getDefaultInstance() {
            return defaultInstance;
        }

        public RequestUploadFileMultiPart getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Defaults are set before parsing, so a request without field 3 reports an empty payload
         * and hasPartData false.
         */
        private void initFields() {
            this.head_ = Head.getDefaultInstance();
            this.partInfo_ = SLMultiPartInfo.getDefaultInstance();
            this.partData_ = ByteString.EMPTY;
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public Head getHead() {
            return this.head_;
        }

        public boolean hasPartInfo() {
            return (this.bitField0_ & 2) == 2;
        }

        public SLMultiPartInfo getPartInfo() {
            return this.partInfo_;
        }

        public boolean hasPartData() {
            return (this.bitField0_ & 4) == 4;
        }

        public ByteString getPartData() {
            return this.partData_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Each field is written only if its presence bit is set, so a field holding its default
         * value but explicitly set is still written.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, this.partInfo_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.partData_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * For example, with only a 1000-byte payload set, the size is 1 tag byte + 2 varint length
         * bytes (1000 needs two) + 1000 = 1003; Head and part info add nothing while their bits
         * are clear.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeMessageSize(2, this.partInfo_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.partData_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RequestUploadFileMultiPart prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static RequestUploadFileMultiPart parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestUploadFileMultiPart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestUploadFileMultiPart parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestUploadFileMultiPart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestUploadFileMultiPart parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestUploadFileMultiPart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestUploadFileMultiPart parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestUploadFileMultiPart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestUploadFileMultiPart parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestUploadFileMultiPart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<RequestUploadFileMultiPart> getParserForType() {
            return PARSER;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder for the multipart request; nested fields keep their default instances until they
         * are set or merged, so their getters never return null.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestUploadFileMultiPart, Builder> implements RequestUploadFileMultiPartOrBuilder {
            private int bitField0_;
            private Head head_ = Head.getDefaultInstance();
            private SLMultiPartInfo partInfo_ = SLMultiPartInfo.getDefaultInstance();
            private ByteString partData_;

            /**
             * The payload starts empty rather than null, matching the message's initFields, so
             * getPartData on a new builder is safe.
             */
            private Builder() {
                this.partData_ = ByteString.EMPTY;
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Each mask clears one bit: -2 clears 1, -3 clears 2, -5 clears 4; starting from 7 the
             * mask goes 6, 4, 0.
             */
            public Builder clear() {
                super.clear();
                this.head_ = Head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.partInfo_ = SLMultiPartInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                this.partData_ = ByteString.EMPTY;
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public RequestUploadFileMultiPart getDefaultInstanceForType() {
                return RequestUploadFileMultiPart.getDefaultInstance();
            }

            public RequestUploadFileMultiPart build() {
                RequestUploadFileMultiPart result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Each field's presence bit is copied on its own from the builder's mask, and every
             * field reference is copied whether its bit is set or not, so unset fields keep their
             * defaults in the built message.
             */
            public RequestUploadFileMultiPart buildPartial() {
                RequestUploadFileMultiPart result = new RequestUploadFileMultiPart(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.head_ = this.head_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.partInfo_ = this.partInfo_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.partData_ = this.partData_;
                result.bitField0_ = toBitField0;
                return result;
            }

            /**
             * Nested fields are merged field by field while the payload is replaced, so merging a
             * request whose payload is set overwrites the builder's bytes completely.
             */
            public Builder mergeFrom(RequestUploadFileMultiPart other) {
                if (other == RequestUploadFileMultiPart.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasPartInfo()) {
                        this.mergePartInfo(other.getPartInfo());
                    }

                    if (other.hasPartData()) {
                        this.setPartData(other.getPartData());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestUploadFileMultiPart unfinished = null;

                RequestUploadFileMultiPart parsed;
                try {
                    parsed = RequestUploadFileMultiPart.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (RequestUploadFileMultiPart) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public Head getHead() {
                return this.head_;
            }

            public Builder setHead(Head value) {
                if (value != null) {
                    this.head_ = value;
                    this.bitField0_ |= 1;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setHead(Head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeHead(Head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != Head.getDefaultInstance()) {
                    this.head_ = Head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head_ = Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasPartInfo() {
                return (this.bitField0_ & 2) == 2;
            }

            public SLMultiPartInfo getPartInfo() {
                return this.partInfo_;
            }

            public Builder setPartInfo(SLMultiPartInfo value) {
                if (value != null) {
                    this.partInfo_ = value;
                    this.bitField0_ |= 2;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setPartInfo(com.zentezo.im5.proto.FileUpload.SLMultiPartInfo.Builder builderForValue) {
                this.partInfo_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            /**
             * When the builder already holds a non-default part info, the fields of value are
             * layered onto it through a temporary builder; otherwise value is taken as is.
             */
            public Builder mergePartInfo(SLMultiPartInfo value) {
                if ((this.bitField0_ & 2) == 2 && this.partInfo_ != SLMultiPartInfo.getDefaultInstance()) {
                    this.partInfo_ = SLMultiPartInfo.newBuilder(this.partInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.partInfo_ = value;
                }

                this.bitField0_ |= 2;
                return this;
            }

            public Builder clearPartInfo() {
                this.partInfo_ = SLMultiPartInfo.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }

            public boolean hasPartData() {
                return (this.bitField0_ & 4) == 4;
            }

            public ByteString getPartData() {
                return this.partData_;
            }

            /**
             * The bit is set before the field is assigned, but both happen only after the null
             * check, so a null argument leaves the builder unchanged.
             */
            public Builder setPartData(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.partData_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Resets the payload to the default instance's value, which is set to empty by
             * initFields.
             */
            public Builder clearPartData() {
                this.bitField0_ &= -5;
                this.partData_ = RequestUploadFileMultiPart.getDefaultInstance().getPartData();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read-only view of the completion response, which has the same single Result field as the
     * multipart response.
     */
    public interface ResponseUploadFileCompleteOrBuilder extends MessageLiteOrBuilder {
        boolean hasRet();

        Result getRet();
    }

    /**
     * Same layout and wire format as ResponseUploadFileMultiPart, but a separate type with its own
     * PARSER and default instance, so values of the two types cannot be mixed in code.
     */
    public static final class ResponseUploadFileComplete extends GeneratedMessageLite implements ResponseUploadFileCompleteOrBuilder {
        private static final ResponseUploadFileComplete defaultInstance = new ResponseUploadFileComplete(true);
        public static final int RET_FIELD_NUMBER = 1;
        public static Parser<ResponseUploadFileComplete> PARSER = new AbstractParser<ResponseUploadFileComplete>() {
            public ResponseUploadFileComplete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseUploadFileComplete(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private Result ret_;
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        /**
         * Reads only tag 10 as ret; every other tag, including field 1 encoded with the wrong wire
         * type, ends up in unknownFields.
         */
        private ResponseUploadFileComplete(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                continue;
                            }
                        } else {
                            Result.Builder retBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                retBuilder = this.ret_.toBuilder();
                            }

                            this.ret_ = input.readMessage(Result.PARSER, extensionRegistry);
                            if (retBuilder != null) {
                                retBuilder.mergeFrom(this.ret_);
                                this.ret_ = retBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            continue;
                        }
                    }

                    // Reached at end of input (tag 0) or when parseUnknownField returns false; any
                    // partial data is still returned through the finally block.
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        private ResponseUploadFileComplete(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseUploadFileComplete(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static ResponseUploadFileComplete getDefaultInstance() {
            return defaultInstance;
        }

        public ResponseUploadFileComplete getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.ret_ = Result.getDefaultInstance();
        }

        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        public Result getRet() {
            return this.ret_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.ret_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * With ret set to a nested Result of n bytes where n is below 128, the field costs n + 2
         * bytes: one tag byte, one length byte and the body.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.ret_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ResponseUploadFileComplete prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static ResponseUploadFileComplete parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseUploadFileComplete parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseUploadFileComplete parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseUploadFileComplete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseUploadFileComplete parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseUploadFileComplete parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseUploadFileComplete parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseUploadFileComplete parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseUploadFileComplete parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseUploadFileComplete parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<ResponseUploadFileComplete> getParserForType() {
            return PARSER;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder whose only field is ret plus its presence bit and the unknown bytes inherited
         * from the superclass.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ResponseUploadFileComplete, Builder> implements ResponseUploadFileCompleteOrBuilder {
            private int bitField0_;
            private Result ret_ = Result.getDefaultInstance();

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.ret_ = Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public ResponseUploadFileComplete getDefaultInstanceForType() {
                return ResponseUploadFileComplete.getDefaultInstance();
            }

            public ResponseUploadFileComplete build() {
                ResponseUploadFileComplete result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            public ResponseUploadFileComplete buildPartial() {
                ResponseUploadFileComplete result = new ResponseUploadFileComplete(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.ret_ = this.ret_;
                result.bitField0_ = toBitField0;
                return result;
            }

            /**
             * Nothing is merged from the default instance; a set ret is merged through mergeRet,
             * so fields already present in the builder's ret are kept unless other overrides them.
             */
            public Builder mergeFrom(ResponseUploadFileComplete other) {
                if (other == ResponseUploadFileComplete.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRet()) {
                        this.mergeRet(other.getRet());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseUploadFileComplete unfinished = null;

                ResponseUploadFileComplete parsed;
                try {
                    parsed = ResponseUploadFileComplete.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ResponseUploadFileComplete) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            public Result getRet() {
                return this.ret_;
            }

            public Builder setRet(Result value) {
                if (value != null) {
                    this.ret_ = value;
                    this.bitField0_ |= 1;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setRet(com.zentezo.im5.proto.Common.Result.Builder builderForValue) {
                this.ret_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * For example, if the builder holds a non-default ret and value sets one field, only
             * that field changes; if the builder's ret is unset, value replaces it.
             */
            public Builder mergeRet(Result value) {
                if ((this.bitField0_ & 1) == 1 && this.ret_ != Result.getDefaultInstance()) {
                    this.ret_ = Result.newBuilder(this.ret_).mergeFrom(value).buildPartial();
                } else {
                    this.ret_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRet() {
                this.ret_ = Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read-only view exposing uploadId both as a String and as its UTF-8 bytes, because the stored
     * form can be either one.
     */
    public interface RequestUploadFileCompleteOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        Head getHead();

        boolean hasUploadId();

        String getUploadId();

        ByteString getUploadIdBytes();

        boolean hasFileInfo();

        UploadFileInfo getFileInfo();
    }

    /**
     * Request with a Head in field 1, a textual upload id in field 2 and an UploadFileInfo in
     * field 3; the presence bits are 1, 2 and 4.
     */
    public static final class RequestUploadFileComplete extends GeneratedMessageLite implements RequestUploadFileCompleteOrBuilder {
        private static final RequestUploadFileComplete defaultInstance = new RequestUploadFileComplete(true);
        public static final int HEAD_FIELD_NUMBER = 1;
        private Head head_;
        public static final int UPLOADID_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString; the getters switch between the two forms on
         * demand and cache the result here.
         */
        private Object uploadId_;
        public static final int FILEINFO_FIELD_NUMBER = 3;
        private UploadFileInfo fileInfo_;
        public static Parser<RequestUploadFileComplete> PARSER = new AbstractParser<RequestUploadFileComplete>() {
            public RequestUploadFileComplete parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestUploadFileComplete(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private RequestUploadFileComplete(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Scratch variable shared by the loop iterations; it is only used by the
                        // tag 18 branch.
                        ByteString uploadIdBytes;
                        if (tag == 10) {
                            Head.Builder headBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                headBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(Head.PARSER, extensionRegistry);
                            if (headBuilder != null) {
                                headBuilder.mergeFrom(this.head_);
                                this.head_ = headBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            continue;
                        }

                        // Tag 18 is field 2 with wire type 2; the bytes are stored undecoded, so
                        // invalid UTF-8 does not fail the parse and is only decoded when
                        // getUploadId is called.
                        if (tag == 18) {
                            uploadIdBytes = input.readBytes();
                            this.bitField0_ |= 2;
                            this.uploadId_ = uploadIdBytes;
                            continue;
                        }

                        // Tag 26 is field 3 with wire type 2; a repeated occurrence is merged onto
                        // the earlier UploadFileInfo instead of replacing it.
                        if (tag == 26) {
                            UploadFileInfo.Builder fileInfoBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                fileInfoBuilder = this.fileInfo_.toBuilder();
                            }

                            this.fileInfo_ = input.readMessage(UploadFileInfo.PARSER, extensionRegistry);
                            if (fileInfoBuilder != null) {
                                fileInfoBuilder.mergeFrom(this.fileInfo_);
                                this.fileInfo_ = fileInfoBuilder.buildPartial();
                            }

                            this.bitField0_ |= 4;
                            continue;
                        }

                        if (this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        private RequestUploadFileComplete(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestUploadFileComplete(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestUploadFileComplete getDefaultInstance() {
            return defaultInstance;
        }

        public RequestUploadFileComplete getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives the default instance and every parsed message a String id, so getUploadId on a
         * message without field 2 returns without any decoding.
         */
        private void initFields() {
            this.head_ = Head.getDefaultInstance();
            this.uploadId_ = "";
            this.fileInfo_ = UploadFileInfo.getDefaultInstance();
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public Head getHead() {
            return this.head_;
        }

        public boolean hasUploadId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid; invalid
         * bytes are decoded again on each call, which keeps the original bytes available to
         * getUploadIdBytes and to writeTo.
         */
        public String getUploadId() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.uploadId_ = value;
                }

                return value;
            }
        }

        /**
         * Encodes a String id as UTF-8 and caches the bytes, so writeTo and getSerializedSize
         * after it do not repeat the encoding; for example the id "abc" becomes 3 bytes.
         */
        public ByteString getUploadIdBytes() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.uploadId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasFileInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        public UploadFileInfo getFileInfo() {
            return this.fileInfo_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * The id is written through getUploadIdBytes, so an id that was parsed and never read goes
         * back out as the exact bytes received.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, this.getUploadIdBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.fileInfo_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * For example, with only uploadId "abc" set, the size is 1 tag byte + 1 length byte + 3 =
         * 5; computing it also caches the UTF-8 bytes in uploadId_.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeBytesSize(2, this.getUploadIdBytes());
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.fileInfo_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RequestUploadFileComplete prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static RequestUploadFileComplete parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestUploadFileComplete parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestUploadFileComplete parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestUploadFileComplete parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestUploadFileComplete parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestUploadFileComplete parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestUploadFileComplete parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestUploadFileComplete parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestUploadFileComplete parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestUploadFileComplete parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<RequestUploadFileComplete> getParserForType() {
            return PARSER;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder for the completion request; its uploadId_ uses the same String-or-ByteString
         * form as the message, and buildPartial hands over whichever form it holds.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestUploadFileComplete, Builder> implements RequestUploadFileCompleteOrBuilder {
            private int bitField0_;
            private Head head_ = Head.getDefaultInstance();
            /**
             * Starts as the same default value as the message, so getUploadId on a new builder
             * returns it without decoding.
             */
            private Object uploadId_ = "";
            private UploadFileInfo fileInfo_ = UploadFileInfo.getDefaultInstance();

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.head_ = Head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.uploadId_ = "";
                this.bitField0_ &= -3;
                this.fileInfo_ = UploadFileInfo.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public RequestUploadFileComplete getDefaultInstanceForType() {
                return RequestUploadFileComplete.getDefaultInstance();
            }

            public RequestUploadFileComplete build() {
                RequestUploadFileComplete result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            public RequestUploadFileComplete buildPartial() {
                RequestUploadFileComplete result = new RequestUploadFileComplete(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.head_ = this.head_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.uploadId_ = this.uploadId_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.fileInfo_ = this.fileInfo_;
                result.bitField0_ = toBitField0;
                return result;
            }

            /**
             * The id is copied in its stored form, String or ByteString, without decoding, so
             * invalid UTF-8 from a parsed message survives the merge byte for byte.
             */
            public Builder mergeFrom(RequestUploadFileComplete other) {
                if (other == RequestUploadFileComplete.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasUploadId()) {
                        this.bitField0_ |= 2;
                        this.uploadId_ = other.uploadId_;
                    }

                    if (other.hasFileInfo()) {
                        this.mergeFileInfo(other.getFileInfo());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestUploadFileComplete unfinished = null;

                RequestUploadFileComplete parsed;
                try {
                    parsed = RequestUploadFileComplete.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (RequestUploadFileComplete) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public Head getHead() {
                return this.head_;
            }

            public Builder setHead(Head value) {
                if (value != null) {
                    this.head_ = value;
                    this.bitField0_ |= 1;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setHead(Head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeHead(Head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != Head.getDefaultInstance()) {
                    this.head_ = Head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head_ = Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasUploadId() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Same lazy decoding as in the message: valid UTF-8 is cached as a String, invalid
             * UTF-8 is decoded again on every call and the bytes stay stored.
             */
            public String getUploadId() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.uploadId_ = value;
                    }

                    return value;
                }
            }

            public ByteString getUploadIdBytes() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.uploadId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String without encoding it; encoding happens later, only when the bytes
             * form is needed.
             */
            public Builder setUploadId(String value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.uploadId_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Clears bit 2 and takes the default instance's id, so getUploadId afterwards matches
             * the value of an unset field.
             */
            public Builder clearUploadId() {
                this.bitField0_ &= -3;
                this.uploadId_ = RequestUploadFileComplete.getDefaultInstance().getUploadId();
                return this;
            }

            /**
             * Stores the bytes as given without checking UTF-8, so the same bytes are written out
             * on serialization.
             */
            public Builder setUploadIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.uploadId_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public boolean hasFileInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            public UploadFileInfo getFileInfo() {
                return this.fileInfo_;
            }

            public Builder setFileInfo(UploadFileInfo value) {
                if (value != null) {
                    this.fileInfo_ = value;
                    this.bitField0_ |= 4;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setFileInfo(com.zentezo.im5.proto.FileUpload.UploadFileInfo.Builder builderForValue) {
                this.fileInfo_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Merges into the existing file info only when it is set and is not the default
             * instance; otherwise the given value replaces it.
             */
            public Builder mergeFileInfo(UploadFileInfo value) {
                if ((this.bitField0_ & 4) == 4 && this.fileInfo_ != UploadFileInfo.getDefaultInstance()) {
                    this.fileInfo_ = UploadFileInfo.newBuilder(this.fileInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.fileInfo_ = value;
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearFileInfo() {
                this.fileInfo_ = UploadFileInfo.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read-only view of the upload response: a Result, a 64-bit pipe value, raw bytes and an
     * upload id held in both String and bytes forms.
     */
    public interface ResponseUploadFileOrBuilder extends MessageLiteOrBuilder {
        boolean hasRet();

        Result getRet();

        boolean hasPipe();

        long getPipe();

        boolean hasRawData();

        ByteString getRawData();

        boolean hasUploadId();

        String getUploadId();

        ByteString getUploadIdBytes();
    }

    /**
     * Response with four optional fields; the presence bits are 1 for ret, 2 for pipe, 4 for
     * rawData and 8 for uploadId, following field numbers 1 to 4.
     */
    public static final class ResponseUploadFile extends GeneratedMessageLite implements ResponseUploadFileOrBuilder {
        private static final ResponseUploadFile defaultInstance = new ResponseUploadFile(true);
        public static final int RET_FIELD_NUMBER = 1;
        private Result ret_;
        public static final int PIPE_FIELD_NUMBER = 2;
        /**
         * Signed 64-bit value; hasPipe is the only way to tell a value of 0 that was sent from one
         * that was absent.
         */
        private long pipe_;
        public static final int RAWDATA_FIELD_NUMBER = 3;
        private ByteString rawData_;
        public static final int UPLOADID_FIELD_NUMBER = 4;
        private Object uploadId_;
        public static Parser<ResponseUploadFile> PARSER = new AbstractParser<ResponseUploadFile>() {
            public ResponseUploadFile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseUploadFile(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private ResponseUploadFile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            Result.Builder retBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                retBuilder = this.ret_.toBuilder();
                            }

                            this.ret_ = input.readMessage(Result.PARSER, extensionRegistry);
                            if (retBuilder != null) {
                                retBuilder.mergeFrom(this.ret_);
                                this.ret_ = retBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            continue;
                        }

                        // Tag 16 is field 2 with wire type 0 (varint); a repeated occurrence
                        // overwrites the earlier value.
                        if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.pipe_ = input.readInt64();
                            continue;
                        }

                        if (tag == 26) {
                            this.bitField0_ |= 4;
                            this.rawData_ = input.readBytes();
                            continue;
                        }

                        // Tag 34 is field 4 with wire type 2; the id is kept as undecoded bytes
                        // until getUploadId decodes it.
                        if (tag == 34) {
                            ByteString uploadIdBytes = input.readBytes();
                            this.bitField0_ |= 8;
                            this.uploadId_ = uploadIdBytes;
                            continue;
                        }

                        if (this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        private ResponseUploadFile(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseUploadFile(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static ResponseUploadFile getDefaultInstance() {
            return defaultInstance;
        }

        public ResponseUploadFile getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Sets the defaults that absent fields report: the Result default instance, 0, empty bytes
         * and the default id.
         */
        private void initFields() {
            this.ret_ = Result.getDefaultInstance();
            this.pipe_ = 0L;
            this.rawData_ = ByteString.EMPTY;
            this.uploadId_ = "";
        }

        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        public Result getRet() {
            return this.ret_;
        }

        public boolean hasPipe() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getPipe() {
            return this.pipe_;
        }

        public boolean hasRawData() {
            return (this.bitField0_ & 4) == 4;
        }

        public ByteString getRawData() {
            return this.rawData_;
        }

        public boolean hasUploadId() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Valid UTF-8 is decoded once and cached as a String; invalid bytes are decoded again on
         * each call and left stored as bytes.
         */
        public String getUploadId() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                if (bytes.isValidUtf8()) {
                    this.uploadId_ = value;
                }

                return value;
            }
        }

        public ByteString getUploadIdBytes() {
            Object ref = this.uploadId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.uploadId_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Fields are written in number order 1 to 4 and each only when its bit is set, so for
         * example a pipe explicitly set to 0 still takes two bytes on the wire.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.ret_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.pipe_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, this.rawData_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, this.getUploadIdBytes());
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * For example, pipe 300 (a two-byte varint) plus uploadId "abc" gives (1 + 2) + (1 + 1 +
         * 3) = 8 bytes; a negative pipe such as -1 takes 1 + 10 bytes because int64 encodes
         * negatives as ten-byte varints.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.ret_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, this.pipe_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeBytesSize(3, this.rawData_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeBytesSize(4, this.getUploadIdBytes());
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ResponseUploadFile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static ResponseUploadFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseUploadFile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseUploadFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseUploadFile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseUploadFile parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseUploadFile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseUploadFile parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseUploadFile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseUploadFile parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseUploadFile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<ResponseUploadFile> getParserForType() {
            return PARSER;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder for the upload response; scalar and byte fields start at their defaults and the
         * id starts in String form.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ResponseUploadFile, Builder> implements ResponseUploadFileOrBuilder {
            private int bitField0_;
            private Result ret_ = Result.getDefaultInstance();
            private long pipe_;
            private ByteString rawData_ = ByteString.EMPTY;
            private Object uploadId_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * The masks clear one bit each, -2, -3, -5 and -9 clearing 1, 2, 4 and 8; from 15 the
             * mask goes 14, 12, 8 and ends at 0, and only the order of statements differs from the
             * other builders.
             */
            public Builder clear() {
                super.clear();
                this.ret_ = Result.getDefaultInstance();
                this.bitField0_ &= -2;
                this.pipe_ = 0L;
                this.bitField0_ &= -3;
                this.rawData_ = ByteString.EMPTY;
                this.uploadId_ = "";
                this.bitField0_ &= -5;
                this.bitField0_ &= -9;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public ResponseUploadFile getDefaultInstanceForType() {
                return ResponseUploadFile.getDefaultInstance();
            }

            public ResponseUploadFile build() {
                ResponseUploadFile result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Copies all four field references and rebuilds the mask bit by bit; for a builder
             * with only pipe set, the result has mask 2 and the other fields keep their defaults.
             */
            public ResponseUploadFile buildPartial() {
                ResponseUploadFile result = new ResponseUploadFile(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.ret_ = this.ret_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.pipe_ = this.pipe_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.rawData_ = this.rawData_;
                if ((fromBitField0 & 8) == 8) {
                    toBitField0 |= 8;
                }

                result.uploadId_ = this.uploadId_;
                result.bitField0_ = toBitField0;
                return result;
            }

            /**
             * ret is merged field by field, pipe and rawData are overwritten through their
             * setters, and uploadId is copied in its stored form with bit 8 set.
             */
            public Builder mergeFrom(ResponseUploadFile other) {
                if (other == ResponseUploadFile.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRet()) {
                        this.mergeRet(other.getRet());
                    }

                    if (other.hasPipe()) {
                        this.setPipe(other.getPipe());
                    }

                    if (other.hasRawData()) {
                        this.setRawData(other.getRawData());
                    }

                    if (other.hasUploadId()) {
                        this.bitField0_ |= 8;
                        this.uploadId_ = other.uploadId_;
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseUploadFile unfinished = null;

                ResponseUploadFile parsed;
                try {
                    parsed = ResponseUploadFile.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ResponseUploadFile) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            public Result getRet() {
                return this.ret_;
            }

            public Builder setRet(Result value) {
                if (value != null) {
                    this.ret_ = value;
                    this.bitField0_ |= 1;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setRet(com.zentezo.im5.proto.Common.Result.Builder builderForValue) {
                this.ret_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRet(Result value) {
                if ((this.bitField0_ & 1) == 1 && this.ret_ != Result.getDefaultInstance()) {
                    this.ret_ = Result.newBuilder(this.ret_).mergeFrom(value).buildPartial();
                } else {
                    this.ret_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRet() {
                this.ret_ = Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasPipe() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getPipe() {
                return this.pipe_;
            }

            /**
             * No validation is done: any long, including 0 and negative values, sets bit 2 and is
             * written.
             */
            public Builder setPipe(long value) {
                this.bitField0_ |= 2;
                this.pipe_ = value;
                return this;
            }

            public Builder clearPipe() {
                this.bitField0_ &= -3;
                this.pipe_ = 0L;
                return this;
            }

            public boolean hasRawData() {
                return (this.bitField0_ & 4) == 4;
            }

            public ByteString getRawData() {
                return this.rawData_;
            }

            /**
             * Replaces the bytes and sets bit 4 only after the null check, so a null argument
             * leaves the builder unchanged.
             */
            public Builder setRawData(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.rawData_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            /**
             * Resets to the default instance's bytes, which initFields sets to empty.
             */
            public Builder clearRawData() {
                this.bitField0_ &= -5;
                this.rawData_ = ResponseUploadFile.getDefaultInstance().getRawData();
                return this;
            }

            public boolean hasUploadId() {
                return (this.bitField0_ & 8) == 8;
            }

            public String getUploadId() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    if (bytes.isValidUtf8()) {
                        this.uploadId_ = value;
                    }

                    return value;
                }
            }

            public ByteString getUploadIdBytes() {
                Object ref = this.uploadId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.uploadId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String as given; the UTF-8 encoding is done lazily by getUploadIdBytes
             * when the message is sized or written.
             */
            public Builder setUploadId(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.uploadId_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder clearUploadId() {
                this.bitField0_ &= -9;
                this.uploadId_ = ResponseUploadFile.getDefaultInstance().getUploadId();
                return this;
            }

            /**
             * Accepts any bytes, valid UTF-8 or not, and they are serialized unchanged.
             */
            public Builder setUploadIdBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.uploadId_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read-only view of the upload request: Head, a 64-bit pipes value and file info.
     */
    public interface RequestUploadFileOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        Head getHead();

        boolean hasPipes();

        long getPipes();

        boolean hasFileInfo();

        UploadFileInfo getFileInfo();
    }

    /**
     * Request with a Head in field 1, an int64 pipes in field 2 and an UploadFileInfo in field 3,
     * with presence bits 1, 2 and 4.
     */
    public static final class RequestUploadFile extends GeneratedMessageLite implements RequestUploadFileOrBuilder {
        private static final RequestUploadFile defaultInstance = new RequestUploadFile(true);
        public static final int HEAD_FIELD_NUMBER = 1;
        private Head head_;
        public static final int PIPES_FIELD_NUMBER = 2;
        /**
         * Signed 64-bit count read as a varint; the message itself puts no range on it.
         */
        private long pipes_;
        public static final int FILEINFO_FIELD_NUMBER = 3;
        private UploadFileInfo fileInfo_;
        public static Parser<RequestUploadFile> PARSER = new AbstractParser<RequestUploadFile>() {
            public RequestUploadFile parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestUploadFile(input, extensionRegistry);
            }
        };
        private int bitField0_;
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        static {
            defaultInstance.initFields();
        }

        private RequestUploadFile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            Head.Builder headBuilder = null;
                            if ((this.bitField0_ & 1) == 1) {
                                headBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(Head.PARSER, extensionRegistry);
                            if (headBuilder != null) {
                                headBuilder.mergeFrom(this.head_);
                                this.head_ = headBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                            continue;
                        }

                        // Tag 16 is field 2 with wire type 0 (varint); a repeated occurrence
                        // overwrites the earlier value instead of accumulating it.
                        if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.pipes_ = input.readInt64();
                            continue;
                        }

                        // Tag 26 is field 3 with wire type 2; a second occurrence is merged onto
                        // the first through an UploadFileInfo builder.
                        if (tag == 26) {
                            UploadFileInfo.Builder fileInfoBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                fileInfoBuilder = this.fileInfo_.toBuilder();
                            }

                            this.fileInfo_ = input.readMessage(UploadFileInfo.PARSER, extensionRegistry);
                            if (fileInfoBuilder != null) {
                                fileInfoBuilder.mergeFrom(this.fileInfo_);
                                this.fileInfo_ = fileInfoBuilder.buildPartial();
                            }

                            this.bitField0_ |= 4;
                            continue;
                        }

                        if (this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        private RequestUploadFile(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestUploadFile(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestUploadFile getDefaultInstance() {
            return defaultInstance;
        }

        public RequestUploadFile getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Defaults are set before parsing so that absent fields read as the default instances and
         * 0, not as null.
         */
        private void initFields() {
            this.head_ = Head.getDefaultInstance();
            this.pipes_ = 0L;
            this.fileInfo_ = UploadFileInfo.getDefaultInstance();
        }

        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        public Head getHead() {
            return this.head_;
        }

        public boolean hasPipes() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getPipes() {
            return this.pipes_;
        }

        public boolean hasFileInfo() {
            return (this.bitField0_ & 4) == 4;
        }

        public UploadFileInfo getFileInfo() {
            return this.fileInfo_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes head, pipes, then fileInfo, each guarded by its bit, followed by the unknown
         * bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            this.getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.pipes_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeMessage(3, this.fileInfo_);
            }

            output.writeRawBytes(this.unknownFields);
        }

        /**
         * For example, pipes 5 alone costs 1 tag byte + 1 varint byte = 2 bytes, while pipes -1
         * costs 11 because negative int64 values take ten varint bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, this.pipes_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.fileInfo_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RequestUploadFile prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static RequestUploadFile parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestUploadFile parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestUploadFile parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestUploadFile parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestUploadFile parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestUploadFile parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestUploadFile parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestUploadFile parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestUploadFile parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestUploadFile parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public Parser<RequestUploadFile> getParserForType() {
            return PARSER;
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder for the upload request; pipes starts at 0 with its bit clear, so hasPipes stays
         * false until setPipes is called.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestUploadFile, Builder> implements RequestUploadFileOrBuilder {
            private int bitField0_;
            private Head head_ = Head.getDefaultInstance();
            private long pipes_;
            private UploadFileInfo fileInfo_ = UploadFileInfo.getDefaultInstance();

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets each field to its default and clears its bit; from a full mask of 7 the steps
             * give 6, 4 and then 0.
             */
            public Builder clear() {
                super.clear();
                this.head_ = Head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.pipes_ = 0L;
                this.bitField0_ &= -3;
                this.fileInfo_ = UploadFileInfo.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(this.buildPartial());
            }

            public RequestUploadFile getDefaultInstanceForType() {
                return RequestUploadFile.getDefaultInstance();
            }

            public RequestUploadFile build() {
                RequestUploadFile result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Copies the three field references and presence bits one by one; an unset pipes is
             * copied as 0 but is not written, because its bit stays clear.
             */
            public RequestUploadFile buildPartial() {
                RequestUploadFile result = new RequestUploadFile(this);
                int fromBitField0 = this.bitField0_;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) == 1) {
                    toBitField0 |= 1;
                }

                result.head_ = this.head_;
                if ((fromBitField0 & 2) == 2) {
                    toBitField0 |= 2;
                }

                result.pipes_ = this.pipes_;
                if ((fromBitField0 & 4) == 4) {
                    toBitField0 |= 4;
                }

                result.fileInfo_ = this.fileInfo_;
                result.bitField0_ = toBitField0;
                return result;
            }

            /**
             * head and fileInfo are merged field by field, pipes is overwritten, and unknown bytes
             * from other are appended after the builder's own.
             */
            public Builder mergeFrom(RequestUploadFile other) {
                if (other == RequestUploadFile.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (other.hasPipes()) {
                        this.setPipes(other.getPipes());
                    }

                    if (other.hasFileInfo()) {
                        this.mergeFileInfo(other.getFileInfo());
                    }

                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestUploadFile unfinished = null;

                RequestUploadFile parsed;
                try {
                    parsed = RequestUploadFile.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (RequestUploadFile) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            public Head getHead() {
                return this.head_;
            }

            public Builder setHead(Head value) {
                if (value != null) {
                    this.head_ = value;
                    this.bitField0_ |= 1;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setHead(Head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            /**
             * Merges into an existing non-default head, otherwise the given head replaces it;
             * either way bit 1 ends up set.
             */
            public Builder mergeHead(Head value) {
                if ((this.bitField0_ & 1) == 1 && this.head_ != Head.getDefaultInstance()) {
                    this.head_ = Head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head_ = Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            public boolean hasPipes() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getPipes() {
                return this.pipes_;
            }

            /**
             * Any long is accepted, including negatives; bit 2 is set so the value is written even
             * when it is 0.
             */
            public Builder setPipes(long value) {
                this.bitField0_ |= 2;
                this.pipes_ = value;
                return this;
            }

            /**
             * Clears bit 2 and restores 0 so that getPipes on a cleared builder matches an unset
             * field.
             */
            public Builder clearPipes() {
                this.bitField0_ &= -3;
                this.pipes_ = 0L;
                return this;
            }

            public boolean hasFileInfo() {
                return (this.bitField0_ & 4) == 4;
            }

            public UploadFileInfo getFileInfo() {
                return this.fileInfo_;
            }

            public Builder setFileInfo(UploadFileInfo value) {
                if (value != null) {
                    this.fileInfo_ = value;
                    this.bitField0_ |= 4;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder setFileInfo(com.zentezo.im5.proto.FileUpload.UploadFileInfo.Builder builderForValue) {
                this.fileInfo_ = builderForValue.build();
                this.bitField0_ |= 4;
                return this;
            }

            /**
             * Merges when a non-default file info is already set, otherwise stores the given
             * value; bit 4 is set in both cases.
             */
            public Builder mergeFileInfo(UploadFileInfo value) {
                if ((this.bitField0_ & 4) == 4 && this.fileInfo_ != UploadFileInfo.getDefaultInstance()) {
                    this.fileInfo_ = UploadFileInfo.newBuilder(this.fileInfo_).mergeFrom(value).buildPartial();
                } else {
                    this.fileInfo_ = value;
                }

                this.bitField0_ |= 4;
                return this;
            }

            public Builder clearFileInfo() {
                this.fileInfo_ = UploadFileInfo.getDefaultInstance();
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * Always true since no field is required, so build on this builder never throws the
             * uninitialized exception.
             */
            public final boolean isInitialized() {
                return true;
            }
        }
    }
}

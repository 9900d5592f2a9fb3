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
import java.util.Objects;

public final class LZLivePtlbuf {
    public static final class ResponsePKInvite extends GeneratedMessageLite
            implements ResponsePKInviteOrBuilder {
        // Use ResponsePKInvite.newBuilder() to construct.
        private ResponsePKInvite(GeneratedMessageLite.Builder builder) {
            super(builder);
            // The built message takes the builder's unknown fields, so they are kept across
            // toBuilder and buildPartial.
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * This is used only for the shared default instance. Its sub-message fields stay null
         * until initFields runs in the static block.
         */
        private ResponsePKInvite(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

        private static final ResponsePKInvite defaultInstance;
        public static ResponsePKInvite getDefaultInstance() {
            return defaultInstance;
        }

        public ResponsePKInvite getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;
        private ResponsePKInvite(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set before reading, so fields absent from the input read as default
            // instances or 0 rather than null.
            initFields();
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tags are (field number << 3) | wire type. 10 is field 1 length-delimited, 16
                    // is field 2 varint and 26 is field 3 length-delimited. The default label
                    // sitting before them does not change dispatch.
                    switch (tag) {
                        // A tag of 0 means the input is exhausted, so parsing ends normally.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField returns false on an end-group tag, which ends this
                            // message. Other unrecognised tags are copied into unknownFields so
                            // they survive re-serialization.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            LZModelsPtlbuf.Prompt.PromptBuilder subBuilder = null;
                            // If field 1 appears more than once in the stream, the later
                            // occurrence is merged into the earlier one rather than replacing it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = prompt_.toBuilder();
                            }
                            prompt_ = input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(prompt_);
                                prompt_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            rcode_ = input.D();
                            break;
                        }
                        case 26: {
                            LZModelsPtlbuf.pkInfo.PkInfoBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = pkInfo_.toBuilder();
                            }
                            pkInfo_ = input.readMessage(LZModelsPtlbuf.pkInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(pkInfo_);
                                pkInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly parsed message lets Builder.mergeFrom keep whatever fields
                // were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as a protocol error, so callers only need to
                // handle one exception type.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // This runs even when parsing fails, so a partial message still carries the
                    // unknown fields collected up to that point.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
        public static Parser<ResponsePKInvite> PARSER =
                new AbstractParser<ResponsePKInvite>() {
                    public ResponsePKInvite parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponsePKInvite(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ResponsePKInvite> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int PROMPT_FIELD_NUMBER = 1;
        private LZModelsPtlbuf.Prompt prompt_;
        public boolean hasPrompt() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public LZModelsPtlbuf.Prompt getPrompt() {
            return prompt_;
        }

        public static final int RCODE_FIELD_NUMBER = 2;
        private int rcode_;
        /**
         * This distinguishes an rcode of 0 that was sent from one that is absent, since getRcode
         * returns 0 in both cases.
         */
        public boolean hasRcode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getRcode() {
            return rcode_;
        }

        public static final int PKINFO_FIELD_NUMBER = 3;
        private LZModelsPtlbuf.pkInfo pkInfo_;
        public boolean hasPkInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public LZModelsPtlbuf.pkInfo getPkInfo() {
            return pkInfo_;
        }

        private void initFields() {
            prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            rcode_ = 0;
            pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
        }
        /**
         * -1 means unknown, 1 means initialized and 0 means not initialized. This message has no
         * required fields, so the check always ends in true.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Computing the size first fills memoizedSerializedSize before anything is written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, prompt_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.I0(2, rcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, pkInfo_);
            }
            // Unknown fields are written last, after the known fields 1 to 3. Bytes this class
            // could not interpret are passed through unchanged.
            output.R0(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The message is not modified after construction, so the
            // cached value stays valid.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeMessageSize(1, prompt_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .v(2, rcode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeMessageSize(3, pkInfo_);
            }
            // Unknown fields count at their raw byte length. They were stored already encoded, so
            // no per-field overhead is added.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @java.lang.Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Java serialization is delegated to the superclass.
            return super.writeReplace();
        }

        public static ResponsePKInvite parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponsePKInvite parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponsePKInvite parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponsePKInvite parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponsePKInvite parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponsePKInvite parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        public static ResponsePKInvite parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ResponsePKInvite parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ResponsePKInvite parseFrom(
                CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponsePKInvite parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ResponsePKInvite prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Protobuf type {@code ResponsePKInvite}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ResponsePKInvite, Builder>
                implements ResponsePKInviteOrBuilder {
            // Construct using LZLivePtlbuf.ResponsePKInvite.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Each field is reset together with its has-bit so that has* and get* stay
                // consistent.
                super.clear();
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000001);
                rcode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            @Override
            public Builder clone() {
                // The clone goes through buildPartial, so it succeeds whatever state the builder
                // is in. The copy keeps the same sub-message references.
                return create().mergeFrom(buildPartial());
            }

            public ResponsePKInvite getDefaultInstanceForType() {
                return ResponsePKInvite.getDefaultInstance();
            }

            public ResponsePKInvite build() {
                ResponsePKInvite result = buildPartial();
                // With no required fields, isInitialized always returns true, so this exception is
                // never thrown here.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(
                            result);
                }
                return result;
            }

            public ResponsePKInvite buildPartial() {
                ResponsePKInvite result = new ResponsePKInvite(this);
                // Only the has-bits are carried over. Field values are copied unconditionally, and
                // an unset field still holds its default, so getters never return null.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.prompt_ = prompt_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.rcode_ = rcode_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.pkInfo_ = pkInfo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ResponsePKInvite other) {
                // The shared default instance carries no fields, so the identity check skips a
                // merge that would change nothing. An equal but distinct empty instance still goes
                // through the merge.
                if (other == ResponsePKInvite.getDefaultInstance()) return this;
                if (other.hasPrompt()) {
                    mergePrompt(other.getPrompt());
                }
                // Scalars overwrite when present, while the two sub-messages merge recursively.
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasPkInfo()) {
                    mergePkInfo(other.getPkInfo());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponsePKInvite parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is taken from the exception so the finally block can
                    // merge it before the error propagates. The builder then holds every field
                    // read before the failure.
                    parsedMessage = (ResponsePKInvite) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            public boolean hasPrompt() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public LZModelsPtlbuf.Prompt getPrompt() {
                return prompt_;
            }
            public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
                // A null value is rejected here, before the has-bit is set, so the builder never
                // records a field as present while it holds null.
                Objects.requireNonNull(value);
                prompt_ = value;

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setPrompt(
                    LZModelsPtlbuf.Prompt.PromptBuilder builderForValue) {
                prompt_ = builderForValue.build();

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // Merging happens only when a non-default value is already set. Otherwise the
                // incoming value is stored as is, which skips rebuilding from the empty default.
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt_ =
                            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
                } else {
                    prompt_ = value;
                }

                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearPrompt() {
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private int rcode_ ;
            public boolean hasRcode() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getRcode() {
                return rcode_;
            }
            public Builder setRcode(int value) {
                // The has-bit is set even when the value is 0, so an explicit 0 is still written
                // to the wire.
                bitField0_ |= 0x00000002;
                rcode_ = value;

                return this;
            }
            public Builder clearRcode() {
                // Clearing drops the has-bit, so rcode is omitted from output rather than written
                // as 0.
                bitField0_ = (bitField0_ & ~0x00000002);
                rcode_ = 0;

                return this;
            }

            private LZModelsPtlbuf.pkInfo pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();
            public boolean hasPkInfo() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public LZModelsPtlbuf.pkInfo getPkInfo() {
                return pkInfo_;
            }
            public Builder setPkInfo(LZModelsPtlbuf.pkInfo value) {
                Objects.requireNonNull(value);
                pkInfo_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder setPkInfo(
                    LZModelsPtlbuf.pkInfo.PkInfoBuilder builderForValue) {
                pkInfo_ = builderForValue.build();

                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder mergePkInfo(LZModelsPtlbuf.pkInfo value) {
                // Same rule as mergePrompt. A set, non-default pkInfo is merged field by field,
                // and anything else is replaced.
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        pkInfo_ != LZModelsPtlbuf.pkInfo.getDefaultInstance()) {
                    pkInfo_ =
                            LZModelsPtlbuf.pkInfo.newBuilder(pkInfo_).mergeFrom(value).buildPartial();
                } else {
                    pkInfo_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearPkInfo() {
                pkInfo_ = LZModelsPtlbuf.pkInfo.getDefaultInstance();

                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
        }

        static {
            // The default instance is created before initFields because the noInit constructor
            // leaves the fields unset. Every getDefaultInstance caller shares this one object,
            // which the identity checks in mergeFrom rely on.
            defaultInstance = new ResponsePKInvite(true);
            defaultInstance.initFields();
        }
    }

    public interface ResponsePKInviteOrBuilder extends
            MessageLiteOrBuilder {

        boolean hasPrompt();
        LZModelsPtlbuf.Prompt getPrompt();

        boolean hasRcode();
        int getRcode();

        boolean hasPkInfo();
        LZModelsPtlbuf.pkInfo getPkInfo();
    }

}

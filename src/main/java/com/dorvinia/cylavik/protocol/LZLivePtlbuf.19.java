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

    public interface ResponseOpenLiveOrBuilder extends MessageLiteOrBuilder {

        // field 1: rcode
        boolean hasRcode();

        int getRcode();

        // field 2: myLive
        boolean hasMyLive();

        LZModelsPtlbuf.myLive getMyLive();

        // field 3: text
        boolean hasText();

        String getText();

        ByteString getTextBytes();

        // field 4: prompt
        boolean hasPrompt();

        LZModelsPtlbuf.Prompt getPrompt();
    }

    /**
     * This is a read-only response message with four optional fields: rcode, myLive, text and
     * prompt. Instances come from PARSER or a Builder. Absent fields read as defaults, and the has
     * methods report presence.
     */
    public static final class ResponseOpenLive extends
            GeneratedMessageLite implements ResponseOpenLiveOrBuilder {
        // Use ResponseOpenLive.newBuilder() to construct.
        private ResponseOpenLive(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseOpenLive(boolean noInit) {
            // This constructor is used only for the default instance, which has no unknown fields
            // and all presence bits clear.
            this.unknownFields = ByteString.EMPTY;
        }

        private static final ResponseOpenLive defaultInstance;

        public static ResponseOpenLive getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseOpenLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private ResponseOpenLive(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as 0, "", or the
            // sub-message default instances.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            // Reads fields by tag until the end of input; unrecognized fields are kept in unknownFields.
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    // Each tag packs the field number and wire type as (number << 3) | type. So 8
                    // is field 1 as a varint, and 18, 26 and 34 are fields 2, 3 and 4 with
                    // length-delimited payloads.
                    switch (tag) {
                        // A tag of 0 ends the loop because the input has no more fields.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are copied into unknownFields so they survive
                            // re-serialization. A false return ends the loop without an error.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            rcode_ = input.D();
                            break;
                        }
                        case 18: {
                            // A second occurrence of field 2 is merged into the first rather than
                            // replacing it, so sub-fields set only in the earlier copy are kept.
                            LZModelsPtlbuf.myLive.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = myLive_.toBuilder();
                            }
                            myLive_ =
                                    input.readMessage(LZModelsPtlbuf.myLive.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(myLive_);
                                myLive_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // The raw bytes are stored undecoded, and getText converts them to a
                            // String on first use.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            text_ = bs;
                            break;
                        }
                        case 34: {
                            // This follows the same rule as field 2: repeated prompt entries
                            // combine field by field.
                            LZModelsPtlbuf.Prompt.PromptBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = prompt_.toBuilder();
                            }
                            prompt_ =
                                    input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(prompt_);
                                prompt_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped so callers see one exception type, still carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // This runs on success and failure alike, so even a partial message keeps the
                    // unknown fields read so far. A flush error is swallowed so it cannot replace
                    // the exception already in flight.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates here, so the field-reading
         * constructor is the single decoding path.
         */
        public static Parser<ResponseOpenLive> PARSER =
                new AbstractParser<ResponseOpenLive>() {
                    @Override
                    public ResponseOpenLive parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponseOpenLive(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ResponseOpenLive> getParserForType() {
            return PARSER;
        }

        /**
         * The presence bits are 0x1 for rcode, 0x2 for myLive, 0x4 for text and 0x8 for prompt.
         * Getters still return the default value when a bit is clear.
         */
        private int bitField0_;
        // field 1: rcode
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;

        @Override
        public boolean hasRcode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getRcode() {
            return rcode_;
        }

        // field 2: myLive
        public static final int MYLIVE_FIELD_NUMBER = 2;
        private LZModelsPtlbuf.myLive myLive_;

        @Override
        public boolean hasMyLive() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public LZModelsPtlbuf.myLive getMyLive() {
            return myLive_;
        }

        // field 3: text, held as String or ByteString
        public static final int TEXT_FIELD_NUMBER = 3;
        /**
         * text_ holds either a String or a ByteString and switches form as getText and
         * getTextBytes are called. Both forms must carry the same UTF-8 text.
         */
        private Object text_;

        @Override
        public boolean hasText() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getText() {
            Object ref = text_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when bs.t() holds. Otherwise every
                // call decodes again and text_ stays a ByteString.
                if (bs.t()) {
                    text_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getTextBytes() {
            Object ref = text_;
            if (ref instanceof String) {
                // The String is encoded once and the bytes are kept, so repeated serialization
                // does not encode it again.
                ByteString b = ByteString.copyFromUtf8((String) ref);
                text_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // field 4: prompt
        public static final int PROMPT_FIELD_NUMBER = 4;
        private LZModelsPtlbuf.Prompt prompt_;

        @Override
        public boolean hasPrompt() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return prompt_;
        }

        private void initFields() {
            rcode_ = 0;
            myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();
            text_ = "";
            prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field of this message is required, so the check always succeeds.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The size is computed and memoized before any field is written. Fields are then
            // emitted in ascending field number, followed by unknown fields.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.I0(1, rcode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.M0(2, myLive_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.u0(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.M0(4, prompt_);
            }
            // Unrecognized fields kept during parsing are written back unchanged, so they
            // round-trip.
            output.R0(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // Fields are not reassigned after construction, so the size is computed once; -1 marks
            // it as not yet known.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .v(1, rcode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .D(2, myLive_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .h(3, getTextBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .D(4, prompt_);
            }
            // Unknown fields add their raw byte length, because they are stored already encoded.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static ResponseOpenLive parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseOpenLive parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLive parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseOpenLive parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseOpenLive parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLive parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseOpenLive parseDelimitedFrom(InputStream input)
                throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseOpenLive parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseOpenLive parseFrom(CodedInputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseOpenLive parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ResponseOpenLive prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * This is the mutable builder. build and buildPartial produce a ResponseOpenLive holding
         * the current field values. build throws only if isInitialized fails, which this message's
         * isInitialized never does.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<ResponseOpenLive, Builder>
                implements com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseOpenLiveOrBuilder {
            // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseOpenLive.newBuilder()
            private Builder() {
                initBuilderFields();
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial, so later setter calls on either builder do
                // not affect the other.
                return create().mergeFrom(buildPartial());
            }

            /**
             * This uses the same bit layout as bitField0_ in the message: 0x1 rcode, 0x2 myLive,
             * 0x4 text, 0x8 prompt.
             */
            private int bitField;

            // field 1: rcode
            private int rcode;

            @Override
            public boolean hasRcode() {
                return ((bitField & 0x00000001) == 0x00000001);
            }

            @Override
            public int getRcode() {
                return rcode;
            }

            public Builder setRcode(int value) {
                bitField |= 0x00000001;
                rcode = value;

                return this;
            }

            public Builder clearRcode() {
                bitField = (bitField & ~0x00000001);
                rcode = 0;

                return this;
            }

            // field 2: myLive
            private LZModelsPtlbuf.myLive myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();

            @Override
            public boolean hasMyLive() {
                return ((bitField & 0x00000002) == 0x00000002);
            }

            @Override
            public LZModelsPtlbuf.myLive getMyLive() {
                return myLive_;
            }

            public Builder setMyLive(LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                myLive_ = value;

                bitField |= 0x00000002;
                return this;
            }

            public Builder setMyLive(
                    LZModelsPtlbuf.myLive.Builder builderForValue) {
                myLive_ = builderForValue.build();

                bitField |= 0x00000002;
                return this;
            }

            public Builder mergeMyLive(LZModelsPtlbuf.myLive value) {
                // The values are merged field by field only when a non-default value is already
                // present; otherwise the incoming value is taken as is. The default check compares
                // by identity with the default instance.
                if (((bitField & 0x00000002) == 0x00000002) &&
                        myLive_ != LZModelsPtlbuf.myLive.getDefaultInstance()) {
                    myLive_ =
                            LZModelsPtlbuf.myLive.newBuilder(myLive_).mergeFrom(value).buildPartial();
                } else {
                    myLive_ = value;
                }

                bitField |= 0x00000002;
                return this;
            }

            public Builder clearMyLive() {
                myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();

                bitField = (bitField & ~0x00000002);
                return this;
            }

            // field 3: text, held as String or ByteString
            private Object text_ = "";

            @Override
            public boolean hasText() {
                return ((bitField & 0x00000004) == 0x00000004);
            }

            @Override
            public String getText() {
                Object ref = text_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.t()) {
                        text_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getTextBytes() {
                Object ref = text_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    text_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setText(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000004;
                text_ = value;

                return this;
            }

            public Builder clearText() {
                bitField = (bitField & ~0x00000004);
                // This resets to the default instance's text, which initFields sets to the empty
                // string.
                text_ = getDefaultInstance().getText();

                return this;
            }

            public Builder setTextBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000004;
                text_ = value;

                return this;
            }

            // field 4: prompt
            private LZModelsPtlbuf.Prompt prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();

            @Override
            public boolean hasPrompt() {
                return ((bitField & 0x00000008) == 0x00000008);
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return prompt_;
            }

            public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                prompt_ = value;

                bitField |= 0x00000008;
                return this;
            }

            public Builder setPrompt(
                    LZModelsPtlbuf.Prompt.PromptBuilder builderForValue) {
                prompt_ = builderForValue.build();

                bitField |= 0x00000008;
                return this;
            }

            public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // This follows the same merge rule as mergeMyLive, applied to prompt.
                if (((bitField & 0x00000008) == 0x00000008) &&
                        prompt_ != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt_ =
                            LZModelsPtlbuf.Prompt.newBuilder(prompt_).mergeFrom(value).buildPartial();
                } else {
                    prompt_ = value;
                }

                bitField |= 0x00000008;
                return this;
            }

            public Builder clearPrompt() {
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();

                bitField = (bitField & ~0x00000008);
                return this;
            }

            private void initBuilderFields() {
            }

            @Override
            public Builder clear() {
                super.clear();
                rcode = 0;
                bitField = (bitField & ~0x00000001);
                myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();
                bitField = (bitField & ~0x00000002);
                text_ = "";
                bitField = (bitField & ~0x00000004);
                prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField = (bitField & ~0x00000008);
                return this;
            }

            @Override
            public ResponseOpenLive getDefaultInstanceForType() {
                return ResponseOpenLive.getDefaultInstance();
            }

            @Override
            public ResponseOpenLive build() {
                ResponseOpenLive result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ResponseOpenLive buildPartial() {
                // The new message takes this builder's unknown fields in its constructor.
                ResponseOpenLive result = new ResponseOpenLive(this);
                // Values are copied whether or not their bit is set. Only the bits decide what the
                // has methods report and what writeTo and getSerializedSize include.
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rcode_ = rcode;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.myLive_ = myLive_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.text_ = text_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.prompt_ = prompt_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public Builder mergeFrom(ResponseOpenLive other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == ResponseOpenLive.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasMyLive()) {
                    mergeMyLive(other.getMyLive());
                }
                if (other.hasText()) {
                    // text_ is copied in whichever form it holds, String or ByteString, without
                    // decoding.
                    bitField |= 0x00000004;
                    text_ = other.text_;

                }
                if (other.hasPrompt()) {
                    mergePrompt(other.getPrompt());
                }
                // Unknown fields accumulate, with the other message's appended after this
                // builder's.
                setUnknownFields(
                        getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ResponseOpenLive parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the finally block still merges the partly parsed message before
                    // the exception propagates. The builder therefore keeps every field read up to
                    // the error.
                    parsedMessage = (ResponseOpenLive) e.getUnfinishedMessage();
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
            // The default instance is built through the noInit constructor and then filled by
            // initFields. This static block runs during class initialization, before any
            // getDefaultInstance call can return it.
            defaultInstance = new ResponseOpenLive(true);
            defaultInstance.initFields();
        }
    }

}

package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class LZLivePtlbuf {
    public static final class ResponsePubLive extends GeneratedMessageLite implements ResponsePubLiveOrBuilder {
        /**
         * These are the wire field numbers; changing one breaks compatibility with data already
         * encoded.
         */
        public static final int LIVE_FIELD_NUMBER = 2;
        public static final int PROMPT_FIELD_NUMBER = 4;
        public static final int RCODE_FIELD_NUMBER = 1;
        public static final int TEXT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        public static Parser<ResponsePubLive> PARSER = new AbstractParser<ResponsePubLive>() {
            @Override
            public ResponsePubLive parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ResponsePubLive(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * The shared default instance has no presence bits set, so every has method returns false
         * on it. Its fields stay null until the static block below calls initFields.
         */
        private static final ResponsePubLive defaultInstance = new ResponsePubLive(true);
        private int bitField0_;
        private LZModelsPtlbuf.live live_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private LZModelsPtlbuf.Prompt prompt_;
        private int rcode_;
        private Object text_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        /**
         * This constructor is used only for the default instance, which starts with no unknown
         * fields.
         */
        private ResponsePubLive(boolean z) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Used by buildPartial, which assigns the fields and presence bits after construction.
         */
        private ResponsePubLive(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            this.rcode_ = 0;
            this.live_ = LZModelsPtlbuf.live.getDefaultInstance();
            this.text_ = "";
            this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
        }

        public static ResponsePubLiveBuilder newBuilder() {
            return ResponsePubLiveBuilder.create();
        }

        public static ResponsePubLiveBuilder newBuilder(ResponsePubLive responsePubLive) {
            return newBuilder().mergeFrom(responsePubLive);
        }

        public static ResponsePubLive parseDelimitedFrom(InputStream inputStream) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream);
        }

        public static ResponsePubLive parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static ResponsePubLive parseFrom(CodedInputStream codedInputStream) throws IOException {
            return PARSER.parseFrom(codedInputStream);
        }

        public static ResponsePubLive parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(InputStream inputStream) throws IOException {
            return PARSER.parseFrom(inputStream);
        }

        public static ResponsePubLive parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public static ResponsePubLive parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr);
        }

        public static ResponsePubLive parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bArr, extensionRegistryLite);
        }

        @Override
        public ResponsePubLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public LZModelsPtlbuf.live getLive() {
            return this.live_;
        }

        @Override
        public Parser<ResponsePubLive> getParserForType() {
            return PARSER;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return this.prompt_;
        }

        @Override
        public int getRcode() {
            return this.rcode_;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. After the first call the size is cached, which holds
            // because fields are only assigned while the message is built or parsed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // Bits 1, 2, 4 and 8 mark fields 1 to 4 as present. Only present fields are counted
            // and written, so a field whose bit is set is sent even when it holds the default
            // value.
            if ((this.bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.v(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.D(2, this.live_);
            }
            if ((this.bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.h(3, getTextBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.D(4, this.prompt_);
            }
            // Unknown fields kept from parsing are counted and written back unchanged, so they
            // survive a parse-and-reserialize round trip.
            int size = i2 + this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getText() {
            // text_ holds either a String or its UTF-8 ByteString, and each accessor converts on
            // demand.
            Object obj = this.text_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            String str = byteString.toStringUtf8();
            // The decoded String replaces the stored bytes only when byteString.t() holds;
            // otherwise every call decodes again.
            if (byteString.t()) {
                this.text_ = str;
            }
            return str;
        }

        @Override
        public ByteString getTextBytes() {
            Object obj = this.text_;
            if (obj instanceof String) {
                // The encoded bytes are kept, so later size and write calls reuse them instead of
                // encoding again.
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.text_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public boolean hasLive() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasPrompt() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasText() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means unchecked, 1 true and 0 false. This message has no required fields, so the
            // answer is always true and 0 is never stored.
            byte memoized = this.memoizedIsInitialized;
            if (memoized == 1) {
                return true;
            }
            if (memoized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ResponsePubLiveBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ResponsePubLiveBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // The result is discarded; the call fills the size memo before any bytes are written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.I0(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.M0(2, this.live_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.u0(3, getTextBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.M0(4, this.prompt_);
            }
            codedOutputStream.R0(this.unknownFields);
        }

        public static ResponsePubLive getDefaultInstance() {
            return defaultInstance;
        }

        private ResponsePubLive(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults are set first, so fields absent from the input read as 0, empty text and
            // the nested default instances.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type. So 8
                    // is field 1 as a varint, and 18 = (2 << 3) | 2 is field 2 length-delimited.
                    // 26 is field 3 and 34 is field 4. A tag of 0 ends the loop at end of input.
                    int tag = codedInputStream.X();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.rcode_ = codedInputStream.D();
                    } else if (tag == 18) {
                        LZModelsPtlbuf.live.LiveBuilder liveBuilder = null;
                        // If field 2 appears again in the same input, it is merged into the
                        // earlier value rather than replacing it. So the bit must be tested before
                        // it is set below.
                        if ((this.bitField0_ & 2) == 2) {
                            liveBuilder = this.live_.toBuilder();
                        }
                        LZModelsPtlbuf.live liveVar = codedInputStream.readMessage(LZModelsPtlbuf.live.PARSER, extensionRegistryLite);
                        this.live_ = liveVar;
                        if (liveBuilder != null) {
                            liveBuilder.mergeFrom(liveVar);
                            this.live_ = liveBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (tag == 26) {
                        ByteString textBytes = codedInputStream.readBytes();
                        this.bitField0_ |= 4;
                        this.text_ = textBytes;
                    } else if (tag == 34) {
                        LZModelsPtlbuf.Prompt.PromptBuilder promptBuilder = null;
                        // The same rule as field 2 applies: a repeated prompt is merged into the
                        // earlier one.
                        if ((this.bitField0_ & 8) == 8) {
                            promptBuilder = this.prompt_.toBuilder();
                        }
                        LZModelsPtlbuf.Prompt prompt = codedInputStream.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistryLite);
                        this.prompt_ = prompt;
                        if (promptBuilder != null) {
                            promptBuilder.mergeFrom(prompt);
                            this.prompt_ = promptBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so callers such as g_5 can
                // keep what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as the protobuf exception type, also carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.c0();
                } catch (IOException ignored) {
                } finally {
                    // This sits in a nested finally so the final field is assigned on success and
                    // on failure, even when the call above throws an IOException that is ignored.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static final class ResponsePubLiveBuilder extends GeneratedMessageLite.Builder implements ResponsePubLiveOrBuilder {
            private int bitField;
            private int rcode;
            private LZModelsPtlbuf.live live = LZModelsPtlbuf.live.getDefaultInstance();
            private Object text = "";
            private LZModelsPtlbuf.Prompt prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();

            private ResponsePubLiveBuilder() {
                init();
            }

            private static ResponsePubLiveBuilder create() {
                return new ResponsePubLiveBuilder();
            }

            private void init() {
            }

            public ResponsePubLiveBuilder clearLive() {
                this.live = LZModelsPtlbuf.live.getDefaultInstance();
                // -3 is ~2 and clears only the live bit. Likewise -9, -2 and -5 clear bits 8, 1
                // and 4.
                this.bitField &= -3;
                return this;
            }

            public ResponsePubLiveBuilder clearPrompt() {
                this.prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField &= -9;
                return this;
            }

            public ResponsePubLiveBuilder clearRcode() {
                this.bitField &= -2;
                this.rcode = 0;
                return this;
            }

            public ResponsePubLiveBuilder clearText() {
                this.bitField &= -5;
                // This resets to the default instance's text, which is "".
                this.text = ResponsePubLive.getDefaultInstance().getText();
                return this;
            }

            @Override
            public ResponsePubLiveBuilder clear_2() {
                super.o_3();
                this.rcode = 0;
                this.bitField &= -2;
                this.live = LZModelsPtlbuf.live.getDefaultInstance();
                this.bitField &= -3;
                this.text = "";
                this.bitField &= -5;
                this.prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField &= -9;
                return this;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return clone_3();
            }

            @Override
            public ResponsePubLiveBuilder clone_3() {
                // The copy is made by building a partial message and merging it into a fresh
                // builder, so the clone shares the nested live and prompt objects.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public AbstractMessageLite.Builder c_5() {
                return clone_3();
            }

            @Override
            public ResponsePubLive getDefaultInstanceForType() {
                return ResponsePubLive.getDefaultInstance();
            }

            @Override
            public LZModelsPtlbuf.live getLive() {
                return this.live;
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return this.prompt;
            }

            @Override
            public int getRcode() {
                return this.rcode;
            }

            @Override
            public String getText() {
                Object obj = this.text;
                if (!(obj instanceof String)) {
                    ByteString byteString = (ByteString) obj;
                    String str = byteString.toStringUtf8();
                    if (byteString.t()) {
                        this.text = str;
                    }
                    return str;
                }
                return (String) obj;
            }

            @Override
            public ByteString getTextBytes() {
                Object obj = this.text;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.text = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public boolean hasLive() {
                return (this.bitField & 2) == 2;
            }

            @Override
            public boolean hasPrompt() {
                return (this.bitField & 8) == 8;
            }

            @Override
            public boolean hasRcode() {
                return (this.bitField & 1) == 1;
            }

            @Override
            public boolean hasText() {
                return (this.bitField & 4) == 4;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public ResponsePubLiveBuilder setLive(LZModelsPtlbuf.live liveVar) {
                Objects.requireNonNull(liveVar);
                this.live = liveVar;
                this.bitField |= 2;
                return this;
            }

            public ResponsePubLiveBuilder setPrompt(LZModelsPtlbuf.Prompt prompt2) {
                Objects.requireNonNull(prompt2);
                this.prompt = prompt2;
                this.bitField |= 8;
                return this;
            }

            public ResponsePubLiveBuilder setRcode(int i) {
                this.bitField |= 1;
                this.rcode = i;
                return this;
            }

            public ResponsePubLiveBuilder setText(String str) {
                Objects.requireNonNull(str);
                this.bitField |= 4;
                this.text = str;
                return this;
            }

            public ResponsePubLiveBuilder setTextBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                this.bitField |= 4;
                this.text = byteString;
                return this;
            }

            /**
             * Unlike the overload taking a live, there is no explicit null check; a null builder
             * throws NullPointerException on the call.
             */
            public ResponsePubLiveBuilder setLive(LZModelsPtlbuf.live.LiveBuilder liveBuilder) {
                this.live = liveBuilder.build();
                this.bitField |= 2;
                return this;
            }

            public ResponsePubLiveBuilder setPrompt(LZModelsPtlbuf.Prompt.PromptBuilder promptBuilder) {
                this.prompt = promptBuilder.build();
                this.bitField |= 8;
                return this;
            }

            public ResponsePubLiveBuilder mergeFrom(ResponsePubLive responsePubLive) {
                // Merging the shared default instance changes nothing, since it has no fields set
                // and no unknown fields.
                if (responsePubLive == ResponsePubLive.getDefaultInstance()) {
                    return this;
                }
                if (responsePubLive.hasRcode()) {
                    setRcode(responsePubLive.getRcode());
                }
                if (responsePubLive.hasLive()) {
                    mergeLive(responsePubLive.getLive());
                }
                if (responsePubLive.hasText()) {
                    // The text is taken as stored, String or ByteString, without decoding.
                    this.bitField |= 4;
                    this.text = responsePubLive.text_;
                }
                if (responsePubLive.hasPrompt()) {
                    mergePrompt(responsePubLive.getPrompt());
                }
                // Unknown fields accumulate: those of the merged message are appended after any
                // already held.
                setUnknownFields(getUnknownFields().concat(responsePubLive.unknownFields));
                return this;
            }

            @Override
            public ResponsePubLiveBuilder g_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                ResponsePubLive unfinished = null;
                try {
                    ResponsePubLive parsePartialFrom = ResponsePubLive.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (ResponsePubLive) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // keep whatever was read before the failure
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                }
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
            public GeneratedMessageLite.Builder s(GeneratedMessageLite lite) {
                return mergeFrom((ResponsePubLive) lite);
            }

            public ResponsePubLiveBuilder mergeLive(LZModelsPtlbuf.live liveVar) {
                // A live that is already present and not the default instance is merged field by
                // field with the new one. Otherwise the new value simply replaces it.
                if ((this.bitField & 2) == 2 && this.live != LZModelsPtlbuf.live.getDefaultInstance()) {
                    this.live = LZModelsPtlbuf.live.newBuilder(this.live).mergeFrom(liveVar).buildPartial();
                } else {
                    this.live = liveVar;
                }
                this.bitField |= 2;
                return this;
            }

            public ResponsePubLiveBuilder mergePrompt(LZModelsPtlbuf.Prompt prompt2) {
                // The same rule as mergeLive applies to the prompt.
                if ((this.bitField & 8) == 8 && this.prompt != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    this.prompt = LZModelsPtlbuf.Prompt.newBuilder(this.prompt).mergeFrom(prompt2).buildPartial();
                } else {
                    this.prompt = prompt2;
                }
                this.bitField |= 8;
                return this;
            }

            @Override
            public ResponsePubLive build() {
                ResponsePubLive buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                // This is never reached for this type, because isInitialized always returns true.
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public ResponsePubLive buildPartial() {
                ResponsePubLive responsePubLive = new ResponsePubLive(this);
                int i = this.bitField;
                // Presence bits are copied one by one, but every value is copied regardless. An
                // unset field carries whatever the builder holds, normally the default.
                int i2 = (i & 1) != 1 ? 0 : 1;
                responsePubLive.rcode_ = this.rcode;
                if ((i & 2) == 2) {
                    i2 |= 2;
                }
                responsePubLive.live_ = this.live;
                if ((i & 4) == 4) {
                    i2 |= 4;
                }
                responsePubLive.text_ = this.text;
                if ((i & 8) == 8) {
                    i2 |= 8;
                }
                responsePubLive.prompt_ = this.prompt;
                responsePubLive.bitField0_ = i2;
                return responsePubLive;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * These read methods are shared by the message and its builder, so code can read from either.
     */
    public interface ResponsePubLiveOrBuilder extends MessageLiteOrBuilder {
        LZModelsPtlbuf.live getLive();

        LZModelsPtlbuf.Prompt getPrompt();

        int getRcode();

        String getText();

        ByteString getTextBytes();

        boolean hasLive();

        boolean hasPrompt();

        boolean hasRcode();

        boolean hasText();
    }
}

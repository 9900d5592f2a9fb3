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

public final class LZLivePtlbuf {

    /**
     * Presence of each of the nine optional fields is tracked in bitField0_. The bits are 1 rcode,
     * 2 totalListeners, 4 totalComments, 8 totalLitchs, 16 score, 32 shareUrl, 64
     * totalTicketIncome, 128 prompt and 256 openLiveTimes.
     */
    public static final class ResponseCloseLive extends GeneratedMessageLite implements ResponseCloseLiveOrBuilder {

        /**
         * This is the shared empty instance, and mergeFrom compares against it by reference.
         */
        private static final ResponseCloseLive defaultInstance = new ResponseCloseLive(true);
        /**
         * Every static parse method below delegates to this parser, which builds the message
         * through the stream constructor.
         */
        public static Parser<ResponseCloseLive> PARSER = new AbstractParser<ResponseCloseLive>() {
            @Override
            public ResponseCloseLive parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ResponseCloseLive(input, extensionRegistry);
            }
        };
        /**
         * A value of -1 means the check has not run yet and 1 means it passed.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * A value of -1 means the size has not been computed yet. The cache stays valid because no
         * method of the message changes a field value once it is built.
         */
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private long openLiveTimes_;
        private LZModelsPtlbuf.Prompt prompt_;
        private int rcode_;
        private int score_;
        /**
         * This field holds either a String or a ByteString. The getters convert between the two
         * and keep the converted form.
         */
        private Object shareUrl_;
        private int totalComments_;
        private int totalListeners_;
        private int totalLitchs_;
        private int totalTicketIncome_;
        private final ByteString unknownFields;

        private ResponseCloseLive(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.r();
        }

        private ResponseCloseLive(boolean noInit) {
            this.unknownFields = ByteString.d;
        }

        private ResponseCloseLive(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.y();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.X();
                    // Each tag is the field number shifted left three bits, ORed with the wire
                    // type. 8 is field 1 as a varint, 50 is 6<<3|2 for the length-delimited share
                    // URL, 66 is 8<<3|2 for the nested prompt and 72 is 9<<3|0.
                    switch (tag) {
                        // A zero tag marks the end of the input, so the loop stops without error.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.rcode_ = input.D();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.totalListeners_ = input.D();
                            break;
                        case 24:
                            this.bitField0_ |= 4;
                            this.totalComments_ = input.D();
                            break;
                        case 32:
                            this.bitField0_ |= 8;
                            this.totalLitchs_ = input.D();
                            break;
                        case 40:
                            this.bitField0_ |= 16;
                            this.score_ = input.D();
                            break;
                        case 50: {
                            ByteString bs = input.v();
                            this.bitField0_ |= 32;
                            // The raw bytes are stored unchanged and are only turned into a String
                            // when getShareUrl first asks for one.
                            this.shareUrl_ = bs;
                            break;
                        }
                        case 56:
                            this.bitField0_ |= 64;
                            this.totalTicketIncome_ = input.D();
                            break;
                        case 66: {
                            // A prompt that appears more than once on the wire is merged into the
                            // earlier one rather than replacing it. The builder must therefore be
                            // taken from the old value before the field is overwritten on the next
                            // line.
                            LZModelsPtlbuf.Prompt.Builder subBuilder = null;
                            if ((this.bitField0_ & 128) == 128) {
                                subBuilder = this.prompt_.toBuilder();
                            }
                            LZModelsPtlbuf.Prompt prompt = this.prompt_ =
                                    input.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(prompt);
                                this.prompt_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 128;
                            break;
                        }
                        case 72:
                            this.bitField0_ |= 256;
                            this.openLiveTimes_ = input.E();
                            break;
                        default:
                            // Tags not listed above are kept in unknownFields, so they are written
                            // back out unchanged. A false return ends the loop.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a caller recover the fields read before
                // the failure, as the builder's parse method does.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other read error is reported as the same exception type and also carries the
                // partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.c0();
                } catch (IOException e) {
                    // a failed flush leaves whatever unknown fields were buffered so far
                } finally {
                    // This is assigned in finally so the final field always gets a value, even
                    // when parsing throws.
                    unknownFields = unknownFieldsOutput.f();
                }
                makeExtensionsImmutable();
            }
        }

        public static ResponseCloseLive getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseCloseLive getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ResponseCloseLive> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // The size is computed once, and every later call returns the cached value.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.v(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.v(2, this.totalListeners_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.v(3, this.totalComments_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.v(4, this.totalLitchs_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += CodedOutputStream.v(5, this.score_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size += CodedOutputStream.h(6, getShareUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size += CodedOutputStream.v(7, this.totalTicketIncome_);
            }
            if ((this.bitField0_ & 128) == 128) {
                size += CodedOutputStream.D(8, this.prompt_);
            }
            if ((this.bitField0_ & 256) == 256) {
                size += CodedOutputStream.x(9, this.openLiveTimes_);
            }
            // Unknown fields kept from parsing count toward the size, and they are written after
            // the known ones.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // This message has no required fields, so the check always passes. Nothing here ever
            // stores 0.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This is called first so the cached sizes are in place before any bytes are written.
            getSerializedSize();
            // Only fields whose presence bit is set are written, in ascending field-number order,
            // matching the parse order.
            if ((this.bitField0_ & 1) == 1) {
                output.I0(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.I0(2, this.totalListeners_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.I0(3, this.totalComments_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.I0(4, this.totalLitchs_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.I0(5, this.score_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.u0(6, getShareUrlBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.I0(7, this.totalTicketIncome_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.M0(8, this.prompt_);
            }
            if ((this.bitField0_ & 256) == 256) {
                output.K0(9, this.openLiveTimes_);
            }
            output.R0(this.unknownFields);
        }

        public static Builder newBuilder(ResponseCloseLive prototype) {
            return newBuilder().mergeFrom(prototype);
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
         * A length prefix is read first, so several messages can be read one after another from
         * one stream.
         */
        public static ResponseCloseLive parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseCloseLive parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseCloseLive parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseCloseLive parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseCloseLive parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public String getShareUrl() {
            // The decoded text replaces the stored bytes only when the check on the bytes holds.
            // Otherwise the bytes stay, and each call decodes them again.
            Object ref = this.shareUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.M();
            if (bs.t()) {
                this.shareUrl_ = s;
            }
            return s;
        }

        @Override
        public ByteString getShareUrlBytes() {
            // A String is encoded to UTF-8 once and the bytes replace it, so later size and write
            // calls reuse them.
            Object ref = this.shareUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.shareUrl_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public long getOpenLiveTimes() {
            return this.openLiveTimes_;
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
        public int getScore() {
            return this.score_;
        }

        @Override
        public int getTotalComments() {
            return this.totalComments_;
        }

        @Override
        public int getTotalListeners() {
            return this.totalListeners_;
        }

        @Override
        public int getTotalLitchs() {
            return this.totalLitchs_;
        }

        @Override
        public int getTotalTicketIncome() {
            return this.totalTicketIncome_;
        }

        @Override
        public boolean hasOpenLiveTimes() {
            return (this.bitField0_ & 256) == 256;
        }

        @Override
        public boolean hasPrompt() {
            return (this.bitField0_ & 128) == 128;
        }

        @Override
        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasScore() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean hasShareUrl() {
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public boolean hasTotalComments() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasTotalListeners() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasTotalLitchs() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasTotalTicketIncome() {
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * This is the mutable builder for ResponseCloseLive. Its presence bits use the same values
         * as the message.
         */
        public static final class Builder extends GeneratedMessageLite.Builder implements ResponseCloseLiveOrBuilder {
            private int bitField0_;
            private int rcode_;
            private int score_;
            private Object shareUrl_;
            private int totalComments_;
            private int totalListeners_;
            private int totalLitchs_;
            private int totalTicketIncome_;
            private long openLiveTimes_;
            private LZModelsPtlbuf.Prompt prompt_;

            /**
             * Unset string and message fields start as the empty string and the default prompt, so
             * their getters never return null.
             */
            private Builder() {
                this.shareUrl_ = "";
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                initialize();
            }

            private static Builder create() {
                return new Builder();
            }

            private void initialize() {
            }

            public Builder clearOpenLiveTimes() {
                // -257 is ~256, so this clears only the openLiveTimes bit. The other clear methods
                // use ~1, ~2, ~4 and so on in the same way.
                this.bitField0_ &= -257;
                this.openLiveTimes_ = 0;
                return this;
            }

            @Override
            public long getOpenLiveTimes() {
                return this.openLiveTimes_;
            }

            @Override
            public LZModelsPtlbuf.Prompt getPrompt() {
                return this.prompt_;
            }

            @Override
            public boolean hasOpenLiveTimes() {
                return (this.bitField0_ & 256) == 256;
            }

            @Override
            public boolean hasPrompt() {
                return (this.bitField0_ & 128) == 128;
            }

            /**
             * Null is rejected; use clearPrompt to unset the field.
             */
            public Builder setPrompt(LZModelsPtlbuf.Prompt value) {
                if (value != null) {
                    this.prompt_ = value;
                    this.bitField0_ |= 128;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setPrompt(LZModelsPtlbuf.Prompt.Builder builderForValue) {
                this.prompt_ = builderForValue.build();
                this.bitField0_ |= 128;
                return this;
            }

            public Builder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // When no prompt is set, or the stored one is the shared default instance, the new
                // value is taken as is. Otherwise its set fields are merged over the existing
                // prompt.
                if ((this.bitField0_ & 128) != 128 || this.prompt_ == LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    this.prompt_ = value;
                } else {
                    this.prompt_ = LZModelsPtlbuf.Prompt.newBuilder(this.prompt_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 128;
                return this;
            }

            public Builder clearPrompt() {
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -129;
                return this;
            }

            public Builder setOpenLiveTimes(long value) {
                this.bitField0_ |= 256;
                this.openLiveTimes_ = value;
                return this;
            }

            @Override
            public Builder clear_2() {
                super.o_3();
                this.rcode_ = 0;
                this.bitField0_ &= -2;
                this.totalListeners_ = 0;
                this.totalComments_ = 0;
                this.totalLitchs_ = 0;
                this.score_ = 0;
                this.shareUrl_ = "";
                this.totalTicketIncome_ = 0;
                // This clears bits 2 and 4 together. By the end of this method all nine presence
                // bits are zero.
                this.bitField0_ = (this.bitField0_ & -3) & -5;
                this.bitField0_ &= -9;
                this.bitField0_ &= -17;
                this.bitField0_ &= -33;
                this.bitField0_ &= -65;
                this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
                this.bitField0_ &= -129;
                this.openLiveTimes_ = 0;
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public Object clone() throws CloneNotSupportedException {
                return clone_3();
            }

            @Override
            public Builder clone_3() {
                // The copy is made through a built message, so the nested prompt and share URL
                // objects are shared rather than duplicated.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseCloseLive getDefaultInstanceForType() {
                return ResponseCloseLive.getDefaultInstance();
            }

            @Override
            public ResponseCloseLive build() {
                // Because isInitialized always returns true for this message, build never throws
                // here.
                ResponseCloseLive result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseCloseLive buildPartial() {
                ResponseCloseLive result = new ResponseCloseLive(this);
                int i = this.bitField0_;
                // Values are copied for every field, but a presence bit is set on the result only
                // where the builder had it set.
                int bitField0_ = 0;
                if ((i & 1) == 1) {
                    bitField0_ = 0 | 1;
                }
                result.rcode_ = this.rcode_;
                if ((i & 2) == 2) {
                    bitField0_ |= 2;
                }
                result.totalListeners_ = this.totalListeners_;
                if ((i & 4) == 4) {
                    bitField0_ |= 4;
                }
                result.totalComments_ = this.totalComments_;
                if ((i & 8) == 8) {
                    bitField0_ |= 8;
                }
                result.totalLitchs_ = this.totalLitchs_;
                if ((i & 16) == 16) {
                    bitField0_ |= 16;
                }
                result.score_ = this.score_;
                if ((i & 32) == 32) {
                    bitField0_ |= 32;
                }
                // The stored object is passed as is, so the message and the builder hold the same
                // String or ByteString until either one converts it.
                result.shareUrl_ = this.shareUrl_;
                if ((i & 64) == 64) {
                    bitField0_ |= 64;
                }
                result.totalTicketIncome_ = this.totalTicketIncome_;
                if ((i & 128) == 128) {
                    bitField0_ |= 128;
                }
                result.prompt_ = this.prompt_;
                if ((i & 256) == 256) {
                    bitField0_ |= 256;
                }
                result.openLiveTimes_ = this.openLiveTimes_;
                result.bitField0_ = bitField0_;
                return result;
            }

            public Builder mergeFrom(ResponseCloseLive other) {
                // Merging the default instance adds nothing, so the method returns at once.
                if (other == ResponseCloseLive.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                if (other.hasTotalListeners()) {
                    setTotalListeners(other.getTotalListeners());
                }
                if (other.hasTotalComments()) {
                    setTotalComments(other.getTotalComments());
                }
                if (other.hasTotalLitchs()) {
                    setTotalLitchs(other.getTotalLitchs());
                }
                if (other.hasScore()) {
                    setScore(other.getScore());
                }
                if (other.hasShareUrl()) {
                    // The stored object is copied directly, so no UTF-8 conversion happens during
                    // the merge.
                    this.bitField0_ |= 32;
                    this.shareUrl_ = other.shareUrl_;
                }
                if (other.hasTotalTicketIncome()) {
                    setTotalTicketIncome(other.getTotalTicketIncome());
                }
                if (other.hasPrompt()) {
                    // A set prompt is merged field by field instead of replacing the current one.
                    mergePrompt(other.getPrompt());
                }
                if (other.hasOpenLiveTimes()) {
                    setOpenLiveTimes(other.getOpenLiveTimes());
                }
                u(r().e(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so any builder state can be built.
                return true;
            }

            @Override
            public Builder g_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseCloseLive parsedMessage = null;
                try {
                    parsedMessage = LZLivePtlbuf.ResponseCloseLive.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (ResponseCloseLive) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        // This runs in finally, so fields read before a parse error are merged
                        // into this builder before the exception propagates.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setRcode(int value) {
                this.bitField0_ |= 1;
                this.rcode_ = value;
                return this;
            }

            public Builder clearRcode() {
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                return this;
            }

            @Override
            public int getRcode() {
                return this.rcode_;
            }

            @Override
            public boolean hasRcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder setTotalListeners(int value) {
                this.bitField0_ |= 2;
                this.totalListeners_ = value;
                return this;
            }

            public Builder clearTotalListeners() {
                this.bitField0_ &= -3;
                this.totalListeners_ = 0;
                return this;
            }

            @Override
            public int getTotalListeners() {
                return this.totalListeners_;
            }

            @Override
            public boolean hasTotalListeners() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder setTotalComments(int value) {
                this.bitField0_ |= 4;
                this.totalComments_ = value;
                return this;
            }

            public Builder clearTotalComments() {
                this.bitField0_ &= -5;
                this.totalComments_ = 0;
                return this;
            }

            @Override
            public int getTotalComments() {
                return this.totalComments_;
            }

            @Override
            public boolean hasTotalComments() {
                return (this.bitField0_ & 4) == 4;
            }

            public Builder setTotalLitchs(int value) {
                this.bitField0_ |= 8;
                this.totalLitchs_ = value;
                return this;
            }

            public Builder clearTotalLitchs() {
                this.bitField0_ &= -9;
                this.totalLitchs_ = 0;
                return this;
            }

            @Override
            public int getTotalLitchs() {
                return this.totalLitchs_;
            }

            @Override
            public boolean hasTotalLitchs() {
                return (this.bitField0_ & 8) == 8;
            }

            public Builder setScore(int value) {
                this.bitField0_ |= 16;
                this.score_ = value;
                return this;
            }

            public Builder clearScore() {
                this.bitField0_ &= -17;
                this.score_ = 0;
                return this;
            }

            @Override
            public int getScore() {
                return this.score_;
            }

            @Override
            public boolean hasScore() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * Null is rejected; use clearShareUrl to unset the field.
             */
            public Builder setShareUrl(String value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.shareUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearShareUrl() {
                this.bitField0_ &= -33;
                this.shareUrl_ = ResponseCloseLive.getDefaultInstance().getShareUrl();
                return this;
            }

            @Override
            public String getShareUrl() {
                Object ref = this.shareUrl_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                // The same caching rule as in the message applies: the decoded text is kept only
                // when the check on the bytes holds.
                String s = ((ByteString) ref).M();
                if (((ByteString) ref).t()) {
                    this.shareUrl_ = s;
                }
                return s;
            }

            public Builder setShareUrl(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.shareUrl_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public ByteString getShareUrlBytes() {
                Object ref = this.shareUrl_;
                // A String is encoded to UTF-8 once and the bytes replace it in the builder.
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.shareUrl_ = b;
                return b;
            }

            @Override
            public boolean hasShareUrl() {
                return (this.bitField0_ & 32) == 32;
            }

            public Builder setTotalTicketIncome(int value) {
                this.bitField0_ |= 64;
                this.totalTicketIncome_ = value;
                return this;
            }

            public Builder clearTotalTicketIncome() {
                this.bitField0_ &= -65;
                this.totalTicketIncome_ = 0;
                return this;
            }

            @Override
            public int getTotalTicketIncome() {
                return this.totalTicketIncome_;
            }

            @Override
            public boolean hasTotalTicketIncome() {
                return (this.bitField0_ & 64) == 64;
            }

            @Override
            public AbstractMessageLite.Builder c_5() {
                return clone_3();
            }

            @Override
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return g_5(input, extensionRegistry);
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
            public GeneratedMessageLite.Builder s(GeneratedMessageLite message) {
                return mergeFrom((ResponseCloseLive) message);
            }
        }
    }

    /**
     * This read-only view is shared by the message and its builder. Each has method reports the
     * matching presence bit, and a getter for an unset field returns the field's zero or default
     * value.
     */
    public interface ResponseCloseLiveOrBuilder extends MessageLiteOrBuilder {
        long getOpenLiveTimes();

        LZModelsPtlbuf.Prompt getPrompt();

        int getRcode();

        int getScore();

        String getShareUrl();

        ByteString getShareUrlBytes();

        int getTotalComments();

        int getTotalListeners();

        int getTotalLitchs();

        int getTotalTicketIncome();

        boolean hasOpenLiveTimes();

        boolean hasPrompt();

        boolean hasRcode();

        boolean hasScore();

        boolean hasShareUrl();

        boolean hasTotalComments();

        boolean hasTotalListeners();

        boolean hasTotalLitchs();

        boolean hasTotalTicketIncome();
    }
}

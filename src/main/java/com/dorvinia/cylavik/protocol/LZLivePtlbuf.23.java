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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the live-stream protocol messages; it has no state of its own.
 */
public final class LZLivePtlbuf {

    /**
     * Read access shared by the message and its builder. For any field whose has* method returns
     * false, the getter returns the default: 0, an empty list, the type's default instance, false
     * or "".
     */
    public interface ResponseMyLivesOrBuilder extends MessageLiteOrBuilder {
        boolean hasRcode();
        int getRcode();

        List<LZModelsPtlbuf.myLive> getMyLivesList();
        LZModelsPtlbuf.myLive getMyLives(int index);
        int getMyLivesCount();

        boolean hasConfig();
        LZModelsPtlbuf.openLiveConfig getConfig();

        boolean hasPrompt();
        LZModelsPtlbuf.Prompt getPrompt();

        boolean hasAuthState();
        boolean getAuthState();

        boolean hasAction();
        String getAction();
        ByteString getActionBytes();
    }

    /**
     * <pre>
     * 拉取mylive列表响应
     * </pre>
     */
    public static final class ResponseMyLives extends GeneratedMessageLite implements ResponseMyLivesOrBuilder {
        /**
         * Instances are only produced by the parsing constructor, by buildPartial or as the
         * default instance, and are not changed through any public method once handed out.
         */
        private static final long serialVersionUID = 0L;
        private static final ResponseMyLives defaultInstance;

        public static Parser<ResponseMyLives> PARSER = new AbstractParser<ResponseMyLives>() {
            @Override
            public ResponseMyLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseMyLives(input, extensionRegistry);
            }
        };

        private final ByteString unknownFields;

        /**
         * Presence bits on the message: 1 rcode, 2 config, 4 prompt, 8 authState, 16 action.
         * myLives has no presence bit; an empty list means absent.
         */
        private int bitField0_;
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;
        public static final int MYLIVES_FIELD_NUMBER = 2;
        private List<LZModelsPtlbuf.myLive> myLives_;
        public static final int CONFIG_FIELD_NUMBER = 3;
        private LZModelsPtlbuf.openLiveConfig config_;
        public static final int PROMPT_FIELD_NUMBER = 4;
        private LZModelsPtlbuf.Prompt prompt_;
        public static final int AUTHSTATE_FIELD_NUMBER = 5;
        private boolean authState_;
        public static final int ACTION_FIELD_NUMBER = 6;
        private Object action_;
        /**
         * -1 means "not computed yet" for both memo fields, so an empty message's real size of 0
         * can still be cached.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private ResponseMyLives(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.r();
        }

        private ResponseMyLives(boolean noInit) {
            unknownFields = ByteString.d;
        }

        static {
            // The default instance has every presence bit clear, and other code compares against
            // it by identity. mergeFromLives, for one, skips all work when it is handed this exact
            // object.
            defaultInstance = new ResponseMyLives(true);
            defaultInstance.initFields();
        }

        /**
         * Reads fields until the input ends. A field number seen twice follows protobuf rules:
         * scalars keep the last value, myLives appends, and config and prompt merge into the
         * earlier value.
         */
        private ResponseMyLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            // Bit 2 here means myLives_ has been replaced by a fresh ArrayList. It is local so the
            // parsed message's own bitField0_ never carries it.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.y();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.e0(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    switch (tag) {
                        // A tag of 0 stops the loop; field number 0 is not valid in the protobuf
                        // wire format.
                        case 0:
                            done = true;
                            break;
                        // Java picks default only when no case matches, so its place before the
                        // numbered cases changes nothing. Unrecognised fields are kept in
                        // unknownFields so writeTo emits them again. A false return from
                        // parseUnknownField ends the loop.
                        default:
                            if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            break;
                        // Tags are field number shifted left by 3, ORed with the wire type: 1<<3|0
                        // = 8, 2<<3|2 = 18, 3<<3|2 = 26, 4<<3|2 = 34, 5<<3|0 = 40, 6<<3|2 = 50.
                        case 8:
                            bitField0_ |= 1;
                            rcode_ = input.D();
                            break;
                        case 18:
                            // The first element replaces the shared empty list from initFields
                            // with a private ArrayList; later elements reuse it.
                            if ((mutable_bitField0_ & 2) != 2) {
                                myLives_ = new ArrayList();
                                mutable_bitField0_ |= 2;
                            }

                            myLives_.add(input.F(LZModelsPtlbuf.myLive.PARSER, extensionRegistry));
                            break;
                        case 26:
                            LZModelsPtlbuf.openLiveConfig.Builder subBuilder = null;
                            // A second occurrence of field 3 is merged into the config already
                            // read, not put in its place.
                            if ((bitField0_ & 2) == 2) {
                                subBuilder = config_.toBuilder();
                            }

                            config_ = input.F(LZModelsPtlbuf.openLiveConfig.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(config_);
                                config_ = subBuilder.buildPartial();
                            }

                            bitField0_ |= 2;
                            break;
                        case 34:
                            LZModelsPtlbuf.Prompt.PromptBuilder subBuilder1 = null;
                            // Same merge rule as config, for a repeated field 4.
                            if ((bitField0_ & 4) == 4) {
                                subBuilder1 = prompt_.toBuilder();
                            }

                            prompt_ = input.F(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(prompt_);
                                prompt_ = subBuilder1.buildPartial();
                            }

                            bitField0_ |= 4;
                            break;
                        case 40:
                            bitField0_ |= 8;
                            authState_ = input.s();
                            break;
                        case 50:
                            // The raw bytes are stored unconverted; getAction turns them into a
                            // String on first use.
                            ByteString bs = input.v();
                            bitField0_ |= 16;
                            action_ = bs;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so a builder merging from it
                // keeps every field read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the message attached to the exception also exposes an
                // unmodifiable list.
                if ((mutable_bitField0_ & 2) == 2) {
                    myLives_ = Collections.unmodifiableList(myLives_);
                }

                // unknownFields is final and must be assigned on every path. A failure from c0()
                // is therefore swallowed and the assignment sits in the inner finally.
                try {
                    unknownFieldsCodedOutput.c0();
                } catch (IOException e) {
                    ;
                } finally {
                    unknownFields = unknownFieldsOutput.f();
                }

                makeExtensionsImmutable();
            }

        }

        private void initFields() {
            rcode_ = 0;
            myLives_ = Collections.emptyList();
            config_ = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
            prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            authState_ = false;
            action_ = "";
        }

        public static ResponseMyLives getDefaultInstance() {
            return defaultInstance;
        }

        public ResponseMyLives getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ResponseMyLives> getParserForType() {
            return PARSER;
        }

        @Override
        public boolean hasRcode() {
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int getRcode() {
            return rcode_;
        }

        @Override
        public List<LZModelsPtlbuf.myLive> getMyLivesList() {
            return myLives_;
        }

        public List<? extends LZModelsPtlbuf.myLiveOrBuilder> getMyLivesOrBuilderList() {
            return myLives_;
        }

        @Override
        public int getMyLivesCount() {
            return myLives_.size();
        }

        @Override
        public LZModelsPtlbuf.myLive getMyLives(int index) {
            return myLives_.get(index);
        }

        public LZModelsPtlbuf.myLiveOrBuilder getMyLivesOrBuilder(int index) {
            return myLives_.get(index);
        }

        @Override
        public boolean hasConfig() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public LZModelsPtlbuf.openLiveConfig getConfig() {
            return config_;
        }

        @Override
        public boolean hasPrompt() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return prompt_;
        }

        @Override
        public boolean hasAuthState() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public boolean getAuthState() {
            return authState_;
        }

        @Override
        public boolean hasAction() {
            return (bitField0_ & 16) == 16;
        }

        /**
         * action_ holds either a String or a ByteString. The decoded String replaces the bytes
         * only when bs.t() holds; otherwise every call decodes again.
         */
        @Override
        public String getAction() {
            Object ref = action_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.M();
                if (bs.t()) {
                    action_ = s;
                }

                return s;
            }
        }

        /**
         * Caches the encoded form back into action_. After this call getAction has to decode
         * again, but the result is the same.
         */
        @Override
        public ByteString getActionBytes() {
            Object ref = action_;
            if (ref instanceof String) {
                ByteString b = ByteString.l((String) ref);
                action_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No field of this message is required. memoizedIsInitialized is only ever set to 1, so
         * this always returns true and build() never fails on it.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the memoized sizes first, including those of nested messages, before any
            // length-prefixed field is written.
            getSerializedSize();
            if ((bitField0_ & 1) == 1) {
                output.I0(1, rcode_);
            }

            // Each element is written as its own field-2 entry, matching how the parser appends
            // one element per tag 18.
            for (int i = 0; i < myLives_.size(); ++i) {
                output.M0(2, myLives_.get(i));
            }

            if ((bitField0_ & 2) == 2) {
                output.M0(3, config_);
            }

            if ((bitField0_ & 4) == 4) {
                output.M0(4, prompt_);
            }

            if ((bitField0_ & 8) == 8) {
                output.m0(5, authState_);
            }

            if ((bitField0_ & 16) == 16) {
                output.u0(6, getActionBytes());
            }

            // Unknown fields kept from parsing go last, so a parse-then-write round trip keeps
            // fields this class does not know.
            output.R0(unknownFields);
        }

        /**
         * The result is cached after the first call. This relies on the message not changing once
         * built; buildPartial sets every field before a size could be asked for.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((bitField0_ & 1) == 1) {
                    size += CodedOutputStream.v(1, rcode_);
                }

                for (int i = 0; i < myLives_.size(); ++i) {
                    size += CodedOutputStream.D(2, myLives_.get(i));
                }

                if ((bitField0_ & 2) == 2) {
                    size += CodedOutputStream.D(3, config_);
                }

                if ((bitField0_ & 4) == 4) {
                    size += CodedOutputStream.D(4, prompt_);
                }

                if ((bitField0_ & 8) == 8) {
                    size += CodedOutputStream.b(5, authState_);
                }

                if ((bitField0_ & 16) == 16) {
                    size += CodedOutputStream.h(6, getActionBytes());
                }

                size += unknownFields.size();
                memoizedSerializedSize = size;
                return size;
            }
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(data);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(data, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(data);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(data, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(InputStream input) throws IOException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(input);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(input, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseDelimitedFrom(InputStream input) throws IOException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseDelimitedFrom(input);
        }

        public static LZLivePtlbuf.ResponseMyLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(CodedInputStream input) throws IOException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(input);
        }

        public static LZLivePtlbuf.ResponseMyLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (LZLivePtlbuf.ResponseMyLives) PARSER.parseFrom(input, extensionRegistry);
        }

        public static LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilder() {
            return LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder.newBuilderInstance();
        }

        public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilderForType() {
            return newBuilder();
        }

        public static LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilder(LZLivePtlbuf.ResponseMyLives prototype) {
            return newBuilder().mergeFromLives(prototype);
        }

        public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder toBuilder() {
            return newBuilder(this);
        }

        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of ResponseMyLives. It is not safe to share across threads, since
         * every setter writes plain fields.
         */
        public static final class ResponseMyLivesBuilder extends GeneratedMessageLite.Builder implements LZLivePtlbuf.ResponseMyLivesOrBuilder {
            /**
             * Builder bit layout differs from the message: 1 rcode, 2 "myLives is a private
             * mutable copy", 4 config, 8 prompt, 16 authState, 32 action.
             */
            private int bitField0;
            private int rcode;
            private List<LZModelsPtlbuf.myLive> myLives;
            private LZModelsPtlbuf.openLiveConfig config;
            private LZModelsPtlbuf.Prompt prompt;
            private boolean authState;
            private Object action;

            private ResponseMyLivesBuilder() {
                myLives = Collections.emptyList();
                config = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
                prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                action = "";
                initBuilder();
            }

            private static LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder newBuilderInstance() {
                return new LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder();
            }

            private void initBuilder() {
            }

            @Override
            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clear_2() {
                super.o_3();
                rcode = 0;
                // Each mask is the complement of one bit: -2 = ~1, -3 = ~2, -5 = ~4, -9 = ~8, -17
                // = ~16, -33 = ~32.
                bitField0 &= -2;
                myLives = Collections.emptyList();
                bitField0 &= -3;
                config = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
                bitField0 &= -5;
                prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField0 &= -9;
                authState = false;
                bitField0 &= -17;
                action = "";
                bitField0 &= -33;
                return this;
            }

            @Override
            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clone_3() {
                return newBuilderInstance().mergeFromLives(buildPartial());
            }

            public LZLivePtlbuf.ResponseMyLives getDefaultInstanceForType() {
                return LZLivePtlbuf.ResponseMyLives.getDefaultInstance();
            }

            public LZLivePtlbuf.ResponseMyLives build() {
                LZLivePtlbuf.ResponseMyLives result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.n(result);
                } else {
                    return result;
                }
            }

            /**
             * Shifts the builder's bits down to the message layout and drops bit 2. Example:
             * builder bits 1|4|32 = 37 (rcode, config, action) become message bits 1|2|16 = 19.
             */
            public LZLivePtlbuf.ResponseMyLives buildPartial() {
                LZLivePtlbuf.ResponseMyLives result = new LZLivePtlbuf.ResponseMyLives(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.rcode_ = rcode;
                // Freezes the list and hands the same object to the message. Clearing bit 2 makes
                // the next builder edit copy the list first, so the built message never sees later
                // changes.
                if ((bitField0 & 2) == 2) {
                    myLives = Collections.unmodifiableList(myLives);
                    bitField0 &= -3;
                }

                result.myLives_ = myLives;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                result.config_ = config;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }

                result.prompt_ = prompt;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }

                result.authState_ = authState;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }

                result.action_ = action;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder mergeFromLives(LZLivePtlbuf.ResponseMyLives other) {
                // Merging the default instance is a no-op because it has nothing set. The check is
                // by identity, so an equal but distinct empty message goes the long way with the
                // same result.
                if (other == LZLivePtlbuf.ResponseMyLives.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasRcode()) {
                        setRcode(other.getRcode());
                    }

                    // An empty list in other adds nothing. When this builder's list is empty,
                    // other's list is shared, not copied; clearing bit 2 forces a copy before any
                    // edit.
                    if (!other.myLives_.isEmpty()) {
                        if (myLives.isEmpty()) {
                            myLives = other.myLives_;
                            bitField0 &= -3;
                        } else {
                            ensureMyLivesIsMutable();
                            myLives.addAll(other.myLives_);
                        }
                    }

                    if (other.hasConfig()) {
                        mergeConfig(other.getConfig());
                    }

                    if (other.hasPrompt()) {
                        mergePrompt(other.getPrompt());
                    }

                    if (other.hasAuthState()) {
                        setAuthState(other.getAuthState());
                    }

                    // The value is copied as stored, String or ByteString, without decoding.
                    if (other.hasAction()) {
                        bitField0 |= 32;
                        action = other.action_;
                    }

                    // Unknown fields from other are appended after this builder's own.
                    u(r().e(other.unknownFields));
                    return this;
                }
            }

            public boolean isInitialized() {
                return true;
            }

            @Override
            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder g_5(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LZLivePtlbuf.ResponseMyLives parsedMessage = null;

                try {
                    parsedMessage = (LZLivePtlbuf.ResponseMyLives) LZLivePtlbuf.ResponseMyLives.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LZLivePtlbuf.ResponseMyLives) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromLives(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasRcode() {
                return (bitField0 & 1) == 1;
            }

            public int getRcode() {
                return rcode;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setRcode(int value) {
                bitField0 |= 1;
                rcode = value;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearRcode() {
                bitField0 &= -2;
                rcode = 0;
                return this;
            }

            /**
             * Copy-on-write: the list may be the shared empty list, a message's frozen list or
             * another builder's list. It is copied once, and bit 2 marks that the copy is now
             * private.
             */
            private void ensureMyLivesIsMutable() {
                if ((bitField0 & 2) != 2) {
                    myLives = new ArrayList(myLives);
                    bitField0 |= 2;
                }

            }

            public List<LZModelsPtlbuf.myLive> getMyLivesList() {
                // An unmodifiable view, so callers cannot bypass the mutable copy and the bit 2
                // bookkeeping.
                return Collections.unmodifiableList(myLives);
            }

            public int getMyLivesCount() {
                return myLives.size();
            }

            public LZModelsPtlbuf.myLive getMyLives(int index) {
                return (LZModelsPtlbuf.myLive) myLives.get(index);
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setMyLives(int index, LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureMyLivesIsMutable();
                    myLives.set(index, value);
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setMyLives(int index, LZModelsPtlbuf.myLive.Builder builderForValue) {
                ensureMyLivesIsMutable();
                myLives.set(index, builderForValue.build());
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureMyLivesIsMutable();
                    myLives.add(value);
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(int index, LZModelsPtlbuf.myLive value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureMyLivesIsMutable();
                    myLives.add(index, value);
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(LZModelsPtlbuf.myLive.Builder builderForValue) {
                ensureMyLivesIsMutable();
                myLives.add(builderForValue.build());
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addMyLives(int index, LZModelsPtlbuf.myLive.Builder builderForValue) {
                ensureMyLivesIsMutable();
                myLives.add(index, builderForValue.build());
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder addAllMyLives(Iterable<? extends LZModelsPtlbuf.myLive> values) {
                ensureMyLivesIsMutable();
                AbstractMessageLite.Builder.a(values, myLives);
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearMyLives() {
                myLives = Collections.emptyList();
                bitField0 &= -3;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder removeMyLives(int index) {
                ensureMyLivesIsMutable();
                myLives.remove(index);
                return this;
            }

            public boolean hasConfig() {
                return (bitField0 & 4) == 4;
            }

            public LZModelsPtlbuf.openLiveConfig getConfig() {
                return config;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setConfig(LZModelsPtlbuf.openLiveConfig value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    config = value;
                    bitField0 |= 4;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setConfig(LZModelsPtlbuf.openLiveConfig.Builder builderForValue) {
                config = builderForValue.build();
                bitField0 |= 4;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder mergeConfig(LZModelsPtlbuf.openLiveConfig value) {
                // Merges field by field only when config is already set and is not the default
                // instance; otherwise the incoming value replaces it. The presence bit is set in
                // both cases.
                if ((bitField0 & 4) == 4 && config != LZModelsPtlbuf.openLiveConfig.getDefaultInstance()) {
                    config = LZModelsPtlbuf.openLiveConfig.newBuilder(config).mergeFrom(value).buildPartial();
                } else {
                    config = value;
                }

                bitField0 |= 4;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearConfig() {
                config = LZModelsPtlbuf.openLiveConfig.getDefaultInstance();
                bitField0 &= -5;
                return this;
            }

            public boolean hasPrompt() {
                return (bitField0 & 8) == 8;
            }

            public LZModelsPtlbuf.Prompt getPrompt() {
                return prompt;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    prompt = value;
                    bitField0 |= 8;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setPrompt(LZModelsPtlbuf.Prompt.PromptBuilder builderForValue) {
                prompt = builderForValue.build();
                bitField0 |= 8;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder mergePrompt(LZModelsPtlbuf.Prompt value) {
                // Same merge-or-replace rule as mergeConfig, for prompt.
                if ((bitField0 & 8) == 8 && prompt != LZModelsPtlbuf.Prompt.getDefaultInstance()) {
                    prompt = LZModelsPtlbuf.Prompt.newBuilder(prompt).mergeFrom(value).buildPartial();
                } else {
                    prompt = value;
                }

                bitField0 |= 8;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearPrompt() {
                prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
                bitField0 &= -9;
                return this;
            }

            public boolean hasAuthState() {
                return (bitField0 & 16) == 16;
            }

            public boolean getAuthState() {
                return authState;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setAuthState(boolean value) {
                bitField0 |= 16;
                authState = value;
                return this;
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearAuthState() {
                bitField0 &= -17;
                authState = false;
                return this;
            }

            public boolean hasAction() {
                return (bitField0 & 32) == 32;
            }

            public String getAction() {
                Object ref = action;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.M();
                    if (bs.t()) {
                        action = s;
                    }

                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getActionBytes() {
                Object ref = action;
                if (ref instanceof String) {
                    ByteString b = ByteString.l((String) ref);
                    action = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setAction(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 32;
                    action = value;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder setActionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    bitField0 |= 32;
                    action = value;
                    return this;
                }
            }

            public LZLivePtlbuf.ResponseMyLives.ResponseMyLivesBuilder clearAction() {
                bitField0 &= -33;
                // Resets to the default instance's value, which initFields sets to "".
                action = LZLivePtlbuf.ResponseMyLives.getDefaultInstance().getAction();
                return this;
            }

            /**
             * Returns a builder holding the same field values as this one. The list is frozen by
             * buildPartial and shared, and each builder copies it before its own next edit.
             */
            public Object clone() throws CloneNotSupportedException {
                return clone_3();
            }

            @Override
            public AbstractMessageLite.Builder c_5() {
                return clone_3();
            }

            @Override
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                return mergeFromLives((LZLivePtlbuf.ResponseMyLives) message);
            }
        }
    }
}

package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

public final class LZLivePtlbuf {

    /**
     * Immutable response message with twenty optional fields numbered 1 to 20. Presence is tracked
     * in bitField0_, not by null or zero checks.
     */
    public static final class ResponseLiveData extends GeneratedMessageLite implements ResponseLiveDataOrBuilder {
        /**
         * parsePartialFrom skips the initialization check. The parseFrom helpers below go through
         * AbstractParser, which applies it.
         */
        public static Parser<ResponseLiveData> PARSER = new AbstractParser<ResponseLiveData>() {
            @Override
            public ResponseLiveData parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ResponseLiveData(stream, extensionRegistry);
            }
        };
        /**
         * Shared empty instance with no presence bits and no unknown fields. Both default-instance
         * getters return this same object.
         */
        private static final ResponseLiveData defaultInstance = new ResponseLiveData(true);
        /**
         * Memo for isInitialized: -1 means not yet computed, and 1 means computed as true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Bit n-1 marks field n as present: rcode (field 1) is 1, and banMode (field 20) is 1 <<
         * 19 = 524288. Getters return the stored value even when the bit is clear, so check has*
         * first to tell an absent field from one set to 0 or false.
         */
        private int bitField0_;
        private int rcode_;
        private long timestamp_;
        private LZModelsPtlbuf.live live_;
        private int state_;
        private long time_;
        private int listeners_;
        private int totalListeners_;
        private int delay_;
        private LZModelsPtlbuf.propRankIntro litchiRankIntro_;
        private LZModelsPtlbuf.myLive myLive_;
        private LZModelsPtlbuf.simpleUser jockey_;
        private LZModelsPtlbuf.userRole userRole_;
        private int callEnable_;
        private long previewTime_;
        private LZModelsPtlbuf.userStatus userStatus_;
        private LZModelsPtlbuf.simpleUserLevels jockeyLevels_;
        private LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro_;
        private LZModelsPtlbuf.userPlus userPlus_;
        private LZModelsPtlbuf.Prompt prompt_;
        private boolean banMode_;
        private final ByteString unknownFields;

        /**
         * Unknown fields are taken from the builder so that bytes this class does not model carry
         * over into the built message.
         */
        private ResponseLiveData(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.r();
        }

        /**
         * The flag only selects this overload; its value is never read.
         */
        private ResponseLiveData(boolean defaults) {
            unknownFields = ByteString.EMPTY;
        }

        public static ResponseLiveData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseLiveData getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // No field is checked here, so the first call records 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public void writeTo(CodedOutputStream stream) throws IOException {
            // Sizes are computed and cached before writing. Length prefixes of nested messages are
            // taken from those cached sizes.
            getSerializedSize();
            // Fields are written in ascending field number, each only when its presence bit is
            // set. A cleared field costs no bytes whatever value it holds.
            if ((bitField0_ & 1) == 1) {
                stream.I0(1, rcode_);
            }
            if ((bitField0_ & 2) == 2) {
                stream.K0(2, timestamp_);
            }
            if ((bitField0_ & 4) == 4) {
                stream.M0(3, live_);
            }
            if ((bitField0_ & 8) == 8) {
                stream.I0(4, state_);
            }
            if ((bitField0_ & 16) == 16) {
                stream.K0(5, time_);
            }
            if ((bitField0_ & 32) == 32) {
                stream.I0(6, listeners_);
            }
            if ((bitField0_ & 64) == 64) {
                stream.I0(7, totalListeners_);
            }
            if ((bitField0_ & 128) == 128) {
                stream.I0(8, delay_);
            }
            if ((bitField0_ & 256) == 256) {
                stream.M0(9, litchiRankIntro_);
            }
            if ((bitField0_ & 512) == 512) {
                stream.M0(10, myLive_);
            }
            if ((bitField0_ & 1024) == 1024) {
                stream.M0(11, jockey_);
            }
            if ((bitField0_ & 2048) == 2048) {
                stream.M0(12, userRole_);
            }
            if ((bitField0_ & 4096) == 4096) {
                stream.I0(13, callEnable_);
            }
            if ((bitField0_ & 8192) == 8192) {
                stream.K0(14, previewTime_);
            }
            if ((bitField0_ & 16384) == 16384) {
                stream.M0(15, userStatus_);
            }
            if ((bitField0_ & 32768) == 32768) {
                stream.M0(16, jockeyLevels_);
            }
            if ((bitField0_ & 65536) == 65536) {
                stream.M0(17, intimacyRankIntro_);
            }
            if ((bitField0_ & 131072) == 131072) {
                stream.M0(18, userPlus_);
            }
            if ((bitField0_ & 262144) == 262144) {
                stream.M0(19, prompt_);
            }
            if ((bitField0_ & 524288) == 524288) {
                stream.writeBool(20, banMode_);
            }
            // Unknown fields captured at parse time are written last, so fields this class does
            // not know survive a parse-and-write round trip.
            stream.R0(unknownFields);
        }

        /**
         * Copies only the fields set in prototype into a fresh builder. Building it unchanged
         * gives an equal message.
         */
        public static ResponseLiveDataBuilder newBuilder(ResponseLiveData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public ResponseLiveDataBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ResponseLiveDataBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Reads a varint length prefix and then that many bytes. Returns null if the stream is
         * already at its end.
         */
        public static ResponseLiveData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseLiveData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Throws InvalidProtocolBufferException on malformed bytes, or when the initialization
         * check fails.
         */
        public static ResponseLiveData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseLiveData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseLiveData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseLiveData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseLiveData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        // Reads fields until the end tag or an unparseable tag; unknown fields are kept as raw bytes.
        private ResponseLiveData(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            // Bytes of unrecognised fields are collected here while parsing and become
            // unknownFields in the finally block.
            ByteString.Output output = ByteString.y();
            CodedOutputStream codedOutput = CodedOutputStream.newInstance(output);
            try {
                while (!done) {
                    // These are reset on every pass, so each one is non-null only when the same
                    // message field was already seen earlier in this stream.
                    LZModelsPtlbuf.live.LiveBuilder liveBuilder = null;
                    LZModelsPtlbuf.propRankIntro.PropRankIntroBuilder litchiRankIntroBuilder = null;
                    LZModelsPtlbuf.myLive.MyLiveBuilder myLiveBuilder = null;
                    LZModelsPtlbuf.simpleUser.SimpleUserBuilder jockeyBuilder = null;
                    LZModelsPtlbuf.userRole.UserRoleBuilder userRoleBuilder = null;
                    LZModelsPtlbuf.userStatus.UserStatusBuilder userStatusBuilder = null;
                    LZModelsPtlbuf.simpleUserLevels.SimpleUserLevelsBuilder jockeyLevelsBuilder = null;
                    LZModelsPtlbuf.intimacyRankIntro.IntimacyRankIntroBuilder intimacyRankIntroBuilder = null;
                    LZModelsPtlbuf.userPlus.UserPlusBuilder userPlusBuilder = null;
                    LZModelsPtlbuf.Prompt.PromptBuilder promptBuilder = null;
                    // A tag is (field number << 3) | wire type. For example, 26 = 3 << 3 | 2 is
                    // live as a length-delimited message, and 160 = 20 << 3 | 0 is banMode as a
                    // varint.
                    int tag = stream.X();
                    switch (tag) {
                        // Protobuf never uses field number 0, so a 0 tag ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Scalar fields that appear more than once keep the last value read.
                        case 8: {
                            bitField0_ |= 1;
                            rcode_ = stream.D();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 2;
                            timestamp_ = stream.E();
                            break;
                        }
                        case 26: {
                            // A repeated message field is merged into the earlier value rather
                            // than replacing it, as protobuf requires. The same pattern follows
                            // for every message field.
                            if ((bitField0_ & 4) == 4) {
                                liveBuilder = live_.toBuilder();
                            }
                            live_ = stream.readMessage(LZModelsPtlbuf.live.PARSER, extensionRegistry);
                            if (liveBuilder != null) {
                                liveBuilder.mergeFrom(live_);
                                live_ = liveBuilder.buildPartial();
                            }
                            bitField0_ |= 4;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 8;
                            state_ = stream.D();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 16;
                            time_ = stream.E();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 32;
                            listeners_ = stream.D();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 64;
                            totalListeners_ = stream.D();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 128;
                            delay_ = stream.D();
                            break;
                        }
                        case 74: {
                            if ((bitField0_ & 256) == 256) {
                                litchiRankIntroBuilder = litchiRankIntro_.toBuilder();
                            }
                            litchiRankIntro_ = stream.readMessage(LZModelsPtlbuf.propRankIntro.PARSER, extensionRegistry);
                            if (litchiRankIntroBuilder != null) {
                                litchiRankIntroBuilder.mergeFrom(litchiRankIntro_);
                                litchiRankIntro_ = litchiRankIntroBuilder.buildPartial();
                            }
                            bitField0_ |= 256;
                            break;
                        }
                        case 82: {
                            if ((bitField0_ & 512) == 512) {
                                myLiveBuilder = myLive_.toBuilder();
                            }
                            myLive_ = stream.readMessage(LZModelsPtlbuf.myLive.PARSER, extensionRegistry);
                            if (myLiveBuilder != null) {
                                myLiveBuilder.mergeFrom(myLive_);
                                myLive_ = myLiveBuilder.buildPartial();
                            }
                            bitField0_ |= 512;
                            break;
                        }
                        case 90: {
                            if ((bitField0_ & 1024) == 1024) {
                                jockeyBuilder = jockey_.toBuilder();
                            }
                            jockey_ = stream.readMessage(LZModelsPtlbuf.simpleUser.PARSER, extensionRegistry);
                            if (jockeyBuilder != null) {
                                jockeyBuilder.mergeFrom(jockey_);
                                jockey_ = jockeyBuilder.buildPartial();
                            }
                            bitField0_ |= 1024;
                            break;
                        }
                        case 98: {
                            if ((bitField0_ & 2048) == 2048) {
                                userRoleBuilder = userRole_.toBuilder();
                            }
                            userRole_ = stream.readMessage(LZModelsPtlbuf.userRole.PARSER, extensionRegistry);
                            if (userRoleBuilder != null) {
                                userRoleBuilder.mergeFrom(userRole_);
                                userRole_ = userRoleBuilder.buildPartial();
                            }
                            bitField0_ |= 2048;
                            break;
                        }
                        case 104: {
                            bitField0_ |= 4096;
                            callEnable_ = stream.D();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 8192;
                            previewTime_ = stream.E();
                            break;
                        }
                        case 122: {
                            if ((bitField0_ & 16384) == 16384) {
                                userStatusBuilder = userStatus_.toBuilder();
                            }
                            userStatus_ = stream.readMessage(LZModelsPtlbuf.userStatus.PARSER, extensionRegistry);
                            if (userStatusBuilder != null) {
                                userStatusBuilder.mergeFrom(userStatus_);
                                userStatus_ = userStatusBuilder.buildPartial();
                            }
                            bitField0_ |= 16384;
                            break;
                        }
                        case 130: {
                            if ((bitField0_ & 32768) == 32768) {
                                jockeyLevelsBuilder = jockeyLevels_.toBuilder();
                            }
                            jockeyLevels_ = stream.readMessage(LZModelsPtlbuf.simpleUserLevels.PARSER, extensionRegistry);
                            if (jockeyLevelsBuilder != null) {
                                jockeyLevelsBuilder.mergeFrom(jockeyLevels_);
                                jockeyLevels_ = jockeyLevelsBuilder.buildPartial();
                            }
                            bitField0_ |= 32768;
                            break;
                        }
                        case 138: {
                            if ((bitField0_ & 65536) == 65536) {
                                intimacyRankIntroBuilder = intimacyRankIntro_.toBuilder();
                            }
                            intimacyRankIntro_ = stream.readMessage(LZModelsPtlbuf.intimacyRankIntro.PARSER, extensionRegistry);
                            if (intimacyRankIntroBuilder != null) {
                                intimacyRankIntroBuilder.mergeFrom(intimacyRankIntro_);
                                intimacyRankIntro_ = intimacyRankIntroBuilder.buildPartial();
                            }
                            bitField0_ |= 65536;
                            break;
                        }
                        case 146: {
                            if ((bitField0_ & 131072) == 131072) {
                                userPlusBuilder = userPlus_.toBuilder();
                            }
                            userPlus_ = stream.readMessage(LZModelsPtlbuf.userPlus.PARSER, extensionRegistry);
                            if (userPlusBuilder != null) {
                                userPlusBuilder.mergeFrom(userPlus_);
                                userPlus_ = userPlusBuilder.buildPartial();
                            }
                            bitField0_ |= 131072;
                            break;
                        }
                        case 154: {
                            if ((bitField0_ & 262144) == 262144) {
                                promptBuilder = prompt_.toBuilder();
                            }
                            prompt_ = stream.readMessage(LZModelsPtlbuf.Prompt.PARSER, extensionRegistry);
                            if (promptBuilder != null) {
                                promptBuilder.mergeFrom(prompt_);
                                prompt_ = promptBuilder.buildPartial();
                            }
                            bitField0_ |= 262144;
                            break;
                        }
                        case 160: {
                            bitField0_ |= 524288;
                            banMode_ = stream.s();
                            break;
                        }
                        // Tags this class does not know are copied into codedOutput. A false
                        // return from parseUnknownField ends parsing of this message.
                        default:
                            if (!parseUnknownField(stream, codedOutput, extensionRegistry, tag))
                                done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so callers can see what was read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain IOException is wrapped with its message text, so callers only ever see
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike. A failed flush is ignored so that
                // unknownFields is still assigned from whatever was collected.
                try {
                    codedOutput.c0();
                } catch (IOException e) {
                } finally {
                    unknownFields = output.f();
                }
                // Done last, after all fields are read, so the message is frozen even when parsing
                // threw.
                makeExtensionsImmutable();
            }
        }

        @Override
        public Parser<ResponseLiveData> getParserForType() {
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
        public boolean hasTimestamp() {
            return (bitField0_ & 2) == 2;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public boolean hasLive() {
            return (bitField0_ & 4) == 4;
        }

        @Override
        public LZModelsPtlbuf.live getLive() {
            return live_;
        }

        @Override
        public boolean hasState() {
            return (bitField0_ & 8) == 8;
        }

        @Override
        public int getState() {
            return state_;
        }

        @Override
        public boolean hasTime() {
            return (bitField0_ & 16) == 16;
        }

        @Override
        public long getTime() {
            return time_;
        }

        @Override
        public boolean hasListeners() {
            return (bitField0_ & 32) == 32;
        }

        @Override
        public int getListeners() {
            return listeners_;
        }

        @Override
        public boolean hasTotalListeners() {
            return (bitField0_ & 64) == 64;
        }

        @Override
        public int getTotalListeners() {
            return totalListeners_;
        }

        @Override
        public boolean hasDelay() {
            return (bitField0_ & 128) == 128;
        }

        @Override
        public int getDelay() {
            return delay_;
        }

        @Override
        public boolean hasLitchiRankIntro() {
            return (bitField0_ & 256) == 256;
        }

        @Override
        public LZModelsPtlbuf.propRankIntro getLitchiRankIntro() {
            return litchiRankIntro_;
        }

        @Override
        public boolean hasMyLive() {
            return (bitField0_ & 512) == 512;
        }

        @Override
        public LZModelsPtlbuf.myLive getMyLive() {
            return myLive_;
        }

        @Override
        public boolean hasJockey() {
            return (bitField0_ & 1024) == 1024;
        }

        @Override
        public LZModelsPtlbuf.simpleUser getJockey() {
            return jockey_;
        }

        @Override
        public boolean hasUserRole() {
            return (bitField0_ & 2048) == 2048;
        }

        @Override
        public LZModelsPtlbuf.userRole getUserRole() {
            return userRole_;
        }

        @Override
        public boolean hasCallEnable() {
            return (bitField0_ & 4096) == 4096;
        }

        @Override
        public int getCallEnable() {
            return callEnable_;
        }

        @Override
        public boolean hasPreviewTime() {
            return (bitField0_ & 8192) == 8192;
        }

        @Override
        public long getPreviewTime() {
            return previewTime_;
        }

        @Override
        public boolean hasUserStatus() {
            return (bitField0_ & 16384) == 16384;
        }

        @Override
        public LZModelsPtlbuf.userStatus getUserStatus() {
            return userStatus_;
        }

        @Override
        public boolean hasJockeyLevels() {
            return (bitField0_ & 32768) == 32768;
        }

        @Override
        public LZModelsPtlbuf.simpleUserLevels getJockeyLevels() {
            return jockeyLevels_;
        }

        @Override
        public boolean hasIntimacyRankIntro() {
            return (bitField0_ & 65536) == 65536;
        }

        @Override
        public LZModelsPtlbuf.intimacyRankIntro getIntimacyRankIntro() {
            return intimacyRankIntro_;
        }

        @Override
        public boolean hasUserPlus() {
            return (bitField0_ & 131072) == 131072;
        }

        @Override
        public LZModelsPtlbuf.userPlus getUserPlus() {
            return userPlus_;
        }

        @Override
        public boolean hasPrompt() {
            return (bitField0_ & 262144) == 262144;
        }

        @Override
        public LZModelsPtlbuf.Prompt getPrompt() {
            return prompt_;
        }

        @Override
        public boolean hasBanMode() {
            return (bitField0_ & 524288) == 524288;
        }

        /**
         * Returns false both when absent and when sent as false; hasBanMode separates the two
         * cases.
         */
        @Override
        public boolean getBanMode() {
            return banMode_;
        }

        /**
         * Mutable counterpart with the same field set and the same bit layout as the message.
         * Message-typed fields start as default instances rather than null, so the getters never
         * return null.
         */
        public static final class ResponseLiveDataBuilder extends GeneratedMessageLite.Builder implements ResponseLiveDataOrBuilder {
            /**
             * Same layout as the message's bitField0_. For example, 0x1000 = 4096 = 1 << 12 is
             * callEnable, field 13, and 0x40000 = 262144 is prompt, field 19.
             */
            private int bitField;
            private int rcode;
            private long timestamp;
            private LZModelsPtlbuf.live live = LZModelsPtlbuf.live.getDefaultInstance();
            private int state;
            private long time;
            private int listeners;
            private int totalListeners;
            private int delay;
            private LZModelsPtlbuf.propRankIntro litchiRankIntro = LZModelsPtlbuf.propRankIntro.getDefaultInstance();
            private LZModelsPtlbuf.myLive myLive = LZModelsPtlbuf.myLive.getDefaultInstance();
            private LZModelsPtlbuf.simpleUser jockey = LZModelsPtlbuf.simpleUser.getDefaultInstance();
            private LZModelsPtlbuf.userRole userRole = LZModelsPtlbuf.userRole.getDefaultInstance();
            private int callEnable;
            private long previewTime;
            private LZModelsPtlbuf.userStatus userStatus = LZModelsPtlbuf.userStatus.getDefaultInstance();
            private LZModelsPtlbuf.simpleUserLevels jockeyLevels = LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();
            private LZModelsPtlbuf.intimacyRankIntro intimacyRankIntro = LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();
            private LZModelsPtlbuf.userPlus userPlus = LZModelsPtlbuf.userPlus.getDefaultInstance();
            private LZModelsPtlbuf.Prompt prompt = LZModelsPtlbuf.Prompt.getDefaultInstance();
            private boolean banMode;

            private ResponseLiveDataBuilder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Clears both the bit and the value, so a built message reports hasCallEnable() as
             * false and writes nothing for field 13.
             */
            public ResponseLiveDataBuilder clearCallEnable() {
                bitField &= ~0x1000;
                callEnable = 0;
                return this;
            }

            /**
             * Stores a message built from builderForValue at this moment. Later changes to that
             * builder do not reach this one.
             */
            public ResponseLiveDataBuilder setPrompt(LZModelsPtlbuf.Prompt.PromptBuilder builderForValue) {
                prompt = builderForValue.build();
                bitField |= 0x40000;
                return this;
            }

            public ResponseLiveDataBuilder clearDelay() {
                bitField &= ~0x80;
                delay = 0;
                return this;
            }

            /**
             * A null value throws NullPointerException before any builder state changes.
             */
            public ResponseLiveDataBuilder setPrompt(LZModelsPtlbuf.Prompt value) {
                Objects.requireNonNull(value);
                prompt = value;
                bitField |= 0x40000;
                return this;
            }

            /**
             * Reset to the default instance rather than null, so getIntimacyRankIntro() keeps
             * returning a usable object after the clear.
             */
            public ResponseLiveDataBuilder clearIntimacyRankIntro() {
                intimacyRankIntro = LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();
                bitField &= ~0x10000;
                return this;
            }

            /**
             * Any value, 0 included, marks rcode as present. Use a clear method to make a field
             * absent again.
             */
            public ResponseLiveDataBuilder setRcode(int value) {
                bitField |= 0x1;
                rcode = value;
                return this;
            }

            public ResponseLiveDataBuilder clearJockey() {
                jockey = LZModelsPtlbuf.simpleUser.getDefaultInstance();
                bitField &= ~0x400;
                return this;
            }

            public ResponseLiveDataBuilder setState(int value) {
                bitField |= 0x8;
                state = value;
                return this;
            }

            public ResponseLiveDataBuilder clearJockeyLevels() {
                jockeyLevels = LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();
                bitField &= ~0x8000;
                return this;
            }

            public ResponseLiveDataBuilder setTime(long value) {
                bitField |= 0x10;
                time = value;
                return this;
            }

            public ResponseLiveDataBuilder clearListeners() {
                bitField &= ~0x20;
                listeners = 0;
                return this;
            }

            public ResponseLiveDataBuilder setTimestamp(long value) {
                bitField |= 0x2;
                timestamp = value;
                return this;
            }

            public ResponseLiveDataBuilder clearLitchiRankIntro() {
                litchiRankIntro = LZModelsPtlbuf.propRankIntro.getDefaultInstance();
                bitField &= ~0x100;
                return this;
            }

            public ResponseLiveDataBuilder setTotalListeners(int value) {
                bitField |= 0x40;
                totalListeners = value;
                return this;
            }

            /**
             * Both the value and the presence bit are reset, so a message built afterwards omits
             * field 3 entirely.
             */
            public ResponseLiveDataBuilder clearLive() {
                live = LZModelsPtlbuf.live.getDefaultInstance();
                bitField &= ~0x4;
                return this;
            }

            public ResponseLiveDataBuilder setUserPlus(LZModelsPtlbuf.userPlus.UserPlusBuilder builderForValue) {
                userPlus = builderForValue.build();
                bitField |= 0x20000;
                return this;
            }

            public ResponseLiveDataBuilder clearMyLive() {
                myLive = LZModelsPtlbuf.myLive.getDefaultInstance();
                bitField &= ~0x200;
                return this;
            }
        }
    }

}

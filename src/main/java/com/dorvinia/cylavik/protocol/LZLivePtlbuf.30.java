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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LZLivePtlbuf {

    public interface RequestSyncLivesOrBuilder extends MessageLiteOrBuilder {
        boolean hasHead();

        LZModelsPtlbuf.head getHead();

        List<Long> getLivesList();

        int getLivesCount();

        long getLives(int index);

        boolean hasType();

        int getType();
    }

    public static final class RequestSyncLives extends GeneratedMessageLite implements RequestSyncLivesOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int LIVES_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        public static Parser<RequestSyncLives> PARSER = new AbstractParser<RequestSyncLives>() {
            @Override
            public RequestSyncLives parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new RequestSyncLives(codedInputStream, extensionRegistryLite);
            }
        };
        private static final RequestSyncLives defaultInstance = new RequestSyncLives(true);
        private int bitField0_;
        private LZModelsPtlbuf.head head_;
        private List<Long> lives_;
        private int type_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final ByteString unknownFields;

        // Reads fields until the end of input; fields it does not know are kept as unknown fields.
        private RequestSyncLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    int wireType;
                    if (tag != 0) {
                        // Tags are (field number << 3) | wire type: 10 is field 1
                        // length-delimited, 16 is field 2 varint, 18 is field 2 packed, and 24 is
                        // field 3 varint.
                        if (tag == 10) {
                            LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
                            // If head appears more than once in the input, the later copy is
                            // merged into the earlier one instead of replacing it.
                            if ((this.bitField0_ & 1) == 1) {
                                subBuilder = this.head_.toBuilder();
                            }

                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.head_);
                                this.head_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 1;
                        } else if (tag == 16) {
                            // lives_ starts as the immutable empty list, so the first value read
                            // must swap in an ArrayList; the local bit makes sure this happens
                            // once per parse.
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.lives_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            this.lives_.add(input.readInt64());
                        } else if (tag == 18) {
                            // packed encoding
                            wireType = input.pushLimit(input.readRawVarint32());
                            // A zero-length packed run leaves lives_ as the shared empty list; a
                            // new list is made only when at least one value follows.
                            if ((mutable_bitField0_ & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                this.lives_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            while (input.getBytesUntilLimit() > 0) {
                                this.lives_.add(input.readInt64());
                            }

                            input.popLimit(wireType);
                        } else if (tag == 24) {
                            this.bitField0_ |= 2;
                            this.type_ = input.readInt32();
                        } else if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this instance lets a caller keep the fields read before the error, as
                // Builder.mergeFrom does.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are rethrown as a protocol exception carrying the partial
                // message.
                throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so a partial message handed out through
                // setUnfinishedMessage also holds an unmodifiable list.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.lives_ = Collections.unmodifiableList(this.lives_);
                }

                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // The unknown bytes gathered so far become unknownFields whether or not
                    // parsing finished.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }

                this.makeExtensionsImmutable();
            }
        }

        private RequestSyncLives(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestSyncLives(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static RequestSyncLives getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestSyncLives getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean isInitialized() {
            // -1 means not yet checked; no field is required, so the check always ends true and
            // caches 1.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Sizes are worked out and cached before writing, so nested message lengths are ready
            // when writeMessage writes them.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }

            // Lives are written unpacked, one tag per value, even if they were read in packed
            // form.
            for (int i = 0; i < this.lives_.size(); ++i) {
                output.writeInt64(2, this.lives_.get(i));
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt32(3, this.type_);
            }

            // Unknown fields go out last, as raw bytes, so fields this class does not know survive
            // a parse and re-serialize.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // The cached size stays valid because a built message is not changed afterwards.
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeMessageSize(1, this.head_);
                }

                int dataSize = 0;

                for (int i = 0; i < this.lives_.size(); ++i) {
                    dataSize += CodedOutputStream.computeInt64SizeNoTag(this.lives_.get(i));
                }

                // Each unpacked element adds one tag byte, since tag 16 fits in a single byte. For
                // lives [1, 300], that is 1 + 2 data bytes plus 2 tag bytes, giving 5.
                size = size + dataSize + this.getLivesList().size() * 1;
                if ((this.bitField0_ & 2) == 2) {
                    // A negative int32 is sign-extended to 10 bytes, so type -1 costs 11 bytes
                    // including its tag.
                    size += CodedOutputStream.computeInt32Size(3, this.type_);
                }

                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        public static Builder newBuilder() {
            return LZLivePtlbuf.RequestSyncLives.Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RequestSyncLives prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static RequestSyncLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestSyncLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestSyncLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestSyncLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestSyncLives parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestSyncLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestSyncLives parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestSyncLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestSyncLives parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestSyncLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public LZModelsPtlbuf.head getHead() {
            return this.head_;
        }

        @Override
        public List<Long> getLivesList() {
            return this.lives_;
        }

        @Override
        public int getLivesCount() {
            return this.lives_.size();
        }

        @Override
        public long getLives(int index) {
            return this.lives_.get(index);
        }

        @Override
        public boolean hasType() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getType() {
            return this.type_;
        }

        private void initFields() {
            this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
            this.lives_ = Collections.emptyList();
            this.type_ = 0;
        }

        @Override
        public Parser<RequestSyncLives> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        static {
            // The default instance is built without fields, and they are filled here. mergeFrom
            // compares against it by identity to skip no-op merges.
            defaultInstance.initFields();
        }

        /**
         * Builder bits differ from message bits: 1 is head set, 2 is that lives is a private
         * mutable copy, and 4 is type set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestSyncLives, Builder> implements RequestSyncLivesOrBuilder {
            private int builderBits;
            private LZModelsPtlbuf.head head;
            private List<Long> lives;
            private int type;

            private Builder() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.lives = Collections.emptyList();
                this.init();
            }

            private static Builder create() {
                return new Builder();
            }

            private void init() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                // -2, -3 and -5 are ~1, ~2 and ~4, so each clears just one builder bit.
                this.builderBits &= -2;
                this.lives = Collections.emptyList();
                this.builderBits &= -3;
                this.type = 0;
                this.builderBits &= -5;
                return this;
            }

            @Override
            public Builder clone() {
                // Cloning goes through buildPartial, which freezes lives. The clone and this
                // builder then share the list, and each copies it before its next edit.
                return create().mergeFrom(this.buildPartial());
            }

            @Override
            public RequestSyncLives getDefaultInstanceForType() {
                return LZLivePtlbuf.RequestSyncLives.getDefaultInstance();
            }

            @Override
            public RequestSyncLives build() {
                RequestSyncLives result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public RequestSyncLives buildPartial() {
                RequestSyncLives result = new RequestSyncLives(this);
                int from_bitField0_ = this.builderBits;
                int to_bitField0_ = 0;
                // Builder bit 1 (head) keeps the same position in the message.
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }

                result.head_ = this.head;
                // The list is frozen and the mutable bit dropped so the message and builder can
                // share it. Any later builder edit copies the list first.
                if ((this.builderBits & 2) == 2) {
                    this.lives = Collections.unmodifiableList(this.lives);
                    this.builderBits &= -3;
                }

                result.lives_ = this.lives;
                // Builder bit 4 (type) becomes message bit 2.
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 2;
                }

                result.type_ = this.type;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public boolean hasHead() {
                return (this.builderBits & 1) == 1;
            }

            @Override
            public LZModelsPtlbuf.head getHead() {
                return this.head;
            }

            public Builder setHead(LZModelsPtlbuf.head value) {
                // A null head is refused. The builder overload at the next method does not check
                // for null.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.head = value;
                    this.builderBits |= 1;
                    return this;
                }
            }

            public Builder setHead(LZModelsPtlbuf.head.HeadBuilder builderForValue) {
                this.head = builderForValue.build();
                this.builderBits |= 1;
                return this;
            }

            public Builder mergeHead(LZModelsPtlbuf.head value) {
                // A real merge happens only when head is already set to something other than the
                // default instance. Otherwise the value replaces it.
                if ((this.builderBits & 1) == 1 && this.head != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head = LZModelsPtlbuf.head.newBuilder(this.head).mergeFrom(value).buildPartial();
                } else {
                    this.head = value;
                }

                this.builderBits |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head = LZModelsPtlbuf.head.getDefaultInstance();
                this.builderBits &= -2;
                return this;
            }

            private void ensureLivesMutable() {
                // The list may be the shared empty list or one shared with a built message or
                // merge source, so it is copied once before the first change.
                if ((this.builderBits & 2) != 2) {
                    this.lives = new ArrayList<>(this.lives);
                    this.builderBits |= 2;
                }

            }

            @Override
            public List<Long> getLivesList() {
                // Callers get a read-only view, so they cannot bypass ensureLivesMutable.
                return Collections.unmodifiableList(this.lives);
            }

            @Override
            public int getLivesCount() {
                return this.lives.size();
            }

            @Override
            public long getLives(int index) {
                return this.lives.get(index);
            }

            public Builder setLives(int index, long value) {
                this.ensureLivesMutable();
                // An index outside 0..count-1 throws from the list itself.
                this.lives.set(index, Long.valueOf(value));
                return this;
            }

            public Builder addLives(long value) {
                this.ensureLivesMutable();
                this.lives.add(value);
                return this;
            }

            public Builder addAllLives(Iterable<? extends Long> values) {
                this.ensureLivesMutable();
                addAll(values, this.lives);
                return this;
            }

            public Builder clearLives() {
                this.lives = Collections.emptyList();
                this.builderBits &= -3;
                return this;
            }

            @Override
            public boolean hasType() {
                return (this.builderBits & 4) == 4;
            }

            @Override
            public int getType() {
                return this.type;
            }

            public Builder setType(int value) {
                this.builderBits |= 4;
                this.type = value;
                return this;
            }

            public Builder clearType() {
                this.builderBits &= -5;
                this.type = 0;
                return this;
            }

            @Override
            public Builder mergeFrom(RequestSyncLives other) {
                // Merging the default instance changes nothing, including unknown fields, so it
                // returns early.
                if (other == LZLivePtlbuf.RequestSyncLives.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasHead()) {
                        this.mergeHead(other.getHead());
                    }

                    if (!other.lives_.isEmpty()) {
                        // When this builder has no values, it shares the other's immutable list
                        // and clears the mutable bit, so the next edit copies it.
                        if (this.lives.isEmpty()) {
                            this.lives = other.lives_;
                            this.builderBits &= -3;
                        } else {
                            this.ensureLivesMutable();
                            // Values are appended, not replaced, so repeated merges add up.
                            // Merging [1] into [2] gives [2, 1].
                            this.lives.addAll(other.lives_);
                        }
                    }

                    if (other.hasType()) {
                        this.setType(other.getType());
                    }

                    // Unknown fields from both sides are kept, in order: this builder's first,
                    // then the other's.
                    this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestSyncLives parsedMessage = null;
                try {
                    parsedMessage = LZLivePtlbuf.RequestSyncLives.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep what was read before the failure
                    parsedMessage = (RequestSyncLives) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // This finally runs on the error path too, so fields read before a failure are
                    // merged before the exception leaves.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }

    /**
     * Presence bit n-1 marks field n. For example, field 20 (banMode) is bit 524288, which is 1 <<
     * 19.
     */
    public static final class ResponseLiveData extends GeneratedMessageLite implements ResponseLiveDataOrBuilder {
        public static final int RCODE_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int LIVE_FIELD_NUMBER = 3;
        public static final int STATE_FIELD_NUMBER = 4;
        public static final int TIME_FIELD_NUMBER = 5;
        public static final int LISTENERS_FIELD_NUMBER = 6;
        public static final int TOTALLISTENERS_FIELD_NUMBER = 7;
        public static final int DELAY_FIELD_NUMBER = 8;
        public static final int LITCHIRANKINTRO_FIELD_NUMBER = 9;
        public static final int MYLIVE_FIELD_NUMBER = 10;
        public static final int JOCKEY_FIELD_NUMBER = 11;
        public static final int USERROLE_FIELD_NUMBER = 12;
        public static final int CALLENABLE_FIELD_NUMBER = 13;
        public static final int PREVIEWTIME_FIELD_NUMBER = 14;
        public static final int USERSTATUS_FIELD_NUMBER = 15;
        public static final int JOCKEYLEVELS_FIELD_NUMBER = 16;
        public static final int INTIMACYRANKINTRO_FIELD_NUMBER = 17;
        public static final int USERPLUS_FIELD_NUMBER = 18;
        public static final int PROMPT_FIELD_NUMBER = 19;
        public static final int BANMODE_FIELD_NUMBER = 20;
        private static final long serialVersionUID = 0L;
        public static Parser<ResponseLiveData> PARSER = new AbstractParser<ResponseLiveData>() {
            @Override
            public ResponseLiveData parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new ResponseLiveData(codedInputStream, extensionRegistryLite);
            }
        };
        private static final ResponseLiveData defaultInstance = new ResponseLiveData(true);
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
        /**
         * Both caches start at -1, meaning not computed.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;

        static {
            // This fills the default instance's fields after it is created, as in
            // RequestSyncLives.
            defaultInstance.initFields();
        }

        private void initFields() {
            this.rcode_ = 0;
            this.timestamp_ = 0L;
            this.live_ = LZModelsPtlbuf.live.getDefaultInstance();
            this.state_ = 0;
            this.time_ = 0L;
            this.listeners_ = 0;
            this.totalListeners_ = 0;
            this.delay_ = 0;
            this.litchiRankIntro_ = LZModelsPtlbuf.propRankIntro.getDefaultInstance();
            this.myLive_ = LZModelsPtlbuf.myLive.getDefaultInstance();
            this.jockey_ = LZModelsPtlbuf.simpleUser.getDefaultInstance();
            this.userRole_ = LZModelsPtlbuf.userRole.getDefaultInstance();
            this.callEnable_ = 0;
            this.previewTime_ = 0L;
            this.userStatus_ = LZModelsPtlbuf.userStatus.getDefaultInstance();
            this.jockeyLevels_ = LZModelsPtlbuf.simpleUserLevels.getDefaultInstance();
            this.intimacyRankIntro_ = LZModelsPtlbuf.intimacyRankIntro.getDefaultInstance();
            this.userPlus_ = LZModelsPtlbuf.userPlus.getDefaultInstance();
            this.prompt_ = LZModelsPtlbuf.Prompt.getDefaultInstance();
            this.banMode_ = false;
        }

        public static Builder newBuilder() {
            return ResponseLiveData.Builder.create();
        }

        public static ResponseLiveData parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseLiveData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Only fields whose presence bit is set count toward the size, and the result is cached
         * after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeInt32Size(1, this.rcode_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, this.timestamp_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeMessageSize(3, this.live_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    // A negative state costs 10 data bytes, the same as any negative int32.
                    size += CodedOutputStream.computeInt32Size(4, this.state_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeInt64Size(5, this.time_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeInt32Size(6, this.listeners_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeInt32Size(7, this.totalListeners_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeInt32Size(8, this.delay_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeMessageSize(9, this.litchiRankIntro_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeMessageSize(10, this.myLive_);
                }

                if ((this.bitField0_ & 1024) == 1024) {
                    size += CodedOutputStream.computeMessageSize(11, this.jockey_);
                }

                if ((this.bitField0_ & 2048) == 2048) {
                    size += CodedOutputStream.computeMessageSize(12, this.userRole_);
                }

                if ((this.bitField0_ & 4096) == 4096) {
                    size += CodedOutputStream.computeInt32Size(13, this.callEnable_);
                }

                if ((this.bitField0_ & 8192) == 8192) {
                    size += CodedOutputStream.computeInt64Size(14, this.previewTime_);
                }

                if ((this.bitField0_ & 16384) == 16384) {
                    size += CodedOutputStream.computeMessageSize(15, this.userStatus_);
                }

                if ((this.bitField0_ & 32768) == 32768) {
                    size += CodedOutputStream.computeMessageSize(16, this.jockeyLevels_);
                }

                if ((this.bitField0_ & 65536) == 65536) {
                    size += CodedOutputStream.computeMessageSize(17, this.intimacyRankIntro_);
                }

                if ((this.bitField0_ & 131072) == 131072) {
                    size += CodedOutputStream.computeMessageSize(18, this.userPlus_);
                }

                if ((this.bitField0_ & 262144) == 262144) {
                    size += CodedOutputStream.computeMessageSize(19, this.prompt_);
                }

                if ((this.bitField0_ & 524288) == 524288) {
                    // A bool always takes one data byte, so banMode adds 2 bytes when set,
                    // counting its tag.
                    size += CodedOutputStream.computeBoolSize(20, this.banMode_);
                }

                // Unknown fields are counted at their raw length since they are written back
                // as-is.
                size += this.unknownFields.size();
                this.memoizedSerializedSize = size;
                return size;
            }
        }
    }
}

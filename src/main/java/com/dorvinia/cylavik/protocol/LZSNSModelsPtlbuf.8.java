package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;

import java.io.ObjectStreamException;
import java.util.Objects;

/**
 * Holder class; it only groups the message type and its read interface.
 */
public final class LZSNSModelsPtlbuf {

    /**
     * Read side shared by the message and its builder. Each has* method reports presence apart
     * from the value, because the getters still return 0, "" or empty bytes when a field was never
     * set.
     */
    public interface qunActivityOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * 群活动Id
         */
        boolean hasQunActivityId();

        /**
         * 群活动Id
         */
        long getQunActivityId();

        /**
         * 圈子id
         */
        boolean hasQunId();

        /**
         * 圈子id
         */
        long getQunId();

        boolean hasActivityIntroEntranceUrl();

        String getActivityIntroEntranceUrl();

        com.google.protobuf.ByteString
        getActivityIntroEntranceUrlBytes();

        /**
         * 活动简介Url
         */
        boolean hasActivityIntroUrl();

        /**
         * 活动简介Url
         */
        String getActivityIntroUrl();

        /**
         * 活动简介Url
         */
        com.google.protobuf.ByteString
        getActivityIntroUrlBytes();

        /**
         * 关键词
         */
        ProtocolStringList
        getKeywordsList();

        /**
         * 关键词
         */
        int getKeywordsCount();

        /**
         * 关键词
         */
        String getKeywords(int index);

        /**
         * 关键词
         */
        com.google.protobuf.ByteString
        getKeywordsBytes(int index);

        /**
         * RRaw类型
         */
        boolean hasRRawType();

        /**
         * RRaw类型
         */
        int getRRawType();

        boolean hasRRaw();

        com.google.protobuf.ByteString getRRaw();
    }

    /**
     * Message type. Each optional field's presence lives in one bit of bitField0_: 0x01
     * qunActivityId, 0x02 qunId, 0x04 entrance url, 0x08 intro url, 0x10 rRawType, 0x20 rRaw.
     * keywords is repeated and has no presence bit.
     */
    public static final class qunActivity extends
            GeneratedMessageLite implements
            qunActivityOrBuilder {
        // Use qunActivity.newBuilder() to construct.
        private qunActivity(GeneratedMessageLite.Builder builder) {
            super(builder);
            // Unknown fields come over from the builder, so fields this class does not recognise
            // survive a parse, build and write round trip.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance. Its fields are filled by initFields in the static
         * block.
         */
        private qunActivity(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        private static final qunActivity defaultInstance;

        public static qunActivity getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public qunActivity getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        /**
         * Parsing constructor. It reads tags until a tag of 0 or until parseUnknownField returns
         * false.
         */
        private qunActivity(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Tracks whether this parse has allocated its own keywords list. Its 0x10 bit has
            // nothing to do with bitField0_'s 0x10, which marks rRawType.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
                    unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    // Each case label is the field number shifted left by three bits, ORed with
                    // the wire type. For example 8 = 1<<3|0 and 48 = 6<<3|0 are varints, while 26
                    // = 3<<3|2 and 58 = 7<<3|2 are length-delimited. Placing default first does
                    // not change which case matches.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags with no case here are copied into unknownFieldsCodedOutput, so
                            // they are written back out unchanged.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // If a scalar field occurs twice on the wire, the later value
                            // overwrites the earlier one and the bit stays set.
                            bitField0_ |= 0x00000001;
                            qunActivityId_ = input.E();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            qunId_ = input.E();
                            break;
                        }
                        case 26: {
                            // The string is kept as raw bytes. Decoding waits until the String
                            // getter is first called.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            activityIntroEntranceUrl_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            activityIntroUrl_ = bs;
                            break;
                        }
                        case 42: {
                            // keywords_ starts as the shared LazyStringArrayList.EMPTY and must
                            // not be added to. A private list is allocated on the first keyword
                            // and reused for every later one, so duplicate keywords accumulate in
                            // wire order.
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                keywords_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            keywords_.add(input.readBytes());
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000010;
                            rRawType_ = input.D();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000020;
                            rRaw_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message goes with the exception, so callers can keep the
                // fields read before the failure. Builder.mergeFrom(CodedInputStream, ...) relies
                // on this.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException, with the
                // partial message attached the same way.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so even a partial message ends up with a
                // read-only keywords list and its unknown fields captured.
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    keywords_ = keywords_.getUnmodifiableView();
                }
                try {
                    // Flushes before unknownFieldsOutput is turned into bytes. Without the flush,
                    // buffered unknown fields could be left out.
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // ignored
                } finally {
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Every static parseFrom and parseDelimitedFrom below delegates to this parser, which
         * builds the message through the parsing constructor.
         */
        public static Parser<qunActivity> PARSER =
                new AbstractParser<qunActivity>() {
                    @Override
                    public qunActivity parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new qunActivity(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<qunActivity> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int QUNACTIVITYID_FIELD_NUMBER = 1;
        private long qunActivityId_;

        /**
         * 群活动Id
         */
        @Override
        public boolean hasQunActivityId() {
            // Presence is tracked separately from the value. A field set explicitly to 0 reports
            // true here and is still written.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * 群活动Id
         */
        @Override
        public long getQunActivityId() {
            return qunActivityId_;
        }

        public static final int QUNID_FIELD_NUMBER = 2;
        private long qunId_;

        /**
         * 圈子id
         */
        @Override
        public boolean hasQunId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * 圈子id
         */
        @Override
        public long getQunId() {
            return qunId_;
        }

        public static final int ACTIVITYINTROENTRANCEURL_FIELD_NUMBER = 3;
        private Object activityIntroEntranceUrl_;

        @Override
        public boolean hasActivityIntroEntranceUrl() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public String getActivityIntroEntranceUrl() {
            // The field holds either a String or a ByteString. The String form is returned
            // directly. The bytes are decoded as UTF-8.
            Object ref = activityIntroEntranceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the stored bytes only when bs.t() holds. Otherwise
                // every call decodes the bytes again.
                if (bs.t()) {
                    activityIntroEntranceUrl_ = s;
                }
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getActivityIntroEntranceUrlBytes() {
            // Caches the UTF-8 encoding in place of the String. getSerializedSize and writeTo then
            // reuse the same bytes instead of encoding twice.
            Object ref = activityIntroEntranceUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                activityIntroEntranceUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ACTIVITYINTROURL_FIELD_NUMBER = 4;
        private Object activityIntroUrl_;

        /**
         * 活动简介Url
         */
        @Override
        public boolean hasActivityIntroUrl() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * 活动简介Url
         */
        @Override
        public String getActivityIntroUrl() {
            Object ref = activityIntroUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.t()) {
                    activityIntroUrl_ = s;
                }
                return s;
            }
        }

        /**
         * 活动简介Url
         */
        @Override
        public com.google.protobuf.ByteString
        getActivityIntroUrlBytes() {
            Object ref = activityIntroUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                activityIntroUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int KEYWORDS_FIELD_NUMBER = 5;
        private LazyStringList keywords_;

        /**
         * 关键词
         */
        @Override
        public ProtocolStringList
        getKeywordsList() {
            // Returns the stored list itself. After parsing or buildPartial it is either the
            // shared EMPTY list or a read-only view.
            return keywords_;
        }

        /**
         * 关键词
         */
        @Override
        public int getKeywordsCount() {
            return keywords_.size();
        }

        /**
         * 关键词
         */
        @Override
        public String getKeywords(int index) {
            // An index outside 0..getKeywordsCount()-1 throws IndexOutOfBoundsException.
            return keywords_.get(index);
        }

        /**
         * 关键词
         */
        @Override
        public com.google.protobuf.ByteString
        getKeywordsBytes(int index) {
            return keywords_.getByteString(index);
        }

        public static final int RRAWTYPE_FIELD_NUMBER = 6;
        private int rRawType_;

        /**
         * RRaw类型
         */
        @Override
        public boolean hasRRawType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * RRaw类型
         */
        @Override
        public int getRRawType() {
            return rRawType_;
        }

        public static final int RRAW_FIELD_NUMBER = 7;
        private ByteString rRaw_;

        @Override
        public boolean hasRRaw() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public com.google.protobuf.ByteString getRRaw() {
            return rRaw_;
        }

        /**
         * Defaults reported for unset fields. Their presence bits stay clear, so none of them is
         * serialized.
         */
        private void initFields() {
            qunActivityId_ = 0L;
            qunId_ = 0L;
            activityIntroEntranceUrl_ = "";
            activityIntroUrl_ = "";
            keywords_ = LazyStringArrayList.EMPTY;
            rRawType_ = 0;
            rRaw_ = ByteString.EMPTY;
        }

        /**
         * -1 means not yet computed, 1 means initialized. With no required fields, the first call
         * always stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the size before writing. As a side effect, both string fields
            // are converted to their cached UTF-8 bytes, which the writes below reuse.
            getSerializedSize();
            // Fields are written in field-number order, and only when their presence bit is set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.K0(1, qunActivityId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.K0(2, qunId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.u0(3, getActivityIntroEntranceUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.u0(4, getActivityIntroUrlBytes());
            }
            // keywords has no presence bit. An empty list writes nothing, and each element gets
            // its own field-5 tag.
            for (int i = 0; i < keywords_.size(); i++) {
                output.u0(5, keywords_.getByteString(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.I0(6, rRawType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.u0(7, rRaw_);
            }
            // Unknown fields are written last, after all known fields.
            output.R0(unknownFields);
        }

        /**
         * -1 means not yet computed. The cached size stays valid because the getter caches change
         * only the representation of a value, never its encoded length.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .x(1, qunActivityId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .x(2, qunId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .h(3, getActivityIntroEntranceUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .h(4, getActivityIntroUrlBytes());
            }
            {
                // Each element costs its length prefix plus its bytes. For example, "ab" and "c"
                // give (1+2)+(1+1) = 5.
                int dataSize = 0;
                for (int i = 0; i < keywords_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(keywords_.getByteString(i));
                }
                size += dataSize;
                // Tag 42 for field 5 fits in one byte, so each element adds exactly one tag byte.
                // With the two keywords above, the total is 5 + 2 = 7.
                size += 1 * getKeywordsList().size();
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .v(6, rRawType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .h(7, rRaw_);
            }
            // Unknown fields are counted at their stored byte length, matching the raw write in
            // writeTo.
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

        public static qunActivity parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static qunActivity parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static qunActivity parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static qunActivity parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static qunActivity parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static qunActivity parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static qunActivity parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static qunActivity parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static qunActivity parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static qunActivity parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(qunActivity prototype) {
            // Copies the prototype's set fields into a fresh builder. A default-instance prototype
            // leaves the builder empty.
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits differ from the message's bits. 0x01 to 0x08 match, but 0x10 marks that
         * keywords_ is a list this builder owns and may change. rRawType uses 0x20 and rRaw uses
         * 0x40. buildPartial translates between the two layouts.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                qunActivityOrBuilder {
            // Construct using qunActivity.newBuilder()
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
                // Every field goes back to its default and every bit is cleared, including
                // keywords ownership. The next keyword added therefore starts a new list.
                super.clear();
                qunActivityId = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                qunId = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                activityIntroEntranceUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                activityIntroUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                keywords_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                rRawType = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                rRaw_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial, which also freezes this builder's keywords list. The
                // next keyword added to this builder then copies the list first.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public qunActivity getDefaultInstanceForType() {
                return qunActivity.getDefaultInstance();
            }

            @Override
            public qunActivity build() {
                // The shown isInitialized always returns true, so build never throws here and
                // behaves like buildPartial.
                qunActivity result = buildPartial();
                if (!result.isInitialized()) {
                    throw Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public qunActivity buildPartial() {
                qunActivity result = new qunActivity(this);
                // Presence bits are copied only for fields set on the builder. Values are copied
                // unconditionally, so unset fields carry their defaults.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.qunActivityId_ = qunActivityId;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.qunId_ = qunId;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.activityIntroEntranceUrl_ = activityIntroEntranceUrl_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.activityIntroUrl_ = activityIntroUrl_;
                // The list is handed to the message as a read-only view and ownership is given up.
                // Later builder edits copy it, so the built message never changes afterwards.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    keywords_ = keywords_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.keywords_ = keywords_;
                // Builder bit 0x20 (rRawType) becomes message bit 0x10, and builder bit 0x40
                // (rRaw) becomes message bit 0x20.
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.rRawType_ = rRawType;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.rRaw_ = rRaw_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFrom((qunActivity) other);
            }

            /**
             * Merge rules: set scalars and strings in other overwrite this builder's values,
             * keywords are appended, and unknown fields are concatenated.
             */
            public Builder mergeFrom(qunActivity other) {
                // Identity check only. A separate instance that equals the default still goes
                // through the field-by-field merge.
                if (other == qunActivity.getDefaultInstance()) return this;
                if (other.hasQunActivityId()) {
                    setQunActivityId(other.getQunActivityId());
                }
                if (other.hasQunId()) {
                    setQunId(other.getQunId());
                }
                if (other.hasActivityIntroEntranceUrl()) {
                    bitField0_ |= 0x00000004;
                    // The stored String or ByteString is copied as is, without decoding or
                    // encoding.
                    activityIntroEntranceUrl_ = other.activityIntroEntranceUrl_;

                }
                if (other.hasActivityIntroUrl()) {
                    bitField0_ |= 0x00000008;
                    activityIntroUrl_ = other.activityIntroUrl_;

                }
                if (!other.keywords_.isEmpty()) {
                    if (keywords_.isEmpty()) {
                        // When this builder has no keywords yet, it shares other's read-only list
                        // instead of copying it. Clearing the ownership bit forces a copy before
                        // any later add.
                        keywords_ = other.keywords_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        // Otherwise this builder's list is made owned first, then other's keywords
                        // are appended after the existing ones.
                        ensureKeywordsIsMutable();
                        keywords_.addAll(other.keywords_);
                    }

                }
                if (other.hasRRawType()) {
                    setRRawType(other.getRRawType());
                }
                if (other.hasRRaw()) {
                    setRRaw(other.getRRaw());
                }
                // Appends other's unknown fields after this builder's own, keeping both.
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
                    throws java.io.IOException {
                // If parsing fails, the fields read before the error are merged in the finally
                // block, and then the exception is rethrown. After a failure the builder still
                // holds that partial data.
                qunActivity parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (qunActivity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long qunActivityId;

            /**
             * 群活动Id
             */
            @Override
            public boolean hasQunActivityId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * 群活动Id
             */
            @Override
            public long getQunActivityId() {
                return qunActivityId;
            }

            /**
             * 群活动Id
             */
            public Builder setQunActivityId(long value) {
                bitField0_ |= 0x00000001;
                qunActivityId = value;

                return this;
            }

            /**
             * 群活动Id
             */
            public Builder clearQunActivityId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                qunActivityId = 0L;

                return this;
            }

            private long qunId;

            /**
             * 圈子id
             */
            @Override
            public boolean hasQunId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * 圈子id
             */
            @Override
            public long getQunId() {
                return qunId;
            }

            /**
             * 圈子id
             */
            public Builder setQunId(long value) {
                bitField0_ |= 0x00000002;
                qunId = value;

                return this;
            }

            /**
             * 圈子id
             */
            public Builder clearQunId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                qunId = 0L;

                return this;
            }

            private Object activityIntroEntranceUrl_ = "";

            @Override
            public boolean hasActivityIntroEntranceUrl() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public String getActivityIntroEntranceUrl() {
                Object ref = activityIntroEntranceUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.t()) {
                        activityIntroEntranceUrl_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public com.google.protobuf.ByteString
            getActivityIntroEntranceUrlBytes() {
                Object ref = activityIntroEntranceUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    activityIntroEntranceUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setActivityIntroEntranceUrl(
                    String value) {
                // A null value throws NullPointerException. An empty string still sets the bit, so
                // the field is written with length 0.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                activityIntroEntranceUrl_ = value;

                return this;
            }

            public Builder clearActivityIntroEntranceUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Resets to the default instance's value, which is "", and clears presence so the
                // field is no longer written.
                activityIntroEntranceUrl_ = getDefaultInstance().getActivityIntroEntranceUrl();

                return this;
            }

            /**
             * Stores the bytes unchecked. They are decoded as UTF-8 only when the String getter is
             * called.
             */
            public Builder setActivityIntroEntranceUrlBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                activityIntroEntranceUrl_ = value;

                return this;
            }

            private Object activityIntroUrl_ = "";

            /**
             * 活动简介Url
             */
            @Override
            public boolean hasActivityIntroUrl() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * 活动简介Url
             */
            @Override
            public String getActivityIntroUrl() {
                Object ref = activityIntroUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.t()) {
                        activityIntroUrl_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * 活动简介Url
             */
            @Override
            public com.google.protobuf.ByteString
            getActivityIntroUrlBytes() {
                Object ref = activityIntroUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    activityIntroUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * 活动简介Url
             */
            public Builder setActivityIntroUrl(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                activityIntroUrl_ = value;

                return this;
            }

            /**
             * 活动简介Url
             */
            public Builder clearActivityIntroUrl() {
                bitField0_ = (bitField0_ & ~0x00000008);
                activityIntroUrl_ = getDefaultInstance().getActivityIntroUrl();

                return this;
            }

            /**
             * 活动简介Url
             */
            public Builder setActivityIntroUrlBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                activityIntroUrl_ = value;

                return this;
            }

            private LazyStringList keywords_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write. The list is copied when it is the shared EMPTY list, or when it is
             * shared with a built or merged message. Afterwards the builder owns the copy and may
             * change it freely.
             */
            private void ensureKeywordsIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    keywords_ = new LazyStringArrayList(keywords_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * 关键词
             */
            @Override
            public ProtocolStringList
            getKeywordsList() {
                // Returns a read-only view, so callers cannot change the builder's list through
                // it.
                return keywords_.getUnmodifiableView();
            }

            /**
             * 关键词
             */
            @Override
            public int getKeywordsCount() {
                return keywords_.size();
            }

            /**
             * 关键词
             */
            @Override
            public String getKeywords(int index) {
                return keywords_.get(index);
            }

            /**
             * 关键词
             */
            @Override
            public com.google.protobuf.ByteString
            getKeywordsBytes(int index) {
                return keywords_.getByteString(index);
            }

            /**
             * 关键词
             */
            public Builder setKeywords(
                    int index, String value) {
                Objects.requireNonNull(value);
                ensureKeywordsIsMutable();
                // An index outside the current list throws IndexOutOfBoundsException.
                keywords_.set(index, value);

                return this;
            }

            /**
             * 关键词
             */
            public Builder addKeywords(
                    String value) {
                Objects.requireNonNull(value);
                ensureKeywordsIsMutable();
                keywords_.add(value);

                return this;
            }

            /**
             * 关键词
             */
            public Builder addAllKeywords(
                    Iterable<String> values) {
                // The list must be owned before addAll writes into it. Otherwise the shared EMPTY
                // list or another message's list would be changed.
                ensureKeywordsIsMutable();
                Builder.addAll(
                        values, keywords_);
                return this;
            }

            /**
             * 关键词
             */
            public Builder clearKeywords() {
                // Drops the list and ownership together. A later add therefore starts from an
                // empty copy instead of reusing the old list.
                keywords_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);

                return this;
            }

            /**
             * 关键词
             */
            public Builder addKeywordsBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                ensureKeywordsIsMutable();
                keywords_.add(value);

                return this;
            }

            private int rRawType;

            /**
             * RRaw类型
             */
            @Override
            public boolean hasRRawType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * RRaw类型
             */
            @Override
            public int getRRawType() {
                return rRawType;
            }

            /**
             * RRaw类型
             */
            public Builder setRRawType(int value) {
                // The builder tracks rRawType with 0x20. buildPartial maps that bit to message bit
                // 0x10.
                bitField0_ |= 0x00000020;
                rRawType = value;

                return this;
            }

            /**
             * RRaw类型
             */
            public Builder clearRRawType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                rRawType = 0;

                return this;
            }

            private ByteString rRaw_ = ByteString.EMPTY;

            @Override
            public boolean hasRRaw() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public com.google.protobuf.ByteString getRRaw() {
                return rRaw_;
            }

            public Builder setRRaw(ByteString value) {
                // A null value throws NullPointerException. Empty bytes still set the bit and are
                // written as a zero-length field.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000040;
                rRaw_ = value;

                return this;
            }

            public Builder clearRRaw() {
                bitField0_ = (bitField0_ & ~0x00000040);
                rRaw_ = getDefaultInstance().getRRaw();

                return this;
            }
        }

        static {
            // The default instance skips builder setup and gets its defaults from initFields. All
            // of its presence bits stay clear.
            defaultInstance = new qunActivity(true);
            defaultInstance.initFields();
        }
    }

}

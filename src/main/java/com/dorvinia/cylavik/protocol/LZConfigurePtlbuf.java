/*
 * Defines three request/response pairs of protocol-buffer lite messages, covering AB test lists,
 * test configs and table cell items. Each message has a nested Builder and a read-only OrBuilder
 * interface. Callers fill a Builder through its setters or mergeFrom, then call build or
 * buildPartial to get a message that no longer changes. Encoding goes through getSerializedSize
 * and writeTo; decoding goes through the static parseFrom methods to PARSER and then to a private
 * constructor that reads tags from a CodedInputStream. Every message keeps a has-bit word,
 * bitField0_, that decides which optional scalar and string fields are written, and an
 * unknownFields byte string that is written back out unchanged. Request messages carry a head
 * message, response messages carry an rcode, and four of the six carry a performanceId string.
 */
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 配置接口
 */
public final class LZConfigurePtlbuf {
    /**
     * The outer class is only a holder for nested types and static members, so its private
     * constructor keeps it from being instantiated.
     */
    private LZConfigurePtlbuf() {
    }

    /**
     * None of the messages below declares extensions, so the registry passed in is left as it is.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Response with an rcode (field 1), a repeated list of abTestConfig entries (field 2) and a
     * performanceId string (field 3). An instance comes from Builder.buildPartial, from the
     * parsing constructor, or from the static block as the shared default. After that, only the
     * cached form of performanceId_ and the memoized size and initialized state change.
     */
    public static final class ResponseABTestList extends GeneratedMessageLite implements ResponseABTestListOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns every field value right after this returns.
         * Only the unknown fields are taken from the builder here.
         */
        private ResponseABTestList(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only by the static block for the default instance. The flag is not read, and the
         * fields stay null or zero until initFields runs.
         */
        private ResponseABTestList(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared empty message. mergeFrom compares against it by identity to return early, and
         * clearPerformanceId reads its empty performanceId.
         */
        private static final ResponseABTestList defaultInstance;
        public static ResponseABTestList getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseABTestList getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bytes of fields the parser did not recognise, still in wire form. writeTo appends them
         * unchanged, so fields from a wider schema survive a parse and re-encode.
         */
        private final ByteString unknownFields;

        /**
         * Message has-bits: bit 1 means rcode was set and bit 2 means performanceId was set. The
         * configs list has no bit, because an empty list simply writes nothing. The builder uses a
         * different layout, with performanceId on bit 4.
         */
        private int bitField0_;
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;
        @Override
        public boolean hasRcode() {
            // The has-bit is kept apart from the value, so an rcode set explicitly to 0 is still
            // written, while an rcode never set is left out.
            return ((bitField0_ & 1) == 1);
        }
        @Override
        public int getRcode() {
            return rcode_;
        }

        public static final int CONFIGS_FIELD_NUMBER = 2;
        /**
         * Read-only after construction. initFields stores an immutable empty list, the parser
         * wraps what it read with unmodifiableList, and buildPartial hands over either a wrapped
         * list or a list that was already read-only.
         */
        private List<LZModelsPtlbuf.abTestConfig> configs_;
        @Override
        public List<LZModelsPtlbuf.abTestConfig> getConfigsList() {
            // Returns the stored list itself rather than a copy. Callers cannot change it, because
            // configs_ only ever holds an empty or unmodifiable list.
            return configs_;
        }
        /**
         * Returns the same list object as getConfigsList, typed with the wider OrBuilder element
         * type.
         */
        public List<? extends LZModelsPtlbuf.abTestConfigOrBuilder>
                getConfigsOrBuilderList() {
            return configs_;
        }
        @Override
        public int getConfigsCount() {
            return configs_.size();
        }
        @Override
        public LZModelsPtlbuf.abTestConfig getConfigs(int index) {
            // An index outside 0 to getConfigsCount() - 1 throws IndexOutOfBoundsException from
            // List.get.
            return configs_.get(index);
        }
        public LZModelsPtlbuf.abTestConfigOrBuilder getConfigsOrBuilder(
                int index) {
            return configs_.get(index);
        }

        public static final int PERFORMANCEID_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString. The parser stores raw bytes, and each getter
         * below swaps the stored form to the one it returns, so repeated calls to the same getter
         * do not convert again.
         */
        private Object performanceId_;
        @Override
        public boolean hasPerformanceId() {
            return (bitField0_ & 2) == 2;
        }
        @Override
        public String getPerformanceId() {
            // A value read from the wire is still a ByteString the first time this runs, and it is
            // decoded here as UTF-8.
            Object ref = performanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The String replaces the stored bytes only when bs.isValidUtf8() is true. Otherwise the
                // bytes are kept, and every call builds the String again.
                if (bs.isValidUtf8()) {
                    performanceId_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString getPerformanceIdBytes() {
            // A String value is encoded once with copyFromUtf8 and the ByteString is stored back.
            // getSerializedSize and writeTo both call this method, so the second call finds bytes
            // ready. Example: "ab" becomes a 2-byte ByteString that then stays in performanceId_.
            Object ref = performanceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                performanceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets the defaults: rcode 0, an immutable empty list and an empty performanceId.
         * bitField0_ is not touched, so the has-bits stay clear. The static block and the parsing
         * constructor both call this before anything else reads the fields.
         */
        private void initFields() {
            rcode_ = 0;
            configs_ = java.util.Collections.emptyList();
            performanceId_ = "";
        }
        /**
         * -1 means not yet computed, 1 means true and 0 means false. Nothing in this class stores
         * 0.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // Returns the cached answer when there is one. The first call stores 1, since this
            // message has no required fields to check.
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
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // getSerializedSize is called first so the memoized size is filled in before any bytes
            // are written. Its return value is not used here.
            getSerializedSize();
            // rcode is written only when its has-bit is set: tag byte 8 (field 1, wire type 0),
            // then the value as a varint.
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, rcode_);
            }
            // Each config becomes a separate field-2 record with its own length prefix, in list
            // order. An empty list writes nothing.
            for (int i = 0; i < configs_.size(); i++) {
                output.writeMessage(2, configs_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                // performanceId is written with writeBytes, not as a string, using the bytes from
                // getPerformanceIdBytes. A value parsed from bytes that are not valid UTF-8 is
                // kept as a ByteString, so it goes back out byte for byte.
                output.writeBytes(3, getPerformanceIdBytes());
            }
            // The unknown bytes come last, after the known fields, which are written in
            // field-number order.
            output.writeRawBytes(unknownFields);
        }

        /**
         * -1 marks the size as not computed. The cached value stays correct because no field
         * changes after construction; performanceId_ may switch between String and ByteString, but
         * its encoded bytes stay the same.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: rcode 5 set, no configs, performanceId "abc" set and no unknown fields.
            // computeInt32Size(1, 5) is 2 (tag plus one varint byte) and computeBytesSize(3,
            // "abc") is 5 (tag, length byte and three bytes), so the total is 7.
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                // A negative rcode costs 10 varint bytes plus the tag, because int32 values are
                // sign-extended to 64 bits on the wire.
                size += CodedOutputStream
                        .computeInt32Size(1, rcode_);
            }
            for (int i = 0; i < configs_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, configs_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getPerformanceIdBytes());
            }
            // The unknown bytes count at their raw length, because writeTo copies them without a
            // tag or length prefix.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload below passes its input to PARSER. The AbstractParser methods run
         * parsePartialFrom and then check isInitialized, which returns true for this message.
         */
        public static ResponseABTestList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponseABTestList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponseABTestList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponseABTestList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponseABTestList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponseABTestList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * The delimited variants first read a varint length and then parse only that many bytes,
         * so several messages can follow one another in a single stream.
         */
        public static ResponseABTestList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ResponseABTestList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ResponseABTestList parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponseABTestList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * The new builder holds the default values and has every has-bit clear.
         */
        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies the set fields of prototype into a fresh builder through mergeFrom. Passing the
         * default instance gives an empty builder, because mergeFrom returns early for it.
         */
        public static Builder newBuilder(ResponseABTestList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart of ResponseABTestList. Setters record a value and a has-bit, and
         * buildPartial copies the current state into a new message. The builder stays usable after
         * a build, because buildPartial makes the list it hands over read-only and gives up
         * ownership of it.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                ResponseABTestListOrBuilder {
            private Builder() {
                // The hook called here has an empty body, so construction only runs the field
                // initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Builder bits: 1 means rcode was set, 2 means configs_ is an ArrayList this builder
             * may change in place, and 4 means performanceId was set. Bit 2 tracks who owns the
             * list, not whether a value is present.
             */
            private int bitField0_;

            @Override
            public Builder clear() {
                // Resets each field together with its bit. Clearing bit 2 along with swapping in
                // the empty list makes the next add copy into a fresh ArrayList, instead of
                // changing a list a built message may still hold. super.clear() runs first for the
                // base builder's own state.
                super.clear();
                rcode_ = 0;
                bitField0_ = (bitField0_ & ~1);
                configs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~2);
                performanceId_ = "";
                bitField0_ = (bitField0_ & ~4);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial message and merging it into a new builder. As a
                // side effect, this builder's own list becomes read-only and bit 2 is cleared, so
                // its next list change makes a copy first.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseABTestList getDefaultInstanceForType() {
                return ResponseABTestList.getDefaultInstance();
            }

            @Override
            public ResponseABTestList build() {
                // The isInitialized check cannot fail here, since the message's isInitialized
                // returns true, so build and buildPartial give the same result.
                ResponseABTestList result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ResponseABTestList buildPartial() {
                // Translates builder bits into message bits. Builder bit 1 stays bit 1, builder
                // bit 4 becomes message bit 2, and builder bit 2 has no message bit. Example:
                // builder bits 7 (rcode, own list, performanceId) become message bits 1 | 2 = 3.
                ResponseABTestList result = new ResponseABTestList(this);
                // The snapshot is taken before bit 2 is cleared below. Only bits 1 and 4 are read
                // from it, so that change does not affect the result.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.rcode_ = rcode_;
                // A list the builder owns is wrapped read-only and ownership is dropped, so the
                // message and the builder share one list. Without this step, a later addConfigs on
                // the builder would change the list inside the message it just built.
                if (((bitField0_ & 2) == 2)) {
                    configs_ = java.util.Collections.unmodifiableList(configs_);
                    bitField0_ = (bitField0_ & ~2);
                }
                result.configs_ = configs_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 2;
                }
                // performanceId_ is passed across as stored, String or ByteString, without
                // conversion.
                result.performanceId_ = performanceId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Fields that are set in other overwrite this builder's singular values, while list
             * entries are appended. The identity check against the default instance skips the
             * whole merge when other is the empty message.
             */
            public Builder mergeFrom(ResponseABTestList other) {
                if (other == ResponseABTestList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                // When this builder's list is empty, other's read-only list is adopted without
                // copying and bit 2 is cleared, so the first later change copies it. Otherwise the
                // list is made mutable and other's entries are appended. Example: [a] merged with
                // [b, c] gives [a, b, c].
                if (!other.configs_.isEmpty()) {
                    if (configs_.isEmpty()) {
                        configs_ = other.configs_;
                        bitField0_ = (bitField0_ & ~2);
                    } else {
                        ensureConfigsIsMutable();
                        configs_.addAll(other.configs_);
                    }
                }
                // The test is on other's has-bit rather than on the value, so an explicitly set
                // empty performanceId still overwrites. The raw field is copied, so other's String
                // or ByteString form carries over.
                if (other.hasPerformanceId()) {
                    bitField0_ |= 4;
                    performanceId_ = other.performanceId_;
                }
                // Other's unknown bytes go after this builder's, and both are written out in that
                // order.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so the builder reports itself ready.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Parses a full message from input and merges it in through
                // mergeFrom(ResponseABTestList). parsedMessage stays null only when the exception
                // carries no partial message, and then nothing is merged. The exception is
                // rethrown once the finally block has merged.
                ResponseABTestList parsedMessage = null;
                try {
                    parsedMessage = ResponseABTestList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseABTestList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int rcode_ ;
            @Override
            public boolean hasRcode() {
                return ((bitField0_ & 1) == 1);
            }
            @Override
            public int getRcode() {
                return rcode_;
            }
            /**
             * Any int, including 0, marks rcode as set and puts it into the next built message.
             */
            public Builder setRcode(int value) {
                bitField0_ |= 1;
                rcode_ = value;

                return this;
            }
            /**
             * Clearing the bit leaves rcode out of the next built message, and the value goes back
             * to 0.
             */
            public Builder clearRcode() {
                bitField0_ = (bitField0_ & ~1);
                rcode_ = 0;

                return this;
            }

            private List<LZModelsPtlbuf.abTestConfig> configs_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write. While bit 2 is clear, configs_ may be the shared empty list or a
             * read-only list taken from a message, so it is copied into a new ArrayList before the
             * first change. Once bit 2 is set, later calls change that copy in place.
             */
            private void ensureConfigsIsMutable() {
                if (!((bitField0_ & 2) == 2)) {
                    configs_ = new ArrayList<LZModelsPtlbuf.abTestConfig>(configs_);
                    bitField0_ |= 2;
                }
            }

            @Override
            public List<LZModelsPtlbuf.abTestConfig> getConfigsList() {
                // Returns a read-only view, so callers cannot change the list without going
                // through ensureConfigsIsMutable. The view shows later changes made through the
                // builder.
                return java.util.Collections.unmodifiableList(configs_);
            }
            @Override
            public int getConfigsCount() {
                return configs_.size();
            }
            @Override
            public LZModelsPtlbuf.abTestConfig getConfigs(int index) {
                return configs_.get(index);
            }
            /**
             * Replaces the element at index. The index must lie within 0 to getConfigsCount() - 1,
             * or ArrayList.set throws IndexOutOfBoundsException. A null value is rejected before
             * the list is copied.
             */
            public Builder setConfigs(
                    int index, LZModelsPtlbuf.abTestConfig value) {
                Objects.requireNonNull(value);
                ensureConfigsIsMutable();
                configs_.set(index, value);

                return this;
            }
            /**
             * The element is built from builderForValue at once, so later changes to that builder
             * do not reach this list.
             */
            public Builder setConfigs(
                    int index, LZModelsPtlbuf.abTestConfig.Builder builderForValue) {
                ensureConfigsIsMutable();
                configs_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends at the end. A null value throws before ensureConfigsIsMutable runs, so the
             * list is not copied for a failed call.
             */
            public Builder addConfigs(LZModelsPtlbuf.abTestConfig value) {
                Objects.requireNonNull(value);
                ensureConfigsIsMutable();
                configs_.add(value);

                return this;
            }
            /**
             * Inserts at index and shifts the later elements. An index equal to the current count
             * appends.
             */
            public Builder addConfigs(
                    int index, LZModelsPtlbuf.abTestConfig value) {
                Objects.requireNonNull(value);
                ensureConfigsIsMutable();
                configs_.add(index, value);

                return this;
            }
            /**
             * Builds the element immediately and appends the result.
             */
            public Builder addConfigs(
                    LZModelsPtlbuf.abTestConfig.Builder builderForValue) {
                ensureConfigsIsMutable();
                configs_.add(builderForValue.build());

                return this;
            }
            public Builder addConfigs(
                    int index, LZModelsPtlbuf.abTestConfig.Builder builderForValue) {
                ensureConfigsIsMutable();
                configs_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Makes the list mutable, then lets the library helper
             * AbstractMessageLite.Builder.addAll copy the elements of values onto the end.
             */
            public Builder addAllConfigs(
                    Iterable<? extends LZModelsPtlbuf.abTestConfig> values) {
                ensureConfigsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, configs_);

                return this;
            }
            /**
             * Swaps in the shared empty list instead of clearing in place, because the current
             * list may be shared with a built message. Clearing bit 2 makes the next add start a
             * new copy.
             */
            public Builder clearConfigs() {
                configs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~2);

                return this;
            }
            /**
             * Copies the list first if it is shared, then removes one element. An invalid index
             * throws IndexOutOfBoundsException from the ArrayList.
             */
            public Builder removeConfigs(int index) {
                ensureConfigsIsMutable();
                configs_.remove(index);

                return this;
            }

            /**
             * Uses the same String-or-ByteString storage as the message, starting as the empty
             * String.
             */
            private Object performanceId_ = "";
            @Override
            public boolean hasPerformanceId() {
                return (bitField0_ & 4) == 4;
            }
            @Override
            public String getPerformanceId() {
                // Decodes stored bytes as UTF-8 and keeps the String only when the bytes are
                // valid, matching the message's getter.
                Object ref = performanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        performanceId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getPerformanceIdBytes() {
                // Encodes a String value once and keeps the bytes, so a later
                // getPerformanceIdBytes call returns the same ByteString.
                Object ref = performanceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    performanceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null and stores the String as given. Encoding waits until
             * getPerformanceIdBytes or the built message needs the bytes.
             */
            public Builder setPerformanceId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 4;
                performanceId_ = value;

                return this;
            }
            /**
             * Resets to the default instance's value, which initFields set to the empty string,
             * and clears bit 4 so the field is left out.
             */
            public Builder clearPerformanceId() {
                bitField0_ = (bitField0_ & ~4);
                performanceId_ = getDefaultInstance().getPerformanceId();

                return this;
            }
            /**
             * Stores the bytes without checking them as UTF-8. If they are not valid,
             * getPerformanceId decodes them again on every call and the raw bytes are what get
             * written.
             */
            public Builder setPerformanceIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 4;
                performanceId_ = value;

                return this;
            }

            /**
             * Returns clone() typed as AbstractMessageLite.Builder.
             */
            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            /**
             * Forwards to mergeFrom(CodedInputStream, ExtensionRegistryLite) and returns the same
             * builder typed as MessageLite.Builder.
             */
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Returns clear() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            /**
             * Returns clone() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            /**
             * Returns the shared default ResponseABTestList.
             */
            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * Casts other to ResponseABTestList before merging, so a message of any other type
             * throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFrom((ResponseABTestList) other);
            }
        }

        /**
         * The decoding entry point behind every parseFrom and parseDelimitedFrom above.
         * parsePartialFrom builds a message with the stream constructor, which attaches the partly
         * read message to any InvalidProtocolBufferException it throws.
         */
        public static Parser<ResponseABTestList> PARSER =
                new AbstractParser<ResponseABTestList>() {
                    @Override
                    public ResponseABTestList parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponseABTestList(input, extensionRegistry);
                    }
                };

        /**
         * Lets library code that only holds a MessageLite find this type's parser.
         */
        @Override
        public Parser<ResponseABTestList> getParserForType() {
            return PARSER;
        }

        static {
            // The noInit constructor leaves the list and performanceId_ null, so initFields must
            // run before anything reads the default instance.
            defaultInstance = new ResponseABTestList(true);
            defaultInstance.initFields();
        }

        // Reads fields until the end tag; unrecognised fields are kept as unknown fields.
        private ResponseABTestList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs first, so fields missing from the input read as their defaults.
            initFields();
            // parseUnknownField re-encodes each unrecognised field into this buffer, which becomes
            // unknownFields at the end.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            // Local marker whose bit 2 is set once a fresh ArrayList replaces the shared empty
            // list. The finally block wraps only a list created here.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop. Each tag is
                    // the field number times 8 plus the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (varint), which is rcode. If field 1
                        // appears again, the last value wins.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.rcode_ = (input.readInt32());
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (length-delimited). Each occurrence
                        // adds one config in input order, so three such records give a list of 3.
                        case 18: {
                            if (!(((mutable_bitField0_ & 2) == 2))) {
                                this.configs_ = new ArrayList<LZModelsPtlbuf.abTestConfig>();
                                mutable_bitField0_ |= 2;
                            }
                            this.configs_.add(input.readMessage(LZModelsPtlbuf.abTestConfig.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3, length-delimited. The raw bytes are stored, and UTF-8
                        // decoding waits until getPerformanceId is called.
                        case 26: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.performanceId_ = bs;
                            break;
                        }
                        // Any other tag, including a known field number with an unexpected wire
                        // type, is copied into the unknown-field buffer. parseUnknownField returns
                        // false on an end-group tag, which also stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets a caller, such as the builder's mergeFrom,
                // keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped, so callers see a single exception type that still
                // carries the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure, so even a partial message attached to an
                // exception holds a read-only list.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.configs_ = java.util.Collections.unmodifiableList(this.configs_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                } finally {
                    // Assigned in the inner finally, so unknownFields is set even when flush
                    // throws. A flush error is caught and not rethrown.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read methods shared by ResponseABTestList and its Builder, so code can inspect either one
     * without building. The message's getConfigsOrBuilderList and getConfigsOrBuilder are not part
     * of this interface.
     */
    public interface ResponseABTestListOrBuilder extends
            MessageLiteOrBuilder {

        public boolean hasRcode();
        public int getRcode();

        public List<LZModelsPtlbuf.abTestConfig>
        getConfigsList();
        public LZModelsPtlbuf.abTestConfig getConfigs(int index);
        public int getConfigsCount();

        public boolean hasPerformanceId();
        public String getPerformanceId();
        public ByteString
        getPerformanceIdBytes();
    }


    /**
     * Request with an optional head message (field 1) and a performanceId string (field 2). Unlike
     * the response above, the message and its builder use the same has-bit positions: 1 for head
     * and 2 for performanceId.
     */
    public static final class RequestABTestList extends GeneratedMessageLite implements RequestABTestListOrBuilder {
        /**
         * Called from Builder.buildPartial, which then copies head_, performanceId_ and the bits
         * into the new object.
         */
        private RequestABTestList(GeneratedMessageLite.Builder builder){
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static block, which calls initFields right after.
         */
        private RequestABTestList(boolean noInit){
            unknownFields = ByteString.EMPTY;
        }

        private final ByteString unknownFields;

        static private final RequestABTestList defaultInstance;
        public static RequestABTestList getDefaultInstance(){
            return defaultInstance;
        }

        @Override
        public RequestABTestList getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static final int HEAD_FIELD_NUMBER = 1;
        /**
         * initFields sets this to head's default instance, so getHead on a message without a head
         * returns that instance rather than null.
         */
        private LZModelsPtlbuf.head head_;
        @Override
        public boolean hasHead() {
            return ((bitField0_ & 1) == 1);
        }
        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        public static final int PERFORMANCEID_FIELD_NUMBER = 2;
        /**
         * Holds the String given to a builder or the ByteString read by the parser, and switches
         * form as the getters are called.
         */
        private Object performanceId_;
        @Override
        public boolean hasPerformanceId() {
            return ((bitField0_ & 2) == 2);
        }
        @Override
        public String getPerformanceId() {
            Object ref = performanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String is kept only when bs.isValidUtf8() is true; otherwise each call decodes
                // again.
                if (bs.isValidUtf8()) {
                    performanceId_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString getPerformanceIdBytes() {
            // Caches the UTF-8 bytes in performanceId_, so writeTo reuses the encoding that
            // getSerializedSize already produced.
            Object ref = performanceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                performanceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private void initFields() {
            // Defaults: head's default instance and an empty performanceId. The has-bits stay
            // clear.
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            performanceId_ = "";
        }

        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // Caches 1 on the first call, since no field here is required.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fills the memoized size first. head is then written as field 1 with a length prefix,
            // but only when bit 1 is set, so an explicitly set default head is still written.
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, head_);
            }

            if (((bitField0_ & 2) == 2)) {
                // performanceId goes out as field 2 through writeBytes, using the stored or
                // freshly encoded UTF-8 bytes.
                output.writeBytes(2, getPerformanceIdBytes());
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: no head and performanceId "xy" set. computeBytesSize(2, "xy") is 1 tag byte
            // + 1 length byte + 2 bytes = 4, and the unknown bytes add their raw length.
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeMessageSize(1, head_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getPerformanceIdBytes());
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            // Passes Java serialization's replacement step to the base class.
            return super.writeReplace();
        }

        /**
         * Each parse method hands the data to PARSER. A failure to decode surfaces as
         * InvalidProtocolBufferException.
         */
        public static RequestABTestList parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestABTestList parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestABTestList parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestABTestList parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestABTestList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestABTestList parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length first, then exactly that many bytes of message.
         */
        public static RequestABTestList parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RequestABTestList parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RequestABTestList parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestABTestList parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Starts empty, then merges the prototype's set fields. For the default instance, the
         * merge returns at once.
         */
        public static Builder newBuilder(RequestABTestList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable builder for RequestABTestList. head is merged rather than replaced when
         * mergeFrom meets a second head, and performanceId follows the same String-or-ByteString
         * storage as the message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                RequestABTestListOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Bit 1 means head was set and bit 2 means performanceId was set. buildPartial copies
             * both bits to the same positions in the message.
             */
            private int bitField0_;

            @Override
            public Builder clear() {
                // Restores head's default instance and the empty performanceId, and clears both
                // bits.
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                performanceId_ = "";
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            @Override
            public Builder clone() {
                // Builds a partial message and merges it into a fresh builder. There is no list
                // here, so this builder's state is unchanged.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestABTestList getDefaultInstanceForType() {
                return RequestABTestList.getDefaultInstance();
            }

            @Override
            public RequestABTestList build() {
                // Cannot throw here, because the built message's isInitialized returns true.
                RequestABTestList result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestABTestList buildPartial() {
                // head_ and performanceId_ are passed by reference, and the bits carry across one
                // for one. Example: a builder with only performanceId set (bits 2) gives a message
                // with hasHead false and hasPerformanceId true.
                RequestABTestList result = new RequestABTestList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.head_ = head_;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.performanceId_ = performanceId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * head goes through mergeHead, so it is combined with any head already in this
             * builder; performanceId is overwritten when other has it. Other's unknown bytes are
             * appended after this builder's own.
             */
            public Builder mergeFrom(RequestABTestList other) {
                if (other == RequestABTestList.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasPerformanceId()) {
                    bitField0_ |= 2;
                    performanceId_ = other.performanceId_;
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
                // On a parse error, the fields read before the error are merged into this builder,
                // and then the exception is rethrown.
                RequestABTestList parsedMessage = null;
                try {
                    parsedMessage = RequestABTestList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestABTestList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
            @Override
            public boolean hasHead() {
                return ((bitField0_ & 1) == 1);
            }
            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }
            /**
             * Replaces head_ outright, unlike mergeHead, and sets bit 1. A null value is rejected.
             */
            public Builder setHead(LZModelsPtlbuf.head value) {
                Objects.requireNonNull(value);
                this.head_ = value;

                bitField0_ |= 1;
                return this;
            }
            /**
             * Builds the head from builderForValue immediately, so later changes to that builder
             * do not reach this one.
             */
            public Builder setHead(
                    LZModelsPtlbuf.head.Builder builderForValue) {
                this.head_ = builderForValue.build();

                bitField0_ |= 1;
                return this;
            }
            /**
             * If this builder already has a head and it is not head's default instance, the two
             * are combined through head's builder with head_ as the base and value merged on top.
             * Otherwise value is stored as is. A head that was set to the default instance is
             * therefore replaced, not merged.
             */
            public Builder mergeHead(LZModelsPtlbuf.head value) {
                if (((bitField0_ & 1) == 1) &&
                        this.head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    this.head_ =
                            LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                } else {
                    this.head_ = value;
                }

                bitField0_ |= 1;
                return this;
            }
            /**
             * Puts back head's default instance and clears bit 1, so the next built message has no
             * head.
             */
            public Builder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();

                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            /**
             * Same two-form storage as the message field, starting as the empty String.
             */
            private Object performanceId_ = "";
            @Override
            public boolean hasPerformanceId() {
                return (bitField0_ & 2) == 2;
            }
            @Override
            public String getPerformanceId() {
                Object ref = performanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        performanceId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getPerformanceIdBytes() {
                Object ref = performanceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    performanceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Rejects null. The String is encoded to bytes only when getPerformanceIdBytes or a
             * later write needs it.
             */
            public Builder setPerformanceId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 2;
                performanceId_ = value;

                return this;
            }
            /**
             * Restores the default instance's empty performanceId and clears bit 2.
             */
            public Builder clearPerformanceId() {
                bitField0_ = (bitField0_ & ~2);
                performanceId_ = getDefaultInstance().getPerformanceId();

                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check. Bytes that are not valid are decoded again
             * on each getPerformanceId call.
             */
            public Builder setPerformanceIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 2;
                performanceId_ = value;

                return this;
            }

            /**
             * Returns clone() typed as AbstractMessageLite.Builder.
             */
            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            /**
             * Delegates to the stream mergeFrom above and returns this builder.
             */
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Returns clear() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            /**
             * Returns clone() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            /**
             * Returns the shared default RequestABTestList.
             */
            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * Casts to RequestABTestList, so a message of any other type throws
             * ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFrom((RequestABTestList) other);
            }
        }

        /**
         * Creates each parsed message through the private stream constructor below.
         */
        public static Parser<RequestABTestList> PARSER = new AbstractParser<RequestABTestList>() {
            @Override
            public RequestABTestList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RequestABTestList(input, extensionRegistry);
            }
        };

        @Override
        public Parser<RequestABTestList> getParserForType() {
            return PARSER;
        }

        static {
            // Creates the shared default. initFields supplies the default head and the empty
            // performanceId that the getters return.
            defaultInstance = new RequestABTestList(true);
            defaultInstance.initFields();
        }

        // Reads fields until the end tag; a repeated head is merged into the earlier one.
        private RequestABTestList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Defaults come first, so a message with no field 1 still returns head's default
            // instance.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 marks the end of input. Tags are the field number times 8 plus
                    // the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. When a head was read earlier, it is
                        // turned into a builder before the new one is read, and the new head is
                        // then merged over it, so fields set in the later occurrence take
                        // precedence.
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = this.head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. Only the raw bytes are kept here.
                        case 18: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.performanceId_ = bs;
                            break;
                        }
                        // Unrecognised tags go into the unknown-field buffer, and an end-group tag
                        // stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets mergeFrom keep the fields read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps other I/O errors with the partial message attached, so mergeFrom can still
                // recover the fields already read.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                } finally {
                    // Set in the inner finally, so unknownFields gets a value whether or not flush
                    // succeeds.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Message has-bits: 1 means head is present and 2 means performanceId is present. The
         * field is declared last, but every getter above reads it.
         */
        private int bitField0_;
    }

    /**
     * Read methods shared by RequestABTestList and its Builder.
     */
    public interface RequestABTestListOrBuilder extends
            MessageLiteOrBuilder {
        boolean hasHead();
        LZModelsPtlbuf.head getHead();

        public boolean hasPerformanceId();
        public String getPerformanceId();
        public ByteString
        getPerformanceIdBytes();
    }


    /**
     * Response with an rcode (field 1), a list of testAnchor entries (field 2), an int64
     * configTimeStamp (field 3) and a list of testConfig entries (field 4). The message's has-bits
     * cover only the two scalars: 1 for rcode and 2 for configTimeStamp.
     */
    public static final class ResponseTestConfig extends GeneratedMessageLite implements ResponseTestConfigOrBuilder {


        /**
         * Called by Builder.buildPartial, which fills in the four fields and the bits afterwards.
         */
        private ResponseTestConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance, which then gets its fields from initFields.
         */
        private ResponseTestConfig(boolean noInit) {
            unknownFields = ByteString.EMPTY;
        }

        private final ByteString unknownFields;

        private static final ResponseTestConfig defaultInstance;
        public static ResponseTestConfig getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseTestConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Bit 1 marks rcode as set and bit 2 marks configTimeStamp as set. Neither list has a bit,
         * because an empty list writes nothing.
         */
        private int bitField0_;
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;
        @Override
        public boolean hasRcode() {
            return ((bitField0_ & 1) == 1);
        }
        @Override
        public int getRcode() {
            return rcode_;
        }

        public static final int ANCHORS_FIELD_NUMBER = 2;
        /**
         * Holds an immutable empty list, an unmodifiable list from the parser, or the list frozen
         * by buildPartial.
         */
        private List<LZModelsPtlbuf.testAnchor> anchors_;
        @Override
        public List<LZModelsPtlbuf.testAnchor> getAnchorsList() {
            return anchors_;
        }
        public List<? extends LZModelsPtlbuf.testAnchorOrBuilder>
                getAnchorsOrBuilderList() {
            return anchors_;
        }
        @Override
        public int getAnchorsCount() {
            return anchors_.size();
        }
        @Override
        public LZModelsPtlbuf.testAnchor getAnchors(int index) {
            return anchors_.get(index);
        }
        public LZModelsPtlbuf.testAnchorOrBuilder getAnchorsOrBuilder(
                int index) {
            return anchors_.get(index);
        }

        public static final int CONFIGTIMESTAMP_FIELD_NUMBER = 3;
        /**
         * A 64-bit field written as an int64 varint only when bit 2 is set. Its value is stored
         * and returned without interpretation.
         */
        private long configTimeStamp_;
        @Override
        public boolean hasConfigTimeStamp() {
            return ((bitField0_ & 2) == 2);
        }
        @Override
        public long getConfigTimeStamp() {
            return configTimeStamp_;
        }

        public static final int CONFIGS_FIELD_NUMBER = 4;
        /**
         * Second repeated field, filled and frozen the same way as anchors_.
         */
        private List<LZModelsPtlbuf.testConfig> configs_;
        @Override
        public List<LZModelsPtlbuf.testConfig> getConfigsList() {
            return configs_;
        }
        public List<? extends LZModelsPtlbuf.testConfigOrBuilder>
                getConfigsOrBuilderList() {
            return configs_;
        }
        @Override
        public int getConfigsCount() {
            return configs_.size();
        }
        @Override
        public LZModelsPtlbuf.testConfig getConfigs(int index) {
            return configs_.get(index);
        }
        public LZModelsPtlbuf.testConfigOrBuilder getConfigsOrBuilder(
                int index) {
            return configs_.get(index);
        }

        /**
         * Defaults: rcode 0, two immutable empty lists and configTimeStamp 0. The has-bits stay
         * clear.
         */
        private void initFields() {
            rcode_ = 0;
            anchors_ = java.util.Collections.emptyList();
            configTimeStamp_ = 0L;
            configs_ = java.util.Collections.emptyList();
        }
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
            // The size is computed first. Fields are then written in number order 1 to 4: anchors
            // as field-2 records and configs as field-4 records, each with its own length prefix.
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, rcode_);
            }
            for (int i = 0; i < anchors_.size(); i++) {
                output.writeMessage(2, anchors_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                // configTimeStamp goes out as tag 24 (field 3, wire type 0) followed by the
                // varint.
                output.writeInt64(3, configTimeStamp_);
            }
            for (int i = 0; i < configs_.size(); i++) {
                output.writeMessage(4, configs_.get(i));
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: rcode 0 set and configTimeStamp 1000000 set, with empty lists.
            // computeInt32Size(1, 0) is 2 and computeInt64Size(3, 1000000) is 1 + 3 = 4, since
            // 1000000 needs three 7-bit groups, giving 6.
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeInt32Size(1, rcode_);
            }
            // Each anchor adds its tag, its length prefix and its own serialized size.
            for (int i = 0; i < anchors_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, anchors_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeInt64Size(3, configTimeStamp_);
            }
            for (int i = 0; i < configs_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, configs_.get(i));
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ResponseTestConfig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parseFrom variant delegates to PARSER, which runs the stream constructor
            // below.
            return PARSER.parseFrom(data);
        }
        public static ResponseTestConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponseTestConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponseTestConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponseTestConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponseTestConfig parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length and then parses exactly that many bytes.
         */
        public static ResponseTestConfig parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ResponseTestConfig parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ResponseTestConfig parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponseTestConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Merges the prototype's set fields and both lists into an empty builder.
         */
        public static Builder newBuilder(ResponseTestConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable builder for ResponseTestConfig with two copy-on-write lists. Building freezes
         * the lists it hands over and gives up ownership, so later edits to the builder copy
         * before changing anything.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                ResponseTestConfigOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Builder bits: 1 for rcode, 2 when this builder owns a mutable anchors_, 4 for
             * configTimeStamp, and 8 when it owns a mutable configs_.
             */
            private int bitField0_;

            @Override
            public Builder clear() {
                // Each field goes back to its default, and its bit is cleared. Clearing bits 2 and
                // 8 makes the next list change start from a fresh copy.
                super.clear();
                rcode_ = 0;
                bitField0_ = (bitField0_ & ~1);
                anchors_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~2);
                configTimeStamp_ = 0L;
                bitField0_ = (bitField0_ & ~4);
                configs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~8);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through buildPartial, which also freezes this builder's own lists and
                // clears bits 2 and 8.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseTestConfig getDefaultInstanceForType() {
                return ResponseTestConfig.getDefaultInstance();
            }

            @Override
            public ResponseTestConfig build() {
                // The build check passes, since isInitialized has no required field to test.
                ResponseTestConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ResponseTestConfig buildPartial() {
                // Maps builder bit 1 to message bit 1 and builder bit 4 to message bit 2. Bits 2
                // and 8 are ownership flags with no message bit. Example: builder bits 1 + 2 + 4 +
                // 8 = 15 give message bits 3.
                ResponseTestConfig result = new ResponseTestConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.rcode_ = rcode_;
                // The anchors list is frozen and ownership dropped, so the message and the builder
                // share it until the builder next changes it.
                if (((bitField0_ & 2) == 2)) {
                    anchors_ = java.util.Collections.unmodifiableList(anchors_);
                    bitField0_ = (bitField0_ & ~2);
                }
                result.anchors_ = anchors_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 2;
                }
                result.configTimeStamp_ = configTimeStamp_;
                // The same freezing is applied to configs_ using bit 8.
                if (((bitField0_ & 8) == 8)) {
                    configs_ = java.util.Collections.unmodifiableList(configs_);
                    bitField0_ = (bitField0_ & ~8);
                }
                result.configs_ = configs_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars set in other overwrite this builder's values, and both lists are appended in
             * order. The identity check skips the merge for the default instance.
             */
            public Builder mergeFrom(ResponseTestConfig other) {
                if (other == ResponseTestConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                // An empty local list adopts other's read-only list without copying. Otherwise
                // this builder's list is made mutable and other's entries are appended after the
                // existing ones.
                if (!other.anchors_.isEmpty()) {
                    if (anchors_.isEmpty()) {
                        anchors_ = other.anchors_;
                        bitField0_ = (bitField0_ & ~2);
                    } else {
                        ensureAnchorsIsMutable();
                        anchors_.addAll(other.anchors_);
                    }
                }
                if (other.hasConfigTimeStamp()) {
                    setConfigTimeStamp(other.getConfigTimeStamp());
                }
                // Same rule for configs: adopt other's list when this one is empty, else copy if
                // needed and append.
                if (!other.configs_.isEmpty()) {
                    if (configs_.isEmpty()) {
                        configs_ = other.configs_;
                        bitField0_ = (bitField0_ & ~8);
                    } else {
                        ensureConfigsIsMutable();
                        configs_.addAll(other.configs_);
                    }
                }
                // Unknown bytes from other are appended after this builder's own.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
                // A failed parse still merges whatever was read before the error into this
                // builder, then rethrows.
                ResponseTestConfig parsedMessage = null;
                try {
                    parsedMessage = ResponseTestConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseTestConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int rcode_ ;
            @Override
            public boolean hasRcode() {
                return ((bitField0_ & 1) == 1);
            }
            @Override
            public int getRcode() {
                return rcode_;
            }
            /**
             * Any value, including 0, sets bit 1, so rcode is written.
             */
            public Builder setRcode(int value) {
                bitField0_ |= 1;
                rcode_ = value;

                return this;
            }
            public Builder clearRcode() {
                bitField0_ = (bitField0_ & ~1);
                rcode_ = 0;

                return this;
            }

            private List<LZModelsPtlbuf.testAnchor> anchors_ =
                    java.util.Collections.emptyList();
            /**
             * Copies anchors_ into a new ArrayList the first time it is changed after being shared
             * or reset; bit 2 then records that this builder owns the copy.
             */
            private void ensureAnchorsIsMutable() {
                if (!((bitField0_ & 2) == 2)) {
                    anchors_ = new ArrayList<LZModelsPtlbuf.testAnchor>(anchors_);
                    bitField0_ |= 2;
                }
            }

            @Override
            public List<LZModelsPtlbuf.testAnchor> getAnchorsList() {
                // A read-only view over the builder's current list, which shows later changes made
                // through the builder.
                return java.util.Collections.unmodifiableList(anchors_);
            }
            @Override
            public int getAnchorsCount() {
                return anchors_.size();
            }
            @Override
            public LZModelsPtlbuf.testAnchor getAnchors(int index) {
                return anchors_.get(index);
            }
            /**
             * Replaces one anchor. The value must not be null and the index must already exist, or
             * the ArrayList throws.
             */
            public Builder setAnchors(
                    int index, LZModelsPtlbuf.testAnchor value) {
                Objects.requireNonNull(value);
                ensureAnchorsIsMutable();
                anchors_.set(index, value);

                return this;
            }
            public Builder setAnchors(
                    int index, LZModelsPtlbuf.testAnchor.Builder builderForValue) {
                ensureAnchorsIsMutable();
                anchors_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends after the null check, so a rejected call leaves the list uncopied.
             */
            public Builder addAnchors(LZModelsPtlbuf.testAnchor value) {
                Objects.requireNonNull(value);
                ensureAnchorsIsMutable();
                anchors_.add(value);

                return this;
            }
            /**
             * Inserts at index and shifts later anchors. An index equal to the count appends.
             */
            public Builder addAnchors(
                    int index, LZModelsPtlbuf.testAnchor value) {
                Objects.requireNonNull(value);
                ensureAnchorsIsMutable();
                anchors_.add(index, value);

                return this;
            }
            /**
             * Builds the anchor from the given builder at once and appends it.
             */
            public Builder addAnchors(
                    LZModelsPtlbuf.testAnchor.Builder builderForValue) {
                ensureAnchorsIsMutable();
                anchors_.add(builderForValue.build());

                return this;
            }
            public Builder addAnchors(
                    int index, LZModelsPtlbuf.testAnchor.Builder builderForValue) {
                ensureAnchorsIsMutable();
                anchors_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Makes the list mutable, then lets AbstractMessageLite.Builder.addAll copy values
             * onto its end.
             */
            public Builder addAllAnchors(
                    Iterable<? extends LZModelsPtlbuf.testAnchor> values) {
                ensureAnchorsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, anchors_);

                return this;
            }
            /**
             * Puts back the shared empty list rather than clearing in place, since the old list
             * may belong to a built message.
             */
            public Builder clearAnchors() {
                anchors_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~2);

                return this;
            }
            /**
             * Copies first if the list is shared, then removes the element at index.
             */
            public Builder removeAnchors(int index) {
                ensureAnchorsIsMutable();
                anchors_.remove(index);

                return this;
            }

            private long configTimeStamp_ ;
            @Override
            public boolean hasConfigTimeStamp() {
                return ((bitField0_ & 4) == 4);
            }
            @Override
            public long getConfigTimeStamp() {
                return configTimeStamp_;
            }
            /**
             * Sets bit 4 in the builder. buildPartial turns that into bit 2 of the message.
             */
            public Builder setConfigTimeStamp(long value) {
                bitField0_ |= 4;
                configTimeStamp_ = value;

                return this;
            }
            /**
             * Clears bit 4, so the next built message has no configTimeStamp, and resets the value
             * to 0.
             */
            public Builder clearConfigTimeStamp() {
                bitField0_ = (bitField0_ & ~4);
                configTimeStamp_ = 0L;

                return this;
            }

            private List<LZModelsPtlbuf.testConfig> configs_ =
                    java.util.Collections.emptyList();
            /**
             * Copy-on-write for configs_, keyed on bit 8 rather than bit 2.
             */
            private void ensureConfigsIsMutable() {
                if (!((bitField0_ & 8) == 8)) {
                    configs_ = new ArrayList<LZModelsPtlbuf.testConfig>(configs_);
                    bitField0_ |= 8;
                }
            }

            @Override
            public List<LZModelsPtlbuf.testConfig> getConfigsList() {
                return java.util.Collections.unmodifiableList(configs_);
            }
            @Override
            public int getConfigsCount() {
                return configs_.size();
            }
            @Override
            public LZModelsPtlbuf.testConfig getConfigs(int index) {
                return configs_.get(index);
            }
            /**
             * Replaces one config at an index that must already exist. A null value is rejected
             * first.
             */
            public Builder setConfigs(
                    int index, LZModelsPtlbuf.testConfig value) {
                Objects.requireNonNull(value);
                ensureConfigsIsMutable();
                configs_.set(index, value);

                return this;
            }
            public Builder setConfigs(
                    int index, LZModelsPtlbuf.testConfig.Builder builderForValue) {
                ensureConfigsIsMutable();
                configs_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends a config after rejecting null.
             */
            public Builder addConfigs(LZModelsPtlbuf.testConfig value) {
                Objects.requireNonNull(value);
                ensureConfigsIsMutable();
                configs_.add(value);

                return this;
            }
            public Builder addConfigs(
                    int index, LZModelsPtlbuf.testConfig value) {
                Objects.requireNonNull(value);
                ensureConfigsIsMutable();
                configs_.add(index, value);

                return this;
            }
            public Builder addConfigs(
                    LZModelsPtlbuf.testConfig.Builder builderForValue) {
                ensureConfigsIsMutable();
                configs_.add(builderForValue.build());

                return this;
            }
            public Builder addConfigs(
                    int index, LZModelsPtlbuf.testConfig.Builder builderForValue) {
                ensureConfigsIsMutable();
                configs_.add(index, builderForValue.build());

                return this;
            }
            /**
             * The helper copies the elements of values into the now-mutable configs_.
             */
            public Builder addAllConfigs(
                    Iterable<? extends LZModelsPtlbuf.testConfig> values) {
                ensureConfigsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, configs_);

                return this;
            }
            /**
             * Swaps in the shared empty list and drops ownership with bit 8.
             */
            public Builder clearConfigs() {
                configs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~8);

                return this;
            }
            /**
             * Removes the config at index, after making the list this builder's own.
             */
            public Builder removeConfigs(int index) {
                ensureConfigsIsMutable();
                configs_.remove(index);

                return this;
            }

            /**
             * Returns clone() typed as AbstractMessageLite.Builder.
             */
            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            /**
             * Forwards to the stream mergeFrom above.
             */
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Returns clear() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            /**
             * Returns clone() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            /**
             * Returns the shared default ResponseTestConfig.
             */
            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * Casts other to ResponseTestConfig, which throws ClassCastException for any other
             * message type.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFrom((ResponseTestConfig) other);
            }
        }

        /**
         * Builds each decoded message through the stream constructor below.
         */
        public static Parser<ResponseTestConfig> PARSER =
                new AbstractParser<ResponseTestConfig>() {
                    @Override
                    public ResponseTestConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponseTestConfig(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ResponseTestConfig> getParserForType() {
            return PARSER;
        }

        static {
            // initFields gives the default instance its empty lists, so the list getters do not
            // return null.
            defaultInstance = new ResponseTestConfig(true);
            defaultInstance.initFields();
        }

        // Reads fields until the end tag; unrecognised fields are kept as unknown fields.
        private ResponseTestConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            // Bit 2 marks a freshly created anchors_ and bit 8 a freshly created configs_,
            // matching the builder's ownership bits. The finally block wraps only lists created
            // during this parse.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1, varint: rcode. A later occurrence overwrites the
                        // earlier one.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.rcode_ = (input.readInt32());
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: one anchor per occurrence, in input
                        // order.
                        case 18: {
                            if (!(((mutable_bitField0_ & 2) == 2))) {
                                this.anchors_ = new ArrayList<LZModelsPtlbuf.testAnchor>();
                                mutable_bitField0_ |= 2;
                            }
                            this.anchors_.add(input.readMessage(LZModelsPtlbuf.testAnchor.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 24 is field 3, wire type 0, read as int64 into configTimeStamp, and
                        // it sets message bit 2.
                        case 24: {
                            this.bitField0_ |= 2;
                            this.configTimeStamp_ = (input.readInt64());
                            break;
                        }
                        // Tag 34 is field 4, length-delimited: one config per occurrence, appended
                        // in input order.
                        case 34: {
                            if (!(((mutable_bitField0_ & 8) == 8))) {
                                this.configs_ = new ArrayList<LZModelsPtlbuf.testConfig>();
                                mutable_bitField0_ |= 8;
                            }
                            this.configs_.add(input.readMessage(LZModelsPtlbuf.testConfig.PARSER, extensionRegistry));
                            break;
                        }
                        // Tags not listed, or known numbers with an unexpected wire type, are kept
                        // as unknown fields. An end-group tag ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets Builder.mergeFrom keep the rcode,
                // timestamp and list entries already read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Both lists are frozen even when parsing failed, so a partial message exposes
                // read-only lists too.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.anchors_ = java.util.Collections.unmodifiableList(this.anchors_);
                }
                if ((mutable_bitField0_ & 8) == 8) {
                    this.configs_ = java.util.Collections.unmodifiableList(this.configs_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                } finally {
                    // Assigned in the inner finally, so unknownFields is set whether or not flush
                    // throws.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read methods shared by ResponseTestConfig and its Builder. The OrBuilder list getters are on
     * the message only.
     */
    public interface ResponseTestConfigOrBuilder extends
            MessageLiteOrBuilder {

        public boolean hasRcode();
        public int getRcode();

        public List<LZModelsPtlbuf.testAnchor>
        getAnchorsList();
        public LZModelsPtlbuf.testAnchor getAnchors(int index);
        public int getAnchorsCount();

        public boolean hasConfigTimeStamp();
        public long getConfigTimeStamp();

        public List<LZModelsPtlbuf.testConfig>
        getConfigsList();
        public LZModelsPtlbuf.testConfig getConfigs(int index);
        public int getConfigsCount();
    }

    /**
     * Request with an optional head message (field 1) and an int64 configTimeStamp (field 2). The
     * message and builder use the same has-bit positions: 1 for head and 2 for configTimeStamp.
     */
    public static final class RequestTestConfig extends
            GeneratedMessageLite implements
            RequestTestConfigOrBuilder {

        /**
         * Used by Builder.buildPartial, which assigns the two fields and the bits afterwards.
         */
        private RequestTestConfig(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only by the static block for the default instance.
         */
        private RequestTestConfig(boolean noInit) {
            unknownFields = ByteString.EMPTY;
        }

        private static final RequestTestConfig defaultInstance;
        public static RequestTestConfig getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestTestConfig getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final ByteString unknownFields;

        private int bitField0_;
        public static final int HEAD_FIELD_NUMBER = 1;
        /**
         * Starts as head's default instance from initFields, so getHead returns that rather than
         * null when no head is present.
         */
        private LZModelsPtlbuf.head head_;
        @Override
        public boolean hasHead() {
            return ((bitField0_ & 1) == 1);
        }
        @Override
        public LZModelsPtlbuf.head getHead() {
            return head_;
        }

        public static final int CONFIGTIMESTAMP_FIELD_NUMBER = 2;
        /**
         * Written as tag 16 (field 2, wire type 0) only when bit 2 is set. A set value of 0 still
         * costs 2 bytes.
         */
        private long configTimeStamp_;
        @Override
        public boolean hasConfigTimeStamp() {
            return ((bitField0_ & 2) == 2);
        }
        @Override
        public long getConfigTimeStamp() {
            return configTimeStamp_;
        }

        /**
         * Defaults: head's default instance and a configTimeStamp of 0, with both bits clear.
         */
        private void initFields() {
            head_ = LZModelsPtlbuf.head.getDefaultInstance();
            configTimeStamp_ = 0L;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // Stores 1 on the first call and returns it after that, since nothing here is
            // required.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Memoizes the size, then writes head as a length-delimited field 1 and the timestamp
            // as a varint field 2, each only when its bit is set.
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeMessage(1, head_);
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeInt64(2, configTimeStamp_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: head not set and configTimeStamp 300 set. computeInt64Size(2, 300) is 1 tag
            // byte + 2 varint bytes = 3, since 300 exceeds 127.
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeMessageSize(1, head_);
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeInt64Size(2, configTimeStamp_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RequestTestConfig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The parse methods all go through PARSER and the stream constructor below.
            return PARSER.parseFrom(data);
        }
        public static RequestTestConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestTestConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static RequestTestConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static RequestTestConfig parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestTestConfig parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads the varint length, then decodes exactly that many bytes as one message.
         */
        public static RequestTestConfig parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static RequestTestConfig parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static RequestTestConfig parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static RequestTestConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * A new builder with the prototype's set fields merged in, where head goes through
         * mergeHead.
         */
        public static Builder newBuilder(RequestTestConfig prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable builder for RequestTestConfig. It has no lists, so building copies the two field
         * references and the bits without any ownership step.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                RequestTestConfigOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Bit 1 means head was set and bit 2 means configTimeStamp was set, in the same
             * positions as the message.
             */
            private int bitField0_;

            @Override
            public Builder clear() {
                // Puts back head's default instance and a zero timestamp, and clears both bits.
                super.clear();
                head_ = LZModelsPtlbuf.head.getDefaultInstance();
                bitField0_ = (bitField0_ & ~1);
                configTimeStamp_ = 0L;
                bitField0_ = (bitField0_ & ~2);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies through a partial build and a merge into a new builder.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public RequestTestConfig getDefaultInstanceForType() {
                return RequestTestConfig.getDefaultInstance();
            }

            @Override
            public RequestTestConfig build() {
                // The check passes for every message, because isInitialized returns true.
                RequestTestConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RequestTestConfig buildPartial() {
                // Copies the bits one for one. Example: builder bits 3 give a message where
                // hasHead and hasConfigTimeStamp are both true.
                RequestTestConfig result = new RequestTestConfig(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.head_ = head_;
                if (((from_bitField0_ & 2) == 2)) {
                    to_bitField0_ |= 2;
                }
                result.configTimeStamp_ = configTimeStamp_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * head is combined through mergeHead, while configTimeStamp is overwritten when other
             * has it.
             */
            public Builder mergeFrom(RequestTestConfig other) {
                if (other == RequestTestConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                if (other.hasConfigTimeStamp()) {
                    setConfigTimeStamp(other.getConfigTimeStamp());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
                // Merges the fields read before a parse error, then rethrows the error.
                RequestTestConfig parsedMessage = null;
                try {
                    parsedMessage = RequestTestConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RequestTestConfig) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
            @Override
            public boolean hasHead() {
                return ((bitField0_ & 1) == 1);
            }
            @Override
            public LZModelsPtlbuf.head getHead() {
                return head_;
            }
            /**
             * Replaces head_ outright after a null check and sets bit 1.
             */
            public Builder setHead(LZModelsPtlbuf.head value) {
                Objects.requireNonNull(value);
                head_ = value;

                bitField0_ |= 1;
                return this;
            }
            /**
             * Builds the head from builderForValue now, so later edits to that builder are not
             * seen here.
             */
            public Builder setHead(
                    LZModelsPtlbuf.head.Builder builderForValue) {
                head_ = builderForValue.build();

                bitField0_ |= 1;
                return this;
            }
            /**
             * Merges value into an existing non-default head through head's builder, with head_ as
             * the base. When no head is set, or head_ is the default instance, value replaces it.
             */
            public Builder mergeHead(LZModelsPtlbuf.head value) {
                if (((bitField0_ & 1) == 1) &&
                        head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    head_ =
                            LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
                } else {
                    head_ = value;
                }

                bitField0_ |= 1;
                return this;
            }
            /**
             * Restores head's default instance and clears bit 1.
             */
            public Builder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();

                bitField0_ = (bitField0_ & ~1);
                return this;
            }

            private long configTimeStamp_ ;
            @Override
            public boolean hasConfigTimeStamp() {
                return ((bitField0_ & 2) == 2);
            }
            @Override
            public long getConfigTimeStamp() {
                return configTimeStamp_;
            }
            /**
             * Any long, including 0, marks configTimeStamp as set.
             */
            public Builder setConfigTimeStamp(long value) {
                bitField0_ |= 2;
                configTimeStamp_ = value;

                return this;
            }
            /**
             * Clears bit 2 and resets the value to 0.
             */
            public Builder clearConfigTimeStamp() {
                bitField0_ = (bitField0_ & ~2);
                configTimeStamp_ = 0L;

                return this;
            }

            /**
             * Returns clone() typed as AbstractMessageLite.Builder.
             */
            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            /**
             * Forwards to the stream mergeFrom.
             */
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Returns clear() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            /**
             * Returns clone() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            /**
             * Returns the shared default RequestTestConfig.
             */
            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * Casts to RequestTestConfig, so any other message type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFrom((RequestTestConfig) other);
            }
        }

        /**
         * Creates each parsed message through the stream constructor below.
         */
        public static Parser<RequestTestConfig> PARSER =
                new AbstractParser<RequestTestConfig>() {
                    @Override
                    public RequestTestConfig parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new RequestTestConfig(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<RequestTestConfig> getParserForType() {
            return PARSER;
        }

        static {
            // Initialises the shared default with head's default instance and a zero timestamp.
            defaultInstance = new RequestTestConfig(true);
            defaultInstance.initFields();
        }

        // Reads fields until the end tag; a repeated head is merged into the earlier one.
        private RequestTestConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields missing from the input read as defaults.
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
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1, length-delimited. An earlier head becomes a builder
                        // before the new one is read, and the new head is then merged on top.
                        case 10: {
                            LZModelsPtlbuf.head.Builder subBuilder = null;
                            if (((bitField0_ & 1) == 1)) {
                                subBuilder = head_.toBuilder();
                            }
                            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(head_);
                                this.head_ = subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                        // Tag 16 is field 2, wire type 0, read as int64. A later occurrence
                        // overwrites the earlier value.
                        case 16: {
                            this.bitField0_ |= 2;
                            this.configTimeStamp_ = (input.readInt64());
                            break;
                        }
                        // Other tags are kept as unknown fields, and an end-group tag stops
                        // reading.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read message travels with the exception, so Builder.mergeFrom can
                // keep its head and timestamp.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                } finally {
                    // unknownFields is set even if flushing the buffer fails.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read methods shared by RequestTestConfig and its Builder.
     */
    public interface RequestTestConfigOrBuilder extends MessageLiteOrBuilder {

        public boolean hasHead();
        public LZModelsPtlbuf.head getHead();

        public boolean hasConfigTimeStamp();
        public long getConfigTimeStamp();
    }

    /**
     * Response with an rcode (field 1), a list of tableCellItem entries (field 2) and a
     * performanceId string (field 3). Message bit 1 marks rcode and bit 2 marks performanceId,
     * while the builder keeps performanceId on bit 4 and uses bit 2 for list ownership.
     */
    public static final class ResponseTableCellItems extends GeneratedMessageLite implements ResponseTableCellItemsOrBuilder {
        /**
         * Used by Builder.buildPartial, which copies the fields in afterwards.
         */
        private ResponseTableCellItems(GeneratedMessageLite.Builder builder) {
            super(builder);
            unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance, before initFields.
         */
        private ResponseTableCellItems(boolean noInit) {
            unknownFields = ByteString.EMPTY;
        }
        private static final ResponseTableCellItems defaultInstance;
        public static ResponseTableCellItems getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseTableCellItems getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unrecognised fields, kept as raw bytes and written back after the known ones.
         */
        private final ByteString unknownFields;

        /**
         * Bit 1 means rcode was set and bit 2 means performanceId was set. The items list has no
         * bit.
         */
        private int bitField0_;
        public static final int RCODE_FIELD_NUMBER = 1;
        private int rcode_;
        @Override
        public boolean hasRcode() {
            return ((bitField0_ & 1) == 1);
        }
        @Override
        public int getRcode() {
            return rcode_;
        }

        public static final int ITEMS_FIELD_NUMBER = 2;
        /**
         * Read-only once the message exists: an empty list, the parser's unmodifiable list, or the
         * list buildPartial froze.
         */
        private List<LZModelsPtlbuf.tableCellItem> items_;
        @Override
        public List<LZModelsPtlbuf.tableCellItem> getItemsList() {
            // Returns the stored list, not a copy. It cannot be changed through this reference.
            return items_;
        }
        public List<? extends LZModelsPtlbuf.tableCellItemOrBuilder>
                getItemsOrBuilderList() {
            return items_;
        }
        @Override
        public int getItemsCount() {
            return items_.size();
        }
        @Override
        public LZModelsPtlbuf.tableCellItem getItems(int index) {
            return items_.get(index);
        }
        public LZModelsPtlbuf.tableCellItemOrBuilder getItemsOrBuilder(
                int index) {
            return items_.get(index);
        }

        public static final int PERFORMANCEID_FIELD_NUMBER = 3;
        /**
         * Either the String set on a builder or the raw ByteString from the parser, switching form
         * as the getters are used.
         */
        private Object performanceId_;
        @Override
        public boolean hasPerformanceId() {
            return ((bitField0_ & 2) == 2);
        }
        @Override
        public String getPerformanceId() {
            Object ref = performanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The String is stored back only when bs.isValidUtf8() is true.
                if (bs.isValidUtf8()) {
                    performanceId_ = s;
                }
                return s;
            }
        }
        @Override
        public ByteString getPerformanceIdBytes() {
            // Encodes a String once and keeps the bytes for the next write or size computation.
            Object ref = performanceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                performanceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Defaults: rcode 0, an immutable empty list and an empty performanceId. Every has-bit
         * stays clear.
         */
        private void initFields() {
            rcode_ = 0;
            items_ = java.util.Collections.emptyList();
            performanceId_ = "";
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            // Caches 1 on the first call, because no required fields need checking.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Memoizes the size, then writes rcode, each item as its own field-2 record,
            // performanceId as bytes, and finally the unknown bytes.
            getSerializedSize();
            if (((bitField0_ & 1) == 1)) {
                output.writeInt32(1, rcode_);
            }
            for (int i = 0; i < items_.size(); i++) {
                output.writeMessage(2, items_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                output.writeBytes(3, getPerformanceIdBytes());
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Example: rcode 1 set, two items of 10 bytes each and no performanceId. The rcode
            // costs 2 and each item costs 1 tag + 1 length + 10 = 12, giving 26.
            size = 0;
            if (((bitField0_ & 1) == 1)) {
                size += CodedOutputStream
                        .computeInt32Size(1, rcode_);
            }
            for (int i = 0; i < items_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, items_.get(i));
            }
            if (((bitField0_ & 2) == 2)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getPerformanceIdBytes());
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;
        @Override
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ResponseTableCellItems parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Each parse method sends the data through PARSER to the stream constructor below.
            return PARSER.parseFrom(data);
        }
        public static ResponseTableCellItems parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponseTableCellItems parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ResponseTableCellItems parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ResponseTableCellItems parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponseTableCellItems parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length first, then decodes exactly that many bytes.
         */
        public static ResponseTableCellItems parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }
        public static ResponseTableCellItems parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ResponseTableCellItems parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }
        public static ResponseTableCellItems parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() { return Builder.create(); }
        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Returns a new builder holding the prototype's set fields and items.
         */
        public static Builder newBuilder(ResponseTableCellItems prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable builder for ResponseTableCellItems. The items list is copied on first change and
         * frozen on build, which lets the builder be changed again after a build without affecting
         * the built message.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder implements
                ResponseTableCellItemsOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            /**
             * Builder bits: 1 for rcode, 2 when items_ is a mutable list this builder owns, and 4
             * for performanceId.
             */
            private int bitField0_;

            @Override
            public Builder clear() {
                // Resets the fields and bits. Clearing bit 2 makes the next item change start from
                // a new copy.
                super.clear();
                rcode_ = 0;
                bitField0_ = (bitField0_ & ~1);
                items_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~2);
                performanceId_ = "";
                bitField0_ = (bitField0_ & ~4);
                return this;
            }

            @Override
            public Builder clone() {
                // Copies by partial build and merge, which also freezes this builder's list and
                // clears bit 2.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ResponseTableCellItems getDefaultInstanceForType() {
                return ResponseTableCellItems.getDefaultInstance();
            }

            @Override
            public ResponseTableCellItems build() {
                // The check passes here, because isInitialized has no required field to test.
                ResponseTableCellItems result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            @Override
            public ResponseTableCellItems buildPartial() {
                // Maps builder bit 1 to message bit 1 and builder bit 4 to message bit 2. Example:
                // builder bits 5 (rcode and performanceId, list not owned) give message bits 3.
                ResponseTableCellItems result = new ResponseTableCellItems(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 1) == 1)) {
                    to_bitField0_ |= 1;
                }
                result.rcode_ = rcode_;
                // The owned list is frozen and ownership dropped, so later builder edits copy
                // instead of changing the built message.
                if (((bitField0_ & 2) == 2)) {
                    items_ = java.util.Collections.unmodifiableList(items_);
                    bitField0_ = (bitField0_ & ~2);
                }
                result.items_ = items_;
                if (((from_bitField0_ & 4) == 4)) {
                    to_bitField0_ |= 2;
                }
                result.performanceId_ = performanceId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Scalars and performanceId set in other overwrite, while items are appended after the
             * existing ones. The default instance is skipped by an identity check.
             */
            public Builder mergeFrom(ResponseTableCellItems other) {
                if (other == ResponseTableCellItems.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                // An empty local list adopts other's read-only list without copying. Otherwise the
                // list is made mutable and other's items are appended.
                if (!other.items_.isEmpty()) {
                    if (items_.isEmpty()) {
                        items_ = other.items_;
                        bitField0_ = (bitField0_ & ~2);
                    } else {
                        ensureItemsIsMutable();
                        items_.addAll(other.items_);
                    }
                }
                // Tested with other's has-bit, so an explicitly set empty string still overwrites.
                // The raw String or ByteString is copied.
                if (other.hasPerformanceId()) {
                    bitField0_ |= 4;
                    performanceId_ = other.performanceId_;
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
                // A parse error still merges what was read before it, then the error is rethrown.
                ResponseTableCellItems parsedMessage = null;
                try {
                    parsedMessage = ResponseTableCellItems.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ResponseTableCellItems) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int rcode_ ;
            @Override
            public boolean hasRcode() {
                return ((bitField0_ & 1) == 1);
            }
            @Override
            public int getRcode() {
                return rcode_;
            }
            /**
             * Any int, including 0, sets bit 1, so rcode is written.
             */
            public Builder setRcode(int value) {
                bitField0_ |= 1;
                rcode_ = value;

                return this;
            }
            public Builder clearRcode() {
                bitField0_ = (bitField0_ & ~1);
                rcode_ = 0;

                return this;
            }

            private List<LZModelsPtlbuf.tableCellItem> items_ =
                    java.util.Collections.emptyList();
            /**
             * Copies items_ into a new ArrayList before the first change while the list is shared
             * or empty, and then marks it owned with bit 2.
             */
            private void ensureItemsIsMutable() {
                if (!((bitField0_ & 2) == 2)) {
                    items_ = new ArrayList<LZModelsPtlbuf.tableCellItem>(items_);
                    bitField0_ |= 2;
                }
            }

            @Override
            public List<LZModelsPtlbuf.tableCellItem> getItemsList() {
                // Read-only view of the builder's current list.
                return java.util.Collections.unmodifiableList(items_);
            }
            @Override
            public int getItemsCount() {
                return items_.size();
            }
            @Override
            public LZModelsPtlbuf.tableCellItem getItems(int index) {
                return items_.get(index);
            }
            /**
             * Replaces an existing item. A null value or an out-of-range index throws.
             */
            public Builder setItems(
                    int index, LZModelsPtlbuf.tableCellItem value) {
                Objects.requireNonNull(value);
                ensureItemsIsMutable();
                items_.set(index, value);

                return this;
            }
            public Builder setItems(
                    int index, LZModelsPtlbuf.tableCellItem.Builder builderForValue) {
                ensureItemsIsMutable();
                items_.set(index, builderForValue.build());

                return this;
            }
            /**
             * Appends after rejecting null, before the list is copied.
             */
            public Builder addItems(LZModelsPtlbuf.tableCellItem value) {
                Objects.requireNonNull(value);
                ensureItemsIsMutable();
                items_.add(value);

                return this;
            }
            /**
             * Inserts at index and shifts later items. An index equal to the count appends.
             */
            public Builder addItems(
                    int index, LZModelsPtlbuf.tableCellItem value) {
                Objects.requireNonNull(value);
                ensureItemsIsMutable();
                items_.add(index, value);

                return this;
            }
            public Builder addItems(
                    LZModelsPtlbuf.tableCellItem.Builder builderForValue) {
                ensureItemsIsMutable();
                items_.add(builderForValue.build());

                return this;
            }
            public Builder addItems(
                    int index, LZModelsPtlbuf.tableCellItem.Builder builderForValue) {
                ensureItemsIsMutable();
                items_.add(index, builderForValue.build());

                return this;
            }
            /**
             * Makes the list mutable, then copies the elements of values onto its end through
             * AbstractMessageLite.Builder.addAll.
             */
            public Builder addAllItems(
                    Iterable<? extends LZModelsPtlbuf.tableCellItem> values) {
                ensureItemsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, items_);

                return this;
            }
            /**
             * Swaps in the shared empty list, because the current one may be held by a built
             * message.
             */
            public Builder clearItems() {
                items_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~2);

                return this;
            }
            /**
             * Makes the list owned, then removes the item at index.
             */
            public Builder removeItems(int index) {
                ensureItemsIsMutable();
                items_.remove(index);

                return this;
            }

            private Object performanceId_ = "";
            @Override
            public boolean hasPerformanceId() {
                return (bitField0_ & 4) == 4;
            }
            @Override
            public String getPerformanceId() {
                // Decodes stored bytes as UTF-8 and keeps the String only when they are valid.
                Object ref = performanceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        performanceId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            @Override
            public ByteString getPerformanceIdBytes() {
                Object ref = performanceId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    performanceId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Stores a non-null String and sets bit 4. Encoding waits until bytes are needed.
             */
            public Builder setPerformanceId(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 4;
                performanceId_ = value;

                return this;
            }
            /**
             * Returns to the default empty string and clears bit 4.
             */
            public Builder clearPerformanceId() {
                bitField0_ = (bitField0_ & ~4);
                performanceId_ = getDefaultInstance().getPerformanceId();

                return this;
            }
            /**
             * Stores bytes without a UTF-8 check, so they are written back exactly as given.
             */
            public Builder setPerformanceIdBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 4;
                performanceId_ = value;

                return this;
            }

            /**
             * Returns clone() typed as AbstractMessageLite.Builder.
             */
            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            /**
             * Forwards to the stream mergeFrom.
             */
            public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return mergeFrom(input, extensionRegistry);
            }

            /**
             * Returns clear() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            /**
             * Returns clone() typed as GeneratedMessageLite.Builder.
             */
            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            /**
             * Returns the shared default ResponseTableCellItems.
             */
            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * Casts to ResponseTableCellItems, so another message type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                return mergeFrom((ResponseTableCellItems) other);
            }
        }

        /**
         * Turns each decoded stream into a message through the constructor below.
         */
        public static Parser<ResponseTableCellItems> PARSER =
                new AbstractParser<ResponseTableCellItems>() {
                    @Override
                    public ResponseTableCellItems parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new ResponseTableCellItems(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<ResponseTableCellItems> getParserForType() {
            return PARSER;
        }

        static {
            // initFields gives the default its empty list and empty performanceId.
            defaultInstance = new ResponseTableCellItems(true);
            defaultInstance.initFields();
        }

        // Reads fields until the end tag; unrecognised fields are kept as unknown fields.
        private ResponseTableCellItems(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput =
                    CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            // Bit 2 is set once a fresh ArrayList replaces the empty list, and only such a list is
            // wrapped at the end.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1, varint: rcode. A later occurrence overwrites the
                        // earlier value.
                        case 8: {
                            this.bitField0_ |= 1;
                            this.rcode_ = (input.readInt32());
                            break;
                        }
                        // Tag 18 is field 2, length-delimited: one item per occurrence, kept in
                        // input order.
                        case 18: {
                            if (!(((mutable_bitField0_ & 2) == 2))) {
                                this.items_ = new ArrayList<LZModelsPtlbuf.tableCellItem>();
                                mutable_bitField0_ |= 2;
                            }
                            this.items_.add(input.readMessage(LZModelsPtlbuf.tableCellItem.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 26 is field 3, length-delimited. The raw bytes are stored and
                        // decoded later by getPerformanceId.
                        case 26: {
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 2;
                            this.performanceId_ = bs;
                            break;
                        }
                        // Other tags go into the unknown-field buffer, and an end-group tag ends
                        // the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partial message lets the builder keep the items read before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The list is frozen on every exit path, including failure.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.items_ = java.util.Collections.unmodifiableList(this.items_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                } finally {
                    // unknownFields is assigned whether or not flush throws.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }
    }

    /**
     * Read methods shared by ResponseTableCellItems and its Builder.
     */
    public interface ResponseTableCellItemsOrBuilder extends
            MessageLiteOrBuilder {

        public boolean hasRcode();
        public int getRcode();

        public List<LZModelsPtlbuf.tableCellItem>
        getItemsList();
        public LZModelsPtlbuf.tableCellItem getItems(int index);
        public int getItemsCount();

        public boolean hasPerformanceId();
        public String getPerformanceId();
        public ByteString
        getPerformanceIdBytes();
    }

    /**
     * Request with an optional head message (field 1), an int32 type (field 2) and a performanceId
     * string (field 3). The message and builder use the same bits: 1 for head, 2 for type and 4
     * for performanceId.
     */
    public static final class RequestTableCellItems extends GeneratedMessageLite implements RequestTableCellItemsOrBuilder {
         /**
          * Used by Builder.buildPartial, which assigns the three fields and the bits afterwards.
          */
         private RequestTableCellItems(GeneratedMessageLite.Builder builder) {
             super(builder);
             unknownFields = builder.getUnknownFields();
         }
         /**
          * Used only by the static block for the default instance.
          */
         private RequestTableCellItems(boolean noInit) {
             unknownFields = ByteString.EMPTY;
         }

         private final ByteString unknownFields;

         private static final RequestTableCellItems defaultInstance;
         public static RequestTableCellItems getDefaultInstance() {
             return defaultInstance;
         }

         @Override
         public RequestTableCellItems getDefaultInstanceForType() {
             return defaultInstance;
         }
         private int bitField0_;
         public static final int HEAD_FIELD_NUMBER = 1;
         /**
          * initFields sets this to head's default instance, so getHead does not return null when
          * hasHead is false.
          */
         private LZModelsPtlbuf.head head_;
         @Override
         public boolean hasHead() {
             return ((bitField0_ & 1) == 1);
         }
         @Override
         public LZModelsPtlbuf.head getHead() {
             return head_;
         }

         public static final int TYPE_FIELD_NUMBER = 2;
         /**
          * Stored and returned as given. hasType separates an explicit 0 from an unset field.
          */
         private int type_;
         @Override
         public boolean hasType() {
             return ((bitField0_ & 2) == 2);
         }
         @Override
         public int getType() {
             return type_;
         }

         public static final int PERFORMANCEID_FIELD_NUMBER = 3;
         /**
          * Either the builder's String or the parser's ByteString, swapped by the getters as they
          * are called.
          */
         private Object performanceId_;
         @Override
         public boolean hasPerformanceId() {
             return ((bitField0_ & 4) == 4);
         }
         @Override
         public String getPerformanceId() {
             Object ref = performanceId_;
             if (ref instanceof String) {
                 return (String) ref;
             } else {
                 ByteString bs = (ByteString) ref;
                 String s = bs.toStringUtf8();
                 if (bs.isValidUtf8()) {
                     performanceId_ = s;
                 }
                 return s;
             }
         }
         @Override
         public ByteString getPerformanceIdBytes() {
             // Encodes a String value once and keeps the result for the next write.
             Object ref = performanceId_;
             if (ref instanceof String) {
                 ByteString b =
                         ByteString.copyFromUtf8((String) ref);
                 performanceId_ = b;
                 return b;
             } else {
                 return (ByteString) ref;
             }
         }

         /**
          * Defaults: head's default instance, type 0 and an empty performanceId, with all bits
          * clear.
          */
         private void initFields() {
             head_ = LZModelsPtlbuf.head.getDefaultInstance();
             type_ = 0;
             performanceId_ = "";
         }
         private byte memoizedIsInitialized = -1;
         @Override
         public final boolean isInitialized() {
             // Stores 1 on the first call, because there are no required fields.
             byte isInitialized = memoizedIsInitialized;
             if (isInitialized == 1) return true;
             if (isInitialized == 0) return false;

             memoizedIsInitialized = 1;
             return true;
         }

         @Override
         public void writeTo(CodedOutputStream output)
                 throws java.io.IOException {
             // Memoizes the size, then writes head, type and performanceId in field order, each
             // only when its bit is set, followed by the unknown bytes.
             getSerializedSize();
             if (((bitField0_ & 1) == 1)) {
                 output.writeMessage(1, head_);
             }
             if (((bitField0_ & 2) == 2)) {
                 output.writeInt32(2, type_);
             }
             if (((bitField0_ & 4) == 4)) {
                 output.writeBytes(3, getPerformanceIdBytes());
             }
             output.writeRawBytes(unknownFields);
         }

         private int memoizedSerializedSize = -1;
         @Override
         public int getSerializedSize() {
             int size = memoizedSerializedSize;
             if (size != -1) return size;

             // Example: type 3 and performanceId "id" set, with no head. computeInt32Size(2, 3) is
             // 2 and computeBytesSize(3, "id") is 1 + 1 + 2 = 4, giving 6.
             size = 0;
             if (((bitField0_ & 1) == 1)) {
                 size += CodedOutputStream
                         .computeMessageSize(1, head_);
             }
             if (((bitField0_ & 2) == 2)) {
                 size += CodedOutputStream
                         .computeInt32Size(2, type_);
             }
             if (((bitField0_ & 4) == 4)) {
                 size += CodedOutputStream
                         .computeBytesSize(3, getPerformanceIdBytes());
             }
             size += unknownFields.size();
             memoizedSerializedSize = size;
             return size;
         }
         private static final long serialVersionUID = 0L;
         @Override
         protected Object writeReplace() throws java.io.ObjectStreamException {
             return super.writeReplace();
         }

         public static RequestTableCellItems parseFrom(
                 ByteString data)
                 throws InvalidProtocolBufferException {
             // Every parse method goes through PARSER to the stream constructor below.
             return PARSER.parseFrom(data);
         }
         public static RequestTableCellItems parseFrom(
                 ByteString data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
             return PARSER.parseFrom(data, extensionRegistry);
         }
         public static RequestTableCellItems parseFrom(byte[] data)
                 throws InvalidProtocolBufferException {
             return PARSER.parseFrom(data);
         }
         public static RequestTableCellItems parseFrom(
                 byte[] data,
                 ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
             return PARSER.parseFrom(data, extensionRegistry);
         }
         public static RequestTableCellItems parseFrom(java.io.InputStream input)
                 throws java.io.IOException {
             return PARSER.parseFrom(input);
         }
         public static RequestTableCellItems parseFrom(
                 java.io.InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws java.io.IOException {
             return PARSER.parseFrom(input, extensionRegistry);
         }
         /**
          * Reads a varint length, then exactly that many bytes.
          */
         public static RequestTableCellItems parseDelimitedFrom(java.io.InputStream input)
                 throws java.io.IOException {
             return PARSER.parseDelimitedFrom(input);
         }
         public static RequestTableCellItems parseDelimitedFrom(
                 java.io.InputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws java.io.IOException {
             return PARSER.parseDelimitedFrom(input, extensionRegistry);
         }
         public static RequestTableCellItems parseFrom(CodedInputStream input)
                 throws java.io.IOException {
             return PARSER.parseFrom(input);
         }
         public static RequestTableCellItems parseFrom(
                 CodedInputStream input,
                 ExtensionRegistryLite extensionRegistry)
                 throws java.io.IOException {
             return PARSER.parseFrom(input, extensionRegistry);
         }

         public static Builder newBuilder() { return Builder.create(); }
         @Override
         public Builder newBuilderForType() { return newBuilder(); }
         /**
          * A new builder with the prototype's set fields merged in.
          */
         public static Builder newBuilder(RequestTableCellItems prototype) {
             return newBuilder().mergeFrom(prototype);
         }
         @Override
         public Builder toBuilder() { return newBuilder(this); }

         /**
          * Mutable builder for RequestTableCellItems. It has no lists, so buildPartial only copies
          * references and bits.
          */
         public static final class Builder extends
                 GeneratedMessageLite.Builder implements
                 RequestTableCellItemsOrBuilder {
             private Builder() {
                 maybeForceBuilderInitialization();
             }

             private void maybeForceBuilderInitialization() {
             }
             private static Builder create() {
                 return new Builder();
             }

             /**
              * Bit 1 means head was set, bit 2 means type was set and bit 4 means performanceId
              * was set, in the same positions as the message.
              */
             private int bitField0_;

             @Override
             public Builder clear() {
                 // Restores all three defaults and clears their bits.
                 super.clear();
                 head_ = LZModelsPtlbuf.head.getDefaultInstance();
                 bitField0_ = (bitField0_ & ~1);
                 type_ = 0;
                 bitField0_ = (bitField0_ & ~2);
                 performanceId_ = "";
                 bitField0_ = (bitField0_ & ~4);
                 return this;
             }

             @Override
             public Builder clone() {
                 // Copies the builder by building a partial message and merging it into a new one.
                 return create().mergeFrom(buildPartial());
             }

             @Override
             public RequestTableCellItems getDefaultInstanceForType() {
                 return RequestTableCellItems.getDefaultInstance();
             }

             @Override
             public RequestTableCellItems build() {
                 // The check passes, since isInitialized returns true for this message.
                 RequestTableCellItems result = buildPartial();
                 if (!result.isInitialized()) {
                     throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
                 }
                 return result;
             }

             @Override
             public RequestTableCellItems buildPartial() {
                 // Copies each bit to the same position. Example: builder bits 6 (type and
                 // performanceId) give a message where hasHead is false and the other two are
                 // true.
                 RequestTableCellItems result = new RequestTableCellItems(this);
                 int from_bitField0_ = bitField0_;
                 int to_bitField0_ = 0;
                 if (((from_bitField0_ & 1) == 1)) {
                     to_bitField0_ |= 1;
                 }
                 result.head_ = head_;
                 if (((from_bitField0_ & 2) == 2)) {
                     to_bitField0_ |= 2;
                 }
                 result.type_ = type_;
                 if (((from_bitField0_ & 4) == 4)) {
                     to_bitField0_ |= 4;
                 }
                 result.performanceId_ = performanceId_;
                 result.bitField0_ = to_bitField0_;
                 return result;
             }

             /**
              * head is combined through mergeHead, while type and performanceId are overwritten
              * when other has them set. Unknown bytes are appended.
              */
             public Builder mergeFrom(RequestTableCellItems other) {
                 if (other == RequestTableCellItems.getDefaultInstance()) {
                     return this;
                 }
                 if (other.hasHead()) {
                     mergeHead(other.getHead());
                 }
                 if (other.hasType()) {
                     setType(other.getType());
                 }
                 if (other.hasPerformanceId()) {
                     bitField0_ |= 4;
                     performanceId_ = other.performanceId_;
                 }
                 setUnknownFields(getUnknownFields().concat(other.unknownFields));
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
                 // Merges the fields read before a parse error, then rethrows it.
                 RequestTableCellItems parsedMessage = null;
                 try {
                     parsedMessage = RequestTableCellItems.PARSER.parsePartialFrom(input, extensionRegistry);
                 } catch (InvalidProtocolBufferException e) {
                     parsedMessage = (RequestTableCellItems) e.getUnfinishedMessage();
                     throw e;
                 } finally {
                     if (parsedMessage != null) {
                         mergeFrom(parsedMessage);
                     }
                 }
                 return this;
             }

             private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
             @Override
             public boolean hasHead() {
                 return ((bitField0_ & 1) == 1);
             }
             @Override
             public LZModelsPtlbuf.head getHead() {
                 return head_;
             }
             /**
              * Replaces head_ after a null check and sets bit 1.
              */
             public Builder setHead(LZModelsPtlbuf.head value) {
                 Objects.requireNonNull(value);
                 head_ = value;

                 bitField0_ |= 1;
                 return this;
             }

             /**
              * Builds the head from builderForValue at once, so later changes to that builder are
              * not seen.
              */
             public Builder setHead(
                    LZModelsPtlbuf.head.Builder builderForValue) {
                head_ = builderForValue.build();

                bitField0_ |= 1;
                return this;
            }
            /**
             * Merges value into an existing non-default head through head's builder, with head_ as
             * the base. When no head is set, or head_ is the default instance, value replaces it.
             */
            public Builder mergeHead(LZModelsPtlbuf.head value) {
                if (((bitField0_ & 1) == 1) &&
                        head_ != LZModelsPtlbuf.head.getDefaultInstance()) {
                    head_ =
                             LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
                } else {
                    head_ = value;
                }

                bitField0_ |= 1;
                return this;
            }
            /**
             * Restores head's default instance and clears bit 1.
             */
            public Builder clearHead() {
                head_ = LZModelsPtlbuf.head.getDefaultInstance();

                bitField0_ = (bitField0_ & ~1);
                return this;
            }

             private int type_ ;
             @Override
             public boolean hasType() {
                 return ((bitField0_ & 2) == 2);
             }
             @Override
             public int getType() {
                 return type_;
             }
             /**
              * Any int, including 0, sets bit 2, so type is written.
              */
             public Builder setType(int value) {
                 bitField0_ |= 2;
                 type_ = value;

                 return this;
             }
             /**
              * Clears bit 2 and resets type to 0.
              */
             public Builder clearType() {
                 bitField0_ = (bitField0_ & ~2);
                 type_ = 0;

                 return this;
             }

             private Object performanceId_ = "";
             @Override
             public boolean hasPerformanceId() {
                 return (bitField0_ & 4) == 4;
             }
             @Override
             public String getPerformanceId() {
                 // Decodes stored bytes as UTF-8 and keeps the String only when the bytes are
                 // valid.
                 Object ref = performanceId_;
                 if (!(ref instanceof String)) {
                     ByteString bs = (ByteString) ref;
                     String s = bs.toStringUtf8();
                     if (bs.isValidUtf8()) {
                         performanceId_ = s;
                     }
                     return s;
                 } else {
                     return (String) ref;
                 }
             }
             @Override
             public ByteString getPerformanceIdBytes() {
                 Object ref = performanceId_;
                 if (ref instanceof String) {
                     ByteString b =
                             ByteString.copyFromUtf8((String) ref);
                     performanceId_ = b;
                     return b;
                 } else {
                     return (ByteString) ref;
                 }
             }
             /**
              * Stores a non-null String and sets bit 4.
              */
             public Builder setPerformanceId(
                     String value) {
                 Objects.requireNonNull(value);
                 bitField0_ |= 4;
                 performanceId_ = value;

                 return this;
             }
             /**
              * Returns to the default empty string and clears bit 4.
              */
             public Builder clearPerformanceId() {
                 bitField0_ = (bitField0_ & ~4);
                 performanceId_ = getDefaultInstance().getPerformanceId();

                 return this;
             }

             /**
              * Stores the given bytes unchecked, so they are written back exactly as given.
              */
             public Builder setPerformanceIdBytes(
                     ByteString value) {
                 Objects.requireNonNull(value);
                 bitField0_ |= 4;
                 performanceId_ = value;

                 return this;
             }

             /**
              * Returns clone() typed as AbstractMessageLite.Builder.
              */
             public AbstractMessageLite.Builder c_5() {
                 return clone();
             }

             /**
              * Forwards to the stream mergeFrom.
              */
             public MessageLite.Builder mergeFrom_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                     throws java.io.IOException {
                 return mergeFrom(input, extensionRegistry);
             }

             /**
              * Returns clear() typed as GeneratedMessageLite.Builder.
              */
             public GeneratedMessageLite.Builder o_3() {
                 return clear();
             }

             /**
              * Returns clone() typed as GeneratedMessageLite.Builder.
              */
             public GeneratedMessageLite.Builder p_4() {
                 return clone();
             }

             /**
              * Returns the shared default RequestTableCellItems.
              */
             public GeneratedMessageLite q_3() {
                 return getDefaultInstanceForType();
             }

             /**
              * Casts to RequestTableCellItems, so another message type throws ClassCastException.
              */
             public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
                 return mergeFrom((RequestTableCellItems) other);
             }
         }

          /**
           * Creates each decoded message through the stream constructor below.
           */
          public static Parser<RequestTableCellItems> PARSER =
                  new AbstractParser<RequestTableCellItems>() {
                      @Override
                      public RequestTableCellItems parsePartialFrom(
                              CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
                              throws InvalidProtocolBufferException {
                          return new RequestTableCellItems(input, extensionRegistry);
                      }
                  };

         @Override
         public Parser<RequestTableCellItems> getParserForType() {
             return PARSER;
         }

         static {
             // initFields gives the default instance head's default, type 0 and an empty
             // performanceId.
             defaultInstance = new RequestTableCellItems(true);
             defaultInstance.initFields();
         }

         // Reads fields until the end tag; a repeated head is merged into the earlier one.
         private RequestTableCellItems(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                 throws InvalidProtocolBufferException {
             // Defaults come first, so absent fields read as defaults.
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
                     switch (tag) {
                         case 0:
                             done = true;
                             break;
                         // Tag 10 is field 1, length-delimited. A head read earlier becomes a
                         // builder, and the newly read head is merged over it.
                         case 10: {
                             LZModelsPtlbuf.head.Builder subBuilder = null;
                             if (((bitField0_ & 1) == 1)) {
                                 subBuilder = head_.toBuilder();
                             }
                             this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
                             if (subBuilder != null) {
                                 subBuilder.mergeFrom(head_);
                                 this.head_ = subBuilder.buildPartial();
                             }
                             this.bitField0_ |= 1;
                             break;
                         }
                         // Tag 16 is field 2, wire type 0, read as int32 into type. A later
                         // occurrence overwrites the earlier value.
                         case 16: {
                             this.bitField0_ |= 2;
                             this.type_ = (input.readInt32());
                             break;
                         }
                         // Tag 26 is field 3, length-delimited. The raw bytes are stored and
                         // decoded on demand.
                         case 26: {
                             ByteString bs = input.readBytes();
                             this.bitField0_ |= 4;
                             this.performanceId_ = bs;
                             break;
                         }
                         // Other tags are kept as unknown fields, and an end-group tag ends the
                         // loop.
                         default: {
                             if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                 done = true;
                             }
                             break;
                         }
                     }
                 }
             } catch (InvalidProtocolBufferException e) {
                 // The partly read message goes with the exception, so Builder.mergeFrom can keep
                 // head, type and performanceId already read.
                 throw e.setUnfinishedMessage(this);
             } catch (java.io.IOException e) {
                 throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
             } finally {
                 try {
                     unknownFieldsCodedOutput.flush();
                 } catch (java.io.IOException e) {
                 } finally {
                     // unknownFields is assigned even when flush throws.
                     this.unknownFields = unknownFieldsOutput.toByteString();
                 }
                 makeExtensionsImmutable();
             }
         }
    }

    /**
     * Read methods shared by RequestTableCellItems and its Builder.
     */
    public interface RequestTableCellItemsOrBuilder extends
            MessageLiteOrBuilder {

        public boolean hasHead();
        public LZModelsPtlbuf.head getHead();

        public boolean hasType();
        public int getType();

        public boolean hasPerformanceId();
        public String getPerformanceId();
        public ByteString
        getPerformanceIdBytes();
    }
}

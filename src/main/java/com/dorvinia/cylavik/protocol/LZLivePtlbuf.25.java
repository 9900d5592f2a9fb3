package com.dorvinia.cylavik.protocol;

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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the protobuf-lite message types of this protocol file; it only nests types and is
 * never instantiated itself.
 */
public final class LZLivePtlbuf {

    /**
     * Immutable response message with rcode (field 1), a repeated liveMedia list (field 2),
     * timeStamp (field 3) and isLastPage (field 4). Instances come only from a builder, the parser
     * or the default instance.
     */
    public static final class ResponseLiveMedias extends GeneratedMessageLite implements ResponseLiveMediasOrBuilder {

        /**
         * Defaults for absent fields. The list starts as the shared immutable empty list, so a
         * message with no entries holds no list of its own.
         */
        private void initFields() {
            rcode_ = 0;
            liveMedias_ = Collections.emptyList();
            timeStamp_ = 0;
            isLastPage_ = 0;
        }

        /**
         * Mutable builder. Its presence bits differ from the message's: 0x1 rcode, 0x2
         * "liveMedias_ is a private ArrayList owned by this builder", 0x4 timeStamp, 0x8
         * isLastPage.
         */
        public static final class ResponseLiveMediasBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<ResponseLiveMedias, ResponseLiveMediasBuilder>
                implements ResponseLiveMediasOrBuilder {
            // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.newBuilder()
            private ResponseLiveMediasBuilder() {
                initBuilderFields();
            }

            private static ResponseLiveMediasBuilder create() {
                return new ResponseLiveMediasBuilder();
            }

            /**
             * Bit 0x2 must be cleared together with the list reset. Otherwise a later add would
             * write into the shared immutable empty list and throw.
             */
            @Override
            public ResponseLiveMediasBuilder clear() {
                super.clear();
                rcode_ = 0;
                bitField &= ~0x00000001;
                liveMedias_ = Collections.emptyList();
                bitField &= ~0x00000002;
                timeStamp_ = 0;
                bitField &= ~0x00000004;
                isLastPage_ = 0;
                bitField &= ~0x00000008;
                return this;
            }

            @Override
            public ResponseLiveMediasBuilder clone() {
                // buildPartial clears this builder's list-ownership bit, so after a clone both
                // builders copy the list before their next edit.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias getDefaultInstanceForType() {
                return com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.getDefaultInstance();
            }

            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias build() {
                com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps builder bits to message bits (0x4 becomes 0x2, 0x8 becomes 0x4) because the
             * message keeps no presence bit for the repeated field. Values are copied even when
             * unset, so they carry their defaults.
             */
            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias buildPartial() {
                com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias result = new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias(this);
                int from_bitField0_ = bitField;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rcode_ = rcode_;
                // The list is handed over read-only and ownership is dropped. Any later edit on
                // this builder makes a fresh copy and cannot change the built message.
                if (((bitField & 0x00000002) == 0x00000002)) {
                    liveMedias_ = Collections.unmodifiableList(liveMedias_);
                    bitField = (bitField & ~0x00000002);
                }
                result.liveMedias_ = liveMedias_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timeStamp_ = timeStamp_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.isLastPage_ = isLastPage_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public ResponseLiveMediasBuilder mergeFrom(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias other) {
                // Identity check against the default instance: merging it would change nothing.
                if (other == com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.getDefaultInstance()) return this;
                if (other.hasRcode()) {
                    setRcode(other.getRcode());
                }
                // Repeated entries are appended, never replaced. Scalars are overwritten only when
                // set in other.
                if (!other.liveMedias_.isEmpty()) {
                    // When this list is empty, other's immutable list is shared instead of copied.
                    // The cleared bit forces a copy before any later edit.
                    if (liveMedias_.isEmpty()) {
                        liveMedias_ = other.liveMedias_;
                        bitField = (bitField & ~0x00000002);
                    } else {
                        ensureLiveMediasIsMutable();
                        liveMedias_.addAll(other.liveMedias_);
                    }

                }
                if (other.hasTimeStamp()) {
                    setTimeStamp(other.getTimeStamp());
                }
                if (other.hasIsLastPage()) {
                    setIsLastPage(other.getIsLastPage());
                }
                // Other's unknown fields go after this builder's, so both sets survive a later
                // write.
                setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public ResponseLiveMediasBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A merge from a stream is not all-or-nothing.
                com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parsedMessage = null;
                try {
                    parsedMessage = com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, whatever was read before the failure is still merged in
                    // the finally block, and then the exception is rethrown.
                    parsedMessage = (com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * No field is required, so any builder state can be built.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            private int bitField;

            private int rcode_;

            @Override
            public boolean hasRcode() {
                return ((bitField & 0x00000001) == 0x00000001);
            }

            @Override
            public int getRcode() {
                return rcode_;
            }

            public ResponseLiveMediasBuilder setRcode(int value) {
                bitField |= 0x00000001;
                rcode_ = value;

                return this;
            }

            public ResponseLiveMediasBuilder clearRcode() {
                bitField = (bitField & ~0x00000001);
                rcode_ = 0;

                return this;
            }

            /**
             * Holds either an immutable list (the shared empty list or one taken from a message)
             * or, while bit 0x2 is set, an ArrayList owned by this builder.
             */
            private List<LZModelsPtlbuf.liveMedia> liveMedias_ = Collections.emptyList();

            /**
             * Copy-on-write: every mutator calls this first, so an immutable or shared list is
             * replaced by a private copy before it is changed.
             */
            private void ensureLiveMediasIsMutable() {
                if (!((bitField & 0x00000002) == 0x00000002)) {
                    liveMedias_ = new ArrayList<LZModelsPtlbuf.liveMedia>(liveMedias_);
                    bitField |= 0x00000002;
                }
            }

            @Override
            public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMedia> getLiveMediasList() {
                // Callers cannot modify the builder's list through this view, but the view may
                // reflect later edits on this builder.
                return Collections.unmodifiableList(liveMedias_);
            }

            @Override
            public int getLiveMediasCount() {
                return liveMedias_.size();
            }

            @Override
            public LZModelsPtlbuf.liveMedia getLiveMedias(int index) {
                return liveMedias_.get(index);
            }

            public ResponseLiveMediasBuilder setLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia value) {
                // Null is rejected before the list is touched, so a failed call leaves the builder
                // unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiveMediasIsMutable();
                liveMedias_.set(index, value);

                return this;
            }

            public ResponseLiveMediasBuilder setLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia.Builder builderForValue) {
                // The value is built first. If the builder's build() throws, nothing has been
                // copied or changed yet.
                ensureLiveMediasIsMutable();
                liveMedias_.set(index, builderForValue.build());

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(LZModelsPtlbuf.liveMedia value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiveMediasIsMutable();
                liveMedias_.add(value);

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLiveMediasIsMutable();
                liveMedias_.add(index, value);

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(
                    LZModelsPtlbuf.liveMedia.Builder builderForValue) {
                ensureLiveMediasIsMutable();
                liveMedias_.add(builderForValue.build());

                return this;
            }

            public ResponseLiveMediasBuilder addLiveMedias(
                    int index, LZModelsPtlbuf.liveMedia.Builder builderForValue) {
                ensureLiveMediasIsMutable();
                liveMedias_.add(index, builderForValue.build());

                return this;
            }

            public ResponseLiveMediasBuilder addAllLiveMedias(
                    Iterable<? extends LZModelsPtlbuf.liveMedia> values) {
                ensureLiveMediasIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, liveMedias_);
                return this;
            }

            public ResponseLiveMediasBuilder clearLiveMedias() {
                // Drops the owned list and goes back to the shared empty list.
                liveMedias_ = Collections.emptyList();
                bitField = (bitField & ~0x00000002);

                return this;
            }

            public ResponseLiveMediasBuilder removeLiveMedias(int index) {
                ensureLiveMediasIsMutable();
                liveMedias_.remove(index);

                return this;
            }

            private int timeStamp_;

            @Override
            public boolean hasTimeStamp() {
                return ((bitField & 0x00000004) == 0x00000004);
            }

            @Override
            public int getTimeStamp() {
                return timeStamp_;
            }

            public ResponseLiveMediasBuilder setTimeStamp(int value) {
                bitField |= 0x00000004;
                timeStamp_ = value;

                return this;
            }

            public ResponseLiveMediasBuilder clearTimeStamp() {
                bitField = (bitField & ~0x00000004);
                timeStamp_ = 0;

                return this;
            }

            private int isLastPage_;

            @Override
            public boolean hasIsLastPage() {
                return ((bitField & 0x00000008) == 0x00000008);
            }

            @Override
            public int getIsLastPage() {
                return isLastPage_;
            }

            public ResponseLiveMediasBuilder setIsLastPage(int value) {
                bitField |= 0x00000008;
                isLastPage_ = value;

                return this;
            }

            public ResponseLiveMediasBuilder clearIsLastPage() {
                bitField = (bitField & ~0x00000008);
                isLastPage_ = 0;

                return this;
            }

            private void initBuilderFields() {
            }
        }

        public static ResponseLiveMediasBuilder newBuilder() {
            return ResponseLiveMediasBuilder.create();
        }

        @Override
        public ResponseLiveMediasBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public ResponseLiveMediasBuilder toBuilder() {
            return newBuilder(this);
        }

        public static ResponseLiveMediasBuilder newBuilder(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        private final com.google.protobuf.ByteString unknownFields;

        private ResponseLiveMedias(boolean noInit) {
            this.unknownFields = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * Shared empty message returned for absent values. It skips normal construction and only
         * runs initFields.
         */
        private static final com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias defaultInstance;

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias getDefaultInstance() {
            return defaultInstance;
        }

        static {
            defaultInstance = new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias(true);
            defaultInstance.initFields();
        }

        /**
         * Memo states: -1 not yet computed, 1 initialized, 0 not initialized.
         */
        private byte memoizedIsInitialized = -1;
        private ResponseLiveMedias(
                GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        @Override
        public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias getDefaultInstanceForType() {
            return defaultInstance;
        }

        private int memoizedSerializedSize = -1;

        /**
         * Memoized, which is only sound because the message never changes after construction. The
         * field order and conditions here must match writeTo exactly.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .v(1, rcode_);
            }
            // Every list entry is counted, because the repeated field has no presence bit.
            for (int i = 0; i < liveMedias_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .D(2, liveMedias_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .v(3, timeStamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .v(4, isLastPage_);
            }
            // Unknown fields kept from parsing are counted and written back out unchanged.
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ResponseLiveMedias> getParserForType() {
            return PARSER;
        }

        /**
         * Parser used by every parseFrom and parseDelimitedFrom overload and by mergeFrom on the
         * builder.
         */
        public static Parser<com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias> PARSER = new com.google.protobuf.AbstractParser<com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias>() {
            @Override
            public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias parsePartialFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveMedias(input, extensionRegistry);
            }
        };

        private ResponseLiveMedias(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults are set first, so fields missing from the input keep them.
            initFields();
            // Records whether this constructor has already allocated its own list for field 2.
            int mutable_bitField0_ = 0;
            // Tags this message does not recognize are copied here instead of being dropped.
            com.google.protobuf.ByteString.Output unknownFieldsOutput =
                    com.google.protobuf.ByteString.newOutput();
            com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
                    com.google.protobuf.CodedOutputStream.newInstance(
                            unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.X();
                    // Tags combine the field number and wire type as (number << 3) | type. For
                    // example, 8 = (1 << 3) | 0, 18 = (2 << 3) | 2, 24 = 3 << 3 and 32 = 4 << 3. A
                    // tag of 0 ends the loop. Placing default before the cases does not change
                    // which branch a tag takes.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // A false result stops reading.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // When a scalar tag repeats, the last value read wins.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            rcode_ = input.D();
                            break;
                        }
                        // The list is allocated lazily on the first entry. Every later occurrence
                        // of tag 18 appends in input order.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                liveMedias_ = new ArrayList<LZModelsPtlbuf.liveMedia>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            liveMedias_.add(input.readMessage(LZModelsPtlbuf.liveMedia.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000002;
                            timeStamp_ = input.D();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            isLastPage_ = input.D();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the fields read so far, so the builder's mergeFrom can still merge
                // them.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the partial message passed along with the exception
                // also holds a read-only list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    liveMedias_ = Collections.unmodifiableList(liveMedias_);
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (java.io.IOException e) {
                    // Should not happen
                } finally {
                    // Assigned in the finally block so unknown fields are kept even when parsing
                    // fails.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }


        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Message presence bits: 0x1 rcode, 0x2 timeStamp, 0x4 isLastPage.
         */
        private int bitField0_;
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

        private List<LZModelsPtlbuf.liveMedia> liveMedias_;
        public static final int LIVEMEDIAS_FIELD_NUMBER = 2;
        @Override
        public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMedia> getLiveMediasList() {
            // Returned directly: in every construction path shown, this list is already
            // unmodifiable.
            return liveMedias_;
        }

        public List<? extends LZModelsPtlbuf.liveMediaOrBuilder>
        getLiveMediasOrBuilderList() {
            return liveMedias_;
        }

        @Override
        public int getLiveMediasCount() {
            return liveMedias_.size();
        }

        @Override
        public LZModelsPtlbuf.liveMedia getLiveMedias(int index) {
            return liveMedias_.get(index);
        }

        public LZModelsPtlbuf.liveMediaOrBuilder getLiveMediasOrBuilder(
                int index) {
            return liveMedias_.get(index);
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        private int timeStamp_;

        @Override
        public boolean hasTimeStamp() {
            // Bit 0x2 here means timeStamp, whereas in the builder 0x2 means list ownership.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getTimeStamp() {
            return timeStamp_;
        }

        public static final int ISLASTPAGE_FIELD_NUMBER = 4;
        private int isLastPage_;

        @Override
        public boolean hasIsLastPage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getIsLastPage() {
            return isLastPage_;
        }

        private static final long serialVersionUID = 0L;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its effect of filling memoizedSerializedSize before any bytes are
            // written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.I0(1, rcode_);
            }
            for (int i = 0; i < liveMedias_.size(); i++) {
                output.M0(2, liveMedias_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.I0(3, timeStamp_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.I0(4, isLastPage_);
            }
            // Unknown fields are written last, after all known fields in field-number order,
            // matching the size count above.
            output.R0(unknownFields);
        }
    }

    public interface ResponseLiveMediasOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasRcode();

        int getRcode();

        List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMedia> getLiveMediasList();

        LZModelsPtlbuf.liveMedia getLiveMedias(int index);

        int getLiveMediasCount();

        boolean hasTimeStamp();

        int getTimeStamp();

        boolean hasIsLastPage();

        int getIsLastPage();
    }
}

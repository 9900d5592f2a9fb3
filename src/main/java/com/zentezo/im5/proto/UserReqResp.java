/*
 * Defines message types for protocol-buffer exchanges over a list of user ids: add and remove
 * requests that carry a list of ids, a query request and response, and a request that asks for one
 * user id's status, which comes back as an int. Each message is immutable and can be built only
 * from its static PARSER, from its nested Builder, or as a shared default instance. PARSER calls a
 * private constructor that reads tags until the input ends. A Builder collects values, and its
 * buildPartial hands them to a new message. Requests put a Common.Head in field 1, and responses
 * put a Common.Result there. Field 2 holds the id list, the single user id or the status. Singular
 * fields record their presence as bits in bitField0_. Unrecognised wire data is kept in
 * unknownFields and written back out when the message is serialised.
 */
package com.zentezo.im5.proto;

import com.google.protobuf.AbstractMessageLite;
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Objects;

/**
 * Groups the nested message, builder and read-interface types; the private constructor stops the
 * holder itself from being instantiated.
 */
public final class UserReqResp {

    private UserReqResp() {
    }

    /**
     * Adds nothing to the registry, because each message here extends GeneratedMessageLite
     * directly and declares no extensions. The registry passed to the parsers is still handed down
     * to the nested Common messages.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by RequestAddBlacklist and its Builder, so callers can inspect either
     * one the same way. The index-based getters follow List rules and throw
     * IndexOutOfBoundsException outside 0 to count minus one.
     */
    public interface RequestAddBlacklistOrBuilder extends MessageLiteOrBuilder {

        String getBlackUserIds(int index);

        ByteString getBlackUserIdsBytes(int index);

        int getBlackUserIdsCount();

        ProtocolStringList getBlackUserIdsList();

        Common.Head getHead();

        boolean hasHead();
    }

    /**
     * Immutable request holding an optional Common.Head in field 1 and a repeated string list in
     * field 2. Every constructor is private, so instances come only from PARSER, a Builder or the
     * static default instance.
     */
    public static final class RequestAddBlacklist extends GeneratedMessageLite implements RequestAddBlacklistOrBuilder {
        /**
         * Wire field numbers. A tag is the field number shifted left three bits, OR-ed with the
         * wire type: field 1 length-delimited gives 1<<3|2 = 10, and field 2 gives 2<<3|2 = 18,
         * the values the parsing loop checks.
         */
        public static final int BLACKUSERIDS_FIELD_NUMBER = 2;
        public static final int HEAD_FIELD_NUMBER = 1;
        /**
         * Entry point for decoding. Every static parseFrom and parseDelimitedFrom below delegates
         * here, and the library's AbstractParser calls parsePartialFrom and then handles the
         * result.
         */
        public static Parser<RequestAddBlacklist> PARSER = new AbstractParser<RequestAddBlacklist>() {
            @Override
            public RequestAddBlacklist parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestAddBlacklist(input, extensionRegistry);
            }
        };
        /**
         * Shared empty message created in the static block; Builder.mergeFrom compares against it
         * by reference to skip all merging work.
         */
        private static final RequestAddBlacklist defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Presence bits for singular fields: value 1 means head was read or set. The list has no
         * bit, because on the wire an empty list cannot be told apart from an absent one.
         */
        private int bitField0_;
        /**
         * Ids are kept as a LazyStringList, so parsed entries stay as raw bytes until first read
         * as a String. In a finished message this is either the shared EMPTY list or an
         * unmodifiable view.
         */
        private LazyStringList blackUserIds_;
        private Common.Head head_;
        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte size for getSerializedSize, with -1 meaning not yet computed. Caching is
         * sound because the message does not change after construction.
         */
        private int memoizedSerializedSize;
        /**
         * Raw bytes of fields this class does not recognise, kept so that serialising the message
         * again does not drop them.
         */
        private final ByteString unknownFields;

        static {
            // The noInit constructor skips field setup, so initFields runs afterwards to give the
            // default head and the EMPTY list. No presence bit is set, so hasHead is false on the
            // default instance.
            RequestAddBlacklist requestAddBlacklist = new RequestAddBlacklist(true);
            defaultInstance = requestAddBlacklist;
            requestAddBlacklist.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which assigns the field values and presence bits
         * right after this returns; only the unknown fields are taken from the builder here.
         */
        private RequestAddBlacklist(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The boolean only selects this signature for building the default instance; the fields
         * stay null until the static block calls initFields.
         */
        private RequestAddBlacklist(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private RequestAddBlacklist(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            // Defaults are set before reading, so fields absent from the input still read as the
            // default head and the EMPTY list.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            // Local flag whose bit 2 records whether blackUserIds_ has been replaced by a fresh
            // mutable list during this parse. It is kept apart from bitField0_ because it tracks
            // ownership, not presence.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at the end of the input, or at the end of a length-limited
                    // sub-stream, which ends the loop normally.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1 as a length-delimited message. If head was already
                        // seen, the earlier value goes into a builder so that the new occurrence
                        // is merged into it instead of replacing it.
                        Common.Head.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.head_.toBuilder();
                        }
                        // Reads a length prefix and then a nested message through Common.Head's
                        // own parser, passing the same extension registry down.
                        this.head_ = input.readMessage(Common.Head.PARSER, extensionRegistry);
                        // The second record is merged into the first through Common.Head's
                        // builder, so input that splits one head across two records still produces
                        // a single head.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.head_);
                            this.head_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        // Tag 18 is field 2, length-delimited. Each occurrence adds one list
                        // entry, kept as raw bytes with no UTF-8 check at this point.
                        ByteString bs = input.readBytes();
                        // The list starts as the shared EMPTY instance from initFields, which must
                        // not be written to. The first entry therefore allocates a private
                        // LazyStringArrayList, and later entries reuse it.
                        if ((mutableBitField0 & 2) != 2) {
                            this.blackUserIds_ = new LazyStringArrayList();
                            mutableBitField0 |= 2;
                        }
                        this.blackUserIds_.add(bs);
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        // parseUnknownField copies an unrecognised field into
                        // unknownFieldsCodedOutput. It returns false for an end-group tag, which
                        // also stops the loop.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled object to the exception, so callers such as
                // Builder.mergeFrom can keep whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as InvalidProtocolBufferException with the same
                // message, so the constructor throws a single exception type that still carries
                // the partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the unfinished message attached to
                // an exception holds an unmodifiable view instead of the mutable list.
                if ((mutableBitField0 & 2) == 2) {
                    this.blackUserIds_ = this.blackUserIds_.getUnmodifiableView();
                }
                try {
                    // Pushes buffered unknown-field bytes into unknownFieldsOutput before they are
                    // snapshotted.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    // Assigned in an inner finally, so the final unknownFields is set on every
                    // path out of the constructor, including when flush throws.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                // Lets the base class freeze any extension data it holds; it is called last, after
                // all fields are in place.
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the one shared default object; callers receive the same instance every time.
         */
        public static RequestAddBlacklist getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestAddBlacklist getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Shared by the default-instance setup and the parsing constructor. It leaves bitField0_
         * alone, so presence stays false until a field is actually read.
         */
        private void initFields() {
            this.head_ = Common.Head.getDefaultInstance();
            this.blackUserIds_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            // Returns a builder pre-filled with this message's fields through mergeFrom. Head is
            // immutable, and a shared list is copied before the builder writes to it, so later
            // builder edits do not reach this message.
            return newBuilder(this);
        }

        public static Builder newBuilder(RequestAddBlacklist prototype) {
            // Starts from an empty builder and merges, so a prototype that is the default instance
            // is skipped by mergeFrom's reference check.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable counterpart of RequestAddBlacklist. Its fields start at the same defaults as the
         * message, and buildPartial moves them into a new immutable instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RequestAddBlacklist, Builder> implements RequestAddBlacklistOrBuilder {
            /**
             * Bit value 1 records that head was set. Bit value 2 records that blackUserIds_ is a
             * private mutable copy owned by this builder, so it tracks ownership rather than
             * presence.
             */
            private int bitField0_;
            /**
             * Starts as the shared EMPTY list; ensureBlackUserIdsIsMutable copies it before the
             * first write.
             */
            private LazyStringList blackUserIds_ = LazyStringArrayList.EMPTY;
            private Common.Head head_ = Common.Head.getDefaultInstance();

            private Builder() {
                // maybeForceBuilderInitialization has an empty body, so this constructor only runs
                // the field initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public RequestAddBlacklist getDefaultInstanceForType() {
                return RequestAddBlacklist.getDefaultInstance();
            }

            @Override
            public RequestAddBlacklist build() {
                // Delegates to buildPartial and then checks isInitialized. The message's
                // isInitialized returns true on every path, so this check does not throw.
                RequestAddBlacklist result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RequestAddBlacklist buildPartial() {
                // Trace: after setHead(h) and addBlackUserIds("a"), this.bitField0_ is 3. The
                // result gets head h, bitField0_ 1 and an unmodifiable view of the list, and this
                // builder's bit 2 drops, so its next add copies the list first.
                RequestAddBlacklist result = new RequestAddBlacklist(this);
                int bitField0_ = this.bitField0_;
                // Only the head presence bit is carried into the message; the builder's bit 2 is
                // an ownership flag that has no meaning in the message.
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.head_ = this.head_;
                // Freezes the builder's own list and clears its ownership bit before handing the
                // list over, so the built message and later builder edits never share a writable
                // list.
                if ((this.bitField0_ & 2) == 2) {
                    this.blackUserIds_ = this.blackUserIds_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }
                result.blackUserIds_ = this.blackUserIds_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                // Copies by building a partial snapshot and merging it into a fresh builder. This
                // also freezes this builder's list, so its next write makes a copy.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                // Resets the base class's unknown fields first, then each field. Mask example:
                // with bitField0_ at 3, &= -2 leaves 2, and &= -3 then leaves 0.
                super.clear();
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.blackUserIds_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder mergeFrom(RequestAddBlacklist other) {
                // The reference check against the shared default skips all work, because the
                // default has no fields set and no unknown bytes.
                if (other == RequestAddBlacklist.getDefaultInstance()) {
                    return this;
                }
                // Head is merged only when the other message marks it present; an unset head in
                // other leaves this builder's head unchanged.
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                // Lists concatenate in order: builder ids [a] merged with other ids [b, c] give
                // [a, b, c]. Duplicates are kept.
                if (!other.blackUserIds_.isEmpty()) {
                    if (this.blackUserIds_.isEmpty()) {
                        // When this builder has no entries, it adopts the other message's list and
                        // clears bit 2. No copy is made unless this builder later writes to the
                        // list.
                        this.blackUserIds_ = other.blackUserIds_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureBlackUserIdsIsMutable();
                        this.blackUserIds_.addAll(other.blackUserIds_);
                    }
                }
                // The other message's unknown bytes are appended after this builder's own, and
                // both are written out later in that order.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestAddBlacklist parsedMessage = null;
                try {
                    try {
                        // A successful parse still passes through the finally block, which merges
                        // the parsed message before the return completes.
                        parsedMessage = RequestAddBlacklist.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // On a parse error, the partly read message is taken from the exception,
                        // merged in the finally block, and the error is rethrown. The builder
                        // therefore keeps every field read before the failure.
                        parsedMessage = (RequestAddBlacklist) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            /**
             * Always true, because no field here is required, so the builder can be built at any
             * time.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Head getHead() {
                return this.head_;
            }

            public Builder setHead(Common.Head value) {
                // Rejects null with NullPointerException before changing any state.
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setHead(Common.Head.Builder builderForValue) {
                // Stores the result of calling build() on the given builder; a null argument fails
                // with NullPointerException at that call.
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeHead(Common.Head value) {
                // Replaces the head when none is set or when the current one is the shared
                // default. Otherwise the incoming head is merged into the current one through a
                // Common.Head builder. In both cases the presence bit ends up set.
                if ((this.bitField0_ & 1) != 1 || this.head_ == Common.Head.getDefaultInstance()) {
                    this.head_ = value;
                } else {
                    this.head_ = Common.Head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHead() {
                // Restores the default head and clears bit value 1, so hasHead turns false and
                // buildPartial will not mark head as present.
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            private void ensureBlackUserIdsIsMutable() {
                // Copy-on-write guard. While bit 2 is clear, the list may be the shared EMPTY list
                // or one adopted from another message, so it is copied into a new
                // LazyStringArrayList before any write.
                if ((this.bitField0_ & 2) != 2) {
                    this.blackUserIds_ = new LazyStringArrayList(this.blackUserIds_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public ProtocolStringList getBlackUserIdsList() {
                // Returns a read-only view, so callers cannot change the builder's list without
                // going through the ownership bit.
                return this.blackUserIds_.getUnmodifiableView();
            }

            @Override
            public int getBlackUserIdsCount() {
                return this.blackUserIds_.size();
            }

            @Override
            public String getBlackUserIds(int index) {
                return this.blackUserIds_.get(index);
            }

            @Override
            public ByteString getBlackUserIdsBytes(int index) {
                return this.blackUserIds_.getByteString(index);
            }

            public Builder setBlackUserIds(int index, String value) {
                // The null check comes before the copy, so a rejected value leaves the list
                // untouched. An index outside 0 to count minus one throws
                // IndexOutOfBoundsException from List.set.
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.set(index, value);
                return this;
            }

            /**
             * Appends at the end of the list. The same id may be added more than once, and it is
             * then written once per entry.
             */
            public Builder addBlackUserIds(String value) {
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.add(value);
                return this;
            }

            public Builder addAllBlackUserIds(Iterable<String> values) {
                // The copy is made first, and then AbstractMessageLite.Builder.addAll appends the
                // elements of values in iteration order.
                ensureBlackUserIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.blackUserIds_);
                return this;
            }

            public Builder clearBlackUserIds() {
                // Points back at the shared EMPTY list instead of clearing in place, because the
                // current list may be frozen or shared. Clearing bit 2 makes the next write copy
                // again.
                this.blackUserIds_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder addBlackUserIdsBytes(ByteString value) {
                // Adds raw bytes with no UTF-8 check; decoding to a String waits until the entry
                // is read through getBlackUserIds.
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.add(value);
                return this;
            }
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Head getHead() {
            return this.head_;
        }

        @Override
        public ProtocolStringList getBlackUserIdsList() {
            // Returns the stored list itself. As the parsing constructor and buildPartial show, it
            // is either the shared EMPTY list or an unmodifiable view.
            return this.blackUserIds_;
        }

        @Override
        public int getBlackUserIdsCount() {
            return this.blackUserIds_.size();
        }

        @Override
        public String getBlackUserIds(int index) {
            return this.blackUserIds_.get(index);
        }

        @Override
        public ByteString getBlackUserIdsBytes(int index) {
            return this.blackUserIds_.getByteString(index);
        }

        @Override
        public final boolean isInitialized() {
            // Uses the cached byte. With no required fields to check, the first call stores 1 and
            // every call returns true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the sizes before any bytes are written, so the length prefixes
            // written below can reuse cached values.
            getSerializedSize();
            // Fields are written in field-number order: head only when its bit is set, then each
            // list entry as its own field 2 record.
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            for (int i = 0; i < this.blackUserIds_.size(); i++) {
                output.writeBytes(2, this.blackUserIds_.getByteString(i));
            }
            // Unknown bytes are appended unchanged after the known fields.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeMessageSize counts the tag, the length prefix and the body: a head whose
                // own size is 5 bytes costs 1 + 1 + 5 = 7.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.blackUserIds_.size(); i++) {
                // computeBytesSizeNoTag counts the length varint plus the bytes. Reading the
                // ByteString form avoids encoding Strings a second time.
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.blackUserIds_.getByteString(i));
            }
            // Each entry also needs one tag byte, because tag 18 fits in a single varint byte.
            // Example: ids "u1" and "u22" give dataSize (1+2)+(1+3) = 7, plus 2 tag bytes = 9, and
            // with no head and no unknown bytes the total is 9.
            int size3 = size2 + dataSize + (getBlackUserIdsList().size() * 1) + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Every parse overload delegates to PARSER, which throws InvalidProtocolBufferException on
         * malformed input.
         */
        public static RequestAddBlacklist parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestAddBlacklist parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestAddBlacklist parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestAddBlacklist parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestAddBlacklist parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestAddBlacklist parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Delimited variants first read a varint length prefix, so several messages can follow one
         * another on the same stream.
         */
        public static RequestAddBlacklist parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestAddBlacklist parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestAddBlacklist parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestAddBlacklist parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<RequestAddBlacklist> getParserForType() {
            return PARSER;
        }

        /**
         * Java serialization hook; the replacement object comes from GeneratedMessageLite.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Immutable response carrying only an optional Common.Result in field 1. With no list field,
     * its parser and builder need no list-ownership bookkeeping.
     */
    public static final class ResponseAddBlacklist extends GeneratedMessageLite implements ResponseAddBlacklistOrBuilder {
        public static final int RET_FIELD_NUMBER = 1;
        public static Parser<ResponseAddBlacklist> PARSER = new AbstractParser<ResponseAddBlacklist>() {
            @Override
            public ResponseAddBlacklist parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseAddBlacklist(input, extensionRegistry);
            }
        };
        private static final ResponseAddBlacklist defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit value 1 marks ret as read or set; it is the only presence bit this message uses.
         */
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Common.Result ret_;
        private final ByteString unknownFields;

        static {
            ResponseAddBlacklist responseAddBlacklist = new ResponseAddBlacklist(true);
            defaultInstance = responseAddBlacklist;
            responseAddBlacklist.initFields();
        }

        private ResponseAddBlacklist(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseAddBlacklist(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private ResponseAddBlacklist(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 carries a Common.Result. A second occurrence is merged into the
                        // first through its builder instead of overwriting it.
                        Common.Result.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.ret_.toBuilder();
                        }
                        this.ret_ = input.readMessage(Common.Result.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.ret_);
                            this.ret_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // There is no repeated field here, so the cleanup only snapshots the unknown bytes
                // and freezes extensions.
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static ResponseAddBlacklist getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseAddBlacklist getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Gives ret its default value, so getRet does not return null even when the input lacks
         * field 1.
         */
        private void initFields() {
            this.ret_ = Common.Result.getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(ResponseAddBlacklist prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseAddBlacklist, Builder> implements ResponseAddBlacklistOrBuilder {
            private int bitField0_;
            private Common.Result ret_ = Common.Result.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public ResponseAddBlacklist getDefaultInstanceForType() {
                return ResponseAddBlacklist.getDefaultInstance();
            }

            @Override
            public ResponseAddBlacklist build() {
                ResponseAddBlacklist result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseAddBlacklist buildPartial() {
                // Copies ret and its presence bit. Example: a builder with bitField0_ at 1
                // produces a message whose hasRet is true.
                ResponseAddBlacklist result = new ResponseAddBlacklist(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.ret_ = this.ret_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder mergeFrom(ResponseAddBlacklist other) {
                // Only ret and the unknown bytes are merged; an unset ret in other leaves this
                // builder's ret unchanged.
                if (other == ResponseAddBlacklist.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    mergeRet(other.getRet());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseAddBlacklist parsedMessage = null;
                try {
                    try {
                        parsedMessage = ResponseAddBlacklist.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ResponseAddBlacklist) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Result getRet() {
                return this.ret_;
            }

            public Builder setRet(Common.Result value) {
                Objects.requireNonNull(value);
                this.ret_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRet(Common.Result.Builder builderForValue) {
                this.ret_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRet(Common.Result value) {
                // Replaces ret when it is unset or is the shared default, and otherwise merges
                // through Common.Result's builder. Bit 1 ends up set in both cases, so mergeRet on
                // a fresh builder acts like setRet.
                if ((this.bitField0_ & 1) != 1 || this.ret_ == Common.Result.getDefaultInstance()) {
                    this.ret_ = value;
                } else {
                    this.ret_ = Common.Result.newBuilder(this.ret_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRet() {
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Output is the optional ret record followed by the unknown bytes; the size cache is
            // filled first.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.ret_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.ret_);
            }
            // The total is ret's tagged size plus the unknown bytes. Example: a Result body of 4
            // bytes gives 1 + 1 + 4 = 6, and a message with nothing set gives 0.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static ResponseAddBlacklist parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseAddBlacklist parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseAddBlacklist parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseAddBlacklist parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseAddBlacklist parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseAddBlacklist parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseAddBlacklist parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseAddBlacklist parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseAddBlacklist parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseAddBlacklist parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ResponseAddBlacklist> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Result getRet() {
            return this.ret_;
        }
    }

    /**
     * Read interface shared by ResponseAddBlacklist and its Builder.
     */
    public interface ResponseAddBlacklistOrBuilder extends MessageLiteOrBuilder {
        Common.Result getRet();

        boolean hasRet();
    }

    /**
     * Same members as RequestAddBlacklistOrBuilder, kept as a separate type so the two requests
     * cannot be swapped by mistake in typed code.
     */
    public interface RequestRemoveBlacklistOrBuilder extends MessageLiteOrBuilder {

        String getBlackUserIds(int index);

        ByteString getBlackUserIdsBytes(int index);

        int getBlackUserIdsCount();

        ProtocolStringList getBlackUserIdsList();

        Common.Head getHead();

        boolean hasHead();
    }

    /**
     * Request with the same field numbers and wire types as RequestAddBlacklist: an optional head
     * in field 1 and repeated ids in field 2.
     */
    public static final class RequestRemoveBlacklist extends GeneratedMessageLite implements RequestRemoveBlacklistOrBuilder {
        public static final int BLACKUSERIDS_FIELD_NUMBER = 2;
        public static final int HEAD_FIELD_NUMBER = 1;
        public static Parser<RequestRemoveBlacklist> PARSER = new AbstractParser<RequestRemoveBlacklist>() {
            @Override
            public RequestRemoveBlacklist parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestRemoveBlacklist(input, extensionRegistry);
            }
        };
        private static final RequestRemoveBlacklist defaultInstance;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private LazyStringList blackUserIds_;
        private Common.Head head_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final ByteString unknownFields;

        static {
            RequestRemoveBlacklist requestRemoveBlacklist = new RequestRemoveBlacklist(true);
            defaultInstance = requestRemoveBlacklist;
            requestRemoveBlacklist.initFields();
        }

        private RequestRemoveBlacklist(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestRemoveBlacklist(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private RequestRemoveBlacklist(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            // Records whether the EMPTY default has been swapped for a fresh list during this
            // parse, using bit 2 as the other list-bearing parsers do.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Common.Head.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.head_.toBuilder();
                        }
                        this.head_ = input.readMessage(Common.Head.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.head_);
                            this.head_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        ByteString bs = input.readBytes();
                        // The first id allocates the private list. Example: three field 2 records
                        // cause one allocation and three adds.
                        if ((mutableBitField0 & 2) != 2) {
                            this.blackUserIds_ = new LazyStringArrayList();
                            mutableBitField0 |= 2;
                        }
                        this.blackUserIds_.add(bs);
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the list on every exit path, so a partial message handed out through an
                // exception is read-only as well.
                if ((mutableBitField0 & 2) == 2) {
                    this.blackUserIds_ = this.blackUserIds_.getUnmodifiableView();
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static RequestRemoveBlacklist getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestRemoveBlacklist getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.head_ = Common.Head.getDefaultInstance();
            this.blackUserIds_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(RequestRemoveBlacklist prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RequestRemoveBlacklist, Builder> implements RequestRemoveBlacklistOrBuilder {
            private int bitField0_;
            private LazyStringList blackUserIds_ = LazyStringArrayList.EMPTY;
            private Common.Head head_ = Common.Head.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public RequestRemoveBlacklist getDefaultInstanceForType() {
                return RequestRemoveBlacklist.getDefaultInstance();
            }

            @Override
            public RequestRemoveBlacklist build() {
                RequestRemoveBlacklist result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RequestRemoveBlacklist buildPartial() {
                RequestRemoveBlacklist result = new RequestRemoveBlacklist(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.head_ = this.head_;
                // Hands the builder's list to the message only after wrapping it as read-only and
                // dropping bit 2; the builder then copies the list on its next write.
                if ((this.bitField0_ & 2) == 2) {
                    this.blackUserIds_ = this.blackUserIds_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }
                result.blackUserIds_ = this.blackUserIds_;
                // The message receives only the head bit; whether ids are present is judged by
                // whether the list is empty.
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.blackUserIds_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder mergeFrom(RequestRemoveBlacklist other) {
                if (other == RequestRemoveBlacklist.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                // Merging an empty list does nothing. Otherwise the entries are adopted when this
                // builder has none, or appended in order.
                if (!other.blackUserIds_.isEmpty()) {
                    if (this.blackUserIds_.isEmpty()) {
                        this.blackUserIds_ = other.blackUserIds_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureBlackUserIdsIsMutable();
                        this.blackUserIds_.addAll(other.blackUserIds_);
                    }
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestRemoveBlacklist parsedMessage = null;
                try {
                    try {
                        parsedMessage = RequestRemoveBlacklist.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partly parsed message for the finally block before rethrowing.
                        parsedMessage = (RequestRemoveBlacklist) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Head getHead() {
                return this.head_;
            }

            public Builder setHead(Common.Head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setHead(Common.Head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeHead(Common.Head value) {
                if ((this.bitField0_ & 1) != 1 || this.head_ == Common.Head.getDefaultInstance()) {
                    this.head_ = value;
                } else {
                    this.head_ = Common.Head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            private void ensureBlackUserIdsIsMutable() {
                // Copies on the first write after construction, clear, buildPartial or adopting
                // another message's list.
                if ((this.bitField0_ & 2) != 2) {
                    this.blackUserIds_ = new LazyStringArrayList(this.blackUserIds_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public ProtocolStringList getBlackUserIdsList() {
                return this.blackUserIds_.getUnmodifiableView();
            }

            @Override
            public int getBlackUserIdsCount() {
                return this.blackUserIds_.size();
            }

            @Override
            public String getBlackUserIds(int index) {
                return this.blackUserIds_.get(index);
            }

            @Override
            public ByteString getBlackUserIdsBytes(int index) {
                return this.blackUserIds_.getByteString(index);
            }

            public Builder setBlackUserIds(int index, String value) {
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.set(index, value);
                return this;
            }

            public Builder addBlackUserIds(String value) {
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.add(value);
                return this;
            }

            public Builder addAllBlackUserIds(Iterable<String> values) {
                ensureBlackUserIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.blackUserIds_);
                return this;
            }

            public Builder clearBlackUserIds() {
                this.blackUserIds_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder addBlackUserIdsBytes(ByteString value) {
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.add(value);
                return this;
            }
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Head getHead() {
            return this.head_;
        }

        @Override
        public ProtocolStringList getBlackUserIdsList() {
            return this.blackUserIds_;
        }

        @Override
        public int getBlackUserIdsCount() {
            return this.blackUserIds_.size();
        }

        @Override
        public String getBlackUserIds(int index) {
            return this.blackUserIds_.get(index);
        }

        @Override
        public ByteString getBlackUserIdsBytes(int index) {
            return this.blackUserIds_.getByteString(index);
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes head, then the ids in list order, then the unknown bytes; the parsing loop
            // accepts these records in any order.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            for (int i = 0; i < this.blackUserIds_.size(); i++) {
                output.writeBytes(2, this.blackUserIds_.getByteString(i));
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.blackUserIds_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.blackUserIds_.getByteString(i));
            }
            // Same formula as the add request, with one tag byte per id. Example: a single
            // 200-byte id costs 2 length bytes, because 200 needs two varint bytes, plus 200 plus
            // 1 tag byte = 203.
            int size3 = size2 + dataSize + (getBlackUserIdsList().size() * 1) + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static RequestRemoveBlacklist parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestRemoveBlacklist parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestRemoveBlacklist parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestRemoveBlacklist parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestRemoveBlacklist parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestRemoveBlacklist parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestRemoveBlacklist parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestRemoveBlacklist parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestRemoveBlacklist parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestRemoveBlacklist parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<RequestRemoveBlacklist> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Response with only an optional Common.Result in field 1, laid out exactly like
     * ResponseAddBlacklist.
     */
    public static final class ResponseRemoveBlacklist extends GeneratedMessageLite implements ResponseRemoveBlacklistOrBuilder {
        public static final int RET_FIELD_NUMBER = 1;
        public static Parser<ResponseRemoveBlacklist> PARSER = new AbstractParser<ResponseRemoveBlacklist>() {
            @Override
            public ResponseRemoveBlacklist parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseRemoveBlacklist(input, extensionRegistry);
            }
        };
        private static final ResponseRemoveBlacklist defaultInstance;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Common.Result ret_;
        private final ByteString unknownFields;

        static {
            ResponseRemoveBlacklist responseRemoveBlacklist = new ResponseRemoveBlacklist(true);
            defaultInstance = responseRemoveBlacklist;
            responseRemoveBlacklist.initFields();
        }

        private ResponseRemoveBlacklist(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseRemoveBlacklist(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private ResponseRemoveBlacklist(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Common.Result.Builder subBuilder = null;
                        // A repeated ret record is merged into the one already read instead of
                        // replacing it.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.ret_.toBuilder();
                        }
                        this.ret_ = input.readMessage(Common.Result.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.ret_);
                            this.ret_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static ResponseRemoveBlacklist getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseRemoveBlacklist getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.ret_ = Common.Result.getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(ResponseRemoveBlacklist prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseRemoveBlacklist, Builder> implements ResponseRemoveBlacklistOrBuilder {
            private int bitField0_;
            private Common.Result ret_ = Common.Result.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public ResponseRemoveBlacklist getDefaultInstanceForType() {
                return ResponseRemoveBlacklist.getDefaultInstance();
            }

            @Override
            public ResponseRemoveBlacklist build() {
                ResponseRemoveBlacklist result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseRemoveBlacklist buildPartial() {
                ResponseRemoveBlacklist result = new ResponseRemoveBlacklist(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = 0;
                // Transfers the presence bit only when it is set; the ret reference is copied
                // either way, whether or not it is the default.
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.ret_ = this.ret_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder mergeFrom(ResponseRemoveBlacklist other) {
                if (other == ResponseRemoveBlacklist.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    mergeRet(other.getRet());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseRemoveBlacklist parsedMessage = null;
                try {
                    try {
                        parsedMessage = ResponseRemoveBlacklist.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ResponseRemoveBlacklist) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Result getRet() {
                return this.ret_;
            }

            public Builder setRet(Common.Result value) {
                Objects.requireNonNull(value);
                this.ret_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRet(Common.Result.Builder builderForValue) {
                this.ret_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRet(Common.Result value) {
                // Merge or replace is decided by the presence bit and by a reference check against
                // the shared default Result.
                if ((this.bitField0_ & 1) != 1 || this.ret_ == Common.Result.getDefaultInstance()) {
                    this.ret_ = value;
                } else {
                    this.ret_ = Common.Result.newBuilder(this.ret_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRet() {
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache, then writes ret if present, followed by the unknown bytes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.ret_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.ret_);
            }
            // Example: no ret and 3 unknown bytes give a size of 3.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static ResponseRemoveBlacklist parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseRemoveBlacklist parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseRemoveBlacklist parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseRemoveBlacklist parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseRemoveBlacklist parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseRemoveBlacklist parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseRemoveBlacklist parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseRemoveBlacklist parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseRemoveBlacklist parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseRemoveBlacklist parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ResponseRemoveBlacklist> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Result getRet() {
            return this.ret_;
        }
    }

    /**
     * Read interface shared by ResponseRemoveBlacklist and its Builder.
     */
    public interface ResponseRemoveBlacklistOrBuilder extends MessageLiteOrBuilder {
        Common.Result getRet();

        boolean hasRet();
    }

    /**
     * Read interface for a request that carries only the head.
     */
    public interface RequestQueryBlacklistOrBuilder extends MessageLiteOrBuilder {
        Common.Head getHead();

        boolean hasHead();
    }

    /**
     * Request with only an optional Common.Head in field 1; any other field in the input is kept
     * as unknown bytes and written back out.
     */
    public static final class RequestQueryBlacklist extends GeneratedMessageLite implements RequestQueryBlacklistOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static Parser<RequestQueryBlacklist> PARSER = new AbstractParser<RequestQueryBlacklist>() {
            @Override
            public RequestQueryBlacklist parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestQueryBlacklist(input, extensionRegistry);
            }
        };
        private static final RequestQueryBlacklist defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit value 1 marks head as present; there are no other presence bits.
         */
        private int bitField0_;
        private Common.Head head_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private final ByteString unknownFields;

        static {
            RequestQueryBlacklist requestQueryBlacklist = new RequestQueryBlacklist(true);
            defaultInstance = requestQueryBlacklist;
            requestQueryBlacklist.initFields();
        }

        private RequestQueryBlacklist(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestQueryBlacklist(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private RequestQueryBlacklist(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Common.Head.Builder subBuilder = null;
                        // Second and later head records are merged into the first through a
                        // Common.Head builder.
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.head_.toBuilder();
                        }
                        this.head_ = input.readMessage(Common.Head.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.head_);
                            this.head_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static RequestQueryBlacklist getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestQueryBlacklist getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.head_ = Common.Head.getDefaultInstance();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(RequestQueryBlacklist prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RequestQueryBlacklist, Builder> implements RequestQueryBlacklistOrBuilder {
            private int bitField0_;
            private Common.Head head_ = Common.Head.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public RequestQueryBlacklist getDefaultInstanceForType() {
                return RequestQueryBlacklist.getDefaultInstance();
            }

            @Override
            public RequestQueryBlacklist build() {
                RequestQueryBlacklist result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RequestQueryBlacklist buildPartial() {
                RequestQueryBlacklist result = new RequestQueryBlacklist(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = 0;
                // Head and its presence bit move to the result; with no list, nothing needs
                // freezing.
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.head_ = this.head_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * Returns early for the shared default; otherwise it merges head when present and
             * appends the unknown bytes.
             */
            @Override
            public Builder mergeFrom(RequestQueryBlacklist other) {
                if (other == RequestQueryBlacklist.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestQueryBlacklist parsedMessage = null;
                try {
                    try {
                        parsedMessage = RequestQueryBlacklist.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (RequestQueryBlacklist) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Head getHead() {
                return this.head_;
            }

            public Builder setHead(Common.Head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setHead(Common.Head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeHead(Common.Head value) {
                // With no current head, or only the default one, the value is taken as it is;
                // otherwise it is merged into the current head.
                if ((this.bitField0_ & 1) != 1 || this.head_ == Common.Head.getDefaultInstance()) {
                    this.head_ = value;
                } else {
                    this.head_ = Common.Head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Head getHead() {
            return this.head_;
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Caches the size, writes head when its bit is set, then writes the unknown bytes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
            }
            // Example: a head with a 10-byte body gives 1 + 1 + 10 = 12 bytes, plus any unknown
            // bytes.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static RequestQueryBlacklist parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestQueryBlacklist parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestQueryBlacklist parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestQueryBlacklist parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestQueryBlacklist parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestQueryBlacklist parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestQueryBlacklist parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestQueryBlacklist parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestQueryBlacklist parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestQueryBlacklist parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<RequestQueryBlacklist> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
    }

    /**
     * Response with an optional Common.Result in field 1 and a repeated id list in field 2. It
     * pairs the result handling of the other responses with the list handling of the requests.
     */
    public static final class ResponseQueryBlacklist extends GeneratedMessageLite implements ResponseQueryBlacklistOrBuilder {
        public static final int BLACKUSERIDS_FIELD_NUMBER = 2;
        public static final int RET_FIELD_NUMBER = 1;
        public static Parser<ResponseQueryBlacklist> PARSER = new AbstractParser<ResponseQueryBlacklist>() {
            @Override
            public ResponseQueryBlacklist parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseQueryBlacklist(input, extensionRegistry);
            }
        };
        private static final ResponseQueryBlacklist defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit value 1 marks ret as present; the list has no presence bit.
         */
        private int bitField0_;
        private LazyStringList blackUserIds_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private Common.Result ret_;
        private final ByteString unknownFields;

        static {
            ResponseQueryBlacklist responseQueryBlacklist = new ResponseQueryBlacklist(true);
            defaultInstance = responseQueryBlacklist;
            responseQueryBlacklist.initFields();
        }

        private ResponseQueryBlacklist(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseQueryBlacklist(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private ResponseQueryBlacklist(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            // Bit 2 of this local records that blackUserIds_ is a fresh list owned by this parse
            // rather than the shared EMPTY list.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Common.Result.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.ret_.toBuilder();
                        }
                        this.ret_ = input.readMessage(Common.Result.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.ret_);
                            this.ret_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        // Tag 18 carries one id per record, kept as raw bytes until it is read as
                        // a String.
                        ByteString bs = input.readBytes();
                        if ((mutableBitField0 & 2) != 2) {
                            this.blackUserIds_ = new LazyStringArrayList();
                            mutableBitField0 |= 2;
                        }
                        this.blackUserIds_.add(bs);
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list as read-only whether or not parsing succeeded.
                if ((mutableBitField0 & 2) == 2) {
                    this.blackUserIds_ = this.blackUserIds_.getUnmodifiableView();
                }
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static ResponseQueryBlacklist getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseQueryBlacklist getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.ret_ = Common.Result.getDefaultInstance();
            this.blackUserIds_ = LazyStringArrayList.EMPTY;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(ResponseQueryBlacklist prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseQueryBlacklist, Builder> implements ResponseQueryBlacklistOrBuilder {
            private int bitField0_;
            private LazyStringList blackUserIds_ = LazyStringArrayList.EMPTY;
            private Common.Result ret_ = Common.Result.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public ResponseQueryBlacklist getDefaultInstanceForType() {
                return ResponseQueryBlacklist.getDefaultInstance();
            }

            @Override
            public ResponseQueryBlacklist build() {
                ResponseQueryBlacklist result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseQueryBlacklist buildPartial() {
                ResponseQueryBlacklist result = new ResponseQueryBlacklist(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.ret_ = this.ret_;
                // Ownership handover: the list is wrapped and bit 2 is cleared, so the built
                // message and the builder never share a writable list.
                if ((this.bitField0_ & 2) == 2) {
                    this.blackUserIds_ = this.blackUserIds_.getUnmodifiableView();
                    this.bitField0_ &= -3;
                }
                result.blackUserIds_ = this.blackUserIds_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                this.blackUserIds_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder mergeFrom(ResponseQueryBlacklist other) {
                if (other == ResponseQueryBlacklist.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    mergeRet(other.getRet());
                }
                // Example: builder ids [] merged with other ids [x, y] adopt other's list
                // directly, while builder ids [w] merged with the same give [w, x, y].
                if (!other.blackUserIds_.isEmpty()) {
                    if (this.blackUserIds_.isEmpty()) {
                        this.blackUserIds_ = other.blackUserIds_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureBlackUserIdsIsMutable();
                        this.blackUserIds_.addAll(other.blackUserIds_);
                    }
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseQueryBlacklist parsedMessage = null;
                try {
                    try {
                        parsedMessage = ResponseQueryBlacklist.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ResponseQueryBlacklist) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Result getRet() {
                return this.ret_;
            }

            public Builder setRet(Common.Result value) {
                Objects.requireNonNull(value);
                this.ret_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRet(Common.Result.Builder builderForValue) {
                this.ret_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRet(Common.Result value) {
                // Replaces ret when it is unset or the default, and merges otherwise; bit 1 is set
                // either way.
                if ((this.bitField0_ & 1) != 1 || this.ret_ == Common.Result.getDefaultInstance()) {
                    this.ret_ = value;
                } else {
                    this.ret_ = Common.Result.newBuilder(this.ret_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRet() {
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            private void ensureBlackUserIdsIsMutable() {
                // Copies before the first write whenever bit 2 is clear, which covers the shared
                // EMPTY list and lists adopted in mergeFrom.
                if ((this.bitField0_ & 2) != 2) {
                    this.blackUserIds_ = new LazyStringArrayList(this.blackUserIds_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public ProtocolStringList getBlackUserIdsList() {
                // Returns an unmodifiable view, so edits must go through the builder's setters.
                return this.blackUserIds_.getUnmodifiableView();
            }

            @Override
            public int getBlackUserIdsCount() {
                return this.blackUserIds_.size();
            }

            @Override
            public String getBlackUserIds(int index) {
                return this.blackUserIds_.get(index);
            }

            @Override
            public ByteString getBlackUserIdsBytes(int index) {
                return this.blackUserIds_.getByteString(index);
            }

            public Builder setBlackUserIds(int index, String value) {
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.set(index, value);
                return this;
            }

            public Builder addBlackUserIds(String value) {
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.add(value);
                return this;
            }

            public Builder addAllBlackUserIds(Iterable<String> values) {
                ensureBlackUserIdsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.blackUserIds_);
                return this;
            }

            public Builder clearBlackUserIds() {
                // Resets to the shared EMPTY list and gives up ownership, leaving lists already
                // handed to built messages untouched.
                this.blackUserIds_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            public Builder addBlackUserIdsBytes(ByteString value) {
                Objects.requireNonNull(value);
                ensureBlackUserIdsIsMutable();
                this.blackUserIds_.add(value);
                return this;
            }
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache, then writes ret, each id as a field 2 record, and finally the
            // unknown bytes.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.ret_);
            }
            for (int i = 0; i < this.blackUserIds_.size(); i++) {
                output.writeBytes(2, this.blackUserIds_.getByteString(i));
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.ret_);
            }
            int dataSize = 0;
            for (int i = 0; i < this.blackUserIds_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.blackUserIds_.getByteString(i));
            }
            // Sum of ret's tagged size, the length-prefixed ids, one tag byte per id and the
            // unknown bytes. Example: a ret body of 2 bytes and ids "a" and "bc" give 4 + (2 + 3)
            // + 2 = 11.
            int size3 = size2 + dataSize + (getBlackUserIdsList().size() * 1) + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static ResponseQueryBlacklist parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseQueryBlacklist parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseQueryBlacklist parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseQueryBlacklist parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseQueryBlacklist parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseQueryBlacklist parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseQueryBlacklist parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseQueryBlacklist parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseQueryBlacklist parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseQueryBlacklist parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ResponseQueryBlacklist> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Result getRet() {
            return this.ret_;
        }

        @Override
        public ProtocolStringList getBlackUserIdsList() {
            // Returns the stored list, which in a finished message is the EMPTY list or an
            // unmodifiable view.
            return this.blackUserIds_;
        }

        @Override
        public int getBlackUserIdsCount() {
            return this.blackUserIds_.size();
        }

        @Override
        public String getBlackUserIds(int index) {
            return this.blackUserIds_.get(index);
        }

        @Override
        public ByteString getBlackUserIdsBytes(int index) {
            return this.blackUserIds_.getByteString(index);
        }
    }

    /**
     * Read interface shared by ResponseQueryBlacklist and its Builder.
     */
    public interface ResponseQueryBlacklistOrBuilder extends MessageLiteOrBuilder {

        String getBlackUserIds(int index);

        ByteString getBlackUserIdsBytes(int index);

        int getBlackUserIdsCount();

        ProtocolStringList getBlackUserIdsList();

        Common.Result getRet();

        boolean hasRet();
    }

    /**
     * Read interface for a request with a head and a single user id string.
     */
    public interface RequestGetBlackStatusOrBuilder extends MessageLiteOrBuilder {
        Common.Head getHead();

        String getUserId();

        ByteString getUserIdBytes();

        boolean hasHead();

        boolean hasUserId();
    }

    /**
     * Request with an optional Common.Head in field 1 and an optional single string in field 2.
     * Unlike the list requests, the string has its own presence bit.
     */
    public static final class RequestGetBlackStatus extends GeneratedMessageLite implements RequestGetBlackStatusOrBuilder {
        public static final int HEAD_FIELD_NUMBER = 1;
        public static final int USERID_FIELD_NUMBER = 2;
        public static Parser<RequestGetBlackStatus> PARSER = new AbstractParser<RequestGetBlackStatus>() {
            @Override
            public RequestGetBlackStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RequestGetBlackStatus(input, extensionRegistry);
            }
        };
        private static final RequestGetBlackStatus defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit value 1 marks head as present, and bit value 2 marks userId as present.
         */
        private int bitField0_;
        private Common.Head head_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Holds either a String or a ByteString. The getters convert between the two forms on
         * demand and cache the converted form here.
         */
        private Object userId_;
        private final ByteString unknownFields;

        static {
            RequestGetBlackStatus requestGetBlackStatus = new RequestGetBlackStatus(true);
            defaultInstance = requestGetBlackStatus;
            requestGetBlackStatus.initFields();
        }

        private RequestGetBlackStatus(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private RequestGetBlackStatus(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private RequestGetBlackStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Common.Head.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.head_.toBuilder();
                        }
                        this.head_ = input.readMessage(Common.Head.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.head_);
                            this.head_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        // Tag 18 stores the raw bytes directly, and UTF-8 decoding waits until
                        // getUserId. A repeated record overwrites the earlier one.
                        ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.userId_ = bs;
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static RequestGetBlackStatus getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RequestGetBlackStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.head_ = Common.Head.getDefaultInstance();
            // Default id value; hasUserId stays false until field 2 is read.
            this.userId_ = "";
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(RequestGetBlackStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RequestGetBlackStatus, Builder> implements RequestGetBlackStatusOrBuilder {
            private int bitField0_;
            private Common.Head head_ = Common.Head.getDefaultInstance();
            /**
             * The same String-or-ByteString slot as the message's userId_.
             */
            private Object userId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public RequestGetBlackStatus getDefaultInstanceForType() {
                return RequestGetBlackStatus.getDefaultInstance();
            }

            @Override
            public RequestGetBlackStatus build() {
                RequestGetBlackStatus result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public RequestGetBlackStatus buildPartial() {
                RequestGetBlackStatus result = new RequestGetBlackStatus(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.head_ = this.head_;
                // Carries the userId presence bit as well, so an id set to the same value as the
                // default still reports hasUserId as true and is written out.
                if ((this.bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                // The Object is handed over in whichever form, String or ByteString, it currently
                // has.
                result.userId_ = this.userId_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                this.userId_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder mergeFrom(RequestGetBlackStatus other) {
                if (other == RequestGetBlackStatus.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHead()) {
                    mergeHead(other.getHead());
                }
                // userId is copied only when the other message marks it present, in its current
                // form; an unset id in other keeps this builder's value.
                if (other.hasUserId()) {
                    this.bitField0_ |= 2;
                    this.userId_ = other.userId_;
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RequestGetBlackStatus parsedMessage = null;
                try {
                    try {
                        parsedMessage = RequestGetBlackStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (RequestGetBlackStatus) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasHead() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Head getHead() {
                return this.head_;
            }

            public Builder setHead(Common.Head value) {
                Objects.requireNonNull(value);
                this.head_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setHead(Common.Head.Builder builderForValue) {
                this.head_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeHead(Common.Head value) {
                if ((this.bitField0_ & 1) != 1 || this.head_ == Common.Head.getDefaultInstance()) {
                    this.head_ = value;
                } else {
                    this.head_ = Common.Head.newBuilder(this.head_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearHead() {
                this.head_ = Common.Head.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasUserId() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getUserId() {
                // Lazy decode: a ByteString is turned into a String, and the String replaces it
                // only when the bytes are valid UTF-8. Invalid bytes therefore stay available
                // unchanged through getUserIdBytes.
                Object ref = this.userId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.userId_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUserIdBytes() {
                // Encodes a String to UTF-8 and keeps the resulting ByteString, so repeated calls
                // do not encode it again.
                Object ref = this.userId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUserId(String value) {
                // Rejects null with NullPointerException. The String is kept as it is and encoded
                // only when bytes are needed.
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.userId_ = value;
                return this;
            }

            public Builder clearUserId() {
                // Clears the presence bit and restores the value held by the default instance, so
                // getUserId returns what an unset field reads as.
                this.bitField0_ &= -3;
                this.userId_ = RequestGetBlackStatus.getDefaultInstance().getUserId();
                return this;
            }

            public Builder setUserIdBytes(ByteString value) {
                // Accepts bytes without checking UTF-8. A later getUserId decodes them but does
                // not cache the String if they are invalid.
                Objects.requireNonNull(value);
                this.bitField0_ |= 2;
                this.userId_ = value;
                return this;
            }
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.head_);
            }
            // Writes userId as bytes only when bit 2 is set; getUserIdBytes may replace a stored
            // String with its encoded form here.
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getUserIdBytes());
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.head_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Example: id "abc" costs 1 tag byte + 1 length byte + 3 = 5.
                size2 += CodedOutputStream.computeBytesSize(2, getUserIdBytes());
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static RequestGetBlackStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestGetBlackStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestGetBlackStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RequestGetBlackStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RequestGetBlackStatus parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestGetBlackStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static RequestGetBlackStatus parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static RequestGetBlackStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static RequestGetBlackStatus parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static RequestGetBlackStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<RequestGetBlackStatus> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean hasHead() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Head getHead() {
            return this.head_;
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getUserId() {
            // Same lazy decode as in the builder: a String is returned directly, and a ByteString
            // is decoded and cached only when it is valid UTF-8.
            Object ref = this.userId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.userId_ = s;
            }
            return s;
        }

        @Override
        public ByteString getUserIdBytes() {
            // Returns the ByteString form, encoding a String once and caching it; writeTo and
            // getSerializedSize both call this.
            Object ref = this.userId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userId_ = b;
            return b;
        }
    }

    /**
     * Read interface for a response carrying a result and an int status.
     */
    public interface ResponseGetBlackStatusOrBuilder extends MessageLiteOrBuilder {
        Common.Result getRet();

        int getStatus();

        boolean hasRet();

        boolean hasStatus();
    }

    /**
     * Response with an optional Common.Result in field 1 and an optional int32 status in field 2;
     * this class gives the status values no meaning of its own.
     */
    public static final class ResponseGetBlackStatus extends GeneratedMessageLite implements ResponseGetBlackStatusOrBuilder {
        public static final int RET_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        public static Parser<ResponseGetBlackStatus> PARSER = new AbstractParser<ResponseGetBlackStatus>() {
            @Override
            public ResponseGetBlackStatus parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ResponseGetBlackStatus(input, extensionRegistry);
            }
        };
        private static final ResponseGetBlackStatus defaultInstance;
        private static final long serialVersionUID = 0;
        /**
         * Bit value 1 marks ret as present, and bit value 2 marks status as present.
         */
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * Zero by default; hasStatus tells a status sent as zero apart from an absent field.
         */
        private int status_;
        private Common.Result ret_;
        private final ByteString unknownFields;

        static {
            ResponseGetBlackStatus responseGetBlackStatus = new ResponseGetBlackStatus(true);
            defaultInstance = responseGetBlackStatus;
            responseGetBlackStatus.initFields();
        }

        private ResponseGetBlackStatus(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private ResponseGetBlackStatus(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads fields until end of input; unknown tags are kept in unknownFields.
        private ResponseGetBlackStatus(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        Common.Result.Builder subBuilder = null;
                        if ((this.bitField0_ & 1) == 1) {
                            subBuilder = this.ret_.toBuilder();
                        }
                        this.ret_ = input.readMessage(Common.Result.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.ret_);
                            this.ret_ = subBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 16) {
                        // Tag 16 is field 2 with the varint wire type: 2<<3|0 = 16. A repeated
                        // record overwrites the earlier status.
                        this.bitField0_ |= 2;
                        this.status_ = input.readInt32();
                    } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        public static ResponseGetBlackStatus getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ResponseGetBlackStatus getDefaultInstanceForType() {
            return defaultInstance;
        }

        private void initFields() {
            this.ret_ = Common.Result.getDefaultInstance();
            this.status_ = 0;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Builder newBuilder(ResponseGetBlackStatus prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ResponseGetBlackStatus, Builder> implements ResponseGetBlackStatusOrBuilder {
            private int bitField0_;
            /**
             * Starts at zero, the Java default, matching initFields in the message.
             */
            private int status_;
            private Common.Result ret_ = Common.Result.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public ResponseGetBlackStatus getDefaultInstanceForType() {
                return ResponseGetBlackStatus.getDefaultInstance();
            }

            @Override
            public ResponseGetBlackStatus build() {
                ResponseGetBlackStatus result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ResponseGetBlackStatus buildPartial() {
                ResponseGetBlackStatus result = new ResponseGetBlackStatus(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = 0;
                if ((bitField0_ & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.ret_ = this.ret_;
                // Both presence bits are copied, so hasStatus survives a build even when the
                // status is zero.
                if ((this.bitField0_ & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.status_ = this.status_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder clear() {
                super.clear();
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                // Example: bitField0_ 3 becomes 2 after &= -2 and 0 after &= -3, so both
                // has-methods then return false.
                this.status_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder mergeFrom(ResponseGetBlackStatus other) {
                if (other == ResponseGetBlackStatus.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRet()) {
                    mergeRet(other.getRet());
                }
                if (other.hasStatus()) {
                    // Goes through setStatus, so a present status in other overwrites this
                    // builder's value and sets bit 2.
                    setStatus(other.getStatus());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ResponseGetBlackStatus parsedMessage = null;
                try {
                    try {
                        parsedMessage = ResponseGetBlackStatus.PARSER.parsePartialFrom(input, extensionRegistry);
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ResponseGetBlackStatus) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public boolean hasRet() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public Common.Result getRet() {
                return this.ret_;
            }

            public Builder setRet(Common.Result value) {
                Objects.requireNonNull(value);
                this.ret_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public Builder setRet(Common.Result.Builder builderForValue) {
                this.ret_ = builderForValue.build();
                this.bitField0_ |= 1;
                return this;
            }

            public Builder mergeRet(Common.Result value) {
                if ((this.bitField0_ & 1) != 1 || this.ret_ == Common.Result.getDefaultInstance()) {
                    this.ret_ = value;
                } else {
                    this.ret_ = Common.Result.newBuilder(this.ret_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return this;
            }

            public Builder clearRet() {
                this.ret_ = Common.Result.getDefaultInstance();
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public boolean hasStatus() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public int getStatus() {
                return this.status_;
            }

            public Builder setStatus(int value) {
                // Marks status as present even for zero, so it is written out.
                this.bitField0_ |= 2;
                this.status_ = value;
                return this;
            }

            public Builder clearStatus() {
                // Clears bit 2 and resets the value to zero, so writeTo leaves field 2 out.
                this.bitField0_ &= -3;
                this.status_ = 0;
                return this;
            }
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
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Written only when bit 2 is set, encoded as a varint int32.
                output.writeInt32(2, this.status_);
            }
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, this.ret_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // computeInt32Size counts the tag plus the varint. A status of 300 takes 1 + 2 = 3
                // bytes, and a negative status is sign-extended to 10 varint bytes, taking 11.
                size2 += CodedOutputStream.computeInt32Size(2, this.status_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        public static ResponseGetBlackStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseGetBlackStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseGetBlackStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResponseGetBlackStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ResponseGetBlackStatus parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseGetBlackStatus parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ResponseGetBlackStatus parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ResponseGetBlackStatus parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ResponseGetBlackStatus parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ResponseGetBlackStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Parser<ResponseGetBlackStatus> getParserForType() {
            return PARSER;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        @Override
        public boolean hasRet() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Common.Result getRet() {
            return this.ret_;
        }

        @Override
        public boolean hasStatus() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Returns status_ whether or not it was present; check hasStatus to tell an absent field
         * from a zero value.
         */
        @Override
        public int getStatus() {
            return this.status_;
        }
    }
}

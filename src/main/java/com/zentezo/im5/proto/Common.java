/*
 * Holds a set of protocol buffer lite message types, each made of an immutable message class, a
 * mutable Builder and a read-only OrBuilder interface that both implement. Incoming bytes go
 * through a static parseFrom into the type's PARSER, which runs a private constructor that reads
 * tags one by one, fills fields, sets presence bits and keeps unrecognised tags as raw bytes.
 * Outgoing data is set on a Builder, copied into a new message by buildPartial and written by
 * writeTo, which emits present fields in field-number order and then the saved unknown bytes. Each
 * message type keeps a shared default instance that stands for "unset" and is checked by identity
 * during merges. Two types nest others: Ecdh carries a Key and Result carries an ErrMsg, and
 * nested values are merged, not replaced, when they arrive twice.
 */
package com.zentezo.im5.proto;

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

/**
 * Only a container: every member is a static nested message, builder or interface, so the class
 * itself carries no state.
 */
public final class Common {
    /**
     * Private so no Common object can be created; callers use the nested types directly.
     */
    private Common() {
    }

    /**
     * The body is empty, so the registry passed in is returned to the caller unchanged; none of
     * the message types below declares extension fields that would need registering.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Message with two optional fields: field 1 is an int32 named nid and field 2 is an embedded
     * Key message. Instances do not change after construction, which is what lets
     * getSerializedSize and isInitialized cache their answers.
     */
    public static final class Ecdh extends GeneratedMessageLite implements EcdhOrBuilder {
        /**
         * On the wire, a tag is the field number shifted left by three bits, ORed with the wire
         * type, so this length-delimited field uses tag 2 << 3 | 2 = 18 in the parsing
         * constructor.
         */
        public static final int KEY_FIELD_NUMBER = 2;
        /**
         * Varint field, so its wire tag is 1 << 3 | 0 = 8, the value tested first in the parsing
         * constructor.
         */
        public static final int NID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Every static parseFrom and parseDelimitedFrom overload delegates here; parsePartialFrom
         * simply runs the private stream constructor, which fills a new Ecdh or throws with the
         * partly filled instance attached.
         */
        public static Parser<Ecdh> PARSER = new AbstractParser<Ecdh>() {
            @Override
            public Ecdh parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Ecdh(input, extensionRegistry);
            }
        };
        /**
         * Built through the no-init constructor, so its fields stay zero and null until the static
         * block below runs initFields. It is returned for unset Ecdh values and compared by
         * reference in Builder.mergeFrom to skip empty merges.
         */
        private static final Ecdh defaultInstance = new Ecdh(true);
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means known initialised,
         * and a stored 0 would make it return false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Byte count of the encoded message, or -1 before the first getSerializedSize call;
         * caching is valid because the fields are fixed once the object is built.
         */
        private int memoizedSerializedSize = -1;
        private Key key_;
        /**
         * Presence bits: value 1 marks nid as set and value 2 marks key as set. The getters return
         * values regardless, so only these bits tell an explicit 0 apart from an absent field.
         */
        private int bitField0_;
        private int nid_;
        /**
         * Bytes of every field whose tag this class does not recognise, kept in their encoded form
         * and appended verbatim by writeTo so they survive a parse and re-encode round trip.
         */
        private final ByteString unknownFields;

        static {
            // Runs after defaultInstance is assigned, giving it nid 0 and Key's default instance;
            // the call to Key.getDefaultInstance forces Key's own static setup to run first.
            defaultInstance.initFields();
        }

        /**
         * Used only to create defaultInstance; the boolean is ignored and only unknownFields is
         * set, leaving the other fields for initFields.
         */
        private Ecdh(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static Ecdh getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Called from Builder.buildPartial, which fills nid_, key_ and bitField0_ after this
         * returns; here only the builder's unknown bytes are taken over.
         */
        private Ecdh(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Sets the defaults an absent field reads as: nid 0 and the shared empty Key, so getKey on
         * a parsed message without field 2 returns that default rather than null.
         */
        private void initFields() {
            this.nid_ = 0;
            this.key_ = Key.getDefaultInstance();
        }

        @Override
        public Ecdh getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getNid() {
            return this.nid_;
        }

        /**
         * Tests bit value 1; for example with bitField0_ = 2 (only key present), 2 & 1 = 0 and
         * this returns false while getNid still returns 0.
         */
        public boolean hasNid() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * Returns the stored Key even when hasKey is false; in that case a parsed or default
         * message yields Key.getDefaultInstance().
         */
        public Key getKey() {
            return this.key_;
        }

        public boolean hasKey() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public final boolean isInitialized() {
            // Reads the cache so repeated checks cost one field read.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // None of these fields is required, so the first call stores 1 and returns true; later
            // calls take the early return above.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the total size before any bytes are written, so the size cache
            // is filled by the time output begins.
            getSerializedSize();
            // Fields go out in ascending field-number order and only when their presence bit is
            // set; an explicitly set nid of 0 is still written because the bit, not the value,
            // decides.
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.nid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // writeMessage emits tag 18, then a varint length taken from key_'s own serialized
                // size, then key_'s bytes.
                output.writeMessage(2, this.key_);
            }
            // Unknown bytes come last and are copied as-is, already carrying their own tags.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            // Returns the cached byte count when one exists; -1 marks "not computed yet".
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // For example nid = 5 takes 1 tag byte plus 1 varint byte, so 2; nid = -1 takes 1
                // + 10 = 11, because a negative int32 is sign-extended to 64 bits before varint
                // encoding.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.nid_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Tag byte, length varint and the nested message's bytes; a Key holding a 3-byte
                // buffer has size 5, so this adds 1 + 1 + 5 = 7.
                size2 += CodedOutputStream.computeMessageSize(2, this.key_);
            }
            // With nid = 5, that Key and no unknown bytes the total is 2 + 7 = 9, which is stored
            // so later calls skip the arithmetic.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<Ecdh> getParserForType() {
            return PARSER;
        }

        /**
         * Starts from an empty builder with no presence bits set and key_ at Key's default
         * instance.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds a new builder through mergeFrom, so only the prototype's present fields and its
         * unknown bytes are copied in.
         */
        public static Builder newBuilder(Ecdh prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Every parseFrom overload hands its input straight to PARSER, which reads it as one Ecdh
         * and throws InvalidProtocolBufferException on malformed or truncated data.
         */
        public static Ecdh parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ecdh parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ecdh parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Ecdh parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Ecdh parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Ecdh parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one Ecdh, so
         * several messages can follow each other on one stream; it returns null when the stream is
         * already at its end.
         */
        public static Ecdh parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Ecdh parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the current position until a zero tag (end of input or of an enclosing length
         * limit) or an end-group tag.
         */
        public static Ecdh parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Ecdh parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parsing constructor behind PARSER. It resets fields to defaults, then loops reading tags
         * until a zero tag, recording known fields with their presence bits and re-encoding
         * everything else into a side buffer that becomes unknownFields on both the normal and the
         * failing exit.
         */
        private Ecdh(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            // Unknown fields are written through a CodedOutputStream into an in-memory
            // ByteString.Output so they are stored with their tags and can be replayed exactly.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at end of input, or at the end of a length-limited
                        // region when this Ecdh is nested, which is what sets done below.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with wire type 0 (varint); the bit is set first,
                            // and a repeated occurrence simply overwrites nid_ so the last value
                            // wins.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.nid_ = input.readInt32();
                            } else if (tag != 18) {
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // If field 2 already appeared, the existing Key is turned into a
                                // builder so the new occurrence can be merged into it rather than
                                // replace it.
                                Key.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.key_.toBuilder();
                                }
                                // readMessage limits reading to the length prefix, so the nested
                                // Key parser stops at its own end rather than consuming the rest
                                // of this message.
                                this.key_ = input.readMessage(Key.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    // Merging keeps earlier values the second occurrence lacks:
                                    // first Key with buffer A and a second Key without a buffer
                                    // leaves buffer A in place.
                                    subBuilder.mergeFrom(this.key_);
                                    this.key_ = subBuilder.buildPartial();
                                }
                                // Set only after a successful read, so when readMessage throws,
                                // the bit still reflects whether an earlier occurrence was stored.
                                this.bitField0_ |= 2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partly filled Ecdh lets Builder.mergeFrom recover
                        // whatever fields were read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Other I/O errors from the underlying stream are converted, so every
                        // failure leaving this constructor is an InvalidProtocolBufferException
                        // carrying the partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        // In a finally block, so unknownFields gets the buffered bytes whether or
                        // not the flush itself throws.
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    // Freezes extension storage held by the superclass; these message types
                    // declare no extension fields of their own.
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal exit does the same flush and capture as the failure path, so both paths leave
            // unknownFields in the same state.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of Ecdh with the same field and presence-bit layout; setters chain
         * by returning this, and build or buildPartial copy its state into a new Ecdh.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Ecdh, Builder> implements EcdhOrBuilder {
            private int bitField0_;
            private int nid_;
            /**
             * Starts as Key's shared default so getKey on a fresh builder returns an empty Key.
             */
            private Key key_ = Key.getDefaultInstance();

            private Builder() {
                // The hook called here has an empty body, so constructing a builder only runs the
                // field initialisers.
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // super.clear() resets the unknown bytes held by the base builder; the lines after
                // it reset each field and its bit.
                super.clear();
                this.nid_ = 0;
                // -2 is ~1 in two's complement, so this clears only the nid bit: bits 3 become 3 &
                // -2 = 2, leaving the key bit set until the next line.
                this.bitField0_ &= -2;
                this.key_ = Key.getDefaultInstance();
                // -3 is ~2, clearing the key bit: 2 & -3 = 0, so after clear no field counts as
                // present.
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                // Snapshots this builder with buildPartial and merges that into a fresh builder;
                // the copy shares the same Key object, which has no setters, so changing one
                // builder later does not reach the other.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Ecdh getDefaultInstanceForType() {
                return Ecdh.getDefaultInstance();
            }

            @Override
            public Ecdh build() {
                Ecdh result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Ecdh buildPartial() {
                // Passing the builder lets the new Ecdh take its unknown bytes; values and bits
                // are copied into the result just below.
                Ecdh result = new Ecdh(this);
                int builderBitField = this.bitField0_;
                // Rebuilds the presence mask bit by bit; for builder bits 2 this starts at 1,
                // drops to 0 because 2 & 1 != 1, then ORs in 2, giving 2.
                int from_bitField0_ = 1;
                if ((builderBitField & 1) != 1) {
                    from_bitField0_ = 0;
                }
                // Copied whether or not the bit is set, so an unset nid still lands as the
                // builder's current value, which is 0 after clear or clearNid.
                result.nid_ = this.nid_;
                if ((builderBitField & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                // The result and the builder now reference the same Key object; a later setKey
                // replaces the builder's reference and leaves the built message untouched.
                result.key_ = this.key_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            public Builder mergeFrom(Ecdh other) {
                // Merging the shared default instance changes nothing, so this identity check
                // returns early; a different empty Ecdh is still walked through below with the
                // same effect on fields.
                if (other == Ecdh.getDefaultInstance()) {
                    return this;
                }
                if (other.hasNid()) {
                    // Scalar fields are overwritten: merging nid 7 into a builder holding nid 3
                    // leaves 7.
                    setNid(other.getNid());
                }
                if (other.hasKey()) {
                    // The key is merged field by field through mergeKey instead of replaced,
                    // matching how a second occurrence of field 2 is handled while parsing.
                    mergeKey(other.getKey());
                }
                // Unknown bytes accumulate: the builder's come first and the other message's
                // follow, so nothing from either side is dropped.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Ecdh unfinishedMessage = null;
                Ecdh parsedMessage;
                try {
                    try {
                        parsedMessage = Ecdh.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries the partial Ecdh built before the failure; it is
                        // kept so the code below can merge it.
                        unfinishedMessage = (Ecdh) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // Fields read before the error are merged into this builder before the
                        // exception is rethrown, so the builder holds the partial data afterwards.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Builders skip any check and report true, as there are no required fields.
                return true;
            }

            public int getNid() {
                return this.nid_;
            }

            public Builder setNid(int value) {
                // Setting the bit even for 0 means the value is written on output; call clearNid
                // to leave the field out.
                this.bitField0_ |= 1;
                this.nid_ = value;
                return this;
            }

            public boolean hasNid() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder clearNid() {
                this.bitField0_ &= -2;
                this.nid_ = 0;
                return this;
            }

            public Key getKey() {
                return this.key_;
            }

            /**
             * Rejects null with NullPointerException, so a set key always refers to a real Key;
             * pass Key.getDefaultInstance() for an empty one.
             */
            public Builder setKey(Key value) {
                if (value != null) {
                    this.key_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Takes a snapshot through build, so later edits to the passed builder do not reach
             * this Ecdh.Builder; a null argument fails at the build call.
             */
            public Builder setKey(Key.Builder builderForValue) {
                this.key_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeKey(Key value) {
                Key key;
                // When no key is set, or the current one is the shared default, the incoming Key
                // is taken as it is. Otherwise the two are merged: an existing buffer A with an
                // incoming buffer B ends as B, while an incoming Key without a buffer keeps A.
                if ((this.bitField0_ & 2) != 2 || (key = this.key_) == Key.getDefaultInstance()) {
                    this.key_ = value;
                } else {
                    this.key_ = Key.newBuilder(key).mergeFrom(value).buildPartial();
                }
                // The key bit is set on both branches, so after any mergeKey hasKey returns true.
                this.bitField0_ |= 2;
                return this;
            }

            public boolean hasKey() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder clearKey() {
                // Puts back the shared empty Key and clears bit 2 with -3 (~2), so buildPartial
                // then marks the key absent.
                this.key_ = Key.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }
        }
    }

    /**
     * Message with one optional bytes field, buffer, at field number 1 and presence bit 1; Ecdh
     * embeds it as field 2 and merges repeated occurrences of it.
     */
    public static final class Key extends GeneratedMessageLite implements KeyOrBuilder {
        /**
         * Length-delimited field, so its wire tag is 1 << 3 | 2 = 10, the only tag the parsing
         * constructor recognises.
         */
        public static final int BUFFER_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * All static parse methods route through this parser, which runs the private stream
         * constructor below.
         */
        public static Parser<Key> PARSER = new AbstractParser<Key>() {
            @Override
            public Key parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Key(input, extensionRegistry);
            }
        };
        /**
         * Shared empty Key used for unset Ecdh keys and as the identity sentinel in
         * Key.Builder.mergeFrom and Ecdh.Builder.mergeKey.
         */
        private static final Key defaultInstance = new Key(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        /**
         * Holds the field's bytes; ByteString is immutable, so the reference can be shared between
         * builders and messages without copying.
         */
        private ByteString buffer_;
        private final ByteString unknownFields;

        static {
            // Gives the default instance an empty buffer after the instance exists.
            defaultInstance.initFields();
        }

        private Key(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static Key getDefaultInstance() {
            return defaultInstance;
        }

        private Key(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            // An absent buffer reads as empty bytes, not null.
            this.buffer_ = ByteString.EMPTY;
        }

        @Override
        public Key getDefaultInstanceForType() {
            return defaultInstance;
        }

        public ByteString getBuffer() {
            return this.buffer_;
        }

        public boolean hasBuffer() {
            // Tells an explicitly set empty buffer apart from an absent one, since getBuffer
            // returns empty bytes in both cases.
            return (this.bitField0_ & 1) == 1;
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
                // Written as tag 10, a varint length, then the bytes; a set but empty buffer still
                // produces 2 bytes.
                output.writeBytes(1, this.buffer_);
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
                // Tag byte, length varint and data: 3 bytes give 1 + 1 + 3 = 5, while 200 bytes
                // give 1 + 2 + 200 = 203 because a length above 127 needs a 2-byte varint.
                size2 = 0 + CodedOutputStream.computeBytesSize(1, this.buffer_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<Key> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Key prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Key parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Key parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Key parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Key parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Key parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Key parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Key parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Key parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Key parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Key parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads tags until a zero tag; tag 10 stores the buffer, and every other nonzero tag,
         * including field 1 sent with a different wire type, is kept in the unknown bytes.
         */
        private Key(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 1;
                                // Bytes fields are not merged: if field 1 appears twice, the later
                                // value replaces the earlier one.
                                this.buffer_ = input.readBytes();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Hands the partly filled Key to the caller through the exception so a
                        // builder can keep what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Same capture of unknown bytes as the normal exit, done before the failure
                    // propagates.
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of Key; its buffer starts empty with no presence bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Key, Builder> implements KeyOrBuilder {
            private int bitField0_;
            private ByteString buffer_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.buffer_ = ByteString.EMPTY;
                // -2 is ~1, clearing the only presence bit, so a cleared builder builds a Key with
                // no buffer field.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current state through buildPartial; the copy shares the same
                // immutable ByteString.
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Key getDefaultInstanceForType() {
                return Key.getDefaultInstance();
            }

            @Override
            public Key build() {
                // Key.isInitialized returns false only when its cache holds 0, which Key never
                // stores, so the built Key is returned.
                Key result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Key buildPartial() {
                Key result = new Key(this);
                int builderBitField = this.bitField0_;
                // With the buffer bit set, builder bits 1 give a result mask of 1; with it clear,
                // the mask drops to 0.
                int from_bitField0_ = 1;
                if ((builderBitField & 1) != 1) {
                    from_bitField0_ = 0;
                }
                // The ByteString reference is shared with the built Key.
                result.buffer_ = this.buffer_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            public Builder mergeFrom(Key other) {
                // Merging the shared default changes nothing and skips the unknown-byte
                // concatenation.
                if (other == Key.getDefaultInstance()) {
                    return this;
                }
                if (other.hasBuffer()) {
                    // A present buffer in the other message overwrites this builder's buffer
                    // rather than being appended to it.
                    setBuffer(other.getBuffer());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Key unfinishedMessage = null;
                Key parsedMessage;
                try {
                    try {
                        // Parses one complete Key before merging, so on success the builder takes
                        // every present field of it.
                        parsedMessage = Key.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (Key) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // On failure the partial Key is merged first, leaving its fields in the
                        // builder when the exception escapes.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public ByteString getBuffer() {
                return this.buffer_;
            }

            /**
             * Null is rejected; an empty ByteString is accepted and still marks the field present.
             */
            public Builder setBuffer(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.buffer_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasBuffer() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder clearBuffer() {
                this.bitField0_ &= -2;
                // Resets to the default instance's buffer, which initFields made empty, and clears
                // the presence bit.
                this.buffer_ = Key.getDefaultInstance().getBuffer();
                return this;
            }
        }
    }

    /**
     * Message with an int32 rcode at field 1 (tag 8) and an embedded ErrMsg at field 2 (tag 18);
     * presence bits 1 and 2 follow the field numbers.
     */
    public static final class Result extends GeneratedMessageLite implements ResultOrBuilder {
        public static final int ERRMSG_FIELD_NUMBER = 2;
        public static final int RCODE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<Result> PARSER = new AbstractParser<Result>() {
            @Override
            public Result parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Result(input, extensionRegistry);
            }
        };
        /**
         * Shared empty Result, returned for unset values and used as the no-op sentinel in
         * Builder.mergeFrom.
         */
        private static final Result defaultInstance = new Result(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Holds ErrMsg's default instance after initFields, so getErrMsg on a message without
         * field 2 yields an empty ErrMsg.
         */
        private ErrMsg errMsg_;
        private int bitField0_;
        /**
         * Reads as 0 when absent; hasRcode is needed to tell that apart from an rcode explicitly
         * set to 0.
         */
        private int rcode_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        private Result(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static Result getDefaultInstance() {
            return defaultInstance;
        }

        private Result(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            this.rcode_ = 0;
            // Default values an absent field reads as: rcode 0 and the shared empty ErrMsg.
            this.errMsg_ = ErrMsg.getDefaultInstance();
        }

        @Override
        public Result getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getRcode() {
            return this.rcode_;
        }

        public boolean hasRcode() {
            return (this.bitField0_ & 1) == 1;
        }

        public ErrMsg getErrMsg() {
            return this.errMsg_;
        }

        public boolean hasErrMsg() {
            // Tests bit value 2; with only rcode set, bitField0_ is 1 and 1 & 2 = 0 gives false.
            return (this.bitField0_ & 2) == 2;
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
            // No required fields, so the first call caches 1 and every later one returns true
            // straight from the cache.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Written only when bit 1 is set, so a Result built without setRcode omits field 1
                // entirely.
                output.writeInt32(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // Emits tag 18, the nested ErrMsg's size as a varint, then its bytes.
                output.writeMessage(2, this.errMsg_);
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
                // rcode 0 set explicitly costs 1 + 1 = 2 bytes; rcode 300 costs 1 + 2 = 3, since
                // 300 needs a 2-byte varint.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.rcode_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // An ErrMsg holding only the title "ab" has size 1 + 1 + 2 = 4, so this adds 1 + 1
                // + 4 = 6.
                size2 += CodedOutputStream.computeMessageSize(2, this.errMsg_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<Result> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Result prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Result parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Result parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Result parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Result parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Result parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Result parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Result parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Result parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parsing constructor: tag 8 reads rcode, tag 18 reads or merges the ErrMsg, a zero tag
         * ends the loop, and other tags go to the unknown bytes.
         */
        private Result(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                // Last value wins when field 1 repeats in the input.
                                this.rcode_ = input.readInt32();
                            } else if (tag != 18) {
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // A second occurrence of field 2 is merged into the first: a title
                                // from the first and a msg from the second both survive.
                                ErrMsg.Builder subBuilder = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder = this.errMsg_.toBuilder();
                                }
                                // readMessage confines ErrMsg parsing to the length prefix, then
                                // returns control to this loop.
                                this.errMsg_ = input.readMessage(ErrMsg.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.errMsg_);
                                    this.errMsg_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled Result travels with the exception so Builder.mergeFrom
                        // can keep it.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown bytes collected so far are stored before the exception propagates.
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of Result with the same bit layout; errMsg_ starts at ErrMsg's
         * shared default.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Result, Builder> implements ResultOrBuilder {
            private int bitField0_;
            private int rcode_;
            private ErrMsg errMsg_ = ErrMsg.getDefaultInstance();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.rcode_ = 0;
                // Clears bit 1 (rcode) with -2, which is ~1.
                this.bitField0_ &= -2;
                this.errMsg_ = ErrMsg.getDefaultInstance();
                // Clears bit 2 (errMsg) with -3, which is ~2, leaving no presence bit set.
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Result getDefaultInstanceForType() {
                return Result.getDefaultInstance();
            }

            @Override
            public Result build() {
                // Result.isInitialized returns false only for a cached 0, which Result never
                // stores, so build returns the partial result.
                Result result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Result buildPartial() {
                Result result = new Result(this);
                int builderBitField = this.bitField0_;
                // Builder bits 3 (both set) give 1 and then 1 | 2 = 3; bits 2 give 0 and then 2.
                int from_bitField0_ = 1;
                if ((builderBitField & 1) != 1) {
                    from_bitField0_ = 0;
                }
                result.rcode_ = this.rcode_;
                if ((builderBitField & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                // The ErrMsg reference is shared with the built Result; replacing it on the
                // builder later does not alter this Result.
                result.errMsg_ = this.errMsg_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            public Builder mergeFrom(Result other) {
                if (other == Result.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRcode()) {
                    // Scalar rcode from the other message overwrites the builder's value.
                    setRcode(other.getRcode());
                }
                if (other.hasErrMsg()) {
                    // Routed through mergeErrMsg so the two error messages combine field by field
                    // instead of one replacing the other.
                    mergeErrMsg(other.getErrMsg());
                }
                // Unknown bytes of both sides are kept, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Result unfinishedMessage = null;
                Result parsedMessage;
                try {
                    try {
                        parsedMessage = Result.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (Result) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // Fields parsed before a failure are merged in before the exception
                        // leaves, so the builder is left partly updated.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public int getRcode() {
                return this.rcode_;
            }

            public Builder setRcode(int value) {
                // Marks the field present even for 0, so rcode 0 is written; clearRcode removes
                // it.
                this.bitField0_ |= 1;
                this.rcode_ = value;
                return this;
            }

            public boolean hasRcode() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder clearRcode() {
                this.bitField0_ &= -2;
                this.rcode_ = 0;
                return this;
            }

            public ErrMsg getErrMsg() {
                return this.errMsg_;
            }

            public Builder setErrMsg(ErrMsg value) {
                // Null is rejected, so the stored ErrMsg is always an object; use
                // ErrMsg.getDefaultInstance() for an empty one.
                if (value != null) {
                    this.errMsg_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setErrMsg(ErrMsg.Builder builderForValue) {
                // build takes a snapshot of the given builder; later changes to that builder are
                // not seen here.
                this.errMsg_ = builderForValue.build();
                this.bitField0_ |= 2;
                return this;
            }

            public Builder mergeErrMsg(ErrMsg value) {
                ErrMsg errMsg;
                // No errMsg yet, or only the shared default, means the incoming value is stored
                // directly; otherwise existing title "T" merged with incoming msg "M" keeps both,
                // and an incoming title replaces "T".
                if ((this.bitField0_ & 2) != 2 || (errMsg = this.errMsg_) == ErrMsg.getDefaultInstance()) {
                    this.errMsg_ = value;
                } else {
                    this.errMsg_ = ErrMsg.newBuilder(errMsg).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 2;
                return this;
            }

            public boolean hasErrMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder clearErrMsg() {
                // Restores the shared empty ErrMsg and clears bit 2, so the field is left out on
                // output.
                this.errMsg_ = ErrMsg.getDefaultInstance();
                this.bitField0_ &= -3;
                return this;
            }
        }
    }

    /**
     * Message with two optional strings, title at field 1 (tag 10) and msg at field 2 (tag 18).
     * Each string field holds either a String or the raw ByteString read from the wire, switching
     * between them lazily in the getters.
     */
    public static final class ErrMsg extends GeneratedMessageLite implements ErrMsgOrBuilder {
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<ErrMsg> PARSER = new AbstractParser<ErrMsg>() {
            @Override
            public ErrMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ErrMsg(input, extensionRegistry);
            }
        };
        private static final ErrMsg defaultInstance = new ErrMsg(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        /**
         * Object so it can hold the String form or the UTF-8 ByteString form; which one is present
         * depends on how the value arrived and which getter ran last.
         */
        private Object msg_;
        private Object title_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        private ErrMsg(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static ErrMsg getDefaultInstance() {
            return defaultInstance;
        }

        private ErrMsg(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            // Absent strings read as empty; both start in String form.
            this.title_ = "";
            this.msg_ = "";
        }

        @Override
        public ErrMsg getDefaultInstanceForType() {
            return defaultInstance;
        }

        public String getTitle() {
            // A String is returned as is; stored bytes are decoded as UTF-8.
            Object ref = this.title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String is cached only when the bytes are valid UTF-8; a truncated
            // multibyte sequence keeps its original bytes, so writeTo re-emits exactly what was
            // received even though getTitle returns a string with replacement characters.
            if (bs.isValidUtf8()) {
                this.title_ = s;
            }
            return s;
        }

        public ByteString getTitleBytes() {
            // Bytes are returned as is; a String is encoded to UTF-8 and the bytes are cached, so
            // a later getTitle decodes them again and switches the field back to String form.
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getMsg() {
            Object ref = this.msg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.msg_ = s;
            }
            return s;
        }

        public ByteString getMsgBytes() {
            Object ref = this.msg_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.msg_ = b;
            return b;
        }

        public boolean hasMsg() {
            return (this.bitField0_ & 2) == 2;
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
                // Written through getTitleBytes so a String value is encoded here;
                // getSerializedSize has usually cached the bytes already, so no second encoding
                // happens.
                output.writeBytes(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                // Same path for msg: tag 18, length, UTF-8 bytes.
                output.writeBytes(2, getMsgBytes());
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
                // Size uses the UTF-8 byte length, not the character count: "héllo" is 6 bytes, so
                // this adds 1 + 1 + 6 = 8.
                size2 = 0 + CodedOutputStream.computeBytesSize(1, getTitleBytes());
            }
            if ((this.bitField0_ & 2) == 2) {
                // A set but empty msg still adds 2 bytes for tag and zero length.
                size2 += CodedOutputStream.computeBytesSize(2, getMsgBytes());
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<ErrMsg> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ErrMsg prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static ErrMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ErrMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ErrMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ErrMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ErrMsg parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ErrMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static ErrMsg parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static ErrMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static ErrMsg parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static ErrMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parsing constructor: both string fields are stored as raw ByteString without any UTF-8
         * check, leaving decoding to the getters.
         */
        private ErrMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2; if it repeats, the later bytes
                            // replace the earlier ones.
                            if (tag == 10) {
                                ByteString value = input.readBytes();
                                this.bitField0_ |= 1;
                                this.title_ = value;
                            } else if (tag != 18) {
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 18 is field 2 (msg), also stored as bytes; values are not
                                // merged across repeats.
                                ByteString value2 = input.readBytes();
                                this.bitField0_ |= 2;
                                this.msg_ = value2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial ErrMsg, with whichever strings were read, goes out with the
                        // exception.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of ErrMsg; both strings start as "" with no presence bit and use the
         * same String-or-ByteString representation.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ErrMsg, Builder> implements ErrMsgOrBuilder {
            private int bitField0_;
            private Object title_ = "";
            private Object msg_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.title_ = "";
                // -2 (~1) clears the title bit; the value becomes "" again.
                this.bitField0_ &= -2;
                this.msg_ = "";
                // -3 (~2) clears the msg bit.
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public ErrMsg getDefaultInstanceForType() {
                return ErrMsg.getDefaultInstance();
            }

            @Override
            public ErrMsg build() {
                // ErrMsg.isInitialized only returns false for a cached 0, which ErrMsg never
                // stores, so the built message is returned.
                ErrMsg result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public ErrMsg buildPartial() {
                ErrMsg result = new ErrMsg(this);
                int builderBitField = this.bitField0_;
                int from_bitField0_ = 1;
                // Title bit set and msg bit clear give 1; only msg set gives 0 and then 2.
                if ((builderBitField & 1) != 1) {
                    from_bitField0_ = 0;
                }
                // The raw Object is passed over, so the built message starts in whichever form the
                // builder held, String or bytes.
                result.title_ = this.title_;
                if ((builderBitField & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.msg_ = this.msg_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            public Builder mergeFrom(ErrMsg other) {
                if (other == ErrMsg.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTitle()) {
                    // Copies the other message's stored object directly, without decoding or
                    // encoding, so invalid UTF-8 bytes pass through unchanged.
                    this.bitField0_ |= 1;
                    this.title_ = other.title_;
                }
                if (other.hasMsg()) {
                    // Same direct copy for msg, with presence bit 2.
                    this.bitField0_ |= 2;
                    this.msg_ = other.msg_;
                }
                // Unknown bytes from both sides are kept, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ErrMsg unfinishedMessage = null;
                ErrMsg parsedMessage;
                try {
                    try {
                        parsedMessage = ErrMsg.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (ErrMsg) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // The partially parsed ErrMsg is merged before rethrowing, so strings read
                        // before the failure stay in the builder.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public String getTitle() {
                Object ref = this.title_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the String only for valid UTF-8, as in the message class, so invalid
                // bytes stay as given.
                if (bs.isValidUtf8()) {
                    this.title_ = s;
                }
                return s;
            }

            public ByteString getTitleBytes() {
                Object ref = this.title_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                // Stores the encoded bytes so repeated calls do not re-encode.
                this.title_ = b;
                return b;
            }

            public Builder setTitle(String value) {
                // Null is rejected; an empty string is allowed and still marks title present.
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTitleBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    // Bytes are stored without UTF-8 validation; getTitle will decode them with
                    // replacement characters if they are invalid.
                    this.title_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder clearTitle() {
                this.bitField0_ &= -2;
                // Resets to the default instance's title, which is "", and clears bit 1.
                this.title_ = ErrMsg.getDefaultInstance().getTitle();
                return this;
            }

            public String getMsg() {
                Object ref = this.msg_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.msg_ = s;
                }
                return s;
            }

            public ByteString getMsgBytes() {
                Object ref = this.msg_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.msg_ = b;
                return b;
            }

            public Builder setMsg(String value) {
                if (value != null) {
                    // Marks msg present with bit 2, even for an empty string.
                    this.bitField0_ |= 2;
                    this.msg_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setMsgBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    // Stores raw bytes for msg without validation.
                    this.msg_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasMsg() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder clearMsg() {
                this.bitField0_ &= -3;
                // Resets msg to the default "" and clears bit 2 with -3.
                this.msg_ = ErrMsg.getDefaultInstance().getMsg();
                return this;
            }
        }
    }

    /**
     * Message with eight optional fields: clientVersion int32 at 1, deviceId, deviceType and
     * appKey strings at 2 to 4, uin int64 at 5, session string at 6, uniqueId int64 at 7 and
     * timeZone string at 8. Presence bits double per field number, 1 for field 1 up to 128 for
     * field 8, and string fields use the lazy String-or-ByteString form.
     */
    public static final class Head extends GeneratedMessageLite implements HeadOrBuilder {
        public static final int APPKEY_FIELD_NUMBER = 4;
        public static final int CLIENTVERSION_FIELD_NUMBER = 1;
        public static final int DEVICEID_FIELD_NUMBER = 2;
        public static final int DEVICETYPE_FIELD_NUMBER = 3;
        public static final int SESSION_FIELD_NUMBER = 6;
        public static final int TIMEZONE_FIELD_NUMBER = 8;
        public static final int UIN_FIELD_NUMBER = 5;
        public static final int UNIQUEID_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        public static Parser<Head> PARSER = new AbstractParser<Head>() {
            @Override
            public Head parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Head(input, extensionRegistry);
            }
        };
        /**
         * Shared empty Head used for unset values and as the identity sentinel in
         * Builder.mergeFrom.
         */
        private static final Head defaultInstance = new Head(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * Eight presence bits in field-number order, independent of the order the value fields are
         * declared below.
         */
        private int bitField0_;
        private Object timeZone_;
        private long uniqueId_;
        private Object session_;
        private long uin_;
        private Object appKey_;
        private Object deviceType_;
        private Object deviceId_;
        private int clientVersion_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        private Head(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static Head getDefaultInstance() {
            return defaultInstance;
        }

        private Head(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            // Absent fields read as 0 or "", which is why the has methods are needed to spot
            // fields that were never sent.
            this.clientVersion_ = 0;
            this.deviceId_ = "";
            this.deviceType_ = "";
            this.appKey_ = "";
            this.uin_ = 0;
            this.session_ = "";
            this.uniqueId_ = 0;
            this.timeZone_ = "";
        }

        @Override
        public Head getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getClientVersion() {
            return this.clientVersion_;
        }

        public boolean hasClientVersion() {
            return (this.bitField0_ & 1) == 1;
        }

        public String getDeviceId() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Decoded bytes are cached as String only if valid UTF-8, so invalid device ids keep
            // their original bytes for re-encoding.
            if (bs.isValidUtf8()) {
                this.deviceId_ = s;
            }
            return s;
        }

        public ByteString getDeviceIdBytes() {
            Object ref = this.deviceId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // Caches the encoded bytes; a later getDeviceId decodes them again and caches the
            // String.
            this.deviceId_ = b;
            return b;
        }

        public boolean hasDeviceId() {
            return (this.bitField0_ & 2) == 2;
        }

        public String getDeviceType() {
            Object ref = this.deviceType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.deviceType_ = s;
            }
            return s;
        }

        public ByteString getDeviceTypeBytes() {
            Object ref = this.deviceType_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.deviceType_ = b;
            return b;
        }

        public boolean hasDeviceType() {
            return (this.bitField0_ & 4) == 4;
        }

        public String getAppKey() {
            Object ref = this.appKey_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.appKey_ = s;
            }
            return s;
        }

        public ByteString getAppKeyBytes() {
            Object ref = this.appKey_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.appKey_ = b;
            return b;
        }

        public boolean hasAppKey() {
            return (this.bitField0_ & 8) == 8;
        }

        public long getUin() {
            return this.uin_;
        }

        public boolean hasUin() {
            // Bit 16 corresponds to field 5, the fifth presence bit.
            return (this.bitField0_ & 16) == 16;
        }

        public String getSession() {
            Object ref = this.session_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.session_ = s;
            }
            return s;
        }

        public ByteString getSessionBytes() {
            Object ref = this.session_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.session_ = b;
            return b;
        }

        public boolean hasSession() {
            // Bit 32 is field 6, session.
            return (this.bitField0_ & 32) == 32;
        }

        public long getUniqueId() {
            return this.uniqueId_;
        }

        public boolean hasUniqueId() {
            // Bit 64 is field 7, uniqueId.
            return (this.bitField0_ & 64) == 64;
        }

        public String getTimeZone() {
            Object ref = this.timeZone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.timeZone_ = s;
            }
            return s;
        }

        public ByteString getTimeZoneBytes() {
            Object ref = this.timeZone_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.timeZone_ = b;
            return b;
        }

        public boolean hasTimeZone() {
            // Bit 128 is field 8, timeZone, the highest bit in use.
            return (this.bitField0_ & 128) == 128;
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
            // No field is required, so the first call caches 1 and returns true.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fills the size cache first; it also converts any String fields to cached bytes,
            // which the writes below then reuse.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Fields are emitted in field-number order, each only when its bit is set.
                output.writeInt32(1, this.clientVersion_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(2, getDeviceIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(3, getDeviceTypeBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(4, getAppKeyBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                // int64 varint: a uin of 1000 takes 2 value bytes, while a negative uin always
                // takes 10.
                output.writeInt64(5, this.uin_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeBytes(6, getSessionBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeInt64(7, this.uniqueId_);
            }
            if ((this.bitField0_ & 128) == 128) {
                output.writeBytes(8, getTimeZoneBytes());
            }
            // Unrecognised fields read earlier are appended after all known ones.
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
                // clientVersion 1 costs 2 bytes; with deviceId "abc" (1 + 1 + 3 = 5) the running
                // total is 7.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.clientVersion_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(2, getDeviceIdBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeBytesSize(3, getDeviceTypeBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(4, getAppKeyBytes());
            }
            if ((this.bitField0_ & 16) == 16) {
                // uin 1000 adds 1 + 2 = 3, as 1000 is above 127 but below 16384.
                size2 += CodedOutputStream.computeInt64Size(5, this.uin_);
            }
            if ((this.bitField0_ & 32) == 32) {
                size2 += CodedOutputStream.computeBytesSize(6, getSessionBytes());
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeInt64Size(7, this.uniqueId_);
            }
            if ((this.bitField0_ & 128) == 128) {
                // Each string field costs tag, length varint and its UTF-8 bytes, computed from
                // the cached byte form.
                size2 += CodedOutputStream.computeBytesSize(8, getTimeZoneBytes());
            }
            int size3 = size2 + this.unknownFields.size();
            // Stored so writeTo and nested size computations reuse it.
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<Head> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Head prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Head parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Head parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Head parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Head parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Head parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Head parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Head parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Head parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Head parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Head parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Parsing constructor: each known tag is the field number shifted left by 3 ORed with the
         * wire type, giving 8, 18, 26, 34, 40, 50, 56 and 66; the chain tests them in that order
         * with tag 66 handled in the final else.
         */
        private Head(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                // Last clientVersion wins if field 1 repeats.
                                this.clientVersion_ = input.readInt32();
                            } else if (tag == 18) {
                                // Strings are kept as raw bytes with no UTF-8 check until a getter
                                // decodes them.
                                ByteString value = input.readBytes();
                                this.bitField0_ |= 2;
                                this.deviceId_ = value;
                            } else if (tag == 26) {
                                ByteString value2 = input.readBytes();
                                this.bitField0_ |= 4;
                                this.deviceType_ = value2;
                            } else if (tag == 34) {
                                ByteString value3 = input.readBytes();
                                this.bitField0_ |= 8;
                                this.appKey_ = value3;
                            } else if (tag == 40) {
                                // Tag 40 = 5 << 3 | 0: uin read as a varint int64.
                                this.bitField0_ |= 16;
                                this.uin_ = input.readInt64();
                            } else if (tag == 50) {
                                ByteString value4 = input.readBytes();
                                this.bitField0_ |= 32;
                                this.session_ = value4;
                            } else if (tag == 56) {
                                // Tag 56 = 7 << 3 | 0: uniqueId read as a varint int64.
                                this.bitField0_ |= 64;
                                this.uniqueId_ = input.readInt64();
                            } else if (tag != 66) {
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // Tag 66 = 8 << 3 | 2: timeZone stored as raw bytes.
                                ByteString value5 = input.readBytes();
                                this.bitField0_ |= 128;
                                this.timeZone_ = value5;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled Head leaves with the exception so a builder can
                        // keep the fields read so far.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Unknown bytes gathered before the failure are saved into the partial message
                    // before rethrowing.
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of Head using the same eight presence bits; all strings start as ""
         * and all numbers at 0.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Head, Builder> implements HeadOrBuilder {
            private int bitField0_;
            private int clientVersion_;
            private long uin_;
            private long uniqueId_;
            private Object deviceId_ = "";
            private Object deviceType_ = "";
            private Object appKey_ = "";
            private Object session_ = "";
            private Object timeZone_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.clientVersion_ = 0;
                // Each mask is the complement of one bit: -2 = ~1, -3 = ~2, -5 = ~4 and so on up
                // to -129 = ~128, so each line clears exactly one field's bit.
                this.bitField0_ &= -2;
                this.deviceId_ = "";
                this.bitField0_ &= -3;
                this.deviceType_ = "";
                this.bitField0_ &= -5;
                this.appKey_ = "";
                this.bitField0_ &= -9;
                this.uin_ = 0;
                // -17 is ~16, clearing the uin bit.
                this.bitField0_ &= -17;
                this.session_ = "";
                this.bitField0_ &= -33;
                this.uniqueId_ = 0;
                this.bitField0_ &= -65;
                this.timeZone_ = "";
                // -129 is ~128, clearing the timeZone bit; after clear all eight bits are 0.
                this.bitField0_ &= -129;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Head getDefaultInstanceForType() {
                return Head.getDefaultInstance();
            }

            @Override
            public Head build() {
                // Head.isInitialized returns false only for a cached 0, which Head never stores,
                // so build returns the partial result.
                Head result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Head buildPartial() {
                Head result = new Head(this);
                int builderBitField = this.bitField0_;
                // Rebuilds the mask one bit at a time; builder bits 0b10010 (deviceId and uin)
                // give a result mask of 18.
                int from_bitField0_ = 1;
                if ((builderBitField & 1) != 1) {
                    from_bitField0_ = 0;
                }
                // Values are copied regardless of bits, so an unset field lands as the builder's
                // current default.
                result.clientVersion_ = this.clientVersion_;
                if ((builderBitField & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                // String fields copy the stored object, String or bytes, without conversion.
                result.deviceId_ = this.deviceId_;
                if ((builderBitField & 4) == 4) {
                    from_bitField0_ |= 4;
                }
                result.deviceType_ = this.deviceType_;
                if ((builderBitField & 8) == 8) {
                    from_bitField0_ |= 8;
                }
                result.appKey_ = this.appKey_;
                if ((builderBitField & 16) == 16) {
                    from_bitField0_ |= 16;
                }
                result.uin_ = this.uin_;
                if ((builderBitField & 32) == 32) {
                    from_bitField0_ |= 32;
                }
                result.session_ = this.session_;
                if ((builderBitField & 64) == 64) {
                    from_bitField0_ |= 64;
                }
                result.uniqueId_ = this.uniqueId_;
                if ((builderBitField & 128) == 128) {
                    from_bitField0_ |= 128;
                }
                result.timeZone_ = this.timeZone_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            public Builder mergeFrom(Head other) {
                // The shared default instance is skipped as a no-op.
                if (other == Head.getDefaultInstance()) {
                    return this;
                }
                if (other.hasClientVersion()) {
                    // Numeric fields go through their setters, which also set the presence bit.
                    setClientVersion(other.getClientVersion());
                }
                if (other.hasDeviceId()) {
                    // String fields copy the raw stored object with its bit, so no UTF-8 decoding
                    // happens during a merge.
                    this.bitField0_ |= 2;
                    this.deviceId_ = other.deviceId_;
                }
                if (other.hasDeviceType()) {
                    this.bitField0_ |= 4;
                    this.deviceType_ = other.deviceType_;
                }
                if (other.hasAppKey()) {
                    this.bitField0_ |= 8;
                    this.appKey_ = other.appKey_;
                }
                if (other.hasUin()) {
                    setUin(other.getUin());
                }
                if (other.hasSession()) {
                    this.bitField0_ |= 32;
                    this.session_ = other.session_;
                }
                if (other.hasUniqueId()) {
                    setUniqueId(other.getUniqueId());
                }
                if (other.hasTimeZone()) {
                    this.bitField0_ |= 128;
                    this.timeZone_ = other.timeZone_;
                }
                // Unknown bytes of both sides are concatenated, this builder's first.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Head unfinishedMessage = null;
                Head parsedMessage;
                try {
                    try {
                        parsedMessage = Head.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (Head) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // Fields parsed before a failure are merged in before the exception
                        // leaves, leaving the builder partly updated.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public int getClientVersion() {
                return this.clientVersion_;
            }

            public Builder setClientVersion(int value) {
                // Marks clientVersion present even for 0, so it is written on output.
                this.bitField0_ |= 1;
                this.clientVersion_ = value;
                return this;
            }

            public boolean hasClientVersion() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder clearClientVersion() {
                this.bitField0_ &= -2;
                this.clientVersion_ = 0;
                return this;
            }

            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.deviceId_ = s;
                }
                return s;
            }

            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceId_ = b;
                return b;
            }

            public Builder setDeviceId(String value) {
                // Null is rejected; an empty string still counts as present.
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.deviceId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDeviceIdBytes(ByteString value) {
                // Raw bytes are stored as given, without UTF-8 validation.
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.deviceId_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasDeviceId() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder clearDeviceId() {
                this.bitField0_ &= -3;
                // Resets to the default "" and clears bit 2 with -3.
                this.deviceId_ = Head.getDefaultInstance().getDeviceId();
                return this;
            }

            public String getDeviceType() {
                Object ref = this.deviceType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.deviceType_ = s;
                }
                return s;
            }

            public ByteString getDeviceTypeBytes() {
                Object ref = this.deviceType_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceType_ = b;
                return b;
            }

            public Builder setDeviceType(String value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.deviceType_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setDeviceTypeBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.deviceType_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasDeviceType() {
                return (this.bitField0_ & 4) == 4;
            }

            public Builder clearDeviceType() {
                this.bitField0_ &= -5;
                // Resets deviceType to "" and clears bit 4 with -5.
                this.deviceType_ = Head.getDefaultInstance().getDeviceType();
                return this;
            }

            public String getAppKey() {
                Object ref = this.appKey_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.appKey_ = s;
                }
                return s;
            }

            public ByteString getAppKeyBytes() {
                Object ref = this.appKey_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.appKey_ = b;
                return b;
            }

            public Builder setAppKey(String value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.appKey_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setAppKeyBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.appKey_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasAppKey() {
                return (this.bitField0_ & 8) == 8;
            }

            public Builder clearAppKey() {
                this.bitField0_ &= -9;
                // Resets appKey to "" and clears bit 8 with -9.
                this.appKey_ = Head.getDefaultInstance().getAppKey();
                return this;
            }

            public long getUin() {
                return this.uin_;
            }

            public Builder setUin(long value) {
                // Sets bit 16 so uin is written even when 0.
                this.bitField0_ |= 16;
                this.uin_ = value;
                return this;
            }

            public boolean hasUin() {
                return (this.bitField0_ & 16) == 16;
            }

            public Builder clearUin() {
                this.bitField0_ &= -17;
                // Clears bit 16 with -17 and resets uin to 0.
                this.uin_ = 0;
                return this;
            }

            public String getSession() {
                Object ref = this.session_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.session_ = s;
                }
                return s;
            }

            public ByteString getSessionBytes() {
                Object ref = this.session_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.session_ = b;
                return b;
            }

            public Builder setSession(String value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.session_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setSessionBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 32;
                    this.session_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasSession() {
                return (this.bitField0_ & 32) == 32;
            }

            public Builder clearSession() {
                this.bitField0_ &= -33;
                // Resets session to "" and clears bit 32 with -33.
                this.session_ = Head.getDefaultInstance().getSession();
                return this;
            }

            public long getUniqueId() {
                return this.uniqueId_;
            }

            public Builder setUniqueId(long value) {
                // Sets bit 64 so uniqueId is written even when 0.
                this.bitField0_ |= 64;
                this.uniqueId_ = value;
                return this;
            }

            public boolean hasUniqueId() {
                return (this.bitField0_ & 64) == 64;
            }

            public Builder clearUniqueId() {
                this.bitField0_ &= -65;
                // Clears bit 64 with -65 and resets uniqueId to 0.
                this.uniqueId_ = 0;
                return this;
            }

            public String getTimeZone() {
                Object ref = this.timeZone_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.timeZone_ = s;
                }
                return s;
            }

            public ByteString getTimeZoneBytes() {
                Object ref = this.timeZone_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.timeZone_ = b;
                return b;
            }

            public Builder setTimeZone(String value) {
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.timeZone_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder setTimeZoneBytes(ByteString value) {
                // Raw bytes are stored for timeZone without validation and mark bit 128.
                if (value != null) {
                    this.bitField0_ |= 128;
                    this.timeZone_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasTimeZone() {
                return (this.bitField0_ & 128) == 128;
            }

            public Builder clearTimeZone() {
                this.bitField0_ &= -129;
                // Resets timeZone to "" and clears bit 128 with -129.
                this.timeZone_ = Head.getDefaultInstance().getTimeZone();
                return this;
            }
        }
    }

    /**
     * Message with no declared fields: every field found while parsing is kept as unknown bytes,
     * and writeTo emits them back unchanged, so the content round-trips without being interpreted.
     */
    public static final class MultiIDCInfo extends GeneratedMessageLite implements MultiIDCInfoOrBuilder {
        private static final long serialVersionUID = 0;
        public static Parser<MultiIDCInfo> PARSER = new AbstractParser<MultiIDCInfo>() {
            @Override
            public MultiIDCInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MultiIDCInfo(input, extensionRegistry);
            }
        };
        private static final MultiIDCInfo defaultInstance = new MultiIDCInfo(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        private MultiIDCInfo(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static MultiIDCInfo getDefaultInstance() {
            return defaultInstance;
        }

        private MultiIDCInfo(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Empty because the message declares no fields to reset.
         */
        private void initFields() {
        }

        @Override
        public MultiIDCInfo getDefaultInstanceForType() {
            return defaultInstance;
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
            // With no fields at all, the first call caches 1 and returns true.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Only the kept unknown bytes are written, so an empty instance writes nothing.
            output.writeRawBytes(this.unknownFields);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Size is exactly the number of unknown bytes; for the default instance it is 0.
            int size2 = 0 + this.unknownFields.size();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        public Parser<MultiIDCInfo> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(MultiIDCInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static MultiIDCInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiIDCInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiIDCInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MultiIDCInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MultiIDCInfo parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MultiIDCInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static MultiIDCInfo parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static MultiIDCInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static MultiIDCInfo parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static MultiIDCInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private MultiIDCInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Every nonzero tag goes to the unknown-field buffer; the loop ends on
                            // a zero tag or when parseUnknownField reports an end-group tag.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message, with the unknown bytes collected so far once
                        // the outer handler stores them, travels with the exception.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder holding no fields of its own; its only state is the unknown bytes kept by the
         * base builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MultiIDCInfo, Builder> implements MultiIDCInfoOrBuilder {
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // Resets the base builder's unknown bytes, the only state it has.
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public MultiIDCInfo getDefaultInstanceForType() {
                return MultiIDCInfo.getDefaultInstance();
            }

            @Override
            public MultiIDCInfo build() {
                MultiIDCInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public MultiIDCInfo buildPartial() {
                // The constructor copies the builder's unknown bytes, which is all this message
                // holds.
                MultiIDCInfo result = new MultiIDCInfo(this);
                return result;
            }

            public Builder mergeFrom(MultiIDCInfo other) {
                if (other == MultiIDCInfo.getDefaultInstance()) {
                    return this;
                }
                // Merging concatenates unknown bytes, so merging two non-default instances keeps
                // both byte sequences in order.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MultiIDCInfo unfinishedMessage = null;
                MultiIDCInfo parsedMessage;
                try {
                    try {
                        parsedMessage = MultiIDCInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (MultiIDCInfo) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // On failure the partial message's unknown bytes are merged in before
                        // rethrowing.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Message with one optional int32, delay, at field 1 (tag 8) with presence bit 1.
     */
    public static final class NextTask extends GeneratedMessageLite implements NextTaskOrBuilder {
        public static final int DELAY_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<NextTask> PARSER = new AbstractParser<NextTask>() {
            @Override
            public NextTask parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NextTask(input, extensionRegistry);
            }
        };
        private static final NextTask defaultInstance = new NextTask(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        /**
         * Reads as 0 when absent; hasDelay tells that apart from a delay explicitly set to 0.
         */
        private int delay_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        private NextTask(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static NextTask getDefaultInstance() {
            return defaultInstance;
        }

        private NextTask(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            this.delay_ = 0;
        }

        @Override
        public NextTask getDefaultInstanceForType() {
            return defaultInstance;
        }

        public int getDelay() {
            return this.delay_;
        }

        public boolean hasDelay() {
            return (this.bitField0_ & 1) == 1;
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
            // No required field, so the first call caches 1 and returns true.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Written only when the bit is set, so an explicit 0 is sent and an absent delay
                // is not.
                output.writeInt32(1, this.delay_);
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
                // delay 60 costs 1 + 1 = 2 bytes, delay 1000 costs 1 + 2 = 3, and a negative delay
                // costs 1 + 10 = 11.
                size2 = 0 + CodedOutputStream.computeInt32Size(1, this.delay_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<NextTask> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(NextTask prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static NextTask parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NextTask parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NextTask parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NextTask parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NextTask parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NextTask parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static NextTask parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static NextTask parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static NextTask parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static NextTask parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private NextTask(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint; every other nonzero tag goes to the
                            // unknown bytes, and the last delay seen wins.
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.delay_ = input.readInt32();
                            } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial NextTask goes out with the exception so a builder can keep a
                        // delay already read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of NextTask with a single presence bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<NextTask, Builder> implements NextTaskOrBuilder {
            private int bitField0_;
            private int delay_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.delay_ = 0;
                // -2 is ~1, clearing the delay bit.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public NextTask getDefaultInstanceForType() {
                return NextTask.getDefaultInstance();
            }

            @Override
            public NextTask build() {
                // NextTask.isInitialized returns false only for a cached 0, which it never stores,
                // so build returns the partial result.
                NextTask result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public NextTask buildPartial() {
                NextTask result = new NextTask(this);
                int builderBitField = this.bitField0_;
                // Starts at 0 and ORs in 1 only when the builder's bit is set, which yields the
                // same mask as the start-at-1 form used by the other builders.
                int from_bitField0_ = 0;
                if ((builderBitField & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                // Copied regardless of the bit, so an unset delay lands as 0 after clear or
                // clearDelay.
                result.delay_ = this.delay_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            public Builder mergeFrom(NextTask other) {
                if (other == NextTask.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDelay()) {
                    // A present delay from the other message overwrites the builder's value.
                    setDelay(other.getDelay());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NextTask unfinishedMessage = null;
                NextTask parsedMessage;
                try {
                    try {
                        parsedMessage = NextTask.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (NextTask) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // Merges the partial NextTask before rethrowing, so a delay parsed before
                        // the failure is kept.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public int getDelay() {
                return this.delay_;
            }

            public Builder setDelay(int value) {
                // Sets the bit even for 0, so delay 0 is written.
                this.bitField0_ |= 1;
                this.delay_ = value;
                return this;
            }

            public boolean hasDelay() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder clearDelay() {
                this.bitField0_ &= -2;
                this.delay_ = 0;
                return this;
            }
        }
    }

    /**
     * Read-only view for MultiIDCInfo; it adds nothing beyond the base interface because the
     * message has no fields.
     */
    public interface MultiIDCInfoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Message with two optional int64 fields, start at field 1 (tag 8) and end at field 2 (tag
     * 16), with presence bits 1 and 2; nothing here checks that start is at most end.
     */
    public static final class Range extends GeneratedMessageLite implements RangeOrBuilder {
        public static final int END_FIELD_NUMBER = 2;
        public static final int START_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        public static Parser<Range> PARSER = new AbstractParser<Range>() {
            @Override
            public Range parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Range(input, extensionRegistry);
            }
        };
        private static final Range defaultInstance = new Range(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private long end_;
        private long start_;
        private final ByteString unknownFields;

        static {
            defaultInstance.initFields();
        }

        private Range(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        public static Range getDefaultInstance() {
            return defaultInstance;
        }

        private Range(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private void initFields() {
            // Absent bounds read as 0, so hasStart and hasEnd are needed to tell an unset bound
            // from 0.
            this.start_ = 0;
            this.end_ = 0;
        }

        @Override
        public Range getDefaultInstanceForType() {
            return defaultInstance;
        }

        public long getStart() {
            return this.start_;
        }

        public boolean hasStart() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getEnd() {
            return this.end_;
        }

        public boolean hasEnd() {
            return (this.bitField0_ & 2) == 2;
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
            // No required fields, so the first call caches 1 and returns true.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                // Each bound is written only when its bit is set; start goes first because it has
                // the lower field number.
                output.writeInt64(1, this.start_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.end_);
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
                // start 100 costs 1 + 1 = 2 bytes, start 200 costs 1 + 2 = 3, and a negative start
                // costs 1 + 10 = 11.
                size2 = 0 + CodedOutputStream.computeInt64Size(1, this.start_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeInt64Size(2, this.end_);
            }
            // For start 100 and end 200 with no unknown bytes, the total is 2 + 3 = 5.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        @Override
        public Parser<Range> getParserForType() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Range prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static Range parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Range parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Range parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Range parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Range parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Range parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Range parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Range parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Range parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Range parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        private Range(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.bitField0_ |= 1;
                                this.start_ = input.readInt64();
                            } else if (tag != 16) {
                                if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.bitField0_ |= 2;
                                this.end_ = input.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial Range, possibly holding only start, is attached to the
                        // exception.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of Range with bits 1 for start and 2 for end.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Range, Builder> implements RangeOrBuilder {
            private int bitField0_;
            private long end_;
            private long start_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                this.start_ = 0;
                // -2 clears the start bit and -3 on the next line clears the end bit, so a cleared
                // builder marks neither bound present.
                this.bitField0_ &= -2;
                this.end_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Range getDefaultInstanceForType() {
                return Range.getDefaultInstance();
            }

            @Override
            public Range build() {
                // Range.isInitialized returns false only for a cached 0, which Range never stores,
                // so build returns the partial result.
                Range result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Range buildPartial() {
                Range result = new Range(this);
                int builderBitField = this.bitField0_;
                // Builder bits 2 (only end) give 0, then 0 | 2 = 2; bits 3 give 1, then 3.
                int from_bitField0_ = 0;
                if ((builderBitField & 1) == 1) {
                    from_bitField0_ = 0 | 1;
                }
                result.start_ = this.start_;
                if ((builderBitField & 2) == 2) {
                    from_bitField0_ |= 2;
                }
                result.end_ = this.end_;
                result.bitField0_ = from_bitField0_;
                return result;
            }

            public Builder mergeFrom(Range other) {
                if (other == Range.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStart()) {
                    // Each bound present in the other message overwrites this builder's bound
                    // independently, so merging a Range with only end keeps this builder's start.
                    setStart(other.getStart());
                }
                if (other.hasEnd()) {
                    setEnd(other.getEnd());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Range unfinishedMessage = null;
                Range parsedMessage;
                try {
                    try {
                        parsedMessage = Range.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinishedMessage = (Range) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (unfinishedMessage != null) {
                        // Bounds parsed before a failure are merged in before the exception
                        // leaves.
                        mergeFrom(unfinishedMessage);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public long getStart() {
                return this.start_;
            }

            public Builder setStart(long value) {
                // Sets the bit even for 0, so a start of 0 is written explicitly.
                this.bitField0_ |= 1;
                this.start_ = value;
                return this;
            }

            public boolean hasStart() {
                return (this.bitField0_ & 1) == 1;
            }

            public Builder clearStart() {
                this.bitField0_ &= -2;
                this.start_ = 0;
                return this;
            }

            public long getEnd() {
                return this.end_;
            }

            public Builder setEnd(long value) {
                // Sets bit 2 so end is written even when 0.
                this.bitField0_ |= 2;
                this.end_ = value;
                return this;
            }

            public boolean hasEnd() {
                return (this.bitField0_ & 2) == 2;
            }

            public Builder clearEnd() {
                this.bitField0_ &= -3;
                this.end_ = 0;
                return this;
            }
        }
    }

    /**
     * Read-only view of Range, implemented by both Range and Range.Builder so callers can read
     * either one.
     */
    public interface RangeOrBuilder extends MessageLiteOrBuilder {
        long getEnd();

        long getStart();

        boolean hasEnd();

        boolean hasStart();
    }

    /**
     * Read-only view of NextTask shared by the message and its builder.
     */
    public interface NextTaskOrBuilder extends MessageLiteOrBuilder {
        int getDelay();

        boolean hasDelay();
    }

    /**
     * Read-only view of Head shared by the message and its builder; each string field comes with a
     * String getter and a ByteString getter that work on the same stored value.
     */
    public interface HeadOrBuilder extends MessageLiteOrBuilder {
        String getAppKey();

        ByteString getAppKeyBytes();

        int getClientVersion();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getDeviceType();

        ByteString getDeviceTypeBytes();

        String getSession();

        ByteString getSessionBytes();

        String getTimeZone();

        ByteString getTimeZoneBytes();

        long getUin();

        long getUniqueId();

        boolean hasAppKey();

        boolean hasClientVersion();

        boolean hasDeviceId();

        boolean hasDeviceType();

        boolean hasSession();

        boolean hasTimeZone();

        boolean hasUin();

        boolean hasUniqueId();
    }

    /**
     * Read-only view of ErrMsg; getTitle and getTitleBytes, like getMsg and getMsgBytes, expose
     * one stored value in two forms.
     */
    public interface ErrMsgOrBuilder extends MessageLiteOrBuilder {
        String getMsg();

        ByteString getMsgBytes();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasMsg();

        boolean hasTitle();
    }

    /**
     * Read-only view of Result shared by the message and its builder.
     */
    public interface ResultOrBuilder extends MessageLiteOrBuilder {
        ErrMsg getErrMsg();

        int getRcode();

        boolean hasErrMsg();

        boolean hasRcode();
    }

    /**
     * Read-only view of Key shared by the message and its builder.
     */
    public interface KeyOrBuilder extends MessageLiteOrBuilder {
        ByteString getBuffer();

        boolean hasBuffer();
    }

    /**
     * Read-only view of Ecdh shared by the message and its builder; getKey returns a Key even when
     * hasKey is false.
     */
    public interface EcdhOrBuilder extends MessageLiteOrBuilder {
        Key getKey();

        int getNid();

        boolean hasKey();

        boolean hasNid();
    }
}

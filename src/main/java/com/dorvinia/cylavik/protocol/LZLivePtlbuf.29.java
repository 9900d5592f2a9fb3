package com.dorvinia.cylavik.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LZLivePtlbuf {
  public interface ResponseSyncLivesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> 
        getPropertiesList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty getProperties(int index);
    int getPropertiesCount();
  }
  /**
   * Protobuf type {@code ResponseSyncLives}
   */
  public static final class ResponseSyncLives extends
      com.google.protobuf.GeneratedMessageLite 
      implements ResponseSyncLivesOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use ResponseSyncLives.newBuilder() to construct.
    private ResponseSyncLives(com.google.protobuf.GeneratedMessageLite.Builder<?, ?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseSyncLives(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseSyncLives defaultInstance;
    public static ResponseSyncLives getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseSyncLives getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    // Reads fields until the end tag; fields this message does not know are kept in unknownFields.
    private ResponseSyncLives(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // initFields must run before parsing so that absent fields keep their defaults: rcode 0 and
      // an empty list.
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFields = com.google.protobuf.ByteString.newOutput();
      CodedOutputStream unknownOut = CodedOutputStream.newInstance(unknownFields);
      try {
        boolean done = false;
        while (!done) {
          // Tags combine field number and wire type as (field << 3) | type. 8 is field 1 as a
          // varint (1 << 3 | 0) and 18 is field 2 length-delimited (2 << 3 | 2). A tag of 0 means
          // the input has ended.
          int tag = input.X();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags this message does not declare are copied into unknownOut so they survive
              // re-serialization. A false return stops the loop without reading further.
              if (!parseUnknownField(input, unknownOut, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.D();
              break;
            }
            case 18: {
              // The list is allocated only when the first field-2 record arrives. A message with
              // no properties keeps the shared empty list from initFields.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                properties_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty>();
                mutable_bitField0_ |= 0x00000002;
              }
              properties_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly built message goes with the exception, so callers such as Builder.mergeFrom
        // can keep what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so even an unfinished message handed out through
        // the exception exposes only a read-only list.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          properties_ = java.util.Collections.unmodifiableList(properties_);
        }
        try {
          unknownOut.c0();
        } catch (java.io.IOException e) {
        } finally {
          // The unknown-field bytes are captured here even if the step above throws. The final
          // field is then always assigned before the constructor exits.
          this.unknownFields = unknownFields.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static com.google.protobuf.Parser<ResponseSyncLives> PARSER =
        new com.google.protobuf.AbstractParser<ResponseSyncLives>() {
      public ResponseSyncLives parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseSyncLives(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseSyncLives> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int PROPERTIES_FIELD_NUMBER = 2;
    private java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> properties_;
    public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> getPropertiesList() {
      return properties_;
    }
    public java.util.List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.livePropertyOrBuilder> 
        getPropertiesOrBuilderList() {
      return properties_;
    }
    public int getPropertiesCount() {
      return properties_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty getProperties(int index) {
      return properties_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.livePropertyOrBuilder getPropertiesOrBuilder(
        int index) {
      return properties_.get(index);
    }

    private void initFields() {
      rcode_ = 0;
      properties_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The flag is -1 while unknown, 1 if valid and 0 if invalid. With no required fields in this
      // message, the first call always settles it to 1.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // This is called only for its side effect of caching sizes. The message is immutable, so the
      // cached value stays valid.
      getSerializedSize();
      // Presence comes from the bit, not the value, so an rcode explicitly set to 0 is still
      // written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.I0(1, rcode_);
      }
      // Each element is written as its own field-2 record, matching how the parser appends one
      // element per tag 18.
      for (int i = 0; i < properties_.size(); i++) {
        output.M0(2, properties_.get(i));
      }
      // Unknown fields kept during parsing are written back unchanged, after the known fields.
      output.R0(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A value of -1 means not yet computed. Any other value is reused because the message cannot
      // change after construction.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .v(1, rcode_);
      }
      for (int i = 0; i < properties_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .D(2, properties_.get(i));
      }
      // Unknown-field bytes are counted so the size matches what writeTo emits.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Protobuf type {@code ResponseSyncLives}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives, Builder>
        implements
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLivesOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }


      private static Builder create() {
        return new Builder();
      }

      @java.lang.Override
      public Builder clone() {
        // buildPartial freezes this builder's list. Both builders then share it under the
        // copy-on-write rule, so neither can change the other.
        return create().mergeFrom(buildPartial());
      }

      private void maybeForceBuilderInitialization() {
      }

      @java.lang.Override
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        properties_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @java.lang.Override
      public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives getDefaultInstanceForType() {
        return com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives.getDefaultInstance();
      }

      @java.lang.Override
      public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives build() {
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives buildPartial() {
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives result = new com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives(this);
        // Only bit 0x1, the rcode presence bit, is copied to the message. Bit 0x2 in the builder
        // marks its own list as privately mutable and has no meaning on the message.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // rcode_ is copied even when unset. hasRcode on the result still reports absence through
        // the bit.
        result.rcode_ = rcode_;
        // The list is frozen and shared with the result instead of copied. Clearing the bit makes
        // the next builder edit copy the list first, so the built message never changes.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          properties_ = java.util.Collections.unmodifiableList(properties_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.properties_ = properties_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives other) {
        // This compares by identity with the shared default instance. Merging it would add
        // nothing.
        if (other == com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (!other.properties_.isEmpty()) {
          // An empty builder list adopts the other message's list without copying. The cleared bit
          // forces a copy before any later edit, so the other message stays untouched.
          if (properties_.isEmpty()) {
            properties_ = other.properties_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePropertiesIsMutable();
            properties_.addAll(other.properties_);
          }
        }
        // Unknown fields accumulate across merges, with this builder's bytes first.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Even on failure, fields parsed before the error are merged in the finally block, and
          // then the exception is rethrown.
          parsedMessage = (com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseSyncLives) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int rcode_ ;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;
        return this;
      }
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        return this;
      }

      private java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> properties_ =
        java.util.Collections.emptyList();
      /**
       * This is the copy-on-write step. Any list not owned by this builder (the shared empty list,
       * another message's list, or one frozen by buildPartial) is copied before the first change.
       */
      private void ensurePropertiesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          properties_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty>(properties_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> getPropertiesList() {
        // Callers get a read-only view. Edits must go through the builder methods so the
        // mutability bit stays correct.
        return java.util.Collections.unmodifiableList(properties_);
      }
      public int getPropertiesCount() {
        return properties_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty getProperties(int index) {
        return properties_.get(index);
      }
      public Builder setProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty value) {
        // Null elements are rejected here because serialization and size computation would
        // dereference each element.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertiesIsMutable();
        properties_.set(index, value);

        return this;
      }
      public Builder setProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.Builder builderForValue) {
        ensurePropertiesIsMutable();
        properties_.set(index, builderForValue.build());

        return this;
      }
      public Builder addProperties(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertiesIsMutable();
        properties_.add(value);

        return this;
      }
      public Builder addProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertiesIsMutable();
        properties_.add(index, value);

        return this;
      }
      public Builder addProperties(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.Builder builderForValue) {
        ensurePropertiesIsMutable();
        properties_.add(builderForValue.build());

        return this;
      }
      public Builder addProperties(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty.Builder builderForValue) {
        ensurePropertiesIsMutable();
        properties_.add(index, builderForValue.build());

        return this;
      }

      public Builder addAllProperties(
          java.lang.Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveProperty> values) {
        ensurePropertiesIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, properties_);

        return this;
      }

      public Builder clearProperties() {
        // Instead of clearing in place, this swaps back to the shared empty list, since the
        // current list may be shared with a built message.
        properties_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder removeProperties(int index) {
        ensurePropertiesIsMutable();
        properties_.remove(index);

        return this;
      }
    }

    static {
      // The default instance skips parsing. initFields is called after construction so rcode is 0
      // and the list is empty, and mergeFrom relies on this single shared instance for its
      // identity check.
      defaultInstance = new ResponseSyncLives(true);
      defaultInstance.initFields();
    }
  }

}

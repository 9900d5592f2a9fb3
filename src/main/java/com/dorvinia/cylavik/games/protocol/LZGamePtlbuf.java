/*
 * Defines four lite protocol buffer message types for the game room: RequestGetUsersWidget (user
 * ids, a head message and a room id), ResponseGetUsersWidget (two timing values, an rcode and a
 * list of chatRoomUserWidget), chatRoomUserWidget (which nests one gameEmotion) and gameEmotion
 * itself. Each message is immutable and is made in one of two ways: its PARSER runs a tag-driven
 * loop in a private constructor, or its Builder collects values and copies them onto a new
 * instance in buildPartial. Presence of each optional field is tracked in a bitField0_ word, and
 * repeated fields use copy-on-write lists in the builders. Tags the code does not recognise are
 * kept as raw bytes and written back after the known fields, so they survive a parse-and-write
 * round trip. String fields hold either a String or a ByteString and convert lazily between the
 * two.
 */
package com.dorvinia.cylavik.games.protocol;

/**
 * Game-room messages: user widgets and game emotions.
 *
 * Written in the form protoc 2.6.1 gives lite messages; field numbers follow the order of the fields.
 */
public final class LZGamePtlbuf {
  /**
   * Private, so the outer class is only a namespace for the nested message types and is never
   * instantiated.
   */
  private LZGamePtlbuf() {}
  /**
   * No extensions are declared for these messages, so this leaves the registry unchanged; the
   * parse code still accepts a registry and passes it on to nested message parsers.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code that only reads userIds, head
   * and roomId can accept either one.
   */
  public interface RequestGetUsersWidgetOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Long> getUserIdsList();
    int getUserIdsCount();
    long getUserIds(int index);

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasRoomId();
    long getRoomId();
  }
  /**
   * Immutable request: a repeated list of int64 user ids (field 1), an optional head message
   * (field 2) and an optional int64 room id (field 3). Instances come only from the parse
   * constructor or from Builder.buildPartial, and no field changes after that, which is what keeps
   * the cached serialized size correct.
   */
  public static final class RequestGetUsersWidget extends
      com.google.protobuf.GeneratedMessageLite implements
      RequestGetUsersWidgetOrBuilder {
    // Use RequestGetUsersWidget.newBuilder() to construct.
    private RequestGetUsersWidget(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Only the builder's unknown-field bytes are taken here; Builder.buildPartial assigns every
      // known field and the presence bits onto the new instance right after this constructor
      // returns.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance; it skips field setup, so
     * initFields has to run afterwards, as that block does.
     */
    private RequestGetUsersWidget(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * One shared instance with every field at its default and no presence bit set;
     * Builder.mergeFrom compares against it by identity to return early.
     */
    private static final RequestGetUsersWidget defaultInstance;
    public static RequestGetUsersWidget getDefaultInstance() {
      return defaultInstance;
    }

    public RequestGetUsersWidget getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parsing constructor used by PARSER. It reads tags until the input ends (tag 0) or an
     * end-group tag ends the message, fills fields and presence bits, and copies any other field
     * into unknownFieldsOutput. A tag is (field number << 3) | wire type, so field 3 as a varint
     * gives (3 << 3) | 0 = 24.
     */
    private RequestGetUsersWidget(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in first because any field may be absent from the input, and the getters then
      // have to return the empty list, the default head and 0.
      initFields();
      // Local flags kept apart from bitField0_: bit 0x1 records that userIds_ has been replaced by
      // a private ArrayList during this parse, so later ids append to it instead of starting a new
      // list.
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Java matches case labels by value, so placing default ahead of the numbered cases does
          // not change which branch runs; default only takes tags with no case of their own.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised fields are copied into the unknown-field stream; a false return means
              // an end-group tag was read, which ends this message.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 with the varint wire type, one user id per tag. The list is created
            // on the first id only, so a message without ids keeps the shared empty list from
            // initFields.
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                userIds_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              userIds_.add(input.readInt64());
              break;
            }
            // Tag 10 is field 1 in length-delimited, packed form: a byte length followed by
            // back-to-back varints. pushLimit stops the inner loop at that length; a length of 3
            // holding 5 (one byte) and 300 (two bytes) adds both ids, then popLimit restores the
            // outer limit. Packed and unpacked ids may both appear and append to the same list.
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is only created when the packed block has bytes, so a zero-length block
              // adds nothing and leaves the shared empty list in place.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                userIds_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                userIds_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 18 is field 2, length-delimited. If a head was already read earlier in the same
            // input, the new one is merged into it rather than replacing it, so repeated
            // occurrences combine field by field.
            case 18: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              head_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 24 is field 3 as a varint; a later occurrence of the tag overwrites the earlier
            // value.
            case 24: {
              bitField0_ |= 0x00000002;
              roomId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message travels on the exception, so
        // Builder.mergeFrom(CodedInputStream) can still merge whatever was read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped with their message, so callers of the parser only see
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure: the list built during parsing is frozen, so the message
        // never exposes a list that can be changed.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          userIds_ = java.util.Collections.unmodifiableList(userIds_);
        }
        // Unknown fields copied so far are kept even when parsing fails; the flush pushes buffered
        // bytes into unknownFieldsOutput before they become a ByteString.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser used by every static parseFrom method and by Builder.mergeFrom.
     * parsePartialFrom itself does no initialization check; the parseFrom methods of
     * AbstractParser add it.
     */
    public static com.google.protobuf.Parser<RequestGetUsersWidget> PARSER =
        new com.google.protobuf.AbstractParser<RequestGetUsersWidget>() {
      public RequestGetUsersWidget parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestGetUsersWidget(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<RequestGetUsersWidget> getParserForType() {
      return PARSER;
    }

    /**
     * Message presence bits: 0x1 for head and 0x2 for roomId. userIds has no bit; its presence is
     * its list size. The Builder uses other positions for the same fields, which buildPartial
     * translates.
     */
    private int bitField0_;
    public static final int USERIDS_FIELD_NUMBER = 1;
    private java.util.List<Long> userIds_;
    /**
     * Returns the stored list itself; it is either the shared empty list or an unmodifiable list,
     * so callers cannot change the message through it.
     */
    public java.util.List<Long> getUserIdsList() {
      return userIds_;
    }
    public int getUserIdsCount() {
      return userIds_.size();
    }
    /**
     * Unboxes the stored Long; an index outside 0 to count minus one throws
     * IndexOutOfBoundsException from the list.
     */
    public long getUserIds(int index) {
      return userIds_.get(index);
    }

    public static final int HEAD_FIELD_NUMBER = 2;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;
    /**
     * True only when head was parsed or set on the builder; getHead still returns the head default
     * instance when this is false.
     */
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int ROOMID_FIELD_NUMBER = 3;
    private long roomId_;
    /**
     * Tells an unset room id from an explicit 0, since getRoomId returns 0 in both cases.
     */
    public boolean hasRoomId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getRoomId() {
      return roomId_;
    }

    /**
     * Defaults used before parsing and for the default instance: the immutable empty list, the
     * head default instance and 0.
     */
    private void initFields() {
      userIds_ = java.util.Collections.emptyList();
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      roomId_ = 0L;
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false. This message has no required
     * field, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order: each user id as its own tag-1 varint, unpacked even
     * when the input was packed, then head and roomId only when their presence bit is set, then
     * the raw unknown-field bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect: it computes and caches this message's size and, through
      // computeMessageSize, the sizes of nested messages that writeMessage needs for their length
      // prefixes.
      getSerializedSize();
      for (int i = 0; i < userIds_.size(); i++) {
        output.writeInt64(1, userIds_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, roomId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Computes the encoded byte count once and caches it; the message never changes, so the value
     * stays right. Example: ids 5 and 300 cost 1 + 2 varint bytes plus one tag byte each, 5 in
     * all; roomId 7 adds 2 more (tag plus one byte), 7 bytes before unknown fields. A negative id
     * takes 10 varint bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < userIds_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(userIds_.get(i));
        }
        size += dataSize;
        // The tag for field 1 as a varint is 8, which fits in one byte, so each unpacked id adds
        // exactly one tag byte.
        size += 1 * getUserIdsList().size();
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, roomId_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization goes through the replacement object returned by GeneratedMessageLite,
     * which carries the encoded bytes rather than these fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands its input to PARSER and throws InvalidProtocolBufferException
     * on malformed data; with no required fields the initialization check never rejects a parsed
     * message.
     */
    public static RequestGetUsersWidget parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestGetUsersWidget parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestGetUsersWidget parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestGetUsersWidget parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestGetUsersWidget parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestGetUsersWidget parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestGetUsersWidget parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestGetUsersWidget parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other in one stream; returns null when the stream is already at its end.
     */
    public static RequestGetUsersWidget parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestGetUsersWidget parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, so the builder shares the prototype's
     * immutable list until a change forces a copy.
     */
    public static Builder newBuilder(RequestGetUsersWidget prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder. Its bitField0_ uses 0x1 for userIds_ being a private ArrayList, 0x2 for
     * head present and 0x4 for roomId present. Setters record presence, and buildPartial maps
     * these bits onto the message's layout.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RequestGetUsersWidget, Builder>
        implements
        RequestGetUsersWidgetOrBuilder {
      // Construct using RequestGetUsersWidget.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Empty hook: lite builders have no nested field builders to create here.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all three bits, including 0x1, so the next
       * list change copies the empty list instead of writing into a shared one; super.clear also
       * drops unknown fields.
       */
      public Builder clear() {
        super.clear();
        userIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        roomId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder; the id list ends
       * up shared and unmodifiable in both builders until one of them changes it.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestGetUsersWidget getDefaultInstanceForType() {
        return RequestGetUsersWidget.getDefaultInstance();
      }

      /**
       * Same as buildPartial plus the initialization check, which always passes here because no
       * field is required.
       */
      public RequestGetUsersWidget build() {
        RequestGetUsersWidget result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * The result is created first, then fields are copied onto it. Builder bits 0x2 and 0x4
       * become message bits 0x1 and 0x2: a builder holding bits 0x7 yields a message with
       * bitField0_ 0x3.
       */
      public RequestGetUsersWidget buildPartial() {
        RequestGetUsersWidget result = new RequestGetUsersWidget(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The list is frozen and the builder drops bit 0x1, so the built message and the builder
        // share one unmodifiable list and the next builder change copies it, leaving the message
        // untouched.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          userIds_ = java.util.Collections.unmodifiableList(userIds_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.userIds_ = userIds_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.roomId_ = roomId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Merges other into this builder: ids are appended, head is merged field by field, roomId is
       * overwritten and unknown bytes are concatenated. Merging the default instance returns at
       * once.
       */
      public Builder mergeFrom(RequestGetUsersWidget other) {
        if (other == RequestGetUsersWidget.getDefaultInstance()) return this;
        if (!other.userIds_.isEmpty()) {
          // With no ids of its own, the builder shares other's immutable list and clears 0x1
          // instead of copying; a later add copies it through ensureUserIdsIsMutable.
          if (userIds_.isEmpty()) {
            userIds_ = other.userIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUserIdsIsMutable();
            userIds_.addAll(other.userIds_);
          }
          
        }
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses from the stream and merges the result. If parsing fails part way, the finally block
       * still merges the partly read message before the exception leaves, so the builder keeps the
       * fields read before the error.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        RequestGetUsersWidget parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestGetUsersWidget) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.util.List<Long> userIds_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change makes a private ArrayList from the current list and sets
       * 0x1; while 0x1 is set, changes go straight to that list.
       */
      private void ensureUserIdsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          userIds_ = new java.util.ArrayList<Long>(userIds_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * Wrapped as unmodifiable because the field may be the builder's own mutable list.
       */
      public java.util.List<Long> getUserIdsList() {
        return java.util.Collections.unmodifiableList(userIds_);
      }
      public int getUserIdsCount() {
        return userIds_.size();
      }
      public long getUserIds(int index) {
        return userIds_.get(index);
      }
      /**
       * Replaces the id at index; an index out of range throws from ArrayList.set after the
       * private copy has been made.
       */
      public Builder setUserIds(
          int index, long value) {
        ensureUserIdsIsMutable();
        userIds_.set(index, value);
        
        return this;
      }
      public Builder addUserIds(long value) {
        ensureUserIdsIsMutable();
        userIds_.add(value);
        
        return this;
      }
      /**
       * Makes the list private first, then appends each value from the iterable in order.
       */
      public Builder addAllUserIds(
          java.lang.Iterable<? extends Long> values) {
        ensureUserIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, userIds_);
        
        return this;
      }
      /**
       * Puts back the shared empty list; clearing 0x1 means the next add copies it instead of
       * writing into that shared list.
       */
      public Builder clearUserIds() {
        userIds_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        
        return this;
      }

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Rejects null, so getHead never returns null and writeTo can always encode field 2.
       */
      public Builder setHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Builds the given builder now; later changes to builderForValue do not reach this builder.
       */
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * When a non-default head is already set, the two are merged field by field into a new head;
       * otherwise value replaces it. The presence bit is set in both cases, even when value is the
       * default instance.
       */
      public Builder mergeHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            head_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default head and clears the presence bit, so a built message has no head and
       * writeTo skips field 2.
       */
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private long roomId_ = 0L;
      public boolean hasRoomId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getRoomId() {
        return roomId_;
      }
      /**
       * Sets roomId and its presence bit; 0 set this way still counts as present and is written.
       */
      public Builder setRoomId(long value) {
        roomId_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearRoomId() {
        roomId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RequestGetUsersWidget)
    }

    static {
      // The no-init constructor leaves fields unset, so initFields fills them; every
      // getDefaultInstance call returns this one object, which mergeFrom relies on for its
      // identity check.
      defaultInstance = new RequestGetUsersWidget(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:RequestGetUsersWidget)
  }

  /**
   * Read-only view of the response shared by the message and its Builder.
   */
  public interface ResponseGetUsersWidgetOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCommentListDelaySyncTime();
    long getCommentListDelaySyncTime();

    boolean hasDelayTime();
    int getDelayTime();

    boolean hasRcode();
    int getRcode();

    java.util.List<chatRoomUserWidget> getUserWidgetsList();
    int getUserWidgetsCount();
    chatRoomUserWidget getUserWidgets(int index);
  }
  /**
   * Immutable response: commentListDelaySyncTime (field 1, int64), delayTime (field 2, int32),
   * rcode (field 3, int32) and a repeated list of chatRoomUserWidget messages (field 4). Instances
   * come only from the parse constructor or Builder.buildPartial.
   */
  public static final class ResponseGetUsersWidget extends
      com.google.protobuf.GeneratedMessageLite implements
      ResponseGetUsersWidgetOrBuilder {
    // Use ResponseGetUsersWidget.newBuilder() to construct.
    private ResponseGetUsersWidget(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      // Only unknown-field bytes are taken from the builder here; buildPartial assigns the known
      // fields afterwards.
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseGetUsersWidget(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final ResponseGetUsersWidget defaultInstance;
    public static ResponseGetUsersWidget getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseGetUsersWidget getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parse loop: tags 8, 16 and 24 are fields 1 to 3 as varints (field n as a varint gives tag n
     * << 3), and tag 34, (4 << 3) | 2, is one length-delimited widget; any other tag is kept as
     * unknown bytes.
     */
    private ResponseGetUsersWidget(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 0x8 here marks userWidgets_ as a private list for this parse; the message's own
      // bitField0_ never uses 0x8.
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              commentListDelaySyncTime_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              // Scalar fields keep the last value read when their tag appears more than once.
              delayTime_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              rcode_ = input.readInt32();
              break;
            }
            // Each tag-34 entry is a whole nested message parsed by chatRoomUserWidget.PARSER;
            // repeated entries are appended in input order, not merged.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                userWidgets_ = new java.util.ArrayList<chatRoomUserWidget>();
                mutable_bitField0_ |= 0x00000008;
              }
              userWidgets_.add(input.readMessage(chatRoomUserWidget.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled response travels on the exception so a builder can merge what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the list built during parsing, on success and on failure alike.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          userWidgets_ = java.util.Collections.unmodifiableList(userWidgets_);
        }
        // Keeps unknown bytes copied so far, even when parsing stopped with an error.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser used by the static parse methods and by Builder.mergeFrom.
     */
    public static com.google.protobuf.Parser<ResponseGetUsersWidget> PARSER =
        new com.google.protobuf.AbstractParser<ResponseGetUsersWidget>() {
      public ResponseGetUsersWidget parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseGetUsersWidget(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<ResponseGetUsersWidget> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits 0x1, 0x2 and 0x4 for the three scalar fields; the widget list has no bit and
     * is judged by its size.
     */
    private int bitField0_;
    public static final int COMMENTLISTDELAYSYNCTIME_FIELD_NUMBER = 1;
    private long commentListDelaySyncTime_;
    public boolean hasCommentListDelaySyncTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getCommentListDelaySyncTime() {
      return commentListDelaySyncTime_;
    }

    public static final int DELAYTIME_FIELD_NUMBER = 2;
    private int delayTime_;
    public boolean hasDelayTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getDelayTime() {
      return delayTime_;
    }

    public static final int RCODE_FIELD_NUMBER = 3;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int USERWIDGETS_FIELD_NUMBER = 4;
    private java.util.List<chatRoomUserWidget> userWidgets_;
    /**
     * Returns the stored list directly; it is the shared empty list or an unmodifiable one.
     */
    public java.util.List<chatRoomUserWidget> getUserWidgetsList() {
      return userWidgets_;
    }
    /**
     * The same list typed as the read-only interface, for callers that accept messages or builders
     * alike.
     */
    public java.util.List<? extends chatRoomUserWidgetOrBuilder> 
        getUserWidgetsOrBuilderList() {
      return userWidgets_;
    }
    public int getUserWidgetsCount() {
      return userWidgets_.size();
    }
    public chatRoomUserWidget getUserWidgets(int index) {
      return userWidgets_.get(index);
    }
    public chatRoomUserWidgetOrBuilder getUserWidgetsOrBuilder(
        int index) {
      return userWidgets_.get(index);
    }

    /**
     * Defaults for parsing and for the default instance: zero scalars and the immutable empty
     * list.
     */
    private void initFields() {
      commentListDelaySyncTime_ = 0L;
      delayTime_ = 0;
      rcode_ = 0;
      userWidgets_ = java.util.Collections.emptyList();
    }
    /**
     * No field is required, so this cache settles on 1 at the first call and every call returns
     * true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the three scalars when present, then each widget with tag 4 and a length prefix in
     * list order, then the raw unknown-field bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes first, including each widget's size that writeMessage uses as
      // its length prefix.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, commentListDelaySyncTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, delayTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, rcode_);
      }
      for (int i = 0; i < userWidgets_.size(); i++) {
        output.writeMessage(4, userWidgets_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached byte count. Example: commentListDelaySyncTime 1000 costs 3 (tag plus two varint
     * bytes), delayTime 5 costs 2, an rcode of -1 costs 11 because negative int32 values take 10
     * varint bytes, and a widget of 20 bytes costs 22 with its tag and length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, commentListDelaySyncTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, delayTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, rcode_);
      }
      for (int i = 0; i < userWidgets_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, userWidgets_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static ResponseGetUsersWidget parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parseFrom overloads delegate to PARSER and fail with InvalidProtocolBufferException on
      // malformed data.
      return PARSER.parseFrom(data);
    }
    public static ResponseGetUsersWidget parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseGetUsersWidget parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseGetUsersWidget parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseGetUsersWidget parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseGetUsersWidget parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseGetUsersWidget parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseGetUsersWidget parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseGetUsersWidget parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and that many bytes; returns null when the stream is already
      // at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseGetUsersWidget parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseGetUsersWidget prototype) {
      // Starts empty and merges the prototype, so the widget list is shared until the builder
      // changes it.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder. Bits 0x1, 0x2 and 0x4 mark the scalars as present in the same positions as
     * the message, and 0x8 marks userWidgets_ as a private ArrayList.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseGetUsersWidget, Builder>
        implements
        ResponseGetUsersWidgetOrBuilder {
      // Construct using ResponseGetUsersWidget.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all fields and clears all four bits, so the next list change copies the shared
       * empty list; super.clear drops unknown fields.
       */
      public Builder clear() {
        super.clear();
        commentListDelaySyncTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        delayTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        userWidgets_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseGetUsersWidget getDefaultInstanceForType() {
        return ResponseGetUsersWidget.getDefaultInstance();
      }

      /**
       * buildPartial plus an initialization check that always passes, as no field is required.
       */
      public ResponseGetUsersWidget build() {
        ResponseGetUsersWidget result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Scalar presence bits are copied one to one. The list is frozen and bit 0x8 dropped, so the
       * message gets an unmodifiable list and the builder copies before its next change; the
       * result's bitField0_ never holds 0x8.
       */
      public ResponseGetUsersWidget buildPartial() {
        ResponseGetUsersWidget result = new ResponseGetUsersWidget(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.commentListDelaySyncTime_ = commentListDelaySyncTime_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.delayTime_ = delayTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.rcode_ = rcode_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          userWidgets_ = java.util.Collections.unmodifiableList(userWidgets_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.userWidgets_ = userWidgets_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Scalars present in other overwrite this builder's values; widgets are appended; unknown
       * bytes are concatenated. Merging the default instance returns at once.
       */
      public Builder mergeFrom(ResponseGetUsersWidget other) {
        if (other == ResponseGetUsersWidget.getDefaultInstance()) return this;
        if (other.hasCommentListDelaySyncTime()) {
          setCommentListDelaySyncTime(other.getCommentListDelaySyncTime());
        }
        if (other.hasDelayTime()) {
          setDelayTime(other.getDelayTime());
        }
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (!other.userWidgets_.isEmpty()) {
          // With an empty list, the builder shares other's immutable list instead of copying; a
          // later change copies it through ensureUserWidgetsIsMutable.
          if (userWidgets_.isEmpty()) {
            userWidgets_ = other.userWidgets_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureUserWidgetsIsMutable();
            userWidgets_.addAll(other.userWidgets_);
          }
          
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges; on failure the partly read response is merged in the finally block
       * before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ResponseGetUsersWidget parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseGetUsersWidget) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long commentListDelaySyncTime_ = 0L;
      public boolean hasCommentListDelaySyncTime() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getCommentListDelaySyncTime() {
        return commentListDelaySyncTime_;
      }
      public Builder setCommentListDelaySyncTime(long value) {
        commentListDelaySyncTime_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearCommentListDelaySyncTime() {
        commentListDelaySyncTime_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int delayTime_ = 0;
      public boolean hasDelayTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getDelayTime() {
        return delayTime_;
      }
      public Builder setDelayTime(int value) {
        delayTime_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearDelayTime() {
        delayTime_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private int rcode_ = 0;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getRcode() {
        return rcode_;
      }
      public Builder setRcode(int value) {
        rcode_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearRcode() {
        rcode_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private java.util.List<chatRoomUserWidget> userWidgets_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first change copies the list into a private ArrayList and sets 0x8;
       * later changes write to it directly.
       */
      private void ensureUserWidgetsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          userWidgets_ = new java.util.ArrayList<chatRoomUserWidget>(userWidgets_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * Wrapped as unmodifiable because the field may be the builder's mutable list.
       */
      public java.util.List<chatRoomUserWidget> getUserWidgetsList() {
        return java.util.Collections.unmodifiableList(userWidgets_);
      }
      public int getUserWidgetsCount() {
        return userWidgets_.size();
      }
      public chatRoomUserWidget getUserWidgets(int index) {
        return userWidgets_.get(index);
      }
      /**
       * Rejects null and replaces the widget at index; an index out of range throws from
       * ArrayList.set.
       */
      public Builder setUserWidgets(
          int index, chatRoomUserWidget value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserWidgetsIsMutable();
        userWidgets_.set(index, value);
        
        return this;
      }
      /**
       * Builds builderForValue now, so its later changes do not reach this list.
       */
      public Builder setUserWidgets(
          int index, chatRoomUserWidget.Builder builderForValue) {
        ensureUserWidgetsIsMutable();
        userWidgets_.set(index, builderForValue.build());
      
        return this;
      }
      public Builder addUserWidgets(chatRoomUserWidget value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserWidgetsIsMutable();
        userWidgets_.add(value);
        
        return this;
      }
      /**
       * Inserts at index and shifts later entries; index may equal the count to append, and
       * anything larger throws.
       */
      public Builder addUserWidgets(
          int index, chatRoomUserWidget value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserWidgetsIsMutable();
        userWidgets_.add(index, value);
      
        return this;
      }
      public Builder addUserWidgets(
          chatRoomUserWidget.Builder builderForValue) {
        ensureUserWidgetsIsMutable();
        userWidgets_.add(builderForValue.build());
      
        return this;
      }
      /**
       * Makes the list private, then appends each widget from the iterable in order.
       */
      public Builder addAllUserWidgets(
          java.lang.Iterable<? extends chatRoomUserWidget> values) {
        ensureUserWidgetsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, userWidgets_);
        
        return this;
      }
      /**
       * Puts back the shared empty list and clears 0x8, so the next add copies instead of writing
       * into it.
       */
      public Builder clearUserWidgets() {
        userWidgets_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ResponseGetUsersWidget)
    }

    static {
      // Default instance made with the no-init constructor and then given default values;
      // mergeFrom compares against it by identity.
      defaultInstance = new ResponseGetUsersWidget(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:ResponseGetUsersWidget)
  }

  /**
   * Read-only view of a widget entry; each string field is available both as a String and as its
   * UTF-8 bytes.
   */
  public interface chatRoomUserWidgetOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDisappearMsg();
    java.lang.String getDisappearMsg();
    com.google.protobuf.ByteString
        getDisappearMsgBytes();

    boolean hasExpireDuration();
    int getExpireDuration();

    boolean hasPreAnimation();
    java.lang.String getPreAnimation();
    com.google.protobuf.ByteString
        getPreAnimationBytes();

    boolean hasUserId();
    long getUserId();

    boolean hasWidget();
    gameEmotion getWidget();
  }
  /**
   * Immutable entry: disappearMsg (field 1, string), expireDuration (field 2, int32), preAnimation
   * (field 3, string), userId (field 4, int64) and a nested gameEmotion named widget (field 5).
   * String fields are stored as Object, a ByteString after parsing and a String once read as valid
   * UTF-8 or set as a String.
   */
  public static final class chatRoomUserWidget extends
      com.google.protobuf.GeneratedMessageLite implements
      chatRoomUserWidgetOrBuilder {
    // Use chatRoomUserWidget.newBuilder() to construct.
    private chatRoomUserWidget(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private chatRoomUserWidget(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final chatRoomUserWidget defaultInstance;
    public static chatRoomUserWidget getDefaultInstance() {
      return defaultInstance;
    }

    public chatRoomUserWidget getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parse constructor; there is no repeated field, so no list flags are needed and each scalar
     * keeps the last value read.
     */
    private chatRoomUserWidget(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1, length-delimited. The bytes are stored raw with no UTF-8 check;
            // decoding waits for the first getDisappearMsg call.
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              disappearMsg_ = bs;
              break;
            }
            // Tag 16 is field 2 as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              expireDuration_ = input.readInt32();
              break;
            }
            // Tag 26 is field 3, length-delimited, stored as raw bytes like disappearMsg.
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              preAnimation_ = bs;
              break;
            }
            // Tag 32 is field 4 as a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              userId_ = input.readInt64();
              break;
            }
            // Tag 42 is field 5. A second widget in the same input is merged field by field into
            // the first instead of replacing it.
            case 42: {
              gameEmotion.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = widget_.toBuilder();
              }
              widget_ = input.readMessage(gameEmotion.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(widget_);
                widget_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled entry travels on the exception, so a builder can merge the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes copied so far are kept, whether or not parsing succeeded.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser, also used by ResponseGetUsersWidget to read each list entry.
     */
    public static com.google.protobuf.Parser<chatRoomUserWidget> PARSER =
        new com.google.protobuf.AbstractParser<chatRoomUserWidget>() {
      public chatRoomUserWidget parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new chatRoomUserWidget(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<chatRoomUserWidget> getParserForType() {
      return PARSER;
    }

    /**
     * One presence bit per field in field order: 0x1 disappearMsg, 0x2 expireDuration, 0x4
     * preAnimation, 0x8 userId, 0x10 widget.
     */
    private int bitField0_;
    public static final int DISAPPEARMSG_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString; the two getters convert between them and cache what they
     * produce.
     */
    private java.lang.Object disappearMsg_;
    public boolean hasDisappearMsg() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When bytes are held, they are decoded as UTF-8 and the String is cached only if the bytes
     * are valid; invalid bytes stay as bytes, so writeTo still emits the original bytes and each
     * call decodes again.
     */
    public java.lang.String getDisappearMsg() {
      java.lang.Object ref = disappearMsg_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          disappearMsg_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a held String to UTF-8 once and caches the ByteString that writeTo and
     * getSerializedSize use. The value itself does not change, so the cached size stays correct.
     */
    public com.google.protobuf.ByteString
        getDisappearMsgBytes() {
      java.lang.Object ref = disappearMsg_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        disappearMsg_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int EXPIREDURATION_FIELD_NUMBER = 2;
    private int expireDuration_;
    public boolean hasExpireDuration() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getExpireDuration() {
      return expireDuration_;
    }

    public static final int PREANIMATION_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as disappearMsg.
     */
    private java.lang.Object preAnimation_;
    public boolean hasPreAnimation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Decodes held bytes and caches the String only when they are valid UTF-8, as getDisappearMsg
     * does.
     */
    public java.lang.String getPreAnimation() {
      java.lang.Object ref = preAnimation_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          preAnimation_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the UTF-8 bytes of a held String for later writes and size checks.
     */
    public com.google.protobuf.ByteString
        getPreAnimationBytes() {
      java.lang.Object ref = preAnimation_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        preAnimation_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int USERID_FIELD_NUMBER = 4;
    private long userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getUserId() {
      return userId_;
    }

    public static final int WIDGET_FIELD_NUMBER = 5;
    /**
     * Defaults to the gameEmotion default instance, so getWidget never returns null even when
     * hasWidget is false.
     */
    private gameEmotion widget_;
    public boolean hasWidget() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public gameEmotion getWidget() {
      return widget_;
    }

    /**
     * Defaults: empty strings, zero numbers and the default gameEmotion.
     */
    private void initFields() {
      disappearMsg_ = "";
      expireDuration_ = 0;
      preAnimation_ = "";
      userId_ = 0L;
      widget_ = gameEmotion.getDefaultInstance();
    }
    /**
     * No field is required, so this cache settles on 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose presence bit is set, in field order, then the unknown bytes;
     * strings go out through the Bytes getters, which may switch a field's stored form to
     * ByteString.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getDisappearMsgBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, expireDuration_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPreAnimationBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, userId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, widget_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached byte count. Example: disappearMsg "hi" costs 4 (tag, length, two bytes),
     * expireDuration 60 costs 2, userId 42 costs 2, so 8 bytes before any widget or unknown
     * fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getDisappearMsgBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, expireDuration_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPreAnimationBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, userId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, widget_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static chatRoomUserWidget parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
      // malformed data.
      return PARSER.parseFrom(data);
    }
    public static chatRoomUserWidget parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static chatRoomUserWidget parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static chatRoomUserWidget parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static chatRoomUserWidget parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static chatRoomUserWidget parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static chatRoomUserWidget parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static chatRoomUserWidget parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static chatRoomUserWidget parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and that many bytes; returns null when the stream is already
      // at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static chatRoomUserWidget parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(chatRoomUserWidget prototype) {
      // Starts empty and merges the prototype's fields into the new builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder using the same five presence bits as the message, so buildPartial copies
     * them one to one.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          chatRoomUserWidget, Builder>
        implements
        chatRoomUserWidgetOrBuilder {
      // Construct using chatRoomUserWidget.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all five presence bits; super.clear drops
       * unknown fields.
       */
      public Builder clear() {
        super.clear();
        disappearMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        expireDuration_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        preAnimation_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        widget_ = gameEmotion.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public chatRoomUserWidget getDefaultInstanceForType() {
        return chatRoomUserWidget.getDefaultInstance();
      }

      /**
       * buildPartial plus an initialization check that always passes here.
       */
      public chatRoomUserWidget build() {
        chatRoomUserWidget result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each string field is handed over in whatever form the builder holds, String or ByteString;
       * both are immutable, so sharing them is harmless to either side.
       */
      public chatRoomUserWidget buildPartial() {
        chatRoomUserWidget result = new chatRoomUserWidget(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.disappearMsg_ = disappearMsg_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.expireDuration_ = expireDuration_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.preAnimation_ = preAnimation_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.widget_ = widget_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite this builder's values, except widget, which is merged
       * field by field. String fields copy other's stored form directly, so no UTF-8 decoding
       * happens during the merge.
       */
      public Builder mergeFrom(chatRoomUserWidget other) {
        if (other == chatRoomUserWidget.getDefaultInstance()) return this;
        if (other.hasDisappearMsg()) {
          bitField0_ |= 0x00000001;
          disappearMsg_ = other.disappearMsg_;
          
        }
        if (other.hasExpireDuration()) {
          setExpireDuration(other.getExpireDuration());
        }
        if (other.hasPreAnimation()) {
          bitField0_ |= 0x00000004;
          preAnimation_ = other.preAnimation_;
          
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasWidget()) {
          mergeWidget(other.getWidget());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges; a partly read entry is still merged before a parse error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        chatRoomUserWidget parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (chatRoomUserWidget) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * Builder copy of the String-or-ByteString storage, starting as an empty String.
       */
      private java.lang.Object disappearMsg_ = "";
      public boolean hasDisappearMsg() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes held bytes and caches the String only when the bytes are valid UTF-8.
       */
      public java.lang.String getDisappearMsg() {
        java.lang.Object ref = disappearMsg_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            disappearMsg_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * Encodes a held String once and caches the bytes.
       */
      public com.google.protobuf.ByteString
          getDisappearMsgBytes() {
        java.lang.Object ref = disappearMsg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          disappearMsg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null and stores the String as given; it is encoded when bytes are first needed.
       */
      public Builder setDisappearMsg(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        disappearMsg_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Takes the default instance's value, the empty string from initFields, and clears the
       * presence bit.
       */
      public Builder clearDisappearMsg() {
        bitField0_ = (bitField0_ & ~0x00000001);
        disappearMsg_ = getDefaultInstance().getDisappearMsg();
        return this;
      }
      /**
       * Stores the bytes without a UTF-8 check; getDisappearMsg decodes them later and caches the
       * result only if they are valid.
       */
      public Builder setDisappearMsgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        disappearMsg_ = value;
        
        return this;
      }

      private int expireDuration_ = 0;
      public boolean hasExpireDuration() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getExpireDuration() {
        return expireDuration_;
      }
      /**
       * Sets the value and its presence bit; 0 set this way is still written.
       */
      public Builder setExpireDuration(int value) {
        expireDuration_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearExpireDuration() {
        expireDuration_ = 0;
      
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private java.lang.Object preAnimation_ = "";
      public boolean hasPreAnimation() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getPreAnimation() {
        java.lang.Object ref = preAnimation_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            preAnimation_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getPreAnimationBytes() {
        java.lang.Object ref = preAnimation_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          preAnimation_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null and stores the String as given.
       */
      public Builder setPreAnimation(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        preAnimation_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Puts back the empty default string and clears the presence bit.
       */
      public Builder clearPreAnimation() {
        bitField0_ = (bitField0_ & ~0x00000004);
        preAnimation_ = getDefaultInstance().getPreAnimation();
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check, like setDisappearMsgBytes.
       */
      public Builder setPreAnimationBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        preAnimation_ = value;
        
        return this;
      }

      private long userId_ = 0L;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getUserId() {
        return userId_;
      }
      /**
       * Sets userId and its presence bit; 0 set this way is still written.
       */
      public Builder setUserId(long value) {
        userId_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearUserId() {
        userId_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private gameEmotion widget_ = gameEmotion.getDefaultInstance();
      public boolean hasWidget() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public gameEmotion getWidget() {
        return widget_;
      }
      /**
       * Rejects null, so getWidget and writeTo always have a message to use.
       */
      public Builder setWidget(gameEmotion value) {
        if (value == null) {
          throw new NullPointerException();
        }
        widget_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Builds builderForValue now; its later changes do not reach this builder.
       */
      public Builder setWidget(
          gameEmotion.Builder builderForValue) {
        widget_ = builderForValue.build();
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * When a non-default widget is already set, the two are merged field by field; otherwise
       * value replaces it. The presence bit is set either way.
       */
      public Builder mergeWidget(gameEmotion value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            widget_ != gameEmotion.getDefaultInstance()) {
          widget_ =
            gameEmotion.newBuilder(widget_).mergeFrom(value).buildPartial();
        } else {
          widget_ = value;
        }
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Restores the default gameEmotion and clears the presence bit, so field 5 is not written.
       */
      public Builder clearWidget() {
        widget_ = gameEmotion.getDefaultInstance();
      
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:chatRoomUserWidget)
    }

    static {
      // Default instance built with the no-init constructor and then given default values.
      defaultInstance = new chatRoomUserWidget(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:chatRoomUserWidget)
  }

  /**
   * Read-only view of a gameEmotion; each of its four string fields is available as a String and
   * as UTF-8 bytes.
   */
  public interface gameEmotionOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasId();
    long getId();

    boolean hasMaterialSvgaUrl();
    java.lang.String getMaterialSvgaUrl();
    com.google.protobuf.ByteString
        getMaterialSvgaUrlBytes();

    boolean hasMaterialUrl();
    java.lang.String getMaterialUrl();
    com.google.protobuf.ByteString
        getMaterialUrlBytes();

    boolean hasName();
    java.lang.String getName();
    com.google.protobuf.ByteString
        getNameBytes();

    boolean hasThumbUrl();
    java.lang.String getThumbUrl();
    com.google.protobuf.ByteString
        getThumbUrlBytes();
  }
  /**
   * Immutable message: id (field 1, int64) and four strings, materialSvgaUrl, materialUrl, name
   * and thumbUrl (fields 2 to 5). It has no nested messages, so a repeated tag simply overwrites
   * the earlier value.
   */
  public static final class gameEmotion extends
      com.google.protobuf.GeneratedMessageLite implements
      gameEmotionOrBuilder {
    // Use gameEmotion.newBuilder() to construct.
    private gameEmotion(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private gameEmotion(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final gameEmotion defaultInstance;
    public static gameEmotion getDefaultInstance() {
      return defaultInstance;
    }

    public gameEmotion getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.ByteString unknownFields;
    /**
     * Parse constructor reading tag 8 for id and tags 18, 26, 34 and 42, that is (n << 3) | 2 for
     * fields 2 to 5, for the strings; other tags become unknown bytes.
     */
    private gameEmotion(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a varint; the last occurrence wins.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            // String fields are stored as raw bytes with no UTF-8 check; their getters decode on
            // first use.
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              materialSvgaUrl_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              materialUrl_ = bs;
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              name_ = bs;
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              thumbUrl_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message travels on the exception so a builder can merge it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Unknown bytes read so far are kept whether parsing succeeded or not.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Shared parser, also used by chatRoomUserWidget to read its nested widget.
     */
    public static com.google.protobuf.Parser<gameEmotion> PARSER =
        new com.google.protobuf.AbstractParser<gameEmotion>() {
      public gameEmotion parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new gameEmotion(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<gameEmotion> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits in field order: 0x1 id, 0x2 materialSvgaUrl, 0x4 materialUrl, 0x8 name, 0x10
     * thumbUrl.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getId() {
      return id_;
    }

    public static final int MATERIALSVGAURL_FIELD_NUMBER = 2;
    private java.lang.Object materialSvgaUrl_;
    public boolean hasMaterialSvgaUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes held bytes and caches the String only when they are valid UTF-8; the other string
     * getters follow the same rule.
     */
    public java.lang.String getMaterialSvgaUrl() {
      java.lang.Object ref = materialSvgaUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          materialSvgaUrl_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a held String once and caches the bytes used by writeTo and getSerializedSize; the
     * other Bytes getters do the same.
     */
    public com.google.protobuf.ByteString
        getMaterialSvgaUrlBytes() {
      java.lang.Object ref = materialSvgaUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        materialSvgaUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int MATERIALURL_FIELD_NUMBER = 3;
    private java.lang.Object materialUrl_;
    public boolean hasMaterialUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getMaterialUrl() {
      java.lang.Object ref = materialUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          materialUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getMaterialUrlBytes() {
      java.lang.Object ref = materialUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        materialUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int THUMBURL_FIELD_NUMBER = 5;
    private java.lang.Object thumbUrl_;
    public boolean hasThumbUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getThumbUrl() {
      java.lang.Object ref = thumbUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          thumbUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getThumbUrlBytes() {
      java.lang.Object ref = thumbUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        thumbUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults: id 0 and four empty strings.
     */
    private void initFields() {
      id_ = 0L;
      materialSvgaUrl_ = "";
      materialUrl_ = "";
      name_ = "";
      thumbUrl_ = "";
    }
    /**
     * No field is required, so this cache settles on 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes only fields whose presence bit is set, in field order, then the raw unknown-field
     * bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing, as the other messages do.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getMaterialSvgaUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getMaterialUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getThumbUrlBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Cached byte count. Example: id 1 costs 2 and name "abc" costs 5 (tag, length, three bytes),
     * so 7 bytes when only those two are set.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getMaterialSvgaUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getMaterialUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getNameBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getThumbUrlBytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static gameEmotion parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
      // malformed data.
      return PARSER.parseFrom(data);
    }
    public static gameEmotion parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static gameEmotion parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static gameEmotion parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static gameEmotion parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static gameEmotion parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static gameEmotion parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static gameEmotion parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static gameEmotion parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix and that many bytes; returns null when the stream is already
      // at its end.
      return PARSER.parseDelimitedFrom(input);
    }
    public static gameEmotion parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(gameEmotion prototype) {
      // Starts empty and merges the prototype's fields into the new builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder with the same five presence bits as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          gameEmotion, Builder>
        implements
        gameEmotionOrBuilder {
      // Construct using gameEmotion.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all five bits; super.clear drops unknown
       * fields.
       */
      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        materialSvgaUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        materialUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        thumbUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Copies by building a partial message and merging it into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public gameEmotion getDefaultInstanceForType() {
        return gameEmotion.getDefaultInstance();
      }

      /**
       * buildPartial plus an initialization check that always passes here.
       */
      public gameEmotion build() {
        gameEmotion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Presence bits are copied one to one, and each string goes over in the form the builder
       * holds.
       */
      public gameEmotion buildPartial() {
        gameEmotion result = new gameEmotion(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.materialSvgaUrl_ = materialSvgaUrl_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.materialUrl_ = materialUrl_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.thumbUrl_ = thumbUrl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields of other overwrite this builder's values; strings copy other's stored form
       * directly, so no decoding happens during the merge.
       */
      public Builder mergeFrom(gameEmotion other) {
        if (other == gameEmotion.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasMaterialSvgaUrl()) {
          bitField0_ |= 0x00000002;
          materialSvgaUrl_ = other.materialSvgaUrl_;
          
        }
        if (other.hasMaterialUrl()) {
          bitField0_ |= 0x00000004;
          materialUrl_ = other.materialUrl_;
          
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000008;
          name_ = other.name_;
          
        }
        if (other.hasThumbUrl()) {
          bitField0_ |= 0x00000010;
          thumbUrl_ = other.thumbUrl_;
          
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses and merges; a partly read message is still merged before a parse error is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        gameEmotion parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (gameEmotion) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long id_ = 0L;
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getId() {
        return id_;
      }
      /**
       * Sets id and its presence bit; 0 set this way is still written.
       */
      public Builder setId(long value) {
        id_ = value;
      
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearId() {
        id_ = 0L;
      
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private java.lang.Object materialSvgaUrl_ = "";
      public boolean hasMaterialSvgaUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes held bytes and caches the String only when they are valid UTF-8; the other builder
       * string getters work the same way.
       */
      public java.lang.String getMaterialSvgaUrl() {
        java.lang.Object ref = materialSvgaUrl_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            materialSvgaUrl_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMaterialSvgaUrlBytes() {
        java.lang.Object ref = materialSvgaUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          materialSvgaUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null and stores the String as given; it is encoded when bytes are first needed.
       */
      public Builder setMaterialSvgaUrl(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        materialSvgaUrl_ = value;
      
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Takes the empty string from the default instance and clears the presence bit.
       */
      public Builder clearMaterialSvgaUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        materialSvgaUrl_ = getDefaultInstance().getMaterialSvgaUrl();
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check; the getter decodes them later.
       */
      public Builder setMaterialSvgaUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        materialSvgaUrl_ = value;
        
        return this;
      }

      private java.lang.Object materialUrl_ = "";
      public boolean hasMaterialUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getMaterialUrl() {
        java.lang.Object ref = materialUrl_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            materialUrl_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getMaterialUrlBytes() {
        java.lang.Object ref = materialUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          materialUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null and stores the String as given, setting presence bit 0x4.
       */
      public Builder setMaterialUrl(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        materialUrl_ = value;
      
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Puts back the empty default string and clears presence bit 0x4.
       */
      public Builder clearMaterialUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        materialUrl_ = getDefaultInstance().getMaterialUrl();
        return this;
      }
      public Builder setMaterialUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        materialUrl_ = value;
        
        return this;
      }

      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null and stores the String as given, setting presence bit 0x8.
       */
      public Builder setName(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
      
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Puts back the empty default string and clears presence bit 0x8.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        name_ = getDefaultInstance().getName();
        return this;
      }
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        name_ = value;
        
        return this;
      }

      private java.lang.Object thumbUrl_ = "";
      public boolean hasThumbUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getThumbUrl() {
        java.lang.Object ref = thumbUrl_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            thumbUrl_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getThumbUrlBytes() {
        java.lang.Object ref = thumbUrl_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          thumbUrl_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null and stores the String as given, setting presence bit 0x10.
       */
      public Builder setThumbUrl(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        thumbUrl_ = value;
      
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Puts back the empty default string and clears presence bit 0x10.
       */
      public Builder clearThumbUrl() {
        bitField0_ = (bitField0_ & ~0x00000010);
        thumbUrl_ = getDefaultInstance().getThumbUrl();
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check and sets presence bit 0x10.
       */
      public Builder setThumbUrlBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        thumbUrl_ = value;
        
        return this;
      }

      // @@protoc_insertion_point(builder_scope:gameEmotion)
    }

    static {
      // Default instance made with the no-init constructor and then given default values;
      // mergeFrom compares against it by identity.
      defaultInstance = new gameEmotion(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:gameEmotion)
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}

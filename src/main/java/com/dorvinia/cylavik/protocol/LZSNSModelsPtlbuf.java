/*
 * Reads and writes protobuf-lite messages in the binary wire format, with an immutable message
 * class, a mutable builder and a read-only interface for each message type. Bytes enter through a
 * type's PARSER, whose private constructor reads tags in a loop, fills fields, sets a presence bit
 * for each optional field it meets and keeps unrecognised fields as raw bytes. Builders work the
 * other way: they collect values and presence bits, and buildPartial copies both into a new
 * message. Each type keeps one static default instance that serves as the empty value, as the
 * short-cut case in merges and as the source of cleared string values. Messages cache their
 * serialized size, and writeTo computes that size before it writes anything.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;

/**
 * Holder class that is never instantiated; every message type, builder and interface in this
 * document is nested inside it as a static member.
 */
public final class LZSNSModelsPtlbuf {

  /**
   * The private constructor keeps callers from creating instances of a class that exists only to
   * group nested types.
   */
  private LZSNSModelsPtlbuf() { }

  /**
   * No extensions are declared here, so registering does nothing, and any registry, including an
   * empty one, can be passed to the parse methods.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
  }

  /**
   * Message with one repeated field: a list of socialEntrance entries under field number 1, each
   * sent on the wire as a length-delimited nested message with tag 10. The list keeps arrival
   * order, and duplicate entries are kept as separate elements.
   */
  public static final class socialEntranceGroup extends GeneratedMessageLite implements socialEntranceGroupOrBuilder {
    public static final int ENTRANCES_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Public, non-final, shared by every static parse helper and by the builder's stream merge.
     * parsePartialFrom only builds the message; the AbstractParser wrappers such as parseFrom add
     * the initialization check and the byte-array or stream plumbing around it.
     */
    public static Parser<socialEntranceGroup> PARSER = new AbstractParser<socialEntranceGroup>(){

      @Override
      public socialEntranceGroup parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new socialEntranceGroup(codedInputStream, extensionRegistryLite);
      }
    };
    /**
     * Shared empty instance, assigned in the static block below. Merges compare against it by
     * identity to skip work.
     */
    private static final socialEntranceGroup defaultInstance;
    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means true. No shown code ever
     * stores 0.
     */
    private byte memoizedIsInitialized;
    /**
     * Memo for getSerializedSize, with -1 meaning not yet computed. The cached value stays valid
     * because nothing changes the message after construction.
     */
    private int memoizedSerializedSize;
    /**
     * Holds Collections.emptyList() by default, or an unmodifiable list once parsing or
     * buildPartial has filled it.
     */
    private List<socialEntrance> entrances_;
    /**
     * Raw bytes of every field this class does not recognise, replayed unchanged by writeTo so
     * that data from newer senders survives a round trip.
     */
    private final ByteString unknownFields;

    static {
      // The no-init constructor leaves entrances_ null, and initFields then gives the shared
      // default an empty list, so getEntrancesCount on it returns 0 instead of failing.
      socialEntranceGroup instance = new socialEntranceGroup(true);
      defaultInstance = instance;
      instance.initFields();
    }

    /**
     * Used only by Builder.buildPartial, which sets entrances_ right after this constructor
     * returns. Unknown fields come from the builder's own accumulated bytes.
     */
    private socialEntranceGroup(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Parsing constructor behind PARSER. It reads tag after tag until readTag returns 0 at end of
     * input, or until parseUnknownField reports an end-group tag.
     */
    private socialEntranceGroup(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSerializedSize = -1;
      // Runs before any tag is read so that input with no field-1 entries leaves the shared empty
      // list in place instead of null.
      this.initFields();
      // Unknown fields are copied into an in-memory ByteString sink through a CodedOutputStream,
      // so they can be written back byte for byte later.
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
      // Bit 1 records that this constructor has swapped the shared empty list for its own
      // ArrayList. Only the first tag 10 allocates the list; later ones append to it.
      int mutableBitField = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = codedInputStream.readTag();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            if ((mutableBitField & 1) != 1) {
              this.entrances_ = new ArrayList<socialEntrance>();
              mutableBitField |= 1;
            }
            this.entrances_.add(codedInputStream.readMessage(socialEntrance.PARSER, extensionRegistryLite));
          } else if (!this.parseUnknownField(codedInputStream, codedOutputStream, extensionRegistryLite, tag)) {
            done = true;
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so that a builder's mergeFrom can
        // still merge the entries read before the failure.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e) {
        // Plain I/O errors are wrapped, so callers only ever see InvalidProtocolBufferException,
        // again carrying the unfinished message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally {
        // Runs on both success and failure. Once the list is wrapped, getEntrancesList callers
        // cannot change the message through the list they get back.
        if ((mutableBitField & 1) == 1) {
          this.entrances_ = Collections.unmodifiableList(this.entrances_);
        }
        try {
          // The coded stream buffers internally, so the flush has to come before toByteString. The
          // inner finally sets the final unknownFields field even if the flush throws.
          codedOutputStream.flush();
        }
        catch (IOException e) {
          // unknown fields keep whatever was written so far
        }
        finally {
          this.unknownFields = output.toByteString();
        }
        // Inherited step that freezes any extension data after parsing. It runs last, after the
        // list and the unknown bytes are settled.
        this.makeExtensionsImmutable();
      }
    }

    /**
     * Used only to create the default instance. unknownFields starts empty, and entrances_ stays
     * null until initFields runs in the static block.
     */
    private socialEntranceGroup(boolean bl) {
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = ByteString.EMPTY;
    }

    public static socialEntranceGroup getDefaultInstance() {
      return defaultInstance;
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * Starts from an empty builder and merges the given group into it. Because the builder's list
     * is empty, it adopts the group's immutable list by reference and copies it only on the first
     * edit.
     */
    public static Builder newBuilder(socialEntranceGroup group) {
      return socialEntranceGroup.newBuilder().mergeGroup(group);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message. It returns
     * null when the stream is already at its end before the prefix, and throws on truncated or
     * malformed data.
     */
    public static socialEntranceGroup parseDelimitedFrom(InputStream inputStream) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream);
    }

    public static socialEntranceGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

    /**
     * This overload and the ones below delegate to PARSER. They differ only in the input type and
     * in whether an extension registry is passed; each throws InvalidProtocolBufferException on
     * malformed bytes.
     */
    public static socialEntranceGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteString);
    }

    public static socialEntranceGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    public static socialEntranceGroup parseFrom(CodedInputStream codedInputStream) throws IOException {
      return PARSER.parseFrom(codedInputStream);
    }

    public static socialEntranceGroup parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseFrom(codedInputStream, extensionRegistryLite);
    }

    public static socialEntranceGroup parseFrom(InputStream inputStream) throws IOException {
      return PARSER.parseFrom(inputStream);
    }

    public static socialEntranceGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseFrom(inputStream, extensionRegistryLite);
    }

    public static socialEntranceGroup parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byArray);
    }

    public static socialEntranceGroup parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byArray, extensionRegistryLite);
    }

    /**
     * Sets the list to the shared immutable empty list. Both the parsing constructor and the
     * default instance rely on this before anything else touches entrances_.
     */
    private void initFields() {
      this.entrances_ = Collections.emptyList();
    }

    /**
     * Index must be in 0..getEntrancesCount()-1; any other index makes the backing list throw
     * IndexOutOfBoundsException.
     */
    @Override
    public socialEntrance getEntrances(int index) {
      return this.entrances_.get(index);
    }

    @Override
    public int getEntrancesCount() {
      return this.entrances_.size();
    }

    @Override
    public List<socialEntrance> getEntrancesList() {
      // Returns the stored list, not a copy. Parsing and buildPartial both store immutable lists,
      // so a caller cannot change the message through it.
      return this.entrances_;
    }

    /**
     * Same element as getEntrances, typed as the read-only interface for code that handles
     * messages and builders alike.
     */
    public socialEntranceOrBuilder getEntrancesOrBuilder(int index) {
      return this.entrances_.get(index);
    }

    public List<? extends socialEntranceOrBuilder> getEntrancesOrBuilderList() {
      return this.entrances_;
    }

    @Override
    public socialEntranceGroup getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<socialEntranceGroup> getParserForType() {
      return PARSER;
    }

    /**
     * Sums, for each entry, a one-byte tag, a varint length and the entry's own size, then adds
     * the unknown bytes. Entries of 5 and 200 bytes give (1+1+5)+(1+2+200)=210, because 200 needs
     * a two-byte varint.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      for (int i = 0; i < this.entrances_.size(); ++i) {
        size += CodedOutputStream.computeMessageSize(1, this.entrances_.get(i));
      }
      // Stores the total so that later calls, including the one in writeTo, return at once.
      this.memoizedSerializedSize = size += this.unknownFields.size();
      return size;
    }

    @Override
    public final boolean isInitialized() {
      byte memoized = this.memoizedIsInitialized;
      if (memoized == 1) {
        return true;
      }
      if (memoized == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public Builder newBuilderForType() {
      return socialEntranceGroup.newBuilder();
    }

    /**
     * Hands Java serialization to the superclass's replacement object, so the message travels as
     * its protobuf bytes instead of its fields.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Builder toBuilder() {
      return socialEntranceGroup.newBuilder(this);
    }

    /**
     * Computes the memoized size first, then writes every entry as field 1 in list order, then
     * appends the unknown bytes. Unknown fields therefore always end up after the known ones,
     * whatever their position in the original input.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
      this.getSerializedSize();
      for (int i = 0; i < this.entrances_.size(); ++i) {
        codedOutputStream.writeMessage(1, this.entrances_.get(i));
      }
      codedOutputStream.writeRawBytes(this.unknownFields);
    }

    /**
     * Mutable builder. Bit 1 of bitField means entrances_ is this builder's own ArrayList; when
     * the bit is clear, the list may be shared with a built message or another builder and must be
     * copied before any change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder
    implements socialEntranceGroupOrBuilder {
      private int bitField;
      private List<socialEntrance> entrances_ = Collections.emptyList();

      private Builder() {
        this.maybeInit();
      }

      /**
       * Copy-on-write guard. The first mutation after a build or adopt copies the shared list into
       * a fresh ArrayList and sets bit 1, so messages already built never see later edits.
       */
      private void ensureEntrancesIsMutable() {
        if ((1 & this.bitField) != 1) {
          this.entrances_ = new ArrayList<socialEntrance>(this.entrances_);
          this.bitField |= 1;
        }
      }

      private static Builder create() {
        return new Builder();
      }

      private void maybeInit() {
      }

      /**
       * Copies a shared list first, then appends the iterable's elements in iteration order after
       * the existing entries.
       */
      public Builder addAllEntrances(Iterable<? extends socialEntrance> iterable) {
        this.ensureEntrancesIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, this.entrances_);
        return this;
      }

      /**
       * The null check runs before the list is touched, so a null argument leaves the builder
       * unchanged. The index follows ArrayList.add rules: 0..size, else IndexOutOfBoundsException.
       */
      public Builder addEntrances(int index, socialEntrance entrance) {
        Objects.requireNonNull(entrance);
        this.ensureEntrancesIsMutable();
        this.entrances_.add(index, entrance);
        return this;
      }

      public Builder addEntrances(socialEntrance entrance) {
        Objects.requireNonNull(entrance);
        this.ensureEntrancesIsMutable();
        this.entrances_.add(entrance);
        return this;
      }

      /**
       * The given sub-builder is built right away, so later edits to that sub-builder do not reach
       * this list.
       */
      public Builder setEntrances(int index, socialEntrance.Builder builder) {
        this.ensureEntrancesIsMutable();
        this.entrances_.set(index, builder.build());
        return this;
      }

      public Builder addEntrances(int index, socialEntrance.Builder builder) {
        this.ensureEntrancesIsMutable();
        this.entrances_.add(index, builder.build());
        return this;
      }

      public Builder addEntrances(socialEntrance.Builder builder) {
        this.ensureEntrancesIsMutable();
        this.entrances_.add(builder.build());
        return this;
      }

      /**
       * Replaces the entry at index, which must already exist. The null check comes before the
       * copy-on-write step.
       */
      public Builder setEntrances(int index, socialEntrance entrance) {
        Objects.requireNonNull(entrance);
        this.ensureEntrancesIsMutable();
        this.entrances_.set(index, entrance);
        return this;
      }

      /**
       * The built group's isInitialized always returns true, so the exception branch is never
       * taken in practice.
       */
      @Override
      public socialEntranceGroup build() {
        socialEntranceGroup group = this.buildPartial();
        if (group.isInitialized()) {
          return group;
        }
        throw AbstractMessageLite.Builder.newUninitializedMessageException(group);
      }

      /**
       * Hands the current list to the message without copying it. If the list was the builder's
       * own, it is first wrapped as unmodifiable and bit 1 is cleared with &= -2 (1 & -2 = 0), so
       * the next builder edit copies instead of changing the message.
       */
      @Override
      public socialEntranceGroup buildPartial() {
        socialEntranceGroup group = new socialEntranceGroup(this);
        List<socialEntrance> list = this.entrances_;
        if ((this.bitField & 1) == 1) {
          this.entrances_ = list = Collections.unmodifiableList(list);
          this.bitField &= -2;
        }
        group.entrances_ = list;
        return group;
      }

      /**
       * Resets the inherited builder state, points the list back at the shared empty list and
       * drops the ownership bit.
       */
      @Override
      public Builder clear() {
        super.clear();
        this.entrances_ = Collections.emptyList();
        this.bitField &= -2;
        return this;
      }

      public Builder clearEntrances() {
        this.entrances_ = Collections.emptyList();
        this.bitField &= -2;
        return this;
      }

      @Override
      public socialEntranceGroup getDefaultInstanceForType() {
        return socialEntranceGroup.getDefaultInstance();
      }

      /**
       * Round trip through buildPartial. That call also marks the current list as shared, so the
       * clone and this builder share it until either one edits.
       */
      @Override
      public Builder clone() {
        return Builder.create().mergeGroup(this.buildPartial());
      }

      /**
       * Delegates to clear() and returns this builder under the wider GeneratedMessageLite.Builder
       * type.
       */
      public GeneratedMessageLite.Builder o_3() {
        return this.clear();
      }

      /**
       * Returns the shared default instance under the GeneratedMessageLite type.
       */
      public GeneratedMessageLite q_3() {
        return this.getDefaultInstanceForType();
      }

      @Override
      public socialEntrance getEntrances(int index) {
        return this.entrances_.get(index);
      }

      @Override
      public int getEntrancesCount() {
        return this.entrances_.size();
      }

      /**
       * Wraps whatever list the field holds at call time. Later appends to that same list show
       * through the view, but after a copy-on-write the view still shows the old list.
       */
      @Override
      public List<socialEntrance> getEntrancesList() {
        return Collections.unmodifiableList(this.entrances_);
      }

      /**
       * Always true, matching the message type, which has no required fields.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Both aliases return a fresh clone of this builder.
       */
      public AbstractMessageLite.Builder c_5() {
        return this.clone();
      }

      public GeneratedMessageLite.Builder p_4() {
        return this.clone();
      }

      /**
       * Casts the argument, so passing any other message type throws ClassCastException before
       * anything is merged.
       */
      public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
        return this.mergeGroup((socialEntranceGroup)generatedMessageLite);
      }


      /**
       * Alias that forwards to the stream-based mergeFrom below.
       */
      public MessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.mergeFrom(codedInputStream, extensionRegistryLite);
      }

      /**
       * Merging the default instance is a no-op. Otherwise the other group's entries go after this
       * builder's: [a] merged with [b,c] gives [a,b,c]. Its unknown bytes are appended after this
       * builder's.
       */
      public Builder mergeGroup(socialEntranceGroup group) {
        if (group == socialEntranceGroup.getDefaultInstance()) {
          return this;
        }
        if (!group.entrances_.isEmpty()) {
          // An empty builder adopts the other list by reference, and clearing the bit forces a
          // copy before the first edit. A non-empty builder copies if needed and then appends.
          if (this.entrances_.isEmpty()) {
            this.entrances_ = group.entrances_;
            this.bitField &= -2;
          } else {
            this.ensureEntrancesIsMutable();
            this.entrances_.addAll(group.entrances_);
          }
        }
        this.setUnknownFields(this.getUnknownFields().concat(group.unknownFields));
        return this;
      }

      /**
       * Parses one group from the stream and merges it into this builder, keeping every entry
       * already present.
       */
      @Override
      public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        socialEntranceGroup parsedGroup;
        socialEntranceGroup unfinishedGroup = null;
        try {
          parsedGroup = socialEntranceGroup.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException e) {
          unfinishedGroup = (socialEntranceGroup)e.getUnfinishedMessage();
          throw e;
        }
        finally {
          // When parsing failed, the entries read before the error are merged here before the
          // exception leaves the method, so the builder keeps partial data.
          if (unfinishedGroup != null) {
            this.mergeGroup(unfinishedGroup);
          }
        }
        if (parsedGroup != null) {
          this.mergeGroup(parsedGroup);
        }
        return this;
      }

      /**
       * Removes the entry at index and shifts the later ones left. An index outside the list
       * throws IndexOutOfBoundsException.
       */
      public Builder removeEntrances(int index) {
        this.ensureEntrancesIsMutable();
        this.entrances_.remove(index);
        return this;
      }
    }
  }

  /**
   * Read-only view implemented by both the group message and its builder, so callers can inspect
   * either one through the same methods.
   */
  public static interface socialEntranceGroupOrBuilder
  extends MessageLiteOrBuilder {
      public socialEntrance getEntrances(int index);

      public int getEntrancesCount();

      public List<socialEntrance> getEntrancesList();
  }

  /**
   * Read-only view of a socialEntrance. Each hasX reports whether the field was set or received,
   * and getX returns the stored value, or 0, false or the empty string when it was not.
   */
  public static interface socialEntranceOrBuilder
  extends MessageLiteOrBuilder {
      /**
       * Each string field comes as a pair: getX decodes text, and getXBytes returns the raw UTF-8
       * bytes of the same field.
       */
      public String getAction();

      public ByteString getActionBytes();

      public String getAnimationUrl();

      public ByteString getAnimationUrlBytes();

      public float getAspect();

      public int getFlag();

      public long getId();

      public String getImageUrl();

      public ByteString getImageUrlBytes();

      public boolean getIsRepeated();

      public String getSvgaAnimUrl();

      public ByteString getSvgaAnimUrlBytes();

      public String getText();

      public ByteString getTextBytes();

      public String getTitle();

      public ByteString getTitleBytes();

      public int getType();

      public boolean hasAction();

      public boolean hasAnimationUrl();

      public boolean hasAspect();

      public boolean hasFlag();

      public boolean hasId();

      public boolean hasImageUrl();

      public boolean hasIsRepeated();

      public boolean hasSvgaAnimUrl();

      public boolean hasText();

      public boolean hasTitle();

      public boolean hasType();
  }

  /**
   * Message with eleven optional fields. Presence bit n in bitField0_ is 1 << (field number - 1),
   * so field 1 (id) uses 1 and field 11 (title) uses 1024.
   */
  public  static final class socialEntrance extends
      GeneratedMessageLite implements
      socialEntranceOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMAGEURL_FIELD_NUMBER = 2;
    public static final int ASPECT_FIELD_NUMBER = 3;
    public static final int TEXT_FIELD_NUMBER = 4;
    public static final int ANIMATIONURL_FIELD_NUMBER = 5;
    public static final int ISREPEATED_FIELD_NUMBER = 6;
    public static final int ACTION_FIELD_NUMBER = 7;
    public static final int FLAG_FIELD_NUMBER = 8;
    public static final int SVGAANIMURL_FIELD_NUMBER = 9;
    public static final int TYPE_FIELD_NUMBER = 10;
    public static final int TITLE_FIELD_NUMBER = 11;
    private static final long serialVersionUID = 0L;

    /**
     * Shared parser used by every static parse helper and by the builder's stream merge.
     */
    public static Parser<socialEntrance> PARSER =
        new AbstractParser<socialEntrance>() {
      public socialEntrance parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new socialEntrance(input, extensionRegistry);
      }
    };

    /**
     * Runs before the static block below, which then fills this instance's defaults.
     */
    private static final socialEntrance defaultInstance = new socialEntrance(true);

    /**
     * -1 means not yet computed. isInitialized stores 1, and no shown code stores 0.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence mask for the eleven fields, with bits 1 through 1024 in field-number order.
     */
    private int bitField0_;
    /**
     * Each string field is an Object that holds either a String or the ByteString read from the
     * wire. The getters convert between the two on demand and cache the result.
     */
    private Object title_;
    private int type_;
    private Object svgaAnimUrl_;
    private int flag_;
    private Object action_;
    private boolean isRepeated_;
      private long id_;
      private Object imageUrl_;
      private float aspect_;
      private Object text_;
      private Object animationUrl_;
      /**
       * Raw bytes of unrecognised fields, written back unchanged after the known fields.
       */
      private final ByteString unknownFields;

      static {
         // Gives the shared default instance 0, false and empty-string values, so its getters
         // return defaults and no presence bit is set.
         defaultInstance.initFields();
      }

      /**
       * Used only by Builder.buildPartial, which copies the field values and bits right after this
       * call.
       */
      private socialEntrance(GeneratedMessageLite.Builder builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = builder.getUnknownFields();
      }

      /**
       * Used only to create the default instance: the string fields stay null until initFields
       * runs in the static block.
       */
      private socialEntrance(boolean noInit) {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         this.unknownFields = ByteString.EMPTY;
      }

      public static socialEntrance getDefaultInstance() {
         return defaultInstance;
      }

      @Override
      public socialEntrance getDefaultInstanceForType() {
         return defaultInstance;
      }

      // Reads fields by tag until the end of input; fields not known here are kept in unknownFields.
      private socialEntrance(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this.memoizedIsInitialized = -1;
         this.memoizedSerializedSize = -1;
         // Absent fields must read as 0, false or "" rather than null, so defaults are set before
         // the first tag is read.
         this.initFields();
         ByteString.Output unknownFieldsOutput = ByteString.newOutput();
         CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               ByteString bs;
               // Each tag is field number << 3 | wire type. For example, 29 is field 3 with wire
               // type 5 (a 4-byte float), and 80 is field 10 with wire type 0 (a varint).
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // If a field appears more than once, the later value overwrites the earlier one,
               // and its presence bit stays set.
               case 8:
                  this.bitField0_ |= 1;
                  this.id_ = input.readInt64();
                  break;
               case 18:
                  // Strings are kept as raw bytes without a UTF-8 check. Decoding waits until a
                  // String getter is called.
                  bs = input.readBytes();
                  this.bitField0_ |= 2;
                  this.imageUrl_ = bs;
                  break;
               case 29:
                  this.bitField0_ |= 4;
                  this.aspect_ = input.readFloat();
                  break;
               case 34:
                  bs = input.readBytes();
                  this.bitField0_ |= 8;
                  this.text_ = bs;
                  break;
               case 42:
                  bs = input.readBytes();
                  this.bitField0_ |= 16;
                  this.animationUrl_ = bs;
                  break;
               case 48:
                  this.bitField0_ |= 32;
                  this.isRepeated_ = input.readBool();
                  break;
               case 58:
                  bs = input.readBytes();
                  this.bitField0_ |= 64;
                  this.action_ = bs;
                  break;
               case 64:
                  this.bitField0_ |= 128;
                  this.flag_ = input.readInt32();
                  break;
               case 74:
                  bs = input.readBytes();
                  this.bitField0_ |= 256;
                  this.svgaAnimUrl_ = bs;
                  break;
               case 80:
                  this.bitField0_ |= 512;
                  this.type_ = input.readInt32();
                  break;
               case 90:
                  bs = input.readBytes();
                  this.bitField0_ |= 1024;
                  this.title_ = bs;
                  break;
               default:
                  // Unrecognised tags are copied into the unknown-field sink. An end-group tag
                  // makes parseUnknownField return false, which ends the loop.
                  if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Attaches the half-built message so that a builder merge can keep whatever fields
            // were read before the error.
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
         } finally {
            try {
               // Flushing first moves the buffered unknown bytes into the sink before the final
               // unknownFields is taken from it.
               unknownFieldsCodedOutput.flush();
            } catch (IOException e) {
            } finally {
               this.unknownFields = unknownFieldsOutput.toByteString();
            }

            this.makeExtensionsImmutable();
         }

      }

      @Override
      public Parser<socialEntrance> getParserForType() {
         return PARSER;
      }

      @Override
      public boolean hasId() {
         // The bit is set only when field 1 was read or set, so id 0 with hasId false means
         // absent, not an explicit zero.
         return (this.bitField0_ & 1) == 1;
      }

      @Override
      public long getId() {
         return this.id_;
      }

      @Override
      public boolean hasImageUrl() {
         return (this.bitField0_ & 2) == 2;
      }

      /**
       * If the field still holds bytes, they are decoded. The String replaces the bytes only when
       * they are valid UTF-8; otherwise the bytes stay, so getImageUrlBytes and writeTo still send
       * the original bytes unchanged.
       */
      @Override
      public String getImageUrl() {
         Object ref = this.imageUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.imageUrl_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getImageUrlBytes() {
         Object ref = this.imageUrl_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.imageUrl_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public boolean hasAspect() {
         return (this.bitField0_ & 4) == 4;
      }

      /**
       * The default 0.0 is returned when field 3 was absent; use hasAspect to tell that case
       * apart.
       */
      @Override
      public float getAspect() {
         return this.aspect_;
      }

      @Override
      public boolean hasText() {
         return (this.bitField0_ & 8) == 8;
      }

      /**
       * Same lazy decode as getImageUrl: the String is cached only for valid UTF-8 input.
       */
      @Override
      public String getText() {
         Object ref = this.text_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.text_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getTextBytes() {
         Object ref = this.text_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.text_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public boolean hasAnimationUrl() {
         return (this.bitField0_ & 16) == 16;
      }

      /**
       * Decoded on demand; invalid UTF-8 keeps the raw bytes in place so a re-sent message is
       * unchanged.
       */
      @Override
      public String getAnimationUrl() {
         Object ref = this.animationUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.animationUrl_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getAnimationUrlBytes() {
         Object ref = this.animationUrl_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.animationUrl_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public boolean hasIsRepeated() {
         return (this.bitField0_ & 32) == 32;
      }

      @Override
      public boolean getIsRepeated() {
         return this.isRepeated_;
      }

      @Override
      public boolean hasAction() {
         return (this.bitField0_ & 64) == 64;
      }

      /**
       * Lazy decode of field 7. Together with getActionBytes, the stored form flips between String
       * and ByteString, depending on which getter ran last.
       */
      @Override
      public String getAction() {
         Object ref = this.action_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.action_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getActionBytes() {
         Object ref = this.action_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.action_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public boolean hasFlag() {
         return (this.bitField0_ & 128) == 128;
      }

      /**
       * Read as a varint int32; a negative value occupies ten bytes on the wire.
       */
      @Override
      public int getFlag() {
         return this.flag_;
      }

      @Override
      public boolean hasSvgaAnimUrl() {
         return (this.bitField0_ & 256) == 256;
      }

      /**
       * Field 9 follows the same decode-and-cache rule as the other string getters.
       */
      @Override
      public String getSvgaAnimUrl() {
         Object ref = this.svgaAnimUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.svgaAnimUrl_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getSvgaAnimUrlBytes() {
         Object ref = this.svgaAnimUrl_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.svgaAnimUrl_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public boolean hasType() {
         return (this.bitField0_ & 512) == 512;
      }

      @Override
      public int getType() {
         return this.type_;
      }

      @Override
      public boolean hasTitle() {
         return (this.bitField0_ & 1024) == 1024;
      }

      /**
       * Field 11 is the highest here, and its tag 90 still fits in one byte because it is below
       * 128.
       */
      @Override
      public String getTitle() {
         Object ref = this.title_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.title_ = s;
            }

            return s;
         }
      }

      @Override
      public ByteString getTitleBytes() {
         Object ref = this.title_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.title_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Default values for every field. Strings start as String objects, so a message with no
       * strings set never needs decoding.
       */
      private void initFields() {
         this.id_ = 0L;
         this.imageUrl_ = "";
         this.aspect_ = 0.0F;
         this.text_ = "";
         this.animationUrl_ = "";
         this.isRepeated_ = false;
         this.action_ = "";
         this.flag_ = 0;
         this.svgaAnimUrl_ = "";
         this.type_ = 0;
         this.title_ = "";
      }

      /**
       * Always returns true: nothing is required, the first call stores 1, and later calls return
       * from the memo.
       */
      @Override
      public final boolean isInitialized() {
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

      /**
       * Adds tag plus payload for each present field. For id=300, aspect set and text "hi", the
       * total is 3 (1+2-byte varint) + 5 (1+4) + 4 (1+1+2) = 12, plus the unknown bytes.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSerializedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
               size += CodedOutputStream.computeInt64Size(1, this.id_);
            }

            if ((this.bitField0_ & 2) == 2) {
               // Asking for the bytes form caches the UTF-8 encoding, so the writeTo that follows
               // reuses the same ByteString.
               size += CodedOutputStream.computeBytesSize(2, this.getImageUrlBytes());
            }

            if ((this.bitField0_ & 4) == 4) {
               size += CodedOutputStream.computeFloatSize(3, this.aspect_);
            }

            if ((this.bitField0_ & 8) == 8) {
               size += CodedOutputStream.computeBytesSize(4, this.getTextBytes());
            }

            if ((this.bitField0_ & 16) == 16) {
               size += CodedOutputStream.computeBytesSize(5, this.getAnimationUrlBytes());
            }

            if ((this.bitField0_ & 32) == 32) {
               size += CodedOutputStream.computeBoolSize(6, this.isRepeated_);
            }

            if ((this.bitField0_ & 64) == 64) {
               size += CodedOutputStream.computeBytesSize(7, this.getActionBytes());
            }

            if ((this.bitField0_ & 128) == 128) {
               // computeInt32Size sign-extends negatives, so flag -1 costs 1 + 10 = 11 bytes.
               size += CodedOutputStream.computeInt32Size(8, this.flag_);
            }

            if ((this.bitField0_ & 256) == 256) {
               size += CodedOutputStream.computeBytesSize(9, this.getSvgaAnimUrlBytes());
            }

            if ((this.bitField0_ & 512) == 512) {
               size += CodedOutputStream.computeInt32Size(10, this.type_);
            }

            if ((this.bitField0_ & 1024) == 1024) {
               size += CodedOutputStream.computeBytesSize(11, this.getTitleBytes());
            }

            // Unknown fields are counted at their raw length because writeTo copies them verbatim.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
         }
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         // Called for its side effect of caching this and nested sizes before writing. Fields are
         // then written in ascending field-number order, and only those whose presence bit is set.
         this.getSerializedSize();
         if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.id_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, this.getImageUrlBytes());
         }

         if ((this.bitField0_ & 4) == 4) {
            output.writeFloat(3, this.aspect_);
         }

         if ((this.bitField0_ & 8) == 8) {
            output.writeBytes(4, this.getTextBytes());
         }

         if ((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, this.getAnimationUrlBytes());
         }

         if ((this.bitField0_ & 32) == 32) {
            output.writeBool(6, this.isRepeated_);
         }

         if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(7, this.getActionBytes());
         }

         if ((this.bitField0_ & 128) == 128) {
            output.writeInt32(8, this.flag_);
         }

         if ((this.bitField0_ & 256) == 256) {
            output.writeBytes(9, this.getSvgaAnimUrlBytes());
         }

         if ((this.bitField0_ & 512) == 512) {
            output.writeInt32(10, this.type_);
         }

         if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, this.getTitleBytes());
         }

         // Unknown bytes always go last, after field 11.
         output.writeRawBytes(this.unknownFields);
      }

      public static Builder newBuilder() {
         return Builder.create();
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      public static Builder newBuilder(socialEntrance prototype) {
         // Builder pre-filled from prototype: only the prototype's set fields are copied, along
         // with their presence bits and its unknown bytes.
         return newBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         return newBuilder(this);
      }

      @Override
      protected Object writeReplace() throws ObjectStreamException {
         return super.writeReplace();
      }

      /**
       * Static parse helpers that all delegate to PARSER and throw InvalidProtocolBufferException
       * on malformed input.
       */
      public static socialEntrance parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static socialEntrance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static socialEntrance parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static socialEntrance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static socialEntrance parseFrom(InputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static socialEntrance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Length-prefixed form. It returns null if the stream ends before any prefix byte.
       */
      public static socialEntrance parseDelimitedFrom(InputStream input) throws IOException {
         return PARSER.parseDelimitedFrom(input);
      }

      public static socialEntrance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }

      public static socialEntrance parseFrom(CodedInputStream input) throws IOException {
         return PARSER.parseFrom(input);
      }

      public static socialEntrance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return PARSER.parseFrom(input, extensionRegistry);
      }

		/**
		 * Mutable builder with its own copy of every field and its own presence mask. It shares
		 * nothing with a built message except immutable String or ByteString values.
		 */
		public static final class Builder extends
				GeneratedMessageLite.Builder implements
				socialEntranceOrBuilder {

			private Builder() {
				super();
				init();
			}

			private static Builder create() {
				return new Builder();
			}

			private void init() {
			}

			/**
			 * Resets every field to its default and clears each presence bit one at a time. For
			 * instance, ~0x00000004 turns off only the aspect bit.
			 */
			@Override
			public Builder clear() {
				super.clear();
				id_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				imageUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				aspect_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000004);
				text_ = "";
				bitField0_ = (bitField0_ & ~0x00000008);
				animationUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000010);
				isRepeated_ = false;
				bitField0_ = (bitField0_ & ~0x00000020);
				action_ = "";
				bitField0_ = (bitField0_ & ~0x00000040);
				flag_ = 0;
				bitField0_ = (bitField0_ & ~0x00000080);
				svgaAnimUrl_ = "";
				bitField0_ = (bitField0_ & ~0x00000100);
				type_ = 0;
				bitField0_ = (bitField0_ & ~0x00000200);
				title_ = "";
				bitField0_ = (bitField0_ & ~0x00000400);
				return this;
			}

			/**
			 * Builds a snapshot and merges it into a fresh builder, so the clone carries the same
			 * values and presence bits.
			 */
			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public socialEntrance getDefaultInstanceForType() {
				return socialEntrance.getDefaultInstance();
			}

			@Override
			public socialEntrance build() {
				// Never throws in practice, because the message's isInitialized always returns
				// true.
				socialEntrance result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies every value whether or not it is set, but only the presence bits that are
			 * set. A builder with only title set yields a message whose bitField0_ is 1024 while
			 * the other fields hold defaults. The builder stays usable afterwards.
			 */
			@Override
			public socialEntrance buildPartial() {
				socialEntrance result = new socialEntrance(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.id_ = id_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.imageUrl_ = imageUrl_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.aspect_ = aspect_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				result.text_ = text_;
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				result.animationUrl_ = animationUrl_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				result.isRepeated_ = isRepeated_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				result.action_ = action_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000080;
				}
				result.flag_ = flag_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000100;
				}
				result.svgaAnimUrl_ = svgaAnimUrl_;
				if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
					to_bitField0_ |= 0x00000200;
				}
				result.type_ = type_;
				if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
					to_bitField0_ |= 0x00000400;
				}
				result.title_ = title_;
				result.bitField0_ = to_bitField0_;
				return result;
			}

			@Override
			public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite other) {
				// Casts to socialEntrance, so passing any other message type throws
				// ClassCastException.
				return mergeFrom((socialEntrance) other);
			}

			/**
			 * Only fields that are set in other overwrite this builder. For example, builder id 5
			 * merged with a message that has no id but has text "x" keeps id 5 and gains text "x".
			 * Merging the default instance returns at once.
			 */
			public Builder mergeFrom(socialEntrance other) {
				if (other == socialEntrance.getDefaultInstance()) return this;
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasImageUrl()) {
					// String fields copy other's raw holder, String or ByteString, straight
					// across, so the merge never decodes or encodes.
					bitField0_ |= 0x00000002;
					imageUrl_ = other.imageUrl_;

				}
				if (other.hasAspect()) {
					setAspect(other.getAspect());
				}
				if (other.hasText()) {
					bitField0_ |= 0x00000008;
					text_ = other.text_;

				}
				if (other.hasAnimationUrl()) {
					bitField0_ |= 0x00000010;
					animationUrl_ = other.animationUrl_;

				}
				if (other.hasIsRepeated()) {
					setIsRepeated(other.getIsRepeated());
				}
				if (other.hasAction()) {
					bitField0_ |= 0x00000040;
					action_ = other.action_;

				}
				if (other.hasFlag()) {
					setFlag(other.getFlag());
				}
				if (other.hasSvgaAnimUrl()) {
					bitField0_ |= 0x00000100;
					svgaAnimUrl_ = other.svgaAnimUrl_;

				}
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasTitle()) {
					bitField0_ |= 0x00000400;
					title_ = other.title_;

				}
				// The other message's unknown bytes are appended after any this builder already
				// holds.
				setUnknownFields(getUnknownFields().concat(other.unknownFields));
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses one message from the stream and merges it. On a parse error the partly read
			 * message is merged in the finally block, and then the exception propagates.
			 */
			@Override
			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				socialEntrance parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (socialEntrance) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Builder presence mask, using the same bit layout as the message: 1 << (field number
			 * - 1).
			 */
			private int bitField0_;

			private long id_;
			public boolean hasId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public long getId() {
				return id_;
			}
			/**
			 * Sets the value and marks it present, even when the value is 0, so the field is
			 * written explicitly.
			 */
			public Builder setId(long value) {
				bitField0_ |= 0x00000001;
				id_ = value;

				return this;
			}
			/**
			 * Marks the field absent and restores 0, so writeTo leaves it out.
			 */
			public Builder clearId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				id_ = 0L;

				return this;
			}

			private Object imageUrl_ = "";
			public boolean hasImageUrl() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * Decodes stored bytes on demand and caches the String only when the bytes are valid
			 * UTF-8.
			 */
			public String getImageUrl() {
				Object ref = imageUrl_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						imageUrl_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getImageUrlBytes() {
				Object ref = imageUrl_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					imageUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * A null argument throws NullPointerException before any state changes.
			 */
			public Builder setImageUrl(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000002;
				imageUrl_ = value;

				return this;
			}

			/**
			 * Stores the bytes without checking UTF-8; a later getImageUrl decodes them and keeps
			 * the bytes if they are invalid.
			 */
			public Builder setImageUrlBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000002;
				imageUrl_ = value;

				return this;
			}
			/**
			 * Clears the bit and takes the empty string from the default instance, whose
			 * initFields set it.
			 */
			public Builder clearImageUrl() {
				bitField0_ = (bitField0_ & ~0x00000002);
				imageUrl_ = getDefaultInstance().getImageUrl();

				return this;
			}

			private float aspect_ ;
			public boolean hasAspect() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public float getAspect() {
				return aspect_;
			}
			/**
			 * Any float, including NaN, is stored and marked present.
			 */
			public Builder setAspect(float value) {
				bitField0_ |= 0x00000004;
				aspect_ = value;

				return this;
			}
			public Builder clearAspect() {
				bitField0_ = (bitField0_ & ~0x00000004);
				aspect_ = 0F;

				return this;
			}

			private Object text_ = "";
			public boolean hasText() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}
			public String getText() {
				Object ref = text_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						text_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getTextBytes() {
				Object ref = text_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					text_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * Null is rejected before the bit is set, so a failed call leaves the field as it was.
			 */
			public Builder setText(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000008;
				text_ = value;

				return this;
			}

			public Builder setTextBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000008;
				text_ = value;

				return this;
			}
			public Builder clearText() {
				bitField0_ = (bitField0_ & ~0x00000008);
				// Restores the default instance's empty string along with clearing bit 8.
				text_ = getDefaultInstance().getText();

				return this;
			}

			private Object animationUrl_ = "";
			public boolean hasAnimationUrl() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public String getAnimationUrl() {
				Object ref = animationUrl_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						animationUrl_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getAnimationUrlBytes() {
				Object ref = animationUrl_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					animationUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * Sets field 5 and presence bit 16.
			 */
			public Builder setAnimationUrl(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000010;
				animationUrl_ = value;

				return this;
			}

			public Builder setAnimationUrlBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000010;
				animationUrl_ = value;

				return this;
			}
			public Builder clearAnimationUrl() {
				bitField0_ = (bitField0_ & ~0x00000010);
				animationUrl_ = getDefaultInstance().getAnimationUrl();

				return this;
			}

			private boolean isRepeated_ ;
			public boolean hasIsRepeated() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			public boolean getIsRepeated() {
				return isRepeated_;
			}
			/**
			 * Stores the flag and marks field 6 present, so even false is written.
			 */
			public Builder setIsRepeated(boolean value) {
				bitField0_ |= 0x00000020;
				isRepeated_ = value;

				return this;
			}
			public Builder clearIsRepeated() {
				bitField0_ = (bitField0_ & ~0x00000020);
				isRepeated_ = false;

				return this;
			}

			private Object action_ = "";
			public boolean hasAction() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			public String getAction() {
				Object ref = action_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						action_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getActionBytes() {
				Object ref = action_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					action_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * Sets field 7 and presence bit 64 after the null check.
			 */
			public Builder setAction(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000040;
				action_ = value;

				return this;
			}

			public Builder setActionBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000040;
				action_ = value;

				return this;
			}
			public Builder clearAction() {
				bitField0_ = (bitField0_ & ~0x00000040);
				action_ = getDefaultInstance().getAction();

				return this;
			}

			private int flag_ ;
			public boolean hasFlag() {
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			public int getFlag() {
				return flag_;
			}
			/**
			 * Stores the value and sets presence bit 128.
			 */
			public Builder setFlag(int value) {
				bitField0_ |= 0x00000080;
				flag_ = value;

				return this;
			}
			public Builder clearFlag() {
				bitField0_ = (bitField0_ & ~0x00000080);
				flag_ = 0;

				return this;
			}

			private Object svgaAnimUrl_ = "";
			public boolean hasSvgaAnimUrl() {
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}
			public String getSvgaAnimUrl() {
				Object ref = svgaAnimUrl_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						svgaAnimUrl_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getSvgaAnimUrlBytes() {
				Object ref = svgaAnimUrl_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					svgaAnimUrl_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * Sets field 9 and presence bit 256.
			 */
			public Builder setSvgaAnimUrl(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000100;
				svgaAnimUrl_ = value;

				return this;
			}

			public Builder setSvgaAnimUrlBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000100;
				svgaAnimUrl_ = value;

				return this;
			}
			public Builder clearSvgaAnimUrl() {
				bitField0_ = (bitField0_ & ~0x00000100);
				svgaAnimUrl_ = getDefaultInstance().getSvgaAnimUrl();

				return this;
			}

			private int type_ ;
			public boolean hasType() {
				return ((bitField0_ & 0x00000200) == 0x00000200);
			}
			public int getType() {
				return type_;
			}
			/**
			 * Sets field 10 and presence bit 512.
			 */
			public Builder setType(int value) {
				bitField0_ |= 0x00000200;
				type_ = value;

				return this;
			}
			public Builder clearType() {
				bitField0_ = (bitField0_ & ~0x00000200);
				type_ = 0;

				return this;
			}

			private Object title_ = "";
			public boolean hasTitle() {
				return ((bitField0_ & 0x00000400) == 0x00000400);
			}
			public String getTitle() {
				Object ref = title_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						title_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			public ByteString getTitleBytes() {
				Object ref = title_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8((String) ref);
					title_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * Sets field 11 and presence bit 1024; null throws before anything changes.
			 */
			public Builder setTitle(
					String value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000400;
				title_ = value;

				return this;
			}

			public Builder setTitleBytes(
					ByteString value) {
				Objects.requireNonNull(value);
				bitField0_ |= 0x00000400;
				title_ = value;

				return this;
			}
			public Builder clearTitle() {
				bitField0_ = (bitField0_ & ~0x00000400);
				title_ = getDefaultInstance().getTitle();

				return this;
			}

		}
  }

  /**
   * Read-only view of a userMedal, shared by the message and its builder.
   */
  public interface userMedalOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasUserId();
    long getUserId();

    boolean hasUrl();
    String getUrl();
    ByteString
        getUrlBytes();

    boolean hasTitle();
    String getTitle();
    ByteString
        getTitleBytes();

    boolean hasDetail();
    String getDetail();
    ByteString
        getDetailBytes();

    boolean hasHasObtained();
    boolean getHasObtained();
  }

  /**
   * Message with five optional fields: user id (1), url (2), title (3), detail (4) and a bool (5).
   * Each field's presence bit is 1 << (field number - 1).
   */
  public  static final class userMedal extends
      GeneratedMessageLite implements
      userMedalOrBuilder {
    // Use userMedal.newBuilder() to construct.
    private userMedal(GeneratedMessageLite.Builder<?, ?> builder) {
      // Used only by UserMedalBuilder.buildPartial, which copies the fields and presence bits
      // afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance only; initFields in the static block at the end of the class
     * fills its defaults.
     */
    private userMedal(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final userMedal defaultInstance;
    public static userMedal getDefaultInstance() {
      return defaultInstance;
    }

    public userMedal getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    /**
     * Parsing constructor behind PARSER. It loops over tags until end of input and keeps unknown
     * fields as raw bytes.
     */
    private userMedal(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          // Java matches case labels regardless of their textual position, so the default placed
          // first still handles only tags not listed below.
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
            // Tag 8 is field 1 as a varint. A repeated occurrence overwrites the earlier value.
            case 8: {
              bitField0_ |= 0x00000001;
              userId_ = input.readInt64();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              url_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              title_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              detail_ = bs;
              break;
            }
            // Tag 40 is field 5 with wire type 0; readBool treats any nonzero varint as true.
            case 40: {
              bitField0_ |= 0x00000010;
              hasObtained_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The half-built medal travels with the exception so that a builder merge can keep its
        // fields.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // The flush must come before toByteString so that buffered unknown bytes reach the sink.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
          // the output only writes to memory
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Declared before the static block that assigns defaultInstance, so the parser exists first
     * during class initialization.
     */
    public static com.google.protobuf.Parser<userMedal> PARSER =
        new AbstractParser<userMedal>() {
      public userMedal parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new userMedal(input, extensionRegistry);
      }
    };

    public Parser<userMedal> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int USERID_FIELD_NUMBER = 1;
    private long userId_;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUserId() {
      return userId_;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Lazy decode of field 2. The String is cached only when the bytes are valid UTF-8, so invalid
     * bytes are still sent back unchanged.
     */
    public String getUrl() {
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 once and keeps the ByteString for later serialization.
     */
    public ByteString
        getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    private Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DETAIL_FIELD_NUMBER = 4;
    private Object detail_;
    public boolean hasDetail() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getDetail() {
      Object ref = detail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          detail_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDetailBytes() {
      Object ref = detail_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        detail_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HASOBTAINED_FIELD_NUMBER = 5;
    private boolean hasObtained_;
    public boolean hasHasObtained() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getHasObtained() {
      return hasObtained_;
    }

    /**
     * Default values; strings start as String objects so nothing needs decoding.
     */
    private void initFields() {
      userId_ = 0L;
      url_ = "";
      title_ = "";
      detail_ = "";
      hasObtained_ = false;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always returns true after the first call, since no required fields are checked.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field order, then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDetailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, hasObtained_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, userId 150 (1 + 2-byte varint = 3), url of 10 bytes (1+1+10 = 12) and
     * hasObtained true (1+1 = 2) give 17, plus the unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getDetailBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBoolSize(5, hasObtained_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static userMedal parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userMedal parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userMedal parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userMedal parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userMedal parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static userMedal parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static userMedal parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static userMedal parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static userMedal parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static userMedal parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builder helpers; newBuilder(prototype) copies only the fields set in the prototype.
     */
    public static UserMedalBuilder newBuilder() { return UserMedalBuilder.create(); }
    public UserMedalBuilder newBuilderForType() { return newBuilder(); }
    public static UserMedalBuilder newBuilder(userMedal prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public UserMedalBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable builder with its own fields and presence mask, matching the message's bit layout.
     */
    public static final class UserMedalBuilder extends
        GeneratedMessageLite.Builder<userMedal, UserMedalBuilder> implements
        userMedalOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userMedal.newBuilder()
      private UserMedalBuilder() {
        init();
      }

      private void init() {
      }
      private static UserMedalBuilder create() {
        return new UserMedalBuilder();
      }

      /**
       * Resets each field and clears its bit, so a built message has no fields set.
       */
      public UserMedalBuilder clear() {
        super.clear();
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        detail_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        hasObtained_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Copies the current state through a built snapshot.
       */
      public UserMedalBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public userMedal getDefaultInstanceForType() {
        return userMedal.getDefaultInstance();
      }

      /**
       * The exception branch never runs, because the medal's isInitialized always returns true.
       */
      public userMedal build() {
        userMedal result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all values but only the presence bits that are set. With only bit 0x10 set, the
       * message has hasObtained present and the other fields absent at their defaults.
       */
      public userMedal buildPartial() {
        userMedal result = new userMedal(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.detail_ = detail_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.hasObtained_ = hasObtained_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Only set fields overwrite this builder; string holders are copied without decoding, and
       * unknown bytes are appended.
       */
      public UserMedalBuilder mergeFrom(userMedal other) {
        if (other == userMedal.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000002;
          url_ = other.url_;
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000004;
          title_ = other.title_;
        }
        if (other.hasDetail()) {
          bitField0_ |= 0x00000008;
          detail_ = other.detail_;
        }
        if (other.hasHasObtained()) {
          setHasObtained(other.getHasObtained());
        }
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges what was parsed, or on an error what was read before it, and then rethrows.
       */
      public UserMedalBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        userMedal parsedMessage = null;
        try {
          parsedMessage = userMedal.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (userMedal) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence mask for the builder's five fields.
       */
      private int bitField0_;

      private long userId_ ;
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getUserId() {
        return userId_;
      }
      /**
       * Marks field 1 present even when the value is 0.
       */
      public UserMedalBuilder setUserId(long value) {
        bitField0_ |= 0x00000001;
        userId_ = value;

        return this;
      }
      public UserMedalBuilder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;

        return this;
      }

      private Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getUrl() {
        Object ref = url_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            url_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          url_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Explicit null check: a null throws NullPointerException and the builder is unchanged.
       */
      public UserMedalBuilder setUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;

        return this;
      }
      /**
       * Clears bit 2 and restores the empty string from the default instance.
       */
      public UserMedalBuilder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        url_ = getDefaultInstance().getUrl();

        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check; getUrl decodes them later.
       */
      public UserMedalBuilder setUrlBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;

        return this;
      }

      private Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          title_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected first; then field 3 is marked present and stored.
       */
      public UserMedalBuilder setTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;

        return this;
      }
      public UserMedalBuilder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = getDefaultInstance().getTitle();

        return this;
      }
      /**
       * Byte form of setTitle, with no UTF-8 check.
       */
      public UserMedalBuilder setTitleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        title_ = value;

        return this;
      }

      private Object detail_ = "";
      public boolean hasDetail() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getDetail() {
        Object ref = detail_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            detail_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDetailBytes() {
        Object ref = detail_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8((String) ref);
          detail_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null is rejected first; then field 4 is marked present.
       */
      public UserMedalBuilder setDetail(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        detail_ = value;

        return this;
      }
      public UserMedalBuilder clearDetail() {
        bitField0_ = (bitField0_ & ~0x00000008);
        detail_ = getDefaultInstance().getDetail();

        return this;
      }
      /**
       * Byte form of setDetail, with no UTF-8 check.
       */
      public UserMedalBuilder setDetailBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        detail_ = value;

        return this;
      }

      private boolean hasObtained_ ;
      public boolean hasHasObtained() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getHasObtained() {
        return hasObtained_;
      }
      /**
       * Stores the flag and sets bit 0x10, so false is still written explicitly.
       */
      public UserMedalBuilder setHasObtained(boolean value) {
        bitField0_ |= 0x00000010;
        hasObtained_ = value;

        return this;
      }
      public UserMedalBuilder clearHasObtained() {
        bitField0_ = (bitField0_ & ~0x00000010);
        hasObtained_ = false;

        return this;
      }
    }

    static {
      // Runs after all other static initializers in this class, and gives the default instance its
      // empty values.
      defaultInstance = new userMedal(true);
      defaultInstance.initFields();
    }
  }

    /**
     * Read-only view of a chatExtendedFunction, shared by the message and its builder.
     */
    public interface chatExtendedFunctionOrBuilder extends MessageLiteOrBuilder {

        public abstract java.lang.String getAction();

        public abstract com.google.protobuf.ByteString getActionBytes();

        public abstract java.lang.String getIconUrl();

        public abstract com.google.protobuf.ByteString getIconUrlBytes();

        public abstract long getId();

        public abstract int getOrder();

        public abstract java.lang.String getTimestamp();

        public abstract com.google.protobuf.ByteString getTimestampBytes();

        public abstract java.lang.String getTitle();

        public abstract com.google.protobuf.ByteString getTitleBytes();

        public abstract int getType();

        public abstract boolean hasAction();

        public abstract boolean hasIconUrl();

        public abstract boolean hasId();

        public abstract boolean hasOrder();

        public abstract boolean hasTimestamp();

        public abstract boolean hasTitle();

        public abstract boolean hasType();
    }

    /**
     * Message with seven optional fields. The presence bits follow field numbers even though the
     * constants below are listed out of order: id 1, iconUrl 2, title 4, type 8, timestamp 16,
     * order 32, action 64.
     */
    public static final class chatExtendedFunction extends GeneratedMessageLite
            implements chatExtendedFunctionOrBuilder {

        /**
         * Parser used by all the static parse helpers and by the builder's stream merge.
         */
        public static com.google.protobuf.Parser<chatExtendedFunction> PARSER = new com.google.protobuf.AbstractParser<chatExtendedFunction>() {
            public chatExtendedFunction parsePartialFrom(com.google.protobuf.CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
                return new chatExtendedFunction(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Created by the no-init constructor; the static block below fills its defaults.
         */
        private static final chatExtendedFunction defaultInstance = new chatExtendedFunction(true);
        public static final int ACTION_FIELD_NUMBER = 7;
        public static final int ICONURL_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int ORDER_FIELD_NUMBER = 6;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public static final int TITLE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * Presence mask with bits 1 through 64 in field-number order.
         */
        private int bitField0_;
        private java.lang.Object action_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private java.lang.Object iconUrl_;
        private long id_;
        private int order_;
        private java.lang.Object timestamp_;
        private int type_;
        /**
         * Raw unrecognised fields, replayed after the known fields in writeTo.
         */
        private final com.google.protobuf.ByteString unknownFields;
        private java.lang.Object title_;

        static {
            defaultInstance.initFields();
        }

        /**
         * Parsing constructor. Unlike the other types, the try sits inside the loop: any Throwable
         * finalises unknownFields and rethrows, while a normal end finalises them after the loop.
         */
        private chatExtendedFunction(com.google.protobuf.CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            ByteString.Output output = ByteString.newOutput();
            com.google.protobuf.CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        com.google.protobuf.ByteString bytes;
                        // Each tag is field << 3 | wire type: 32 is field 4 as a varint, and 42 is
                        // field 5 length-delimited.
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.id_ = codedInputStream.readInt64();
                                break;
                            case 18:
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.iconUrl_ = bytes;
                                break;
                            case 26:
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 4;
                                this.title_ = bytes;
                                break;
                            case 32:
                                this.bitField0_ |= 8;
                                this.type_ = codedInputStream.readInt32();
                                break;
                            case 42:
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 16;
                                this.timestamp_ = bytes;
                                break;
                            case 48:
                                this.bitField0_ |= 32;
                                this.order_ = codedInputStream.readInt32();
                                break;
                            case 58:
                                bytes = codedInputStream.readBytes();
                                this.bitField0_ |= 64;
                                this.action_ = bytes;
                                break;
                            default:
                                // Unrecognised tags go to the unknown sink; an end-group tag
                                // returns false and stops the loop.
                                if (!parseUnknownField(codedInputStream, codedOutputStream, extensionRegistryLite, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partial message lets a builder keep the fields read before
                        // the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        codedOutputStream.flush();
                    } catch (IOException ignored) {

                    } finally {
                        this.unknownFields = output.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion path: flush the buffered unknown bytes, then store them.
            try {
                codedOutputStream.flush();
            } catch (IOException ignored) {

            } finally {
                this.unknownFields = output.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Used only by ChatExtendedFunctionBuilder.buildPartial, which copies values and presence
         * bits afterwards.
         */
        private chatExtendedFunction(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private chatExtendedFunction(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Defaults for every field; strings start as String objects.
         */
        private void initFields() {
            this.id_ = 0;
            this.iconUrl_ = "";
            this.title_ = "";
            this.type_ = 0;
            this.timestamp_ = "";
            this.order_ = 0;
            this.action_ = "";
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder newBuilder() {
            return ChatExtendedFunctionBuilder.create();
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (chatExtendedFunction) PARSER.parseDelimitedFrom(inputStream);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(byteString);
        }

        /**
         * Decodes field 7 from bytes on demand and caches the String only for valid UTF-8 input.
         */
        public java.lang.String getAction() {
            java.lang.Object obj = this.action_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.action_ = str;
            }
            return str;
        }

        /**
         * Encodes a stored String once and caches the ByteString for later writes.
         */
        public com.google.protobuf.ByteString getActionBytes() {
            java.lang.Object obj = this.action_;
            if (obj instanceof java.lang.String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                this.action_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) obj;
        }

        public java.lang.String getIconUrl() {
            java.lang.Object obj = this.iconUrl_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.iconUrl_ = str;
            }
            return str;
        }

        public com.google.protobuf.ByteString getIconUrlBytes() {
            java.lang.Object obj = this.iconUrl_;
            if (obj instanceof java.lang.String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                this.iconUrl_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) obj;
        }

        public long getId() {
            return this.id_;
        }

        public int getOrder() {
            return this.order_;
        }

        public com.google.protobuf.Parser<com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction> getParserForType() {
            return PARSER;
        }

        /**
         * Sums tag plus payload for each present field. For example, id 1 (1+1 = 2), title "abc"
         * (1+1+3 = 5) and order 7 (1+1 = 2) give 9, plus the unknown bytes.
         */
        public int getSerializedSize() {
            int h;
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + CodedOutputStream.computeInt64Size(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                i += CodedOutputStream.computeBytesSize(2, getIconUrlBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                i += CodedOutputStream.computeBytesSize(3, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                i += CodedOutputStream.computeInt32Size(4, this.type_);
            }
            if ((this.bitField0_ & 16) == 16) {
                i += CodedOutputStream.computeBytesSize(5, getTimestampBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                i += CodedOutputStream.computeInt32Size(6, this.order_);
            }
            if ((this.bitField0_ & 64) == 64) {
                h = CodedOutputStream.computeBytesSize(7, getActionBytes());
                i += h;
            }
            // Adds the unknown bytes and caches the total; the message does not change afterwards.
            h = this.unknownFields.size() + i;
            this.memoizedSerializedSize = h;
            return h;
        }

        public int getType() {
            return this.type_;
        }

        public java.lang.String getTimestamp() {
            java.lang.Object obj = this.timestamp_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.timestamp_ = str;
            }
            return str;
        }

        public com.google.protobuf.ByteString getTimestampBytes() {
            java.lang.Object obj = this.timestamp_;
            if (obj instanceof java.lang.String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                this.timestamp_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) obj;
        }

        public java.lang.String getTitle() {
            java.lang.Object obj = this.title_;
            if (obj instanceof java.lang.String) {
                return (java.lang.String) obj;
            }
            ByteString byteString = (ByteString) obj;
            java.lang.String str = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.title_ = str;
            }
            return str;
        }

        public ByteString getTitleBytes() {
            java.lang.Object obj = this.title_;
            if (obj instanceof java.lang.String) {
                ByteString bytes = ByteString.copyFromUtf8((java.lang.String) obj);
                this.title_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        public boolean hasAction() {
            return (this.bitField0_ & 64) == 64;
        }

        public boolean hasIconUrl() {
            return (this.bitField0_ & 2) == 2;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) == 1;
        }

        public boolean hasOrder() {
            return (this.bitField0_ & 32) == 32;
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 16) == 16;
        }

        public boolean hasTitle() {
            return (this.bitField0_ & 4) == 4;
        }

        public boolean hasType() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Always returns true once computed, since no required fields are checked.
         */
        public final boolean isInitialized() {
            int i = this.memoizedIsInitialized;
            if (i == 1) {
                return true;
            }
            if (i == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Computes sizes first, then writes present fields in ascending field order and the
         * unknown bytes last.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt64(1, this.id_);
            }
            if ((this.bitField0_ & 2) == 2) {
                codedOutputStream.writeBytes(2, getIconUrlBytes());
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeBytes(3, getTitleBytes());
            }
            if ((this.bitField0_ & 8) == 8) {
                codedOutputStream.writeInt32(4, this.type_);
            }
            if ((this.bitField0_ & 16) == 16) {
                codedOutputStream.writeBytes(5, getTimestampBytes());
            }
            if ((this.bitField0_ & 32) == 32) {
                codedOutputStream.writeInt32(6, this.order_);
            }
            if ((this.bitField0_ & 64) == 64) {
                codedOutputStream.writeBytes(7, getActionBytes());
            }
            codedOutputStream.writeRawBytes(this.unknownFields);
        }

        /**
         * Builder copying only the fields set in the given message.
         */
        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder newBuilder(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction chatextendedfunction) {
            return newBuilder().mergeFrom(chatextendedfunction);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (chatExtendedFunction) PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(bytes);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(codedInputStream);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(InputStream inputStream) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(inputStream);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (chatExtendedFunction) PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(codedInputStream, extensionRegistryLite);
        }

        public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (chatExtendedFunction) PARSER.parseFrom(inputStream, extensionRegistryLite);
        }

        public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction getDefaultInstanceForType() {
            return defaultInstance;
        }

        public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder newBuilderForType() {
            return newBuilder();
        }

        public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder toBuilder() {
            return newBuilder(this);
        }

        protected java.lang.Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Builder whose fields drop the trailing underscore and whose mask is bitField0, using the
         * same bit layout as the message.
         */
        public static final class ChatExtendedFunctionBuilder extends GeneratedMessageLite.Builder
                implements chatExtendedFunctionOrBuilder {

            private int bitField0;
            private java.lang.Object action = "";
            private java.lang.Object iconUrl = "";
            private long id;
            private int order;
            private java.lang.Object timestamp = "";
            private java.lang.Object title = "";
            private int type;

            private ChatExtendedFunctionBuilder() {
                init();
            }


            private static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder create() {
                return new ChatExtendedFunctionBuilder();
            }

            private void init() {
            }


            /**
             * Same lazy decode as the message getter, applied to the builder's own holder.
             */
            public java.lang.String getAction() {
                java.lang.Object obj = this.action;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.action = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getActionBytes() {
                java.lang.Object obj = this.action;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.action = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public java.lang.String getIconUrl() {
                java.lang.Object obj = this.iconUrl;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.iconUrl = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getIconUrlBytes() {
                java.lang.Object obj = this.iconUrl;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.iconUrl = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public long getId() {
                return this.id;
            }

            public int getOrder() {
                return this.order;
            }

            public int getType() {
                return this.type;
            }

            public java.lang.String getTimestamp() {
                java.lang.Object obj = this.timestamp;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.timestamp = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getTimestampBytes() {
                java.lang.Object obj = this.timestamp;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.timestamp = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public java.lang.String getTitle() {
                java.lang.Object obj = this.title;
                if (!(obj instanceof java.lang.String)) {
                    com.google.protobuf.ByteString byteString = (com.google.protobuf.ByteString) obj;
                    java.lang.String str = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.title = str;
                    }
                    return str;
                }
                return (java.lang.String) obj;
            }

            public com.google.protobuf.ByteString getTitleBytes() {
                java.lang.Object obj = this.title;
                if (obj instanceof java.lang.String) {
                    com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) obj);
                    this.title = bytes;
                    return bytes;
                }
                return (com.google.protobuf.ByteString) obj;
            }

            public boolean hasAction() {
                return (this.bitField0 & 64) == 64;
            }

            public boolean hasIconUrl() {
                return (this.bitField0 & 2) == 2;
            }

            public boolean hasId() {
                return (this.bitField0 & 1) == 1;
            }

            public boolean hasOrder() {
                return (this.bitField0 & 32) == 32;
            }

            public boolean hasTimestamp() {
                return (this.bitField0 & 16) == 16;
            }

            public boolean hasTitle() {
                return (this.bitField0 & 4) == 4;
            }

            public boolean hasType() {
                return (this.bitField0 & 8) == 8;
            }

            public final boolean isInitialized() {
                return true;
            }

            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction build() {
                com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessageLite.Builder.newUninitializedMessageException(buildPartial);
            }

            /**
             * i starts as 1 or 0 from the id bit, then the other set bits are ORed in. A builder
             * mask of 0x45 (id, title, action) gives the message 0x45. Every value is copied
             * regardless of its bit.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction buildPartial() {
                int i;
                chatExtendedFunction chatextendedfunction = new chatExtendedFunction(this);
                int i2 = this.bitField0;
                if ((i2 & 1) != 1) {
                    i = 0;
                } else {
                    i = 1;
                }
                chatextendedfunction.id_ = this.id;
                if ((i2 & 2) == 2) {
                    i |= 2;
                }
                chatextendedfunction.iconUrl_ = this.iconUrl;
                if ((i2 & 4) == 4) {
                    i |= 4;
                }
                chatextendedfunction.title_ = this.title;
                if ((i2 & 8) == 8) {
                    i |= 8;
                }
                chatextendedfunction.type_ = this.type;
                if ((i2 & 16) == 16) {
                    i |= 16;
                }
                chatextendedfunction.timestamp_ = this.timestamp;
                if ((i2 & 32) == 32) {
                    i |= 32;
                }
                chatextendedfunction.order_ = this.order;
                if ((i2 & 64) == 64) {
                    i |= 64;
                }
                chatextendedfunction.action_ = this.action;
                chatextendedfunction.bitField0_ = i;
                return chatextendedfunction;
            }

            /**
             * Each mask clears one bit: -2 is ~1, -3 is ~2, -5 is ~4, and so on up to -65, which
             * is ~64.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder clear() {
                super.clear();
                this.id = 0;
                this.bitField0 &= -2;
                this.iconUrl = "";
                this.bitField0 &= -3;
                this.title = "";
                this.bitField0 &= -5;
                this.type = 0;
                this.bitField0 &= -9;
                this.timestamp = "";
                this.bitField0 &= -17;
                this.order = 0;
                this.bitField0 &= -33;
                this.action = "";
                this.bitField0 &= -65;
                return this;
            }

            /**
             * Clears bit 64 and restores the empty string from the default instance.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder clearAction() {
                this.bitField0 &= -65;
                this.action = chatExtendedFunction.getDefaultInstance().getAction();
                return this;
            }

            public ChatExtendedFunctionBuilder clearIconUrl() {
                this.bitField0 &= -3;
                this.iconUrl = chatExtendedFunction.getDefaultInstance().getIconUrl();
                return this;
            }

            public ChatExtendedFunctionBuilder clearId() {
                this.bitField0 &= -2;
                this.id = 0L;
                return this;
            }

            /**
             * Clears bit 32 and resets order to 0.
             */
            public ChatExtendedFunctionBuilder clearOrder() {
                this.bitField0 &= -33;
                this.order = 0;
                return this;
            }

            public ChatExtendedFunctionBuilder clearTimestamp() {
                this.bitField0 &= -17;
                this.timestamp = chatExtendedFunction.getDefaultInstance().getTimestamp();
                return this;
            }

            public ChatExtendedFunctionBuilder clearTitle() {
                this.bitField0 &= -5;
                this.title = chatExtendedFunction.getDefaultInstance().getTitle();
                return this;
            }

            public ChatExtendedFunctionBuilder clearType() {
                this.bitField0 &= -9;
                this.type = 0;
                return this;
            }

            /**
             * Clones through a built snapshot, so the copy has the same values and presence bits.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction getDefaultInstanceForType() {
                return chatExtendedFunction.getDefaultInstance();
            }

            /**
             * On success the parsed message is merged inside the try. On a parse error the
             * unfinished message is captured, merged by the outer catch and rethrown. Any other
             * throwable is rethrown without a merge.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction chatextendedfunction = null;
                try {
                    try {
                        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction parsePartialFrom = chatExtendedFunction.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                        if (parsePartialFrom != null) {
                            mergeFrom(parsePartialFrom);
                        }
                        return this;
                    } catch (InvalidProtocolBufferException e) {
                        chatextendedfunction = (com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    // keep whatever was read before the failure
                    if (chatextendedfunction != null) {
                        mergeFrom(chatextendedfunction);
                    }
                    throw th;
                }
            }

            /**
             * Only set fields overwrite; strings copy the raw holder and unknown bytes are
             * appended. Merging the default instance returns at once.
             */
            public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction.ChatExtendedFunctionBuilder mergeFrom(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.chatExtendedFunction chatextendedfunction) {
                if (chatextendedfunction == chatExtendedFunction.getDefaultInstance()) {
                    return this;
                }
                if (chatextendedfunction.hasId()) {
                    setId(chatextendedfunction.getId());
                }
                if (chatextendedfunction.hasIconUrl()) {
                    this.bitField0 |= 2;
                    this.iconUrl = chatextendedfunction.iconUrl_;
                }
                if (chatextendedfunction.hasTitle()) {
                    this.bitField0 |= 4;
                    this.title = chatextendedfunction.title_;
                }
                if (chatextendedfunction.hasType()) {
                    setType(chatextendedfunction.getType());
                }
                if (chatextendedfunction.hasTimestamp()) {
                    this.bitField0 |= 16;
                    this.timestamp = chatextendedfunction.timestamp_;
                }
                if (chatextendedfunction.hasOrder()) {
                    setOrder(chatextendedfunction.getOrder());
                }
                if (chatextendedfunction.hasAction()) {
                    this.bitField0 |= 64;
                    this.action = chatextendedfunction.action_;
                }
                setUnknownFields(getUnknownFields().concat(chatextendedfunction.unknownFields));
                return this;
            }

            /**
             * throw null raises NullPointerException, so a null argument leaves the builder
             * unchanged.
             */
            public ChatExtendedFunctionBuilder setAction(java.lang.String str) {
                if (str != null) {
                    this.bitField0 |= 64;
                    this.action = str;
                    return this;
                }
                throw null;
            }

            /**
             * Byte overload of setAction; stores the bytes without a UTF-8 check.
             */
            public ChatExtendedFunctionBuilder setAction(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 64;
                    this.action = byteString;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setIconUrl(java.lang.String str) {
                if (str != null) {
                    this.bitField0 |= 2;
                    this.iconUrl = str;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setIconUrl(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 2;
                    this.iconUrl = byteString;
                    return this;
                }
                throw null;
            }

            /**
             * Marks field 1 present even for 0.
             */
            public ChatExtendedFunctionBuilder setId(long j) {
                this.bitField0 |= 1;
                this.id = j;
                return this;
            }

            /**
             * Sets order and presence bit 32.
             */
            public ChatExtendedFunctionBuilder setOrder(int i) {
                this.bitField0 |= 32;
                this.order = i;
                return this;
            }

            public ChatExtendedFunctionBuilder setTimestamp(java.lang.String str) {
                if (str != null) {
                    this.bitField0 |= 16;
                    this.timestamp = str;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setTimestamp(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 16;
                    this.timestamp = byteString;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setTitle(java.lang.String str) {
                if (str != null) {
                    this.bitField0 |= 4;
                    this.title = str;
                    return this;
                }
                throw null;
            }

            public ChatExtendedFunctionBuilder setTitle(com.google.protobuf.ByteString byteString) {
                if (byteString != null) {
                    this.bitField0 |= 4;
                    this.title = byteString;
                    return this;
                }
                throw null;
            }

            /**
             * Sets type and presence bit 8.
             */
            public ChatExtendedFunctionBuilder setType(int i) {
                this.bitField0 |= 8;
                this.type = i;
                return this;
            }

            /**
             * c_5 returns a clone; mergeFrom_2 forwards to the stream merge.
             */
            public AbstractMessageLite.Builder c_5() {
                return clone();
            }

            public MessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                return mergeFrom(codedInputStream, extensionRegistryLite);
            }

            /**
             * o_3 returns clear(), p_4 returns a clone and q_3 returns the default instance.
             */
            public GeneratedMessageLite.Builder o_3() {
                return clear();
            }

            public GeneratedMessageLite.Builder p_4() {
                return clone();
            }

            public GeneratedMessageLite q_3() {
                return getDefaultInstanceForType();
            }

            /**
             * Casts to chatExtendedFunction, so any other message type throws ClassCastException.
             */
            public GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite generatedMessageLite) {
                return mergeFrom((chatExtendedFunction) generatedMessageLite);
            }
        }
    }

    /**
     * Message with seven optional fields. Field 1 is a nested LZModelsPtlbuf.userPlus message,
     * fields 2, 3, 5, 6 and 7 are strings, and field 4 is an int64. The presence bits follow field
     * numbers from 1 to 64.
     */
    public static final class userDoingThing extends GeneratedMessageLite implements
       userDoingThingOrBuilder {
       private int bitField0_;
       /**
        * Holds the userPlus default instance when field 1 is absent, never null after initFields.
        */
       private LZModelsPtlbuf.userPlus userPlus_;
       private Object status_;
       private Object action_;
       private long statusColor_;
       private Object statusAnimationUrl_;
       private Object subtitle_;
       private Object extraInfo_;
       private final ByteString unknownFields;
       /**
        * Parser behind every static parse helper and the builder's stream merge.
        */
       public static Parser<userDoingThing> PARSER = new AbstractParser<userDoingThing>() {
          @Override
          public userDoingThing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
             return new userDoingThing(input, extensionRegistry);
          }
       };

    /**
     * Builder nested inside the message class. Each field and its bit in fieldSetBits mirror the
     * message's layout.
     */
    public static final class UserDoingThingBuilder extends GeneratedMessageLite.Builder<
          userDoingThing, UserDoingThingBuilder> implements
          userDoingThingOrBuilder {
          // One bit per field that has been set: 1 userPlus, 2 status, 4 action, 8 statusColor,
          // 16 statusAnimationUrl, 32 subtitle, 64 extraInfo.
          private int fieldSetBits;
          /**
           * Starts at the nested type's default instance, so getUserPlus never returns null.
           */
          private LZModelsPtlbuf.userPlus userPlus = LZModelsPtlbuf.userPlus.getDefaultInstance();
          private Object status = "";
          private Object action = "";
          private long statusColor;
          private Object statusAnimationUrl = "";
          private Object subtitle = "";
          private Object extraInfo = "";

        /**
         * initFields is empty here; the field initializers already supply the defaults.
         */
        private UserDoingThingBuilder() {
            initFields();
        }

        private static UserDoingThingBuilder create() {
             return new UserDoingThingBuilder();
          }

          @Override
          public UserDoingThingBuilder clone() {
             // Clones through a built snapshot.
             return create().mergeFrom(this.buildPartial());
          }

          /**
           * Merging the default instance returns at once. Otherwise each set field overwrites this
           * builder's value, except field 1, which is merged into the existing nested message.
           */
          @Override
          public UserDoingThingBuilder mergeFrom(userDoingThing value) {
            if(value == userDoingThing.getDefaultInstance()) {
               return this;
            } else {
                if(value.hasUserPlus()) {
                mergeUserPlus(value.getUserPlus());
             }

                if(value.hasStatus()) {
                   this.fieldSetBits |= 2;
                   this.status = value.status_;
                }

                if(value.hasAction()) {
                   this.fieldSetBits |= 4;
                   this.action = value.action_;
                }

                if(value.hasStatusColor()) {
                   this.setStatusColor(value.getStatusColor());
                }

                if(value.hasStatusAnimationUrl()) {
                   this.fieldSetBits |= 16;
                   this.statusAnimationUrl = value.statusAnimationUrl_;
                }

                if(value.hasSubtitle()) {
                   this.fieldSetBits |= 32;
                   this.subtitle = value.subtitle_;
                }

                if(value.hasExtraInfo()) {
                   this.fieldSetBits |= 64;
                   this.extraInfo = value.extraInfo_;
                }

                // Appends the other message's unknown bytes after any this builder holds.
                this.setUnknownFields(this.getUnknownFields().concat(value.unknownFields));
                return this;
             }
          }

          @Override
          public UserDoingThingBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
             // Merges the parsed message, or on an error the part read before it, and then
             // rethrows.
             userDoingThing parsedMessage = null;

             try {
                parsedMessage = userDoingThing.PARSER.parsePartialFrom(input, extensionRegistry);
             } catch (InvalidProtocolBufferException e) {
                parsedMessage = (userDoingThing)e.getUnfinishedMessage();
                throw e;
             } finally {
                if(parsedMessage != null) {
                   this.mergeFrom(parsedMessage);
                }

             }

             return this;
          }

          @Override
          public boolean hasUserPlus() {
             return (this.fieldSetBits & 1) == 1;
          }

          @Override
          public LZModelsPtlbuf.userPlus getUserPlus() {
             return this.userPlus;
          }

          /**
           * Null throws NullPointerException; otherwise the nested message replaces the current
           * one and bit 1 is set.
           */
          public UserDoingThingBuilder setUserPlus(LZModelsPtlbuf.userPlus value) {
             if(value == null) {
                throw new NullPointerException();
             } else {
                this.userPlus = value;
                this.fieldSetBits |= 1;
                return this;
             }
          }

          /**
           * Builds the given nested builder immediately, so later changes to it are not seen here.
           */
          public UserDoingThingBuilder setUserPlusBuilder(LZModelsPtlbuf.userPlus.Builder builderForValue) {
             this.userPlus = builderForValue.build();
             this.fieldSetBits |= 1;
             return this;
          }

          /**
           * If field 1 is already set and not the default, the nested type's own merge rules
           * combine the two messages; otherwise the value simply replaces the current one. In both
           * cases bit 1 ends up set.
           */
          public UserDoingThingBuilder mergeUserPlus(LZModelsPtlbuf.userPlus value) {
             if((this.fieldSetBits & 1) == 1 && this.userPlus != LZModelsPtlbuf.userPlus.getDefaultInstance()) {
                this.userPlus = LZModelsPtlbuf.userPlus.newBuilder(this.userPlus).mergeFrom(value).buildPartial();
             } else {
                this.userPlus = value;
             }

             this.fieldSetBits |= 1;
             return this;
          }

          /**
           * Restores the nested default and clears bit 1 (&= -2).
           */
          public UserDoingThingBuilder clearUserPlus() {
             this.userPlus = LZModelsPtlbuf.userPlus.getDefaultInstance();
             this.fieldSetBits &= -2;
             return this;
          }

        @Override
        public boolean hasStatus() {
            return (fieldSetBits & 0x2) == 0x2;
          }

        /**
         * Decodes a stored ByteString on demand and caches the String only when it is valid UTF-8.
         */
        @Override
        public String getStatus() {
            Object ref = status;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                status = s;
              }
              return s;
            } else {
              return (String) ref;
            }
          }

        @Override
        public ByteString getStatusBytes() {
            Object ref = status;
            if (ref instanceof String) {
              ByteString b =
                  ByteString.copyFromUtf8((String) ref);
              status = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }

        /**
         * Rejects null, then sets bit 2 and stores the String.
         */
        public UserDoingThingBuilder setStatus(
            String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x2;
            status = value;

            return this;
          }

        /**
         * Byte form of setStatus, with no UTF-8 check.
         */
        public UserDoingThingBuilder setStatusBytes(
            ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x2;
            status = value;

            return this;
          }

        /**
         * Clears bit 2 and takes the empty string from the default instance.
         */
        public UserDoingThingBuilder clearStatus() {
            fieldSetBits = (fieldSetBits & ~0x2);
            status = getDefaultInstance().getStatus();
            return this;
          }

        @Override
        public boolean hasAction() {
            return (fieldSetBits & 0x4) == 0x4;
          }

        @Override
        public String getAction() {
            Object ref = action;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                action = s;
              }
              return s;
            } else {
              return (String) ref;
            }
          }

        @Override
        public ByteString getActionBytes() {
            Object ref = action;
            if (ref instanceof String) {
              ByteString b =
                  ByteString.copyFromUtf8((String) ref);
              action = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }

        /**
         * Rejects null, then sets bit 4.
         */
        public UserDoingThingBuilder setAction(
            String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x4;
            action = value;

            return this;
          }

        public UserDoingThingBuilder setActionBytes(
            ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x4;
            action = value;

            return this;
          }

        public UserDoingThingBuilder clearAction() {
            fieldSetBits = (fieldSetBits & ~0x4);
            action = getDefaultInstance().getAction();
            return this;
          }

        @Override
        public boolean hasStatusColor() {
            return (fieldSetBits & 0x8) == 0x8;
          }

        @Override
        public long getStatusColor() {
            return statusColor;
          }

        /**
         * Sets statusColor and bit 8, even for 0.
         */
        public UserDoingThingBuilder setStatusColor(long value) {
            fieldSetBits |= 0x8;
            statusColor = value;

            return this;
          }

        /**
         * Clears bit 8 and resets the value to 0.
         */
        public UserDoingThingBuilder clearStatusColor() {
            fieldSetBits = (fieldSetBits & ~0x8);
            statusColor = 0L;
            return this;
          }

        @Override
        public boolean hasStatusAnimationUrl() {
            return (fieldSetBits & 0x10) == 0x10;
          }

        @Override
        public String getStatusAnimationUrl() {
            Object ref = statusAnimationUrl;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                statusAnimationUrl = s;
              }
              return s;
            } else {
              return (String) ref;
            }
          }

        @Override
        public ByteString getStatusAnimationUrlBytes() {
            Object ref = statusAnimationUrl;
            if (ref instanceof String) {
              ByteString b =
                  ByteString.copyFromUtf8((String) ref);
              statusAnimationUrl = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }

        /**
         * Rejects null, then sets bit 16.
         */
        public UserDoingThingBuilder setStatusAnimationUrl(
            String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x10;
            statusAnimationUrl = value;

            return this;
          }

        public UserDoingThingBuilder setStatusAnimationUrlBytes(
            ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x10;
            statusAnimationUrl = value;

            return this;
          }

        public UserDoingThingBuilder clearStatusAnimationUrl() {
            fieldSetBits = (fieldSetBits & ~0x10);
            statusAnimationUrl = getDefaultInstance().getStatusAnimationUrl();
            return this;
          }

        @Override
        public boolean hasSubtitle() {
            return (fieldSetBits & 0x20) == 0x20;
          }

        @Override
        public String getSubtitle() {
            Object ref = subtitle;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                subtitle = s;
              }
              return s;
            } else {
              return (String) ref;
            }
          }

        @Override
        public ByteString getSubtitleBytes() {
            Object ref = subtitle;
            if (ref instanceof String) {
              ByteString b =
                  ByteString.copyFromUtf8((String) ref);
              subtitle = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }

        /**
         * Rejects null, then sets bit 32.
         */
        public UserDoingThingBuilder setSubtitle(
            String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x20;
            subtitle = value;

            return this;
          }

        public UserDoingThingBuilder setSubtitleBytes(
            ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x20;
            subtitle = value;

            return this;
          }

        public UserDoingThingBuilder clearSubtitle() {
            fieldSetBits = (fieldSetBits & ~0x20);
            subtitle = getDefaultInstance().getSubtitle();
            return this;
          }

        @Override
        public boolean hasExtraInfo() {
            return (fieldSetBits & 0x40) == 0x40;
          }

        @Override
        public String getExtraInfo() {
            Object ref = extraInfo;
            if (!(ref instanceof String)) {
              ByteString bs = (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                extraInfo = s;
              }
              return s;
            } else {
              return (String) ref;
            }
          }

        @Override
        public ByteString getExtraInfoBytes() {
            Object ref = extraInfo;
            if (ref instanceof String) {
              ByteString b =
                  ByteString.copyFromUtf8((String) ref);
              extraInfo = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }

        /**
         * Rejects null, then sets bit 64.
         */
        public UserDoingThingBuilder setExtraInfo(
            String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x40;
            extraInfo = value;

            return this;
          }

        public UserDoingThingBuilder setExtraInfoBytes(
            ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            fieldSetBits |= 0x40;
            extraInfo = value;

            return this;
          }

        public UserDoingThingBuilder clearExtraInfo() {
            fieldSetBits = (fieldSetBits & ~0x40);
            extraInfo = getDefaultInstance().getExtraInfo();
            return this;
          }

          /**
           * Intentionally empty; the field initializers above supply the builder defaults.
           */
          private void initFields() {
          }

          @Override
          public userDoingThing getDefaultInstanceForType() {
             return userDoingThing.getDefaultInstance();
          }

        /**
         * The message's isInitialized always returns true, so build never throws here.
         */
        @Override
        public userDoingThing build() {
          userDoingThing result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        @Override
        public userDoingThing buildPartial() {
          // Copies every value but only the set presence bits. A builder with only status and
          // statusColor set gives the message 0x2 | 0x8 = 0xA.
          userDoingThing result = new userDoingThing(this);
          int fromBitField0_ = fieldSetBits;
          int to_bitField0_ = 0;
          if (((fromBitField0_ & 0x1) == 0x1)) {
            to_bitField0_ |= 0x1;
          }
          result.userPlus_ = userPlus;
          if (((fromBitField0_ & 0x2) == 0x2)) {
            to_bitField0_ |= 0x2;
          }
          result.status_ = status;
          if (((fromBitField0_ & 0x4) == 0x4)) {
            to_bitField0_ |= 0x4;
          }
          result.action_ = action;
          if (((fromBitField0_ & 0x8) == 0x8)) {
            to_bitField0_ |= 0x8;
          }
          result.statusColor_ = statusColor;
          if (((fromBitField0_ & 0x10) == 0x10)) {
            to_bitField0_ |= 0x10;
          }
          result.statusAnimationUrl_ = statusAnimationUrl;
          if (((fromBitField0_ & 0x20) == 0x20)) {
            to_bitField0_ |= 0x20;
          }
          result.subtitle_ = subtitle;
          if (((fromBitField0_ & 0x40) == 0x40)) {
            to_bitField0_ |= 0x40;
          }
          result.extraInfo_ = extraInfo;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        /**
         * Resets all seven fields and clears each bit, including field 1 with &= -2.
         */
        @Override
        public UserDoingThingBuilder clear() {
          super.clear();
             this.userPlus = LZModelsPtlbuf.userPlus.getDefaultInstance();
             this.fieldSetBits &= -2;
          status = "";
          fieldSetBits = (fieldSetBits & ~0x2);
          action = "";
          fieldSetBits = (fieldSetBits & ~0x4);
          statusColor = 0L;
          fieldSetBits = (fieldSetBits & ~0x8);
          statusAnimationUrl = "";
          fieldSetBits = (fieldSetBits & ~0x10);
          subtitle = "";
          fieldSetBits = (fieldSetBits & ~0x20);
          extraInfo = "";
          fieldSetBits = (fieldSetBits & ~0x40);
          return this;
        }

         @Override
         public final boolean isInitialized() {
          return true;
        }
       }
    
    // Use userDoingThing.newBuilder() to construct.
    private userDoingThing(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Used only by the builder's buildPartial, which copies the fields right after this
      // constructor.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance only; the static block at the end of the class runs initFields.
     */
    private userDoingThing(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    /**
     * Assigned once in the static block at the end of this class.
     */
    private static final userDoingThing defaultInstance;
    public static userDoingThing getDefaultInstance() {
      return defaultInstance;
    }

    public userDoingThing getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Parsing constructor behind PARSER. It loops over tags until end of input and keeps unknown
     * fields as raw bytes.
     */
    private userDoingThing(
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
            // Tag 10 is field 1, length-delimited. If field 1 already appeared, the new occurrence
            // is merged into the earlier one through a sub-builder rather than replacing it, as
            // the wire format requires for embedded messages.
            case 10: {
              LZModelsPtlbuf.userPlus.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = userPlus_.toBuilder();
              }
              userPlus_ = input.readMessage(LZModelsPtlbuf.userPlus.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userPlus_);
                userPlus_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              status_ = bs;
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              action_ = bs;
              break;
            }
            // Tag 32 is field 4, read as an int64 varint.
            case 32: {
              bitField0_ |= 0x00000008;
              statusColor_ = input.readInt64();
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              statusAnimationUrl_ = bs;
              break;
            }
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              subtitle_ = bs;
              break;
            }
            case 58: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              extraInfo_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partially read message goes with the exception so that a builder merge can keep it.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // The flush comes before toByteString so that buffered unknown bytes are included.
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        // Should not happen
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    @java.lang.Override
    public com.google.protobuf.Parser<userDoingThing> getParserForType() {
      return PARSER;
    }
    public static final int USERPLUS_FIELD_NUMBER = 1;
    public boolean hasUserPlus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the nested default instance when field 1 was not received.
     */
    public LZModelsPtlbuf.userPlus getUserPlus() {
      return userPlus_;
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Lazy decode of field 2; invalid UTF-8 leaves the bytes stored so re-serialization is exact.
     */
    public java.lang.String getStatus() {
      java.lang.Object ref = status_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          status_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and caches the bytes.
     */
    public com.google.protobuf.ByteString
        getStatusBytes() {
      java.lang.Object ref = status_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        status_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    public boolean hasAction() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getAction() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          action_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getActionBytes() {
      java.lang.Object ref = action_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        action_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int STATUSCOLOR_FIELD_NUMBER = 4;
    public boolean hasStatusColor() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getStatusColor() {
      return statusColor_;
    }

    public static final int STATUSANIMATIONURL_FIELD_NUMBER = 5;
    public boolean hasStatusAnimationUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getStatusAnimationUrl() {
      java.lang.Object ref = statusAnimationUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          statusAnimationUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getStatusAnimationUrlBytes() {
      java.lang.Object ref = statusAnimationUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        statusAnimationUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int SUBTITLE_FIELD_NUMBER = 6;
    public boolean hasSubtitle() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public java.lang.String getSubtitle() {
      java.lang.Object ref = subtitle_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          subtitle_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      java.lang.Object ref = subtitle_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        subtitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int EXTRAINFO_FIELD_NUMBER = 7;
    public boolean hasExtraInfo() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public java.lang.String getExtraInfo() {
      java.lang.Object ref = extraInfo_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extraInfo_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getExtraInfoBytes() {
      java.lang.Object ref = extraInfo_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        extraInfo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults for every field, including the nested default for field 1.
     */
    private void initFields() {
      userPlus_ = LZModelsPtlbuf.userPlus.getDefaultInstance();
      status_ = "";
      action_ = "";
      statusColor_ = 0L;
      statusAnimationUrl_ = "";
      subtitle_ = "";
      extraInfo_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always returns true after the first call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes present fields in order. writeMessage prefixes field 1 with the nested message's
      // size, which getSerializedSize has already cached.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, userPlus_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getStatusBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getActionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, statusColor_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getStatusAnimationUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getSubtitleBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getExtraInfoBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * For example, a nested message of 10 bytes (1+1+10 = 12) and status "ok" (1+1+2 = 4) give 16,
     * plus the unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userPlus_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getStatusBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getActionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, statusColor_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getStatusAnimationUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getSubtitleBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getExtraInfoBytes());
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

    public static userDoingThing parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userDoingThing parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userDoingThing parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userDoingThing parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userDoingThing parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static userDoingThing parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static userDoingThing parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static userDoingThing parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static userDoingThing parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static userDoingThing parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) copies only the prototype's set fields.
     */
    public static UserDoingThingBuilder newBuilder() { return UserDoingThingBuilder.create(); }
    public UserDoingThingBuilder newBuilderForType() { return newBuilder(); }
    public static UserDoingThingBuilder newBuilder(userDoingThing prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public UserDoingThingBuilder toBuilder() { return newBuilder(this); }

    static {
      // Runs at the end of class initialization and fills the default's empty values.
      defaultInstance = new userDoingThing(true);
      defaultInstance.initFields();
    }
    }

       /**
        * Read-only view of a userDoingThing, implemented by both the message and its builder.
        */
       public interface userDoingThingOrBuilder extends MessageLiteOrBuilder {
          boolean hasUserPlus();

          LZModelsPtlbuf.userPlus getUserPlus();

          boolean hasStatus();

          String getStatus();

          ByteString getStatusBytes();

          boolean hasAction();

          String getAction();

          ByteString getActionBytes();

          boolean hasStatusColor();

          long getStatusColor();

          boolean hasStatusAnimationUrl();

          String getStatusAnimationUrl();

          ByteString getStatusAnimationUrlBytes();

          boolean hasSubtitle();

          String getSubtitle();

          ByteString getSubtitleBytes();

          boolean hasExtraInfo();

          String getExtraInfo();

          ByteString getExtraInfoBytes();
       }
  /**
   * Message with three optional fields: a string at field 1, a float at field 2 and a string at
   * field 3. Their presence bits are 1, 2 and 4.
   */
  public static final class userBadgeForQun extends
      GeneratedMessageLite implements
      userBadgeForQunOrBuilder {
    // Use userBadgeForQun.newBuilder() to construct.
    private userBadgeForQun(GeneratedMessageLite.Builder builder) {
      // Used only by the builder's buildPartial.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private userBadgeForQun(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    
    /**
     * Assigned in the static block at the end of the class.
     */
    private static final userBadgeForQun defaultInstance;
    public static userBadgeForQun getDefaultInstance() {
      return defaultInstance;
    }
    
    public userBadgeForQun getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    /**
     * Parsing constructor. Here unknownFieldsCodedOutput is the in-memory byte sink and
     * unknownFieldsCodedOutput2 is the coded stream that writes into it.
     */
    private userBadgeForQun(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsCodedOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput2 =
          CodedOutputStream.newInstance(
              unknownFieldsCodedOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput2,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              badgeUrl_ = bs;
              break;
            }
            // Tag 21 is field 2 with wire type 5, a fixed 4-byte float; a repeated occurrence
            // overwrites the earlier one.
            case 21: {
              bitField0_ |= 0x00000002;
              aspect_ = input.readFloat();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              text_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // Flushes the coded stream so that the sink holds every unknown byte before it is
          // stored.
          unknownFieldsCodedOutput2.flush();
        } catch (IOException e) {
          // Should not happen
        } finally {
          this.unknownFields = unknownFieldsCodedOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Parser behind the static parse helpers and the builder's stream merge.
     */
    public static Parser<userBadgeForQun> PARSER =
        new AbstractParser<userBadgeForQun>() {
    @Override
    public userBadgeForQun parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new userBadgeForQun(input, extensionRegistry);
    }
  };
    
    @Override public Parser<userBadgeForQun> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence mask: 1 for field 1, 2 for field 2, 4 for field 3.
     */
    private int bitField0_;
    public static final int BADGEURL_FIELD_NUMBER = 1;
    private Object badgeUrl_;
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    public boolean hasBadgeUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    public String getBadgeUrl() {
      // Decodes on demand and caches the String only for valid UTF-8 bytes.
      Object ref = badgeUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          badgeUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    public ByteString
        getBadgeUrlBytes() {
      // Encodes a stored String once and keeps the UTF-8 bytes.
      Object ref = badgeUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        badgeUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public static final int ASPECT_FIELD_NUMBER = 2;
    private float aspect_;
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    public boolean hasAspect() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    public float getAspect() {
      return aspect_;
    }
    
    public static final int TEXT_FIELD_NUMBER = 3;
    private Object text_;
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    public boolean hasText() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    public String getText() {
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          text_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    public ByteString
        getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Defaults: empty strings and 0 for the float.
     */
    private void initFields() {
      badgeUrl_ = "";
      aspect_ = 0F;
      text_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always returns true once computed.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in ascending order and then the unknown bytes.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getBadgeUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, aspect_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTextBytes());
      }
      output.writeRawBytes(unknownFields);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * A float always costs 1 tag byte + 4 bytes. badgeUrl of 20 bytes (1+1+20 = 22) plus aspect
     * (5) gives 27, plus the unknown bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getBadgeUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFloatSize(2, aspect_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getTextBytes());
      }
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
    
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * newBuilder(prototype) copies only the prototype's set fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder with its own three fields and a presence mask using the same layout.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun, Builder> implements
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQunOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
    
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
    
      /**
       * Resets every field and clears each bit one at a time.
       */
      @Override
      public Builder clear() {
        super.clear();
        badgeUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        aspect_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun getDefaultInstanceForType() {
        return com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun.getDefaultInstance();
      }
    
      /**
       * Never throws in practice, because the message's isInitialized always returns true.
       */
      public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun build() {
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessageLite.Builder.newUninitializedMessageException(
              result);
        }
        return result;
      }
    
      /**
       * Copies all three values but only the set bits.
       */
      public com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun buildPartial() {
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun result = new com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.badgeUrl_ = badgeUrl_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.aspect_ = aspect_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.text_ = text_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
    
    
      /**
       * Only set fields overwrite; strings copy the raw holder, and unknown bytes are appended.
       */
      public Builder mergeFrom(com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun other) {
        if (other == com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun.getDefaultInstance()) return this;
        if (other.hasBadgeUrl()) {
          bitField0_ |= 0x00000001;
          badgeUrl_ = other.badgeUrl_;
          
        }
        if (other.hasAspect()) {
          setAspect(other.getAspect());
        }
        if (other.hasText()) {
          bitField0_ |= 0x00000004;
          text_ = other.text_;
          
        }
        this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
        return this;
      }
    
      public final boolean isInitialized() {
        return true;
      }
    
      /**
       * Merges the parsed message, or on an error the part read before it, and then rethrows.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.dorvinia.cylavik.protocol.LZSNSModelsPtlbuf.userBadgeForQun) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, in the same layout as the message.
       */
      private int bitField0_;
      
      private Object badgeUrl_ = "";
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public boolean hasBadgeUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public String getBadgeUrl() {
        Object ref = badgeUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            badgeUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public ByteString
          getBadgeUrlBytes() {
        Object ref = badgeUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          badgeUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null before changing anything, then sets bit 1.
       */
      public Builder setBadgeUrl(String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
        badgeUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public Builder clearBadgeUrl() {
        bitField0_ = (bitField0_ & ~0x00000001);
        badgeUrl_ = getDefaultInstance().getBadgeUrl();
        
        return this;
      }
      /**
       * <code>optional string badgeUrl = 1;</code>
       *
       * <pre>
       * 徽章
       * </pre>
       */
      public Builder setBadgeUrl(
          ByteString value) {
        // The ByteString overload also rejects null, and stores the bytes without a UTF-8 check.
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
        badgeUrl_ = value;
        
        return this;
      }
      
      private float aspect_ ;
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public boolean hasAspect() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public float getAspect() {
        return aspect_;
      }
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public Builder setAspect(float value) {
        // Sets field 2 and bit 2 for any float value, including 0.
        bitField0_ |= 0x00000002;
        aspect_ = value;
        
        return this;
      }
      /**
       * <code>optional float aspect = 2;</code>
       *
       * <pre>
       * 宽高比
       * </pre>
       */
      public Builder clearAspect() {
        bitField0_ = (bitField0_ & ~0x00000002);
        aspect_ = 0F;
        
        return this;
      }
      
      private Object text_ = "";
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public boolean hasText() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            text_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public ByteString
          getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          text_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      /**
       * Rejects null before changing anything, then sets bit 4.
       */
      public Builder setText(String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
        text_ = value;
        
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public Builder clearText() {
        bitField0_ = (bitField0_ & ~0x00000004);
        text_ = getDefaultInstance().getText();
        
        return this;
      }
      /**
       * <code>optional string text = 3;</code>
       *
       * <pre>
       * 文本
       * </pre>
       */
      public Builder setText(
          ByteString value) {
        // The ByteString overload stores raw bytes; getText decodes them later.
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
        text_ = value;
        
        return this;
      }
    }
    
    static {
      // Runs at the end of class initialization and fills the default's empty values.
      defaultInstance = new userBadgeForQun(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view of a userBadgeForQun, implemented by both the message and its builder.
   */
  public interface userBadgeForQunOrBuilder extends
      MessageLiteOrBuilder {
    
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    boolean hasBadgeUrl();
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    String getBadgeUrl();
    /**
     * <code>optional string badgeUrl = 1;</code>
     *
     * <pre>
     * 徽章
     * </pre>
     */
    ByteString
        getBadgeUrlBytes();
    
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    boolean hasAspect();
    /**
     * <code>optional float aspect = 2;</code>
     *
     * <pre>
     * 宽高比
     * </pre>
     */
    float getAspect();
    
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    boolean hasText();
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    String getText();
    /**
     * <code>optional string text = 3;</code>
     *
     * <pre>
     * 文本
     * </pre>
     */
    ByteString
        getTextBytes();
  }

    /**
     * Read-only view of a qunActivity. Field 5 is a repeated string list, so it has count and
     * index getters instead of a has method.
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

        /**
         * Field 3: has, text and byte getters.
         */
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

        /**
         * Field 7 is raw bytes with no String form.
         */
        boolean hasRRaw();

        com.google.protobuf.ByteString getRRaw();
    }

    /**
     * Message with seven fields: two int64 ids, two strings, a repeated string list (field 5), an
     * int32 (field 6) and raw bytes (field 7).
     */
    public static final class qunActivity extends
            GeneratedMessageLite implements
            qunActivityOrBuilder {
        // Use qunActivity.newBuilder() to construct.
        private qunActivity(GeneratedMessageLite.Builder builder) {
            // Used only by the builder's buildPartial.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Creates the default instance; initFields runs in the static block at the end.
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
         * Parsing constructor behind PARSER. It reads tags until end of input and keeps unknown
         * fields as raw bytes.
         */
        private qunActivity(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            // Bit 0x10 here only tracks whether this constructor has allocated its own keyword
            // list. It is separate from bit 0x10 of bitField0_, which marks field 6.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput =
                    ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(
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
                            qunActivityId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            qunId_ = input.readInt64();
                            break;
                        }
                        case 26: {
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
                        // Tag 42 is field 5, length-delimited. The first occurrence allocates a
                        // list, and each occurrence appends one element in arrival order, keeping
                        // duplicates.
                        case 42: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                keywords_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            // Stores the raw bytes; LazyStringArrayList decodes an element only
                            // when it is read as a String.
                            keywords_.add(input.readBytes());
                            break;
                        }
                        // Tag 48 is field 6 as a varint. Its presence uses bit 0x10, because the
                        // list has no presence bit.
                        case 48: {
                            bitField0_ |= 0x00000010;
                            rRawType_ = input.readInt32();
                            break;
                        }
                        // Tag 58 is field 7; its bytes are kept as they are, with no decoding.
                        case 58: {
                            bitField0_ |= 0x00000020;
                            rRaw_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure: the list becomes an unmodifiable view before
                // the message is exposed.
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    keywords_ = keywords_.getUnmodifiableView();
                }
                try {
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
         * Parser behind the static helpers and the builder's stream merge.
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

        /**
         * Message presence mask: 0x1 field 1, 0x2 field 2, 0x4 field 3, 0x8 field 4, 0x10 field 6,
         * 0x20 field 7. The keyword list counts as present when it is non-empty.
         */
        private int bitField0_;
        public static final int QUNACTIVITYID_FIELD_NUMBER = 1;
        private long qunActivityId_;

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
            // Decodes on demand and caches the String only for valid UTF-8 bytes.
            Object ref = activityIntroEntranceUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    activityIntroEntranceUrl_ = s;
                }
                return s;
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
                if (bs.isValidUtf8()) {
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
            // Returns the stored list itself; after parsing or building it is unmodifiable or the
            // shared empty list.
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
            // Decodes the element at index; an index outside 0..count-1 throws.
            return keywords_.get(index);
        }

        /**
         * 关键词
         */
        @Override
        public com.google.protobuf.ByteString
        getKeywordsBytes(int index) {
            // Returns the element at index as UTF-8 bytes without decoding it.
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
         * Defaults; the keyword list starts as the shared immutable empty list.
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

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // Always returns true once computed.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Fields go out in ascending order, so each keyword is written as its own field-5
            // record between fields 4 and 6.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, qunActivityId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, qunId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getActivityIntroEntranceUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getActivityIntroUrlBytes());
            }
            for (int i = 0; i < keywords_.size(); i++) {
                output.writeBytes(5, keywords_.getByteString(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(6, rRawType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(7, rRaw_);
            }
            output.writeRawBytes(unknownFields);
        }

        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            // Starts with the presence-gated fields and caches the final total.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, qunActivityId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, qunId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getActivityIntroEntranceUrlBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getActivityIntroUrlBytes());
            }
            {
                // Each keyword costs a varint length plus its bytes. For example, "ab" and "cde"
                // give (1+2)+(1+3) = 7, and one tag byte per element adds 2, for 9.
                int dataSize = 0;
                for (int i = 0; i < keywords_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeBytesSizeNoTag(keywords_.getByteString(i));
                }
                size += dataSize;
                // One byte per element is enough because tag 42 is below 128.
                size += 1 * getKeywordsList().size();
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeInt32Size(6, rRawType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(7, rRaw_);
            }
            // The unknown bytes are added last and the total is cached.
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

        /**
         * newBuilder(prototype) copies only the prototype's set fields and its keywords.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(qunActivity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder. Its mask is laid out differently from the message's: 0x10 means the
         * keyword list is its own copy, 0x20 marks field 6 and 0x40 marks field 7.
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

            /**
             * Resets every field, drops keyword ownership and clears the bits for fields 6 and 7.
             */
            @Override
            public Builder clear() {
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

            /**
             * Clones through a built snapshot; the keyword list becomes shared until either side
             * edits.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public qunActivity getDefaultInstanceForType() {
                return qunActivity.getDefaultInstance();
            }

            @Override
            public qunActivity build() {
                qunActivity result = buildPartial();
                if (!result.isInitialized()) {
                    // Never throws in practice, because the message's isInitialized always returns
                    // true.
                    throw Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Maps the builder's bits onto the message layout. A builder mask of 0x61 (field 1,
             * field 6, field 7) becomes 0x01 | 0x10 | 0x20 = 0x31 in the message.
             */
            @Override
            public qunActivity buildPartial() {
                qunActivity result = new qunActivity(this);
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
                // Reads the live mask, not the copy. An owned list is frozen as an unmodifiable
                // view and ownership is dropped, so the next edit copies it and the built message
                // never changes.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    keywords_ = keywords_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.keywords_ = keywords_;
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
             * Merging the default returns at once. Scalars and strings that are set overwrite;
             * string holders are copied without decoding.
             */
            public Builder mergeFrom(qunActivity other) {
                if (other == qunActivity.getDefaultInstance()) return this;
                if (other.hasQunActivityId()) {
                    setQunActivityId(other.getQunActivityId());
                }
                if (other.hasQunId()) {
                    setQunId(other.getQunId());
                }
                if (other.hasActivityIntroEntranceUrl()) {
                    bitField0_ |= 0x00000004;
                    activityIntroEntranceUrl_ = other.activityIntroEntranceUrl_;

                }
                if (other.hasActivityIntroUrl()) {
                    bitField0_ |= 0x00000008;
                    activityIntroUrl_ = other.activityIntroUrl_;

                }
                // Keywords are appended: an empty builder adopts the other list by reference and
                // drops ownership, while a non-empty one copies if needed and then adds all. [a]
                // merged with [b] gives [a,b].
                if (!other.keywords_.isEmpty()) {
                    if (keywords_.isEmpty()) {
                        keywords_ = other.keywords_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureKeywordsIsMutable();
                        keywords_.addAll(other.keywords_);
                    }

                }
                if (other.hasRRawType()) {
                    setRRawType(other.getRRawType());
                }
                // Uses setRRaw, so field 7 ends up with builder bit 0x40.
                if (other.hasRRaw()) {
                    setRRaw(other.getRRaw());
                }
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
                // Merges the parsed message, or on an error the part read before it, and then
                // rethrows.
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

            /**
             * Builder mask; see the layout on the class above.
             */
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
                // Marks field 1 present even for 0.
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
                // Marks field 2 present even for 0.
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
                    if (bs.isValidUtf8()) {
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

            /**
             * Rejects null, then sets bit 0x4.
             */
            public Builder setActivityIntroEntranceUrl(
                    String value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000004;
                activityIntroEntranceUrl_ = value;

                return this;
            }

            /**
             * Clears bit 0x4 and restores the default's empty string.
             */
            public Builder clearActivityIntroEntranceUrl() {
                bitField0_ = (bitField0_ & ~0x00000004);
                activityIntroEntranceUrl_ = getDefaultInstance().getActivityIntroEntranceUrl();

                return this;
            }

            /**
             * Stores raw bytes without a UTF-8 check.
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
                    if (bs.isValidUtf8()) {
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
                // Rejects null, then sets bit 0x8.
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
                // Byte form; stores raw bytes for field 4.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000008;
                activityIntroUrl_ = value;

                return this;
            }

            /**
             * Starts as the shared immutable empty list, so it must be copied before the first
             * change.
             */
            private LazyStringList keywords_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write: copies the current elements into a new LazyStringArrayList and takes
             * ownership with bit 0x10.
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
                // Returns a read-only view so callers cannot bypass the ownership bit.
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
                // Replaces an existing element after the null check; an index outside 0..count-1
                // throws.
                Objects.requireNonNull(value);
                ensureKeywordsIsMutable();
                keywords_.set(index, value);

                return this;
            }

            /**
             * 关键词
             */
            public Builder addKeywords(
                    String value) {
                // Appends after the null check and copy-on-write.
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
                // Copies the list if shared, then appends every string from the iterable in order.
                ensureKeywordsIsMutable();
                Builder.addAll(
                        values, keywords_);
                return this;
            }

            /**
             * 关键词
             */
            public Builder clearKeywords() {
                // Back to the shared empty list, with ownership dropped.
                keywords_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);

                return this;
            }

            /**
             * 关键词
             */
            public Builder addKeywordsBytes(
                    ByteString value) {
                // Appends raw bytes; they are decoded only when read as a String.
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
                // Uses builder bit 0x20, which buildPartial maps to message bit 0x10.
                bitField0_ |= 0x00000020;
                rRawType = value;

                return this;
            }

            /**
             * RRaw类型
             */
            public Builder clearRRawType() {
                // Clears builder bit 0x20 and resets the value to 0.
                bitField0_ = (bitField0_ & ~0x00000020);
                rRawType = 0;

                return this;
            }

            /**
             * Defaults to the empty ByteString, so getRRaw never returns null.
             */
            private ByteString rRaw_ = ByteString.EMPTY;

            @Override
            public boolean hasRRaw() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public com.google.protobuf.ByteString getRRaw() {
                return rRaw_;
            }

            /**
             * Rejects null, then sets builder bit 0x40, which maps to message bit 0x20.
             */
            public Builder setRRaw(ByteString value) {
                Objects.requireNonNull(value);
                bitField0_ |= 0x00000040;
                rRaw_ = value;

                return this;
            }

            /**
             * Clears bit 0x40 and takes the default's empty bytes.
             */
            public Builder clearRRaw() {
                bitField0_ = (bitField0_ & ~0x00000040);
                rRaw_ = getDefaultInstance().getRRaw();

                return this;
            }
        }

        static {
            // Runs at the end of class initialization and fills the default's empty values.
            defaultInstance = new qunActivity(true);
            defaultInstance.initFields();
        }
    }

  /**
   * Read-only view of a userInfoForQun; field 8 is a list with count and index getters.
   */
  public interface userInfoForQunOrBuilder extends MessageLiteOrBuilder {

    boolean hasUserId();

    long getUserId();

    boolean hasQunId();

    long getQunId();

    boolean hasLevel();

    int getLevel();

    boolean hasLevelUrl();

    String getLevelUrl();

    ByteString getLevelUrlBytes();

    boolean hasLevelPageUrl();

    String getLevelPageUrl();

    ByteString getLevelPageUrlBytes();

    boolean hasRole();

    int getRole();

    boolean hasUser();

    LZModelsPtlbuf.user getUser();

    List<userBadgeForQun> getBadgesList();

    userBadgeForQun getBadges(int index);

    int getBadgesCount();
  }

  /**
   * Message with eight fields: ids (1, 2), int32s (3, 6), strings (4, 5), a nested
   * LZModelsPtlbuf.user (7) and a repeated userBadgeForQun list (8). Presence bits 0x1 to 0x40
   * cover fields 1 to 7.
   */
  public static final class userInfoForQun extends GeneratedMessageLite implements userInfoForQunOrBuilder {

    /**
     * Parser behind the static helpers and the builder's stream merge.
     */
    public static Parser<userInfoForQun> PARSER =
        new AbstractParser<userInfoForQun>() {
      @Override
      public userInfoForQun parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new userInfoForQun(input, extensionRegistry);
      }
    };

    /**
     * Holds the shared empty list or an unmodifiable one after parsing or building.
     */
    private List<userBadgeForQun> badges_;
    private LZModelsPtlbuf.user user_;
    private int bitField0_;
    private int role_;
    private Object levelPageUrl_;
    private Object levelUrl_;
    private int level_;
    private long qunId_;
    private long userId_;
    private final ByteString unknownFields;

    /**
     * Mutable builder. Bits 0x1 to 0x40 mark fields 1 to 7 as in the message.
     */
    public static final class userInfoForQunBuilder extends
        GeneratedMessageLite.Builder<userInfoForQun, userInfoForQun.userInfoForQunBuilder> implements
        userInfoForQunOrBuilder {
      private int bitField;
      private long userId;
      private long qunId;
      private int level;
      private Object levelUrl;
      private Object levelPageUrl;
      private int role;
      private LZModelsPtlbuf.user user;
      private List<userBadgeForQun> badges;

      /**
       * The defaults are set here because initFields below is empty.
       */
      private userInfoForQunBuilder() {
        levelUrl = "";
        levelPageUrl = "";
        user = LZModelsPtlbuf.user.getDefaultInstance();
        badges = Collections.emptyList();
        initFields();
      }

      // Bit 0x80 of bitField marks the badge list as this builder's own mutable copy.
      private void ensureBadgesMutable() {
        if ((bitField & 0x80) != 0x80) {
          badges = new ArrayList<userBadgeForQun>(badges);
          bitField |= 0x80;
        }
      }

      @Override
      public userInfoForQun getDefaultInstanceForType() {
        return userInfoForQun.getDefaultInstance();
      }

      /**
       * Clones through a built snapshot, sharing the badge list until either side edits.
       */
      @Override
      public userInfoForQun.userInfoForQunBuilder clone() {
        return userInfoForQunBuilder.create().mergeFrom(buildPartial());
      }

      /**
       * Resets every field, clears each bit and drops badge-list ownership.
       */
      @Override
      public userInfoForQun.userInfoForQunBuilder clear() {
        super.clear();
        userId = 0L;
        bitField = (bitField & ~0x00000001);
        qunId = 0L;
        bitField = (bitField & ~0x00000002);
        level = 0;
        bitField = (bitField & ~0x00000004);
        levelUrl = "";
        bitField = (bitField & ~0x00000008);
        levelPageUrl = "";
        bitField = (bitField & ~0x00000010);
        role = 0;
        bitField = (bitField & ~0x00000020);
        user = LZModelsPtlbuf.user.getDefaultInstance();
        bitField = (bitField & ~0x00000040);
        badges = Collections.emptyList();
        bitField = (bitField & ~0x00000080);
        return this;
      }

      @Override
      public userInfoForQun build() {
        // Never throws in practice, because the message's isInitialized always returns true.
        userInfoForQun result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public userInfoForQun buildPartial() {
        // Copies values and the set bits for fields 1 to 7. The badge list is handed over without
        // copying.
        userInfoForQun result = new userInfoForQun(this);
        int from_bitField0_ = bitField;
        int to_bitField0_ = 0x00000000;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
          to_bitField0_ |= 0x00000002;
        }
        result.qunId_ = qunId;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
          to_bitField0_ |= 0x00000004;
        }
        result.level_ = level;
        if ((from_bitField0_ & 0x00000008) == 0x00000008) {
          to_bitField0_ |= 0x00000008;
        }
        result.levelUrl_ = levelUrl;
        if ((from_bitField0_ & 0x00000010) == 0x00000010) {
          to_bitField0_ |= 0x00000010;
        }
        result.levelPageUrl_ = levelPageUrl;
        if ((from_bitField0_ & 0x00000020) == 0x00000020) {
          to_bitField0_ |= 0x00000020;
        }
        result.role_ = role;
        if ((from_bitField0_ & 0x00000040) == 0x00000040) {
          to_bitField0_ |= 0x00000040;
        }
        result.user_ = user;
        // An owned list is frozen and ownership is dropped, so later builder edits copy it and
        // leave the message unchanged.
        if ((bitField & 0x80) == 0x80) {
          badges = Collections.unmodifiableList(badges);
          bitField = (bitField & ~0x80);
        }
        result.badges_ = badges;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public userInfoForQunBuilder mergeFrom(userInfoForQun other) {
        // Merging the default returns at once. Set scalars and strings overwrite, and the nested
        // field 7 is merged rather than replaced.
        if (other == userInfoForQun.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasQunId()) {
          setQunId(other.getQunId());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasLevelUrl()) {
          bitField |= 0x00000008;
          levelUrl = other.levelUrl_;
        }
        if (other.hasLevelPageUrl()) {
          bitField |= 0x00000010;
          levelPageUrl = other.levelPageUrl_;
        }
        if (other.hasRole()) {
          setRole(other.getRole());
        }
        if (other.hasUser()) {
          mergeUser(other.getUser());
        }
        // Badges are appended after this builder's entries. An empty builder adopts the other list
        // by reference until its next edit.
        if (!other.badges_.isEmpty()) {
          if (badges.isEmpty()) {
            badges = other.badges_;
            bitField = (bitField & ~0x80);
          } else {
            ensureBadgesMutable();
            badges.addAll(other.badges_);
          }
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public userInfoForQunBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        userInfoForQun parsedMessage = null;
        try {
          // Merges the parsed message, or on an error the part read before it, and then rethrows.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (userInfoForQun) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private static userInfoForQunBuilder create() {
        return new userInfoForQunBuilder();
      }

      @Override
      public boolean hasUserId() {
        return ((bitField & 0x00000001) == 0x00000001);
      }

      @Override
      public long getUserId() {
        return userId;
      }

      /**
       * Marks field 1 present even for 0.
       */
      public userInfoForQun.userInfoForQunBuilder setUserId(long value) {
        bitField |= 0x00000001;
        userId = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearUserId() {
        bitField = (bitField & ~0x00000001);
        userId = 0L;
        return this;
      }

      @Override
      public boolean hasQunId() {
        return ((bitField & 0x00000002) == 0x00000002);
      }

      @Override
      public long getQunId() {
        return qunId;
      }

      public userInfoForQun.userInfoForQunBuilder setQunId(long value) {
        bitField |= 0x00000002;
        qunId = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearQunId() {
        bitField = (bitField & ~0x00000002);
        qunId = 0L;
        return this;
      }

      @Override
      public boolean hasLevel() {
        return ((bitField & 0x00000004) == 0x00000004);
      }

      @Override
      public int getLevel() {
        return level;
      }

      /**
       * Sets field 3 and bit 0x4.
       */
      public userInfoForQun.userInfoForQunBuilder setLevel(int value) {
        bitField |= 0x00000004;
        level = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearLevel() {
        bitField = (bitField & ~0x00000004);
        level = 0;
        return this;
      }

      @Override
      public boolean hasLevelUrl() {
        return ((bitField & 0x00000008) == 0x00000008);
      }

      /**
       * Decodes on demand and caches the String only for valid UTF-8 bytes.
       */
      @Override
      public String getLevelUrl() {
        Object ref = levelUrl;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            levelUrl = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getLevelUrlBytes() {
        Object ref = levelUrl;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          levelUrl = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null, then sets bit 0x8.
       */
      public userInfoForQun.userInfoForQunBuilder setLevelUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000008;
        levelUrl = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearLevelUrl() {
        bitField = (bitField & ~0x00000008);
        levelUrl = getDefaultInstance().getLevelUrl();
        return this;
      }

      /**
       * Byte form; stores raw bytes without a UTF-8 check.
       */
      public userInfoForQun.userInfoForQunBuilder setLevelUrlBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000008;
        levelUrl = value;
        return this;
      }

      @Override
      public boolean hasLevelPageUrl() {
        return ((bitField & 0x00000010) == 0x00000010);
      }

      @Override
      public String getLevelPageUrl() {
        Object ref = levelPageUrl;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            levelPageUrl = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getLevelPageUrlBytes() {
        Object ref = levelPageUrl;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          levelPageUrl = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Rejects null, then sets bit 0x10.
       */
      public userInfoForQun.userInfoForQunBuilder setLevelPageUrl(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000010;
        levelPageUrl = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearLevelPageUrl() {
        bitField = (bitField & ~0x00000010);
        levelPageUrl = getDefaultInstance().getLevelPageUrl();
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder setLevelPageUrlBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField |= 0x00000010;
        levelPageUrl = value;
        return this;
      }

      @Override
      public boolean hasRole() {
        return ((bitField & 0x00000020) == 0x00000020);
      }

      @Override
      public int getRole() {
        return role;
      }

      /**
       * Sets field 6 and bit 0x20.
       */
      public userInfoForQun.userInfoForQunBuilder setRole(int value) {
        bitField |= 0x00000020;
        role = value;
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder clearRole() {
        bitField = (bitField & ~0x00000020);
        role = 0;
        return this;
      }

      @Override
      public boolean hasUser() {
        return ((bitField & 0x00000040) == 0x00000040);
      }

      @Override
      public LZModelsPtlbuf.user getUser() {
        return user;
      }

      /**
       * Null throws; otherwise the nested message replaces the current one and bit 0x40 is set.
       */
      public userInfoForQun.userInfoForQunBuilder setUser(LZModelsPtlbuf.user value) {
        if (value == null) {
          throw new NullPointerException();
        }
        user = value;
        bitField |= 0x00000040;
        return this;
      }

      /**
       * Builds the given builder immediately, so later edits to it do not reach this field.
       */
      public userInfoForQun.userInfoForQunBuilder setUser(
          LZModelsPtlbuf.user.Builder builderForValue) {
        user = builderForValue.build();
        bitField |= 0x00000040;
        return this;
      }

      /**
       * If field 7 is already set and not the default, the nested type's merge combines the two;
       * otherwise the value replaces it.
       */
      public userInfoForQun.userInfoForQunBuilder mergeUser(LZModelsPtlbuf.user value) {
        if (((bitField & 0x00000040) == 0x00000040) &&
            user != LZModelsPtlbuf.user.getDefaultInstance()) {
          user =
              LZModelsPtlbuf.user.newBuilder(user).mergeFrom(value).buildPartial();
        } else {
          user = value;
        }
        bitField |= 0x00000040;
        return this;
      }

      /**
       * Restores the nested default and clears bit 0x40.
       */
      public userInfoForQun.userInfoForQunBuilder clearUser() {
        user = LZModelsPtlbuf.user.getDefaultInstance();
        bitField = (bitField & ~0x00000040);
        return this;
      }

      @Override
      public List<userBadgeForQun> getBadgesList() {
        // Wraps the list currently held. After a copy-on-write, the view still shows the old list.
        return Collections.unmodifiableList(badges);
      }

      @Override
      public int getBadgesCount() {
        return badges.size();
      }

      @Override
      public userBadgeForQun getBadges(int index) {
        return badges.get(index);
      }

      /**
       * Replaces an existing badge after the null check and copy-on-write.
       */
      public userInfoForQun.userInfoForQunBuilder setBadges(
          int index, userBadgeForQun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBadgesMutable();
        badges.set(index, value);
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder setBadges(
          int index, userBadgeForQun.Builder builderForValue) {
        ensureBadgesMutable();
        badges.set(index, builderForValue.build());
        return this;
      }

      /**
       * Appends after the null check and copy-on-write.
       */
      public userInfoForQun.userInfoForQunBuilder addBadges(userBadgeForQun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBadgesMutable();
        badges.add(value);
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder addBadges(
          int index, userBadgeForQun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBadgesMutable();
        badges.add(index, value);
        return this;
      }

      /**
       * Builds the badge immediately and appends it.
       */
      public userInfoForQun.userInfoForQunBuilder addBadges(
          userBadgeForQun.Builder builderForValue) {
        ensureBadgesMutable();
        badges.add(builderForValue.build());
        return this;
      }

      public userInfoForQun.userInfoForQunBuilder addBadges(
          int index, userBadgeForQun.Builder builderForValue) {
        ensureBadgesMutable();
        badges.add(index, builderForValue.build());
        return this;
      }

      /**
       * Copies if shared, then appends every badge from the iterable.
       */
      public userInfoForQun.userInfoForQunBuilder addAllBadges(
          Iterable<? extends userBadgeForQun> values) {
        ensureBadgesMutable();
        AbstractMessageLite.Builder.addAll(
            values, badges);
        return this;
      }

      /**
       * Back to the shared empty list, with ownership dropped.
       */
      public userInfoForQun.userInfoForQunBuilder clearBadges() {
        badges = Collections.emptyList();
        bitField = (bitField & ~0x00000080);
        return this;
      }

      /**
       * Removes the badge at index and shifts the later ones left.
       */
      public userInfoForQun.userInfoForQunBuilder removeBadges(int index) {
        ensureBadgesMutable();
        badges.remove(index);
        return this;
      }

      private void initFields() {
      }
    }
  
    // Use userInfoForQun.newBuilder() to construct.
    private userInfoForQun(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Used only by the builder's buildPartial, which sets every field afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance; initFields runs in the static block at the end.
     */
    private userInfoForQun(boolean noInit) { this.unknownFields = com.google.protobuf.ByteString.EMPTY;}

    private static final userInfoForQun defaultInstance;
    public static userInfoForQun getDefaultInstance() {
      return defaultInstance;
    }

    public userInfoForQun getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Parsing constructor behind PARSER. It reads tags until end of input and keeps unknown fields
     * as raw bytes.
     */
    private userInfoForQun(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 0x80 here tracks only whether this constructor has allocated its own badge list.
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
              userId_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              qunId_ = input.readInt64();
              break;
            }
            // Tag 24 is field 3 as a varint.
            case 24: {
              bitField0_ |= 0x00000004;
              level_ = input.readInt32();
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              levelUrl_ = bs;
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              levelPageUrl_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              role_ = input.readInt32();
              break;
            }
            // Tag 58 is field 7. A second occurrence is merged into the first through a
            // sub-builder instead of replacing it.
            case 58: {
              LZModelsPtlbuf.user.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = user_.toBuilder();
              }
              user_ = input.readMessage(LZModelsPtlbuf.user.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(user_);
                user_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 66 is field 8, length-delimited. Each occurrence parses one badge and appends it
            // in arrival order.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                badges_ = new java.util.ArrayList<userBadgeForQun>();
                mutable_bitField0_ |= 0x00000080;
              }
              badges_.add(input.readMessage(userBadgeForQun.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, freezing the list before the message is exposed.
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          badges_ = java.util.Collections.unmodifiableList(badges_);
        }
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

    @java.lang.Override
    public com.google.protobuf.Parser<userInfoForQun> getParserForType() {
      return PARSER;
    }
    public static final int USERID_FIELD_NUMBER = 1;
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getUserId() {
      return userId_;
    }

    public static final int QUNID_FIELD_NUMBER = 2;
    public boolean hasQunId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getQunId() {
      return qunId_;
    }

    public static final int LEVEL_FIELD_NUMBER = 3;
    public boolean hasLevel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getLevel() {
      return level_;
    }

    public static final int LEVELURL_FIELD_NUMBER = 4;
    public boolean hasLevelUrl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getLevelUrl() {
      java.lang.Object ref = levelUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          levelUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getLevelUrlBytes() {
      java.lang.Object ref = levelUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        levelUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int LEVELPAGEURL_FIELD_NUMBER = 5;
    public boolean hasLevelPageUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public java.lang.String getLevelPageUrl() {
      java.lang.Object ref = levelPageUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          levelPageUrl_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getLevelPageUrlBytes() {
      java.lang.Object ref = levelPageUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        levelPageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int ROLE_FIELD_NUMBER = 6;
    public boolean hasRole() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getRole() {
      return role_;
    }

    public static final int USER_FIELD_NUMBER = 7;
    public boolean hasUser() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Returns the nested default when field 7 was not received.
     */
    public LZModelsPtlbuf.user getUser() {
      return user_;
    }

    public static final int BADGES_FIELD_NUMBER = 8;
    /**
     * Returns the stored list itself, which is always unmodifiable or the shared empty list.
     */
    public java.util.List<userBadgeForQun> getBadgesList() {
      return badges_;
    }
    public java.util.List<? extends userBadgeForQunOrBuilder> 
        getBadgesOrBuilderList() {
      return badges_;
    }
    public int getBadgesCount() {
      return badges_.size();
    }
    public userBadgeForQun getBadges(int index) {
      return badges_.get(index);
    }
    public userBadgeForQunOrBuilder getBadgesOrBuilder(
        int index) {
      return badges_.get(index);
    }

    /**
     * Defaults, including the nested default for field 7 and an empty badge list.
     */
    private void initFields() {
      userId_ = 0L;
      qunId_ = 0L;
      level_ = 0;
      levelUrl_ = "";
      levelPageUrl_ = "";
      role_ = 0;
      user_ = LZModelsPtlbuf.user.getDefaultInstance();
      badges_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Always returns true once computed.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 7 when their bits are set, then each badge as a field-8 record in list
     * order, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, qunId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getLevelUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getLevelPageUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, role_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, user_);
      }
      for (int i = 0; i < badges_.size(); i++) {
        output.writeMessage(8, badges_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Each badge costs a tag byte, a varint length and its own size: a 12-byte badge adds 1+1+12 =
     * 14.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, qunId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, level_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getLevelUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getLevelPageUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, role_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, user_);
      }
      for (int i = 0; i < badges_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, badges_.get(i));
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

    public static userInfoForQun parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userInfoForQun parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userInfoForQun parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static userInfoForQun parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static userInfoForQun parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static userInfoForQun parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static userInfoForQun parseFrom(com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static userInfoForQun parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static userInfoForQun parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static userInfoForQun parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) copies only the prototype's set fields and its badges.
     */
    public static userInfoForQunBuilder newBuilder() { return userInfoForQunBuilder.create(); }
    public userInfoForQunBuilder newBuilderForType() { return newBuilder(); }
    public static userInfoForQunBuilder newBuilder(userInfoForQun prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public userInfoForQunBuilder toBuilder() { return newBuilder(this); }

    static {
      // Runs at the end of class initialization and fills the default's empty values.
      defaultInstance = new userInfoForQun(true);
      defaultInstance.initFields();
    }
    }


  /**
   * Message with sixteen optional fields. Presence bit n is 1 << (field number - 1), from 0x1 for
   * field 1 to 0x8000 for field 16.
   */
  public static final class qun extends
      GeneratedMessageLite implements
      qunOrBuilder {
    // Use qun.newBuilder() to construct.
    public static Parser<qun> PARSER = new AbstractParser<qun>() {
      @Override
      public qun parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new qun(input, extensionRegistry);
      }
    };

    private static final qun defaultInstance;

    static {
      // Runs after the PARSER initializer. It needs no other static state, because initFields only
      // sets instance fields and reads the nested photo default.
      defaultInstance = new qun(true);
      defaultInstance.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Presence mask for all sixteen fields.
     */
    private int bitField0_;
    private int upgradeExperience_;
    private int experience_;
    private int level_;
    /**
     * String fields hold either a String or the ByteString read from the wire, converted on demand
     * by the getters.
     */
    private Object creatorImg_;
    private Object managerImg_;
    private Object label_;
    private int memberCapacity_;
    private Object announcement_;
    private int createTime_;
    /**
     * Holds the nested default instance when field 5 is absent, never null after initFields.
     */
    private LZModelsPtlbuf.photo cover_;
    private int members_;
    private long creator_;
    private long id_;
    private final ByteString unknownFields;

    /**
     * Defaults for every field; strings start as String objects.
     */
    private void initFields() {
      id_ = 0L;
      title_ = "";
      creator_ = 0L;
      members_ = 0;
      cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
      createTime_ = 0;
      announcement_ = "";
      memberCapacity_ = 0;
      label_ = "";
      vest_ = "";
      vestImg_ = "";
      managerImg_ = "";
      creatorImg_ = "";
      level_ = 0;
      experience_ = 0;
      upgradeExperience_ = 0;
    }

    /**
     * Field-number constants, grouped alphabetically rather than in field order.
     */
    public static final int ANNOUNCEMENT_FIELD_NUMBER = 7;

    public static final int COVER_FIELD_NUMBER = 5;

    public static final int CREATETIME_FIELD_NUMBER = 6;

    public static final int CREATORIMG_FIELD_NUMBER = 13;

    public static final int CREATOR_FIELD_NUMBER = 3;

    public static final int EXPERIENCE_FIELD_NUMBER = 15;

    public static final int ID_FIELD_NUMBER = 1;

    public static final int LABEL_FIELD_NUMBER = 9;

    public static final int LEVEL_FIELD_NUMBER = 14;

    public static final int MANAGERIMG_FIELD_NUMBER = 12;

    public static final int MEMBERCAPACITY_FIELD_NUMBER = 8;

    public static final int MEMBERS_FIELD_NUMBER = 4;

    public static final int TITLE_FIELD_NUMBER = 2;

    public static final int UPGRADEEXPERIENCE_FIELD_NUMBER = 16;

    private Object vestImg_;

    public static final int VESTIMG_FIELD_NUMBER = 11;

    private Object vest_;

    public static final int VEST_FIELD_NUMBER = 10;

    private static final long serialVersionUID = 0L;

    /**
     * Decodes on demand and caches the String only for valid UTF-8 bytes, so invalid input is
     * written back unchanged.
     */
    @Override
    public String getAnnouncement() {
      Object ref = announcement_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            announcement_ = s;
          }
        return s;
      }
    }

    /**
     * Encodes a stored String once and keeps the UTF-8 bytes.
     */
    @Override
    public ByteString
        getAnnouncementBytes() {
      Object ref = announcement_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        announcement_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Returns a new empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }

    /**
     * Reads a varint length, then one message; returns null if the stream is already at its end.
     */
    public static qun parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static qun parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public String getCreatorImg() {
      Object ref = creatorImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            creatorImg_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getCreatorImgBytes() {
      Object ref = creatorImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        creatorImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getLabel() {
      Object ref = label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            label_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getLabelBytes() {
      Object ref = label_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        label_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getManagerImg() {
      Object ref = managerImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            managerImg_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getManagerImgBytes() {
      Object ref = managerImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        managerImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Sums tag plus payload for each present field and caches the total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, creator_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, members_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // The nested cover costs its tag, a varint length and its own size.
        size += CodedOutputStream
          .computeMessageSize(5, cover_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // computeInt32Size sign-extends negatives, so createTime -1 costs 1 + 10 bytes.
        size += CodedOutputStream
          .computeInt32Size(6, createTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getAnnouncementBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, memberCapacity_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBytesSize(9, getLabelBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBytesSize(10, getVestBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(11, getVestImgBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeBytesSize(12, getManagerImgBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getCreatorImgBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeInt32Size(14, level_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeInt32Size(15, experience_);
      }
      // Field 16's tag is 128, which needs two varint bytes, so upgradeExperience 5 costs 2 + 1 =
      // 3 bytes.
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream
          .computeInt32Size(16, upgradeExperience_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Lazy decode of field 2, with the same caching rule as the other string getters.
     */
    @Override
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object title_;

    /**
     * Lazy decode of field 10.
     */
    @Override
    public String getVest() {
      Object ref = vest_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            vest_ = s;
          }
        return s;
      }
    }

    @Override
    public ByteString
        getVestBytes() {
      Object ref = vest_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        vest_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    // Use qun.newBuilder() to construct.
    private qun(GeneratedMessageLite.Builder builder) {
      // Used only by qun.Builder.buildPartial, which copies values and bits afterwards.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Creates the default instance; the static block near the top calls initFields on it.
     */
    private qun(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    public static qun getDefaultInstance() {
      return defaultInstance;
    }
    
    @Override
    public qun getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Parsing constructor behind PARSER. It reads tags until end of input and keeps unknown fields
     * as raw bytes.
     */
    private qun(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt64();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              title_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              creator_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              members_ = input.readInt32();
              break;
            }
            // Tag 42 is field 5. A second cover is merged into the first through a sub-builder
            // instead of replacing it.
            case 42: {
              LZModelsPtlbuf.photo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = cover_.toBuilder();
              }
              cover_ = input.readMessage(LZModelsPtlbuf.photo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(cover_);
                cover_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              createTime_ = input.readInt32();
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              announcement_ = bs;
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              memberCapacity_ = input.readInt32();
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              label_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000200;
              vest_ = bs;
              break;
            }
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000400;
              vestImg_ = bs;
              break;
            }
            case 98: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000800;
              managerImg_ = bs;
              break;
            }
            case 106: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00001000;
              creatorImg_ = bs;
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              level_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              experience_ = input.readInt32();
              break;
            }
            // Tag 128 is field 16 as a varint, the only tag in this message that takes two bytes
            // on the wire.
            case 128: {
              bitField0_ |= 0x00008000;
              upgradeExperience_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The half-built message goes with the exception so that a builder merge can keep its
        // fields.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // The flush comes before toByteString so that buffered unknown bytes are included.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    
    @Override
    public Parser<qun> getParserForType() {
      return PARSER;
    }
    /**
     * 可选 int64 id = 1;
     *
     * <pre>
     *群聊id
     * </pre>
     */
    @Override
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * 可选 int64 id = 1;
     *
     * <pre>
     *群聊id
     * </pre>
     */
    @Override
    public long getId() {
      return id_;
    }
    /**
     * 可选 string title = 2;
     *
     * <pre>
     *群聊名称
     * </pre>
     */
    @Override
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * 可选 int64 creator = 3;
     *
     * <pre>
     *创建者
     * </pre>
     */
    @Override
    public boolean hasCreator() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * 可选 int64 creator = 3;
     *
     * <pre>
     *创建者
     * </pre>
     */
    @Override
    public long getCreator() {
      return creator_;
    }
    /**
     * 可选 int32 members = 4;
     *
     * <pre>
     *成员数
     * </pre>
     */
    @Override
    public boolean hasMembers() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * 可选 int32 members = 4;
     *
     * <pre>
     *成员数
     * </pre>
     */
    @Override
    public int getMembers() {
      return members_;
    }
    /**
     * 可选 .photo cover = 5;
     *
     * <pre>
     *群聊封面
     * </pre>
     */
    @Override
    public boolean hasCover() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * 可选 .photo cover = 5;
     *
     * <pre>
     *群聊封面
     * </pre>
     */
    @Override
    public LZModelsPtlbuf.photo getCover() {
      // Returns the nested default when field 5 was absent.
      return cover_;
    }
    /**
     * 可选 int32 createTime = 6;
     *
     * <pre>
     *创建时间
     * </pre>
     */
    @Override
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * 可选 int32 createTime = 6;
     *
     * <pre>
     *创建时间
     * </pre>
     */
    @Override
    public int getCreateTime() {
      return createTime_;
    }
    /**
     * 可选 string announcement = 7;
     *
     * <pre>
     *群公告
     * </pre>
     */
    @Override
    public boolean hasAnnouncement() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * 可选 int32 memberCapacity = 8;
     *
     * <pre>
     *成员人数上限
     * </pre>
     */
    @Override
    public boolean hasMemberCapacity() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * 可选 int32 memberCapacity = 8;
     *
     * <pre>
     *成员人数上限
     * </pre>
     */
    @Override
    public int getMemberCapacity() {
      return memberCapacity_;
    }
    /**
     * 可选 string label = 9;
     */
    @Override
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * 可选 string vest = 10;
     */
    @Override
    public boolean hasVest() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * 可选 string vestImg = 11;
     */
    @Override
    public boolean hasVestImg() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * 可选 string vestImg = 11;
     */
    @Override
    public String getVestImg() {
      // Lazy decode of field 11; bytes are kept when they are not valid UTF-8.
      Object ref = vestImg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          vestImg_ = s;
        }
        return s;
      }
    }
    /**
     * 可选 string vestImg = 11;
     */
    @Override
    public ByteString
        getVestImgBytes() {
      Object ref = vestImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        vestImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * 可选 string managerImg = 12;
     */
    @Override
    public boolean hasManagerImg() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * 可选 string creatorImg = 13;
     */
    @Override
    public boolean hasCreatorImg() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * 可选 int32 level = 14;
     *
     * <pre>
     *群等级
     * </pre>
     */
    @Override
    public boolean hasLevel() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * 可选 int32 level = 14;
     *
     * <pre>
     *群等级
     * </pre>
     */
    @Override
    public int getLevel() {
      return level_;
    }
    /**
     * 可选 int32 experience = 15;
     *
     * <pre>
     *群经验值
     * </pre>
     */
    @Override
    public boolean hasExperience() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * 可选 int32 experience = 15;
     *
     * <pre>
     *群经验值
     * </pre>
     */
    @Override
    public int getExperience() {
      return experience_;
    }
    /**
     * 可选 int32 upgradeExperience = 16;
     *
     * <pre>
     *下一级群等级所需要的经验值
     * </pre>
     */
    @Override
    public boolean hasUpgradeExperience() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * 可选 int32 upgradeExperience = 16;
     *
     * <pre>
     *下一级群等级所需要的经验值
     * </pre>
     */
    @Override
    public int getUpgradeExperience() {
      return upgradeExperience_;
    }
    @Override
    public final boolean isInitialized() {
      // Always returns true once computed.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes present fields in ascending field order, then the unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, creator_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, members_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, cover_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, createTime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getAnnouncementBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, memberCapacity_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getLabelBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getVestBytes());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(11, getVestImgBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(12, getManagerImgBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getCreatorImgBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(14, level_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeInt32(15, experience_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeInt32(16, upgradeExperience_);
      }
      output.writeRawBytes(unknownFields);
    }
    
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    public static qun parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qun parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qun parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qun parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qun parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static qun parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static qun parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qun parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Builder pre-filled with only the prototype's set fields.
     */
    public static Builder newBuilder(qun prototype) {
      return qun.newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    @Override
    public Builder toBuilder() { return newBuilder(this); }
    
    
    /**
     * Mutable builder whose fields mirror the message's names and bit layout, with bits 0x1 to
     * 0x8000.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          qun, Builder> implements
        qunOrBuilder {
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
        // Resets every field and clears each bit one at a time, including the nested cover.
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        creator_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        members_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        createTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        announcement_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        memberCapacity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        vest_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        vestImg_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        managerImg_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        creatorImg_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        level_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        experience_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        upgradeExperience_ = 0;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      
      @Override
      public Builder clone() {
        // Clones through a built snapshot.
        return create().mergeFrom(buildPartial());
      }
      
      @Override
      public qun getDefaultInstanceForType() {
        return qun.getDefaultInstance();
      }
      
      @Override
      public qun build() {
        // Never throws in practice, because the message's isInitialized always returns true.
        qun result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
      public qun buildPartial() {
        // Copies all sixteen values but only the set bits. Strings hand over whichever holder the
        // builder has.
        qun result = new qun(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.creator_ = creator_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.members_ = members_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cover_ = cover_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.createTime_ = createTime_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.announcement_ = announcement_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.memberCapacity_ = memberCapacity_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.label_ = label_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.vest_ = vest_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.vestImg_ = vestImg_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.managerImg_ = managerImg_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.creatorImg_ = creatorImg_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.level_ = level_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.experience_ = experience_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.upgradeExperience_ = upgradeExperience_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      @Override
      public Builder mergeFrom(qun other) {
        // Merging the default returns at once. Set scalars and strings overwrite, and a set cover
        // is merged into this builder's cover.
        if (other == qun.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000002;
          title_ = other.title_;
        }
        if (other.hasCreator()) {
          setCreator(other.getCreator());
        }
        if (other.hasMembers()) {
          setMembers(other.getMembers());
        }
        if (other.hasCover()) {
          mergeCover(other.getCover());
        }
        if (other.hasCreateTime()) {
          setCreateTime(other.getCreateTime());
        }
        if (other.hasAnnouncement()) {
          bitField0_ |= 0x00000040;
          announcement_ = other.announcement_;
        }
        if (other.hasMemberCapacity()) {
          setMemberCapacity(other.getMemberCapacity());
        }
        if (other.hasLabel()) {
          bitField0_ |= 0x00000100;
          label_ = other.label_;
        }
        if (other.hasVest()) {
          bitField0_ |= 0x00000200;
          vest_ = other.vest_;
        }
        if (other.hasVestImg()) {
          bitField0_ |= 0x00000400;
          vestImg_ = other.vestImg_;
        }
        if (other.hasManagerImg()) {
          bitField0_ |= 0x00000800;
          managerImg_ = other.managerImg_;
        }
        if (other.hasCreatorImg()) {
          bitField0_ |= 0x00001000;
          creatorImg_ = other.creatorImg_;
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        if (other.hasExperience()) {
          setExperience(other.getExperience());
        }
        if (other.hasUpgradeExperience()) {
          setUpgradeExperience(other.getUpgradeExperience());
        }
        // Appends the other message's unknown bytes.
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
          throws IOException {
        // Merges the parsed message, or on an error the part read before it, and then rethrows.
        qun parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was read before the failure
          parsedMessage = (qun) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      /**
       * Builder presence mask, in the same layout as the message.
       */
      private int bitField0_;
      
      private long id_ ;
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getId() {
        return id_;
      }
      /**
       * Marks field 1 present even for 0.
       */
      public Builder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        return this;
      }
      
      private Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes on demand, caching the String only when the bytes are valid UTF-8.
       */
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          title_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Rejects null, then sets bit 0x2.
       */
      public Builder setTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        title_ = value;
        
        return this;
      }
      /**
       * Stores raw bytes without a UTF-8 check.
       */
      public Builder setTitleBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        title_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x2 and takes the default's empty title.
       */
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = getDefaultInstance().getTitle();
        return this;
      }
      
      private long creator_ ;
      public boolean hasCreator() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getCreator() {
        return creator_;
      }
      /**
       * Sets field 3 and bit 0x4.
       */
      public Builder setCreator(long value) {
        bitField0_ |= 0x00000004;
        creator_ = value;
        
        return this;
      }
      public Builder clearCreator() {
        bitField0_ = (bitField0_ & ~0x00000004);
        creator_ = 0L;
        return this;
      }
      
      private int members_ ;
      public boolean hasMembers() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMembers() {
        return members_;
      }
      /**
       * Sets field 4 and bit 0x8.
       */
      public Builder setMembers(int value) {
        bitField0_ |= 0x00000008;
        members_ = value;
        
        return this;
      }
      public Builder clearMembers() {
        bitField0_ = (bitField0_ & ~0x00000008);
        members_ = 0;
        return this;
      }
      
      /**
       * Starts at the nested photo default so getCover never returns null.
       */
      private LZModelsPtlbuf.photo cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
      public boolean hasCover() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public LZModelsPtlbuf.photo getCover() {
        return cover_;
      }
      /**
       * Null throws; otherwise the cover replaces the current one and bit 0x10 is set.
       */
      public Builder setCover(LZModelsPtlbuf.photo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  cover_ = value;
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Builds the given builder immediately.
       */
      public Builder setCover(
          LZModelsPtlbuf.photo.Builder builderForValue) {
        cover_ = builderForValue.build();
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * If a non-default cover is already set, the nested type's merge combines the two; otherwise
       * the value replaces it.
       */
      public Builder mergeCover(LZModelsPtlbuf.photo value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            cover_ != LZModelsPtlbuf.photo.getDefaultInstance()) {
          cover_ =
            LZModelsPtlbuf.photo.newBuilder(cover_).mergeFrom(value).buildPartial();
        } else {
          cover_ = value;
        }
        
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Restores the nested default and clears bit 0x10.
       */
      public Builder clearCover() {
        cover_ = LZModelsPtlbuf.photo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      private int createTime_ ;
      public boolean hasCreateTime() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getCreateTime() {
        return createTime_;
      }
      /**
       * Sets field 6 and bit 0x20.
       */
      public Builder setCreateTime(int value) {
        bitField0_ |= 0x00000020;
        createTime_ = value;
        
        return this;
      }
      public Builder clearCreateTime() {
        bitField0_ = (bitField0_ & ~0x00000020);
        createTime_ = 0;
        return this;
      }
      
      private Object announcement_ = "";
      public boolean hasAnnouncement() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getAnnouncement() {
        Object ref = announcement_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            announcement_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getAnnouncementBytes() {
        Object ref = announcement_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          announcement_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Rejects null, then sets bit 0x40.
       */
      public Builder setAnnouncement(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        announcement_ = value;
        
        return this;
      }
      public Builder setAnnouncementBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        announcement_ = value;
        
        return this;
      }
      public Builder clearAnnouncement() {
        bitField0_ = (bitField0_ & ~0x00000040);
        announcement_ = getDefaultInstance().getAnnouncement();
        return this;
      }
      
      private int memberCapacity_ ;
      public boolean hasMemberCapacity() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getMemberCapacity() {
        return memberCapacity_;
      }
      /**
       * Sets field 8 and bit 0x80.
       */
      public Builder setMemberCapacity(int value) {
        bitField0_ |= 0x00000080;
        memberCapacity_ = value;
        
        return this;
      }
      public Builder clearMemberCapacity() {
        bitField0_ = (bitField0_ & ~0x00000080);
        memberCapacity_ = 0;
        return this;
      }
      
      private Object label_ = "";
      public boolean hasLabel() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getLabel() {
        Object ref = label_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            label_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          label_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Rejects null, then sets bit 0x100.
       */
      public Builder setLabel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        label_ = value;
        
        return this;
      }
      public Builder setLabelBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        label_ = value;
        
        return this;
      }
      public Builder clearLabel() {
        bitField0_ = (bitField0_ & ~0x00000100);
        label_ = getDefaultInstance().getLabel();
        return this;
      }
      
      private Object vest_ = "";
      public boolean hasVest() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getVest() {
        Object ref = vest_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            vest_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getVestBytes() {
        Object ref = vest_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          vest_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Rejects null, then sets bit 0x200.
       */
      public Builder setVest(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        vest_ = value;
        
        return this;
      }
      public Builder setVestBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        vest_ = value;
        
        return this;
      }
      public Builder clearVest() {
        bitField0_ = (bitField0_ & ~0x00000200);
        vest_ = getDefaultInstance().getVest();
        return this;
      }
      
      private Object vestImg_ = "";
      public boolean hasVestImg() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getVestImg() {
        Object ref = vestImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            vestImg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getVestImgBytes() {
        Object ref = vestImg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          vestImg_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Rejects null, then sets bit 0x400.
       */
      public Builder setVestImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        vestImg_ = value;
        
        return this;
      }
      public Builder setVestImgBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        vestImg_ = value;
        
        return this;
      }
      public Builder clearVestImg() {
        bitField0_ = (bitField0_ & ~0x00000400);
        vestImg_ = getDefaultInstance().getVestImg();
        return this;
      }
      
      private Object managerImg_ = "";
      public boolean hasManagerImg() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public String getManagerImg() {
        Object ref = managerImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            managerImg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getManagerImgBytes() {
        Object ref = managerImg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          managerImg_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Rejects null, then sets bit 0x800.
       */
      public Builder setManagerImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        managerImg_ = value;
        
        return this;
      }
      public Builder setManagerImgBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        managerImg_ = value;
        
        return this;
      }
      public Builder clearManagerImg() {
        bitField0_ = (bitField0_ & ~0x00000800);
        managerImg_ = getDefaultInstance().getManagerImg();
        return this;
      }
      
      private Object creatorImg_ = "";
      public boolean hasCreatorImg() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getCreatorImg() {
        Object ref = creatorImg_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          if (((ByteString) ref).isValidUtf8()) {
            creatorImg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString getCreatorImgBytes() {
        Object ref = creatorImg_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          creatorImg_ = b;
          return b;
        } else {
          return ((ByteString) ref);
        }
      }
      /**
       * Rejects null, then sets bit 0x1000.
       */
      public Builder setCreatorImg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        creatorImg_ = value;
        
        return this;
      }
      public Builder setCreatorImgBytes(ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        creatorImg_ = value;
        
        return this;
      }
      public Builder clearCreatorImg() {
        bitField0_ = (bitField0_ & ~0x00001000);
        creatorImg_ = getDefaultInstance().getCreatorImg();
        return this;
      }
      
      private int level_ ;
      public boolean hasLevel() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public int getLevel() {
        return level_;
      }
      /**
       * Sets field 14 and bit 0x2000.
       */
      public Builder setLevel(int value) {
        bitField0_ |= 0x00002000;
        level_ = value;
        
        return this;
      }
      public Builder clearLevel() {
        bitField0_ = (bitField0_ & ~0x00002000);
        level_ = 0;
        return this;
      }
      
      private int experience_ ;
      public boolean hasExperience() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getExperience() {
        return experience_;
      }
      /**
       * Sets field 15 and bit 0x4000.
       */
      public Builder setExperience(int value) {
        bitField0_ |= 0x00004000;
        experience_ = value;
        
        return this;
      }
      public Builder clearExperience() {
        bitField0_ = (bitField0_ & ~0x00004000);
        experience_ = 0;
        return this;
      }
      
      private int upgradeExperience_ ;
      public boolean hasUpgradeExperience() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public int getUpgradeExperience() {
        return upgradeExperience_;
      }
      /**
       * Sets field 16 and bit 0x8000, the highest bit used.
       */
      public Builder setUpgradeExperience(int value) {
        bitField0_ |= 0x00008000;
        upgradeExperience_ = value;
        
        return this;
      }
      public Builder clearUpgradeExperience() {
        bitField0_ = (bitField0_ & ~0x00008000);
        upgradeExperience_ = 0;
        return this;
      }
    }
  }

  /**
   * Read-only view of a qunWithRole: a nested qun at field 1 and an int32 at field 2.
   */
  public interface qunWithRoleOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasQun();

    qun getQun();

    boolean hasRole();

    int getRole();
  }

  /**
   * Message wrapping one qun message (field 1, bit 0x1) and an int32 role (field 2, bit 0x2).
   */
  public static final class qunWithRole extends
      GeneratedMessageLite implements
      qunWithRoleOrBuilder {
    // Use qunWithRole.newBuilder() to construct.
    public static Parser<qunWithRole> PARSER = new AbstractParser<qunWithRole>() {
      @Override
      public qunWithRole parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new qunWithRole(input, extensionRegistry);
      }
    };

    private static final qunWithRole defaultInstance;

    static {
      // Runs after the PARSER initializer. initFields calls qun.getDefaultInstance, which
      // initializes the qun class first if needed.
      defaultInstance = new qunWithRole(true);
      defaultInstance.initFields();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final ByteString unknownFields;

    /**
     * Defaults: the qun default instance and role 0.
     */
    private void initFields() {
      qun_ = qun.getDefaultInstance();
      role_ = 0;
    }

    /**
     * Parsing constructor behind PARSER. It reads tags until end of input and keeps unknown fields
     * as raw bytes.
     */
    private qunWithRole(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;
      try {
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
            // Tag 10 is field 1. A second occurrence is merged into the first through qun.Builder
            // instead of replacing it.
            case 10: {
              qun.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = qun_.toBuilder();
              }
              qun_ = input.readMessage(qun.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(qun_);
                qun_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 as a varint; a later occurrence overwrites the earlier one.
            case 16: {
              bitField0_ |= 0x00000002;
              role_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly read message goes with the exception for builder merges.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          // The flush comes before toByteString so that buffered unknown bytes are included.
          unknownFieldsCodedOutput.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Used only by the builder's buildPartial.
     */
    private qunWithRole(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    public static final int ROLE_FIELD_NUMBER = 2;
    /**
     * newBuilderForType and newBuilder both start from an empty builder; toBuilder copies this
     * message's set fields.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return Builder.create(); }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static Builder newBuilder(qunWithRole prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length, then one message; returns null at a clean end of stream.
     */
    public static qunWithRole parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static qunWithRole parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static qunWithRole parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qunWithRole parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qunWithRole parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static qunWithRole parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static qunWithRole parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qunWithRole parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static qunWithRole parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static qunWithRole parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static qunWithRole getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public qunWithRole getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public Parser<qunWithRole> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Presence mask: 0x1 for the nested message, 0x2 for role.
     */
    private int bitField0_;

    public static final int QUN_FIELD_NUMBER = 1;
    private qun qun_;
    private int role_;

    /**
     * Creates the default instance; the static block calls initFields on it.
     */
    private qunWithRole(boolean noInit) {
      this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public boolean hasQun() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public boolean hasRole() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getRole() {
      return role_;
    }

    @Override
    public final boolean isInitialized() {
      // Always returns true once computed.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes the nested message with its length prefix, then role, then the unknown bytes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, qun_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, role_);
      }
      output.writeRawBytes(unknownFields);
    }

    @Override
    public int getSerializedSize() {
      // For example, a nested message of 20 bytes (1+1+20 = 22) and role 3 (1+1 = 2) give 24, plus
      // the unknown bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, qun_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, role_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public qun getQun() {
      return qun_;
    }

    /**
     * Mutable builder. The nested message lives in the field named group, and its presence uses
     * bit 0x1.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<qunWithRole, Builder> implements
        qunWithRoleOrBuilder {
      private int bitField0_;
      private int role_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Clears bit 0x2 and resets role to 0.
       */
      public Builder clearRole() {
        bitField0_ = (bitField0_ & ~0x00000002);
        role_ = 0;
        return this;
      }

      @Override
      public Builder clone() {
        // Clones through a built snapshot.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Merges the parsed message, or on an error the part read before it, and then rethrows.
        qunWithRole parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (qunWithRole) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private static Builder create() {
        return new Builder();
      }

      private void maybeForceBuilderInitialization() {
      }

      /**
       * Merging the default returns at once. A set nested message is merged through mergeGroup,
       * and a set role overwrites.
       */
      @Override
      public Builder mergeFrom(qunWithRole other) {
        if (other == qunWithRole.getDefaultInstance()) return this;
        if (other.hasQun()) {
          mergeGroup(other.getQun());
        }
        if (other.hasRole()) {
          setRole(other.getRole());
        }
        this.setUnknownFields(this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      @Override
      public Builder clear() {
        // Resets both fields and clears both bits.
        super.clear();
        group = qun.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        role_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Restores the nested default and clears bit 0x1.
       */
      public Builder clearGroup() {
        group = qun.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      @Override
      public qunWithRole getDefaultInstanceForType() {
        return qunWithRole.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * If a non-default nested message is already set, the two are combined through qun.Builder;
       * otherwise the value replaces it. Bit 0x1 is set either way.
       */
      public Builder mergeGroup(qun value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            group != qun.getDefaultInstance()) {
          group =
            qun.newBuilder(group).mergeFrom(value).buildPartial();
        } else {
          group = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Starts at the qun default so getQun never returns null.
       */
      private qun group = qun.getDefaultInstance();

      /**
       * Builds the given builder immediately and marks field 1 present.
       */
      public Builder setGroup(
          qun.Builder value) {
        group = value.build();
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Null throws; otherwise the value replaces the current one and bit 0x1 is set.
       */
      public Builder setGroup(qun value) {
        if (value == null) {
          throw new NullPointerException();
        }
        group = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      @Override
      public qunWithRole build() {
        qunWithRole result = buildPartial();
        if (!result.isInitialized()) {
          // Never throws in practice, because the message's isInitialized always returns true.
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public qunWithRole buildPartial() {
        // Copies both values but only the set bits; the nested message is shared, not copied.
        qunWithRole result = new qunWithRole(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.qun_ = group;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.role_ = role_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Sets role and bit 0x2, even for 0.
       */
      public Builder setRole(int value) {
        bitField0_ |= 0x00000002;
        role_ = value;

        return this;
      }

      /**
       * Returns the nested message held in group.
       */
      @Override
      public qun getQun() {
        return group;
      }

      @Override
      public int getRole() {
        return role_;
      }

      @Override
      public boolean hasQun() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public boolean hasRole() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
    }
  }

  /**
   * Read-only view of a qun, shared by the message and its builder. Each optional field has a has
   * method and a getter; string fields also have a byte getter.
   */
  public interface qunOrBuilder extends MessageLiteOrBuilder {
    
    boolean hasId();
    long getId();
    
    boolean hasTitle();
    String getTitle();
    ByteString getTitleBytes();
    
    boolean hasCreator();
    long getCreator();
    
    boolean hasMembers();
    int getMembers();
    
    boolean hasCover();
    LZModelsPtlbuf.photo getCover();
    
    boolean hasCreateTime();
    int getCreateTime();
    
    boolean hasAnnouncement();
    String getAnnouncement();
    ByteString getAnnouncementBytes();
    
    boolean hasMemberCapacity();
    int getMemberCapacity();
    
    boolean hasLabel();
    String getLabel();
    ByteString getLabelBytes();
    
    boolean hasVest();
    String getVest();
    ByteString getVestBytes();
    
    boolean hasVestImg();
    String getVestImg();
    ByteString getVestImgBytes();
    
    boolean hasManagerImg();
    String getManagerImg();
    ByteString getManagerImgBytes();
    
    boolean hasCreatorImg();
    String getCreatorImg();
    ByteString getCreatorImgBytes();
    
    boolean hasLevel();
    int getLevel();
    
    boolean hasExperience();
    int getExperience();
    
    boolean hasUpgradeExperience();
    int getUpgradeExperience();
  }
}

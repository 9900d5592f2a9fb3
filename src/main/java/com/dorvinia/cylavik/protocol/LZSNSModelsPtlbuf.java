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

public final class LZSNSModelsPtlbuf {

  private LZSNSModelsPtlbuf() { }

  /**
   * This file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
  }

  /**
   * Message with one repeated field, entrances (field number 1), plus preserved unknown fields.
   * Instances are immutable; changes go through Builder.
   */
  public static final class socialEntranceGroup extends GeneratedMessageLite implements socialEntranceGroupOrBuilder {
    public static final int ENTRANCES_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    public static Parser<socialEntranceGroup> PARSER = new AbstractParser<socialEntranceGroup>(){

      @Override
      public socialEntranceGroup parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new socialEntranceGroup(codedInputStream, extensionRegistryLite);
      }
    };
    private static final socialEntranceGroup defaultInstance;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private List<socialEntrance> entrances_;
    private final ByteString unknownFields;

    static {
      socialEntranceGroup instance = new socialEntranceGroup(true);
      defaultInstance = instance;
      instance.initFields();
    }

    /**
     * entrances_ is not set here. buildPartial assigns it right after construction.
     */
    private socialEntranceGroup(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Parsing constructor. Decoding stops at the end of input or when parseUnknownField returns
     * false. On error the thrown exception carries this partly filled message, and the finally
     * block still leaves it immutable.
     */
    private socialEntranceGroup(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = (byte)-1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      ByteString.Output output = ByteString.newOutput();
      CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
      int mutableBitField = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = codedInputStream.X();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            // Bit 1 records that entrances_ has been swapped for a private ArrayList. Until then
            // it holds the shared empty list from initFields, which cannot be added to.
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
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally {
        // This runs on failure too, so a message handed back through setUnfinishedMessage never
        // exposes a mutable list.
        if ((mutableBitField & 1) == 1) {
          this.entrances_ = Collections.unmodifiableList(this.entrances_);
        }
        try {
          codedOutputStream.c0();
        }
        catch (IOException e) {
          // unknown fields keep whatever was written so far
        }
        finally {
          // Assigned in a finally block so the final field is set even if the call above throws.
          // Unknown fields then keep whatever was written before the failure.
          this.unknownFields = output.toByteString();
        }
        this.makeExtensionsImmutable();
      }
    }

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

    public static Builder newBuilder(socialEntranceGroup group) {
      return socialEntranceGroup.newBuilder().mergeGroup(group);
    }

    public static socialEntranceGroup parseDelimitedFrom(InputStream inputStream) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream);
    }

    public static socialEntranceGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      return PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
    }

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

    private void initFields() {
      this.entrances_ = Collections.emptyList();
    }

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
      return this.entrances_;
    }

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

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      for (int i = 0; i < this.entrances_.size(); ++i) {
        size += CodedOutputStream.D(1, this.entrances_.get(i));
      }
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

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    @Override
    public Builder toBuilder() {
      return socialEntranceGroup.newBuilder(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
      // Called for its side effect of filling the memoized size before writing. The returned value
      // is not needed here.
      this.getSerializedSize();
      for (int i = 0; i < this.entrances_.size(); ++i) {
        codedOutputStream.M0(1, this.entrances_.get(i));
      }
      codedOutputStream.R0(this.unknownFields);
    }

    /**
     * The bitField bit 1 means entrances_ is this builder's own ArrayList. When the bit is clear,
     * the list may be shared with a built message or be the empty list, so it must be copied
     * before any change.
     */
    public static final class Builder extends GeneratedMessageLite.Builder
    implements socialEntranceGroupOrBuilder {
      private int bitField;
      private List<socialEntrance> entrances_ = Collections.emptyList();

      private Builder() {
        this.maybeInit();
      }

      /**
       * This copy-on-write step keeps edits from reaching a list already handed to a built
       * message.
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

      public Builder addAllEntrances(Iterable<? extends socialEntrance> iterable) {
        this.ensureEntrancesIsMutable();
        AbstractMessageLite.Builder.addAll(iterable, this.entrances_);
        return this;
      }

      public Builder addEntrances(int index, socialEntrance entrance) {
        // Null entrances are rejected before the list is copied or changed, so a failed call
        // leaves the builder untouched.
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

      public Builder setEntrances(int index, socialEntrance entrance) {
        Objects.requireNonNull(entrance);
        this.ensureEntrancesIsMutable();
        this.entrances_.set(index, entrance);
        return this;
      }

      @Override
      public socialEntranceGroup build() {
        socialEntranceGroup group = this.buildPartial();
        if (group.isInitialized()) {
          return group;
        }
        throw AbstractMessageLite.Builder.newUninitializedMessageException(group);
      }

      @Override
      public socialEntranceGroup buildPartial() {
        socialEntranceGroup group = new socialEntranceGroup(this);
        List<socialEntrance> list = this.entrances_;
        // The list is frozen and the bit cleared, so the built message and this builder share one
        // unmodifiable list. The next edit on the builder copies it first, leaving the built
        // message unchanged. -2 is ~1, which clears only bit 1.
        if ((this.bitField & 1) == 1) {
          this.entrances_ = list = Collections.unmodifiableList(list);
          this.bitField &= -2;
        }
        group.entrances_ = list;
        return group;
      }

      @Override
      public Builder clear_2() {
        super.o_3();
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

      @Override
      public Builder clone_3() {
        // Cloning goes through buildPartial, which freezes this builder's list. Both builders then
        // share it until one of them edits and copies.
        return Builder.create().mergeGroup(this.buildPartial());
      }

      @Override
      public GeneratedMessageLite.Builder o_3() {
        return this.clear_2();
      }

      @Override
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

      @Override
      public List<socialEntrance> getEntrancesList() {
        return Collections.unmodifiableList(this.entrances_);
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public AbstractMessageLite.Builder c_5() {
        return this.clone_3();
      }

      @Override
      public GeneratedMessageLite.Builder p_4() {
        return this.clone_3();
      }

      @Override
      public GeneratedMessageLite.Builder s(GeneratedMessageLite generatedMessageLite) {
        return this.mergeGroup((socialEntranceGroup)generatedMessageLite);
      }

      @Override
      public Object clone() throws CloneNotSupportedException {
        return this.clone_3();
      }

      @Override
      public MessageLite.Builder mergeFrom_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return this.g_5(codedInputStream, extensionRegistryLite);
      }

      public Builder mergeGroup(socialEntranceGroup group) {
        // Merging the default instance changes nothing, so it returns early. Its unknown fields
        // are empty anyway.
        if (group == socialEntranceGroup.getDefaultInstance()) {
          return this;
        }
        if (!group.entrances_.isEmpty()) {
          // An empty builder adopts the other message's immutable list by reference instead of
          // copying. The cleared bit forces a copy before any later edit.
          if (this.entrances_.isEmpty()) {
            this.entrances_ = group.entrances_;
            this.bitField &= -2;
          } else {
            this.ensureEntrancesIsMutable();
            this.entrances_.addAll(group.entrances_);
          }
        }
        // Unknown fields are appended, not replaced, so repeated merges keep every unrecognised
        // field in arrival order.
        this.setUnknownFields(this.getUnknownFields().concat(group.unknownFields));
        return this;
      }

      @Override
      public Builder g_5(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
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
          if (unfinishedGroup != null) {
            this.mergeGroup(unfinishedGroup);
          }
        }
        // A successful parse is merged after the try block, so the partial-merge path and this one
        // never both run.
        if (parsedGroup != null) {
          this.mergeGroup(parsedGroup);
        }
        return this;
      }

      public Builder removeEntrances(int index) {
        this.ensureEntrancesIsMutable();
        this.entrances_.remove(index);
        return this;
      }
    }
  }

  public static interface socialEntranceGroupOrBuilder
  extends MessageLiteOrBuilder {
      public socialEntrance getEntrances(int index);

      public int getEntrancesCount();

      public List<socialEntrance> getEntrancesList();
  }

  public static interface socialEntranceOrBuilder
  extends MessageLiteOrBuilder {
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
}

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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holder class for the live-protocol message types; the only message in it is
 * ResponseLiveMediaCards.
 */
public final class LZLivePtlbuf {
  /**
   * Read accessors shared by the immutable message and its Builder, so callers can read either one
   * the same way.
   */
  public interface ResponseLiveMediaCardsOrBuilder
      extends MessageLiteOrBuilder {
    
    boolean hasRcode();
    int getRcode();
    
    java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> 
        getLiveCardsList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard getLiveCards(int index);
    int getLiveCardsCount();
    
    java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> 
        getAdSlotsList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot getAdSlots(int index);
    int getAdSlotsCount();
    
    boolean hasTimeStamp();
    int getTimeStamp();
    
    boolean hasIsLastPage();
    int getIsLastPage();
  }
  /**
   * Immutable message with rcode (1), liveCards (2), adSlots (3), timeStamp (4) and isLastPage
   * (5). Fields are assigned only during construction or buildPartial, which is what lets
   * getSerializedSize cache its result.
   */
  public static final class ResponseLiveMediaCards extends
      GeneratedMessageLite implements
      ResponseLiveMediaCardsOrBuilder {
    // Use ResponseLiveMediaCards.newBuilder() to construct.
    private ResponseLiveMediaCards(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Fields stay at Java defaults until the static block
     * calls initFields, so the lists are empty rather than null.
     */
    private ResponseLiveMediaCards(boolean noInit) { this.unknownFields = ByteString.EMPTY; }
    
    private static final ResponseLiveMediaCards defaultInstance;
    public static ResponseLiveMediaCards getDefaultInstance() {
      return defaultInstance;
    }
    
    public ResponseLiveMediaCards getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final ByteString unknownFields;
    /**
     * Parsing constructor, reached through PARSER. Fields missing from the input keep their
     * initFields defaults and their presence bits stay clear.
     */
    private ResponseLiveMediaCards(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run before the loop so repeated fields that never appear read as empty lists, not
      // null; getLiveCardsCount and writeTo depend on this.
      initFields();
      // These bits mean "this list has been allocated during this parse", not presence. Scalar
      // presence goes into bitField0_ instead.
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput =
          CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          int tag = input.X();
          // Case values are protobuf tags, (field number << 3) | wire type. For example, 8 = (1 <<
          // 3) | 0 is varint field 1, 18 = (2 << 3) | 2 is length-delimited field 2, and 40 is
          // varint field 5.
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in the unknown-field buffer so they are written back
              // out by writeTo. A false result also ends the loop.
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // If a scalar appears more than once, the last occurrence wins; the presence bit is
            // set either way.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.D();
              break;
            }
            case 18: {
              // A list is allocated on the first element only, replacing the shared empty list
              // from initFields. Every later element is appended, so repeated occurrences
              // accumulate.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                liveCards_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard>();
                mutable_bitField0_ |= 0x00000002;
              }
              liveCards_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                adSlots_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot>();
                mutable_bitField0_ |= 0x00000004;
              }
              adSlots_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.PARSER, extensionRegistry));
              break;
            }
            case 32: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.D();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000004;
              isLastPage_ = input.D();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets Builder.mergeFrom keep the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on failure too, so the unfinished message carried by the exception also holds
        // unmodifiable lists.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          liveCards_ = java.util.Collections.unmodifiableList(liveCards_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          adSlots_ = java.util.Collections.unmodifiableList(adSlots_);
        }
        try {
          unknownFieldsCodedOutput.c0();
        } catch (IOException e) {
        } finally {
          // Assigned in a nested finally so the final field gets a value even when the step above
          // throws.
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parseFrom and parseDelimitedFrom overload below goes through this parser.
     */
    public static com.google.protobuf.Parser<ResponseLiveMediaCards> PARSER =
        new com.google.protobuf.AbstractParser<ResponseLiveMediaCards>() {
      public ResponseLiveMediaCards parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseLiveMediaCards(input, extensionRegistry);
      }
    };
    
    public static ResponseLiveMediaCards parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static ResponseLiveMediaCards parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    
    public Parser<ResponseLiveMediaCards> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    /**
     * Message presence bits: 0x1 rcode, 0x2 timeStamp, 0x4 isLastPage. These differ from the
     * Builder's layout.
     */
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }
    
    public static final int LIVECARDS_FIELD_NUMBER = 2;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> liveCards_;
    public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> getLiveCardsList() {
      return liveCards_;
    }
    /**
     * Returns the same unmodifiable list as getLiveCardsList, typed as the read-only view.
     */
    public java.util.List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCardOrBuilder> getLiveCardsOrBuilderList() {
      return liveCards_;
    }
    public int getLiveCardsCount() {
      return liveCards_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard getLiveCards(int index) {
      return liveCards_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCardOrBuilder getLiveCardsOrBuilder(
        int index) {
      return liveCards_.get(index);
    }
    
    public static final int ADSLOTS_FIELD_NUMBER = 3;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> adSlots_;
    public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> getAdSlotsList() {
      return adSlots_;
    }
    public java.util.List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlotOrBuilder> getAdSlotsOrBuilderList() {
      return adSlots_;
    }
    public int getAdSlotsCount() {
      return adSlots_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot getAdSlots(int index) {
      return adSlots_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlotOrBuilder getAdSlotsOrBuilder(
        int index) {
      return adSlots_.get(index);
    }
    
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }
    
    public static final int ISLASTPAGE_FIELD_NUMBER = 5;
    private int isLastPage_;
    public boolean hasIsLastPage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getIsLastPage() {
      return isLastPage_;
    }
    
    /**
     * Proto defaults: zero for scalars, and shared immutable empty lists for repeated fields.
     */
    private void initFields() {
      rcode_ = 0;
      liveCards_ = java.util.Collections.emptyList();
      adSlots_ = java.util.Collections.emptyList();
      timeStamp_ = 0;
      isLastPage_ = 0;
    }
    /**
     * -1 means not yet computed and 1 means initialized. With no required fields, the check always
     * ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before any bytes are written.
      getSerializedSize();
      // Only scalars with their presence bit set are written, so an explicitly set 0 is sent while
      // an unset field is not. Fields go out in ascending field-number order.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.I0(1, rcode_);
      }
      for (int i = 0; i < liveCards_.size(); i++) {
        output.M0(2, liveCards_.get(i));
      }
      for (int i = 0; i < adSlots_.size(); i++) {
        output.M0(3, adSlots_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.I0(4, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.I0(5, isLastPage_);
      }
      // Preserved unknown fields follow the known ones.
      output.R0(unknownFields);
    }
    
    /**
     * -1 is the "not computed" sentinel; a real size is never negative.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .v(1, rcode_);
      }
      for (int i = 0; i < liveCards_.size(); i++) {
        size += CodedOutputStream
          .D(2, liveCards_.get(i));
      }
      for (int i = 0; i < adSlots_.size(); i++) {
        size += CodedOutputStream
          .D(3, adSlots_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .v(4, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .v(5, isLastPage_);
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
    
    public static ResponseLiveMediaCards parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveMediaCards parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveMediaCards parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveMediaCards parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveMediaCards parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveMediaCards parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveMediaCards parseFrom(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLiveMediaCards prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public static ResponseLiveMediaCards parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable builder. Its bitField0_ layout differs from the message's; buildPartial remaps it.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ResponseLiveMediaCards, Builder>
        implements
        ResponseLiveMediaCardsOrBuilder {
      // Construct using ResponseLiveMediaCards.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Clears all five builder bits: three presence bits and the two list-ownership bits.
       */
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        liveCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        adSlots_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        isLastPage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * After buildPartial, this builder and the clone share frozen lists; each one copies a list
       * before its next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public ResponseLiveMediaCards getDefaultInstanceForType() {
        return ResponseLiveMediaCards.getDefaultInstance();
      }
      
      public ResponseLiveMediaCards build() {
        ResponseLiveMediaCards result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      
      public ResponseLiveMediaCards buildPartial() {
        ResponseLiveMediaCards result = new ResponseLiveMediaCards(this);
        // Remaps builder bits to message bits: 0x01 to 0x1, 0x08 to 0x2, 0x10 to 0x4. The list
        // bits 0x02 and 0x04 are not carried over.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        // Freezes the list and hands that same list to the result. Clearing the ownership bit
        // makes the builder's next edit copy it first, so later builder changes never reach a
        // built message.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          liveCards_ = java.util.Collections.unmodifiableList(liveCards_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.liveCards_ = liveCards_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          adSlots_ = java.util.Collections.unmodifiableList(adSlots_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.adSlots_ = adSlots_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isLastPage_ = isLastPage_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      public Builder mergeFrom(ResponseLiveMediaCards other) {
        // Identity check; the default instance has nothing to merge.
        if (other == ResponseLiveMediaCards.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (!other.liveCards_.isEmpty()) {
          // An empty builder list adopts the other message's list by reference, with ownership
          // cleared. For example, mergeFrom followed by addLiveCards copies the adopted list
          // before adding to it.
          if (liveCards_.isEmpty()) {
            liveCards_ = other.liveCards_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureLiveCardsIsMutable();
            liveCards_.addAll(other.liveCards_);
          }
          
        }
        if (!other.adSlots_.isEmpty()) {
          if (adSlots_.isEmpty()) {
            adSlots_ = other.adSlots_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureAdSlotsIsMutable();
            adSlots_.addAll(other.adSlots_);
          }
          
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (other.hasIsLastPage()) {
          setIsLastPage(other.getIsLastPage());
        }
        // Unknown fields accumulate: this builder's bytes come first, then the other message's.
        setUnknownFields(getUnknownFields()
            .concat(other.unknownFields));
        return this;
      }
      
      /**
       * No required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseLiveMediaCards parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the part already read is still merged in the finally block, and then
          // the exception is rethrown.
          parsedMessage = (ResponseLiveMediaCards) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x01 rcode, 0x02 liveCards owned and mutable, 0x04 adSlots owned and
       * mutable, 0x08 timeStamp, 0x10 isLastPage.
       */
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
      
      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> liveCards_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the list may be shared with a built message, another message or the
       * empty-list singleton, so it is copied into a private ArrayList before the first write.
       */
      private void ensureLiveCardsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          liveCards_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard>(liveCards_);
          bitField0_ |= 0x00000002;
         }
      }
      
      /**
       * Read-only view; changes must go through the builder methods so ownership is tracked.
       */
      public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> getLiveCardsList() {
        return java.util.Collections.unmodifiableList(liveCards_);
      }
      public int getLiveCardsCount() {
        return liveCards_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard getLiveCards(int index) {
        return liveCards_.get(index);
      }
      public Builder setLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard value) {
        Objects.requireNonNull(value);
        ensureLiveCardsIsMutable();
        liveCards_.set(index, value);
        
        return this;
      }
      public Builder setLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.Builder builderForValue) {
        ensureLiveCardsIsMutable();
        liveCards_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addLiveCards(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard value) {
        Objects.requireNonNull(value);
        ensureLiveCardsIsMutable();
        liveCards_.add(value);
        
        return this;
      }
      public Builder addLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard value) {
        Objects.requireNonNull(value);
        ensureLiveCardsIsMutable();
        liveCards_.add(index, value);
        
        return this;
      }
      public Builder addLiveCards(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.Builder builderForValue) {
        ensureLiveCardsIsMutable();
        liveCards_.add(builderForValue.build());
        
        return this;
      }
      public Builder addLiveCards(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard.Builder builderForValue) {
        ensureLiveCardsIsMutable();
        liveCards_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllLiveCards(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.liveMediaCard> values) {
        ensureLiveCardsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, liveCards_);
        
        return this;
      }
      /**
       * Goes back to the shared empty list. The cleared bit makes the next add allocate a fresh
       * list.
       */
      public Builder clearLiveCards() {
        liveCards_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        
        return this;
      }
      public Builder removeLiveCards(int index) {
        ensureLiveCardsIsMutable();
        liveCards_.remove(index);
        
        return this;
      }
      
      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> adSlots_ =
        java.util.Collections.emptyList();
      private void ensureAdSlotsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          adSlots_ = new ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot>(adSlots_);
          bitField0_ |= 0x00000004;
         }
      }
      
      public java.util.List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> getAdSlotsList() {
        return java.util.Collections.unmodifiableList(adSlots_);
      }
      public int getAdSlotsCount() {
        return adSlots_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot getAdSlots(int index) {
        return adSlots_.get(index);
      }
      public Builder setAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot value) {
        Objects.requireNonNull(value);
        ensureAdSlotsIsMutable();
        adSlots_.set(index, value);
        
        return this;
      }
      public Builder setAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.Builder builderForValue) {
        ensureAdSlotsIsMutable();
        adSlots_.set(index, builderForValue.build());
        
        return this;
      }
      public Builder addAdSlots(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot value) {
        Objects.requireNonNull(value);
        ensureAdSlotsIsMutable();
        adSlots_.add(value);
        
        return this;
      }
      public Builder addAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot value) {
        Objects.requireNonNull(value);
        ensureAdSlotsIsMutable();
        adSlots_.add(index, value);
        
        return this;
      }
      public Builder addAdSlots(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.Builder builderForValue) {
        ensureAdSlotsIsMutable();
        adSlots_.add(builderForValue.build());
        
        return this;
      }
      public Builder addAdSlots(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot.Builder builderForValue) {
        ensureAdSlotsIsMutable();
        adSlots_.add(index, builderForValue.build());
        
        return this;
      }
      public Builder addAllAdSlots(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.adSlot> values) {
        ensureAdSlotsIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, adSlots_);
        
        return this;
      }
      public Builder clearAdSlots() {
        adSlots_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        
        return this;
      }
      public Builder removeAdSlots(int index) {
        ensureAdSlotsIsMutable();
        adSlots_.remove(index);
        
        return this;
      }
      
      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000008;
        timeStamp_ = value;
        
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000008);
        timeStamp_ = 0;
        
        return this;
      }
      
      private int isLastPage_ ;
      public boolean hasIsLastPage() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getIsLastPage() {
        return isLastPage_;
      }
      public Builder setIsLastPage(int value) {
        bitField0_ |= 0x00000010;
        isLastPage_ = value;
        
        return this;
      }
      public Builder clearIsLastPage() {
        bitField0_ = (bitField0_ & ~0x00000010);
        isLastPage_ = 0;
        
        return this;
      }
    }
    
    static {
      // Built once at class load. getDefaultInstance, and mergeFrom's identity check, rely on this
      // single instance.
      defaultInstance = new ResponseLiveMediaCards(true);
      defaultInstance.initFields();
    }
  }

}

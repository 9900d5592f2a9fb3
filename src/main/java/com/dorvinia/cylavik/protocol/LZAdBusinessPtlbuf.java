/*
 * Encodes and decodes eight protobuf-lite message classes, forming request and response pairs for
 * splash-ad preload data, splash-ad content, Lbs data lists and Lbs pages, each with a nested
 * Builder and a read interface that both implement. Input bytes enter through each class's static
 * PARSER, whose stream constructor fills fields tag by tag, sets presence bits and keeps
 * unrecognised fields as raw bytes. Output goes through writeTo, which first fills the memoized
 * getSerializedSize. A Builder gathers values and presence bits, and buildPartial copies them into
 * a new message, handing repeated lists over read-only. Each class keeps a static default instance
 * that mergeFrom detects by identity.
 */
package com.dorvinia.cylavik.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message types: the private constructor below stops instances, so every useful
 * member is a static nested class or interface.
 */
public final class LZAdBusinessPtlbuf {

  private LZAdBusinessPtlbuf() {
  }
  /**
   * The body is empty, so the registry passed in is left unchanged; the parse calls still forward
   * whatever registry they receive to readMessage and parseUnknownField.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Immutable response with rcode as field 1, timeStamp as field 2 and any number of
   * splashAdPreloadData elements as field 3. Instances come from PARSER, from
   * Builder.buildPartial, or are the shared default; after construction only the memoized size and
   * isInitialized caches change.
   */
  public static final class ResponseSplashAdPreloadData extends
      GeneratedMessageLite implements com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadDataOrBuilder {
    // Use ResponseSplashAdPreloadData.newBuilder() to construct.
    private ResponseSplashAdPreloadData(GeneratedMessageLite.Builder builder) {
      // The base constructor only receives the builder; field values are assigned afterwards by
      // Builder.buildPartial, which writes straight into the new object's fields.
      super(builder);
      // Takes the unknown-field bytes the builder gathered through mergeFrom, so writeTo emits
      // them again after the known fields.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only from the static block to make the default instance; it leaves adPreloadDatas_
     * null, which is why that block runs initFields right after.
     */
    private ResponseSplashAdPreloadData(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    /**
     * Shared empty message returned by both default-instance getters; Builder.mergeFrom compares
     * against it by reference and returns at once for this exact object.
     */
    private static final ResponseSplashAdPreloadData defaultInstance;
    public static ResponseSplashAdPreloadData getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public ResponseSplashAdPreloadData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bytes of every field the parser did not recognise, in arrival order; getSerializedSize
     * counts them and writeTo appends them unchanged. Being final, it is assigned exactly once by
     * each constructor.
     */
    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private ResponseSplashAdPreloadData(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults go in first, so a field missing from the input keeps 0 or the shared empty list
      // and its presence bit stays clear.
      initFields();
      // Local flag, separate from bitField0_: bit 0x4 records that adPreloadDatas_ now points at a
      // private ArrayList created during this parse, which the finally block then wraps read-only.
      int mutable_bitField0_ = 0;
      // Unrecognised fields are re-encoded into this in-memory buffer through the
      // CodedOutputStream below, and become unknownFields once the loop stops.
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as (number << 3) | type; readTag returns 0 when
          // the input is exhausted, and case 0 ends the loop on that.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Label order does not matter in a Java switch: default runs only when no numbered
            // case matches. The field is copied to the unknown buffer, and a false return, which
            // parseUnknownField gives for an end-group tag, also ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 = (1 << 3) | 0, field 1 as a varint. A second occurrence overwrites the first,
            // so the last rcode on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 16 = (2 << 3) | 0, field 2 as a varint; bit 0x2 is set even when the value read
            // is 0.
            case 16: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt32();
              break;
            }
            // Tag 26 = (3 << 3) | 2, a length-delimited field 3. The first hit swaps the shared
            // empty list for a new ArrayList; each hit appends one parsed element, so three such
            // records give a list of three in wire order.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                adPreloadDatas_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData>();
                mutable_bitField0_ |= 0x00000004;
              }
              // readMessage reads a varint length, then parses exactly that many bytes with the
              // element's own parser, passing the registry along.
              adPreloadDatas_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this half-filled message lets Builder.mergeFrom(CodedInputStream, ...) recover
        // it and keep the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rethrown as InvalidProtocolBufferException with the same message
        // text and the partial message attached, matching the declared exception.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after success and after failure, so even the partial message carried by an
        // exception holds a read-only list rather than the working ArrayList.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          adPreloadDatas_ = java.util.Collections.unmodifiableList(adPreloadDatas_);
        }
        try {
          // Flushing moves buffered bytes into unknownFieldsOutput; an IOException here is
          // dropped, and the inner finally still assigns unknownFields, so the final field is set
          // on every path.
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        // Base-class hook run last; this class declares no extensions.
        makeExtensionsImmutable();
      }
    }

    /**
     * Mutable companion of the message: it keeps its own copy of each field plus bitField0_, and
     * build or buildPartial turn them into a new immutable message. Setters return this, so calls
     * chain.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadDataOrBuilder {
      // Construct using ResponseSplashAdPreloadData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      /**
       * Empty: this builder keeps no nested field builders, so nothing needs creating up front.
       */
      private void maybeForceBuilderInitialization() {
      }

      /**
       * No field is required, so a builder in any state, even fresh or cleared, counts as
       * complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Only place that constructs a Builder; newBuilder and clone both go through it.
       */
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field and clears its bit. The list returns to the shared immutable empty list
       * with bit 0x4 cleared, so the next add copies it first instead of calling add on a list
       * that rejects changes.
       */
      @Override
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        adPreloadDatas_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies through buildPartial and then mergeFrom on a fresh builder. Side effect:
       * buildPartial freezes this builder's list and clears bit 0x4, so the next list edit on
       * either builder works on a new copy.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public ResponseSplashAdPreloadData getDefaultInstanceForType() {
        return ResponseSplashAdPreloadData.getDefaultInstance();
      }

      /**
       * Calls buildPartial and then the message's isInitialized, which has no failing case in this
       * class, so the uninitialized exception is never thrown here.
       */
      public ResponseSplashAdPreloadData build() {
        ResponseSplashAdPreloadData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both scalars whatever their bits, but carries over only the presence bits that are
       * set. Example: builder bits 0x5 (rcode set, list privately owned) give message bits 0x1;
       * bit 0x4 tracks list ownership, not presence, and is never copied.
       */
      public ResponseSplashAdPreloadData buildPartial() {
        ResponseSplashAdPreloadData result = new ResponseSplashAdPreloadData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        // Hands the list over as a read-only wrapper and clears bit 0x4, so a later edit on this
        // builder copies first and cannot reach the message just built.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          adPreloadDatas_ = Collections.unmodifiableList(adPreloadDatas_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.adPreloadDatas_ = adPreloadDatas_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Generic entry point; the cast means a message of any other type throws ClassCastException.
       */
      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ResponseSplashAdPreloadData) other);
      }

      /**
       * Scalars present in other overwrite this builder's values; absent ones leave value and bit
       * untouched. Lists append: this holds [a], other holds [b, c], the result is [a, b, c].
       */
      public Builder mergeFrom(ResponseSplashAdPreloadData other) {
        // Identity test, not equality: another message with no fields and no unknown bytes still
        // runs the steps below, which then change nothing.
        if (other == ResponseSplashAdPreloadData.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (!other.adPreloadDatas_.isEmpty()) {
          // An empty list here adopts other's read-only list without copying and clears bit 0x4,
          // so a later edit copies it instead of writing into other's list.
          if (adPreloadDatas_.isEmpty()) {
            adPreloadDatas_ = other.adPreloadDatas_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise the current list is made private first, then other's elements are appended
            // after the existing ones.
            ensureAdPreloadDatasIsMutable();
            adPreloadDatas_.addAll(other.adPreloadDatas_);
          }

        }
        // Unknown bytes accumulate, this builder's first and then other's, so merging the same
        // message twice repeats its unknown fields.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Parses a whole message from the stream and merges it. If parsing fails, the finally block
       * still merges the partial message taken from the exception, and then the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseSplashAdPreloadData parsedMessage = null;
        try {
          // parsePartialFrom goes straight to the stream constructor, which reads until tag 0 or
          // an end-group tag.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The cast holds because this class's parser attaches an instance of this class through
          // setUnfinishedMessage.
          parsedMessage = (ResponseSplashAdPreloadData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x1: rcode set. Bit 0x2: timeStamp set. Bit 0x4: adPreloadDatas_ is a private
       * ArrayList this builder may change in place. Only the first two are presence flags.
       */
      private int bitField0_;

      private int rcode_ ;
      /**
       * Presence is kept apart from the value: setRcode(0) makes this true and the built message
       * writes field 1 with value 0, while an unset rcode also reads 0 but is left out of the
       * output.
       */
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
      /**
       * Clears presence and resets the value to 0, so field 1 is omitted from the next built
       * message.
       */
      public Builder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        return this;
      }

      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      /**
       * Any int is kept; a negative value is written as a ten-byte varint, so timeStamp -1 costs
       * 11 bytes with its tag.
       */
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000002;
        timeStamp_ = value;
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timeStamp_ = 0;
        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureAdPreloadDatasIsMutable replaces it with
       * a private ArrayList before any in-place change.
       */
      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData> adPreloadDatas_ =
        java.util.Collections.emptyList();
      /**
       * Copy on first write: with bit 0x4 clear the list may be the shared empty list or one a
       * message also holds, so its elements are copied into a new ArrayList owned here and the bit
       * is set.
       */
      private void ensureAdPreloadDatasIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          adPreloadDatas_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData>(adPreloadDatas_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Returns a read-only view of the current list object; in-place edits show through it, but
       * after a copy is swapped in, an earlier view keeps showing the old list.
       */
      public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData> getAdPreloadDatasList() {
        return java.util.Collections.unmodifiableList(adPreloadDatas_);
      }
      public int getAdPreloadDatasCount() {
        return adPreloadDatas_.size();
      }
      /**
       * Plain List.get, so an index outside 0..count-1 throws IndexOutOfBoundsException.
       */
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData getAdPreloadDatas(int index) {
        return adPreloadDatas_.get(index);
      }
      /**
       * Null is rejected before the list is touched. The index must lie in 0..count-1; List.set
       * throws otherwise, by which point the list has already been copied and bit 0x4 set.
       */
      public Builder setAdPreloadDatas(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdPreloadDatasIsMutable();
        adPreloadDatas_.set(index, value);

        return this;
      }
      /**
       * Calls build() on the element builder and stores the result, under the same index rules as
       * the overload above.
       */
      public Builder setAdPreloadDatas(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData.Builder builderForValue) {
        ensureAdPreloadDatasIsMutable();
        adPreloadDatas_.set(index, builderForValue.build());

        return this;
      }
      public Builder addAdPreloadDatas(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdPreloadDatasIsMutable();
        adPreloadDatas_.add(value);

        return this;
      }
      /**
       * Inserts and shifts later elements right; index may equal the count to append, and anything
       * outside 0..count throws IndexOutOfBoundsException.
       */
      public Builder addAdPreloadDatas(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdPreloadDatasIsMutable();
        adPreloadDatas_.add(index, value);

        return this;
      }
      public Builder addAdPreloadDatas(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData.Builder builderForValue) {
        ensureAdPreloadDatasIsMutable();
        adPreloadDatas_.add(builderForValue.build());

        return this;
      }
      public Builder addAdPreloadDatas(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData.Builder builderForValue) {
        ensureAdPreloadDatasIsMutable();
        adPreloadDatas_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Makes the list private, then appends each element of values in iteration order through the
       * base-class addAll helper.
       */
      public Builder addAllAdPreloadDatas(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData> values) {
        ensureAdPreloadDatasIsMutable();
        super.addAll(values, adPreloadDatas_);

        return this;
      }
      /**
       * Points back at the shared empty list and clears bit 0x4, leaving the previous list as it
       * was, since a built message may still hold it.
       */
      public Builder clearAdPreloadDatas() {
        adPreloadDatas_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      /**
       * Removes the element and shifts later ones left; the index must be in 0..count-1.
       */
      public Builder removeAdPreloadDatas(int index) {
        ensureAdPreloadDatasIsMutable();
        adPreloadDatas_.remove(index);

        return this;
      }
    }

    static {
      // Builds the shared default once at class initialisation: the noInit constructor skips
      // parsing, then initFields sets 0, 0 and the empty list, with no presence bits and no
      // unknown bytes.
      defaultInstance = new ResponseSplashAdPreloadData(true);
      defaultInstance.initFields();
    }

    /**
     * Presence bits for the message: 0x1 rcode, 0x2 timeStamp. The repeated field has no bit; an
     * empty list counts as absent.
     */
    private int bitField0_;
    /**
     * Field numbers match the parser's tags: field 1 pairs with tag 8, field 2 with tag 16, field
     * 3 with tag 26.
     */
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    public static final int ADPRELOADDATAS_FIELD_NUMBER = 3;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData> adPreloadDatas_;
    /**
     * Returns the stored list itself. Every path that stores it, initFields, the parser's finally
     * block and Builder.buildPartial, leaves a read-only list, so callers cannot change the
     * message through it.
     */
    public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData> getAdPreloadDatasList() {
      return adPreloadDatas_;
    }
    /**
     * Same list object, typed by the element's read interface.
     */
    public List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadDataOrBuilder>
        getAdPreloadDatasOrBuilderList() {
      return adPreloadDatas_;
    }
    public int getAdPreloadDatasCount() {
      return adPreloadDatas_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData getAdPreloadDatas(int index) {
      return adPreloadDatas_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadDataOrBuilder getAdPreloadDatasOrBuilder(
        int index) {
      return adPreloadDatas_.get(index);
    }

    /**
     * Sets defaults without touching presence bits; runs first in the parsing constructor and once
     * for the default instance.
     */
    private void initFields() {
      rcode_ = 0;
      timeStamp_ = 0;
      adPreloadDatas_ = java.util.Collections.emptyList();
    }
    /**
     * Cache for isInitialized: -1 not computed, 1 true, 0 false. Nothing in this class stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order, skipping scalars whose bit is clear, then each list element
     * as its own field-3 record, and last the unknown bytes as read.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The result is discarded; the call fills memoizedSerializedSize for this message before any
      // field is written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, timeStamp_);
      }
      // Each element becomes a tag-26 record with a length prefix, so an empty list writes nothing
      // and wire order follows list order.
      for (int i = 0; i < adPreloadDatas_.size(); i++) {
        output.writeMessage(3, adPreloadDatas_.get(i));
      }
      // Appended raw after the known fields, so fields this class cannot read survive a
      // parse-and-write round trip.
      output.writeRawBytes(unknownFields);
    }

    /**
     * -1 marks not computed; the message's fields never change after construction, so the first
     * result stays valid.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag-plus-value sizes of present fields. Example: rcode 0 and timeStamp 1000 set, empty
     * list, no unknown bytes: field 1 is 1 tag byte + 1 value byte = 2, field 2 is 1 + 2 (1000
     * needs two 7-bit groups) = 3, total 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, timeStamp_);
      }
      // Each element costs its tag, a varint length and its own size: a 20-byte element adds 1 + 1
      // + 20 = 22.
      for (int i = 0; i < adPreloadDatas_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, adPreloadDatas_.get(i));
      }
      // Unknown bytes already carry their own tags, so their raw length is added as is.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization calls this hook and writes whatever object the base class returns here in
     * place of this message.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload hands the input to PARSER, which reads it through the stream
     * constructor above; the registry variants pass the registry along to readMessage and
     * parseUnknownField.
     */
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix and reads only that many bytes as the message, so several
     * messages can follow one another in one stream.
     */
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a fresh, empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from prototype's fields through mergeFrom; passing the default instance yields an
     * empty builder because of the identity check there.
     */
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdPreloadData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The new builder adopts this message's list, when non-empty, as a read-only list and copies
     * it only if it is edited.
     */
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Used by every static parse method and by Builder.mergeFrom; each call builds a new message
     * through the stream constructor.
     */
    public static Parser<ResponseSplashAdPreloadData> PARSER =
        new AbstractParser<ResponseSplashAdPreloadData>() {
      @Override
      public ResponseSplashAdPreloadData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseSplashAdPreloadData(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ResponseSplashAdPreloadData> getParserForType() {
      return PARSER;
    }

    /**
     * Fixed serialization version, so Java's stream version check does not depend on the class's
     * exact layout.
     */
    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by the message and its Builder, so code can read rcode, timeStamp and the
   * preload list from either.
   */
  public static interface ResponseSplashAdPreloadDataOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasTimeStamp();
    int getTimeStamp();

    List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData> 
        getAdPreloadDatasList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdPreloadData getAdPreloadDatas(int index);
    int getAdPreloadDatasCount();
  }

  /**
   * Immutable request with a nested head message as field 1, timeStamp as field 2, model as text
   * in field 3, and screenWidth and screenHeight as fields 4 and 5. model is stored as either a
   * String or raw bytes and converted on demand, so its stored form may change after construction
   * while its value does not.
   */
  public static final class RequestSplashAdPreloadData extends
      GeneratedMessageLite implements RequestSplashAdPreloadDataOrBuilder {
    // Use RequestSplashAdPreloadData.newBuilder() to construct.
    private RequestSplashAdPreloadData(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the unknown bytes the builder gathered, to be written after the known fields.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; head_ and model_ stay null until the static block runs
     * initFields.
     */
    private RequestSplashAdPreloadData(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final RequestSplashAdPreloadData defaultInstance;
    public static RequestSplashAdPreloadData getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RequestSplashAdPreloadData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Raw bytes of unrecognised fields in input order, re-emitted by writeTo.
     */
    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private RequestSplashAdPreloadData(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // head starts as head's default instance, model as an empty String and the three ints as 0;
      // absent fields keep these values with their bits clear.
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
            // Reached only when no numbered case matches; the field goes to the unknown buffer,
            // and an end-group tag, for which parseUnknownField returns false, stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFieldsCodedOutput,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 = (1 << 3) | 2, field 1 as a length-delimited nested message. If head was
            // already read, the earlier copy becomes a builder so the next record merges into it
            // rather than replacing it.
            case 10: {
              com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = head_.toBuilder();
              }
              // The new record is parsed on its own first, then merged on top of the earlier head
              // through subBuilder when one exists.
              head_ = input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(head_);
                head_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt32();
              break;
            }
            case 26: {
              // Tag 26 = (3 << 3) | 2. The bytes are stored undecoded; getModel turns them into a
              // String on first read.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              model_ = bs;
              break;
            }
            // Tag 32 = (4 << 3) | 0: screenWidth as a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              screenWidth_ = input.readInt32();
              break;
            }
            // Tag 40 = (5 << 3) | 0: screenHeight as a varint.
            case 40: {
              bitField0_ |= 0x00000010;
              screenHeight_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial message travels with the exception, so a builder merge can keep the fields
        // already read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs after success or error; a flush failure is ignored and unknownFields is still
        // assigned in the inner finally.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Mutable form of the request. model_ likewise holds a String or bytes, and mergeFrom merges
     * head through mergeHead instead of replacing it.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadDataOrBuilder {
      // Construct using RequestSplashAdPreloadData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }

      public final boolean isInitialized() {
        return true;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores the defaults initFields uses and clears all five presence bits, 0x1 through 0x10.
       */
      @Override
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        model_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        screenWidth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        screenHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Round-trips through buildPartial; when head and model are set, both builders then start
       * from the same head_ and model_ objects, and setters replace these references rather than
       * editing them.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public RequestSplashAdPreloadData getDefaultInstanceForType() {
        return RequestSplashAdPreloadData.getDefaultInstance();
      }

      public RequestSplashAdPreloadData build() {
        RequestSplashAdPreloadData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all five values and carries over only set presence bits. Example: builder bits 0x5
       * (head and model set) give the message 0x5; timeStamp and the screen sizes are still copied
       * as values but read as absent and are not written.
       */
      public RequestSplashAdPreloadData buildPartial() {
        RequestSplashAdPreloadData result = new RequestSplashAdPreloadData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        // model_ passes over in whatever form it has, String or ByteString; nothing is converted
        // here.
        result.model_ = model_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.screenWidth_ = screenWidth_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.screenHeight_ = screenHeight_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((RequestSplashAdPreloadData) other);
      }

      /**
       * Fields present in other win, except head, which mergeHead merges into the current one;
       * fields absent in other keep this builder's values.
       */
      public Builder mergeFrom(RequestSplashAdPreloadData other) {
        if (other == RequestSplashAdPreloadData.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (other.hasModel()) {
          // Copies the raw String-or-bytes reference, so no decoding happens during the merge.
          bitField0_ |= 0x00000004;
          model_ = other.model_;

        }
        if (other.hasScreenWidth()) {
          setScreenWidth(other.getScreenWidth());
        }
        if (other.hasScreenHeight()) {
          setScreenHeight(other.getScreenHeight());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Parses one message and merges it; on failure the partial message is merged first, then the
       * exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestSplashAdPreloadData parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestSplashAdPreloadData) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits: 0x1 head, 0x2 timeStamp, 0x4 model, 0x8 screenWidth, 0x10 screenHeight.
       */
      private int bitField0_;

      /**
       * Starts as head's shared default instance; mergeHead tests for that exact object.
       */
      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright, unlike mergeHead; null is rejected before any change.
       */
      public Builder setHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when head is set and is not the default object; otherwise value replaces it.
       * Example: after clearHead, mergeHead(x) stores x itself, while after setHead(y) it stores y
       * merged with x.
       */
      public Builder mergeHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            head_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }


        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Back to head's default instance with bit 0x1 clear, so a later mergeHead replaces instead
       * of merging.
       */
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000002;
        timeStamp_ = value;
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timeStamp_ = 0;
        return this;
      }

      /**
       * Holds a String after setModel(String) or a getModel call on valid UTF-8, and a ByteString
       * after setModel(ByteString), getModelBytes, or a merge from parsed bytes.
       */
      private Object model_ = "";
      public boolean hasModel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes stored bytes as UTF-8. The String is cached only when the bytes are valid UTF-8;
       * otherwise the bytes stay, so they are passed on unchanged, and each call decodes them
       * again.
       */
      public String getModel() {
        java.lang.Object ref = model_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            model_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Encodes a stored String to UTF-8 and caches the bytes, so the field holds the byte form
       * until getModel next caches a String.
       */
      public ByteString
          getModelBytes() {
        java.lang.Object ref = model_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          model_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setModel(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        model_ = value;

        return this;
      }
      /**
       * Stores bytes without checking that they are valid UTF-8; getModel decodes any invalid
       * sequences into replacement characters.
       */
      public Builder setModel(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        model_ = value;

        return this;
      }
      /**
       * Clears bit 0x4 and resets to the default instance's model, the empty String that
       * initFields sets.
       */
      public Builder clearModel() {
        bitField0_ = (bitField0_ & ~0x00000004);
        model_ = getDefaultInstance().getModel();

        return this;
      }

      private int screenWidth_ ;
      public boolean hasScreenWidth() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getScreenWidth() {
        return screenWidth_;
      }
      /**
       * Any int is accepted; a negative value encodes as a ten-byte varint.
       */
      public Builder setScreenWidth(int value) {
        bitField0_ |= 0x00000008;
        screenWidth_ = value;
        return this;
      }
      public Builder clearScreenWidth() {
        bitField0_ = (bitField0_ & ~0x00000008);
        screenWidth_ = 0;
        return this;
      }

      private int screenHeight_ ;
      public boolean hasScreenHeight() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getScreenHeight() {
        return screenHeight_;
      }
      public Builder setScreenHeight(int value) {
        bitField0_ |= 0x00000010;
        screenHeight_ = value;
        return this;
      }
      public Builder clearScreenHeight() {
        bitField0_ = (bitField0_ & ~0x00000010);
        screenHeight_ = 0;
        return this;
      }
    }

    static {
      // Shared default: head's default instance, empty model, zeros, no presence bits.
      defaultInstance = new RequestSplashAdPreloadData(true);
      defaultInstance.initFields();
    }

    /**
     * Bits 0x1 to 0x10 mark fields 1 to 5 present, in field order.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    public static final int MODEL_FIELD_NUMBER = 3;
    private Object model_;
    public boolean hasModel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * A parsed request holds model as bytes until first read. Valid UTF-8 is decoded once and the
     * String replaces the bytes; invalid input is decoded with replacement characters on each call
     * while the original bytes are kept for writeTo.
     */
    public String getModel() {
      java.lang.Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          model_ = s;
        }
        return s;
      }
    }
    /**
     * Turns a cached String back into UTF-8 bytes and stores them in model_, so writeTo and
     * getSerializedSize reuse them.
     */
    public ByteString
        getModelBytes() {
      java.lang.Object ref = model_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        model_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SCREENWIDTH_FIELD_NUMBER = 4;
    private int screenWidth_;
    public boolean hasScreenWidth() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getScreenWidth() {
      return screenWidth_;
    }

    public static final int SCREENHEIGHT_FIELD_NUMBER = 5;
    private int screenHeight_;
    public boolean hasScreenHeight() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getScreenHeight() {
      return screenHeight_;
    }

    /**
     * Defaults for all five fields; presence bits stay as they are.
     */
    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      timeStamp_ = 0;
      model_ = "";
      screenWidth_ = 0;
      screenHeight_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 5 in order when their bits are set, then the unknown bytes; model is
     * written through getModelBytes, which may switch its stored form to bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A nested record: tag 10, head's size as a varint, then head's own bytes.
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getModelBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, screenWidth_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, screenHeight_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: only screenWidth 1080 and screenHeight 1920 set. Each value lies in 128..16383 and
     * needs two varint bytes plus one tag byte, so the total is 3 + 3 = 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, timeStamp_);
      }
      // A bytes field costs tag + varint length + payload, so a 3-byte model adds 1 + 1 + 3 = 5.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getModelBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, screenWidth_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, screenHeight_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes as one request.
     */
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a new builder; because the builder's head starts as the default with
     * bit 0x1 clear, mergeHead stores prototype's head as is.
     */
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdPreloadData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Parser behind the static parse methods and Builder.mergeFrom; each call reads a new request.
     */
    public static Parser<RequestSplashAdPreloadData> PARSER =
        new AbstractParser<RequestSplashAdPreloadData>() {
      @Override
      public RequestSplashAdPreloadData parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestSplashAdPreloadData(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<RequestSplashAdPreloadData> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by the request and its Builder, including both the String and byte forms
   * of model.
   */
  public static interface RequestSplashAdPreloadDataOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasTimeStamp();
    int getTimeStamp();

    boolean hasModel();
    String getModel();
    ByteString
        getModelBytes();

    boolean hasScreenWidth();
    int getScreenWidth();

    boolean hasScreenHeight();
    int getScreenHeight();
  }

  /**
   * Immutable response with rcode as field 1, timeStamp as field 2 and a repeated list of
   * splashAdContent messages as field 3. Parsing, building and list ownership follow the same
   * scheme as the preload response, with adcontents_ in place of that list.
   */
  public static final class ResponseSplashAdContent extends
      GeneratedMessageLite implements ResponseSplashAdContentOrBuilder {
    // Use ResponseSplashAdContent.newBuilder() to construct.
    private ResponseSplashAdContent(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; adcontents_ stays null until initFields runs in the static
     * block.
     */
    private ResponseSplashAdContent(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final ResponseSplashAdContent defaultInstance;
    public static ResponseSplashAdContent getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public ResponseSplashAdContent getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Unrecognised fields from the input, kept verbatim and re-emitted after the content elements.
     */
    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private ResponseSplashAdContent(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 0x4 marks that adcontents_ was replaced by a private ArrayList during this parse.
      int mutable_bitField0_ = 0;
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input; a tag's low three bits give the wire type, the rest
          // the field number.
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
              rcode_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt32();
              break;
            }
            // Tag 26 = (3 << 3) | 2: one splashAdContent element per record, appended in wire
            // order.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                adcontents_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent>();
                mutable_bitField0_ |= 0x00000004;
              }
              adcontents_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Passes the partly parsed response along so a builder merge keeps the elements already
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the parsed list read-only whether or not parsing succeeded, so no partial message
        // exposes a changeable list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          adcontents_ = java.util.Collections.unmodifiableList(adcontents_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder for the content response; bit 0x4 of its bitField0_ marks adcontents_ as its own
     * mutable copy rather than a presence flag.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContentOrBuilder {
      // Construct using ResponseSplashAdContent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }

      public final boolean isInitialized() {
        return true;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both scalars and their bits, and swaps the list back to the shared empty one so the
       * next edit copies it.
       */
      @Override
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        adcontents_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Builds a snapshot and merges it into a new builder; this builder's list is frozen by
       * buildPartial, so both copy before their next edit.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public ResponseSplashAdContent getDefaultInstanceForType() {
        return ResponseSplashAdContent.getDefaultInstance();
      }

      public ResponseSplashAdContent build() {
        ResponseSplashAdContent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies rcode and timeStamp with their set bits only; the list leaves wrapped read-only,
       * and bit 0x4 is cleared so this builder cannot alter it afterwards.
       */
      public ResponseSplashAdContent buildPartial() {
        ResponseSplashAdContent result = new ResponseSplashAdContent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          adcontents_ = Collections.unmodifiableList(adcontents_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.adcontents_ = adcontents_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ResponseSplashAdContent) other);
      }

      /**
       * Present scalars in other overwrite; lists append, with other's list adopted as is when
       * this builder's list is empty.
       */
      public Builder mergeFrom(ResponseSplashAdContent other) {
        if (other == ResponseSplashAdContent.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (!other.adcontents_.isEmpty()) {
          // An empty list here simply takes other's read-only list and clears bit 0x4, so nothing
          // is copied until this builder edits it.
          if (adcontents_.isEmpty()) {
            adcontents_ = other.adcontents_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // With elements on both sides, the list is made private and other's elements follow
            // the existing ones.
            ensureAdcontentsIsMutable();
            adcontents_.addAll(other.adcontents_);
          }

        }
        // Other's unknown bytes follow this builder's own.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * On a parse failure the partially read message still reaches mergeFrom before the exception
       * leaves this method.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseSplashAdContent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseSplashAdContent) e.getUnfinishedMessage();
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

      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000002;
        timeStamp_ = value;
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timeStamp_ = 0;
        return this;
      }

      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent> adcontents_ =
        java.util.Collections.emptyList();
      /**
       * Copies the list into a new ArrayList the first time this builder changes it after
       * creation, a clear, a merge adoption or a buildPartial.
       */
      private void ensureAdcontentsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          adcontents_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent>(adcontents_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Read-only view of the current list object; an earlier view stops tracking once a fresh
       * copy is swapped in.
       */
      public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent> getAdcontentsList() {
        return java.util.Collections.unmodifiableList(adcontents_);
      }
      public int getAdcontentsCount() {
        return adcontents_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent getAdcontents(int index) {
        return adcontents_.get(index);
      }
      /**
       * Null is rejected first; the index must be in 0..count-1.
       */
      public Builder setAdcontents(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdcontentsIsMutable();
        adcontents_.set(index, value);

        return this;
      }
      public Builder setAdcontents(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent.Builder builderForValue) {
        ensureAdcontentsIsMutable();
        adcontents_.set(index, builderForValue.build());

        return this;
      }
      public Builder addAdcontents(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdcontentsIsMutable();
        adcontents_.add(value);

        return this;
      }
      /**
       * Inserts at index, shifting later elements; index may be 0..count.
       */
      public Builder addAdcontents(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureAdcontentsIsMutable();
        adcontents_.add(index, value);

        return this;
      }
      public Builder addAdcontents(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent.Builder builderForValue) {
        ensureAdcontentsIsMutable();
        adcontents_.add(builderForValue.build());

        return this;
      }
      public Builder addAdcontents(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent.Builder builderForValue) {
        ensureAdcontentsIsMutable();
        adcontents_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Makes the list private and appends each element of values in iteration order.
       */
      public Builder addAllAdcontents(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent> values) {
        ensureAdcontentsIsMutable();
        super.addAll(values, adcontents_);

        return this;
      }
      /**
       * Points back at the shared empty list, leaving any list a built message holds untouched.
       */
      public Builder clearAdcontents() {
        adcontents_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);

        return this;
      }
      /**
       * Removes the element at index, shifting later ones left; index must be in 0..count-1.
       */
      public Builder removeAdcontents(int index) {
        ensureAdcontentsIsMutable();
        adcontents_.remove(index);

        return this;
      }
    }

    static {
      // Shared default: rcode 0, timeStamp 0, empty list, no bits set, no unknown bytes.
      defaultInstance = new ResponseSplashAdContent(true);
      defaultInstance.initFields();
    }

    /**
     * Presence bits 0x1 rcode and 0x2 timeStamp; the list has none, and empty means absent.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    public static final int ADCONTENTS_FIELD_NUMBER = 3;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent> adcontents_;
    /**
     * Returns the stored list, which is read-only on every path that sets it.
     */
    public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent> getAdcontentsList() {
      return adcontents_;
    }
    public List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContentOrBuilder>
        getAdcontentsOrBuilderList() {
      return adcontents_;
    }
    public int getAdcontentsCount() {
      return adcontents_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent getAdcontents(int index) {
      return adcontents_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContentOrBuilder getAdcontentsOrBuilder(
        int index) {
      return adcontents_.get(index);
    }

    private void initFields() {
      rcode_ = 0;
      timeStamp_ = 0;
      adcontents_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields; the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes rcode and timeStamp if present, then each element as its own field-3 record, then the
     * unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Discards the size but leaves it cached for this message before writing starts.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, timeStamp_);
      }
      for (int i = 0; i < adcontents_.size(); i++) {
        output.writeMessage(3, adcontents_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: rcode -1 alone costs 1 tag byte + 10 value bytes = 11, since a negative int32 is
     * sign-extended to a ten-byte varint.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, timeStamp_);
      }
      // Each element adds tag, varint length and its own size; an element of 200 bytes needs a
      // two-byte length, so it adds 1 + 2 + 200 = 203.
      for (int i = 0; i < adcontents_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, adcontents_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, then one message of that length.
     */
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseSplashAdContent prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Each parse constructs a new message through the stream constructor.
     */
    public static Parser<ResponseSplashAdContent> PARSER =
        new AbstractParser<ResponseSplashAdContent>() {
      @Override
      public ResponseSplashAdContent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ResponseSplashAdContent(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ResponseSplashAdContent> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by the content response and its Builder.
   */
  public static interface ResponseSplashAdContentOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasTimeStamp();
    int getTimeStamp();

    List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent> 
        getAdcontentsList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.splashAdContent getAdcontents(int index);
    int getAdcontentsCount();
  }

  /**
   * Immutable request holding only a nested head as field 1 and timeStamp as field 2, plus any
   * unknown bytes kept from parsing.
   */
  public static final class RequestSplashAdContent extends
      GeneratedMessageLite implements RequestSplashAdContentOrBuilder {
    // Use RequestSplashAdContent.newBuilder() to construct.
    private RequestSplashAdContent(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; head_ stays null until initFields runs.
     */
    private RequestSplashAdContent(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final RequestSplashAdContent defaultInstance;
    public static RequestSplashAdContent getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RequestSplashAdContent getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private RequestSplashAdContent(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // head starts as head's default instance and timeStamp as 0, both unflagged.
      initFields();
      com.google.protobuf.ByteString.Output unknownFieldsOutput =
          com.google.protobuf.ByteString.newOutput();
      com.google.protobuf.CodedOutputStream unknownFieldsCodedOutput =
          com.google.protobuf.CodedOutputStream.newInstance(
              unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 ends the loop; any other tag besides 10 and 16 goes to the unknown-field buffer.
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
            // Tag 10 = (1 << 3) | 2: a nested head. A repeated head record is merged into the one
            // already read, through a builder made from it.
            case 10: {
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
            // Tag 16 = (2 << 3) | 0: timeStamp; the last value on the wire wins.
            case 16: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partial request so a builder merge can keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder with two fields; head can be replaced with setHead or merged with mergeHead.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContentOrBuilder {
      // Construct using RequestSplashAdContent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }

      public final boolean isInitialized() {
        return true;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets head to its default instance and timeStamp to 0, clearing bits 0x1 and 0x2.
       */
      @Override
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }


      public RequestSplashAdContent getDefaultInstanceForType() {
        return RequestSplashAdContent.getDefaultInstance();
      }

      public RequestSplashAdContent build() {
        RequestSplashAdContent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies head and timeStamp and carries over only their set bits, 0x1 and 0x2.
       */
      public RequestSplashAdContent buildPartial() {
        RequestSplashAdContent result = new RequestSplashAdContent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((RequestSplashAdContent) other);
      }

      /**
       * A present head in other is merged through mergeHead; a present timeStamp overwrites.
       */
      public Builder mergeFrom(RequestSplashAdContent other) {
        if (other == RequestSplashAdContent.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestSplashAdContent parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestSplashAdContent) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
        return head_;
      }
      /**
       * Replaces head outright and sets bit 0x1; null throws before any change.
       */
      public Builder setHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges field by field only when bit 0x1 is set and head_ is not the default object; a
       * first call, or one after clearHead, stores value directly.
       */
      public Builder mergeHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            head_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }


        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores head's default and clears bit 0x1.
       */
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000002;
        timeStamp_ = value;
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timeStamp_ = 0;
        return this;
      }
    }

    static {
      defaultInstance = new RequestSplashAdContent(true);
      defaultInstance.initFields();
    }

    /**
     * Presence bits 0x1 head and 0x2 timeStamp.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    private void initFields() {
      // Defaults: head's shared default instance and 0.
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      timeStamp_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes head as a tag-10 record when present, then timeStamp, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, timeStamp_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: timeStamp 5 alone gives 1 tag byte + 1 value byte = 2; a head adds 1 tag byte, its
     * length varint and its own size.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, timeStamp_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseDelimitedFrom(
        InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestSplashAdContent prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Each parse builds a new request through the stream constructor.
     */
    public static Parser<RequestSplashAdContent> PARSER =
        new AbstractParser<RequestSplashAdContent>() {
      @Override
      public RequestSplashAdContent parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RequestSplashAdContent(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<RequestSplashAdContent> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by this request and its Builder.
   */
  public static interface RequestSplashAdContentOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasTimeStamp();
    int getTimeStamp();
  }

  /**
   * Immutable response with rcode, timeStamp, isLastPage and type as fields 1 to 4, then two
   * repeated message lists: programs (lbsProgramCard, field 5) and lives (lbsLiveCard, field 6).
   * Each list is parsed, owned and merged independently, with its own ownership bit in the
   * builder.
   */
  public static final class ResponseLbsDatas extends GeneratedMessageLite
      implements ResponseLbsDatasOrBuilder {
    // Use ResponseLbsDatas.newBuilder() to construct.
    private ResponseLbsDatas(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; both lists stay null until initFields runs.
     */
    private ResponseLbsDatas(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final ResponseLbsDatas defaultInstance;
    public static ResponseLbsDatas getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public ResponseLbsDatas getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private ResponseLbsDatas(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 0x10 marks that programs_ and bit 0x20 that lives_ became private ArrayLists during
      // this parse.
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
          // Tag 0 ends the loop; tags 8, 16, 24 and 32 are the four varint fields, 42 and 50 the
          // two lists.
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
              rcode_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timeStamp_ = input.readInt32();
              break;
            }
            // Tag 24 = (3 << 3) | 0: isLastPage as a varint, kept as an int.
            case 24: {
              bitField0_ |= 0x00000004;
              isLastPage_ = input.readInt32();
              break;
            }
            // Tag 32 = (4 << 3) | 0: type as a varint.
            case 32: {
              bitField0_ |= 0x00000008;
              type_ = input.readInt32();
              break;
            }
            // Tag 42 = (5 << 3) | 2: one lbsProgramCard per record. Records for fields 5 and 6 may
            // interleave on the wire; each list keeps the relative order of its own records.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                programs_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard>();
                mutable_bitField0_ |= 0x00000010;
              }
              programs_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard.PARSER, extensionRegistry));
              break;
            }
            // Tag 50 = (6 << 3) | 2: one lbsLiveCard per record, appended to lives_.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                lives_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard>();
                mutable_bitField0_ |= 0x00000020;
              }
              lives_.add(input.readMessage(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard.PARSER, extensionRegistry));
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
        // Each list is wrapped read-only only if this parse created it; a list that saw no records
        // is still the shared empty list.
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          programs_ = java.util.Collections.unmodifiableList(programs_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          lives_ = java.util.Collections.unmodifiableList(lives_);
        }
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder for the Lbs data response. Bits 0x1 to 0x8 flag the four scalars as set; 0x10 and
     * 0x20 mean programs_ and lives_ are private ArrayLists this builder may change in place.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements ResponseLbsDatasOrBuilder {
      // Construct using ResponseLbsDatas.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the four scalars with their bits and points both lists back at the shared empty
       * list, clearing bits 0x10 and 0x20.
       */
      @Override
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        isLastPage_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        programs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        lives_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Snapshot via buildPartial, merged into a new builder; both lists of this builder are
       * frozen as a side effect.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLbsDatas getDefaultInstanceForType() {
        return ResponseLbsDatas.getDefaultInstance();
      }

      @Override
      public ResponseLbsDatas build() {
        ResponseLbsDatas result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Scalars are copied with only their set presence bits; each list is handed over read-only
       * and its ownership bit cleared, so later edits on this builder copy first. Example: bits
       * 0x1F give the message 0xF.
       */
      public ResponseLbsDatas buildPartial() {
        ResponseLbsDatas result = new ResponseLbsDatas(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timeStamp_ = timeStamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.isLastPage_ = isLastPage_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          programs_ = Collections.unmodifiableList(programs_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.programs_ = programs_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          lives_ = Collections.unmodifiableList(lives_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.lives_ = lives_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ResponseLbsDatas) other);
      }

      /**
       * Present scalars overwrite; each list appends independently. Example: this builder has
       * programs [p1] and no lives, other has programs [p2] and lives [l1]: the result has [p1,
       * p2] and adopts other's [l1] as is.
       */
      public Builder mergeFrom(ResponseLbsDatas other) {
        if (other == ResponseLbsDatas.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        if (other.hasIsLastPage()) {
          setIsLastPage(other.getIsLastPage());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        // For programs: an empty list here adopts other's read-only list and clears bit 0x10;
        // otherwise other's cards are appended to a private copy.
        if (!other.programs_.isEmpty()) {
          if (programs_.isEmpty()) {
            programs_ = other.programs_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureProgramsIsMutable();
            programs_.addAll(other.programs_);
          }

        }
        // Same rule for lives, with bit 0x20.
        if (!other.lives_.isEmpty()) {
          if (lives_.isEmpty()) {
            lives_ = other.lives_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureLivesIsMutable();
            lives_.addAll(other.lives_);
          }

        }
        // Other's unknown bytes are appended after this builder's.
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      /**
       * Parses, then merges the full or partial result; a parse error is rethrown after the merge.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseLbsDatas parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLbsDatas) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits 0x1 rcode, 0x2 timeStamp, 0x4 isLastPage, 0x8 type; ownership bits 0x10
       * programs_, 0x20 lives_.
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

      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000002;
        timeStamp_ = value;
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        timeStamp_ = 0;
        return this;
      }

      private int isLastPage_ ;
      public boolean hasIsLastPage() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getIsLastPage() {
        return isLastPage_;
      }
      /**
       * Stores any int and sets bit 0x4; the message writes field 3 only when the bit is set, so
       * setIsLastPage(0) still sends an explicit 0.
       */
      public Builder setIsLastPage(int value) {
        bitField0_ |= 0x00000004;
        isLastPage_ = value;
        return this;
      }
      public Builder clearIsLastPage() {
        bitField0_ = (bitField0_ & ~0x00000004);
        isLastPage_ = 0;
        return this;
      }

      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000008;
        type_ = value;
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;
        return this;
      }

      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard> programs_ =
        java.util.Collections.emptyList();
      /**
       * Copies programs_ into a new ArrayList the first time this builder changes it after it was
       * shared, cleared or handed to a message.
       */
      private void ensureProgramsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          programs_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard>(programs_);
          bitField0_ |= 0x00000010;
         }
      }

      public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard> getProgramsList() {
        return java.util.Collections.unmodifiableList(programs_);
      }
      public int getProgramsCount() {
        return programs_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard getPrograms(int index) {
        return programs_.get(index);
      }
      /**
       * Rejects null, makes the list private, then replaces the element at index, which must be in
       * 0..count-1.
       */
      public Builder setPrograms(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProgramsIsMutable();
        programs_.set(index, value);

        return this;
      }
      public Builder setPrograms(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard.Builder builderForValue) {
        ensureProgramsIsMutable();
        programs_.set(index, builderForValue.build());

        return this;
      }
      public Builder addPrograms(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProgramsIsMutable();
        programs_.add(value);

        return this;
      }
      /**
       * Inserts at index, shifting later cards right; index 0..count is accepted.
       */
      public Builder addPrograms(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureProgramsIsMutable();
        programs_.add(index, value);

        return this;
      }
      public Builder addPrograms(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard.Builder builderForValue) {
        ensureProgramsIsMutable();
        programs_.add(builderForValue.build());

        return this;
      }
      public Builder addPrograms(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard.Builder builderForValue) {
        ensureProgramsIsMutable();
        programs_.add(index, builderForValue.build());

        return this;
      }
      /**
       * Appends each card of values in iteration order after making programs_ private.
       */
      public Builder addAllPrograms(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard> values) {
        ensureProgramsIsMutable();
        super.addAll(values, programs_);

        return this;
      }
      /**
       * Drops the list back to the shared empty one; a message already built keeps the list it was
       * given.
       */
      public Builder clearPrograms() {
        programs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);

        return this;
      }
      public Builder removePrograms(int index) {
        ensureProgramsIsMutable();
        programs_.remove(index);

        return this;
      }

      private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard> lives_ =
        java.util.Collections.emptyList();
      /**
       * Same copy-on-first-write scheme as programs_, with bit 0x20.
       */
      private void ensureLivesIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          lives_ = new java.util.ArrayList<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard>(lives_);
          bitField0_ |= 0x00000020;
         }
      }

      /**
       * Read-only view over the current lives_ object; it stops tracking once a new copy is
       * swapped in.
       */
      public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard> getLivesList() {
        return java.util.Collections.unmodifiableList(lives_);
      }
      public int getLivesCount() {
        return lives_.size();
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard getLives(int index) {
        return lives_.get(index);
      }
      public Builder setLives(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLivesIsMutable();
        lives_.set(index, value);

        return this;
      }
      public Builder setLives(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard.Builder builderForValue) {
        ensureLivesIsMutable();
        lives_.set(index, builderForValue.build());

        return this;
      }
      public Builder addLives(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLivesIsMutable();
        lives_.add(value);

        return this;
      }
      public Builder addLives(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLivesIsMutable();
        lives_.add(index, value);

        return this;
      }
      public Builder addLives(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard.Builder builderForValue) {
        ensureLivesIsMutable();
        lives_.add(builderForValue.build());

        return this;
      }
      public Builder addLives(
          int index, com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard.Builder builderForValue) {
        ensureLivesIsMutable();
        lives_.add(index, builderForValue.build());

        return this;
      }
      public Builder addAllLives(
          Iterable<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard> values) {
        ensureLivesIsMutable();
        super.addAll(values, lives_);

        return this;
      }
      /**
       * Clears bit 0x20 and points lives_ at the shared empty list.
       */
      public Builder clearLives() {
        lives_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);

        return this;
      }
      public Builder removeLives(int index) {
        ensureLivesIsMutable();
        lives_.remove(index);

        return this;
      }
    }

    static {
      // Shared default: four zeros, two empty lists, no presence bits.
      defaultInstance = new ResponseLbsDatas(true);
      defaultInstance.initFields();
    }

    /**
     * Message presence bits 0x1 to 0x8 for the four scalars; the lists carry no bit, and empty
     * means absent.
     */
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    public static final int ISLASTPAGE_FIELD_NUMBER = 3;
    private int isLastPage_;
    public boolean hasIsLastPage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getIsLastPage() {
      return isLastPage_;
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getType() {
      return type_;
    }

    public static final int PROGRAMS_FIELD_NUMBER = 5;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard> programs_;
    /**
     * Returns the stored list as is; it is read-only on every path that sets it.
     */
    public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard> getProgramsList() {
      return programs_;
    }
    public List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCardOrBuilder>
        getProgramsOrBuilderList() {
      return programs_;
    }
    public int getProgramsCount() {
      return programs_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard getPrograms(int index) {
      return programs_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCardOrBuilder getProgramsOrBuilder(
        int index) {
      return programs_.get(index);
    }

    public static final int LIVES_FIELD_NUMBER = 6;
    private List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard> lives_;
    public List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard> getLivesList() {
      return lives_;
    }
    public List<? extends com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCardOrBuilder>
        getLivesOrBuilderList() {
      return lives_;
    }
    public int getLivesCount() {
      return lives_.size();
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard getLives(int index) {
      return lives_.get(index);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCardOrBuilder getLivesOrBuilder(
        int index) {
      return lives_.get(index);
    }

    private void initFields() {
      rcode_ = 0;
      timeStamp_ = 0;
      isLastPage_ = 0;
      type_ = 0;
      programs_ = java.util.Collections.emptyList();
      lives_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the cache becomes 1 on first use and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the four scalars in field order if present, then all programs as field-5 records,
     * then all lives as field-6 records, then the unknown bytes; interleaving from the input is
     * not kept.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, isLastPage_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, type_);
      }
      for (int i = 0; i < programs_.size(); i++) {
        output.writeMessage(5, programs_.get(i));
      }
      for (int i = 0; i < lives_.size(); i++) {
        output.writeMessage(6, lives_.get(i));
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: rcode 0, isLastPage 1 and type 3 set, no lists or unknown bytes: each field is 1
     * tag byte + 1 value byte, so 2 + 2 + 2 = 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, timeStamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, isLastPage_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, type_);
      }
      for (int i = 0; i < programs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, programs_.get(i));
      }
      // Each lives element adds tag, varint length and its own size, after all programs elements
      // have been counted.
      for (int i = 0; i < lives_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, lives_.get(i));
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ResponseLbsDatas parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLbsDatas parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLbsDatas parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLbsDatas parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLbsDatas parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLbsDatas parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed response from a stream of several.
     */
    public static ResponseLbsDatas parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLbsDatas parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseLbsDatas parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLbsDatas parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLbsDatas prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Each parse builds a new response through the stream constructor.
     */
    public static Parser<ResponseLbsDatas> PARSER =
        new AbstractParser<ResponseLbsDatas>() {
      @Override
      public ResponseLbsDatas parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
       return new com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseLbsDatas(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ResponseLbsDatas> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by the message and its Builder, covering both lists by index and count.
   */
  public interface ResponseLbsDatasOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasTimeStamp();
    int getTimeStamp();

    boolean hasIsLastPage();
    int getIsLastPage();

    boolean hasType();
    int getType();

    List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard>
        getProgramsList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsProgramCard getPrograms(int index);
    int getProgramsCount();

    List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard>
        getLivesList();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.lbsLiveCard getLives(int index);
    int getLivesCount();
  }

  /**
   * Immutable request with a nested head (field 1), exId as text (field 2), and type, index, count
   * and timeStamp as fields 3 to 6. exId is stored as a String or as raw bytes and converted on
   * demand, like model in the splash preload request.
   */
  public static final class RequestLbsDatas extends GeneratedMessageLite
      implements RequestLbsDatasOrBuilder {
    // Use RequestLbsDatas.newBuilder() to construct.
    private RequestLbsDatas(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only for the default instance; head_ and exId_ stay null until initFields runs.
     */
    private RequestLbsDatas(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final RequestLbsDatas defaultInstance;
    public static RequestLbsDatas getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RequestLbsDatas getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private RequestLbsDatas(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // head becomes head's default instance, exId an empty String, the four ints 0, all with bits
      // clear.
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
            // Tag 10 = (1 << 3) | 2: nested head, merged into an earlier head record if one was
            // read.
            case 10: {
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
            // Tag 18 = (2 << 3) | 2: exId bytes, kept undecoded until getExId is called.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              exId_ = bs;
              break;
            }
            // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints: (3 << 3) | 0, (4 << 3) | 0, (5
            // << 3) | 0.
            case 24: {
              bitField0_ |= 0x00000004;
              type_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              index_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              count_ = input.readInt32();
              break;
            }
            // Tag 48 = (6 << 3) | 0. Unlike the other messages here, timeStamp is field 6 with bit
            // 0x20.
            case 48: {
              bitField0_ |= 0x00000020;
              timeStamp_ = input.readInt32();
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
        // Runs after success or error, so unknownFields is assigned even for a partial request.
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder for the Lbs data request; six presence bits, 0x1 to 0x20, in field order.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements RequestLbsDatasOrBuilder {
      // Construct using RequestLbsDatas.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores every default and clears all six presence bits.
       */
      @Override
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        exId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        index_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        timeStamp_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      /**
       * Snapshot via buildPartial merged into a new builder; head_ and exId_ references are shared
       * but only ever replaced, not edited.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLbsDatas getDefaultInstanceForType() {
        return RequestLbsDatas.getDefaultInstance();
      }

      @Override
      public RequestLbsDatas build() {
        RequestLbsDatas result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies all six values and only their set presence bits. Example: bits 0x21 (head and
       * timeStamp set) carry over as 0x21; type, index and count are copied as values but read as
       * absent and are not written.
       */
      public RequestLbsDatas buildPartial() {
        RequestLbsDatas result = new RequestLbsDatas(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.exId_ = exId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.index_ = index_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.timeStamp_ = timeStamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((RequestLbsDatas) other);
      }

      /**
       * head is merged through mergeHead; every other field present in other overwrites this
       * builder's value.
       */
      public Builder mergeFrom(RequestLbsDatas other) {
        if (other == RequestLbsDatas.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasExId()) {
          // Copies exId's raw String-or-bytes reference without decoding.
          bitField0_ |= 0x00000002;
          exId_ = other.exId_;

        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasIndex()) {
          setIndex(other.getIndex());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasTimeStamp()) {
          setTimeStamp(other.getTimeStamp());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestLbsDatas parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The parser attaches an instance of this class, so the cast holds.
          parsedMessage = (RequestLbsDatas) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
        return head_;
      }
      public Builder setHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges field by field only when bit 0x1 is set and head_ is not the default object;
       * otherwise value is stored directly.
       */
      public Builder mergeHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            head_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }


        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * String or ByteString, switched by getExId and getExIdBytes as with model in the splash
       * preload builder.
       */
      private Object exId_ = "";
      public boolean hasExId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Caches the decoded String only for valid UTF-8, so invalid bytes are kept for output and
       * decoded again on each call.
       */
      public String getExId() {
        java.lang.Object ref = exId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getExIdBytes() {
        java.lang.Object ref = exId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          exId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws before any change; the String is stored as given and bit 0x2 set.
       */
      public Builder setExId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        exId_ = value;

        return this;
      }
      public Builder setExId(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        exId_ = value;

        return this;
      }
      /**
       * Clears bit 0x2 and resets exId to the default instance's empty String.
       */
      public Builder clearExId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        exId_ = getDefaultInstance().getExId();

        return this;
      }

      private int type_ ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000004;
        type_ = value;
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        return this;
      }

      private int index_ ;
      public boolean hasIndex() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getIndex() {
        return index_;
      }
      /**
       * Sets index and bit 0x8; any int is kept, and the message writes it as field 4.
       */
      public Builder setIndex(int value) {
        bitField0_ |= 0x00000008;
        index_ = value;
        return this;
      }
      public Builder clearIndex() {
        bitField0_ = (bitField0_ & ~0x00000008);
        index_ = 0;
        return this;
      }

      private int count_ ;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getCount() {
        return count_;
      }
      /**
       * Sets count and bit 0x10, written as field 5 when the message is serialized.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000010;
        count_ = value;
        return this;
      }
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        count_ = 0;
        return this;
      }

      private int timeStamp_ ;
      public boolean hasTimeStamp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getTimeStamp() {
        return timeStamp_;
      }
      public Builder setTimeStamp(int value) {
        bitField0_ |= 0x00000020;
        timeStamp_ = value;
        return this;
      }
      public Builder clearTimeStamp() {
        bitField0_ = (bitField0_ & ~0x00000020);
        timeStamp_ = 0;
        return this;
      }
    }

    static {
      // Shared default with head's default instance, empty exId and zeros, and no bits set.
      defaultInstance = new RequestLbsDatas(true);
      defaultInstance.initFields();
    }

    /**
     * Presence bits 0x1 to 0x20 for fields 1 to 6.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int EXID_FIELD_NUMBER = 2;
    private Object exId_;
    public boolean hasExId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Valid UTF-8 is decoded once and cached as a String; otherwise the decoded String is returned
     * and the bytes stay for writeTo.
     */
    public String getExId() {
      java.lang.Object ref = exId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          exId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a cached String to UTF-8 and keeps the bytes in exId_, so the size and write steps
     * reuse them.
     */
    public ByteString
        getExIdBytes() {
      java.lang.Object ref = exId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        exId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 3;
    private int type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getType() {
      return type_;
    }

    public static final int INDEX_FIELD_NUMBER = 4;
    private int index_;
    public boolean hasIndex() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getIndex() {
      return index_;
    }

    public static final int COUNT_FIELD_NUMBER = 5;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getCount() {
      return count_;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private int timeStamp_;
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getTimeStamp() {
      return timeStamp_;
    }

    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      exId_ = "";
      type_ = 0;
      index_ = 0;
      count_ = 0;
      timeStamp_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields 1 to 6 in order when present, exId through getExIdBytes, then the unknown
     * bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, index_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, count_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, timeStamp_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: index 20 and count 10 only: each is 1 tag byte + 1 value byte, so 2 + 2 = 4; an
     * exId of 5 bytes would add 1 + 1 + 5 = 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getExIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, type_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, index_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, count_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, timeStamp_);
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static RequestLbsDatas parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLbsDatas parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLbsDatas parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLbsDatas parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLbsDatas parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLbsDatas parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed request from a stream that may hold several.
     */
    public static RequestLbsDatas parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLbsDatas parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestLbsDatas parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLbsDatas parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLbsDatas prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Parser behind every static parse method here and Builder.mergeFrom.
     */
    public static Parser<RequestLbsDatas> PARSER =
        new AbstractParser<RequestLbsDatas>() {
      @Override
      public RequestLbsDatas parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
       return new com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestLbsDatas(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<RequestLbsDatas> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by the request and its Builder, including both forms of exId.
   */
  public interface RequestLbsDatasOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasExId();
    String getExId();
    ByteString
        getExIdBytes();

    boolean hasType();
    int getType();

    boolean hasIndex();
    int getIndex();

    boolean hasCount();
    int getCount();

    boolean hasTimeStamp();
    int getTimeStamp();
  }

  /**
   * Immutable response with just rcode as field 1 and pageId as field 2, plus unknown bytes kept
   * from parsing.
   */
  public static final class ResponseLbsPage extends GeneratedMessageLite
      implements ResponseLbsPageOrBuilder {
    // Use ResponseLbsPage.newBuilder() to construct.
    private ResponseLbsPage(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLbsPage(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final ResponseLbsPage defaultInstance;
    public static ResponseLbsPage getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public ResponseLbsPage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private ResponseLbsPage(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Both ints start at 0 with no presence bits.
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
            // Tag 8 = (1 << 3) | 0: rcode; a later record overwrites an earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              rcode_ = input.readInt32();
              break;
            }
            // Tag 16 = (2 << 3) | 0: pageId as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              pageId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partial response is attached so builder merges keep what was read.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder with two scalar fields and presence bits 0x1 rcode and 0x2 pageId.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements ResponseLbsPageOrBuilder {
      // Construct using ResponseLbsPage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both ints to 0 and clears bits 0x1 and 0x2.
       */
      @Override
      public Builder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        pageId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public ResponseLbsPage getDefaultInstanceForType() {
        return ResponseLbsPage.getDefaultInstance();
      }

      @Override
      public ResponseLbsPage build() {
        ResponseLbsPage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both ints and only the bits that are set, so an unset pageId travels as 0 but stays
       * absent.
       */
      public ResponseLbsPage buildPartial() {
        ResponseLbsPage result = new ResponseLbsPage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.pageId_ = pageId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((ResponseLbsPage) other);
      }

      /**
       * rcode and pageId present in other overwrite; absent ones keep this builder's values.
       */
      public Builder mergeFrom(ResponseLbsPage other) {
        if (other == ResponseLbsPage.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasPageId()) {
          setPageId(other.getPageId());
        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseLbsPage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ResponseLbsPage) e.getUnfinishedMessage();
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

      private int pageId_ ;
      public boolean hasPageId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getPageId() {
        return pageId_;
      }
      /**
       * Sets pageId and bit 0x2; setPageId(0) is still written, since presence, not value, decides
       * output.
       */
      public Builder setPageId(int value) {
        bitField0_ |= 0x00000002;
        pageId_ = value;
        return this;
      }
      public Builder clearPageId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        pageId_ = 0;
        return this;
      }
    }

    static {
      // Shared default: both ints 0, no bits, no unknown bytes.
      defaultInstance = new ResponseLbsPage(true);
      defaultInstance.initFields();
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

    public static final int PAGEID_FIELD_NUMBER = 2;
    private int pageId_;
    public boolean hasPageId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getPageId() {
      return pageId_;
    }

    private void initFields() {
      rcode_ = 0;
      pageId_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes rcode and pageId when their bits are set, then the unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, pageId_);
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: pageId 300 alone: 300 needs two varint bytes, so 1 tag byte + 2 = 3.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, pageId_);
      }
      // Unknown bytes are counted at their raw length.
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static ResponseLbsPage parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLbsPage parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLbsPage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLbsPage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLbsPage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLbsPage parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLbsPage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLbsPage parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseLbsPage parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLbsPage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ResponseLbsPage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    public static Parser<ResponseLbsPage> PARSER =
        new AbstractParser<ResponseLbsPage>() {
      @Override
      public ResponseLbsPage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
       return new com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.ResponseLbsPage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ResponseLbsPage> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by this response and its Builder.
   */
  public interface ResponseLbsPageOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasPageId();
    int getPageId();
  }

  /**
   * Immutable request with a nested head as field 1 and ip as text in field 2; ip is held as a
   * String or as raw bytes and converted on demand.
   */
  public static final class RequestLbsPage extends GeneratedMessageLite
      implements RequestLbsPageOrBuilder {
    // Use RequestLbsPage.newBuilder() to construct.
    private RequestLbsPage(GeneratedMessageLite.Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private RequestLbsPage(boolean noInit) { this.unknownFields = ByteString.EMPTY;}

    private static final RequestLbsPage defaultInstance;
    public static RequestLbsPage getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public RequestLbsPage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    // Reads fields until the end of the stream; unknown tags are kept in unknownFields.
    private RequestLbsPage(
        CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // head starts as head's default instance and ip as an empty String, both unflagged.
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
            // Tag 10 = (1 << 3) | 2: nested head, merged into any head read earlier.
            case 10: {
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
            // Tag 18 = (2 << 3) | 2: ip bytes, stored undecoded until getIp.
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              ip_ = bs;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Passes the partial request with the exception for builder merges.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        try {
          unknownFieldsCodedOutput.flush();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Builder with head, merged or replaced, and ip in String or byte form.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder
       implements RequestLbsPageOrBuilder {
      // Construct using RequestLbsPage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets head to its default instance and ip to an empty String, clearing both bits.
       */
      @Override
      public Builder clear() {
        super.clear();
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        ip_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public RequestLbsPage getDefaultInstanceForType() {
        return RequestLbsPage.getDefaultInstance();
      }

      @Override
      public RequestLbsPage build() {
        RequestLbsPage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies head and ip with their set bits only; ip passes over in whatever form it has.
       */
      public RequestLbsPage buildPartial() {
        RequestLbsPage result = new RequestLbsPage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.head_ = head_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.ip_ = ip_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      @Override
      public Builder mergeFrom(GeneratedMessageLite other) {
        return mergeFrom((RequestLbsPage) other);
      }

      /**
       * A present head is merged; a present ip replaces this builder's value by copying the raw
       * reference.
       */
      public Builder mergeFrom(RequestLbsPage other) {
        if (other == RequestLbsPage.getDefaultInstance()) return this;
        if (other.hasHead()) {
          mergeHead(other.getHead());
        }
        if (other.hasIp()) {
          bitField0_ |= 0x00000002;
          ip_ = other.ip_;

        }
        this.setUnknownFields(
            this.getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RequestLbsPage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (RequestLbsPage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      public boolean hasHead() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
        return head_;
      }
      public Builder setHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (value == null) {
          throw new NullPointerException();
        }
        head_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setHead(
          com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.Builder builderForValue) {
        head_ = builderForValue.build();

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merging into the current head happens only after a setHead or earlier merge left a
       * non-default head; otherwise value is stored directly.
       */
      public Builder mergeHead(com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            head_ != com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance()) {
          head_ =
            com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.newBuilder(head_).mergeFrom(value).buildPartial();
        } else {
          head_ = value;
        }


        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearHead() {
        head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();

        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private Object ip_ = "";
      public boolean hasIp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes; the String is cached only for valid UTF-8, so invalid bytes survive
       * for output.
       */
      public String getIp() {
        java.lang.Object ref = ip_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            ip_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Converts a stored String to UTF-8 bytes and caches them.
       */
      public ByteString
          getIpBytes() {
        java.lang.Object ref = ip_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          ip_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Null throws first; the String is stored as given and bit 0x2 set.
       */
      public Builder setIp(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        ip_ = value;

        return this;
      }
      public Builder setIp(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        ip_ = value;

        return this;
      }
      /**
       * Clears bit 0x2 and resets ip to the default instance's empty String.
       */
      public Builder clearIp() {
        bitField0_ = (bitField0_ & ~0x00000002);
        ip_ = getDefaultInstance().getIp();

        return this;
      }
    }

    static {
      // Shared default with head's default instance and an empty ip.
      defaultInstance = new RequestLbsPage(true);
      defaultInstance.initFields();
    }

    /**
     * Presence bits 0x1 head and 0x2 ip.
     */
    private int bitField0_;
    public static final int HEAD_FIELD_NUMBER = 1;
    private com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head head_;
    public boolean hasHead() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead() {
      return head_;
    }

    public static final int IP_FIELD_NUMBER = 2;
    private Object ip_;
    public boolean hasIp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Valid UTF-8 is decoded once and cached; otherwise decoding repeats per call while the bytes
     * stay for writeTo.
     */
    public String getIp() {
      java.lang.Object ref = ip_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          ip_ = s;
        }
        return s;
      }
    }
    public ByteString
        getIpBytes() {
      java.lang.Object ref = ip_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        ip_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      head_ = com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head.getDefaultInstance();
      ip_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes head as a tag-10 record and ip as a tag-18 bytes record when present, then the
     * unknown bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getIpBytes());
      }
      output.writeRawBytes(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: an ip of 11 bytes alone costs 1 tag byte + 1 length byte + 11 = 13.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, head_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getIpBytes());
      }
      size += unknownFields.size();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static RequestLbsPage parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLbsPage parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLbsPage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static RequestLbsPage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RequestLbsPage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLbsPage parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static RequestLbsPage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static RequestLbsPage parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static RequestLbsPage parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static RequestLbsPage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(RequestLbsPage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }


    /**
     * Every static parse method here goes through this parser.
     */
    public static Parser<RequestLbsPage> PARSER =
        new AbstractParser<RequestLbsPage>() {
      @Override
      public RequestLbsPage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
       return new com.dorvinia.cylavik.protocol.LZAdBusinessPtlbuf.RequestLbsPage(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<RequestLbsPage> getParserForType() {
      return PARSER;
    }

    private static final long serialVersionUID = 0L;
  }

  /**
   * Read methods shared by this request and its Builder, with ip in both String and byte form.
   */
  public interface RequestLbsPageOrBuilder
      extends MessageLiteOrBuilder {

    boolean hasHead();
    com.dorvinia.cylavik.protocol.LZModelsPtlbuf.head getHead();

    boolean hasIp();
    String getIp();
    ByteString
        getIpBytes();
  }
}

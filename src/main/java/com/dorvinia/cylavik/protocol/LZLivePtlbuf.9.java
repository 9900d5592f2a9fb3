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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public  final class LZLivePtlbuf {

  public  static final class ResponseLiveOperationActivities extends
      GeneratedMessageLite implements
      ResponseLiveOperationActivitiesOrBuilder {
    // Use ResponseLiveOperationActivities.newBuilder() to construct.
    private ResponseLiveOperationActivities(GeneratedMessageLite.Builder builder) {
      super(builder);
      // Keeps the unknown fields gathered by the builder so they are written back out.
      this.unknownFields = builder.getUnknownFields();
    }
    private ResponseLiveOperationActivities(boolean noInit) { this.unknownFields = ByteString.EMPTY; }

    private static final ResponseLiveOperationActivities defaultInstance;
    public static ResponseLiveOperationActivities getDefaultInstance() {
      return defaultInstance;
    }

    public ResponseLiveOperationActivities getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final ByteString unknownFields;
    private ResponseLiveOperationActivities(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults are set first, so fields absent from the input read as 0, the default opLayer, an
      // empty list and "".
      initFields();
      int mutable_bitField0_ = 0;
      ByteString.Output unknownFieldsOutput =
          ByteString.newOutput();
      CodedOutputStream output = CodedOutputStream.newInstance(
          unknownFieldsOutput);
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left 3 plus the wire type: 8 is field 1 as a varint,
          // and 18, 26 and 34 are fields 2, 3 and 4 as length-delimited data. A tag of 0 marks the
          // end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are copied into unknownFields so a re-serialised message keeps
              // them. A false return stops parsing.
              if (!parseUnknownField(input, output,
                                     extensionRegistry, tag)) {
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
              LZModelsPtlbuf.operationActivity.OperationActivityBuilder subBuilder = null;
              // A repeated occurrence of field 2 is merged into the value read earlier instead of
              // replacing it, so two partial copies on the wire combine field by field.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = opLayer_.toBuilder();
              }
              opLayer_ = input.readMessage(LZModelsPtlbuf.operationActivity.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(opLayer_);
                opLayer_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // mutable_bitField0_ only records whether this constructor has swapped the shared
              // empty list for its own ArrayList. It is never stored in the message.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                functionItems_ = new ArrayList<LZModelsPtlbuf.liveFunctionItem>();
                mutable_bitField0_ |= 0x00000004;
              }
              functionItems_.add(input.readMessage(LZModelsPtlbuf.liveFunctionItem.PARSER, extensionRegistry));
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              widgetUrl_ = bs;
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
        // This runs on failure as well, so the unfinished message attached to the thrown exception
        // holds a read-only list and the unknown fields captured so far.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          functionItems_ = Collections.unmodifiableList(functionItems_);
        }
        // A flush failure is dropped so the captured unknown fields are still stored.
        try {
          output.flush();
        } catch (IOException e) {
        } finally {
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    public static Parser<ResponseLiveOperationActivities> PARSER =
        new AbstractParser<ResponseLiveOperationActivities>() {
      public ResponseLiveOperationActivities parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ResponseLiveOperationActivities(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ResponseLiveOperationActivities> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public boolean hasRcode() {
      return((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRcode() {
      return rcode_;
    }

    public static final int OPLAYER_FIELD_NUMBER = 2;
    private LZModelsPtlbuf.operationActivity opLayer_;
    public boolean hasOpLayer() {
      return((bitField0_ & 0x00000002) == 0x00000002);
    }
    public LZModelsPtlbuf.operationActivity getOpLayer() {
      return opLayer_;
    }

    public static final int FUNCTIONITEMS_FIELD_NUMBER = 3;
    private List<LZModelsPtlbuf.liveFunctionItem> functionItems_;
    public List<LZModelsPtlbuf.liveFunctionItem> getFunctionItemsList() {
      return functionItems_;
    }
    public List<? extends LZModelsPtlbuf.liveFunctionItemOrBuilder> 
        getFunctionItemsOrBuilderList() {
      return functionItems_;
    }
    public int getFunctionItemsCount() {
      return functionItems_.size();
    }
    public LZModelsPtlbuf.liveFunctionItem getFunctionItems(int index) {
      return functionItems_.get(index);
    }
    public LZModelsPtlbuf.liveFunctionItemOrBuilder getFunctionItemsOrBuilder(
        int index) {
      return functionItems_.get(index);
    }

    public static final int WIDGETURL_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString. The getters below convert between them and keep the
     * last form used.
     */
    private Object widgetUrl_;
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    public boolean hasWidgetUrl() {
      return((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    public String getWidgetUrl() {
      Object ref = widgetUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Otherwise each call
        // decodes again, and getWidgetUrlBytes still returns the original bytes unchanged.
        if (bs.isValidUtf8()) {
          widgetUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    public ByteString
        getWidgetUrlBytes() {
      Object ref = widgetUrl_;
      // The UTF-8 encoding replaces the cached String, so later size and write calls do not encode
      // it again.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        widgetUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      rcode_ = 0;
      opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
      // Starts as the shared immutable empty list. Parsing or building replaces it with a list of
      // its own.
      functionItems_ = Collections.emptyList();
      widgetUrl_ = "";
    }
    /**
     * -1 means unknown, 0 false and 1 true. This message has no required fields, so the check
     * always ends in true.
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
      // This is called for its side effect of filling memoizedSerializedSize before any field is
      // written.
      getSerializedSize();
      // Fields are written in field-number order, with one entry per list item and unknown fields
      // last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.I0(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.M0(2, opLayer_);
      }
      for (int i = 0; i < functionItems_.size(); i++) {
        output.M0(3, functionItems_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.u0(4, getWidgetUrlBytes());
      }
      output.R0(unknownFields);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // -1 means the size is not yet computed. Caching is valid because the message has no
      // setters.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .v(1, rcode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .D(2, opLayer_);
      }
      for (int i = 0; i < functionItems_.size(); i++) {
        size += CodedOutputStream
          .D(3, functionItems_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .h(4, getWidgetUrlBytes());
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

    public static ResponseLiveOperationActivities parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveOperationActivities parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ResponseLiveOperationActivities parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveOperationActivities parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ResponseLiveOperationActivities parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ResponseLiveOperationActivities parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ResponseLiveOperationActivities parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseLiveOperationActivitiesBuilder newBuilder() { return ResponseLiveOperationActivitiesBuilder.create(); }
    public ResponseLiveOperationActivitiesBuilder newBuilderForType() { return newBuilder(); }
    public static ResponseLiveOperationActivitiesBuilder newBuilder(ResponseLiveOperationActivities prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The new builder merges this message, so it begins sharing the item list until its first
     * edit.
     */
    public ResponseLiveOperationActivitiesBuilder toBuilder() { return newBuilder(this); }

    public static final class ResponseLiveOperationActivitiesBuilder extends
        GeneratedMessageLite.Builder<ResponseLiveOperationActivities, ResponseLiveOperationActivitiesBuilder> implements
        ResponseLiveOperationActivitiesOrBuilder {
      // Construct using com.dorvinia.cylavik.protocol.LZLivePtlbuf.ResponseLiveOperationActivities.newBuilder()
      private ResponseLiveOperationActivitiesBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static ResponseLiveOperationActivitiesBuilder create() {
        return new ResponseLiveOperationActivitiesBuilder();
      }

      private int bitField0_;

      @Override
      public ResponseLiveOperationActivitiesBuilder clear() {
        super.clear();
        rcode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        functionItems_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        widgetUrl_ = "";
        // In the builder, widgetUrl presence uses bit 0x8, because 0x4 is the list ownership bit.
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public ResponseLiveOperationActivitiesBuilder clone() {
        // Builds a partial message and merges it into a fresh builder, so the clone shares no
        // mutable list with this one.
        return create().mergeFrom(buildPartial());
      }

      public ResponseLiveOperationActivities getDefaultInstanceForType() {
        return ResponseLiveOperationActivities.getDefaultInstance();
      }

      public ResponseLiveOperationActivities build() {
        ResponseLiveOperationActivities result = buildPartial();
        // With no required fields, isInitialized is always true here, so build behaves like
        // buildPartial.
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      public ResponseLiveOperationActivities buildPartial() {
        ResponseLiveOperationActivities result = new ResponseLiveOperationActivities(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Values are copied even when unset; the rebuilt mask alone reports presence.
        result.rcode_ = rcode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.opLayer_ = opLayer_;
        // Bit 0x4 of the builder mask means this builder owns a mutable function item list, not
        // that a field is present. Freezing the list and clearing the bit lets the message share
        // it, and the next builder edit copies it first through ensureFunctionItemsMutable.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          functionItems_ = Collections.unmodifiableList(functionItems_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.functionItems_ = functionItems_;
        // widgetUrl is bit 8 here but bit 4 in the message
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.widgetUrl_ = widgetUrl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public ResponseLiveOperationActivitiesBuilder mergeFrom(ResponseLiveOperationActivities other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == ResponseLiveOperationActivities.getDefaultInstance()) return this;
        if (other.hasRcode()) {
          setRcode(other.getRcode());
        }
        if (other.hasOpLayer()) {
          mergeOpLayer(other.getOpLayer());
        }
        // When this builder holds no items, the other message's read-only list is adopted without
        // copying. Clearing the ownership bit makes any later add, set or remove copy it rather
        // than change the other message.
        if (!other.functionItems_.isEmpty()) {
          if (functionItems_.isEmpty()) {
            functionItems_ = other.functionItems_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureFunctionItemsMutable();
            functionItems_.addAll(other.functionItems_);
          }
        }
        if (other.hasWidgetUrl()) {
          bitField0_ |= 0x00000008;
          widgetUrl_ = other.widgetUrl_;
        }
        // Unknown fields from both sides are kept, with this builder's first.
        setUnknownFields(
            getUnknownFields().concat(other.unknownFields));
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public ResponseLiveOperationActivitiesBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ResponseLiveOperationActivities parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read message is still merged in the finally block before
          // the exception propagates. Fields read before the error therefore stay in this builder.
          parsedMessage = (ResponseLiveOperationActivities) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int rcode_;
      public boolean hasRcode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRcode() {
        return rcode_;
      }
      public ResponseLiveOperationActivitiesBuilder setRcode(int value) {
        bitField0_ |= 0x00000001;
        rcode_ = value;
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder clearRcode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rcode_ = 0;
        
        return this;
      }

      private LZModelsPtlbuf.operationActivity opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
      public boolean hasOpLayer() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public LZModelsPtlbuf.operationActivity getOpLayer() {
        return opLayer_;
      }
      /**
       * A null value is rejected here. The builder overload below stores the result of build()
       * instead.
       */
      public ResponseLiveOperationActivitiesBuilder setOpLayer(LZModelsPtlbuf.operationActivity value) {
        Objects.requireNonNull(value);
        opLayer_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder setOpLayer(
          LZModelsPtlbuf.operationActivity.OperationActivityBuilder builderForValue) {
        opLayer_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder mergeOpLayer(LZModelsPtlbuf.operationActivity value) {
        // Merges into the current value only when one was set and it is not the shared default.
        // Otherwise the argument replaces it.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
             opLayer_ != LZModelsPtlbuf.operationActivity.getDefaultInstance()) {
          opLayer_ =
            LZModelsPtlbuf.operationActivity.newBuilder(opLayer_).mergeFrom(value).buildPartial();
        } else {
          opLayer_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder clearOpLayer() {
        opLayer_ = LZModelsPtlbuf.operationActivity.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Returns a read-only view; edits must go through the add, set and remove methods.
       */
      public List<LZModelsPtlbuf.liveFunctionItem> getFunctionItemsList() {
        return Collections.unmodifiableList(functionItems_);
      }
      public int getFunctionItemsCount() {
        return functionItems_.size();
      }
      public LZModelsPtlbuf.liveFunctionItem getFunctionItems(int index) {
        return functionItems_.get(index);
      }
      public ResponseLiveOperationActivitiesBuilder setFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem value) {
        Objects.requireNonNull(value);
        ensureFunctionItemsMutable();
        functionItems_.set(index, value);
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder setFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem.LiveFunctionItemBuilder builderForValue) {
        ensureFunctionItemsMutable();
        functionItems_.set(index, builderForValue.build());
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(LZModelsPtlbuf.liveFunctionItem value) {
        Objects.requireNonNull(value);
        ensureFunctionItemsMutable();
        functionItems_.add(value);
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem value) {
        Objects.requireNonNull(value);
        ensureFunctionItemsMutable();
        functionItems_.add(index, value);
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(
          LZModelsPtlbuf.liveFunctionItem.LiveFunctionItemBuilder builderForValue) {
        ensureFunctionItemsMutable();
        functionItems_.add(builderForValue.build());
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addFunctionItems(
          int index, LZModelsPtlbuf.liveFunctionItem.LiveFunctionItemBuilder builderForValue) {
        ensureFunctionItemsMutable();
        functionItems_.add(index, builderForValue.build());
        
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder addAllFunctionItems(
          Iterable<? extends LZModelsPtlbuf.liveFunctionItem> values) {
        ensureFunctionItemsMutable();
        AbstractMessageLite.Builder.addAll(
                values, functionItems_);
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder clearFunctionItems() {
        functionItems_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      public ResponseLiveOperationActivitiesBuilder removeFunctionItems(int index) {
        ensureFunctionItemsMutable();
        functionItems_.remove(index);
        
        return this;
      }

      private List<LZModelsPtlbuf.liveFunctionItem> functionItems_ = Collections.emptyList();
      /**
       * Copies the current list into a fresh ArrayList once, so a list shared with a built message
       * is never altered.
       */
      private void ensureFunctionItemsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          functionItems_ = new ArrayList<LZModelsPtlbuf.liveFunctionItem>(functionItems_);
          bitField0_ |= 0x00000004;
        }
      }

      private Object widgetUrl_ = "";
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public boolean hasWidgetUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public String getWidgetUrl() {
        Object ref = widgetUrl_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            widgetUrl_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ByteString
          getWidgetUrlBytes() {
        Object ref = widgetUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8((String) ref);
          widgetUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ResponseLiveOperationActivitiesBuilder setWidgetUrl(
          String value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        widgetUrl_ = value;
        
        return this;
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ResponseLiveOperationActivitiesBuilder clearWidgetUrl() {
        bitField0_ = (bitField0_ & ~0x00000008);
        // Resets to the default instance's value, which initFields sets to "".
        widgetUrl_ = getDefaultInstance().getWidgetUrl();
        
        return this;
      }
      /**
       * <code>optional string widgetUrl = 4;</code>
       */
      public ResponseLiveOperationActivitiesBuilder setWidgetUrlBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x00000008;
        widgetUrl_ = value;
        
        return this;
      }
    }

    static {
      // The no-init constructor skips field setup, so initFields must run here before the default
      // instance is handed out.
      defaultInstance = new ResponseLiveOperationActivities(true);
      defaultInstance.initFields();
    }
  }

  public interface ResponseLiveOperationActivitiesOrBuilder extends
      MessageLiteOrBuilder {

    boolean hasRcode();
    int getRcode();

    boolean hasOpLayer();
    LZModelsPtlbuf.operationActivity getOpLayer();

    List<LZModelsPtlbuf.liveFunctionItem> getFunctionItemsList();
    LZModelsPtlbuf.liveFunctionItem getFunctionItems(int index);
    int getFunctionItemsCount();

    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    boolean hasWidgetUrl();
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    String getWidgetUrl();
    /**
     * <code>optional string widgetUrl = 4;</code>
     */
    ByteString
        getWidgetUrlBytes();
  }

}

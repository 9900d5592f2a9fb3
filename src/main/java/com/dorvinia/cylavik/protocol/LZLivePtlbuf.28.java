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

public final class LZLivePtlbuf 
{
  /**
   * Request message with five optional fields: head, index, count, timeStamp and exId. Once built,
   * the message is read-only apart from exId's String or ByteString caching.
   */
  public static final class RequestLives extends GeneratedMessageLite
    implements LZLivePtlbuf.RequestLivesOrBuilder
  {
    public static final int HEAD_FIELD_NUMBER = 1;
    public static final int INDEX_FIELD_NUMBER = 2;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int EXID_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    private static final RequestLives defaultInstance;
    
    private void initFields()
    {
      this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
      this.index_ = 0;
      this.count_ = 0;
      this.timeStamp_ = 0;
      this.exId_ = "";
    }
    
    /**
     * Reads tags until tag 0, an end-group tag or an error. Any IOException is rethrown as
     * InvalidProtocolBufferException carrying this partial message.
     */
    private RequestLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      initFields();
      ByteString.Output unknownFieldsOutput = ByteString.newOutput();
      CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
      boolean done = false;
      try
      {
        while (!done) {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // Tag is field number shifted left by 3, OR'd with the wire type. 10 = (1 << 3) | 2 is
          // field 1, length-delimited. 16, 24 and 32 are fields 2 to 4 as varints, and 42 = (5 <<
          // 3) | 2 is field 5.
          case 10: 
            LZModelsPtlbuf.head.HeadBuilder subBuilder = null;
            // When head appears more than once in the input, the later copy is merged onto the
            // earlier one instead of replacing it.
            if ((this.bitField0_ & 0x1) == 1) {
              subBuilder = this.head_.toBuilder();
            }
            this.head_ = input.readMessage(LZModelsPtlbuf.head.PARSER, extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.head_);
              this.head_ = subBuilder.buildPartial();
            }
            this.bitField0_ |= 1;
            break;
          case 16: 
            this.bitField0_ |= 2;
            this.index_ = input.readInt32();
            break;
          case 24: 
            this.bitField0_ |= 4;
            this.count_ = input.readInt32();
            break;
          case 32: 
            this.bitField0_ |= 8;
            this.timeStamp_ = input.readInt32();
            break;
          case 42: 
            ByteString bs = input.readBytes();
            this.bitField0_ |= 16;
            this.exId_ = bs;
            break;
          default: 
            // Unrecognized fields are kept in unknownFields
            if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
              break;
            }
            // parseUnknownField returns false on an end-group tag, which ends this message just
            // like tag 0 does.
            done = true;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // Attaches the fields read so far, so Builder.mergeFrom can still merge them before
        // rethrowing.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        try
        {
          unknownFieldsCodedOutput.flush();
        }
        catch (IOException e) {}finally
        {
          // Runs even when parsing fails, so a partial message still carries the unknown fields
          // seen up to that point.
          this.unknownFields = unknownFieldsOutput.toByteString();
        }
        makeExtensionsImmutable();
      }
    }
    
    public Parser<RequestLives> getParserForType()
    {
      return PARSER;
    }
    
    public static RequestLives getDefaultInstance()
    {
      return defaultInstance;
    }
    
    public RequestLives getDefaultInstanceForType()
    {
      return defaultInstance;
    }
    
    private RequestLives(GeneratedMessageLite.Builder builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    private RequestLives(boolean noInit)
    {
      this.unknownFields = ByteString.EMPTY;
    }
    
    static
    {
      // Built with the no-init constructor and then filled by initFields. It is shared by
      // getDefaultInstance and compared by identity in mergeFrom.
      defaultInstance = new RequestLives(true);
      defaultInstance.initFields();
    }
    
    public static Parser<RequestLives> PARSER = new AbstractParser<RequestLives>() {
	      public LZLivePtlbuf.RequestLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
	      {
	        return new LZLivePtlbuf.RequestLives(input, extensionRegistryLite);
	      }
    };

    /**
     * One presence bit per field: 0x1 head, 0x2 index, 0x4 count, 0x8 timeStamp, 0x10 exId. Only
     * fields whose bit is set are sized and written.
     */
    private int bitField0_;
    private LZModelsPtlbuf.head head_;
    private int index_;
    private int count_;
    private int timeStamp_;
    /**
     * Either a String or a ByteString, see getExId.
     */
    private Object exId_;
    private byte memoizedIsInitialized = -1;
    private final ByteString unknownFields;
    
    public boolean hasHead()
    {
      return (this.bitField0_ & 0x1) == 1;
    }
    
    public LZModelsPtlbuf.head getHead()
    {
      return this.head_;
    }
    
    public boolean hasIndex()
    {
      return (this.bitField0_ & 0x2) == 2;
    }
    
    public int getIndex()
    {
      return this.index_;
    }
    
    public boolean hasCount()
    {
      return (this.bitField0_ & 0x4) == 4;
    }
    
    public int getCount()
    {
      return this.count_;
    }
    
    public boolean hasTimeStamp()
    {
      return (this.bitField0_ & 0x8) == 8;
    }
    
    public int getTimeStamp()
    {
      return this.timeStamp_;
    }
    
    public boolean hasExId()
    {
      return (this.bitField0_ & 0x10) == 16;
    }
    
    /**
     * Holds either a String or the raw ByteString read off the wire. It decodes on demand and
     * caches the String only when the bytes are valid UTF-8. Invalid bytes stay as they are, so
     * they are decoded again on each call and written back out unchanged.
     */
    public String getExId()
    {
      Object ref = this.exId_;
      if ((ref instanceof String)) {
        return (String)ref;
      }
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.exId_ = s;
      }
      return s;
    }
    
    /**
     * Turns a cached String into UTF-8 bytes and keeps the bytes in its place. Later calls and
     * writeTo then reuse them instead of encoding again.
     */
    public ByteString getExIdBytes()
    {
      Object ref = this.exId_;
      if ((ref instanceof String))
      {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.exId_ = bs;
        return bs;
      }
      return (ByteString)ref;
    }
    
    /**
     * This message has no required fields, so the check always ends up true. The cached byte is -1
     * until the first call and 1 after; nothing here sets it to 0.
     */
    public final boolean isInitialized()
    {
      byte b = this.memoizedIsInitialized;
      if (b == 1) {
        return true;
      }
      if (b == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Called first so this message's size, and through computeMessageSize the head's size, are
      // worked out and memoized before any bytes are written.
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeMessage(1, this.head_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeInt32(2, this.index_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        output.writeInt32(3, this.count_);
      }
      if ((this.bitField0_ & 0x8) == 8) {
        output.writeInt32(4, this.timeStamp_);
      }
      if ((this.bitField0_ & 0x10) == 16) {
        output.writeBytes(5, getExIdBytes());
      }
      // Unknown fields go out last, as the raw bytes that were kept, so fields this class does not
      // know survive a parse and write round trip.
      output.writeRawBytes(this.unknownFields);
    }
    
    /**
     * -1 means not computed yet. The cached value stays right only while the fields keep their
     * current values.
     */
    private int memoizedSerializedSize = -1;
    
    public int getSerializedSize()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i += CodedOutputStream.computeMessageSize(1, this.head_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        i += CodedOutputStream.computeInt32Size(2, this.index_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        i += CodedOutputStream.computeInt32Size(3, this.count_);
      }
      if ((this.bitField0_ & 0x8) == 8) {
        i += CodedOutputStream.computeInt32Size(4, this.timeStamp_);
      }
      if ((this.bitField0_ & 0x10) == 16) {
        i += CodedOutputStream.computeBytesSize(5, getExIdBytes());
      }
      i += this.unknownFields.size();
      this.memoizedSerializedSize = i;
      return i;
    }
    
    public static RequestLives parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static RequestLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static RequestLives parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    
    public static RequestLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static RequestLives parseFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static RequestLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static RequestLives parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }
    
    public static RequestLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static RequestLives parseFrom(CodedInputStream input)
      throws IOException
    {
      return PARSER.parseFrom(input);
    }
    
    public static RequestLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    protected Object writeReplace()
      throws ObjectStreamException
    {
      return super.writeReplace();
    }
    
    public static Builder newBuilder()
    {
      return Builder.create();
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder(RequestLives prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return newBuilder(this);
    }
    
    /**
     * Mutable builder. Each setter sets the field's presence bit and each clear method resets the
     * value and drops the bit.
     */
    public static final class Builder
      extends GeneratedMessageLite.Builder<RequestLives, Builder>
      implements LZLivePtlbuf.RequestLivesOrBuilder
    {
      private int bitField0_;
      private LZModelsPtlbuf.head head_ = LZModelsPtlbuf.head.getDefaultInstance();
      
      private int index_;
      private int count_;
      private int timeStamp_;
      private Object exId_ = "";
      
      private static Builder create()
      {
        return new Builder();
      }
      
      public Builder clear()
      {
        super.clear();
        this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
        // 0xFFFFFFFE clears bit 0x1 (head). The masks below clear 0x2, 0x4, 0x8 and 0x10 the same
        // way.
        this.bitField0_ &= 0xFFFFFFFE;
        this.index_ = 0;
        this.count_ = 0;
        this.timeStamp_ = 0;
        this.exId_ = "";
        this.bitField0_ &= 0xFFFFFFFD;
        this.bitField0_ &= 0xFFFFFFFB;
        this.bitField0_ &= 0xFFFFFFF7;
        this.bitField0_ &= 0xFFFFFFEF;
        return this;
      }
      
      /**
       * Goes through buildPartial, so the clone shares head_ and exId_ references with this
       * builder.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }
      
      public LZLivePtlbuf.RequestLives getDefaultInstanceForType()
      {
        return LZLivePtlbuf.RequestLives.getDefaultInstance();
      }
      
      public LZLivePtlbuf.RequestLives build()
      {
        LZLivePtlbuf.RequestLives result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      
      public LZLivePtlbuf.RequestLives buildPartial()
      {
        // Copies the presence bits one by one, but copies every value whatever its bit. head_ and
        // exId_ are shared by reference with the builder, not copied.
        LZLivePtlbuf.RequestLives result = new LZLivePtlbuf.RequestLives(this);
        int fromBits = this.bitField0_;
        int toBits = 0;
        if ((fromBits & 0x1) == 1) {
          toBits |= 1;
        }
        result.head_ = this.head_;
        if ((fromBits & 0x2) == 2) {
          toBits |= 2;
        }
        result.index_ = this.index_;
        if ((fromBits & 0x4) == 4) {
          toBits |= 4;
        }
        result.count_ = this.count_;
        if ((fromBits & 0x8) == 8) {
          toBits |= 8;
        }
        result.timeStamp_ = this.timeStamp_;
        if ((fromBits & 0x10) == 16) {
          toBits |= 16;
        }
        result.exId_ = this.exId_;
        result.bitField0_ = toBits;
        return result;
      }
      
      public Builder mergeFrom(LZLivePtlbuf.RequestLives other)
      {
        // Identity check: merging the shared default instance cannot change anything, so it
        // returns early.
        if (other == LZLivePtlbuf.RequestLives.getDefaultInstance()) {
          return this;
        }
        if (other.hasHead()) {
          mergeHead(other.getHead());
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
        // Copies exId_ as it is stored, String or ByteString, so no UTF-8 decoding or encoding
        // happens during the merge.
        if (other.hasExId())
        {
          this.bitField0_ |= 16;
          this.exId_ = other.exId_;
        }
        setUnknownFields(getUnknownFields().concat(other.unknownFields));
        return this;
      }
      
      public final boolean isInitialized()
      {
        return true;
      }
      
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        LZLivePtlbuf.RequestLives parsedMessage = null;
        try
        {
          parsedMessage = LZLivePtlbuf.RequestLives.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          // The partial message is merged in the finally block, so a failed parse still leaves the
          // fields read before the error in this builder.
          parsedMessage = (LZLivePtlbuf.RequestLives)e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      public boolean hasHead()
      {
        return (this.bitField0_ & 0x1) == 1;
      }
      
      public LZModelsPtlbuf.head getHead()
      {
        return this.head_;
      }
      
      public Builder setHead(LZModelsPtlbuf.head value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.head_ = value;
        this.bitField0_ |= 1;
        return this;
      }
      
      /**
       * A null builderForValue throws NullPointerException when build() is called on it.
       */
      public Builder setHead(LZModelsPtlbuf.head.HeadBuilder builderForValue)
      {
        this.head_ = builderForValue.build();
        this.bitField0_ |= 1;
        return this;
      }
      
      public Builder mergeHead(LZModelsPtlbuf.head value)
      {
        // Merges field by field only when a non-default head is already set. Otherwise the
        // incoming head simply replaces it, which skips building a copy.
        if (((this.bitField0_ & 0x1) == 1) && (this.head_ != LZModelsPtlbuf.head.getDefaultInstance())) {
          this.head_ = LZModelsPtlbuf.head.newBuilder(this.head_).mergeFrom(value).buildPartial();
        } else {
          this.head_ = value;
        }
        this.bitField0_ |= 1;
        return this;
      }
      
      public Builder clearHead()
      {
        this.head_ = LZModelsPtlbuf.head.getDefaultInstance();
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
      }
      
      public boolean hasIndex()
      {
        return (this.bitField0_ & 0x2) == 2;
      }
      
      public int getIndex()
      {
        return this.index_;
      }
      
      public Builder setIndex(int value)
      {
        this.bitField0_ |= 2;
        this.index_ = value;
        return this;
      }
      
      public Builder clearIndex()
      {
        this.bitField0_ &= 0xFFFFFFFD;
        this.index_ = 0;
        return this;
      }
      
      public boolean hasCount()
      {
        return (this.bitField0_ & 0x4) == 4;
      }
      
      public int getCount()
      {
        return this.count_;
      }
      
      public Builder setCount(int value)
      {
        this.bitField0_ |= 4;
        this.count_ = value;
        return this;
      }
      
      public Builder clearCount()
      {
        this.bitField0_ &= 0xFFFFFFFB;
        this.count_ = 0;
        return this;
      }
      
      public boolean hasTimeStamp()
      {
        return (this.bitField0_ & 0x8) == 8;
      }
      
      public int getTimeStamp()
      {
        return this.timeStamp_;
      }
      
      public Builder setTimeStamp(int value)
      {
        this.bitField0_ |= 8;
        this.timeStamp_ = value;
        return this;
      }
      
      public Builder clearTimeStamp()
      {
        this.bitField0_ &= 0xFFFFFFF7;
        this.timeStamp_ = 0;
        return this;
      }
      
      public boolean hasExId()
      {
        return (this.bitField0_ & 0x10) == 16;
      }
      
      public String getExId()
      {
        Object ref = this.exId_;
        String s;
        if (!(ref instanceof String))
        {
          ByteString bs = (ByteString)ref;
          s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.exId_ = s;
          }
          return s;
        }
        return (String)ref;
      }
      
      public ByteString getExIdBytes()
      {
        Object ref = this.exId_;
        if ((ref instanceof String))
        {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.exId_ = bs;
          return bs;
        }
        return (ByteString)ref;
      }
      
      public Builder setExId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.exId_ = value;
        return this;
      }
      
      public Builder clearExId()
      {
        this.bitField0_ &= 0xFFFFFFEF;
        // Resets to the default instance's value, which initFields sets to the empty string.
        this.exId_ = LZLivePtlbuf.RequestLives.getDefaultInstance().getExId();
        return this;
      }
      
      public Builder setExIdBytes(ByteString value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 16;
        this.exId_ = value;
        return this;
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {}
    }
  }
  
  public static abstract interface RequestLivesOrBuilder
    extends MessageLiteOrBuilder
  {
    public abstract boolean hasHead();
    
    public abstract LZModelsPtlbuf.head getHead();
    
    public abstract boolean hasIndex();
    
    public abstract int getIndex();
    
    public abstract boolean hasCount();
    
    public abstract int getCount();
    
    public abstract boolean hasTimeStamp();
    
    public abstract int getTimeStamp();
    
    public abstract boolean hasExId();
    
    public abstract String getExId();
    
    public abstract ByteString getExIdBytes();
  }
}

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

public final class LZLivePtlbuf {

  /**
   * Read access shared by ResponseLives and its Builder. Each hasX reports whether that scalar was
   * set, while getX returns 0 when it was not.
   */
  public interface ResponseLivesOrBuilder extends MessageLiteOrBuilder {
    boolean hasRcode();

    int getRcode();

    List<LZModelsPtlbuf.live> getLivesList();

    LZModelsPtlbuf.live getLives(int index);

    int getLivesCount();

    boolean hasTimeStamp();

    int getTimeStamp();

    boolean hasIsLastPage();

    int getIsLastPage();

    boolean hasTotalCount();

    int getTotalCount();
  }

  /**
   * Immutable message with an rcode, a repeated lives list and three more int fields. Every value
   * is fixed once parsing or buildPartial returns.
   */
  public static final class ResponseLives extends GeneratedMessageLite implements ResponseLivesOrBuilder {
    private int bitField0_;
    public static final int RCODE_FIELD_NUMBER = 1;
    private int rcode_;
    public static final int LIVES_FIELD_NUMBER = 2;
    private List<LZModelsPtlbuf.live> lives_;
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private int timeStamp_;
    public static final int ISLASTPAGE_FIELD_NUMBER = 4;
    private int isLastPage_;
    public static final int TOTALCOUNT_FIELD_NUMBER = 5;
    private int totalCount_;
    public static Parser<ResponseLives> PARSER = new AbstractParser<ResponseLives>() {
       @Override
       public ResponseLives parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new ResponseLives(input, extensionRegistry);
       }
    };
    private int memoizedSerializedSize = -1;
    private static final ResponseLives defaultInstance = new ResponseLives(true);
    private byte memoizedIsInitialized = -1;
    private final ByteString unknownFields;
    private static final long serialVersionUID = 0L;

    /**
     * Reads fields 1 to 5 until tag 0 or until parseUnknownField signals the end. A repeated
     * scalar tag keeps the last value, and each lives entry appends.
     */
    private ResponseLives(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       this.initFields();
       int mutable_bitField0_ = 0;
       ByteString.Output unknownFieldsOutput = ByteString.y();
       CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.e0(unknownFieldsOutput);

       try {
          boolean done = false;

          while(true) {
             while(!done) {
                int tag;
                try {
                   tag = input.X();
                   // A tag is field number times 8 plus wire type. 8 is field 1 as a varint, 18 is
                   // field 2 length-delimited (2*8+2), and 24, 32 and 40 are fields 3 to 5 as
                   // varints. Tag 0 ends the input.
                   switch(tag) {
                   case 0:
                      done = true;
                      continue;
                   case 8:
                      // Message presence bits are 1 for rcode, 2 for timeStamp, 4 for isLastPage
                      // and 8 for totalCount. lives has no bit, because an empty list means
                      // absent.
                      this.bitField0_ |= 1;
                      this.rcode_ = input.D();
                      continue;
                   case 18:
                      // The list is allocated only when the first element arrives, and
                      // mutable_bitField0_ bit 2 records that. A message with no lives keeps the
                      // shared empty list from initFields.
                      if ((mutable_bitField0_ & 2) != 2) {
                         this.lives_ = new ArrayList<>();
                         mutable_bitField0_ |= 2;
                      }

                      this.lives_.add(input.F(LZModelsPtlbuf.live.PARSER, extensionRegistry));
                      continue;
                   case 24:
                      this.bitField0_ |= 2;
                      this.timeStamp_ = input.D();
                      continue;
                   case 32:
                      this.bitField0_ |= 4;
                      this.isLastPage_ = input.D();
                      continue;
                   case 40:
                      this.bitField0_ |= 8;
                      this.totalCount_ = input.D();
                      continue;
                   }

                   // Tags not handled above are kept in unknownFields so writeTo emits them again.
                   // A false return ends parsing.
                   if (!this.parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                      done = true;
                   }
                } catch (InvalidProtocolBufferException e) {
                   // Attaching this half-filled message lets callers such as Builder.mergeFrom
                   // keep whatever was read before the error.
                   throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                   throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
                }
             }
             return;
          }
       } finally {
          // Runs on both normal end and failure, so the message attached to a thrown exception
          // still has an unmodifiable list and its unknown fields set.
          if ((mutable_bitField0_ & 2) == 2) {
             this.lives_ = Collections.unmodifiableList(this.lives_);
          }

          try {
             unknownFieldsCodedOutput.c0();
          } catch (IOException ignored) {
          } finally {
             this.unknownFields = unknownFieldsOutput.f();
          }

          this.makeExtensionsImmutable();
       }
    }

    /**
     * Only unknown fields are taken here; buildPartial fills the other fields afterwards.
     */
    private ResponseLives(GeneratedMessageLite.Builder builder) {
       super(builder);
       this.unknownFields = builder.r();
    }

    /**
     * Used only for defaultInstance, whose fields the static block fills.
     */
    private ResponseLives(boolean noInit) {
       this.unknownFields = ByteString.d;
    }

    private void initFields() {
       this.rcode_ = 0;
       this.lives_ = Collections.emptyList();
       this.timeStamp_ = 0;
       this.isLastPage_ = 0;
       this.totalCount_ = 0;
    }

    public static ResponseLives getDefaultInstance() {
       return defaultInstance;
    }

    @Override
    public ResponseLives getDefaultInstanceForType() {
       return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
       // There are no required fields, so this always ends true; 0 is never stored here.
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

    @Override
    public boolean hasRcode() {
       return (this.bitField0_ & 1) == 1;
    }

    @Override
    public int getRcode() {
       return this.rcode_;
    }

    @Override
    public List<LZModelsPtlbuf.live> getLivesList() {
       return this.lives_;
    }

    public List<? extends LZModelsPtlbuf.liveOrBuilder> getLivesOrBuilderList() {
       return this.lives_;
    }

    @Override
    public int getLivesCount() {
       return this.lives_.size();
    }

    @Override
    public LZModelsPtlbuf.live getLives(int index) {
       // Throws IndexOutOfBoundsException for an index outside 0 to getLivesCount() - 1.
       return this.lives_.get(index);
    }

    public LZModelsPtlbuf.liveOrBuilder getLivesOrBuilder(int index) {
       return this.lives_.get(index);
    }

    @Override
    public boolean hasTimeStamp() {
       return (this.bitField0_ & 2) == 2;
    }

    @Override
    public int getTimeStamp() {
       return this.timeStamp_;
    }

    @Override
    public boolean hasIsLastPage() {
       return (this.bitField0_ & 4) == 4;
    }

    @Override
    public int getIsLastPage() {
       return this.isLastPage_;
    }

    @Override
    public boolean hasTotalCount() {
       return (this.bitField0_ & 8) == 8;
    }

    @Override
    public int getTotalCount() {
       return this.totalCount_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
       // Computes and caches sizes first, because each nested live is written with a length prefix
       // that must be known before its bytes.
       this.getSerializedSize();
       if ((this.bitField0_ & 1) == 1) {
          output.I0(1, this.rcode_);
       }

       // Every element of lives is written as its own length-delimited entry in list order. Scalar
       // fields are written only when their bit is set.
       for(int i = 0; i < this.lives_.size(); ++i) {
          output.M0(2, this.lives_.get(i));
       }

       if ((this.bitField0_ & 2) == 2) {
          output.I0(3, this.timeStamp_);
       }

       if ((this.bitField0_ & 4) == 4) {
          output.I0(4, this.isLastPage_);
       }

       if ((this.bitField0_ & 8) == 8) {
          output.I0(5, this.totalCount_);
       }

       output.R0(this.unknownFields);
    }

    @Override
    public int getSerializedSize() {
       // -1 means not yet computed. Fields are only assigned during construction, so a cached size
       // stays valid.
       int size = this.memoizedSerializedSize;
       if (size != -1) {
          return size;
       } else {
          size = 0;
          if ((this.bitField0_ & 1) == 1) {
             size += CodedOutputStream.v(1, this.rcode_);
          }

          for(int i = 0; i < this.lives_.size(); ++i) {
             size += CodedOutputStream.D(2, this.lives_.get(i));
          }

          if ((this.bitField0_ & 2) == 2) {
             size += CodedOutputStream.v(3, this.timeStamp_);
          }

          if ((this.bitField0_ & 4) == 4) {
             size += CodedOutputStream.v(4, this.isLastPage_);
          }

          if ((this.bitField0_ & 8) == 8) {
             size += CodedOutputStream.v(5, this.totalCount_);
          }

          // Unknown fields are counted too, so the total matches what writeTo emits.
          this.memoizedSerializedSize = size += this.unknownFields.size();
          return size;
       }
    }

    @Override
    public Parser<ResponseLives> getParserForType() {
       return PARSER;
    }

    public static ResponseLives parseFrom(ByteString data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }

    public static ResponseLives parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResponseLives parseFrom(byte[] data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }

    public static ResponseLives parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ResponseLives parseFrom(InputStream input) throws IOException {
       return PARSER.parseFrom(input);
    }

    public static ResponseLives parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseLives parseFrom(CodedInputStream input) throws IOException {
       return PARSER.parseFrom(input);
    }

    public static ResponseLives parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ResponseLives parseDelimitedFrom(InputStream input) throws IOException {
       return PARSER.parseDelimitedFrom(input);
    }

    public static ResponseLives parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() {
       return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
       return newBuilder();
    }

    public static Builder newBuilder(ResponseLives prototype) {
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

    static {
       // Runs after defaultInstance is built by the no-init constructor, which leaves lives_ null.
       // Without this, getLivesCount on the default instance would throw NullPointerException.
       defaultInstance.initFields();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ResponseLivesOrBuilder {
       /**
        * Builder bits differ from the message's: 1 is rcode, 2 means the lives list is owned and
        * mutable, 4 is timeStamp, 8 is isLastPage and 16 is totalCount.
        */
       private int bitField0;
       private int rcode;
       private List<LZModelsPtlbuf.live> lives = Collections.emptyList();
       private int timeStamp;
       private int isLastPage;
       private int totalCount;

       private Builder() {
          this.maybeForceBuilderInitialization();
       }

       private void maybeForceBuilderInitialization() {
       }

       private static Builder create() {
          return new Builder();
       }

       @Override
       public Builder clear() {
          super.clear();
          this.rcode = 0;
          // Each mask clears one bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8 and -17 is ~16.
          this.bitField0 &= -2;
          this.lives = Collections.emptyList();
          this.bitField0 &= -3;
          this.timeStamp = 0;
          this.isLastPage = 0;
          this.totalCount = 0;
          this.bitField0 &= -5;
          this.bitField0 &= -9;
          this.bitField0 &= -17;
          return this;
       }

       @Override
       public Builder clone() {
          // The copy shares the frozen list with this builder; whichever side edits first makes
          // its own copy.
          return create().mergeFrom(this.buildPartial());
       }

       @Override
       public ResponseLives getDefaultInstanceForType() {
          return ResponseLives.getDefaultInstance();
       }

       @Override
       public ResponseLives build() {
          ResponseLives result = this.buildPartial();
          // Never throws, since ResponseLives.isInitialized always returns true.
          if (!result.isInitialized()) {
             throw AbstractMessageLite.Builder.n(result);
          } else {
             return result;
          }
       }

       @Override
       public ResponseLives buildPartial() {
          ResponseLives result = new ResponseLives(this);
          // Builder bit 2 only tracks list mutability, so the presence bits shift down by one.
          int from_bitField0_ = this.bitField0;
          int to_bitField0_ = 0;
          if ((from_bitField0_ & 1) == 1) {
             to_bitField0_ |= 1;
          }

          result.rcode_ = this.rcode;
          // Freezes the list and drops the mutable bit, so the result and this builder share one
          // unmodifiable list. The next edit here copies it first instead of changing the built
          // message.
          if ((this.bitField0 & 2) == 2) {
             this.lives = Collections.unmodifiableList(this.lives);
             this.bitField0 &= -3;
          }

          result.lives_ = this.lives;
          if ((from_bitField0_ & 4) == 4) {
             to_bitField0_ |= 2;
          }

          result.timeStamp_ = this.timeStamp;
          if ((from_bitField0_ & 8) == 8) {
             to_bitField0_ |= 4;
          }

          result.isLastPage_ = this.isLastPage;
          if ((from_bitField0_ & 16) == 16) {
             to_bitField0_ |= 8;
          }

          result.totalCount_ = this.totalCount;
          result.bitField0_ = to_bitField0_;
          return result;
       }

       @Override
       public Builder mergeFrom(GeneratedMessageLite other) {
          // Throws ClassCastException when other is a different message type.
          return this.mergeFrom((ResponseLives)other);
       }

       public Builder mergeFrom(ResponseLives other) {
          // Merging the default instance changes nothing. Below, scalars overwrite only when set
          // in other, while lives are appended.
          if (other == ResponseLives.getDefaultInstance()) {
             return this;
          } else {
             if (other.hasRcode()) {
                this.setRcode(other.getRcode());
             }

             if (!other.lives_.isEmpty()) {
                // An empty builder list adopts the other message's list without copying. Clearing
                // bit 2 marks it as shared, so ensureLivesIsMutable copies it before any later
                // add.
                if (this.lives.isEmpty()) {
                   this.lives = other.lives_;
                   this.bitField0 &= -3;
                } else {
                   this.ensureLivesIsMutable();
                   this.lives.addAll(other.lives_);
                }
             }

             if (other.hasTimeStamp()) {
                this.setTimeStamp(other.getTimeStamp());
             }

             if (other.hasIsLastPage()) {
                this.setIsLastPage(other.getIsLastPage());
             }

             if (other.hasTotalCount()) {
                this.setTotalCount(other.getTotalCount());
             }

             this.u(this.r().e(other.unknownFields));
             return this;
          }
       }

       @Override
       public final boolean isInitialized() {
          return true;
       }

       @Override
       public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          ResponseLives parsedMessage = null;

          try {
             parsedMessage = ResponseLives.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
             // The partially parsed message is merged before the exception propagates, so fields
             // read ahead of the error stay in this builder.
             parsedMessage = (ResponseLives)e.getUnfinishedMessage();
             throw e;
          } finally {
             if (parsedMessage != null) {
                this.mergeFrom(parsedMessage);
             }

          }

          return this;
       }

       @Override
       public boolean hasRcode() {
          return (this.bitField0 & 1) == 1;
       }

       @Override
       public int getRcode() {
          return this.rcode;
       }

       public Builder setRcode(int value) {
          this.bitField0 |= 1;
          this.rcode = value;
          return this;
       }

       /**
        * Copy-on-write: the current list may be shared with a built or merged message, so it is
        * copied once before the first change.
        */
       private void ensureLivesIsMutable() {
          if ((this.bitField0 & 2) != 2) {
             this.lives = new ArrayList<>(this.lives);
             this.bitField0 |= 2;
          }

       }

       @Override
       public List<LZModelsPtlbuf.live> getLivesList() {
          // Read-only view over the builder's list; it reflects later edits made through this
          // builder.
          return Collections.unmodifiableList(this.lives);
       }

       @Override
       public int getLivesCount() {
          return this.lives.size();
       }

       @Override
       public LZModelsPtlbuf.live getLives(int index) {
          return this.lives.get(index);
       }

       public Builder setLives(int index, LZModelsPtlbuf.live value) {
          // Null elements are rejected. The builder overloads call build() on the element first.
          if (value == null) {
             throw new NullPointerException();
          } else {
             this.ensureLivesIsMutable();
             this.lives.set(index, value);
             return this;
          }
       }

       public Builder setLives(int index, LZModelsPtlbuf.live.Builder builderForValue) {
          this.ensureLivesIsMutable();
          this.lives.set(index, builderForValue.build());
          return this;
       }

       public Builder addLives(LZModelsPtlbuf.live value) {
          if (value == null) {
             throw new NullPointerException();
          } else {
             this.ensureLivesIsMutable();
             this.lives.add(value);
             return this;
          }
       }

       public Builder addLives(int index, LZModelsPtlbuf.live value) {
          if (value == null) {
             throw new NullPointerException();
          } else {
             this.ensureLivesIsMutable();
             this.lives.add(index, value);
             return this;
          }
       }

       public Builder addLives(LZModelsPtlbuf.live.Builder builderForValue) {
          this.ensureLivesIsMutable();
          this.lives.add(builderForValue.build());
          return this;
       }

       public Builder addLives(int index, LZModelsPtlbuf.live.Builder builderForValue) {
          this.ensureLivesIsMutable();
          this.lives.add(index, builderForValue.build());
          return this;
       }

       public Builder addAllLives(Iterable<? extends LZModelsPtlbuf.live> values) {
          this.ensureLivesIsMutable();
          AbstractMessageLite.Builder.a(values, this.lives);
          return this;
       }

       public Builder removeLives(int index) {
          this.ensureLivesIsMutable();
          this.lives.remove(index);
          return this;
       }

       @Override
       public boolean hasTimeStamp() {
          return (this.bitField0 & 4) == 4;
       }

       @Override
       public int getTimeStamp() {
          return this.timeStamp;
       }

       public Builder setTimeStamp(int value) {
          this.bitField0 |= 4;
          this.timeStamp = value;
          return this;
       }

       @Override
       public boolean hasIsLastPage() {
          return (this.bitField0 & 8) == 8;
       }

       @Override
       public int getIsLastPage() {
          return this.isLastPage;
       }

       public Builder setIsLastPage(int value) {
          this.bitField0 |= 8;
          this.isLastPage = value;
          return this;
       }

       @Override
       public boolean hasTotalCount() {
          return (this.bitField0 & 16) == 16;
       }

       @Override
       public int getTotalCount() {
          return this.totalCount;
       }

       public Builder setTotalCount(int value) {
          this.bitField0 |= 16;
          this.totalCount = value;
          return this;
       }

       public Builder clearRcode() {
          this.bitField0 &= -2;
          this.rcode = 0;
          return this;
       }

       /**
        * Returns to the shared empty list, so the next add allocates a fresh ArrayList.
        */
       public Builder clearLives() {
          this.lives = Collections.emptyList();
          this.bitField0 &= -3;
          return this;
       }

       public Builder clearTimeStamp() {
          this.bitField0 &= -5;
          this.timeStamp = 0;
          return this;
       }

       public Builder clearIsLastPage() {
          this.bitField0 &= -9;
          this.isLastPage = 0;
          return this;
       }

       public Builder clearTotalCount() {
          this.bitField0 &= -17;
          this.totalCount = 0;
          return this;
       }
    }
  }
}
